/*
 * Handles the discard button of a dialog raised from the goods-tip flow. It closes the dialog,
 * clears the activity's change flag and runs the same activity step that the save path's success
 * branch runs, then clears isLastItem.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * "No" handler: drops pending changes without saving, then does the same follow-up as a successful
 * save.
 */
class PriceDetailDiscardLoadMoreListener implements View.OnClickListener {
    final PriceDetailGoodsTipClickListener owner;
    final AlertDialog dialog;

    PriceDetailDiscardLoadMoreListener(PriceDetailGoodsTipClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        // Cleared first so the follow-up step does not prompt again.
        owner.activity.chage = false;
        PriceDetailActivity.access$1100(owner.activity);
        owner.activity.isLastItem = false;
    }
}
