// Stand-in for the AMap location SDK (not served): own code on Android's LocationManager, only the members this app calls.
package com.amap.api.location;

import android.location.Location;

/**
 * A reported fix. getErrorCode() is 0 for a usable fix; otherwise the coordinates are 0 and the
 * code says why there is none.
 */
public class AMapLocation extends Location {

    /** No permission to read the location. */
    static final int ERROR_CODE_PERMISSION = 12;
    /** No provider had a last known location. */
    static final int ERROR_CODE_NO_FIX = 4;

    private final int errorCode;

    AMapLocation(Location fix) {
        super(fix);
        this.errorCode = 0;
    }

    AMapLocation(String provider, int errorCode) {
        super(provider);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
