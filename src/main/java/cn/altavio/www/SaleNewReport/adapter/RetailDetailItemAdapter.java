/*
 * Feeds the inner list of a retail record row with one line per color, and is filled by
 * RetailDetailAdapter from the record's colors. Each line shows the color name, its quantity, its
 * discount, price and amount, tag price and tag amount. It also shows cost price and cost amount,
 * masked as *** without cost permission. A size list is built as HTML with the quantities in red.
 */
package cn.altavio.www.SaleNewReport.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.SaleNewReportRetailDetail;

import java.util.ArrayList;
import java.util.List;

public class RetailDetailItemAdapter extends BaseAdapter {
    /**
     * Kept as a field but reassigned at the start of each getView, so it always refers to the view
     * being bound.
     */
    ViewHolder viewHolder = null;
    private ArrayList<SaleNewReportRetailDetail.ColorsBean> mList;
    private Context mContext;

    public RetailDetailItemAdapter(Context mContext, ArrayList<SaleNewReportRetailDetail.ColorsBean> list) {
        this.mContext = mContext;
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
    }

    /**
     * A null list becomes an empty one, so getCount never sees null.
     */
    public void updateListView(ArrayList<SaleNewReportRetailDetail.ColorsBean> list) {
        if (list == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_retaildetailitem, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            SaleNewReportRetailDetail.ColorsBean entity = mList.get(position);
            // The sizes list must be non-null. Sizes join as name: quantity pairs separated by " ,
            // ", each quantity wrapped in a red font tag. Example: S with 2 and M with 1 give "S:
            // <font color=#FF0000>2</font> , M: <font color=#FF0000>1</font>", and an empty list
            // gives an empty text.
            List<SaleNewReportRetailDetail.ColorsBean.SizesBean> sizes = entity.sizes;
            int size1 = sizes.size();
            String size = "";
            for (int i1 = 0; i1 < size1; i1++) {
                if (i1 == 0) {
                    int quantity = sizes.get(i1).quantity;
                    size = sizes.get(i1).sizeName + ": <font color=#FF0000>" + quantity + "</font>";
                } else {
                    int quantity = sizes.get(i1).quantity;
                    size = size + " , " + sizes.get(i1).sizeName + ": <font color=#FF0000>" + quantity + "</font>";
                }

            }
            // The trailing newline gives the discount a second, empty line, matching the two-line
            // price, tag and cost texts.
            viewHolder.tv_zhe.setText("折扣：" + entity.rebate + "\n");
            viewHolder.tv_price.setText("价格：" + ToolString.getDouble(entity.price) + "\n金额：" + ToolString.getDouble(entity.amount));
            viewHolder.tv_tagprice.setText("吊牌价：" + ToolString.getDouble(entity.tagPrice) + "\n吊牌额：" + ToolString.getDouble(entity.tagAmount));
            // The permission is checked on every bind, so a change in permission shows up on the
            // next redraw.
            boolean hasCostManage = PermisstionsUtils.getInstance(mContext).hasCostManage();
            if (hasCostManage) {
                viewHolder.tv_costprice.setText("成本价：" + ToolString.getDouble(entity.costPrice) + "\n成本额：" + ToolString.getDouble(entity.costAmount));
            } else {

                viewHolder.tv_costprice.setText("成本价：*** " + "\n成本额：*** ");
            }

            viewHolder.tv_color_num.setText("" + entity.quantity);
            viewHolder.tv_color.setText("" + entity.colorName);
            // Html.fromHtml turns the font tags into colored spans, so only the quantities appear
            // red.
            viewHolder.tv_sizes.setText(Html.fromHtml(size));
        }
        return convertView;
    }

    /**
     * Caches the line's text views so each recycled layout is searched once.
     */
    public static class ViewHolder {
        public TextView tv_color, tv_sizes, tv_color_num;
        TextView tv_zhe,  tv_price, tv_tagprice,tv_costprice;
        public View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_color = (TextView) rootView.findViewById(R.id.tv_color);
            this.tv_sizes = (TextView) rootView.findViewById(R.id.tv_sizes);
            this.tv_color_num = (TextView) rootView.findViewById(R.id.tv_color_num);
            this.tv_zhe = (TextView) rootView.findViewById(R.id.tv_zhe);
            this.tv_price = (TextView) rootView.findViewById(R.id.tv_price);
            this.tv_tagprice = (TextView) rootView.findViewById(R.id.tv_tagprice);
            this.tv_costprice = (TextView) rootView.findViewById(R.id.tv_costprice);

        }
    }

}
