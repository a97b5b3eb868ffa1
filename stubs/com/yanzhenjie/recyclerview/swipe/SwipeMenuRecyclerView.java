// Stand-in for SwipeRecyclerView (yanzhenjie) 1.0.x/1.1.x: the served 1.1.4 is built on the old support library, so this is own code on androidx; only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A plain RecyclerView whose rows get a swipe menu: a long press on a row, or a horizontal fling
 * across it, asks the {@link SwipeMenuCreator} for the row's menus and shows the buttons over the
 * row (the right menu at the row's right edge, the left menu at its left edge). Tapping a button
 * closes the menu and calls the item click listener with the row's adapter position and the
 * button's index.
 */
public class SwipeMenuRecyclerView extends RecyclerView implements Closeable {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator menuCreator;
    private OnSwipeMenuItemClickListener menuItemClickListener;
    private PopupWindow openMenu;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The library shows the menu when the row is dragged sideways and slides the row aside to
        // reveal it. Here a long press or fling shows a popup over the row, and the row never
        // moves.
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (!openMenu(e.getX(), e.getY(), RIGHT_DIRECTION)) {
                    openMenu(e.getX(), e.getY(), LEFT_DIRECTION);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                return openMenu(e1.getX(), e1.getY(), velocityX < 0 ? RIGHT_DIRECTION : LEFT_DIRECTION);
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /** Rows cannot be dragged here; the app only passes null to keep it that way. */
    public void setOnItemMoveListener(OnItemMoveListener listener) {
    }

    @Override
    public void smoothCloseMenu() {
        if (openMenu != null) {
            openMenu.dismiss();
            openMenu = null;
        }
    }

    /**
     * Shows the menu of the row under (x, y) on the given side. Returns false when there is no row,
     * no creator, or that side's menu is empty.
     */
    boolean openMenu(float x, float y, final int direction) {
        final View row = findChildViewUnder(x, y);
        if (row == null || menuCreator == null || getAdapter() == null) {
            return false;
        }
        final int position = getChildAdapterPosition(row);
        if (position == NO_POSITION) {
            return false;
        }
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        // This runs on every opening, while the library asks the creator once, when it makes the
        // row's holder.
        menuCreator.onCreateMenu(left, right, getAdapter().getItemViewType(position));
        List<SwipeMenuItem> items = (direction == RIGHT_DIRECTION ? right : left).items();
        if (items.isEmpty()) {
            return false;
        }
        smoothCloseMenu();
        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < items.size(); i++) {
            final int menuPosition = i;
            View button = items.get(i).createView(row.getHeight());
            button.setOnClickListener(v -> {
                smoothCloseMenu();
                if (menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(this, position, menuPosition, direction);
                }
            });
            bar.addView(button);
        }
        bar.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(row.getHeight(), MeasureSpec.EXACTLY));
        int width = bar.getMeasuredWidth();
        PopupWindow popup = new PopupWindow(bar, width, row.getHeight(), true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            if (openMenu == popup) {
                openMenu = null;
            }
        });
        int xOff = direction == RIGHT_DIRECTION ? row.getWidth() - width : 0;
        popup.showAsDropDown(row, xOff, -row.getHeight());
        openMenu = popup;
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        smoothCloseMenu();
        super.onDetachedFromWindow();
    }
}
