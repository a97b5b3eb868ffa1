/*
 * Receives the server's reply to a delete request from PersonSetDetailActivity and picks one of
 * three outcomes. A ret 2 with errcode 3020508 sends the user to login. Errcode 0 closes the
 * screen with RESULT_OK. Any other code shows the server message while the screen stays open.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Intent;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;

import com.luck.picture.lib.tools.SPFUtils;

/**
 * Handles the delete response for the person detail screen: on success it finishes the screen with
 * RESULT_OK so the caller can refresh.
 */
class PersonSetDetailDeleteListener implements SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>> {
    /**
     * The activity is held so the success and error branches can set its result, finish it and use
     * its context for the dialog; nothing touches it until onNext runs.
     */
    final PersonSetDetailActivity activity;

    PersonSetDetailDeleteListener(PersonSetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
        // Return code 2 with this error code means the login has lapsed: the message is saved for
        // the login screen, the stack is cleared and login is opened.
        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
            MyApplication.getInstance().removeToTop();
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                // The top activity is finished after login is started, so that screen does not
                // stay beneath the login screen.
                MyApplication.getInstance().getActivityTop().finish();
            }
        }
        else if (globalResponse.errcode == 0) {
            Intent intent = new Intent();
            // The intent carries no extras; only the result code tells the caller that the change
            // went through.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();

        } else {
            // Reached for every errcode other than 0 that is not paired with ret 2 and 3020508,
            // including 3020508 with any other ret.
            ToolDialog.setReponse(activity.mContext, globalResponse.msg);
        }

    }
}
