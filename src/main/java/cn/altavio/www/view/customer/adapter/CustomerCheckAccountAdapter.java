/*
 * Shows a list of CollateBalance reconciliation records in a ListView, one inflated row per record
 * with the customer, area, credit line, balances and per-period amounts and quantities. The
 * constructor and updateListView both turn a null list into an empty one, so getCount never sees
 * null. Only updateListView calls notifyDataSetChanged; clear and the constructor just set the
 * list. getView reuses recycled rows through a ViewHolder kept in the row's tag, then fills every
 * TextView from the record at that position.
 */
package cn.altavio.www.view.customer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.customer.modle.CollateBalance;

import java.util.ArrayList;

/**
 * 客户对账listview适配器
 */
public class CustomerCheckAccountAdapter extends BaseAdapter {
    /**
     * Activity whose LayoutInflater builds each new row in getView.
     */
    private Activity mContext;
    /**
     * Backing data, held by reference rather than copied, so later changes the caller makes to the
     * same list appear on the next getView.
     */
    private ArrayList<CollateBalance> mList;


    /**
     * Swaps in a new empty list without calling notifyDataSetChanged; the list object the caller
     * passed in is left as it was.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    public CustomerCheckAccountAdapter(Activity context, ArrayList<CollateBalance> list) {
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * 更新数据源
     */
    public void updateListView(ArrayList<CollateBalance> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        // Makes the attached ListView call getCount and getView again for the new data.
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row's place in the list and not the
        // record itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        View mView;
        if (convertView == null) {
            // attachToRoot is false so the parent's layout params apply while the ListView itself
            // adds the row.
            mView = LayoutInflater.from(mContext).inflate(R.layout.item_customer_check_account2, viewGroup, false);
            holder = new ViewHolder(mView);
            convertView = mView;
            // Storing the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            mView = convertView;
        }
        // For a missing or null record the row is returned without rebinding, so a recycled row
        // keeps the text it already had.
        if (mList == null || position >= mList.size() || mList.get(position) == null) {
            return mView;
        }
        CollateBalance collateBalance = mList.get(position);
        holder.tv_customerType.setText(collateBalance.customerType);
        holder.textViewSupplierName.setText(collateBalance.customerName);
        // Province and city are joined with two spaces, e.g. "P" and "C" give "P  C"; null parts
        // show as "null".
        holder.textViewArea.setText(collateBalance.provinceName + "  " + collateBalance.cityName);
        String creditAmount = collateBalance.creditAmount;
        // "不限制" marks an unlimited credit line and is shown without the currency sign; any other
        // value gets "￥" in front, e.g. "5000" shows as "￥5000". A null creditAmount shows as "￥null".
        holder.textViewCredit.setText("不限制".equals(creditAmount) ? creditAmount : "￥" + creditAmount);
        // Amounts are strings with "￥" put in front by concatenation, e.g. "120.5" shows as
        // "￥120.5".
        holder.textViewRefund.setText("￥" + collateBalance.refAmount);
        holder.tv_lastGoodsAmount.setText("￥" + collateBalance.lastGoodsAmount);
        holder.textViewAmount.setText("￥" + collateBalance.amount);
        holder.tv_currentReceiveAmount.setText("￥" + collateBalance.currentReceiveAmount);
        holder.tv_otherInAmount.setText("￥" + collateBalance.otherInAmount);
        holder.tv_otherOutAmount.setText("￥" + collateBalance.otherOutAmount);
        // The "" + turns the int into text, so setText takes a CharSequence rather than the int
        // overload, which treats its argument as a string resource id.
        holder.tv_currentSendQuantity.setText("" + collateBalance.currentSendQuantity);
        // Send, call-in and cut-out amounts get "￥-" so they read as outgoing, e.g. "300" shows as
        // "￥-300".
        holder.tv_currentSendAmount.setText("￥-" + collateBalance.currentSendAmount);
        holder.tv_currentRecedesQuantity.setText("" + collateBalance.currentRecedesQuantity);
        holder.tv_currentRecedesAmount.setText("￥" + collateBalance.currentRecedesAmount);
        holder.tv_callInQuantity.setText("" + collateBalance.callInQuantity);
        holder.tv_callInAmount.setText("￥-" + collateBalance.callInAmount);
        holder.tv_callOutQuantity.setText("" + collateBalance.callOutQuantity);
        holder.tv_calloutAmount.setText("￥" + collateBalance.callOutAmount);
        holder.tv_cutInAmount.setText("￥" + collateBalance.cutInAmount);
        holder.tv_cutOutAmount.setText("￥-" + collateBalance.cutOutAmount);
        holder.tv_nextGoodsAmount.setText("￥" + collateBalance.nextGoodsAmount);
        holder.tv_frontAmounts.setText("￥" + collateBalance.frontAmounts);
        holder.tv_lastFrontAmounts.setText("￥" + collateBalance.lastFrontAmounts);
        holder.tv_propAmount.setText("￥" + collateBalance.propAmount);
        holder.tv_marginAmount.setText("￥" + collateBalance.marginAmount);
        holder.tv_otherAmount.setText("￥" + collateBalance.otherAmount);
        // The last journal date is shown after a fixed label, exactly as the record holds it.
        holder.textViewDate.setText("最后流水日期：" + collateBalance.lastJournalDate);
        return mView;
    }

