/*
 * Feeds a list view one row per GoodsType, showing its name above a thin indicator view. The row
 * whose position equals selectIndex gets the highlight colour on both the name and the indicator,
 * and every other row gets grey text and a white indicator. Callers replace the whole data list
 * through updateListView, which refreshes the list. setSelectIndex only stores the index, so the
 * new highlight appears after the next refresh, such as a later updateListView or
 * notifyDataSetChanged call.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.GoodsType;

import java.util.ArrayList;

public class ChartDataTypesAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<GoodsType> mList;
	private LayoutInflater mInflater;
	/**
	 * Starts at 0, so the first row is highlighted until setSelectIndex is called.
	 */
	private int selectIndex = 0;

	public ChartDataTypesAdapter(Context context, ArrayList<GoodsType> list) {
		mContext = context;
		// A null list is replaced by an empty one, so getCount can call size() without a null
		// check.
		if (list == null) {
			mList = new ArrayList<>();
		} else {
			mList = list;
		}
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * 刷新数据
	 */
	public void updateListView(ArrayList<GoodsType> list) {
		if (list == null) {
			mList = new ArrayList<>();
		} else {
			// Keeps the caller's list itself rather than a copy, so later changes to that list
			// show up on the next refresh.
			mList = list;
		}
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		if (mList == null)
			return null;
		if (position < mList.size()) {
			return mList.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View v = convertView;
		if (v == null) {
			holder = new ViewHolder();
			// 导入布局并赋值给convertview
			v = mInflater.inflate(R.layout.item_chart_data_type, null);
			holder.tv_chart_type_name = (TextView)v.findViewById(R.id.tv_chart_type_name);
			holder.tv_chart_type_index_line = v.findViewById(R.id.tv_chart_type_index_line);
			// 将viewholder存储在view中
			v.setTag(holder);
		} else {
			// 重获取viewHolder
			holder = (ViewHolder) v.getTag();
		}
		if (mList != null && position < mList.size()
				&& mList.get(position) != null) {
			GoodsType goodsTypes = (GoodsType) mList.get(position);
			holder.tv_chart_type_name.setText(goodsTypes.getGoodsTypeName() + "");
			
			// Both branches set both colours because a recycled row may still carry the highlight
			// from an earlier position.
			if(position == selectIndex){
				holder.tv_chart_type_name.setTextColor(Color.parseColor("#377DEE"));
				holder.tv_chart_type_index_line.setBackgroundColor(Color.parseColor("#377DEE"));
			}else{
				holder.tv_chart_type_name.setTextColor(Color.parseColor("#696969"));
				holder.tv_chart_type_index_line.setBackgroundColor(Color.parseColor("#FFFFFF"));
			}
		}
		// 返回视图
		return v;
	}

	private static class ViewHolder {
		private TextView tv_chart_type_name;
		private View tv_chart_type_index_line;
	}
	
	public void setSelectIndex(int position){
		this.selectIndex = position;
	}
}
