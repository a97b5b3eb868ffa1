/*
 * Shows one summary row per TotalEntity, choosing the title column by the grouping id fixed at
 * construction and formatting the amounts through ToolString.getDouble. The list is held as given,
 * with a null list replaced by an empty one, and no method replaces it later.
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
 * Rows of the transfer totals. The title column follows the grouping of the screen (styleId):
 * 1 小类、5 大类 category, 2 年份季节 description, 3 brand, 4 warehouse, 6 batch.
 * Quantity, amount, tag amount and style count are shown for every grouping.
 */
public class TransferwarehouseTotalsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<TotalEntity> mList;
    /**
     * Grouping id, read by title on every bind and never changed after construction.
     */
    private int mStyleId;

    public TransferwarehouseTotalsAdapter(Context context, ArrayList<TotalEntity> list, int styleId) {
        mContext = context;
        mStyleId = styleId;
        // Null becomes an empty list, so getCount and getView can use mList without checks.
        mList = list == null ? new ArrayList<TotalEntity>() : list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position gives null instead of throwing.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Ids 1 and 5 both show the category name; any id outside 1 to 6 gives an empty title. For
     * example, styleId 7 shows only the numbers.
     */
    private String title(TotalEntity totalEntity) {
        switch (mStyleId) {
            case 1:
            case 5:
                return "" + totalEntity.getCategoryName();
            case 2:
                return "" + totalEntity.getDescription();
            case 3:
                return "" + totalEntity.getBrandName();
            case 4:
                return "" + totalEntity.getWarehouseName();
            case 6:
                return "" + totalEntity.getBatchName();
            default:
                return "";
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no old view is offered; all five fields are then overwritten, so a
        // recycled row keeps none of the previous row's text.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyreportbydetailtotal, parent, false);
        }
        TotalEntity totalEntity = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_totalnetstbyc_title)).setText(title(totalEntity));
        ((TextView) convertView.findViewById(R.id.tv_totalnetstbyc_suliang)).setText("" + totalEntity.getQuantity());
        ((TextView) convertView.findViewById(R.id.tv_totalnetstbyc_jine)).setText(ToolString.getDouble(totalEntity.getAmount()));
        ((TextView) convertView.findViewById(R.id.tv_totalnetstbyc_diaopaie)).setText(ToolString.getDouble(totalEntity.getTagAmount()));
        ((TextView) convertView.findViewById(R.id.tv_stylenumber)).setText("" + totalEntity.getStyleQuantity());
        return convertView;
    }
}
