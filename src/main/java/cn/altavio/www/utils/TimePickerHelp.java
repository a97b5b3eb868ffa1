/*
 * Static helpers that turn a TextView's date or time text into a value, or open a bottom-docked
 * wheel picker dialog that writes the chosen value back into that TextView. The three show methods
 * share one flow: preset a Calendar from the current text, build a picker with the same styling,
 * then pass it to dialogShow. They differ only in the parse and format pattern and in which wheel
 * columns are visible. isEmpty decides whether the current text is used as the preset or the
 * picker starts at the current system time.
 */
package cn.altavio.www.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDate;

public class TimePickerHelp {

    /**
     * Parses the text as "yyyy-MM-dd" into a Joda LocalDate through epoch millis; empty or
     * unparseable text yields today, so callers always get a date. textView must be non-null
     * because its text is read without a check. SimpleDateFormat.parse(String) stops after the
     * pattern, so "2020-03-05 10:00:00" still gives 2020-03-05.
     */
    public static LocalDate getLocalDateshanghuo(TextView textView){
        if(!textView.getText().toString().equals("")) {
            String time = textView.getText().toString();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date d = sdf.parse(time);
                // Both the formatter and LocalDate(long) use the default time zone, so the parsed
                // midnight maps back to the same calendar day.
                return new LocalDate(d.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return LocalDate.now();
    }

    /**
     * Same parsing and fallback as getLocalDateshanghuo: text "2021-12-31" gives 2021-12-31, and
     * "" gives today.
     */
    public static LocalDate getLocalDate(TextView textView){
        if(!textView.getText().toString().equals("")) {
            String time = textView.getText().toString();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date d = sdf.parse(time);
                return new LocalDate(d.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return LocalDate.now();
    }

    /**
     * Restyles the picker's dialog so its content spans the full width at the bottom of the screen
     * with a slide animation, then shows it.
     */
    private static void dialogShow(com.bigkoo.pickerview.view.TimePickerView pvTime){
        if (pvTime != null) {
            Dialog mDialog = pvTime.getDialog();
            if (mDialog != null) {
                // MATCH_PARENT width with zero side margins lets the wheels fill the whole screen
                // width inside the dialog container.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvTime.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
        }
        // Styling is applied before show so the window opens already at the bottom with the custom
        // animation.
        pvTime.show();
    }

    //  年月日 时分秒
    //选择时间
    public static void showTime(Context context,final TextView textView){
        //时间选择器
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Text that isEmpty rejects, such as "null" or "0001-01-01", keeps the preset at the
        // current time. A parse failure is only printed, which likewise leaves selectedDate at
        // now.
        if(textView!=null && !isEmpty(textView.getText().toString())){
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                selectedDate.setTime(sdf.parse(textView.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // startDate is the same Calendar object as selectedDate, not a copy.
        final Calendar startDate = selectedDate;
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The callback formats with the same pattern used to parse the preset, so
                // reopening the picker on this TextView starts at the value it last wrote.
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss" , Locale.getDefault());
                final String timeStr = sf.format(date);
                textView.setText(timeStr);
            }
        });
        // Colors come from the application's resources rather than the passed context, so the
        // picker colors do not depend on the caller's theme.
        Resources resources = MyApplication.getMyApplication().getResources();//获取颜色

        timePickerBuilder.isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(resources.getColor(R.color.text_color))
                .setSubmitColor(resources.getColor(R.color.steelblue))
                .setCancelColor(resources.getColor(R.color.steelblue))
                .setTitleBgColor(resources.getColor(R.color.white))
                .setBgColor(resources.getColor(R.color.white))
                .setDividerColor(resources.getColor(R.color.help_button_view))
                .setLabel("年","月","日","时","分","秒")
                .setDate(startDate)
                .setLineSpacingMultiplier(1.9f);
        // The flags map in order to year, month, day, hour, minute, second, so all six wheels are
        // shown here.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true});

        timePickerBuilder.isDialog(true);
        // build is called only after every option is set, since the resulting view is created from
        // the builder's options at that point.
        TimePickerView timePickerView = timePickerBuilder.build();
        dialogShow(timePickerView);
    }


    //  年月日
    //选择时间
    public static void showTime2(Context context,final TextView textView){
        //时间选择器
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        if(textView!=null && !isEmpty(textView.getText().toString())){
            // Date-only variant: it parses and writes "yyyy-MM-dd". Text that includes a time part
            // still parses, because parsing stops after the day.
            SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
            try {
                selectedDate.setTime(sdf.parse(textView.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final Calendar startDate = selectedDate;
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd" , Locale.getDefault());
                final String timeStr = sf.format(date);
                textView.setText(timeStr);
            }
        });
        Resources resources = MyApplication.getMyApplication().getResources();//获取颜色

        timePickerBuilder.isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(resources.getColor(R.color.text_color))
                .setSubmitColor(resources.getColor(R.color.steelblue))
                .setCancelColor(resources.getColor(R.color.steelblue))
                .setTitleBgColor(resources.getColor(R.color.white))
                .setBgColor(resources.getColor(R.color.white))
                .setDividerColor(resources.getColor(R.color.help_button_view))
                .setLabel("年","月","日","时","分","秒")
                .setDate(startDate)
                .setLineSpacingMultiplier(1.9f);
        // Only year, month and day wheels are visible; the hour, minute and second labels stay
        // configured but are not displayed.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});

        timePickerBuilder.isDialog(true);
        TimePickerView timePickerView = timePickerBuilder.build();
        dialogShow(timePickerView);
    }

    //  时分秒
    //选择时间
    public static void showTime3(Context context,final TextView textView){
        //时间选择器
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        if(textView!=null && !isEmpty(textView.getText().toString())){
            // A time-only pattern leaves the date fields at their defaults, so "08:30:00" presets
            // 1970-01-01 08:30:00 in the default zone. Only the time wheels show that date.
            SimpleDateFormat sdf= new SimpleDateFormat("HH:mm:ss");
            try {
                selectedDate.setTime(sdf.parse(textView.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final Calendar startDate = selectedDate;
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The selected Date still carries a year, month and day, but only its time of day
                // reaches the TextView.
                SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss" , Locale.getDefault());
                final String timeStr = sf.format(date);
                textView.setText(timeStr);
            }
        });
        Resources resources = MyApplication.getMyApplication().getResources();//获取颜色

        timePickerBuilder.isDialog(true)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(resources.getColor(R.color.text_color))
                .setSubmitColor(resources.getColor(R.color.steelblue))
                .setCancelColor(resources.getColor(R.color.steelblue))
                .setTitleBgColor(resources.getColor(R.color.white))
                .setBgColor(resources.getColor(R.color.white))
                .setDividerColor(resources.getColor(R.color.help_button_view))
                .setLabel("年","月","日","时","分","秒")
                .setDate(startDate)
                .setLineSpacingMultiplier(1.9f);
        // Hides the year, month and day wheels and shows hour, minute and second.
        timePickerBuilder.setType(new boolean[]{false, false, false, true, true, true});

        timePickerBuilder.isDialog(true);
        TimePickerView timePickerView = timePickerBuilder.build();
        dialogShow(timePickerView);
    }


    /**
     * Treats null, "", the literal text "null" in any letter case, and the placeholder date
     * "0001-01-01" as empty; "0" or a space is not empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0
                || str.equalsIgnoreCase("null")
                || str.equals("")
                || str.equals("0001-01-01");
    }
}
