/*
 * Runs the barcode panel used while building a bill. Scanned or typed barcodes are looked up on
 * the server, priced, and then added to the shared barcode list, or removed from it in reverse
 * mode; the counts are shown on screen and spoken aloud. Bracket-wrapped input goes into
 * mBarcodeHandleList, and a 300 ms timer hands one entry at a time to the subclass's
 * handleBarcode. From there handleOnehandCode or handleOthers queries the server, setBarcodeSource
 * routes on the returned error code, showBarcode picks a sale type and price, and addBarcode
 * updates mBarcodeList and the adapter. The iscode flag is set while a barcode is in flight and
 * cleared on each finishing or failing branch, and the timer skips its ticks while it is set.
 * Errors, speech and list changes travel as EventBus events handled on the main thread.
 */
package cn.altavio.www.feature.createbill.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.createbill.event.CreateBillBarcodeListEvent;
import cn.altavio.www.feature.createbill.event.CreateBillNewProductUpdateEvent;
import cn.altavio.www.feature.createbill.event.CreateBillQrcodeEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanErrorEvent;
import cn.altavio.www.feature.createbill.event.CreateBillScanSpeechEvent;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.DefaultSubscriber;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.BarcodeActivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DeliveryLastPriceRequest;
import cn.altavio.www.view.modle.DeliveryLastPriceResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 单据扫码，单据反扫
 */

public abstract class AbstractScanFragment<T> extends Fragment implements TextToSpeech.OnInitListener {
    private CheckBox mOnehandsCodeCheckBox;    //是否选择一手码
    private CheckBox mCommonCodeCheckBox;      //是否选择通用码
    private CheckBox mThreeCodeCheckBox;       //是否三位流水码
    private CheckBox mFourCodeCheckBox;        //是否四位流水码
    private CheckBox mFiveCodeCheckBox;        //是否五位流水码
    private CheckBox mRevertCheckBox;            //是否反扫
    protected EditText mBarcodeEdit;                //条码输入框
    private TextView mBarcodeHistoryView;        //条码显示框
    private Button mScanBtn;                    //扫码按钮
    private ImageView mQrcodeView;                //扫二维码按钮
    private SwipeMenuRecyclerView mRecyclerView; //recycleView
    private TextView mStyleNumView;               //款数
    /**
     * Five slots in fixed order: 0 common code (value 0), 1 three-digit (3), 2 four-digit (4), 3
     * five-digit (5), 4 one-hand code (6), with -1 meaning unchecked. Much of the class tests
     * one-hand mode as get(4) != -1, so the order must match the listeners and initData.
     */
    protected List<Integer> mCheckBoxValueList;    //各个checkbox的值
    protected boolean mRevertBarcode;            //是否反扫
    private TextToSpeech mSpeecher; // 语音播报
    private boolean mSpeechInited;  // 语音播报初始化状态
    //-------------------
    private Button mBoxChoiceBtn;                 //箱数
    /**
     * Pack (box) id stamped on newly added entries and used to scope existence checks and
     * removals; showBoxChoiceDialog sets -1 when position 0 ("all") is picked, otherwise the
     * chosen position.
     */
    protected int mPackId = 1;
    private Button mCloseBtn;
    /**
     * Controls how setBarcodeSource treats error code 9020414 in normal mode: "4" adds directly,
     * "2" warns like the other warning codes, and any other value shows a toast and drops the
     * scan; null is reset to "4" before the comparison.
     */
    public String dozenOutInStock = "4";
    /**
     * The full scanned list, built by the subclass's initBarcodeList and replaced wholesale by
     * CreateBillBarcodeListEvent. New entries are inserted at index 0 and quantities are edited in
     * place, so subclasses reading it see the changes directly.
     */
    protected List<SaleDeliveryBarcode> mBarcodeList;
    /**
     * Labels for the box choice dialog, where a label's position is the pack id it selects and
     * position 0 stands for all packs.
     */
    private List<CharSequence> mChoiceCharList;
    protected InvoiceBarcodeAdapter mAdapter;
    private TextView mNumView;
    private boolean mHasError;

    /**
     * Number of distinct commodity ids in the filtered list; updateUI shows it in mStyleNumView.
     */
    private int mDisplayNum;
    private int mYishoumaIndex;
    /**
     * Shows mDisplayOneHandNum, the count of distinct one-hand prefixes in the filtered list.
     */
    private TextView mOneHandNumView;
    /**
     * Total quantity over the filtered list (despite the name); updateUI shows it in mNumView.
     */
    private int mDisplayStyleNum;
    private int mDisplayOneHandNum;
    /**
     * First result of the latest one-hand code lookup. addBarcode, remove and notLastprice read
     * its member barcodes, sizes, colour and commodity to expand one code into several entries, so
     * it must be set before those run in one-hand mode.
     */
    private YishoumaRespone mYishoumaResponse;
    /**
     * Cleared when the user ticks the checkbox in the warning dialog; once it is false, warnings
     * are not shown again and the remembered answer in addBarcode decides.
     */
    private boolean mShowWarnDialog = true;
    /**
     * Last answer given in the warning dialog (true after confirm, false after cancel). While the
     * dialog is suppressed, true re-queries with the ignore flag and false drops the barcode.
     */
    private boolean addBarcode = false;
    /**
     * Queue of bracket-stripped barcodes. It is appended on the main thread by the TextWatcher and
     * drained by the timer on a computation thread, and both sides lock the list itself.
     */
    private ArrayList<String> mBarcodeHandleList = new ArrayList<>();
    /**
     * Busy flag. While true the queue timer does not take the next barcode, so lookups run one at
     * a time; every end of a scan flow (add, error event, dialog cancel) must set it back to false
     * or the queue stalls.
     */
    private boolean iscode = false;
    private String mType;
    long time;
    /**
     * Timer that drains the queue, unsubscribed in onDestroyView so it stops with the view rather
     * than with the fragment.
     */
    private Subscription mQueueSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment is the init listener; speech stays silent until onInit flips
        // mSpeechInited.
        mSpeecher = new TextToSpeech(getContext(), this);
        // Registration lasts until onDestroy, so the @Subscribe handlers below receive events for
        // the whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_bill_scan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initView binds the views, initRecyclerview creates mBarcodeList and the
        // adapter, and initData then reads arguments, restores the checkboxes and calls updateUI,
        // which needs the adapter to exist.
        initView(view);
        initRecyclerview();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is created in initData, so it can still be null if the view was torn
        // down before that ran.
        if (mQueueSubscription != null) {
            mQueueSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // stop() drops any queued utterances and shutdown() releases the engine; the null check
        // covers a destroy before onCreate finished.
        if (mSpeecher != null) {
            mSpeecher.stop();
            mSpeecher.shutdown();
        }
    }

