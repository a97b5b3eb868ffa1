/*
 * Decides once per gesture, on ACTION_DOWN, whether the touch began inside the target's visible
 * area; for the rest of that gesture the scroll view then never intercepts, so the target receives
 * every event.
 */
package cn.altavio.www.widget.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that leaves touches starting on its target view (an inner horizontal list)
 * to that view, so both can scroll.
 */
public class OnTouchHScrollView extends HorizontalScrollView {

    private View mTargetView;
    private boolean mInTarget;

    public OnTouchHScrollView(Context context) {
        super(context);
    }

    public OnTouchHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetView(View targetView) {
        mTargetView = targetView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Cleared on each down so a previous gesture's result does not carry over; a hidden or
            // unset target never blocks scrolling.
            mInTarget = false;
            if (mTargetView != null && mTargetView.isShown()) {
                Rect rect = new Rect();
                mTargetView.getGlobalVisibleRect(rect);
                // Raw event coordinates are tested against the target's global visible rect.
                mInTarget = rect.contains((int) ev.getRawX(), (int) ev.getRawY());
            }
        }
        if (mInTarget) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
