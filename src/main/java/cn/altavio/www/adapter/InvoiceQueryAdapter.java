/*
 * Binds inventory query rows to a list item layout in one of two modes, picked by the id field.
 * When id is 1, a row shows a warehouse name and movement counts. Otherwise it shows a commodity's
 * style number, brand and category, picture, warehouse and the same counts, plus buttons. The
 * caller sets id and customerId before the list is drawn, because getView reads id at bind time
 * and the click listeners read customerId at click time. Commodity rows carry listeners that
 * either open AllSelectActivity for that commodity or toggle a detail area, whose open state lives
 * in showdetailmList and survives re-binding.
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
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.InvoiceQueryResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;

/**
 * 商品库存查询
 */
public class InvoiceQueryAdapter extends BaseAdapter {

    /**
     * Activity used to inflate rows, load images through GlideManager and start activities from
     * row clicks.
     */
    private Activity mContext;
    /**
     * Rows to show; never null after construction, because null input is replaced with an empty
     * list.
     */
    private ArrayList<InvoiceQueryResponse> mList;
    /**
     * Positions of rows whose detail area is open, stored as decimal strings such as "3". A
     * position appears at most once, because the click handler only adds it when it is absent.
     */
    private ArrayList<String> showdetailmList;

    /**
     * Display mode read by getView: 1 gives the warehouse layout, and any other value, including
     * the default 0, gives the commodity layout.
     */
    int id;
    /**
     * Passed unchanged as the "customerId" extra when a row opens AllSelectActivity; null if it
     * was never set.
     */
    private String customerId;

    /**
     * Swaps in an empty list without calling notifyDataSetChanged, so the old rows stay on screen
     * until something else triggers a refresh. The open positions in showdetailmList are kept.
     */
    public void clear() {
        mList = new ArrayList<InvoiceQueryResponse>();
    }

    /**
     * A null list becomes an empty one. A non-null list is kept by reference, so changes the
     * caller makes to it show up on the next refresh.
     */
    public InvoiceQueryAdapter(Activity context, ArrayList<InvoiceQueryResponse> list) {
        mContext = context;
        showdetailmList = new ArrayList<String>();
        if (list == null) {
            mList = new ArrayList<InvoiceQueryResponse>();
        } else {
            mList = list;
        }
    }

