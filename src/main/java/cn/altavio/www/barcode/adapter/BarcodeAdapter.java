/*
 * Feeds a swipe-menu RecyclerView with one row per DetailOrderCardListViewSource, showing its
 * style number, its quantity, a thumbnail and a nested list of colour and size lines.
 * onCreateContentView inflates the row, onCompatCreateViewHolder wraps it in a DefaultViewHolder,
 * and onBindViewHolder fills it: it builds a fresh BarcodeColorAdapter for the nested list and
 * picks the picture through getbac. The adapter's listener is handed to the holder on each bind,
 * so a click on the row or on any nested colour line reports the row's adapter position. update
 * swaps the list reference and redraws every row.
 */
package cn.altavio.www.barcode.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 条码列表
 */

public class BarcodeAdapter extends SwipeMenuAdapter<BarcodeAdapter.AbsViewHolder> {

    /**
     * Held by reference, not copied; getProductList returns this same list, and getItemCount
     * treats null as zero rows.
     */
    private List<DetailOrderCardListViewSource> productList;
    /**
     * Reaches holders only inside onBindViewHolder, so a listener set later applies to each row
     * once that row is bound again.
     */
    private OnItemClickListener mOnItemClickListener;
    private BaseActivity context;

    public BarcodeAdapter(BaseActivity context,List<DetailOrderCardListViewSource> productList) {
        this.productList = productList;
        this.context = context;
    }

