/*
 * Gson model of a response envelope, mapping the RSPCD, RSPMSG and BODY keys to code, msg and the
 * typed data.
 */
package com.zaltaro.core.network.http.model;

import com.google.gson.annotations.SerializedName;

/**
 * http response base model
 */
public class BaseResponse<T> {

    @SerializedName("RSPCD")
    public String code;

    @SerializedName("RSPMSG")
    public String msg;

    @SerializedName("BODY")
    public T data;

}
