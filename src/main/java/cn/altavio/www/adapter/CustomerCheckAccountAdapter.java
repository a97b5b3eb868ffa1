/*
 * Binds reconciliation rows of CustomerCheckAccountResponse.Detail into
 * item_customer_check_account views, for either customers or suppliers. The id given to the
 * constructor is fixed for the adapter's life. A value of 1 fills the name, category and area
 * cells from the detail's customer; any other value fills them from its supplier. The money cells
 * and the last-transaction date are bound the same way in both cases. Row views are recycled, with
 * a ViewHolder kept in each view's tag.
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
import cn.altavio.www.view.modle.AreaResponse;
import cn.altavio.www.view.modle.CustomerCheckAccountResponse;

import java.util.ArrayList;

/**
 * 对账清账--客户清账
 */
public class CustomerCheckAccountAdapter extends BaseAdapter {

    private ArrayList<CustomerCheckAccountResponse.Detail> mList;
    private Activity mContext;
   /**
    * Chooses customer (1) or supplier (any other value) fields; with no setter, it is fixed at
    * construction.
    */
   private int id;
    //初始化数据
    public void clear() {
        // Does not notify the adapter, so the caller must trigger a refresh afterwards.
        mList = new ArrayList<>();
    }

    //适配器构造函数
    public CustomerCheckAccountAdapter(final Activity context, ArrayList<CustomerCheckAccountResponse.Detail> list,int adapterId) {
        mContext = context;
        this.id=adapterId;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            // Keeps the caller's list itself, not a copy; mList is never null after this.
            mList = list;
        }
    }

    /**
     * null empties the list; either way the list view is told to redraw.
     */
    public void updateListView(ArrayList<CustomerCheckAccountResponse.Detail> list) {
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
            // Positions at or past the end return null instead of throwing.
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
        // Inflates and looks up child views only for a fresh row; a recycled row already carries
        // its ViewHolder.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_check_account, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();

        if (mList != null) {
            if (position < mList.size()) {
                if (mList.get(position) != null) {
                    CustomerCheckAccountResponse.Detail data = mList.get(position);
                    if(id==1){
                        // A category name that is null or the literal string "null" falls back to
                        // 零售客户; getCustomer() and getCustomerCategory() must be non-null.
                        if(data.getCustomer().getCustomerCategory().customerCategoryName!=null&&!data.getCustomer().getCustomerCategory().customerCategoryName.equals("null")){
                            holder.textViewStyle.setText(data.getCustomer().getCustomerCategory().customerCategoryName);
                        }else{
                            holder.textViewStyle.setText("零售客户");
                        }
                        holder.textViewSupplierName.setText(data.getCustomer().getCustomerName());
                        if(data.getCustomer().getAreas()!=null){
                            // A non-null area list must hold at least two entries: the first two
                            // area names are joined by two spaces, e.g. A and B give "A  B"; a
                            // null list shows "(null)".
                            holder.textViewArea.setText(((AreaResponse) data.getCustomer().getAreas().get(0)).areaName + "  " + ((AreaResponse) data.getCustomer().getAreas().get(1)).areaName);
                        }else{
                            holder.textViewArea.setText("(null)");
                        }
                    }else{
                        holder.textViewSupplierName.setText(data.getSupplier().getSupplierName());
                        // Supplier rows need getSupplier() and getSupplierCategory() to be
                        // non-null.
                        holder.textViewStyle.setText(data.getSupplier().getSupplierCategory().supplierCategoryName);
                        if(data.getSupplier().getAreas()!=null){
                            holder.textViewArea.setText(((AreaResponse) data.getSupplier().getAreas().get(0)).areaName + "  " + ((AreaResponse) data.getSupplier().getAreas().get(1)).areaName);
                        }else{
                            holder.textViewArea.setText("(null)");
                        }
                    }
                    // Each amount becomes a string by appending "" before
                    // ToolString.getDoubleString formats it, with ￥ placed in front.
                    holder.textViewCredit.setText("信用额:￥" + ToolString.getDoubleString(data.getCreditLimit()+""));
                    holder.textViewRefund.setText("可退额:￥" + ToolString.getDoubleString(data.getRefAmount()+""));
                    holder.textViewAmount.setText("￥" + ToolString.getDoubleString(data.getAmount()+""));
                    holder.textViewSubscription.setText("￥" + ToolString.getDoubleString(data.getFrontAmount()+""));
                    holder.textViewporp.setText("￥" + ToolString.getDoubleString(data.getPropAmount()+""));
                    holder.textViewMargin2.setText("￥" + ToolString.getDoubleString(data.getMarginAmount()+""));
                    // getCompletedTime() must be non-null here; a value with no '-' is formatted
                    // through ToolDateTime.getDateString, while one containing '-' shows 无
                    // instead.
                    if(data.getCompletedTime().indexOf("-")== -1)
                       holder.textViewDate.setText("最后流水："+ ToolDateTime.getDateString(data.getCompletedTime()));
                    else
                        holder.textViewDate.setText("最后流水：无");
                }
            }
        }
        return view;
    }

    /**
     * Caches the ten text views of one row; the same layout ids serve both customer and supplier
     * rows.
     */
    public class ViewHolder {
        public View rootView;
        private TextView textViewSupplierName;
        private TextView textViewArea;
        private TextView textViewStyle;
        private TextView textViewCredit;
        private TextView textViewDate;
        private TextView textViewRefund;
        private TextView textViewAmount;
        private TextView textViewSubscription;
        private TextView textViewporp;
        private TextView textViewMargin2;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.textViewSupplierName = rootView.findViewById(R.id.textview_supplier_name_supplier_reconciliation_item);
            this.textViewArea = rootView.findViewById(R.id.textview_area_supplier_reconciliation_item);
            this.textViewStyle = rootView.findViewById(R.id.textview_style_supplier_reconciliation_item);
            this.textViewCredit = rootView.findViewById(R.id.textview_credit_supplier_reconciliation_item);
            this.textViewDate = rootView.findViewById(R.id.textview_date_supplier_reconciliation_item);
            this.textViewRefund = rootView.findViewById(R.id.textview_refund_money_supplier_reconciliation_item);
            this.textViewAmount = rootView.findViewById(R.id.textview_amount_supplier_reconciliation_item);
            this.textViewSubscription = rootView.findViewById(R.id.textview_subscription_supplier_reconciliation_item);
            this.textViewporp = rootView.findViewById(R.id.textview_amount1_supplier_reconciliation_item);
            this.textViewMargin2 = rootView.findViewById(R.id.textview_amount2_supplier_reconciliation_item);
        }
    }
}
