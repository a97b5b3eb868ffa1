/*
 * Lists the colour lines of a VipWardrobeBean, one row per ColorsBean. Each row shows colour,
 * quantity, rebate, price, amount, four profit figures and a summary of sizes. getView builds the
 * sizes summary as HTML with each quantity in red and renders it with Html.fromHtml, while the
 * money fields go through ToolString.getDouble. updateListView swaps the item list, replacing null
 * with an empty list, and notifies the view. mTypeid is only stored and returned through its
 * getter and setter.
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.VipWardrobeBean;

import java.util.ArrayList;

public class ViptickerdetailColorsAdapter extends BaseAdapter {
    /**
     * Kept as a field rather than a local. Every getView call overwrites it with the holder of the
     * row being bound before reading it.
     */
    ViewHolder viewHolder = null;
    private Context mContext;
    private ArrayList<VipWardrobeBean.ColorsBean> mList;
    private int mTypeid;


    /**
     * A null list becomes an empty one, so getCount returns 0 instead of failing.
     */
    public ViptickerdetailColorsAdapter(Context mContext, ArrayList<VipWardrobeBean.ColorsBean> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }

    }

    public int getmTypeid() {
        return mTypeid;
    }

    public void setmTypeid(int mTypeid) {
        this.mTypeid = mTypeid;
    }

    /**
     * Keeps the caller's list by reference and redraws at once.
     */
    public void updateListView(ArrayList<VipWardrobeBean.ColorsBean> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end yields null instead of throwing.
        if ((mList != null) && (position < mList.size())) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row inflates the layout and builds its holder once; a recycled row takes the
        // holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_vipticketcoloritem, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null or out-of-range item returns the row unfilled, still showing its previous text.
        if ((mList != null) && (position < mList.size()) && (mList.get(position) != null)) {
            VipWardrobeBean.ColorsBean orderItemSizes = mList.get(position);
            String szies_Str = "";
            String name = orderItemSizes.getColorName();


            // Builds "size: quantity" pairs with the quantity highlighted in red
            for (int j = 0; j < orderItemSizes.getSizes().size(); j++) {
                // Example: sizes S with 2 and M with 3 give "S: <font color=#FF0000>2</font> , M:
                // <font color=#FF0000>3</font>". An empty size list leaves the string empty, so
                // the sizes view shows nothing.
                if (j == 0) {
                    int quantity = orderItemSizes.getSizes().get(j).getQuantity();
                    szies_Str = orderItemSizes.getSizes().get(j).getSizeName() + ": <font color=#FF0000>" + quantity + "</font>";
                } else {
                    int quantity = orderItemSizes.getSizes().get(j).getQuantity();
                    szies_Str = szies_Str + " , " + orderItemSizes.getSizes().get(j).getSizeName() + ": <font color=#FF0000>" + quantity + "</font>";
                }
            }
            // The type label is a fixed string, the same on every row.
            viewHolder.tv_leixing.setText("类型：零售");
            // Money and rebate values pass through ToolString.getDouble before display, and the
            // quantity below is shown as a plain integer.
            viewHolder.tv_zhe.setText("折扣：" + ToolString.getDouble(orderItemSizes.getRebate()));
            viewHolder.tv_price.setText("价格：" + ToolString.getDouble(orderItemSizes.getPrice()));
            viewHolder.tv_jine.setText("金额：" + ToolString.getDouble(orderItemSizes.getAmount()));
            viewHolder.tv_color_num.setText("" + orderItemSizes.getQuantity());
            viewHolder.tv_custProfitAmount.setText("客户分润：" + ToolString.getDouble(orderItemSizes.custProfitAmount));
            viewHolder.tv_factProfitAmount.setText("公司分润：" + ToolString.getDouble(orderItemSizes.factProfitAmount));
            viewHolder.tv_compGrossProfitAmount.setText("毛利润: " + ToolString.getDouble(orderItemSizes.compGrossProfitAmount));
            viewHolder.tv_compProfitAmount.setText("厂家分润: " + ToolString.getDouble(orderItemSizes.compProfitAmount));
            viewHolder.tv_color.setText("" + orderItemSizes.getColorName());
            // Html.fromHtml turns the font tags into coloured text; plain setText would show the
            // tags literally.
            viewHolder.tv_sizes.setText(Html.fromHtml(szies_Str));

        }
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter. The constructor does every findViewById
     * once for the inflated row.
     */
    public static class ViewHolder {
        public View rootView;
        public TextView tv_color_num;
        public TextView tv_zhe, tv_price, tv_jine, tv_leixing;
        public TextView tv_color;
        public TextView tv_sizes;
        public TextView tv_compGrossProfitAmount;

        public TextView tv_custProfitAmount;
        public TextView tv_factProfitAmount;

        public TextView tv_compProfitAmount;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_custProfitAmount = (TextView) rootView.findViewById(R.id.tv_custProfitAmount);
            this.tv_factProfitAmount = (TextView) rootView.findViewById(R.id.tv_factProfitAmount);
            this.tv_compGrossProfitAmount = (TextView) rootView.findViewById(R.id.tv_compGrossProfitAmount);
            this.tv_compProfitAmount = (TextView) rootView.findViewById(R.id.tv_compProfitAmount);


            this.tv_color = (TextView) rootView.findViewById(R.id.tv_color);
            this.tv_sizes = (TextView) rootView.findViewById(R.id.tv_sizes);
            this.tv_color_num = (TextView) rootView.findViewById(R.id.tv_color_num);
            this.tv_zhe = (TextView) rootView.findViewById(R.id.tv_zhe);
            this.tv_price = (TextView) rootView.findViewById(R.id.tv_price);

            this.tv_leixing = (TextView) rootView.findViewById(R.id.tv_leixing);
            this.tv_jine = (TextView) rootView.findViewById(R.id.tv_jine);

        }
    }

}
