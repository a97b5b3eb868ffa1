/*
 * Applies the app's fixed four-colour progress scheme to a SwipeRefreshLayout; the spinner uses
 * the colours in the order given.
 */
package cn.altavio.www.utils;

import android.graphics.Color;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Shared look of the pull-to-refresh spinner.
 */
public class ToolSwipeView {

    public static void setColorsArray(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setColorSchemeColors(Color.parseColor("#26a5f1"), Color.parseColor("#ff7d00"),
                Color.parseColor("#00ccff"), Color.parseColor("#ff0000"));
    }
}
