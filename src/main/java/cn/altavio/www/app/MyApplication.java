/*
 * Holds process-wide state for the app: a static context and instance, a stack of weak activity
 * references, a small static key-value store, a 10-thread pool, an ObjectBox store field and a
 * supplier id. onCreate sets the statics first, runs StyleUtils only in the main process, and
 * creates the pool. It then returns early while the stored isfirst value is 0, so crash reporting
 * and the payment API are set up only once it is nonzero. pushTask and removeTask maintain the
 * activity stack, which the finish helpers walk by class, by position or all at once. start and
 * remove manage a Handler and a Runnable that requests user info.
 */
package cn.altavio.www.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.altavio.www.exception.CrashHandler;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StyleUtils;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolNetwork;
import cn.altavio.www.view.modle.LoginResponse;
import cn.altavio.xfbiphone.wxapi.Constants;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.objectbox.BoxStore;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyApplication extends Application {

    private static Context context;
    private static MyApplication instance;
    /**
     * Weak references keep this stack from holding activities in memory, so any entry may return
     * null from get().
     */
    private final Stack<WeakReference<Activity>> activitys = new Stack<>();
    /**
     * assignData refuses a put once size is above 5, so the map can hold 6 entries: with 5 entries
     * a put succeeds, and with 6 any put throws, even one that only overwrites an existing key.
     */
    private static Map<String, Object> gloableData = new HashMap<>();
    public static BoxStore boxStore;
    //商户id
    public static String commSupplierId;

    public Stack<WeakReference<Activity>> getActivitys() {
        return activitys;
    }

    public ExecutorService cachedThreadPool;

    /**
     * Returns the context stored in onCreate; it is null before onCreate runs.
     */
    public static Context getMyApplication() {
        return context;
    }

    public static MyApplication getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        // Set before anything else so the initialization below, such as WX using getInstance, can
        // rely on the statics.
        context = this;
        instance = this;
        // Other processes of the app skip StyleUtils.
        if (isMainProcess()) {
            StyleUtils.initialize(this);
        }
        //固定大小线程池
        cachedThreadPool = Executors.newFixedThreadPool(10);
        super.onCreate();
        // While isfirst reads 0 the method returns here, after the pool exists but before Bugly
        // and the payment API are initialized.
        if (ToolFile.getInt("isfirst", 0) == 0) {
            return;
        }
        initBugly();
        WX();

    }

    /**
     * Stores a new payment API object and a fresh PayReq in static fields of Constants for use
     * elsewhere.
     */
    private void WX() {
        Constants.wx_api = WXAPIFactory.createWXAPI(MyApplication.getInstance(), "YOUR_WX_APP_ID");
        Constants.req = new PayReq();
    }

    /**
     * The custom CrashHandler is set up and sends earlier saved reports before Bugly crash
     * reporting starts.
     */
    private void initBugly() {
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
        //上传之前未处理的日志
        crashHandler.sendPreviousReportsToServer();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    private void initCloudChannel(Context applicationContext) {


    }

    /**
     * Builds the network check from the application instance on every call and reports whether a
     * connection is up.
     */
    public static boolean isNetworkReady() {
        return ToolNetwork.getInstance().init(MyApplication.getInstance()).isConnected();
    }

    public static void assignData(String key, Object obj) {
        if (gloableData.size() > 5) {
            throw new RuntimeException("超过允许最大数");
        } else {
            gloableData.put(key, obj);
        }

    }

    public static Object gainData(String key) {

        return gloableData.get(key);

    }

    /**
     * An absent key does nothing.
     */
    public static void removeData(String key) {
        if (gloableData.containsKey(key)) {
            gloableData.remove(key);
        }
    }

    /**
     * Uses equals on the class, so only exact matches are finished and subclasses are left open.
     * Every matching live entry is finished, and the entries stay in the stack.
     */
    public void finishActivity(Class<?> activityClass) {
        for (WeakReference<Activity> task : activitys) {
            if (task != null && task.get() != null) {
                if (task.get().getClass().equals(activityClass)) {
                    if (!task.get().isFinishing()) {
                        task.get().finish();
                    }
                }
            }
        }
    }

    public void pushTask(WeakReference<Activity> task) {
        activitys.push(task);
    }

    public void removeTask(WeakReference<Activity> task) {
        activitys.remove(task);
    }

    /**
     * The index counts from the bottom, where 0 is the first pushed; an index at or past the size
     * is ignored.
     */
    public void removeTask(int index) {
        if (activitys.size() > index) {
            activitys.remove(index);
        }
    }

    public void removeToTop() {
        // Stops at index 1, so the bottom activity stays open; like removeAll, it skips a
        // reference that has been cleared.
        for (int i = activitys.size() - 1; i >= 1; --i) {
            // This assumes each stack slot is non-null, since only the cleared activity is
            // checked.
            Activity activity = activitys.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * The top is the last pushed entry. This throws on an empty stack and returns null if that
     * activity has been collected.
     */
    public Activity getActivityTop() {
        int size = activitys.size();
        return activitys.get(size - 1).get();
    }

    /**
     * Needs at least two entries, otherwise the index is out of range.
     */
    public Activity getActivityTop2() {
        int size = activitys.size();
        return activitys.get(size - 2).get();
    }

    /**
     * Finishes the entry just below the top; it needs two entries and a still-referenced activity.
     */
    public void removeTop2() {
        int size = activitys.size();
        if (!activitys.get(size - 2).get().isFinishing()) {
            activitys.get(size - 2).get().finish();
        }
    }

    /**
     * Finishes every live activity that is not already finishing, clears the stack, then kills the
     * process; System.exit follows killProcess.
     */
    public void removeAll() {
        for (int i = 0; i < activitys.size(); i++) {
            WeakReference<Activity> task = activitys.get(i);
            if (task == null) {
                continue;
            }
            if (task.get() == null) {
                continue;
            }
            if (task.get().isFinishing()) {
                continue;
            }
            task.get().finish();
        }
        activitys.clear();
        //杀死该应用进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }

    Handler handler;
    Runnable runnable;

    /**
     * new Handler() binds to the looper of the calling thread, so call this from a thread that has
     * one. The Runnable is built only while handler is still null, and it requests user info
     * through RetrofitManager.
     */
    public void start() {
        if (handler == null) {
            handler = new Handler();
            if (runnable == null) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        RetrofitManager.getInstance().toSubscribe((RetrofitManager.getInstance().getApiService().getUserInfo()).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<LoginResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<LoginResponse> response) {

                            }
                        }, null));
                    }
                };
            }
        }
    }

    /**
     * Removes any pending posts of the runnable; before start it does nothing.
     */
    public void remove() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Finds the name of the process whose pid matches this one, and returns true only if it equals
     * the package name; a missing ActivityManager or no matching entry gives false.
     */
    private boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        String mainProcessName = null;
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    mainProcessName = appProcess.processName;
                }
            }
            if (!TextUtils.isEmpty(mainProcessName) && this.getPackageName().equals(mainProcessName)) {
                return true;
            }
        }
        return false;

    }

}
