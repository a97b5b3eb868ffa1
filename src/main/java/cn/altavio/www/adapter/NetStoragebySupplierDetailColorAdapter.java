/*
 * Binds one row per ColorsBean: the colour name, its total quantity, and labelled rebate, price
 * and amount. It also builds a size breakdown rendered from HTML with each size quantity in red.
 * NetStoragebySupplierDeatilAdapter creates one of these per goods row. A null list is replaced by
 * an empty one both at construction and in updateListView.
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

public class NetStoragebySupplierDetailColorAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ColorsBean> mList;
    /**
     * The list is kept by reference, not copied; null becomes an empty list, so getCount returns
     * 0.
     */
    public NetStoragebySupplierDetailColorAdapter(Context context, ArrayList<ColorsBean> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    int id=0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the backing list and triggers a redraw; null shows zero rows.
     */
    public void updateListView(ArrayList<ColorsBean> list) {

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
        // Returns null for a position at or past the end. With two colours, position 2 gives null.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Held as a field and overwritten on every getView call, so between calls it refers to the
     * holder of the row bound last.
     */
    ViewHolder viewHolder = null;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        // Inflates and caches lookups only for a new row; a recycled row reads its holder from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_smoothunsalabledeatil_color_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        if (mList != null && position < mList.size() && mList.get(position) != null) {
            ColorsBean colorsBean = mList.get(position);
            // Starts empty, so a colour with a null or empty size list shows blank size text.
            String name = "";
            String color = "" + colorsBean.getColorName();
            String num = "" + colorsBean.getQuantity();
            // The labels are fixed prefixes joined by string concatenation, so a null value shows
            // as "null" after the label.
            String zhekou = "折扣：" + colorsBean.getRebate();
            String danjia = "单价：" + colorsBean.getPrice();
            String jine = "金额：" + colorsBean.getAmount();
            // Joins the sizes with " , ". For sizes S with 2 and M with 5 this builds "S: <font
            // color=#FF0000>2</font> , M: <font color=#FF0000>5</font>". Html.fromHtml turns the
            // font tags into red text spans.
            if (colorsBean.getSizes()!=null&&colorsBean.getSizes().size()>0){
                for (int j = 0; j < colorsBean.getSizes().size(); j++) {
                    if (j==0) {
                        name = colorsBean.getSizes().get(j).getSizeName() + ": <font color=#FF0000>" + colorsBean.getSizes().get(j).getQuantity() + "</font>";
                    }else {
                        name = name + " , " + colorsBean.getSizes().get(j).getSizeName() + ": <font color=#FF0000>" + colorsBean.getSizes().get(j).getQuantity() + "</font>";
                    }
                }
            }
            viewHolder.tv_smoothunsalable_goods_color.setText(color);
            viewHolder.tv_smoothunsalable_goods_sizes.setText(Html.fromHtml(name));
            viewHolder.tv_smoothunsalable_goods_color_num.setText(num);
            viewHolder.tv_smoothunsalable_storage_zhekou.setText(zhekou);
            viewHolder.tv_smoothunsalable_storage_danjia.setText(danjia);
            viewHolder.tv_smoothunsalable_storage_jine.setText(jine);
        }

        return convertView;
    }

    /**
     * Static so it holds no reference to the adapter; it stores the row root and its six
     * TextViews, looked up once.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tv_smoothunsalable_goods_color, tv_smoothunsalable_goods_sizes,tv_smoothunsalable_goods_color_num;
        TextView tv_smoothunsalable_storage_zhekou, tv_smoothunsalable_storage_danjia,tv_smoothunsalable_storage_jine;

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
