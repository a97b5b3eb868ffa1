/*
 * Turns adapter entries into child views and tracks the selected positions in an insertion-ordered
 * set. Each tag's click listener first updates that set and the view's selected state, then calls
 * the OnTagClickListener, whose return value is not used. Both rebuild paths, setAdapter and the
 * adapter's notifyDataChanged, clear the selection first, so new tags start unselected.
 */
package cn.altavio.www.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout whose children come from a TagAdapter. A tap on a tag toggles its selected state
 * (at most maxSelectCount tags at a time when a limit is set; with a limit of 1 the tap moves the
 * selection) and is then reported to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    /**
     * -1 means no limit, 0 turns selection off, 1 makes a tap move the selection, and larger
     * values cap it.
     */
    private int mSelectedMax = -1;
    /**
     * Insertion order puts the oldest selection first.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * Drops the oldest selections until the new limit is met, e.g. with 2, 5 and 7 selected, a
     * limit of 1 leaves only 7.
     */
    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
        while (mSelectedMax >= 0 && mSelectedView.size() > mSelectedMax) {
            Integer first = mSelectedView.iterator().next();
            mSelectedView.remove(first);
            if (first < getChildCount()) {
                getChildAt(first).setSelected(false);
            }
        }
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    /**
     * The adapter must not be null, because it is dereferenced right away.
     */
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChanged(new Runnable() {
            @Override
            public void run() {
                mSelectedView.clear();
                changeAdapter();
            }
        });
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tagView.setSelected(mSelectedView.contains(i));
            // This replaces any click listener that the adapter's getView set on the tag.
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagView, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    private void doSelect(View child, int position) {
        if (mSelectedMax == 0) {
            return;
        }
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            child.setSelected(false);
            return;
        }
        // With a limit of 1 the old tag is deselected and the new one takes its place; with a
        // larger limit a full set ignores the tap.
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer old = mSelectedView.iterator().next();
            mSelectedView.clear();
            if (old < getChildCount()) {
                getChildAt(old).setSelected(false);
            }
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        mSelectedView.add(position);
        child.setSelected(true);
    }
}
