/*
 * Connects the remark dialog's confirm action to a PurchaseWarehousingBillFormFragment, so the
 * remark shown, the remark sent in mRequest and the cached remark all match.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.CommACache;

/**
 * Remark dialog listener. It writes the trimmed input to the view, the request and the invoice
 * remark cache.
 */
class PurchaseWarehousingBillRemarkListener implements InputRemarkDialog.OnCustomDialogClickListener {

    /**
     * The form whose mRemarkView and mRequest are written on each confirm, held for the listener's
     * whole life.
     */
    final PurchaseWarehousingBillFormFragment fragment;

    PurchaseWarehousingBillRemarkListener(PurchaseWarehousingBillFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(InputRemarkDialog dialog) {
        dialog.dismiss();
        // 获取dialog的输入
        String newString = dialog.getEt_dialog_remark().getText().toString().trim();
        // Empty input clears the remark in all three places, because no check is made.
        fragment.mRemarkView.setText("" + newString);
        fragment.mRequest.remark = newString;
        // The cache gets the same trimmed string as the request, for example "note".
        CommACache.saveInvoiceMarkText(fragment.getContext(), newString);
    }

}
