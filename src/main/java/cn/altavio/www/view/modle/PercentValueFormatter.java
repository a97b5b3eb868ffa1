/*
 * Chart formatter from MPAndroidChart that hides labels: both getFormattedValue overrides return
 * an empty string, so value labels and Y-axis labels show no text.
 */
package cn.altavio.www.view.modle;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentValueFormatter extends PercentFormatter {

    /**
     * This field shadows the parent's format field. Both constructors set it, but neither override
     * here reads it.
     */
    protected DecimalFormat mFormat;

    public PercentValueFormatter() {
        // The pattern groups thousands and shows no decimals, so 1234567.8 would format as
        // 1,234,568.
        mFormat = new DecimalFormat("###,###,##0");
    }

    public PercentValueFormatter(DecimalFormat format) {
        this.mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return "";
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return "";
    }
}
