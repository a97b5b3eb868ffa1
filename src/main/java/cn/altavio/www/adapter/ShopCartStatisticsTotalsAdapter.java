/*
 * Backs a ListView of summary rows. mStyleId, set once at construction, picks which field of each
 * entry becomes the row title. Every row also shows quantity, amount and formatted tag amount.
 * updateListView replaces the list and redraws.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.TotalEntity;

import java.util.ArrayList;

public class ShopCartStatisticsTotalsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<TotalEntity> mList;
    /**
     * Selects the title field in getView. For ids with no branch there, such as 2, the title keeps
     * whatever text the view already had.
     */
    private int mStyleId;

    public ShopCartStatisticsTotalsAdapter(Context mContext, ArrayList<TotalEntity> mList,int mStyleId) {
        this.mContext = mContext;
        this.mStyleId=mStyleId;
        // A null list becomes an empty one, so getCount can call size directly.
        if (mList == null) {
            this.mList = new ArrayList<>();
        } else {
            this.mList = mList;
        }
    }

    /**
     * Redraws at once. A null argument empties the list rather than being stored.
     */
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
        }
        return null;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    /**
     * The fields are filled once, when a row is first inflated in getView, and read back from the
     * view's tag on reuse.
     */
    public class ViewHolder {
        public TextView tv_totalnetstbyc_title;
        public TextView tv_totalnetstbyc_suliang;
        public TextView tv_totalnetstbyc_jine;
        public TextView tv_totalnetstbyc_diaopaie;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // The first use of a row inflates it and caches its text views. A recycled row takes the
        // cached holder from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcartstatiscstotal, parent, false);
            viewHolder.tv_totalnetstbyc_title = (TextView) view.findViewById(R.id.tv_totalnetstbyc_title);
            viewHolder.tv_totalnetstbyc_suliang = (TextView) view.findViewById(R.id.tv_totalnetstbyc_suliang);
            viewHolder.tv_totalnetstbyc_jine = (TextView) view.findViewById(R.id.tv_totalnetstbyc_jine);
            viewHolder.tv_totalnetstbyc_diaopaie = (TextView) view.findViewById(R.id.tv_totalnetstbyc_diaopaie);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Skips binding for a null entry or a position outside the list.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            TotalEntity entity = mList.get(position);
            // Id 0 blanks the title. Ids 6 and 7 both show the category name, 4 shows the
            // description and 10 shows the style name.
            if (mStyleId == 0) {
                viewHolder.tv_totalnetstbyc_title.setText("");
            } else if (mStyleId == 1) {//按客户
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getCustomerName());
            } else if (mStyleId == 3) {//按供应商
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getSupplierName());
            } else if (mStyleId == 4) {
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getDescription());
            } else if (mStyleId == 5) {//按颜色
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getColorName());
            } else if (mStyleId == 6) {
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getCategoryName());
            } else if (mStyleId == 7) {
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getCategoryName());
            } else if (mStyleId == 8) {//按批次
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getBatchName());
            } else if (mStyleId == 9) {//按品牌
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getBrandName());
            } else if (mStyleId == 10) {
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getStyleName());
            } else if (mStyleId == 11) {//按日期
                // The date is formatted by ToolDateTime rather than shown raw.
                viewHolder.tv_totalnetstbyc_title.setText("" + ToolDateTime.getDateString(entity.getDate()));
            } else if (mStyleId == 12) {//按托管
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getTrusteeUserName());
            } else if (mStyleId == 13) {//按专员
                viewHolder.tv_totalnetstbyc_title.setText("" + entity.getExclusiveUserName());
            }

            // Quantity and amount become text through plain concatenation, so a null value shows
            // as "null". The tag amount goes through ToolString.getDouble instead.
            String suliang = "" + entity.getQuantity();
            String jine = "" + entity.getAmount();
            String diaopaie = ToolString.getDouble(entity.getTagAmount());
            String fabu = "" + entity.getStyleQuantity();

            viewHolder.tv_totalnetstbyc_suliang.setText(suliang);
            viewHolder.tv_totalnetstbyc_jine.setText(jine);
            viewHolder.tv_totalnetstbyc_diaopaie.setText(diaopaie);
        }
        return view;
    }
}
