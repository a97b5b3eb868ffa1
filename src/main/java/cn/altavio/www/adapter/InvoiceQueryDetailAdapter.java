/*
 * Binds stock movement records to rows of item_invoicequerydetail. Each row shows completion date,
 * ticket number, type, final quantity, quantity and remark. Data comes in through the constructor
 * or through updateListView, which also redraws. Each row's views are found once and kept in a
 * ViewHolder stored in the view's tag.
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
import cn.altavio.www.view.modle.InvoiceQueryDetail;

import java.util.ArrayList;

/**
 * 进销存查询页面
 */
public class InvoiceQueryDetailAdapter extends BaseAdapter
{

    private Activity mContext;
    private ArrayList<InvoiceQueryDetail> mList;

    /**
     * Swaps in an empty list without notifyDataSetChanged, so the shown rows stay until the next
     * refresh.
     */
    public void clear() {
        mList = new ArrayList<InvoiceQueryDetail>();
    }

    public InvoiceQueryDetailAdapter(Activity context, ArrayList<InvoiceQueryDetail> list)
    {
        mContext = context;

        // Null input becomes an empty list, so getCount never sees null. A given list is kept by
        // reference, not copied.
        if (list == null)
        {
            mList = new ArrayList<InvoiceQueryDetail>();
        }
        else
        {
            mList = list;
        }
    }

    public void updateListView(ArrayList<InvoiceQueryDetail> list)
    {
        // Replaces the rows (null becomes empty) and redraws the list.
        if (list == null)
        {
            mList = new ArrayList<InvoiceQueryDetail>();
        }
        else
        {
            mList = list;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return mList.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public Object getItem(int position)
    {
        // A position at or past the end returns null instead of throwing.
        if(mList != null && position < mList.size()){
            return mList.get(position);
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invoicequerydetail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }

        // Out-of-range or null rows are returned unbound and keep their previous contents.
        if(mList == null || position >= mList.size() || mList.get(position) == null){
            return convertView;
        }

        // The completion time is formatted by ToolDateTime.getDateString2 before it is shown.
        holder.textViewDate.setText(ToolDateTime.getDateString2(mList.get(position).getCompletedTime()));
        holder.textViewDanNo.setText("单号：" + mList.get(position).getTicketId());

        // A null type shows only the label, because concatenating null would print the word
        // "null".
        if(mList.get(position).getTypeDescription() == null){
            holder.textViewType.setText("类型：");
        }else{
            holder.textViewType.setText("类型：" + mList.get(position).getTypeDescription());
        }
        // The final quantity and the quantity are shown as plain numbers beside the row's 期末 / 数量 labels.
        holder.textViewQimo.setText("" + mList.get(position).getFinalQuantity());
        holder.textViewQuantity.setText("" + mList.get(position).getQuantity());

        // As with type, a null remark leaves only the label.
        if(mList.get(position).getRemark() == null){
            holder.textViewRemark.setText("备注:");
        }else{
            holder.textViewRemark.setText("备注:" + mList.get(position).getRemark());
        }

        return convertView;
    }

    private class ViewHolder
    {
        private TextView textViewDate;
        private TextView textViewDanNo;
        private TextView textViewType;
        private TextView textViewQimo;
        private TextView textViewQuantity;
        private TextView textViewRemark;

        ViewHolder(View view)
        {
            textViewDate = view.findViewById(R.id.textview_date_invoiv_query_detail_item);
            textViewDanNo = view.findViewById(R.id.textview_dan_no_invoiv_query_detail_item);
            textViewType = view.findViewById(R.id.textview_type_invoiv_query_detail_item);
            // The quantity view is bound to the num id and the final quantity view to the qi_num
            // id; swapping these ids would swap the two numbers on screen.
            textViewQuantity = view.findViewById(R.id.textview_num_invoiv_query_detail_item);
            textViewQimo = view.findViewById(R.id.textview_qi_num_invoiv_query_detail_item);
            textViewRemark = view.findViewById(R.id.textview_remark_invoiv_query_detail_item);
        }
    }
}
