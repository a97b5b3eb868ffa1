/*
 * Shows aggregated totals rows, each with quantity, amount, real amount and tag amount under a
 * name. Which field supplies the name depends on the style id fixed at construction. The list is
 * swapped through updateListView, which turns null into an empty list. getView reuses rows through
 * a ViewHolder stored in each view's tag.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

public class ShopVipTotalsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Picks the field each row's name comes from: 1 shop name, 2 color name, 3 style name, 4
     * transactorName, 5 commodityName.
     */
    private int mStyleId;

    private ArrayList<TotalEntity> mList;

    public ShopVipTotalsAdapter(Context mContext, ArrayList<TotalEntity> mList, int mStyleId) {
        this.mContext = mContext;
        this.mStyleId = mStyleId;
        if (mList == null) {
            this.mList = new ArrayList<TotalEntity>();
        } else {
            this.mList = mList;
        }
    }

    public void updateListView(ArrayList<TotalEntity> mList) {
        if (mList == null) {
            this.mList = new ArrayList<TotalEntity>();
        } else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null for any position at or past the end instead of throwing.
        if (mList == null || arg0 >= mList.size()) {
            return null;
        } else {
            return mList.get(arg0);
        }
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // The first use of a row inflates item_shopviptotal and stores its five looked-up text
        // views in the tag; on reuse they are read back from there.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_shopviptotal, arg2, false);

            holder.tv_quantity = (TextView) convertView.findViewById(R.id.tv_quantity);
            holder.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.tv_realAmount = (TextView) convertView.findViewById(R.id.tv_realAmount);
            holder.tv_tagamount = (TextView) convertView.findViewById(R.id.tv_tagamount);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            TotalEntity totalEntity = mList.get(position);
            // A style id outside 1 to 5 leaves tv_name untouched, so a recycled row keeps its
            // previous name. Appending "" writes a null name as the text "null".
            if (mStyleId == 1) {
                holder.tv_name.setText(totalEntity.getShopName() + "");
            } else if (mStyleId == 2) {
                holder.tv_name.setText(totalEntity.getColorName() + "");

            } else if (mStyleId == 3) {
                holder.tv_name.setText(totalEntity.getStyleName() + "");

            } else if (mStyleId == 4) {
                holder.tv_name.setText(totalEntity.transactorName + "");

            } else if (mStyleId == 5) {
                holder.tv_name.setText(totalEntity.commodityName + "");
            }
            holder.tv_quantity.setText(totalEntity.getQuantity() + "");
            // Amount and tag amount come as strings and are parsed before formatting, so a null or
            // non-numeric value throws from Double.parseDouble. Real amount goes to
            // ToolString.getDouble without parsing.
            holder.tv_amount.setText(ToolString.getDouble(Double.parseDouble(totalEntity.getAmount())));
            holder.tv_realAmount.setText(ToolString.getDouble(totalEntity.getRealAmount()));
            holder.tv_tagamount.setText(ToolString.getDouble(Double.parseDouble(totalEntity.getTagAmount())));
        }


        return convertView;
    }

    /**
     * Plain field bag filled in getView right after inflation, so every field is set before any
     * binding.
     */
    public class ViewHolder {
        public TextView tv_quantity, tv_amount, tv_realAmount, tv_tagamount, tv_name;
    }

}
