/*
 * Shows per-category net purchase totals, one row per
 * NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean. Each row has the supplier category name
 * and the storage, buy-recede and net quantity, amount and tag amount. Amounts are formatted by
 * ToolString.getDouble, and quantities are shown as plain strings. updateListView replaces the
 * backing list and notifies the view, and getView fills a public ViewHolder on inflation and
 * reuses it through the view tag.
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
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;

import java.util.ArrayList;

/**
 * 按照供应商分类的合计条数的Adapter信息
 * **/

public class NetStorageBySupplierTotalsListAdapter extends BaseAdapter {

    /** 上下文 **/
    private Context mContext;
    /** 数据 **/
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    private int mStyleId;

    /**
     * The style id is stored as given, and a null list is replaced by an empty one so getCount can
     * use mList.size() directly.
     */
    public NetStorageBySupplierTotalsListAdapter(Context context,
                                                 ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> list, int styleId)
    {

        super();
        mContext = context;
        mStyleId = styleId;
        if (list == null)
        {
            mList = new ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean>();
        }
        else
        {
            mList = list;
        }

    }

    /**
     * Replaces the whole backing list, or uses an empty one for null, then notifies the list so
     * its count and visible rows are refreshed.
     */
    public void updateListView(ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> list)
    {
        if (list == null)
        {
            mList = new ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean>();
        }
        else
        {
            mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Positions at or past the end return null instead of throwing.
        if (mList != null && position < mList.size())
        {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View mView, ViewGroup parent)
    {
        ViewHolder mViewHolder = null;
        View view = null;

        // Inflation and the findViewById lookups happen only for new rows. Recycled rows get their
        // holder back from the tag set below.
        if(mView == null){
            mViewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_netstoragebysupplierlist, parent, false);

            mViewHolder.tv_netbuysupplierlist_supplername = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_supplername);
            mViewHolder.tv_netbuysupplierlist_supplerstyle = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_supplerstyle);
            mViewHolder.tv_netbuysupplierlist_rukuliang = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_rukuliang);
            mViewHolder.tv_netbuysupplierlist_rukue = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_rukue);
            mViewHolder.tv_netbuysupplierlist_rukudiaopaie = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_rukudiaopaie);
            mViewHolder.tv_netbuysupplierlist_tuichangliang = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_tuichangliang);
            mViewHolder.tv_netbuysupplierlist_tuichange = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_tuichange);
            mViewHolder.tv_netbuysupplierlist_tuichangdiaopaie = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_tuichangdiaopaie);
            mViewHolder.tv_netbuysupplierlist_jingjinliang = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_jingjinliang);
            mViewHolder.tv_netbuysupplierlist_jingjine = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_jingjine);
            mViewHolder.tv_netbuysupplierlist_jingjindiaopaie = (TextView)view.findViewById(R.id.tv_netbuysupplierlist_jingjindiaopaie);

            view.setTag(mViewHolder);
        }else {
            view = mView;
            mViewHolder = (ViewHolder) mView.getTag();
        }

        // When the guard fails, nothing is bound, so a recycled row keeps the values of the item
        // it last showed.
        if (mList != null && position < mList.size() && mList.get(position) != null){

            NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean customerCategoryQuantitiesBean = mList.get(position);
            customerCategoryQuantitiesBean.getSupplierName();

            // This category name is what the first text view in the row, the supplername one,
            // displays.
            String supplierStyleName = customerCategoryQuantitiesBean.getSupplierCategoryName() + "";

            // Appending "" makes a String, so a null quantity shows as the text "null".
            String rukuliang = customerCategoryQuantitiesBean.getStorageQuantity() + "";

            String getStorageAmount = ToolString.getDouble(customerCategoryQuantitiesBean.getStorageAmount());// 金额

            String getStorageTagAmount = ToolString.getDouble(customerCategoryQuantitiesBean.getStorageTagAmount()); // 吊牌

            String tuichangliang = customerCategoryQuantitiesBean.getBuyrecedeQuantity() + "";

            String getBuyrecedeAmount = ToolString.getDouble(customerCategoryQuantitiesBean.getBuyrecedeAmount()); // 退出金额

            String getBuyrecedeTagAmount = ToolString.getDouble(customerCategoryQuantitiesBean.getBuyrecedeTagAmount()); // 退出吊牌

            String jingjinliang = customerCategoryQuantitiesBean.getStorageNetQuantity() + "";

            String getStorageNetAmount = ToolString.getDouble(customerCategoryQuantitiesBean.getStorageNetAmount()); // 净进金额

            String getStorageNetTagAmount = ToolString.getDouble(customerCategoryQuantitiesBean.getStorageNetTagAmount()); // 净进吊牌

            // Nine numeric views are filled in the fixed order storage, buy-recede, net, each with
            // quantity, amount and tag amount.
            mViewHolder.tv_netbuysupplierlist_supplername.setText(supplierStyleName);
            mViewHolder.tv_netbuysupplierlist_rukuliang.setText(rukuliang);
            mViewHolder.tv_netbuysupplierlist_rukue.setText(getStorageAmount);
            mViewHolder.tv_netbuysupplierlist_rukudiaopaie.setText(getStorageTagAmount);
            mViewHolder.tv_netbuysupplierlist_tuichangliang.setText(tuichangliang);
            mViewHolder.tv_netbuysupplierlist_tuichange.setText(getBuyrecedeAmount);
            mViewHolder.tv_netbuysupplierlist_tuichangdiaopaie.setText(getBuyrecedeTagAmount);
            mViewHolder.tv_netbuysupplierlist_jingjinliang.setText(jingjinliang);
            mViewHolder.tv_netbuysupplierlist_jingjine.setText(getStorageNetAmount);
            mViewHolder.tv_netbuysupplierlist_jingjindiaopaie.setText(getStorageNetTagAmount);
        }

        return view;
    }

    /**
     * Holds the row's child views. getView assigns the fields right after inflation, so every
     * holder read from a tag is already filled.
     */
    public class ViewHolder{
        public TextView tv_netbuysupplierlist_supplername;
        public TextView tv_netbuysupplierlist_supplerstyle;
        public TextView tv_netbuysupplierlist_rukuliang;
        public TextView tv_netbuysupplierlist_rukue;
        public TextView tv_netbuysupplierlist_rukudiaopaie;
        public TextView tv_netbuysupplierlist_tuichangliang;
        public TextView tv_netbuysupplierlist_tuichange;
        public TextView tv_netbuysupplierlist_tuichangdiaopaie;
        public TextView tv_netbuysupplierlist_jingjinliang;
        public TextView tv_netbuysupplierlist_jingjine;
        public TextView tv_netbuysupplierlist_jingjindiaopaie;

    }
}
