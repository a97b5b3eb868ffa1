/*
 * Shows and cancels push-message notifications that open the home screen when tapped. A lazily
 * created singleton holds the application context and the system notification manager.
 * notifyPushMessage builds the tap intent, has createNotification assemble a high-priority message
 * notification, and posts it tagged by its title under one fixed id, so each distinct title keeps
 * one notification and a repeated title replaces it. A main-looper handler can post the same
 * notification from a message whose bundle carries a title and content.
 */
package cn.altavio.www.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.altavio.www.R;
import cn.altavio.www.view.activity.HomeActivity;

import java.util.HashMap;
import java.util.Map;

public class NotificationUtil {

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";

    private Context context;
    private NotificationManager notificationManager;

    private static final int MESSAGE_NOTICE_ID = 1;
    private static final int CALL_NOTICE_ID = 2;
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile NotificationUtil instance;
    private Map<String, Integer> msgCountMap = new HashMap<>();

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Both strings may come back null if the bundle lacks the keys; they are passed on
            // unchanged.
            Bundle data = msg.getData();
            if (data != null) {
                String title = data.getString(KEY_TITLE);
                String content = data.getString(KEY_CONTENT);
                notifyPushMessage(title, content);
            }
        }
    };

    private NotificationUtil(Context context) {
        // The application context is kept so the long-lived singleton does not hold on to the
        // caller's context.
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static NotificationUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationUtil.class) {
                if (instance == null) {
                    instance = new NotificationUtil(context);
                }
            }
        }
        return instance;
    }

    public void notifyPushMessage(String title, String content) {
        //点击该通知后要跳转的Activity
        Intent intent = new Intent(context, HomeActivity.class);
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, refreshed on each call.
        PendingIntent clickIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = createNotification(title, content, clickIntent);
        notificationManager.notify(title, MESSAGE_NOTICE_ID, notification);
    }

    public void cancelMessage(String key) {
        if (!TextUtils.isEmpty(key)) {
            // Uses the same title tag and id as notifyPushMessage, so only that title's
            // notification is removed.
            notificationManager.cancel(key, MESSAGE_NOTICE_ID);
        }
    }

    public void cancelPushMessage(String title, boolean isGroup) {
        if (!TextUtils.isEmpty(title)) {
            String key = title + isGroup;
            // Drops pending handler messages whose what equals the hash of the title joined with
            // the flag, e.g. "news" and true give "newstrue".
            handler.removeMessages(key.hashCode());
        }
    }

    public Notification createNotification(String title, String desc, PendingIntent clickIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(title);
        builder.setContentText(desc);
        // 获取应用程序的图标
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        builder.setSmallIcon(R.drawable.logo)   // 设置小图标
                .setAutoCancel(true)    // 设置是否能解除
                .setLargeIcon(bitmap)   // 设置下拉列表里的大图标
                .setDefaults(Notification.DEFAULT_ALL) // 向通知添加声音、闪灯和振动效果
                .setCategory(Notification.CATEGORY_MESSAGE) //设置类别
                .setVisibility(Notification.VISIBILITY_PRIVATE) // 设置可见性,控制显示级别
                .setPriority(NotificationCompat.PRIORITY_HIGH) //设置高优先级
                .setContentIntent(clickIntent); // 设置这个标志时，用户单击面板就启动PendingIntent
        return builder.build();
    }

}
