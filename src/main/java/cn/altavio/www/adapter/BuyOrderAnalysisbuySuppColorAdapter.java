/*
 * Supplies one row per color entry of a ticket-by-supplier response to an Android list view,
 * filling a recycled row layout through a ViewHolder. The caller passes the list at construction
 * and replaces it with updateListView, which refreshes the widget. getView then reads each
 * ColorsBean and writes its color name, quantity, rebate, price, buy-type text and an HTML size
 * breakdown into six text views. A null list is swapped for an empty one, so getCount does not see
 * null.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.TicketdatailbysupplierResponse;

import java.util.ArrayList;

public class BuyOrderAnalysisbuySuppColorAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Not null after construction or updateListView; the caller's list object is assigned as is,
     * so the caller's later edits to it appear after the next notifyDataSetChanged.
     */
    private ArrayList<TicketdatailbysupplierResponse.ColorsBean> mList;
    /**
     * Holder slot shared by every getView call; each call reassigns it before writing, so it only
     * means something during one bind.
     */
    ViewHolder viewHolder = null;


    /**
     * Plain value held for the caller through getId and setId.
     */
    int id;

    public BuyOrderAnalysisbuySuppColorAdapter(Context pContext, ArrayList<TicketdatailbysupplierResponse.ColorsBean> pList) {
        this.mContext = pContext;
        if (pList == null) {
            mList = new ArrayList<>();
        } else {
            mList = pList;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Swaps in a new backing list, with null becoming empty, and calls notifyDataSetChanged so the
     * list view rebinds every visible row.
     */
    public void updateListView(ArrayList<TicketdatailbysupplierResponse.ColorsBean> pList) {
        if (pList == null) {
            mList = new ArrayList<>();
        } else {
            mList = pList;
        }
        notifyDataSetChanged();
    }

    @Override

    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end yield null instead of throwing.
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
        // The first use of a row inflates the layout and caches its views in the tag; a recycled
        // row reuses the cached holder and skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_smoothunsalabledeatil_color_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Null or out-of-range entries return the row without writing, so a recycled row keeps its
        // previous texts.
        if (mList != null && position < mList.size()) {
            if (mList.get(position) != null) {
                {
                    TicketdatailbysupplierResponse.ColorsBean pico = mList
                            .get(position);
                    String  sizes = "";
                    // String concatenation turns a null getter result into the text null rather
                    // than failing.
                    String color = ""
                            + pico.getColorName();
                    String num = ""
                            + pico.getQuantity();
                    // danjia carries the rebate label and leixing the buy-type label; below,
                    // leixing goes to the zhekou view and danjia to the danjia view.
                    String danjia = ""
                            + "折扣：" + pico.getRebate();
                    String jinge = ""
                            + "价格：" + pico.getPrice();
                    String leixing = ""
                            + "类型：" + pico.getBuyTypeDescription();
                    // Each quantity is wrapped in a red font tag, and entries after the first are
                    // joined by a comma. For example, sizes S=3 and M=5 give S: <font
                    // color=#FF0000>3</font> , M: <font color=#FF0000>5</font>. With no sizes the
                    // string stays empty and the view is set to empty text.
                    if (pico.getSizes() != null && pico.getSizes().size() > 0) {
                        for (int i = 0; i < pico.getSizes().size(); i++) {
                            if (i == 0) {
                                sizes = sizes + "" + pico.getSizes().get(i).getSizeName() + ": <font color=" + "#FF0000" + ">" + pico.getSizes().get(i).getQuantity() + "</font>";
                            }else{
                                sizes = sizes + " , " + "" + pico.getSizes().get(i).getSizeName() + ": <font color=" + "#FF0000" + ">" + pico.getSizes().get(i).getQuantity() + "</font>";
                            }
                        }
                    }
                    viewHolder.tv_smoothunsalable_goods_color.setText(color);
                    // Html.fromHtml turns the font tags into styled spans, so only the quantities
                    // appear red.
                    viewHolder.tv_smoothunsalable_goods_sizes.setText(Html.fromHtml(sizes));
                    viewHolder.tv_smoothunsalable_goods_color_num.setText(num);
                    viewHolder.tv_smoothunsalable_storage_zhekou.setText(leixing);
                    viewHolder.tv_smoothunsalable_storage_danjia.setText(danjia);
                    viewHolder.tv_smoothunsalable_storage_jine.setText(jinge);
                }
            }
        }
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; it looks up the six text views once per
     * inflated row.
     */
    public static class ViewHolder {
        public TextView tv_smoothunsalable_goods_color;
        public TextView tv_smoothunsalable_goods_sizes;
        public TextView tv_smoothunsalable_goods_color_num;
        TextView tv_smoothunsalable_storage_zhekou;
        TextView tv_smoothunsalable_storage_danjia;
        TextView tv_smoothunsalable_storage_jine;
        public View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_smoothunsalable_goods_color = (TextView) rootView.findViewById(R.id.tv_smoothunsalable_goods_color);
            this.tv_smoothunsalable_goods_sizes = (TextView) rootView.findViewById(R.id.tv_smoothunsalable_goods_sizes);
            this.tv_smoothunsalable_goods_color_num = (TextView) rootView.findViewById(R.id.tv_smoothunsalable_goods_color_num);
            this.tv_smoothunsalable_storage_zhekou = (TextView) rootView.findViewById(R.id.tv_smoothunsalable_storage_zhekou);
            this.tv_smoothunsalable_storage_danjia = (TextView) rootView.findViewById(R.id.tv_smoothunsalable_storage_danjia);
            this.tv_smoothunsalable_storage_jine = (TextView) rootView.findViewById(R.id.tv_smoothunsalable_storage_jine);
        }
    }
}
