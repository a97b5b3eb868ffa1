/*
 * Handles the reply to a save made from the search prompt, reaching PriceDetailActivity through
 * its PriceDetailSearchWatcher owner. On success it stores the plan id, which the server returns
 * as a string, clears the change flag and schedules a reload after a 1000 ms spinner. On failure
 * it only shows the message.
 */
package cn.altavio.www.view.activity;

import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.PricePlanDetailSaveRequest;

/**
 * Save result for the "Yes" path: on success the list is reloaded after a short visible refresh.
 */
class PriceDetailSearchSaveResultListener implements SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>> {
    final PriceDetailSearchWatcher owner;

    PriceDetailSearchSaveResultListener(PriceDetailSearchWatcher owner) {
        this.owner = owner;
    }

    public void onNext(GlobalResponse<PricePlanDetailSaveRequest> globalResponse) {
        if (globalResponse.errcode == 0) {
            // Integer.parseInt throws on a non-numeric id before the change flag is cleared, so
            // the prompt stays armed.
            PriceDetailActivity.access$602(owner.activity, Integer.parseInt(globalResponse.data.priceplanId));
            owner.activity.chage = false;
            // The swipe layout may be null; in that case the plan id and flag are still updated
            // but no reload is scheduled.
            if (owner.activity.sw_layout_goods_info != null) {
                owner.activity.sw_layout_goods_info.setRefreshing(true);
            }
            if (owner.activity.sw_layout_goods_info != null) {
                // Spinner shows for 1000 ms before the reload runs, and the reload only happens
                // inside this callback.
                owner.activity.sw_layout_goods_info.postDelayed(new Runnable() {
                    public void run() {
                        // The field is checked again a second later, and the reload helper runs
                        // even if the layout is gone by then.
                        if (owner.activity.sw_layout_goods_info != null) {
                            owner.activity.sw_layout_goods_info.setRefreshing(false);
                        }
                        PriceDetailActivity.access$1000(owner.activity, true);
                    }
                }, 1000);
                return;
            }
            return;
        }
        // Any non-zero errcode leaves the change flag set and only shows the server message.
        ToolDialog.setReponse(owner.activity.mContext, globalResponse.msg);
    }
}
