/*
 * Handles confirm in the remark dialog of a PurchaseTicketBillFormFragment by copying the trimmed
 * text into its remark view, its mRequest and the invoice remark cache.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.CommACache;

class PurchaseTicketBillRemarkListener implements InputRemarkDialog.OnCustomDialogClickListener {
    /**
     * The form this listener writes to, fixed at construction.
     */
    final PurchaseTicketBillFormFragment fragment;

    PurchaseTicketBillRemarkListener(PurchaseTicketBillFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(InputRemarkDialog dialog) {
        // The dialog is dismissed first. The trimmed remark then updates the view, the request and
        // the cache, so all three hold the same text.
        dialog.dismiss();
        // For example, "  note  " is trimmed to "note".
        String remark = dialog.getEt_dialog_remark().getText().toString().trim();
        fragment.mRemarkView.setText("" + remark);
        fragment.mRequest.remark = remark;
        CommACache.saveInvoiceMarkText(fragment.getContext(), remark);
    }
}
