/*
 * Wraps a SubscriberOnNextListener as an RxJava Subscriber and ties each request to a loading
 * dialog and an optional pull-to-refresh view. onStart shows the dialog, and onCompleted and
 * onError dismiss it and stop refreshing. Cancelling the dialog unsubscribes, which drops the
 * pending result. Each item goes straight to the listener, and each error becomes a toast chosen
 * by exception type. progressDialog is the only per-request state: it is created at most once and
 * cleared on dismissal.
 */
package cn.altavio.www.retrofit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.altavio.www.app.MyApplication;
import cn.altavio.www.utils.MyLogger;
import cn.altavio.www.utils.ToolDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 带加载框的订阅者：请求开始时显示加载框（context 为 Activity 且 isShowDialog 为true时），结束或出错时关闭，
 * 并停止下拉刷新；加载框可取消，取消即取消订阅。出错时提示错误信息。
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    /**
     * Receives each item; when null, results are dropped.
     */
    private SubscriberOnNextListener mSubscriberOnNextListener;
    private Context context;
    //是否显示加载框
    private boolean isShowDialog = true;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Non-null only while a dialog created by this subscriber may still be on screen.
     */
    private Dialog progressDialog;

    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
    }

    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context, boolean isShowDialog) {
        this(mSubscriberOnNextListener, context);
        this.isShowDialog = isShowDialog;
    }

    /**
     * The refresh view is only ever switched off here, in dismissProgressDialog.
     */
    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context, boolean isShowDialog, SwipeRefreshLayout swipeRefreshLayout) {
        this(mSubscriberOnNextListener, context, isShowDialog);
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * onStart runs on the thread that subscribes, before any scheduler switch, so a subscribe from
     * a worker thread gets no dialog instead of touching views off the main thread.
     */
    private void showProgressDialog() {
        // 只在主线程、context 为未结束的 Activity 时显示
        if (!isShowDialog || !(context instanceof Activity) || ((Activity) context).isFinishing()
                || Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // The null check keeps a repeated onStart from stacking a second dialog.
        if (progressDialog == null) {
            progressDialog = ToolDialog.showProgress(context, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancelProgress();
                }
            });
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            // The cast holds because progressDialog is only ever created when context is an
            // Activity. The reference is cleared even when the activity is finishing, so a later
            // show can build a fresh dialog.
            if (progressDialog.isShowing() && !((Activity) context).isFinishing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
        // Refresh stops even when no dialog was shown, for example with isShowDialog false.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        String msg;
        // Timeout, connection, unknown-host and HTTP status errors all share one network message.
        // Otherwise a non-empty exception message is shown as is, and an empty one gives "系统错误",
        // except for ApiException, which stays silent.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException
                || e instanceof UnknownHostException || e instanceof HttpException) {
            msg = "网络中断，请检查您的网络状态";
        } else if (TextUtils.isEmpty(e.getMessage())) {
            // ApiException 在登录失效时信息为空，此时不提示
            msg = e instanceof ApiException ? "" : "系统错误";
        } else {
            msg = e.getMessage();
        }
        MyLogger.xuanLog().e("onError   :   " + msg);
        // An empty msg (the silent ApiException case) skips the toast. Without a context, the
        // application context is used.
        if (!TextUtils.isEmpty(msg)) {
            Context ctx = context != null ? context : MyApplication.getMyApplication();
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
        }
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    /**
     * 取消加载框并取消请求
     */
    public void onCancelProgress() {
        // The guard avoids unsubscribing twice after completion. The dialog is dismissed here
        // because, once unsubscribed, onCompleted or onError may never arrive to do it.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
        dismissProgressDialog();
    }
}
