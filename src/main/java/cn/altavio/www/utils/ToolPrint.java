/*
 * Connects to a Bluetooth label printer and builds the printer command bytes for labels. search()
 * either reconnects straight to the saved label-printer address through a shared BluetoothFactory
 * or opens a device-picker dialog. Both paths report back through the private handler, which
 * updates the shared PrintDataUtil state and forwards code 2 to the caller's handler2. The label
 * methods each fill a LabelCommand with a fixed layout in a 40 or 50 mm wide format and flatten it
 * to a byte array. print() maps a YishoumaRespone into a CodeModels and picks the width from a
 * per-user preference.
 */
package cn.altavio.www.utils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.barcode.model.CodeModels;
import cn.altavio.www.barcode.model.ListBuyFlowBack;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.socketprint.BluetoothAction;
import cn.altavio.www.view.socketprint.PrintDataService;
import cn.altavio.www.view.socketprint.PrintDataUtil;

import com.fenvono.szzkbtnlibs.BluetoothFactory;
import com.tools.command.LabelCommand;

import java.util.ArrayList;

/**
 * 打印机相关接口
 */
public class ToolPrint {

    /**
     * The constants 2 to 6 are message codes used by the handler below, by connect() and in
     * messages sent to handler2.
     */
    private static final int MESSAGE_CODE_STATE_Connecting = 2;
    private static final int MESSAGE_CODE_STATE_Connected = 3;
    private static final int MESSAGE_CODE_STATE_Failure = 4;
    private static final int MESSAGE_CODE_SHOW_PRINTER_INFO = 5;
    private static final int MESSAGE_CODE_CONNECT = 6;
    /**
     * Caller's handler, stored by search(); it only ever receives MESSAGE_CODE_STATE_Connecting
     * from this class, so a null check guards every send.
     */
    private Handler handler2;
    /**
     * Set by init(); connect() needs it to build a PrintDataService, so init() must run before a
     * connect message is handled.
     */
    private Context mContext;
    /**
     * new Handler(Callback) binds to the Looper of the thread that builds the singleton, so the
     * first getInstance() call must come from a thread with a Looper, normally the main thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(android.os.Message message) {
            switch (message.what) {
                // Message 20 closes the picker dialog opened by search(), if one exists, and tells
                // the caller to go on.
                case 20:
                    if (dialogBuilder != null)
                        dialogBuilder.dismiss();
                    if (handler2 != null)
                        handler2.sendEmptyMessage(MESSAGE_CODE_STATE_Connecting);
                    break;
                case 9:
                    // When the "state" string is "1", the label fields are marked with 1 and the
                    // plain mBluetoothState, address, name and service are cleared. The factory is
                    // also saved in PrintDataUtil. Any other value sets the label state to 0. A
                    // message without "state" would throw here.
                    String stateinfo = message.getData().getString("state");
                    if (stateinfo.equals("1")) {
                        PrintDataUtil.mBluetoothStateLable = 1;
                        PrintDataUtil.mBluetoothState = 0;
                        PrintDataUtil.mDeviceAddress = null;
                        PrintDataUtil.mDeviceName = null;
                        PrintDataUtil.mPrintDataService = null;
                        PrintDataUtil.mBluetoothFactory = btf;
                        if (handler2 != null)
                            handler2.sendEmptyMessage(MESSAGE_CODE_STATE_Connecting);
                    } else
                        PrintDataUtil.mBluetoothStateLable = 0;
                    break;
                // Posted from outside this class; connect() runs on this handler's thread, so a
                // blocking connect blocks that thread.
                case MESSAGE_CODE_CONNECT:
                    connect();
                    break;
                // Posted by connect() on success, which has already set the same fields; the reset
                // here also notifies the caller.
                case MESSAGE_CODE_STATE_Connected:
                    PrintDataUtil.mBluetoothStateLable = 1;
                    PrintDataUtil.mBluetoothState = 0;
                    PrintDataUtil.mDeviceAddress = null;
                    PrintDataUtil.mDeviceName = null;
                    PrintDataUtil.mPrintDataService = null;
                    if (handler2 != null)
                        handler2.sendEmptyMessage(MESSAGE_CODE_STATE_Connecting);
                    break;
            }
            // Returning false lets the Handler go on to its own handleMessage after this callback.
            return false;
        }
    });


    /**
     * Owned by the picker dialog path of search() and released by destory().
     */
    private BluetoothAction bluetoothAction;
    /**
     * Kept so that message 20 can dismiss the dialog that search() showed.
     */
    private AlertDialog dialogBuilder = null;
    /**
     * Public and static so other code can reach the factory created in search(); it is replaced on
     * each direct reconnect.
     */
    public static BluetoothFactory btf;

    private ToolPrint() {

    }

