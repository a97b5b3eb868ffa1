/*
 * Handles the response to a price plan save: errcode 0 clears the change flag, takes the returned
 * plan id, empties the search box and keyword and calls access$1000 with true, while any other
 * code shows the response message in a dialog.
 */
package cn.altavio.www.view.activity;

import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.PricePlanDetailSaveRequest;

/**
 * Save result that clears the change flag only when the save succeeds, as the other save handlers
 * do.
 */
class PriceDetailSaveClearSearchListener implements SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>> {
    final PriceDetailActivity activity;

    PriceDetailSaveClearSearchListener(PriceDetailActivity activity) {
        this.activity = activity;
    }

    public void onNext(GlobalResponse<PricePlanDetailSaveRequest> globalResponse) {
        if (globalResponse.errcode == 0) {
            activity.chage = false;
            // Integer.parseInt throws NumberFormatException if priceplanId is not a decimal
            // integer.
            PriceDetailActivity.access$602(activity, Integer.parseInt(globalResponse.data.priceplanId));
            PriceDetailActivity.access$202(activity, 1);
            // The change flag is already cleared here, before the box is emptied.
            activity.et_search_goods_info.setText("");
            PriceDetailActivity.access$900(activity).keyword = "";
            PriceDetailActivity.access$1000(activity, true);
            return;
        }
        ToolDialog.setReponse(activity.mContext, globalResponse.msg);
    }
}
