/*
 * Abstract observer whose onError shows a short toast: a fixed network-error message for
 * BadNetworkException, the exception's own message for BizException, and nothing for any other
 * error.
 */
package com.zaltaro.core.network.http.subscriber;

import android.content.Context;
import android.widget.Toast;

import com.zaltaro.core.network.http.exception.BadNetworkException;
import com.zaltaro.core.network.http.exception.BizException;

public abstract class ToastObserver<T> extends BaseObserver<T> {

    public ToastObserver(Context context) {
        super(context);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof BadNetworkException){
            Toast.makeText(getContext(), "网络出错，请重试", Toast.LENGTH_SHORT).show();
        }else if (e instanceof BizException){
            Toast.makeText(getContext(), ((BizException)e).getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}
