/*
 * Binds ColorsBean entries to rows that show the color name, its total quantity, the per-size
 * quantities with the numbers in red, and the discount, unit price and amount. The list is swapped
 * through updateListView, which treats null as empty and redraws. Each row's views are resolved
 * once by the ViewHolder constructor and then reused through the view's tag.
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

public class BuytranCommColorItemAdapter extends BaseAdapter {

    private Context mContext;

    private ArrayList<ColorsBean> mList = null;

    /**
     * Only read and written through getId and setId; binding does not use it.
     */
    int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * A null list becomes an empty one, so getCount can always call size().
     */
    public BuytranCommColorItemAdapter(Context context, ArrayList<ColorsBean> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<ColorsBean>();
        } else {
            mList = list;
        }
    }

    public void updateListView(ArrayList<ColorsBean> list) {
        if (list == null) {
            mList = new ArrayList<ColorsBean>();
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
        // Returns null for positions at or past the end of the list.
        if (mList == null || position >= mList.size()) {
            return null;
        } else {
            return mList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This is a field shared across getView calls, not a local. Each call assigns it before use,
     * so it only ever refers to the holder of the row bound last.
     */
    ViewHolder viewHolder = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view already carries its holder in its tag, so the lookups in the ViewHolder
        // constructor run once per inflated row.
        if (convertView == null) {//检测缓存是否存在
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buytrancommcolor_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        if (mList != null && position < mList.size() && mList.get(position) != null) {

            ColorsBean colorsBean = mList.get(position);

            String sizes = "";
            String color = "" + mList.get(position).getColorName();
            // The "" + prefix shows a null quantity or color name as the text "null".
            String quantity = "" + colorsBean.getQuantity();
            String zhekou = "折扣：" + mList.get(position).getRebate();
            String danjia = "单价：" + mList.get(position).getPrice();
            String amount = "金额：" + mList.get(position).getAmount();

            // Example: sizes XL with quantity 1 and XXL with quantity 4 give "XL: <font
            // color=#FF0000>1</font> , XXL: <font color=#FF0000>4</font>". A null or an empty size
            // list leaves an empty string.
            if (this.mList.get(position).getSizes() != null && this.mList.get(position).getSizes().size() > 0) {
                for (int i = 0; i < this.mList.get(position).getSizes().size(); i++) {
                    if (i == 0) {
                        sizes = this.mList.get(position).getSizes().get(i).getSizeName() + ": <font color=#FF0000>"
                                + this.mList.get(position).getSizes().get(i).getQuantity() + "</font>";
                    } else {
                        sizes = sizes + " , " + this.mList.get(position).getSizes().get(i).getSizeName() + ": <font color=#FF0000>" +
                                this.mList.get(position).getSizes().get(i).getQuantity() + "</font>";
                    }
                }
            }

            viewHolder.tv_butrancoudetail_goods_color_num.setText(quantity);
            viewHolder.tv_butrancoudetail_goods_color.setText(color);
            // Html.fromHtml interprets the font tags, so only the quantities are colored red.
            viewHolder.tv_butrancoudetail_goods_sizes.setText(Html.fromHtml(sizes));
            viewHolder.tv_butrancoudetail_storage_zhekou.setText(zhekou);
            viewHolder.tv_butrancoudetail_storage_danjia.setText(danjia);
            viewHolder.tv_butrancoudetail_storage_jine.setText(amount);

        }


        return convertView;

    }

    /**
     * Resolves all six TextViews from the given row root at construction time.
     */
    public static class ViewHolder {
        public View rootView;

        public TextView tv_butrancoudetail_goods_color;
        public TextView tv_butrancoudetail_goods_sizes;
        public TextView tv_butrancoudetail_storage_zhekou;
        public TextView tv_butrancoudetail_storage_danjia;
        public TextView tv_butrancoudetail_storage_jine;
        TextView tv_butrancoudetail_goods_color_num;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_butrancoudetail_goods_color = (TextView) rootView.findViewById(R.id.tv_butrancoudetail_goods_color);
            this.tv_butrancoudetail_goods_sizes = (TextView) rootView.findViewById(R.id.tv_butrancoudetail_goods_sizes);
            this.tv_butrancoudetail_storage_zhekou = (TextView) rootView.findViewById(R.id.tv_butrancoudetail_storage_zhekou);
            this.tv_butrancoudetail_storage_danjia = (TextView) rootView.findViewById(R.id.tv_butrancoudetail_storage_danjia);
            this.tv_butrancoudetail_storage_jine = (TextView) rootView.findViewById(R.id.tv_butrancoudetail_storage_jine);
            this.tv_butrancoudetail_goods_color_num = (TextView) rootView.findViewById(R.id.tv_butrancoudetail_goods_color_num);

        }

    }

}
