/*
 * Checks a GlobalResponse without unwrapping it, redirecting to LoginActivity when the reply
 * signals a lost session and throwing ApiException only for ret 4. The remaining outcomes return
 * the response unchanged, so callers inspect ret and errcode themselves.
 */
package cn.altavio.www.retrofit;

import android.app.Activity;
import android.content.Intent;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

import rx.functions.Func1;

/**
 * 用来统一处理Http的resultCode
 */

public class HttpResultFuncAll<T> implements Func1<GlobalResponse, GlobalResponse<T>> {

    private Activity activity;

    public HttpResultFuncAll() {

    }

    public HttpResultFuncAll(Activity activity) {
        this.activity = activity;
    }

    @Override
    public GlobalResponse call(GlobalResponse response) {
        // A msg containing either marker phrase takes precedence over every other field.
        // LoginActivity starts from the application context, which needs FLAG_ACTIVITY_NEW_TASK,
        // and receives msg as showErrorMsg.
        if ((response.msg != null && response.msg.contains("您的账号已在别处")) || (response.msg
                != null && response.msg
                .contains("会话不存在"))) {
            Intent intent = new Intent(MyApplication.getMyApplication(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("showErrorMsg", response.msg);
            MyApplication.getMyApplication().startActivity(intent);
            return response;
        } else if (response.ret == 1 || response.resultCode.equals(ApiException
                .SUCCESS_REQUEST_NEW)) {
            // Ret 1 or a resultCode of "0" counts as success, so this also accepts the newer reply
            // shape.
            return response;
        } else if (response.ret == 4) {
            // Passing ret 4 as the code never matches the session codes, so this only wraps msg.
            throw new ApiException(response.ret, response.msg);
        } else if (response.ret == 2) {
            if (response.errcode == 6020208 || response.errcode == 3020501 || response
                    .errcode == 3020509) {
                return response;
            } else {
                // For USER_LOGIN_IN and USER_SISSION_DATE_END, the message is saved under
                // showErrorMsg in preferences and the stack is trimmed. The current top activity
                // then opens the login screen and finishes, and the response is still returned.
                if (response.errcode == 3020508 || response.errcode == 3020501 || response
                        .errcode == 2010103) {

                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance()
                                .getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }


                }
                return response;
            }
        } else {
            return response;
        }
    }
}
