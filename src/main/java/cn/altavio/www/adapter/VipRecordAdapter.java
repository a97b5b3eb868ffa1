/*
 * Shows a member's transaction records, one VipFlow per row, with shop and handler, ticket id,
 * completion time, type, amounts, points, balance change and balance. The backing list is set
 * through the constructor or updateListView, which redraws, and getView binds each visible row
 * through a ViewHolder cached in the row's tag. The remark and the expense section of every row
 * are hidden on each bind.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.VipFlow;

import java.util.ArrayList;

public class VipRecordAdapter extends BaseAdapter {
    /**
     * Kept non-null by the constructor and updateListView; clear also replaces it with an empty
     * list.
     */
    private ArrayList<VipFlow> mList;
    private Activity mContext;


    /**
     * Does not call notifyDataSetChanged, so the list view keeps showing old rows until the next
     * notification.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    /**
     * 可刷新的列表
     *
     * @param context
     * @param list
     */
    public VipRecordAdapter(Activity context, ArrayList<VipFlow> list) {
        this.mContext = context;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    /**
     * 刷新listView列表数据
     *
     * @param mList
     */
    public void updateListView(ArrayList<VipFlow> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null once i reaches the list size.
        if (mList != null) {
            if (i < mList.size()) {
                return mList.get(i);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder oHolder;
        // Child views are looked up once per inflated row; recycled rows reuse the holder stored
        // in their tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_vipflow, viewGroup, false);
            oHolder = new ViewHolder(view);
            view.setTag(oHolder);
        } else {
            oHolder = (ViewHolder) view.getTag();
        }
        if (mList != null) {
            if (position < mList.size() && mList.get(position) != null) {
                VipFlow bean = mList.get(position);
                // Shop name and the transactor's real name are combined in the form shop(name).
                oHolder.tv_shopname.setText(bean.getShop().customerName + "(" + bean.getTransactor().realName + ")");
                oHolder.tv_vipcardId.setText("" + bean.getTicketId());
                // The completion time is formatted by ToolDateTime.getDateString3 before display.
                oHolder.tv_id.setText("" + ToolDateTime.getDateString3(bean.getCompletedTime()));
                oHolder.tv_time.setText(bean.getTicketTypeDescription());
                oHolder.tv_amount.setText("" + bean.getAmount());

                oHolder.tv_num.setText("" + bean.getQuantity());
                oHolder.tv_integral2.setText("" + bean.getIntegrate());

                oHolder.tv_integral.setText("" + bean.getIntegral());

                // The credit card value is shown with its sign inverted: 30 becomes -30, -30
                // becomes 30, and 0 is shown as is.
                String change = "";
                if (bean.getCreditcard() > 0) {
                    change = "-" + bean.getCreditcard();
                } else if (bean.getCreditcard() < 0) {
                    change = "" + Math.abs(bean.getCreditcard());
                } else {
                    change = "" + bean.getCreditcard();
                }

                oHolder.tv_change.setText(change);
                oHolder.tv_balance.setText("" + bean.getBalance());
                // Amount and quantity each fill two views, with the amount's second view getting a
                // ¥ prefix.
                oHolder.tv_jinexx.setText("¥" + bean.getAmount());
                oHolder.tv_creatore.setText("" + bean.getQuantity());
                // Both are hidden on every bind, so a recycled row always has them hidden too.
                oHolder.tv_remark.setVisibility(View.GONE);
                oHolder.linear_vip_expense.setVisibility(View.GONE);



            }
        }
        return view;
    }

    /**
     * Only getView builds and reads it; the view field keeps the row the lookups were made on.
     */
    private class ViewHolder {
        View view;
        private LinearLayout linear_vip_expense;
        private TextView tv_shopname;
        private TextView tv_type;
        private TextView tv_time;
        private TextView tv_id;
        private TextView tv_creatore;
        private TextView tv_jinexx;
        private TextView tv_num;
        private TextView tv_amount;
        private TextView tv_integral2;
        private TextView tv_integral;
        private TextView tv_change;
        private TextView tv_balance;
        private TextView tv_remark;
        private TextView tv_vipcardId;

        public ViewHolder(View view) {
            this.view = view;
            linear_vip_expense = (LinearLayout) view.findViewById(R.id.linear_vip_expense);
            tv_shopname = (TextView) view.findViewById(R.id.tv_shopname);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_id = (TextView) view.findViewById(R.id.tv_id);
            tv_creatore = (TextView) view.findViewById(R.id.tv_creatore);
            tv_jinexx = (TextView) view.findViewById(R.id.tv_jinexx);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_integral2 = (TextView) view.findViewById(R.id.tv_integral2);
            tv_integral = (TextView) view.findViewById(R.id.tv_integral);
            tv_change = (TextView) view.findViewById(R.id.tv_change);
            tv_balance = (TextView) view.findViewById(R.id.tv_balance);
            tv_remark = (TextView) view.findViewById(R.id.tv_remark);
            tv_vipcardId = (TextView) view.findViewById(R.id.tv_vipcardId);
        }
    }
}
