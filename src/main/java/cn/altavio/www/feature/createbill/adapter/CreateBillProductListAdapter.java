/*
 * Feeds a swipe-menu RecyclerView with a bill's products. Sale rows come first; when refunds exist
 * they are followed by one title row and then the refund rows. Each product row shows its style
 * number, an HTML summary computed from its color entries, a nested color list and a picture that
 * opens a preview when tapped. The flags set through the setters (isdangkou, showprice, isPandian,
 * id) decide whether prices count and which summary form is shown, and they are passed on to each
 * nested color adapter.
 */
package cn.altavio.www.feature.createbill.adapter;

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
import cn.altavio.www.adapter.ProductColorListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.widget.listview.ListViewInScrollView;
import cn.altavio.www.widget.listview.StockTakeAdapterCallBack;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreateBillProductListAdapter extends SwipeMenuAdapter<CreateBillProductListAdapter.AbsViewHolder> {
    /**
     * Only two view types exist: product rows and the single title row placed between the sale and
     * refund rows.
     */
    private static final int VIEW_TYPE_PRODUCT = 0;  //有加号
    public static final int VIEW_TYPE_TITLE = 1; //有减号

    private List<DetailOrderCardListViewSource> productList;
    private List<DetailOrderCardListViewSource> refundProductList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * While this stays -1, prices are zeroed in the row total unless the user has cost-management
     * permission or showprice is 1.
     */
    private int isdangkou=-1;//是否开启档口
    private int isPandian=-1;//是否开启盘店
    /**
     * When set to 1, real prices are used whatever isdangkou and the permission say.
     */
    private int showprice=-1;
    private BaseActivity context;

    /**
     * The value 10 switches the summary to quantity only, and it is also handed to each nested
     * color adapter.
     */
    private int id;//盘点单10

    /**
     * Compared with StaticHelper.kTicketType_SaleRecedes to choose the picture by color. Only the
     * first constructor sets it; the second leaves it at 0.
     */
    private int ticketType;

    public int getShowprice() {
        return showprice;
    }

    public void setShowprice(int showprice) {
        this.showprice = showprice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsPandian() {
        return isPandian;
    }

    public void setIsPandian(int isPandian) {
        this.isPandian = isPandian;
    }

    public CreateBillProductListAdapter(BaseActivity context, List<DetailOrderCardListViewSource> productList, List<DetailOrderCardListViewSource> refundProductList, int ticketType) {
        this.productList = productList;
        this.refundProductList = refundProductList;
        this.context = context;
        this.ticketType = ticketType;
    }

    /**
     * Takes the click listener up front and leaves ticketType at its default of 0.
     */
    public CreateBillProductListAdapter(BaseActivity context, List<DetailOrderCardListViewSource> productList, List<DetailOrderCardListViewSource> refundProductList, OnItemClickListener onItemClickListener) {
        this.productList = productList;
        this.refundProductList = refundProductList;
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    public int getIsdangkou() {
        return isdangkou;
    }

    public void setIsdangkou(int isdangkou) {
        this.isdangkou = isdangkou;
    }

    /**
     * Both lists are stored as given, not copied, and the whole list is redrawn.
     */
    public void update(List<DetailOrderCardListViewSource> productList, List<DetailOrderCardListViewSource> refundProductList) {
        this.productList = productList;
        this.refundProductList = refundProductList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Counts the sale rows, plus the refund rows and one title row only when refunds exist. For 3
     * sale and 2 refund products this gives 3 + 2 + 1 = 6; with no refunds no title row is added.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (refundProductList != null && !refundProductList.isEmpty()) {
            count += (refundProductList.size() + 1);
        }
        if (productList != null) {
            count += productList.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The title row sits at index productList.size(), right after the last sale row; in the 3
        // + 2 example that is index 3.
        if (refundProductList != null && !refundProductList.isEmpty() && position == productList.size()) {
            return VIEW_TYPE_TITLE;
        }
        return VIEW_TYPE_PRODUCT;
    }

    public List<DetailOrderCardListViewSource> getProductList() {
        return productList;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PRODUCT:
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_product, parent, false);
            case VIEW_TYPE_TITLE:
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_bill_refund_text, parent, false);
        }
        return null;
    }

    @Override
    public AbsViewHolder onCompatCreateViewHolder(final View realContentView, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PRODUCT:
                return new DefaultViewHolder(realContentView);
            case VIEW_TYPE_TITLE:
                return new TitleViewHolder(realContentView);
        }
        return null;
    }

    /**
     * Maps the position onto the two lists. Below productList.size() it is a sale row, and equal
     * to it is the title row, which needs no binding. Above it is refund index position - size -
     * 1, flagged with isTuiHuo = 1; with 3 sale rows, position 5 reads refund index 1.
     */
    @Override
    public void onBindViewHolder(final AbsViewHolder holder, final int position) {
        DetailOrderCardListViewSource product;
        int isTuiHuo = -1;
        if (position < productList.size()) {
            product = productList.get(position);
        } else if (position == productList.size()) {
            return;
        } else {
            product = refundProductList.get(position - productList.size() - 1);
            isTuiHuo = 1;
        }
        final DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;
        defaultHolder.tv_product_code.setText(product.styleNumber + "");

        // Binding the last adapter position fires the load-finished callback if one is set; when
        // refunds exist, that position is the last refund row.
        if(position==getItemCount()-1)
        {
            if (mStockTakeAdapterCallBack != null) {
                mStockTakeAdapterCallBack.onLoadFinsh();
            }
        }

        String doublePrice = ToolString.getDoubleString(product.tagPrice + "");

        double totalprice = 0;

        // Sums price × quantity over the product's color entries. The price becomes -1 when
        // isdangkou is -1 and cost management is missing, unless showprice is 1. A -1 price sets
        // the running total back to 0 instead of adding. For example, entries (20, 2) and (15, 1)
        // give 55 when prices count and 0 when they don't.
        for (DetailOrderCardListViewSource.DataEntity data : product.dataEntities) {
            double price = data.price;
            double realprice = data.price;
            if (isdangkou == -1 && !PermisstionsUtils.getInstance(context).hasCostManage()) {
                price = -1;
            }
            if (showprice == 1) {
                price = realprice;
            }

            if (price == -1) {
                totalprice = 0;
            } else {
                totalprice += (price * data.quantity);
            }
        }
        int size = product.quantity;//码数和
        // The unit price is the total over the summed quantity, and is 0 when either is 0, so
        // there is no division by zero. For example, 55 over 3 pieces gives about 18.33 before
        // ToolString formats it.
        double dounitPrice = totalprice == 0 || product.quantity == 0 ? 0 : (totalprice * 1.0 / product.quantity);
        String unitPrice = ToolString.getDoubleString(dounitPrice + "");
        String quantity = size + "";
        String totalPriceString = ToolString.getDoubleString(totalprice + "");
        // refund items show their amount as negative
        String price = isTuiHuo == 1 && totalprice >= 0 ? "-" + totalPriceString : totalPriceString;
        String showstr="";
        // The full form lists tag price, unit price, quantity and amount, with the last two
        // coloured by font tags that Html.fromHtml renders. When id is 10 only the quantity is
        // shown.
        if (id!=10){//不为盘点单
            showstr="(吊¥" + doublePrice + ","
            + "单¥" + unitPrice + ","
            + "量<font color=#FF8C00>" + quantity + "</font>,"
            + "额<font color=#FF8C00>¥" + price + "</font>)";
        }else {
            showstr="(量<font color=#FF8C00>" + quantity + "</font>)";
        }

        // The zero-based partition id is shown plus one, so partition 0 appears as 1.
        if(isPandian>0){
            showstr+="    "+(product.getPartitionId()+1)+"分区";
        }

        defaultHolder.tv_product_price.setText(Html.fromHtml(showstr));
        // A new nested adapter is built on each bind from the current product and flags. Its id is
        // set after it is attached to the list.
        ProductColorListAdapter productColorListAdapter = new ProductColorListAdapter(context, product.dataEntities, product.sizes, product.colors, product.tagPrice, product.categoryName);
        productColorListAdapter.setIsdangkou(isdangkou);
        productColorListAdapter.setShowprice(showprice);
        productColorListAdapter.setIsTuihuo(isTuiHuo);
        productColorListAdapter.setCommodityName(product.commodityName);
        productColorListAdapter.isCheckBill=product.isCheckBill;
        defaultHolder.lv_invoice_product_color.setAdapter(productColorListAdapter);
        productColorListAdapter.setId(id);

        String url = getbac(product.commodity, product.pictures);
        // For sale-return bills the picture is chosen using the color id of the product's first
        // color entry.
        if (ticketType == StaticHelper.kTicketType_SaleRecedes) {
            url = getbacRecede(product.commodity, product.pictures, product.dataEntities.get(0).colorId);
        }

        // Clearing the bitmap first stops a recycled view from showing the previous product's
        // picture while loading, or when there is none.
        defaultHolder.iv_show.setImageBitmap(null);
        if (url != null && url.length() > 0) {
            final String showurl = url;
            // The preview caption prefers the commodity's style number and otherwise uses the
            // product's own.
            final String desc = product.commodity != null ? product.commodity.styleNumber : product.styleNumber;

            GlideManager.loadDefaultImage(context, showurl, defaultHolder.iv_show);
            defaultHolder.iv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets a one-item list whose path and compressed path are both the
                    // URL, and opens at index 0.
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setCompressPath(showurl);
                    media.setPath(showurl);
                    selectList.add(media);
                    PictureSelector.create(context).themeStyle(R.style.picture_white_style).openExternalPreview(0, selectList, desc);
                }
            });

        } else {
            // Without a picture the click listener set on an earlier bind is removed from the
            // recycled view.
            defaultHolder.iv_show.setOnClickListener(null);
            defaultHolder.iv_show.setClickable(false);
            defaultHolder.iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
        }
        // Set on every bind so holders also pick up a listener given via setOnItemClickListener
        // after they were created.
        defaultHolder.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * Picks the first non-empty component pictureUrl, then the commodity's first picture,
     * otherwise an empty string. The pictures argument is consulted only when there is no
     * commodity.
     */
    private String getbac(CommodityResponse commodity, ArrayList<PictureResponse> pictures) {
        if(commodity!=null){
            ArrayList<ComponentsAttri> attri=commodity.commodityExt.components;
            ArrayList<PictureResponse> reountPictures = commodity.pictures;
            if(attri!=null&&attri.size()!=0){
                for (ComponentsAttri componentsAttri : attri) {
                    String url=componentsAttri.pictureUrl;
                    if(url!=null&&!url.equals("")){
                        return url;
                    }
                }
                if (reountPictures != null && reountPictures.size() != 0) {
                    return reountPictures.get(0).url;
                }
                return "";
            }else {
                if (reountPictures != null && reountPictures.size() != 0) {
                    return reountPictures.get(0).url;
                }
                return "";
            }
        }else {
            if (pictures != null && pictures.size() != 0) {
                return pictures.get(0).url;
            }
            return "";
        }
    }

    /**
     * Follows the same fallback as getbac, but a component counts only if its colorId matches, and
     * the loop keeps the last match. For example, components for colors 4, 7, 7 with colorId 7
     * yield the third one's URL.
     */
    private String getbacRecede(CommodityResponse commodity, ArrayList<PictureResponse> pictures,int colorId) {
        if(commodity!=null){
            ArrayList<ComponentsAttri> attri=commodity.commodityExt.components;
            ArrayList<PictureResponse> reountPictures = commodity.pictures;
            if(attri!=null&&attri.size()!=0){
                String url="";
                boolean isHave = false;
                for (ComponentsAttri componentsAttri : attri) {
                    String pictureUrl=componentsAttri.pictureUrl;
                    if(pictureUrl!=null&&!pictureUrl.equals("")&&componentsAttri.colorId==colorId){
                        isHave=true;
                        url=pictureUrl;
                    }
                }
                if (isHave) {
                    return url;
                } else {
                    if (reountPictures != null && reountPictures.size() != 0) {
                        return reountPictures.get(0).url;
                    }
                    return "";
                }
            }else {
                if (reountPictures != null && reountPictures.size() != 0) {
                    return reountPictures.get(0).url;
                }
                return "";
            }
        }else {
            if (pictures != null && pictures.size() != 0) {
                return pictures.get(0).url;
            }
            return "";
        }
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    @Override
    public void onCompatBindViewHolder(AbsViewHolder holder, final int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }
    private StockTakeAdapterCallBack mStockTakeAdapterCallBack;

    public void setmStockTakeAdapterCallBack(StockTakeAdapterCallBack mStockTakeAdapterCallBack) {
        this.mStockTakeAdapterCallBack = mStockTakeAdapterCallBack;
    }


    /**
     * Common holder type so one adapter can return both product and title holders.
     */
    public class AbsViewHolder extends RecyclerView.ViewHolder {
        public AbsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * A tap on the row, or on any entry of its nested color list, reports the holder's current
     * adapter position to the listener last set on it.
     */
    class DefaultViewHolder extends AbsViewHolder implements View.OnClickListener {
        ListViewInScrollView lv_invoice_product_color;
        TextView tv_product_code, tv_product_price;
        ImageView iv_show;
        OnItemClickListener mOnItemClickListener;

        public DefaultViewHolder(View realContentView) {
            super(realContentView);
            realContentView.setOnClickListener(this);
            iv_show = realContentView.findViewById(R.id.iv_show);
            lv_invoice_product_color = realContentView.findViewById(R.id.lv_invoice_product_color);
            tv_product_code = realContentView.findViewById(R.id.tv_product_code);
            tv_product_price = realContentView.findViewById(R.id.tv_product_price);
            lv_invoice_product_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mOnItemClickListener != null) {
                        // Passes the root of the view hierarchy and the product row's position;
                        // the tapped color entry's own index is dropped.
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

    /**
     * Marks the title row; it has no bound content because onBindViewHolder returns before
     * reaching it.
     */
    public class TitleViewHolder extends AbsViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }


}
