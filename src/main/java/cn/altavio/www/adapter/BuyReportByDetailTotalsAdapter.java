/*
 * Binds summary rows of TotalEntity to a list. Each row shows a title, a style count, a quantity,
 * an amount and a tag amount. The field used for the title is chosen by mStyleId, which is fixed
 * when the adapter is built. updateListView swaps in new data and redraws. Looked-up views are
 * cached in each row's tag.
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

public class BuyReportByDetailTotalsAdapter extends BaseAdapter {
    private Context mContext;

    private ArrayList<TotalEntity> mList;
    /**
     * 标题显示的字段
     * 0 空     1  描述
     * 2 仓库   3 供应商    4  描述
     * 5    颜色     6  类别
     * 7    类别    8  批次
     * 9    客户   10  品牌
     * 11    花型   12  系列
     * 13    元素   14  成分
     */
    private int   mStyleId;

    /**
     * A null list becomes empty so getCount can call size. styleId cannot be changed later.
     */
    public BuyReportByDetailTotalsAdapter(Context context, ArrayList<TotalEntity> list, int styleId) {
        mContext = context;
        mStyleId = styleId;
        if (list == null) {
            mList = new ArrayList<TotalEntity>();
        } else {
            mList = list;
        }
    }

    /**
     * A null list clears the rows; any other list is used as given. Either way the list is
     * redrawn.
     */
    public void updateListView(ArrayList<TotalEntity> list) {
        if (list == null) {
            mList = new ArrayList<TotalEntity>();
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
        if (mList == null || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Views are looked up only when a row is inflated. Recycled rows reuse the holder kept in
        // the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyreportbydetailtotal, parent, false);
            viewHolder.tv_totalnetstbyc_title = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_title);
            viewHolder.tv_stylenumber = (TextView) convertView.findViewById(R.id.tv_stylenumber);
            viewHolder.tv_totalnetstbyc_suliang = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_suliang);
            viewHolder.tv_totalnetstbyc_jine = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_jine);
            viewHolder.tv_totalnetstbyc_diaopaie = (TextView) convertView.findViewById(R.id.tv_totalnetstbyc_diaopaie);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (mList != null && mList.size() > position && mList.get(position) != null) {
            TotalEntity totalEntity = mList.get(position);
            // mStyleId picks the title: 1 and 4 both show the description, and 6 and 7 both show
            // the category name. Example: mStyleId 5 shows the color name. A value outside 0 to 14
            // matches no branch, so the title is not set and a recycled row keeps its previous
            // text.
            if (mStyleId == 0) {
                viewHolder.tv_totalnetstbyc_title.setText("");
            } else if (mStyleId == 1) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getDescription());
            } else if (mStyleId == 2) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getWarehouseName());
            } else if (mStyleId == 3) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getSupplierName());
            } else if (mStyleId == 4) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getDescription());
            } else if (mStyleId == 5) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getColorName());
            } else if (mStyleId == 6) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getCategoryName());
            } else if (mStyleId == 7) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getCategoryName());
            } else if (mStyleId == 8) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getBatchName());
            } else if (mStyleId == 9) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getCustomerName());
            } else if (mStyleId == 10) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getBrandName());
            } else if (mStyleId == 11) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.patternName);
            } else if (mStyleId == 12) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.getSerialName());
            } else if (mStyleId == 13) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.elementName);
            } else if (mStyleId == 14) {
                viewHolder.tv_totalnetstbyc_title.setText("" + totalEntity.fabricName);
            }

            // Quantity and amount are shown as Java prints them. Only the tag amount goes through
            // ToolString.getDouble.
            String totalnetstbyc_suliang = "" + totalEntity.getQuantity();
            String totalnetstbyc_jine = "" + totalEntity.getAmount();
            String totalnetstbyc_diaopaie = "" + ToolString.getDouble(totalEntity.getTagAmount());
            viewHolder.tv_totalnetstbyc_suliang.setText(totalnetstbyc_suliang);
            viewHolder.tv_totalnetstbyc_jine.setText(totalnetstbyc_jine);
            viewHolder.tv_totalnetstbyc_diaopaie.setText(totalnetstbyc_diaopaie);
            viewHolder.tv_stylenumber.setText("" + totalEntity.getStyleQuantity());
        }
        return convertView;
    }

    /**
     * Holds the five text views of one row.
     */
    public class ViewHolder {
        public TextView tv_totalnetstbyc_title;
        public TextView tv_stylenumber;
        public TextView tv_totalnetstbyc_suliang;
        public TextView tv_totalnetstbyc_jine;
        public TextView tv_totalnetstbyc_diaopaie;
    }
}
