/*
 * Lists the Bluetooth devices already paired with this phone and lets the user pick one as the
 * printer. getBoundedPrinters turns each bonded device into a map keyed by ICON, PRINTERNAME and
 * PRINTERMAC. SimpleAdapter binds those keys to the row views, and onItemClick reads the tapped
 * map back from the same static list. The choice is saved as the device name under "printerId" in
 * the private "config.txt" preferences.
 */
package cn.altavio.www.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择打印机
 */
public class PrintSetBaseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private static String TAG = "PrintSetBaseActivity";

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Map keys that getBoundedPrinters and the adapter's from-array must both use for a row field
     * to be filled.
     */
    public static final String PRINTERNAME = "PRINTERNAME";
    public static final String PRINTERMAC = "PRINTERMAC";
    public static final String ICON = "ICON";
    private static Handler mHandler;
    /**
     * 已经配对过的打印机
     */
    private static List<Map<String, Object>> boundedPrinters;
    @Override
    public int bindLayout() {
        return R.layout.activity_print_base;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this,toolbar,"");
        tv_center.setText("选择打印机");
        // The list is kept in the static field so onItemClick can find the tapped row at the same
        // position the adapter used.
        boundedPrinters = getBoundedPrinters();
        SimpleAdapter adapter =
                new SimpleAdapter(this, boundedPrinters, R.layout.list_item_printernameandmac, new String[]{ICON, PRINTERNAME, PRINTERMAC}, new int[]{R.id.btListItemPrinterIcon, R.id.tvListItemPrinterName, R.id.tvListItemPrinterMac});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * 获取已经配对的各个打印机
     */
    private List<Map<String, Object>> getBoundedPrinters() {

        List<Map<String, Object>> printerList = new ArrayList<>();
        // 初始化指定的蓝牙设备
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // No default adapter means the device has no Bluetooth, so an empty list is returned and
        // the screen shows no rows.
        if (mBluetoothAdapter == null) {
            // 如果为空，不支持蓝牙功能
            return printerList;
        }


        // 得到已配对的蓝牙设备
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        // An empty bonded set skips the loop and also gives an empty list.
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice device : pairedDevices) {
                Map<String, Object> item = new HashMap<String, Object>();
                // Every row shows the system Bluetooth status icon.
                item.put(ICON, android.R.drawable.stat_sys_data_bluetooth);
                // 蓝牙名称
                item.put(PRINTERNAME, device.getName());
                // 蓝牙MAC号
                item.put(PRINTERMAC, device.getAddress());
                printerList.add(item);
            }
        }

        return printerList;
    }


    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String printerMac = (String) boundedPrinters.get(position).get(PRINTERMAC);
        SharedPreferences read = getSharedPreferences("config.txt", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = read.edit();
        // The stored value is the PRINTERNAME entry. Concatenating with "" turns a null name into
        // the text "null" rather than throwing.
        String MAC = "" + boundedPrinters.get(position).get(PRINTERNAME);
        edit.putString("printerId", MAC);
        // commit writes the preference synchronously. The activity stays open after the choice.
        edit.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