    @Override
    public void onInit(int status) {
        // Tries Simplified Chinese, then Traditional Chinese, then US English, stopping at the
        // first language the engine accepts. mSpeechInited is already true before any language is
        // tried, and if all three fail a toast is shown and pitch and rate are left unset.
        if (status == TextToSpeech.SUCCESS) {
            mSpeechInited = true;
            int result = mSpeecher.setLanguage(Locale.CHINA);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                result = mSpeecher.setLanguage(Locale.TRADITIONAL_CHINESE);
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    result = mSpeecher.setLanguage(Locale.US);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        ToastManage.s(getContext(), "语音播报数据丢失或不支持");
                        return;
                    }
                }
            }
            mSpeecher.setPitch(1.0f);
            // On the TextToSpeech rate scale 1.0 is the normal speed; the value is passed as is.
            mSpeecher.setSpeechRate(15);  // 设置速度
        }
    }

    /**
     * Synchronized because speech is requested from event handlers and background flows. QUEUE_ADD
     * makes consecutive messages play in order instead of cutting each other off, and the message
     * doubles as the utterance id; calls made before initialization are dropped silently.
     */
    protected synchronized void speack(String message) {
        if (mSpeechInited)
            mSpeecher.speak(message, TextToSpeech.QUEUE_ADD, null, message);
    }

    private void initView(View root) {
        iscode = false;
        mOnehandsCodeCheckBox = root.findViewById(R.id.cb_yishouma);
        mCommonCodeCheckBox = root.findViewById(R.id.cb_comm_code);
        mThreeCodeCheckBox = root.findViewById(R.id.cb_three_code);
        mFourCodeCheckBox = root.findViewById(R.id.cb_four_code);
        mFiveCodeCheckBox = root.findViewById(R.id.cb_five_code);
        mRevertCheckBox = root.findViewById(R.id.cb_reverse_scan);
        mBarcodeEdit = root.findViewById(R.id.et_scancode);
        mBarcodeHistoryView = root.findViewById(R.id.tv_et_scancode_record);
        mScanBtn = root.findViewById(R.id.btn_scan_sure);
        mQrcodeView = root.findViewById(R.id.iv_go_scancode);
        mRecyclerView = root.findViewById(R.id.lv_invoice_scancode);
        mStyleNumView = root.findViewById(R.id.tv_invoice_total_money);
        mOneHandNumView = root.findViewById(R.id.tv_invoice_onehand_number);
        mNumView = root.findViewById(R.id.tv_invoice_number);

        mBoxChoiceBtn = root.findViewById(R.id.btn_box_choice);
        mCloseBtn = root.findViewById(R.id.btn_scanview_close);
        // The one-hand checkbox is forced visible whatever the layout's default.
        mOnehandsCodeCheckBox.setVisibility(View.VISIBLE);

        //-- 是否选择一手码
        mOnehandsCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each checkbox listener saves its own state under its preference key and writes its
            // slot value (or -1) into mCheckBoxValueList. setChecked in initData also fires these
            // listeners, which just rewrite the values already loaded.
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_6", isChecked);
            mCheckBoxValueList.set(4, isChecked ? 6 : -1);
        });

        //-- 是否选择通用码
        mCommonCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_0", isChecked);
            mCheckBoxValueList.set(0, isChecked ? 0 : -1);
        });
        //-- 是否选择三位码
        mThreeCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_3", isChecked);
            mCheckBoxValueList.set(1, isChecked ? 3 : -1);
        });
        //-- 是否选择四位码
        mFourCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_4", isChecked);
            mCheckBoxValueList.set(2, isChecked ? 4 : -1);
        });
        //-- 是否选择五位码
        mFiveCodeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtils.saveBoolean(getContext(), "LiuShuiMaKey_5", isChecked);
            mCheckBoxValueList.set(3, isChecked ? 5 : -1);
        });

        //-- 是否选择反扫
        mRevertCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reverse mode is kept both in the field and in ToolFile under "barcode", which
            // initData reads back on the next start.
            mRevertBarcode = isChecked;
            ToolFile.putBoolean("barcode", isChecked);
        });

        //-- 显示历史条形码
        root.findViewById(R.id.iv_show_barcode).setOnClickListener(v -> mBarcodeEdit.setText(mBarcodeHistoryView.getText()));

        //-- 点击条码扫描
        mScanBtn.setOnClickListener(v -> {
            // The manual button passes the raw text, without stripping brackets, straight to the
            // subclass's handleBarcode, and then empties the box.
            handleBarcode(mBarcodeEdit.getText().toString());
            mBarcodeEdit.setText("");
        });

        // The QR icon defers to the subclass's showQrcode; a result comes back through
        // CreateBillQrcodeEvent.
        mQrcodeView.setOnClickListener(v -> showQrcode());

        mBoxChoiceBtn.setOnClickListener(v -> showBoxChoiceDialog());

        mCloseBtn.setOnClickListener(v -> close());

        //-- 扫码枪输入到mEditText+enter
        mBarcodeEdit.setOnKeyListener((view, code, keyEvent) -> {
            // A scanner types the code and then presses Enter. ACTION_DOWN is consumed after a 100
            // ms pause; on ACTION_UP, any text left that is not bracket-wrapped gets a spoken
            // message and a dialog, and is selected so the next scan replaces it. A wrapped code
            // such as "(123456)" has already been queued and cleared by the TextWatcher, so the
            // box is empty by then. Returning true for both actions stops Enter from reaching the
            // EditText, while other keys pass through.
            if (code == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    String result = mBarcodeEdit.getText().toString();
                    if (result.length() > 0) {
                        if (!result.startsWith("(") || !result.endsWith(")")) {
                            EventBus.getDefault().post(new CreateBillScanSpeechEvent("无对应款号"));
                            new AlertDialog.Builder(getContext())
                                    .setMessage("无对应款号")
                                    .setPositiveButton("确定", null)
                                    .create().show();
                            mBarcodeEdit.selectAll();
                        }
                    }

                    return true;
                }
            }
            return false;
        });

        //-- 括号包裹的条码输入后加入待处理队列
        mBarcodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                // Runs on every edit, but acts only once the whole text starts with "(" and ends
                // with ")", which is how a scanned code announces that it is complete.
                String barcode = s.toString();
                if (barcode.length() > 0) {
                    if (barcode.startsWith("(") && barcode.endsWith(")")) {
                        // Strips the brackets, so "(6901234)" becomes "6901234".
                        String substring = s.subSequence(1, s.length() - 1).toString();
                        // In one-hand mode, a code already in barcode2 is reported as a duplicate
                        // through the error event and not queued in normal mode, but is queued in
                        // reverse mode so it can be removed. All other codes are queued.
                        if (mCheckBoxValueList.get(4) != -1 && index(substring)) {
                            if (!mRevertCheckBox.isChecked()) {
                                EventBus.getDefault().post(new CreateBillScanSpeechEvent("已存在"));
                                EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "一手码已存在，请不要重复扫描"));
                            } else {
                                if (mBarcodeHandleList == null)
                                    mBarcodeHandleList = new ArrayList<>();
                                synchronized (mBarcodeHandleList) {
                                    mBarcodeHandleList.add(substring);
                                }
                            }
                        } else {
                            if (mBarcodeHandleList == null)
                                mBarcodeHandleList = new ArrayList<>();
                            synchronized (mBarcodeHandleList) {
                                mBarcodeHandleList.add(substring);
                            }
                        }
                        // Clearing the box readies it for the next scan; the resulting empty-text
                        // callback does nothing because of the length check.
                        mBarcodeEdit.setText("");
                    }
                }
            }

        });
    }

    private void initRecyclerview() {
        // Requires arguments with a "type" string, which is handed to the adapter.
        mType = getArguments().getString("type");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Guards against adding a second divider decoration to the same RecyclerView.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new InvoiceDivItemDecoration());
        }
        mBarcodeList = new ArrayList<>();
        // The adapter is built once per fragment instance and reused when the view is recreated;
        // updateUI replaces its content on every refresh.
        if (mAdapter == null) {
            mAdapter = new InvoiceBarcodeAdapter(mBarcodeList, mType);

        }
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setFocusable(false);
    }

    protected void initData() {
        // The reverse flag is restored before the checkbox is set at the end of this method. The
        // "request" argument is cast unchecked to T, and every abstract hook receives it.
        mRevertBarcode = ToolFile.getBoolean("barcode", false);
        mRequest = (T) getArguments().getSerializable("request");
        mCheckBoxValueList = new ArrayList<>();

        // Rebuilds the five slots from preferences in the order listed at mCheckBoxValueList; the
        // list must exist before the setChecked calls below fire the checkbox listeners.
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_0", false) ? 0 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_3", false) ? 3 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_4", false) ? 4 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_5", false) ? 5 : -1);
        mCheckBoxValueList.add(SharedPreferencesUtils.getBoolean(getContext(), "LiuShuiMaKey_6", false) ? 6 : -1);

        mCommonCodeCheckBox.setChecked(mCheckBoxValueList.get(0) != -1);
        mThreeCodeCheckBox.setChecked(mCheckBoxValueList.get(1) != -1);
        mFourCodeCheckBox.setChecked(mCheckBoxValueList.get(2) != -1);
        mFiveCodeCheckBox.setChecked(mCheckBoxValueList.get(3) != -1);
        mOnehandsCodeCheckBox.setChecked(mCheckBoxValueList.get(4) != -1);

        mRevertCheckBox.setChecked(mRevertBarcode);
        // The subclass fills mBarcodeList from the request. If it leaves the list null, an empty
        // list is used so that generationList and the counting code have something to work on.
        initBarcodeList(mRequest);
        if (mBarcodeList == null) {
            mBarcodeList = new ArrayList<>();
        }
        mChoiceCharList = BarcodeHelper.generationList(mBarcodeList);
        // Subclasses decide whether the box selector and the close button are shown.
        if (!showBoxChoice()) {
            mBoxChoiceBtn.setVisibility(View.GONE);
        }
        if (!showCloseButton()) {
            mCloseBtn.setVisibility(View.GONE);
        }
        // First render of the list and counters from whatever initBarcodeList loaded.
        updateUI(updateBarcodeList());
        mBarcodeEdit.requestFocus();
        mBarcodeEdit.setFocusableInTouchMode(true);
        // 每300毫秒从队列中取出一个条码处理
        Observable<Long> observable = Observable.interval(0, 300,
                TimeUnit.MILLISECONDS);
        // Interval with no initial delay and a 300 ms period on the computation scheduler. Each
        // tick takes at most one queued barcode and skips while iscode is set. For example, three
        // codes scanned in quick succession are processed one after another, each waiting until
        // the previous flow clears iscode.
        mQueueSubscription = observable.subscribeOn(Schedulers.computation()).subscribe(aLong -> {

            if (mBarcodeHandleList == null || mBarcodeHandleList.size() == 0 || iscode)
                return;
            // Setting the flag before removing the entry keeps the next tick from taking a second
            // barcode while this one is in flight.
            iscode = true;
            try {
                // Removes the head under the list's lock. The list is also appended to from
                // afterTextChanged on the main thread, which takes the same lock.
                String barcode;
                synchronized (mBarcodeHandleList) {
                    barcode = mBarcodeHandleList.remove(0);
                }
                if (barcode != null) {
                    // The duplicate check repeats at drain time because barcode2 may have changed
                    // since the code was queued. A duplicate in normal mode clears iscode itself
                    // and reports through events.
                    if (mCheckBoxValueList.get(4) != -1 && index(barcode)) {
                        if (!mRevertCheckBox.isChecked()) {
                            iscode = false;
                            EventBus.getDefault().post(new CreateBillScanSpeechEvent("已存在"));
                            EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "一手码已存在，请不要重复扫描"));
                            return;
                        }
                    }

                    // Calls the subclass's handleBarcode on a computation thread, unlike the
                    // manual button and the QR event, which call it on the main thread.
                    handleBarcode(barcode);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the flag on any exception lets the queue continue with the next
                // barcode.
                iscode = false;
            }

        });
    }

    /**
     * Subclass hook that loads any existing barcodes for the request into mBarcodeList.
     */
    abstract void initBarcodeList(T mRequest);

    /**
     * Set from arguments in initData and replaced through setmRequest; passed to
     * buildBarcodeRequest, saveBarcodeCache, setBarcodeList and handleBarcodeError.
     */
    protected T mRequest;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillQrcodeEvent event) {
        // The QR screen sends its own checkbox slot list, which replaces this one; only the
        // reverse checkbox is updated on screen, and setChecked also persists it through its
        // listener.
        mCheckBoxValueList = event.checkboxValueList;
        mRevertCheckBox.setChecked(mRevertBarcode = event.revertBarcode);

        handleBarcode(event.mQrcode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillScanErrorEvent event) {
        // Posting this event is how flows release the busy flag: type 1 shows a toast and type 2 a
        // dialog, and both clear iscode. Any other type is ignored and leaves iscode as it is.
        switch (event.mErrorType) {
            case 1:
                iscode = false;
                ToastManage.s(getContext(), event.mErrorMessage);
                break;
            case 2:
                iscode = false;
                new AlertDialog.Builder(getContext())
                        .setMessage(event.mErrorMessage)
                        .setPositiveButton("确定", null)
                        .create().show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillScanSpeechEvent event) {
        // Speech requests from any thread end up here on the main thread.
        speack(event.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CreateBillBarcodeListEvent event) {
        // Replaces the shared list first, then recomputes names and counters on the io scheduler
        // and applies them on the main thread; the box labels are regenerated from the same new
        // list.
        mBarcodeList = event.barcodeList;
        Observable.create((Subscriber<? super List<SaleDeliveryBarcode>> subscriber) -> {
            List<SaleDeliveryBarcode> showlist = updateBarcodeList();
            mChoiceCharList = BarcodeHelper.generationList(event.barcodeList);
            subscriber.onNext(showlist);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<SaleDeliveryBarcode> showlist) -> {
                    updateUI(showlist);

                });

    }

    private void showBoxChoiceDialog() {
        if (mChoiceCharList == null) {
            return;
        }
        // Maps the stored pack id to a dialog position, with -1 ("all") shown as position 0.
        int checkItem = mPackId == -1 ? 0 : mPackId;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setSingleChoiceItems(mChoiceCharList.toArray(new CharSequence[mChoiceCharList.size()]), checkItem, (dialog, which) -> {
            // Position 0 selects all packs (-1); any other position becomes the pack id. The list
            // is then refreshed so filterBarcodeList can apply the new pack.
            if (which == 0) {
                mPackId = -1;
                mBoxChoiceBtn.setText("全部");
            } else {
                mPackId = which;
                mBoxChoiceBtn.setText(which + "");
            }
            updateUI(updateBarcodeList());
            dialog.dismiss();
        })
                .setPositiveButton("新建箱", (dialog, which) -> {
                    // A new box gets the next position as its label and id. For example, labels
                    // ["all","1","2"] have size 3, so the new label is "3" and mPackId becomes 3.
                    int count = mChoiceCharList.size();
                    mChoiceCharList.add(count + "");
                    mPackId = count;
                    mBoxChoiceBtn.setText(count + "");
                    updateUI(updateBarcodeList());
                })
                .setNegativeButton("取消", (dialog, which) -> {

                })
                .create()
                .show();
    }

    /**
     * 扫描二维码
     */
    abstract void showQrcode();

    /**
     * 补全条码的颜色、尺码、款号，并统计款数、件数和一手码数
     */
    protected List<SaleDeliveryBarcode> updateBarcodeList() {
        // Works on the subclass's filtered subset, filling in colour, size and style number on
        // each entry in place from its commodity, and then derives the three counters from that
        // subset.
        List<SaleDeliveryBarcode> barcodes = filterBarcodeList();
        //更新款数
        List<Integer> commodityList = new ArrayList<>();
        if (barcodes != null && barcodes.size() > 0) {

            for (int i = 0; i < barcodes.size(); i++) {
                if (barcodes.get(i).getCommodity() != null) {
                    barcodes.get(i).setColorName(BarcodeHelper.getColorName(barcodes.get(i).getCommodity().getColors(), barcodes.get(i).getColorId()));
                    barcodes.get(i).setSizeName(BarcodeHelper.getSizeName(barcodes.get(i).getCommodity().getSizes(), barcodes.get(i).getSizeId()));
                    barcodes.get(i).setStyleNumber(barcodes.get(i).getCommodity().getStyleNumber());
                }
            }


            // Worked example: entries "D1:a" (qty 1, commodity 5), "D1:b" (qty 1, commodity 5) and
            // "X" (qty 2, commodity 7) give total quantity 4, distinct commodities [5,7] = 2, and
            // one-hand prefixes ["D1"] = 1, where a prefix is the text before the first ":".
            int allNumber = 0;
            commodityList.add(barcodes.get(0).getCommodityId());

            allNumber = barcodes.get(0).getQuantity();
            String startBarcodes = "";
            int onehandNumber = 0;
            ArrayList<String> strings = new ArrayList<>();
            int intexOf = barcodes.get(0).barcode.indexOf(":");
            if (intexOf != -1) {
                startBarcodes = barcodes.get(0).barcode.substring(0, intexOf);
                onehandNumber++;
                strings.add(startBarcodes);
            }
            int commodityId = barcodes.get(0).getCommodityId();
            for (int i = 1; i < barcodes.size(); i++) {
                allNumber += barcodes.get(i).getQuantity();
                int intexOf1 = barcodes.get(i).barcode.indexOf(":");
                if (intexOf1 != -1) {

                    String s = barcodes.get(i).barcode.substring(0, intexOf1);
                    // Comparing with the previous prefix skips the list search for consecutive
                    // members of the same one-hand code; indexbarcode then makes sure each prefix
                    // is counted only once.
                    if (!startBarcodes.equals(s)) {
                        if (indexbarcode(strings, s) == -1) {
                            startBarcodes = s;
                            onehandNumber++;
                            strings.add(s);
                        }
                    }
                }

                // Adds the commodity id only if it is not already in commodityList. The Integer
                // element is unboxed for the comparison, and setting k to the size ends the loop
                // early.
                if (commodityId != barcodes.get(i).getCommodityId()) {
                    boolean isrepeated = false;
                    for (int k = 0; k < commodityList.size(); k++) {
                        if (commodityList.get(k) == barcodes.get(i).getCommodityId()) {
                            k = commodityList.size();
                            isrepeated = true;
                        }
                    }
                    if (!isrepeated) {
                        commodityId = barcodes.get(i).getCommodityId();
                        commodityList.add(commodityId);
                    }

                }
            }
            mDisplayStyleNum = allNumber;
            mDisplayNum = commodityList.size();
            mDisplayOneHandNum = onehandNumber;

        } else {
            mDisplayStyleNum = 0;
            mDisplayNum = 0;
            mDisplayOneHandNum = 0;
        }

        return barcodes;


    }

    /**
     * Subclass hook returning the entries to display and count, for example those of the current
     * pack; null or empty sets all counters to 0.
     */
    abstract List<SaleDeliveryBarcode> filterBarcodeList();

    /**
     * Returns 0 when the string is present and -1 when it is absent; callers only test for -1, so
     * the 0 is not a position.
     */
    private int indexbarcode(ArrayList<String> barcode2, String barcode) {
        for (String barcode3 : barcode2)
            if (barcode3.equals(barcode)) {
                return 0;
            }
        return -1;
    }

    /**
     * Must run on the main thread because it touches the adapter and text views; callers reach it
     * through UI callbacks or observeOn(mainThread).
     */
    private void updateUI(List<SaleDeliveryBarcode> barcodes) {
        mAdapter.clear();
        mAdapter.addAll(barcodes);
        mStyleNumView.setText(String.valueOf(mDisplayNum));
        mNumView.setText(String.valueOf(mDisplayStyleNum));
        mOneHandNumView.setText(String.valueOf(mDisplayOneHandNum));
    }

    /**
     * True only when all five slots are -1; handleBarcodeInner rejects the scan in that case.
     */
    private boolean isNothingChecked() {
        for (Integer value : mCheckBoxValueList) {
            if (value != -1)
                return false;
        }
        return true;
    }

//--条码接口相关-------------------------------------------------------

    protected void handleBarcodeInner(String barcode) {
        // Entry point for a single barcode. It rejects empty input or no selected code type with a
        // type-2 error event, which also clears iscode, then tries the one-hand path and otherwise
        // runs a plain lookup.
        iscode = true;
        String errorMsg = "";
        if (!(barcode != null && barcode.length() > 0)) {
            errorMsg = "请输入条码";
        } else if (isNothingChecked()) {
            errorMsg = "流水码必须至少选择一位";
        }


        if (errorMsg.length() > 0) {
            EventBus.getDefault().post(new CreateBillScanErrorEvent(2, errorMsg));
            mBarcodeEdit.setText("");
            return;
        }
        // Resets per-scan state before the lookup starts.
        mHasError = false;
        mYishoumaIndex = 0;
        if (handleOnehandCode(barcode)) {
            return;
        }
        // Clears sizes left over from an earlier one-hand lookup before a plain lookup.
        sizes = null;
        handleOthers(barcode, false);
    }

    private boolean index(String barcode) {
        // Membership test on barcode2 that creates the list on its first call and reports false.
        if (barcode2 == null) {
            barcode2 = new ArrayList<>();
            return false;
        }
        for (String barcode3 : barcode2)
            if (barcode3.equals(barcode)) {
                return true;
            }
        return false;
    }

    /**
     * Hook whose default of true makes a one-hand lookup check mBarcodeList for the returned code;
     * when overridden to false, the check is skipped and handleOthers runs with
     * mYishoumaResponse's first member barcode.
     */
    protected boolean onehandCodeNeedCheck() {
        return true;
    }

    /**
     * Public list of one-hand codes treated as already scanned by index().
     */
    public ArrayList<String> barcode2 = null;

    private boolean handleOnehandCode(String barcode) {

        // Returning true tells handleBarcodeInner that this path owns the barcode, including while
        // its request is still pending; false only when one-hand mode is off.
        if (mCheckBoxValueList.get(4) != -1) {
            if (index(barcode)) {
                if (!mRevertCheckBox.isChecked()) {
                    EventBus.getDefault().post(new CreateBillScanSpeechEvent("已存在"));
                    EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "一手码已存在，请不要重复扫描"));
                    return true;
                }

            }
            iscode = true;
            if (barcode2 == null) {
                barcode2 = new ArrayList<>();
                if (!mRevertCheckBox.isChecked())
                    barcode2.add(barcode);
            }
            // Client category 4, the app version name and the stored session id accompany the code
            // being looked up.
            YishoumaRequest request = new YishoumaRequest();
            request.clientCategory = 4;
            request.clientVersion = ToolSysEnv.getVersionName();
            request.sessionId = ToolFile.getString("sp_user_session");
            request.DozenCode = barcode;
            ApiService mApiService = RetrofitManager.getInstance().getApiService();
            if (mApiService == null) {
                handleOnehandCode(barcode);
                return true;
            }
            RetrofitManager.getInstance()
                    .toSubscribe(mApiService.DozenCode_Detail(request), new DefaultSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> response) {
                            iscode = true;
                            mBarcodeEdit.setFocusable(true);
                            mBarcodeEdit.setFocusableInTouchMode(true);
                            mBarcodeEdit.requestFocus();
                            if (response == null) {
                                iscode = false;
                                return;
                            }
                            // A non-zero result code or an empty result is spoken and then shown
                            // as a type-1 error, which also clears iscode.
                            if (response == null || !response.resultCode.equals("0") || response.resultData == null || (response.resultData).isEmpty()) {
                                // Result code "100648" speaks a fixed phrase, and other failures
                                // speak the server message; the type-1 error event then clears
                                // iscode.
                                if (response.resultCode.equals("100648")) {
                                    EventBus.getDefault().post(new CreateBillScanSpeechEvent("不存在"));
                                } else {
                                    EventBus.getDefault().post(new CreateBillScanSpeechEvent(response.resultMsg));
                                }
                                EventBus.getDefault().post(new CreateBillScanErrorEvent(1, response.resultMsg));
                                return;
                            }
                            // The history view, which the show-barcode icon copies back into the
                            // input, only records codes the server accepted.
                            mBarcodeHistoryView.setText("" + barcode);
                            Observable.create((Subscriber<? super String> subscriber) -> {
                                if (onehandCodeNeedCheck()) {
                                    // Only the first result is used. Its sizes are stored in
                                    // sizes, and its code is searched for as a substring of
                                    // existing barcodes, so members stored as "CODE:..." count as
                                    // already scanned.
                                    mYishoumaResponse = (response.resultData).get(0);
                                    mYishoumaIndex = 0;
                                    sizes = mYishoumaResponse.getSizes();
                                    boolean isOnehand = false;
                                    for (SaleDeliveryBarcode saleDeliveryBarcode : mBarcodeList) {
                                        if (saleDeliveryBarcode.getBarcode().contains(mYishoumaResponse.getDozenCode())) {
                                            isOnehand = true;
                                            break;
                                        }
                                    }
                                    // A new code, or any code in reverse mode, continues with its
                                    // first member barcode through handleOthers; a repeat in
                                    // normal mode is reported as a duplicate, which clears iscode.
                                    if (!isOnehand || mRevertCheckBox.isChecked()) {
                                        handleOthers(mYishoumaResponse.barcodes.get(0), false);
                                    } else {
                                        EventBus.getDefault().post(new CreateBillScanSpeechEvent("已存在"));
                                        EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "一手码已存在，请不要重复扫描"));
                                    }
                                } else {
                                    handleOthers(mYishoumaResponse.barcodes.get(0), false);
                                }
                                subscriber.onNext("list");
                            }).subscribeOn(Schedulers.computation()).subscribe(new ScanIgnoreResultAction(AbstractScanFragment.this));
                        }
                    }));
            return true;
        }
        return false;
    }

    /**
     * 更新请求对象并重置条码输入框
     */
    public void setmRequest(T mRequest) {
        // Replaces the request used by the hooks and, when the view exists, refocuses and empties
        // the input box.
        this.mRequest = mRequest;
        if (mBarcodeEdit != null) {
            mBarcodeEdit.requestFocus();
            mBarcodeEdit.setText("");
        }
    }

    private void handleOthers(String barcode, boolean switchAddBarcodeStrategy) {
        // switchAddBarcodeStrategy is true only on a retry after the user confirmed a warning; it
        // goes to the server as request.ignore and back to setBarcodeSource so the warning cases
        // proceed.
        iscode = true;
        List<Integer> enabledList = new ArrayList<>();
        boolean onehandCodeExist = false;
        for (int value : mCheckBoxValueList) {
            if (value != -1) {
                enabledList.add(value);
                if (value == 6)
                    onehandCodeExist = true;
            }
        }
        // A barcode containing ":" is accepted only when the one-hand slot is enabled; otherwise
        // the scan ends with a toast and iscode cleared.
        if (barcode.indexOf(":") != -1 && onehandCodeExist == false) {
            ToastManage.s(getContext(), "条码不正确，请核对再试");
            iscode = false;
            return;
        }

        // The subclass builds the lookup request from the bill request and the barcode.
        BarcodeGetListRequest request = buildBarcodeRequest(mRequest, barcode);
        request.ignore = switchAddBarcodeStrategy;
        ApiService mApiService = RetrofitManager.getInstance().getApiService();
        if (mApiService == null) {
            handleOthers(barcode, switchAddBarcodeStrategy);
            return;
        }
        RetrofitManager.getInstance()
                .toSubscribe(mApiService.barcodeList(request), new DefaultSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        iscode = true;
                        mBarcodeEdit.setFocusable(true);
                        mBarcodeEdit.setFocusableInTouchMode(true);
                        mBarcodeEdit.requestFocus();
                        if (response == null) {
                            iscode = false;
                            return;
                        }

                        // A non-zero errcode clears iscode and returns, so the queue keeps
                        // draining.
                        if (response.errcode != 0) {
                            iscode = false;
                            ToastManage.s(getContext(), response.msg);
                            EventBus.getDefault().post(new CreateBillScanSpeechEvent(response.msg));
                            return;
                        }
                        // History is updated only after errcode 0. A null data list is treated as
                        // empty so the switch below has a count to branch on.
                        mBarcodeHistoryView.setText("" + barcode);
                        if (response.data == null) response.data = new ArrayList<>();
                        // Result count decides the flow: 0 offers to create the barcode, 1 goes
                        // straight to setBarcodeSource, and 2 or more open a picker. For example,
                        // two suppliers sharing a code yield two rows plus a cancel row.
                        switch (response.data.size()) {
                            case 0:
                                iscode = false;
                                EventBus.getDefault().post(new CreateBillScanSpeechEvent("无对应款号"));
                                new AlertDialog.Builder(getContext())
                                        .setMessage("无对应款号")
                                        .setPositiveButton("立即创建", (dialog, which) -> {

                                            Intent intent = new Intent(getContext(), BarcodeActivity.class);

                                            // The request's own barcode value is passed to
                                            // BarcodeActivity as "codename".
                                            intent.putExtra("codename", request.getBarcode());

                                            startActivity(intent);
                                        })
                                        .setNegativeButton("取消", null)
                                        .create().show();
                                break;
                            case 1:
                                setBarcodeSource(barcode, response.data.get(0), switchAddBarcodeStrategy);
                                mYishoumaIndex = 0;
                                break;
                            default:
                                showSelectBarcodeDialog(barcode, response, switchAddBarcodeStrategy);
                                break;
                        }
                    }
                }));

    }

    /**
     * Subclass hook building the bill-specific lookup request.
     */
    abstract BarcodeGetListRequest buildBarcodeRequest(T mRequest, String barcode);

    /**
     * 特殊业务得使用这个。
     */
    abstract DetailOrderCardListViewSource extendSource(DetailOrderCardListViewSource source, BarcodeGetListResponse response);

    private boolean deliver() {
        // True only for the two delivery scan fragments; it only changes the question wording in
        // showWarnDialog.
        return this instanceof DeliveryBillScanFragment || this instanceof DeliveryBillCheckScanFragment;
    }

    /**
     * One-button notice built from dialog_view: the message goes into the title view, and the
     * message view and cancel view are hidden. requestWindowFeature runs before show(), where it
     * must.
     */
    public void setReponse(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_view, null);
        TextView t1 = (TextView) view1.findViewById(R.id.tv_title_dialog);
        TextView t2 = (TextView) view1.findViewById(R.id.tv_msg_dialog);
        TextView t3 = (TextView) view1.findViewById(R.id.tv_confirm_dialog);
        TextView t4 = (TextView) view1.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view1);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        t1.setText(msg + "\n");
        t2.setVisibility(View.GONE);
        t4.setVisibility(View.GONE);
        t3.setText("确定");
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    private String isTicketBrand() {
        // Reads the "TicketBrand" option from the host activity, with "false" when the activity
        // type is not listed or has no such option. Callers compare the result with "true".
        String Type = "false";

        if (getActivity() instanceof DeliveryBillActivity) {
            Type = ((DeliveryBillActivity) getActivity()).isTicketBrand;

        } else if (getActivity() instanceof PurchaseRefundBillActivity) {
            for (OptionResponse b : ((PurchaseRefundBillActivity) getActivity()).mOptionResponse) {
                if (b.optionId.equals("TicketBrand")) {
                    return b.optionValue;
                }
            }
        } else if (getActivity() instanceof PurchaseWarehousingBillActivity) {
            for (OptionResponse b : ((PurchaseWarehousingBillActivity) getActivity()).mOptionResponse) {
                if (b.optionId.equals("TicketBrand")) {
                    return b.optionValue;
                }
            }

        } else if (getActivity() instanceof CustomerRefundBillActivity) {
            // Unlike the other option loops, this one keeps going, so the last matching option
            // wins rather than the first.
            for (OptionResponse b : ((CustomerRefundBillActivity) getActivity()).mOptionResponse) {
                if (b.optionId.equals("TicketBrand")) {
                    Type = b.optionValue;
                }
            }

        } else if (getActivity() instanceof SaleTicketDetailActivity) {
            Type = ((SaleTicketDetailActivity) getActivity()).isTicketBrand;

        }
        return Type;
    }

    /**
     * Checks the brand and category, then routes on the lookup's error code. Every branch either
     * hands the barcode on for adding or clears iscode.
     */
    private void setBarcodeSource(String barcode, BarcodeGetListResponse response, boolean switchAddBarcodeStrategy) {
        // With the brand lock on, a commodity whose brandId differs from getBrandId() is refused
        // with a notice dialog, and iscode is cleared so the queue moves on.
        if (isTicketBrand().equals("true") && getBrandId() != (response.commodity.brandId)) {
            String t = "已设置单据同一品牌，款号[" + response.commodity.styleNumber + "]与单据品牌不匹配";

            setReponse(t);

            iscode = false;
            return;
        }

        iscode = true;
        // The first category name goes to the subclass, and a true result refuses the barcode;
        // commodities with no categories skip this check.
        if (response.commodity.getCategories() != null&&response.commodity.getCategories().isEmpty()==false) {
            String categoryName = response.commodity.getCategories().get(0).getCategoryName();

            if (handleBarcodeError(mRequest, categoryName)) {
                iscode = false;
                return;
            }
        }
        if (response.getError() != null) {
            int errcode = response.getError().getErrcode();
            // Check-scan fragments treat 9020401 like 0 and add the barcode.
            if (errcode == 9020401 && (this instanceof AbstractCheckScanFragment)) {
                errcode = 0;
            }
            Log.e("---------开始", "" + errcode + "=======");
            switch (errcode) {
                case 0:
                    handleBarcode(barcode, response);
                    break;
                // Codes in this group are spoken, shown as a toast and dropped.
                case 9020401:
                case 9020405:
                case 9020406:
                case 9020407:
                case 9020409:
                case 9020410:
                case 9020411:
                case 9020412:

                    EventBus.getDefault().post(new CreateBillScanSpeechEvent(response.getError().getMsg()));
                    ToastManage.s(getContext(), response.getError().getMsg());
                    iscode = false;
                    break;
                // In normal mode the user is asked; the server message gets a question appended
                // when it is exactly the known stock-in text. Confirm adds through showBarcode
                // without a new lookup, and cancel clears iscode. Reverse mode adds immediately.
                case 9020402:

                    if (!mRevertBarcode) {
                        String msg = response.getError().getMsg();
                        if (msg.equals("该条码已经入库，如有重码重新换标后入库。"))
                            msg = "该条码已经入库，如有重码重新换标后入库，是否扫入？";
                        EventBus.getDefault().post(new CreateBillScanSpeechEvent(msg));
                        final String finalMsg = msg;
                        new AlertDialog.Builder(getContext())
                                .setMessage(finalMsg)
                                .setPositiveButton("确定", (dialog, which) -> {
                                    showBarcode(barcode, response);
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        iscode = false;
                                        dialog.dismiss();
                                    }
                                })
                                .create().show();
                    } else {
                        handleBarcode(barcode, response);
                    }

                    break;
                case 9020403:
                case 9020404:
                case 9020408:
                    // A retry after confirmation, or reverse mode, proceeds. Otherwise the warning
                    // dialog appears unless the user turned it off. With the dialog off, the
                    // barcode is re-queried with the ignore flag only if the last dialog answer
                    // was "add"; if not, iscode is cleared.
                    if (switchAddBarcodeStrategy) {
                        handleBarcode(barcode, response);
                    } else {
                        if (mRevertBarcode) {
                            handleBarcode(barcode, response);
                            break;
                        }

                        EventBus.getDefault().post(new CreateBillScanSpeechEvent(response.getError().getMsg()));

                        if (!mRevertBarcode && mShowWarnDialog) {
                            showWarnDialog(barcode, response);
                        } else if (!mRevertBarcode && !mShowWarnDialog && addBarcode) {
                            handleOthers(barcode, true);
                        } else {
                            iscode = false;
                        }
                    }
                    break;

                // Reverse mode and confirmed retries proceed. Otherwise dozenOutInStock decides:
                // "4" adds, "2" follows the same warn, remembered-answer or drop choice as the
                // group above, and anything else shows a toast and drops.
                case 9020414:
                    if (!mRevertBarcode) {
                        if (switchAddBarcodeStrategy) {
                            handleBarcode(barcode, response);
                            break;
                        }
                        String errorMessage = response.getError().getMsg();
                        if (dozenOutInStock == null)
                            dozenOutInStock = "4";
                        if (dozenOutInStock.equals("4")) {
                            handleBarcode(barcode, response);
                        } else if (dozenOutInStock.equals("2")) {
                            EventBus.getDefault().post(new CreateBillScanSpeechEvent(response.getError().getMsg()));
                            if (mShowWarnDialog)
                                showWarnDialog(barcode, response);
                            else if (!mShowWarnDialog && addBarcode)
                                handleOthers(barcode, true);
                            else
                                iscode = false;
                        } else {
                            ToastManage.s(getContext(), response.getError().getMsg());
                            iscode = false;
                        }
                    } else {
                        handleBarcode(barcode, response);
                    }
                    break;
                // Codes in this group are spoken, shown as a toast and dropped.
                case 9020416:
                case 9020417:
                case 9020418:
                    EventBus.getDefault().post(new CreateBillScanSpeechEvent(response.getError().getMsg()));
                    ToastManage.s(getContext(), response.getError().getMsg());
                    iscode = false;
                    break;
                case 9020415:
                    // In purchase warehousing scans, reverse mode still removes the barcode
                    // despite this code; every other case is spoken, shown as a toast and dropped.
                    if (this instanceof PurchaseWarehousingBillScanFragment || this instanceof PurchaseWarehousingBillCheckScanFragment) {
                        if (mRevertBarcode) {
                            handleBarcode(barcode, response);
                            return;
                        }

                    }
                    EventBus.getDefault().post(new CreateBillScanSpeechEvent(response.getError().getMsg()));
                    ToastManage.s(getContext(), response.getError().getMsg());
                    iscode = false;
                    break;
                // Unlisted error codes are treated as success.
                default:
                    handleBarcode(barcode, response);
                    break;

            }
        }
    }

    /**
     * Overload taking the lookup result; it goes straight to pricing, unlike the abstract
     * handleBarcode(String) that starts a scan.
     */
    private void handleBarcode(String barcode, BarcodeGetListResponse response) {
        showBarcode(barcode, response);
    }

    /**
     * Returns the parsed last price of the first contact matching both the response colour and the
     * sale type, or the given price when none match or the list is null or empty. Example:
     * contacts [(colour 3, type 2, "88.5")] with colour 3 and type 2 give 88.5.
     */
    double sourceContact(List<DeliveryLastPriceResponse.LastPriceBean> contacts, BarcodeGetListResponse response, int saleType, double price) {
        if (contacts == null || contacts.size() == 0)
            return price;
        for (int i = 0; i < contacts.size(); i++) {
            if (response.getColorId() == contacts.get(i).getColorId() && saleType == contacts.get(i).getSaleType()) {
                return Double.parseDouble(contacts.get(i).getLastPrice());
            }
        }
        return price;

    }

    /**
     * Cache of the last-price lookup keyed by commodity id, so repeated scans of the same
     * commodity skip the network call.
     */
    private List<DeliveryLastPriceResponse.LastPriceBean> lastPriceOlder = null;
    private int commodityIdOlder = -1;

    private void queryLastPrice(String barcode, BarcodeGetListResponse response, int saleType, double price) {
        iscode = true;
        // Cache hit: an empty cache keeps the computed price, otherwise a matching contact's last
        // price replaces it; the barcode is then added.
        if (commodityIdOlder == response.commodity.commodityId) {
            Observable.create(
                    (Subscriber<? super String> subscriber1) -> {
                        double sourcePrice = price;
                        if (lastPriceOlder == null || lastPriceOlder.size() == 0) {
                            lastPriceOlder = new ArrayList<>();
                        } else {
                            sourcePrice = this.sourceContact(lastPriceOlder, response, saleType, sourcePrice);
                        }
                        addBarcode(barcode, response, saleType, sourcePrice);
                    }).subscribeOn(Schedulers.computation()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {

                }
            });
        } else {
            Observable.create(
                    (Subscriber<? super String> subscriber1) -> {
                        // Cache miss: asks the server for the last prices of this one commodity,
                        // sending the ticket type, getSupplierid() as the customer and the chosen
                        // sale type.
                        ArrayList<Integer> goods = new ArrayList<>();
                        goods.add(response.commodity.commodityId);
                        int saleType1  = getTicketType();
                        DeliveryLastPriceRequest request = new DeliveryLastPriceRequest();
                        request.ticketType  = saleType1;
                        request.customerId = getSupplierid();
                        request.saleType = saleType;
                        request.clientCategory = 4;
                        request.clientVersion = ToolSysEnv.getVersionName();
                        request.sessionId = ToolFile.getString("sp_user_session");
                        request.commodityIds = goods;
                        RetrofitManager.getInstance()
                                .toSubscribe(RetrofitManager.getInstance().getApiService().queryLastPrice(request), new DefaultSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DeliveryLastPriceResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<DeliveryLastPriceResponse> response1) {
                                        double sourcePrice = price;
                                        // Only a "0" result updates the cache; an empty price list
                                        // is cached as empty so the next scan of this commodity
                                        // skips the request. On failure the barcode is still added
                                        // at the given price and the cache is left unchanged.
                                        if (response1 != null && response1.resultCode.equals("0")) {
                                            commodityIdOlder = response.commodity.commodityId;
                                            if (response1.resultData != null && (response1.resultData).getLastPrice() != null && (response1.resultData).getLastPrice().size() != 0) {

                                                lastPriceOlder = response1.resultData.getLastPrice();
                                                sourcePrice = sourceContact(lastPriceOlder, response, saleType, sourcePrice);

                                            } else {
                                                lastPriceOlder = new ArrayList<>();
                                            }
                                            addBarcode(barcode, response, saleType, sourcePrice);
                                        } else {
                                            addBarcode(barcode, response, saleType, sourcePrice);
                                        }

                                    }

                                }));

                    }).subscribeOn(Schedulers.computation()).subscribe(new Action1<String>() {
                @Override
                public void call(String s) {

                }
            });
        }
    }

    /**
     * Builds the line item to post for a scan: prices and details are copied from the commodity,
     * the subclass may adjust or replace it, and then one colour entry is attached holding one
     * unit per size.
     */
    private synchronized DetailOrderCardListViewSource notLastprice(BarcodeGetListResponse response, int saleType, double price) {
        DetailOrderCardListViewSource source = new DetailOrderCardListViewSource();
        source.tagPrice = response.commodity.tagPrice;        // 吊牌价
        source.retailPrice = response.commodity.retailPrice;         // 零售价
        source.buyType = saleType;                         // 销售类型
        source.orderPrice = response.commodity.orderPrice;         // 订货价
        source.costPrice = response.commodity.costPrice;         // 成本价

        source.buyoutPrice = response.commodity.buyoutPrice;                // 买断价
        source.commodity = response.commodity;
        source.proxyPrice = response.commodity.proxyPrice;               // 代销价
        source.extendPrice = response.commodity.extendPrice;
        source.wholesalePrice = response.commodity.wholesalePrice;            // 批发价
        source.exchangePrice = response.commodity.exchangePrice;
        source.supplyPrice = response.commodity.supplyPrice;
        source.pictures = response.commodity.pictures;

        source.styleNumber = response.commodity.styleNumber;
        source.commodityId = response.commodityId;
        source.commodityName = response.getCommodity().commodityName;
        source.amount = source.price * source.quantity;
        source.sizes = response.commodity.sizes;
        source.colors = response.commodity.colors;
        source.commodity = response.commodity;
        // extendSource may return a different object, so the quantity, data entities and the
        // fields set after this line are applied to whatever it returns.
        source = extendSource(source, response);
        source.quantity = (1);
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
        // In one-hand mode there is one child per size in mYishoumaResponse, each with quantity 1
        // (sizes S, M and L give three children); otherwise a single child for the scanned size.
        if (mCheckBoxValueList.get(4) != -1 && mYishoumaResponse != null) {
            for (Size size : mYishoumaResponse.getSizes()) {
                children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1, 0));
            }
        } else {
            children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), 1, 0));
        }

        DetailOrderCardListViewSource.DataEntity entity = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), children, 1, saleType, price, 0);//设置颜色
        entity.setDataEntities(children);
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntity = new ArrayList<>();
        dataEntity.add(entity);
        source.dataEntities = dataEntity;
        source.tag = false;
        // Runs after dataEntities is set, so BarcodeHelper.getPrice sees the colour entry built
        // above.
        source.price = BarcodeHelper.getPrice(source);

        // Brand, year, category, season, supplier, name and style number are set after
        // extendSource, so these always come from the commodity.
        source.brandId = response.commodity.brandId;
        source.years = response.commodity.years;
        source.categoryId = response.commodity.categoryId;
        source.season = response.commodity.season;
        source.supplierId = response.commodity.supplierId;
        source.commodityName = response.commodity.commodityName;
        source.styleNumber = response.getCommodity().styleNumber;
        return source;
    }

    /**
     * Public; holds the sizes of the latest one-hand lookup and is cleared before each plain
     * lookup.
     */
    public List<Size> sizes = null;

    private void showBarcode(String barcode, BarcodeGetListResponse response) {

        Observable.create(
                (Subscriber<? super String> subscriber1) -> {
                    // Runs on a computation thread and chooses a sale type and price by ticket
                    // type. Shop retail keeps the defaults 64 and 0.0, and stock transfers use -1
                    // with the tag price.
                    iscode = true;
                    int saleType = 64;
                    double price = 0.0;
                    if (getTicketType() == StaticHelper.kTicketType_StockTransfers) {
                        saleType = -1;
                        price = response.commodity.tagPrice;
                    } else if (getTicketType() == StaticHelper.kTicketType_SaleRecedes) {
                        saleType = response.businessType;
                        price = response.price;
                    } else if (getTicketType() == StaticHelper.kTicketType_BuyRecedes) {
                        // For buy returns with no server price, setTypeSet applies the return
                        // price rule and writes response.price; if that is still 0,
                        // BarcodeHelper.getPrice and then the cost price fill it in. The sale type
                        // reported is the response's business type.
                        int type1 = response.businessType;
                        double price1 = response.price;
                        if (response.price == 0) {
                            type1 = setTypeSet(response, getBizType());
                        }
                        if (response.price == 0) {
                            response.price = BarcodeHelper.getPrice(type1, response.price, response.commodity);
                        }
                        if (response.price == 0) {
                            response.price = response.commodity.costPrice;
                        }
                        saleType = response.businessType;
                        price = response.price;
                    } else if (getTicketType() != StaticHelper.kTicketType_ShopRetail) {
                        saleType = 0;
                        if (getTicketType() == StaticHelper.kTicketType_SaleDeliveries) {
                            // For sale deliveries, the sale type is the bill's type unless the
                            // commodity has contacts, in which case the first contact after
                            // sorting supplies it, and 64 becomes 2. A zero price falls back to
                            // BarcodeHelper.getPrice and then to the wholesale price.
                            ArrayList<Contact> contacts = response.commodity.contacts;
                            if (contacts == null) contacts = new ArrayList<>();
                            saleType = getBizType();
                            if (contacts.size() != 0) {
                                Collections.sort(contacts, new ScanContactSaleTypeComparator(this));
                                saleType = contacts.get(0).getSaleType();
                            }
                            if (saleType == 64) {
                                saleType = 2;
                            }
                            if (response.price == 0) {
                                response.price = BarcodeHelper.getPrice(saleType, response.price, response.commodity);
                            }
                            if (response.price == 0) {
                                response.price = response.commodity.wholesalePrice;
                            }
                            price = response.price;
                        } else if (getTicketType() == StaticHelper.kTicketType_BuyStorages) {
                            // For stock-ins, the first sorted contact gives a buy type. Example:
                            // bill type 2 and contact type 8 give 8; bill type 32 with no contacts
                            // gives 0 and then 2. Any other bill type replaces the contact type. A
                            // zero price then falls back to BarcodeHelper.getPrice and the cost
                            // price.
                            ArrayList<Contact> contacts = response.commodity.contacts;
                            if (contacts == null) contacts = new ArrayList<>();
                            if (contacts.size() != 0) {
                                Collections.sort(contacts, new ScanContactBuyTypeComparator(this));
                                saleType = contacts.get(0).getBuyType();
                            }
                            int bizType = getBizType();
                            if (bizType == 2 && saleType != 0) {
                                bizType = saleType;
                            }

                            if (bizType == 32) {
                                if (saleType == 0) {
                                    saleType = 2;
                                }
                            } else {
                                saleType = bizType;
                            }
                            if (response.price == 0) {
                                response.price = BarcodeHelper.getPrice(saleType, response.price, response.commodity);
                            }
                            if (response.price == 0) {
                                response.price = response.commodity.costPrice;
                            }
                            price = response.price;

                        } else {
                            // Other ticket types adjust the bill's type through setTypeSet and
                            // take the price from getPrice.
                            saleType = getBizType();
                            saleType = setTypeSet(response, saleType);
                            price = getPrice(response, saleType);

                        }
                    }

                    // Only the delivery screen consults the last-price cache or server, and only
                    // when its isSettingPrice flag is not "0"; every other case adds at the
                    // computed price.
                    if (getActivity() instanceof DeliveryBillActivity) {
                        if (!((DeliveryBillActivity) getActivity()).isSettingPrice.equals("0")) {
                            queryLastPrice(barcode, response, saleType, price);
                        } else {
                            this.addBarcode(barcode, response, saleType, price);
                        }
                    } else {
                        this.addBarcode(barcode, response, saleType, price);
                    }
                    // The emitted string is not used; the empty Action1 only completes the
                    // subscription.
                    subscriber1.onNext(saleType + "/" + price);
                }).subscribeOn(Schedulers.computation()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {

            }
        });
    }

    /**
     * Among contacts whose sale type equals the ticket type, whose buy type equals saleType and
     * whose colour matches, uses the sale-return price of the one with the latest completion time.
     * Time strings of the form "/Date(<millis>+0800)/" are reduced to milliseconds. A match counts
     * as set even if its time fails to parse. With no match and a zero price,
     * BarcodeHelper.getPrice is used.
     */
    private double getPrice(BarcodeGetListResponse response, int saleType) {
        boolean isSet = false;
        ArrayList<Contact> contacts = response.commodity.contacts;
        if (contacts == null) contacts = new ArrayList<>();
        Date d1 = null;
        Date d2 = null;
        for (Contact contact : contacts) {
            if (contact.getSaleType() == getTicketType() && contact.getBuyType() == saleType && response.getColorId() == contact.getColorId()) {
                isSet = true;
                try {
                    String completedTime = contact.getCompletedTime();
                    String s = completedTime.replace("Date", "");
                    s = s.replace("(", "");
                    s = s.replace(")", "");
                    s = s.replace("+0800", "");
                    s = s.replace("/", "");
                    d1 = new Date(Long.parseLong(s));
                    // 取完成时间最新的一条记录的价格
                    if (d2 == null) {
                        response.price = contact.getSalerecedePrice();
                        d2 = d1;
                    } else {
                        if (d2.getTime() < d1.getTime()) {
                            response.price = contact.getSalerecedePrice();
                            d2 = d1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (isSet == false && response.price == 0) {
            response.price = BarcodeHelper.getPrice(saleType, response.price, response.commodity);
        }
        return response.price;
    }

    /**
     * Ticket type of the bill, compared with the StaticHelper kTicketType constants to pick the
     * pricing rules.
     */
    abstract int getTicketType();

    /**
     * Id sent as the customer in last-price requests; in setTypeSet a non-zero value allows the
     * stock-in type switch.
     */
    abstract int getSupplierid();

    /**
     * Brand the bill is locked to when the TicketBrand option is "true".
     */
    abstract int getBrandId();

    /**
     * The bill's default sale or buy type, the starting point for pricing.
     */
    abstract int getBizType();

    /**
     * Adjusts the sale type by ticket type and writes the matching price into response.price;
     * other ticket types return saleType unchanged.
     */
    private int setTypeSet(BarcodeGetListResponse response, int saleType) {
        if (getTicketType() == StaticHelper.kTicketType_BuyStorages) {
            int refId = response.commodity.supplier.supplierId;
            // Stock-ins: type1 becomes type3 when a supplier id is set and the commodity has a
            // supplier; a zero price falls back to the cost price.
            if (getSupplierid() != 0 && response.commodity != null && response.commodity.supplier != null && saleType == StaticHelper.Status_Order_type1) {
                saleType = StaticHelper.Status_Order_type3;
            }
            response.price = BarcodeHelper.getPrice(saleType, response.price, response.commodity);
            if (response.price == 0) {
                response.price = response.commodity.costPrice;
            }
        } else if (getTicketType() == StaticHelper.kTicketType_SaleDeliveries) {
            ArrayList<Contact> contacts = response.commodity.contacts;
            if (contacts != null && contacts.size() != 0) {
                for (Contact contact : contacts) {
                    // Sale deliveries: a contact with a non-zero delivery quantity turns type1 or
                    // type6 into type3; a zero price falls back to the wholesale price.
                    if (contact.getDeliveryQuantity() != 0 && (saleType == StaticHelper.Status_Order_type1 || saleType == StaticHelper.Status_Order_type6)) {
                        saleType = StaticHelper.Status_Order_type3;
                        break;
                    }
                }
            }
            response.price = BarcodeHelper.getPrice(saleType, response.price, response.commodity);
            if (response.price == 0) {
                response.price = response.commodity.wholesalePrice;
            }

        } else if (getTicketType() == StaticHelper.kTicketType_BuyRecedes) {

            boolean isRpriceRule = false;
            boolean isZero = false;
            // Buy returns: the host must be PurchaseRefundBillActivity. isRpriceRule ends true
            // only if a "RpriceRule" option exists. When it does, a matching contact supplies the
            // buy type and buy-return price, and otherwise the extend price is used with type 2.
            for (OptionResponse optionResponse : ((PurchaseRefundBillActivity) getActivity()).mOptionResponse) {

                isRpriceRule = optionResponse.optionId.equals("RpriceRule");
                if (isRpriceRule) {
                    isZero = !optionResponse.optionValue.equals("1");
                    break;
                }
            }
            Contact co1 = getCo2(response.commodity.contacts, response.colorId);
            saleType = 2;
            if (isRpriceRule) {
                if (isZero) {
                    if (co1 != null) {
                        saleType = co1.getBuyType();
                        response.price = co1.getBuyrecedePrice();
                    } else {
                        response.price = response.commodity.getExtendPrice();
                    }
                } else {
                    if (co1 != null) {
                        saleType = co1.getBuyType();
                        response.price = co1.getBuyrecedePrice();
                    } else {
                        response.price = response.commodity.getExtendPrice();
                    }
                }
            } else {
                response.price = response.commodity.getExtendPrice();
            }
        }
        return saleType;
    }

    /**
     * First contact with a non-zero buy type and the given colour whose formatted completion time
     * differs from the fixed string shown; null when none qualifies.
     */
    private Contact getCo2(ArrayList<Contact> contacts, int colorId) {
        if (contacts == null) contacts = new ArrayList<>();
        for (Contact contact : contacts) {
            if (contact.getBuyType() != 0)
                if (contact.getColorId() == colorId)
                    if (!getTime(contact.getCompletedTime()).equals("0001-01-03_08:00:00"))
                        return contact;
        }
        return null;
    }

    private Contact getCo(ArrayList<Contact> contacts, int colorId) {
        if (contacts == null) contacts = new ArrayList<>();
        for (Contact contact : contacts) {
            if (contact.getColorId() == colorId)
                if (!getTime(contact.getCompletedTime()).equals("0001-01-03_08:00:00"))
                    return contact;
        }
        return null;
    }

    /**
     * Strips the "/Date(...+0800)/" wrapper down to milliseconds and formats the result as
     * "yyyy-MM-dd_HH:mm:ss" in the device's default time zone, so the "+0800" text is discarded
     * rather than applied.
     */
    private String getTime(String time) {
        String s = time.replace("Date", "");
        s = s.replace("(", "");
        s = s.replace(")", "");
        s = s.replace("+0800", "");
        s = s.replace("/", "");
        long aLong = Long.parseLong(s);
        Date d2 = new Date(aLong);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss");
        return dateFormat.format(d2).toString();

    }

    /**
     * Builds the line item and updates the list on a computation thread, then refreshes the UI and
     * clears iscode on the main thread; this is where a successful scan normally ends.
     */
    private void addBarcode(String barcode, BarcodeGetListResponse response, int saleType, double price) {
        iscode = true;
        Observable.create(
                (Subscriber<? super List<SaleDeliveryBarcode>> subscriber) -> {
                    DetailOrderCardListViewSource source = notLastprice(response, saleType, price);
                    // A sale type of 0 is stored on the response as business type 2 before the
                    // entries copy it.
                    response.businessType = saleType == 0 ? 2 : saleType;
                    iscode = true;
                    addBarcode(barcode, response, source);
                    subscriber.onNext(updateBarcodeList());
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<SaleDeliveryBarcode>>() {
                    @Override
                    public void call(List<SaleDeliveryBarcode> barcodeList) {
                        updateUI(barcodeList);
                        iscode = false;


                    }
                });

    }

    private void addBarcode(String barcode, BarcodeGetListResponse response, DetailOrderCardListViewSource source) {
        iscode = true;
        boolean isExist = false;
        // When the server's barcode equals the scanned one, and always in reverse mode, duplicates
        // are searched only within the current pack; otherwise the whole list is searched.
        boolean isSameBarcode = response.barcode.equals(barcode);
        List<SaleDeliveryBarcode> barcodeList;
        if (!isSameBarcode) {
            barcodeList = mBarcodeList;
        } else {
            barcodeList = BarcodeHelper.filter(mBarcodeList, mPackId);
        }
        if (mRevertBarcode)
            barcodeList = BarcodeHelper.filter(mBarcodeList, mPackId);
        int size = 0;
        if ((barcodeList != null && !barcodeList.isEmpty())) {
            for (SaleDeliveryBarcode barcode1 : barcodeList) {
                // An entry counts as existing only if barcode, commodity, colour and size all
                // match.
                if (barcode.equals(barcode1.barcode)
                        && response.commodityId == barcode1.commodityId
                        && response.colorId == barcode1.colorId
                        && response.sizeId == barcode1.sizeId) {
                    isExist = true;
                    break;
                }
            }
        }


        if (!mRevertBarcode) {
            // Normal mode: a colour whose dataState is not 1 is reported through a type-1 event,
            // as is a duplicate whose server barcode differs from the scanned one; both also post
            // a type-1 product update.
            if (response.getColor().dataState != 1) {

                EventBus.getDefault().post(new CreateBillNewProductUpdateEvent(source, 1));
                EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "颜色已停用"));
                EventBus.getDefault().post(new CreateBillScanSpeechEvent("颜色已停用"));
            } else {
                if (isExist && !isSameBarcode) {
                    EventBus.getDefault().post(new CreateBillNewProductUpdateEvent(source, 1));
                    EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "已存在"));
                    EventBus.getDefault().post(new CreateBillScanSpeechEvent("已存在"));
                } else {
                    int type;
                    boolean yishoumaCheck = mOnehandsCodeCheckBox.isChecked();
                    // Colour name and sizes come from the one-hand lookup only when the code has
                    // ":" and the one-hand box is ticked; otherwise they are cleared so stale
                    // values are not carried over.
                    if (barcode.indexOf(":") != -1 && yishoumaCheck) {

                        response.colorname = mYishoumaResponse.getColorName();
                        response.sizes = mYishoumaResponse.getSizes();
                    } else {
                        response.sizes = null;
                        response.colorname = null;
                    }
                    // A subclass veto clears iscode and returns early, before setBarcodeList runs.
                    if (checkingBarcode(response, isExist, barcode, source)) {
                        mYishoumaIndex = 0;
                        iscode = false;
                        return;
                    }


                    // type starts as the one-hand count before this scan. A new one-hand code adds
                    // one entry per member barcode, pairing member i with size i, so the sizes
                    // list must be at least as long as the barcodes. Example: count 2 and a
                    // four-member code give four entries and speak "3".
                    type = mDisplayOneHandNum;
                    if (!isExist) {
                        if (mCheckBoxValueList.get(4) != -1) {
                            List<String> barcodes = mYishoumaResponse.barcodes;
                            if (barcodes == null) {
                                barcodes = new ArrayList<>();

                            }
                            int size1 = barcodes.size();
                            for (int i = 0; i < size1; i++) {
                                Size size2 = mYishoumaResponse.getSizes().get(i);
                                SaleDeliveryBarcode deliveryBarcode = new SaleDeliveryBarcode(barcodes.get(i),
                                        mYishoumaResponse.getCommodityId(),
                                        mYishoumaResponse.getColorId(),
                                        size2.getSizeId(),
                                        1);

                                deliveryBarcode.setCommodity(response.getCommodity());
                                deliveryBarcode.setPackId(mPackId);
                                deliveryBarcode.buytype = response.businessType;
                                deliveryBarcode.isAutoCheck = true;
                                mBarcodeList.add(0, deliveryBarcode);

                            }
                            type++;
                        } else {
                            SaleDeliveryBarcode deliveryBarcode = new SaleDeliveryBarcode(barcode,
                                    response.getCommodityId(), response.getColorId(), response.getSizeId(), 1);

                            deliveryBarcode.setCommodity(response.getCommodity());
                            deliveryBarcode.setPackId(mPackId);
                            deliveryBarcode.buytype = response.businessType;
                            deliveryBarcode.isAutoCheck = true;
                            mBarcodeList.add(0, deliveryBarcode);

                        }
                    } else if (isExist) {

                        // An existing plain barcode has its first match in the whole list
                        // incremented, not only within the current pack.
                        for (SaleDeliveryBarcode item : mBarcodeList) {
                            if (barcode.equals(item.barcode) && response.commodityId == item.commodityId && response.sizeId == item.sizeId && response.colorId == item.colorId) {
                                item.quantity = item.quantity + 1;
                                break;
                            }
                        }
                    }
                    // Speaks the one-hand count in one-hand mode, otherwise the total quantity
                    // across the whole list.
                    if (mCheckBoxValueList.get(4) != -1) {
                        EventBus.getDefault().post(new CreateBillScanSpeechEvent(String.valueOf(type)));
                    } else {
                        for (SaleDeliveryBarcode item : mBarcodeList) {
                            size = size + item.quantity;
                        }
                        EventBus.getDefault().post(new CreateBillScanSpeechEvent(String.valueOf(size)));
                    }
                    // Saves the list before posting the type-4 product update.
                    saveBarcodeCache(mRequest);

                    EventBus.getDefault().post(new CreateBillNewProductUpdateEvent(source, 4));

                }

            }
        } else {
            // Reverse mode: a disabled colour, or a barcode not in the current pack, is reported
            // as a type-1 error and marks mHasError.
            if (response.getColor().dataState != 1) {
                EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "颜色已停用"));
                mHasError = true;
                EventBus.getDefault().post(new CreateBillScanSpeechEvent("颜色已停用"));
            } else {
                if (!isExist) {
                    EventBus.getDefault().post(new CreateBillNewProductUpdateEvent(source, 1));
                    mHasError = true;
                    EventBus.getDefault().post(new CreateBillScanErrorEvent(1, "反扫描不存在"));
                    EventBus.getDefault().post(new CreateBillScanSpeechEvent("反扫描不存在"));
                } else {
                    if (isExist) {
                        // After removal, the spoken number is the total quantity left. The product
                        // update is type 3 in one-hand mode and type 2 otherwise, carrying colour,
                        // size, business type and quantity 1.
                        remove(barcode, response);

                        int size1 = 0;
                        for (SaleDeliveryBarcode item1 : mBarcodeList) {
                            size1 = size1 + item1.quantity;

                        }
                        EventBus.getDefault().post(new CreateBillScanSpeechEvent(String.valueOf(size1)));
                        saveBarcodeCache(mRequest);

                        CreateBillNewProductUpdateEvent event1;
                        if (mCheckBoxValueList.get(4) != -1) {
                            event1 = new CreateBillNewProductUpdateEvent(source, 3, response.colorId, response.sizeId, response.businessType);
                            event1.quantity = 1;
                            EventBus.getDefault().post(event1);
                        } else {
                            event1 = new CreateBillNewProductUpdateEvent(source, 2, response.colorId, response.sizeId, response.businessType);
                            event1.quantity = 1;
                            EventBus.getDefault().post(event1);
                        }

                    }
                }
            }
        }

        // Lets the subclass pick up the changed list; reached on every path except the
        // checkingBarcode veto.
        setBarcodeList(mRequest);

    }

    /**
     * 保存当前条码列表到会话中
     */
    abstract void saveBarcodeCache(T mRequest);

    /**
     * Subclass hook run after each add or removal attempt with the current request.
     */
    abstract void setBarcodeList(T mRequest);

    /**
     * Subclass check on the commodity's first category name; true refuses the barcode.
     */
    abstract boolean handleBarcodeError(T mRequest, String categoryName);

    /**
     * Subclass entry point for one barcode, called by the queue, the scan button and the QR event.
     */
    abstract void handleBarcode(String barcode);

    /**
     * Subclass veto before adding; true ends the scan without changing the list.
     */
    abstract boolean checkingBarcode(BarcodeGetListResponse response, boolean isExist, String barcode, DetailOrderCardListViewSource source);

    private void remove(String barcode, BarcodeGetListResponse response) {
        // Plain mode: the first entry matching barcode, commodity, size, colour and the current
        // pack loses one unit and is removed at zero.
        if (mCheckBoxValueList.get(4) == -1)
            for (SaleDeliveryBarcode item : mBarcodeList) {

                if (barcode.equals(item.barcode) && response.commodityId == item.commodityId && response.sizeId == item.sizeId && response.colorId == item.colorId && item.packId == mPackId) {
                    item.quantity--;
                    if (item.quantity == 0) {
                        mBarcodeList.remove(item);
                    }
                    break;
                }
            }
        else {


            // One-hand mode: for each member barcode, the first entry in the current pack matching
            // barcode, commodity and colour (not size) loses one unit and is removed at zero. The
            // size bound is refreshed after each removal so later members search the shrunken
            // list.
            List<String> barcodes = mYishoumaResponse.barcodes;
            if (barcodes == null) {
                barcodes = new ArrayList<>();

            }
            int s1 = barcodes.size();
            int size = mBarcodeList.size();
            for (int i = 0; i < s1; i++) {
                for (int j = 0; j < size; j++) {
                    SaleDeliveryBarcode item = mBarcodeList.get(j);
                    if (barcodes.get(i).equals(item.barcode) && response.commodityId == item.commodityId
                            && response.colorId == item.colorId
                            && item.packId == mPackId) {
                        item.quantity--;
                        if (item.quantity == 0) {
                            mBarcodeList.remove(j);
                            size = mBarcodeList.size();
                        }
                        break;
                    }
                }
            }

        }
    }

    private void showWarnDialog(String barcode, BarcodeGetListResponse response) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_view, null);
        TextView t1 = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView t2 = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView t3 = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView t4 = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ck.setVisibility(View.VISIBLE);
        // The checkbox shows the inverse of mShowWarnDialog, and ticking it stops this dialog for
        // later warnings.
        ck.setChecked(!mShowWarnDialog);
        ck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mShowWarnDialog = !isChecked;
        });
        // Delivery and check-bill scans ask whether to scan the item in; other bills ask whether
        // to scan it as a return.
        if (deliver() || this instanceof CheckBillScanFragment) {
            t2.setText(response.getError().getMsg() + " " + response.getCommodity().getStyleNumber()
                    + "/" + response.color.colorName
                    + "/" + response.size.sizeName
                    + ",是否确定扫入？\n");
        } else {
            t2.setText(response.getError().getMsg() + " " + response.getCommodity().getStyleNumber()
                    + "/" + response.color.colorName
                    + "/" + response.size.sizeName
                    + ",是否确定扫描退货？\n");
        }

        // Confirm remembers "add" and re-queries with the ignore flag, so the warning case
        // proceeds on the second pass; cancel remembers "no" and clears iscode.
        t3.setOnClickListener(v -> {
            dialogBuilder.dismiss();
            addBarcode = true;
            handleOthers(barcode, true);
        });
        t4.setOnClickListener(v -> {

            dialogBuilder.dismiss();
            addBarcode = false;
            iscode = false;
        });
        dialogBuilder.show();
        return;
    }

    private void showSelectBarcodeDialog(
            String barcode,
            GlobalResponse<ArrayList<BarcodeGetListResponse>> response,
            boolean switchAddBarcodeStrategy) {

        List<String> items = new ArrayList<>();
        // One row per result, reading "[supplier]" then style, colour and size, then "[name]",
        // followed by a trailing cancel row.
        for (int i = 0; i < response.data.size(); i++) {

            items.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() +
                    response.data.get(i).color.getColorName() +
                    response.data.get(i).size.getSizeName() +
                    "[" + response.data.get(i).commodity.commodityName + "]"
            );
        }
        items.add("取消");

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setCancelable(true);
        final View view1 = LayoutInflater.from(getContext()).inflate(R.layout.listview, null);

        TextView t1 = (TextView) view1.findViewById(R.id.textview_selector1);
        t1.setText("选择条码");
        t1.setVisibility(View.VISIBLE);

        ListView listView = view1.findViewById(R.id.listview_listview);
        listView.setAdapter(new ListViewDialogPictureAdapter(getContext(), items));

        builder.setView(view1);

        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {

                // The last position is the cancel row and clears iscode; any other row continues
                // with that result and the same retry flag. For example, with two results, row 2
                // cancels.
                if (position == response.data.size()) {
                    dialog.dismiss();
                    iscode = false;
                } else {
                    setBarcodeSource(barcode, response.data.get(position), switchAddBarcodeStrategy);
                    dialog.dismiss();

                }

            }
        });
        dialog.show();
    }

    /**
     * 关闭扫码界面
     */
    abstract void close();

    /**
     * 是否显示关闭按钮
     */
    abstract boolean showCloseButton();

    /**
     * 是否显示箱选择按钮
     */
    abstract boolean showBoxChoice();

}
