/*
 * Binds purchase-report detail rows to a list, one row per DetailBySupplierResponse. Each row
 * shows the item's text fields, its first picture and a collapsible section holding a nested list
 * of per-color lines built from the item's warehouses. Whether a row is expanded is kept in
 * chosedMap by position. A click on the goods area flips that entry and calls
 * notifyDataSetChanged, so getView redraws every row and reapplies the visibility. updateListView
 * swaps in new data and can keep or reset the expand states, and ticketType decides whether the
 * name column shows supplier or customer.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailBySupplierResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BuyReportByDetailAdapter extends BaseAdapter {
    /**
     * Key is the row position and value is true when the row is expanded. GoodsOnClick unboxes the
     * value directly, so every position that can be clicked needs an entry. The constructor and
     * updateListView fill it.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    private Activity mContext;

    private ArrayList<DetailBySupplierResponse> mList;
    /**
     * Only stored and returned through getId and setId; nothing else in this adapter reads it.
     */
    int id = 0;
    /**
     * 是否展开
     */
    private boolean isShowAll = false;

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep the old name column until
     * the next redraw.
     */
    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * 1 显示供应商，否则显示客户
     */
    private int ticketType = 1;

    /**
     * A null list becomes empty, so getCount never dereferences null. The expand map gets the
     * default state for each row, so a row can be clicked before updateListView runs.
     */
    public BuyReportByDetailAdapter(Activity context, ArrayList<DetailBySupplierResponse> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        for (int i = 0; i < mList.size(); i++) {
            chosedMap.put(i, isShowAll);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the data without notifying the list and leaves chosedMap untouched, so the view
     * changes only on the next notifyDataSetChanged.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * The given map becomes the one read by getView and written by GoodsOnClick; no redraw is
     * triggered.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * An isChangeId of 1 drops all expand states. Any other value keeps the states of positions
     * already in the map and only adds missing ones. Example: the map holds {0:true, 1:false}, a
     * 3-row list arrives with isChangeId 0, so row 0 stays expanded, row 1 stays collapsed and row
     * 2 is added as collapsed. A null list leaves the map unfilled, which is harmless because
     * getCount is then 0.
     */
    public void updateListView(ArrayList<DetailBySupplierResponse> list, int isChangeId) {
        if (isChangeId == 1) {//重新初始化展开状态
            chosedMap = new HashMap<>();
        }
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
            //默认不展开
            if (isShowAll) {
                for (int i = 0; i < mList.size(); i++) {
                    // containsKey keeps a state the user already set instead of overwriting it
                    // with the default.
                    if (!chosedMap.containsKey(i)) {
                        chosedMap.put(i, true);
                    }
                }
            } else {
                for (int i = 0; i < mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {
                        chosedMap.put(i, false);
                    }
                }
            }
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_buyorderanalysisbusupp, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new listener is attached on every bind with the current position. A recycled view
        // therefore toggles the row it now shows, not the row it was first inflated for.
        viewHolder.ll_buyorderanalysisbysupp_goods.setOnClickListener(new GoodsOnClick(viewHolder, position));

        if (mList != null && mList.size() > position && mList.get(position) != null) {
            String styleNumber = mList.get(position).getStyleNumber();
            String tagPrice = "" + ToolString.getDouble(mList.get(position).getTagPrice());
            // String concatenation turns a null name into the text "null" rather than failing.
            String yearSeasonBrand = "" + mList.get(position).getCommodityName();
            // Years, season and brand are joined with no separator, and any null part appears as
            // "null".
            String data = mList.get(position).getYears() + mList.get(position).getSeason() + mList.get(position).getBrandName();

            viewHolder.tv_buyorderanalysisbysupp_code.setText(styleNumber);
            viewHolder.tv_buyorderanalysisbysupp_tagprice.setText("￥" + tagPrice + "(吊)");
            viewHolder.tv_buyorderanalysisbysupp_yearseasonbrand.setText(yearSeasonBrand);
            viewHolder.tv_buyorderanalysisbysupp_data.setText(data);

            String supplierName = mList.get(position).getSupplierName();
            String customerName = mList.get(position).getCustomerName();
            // Only a ticketType of 1 shows the supplier; every other value shows the customer.
            String supplier = ticketType == 1 ? supplierName : customerName;
            viewHolder.tv_buyorderanalysisbysupp_supplier.setText(supplier);

            String amout = "" + ToolString.getDouble(mList.get(position).getAmount());
            viewHolder.tv_buyorderanalysisbysupp_amout.setText(amout);

            String num = "" + mList.get(position).getQuantity();
            viewHolder.tv_buyorderanalysisbysupp_num.setText(num);

            ArrayList<PictureResponse> picturelist = mList.get(position).getPictures();
            // Only the first picture is shown. A null or empty picture list falls back to the
            // no-picture drawable, so a recycled ImageView never keeps another row's image.
            if (picturelist != null) {
                if (picturelist.size() > 0) {
                    String url = picturelist.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, viewHolder.iv_buyorderanalysisbysupp_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_buyorderanalysisbysupp_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_buyorderanalysisbysupp_pic);
            }

            // Scans all entries for the one whose key equals this position. If the position has no
            // entry, visibility is not set and the recycled view keeps whatever state it last had.
            Iterator<Map.Entry<Integer, Boolean>> it = chosedMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, Boolean> entry = it.next();
                int key = entry.getKey();
                boolean value = entry.getValue();
                if (key == position) {
                    if (value) {
                        viewHolder.ll_buyorderanalysisbysupp_show.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_buyorderanalysisbysupp_show.setVisibility(View.GONE);
                    }
                }
            }
            ArrayList<DetailBySupplierResponse.WarehousesBean> mListWarehouses;
            ArrayList<DetailBySupplierResponse.WarehousesBean.ColorsBean> mListsizes;
            // The row's warehouse list and each warehouse's color list are used without null
            // checks, so they must be non-null.
            mListWarehouses = mList.get(position).getWarehouses();
            mListsizes = new ArrayList<>();
            for (int j = 0; j < mListWarehouses.size(); j++) {
                int quantity = mListWarehouses.get(j).getQuantity();
                double amont = mListWarehouses.get(j).getAmount();
                String warename = mListWarehouses.get(j).getWarehouseName();
                // Flattens warehouses into one list. Each color becomes a new ColorsBean carrying
                // its own values plus its warehouse's name, quantity and amount. Example:
                // warehouse A with 3 colors and warehouse B with 1 color give 4 lines, and the
                // first 3 carry A's totals.
                for (int i = 0; i < mListWarehouses.get(j).getColors().size(); i++) {
                    DetailBySupplierResponse.WarehousesBean.ColorsBean colorsBean = new DetailBySupplierResponse.WarehousesBean.ColorsBean();
                    colorsBean.setAmount(mListWarehouses.get(j).getColors().get(i).getAmount());
                    colorsBean.setSizes(mListWarehouses.get(j).getColors().get(i).getSizes());
                    colorsBean.setColorName(mListWarehouses.get(j).getColors().get(i).getColorName());
                    colorsBean.setPrice(mListWarehouses.get(j).getColors().get(i).getPrice());
                    colorsBean.setRebate(mListWarehouses.get(j).getColors().get(i).getRebate());
                    colorsBean.setBusinessTypeDescription(mListWarehouses.get(j).getColors().get(i).getBusinessTypeDescription());
                    colorsBean.setQuantity(mListWarehouses.get(j).getColors().get(i).getQuantity());
                    colorsBean.setWarehouseName(warename);
                    colorsBean.setWarehousequantity(quantity);
                    colorsBean.setWarehouseamount(amont);
                    mListsizes.add(colorsBean);
                }
            }
            // A new nested adapter is built on every bind, so the color list always matches the
            // row currently shown.
            BuyReportByDatailColorsAdapter adapter = new BuyReportByDatailColorsAdapter(mContext, mListsizes);
            viewHolder.explv_buyorderanalysisbysupp_color.setAdapter(adapter);
        }
        return convertView;
    }

    /**
     * Looks up the row's views once when the row is inflated. It is stored as the view's tag, so
     * recycled rows skip findViewById.
     */
    private class ViewHolder {
        private ImageView iv_buyorderanalysisbysupp_pic;
        private TextView tv_buyorderanalysisbysupp_code;
        private TextView tv_buyorderanalysisbysupp_tagprice;
        private TextView tv_buyorderanalysisbysupp_yearseasonbrand;
        private TextView tv_buyorderanalysisbysupp_data;
        private TextView tv_buyorderanalysisbysupp_supplier;
        private TextView tv_buyorderanalysisbysupp_amout;
        private TextView tv_buyorderanalysisbysupp_num;
        private LinearLayout ll_buyorderanalysisbysupp_show;
        public ListViewInScrollView explv_buyorderanalysisbysupp_color;
        private LinearLayout ll_buyorderanalysisbysupp_goods;

        ViewHolder(View view) {
            iv_buyorderanalysisbysupp_pic = (ImageView) view.findViewById(R.id.iv_buyorderanalysisbysupp_pic);
            tv_buyorderanalysisbysupp_code = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_code);
            tv_buyorderanalysisbysupp_tagprice = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_tagprice);
            tv_buyorderanalysisbysupp_yearseasonbrand = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_yearseasonbrand);
            tv_buyorderanalysisbysupp_data = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_data);
            tv_buyorderanalysisbysupp_supplier = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_supplier);
            tv_buyorderanalysisbysupp_amout = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_amout);
            tv_buyorderanalysisbysupp_num = (TextView) view.findViewById(R.id.tv_buyorderanalysisbysupp_num);
            ll_buyorderanalysisbysupp_show = (LinearLayout) view.findViewById(R.id.ll_buyorderanalysisbysupp_show);
            explv_buyorderanalysisbysupp_color = (ListViewInScrollView) view.findViewById(R.id.explv_buyorderanalysisbysupp_color);
            ll_buyorderanalysisbysupp_goods = (LinearLayout) view.findViewById(R.id.ll_buyorderanalysisbysupp_goods);
        }
    }

    class GoodsOnClick implements View.OnClickListener {
        ViewHolder mViewHolder;
        int mpostion;

        public GoodsOnClick(ViewHolder holder, int position) {
            this.mpostion = position;
            this.mViewHolder = holder;
        }

        @Override
        public void onClick(View v) {
            // Unboxes the stored Boolean for this position, flips it, and redraws through
            // notifyDataSetChanged so getView applies the new visibility.
            if (chosedMap.get(mpostion)) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();
        }
    }
}
