/*
 * Binds a list of color entries to rows of item_tailcolor, one row per entry, each showing the
 * color name, its quantity, price, rebate, amounts and a per-size breakdown with the counts in
 * red. The caller supplies or replaces the list through the constructor or updateListView, and the
 * hosting AdapterView then calls getCount and getView. Rows are grouped by orderType: a row shows
 * its header block only when its orderType differs from the previous entry's, so entries with
 * equal orderType must be adjacent to share one header. Which quantity field feeds the size
 * breakdown also depends on orderType.
 */
package cn.altavio.www.PurchaseSchedule.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.PurchaseSchedule.entity.TailAfterGetList.ScheduleBean.ColorsBean;
import cn.altavio.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色尺码列表适配器
 */
public class TailAfterColorsAdapter extends BaseAdapter {
	
	/**
	 * Never null after the constructor or updateListView; the caller's list is held by reference,
	 * so changes the caller makes to it show once notifyDataSetChanged runs.
	 */
	private ArrayList<ColorsBean> mList;
	private Context mContext;
	/**
	 * Holder of the row currently being bound; getView reassigns it on every call, either from a
	 * new inflation or from the recycled view's tag.
	 */
	private ViewHolder viewHolder = null;
	/**
	 * A null list becomes an empty one so getCount returns 0 instead of failing.
	 */
	public TailAfterColorsAdapter(Context context, ArrayList<ColorsBean> list) {
		this.mContext = context;
		if (list == null) {
			mList = new ArrayList<ColorsBean>();
		} else {
			this.mList = list;
		}
	}