    public BarcodeAdapter(BaseActivity context,List<DetailOrderCardListViewSource> productList, OnItemClickListener OnItemClickListener) {
        this.productList = productList;
        this.context = context;
        this.mOnItemClickListener = OnItemClickListener;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so every visible row rebinds;
     * null gives zero rows.
     */
    public void update(List<DetailOrderCardListViewSource> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    public List<DetailOrderCardListViewSource> getProductList() {
        return productList;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_product, parent, false);
    }

    @Override
    public AbsViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(AbsViewHolder holder, int position) {
        // The cast holds because onCompatCreateViewHolder only ever creates DefaultViewHolder.
        DefaultViewHolder viewHolder = (DefaultViewHolder) holder;
        DetailOrderCardListViewSource cardListViewSource = null;
        // A position at or past the list end leaves cardListViewSource null, and that skips all
        // the binding below.
        if (position < productList.size()) {
            cardListViewSource = productList.get(position);
        }

        if (cardListViewSource != null) {

            // Concatenating with an empty string turns styleNumber into text whatever its type.
            viewHolder.tv_product_code.setText(cardListViewSource.styleNumber + "");

            // 数量
            String priceStr = "(量<font color=#FF8C00>"+ cardListViewSource.quantity +"</font>)";
            // Html.fromHtml renders the font tag, so only the number is coloured: a quantity of 12
            // shows as "(量12)" with 12 in dark orange.
            viewHolder.tv_product_price.setText(Html.fromHtml(priceStr));

            // A new nested adapter is made on each bind, so a recycled row never keeps the colour
            // lines of its previous row. Passing categoryName makes BarcodeColorAdapter list every
            // size, zero quantities included, whenever it is non-null.
            BarcodeColorAdapter barcodeColorAdapter = new BarcodeColorAdapter(context, cardListViewSource.dataEntities, cardListViewSource.sizes, cardListViewSource.colors, cardListViewSource.categoryName);
            barcodeColorAdapter.setCommodityName(cardListViewSource.commodityName);
            viewHolder.lv_invoice_product_color.setAdapter(barcodeColorAdapter);

            CommodityResponse commodityResponse = cardListViewSource.commodity;
            // getbac returns an empty string when no URL is found, which sends the bind to the
            // placeholder branch. The value is final so the click listener below can capture it.
            final String picture = getbac(commodityResponse, cardListViewSource.pictures);

            // Clears the previous row's bitmap so that it does not stay visible while Glide loads,
            // or in the placeholder branch.
            viewHolder.iv_show.setImageBitmap(null);

            if (null != picture && picture.length() > 0) {
                // 无商品信息时使用列表项的款号
                final String  styleNumber = commodityResponse != null ? commodityResponse.styleNumber : String.valueOf(cardListViewSource.styleNumber);
                GlideManager.loadDefaultImage(context, picture, viewHolder.iv_show);
                viewHolder.iv_show.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Builds a one-item preview list in which both the path and the compressed
                        // path are the picture URL, then opens it at index 0 with the white
                        // picture style.
                        List<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setCompressPath(picture);
                        media.setPath(picture);
                        selectList.add(media);
                        PictureSelector.create(context)
                                .themeStyle(R.style.picture_white_style)
                                .openExternalPreview(0, selectList,styleNumber);
                    }
                });

            }else {
                // A click listener set on iv_show for an earlier row is removed so that the
                // placeholder does not preview that row's picture after recycling.
                viewHolder.iv_show.setOnClickListener(null);
                viewHolder.iv_show.setClickable(false);
                // A light grey background marks a row that has no picture.
                viewHolder.iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
            }
            // Re-handing the listener on every bind keeps each holder in step with the adapter's
            // current listener.
            viewHolder.setOnItemClickListener(mOnItemClickListener);
        }
    }

    //获取图片
    private String getbac(CommodityResponse commodityResponse , ArrayList<PictureResponse> pictures){
        // Takes the first non-null, non-empty pictureUrl among commodityExt.components. Failing
        // that, it takes the first entry of pictures, and otherwise returns "". For example,
        // components with URLs null, "" and "a.jpg" return "a.jpg" without looking at pictures.
        String src = "";
        if (null != commodityResponse){
            ArrayList<ComponentsAttri> attris = commodityResponse.commodityExt.components;
            if (null != attris && attris.size() != 0){
                for (ComponentsAttri componentsAttri : attris){
                    String url = componentsAttri.pictureUrl;
                    if (null != url && !url.equals("")){
                        src = url;
                        return src;
                    }
                }
                // Reached only when the components exist but none has a usable URL.
                if (null != pictures && pictures.size() != 0){
                    src = pictures.get(0).url;
                }
            }else {
                if (null != pictures && pictures.size() != 0){
                    src = pictures.get(0).url;
                }
            }
        }else {
            // With no commodity, pictures is the only source.
            if (null != pictures && pictures.size() != 0){
                src = pictures.get(0).url;
            }
        }
        return src;
    }

    @Override
    public void onCompatBindViewHolder(AbsViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored; every partial update does a full rebind.
        onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so there is a single view type.
        return 0;
    }

   /**
    * Base holder type that SwipeMenuAdapter is parameterised with; its only implementation here is
    * DefaultViewHolder.
    */
   public class AbsViewHolder extends RecyclerView.ViewHolder {
        public AbsViewHolder(View itemView) {
            super(itemView);
        }
    }

    class DefaultViewHolder extends AbsViewHolder implements View.OnClickListener {

        /**
         * The holder's own copy of the listener, refreshed by onBindViewHolder.
         */
        OnItemClickListener mOnItemClickListener;

        ImageView iv_show;
        ListViewInScrollView lv_invoice_product_color;
        TextView tv_product_code, tv_product_price;

        public DefaultViewHolder(View realContentView) {
            super(realContentView);
            // Taps anywhere on the row's content reach onClick below.
            realContentView.setOnClickListener(this);
            iv_show = (ImageView) realContentView.findViewById(R.id.iv_show);
            lv_invoice_product_color = (ListViewInScrollView) realContentView.findViewById(R.id.lv_invoice_product_color);
            tv_product_code = (TextView) realContentView.findViewById(R.id.tv_product_code);
            tv_product_price = (TextView) realContentView.findViewById(R.id.tv_product_price);

            // A tap on a nested colour line is reported as a click on the outer row, with the
            // tapped line's root view and the outer row's adapter position. The inner list
            // position is dropped.
            lv_invoice_product_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view.getRootView(), getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Set item click listener.
         *
         * @param listener {@link OnItemClickListener}.
         */
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mOnItemClickListener = listener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the layout is
                // updating, and it is passed on unchanged.
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
