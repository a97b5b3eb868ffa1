/*
 * Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigation (not served by Maven
 * Central): a horizontal LinearLayout of equal-width tab buttons (icon above title). Members used
 * by HomeActivity: addItem, removeAllItems, setCurrentItem, setOnTabSelectedListener.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {

    public interface OnTabSelectedListener {
        /**
         * @return true if the selection is accepted
         */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private static final int COLOR_ACTIVE = Color.parseColor("#3F51B5");
    private static final int COLOR_INACTIVE = Color.parseColor("#747474");

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TextView> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentItem = 0;

    public AHBottomNavigation(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = items.size();
        items.add(item);
        TextView tab = new TextView(getContext());
        tab.setText(item.getTitle());
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, item.getDrawableRes(), 0, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tabs.add(tab);
        updateTabs();
    }

    public void removeAllItems() {
        items.clear();
        tabs.clear();
        removeAllViews();
        currentItem = 0;
    }

    /**
     * Selects the tab and tells the listener (wasSelected is true when it was already current).
     */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        if (listener != null && !listener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        updateTabs();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Selection here changes only the title's text color; the icon keeps its drawable's own
     * colors. The library also tints the icon with the active and inactive colors.
     */
    private void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == currentItem ? COLOR_ACTIVE : COLOR_INACTIVE);
        }
    }
}
