/*
 * Lists factory quantities, one row each, showing the factory name, take quantity, dis quantity
 * and the remainder of take minus dis. updateListView replaces the backing list and redraws.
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

public class BuyTicketOrderFQTotalsListAdapter extends BaseAdapter {
    private ArrayList<NetByCustomerTotalsReq.FactoryQuantitiesBean> mListFQ;
    private Context mContext;
    /**
     * Stored by the constructor but not read anywhere in this class.
     */
    private int mStyleId;

    public BuyTicketOrderFQTotalsListAdapter(Context context, ArrayList<NetByCustomerTotalsReq.FactoryQuantitiesBean> mListFQ,int styleId) {
        mContext = context;
        mStyleId = styleId;
        if (mListFQ == null) {
            this.mListFQ = new ArrayList<>();
        } else {
            this.mListFQ = mListFQ;
        }
    }

    /**
     * A null list becomes empty, so getCount never sees null.
     */
    public void updateListView(ArrayList<NetByCustomerTotalsReq.FactoryQuantitiesBean> list) {
        if (list == null) {
            mListFQ = new ArrayList<>();
        } else {
            mListFQ = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mListFQ.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a position past the end rather than throwing.
        if (mListFQ != null && i < mListFQ.size()) {
            return mListFQ.get(i);
        } else {
            return null;
        }
    }


    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up only when a row is inflated; recycled rows reuse the holder stored
        // in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyticketorderfqtotals, parent, false);
            holder.tv_fqname_buyticketordertotals = (TextView) convertView.findViewById(R.id.tv_fqname_buyticketordertotals);
            holder.tv_fqname_yiling = (TextView) convertView.findViewById(R.id.tv_fqname_yiling);
            holder.tv_fqname_yijiao = (TextView) convertView.findViewById(R.id.tv_fqname_yijiao);
            holder.tv_fqname_shengyu = (TextView) convertView.findViewById(R.id.tv_fqname_shengyu);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mListFQ != null && i < mListFQ.size() && mListFQ.get(i) != null) {
          NetByCustomerTotalsReq.FactoryQuantitiesBean factoryQuantitiesBean = mListFQ.get(i);
            // Concatenating with an empty string turns a null factory name into the text "null".
            holder.tv_fqname_buyticketordertotals.setText(factoryQuantitiesBean.getFactoryName()+"");
            holder.tv_fqname_yiling.setText(factoryQuantitiesBean.getTakeQuantity()+"");
            holder.tv_fqname_yijiao.setText(factoryQuantitiesBean.getDisQuantity()+"");
            // The remainder is take minus dis and goes negative when dis exceeds take. Example:
            // take 10 and dis 4 give 6; take 3 and dis 5 give -2.
            long shengyu = factoryQuantitiesBean.getTakeQuantity() - factoryQuantitiesBean.getDisQuantity();
            holder.tv_fqname_shengyu.setText(shengyu + "");


        }
        return convertView;
    }

    /**
     * Holds the four text views of one row so that a recycled row skips findViewById.
     */
    public class ViewHolder {
       public TextView tv_fqname_buyticketordertotals;
        public TextView tv_fqname_yiling;
        public TextView tv_fqname_yijiao;
        public TextView tv_fqname_shengyu;

    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids are not tied to particular factories.
        return i;
    }

}
