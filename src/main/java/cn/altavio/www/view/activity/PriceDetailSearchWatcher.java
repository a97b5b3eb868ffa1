/*
 * Watches the goods search box of PriceDetailActivity. With no pending changes, the box text goes
 * to the suggestion lookup; with pending changes, a save prompt built from dialog_view is shown
 * instead. The prompt's "Yes" saves through pricePlanDetailMod and reloads page 1 on success, and
 * its "No" clears the change flag and reloads page 1 at once. The chage flag is the state shared
 * with the other price-detail handlers, and PriceDetailSearchDiscardListener and
 * PriceDetailSearchSaveResultListener take this watcher as their owner.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.PricePlanDetailSaveRequest;

class PriceDetailSearchWatcher implements TextWatcher {
    /**
     * The activity is reached through this field by this watcher's dialog handlers and by the
     * listeners that hold the watcher as their owner.
     */
    final PriceDetailActivity activity;

    PriceDetailSearchWatcher(PriceDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * This method and onTextChanged are empty; all the work happens once an edit is complete, in
     * afterTextChanged.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * While unsaved changes are pending, any edit to the search text raises the save prompt
     * instead of running a search; the typed text is not searched even after the prompt is
     * answered.
     */
    public synchronized void afterTextChanged(Editable editable) {
        // The prompt is built again on every edit, so each edit made while changes are pending
        // opens a new dialog.
        if (activity.chage) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.mContext);
            View dialogView = LayoutInflater.from(activity.mContext).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
            // Because the dialog is cancelable, the back key closes it without a choice, leaving
            // the flag set and nothing reloaded.
            builder.setCancelable(true);
            builder.setView(dialogView);
            // The dialog is final so the two click handlers below can dismiss this same instance.
            final AlertDialog dialog = builder.create();
            // no title bar
            dialog.requestWindowFeature(1);
            tv_msg_dialog.setText("当前页已修改是否保存？\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            // "Yes" saves the current page first, then reloads from page 1 only if the server
            // accepts the save.
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    // save() fills saveRequest, so it has to run before the request below is built
                    // from it.
                    activity.save();
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().pricePlanDetailMod(activity.saveRequest).map(new HttpResultFuncAll()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<PricePlanDetailSaveRequest>>() {
                        public void onNext(GlobalResponse<PricePlanDetailSaveRequest> globalResponse) {
                            if (globalResponse.errcode == 0) {
                                // The server returns the plan id as a string; a non-numeric value
                                // throws here and the reload below is skipped.
                                activity.pricePlanId = Integer.parseInt(globalResponse.data.priceplanId);
                                // Cleared only on success, so a rejected save keeps the prompt
                                // armed for the next keystroke.
                                activity.chage = false;
                                // Paging goes back to 1 only after a successful save, so a failed
                                // save keeps the current page.
                                activity.pageNumber = 1;
                                activity.initData(true);
                                return;
                            }
                            // Any non-zero errcode, including one for a lapsed session, is only
                            // shown as a message here.
                            ToolDialog.setReponse(activity.mContext, globalResponse.msg);
                        }
                    }, activity.mContext));
                }
            });
            // "No" discards the pending changes: the flag is cleared before the reload so the
            // reload does not prompt again.
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    activity.chage = false;
                    // Unlike PriceDetailSearchDiscardListener, this reload runs at once, with no
                    // spinner delay.
                    activity.pageNumber = 1;
                    activity.initData(true);
                }
            });
            // The return keeps the edited text away from the lookup below.
            dialog.show();
            return;
        }
        // Reached only when nothing is pending; the keyword goes to the suggestion lookup.
        String keyword = editable.toString();
        // The whole box text is passed each time; for example, typing "A1" then "2" looks up
        // "A12".
        activity.et_search_goods_infoonTextChanged(keyword);
    }
}
