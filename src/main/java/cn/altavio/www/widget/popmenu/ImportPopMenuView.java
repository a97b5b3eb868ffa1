/*
 * Shows a fixed-size single-choice list popup of PopEntity titles and reports the tapped entry to
 * a Handler. The constructor inflates the list, wraps it in a ViewFlipper and sizes the window
 * from dimension resources. onItemClick packs the chosen PopEntity under "popvalue" with the
 * caller's handler key and then dismisses. ImportAdapter renders only titles and treats a null
 * list as empty.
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
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

public class ImportPopMenuView extends PopupWindow implements
		AdapterView.OnItemClickListener {

	private ListView lv_import_list;
	private ArrayList<PopEntity> mlist;
	private Handler mHandler;
	private int handlerKey;
	private ImportAdapter mAdapter;
	private View mMenuView;
	private ViewFlipper viewfipper;
	private int postion = 0;
	private Activity mcContext;

	/**
	 * 选择弹窗
	 * 
	 * @param context
	 *            上下文（一般为Activity）
	 * @param list
	 *            需要显示的类容
	 * @param handler
	 *            handler(用于通信)
	 * @param handlerkey
	 *            handler发送的消息key
	 */
	public ImportPopMenuView(Activity context, ArrayList<PopEntity> list,
			Handler handler, int handlerkey, int x) {
		// The popup and the adapter hold the same list object, so a tapped position maps to the
		// entry the adapter shows there.
		super(context);
		this.mHandler = handler;
		this.handlerKey = handlerkey;
		this.mlist = list;
		this.mcContext = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.import_popmenuview, null);
		viewfipper = new ViewFlipper(context);
		viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		lv_import_list = (ListView) mMenuView
				.findViewById(R.id.lv_import_list);
		lv_import_list.setOnItemClickListener(this);
		mAdapter = new ImportAdapter(context, list);
		lv_import_list.setAdapter(mAdapter);
		viewfipper.addView(mMenuView);
		// Same flip interval as the other popups: 6,000,000 ms, or 100 minutes.
		viewfipper.setFlipInterval(6000 * 1000);
		this.setContentView(viewfipper);
		// 弹出窗体的宽度
		int width = (int)mcContext.getResources().getDimension(R.dimen.dimen_160);
		// 弹出窗体的高度
		int height =  (int)this.mcContext.getResources().getDimension(R.dimen.dimen_300);
		// The size comes from dimension resources, so the width and height are fixed rather than
		// wrapping the list, and a longer list scrolls inside.
		this.setWidth(width);
		// 设置弹出窗体的高
		this.setHeight(height);
		// 设置弹出窗体可点击
		this.setFocusable(true);

		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// With the transparent but non-null background set above, touching outside dismisses the
		// popup.
		this.setOutsideTouchable(true);
		this.update();
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// Flipping starts only through showAtLocation.
		viewfipper.startFlipping();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Sends the tapped PopEntity itself rather than its index, and msg.what lets one Handler
		// tell this popup's replies from others. The popup closes right after posting.
		Message msg = new Message();
		msg.what = handlerKey;
		Bundle bundle = new Bundle();
		bundle.putSerializable("popvalue", mlist.get(position));
		msg.setData(bundle);
		mHandler.sendMessage(msg);
		this.dismiss();
	}

	class ImportAdapter extends BaseAdapter {

		private Context mContext;
		private ArrayList<PopEntity> mList;

		public ImportAdapter(Context mContext, ArrayList<PopEntity> mList) {
			this.mContext = mContext;
			// A null list becomes an empty one, so getCount returns 0 instead of throwing.
			if (mList == null) {
				this.mList = new ArrayList<PopEntity>();
			} else {
				this.mList = mList;
			}
		}

		/**
		 * 传递新的数据源，刷新界面数据
		 * 
		 * @param mList
		 */
		public void updateListView(ArrayList<PopEntity> mList) {
			// Swaps in a new list, with the same null handling, and redraws.
			if (mList == null) {
				this.mList = new ArrayList<PopEntity>();
			} else {
				this.mList = mList;
			}
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh row on every call, ignoring convertView, and shows only the title;
			// a null title appears as "null" because of the string concatenation.
			String item = mList.get(position).getTitle();
			TextView itemText = (TextView) LayoutInflater.from(mContext)
					.inflate(R.layout.item_import, parent, false);
			itemText.setText(item + "");
			return itemText;
		}
	}

}
