package cn.altavio.www.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helper for the WeChat share: the thumbnail goes to the SDK as PNG bytes.
 */
public class Util {

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // The bitmap is recycled only after compress has written the bytes. When needRecycle
            // is true, the caller must not use bmp afterwards.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
