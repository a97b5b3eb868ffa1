/*
 * Binds customer records to rows of the item_goods_info_tips layout, each showing only the
 * customer name. The constructor and updateListView keep the list non-null. getView follows the
 * recycle pattern: it inflates the row and looks up the TextView once, stores the holder in the
 * view tag, and on reuse only rebinds the text.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.CustomerResponse;

import java.util.ArrayList;

public class CustomerInfoTipsListAdapter extends BaseAdapter{

    private Context mContext;
    private ArrayList<CustomerResponse> mList;

    /**
     * A null list becomes an empty one, so getCount never sees null.
     */
    public CustomerInfoTipsListAdapter(Context mContext, ArrayList<CustomerResponse> mList) {
        this.mContext = mContext;
        if (mList == null){
            this.mList = new ArrayList<>();
        } else {

            this.mList = mList;
        }
    }

    /**
     * Replaces the list, with null becoming empty, then notifies so the visible rows rebind.
     */
    public void updateListView(ArrayList<CustomerResponse> mList) {

        if (mList == null){
            this.mList = new ArrayList<>();
        } else {

            this.mList = mList;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        if (mList != null && i < mList.size()){
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Position is returned as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View contentView;

        if (convertView == null){
            holder = new ViewHolder();
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info_tips, parent, false);
            holder. tv_goods_info_tips_code = (TextView) contentView.findViewById(R.id.tv_goods_info_tips_code);


            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            contentView = convertView;
        }

        // Out-of-range positions and null entries return the row without rebinding it, so a
        // recycled view keeps its old name.
        if (mList != null && position < mList.size() && mList.get(position) != null){
            final CustomerResponse bean = mList.get(position);

            // Concatenation shows a null name as the text "null" rather than throwing.
            holder.tv_goods_info_tips_code.setText(""+bean.customerName);



        }
        return contentView;
    }


    public class ViewHolder{
        public TextView tv_goods_info_tips_code;

    }
}
