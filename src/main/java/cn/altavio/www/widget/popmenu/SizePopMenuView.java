/*
 * Shows a fixed-size popup list of PopEntity titles and reports the tapped entry to a Handler. The
 * constructor inflates the menu layout and fills its ListView through the inner ImportAdapter. It
 * then wraps the layout in a ViewFlipper, which becomes the content view, and showAtLocation
 * starts that flipper. A tap sends a Message whose what is the caller's key and whose Bundle holds
 * the picked entity under "popvalue", then closes the popup.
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

/***
 * 顶部右侧弹出框的公用类
 */
public class SizePopMenuView extends PopupWindow implements AdapterView.OnItemClickListener {

	private ViewFlipper viewfipper;

	private View mMenuView;

	/**
	 * Used as Message.what for every selection, so one Handler can tell this menu's result apart
	 * from others.
	 */
	private int handlerKey;
	private Handler mHandler;
	private Activity mcContext;

	private ListView lv_import_list;
	private ImportAdapter mAdapter;

	private ArrayList<PopEntity> mlist;

	private int postion = 0;

	public SizePopMenuView(Activity context, ArrayList<PopEntity> mlist, Handler mHandler, int handlerKey, int height) {
		super(context);

		this.mHandler = mHandler;
		this.handlerKey = handlerKey;
		this.mlist = mlist;
		this.mcContext = context;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.size_popmenuview, null);

		viewfipper = new ViewFlipper(context);
		viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		lv_import_list = (ListView) mMenuView.findViewById(R.id.lv_import_list);
		lv_import_list.setOnItemClickListener(this);

		mAdapter = new ImportAdapter(context, mlist);
		lv_import_list.setAdapter(mAdapter);

		// The flipper holds only this one child, so flipping keeps showing the same menu.
		viewfipper.addView(mMenuView);
		viewfipper.setFlipInterval(6000000);
		this.setContentView(viewfipper);

		// Both sizes are read from dimension resources and cut to whole pixels by the int cast.
		int width = (int) mcContext.getResources().getDimension(R.dimen.dimen_160);
		height = (int) mcContext.getResources().getDimension(R.dimen.dimen_300);
		this.setWidth(width);
		this.setHeight(height);
		this.setFocusable(true);
		// Setting a background drawable, even a fully transparent one, together with
		// outside-touchable lets a tap outside the popup dismiss it.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		this.setOutsideTouchable(true);
		this.update();
	}

	/***
	 * 重写以设定开始播放
	 */
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		viewfipper.startFlipping();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Message message = new Message();
		message.what = handlerKey;
		Bundle data = new Bundle();

		// Indexes the outer list directly, so the position must match the list the adapter was
		// built from. PopEntity goes into the Bundle as a Serializable.
		data.putSerializable("popvalue", mlist.get(position));

		message.setData(data);
		mHandler.sendMessage(message);

		// Closing right after the send means each popup yields at most one selection.
		this.dismiss();
	}

	/***
	 * 数据适配器
	 */
	class ImportAdapter extends BaseAdapter {
		private Context mContext;
		private ArrayList<PopEntity> mList;

		public ImportAdapter(Context mContext, ArrayList<PopEntity> mList) {
			this.mContext = mContext;

			// A null list becomes an empty one, so getCount returns 0 and the list shows no rows
			// instead of failing.
			if (mList == null) {
				this.mList = new ArrayList<PopEntity>();
			} else {
				this.mList = mList;
			}
		}

		public void updateListView(ArrayList<PopEntity> mList) {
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
			// Inflates a fresh row on every call rather than reusing convertView. Appending ""
			// turns a null title into the text "null".
			String title = mList.get(position).getTitle();
			TextView mview = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_import, parent, false);
			mview.setText(title + "");
			return mview;
		}
	}

}
