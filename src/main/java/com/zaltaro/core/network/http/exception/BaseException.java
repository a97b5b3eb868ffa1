/*
 * Unchecked exception that keeps a numeric code and a text message in its own fields, exposed by
 * getCode and getMsg.
 */
package com.zaltaro.core.network.http.exception;

public class BaseException extends RuntimeException {

    private int mCode;
    private String mMsg;

    public BaseException(int code, String msg) {
        this.mCode = code;
        this.mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }

    public int getCode() {
        return mCode;
    }

}
