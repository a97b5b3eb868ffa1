/*
 * Holds an AbstractShopRetailScanFragment and offers an Action1<String> that discards every value
 * it is given.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import rx.functions.Action1;

/**
 * Receives a string and ignores it; the fragment reference is stored but never used in this class.
 */
class ShopRetailScanIgnoreResultAction implements Action1<String> {

    final AbstractShopRetailScanFragment fragment;

    ShopRetailScanIgnoreResultAction(AbstractShopRetailScanFragment fragment){
        this.fragment = fragment;
    }
    /**
     * The body is empty: s may be null or any string, and nothing is touched.
     */
    @Override
    public void call(String s) {
    }

}
