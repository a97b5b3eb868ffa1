package com.zxing.decoding;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.altavio.www.R;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;

import java.util.Collection;

/**
 * Runs the scan loop of one screen on the main thread: starts the preview, asks the decode thread
 * for one frame at a time, and gives a decoded code to the screen. After a code the loop waits
 * until the screen calls restartPreviewAndDecode (or sends R.id.restart_preview). Each scanning
 * screen has its own subclass that says how to reach it.
 */
public abstract class CaptureActivityHandler<A extends Activity> extends Handler {

    static final int DECODE_SUCCEEDED = 1;
    static final int DECODE_FAILED = 2;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    protected final A activity;
    private final CameraManager cameraManager;
    private final DecodeThread decodeThread;
    private State state;

    protected CaptureActivityHandler(A activity, CameraManager cameraManager, Collection<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper so handleDecode and drawViewfinder always run on the UI thread,
        // whichever thread builds this handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(this, cameraManager, decodeFormats, characterSet);
        decodeThread.start();
        // Starts at SUCCESS only so that restartPreviewAndDecode below passes its guard and asks
        // for the first frame.
        state = State.SUCCESS;
        // The preview has to run before a frame is requested from it.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    /**
     * Gives the decoded code and the frame it came from to the screen.
     */
    protected abstract void handleDecode(Result result, Bitmap barcode);

    /**
     * Lets the screen redraw its scan frame.
     */
    protected abstract void drawViewfinder();

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == DECODE_SUCCEEDED) {
            state = State.SUCCESS;
            // The picture is null when the message carries no bitmap under BARCODE_BITMAP.
            Bitmap barcode = message.getData() == null ? null : (Bitmap) message.getData().getParcelable(DecodeThread.BARCODE_BITMAP);
            handleDecode((Result) message.obj, barcode);
        } else if (message.what == DECODE_FAILED) {
            // Not a code yet: ask for the next frame.
            state = State.PREVIEW;
            // Only one frame request is outstanding at a time: the next one is sent only after the
            // decode thread answers.
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    /**
     * Stops the preview and the decode thread; no result arrives afterwards.
     */
    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // Quits the decode thread's looper. join waits at most 500 ms, and the method goes on even
        // if the thread is still running.
        Message.obtain(decodeThread.getHandler(), R.id.quit).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Drops answers the decode thread posted before quitting, so the screen gets no result
        // after this call.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    /**
     * Starts decoding again after a code was handled.
     */
    public void restartPreviewAndDecode() {
        // Acts only after SUCCESS. A second call while in PREVIEW does not queue another frame
        // request, and nothing restarts after DONE.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            drawViewfinder();
        }
    }
}
