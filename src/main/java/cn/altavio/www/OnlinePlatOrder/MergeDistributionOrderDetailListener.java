/*
 * Receives the order-detail response for MergeDistributionActivity and writes straight into that
 * activity's fields and views. The ret 2 / errcode 3020508 case clears the activity stack down to
 * the top and opens login. A resultCode of "0" stores the detail and fills the title, header text
 * and goods adapter. Any other code shows resultMsg in an error dialog. The listener keeps no
 * state beyond the activity reference, so tvCenter, tvShow, mAdapter and mContext must already be
 * set up when a response arrives.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.content.Intent;

import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

/**
 * Handles the order-detail response: fills the heading text and the goods list for splitting an
 * order.
 */
class MergeDistributionOrderDetailListener implements SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>> {
    final MergeDistributionActivity activity;

    MergeDistributionOrderDetailListener(MergeDistributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(GlobalResponse<OnlinePlatOrderList> response) {
        // Same session-expired handling as elsewhere: store the message and return to login.
        if (response.ret == 2 && response.errcode == 3020508) {

            // The message is stored under showErrorMsg before the stack is cleared, so it outlives
            // the activities that are about to finish.
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            // After removeToTop there may be no top activity; in that case nothing navigates to
            // login.
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (response.resultCode.equals("0")) {
            // The response object itself becomes orderDetail, so the nulling below changes the
            // stored detail, not a copy of it.
            activity.orderDetail = response.resultData;
            // Shipper, delivery and log sections are dropped from the stored detail, leaving
            // header fields and goods only.
            activity.orderDetail.shipperDetail = null;
            activity.orderDetail.deliveryDetail = null;
            activity.orderDetail.orderLog = null;
            activity.tvCenter.setText("订单拆单配货");
            // Header lines: order centre number, shop and platform order number, buyer account and
            // nickname, contact name and numbers, then address.
            String strb = "订单中心订单：" + activity.orderSn
                    + "\n" + "归属店铺:" + activity.orderDetail.shopName + " 单号:" + activity.orderDetail.platOrderSn + "\n"
                    + "买家账号:" + activity.orderDetail.buyerAccountId + " 买家昵称:" + activity.orderDetail.buyerNick + "\n"
                    + "联系姓名:" + activity.orderDetail.contactName + " 联系手机:"
                    + activity.orderDetail.contactMobile + " 联系电话:" + activity.orderDetail.contactPhone + "\n"
                    + "收货地址:" + activity.orderDetail.contactAddress;
            // Null fields become the text null through string concatenation, so a missing
            // buyerNick shows 买家昵称:null.
            activity.tvShow.setText(strb);
            // The goods list is handed to the adapter after the header is set, so rows and header
            // come from the same detail.
            activity.mAdapter.update(activity.orderDetail.goodsDetail);
        } else {
            // On failure the activity stays open and orderDetail keeps its previous value.
            ToolDialog.setReponse(activity.mContext, "Error", response.resultMsg);
        }
    }
}
