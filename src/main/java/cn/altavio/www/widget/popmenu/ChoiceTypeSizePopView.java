/*
 * Pops up a narrow list of size-group names and reports the tapped one back through the caller's
 * Handler. The constructor inflates the list, binds the names with a plain ArrayAdapter and sets
 * the window up as a focusable, transparent popup that closes on an outside touch. onItemClick
 * then packs the name and its index into one message and dismisses the popup.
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
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.altavio.www.R;

import java.util.ArrayList;

/***
 * 尺码组选择：点中的名称以 "popvalue"、其位置以 "id" 发给 handler（what 为 handlerKey）
 */
public class ChoiceTypeSizePopView extends PopupWindow implements AdapterView.OnItemClickListener {

	private int handlerKey;
	private Handler mHandler;
	private ArrayList<String> mlist;

	public ChoiceTypeSizePopView(Activity context, ArrayList<String> mlist, Handler mHandler, int handlerKey) {
		super(context);
		this.mHandler = mHandler;
		this.handlerKey = handlerKey;
		// The same list backs the adapter and the lookup in onItemClick, so a position from the
		// list view indexes it directly.
		this.mlist = mlist;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mMenuView = inflater.inflate(R.layout.popmenuview_typesize_choice, null);
		ListView lv_typesize_list = (ListView) mMenuView.findViewById(R.id.lv_typesize_list);
		lv_typesize_list.setOnItemClickListener(this);
		lv_typesize_list.setAdapter(new ArrayAdapter<String>(context, R.layout.item_import, mlist));
		this.setContentView(mMenuView);

		// Width comes from a dimension resource, cut to whole pixels by the int cast.
		this.setWidth((int) context.getResources().getDimension(R.dimen.dimen_120));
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
		data.putString("popvalue", mlist.get(position));
		// Callers get both the text and its index in mlist, so duplicate names can still be told
		// apart.
		data.putInt("id", position);
		message.setData(data);
		mHandler.sendMessage(message);
		this.dismiss();
	}
}
