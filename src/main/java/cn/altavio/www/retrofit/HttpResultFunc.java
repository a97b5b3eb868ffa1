/*
 * Unwraps a GlobalResponse into its data for an Rx map step, throwing ApiException for failures so
 * that they reach the subscriber's onError.
 */
package cn.altavio.www.retrofit;

import android.app.Activity;

import rx.functions.Func1;

/**
 * 用来统一处理Http的resultCode
 */

public class HttpResultFunc<T> implements Func1<GlobalResponse<T>, T> {

    private Activity activity;
    boolean isContinue = false;

    public HttpResultFunc() {
    }

    public HttpResultFunc(Activity activity) {
        this.activity = activity;
    }

    @Override
    public T call(GlobalResponse<T> response) {
        if (response.ret == 1) {
            return response.data;
        } else if (response.ret == 4) {
            throw new ApiException(response.ret, response.msg);
        } else if (response.ret == 2) {
            // With ret 2, errcode 6020208 or 3020509 (OFFSITE_LOGIN) still yields data, and other
            // errcodes throw with the errcode. Ret 4 and unknown ret values throw with ret itself.
            if (response.errcode == 6020208 || response.errcode == 3020509) {
                return response.data;
            } else {
                throw new ApiException(response.errcode, response.msg);
            }
        } else {
            throw new ApiException(response.ret, response.msg);
        }
    }

}
