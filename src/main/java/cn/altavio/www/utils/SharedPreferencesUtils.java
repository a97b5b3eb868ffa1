/*
 * Reads and writes single boolean and string values in the private preferences file named by
 * ConstantManager.SP_FILE_NAME, looking the file up again through the given context on every call.
 */
package cn.altavio.www.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.altavio.www.manager.ConstantManager;

/**
 * SharedPreferences 读写（文件 ConstantManager.SP_FILE_NAME）
 */
public class SharedPreferencesUtils {

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(ConstantManager.SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background; the new value is visible to getBoolean in this
        // process right away.
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * defValue is returned only when the key is absent.
     */
    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }
}
