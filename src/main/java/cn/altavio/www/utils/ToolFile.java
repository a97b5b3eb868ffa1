/*
 * Stores small values in the private preferences file and whole strings in files under the app's
 * internal files directory, using the application context whenever a null context is passed. Text
 * is written and read as UTF-8; writeFile replaces a file's content and getRead returns it, with
 * "" for a missing or unreadable file. deleteAllUpdatePicDir clears the plain files in the picture
 * folder used when editing images.
 */
package cn.altavio.www.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.manager.ConstantManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 本地存储：SharedPreferences（文件 ConstantManager.SP_FILE_NAME）和应用私有目录下的文本文件（单据草稿等）
 */
public class ToolFile {

    /**
     * 编辑图片时下载到本地的图片目录
     */
    public static final String SDPATH_UPDATEPIC = ConstantManager.path + "updatepic/";

    private static SharedPreferences getSp(Context context) {
        // Lets the context-free overloads pass null and still reach the same file.
        Context ctx = context != null ? context : MyApplication.getMyApplication();
        return ctx.getSharedPreferences(ConstantManager.SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as "".
        return getSp(null).getString(key, "");
    }

    public static String getString(Context context, String key) {
        return getSp(context).getString(key, "");
    }

    public static void putString(String key, String value) {
        getSp(null).edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp(null).getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getSp(null).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp(null).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp(null).edit().putBoolean(key, value).apply();
    }

    /**
     * 把内容写入应用私有目录下的文件（覆盖）
     */
    public static void writeFile(Context context, String content, String fileName) {
        Context ctx = context != null ? context : MyApplication.getMyApplication();
        FileOutputStream out = null;
        try {
            // MODE_PRIVATE overwrites any existing file instead of appending.
            out = ctx.openFileOutput(fileName, Context.MODE_PRIVATE);
            // Null content produces an empty file.
            out.write((content == null ? "" : content).getBytes("UTF-8"));
        } catch (IOException e) {
            // Write errors are only logged; the caller cannot tell that the write failed.
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void writeFile(String content, String fileName) {
        writeFile(null, content, fileName);
    }

    /**
     * 参数顺序为 文件名、内容
     */
    public static void writeFileFilename(String fileName, String content) {
        // Same as writeFile with the two arguments in the other order.
        writeFile(null, content, fileName);
    }

    /**
     * 读取应用私有目录下的文件，不存在时返回 ""
     */
    public static String getRead(Context context, String fileName) {
        Context ctx = context != null ? context : MyApplication.getMyApplication();
        // openFileOutput writes into getFilesDir, so this File names the same file that writeFile
        // produced.
        File file = new File(ctx.getFilesDir(), fileName);
        if (!file.exists()) {
            return "";
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // The chunks are collected first and decoded once, so a multi-byte UTF-8 character
            // split across two 4096-byte reads is not corrupted.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除 SDPATH_UPDATEPIC 目录下的图片
     */
    public static void deleteAllUpdatePicDir() {
        File dir = new File(SDPATH_UPDATEPIC);
        File[] files = dir.listFiles();
        // listFiles returns null when the folder is missing or is not a directory.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories and their contents are left in place.
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
