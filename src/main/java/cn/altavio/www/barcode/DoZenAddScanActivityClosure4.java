package cn.altavio.www.barcode;

import android.content.DialogInterface;

/**
 * Dialog button listener that returns to the scan screen by calling foucus() on the activity.
 */
class DoZenAddScanActivityClosure4 implements DialogInterface.OnClickListener {
  final DoZenAddScanActivity activity;

  DoZenAddScanActivityClosure4(DoZenAddScanActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.foucus();
  }
}
