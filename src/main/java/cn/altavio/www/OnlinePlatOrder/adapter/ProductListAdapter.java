/*
 * Binds a list of GoodsDetailBean order lines into swipe-menu RecyclerView rows built from
 * item_orderadd, showing name, style number, colour, size, quantity, prices and a thumbnail. The
 * owning activity supplies the list, replaces it through update and registers one
 * OnItemClickListener. Each bind attaches per-field click handlers that report the tapped view and
 * the bound position to that listener, so any editing happens outside the adapter. Money fields
 * are divided by 100 before they are formatted by ToolString. Tapping a thumbnail opens a
 * PictureSelector full-screen preview.
 */
package cn.altavio.www.OnlinePlatOrder.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends SwipeMenuAdapter<ProductListAdapter.AbsViewHolder> {
    private static final int VIEW_TYPE_PRODUCT = 0;
    private static final int VIEW_TYPE_PAYS = 2;
    /**
     * The caller's list object itself, not a copy; clear, getProductList and every bind act on
     * this same object.
     */
    private ArrayList<GoodsDetailBean> productList;
    /**
     * Null until setOnItemClickListener is called; every click handler checks for null, so taps
     * before registration do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Used both for Glide image loading and as the host of the picture preview.
     */
    private BaseActivity context;

    public ProductListAdapter(BaseActivity context, ArrayList<GoodsDetailBean> productList) {
        this.productList = productList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Empties the shared list in place but does not call notifyDataSetChanged, so the RecyclerView
     * keeps showing old rows until the caller notifies it or calls update.
     */
    public void clear() {
        productList.clear();
    }

    /**
     * Swaps in a new list reference and redraws every row; a null list gives zero rows through
     * getItemCount.
     */
    public void update(ArrayList<GoodsDetailBean> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * Public view-type switch: 1 makes every row VIEW_TYPE_PAYS, any other value
     * VIEW_TYPE_PRODUCT. Both types inflate the same layout and holder, so the flag only changes
     * the type RecyclerView uses to pool views.
     */
    public int pay = 0;

    @Override
    public int getItemViewType(int position) {
        if (pay == 1)
            return VIEW_TYPE_PAYS;
        else
            return VIEW_TYPE_PRODUCT;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<GoodsDetailBean> getProductList() {
        return productList;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Both known types inflate item_orderadd; an unknown type returns null.
        switch (viewType) {
            case VIEW_TYPE_PAYS:
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderadd, parent, false);


            case VIEW_TYPE_PRODUCT:
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderadd, parent, false);

            default:
                return null;
        }
    }

    @Override
    public AbsViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        // Each known type gets a DefaultViewHolder, which onBindViewHolder depends on when it
        // casts the holder.
        switch (viewType) {
            case VIEW_TYPE_PAYS:
                return new DefaultViewHolder(itemView);


            case VIEW_TYPE_PRODUCT:
                return new DefaultViewHolder(itemView);

            default:
                return null;
        }
    }


    @Override
    public void onBindViewHolder(AbsViewHolder holder, final int position) {
        GoodsDetailBean product;
        // A position equal to the list size leaves the row unbound and returns early.
        if (position < productList.size()) {
            product = productList.get(position);
        } else {
            if (position == productList.size()) {
                return;
            } else {
                product = null;
            }
        }
        DefaultViewHolder defaultholder = (DefaultViewHolder) holder;
        defaultholder.tv_product_code.setText("" + product.styleNumber);

        // Price, actual price and amount are each divided by 100 before formatting: a price of
        // 12345 becomes 123.45 and is passed as the string "123.45" to ToolString.getDoubleString.
        String money = product.price + "";
        double price = Double.parseDouble(money) / 100;
        String price1 = ToolString.getDoubleString(price + "");
        double amount = product.amount;
        int quantity = product.quantity;
        String productAmount = product.actualPrice + "";
        double actualprice = Double.parseDouble(productAmount) / 100;
        String actualprice1 = ToolString.getDoubleString(actualprice + "");
        double amounts = amount / 100;
        String productAmount1 = ToolString.getDoubleString(amounts + "");

        // Rows are numbered in reverse: with 5 items, position 0 shows 5 and position 4 shows 1.
        defaultholder.tv_pos.setText("" + (getItemCount() - position));
        defaultholder.tv_amount.setText("" + price1);
        defaultholder.tv_price.setText("" + actualprice1);
        defaultholder.tv_quan.setText("" + product.quantity);
        defaultholder.tv_yh.setText(ToolString.getDoubleString((double) product.discountPrice / 100 + ""));
        defaultholder.tv_product_amount.setText("" + productAmount1);

        final String picturePath = product.picturePath;


        defaultholder.tv_colorname.setText(product.colorName);
        defaultholder.tv_sizename.setText(product.sizeName);
        defaultholder.tv_product_name.setText("" + product.commodityName);
        // Clears the recycled view's previous picture before the new image or the grey background
        // is applied.
        defaultholder.iv_show.setImageBitmap(null);
        // Resets these three fields to full opacity on every bind, since a recycled view keeps
        // whatever alpha it had last.
        defaultholder.tv_sizename.setAlpha(1);
        defaultholder.tv_colorname.setAlpha(1);
        defaultholder.tv_quan.setAlpha(1);

        // Each handler captures the bind-time position, while the listener field is read at click
        // time, so a listener registered after binding is still called.
        defaultholder.tv_sizename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemSizeClick((TextView) v, position);
                }
            }
        });

        defaultholder.tv_yh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemdiscountPriceClick((TextView) v, position);
                }
            }
        });

        defaultholder.tv_quan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemNumClick((TextView) v, position);
                }
            }
        });

        defaultholder.tv_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemPriceClick((TextView) v, position);
                }
            }
        });
        defaultholder.tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemActualPriceClick((TextView) v, position);
                }
            }
        });

        defaultholder.tv_colorname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemColorClick((TextView) v, position);
                }
            }
        });


        // Only a non-empty path loads an image and enables the preview; otherwise the cell gets a
        // grey background and no click listener.
        if (picturePath != null && picturePath.length() > 0) {
            // Copied into a final local so the click handler can pass it to the preview.
            final String styleNumber = product.styleNumber;
            GlideManager.loadDefaultImage(context, picturePath, defaultholder.iv_show);
            defaultholder.iv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a one-entry LocalMedia list whose path and compress path are both the
                    // product's picture path.
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(picturePath);
                    localMedia.setPath(picturePath);
                    selectList.add(localMedia);
                    // Opens a single-picture preview starting at the list's only entry.
                    PictureSelector.create(context).themeStyle(R.style.picture_white_style).openExternalPreview(0, selectList, styleNumber);
                }
            });
        } else {
            defaultholder.iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
            defaultholder.iv_show.setOnClickListener(null);
        }
    }

    @Override
    public void onCompatBindViewHolder(AbsViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so any partial update rebinds the whole row.
        onBindViewHolder(holder, position);
    }

    /**
     * Holds the row's views looked up once from item_orderadd; tv_yh shows the discount and
     * reports taps on it.
     */
    class DefaultViewHolder extends AbsViewHolder {
        TextView tv_pos;//序号
        ImageView iv_show;//商品图片
        TextView tv_product_name;//商品名称
        TextView tv_product_code;//商品编号
        TextView tv_colorname;//商品颜色
        TextView tv_sizename;//商品尺寸
        TextView tv_quan;//商品数量
        TextView tv_amount;//商品价格
        TextView tv_price;//商品实际价格
        TextView tv_product_amount;//商品总价
        TextView tv_yh;

        public DefaultViewHolder(View view) {
            super(view);
            tv_pos = view.findViewById(R.id.tv_pos);
            iv_show = view.findViewById(R.id.iv_show);
            tv_product_name = view.findViewById(R.id.tv_product_name);
            tv_product_code = view.findViewById(R.id.tv_product_code);
            tv_product_amount = view.findViewById(R.id.tv_product_amount);
            tv_colorname = view.findViewById(R.id.tv_colorname);
            tv_sizename = (TextView) view.findViewById(R.id.tv_sizename);
            tv_quan = (TextView) view.findViewById(R.id.tv_quan);
            tv_amount = view.findViewById(R.id.tv_amount);
            tv_yh = view.findViewById(R.id.tv_yh);
            tv_price = view.findViewById(R.id.tv_price);
        }
    }


    public class TitleViewHolder extends AbsViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Common holder type the adapter is parameterised with; DefaultViewHolder and TitleViewHolder
     * extend it.
     */
    public class AbsViewHolder extends RecyclerView.ViewHolder {


        public AbsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the hosting screen; each method receives the tapped view and the row position
     * captured at bind time. onItemActualPriceClick takes a plain View, while the others take a
     * TextView.
     */
    public interface OnItemClickListener {
        void onItemNumClick(TextView textView, int position);
        void onItemPriceClick(TextView textView, int position);
        void onItemActualPriceClick(View textView, int position);
        void onItemColorClick(TextView textView, int position);
        void onItemSizeClick(TextView textView, int position);
        void onItemdiscountPriceClick(TextView textView, int position);
    }
}
