// Stand-in for BGAQRCode-Android (not served): own code on android.hardware.Camera, only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.zxing.DecodeHintType;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Camera preview with scanning: {@link #startCamera()} opens the back camera into the preview,
 * {@link #startSpotAndShowRect()} also frames the scan area and decodes preview frames (on a
 * worker thread) until one holds a code, which is reported once to the delegate on the main
 * thread; call startSpotAndShowRect again to scan the next code. A camera that cannot be opened is
 * reported through {@link Delegate#onScanQRCodeOpenCameraError()}.
 */
public abstract class QRCodeView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final SurfaceView preview;
    private final Paint framePaint = new Paint();
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private Delegate delegate;
    private Camera camera;
    private boolean surfaceReady;
    private boolean spotting;
    private boolean decoding;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFF33B5E5);
        setWillNotDraw(false);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** Limits decoding to the given kind of code; hints are extra decoder hints (may be null). */
    public abstract void setType(BarcodeType type, Map<DecodeHintType, Object> hints);

    /** Decodes one luminance frame; returns the text, or null when it holds no code. */
    protected abstract String processData(byte[] data, int width, int height, boolean portrait);

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no back camera");
            }
            camera.setDisplayOrientation(isPortrait() ? 90 : 0);
            if (surfaceReady) {
                startPreview();
            }
        } catch (Exception e) {
            camera = null;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        spotting = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        invalidate();
    }

    public void startSpotAndShowRect() {
        startCamera();
        spotting = true;
        requestFrame();
        invalidate();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
        decoder.shutdownNow();
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(preview.getHolder());
            camera.startPreview();
            requestFrame();
        } catch (Exception e) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    private void requestFrame() {
        if (camera != null && spotting && surfaceReady && !decoding) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (!spotting || data == null || camera == null || decoder.isShutdown()) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        final boolean portrait = isPortrait();
        reportBrightness(data, width * height);
        decoding = true;
        decoder.execute(() -> {
            final String text = processData(data, width, height, portrait);
            post(() -> {
                decoding = false;
                if (!spotting) {
                    return;
                }
                if (text != null) {
                    spotting = false;
                    invalidate();
                    if (delegate != null) {
                        delegate.onScanQRCodeSuccess(text);
                    }
                } else {
                    requestFrame();
                }
            });
        });
    }

    /** Tells the delegate when the average luminance crosses into dark or back to light. */
    private void reportBrightness(byte[] data, int pixels) {
        long sum = 0;
        int step = Math.max(1, pixels / 1000);
        int n = 0;
        for (int i = 0; i < pixels && i < data.length; i += step, n++) {
            sum += data[i] & 0xFF;
        }
        boolean isDark = n > 0 && sum / n < 60;
        if (dark == null || dark != isDark) {
            dark = isDark;
            if (delegate != null) {
                delegate.onCameraAmbientBrightnessChanged(isDark);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The scan frame here is always a square of 70% of the shorter side, drawn with the stroke
        // and color fixed in the constructor. No XML attribute from attrs changes it, unlike the
        // library, whose scan box is styled through its own layout attributes.
        if (spotting) {
            float side = Math.min(getWidth(), getHeight()) * 0.7f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, framePaint);
        }
    }
}
