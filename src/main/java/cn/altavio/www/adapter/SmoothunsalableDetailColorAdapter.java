/*
 * Fills the nested list of one goods item's colors. Each row shows the color name and its
 * quantity, a discount, a unit price and an amount, plus a line of size names with their
 * quantities in red. The outer detail adapter builds one of these on each bind and hands it the
 * item's color list; updateListView can swap in a new list later. Row views are reused through a
 * ViewHolder kept in each view's tag.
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
import cn.altavio.www.view.modle.ColorsBean;

import java.util.ArrayList;

public class SmoothunsalableDetailColorAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ColorsBean> mList;
    int id;

    /**
     * Keeps the given list itself; null becomes an empty list, so getCount never sees null.
     */
    public SmoothunsalableDetailColorAdapter(Context pContext, ArrayList<ColorsBean> pList) {
        this.mContext = pContext;
        if (pList == null) {
            mList = new ArrayList<ColorsBean>();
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

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position at or past the end instead of throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    /**
     * A null list becomes empty before notifyDataSetChanged redraws the rows.
     */
    public void updateListView(ArrayList<ColorsBean> mList) {
        if (mList == null) {
            this.mList = new ArrayList<ColorsBean>();
        } else {
            this.mList = mList;
        }
        notifyDataSetChanged();
    }

    /**
     * Shared across getView calls; each call reassigns it from the inflated or reused view before
     * reading it.
     */
    ViewHolder viewHolder = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_smoothunsalabledeatil_color_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && position < mList.size() && mList.get(position) != null) {
            ColorsBean mColorsBean = mList.get(position);
            String colorName="";
            String quantity="";
            String rebate="";
            String price="";
            String amount="";
            // Each text is built by string concatenation, so a null getter result shows as the
            // word null.
            colorName = "" + mColorsBean.getColorName();
            quantity = "" + mColorsBean.getQuantity();

            rebate = "折扣：" + mColorsBean.getRebate();

            price = "单价：" + mColorsBean.getPrice();

            amount = "金额：" + mColorsBean.getAmount();

            String MessageSize = "";
            // Joins each size as its name, a colon and its quantity wrapped in a red font tag,
            // with the sizes separated by a comma. For size S with 2 and size M with 3 this gives
            // S: <font color=#FF0000>2</font> , M: <font color=#FF0000>3</font>. A null or empty
            // size list leaves the string empty.
            if (mColorsBean.getSizes() != null && mColorsBean.getSizes().size() > 0) {
                for (int i = 0; i < mColorsBean.getSizes().size(); i++) {
                    if (i == 0) {
                        MessageSize = mColorsBean.getSizes().get(i).getSizeName() + ": <font color=#FF0000>" + mColorsBean.getSizes().get(i).getQuantity()+"</font>"  ;
                    } else {
                        MessageSize = MessageSize + " , " + mColorsBean.getSizes().get(i).getSizeName() + ": <font color=#FF0000>" + mColorsBean.getSizes().get(i).getQuantity()+"</font>";
                    }
                }
            }

            viewHolder.tv_smoothunsalable_goods_color.setText(colorName);
            // Html.fromHtml turns the font tags into red text spans.
            viewHolder.tv_smoothunsalable_goods_sizes.setText(Html.fromHtml(MessageSize));

            viewHolder.tv_smoothunsalable_goods_color_num.setText(quantity);

            viewHolder.tv_smoothunsalable_storage_zhekou.setText(rebate);
            viewHolder.tv_smoothunsalable_storage_danjia.setText(price);
            viewHolder.tv_smoothunsalable_storage_jine.setText(amount);
        }
        return convertView;
    }


    public long getItemId(int position) {
        return position;
    }

    public static class  ViewHolder {

        public View rootView;

        public TextView tv_smoothunsalable_goods_color;
        public TextView tv_smoothunsalable_goods_sizes;
        public TextView tv_smoothunsalable_goods_color_num;
        TextView tv_smoothunsalable_storage_zhekou;
        TextView tv_smoothunsalable_storage_danjia;
        TextView tv_smoothunsalable_storage_jine;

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