    /**
     * Looks up every TextView of one inflated row once, so that binding a recycled row needs no
     * further findViewById calls.
     */
    public class ViewHolder {
        public View rootView;
        private TextView textViewSupplierName, textViewArea, tv_customerType, textViewCredit, textViewDate, textViewRefund, textViewAmount;
        private TextView tv_lastGoodsAmount, tv_currentReceiveAmount;//上期货款  本期回款
        TextView tv_otherInAmount, tv_otherOutAmount;//本期其它进货   本期其它退货
        TextView tv_currentSendQuantity, tv_currentSendAmount, tv_currentRecedesQuantity, tv_currentRecedesAmount;//本期发货 本期退货
        TextView tv_callInQuantity, tv_callInAmount, tv_callOutQuantity, tv_calloutAmount;//进货调单 出货调单
        TextView tv_cutInAmount, tv_cutOutAmount;//扣点入账 扣点扣款
        TextView tv_nextGoodsAmount, tv_frontAmounts;//次货加厂退货
        TextView tv_lastFrontAmounts, tv_propAmount;//上期工厂欠款  道具加工费
        TextView tv_marginAmount, tv_otherAmount;//保证金录入  其他进出

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            // The field name says supplier, but it is bound to tv_customerName and getView fills
            // it with customerName.
            this.textViewSupplierName = (TextView) rootView.findViewById(R.id.tv_customerName);
            this.textViewArea = (TextView) rootView.findViewById(R.id.tv_pro_cityName);
            this.tv_customerType = (TextView) rootView.findViewById(R.id.tv_customerType);
            this.textViewCredit = (TextView) rootView.findViewById(R.id.tv_creditAmount);
            this.textViewDate = (TextView) rootView.findViewById(R.id.tv_lastJournalDate);
            this.textViewRefund = (TextView) rootView.findViewById(R.id.tv_refAmount);
            this.textViewAmount = (TextView) rootView.findViewById(R.id.tv_amount);

            this.tv_lastGoodsAmount = (TextView) rootView.findViewById(R.id.tv_lastGoodsAmount);
            this.tv_currentReceiveAmount = (TextView) rootView.findViewById(R.id.tv_currentReceiveAmount);

            this.tv_otherInAmount = (TextView) rootView.findViewById(R.id.tv_otherInAmount);
            this.tv_otherOutAmount = (TextView) rootView.findViewById(R.id.tv_otherOutAmount);

            this.tv_currentSendQuantity = (TextView) rootView.findViewById(R.id.tv_currentSendQuantity);
            this.tv_currentSendAmount = (TextView) rootView.findViewById(R.id.tv_currentSendAmount);

            this.tv_currentRecedesQuantity = (TextView) rootView.findViewById(R.id.tv_currentRecedesQuantity);
            this.tv_currentRecedesAmount = (TextView) rootView.findViewById(R.id.tv_currentRecedesAmount);

            this.tv_callInQuantity = (TextView) rootView.findViewById(R.id.tv_callInQuantity);
            this.tv_callInAmount = (TextView) rootView.findViewById(R.id.tv_callInAmount);

            this.tv_callOutQuantity = (TextView) rootView.findViewById(R.id.tv_callOutQuantity);
            this.tv_calloutAmount = (TextView) rootView.findViewById(R.id.tv_calloutAmount);

            this.tv_cutInAmount = (TextView) rootView.findViewById(R.id.tv_cutInAmount);
            this.tv_cutOutAmount = (TextView) rootView.findViewById(R.id.tv_cutOutAmount);

            this.tv_nextGoodsAmount = (TextView) rootView.findViewById(R.id.tv_nextGoodsAmount);
            this.tv_frontAmounts = (TextView) rootView.findViewById(R.id.tv_frontAmounts);

            this.tv_lastFrontAmounts = (TextView) rootView.findViewById(R.id.tv_lastFrontAmounts);
            this.tv_propAmount = (TextView) rootView.findViewById(R.id.tv_propAmount);

            this.tv_marginAmount = (TextView) rootView.findViewById(R.id.tv_marginAmount);
            this.tv_otherAmount = (TextView) rootView.findViewById(R.id.tv_otherAmount);
        }
    }
}
