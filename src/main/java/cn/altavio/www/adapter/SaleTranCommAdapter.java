/*
 * Fills item_buy_tran_comm rows from BuyCommodityList entries through a ViewHolder cached in each
 * row's tag. The id field, set by setId, picks the third text: the customer name when id is 1,
 * otherwise the supplier name (0 by default). updateListView swaps the list and redraws; the list
 * is kept, not copied, and null becomes empty.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.BuyCommodityList;

import java.util.ArrayList;

/**
 * Sales counterpart of BuyTranCommAdapter: style number, name, then delivered, returned and net
 * delivered quantities. The third text is the supplier, or the customer when id is 1 (the
 * by-customer list).
 */
public class SaleTranCommAdapter extends BaseAdapter {

    private Activity mContext;
    private ArrayList<BuyCommodityList> mList;
    /**
     * At 0 the supplier name is shown. setId does not redraw, so call it before the list is drawn
     * or call notifyDataSetChanged afterwards.
     */
    private int id = 0;

    public SaleTranCommAdapter(Activity context, ArrayList<BuyCommodityList> list) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<BuyCommodityList>() : list;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void updateListView(ArrayList<BuyCommodityList> list) {
        this.mList = list == null ? new ArrayList<BuyCommodityList>() : list;
        // Redraws at once, so rows pick up the new list and the current id together.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        // mList is never null after construction or updateListView, so this check only turns an
        // index at or past the end into null.
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buy_tran_comm, viewGroup, false);
            // Views are looked up once per inflated row and stored in its tag; recycled rows reuse
            // them.
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BuyCommodityList item = mList.get(i);
        // Null entries are skipped; otherwise all six texts are set.
        if (item != null) {
            holder.textViewStyleNumber.setText("款号：" + item.getStyleNumber());
            holder.textViewCommodityName.setText("品名：" + item.getCommodityName());
            // Only the exact value 1 selects the customer name; any other id shows the supplier
            // name.
            holder.textViewSupplierName.setText(id == 1 ? item.getCustomerName() : item.getSupplierName());
            // Concatenating with "" turns each quantity into text whatever its type.
            holder.textViewStorageQuantity.setText(item.getDeliveryQuantity() + "");
            holder.textViewBuyrecedeQuantity.setText(item.getSalerecedeQuantity() + "");
            holder.textViewStorageNetQuantity.setText(item.getDeliveryNetQuantity() + "");
        }
        return view;
    }

    /**
     * textViewStorageQuantity shows the delivered quantity, textViewBuyrecedeQuantity the
     * salerecede quantity, and textViewStorageNetQuantity the net delivered quantity.
     */
    private class ViewHolder {
        private TextView textViewStyleNumber;
        private TextView textViewCommodityName;
        private TextView textViewSupplierName;
        private TextView textViewBuyrecedeQuantity;
        private TextView textViewStorageNetQuantity;
        private TextView textViewStorageQuantity;

        private ViewHolder(View view) {
            textViewStyleNumber = (TextView) view.findViewById(R.id.textview_stylenumber_comm_item);
            textViewCommodityName = (TextView) view.findViewById(R.id.textview_name_comm_item);
            textViewSupplierName = (TextView) view.findViewById(R.id.textview_supplier_comm_item);
            textViewBuyrecedeQuantity = (TextView) view.findViewById(R.id.textview_tui_comm_item);
            textViewStorageNetQuantity = (TextView) view.findViewById(R.id.textview_jing_comm_item);
            textViewStorageQuantity = (TextView) view.findViewById(R.id.textview_jin_comm_item);
        }
    }
}
