/*
 * Keeps one static Toast so each call cancels the previous message before showing a new short,
 * centered one.
 */
package com.fenvono.szzkbtnlibs.crypto;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows a single centered toast, cancelling the previous one.
 */
public final class ToastUtils {
    private static Toast currentToast;

    public static void showToast(Context context, String message) {
        if (currentToast != null) {
            currentToast.cancel();
        }

        // The reference is replaced, so the next call cancels this toast.
        currentToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        currentToast.setGravity(Gravity.CENTER, 0, 0);
        currentToast.show();
    }
}
