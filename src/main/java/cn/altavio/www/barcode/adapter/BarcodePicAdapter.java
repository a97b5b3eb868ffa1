/*
 * Swipe-capable RecyclerView adapter that shows one card per product. Each card holds the style
 * number, the total quantity in orange HTML, a nested list of color rows drawn by
 * BarcodeColorAdapter, and a thumbnail. getbac picks the thumbnail URL: the first non-empty
 * component picture URL of the commodity, otherwise the first entry of pictures, otherwise "". An
 * empty URL gives a grey, non-clickable image, while a URL loads through GlideManager and opens a
 * PictureSelector preview on tap. Binding the last position calls the optional
 * StockTakeAdapterCallBack. Card clicks and nested-list clicks go through DefaultViewHolder to the
 * OnItemClickListener with the card's adapter position.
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
import cn.altavio.www.widget.listview.StockTakeAdapterCallBack;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class BarcodePicAdapter extends SwipeMenuAdapter<BarcodePicAdapter.AbsViewHolder> {
    private BaseActivity context;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder is not reached.
     */
    private List<DetailOrderCardListViewSource> productList;
    /**
     * Pushed into each holder on bind, so calling the setter affects cards only as they are
     * rebound.
     */
    private OnItemClickListener mOnItemClickListener;

    private StockTakeAdapterCallBack mStockTakeAdapterCallBack;

    public BarcodePicAdapter(BaseActivity context, List<DetailOrderCardListViewSource> productList) {
        this.productList = productList;
        this.context = context;
    }

    public BarcodePicAdapter(BaseActivity context, List<DetailOrderCardListViewSource> productList, OnItemClickListener onItemClickListener) {
        this.productList = productList;
        this.context = context;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every card.
     */
    public void update(List<DetailOrderCardListViewSource> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }


    /**
     * 子条目的监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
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

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so every holder is a DefaultViewHolder and the cast in
        // onBindViewHolder holds.
        return 0;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Returns only the card content; the swipe base class wraps it and passes the real content
        // view to onCompatCreateViewHolder.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_product, parent, false);
    }

    @Override
    public AbsViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new DefaultViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(final AbsViewHolder holder, final int position) {
        final DetailOrderCardListViewSource source;
        if (position < productList.size()) {
            source = productList.get(position);
        } else {
            source = null;
        }
        if (source != null) {
            final DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
            defaultViewHolder.tv_product_code.setText("" + source.styleNumber);   //款号

            // Runs every time the last card is bound, including rebinds, not only after a new
            // load.
            if (position == getItemCount() - 1) {  //当是最后一条的时候
                if (mStockTakeAdapterCallBack != null) {
                    mStockTakeAdapterCallBack.onLoadFinsh();   //加载更多的完成
                }
            }

            // The escaped prefix character is followed by the quantity inside a font tag colored
            // #FF8C00, which Html.fromHtml renders as colored text; a quantity of 12 shows 12 in
            // orange.
            String template = "(\u91cf<font color=#FF8C00>" + source.quantity + "</font>)";
            defaultViewHolder.tv_product_price.setText(Html.fromHtml(template));  //合计数量

            // A new nested adapter is built per bind from this product's entries, sizes, colors
            // and category.
            final BarcodeColorAdapter adapter = new BarcodeColorAdapter(context, source.dataEntities, source.sizes, source.colors, source.categoryName);
            adapter.setCommodityName(source.commodityName);
            defaultViewHolder.lv_invoice_product_color.setAdapter(adapter);


            String bac = getbac(source.commodity, source.pictures);
            // Clearing the bitmap stops a recycled holder from showing the previous product's
            // image while Glide loads.
            defaultViewHolder.iv_show.setImageBitmap(null);
            if (bac != null && bac.length() > 0) {
                // The preview title uses the commodity's style number when a commodity is present,
                // and the card's own style number otherwise.
                final String styleNumber = source.commodity != null ? source.commodity.styleNumber : source.styleNumber;
                GlideManager.loadDefaultImage(context, bac, defaultViewHolder.iv_show);
                defaultViewHolder.iv_show.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setCompressPath(bac);
                        media.setPath(bac);
                        selectList.add(media);
                        // The preview opens at the only item in selectList.
                        PictureSelector.create(context).themeStyle(R.style.picture_white_style).openExternalPreview(0, selectList, styleNumber);
                    }
                });
            } else {
                // Without a URL, the listener is removed and clicks are turned off, so a recycled
                // holder cannot open an earlier product's preview.
                defaultViewHolder.iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
                defaultViewHolder.iv_show.setOnClickListener(null);
                defaultViewHolder.iv_show.setClickable(false);
            }

            // Pushed on every bind so that the holder uses the listener current at bind time.
            defaultViewHolder.setOnItemClickListener(mOnItemClickListener);
        }
    }

    /**
     * Component URLs take priority, then the first picture. For example, components with
     * pictureUrl "" and "a" return "a"; no usable component URL with pictures [p1, p2] returns
     * p1.url; no usable URL anywhere returns "". An empty component list and a list of only empty
     * URLs both fall through to the pictures check.
     */
    private String getbac(CommodityResponse commodity, ArrayList<PictureResponse> mListPicture) {
        //局部控件的信息
        if (commodity != null) {
            ArrayList<ComponentsAttri> components = commodity.commodityExt.components;

            if (components != null && components.size() != 0) {
                for (ComponentsAttri item : components) {
                    String pictureUrl = item.pictureUrl;
                    if (pictureUrl != null && !pictureUrl.equals("")) {
                        return pictureUrl;
                    }
                }

                if (mListPicture == null || mListPicture.size() == 0) {
                    return "";
                }
                PictureResponse attri = mListPicture.get(0);
                return attri.url;
            }
            if (mListPicture == null || mListPicture.size() == 0) {
                return "";
            }
            PictureResponse attri = mListPicture.get(0);
            return attri.url;
        }
        //方案图
        else {
            if (mListPicture == null || mListPicture.size() == 0) {
                return "";
            }
            PictureResponse attri = mListPicture.get(0);
            return attri.url;
        }
    }

    @Override
    public void onCompatBindViewHolder(AbsViewHolder viewHolder, int position, List<Object> payloads) {
        // Payloads are ignored, so every partial update becomes a full rebind.
        onBindViewHolder(viewHolder, position);
    }

    class DefaultViewHolder extends AbsViewHolder implements View.OnClickListener {
        ListViewInScrollView lv_invoice_product_color;
        TextView tv_product_code, tv_product_price;
        ImageView iv_show;

        /**
         * Set from the adapter on each bind; it is null until then.
         */
        OnItemClickListener mOnItemClickListener;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            //找控件
            itemView.setOnClickListener(this);
            iv_show = itemView.findViewById(R.id.iv_show);
            lv_invoice_product_color = (ListViewInScrollView) itemView.findViewById(R.id.lv_invoice_product_color);
            tv_product_code = (TextView) itemView.findViewById(R.id.tv_product_code);
            tv_product_price = (TextView) itemView.findViewById(R.id.tv_product_price);

            // A tap on any nested color row is reported as a click on the card, with the root view
            // and the card position; the color row index is not passed on.
            lv_invoice_product_color.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (mOnItemClickListener != null) {
                        //回调带有参数的回调方法，参数是view和当前是第几个条目
                        mOnItemClickListener.onItemClick(view.getRootView(), getAdapterPosition());
                    }
                }
            });
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        /**
         * 点击后回调到设置的监听器
         */
        @Override
        public void onClick(View view) {
            //判断是否设置了监听器,然后再通知
            if (mOnItemClickListener != null) {
                //通知哪个位置被点击，第几个条目
                mOnItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Common holder type that the swipe adapter is parameterized with; DefaultViewHolder is its
     * only subclass here.
     */
    public class AbsViewHolder extends RecyclerView.ViewHolder {

        public AbsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
