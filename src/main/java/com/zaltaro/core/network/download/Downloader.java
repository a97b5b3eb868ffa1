/*
 * Downloads one URL over OkHttp into the file path/name, using a Downloader made by the nested
 * Builder. download returns an Observable whose body runs on the io scheduler and delivers integer
 * percentages on the Android main thread while the body is written to disk. Nothing runs until a
 * subscription, and each subscription makes a fresh request with a new OkHttpClient. The transfer
 * cannot resume; every run truncates and rewrites the file from the start.
 */
package com.zaltaro.core.network.download;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 普通文件下载器，不可断点续传
 */

public class Downloader {
    private String url;
    private String path;
    private String name;

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /**
     * 进行文件下载，下载任务在io线程执行，
     * 进度（百分比）在主线程回调
     */
    public Observable download() {
        return Observable.create(emitter -> {
            Request request = new Request.Builder().url(url).build();
            // execute blocks, which is acceptable because subscribeOn moves this body to an io
            // thread; an exception thrown here leaves the lambda and Observable.create turns it
            // into onError.
            Response response = new OkHttpClient().newCall(request).execute();
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // 未成功返回则调用onError方法
                if (!response.isSuccessful()) {
                    // A non-success status ends the stream with a Throwable that has no message;
                    // the onComplete after it has no effect, because the emitter is already
                    // terminated.
                    emitter.onError(new Throwable());
                    emitter.onComplete();
                    return;
                }

                // 初始化输入流
                inputStream = response.body().byteStream();

                // An empty path or name ends the stream with an error naming the missing part, and
                // it skips the final onComplete.
                if (path == null || path.length() <= 0) {
                    emitter.onError(new Throwable("download path is empty"));
                    return;
                }
                if (name == null || name.length() <= 0) {
                    emitter.onError(new Throwable("download file name is empty"));
                    return;
                }

                // 开启文件输出流
                File dir = new File(path);
                if (!dir.exists()) {
                    // mkdirs also creates missing parent directories; if that fails, the
                    // FileOutputStream below throws an IOException, which is reported through
                    // onError.
                    dir.mkdirs();
                }
                File file = new File(path, name);
                outputStream = new FileOutputStream(file);

                // 包体字节总长度
                long total = response.body().contentLength();
                // 当前已读取的字节长度
                int sum = 0;
                // 本次读取的字节长度
                int len = 0;
                // 缓冲区
                byte[] buffer = new byte[1024 * 100];
                while ((len = inputStream.read(buffer)) != -1) {
                    sum += len;
                    // The 100L keeps the product in long range. Example: total 1,000,000 and a
                    // first full read of 102,400 bytes gives 10,240,000 / 1,000,000 = 10. Each
                    // percentage is emitted before its chunk is written.
                    emitter.onNext((int) (sum * 100L / total));
                    outputStream.write(buffer, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The error is logged and passed on, and the finally block still closes both
                // streams.
                emitter.onError(e);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            // Reached after the loop ends or an IOException is caught; after onError the emitter
            // is already terminated, so this call then does nothing.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * build copies the current url, path and name into a new Downloader, so one builder can
     * produce several downloaders.
     */
    public static class Builder {
        private String url;
        private String path;
        private String name;

        public Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Downloader build() {
            Downloader downloader = new Downloader();
            downloader.url = url;
            downloader.path = path;
            downloader.name = name;
            return downloader;
        }
    }
}
