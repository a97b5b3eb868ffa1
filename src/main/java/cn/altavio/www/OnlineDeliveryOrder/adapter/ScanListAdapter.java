/*
 * Binds GoodsDetailBean rows into list views through BaseQuickAdapter's convert hook, which runs
 * for each row as it is bound and again when a recycled row is reused. The outer adapter shows
 * picture, style number with name, spec, ordered quantity and a scanned count that the public
 * iscan flag hides. The inner Itemadapter shows a leaner row with return and shortage labels. Both
 * load a picture through GlideManager only when picturePath is non-empty, and otherwise clear the
 * ImageView.
 */
package cn.altavio.www.OnlineDeliveryOrder.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.util.List;

public class ScanListAdapter extends BaseQuickAdapter<GoodsDetailBean, BaseViewHolder> {

    /**
     * Read on every bind: when true the scanned-count label is hidden, so rows already on screen
     * change only when they are bound again.
     */
    public boolean iscan = false;
    private Activity context;
    public interface CallBack {
        void shipnameClick(int pos);
        void goodDetailClick(int pos);
        void responsedeliveryDetail(int pos);
        void response(int pos);
    }

    private CallBack callBack;

    /**
     * Non-static inner class, so it can only be built through an existing ScanListAdapter
     * instance; it keeps its own context for image loading.
     */
    public class Itemadapter extends BaseQuickAdapter<GoodsDetailBean, BaseViewHolder> {
        private Context context;

        public Itemadapter(Context context, int layoutResId, @Nullable List<GoodsDetailBean> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, GoodsDetailBean item) {
            holder.setText(R.id.tv_product_code,item.styleNumber);
            holder.setText(R.id.tv_colorname,"规格：" + item.colorName + " " + item.sizeName);
            holder.setText(R.id.tv_quantity,"x" + item.quantity);
            // Three cases: no returns gives an empty label, a full return (quantity equals
            // returnQuantity) gives the return mark, and a partial one shows the count in
            // brackets; for example, quantity 5 and returnQuantity 2 shows the bracketed 2.
            holder.setText(R.id.tv_recede,item.returnQuantity == 0 ? "":item.quantity == item.returnQuantity ? "退" :"余[" + item.returnQuantity +"]");
            holder.setText(R.id.tv_lackQuantity,item.lackQuantity == 0 ? "":"缺[" +item.lackQuantity + "]");
            // The stock label appears only with a non-zero shortage, so the shortage and stock
            // labels show or hide together.
            holder.setText(R.id.tv_store,item.lackQuantity != 0 ? "库存":"");
            ImageView iv = holder.itemView.findViewById(R.id.iv_show);

            String itemimgurl = item.picturePath;
            if (itemimgurl != null && itemimgurl.length() > 0){
                GlideManager.loadDefaultImage(context, itemimgurl, iv);
            }else {
                // With no picture path the grey background stands in for the image; the view is
                // cleared, so a recycled row does not keep an earlier image.
                Glide.with(context).clear(iv);
                iv.setImageDrawable(null);
                iv.setBackgroundColor(Color.parseColor("#cccccc"));
            }
        }
    }

    public ScanListAdapter(Activity context,int layoutResId, @Nullable List<GoodsDetailBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes when rows are inserted or removed above
        // it.
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsDetailBean oi) {
        if (oi == null || holder == null)
            return;
        holder.getLayoutPosition();

        if (oi != null){
            final String imgurl = oi.picturePath;
            ImageView iv = holder.itemView.findViewById(R.id.iv_show);
            // Every row gets the grey background before any image is requested, so the grey shows
            // wherever no drawable covers it.
            iv.setBackgroundColor(Color.parseColor("#cccccc"));
            if (imgurl != null && imgurl.length() > 0){
                GlideManager.loadDefaultImage(context, imgurl, iv);
            } else {
                // A recycled row must not keep the earlier item's picture.
                Glide.with(context).clear(iv);
                iv.setImageDrawable(null);
            }
            holder.setText(R.id.tv_name,oi.styleNumber + " " + oi.commodityName);
            holder.setText(R.id.tv_colornamesizename,"规格：" + oi.colorName + "  " + oi.sizeName);
            holder.setText(R.id.tvquantity,"x" + oi.quantity);
            holder.setText(R.id.tv_scannum,"已扫 " + oi.scannum);
            holder.setVisible(R.id.tv_scannum,!iscan);
        }


    }
}
