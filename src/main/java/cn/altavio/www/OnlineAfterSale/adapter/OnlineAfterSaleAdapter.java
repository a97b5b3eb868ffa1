/*
 * Binds each after-sale record to a list row: it fills the text fields, loads or previews the
 * product picture, and picks an action button from the status code. Taps on the detail, action and
 * shipper views are passed to the CallBack with the row's position. A tap on the row toggles the
 * record's check flag and keeps orderSns, the after-sale numbers of the rows checked since the
 * last setNewData, in step with it. getOnlinePlatOrderList finds a record in the current data by
 * its after-sale number.
 */
package cn.altavio.www.OnlineAfterSale.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.R;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;
import cn.altavio.www.widget.recylerview.BaseViewHolder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class OnlineAfterSaleAdapter extends BaseQuickAdapter<AfterSaleList, BaseViewHolder> {
    private Context context;
    private CallBack callBack;
    /**
     * After-sale numbers of the rows the user has checked by tapping, in tap order; a number is
     * added on check and its first equal entry removed on uncheck.
     */
    private ArrayList<String> orderSns;

    /**
     * Returns the field itself, not a copy, so the caller sees later toggles and any change it
     * makes reaches the tap handler's list.
     */
    public ArrayList<String> getOrderSns() {
        return orderSns;
    }

    /**
     * 通过售后单号获取数据
     */
    public AfterSaleList getOnlinePlatOrderList(String afterSaleSn) {
        // Linear scan that returns the first record whose afterSaleSn equals the argument; null
        // entries and records without a number are skipped, and a null argument, null data or no
        // match gives null.
        List<AfterSaleList> afterSaleLists = getData();
        if (afterSaleLists != null && afterSaleSn != null) {
            for (AfterSaleList afterSaleList : afterSaleLists) {
                if (afterSaleList != null) {
                    if (afterSaleList.afterSaleSn != null) {
                        if (afterSaleList.afterSaleSn.equals(afterSaleSn)) {
                            return afterSaleList;
                        }
                    }
                }
            }
        }
        return null;
    }

    public OnlineAfterSaleAdapter(Context context, int layoutResId,
                                  List<AfterSaleList> data, CallBack callBack) {
        super(layoutResId, data);
        this.context = context;
        this.callBack = callBack;
        // Starts empty because no row has been toggled yet.
        orderSns = new ArrayList<>();
    }

    @Override
    public void setNewData(List<AfterSaleList> data) {
        super.setNewData(data);
        // A new data set starts a new selection, so numbers collected for the old rows are
        // dropped; the new records' own check flags are still drawn by convert.
        orderSns = new ArrayList<>();
    }


    @Override
    public long getItemId(int position) {
        // Ids are just row positions, so an id follows the slot, not the record, when the data
        // changes.
        return position;
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final AfterSaleList afterSaleList) {
        if (afterSaleList == null || viewHolder == null)
            return;
        // The position at bind time is captured here and every listener below reports that value.
        final int position = viewHolder.getLayoutPosition();
        if (afterSaleList == null)
            return;

        viewHolder.setText(R.id.tv_commodityName, afterSaleList.commodityName)//商品名
                .setText(R.id.tv_stylenumber, afterSaleList.styleNumber)
                .setText(R.id.tv_colorname, afterSaleList.colorName + "/" + afterSaleList.sizeName);

        viewHolder.setText(R.id.tv_shopName, afterSaleList.shopName)
                .setText(R.id.tv_platformTypeName, " [" + afterSaleList.platformTypeName + "]")
                .setText(R.id.tv_applyDate, "申请时间：" + afterSaleList.applyDate + " ")
                .setText(R.id.tv_afterSaleType, " [" + (afterSaleList.afterSaleType == 1 ? "退货退款" : "仅退款") + "]")
                .setText(R.id.tv_obtainGoods, "客户收货状态：" + (afterSaleList.obtainGoods ? "已收货" : "未收货"))
                .setText(R.id.tv_afterSaleCauseDescr, "退货原因：" + afterSaleList.afterSaleCauseDescr)
                .setText(R.id.tv_afterSaleStatusDescr, "退货状态：" + afterSaleList.afterSaleStatusDescr)
                .setText(R.id.tv_warehouseName, "退货仓：" + afterSaleList.warehouseName)
                .setText(R.id.tv_shipperName, "物流信息：" + afterSaleList.shipperName + " [" + afterSaleList.shipperSn + "]")
                .setText(R.id.tv_contactName, "退货人：" + afterSaleList.contactName + "   " + afterSaleList.contactPhone)
                .setText(R.id.tv_platOrderSn, " " + afterSaleList.platOrderSn)
                .setText(R.id.tv_afterSaleSn, "订单单号：" + afterSaleList.afterSaleSn);

        //数量和价格信息
        String odrinfo = afterSaleList.quantity + "   <font color=#ff0000>" + ToolString.getDouble(afterSaleList.amount / 100.0) + "</font>";
        // Example: quantity 3 and amount 2599 give "3   <font color=#ff0000>" plus
        // ToolString.getDouble(25.99) and the closing tag; Html.fromHtml then draws the amount in
        // red after the quantity.
        TextView tv_goodsQuantity = (TextView) viewHolder.itemView.findViewById(R.id.tv_goodsQuantity);
        tv_goodsQuantity.setText(Html.fromHtml(odrinfo));

        // The contact and shipper lines are shown only when their name is non-null and non-empty.
        viewHolder.setVisible(R.id.tv_contactName, afterSaleList.contactName != null && !afterSaleList.contactName.equals(""));
        viewHolder.setVisible(R.id.tv_shipperName, afterSaleList.shipperName != null && !afterSaleList.shipperName.equals(""));
        // The tick is redrawn from the record's flag on every bind so a recycled row shows its own
        // record's state.
        viewHolder.setImageResource(R.id.iv_selected, afterSaleList.check ? R.drawable.btn_vip_selected : R.drawable.uncheck_vip);
        ImageView iv_pic = (ImageView) viewHolder.itemView.findViewById(R.id.iv_pic);
        final String picturePath = afterSaleList.picturePath;
        if (picturePath != null && !picturePath.equals("")) {
            // context must be an Activity here and in the preview below, or the cast throws
            // ClassCastException.
            GlideManager.loadDefaultImage((Activity) context, picturePath, iv_pic);
            // The listener is only attached when a picture exists. Otherwise it is cleared, so a
            // recycled view never previews an earlier path.
            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<LocalMedia> list = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(picturePath);
                    localMedia.setPath(picturePath);
                    list.add(localMedia);
                    PictureSelector.create((Activity) context)
                            .themeStyle(R.style.picture_white_style)
                            .openExternalPreview(0, list, afterSaleList.styleNumber);
                }
            });
        } else {
            // Without a path a placeholder drawable is loaded through the same Glide helper so a
            // recycled view drops the earlier picture.
            GlideManager.loadCenterCropImage((Activity) context, null, R.drawable.show_no_picture, iv_pic);
            iv_pic.setOnClickListener(null);
        }

        final TextView tv_itemclick = (TextView) viewHolder.itemView.findViewById(R.id.tv_itemclick);
        int afterSaleStatus = afterSaleList.afterSaleStatus;

        // Visibility is reset first because a recycled row may have been set GONE by an earlier
        // record whose status had no action.
        tv_itemclick.setVisibility(View.VISIBLE);
        Log.e("--------afterSaleStatus", position + "=====" + afterSaleStatus);
        // Status 1 or 34 shows the return-review action, 3 confirm receipt, 5 confirm refund; any
        // other status hides the button, so itemClick can only be fired for these codes.
        if (afterSaleStatus == 1 || afterSaleStatus == 34) {
            tv_itemclick.setText("退货审核");
            tv_itemclick.setBackgroundResource(R.color.blue66c1f7);
        } else if (afterSaleStatus == 3) {
            tv_itemclick.setText("确认收货");
            tv_itemclick.setBackgroundResource(R.color.color52bdc4);
        } else if (afterSaleStatus == 5) {
            tv_itemclick.setBackgroundResource(R.color.colorac69af);
            tv_itemclick.setText("确认退款");
        } else {
            tv_itemclick.setVisibility(View.GONE);
        }

        // These three handlers only forward the bound position; nothing happens when no CallBack
        // was given.
        viewHolder.setOnClickListener(R.id.tv_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.itemDetailClick(position);
                }
            }
        });

        viewHolder.setOnClickListener(R.id.tv_itemclick, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.itemClick(position);
                }
            }
        });

        viewHolder.setOnClickListener(R.id.tv_shipperName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.shipnameClick(position);
                }
            }
        });

        // Flips the check flag in the record itself and updates the tick directly without a
        // rebind, then adds or removes the after-sale number so orderSns matches;
        // CallBack.response runs after both changes, so the listener sees the new state.
        viewHolder.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (afterSaleList == null) return;
                boolean checked = afterSaleList.check;
                afterSaleList.check = !checked;
                if (checked) {
                    viewHolder.setImageResource(R.id.iv_selected, R.drawable.uncheck_vip);
                    orderSns.remove(afterSaleList.afterSaleSn);
                } else {
                    viewHolder.setImageResource(R.id.iv_selected, R.drawable.btn_vip_selected);
                    orderSns.add(afterSaleList.afterSaleSn);
                }
                if (callBack != null) {
                    callBack.response(position);
                }
            }
        });
    }

    /**
     * Listener for the row's taps; each method gets the position the row had when it was last
     * bound.
     */
    public interface CallBack {
        void response(int position);

        void itemDetailClick(int position);

        void itemClick(int position);

        void shipnameClick(int position);
    }
}
