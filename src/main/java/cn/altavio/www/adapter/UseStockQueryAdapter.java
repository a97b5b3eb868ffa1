/*
 * Binds stock query records to list rows, each showing style number, ticket, counterpart unit,
 * creator, warehouse, type, total quantity, the first picture and a nested per-color list. Whether
 * each row's color panel is expanded is tracked by position in chosedMap. updateListView seeds an
 * entry for every position it has not seen, getView reads the entry to show or hide the panel, and
 * GoodsOnClick flips it and requests a redraw. Because the keys are positions, passing isClear as
 * 1 when the records change keeps old expansion flags off the new rows.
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
import cn.altavio.www.view.activity.ShopSalableDetaiActivity;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.UseStockQuery;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UseStockQueryAdapter extends BaseAdapter {
    private ArrayList<UseStockQuery> mList;
    private Activity mContext;
    /**
     * Maps a position to its expanded flag; true shows that row's ll_inventory_storage_show panel.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    /**
     * Default seeded for positions new to chosedMap; true would start them expanded.
     */
    private boolean isShowAll=false;

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * Replaces the map outright; a position missing from it keeps whatever panel visibility the
     * reused row view already had.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }


    public UseStockQueryAdapter(Activity mContext, ArrayList<UseStockQuery> itemList) {
        this.mContext = mContext;
        if (itemList == null) {
            mList = new ArrayList<>();
        } else {
            mList = itemList;
        }
    }
    /**
     * Swaps in an empty list without notifying, so rows on screen remain until the next
     * notifyDataSetChanged.
     */
    public void clear() {
        mList = new ArrayList<>();
    }

    /**
     * An isClear of 1 discards every stored flag first; any other value keeps them, and existing
     * entries are never overwritten, so a row expanded at position 3 stays expanded after a
     * refresh that still has a row at index 3.
     */
    public void updateListView(ArrayList<UseStockQuery> itemList, int isClear) {
        if (isClear == 1) {//清空map集合中的数据
            chosedMap = new HashMap<>();
        }
        if (itemList == null) {
            mList = new ArrayList<>();
        } else {
            mList = itemList;

            // Only missing keys are filled; e.g. with a map of {0=true} and five new items,
            // positions 1 to 4 get the default and position 0 keeps true.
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
    public Object getItem(int i) {
        // Positions at or past the end yield null instead of throwing.
        if (mList != null && i < mList.size()) {
            return mList.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        // Row ids are positions, so they change when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflates only when no view is recycled and caches the child lookups in the tag, so
        // reused rows skip findViewById.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_use_stock_query, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A new listener is attached on every bind so that its captured position matches the row
        // currently drawn.
        viewHolder.ll_inventory_goods.setOnClickListener(new GoodsOnClick(viewHolder, i));
        if (mList != null && i < mList.size() && mList.get(i) != null) {
            UseStockQuery itemData = mList.get(i);

            viewHolder.tv_inventory_goods_info_code.setText(itemData.getStyleNumber()+"");
            viewHolder.tv_inventory_goods_info_desc.setText("单号:" + itemData.getTicketId());
            viewHolder.tv_goods_info_price.setText("单位:" + itemData.getSuppcustName());
            viewHolder.tv_goods_info_price2.setText("制单人:" + itemData.getCreatorName());
            viewHolder.tv_warehouseName.setText(itemData.getWarehouseName());
            viewHolder.tv_typeDescription.setText(itemData.getTypeDescription());
            viewHolder.tv_inventory_goods_totalnum.setText(itemData.getQuantity() + "");
            ArrayList<PictureResponse> list1 = itemData.getPictures();

            // A null or empty picture list falls back to the placeholder drawable; otherwise only
            // the first picture's url is loaded.
            if (list1 != null) {
                if (list1.size() > 0) {
                    String pictureUrl = list1.get(0).url;
                    GlideManager.loadDefaultImage(mContext, pictureUrl, viewHolder.iv_inventory_goods_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
            }

            // Scans every entry for this position; with no matching key the panel keeps the
            // visibility from this view's previous bind.
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                int key = entry.getKey();
                boolean value = entry.getValue();
                if (key == i) {
                    if (value) {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
                    }
                }
            }

            // Each color becomes one InventoryData carrying an empty first field, its quantity
            // twice, its name and its sizes.
            ArrayList<InventoryData> childLists = new ArrayList<>();

            for (int j = 0; j < itemData.getColors().size(); j++) {
                childLists.add(new InventoryData("", itemData.getColors().get(j).quantity + "", itemData.getColors().get(j).colorName, itemData.getColors().get(j).quantity + "", itemData
                        .getColors().get(j).sizes));
            }

            // A fresh child adapter is built on each bind so the nested list always reflects this
            // row's colors.
            cn.altavio.www.adapter.InventoryItemAdapter inventoryItemAdapter = new InventoryItemAdapter(mContext, childLists);
            viewHolder.explv_inventory_goods_color.setAdapter(inventoryItemAdapter);
        }
        return view;
    }

    /**
     * Opens the detail screen for the record at the captured position, passing its style number as
     * name, its commodity id as a string and a fixed id of 1.
     */
    class AllInventoryOnClick implements View.OnClickListener {
        int mpostion;

        public AllInventoryOnClick(int mpostion) {
            this.mpostion = mpostion;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(mContext, ShopSalableDetaiActivity.class);
            intent.putExtra("name", mList.get(mpostion).getStyleNumber());
            intent.putExtra("commodityId", mList.get(mpostion).getCommodityId()+"");
            intent.putExtra("id",1);
            mContext.startActivity(intent);
        }
    }

    /**
     * Toggles the expansion flag of its row; the redraw then applies the new flag through getView.
     */
    class GoodsOnClick implements View.OnClickListener {
        ViewHolder mViewHolder;
        int mpostion;

        public GoodsOnClick(ViewHolder viewHolder, int mpostion) {
            this.mpostion = mpostion;
            this.mViewHolder = viewHolder;
        }

        @Override
        public void onClick(View view) {
            // A position with no entry is treated as collapsed, so the first tap expands it.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the row's child views, found once when the row is inflated.
     */
    public class ViewHolder {

        public TextView tv_inventory_goods_info_code;
        public TextView tv_inventory_goods_info_desc;
        public TextView tv_inventory_goods_totalnum;
        public TextView tv_goods_info_price;
        public TextView tv_goods_info_price2;
        public TextView tv_warehouseName;
        public TextView tv_typeDescription;
        public LinearLayout ll_inventory_goods;
        public TextView tv_name;
        public LinearLayout ll_inventory_storage_show;
        public ListViewInScrollView explv_inventory_goods_color;
        public ImageView iv_inventory_goods_pic;
        public View rootView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.iv_inventory_goods_pic = (ImageView) rootView.findViewById(R.id.iv_inventory_goods_pic);
            this.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            this.tv_inventory_goods_info_code = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_code);
            this.tv_inventory_goods_info_desc = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_desc);
            this.tv_goods_info_price = (TextView) rootView.findViewById(R.id.tv_goods_info_price);
            this.tv_goods_info_price2 = (TextView) rootView.findViewById(R.id.tv_goods_info_price2);
            this.tv_warehouseName = (TextView) rootView.findViewById(R.id.tv_warehouseName);
            this.tv_typeDescription = (TextView) rootView.findViewById(R.id.tv_typeDescription);
            this.tv_inventory_goods_totalnum = (TextView) rootView.findViewById(R.id.tv_inventory_goods_totalnum);
            this.ll_inventory_storage_show = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage_show);
            this.ll_inventory_goods = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods);
            this.explv_inventory_goods_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_inventory_goods_color);
        }
    }
}
