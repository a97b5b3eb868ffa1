/*
 * Adapter listing inventory rows, each with a storage or group name, a colour, and a line of
 * size:quantity pairs rendered from HTML with quantities in red. Consecutive rows with the same
 * inventoryName form a group: the storage header shows only on the first of them. The id field
 * picks a display mode. Mode 1 adds unit price and amount to the name; mode 2 shows a second block
 * with zhe and price and hides the count; mode 3 hides that block and reads out or in quantities
 * depending on the name; mode 5 reads retail quantities for the "零售" row. Other ids match none of
 * these branches and use the plain quantity.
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.InventoryData;

import java.util.ArrayList;

/**
 * 库存查询 商品列表：仓库、颜色、尺码数量
 */

public class InventoryItemAdapter extends BaseAdapter {
    private ArrayList<InventoryData> mList;
    private Context mContext;
    /**
     * Display mode read by getView for every row. The default of 0 matches none of the mode
     * branches.
     */
    int id;

    public int getId() {
        return id;
    }

    /**
     * Does not notify the list, so a new id shows only on the next redraw.
     */
    public void setId(int id) {
        this.id = id;
    }

    public InventoryItemAdapter(Context context, ArrayList<InventoryData> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    public void updateListView(ArrayList<InventoryData> list) {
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
        if (mList != null && position < mList.size())
            return mList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holder of the most recently bound row, kept as a field; getView reassigns it at the start of
     * every call before using it.
     */
    ViewHolder viewHolder = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled row reuses the holder stored in its tag. A new row is inflated against the
        // parent, unattached, and tagged with a fresh holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.item_inventory_search_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Rows whose position is out of range or whose data is null are returned without binding.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            InventoryData mInventory = mList.get(position);
            final String inventoryName = mInventory.inventoryName;
            final String colorName = mInventory.colorName;
            String colorNum = mInventory.colorNum;
            // The header is reset to visible first because a recycled row may have it hidden. It
            // is then hidden when the previous row has the same inventoryName; for example, names
            // A, A, B show headers at positions 0 and 2 only.
            viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);
            if (position > 0) {
                if (mList.size() > position) {
                    if (inventoryName.equals(mList.get(position - 1).inventoryName))
                        viewHolder.ll_inventory_storage.setVisibility(View.GONE);
                    else
                        viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);
                }
            }

