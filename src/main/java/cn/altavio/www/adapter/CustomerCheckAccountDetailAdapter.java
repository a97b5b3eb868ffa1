/*
 * Binds transaction lines of CustomerCheckDetailResponse.Detail into item_customer_check_item
 * rows: type and subject, date, ticket number, closing amount, quantity and amount. Manual receipt
 * and payment lines are recognised by their type description and shown in red, with a dash in
 * place of the quantity. Row views are recycled through a ViewHolder kept in each view's tag.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CustomerCheckDetailResponse;

import java.util.ArrayList;

/**
 * 对账清账--客户清账
 * 客户流水
 */
public class CustomerCheckAccountDetailAdapter extends BaseAdapter {

    private ArrayList<CustomerCheckDetailResponse.Detail> mList;
    private Activity mContext;

    //初始化数据
    public void clear() {
        // Not followed by notifyDataSetChanged, so callers must refresh the adapter themselves.
        mList = new ArrayList<>();
    }

    //适配器构造函数
    public CustomerCheckAccountDetailAdapter(final Activity context, ArrayList<CustomerCheckDetailResponse.Detail> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            // The caller's list is kept without copying; null is replaced by an empty list so
            // getCount never sees null.
            mList = list;
        }
    }

    /**
     * Applies the same null rule as the constructor, then redraws.
     */
    public void updateListView(ArrayList<CustomerCheckDetailResponse.Detail> list) {
        if (list == null) {
            mList = new ArrayList<>();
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
        if(mList!=null) {
            // Positions at or past the end give null.
            if (position < mList.size())
                return mList.get(position);
            else
                return null;

        }else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // Inflates only when there is no recycled row; otherwise the holder stored in the tag is
        // reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_check_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();

        if (mList != null) {
            if (position < mList.size()) {
                if (mList.get(position) != null) {
                    CustomerCheckDetailResponse.Detail data = mList.get(position);
                    // The title is the type description followed by the subject name in brackets,
                    // e.g. type X with subject Y gives "X(Y)"; getSubject() must be non-null.
                    holder.textViewSupplierReturn.setText(data.getTypeDescription()+"("+data.getSubject().subjectName+")");
                    holder.textViewDate.setText(ToolDateTime.getDateString(data.getCompletedTime()));
                    holder.textViewTicketId.setText(data.getTicketId());
                    holder.textViewLastMoney.setText("期末金额：￥" + ToolString.getDoubleString(data.getFinalAmount()+""));
                    // getTypeDescription() must be non-null. Both branches set the text colour
                    // because a recycled row may still be red from an earlier manual line.
                    if(data.getTypeDescription().equals("手动收款")||data.getTypeDescription().equals("手动付款")){
                        holder.textViewQuantity.setText("—");
                        holder.textViewSupplierReturn.setTextColor(Color.parseColor("#ff0000"));
                    }else{
                        holder.textViewSupplierReturn.setTextColor(Color.parseColor("#333333"));
                        // The quantity becomes text by appending "".
                        holder.textViewQuantity.setText(data.getQuantity() + "");
                    }
                    holder.textViewAmount.setText("￥" + ToolString.getDoubleString(data.getAmount()+""));
                }
            }
        }
        return view;
    }

    /**
     * Holds the six text views of one row so getView skips lookups after the first bind.
     */
    public class ViewHolder {
        public View rootView;
        private TextView textViewSupplierReturn;
        private TextView textViewDate;
        private TextView textViewTicketId;
        private TextView textViewLastMoney;
        private TextView textViewQuantity;
        private TextView textViewAmount;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.textViewSupplierReturn = rootView.findViewById(R.id.textview_return_supplier_reconciliation_detail_item);
            this.textViewDate = rootView.findViewById(R.id.textview_date_supplier_reconciliation_detail_item);
            this.textViewTicketId = rootView.findViewById(R.id.textview_number_supplier_reconciliation_detail_item);
            this.textViewLastMoney = rootView.findViewById(R.id.textview_money_supplier_reconciliation_detail_item);
            this.textViewQuantity = rootView.findViewById(R.id.textview_num_supplier_reconciliation_detail_item);
            this.textViewAmount = rootView.findViewById(R.id.textview_amount_supplier_reconciliation_detail_item);

        }
    }
}
