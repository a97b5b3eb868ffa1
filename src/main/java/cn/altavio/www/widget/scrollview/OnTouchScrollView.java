/*
 * Records where each gesture starts and, on every move, leaves the gesture to the children when
 * the drag is mostly sideways; otherwise ScrollView decides as usual.
 */
package cn.altavio.www.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that leaves mostly horizontal drags to its children (swipe menus, horizontal lists)
 * and only takes over vertical ones.
 */
public class OnTouchScrollView extends ScrollView {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public OnTouchScrollView(Context context) {
        this(context, null);
    }

    public OnTouchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Touch slop in pixels, scaled for the display; smaller moves count as taps, not drags.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Example with slop 16: dx 30 and dy 10 returns false and leaves the drag to a
                // child, while dx 30 and dy 40 goes on to ScrollView.
                if (dx > mTouchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
