/*
 * Renders the flattened colour beans built by the parent adapter. Each row shows a colour line
 * with business type, rebate, price, amount, quantity and per-size quantities. A warehouse header
 * with name, quantity and amount appears only on a row whose warehouse name differs from the row
 * above and is not empty. Because colours of the same warehouse are adjacent after flattening,
 * each warehouse's header shows once, above its first colour.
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
import cn.altavio.www.view.modle.DetailbyCommodityResponse;

import java.util.ArrayList;

public class BuyStorageDetailByCommColorsAdapter extends BaseAdapter{
    private ArrayList<DetailbyCommodityResponse.WarehousesBean.ColorsBean> mList;
    private Context mContext;
    /**
     * Shared across calls and reassigned at the start of each getView, so it only holds the holder
     * for the row currently being bound.
     */
    ViewHolder viewHolder = null;
    /**
     * Only stored and returned by getId and setId.
     */
    int id;

    public BuyStorageDetailByCommColorsAdapter(Context context, ArrayList<DetailbyCommodityResponse.WarehousesBean.ColorsBean> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A null list becomes empty, so getCount never sees null.
     */
    public void updateListView(ArrayList<DetailbyCommodityResponse.WarehousesBean.ColorsBean> list) {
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
    public Object getItem(int i) {
        // Returns null for a position past the end rather than throwing.
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderfollowcolor, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            DetailbyCommodityResponse.WarehousesBean.ColorsBean colorsBean = mList.get(i);
            String warehouseName = colorsBean.getWarehouseName();
            // Reset to visible first, because a recycled row may have been hidden by an earlier
            // bind.
            viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);
            // Example: rows with warehouse names A, A, B show headers on rows 0 and 2 only. Row 0
            // never compares and so keeps its header.
            if (i > 0) {
                // Always true here, given the bounds check above.
                if (mList.size() > i) {
                    if (warehouseName.equals(mList.get(i - 1).getWarehouseName())) {
                        viewHolder.ll_inventory_storage.setVisibility(View.GONE);
                    } else {
                        viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);
                    }

                }
            }
            String sizenum = "";
            // Builds an HTML string in which each size quantity is wrapped in a red font tag.
            // Example: sizes S with quantity 3 and M with quantity 0 give "S: 3 , M: 0" with the
            // numbers in red. No sizes gives an empty string.
            for (int j = 0; j < colorsBean.getSizes().size(); j++) {
                if (j == 0) {
                    int quantity = colorsBean.getSizes().get(j).getQuantity();
                    sizenum = colorsBean.getSizes().get(j).getSizeName() + ": "+"<font color=#FF0000>"+quantity+"</font>";
                } else {
                    int quantity = colorsBean.getSizes().get(j).getQuantity();
                    sizenum = sizenum + " , " + colorsBean.getSizes().get(j).getSizeName() + ": "+"<font color=#FF0000>"+quantity+"</font>";
                }
            }
            // Runs after the neighbour check, so an empty warehouse name hides the header even on
            // the first row.
            if (warehouseName.equals("")){
                viewHolder.ll_inventory_storage.setVisibility(View.GONE);
            }
            viewHolder.ll_inventory_goods_color.setVisibility(View.VISIBLE);
            viewHolder.tv_inventory_storage_name.setText(warehouseName);
            viewHolder.ll_inventory_storage2.setVisibility(View.VISIBLE);
            viewHolder.tv_inventory_storage_leixing.setText("类型："+colorsBean.getBusinessTypeDescription());
            viewHolder.tv_inventory_storage_zhe.setText("折扣："+ colorsBean.getRebate());
            viewHolder.tv_inventory_storage_price.setText("价格："+ToolString.getDouble(colorsBean.getPrice()));
            viewHolder.tv_inventory_storage_jine.setText("金额："+ToolString.getDouble(colorsBean.getAmount()));
            viewHolder.tv_inventory_goods_color_num.setText(colorsBean.getQuantity() + "");
            viewHolder.tv_inventory_storage_e.setText("额："+ToolString.getDouble((colorsBean.getWarehouseamount())));
            viewHolder.tv_inventory_storage_num.setText("量："+colorsBean.getWarehousequantity() + "");
            viewHolder.tv_inventory_goods_color.setText(colorsBean.getColorName() + "");
            // Html.fromHtml turns the font tags into coloured spans; setText with the raw string
            // would show the tags as text.
            viewHolder.tv_inventory_goods_sizes.setText(Html.fromHtml(sizenum));
        }
        return view;
    }

    /**
     * Built once per inflated row and stored as the view's tag. Some fields are package-private
     * while others are public.
     */
    public static class ViewHolder {
        public View rootView;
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
        TextView tv_inventory_storage_leixing;
        TextView tv_inventory_storage_jine;
        TextView tv_inventory_storage_e;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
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
            this.tv_inventory_storage_leixing = (TextView) rootView.findViewById(R.id.tv_inventory_storage_leixing);
            this.tv_inventory_storage_jine = (TextView) rootView.findViewById(R.id.tv_inventory_storage_jine);
            this.tv_inventory_storage_e = (TextView) rootView.findViewById(R.id.tv_inventory_storage_e);
        }
    }

}
