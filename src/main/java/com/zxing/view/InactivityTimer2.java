package com.zxing.view;

import android.app.Activity;

import com.zxing.decoding.InactivityTimer;

/**
 * CaptureActivity's inactivity timer: closes it after five minutes without a scan.
 */
final class InactivityTimer2 extends InactivityTimer {

    /**
     * Behaves like InactivityTimer: the five minutes start counting as soon as this is built.
     */
    InactivityTimer2(Activity activity) {
        super(activity);
    }
}
