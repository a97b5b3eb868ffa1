/*
 * Stand-in for com.luck.picture.lib.tools.ToastManage of the PictureSelector library: the served
 * PictureSelector has no such class. Short toasts through s(ctx, msg) and show(ctx, msg).
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public class ToastManage {

    public static void s(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, String msg) {
        s(context, msg);
    }
}
