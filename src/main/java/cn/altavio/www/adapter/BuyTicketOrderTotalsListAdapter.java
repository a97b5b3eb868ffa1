/*
 * Feeds a list widget with one row per CustomerCategoryQuantitiesBean, showing a name label and
 * seven quantity figures taken from the bean. The style id passed to the constructor stays fixed
 * for the adapter's lifetime and picks which bean getter supplies the row name, so one adapter
 * class serves several groupings. getView inflates item_buyticketordertotals only when no recycled
 * view is offered, caches its text views in a ViewHolder kept in the view tag, and then refills
 * the texts for position i. updateListView swaps the backing list and triggers a redraw.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;

import java.util.ArrayList;

public class BuyTicketOrderTotalsListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Not null after construction or updateListView, because a null argument becomes an empty
     * list; a non-null argument is kept by reference, so later changes the caller makes to it
     * appear after the next notifyDataSetChanged.
     */
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    /**
     * Selects the name getter in getView: 0 customer category, 1 supplier, 2 description, 3 brand,
     * 4 and 5 category name, 6 batch, 7 style name; any other value leaves the name text
     * unchanged.
     */
    private int mStyleId;

    /**
     * Holds the row's text views so that findViewById runs once per inflated row rather than on
     * every bind.
     */
    public class ViewHolder {
        public TextView textview_name_buyticketordertotals;
        public TextView textview_buyticketordertotals_xiadannum;
        public TextView textview_buyticketordertotals_caichuangnum;
        public TextView textview_buyticketordertotals_chejiannum;
        public TextView textview_buyticketordertotals_rukunum;
        public TextView textview_buyticketordertotals_xiadanweirunum;
        public TextView textview_buyticketordertotals_caichuangweirunum;
        public TextView textview_buyticketordertotals_houdaonum;

    }

    /**
     * Replaces the backing list with the given one, or an empty list when null, and notifies
     * observers so the widget asks again for the count and the rows.
     */
    public void updateListView(ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> list) {

        if (list == null) {
            mList = new ArrayList<>();
        } else {

            mList = list;
        }
        notifyDataSetChanged();
    }

    public BuyTicketOrderTotalsListAdapter(Context context, ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> list, int styleId) {
        this.mContext = context;

        this.mStyleId = styleId;

        if (list == null) {
            mList = new ArrayList<>();
        } else {

            mList = list;
        }
    }

    @Override
    public int getCount() {

        // Calls size without a null check, relying on the constructor and updateListView having
        // set a list.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a position past the end instead of throwing.
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain positions, so a row's id changes when the list is replaced or
        // reordered.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyticketordertotals, viewGroup, false);

            holder.textview_name_buyticketordertotals = (TextView) convertView.findViewById(R.id.textview_name_buyticketordertotals);
            holder.textview_buyticketordertotals_xiadannum = (TextView) convertView.findViewById(R.id.textview_buyticketordertotals_xiadannum);
            holder.textview_buyticketordertotals_caichuangnum = (TextView) convertView.findViewById(R.id.textview_buyticketordertotals_caichuangnum);
            holder.textview_buyticketordertotals_chejiannum = (TextView) convertView.findViewById(R.id.textview_buyticketordertotals_chejiannum);
            holder.textview_buyticketordertotals_rukunum = (TextView) convertView.findViewById(R.id.textview_buyticketordertotals_rukunum);
            holder.textview_buyticketordertotals_xiadanweirunum = (TextView) convertView.findViewById(R.id.textview_buyticketordertotals_xiadanweirunum);
            holder.textview_buyticketordertotals_caichuangweirunum = (TextView) convertView.findViewById(R.id.textview_buyticketordertotals_caichuangweirunum);
            holder.textview_buyticketordertotals_houdaonum = (TextView) convertView.findViewById(R.id.textview_buyticketordertotals_houdaonum);


            convertView.setTag(holder);

        } else {

            // A recycled row already carries the holder that was created when it was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // A null bean skips every text update for this row.
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean item = mList.get(i);

            if(mStyleId == 0){



                // The empty-string prefix turns the getter's result into text; a null name is
                // shown as the literal text null.
                holder.textview_name_buyticketordertotals.setText("" + item.getCustomerCategoryName());
            }else if (mStyleId == 1){ //供应商

                holder.textview_name_buyticketordertotals.setText("" + item.getSupplierName());
            }else if (mStyleId == 2){
                holder.textview_name_buyticketordertotals.setText("" + item.getDescription());

            }else if (mStyleId == 3){//品牌

                holder.textview_name_buyticketordertotals.setText("" + item.getBrandName());
            }else if (mStyleId == 4){

                holder.textview_name_buyticketordertotals.setText("" + item.getCategoryName());
            }else if (mStyleId == 5){

                holder.textview_name_buyticketordertotals.setText("" + item.getCategoryName());
            }else if (mStyleId == 6){ //批次

                holder.textview_name_buyticketordertotals.setText("" + item.getBatchName());
            }else if (mStyleId == 7){//款号


                holder.textview_name_buyticketordertotals.setText("" + item.getStyleName());
            }



            // The seven quantity columns are filled the same way whatever the style id is.
            holder.textview_buyticketordertotals_xiadannum.setText("" + item.getQuantity());
            holder.textview_buyticketordertotals_caichuangnum.setText("" + item.getCutQuantity());
            holder.textview_buyticketordertotals_chejiannum.setText("" + item.getWorkQuantity());
            holder.textview_buyticketordertotals_rukunum.setText("" + item.getComQuantity());
            holder.textview_buyticketordertotals_xiadanweirunum.setText("" + item.getUntcomQuantity());
            holder.textview_buyticketordertotals_caichuangweirunum.setText("" + item.getUncomQuantity());
            holder.textview_buyticketordertotals_houdaonum.setText("" + item.getDisQuantity());

        }

        return convertView;
    }
}
