/*
 * Dialog click handler that returns control to DoZenAddScanActivity by calling its foucus()
 * method, whichever button was pressed.
 */
package cn.altavio.www.barcode;

import android.content.DialogInterface;

/**
 * Dialog button listener that returns to the scan screen by calling foucus() on the activity.
 */
class DoZenAddScanRefocusListener implements DialogInterface.OnClickListener {
  final DoZenAddScanActivity activity;

  DoZenAddScanRefocusListener(DoZenAddScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.foucus();
  }
}
