/*
 * Shows a list of type names in which one row, chosen by setSelectIndex, is drawn with white text
 * on a blue background and an arrow that points up when isUp is 0 and down otherwise. Every other
 * row gets grey text on white with a down arrow. getView reads selectIndex and isUp on every bind,
 * so callers set them and then refresh through updateListView or notifyDataSetChanged.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.PopEntity;

import java.util.ArrayList;

public class InventoryTypesAdapter extends BaseAdapter {
	private ArrayList<PopEntity> mList;
	private Context mContext;
	private LayoutInflater mInflater;
	Bitmap iconBitmap;
	/**
	 * -1 matches no position, so no row is highlighted until setSelectIndex is called.
	 */
	private int selectIndex = -1;
	/**
	 * Only zero versus non-zero matters here: 0 gives the selected row an up arrow.
	 */
	private int isUp=0;
	public InventoryTypesAdapter(Context context, ArrayList<PopEntity> list) {
		mContext = context;
		if (list == null) {
			mList = new ArrayList<PopEntity>();
		} else {
			mList = list;
		}
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void updateListView(ArrayList<PopEntity> list) {
		if (list == null) {
			mList = new ArrayList<PopEntity>();
		} else {
			mList = list;
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		if (mList != null && position < mList.size()) {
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
		// The item is read before any bounds check, so getView expects a position inside mList.
		PopEntity entity = mList.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_inventory_search_type, null);
			holder.tv_inventory_typename = (TextView) convertView.findViewById(R.id.tv_inventory_typename);
			holder.ll_inventory_type_item = (LinearLayout) convertView.findViewById(R.id.ll_inventory_type_item);
			holder.tv_inventory_arrow = (ImageView)convertView.findViewById(R.id.tv_inventory_arrow);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_inventory_typename.setText(entity.title + "");
		// Both branches set text colour, background and arrow, so a reused row never keeps the
		// look of the position it showed before.
		if (position == selectIndex) {
			holder.tv_inventory_typename.setTextColor(Color.parseColor("#ffffff"));
			holder.ll_inventory_type_item.setBackgroundColor(Color.parseColor("#377DEE"));
			if(isUp==0){
				holder.tv_inventory_arrow.setImageResource(R.drawable.ic_color_num_upw_arrow);
			}else {
				holder.tv_inventory_arrow.setImageResource(R.drawable.ic_color_num_down_arrow);
			}

		} else {
			holder.tv_inventory_arrow.setImageResource(R.drawable.ic_color_num_down_arrow);
			holder.tv_inventory_typename.setTextColor(Color.parseColor("#696969"));
			holder.ll_inventory_type_item.setBackgroundColor(Color.parseColor("#ffffff"));
		}


		return convertView;
	}

	private static class ViewHolder {
		private TextView tv_inventory_typename;
		private LinearLayout ll_inventory_type_item;
		private ImageView tv_inventory_arrow;
	}

	/**
	 * Does not notify; the new highlight appears on the next redraw.
	 */
	public void setSelectIndex(int i) {
		selectIndex = i;
	}

	public int getIsUp() {
		return isUp;
	}

	public void setIsUp(int isUp) {
		this.isUp = isUp;
	}
}
