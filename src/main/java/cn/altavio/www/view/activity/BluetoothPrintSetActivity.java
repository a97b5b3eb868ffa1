/*
 * Runs the Bluetooth printing settings screen on top of BaseActivity, which receives its layout
 * from bindLayout. initView sets up the toolbar back action and the title, then passes both device
 * lists and both buttons to a BluetoothAction that handles the open and search clicks. initView
 * relies on the annotated view fields already being bound.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.socketprint.BluetoothAction;

public class BluetoothPrintSetActivity extends BaseActivity {
    @BindView(R.id.openBluetooth_tb)
    Button openBluetooth_tb;
    @BindView(R.id.searchDevices)
    Button searchDevices;
    @BindView(R.id.unbondDevices)
    ListView unbondDevices;
    @BindView(R.id.bondDevices)
    ListView bondDevices;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Set to the activity itself in initView and null before that.
     */
    private Context context = null;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_bluetooth_set;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        context = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        // GONE removes the save label from the toolbar layout, so it takes no space and cannot be
        // tapped.
        tv_save.setVisibility(View.GONE);
        tv_center.setText("蓝牙打印设置");

        initListener();
    }

    private void initListener() {
        // The activity is passed twice, first as the context and again as the last argument; the
        // buttons and lists must be bound by now, or nulls are passed on.
        BluetoothAction bluetoothAction = new BluetoothAction(this,unbondDevices,bondDevices,openBluetooth_tb,searchDevices,this);
        bluetoothAction.setSearchDevices(searchDevices);
        bluetoothAction.initView();
        // One BluetoothAction instance serves both buttons and is kept alive only by these two
        // listeners, since no field stores it.
        openBluetooth_tb.setOnClickListener(bluetoothAction);
        searchDevices.setOnClickListener(bluetoothAction);
    }

    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    @OnClick(R.id.tv_save)
    void tv_save() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void queryData(int what, boolean isShow) {

    }
}
