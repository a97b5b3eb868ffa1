/*
 * Checks a GlobalResponseNew: it redirects to login on the same marker phrases as
 * HttpResultFuncAll, passes ret 2 replies through, and otherwise decides by the string resultCode.
 */
package cn.altavio.www.retrofit;

import android.app.Activity;
import android.content.Intent;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.view.activity.LoginActivity;

import rx.functions.Func1;

/**
 * 用来统一处理Http的resultCode
 */

public class HttpResultFuncAllNew<T> implements Func1<GlobalResponseNew, GlobalResponseNew<T>> {

    private Activity activity;

    public HttpResultFuncAllNew() {

    }

    public HttpResultFuncAllNew(Activity activity) {
        this.activity = activity;
    }

    @Override
    public GlobalResponseNew call(GlobalResponseNew response) {
        if ((response.msg != null && response.msg.contains("您的账号已在别处")) || (response.msg
                != null && response.msg
                .contains("会话不存在"))) {
            // Uses the application context, so FLAG_ACTIVITY_NEW_TASK is added; msg travels as
            // showErrorMsg and the response is still returned.
            MyApplication.getMyApplication().startActivity(new Intent(MyApplication
                    .getMyApplication(), LoginActivity.class).putExtra("showErrorMsg", response
                    .msg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return response;
        } else if (response.ret == 2) {
            // Every ret 2 reply is returned, whatever its errcode.
            if (response.errcode == 6020208 || response.errcode == 3020501 || response
                    .errcode == 3020509) {
                return response;
            } else {
                return response;
            }
        } else {
            // Outside ret 2, only resultCode "0" or "6020208" pass, and any other code is parsed
            // to int and thrown. As a result, 3020508 or 2010103 also clear the activity stack
            // through ApiException, while 3020501 just carries resultMsg.
            if (response.resultCode.equals(ApiException.SUCCESS_REQUEST_NEW)) {
                return response;
            } else if (response.resultCode.equals("6020208")) {
                return response;
            } else if (response.resultCode.equals(String.valueOf(ApiException.PASSWORD_ERROR)) ||
                    response.resultCode.equals(String.valueOf(ApiException.USER_LOGIN_IN)) ||
                    response.resultCode.equals(String.valueOf(ApiException.USER_SISSION_DATE_END))) {
                throw new ApiException(Integer.parseInt(response.resultCode), response.resultMsg);
            } else {
                throw new ApiException(Integer.parseInt(response.resultCode), response.resultMsg);
            }
        }
    }
}
