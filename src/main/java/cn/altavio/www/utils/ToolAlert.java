/*
 * Shows toasts through the application context, so callers need no Activity, and builds a
 * one-button alert dialog that does need an Activity context.
 */
package cn.altavio.www.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.Toast;

import cn.altavio.www.app.MyApplication;

/**
 * 提示工具：Toast 和简单对话框
 */
public class ToolAlert {

    public static void showShortToast(String msg) {
        Toast.makeText(MyApplication.getMyApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 居中显示的短Toast
     */
    public static void showCustomShortToast(String msg) {
        showCustomToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 居中显示的长Toast
     */
    public static void showCustomLongToast(String msg) {
        showCustomToast(msg, Toast.LENGTH_LONG);
    }

    /**
     * Shared by both centred variants; only the duration differs, and offsets of 0, 0 place the
     * toast exactly at the screen centre.
     */
    private static void showCustomToast(String msg, int duration) {
        Toast toast = Toast.makeText(MyApplication.getMyApplication(), msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 标题、内容和一个“确定”按钮的对话框
     */
    public static void dialog(Context context, String title, String msg, DialogInterface.OnClickListener listener) {
        // The listener runs when the single button is pressed; a null listener just dismisses the
        // dialog. An Activity context is needed to attach the dialog window.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", listener)
                .show();
    }
}
