/*
 * Renders the per-color entries of one query record, with each row showing discount, unit price,
 * color name, color quantity and a size breakdown. Sizes and their quantities are joined into an
 * HTML string with red quantities and rendered through Html.fromHtml. The color block is hidden
 * for entries whose color name is null or the literal "发片null". updateListView swaps the data and
 * redraws, and a null list becomes empty.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.InventoryData;

import java.util.ArrayList;

/*显示 唯一码查询结果 明细数据 适配器*/
public class OnlyCodeSearchitemAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<InventoryData> mList;

	/**
	 * getView reassigns this from the inflated or recycled view before any use, so it carries
	 * nothing from one row to the next.
	 */
	ViewHolder viewHolder = null;

    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A null list becomes an empty one, so getCount is safe to call; a non-null list is kept by
     * reference.
     */
    public OnlyCodeSearchitemAdapter(Context context, ArrayList<InventoryData> list) {
		mContext = context;
		if (list == null) {
			mList = new ArrayList<InventoryData>();
		} else {
			mList = list;
		}
	}

    public void updateListView(ArrayList<InventoryData> list){
        if (list == null) {
            mList = new ArrayList<InventoryData>();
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
		// Positions at or past the end yield null instead of throwing.
		if (mList == null||position>=mList.size()) return null;
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // attachToRoot is false so the list view attaches the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_search_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

		if (mList == null||position>=mList.size()) return convertView;

            // A null entry returns the row without setting any of its text.
            if (mList.get(position) == null) return convertView;

            InventoryData inventoryData = mList.get(position);

			String leibieName = inventoryData.inventoryName;
			String leibieNum = inventoryData.colorName;

		/*显示类别 名称 如果一样只显示一个，不一样就显示全部*/
            viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);
			// Compares this entry's inventoryName with the previous entry's, so within a run of
			// identical names only the first row would show the header.
			if (position > 0&&mList.size()>position) {
				if (leibieName.equals(mList.get(position - 1).inventoryName)) {
                    viewHolder.ll_inventory_storage.setVisibility(View.GONE);
				} else {
                    viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);
				}
			}

            viewHolder.v_inventory_storage2line.setVisibility(View.VISIBLE);

		/*拼接各尺码及其数量*/
			String Caizi = "";
    	//循环，遍历尺码的数量。0为第一个  。
			for (int i = 0; i < inventoryData.mColorssizes.size(); i++) {
				int Caizinum = inventoryData.mColorssizes.get(i).getQuantity();
				if (i == 0) {
					 Caizi = inventoryData.mColorssizes.get(i).getSizeName() + ": <font color=#FF0000>"+Caizinum+"</font>";
				} else {
					 Caizi +=  " , "+inventoryData.mColorssizes.get(i).getSizeName() + ": <font color=#FF0000>"+Caizinum+"</font>";
				}
			}
            viewHolder.ll_inventory_storage.setVisibility(View.GONE);
            // The color block is hidden when colorName is null or equals the literal "发片null"; any
            // other value, including an empty string, shows it.
            if (leibieNum==null||leibieNum.equals("发片null")){
                viewHolder.ll_inventory_goods_color.setVisibility(View.GONE);
            }else {
                viewHolder.ll_inventory_goods_color.setVisibility(View.VISIBLE);
            }
            viewHolder.ll_inventory_storage2.setVisibility(View.VISIBLE);
            viewHolder.tv_inventory_storage_qimo.setVisibility(View.VISIBLE);
            // These setters run on every bound row, so recycled views show the current entry's
            // discount, price, color and quantities.
            viewHolder.tv_inventory_storage_zhe.setText("折扣："+inventoryData.zhe);
            viewHolder.tv_inventory_storage_price.setText("单价："+inventoryData.price);
            viewHolder.tv_inventory_storage_qimo.setText("");
            viewHolder.tv_inventory_goods_color.setText("" + inventoryData.colorName);
            // Html.fromHtml parses the font tags so each quantity is drawn in red.
            viewHolder.tv_inventory_goods_sizes.setText(Html.fromHtml(Caizi));
            viewHolder.tv_inventory_goods_color_num.setText(""+inventoryData.colorNum);

		return convertView;
	}




	/**
	 * Static holder that caches the child views of one inflated row, so lookups run once per
	 * inflation.
	 */
	public static class ViewHolder {

		public View rootView;
		public TextView tv_inventory_storage_name;
		public TextView tv_inventory_storage_num;
		public LinearLayout ll_inventory_storage;

		public TextView tv_inventory_goods_color;
		public TextView tv_inventory_goods_sizes;
		public TextView tv_inventory_goods_color_num;

        TextView tv_inventory_storage_zhe;
        TextView tv_inventory_storage_price;
        LinearLayout ll_inventory_storage2;

        public LinearLayout ll_inventory_goods_color;
        TextView tv_inventory_storage_qimo;
        View v_inventory_storage2line;

		public ViewHolder(View rootView) {
			this.rootView = rootView;
			this.tv_inventory_storage_name = (TextView) rootView.findViewById(R.id.tv_inventory_storage_name);
			this.tv_inventory_storage_num = (TextView) rootView.findViewById(R.id.tv_inventory_storage_num);
			this.ll_inventory_storage = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage);
			this.tv_inventory_goods_color = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color);
			this.tv_inventory_goods_sizes = (TextView) rootView.findViewById(R.id.tv_inventory_goods_sizes);
			this.tv_inventory_goods_color_num = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color_num);

			this.tv_inventory_storage_zhe = (TextView) rootView.findViewById(R.id.tv_inventory_storage_zhe);
			this.tv_inventory_storage_price = (TextView) rootView.findViewById(R.id.tv_inventory_storage_price);
			this.ll_inventory_storage2 = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage2);

			this.ll_inventory_goods_color = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods_color);
			this.tv_inventory_storage_qimo = (TextView) rootView.findViewById(R.id.tv_inventory_storage_qimo);


            this.v_inventory_storage2line = (View) rootView.findViewById(R.id.v_inventory_storage2line);


		}
	}
}