            // The first size starts the string and each later one is appended after " , ". For
            // example, S with 2 and M with 0 render as "S: 2 , M: 0" with both numbers in red.
            String tempValue = "";
            for (int i = 0; i < mInventory.sizeList.size(); i++) {
                if (i == 0) {
                    int mQuantity = mInventory.sizeList.get(i).quantity;
                    // Mode 3 reads out quantities for the "调出" row and in quantities for any other
                    // name. Mode 5 reads retail quantities only for the "零售" row. Every other mode
                    // keeps the plain quantity.
                    if (id == 3) {
                        if (inventoryName.equals("调出")) {
                            mQuantity = mInventory.sizeList.get(i).getOutQuantity();
                        } else {
                            mQuantity = mInventory.sizeList.get(i).getInQuantity();
                        }
                    } else if (id == 5) {
                        if (inventoryName != null && inventoryName.equals("零售")) {
                            mQuantity = mInventory.sizeList.get(i).getRetailQuantity();
                        } else {
                            mQuantity = mInventory.sizeList.get(i).quantity;
                        }
                    }
                    tempValue = mInventory.sizeList.get(i).getSizeName() + ": <font color=#FF0000>" + mQuantity + "</font>";
                } else {
                    // Same quantity choice as for the first size; only the leading separator
                    // differs.
                    int mQuantity = mInventory.sizeList.get(i).quantity;
                    if (id == 3) {
                        if (inventoryName.equals("调出")) {
                            mQuantity = mInventory.sizeList.get(i).getOutQuantity();
                        } else {
                            mQuantity = mInventory.sizeList.get(i).getInQuantity();
                        }
                    } else if (id == 5) {
                        if (inventoryName != null && inventoryName.equals("零售")) {
                            mQuantity = mInventory.sizeList.get(i).getRetailQuantity();
                        } else {
                            mQuantity = mInventory.sizeList.get(i).quantity;
                        }
                    }
                    tempValue += " , " + mInventory.sizeList.get(i).getSizeName() + ": <font color=#FF0000>" + mQuantity + "</font>" + "";
                }
            }
            viewHolder.tv_inventory_warehousePosition.setText(mInventory.warehousePosition);
            // An empty position hides the text but keeps its space (INVISIBLE, not GONE), so the
            // row layout does not shift.
            viewHolder.tv_inventory_warehousePosition.setVisibility(mInventory.warehousePosition.equals("") ? View.INVISIBLE : View.VISIBLE);
            // An empty inventoryName hides the header even on the first row of a group.
            if ("".equals(inventoryName)) {
                viewHolder.ll_inventory_storage.setVisibility(View.GONE);
            }
            // The colour block shows unless colorName is null or equals the literal "发片null".
            if (null != colorName && !colorName.equals("发片null")) {
                viewHolder.ll_inventory_goods_color.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ll_inventory_goods_color.setVisibility(View.GONE);
            }
            viewHolder.tv_inventory_storage_name.setText(inventoryName);
            // Mode 1 appends a unit price, computed as amount divided by inventoryNum parsed as an
            // integer, and the amount itself, both formatted by ToolString.getDoubleString. For
            // example, amount 300 and inventoryNum "4" give a unit price of 75 before formatting.
            if (id == 1) {
                viewHolder.tv_inventory_storage_name.setText(inventoryName + " \n 单价： " + ToolString.getDoubleString(mInventory.getAmount() / Integer.parseInt(mInventory.inventoryNum) + "") + "  金额：" + ToolString.getDoubleString(mInventory.getAmount() + ""));
            } else if (id == 2) {
                // Mode 2 moves quantity and amount into the name text, padded with spaces, and
                // shows the second block holding zhe and price.
                viewHolder.ll_inventory_storage2.setVisibility(View.VISIBLE);
                viewHolder.tv_inventory_storage_num.setVisibility(View.GONE);
                ((View) viewHolder.tv_inventory_storage_num.getParent()).setVisibility(View.GONE);   // its 合计： label goes with it
                viewHolder.tv_inventory_storage_name.setText(inventoryName + "                     量： " + mInventory.inventoryNum +
                        "                     额：" + ToolString.getDoubleString(mInventory.getAmount() + ""));
                viewHolder.tv_inventory_storage_zhe.setText("折扣：" + mInventory.zhe);
                viewHolder.tv_inventory_storage_price.setText("单价：" + mInventory.price);
            } else if (id == 3) {
                // Mode 3 hides the second block explicitly.
                viewHolder.ll_inventory_storage2.setVisibility(View.GONE);
            }
            // These texts are filled in every mode; in mode 2 the count is still set even though
            // its view is hidden.
            viewHolder.tv_inventory_storage_num.setText(mInventory.inventoryNum + "");
            viewHolder.tv_inventory_goods_color.setText(mInventory.colorName + "");
            // Html.fromHtml turns the font tags built above into red spans.
            viewHolder.tv_inventory_goods_sizes.setText(Html.fromHtml(tempValue));
            viewHolder.tv_inventory_goods_color_num.setText(mInventory.colorNum + "");

        }


        return convertView;
    }

    /**
     * Caches the row's child views, looked up once per inflated row. The zhe, price and
     * second-block fields are package-private and are only touched by modes 2 and 3.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tv_inventory_warehousePosition;
        public TextView tv_inventory_storage_name;
        public TextView tv_inventory_storage_num;
        public LinearLayout ll_inventory_storage;
        public TextView tv_inventory_goods_color;
        public TextView tv_inventory_goods_sizes;
        public TextView tv_inventory_goods_color_num;
        TextView tv_inventory_storage_zhe;
        TextView tv_inventory_storage_price;
        LinearLayout ll_inventory_storage2;
        public LinearLayout ll_inventory_goods_color;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_inventory_warehousePosition = (TextView) rootView.findViewById(R.id.tv_inventory_warehousePosition);
            this.tv_inventory_storage_name = (TextView) rootView.findViewById(R.id.tv_inventory_storage_name);
            this.tv_inventory_storage_num = (TextView) rootView.findViewById(R.id.tv_inventory_storage_num);
            this.ll_inventory_storage = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage);
            this.tv_inventory_goods_color = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color);
            this.tv_inventory_goods_sizes = (TextView) rootView.findViewById(R.id.tv_inventory_goods_sizes);
            this.tv_inventory_goods_color_num = (TextView) rootView.findViewById(R.id.tv_inventory_goods_color_num);

            this.tv_inventory_storage_zhe = (TextView) rootView.findViewById(R.id.tv_inventory_storage_zhe);
            this.tv_inventory_storage_price = (TextView) rootView.findViewById(R.id.tv_inventory_storage_price);
            this.ll_inventory_storage2 = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage2);
            this.ll_inventory_goods_color = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods_color);
        }


    }
}
