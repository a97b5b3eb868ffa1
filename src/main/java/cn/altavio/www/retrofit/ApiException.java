/*
 * Carries server error messages as an unchecked exception and shows them to the user. Building it
 * with a result code runs getApiExceptionMessage first. For the session-expiry and new-login
 * codes, that step clears the app's activity stack through MyApplication and leaves an empty
 * message, so the side effect happens as soon as the exception is constructed. switchMethod works
 * on its own: it builds a custom-layout dialog whose buttons depend on the code, and it calls the
 * SwitchMethodInter callback only when the user confirms for OFFSITE_LOGIN or USER_DATE_END.
 */
package cn.altavio.www.retrofit;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.inter.SwitchMethodInter;

/**
 * 自定义异常处理 消息格式转换
 */

public class ApiException extends RuntimeException {
    //  用户登录后session失效
    public static final int USER_SISSION_DATE_END = 2010103;
    //  用新的账号登录
    public static final int USER_LOGIN_IN = 3020508;
    //  站外登录
    public static final int OFFSITE_LOGIN = 3020509;
    public static final int USER_DATE_END = 3020510;
    // 密码错误
    public static final int PASSWORD_ERROR = 3020501;

    /**
     * These are values of the ret field in GlobalResponse, but the result functions compare
     * against the literals 1, 2 and 4 rather than these names.
     */
    public static final int SUCCESS_REQUEST = 1;
    public static final int SYSTEM_ERROR = 2;
    public static final int FAILED_REQUEST = 4;

    //    新接口 成功
    public static final String SUCCESS_REQUEST_NEW = "0";

    public ApiException(String message) {
        super(message);
    }

    public ApiException(int resultCode, String message) {
        // The message is translated before super runs, so the session-clearing side effect in
        // getApiExceptionMessage happens even if the exception is later caught and ignored.
        this(getApiExceptionMessage(resultCode, message));
    }

    /**
     * 根据错误码对错误信息进行转换：登录状态失效时清空页面栈并返回空信息
     */
    private static String getApiExceptionMessage(int code, String message) {
        // For example, code 2010103 or 3020508 calls removeToTop then remove and yields "", while
        // 3020501 passes its message through unchanged.
        if (code == USER_SISSION_DATE_END || code == USER_LOGIN_IN) {
            MyApplication.getInstance().removeToTop();
            MyApplication.getInstance().remove();
            return "";
        } else {
            return message;
        }
    }

    //  根据错误码弹出提示对话框
    public static void switchMethod(Activity context, int resultCode, String msg, SwitchMethodInter
            inter) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_view, null);

        TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);

        // Being cancelable lets back or an outside touch close the dialog without calling inter.
        builder.setCancelable(true);
        builder.setView(dialogView);

        // The dialog is created before the switch so that the click listeners can capture it and
        // dismiss it.
        AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // OFFSITE_LOGIN gets continue and cancel buttons, and USER_DATE_END gets a single OK that
        // triggers the callback. Any other code gets a single OK that only dismisses, so inter is
        // used only in the first two cases.
        switch (resultCode) {
            case OFFSITE_LOGIN:
                tv_title_dialog.setText("提醒 " + "\n\n" + msg);
                tv_msg_dialog.setVisibility(View.GONE);

                tv_confirm_dialog.setText("继续");
                tv_cancle_dialog.setText("取消");

                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        inter.actionMethodSuccess();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });

                break;
            case USER_DATE_END:
                tv_title_dialog.setText("提示 \n" + msg);
                tv_msg_dialog.setVisibility(View.GONE);
                tv_cancle_dialog.setVisibility(View.GONE);

                tv_confirm_dialog.setText("OK");

                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        inter.actionMethodSuccess();
                    }
                });

                break;
            default:
                tv_title_dialog.setText("提示 \n" + msg);
                tv_msg_dialog.setVisibility(View.GONE);
                tv_cancle_dialog.setVisibility(View.GONE);

                tv_confirm_dialog.setText("OK");

                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });

                break;
        }

        if (!dialogBuilder.isShowing()) {
            dialogBuilder.show();
        }
    }
}
