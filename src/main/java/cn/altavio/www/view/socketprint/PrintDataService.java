/*
 * Sends print jobs to a Bluetooth receipt or label printer in two ways. Instance methods write
 * command strings from a PrinterCMD object, plus raw bytes, to the static output stream or the
 * socket's own stream. Static methods go through the BluetoothFactory library and only act when
 * the connection flags kept in PrintDataUtil are set. Helpers build QR bitmaps with ZXing,
 * assemble QR command bytes, merge byte arrays and download images over HTTP. The socket and
 * stream fields are static, so every instance and the static disconnect share them, and closing
 * through one closes them for all.
 */
package cn.altavio.www.view.socketprint;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import cn.altavio.www.utils.SharedPreferencesUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.fenvono.szzkbtnlibs.BluetoothFactory;
import com.zxing.encoding.QRCodeDecoder;
import com.zxing.encoding.QRCodeEncoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.UUID;

//蓝牙打印机控制类
public class PrintDataService {
    /**
     * Labels for the selectCommand dialog; the tapped index is used directly as the row index into
     * byteCommands, so the two arrays are paired by position.
     */
    final String[] items = {"", "", "", "",
            "", "", "", "",
            "", "", "", "",
            ""};
    /**
     * Scratch state: every writing instance method overwrites command and outbytes with the last
     * command string and its encoded bytes.
     */
    public String command = "";
    public PrinterCMD pcmd = new PrinterCMD();
    /**
     * Static, so one socket and one stream are shared by all instances and by the static
     * disconnect.
     */
    private static BluetoothSocket bluetoothSocket;
    private static final UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static OutputStream outputStream;
    private Context context = null;
    private String deviceAddress = null;
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * BluetoothPrintText2 prints only while this is true; otherwise it shows a toast and sends
     * nothing.
     */
    private boolean isConnection = false;
    final byte[][] byteCommands = {};
    public byte[] outbytes;
    /**
     * A single line-feed byte, written after the bitmap in BluetoothPrintText2.
     */
    public static final byte[] print = {0xA};
    public static final byte[] under_line = {};
    public static final byte[] center = {};


    /**
     * Only stores the context, used for dialogs and toasts, and the device address; no connection
     * is opened here.
     */
    public PrintDataService(Context pContext, String deviceAddress) {
        this.context = pContext;
        this.deviceAddress = deviceAddress;
    }

    public boolean connect() {
        if (!isConnection) {
        }
        return true;

    }


