/*
 * Shows one row per supplier with three groups of figures: storage, buy-recede and net storage,
 * each as quantity, amount and tag amount. The list arrives through the constructor or
 * updateListView, and both turn null into an empty list so getCount never reads null. getView
 * recycles rows through a ViewHolder and fills every text view from one NetBuySupplierResponse.
 * Amounts go through ToolString.getDouble, while quantities are shown as plain text. The id field
 * is only stored and returned through its accessors.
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
import cn.altavio.www.view.modle.NetBuySupplierResponse;

import java.util.ArrayList;

public class NetBuySupplierListAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<NetBuySupplierResponse> mList;
    /**
     * Defaults to 0, and within this adapter only getId reads it.
     */
    int  id = 0;

    public NetBuySupplierListAdapter(Activity mContext, ArrayList<NetBuySupplierResponse> mList) {
        this.mContext = mContext;
        // A null list is swapped for an empty one so getCount returns 0 instead of throwing.
        if(mList==null){
            this.mList = new ArrayList<NetBuySupplierResponse>();
        }else{
            this.mList = mList;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void clear(){
        // Points the adapter at a new empty list instead of clearing the old one, so a list the
        // caller passed in keeps its items. No refresh is requested here.
        mList = new ArrayList<NetBuySupplierResponse>();

    }
    //更新数据，更新完之后刷新listView
    public void updateListView(ArrayList<NetBuySupplierResponse> mList) {
        // Keeps the passed list itself rather than a copy, then redraws. Passing null shows no
        // rows.
        if(mList==null){
            this.mList = new ArrayList<NetBuySupplierResponse>();
        }else{
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // An index at or past the end returns null rather than throwing.
        if(mList!=null && i<mList.size()){
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates and caches the lookups only when no recycled row is offered. Otherwise the
        // holder saved in the tag is reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_netstoragebysupplierlist, viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        NetBuySupplierResponse storageOrder =mList.get(i);
        if (storageOrder!=null) {

            // Prefixing with an empty string turns each value into its text form so setText
            // receives a String. For example, a null name appears as "null".
            String SupplierName="" + storageOrder.getSupplierName();
            // The category name is wrapped in parentheses, so a category A shows as "(A)".
            String StyleNumber="(" + storageOrder.getSupplierCategoryName() + ")";
            String StorageQuantity = ""+storageOrder.getStorageQuantity();
            // Only the amount fields pass through ToolString.getDouble to get their display
            // strings, and quantities do not.
            String StorageAmount = ToolString.getDouble(storageOrder.getStorageAmount());
            String StorageTagAmount = ToolString.getDouble(storageOrder.getStorageTagAmount());

            String BuyrecedeQuantity = ""+storageOrder.getBuyrecedeQuantity();
            String BuyrecedeAmount = ToolString.getDouble(storageOrder.getBuyrecedeAmount());
            String BuyrecedeTagAmount = ToolString.getDouble(storageOrder.getBuyrecedeTagAmount());

            String StorageNetQuantity = ""+storageOrder.getStorageNetQuantity();
            String StorageNetAmount = ToolString.getDouble(storageOrder.getStorageNetAmount());
            String StorageNetTagAmount = ToolString.getDouble(storageOrder.getStorageNetTagAmount());

            holder.tv_netbuysupplierlist_supplername.setText(SupplierName);
            holder.tv_netbuysupplierlist_supplerstyle.setText(StyleNumber);

            // Each group fills three views in the same order: quantity, amount, tag amount.
            holder.tv_netbuysupplierlist_rukuliang.setText(StorageQuantity);
            holder.tv_netbuysupplierlist_rukue.setText(StorageAmount);
            holder.tv_netbuysupplierlist_rukudiaopaie.setText(StorageTagAmount);

            holder.tv_netbuysupplierlist_tuichangliang.setText(BuyrecedeQuantity);
            holder.tv_netbuysupplierlist_tuichange.setText(BuyrecedeAmount);
            holder.tv_netbuysupplierlist_tuichangdiaopaie.setText(BuyrecedeTagAmount);

            holder.tv_netbuysupplierlist_jingjinliang.setText(StorageNetQuantity);
            holder.tv_netbuysupplierlist_jingjine.setText(StorageNetAmount);
            holder.tv_netbuysupplierlist_jingjindiaopaie.setText(StorageNetTagAmount);

        }

        return view;
    }


    /**
     * Caches the eleven text views of one row so findViewById runs once per inflated view.
     */
    private class ViewHolder {
        private TextView
                tv_netbuysupplierlist_supplername,tv_netbuysupplierlist_supplerstyle,
                tv_netbuysupplierlist_rukuliang,tv_netbuysupplierlist_rukue,tv_netbuysupplierlist_rukudiaopaie,
                tv_netbuysupplierlist_tuichangliang,tv_netbuysupplierlist_tuichange,tv_netbuysupplierlist_tuichangdiaopaie,
                tv_netbuysupplierlist_jingjinliang,tv_netbuysupplierlist_jingjine,tv_netbuysupplierlist_jingjindiaopaie;

        private ViewHolder(View view) {
            tv_netbuysupplierlist_supplername=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_supplername);
            tv_netbuysupplierlist_supplerstyle=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_supplerstyle);
            tv_netbuysupplierlist_rukuliang=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_rukuliang);
            tv_netbuysupplierlist_rukue=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_rukue);
            tv_netbuysupplierlist_rukudiaopaie=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_rukudiaopaie);
            tv_netbuysupplierlist_tuichangliang=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_tuichangliang);
            tv_netbuysupplierlist_tuichange=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_tuichange);
            tv_netbuysupplierlist_tuichangdiaopaie=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_tuichangdiaopaie);
            tv_netbuysupplierlist_jingjinliang=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_jingjinliang);
            tv_netbuysupplierlist_jingjine=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_jingjine);
            tv_netbuysupplierlist_jingjindiaopaie=(TextView)view.findViewById(R.id.tv_netbuysupplierlist_jingjindiaopaie);
        }
    }

}
