/*
 * Shows a full-width multi-select popup of PopEntity tags in a flow layout, with a header row that
 * selects or clears all tags, and sends the whole list back through a Handler when confirmed. Tag
 * taps and the header both change each entity's flag in place and redraw through the TagAdapter,
 * whose colouring depends on the title. The activity behind is dimmed as soon as the popup is
 * constructed, and the dismiss listener restores it. Confirm posts the list under "popvalue" with
 * the caller's handler key, while cancel only dismisses; flags already changed stay changed on the
 * list object the caller passed in.
 */
package cn.altavio.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.flowlayout.FlowLayout;
import cn.altavio.www.widget.flowlayout.TagAdapter;
import cn.altavio.www.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class GoodsInfoChoicePopView extends PopupWindow implements TagFlowLayout.OnTagClickListener {

	private TagFlowLayout flowlayout;
	private ArrayList<PopEntity> mlist;
	private Handler mHandler;
	private TagAdapter<PopEntity> mAdapter;
	private View mMenuView;
	private ViewFlipper viewfipper;
	private int postion = 0;
	private Activity mcContext;
	private LinearLayout ll_goodsinfo_title;
	TextView tv_goodsinfo_title;
	Button btn_goodsinfo_choice_ok;
	Button btn_goodsinfo_choice_cancel;
	ImageView iv_goodsinfo_chioce_all;
	private int mhandlerKey;
	private String titel;
	/**
	 * Holds 0 or 1 and is flipped only by header taps; tapping a single tag does not change it.
	 */
	private int selectedAll=0;

	public GoodsInfoChoicePopView(Activity mcContext, ArrayList<PopEntity> list, Handler handler, int handlerKey,String titel) {
		super(mcContext);
		this.titel=titel;
		this.mHandler = handler;
		this.mhandlerKey = handlerKey;
		this.mlist = list;
		this.mcContext = mcContext;
		LayoutInflater inflater = (LayoutInflater) mcContext
				.getSystemService(mcContext.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popmenuview_goodsinfo_choice,
				null);
		viewfipper = new ViewFlipper(mcContext);
		viewfipper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		flowlayout = mMenuView.findViewById(R.id.fl_goodsinfo_choice);
		ll_goodsinfo_title = mMenuView.findViewById(R.id.ll_goodsinfo_title);
		iv_goodsinfo_chioce_all = mMenuView.findViewById(R.id.iv_goodsinfo_chioce_all);
		tv_goodsinfo_title = mMenuView.findViewById(R.id.tv_goodsinfo_title);
		tv_goodsinfo_title.setText(""+titel);
		btn_goodsinfo_choice_ok = mMenuView.findViewById(R.id.btn_goodsinfo_choice_ok);
		btn_goodsinfo_choice_cancel = mMenuView.findViewById(R.id.btn_goodsinfo_choice_cancel);
		btn_goodsinfo_choice_cancel
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				});

		btn_goodsinfo_choice_ok
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The message carries the same list object that was passed to the
						// constructor, with the flags as the user left them; the receiver reads it
						// from "popvalue" and matches on msg.what.
						Message msg=new Message();
						msg.what=mhandlerKey;
						Bundle bundle=new Bundle();
						bundle.putSerializable("popvalue",mlist);
						msg.setData(bundle);
						mHandler.sendMessage(msg);
						dismiss();
					}
				});

		// The first tap sets every flag to true and the next sets them all to false, updating the
		// header icon each time and then redrawing all tags.
		ll_goodsinfo_title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(selectedAll==0){
					selectedAll=1;
					iv_goodsinfo_chioce_all.setImageResource(R.drawable.enable_check);
					for(int i=0;i<mlist.size();i++){
						mlist.get(i).flag = true;
					}
				}else {
					selectedAll=0;
					iv_goodsinfo_chioce_all.setImageResource(R.drawable.unenable_check);
					for(int i=0;i<mlist.size();i++){
						mlist.get(i).flag = false;
					}
				}
				mAdapter.notifyDataChanged();
			}
		});
		flowlayout.setOnTagClickListener(this);
		mAdapter = new TagAdapter<PopEntity>(mlist) {
			@Override
			public View getView(FlowLayout parent, int position, PopEntity s) {
				TextView tv = (TextView) LayoutInflater
						.from(mcContext)
						.inflate(R.layout.item_invoice_choose2,
								flowlayout, false);
				tv.setText(s.getTitle());
				// Under this one fixed title, each tag gets a text colour by position (0 green, 1
				// red, 2 purple, 3 sky blue, 4 yellow) and only the background shows the
				// selection; tags from position 5 on keep the layout's text colour. Under any
				// other title, both the background and the text colour follow the flag.
				if(titel.equals("订单提醒")){
					if (s.flag) {
						tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
					} else {
						tv.setBackgroundResource(R.drawable.rectangle_shape);
					}
					switch (position){
						case 0:
							tv.setTextColor(Color.GREEN);
							break;
						case 1:
							tv.setTextColor(Color.RED);
							break;
						case 2:
							tv.setTextColor(mcContext.getResources().getColor(R.color.purple));
							break;
						case 3:
							tv.setTextColor(mcContext.getResources().getColor(R.color.skyblue));
							break;
						case 4:
							tv.setTextColor(Color.YELLOW);
							break;
					}
				}else {
					if (s.flag) {
						tv.setBackgroundResource(R.drawable.rectangle_shape_blue);
						tv.setTextColor(Color.parseColor("#26a5f1"));
					} else {
						tv.setBackgroundResource(R.drawable.rectangle_shape);
						tv.setTextColor(Color.parseColor("#666666"));
					}
				}

				return tv;
			}
		};
		flowlayout.setAdapter(mAdapter);
		viewfipper.addView(mMenuView);
		// 6000 * 1000 ms is 6,000,000 ms, which is 100 minutes between flips.
		viewfipper.setFlipInterval(6000 * 1000);

		this.setContentView(viewfipper);
		// 设置弹出窗体的宽
		WindowManager m = (WindowManager) mcContext
				.getSystemService(Context.WINDOW_SERVICE);
		Display display1 = m.getDefaultDisplay();
		int width = display1.getWidth();
		int height = display1.getHeight();
		// The width is the full display width, and the height wraps the content.
		this.setWidth(width);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);

		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// Dims the activity as soon as the popup is built, before it is shown; the dismiss
		// listener sets the alpha back to 1.
		darkenBackgroud(mcContext, 0.4f);
		// Together with the non-null background, this makes outside touches dismiss the popup,
		// which runs the dismiss listener and undoes the dimming.
		this.setOutsideTouchable(true);
		this.update();
		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				darkenBackgroud(mcContext, 1f);
			}
		});
	}

	/**
	 * 设置背景半透明
	 *
	 * @param bgAlpha
	 */
	private void darkenBackgroud(Activity context, Float bgAlpha) {
		// Changes the whole activity window: an alpha of 0.4 leaves it at 40% opacity, and 1
		// restores it. FLAG_DIM_BEHIND is added on each call and not cleared here.
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		context.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		context.getWindow().setAttributes(lp);
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		// Flipping starts only through showAtLocation; showing the popup with showAsDropDown does
		// not start it.
		viewfipper.startFlipping();
	}

	@Override
	public boolean onTagClick(View view, int position, FlowLayout parent) {
		if (mlist.get(position).flag) {
			mlist.get(position).flag = false;
		} else {
			mlist.get(position).flag = true;
		}
		mAdapter.notifyDataChanged();
		return false;
	}
}
