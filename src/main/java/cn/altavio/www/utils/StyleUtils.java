/*
 * Stores the Application given to initialize so code without a Context can read resources.
 * getResources and getDimen throw a NullPointerException until initialize has run.
 */
package cn.altavio.www.utils;

import android.app.Application;
import android.content.res.Resources;

/**
 * 资源工具，在 MyApplication 中初始化
 */
public class StyleUtils {

    private static Application application;

    public static void initialize(Application app) {
        application = app;
    }

    public static Resources getResources() {
        return application.getResources();
    }

    /**
     * 尺寸资源的像素值
     */
    public static int getDimen(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }
}
