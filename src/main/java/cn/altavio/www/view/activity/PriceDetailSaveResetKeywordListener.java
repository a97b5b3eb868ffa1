/*
 * Listens for a price-plan save result in PriceDetailActivity. On errcode 0 it stores the returned
 * plan id, clears the change flag, sets the page back to 1, blanks the request keyword and
 * reloads. It differs from PriceDetailSaveClearSearchListener in leaving the search box text alone
 * and clearing the flag only on success.
 */
package cn.altavio.www.view.activity;

import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.PricePlanDetailSaveRequest;

/**
 * Save result: on success resets the keyword filter and paging, then reloads.
 */
class PriceDetailSaveResetKeywordListener implements SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>> {
    final PriceDetailActivity activity;

    PriceDetailSaveResetKeywordListener(PriceDetailActivity activity) {
        this.activity = activity;
    }

    public void onNext(GlobalResponse<PricePlanDetailSaveRequest> globalResponse) {
        if (globalResponse.errcode == 0) {
            // A non-numeric priceplanId throws before the flag is cleared.
            PriceDetailActivity.access$602(activity, Integer.parseInt(globalResponse.data.priceplanId));
            activity.chage = false;
            PriceDetailActivity.access$202(activity, 1);
            PriceDetailActivity.access$900(activity).keyword = "";
            PriceDetailActivity.access$1000(activity, true);
            return;
        }
        // The flag stays set on failure.
        ToolDialog.setReponse(activity.mContext, globalResponse.msg);
    }
}
