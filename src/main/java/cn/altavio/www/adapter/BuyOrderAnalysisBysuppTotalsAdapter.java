/*
 * Shows one summary row per TotalEntity in purchase-order analysis totals. Each row has a title, a
 * style count, a quantity, an amount and a tag amount. The style id fixed at construction picks
 * which entity field fills the title, so a single adapter class serves several groupings. Rows are
 * recycled through a ViewHolder stored in the view tag. updateListView swaps the data and notifies
 * the list view.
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
 * Description: 按供应商进行商品总计
 */
public class BuyOrderAnalysisBysuppTotalsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Chooses the title source in getView. 0 gives an empty title, 1 and 4 the description, 2 the
     * brand, 3 the supplier, 5 the colour, 6 and 7 the category, and 8 the batch name. Any other
     * value leaves the title text as the layout or a recycled row already had it.
     */
    private int mStyleId;
    private ArrayList<TotalEntity> mList;


    /**
     * A null list is replaced by an empty one, so getCount never dereferences null.
     */
    public BuyOrderAnalysisBysuppTotalsAdapter(Context mContext, ArrayList<TotalEntity> mList,int styleId) {
        this.mContext = mContext;
        mStyleId=styleId;
        if (mList == null)
            this.mList = new ArrayList<>();
        else
            this.mList = mList;
    }

    /**
     * Replaces the data and calls notifyDataSetChanged so the visible rows are rebuilt from the
     * new list.
     */
    public void updateListView(ArrayList<TotalEntity> mList) {
        if (mList == null)
            this.mList = new ArrayList<TotalEntity>();
        else
            this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or beyond the size give null instead of an out-of-range exception.
        if (mList != null && position < mList.size())
            return mList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // The holder is filled straight after inflation and saved in the tag. A recycled view
        // therefore always carries a ViewHolder of this class.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderanalysisbysupptotal, parent, false);
            mViewHolder.tv_totalnetstbyc_title = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_title);
            mViewHolder.tv_totalnetstbyc_kuanliang = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_kuanliang);
            mViewHolder.tv_totalnetstbyc_suliang = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_suliang);
            mViewHolder.tv_totalnetstbyc_jine = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_jine);
            mViewHolder.tv_totalnetstbyc_diaopaie = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_diaopaie);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();

        }
        // Returns the view untouched for a null entry, so a recycled row keeps the previous
        // entry's numbers.
        if (mList == null || position >= mList.size() || mList.get(position) == null) {
            return convertView;
        } else {
            TotalEntity totalEntity = mList.get(position);
            // The chain has no final else. For an unmatched style id the title is never written
            // here.
            if (mStyleId == 0) {
                mViewHolder.tv_totalnetstbyc_title.setText("");
            } else if (mStyleId == 1) {
                mViewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getDescription());
            } else if (mStyleId == 2) {
                mViewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getBrandName());
            } else if (mStyleId == 3) {
                mViewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getSupplierName());
            } else if (mStyleId == 4) {
                mViewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getDescription());
            } else if (mStyleId == 5) {
                mViewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getColorName());
            } else if (mStyleId == 6) {
                mViewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getCategoryName());
            } else if (mStyleId == 7) {
                mViewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getCategoryName());
            } else if (mStyleId == 8) {
                mViewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getBatchName());
            }

            // Quantity and amount are shown exactly as string concatenation renders them, with no
            // decimal formatting.
            String quantity = "" + totalEntity.getQuantity();
            String amount = "" + totalEntity.getAmount();
            // Only the tag amount goes through ToolString.getDouble before display.
            String tagAmount = ToolString.getDouble(totalEntity.getTagAmount());
            String StyleQuantity = totalEntity.getStyleQuantity()+"";

            mViewHolder.tv_totalnetstbyc_kuanliang.setText(StyleQuantity);
            mViewHolder.tv_totalnetstbyc_suliang.setText(quantity);
            mViewHolder.tv_totalnetstbyc_jine.setText(amount);
            mViewHolder.tv_totalnetstbyc_diaopaie.setText(tagAmount);


            return convertView;
        }
    }

    /**
     * Public fields, filled directly in getView when a row is first inflated.
     */
    public class ViewHolder {
        public TextView tv_totalnetstbyc_title;
        public TextView tv_totalnetstbyc_kuanliang;
        public TextView tv_totalnetstbyc_suliang;
        public TextView tv_totalnetstbyc_jine;
        public TextView tv_totalnetstbyc_diaopaie;
    }
}
