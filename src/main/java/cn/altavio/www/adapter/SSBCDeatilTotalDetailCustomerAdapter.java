/*
 * Shows per-customer totals, one row per CustomerQuantitiesBean: customer name, style count,
 * quantity, amount and tag amount. It uses the same row layout and holder fields as the colour
 * adapter, differing only in the bean type and in showing the customer name. Values become text
 * through empty-string concatenation, and updateListView replaces the list and redraws.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;

import java.util.ArrayList;

public class SSBCDeatilTotalDetailCustomerAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SSBCDetailTotalBean.CustomerQuantitiesBean> mList;
    /**
     * Storing an empty list for null keeps getCount from dereferencing null.
     */
    public SSBCDeatilTotalDetailCustomerAdapter(Context mContext, ArrayList<SSBCDetailTotalBean.CustomerQuantitiesBean> mList) {
        this.mContext = mContext;
        if (mList == null)
            this.mList = new ArrayList<>();
        else this.mList = mList;
    }
    /**
     * A null argument is swapped for an empty list, and the list view is then notified to redraw.
     */
    public void updateListView(ArrayList<SSBCDetailTotalBean.CustomerQuantitiesBean> mlist) {
        if (mlist == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mlist;
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList != null && position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * This field is reassigned on every getView call before it is read, so it only holds the
     * holder of the row currently being bound.
     */
    ViewHolder viewHolder = null;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ssbdetailtotaldatadetail, parent, false);
            // A new row gets its holder attached as the tag; a recycled row reads the holder back
            // below.
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Besides the range check, a null entry is skipped, leaving a recycled row showing its old
        // values.
        if(mList!=null && position<mList.size()&& mList.get(position)!=null){
            SSBCDetailTotalBean.CustomerQuantitiesBean bean = mList.get(position);
            // A null customer name is shown as the literal text null because of the string
            // concatenation.
            viewHolder.tv_item_ssbcdtail_name.setText(""+ bean.getCustomerName());

            viewHolder.tv_item_ssbcdtail_kuanliang.setText(""+ bean.getStyleQuantity());
            viewHolder.tv_item_ssbcdtail_shuliang.setText(""+ bean.getQuantity());
            viewHolder.tv_item_ssbcdtail_jine.setText(""+ bean.getAmount());
            viewHolder.tv_item_ssbcdtail_diaopaie.setText(""+ bean.getTagAmount());
        }
      return convertView;
    }
    /**
     * The five TextViews are found once per inflated row and reused on every later bind of that
     * row.
     */
    public static class ViewHolder{
        public View rootView;
        public TextView tv_item_ssbcdtail_name;
        public TextView tv_item_ssbcdtail_kuanliang;
        public TextView tv_item_ssbcdtail_shuliang;
        TextView tv_item_ssbcdtail_jine;
        TextView tv_item_ssbcdtail_diaopaie;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_item_ssbcdtail_name = (TextView) rootView.findViewById(R.id.tv_item_ssbcdtail_name);
            this.tv_item_ssbcdtail_kuanliang = (TextView) rootView.findViewById(R.id.tv_item_ssbcdtail_kuanliang);
            this.tv_item_ssbcdtail_shuliang = (TextView) rootView.findViewById(R.id.tv_item_ssbcdtail_shuliang);
            this.tv_item_ssbcdtail_jine = (TextView) rootView.findViewById(R.id.tv_item_ssbcdtail_jine);
            this.tv_item_ssbcdtail_diaopaie = (TextView) rootView.findViewById(R.id.tv_item_ssbcdtail_diaopaie);
        }
    }

}
