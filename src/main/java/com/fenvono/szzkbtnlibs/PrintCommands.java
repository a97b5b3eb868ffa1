package com.fenvono.szzkbtnlibs;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Builds the ESC/POS byte sequences the factory sends, and renders printer replies as text.
 */
public final class PrintCommands
{
    /**
     * "2" centre, "3" right, anything else left, as in BluetoothFactory.Align_Type.
     */
    private static int align(String atype)
    {
        // Maps to the ESC a argument: 0 left, 1 centre, 2 right.
        return "3".equals(atype) ? 2 : "2".equals(atype) ? 1 : 0;
    }
    
    /**
     * dtype "2" doubles width and height; weight_type above 10 prints bold.
     */
    public static byte[] buildText(String content, String dtype, String atype, int weight_type)
    {
        // Alignment, size and bold are set on every call, since printer modes persist and would
        // otherwise carry over from the previous text.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1B);
        out.write(0x61);
        out.write(align(atype));
        out.write(0x1D);
        out.write(0x21);
        // GS ! 0x11 sets both the width and the height multiplier to 2.
        out.write("2".equals(dtype) ? 0x11 : 0x00);
        out.write(0x1B);
        out.write(0x45);
        out.write(weight_type > 10 ? 1 : 0);
        // GBK is the encoding the printer reads the text in. No line feed is added; content must
        // carry its own.
        byte[] text = content.getBytes(Charset.forName("GBK"));
        out.write(text, 0, text.length);
        return out.toByteArray();
    }
    
    /**
     * type is the GS k system (65 UPC-A ... 73 CODE128); the readable text goes below the bars.
     */
    public static byte[] buildBarcode(String barcode, int align, int type, int width, int height)
    {
        byte[] data = barcode.getBytes(Charset.forName("ASCII"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1B);
        out.write(0x61);
        out.write(align);
        out.write(0x1D);
        out.write(0x68);
        out.write(height);
        out.write(0x1D);
        out.write(0x77);
        out.write(width);
        out.write(0x1D);
        out.write(0x48);
        // GS H 2 prints the readable text below the bars.
        out.write(2);
        out.write(0x1D);
        out.write(0x6B);
        out.write(type);
        // The length byte follows the type, as in the GS k form for types 65 to 73.
        out.write(data.length);
        out.write(data, 0, data.length);
        out.write(0x0A);
        return out.toByteArray();
    }
    
    /**
     * Scales the picture to position dots wide (when position is above 0), then prints it as a
     * black and white raster aligned by dtype.
     */
    public static byte[] buildImage(Bitmap img, int position, int size, String dtype)
    {
        if (position > 0 && img.getWidth() != position)
        {
            // Height keeps the aspect ratio with integer division: 400x300 scaled to 384 wide
            // gives 384x288.
            img = Bitmap.createScaledBitmap(img, position, img.getHeight() * position / img.getWidth(), false);
        }
        // dtype here selects alignment and size is passed on as the GS v 0 mode.
        return buildBwPic(img, align(dtype), size);
    }
    
    /**
     * ESC a position, then GS v 0 mode: one bit per dot, dots darker than mid grey print.
     */
    public static byte[] buildBwPic(Bitmap bit, int position, int mode)
    {
        int width = bit.getWidth();
        int height = bit.getHeight();
        // Rows are padded to whole bytes: 10 dots wide needs 2 bytes per row.
        int rowBytes = (width + 7) / 8;
        // 11 header bytes: 3 for ESC a, 8 for GS v 0 with its mode and sizes.
        byte[] data = new byte[11 + rowBytes * height];
        data[0] = 0x1B;
        data[1] = 0x61;
        data[2] = (byte)position;
        data[3] = 0x1D;
        data[4] = 0x76;
        data[5] = 0x30;
        data[6] = (byte)mode;
        // Sizes go low byte first: 300 rows gives 44 then 1.
        data[7] = (byte)(rowBytes % 256);
        data[8] = (byte)(rowBytes / 256);
        data[9] = (byte)(height % 256);
        data[10] = (byte)(height / 256);
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++)
        {
            bit.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++)
            {
                int p = pixels[x];
                // Weighted grey 30/59/11 percent of red, green and blue; white gives 255, pure red
                // gives 76.
                int gray = (((p >> 16) & 0xFF) * 30 + ((p >> 8) & 0xFF) * 59 + (p & 0xFF) * 11) / 100;
                // Mostly transparent pixels stay blank whatever their colour.
                if ((p >>> 24) > 127 && gray < 128)
                {
                    // Leftmost dot is the high bit: x = 9 sets 0x40 in the row's second byte.
                    data[11 + y * rowBytes + x / 8] |= (byte)(0x80 >> (x % 8));
                }
            }
        }
        return data;
    }
    
    /**
     * Printer-side QR (GS ( k), centred: position is the module size in dots, level picks the
     * error correction (level % 4: L, M, Q, H), px lines are fed after it.
     */
    public static byte[] buildQr(String content, int position, int level, int px)
    {
        byte[] data = content.getBytes(Charset.forName("UTF-8"));
        // The store length counts the three bytes 0x31 0x50 0x30 before the data: 10 content bytes
        // give 13, sent as 13 then 0.
        int storeLen = data.length + 3;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = {0x1B, 0x61, 0x01,
            0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00,
            0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte)position,
            0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, (byte)(0x30 + level % 4),
            0x1D, 0x28, 0x6B, (byte)(storeLen % 256), (byte)(storeLen / 256), 0x31, 0x50, 0x30};
        out.write(head, 0, head.length);
        out.write(data, 0, data.length);
        // Prints the stored symbol, then feeds px lines; values above 255 wrap in the byte cast.
        byte[] print = {0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30, 0x1B, 0x64, (byte)px};
        out.write(print, 0, print.length);
        return out.toByteArray();
    }
    
    /**
     * Renders count bytes from offset as upper-case hex pairs separated by single spaces.
     */
    public static String readText(byte[] buffer, int offset, int count)
    {
        StringBuilder sb = new StringBuilder();
        // Stops at the end of buffer even if count goes past it; no bytes give an empty string.
        // {0x0A, 0xFF} gives "0A FF".
        for (int i = offset; i < offset + count && i < buffer.length; i++)
        {
            if (sb.length() > 0)
            {
                sb.append(' ');
            }
            sb.append(String.format("%02X", buffer[i] & 0xFF));
        }
        return sb.toString();
    }
    
    /**
     * Mixes the bytes in place: each byte is rotated left by 3 and chained with the one before it.
     */
    public static void transform(byte[] buffer, int offset, int count)
    {
        // The chain starts from a fixed seed and each output feeds the next, so the bytes must be
        // mixed in order and whole. offset + count must lie within buffer.
        int prev = 0x5A;
        for (int i = offset; i < offset + count; i++)
        {
            int b = buffer[i] & 0xFF;
            // Rotate left by 3: 0x81 becomes 0x0C.
            b = ((b << 3) | (b >>> 5)) & 0xFF;
            b ^= prev;
            buffer[i] = (byte)b;
            prev = b;
        }
    }
}
