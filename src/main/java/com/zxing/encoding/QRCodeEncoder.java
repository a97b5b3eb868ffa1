/*
 * Builds a QR code for a text as a size × size black-and-white bitmap. zxing's QRCodeWriter does
 * the encoding and each matrix cell is painted as one pixel; any failure is printed and gives
 * null.
 */
package com.zxing.encoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

//二维码生成（zxing core）
public class QRCodeEncoder {

    /**
     * 同步生成 size x size 的黑白二维码图片，失败返回 null
     */
    public static Bitmap syncEncodeQRCode(String content, int size) {
        try {
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Keeps the quiet border around the code to one module instead of the writer's wider
            // default.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // BitMatrix.get takes (column, row), so the pixel index is y * size + x; with
                    // size 100, cell (3, 2) fills index 203.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
