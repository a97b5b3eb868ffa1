/*
 * Binds a list of TotalEntity summaries to list rows, one row per entry, each showing a title and
 * nine figures: quantity, amount and tag amount for stock-in, for return to factory and for net
 * intake. The constructor and updateListView both replace a null list with an empty one, so
 * getCount and getView can read the list without testing it for null. updateListView also calls
 * notifyDataSetChanged so the list redraws. mStyleId is fixed at construction and decides which
 * entity field becomes the row title. getView reuses recycled rows through a ViewHolder stored as
 * the row's tag.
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
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

/**
 * 按商品汇总
 */

public class NetstoragebyCommTotalsAdapter extends BaseAdapter {
    /**
     * Never null after construction or updateListView. The caller's list is kept by reference, so
     * later changes the caller makes to it show up here once the adapter is notified.
     */
    private ArrayList<TotalEntity> mList;
    private Context mContext;
    /**
     * Chooses the row title in getView. 0 leaves it blank and 1 to 8 each read one entity field,
     * with 4 and 5 both showing the category name. Any other value leaves the title text as the
     * view last had it.
     */
    private int mStyleId;

    public NetstoragebyCommTotalsAdapter(Context context, ArrayList<TotalEntity> mList, int StyleId) {
        this.mContext = context;
        this.mStyleId = StyleId;//0 汇总 1 供应商 2 地点名称 3 品牌 4 类别1 5 类别2 6 批次 7 款式 8 结构
        if (mList == null) {
            this.mList = new ArrayList<TotalEntity>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Replaces the whole data set instead of merging into it. Passing null empties the list, and
     * the redraw request follows the swap.
     */
    public void updateListView(ArrayList<TotalEntity> mList) {
        if (mList == null) {
            this.mList = new ArrayList<TotalEntity>();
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
        // Returns null for an index at or past the end instead of throwing.
        if (mList == null || i >= mList.size()) {
            return null;
        } else {
            return mList.get(i);
        }
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an entry's id changes when the list is replaced or
        // reordered.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a freshly inflated row runs the ten findViewById lookups. Recycled rows get the
        // holder back from the tag set at the end of this branch, so setTag must come after the
        // lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_netstoragebycommtotal, viewGroup, false);
            holder.tv_totalnetstbyc_title = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_title);
            holder.tv_totalnetstbyc_rukuliang = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_rukuliang);
            holder.tv_totalnetstbyc_rukue = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_rukue);
            holder.tv_totalnetstbyc_rukudiaopaie = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_rukudiaopaie);
            holder.tv_totalnetstbyc_tuichangliang = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_tuichangliang);
            holder.tv_totalnetstbyc_tuichange = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_tuichange);
            holder.tv_totalnetstbyc_tuichangdiaopaie = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_tuichangdiaopaie);
            holder.tv_totalnetstbyc_jingjinliang = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_jingjinliang);
            holder.tv_totalnetstbyc_jingjine = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_jingjine);
            holder.tv_totalnetstbyc_jingjindiaopaie = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_jingjindiaopaie);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Binding is skipped for a null entry, so the row keeps the texts it had before.
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            TotalEntity mData = mList.get(i);


            // Prepending "" turns a null name into the text "null" instead of passing null to
            // setText. For example, a missing supplier name under style 1 shows as null.
            if (mStyleId == 0) {
                holder.tv_totalnetstbyc_title.setText("");
            } else if (mStyleId == 1) {
                holder.tv_totalnetstbyc_title.setText("" + mData.getSupplierName());
            } else if (mStyleId == 2) {
                holder.tv_totalnetstbyc_title.setText("" + mData.getDescription());
            } else if (mStyleId == 3) {
                holder.tv_totalnetstbyc_title.setText("" + mData.getBrandName());
            } else if (mStyleId == 4) {
                holder.tv_totalnetstbyc_title.setText("" + mData.getCategoryName());
            } else if (mStyleId == 5) {
                holder.tv_totalnetstbyc_title.setText("" + mData.getCategoryName());
            } else if (mStyleId == 6) {
                holder.tv_totalnetstbyc_title.setText("" + mData.getBatchName());
            } else if (mStyleId == 7) {
                holder.tv_totalnetstbyc_title.setText("" + mData.getStyleName());
            } else if (mStyleId == 8) {
                holder.tv_totalnetstbyc_title.setText("" + mData.getStructure());
            }


            // Quantities become text by string concatenation, so a stock-in quantity of 12 shows
            // as "12". The amount fields go through ToolString.getDouble instead.
            String sl = mData.getStorageQuantity() + "";//入库量
            String zs = ToolString.getDouble(mData.getStorageAmount());//入库额
            String zmoney = ToolString.getDouble(mData.getStorageTagAmount());//入库吊牌额

            String tl = mData.getBuyrecedeQuantity() + "";//退厂量
            String tlprice = ToolString.getDouble(mData.getBuyrecedeAmount());//退厂额
            String tlzmoney = ToolString.getDouble(mData.getBuyrecedeTagAmount());//退厂吊牌额

            String jl = mData.getStorageNetQuantity() + "";//净进量
            String jlprice = ToolString.getDouble(mData.getStorageNetAmount());//净进额
            String jlmoney = ToolString.getDouble(mData.getStorageNetTagAmount());//净进吊牌额



            holder.tv_totalnetstbyc_rukuliang.setText(sl);
            holder.tv_totalnetstbyc_rukue.setText(zs);
            holder.tv_totalnetstbyc_rukudiaopaie.setText(zmoney);
            holder.tv_totalnetstbyc_tuichangliang.setText(tl);
            holder.tv_totalnetstbyc_tuichange.setText(tlprice);
            holder.tv_totalnetstbyc_tuichangdiaopaie.setText(tlzmoney);
            holder.tv_totalnetstbyc_jingjinliang.setText(jl);
            holder.tv_totalnetstbyc_jingjine.setText(jlprice);
            holder.tv_totalnetstbyc_jingjindiaopaie.setText(jlmoney);

        }

        return convertView;
    }

    /**
     * Holds the ten TextViews of one row so recycled rows skip the lookups. It is stored as the
     * row view's tag.
     */
    public class ViewHolder {

        public TextView tv_totalnetstbyc_title;
        public TextView tv_totalnetstbyc_rukuliang;
        public TextView tv_totalnetstbyc_rukue;
        public TextView tv_totalnetstbyc_rukudiaopaie;
        public TextView tv_totalnetstbyc_tuichangliang;
        public TextView tv_totalnetstbyc_tuichange;
        public TextView tv_totalnetstbyc_tuichangdiaopaie;
        public TextView tv_totalnetstbyc_jingjinliang;
        public TextView tv_totalnetstbyc_jingjine;
        public TextView tv_totalnetstbyc_jingjindiaopaie;

    }
}
