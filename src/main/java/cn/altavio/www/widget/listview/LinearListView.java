/*
 * Lays out every row of a ListAdapter as a plain child view and rebuilds all children whenever the
 * adapter is set or reports a change. setAdapter moves the data observer from the old adapter to
 * the new one. Both the observer and setAdapter lead into setupChildren, which creates each row
 * with no convert view and attaches a click listener bound to its position. Clicks reach the
 * OnItemClickListener through InternalOnClickListener, which reads the current listener and
 * adapter at click time, so either may be set in any order.
 */
package cn.altavio.www.widget.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A LinearLayout that shows every row of a ListAdapter as a child (no recycling), for short lists
 * such as the action bars of the list screens. The orientation comes from the layout.
 */
public class LinearListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }

    private ListAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Both callbacks rebuild everything, so a change and an invalidation have the same effect
     * here.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            setupChildren();
        }
    };

    public LinearListView(Context context) {
        super(context);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering first keeps a replaced adapter's later changes from rebuilding this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void setupChildren() {
        // Children are never reused: each rebuild drops all old views and asks the adapter for
        // fresh ones, and a null adapter leaves the layout empty.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            // A row that sets its own click listener keeps it, and its clicks then never reach
            // mOnItemClickListener.
            if (!child.hasOnClickListeners()) {
                child.setOnClickListener(new InternalOnClickListener(i));
            }
            // Each child is added without its own layout request, and the single requestLayout
            // below covers them all. Rows without params get the LinearLayout defaults.
            addViewInLayout(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    private class InternalOnClickListener implements View.OnClickListener {
        /**
         * Fixed when the row is built; any data change rebuilds all rows, so it stays in step with
         * the adapter.
         */
        final int mPosition;

        InternalOnClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null && mAdapter != null) {
                mOnItemClickListener.onItemClick(LinearListView.this, v, mPosition, mAdapter.getItemId(mPosition));
            }
        }
    }
}
