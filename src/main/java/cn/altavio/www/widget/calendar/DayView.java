package cn.altavio.www.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 日视图: the text cell of one day (its number or its Chinese calendar name) in day_layout.
 */
public class DayView extends AppCompatTextView {

    /**
     * Behaves as a plain AppCompatTextView; all text and styling come from day_layout.
     */
    public DayView(Context context) {
        super(context);
    }

    public DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
