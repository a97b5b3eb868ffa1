/*
 * Handles the save button of a dialog raised from the goods-tip flow. It dismisses the dialog,
 * runs one activity helper, then builds the pricePlanDetailMod request from another helper's
 * result. The request is sent through RetrofitManager with a ProgressSubscriber bound to the
 * activity's context. On success the inner listener stores the new plan id, clears the change
 * flag, runs the follow-up step and clears isLastItem, matching what
 * PriceDetailDiscardLoadMoreListener does without saving.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.view.View;

import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.PricePlanDetailSaveRequest;

/**
 * "Yes" prompt handler for this flow: saves first, and only on success clears the flag and
 * continues.
 */
class PriceDetailSaveLoadMoreListener implements View.OnClickListener {
    final PriceDetailGoodsTipClickListener owner;
    final AlertDialog dialog;

    PriceDetailSaveLoadMoreListener(PriceDetailGoodsTipClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        // Fills the save request, which the call below reads, so the order matters.
        PriceDetailActivity.access$700(owner.activity);
        // The response is mapped through HttpResultFuncAll before it reaches the listener. The
        // listener branches on errcode only and never reads ret.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().pricePlanDetailMod(PriceDetailActivity.access$800(owner.activity)).map(new HttpResultFuncAll()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
            public void onNext(GlobalResponse<PricePlanDetailSaveRequest> globalResponse) {
                // On success the plan id is updated and the flag cleared before continuing, so the
                // next action does not prompt again.
                if (globalResponse.errcode == 0) {
                    // A non-numeric priceplanId throws here, before the flag is cleared and before
                    // the follow-up step runs.
                    PriceDetailActivity.access$602(owner.activity, Integer.parseInt(globalResponse.data.priceplanId));
                    owner.activity.chage = false;
                    PriceDetailActivity.access$1100(owner.activity);
                    // Reset after continuing so paging can load again.
                    owner.activity.isLastItem = false;
                    return;
                }
                // Failure leaves the change flag set and skips the follow-up step.
                ToolDialog.setReponse(owner.activity.mContext, globalResponse.msg);
            }
        }, owner.activity.mContext));
    }
}
