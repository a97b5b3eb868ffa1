/*
 * Handles the save button of the prompt owned by PriceDetailGoodsTipsListener. A click dismisses
 * the dialog, lets save() build saveRequest and sends it to pricePlanDetailMod with a progress
 * subscriber. On errcode 0 the returned plan id is stored, the change flag is cleared and the
 * swipe spinner is shown; after 1000 ms the spinner stops and initData(true) reloads the list.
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
 * "Yes" in the save prompt: builds the request via save(), sends it, and reloads only after the
 * server accepts it.
 */
class PriceDetailSaveReloadListener implements View.OnClickListener {
    /**
     * Gives access to the activity whose saveRequest, pricePlanId, chage flag and swipe layout
     * this handler reads and writes.
     */
    final PriceDetailGoodsTipsListener owner;
    final AlertDialog dialog;

    PriceDetailSaveReloadListener(PriceDetailGoodsTipsListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        // Must come before the request below, which reads saveRequest.
        owner.activity.save();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().pricePlanDetailMod(owner.activity.saveRequest).map(new HttpResultFuncAll()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
            public void onNext(GlobalResponse<PricePlanDetailSaveRequest> globalResponse) {
                if (globalResponse.errcode == 0) {
                    // Parsing a non-numeric priceplanId throws and skips the flag reset and
                    // reload.
                    owner.activity.pricePlanId = Integer.parseInt(globalResponse.data.priceplanId);
                    owner.activity.chage = false;
                    // The spinner shows at once, but the reload waits one second inside the posted
                    // runnable.
                    if (owner.activity.sw_layout_goods_info != null) {
                        owner.activity.sw_layout_goods_info.setRefreshing(true);
                    }
                    // The reload is tied to the swipe layout; if it is null the save still counts
                    // but the list is not refreshed.
                    if (owner.activity.sw_layout_goods_info != null) {
                        owner.activity.sw_layout_goods_info.postDelayed(new Runnable() {
                            public void run() {
                                // The field is checked again when the runnable runs a second
                                // later, and initData(true) is called whether or not the layout is
                                // still there.
                                if (owner.activity.sw_layout_goods_info != null) {
                                    owner.activity.sw_layout_goods_info.setRefreshing(false);
                                }
                                owner.activity.initData(true);
                            }
                        }, 1000);
                        // Both returns end the success branch, so the error dialog below is
                        // reached only when errcode is not 0.
                        return;
                    }
                    return;
                }
                // On failure the change flag stays set, so the user is prompted again.
                ToolDialog.setReponse(owner.activity.mContext, globalResponse.msg);
            }
        }, owner.activity.mContext));
    }
}
