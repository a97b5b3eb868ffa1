/*
 * Feeds a list of summary rows grouped by one dimension, such as store, color or date, chosen by
 * the styleId given at construction. getView picks the name column's field from that id, and every
 * style shows the same number columns: quantity, amount, cost amount and tag amount. The cost
 * column is masked as *** unless the user has cost permission.
 */
package cn.altavio.www.SaleNewReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

/**
 * describe：仓库，颜色汇总
 */

public class RetailDetailTotalsAdapter extends BaseAdapter {
    private ArrayList<TotalEntity> mList;
    private Context mContext;
    /**
     * Fixed for the adapter's lifetime. Styles 7 and 8 both show the category name, and a value
     * outside 1 to 10 sets no name, leaving a recycled row's old text.
     */
    private int mStyleId;

    public RetailDetailTotalsAdapter(Context mContext, ArrayList<TotalEntity> list, int styleId) {
        this.mContext = mContext;
        this.mStyleId = styleId;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }

    }

    /**
     * A null list becomes an empty one, so getCount never sees null.
     */
    public void updateListView(ArrayList<TotalEntity> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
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
        // The holder is filled here rather than in a constructor, and the views are looked up only
        // when a new layout is inflated.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopviptotal, parent, false);
            holder.tv_quantity = (TextView)convertView.findViewById(R.id.tv_quantity);
            holder.tv_amount = (TextView)convertView.findViewById(R.id.tv_amount);
            holder.tv_realAmount = (TextView)convertView.findViewById(R.id.tv_realAmount);
            holder.tv_tagamount=(TextView)convertView.findViewById(R.id.tv_tagamount);
            holder.tv_name = (TextView)convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && position < mList.size() && mList.get(position) != null) {
            // The chain of ifs that follows selects the name field by mStyleId. Dates go through
            // ToolDateTime, and the other fields are set as they come, some prefixed with "" so
            // that a null prints as "null".
            TotalEntity entity = mList.get(position);

            /**
             * 1：门店 2：颜色 3：日期 4：供应商 5：品牌 6：年份季节 7：大类 8：小类 9：波段 10：款号
             */
            if (mStyleId == 1)
                holder.tv_name.setText("" + entity.getWarehouseName());
            else if (mStyleId == 2)
                holder.tv_name.setText("" + entity.getColorName());
            else if (mStyleId == 3)
                holder.tv_name.setText(ToolDateTime.getDateString(entity.getDate()));
            else if (mStyleId == 4)
                holder.tv_name.setText("" + entity.getSupplierName());
            else if (mStyleId == 5)
                holder.tv_name.setText("" + entity.getBrandName());
            else if (mStyleId == 6)
                holder.tv_name.setText(entity.getYearSeason());
            else if (mStyleId == 7)
                holder.tv_name.setText(entity.getCategoryName());
            else if (mStyleId == 8)
                holder.tv_name.setText(entity.getCategoryName());
            else if (mStyleId == 9)
                holder.tv_name.setText("" + entity.getBatchName());
            else if (mStyleId == 10)
                holder.tv_name.setText(entity.getStyleName());

            holder.tv_quantity.setText("" + entity.getQuantity());
            // Amount and tag amount come as strings and are parsed with Double.parseDouble, so a
            // null or non-numeric value throws here.
            holder.tv_amount.setText(ToolString.getDouble(Double.parseDouble(entity.getAmount())));
            boolean hasCostManage = PermisstionsUtils.getInstance(mContext).hasCostManage();

            // Cost amount is read straight from the field rather than parsed, and is shown only
            // with cost permission.
            holder.tv_realAmount.setText(hasCostManage?ToolString.getDouble(entity.costAmount):"***");
            holder.tv_tagamount.setText(ToolString.getDouble(Double.parseDouble(entity.getTagAmount())));

        }
        return convertView;
    }

    /**
     * Plain container for the row's views, stored in the view's tag.
     */
    public class ViewHolder {
        public TextView tv_name, tv_quantity, tv_amount, tv_realAmount, tv_tagamount;
    }
}
