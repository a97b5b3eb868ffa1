/*
 * Shows tickets (BuyTicketResponse) as rows of labelled text: ticket number, supplier, handler,
 * type, warehouse, completion date and quantity. The list is held in mList and is replaced by
 * updateListView or clear, each of which notifies the ListView. getView reuses inflated rows
 * through a ViewHolder stored in the view tag.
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
import cn.altavio.www.view.modle.BuyTicketResponse;

import java.util.ArrayList;

public class BuyReportBuyTicketAdapter extends BaseAdapter {

    private Activity mContext;
    /**
     * The constructor, clear and updateListView all substitute an empty list for null, so getCount
     * can size it directly.
     */
    private ArrayList<BuyTicketResponse> mList;

    /**
     * This replaces the list and calls notifyDataSetChanged, so the view refreshes at once.
     */
    public void clear() {
        this.mList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public BuyReportBuyTicketAdapter(Activity context, ArrayList<BuyTicketResponse> list) {
        this.mContext = context;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    /**
     * A null argument empties the list instead of keeping the old one.
     */
    public void updateListView(ArrayList<BuyTicketResponse> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null past the end rather than throwing.
        if (mList != null && position < mList.size())
            return mList.get(position);

        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Inflates only when the ListView has no view to recycle; otherwise the holder saved in
        // the tag is reused.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buyticket, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            viewHolder.textViewDan.setText("单号："+mList.get(position).getTicketId());
            viewHolder.textViewSupplierName.setText("供应商："+mList.get(position).getSupplier2().getSupplierName());
            // A null realName leaves the label with nothing after the colon instead of printing
            // null.
            if ( mList.get(position).getTransactor().realName == null) {
                viewHolder.textViewCreator.setText("经办人：");
            } else {
                viewHolder.textViewCreator.setText("经办人："+mList.get(position).getTransactor().realName);
            }
            viewHolder.textViewType.setText("类型："+mList.get(position).getTypeDescription());
            viewHolder.textViewWhose.setText("入库仓："+mList.get(position).getWarehouse().getWarehouseName());
            // The completion time goes through ToolDateTime.getDateString before display.
            viewHolder.textViewDate.setText("日期："+ ToolDateTime.getDateString(mList.get(position).getCompletedTime()));
            viewHolder.textViewNum.setText(" " + mList.get(position).getQuantity());
            // The money column is set to the fixed text " 0.00" rather than a value read from the
            // ticket.
            viewHolder.textViewMoney.setText( " 0.00");

        }
        return view;
    }

    /**
     * Holds the eight text views of one row so binding skips repeated findViewById lookups.
     */
    private class ViewHolder {
        private TextView textViewDan;
        private TextView textViewSupplierName;
        private TextView textViewCreator;
        private TextView textViewType;
        private TextView textViewWhose;
        private TextView textViewDate;
        private TextView textViewNum;
        private TextView textViewMoney;

        ViewHolder(View view) {
            this.textViewDan = (TextView) view.findViewById(R.id.textview_dan_by_tran_ticket_item);
            this.textViewCreator = (TextView) view.findViewById(R.id.textview_creator_by_tran_ticket_item);
            this.textViewSupplierName = (TextView) view.findViewById(R.id.textview_supplier_by_tran_ticket_item);
            this.textViewType = (TextView) view.findViewById(R.id.textview_type_by_tran_ticket_item);
            this.textViewWhose = (TextView) view.findViewById(R.id.textview_whose_by_tran_ticket_item);
            this.textViewDate = (TextView) view.findViewById(R.id.textview_date_by_tran_ticket_item);
            this.textViewNum = (TextView) view.findViewById(R.id.textview_num_by_tran_ticket_item);
            this.textViewMoney = (TextView) view.findViewById(R.id.textview_mongey_by_tran_ticket_item);
        }
    }
}
