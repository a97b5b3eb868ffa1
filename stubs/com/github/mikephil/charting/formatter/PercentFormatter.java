// Stand-in for MPAndroidChart 2.2.x (not served): own code, only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Writes a value as a percentage with one decimal, e.g. "12.5 %".
 */
public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format.format(value) + " %";
    }

    public String getFormattedValue(float value, YAxis yAxis) {
        return format.format(value) + " %";
    }
}
