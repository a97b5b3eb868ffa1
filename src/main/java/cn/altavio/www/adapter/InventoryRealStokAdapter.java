/*
 * Adapter for real-time stock results. Each row shows a product's warehouse, description lines,
 * real and total quantities, its first picture and an expandable detail list. Expansion state
 * lives in chosedMap, keyed by position: updateListView fills missing keys from isShowAll and
 * clears the map on page 1, and a tap on the product area flips the entry and redraws. On every
 * bind the detail list gets a fresh InventoryItemAdapter. That adapter holds one "可配量" entry per
 * colour using real quantities, followed by one "库存量" entry per colour using stock quantities.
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
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.RealStockQuery;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 实时库存查询，商品列表
 */
public class InventoryRealStokAdapter extends BaseAdapter {

    private ArrayList<RealStockQuery> mList;
    private Activity mContext;

    public InventoryRealStokAdapter(Activity context, ArrayList<RealStockQuery> list) {
        mContext = context;
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * Drops the rows without calling notifyDataSetChanged and leaves chosedMap as it is.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    // 记录点击条目状态
    private Map<Integer, Boolean> chosedMap = new HashMap<Integer, Boolean>();

    /**
     * Returns the live map, not a copy, so changes made by the caller affect what getView shows on
     * the next redraw.
     */
    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * The replacement map takes effect on the next redraw or click.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    /**
     * 是否展开所有条目 默认是false
     */
    private boolean isShowAll = false;

    public boolean isShowAll() {
        return isShowAll;
    }

    /**
     * Changes only the default for positions added later by updateListView; existing entries and
     * the current display stay as they are.
     */
    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }


