/*
 * Network-failure exception; ToastObserver answers it with a fixed retry toast.
 */
package com.zaltaro.core.network.http.exception;

/**
 * http network exception
 */
public class BadNetworkException extends BaseException{

    public BadNetworkException(int code, String msg) {
        super(code, msg);
    }

}
