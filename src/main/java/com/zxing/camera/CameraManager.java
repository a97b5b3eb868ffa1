package com.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Owns the back camera (android.hardware.Camera): opens it on a preview surface, hands single
 * preview frames to a decode handler and switches the torch. The scanning screens share one
 * instance (init/get); CaptureActivity keeps its own (CameraManager2).
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    /**
     * Set once by init; get returns null before that.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;
    private int viewfinderViewHeight;
    private int viewfinderViewTop;

    /**
     * A preview frame goes to the handler set by requestPreviewFrame, once: message what =
     * previewMessage, arg1/arg2 = preview width/height, obj = the frame (NV21, luminance first).
     */
    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler handler = previewHandler;
            if (handler != null && cameraResolution != null) {
                // Cleared before sending, so each request yields one frame; frames after
                // stopPreview find no handler and are dropped.
                previewHandler = null;
                handler.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
            }
        }
    };

    public static void init(Context context) {
        // Only the first context is kept; later calls change nothing.
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    protected CameraManager(Context context) {
        this.context = context;
    }

    public boolean isOpen() {
        return camera != null;
    }

    /**
     * Opens the camera on the surface, in portrait, with continuous focus when the camera has it.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // A second call while open does nothing, even with a different surface.
        if (camera == null) {
            try {
                // Camera.open throws RuntimeException when the camera is in use or absent; callers
                // only see IOException.
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("camera not available", e);
            }
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();
            // The current preview size is kept as is; the size is never chosen here.
            cameraResolution = new Point(size.width, size.height);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Rotates only what is shown; frames still arrive in landscape, so width and height in
            // messages are landscape values.
            camera.setDisplayOrientation(90);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // Preview stops before release so no frame callback arrives on a released camera.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // The pending one-shot callback is removed before stopping so no late frame is
            // delivered.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewHandler = null;
            previewing = false;
        }
    }

    /**
     * Asks for the next preview frame, delivered to handler as message what.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        // Ignored unless the preview is running; callers then get no frame and no message.
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Preview size in camera (landscape) orientation: x is the width.
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public void openLight() {
        setTorch(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeLight() {
        setTorch(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setTorch(String flashMode) {
        if (camera != null) {
            // Does nothing when the camera is closed.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Height of the scan frame in pixels; 0 makes it square.
     */
    public void setmViewfinderViewHeight(int height) {
        viewfinderViewHeight = height;
    }

    /**
     * Top of the scan frame in the viewfinder view; 0 centres it.
     */
    public void setmViewfinderViewTop(int top) {
        viewfinderViewTop = top;
    }

    /**
     * The scan frame inside a viewfinder of the given size: 3/4 of its width, centred
     * horizontally, with the height and top set by the screen.
     */
    public Rect getFramingRect(int viewWidth, int viewHeight) {
        // For a 1080x1920 view with height and top unset: width 810, height 810, left 135, top
        // 555.
        int width = viewWidth * 3 / 4;
        // The height never exceeds the view height.
        int height = viewfinderViewHeight > 0 ? Math.min(viewfinderViewHeight, viewHeight) : Math.min(width, viewHeight);
        int left = (viewWidth - width) / 2;
        int top = viewfinderViewTop > 0 ? viewfinderViewTop : (viewHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * The whole frame as a luminance source (the Y plane of an NV21 frame comes first).
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        // No crop: the frame's first width*height bytes are its luminance.
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height);
    }
}
