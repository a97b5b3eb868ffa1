/*
 * Handles the discard button of the prompt owned by PriceDetailSearchWatcher. It dismisses the
 * dialog, clears the change flag and shows the spinner; one second later it stops the spinner and
 * reloads through an activity helper called with true.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * "No" handler: drops pending changes without saving, then reloads after a 1000 ms spinner.
 */
class PriceDetailSearchDiscardListener implements View.OnClickListener {
    final PriceDetailSearchWatcher owner;
    final AlertDialog dialog;

    PriceDetailSearchDiscardListener(PriceDetailSearchWatcher owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        // The flag is cleared at once, so a search edit during the one-second wait goes to the
        // suggestion lookup instead of prompting.
        owner.activity.chage = false;
        if (owner.activity.sw_layout_goods_info != null) {
            owner.activity.sw_layout_goods_info.setRefreshing(true);
        }
        // Without the swipe layout nothing reloads; only the flag is cleared.
        if (owner.activity.sw_layout_goods_info != null) {
            owner.activity.sw_layout_goods_info.postDelayed(new Runnable() {
                public void run() {
                    if (owner.activity.sw_layout_goods_info != null) {
                        owner.activity.sw_layout_goods_info.setRefreshing(false);
                    }
                    PriceDetailActivity.access$1000(owner.activity, true);
                }
            }, 1000);
        }
    }
}
