/*
 * Binds each line item of an after-sale order to a row with code, name, colour, size, quantity,
 * unit price, total and picture. Taps on the delete icon and the size, colour, quantity and price
 * fields are forwarded to the CallBack with the row's bind-time position, and size and colour also
 * pass the tapped view. The adapter holds no state beyond the context and callback.
 */
package cn.altavio.www.OnlineAfterSale.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.altavio.www.OnlineAfterSale.model.ListMode;
import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import java.util.List;

public class OnlineAfterSaleItemAdapter extends BaseQuickAdapter<ListMode, BaseViewHolder> {
    private Context context;
    private CallBack callBack;

    public OnlineAfterSaleItemAdapter(Context context, int layoutResId,
                                      List<ListMode> data, CallBack callBack) {
        super(layoutResId, data);
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public void setNewData(List<ListMode> data) {
        // Only hands the list to the base class; no extra state is reset.
        super.setNewData(data);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, not per-item keys.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final ListMode orderListModel) {
        if (orderListModel == null || viewHolder == null)
            return;
        final int position = viewHolder.getLayoutPosition();
        if (orderListModel == null)
            return;
        // Amounts are held in cents: amount 5000 with quantity 2 gives a unit price of 5000 /
        // 200.0 = 25.0 and a total of 50.0; a quantity of 0 makes the divisor 0.0, so the unit
        // price text becomes Infinity or NaN rather than throwing.
        viewHolder.setText(R.id.tv_product_code, orderListModel.styleNumber)
                .setText(R.id.tv_product_name, orderListModel.commodityName)
                .setText(R.id.tv_colorname, orderListModel.colorName)
                .setText(R.id.tv_sizename, orderListModel.sizeName)
                .setText(R.id.tv_quan, orderListModel.quantity + "")
                .setText(R.id.tv_price, orderListModel.amount / (orderListModel.quantity * 100.0) + "")
                .setText(R.id.tv_amount, orderListModel.amount / 100.0 + "");
        String commPicturePath = orderListModel.picturePath;
        ImageView iv_show = (ImageView) viewHolder.itemView.findViewById(R.id.iv_show);
        // Without a path only the background is set to a light grey; no image is loaded or
        // cleared.
        if (commPicturePath != null && !commPicturePath.equals("")) {
            GlideManager.loadDefaultImage(context, commPicturePath, iv_show);
        } else {
            iv_show.setBackgroundColor(Color.parseColor("#cccccc"));
        }
        // All five handlers report the position captured at bind time and do nothing when no
        // CallBack was given.
        viewHolder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.responseDel(position);
                }
            }
        }).setOnClickListener(R.id.tv_sizename, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.responseSize(v, position);
                }
            }
        }).setOnClickListener(R.id.tv_colorname, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.responseColor(v, position);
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
        });
    }

    /**
     * Listener for edits to a line item; the size and colour methods also receive the tapped view.
     */
    public interface CallBack {
        void responseSize(View view, int position);

        void responseQuantity(int position);

        void responseColor(View view, int position);

        void responsePrice(int position);

        void responseDel(int position);
    }
}
