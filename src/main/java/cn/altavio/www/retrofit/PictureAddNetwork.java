/*
 * Uploads one local image as a multipart form field named "file" with a blocking OkHttp call. It
 * returns the raw response body, or null for a null path, a missing file, a non-2xx status, an
 * empty body or an I/O error. Because execute() blocks, callers must stay off the main thread.
 */
package cn.altavio.www.retrofit;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传图片：把本地图片以 multipart/form-data（字段 file）POST 到 picture/add，返回响应内容。
 * 在子线程调用；失败时返回 null。
 * 调用处写死的 "https://<域名>/picture/add?..." 只取 picture/add 及之后的部分，拼到 RetrofitManager 的服务器地址上，
 * 与其他请求走同一个服务器。
 */
public class PictureAddNetwork {

    /**
     * Marker used to cut the caller's URL; everything from the first "picture/add" onward, query
     * included, is kept.
     */
    private static final String PATH = "picture/add";
    /**
     * This client is separate from RetrofitManager's and has longer read and write timeouts. It
     * has no session interceptor, so the common query parameters are present only if the caller's
     * URL already carries them.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    public static byte[] send(String url, String filePath) {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        int index = url.indexOf(PATH);
        // Example: a URL ending in "/picture/add?x=1" becomes getBaseUrl() + "picture/add?x=1". A
        // URL without the marker is used unchanged.
        String uploadUrl = index >= 0 ? RetrofitManager.getBaseUrl() + url.substring(index) : url;
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder().url(uploadUrl).post(body).build();
        // try-with-resources closes the response, so the body has to be read into bytes inside
        // this block.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().bytes();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
