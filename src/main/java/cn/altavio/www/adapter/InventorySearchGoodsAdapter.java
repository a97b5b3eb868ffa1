/*
 * Fills a list of stock-query results with one row per product: style number, name, price, total
 * quantity and a picture, plus a breakdown by warehouse and colour that opens or closes when the
 * row is tapped. Whether a row is open lives in chosedMap, keyed by list position. updateListView
 * seeds positions that are not yet in the map (true when isShowAll is set, otherwise false),
 * getView reads the map to show or hide the breakdown, and GoodsOnClick flips one entry and asks
 * for a redraw. Tapping the picture opens a full-screen preview through PictureSelector.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.view.activity.AllSelectActivity;
import cn.altavio.www.view.modle.InStockQuery;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.WarehousesEntity;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InventorySearchGoodsAdapter  extends BaseAdapter {

    /**
     * Holds the row being bound; getView reassigns it on every call, so its value only means
     * something within a single getView.
     */
    ViewHolder viewHolder = null;
    private Activity mContext;
    private ArrayList<InStockQuery> mList;
    /**
     * Sent as an extra when AllInventoryOnClick starts AllSelectActivity.
     */
    private String customerId;
    /**
     * Sets the starting state for positions that updateListView adds to chosedMap: true opens
     * their breakdown, false keeps it closed. Changing it leaves entries already in the map as
     * they are.
     */
    private boolean isShowAll = false;
    /**
     * Maps position to open flag. Entries survive updateListView unless isRefresh is 1, and
     * setChosedMap replaces the map object that getView and GoodsOnClick read.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();

    public InventorySearchGoodsAdapter(Activity context, ArrayList<InStockQuery> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<InStockQuery>();
        } else {
            mList = list;
        }
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Swaps in an empty list but does not call notifyDataSetChanged, and it leaves chosedMap as it
     * is.
     */
    public void clear(){
        mList = new ArrayList<>();
    }

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }

    /**
     * An isRefresh of 1 drops all saved open states before the new list is applied; any other
     * value keeps them and only fills positions missing from the map. Example: with isShowAll
     * false and a saved map {0:true}, a five-item list gives {0:true, 1:false, 2:false, 3:false,
     * 4:false}.
     */
    public void updateListView(ArrayList<InStockQuery> list,int isRefresh) {
        if(isRefresh==1){
            chosedMap = new HashMap<>();
        }
        // A null list becomes an empty one so getCount never sees null; chosedMap gets no new
        // entries in that case.
        if (list == null) {
            mList = new ArrayList<InStockQuery>();
        } else {
            mList = list;
            if(isShowAll){
                for (int i = 0; i < mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {
                        chosedMap.put(i, true);
                    }
                }
            }else {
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
        // Returns null for a position past the end instead of throwing.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so the same id can point to another product after the
        // list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_search, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener is replaced on every bind, so a reused row toggles the position it now
        // shows, not the one it was first created for.
        viewHolder.ll_inventory_goods.setOnClickListener(new GoodsOnClick(viewHolder,position));

        // The all-inventory button is hidden on every row.
        viewHolder.btn_inventory_goods_all.setVisibility(View.GONE);
        if (mList != null && position < mList.size()) {
            if (mList.get(position) != null) {
                final InStockQuery inStockQuery = mList.get(position);
                viewHolder.tv_inventory_goods_info_code.setText(inStockQuery.getStyleNumber() + "");
                viewHolder.tv_inventory_goods_info_desc.setText(inStockQuery.getCommodityName() + "");
                // When this check returns true, only the tag price is shown, e.g. "￥199(吊)".
                // Otherwise the wholesale price follows after three spaces, e.g. "￥199(吊)
                // ￥120(批)".
                if(PermisstionsUtils.getInstance(mContext).hasViewWholesalePrice()){
                    viewHolder.tv_goods_info_price.setText("￥" + inStockQuery.getTagPrice() + "(吊)");
                }else{
                    viewHolder.tv_goods_info_price.setText("￥"+inStockQuery.getTagPrice() + "(吊)" +"   ￥"+inStockQuery.getWholesalePrice()+"(批)");
                }
                viewHolder.tv_inventory_goods_totalnum.setText("" + inStockQuery.getQuantity());

                GlideManager.loadDefaultImage(mContext, inStockQuery.getPicturesUrl(), viewHolder.iv_inventory_goods_pic);
                viewHolder.iv_inventory_goods_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            // The preview gets a one-element list whose path and compressed path
                            // are both the picture URL. It opens at index 0 with the style number
                            // as the last argument.
                            List<LocalMedia> mDatas = new ArrayList<>();
                            LocalMedia mLocalMedia = new LocalMedia();
                            mLocalMedia.setCompressPath(inStockQuery.getPicturesUrl());
                            mLocalMedia.setPath(inStockQuery.getPicturesUrl());

                        mDatas.add(mLocalMedia);
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_white_style)
                                .openExternalPreview(0, mDatas, inStockQuery.getStyleNumber());

                    }
                });

                // 按选中状态显示或隐藏库存明细
                for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                    // Map keys are unique, so at most one entry matches. When this position has no
                    // entry, visibility is not set here and the row keeps what its view last had.
                    int key = entry.getKey();
                    boolean value = entry.getValue();
                    if (key == position) {
                        if(value){
                            viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
                        }else {
                            viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
                        }
                    }
                }
                // Flattens warehouses × colours into one inner row per colour of each warehouse.
                // Each row carries the warehouse name and total together with that colour's name,
                // quantity and sizes. Example: two warehouses with three colours and one colour
                // give four rows.
                ArrayList<InventoryData> items = new ArrayList<>();

                for(int i=0;i<inStockQuery.getWarehouses().size();i++){
                    WarehousesEntity mWarehousesEntity = ((WarehousesEntity) inStockQuery.getWarehouses().get(i));
                    for(int j=0;j<mWarehousesEntity.colors.size();j++){
                        InventoryData inventoryData =  new InventoryData("仓库:"+mWarehousesEntity.warehouseName,""+mWarehousesEntity.quantity,
                                mWarehousesEntity.colors.get(j).colorName,""+mWarehousesEntity.colors.get(j).quantity,
                                mWarehousesEntity.colors.get(j).sizes);
                        // The storage position is added in parentheses only when it is non-empty,
                        // e.g. " (A-3)".
                        if(!mWarehousesEntity.warehousePosition.equals("")){
                            inventoryData.warehousePosition = " ("+mWarehousesEntity.warehousePosition+")";
                        }
                        items.add(inventoryData);
                    }

                }

                // A new inner adapter is built on every bind, so the breakdown always shows the
                // product now in this row.
                InventoryItemAdapter adapter = new InventoryItemAdapter(mContext, items);
                viewHolder.explv_inventory_goods_color.setAdapter(adapter);

            }
        }
        return convertView;
    }
   /**
    * Toggles the expansion state of one row and redraws the list. A position with no entry in
    * chosedMap, as for rows given to the constructor, counts as collapsed.
    */
   class GoodsOnClick implements  View.OnClickListener{
        ViewHolder mViewHolder;
        int mpostion;
        public GoodsOnClick(ViewHolder viewHolder, int postion){
            this.mpostion = postion;
            this.mViewHolder = viewHolder;

        }

        @Override
        public void onClick(View v) {
            if(Boolean.TRUE.equals(chosedMap.get(mpostion))){
                chosedMap.put(mpostion,false);
            }else {
                chosedMap.put(mpostion,true);
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Opens AllSelectActivity for the product at the captured position. It passes the commodity id
     * as a string, the adapter's customerId and an id of 0.
     */
    class AllInventoryOnClick implements View.OnClickListener{
        int mpostion;
        public AllInventoryOnClick(int postion){
            this.mpostion = postion;
        }

        @Override
        public void onClick(View v) {
        Intent intent = new Intent(mContext, AllSelectActivity.class);
        intent.putExtra("commodityId", mList.get(mpostion).getCommodityId() + "");
        intent.putExtra("customerId", customerId);
        intent.putExtra("id", 0);
        mContext.startActivity(intent);

        }
    }
    /**
     * Looks up each child view once per inflated row; it is stored as the row's tag so later binds
     * can reuse it.
     */
    public class ViewHolder {
        public ImageView iv_inventory_goods_pic;
        public TextView tv_inventory_goods_info_code;
        public TextView tv_inventory_goods_info_desc;
        public TextView tv_goods_info_price;

        public LinearLayout btn_inventory_goods_all;

        public TextView tv_inventory_goods_totalnum;
        public ListViewInScrollView explv_inventory_goods_color;
        public LinearLayout ll_inventory_storage_show;
        public LinearLayout ll_inventory_goods;
        public View rootView;
        public ViewHolder(View rootView) {

            this.rootView = rootView;
            this.iv_inventory_goods_pic = (ImageView) rootView.findViewById(R.id.iv_inventory_goods_pic);
            this.tv_inventory_goods_info_code = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_code);
            this.tv_inventory_goods_info_desc = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_desc);
            this.tv_goods_info_price = (TextView) rootView.findViewById(R.id.tv_goods_info_price);

            this.btn_inventory_goods_all = (LinearLayout) rootView.findViewById(R.id.btn_inventory_goods_all);

            this.tv_inventory_goods_totalnum = (TextView) rootView.findViewById(R.id.tv_inventory_goods_totalnum);
            this.ll_inventory_storage_show =(LinearLayout) rootView.findViewById(R.id.ll_inventory_storage_show);
            this.ll_inventory_goods = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods);
            this.explv_inventory_goods_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_inventory_goods_color);


        }


    }
}
