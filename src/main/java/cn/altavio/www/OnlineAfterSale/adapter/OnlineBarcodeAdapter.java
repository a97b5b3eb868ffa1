/*
 * Binds each after-sale record to a numbered row in a barcode list with style number, order
 * number, name, colour and size, quantity and unit price, and a picture. Taps on delete, quantity
 * and price go to the CallBack with the row's bind-time position. A tap on the detail view shows
 * the record's barcodes in a toast and does not use the CallBack.
 */
package cn.altavio.www.OnlineAfterSale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import com.luck.picture.lib.tools.ToastManage;

import java.util.List;

public class OnlineBarcodeAdapter extends BaseQuickAdapter<AfterSaleList, BaseViewHolder> {
    private Context context;
    private CallBack callBack;

    public OnlineBarcodeAdapter(Context context, int layoutResId, List<AfterSaleList> data,
                                CallBack callBack) {
        super(layoutResId, data);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void setNewData(List<AfterSaleList> data) {
        // Only hands the list to the base class.
        super.setNewData(data);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not per-item keys.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final AfterSaleList afterSaleList) {
        if (afterSaleList == null || viewHolder == null)
            return;
        final int position = viewHolder.getLayoutPosition();
        if (afterSaleList == null)
            return;
        // The index column is 1-based (position 0 shows "1"); concatenating with "" turns a null
        // shipper name or order number into the text "null". The unit price is amount in cents
        // over quantity, e.g. 1800 / (3 * 100.0) = 6.0, and a quantity of 0 gives Infinity or NaN.
        viewHolder.setText(R.id.tv_product_code, "款号：" + afterSaleList.styleNumber)
                .setText(R.id.tv_pos, position + 1 + "")
                .setText(R.id.tv_shopname, afterSaleList.shipperName + "")
                .setText(R.id.tv_platOrderSn, afterSaleList.platOrderSn + "")
                .setText(R.id.tv_product_name, afterSaleList.commodityName)
                .setText(R.id.tv_colorname, "规格：" + afterSaleList.colorName + "  " + afterSaleList.sizeName)
                .setText(R.id.tv_quan, afterSaleList.quantity + "")
                .setText(R.id.tv_price, afterSaleList.amount / (afterSaleList.quantity * 100.0) + "");

        String commPicturePath = afterSaleList.picturePath;
        ImageView iv_show = (ImageView) viewHolder.itemView.findViewById(R.id.iv_show);
        // Without a path only the background is set to light grey.
        if (commPicturePath != null && !commPicturePath.equals("")) {
            GlideManager.loadDefaultImage(context, commPicturePath, iv_show);
        } else {
            iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
        }

        viewHolder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.responseDel(position);
                }
            }
        }).setOnClickListener(R.id.tv_quan, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.responseQuantity(position);
                }
            }
        }).setOnClickListener(R.id.tv_price, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.responsePrice(position);
                }
            }
        }).setOnClickListener(R.id.tv_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the record's barcodes text through ToastManage, using the base adapter's
                // mContext rather than the context field.
                ToastManage.s(mContext, afterSaleList.barcodes);
            }
        });
    }

    /**
     * Listener for quantity, price and delete taps, each given the bind-time position.
     */
    public interface CallBack {
        void responseQuantity(int position);

        void responsePrice(int position);

        void responseDel(int position);
    }
}
