/*
 * Pops up a list of PopEntity rows and sends the tapped entity itself back through the caller's
 * Handler. ImportAdapter draws the rows from the given list. onItemClick takes the entry at the
 * clicked position, posts it under handlerKey and dismisses the popup, so the receiver reads
 * "popvalue" as a Serializable.
 */
package cn.altavio.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ImportAdapter;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/***
 * 选择弹出框：列出条目，点中的条目以 "popvalue" 发给 handler（what 为 handlerKey）
 */
public class ChoseMenuView extends PopupWindow implements AdapterView.OnItemClickListener {

	private View mMenuView;
	private int handlerKey;
	private Handler mHandler;
	private ArrayList<PopEntity> mlist;

	public ChoseMenuView(Activity context, ArrayList<PopEntity> mlist, Handler mHandler, int handlerKey) {
		super(context);
		this.mHandler = mHandler;
		this.handlerKey = handlerKey;
		// Kept so onItemClick can return the entity and not only its text. Positions from the list
		// view index this list because the adapter shows the same list.
		this.mlist = mlist;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popmenuview_chose, null);
		ListView lv_type_list = (ListView) mMenuView.findViewById(R.id.lv_type_list);
		lv_type_list.setOnItemClickListener(this);
		lv_type_list.setAdapter(new ImportAdapter(context, mlist));
		this.setContentView(mMenuView);

		// A wider fixed width than the size-group popup, taken from a dimension resource and cut
		// to whole pixels.
		this.setWidth((int) context.getResources().getDimension(R.dimen.dimen_300));
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));
		this.setOutsideTouchable(true);
		this.update();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Message message = new Message();
		message.what = handlerKey;
		Bundle data = new Bundle();
		// Stored with putSerializable, so PopEntity must be Serializable and the receiver casts
		// the value back to it.
		data.putSerializable("popvalue", mlist.get(position));
		message.setData(data);
		mHandler.sendMessage(message);
		this.dismiss();
	}
}
