/*
 * Declares a generic callback invoked with each delivered result value.
 */
package cn.altavio.www.retrofit;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
