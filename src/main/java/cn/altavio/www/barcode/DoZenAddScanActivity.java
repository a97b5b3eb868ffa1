/*
 * Turns scanned barcodes into one style-and-colour row with a set of scanned sizes, then uploads
 * that row and can print labels over Bluetooth. Scanner text wrapped in parentheses is stripped
 * and queued by the text watcher, and a 300 ms poller takes one queued barcode at a time while the
 * iscode flag is clear. handleBarcode looks the barcode up on the server, and addcom marks the
 * size on the row and decides from et_num whether enough contiguous sizes are scanned to call
 * print(). print() and noprint() flatten the row through getBack() and post it with Append. On
 * success Append either returns to the caller or, for scan-triggered prints, fetches label
 * details, renders them to bytes and sends them to the printer through the handler.
 */
package cn.altavio.www.barcode;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.barcode.adapter.DozenAddAdapter;
import cn.altavio.www.barcode.model.AppedBack;
import cn.altavio.www.barcode.model.CodeModels;
import cn.altavio.www.barcode.model.PrintDozen;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.DefaultSubscriber;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolPrint;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.socketprint.PrintDataService;
import cn.altavio.www.view.socketprint.PrintDataUtil;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class DoZenAddScanActivity extends BaseActivity {

    //-----------------publick--------------------
    @BindView(R.id.mToolbar) Toolbar mToolbar;
    @BindView(R.id.et_search_goods_info) EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear) ImageView iv_search_et_clear;
    @BindView(R.id.tv_center) TextView tv_center;
    @BindView(R.id.tv_save) TextView tv_save;
    @BindView(R.id.mRecyclerView) SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.et_num) EditText et_num;
    //TODO 消息队列
    private ArrayList<String> mBarcodeHandleList = new ArrayList<>();
    /**
     * Polls mBarcodeHandleList every 300 ms; it is started in lister() and unsubscribed in
     * onDestroy so the poller stops with the activity.
     */
    private Subscription mQueueSubscription;
    public ArrayList<String> barcode2 = null;
    //TODO 打印集合
    private ArrayList<byte[]> print = null;
    /**
     * Created on the main thread, so the queue poller (observed through handler::post) and the
     * print messages all run on that thread. The same handler is passed to toolPrint.search,
     * BluetoothClose and BluetoothPrintText.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Message 0 starts sending the rendered label bytes, 2 re-posts message 0, and 10
            // returns RESULT_OK to the caller and closes the screen.
            switch (msg.what) {
                //TODO 打印
                case 0:
                    printlabel2();
                    break;
                case 2:
                    if (handler != null) {
                        handler.sendEmptyMessageAtTime(0, 200);
                    }
                    break;

                case 10:
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    //关闭Activity
                    finish();
                    break;
            }
            return false;
        }
    });
    /**
     * Busy flag for the queue poller: true while one barcode is being looked up or handled. Every
     * end of that work must set it back to false (directly or through foucus()), otherwise the
     * queue is never drained again.
     */
    private boolean iscode;

    @Override
    public int bindLayout() {
        return R.layout.act_dozenscanadd;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    //语音相关
    private TextToSpeech mSpeecher;
    /**
     * Set as soon as the engine reports SUCCESS, before a language is chosen, and speack() checks
     * only this flag.
     */
    private boolean mSpeechInited;

    /**
     * Stops the barcode poller and releases the speech engine; both were created in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mQueueSubscription != null) {
            mQueueSubscription.unsubscribe();
        }
        if (mSpeecher != null) {
            mSpeecher.stop();
            mSpeecher.shutdown();
        }
    }

    /**
     * Clears iscode so the poller may take the next queued barcode, and moves focus back to the
     * scan field for the next scanner input.
     */
    final void foucus() {
        iscode = false;
        if (et_search_goods_info != null) {
            et_search_goods_info.requestFocus();// 获取焦点
            et_search_goods_info.setFocusableInTouchMode(true);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // The toolbar title is set here, and the save button is left with empty text.
        ToolBarManager.setToolBarBack(this, mToolbar, "");
        tv_save.setText("");
        tv_center.setText("一手码扫码新增");

        foucus();
        // 设置语言
        mSpeecher = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    mSpeechInited = true;
                    // Tries Simplified Chinese first, then Traditional Chinese, then US English;
                    // if all three lack data, a toast is shown and pitch and rate are left unset.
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
                    mSpeecher.setPitch(1.0f);
                    mSpeecher.setSpeechRate(1.0f);
                }

            }

        });

        // Toolbar back does the same as the hardware back key: closes the Bluetooth print link if
        // its state is 1, releases toolPrint, then finishes.
        mToolbar.setNavigationOnClickListener(v -> {
            if (PrintDataUtil.mBluetoothStateLable == 1) {
                PrintDataService.BluetoothClose(DoZenAddScanActivity.this, handler);
            }
            if (toolPrint != null) {
                toolPrint.destory();
            }
            finish();
        });

        initRecyclerview();
        lister();
    }

    //TODO 返回键关闭蓝牙打印并退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; it is consumed (true) so the base class does not
        // handle it as well.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (PrintDataUtil.mBluetoothStateLable == 1) {
                    PrintDataService.BluetoothClose(DoZenAddScanActivity.this, handler);
                }
                if (toolPrint != null) {
                    toolPrint.destory();
                }
                finish();
                return true;//不执行父类点击事件
        }
        return super.onKeyDown(keyCode, event);//继续执行父类其他点击事件

    }

    //TODO 使用TTS引擎进行语音播报
    protected synchronized void speack(String message) {
        // QUEUE_ADD appends to what is already being spoken; the message text is also used as the
        // utterance id.
        if (mSpeechInited) {
            mSpeecher.speak(message, TextToSpeech.QUEUE_ADD, null, message);
        }
    }

    /**
     * Reports whether the barcode is still waiting in the queue. Barcodes already taken by the
     * poller are no longer here, so a repeat scan of a handled size is caught later by
     * getIndexSize in addcom.
     */
    private boolean index(String barcode) {
        if (mBarcodeHandleList == null) {
            mBarcodeHandleList = new ArrayList<>();
            return false;
        }

        for (String key : mBarcodeHandleList) {
            if (key.equals(barcode)) {
                return true;
            }
        }

        return false;
    }

    //TODO 获取et_search_goods_info文本变化
    private void lister() {
        //取队列
        mQueueSubscription = Observable.interval(0, 300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(handler::post))
                .subscribe(measurement -> {
                    // Nothing queued: this tick does nothing.
                    if (mBarcodeHandleList == null || mBarcodeHandleList.size() == 0) {
                        return;
                    }
                    // Claims the busy flag; while it is set later ticks return at once, so
                    // barcodes are handled strictly one after another in scan order.
                    if (!iscode) {
                        iscode = true;
                    } else {
                        return;
                    }

                    try {
                        // Takes the oldest entry and removes it before handling, so a failure does
                        // not retry the same barcode.
                        String barcode = mBarcodeHandleList.get(0);
                        mBarcodeHandleList.remove(0);
                        // An empty entry is dropped and iscode is cleared again.
                        if (barcode == null || barcode.length() == 0) {
                            iscode = false;
                            return;
                        }
                        // iscode stays true here; handleBarcode and addcom clear it on each of
                        // their exit paths.
                        handleBarcode(barcode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        iscode = false;
                    }
                });

        // Enter from the scanner: ACTION_DOWN is consumed after a 100 ms pause, and ACTION_UP only
        // checks the text.
        et_search_goods_info.setOnKeyListener((v, i, event) -> {
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    return true;
                } else if (event.getAction() == KeyEvent.ACTION_UP) {
                    String barcode = et_search_goods_info.getText().toString();
                    // By ACTION_UP, a complete "(...)" code has normally been consumed and cleared
                    // by the text watcher, so any other non-empty text is reported as unknown and
                    // selected for overwriting.
                    if (barcode.length() > 0 && (!barcode.startsWith("(") || !barcode.endsWith(")"))) {
                        ToastManage.s(this, "无对应款号");
                        et_search_goods_info.selectAll();
                        MediaPlayer.create(this, R.raw.barcode_error).start();
                    }
                    return true;
                }
            }
            return false;
        });

        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String barcodeText = editable.toString();
                // Only text that both starts with "(" and ends with ")" is taken; for example
                // "(6901234)" becomes "6901234". Partial input keeps accumulating until the
                // closing bracket arrives.
                if (barcodeText.startsWith("(") && barcodeText.endsWith(")")) {
                    barcodeText = editable.subSequence(1, editable.length() - 1).toString();
                    // A barcode already waiting in the queue is rejected as a repeated size and
                    // not added twice.
                    if (index(barcodeText)) {
                        MediaPlayer.create(DoZenAddScanActivity.this, R.raw.barcode_error).start();
                        ToastManage.s(DoZenAddScanActivity.this, "尺码重复，请检查再试");
                    } else {
                        if (mBarcodeHandleList == null) {
                            mBarcodeHandleList = new ArrayList<>();
                        }
                        mBarcodeHandleList.add(barcodeText);
                    }
                    // Clearing the field fires this watcher again with empty text, which fails the
                    // bracket check and is ignored.
                    et_search_goods_info.setText("");
                }
            }
        });
    }

    /**
     * The adapter holds the same list object as productList, so rows must be changed in place
     * (add, remove, clear) and the list never replaced after initRecyclerview.
     */
    private DozenAddAdapter mAdapter;
    private ArrayList<CodeModels> productList;

    /**
     * Lazily creates the list if it is null; all row lookups go through this getter.
     */
    public ArrayList<CodeModels> getProductList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    private void initRecyclerview() {
        // This is the list shared with the adapter built below.
        productList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());
        }

        // The adapter gets productList itself, so notifyDataSetChanged after any change to it is
        // enough to refresh the rows.
        mAdapter = new DozenAddAdapter(this, productList, null);
        //设置adapter
        mRecyclerView.setAdapter(mAdapter);

        //设置侧滑菜单创建器，在右侧显示删除项
        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            //获取资源管理
            Resources resources = getResources();
            // Each row gets one right-side delete item of fixed width and full row height.
            int width = resources.getDimensionPixelSize(R.dimen.dimen_60);
            //  进行设置
            SwipeMenuItem deletItem = new SwipeMenuItem(getContext()).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deletItem);
        };

        //设置侧滑菜单创建器
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);

        // Enables the swipe delete item with a confirmation dialog.
        updateSwipeMenu(true);
    }

    /**
     * 左滑出现菜单
     *
     * @param setEditMode 是否出现菜单
     */
    protected void updateSwipeMenu(boolean setEditMode) {
        // With true, a swipe-menu click asks for confirmation and then removes that adapter
        // position; with false, clicks on the menu do nothing.
        if (setEditMode) {
            mRecyclerView.setSwipeMenuItemClickListener((closeable, adapterPosition, menuPosition, direction) -> {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getContext())
                        .setMessage("确定删除么？")
                        .setPositiveButton("确定", (dialog1, which) -> {
                            removeProduct(adapterPosition);
                        })
                        .setNegativeButton("取消", null);
                dialog.create().show();
            });
        } else {
            mRecyclerView.setSwipeMenuItemClickListener(null);
        }
    }

    /**
     * 当前位置删除条数
     *
     * @param position
     */
    private void removeProduct(int position) {
        // Positions beyond the list are ignored, but the adapter is refreshed either way.
        if (position < getProductList().size()) {
            getProductList().remove(position);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false both when the keyboard was not shown and when any exception occurs.
     */
    public boolean hideSoftInput(View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    //-------------------viewOnclick----------------

    //-----------------Added--------------------
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
    }

    @OnClick(R.id.bt_search)
    void bt_search() {
        // The search button uses the field text as typed, without stripping brackets, and calls
        // handleBarcode directly rather than through the queue and iscode.
        String barCode = et_search_goods_info.getText().toString();
        handleBarcode(barCode);
        et_search_goods_info.setText("");
        hideSoftInput(et_search_goods_info);
    }

    /**
     * Looks the barcode up on the server and passes the first match to addcom. Every failure path
     * (network error via doOnError, empty data, non-zero errcode) clears iscode so the poller can
     * continue.
     */
    private void handleBarcode(String barCode) {
        BarcodeGetListRequest request = new BarcodeGetListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");

        // The lengths sent with the request are fixed as 0, 3, 4 and 5.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(3);
        list.add(4);
        list.add(5);

        request.setLengths(list);
        request.setBarcode(barCode);
        // doOnError sits on the request itself, so iscode is reset even if the subscriber never
        // reaches onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(request).doOnError(throwable -> iscode = false),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // This ret/errcode pair stores the server message under "showErrorMsg",
                        // unwinds the activity stack and opens LoginActivity from the top activity
                        // instead of handling the scan.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            //跳转登录
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        // errcode 0 with at least one result means the barcode is known; only
                        // data.get(0) is used even if several matches come back.
                        if (response.errcode == 0) {
                            ArrayList<BarcodeGetListResponse> data = response.data;
                            if (data == null || data.size() == 0) {
                                MediaPlayer.create(DoZenAddScanActivity.this, R.raw.barcode_error).start();
                                ToastManage.s(DoZenAddScanActivity.this, "对不起，商品条码不存在请检查再试~~");
                                // iscode is reset when the barcode is not found, and also on the
                                // non-zero errcode branch below.
                                iscode = false;
                            } else {
                                // The scanned barcode is kept with the response so it can be
                                // stored on the matched size.
                                BarcodeGetListResponse response1 = data.get(0);
                                addcom(barCode, response1);
                            }
                        } else {
                            MediaPlayer.create(DoZenAddScanActivity.this, R.raw.barcode_error).start();
                            ToastManage.s(DoZenAddScanActivity.this, response.msg);
                            iscode = false;
                        }
                    }
                }, null));
    }

    /**
     * Adds the scanned size to the single row allowed on this screen and decides whether to print.
     * et_num is the number of contiguous sizes wanted; empty means 0, and it is capped at the
     * row's size count.
     */
    private void addcom(String barCodes, BarcodeGetListResponse response) {

        int indexcolor = getIndexColor(response.commodityId, response.colorId);
        // Read on every scan, so changing et_num between scans changes when printing starts.
        String nums = et_num.getText().toString();
        int num = 0;
        if (nums.equals("")) {
            num = 0;
        } else {
            num = Integer.parseInt(nums);
        }
        // No row has this commodity and colour yet. If the list is empty a new row is made; if a
        // different style-colour row already exists the scan is refused, since only one
        // style-colour may be scanned at a time.
        if (indexcolor == -1) {
            if (getProductList().size() == 0) {
                add(response.commodity, barCodes, response.colorId, response.sizeId);
                mAdapter.notifyDataSetChanged();
                MediaPlayer.create(this, R.raw.barcode_ok).start();
                // With et_num 1 the first size is already enough, so the row is printed at once in
                // scan-print mode (type 1).
                if (num == 1) {
                    type = 1;
                    print();
                }
            } else {
                ToastManage.s(this, "扫码模式，只能新增一个款色");
                MediaPlayer.create(this, R.raw.barcode_error).start();
            }
            iscode = false;
        } else {
            // Any value other than -1 means this size was already scanned on this row.
            int indexsize = getIndexSize(indexcolor, response.sizeId);
            if (indexsize == -1) {
                // The size is known but not yet scanned, so it is looked up by id and marked as
                // scanned with its barcode. If the size id is not in the item's sizes,
                // indexsizepos is -1 and the scan is refused.
                int indexsizepos = getIndexSizePos(indexcolor, response.sizeId);
                if (indexsizepos == -1) {
                    ToastManage.s(this, "对不起，商品条码不存在请检查再试~~");
                    MediaPlayer.create(DoZenAddScanActivity.this, R.raw.barcode_error).start();
                    iscode = false;
                    return;
                }
                // The row is updated in place; set() puts back the same object, and the adapter
                // refresh shows the new flag.
                CodeModels item = getProductList().get(indexcolor);
                item.sizes.get(indexsizepos).flag = 1;
                item.sizes.get(indexsizepos).barCodes = barCodes;
                getProductList().set(indexcolor, item);
                mAdapter.notifyDataSetChanged();
                //统计已扫尺码
                int size1 = item.sizes.size();
                // num1 counts scanned sizes and index records the first scanned position. Example:
                // sizes S, M, L, XL with M and L scanned gives num1 2 and index 1.
                int num1 = 0;
                int flag = 0;
                int index = -1;
                for (int i = 0; i < size1; i++) {
                    if (item.sizes.get(i).flag == 1) {
                        if (index == -1) {//取第一次出现
                            index = i;
                        }
                        num1++;
                    }
                }
                // Caps the wanted count at the number of sizes, so et_num 9 on a four-size row
                // means all four.
                if (num > size1) {
                    num = size1;
                }
                // Enough sizes are scanned; now check they form one block. Because index is the
                // first of num1 flagged sizes, index + num never passes the end of the list.
                // Example: M and L scanned with num 2 checks positions 1 and 2, finds both
                // flagged, and prints; S and L checks 0 and 1, finds M unflagged, and raises the
                // dialog.
                if (num1 == num) {//扫码的数量与需求的一致
                    //判断集合中是否存在不连续
                    int size2 = index + num;
                    //判断如果集合不存在不连续
                    for (int i = index; i < size2; i++) {
                        if (item.sizes.get(i).flag == 0) {
                            flag = 1;
                            break;
                        }
                    }
                    // A gap was found: the dialog cannot be cancelled, and confirming it clears
                    // the row and refocuses, which also clears iscode. Until then iscode stays
                    // true and queued scans wait.
                    if (flag == 1) {
                        type = 0;
                        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this)
                                .setMessage("请扫入连续尺码的条码？")
                                .setCancelable(false)
                                .setPositiveButton("确定", (dialog1, which) -> {
                                    productList.clear();
                                    mAdapter.notifyDataSetChanged();
                                    foucus();
                                });
                        dialog.create().show();
                    } else {
                        type = 1;
                        print();
                    }

                } else {
                    // Scanned count differs from the wanted count. If every size is scanned the
                    // row is printed either when et_num is 0 or when it equals the size count,
                    // otherwise after the same block check.
                    if (num1 == size1) {

                        // num 0 means no target was entered, so the row prints only once every
                        // size has been scanned.
                        if (num == 0 || num == size1) {
                            type = 1;
                            print();
                        } else {

                            //判断集合中是否存在不连续
                            int size2 = index + num;
                            //判断如果集合不存在不连续
                            for (int i = index; i < size2; i++) {
                                if (item.sizes.get(i).flag == 0) {
                                    flag = 1;
                                    break;
                                }
                            }
                            if (flag == 1) {
                               type = 0;
                                android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this)
                                        .setMessage("请扫入连续尺码的条码？")
                                        .setCancelable(false)
                                        .setPositiveButton("确定", (dialog1, which) -> {
                                            productList.clear();
                                            mAdapter.notifyDataSetChanged();
                                            foucus();
                                        });
                                dialog.create().show();
                            } else {
                                type = 1;
                                print();
                            }
                        }
                    }else {
                        // More sizes are still needed: the scan is accepted, and iscode is cleared
                        // for the next barcode.
                        iscode = false;
                        MediaPlayer.create(this, R.raw.barcode_ok).start();
                    }
                }
            } else {
                // Same size scanned twice on this row; the row is left unchanged.
                ToastManage.s(this, "尺码重复，请检查再试");
                MediaPlayer.create(this, R.raw.barcode_error).start();
                iscode = false;
            }
        }
    }


    /**
     * Builds the first row from the commodity returned with the barcode. Only colours and sizes
     * with dataState 1 are kept, and the scanned size is flagged 1 and given its barcode while
     * every other kept size is set to 0.
     */
    private void add(CommodityResponse response, String barCodes, int colorId, int sizeId) {
        CodeModels dozenModle = new CodeModels();
        dozenModle.AddType = 0;

        ArrayList<Color> colors = new ArrayList<>();
        ArrayList<Color> responseColors = response.colors;

        // colorName is taken from the matching colour even if that colour is not kept in the list.
        int size = responseColors.size();
        String colorName = "";
        for (int i = 0; i < size; i++) {
            if (responseColors.get(i).colorId == colorId) {
                colorName = responseColors.get(i).colorName;
            }
            if (responseColors.get(i).dataState == 1) {
                colors.add(responseColors.get(i));
            }
        }
        ArrayList<Size> sizes = new ArrayList<>();
        ArrayList<Size> responseSizes = response.sizes;

        int size1 = responseSizes.size();
        for (int i = 0; i < size1; i++) {
            Size size2 = responseSizes.get(i);
            // The Size objects from the response are flagged and stored directly rather than
            // copied. A scanned size whose dataState is not 1 is left out, so the row can end up
            // with no flagged size.
            if (responseSizes.get(i).dataState == 1) {
                if (responseSizes.get(i).sizeId == sizeId) {
                    size2.flag = 1;
                } else {
                    size2.flag = 0;
                }
                if (size2.flag == 1) {
                    size2.barCodes = barCodes;
                }
                sizes.add(size2);
            }
        }
        dozenModle.pictures = response.pictures;
        // components is copied only when commodityExt is present.
        if (response.commodityExt != null) {
            dozenModle.components = response.commodityExt.components;
        }
        dozenModle.sizes = sizes;
        dozenModle.CommodityID = response.commodityId;
        dozenModle.commodityName = response.commodityName;
        dozenModle.styleNumber = response.styleNumber;
        dozenModle.colors = colors;
        dozenModle.ColorID = colorId;

        dozenModle.Quantity = 1;
        dozenModle.colorname = colorName;
        // Inserted at the top; with the one-row rule this is also position 0 used later by
        // getIndexColor.
        getProductList().add(0, dozenModle);


        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first row whose commodity id and colour id both match, or -1.
     */
    private int getIndexColor(int styleid, int colorid) {
        int index = -1;
        int size = getProductList().size();
        for (int i = 0; i < size; i++) {
            CodeModels item = getProductList().get(i);
            if (item.CommodityID == styleid
                    && item.ColorID == colorid) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns the position of the size id among the row's kept sizes, or -1 when that size was
     * dropped as inactive or is absent.
     */
    private int getIndexSizePos(int indexcolor, int sizeid) {
        int index = -1;
        CodeModels item = getProductList().get(indexcolor);
        ArrayList<Size> sizes = item.sizes;
        int size = sizes.size();
        for (int j = 0; j < size; j++) {
            if (sizes.get(j).sizeId == sizeid) {
                index = j;
                break;
            }
        }
        return index;
    }

    /**
     * Returns 1 (not a position) when this size id is already flagged as scanned, otherwise -1;
     * callers only compare with -1.
     */
    private int getIndexSize(int indexcolor, int size) {
        int index = -1;
        CodeModels item = getProductList().get(indexcolor);
        ArrayList<Size> sizes = item.sizes;
        for (Size size1 : sizes) {
            if (size1.sizeId == size && size1.flag == 1) {
                index = 1;
                break;
            }
        }
        return index;
    }

    //-----------------noprint--------------------

    @OnClick(R.id.bt_notprint)
    void bt_notprintClick() {
        noprint();
    }

    /**
     * Holds the rows flattened by the last getBack() call; print() and noprint() serialize it for
     * Append.
     */
    private ArrayList<CodeModels> CodeModels = null;
    private ToolPrint toolPrint;
    /**
     * 0 means the print button path, where Append hands the codes back to the calling screen; 1
     * means a scan-triggered print, where this screen fetches details and prints itself.
     */
    private int type = 0;

    /**
     * 只上传数据不打印
     */
    private void noprint() {
        // getBack() empties the on-screen row even when nothing is returned.
        CodeModels = getBack();
        if (CodeModels.size() == 0) {
            ToastManage.s(this, "请输入数量");
        } else {
            PrintDozen printDozen = new PrintDozen();

            // The serialized rows go into printDozen.CodeModels, which Append sends.
            printDozen.CodeModels = ToolGson.toJson(CodeModels);
            Append(printDozen);
        }
    }


    //-----------------Added/print--------------------
    /**
     * 上传到后台，判断是否成功，再打印
     */
    private void Append(PrintDozen printDozen) {
        // Client category, app version and stored session id are filled in here for every upload.
        printDozen.clientCategory = 4;
        printDozen.clientVersion = ToolSysEnv.getVersionName();
        printDozen.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Append(printDozen), new DefaultSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {

            // On resultCode "0" a spoken confirmation plays before the next step.
            if (response.resultCode.equals("0")) {
                speack("检验完毕");

                // Upload-only requests just return RESULT_OK with no data.
                if (printDozen.PrintState == 0) {

                    setResult(RESULT_OK);
                    finish();
                } else {
                    //打印
                    AppedBack resultData = (AppedBack) response.resultData;
                    // Carries the returned dozenCodeIds, with IsCondition false, either back to
                    // the caller or into the detail request.
                    AppedBack appedBack = new AppedBack();
                    appedBack.IsCondition = false;
                    appedBack.DozenCodeIds = resultData.dozenCodeIds;
                    iscode = false;
                    // type is read when the response arrives; it was set by bt_printClick (0) or
                    // addcom (1) before print() was called.
                    if (type == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("resultData", appedBack);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        detail(appedBack);
                    }

                }
            } else {
                // The row was already cleared by getBack(); this refresh and the iscode reset make
                // sure scanning can continue after the error dialog.
                productList.clear();
                mAdapter.notifyDataSetChanged();
                iscode = false;
                android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this)
                        .setMessage(response.resultMsg)
                        .setNegativeButton("确定", new DoZenAddScanRefocusListener(this));
                dialog.create().show();
            }

        }));
    }

    /**
     * Fetches label data for the uploaded codes, renders each entry to printer bytes with
     * ToolPrint, stores them in print for printlabel2, then reports the print to the server with
     * printres.
     */
    private void detail(AppedBack appedBack) {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Detail(appedBack), new DefaultSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
            // Any other result only shows the server message; nothing is printed.
            if (response.resultCode.equals("0") && response.resultData != null) {
                ArrayList<YishoumaRespone> dataList = (ArrayList<YishoumaRespone>) response.resultData;
                if (toolPrint == null) {
                    toolPrint = ToolPrint.getInstance();
                }
                int size2 = dataList.size();
                if (size2 != 0) {
                    // A new list replaces the old bytes each time, so printlabel2 always sends the
                    // latest labels.
                    print = new ArrayList<>();
                    for (YishoumaRespone respone : dataList) {
                        byte[] bytes = toolPrint.print(respone);
                        print.add(bytes);
                    }
                    // printres is called right after the print is started, without waiting for the
                    // printer.
                    printlabel();
                    printres(appedBack);
                }
            } else {
                ToastManage.s(this, response.resultMsg);
            }
        }));
    }

    /**
     * Posts the same code ids to the Print endpoint; the response value is not used.
     */
    private void printres(AppedBack appedBack) {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().Print(appedBack),
                new DefaultSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> response.resultCode.equals("0")));

    }

    //打开蓝牙打印
    private void printlabel() {
        // With no stored device address or a Bluetooth state of 0, toolPrint.search is given the
        // handler to connect first; otherwise message 0 starts sending straight away.
        if (PrintDataUtil.mDeviceAddressLable == null || PrintDataUtil.mBluetoothStateLable == 0) {
            toolPrint.search(handler, this);
        } else {
            if (handler != null) {
                handler.sendEmptyMessageAtTime(0, 200);
            }
        }
    }

    /**
     * Sends the byte list off the main thread, and only while the Bluetooth state is 1.
     */
    private void printlabel2() {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (PrintDataUtil.mBluetoothStateLable == 1) {
                    PrintDataService.BluetoothPrintText(DoZenAddScanActivity.this, print, handler);
                }
            }
        });
    }

    //-----------------print--------------------
    private ArrayList<CodeModels> getBack() {
        //条码callBack
        CodeModels = new ArrayList<>();
        getProductList().size();
        // Rows with Quantity 0 are skipped; rows made by add() have Quantity 1.
        for (CodeModels item : getProductList()) {
            if (item.Quantity == 0) {
                continue;
            }
            String barcodes = "";
            String sizeid = "";
            int flag = -1;
            ArrayList<Size> sizesids = new ArrayList<>();
            // Flagged sizes build SizeIds with a trailing comma and BarCodes without one. Example:
            // sizes 3 and 5 with barcodes A and B give "3,5," and "A,B".
            for (Size size1 : item.sizes) {
                if (size1.flag == 1) {
                    flag = 0;
                    sizeid = sizeid + size1.sizeId + ",";
                    sizesids.add(size1);
                    if (barcodes.equals("")) {
                        barcodes = size1.barCodes;
                    } else {
                        barcodes = barcodes + "," + size1.barCodes;
                    }
                }
            }
            Log.e("-------", barcodes);
            item.SizeIds = sizeid;

            // Only rows with at least one flagged size are sent; their sizes are cut to the
            // flagged ones, and colours, pictures and components are set to null before
            // serialization.
            if (flag == 0) {
                item.AddType = 0;
                item.sizes = sizesids;
                item.BarCodes = barcodes;
                item.colors = null;
                item.pictures = null;
                item.components = null;
                CodeModels.add(item);
            }
        }
        // The returned rows are the same objects removed from productList here. foucus() also
        // clears iscode, so queued scans resume while the upload is still pending.
        productList.clear();
        mAdapter.notifyDataSetChanged();
        foucus();
        return CodeModels;
    }

    @OnClick(R.id.bt_print)
    void bt_printClick() {
        // The print button always uses mode 0, so Append returns the created codes to the caller
        // instead of printing here.
        type = 0;
        print();
    }

    /**
     * Flattens the current row and uploads it with PrintState 1; with no scanned sizes only the
     * toast is shown.
     */
    private void print() {
        CodeModels = getBack();
        if (CodeModels.size() == 0) {
            ToastManage.s(this, "请输入数量");
        } else {
            PrintDozen printDozen = new PrintDozen();
            printDozen.PrintState = 1;

            printDozen.CodeModels = ToolGson.toJson(CodeModels);
            Append(printDozen);
        }
    }
}
