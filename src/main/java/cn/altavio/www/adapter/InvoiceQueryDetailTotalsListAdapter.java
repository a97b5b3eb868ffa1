/*
 * Binds per-ticket-type totals to rows of item_invoicequerydetailtotal, each showing the ticket
 * type, its quantity and its amount. Rows come from the constructor or from updateListView, which
 * also redraws. Each inflated row keeps its three text views in a ViewHolder stored in the view's
 * tag.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.InvoiceQueryDetailtotalResponse;

import java.util.ArrayList;

/**
 * 进销存查询详情汇总适配器
 */
public class InvoiceQueryDetailTotalsListAdapter extends BaseAdapter {

    private Context mContext;
    private int mStyleId;
    private ArrayList<InvoiceQueryDetailtotalResponse.TicketTypeQuantitiesBean> mList;

    /**
     * A null list becomes an empty one, so getCount never sees null. A non-null list is kept by
     * reference.
     */
    public InvoiceQueryDetailTotalsListAdapter(Context context, ArrayList<InvoiceQueryDetailtotalResponse.TicketTypeQuantitiesBean> list, int styleId) {
        mContext = context;
        mStyleId = styleId;

        if (list == null) {
            mList = new ArrayList<InvoiceQueryDetailtotalResponse.TicketTypeQuantitiesBean>();
        } else {
            mList = list;
        }
    }

    /**
     * Replaces the rows (null becomes empty) and redraws the list.
     */
    public void updateListView(ArrayList<InvoiceQueryDetailtotalResponse.TicketTypeQuantitiesBean> list) {
        if (list == null) {
            mList = new ArrayList<InvoiceQueryDetailtotalResponse.TicketTypeQuantitiesBean>();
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
        // A position at or past the end gives null instead of an exception.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The three text views are looked up once, when the row is inflated, and later read
            // back from the tag.
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invoicequerydetailtotal, parent, false);

            holder.tv_invoivquerydetail_title_total = convertView.findViewById(R.id.tv_invoivquerydetail_title_total);
            holder.tv_qichu_invoiv_querydetail_total = convertView.findViewById(R.id.tv_qichu_invoiv_querydetail_total);
            holder.tv_jine_invoiv_querydetail_total = convertView.findViewById(R.id.tv_jine_invoiv_querydetail_total);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Out-of-range or null rows are returned without binding.
        if (mList == null || position >= mList.size() || mList.get(position) == null) {
            return convertView;
        }

        InvoiceQueryDetailtotalResponse.TicketTypeQuantitiesBean item=mList.get(position);
        // The empty-string prefix turns the ticket type and the quantity into text. Passing a bare
        // int to setText would make Android treat it as a string resource id.
        holder.tv_invoivquerydetail_title_total.setText(""+item.getTicketType());
        holder.tv_qichu_invoiv_querydetail_total.setText(""+item.getQuantity());
        // The amount goes through ToolString.getDouble before it is shown.
        holder.tv_jine_invoiv_querydetail_total.setText(""+ ToolString.getDouble(item.getAmount()));

        return convertView;
    }

    /**
     * Plain public holder whose fields are filled directly in getView instead of by a constructor.
     */
    public class ViewHolder {
        public TextView tv_invoivquerydetail_title_total;
        public TextView tv_qichu_invoiv_querydetail_total;
        public TextView tv_jine_invoiv_querydetail_total;
    }
}
