/*
 * Binds GoodsDetailBean lines into swipe-menu RecyclerView rows built from
 * item_ordersparaterecede, showing product details, prices and a return quantity for each line.
 * The activity supplies the list, swaps it through update and registers an OnItemClickListener.
 * The listener's single callback fires when a row's return quantity is tapped, carrying that
 * TextView and the bound position. Money fields are divided by 100 and formatted with ToolString.
 * Tapping a thumbnail opens a PictureSelector preview of it.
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

public class RecedeDistributionAdapter extends SwipeMenuAdapter<RecedeDistributionAdapter.AbsViewHolder> {
    private static final int VIEW_TYPE_PRODUCT = 0;
    private static final int VIEW_TYPE_PAYS = 2;
    /**
     * Holds the caller's list object itself; clear and getProductList operate on it directly.
     */
    private ArrayList<GoodsDetailBean> productList;
    private OnItemClickListener onItemClickListener;
    private BaseActivity context;

    public RecedeDistributionAdapter(BaseActivity context, ArrayList<GoodsDetailBean> productList) {
        this.productList = productList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void update(ArrayList<GoodsDetailBean> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }


    /**
     * Empties the list in place without notifying RecyclerView, so the caller has to refresh the
     * view afterwards.
     */
    public void clear() {
        productList.clear();
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    /**
     * A value of 1 makes getItemViewType return VIEW_TYPE_PAYS for every row, and any other value
     * gives VIEW_TYPE_PRODUCT; both inflate the same layout here.
     */
    public int pay = 0;

    @Override
    public int getItemViewType(int position) {
        if (pay == 1)
            return VIEW_TYPE_PAYS;
        else
            return VIEW_TYPE_PRODUCT;
    }

    public ArrayList<GoodsDetailBean> getProductList() {
        return productList;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Every type, known or not, falls through to the same layout, so this never returns null.
        switch (viewType) {
            case VIEW_TYPE_PAYS:
            case VIEW_TYPE_PRODUCT:
            default:
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ordersparaterecede, parent, false);

        }
    }

    @Override
    public AbsViewHolder onCompatCreateViewHolder(View itemView, int viewType) {
        // All types fall through to DefaultViewHolder, matching the cast in onBindViewHolder.
        switch (viewType) {
            case VIEW_TYPE_PAYS:
            case VIEW_TYPE_PRODUCT:
            default:
                return new DefaultViewHolder(itemView);
        }
    }


    @Override
    public void onBindViewHolder(AbsViewHolder holder, final int position) {
        GoodsDetailBean product;
        // Only positions inside the list bind a product; a position equal to the size returns with
        // the row untouched.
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

        // Example: a price of 9900 becomes 99.0 before ToolString.getDoubleString formats it;
        // actual price and amount go through the same division by 100.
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

        // Counts down from the list size: in a 3-item list, position 0 shows 3 and position 2
        // shows 1.
        defaultholder.tv_pos.setText("" + (getItemCount() - position));
        defaultholder.tv_amount.setText("" + price1);
        defaultholder.tv_price.setText("" + actualprice1);
        defaultholder.tv_quan.setText("" + product.quantity);
        defaultholder.tv_product_amount.setText("" + productAmount1);
        final String picturePath = product.picturePath;

        defaultholder.tv_colorname.setText(product.colorName);
        defaultholder.tv_sizename.setText(product.sizeName);
        defaultholder.tv_product_name.setText("" + product.commodityName);
        // Drops the recycled view's old bitmap before the new load or the grey placeholder.
        defaultholder.iv_show.setImageBitmap(null);

        // The return quantity is the only text field here with a click handler; it reports the
        // position captured at this bind.
        defaultholder.tv_recedequan.setText("" + product.returnQuantity);
        defaultholder.tv_recedequan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemNumClick((TextView) v, position);
                }
            }
        });

        // A missing path leaves the grey background and clears any click listener the recycled view
        // already had.
        if (picturePath != null && picturePath.length() > 0) {
            // Copied into a final local so the click handler can pass it to the preview.
            final String styleNumber = product.styleNumber;
            GlideManager.loadDefaultImage(context, picturePath, defaultholder.iv_show);
            defaultholder.iv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wraps the single picture path in a one-item LocalMedia list, which is
                    // previewed from index 0.
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(picturePath);
                    localMedia.setPath(picturePath);
                    selectList.add(localMedia);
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
        // Payloads are ignored; every bind redraws the full row.
        onBindViewHolder(holder, position);
    }

    /**
     * Caches the row's views from item_ordersparaterecede; tv_recedequan both displays the return
     * quantity and receives taps on it.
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
        TextView tv_recedequan;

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
            tv_recedequan = view.findViewById(R.id.tv_recedequan);
            tv_price = view.findViewById(R.id.tv_price);
        }
    }

    public class TitleViewHolder extends AbsViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AbsViewHolder extends RecyclerView.ViewHolder {


        public AbsViewHolder(View itemView) {
            super(itemView);
        }


    }

    /**
     * Implemented by the hosting screen to handle a tap on the return quantity of the row at the
     * given position.
     */
    public interface OnItemClickListener {
        void onItemNumClick(TextView textView, int position);
    }
}
