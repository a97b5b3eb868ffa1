// Stand-in for Android-PickerView 4.x (not served): own code on Android's NumberPicker, only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * A dialog with a title bar (cancel, title, confirm) over one wheel per enabled field of year,
 * month, day, hour, minute and second. Confirm passes the chosen date to the listener and closes
 * the dialog; fields without a wheel keep the start date's values.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};

    private final Dialog dialog;
    private final LinearLayout container;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;

    public TimePickerView(TimePickerBuilder b) {
        start = (Calendar) (b.date != null ? b.date : Calendar.getInstance()).clone();
        FrameLayout root = new FrameLayout(b.context);
        container = new LinearLayout(b.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(b.bgColor);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        int pad = (int) (12 * b.context.getResources().getDisplayMetrics().density);
        LinearLayout titleBar = new LinearLayout(b.context);
        titleBar.setBackgroundColor(b.titleBgColor);
        TextView cancel = text(b, b.cancelText, b.cancelColor, b.titleSize, pad);
        TextView title = text(b, b.titleText, b.titleColor, b.titleSize, pad);
        TextView submit = text(b, b.submitText, b.submitColor, b.titleSize, pad);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        container.addView(titleBar);
        View divider = new View(b.context);
        divider.setBackgroundColor(b.dividerColor);
        container.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout row = new LinearLayout(b.context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (b.type == null || i >= b.type.length || !b.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(b.context);
            wheel.setMinValue(RANGES[i][0]);
            wheel.setMaxValue(RANGES[i][1]);
            wheel.setValue(start.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(b.cyclic);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i] = wheel;
            row.addView(wheel);
            row.addView(text(b, b.labels[i], b.titleColor, b.contentTextSize, pad / 3));
        }
        container.addView(row);
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> limitDays();
        if (wheels[0] != null) {
            wheels[0].setOnValueChangedListener(fixDays);
        }
        if (wheels[1] != null) {
            wheels[1].setOnValueChangedListener(fixDays);
        }
        limitDays();

        dialog = new Dialog(b.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (b.listener != null) {
                b.listener.onTimeSelect(selected().getTime(), v);
            }
            dialog.dismiss();
        });
    }

    private static TextView text(TimePickerBuilder b, String text, int color, int sizeSp, int pad) {
        TextView view = new TextView(b.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Keeps the day wheel within the chosen month's length. */
    private void limitDays() {
        if (wheels[2] == null) {
            return;
        }
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            c.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar selected() {
        Calendar c = (Calendar) start.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = wheels[2] != null ? wheels[2].getValue() : start.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /**
     * Always returns the dialog built in the constructor. In Android-PickerView 4.x, getDialog
     * gives a dialog only when the builder asked for dialog mode; otherwise the picker is laid
     * over the activity's own view and getDialog is null.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's panel; it sits in a FrameLayout, so FrameLayout.LayoutParams apply. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }
}
