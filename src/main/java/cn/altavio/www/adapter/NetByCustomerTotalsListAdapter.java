/*
 * Shows totals rows for a report, where the label column comes from a different field of
 * CustomerCategoryQuantitiesBean depending on mStyleId. The label is followed by delivery,
 * sale-recede and net delivery figures. The style is fixed at construction, and the list can be
 * replaced with updateListView, which like the constructor turns null into an empty list. getView
 * builds a ViewHolder by hand on first inflation, reuses it through the view's tag, and then fills
 * all ten text views from the item at that position.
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

public class NetByCustomerTotalsListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    /**
     * getView also maps the values 2 to 8 to other label fields.
     */
    private int mStyleId;//0的时候是客户报表，1的时候是供应商报表
    public NetByCustomerTotalsListAdapter(Context context, ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> list, int mStyleId) {
        mContext = context;
        this.mStyleId = mStyleId;
        // Null becomes an empty list so getCount never dereferences null.
        if(list==null){
            mList = new ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean>();
        }else{
            mList = list;
        }
    }

    //更新数据，更新完之后刷新listView
    public void updateListView(ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> linelist) {
        // Keeps the passed list itself rather than a copy, then redraws. Null shows no rows.
        if(linelist==null){
            mList = new ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean>();
        }else{
            mList = linelist;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // An index at or past the end returns null instead of throwing.
        if(mList!=null && position < mList.size()){
            return mList.get(position);
        }else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    /**
     * Plain field holder that getView fills with findViewById results once per inflated row.
     */
    public class ViewHolder {
        public TextView textview_name_netbucustomertotals,textview_netbucustomertotals_deliveryquantity,textview_netbucustomertotals_deliveryamount,textview_netbucustomertotals_deliverytagamount;
        public TextView textview_netbucustomertotals_salerecedequantity,textview_netbucustomertotals_salerecedeamount,textview_netbucustomertotals_salerecedetagAmount;
        public TextView textview_netbucustomertotals_deliverynetquantity,textview_netbucustomertotals_deliverynetamount,textview_netbucustomertotals_deliverynettagamount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // With no recycled view to reuse, the layout is inflated, all ten child views are looked
        // up, and the holder is saved as the tag for later binds.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_netbycustomertotals, parent, false);
            holder.textview_name_netbucustomertotals = (TextView) convertView.findViewById(R.id.textview_name_netbucustomertotals);

            holder.textview_netbucustomertotals_deliveryquantity = (TextView) convertView.findViewById(R.id.textview_netbucustomertotals_deliveryquantity);
            holder.textview_netbucustomertotals_deliveryamount = (TextView) convertView.findViewById(R.id.textview_netbucustomertotals_deliveryamount);
            holder.textview_netbucustomertotals_deliverytagamount = (TextView) convertView.findViewById(R.id.textview_netbucustomertotals_deliverytagamount);

            holder.textview_netbucustomertotals_salerecedequantity = (TextView) convertView.findViewById(R.id.textview_netbucustomertotals_salerecedequantity);
            holder.textview_netbucustomertotals_salerecedeamount=(TextView)convertView.findViewById(R.id.textview_netbucustomertotals_salerecedeamount);
            holder.textview_netbucustomertotals_salerecedetagAmount = (TextView) convertView.findViewById(R.id.textview_netbucustomertotals_salerecedetagAmount);

            holder.textview_netbucustomertotals_deliverynetquantity = (TextView) convertView.findViewById(R.id.textview_netbucustomertotals_deliverynetquantity);
            holder.textview_netbucustomertotals_deliverynetamount=(TextView)convertView.findViewById(R.id.textview_netbucustomertotals_deliverynetamount);
            holder.textview_netbucustomertotals_deliverynettagamount = (TextView) convertView.findViewById(R.id.textview_netbucustomertotals_deliverynettagamount);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Rows are filled only for an in-range, non-null item.
        if(mList!=null && position < mList.size()) {
            if ( mList.get(position) != null) {
                NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean item = mList.get(position);
                // Chooses the label source by mStyleId. 4 and 5 both use the category name, and a
                // value outside 0 to 8 sets no label.
                if(mStyleId==0){
                    holder.textview_name_netbucustomertotals.setText("" + item.getCustomerCategoryName());
                }
                else if(mStyleId==1){
                    holder.textview_name_netbucustomertotals.setText(""+item.getSupplierName());
                }
                else if(mStyleId==2){
                    holder.textview_name_netbucustomertotals.setText(""+item.getDescription());
                }
                else if(mStyleId==3){
                    holder.textview_name_netbucustomertotals.setText(""+item.getBrandName());
                }
                else if(mStyleId==4){
                    holder.textview_name_netbucustomertotals.setText(""+item.getCategoryName());
                }
                else if(mStyleId==5){
                    holder.textview_name_netbucustomertotals.setText(""+item.getCategoryName());
                }
                else if(mStyleId==6){
                    holder.textview_name_netbucustomertotals.setText(""+item.getBatchName());
                }

                else if(mStyleId==7){
                    holder.textview_name_netbucustomertotals.setText(""+item.getStyleName());
                }
                else if(mStyleId==8){
                    holder.textview_name_netbucustomertotals.setText(""+item.getStructure());
                }

                // Quantities are prefixed with an empty string to become text, while amounts and
                // tag amounts get their strings from ToolString.getDouble. Each group uses the
                // same order: delivery, sale-recede, net delivery.
                holder.textview_netbucustomertotals_deliveryquantity.setText("" + item.getDeliveryQuantity());
                holder.textview_netbucustomertotals_deliveryamount.setText(ToolString.getDouble(item.getDeliveryAmount()));
                holder.textview_netbucustomertotals_deliverytagamount.setText(ToolString.getDouble(item.getDeliveryTagAmount()));

                holder.textview_netbucustomertotals_salerecedequantity.setText("" + item.getSalerecedeQuantity());
                holder.textview_netbucustomertotals_salerecedeamount.setText(ToolString.getDouble(item.getSalerecedeAmount()));
                holder.textview_netbucustomertotals_salerecedetagAmount.setText(ToolString.getDouble(item.getSalerecedeTagAmount()));

                // Net figures come from the item's own getters, and nothing here is computed from
                // the delivery and recede values.
                holder.textview_netbucustomertotals_deliverynetquantity.setText("" + item.getDeliveryNetQuantity());
                holder.textview_netbucustomertotals_deliverynetamount.setText(ToolString.getDouble(item.getDeliveryNetAmount()));
                holder.textview_netbucustomertotals_deliverynettagamount.setText(ToolString.getDouble(item.getDeliveryNetTagAmount()));

            }
        }

        return convertView;
    }
}
