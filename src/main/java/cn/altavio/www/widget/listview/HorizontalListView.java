/*
 * Keeps one view per adapter row, rebuilt in full when the data-changed flag is set, and shows the
 * rows at offset mScrollX instead of using View scrolling: positionChildren re-lays every row
 * shifted left by that offset. Touch goes through a GestureDetector fed from onInterceptTouchEvent
 * and onTouchEvent. A mostly horizontal drag takes the gesture from the rows and the parent, a
 * fling drives a Scroller that computeScroll reads each frame, and a tap that no row handled
 * becomes an item click.
 */
package cn.altavio.www.widget.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * An AdapterView that lays its rows out side by side and scrolls them horizontally by drag and
 * fling. All rows are created when the data changes (the lists shown here are short: actions,
 * types, colours). A tap on a row goes to the OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    private boolean mDataChanged = true;
    /**
     * Content offset in pixels; every write keeps it within 0..mMaxX.
     */
    private int mScrollX;
    private int mMaxX;
    /**
     * Set once a drag has turned horizontal, and reset on each new DOWN and on UP or CANCEL.
     */
    private boolean mScrolling;
    /** True while the current touch came to this view itself, i.e. no row view took it. */
    private boolean mTouchOwned;
    private final Scroller mScroller;
    private final GestureDetector mGesture;

    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mDataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // Unlike onChanged, this also returns to the start of the list.
            mDataChanged = true;
            mScrollX = 0;
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops any running fling, and returning true lets the detector report the
                // rest of the gesture.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A drag that starts mostly vertical, e.g. 3 px across and 10 px down, is left to
                // the parent; once scrolling has begun, the direction is no longer checked.
                if (!mScrolling && Math.abs(distanceX) < Math.abs(distanceY)) {
                    return false;
                }
                mScrolling = true;
                // Stops a vertical parent from taking the gesture once it is horizontal.
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollToX(mScrollX + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocity is negated because a finger moving right lowers the offset; the
                // Scroller clamps to 0..mMaxX.
                mScroller.fling(mScrollX, 0, (int) -velocityX, 0, 0, mMaxX, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // mTouchOwned is false when a row took the touch, and then no item click is
                // raised.
                if (!mTouchOwned || mAdapter == null) {
                    return false;
                }
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        mScrollX = 0;
        mDataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    /** Rebuilds the row views from the adapter when the data has changed; true if it did. */
    private boolean fillChildren() {
        if (!mDataChanged) {
            return false;
        }
        mDataChanged = false;
        removeAllViewsInLayout();
        if (mAdapter == null) {
            return true;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Nothing is recycled: each rebuild creates every row anew with a null convertView.
            View child = mAdapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            // The in-layout add skips requestLayout, which matters because this runs during
            // measure and layout.
            addViewInLayout(child, -1, params, true);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fillChildren();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childHeightSpec = heightMode == MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Only a fixed pixel width is honoured; MATCH_PARENT and WRAP_CONTENT both let the row
            // take its natural width.
            int childWidthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // E.g. rows 40 and 56 px tall with 8 px top and bottom padding give 72, which becomes
            // 60 under AT_MOST 60.
            height = maxHeight + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        // Width is the parent's size under AT_MOST or EXACTLY, and the suggested minimum under
        // UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Rows rebuilt here, because data changed after the last measure, are still unmeasured, so
        // they get exactly the inner height.
        if (fillChildren()) {
            int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, bottom - top - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightSpec);
            }
        }
        int total = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            total += getChildAt(i).getMeasuredWidth();
        }
        // Farthest offset that still fills the view, e.g. padding 10 on each side, rows totalling
        // 500 and a width of 300 give 510 + 10 - 300 = 220. Content narrower than the view gives
        // 0, and a shrunken list pulls the offset back.
        mMaxX = Math.max(0, total + getPaddingRight() - (right - left));
        if (mScrollX > mMaxX) {
            mScrollX = mMaxX;
        }
        positionChildren();
    }

    private void positionChildren() {
        // Rows sit edge to edge at their measured sizes, with no margins applied.
        int x = getPaddingLeft() - mScrollX;
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            child.layout(x, y, x + w, y + child.getMeasuredHeight());
            x += w;
        }
    }

    private void scrollToX(int x) {
        mScrollX = Math.max(0, Math.min(x, mMaxX));
        positionChildren();
        invalidate();
    }

    /**
     * Called while drawing; each step moves the rows and asks for another frame until the Scroller
     * finishes.
     */
    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollToX(mScroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mScrolling = false;
            mTouchOwned = false;
        }
        mGesture.onTouchEvent(ev);
        // Returning true takes the rest of the gesture away from the row under the finger.
        return mScrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Reaching here on DOWN means no row took the touch.
            mTouchOwned = true;
        }
        mGesture.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mScrolling = false;
        }
        // Always consuming keeps the following MOVE and UP events coming to this view.
        return true;
    }
}
