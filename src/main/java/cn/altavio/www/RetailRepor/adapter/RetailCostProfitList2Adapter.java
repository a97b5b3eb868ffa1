/*
 * Binds a list of RetailCostProfitList records to rows of the item_retailcostprofit2 layout,
 * showing quantities, amounts and profit under one name column chosen by type. The constructor,
 * clear and updateListView each replace the list wholesale and use an empty list in place of null,
 * so getCount can call size without a check. getView inflates a row once, keeps its TextViews in a
 * ViewHolder stored as the view tag, and rebinds them on every call. setType does not trigger a
 * redraw, so it takes effect only on the next binding.
 */
package cn.altavio.www.RetailRepor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.RetailCostProfitList;

import java.util.ArrayList;

public class RetailCostProfitList2Adapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<RetailCostProfitList> mList;
    /**
     * Selects the name column: 2 (the default) shows shopName, 3 shows supplierName, and any other
     * value shows transactorName; only 4 also fills the second name line with shopName.
     */
    int type = 2;

    /**
     * Swaps in a new empty list but does not call notifyDataSetChanged, so the view is not told to
     * redraw.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up on the
     * next redraw; null becomes an empty list.
     */
    public RetailCostProfitList2Adapter(Activity context, ArrayList<RetailCostProfitList> mList) {
        mContext = context;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces the list, using an empty list for null, then calls notifyDataSetChanged so visible
     * rows are rebound.
     */
    public void updateListView(ArrayList<RetailCostProfitList> mList, int storePosition) {
        if (mList == null) {
            this.mList = new ArrayList<>();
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
    public Object getItem(int position) {
        // Returns null for a position at or past the end instead of throwing.
        if (mList == null || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // On first use of a row, the layout is inflated with attachToRoot false because the
        // AdapterView adds the row itself, and the holder goes into the tag so recycled rows skip
        // findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_retailcostprofit2, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // When the bean is missing, the recycled row is returned without rebinding and still shows
        // whatever it last held.
        if (mList == null || position >= mList.size() || mList.get(position) == null) {
            return convertView;
        }
        RetailCostProfitList bean = mList.get(position);

        String name = "";
        // Example: with type 3 and supplierName "A", the first line shows "A"; appending "" turns
        // the field into a String, so a null field shows as the text null.
        if (type == 2) {
            name = bean.shopName + "";
        } else if (type == 3) {
            name = bean.supplierName + "";
        } else {
            name = bean.transactorName + "";
        }

        viewHolder.tv_name.setText(name);
        // Set to empty for types other than 4, because a recycled row may still hold a shop name
        // from an earlier type 4 binding.
        viewHolder.tv_name2.setText(type == 4 ? bean.shopName : "");
        viewHolder.tv_deliveryQuantity.setText(bean.shopQuantity + "");
        // Amounts, rates, cost and profit are passed through ToolString.getDouble before display,
        // while the three quantities are shown as they are.
        viewHolder.tv_deliveryAmount.setText(ToolString.getDouble(bean.amount) + "");
        viewHolder.tv_salerecedeQuantity.setText(bean.returnQuantity + "");
        viewHolder.tv_deliveryNetQuantity.setText(bean.quantity + "");
        viewHolder.tv_salerecedeAmount.setText(ToolString.getDouble(bean.conTicketRate) + "");
        viewHolder.tv_deliveryNetAmount.setText(ToolString.getDouble(bean.vipAmountRate) + "");
        viewHolder.tv_deliveryNetCostAmount.setText(ToolString.getDouble(bean.costAmount) + "");
        viewHolder.tv_deliveryNetProfit.setText(ToolString.getDouble(bean.profitLoss) + "");

        return convertView;
    }

    private class ViewHolder {

        private TextView tv_name;
        private TextView tv_name2;
        private TextView tv_deliveryQuantity;
        private TextView tv_deliveryAmount;
        private TextView tv_salerecedeQuantity;
        private TextView tv_salerecedeAmount;
        private TextView tv_deliveryNetQuantity;
        private TextView tv_deliveryNetAmount;
        private TextView tv_deliveryNetCostAmount;
        private TextView tv_deliveryNetProfit;

        ViewHolder(View v) {
            tv_name2 = (TextView) v.findViewById(R.id.tv_name2);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_deliveryQuantity = (TextView) v.findViewById(R.id.tv_deliveryQuantity);
            tv_deliveryAmount = (TextView) v.findViewById(R.id.tv_deliveryAmount);
            tv_salerecedeQuantity = (TextView) v.findViewById(R.id.tv_salerecedeQuantity);
            tv_salerecedeAmount = (TextView) v.findViewById(R.id.tv_salerecedeAmount);
            tv_deliveryNetQuantity = (TextView) v.findViewById(R.id.tv_deliveryNetQuantity);
            tv_deliveryNetAmount = (TextView) v.findViewById(R.id.tv_deliveryNetAmount);
            tv_deliveryNetCostAmount = (TextView) v.findViewById(R.id.tv_deliveryNetCostAmount);
            tv_deliveryNetProfit = (TextView) v.findViewById(R.id.tv_deliveryNetProfit);

        }
    }


}
