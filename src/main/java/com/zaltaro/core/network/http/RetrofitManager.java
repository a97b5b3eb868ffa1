/*
 * Creates one RetrofitInstance on the default base URL the first time getInstance is called, keeps
 * it in a static singleton, sends createService calls to it or to a caller-supplied instance, and
 * builds separate instances for other base URLs without changing the shared one.
 */
package com.zaltaro.core.network.http;

public class RetrofitManager {

    private static final String BASE_HOST_URL = "";

    private static RetrofitManager INSTANCE;

    private RetrofitInstance mRetrofit;

    private RetrofitManager() {
        mRetrofit = new RetrofitInstance(BASE_HOST_URL);
    }

    public static RetrofitManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RetrofitManager();
        }
        return INSTANCE;
    }

    /**
     * create new retrofit instance
     */
    public RetrofitInstance createNewRetrofitInstance(String baseUrl){
        return new RetrofitInstance(baseUrl);
    }

    /**
     * create http interface
     */
    public <T> T createService(Class<T> service) {
        return mRetrofit.createService(service);
    }

    public <T> T createService(RetrofitInstance retrofitInstance,Class<T> service){
        return retrofitInstance.createService(service);
    }
}
