/*
 * Shows a transparent-background popup list of PopEntity items and reports the tapped one to a
 * Handler, tagged with the group position it was opened for. The constructor inflates the type
 * layout and binds its ListView to the shared ImportAdapter. It places the layout in a ViewFlipper
 * set as content, and showAtLocation starts that flipper. A tap sends a Message carrying the
 * caller's key as what, the entity in a Bundle under "popvalue" and the group position in arg1,
 * then dismisses the popup.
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
import android.widget.ViewFlipper;

import cn.altavio.www.R;
import cn.altavio.www.adapter.ImportAdapter;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

/***
 * 顶部右侧弹出框的公用类
 */
public class TypePopMenuView extends PopupWindow implements AdapterView.OnItemClickListener {

	private ViewFlipper viewfipper;

	private View mMenuView;

	private int handlerKey;
	private Handler mHandler;
	private Activity mcContext;

	private ListView lv_import_list;
	private ImportAdapter mAdapter;

	private ArrayList<PopEntity> mlist;

	private int postion = 0;

	// 父类的position，默认-1
	private int mGroupPosition = -1;

	public TypePopMenuView(Activity context, ArrayList<PopEntity> mlist, Handler mHandler, int handlerKey, int groupPosition) {
		super(context);

		this.mHandler = mHandler;
		this.handlerKey = handlerKey;
		this.mlist = mlist;
		this.mcContext = context;
		// Replaces the -1 default, and whatever the caller passes is echoed back in arg1 of every
		// selection message.
		this.mGroupPosition = groupPosition;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popmenuview_type, null);

		viewfipper = new ViewFlipper(context);
		viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		lv_import_list = (ListView) mMenuView.findViewById(R.id.lv_type_list);
		lv_import_list.setOnItemClickListener(this);

		mAdapter = new ImportAdapter(context, mlist);
		lv_import_list.setAdapter(mAdapter);

		viewfipper.addView(mMenuView);
		viewfipper.setFlipInterval(6000000);
		this.setContentView(viewfipper);

		// Width comes from dimen_120 and height from dimen_300, both truncated to whole pixels.
		int width = (int) mcContext.getResources().getDimension(R.dimen.dimen_120);
		int height = (int) mcContext.getResources().getDimension(R.dimen.dimen_300);
		this.setWidth(width);
		this.setHeight(height);
		this.setFocusable(true);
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

		data.putSerializable("popvalue", mlist.get(position));

		message.setData(data);
		// Lets the receiving Handler learn which parent group this pick belongs to without reading
		// the Bundle.
		message.arg1 = mGroupPosition;
		mHandler.sendMessage(message);

		this.dismiss();
	}

}