    /**
     * Replaces the rows (null becomes empty) and redraws. Open positions are not reset, so a row
     * at the same index in the new data is drawn expanded.
     */
    public void updateListView(ArrayList<InvoiceQueryResponse> list) {
        if (list == null) {
            mList = new ArrayList<InvoiceQueryResponse>();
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
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever the data changes.
        return position;
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end gives null instead of an exception.
        if (mList != null && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When the list recycles a row, the holder stored in the view's tag is reused, so
        // findViewById runs once per inflated row.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_invoicequery, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Out-of-range or null rows are returned without binding, so a recycled view keeps what it
        // showed before.
        if (mList == null || position >= mList.size() || mList.get(position) == null) {
            return convertView;
        }

        InvoiceQueryResponse item = mList.get(position);
        // Warehouse mode hides the left block, the category line, the warehouse name and the
        // all-warehouses button.
        if (id == 1) {
            holder.textViewStyleName.setText(item.getWarehouseName());
            holder.ll_left.setVisibility(View.GONE);
            holder.textViewBrandNameCattegoryName.setVisibility(View.GONE);

            // The opening count is the final quantity minus the current quantity; for example,
            // final 50 and current 12 show 38.
            holder.textViewQichu.setText("" + (item.getFinalQuantity() - item.getQuantity()));
            holder.textViewCaiJin.setText("采购进货：" + item.getStorageQuantity());
            holder.textViewKeFa.setText("客户发货：" + item.getDeliveryQuantity());
            holder.textViewDiaoRu.setText("调入：" + item.getInstockQuantity());
            holder.textViewLingShou.setText("零售：" + item.getRetailQuantity());

            holder.textViewQiMo.setText("" + item.getFinalQuantity());
            holder.textViewCaiTui.setText("采购退货：" + item.getBuyrecedeQuantity());
            holder.textViewkeTui.setText("客户退货：" + item.getSalerecedeQuantity());
            holder.textViewDiaoChu.setText("调出：" + item.getOutstockQuantity());
            holder.textViewSunYi.setText("损溢：" + item.getProfitlossQuantity());
            // Store retail and store return counts are read from public fields and are set only in
            // warehouse mode.
            holder.textview_mendianls_invoiv_query.setText("门店零售："+item.shopQuantity);
            holder.textview_mendianls_invoiv_query2.setText("门店退货："+item.returnShopQuantity);
            // Here the current count is getQuantity, the same value subtracted above, so opening
            // plus current equals final: 38 + 12 = 50.
            holder.textViewDangQian.setText("" + item.getQuantity());

            holder.textViewWareName.setVisibility(View.GONE);
            holder.btn_inventory_goods_all.setVisibility(View.GONE);

        } else {

            // Listeners are created on every bind with the current position; otherwise a recycled
            // row would keep the listener of the row it showed before.
            holder.tv_inventory_goodsall.setOnClickListener(new InvoiceQueryAdapter.AllInventoryOnClick(position));
            holder.tv_inventory_goodsdetail.setOnClickListener(new InvoiceQueryAdapter.DetailInventoryOnClick(position));
            holder.ll_showdetail_invoiv_query.setOnClickListener(new ShowDetailInventoryOnClick(position));

            // Style number, brand and pictures are read from the item's nested commodity object,
            // and the warehouse name from its nested warehouse object.
            holder.textViewStyleName.setText("款号：" + item.getCommodity().getStyleNumber());


            // An empty or null category list leaves the name empty. The loop keeps the longest
            // name, and the first one wins ties, e.g.
            // "Top", "T-shirt" and "Shirt" give "T-shirt".
            String cattergoryName = "";
            if (item.getCommodity().getCategories() != null) {
                for (int i = 0; i < item.getCommodity().getCategories().size(); i++) {
                    CategoryResponse itemtemp = item.getCommodity().getCategories().get(i);

                    if (cattergoryName.length() < itemtemp.getCategoryName().length()) {
                        cattergoryName = itemtemp.getCategoryName();
                    }
                }
            }


            // Brand name and chosen category are joined with no separator; for example, "Brand"
            // and "Shirt" give "BrandShirt".
            holder.textViewBrandNameCattegoryName.setText("" + item.getCommodity().getBrand().getBrandName() + cattergoryName);

            // The opening count is final minus getQuantity, as in warehouse mode, while the
            // current count below comes from getStockQuantity instead.
            holder.textViewQichu.setText("" + (item.getFinalQuantity() - item.getQuantity()));
            holder.textViewCaiJin.setText("采购进货：" + item.getStorageQuantity());
            holder.textViewKeFa.setText("客户发货：" + item.getDeliveryQuantity());
            holder.textViewDiaoRu.setText("调入：" + item.getInstockQuantity());
            holder.textViewLingShou.setText("零售：" + item.getRetailQuantity());

            holder.textViewQiMo.setText("" + item.getFinalQuantity());
            holder.textViewCaiTui.setText("采购退货：" + item.getBuyrecedeQuantity());
            holder.textViewkeTui.setText("客户退货：" + item.getSalerecedeQuantity());
            holder.textViewDiaoChu.setText("调出：" + item.getOutstockQuantity());
            holder.textViewSunYi.setText("损溢：" + item.getProfitlossQuantity());
            holder.textViewDangQian.setText("" + item.getStockQuantity());
            holder.textViewWareName.setText("" + item.getWarehouse().getWarehouseName());

            // Only the first picture's url is loaded. A null or empty picture list shows the
            // no-picture drawable, centre-cropped.
            ArrayList<PictureResponse> itempis = item.getCommodity().getPictures();
            if (itempis != null) {
                if (itempis.size() > 0) {
                    String urlss = itempis.get(0).url;
                    GlideManager.loadDefaultImage(mContext, urlss, holder.imageView);
                } else {
                    // 没有图片封面
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.imageView);
                }
            } else {
                // 没有图片封面
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.imageView);
            }


            // A new InventoryItemAdapter over a new empty list is attached on every bind, so the
            // nested list starts with no rows each time the row is drawn.
            ArrayList<InventoryData> listlligg = new ArrayList<>();

            InventoryItemAdapter itemlllla = new InventoryItemAdapter(mContext, listlligg);
            holder.explv_inventory_queryshowdetal.setAdapter(itemlllla);
            // The detail area's visibility is set on every bind from showdetailmList, because a
            // recycled row may still carry another position's visibility.
            if (showdetailmList.contains(String.valueOf(position))) {
                holder.ll_inventory_queryshowdetal.setVisibility(View.VISIBLE);
            } else {
                holder.ll_inventory_queryshowdetal.setVisibility(View.GONE);
            }

        }


        return convertView;
    }

    /**
     * 点击查看全仓库
     */
    class AllInventoryOnClick implements View.OnClickListener {

        /**
         * Row index captured at bind time. The item is looked up in mList only when clicked, so
         * the click reads whatever list is current at that moment.
         */
        int mpostion;

        public AllInventoryOnClick(int postion) {
            mpostion = postion;
        }

