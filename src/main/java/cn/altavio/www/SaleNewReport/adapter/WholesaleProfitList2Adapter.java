/*
 * Feeds a list view with one row per WholesaleProfitList record, inflating item_wholsesaleprofit2
 * and keeping the row's TextViews in a ViewHolder stored as the view's tag, so a recycled row
 * skips the findViewById lookups. The constructor, clear and updateListView each replace the list
 * reference, and a null list becomes an empty one, so getCount never sees null. The type field
 * chooses which party name fills the first column. Quantities are shown as they are, and amounts
 * go through ToolString.getDouble first.
 */
package cn.altavio.www.SaleNewReport.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.WholesaleProfitList;

import java.util.ArrayList;

/**
 * 批发利润序列
 */
public class WholesaleProfitList2Adapter extends BaseAdapter {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Activity mContext;
    /**
     * Holds the caller's list by reference, not a copy, so edits to that list show after the next
     * notifyDataSetChanged.
     */
    private ArrayList<WholesaleProfitList> mList;
    /**
     * Starts at 2, so rows show the customer name unless setType is called before drawing.
     */
    int type=2;

    /**
     * Drops the reference without calling notifyDataSetChanged, so rows already on screen stay
     * until the next refresh, though getCount returns 0 at once; the caller's old list is left
     * untouched.
     */
    public void clear() {
        mList = new ArrayList<WholesaleProfitList>();
    }

    public WholesaleProfitList2Adapter(Activity context, ArrayList<WholesaleProfitList> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<WholesaleProfitList>();
        } else {
            mList = list;
        }
    }
    /**
     * Does not refresh the list, so it takes effect only when rows are next bound, for example
     * after updateListView.
     */
    public void setType(int type){
        this.type=type;
    }
    /**
     * Swaps in the new rows, or an empty list for null, and then asks the view to redraw.
     */
    public void updateListView(ArrayList<WholesaleProfitList> list, int id) {
        if (list == null) {
            mList = new ArrayList<WholesaleProfitList>();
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
    public Object getItem(int index) {
        // An index at or past the end gives null instead of an exception.
        if (mList == null || index >= mList.size()) {
            return null;
        } else {
            return mList.get(index);
        }
    }

    @Override
    public long getItemId(int index) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return index;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_wholsesaleprofit2, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // If this check fails, a recycled row is returned still showing the texts it was last
        // bound with.
        if (mList != null && position < mList.size()
                && mList.get(position) != null) {
            WholesaleProfitList list = mList.get(position);

            // The "" + prefix turns each value into a String so setText treats it as text; a null
            // value shows as the text "null".
            holder.tv_deliveryQuantity.setText("" + list.getDeliveryQuantity());
            // type 2: customer, type 3: supplier, otherwise: transactor
            holder.tv_name.setText(type==2?list.getCustomerName()+"":(type!=3?list.getTransactorName()+"":list.getSupplierName()+""));
            holder.tv_deliveryAmount.setText("" + ToolString.getDouble(list.getDeliveryAmount()));
            holder.tv_salerecedeQuantity.setText("" + list.getSalerecedeQuantity());
            holder.tv_salerecedeAmount.setText("" + ToolString.getDouble(list.getSalerecedeAmount()));
            holder.tv_deliveryNetQuantity.setText("" + list.getDeliveryNetQuantity());
            holder.tv_deliveryNetAmount.setText("" + ToolString.getDouble(list.getDeliveryNetAmount()));
            holder.tv_deliveryNetCostAmount.setText("" + ToolString.getDouble(list.netCostAmount));
            holder.tv_deliveryNetProfit.setText("" + ToolString.getDouble(list.netProfit));
            holder.tv_netQuantity.setText(""+list.netQuantity);
            holder.tv_netAmount.setText(""+ToolString.getDouble(list.netAmount));
            holder.tv_inshopQuantity.setText(""+list.inshopQuantity);
            holder.tv_inshopAmount.setText(""+ToolString.getDouble(list.inshopAmount));
            holder.tv_outshopQuantity.setText(""+list.outshopQuantity);
            holder.tv_outshopAmount.setText(""+ToolString.getDouble(list.outshopAmount));
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_name,tv_deliveryQuantity,tv_deliveryAmount,
        tv_salerecedeQuantity,tv_salerecedeAmount,tv_deliveryNetQuantity,tv_deliveryNetAmount,
        tv_deliveryNetCostAmount,tv_deliveryNetProfit,tv_outshopQuantity,tv_outshopAmount,
        tv_inshopQuantity,tv_inshopAmount,tv_netQuantity,tv_netAmount;

        ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_deliveryQuantity = (TextView) view.findViewById(R.id.tv_deliveryQuantity);
            tv_deliveryAmount = (TextView) view.findViewById(R.id.tv_deliveryAmount);
            tv_salerecedeQuantity = (TextView) view.findViewById(R.id.tv_salerecedeQuantity);
            tv_salerecedeAmount = (TextView) view.findViewById(R.id.tv_salerecedeAmount);
            tv_deliveryNetQuantity = (TextView) view.findViewById(R.id.tv_deliveryNetQuantity);
            tv_deliveryNetAmount = (TextView) view.findViewById(R.id.tv_deliveryNetAmount);
            tv_deliveryNetCostAmount = (TextView) view.findViewById(R.id.tv_deliveryNetCostAmount);
            // These lookups have no cast and rely on the generic return type of findViewById.
            tv_deliveryNetProfit=view.findViewById(R.id.tv_deliveryNetProfit);
            tv_outshopQuantity=view.findViewById(R.id.tv_outshopQuantity);
            tv_outshopAmount=view.findViewById(R.id.tv_outshopAmount);
            tv_inshopQuantity=(TextView)view.findViewById(R.id.tv_inshopQuantity);
            tv_inshopAmount=(TextView)view.findViewById(R.id.tv_inshopAmount);
            tv_netQuantity=(TextView)view.findViewById(R.id.tv_netQuantity);
            tv_netAmount=(TextView)view.findViewById(R.id.tv_netAmount);
        }
    }
}
