/*
 * Fills each list row with statistics from CostBySupplier entries: net inbound, net delivery,
 * retail and stock quantities, amounts and average prices, plus profit lines. An adapter-wide id
 * set through setId picks one of two layouts that share the same views. With 1 or 2 a row shows a
 * style number, and each profit line has its own cell. Any other value, including the default 0,
 * shows the supplier name and moves the profit lines up one cell. getView inflates item_bysupplier
 * only when there is no recycled view and keeps a ViewHolder in its tag, so later calls only
 * rebind text.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CostBySupplier;

import java.util.ArrayList;

//商品统计
public class CostBySupplierAdapter extends BaseAdapter {
    /**
     * Never null once the constructor has run, because every assignment in this class puts an
     * empty list in place of null, so getCount can call size() directly.
     */
    private ArrayList<CostBySupplier> mList;
    private Activity mContext;
    /**
     * Display mode read by getView on every bind; it stays 0 until setId is called, and 0 selects
     * the supplier-name layout.
     */
    int id;
    //初始化数据
    public void clear() {
        // Swaps in a new empty list without calling notifyDataSetChanged, so the caller must
        // refresh the adapter before the list view reflects it.
        mList = new ArrayList<>();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Takes effect only for rows bound after this call; rows already on screen keep their
        // layout until the adapter is refreshed.
        this.id = id;
    }

    //适配器构造函数
    public CostBySupplierAdapter(final Activity mContext, ArrayList<CostBySupplier> list) {
        this.mContext = mContext;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            // The caller's list is stored itself rather than copied, so changes the caller makes
            // to it appear on the next refresh.
            this.mList = list;
        }
    }

    /**
     * Replaces the data and redraws; passing null empties the list instead of failing.
     */
    public void updateListView(ArrayList<CostBySupplier> list) {
        if (list == null) {
            mList = new ArrayList<>();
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
        if(mList!=null) {
            // Positions at or past the end give null rather than an exception.
            if (position < mList.size())
                return mList.get(position);
            else
                return null;

        }else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids do not stay with an item when the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when the list view offers no recycled row; otherwise the ViewHolder from
        // the tag is reused, so the findViewById lookups run once per row view.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bysupplier, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();

        if(mList!=null){
            if(position<mList.size()){
                // A null entry skips the bind and leaves the view's texts as they were.
                if(mList.get(position)!=null){
                    // These twelve cells are set the same way in both modes; each amount or price
                    // is made a string by appending "" and then passed to
                    // ToolString.getDoubleString.
                    holder.tv_in_num.setText("净进量："+mList.get(position).getStorageNetQuantity());
                    holder.tv_in_amount.setText("净进额："+ ToolString.getDoubleString(mList.get(position).getStorageNetAmount()+""));
                    holder.tv_in_avgamount.setText("进货均价："+ToolString.getDoubleString(mList.get(position).getStoragePrice()+""));
                    holder.tv_in_num2.setText("净发量："+mList.get(position).getDeliveryNetQuantity());
                    holder.tv_in_amount2.setText("净发额："+ ToolString.getDoubleString(mList.get(position).getDeliveryNetAmount()+""));
                    holder.tv_in_avgamount2.setText("发货均价："+ToolString.getDoubleString(mList.get(position).getDeliveryPrice()+""));
                    holder.tv_in_num3.setText("零售量："+mList.get(position).getRetailQuantity());
                    holder.tv_in_amount3.setText("零售额："+ ToolString.getDoubleString(mList.get(position).getRetailAmount()+""));
                    holder.tv_in_avgamount3.setText("零售均价："+ToolString.getDoubleString(mList.get(position).getRetailPrice()+""));
                    holder.tv_in_num4.setText("库存量："+mList.get(position).getStockQuantity());
                    holder.tv_in_amount4.setText("库存成本："+ ToolString.getDoubleString(mList.get(position).getStockAmount()+""));
                    holder.tv_in_avgamount4.setText("零售成本："+ToolString.getDoubleString(mList.get(position).getRetailCostAmount()+""));

                    // id 1 shows the style number with the transactor's real name and id 2 the
                    // style number with a blank name; getCommodity(), and for id 1
                    // getTransactor(), must be non-null here.
                    if(id==1||id==2) {
                        if(id==2){
                            holder.tv_name.setText(mList.get(position).getCommodity().styleNumber);
                            holder.tv_realname.setText("");
                        }else {
                            holder.tv_name.setText(mList.get(position).getCommodity().styleNumber);
                            holder.tv_realname.setText(mList.get(position).getTransactor().realName);
                        }
                        holder.tv_avg_amount.setText("发货均利:" + ToolString.getDoubleString(mList.get(position).getDeliveryAvgProfit() + ""));
                        // Cost price is stock amount divided by stock quantity, e.g. 300 over 4
                        // gives 75; when the quantity is 0 the division is skipped and 0.0 is
                        // shown. The font tag, rendered by Html.fromHtml, colours the figure red.
                        String costPrice = "成本价: <font color=#FF0000>" + ToolString.getDoubleString("" + (mList.get(position).getStockQuantity()!=0? mList.get(position).getStockAmount() / mList.get(position).getStockQuantity() : 0.0)) + "</font>";
                        holder.tv_stockAmount.setText(Html.fromHtml(costPrice));
                        String wholesaleProfit = "发货利润: <font color=#FF0000>" + ToolString.getDoubleString(mList.get(position).getDeliveryProfit() + "") + "</font>";
                        holder.tv_deliveryAmount.setText(Html.fromHtml(wholesaleProfit));
                        String retailProfit = "零售利润: <font color=#FF0000>" + ToolString.getDoubleString(mList.get(position).getRetailProfit() + "") + "</font>";
                        holder.tv_retail.setText(Html.fromHtml(retailProfit));
                        String actualProfit = "总利润: <font color=#FF0000>" + ToolString.getDoubleString(mList.get(position).getProfitAmount() + "") + "</font>";
                        holder.tv_profitAmount.setText(Html.fromHtml(actualProfit));
                    }else{
                        // Any other id names the row after the commodity's supplier, so
                        // getCommodity().getSupplier() must be non-null.
                        holder.tv_name.setText(mList.get(position).getCommodity().getSupplier().getSupplierName());
                        holder.tv_realname.setText("");
                        holder.tv_avg_amount.setText("");
                        // Clears the stock-cost cell set a few lines above, so it stays empty in
                        // this mode.
                        holder.tv_in_avgamount4.setText("");
                        // Here each profit line sits one cell higher than in the id 1/2 branch and
                        // tv_profitAmount is emptied; both branches write every one of these
                        // cells.
                        String wholesaleProfit = "批发利润: <font color=#FF0000>" + ToolString.getDoubleString(mList.get(position).getDeliveryProfit() + "") + "</font>";
                        holder.tv_stockAmount.setText(Html.fromHtml(wholesaleProfit));
                        String retailProfit = "零售利润: <font color=#FF0000>" + ToolString.getDoubleString(mList.get(position).getRetailProfit() + "") + "</font>";
                        holder.tv_deliveryAmount.setText(Html.fromHtml(retailProfit));
                        String actualProfit = "实际利润: <font color=#FF0000>" + ToolString.getDoubleString(mList.get(position).getProfitAmount() + "") + "</font>";
                        holder.tv_retail.setText(Html.fromHtml(actualProfit));
                        holder.tv_profitAmount.setText("");
                    }
                }
            }
        }
        return view;
    }

    /**
     * Holds the nineteen text views of one inflated row so rebinding skips view lookups.
     */
    public class ViewHolder {
        public View rootView;
        private TextView tv_name;
        private TextView tv_realname;
        private TextView tv_avg_amount;
        private TextView tv_in_num;
        private TextView tv_in_amount;
        private TextView tv_in_avgamount;
        private TextView tv_in_num2;
        private TextView tv_in_amount2;
        private TextView tv_in_avgamount2;
        private TextView tv_in_num3;
        private TextView tv_in_amount3;
        private TextView tv_in_avgamount3;
        private TextView tv_in_num4;
        private TextView tv_in_amount4;
        private TextView tv_in_avgamount4;
        private TextView tv_stockAmount;
        private TextView tv_deliveryAmount;
        private TextView tv_retail;
        private TextView tv_profitAmount;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_name = rootView.findViewById(R.id.tv_name);
            this.tv_realname = rootView.findViewById(R.id.tv_realname);
            this.tv_avg_amount = rootView.findViewById(R.id.tv_avg_amount);
            this.tv_in_num = rootView.findViewById(R.id.tv_in_num);
            this.tv_in_amount = rootView.findViewById(R.id.tv_in_amount);
            this.tv_in_avgamount = rootView.findViewById(R.id.tv_in_avgamount);
            this.tv_in_num2 = rootView.findViewById(R.id.tv_in_num2);
            this.tv_in_amount2 = rootView.findViewById(R.id.tv_in_amount2);
            this.tv_in_avgamount2 = rootView.findViewById(R.id.tv_in_avgamount2);
            this.tv_in_num3 = rootView.findViewById(R.id.tv_in_num3);
            this.tv_in_amount3 = rootView.findViewById(R.id.tv_in_amount3);
            this.tv_in_avgamount3 = rootView.findViewById(R.id.tv_in_avgamount3);
            this.tv_in_num4 = rootView.findViewById(R.id.tv_in_num4);
            this.tv_in_amount4 = rootView.findViewById(R.id.tv_in_amount4);
            this.tv_in_avgamount4 = rootView.findViewById(R.id.tv_in_avgamount4);
            this.tv_stockAmount = rootView.findViewById(R.id.tv_stockAmount);
            this.tv_deliveryAmount = rootView.findViewById(R.id.tv_deliveryAmount);
            this.tv_retail = rootView.findViewById(R.id.tv_retail);
            this.tv_profitAmount = rootView.findViewById(R.id.tv_profitAmount);
        }
    }
}
