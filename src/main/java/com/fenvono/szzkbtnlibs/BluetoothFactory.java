/*
 * Singleton entry point for a Bluetooth receipt printer. getBluetoothFactory stores the context,
 * and optionally a callback Handler, then builds one instance that owns a BluetoothChatService
 * wired to a BluetoothMessageHandler. connectbt starts a connection, and the handler then updates
 * the static flags is_connectbt and isconnecting. Each print method builds a command byte array
 * through PrintCommands and passes it to printbyte, which sends it only while is_connectbt is
 * true. State lives in public static fields shared with the handler and BluetoothKeyChecker, so
 * getBluetoothFactory must run before any other call, and Disconnect drops the instance so the
 * next call rebuilds it.
 */
package com.fenvono.szzkbtnlibs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;

import com.fenvono.szzkbtnlibs.service.BluetoothChatService;
import com.fenvono.szzkbtnlibs.crypto.ByteUtils;
import com.fenvono.szzkbtnlibs.crypto.CipherTables;
import com.fenvono.szzkbtnlibs.crypto.ToastUtils;

import java.util.Random;

@SuppressWarnings("deprecation")
public class BluetoothFactory
{
    private String TAG = "BluetoothFactory";
    private static BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Receives CONNECT_STATE and CHECKPAGE_RESULT messages from BluetoothMessageHandler; only the
     * two-argument getBluetoothFactory sets it, and the handler drops its messages while it is
     * null.
     */
    public static Handler mcallbackHandler = null;
    private static BluetoothFactory btFactory = null;
    private String readMessage = "";
    public static final int CONNECT_STATE = 9;
    public static final int CHECKPAGE_RESULT = 25;
    /**
     * Set by Check_Paper and cleared by the handler after it turns the next received data into a
     * CHECKPAGE_RESULT message.
     */
    public static boolean ischeckpage = false;
    public static byte[] random;
    public static int readcount = 0;
    /**
     * Zeroed on each connection attempt, set to -1 when verifyKey matches and incremented on each
     * mismatch.
     */
    public static int CheckKeyErrorCount = 0;
    /**
     * Shared by every instance and rewritten on each getBluetoothFactory call; used for toasts and
     * to create the chat service.
     */
    private static Context mcontext;
    public static boolean is_connectbt = false;
    public static Handler mHandler;
    public static boolean isconnecting = false;
    /**
     * While true, the handler passes received data to BluetoothKeyChecker.verifyKey, which clears
     * it on entry.
     */
    public static boolean isc_k = false;
    public static BluetoothChatService mChatService = null;
    /**
     * Rerolled to a value from 1 to 20 on every getBluetoothFactory call.
     */
    public static int randomprintcount;
    public static int printcount = 0;
    public static boolean is_searchBT = false;
    public static IntentFilter intentFilter;
    public static BroadcastReceiver broadcastReceiver;
    
    /**
     * The service is created from the static mcontext, so that field must already be set here;
     * both factory methods assign it before calling this constructor.
     */
    private BluetoothFactory(Context ccontext)
    {
        mHandler = new BluetoothMessageHandler(this);
        CipherTables.initTables();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mChatService = BluetoothChatService.create(mcontext, mHandler);
    }
    
    /**
     * Sends a three-byte alignment command chosen by atype: "3" picks right, "2" picks centre, and
     * anything else, including null, keeps left. It goes through printbyte, so it is dropped with
     * a toast when no printer is connected.
     */
    public static void Align_Type(String atype)
    {
        byte[] dataspilt = new byte[]{0x1B, 0x61, 0x00};// 左对齐
        byte[] dataspilt_center = new byte[]{0x1B, 0x61, 0x01};// 中对齐
        byte[] dataspilt_right = new byte[]{0x1B, 0x61, 0x02};// 右对齐

        if (atype != null)
        {
            if (atype.equals("3"))
            {
                dataspilt = dataspilt_right;

            }
            else if (atype.equals("2"))
            {
                dataspilt = dataspilt_center;
            }

        }

        printbyte(dataspilt);

    }
    
    /**
     * Each call replaces the stored context even when the instance already exists, and keeps any
     * callback Handler set by the other overload.
     */
    public static BluetoothFactory getBluetoothFactory(Context ccontext)
    {
        Random rand = new Random();
        randomprintcount = rand.nextInt(20) + 1;
        
        mcontext = ccontext;
        if (btFactory == null)
        {
            btFactory = new BluetoothFactory(ccontext);
        }
        
        return btFactory;
    }
    
    public static BluetoothFactory getBluetoothFactory(Context ccontext, Handler callbackHandler)
    {
        mcontext = ccontext;
        mcallbackHandler = callbackHandler;
        if (btFactory == null)
        {
            btFactory = new BluetoothFactory(ccontext);
        }
        Random rand = new Random();
        randomprintcount = rand.nextInt(20) + 1;
        return btFactory;
    }
    
