/*
 * Lets the user enter a network printer address, switch network printing on or off, test the
 * connection, save the address and print a test slip. Settings live in the "config.txt"
 * SharedPreferences under "network" and "switchNetwork" and are written through the shared edit
 * field. Connection tests go through thread(), which runs NetPrinter.Open on cachedThreadPool and
 * posts the boolean result as message 0 to MyHandler. MyHandler, on the looper of the thread that
 * built it in initView, commits both settings and shows the outcome. While iscolse is true, the
 * connect, save and test-print handlers return at once, and only the switch handler can clear it.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.socketprint.NetPrinter;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @功能描述 网络打印机设置
 */
public class PrintSetNetActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;//工具栏
    @BindView(R.id.tv_center)
    TextView tv_center;//中间文本
    @BindView(R.id.tv_save)
    TextView tv_save;//完成按钮
    @BindView(R.id.edittext_base_network)///自定义网络打印机ip
            EditText editTextNetWork;

    @BindView(R.id.textview_base_network)///测试打印
            TextView textViewNet;
    @BindView(R.id.textview_base_network2)//保存为当前打印机
            TextView textview_base_network2;
    @BindView(R.id.textview_base_network1)//连接
            TextView textViewNet1;
    @BindView(R.id.textview_base_network_activity)//数据状态展示
            TextView textViewDataSate;
    @BindView(R.id.imageview_switch_network)//打开关闭
            ImageView imageViewSwitch;
    /**
     * Kept as the inverse of switchNetwork by initView and the switch handler; it is the gate
     * checked by the connect, save and test-print handlers.
     */
    private boolean iscolse = false;//打开关闭标志
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor edit;
    /**
     * Mirrors the persisted "switchNetwork" value; the switch handler flips it, and MyHandler
     * writes it back whenever a connection result arrives.
     */
    private boolean switchNetwork;//打开关闭标志
    private boolean switchRetail;
    /**
     * Last address taken from the field or preferences; MyHandler persists whatever this holds
     * when a result arrives, which may have been replaced since the test started.
     */
    String network;
    /**
     * Must exist before any thread() call, because the worker runnable sends its result through
     * it.
     */
    public  MyHandler mMyHandler ;
    private NetPrinter netPrinter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        tv_center.setText("网络打印机设置");
        // Built before the thread() call below, and on this thread's looper, so that result
        // handling and view updates run here.
        mMyHandler = new MyHandler(PrintSetNetActivity.this);

        netPrinter = new NetPrinter();


        /**
         * 一般设置
         */
        sharedPreferences = getSharedPreferences("config.txt", MODE_PRIVATE);
        edit = sharedPreferences.edit();
        // Defaults to false, so on first launch the screen shows the closed state and starts no
        // connection.
        switchNetwork = sharedPreferences.getBoolean("switchNetwork", false);
        network = sharedPreferences.getString("network", "192.168.2.251");
        editTextNetWork.setText(network);
        ///断开、打开
        if (switchNetwork) {
            textViewDataSate.setText(" ");
            imageViewSwitch.setImageResource(R.drawable.switch_on);

            // When the saved state is on, a connection test starts at once, and its result later
            // replaces the blank status text.
            thread(network);
            iscolse = false;
        } else {
            textViewDataSate.setText("已关闭");
            iscolse = true;
            imageViewSwitch.setImageResource(R.drawable.switch_off);


        }
    }

    @OnClick(R.id.textview_base_network1)
    ///连接打印机
    void textview_base_network1() {
        // Reads the field text untrimmed and starts a test; the "testing" status stays until
        // MyHandler writes success or failure.
        if (iscolse) {
            return;
        }
        textViewDataSate.setText("测试中.....");

        network = editTextNetWork.getText().toString();
        thread(network);


    }

    @OnClick(R.id.textview_base_network2)
    //保存为当前打印机
    void saveCurPrint() {
        if (iscolse) {
            return;
        }


        // Stores the trimmed address with a synchronous commit; it neither tests the connection
        // nor changes switchNetwork.
        network = editTextNetWork.getText().toString().trim();
        edit.putString("network", network);
        edit.commit();
        Toast.makeText(getApplicationContext(), "设置为默认打印机", Toast.LENGTH_SHORT).show();

    }


    /**
     * 打印测试小票
     */
    @OnClick(R.id.textview_base_network)
    void textview_base_network() {
        if (iscolse) {
            return;
        }
        // Stamps the slip with the current time in the device's default locale; the print runs on
        // cachedThreadPool and reports nothing back to the screen.
        final String printContent = "打印测试" + new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒").format(new Date()) + "\n持之以恒--示例打印服务商";
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {

                netPrinter.PrintText(printContent, 0, 0, 0, null, null, 1);

            }
        });
    }




    /**
     * 连接打印
     *
     * @param network 打印机地址
     */
    private void thread(final String network) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // The boolean is boxed into obj; what = 0 is the only code MyHandler acts on.
                boolean b = netPrinter.Open(network, NetPrinter.POS_OPEN_NETPORT);
                Message message = Message.obtain();
                message.what = 0;
                message.obj = b;
                mMyHandler.sendMessage(message);
            }
        });
    }

    @OnClick(R.id.imageview_switch_network)
    /**
     * 打开关闭
     */
    void imageview_switch_network() {
        // Shows "closed" first; when switching on, the later connection result overwrites it. In
        // both branches the field text and the new switch state are committed.
        textViewDataSate.setText("已关闭");
        network = editTextNetWork.getText().toString();
        switchNetwork = !switchNetwork;
        if (switchNetwork) {
            iscolse = false;
            imageViewSwitch.setImageResource(R.drawable.switch_on);
            thread(network);
        } else {
            imageViewSwitch.setImageResource(R.drawable.switch_off);
            iscolse = true;
        }
        edit.putString("network", network);
        edit.putBoolean("switchNetwork", switchNetwork);
        edit.commit();

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_local_net;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        queryData(0, true);
    }

    /**
     * Releases the printer connection that thread() may have opened.
     */
    @Override
    public void destroy() {
        if (netPrinter != null) {
            netPrinter.Close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with request code 1 triggers queryData(0, true); every other code
        // is ignored.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    break;
                case 1:
                    queryData(0, true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void resume() {

    }

    private void queryData(final int requestCode, final boolean isRefresh) {

    }


    /**
     * Holds the activity only weakly, so queued results do not keep it alive; once it has been
     * collected, messages are dropped.
     */
    static class MyHandler extends Handler {
        private WeakReference<PrintSetNetActivity> mPrintSetNetActivityWeakReference;

        public MyHandler(PrintSetNetActivity printSetNetActivity) {
            mPrintSetNetActivityWeakReference = new WeakReference<>(printSetNetActivity);
        }

        @Override
        public void dispatchMessage(@androidx.annotation.NonNull Message msg) {
            // The default dispatch (callback or handleMessage) runs first, and the result handling
            // below follows it.
            super.dispatchMessage(msg);
            if (mPrintSetNetActivityWeakReference != null && mPrintSetNetActivityWeakReference.get() != null) {
                PrintSetNetActivity printSetNetActivity = mPrintSetNetActivityWeakReference.get();
                if (msg.what == 0) {

                    // obj is always a Boolean when it comes from thread(); any other sender using
                    // what = 0 with a non-Boolean obj would throw ClassCastException here.
                    boolean b = (boolean) msg.obj;
                    printSetNetActivity.edit.putString("network", printSetNetActivity.network);
                    printSetNetActivity.edit.putBoolean("switchNetwork", printSetNetActivity.switchNetwork);
                    printSetNetActivity.edit.commit();
                    if (b) {
                        // After the view binding's unbind sets textViewDataSate to null, late
                        // results still commit the settings but skip the text update.
                        if (printSetNetActivity.textViewDataSate != null) {
                            printSetNetActivity.textViewDataSate.setText("可连接打印机");
                        }
                    } else {
                        if (printSetNetActivity.textViewDataSate != null) {
                            printSetNetActivity.textViewDataSate.setText("连接失败");
                        }
                    }
                }

            }
        }
    }

}
