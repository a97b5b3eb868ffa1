/*
 * Runs the scan check of one delivery order, driven by a handheld scanner or typed input. The
 * operator first enters an order number or a shipper number, which OnlineDeliveryOrderDetail looks
 * up on the server. An accepted order's lines fill the list, and its contact details fill the
 * header. Goods barcodes wrapped in parentheses are then queued, taken one at a time by a 300 ms
 * poller, resolved by handleBarcode and counted against a matching line by addcom. When the summed
 * line counts reach the order quantity, ScanExamineGoods submits the result and closes the screen.
 * An order must be loaded before any goods scan can count, because addcom gives up while the list
 * is empty.
 */
package cn.altavio.www.OnlineDeliveryOrder;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.ScanExamineGoods;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * The screen's mode comes from the "typeId" extra. Its state lives in the fields below and is
 * shared by the UI thread and the polling thread.
 */
public class OnLineScanActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_goodinfo)
    TextView tv_goodinfo;
    @BindView(R.id.tv_kd)
    TextView tv_kd;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_goodinfo)
    EditText et_goodinfo;
    @BindView(R.id.et_shipperinfo)
    EditText et_shipperinfo;
    /**
     * Has no binding annotation because it sits in the list header view; initRecyclerview assigns
     * it, so it is null until that runs.
     */
    TextView tv_nameshow;
    @BindView(R.id.ll_goodinfo)
    LinearLayout ll_goodinfo;
    @BindView(R.id.ll_kd)
    LinearLayout ll_kd;
    @BindView(R.id.et_ordersn)
    EditText et_ordersn;
    @BindView(R.id.ll_ordersn)
    LinearLayout ll_ordersn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private TextToSpeech mSpeecher;
    private ScanListAdapter scanListAdapter;
    /**
     * Read in initView with 1 as the default. It decides which input gets focus first and which
     * views reset restores.
     */
    private int type = 1;//1全验，其他为快递验货
    /**
     * Set to 0 whenever an order is accepted. The per-line counts that drive completion are each
     * GoodsDetailBean.scannum, which addcom sums separately.
     */
    private int scannum = 0;
    /**
     * The order that passed the lookup checks, or null before that and after reset. While it is
     * set, a shipper number is compared with it locally instead of being sent again. Its
     * warehouseId goes into barcode lookups, and its orderSn goes into the final submission.
     */
    private OnlinePlatOrderList onlinePlatOrderList;
    /**
     * Set in onInit on success, before any language is chosen, so speack only stays silent while
     * the engine has not finished starting.
     */
    private boolean mSpeechInited;
    /**
     * Busy flag for the poller. It is set when a queued barcode is taken and must be cleared by
     * whichever path ends that barcode's handling, or the queue stops moving.
     */
    private boolean iscode;

    //待处理的商品条码队列，每300毫秒取出一个处理
    private ArrayList<String> mBarcodeHandleList = new ArrayList<String>();
    /**
     * Created in lister and released in onDestroy, so the interval does not keep ticking after the
     * screen closes.
     */
    private Subscription mPollSubscription;
    public ArrayList<String> barcode2 = null;
    /**
     * Copied from the loaded order. addcom compares it with the sum of all line counts to decide
     * when to submit.
     */
    private int orderQuantity = 0;
    /**
     * Every barcode addcom has accepted so far, across all lines. back searches it to reject a
     * repeat scan. It is created on first use.
     */
    private List<String> scanBarcode = null;

    /**
     * Releases the two resources that outlive the views: the polling subscription and the speech
     * engine. The engine must be stopped before shutdown so that queued utterances are dropped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPollSubscription != null) {
            mPollSubscription.unsubscribe();
        }
        if (mSpeecher != null) {
            mSpeecher.stop();
            mSpeecher.shutdown();
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.act_online_scan;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * The list is built before the listeners are attached because lookup callbacks write into
     * tv_nameshow and scanListAdapter.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_save.setText("");
        type = getIntent().getIntExtra("typeId", 1);
        tv_center.setText(type == 1 ? "扫描验货（全验）" : "扫描验货（快递）");
        // Full-check mode starts at the order number field. The other mode hides that row and
        // starts at the shipper number, with the shipper row shown.
        if (type == 1) {
            et_ordersn.setText("");
            et_ordersn.requestFocus();
            ll_ordersn.setVisibility(View.VISIBLE);
        } else {
            tv_kd.setVisibility(View.GONE);
            ll_kd.setVisibility(View.VISIBLE);
            ll_ordersn.setVisibility(View.GONE);
            et_shipperinfo.setText("");
            et_shipperinfo.requestFocus();
        }

        // The engine starts asynchronously, and onInit reports the outcome later on. Until then
        // speack drops its text.
        mSpeecher = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    mSpeechInited = true;
                    // Tries Simplified Chinese, then Traditional Chinese, then US English. If all
                    // three are missing or unsupported, it shows a toast and returns without
                    // setting pitch and rate. mSpeechInited is still true in that case, so speak
                    // calls continue.
                    int supported = mSpeecher.setLanguage(Locale.CHINA);
                    if ((supported == TextToSpeech.LANG_MISSING_DATA)
                            || (supported == TextToSpeech.LANG_NOT_SUPPORTED)) {
                        supported = mSpeecher.setLanguage(Locale.TRADITIONAL_CHINESE);
                        if ((supported == TextToSpeech.LANG_MISSING_DATA)
                                || (supported == TextToSpeech.LANG_NOT_SUPPORTED)) {
                            supported = mSpeecher.setLanguage(Locale.US);
                            if ((supported == TextToSpeech.LANG_MISSING_DATA)
                                    || (supported == TextToSpeech.LANG_NOT_SUPPORTED)) {
                                ToastManage.s(getContext(), "语音播报数据丢失或不支持");
                                return;
                            }
                        }
                    }
                    // A pitch and speech rate of 1.0 are the engine's normal values.
                    mSpeecher.setPitch(1.0f);
                    mSpeecher.setSpeechRate(1f);
                }
            }
        });

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecyclerview();
        lister();
    }

    /**
     * The adapter starts empty and is filled by setNewData once an order loads. The header takes
     * adapter position 0, so data row i is shown at position i + 1, and addcom depends on that
     * offset when refreshing a row.
     */
    private void initRecyclerview() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        List<GoodsDetailBean> mList = new ArrayList<>();
        scanListAdapter = new ScanListAdapter(this, R.layout.item_scanlist, mList);

        View headerview = LayoutInflater.from(this).inflate(R.layout.heade_linescan, null);
        tv_nameshow = headerview.findViewById(R.id.tv_name);

        scanListAdapter.setHeaderView(headerview);
        recyclerview.setAdapter(scanListAdapter);

    }


    /**
     * Back finishes the screen directly and returns true, so the default back handling does not
     * also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;//直接返回true
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Synchronized because lookup results can arrive off the main thread. QUEUE_ADD appends
     * messages so one does not cut off another. The spoken text doubles as the utterance id.
     */
    protected synchronized void speack(String text) {
        if (mSpeechInited) {
            mSpeecher.speak(text, TextToSpeech.QUEUE_ADD, null, text);
        }
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {

    }

    /**
     * Checks only barcodes still waiting in the queue, by exact string match. Barcodes already
     * processed are checked later by back in addcom. If the queue is null, it is recreated and the
     * answer is false.
     */
    private boolean index(String barcode) {
        if (mBarcodeHandleList == null) {
            mBarcodeHandleList = new ArrayList<>();
            return false;
        }
        for (String data : mBarcodeHandleList) {
            if (data.equals(barcode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears both inputs, the header, the loaded order, the pending queue and the list, then
     * returns focus to the mode's first field. With onlinePlatOrderList null again, the next
     * shipper number is sent to the server instead of being compared locally.
     */
    @OnClick(R.id.bt_reset)
    void resetClick() {
        et_shipperinfo.setText("");
        et_goodinfo.setText("");
        tv_nameshow.setText("");
        onlinePlatOrderList = null;
        mBarcodeHandleList.clear();
        scanListAdapter.setNewData(null);
        if (type == 1) {
            tv_goodinfo.setVisibility(View.VISIBLE);
            tv_kd.setVisibility(View.VISIBLE);
            et_ordersn.setText("");
            et_ordersn.requestFocus();
        } else {
            tv_goodinfo.setVisibility(View.VISIBLE);
            et_shipperinfo.setText("");
            et_shipperinfo.requestFocus();
        }
    }

    /**
     * Sends the typed order number for lookup; an empty field sends nothing.
     */
    @OnClick(R.id.iv_ordersn_clear)
    void bt_ordersn() {
        String ordersn = et_ordersn.getText().toString();
        if (!ordersn.equals("")) {
            //调用接口
            OnlineDeliveryOrderDetail(ordersn, null);
        }
    }

    /**
     * Sends the typed shipper number for lookup. If an order is already loaded,
     * OnlineDeliveryOrderDetail only compares the number with it.
     */
    @OnClick(R.id.iv_shipperinfo_clear)
    void bt_shipperinfo() {
        String shipperinfo = et_shipperinfo.getText().toString();
        if (!shipperinfo.equals("")) {
            //调用接口
            OnlineDeliveryOrderDetail(null, shipperinfo);
        }
    }


    /**
     * Passes the typed goods text straight to handleBarcode. This skips the queue, the
     * pending-duplicate check and the iscode flag, and the text is sent even when empty. The field
     * is then cleared and the keyboard hidden.
     */
    @OnClick(R.id.iv_goodinfo_clear)
    void bt_goodinfo() {
        String goodinfo = et_goodinfo.getText().toString();
        handleBarcode(goodinfo);
        et_goodinfo.setText("");
        hideSoftInput(et_goodinfo);
    }

    /**
     * 隐藏软键盘
     */
    public boolean hideSoftInput(View view) {
        // Always clears focus from the goods field, whatever view is passed in; the view only
        // supplies the window token.
        et_goodinfo.clearFocus();
        // Any failure to reach the input service is reported as false instead of being thrown.
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_goodinfo.setText("");
    }

    /**
     * Callers pass exactly one of the two numbers. A shipper number checked against an order that
     * is already loaded is settled locally with no request. Every other case asks the server for
     * the order and accepts it only if the result code is "0", a shipper number is present and the
     * status name is "已打印".
     */
    private void OnlineDeliveryOrderDetail(String ordersn, String shipperSn) {

        if (ordersn == null) {
            if (onlinePlatOrderList != null) {
                // Example: an order is loaded by number and its shipperSn is "SF1". Scanning "SF1"
                // opens the goods field with the ok sound; any other value plays the error sound
                // and shows the dialog, and the loaded order is kept.
                if (onlinePlatOrderList.shipperSn.equals(shipperSn)) {
                    tv_goodinfo.setVisibility(View.GONE);
                    ll_goodinfo.setVisibility(View.VISIBLE);
                    et_goodinfo.setText("");
                    et_goodinfo.requestFocus();
                    MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_ok).start();
                    return;
                } else {
                    MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
                    ToolDialog.setReponse(mContext, "Error", "对不起，快递单号不正确请检查后再试~~");
                    return;
                }

            }
        }
        Info info = new Info();
        info.shipperSn = shipperSn;
        info.orderSn = ordersn;
        info.clientCategory = 4;
        info.clientVersion = ToolSysEnv.getVersionName();
        // The session id is read from the value stored under "sp_user_session".
        info.sessionId = ToolFile.getString("sp_user_session");

        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<OnlinePlatOrderList>>(new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>>() {
            @Override
            public void onNext(GlobalResponse<OnlinePlatOrderList> o) {
                // This ret and errcode pair is handled by storing msg under "showErrorMsg",
                // clearing the activity stack and opening LoginActivity from whichever activity is
                // on top. All three server callbacks here repeat the same branch.
                if (o.ret == 2 && o.errcode == 3020508) {
                    //避免session过期的题实
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    String resultCode = o.resultCode;
                    if (resultCode.equals("0")) {
                        // An order with an empty shipperSn is rejected before its status is
                        // checked.
                        if (o.resultData.shipperSn.equals("")) {
                            MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
                            ToolDialog.setReponse(mContext, "Error", "该发货单未打印快递单号不能进行验货");
                        } else {
                            if (o.resultData.orderStatusName.equals("已打印")) {
                                MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_ok).start();
                                // Accepting an order replaces any previous one and restarts
                                // counting. The list rows are replaced further down by this
                                // order's goods lines.
                                onlinePlatOrderList = o.resultData;
                                orderQuantity = onlinePlatOrderList.orderQuantity;
                                scannum = 0;//检验必须从0开始统计扫描数量
                                // The next field depends on how the order was found. Found by
                                // shipper number, it opens the goods field at once. Found by order
                                // number, it asks for the shipper number next, which the local
                                // comparison then confirms. So full-check mode runs order number,
                                // then shipper number, then goods.
                                if (ordersn == null) {
                                    tv_goodinfo.setVisibility(View.GONE);
                                    ll_goodinfo.setVisibility(View.VISIBLE);
                                    et_goodinfo.setText("");
                                    et_goodinfo.requestFocus();
                                } else {
                                    tv_kd.setVisibility(View.GONE);
                                    ll_kd.setVisibility(View.VISIBLE);
                                    et_shipperinfo.setText("");
                                    et_shipperinfo.requestFocus();
                                }

                                // Builds a two-line header: the delivery method, carrier and
                                // shipper number, then the contact name, phone, region and
                                // address.
                                String name = "配送方式：" + onlinePlatOrderList.shipperMethodName + " " + onlinePlatOrderList.shipperName + " " + onlinePlatOrderList.shipperSn + "\n" +
                                        "联系方式：" + onlinePlatOrderList.contactName + " " + onlinePlatOrderList.contactMobile + ", " + onlinePlatOrderList.regionName + " " + onlinePlatOrderList.contactAddress;
                                tv_nameshow.setText(name);
                                ArrayList<GoodsDetailBean> goodsDetail = onlinePlatOrderList.goodsDetail;
                                scanListAdapter.setNewData(goodsDetail);
                            } else {
                                MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
                                ToolDialog.setReponse(mContext, "Error", "该发货单不是已打印状态不能进行验货");
                            }
                        }

                    } else {
                        MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
                        ToolDialog.setReponse(mContext, "Error", o.resultMsg);
                    }
                }

            }
        }, this);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().OnlineDeliveryOrderDetail(info).map(new HttpResultFuncAll<OnlinePlatOrderList>())
                , subscriber);
    }

    private void lister() {

        // Polls the barcode queue every 300 ms on an io thread. The iscode flag lets only one
        // barcode be in flight at a time. It is cleared again when the lookup ends with a result
        // or an error code, when an empty entry is dropped, or on an exception here. The
        // subscription is stored and released when the activity is destroyed.
        mPollSubscription = Observable.interval(0, 300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())

                .subscribe(aLong -> {
                    // Takes at most one entry per tick, and only when no barcode is in flight.
                    // Three queued barcodes are therefore started at least 300 ms apart, each only
                    // after the previous one has finished.
                    if (mBarcodeHandleList != null && mBarcodeHandleList.size() != 0) {
                        if (!iscode) {
                            iscode = true;
                            String remove = null;
                            try {
                                // Takes from the head, so barcodes are handled in the order they
                                // were scanned.
                                remove = mBarcodeHandleList.get(0);
                                mBarcodeHandleList.remove(0);

                                // An empty entry is dropped without a request, and iscode is
                                // cleared again.
                                if (remove != null && remove.length() != 0) {
                                    // Runs on the io scheduler thread, so the lookup and
                                    // everything it triggers start from that thread.
                                    handleBarcode(remove);
                                } else {
                                    iscode = false;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                iscode = false;
                            }

                        }
                    }
                });
        //商品
        et_goodinfo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER)//如果为Enter键
                {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {//应对扫码枪，只搜索扫码枪按下时
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Returning true consumes both halves of the Enter key, so the field never
                        // reacts to it on its own.
                        return true;
                    } else {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            String s = et_goodinfo.getText().toString().trim();
                            if (s.length() > 0) {
                                if (!(s.startsWith("(") && s.endsWith(")"))) {
                                    ToastManage.s(OnLineScanActivity.this, "无对应款号");
                                    et_goodinfo.selectAll();
                                    MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
                                }

                            }

                            return true;
                        }

                    }


                }
                return false;
            }

        });
        //订单
        et_ordersn.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //括号包裹的扫码内容，去掉括号后处理
                String barcode = s.toString().trim();
                if (barcode.startsWith("(") && barcode.endsWith(")")) {
                    // Example: "(A1)" has length 4, and subSequence(1, 3) yields "A1".
                    String substring = barcode.trim().subSequence(1, s.length() - 1).toString();
                    // setText fires this watcher again with "A1". That text is not wrapped, so the
                    // second pass does nothing and there is no loop.
                    et_ordersn.setText(substring);
                    if (!substring.equals("")) {
                        //调用接口
                        OnlineDeliveryOrderDetail(substring, null);
                    }
                }

            }
        });

        // On key up, the order number is looked up only if it is not wrapped in parentheses.
        // Wrapped text is left to the watcher, so a scan is not sent twice.
        et_ordersn.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER)//如果为Enter键
                {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {//应对扫码枪，只搜索扫码枪按下时
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            String s = et_ordersn.getText().toString().trim();
                            if (s.length() > 0) {
                                if (!(s.startsWith("(") && s.endsWith(")"))) {
                                    //调用接口
                                    OnlineDeliveryOrderDetail(s, null);
                                }

                            }
                            return true;
                        }

                    }


                }
                return false;

            }
        });
        //快递
        et_shipperinfo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //括号包裹的扫码内容，去掉括号后处理
                String barcode = s.toString().trim();
                if (barcode.startsWith("(") && barcode.endsWith(")")) {
                    String substring = s.subSequence(1, s.length() - 1).toString();
                    et_shipperinfo.setText(substring);
                    if (!substring.equals("")) {
                        //调用接口
                        OnlineDeliveryOrderDetail(null, substring);
                    }
                }

            }
        });
        // Shipper-number counterpart of the order number key listener: Enter with unwrapped text
        // sends it for lookup.
        et_shipperinfo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER)//如果为Enter键
                {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {//应对扫码枪，只搜索扫码枪按下时
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            String s = et_shipperinfo.getText().toString().trim();
                            if (s.length() > 0) {
                                if (!(s.startsWith("(") && s.endsWith(")"))) {
                                    //调用接口
                                    OnlineDeliveryOrderDetail(null, s);
                                }

                            }
                            return true;
                        }

                    }
                }
                return false;
            }
        });
        //商品
        et_goodinfo.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //括号包裹的扫码内容，去掉括号后加入待处理队列
                String barcode = s.toString().trim();
                if (barcode.startsWith("(") && barcode.endsWith(")")) {
                    String substring = s.subSequence(1, s.length() - 1).toString();

                    if (index(substring)) {
                        MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
                        ToastManage.s(OnLineScanActivity.this, "尺码重复，请检查再试");
                    } else {
                        if (mBarcodeHandleList == null) {
                            mBarcodeHandleList = new ArrayList<>();
                        }
                        mBarcodeHandleList.add(substring);
                    }
                    // Clearing the field fires this watcher once more with empty text, which fails
                    // the wrapper test and does nothing.
                    et_goodinfo.setText("");

                }


            }
        });


    }

    /**
     * Resolves a barcode to commodity, colour and size on the server. The first result is passed
     * to addcom, which clears iscode. An empty result or a non-zero errcode clears iscode here
     * instead. The warehouse filter is added only while an order is loaded.
     */
    private void handleBarcode(String remove) {

        BarcodeGetListRequest barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(0);
        integers.add(3);
        integers.add(4);
        integers.add(5);
        if (onlinePlatOrderList != null) {
            barcodeGetListRequest.setWarehouseId(onlinePlatOrderList.warehouseId);
        }
        // The lengths list sent is 0, 3, 4 and 5.
        barcodeGetListRequest.setLengths(integers);//需过滤的流程id
        barcodeGetListRequest.setBarcode(remove.trim());
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> barcodeGetListResponseGlobalResponse) {
                if (barcodeGetListResponseGlobalResponse.ret == 2 && barcodeGetListResponseGlobalResponse.errcode == 3020508) {
                    //避免session过期的题实
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", barcodeGetListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (barcodeGetListResponseGlobalResponse.errcode == 0) {
                        ArrayList<BarcodeGetListResponse> data = barcodeGetListResponseGlobalResponse.data;
                        if (data != null && data.size() != 0) {
                            BarcodeGetListResponse barcodeGetListResponse = data.get(0);
                            // Stamps the result with the barcode as queued, untrimmed, so the
                            // duplicate check and the submission use exactly the scanned string.
                            barcodeGetListResponse.barcode = remove;
                            //核对是否属于本发货单
                            addcom(barcodeGetListResponse);
                        } else {
                            MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
                            ToastManage.s(OnLineScanActivity.this, "对不起，商品条码不存在请检查再试~~");
                            speack("商品条码不存在");
                            iscode = false;

                        }
                    } else {
                        MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
                        ToastManage.s(OnLineScanActivity.this, barcodeGetListResponseGlobalResponse.msg);
                        iscode = false;
                    }
                }

            }
        }, null);

        // doOnError releases the poller when the request itself fails. Without it, a network or
        // parsing error would leave iscode set and stall every queued barcode.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest).doOnError(throwable -> iscode = false),

                subscriber);
    }

    /**
     * Returns 0 if the barcode was already accepted and -1 otherwise, creating the list on first
     * use.
     */
    private int back(String remove) {
        if (scanBarcode == null) {
            scanBarcode = new ArrayList<>();
        }
        Log.e("--------", ToolGson.toJson(scanBarcode) + "=====" + remove);
        for (String data : scanBarcode) {
            if (data.equals(remove)) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * A scan counts toward the first line whose commodity, size and colour all match and whose
     * count is still below its quantity. flag stops later lines from taking the same scan. The
     * loop still visits every line so that zscannum ends up as the sum of all line counts,
     * including the one just raised.
     */
    private void addcom(BarcodeGetListResponse barcodeGetListResponse) {

        List<GoodsDetailBean> data = scanListAdapter.getData();
        // With no order lines loaded, it clears iscode and returns.
        if (data == null || data.size() == 0) {
            iscode = false;
            return;
        }
        int index = data.size();
        int positon = -1;
        int zscannum = 0;
        boolean flag = false;//是否已匹配到一行
        for (int i = 0; i < index; i++) {
            GoodsDetailBean goodsDetailBean = data.get(i);
            if (goodsDetailBean.commodityId == barcodeGetListResponse.commodityId) {
                if (goodsDetailBean.quantity > goodsDetailBean.scannum) {
                    if (goodsDetailBean.sizeId == barcodeGetListResponse.sizeId) {

                        if (goodsDetailBean.colorId == barcodeGetListResponse.colorId) {
                            if (!flag) {
                                // The first scan accepted on this screen only creates the list and
                                // skips the repeat check. Later scans are checked against it only
                                // when flowLength is not 0; with flowLength 0, the same barcode
                                // can be counted again.
                                if (scanBarcode == null) {
                                    scanBarcode = new ArrayList<>();
                                } else if (barcodeGetListResponse.flowLength != 0 && back(barcodeGetListResponse.barcode) == 0) {
                                    ToastManage.s(this, " 对不起，该条码你已经扫描过");
                                    speack("条码已经扫描");
                                    iscode = false;
                                    MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
                                    return;
                                }
                                // Barcodes accumulate as a comma-separated string when flowLength
                                // is not 0. Example: "A" then "B" gives "A,B". Otherwise the
                                // newest barcode replaces the stored one.
                                if (goodsDetailBean.barcode != null && !goodsDetailBean.barcode.equals("") && barcodeGetListResponse.flowLength != 0) {
                                    goodsDetailBean.barcode = goodsDetailBean.barcode + "," + barcodeGetListResponse.barcode;
                                } else {
                                    goodsDetailBean.barcode = barcodeGetListResponse.barcode;
                                }
                                scanBarcode.add(barcodeGetListResponse.barcode);
                                goodsDetailBean.scannum++;
                                scanListAdapter.getData().set(i, goodsDetailBean);
                                flag = true;
                                positon = i;
                            }
                        }
                    }
                }
            }
            zscannum = zscannum + goodsDetailBean.scannum;

        }
        // positon stays -1 when no line matches, and also when every matching line is already
        // full. Both cases show the same message.
        if (positon == -1) {
            ToastManage.s(this, "对不起，商品条码不属于本次发货单");
            speack("不属于本次发货单");
            iscode = false;
            MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_error).start();
        } else {

            //调用局部刷新方法
            scanListAdapter.notifyItemChanged(positon + 1);
            MediaPlayer.create(OnLineScanActivity.this, R.raw.barcode_ok).start();
        }

        Log.e("-------", orderQuantity + "======" + zscannum);
        // Example: an order quantity of 3 with lines of quantity 2 and 1 submits after the third
        // accepted scan. The sum is checked even when a scan was rejected, so another scan after a
        // failed submission sends it again.
        if (orderQuantity == zscannum) {
            //发起审核
            ScanExamineGoods();
        }
        Log.e("======", data.toString());
        // Cleared after the submission request is started, so the poller can take the next barcode
        // while it runs.
        iscode = false;
    }

    /**
     * The order number is sent as a one-element JSON array. Each line becomes barcode entries. A
     * single stored barcode gives one entry carrying the line's full quantity. Several barcodes
     * give one entry per barcode with quantity 1, but only when their count equals the line
     * quantity; otherwise that line contributes nothing.
     */
    private void ScanExamineGoods() {
        ScanExamineGoods scanExamineGoods = new ScanExamineGoods();
        ArrayList<String> strings = new ArrayList<>();
        strings.add(onlinePlatOrderList.orderSn);

        scanExamineGoods.orderSn = ToolGson.toJson(strings);

        ArrayList<ScanExamineGoods.ScanExamineGoodsBarcode> scanExamineGoodsBarcodes = new ArrayList<>();
        List<GoodsDetailBean> data = scanListAdapter.getData();
        for (GoodsDetailBean goodsDetailBean : data) {
            String[] split = goodsDetailBean.barcode.split(",");
            if (split.length == 1) {
                ScanExamineGoods.ScanExamineGoodsBarcode scanExamineGoodsBarcode = new ScanExamineGoods.ScanExamineGoodsBarcode();
                scanExamineGoodsBarcode.ticketId = onlinePlatOrderList.orderSn;
                scanExamineGoodsBarcode.commodityId = goodsDetailBean.commodityId;
                scanExamineGoodsBarcode.colorId = goodsDetailBean.colorId;
                scanExamineGoodsBarcode.sizeId = goodsDetailBean.sizeId;
                scanExamineGoodsBarcode.quantity = goodsDetailBean.quantity;
                scanExamineGoodsBarcode.barcode = goodsDetailBean.barcode.trim();
                scanExamineGoodsBarcodes.add(scanExamineGoodsBarcode);
            } else {
                // Example: quantity 2 with "A,B" gives two entries of quantity 1. Quantity 3 with
                // "A,B" is left out.
                if (split.length == goodsDetailBean.quantity) {
                    for (String son : split) {
                        ScanExamineGoods.ScanExamineGoodsBarcode scanExamineGoodsBarcode = new ScanExamineGoods.ScanExamineGoodsBarcode();
                        scanExamineGoodsBarcode.ticketId = onlinePlatOrderList.orderSn;
                        scanExamineGoodsBarcode.commodityId = goodsDetailBean.commodityId;
                        scanExamineGoodsBarcode.colorId = goodsDetailBean.colorId;
                        scanExamineGoodsBarcode.sizeId = goodsDetailBean.sizeId;
                        scanExamineGoodsBarcode.quantity = 1;
                        scanExamineGoodsBarcode.barcode = son.trim();
                        scanExamineGoodsBarcodes.add(scanExamineGoodsBarcode);
                    }
                }
            }
        }

        scanExamineGoods.barcode = ToolGson.toJson(scanExamineGoodsBarcodes);
        Log.e("------", ToolGson.toJson(scanExamineGoodsBarcodes));
        Log.e("------", ToolGson.toJson(scanExamineGoods));

        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                if (o.ret == 2 && o.errcode == 3020508) {
                    //避免session过期的题实
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // On success it toasts the server message, speaks completion and closes the
                    // screen. On failure a dialog shows the message and the scanned state stays as
                    // it is.
                    if (o.resultCode.equals("0")) {
                        ToastManage.s(OnLineScanActivity.this, o.resultMsg);
                        speack("检验完毕");
                        finish();
                    } else {
                        ToolDialog.setReponse(mContext, "Error", o.resultMsg);
                    }
                }

            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().ScanExamineGoods(scanExamineGoods).map(new HttpResultFuncAll<String>())
                , subscriber);

    }


}
