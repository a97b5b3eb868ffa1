// Stand-in for MPAndroidChart 2.2.x (not served): own code, only the members this app calls.
package com.github.mikephil.charting.data;

/**
 * One value of a data set, at index xIndex of the chart's x labels.
 */
public class Entry {

    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }
}
