/*
 * Builds, once per process, a Retrofit ApiService on an OkHttp client. Its interceptors first
 * append common query parameters and then log each full request and response. The base URL is
 * resolved by getBaseUrl when the singleton is built, so later changes to the property or stored
 * setting reach only code that calls getBaseUrl again, such as the picture upload. toSubscribe is
 * the shared way to run an ApiService Observable: work on an io thread, results on the main
 * thread.
 */
package cn.altavio.www.retrofit;

import android.text.TextUtils;

import cn.altavio.www.manager.ConstantManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求管理：Retrofit + OkHttp + RxJava。
 * 服务器地址依次取系统属性 altavio.api、本地配置 api_base_url，都没有时用 ConstantManager.API。
 * 每个请求都以查询参数带上 clientCategory、clientVersion 和 sessionId（与上传图片的 publicStr 相同）。
 */
public class RetrofitManager {
    //服务器地址的系统属性名
    public static final String PROPERTY_API = "altavio.api";
    //服务器地址的本地配置key
    public static final String SP_API_BASE_URL = "api_base_url";
    /**
     * Seconds, used for the connect, read and write timeouts alike.
     */
    private static final int DEFAULT_TIMEOUT = 30;

    private static RetrofitManager instance;
    private final ApiService apiService;

    private RetrofitManager() {
        // BODY level passes the headers and full bodies of every call to HttpLogger.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptor order matters: SessionInterceptor runs first, so the logged URL already
        // contains the added parameters.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new SessionInterceptor())
                .addInterceptor(logging)
                .build();
        // The base URL is fixed here for the life of the singleton. Retrofit requires it to end in
        // "/", which getBaseUrl guarantees.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * synchronized so concurrent first calls build only one client and one ApiService.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * 服务器地址，以 "/" 结尾
     */
    public static String getBaseUrl() {
        String url = System.getProperty(PROPERTY_API);
        if (TextUtils.isEmpty(url)) {
            url = ToolFile.getString(SP_API_BASE_URL);
        }
        if (TextUtils.isEmpty(url)) {
            url = ConstantManager.API;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * 在io线程请求，在主线程回调
     */
    @SuppressWarnings("unchecked")
    public void toSubscribe(Observable o, Subscriber s) {
        // unsubscribeOn(io) keeps cancellation of the underlying call off the main thread, for
        // example when a ProgressSubscriber dialog is cancelled.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * 给每个请求加上公共参数 clientCategory=4&clientVersion=..&sessionId=..（已带上的不重复加）
     */
    private static class SessionInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();
            HttpUrl.Builder builder = url.newBuilder();
            // Each parameter is added only when the URL lacks it, so a caller can override any of
            // them in the URL. sessionId is read from storage on every request, so a new session
            // takes effect without rebuilding the client.
            if (url.queryParameter("clientCategory") == null) {
                builder.addQueryParameter("clientCategory", "4");
            }
            if (url.queryParameter("clientVersion") == null) {
                builder.addQueryParameter("clientVersion", ToolSysEnv.getVersionName());
            }
            if (url.queryParameter("sessionId") == null) {
                builder.addQueryParameter("sessionId", ToolFile.getString("sp_user_session"));
            }
            return chain.proceed(request.newBuilder().url(builder.build()).build());
        }
    }
}
