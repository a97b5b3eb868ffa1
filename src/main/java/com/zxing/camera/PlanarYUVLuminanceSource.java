/*
 * Exposes a camera frame to zxing's decoder as grey levels, reading the leading dataWidth ×
 * dataHeight bytes of yuvData as a row-major plane and optionally a sub-rectangle of it. getRow
 * and getMatrix copy rows out of the shared array, crop builds a new source over that same array,
 * and renderCroppedGreyscaleBitmap turns getMatrix into an opaque grey picture.
 */
package com.zxing.camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * Luminance of a YUV preview frame (its Y plane), optionally cropped to a rectangle.
 */
public final class PlanarYUVLuminanceSource extends LuminanceSource {

    private final byte[] yuvData;
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        super(width, height);
        // Only the right and bottom edges are checked: on a 640-wide frame, left 100 with width
        // 540 passes, while left 101 with width 540 throws.
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }
        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.left = left;
        this.top = top;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        // The caller's buffer is reused when it is large enough, otherwise a fresh one is made.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Row y of the crop starts at (y + top) * dataWidth + left; with top 10, left 20 and
        // dataWidth 640, row 2 starts at 12 * 640 + 20 = 7700.
        System.arraycopy(yuvData, (y + top) * dataWidth + left, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        byte[] matrix = new byte[width * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(yuvData, (y + top) * dataWidth + left, matrix, y * width, width);
        }
        return matrix;
    }

    @Override
    public boolean isCropSupported() {
        return true;
    }

    @Override
    public LuminanceSource crop(int left, int top, int width, int height) {
        // The new offsets are added to this crop's own, so nested crops stay relative, and the
        // constructor checks the fit again.
        return new PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, this.left + left, this.top + top, width, height);
    }

    /**
     * The (cropped) frame as a grey picture, shown or kept by the screen after a scan.
     */
    public Bitmap renderCroppedGreyscaleBitmap() {
        int width = getWidth();
        int height = getHeight();
        int[] pixels = new int[width * height];
        byte[] matrix = getMatrix();
        for (int i = 0; i < pixels.length; i++) {
            // The mask stops a byte such as -128 from becoming a negative int; it reads as 128.
            int grey = matrix[i] & 0xff;
            // Multiplying by 0x010101 copies the grey level into red, green and blue, so 0x80
            // becomes 0xFF808080.
            pixels[i] = 0xFF000000 | (grey * 0x00010101);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
