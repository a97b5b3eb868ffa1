// Stand-in for MPAndroidChart 2.2.x (not served): own code, only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The area of the chart view the chart is drawn in.
 */
public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
