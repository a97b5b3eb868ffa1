/*
 * Binds InventoryData entries to an inventory row layout grouped by location, with a per-size
 * quantity string whose numbers depend on the entry's typeId. Null lists become empty in the
 * constructor and in updateListView, which also triggers a redraw. getItem returns null past the
 * end. For each position, getView reuses or inflates a row and decides whether to show the
 * location header by comparing with the previous entry. It picks one quantity per size according
 * to typeId, joins them into red-highlighted HTML, and fills in the location name, inventoryNum,
 * colour, sizes and colour quantity.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.InventoryData;

import java.util.ArrayList;

public class NewInventoryItemAdapter extends BaseAdapter {
    private ArrayList<InventoryData> mList;
    private Context mContext;
    /**
     * Shared by all getView calls and overwritten on each one, so it only refers to the row being
     * bound during the current call.
     */
    ViewHolder viewHolder = null;
    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public NewInventoryItemAdapter(Context context, ArrayList<InventoryData> mList) {
        this.mContext = context;
        if (mList == null) {
            this.mList = new ArrayList<InventoryData>();
        } else {
            this.mList = mList;
        }
    }

    public void updateListView(ArrayList<InventoryData> mList) {
        if (mList == null) {
            this.mList = new ArrayList<InventoryData>();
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
        if (mList == null || i >= mList.size()) {
            return null;
        } else {
            return mList.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        // A new row gets a holder built from the inflated view, stored as its tag. A recycled row
        // reads that holder back, so the tag and the layout must stay paired.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_search_item, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);//tag一个viewHolder
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Skips binding when the index is out of range or the entry is null, leaving the row's
        // texts as they were.
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            InventoryData mData = mList.get(i);
            String sInventoryName = mData.inventoryName; //地点名称
            String yanse = mData.colorName;//颜色
            String szgoodNum = mData.colorNum;//数量


            // Starts visible on each bind because the row may be recycled from one whose header
            // was hidden.
            viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);//地点名称
            // From the second row on, the header is hidden when the location name equals the
            // previous entry's, so consecutive rows of one location show a single header. Repeats
            // that are not adjacent each show their own header.
            if (i > 0 && mList.size() > i) {
                String sTemp = mList.get(i - 1).inventoryName;
                if (sInventoryName.equals(sTemp)) {
                    viewHolder.ll_inventory_storage.setVisibility(View.GONE);
                } else {
                    viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);
                }
            }
            String sizejson = "";
            //拼接尺码
            for (int j = 0; j < mData.mColorssizes.size(); j++) {
                int szNum = 0;
                if (mData.typeId == 1) {//期初
                    szNum = mData.mColorssizes.get(j).getInitQuantity();
                } else if (mData.typeId == 2) {//入库
                    szNum = mData.mColorssizes.get(j).getStorageQuantity();
                } else if (mData.typeId == 3) {//退厂
                    szNum = mData.mColorssizes.get(j).getBuyrecedeQuantity();
                } else if (mData.typeId == 4) {//出库
                    szNum = mData.mColorssizes.get(j).getDeliveryQuantity();
                } else if (mData.typeId == 5) {//退仓
                    szNum = mData.mColorssizes.get(j).getSalerecedeQuantity();
                } else if (mData.typeId == 6) {//零售
                    szNum = mData.mColorssizes.get(j).getRetailQuantity();
                } else if (mData.typeId == 7) {//批发
                    szNum = mData.mColorssizes.get(j).sellShopQuantity;
                } else if (mData.typeId == 100) {//批退
                    szNum = mData.mColorssizes.get(j).returnShopQuantity;
                } else if (mData.typeId == 8) {//盘出
                    szNum = mData.mColorssizes.get(j).getOutstockQuantity();
                } else if (mData.typeId == 9) {//盘入
                    szNum = mData.mColorssizes.get(j).getInstockQuantity();
                } else if (mData.typeId == 10) {//移出
                    szNum = mData.mColorssizes.get(j).getOutshopQuantity();
                } else if (mData.typeId == 11) {//移入
                    szNum = mData.mColorssizes.get(j).getInshopQuantity();
                } else if (mData.typeId == 12) { //损益
                    szNum = mData.mColorssizes.get(j).getProfitlossQuantity();
                } else if (mData.typeId == 13) {//期末
                    szNum = mData.mColorssizes.get(j).getFinalQuantity();
                } else if (mData.typeId == 14) {//在途
                    szNum = mData.mColorssizes.get(j).getInTransitQuantity();
                } else if (mData.typeId == 15) {//实时
                    szNum = mData.mColorssizes.get(j).getQuantity();
                }
                // The first size starts the string and later ones are appended after " , ", so
                // there is never a leading separator.
                if (j == 0) {
                    sizejson = mData.mColorssizes.get(j).getSizeName() + ": <font color=#FF0000>" + szNum + "</font>";
                } else {
                    sizejson = sizejson + " , " + mData.mColorssizes.get(j).getSizeName() + ": <font color=#FF0000>" + szNum + "</font>";
                }
            }
            // Runs after the neighbour check, so an empty location name hides the header even when
            // it differs from the previous row's name.
            if (sInventoryName.equals("")) {
                viewHolder.ll_inventory_storage.setVisibility(View.GONE);
            }
            // The colour row is hidden when the colour is null or equals the literal compared
            // here. Both branches set visibility so a recycled row does not keep the earlier
            // state.
            if (yanse == null || yanse.equals("发片null")) {

                viewHolder.ll_inventory_goods_color.setVisibility(View.GONE);
            } else {
                viewHolder.ll_inventory_goods_color.setVisibility(View.VISIBLE);
            }
            // The texts are set whether or not their containers are visible.
            viewHolder.tv_inventory_storage_name.setText(sInventoryName);
            viewHolder.tv_inventory_storage_num.setText(mData.inventoryNum + "");//状态
            // Appending "" shows a null colour name or colour quantity as the text "null".
            viewHolder.tv_inventory_goods_color.setText(mData.colorName + "");//颜色
            // Html.fromHtml renders the font tags, so each size's chosen quantity appears in red.
            viewHolder.tv_inventory_goods_sizes.setText(Html.fromHtml(sizejson));//尺码
            viewHolder.tv_inventory_goods_color_num.setText(mData.colorNum + "");//数量

        }
        return convertView;
    }

    /**
     * Looks up the row's views once from the root view passed in. The discount, price and
     * price-row views are found here too, but getView in this adapter only reads the location,
     * colour and size fields.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tv_inventory_storage_name;
        public TextView tv_inventory_storage_num;
        public LinearLayout ll_inventory_storage;

        public TextView tv_inventory_goods_color;
        public TextView tv_inventory_goods_sizes;
        public TextView tv_inventory_goods_color_num;
        public LinearLayout ll_inventory_goods_color;

        TextView tv_inventory_storage_zhe, tv_inventory_storage_price;
        LinearLayout ll_inventory_storage2;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_inventory_storage_name = (TextView) rootView.findViewById(R.id.tv_inventory_storage_name);//地点名称
            this.tv_inventory_storage_num = (TextView) rootView.findViewById(R.id.tv_inventory_storage_num);//地点状态
            this.ll_inventory_storage = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage);//地点布局
            this.tv_inventory_goods_color = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color);//颜色
            this.tv_inventory_goods_sizes = (TextView) rootView.findViewById(R.id.tv_inventory_goods_sizes);//尺码
            this.tv_inventory_goods_color_num = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color_num);//数量

            this.tv_inventory_storage_zhe = (TextView) rootView.findViewById(R.id.tv_inventory_storage_zhe);//折扣
            this.tv_inventory_storage_price = (TextView) rootView.findViewById(R.id.tv_inventory_storage_price);//单价
            this.ll_inventory_storage2 = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage2);//单价布局
            this.ll_inventory_goods_color = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods_color);//颜色布局


        }
    }
}
