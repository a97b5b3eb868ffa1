/*
 * Lists stock cost rows: each CostByStock gives a style number, a warehouse, a quantity and four
 * money values. These are the cost price, tag price, total amount and total tag amount, each
 * passed as a string through ToolString.getDoubleString. The list is kept by reference, replaced
 * by updateListView, and row views are recycled through a tag holding a ViewHolder.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CostByStock;

import java.util.ArrayList;

//按库存查成本
public class CostByStockAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<CostByStock> mList;

    /**
     * Only replaces the backing list with an empty one. Rows on screen change after the next
     * notify, for example from updateListView.
     */
    public void clear(){
        mList = new ArrayList<>();
    }

    /**
     * A null list is replaced by an empty one, so getCount and getView can rely on mList being
     * set.
     */
    public CostByStockAdapter(Activity context, ArrayList<CostByStock> list) {
        this.mContext = context;
        if (list == null) {
            mList = new ArrayList<CostByStock>();
        } else {
            mList = list;
        }
    }

    /**
     * A null argument clears the rows; otherwise the given list itself is shown and the view is
     * told to rebind.
     */
    public void updateListView(ArrayList<CostByStock> list) {
        if (list == null) {
            mList = new ArrayList<CostByStock>();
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
        // Positions past the end yield null instead of an exception.
        if ((null == mList) || (position >= mList.size())) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the id, so ids do not follow an item across updates.
        return position;
    }

    private class ViewHolder {

        private TextView textViewStyleNumber, textViewWareHourse, textViewNumber, textViewAmount, textViewTagAmount, textViewAllAmount, textViewAllTagAmount;

        ViewHolder(View convertView) {
            textViewStyleNumber = (TextView) convertView.findViewById(R.id.textview1_stylenumber_cost_by_stock_item);
            textViewWareHourse = (TextView) convertView.findViewById(R.id.textview2_warehourse_cost_by_stock_item);
            textViewNumber = (TextView) convertView.findViewById(R.id.textview3_number_cost_by_stock_item);
            textViewAmount = (TextView) convertView.findViewById(R.id.textview4_amount_cost_by_stock_item);
            textViewTagAmount = (TextView) convertView.findViewById(R.id.textview5_tag_cost_by_stock_item);
            textViewAllAmount = (TextView) convertView.findViewById(R.id.textview6_amount_cost_by_stock_item);
            textViewAllTagAmount = (TextView) convertView.findViewById(R.id.textview7_tagamount_cost_by_stock_item);
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View convertView = view;
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bycost, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Rows whose entry is null or out of range are left with the recycled view's previous
        // texts.
        if ((null != mList) && (position < mList.size()) && (mList.get(position) != null)) {
            // Each getter chain assumes the commodity and warehouse objects are present on the
            // entry.
            viewHolder.textViewStyleNumber.setText(mList.get(position).getCommodity().getStyleNumber());
            viewHolder.textViewWareHourse.setText(mList.get(position).getWarehouse().getWarehouseName());
            viewHolder.textViewNumber.setText("库存量：" + mList.get(position).getQuantity());
            // Each number is first turned into a string by string concatenation and then formatted
            // by ToolString.getDoubleString before a label such as "成本价：" is added.
            viewHolder.textViewAmount.setText("成本价：" + ToolString.getDoubleString(mList.get(position).getPrice() + ""));
            viewHolder.textViewTagAmount.setText("吊牌价：" + ToolString.getDoubleString(mList.get(position).getTagPrice() + ""));
            // The two total columns carry no label, unlike the unit prices and quantity above
            // them.
            viewHolder.textViewAllAmount.setText(ToolString.getDoubleString(mList.get(position).getAmount() + ""));
            viewHolder.textViewAllTagAmount.setText(ToolString.getDoubleString(mList.get(position).getTagAmount() + ""));
        }
        return convertView;
    }
}
