/*
 * Binds a list of colour lines from a ticket-check detail response into list-view rows, one row
 * per ColorsBean. Each row's order type string picks which of three parallel figure sets (plain,
 * Com or Uncom getters) fills the counts and amounts. A header block is hidden when a row shares
 * its order type with the row above, so consecutive rows of one type appear under a single header.
 * updateListView replaces the list wholesale and triggers a redraw, and getView reuses inflated
 * rows through a ViewHolder stored as the view's tag.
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
import cn.altavio.www.view.modle.TicketcheckDetailResponse;

import java.util.ArrayList;

public class BuyOrderFollowColorsAdapter extends BaseAdapter {
    /**
     * Stored and returned through getId and setId; nothing else in this adapter reads it.
     */
    int id;
    private Context mContext;
    /**
     * Never null, because the constructor and updateListView substitute an empty list for null, so
     * getCount can call size() directly; the caller's list is held by reference, not copied.
     */
    private ArrayList<TicketcheckDetailResponse.ColorsBean> mList;

    /**
     * Shared slot that getView overwrites on every call with the holder of the row being bound, so
     * it refers to the current row only during that call.
     */
    ViewHolder viewHolder = null;

    public BuyOrderFollowColorsAdapter(Context con, ArrayList<TicketcheckDetailResponse.ColorsBean> list) {
        mContext = con;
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
     * Replaces the whole backing list (null becomes an empty list) and calls notifyDataSetChanged
     * so the list view re-queries the count and rebinds its rows.
     */
    public void updateListView(ArrayList<TicketcheckDetailResponse.ColorsBean> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    public int getCount() {
        return mList.size();
    }

    /**
     * Returns null instead of throwing when position is at or past the end of the list.
     */
    public Object getItem(int position) {
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }

    /**
     * The row id is just the position, so ids do not follow an item when updateListView changes
     * the list.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;

        // A null convertView means no recycled row is available: inflate the layout with
        // attachToRoot false, since the list view attaches it, and cache its child views in a new
        // ViewHolder tag; otherwise reuse the holder already stored on the recycled view.
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderfollowcolor, parent, false);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        // A null bean or an out-of-range position skips binding entirely, and the view is returned
        // as inflated or recycled.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            TicketcheckDetailResponse.ColorsBean color = mList.get(position);
            final String nowType = color.getOrderType();

            // The header is made visible first, then hidden when the previous row's order type
            // equals this one; types A, A, B show headers on rows 0 and 2 only. The reset matters
            // because a recycled view may still carry GONE from an earlier row.
            viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);
            if (position > 0 && mList.size() > position) {
                String lastname = mList.get(position - 1).getOrderType();
                if (nowType.equals(lastname)) {
                    viewHolder.ll_inventory_storage.setVisibility(View.GONE);

                } else {
                    viewHolder.ll_inventory_storage.setVisibility(View.VISIBLE);

                }
            }
            // Builds HTML with one entry per size, the size name followed by the count in a red
            // font tag, joined by " , "; sizes S=2 and M=5 give "S: <font color=#FF0000>2</font> ,
            // M: <font color=#FF0000>5</font>". The count comes from getQuantity for "订货",
            // getComQuantity for "订货已到" and getUncomQuantity for any other type.
            String str = "";
            for (int j = 0; j < color.getSizes().size(); j++) {
                int num = color.getSizes().get(j).getQuantity();
                if (nowType.equals("订货")) {
                    num = color.getSizes().get(j).getQuantity();
                } else if (nowType.equals("订货已到")) {
                    num = color.getSizes().get(j).getComQuantity();
                } else {
                    num = color.getSizes().get(j).getUncomQuantity();
                }

                // The first entry starts the string with no separator; each later entry recomputes
                // its count with the same three-way choice and is appended after the separator.
                if (j == 0) {
                    str = color.getSizes().get(j).getSizeName() + ": <font color=#FF0000>" + num + "</font>";
                } else {
                    num = color.getSizes().get(j).getQuantity();

                    if (nowType.equals("订货")) {
                        num = color.getSizes().get(j).getQuantity();
                    } else if (nowType.equals("订货已到")) {
                        num = color.getSizes().get(j).getComQuantity();
                    } else {
                        num = color.getSizes().get(j).getUncomQuantity();
                    }

                    str += " , " + color.getSizes().get(j).getSizeName() + ": <font color=#FF0000>" + num + "</font>";
                }
            }
            // An empty order type hides the header whatever the previous-row comparison above
            // decided.
            if (nowType.equals("")) {
                viewHolder.ll_inventory_storage.setVisibility(View.GONE);
            }
            viewHolder.ll_inventory_goods_color.setVisibility(View.VISIBLE);
            viewHolder.tv_inventory_storage_name.setText(nowType);

            // The type, rebate and price labels are the same for every order type; the amount,
            // quantity and total fields below follow the same three-way split as the size counts.
            viewHolder.ll_inventory_storage2.setVisibility(View.VISIBLE);
            viewHolder.tv_inventory_storage_leixing.setText("类型：" + color.getBuyTypeDescription());
            viewHolder.tv_inventory_storage_zhe.setText("折扣：" + color.getRebate());
            viewHolder.tv_inventory_storage_price.setText("价格：" + color.getPrice());

            // Row amount and quantity come from the per-colour getters of the chosen set, while
            // the 额 and 量 labels show that set's Total getters.
            if (nowType.equals("订货")) {
                viewHolder.tv_inventory_storage_jine.setText("金额：" + color.getAmount());
                viewHolder.tv_inventory_goods_color_num.setText("" + color.getQuantity());
                viewHolder.tv_inventory_storage_e.setText("额：" + color.getAmountTotal());
                viewHolder.tv_inventory_storage_num.setText("量：" + color.getQuantityTotal());
            } else if (nowType.equals("订货已到")) {
                viewHolder.tv_inventory_storage_jine.setText("金额：" + color.getComAmount());
                viewHolder.tv_inventory_goods_color_num.setText("" + color.getComQuantity());
                viewHolder.tv_inventory_storage_e.setText("额：" + color.getComAmountTotal());
                viewHolder.tv_inventory_storage_num.setText("量：" + color.getComQuantityTotal());
            } else {
                viewHolder.tv_inventory_storage_jine.setText("金额：" + color.getUncomAmount());
                viewHolder.tv_inventory_goods_color_num.setText("" + color.getUncomQuantity());
                viewHolder.tv_inventory_storage_e.setText("额：" + color.getUncomAmountTotal());
                viewHolder.tv_inventory_storage_num.setText("量：" + color.getUncomQuantityTotal());
            }

            viewHolder.tv_inventory_goods_color.setText("" + color.getColorName());
            // Html.fromHtml turns the font tags into coloured spans, so each size count renders in
            // red.
            viewHolder.tv_inventory_goods_sizes.setText(Html.fromHtml(str));


        }


        return v;
    }

    /**
     * Looks up each of its child views once per inflated row, so getView can rebind a recycled row
     * without calling findViewById again.
     */
    public static class ViewHolder {

        public View rootView;

        public TextView tv_inventory_storage_name;
        public TextView tv_inventory_storage_num;

        public LinearLayout ll_inventory_storage;
        public TextView tv_inventory_goods_color;
        public TextView tv_inventory_goods_color_num;

        public TextView tv_inventory_goods_sizes;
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
