/*
 * Handles the discard button of the prompt owned by PriceDetailGoodsTipsListener. It dismisses the
 * dialog, clears the change flag and shows the swipe spinner; one second later it hides the
 * spinner and calls initData(true).
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * "No" in the save prompt: discards changes, then reloads after a 1000 ms spinner.
 */
class PriceDetailDiscardReloadListener implements View.OnClickListener {
    final PriceDetailGoodsTipsListener owner;
    final AlertDialog dialog;

    PriceDetailDiscardReloadListener(PriceDetailGoodsTipsListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        // Cleared before the reload so the reload does not trigger another prompt.
        owner.activity.chage = false;
        if (owner.activity.sw_layout_goods_info != null) {
            owner.activity.sw_layout_goods_info.setRefreshing(true);
        }
        // If the swipe layout is null, nothing reloads.
        if (owner.activity.sw_layout_goods_info != null) {
            // The runnable checks the field again before stopping the spinner, but it calls
            // initData(true) whatever that check finds.
            owner.activity.sw_layout_goods_info.postDelayed(new Runnable() {
                public void run() {
                    if (owner.activity.sw_layout_goods_info != null) {
                        owner.activity.sw_layout_goods_info.setRefreshing(false);
                    }
                    owner.activity.initData(true);
                }
            }, 1000);
        }
    }
}
