/*
 * Shows summary totals, one row per TotalEntity. Each row has a title plus style count, quantity,
 * amount and tag amount. mStyleId is fixed in the constructor and chooses which TotalEntity field
 * becomes the title. Value 0 gives no title text, 1 and 4 both use the description, 6 and 7 both
 * use the category name, and 2, 3, 5, 8 and 9 use customer, supplier, color, batch and brand.
 * updateListView swaps the data and redraws. Null lists are stored as empty ones, so getCount and
 * getView can rely on a non-null list.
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
 * 单据分析 合计
 */
public class OrderTotalByCustomerTotalsAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<TotalEntity> mList;
    /**
     * Selects the title field for every row. It is set only by the constructor, so switching the
     * title source needs a new adapter.
     */
    private int mStyleId;

    public OrderTotalByCustomerTotalsAdapter(Context mContext, ArrayList<TotalEntity> mList, int mStyleId) {
        this.mContext = mContext;
        this.mStyleId = mStyleId;
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    public void updateListView(ArrayList<TotalEntity> mList) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;

        View view = convertView;
        // The holder's views are looked up once per inflated view and kept in the tag, so recycled
        // views reuse them.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_orodertotalbycustomertotal, parent, false);
            viewHolder.tv_totalnetstbyc_title = (TextView) view.findViewById(R.id.tv_totalnetstbyc_title);
            viewHolder.tv_totalnetstbyc_kuanliang = (TextView) view.findViewById(R.id.tv_totalnetstbyc_kuanliang);
            viewHolder.tv_totalnetstbyc_suliang = (TextView) view.findViewById(R.id.tv_totalnetstbyc_suliang);
            viewHolder.tv_totalnetstbyc_jine = (TextView) view.findViewById(R.id.tv_totalnetstbyc_jine);
            viewHolder.tv_totalnetstbyc_diaopaie = (TextView) view.findViewById(R.id.tv_totalnetstbyc_diaopaie);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Guard against out-of-range positions and null entries; the row is returned as-is,
        // keeping any earlier text.
        if (mList == null || position >= mList.size()
                || mList.get(position) == null) {
            return view;
        }

        TotalEntity body = mList.get(position);
        //mStyleId 0：无标题  1、4：摘要 2：客户 3：供应商 5：颜色  6、7：类别  8：批次  9：品牌
        if (mStyleId == 0) {
            String tv_totalnetstbyc_titlestr = "" + "";
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        } else if (mStyleId == 1) {
            String tv_totalnetstbyc_titlestr = "" + body.getDescription();
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        } else if (mStyleId == 2) {
            String tv_totalnetstbyc_titlestr = "" + body.getCustomerName();
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        } else if (mStyleId == 3) {
            String tv_totalnetstbyc_titlestr = "" + body.getSupplierName();
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        } else if (mStyleId == 4) {
            String tv_totalnetstbyc_titlestr = "" + body.getDescription();
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        } else if (mStyleId == 5) {
            String tv_totalnetstbyc_titlestr = "" + body.getColorName();
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        } else if (mStyleId == 6) {
            String tv_totalnetstbyc_titlestr = "" + body.getCategoryName();
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        } else if (mStyleId == 7) {
            String tv_totalnetstbyc_titlestr = "" + body.getCategoryName();
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        } else if (mStyleId == 8) {
            String tv_totalnetstbyc_titlestr = "" + body.getBatchName();
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        } else if (mStyleId == 9) {
            String tv_totalnetstbyc_titlestr = "" + body.getBrandName();
            viewHolder.tv_totalnetstbyc_title.setText(tv_totalnetstbyc_titlestr);
        }
        // Quantity, amount and style count are plain string concatenation; only the tag amount is
        // formatted through ToolString.getDouble.
        String tv_totalnetstbyc_suliangstr = "" + body.getQuantity();
        String tv_totalnetstbyc_jinestr = "" + body.getAmount();
        String tv_totalnetstbyc_diaopaiestr = ToolString.getDouble(body.getTagAmount());
        String tv_totalnetstbyc_sproductstr = "" + body.getStyleQuantity();

        // The style count goes to the kuanliang view and the quantity to the suliang view.
        viewHolder.tv_totalnetstbyc_kuanliang.setText(tv_totalnetstbyc_sproductstr);
        viewHolder.tv_totalnetstbyc_suliang.setText(tv_totalnetstbyc_suliangstr);
        viewHolder.tv_totalnetstbyc_jine.setText(tv_totalnetstbyc_jinestr);
        viewHolder.tv_totalnetstbyc_diaopaie.setText(tv_totalnetstbyc_diaopaiestr);
        return view;
    }

    public class ViewHolder {
        public TextView tv_totalnetstbyc_title;
        public TextView tv_totalnetstbyc_kuanliang;
        public TextView tv_totalnetstbyc_suliang;
        public TextView tv_totalnetstbyc_jine;
        public TextView tv_totalnetstbyc_diaopaie;
    }
}
