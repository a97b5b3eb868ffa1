/*
 * Feeds a list of SSBCDetailTotalBean.TypeQuantitiesBean records to an Android list, one row per
 * record showing its type description, style quantity, quantity, amount and tag amount. The
 * backing list is replaced wholesale through updateListView, which also triggers a redraw. getView
 * recycles rows through a ViewHolder kept as the row view's tag, so the text views are looked up
 * only when a row is first inflated.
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

public class SSBCDeatilTotalDetailTypeAdapter extends BaseAdapter {
    /**
     * Holds whichever row getView bound last; every getView call overwrites it, so it is only
     * meaningful during a single call.
     */
    ViewHolder viewHolder = null;
    private Context mContext;
    /**
     * Never null after the constructor or updateListView, which both turn a null argument into an
     * empty list; the caller's list object itself is kept, so changes made to it later appear
     * after the next redraw.
     */
    private ArrayList<SSBCDetailTotalBean.TypeQuantitiesBean> mList;

    public SSBCDeatilTotalDetailTypeAdapter(Context context, ArrayList<SSBCDetailTotalBean.TypeQuantitiesBean> list) {
        this.mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    public void updateListView(ArrayList<SSBCDetailTotalBean.TypeQuantitiesBean> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        // Without this call the list keeps showing the row count and contents of the previous
        // data.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end gives null instead of an exception.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent but attachToRoot false lets the layout params apply while
        // leaving it to the list to add the row; a recycled row reuses the holder stored in its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ssbdetailtotaldatadetail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A missing or null record returns the row untouched, so a recycled row keeps the text it
        // showed before.
        if (mList == null || position >= mList.size() || mList.get(position) == null) {
            return convertView;
        }
        SSBCDetailTotalBean.TypeQuantitiesBean typeQuantitiesBean =  mList.get(position);
        // Prefixing "" turns each value into text, so a number is printed rather than passed to
        // the setText overload that takes a resource id, and a null value shows as the word null.
        viewHolder.tv_item_ssbcdtail_name.setText("" + typeQuantitiesBean.getTypeDescription());
        viewHolder.tv_item_ssbcdtail_kuanliang.setText("" + typeQuantitiesBean.getStyleQuantity());
        viewHolder.tv_item_ssbcdtail_shuliang.setText("" + typeQuantitiesBean.getQuantity());
        viewHolder.tv_item_ssbcdtail_jine.setText("" + typeQuantitiesBean.getAmount());
        viewHolder.tv_item_ssbcdtail_diaopaie.setText("" + typeQuantitiesBean.getTagAmount());

        return convertView;
    }

    public static class ViewHolder {
        public View rootView;
        public TextView tv_item_ssbcdtail_name;
        public TextView tv_item_ssbcdtail_kuanliang;
        public TextView tv_item_ssbcdtail_shuliang;
        TextView tv_item_ssbcdtail_jine;
        TextView tv_item_ssbcdtail_diaopaie;


        /**
         * Looks up the five text views once per inflated row; any id missing from the layout
         * leaves that field null.
         */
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
