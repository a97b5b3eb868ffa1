/*
 * Copies the confirmed text of an InputRemarkDialog into a DeliveryBillFormFragment, so its remark
 * view, request field and cached remark stay equal.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.CommACache;

/**
 * Remark dialog listener: it writes the trimmed text to the view, to the request and to the
 * invoice remark cache.
 */
class DeliveryBillRemarkListener implements InputRemarkDialog.OnCustomDialogClickListener {
    /**
     * Owned by the form. On every confirm this listener reads mRemarkView and
     * mSaleDeliveryModRequest from it.
     */
    final DeliveryBillFormFragment fragment;

    DeliveryBillRemarkListener(DeliveryBillFormFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(InputRemarkDialog dialog) {
        dialog.dismiss();
        // For example, "  fragile  " becomes "fragile" before it reaches any of the three targets.
        String remarkstri = dialog.getEt_dialog_remark().getText().toString().trim();
        // Adding "" only turns the string into text for setText and leaves the value unchanged.
        fragment.mRemarkView.setText(remarkstri+"");
        fragment.mSaleDeliveryModRequest.remark= remarkstri;
        CommACache.saveInvoiceMarkText(fragment.getContext(), remarkstri);
    }
}
