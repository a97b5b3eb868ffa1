/*
 * Declares a generic single-method callback that receives each emitted value.
 */
package cn.altavio.www.retrofit;

/**
 * des:订阅接口
 */
public interface SubscriberInter<T> {

    void onNext(T t);
}
