/*
 * Reply envelope for the newer API shape, read by HttpResultFuncAllNew through resultCode,
 * resultMsg and resultData.
 */
package cn.altavio.www.retrofit;

/**
 * ret 1   请求成功
 *     2   系统错误
 *     4   请求失败
 */

public class GlobalResponseNew<T> {
    public int ret;
    public String msg;
    public int errcode;
    public String resultMsg;
    public T resultData;
    public String resultCode = "";
}
