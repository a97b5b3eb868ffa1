/*
 * Apply it with compose() just before subscribe(). The type argument is given at the call, as in
 * DisposeManager.<GlobalResponse>getSchedulers(), and each call builds a new Transformer.
 */
package cn.altavio.www.ZhiYIngDian;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直接订阅接口时用的线程切换：在io线程请求，在主线程回调 (同 RetrofitManager.toSubscribe)。
 */
public class DisposeManager {

    public static <T> Observable.Transformer<T, T> getSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // unsubscribeOn(io) also moves unsubscription work off the calling thread.
                return observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
