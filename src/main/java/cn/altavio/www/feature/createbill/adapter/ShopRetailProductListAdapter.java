/*
 * Feeds a swipe-menu RecyclerView with one list of bill rows: sold products first, then, if there
 * are any refunds, a blank separator row followed by the refunded items. Both lists are held by
 * reference. update swaps them and refreshes, while clear only empties them. Each real row is
 * bound from a BuyTicketDetailResponse, which looks up color and size names in the commodity's own
 * lists and loads its picture through Glide. Clicks on the name, store, size, color, quantity,
 * price and rebate fields go to an optional OnItemClickListener with the raw adapter position, and
 * tapping a picture opens a full-screen preview.
 */
package cn.altavio.www.feature.createbill.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Size;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopRetailProductListAdapter extends SwipeMenuAdapter<ShopRetailProductListAdapter.AbsViewHolder> {
    private static final int VIEW_TYPE_PAYS = 2;
    private static final int VIEW_TYPE_PRODUCT = 0;
    private OnItemClickListener onItemClickListener;
    /**
     * Rows 0 to size-1 come from this list, and refund rows follow after one separator row.
     */
    private List<BuyTicketDetailResponse> productList;
    List<BuyTicketDetailResponse> refundProductList;

    private BaseActivity context;
    /**
     * When set to 1, every row uses the pay layout, and any other value uses the product layout.
     * It is read only in getItemViewType, so existing rows pick up a change only after a refresh
     * such as notifyDataSetChanged.
     */
    public int pay = 0;
    public ShopRetailProductListAdapter(BaseActivity context, List<BuyTicketDetailResponse> productList,
                                        List<BuyTicketDetailResponse> refundProductList) {
        this.productList = productList;
        this.refundProductList=refundProductList;
        this.context = context;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * Empties both lists in place, which also empties the list objects the caller handed in. It
     * does not notify the view, so a refresh call must follow for the RecyclerView to drop its
     * rows.
     */
    public void clear(){

        productList.clear();
        refundProductList.clear();
    }
    public void update(List<BuyTicketDetailResponse> productList,List<BuyTicketDetailResponse> refundProductList){

        // Keeps the given references rather than copying them, then rebinds all rows.
        this.productList=productList;
        this.refundProductList=refundProductList;
        notifyDataSetChanged();

    }
    // 退货列表非空时多一行分隔行
    @Override
    public int getItemCount() {
        // Example: 3 products and 2 refunds give 3 + (2 + 1) = 6 rows. With no refunds there is no
        // separator and the count is just 3. A null list counts as 0.
        int sizeone=0;
        int sizetwo=0;
        if(refundProductList!=null&&!refundProductList.isEmpty()){
            sizeone=refundProductList.size()+1;
        }
        if(productList!=null){
            sizetwo=productList.size();
        }

        return sizeone + sizetwo;
    }
    @Override
    public int getItemViewType(int position) {
        // The view type depends only on pay, not on position, so the separator row gets the same
        // layout as every other row.
        if(pay==1)return VIEW_TYPE_PAYS;
        return VIEW_TYPE_PRODUCT;
    }

    public List<BuyTicketDetailResponse> getProductList() {
        return productList;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PAYS:
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_product_pay, parent, false);
            case VIEW_TYPE_PRODUCT://产品
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_product_shop, parent, false);
            // getItemViewType only ever returns the two types above.
            default:
                return null;
        }
    }

    @Override
    public AbsViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Both types share DefaultViewHolder, so onBindViewHolder can cast every holder without
        // checking its type.
        switch (viewType) {
            case VIEW_TYPE_PRODUCT:
                return new DefaultViewHolder(realContentView);
            case VIEW_TYPE_PAYS:
                return new DefaultViewHolder(realContentView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(AbsViewHolder holder, final int position) {
        final BuyTicketDetailResponse itemdata;
        if(position<productList.size()){
            itemdata=productList.get(position);
        }else {
            // 商品与退货之间的分隔行
            if(position==productList.size()){
                clearRow((DefaultViewHolder) holder);
                return;
            }
            // The refund index skips past the products and the separator. With 3 products,
            // position 4 reads refund 0 and position 5 reads refund 1.
            itemdata=refundProductList.get(position-productList.size()-1);
        }
        DefaultViewHolder currency= ((DefaultViewHolder) holder);

        // Every item is expected to have commodity set, since the color, size and name lookups
        // below also read it.
        currency.tv_product_code.setText(""+itemdata.commodity.styleNumber);//商品号
        final String itemprice=ToolString.getDoubleString(""+itemdata.tagPrice);
        final double itemquantity=itemdata.amount;
        final String itemuntiPrice=ToolString.getDoubleString(""+itemdata.price);
        // Formats itemdata.amount for the amount column, while the quantity column below shows
        // itemdata.quantity unformatted.
        final String itemsubTotaladd=ToolString.getDoubleString(""+itemquantity);
        // Numbers rows in reverse: with 6 rows, position 0 shows 6 and position 5 shows 1. The
        // separator takes up a number too, so with refunds present the product rows start one
        // above the real item count.
        currency.tv_pos.setText(""+(getItemCount()-position));//序号
        currency.tv_product_price.setText(""+itemprice);//价格
        currency.tv_price.setText(""+itemuntiPrice);//单价
        currency.tv_quan.setText(""+itemdata.quantity);//数量
        currency.tv_rebate.setText(ToolString.getDoubleString(""+itemdata.rebate));//返点
        currency.tv_product_amount.setText(""+itemsubTotaladd);//金额

        String itempic=itemdata.pictures;
        String color=getColorName(itemdata.colorId,itemdata.commodity.colors);
        String sizename=getSizeName(itemdata.sizeId,itemdata.commodity.sizes);
        currency.tv_colorname.setText(color);//颜色
        currency.tv_sizename.setText(sizename);//尺码
        currency.tv_product_name.setText(""+itemdata.commodity.commodityName);//名称
        ((DefaultViewHolder) holder).iv_show.setImageBitmap(null);
        // Each listener captures this bind's position. For refund rows that position still
        // includes the products-plus-separator offset, so the listener has to subtract it to index
        // refundProductList.
        currency.tv_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemInfoClick(v,position);
                }

            }
        });
        String barcode=itemdata.barcode;
        // Restores full opacity on these three clickable fields so a recycled view does not carry
        // over any other alpha.
        currency.tv_sizename.setAlpha(1);
        currency.tv_colorname.setAlpha(1);
        currency.tv_quan.setAlpha(1);

        ((DefaultViewHolder) holder).ll_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemStoreClick(v,position);
                }
            }
        });
        currency.tv_sizename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemSizeClick((TextView) v,position);
                    }
            }
        });
        currency.tv_rebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemRebateClick((TextView) v,position);

                }

            }
        });
        currency.tv_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemNumClick((TextView) v,position);
                    }
            }
        });
        currency.tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemPriceClick((TextView) v,position);
                }
            }
        });
        currency.tv_colorname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemColorClick((TextView) v,position);
                }
            }
        });
        // Rows with a picture load it and open a one-image preview on tap. Rows without one get a
        // grey fill and no click handler, so a recycled holder does not keep a stale preview.
        if(itempic!=null&&itempic.length()>0){
            ((DefaultViewHolder) holder).iv_show.setBackgroundColor(Color.TRANSPARENT);
            GlideManager.loadDefaultImage(context,itempic, ((DefaultViewHolder) holder).iv_show);
            final String picture = itempic;
            final BuyTicketDetailResponse source = itemdata;
            ((DefaultViewHolder) holder).iv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview list holds a single entry whose path and compress path are both
                    // the picture string. It opens at index 0, and the style number is passed
                    // along with it.
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setCompressPath(picture);
                    media.setPath(picture);
                    selectList.add(media);
                    PictureSelector.create(context)
                            .themeStyle(R.style.picture_white_style)
                            .openExternalPreview(0, selectList,source.commodity.getStyleNumber());
                }
            });
        }else {
            ((DefaultViewHolder) holder).iv_show.setOnClickListener(null);
            ((DefaultViewHolder) holder).iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
        }
    }

    /**
     * Blanks a recycled holder for the separator row. All text is emptied, any pending Glide load
     * on the image is cancelled so it cannot land later, and every click listener is removed so
     * taps on the separator do nothing.
     */
    private void clearRow(DefaultViewHolder h) {
        h.tv_pos.setText("");
        h.tv_product_name.setText("");
        h.tv_product_price.setText("");
        h.tv_product_code.setText("");
        h.tv_product_amount.setText("");
        h.tv_colorname.setText("");
        h.tv_sizename.setText("");
        h.tv_quan.setText("");
        h.tv_rebate.setText("");
        h.tv_price.setText("");
        Glide.with(context).clear(h.iv_show);
        h.iv_show.setImageBitmap(null);
        h.iv_show.setBackgroundColor(Color.TRANSPARENT);
        h.iv_show.setOnClickListener(null);
        h.ll_store.setOnClickListener(null);
        h.tv_product_name.setOnClickListener(null);
        h.tv_sizename.setOnClickListener(null);
        h.tv_rebate.setOnClickListener(null);
        h.tv_quan.setOnClickListener(null);
        h.tv_price.setOnClickListener(null);
        h.tv_colorname.setOnClickListener(null);
    }

    /**
     * 根据颜色id获取颜色名称
     */
    private String getColorName(int colorId, ArrayList<cn.altavio.www.view.modle.Color> list) {
        // Linear search that returns the first matching name. A null list or no match gives an
        // empty string, so the cell shows blank.
        if(list==null)return "";
        for(int i=0;i<list.size();i++){
            if(list.get(i).colorId==colorId){
                return list.get(i).colorName;
            }
        }
        return "";
    }
    /**
     * 根据尺码id获取尺码名称
     */
    private String getSizeName(int id,ArrayList<Size> list){
        // Same first-match search as getColorName, and it also returns an empty string for an
        // empty list.
        if(list==null||list.isEmpty())return "";
        for(int i=0;i<list.size();i++){
            if(list.get(i).getSizeId()==id){
                return list.get(i).sizeName;
            }
        }
        return "";
    }
    @Override
    public void onCompatBindViewHolder(AbsViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so every partial update causes a full rebind of the row.
        onBindViewHolder(holder, position);
    }

    public class AbsViewHolder extends RecyclerView.ViewHolder {
        public AbsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class TitleViewHolder extends AbsViewHolder {

        public TitleViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Serves both layouts. findViewById returns null for any id the inflated layout lacks, and
     * binding such a field would then fail.
     */
    class DefaultViewHolder extends AbsViewHolder {
        TextView tv_pos;//序号
        TextView tv_product_name;//标题
        TextView tv_product_price;//价格
        ImageView iv_show;//图片
        TextView tv_product_code;//商品号
        TextView tv_product_amount;
        TextView tv_colorname;
        TextView tv_sizename;
        TextView tv_quan;
        TextView tv_rebate;
        TextView tv_price;
        LinearLayout ll_store;
        public DefaultViewHolder(View itemView) {
            super(itemView);
            ll_store = (LinearLayout) itemView.findViewById(R.id.ll_store);
            tv_pos = (TextView) itemView.findViewById(R.id.tv_pos);
            iv_show = (ImageView) itemView.findViewById(R.id.iv_show);
            tv_product_name = (TextView) itemView.findViewById(R.id.tv_product_name);
            tv_product_price = (TextView) itemView.findViewById(R.id.tv_product_price);
            tv_product_code = (TextView) itemView.findViewById(R.id.tv_product_code);
            tv_product_amount = (TextView) itemView.findViewById(R.id.tv_product_amount);
            tv_colorname = (TextView) itemView.findViewById(R.id.tv_colorname);
            tv_sizename = (TextView) itemView.findViewById(R.id.tv_sizename);
            tv_quan = (TextView) itemView.findViewById(R.id.tv_quan);
            tv_rebate = (TextView) itemView.findViewById(R.id.tv_rebate);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        }

    }

    /**
     * Positions passed here are adapter positions, not list indexes, and refund rows sit after
     * productList and the separator.
     */
    public interface OnItemClickListener {
        void onItemColorClick(TextView view,int position);
        void onItemNumClick(TextView view,int position);
        void onItemPriceClick(TextView view,int position);
        void onItemRebateClick(TextView view,int position);
        void onItemSizeClick(TextView view,int position);
        void onItemInfoClick(View view,int position);
        void onItemStoreClick(View view,int position);
    }

}
