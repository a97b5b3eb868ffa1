/*
 * Shows BuyTicketsBean entries as rows with the ticket id, creator name, supplier name and create
 * time. The list is replaced as a whole through the constructor or updateListView, with null
 * treated as empty. Rows reuse inflated views through a ViewHolder kept in the view's tag.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.BuyReportProduceResponse;

import java.util.ArrayList;

public class BuyticketorderListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<BuyReportProduceResponse.BuyTicketsBean> mList;


    /**
     * A null list becomes an empty one, so getCount never calls size() on null.
     */
    public BuyticketorderListAdapter(Context context, ArrayList<BuyReportProduceResponse.BuyTicketsBean> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<BuyReportProduceResponse.BuyTicketsBean>();
        } else {
            mList = list;
        }
    }

    /**
     * Replaces the data with the given list, or an empty list for null, and redraws right away.
     */
    public void updateListView(ArrayList<BuyReportProduceResponse.BuyTicketsBean> list) {
        if (list == null) {
            mList = new ArrayList<BuyReportProduceResponse.BuyTicketsBean>();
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
        // Out-of-range positions at or past the end give null instead of an exception.
        if (mList == null || position >= mList.size()) {
            return null;
        } else {
            return mList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {//检测缓存是否存在
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_butichkerorder_item, parent, false);

            viewHolder.tv_orderdanhao = (TextView) convertView.findViewById(R.id.tv_orderdanhao);//单号
            viewHolder.tv_orderzhidanren = (TextView) convertView.findViewById(R.id.tv_orderzhidanren);//制单人
            viewHolder.tv_ordergongyingshang = (TextView) convertView.findViewById(R.id.tv_ordergongyingshang);//供应商
            viewHolder.tv_ordershijian = (TextView) convertView.findViewById(R.id.tv_ordershijian);//时间


            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }


        // Rows whose bean is null keep whatever text the recycled view last held.
        if (mList != null && position < mList.size() && mList.get(position) != null) {

            BuyReportProduceResponse.BuyTicketsBean buyTicketsBean = mList.get(position);
            // The "" + prefix shows a null field as the text "null".
            viewHolder.tv_orderdanhao.setText("" + buyTicketsBean.getBuyTicketId());//单号
            viewHolder.tv_orderzhidanren.setText("" + buyTicketsBean.getCreatorName());//制单人
            viewHolder.tv_ordergongyingshang.setText("" + buyTicketsBean.getSupplierName());//供应商
            // The time is formatted only when the string contains "+". A null time, or one without
            // that character, shows a single space instead.
            if (buyTicketsBean.getCreateTime() != null && buyTicketsBean.getCreateTime().contains("+")) {
                viewHolder.tv_ordershijian.setText("" + ToolDateTime.getDateString3(buyTicketsBean.getCreateTime()));//时间
            } else {
                viewHolder.tv_ordershijian.setText(" ");//时间
            }

        }


        return convertView;

    }

    public class ViewHolder {

        public TextView tv_orderdanhao;//单号
        public TextView tv_orderzhidanren;//制单人
        public TextView tv_ordergongyingshang;//供应商
        public TextView tv_ordershijian;//时间


    }

}
