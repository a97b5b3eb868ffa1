/*
 * Binds one row per color of a single style line. Each row shows the color name, its total
 * quantity, the discount, the price, and either the sale type or the amount. It also shows a sizes
 * line built as HTML, in which each size's quantity is wrapped in a red font tag.
 * OrderTotalByCustomerAdapter creates one of these for the nested list inside each of its rows.
 * mTypeid decides which of the sale-type and amount labels is visible. Both labels are always
 * filled, so only visibility depends on it.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.OrderTotalByCustomerResponse;

import java.util.ArrayList;

/**
 * [单据分析]
 */
public class OrderTotalByCustomerColorsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<OrderTotalByCustomerResponse.ColorsBean> mList;

    public int getmTypeid() {
        return mTypeid;
    }

    public void setmTypeid(int mTypeid) {
        this.mTypeid = mTypeid;
    }

    /**
     * Value 1 shows the amount label and hides the sale-type label; any other value, including the
     * default 0, does the reverse. The setter does not redraw, so a change shows only after the
     * next notifyDataSetChanged.
     */
    private int mTypeid;

    /**
     * A null list is stored as an empty one so getCount never dereferences null.
     */
    public OrderTotalByCustomerColorsAdapter(Context mContext, ArrayList<OrderTotalByCustomerResponse.ColorsBean> mList) {
        this.mContext = mContext;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    public void updateListView(ArrayList<OrderTotalByCustomerResponse.ColorsBean> mList) {
        if (mList == null) {
            this.mList = new ArrayList<>();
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
    public Object getItem(int position) {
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
     * Kept as a field rather than a local. Every getView call reassigns it before any use, so it
     * refers to the holder of the row bound most recently.
     */
    ViewHolder viewHolder = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderfollowcolor, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Out-of-range positions and null items return the row unbound, keeping any text from the
        // recycled view.
        if (mList == null || position >= mList.size()
                || mList.get(position) == null) {
            return view;
        }

        OrderTotalByCustomerResponse.ColorsBean body = mList.get(position);
        String tv_inventory_storage_namestr = "" + body.getColorName();

        String showstr = "";

        // On every bind, ll_inventory_storage is hidden and tv_inventory_storage_e and
        // tv_inventory_storage_num are cleared. ll_inventory_goods_color and ll_inventory_storage2
        // are always shown.
        viewHolder.ll_inventory_storage.setVisibility(View.GONE);

        // Builds the sizes line, using a separator only from the second size on. Example: sizes S
        // with quantity 2 and M with quantity 3 give "S: <font color=#FF0000>2</font> , M: <font
        // color=#FF0000>3</font>". An empty size list leaves showstr as initialised, so the sizes
        // view shows no text.
        for (int count = 0; count < body.getSizes().size(); count++){
            if (count == 0) {
                int qua = body.getSizes().get(count).getQuantity();
                showstr = "" + body.getSizes().get(count).getSizeName() + ": <font color=#FF0000>" + qua + "</font>";
            } else {
                int qua = body.getSizes().get(count).getQuantity();

                //拼接尺码
                showstr += " , " + body.getSizes().get(count).getSizeName() + ": <font color=#FF0000>" + qua + "</font>";
            }

        }

        viewHolder.ll_inventory_goods_color.setVisibility(View.VISIBLE);
        viewHolder.tv_inventory_storage_name.setText(tv_inventory_storage_namestr);
        viewHolder.ll_inventory_storage2.setVisibility(View.VISIBLE);

        // Only visibility is switched here; the texts for both labels are set just below
        // regardless of mTypeid.
        if (mTypeid == 1) {
            viewHolder.tv_inventory_storage_leixing.setVisibility(View.GONE);
            viewHolder.tv_inventory_storage_jine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_inventory_storage_leixing.setVisibility(View.VISIBLE);
            viewHolder.tv_inventory_storage_jine.setVisibility(View.GONE);
        }
        viewHolder.tv_inventory_storage_leixing.setText("类型：" + body.getSaleTypeDescription());
        viewHolder.tv_inventory_storage_zhe.setText("折扣：" + body.getRebate());
        viewHolder.tv_inventory_storage_price.setText("价格：" + ToolString.getDouble(body.getPrice()));
        // The amount is concatenated as-is, while the price above goes through
        // ToolString.getDouble.
        viewHolder.tv_inventory_storage_jine.setText("金额：" + body.getAmount());

        viewHolder.tv_inventory_goods_color_num.setText(body.getQuantity()+"");
        viewHolder.tv_inventory_storage_e.setText("");
        viewHolder.tv_inventory_storage_num.setText("");
        viewHolder.tv_inventory_goods_color.setText(body.getColorName()+"");
        // Html.fromHtml turns the font tags into styled spans, so quantities render in red rather
        // than as literal markup.
        viewHolder.tv_inventory_goods_sizes.setText(Html.fromHtml(showstr));


        return view;
    }

    public static class ViewHolder {
        public View rootView;
        public LinearLayout ll_inventory_goods_color;
        public TextView tv_inventory_goods_color;
        public TextView tv_inventory_goods_sizes;
        public TextView tv_inventory_goods_color_num;
        public LinearLayout ll_inventory_storage;
        public TextView tv_inventory_storage_name;
        public TextView tv_inventory_storage_num;

        TextView tv_inventory_storage_leixing;
        TextView tv_inventory_storage_jine;
        TextView tv_inventory_storage_e;


        TextView tv_inventory_storage_zhe;
        TextView tv_inventory_storage_price;
        LinearLayout ll_inventory_storage2;


        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tv_inventory_storage_name = rootView.findViewById(R.id.tv_inventory_storage_name);
            this.tv_inventory_storage_num = rootView.findViewById(R.id.tv_inventory_storage_num);
            this.ll_inventory_storage = rootView.findViewById(R.id.ll_inventory_storage);
            this.tv_inventory_goods_color = rootView.findViewById(R.id.tv_inventory_goods_color);
            this.tv_inventory_goods_sizes = rootView.findViewById(R.id.tv_inventory_goods_sizes);
            this.tv_inventory_goods_color_num = rootView.findViewById(R.id.tv_inventory_goods_color_num);
            // The red text color is set once when the holder is created, since every row uses the
            // same color and rebinding need not repeat it.
            this.tv_inventory_goods_color_num.setTextColor(Color.parseColor("#FF0000"));

            this.tv_inventory_storage_zhe = rootView.findViewById(R.id.tv_inventory_storage_zhe);
            this.tv_inventory_storage_price = rootView.findViewById(R.id.tv_inventory_storage_price);
            this.ll_inventory_storage2 = rootView.findViewById(R.id.ll_inventory_storage2);
            this.ll_inventory_goods_color = rootView.findViewById(R.id.ll_inventory_goods_color);

            this.tv_inventory_storage_leixing = rootView.findViewById(R.id.tv_inventory_storage_leixing);
            this.tv_inventory_storage_jine = rootView.findViewById(R.id.tv_inventory_storage_jine);
            this.tv_inventory_storage_e = rootView.findViewById(R.id.tv_inventory_storage_e);

        }
    }
}
