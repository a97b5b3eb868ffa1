/*
 * Connects the shared capture loop to NewStockTakeDetailActivity, giving the base class the
 * CameraManager.get() instance and sending decoded results and viewfinder redraws back to the
 * activity.
 */
package com.zxing.decoding;

import android.graphics.Bitmap;

import cn.altavio.www.view.activity.NewStockTakeDetailActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;

import java.util.Vector;

/**
 * Scan loop of NewStockTakeDetailActivity (camera of CameraManager.get()).
 */
public final class CaptureNewStockTakeActivityHandler extends CaptureActivityHandler<NewStockTakeDetailActivity> {

    public CaptureNewStockTakeActivityHandler(NewStockTakeDetailActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(activity, CameraManager.get(), decodeFormats, characterSet);
    }

    @Override
    protected void handleDecode(Result result, Bitmap barcode) {
        // Passes the result and its bitmap to the activity unchanged.
        activity.handleDecode(result, barcode);
    }

    @Override
    protected void drawViewfinder() {
        activity.drawViewfinder();
    }
}