	/**
	 * Swaps in the new data, with null treated as empty, then notifies the host so the visible
	 * rows are bound again.
	 */
	public void updateListView(ArrayList<ColorsBean> list) {
		if (list == null) {
			mList = new ArrayList<ColorsBean>();
		} else {
			this.mList = list;
		}
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {

		// Positions at or beyond the end yield null rather than an exception.
		if (mList != null && (position < mList.size()))
			return mList.get(position);
		else
			return null;

	}

	@Override
	public long getItemId(int position) {
		// Rows have no stable ids; the position doubles as the id.
		return position;
	}

	/**
	 * Caches a row's child views, looked up once when the row is inflated and stored as its tag,
	 * so recycled rows skip findViewById.
	 */
	public static class ViewHolder {
		public TextView tv_inventory_storage_name,tv_inventory_goods_color_num;// 订单类型
		public TextView tv_inventory_storage_num;// 总数
		public LinearLayout ll_inventory_storage;// 头部
		public TextView tv_inventory_goods_color;//颜色
		public TextView tv_inventory_goods_sizes;//尺码
	    TextView tv_inventory_storage_e;
		LinearLayout ll_inventory_storage2;
		public LinearLayout ll_inventory_goods_color;
		TextView tv_inventory_storage_jine;
		TextView tv_inventory_storage_leixing;
		TextView tv_inventory_storage_price;
		TextView tv_inventory_storage_zhe;
		TextView tv_inventory_storage_tagitem;
		TextView tv_inventory_storage_tag;


		public View rootView;

		public ViewHolder(View rootView) {
			this.rootView = rootView;
			this.tv_inventory_storage_name = (TextView) rootView.findViewById(R.id.tv_inventory_storage_name);
			this.tv_inventory_storage_num = (TextView) rootView.findViewById(R.id.tv_inventory_storage_num);
			this.ll_inventory_storage = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage);
			this.tv_inventory_goods_color = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color);
			this.tv_inventory_goods_sizes = (TextView) rootView.findViewById(R.id.tv_inventory_goods_sizes);
			this.tv_inventory_goods_color_num = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color_num);
			this.tv_inventory_storage_tag = rootView.findViewById(R.id.tv_inventory_storage_tag);
			this.tv_inventory_storage_tagitem = rootView.findViewById(R.id.tv_inventory_storage_tagitem);
			this.tv_inventory_storage_zhe = rootView.findViewById(R.id.tv_inventory_storage_zhe);
			this.tv_inventory_storage_price = rootView.findViewById(R.id.tv_inventory_storage_price);
			this.ll_inventory_storage2 = rootView.findViewById(R.id.ll_inventory_storage2);
			this.ll_inventory_goods_color = rootView.findViewById(R.id.ll_inventory_goods_color);
			this.tv_inventory_storage_leixing = rootView.findViewById(R.id.tv_inventory_storage_leixing);
			this.tv_inventory_storage_jine= rootView.findViewById(R.id.tv_inventory_storage_jine);
			this.tv_inventory_storage_e= rootView.findViewById(R.id.tv_inventory_storage_e);


		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tailcolor, parent, false);
			// A new row gets a holder attached as its tag; a recycled row reuses its holder, which
			// requires every row to come from this inflate path.
			convertView.setTag(viewHolder = new ViewHolder(convertView));
		} else {
			viewHolder = ((ViewHolder) convertView.getTag());
		}
		if (mList != null && ((position < mList.size())) && (mList.get(position) != null)) {
			ColorsBean goodsObject = mList.get(position);
			String orderType = goodsObject.orderType;
			  // Reset to visible first because a recycled view may still carry GONE from an
			  // earlier row.
			  viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);//列头视图先显示出来

			// Example: orderTypes [A, A, B] show headers on rows 0 and 2 only, since row 1 repeats
			// row 0's value; row 0 has no predecessor and keeps its header.
			if (position > 0 && mList.size() > position) {
				// orderType is compared with equals here and below, so each entry needs a non-null
				// orderType and a non-null sizes list.
				if (orderType.equals(mList.get(position-1).orderType)){
                   viewHolder.ll_inventory_storage.setVisibility(View.GONE);//列头视图隐藏
				}else {
					viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);//列头视图显示
				}
			}

			  List<ColorsBean.SizesBean> list = goodsObject.sizes;
	            String ziprod = "";
	            // Builds an HTML string of size:count pairs; an empty sizes list leaves it blank.
	            // Example with sizes S (quantity 3) and M (quantity 5) under "下单": "S: <font
	            // color=#FF0000>3</font> , M: <font color=#FF0000>5</font>".
	            for (int i = 0; i < list.size(); i++) {
	                int x = 0;
	                if (i==0) {

						int laiyuannum = list.get(i).quantity;

						// "下单" shows quantity, "已到" shows comQuantity, and any other orderType
						// shows unComQuantity.
						if (orderType.equals("下单")){
							 x = list.get(i).quantity;
						}else if (orderType.equals("已到")){
							 x = list.get(i).comQuantity;
						}else {
							x = list.get(i).unComQuantity;
						}
	                    ziprod=list.get(i).sizeName+": <font color=#FF0000>"+ x+"</font>";
	                }else {

						int laiyuannum  = list.get(i).quantity;
						int x1 = 0;
						if (orderType.equals("下单")){
							 x1 += list.get(i).quantity;
						}else if (orderType.equals("已到")){
							 x1 += list.get(i).comQuantity;
						}else {
							x1 += list.get(i).unComQuantity;
						}

	                	// Later sizes are appended after a " , " separator; only the first is
	                	// written without it.
	                	ziprod+=" , " +list.get(i).sizeName+": "+"<font color=#FF0000>"+x1+"</font>";
	                }
	            }

			// An empty orderType hides the header even on the first row, overriding the grouping
			// choice above.
			if(orderType.equals("")){
				viewHolder.ll_inventory_storage.setVisibility(View.GONE);
			}
			viewHolder.ll_inventory_goods_color.setVisibility(View.VISIBLE);
			  viewHolder.tv_inventory_storage_name.setText(orderType);
			viewHolder.ll_inventory_storage2.setVisibility(View.VISIBLE);
			viewHolder.tv_inventory_storage_leixing.setVisibility(View.GONE);
			//折扣
			viewHolder.tv_inventory_storage_zhe.setText("折扣："+goodsObject.rebate);
			//价格
			viewHolder.tv_inventory_storage_price.setText("价格："+goodsObject.price);
			//金额
			viewHolder.tv_inventory_storage_jine.setText("额："+goodsObject.amount);
			  // Appending "" turns the int into text; a bare int passed to setText would be looked
			  // up as a string resource id.
			  viewHolder.tv_inventory_goods_color_num.setText(goodsObject.quantity+"");
			//颜色下面的价额
			viewHolder.tv_inventory_storage_e.setText("额："+goodsObject.amountTotal);
			//总量
			viewHolder.tv_inventory_storage_num.setText("量："+goodsObject.quantityTotal);
			//颜色下面的吊牌额
			viewHolder.tv_inventory_storage_tagitem.setText("吊牌额："+goodsObject.tagAmount);
			//获取第二块吊牌额
			viewHolder.tv_inventory_storage_tag.setText("吊牌额："+goodsObject.tagAmountTotal);

			  viewHolder.tv_inventory_goods_color.setText(goodsObject.colorName+"");
            // Html.fromHtml renders the font tags so each count appears in red.
            viewHolder.tv_inventory_goods_sizes.setText(Html.fromHtml(ziprod));
		}
		return convertView;
	}

}
