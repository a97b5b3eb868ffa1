/*
 * Handles the submit response for MergeDistributionActivity. The ret 2 / errcode 3020508 case
 * sends the user to login, resultCode "0" hands RESULT_OK back to the caller and closes the
 * screen, and any other code shows resultMsg while the screen stays open.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.app.Activity;
import android.content.Intent;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

/**
 * Handles a submit response whose payload is unused: success returns RESULT_OK and closes the
 * screen.
 */
class MergeDistributionSubmitListener implements SubscriberOnNextListener<GlobalResponse> {
    final MergeDistributionActivity activity;

    MergeDistributionSubmitListener(MergeDistributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(GlobalResponse response) {
        // Session-expired response: save the message, clear to the top activity and open login.
        if (response.ret == 2 && response.errcode == 3020508) {

            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            // removeToTop may leave no top activity, in which case login is not opened.
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
        } else if (response.resultCode.equals("0")) {
            // The Intent carries no extras, so the caller learns only that the submit succeeded.
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            // setResult is called before finish so that the result reaches the calling activity.
            activity.finish();
        } else {
            // Failure leaves the activity open and sets no result.
            ToolDialog.setReponse(activity.mContext, "Error", response.resultMsg);
        }
    }

}