    /**
     * 加载更多，刷新页面；第1页时清空展开状态
     */
    public void updateListView(ArrayList<RealStockQuery> list, int currentPage) {

        // Page 1 drops every earlier expansion state; later pages keep existing keys and only add
        // keys for new positions. For example, with 10 rows loaded and a page-2 list of 20 while
        // isShowAll is false, keys 10 to 19 get false and keys 0 to 9 keep their state.
        if (currentPage == 1) {
            chosedMap = new HashMap<Integer, Boolean>();
        }

        // A null list empties the rows but leaves the map untouched.
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
            if (isShowAll) {
                for (int i = 0; i < mList.size(); i++) {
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
        if (mList != null && position < mList.size())
            return mList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    ViewHolder viewHolder = null;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).
                    inflate(R.layout.item_real_stock_search, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new listener is attached on every bind so the click acts on this row's current
        // position, not the one the recycled view was first bound to.
        viewHolder.ll_inventory_goods.setOnClickListener(new GoodsOnClick(viewHolder, position));


        if (mList != null && position < mList.size() && mList.get(position) != null) {
            RealStockQuery mInventory = mList.get(position);
            viewHolder.tv_inventory_goods_info_code.setText(mInventory.getWarehouseName() + "");
            // The description uses the category at index 1, so the categories list needs at least
            // two entries. Year and season are joined with no separator.
            viewHolder.tv_inventory_goods_info_desc.
                    setText(mInventory.getStyleNumber() + "\n" +
                            mInventory.getCategories().get(1).getCategoryName() + "\n" +
                            mInventory.getBrandName() + "\n" +
                            mInventory.getYears() + mInventory.getSeason());
            viewHolder.tv_real_num.setText(mInventory.getRealQuantity() + "");
            viewHolder.tv_num.setText(mInventory.getQuantity() + "");
            // ll_kw goes INVISIBLE rather than GONE when there is no warehouse position, so it
            // keeps its space in the row.
            if (mInventory.warehousePosition != null && !mInventory.warehousePosition.equals(""))
                viewHolder.ll_kw.setVisibility(View.VISIBLE);
            else
                viewHolder.ll_kw.setVisibility(View.INVISIBLE);
            viewHolder.tv_warehousePosition.setText(mInventory.warehousePosition + "");


            /*
            pic
             */
            ArrayList<PictureResponse> resultPictures = mInventory.getPictures();
            // A null or an empty picture list both fall back to the show_no_picture drawable
            // through the centre-crop loader.
            if (resultPictures != null) {
                if (resultPictures.size() > 0) {
                    String urlPic = resultPictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, urlPic, viewHolder.iv_inventory_goods_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
            }
            // Scans the map for this position. When no entry matches, the panel keeps whatever
            // visibility the recycled view had.
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int key = entry.getKey();
                boolean value = entry.getValue();
                if (key == position) {
                    if (value) {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
                    }
                }
            }
            ArrayList<InventoryData> inventoryData = new ArrayList<>();


            // The first pass copies each size with realQuantity moved into quantity, because the
            // detail adapter's default mode shows the quantity field. The header number is the
            // product's real quantity and the colour number is the colour's real quantity.
            int colorLength = mInventory.getColors().size();
            for (int i = 0; i < colorLength; i++) {
                ArrayList<SizesEntity> sizesEntities = mInventory.colors.get(i).sizes;
                ArrayList<SizesEntity> sizeEntities = new ArrayList<>();
                for (SizesEntity mSizeEntity : sizesEntities) {
                    // Fresh SizesEntity objects keep the original sizes, which the second pass
                    // reuses, from having their quantity overwritten.
                    SizesEntity sizeTep = new SizesEntity();
                    sizeTep.sizeName = mSizeEntity.sizeName;
                    sizeTep.quantity = mSizeEntity.realQuantity;
                    sizeEntities.add(sizeTep);
                }
                inventoryData.add(new InventoryData("可配量",
                        "" + mInventory.getRealQuantity(),
                        mInventory.colors.get(i).colorName,
                        "" + mInventory.colors.get(i).realQuantity,
                        sizeEntities));
            }

            // The second pass passes the original sizes lists directly, so these rows show stock
            // quantities. All "可配量" entries come before all "库存量" entries, so the detail list
            // shows each header once; two colours give four entries with headers at 0 and 2.
            for (int i = 0; i < colorLength; i++) {
                inventoryData.add(new InventoryData("库存量",
                        "" + mInventory.getQuantity(),
                        mInventory.colors.get(i).colorName,
                        "" + mInventory.colors.get(i).quantity,
                        mInventory.colors.get(i).sizes));
            }
            // A new detail adapter is built on each bind, and its id stays at the default 0.
            InventoryItemAdapter mAdapter = new InventoryItemAdapter(mContext, inventoryData);
            viewHolder.explv_inventory_goods_color.setAdapter(mAdapter);
        }

        return convertView;
    }

    /**
     * Inner holder for the row's child views; explv_inventory_goods_color is the nested list that
     * receives the detail adapter.
     */
    public class ViewHolder {
        public View rootView;
        public LinearLayout ll_kw;
        public ImageView iv_inventory_goods_pic;
        public TextView tv_inventory_goods_info_code;
        public TextView tv_warehousePosition;
        public TextView tv_inventory_goods_info_desc;
        public TextView tv_real_num;
        public TextView tv_num;
        public LinearLayout ll_inventory_storage_show;
        public LinearLayout ll_inventory_goods;
        public ListViewInScrollView explv_inventory_goods_color;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.ll_kw = (LinearLayout) rootView.findViewById(R.id.ll_kw);
            this.iv_inventory_goods_pic = (ImageView) rootView.findViewById(R.id.iv_inventory_goods_pic);
            this.tv_inventory_goods_info_code = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_code);
            this.tv_warehousePosition = (TextView) rootView.findViewById(R.id.tv_warehousePosition);
            this.tv_inventory_goods_info_desc = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_desc);
            this.tv_real_num = (TextView) rootView.findViewById(R.id.tv_real_num);
            this.tv_num = (TextView) rootView.findViewById(R.id.tv_num);
            this.ll_inventory_storage_show = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage_show);
            this.ll_inventory_goods = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods);
            this.explv_inventory_goods_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_inventory_goods_color);

        }
    }


    /**
     * Toggles the expansion entry for the position captured when the row was bound.
     */
    class GoodsOnClick implements View.OnClickListener {
        int mpostion;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder mViewHolder, int position) {
            this.mpostion = position;
            this.mViewHolder = mViewHolder;

        }

        @Override
        public void onClick(View v) {
            // A position without a map entry takes the isShowAll default, for example after
            // setChosedMap with a smaller map.
            Boolean chosed = chosedMap.get(mpostion);
            // An existing entry flips, and a missing entry flips from isShowAll. For example, with
            // isShowAll true and no entry for position 3, this stores false and collapses row 3.
            if (chosed != null ? chosed : isShowAll) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            // Redraws all rows so getView applies the new expansion state.
            InventoryRealStokAdapter.this.notifyDataSetChanged();
        }
    }
}
