/*
 * Gives RxJava an Action1<String> to run for each value, and it adds no effect of its own.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import rx.functions.Action1;

/**
 * Receives a string and does nothing with it; the fragment reference is kept but never read here.
 */
class ScanIgnoreResultAction implements Action1<String> {
    final  AbstractScanFragment fragment;


    ScanIgnoreResultAction(AbstractScanFragment fragment){
        this.fragment = fragment;
    }

    /**
     * The method never reads s, so null or any other string is accepted.
     */
    @Override
    public void call(String s) {
    }
}
