/*
 * Wraps a result code, total, message, error code and a list of VideoBean rows. The accessors read
 * or write these fields unchanged.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class UploadvideosResponse {

    public int ret;
    public int total;
    public String msg;
    public int errcode;
    /**
     * This field has no accessor, so callers read and assign it directly. It stays null until
     * filled.
     */
    public List<VideoBean> data;

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }


    public int getRet() {
        return ret;
    }

    public int getTotal() {
        return total;
    }

    public String getMsg() {
        return msg;
    }

    public int getErrcode() {
        return errcode;
    }



}
