/*
 * Installs itself as the process-wide uncaught-exception handler. It writes each crash's stack
 * trace to a timestamped file under ConstantManager.logPath, then passes the crash on to the
 * handler that was installed before it. A per-thread flag stops re-entry when the handler chain
 * leads back here. sendPreviousReportsToServer later logs the paths of those crash files and
 * deletes them.
 */
package cn.altavio.www.exception;

import android.content.Context;
import android.util.Log;

import cn.altavio.www.manager.ConstantManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：把崩溃信息写入日志目录 ConstantManager.logPath，再交给系统默认处理；
 * sendPreviousReportsToServer 把之前留下的崩溃日志输出后删除（崩溃上报交给 Bugly）。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final String CRASH_PREFIX = "crash-";
    private static CrashHandler instance;
    /**
     * The flag is per thread, so handling a crash on one thread does not block a concurrent crash
     * on another.
     */
    private static final ThreadLocal<Boolean> HANDLING = new ThreadLocal<>();
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        // 重复初始化时不再把自己或包着自己的处理器（Bugly）当作默认处理器
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Only the first init stores the previous handler; later calls leave the chain unchanged.
        if (current != this && defaultHandler == null) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // 处理器链绕回到这里（同一进程里有两份应用，如测试宿主的两个沙箱）时到此为止
        if (HANDLING.get() != null) {
            return;
        }
        HANDLING.set(Boolean.TRUE);
        try {
            // The file is written before delegating because the default handler normally ends the
            // process.
            saveCrashInfo(e);
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }
        } finally {
            // Cleared in finally so the same thread can be handled again if it survives.
            HANDLING.remove();
        }
    }

    private void saveCrashInfo(Throwable e) {
        File dir = new File(ConstantManager.logPath);
        // If the directory neither exists nor can be created, the crash is not recorded.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // The name is crash- plus a yyyyMMddHHmmss timestamp and .log; the prefix is what
        // sendPreviousReportsToServer filters on.
        String name = CRASH_PREFIX + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".log";
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(new File(dir, name)));
            e.printStackTrace(writer);
        } catch (IOException ex) {
            Log.e(TAG, "saveCrashInfo", ex);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * 处理上次运行留下的崩溃日志：输出到日志后删除
     */
    public void sendPreviousReportsToServer() {
        File[] files = new File(ConstantManager.logPath).listFiles();
        // listFiles returns null when the directory is missing or unreadable, which is treated as
        // nothing to process.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Only files with the crash prefix are touched; other files in the same directory
            // stay.
            if (file.getName().startsWith(CRASH_PREFIX)) {
                Log.w(TAG, "previous crash log: " + file.getAbsolutePath());
                file.delete();
            }
        }
    }
}
