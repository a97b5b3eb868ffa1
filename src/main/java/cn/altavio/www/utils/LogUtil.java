package cn.altavio.www.utils;

import android.util.Log;

/**
 * Debug log under one tag.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        // String.valueOf lets a null message log as "null".
        Log.d(TAG, String.valueOf(msg));
    }
}
