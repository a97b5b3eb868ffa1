/*
 * Feeds a ListView from a list of ReceiveList records. For each row it picks the coupon according
 * to type and shows the coupon's name and a value line. The list is never null: a null argument to
 * the constructor or to updateListView becomes an empty list, and updateListView also redraws the
 * view.
 */
package cn.altavio.www.vip.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.vip.modle.ReceiveList;

import java.util.ArrayList;

/**
 * A member's coupons: name, and value with its threshold. type 0 lists the member's own coupons
 * (the coupon sits on the record), type 1 the received issues (the coupon sits on the issue).
 */
public class ReceiveListAdapter extends BaseAdapter {

    /**
     * Public and read in getView, so after changing it, call notifyDataSetChanged (or
     * updateListView) to redraw the visible rows.
     */
    public int type = 0;
    private Activity mContext;
    private ArrayList<ReceiveList> mList;

    public ReceiveListAdapter(Activity context, ArrayList<ReceiveList> list) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<ReceiveList>() : list;
    }

    public void updateListView(ArrayList<ReceiveList> list) {
        this.mList = list == null ? new ArrayList<ReceiveList>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so both text views are set on every call. They are blanked when there
        // is no coupon, so a reused row never shows an old coupon.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_receivelist, parent, false);
        }
        ReceiveList item = mList.get(position);
        // With type 1, a missing issue gives no coupon instead of a NullPointerException. Any
        // other type value reads the coupon on the record.
        ReceiveList.CouponBean coupon = type == 1 ? (item.issue != null ? item.issue.coupon : null) : item.coupon;
        TextView tv_text1 = (TextView) convertView.findViewById(R.id.tv_text1);
        TextView tv_text2 = (TextView) convertView.findViewById(R.id.tv_text2);
        if (coupon != null) {
            tv_text1.setText(coupon.couponName);
            // With a threshold the line reads 满, the threshold, 减, the value. For example,
            // fullAmount 100 and value 20 give 满100减20, with each number as ToolString.getDouble
            // formats it. With fullAmount 0 or less the line shows only ￥ and the value.
            tv_text2.setText(coupon.fullAmount > 0
                    ? "满" + ToolString.getDouble(coupon.fullAmount) + "减" + ToolString.getDouble(coupon.value)
                    : "￥" + ToolString.getDouble(coupon.value));
        } else {
            tv_text1.setText("");
            tv_text2.setText("");
        }
        return convertView;
    }
}
