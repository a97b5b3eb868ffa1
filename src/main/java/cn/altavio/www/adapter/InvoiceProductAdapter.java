/*
 * Lists invoice products in a swipe-menu RecyclerView, one card per product style with a picture,
 * a price summary line and a nested color list. For each bound product it sums price times
 * quantity over the product's color entries, derives an average unit price, and renders tag price,
 * unit price, quantity and total as HTML text. Prices are masked when isdangkou is -1 and the user
 * lacks cost permission, unless showprice is 1. The flags and id are set by the caller and copied
 * into a new ProductColorListAdapter on every bind. Clicks on the card or on a nested color row
 * report the outer adapter position to one shared listener.
 */
package cn.altavio.www.adapter;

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
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;
import cn.altavio.www.widget.listview.StockTakeAdapterCallBack;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class InvoiceProductAdapter extends SwipeMenuAdapter<InvoiceProductAdapter.DefaultViewHolder> {
    /**
     * Notified when the last row is bound.
     */
    private StockTakeAdapterCallBack mStockTakeAdapterCallBack;
    /**
     * Flags default to -1. isdangkou -1 with no cost permission masks prices, showprice 1 uses the
     * unmasked prices, isTuihuo 1 puts a minus sign before a non-negative total, and isPandian
     * above 0 appends the partition.
     */
    private int isdangkou=-1;
    private int isPandian=-1;
    private int showprice=-1;
    private int isTuihuo=-1;

    public int getIsTuihuo() {
        return isTuihuo;
    }

    public void setIsTuihuo(int isTuihuo) {
        this.isTuihuo = isTuihuo;
    }

    public int getShowprice() {
        return showprice;
    }

    public void setShowprice(int showprice) {
        this.showprice = showprice;
    }

    private BaseActivity context;
    /**
     * Passed into each nested color adapter through setId.
     */
    private int id;
    private OnItemClickListener mOnItemClickListener;

    public void setId(int id) {
        this.id = id;
    }

    public int getIsPandian() {
        return isPandian;
    }

    public void setIsPandian(int isPandian) {
        this.isPandian = isPandian;
    }

    public int getIsdangkou() {
        return isdangkou;
    }

    public void setIsdangkou(int isdangkou) {
        this.isdangkou = isdangkou;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }



    private List<DetailOrderCardListViewSource> productList;

    public InvoiceProductAdapter(BaseActivity context, List<DetailOrderCardListViewSource> productList) {
        this.productList = productList;
        this.context = context;
    }

    public InvoiceProductAdapter(BaseActivity context, List<DetailOrderCardListViewSource> productList, OnItemClickListener mOnItemClickListener) {
        this.productList = productList;
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setmStockTakeAdapterCallBack(StockTakeAdapterCallBack mStockTakeAdapterCallBack) {
        this.mStockTakeAdapterCallBack = mStockTakeAdapterCallBack;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    public List<DetailOrderCardListViewSource> getProductList() {
        return productList;
    }

    /**
     * Does not notify; refresh the view after replacing the list.
     */
    public void setProductList(List<DetailOrderCardListViewSource> productList) {
        this.productList = productList;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_product, parent, false);
    }

    @Override
    public DefaultViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        DetailOrderCardListViewSource detailOrderCardListViewSource = productList.get(position);
        holder.tv_product_code.setText("" + detailOrderCardListViewSource.styleNumber);
        // Binding the last position counts as loading finished; rows bind again on scroll, so this
        // can fire more than once.
        if (position == productList.size() - 1) {
            if (null != mStockTakeAdapterCallBack) {
                mStockTakeAdapterCallBack.onLoadFinsh();
            }
        }

        String productlistPriceTagPrice;
        double tagPrice;
        double productlistTotleprice =0.00;
        String productlistcurrentackPrice;
        String productlistPriceTotleprice;
        String contentStr;
        String productlistCount;
        int productlistCount2;
        double productlistPrice;
        double productlistPrice2 ;
        double productlistPrice3;

        // The tag price is formatted once from the product. tagPrice starts at zero and collects
        // the total amount in the loop below.
        double tagPrice2 = detailOrderCardListViewSource.tagPrice;
        productlistPriceTagPrice = ToolString.getDoubleString(tagPrice2 + "");
        tagPrice = productlistTotleprice;

        for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
            productlistPrice2 = detailOrderCardListViewSource.getDataEntities().get(j).price;
            productlistPrice3 = detailOrderCardListViewSource.getDataEntities().get(j).price;
            // An entry's price becomes -1.0 when isdangkou is -1 and the user lacks cost
            // permission; showprice 1 then takes the unmasked price instead.
            if (isdangkou == -1&&!PermisstionsUtils.getInstance(context).hasCostManage()) {
                productlistPrice2 = -1.0;
            }
            if(showprice==1){
                productlistPrice=productlistPrice3;
            }else{
                productlistPrice=productlistPrice2;
            }


            // A masked entry sets the total to 0.0 instead of adding to it; otherwise price times
            // quantity is added. For example, entries at 10 x 2 and 12 x 1 give 32.
            if (productlistPrice == -1.0) {
                tagPrice = 0.0;
            } else {
                productlistPrice2 = productlistPrice;
                productlistPrice3 = productlistPrice2;
                tagPrice += productlistPrice3 * detailOrderCardListViewSource.getDataEntities().get(j).quantity;
            }
        }
        productlistCount2 = detailOrderCardListViewSource.quantity;
        // Unit price is the total divided by the product quantity, guarded against a zero total or
        // zero quantity. A total of 32 over quantity 3 gives about 10.67 before formatting, and a
        // zero total shows 0.
        if (tagPrice == 0.0 || detailOrderCardListViewSource.quantity == 0) {
            productlistPrice = 0;
        } else {
            productlistPrice = 1 * tagPrice / detailOrderCardListViewSource.quantity;
        }
        productlistTotleprice = tagPrice;
        productlistcurrentackPrice = ToolString.getDoubleString(productlistPrice + "");
        productlistCount = productlistCount2 + "";

        productlistPriceTotleprice = ToolString.getDoubleString(productlistTotleprice + "");
        // For returns, a non-negative total is shown with a leading minus; a negative total
        // already carries its own sign.
        if (isTuihuo == 1){
            if(productlistTotleprice >= 0){
                productlistPriceTotleprice = "-" + productlistPriceTotleprice;
            }
        }
        // Chinese labels precede tag price, unit price, quantity and amount; quantity and amount
        // are wrapped in orange font tags that Html.fromHtml renders below.
        contentStr = "(吊¥" + productlistPriceTagPrice + ",单¥" + productlistcurrentackPrice + ",量<font color=#FF8C00>" + productlistCount + "</font>,额<font color=#FF8C00>¥" + productlistPriceTotleprice + "</font>)";
        if (isPandian > 0) {
            // The partition id plus one is shown, so partition 0 displays as 1.
            contentStr += "    " + (detailOrderCardListViewSource.getPartitionId() + 1) + "分区";
        }
        holder.tv_product_price.setText(Html.fromHtml(contentStr));

        // A new nested adapter is built on every bind with the current flags, so a changed flag
        // shows only after the rows rebind.
        ProductColorListAdapter mProductColorListAdapter = new ProductColorListAdapter(context, productList.get(position).getDataEntities(), detailOrderCardListViewSource.sizes, detailOrderCardListViewSource.colors, detailOrderCardListViewSource.tagPrice,detailOrderCardListViewSource.categoryName);
        mProductColorListAdapter.setIsdangkou(isdangkou);
        mProductColorListAdapter.setShowprice(showprice);
        mProductColorListAdapter.setIsTuihuo(isTuihuo);
        mProductColorListAdapter.setCommodityName(detailOrderCardListViewSource.commodityName);
        holder.lv_invoice_product_color.setAdapter(mProductColorListAdapter);
        mProductColorListAdapter.setId(id);
        List<PictureResponse> pictures = detailOrderCardListViewSource.pictures;
        // Clears the recycled holder's previous image first. Only the first picture's url is
        // loaded; with no pictures the view gets a grey background instead.
        holder.iv_show.setImageBitmap(null);
        if (pictures != null && pictures.size() > 0) {
            String url = pictures.get(0).url;
            GlideManager.loadDefaultImage(context, url, holder.iv_show);
        } else {
            holder.iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
        }

        // Set again on every bind so a recycled holder uses the current listener.
        holder.setOnItemClickListener(mOnItemClickListener);

    }

    /**
     * Handles taps on the card itself and on rows of the nested color list.
     */
    class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListViewInScrollView lv_invoice_product_color;
        ImageView iv_show;
        TextView tv_product_code;
        TextView tv_product_price;
        OnItemClickListener mOnItemClickListener;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            iv_show = itemView.findViewById(R.id.iv_show);
            lv_invoice_product_color = itemView.findViewById(R.id.lv_invoice_product_color);
            tv_product_code = itemView.findViewById(R.id.tv_product_code);
            tv_product_price = itemView.findViewById(R.id.tv_product_price);

            lv_invoice_product_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mOnItemClickListener != null) {
                        // A nested row tap passes the root view of the tapped row and the outer
                        // card position; the nested row position is not passed on.
                        mOnItemClickListener.onItemClick(view.getRootView(), getAdapterPosition());
                    }
                }
            });

        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }
}
