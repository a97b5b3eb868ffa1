/*
 * Ties the remark dialog's confirm action to a ShopRetailFormFragment and writes into its
 * mSaleDeliveryModRequest, as the delivery forms do.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.CommACache;

/**
 * Remark dialog callback for the retail form. It writes the trimmed remark to the view, the
 * request and the cache.
 */
class ShopRetailRemarkListener implements InputRemarkDialog.OnCustomDialogClickListener {

    /**
     * The form that owns mRemarkView and mSaleDeliveryModRequest, set once.
     */
    final ShopRetailFormFragment fragment;

    ShopRetailRemarkListener(final ShopRetailFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(InputRemarkDialog dialog) {
        dialog.dismiss();
        // For example, " gift wrap " is trimmed to "gift wrap" before all three writes.
        String trim = dialog.getEt_dialog_remark().getText().toString().trim();
        fragment.mRemarkView.setText("" + trim);
        fragment.mSaleDeliveryModRequest.remark = trim;
        // Caching the remark lets it be restored for the next invoice. An empty trimmed remark is
        // also saved.
        CommACache.saveInvoiceMarkText(fragment.getContext(), trim);
    }
}
