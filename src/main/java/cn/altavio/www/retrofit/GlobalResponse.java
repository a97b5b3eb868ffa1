/*
 * Envelope for API replies that holds both field sets: ret, msg and data, and resultCode,
 * resultMsg and resultData.
 */
package cn.altavio.www.retrofit;

/**
 * ret 1   请求成功
 *     2   系统错误
 *     4   请求失败
 */

public class GlobalResponse<T> {
    public int ret;
    public String msg;
    public T data;

    public String resultCode = "";
    public String resultMsg;
    public T resultData;

    public int errcode;
    public int total;
}
