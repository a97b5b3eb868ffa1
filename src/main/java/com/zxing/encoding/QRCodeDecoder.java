/*
 * Reads one code from a picture. Its ARGB pixels are copied out and turned into luminance by
 * zxing's RGBLuminanceSource and HybridBinarizer, then every format the reader knows is tried. Any
 * exception, including a picture with no code, ends in null.
 */
package com.zxing.encoding;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

//二维码/条码图片解析（zxing core）
public class QRCodeDecoder {

    /**
     * 同步解析图片中的码，失败返回 null
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            // The stride equals the width, so row y starts at index y * width.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            // Asks the reader to spend more time on each picture, which helps with still images
            // where speed matters less.
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
