/*
 * Drives a two-step packing screen: a dozen code is looked up first, then size barcodes are
 * scanned into a single style-colour row, and the ticked sizes are uploaded against that dozen
 * code. Bracketed scanner input is stripped of its brackets. A dozen code is then looked up at
 * once, while a size barcode is appended to mBarcodeHandleList. A 300 ms poller drains that queue
 * one entry at a time, guarded by the iscode latch, which stays set until a reply, dialog or
 * upload clears it. handleBarcode resolves a barcode to a commodity, and addcom ticks its size in
 * productList and uses the et_num count to decide whether to upload now, wait, or reject a gap.
 * getBack flattens the ticked sizes and empties the list, and Append sends them with DozenCodeId,
 * clearing that id on success so the next dozen code can be entered.
 */
package cn.altavio.www.barcode;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.barcode.adapter.DozenAddAdapter;
import cn.altavio.www.barcode.model.CodeModels;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.DefaultSubscriber;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 一手码明细录入，一手码新增
 */
public class DoZenScanAddActivity extends BaseActivity {

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.et_docode)
    EditText et_docode;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.recyclerview)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_checkbox)
    ImageView iv_checkbox;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    /**
     * The scanned rows shown by the adapter; addcom allows only one, and getBack reads and empties
     * it.
     */
    private ArrayList<CodeModels> productList;
    private DozenAddAdapter mAdapter;
    private TextToSpeech mSpeecher;
    private boolean mSpeechInited;
    /**
     * Latch shared by the poller and the reply handlers: set when a queued barcode is taken,
     * cleared when handling of that barcode ends.
     */
    private boolean iscode;//是否在接收接口
    private int toolsFlag = 0;//是否无视警告
    /**
     * FIFO of stripped size barcodes, filled by the size-field watcher on the UI thread and
     * drained head-first by the io-thread poller.
     */
    private ArrayList<String> mBarcodeHandleList = new ArrayList<>();
    public ArrayList<String> barcode2 = null;
    /**
     * Id of the looked-up dozen code; non-null from a successful lookup until a successful upload.
     */
    String DozenCodeId = null;
    /**
     * Becomes 1 after a successful upload and decides whether leaving the screen returns
     * RESULT_OK.
     */
    private int isback = 0;
    /**
     * Set to 1 on the automatic print paths in addcom, and to 0 by the print button and when a
     * size gap is found.
     */
    private int type=0;//是否命令打印标签
    /**
     * Handle for the poller started in lister, so that onDestroy can stop it.
     */
    private Subscription mPollSubscription;

    /**
     * Flips toolsFlag between 0 and 1 and swaps the checkbox icon to match; the value is sent as
     * the Ignore flag by both DozenCode_Detail and Append.
     */
    @OnClick(R.id.ll_check)
    void ll_check() {//无视警告
        if (toolsFlag == 0) {
            iv_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
            toolsFlag = 1;
        } else {
            toolsFlag = 0;
            iv_checkbox.setImageResource(R.drawable.tools_checkbox);
        }
    }

    /**
     * Manual lookup of whatever is typed in the dozen-code field. An empty field does nothing, and
     * unlike the Enter handler this does not check whether DozenCodeId is already set.
     */
    @OnClick(R.id.bt_searchdocode)
    void bt_searchdocode() {//搜索一手码
        String code = et_docode.getText().toString();
        if (!code.equals("")) {
            DozenCode_Detail(code);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.act_dozenscanadd2;
    }

    /**
     * Unsubscribing stops the 300 ms poller, which would otherwise keep firing on the io
     * scheduler; the speech engine is stopped and released.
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
    public void initView(View view, Bundle bundle) {
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_save.setText("");
        tv_center.setText("一手码扫码打包");
        et_docode.requestFocus();
        mSpeecher = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // mSpeechInited is set as soon as the engine reports SUCCESS, before any language
                // is accepted. Languages are tried in order: simplified Chinese, traditional
                // Chinese, then US English. If all three are missing or unsupported, a toast is
                // shown and pitch and rate are left unset.
                if (status == TextToSpeech.SUCCESS) {
                    mSpeechInited = true;
                    int result = mSpeecher.setLanguage(Locale.CHINA);
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        result = mSpeecher.setLanguage(Locale.TRADITIONAL_CHINESE);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            result = mSpeecher.setLanguage(Locale.US);
                            if (result == TextToSpeech.LANG_MISSING_DATA
                                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                ToastManage.s(getContext(), "语音播报数据丢失或不支持");
                                return;
                            }
                        }
                    }
                    mSpeecher.setPitch(1f);
                    mSpeecher.setSpeechRate(1);
                }
            }
        });

        //后退事件
        mToolbar.setNavigationOnClickListener(view1 -> {
            // isback is 1 only after a successful upload in Append, so the caller gets RESULT_OK
            // only if at least one dozen code was saved; otherwise no result is set here.
            if (isback == 1) {
                setResult(Activity.RESULT_OK);
            }
            finish();
        });

        initRecyclerview();//删除按钮

        lister();//按键、文本监听，设备连续扫码监听
    }

    //Activity退出按钮事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the toolbar back arrow: Back returns RESULT_OK after a successful upload, and
        // the key is consumed so the default handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isback == 1) {
                setResult(Activity.RESULT_OK);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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

    /**
     * QUEUE_ADD queues the phrase behind any that is still speaking, and the text doubles as the
     * utterance id. Calls made before the engine reports success are dropped silently.
     */
    protected synchronized void speack(String speek) {
        if (mSpeechInited) {
            mSpeecher.speak(speek, TextToSpeech.QUEUE_ADD, null, speek);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    //判断是否已经存在
    private boolean index(String currentBarcode) {
        // Compares only entries still waiting in mBarcodeHandleList. The poller removes each entry
        // before looking it up, so a repeat of an already handled size is caught later by
        // getIndexSize in addcom. A null list is replaced by an empty one and reports not found.
        if (mBarcodeHandleList == null) {
            mBarcodeHandleList = new ArrayList<>();
            return false;
        }
        for (String barcode : mBarcodeHandleList) {
            if (barcode.equals(currentBarcode)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Wires the scanning pipeline: the poller drains the size queue, and four listeners on the two
     * fields handle bracketed scanner input and the Enter key.
     */
    private void lister() {
        // Ticks every 300 ms from time zero on the io scheduler. A tick does nothing while the
        // queue is empty or iscode is set, so at most one size barcode is in flight. Example:
        // three quick scans are queued and looked up one after another, each waiting until the
        // previous one clears the latch in handleBarcode, addcom, foucus or Append.
        mPollSubscription = Observable.interval(0, 300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    if (mBarcodeHandleList == null || mBarcodeHandleList.size() == 0 || iscode) {
                        return;
                    }
                    iscode = true;
                    try {
                        // The head is removed before the lookup starts, so a lookup that fails is
                        // not retried.
                        String currentBarcode = mBarcodeHandleList.get(0);
                        mBarcodeHandleList.remove(0);
                        // An empty entry is dropped and iscode is cleared again.
                        if (currentBarcode == null || currentBarcode.length() == 0) {
                            iscode = false;
                            return;
                        }
                        handleBarcode(currentBarcode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        iscode = false;
                    }

                });

        et_search_goods_info.setOnKeyListener((v, keyCode, event) -> {//尺码监听器
            // Scanners send KEYCODE_ENTER as the terminator. ACTION_DOWN is
            // swallowed so the Enter does not insert a line or move focus, and the decision is
            // taken on ACTION_UP.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    // A bracketed scan has already been queued and the field cleared by the text
                    // watcher. Text still present here was therefore entered without brackets; it
                    // is rejected and selected, so the next input replaces it.
                    String barcode = et_search_goods_info.getText().toString();
                    if (barcode.length() > 0 && !(barcode.startsWith("(") && barcode.endsWith(")"))) {
                        ToastManage.s(this, "无对应款号");
                        et_search_goods_info.selectAll();
                        MediaPlayer.create(this, R.raw.barcode_error).start();
                    }
                    return true;
                }
            }
            return false;
        });

        //条形码监听器
        et_docode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A bracketed scan such as "(ABC)" becomes "ABC", and "()" becomes empty and is
                // not looked up. Writing the stripped text back fires this watcher again, but the
                // new text has no brackets, so it stops there. This path looks the code up
                // whatever DozenCodeId holds.
                String barcod = editable.toString();
                if (barcod.startsWith("(") && barcod.endsWith(")")) {
                    barcod = editable.subSequence(1, editable.length() - 1).toString();//(4999T306A/002) 去括除号
                    et_docode.setText(barcod);
                    if (!barcod.equals("")) {
                        DozenCode_Detail(barcod);
                    }
                }
            }
        });

        et_docode.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    // Plain text followed by Enter is looked up only while no dozen code is held;
                    // once DozenCodeId is set, it is kept until Append succeeds.
                    String barcode = et_docode.getText().toString();
                    if (barcode.length() > 0 && !(barcode.startsWith("(") && barcode.endsWith(")"))) {
                        if (DozenCodeId == null) {
                            DozenCode_Detail(barcode);//搜索一手码
                        } else {
                            ToastManage.s(this, "一手码已存在不能替换");
                        }
                    }
                    return true;
                }
            }
            return false;
        });
        //条形码监听器
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                String barcod = editable.toString();
                // Bracketed size scans are stripped and queued for the poller rather than looked
                // up here. The field is emptied each time so the next scan starts clean; emptying
                // it fires this watcher again with empty text, which does nothing.
                if (barcod.startsWith("(") && barcod.endsWith(")")) {
                    barcod = editable.subSequence(1, editable.length() - 1).toString();//(4999T306A/002) 去括除号
                    if (index(barcod)) {//重复的扫描不再判断
                        MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_error).start();
                        ToastManage.s(DoZenScanAddActivity.this, "尺码重复，请检查再试");
                    } else {
                        if (mBarcodeHandleList == null) {
                            mBarcodeHandleList = new ArrayList<>();
                        }
                        mBarcodeHandleList.add(barcod);
                    }
                    et_search_goods_info.setText("");
                }
            }
        });
    }

    /**
     * 一手码查询明细
     */
    private void DozenCode_Detail(String docode) {//搜索一手码
        // Builds the dozen-code lookup: addType "2" and the Ignore flag from the checkbox are sent
        // with the session and client details.
        YishoumaRequest request = new YishoumaRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.DozenCode = docode;
        request.addType = "2";//标识请求接口
        request.Ignore = toolsFlag == 1;//无视警告
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().DozenCode_Detail(request), new DefaultSubscriber<>((SubscriberOnNextListener<GlobalResponse>) r -> {

                    // A network failure (null reply), any non-zero result code, null data or empty
                    // list counts as failure; error code 3020508 carries its text in msg rather than
                    // resultMsg.
                    if (r == null || !r.resultCode.equals("0") || r.resultData == null || ((ArrayList) r.resultData).isEmpty()) {//报警
                        et_docode.setText("");
                        MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_error).start();
                        ToastManage.s(DoZenScanAddActivity.this, r == null ? "网络中断，请检查您的网络状态" : r.errcode == 3020508 ? r.msg : r.resultMsg);
                        return;
                    }
                    ArrayList list = (ArrayList) r.resultData;
                    int size = list == null ? 0 : list.size();
                    if (size == 0) {
                        et_docode.setText("");
                        MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_error).start();
                        speack("一手码不存在");
                    } else {

                        // On success the first result's id is kept in DozenCodeId; Append later
                        // sends it, and the Enter handler refuses to replace it. Focus then moves
                        // to the size field for scanning.
                        MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_ok).start();
                        YishoumaRespone response = (YishoumaRespone) list.get(0);
                        DozenCodeId = "" + response.getDozenCodeId();//一手码ID
                        et_search_goods_info.requestFocus();
                        et_search_goods_info.setFocusableInTouchMode(true);
                    }
                }));

    }

    /**
     * Recreates the list only if it is null. initRecyclerview has already created the instance the
     * adapter holds, so callers change that same list and then notify the adapter.
     */
    public ArrayList<CodeModels> getProductList() {//获取数据
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    /**
     * Creates a fresh productList and hands that same instance to DozenAddAdapter. The divider is
     * added only when none exists, so a repeat call does not stack dividers.
     */
    private void initRecyclerview() {//删除按钮初始化
        productList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());
        }
        mAdapter = new DozenAddAdapter(this, productList, null);
        mRecyclerView.setAdapter(mAdapter);

        //添加右侧按钮
        mRecyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) -> {
            // Each row gets one right-side delete item, as wide as the dimen_60 resource and as
            // tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()).setBackgroundDrawable(R.drawable.selector_delete_red).setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);

        });
        updateSwipeMenu(true);

    }

    /**
     * true installs a listener that asks for confirmation before removing the swiped row; false
     * removes the listener, so swiping no longer deletes.
     */
    protected void updateSwipeMenu(boolean swipeable) {//侧滑菜单点击事件
        if (swipeable) {
            mRecyclerView.setSwipeMenuItemClickListener((closeable, position, menuPosition, direction) -> {

                AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                        .setMessage("确定删除么？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            removeProduct(position);//删除
                        })
                        .setNegativeButton("取消", null).create();
                alertDialog.show();
            });
        } else mRecyclerView.setSwipeMenuItemClickListener(null);
    }

    /**
     * A position past the end is ignored, but the adapter is notified either way.
     */
    private void removeProduct(int position) {
        if (position < getProductList().size()) {
            getProductList().remove(position);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears focus from the size field, then asks the input method service to hide the keyboard
     * for the given view's window. Returns whether the keyboard was hidden, and false on any
     * exception.
     */
    public boolean hideSoftInput(View view) {
        et_search_goods_info.clearFocus();

        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {//清空条形码
        et_search_goods_info.setText("");
    }

    /**
     * Looks the typed text up directly, bypassing the queue, the duplicate check and the iscode
     * latch. The text is not stripped of brackets first.
     */
    @OnClick(R.id.bt_search)
    void bt_search() {//手动搜索条形码
        handleBarcode(et_search_goods_info.getText().toString());
        et_search_goods_info.setText("");
        hideSoftInput(et_search_goods_info);
    }

    /**
     * Resolves one size barcode to its commodity, colour and size; the lengths list 0, 3, 4, 5 is
     * sent as given. doOnError clears the latch on a transport failure so the poller can move on.
     */
    private void handleBarcode(String currentBarcode) {//获取条形码信息
        BarcodeGetListRequest request = new BarcodeGetListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        ArrayList<Integer> lengths = new ArrayList<>();
        lengths.add(0);
        lengths.add(3);
        lengths.add(4);
        lengths.add(5);
        request.setLengths(lengths);
        request.setBarcode(currentBarcode);
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(request).doOnError(throwable -> iscode = false), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // The account has signed in on another device: the server message is
                        // stored under showErrorMsg, activities are removed down to the top one,
                        // and that one opens LoginActivity and finishes.
                        if (response.ret == 2 && response.errcode == 3020508) {//账号在另一台设备登录
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        // On a non-zero error code the latch iscode is cleared, so the next queued
                        // scan is looked up.
                        if (response.errcode == 0) {
                            ArrayList<BarcodeGetListResponse> list = response.data;
                            if (list != null && list.size() != 0) {
                                BarcodeGetListResponse data = list.get(0);
                                // addcom takes over the latch: it either clears iscode itself or
                                // leaves that to the dialog or upload it starts.
                                addcom(currentBarcode, data);//存在则新增
                            } else {
                                MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_error).start();
                                ToastManage.s(DoZenScanAddActivity.this, "对不起，商品条码不存在请检查再试~~");
                                iscode = false;
                            }
                        } else {
                            MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_error).start();
                            ToastManage.s(DoZenScanAddActivity.this, response.msg);
                            iscode = false;
                        }
                    }
                }, null));
    }

    /**
     * Decides what a resolved size scan does. The et_num count, 0 when the field is empty, is how
     * many sizes must be ticked before uploading, capped at the number of active sizes. Only one
     * style-colour row is allowed: the first scan creates it, and a scan for another style or
     * colour is refused.
     */
    private void addcom(String barcode, BarcodeGetListResponse data) {
        int colorpos = getIndexColor(data.commodityId, data.colorId);
        String number = et_num.getText().toString();
        int num = number.equals("") ? 0 : Integer.parseInt(number);//本次扫描预计打印多少尺码标签，默认0
        if (colorpos == -1) {//列表款号颜色都没有，新增
            if (getProductList().size() == 0) {
                add(data.commodity, barcode, data.colorId, data.sizeId);
                mAdapter.notifyDataSetChanged();
                MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_ok).start();
                // With a count of 1, the first scan alone completes the set, so the row is
                // uploaded at once.
                if (num == 1) {
                    type = 1;
                    print();//打印标签
                }
            } else {
                ToastManage.s(DoZenScanAddActivity.this, "扫码模式，只能新增一个款色");
                MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_error).start();
            }
            // Cleared on every path of the first-row branch, including after an upload has been
            // started.
            iscode = false;
        } else {//修改
            int sizePos = getIndexSize(colorpos, data.sizeId);
            // getIndexSize returns 1 only when that size is already ticked, so -1 here means the
            // size exists but is not yet scanned; getIndexSizePos then gives its index. If the
            // size is not in the active list poss is -1 and the scan is refused.
            if (sizePos == -1) {//尺码列表没有，修改线扫缓存
                int poss = getIndexSizePos(colorpos, data.sizeId);
                if (poss == -1) {
                    ToastManage.s(this, "对不起，商品条码不存在请检查再试~~");
                    MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_error).start();
                    iscode = false;
                    return;
                }
                // The size is ticked and its barcode stored on the row before the counting below,
                // so num2 includes this scan.
                CodeModels codeModels = getProductList().get(colorpos);
                codeModels.sizes.get(poss).flag = 1;
                codeModels.sizes.get(poss).barCodes = barcode;
                getProductList().set(colorpos, codeModels);
                mAdapter.notifyDataSetChanged();
                int num2 = 0;
                int start = -1;
                boolean ischeck = false;
                // num2 counts the ticked sizes, and start is the index of the first ticked one.
                for (int i = 0, len = codeModels.sizes.size(); i < len; i++) {//判断连续和打印尺数量
                    if (codeModels.sizes.get(i).flag == 1) {
                        if (start == -1) {//第一个选择的尺码坐标
                            start = i;
                        }
                        num2++;//已选择的尺码数量
                    }
                }
                int i = codeModels.sizes.size();
                num = i >= num ? num : i;//默认0
                // Example with four active sizes and a count of 2: ticking index 1 gives num2 = 1,
                // so the scan just waits. Ticking index 2 next gives num2 = 2 with start = 1;
                // indices 1 and 2 are both ticked, so the row is uploaded. Ticking index 3 instead
                // leaves index 2 unticked inside the run, so the gap dialog is shown.
                if (num2 == num) {//选择的尺码数量等于本次要打印的数量
                    for (int j = start; j < start + num; j++) {//start是开始第一个勾选的尺码坐标，在一点点的加选择好的数量，现在连续
                        if (codeModels.sizes.get(j).flag == 0) {//判断是否有间隔，第几个是否没有勾选
                            ischeck = true;
                            break;
                        }
                    }
                    // The dialog cannot be cancelled, and the latch stays set while it is open.
                    // Confirming empties the row list and returns to size scanning, and foucus
                    // clears the latch.
                    if (ischeck) {//间隔了
                        type = 0;
                        //间隔了打印报警
                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this).setMessage("请扫入连续尺码的条码？")
                                .setCancelable(false)
                                .setPositiveButton("确定", (dialog, which) -> {
                                    productList.clear();//清空扫描列表
                                    mAdapter.notifyDataSetChanged();
                                    foucus();//回到尺码扫描
                                }).create();
                        alertDialog.show();
                    } else {//没有间隔打印
                        type = 1;
                        print();
                    }

                } else {//选择的尺码数量与本次要打印的数量不同
                    // Every active size is ticked, but num2 differs from the count. Example: a
                    // count of 0 never equals num2, which is at least 1, so the row waits until
                    // every size is scanned and is then uploaded.
                    if (num2 == i) {//如果在你部分扫码后想要打印所有尺码的标签，需要重新全扫一次，然后输入数额打印
                        if (num != 0 && num != i) {//默认全打印，如果没选择和选择所有都不需要验证
                            for (int j = start; j < start + num; j++) {//start是开始第一个勾选的尺码坐标，在一点点的加选择好的数量，现在连续
                                if (codeModels.sizes.get(j).flag == 0) {//判断是否有间隔，第几个是否没有勾选
                                    ischeck = true;
                                    break;
                                }
                            }
                            if (ischeck) {
                                type = 0;
                                //间隔了打印报警
                                android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this).setMessage("请扫入连续尺码的条码？")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", (dialog, which) -> {
                                            productList.clear();//清空扫描列表
                                            mAdapter.notifyDataSetChanged();
                                            foucus();//回到尺码扫描
                                        }).create();
                                alertDialog.show();
                            } else {//没有间隔打印
                                type = 1;
                                print();
                            }
                        } else {
                            type = 1;
                            print();
                        }
                    } else {
                        // Fewer sizes are ticked than required: the latch is cleared and the
                        // success sound plays while the next scan is awaited.
                        iscode = false;
                        MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_ok).start();
                    }
                }

            } else {//存在
                // The size is already ticked on the row, so the repeated scan is refused.
                ToastManage.s(this, "尺码重复，请检查再试");
                MediaPlayer.create(DoZenScanAddActivity.this, R.raw.barcode_error).start();
                iscode = false;
            }
        }
    }

    /**
     * 让人工输入尺码
     */
    private void foucus() {
        // Clears the latch so queued scans resume, then returns focus to the size field.
        iscode = false;
        if (null != et_search_goods_info) {
            et_search_goods_info.requestFocus();
            et_search_goods_info.setFocusableInTouchMode(true);
        }
    }

    /**
     * 新增代款
     */
    private void add(CommodityResponse commodity, String barcode, int colorId, int sizeId) {
        // Builds the single row from the commodity with AddType 0. Quantity 1 is what getBack
        // requires before it collects the ticked sizes.
        CodeModels cm = new CodeModels();
        cm.AddType = 0;
        ArrayList<Color> colors = new ArrayList<>();
        ArrayList<Color> response1 = commodity.colors;
        int size = response1.size();
        String colorname = "";
        // colorname is taken from the matching colorId whether or not that colour is active, while
        // only colours with dataState 1 are kept in the row's list.
        for (int i = 0; i < size; i++) {
            if (response1.get(i).colorId == colorId) {
                colorname = response1.get(i).colorName;
            }
            if (response1.get(i).dataState == 1) {
                colors.add(response1.get(i));
            }
        }

        ArrayList<Size> sizes = new ArrayList<>();
        ArrayList<Size> sizes1 = commodity.sizes;
        size = sizes1.size();
        // Only sizes with dataState 1 are kept, and their order is the one addcom uses for its gap
        // check. The scanned size is ticked with its barcode and all others are set to 0; the Size
        // objects from the response are modified in place.
        for (int i = 0; i < size; i++) {
            Size size1 = sizes1.get(i);
            if (sizes1.get(i).dataState == 1) {
                size1.flag = sizes1.get(i).sizeId == sizeId ? 1 : 0;
                if (size1.flag == 1) {
                    size1.barCodes = barcode;
                }
                sizes.add(size1);
            }
        }

        cm.pictures = commodity.pictures;
        if (commodity.commodityExt != null) {
            cm.components = commodity.commodityExt.components;
        }
        cm.sizes = sizes;
        cm.CommodityID = commodity.commodityId;
        cm.commodityName = commodity.commodityName;
        cm.styleNumber = commodity.styleNumber;
        cm.colors = colors;
        cm.ColorID = colorId;
        cm.Quantity = 1;//数量
        cm.colorname = colorname;
        // Inserted at index 0, the position getBack reads.
        getProductList().add(0, cm);
        mAdapter.notifyDataSetChanged();
    }


    //判断commodity列表是否存在
    private int getIndexColor(int commodityId, int colorId) {
        // Returns the position of the row with the same commodity and colour, or -1 if there is
        // none.
        for (int i = 0, len = getProductList().size(); i < len; i++) {
            CodeModels codeModels = getProductList().get(i);
            if (codeModels.CommodityID == commodityId && codeModels.ColorID == colorId) {
                return i;
            }
        }
        return -1;
    }


    //判断尺码是否存在
    private int getIndexSizePos(int colorpos, int sizeid) {
        // Position of the size among the row's active sizes regardless of tick state, or -1 if
        // that size is not active for the commodity.
        ArrayList<Size> sizes = getProductList().get(colorpos).sizes;
        for (int i = 0, len = sizes.size(); i < len; i++) {
            if (sizes.get(i).sizeId == sizeid) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Its first argument is the row position from getIndexColor. Returns 1 only if the size is
     * present and already ticked, otherwise -1; the result is not an index.
     */
    private int getIndexSize(int colorId, int sizeId) {
        ArrayList<Size> sizes = getProductList().get(colorId).sizes;

        for (Size size : sizes) {
            if (size.sizeId == sizeId && size.flag == 1) {
                return 1;
            }
        }
        return -1;
    }


    /**
     * Saves the scanned sizes through the same getBack and Append path as the print button.
     */
    @OnClick(R.id.bt_notprint)
    void bt_notprintClick() {//确认保存
        noprint();
    }

    /**
     * getBack returns null only when there is no row.
     */
    private void noprint() {
        CodeModels cm = getBack();
        if (cm == null) {
            ToastManage.s(this, "请输入数量");
        } else {
            Append(cm);
        }
    }

    /**
     * Builds a fresh request rather than sending the row. It carries only commodity, colour, the
     * comma-separated size ids and barcodes, the held DozenCodeId, AddType 2, the Ignore flag and
     * session details.
     */
    private void Append(CodeModels cm) {
        CodeModels codeModels = new CodeModels();
        codeModels.AddType = 2;
        codeModels.CommodityID = cm.CommodityID;
        codeModels.ColorID = cm.ColorID;
        codeModels.SizeIds = cm.SizeIds;
        codeModels.BarCodes = cm.BarCodes;
        codeModels.Remark = "";
        codeModels.AddType = 2;
        codeModels.DozenCodeId = DozenCodeId;
        codeModels.clientCategory = 4;
        codeModels.clientVersion = ToolSysEnv.getVersionName();
        codeModels.sessionId = ToolFile.getString("sp_user_session");
        codeModels.Ignore = toolsFlag == 1;//无视警告
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().Edit(codeModels), new DefaultSubscriber<>((SubscriberOnNextListener<GlobalResponse>) r -> {
                    // Success clears the latch and DozenCodeId, marks isback so leaving returns
                    // RESULT_OK, announces the result, and puts focus back on the emptied
                    // dozen-code field for the next code.
                    if (r != null && r.resultCode.equals("0")) {
                        iscode = false;
                        isback = 1;
                        speack("检验完毕");
                        DozenCodeId = null;
                        et_docode.setText("");
                        et_docode.setFocusable(true);
                        et_docode.requestFocus();
                    } else {
                        // Failure also clears the latch; the dialog's button is handled by
                        // DoZenScanAddClearCodeListener with this activity. getBack has already
                        // emptied the row list, so the scanned sizes are no longer on screen.
                        iscode = false;
                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(this).setMessage(r == null ? "网络中断，请检查您的网络状态" : r.resultMsg)
                                .setNegativeButton("确定", new DoZenScanAddClearCodeListener(this)).create();
                        alertDialog.show();
                    }
                }));
    }

    /**
     * Turns the single row into upload form and empties the list. Example: sizes 12 and 13 ticked
     * with barcodes A and B give SizeIds "12,13," with a trailing comma and BarCodes "A,B".
     * Unticked sizes are dropped, and colours, pictures and components are set to null.
     */
    private CodeModels getBack() {
        if (getProductList().size() == 0) {
            return null;
        }
        CodeModels codeModels = getProductList().get(0);
        // A row with Quantity 0 is returned without SizeIds or BarCodes being rebuilt; rows made
        // by add always have 1.
        if (codeModels.Quantity != 0) {
            String sizestr = "";
            String codes = "";
            boolean isnull = false;
            ArrayList<Size> list = new ArrayList<>();
            for (Size size : codeModels.sizes) {//没有扫码的，不上传。有扫码的说明要处理
                if (size.flag == 1) {
                    sizestr += size.sizeId + ",";
                    list.add(size);
                    if (codes.equals("")) {
                        codes = size.barCodes;
                    } else {
                        codes = codes + "," + size.barCodes;
                    }
                    isnull = true;
                }
            }
            Log.e("-------", codes);
            codeModels.SizeIds = sizestr;
            // If no size is ticked, only SizeIds is replaced, by an empty string, and the row
            // keeps its other fields.
            if (isnull) {
                codeModels.AddType = 0;
                codeModels.BarCodes = codes;
                codeModels.sizes = list;
                codeModels.colors = null;
                codeModels.pictures = null;
                codeModels.components = null;
            }
        }
        // The list is cleared whatever the row held, so the returned row is the only remaining
        // copy of the scans.
        productList.clear();//清除所有扫码数据
        mAdapter.notifyDataSetChanged();
        return codeModels;
    }

    /**
     * Uploads through the same getBack and Append path as the save button, with type reset to 0
     * first.
     */
    @OnClick(R.id.bt_print)
    void bt_printClick() {
        type=0;
        print();
    }

    /**
     * Same as noprint: null from getBack means there is no row; otherwise the row is uploaded.
     */
    private void print() {
        CodeModels cm = getBack();
        if (cm == null) {
            ToastManage.s(this, "请输入数量");
        } else {
            Append(cm);
        }
    }

}
