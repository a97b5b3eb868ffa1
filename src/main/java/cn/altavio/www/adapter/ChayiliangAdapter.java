/*
 * Fills a list from a dialog item layout with one row per BuyRecedeErrorMsg. Each row shows the
 * style number and commodity name on two lines, colour and size joined by a slash, and then the
 * quantity, real quantity and diff quantity as plain text. The adapter holds the caller's list by
 * reference, and updateListView replaces it as a whole and refreshes. Rows are recycled through a
 * ViewHolder stored in each view's tag.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;

import java.util.ArrayList;

public class ChayiliangAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<BuyRecedeErrorMsg> mList;
	private LayoutInflater mInflater;

	public ChayiliangAdapter(Context context, ArrayList<BuyRecedeErrorMsg> list) {
		mContext = context;
		// A null list becomes an empty one, so getCount always has a list to measure.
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
	public void updateListView(ArrayList<BuyRecedeErrorMsg> list) {
		if (list == null) {
			mList = new ArrayList<>();
		} else {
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
		// Positions at or past the end give null instead of throwing.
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
		// Only a fresh view is inflated and has its five text views looked up once; a recycled
		// view gets them back from its tag.
		if (v == null) {
			holder = new ViewHolder();
			// 导入布局并赋值给convertview
			v = mInflater.inflate(R.layout.dialog_view_listitem, null);
			holder.tv_cyl_pinming = (TextView) v.findViewById(R.id.tv_cyl_pinming);
			holder.tv_cyl_yanse = (TextView) v.findViewById(R.id.tv_cyl_yanse);
			holder.tv_cyl_dangjuliang = (TextView) v.findViewById(R.id.tv_cyl_dangjuliang);
			holder.tv_cyl_kepeiliang = (TextView) v.findViewById(R.id.tv_cyl_kepeiliang);
			holder.tv_cyl_chayiliang = (TextView) v.findViewById(R.id.tv_cyl_chayiliang);

			// 将viewholder存储在view中
			v.setTag(holder);
		} else {
			// 重获取viewHolder
			holder = (ViewHolder) v.getTag();
		}
		// A null entry leaves the row showing whatever the recycled view held before.
		if (mList != null && position < mList.size()
				&& mList.get(position) != null) {
			BuyRecedeErrorMsg detailedList = (BuyRecedeErrorMsg) mList.get(position);

			holder.tv_cyl_pinming.setText(detailedList.getStyleNumber() + "\n" + detailedList.getCommodityName());
			holder.tv_cyl_yanse.setText(detailedList.getColorName() + "/" + detailedList.getSizeName());
			// Appending an empty string turns each number into text, so setText gets a String; for
			// example 5 becomes "5".
			holder.tv_cyl_dangjuliang.setText(detailedList.getQuantity() + "");        
			holder.tv_cyl_kepeiliang.setText(detailedList.getRealQuantity() + "");     
			holder.tv_cyl_chayiliang.setText(detailedList.getDiffQuantity() + "");    
		}
		// 返回视图
		return v;
	}

	private static class ViewHolder {
		public TextView tv_cyl_pinming;
		public TextView tv_cyl_yanse;
		public TextView tv_cyl_dangjuliang;
		public TextView tv_cyl_kepeiliang;
		public TextView tv_cyl_chayiliang;
	}
}
