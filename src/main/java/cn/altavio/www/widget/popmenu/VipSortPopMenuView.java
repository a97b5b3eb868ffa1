/*
 * Shows a popup list of sort options; tapping one flips that option's flag and sends the whole
 * entity to a Handler. The popup can also mark one option as selected. The constructor marks the
 * first option, binds VipSortTypeListAdapter to the caller's list and wraps the layout in a
 * ViewFlipper, and showAtLocation starts the flipper. Clicks, setSelected and the adapter all work
 * on the same PopEntity objects, so state written by one is seen by the others.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ViewFlipper;

import cn.altavio.www.R;
import cn.altavio.www.adapter.VipSortTypeListAdapter;
import cn.altavio.www.utils.StyleUtils;
import cn.altavio.www.view.modle.PopEntity;

import java.io.Serializable;
import java.util.ArrayList;

/***
 * 顶部右侧弹出框的公用类
 */
public class VipSortPopMenuView extends PopupWindow {

	private ViewFlipper viewfipper;

	private View mMenuView;

	private int handlerKey;
	private Handler mHandler;
	private Activity mcContext;

	private ListView lv_sorttype_list;
	private VipSortTypeListAdapter mVipSortTypeListAdapter;
	ArrayList<PopEntity> mSortTypelist;

	private int postion = 0;

	public VipSortPopMenuView(Activity context, ArrayList<PopEntity> mlist, Handler mHandler, int handlerKey) {
		super(context);

		this.mHandler = mHandler;
		this.handlerKey = handlerKey;
		this.mcContext = context;
		mSortTypelist = mlist;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popmenuview_vipsort, null);

		viewfipper = new ViewFlipper(context);
		viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		lv_sorttype_list = (ListView) mMenuView.findViewById(R.id.lv_sorttype_list);
		// Marks the first entry by default before the adapter is built. The list must hold at
		// least one entry, or this call throws.
		mlist.get(0).negaLimit = true;
		mVipSortTypeListAdapter = new VipSortTypeListAdapter(context, mlist);
		lv_sorttype_list.setAdapter(mVipSortTypeListAdapter);
		lv_sorttype_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mlist.get(position) != null) {
					Message message = new Message();
					message.what = handlerKey;
					Bundle data = new Bundle();

					// Toggling before sending makes repeated taps on one option alternate its
					// flag, for example true, then false, then true. The change stays in the
					// shared entity after the popup closes.
					if (mlist.get(position).flag) {
						mlist.get(position).flag = false;
					} else {
						mlist.get(position).flag = true;
					}
					// The entity itself, carrying its new flag, goes to the Handler under
					// "popvalue", with what set to the caller's key.
					data.putSerializable("popvalue", (Serializable) mlist.get(position));
					message.setData(data);
					mHandler.sendMessage(message);
					VipSortPopMenuView.this.dismiss();
				}
			}
		});

		viewfipper.addView(mMenuView);
		viewfipper.setFlipInterval(6000000);
		this.setContentView(viewfipper);

		WindowManager vm = (WindowManager) mcContext.getSystemService(Context.WINDOW_SERVICE);
		// Width is fixed at dimen_100, and the height wraps the list content.
		this.setWidth(StyleUtils.getDimen(R.dimen.dimen_100));
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		this.setOutsideTouchable(true);
		this.update();
	}

	/**
	 * Marks the entry whose id matches the argument and copies the argument's flag to it; every
	 * other entry loses negaLimit and has its flag reset to true. For example, ids 1 and 2 with an
	 * argument of id 1 and flag false give entry 1 negaLimit true and flag false, and entry 2
	 * negaLimit false and flag true.
	 */
	public void setSelected(PopEntity position) {
		if (mSortTypelist != null && position != null) {
			for (int i = 0; i < mSortTypelist.size(); i++) {
				if (position.getId() == mSortTypelist.get(i).getId()) {
					mSortTypelist.get(i).negaLimit = true;
					mSortTypelist.get(i).flag = position.flag;
				} else {
					mSortTypelist.get(i).negaLimit = false;
					mSortTypelist.get(i).flag = true;
				}
			}
			mVipSortTypeListAdapter.updateListView(mSortTypelist);
		}
	}

	/***
	 * 重写以设定开始播放
	 */
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		viewfipper.startFlipping();
	}

}
