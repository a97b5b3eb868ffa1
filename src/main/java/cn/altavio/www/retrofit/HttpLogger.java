/*
 * Collects OkHttp logging-interceptor lines for one exchange into a buffer, pretty-printing lines
 * that look like JSON, and writes the whole buffer to logcat when the end-of-response marker
 * arrives. log is synchronized because all calls share the one buffer, and logd splits long text
 * into chunks.
 */
package cn.altavio.www.retrofit;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    // 缓存当前一次请求的完整日志
    private StringBuffer mMessage = new StringBuffer();

    @Override
    public synchronized void log(String message) {
        // 请求或者响应开始
        if (message.startsWith("--> GET") || message.startsWith("--> POST") || message.startsWith("--> PUT") || message.startsWith("--> DELETE")) {
            // A request start line clears the buffer so that each dump holds one exchange; lines
            // are appended without separators.
            mMessage.setLength(0);
        }
        // 以{}或者[]包围的为json格式
        if ((message.startsWith("{") && message.endsWith("}")) ||
                (message.startsWith("[") && message.endsWith("]"))) {
            message = formatJson(message);
        }
        mMessage.append(message);
        // 请求或者响应结束，打印整条日志
        if (message.startsWith("<-- END HTTP")) {
            logd("网络请求", mMessage.toString());
        }
    }

    public void logd(String TAG, String msg) {
        if (TAG == null || TAG.length() == 0
                || msg == null || msg.length() == 0)
            return;

        // Each logcat entry gets at most 3072 characters.
        int segmentSize = 3 * 1024;
        long length = msg.length();
        if (length <= segmentSize) {// 长度小于等于限制直接打印
             Log.d(TAG, msg);
        } else {
            while (msg.length() > segmentSize) {// 循环分段打印日志
                String logContent = msg.substring(0, segmentSize);
                msg = msg.replace(logContent, "");
                 Log.d(TAG, logContent);
            }
             Log.d(TAG, msg);// 打印剩余日志
        }
    }

    private String formatJson(String json) {
        try {
            // Only the first non-whitespace character decides: '{' parses as an object and '[' as
            // an array, both reindented by two spaces. Invalid JSON is logged and returned
            // unchanged.
            for (int i = 0, length = json.length(); i < length; i++) {
                char c = json.charAt(i);
                if (c == '{') {
                    return new JSONObject(json).toString(2);
                } else if (c == '[') {
                    return new JSONArray(json).toString(2);
                } else if (!Character.isWhitespace(c)) {
                    return json;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
