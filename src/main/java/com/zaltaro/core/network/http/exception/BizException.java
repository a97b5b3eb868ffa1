/*
 * Business-level failure; ToastObserver shows its getMsg text in a toast.
 */
package com.zaltaro.core.network.http.exception;

/**
 * biz exception
 */
public class BizException extends BaseException {

    public BizException(int code, String msg) {
        super(code, msg);
    }

}
