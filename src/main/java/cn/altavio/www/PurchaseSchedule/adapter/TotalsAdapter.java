/*
 * Binds summary rows to item_totalstail, each row showing a title and three groups of figures,
 * each group with a quantity, an amount and a tag amount: the plain fields, the com-prefixed
 * fields and the unCom-prefixed fields. Quantities are shown as plain integers, while amounts are
 * passed through ToolString.getDouble before display. Data arrives through the constructor or
 * updateListView, and getView reuses recycled rows through a ViewHolder stored as the view's tag.
 */
package cn.altavio.www.PurchaseSchedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.PurchaseSchedule.entity.TailAfterTotal;
import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;

import java.util.ArrayList;

/**
 *汇总列表适配器
 */
public class TotalsAdapter extends BaseAdapter {
	/**
	 * Never null once set; a null argument is replaced by an empty list, which is held by
	 * reference.
	 */
	private ArrayList<TailAfterTotal.Bean> mList;
	private Context mContext;
	private int mStyleId;

	public TotalsAdapter(Context context, ArrayList<TailAfterTotal.Bean> list, int styleId) {
		this.mContext = context;
		this.mStyleId = styleId;
		if (list == null) {
			mList = new ArrayList<TailAfterTotal.Bean>();
		} else {
			this.mList = list;
		}
	}

	/**
	 * Replaces the data, with null treated as empty, and triggers a redraw of the visible rows.
	 */
	public void updateListView(ArrayList<TailAfterTotal.Bean> list) {
		if (list == null) {
			mList = new ArrayList<TailAfterTotal.Bean>();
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

		// Positions at or beyond the end return null.
		if (mList != null && (position < mList.size()))
			return mList.get(position);
		else
			return null;

	}

	@Override
	public long getItemId(int position) {
		// Rows have no stable ids; the position is used as the id.
		return position;
	}

	/**
	 * Holds the ten value views of one row; as a non-static inner class, each instance also keeps
	 * a reference to this adapter.
	 */
	public class ViewHolder {
		public TextView tv_totalnetstbyc_title;
		public TextView tv_totalnetstbyc_dinghuoliang;
		public TextView tv_totalnetstbyc_dinghuoe;
		public TextView tv_totalnetstbyc_dinghuodiaopaie;
		public TextView tv_totalnetstbyc_yifaliang;
		public TextView tv_totalnetstbyc_yifae;
		public TextView tv_totalnetstbyc_yifadiaopaie;
		public TextView tv_totalnetstbyc_weifaliang;
		public TextView tv_totalnetstbyc_weifae;
		public TextView tv_totalnetstbyc_weifadiaopaie;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Set either from a fresh inflation or from the recycled view's tag, and used only for
		// this call's row.
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_totalstail, parent, false);

			viewHolder.tv_totalnetstbyc_title = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_title);
			viewHolder.tv_totalnetstbyc_dinghuoliang = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_dinghuoliang);
			viewHolder.tv_totalnetstbyc_dinghuoe = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_dinghuoe);
			viewHolder.tv_totalnetstbyc_dinghuodiaopaie = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_dinghuodiaopaie);
			viewHolder.tv_totalnetstbyc_yifaliang = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_yifaliang);
			viewHolder.tv_totalnetstbyc_yifae = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_yifae);
			viewHolder.tv_totalnetstbyc_yifadiaopaie = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_yifadiaopaie);
			viewHolder.tv_totalnetstbyc_weifaliang = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_weifaliang);
			viewHolder.tv_totalnetstbyc_weifae = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_weifae);
			viewHolder.tv_totalnetstbyc_weifadiaopaie = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_weifadiaopaie);

			// The tag carries the looked-up views so a recycled convertView skips the ten
			// findViewById calls.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = ((ViewHolder) convertView.getTag());
		}
		// A null entry is skipped, so a recycled row keeps whatever text it showed before.
		if (mList != null && ((position < mList.size())) && (mList.get(position) != null)) {
			TailAfterTotal.Bean goodsObject = mList.get(position);

			viewHolder.tv_totalnetstbyc_title.setText(goodsObject.totalName+"");
			// Appending "" turns the int into text; setText with a bare int would treat it as a
			// string resource id.
			String dinghuoliang = goodsObject.quantity+"";
			// amount is text; a null or non-numeric value is shown as it is, and the rest of the
			// row is still drawn; the other amounts are passed straight to the formatter.
			String dinghuoe = ToolString.getDouble(goodsObject.amount);
			String dinghuodiaopaie = ToolString.getDouble(goodsObject.tagAmount);
			// The com-prefixed fields fill the second group and the unCom-prefixed ones the third,
			// matching the first group's order of quantity, amount and tag amount.
			String yifaliang = goodsObject.comQuantity+"";
			String yifae = ToolString.getDouble(goodsObject.comAmount);
			String yifadiaopaie = ToolString.getDouble(goodsObject.comTagAmount);
			String weifaliang =goodsObject.unComQuantity+"";
			String weifae = ToolString.getDouble(goodsObject.unComAmount);
			String weifadiaopaie = ToolString.getDouble(goodsObject.unComTagAmount);
			viewHolder.tv_totalnetstbyc_dinghuoliang.setText(dinghuoliang);
			viewHolder.tv_totalnetstbyc_dinghuoe.setText(dinghuoe);
			viewHolder.tv_totalnetstbyc_dinghuodiaopaie.setText(dinghuodiaopaie);
			viewHolder.tv_totalnetstbyc_yifaliang.setText(yifaliang);
			viewHolder.tv_totalnetstbyc_yifae.setText(yifae);
			viewHolder.tv_totalnetstbyc_yifadiaopaie.setText(yifadiaopaie);
			viewHolder.tv_totalnetstbyc_weifaliang.setText(weifaliang);
			viewHolder.tv_totalnetstbyc_weifae.setText(weifae);
			viewHolder.tv_totalnetstbyc_weifadiaopaie.setText(weifadiaopaie);

		}
		return convertView;
	}

}
