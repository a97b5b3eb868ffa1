/*
 * Lazily builds one shared instance under the class lock and forwards init to the crash handler's
 * own singleton.
 */
package cn.altavio.www.exception;

import android.content.Context;

/**
 * 启动时初始化崩溃捕获（LauncherActivity 调用），崩溃信息由 CrashHandler 写入日志目录
 */
public class CaptureCrashException {

    private static CaptureCrashException instance;

    private CaptureCrashException() {
    }

    /**
     * synchronized makes the null check and creation atomic, so concurrent first calls share one
     * instance.
     */
    public static synchronized CaptureCrashException getInstance() {
        if (instance == null) {
            instance = new CaptureCrashException();
        }
        return instance;
    }

    public void init(Context context) {
        CrashHandler.getInstance().init(context);
    }
}
