/*
 * Draws over the camera preview on each pass. It darkens the area around the framing rectangle
 * from CameraManager.get(), draws green corner marks, and moves a scan line down the frame. Each
 * draw schedules the next one after 50 ms, so the animation keeps running as long as the view is
 * drawn.
 */
package com.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.zxing.camera.CameraManager;

/**
 * Drawn over the camera preview: darkens everything outside the scan frame, marks the frame's
 * corners and moves a scan line down the frame.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 50L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF00CC66;
    private static final int CORNER = 40;
    private static final int LINE = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int slideTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        CameraManager cameraManager = CameraManager.get();
        // Nothing is drawn before layout or while no camera manager exists, and no redraw is
        // scheduled then either.
        if (cameraManager == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Rect frame = cameraManager.getFramingRect(getWidth(), getHeight());
        int width = getWidth();
        int height = getHeight();

        paint.setColor(MASK_COLOR);
        // The top and bottom bands span the full width, and the side bands fill only the frame's
        // height, so the four bands cover everything outside the frame without overlapping.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        // Each corner uses two bars, one CORNER long and LINE thick lying flat and one standing
        // upright, which together make an L.
        canvas.drawRect(frame.left, frame.top, frame.left + CORNER, frame.top + LINE, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + LINE, frame.top + CORNER, paint);
        canvas.drawRect(frame.right - CORNER, frame.top, frame.right, frame.top + LINE, paint);
        canvas.drawRect(frame.right - LINE, frame.top, frame.right, frame.top + CORNER, paint);
        canvas.drawRect(frame.left, frame.bottom - LINE, frame.left + CORNER, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - CORNER, frame.left + LINE, frame.bottom, paint);
        canvas.drawRect(frame.right - CORNER, frame.bottom - LINE, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - LINE, frame.bottom - CORNER, frame.right, frame.bottom, paint);

        // The start value −1 lies above any frame, so the first draw begins at the top. With top
        // 100 and bottom 400, the line is drawn at 100, 106, …, 394 and then starts again at 100.
        if (slideTop < frame.top || slideTop >= frame.bottom - LINE) {
            slideTop = frame.top;
        } else {
            slideTop += LINE;
        }
        // The line is inset by LINE on each side so it stays inside the corner bars.
        canvas.drawRect(frame.left + LINE, slideTop, frame.right - LINE, slideTop + 2, paint);

        // Only the frame is redrawn on the timer, because the mask and the corners outside it do
        // not change between passes.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    public void drawViewfinder() {
        // Redraws the whole view, not just the frame.
        invalidate();
    }
}
