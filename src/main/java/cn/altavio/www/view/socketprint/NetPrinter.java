/*
 * Sends ESC/POS print jobs to a printer over a TCP socket. Open connects, PrintText writes command
 * bytes and GBK text through the open stream, and Close drops the socket. IFOpen records whether a
 * connection is usable, and PrintText does nothing while it is false. The static helpers fetch an
 * image from a URL and encode or decode QR codes without touching the connection.
 */
package cn.altavio.www.view.socketprint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.zxing.encoding.QRCodeDecoder;
import com.zxing.encoding.QRCodeEncoder;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.Charset;

//网络打印机控制类（ESC/POS，TCP）
public class NetPrinter {
    //网络打印机端口
    public static final int POS_OPEN_NETPORT = 9100;
    /**
     * Connect timeout for Open, in milliseconds.
     */
    private static final int TIMEOUT = 3000;
    private Socket socket;
    private OutputStream outputStream;
    private final PrinterCMD pcmd = new PrinterCMD();
    private boolean IFOpen = false;

    /**
     * 连接网络打印机；ipaddress 可带 ":端口"，否则用 netport
     */
    public boolean Open(String ipaddress, int netport) {
        // Closes any earlier connection first, so one instance holds at most one socket.
        Close();
        try {
            String host = ipaddress.trim();
            int port = netport;
            // A port in the address overrides netport. For "printer:9101" the host is "printer"
            // and the port is 9101. Without a colon, netport is used; i > 0 also ignores a colon
            // in first position.
            int i = host.lastIndexOf(':');
            if (i > 0) {
                // A non-numeric port throws NumberFormatException, which the catch below handles,
                // so Open returns false.
                port = Integer.parseInt(host.substring(i + 1));
                host = host.substring(0, i);
            }
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), TIMEOUT);
            outputStream = socket.getOutputStream();
            IFOpen = true;
        } catch (Exception e) {
            Log.e("NetPrinter", "Open " + ipaddress + ": " + e);
            // Resets state so that a failed Open leaves no half-open socket and IFOpen false.
            Close();
        }
        return IFOpen;
    }

    public void Close() {
        IFOpen = false;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        socket = null;
        outputStream = null;
    }

    /**
     * 打印文本（及二维码图片），printcount 份，每份后走纸切纸
     */
    public void PrintText(String text, int align, int textSize, int type, Bitmap bitmap, String qrcodeTxt, int printcount) {
        if (!IFOpen) {
            return;
        }
        try {
            // Each copy starts with the initialise command followed by alignment and size, so
            // every copy prints with the same settings.
            for (int i = 0; i < printcount; i++) {
                write(pcmd.CMD_SetPos() + pcmd.CMD_TextAlign(align)
                        + (type == 1 ? pcmd.CMD_FontSize_BTP_M280(textSize) + pcmd.CMD_FontSize_BTP_M2801(textSize) : pcmd.CMD_FontSize(textSize)));
                // Text is encoded as GBK bytes, while commands go through write as ISO-8859-1.
                outputStream.write(text.getBytes(Charset.forName("GBK")));
                // The image is printed only when both bitmap and a non-empty qrcodeTxt are given.
                // qrcodeTxt itself is never printed here.
                if (bitmap != null && qrcodeTxt != null && !qrcodeTxt.equals("")) {
                    write(pcmd.CMD_Enter());
                    outputStream.write(PicFromPrintUtils.draw2PxPoint2(bitmap));
                    write(pcmd.CMD_TextAlign(0));
                }
                write(pcmd.CMD_PageGO(4) + pcmd.CMD_Enter() + pcmd.CMD_CutPage());
            }
            // Flushes once after all copies. An exception at any point skips the remaining copies
            // and is only printed.
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void write(String command) throws java.io.IOException {
        // ISO-8859-1 turns each char below 256 into one byte of the same value. The
        // one-char-per-byte command strings rely on this.
        outputStream.write(command.getBytes(Charset.forName("ISO-8859-1")));
    }

    //下载网络图片，失败返回 null
    public static Bitmap getbitmap(String imageUri) {
        // The stream is closed by try-with-resources. decodeStream returns null for data it cannot
        // decode, so callers get null for both a failed download and an undecodable image.
        try (InputStream is = new URL(imageUri).openStream()) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            Log.e("NetPrinter", "getbitmap " + imageUri + ": " + e);
            return null;
        }
    }

    //二维码解码
    public static String QRCodeDecoderData(Bitmap pimage) {
        return QRCodeDecoder.syncDecodeQRCode(pimage);
    }

    //二维码编码
    public static Bitmap getQRCodeBitmap(String pat) {
        return QRCodeEncoder.syncEncodeQRCode(pat, 360);
    }
}
