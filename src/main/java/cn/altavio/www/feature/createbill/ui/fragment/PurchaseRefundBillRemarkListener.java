/*
 * Routes the remark dialog's confirmed text into a PurchaseRefundBillFormFragment, which takes it
 * in mRequest rather than in a sale delivery request.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.CommACache;

/**
 * Handles confirm in the remark dialog on the purchase refund form: it shows the trimmed text,
 * puts it on mRequest and saves it to the invoice cache.
 */
class PurchaseRefundBillRemarkListener implements InputRemarkDialog.OnCustomDialogClickListener {

    /**
     * The form holding mRemarkView and mRequest, set once in the constructor.
     */
    final PurchaseRefundBillFormFragment fragment;
    PurchaseRefundBillRemarkListener(PurchaseRefundBillFormFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(InputRemarkDialog dialog) {
        dialog.dismiss();
        // Input made only of spaces becomes "", which then blanks both the view and the request
        // remark.
        String remark = dialog.getEt_dialog_remark().getText().toString().trim();
        // Appending to "" passes a String to setText.
        fragment.mRemarkView.setText(""+remark);
        fragment.mRequest.remark = remark;
        CommACache.saveInvoiceMarkText(fragment.getContext(),remark);
    }
}
