/*
 * Runs the goods check for one customer delivery ticket: it loads the ticket, lets the user scan
 * barcodes through a hardware scanner in an EditText, manual entry or the camera, and keeps a list
 * of scanned rows next to a per-size table of ordered, checked and remaining quantities. After
 * initView and doBusiness, show() builds barcodeGetListRequest, the product tree and both lists;
 * scanning needs that request to exist. Each scan goes through barcode or barcode2, then saoma or
 * a direct barcodeList call, then setBarcodeSource, then showBarcode, which edits
 * saleDeliveryBarcodes and calls setListView2 to recount. The activity shares state across these
 * calls: newlengths, the reverse-scan flag barcode, the isscancode/lastClickTime scan gate, packId
 * and the unsaved-change flag change. The action bar then saves, finishes or undoes the check on
 * the server.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.adapter.BaseListViewAdapter;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceCheckAdapter;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.feature.createbill.util.ProductListHelper;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardCheck;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureInvoiceCheckActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 客户发货单  验货
 */
public class InvoiceCheckActivity extends BaseActivity implements LinearListView.OnItemClickListener, TextView.OnEditorActionListener, SurfaceHolder.Callback {


    /**
     * Base delay in milliseconds: a camera decode waits the full 1000 ms before the lookup, and a
     * scanner entry waits DELAY * 4 / 10, which is 400 ms.
     */
    public static final int DELAY = 1000;


    public static final String RESULT = "result";
    public static final String BITMAP = "bitmap";
    /**
     * Main-thread handler that posts the delayed lookup for text entered in et_scancode.
     */
    private Handler mHandler = new Handler();
    /**
     * Non-cancelable progress dialog shown during the 400 ms wait after a scanner entry and
     * cancelled when the delayed lookup starts.
     */
    private CircleDialog dialog;
    /**
     * Labels of the action bar, kept index-aligned with mImage because HorizontalListViewAdapter
     * takes the icon for position n from mImage.get(n).
     */
    private ArrayList<String> mChecks;
    private ArrayList<Integer> mImage;
    /**
     * Set by showBarcode when a reverse scan fails (disabled colour or barcode not on the ticket);
     * saoma reads it to stop working through the rest of a dozen code, and barcode2 clears it
     * before each new lookup.
     */
    boolean hasError;
    /**
     * Position of the barcode being processed within yishoumaRespone.barcodes; saoma moves it
     * forward after each successful reverse scan of a dozen code.
     */
    int yishoumaIndex = 0;
    /**
     * Number of sizes in the last dozen-code response; saoma uses it as the count of barcodes to
     * walk through and resets it to 0 when it reaches the end.
     */
    int yishoumaSize = 0;
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * Product tree for the ticket (commodity, then colour, then size), filled once by
     * setDetailCardAdapter5 and recounted in place by setListView2 and setNumAndPrice.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    Toast mToast;
    /**
     * Ticket id taken from the "saleDeliveryId" intent extra; it is used for the info request, the
     * screen title and the save, finish and undo requests.
     */
    String saleDeliveryId;
    /**
     * Request object for both save and finish; each time, its barcode list is replaced with a
     * fresh copy of the adapter's rows before it is sent.
     */
    private SaleDeliveryCheck saleDeliveryModRequest;
    /**
     * Scanned rows for the ticket. Every change builds a new list with new rows placed first and
     * passes it to setBarcodeAdapterSource, so this field and the adapter hold the same rows after
     * each update.
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * 是否反扫
     */
    private boolean barcode;

    /**
     * Builder and dialog behind setReponse; created the first time an error is shown and reused
     * afterwards.
     */
    AlertDialog.Builder builder;
    AlertDialog dialogBuilder;
    //传送条码信息的请求头
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * List handed to invoiceCheckAdapter in setCheck. setListView2 builds its own local list with
     * the same name and pushes it through clear/addAll, so the adapter's contents come from that
     * local list.
     */
    private ArrayList<DetailOrderCardCheck> detailOrderCardChecks;
    private InvoiceCheckAdapter invoiceCheckAdapter;
    /**
     * First entry of the last successful dozen-code lookup. saoma reads its barcodes to work
     * through them, and showBarcode reads its sizes and barcodes to build one row per barcode
     * while cb_yishouma is checked.
     */
    YishoumaRespone yishoumaRespone;

    //CAMERA-----------------------
    /**
     * Scanning surface that sets the camera and shows the preview to the user
     */
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;

    /**
     * True if the preview surface has been created, false otherwise
     */
    private boolean hasSurface;

    /**
     * Provides access to the handler state machine
     */
    private CaptureInvoiceCheckActivityHandler handler;
    /**
     * Timer created in cameraInit, poked in handleDecode on every decode and shut down in
     * onDestroy.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Plays the barcode beep noise
     */
    private MediaPlayer mediaPlayer;

    /**
     * Flag used to determine whether to play the 'beep'
     */
    private boolean playBeep;

    //设置震动的时间
    private static final long VIBRATE_DURATION = 200L;

    //震动
    private boolean vibrate;

    /**
     * 0.10f --> 10%
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Transmits barcode formats that we're trying to see to the activity
     */
    private Vector<BarcodeFormat> decodeFormats;
    /**
     * Character set passed to the decode handler; goScanCode resets it to null before the handler
     * is created.
     */
    private String characterSet;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;


    /**
     * Camera panel; it is shown while include_invoice_scancode (the scanner-input panel) is
     * hidden, and the reverse when the camera closes.
     */
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;

    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;

