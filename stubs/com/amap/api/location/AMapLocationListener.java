// Stand-in for the AMap location SDK (not served): own code on Android's LocationManager, only the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
