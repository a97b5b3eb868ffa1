/*
 * Shows a server response either as an alert dialog or, when no live Activity is available, as a
 * toast. Also opens a cancellable loading dialog whose handle the caller must dismiss.
 */
package cn.altavio.www.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * 对话框工具
 */
public class ToolDialog {

    public static void setReponse(Context context, String msg) {
        setReponse(context, "提示", msg);
    }

    /**
     * 显示请求结果的提示框；context 不是可用的 Activity 时改为Toast
     */
    public static void setReponse(Context context, String title, String msg) {
        // A finishing Activity can no longer show a dialog window, so it gets the toast fallback
        // like a plain Context.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            // With a null context or message nothing is shown at all.
            if (context != null && msg != null) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * 显示可取消的加载框
     */
    public static Dialog showProgress(Context context, DialogInterface.OnCancelListener cancelListener) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // The back key cancels the dialog and runs cancelListener, but a tap outside it does not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        // Returned so the caller can dismiss it when the request finishes.
        return dialog;
    }
}
