/*
 * Lists sellable goods. Each row shows the style number, name, every colour name, tag and retail
 * prices, sellable amount and quantity, a picture, and a panel with a nested per-colour list.
 * chosedMap records by row position whether that panel is open: updateListView fills in missing
 * positions from isShowAll, a tap on the goods area flips the entry and calls
 * notifyDataSetChanged, and getView then reads the entry back to show or hide the panel. Two
 * buttons start other activities with the row's commodity id. Click listeners are rebuilt on every
 * bind, so a recycled view always acts for the position it currently shows.
 */
package cn.altavio.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.activity.AllSelectActivity;
import cn.altavio.www.view.activity.ShopSalableDetaiActivity;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.ShopSalableResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShopSalableAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<ShopSalableResponse> mList;
    /**
     * Reassigned on every getView call, so it only refers to the row being bound at that moment.
     */
    ViewHolder viewHolder = null;
    /**
     * Keys are row positions, not item identities, so a state stays with its index when the list
     * is replaced. The click handler treats a missing key as closed.
     */
    private Map<Integer, Boolean> chosedMap = new HashMap<>();
    /**
     * The starting open state for positions that have no entry yet when updateListView runs.
     */
    private boolean isShowAll = false;//全选还是全不选

    public Map<Integer, Boolean> getChosedMap() {
        return chosedMap;
    }

    /**
     * Replaces the whole map; getView and the click handler use whichever map is set here from
     * then on.
     */
    public void setChosedMap(Map<Integer, Boolean> chosedMap) {
        this.chosedMap = chosedMap;
    }

    public ShopSalableAdapter(Activity mContext, ArrayList<ShopSalableResponse> list) {
        this.mContext = mContext;
        if (list == null) {
            this.mList = new ArrayList<ShopSalableResponse>();
        } else {
            this.mList = list;
        }
    }

    /**
     * Swaps in an empty list without calling notifyDataSetChanged and without touching chosedMap,
     * so the caller must refresh the view.
     */
    public void clear(){
        this.mList = new ArrayList<ShopSalableResponse>();
    }

    public void updateListView(ArrayList<ShopSalableResponse> list) {
        if (list == null) {
            this.mList = new ArrayList<ShopSalableResponse>();
        } else {
            this.mList = list;
            // Only positions without an entry get the default, so states set by taps survive a
            // refresh. Entries for positions beyond the new size stay in the map.
            if (isShowAll) {
                for (int i = 0; i < mList.size(); i++) {
                    if (!chosedMap.containsKey(i)) {//只给还没有状态的位置赋初值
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
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_shop_salable, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //绑定点击事件
        viewHolder.ll_inventory_goods.setOnClickListener(new GoodsOnClick(viewHolder, position));//商品颜色
        viewHolder.btn_inventory_goods_all2.setOnClickListener(new AllInventoryOnClick(position));//宝贝详情

        viewHolder.btn_inventory_goods_all.setOnClickListener(new AllInventoryOnClick2(position));//全盘啊


        if (mList != null && position < mList.size() && mList.get(position) != null) {

            ShopSalableResponse entity = mList.get(position);
            // Assumes getCommodity() is non-null for every element, since its fields are read
            // without a check.
            viewHolder.tv_inventory_goods_info_code.setText("" + entity.getCommodity().getStyleNumber());//商品款号
            viewHolder.tv_inventory_goods_info_desc.setText("" + entity.getCommodity().getCommodityName());//商品描述
            String haha = "";
            // Each colour name is followed by a space, so the joined text ends with a trailing
            // space; no colours give an empty string.
            for (int i = 0; i < entity.getColors().size(); i++) {
                haha = haha + entity.getColors().get(i).colorName + " ";
            }
            viewHolder.tv_goods_info_price.setText(haha);//所有颜色
            // Shows the tag price and then the retail price, each followed by its one-character
            // label.
            viewHolder.tv_goods_info_price2.setText(entity.getTagPrice() + "(吊) ￥" + entity.getPrice() + "(零)");//吊牌  零售价  yuan
            viewHolder.tv_inventory_goods_total.setText("" + entity.getAmount());//可售金额
            viewHolder.tv_inventory_goods_totalnum.setText("" + entity.getQuantity());//可售数量
            ArrayList<PictureResponse> pictures = entity.getCommodity().getPictures();//图片

            // The picture is chosen in this order: the first non-empty component pictureUrl, then
            // the first commodity picture url, then the show_no_picture placeholder when pictures
            // is null or empty. commodityExt must be non-null here.
            ArrayList<ComponentsAttri> components = entity.getCommodity().commodityExt.components;//图片2 components
            ArrayList<String> color = new ArrayList<String>();//颜色的图片 string 集合
            if (components != null && components.size() > 0) {//不为空时
                color.clear();
                for (ComponentsAttri componentsAttri : components) {
                    if (!TextUtils.isEmpty(componentsAttri.pictureUrl)) {
                        color.add(componentsAttri.pictureUrl);
                    }
                }
            }
            if (color.size() != 0) {
                String url = color.get(0);
                //处理图片
                GlideManager.loadDefaultImage(mContext, url, viewHolder.iv_inventory_goods_pic);
            } else if (pictures != null) {
                if (pictures.size() > 0) {
                    //处理图片
                    String url = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, viewHolder.iv_inventory_goods_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_inventory_goods_pic);
            }

            // Scans the map for this position. If there is no entry, the panel's visibility stays
            // as the recycled view left it.
            for (Map.Entry<Integer, Boolean> entry : chosedMap.entrySet()) {
                if (entry.getKey() == position) {
                    if (entry.getValue()) {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
                    }
                }
            }

//颜色
            ArrayList<InventoryData> parentList1 = new ArrayList<InventoryData>();
            // Builds one InventoryData per colour, passing the colour quantity as text twice along
            // with its name and sizes.
            for (int i = 0; i < entity.getColors().size(); i++) {

                parentList1.add(new InventoryData("", "" + entity.getColors().get(i).quantity,
                        entity.getColors().get(i).colorName,
                        "" + entity.getColors().get(i).quantity,
                        entity.getColors().get(i).sizes));
            }
            // A new nested adapter is created on every bind, so the colour list always matches the
            // entity just bound.
            InventoryItemAdapter inventoryItemAdapter = new InventoryItemAdapter(mContext,
                    parentList1);
            viewHolder.explv_inventory_goods_color.setAdapter(inventoryItemAdapter);

        }

        return convertView;
    }


    /**
     * Looks up every child view once when a row is inflated; getView keeps the holder on the row's
     * tag.
     */
    public class ViewHolder {
        //将所有列表中的ui都进行声明
        public View rootView;
        public TextView tv_inventory_goods_totalnum, tv_inventory_goods_total, tv_goods_info_price, tv_goods_info_price2, tv_inventory_goods_info_desc, tv_inventory_goods_info_code;
        public ImageView iv_inventory_goods_pic;
        public LinearLayout btn_inventory_goods_all;
        public LinearLayout btn_inventory_goods_all2;
        public LinearLayout ll_inventory_storage_show;//颜色 吊牌 零售价 全盘啊
        public ListViewInScrollView explv_inventory_goods_color;
        public LinearLayout ll_inventory_goods;


        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.iv_inventory_goods_pic = (ImageView) rootView.findViewById(R.id.iv_inventory_goods_pic);
            this.tv_inventory_goods_info_code = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_code);
            this.tv_inventory_goods_info_desc = (TextView) rootView.findViewById(R.id.tv_inventory_goods_info_desc);
            this.tv_goods_info_price = (TextView) rootView.findViewById(R.id.tv_goods_info_price);
            this.tv_goods_info_price2 = (TextView) rootView.findViewById(R.id.tv_goods_info_price2);
            this.btn_inventory_goods_all = (LinearLayout) rootView.findViewById(R.id.btn_inventory_goods_all);
            this.btn_inventory_goods_all2 = (LinearLayout) rootView.findViewById(R.id.btn_inventory_goods_all2);
            this.tv_inventory_goods_totalnum = (TextView) rootView.findViewById(R.id.tv_inventory_goods_totalnum);
            this.tv_inventory_goods_total = (TextView) rootView.findViewById(R.id.tv_inventory_goods_total);
            this.ll_inventory_storage_show = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage_show);
            this.ll_inventory_goods = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods);
            this.explv_inventory_goods_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_inventory_goods_color);

        }
    }



    /**
     * Flips the open state of its row and redraws the list, which makes getView show or hide
     * ll_inventory_storage_show for that position.
     */
    class GoodsOnClick implements View.OnClickListener {
        int mpostion;
        ViewHolder mViewHolder;

        public GoodsOnClick(ViewHolder mViewHolder, int mpostion) {
            this.mpostion = mpostion;
            this.mViewHolder = mViewHolder;
        }

        @Override
        public void onClick(View v) {

            // A position with no entry counts as collapsed, which happens when the list came only
            // through the constructor and updateListView was never called.
            if (Boolean.TRUE.equals(chosedMap.get(mpostion))) {//反选
                chosedMap.put(mpostion, false);
            } else {
                chosedMap.put(mpostion, true);
            }
            notifyDataSetChanged();
        }
    }




    /**
     * Attached to btn_inventory_goods_all2; opens AllSelectActivity with the row's commodity id as
     * a string and the int extra id 1.
     */
    class AllInventoryOnClick implements View.OnClickListener {
        int mpostion;

        public AllInventoryOnClick(int mpostion) {
            this.mpostion = mpostion;
        }

        @Override
        public void onClick(View v) {

            Intent intent = new Intent(mContext, AllSelectActivity.class);
            // mList is read at tap time, so mpostion must still fall inside the current list or
            // get throws.
            intent.putExtra("commodityId", "" + mList.get(mpostion).getCommodityId());
            intent.putExtra("id", 1);
            mContext.startActivity(intent);


        }
    }
    /**
     * Attached to btn_inventory_goods_all; opens ShopSalableDetaiActivity with the commodity id as
     * a string, the style number as name, and the int extra id 0.
     */
    class AllInventoryOnClick2 implements View.OnClickListener {
        int mpostion;

        public AllInventoryOnClick2(int mpostion) {
            this.mpostion = mpostion;
        }

        @Override
        public void onClick(View v) {

            Intent intent = new Intent(mContext, ShopSalableDetaiActivity.class);
            // Like the other button, this indexes the list as it stands when tapped, not when the
            // row was bound.
            intent.putExtra("commodityId", "" + mList.get(mpostion).getCommodityId());
            intent.putExtra("name", mList.get(mpostion).getCommodity().getStyleNumber());
            intent.putExtra("id", 0);
            mContext.startActivity(intent);

        }
    }
}
