/*
 * Dialog click handler for DoZenScanAddActivity that, on any button, drops the stored DozenCodeId,
 * empties et_docode and puts focus back on it for the next code.
 */
package cn.altavio.www.barcode;

import android.content.DialogInterface;

/**
 * Dialog button handler that resets the code entry so the user can scan or type another code.
 */
class DoZenScanAddClearCodeListener implements DialogInterface.OnClickListener {
    final DoZenScanAddActivity activity;

    DoZenScanAddClearCodeListener(DoZenScanAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Clearing the id together with the text keeps the stored code from outliving what the
        // field shows.
        activity.DozenCodeId = null;
        activity.et_docode.setText("");
        // Focusable is set before requestFocus because a view that cannot take focus ignores the
        // request.
        activity.et_docode.setFocusable(true);
        activity.et_docode.requestFocus();
    }
}
