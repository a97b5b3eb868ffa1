/*
 * Lists BuyCommodityList entries, one row per commodity. Each row shows the commodity's style
 * number and name behind fixed labels, the supplier name, and three quantities: storage net,
 * buy-recede and storage. getView reuses recycled rows through a ViewHolder stored in the view
 * tag. The backing list is set by the constructor or by updateListView, and clear empties it.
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

public class BuyTranCommAdapter extends BaseAdapter {

    private Activity mContext;
    /**
     * A null argument is replaced with an empty list so that getCount can call size without a
     * check; a non-null list is held by reference.
     */
    private ArrayList<BuyCommodityList> mList;

    /**
     * Swaps in a new empty list without notifying observers.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    public BuyTranCommAdapter(Activity context, ArrayList<BuyCommodityList> list) {
        this.mContext = context;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    public void updateListView(ArrayList<BuyCommodityList> list) {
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
    public Object getItem(int i) {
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
        ViewHolder holder = null;
        if (view == null) {
            // Inflating with the parent and attachToRoot set to false gives the row layout params
            // from the parent without adding the row to it.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buy_tran_comm, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Guards against a short list and null entries; the commodity and its supplier are
        // dereferenced without checks, so each entry needs both set.
        if (mList != null && i < mList.size() && mList.get(i) != null) {

            holder.textViewStyleNumber.setText("款号：" + mList.get(i).getCommodity().getStyleNumber());
            holder.textViewCommodityName.setText("品名：" + mList.get(i).getCommodity().getCommodityName());
            holder.textViewSupplierName.setText(mList.get(i).getCommodity().getSupplier().getSupplierName());
            // Appending an empty string turns the number into text, so setText takes the
            // CharSequence overload instead of reading an int as a resource id.
            holder.textViewStorageNetQuantity.setText(mList.get(i).getStorageNetQuantity() + "");
            holder.textViewBuyrecedeQuantity.setText(mList.get(i).getBuyrecedeQuantity() + "");
            holder.textViewStorageQuantity.setText(mList.get(i).getStorageQuantity() + "");

        }
        return view;
    }

    /**
     * Created only when a row is inflated; later binds reach the same views through the view tag.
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
