/*
 * Reply envelope whose data is a list, with the same ret, errcode and msg fields as
 * GlobalResponse.
 */
package cn.altavio.www.retrofit;

import java.util.ArrayList;

/**
 * ret 1   请求成功
 *     2   系统错误
 *     4   请求失败
 */

public class GlobalResponseArray<T> {

    public int ret;
    public int errcode;
    public int total;
    public String msg;
    public ArrayList<T> data;

}