        @Override
        public void onClick(View v) {
            // Opens AllSelectActivity with three extras: the commodity id as a string, the
            // adapter's customerId, and "id" set to 2.
            Intent iii = new Intent(InvoiceQueryAdapter.this.mContext, AllSelectActivity.class);
            iii.putExtra("commodityId", "" + mList.get(mpostion).getCommodityId());
            iii.putExtra("customerId", customerId);
            iii.putExtra("id", 2);
            InvoiceQueryAdapter.this.mContext.startActivity(iii);
        }
    }

    /**
     * 点击查看明细
     */
    class DetailInventoryOnClick implements View.OnClickListener {
        int mpostion;

        public DetailInventoryOnClick(int mpostion) {
            this.mpostion = mpostion;
        }

        @Override
        public void onClick(View v) {
            // Sends the same three extras as the all-warehouses listener, so both buttons open
            // AllSelectActivity with identical data.
            Intent iii = new Intent(InvoiceQueryAdapter.this.mContext, AllSelectActivity.class);
            iii.putExtra("commodityId", "" + mList.get(mpostion).getCommodityId());
            iii.putExtra("customerId", customerId);
            iii.putExtra("id", 2);
            InvoiceQueryAdapter.this.mContext.startActivity(iii);

        }
    }

    /**
     * 显示或关闭详情
     */
    class ShowDetailInventoryOnClick implements View.OnClickListener {

        int mpostion;

        public ShowDetailInventoryOnClick(int mpostion) {
            this.mpostion = mpostion;
        }

        @Override
        public void onClick(View v) {
            // Toggles the position in or out of the open set; notifyDataSetChanged then re-runs
            // getView, which applies the new visibility.
            if (showdetailmList.contains(String.valueOf(mpostion))) {
                showdetailmList.remove(String.valueOf(mpostion));
            } else {
                showdetailmList.add(String.valueOf(mpostion));
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Caches the views of one inflated row; it is built once in getView and kept in the row's tag.
     */
    private class ViewHolder {
        private TextView textViewStyleName;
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
        private TextView textview_mendianls_invoiv_query;
        private TextView textview_mendianls_invoiv_query2;

        private ImageView imageView;

        private LinearLayout btn_inventory_goods_all;
        private LinearLayout ll_showdetail_invoiv_query;
        private LinearLayout ll_inventory_queryshowdetal;
        private LinearLayout ll_left;

        private TextView tv_inventory_goodsdetail;
        private TextView tv_inventory_goodsall;

        private ListViewInScrollView explv_inventory_queryshowdetal;

        /**
         * Each id must exist in item_invoicequery: findViewById returns null for a missing id, and
         * the later setText or setVisibility call on that view would throw.
         */
        ViewHolder(View view) {
            ll_left = view.findViewById(R.id.ll_left);
            textview_mendianls_invoiv_query = view.findViewById(R.id.textview_mendianls_invoiv_query);
            textview_mendianls_invoiv_query2 = view.findViewById(R.id.textview_mendianls_invoiv_query2);
            imageView = view.findViewById(R.id.iamgeview_show_invoiv_query);
            btn_inventory_goods_all = view.findViewById(R.id.btn_inventory_goods_all);
            ll_showdetail_invoiv_query = view.findViewById(R.id.ll_showdetail_invoiv_query);
            ll_inventory_queryshowdetal = view.findViewById(R.id.ll_inventory_queryshowdetal);
            textViewStyleName = view.findViewById(R.id.textview_kuanhao_invoiv_query);
            textViewBrandNameCattegoryName = view.findViewById(R.id.textview_pin_category_invoiv_query);
            textViewQichu = view.findViewById(R.id.textview_qichu_invoiv_query);
            textViewCaiJin = view.findViewById(R.id.textview_caigou_invoiv_query);
            textViewKeFa = view.findViewById(R.id.textview_kehu_invoiv_query);
            textViewDiaoRu = view.findViewById(R.id.textview_diaoru_invoiv_query);
            textViewLingShou = view.findViewById(R.id.textview_lingshou_invoiv_query);
            textViewQiMo = view.findViewById(R.id.textview_qimo_invoiv_query);
            textViewCaiTui = view.findViewById(R.id.textview_cai_tui_invoiv_query);
            textViewkeTui = view.findViewById(R.id.textview_ke_tui_invoiv_query);
            textViewDiaoChu = view.findViewById(R.id.textview_diaochu_invoiv_query);
            textViewSunYi = view.findViewById(R.id.textview_sunyi_invoiv_query);
            textViewDangQian = view.findViewById(R.id.textview_dang_qiang_invoiv_query);
            textViewWareName = view.findViewById(R.id.textview_cangku_invoiv_query);
            tv_inventory_goodsdetail = view.findViewById(R.id.tv_inventory_goodsdetail);
            tv_inventory_goodsall = view.findViewById(R.id.tv_inventory_goodsall);
            explv_inventory_queryshowdetal = view.findViewById(R.id.explv_inventory_queryshowdetal);


        }

    }
}