    /**
     * The holder class is loaded on the first getInstance() call, and JVM class initialization
     * makes that single construction thread-safe.
     */
    private static class SingletonHolder {
        private static ToolPrint instance = new ToolPrint();
    }

    public static ToolPrint getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Returns this so it can be chained after getInstance().
     */
    public ToolPrint init(Context context) {
        this.mContext = context;
        return this;
    }

    /*连接打印机*/
    private void connect() {
        // Connects to PrintDataUtil.mDeviceAddressLable. On failure it posts code 4 and sets the
        // label state to 0. On success it stores the service as mPrintDataServiceLable, clears the
        // plain printer fields and posts code 3, which the handler turns into a notice to the
        // caller. An exception is only printed, so neither message is sent.
        try {
            PrintDataService mPrintDataService = new PrintDataService(mContext, PrintDataUtil.mDeviceAddressLable);
            if (!mPrintDataService.connect()) {
                if (handler != null) {
                    handler.obtainMessage(MESSAGE_CODE_STATE_Failure)
                            .sendToTarget();
                }
                PrintDataUtil.mBluetoothStateLable = 0;
            } else {
                PrintDataUtil.mBluetoothStateLable = 1;
                PrintDataUtil.mBluetoothState = 0;
                PrintDataUtil.mDeviceAddress = null;
                PrintDataUtil.mDeviceName = null;
                PrintDataUtil.mPrintDataService = null;
                PrintDataUtil.mPrintDataServiceLable = mPrintDataService;
                if (handler != null) {
                    handler.obtainMessage(MESSAGE_CODE_STATE_Connected).sendToTarget();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*去连接打印机 */
    public void search(Handler h, Context context) {
        handler2 = h;

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Because of the && short-circuit, the adapter's enabled state is only checked when an
        // address has been saved. Both conditions must hold to skip the dialog.
        if (PrintDataUtil.mDeviceAddressLable != null
                && mBluetoothAdapter.isEnabled()) {
            final String mac = PrintDataUtil.mDeviceAddressLable;
            // The factory reports to this class's handler, which is where the "state" message
            // (code 9) is read.
            btf = BluetoothFactory.getBluetoothFactory(context, handler);
            btf.startBluetooth();
            btf.connectbt(mac);

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            @SuppressLint("InflateParams") View view = inflater
                    .inflate(R.layout.dialog_blue, null);
            Button openBluetooth_tb = view.findViewById(R.id.openBluetooth_tb);//开启蓝牙
            Button searchDevices = view.findViewById(R.id.searchDevices);//搜索设备
            ListView unbondDevices = view
                    .findViewById(R.id.unbondDevices);
            ListView bondDevices = view.findViewById(R.id.bondDevices);

            builder.setCancelable(true);
            builder.setView(view);

            dialogBuilder = builder.create();
            // Window features must be requested before the dialog is shown, so this call has to
            // stay ahead of show().
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogBuilder.show();

            // The context is cast to BaseActivity, so search() must be called with such an
            // activity whenever the dialog path runs. BluetoothAction also gets this class's
            // handler, so its results come through the same switch.
            bluetoothAction = new BluetoothAction(context, unbondDevices,
                    bondDevices, openBluetooth_tb, searchDevices, (BaseActivity) context, handler);
            bluetoothAction.setSearchDevices(searchDevices);
            bluetoothAction.initView();
        }
    }

    /**
     * Releases the picker's BluetoothAction and drops the reference so a later search() starts
     * fresh.
     */
    public void destory() {
        if (bluetoothAction != null) {
            bluetoothAction.destory();
        }
        bluetoothAction = null;
    }


    /**
     * 40 mm by 30 mm label with a 2 mm gap: style number and piece count on the first row, name
     * and colour on the second, then a CODE128 barcode of dozenCode 100 high with readable text.
     * Text x positions are 20 and 220 and rows are at y 20 and 54. One set of one copy is printed.
     */
    public byte[] label40(CodeModels codeModels) {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30);
        tsc.addGap(2);// gap between labels
        tsc.addOffset(0);
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// setting Direction
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 查询打印机状态
        tsc.addReference(0, 0);// setting reference point
        tsc.addCls();// clear image buffer
        tsc.addText(20, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "货号:" + codeModels.styleNumber );
        // Count is the size list's length, e.g. three sizes give "3件".
        tsc.addText(220, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, codeModels.sizes.size()+ "件");
        tsc.addText(20, 54, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "品名:" + codeModels.commodityName);
        tsc.addText(220, 54, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, codeModels.colorname);
        tsc.add1DBarcode(20, 80, LabelCommand.BARCODETYPE.CODE128, 100,
                LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0,
                codeModels.dozenCode);
        tsc.addPrint(1, 1);
        // getCommand() returns boxed Bytes, so they are unboxed one by one into the array that is
        // sent to the printer.
        java.util.Vector<Byte> datas = tsc.getCommand();
        byte[] by = new byte[datas.size()];
        for (int i = 0; i < by.length; i++) {
            by[i] = datas.get(i);
        }
        return by;
    }

    /**
     * Four text rows (brand, style number, colour with size at x 220) and a CODE128 barcode at y
     * 110, 80 high. Same 40 mm format as label40.
     */
    public byte[] labelCode40(ListBuyFlowBack models) {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 30);
        tsc.addGap(2);// gap between labels
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// setting Direction
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 查询打印机状态
        tsc.addReference(0, 0);// setting reference point
        tsc.addCls();// clear image buffer
        tsc.addText(20, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "品牌:" + models.commodity.brand.brandName);
        tsc.addText(20, 54, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "货号:" + models.commodity.styleNumber);
        tsc.addText(20, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "颜色:" + models.color.colorName);
        tsc.addText(220, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "尺码:" + models.size.sizeName);
        tsc.add1DBarcode(20, 110, LabelCommand.BARCODETYPE.CODE128, 80,
                LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, models.barcode);
        // Copy count comes from the model, e.g. qantity 5 prints five identical labels. Unlike the
        // other label, this one repeats per item.
        tsc.addPrint(1, models.qantity);
        java.util.Vector<Byte> datas = tsc.getCommand();
        byte[] by = new byte[datas.size()];
        for (int i = 0; i < by.length; i++) {
            by[i] = datas.get(i);
        }
        return by;
    }

    /**
     * Same content and order as label40 but on a 50 mm wide label, with the right-hand column
     * moved to x 300 to use the extra width.
     */
    public byte[] label(CodeModels codeModels) {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(50, 30);
        tsc.addGap(2);// gap between labels
        tsc.addOffset(0);
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// setting Direction
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 查询打印机状态
        tsc.addReference(0, 0);// setting reference point
        tsc.addCls();// clear image buffer
        tsc.addText(20, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "货号:" + codeModels.styleNumber);
        tsc.addText(300, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, codeModels.sizes.size()+ "件");
        tsc.addText(20, 54, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "品名:" + codeModels.commodityName);
        tsc.addText(300, 54, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, codeModels.colorname);
        tsc.add1DBarcode(20, 80, LabelCommand.BARCODETYPE.CODE128, 100,
                LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0,
                codeModels.dozenCode);
        tsc.addPrint(1, 1);
        java.util.Vector<Byte> datas = tsc.getCommand();
        byte[] by = new byte[datas.size()];
        for (int i = 0; i < by.length; i++) {
            by[i] = datas.get(i);
        }
        return by;
    }

    /**
     * 50 mm version of labelCode40 with the size text at x 300. The copy count still comes from
     * qantity.
     */
    public byte[] labelCode(ListBuyFlowBack models) {
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(50, 30);
        tsc.addGap(2);// gap between labels
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// setting Direction
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 查询打印机状态
        tsc.addReference(0, 0);// setting reference point
        tsc.addCls();// clear image buffer
        tsc.addText(20, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "品牌:" + models.commodity.brand.brandName);
        tsc.addText(20, 54, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "货号:" + models.commodity.styleNumber);
        tsc.addText(20, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "颜色:" + models.color.colorName);
        tsc.addText(300, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                LabelCommand.ROTATION.ROTATION_0, LabelCommand.FONTMUL.MUL_1,
                LabelCommand.FONTMUL.MUL_1, "尺码:" + models.size.sizeName);
        tsc.add1DBarcode(20, 110, LabelCommand.BARCODETYPE.CODE128, 80,
                LabelCommand.READABEL.EANBEL, LabelCommand.ROTATION.ROTATION_0, models.barcode);
        tsc.addPrint(1, models.qantity);
        java.util.Vector<Byte> datas = tsc.getCommand();
        byte[] by = new byte[datas.size()];
        for (int i = 0; i < by.length; i++) {
            by[i] = datas.get(i);
        }
        return by;
    }

    /**
     * Copies the response fields into a CodeModels, then picks the layout. The preference key is
     * the stored user name plus "size", e.g. user "abc" gives "abcsize". A missing value or 0
     * selects the 40 mm label, and any other value selects the 50 mm one.
     */
    public byte[] print(YishoumaRespone respone) {
        CodeModels models = new CodeModels();
        models.colorname = respone.getColorName(); //颜色
        // Unchecked raw cast. getSizes() must return an ArrayList at runtime or this throws
        // ClassCastException.
        models.sizes = (ArrayList) respone.getSizes(); //尺码
        models.styleNumber = respone.getStyleNumber();//货号
        models.dozenCode = respone.getDozenCode();//条码
        models.commodityName = respone.categoryName;
        int size = ToolFile.getInt(ToolFile.getString("sp_user_name") + "size", 0);
        if (size == 0) {
            // 40mm 宽的标签
            return label40(models);
        } else {
            return label(models);
        }
    }
}
