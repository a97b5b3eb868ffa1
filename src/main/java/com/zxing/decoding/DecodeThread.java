/*
 * Runs a message loop on its own thread that decodes one camera frame per R.id.decode message and
 * reports back to the capture handler on the main thread. The constructor turns the format and
 * character-set choices into reader hints. run prepares the looper, builds the reader and the
 * handler, and then opens the latch that getHandler waits on. Each frame is rotated, wrapped in a
 * luminance source from the camera manager, and decoded, and exactly one reply message is sent per
 * frame. R.id.quit stops the loop and ends the thread.
 */
package com.zxing.decoding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.altavio.www.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zxing.camera.CameraManager;
import com.zxing.camera.PlanarYUVLuminanceSource;

import java.util.Collection;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that decodes preview frames with zxing core, one R.id.decode message at a time, and
 * answers the capture handler with DECODE_SUCCEEDED (the Result, and the frame as a grey picture
 * under BARCODE_BITMAP) or DECODE_FAILED.
 */
final class DecodeThread extends Thread {

    static final String BARCODE_BITMAP = "barcode_bitmap";

    private final Handler captureHandler;
    private final CameraManager cameraManager;
    /**
     * Filled only in the constructor and read once in run, before any frame arrives.
     */
    private final Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
    /**
     * Opened once the handler exists, so that callers on other threads never see it before it is
     * set.
     */
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(Handler captureHandler, CameraManager cameraManager, Collection<BarcodeFormat> decodeFormats, String characterSet) {
        this.captureHandler = captureHandler;
        this.cameraManager = cameraManager;
        // Without formats every format zxing reads is tried.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    Handler getHandler() {
        try {
            // Blocks the caller, usually the main thread, until run has created the handler; if
            // the wait is interrupted, the result may still be null.
            handlerInitLatch.await();
        } catch (InterruptedException e) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        final MultiFormatReader multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        // With no Looper given, this handler binds to the looper that Looper.prepare just set up
        // for this thread, so every decode runs here and not on the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode(multiFormatReader, (byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    // Ending the loop lets run return, which ends the thread that
                    // quitSynchronously joins.
                    Looper.myLooper().quit();
                }
            }
        };
        handlerInitLatch.countDown();
        Looper.loop();
    }

    /**
     * The camera delivers landscape frames while the screens stand upright, so the frame is
     * turned by 90 degrees before decoding.
     */
    private void decode(MultiFormatReader multiFormatReader, byte[] data, int width, int height) {
        // Only the first width × height bytes, the luminance plane, are used; the colour data
        // after them is ignored.
        byte[] rotatedData = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Source pixel (x, y) moves to row x, column height − 1 − y of an image that is
                // height wide. With width 4 and height 3, pixel (0, 0) lands at index 2 and pixel
                // (3, 2) lands at index 9.
                rotatedData[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // Width and height are passed swapped because the rotated image is height wide and width
        // tall.
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(rotatedData, height, width);
        Result rawResult = null;
        try {
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // no code in this frame
        } finally {
            // decodeWithState keeps the reader's set-up between calls, so it is reset after every
            // attempt, whether or not a code was found.
            multiFormatReader.reset();
        }
        if (rawResult != null) {
            Message message = Message.obtain(captureHandler, CaptureActivityHandler.DECODE_SUCCEEDED, rawResult);
            Bundle bundle = new Bundle();
            // The grey picture shows only the source's own area, so the screen shows the part of
            // the frame that was decoded.
            bundle.putParcelable(BARCODE_BITMAP, source.renderCroppedGreyscaleBitmap());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(captureHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
