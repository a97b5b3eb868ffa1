/*
 * Base class for activities. onCreate registers the activity in the application's task stack, sets
 * the layout and binds views when bindLayout is non-zero, optionally registers a receiver for
 * ACTION_REFRESH, and then calls initView and doBusiness in that order. onResume forwards to
 * resume(). onDestroy calls destroy(), unregisters the receiver and removes the stack entry.
 */
package cn.altavio.www.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import cn.altavio.www.app.MyApplication;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

/**
 * 基础Activity：入栈/出栈、绑定布局、ButterKnife绑定，然后依次调用 initView 和 doBusiness；
 * setMenuResId 非0时加载toolbar菜单，isNeedRefreshBroadcast 为true时注册刷新广播。
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseActivity {

    /**
     * 刷新广播的action，收到后重新执行 doBusiness
     */
    public static final String ACTION_REFRESH = "cn.altavio.www.action.REFRESH";

    public Activity mContext;
    //应用的固定大小线程池
    protected ExecutorService cachedThreadPool;
    /**
     * The same WeakReference object is handed to both pushTask and removeTask, so keep this field
     * rather than creating a new reference on destroy.
     */
    private WeakReference<Activity> context;
    private BroadcastReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before any hook runs, so initView and doBusiness can already use it.
        mContext = this;
        cachedThreadPool = MyApplication.getInstance().cachedThreadPool;
        context = new WeakReference<Activity>(this);
        MyApplication.getInstance().pushTask(context);

        View mContextView = null;
        if (bindLayout() != 0) {
            setContentView(bindLayout());
            // The first child of the content frame is the inflated layout root; it stays null when
            // bindLayout returns 0.
            mContextView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            ButterKnife.bind(this);
        }
        if (isNeedRefreshBroadcast()) {
            refreshReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Each broadcast reruns doBusiness on the same instance, so a subclass's
                    // doBusiness must tolerate repeated calls.
                    doBusiness();
                }
            };
            // From Android 13, runtime receivers need an export flag; not exported restricts
            // delivery to broadcasts from this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH));
            }
        }
        // Views and the receiver exist before initView runs, and initView runs before the first
        // doBusiness.
        initView(mContextView, savedInstanceState);
        doBusiness();
    }

    protected Context getContext() {
        return this;
    }

    /**
     * 以下方法给出默认实现：无业务、不恢复、不回收、无菜单、不注册刷新广播；子类按需覆盖
     */
    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Zero means no menu. setMenuResId is called twice here, so it should return the same
        // value each time.
        if (setMenuResId() != 0) {
            getMenuInflater().inflate(setMenuResId(), menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //toolbar返回键
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    protected void onDestroy() {
        // Subclass cleanup runs while the receiver and the stack entry are still in place.
        destroy();
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        MyApplication.getInstance().removeTask(context);
        super.onDestroy();
    }
}
