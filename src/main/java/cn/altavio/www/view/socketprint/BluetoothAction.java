/*
 * Wires two buttons of a Bluetooth screen to a BluetoothService that it creates and owns; the
 * buttons and lists are also handed to that service. initView must run first to register this
 * object as the click listener and to set the switch label and search button from the current
 * state. destory must run when the screen ends so the service unregisters its receiver. Each click
 * only asks the service to search, open or close.
 */
package cn.altavio.www.view.socketprint;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

/**
 * 蓝牙设置界面的按钮动作：开关蓝牙、搜索设备；设备列表与连接由 BluetoothService 负责
 */
public class BluetoothAction implements View.OnClickListener {

    private Button switchBT = null;
    private Button searchDevices = null;
    private Activity activity = null;
    /**
     * Created once in the constructor and never replaced, so every call on this object goes to the
     * same service and receiver.
     */
    private BluetoothService bluetoothService = null;

    public BluetoothAction(Context context, ListView unbondDevices, ListView bondDevices, Button switchBT, Button searchDevices, Activity activity) {
        this(context, unbondDevices, bondDevices, switchBT, searchDevices, activity, null);
    }

    /**
     * handler 非空时连接的是标签打印机，结果通过 handler 返回
     */
    public BluetoothAction(Context context, ListView unbondDevices, ListView bondDevices, Button switchBT, Button searchDevices, Activity activity, Handler handler) {
        this.switchBT = switchBT;
        this.searchDevices = searchDevices;
        this.activity = activity;
        this.bluetoothService = new BluetoothService(context, unbondDevices, bondDevices, switchBT, searchDevices, handler);
    }

    /**
     * Replaces only this object's reference. The service keeps the button it was built with, and
     * the new button receives no listener until initView runs.
     */
    public void setSearchDevices(Button searchDevices) {
        this.searchDevices = searchDevices;
    }

    /**
     * 按蓝牙开关状态设置按钮，已打开时直接搜索设备
     */
    public void initView() {
        switchBT.setOnClickListener(this);
        searchDevices.setOnClickListener(this);
        if (bluetoothService.isOpen()) {
            switchBT.setText("关闭蓝牙");
            searchDevices.setEnabled(true);
            bluetoothService.searchDevices();
        } else {
            switchBT.setText("打开蓝牙");
            searchDevices.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity, so only the two instances held here trigger actions.
        if (v == searchDevices) {
            bluetoothService.searchDevices();
        } else if (v == switchBT) {
            // Neither branch updates the button label or the search button here. onClick only
            // calls the service.
            if (bluetoothService.isOpen()) {
                bluetoothService.closeBluetooth();
            } else {
                bluetoothService.openBluetooth(activity);
            }
        }
    }

    public void destory() {
        bluetoothService.unregisterReceiver();
    }
}
