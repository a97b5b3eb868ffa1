// Stand-in for the AMap location SDK (not served): own code on Android's LocationManager, only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports the device's last known location to the listener: right after startLocation() and then
 * every interval ms until stopLocation() (once only when the option says so). GPS is asked first
 * when the option prefers it, then the network and passive providers. With no permission or no
 * known location the listener gets an AMapLocation with a non-zero error code.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (started && !option.onceLocation) {
                handler.postDelayed(this, Math.max(1000, option.interval));
            } else {
                started = false;
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(tick);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return new AMapLocation(LocationManager.PASSIVE_PROVIDER, AMapLocation.ERROR_CODE_NO_FIX);
        }
        String[] providers = option.gpsFirst
                ? new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}
                : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER};
        for (String provider : providers) {
            try {
                // Only the last known location is read and no new fix is requested, unlike the
                // SDK, which locates actively on each report.
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null) {
                    return new AMapLocation(fix);
                }
            } catch (SecurityException e) {
                return new AMapLocation(provider, AMapLocation.ERROR_CODE_PERMISSION);
            } catch (IllegalArgumentException e) {
                // this device has no such provider: try the next one
            }
        }
        return new AMapLocation(LocationManager.PASSIVE_PROVIDER, AMapLocation.ERROR_CODE_NO_FIX);
    }
}
