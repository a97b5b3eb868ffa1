/*
 * Supplies the rows of an Android list from a list of CustomerCategoryQuantitiesBean, inflating
 * each row from item_invoicequerytotal. The constructor and updateListView both turn a null list
 * into an empty one, so getCount and getView never see a null list. updateListView then asks the
 * attached view to redraw. getView fills the row title from whichever bean field mStyleId selects,
 * and mStyleId is fixed when the adapter is built.
 */
package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;

import java.util.ArrayList;

public class NetStorageBycommTotalsListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    /**
     * Selects the title source in getView: 0 blanks it, 1 uses the supplier name, 2 the
     * description, 3 the brand name, 4 and 5 both use the category name, and 6 the style name. Any
     * other value sets no text, so a recycled row keeps the title it showed before.
     */
    private int mStyleId;

    /**
     * The caller's list is kept by reference, not copied, so later changes to it appear here after
     * a notifyDataSetChanged.
     */
    public NetStorageBycommTotalsListAdapter(Context context, ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> list, int styleId) {
        mContext = context;
        mStyleId = styleId;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * Replaces the backing list as a whole and triggers a rebind of the visible rows; null gives
     * an empty list and zero rows.
     */
    public void updateListView(ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> list) {
        if (list == null) {
            mList = new ArrayList<>();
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
        // Guards the upper bound only. With three items, position 3 returns null instead of
        // throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        } else {
            return null;
        }
    }


    @Override
    public long getItemId(int position) {
        // The id is just the position, so an id names a different item after updateListView swaps
        // in a new list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated once and its view lookups are cached in a ViewHolder through
        // setTag. A recycled convertView skips the lookups and reads the holder back from its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invoicequerytotal, parent, false);
            viewHolder.tv_invoivquery_title_total=(TextView)convertView.findViewById(R.id.tv_invoivquery_title_total);
            viewHolder.tv_qichu_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_qichu_invoiv_query_total);
            viewHolder.tv_caigou_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_caigou_invoiv_query_total);
            viewHolder.tv_kehu_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_kehu_invoiv_query_total);
            viewHolder.tv_diaoru_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_diaoru_invoiv_query_total);
            viewHolder.tv_diaoboru_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_diaoboru_invoiv_query_total);
            viewHolder.tv_lingshou_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_lingshou_invoiv_query_total);
            viewHolder.tv_sunyi_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_sunyi_invoiv_query_total);
            viewHolder.tv_dang_qiang_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_dang_qiang_invoiv_query_total);
            viewHolder.tv_cai_tui_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_cai_tui_invoiv_query_total);
            viewHolder.tv_ke_tui_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_ke_tui_invoiv_query_total);
            viewHolder.tv_diaochu_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_diaochu_invoiv_query_total);
            viewHolder.tv_diaobochu_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_diaobochu_invoiv_query_total);
            viewHolder.tv_mendianls_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_mendianls_invoiv_query_total);
            viewHolder.tv_qimo_invoiv_query_total=(TextView)convertView.findViewById(R.id.tv_qimo_invoiv_query_total);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A null entry skips binding, and the row keeps whatever text its recycled view already
        // had.
        if (mList != null && position < mList.size() && mList.get(position) != null) {
            NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean customerCategoryQuantitiesBean = mList.get(position);
            if (mStyleId==0){
                viewHolder.tv_invoivquery_title_total.setText("");
            }else if (mStyleId==1){
                // The empty-string prefix turns the getter result into a String, so a null name is
                // shown as the text "null".
                viewHolder.tv_invoivquery_title_total.setText(""+customerCategoryQuantitiesBean.getSupplierName());
            }else if (mStyleId==2){
                viewHolder.tv_invoivquery_title_total.setText(""+customerCategoryQuantitiesBean.getDescription());
            }else if (mStyleId==3){
                viewHolder.tv_invoivquery_title_total.setText(""+customerCategoryQuantitiesBean.getBrandName());
            }else if (mStyleId==4){
                viewHolder.tv_invoivquery_title_total.setText(""+customerCategoryQuantitiesBean.getCategoryName());
            }else if (mStyleId==5){
                viewHolder.tv_invoivquery_title_total.setText(""+customerCategoryQuantitiesBean.getCategoryName());
            }else if (mStyleId==6){
                viewHolder.tv_invoivquery_title_total.setText(""+customerCategoryQuantitiesBean.getStyleName());
            }
        }
        return convertView;
    }

    /**
     * Holds the fifteen TextView references found once per inflated row, so rebinding avoids
     * repeated findViewById calls.
     */
    public class ViewHolder {
       public TextView tv_invoivquery_title_total,tv_qichu_invoiv_query_total,tv_caigou_invoiv_query_total,
               tv_kehu_invoiv_query_total,tv_diaoru_invoiv_query_total,tv_diaoboru_invoiv_query_total,tv_lingshou_invoiv_query_total,
               tv_sunyi_invoiv_query_total,tv_dang_qiang_invoiv_query_total,tv_cai_tui_invoiv_query_total,tv_ke_tui_invoiv_query_total,
               tv_diaochu_invoiv_query_total,tv_diaobochu_invoiv_query_total,tv_mendianls_invoiv_query_total,tv_qimo_invoiv_query_total;


    }
}
