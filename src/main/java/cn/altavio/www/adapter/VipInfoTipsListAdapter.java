/*
 * Feeds a suggestion list of VIP members in which each row shows only the card id. updateListView
 * swaps in a new list, treating null as empty, and redraws.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.VipInfo;

import java.util.ArrayList;

public class VipInfoTipsListAdapter extends BaseAdapter {
    private ArrayList<VipInfo> mList;
    private Context mContext;

    public VipInfoTipsListAdapter(Context mContext, ArrayList<VipInfo> itemList) {
        this.mContext = mContext;
        if (itemList == null) {
            mList = new ArrayList<>();
        } else {
            mList = itemList;
        }
    }

    public void updateListView(ArrayList<VipInfo> itemList) {
        if (itemList == null) {
            mList = new ArrayList<>();
        } else {
            mList = itemList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Positions at or past the end return null rather than throwing.
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The holder is created with the view and stored in its tag, so recycled rows reuse the
        // single text view lookup.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_info_tips, viewGroup, false);
            viewHolder.tv_goods_info_tips_code = (TextView) view.findViewById(R.id.tv_goods_info_tips_code);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            VipInfo itemData = mList.get(i);
            // Concatenating with an empty string makes the id a String, so a numeric id is not
            // taken as a string resource id.
            viewHolder.tv_goods_info_tips_code.setText(""+itemData.vipCardId);
        }

        return view;
    }


    public class ViewHolder {
        public TextView tv_goods_info_tips_code;
    }
}
