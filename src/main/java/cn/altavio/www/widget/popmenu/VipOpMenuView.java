/*
 * Shows a popup list of PopEntity options, and a tap sends only the option's id to a Handler. The
 * popup can also mark one option as selected. The constructor binds the list to
 * VipOpTypeListAdapter over the caller's list, wraps the layout in a ViewFlipper and sizes the
 * popup from a switch value, and showAtLocation starts the flipper. setSelected rewrites the
 * negaLimit and flag fields of the shared entries and hands the list back to the adapter.
 */
package cn.altavio.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import cn.altavio.www.adapter.VipOpTypeListAdapter;
import cn.altavio.www.utils.StyleUtils;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/***
 * 顶部右侧弹出框的公用类
 */
public class VipOpMenuView extends PopupWindow {

	private ViewFlipper viewfipper;

	private View mMenuView;

	private int handlerKey;
	private Handler mHandler;
	private Activity mcContext;

	private ListView lv_sorttype_list;
	private VipOpTypeListAdapter mVipSortTypeListAdapter;
	ArrayList<PopEntity> mSortTypelist;

	private int postion = 0;

	public VipOpMenuView(Activity context, ArrayList<PopEntity> mlist, Handler mHandler, int handlerKey, int height) {
		super(context);

		this.mHandler = mHandler;
		this.handlerKey = handlerKey;
		this.mcContext = context;
		// Keeps the caller's list reference, so setSelected changes the same PopEntity objects the
		// caller holds.
		mSortTypelist = mlist;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popmenuview_vipop, null);

		viewfipper = new ViewFlipper(context);
		viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		lv_sorttype_list = (ListView) mMenuView.findViewById(R.id.lv_sorttype_list);
		mVipSortTypeListAdapter = new VipOpTypeListAdapter(context, mSortTypelist);
		lv_sorttype_list.setAdapter(mVipSortTypeListAdapter);
		lv_sorttype_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Null entries are ignored: no message is sent and the popup stays open.
				if (mlist.get(position) != null) {
					Message message = new Message();
					message.what = handlerKey;

					// The result travels in arg1 alone, with no Bundle, so the Handler receives
					// the entity's id rather than the entity.
					message.arg1 = mlist.get(position).getId();

					mHandler.sendMessage(message);
					VipOpMenuView.this.dismiss();
				}
			}
		});

		viewfipper.addView(mMenuView);
		viewfipper.setFlipInterval(6000000);
		this.setContentView(viewfipper);

		WindowManager vm = (WindowManager) mcContext.getSystemService(Context.WINDOW_SERVICE);
		// The height argument acts as a width switch: 1 picks dimen_100 and any other value picks
		// dimen_150. The height always wraps the list content.
		if (height == 1) {
			this.setWidth(StyleUtils.getDimen(R.dimen.dimen_100));
		} else {
			this.setWidth(StyleUtils.getDimen(R.dimen.dimen_150));
		}
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		this.setOutsideTouchable(true);
		this.update();
	}

	/**
	 * For example, with ids 1, 2 and 3 and a selected entity of id 2 whose flag is false, entry 2
	 * gets negaLimit true and flag false, while entries 1 and 3 get negaLimit false and flag true.
	 * Nothing happens if either the list or the argument is null.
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