    /**
     * Closes the shared socket and clears the static reference so later callers see null. Any
     * exception, including the one thrown when no socket exists, is printed and swallowed.
     */
    public void Close() {
        try {
            bluetoothSocket.close();
            bluetoothSocket = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Closes the socket and then the stream, checking each for null. An IOException from the
     * socket close skips the stream close, and neither field is cleared.
     */
    public static void disconnect() {
        try {
            if (bluetoothSocket != null) bluetoothSocket.close();
            if (outputStream != null) outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    //标签机控制命令
    public void selectCommand() {
        // Tapping an entry writes the matching byteCommands row to the shared outputStream; an
        // IOException shows a toast instead.
        new AlertDialog.Builder(context).setTitle("").setItems(items,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            outputStream.write(byteCommands[which]);
                        } catch (IOException e) {
                            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                        }
                    }
                }).create().show();
    }


    /**
     * Prints printcount copies. Every copy writes the text through printdata and then calls
     * CutPage(4). Only the last copy also prints the bitmap, and only when the bitmap is non-null
     * and qrcodeTxt is non-empty; qrcodeTxt is used only as that gate and is never encoded. With
     * printcount 3, copies 0 and 1 take the else branch and copy 2 takes the first branch. A
     * printcount of 0 or less sends nothing, and any exception stops the remaining copies.
     */
    public void BluetoothPrintText2(String text, int align, int textSize, int type, Bitmap bitmap, String qrcodeTxt, int printcount) {

        //判断打印机连接情况
        if (isConnection) {
            try {
                // Text and image bytes go to the static outputStream, while CutPage writes to
                // bluetoothSocket.getOutputStream(), so one job uses two stream references.
                OutputStream outStream = outputStream;
                //打印次数
                for (int i = 0; i < printcount; ++i) {
                    if (i == printcount - 1) {
                        //发送消息到打印机

                            printdata(text, outStream, align, textSize, type);

                        //打印二维码图片
                        if (bitmap != null && qrcodeTxt != null && !qrcodeTxt.equals("")) {
                            outStream.write(new byte[]{});
                            outStream.write(center);// 设置打印位置模式

                            //打印二维码
                            outStream.write(PicFromPrintUtils.draw2PxPoint2(bitmap));
                            outStream.flush();
                            byte[] aa = new byte[]{};
                            outStream.write(print);
                            outStream.write(aa);

                        }

                        outStream.write(new byte[]{});
                        CutPage(4);
                    } else {
						printdata(text, outStream, align, textSize, type);
                        outStream.write(new byte[]{});
                        CutPage(4);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        }

    }
    //关闭蓝牙
    public static void BluetoothClose(Context context, Handler handler) {
        // Acts only when mBluetoothStateLable is 1. After a successful Disconnect it resets the
        // flag to 0 and posts message 15; message 15 is still posted if the factory is null, and
        // in that case the flag is left unchanged. An exception, or a flag other than 1, posts
        // message 10 instead.
        if (PrintDataUtil.mBluetoothStateLable == 1) {
            try {
                BluetoothFactory mBluetoothFactory = BluetoothFactory.getBluetoothFactory(context, null);
                if (mBluetoothFactory != null) {
                    mBluetoothFactory.Disconnect();
                    PrintDataUtil.mBluetoothStateLable = 0;
                }
                if (handler != null) {
                    handler.sendEmptyMessageAtTime(15, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (handler != null) {
                    handler.sendEmptyMessageAtTime(10, 200);
                }
            }
        } else {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            if (handler != null) {
                handler.sendEmptyMessageAtTime(10, 200);

            }

        }


    }


    //蓝牙发送消息打印
    public static void BluetoothPrintText(Context context, ArrayList<byte[]> encodeBytes, Handler handler) {
        // Needs mBluetoothStateLable to be 1. A null or empty list sends nothing and posts no
        // message.
        if (PrintDataUtil.mBluetoothStateLable == 1) {
            if (encodeBytes != null && encodeBytes.size() != 0) {
                try {
                    BluetoothFactory mBluetoothFactory = BluetoothFactory.getBluetoothFactory(context, null);
//                    发送打印消息
                    for (int j = 0, size = encodeBytes.size(); j < size; j++) {
                        BluetoothFactory.printbyte(encodeBytes.get(j));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (handler != null) {
                        handler.sendEmptyMessageAtTime(10, 200);
                    }
                }
            }

        } else {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            if (handler != null) {
                handler.sendEmptyMessageAtTime(10, 200);
            }
        }
    }


    //蓝牙发送消息打印
    public static void BluetoothPrintText(Context context, String text, int align, int textSize, int type, Bitmap bitmap, String qrcodeTxt, int printcount) {
        // Gated on mBluetoothState rather than the label flag, and it never posts handler
        // messages.
        if (PrintDataUtil.mBluetoothState == 1) {
            BluetoothFactory mBluetoothFactory = BluetoothFactory.getBluetoothFactory(context, null);
            for (int j = 0; j < printcount; j++) {
                // Each copy prints the text, then an optional QR code, then a newline.
                mBluetoothFactory.printText(text, "1", "1", 10);
                // The bitmap is only a gate here: the QR code always comes from qrcodeTxt. An
                // empty printstyle preference makes the app render a 250x250 ZXing image and send
                // it with printImage; any other value uses the library's printQR.
                if (bitmap != null && qrcodeTxt != null && !qrcodeTxt.equals("")) {
                    if (SharedPreferencesUtils.getString(context, "printstyle", "").equals("")) {
                        mBluetoothFactory.printImage(createQRImage(qrcodeTxt, 250, 250), 250, 0, "2");
                    } else {
                        mBluetoothFactory.printQR(qrcodeTxt, 6, 8, 4);
                    }
                }
                mBluetoothFactory.printText("\n", "1", "1", 10);
            }
        } else {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        }
    }

    //    生成二维码图片
    public static Bitmap createQRImage(String url, final int width, final int height) {
        try {
            //判断URL合法性
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // The UTF-8 character set hint lets non-ASCII text be encoded into the matrix.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            // Pixels are stored row by row at y * width + x; with width 250, the point x=3, y=2
            // lands at index 503.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = Color.BLACK;
                    } else {
                        pixels[y * width + x] = Color.WHITE;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes in a fixed order: alignment, then font size, then text, so the settings are in place
     * before the text arrives. Style 1 sends both CMD_FontSize_BTP_M280 and
     * CMD_FontSize_BTP_M2801; any other style sends CMD_FontSize once. An IOException skips the
     * remaining writes.
     */
    private void printdata(String text, OutputStream content, int pAlignPos, int pFontSize, int pFontStyle) {
        try {

            command = pcmd.CMD_TextAlign(pAlignPos);
            outbytes = command.getBytes(Charset.forName("ASCII"));
            content.write(outbytes);
            if (pFontStyle == 1) {
                command = pcmd.CMD_FontSize_BTP_M280(pFontSize);
                outbytes = command.getBytes(Charset.forName("ASCII"));
                content.write(outbytes);
                command = pcmd.CMD_FontSize_BTP_M2801(pFontSize);
                outbytes = command.getBytes(Charset.forName("ASCII"));
                content.write(outbytes);
            } else {
                command = pcmd.CMD_FontSize(pFontSize);
                outbytes = command.getBytes(Charset.forName("ASCII"));
                content.write(outbytes);
            }
            command = text;
            outbytes = text.getBytes(Charset.forName(""));
            content.write(outbytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //二维码解码，这里使用zxing库
    public static String QRCodeDecoderData(Bitmap pimage) {
        return QRCodeDecoder.syncDecodeQRCode(pimage);
    }

    //二维码编码
    public static Bitmap getQRCodeBitmap(String pat) {
        return QRCodeEncoder.syncEncodeQRCode(pat, 360);
    }

    /**
     * Writes four command groups, each starting with 0x1D. The first carries storeLen, which is
     * the data's byte length plus 3, followed by the data. The next three each carry a fixed
     * length of 3.
     */
    protected void qrCode(OutputStream out, String data) throws IOException {
        OutputStreamWriter writer = new OutputStreamWriter(out, "");
        int storeLen = data.getBytes("").length + 3;
        writer.write(0x1D);
        writer.write("");
        // Writer.write(int) emits the value as a single character, so the length goes out as one
        // encoded char.
        writer.write(storeLen);
        writer.write(0x00);
        writer.write(0x31);
        writer.write(0x50);
        writer.write(0x30);// 存储数据
        writer.write(data);

        writer.write(0x1D);
        writer.write("");
        writer.write(0x03);
        writer.write(0x00);
        writer.write(0x31);
        writer.write(0x45);
        writer.write(0x30);

        writer.write(0x1D);
        writer.write("");
        writer.write(0x03);
        writer.write(0x00);
        writer.write(0x31);
        writer.write(0x43);
        writer.write(0x08);

        writer.write(0x1D);
        writer.write("");
        writer.write(0x03);
        writer.write(0x00);
        writer.write(0x31);
        writer.write(0x51);
        writer.write(0x30);
        // OutputStreamWriter buffers its output, so without this flush the bytes might never reach
        // out.
        writer.flush();
    }

    /**
     * Splits storeLen into a low and a high byte. For "ABC", storeLen is 6, giving 6 and 0; for a
     * 300-character string it is 303, giving 47 and 1.
     */
    public static String getQrCodeCmd(String qrData) {
        int storeLen = qrData.length() + 3;
        int storeL = storeLen % 256;
        int storeH = storeLen / 256;
        byte[] store_len = new byte[]{(byte) storeL, (byte) storeH};
        byte[] data = {0x1D, 0x28, 0x6B, store_len[0], store_len[1], 0x31, 0x50, 0x30};
        // These locals shadow the static print and center fields, so the static arrays are not
        // used in this method.
        byte[] left = new byte[]{};
        byte[] print = new byte[]{};
        byte[] center = new byte[]{};
        byte[] bytes = {};

        bytes = byteMerger(bytes, center);
        bytes = byteMerger(bytes, left);
        bytes = byteMerger(bytes, data);
        bytes = byteMerger(bytes, qrData.getBytes());
        bytes = byteMerger(bytes, print);

        // The merged bytes are turned back into a String using the platform default charset.
        return new String(bytes);
    }

    /**
     * 多个byte数组拼接
     */
    public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    /**
     * 将字符串转为换byte数组,返回的是字节码
     */
    public static byte[] stringToBytes(String str) {
        // Encodes the text to UTF-8, decodes it back, and re-encodes it in the target charset; an
        // unsupported encoding returns null.
        byte[] gbk = null;
        try {
            gbk = str.getBytes("utf-8");
            gbk = new String(gbk, "utf-8").getBytes("");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            gbk = null;
        }
        return gbk;
    }


    /**
     * Downloads synchronously on the calling thread. Returns null on IOException, on
     * OutOfMemoryError (bitmap stays null), or when BitmapFactory cannot decode the stream.
     */
    public static Bitmap getbitmap(String imageUri) {
        //下载网络上的图片
        Bitmap bitmap = null;
        Log.v("", "getbitmap:" + imageUri);
        try {
            URL myFileUrl = new URL(imageUri);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
            Log.v("", "image download finished." + imageUri);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            Log.v("", "getbitmap bmp fail---");
            return null;
        }
        return bitmap;
    }


    /**
     * 打印机设置定位方式
     *
     * @param out   要发送至打印机的内容
     * @param align 定位方式
     * @throws IOException 可能抛出异常
     */
    protected void printLocation(OutputStream out, int align) throws IOException {
        // Writes the two command characters followed by align as a single char, then flushes,
        // because the writer buffers.
        OutputStreamWriter writer = new OutputStreamWriter(out, "");
        writer.write(0x1B);
        writer.write(0x61);
        writer.write(align);
        writer.flush();
    }

    /**
     * 打印空行
     *
     * @param out  要发送至打印机的内容
     * @param line 行数
     * @throws IOException 可能抛出异常
     */
    protected void printLine(OutputStream out, int line) throws IOException {
        // A line count of 0 or less writes no newlines but still flushes.
        OutputStreamWriter writer1 = new OutputStreamWriter(out, "");
        for (int i = 0; i < line; i++) {
            writer1.write("\n");
        }

        writer1.flush();
    }

    public void PrintEnter() {
        try {

            // Goes to the socket's stream directly, not the static outputStream.
            command = pcmd.CMD_Enter();
            outbytes = command.getBytes(Charset.forName("ASCII"));
            OutputStream rawOut = bluetoothSocket.getOutputStream();
            rawOut.write(outbytes);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Feeds pSpace, sends CMD_Enter, then writes the bytes from getCutPaperByte.
     * BluetoothPrintText2 calls this with 4 after every copy.
     */
    public void CutPage(int pSpace) {
        try {
            OutputStream pos = bluetoothSocket.getOutputStream();
            command = pcmd.CMD_PageGO(pSpace) + pcmd.CMD_Enter();
            outbytes = command.getBytes(Charset.forName("ASCII"));
            pos.write(outbytes);
            pos.write(getCutPaperByte());

        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 切割页命令
     */
    public static void feedAndCut(OutputStream out) {
        // Any exception, including a null stream, is swallowed with no trace.
        try {
            // Stop printing then page reels and cuts
            out.write(0x1D); // (29)十进制
            out.write(0x56); // (86)十进制
            out.write(0x41); // (65)十进制
            out.flush();
        } catch (Exception e) {
        }
    }

    /**
     * 切纸命令字节
     */
    public static byte[] getCutPaperByte() {
        return new byte[]{};
    }

    /**
     * Sends CMD_FontSize(0) once before the line breaks. A pLines of 0 or less sends only that
     * size command.
     */
    public void PrintNewLines(int pLines) {
        try {
            OutputStream pos = bluetoothSocket.getOutputStream();
            command = pcmd.CMD_FontSize(0);
            outbytes = command.getBytes(Charset.forName("ASCII"));
            pos.write(outbytes);
            for (int i = 0; i < pLines; i++) {
                command = "" + pcmd.CMD_Enter();
                outbytes = command.getBytes(Charset.forName("ASCII"));
                pos.write(outbytes);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void OpenQianXiang() {
        try {
            // Writes the pcmd.CMC_QianXiang() string to the socket's stream as ASCII.
            command = "" +
                    pcmd.CMC_QianXiang();
            outbytes = command.getBytes(Charset.forName("ASCII"));
            OutputStream rawOut = bluetoothSocket.getOutputStream();
            rawOut.write(outbytes);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends CMD_TiaoMaHeight, CMD_TiaoMaWidth, CMD_TiaoMaWeiZi, alignment and font size before
     * CMD_TiaoMaPrint, so the settings are in place when the data arrives. An IOException skips
     * the rest.
     */
    public void PrintTiaoMa(OutputStream pos, String pData, int pHeight, int pWidth, int pLocate, int pAlignPos, int pFontSize) {
        try {

            command = pcmd.CMD_TiaoMaHeight(pHeight);
            outbytes = command.getBytes(Charset.forName("ASCII"));
            pos.write(outbytes);

            command = pcmd.CMD_TiaoMaWidth(pWidth);
            outbytes = command.getBytes(Charset.forName("ASCII"));
            pos.write(outbytes);

            command = pcmd.CMD_TiaoMaWeiZi(pLocate);
            outbytes = command.getBytes(Charset.forName("ASCII"));
            pos.write(outbytes);

            command = pcmd.CMD_TextAlign(pAlignPos);
            outbytes = command.getBytes(Charset.forName("ASCII"));
            pos.write(outbytes);

            command = pcmd.CMD_FontSize(pFontSize);
            outbytes = command.getBytes(Charset.forName("ASCII"));
            pos.write(outbytes);

            command = pcmd.CMD_TiaoMaPrint(pData);
            outbytes = command.getBytes(Charset.forName("ASCII"));
            pos.write(outbytes);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
