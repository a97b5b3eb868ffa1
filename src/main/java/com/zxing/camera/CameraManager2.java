package com.zxing.camera;

import android.content.Context;

/**
 * The camera of CaptureActivity, which builds its own instance on each resume instead of sharing
 * CameraManager.get().
 */
public final class CameraManager2 extends CameraManager {

    /**
     * Public, unlike CameraManager's constructor, so CaptureActivity can build its own.
     */
    public CameraManager2(Context context) {
        super(context);
    }
}
