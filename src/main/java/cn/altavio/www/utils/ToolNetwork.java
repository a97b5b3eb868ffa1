/*
 * Reports whether the device has an active, connected network. A lazily created singleton holds
 * the application context set by init, so init must run before isConnected, which otherwise finds
 * context null.
 */
package cn.altavio.www.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态：ToolNetwork.getInstance().init(context).isConnected()
 */
public class ToolNetwork {

    private static ToolNetwork instance;
    private Context context;

    public static synchronized ToolNetwork getInstance() {
        if (instance == null) {
            instance = new ToolNetwork();
        }
        return instance;
    }

    public ToolNetwork init(Context context) {
        // The application context keeps the singleton from retaining an Activity.
        this.context = context.getApplicationContext();
        return this;
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null and so false; a network that is still connecting also gives
        // false.
        return info != null && info.isConnected();
    }
}
