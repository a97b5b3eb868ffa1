/*
 * Looks up a delivery order by a typed or scanned order number, shows it for weighing, and submits
 * the entered actual weight for it. A lookup can start from the query button, from scanner input
 * wrapped in parentheses, or from the Enter key. A successful lookup fills the header text and
 * goods list only when the order's status is "已验货". The weight is then posted with the order
 * number as it currently stands in the field. On success a toast is shown and the screen closes.
 * Both requests treat ret 2 with errcode 3020508 as a signal to return to the login screen.
 */
package cn.altavio.www.OnlineDeliveryOrder;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlineDeliveryOrder.adapter.ScanListAdapter;
import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetailBean;
import cn.altavio.www.OnlinePlatOrder.modle.Info;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.RecordScalage;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

/**
 * 扫码称重
 */
public class RecordScalageScanActivity extends BaseActivity {
    /**
     * Flag for the text-to-speech engine; nothing shown here sets it.
     */
    private boolean mSpeechInited;
    private TextToSpeech mSpeecher;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_ordersn)
    LinearLayout ll_ordersn;
    @BindView(R.id.et_ordersn)
    EditText et_ordersn;
    @BindView(R.id.et_actualweight)
    EditText et_actualweight;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    TextView tv_nameshow;
    /**
     * Read from the "typeId" intent extra in initView, defaulting to 1 when the extra is absent.
     */
    private int type = 1;
    /**
     * Order from the last successful lookup; reset clears it to null.
     */
    private OnlinePlatOrderList onlinePlatOrderList;
    private ScanListAdapter scanListAdapter;
    /**
     * Set back to 0 on every successful lookup.
     */
    private int scannum = 0;

    @Override
    protected void onDestroy() {
        // Stops and shuts down the speech engine only if one exists, since mSpeecher may never
        // have been assigned.
        super.onDestroy();
        if (mSpeecher != null) {
            mSpeecher.stop();
            mSpeecher.shutdown();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_online_record;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_save.setText("");
        tv_center.setText("扫码称重");
        type = getIntent().getIntExtra("typeId", 1);

        et_ordersn.setText("");
        et_ordersn.requestFocus();
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initRecyclerview must run before lister, because the listeners can start a lookup whose
        // callback writes to tv_nameshow and scanListAdapter, both created there.
        initRecyclerview();
        lister();
    }

    @Override
    public void doBusiness() {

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

    private void initRecyclerview() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        ArrayList<GoodsDetailBean> curList = new ArrayList<>();
        scanListAdapter = new ScanListAdapter(this, R.layout.item_scanlist, curList);

        // The header is inflated by hand, so tv_nameshow is not bound by the view binder and is
        // null until this runs.
        View vhead = LayoutInflater.from(this).inflate(R.layout.heade_linescan, null);
        tv_nameshow = (TextView) vhead.findViewById(R.id.tv_name);
        scanListAdapter.setHeaderView(vhead);
        scanListAdapter.iscan = true;
        recyclerview.setAdapter(scanListAdapter);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.bt_reset)
    void resetClick() {
        // Clears the weight, header text, cached order and list, then refocuses the order field so
        // the next scan lands there.
        et_actualweight.setText("");
        tv_nameshow.setText("");
        onlinePlatOrderList = null;
        scanListAdapter.setNewData(null);
        et_ordersn.setText("");
        et_ordersn.requestFocus();
    }

    @OnClick(R.id.bt_ordersn)
    void bt_ordersnClick() {
        String ordersn = et_ordersn.getText().toString();
        // An empty field sends no request; the text is not trimmed, so spaces alone still trigger
        // a lookup.
        if (!ordersn.equals("")) {
            OnlineDeliveryOrderDetail(ordersn, null);
        }
    }

    @OnClick(R.id.bt_add)
    void bt_addClick() {
        // The emptiness check trims, but ScanExamineGoods sends the untrimmed text.
        if (et_actualweight.getText().toString().trim().equals("")) {
            ToolDialog.setReponse(mContext, "error", "请输入重量");
        } else {
            ScanExamineGoods();
        }
    }

    /**
     * 获取在线生成发货单 详情
     *
     * @param orderSn orderSn 	否 string 发货单Sn
     *                shipperSn shipperSn 	否 string 配送单号
     */
    private void OnlineDeliveryOrderDetail(String orderSn, String shipperSn) {

        // Only the order number is passed from callers here; shipperSn is always null in this
        // class.
        Info info1 = new Info();
        info1.shipperSn = shipperSn;
        info1.orderSn = orderSn;
        info1.clientCategory = 4;
        info1.clientVersion = ToolSysEnv.getVersionName();
        info1.sessionId = ToolFile.getString("sp_user_session");
        ProgressSubscriber<GlobalResponse<OnlinePlatOrderList>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>>() {
            @Override
            public void onNext(GlobalResponse<OnlinePlatOrderList> responseBean) {
                // Session-expiry branch: stores the server message under "showErrorMsg", calls
                // removeToTop, then opens LoginActivity from the top activity and finishes that
                // activity, if a top activity exists.
                if (responseBean.ret == 2 && responseBean.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseBean.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent reLogin = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(reLogin);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (responseBean.resultCode.equals("0")) {
                        // Only orders already in "已验货" status are loaded; any other status shows
                        // an error and leaves the previous order and list in place.
                        if (responseBean.resultData.orderStatusName.equals("已验货")) {
                            onlinePlatOrderList = responseBean.resultData;
                            scannum = 0;
                            et_actualweight.setText("");
                            et_actualweight.requestFocus();
                            // Builds two lines, "配送方式：" followed by shipper method, name and
                            // number, then "联系方式：" followed by contact name, mobile, region and
                            // address.
                            String s = "配送方式：" + onlinePlatOrderList.shipperMethodName + " " + onlinePlatOrderList.shipperName + " " + onlinePlatOrderList.shipperSn +
                                    "\n 联系方式：" + onlinePlatOrderList.contactName + " " + onlinePlatOrderList.contactMobile + ", " + onlinePlatOrderList.regionName +
                                    " " + onlinePlatOrderList.contactAddress;
                            tv_nameshow.setText(s);
                            ArrayList<GoodsDetailBean> curList = onlinePlatOrderList.goodsDetail;
                            scanListAdapter.setNewData(curList);
                        } else {
                            ToolDialog.setReponse(mContext, "Error", "该发货单不是已验货状态不能进行称重");
                        }
                    } else {
                        ToolDialog.setReponse(mContext, "Error", responseBean.resultMsg);
                    }
                }
            }
        }, this);
        // The response passes through HttpResultFuncAll before it reaches the subscriber; the
        // activity itself is passed to the subscriber as its second argument.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineDeliveryOrderDetail(info1).map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * 添加监听
     */
    private void lister() {
        et_ordersn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 扫码枪输入的 "(单号)" 去掉括号后查询
                String inputanb = s.toString();
                // Scanner input such as "(SN123)" is unwrapped to "SN123" and looked up at once.
                if (inputanb.startsWith("(") && inputanb.endsWith(")")) {
                    String ordersn = s.subSequence(1, s.length() - 1).toString();
                    // Writing the unwrapped text fires this watcher again, but the new text no
                    // longer has both brackets, so the second pass does nothing.
                    et_ordersn.setText(ordersn);
                    // The input "()" unwraps to an empty string, so no request is sent.
                    if (!ordersn.equals("")) {
                        OnlineDeliveryOrderDetail(ordersn, null);
                    }
                }
            }
        });
        et_ordersn.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // The key-down is consumed after a 100 ms pause, so the field's own Enter handling
                // does not run.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();

                    }
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    // The lookup happens on key-up and uses whatever the field holds at that
                    // point.
                    String inputanb = et_ordersn.getText().toString();
                    // Text both starting with "(" and ending with ")" is skipped here, because the
                    // text watcher has already handled it.
                    if (inputanb.length() > 0 && (!inputanb.startsWith("(") || !inputanb.endsWith(")"))) {
                        OnlineDeliveryOrderDetail(inputanb, null);
                    }
                    return true;
                }
            }
            // Keys other than Enter, and Enter actions other than down or up, go on to normal
            // handling.
            return false;
        });
    }


    /**
     * 提交重量
     */
    private void ScanExamineGoods() {
        RecordScalage recordScalage = new RecordScalage();
        // The weight is sent as the raw field text; its format is not checked on the client.
        recordScalage.actualWeight = et_actualweight.getText().toString();
        // The order number comes from the field, not from onlinePlatOrderList.
        recordScalage.orderSn = et_ordersn.getText().toString();

        // Unlike the lookup, this subscriber gets null instead of the activity as its second
        // argument.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().RecordScalage(recordScalage).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse responseBean) {
                if (responseBean.ret == 2 && responseBean.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseBean.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent reLogin = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(reLogin);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // A result code of "0" means success, which shows the server message and
                    // closes the screen; any other code shows the message in an error dialog and
                    // keeps the entries.
                    if (responseBean.resultCode.equals("0")) {
                        ToastManage.s(RecordScalageScanActivity.this, responseBean.resultMsg);
                        finish();
                    } else {
                        ToolDialog.setReponse(mContext, "Error", responseBean.resultMsg);
                    }
                }
            }
        }, null));
    }
}
