// Stand-in for ViewPagerIndicator (shizhefei) (not served): own code, only the members this app calls.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/**
 * A solid bar of the given colour and height (pixels) under the selected tab.
 */
public class ColorBar {

    private final int color;
    private final int height;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }
}
