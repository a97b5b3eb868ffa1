/*
 * Shows and edits local printing settings. initView reads a retail switch and a network-print flag
 * from the "config.txt" preferences. It also reads three per-user print values from ToolFile,
 * keyed by the stored user name plus a suffix, and writes all of these into the views. Click
 * handlers step the line and end spacing within fixed limits, pick a label size through a list
 * dialog, toggle the retail switch, or open other settings screens. Changed values are stored at
 * once. resume refreshes the Bluetooth status and print style labels, so they reflect changes made
 * on the screens opened from here.
 */
package cn.altavio.www.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.socketprint.PrintDataUtil;
import cn.altavio.www.widget.popmenu.DialogListSelectShow;

import java.util.ArrayList;
import java.util.List;

public class PrintLocalSettingActivity extends BaseActivity {


    /**
     * 开关状态
     */
    private boolean switchRetail;
    /**
     * Editor obtained in initView and reused by the retail switch toggle, so initView must have
     * run before that toggle is clicked.
     */
    private SharedPreferences.Editor edit;
    /**
     * Read only in initView to set textViewNet. Nothing here writes it or refreshes that label
     * later.
     */
    private boolean switchNetwork;

    @Override
    public int bindLayout() {
        return R.layout.activity_local_set;
    }
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.textview_base_network_print)
    TextView textViewNet;
    @BindView(R.id.tv_base_bluetoothprint_status)
    TextView tv_base_bluetoothprint_status;
    @BindView(R.id.tv_printstylename)
    TextView tv_printstylename;
    @BindView(R.id.imageview_switch_base2)
    ImageView imageViewSwitch;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_pace)
    TextView tv_pace;
    @BindView(R.id.tv_endpace)
    TextView tv_endpace;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * User name read in initView. It prefixes the ToolFile keys, so each stored name keeps its own
     * spacing and size values.
     */
    String name;
    /**
     * Current line and end spacing, 1 until initView loads the stored values. Decrements stop at
     * 1; increments cap at 5 and 20.
     */
    int pace = 1, endpace = 1;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("本地设置");

        // The retail and network flags live in the private "config.txt" preferences file, while
        // spacing and size go through ToolFile.
        SharedPreferences sp = getSharedPreferences("config.txt", Context.MODE_PRIVATE);
        edit = sp.edit();
        switchRetail = sp.getBoolean("switchRetail", false);
        switchNetwork = sp.getBoolean("switchNetwork", false);
        if (switchRetail)
            imageViewSwitch.setImageResource(R.drawable.switch_on);
        else
            imageViewSwitch.setImageResource(R.drawable.switch_off);

        if (switchNetwork)
            textViewNet.setText("已开启");
        else
            textViewNet.setText("已关闭");

        name = ToolFile.getString("sp_user_name");
        // The stored size is a dialog position. 0, also the default, shows 40*30; any other value
        // shows 50*30.
        int s = ToolFile.getInt(name + "size", 0);
        tv_size.setText(s == 0 ? "40*30" : "50*30");
        pace = ToolFile.getInt(name + "linepace", 1);
        // Appending "" turns the int into text. setText(int) would treat the number as a string
        // resource id.
        tv_pace.setText(pace + "");
        endpace = ToolFile.getInt(name + "endpace", 1);
        tv_endpace.setText(endpace + "");

    }

    @OnClick(R.id.textview_num_recede)
    void textview_num_recedeClick() {
        // Decrements only from 2 upward, so pace stops at 1. For example, 1 stays 1 and is simply
        // stored again.
        if (pace >= 2) {
            pace--;
        }
        ToolFile.putInt(name + "linepace", pace);
        tv_pace.setText(pace + "");
    }

    @OnClick(R.id.textview_num_add)
    void textview_num_addClick() {
        // Increments, then clamps: 5 becomes 6 and is set back to 5, so this button never stores
        // more than 5.
        pace++;
        if (pace >= 5) {
            pace = 5;
        }
        ToolFile.putInt(name + "linepace", pace);
        tv_pace.setText(pace + "");
    }

    @OnClick(R.id.textview_num_endrecede)
    void textview_num_endrecedeClick() {
        // Same floor of 1 as the line spacing, e.g. 2 becomes 1, and 1 stays 1.
        if (endpace >= 2) {
            endpace--;
        }
        ToolFile.putInt(name + "endpace", endpace);
        tv_endpace.setText(endpace + "");
    }

    @OnClick(R.id.textview_num_endadd)
    void textview_num_endaddClick() {
        endpace++;
        // Capped at 20: 20 goes to 21 and is set back to 20.
        if (endpace >= 20) {
            endpace = 20;
        }
        ToolFile.putInt(name + "endpace", endpace);
        tv_endpace.setText(endpace + "");
    }

    @OnClick(R.id.tv_size)
    void tv_sizeClick() {
        List<String> strings = new ArrayList<>();
        strings.add("40*30");
        strings.add("50*30");
        // The chosen position is stored directly as the size code, matching how initView reads it
        // (0 is 40*30, 1 is 50*30). The key uses a fresh read of the user name rather than the
        // name field.
        DialogListSelectShow dialogListSelectShow = new DialogListSelectShow(this, strings, new DialogListSelectShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(String str, DialogListSelectShow dialog, int position) {
                dialog.dismiss();
                ToolFile.putInt(ToolFile.getString("sp_user_name") + "size", position);
                tv_size.setText(position == 0 ? "40*30" : "50*30");
            }
        });
        dialogListSelectShow.setmTitleTextView("选择标签大小");
        dialogListSelectShow.setCanceledOnTouchOutside(true);
        dialogListSelectShow.show();
    }

    @OnClick(R.id.tv_save)
    void tv_save() {
    }

    /**
     * Each linear_base_* handler opens another settings screen with a plain Intent, without asking
     * for a result.
     */
    @OnClick(R.id.linear_base_printstyle)
    void linear_base_printstyle() {
        startActivity(new Intent(this, PrintStyleSelectActivity.class));
    }
    @OnClick(R.id.linear_base_bluetoothprint)
    void linear_base_bluetoothprint() {
        startActivity(new Intent(this, BluetoothPrintSetActivity.class));
    }
    @OnClick(R.id.linear_base_print)
    void linear_base_print() {
        startActivity(new Intent(this, PrintSetBaseActivity.class));
    }
    @OnClick(R.id.linear_base_print2)
    void linear_base_print2() {
        startActivity(new Intent(this, PrintSizeSettingActivity.class));
    }
    @OnClick(R.id.linear_base_print3)
    void linear_base_print3() {
        startActivity(new Intent(this, PrintSetNumberActivity.class));
    }
    @OnClick(R.id.linear_base_network_print)
    void linear_base_network_print() {
      startActivity(new Intent(this, PrintSetNetActivity.class));
    }
    @OnClick(R.id.imageview_switch_base2)
    void imageview_switch_base2() {
        // Flips the switch, redraws the image, then persists the value. commit writes
        // synchronously, so the value is saved before the handler returns.
        switchRetail = !switchRetail;
        if (switchRetail)
            imageViewSwitch.setImageResource(R.drawable.switch_on);
        else
            imageViewSwitch.setImageResource(R.drawable.switch_off);
        edit.putBoolean("switchRetail", switchRetail);
        edit.commit();
    }


    @Override
    public void doBusiness() {
        // Loads page 0 as a refresh. The same call is made when a result with request code 1 comes
        // back.
        queryData(0, true);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {
        // getDefaultAdapter returns null on devices without Bluetooth, and that case shows the
        // same text as Bluetooth being off.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        //判断蓝牙是否打开
        boolean isEnabled = bluetoothAdapter != null && bluetoothAdapter.isEnabled();
        if (isEnabled) {
            // If the adapter is on but mBluetoothState is neither 1 nor 0, the label keeps
            // whatever text it already had.
            if (PrintDataUtil.mBluetoothState == 1) {
                tv_base_bluetoothprint_status.setText("蓝牙已链接");
            } else if (PrintDataUtil.mBluetoothState == 0) {
                tv_base_bluetoothprint_status.setText("蓝牙未链接");
            }
        } else {
            tv_base_bluetoothprint_status.setText("蓝牙已关闭");
        }
        // Print style falls back to "80mm" when nothing is stored under "printstyle".
        String printstyle = SharedPreferencesUtils.getString(getApplicationContext(), "printstyle", "80mm");
        tv_printstylename.setText(printstyle + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that carries a data Intent and has request code 1 triggers a reload. A
        // result without an Intent is ignored.
        if (data != null && requestCode != 0) {
            if (requestCode == 1) {
                queryData(0, true);
            }
        }
    }

    private void queryData(int page, boolean mIsRefresh) {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


}
