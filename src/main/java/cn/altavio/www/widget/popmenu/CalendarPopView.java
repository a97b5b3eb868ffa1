/*
 * Shows a full-width calendar in a popup on a semi-transparent dark background and reports the day
 * the user picks through the caller's Handler. The constructor builds the content and window
 * settings. The date-change listener hands the picked day to sendDate, which posts it and
 * dismisses the popup, so each popup normally reports a single day.
 */
package cn.altavio.www.widget.popmenu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import org.joda.time.LocalDate;

import cn.altavio.www.R;

/***
 * 日期选择弹出框：打开时显示给定日期，点中一天后以 "popvalue"（yyyy-MM-dd）发给 handler
 * （what 为 handlerKey）并关闭
 */
public class CalendarPopView extends PopupWindow {

	private int handlerKey;
	private Handler mHandler;

	/**
	 * @param flag every caller passes false; it is kept for the callers' signature and changes
	 *             nothing here
	 */
	public CalendarPopView(Context context, Handler mHandler, int handlerKey, LocalDate date, boolean flag) {
		super(context);
		this.mHandler = mHandler;
		this.handlerKey = handlerKey;

		LinearLayout mMenuView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.popmenuview_calendar, null);
		CalendarView calendarView = new CalendarView(context);
		calendarView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// With no date, the calendar opens on its own default day.
		if (date != null) {
			calendarView.setDate(date.toDate().getTime(), false, true);
		}
		calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
			@Override
			public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
				// CalendarView months count from 0, so a pick in January arrives as month 0 and
				// becomes LocalDate month 1.
				sendDate(new LocalDate(year, month + 1, dayOfMonth));
			}
		});
		mMenuView.addView(calendarView);
		this.setContentView(mMenuView);

		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		this.setOutsideTouchable(true);
		this.update();
	}

	private void sendDate(LocalDate date) {
		Message message = new Message();
		message.what = handlerKey;
		Bundle data = new Bundle();
		// Text is a four-digit year with a zero-padded two-digit month and day, joined by hyphens.
		data.putString("popvalue", date.toString("yyyy-MM-dd"));
		message.setData(data);
		// The message is posted, not run directly: the handler processes it from its own thread's
		// queue after this returns.
		mHandler.sendMessage(message);
		this.dismiss();
	}
}
