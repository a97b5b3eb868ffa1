package cn.altavio.www.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 周视图: one horizontal row holding the day cells of a week.
 */
public class WeekView extends LinearLayout {

    public WeekView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied after super has read the attributes, so an orientation set in the layout is
        // overridden.
        setOrientation(HORIZONTAL);
    }
}
