/*
 * Keeps two lazily created loggers that differ only in their tag, ConstantManager.TAG or that tag
 * plus "-system". Every message is dropped unless ConstantManager.isDebug is true.
 */
package cn.altavio.www.utils;

import android.util.Log;

import cn.altavio.www.manager.ConstantManager;

/**
 * 日志：xuanLog() 网络请求相关，systemlLog() 系统初始化相关；ConstantManager.isDebug 为false时不输出
 */
public class MyLogger {

    private static MyLogger xuanLogger;
    private static MyLogger systemLogger;
    private final String tag;

    private MyLogger(String tag) {
        this.tag = tag;
    }

    /**
     * synchronized so concurrent first calls share one instance; systemlLog works the same way.
     */
    public static synchronized MyLogger xuanLog() {
        if (xuanLogger == null) {
            xuanLogger = new MyLogger(ConstantManager.TAG);
        }
        return xuanLogger;
    }

    public static synchronized MyLogger systemlLog() {
        if (systemLogger == null) {
            systemLogger = new MyLogger(ConstantManager.TAG + "-system");
        }
        return systemLogger;
    }

    public void i(String msg) {
        if (ConstantManager.isDebug) {
            Log.i(tag, msg);
        }
    }

    public void e(String msg) {
        if (ConstantManager.isDebug) {
            Log.e(tag, msg);
        }
    }
}
