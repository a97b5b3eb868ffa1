/*
 * Binds inventory query results, one NewInvoiceQueryResponse per row, to an Android list. Each row
 * shows the item's movement totals, a picture, and a nested list built from the same response with
 * one entry per quantity type and colour. getView fills a recycled row through a cached
 * ViewHolder, rebuilds the nested NewInventoryItemAdapter on every bind, and shows or hides it
 * according to showdetailmList, the set of expanded row positions. Three click listeners capture
 * the row position at bind time: one toggles that set and calls notifyDataSetChanged so getView
 * re-renders, and the other two start activities using mList, dates and customerId, which callers
 * set beforehand.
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
import cn.altavio.www.view.activity.AllSelectActivity;
import cn.altavio.www.view.activity.NewInvoiceQueryDetailActivity;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.NewInvoiceQueryResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;

/**
 * mList is never null after construction, updateListView or clear, so getCount can call size on it
 * directly.
 */
public class NewInvoiceQueryAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<NewInvoiceQueryResponse> mList;

    int id;

    private String customerId;

    /**
     * Public and assigned directly by callers; DetailInventoryOnClick forwards it unchanged as the
     * "dates" extra, so it must be set before a detail click or a null array is sent.
     */
    public String[] dates;
    /**
     * Positions of expanded rows, stored as decimal strings, so row 4 is kept as "4";
     * ShowDetailInventoryOnClick toggles entries and getView reads them. Entries are keyed by
     * position rather than by item, and neither clear nor updateListView removes them.
     */
    private ArrayList<String> showdetailmList;

    /**
     * Labels for the sixteen quantity types; index i here, titlesid[i] and branch i of the
     * if-chain in getView must describe the same type, so inserting or reordering an entry means
     * changing all three.
     */
    private String[] titles = {
            "期初量",
            "采购入库量",
            "采购退货量",
            "客户发货量",
            "客户退货量",
            "档口零售量",
            "门店零售量",
            "门店退货量",
            "调仓出库量",
            "调仓入库量",
            "调拨出库量",
            "调拨入库量",
            "损益量",
            "期末量",
            "在途量",
            "当前库存量"};
    /**
     * Type ids parallel to titles: indices 0 to 6 map to 1 to 7, index 7 (the returnShopQuantity
     * row) maps to 100, and indices 8 to 15 map to 8 to 15; getView copies them into each
     * InventoryData.typeId.
     */
    private int[] titlesid = {
            1,
            2,
            3,
            4,
            5,
            6,
            7,100,
            8,9,
            10,11,
            12,
            13,
            14,
            15};


    /**
     * A null list becomes an empty one so getCount and getView never see null; a non-null list is
     * kept by reference, not copied.
     */
    public NewInvoiceQueryAdapter(Activity context, ArrayList<NewInvoiceQueryResponse> list) {
        mContext = context;
        showdetailmList = new ArrayList<>();
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Replaces the list without calling notifyDataSetChanged, so a visible ListView keeps
        // showing the old rows until the next notify or updateListView.
        mList = new ArrayList<>();
    }

    /**
     * Applies the same null-to-empty rule as the constructor, then notifies so every visible row
     * is rebound from the new list.
     */
    public void updateListView(ArrayList<NewInvoiceQueryResponse> list) {
        if (list == null) {
            mList = new ArrayList<>();
        } else {
            mList = list;
        }
        notifyDataSetChanged();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // mList cannot be null here; the size check makes positions at or past the end return null
        // instead of throwing.
        if (mList == null || position >= mList.size())
            return null;
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they do not follow an item when updateListView supplies
        // a reordered list.
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        ViewHolder holder;
        // A ViewHolder is created only for a freshly inflated row; a recycled view reuses the
        // holder stored in its tag, so every field below must be set on each bind or the previous
        // row's values would remain.
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_invoicequery, parent, false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        final NewInvoiceQueryResponse response = mList.get(position);

        if (response != null) {

            // Listeners are replaced on every bind because a recycled view may still carry another
            // row's position.
            holder.tv_inventory_goodsall.setOnClickListener(new AllInventoryOnClick(position));
            holder.tv_inventory_goodsdetail.setOnClickListener(new DetailInventoryOnClick(position));
            holder.ll_showdetail_invoiv_query.setOnClickListener(new ShowDetailInventoryOnClick(position));

            holder.textview_tagprice.setText("(" + response.getTagPrice() + ")");
            holder.textViewStyleName.setText("款号：" + response.getStyleNumber() + "  " + response.commodityName);
            // Builds five lines: supplier, brand, year and season, parent and child category, then
            // style and batch; string concatenation writes any null field as the text "null".
            String string = response.getSupplierName() + "\n"
                    + response.getBrandName() + "\n"
                    + response.getYears() + " "
                    + response.seasonName + "\n"
                    + response.parentCategoryName + " "
                    + response.categoryName + "\n"
                    + response.getStyleName() + " "
                    + response.batchName;
            holder.textViewBrandNameCattegoryName.setText(string);
            holder.textViewQichu.setText("" + response.getInitQuantity());
            holder.textViewCaiJin.setText("采购进货：" + response.getStorageQuantity());
            holder.textViewKeFa.setText("客户发货：" + response.getDeliveryQuantity());
            holder.textViewDiaoRu.setText("调仓入：" + response.getInstockQuantity());
            holder.textview_diaoboru_invoiv_query.setText("调拨入：" + response.getInshopQuantity());


            holder.textViewLingShou.setText("档口零售：" + response.getRetailQuantity());
            holder.textViewSunYi.setText("损溢：" + response.getProfitlossQuantity());
            holder.textViewDangQian.setText("" + response.getQuantity());

            holder.textViewCaiTui.setText("采购退货：" + response.getBuyrecedeQuantity());
            holder.textViewkeTui.setText("客户退货：" + response.getSalerecedeQuantity());
            holder.textViewDiaoChu.setText("调仓出：" + response.getOutstockQuantity());
            holder.textview_diaobochu_invoiv_query.setText("调拨出：" + response.getOutshopQuantity());
            holder.textview_mendianls_invoiv_query.setText("门店零售：" + response.sellShopQuantity);
            holder.textview_mendianls_invoiv_query2.setText("门店退货：" + response.returnShopQuantity);


            holder.textViewQiMo.setText("" + response.getFinalQuantity());
            holder.textview_zaituliang_invoiv_query.setText("在途量：" + response.getInTransitQuantity());
            holder.textViewWareName.setText("" + response.getWarehouseName());

            String imgurl = response.picturesUrl;
            // A null or empty URL loads the no-picture drawable through loadCenterCropImage; any
            // other value is fetched with loadDefaultImage.
            if (imgurl == null || imgurl.equals("")) {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.imageView);
            } else {
                GlideManager.loadDefaultImage(mContext, imgurl, holder.imageView);
            }

            // 每种数量类型按颜色展开为一行
            ArrayList<InventoryData> mList1 = new ArrayList<>();
            // Builds 16 times the colour count entries, ordered by type first and colour second:
            // with 3 colours there are 48 entries, entries 0 to 2 hold the opening quantity for
            // each colour and entries 45 to 47 the current stock. Each entry carries the item-wide
            // total in inventoryNum and that colour's figure in colorNum; an empty colours list
            // yields an empty nested list.
            for (int i = 0; i < 16; i++) {
                for (int j = 0; j < response.getColors().size(); j++) {
                    InventoryData inventoryData = new InventoryData();
                    inventoryData.inventoryName = "" + titles[i];
                    inventoryData.typeId = titlesid[i];
                    inventoryData.colorName = response.getColors().get(j).getColorName();
                    // Branch i must read the same quantity that titles[i] names, for example i =
                    // 14 pairs 在途量 with getInTransitQuantity on both the item and the colour.
                    if (i == 0) {
                        inventoryData.inventoryNum = "" + response.getInitQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getInitQuantity();
                    } else if (i == 1) {
                        inventoryData.inventoryNum = "" + response.getStorageQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getStorageQuantity();
                    } else if (i == 2) {
                        inventoryData.inventoryNum = "" + response.getBuyrecedeQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getBuyrecedeQuantity();
                    } else if (i == 3) {
                        inventoryData.inventoryNum = "" + response.getDeliveryQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getDeliveryQuantity();
                    } else if (i == 4) {
                        inventoryData.inventoryNum = "" + response.getSalerecedeQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getSalerecedeQuantity();
                    } else if (i == 5) {
                        inventoryData.inventoryNum = "" + response.getRetailQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getRetailQuantity();
                    } else if (i == 6) {
                        inventoryData.inventoryNum = "" + response.sellShopQuantity;
                        inventoryData.colorNum = "" + response.getColors().get(j).sellShopQuantity;
                    } else if (i == 7) {
                        inventoryData.inventoryNum = "" + response.returnShopQuantity;
                        inventoryData.colorNum = "" + response.getColors().get(j).returnShopQuantity;
                    } else if (i == 8) {
                        inventoryData.inventoryNum = "" + response.getOutstockQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getOutstockQuantity();
                    } else if (i == 9) {
                        inventoryData.inventoryNum = "" + response.getInstockQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getInstockQuantity();
                    } else if (i == 10) {
                        inventoryData.inventoryNum = "" + response.getOutshopQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getOutshopQuantity();
                    } else if (i == 11) {
                        inventoryData.inventoryNum = "" + response.getInshopQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getInshopQuantity();
                    } else if (i == 12) {
                        inventoryData.inventoryNum = "" + response.getProfitlossQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getProfitlossQuantity();
                    } else if (i == 13) {
                        inventoryData.inventoryNum = "" + response.getFinalQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getFinalQuantity();
                    } else if (i == 14) {
                        inventoryData.inventoryNum = "" + response.getInTransitQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getInTransitQuantity();
                    } else if (i == 15) {
                        inventoryData.inventoryNum = "" + response.getQuantity();
                        inventoryData.colorNum = "" + response.getColors().get(j).getQuantity();
                    }

                    // Each entry also receives that colour's sizes from getSizes, whatever its
                    // type index.
                    inventoryData.mColorssizes = response.getColors().get(j).getSizes();
                    mList1.add(inventoryData);
                }
            }
            // A new nested adapter is created on every bind, including binds caused only by
            // expanding or collapsing some row.
            NewInventoryItemAdapter adapter = new NewInventoryItemAdapter(mContext, mList1);
            holder.explv_inventory_queryshowdetal.setAdapter(adapter);

            // Visibility is set in both branches because the row view may have been recycled from
            // an expanded position.
            if (showdetailmList.contains(String.valueOf(position))) {
                holder.ll_inventory_queryshowdetal.setVisibility(View.VISIBLE);
            } else {
                holder.ll_inventory_queryshowdetal.setVisibility(View.GONE);
            }
        }


        return v;
    }

    /**
     * Looks up each child view once per inflated row so later binds avoid repeated findViewById
     * calls.
     */
    private class ViewHolder {
        private LinearLayout ll_showdetail_invoiv_query;
        private LinearLayout ll_inventory_queryshowdetal;

        private ImageView imageView;
        private TextView textViewStyleName;
        private TextView textview_tagprice;
        private TextView textViewBrandNameCattegoryName;

        private TextView textViewQichu;
        private TextView textViewCaiJin;
        private TextView textViewKeFa;
        private TextView textViewDiaoRu;
        private TextView textViewLingShou;

        private TextView textViewQiMo;
        private TextView textViewCaiTui;
        private TextView textViewkeTui;
        private TextView textViewDiaoChu;
        private TextView textViewSunYi;

        private TextView textViewDangQian;
        private TextView textViewWareName;

        private TextView textview_mendianls_invoiv_query2;
        private TextView textview_zaituliang_invoiv_query;

        private LinearLayout btn_inventory_goods_all;
        private TextView tv_inventory_goodsdetail;
        private TextView tv_inventory_goodsall;

        private ListViewInScrollView explv_inventory_queryshowdetal;
        private TextView textview_diaoboru_invoiv_query;
        private TextView textview_diaobochu_invoiv_query;
        private TextView textview_mendianls_invoiv_query;

        ViewHolder(View v) {
            imageView = v.findViewById(R.id.iamgeview_show_invoiv_query);
            btn_inventory_goods_all = v.findViewById(R.id.btn_inventory_goods_all);
            ll_showdetail_invoiv_query = v.findViewById(R.id.ll_showdetail_invoiv_query);
            ll_inventory_queryshowdetal = v.findViewById(R.id.ll_inventory_queryshowdetal);
            textViewStyleName = v.findViewById(R.id.textview_kuanhao_invoiv_query);
            textview_tagprice = v.findViewById(R.id.textview_tagprice);
            textViewBrandNameCattegoryName = v.findViewById(R.id.textview_pin_category_invoiv_query);

            textViewQichu = v.findViewById(R.id.textview_qichu_invoiv_query);
            textViewCaiJin = v.findViewById(R.id.textview_caigou_invoiv_query);
            textViewKeFa = v.findViewById(R.id.textview_kehu_invoiv_query);
            textViewDiaoRu = v.findViewById(R.id.textview_diaoru_invoiv_query);
            textViewLingShou = v.findViewById(R.id.textview_lingshou_invoiv_query);
            textViewQiMo = v.findViewById(R.id.textview_qimo_invoiv_query);

            textViewCaiTui = v.findViewById(R.id.textview_cai_tui_invoiv_query);
            textViewkeTui = v.findViewById(R.id.textview_ke_tui_invoiv_query);
            textViewDiaoChu = v.findViewById(R.id.textview_diaochu_invoiv_query);
            textViewSunYi = v.findViewById(R.id.textview_sunyi_invoiv_query);
            textViewDangQian = v.findViewById(R.id.textview_dang_qiang_invoiv_query);

            textViewWareName = v.findViewById(R.id.textview_cangku_invoiv_query);
            textview_mendianls_invoiv_query2 = v.findViewById(R.id.textview_mendianls_invoiv_query2);
            textview_zaituliang_invoiv_query = v.findViewById(R.id.textview_zaituliang_invoiv_query);

            tv_inventory_goodsdetail = v.findViewById(R.id.tv_inventory_goodsdetail);
            tv_inventory_goodsall = v.findViewById(R.id.tv_inventory_goodsall);
            explv_inventory_queryshowdetal = v.findViewById(R.id.explv_inventory_queryshowdetal);
            textview_diaoboru_invoiv_query = v.findViewById(R.id.textview_diaoboru_invoiv_query);
            textview_diaobochu_invoiv_query = v.findViewById(R.id.textview_diaobochu_invoiv_query);
            textview_mendianls_invoiv_query = v.findViewById(R.id.textview_mendianls_invoiv_query);
        }
    }

    /**
     * 按钮事件区
     */

    class ShowDetailInventoryOnClick implements View.OnClickListener {

        int mpostion;

        public ShowDetailInventoryOnClick(int position) {
            this.mpostion = position;
        }

        /**
         * Adding or removing the position string flips that row's expanded state; nothing here
         * touches the view, so notifyDataSetChanged is what makes getView apply the new
         * visibility.
         */
        @Override
        public void onClick(View v) {
            if (showdetailmList.contains(String.valueOf(mpostion))) {
                showdetailmList.remove(String.valueOf(mpostion));
            } else {
                showdetailmList.add(String.valueOf(mpostion));
            }
            notifyDataSetChanged();
        }
    }

    class DetailInventoryOnClick implements View.OnClickListener {

        int mpostion;

        public DetailInventoryOnClick(int position) {
            this.mpostion = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent =
                    new Intent(mContext, NewInvoiceQueryDetailActivity.class);

            // The isProp extra is added only when categoryName is non-null and equals 道具;
            // otherwise the extra is absent rather than false.
            if(mList.get(mpostion).categoryName!=null){
                if(mList.get(mpostion).categoryName.equals("道具")){
                    intent.putExtra("isProp",true);
                }
            }
            intent.putExtra("dates", dates);
            intent.putExtra("name", "进销存查询详情");
            // commodityId is sent as a string through concatenation, while warehouseId is sent
            // with whatever type its getter returns.
            intent.putExtra("commodityId", "" + mList.get(mpostion).getCommodityId());
            intent.putExtra("warehouseId", mList.get(mpostion).getWarehouseId());
            mContext.startActivity(intent);
        }
    }

    class AllInventoryOnClick implements View.OnClickListener {

        int mpostion;

        public AllInventoryOnClick(int position) {
            this.mpostion = position;
        }

        @Override
        public void onClick(View v) {
            // customerId is whatever setCustomerId last stored, and is null if it was never
            // called; the id extra is the fixed value 2.
            Intent intent = new Intent(mContext, AllSelectActivity.class);
            intent.putExtra("commodityId", "" + mList.get(mpostion).getCommodityId());
            intent.putExtra("customerId", customerId);
            intent.putExtra("id", 2);
            mContext.startActivity(intent);
        }
    }
}