    /**
     * Per-size check rows, fed by setListView2 through invoiceCheckAdapter.
     */
    @BindView(R.id.lv_show_barcode)
    SwipeMenuRecyclerView lv_show_barcode;
    /**
     * Scanned barcode rows, fed by setBarcodeAdapterSource through mInvoiceBarcodeAdapter.
     */
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;


    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.et_scancode)
    EditText et_scancode;

    /**
     * The three totals set at the end of setListView2: ordered quantity, checked quantity, and
     * their difference followed by a bracketed row-count difference.
     */
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_different)
    TextView tv_different;


    /**
     * Holds the last barcode the server accepted; iv_show_barcode copies it back into et_scancode
     * so it can be sent again.
     */
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;

    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;

    /**
     * Despite its name, this view shows the number of distinct commodities among the scanned rows,
     * and tv_invoice_number shows their total quantity; both are set in setBarcodeAdapterSource.
     */
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Horizontal action bar whose three entries are matched by their label text in onItemClick.
     */
    @BindView(R.id.list_view)
    LinearListView list_view;


    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    /**
     * Shows the current box number or "全部" and opens the box chooser.
     */
    @BindView(R.id.btn_redefine)
    Button btn_redefine;


    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;


    /**
     * Assigned only in setReponse's first-time setup; other dialogs use local variables with the
     * same names, not these fields.
     */
    TextView tv_title_dialog;
    TextView tv_msg_dialog;
    TextView tv_confirm_dialog;
    TextView tv_cancle_dialog;

    //智盈机  码型选择
    //是否开启0
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    //是否开启一手码
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    //码型是否开启 3的流水
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    //码型是否开启 5的流水
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    //码型是否开启 4的流水
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    //是否开启反扫
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;


    //相机   码型选择
    //是否开启0
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    //是否开启一手码
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    //码型是否开启 3的流水
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    //码型是否开启 5的流水
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    //码型是否开启 4的流水
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    //是否开启反扫
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;

    /**
     * Current box number. It starts at 1, is set by the box chooser, and is stamped onto rows that
     * have no box in setBarcodeAdapterSource. A value of -1 ("全部") makes saoma refuse to scan.
     */
    private int packId = 1;

    /**
     * Five fixed slots for the code-length options, in this order: 0, 3, 4, 5 and dozen code 6. A
     * slot holds its length when the option is on and -1 when it is off. Checkbox handlers replace
     * a slot by index, so the order and the size of five must stay.
     */
    private ArrayList<Integer> newlengths;
    /**
     * Box labels for the chooser. Index 0 stands for all boxes, and index n for box n. It stays
     * null until show() runs, and the chooser does nothing before that.
     */
    private List<CharSequence> choiceCharList;
    /**
     * Remembers the checkbox in the confirm dialog that setBarcodeSource shows for one server
     * warning; once it is true, that warning no longer asks.
     */
    private boolean barcodeIn = false;
    private int zeroNum = 0;
    /**
     * Unsaved-change flag. It is set whenever showBarcode edits the rows and cleared when the save
     * is confirmed; the back key and the toolbar back arrow both ask before leaving while it is
     * true.
     */
    private boolean change = false;

    /**
     * Scanned text read by the delayed Runnable in onEditorAction when it runs, not when it is
     * posted.
     */
    private String tiaoma;
    /**
     * Scan gate. onEditorAction clears it to start a lookup, and the response handlers, error
     * paths and the debounce branch set it back to true.
     */
    private boolean isscancode = true;
    /**
     * Time of the last accepted editor action; entries less than 1000 ms after it are rejected,
     * and error paths reset it to 0 so the next scan passes at once.
     */
    private long lastClickTime = 0;
    /**
     * True while the camera panel is open, so onResume restarts and onPause stops the camera only
     * in that state.
     */
    private boolean isOpenCamera = false;


    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_check;
    }

    /**
     * Sets up the screen. cameraInit runs early, and newlengths gets its five slots before
     * checkSource ticks the boxes, because the checkbox handlers replace slots by index. The
     * adapters are created here and filled later by show().
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setText("");
        dialog = new CircleDialog(this);
        dialog.setCancelable(false);
        cb_yishouma.setVisibility(View.VISIBLE);
        cameraInit();
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // The title shows a fixed label with the ticket id on a second line.
        tv_center.setText("检货" + "[" + "客户发货单]" + "\n" + saleDeliveryId);
        mInvoiceProductLsit = new ArrayList<>();
        btn_scanview_close.setVisibility(View.GONE);
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        et_scancode.setOnEditorActionListener(InvoiceCheckActivity.this);
        newlengths = new ArrayList<>();
        // Each option is stored as a boolean under "LiuShuiMaKey_" plus its length, for example
        // "LiuShuiMaKey_3".
        boolean key0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, false);
        boolean key3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 3, false);
        boolean key4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 4, false);
        boolean key5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 5, false);
        boolean key6 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 6, false);
        // Each preference becomes one slot. For example, with only key3 and key5 true, newlengths
        // becomes [-1, 3, -1, 5, -1].
        if (key0) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (key3) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (key4) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (key5) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }
        // 一手码
        if (key6) {
            newlengths.add(6);
        } else {
            newlengths.add(-1);
        }
        // Template for the save and finish calls; only its barcode list changes between calls.
        saleDeliveryModRequest = new SaleDeliveryCheck();
        saleDeliveryModRequest.clientCategory = 4;
        saleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");
        saleDeliveryModRequest.saleDeliveryId = saleDeliveryId;

        // Order matters: the two RecyclerView adapters and the action bar must exist before
        // doBusiness's response reaches show(), which fills them.
        setBarcode();
        setCheck();
        setListViewAdapter();
        checkSource();
        // Toolbar back arrow. With unsaved changes it asks first; in that dialog the confirm
        // button ("留下") only closes the dialog, and the cancel button ("离开") closes the dialog and
        // the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
                    View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(view);
                    AlertDialog alertD = builder.create();
                    alertD.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertD.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertD.dismiss();
                            InvoiceCheckActivity.this.finish();
                        }
                    });
                    alertD.show();
                } else {
                    InvoiceCheckActivity.this.finish();
                }
            }
        });
    }


    /**
     * Back key handling, with the same unsaved-change dialog as the toolbar arrow. Returning true
     * consumes the key, so the system back action never runs for it; other keys go to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change) {
                AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
                View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(view);
                AlertDialog alertD = builder.create();
                alertD.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("警告");
                tv_msg_dialog.setText("数据尚未保存！\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertD.dismiss();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertD.dismiss();
                        InvoiceCheckActivity.this.finish();
                    }
                });
                alertD.show();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Configures the per-size check list; the adapter and its list are created only the first
     * time.
     */
    private void setCheck() {
        lv_show_barcode.setLayoutManager(new LinearLayoutManager(InvoiceCheckActivity.this));
        // 让RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        lv_show_barcode.setHasFixedSize(true);
        lv_show_barcode.setItemAnimator(new DefaultItemAnimator());
        InvoiceDivItemDecoration invoiceDivItemDecoration = new InvoiceDivItemDecoration();
        lv_show_barcode.addItemDecoration(invoiceDivItemDecoration);

        if (invoiceCheckAdapter == null) {
            detailOrderCardChecks = new ArrayList<>();
            invoiceCheckAdapter = new InvoiceCheckAdapter(detailOrderCardChecks);
            invoiceCheckAdapter.setMcontext(InvoiceCheckActivity.this);
            lv_show_barcode.setAdapter(invoiceCheckAdapter);
        }
    }

    /**
     * Configures the scanned-barcode list the same way; the adapter starts on an empty
     * saleDeliveryBarcodes list.
     */
    private void setBarcode() {
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(InvoiceCheckActivity.this));
        // 让RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        InvoiceDivItemDecoration invoiceDivItemDecoration = new InvoiceDivItemDecoration();
        lv_invoice_scancode.addItemDecoration(invoiceDivItemDecoration);

        if (mInvoiceBarcodeAdapter == null) {
            saleDeliveryBarcodes = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(saleDeliveryBarcodes);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
    }

    /**
     * Box chooser. Index 0 sets packId to -1 ("全部"), which blocks scanning until a numbered box is
     * chosen; any other index sets packId to that number. "新建箱" adds the next number: with labels
     * ["全部", "1", "2"] the size is 3, so "3" is added and becomes the current box.
     */
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        if (null == choiceCharList) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialogInterface, i) -> {
            if (0 == i) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = i;
                btn_redefine.setText("" + i);
            }
            dialogInterface.dismiss();
        }).setPositiveButton("新建箱", (dialogInterface, i) -> {
            int size = choiceCharList.size();
            choiceCharList.add(size + "");
            packId = size;
            btn_redefine.setText("" + size);
        }).setNegativeButton("取消", (dialogInterface, i) -> {
        }).create().show();
    }

    /**
     * Closes the camera panel, re-ticks the scanner checkboxes from newlengths and the reverse
     * flag (the camera boxes may have changed them), and releases the camera.
     */
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();


    }


    /**
     * Scanner box for length 0 (slot 0). remove then add at the same index keeps the list at five
     * entries; the choice is saved to preferences, and turning it off runs checkshow, which warns
     * when every option is off.
     */
    @OnCheckedChanged(R.id.cb_comm_code)
    void cb_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, false);
            checkshow();
        }
    }


    /**
     * Scanner box for length 3, stored in slot 1 with the same replace-and-save steps.
     */
    @OnCheckedChanged(R.id.cb_three_code)
    void cb_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 3, true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 3, false);
            checkshow();
        }
    }


    /**
     * Scanner box for length 4, stored in slot 2.
     */
    @OnCheckedChanged(R.id.cb_four_code)
    void cb_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 4, true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 4, false);
            checkshow();
        }
    }


    /**
     * Scanner box for length 5, stored in slot 3.
     */
    @OnCheckedChanged(R.id.cb_five_code)
    void cb_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 5, true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 5, false);
            checkshow();
        }
    }

    /**
     * Mirrors the scanner reverse box onto the camera one. setChecked fires the camera box's
     * handler only when its state changes, and that handler is the one that saves the flag under
     * "barcode".
     */
    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
            if (!cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(true);
            }
        } else {
            barcode = false;
            if (cb_camera_reverse_scan.isChecked()) {
                cb_camera_reverse_scan.setChecked(false);
            }
        }
    }


    /**
     * Puts the last accepted barcode back into the input field so it can be submitted again.
     */
    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    /**
     * Opens the camera panel and starts the camera, ticks the camera boxes from newlengths, and
     * copies the active lengths into barcodeGetListRequest. With every option off it only warns.
     * This needs show() to have created the request.
     */
    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_yishouma.setChecked(newlengths.get(4) != -1);
        cb_camera_reverse_scan.setChecked(barcode);

        ArrayList<Integer> lengths = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                lengths.add(newlengths.get(i));
            }
        }
        if (lengths.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(lengths);
        }
    }


    /**
     * 确定扫码
     */
    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        barcode = ToolFile.getBoolean("barcode", false);
        String tiaoma = et_scancode.getText().toString().trim();
        if (tiaoma.equals("")) {
            setReponse("条码不能为空！");
        } else {
            barcode2(et_scancode.getText().toString());
        }

    }

    /**
     * Ticks the scanner boxes from newlengths and the saved reverse flag. Each setChecked call
     * that changes a box fires its handler, which saves the same value back.
     */
    private void checkSource() {
        barcode = ToolFile.getBoolean("barcode", false);
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
    }


    /**
     * Builds the three actions "保存", "撤销" and "完成". onItemClick matches these exact strings, so
     * renaming one here disables its action.
     */
    private void setListViewAdapter() {
        mChecks = new ArrayList<>();
        mImage = new ArrayList<>();
        mChecks.add("保存");
        mImage.add(R.drawable.check_order);

        mChecks.add("撤销");
        mImage.add(R.drawable.check_order);

        mChecks.add("完成");
        mImage.add(R.drawable.check_order);
        horizontalAdapter = new HorizontalListViewAdapter(InvoiceCheckActivity.this);
        list_view.setAdapter(horizontalAdapter);
        horizontalAdapter.addItem(mChecks);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(InvoiceCheckActivity.this);
    }

    /**
     * Loads the ticket. A response with ret 2 and errcode 3020508 saves the message under
     * "showErrorMsg", clears the activity stack and opens LoginActivity on the top activity.
     * Errcode 0 goes to show(), and any other code shows its message.
     */
    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    show(response.data);
                } else {
                    setReponse(response.msg);
                }
            }
        }, InvoiceCheckActivity.this));
    }


    /**
     * The request template is built before the null check, so a null response still leaves a
     * usable request but empty lists.
     */
    private void show(SaleDeliveryListResponse response) {
        barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleDeliveries);

        if (response == null) {
            return;
        }
        barcodeGetListRequest.setWarehouseId(response.warehouseId);
        barcodeGetListRequest.setSuppcustId(response.customerId);
        barcodeGetListRequest.setPriceplanId(response.priceplanId);
        //获取已扫条码，据此生成箱号列表
        saleDeliveryBarcodes = response.getSaleDeliveryBarcodes();
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        // Box labels come from the existing rows, so reopening a ticket offers the boxes already
        // in use.
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        // Rows are set before the tree is built, and setListView2 runs last because it matches
        // rows against tree leaves.
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        setDetailCardAdapter5(response.getSaleDeliveryDetails());
        setListView2();
    }

    /**
     * For every size leaf, adds up the quantities of rows with the same commodity, colour and size
     * into checkQuantity, and sets betweenQuantity to ordered minus checked. For example, a leaf
     * ordered 5 with matching rows of 2 and 1 ends with checked 3, remaining 2, and num grows by
     * 2.
     */
    private void setListView2() {
        int num = 0;
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() != 0) {
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        int b = 0;
                        for (int h = 0; h < saleDeliveryBarcodes.size(); h++) {
                            if (saleDeliveryBarcodes.get(h).getCommodityId() == mInvoiceProductLsit.get(i).getCommodityId() &&
                                    saleDeliveryBarcodes.get(h).getColorId() == mInvoiceProductLsit.get(i).getDataEntities().get(j).getColorId() &&
                                    saleDeliveryBarcodes.get(h).getSizeId() == mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId()) {
                                b += saleDeliveryBarcodes.get(h).getQuantity();
                                num++;
                            }
                        }
                        //当前尺码数据已扫
                        mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).checkQuantity = b;
                        //当前尺码数据剩余
                        mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).betweenQuantity
                                = (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).getQuantity()
                                - b);
                    }
                }
            }
        } else {
            // With no rows, every leaf resets to checked 0, and its remaining amount equals its
            // ordered amount.
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                for (int j = 0; j < dataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChidlren = dataEntities.get(j).getDataEntities();
                    for (int k = 0; k < dataEntitiesChidlren.size(); k++) {
                        //当前尺码数据已扫
                        dataEntitiesChidlren.get(k).checkQuantity = 0;
                        //当前尺码数据剩余
                        dataEntitiesChidlren.get(k).betweenQuantity
                                = (dataEntitiesChidlren.get(k).getQuantity()
                                - dataEntitiesChidlren.get(k).checkQuantity);
                    }
                }

            }
        }
        // Rolls the size figures up to colour and commodity totals before the flat rows are built
        // from them.
        setNumAndPrice(mInvoiceProductLsit);

        // Flattens the tree into one row per size, with style number, size and colour names,
        // ordered, remaining and checked quantities, and a picture chosen for the colour.
        ArrayList<DetailOrderCardCheck> detailOrderCardChecks = new ArrayList<>();
        int quantity = 0, checkGroup = 0;

        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {

            DetailOrderCardListViewSource mDetailOrderCardListViewSource = mInvoiceProductLsit.get(i);
            quantity += mDetailOrderCardListViewSource.getQuantity();
            checkGroup += mDetailOrderCardListViewSource.getCheckQuantity();
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = mDetailOrderCardListViewSource.getDataEntities();

            for (int j = 0, size = dataEntities.size(); j < size; j++) {
                DetailOrderCardListViewSource.DataEntity dataEntity = dataEntities.get(j);
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities2 = dataEntity.getDataEntities();

                if (dataEntities2 != null) {
                    int size2 = dataEntities2.size();
                    for (int k = 0; k < size2; k++) {
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = dataEntities2.get(k);
                        DetailOrderCardCheck detailOrderCardCheck = new DetailOrderCardCheck(mDetailOrderCardListViewSource.getStyleNumber(), mDetailOrderCardListViewSource.getCommodityId(), dataEntityChildren.getSizeId(), getSizeName(mDetailOrderCardListViewSource.getSizes(), dataEntityChildren.getSizeId()), dataEntity.getColorId(), getColorName(mDetailOrderCardListViewSource.getColors(), dataEntity.getColorId()), dataEntityChildren.getQuantity(), dataEntityChildren.getQuantity() - dataEntityChildren.checkQuantity, dataEntityChildren.checkQuantity);
                        detailOrderCardCheck.pic = ProductListHelper.getbacRecede(mDetailOrderCardListViewSource.components, mDetailOrderCardListViewSource.pictures, dataEntity.colorId);
                        detailOrderCardChecks.add(detailOrderCardCheck);
                    }
                }
            }
        }
        invoiceCheckAdapter.clear();
        invoiceCheckAdapter.addAll(detailOrderCardChecks);
        tv_num.setText(quantity + "");
        tv_check.setText(checkGroup + "");
        // Shows ordered minus checked, then in brackets num minus the row count. When each row
        // matches at most one leaf, the bracket is 0 or negative: 3 rows with 2 matching gives
        // "(-1)".
        tv_different.setText((quantity - checkGroup) + "(" + (num - saleDeliveryBarcodes.size()) + ")");
    }


    /**
     * For each colour, sums ordered and checked quantities over its sizes and adds quantity ×
     * colour price to the commodity amount. For example, sizes of 2 and 3 at price 10 give colour
     * quantity 5 and amount 50. Commodity totals and remaining quantities follow from the colour
     * sums.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> mInvoice) {
        for (int i = 0; i < mInvoice.size(); i++) {
            int quantity = 0;
            int checkQuantity = 0;
            double amount = 0.00;
            DetailOrderCardListViewSource detailOrderCardListViewSource = mInvoice.get(i);
            for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                int colorNum = 0;
                int checkNum = 0;
                if (detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities() != null) {
                    for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().size(); k++) {
                        colorNum += detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        checkNum += detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        amount += detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(k).quantity
                                * detailOrderCardListViewSource.getDataEntities().get(j).price;
                    }
                }
                detailOrderCardListViewSource.getDataEntities().get(j).setQuantity(colorNum);
                detailOrderCardListViewSource.getDataEntities().get(j).setCheckQuantity(checkNum);
                detailOrderCardListViewSource.getDataEntities().get(j).betweenQuantity = colorNum - checkNum;
                quantity += colorNum;
                checkQuantity += checkNum;
            }
            detailOrderCardListViewSource.setQuantity(quantity);
            detailOrderCardListViewSource.setCheckQuantity(checkQuantity);
            detailOrderCardListViewSource.betweenQuantity = quantity - checkQuantity;
            detailOrderCardListViewSource.amount = amount;
        }
    }


    /**
     * Turns the flat ticket lines into the commodity → colour → size tree. It compares each line
     * only with the previous one, so lines must come grouped by commodity and then colour; a
     * commodity that appears again after a different one becomes a separate entry. Each group gets
     * its own list.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> mOrder) {

        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> entityChildren = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        int lastCommodityId = -1;
        int lastColorId = -1;
        int lastSizeId = -1;
        for (int i = 0; i < mOrder.size(); i++) {
            BuyTicketDetailResponse response = mOrder.get(i);
            //跳过数量为零的明细
            if (response.getQuantity() == 0) {
                continue;
            }

            // Same commodity and colour: a line adds a size only if its size differs from the
            // previous line's size, so a repeat of the same size in a row is not added.
            if (lastCommodityId == response.getCommodityId()) {
                if (lastColorId == response.getColorId()) {
                    if (lastSizeId != response.getSizeId()) {
                        lastSizeId = response.getSizeId();
                        entityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), response.getQuantity(), 0, "0/0"));
                    }
                } else {
                    // Same commodity but a new colour: starts a new size list under a new colour
                    // entry, priced from this line.
                    lastSizeId = response.getSizeId();
                    lastColorId = response.getColorId();
                    entityChildren = new ArrayList<>();
                    entityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), response.getQuantity(), 0, "0/0"));
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), entityChildren, 0, response.getSaleType(), response.getPrice(), 0);
                    dataEntity.setDataEntities(entityChildren);
                    dataEntities.add(dataEntity);
                }

            } else {
                // New commodity: starts new colour and size lists and appends a new entry to
                // mInvoiceProductLsit, which is never cleared here.
                lastColorId = response.getColorId();
                lastSizeId = response.getSizeId();
                entityChildren = new ArrayList<>();
                entityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), response.getQuantity(), 0, "0/0"));
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), entityChildren, 0, response.getSaleType(), response.getPrice(), 0);
                dataEntity.setDataEntities(entityChildren);
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity);
                lastCommodityId = response.getCommodityId();
                ArrayList<cn.altavio.www.view.modle.Size> sizes = response.getCommodity().sizes;
                ArrayList<cn.altavio.www.view.modle.Color> colors = response.getCommodity().colors;
                ArrayList<cn.altavio.www.view.modle.Color> colorS = new ArrayList<>();
                // Keeps only colours whose dataState is 1; if none qualify, all colours are kept
                // so names can still be resolved.
                for (int j = 0; j < colors.size(); j++) {
                    if (colors.get(j).dataState == 1) {
                        colorS.add(colors.get(j));
                    }
                }
                if (colorS.size() == 0) {
                    colorS = new ArrayList<>(colors);
                }
                ArrayList<PictureResponse> pictures = response.getCommodity().pictures;
                double tagPrice = response.getCommodity().tagPrice;
                double price = response.getPrice();

                DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(sizes, colorS, pictures, response.getCommodity().styleNumber, tagPrice, price, 0, 0.00, response.getSaleType(), dataEntities, response.getCommodityId());
                detailOrderCardListViewSource.tag = false;
                detailOrderCardListViewSource.setDataEntities(dataEntities);
                mInvoiceProductLsit.add(detailOrderCardListViewSource);
            }
        }
    }

    /**
     * Fills colour name, size name and style number from each row's commodity, and gives rows
     * without a box the current packId. It then counts distinct commodity ids and total quantity.
     * For example, rows A×2, B×1 and A×1 show "2" commodities and "4" pieces.
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> data) {
        List<Integer> ids = new ArrayList<>();
        int allQuantity = 0;
        if (data != null && data.size() > 0) {
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).getCommodity() != null) {
                    data.get(j).setColorName(getColorName(data.get(j).getCommodity().getColors(), data.get(j).getColorId()));
                    data.get(j).setSizeName(getSizeName(data.get(j).getCommodity().getSizes(), data.get(j).getSizeId()));
                    data.get(j).setStyleNumber(data.get(j).getCommodity().getStyleNumber());
                    //未设置箱号时使用当前箱号
                    if (data.get(j).getPackId() <= 0) {
                        data.get(j).setPackId(packId);
                    }
                }
            }
            // Only runs for a non-empty list; the first row seeds both the total and the id list.
            allQuantity = data.get(0).getQuantity();
            int commodityId = data.get(0).getCommodityId();
            ids.add(commodityId);
            for (int i = 1; i < data.size(); i++) {
                allQuantity += data.get(i).getQuantity();
                // A new id is added only after a full scan of ids finds no match; setting j to
                // ids.size() ends that scan early.
                if (commodityId != data.get(i).getCommodityId()) {
                    boolean sign = false;
                    for (int j = 0; j < ids.size(); j++) {
                        if (ids.get(j) == data.get(i).getCommodityId()) {
                            sign = true;
                            j = ids.size();
                        }
                    }
                    if (!sign) {
                        commodityId = data.get(i).getCommodityId();
                        ids.add(commodityId);
                    }
                }
            }
        }
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(data);
        tv_invoice_total_money.setText(ids.size() + "");
        tv_invoice_number.setText(allQuantity + "");
    }

    /**
     * One confirm dialog serves all three actions; the label at the clicked position decides what
     * the confirm button does.
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
        View view2 = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view2.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view2.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view2.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view2.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view2);
        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (horizontalAdapter.getItem(position).toString().equals("撤销")) {
            tv_msg_dialog.setText("\n撤销检货？？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // Undo ("撤销"): sends this ticket's id in a one-item list to cancelCheck.
                    SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
                    saleDeliveryListDelRequest.clientCategory = 4;
                    saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                    saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                    saleDeliveryListDelRequest.saleDeliveryIds = new ArrayList<>();
                    saleDeliveryListDelRequest.saleDeliveryIds.add(saleDeliveryId);
                    cancelCheck(saleDeliveryListDelRequest);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else if (horizontalAdapter.getItem(position).toString().equals("保存")) {
            tv_msg_dialog.setText("\n保存？？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // Save ("保存"): sends copies of the adapter's rows made with barcode,
                    // commodity, colour, size and quantity. change is cleared as soon as the
                    // request is sent, before its result arrives.
                    saleDeliveryModRequest.saleDeliveryId = saleDeliveryId;
                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes = new ArrayList<>();
                    for (int i = 0; i < mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().size(); i++) {
                        saleDeliveryBarcodes.add(new SaleDeliveryBarcode(mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getBarcode(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getCommodityId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getColorId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getSizeId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getQuantity()));
                    }
                    saleDeliveryModRequest.setSaleDeliveryBarcodes(saleDeliveryBarcodes);
                    checkmod(saleDeliveryModRequest);
                    change = false;
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else if (horizontalAdapter.getItem(position).toString().equals("完成")) {
            tv_msg_dialog.setText("\n完成检货？？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // Finish ("完成"): sends the same copied rows, then checkEnd closes the check.
                    saleDeliveryModRequest.saleDeliveryId = saleDeliveryId;
                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes = new ArrayList<>();
                    for (int i = 0; i < mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().size(); i++) {
                        saleDeliveryBarcodes.add(new SaleDeliveryBarcode(mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getBarcode(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getCommodityId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getColorId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getSizeId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getQuantity()));
                    }
                    saleDeliveryModRequest.setSaleDeliveryBarcodes(saleDeliveryBarcodes);
                    checkEnd(saleDeliveryModRequest);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }


    /**
     * Two calls in order: checkModSale stores the rows, and only when it returns errcode 0 does
     * checkEndSale close the ticket. Success returns RESULT_OK with id 1 and finishes. The outer
     * subscriber gets no context, unlike the inner one.
     */
    private void checkEnd(SaleDeliveryCheck saleDeliveryRequest) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().checkModSale(saleDeliveryRequest),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
                                    saleDeliveryListDelRequest.clientCategory = 4;
                                    saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                                    saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                                    saleDeliveryListDelRequest.saleDeliveryIds = new ArrayList<>();
                                    saleDeliveryListDelRequest.saleDeliveryIds.add(saleDeliveryId);
                                    RetrofitManager.getInstance().toSubscribe(
                                            RetrofitManager.getInstance().getApiService().checkEndSale(saleDeliveryListDelRequest),
                                            new ProgressSubscriber<>(
                                                    new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                                        @Override
                                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                                MyApplication.getInstance().removeToTop();
                                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                    MyApplication.getInstance().getActivityTop().finish();
                                                                }
                                                            } else if (response.errcode == 0) {
                                                                Intent intent = new Intent();
                                                                //把返回数据存入Intent
                                                                intent.putExtra("id", 1);
                                                                //设置返回数据
                                                                setResult(RESULT_OK, intent);
                                                                //关闭Activity
                                                                finish();
                                                            } else {
                                                                setReponse(response.msg);
                                                            }
                                                        }
                                                    }, InvoiceCheckActivity.this)
                                    );
                                } else {
                                    setReponse(response.msg);
                                }
                            }
                        },
                        null
                )
        );
    }

    /**
     * A row without a box is saved with box 1; rows scanned into a box keep it.
     */
    private void checkmod(SaleDeliveryCheck saleDeliveryRequest) {
        // The rows built by the save dialog are the ones checked here; a box is filled in only
        // where packId is 0 or below.
        if (saleDeliveryRequest.saleDeliveryBarcodes != null && saleDeliveryRequest.saleDeliveryBarcodes.size() > 0) {
            for (SaleDeliveryBarcode sdb : saleDeliveryRequest.saleDeliveryBarcodes) {
                if (sdb.getPackId() <= 0) {
                    sdb.setPackId(1);
                }
            }
        }
        // Stores the rows; errcode 0 shows an information dialog through setReponse2 and the
        // screen stays open.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().checkModSale(saleDeliveryRequest),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    setReponse2("保存成功");
                                } else {
                                    setReponse(response.msg);
                                }
                            }
                        },
                        InvoiceCheckActivity.this
                )
        );
    }

    /**
     * Undoes the check for the ids in the request. The response first passes through
     * HttpResultFuncAll; errcode 0 returns RESULT_OK with id 1 and closes the screen.
     */
    private void cancelCheck(SaleDeliveryListDelRequest saleDeliveryListDelRequest) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryDeliveryListCancelCheck(saleDeliveryListDelRequest).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    Intent intent = new Intent();
                                    //把返回数据存入Intent
                                    intent.putExtra("id", 1);
                                    //设置返回数据
                                    setResult(RESULT_OK, intent);
                                    //关闭Activity
                                    finish();
                                } else {
                                    setReponse(response.msg);
                                }
                            }
                        },
                        InvoiceCheckActivity.this
                )
        );
    }


    /**
     * Adapter for the action bar that reuses row views through a ViewHolder stored in the view's
     * tag; each row shows an icon from mImage and the item's text.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {
        public HorizontalListViewAdapter(Activity activity) {
            super(activity);

        }

        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View view) {
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                text_view = (TextView) view.findViewById(R.id.tv_action);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(
                        R.layout.item_header, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.iv_icon.setImageResource(mImage.get(position));
            holder.text_view.setText(getItem(position).toString());
            return convertView;
        }

    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        // Views are bound with ButterKnife after super.onCreate returns; the @BindView fields are
        // null until then.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

    }

    /**
     * Debounced scanner entry. A second action within 1000 ms, or one arriving while a lookup is
     * pending, resets the gate and shows a toast. Example: actions at 0 ms and 600 ms, the second
     * is rejected; one at 1700 ms is accepted. Empty text is ignored but still uses up the time
     * window. Always returns true so the action is consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        tiaoma = et_scancode.getText().toString();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > 1000) {
            lastClickTime = currentTimeMillis;
            if (tiaoma == null || tiaoma.equals("")) {
                return true;
            }
            if (isscancode) {
                isscancode = false;
                et_scancode.clearFocus();
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                // The delayed Runnable picks the dozen-code or plain path from the camera dozen
                // box, which the scanner box keeps in step.
                tiaoma = et_scancode.getText().toString();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.cancel();
                        if (cb_camera_yishouma.isChecked()) {
                            barcode2(tiaoma);
                        } else {
                            barcode(tiaoma);
                        }
                    }
                }, DELAY * 4 / 10);
            } else {
                lastClickTime = 0;
                isscancode = true;
                showToat("正在处理中,请稍后扫描");
            }
        } else {
            lastClickTime = 0;
            isscancode = true;
            showToat("正在处理中,请稍后扫描");
        }
        return true;
    }

    /**
     * Cancels any visible toast first so a quick series of messages replaces each other.
     */
    private void showToat(String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }


    /**
     * Entry for a scan that may be a dozen code. With the dozen option on, DozenCode_Detail
     * expands the code first; resultCode "0" clears the input, takes the first result, and sends
     * its first barcode to saoma. With the option off, the text goes straight to saoma with the
     * active lengths.
     */
    private void barcode2(String barcode) {
        yishoumaIndex = 0;
        hasError = false;
        if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
            YishoumaRequest yishoumaRequest = new YishoumaRequest();
            yishoumaRequest.clientCategory = 4;
            yishoumaRequest.clientVersion = ToolSysEnv.getVersionName();
            yishoumaRequest.sessionId = ToolFile.getString("sp_user_session");
            yishoumaRequest.DozenCode = barcode;
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().DozenCode_Detail(yishoumaRequest),
                    new ProgressSubscriber<>(
                            new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> response) {
                                    if (response.resultCode.equals("0")) {
                                        if (null != tv_et_scancode_record) {
                                            tv_et_scancode_record.setText("" + barcode);
                                        }
                                        et_scancode.setText("");
                                        et_scancode.setFocusable(true);
                                        et_scancode.setFocusableInTouchMode(true);
                                        et_scancode.requestFocus();
                                        ArrayList<Integer> lengths = new ArrayList<>();
                                        for (int i = 0; i < newlengths.size(); i++) {
                                            if (newlengths.get(i) != -1) {
                                                lengths.add(newlengths.get(i));
                                            }
                                        }
                                        ArrayList<YishoumaRespone> yishoumaRespones = response.resultData;
                                        yishoumaRespone = yishoumaRespones.get(0);
                                        // The size count sets how many of the response's barcodes
                                        // saoma will walk through during a reverse scan.
                                        yishoumaSize = yishoumaRespone.getSizes().size();
                                        yishoumaIndex = 0;

                                        boolean sign = false;
                                        for (SaleDeliveryBarcode saleDeliveryBarcode : mInvoiceBarcodeAdapter.getSaleDeliveryBarcode()) {
                                            for (Size size : yishoumaRespone.getSizes()) {
                                                // A row counts as already scanned when its barcode
                                                // contains the dozen code as a substring.
                                                if (saleDeliveryBarcode.getBarcode().contains(yishoumaRespone.getDozenCode())) {
                                                    sign = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // With reverse scan on, a dozen code already on the list
                                        // is allowed through so its rows can be removed.
                                        if (sign && !cb_reverse_scan.isChecked()) {
                                            final MediaPlayer fmediaPlay = MediaPlayer.create(getContext(), R.raw.barcode_error);
                                            fmediaPlay.start();
                                            ToastManage.s(getContext(), "一手码已存在，请不要重复扫描");
                                            lastClickTime = 0;
                                            isscancode = true;
                                        } else {
                                            saoma(lengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                                        }
                                    } else {
                                        // Lookup failure: plays the error sound, shows the server
                                        // message, reopens the gate and resets the input field.
                                        final MediaPlayer fmediaPlay = MediaPlayer.create(getContext(), R.raw.barcode_error);
                                        fmediaPlay.start();
                                        setReponse(response.resultMsg);
                                        lastClickTime = 0;
                                        isscancode = true;
                                        et_scancode.setText("");
                                        et_scancode.setFocusable(true);
                                        et_scancode.setFocusableInTouchMode(true);
                                        et_scancode.requestFocus();
                                    }
                                }
                            },
                            InvoiceCheckActivity.this
                    )
            );

        } else {
            ArrayList<Integer> lengths = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    lengths.add(newlengths.get(i));
                }
            }
            saoma(lengths, barcode);
        }
    }

    /**
     * Looks up one barcode with the active lengths. It stops while box "全部" is selected and only
     * warns when no length is on. Exactly one match goes to setBarcodeSource; several open a
     * chooser; none offers to create the barcode.
     */
    private void saoma(ArrayList<Integer> lengths, String barcode) {
        if (packId == -1) {
            Toast.makeText(InvoiceCheckActivity.this, "请先选择箱号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (lengths.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(lengths);
            barcodeGetListRequest.setBarcode(barcode);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleDeliveries);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        if (null != tv_et_scancode_record) {
                            tv_et_scancode_record.setText("" + barcode);
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        //条码不为空
                        if (response.data != null && response.data.size() == 1) {
                            setBarcodeSource(response.data.get(0));
                            //一手码反扫时依次处理其余条码
                            if (!hasError && cb_yishouma.isChecked() && cb_reverse_scan.isChecked()) {
                                yishoumaIndex += 1;
                                if (yishoumaSize > 0) {
                                    if (yishoumaIndex <= yishoumaSize - 1 && yishoumaRespone != null) {
                                        saoma(lengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                                    } else {
                                        yishoumaSize = 0;
                                        yishoumaIndex = 0;
                                    }
                                }
                            }
                        } else if (response.data != null && response.data.size() != 0) {
                            // One line per match with supplier, style number, colour, size and
                            // name; "取消" is added last, so a click at position data.size() only
                            // closes the dialog.
                            List<String> chars = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                chars.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                        + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                            }
                            chars.add("取消");
                            AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
                            builder.setCancelable(true);
                            View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.listview, null);
                            TextView textview_selector = (TextView) view.findViewById(R.id.textview_selector1);
                            textview_selector.setText("选择条码");
                            textview_selector.setVisibility(View.VISIBLE);
                            ListView listviews = (ListView) view.findViewById(R.id.listview_listview);
                            listviews.setAdapter(new ListViewDialogPictureAdapter(InvoiceCheckActivity.this, chars));
                            builder.setView(view);
                            AlertDialog dialog2 = builder.create();
                            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            listviews.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (position == response.data.size()) {
                                        dialog2.dismiss();
                                    } else {
                                        setBarcodeSource(response.data.get(position));
                                        dialog2.dismiss();
                                    }
                                }
                            });
                            dialog2.show();
                        } else {
                            // No match: plays the error sound and offers to open BarcodeActivity
                            // with the barcode that was just sent.
                            final MediaPlayer fmediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_error);
                            fmediaPlay.start();
                            lastClickTime = 0;
                            isscancode = true;
                            AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
                            View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                            builder.setCancelable(true);
                            builder.setView(view);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            tv_msg_dialog.setText("无对应款号 \n");
                            tv_confirm_dialog.setText("立即创建");
                            tv_cancle_dialog.setText("取消");

                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();

                                    Intent i = new Intent(InvoiceCheckActivity.this, BarcodeActivity.class);
                                    i.putExtra("codename", barcodeGetListRequest.getBarcode());
                                    startActivity(i);
                                }
                            });
                            alertDialog.show();
                        }
                    } else {
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        final MediaPlayer fmediaPlay = MediaPlayer.create(getContext(), R.raw.barcode_error);
                        fmediaPlay.start();
                        setReponse(response.msg);
                        lastClickTime = 0;
                        isscancode = true;
                    }
                    // The gate reopens after every response, whichever branch ran.
                    isscancode = true;
                }
            }, InvoiceCheckActivity.this));
        }
    }

    /**
     * Routes an item by its server error code. 9020401 and the group 9020414, 9020404, 9020416 and
     * 9020415 show the message and stop. 9020402 asks for confirmation unless reverse scan is on.
     * 9020403 asks unless barcodeIn or reverse scan is set. Every other code goes straight to
     * showBarcode.
     */
    private void setBarcodeSource(BarcodeGetListResponse data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
        View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (9020401 == (data.getError().getErrcode())) {
            final MediaPlayer fmediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_error);
            fmediaPlay.start();
            setReponse(data.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020414 == (data.getError().getErrcode())
                || 9020404 == (data.getError().getErrcode())
                || 9020416 == (data.getError().getErrcode())
                || 9020415 == (data.getError().getErrcode())) {
            final MediaPlayer fmediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_error);
            fmediaPlay.start();
            setReponse(data.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020402 == (data.getError().getErrcode()) && !barcode) {
            final MediaPlayer fmediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_error);
            fmediaPlay.start();
            tv_msg_dialog.setText(data.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    showBarcode(data);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        } else if (9020403 == (data.getError().getErrcode())) {
            if (!barcodeIn && !barcode) {
                final MediaPlayer fmediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_error);
                fmediaPlay.start();
                // The checkbox writes barcodeIn as soon as it is toggled, so ticking it and
                // confirming stops later prompts for this code until the activity is recreated;
                // cancel resets barcodeIn to false.
                ck_dialog.setVisibility(View.VISIBLE);
                ck_dialog.setChecked(barcodeIn);
                ck_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_dialog.setText(data.getError().getMsg() + ",是否确定扫描发货？\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        showBarcode(data);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        barcodeIn = false;
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            } else {
                showBarcode(data);
            }

        } else {
            showBarcode(data);
        }
    }

    /**
     * Applies one resolved barcode to the rows. firstIndex counts rows whose barcode equals the
     * barcode just sent and whose commodity, colour and size match the item. Normal mode adds a
     * unit only while the ordered quantity is not yet reached; reverse mode takes a unit away.
     */
    private void showBarcode(BarcodeGetListResponse data) {
        int exist = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
        View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Builds a one-unit product entry from the commodity's prices, active colours, pictures
        // and sizes; in dozen mode it gets one size child per size of the dozen code.
        DetailOrderCardListViewSource mDetailOrderCardListViewSource = new DetailOrderCardListViewSource(data.getCommodity().getTagPrice()
                , data.getCommodity().getOrderPrice()
                , data.getCommodity().getCostPrice()
                , data.getCommodity().getBuyoutPrice()
                , data.getCommodity().getProxyPrice()
                , data.getCommodity().getRetailPrice()
                , data.getCommodity().getExtendPrice()
                , data.getCommodity().getWholesalePrice()
                , data.getCommodity().getExchangePrice()
                , data.getCommodity().getSupplyPrice());
        mDetailOrderCardListViewSource.setSizes(data.getCommodity().getSizes());
        ArrayList<Color> cs = new ArrayList<>();
        for (int i = 0; i < data.getCommodity().getColors().size(); i++) {
            if (data.getCommodity().getColors().get(i).dataState == 1) {
                cs.add(data.getCommodity().getColors().get(i));
            }
        }
        mDetailOrderCardListViewSource.setColors(cs);
        mDetailOrderCardListViewSource.setPictures(data.getCommodity().getPictures());
        mDetailOrderCardListViewSource.setStyleNumber(data.getCommodity().getStyleNumber());
        mDetailOrderCardListViewSource.setQuantity(1);
        mDetailOrderCardListViewSource.setCommodityId(data.getCommodityId());
        mDetailOrderCardListViewSource.setAmount(mDetailOrderCardListViewSource.getPrice() * 1);
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> detailChild = new ArrayList<>();
        if (cb_yishouma.isChecked()) {
            for (cn.altavio.www.view.modle.Size size : yishoumaRespone.getSizes()) {
                detailChild.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1, 0));
            }
        } else {
            detailChild.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(data.getSizeId(), 1, 0));
        }
        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(data.getColorId(), detailChild, 0, 0, 0.00, 0);
        dataEntity.setDataEntities(detailChild);
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        dataEntities.add(dataEntity);
        mDetailOrderCardListViewSource.setDataEntities(dataEntities);
        mDetailOrderCardListViewSource.setTag(false);
        if (data.getCommodity().getContacts() != null && data.getCommodity().getContacts().size() >= 1 && mDetailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1) {
            mDetailOrderCardListViewSource.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
        }
        // For example, two rows with the barcode just sent, one for the same commodity, colour and
        // size and one for another size, give firstIndex 1.
        int firstIndex = 0;
        if (saleDeliveryBarcodes != null) {
            for (int i = 0; i < this.saleDeliveryBarcodes.size(); i++) {
                if (barcodeGetListRequest.getBarcode().equals(this.saleDeliveryBarcodes.get(i).getBarcode())) {
                    if (data.getCommodityId() == this.saleDeliveryBarcodes.get(i).getCommodityId() &&
                            data.getColorId() == this.saleDeliveryBarcodes.get(i).getColorId() &&
                            data.getSizeId() == this.saleDeliveryBarcodes.get(i).getSizeId()
                            ) {
                        firstIndex += 1;
                    }
                }
            }
        }
        //非反扫
        if (!barcode) {
            //颜色停用
            if (data.getColor().dataState != 1) {
                setReponse("颜色已停用");
                lastClickTime = 0;
                isscancode = true;
                final MediaPlayer fmediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_kill);
                fmediaPlay.start();
            }
            //识别重复扫码
            else if (firstIndex == 1 && !data.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                setReponse("已存在");
                lastClickTime = 0;
                isscancode = true;
                final MediaPlayer fmediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_kill);
                fmediaPlay.start();
            }
            else {
                int detailQuantity = 0;
                int detailQuantity2 = 0;
                // Adds up ordered and checked quantities of check rows with the item's commodity,
                // colour and size; exist marks that the ticket has such a size at all.
                for (int i = 0; i < invoiceCheckAdapter.getDetailOrderCardChecks().size(); i++) {
                    if (data.getCommodityId() == this.invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getCommodityId() &&
                            data.getColorId() == this.invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getColorId() &&
                            data.getSizeId() == this.invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getSizeId()) {
                        detailQuantity += this.invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getQuantity();
                        detailQuantity2 += this.invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getCheckQuantity();
                        exist = 1;
                    }
                }
                // Barcode not yet on the list: if the size is fully checked, a red "超过配货数" dialog
                // is shown; if it still has room, rows are added; if the ticket has no such size,
                // a red "单据中不存在" dialog is shown.
                if (firstIndex == 0) {
                    if (exist == 1) {
                        //判断当前数据是否已配货完成
                        if (detailQuantity <= detailQuantity2) {
                            tv_title_dialog.setTextColor(android.graphics.Color.RED);
                            tv_msg_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                            tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setVisibility(View.GONE);
                            tv_title_dialog.setText("款[" + data.getCommodity().getCommodityName() + "]\n颜色[" + getColorName(data.getCommodity().getColors(), data.getColorId()) + "]\n"
                                    + "尺码[" + getSizeName(data.getCommodity().getSizes(), data.getSizeId()) + "]");
                            tv_msg_dialog.setText("超过配货数");
                            tv_confirm_dialog.setText("确定");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show();
                            final MediaPlayer mediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_kill);
                            mediaPlay.start();
                        }
                        //当前数据未配货完成的情况下条码不存在的情况下
                        else {
                            ArrayList<SaleDeliveryBarcode> list = new ArrayList<>();
                            // Dozen mode adds one row of quantity 1 per barcode, with the size at
                            // the same index of the response's sizes, so that list must be at
                            // least as long as the barcode list.
                            if (cb_yishouma.isChecked()) {
                                List<String> barcodes = yishoumaRespone.barcodes;
                                if (barcodes == null) {
                                    barcodes = new ArrayList<>();
                                }
                                int size = barcodes.size();
                                for (int i = 0; i < size; i++) {
                                    Size yishoumaSizeItem = yishoumaRespone.getSizes().get(i);
                                    SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodes.get(i), yishoumaRespone.getCommodityId(), yishoumaRespone.getColorId(), yishoumaSizeItem.getSizeId(), 1);
                                    saleDeliveryBarcode.setCommodity(data.getCommodity());
                                    list.add(saleDeliveryBarcode);
                                }
                            } else {
                                SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), data.getCommodityId(), data.getColorId(), data.getSizeId(), 1);
                                saleDeliveryBarcode.setCommodity(data.getCommodity());
                                list.add(saleDeliveryBarcode);
                            }
                            // New rows go in front of the existing ones. The voice then announces
                            // the row count, change is set, and the check table is recounted.
                            list.addAll(saleDeliveryBarcodes);
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(list);
                            setBarcodeAdapterSource(saleDeliveryBarcodes);
                            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                            change = true;
                            setListView2();
                        }
                    } else {
                        tv_title_dialog.setTextColor(android.graphics.Color.RED);
                        tv_msg_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                        tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_title_dialog.setText("单据中不存在");
                        tv_msg_dialog.setText("款[" + data.getCommodity().getCommodityName() + "]\n颜色[" + getColorName(data.getCommodity().getColors(), data.getColorId()) + "]\n"
                                + "尺码[" + getSizeName(data.getCommodity().getSizes(), data.getSizeId()) + "]");
                        tv_confirm_dialog.setText("确定");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show();
                        final MediaPlayer mediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_kill);
                        mediaPlay.start();
                    }
                }
                //存在的情况下  并且条码对应的各属性值存在
                else {
                    // Barcode already on the list: while the size still has room, the first
                    // matching row goes up by one; if none matches fully, a new row is added in
                    // front. A full size shows the red over-quantity dialog.
                    if (data.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        //当前数据未配货完成的情况下条码存在的情况下
                        if (detailQuantity > detailQuantity2) {
                            int sign = 0;
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                                        data.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                        data.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                        data.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                    saleDeliveryBarcodes.get(i).setQuantity(
                                            saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                    sign = 1;
                                    break;
                                }
                            }
                            if (sign != 1) {
                                SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), data.getCommodityId(), data.getColorId(), data.getSizeId(), 1);
                                saleDeliveryBarcode.setCommodity(data.getCommodity());
                                ArrayList<SaleDeliveryBarcode> list = new ArrayList<>();
                                list.add(saleDeliveryBarcode);
                                list.addAll(saleDeliveryBarcodes);
                                saleDeliveryBarcodes = new ArrayList<>();
                                saleDeliveryBarcodes.addAll(list);
                            }
                            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                            setBarcodeAdapterSource(saleDeliveryBarcodes);
                            change = true;
                            setListView2();
                        }
                        //当前数据配货完成的情况下条码存在的情况下
                        else if (detailQuantity <= detailQuantity2) {
                            tv_title_dialog.setTextColor(android.graphics.Color.RED);
                            tv_msg_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                            tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setVisibility(View.GONE);
                            tv_title_dialog.setText("款[" + data.getCommodity().getCommodityName() + "]\n颜色[" + getColorName(data.getCommodity().getColors(), data.getColorId()) + "]\n"
                                    + "尺码[" + getSizeName(data.getCommodity().getSizes(), data.getSizeId()) + "]");
                            tv_msg_dialog.setText("超过配货数");
                            tv_confirm_dialog.setText("确定");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                }
                            });
                            alertDialog.show();
                            final MediaPlayer mediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_kill);
                            mediaPlay.start();
                        }
                    }
                }
            }
        }else{
            //颜色停用
            if (data.getColor().dataState != 1) {
                setReponse("颜色已停用");
                hasError = true;
                lastClickTime = 0;
                isscancode = true;
                final MediaPlayer fmediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_kill);
                fmediaPlay.start();
            }
            // 单据中不存在
            else if (firstIndex == 0) {
                mInvoiceProductLsit.remove(mDetailOrderCardListViewSource);
                setReponse("反扫描不存在");
                hasError = true;
                lastClickTime = 0;
                isscancode = true;
                final MediaPlayer fmediaPlay = MediaPlayer.create(InvoiceCheckActivity.this, R.raw.barcode_kill);
                fmediaPlay.start();
            }
            // 单据中存在
            else if (firstIndex != 0) {
                // Rebuilds the rows: matching rows with the sent barcode lose one unit and are
                // dropped at 0, then every row with another barcode is added. For example, [A×2,
                // B×1] becomes [A×1, B×1], then [B×1]. If the server's barcode differs from the
                // one sent, every row with the sent barcode is dropped.
                ArrayList<SaleDeliveryBarcode> s = new ArrayList<>();
                if (data.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    for (int i = 0; i < this.saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(this.saleDeliveryBarcodes.get(i).getBarcode())) {
                            if (data.getCommodityId() == this.saleDeliveryBarcodes.get(i).getCommodityId() &&
                                    data.getSizeId() == this.saleDeliveryBarcodes.get(i).getSizeId() &&
                                    data.getColorId() == this.saleDeliveryBarcodes.get(i).getColorId()) {
                                this.saleDeliveryBarcodes.get(i).setQuantity(this.saleDeliveryBarcodes.get(i).getQuantity() - 1);
                            }
                            //剩余数量为零时删除
                            if (this.saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                s.add(this.saleDeliveryBarcodes.get(i));
                            }
                        }
                    }
                    for (int i = 0; i < this.saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(this.saleDeliveryBarcodes.get(i).getBarcode())) {
                            s.add(this.saleDeliveryBarcodes.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < this.saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(this.saleDeliveryBarcodes.get(i).getBarcode())) {
                            s.add(this.saleDeliveryBarcodes.get(i));
                        }
                    }
                }
                saleDeliveryBarcodes = new ArrayList<>(s);
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                change = true;
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                setListView2();
            }
        }
    }

    /**
     * Information dialog with one "OK" button, built fresh on each call.
     */
    public void setReponse2(String response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
        View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText(" \n" + response + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Error dialog built once and reused. If it is already showing, a new message replaces the
     * text in the same dialog instead of opening a second one.
     */
    public void setReponse(String response) {
        if (builder == null) {
            builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
            View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.dialog_view, null);
            tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
            tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
            tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
            tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
        }
        tv_title_dialog.setText("Error \n" + response + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        if (!dialogBuilder.isShowing()) {
            dialogBuilder.show();
        }
    }

    /**
     * Linear search by colour id; returns "" when the id is not in the list.
     */
    private String getColorName(ArrayList<Color> colors, int colorId) {
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == colorId) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Linear search by size id; returns "" when the id is not in the list.
     */
    private String getSizeName(ArrayList<Size> sizes, int sizeId) {
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).getSizeId() == sizeId) {
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * Warns when every scanner-side code option is off, since a lookup needs at least one length.
     */
    private void checkshow() {
        if (!cb_comm_code.isChecked() && !cb_yishouma.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked() && !cb_five_code.isChecked()) {
            setReponse("流水码必须至少选择一位");
        }
    }

    /**
     * The same warning, based on the camera-side boxes.
     */
    private void checkshow2() {
        if (!cb_camera_comm_code.isChecked() && !cb_camera_yishouma.isChecked() && !cb_camera_three_code.isChecked() && !cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked()) {
            setReponse("流水码必须至少选择一位");
        }
    }


    /**
     * Dozen-code box for slot 4 (length 6), kept in step with the camera dozen box. That box's
     * handler writes the same slot and preference again; this is harmless because both write the
     * same value.
     */
    @OnCheckedChanged(R.id.cb_yishouma)
    void cb_yishoumaOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 6, true);
            if (!cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 6, false);
            checkshow();
            if (cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(false);
            }
        }
    }


    /**
     * Camera dozen box; mirrors cb_yishouma in the other direction and warns through checkshow2.
     */
    @OnCheckedChanged(R.id.cb_camera_yishouma)
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 6, true);
            if (!cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 6, false);
            checkshow2();
            if (cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(false);
            }
        }
    }

    /**
     * Manual entry from the camera panel. The trimmed text goes to the dozen-code path when
     * cb_yishouma is checked and to the plain path otherwise.
     */
    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog customDialog = new InputRemarkDialog(this, "");
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setTitleText("手动输入");
        customDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String name = dialog.getEt_dialog_remark().getText().toString().trim();
                if (cb_yishouma.isChecked()) {
                    barcode2(name);
                } else {
                    barcode(name);
                }
            }
        });
        customDialog.show();
    }


    /**
     * Plain lookup used by the camera, manual entry and non-dozen scanner entries. Unlike saoma it
     * has no box check and no dozen-code chain. It reloads the reverse flag first and reopens the
     * gate as soon as a response arrives.
     */
    private void barcode(String content) {

        barcode = ToolFile.getBoolean("barcode", false);
        String tiaoma = content;
        if (tiaoma.toString().trim().equals("")) {
            isscancode = true;
            setReponse("条码不能为空！");
        } else {
            ArrayList<Integer> lengths = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    lengths.add(newlengths.get(i));
                }
            }
            if (lengths.size() == 0) {
                checkshow2();
            } else {
                barcodeGetListRequest.setLengths(lengths);
                barcodeGetListRequest.setBarcode(tiaoma);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            //条码不为空
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(response.data.get(0));
                            } else if (response.data != null && response.data.size() != 0) {
                                List<String> chars = new ArrayList<>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    chars.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                            + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                }
                                chars.add("取消");
                                AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
                                builder.setCancelable(true);
                                View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.listview, null);
                                TextView textview_selector = (TextView) view.findViewById(R.id.textview_selector1);
                                textview_selector.setText("选择条码");
                                textview_selector.setVisibility(View.VISIBLE);
                                ListView listviews = (ListView) view.findViewById(R.id.listview_listview);
                                listviews.setAdapter(new ListViewDialogPictureAdapter(InvoiceCheckActivity.this, chars));
                                builder.setView(view);
                                AlertDialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listviews.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (position == response.data.size()) {
                                            dialog.dismiss();
                                        } else {
                                            setBarcodeSource(response.data.get(position));
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();
                            } else {
                                // No match: offers to open BarcodeActivity with the barcode just
                                // sent, but plays no error sound here.
                                AlertDialog.Builder builder = new AlertDialog.Builder(InvoiceCheckActivity.this);
                                View view = LayoutInflater.from(InvoiceCheckActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(view);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("无对应款号 \n");
                                tv_confirm_dialog.setText("立即创建");
                                tv_cancle_dialog.setText("取消");
                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                    }
                                });
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        Intent i = new Intent(InvoiceCheckActivity.this, BarcodeActivity.class);
                                        i.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(i);
                                    }
                                });

                                alertDialog.show();
                            }
                        } else {
                            setReponse(response.msg);
                        }
                    }
                }, InvoiceCheckActivity.this));
            }
        }
    }

    /**
     * Camera box for length 0 (slot 0); it does not re-tick the scanner box, which tv_camera_colse
     * resyncs from newlengths.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, false);
            checkshow2();
        }
    }


    /**
     * Camera box for length 3 (slot 1).
     */
    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 3, true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 3, false);
            checkshow2();
        }
    }


    /**
     * Camera box for length 4 (slot 2).
     */
    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 4, true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 4, false);
            checkshow2();
        }
    }


    /**
     * Camera box for length 5 (slot 3).
     */
    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 5, true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 5, false);
            checkshow2();
        }
    }

    /**
     * Camera reverse box. It mirrors the scanner box and is the one handler that saves the flag
     * under "barcode", which the scan entry points reload.
     */
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
            if (!cb_reverse_scan.isChecked()) {
                cb_reverse_scan.setChecked(true);
            }
        } else {
            barcode = false;
            if (cb_reverse_scan.isChecked()) {
                cb_reverse_scan.setChecked(false);
            }
        }
        ToolFile.putBoolean("barcode", barcode);
    }


    //CAMERA----------------------------------------------------
    private void cameraInit() {
        // Sets up the shared CameraManager. The viewfinder is half the screen height minus
        // dimen_60, placed dimen_160 from the top; a 1920-pixel screen gives 960 minus dimen_60.
        CameraManager.init(getApplication());
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        int height = wm.getDefaultDisplay().getHeight();

        CameraManager.get().setmViewfinderViewHeight((height / 2) - (int) getResources().getDimension(R.dimen.dimen_60));
        CameraManager.get().setmViewfinderViewTop((int) getResources().getDimension(R.dimen.dimen_160));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * The camera opens on the first surface creation only; later calls are ignored until
     * surfaceDestroyed clears the flag.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Clearing the flag makes the next goScanCode wait for surfaceCreated instead of opening the
     * camera on a destroyed surface.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    @Override
    protected void onDestroy() {
        // Stops the inactivity timer before the activity is torn down.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * Reopens the camera after a pause, but only if its panel was open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isOpenCamera) {
            goScanCode();
        }
    }


    @Override
    protected void onPause() {
        // Releases the camera while paused so it is not held in the background.
        super.onPause();
        if (isOpenCamera) {
            closeScanCode();
        }
    }

    /**
     * Shows the preview and opens the camera now if the surface exists, otherwise when
     * surfaceCreated fires. The beep plays only in normal ringer mode; vibration is always on.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // When no surface exists yet, the activity registers as a callback, and surfaceCreated()
        // runs initCamera once the surface exists.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * Stops the decode handler before closing the driver. Setting the handler to null lets
     * initCamera create a new one next time.
     */
    private void closeScanCode() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    /**
     * 初始化相机
     *
     * @param surfaceHolder
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // If the driver fails to open, the method returns without a handler, so no decoding takes
        // place and no message is shown.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureInvoiceCheckActivityHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * 处理扫描结果
     *
     * @param result  扫描结果
     * @param barcode 扫描图像
     */
    public void handleDecode(Result result, Bitmap barcode) {
        // Beeps and vibrates for every decode. Empty text shows an error. Otherwise, after DELAY,
        // it runs the lookup that matches the camera dozen box and closes the camera panel.
        // Nothing is scheduled when there is no handler.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        if (resultString.equals("")) {
            setReponse("扫描失败");
        } else {
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (cb_camera_yishouma.isChecked()) {
                            barcode2(resultString);
                        } else {
                            barcode(resultString);
                        }
                        include_invoice_cameraview.setVisibility(View.GONE);
                        v_show_cameraview.setVisibility(View.GONE);
                        include_invoice_scancode.setVisibility(View.VISIBLE);
                        isOpenCamera = false;
                        closeScanCode();
                    }
                }, DELAY);
            }
        }
    }

    /**
     * Tap counter whose parity switches the torch: 1 turns it on, 2 turns it off, 3 turns it on
     * again.
     */
    int ifOpenLight = 0;

    public void IfOpenLight(View v) {
        ifOpenLight = ifOpenLight + 1;
        // 打开或关闭闪光灯
        switch (ifOpenLight % 2) {
            case 0:
                CameraManager.get().closeLight();
                break;
            case 1:
                CameraManager.get().openLight();
                break;
            default:
                break;
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }

    /**
     * Prepares the beep player only once and only when beeps are allowed; if loading fails the
     * player is set to null and later decodes stay silent.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // 音量键控制媒体音量流
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            // 设置音频流的类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // 音频播放完毕的事件处理
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                // 使用MediaPlayer加载指定的声音文件。
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // 关闭资源
                file.close();
                // 设置声音
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                // 准备声音
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    // 当媒体播放器播放完一次后，定位到文件开始处，以便下次播放。
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Plays the prepared beep and vibrates for 200 ms; the completion listener rewinds the player
     * so it can play again.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, hides the soft keyboard if the focused view is an EditText and the touch
        // lands outside it. Other actions go straight to the window, and fall back to onTouchEvent
        // when no view takes them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * The bounds check is strict: an EditText at (100, 200) sized 300×80 counts as hit only for
     * 100 < x < 400 and 200 < y < 280, so edge touches also hide the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception while reaching the input method service gives false, as if nothing had been
     * hidden.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
