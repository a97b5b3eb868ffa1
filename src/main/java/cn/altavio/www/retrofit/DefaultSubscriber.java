/*
 * Subscriber that forwards each emitted item to a SubscriberOnNextListener and turns any error
 * into a log line followed by onNext(null), so the listener receives null instead of an error
 * callback.
 */
package cn.altavio.www.retrofit;

import android.text.TextUtils;

import cn.altavio.www.utils.MyLogger;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class DefaultSubscriber<T> extends Subscriber<T> {
    private SubscriberOnNextListener mSubscriberOnNextListener;

    public DefaultSubscriber(SubscriberOnNextListener mSubscriberOnNextListener) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        String msg = "";
        String errorLog = "";
        // Timeouts, refused connections and HTTP status errors get the network message. Other
        // errors with no message get the system-error text, and errors that do have a message only
        // fill errorLog.
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof
                HttpException) {
            //均视为网络错误
            msg += "网络中断，请检查您的网络状态";
        } else if (TextUtils.isEmpty(e.getMessage())) {
            msg += "系统错误";
        } else {
            errorLog = e.getMessage();
        }
        MyLogger.xuanLog().e("onError   :   " + msg + " errorLog= " + errorLog);
        onNext(null);
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }
}