    /**
     * Connects only when no search is flagged, the address is not empty and the service state is 0
     * or 34, the codes the handler treats as not connected and failed; otherwise it does nothing.
     * A null address throws NullPointerException, and an invalid one makes getRemoteDevice throw
     * IllegalArgumentException.
     */
    public void connectbt(String address)
    {
        if (is_searchBT)
        {
            
        }
        else
        {
            if (!address.equals(""))
            {
                if (mChatService != null)
                {
                    // 仅在未连接或连接失败时重新连接
                    if (mChatService.getState() == 0 || mChatService.getState() == 34
                        || mChatService.getState() == 34)
                    {
                        // The service is reset before each attempt, and isconnecting is raised at
                        // once rather than waiting for the handler's state 2 message.
                        mChatService.reset();
                        BluetoothDevice Device = mBluetoothAdapter.getRemoteDevice(address);
                        // Attempt to connect to the device
                        isconnecting = true;
                        CheckKeyErrorCount = 0;
                        mChatService.connect(Device);
                    }
                }
                else
                {
                    // After Disconnect the service is null, so a new one is created here with the
                    // current context and handler before connecting.
                    mChatService = BluetoothChatService.create(mcontext, mHandler);
                    
                    if (mChatService.getState() == 0
                        || mChatService.getState() == 34
                        || mChatService.getState() == 34)
                    {
                        mChatService.reset();
                        
                        BluetoothDevice Device = mBluetoothAdapter.getRemoteDevice(address);
                        // Attempt to connect to the device
                        isconnecting = true;
                        CheckKeyErrorCount = 0;
                        mChatService.connect(Device);
                    }
                }
            }
        }
        
    }
    
    /**
     * The flag is raised before the query is written so the handler treats the printer's reply as
     * paper status; nothing is sent while the service is null.
     */
    public void Check_Paper()
    {
        if (mChatService != null)
        {
            ischeckpage = true;
            mChatService.write(new byte[]{0x10, 0x04, 0x01});
        }
    }
    
    /**
     * Shared send path for every print method. It checks only is_connectbt, so data reaches the
     * service only after the handler has reported state 3.
     */
    public static void printbyte(byte[] data)
    {
        if (is_connectbt)
        {
            BluetoothKeyChecker.sendBytes(data);
        }
        else
        {
            ToastUtils.showToast(mcontext, "请链接打印机");
        }
        
    }
    
    public boolean is_connectbt()
    {
        return is_connectbt;
    }
    
    /**
     * enable() only requests that Bluetooth be switched on, so a true result does not mean the
     * adapter is already on when this returns.
     */
    public void startBluetooth()
    {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null)
        {
            if (!mBluetoothAdapter.isEnabled())
            {
                boolean sucess = mBluetoothAdapter.enable();
                if (!sucess)
                {
                    ToastUtils.showToast(mcontext, "打开蓝牙");
                }
            }
        }
        else
        {
            ToastUtils.showToast(mcontext, "不支持蓝牙功能");
        }
    }
    
    /**
     * Stops and drops both the service and the singleton, so the next getBluetoothFactory builds a
     * new instance with a new handler; the static connection flags are not touched here.
     */
    public void Disconnect()
    {
        if (mChatService != null)
        {
            mChatService.stop();
            mChatService = null;
            btFactory = null;
            
        }
    }
    
    public void printBWPic(Bitmap bit, int position)
    {
        byte[] businessCard = PrintCommands.buildBwPic(bit, position, 0);
        
        printbyte(businessCard);
    }
    
    public void printText(String content, String dtype, String atype, int weight_type)
    {
        byte[] businessCard = PrintCommands.buildText(content, dtype, atype, weight_type);
        printbyte(businessCard);
        
    }
    
    public void PrintBarcode(String barcode, int align, int type, int width, int height)// align对齐；type条码类型；width条码宽度；height高度
    {
        byte[] businessCard = PrintCommands.buildBarcode(barcode, align, type, width, height);
        printbyte(businessCard);
    }
    
    public void printImage(Bitmap img, int position, int size, String dtype)
    {
        byte[] buffer;
        buffer = PrintCommands.buildImage(img, position, size, dtype);
        printbyte(buffer);
    }
    
    public void printQR(String test_str, int position, int level, int px)
    {
        
        byte[] buffer;
        buffer = PrintCommands.buildQr(test_str, position, level, px);
        byte[] aligndata = {0x1B, 0x40};
        // The two-byte prefix goes ahead of the QR command data, and both are sent in one write.
        buffer = ByteUtils.concat(new byte[][]{aligndata, buffer});
        printbyte(buffer);
        
    }
    
    /**
     * Writes straight to the service instead of through printbyte. It needs both a service and a
     * reported connection, and shows its own toast otherwise.
     */
    public void PrintTest()
    {
        if (mChatService != null)
        {
            if (is_connectbt)
            {
                mChatService.write(new byte[]{0x12, 0x54});
            }
            else
            {
                ToastUtils.showToast(mcontext, "请链接蓝牙打印机");
            }
            
        }
    }
    
}
