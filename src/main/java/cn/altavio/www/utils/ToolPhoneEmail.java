package cn.altavio.www.utils;

import android.content.Intent;
import android.net.Uri;

import cn.altavio.www.app.MyApplication;

/**
 * Opens the dialer with a number filled in; the user places the call.
 */
public class ToolPhoneEmail {

    public static void phoneCall(String phone) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // This flag is required when starting an Activity from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getMyApplication().startActivity(intent);
    }
}
