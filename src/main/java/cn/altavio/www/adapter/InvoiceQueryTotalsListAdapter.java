package cn.altavio.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.view.modle.InvoiceQueryTotalResponse;

import java.util.ArrayList;

/**
 * 所有详细库存增的数据
 *
 */

public class InvoiceQueryTotalsListAdapter extends BaseAdapter {

    /**
     * Adapter for the stock-totals list. Each row shows one grouping key as its title, plus the
     * per-movement quantity totals for that group.
     */
    private Context mContext;
    // 当前表风格 0默认 1按供应商 2按商品 3按品牌 4按仓库 5按款号 6按颜色 7供应商分类 8商品大类 9商品类别 10具体商品
    private int mStyleId;

    /**
     * This list is never null after construction or updateListView, so getCount can call size()
     * without a check. The caller's list is kept as-is, not copied.
     */
    private ArrayList<InvoiceQueryTotalResponse.InvoiceQueryTotalDataBean> mList;

    /**
     * styleId picks which field of each item becomes the row title. It uses the same 0–10 codes
     * listed on mStyleId.
     */
    public InvoiceQueryTotalsListAdapter(Context context, ArrayList<InvoiceQueryTotalResponse.InvoiceQueryTotalDataBean> list, int styleId) {

        mContext = context;
        // The style is fixed for the life of the adapter. A different grouping needs a new adapter
        // instance.
        mStyleId = styleId;
        // A null list is replaced with an empty one, so the list shows zero rows instead of
        // failing in getCount.
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * Swaps in a new data set and redraws. Null is treated as an empty list, as in the
     * constructor.
     */
    public void updateListView(ArrayList<InvoiceQueryTotalResponse.InvoiceQueryTotalDataBean> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        // The list has to be told to redraw, or it keeps showing the rows of the old data set.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position past the end instead of throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids change whenever the data set changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. All child views are looked up
        // once here and cached in the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invoicequerytotal, parent, false);

            holder.tv_invoivquery_title_total = (TextView) convertView.findViewById(R.id.tv_invoivquery_title_total);
            holder.tv_qichu_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_qichu_invoiv_query_total);
            holder.tv_caigou_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_caigou_invoiv_query_total);
            holder.tv_kehu_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_kehu_invoiv_query_total);
            holder.tv_diaoru_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_diaoru_invoiv_query_total);
            holder.tv_diaoboru_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_diaoboru_invoiv_query_total);
            holder.tv_lingshou_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_lingshou_invoiv_query_total);
            holder.tv_sunyi_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_sunyi_invoiv_query_total);
            holder.tv_dang_qiang_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_dang_qiang_invoiv_query_total);
            holder.tv_cai_tui_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_cai_tui_invoiv_query_total);
            holder.tv_ke_tui_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_ke_tui_invoiv_query_total);

            holder.tv_diaochu_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_diaochu_invoiv_query_total);
            holder.tv_diaobochu_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_diaobochu_invoiv_query_total);
            holder.tv_mendianls_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_mendianls_invoiv_query_total);
            holder.tv_mendianls_invoiv_query_total2 = (TextView) convertView.findViewById(R.id.tv_mendianls_invoiv_query_total2);
            holder.tv_qimo_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_qimo_invoiv_query_total);
            holder.tv_zaitu_invoiv_query_total = (TextView) convertView.findViewById(R.id.tv_zaitu_invoiv_query_total);
            // The holder is stored on the row view, so a recycled row gets its cached views back
            // without calling findViewById again.
            convertView.setTag(holder);
        } else {
            // get holder back...much faster than inflate
            holder = (ViewHolder) convertView.getTag();
        }


        // If the position is out of range or the item is null, nothing is written. A recycled row
        // then still shows the values it was last bound with.
        if (mList != null && position < mList.size()) {
            if (mList.get(position) != null) {
                InvoiceQueryTotalResponse.InvoiceQueryTotalDataBean item = mList.get(position);

                // Style 0 writes an empty title. A style outside 0–10 matches no branch, so the
                // title keeps whatever text it had before.
                if(mStyleId==0)
                {
                    holder.tv_invoivquery_title_total.setText("");
                }else if(mStyleId==1)   //按供应商
                {
                    // "" + value turns a null name into the text "null" instead of throwing.
                    holder.tv_invoivquery_title_total.setText("" + item.getSupplierName());
                }else if(mStyleId==2)   //按商品
                {
                    holder.tv_invoivquery_title_total.setText("" + item.getDescription());
                }else if(mStyleId==3)   //按品牌
                {
                    holder.tv_invoivquery_title_total.setText("" + item.getBrandName());
                }else if(mStyleId==4)   //按仓库
                {
                    holder.tv_invoivquery_title_total.setText("" + item.getWarehouseName());
                }else if(mStyleId==5)   //按款号
                {
                    // styleNumber is read straight from the field, not through a getter.
                    holder.tv_invoivquery_title_total.setText("" + item.styleNumber);
                }else if(mStyleId==6)   //按颜色
                {
                    holder.tv_invoivquery_title_total.setText("" + item.getColorName());
                }else if(mStyleId==7)   //供应商分类
                {
                    holder.tv_invoivquery_title_total.setText("" + item.getSuppcustCategoriesName());
                }else if(mStyleId==8)   //商品大类
                {
                    holder.tv_invoivquery_title_total.setText("" + item.getParentCategoryName());
                }else if(mStyleId==9)   //商品类别
                {
                    holder.tv_invoivquery_title_total.setText("" + item.getCategoryName());
                }else if(mStyleId==10)   //具体商品
                {
                    holder.tv_invoivquery_title_total.setText("" + item.getCommodityName());
                }

                // Every quantity is written on each bind. A recycled row therefore shows only the
                // current item's numbers for these fields.
                holder.tv_qichu_invoiv_query_total.setText("期初: " + item.getInitQuantity());
                holder.tv_caigou_invoiv_query_total.setText("采购进货: " + item.getStorageQuantity());
                holder.tv_kehu_invoiv_query_total.setText("客户发货: " + item.getDeliveryQuantity());
                holder.tv_diaoru_invoiv_query_total.setText("调仓入: " + item.getInstockQuantity());
                holder.tv_diaoboru_invoiv_query_total.setText("调拨入: " + item.getInshopQuantity());
                holder.tv_lingshou_invoiv_query_total.setText("档口零售: " + item.getRetailQuantity());
                holder.tv_sunyi_invoiv_query_total.setText("损溢: " + item.getProfitlossQuantity());

                // 当前库存
                holder.tv_dang_qiang_invoiv_query_total.setText("当前库存: " + item.quantity);

                holder.tv_cai_tui_invoiv_query_total.setText("采购退货: " + item.getBuyrecedeQuantity());
                holder.tv_ke_tui_invoiv_query_total.setText("客户退货: " + item.getSalerecedeQuantity());
                holder.tv_diaochu_invoiv_query_total.setText("调仓出: " + item.getOutstockQuantity());
                holder.tv_diaobochu_invoiv_query_total.setText("调拨出: " + item.getOutshopQuantity());

                // Both shop quantities are read straight from fields. These two labels use a
                // full-width colon, while the others use ": ".
                holder.tv_mendianls_invoiv_query_total.setText("门店零售："+item.sellShopQuantity);
                holder.tv_mendianls_invoiv_query_total2.setText("门店退货："+item.returnShopQuantity);

                // The closing quantity comes directly from the item's getter. It is not computed
                // here from the other movements.
                holder.tv_qimo_invoiv_query_total.setText("期末: " + item.getFinalQuantity());
                holder.tv_zaitu_invoiv_query_total.setText("在途量: "+item.getInTransitQuantity());
            }
        }

        return convertView;
    }

    /**
     * Caches the 17 text views of one row. The field names match the view ids used in getView.
     */
    public class ViewHolder {
        public TextView tv_invoivquery_title_total;
        public TextView tv_qichu_invoiv_query_total;
        public TextView tv_caigou_invoiv_query_total;
        public TextView tv_kehu_invoiv_query_total;
        public TextView tv_diaoru_invoiv_query_total;
        public TextView tv_diaoboru_invoiv_query_total;
        public TextView tv_lingshou_invoiv_query_total;
        public TextView tv_sunyi_invoiv_query_total;
        public TextView tv_dang_qiang_invoiv_query_total;

        public TextView tv_cai_tui_invoiv_query_total;
        public TextView tv_ke_tui_invoiv_query_total;

        public TextView tv_diaochu_invoiv_query_total;
        public TextView tv_diaobochu_invoiv_query_total;
        public TextView tv_mendianls_invoiv_query_total;
        public TextView tv_mendianls_invoiv_query_total2;
        public TextView tv_qimo_invoiv_query_total;
        public TextView tv_zaitu_invoiv_query_total;
    }
}
