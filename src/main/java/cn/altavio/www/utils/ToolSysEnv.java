/*
 * Gathers device details from Android system services and launches SMS: the app's version name
 * from the package manager, the Wi-Fi MAC address from WifiManager, and an SMS compose screen
 * through an Intent. getVersionName reads the app-wide context from MyApplication, while the other
 * two need an Activity passed in.
 */
package cn.altavio.www.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import cn.altavio.www.app.MyApplication;

/**
 * 系统环境信息
 */
public class ToolSysEnv {

    /**
     * 当前应用的版本名，取不到时返回 ""
     */
    public static String getVersionName() {
        Context context = MyApplication.getMyApplication();
        try {
            // versionName can be null, so both a null name and a missing package give an empty
            // string.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 本机WiFi的MAC地址
     */
    public static String getMac(Activity activity) {
        // The Wi-Fi service comes from the application context, not the activity. A missing
        // manager, connection info or address each gives an empty string.
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    /**
     * 打开短信界面给 phoneNumber 发短信
     */
    public static void doSendSMSTo(String phoneNumber, String message, Activity activity) {
        // An smsto: URI opens a draft addressed to the number, and sms_body fills in the text.
        // startActivity throws ActivityNotFoundException if no app can handle the intent.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", message);
        activity.startActivity(intent);
    }
}
