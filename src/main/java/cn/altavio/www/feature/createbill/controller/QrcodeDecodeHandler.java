package cn.altavio.www.feature.createbill.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.altavio.www.R;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zxing.camera.CameraManager;
import com.zxing.camera.PlanarYUVLuminanceSource;

import java.util.Hashtable;

/**
 * Runs on a worker Looper and decodes camera frames one message at a time; handleMessage is the
 * only entry point.
 */
final class QrcodeDecodeHandler extends Handler {

    private static final String TAG = QrcodeDecodeHandler.class.getSimpleName();

    private final QrcodeHandleInterface receiver;
    private final MultiFormatReader multiFormatReader;

    /**
     * The hints are applied once, and the same reader serves every frame this handler decodes.
     * Each decoded result goes to receiver on the main thread.
     */
    QrcodeDecodeHandler(QrcodeHandleInterface receiver, Hashtable<DecodeHintType, Object> hints) {
        this.receiver = receiver;
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        // A decode message carries the frame bytes in obj, the width in arg1 and the height in
        // arg2.
        if (message.what == R.id.decode) {
            decode((byte[]) message.obj, message.arg1, message.arg2);

        } else if (message.what == R.id.quit) {
            // Stops this thread's Looper, so no later messages are handled; this must run on the
            // handler's own thread.
            Looper.myLooper().quit();

        }
    }

    /**
     * Rotates the frame by 90 degrees and decodes it. For efficiency, reuse
     * the same reader object from one decode to the next.
     */
    private void decode(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        // Pixel (x, y) moves to row x, column height - y - 1. For example, in a 4x2 frame pixel
        // (0,0) lands at index 1.
        byte[] rotatedData = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        // After the rotation the frame is height wide and width tall, so the two dimensions swap
        // before the luminance source is built.
        int tmp = width;
        width = height;
        height = tmp;
        PlanarYUVLuminanceSource source = CameraManager.get()
                .buildLuminanceSource(rotatedData, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            // A successful result is handed to the receiver, and a failed decode is dropped silently.
            Result rawResult = multiFormatReader.decodeWithState(bitmap);
            new Handler(Looper.getMainLooper()).post(() -> receiver.handleDecode(rawResult));
        } catch (ReaderException re) {

        } finally {
            // The reader is reset after every attempt, successful or not, so no state carries over
            // to the next frame.
            multiFormatReader.reset();
        }
    }

}
