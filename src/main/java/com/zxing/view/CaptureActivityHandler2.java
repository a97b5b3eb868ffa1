/*
 * Connects CaptureActivity to the shared scan loop on a camera manager that the activity passes
 * in, not the singleton. The decodeMode bits become the set of formats the decode thread is
 * limited to. Each result is wrapped in a Bundle before it reaches the activity.
 */
package com.zxing.view;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager2;
import com.zxing.decoding.CaptureActivityHandler;

import java.util.EnumSet;

/**
 * Scan loop of CaptureActivity, on the activity's own camera. decodeMode picks the formats:
 * BARCODE_MODE the one-dimensional codes, QRCODE_MODE QR codes, ALL_MODE (768) both.
 */
final class CaptureActivityHandler2 extends CaptureActivityHandler<CaptureActivity> {

    static final int BARCODE_MODE = 0x100;
    static final int QRCODE_MODE = 0x200;
    /**
     * ALL_MODE is the two other bits together, 0x100 | 0x200.
     */
    static final int ALL_MODE = 0x300;

    CaptureActivityHandler2(CaptureActivity activity, CameraManager2 cameraManager, int decodeMode) {
        // A null character set means the decode thread adds no character-set hint.
        super(activity, cameraManager, formats(decodeMode), null);
    }

    /**
     * With ALL_MODE, both bit tests pass and the set holds nine one-dimensional formats plus
     * QR_CODE. A mode with neither bit gives an empty set, and the decode thread then sets no
     * format hint, so every format is tried.
     */
    private static EnumSet<BarcodeFormat> formats(int decodeMode) {
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        if ((decodeMode & BARCODE_MODE) != 0) {
            formats.addAll(EnumSet.of(BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13,
                    BarcodeFormat.EAN_8, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                    BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR));
        }
        if ((decodeMode & QRCODE_MODE) != 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        return formats;
    }

    @Override
    protected void handleDecode(Result result, Bitmap barcode) {
        Bundle bundle = new Bundle();
        // The key is the same text as DecodeThread.BARCODE_BITMAP. The bitmap may be null if the
        // message carried no data.
        bundle.putParcelable("barcode_bitmap", barcode);
        activity.handleDecode(result, bundle);
    }

    @Override
    protected void drawViewfinder() {
        // CaptureActivity animates its own scan line.
    }
}
