/*
 * Links the remark dialog's confirm action to a DeliverySaleFormFragment, so the form shows and
 * submits the same remark that it caches.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.CommACache;

/**
 * Handles confirm in the remark dialog: it shows the trimmed text, puts it on the delivery request
 * and saves it to the invoice cache.
 */
class DeliverySaleRemarkListener implements InputRemarkDialog.OnCustomDialogClickListener {

    /**
     * The form whose mRemarkView and mSaleDeliveryModRequest receive the remark.
     */
    final DeliverySaleFormFragment fragment;
    DeliverySaleRemarkListener(DeliverySaleFormFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(InputRemarkDialog dialog) {
        dialog.dismiss();
        // Trimming happens once here and keeps inner spaces: " a b " gives "a b".
        String remark = dialog.getEt_dialog_remark().getText().toString().trim();
        // Appending to "" passes a String to setText.
        fragment.mRemarkView.setText(""+remark);
        fragment.mSaleDeliveryModRequest.remark = remark;
        CommACache.saveInvoiceMarkText(fragment.getContext(),remark);
    }
}
