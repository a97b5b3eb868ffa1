package com.zaltaro.core.network.http.subscriber;

import android.content.Context;

/**
 * default http observer, ignores onNext and onComplete and leaves error handling to the parent
 */
public class DefaultObserver<T> extends BaseObserver<T> {

    public DefaultObserver(Context context) {
        super(context);
    }

    /**
     * Responses are discarded; only the error handling inherited from BaseObserver runs.
     */
    @Override
    public void onNext(T response) {

    }

    @Override
    public void onComplete() {

    }

}
