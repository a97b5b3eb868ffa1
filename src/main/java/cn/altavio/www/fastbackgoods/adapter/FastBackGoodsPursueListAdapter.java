/*
 * Backs a ListView of commodity colour rows held in a caller-owned list that updateListView swaps
 * in by reference. getView binds each row through a cached ViewHolder, reports taps by adapter
 * position through FastBackClick, and shows a nested detail list only when the row's check flag is
 * set and its detail is loaded. detailRows flattens that detail into ItemData rows whose
 * quantities read as stored/bought.
 */
package cn.altavio.www.fastbackgoods.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.modle.FastBackGoodsPursueDetail;
import cn.altavio.www.view.modle.FastBackGoodsPursueList;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;

/**
 * 快反追单: one row per commodity colour with its picture, style, supplier and quantities. A tap
 * goes to FastBackClick; a row whose check is set shows its loaded detail below it, one line per
 * colour with the sizes as stored/bought (ItemAdapter).
 */
public class FastBackGoodsPursueListAdapter extends BaseAdapter {

    /**
     * Receives the adapter position of the tapped row; it is called without a null check, so the
     * adapter must be built with a non-null listener.
     */
    public interface FastBackClick {
        void click(int position);
    }

    private Activity mContext;
    /**
     * Never null after the constructor or updateListView, which lets getCount and getView read it
     * without checks.
     */
    private ArrayList<FastBackGoodsPursueList.GoodsColorsBean> mList;
    private FastBackClick mFastBackClick;

    public FastBackGoodsPursueListAdapter(Activity context, ArrayList<FastBackGoodsPursueList.GoodsColorsBean> list, FastBackClick fastBackClick) {
        this.mContext = context;
        this.mList = list == null ? new ArrayList<FastBackGoodsPursueList.GoodsColorsBean>() : list;
        this.mFastBackClick = fastBackClick;
    }

    /**
     * Shows the given list (kept, not copied); pageNumber is the page just loaded, the list already
     * holds every page up to it.
     */
    public void updateListView(ArrayList<FastBackGoodsPursueList.GoodsColorsBean> list, int pageNumber) {
        this.mList = list == null ? new ArrayList<FastBackGoodsPursueList.GoodsColorsBean>() : list;
        // Needed because the ListView keeps its recycled row views; without it the new list would
        // not be redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end yield null instead of an IndexOutOfBoundsException.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only fresh views are inflated and get a ViewHolder; recycled views reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fastbackgoods_pursue, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FastBackGoodsPursueList.GoodsColorsBean bean = mList.get(position);
        GlideManager.loadDefaultImage(mContext, bean.picturesUrl, holder.iv_goods_pic);
        holder.tv_style_number.setText(bean.styleNumber + " " + bean.colorName);
        holder.tv_commodity_name.setText(bean.commodityName);
        holder.tv_supplier_name.setText(bean.supplierName);
        holder.tv_buy_quantity.setText("采购：" + bean.buyQuantity);
        holder.tv_stock_quantity.setText("库存：" + bean.stockQuantity);
        holder.tv_pf_net_quantity.setText("批发净量：" + bean.pfNetQuantity);
        holder.tv_zy_net_quantity.setText("直营净量：" + bean.zyNetQuantity);
        // Set again on every bind so a recycled view reports its current position, captured as
        // final, not the row it showed before.
        holder.ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFastBackClick.click(position);
            }
        });
        // Both conditions must hold; the GONE branch is needed because a recycled view may still
        // be visible from an earlier expanded row.
        if (bean.check && bean.detail != null) {
            holder.ll_detail.setVisibility(View.VISIBLE);
            // A new ItemAdapter is built on each bind from the current detail, so the nested list
            // always matches this row.
            holder.lv_detail.setAdapter(new ItemAdapter(mContext, detailRows(bean.detail)));
        } else {
            holder.ll_detail.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * For a colour with storageQuantity 3 and buyQuantity 10 the row reads "3/10", and a size with
     * 1 stored and 4 bought reads "1/4"; null colors gives an empty list and null sizes gives a
     * colour row with no sizes.
     */
    private ArrayList<ItemData> detailRows(FastBackGoodsPursueDetail detail) {
        ArrayList<ItemData> rows = new ArrayList<>();
        if (detail.colors == null) {
            return rows;
        }
        for (FastBackGoodsPursueDetail.ColorsBean color : detail.colors) {
            ArrayList<ItemData.SizesEntity> sizes = new ArrayList<>();
            if (color.sizes != null) {
                for (FastBackGoodsPursueDetail.ColorsBean.SizesBean size : color.sizes) {
                    ItemData.SizesEntity entity = new ItemData.SizesEntity();
                    entity.name = size.sizeName;
                    entity.show = size.storageQuantity + "/" + size.buyQuantity;
                    sizes.add(entity);
                }
            }
            rows.add(new ItemData(color.colorName, color.storageQuantity + "/" + color.buyQuantity, sizes));
        }
        return rows;
    }

    /**
     * Holds the row's views, looked up once per inflated view instead of on every bind.
     */
    static class ViewHolder {
        LinearLayout ll_goods;
        ImageView iv_goods_pic;
        TextView tv_style_number;
        TextView tv_commodity_name;
        TextView tv_supplier_name;
        TextView tv_buy_quantity;
        TextView tv_stock_quantity;
        TextView tv_pf_net_quantity;
        TextView tv_zy_net_quantity;
        LinearLayout ll_detail;
        ListViewInScrollView lv_detail;

        ViewHolder(View view) {
            ll_goods = (LinearLayout) view.findViewById(R.id.ll_goods);
            iv_goods_pic = (ImageView) view.findViewById(R.id.iv_goods_pic);
            tv_style_number = (TextView) view.findViewById(R.id.tv_style_number);
            tv_commodity_name = (TextView) view.findViewById(R.id.tv_commodity_name);
            tv_supplier_name = (TextView) view.findViewById(R.id.tv_supplier_name);
            tv_buy_quantity = (TextView) view.findViewById(R.id.tv_buy_quantity);
            tv_stock_quantity = (TextView) view.findViewById(R.id.tv_stock_quantity);
            tv_pf_net_quantity = (TextView) view.findViewById(R.id.tv_pf_net_quantity);
            tv_zy_net_quantity = (TextView) view.findViewById(R.id.tv_zy_net_quantity);
            ll_detail = (LinearLayout) view.findViewById(R.id.ll_detail);
            lv_detail = (ListViewInScrollView) view.findViewById(R.id.lv_detail);
        }
    }
}
