/*
 * Reads screen width and converts dp to pixels from the display metrics.
 */
package cn.altavio.www.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class ToolView {

    public static int getDIsplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, which
        // becomes 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
