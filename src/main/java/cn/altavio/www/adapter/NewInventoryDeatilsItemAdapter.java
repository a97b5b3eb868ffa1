/*
 * Binds InventoryData entries to inventory rows, each showing a colour, a per-size quantity list,
 * a colour quantity, a discount, a unit price and a closing quantity. Null lists become empty in
 * the constructor and in updateListView, which also triggers a redraw. getItem returns null past
 * the end. getView inflates or reuses a row, then builds an HTML string of size names with red
 * quantities from the entry's mColorssizes. It then sets visibility for the location header, the
 * colour row and the price row before filling in the texts.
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

public class NewInventoryDeatilsItemAdapter extends BaseAdapter {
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

    public NewInventoryDeatilsItemAdapter(Context context, ArrayList<InventoryData> mList) {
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


            viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);//地点名称
            // From the second row on, the location header is hidden when this entry's location
            // name equals the previous entry's. Only adjacent rows are compared.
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
            viewHolder.v_inventory_storage2line.setVisibility(View.VISIBLE);
            // Builds one HTML string in which each size appears as its name, a colon and
            // getQuantity inside a red font tag, joined by " , ". For sizes S=2 and M=0 it yields
            // S: <font color=#FF0000>2</font> , M: <font color=#FF0000>0</font>. An empty size
            // list leaves the string empty.
            for (int j = 0; j < mData.mColorssizes.size(); j++) {
                int szNum = mData.mColorssizes.get(j).getQuantity();
                if (j == 0) {
                    sizejson = mData.mColorssizes.get(j).getSizeName() + ": <font color=#FF0000>" + szNum + "</font>";
                } else {
                    sizejson = sizejson + " , " + mData.mColorssizes.get(j).getSizeName() + ": <font color=#FF0000>" + szNum + "</font>";
                }

            }
            // The location header ends up hidden for every row, whatever the comparison above
            // decided.
            viewHolder.ll_inventory_storage.setVisibility(View.GONE);
            // The colour row is hidden when the colour is null or equals the literal compared
            // here. Both branches set visibility so a recycled row never keeps the previous row's
            // state.
            if (yanse == null || yanse.equals("发片null")) {

                viewHolder.ll_inventory_goods_color.setVisibility(View.GONE);
            } else {
                viewHolder.ll_inventory_goods_color.setVisibility(View.VISIBLE);
            }
            // The price row and the closing-quantity text are made visible on every bind.
            viewHolder.ll_inventory_storage2.setVisibility(View.VISIBLE);
            viewHolder.tv_inventory_storage_qimo.setVisibility(View.VISIBLE);

            viewHolder.tv_inventory_storage_zhe.setText("折扣：" + mData.zhe);
            viewHolder.tv_inventory_storage_price.setText("单价：" + mData.price);
            viewHolder.tv_inventory_storage_qimo.setText("期末：" + mData.finalQuantity);
            viewHolder.tv_inventory_goods_color.setText(mData.colorName + "");//颜色
            // Html.fromHtml renders the font tags, so each size's quantity appears in red.
            viewHolder.tv_inventory_goods_sizes.setText(Html.fromHtml(sizejson));//尺码
            viewHolder.tv_inventory_goods_color_num.setText(mData.colorNum + "");//数量

        }
        return convertView;
    }

    /**
     * Looks up the row's views once from the root view passed in. getView reads these fields on
     * every bind instead of searching the layout again.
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
        View v_inventory_storage2line;
        TextView tv_inventory_storage_qimo;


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
            this.tv_inventory_storage_qimo = (TextView) rootView.findViewById(R.id.tv_inventory_storage_qimo); //期末显示
            this.v_inventory_storage2line = (View) rootView.findViewById(R.id.v_inventory_storage2line); //横线


        }
    }
}
