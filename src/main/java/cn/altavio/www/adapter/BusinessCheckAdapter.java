/*
 * Binds a list of BusinessCheck records to rows of the item_business_check layout, one row per
 * record. The constructor, updateListView and clear each replace the backing list, and a null list
 * becomes an empty one, so getCount can read the size without a null check. getView reuses rows
 * through a ViewHolder kept in the row's tag. It then fills each text field with a fixed Chinese
 * label followed by the record's value, and formats money values through
 * ToolString.getDoubleString.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BusinessCheck;

import java.util.ArrayList;

public class BusinessCheckAdapter extends BaseAdapter {
    /**
     * Kept as an Activity because getView builds its LayoutInflater from it.
     */
    private Activity mContext;
    private ArrayList<BusinessCheck> mList;

    /**
     * Only swaps in an empty list. The rows on screen change on the next notifyDataSetChanged,
     * which updateListView calls.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    public BusinessCheckAdapter(Activity mContext, ArrayList<BusinessCheck> list) {
        this.mContext = mContext;
        if (list == null)
            this.mList = new ArrayList<>();
        else
            this.mList = list;
    }

    /**
     * A null argument empties the adapter instead of clearing it to null. notifyDataSetChanged
     * then makes the list view call getCount and getView again.
     */
    public void updateListView(ArrayList<BusinessCheck> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Safe without a null check because every assignment to mList in this class stores a
        // non-null list.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position at or past the end, so a caller asking about a stale
        // position gets null instead of an exception.
        if (mList == null || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it is not stable when the list is replaced or reordered.
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // while leaving attachment to the list view.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_business_check, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A row whose record is null is returned unchanged, so a recycled view still shows the
        // text of the record it last displayed.
        if (mList == null || i >= mList.size() || mList.get(i) == null) {
            return view;
        }
        BusinessCheck item = mList.get(i);
        // Requires getTransactor() and, further down, getSubject() to be non-null for every shown
        // record, since their fields are read directly.
        holder.textViewCreatorName.setText(item.getTransactor().realName);
        holder.textViewSubject.setText(item.getTypeDescription());
        holder.textViewId.setText(item.getBusTicketId());
        holder.textViewFaId.setText(item.getTicketId());
        holder.textViewTime.setText(ToolDateTime.getDateString(item.getCompletedTime()));
        // The value is turned into a string by concatenation before formatting, and the label is
        // prepended afterwards, giving a row such as the cash label followed by the formatted
        // amount.
        holder.textViewCash.setText("现金：￥" + ToolString.getDoubleString("" + item.getCash()));
        holder.textViewAmount.setText("汇款：￥" + ToolString.getDoubleString("" + item.getTransfer()));
        holder.textViewNumber.setText("数量：" + item.getQuantity());
        holder.textViewType.setText("科目：" + item.getSubject().subjectName);
        holder.textViewShua.setText("刷卡：￥" + ToolString.getDoubleString("" + item.getSwingcard()));
        holder.textViewHui.setText("微信：￥" + ToolString.getDoubleString("" + item.getWxpay()));
        holder.textViewAli.setText("支付宝：￥" + ToolString.getDoubleString("" + item.getAlipay()));
        holder.textViewWxin.setText("金额：￥" + ToolString.getDoubleString("" + item.getAmount()));


        // Without this branch, concatenating a null remark would display the label followed by the
        // text null.
        if (item.getRemark() == null) {
            holder.textViewRemark.setText("备注：");
        } else {
            holder.textViewRemark.setText("备注：" + item.getRemark());
        }

        // The name view is only ever made visible here and never hidden again. A recycled row
        // whose item has no supplier name keeps the earlier visibility, but its name is cleared.
        if (item.getSuppcustName() != null) {
            holder.textViewName.setText(item.getSuppcustName());
            holder.textViewName.setVisibility(View.VISIBLE);
        } else {
            holder.textViewName.setText("");
        }

        return view;
    }


    /**
     * Holds the row's text views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    private class ViewHolder {
        private TextView textViewName;
        private TextView textViewRemark;
        private TextView textViewCreatorName;
        private TextView textViewSubject;
        private TextView textViewFaId;
        private TextView textViewTime;
        private TextView textViewCash;
        private TextView textViewAmount;
        private TextView textViewNumber;
        private TextView textViewId;
        private TextView textViewType;

        private TextView textViewShua;
        private TextView textViewHui;
        private TextView textViewAli;
        private TextView textViewWxin;

        ViewHolder(View view) {
            textViewName = (TextView) view.findViewById(R.id.textView_name_business_check_account_item);
            textViewRemark = (TextView) view.findViewById(R.id.textView_remark_business_check_account_item);
            textViewCreatorName = (TextView) view.findViewById(R.id.textView_creator_name_business_check_account_item);
            // Field names do not always match the view ids. This field takes the view whose id
            // says type, and textViewId below takes the type2 …item2 view.
            textViewSubject = (TextView) view.findViewById(R.id.textView_type_business_check_account_item);
            textViewFaId = (TextView) view.findViewById(R.id.textview_business_check_account_item);
            textViewTime = (TextView) view.findViewById(R.id.textView_time_business_check_account_item);
            textViewCash = (TextView) view.findViewById(R.id.textView_cash_business_check_account_item);
            textViewAmount = (TextView) view.findViewById(R.id.textView_amount_business_check_account_item);
            textViewNumber = (TextView) view.findViewById(R.id.textView_num_business_check_account_item);
            textViewId = (TextView) view.findViewById(R.id.textView_type2_business_check_account_item2);
            textViewType = (TextView) view.findViewById(R.id.textView_type2_business_check_account_item);
            textViewShua = (TextView) view.findViewById(R.id.textView_shua_business_check_account_item);
            textViewHui = (TextView) view.findViewById(R.id.textView_hui_business_check_account_item);
            textViewAli = (TextView) view.findViewById(R.id.textView_ali_business_check_account_item);
            textViewWxin = (TextView) view.findViewById(R.id.textView_wx_business_check_account_item);
        }
    }
}
