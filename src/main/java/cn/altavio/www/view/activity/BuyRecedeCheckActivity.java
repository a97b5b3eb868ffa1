/*
 * Drives a screen that checks the goods of one purchase-return ticket by scanning barcodes against
 * its ordered quantities. doBusiness loads the ticket by the id from the intent. show() turns the
 * ticket's detail rows into a product, color and size tree and its saved barcodes into a list, and
 * setListView2 recomputes checked and remaining quantities from that list. Scans come from the
 * scanner text field, the manual input dialog or the camera decoder. Each is looked up on the
 * server with the serial-code lengths enabled in newlengths, then passes through setBarcodeSource
 * and showBarcode, which add to saleDeliveryBarcodes or, in reverse-scan mode, subtract from it.
 * The action bar saves that list, finishes the check or cancels it, and the change flag guards
 * leaving with unsaved scans; the camera preview and decode handler start when the camera panel
 * opens and stop when it closes or the activity pauses.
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardCheck;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureBuyRecedeCheckActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Serves as the click listener of the action bar, the editor-action listener of the scanner field
 * and the SurfaceHolder callback of the camera preview, so all three interfaces are handled by
 * this one class.
 */
public class BuyRecedeCheckActivity extends BaseActivity implements LinearListView.OnItemClickListener,
        TextView.OnEditorActionListener, SurfaceHolder.Callback {

    /**
     * Rewinds the beep after each play so playBeepSoundAndVibrate can start the same prepared
     * player again without preparing it anew.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    public static final String BITMAP = "bitmap";
    /**
     * Minimum gap in milliseconds between two accepted editor actions in onEditorAction; an action
     * arriving within this gap only shows a toast.
     */
    public static final int DELAY = 1000;
    public static final String RESULT = "result";
    /**
     * Left and right volume for the beep player, on MediaPlayer's scale from 0 to 1, set once in
     * initBeepSound.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds used for every camera decode.
     */
    private static final long VIBRATE_DURATION = 200L;

    /**
     * Text-input panel: visible from initView, made INVISIBLE when the camera opens and shown
     * again when it closes.
     */
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;

    /**
     * Camera panel, toggled together with v_show_cameraview; isOpenCamera tracks whether it is
     * showing.
     */
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;

    @BindView(R.id.tv_num)
    TextView tv_num;//订货数

    @BindView(R.id.tv_check)
    TextView tv_check;//已审核

    /**
     * Shows ordered minus checked, then in parentheses the matched barcode entries minus all
     * entries, both set in setListView2.
     */
    @BindView(R.id.tv_different)
    TextView tv_different;//差异

    /**
     * Shows the current pack choice, either the text 全部 or a pack number, as picked in
     * btn_redefineOnclick.
     */
    @BindView(R.id.btn_redefine)
    Button btn_redefine;

    /**
     * Lists one row per product, color and size with ordered, remaining and checked quantities,
     * fed by invoiceCheckAdapter.
     */
    @BindView(R.id.lv_show_barcode)
    SwipeMenuRecyclerView lv_show_barcode;

    /**
     * Lists the scanned barcode entries; its adapter's list is what save and finish send to the
     * server.
     */
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;

    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;

    /**
     * Receives scanner or typed input; the editor action routes it to onEditorAction, while
     * btn_scan_sure sends it directly.
     */
    @BindView(R.id.et_scancode)
    EditText et_scancode;

    /**
     * Holds the last barcode the server accepted in barcode2, so iv_show_barcode can put it back
     * into the input.
     */
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;

    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;

    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;

    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;

    /**
     * Horizontal action bar whose items are the labels 保存, 撤销 and 完成, handled by onItemClick.
     */
    @BindView(R.id.list_view)
    LinearListView list_view;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Surface that receives camera preview frames; shown by goScanCode and hidden by
     * closeScanCode.
     */
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;

    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;

    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;

    /**
     * Shows how many distinct commodity ids the barcode list holds, as counted in
     * setBarcodeAdapterSource.
     */
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;

    /**
     * Shows the sum of quantities over all barcode entries.
     */
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;

    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;

    /**
     * Each of the four serial-code boxes owns one slot of newlengths (lengths 0, 3, 4, 5 at slots
     * 0 to 3) and one preference key, shared with the matching camera-panel box.
     */
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;

    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;

    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;

    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;

    /**
     * Toggles reverse-scan mode; the state is stored under "barcode" so both panels and later
     * scans read the same value.
     */
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;


    //调用摄像头参数
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;

    /**
     * Camera-panel copy of cb_comm_code; it writes the same slot and preference, so both panels
     * share one state through newlengths.
     */
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;

    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;

    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;

    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;

    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;

    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;

    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;

    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;

    /**
     * Adapter of the action bar; its labels come from mChecks and its icons from mImage by
     * position.
     */
    private HorizontalListViewAdapter horizontalAdapter;

    /**
     * Created once in setBarcode and refilled by clear and addAll in setBarcodeAdapterSource
     * whenever the barcode list changes.
     */
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    Bitmap scanBitmap;
    /**
     * Cleared in cameraInit and surfaceDestroyed; when it is false, goScanCode registers this
     * activity as the surface callback before opening the camera.
     */
    private boolean hasSurface;
    /**
     * Reset to null in goScanCode and passed, with characterSet, to the decode handler when
     * initCamera creates it.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Counts taps on the light control; odd counts switch the light on, even counts switch it off.
     */
    int ifOpenLight = 0;
    /**
     * Created in cameraInit, told of activity on every decode and shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Beep player prepared once by initBeepSound; left null when beeps are off or preparing fails,
     * and playBeepSoundAndVibrate then stays silent.
     */
    private MediaPlayer mediaPlayer;
    /**
     * True only when the ringer mode was normal at the last goScanCode.
     */
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Decode handler of the open camera; null while the camera is closed or failed to open, which
     * is why every use checks it first.
     */
    private CaptureBuyRecedeCheckActivityHandler handler;
    /**
     * Icon resource per action, kept at the same index as its label in mChecks.
     */
    private ArrayList<Integer> mImage;
    private ArrayList<String> mChecks;
    private ArrayList<String> mtianxingmalist;
    /**
     * Becomes true when the user ticks the checkbox in the dialog for response code 9020403; from
     * then on that code skips the dialog until the user cancels one.
     */
    private boolean barcodeIn = false;
    /**
     * Input text captured when the editor action fires, read by the delayed runnable that performs
     * the lookup.
     */
    private String tiaoma;
    /**
     * Created in show() once the ticket has loaded, so every scan path returns early while it is
     * null. It is reused for each lookup, and showBarcode compares its barcode with the response,
     * so it must hold the code of the latest lookup.
     */
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * Carries session and client fields set in initView; save and finish add the ticket id and the
     * current barcode entries just before sending.
     */
    private SaleDeliveryCheck saleDeliveryModRequest;
    /**
     * Tree of product, then color (DataEntity), then size (DataEntityChildren), built by
     * setDetailCardAdapter5; setListView2 and setNumAndPrice rewrite its quantities in place.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit; //商品列表
    /**
     * Replaced by a new list on most changes; the duplicate and quantity checks in showBarcode
     * read this field, not the adapter's copy.
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;//条码列表
    /**
     * Pack labels built from the loaded barcodes; null until show() runs, which makes btn_redefine
     * do nothing.
     */
    private List<CharSequence> choiceCharList;

    /**
     * Pack number given to barcode entries whose own pack id is zero or less; -1 when 全部 is
     * chosen.
     */
    private int packId = 1;
    private int zeroNum = 0;
    /**
     * Ticket id from the intent extra "saleDeliveryId", used in the title and in every request.
     */
    String saleDeliveryId;
    /**
     * Set by every scan that changes the barcode list. Back and the toolbar arrow then ask before
     * leaving. A successful save clears it.
     */
    private boolean change = false;//标记数据发生变化未保存
    /**
     * True in reverse-scan mode, in which showBarcode removes quantity instead of adding it. Read
     * from ToolFile key "barcode" and set by both reverse-scan boxes.
     */
    private boolean barcode;//反扫描
    /**
     * Non-cancelable progress dialog shown during the 400 ms delay before a scanner lookup.
     */
    private CircleDialog dialog;
    /**
     * Gate for scanner input: false while a lookup started by onEditorAction is pending, set back
     * to true by barcode2 on response, on error or on its early return.
     */
    private boolean isscancode = true;
    /**
     * Time of the last accepted editor action, compared with DELAY.
     */
    private long lastClickTime = 0;
    /**
     * Created on the main thread together with the activity, so the delayed lookup in
     * onEditorAction runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Backs lv_show_barcode; showBarcode reads its rows to find the ordered and checked quantity
     * of a scanned product, color and size.
     */
    private InvoiceCheckAdapter invoiceCheckAdapter;
    /**
     * Always four slots, one per length 0, 3, 4 and 5, each holding its length when enabled or -1
     * when not. Handlers replace a slot with remove then add at the same index, so the size stays
     * four and indices 0 to 3 keep their meaning.
     */
    private ArrayList<Integer> newlengths;
    private ArrayList<DetailOrderCardCheck> detailOrderCardChecks;
    /**
     * Whether the camera panel is open; onResume and onPause use it to reopen or release the
     * camera.
     */
    private boolean isOpenCamera = false;


    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_check;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Prepares the screen before any data arrives: reads the ticket id and serial-code settings,
     * builds the save request and both adapters, and wires the navigation arrow. Loading the
     * ticket happens later in doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Empty toolbar title; tv_center carries the title text instead.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setText("");
        // Camera manager and inactivity timer are set up here, although the camera itself only
        // opens with the camera panel.
        cameraInit();
        dialog = new CircleDialog(this);
        // Keeps the user from dismissing the scan-delay dialog before its lookup starts.
        dialog.setCancelable(false);
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        newlengths = new ArrayList<>();
        // Each stored flag enables one serial-code length; missing keys default to off.
        boolean key0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean key3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean key4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean key5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        // Fills the four slots in order. Example: keys 0 and 4 on, 3 and 5 off, gives [0, -1, 4,
        // -1], and a scan then sends lengths [0, 4].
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
        // Title shows the label on one line and the ticket id on the next.
        tv_center.setText("检货[采购退货单]" + "\n" + saleDeliveryId);
        mInvoiceProductLsit = new ArrayList<>();
        mtianxingmalist = new ArrayList<>();
        // The screen starts in text-input mode with the camera panel hidden.
        btn_scanview_close.setVisibility(View.GONE);
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        // Makes the scanner's enter action call onEditorAction.
        et_scancode.setOnEditorActionListener(this);
        saleDeliveryModRequest = new SaleDeliveryCheck();
        saleDeliveryModRequest.clientCategory = 4;
        saleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");
        saleDeliveryModRequest.saleRecedeId = saleDeliveryId;
        // Both adapters must exist before show() fills them with loaded data.
        setBarcode();
        setCheck();
        setListViewAdapter();
        // Must follow the newlengths setup above, since it reads slots 0 to 3.
        checkSource();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With unsaved scans a dialog asks first: the confirm button, labeled 留下, only
                // closes the dialog, while the cancel button, labeled 离开, closes it and finishes
                // the activity. Without changes the screen finishes at once.
                if (change) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeCheckActivity.this);
                    final View inflate = LayoutInflater.from(BuyRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
                    final TextView tv_title_dialog = (TextView) inflate.findViewById(R.id.tv_title_dialog);
                    final TextView tv_msg_dialog = (TextView) inflate.findViewById(R.id.tv_msg_dialog);
                    final TextView tv_confirm_dialog = (TextView) inflate.findViewById(R.id.tv_confirm_dialog);
                    final TextView tv_cancle_dialog = (TextView) inflate.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(inflate);
                    final AlertDialog dialog = builder.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();
                    return;
                }
                finish();

            }
        });
    }

    /**
     * Back is always consumed here: with unsaved scans it shows the same dialog as the toolbar
     * arrow, otherwise it finishes; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeCheckActivity.this);
                final View inflate = LayoutInflater.from(BuyRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
                final TextView tv_title_dialog = (TextView) inflate.findViewById(R.id.tv_title_dialog);
                final TextView tv_msg_dialog = (TextView) inflate.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = (TextView) inflate.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = (TextView) inflate.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(inflate);
                final AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("警告");
                tv_msg_dialog.setText("数据尚未保存！\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
                // Returning true keeps the default back handling from finishing the activity while
                // the dialog is open.
                return true;
            }
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Sets up the check-row list; the adapter and its backing list are created only on the first
     * call.
     */
    private void setCheck() {
        lv_show_barcode.setLayoutManager(new LinearLayoutManager(this));
        lv_show_barcode.setHasFixedSize(true);
        lv_show_barcode.setItemAnimator(new DefaultItemAnimator());
        InvoiceDivItemDecoration dividerItemDecoration = new InvoiceDivItemDecoration();
        lv_show_barcode.addItemDecoration(dividerItemDecoration);
        // A repeat call keeps the existing adapter and its rows.
        if (invoiceCheckAdapter == null) {
            detailOrderCardChecks = new ArrayList<>();
            invoiceCheckAdapter = new InvoiceCheckAdapter(detailOrderCardChecks);
            invoiceCheckAdapter.setMcontext(this);
            lv_show_barcode.setAdapter(invoiceCheckAdapter);
        }
    }

    /**
     * Sets up the scanned-barcode list the same way as setCheck. The adapter's first list is left
     * behind once show() replaces saleDeliveryBarcodes, which is why later changes reach the
     * adapter by clear and addAll.
     */
    private void setBarcode() {
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        InvoiceDivItemDecoration dividerItemDecoration = new InvoiceDivItemDecoration();
        lv_invoice_scancode.addItemDecoration(dividerItemDecoration);
        if (mInvoiceBarcodeAdapter == null) {
            saleDeliveryBarcodes = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(saleDeliveryBarcodes);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }

    }


    /**
     * Lets the user pick a pack: index 0 means all packs (packId -1), any other index i selects
     * pack i. The new-pack button appends the next number and selects it; with three labels at
     * indices 0 to 2 it appends "3" and sets packId to 3. The choice only affects entries assigned
     * afterwards.
     */
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        // Pack labels exist only after the ticket loads.
        if (choiceCharList == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialogInterface, i) -> {
                    if (i == 0) {
                        packId = -1;
                        btn_redefine.setText("全部");
                    } else {
                        packId = i;
                        btn_redefine.setText(i + "");
                    }
                    dialogInterface.dismiss();
                }).setPositiveButton("新建箱", (dialogInterface, i) -> {
            int index = choiceCharList.size();
            choiceCharList.add(index + "");
            packId = index;
            btn_redefine.setText(index + "");
        }).setNegativeButton("取消", (dialogInterface, i) -> {

        }).create().show();
    }

    /**
     * Closes the camera panel, resyncs the text-panel boxes from newlengths because the camera
     * boxes may have changed it, and releases the camera. Clearing isOpenCamera keeps onResume
     * from reopening it.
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
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();

    }

    /**
     * Enables or disables length 0 in slot 0 and persists it. Unchecking warns through checkshow
     * when all four text-panel boxes are off; the other three length handlers work the same way on
     * slots 1 to 3.
     */
    @OnCheckedChanged(R.id.cb_comm_code)
    void cb_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Remove then insert at the same index keeps newlengths at four slots.
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow();
        }
    }

    /**
     * Same as the length-0 handler, for length 3 in slot 1.
     */
    @OnCheckedChanged(R.id.cb_three_code)
    void cb_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow();
        }
    }


    /**
     * Same as the length-0 handler, for length 4 in slot 2.
     */
    @OnCheckedChanged(R.id.cb_four_code)
    void cb_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow();
        }
    }

    /**
     * Same as the length-0 handler, for length 5 in slot 3.
     */
    @OnCheckedChanged(R.id.cb_five_code)
    void cb_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow();
        }
    }

    /**
     * Stores the reverse-scan state so the later reads of the "barcode" key in
     * btn_scan_sureOnclick and barcode see it.
     */
    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        barcode = isChecked;
        ToolFile.putBoolean("barcode", isChecked);
    }

    /**
     * Puts the last accepted barcode back into the input field without submitting it.
     */
    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }


    /**
     * Opening the camera also sends the enabled lengths to the lookup request.
     * barcodeGetListRequest is only created in show(); before that, checkshow runs instead.
     */
    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        // Opens the camera preview and decoder before syncing the camera-panel boxes.
        goScanCode();
        // Camera boxes mirror the shared slots and the reverse-scan flag, so both panels start
        // from the same settings.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        // Keeps only enabled lengths; the -1 placeholders are dropped.
        ArrayList<Integer> newlength = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                newlength.add(newlengths.get(i));
            }
        }
        if (newlength.size() == 0 || barcodeGetListRequest == null) {
            checkshow();
            return;
        }
        barcodeGetListRequest.setLengths(newlength);
    }

    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        // Reloads the stored reverse-scan flag before this scan.
        barcode = ToolFile.getBoolean("barcode", false);
        // Blank input is refused; non-blank input is passed as typed, without trimming, and skips
        // the DELAY and isscancode checks of onEditorAction.
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }


    /**
     * Copies newlengths and the stored reverse-scan flag onto the text-panel boxes at startup.
     */
    private void checkSource() {
        barcode = ToolFile.getBoolean("barcode", false);
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_reverse_scan.setChecked(barcode);
    }

    /**
     * Builds the three actions; onItemClick matches on these label texts, so a label change must
     * be made in both places, and mImage must keep one icon per label at the same index.
     */
    private void setListViewAdapter() {
        mChecks = new ArrayList<String>();
        mImage = new ArrayList<>();
        mChecks.add("保存");
        mImage.add(R.drawable.check_order);
        mChecks.add("撤销");
        mImage.add(R.drawable.check_order);
        mChecks.add("完成");
        mImage.add(R.drawable.check_order);
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        horizontalAdapter.addItem(mChecks);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);

    }

    /**
     * Loads the ticket by id. A response with ret 2 and errcode 3020508 stores its message under
     * "showErrorMsg", clears the activity stack and opens LoginActivity from the top activity;
     * errcode 0 fills the screen through show(); any other code shows the server message.
     */
    @Override
    public void doBusiness() {

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                        .buyRecedInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyRecedeListResponse> t) {

                        // This test comes first, so that combination never reaches the success or
                        // message branches.
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (t.errcode == 0) {
                            show(t.data);
                        } else {
                            ToolDialog.setReponse(mContext, t.msg);
                        }
                    }
                }, this));
    }


    /**
     * Builds the barcode lookup request from the ticket's warehouse and supplier, then fills the
     * product tree, pack labels, barcode list and check rows in that order. The tree must exist
     * before setListView2 counts barcodes against it.
     */
    private void show(BuyRecedeListResponse data) {
        // Until this line runs, every scan path returns early because the request is null.
        barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecedes);
        barcodeGetListRequest.setWarehouseId(data.warehouseId);
        barcodeGetListRequest.setSuppcustId(data.supplierId);
        // Price plan is fixed at 0 for this lookup.
        barcodeGetListRequest.setPriceplanId(0);
        setDetailCardAdapter5(data.buyRecedeDetails);
        saleDeliveryBarcodes = data.buyRecedeBarcodes;
        // A ticket with no saved barcodes gets an empty list, so later loops and size() calls
        // work.
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        setListView2();

    }


    /**
     * Recomputes each size cell's checked quantity as the summed quantity of barcode entries with
     * the same commodity, color and size, and its remaining quantity as ordered minus checked;
     * ordered 5 with entries of quantity 2 and 1 gives checked 3 and remaining 2. It then rolls
     * totals up, rebuilds the check rows and updates the three counters.
     */
    private void setListView2() {
        int sum = 0;
        // With no barcodes every cell is reset to checked 0 and remaining equal to ordered.
        if (saleDeliveryBarcodes == null || saleDeliveryBarcodes.size() == 0) {
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                for (int ii = 0; ii < dataEntities.size(); ii++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1 = dataEntities.get(ii).getDataEntities();
                    for (int j = 0; j < dataEntities1.size(); j++) {
                        dataEntities1.get(j).checkQuantity = 0;
                        dataEntities1.get(j).betweenQuantity = dataEntities1.get(j).getQuantity() - dataEntities1.get(j).checkQuantity;
                    }
                }


            }

        } else {
            //设置已经审核数量
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                for (int ii = 0; ii < mInvoiceProductLsit.get(i).getDataEntities().size(); ii++) {
                    for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().get(ii).getDataEntities().size(); j++) {
                        int num = 0;
                        for (int k = 0; k < saleDeliveryBarcodes.size(); k++) {
                            if (saleDeliveryBarcodes.get(k).getCommodityId() == mInvoiceProductLsit.get(i).getCommodityId()
                                    && saleDeliveryBarcodes.get(k).getColorId() == mInvoiceProductLsit.get(i).getDataEntities().get(ii).getColorId()
                                    && saleDeliveryBarcodes.get(k).getSizeId() == mInvoiceProductLsit.get(i).getDataEntities().get(ii).getDataEntities().get(j).getSizeId()
                            ) {
                                num = num + saleDeliveryBarcodes.get(k).getQuantity();
                                // Counts matched entries, not quantities; the difference counter
                                // uses it.
                                sum++;
                            }
                        }
                        mInvoiceProductLsit.get(i).getDataEntities().get(ii).getDataEntities().get(j).checkQuantity = num;
                        mInvoiceProductLsit.get(i).getDataEntities().get(ii).getDataEntities().get(j).betweenQuantity = mInvoiceProductLsit.get(i).getDataEntities().get(ii).getDataEntities().get(j).getQuantity() - num;
                    }
                }

            }
        }

        // Roll-up must run before the loop below reads product-level ordered and checked totals.
        setNumAndPrice(mInvoiceProductLsit);

        //订货数量
        int mtianxingma_ordernum = 0;
        //审核数量
        int mtianxingma_checknum = 0;
        // Rows are rebuilt from scratch on every call and replace the adapter's content.
        List<DetailOrderCardCheck> mcheck = new ArrayList<>();
        // 形成审核数据
        for (DetailOrderCardListViewSource mDetailCardListViewSource : mInvoiceProductLsit) {
            //订货总数量
            mtianxingma_ordernum += mDetailCardListViewSource.getQuantity();
            // 审核数量
            mtianxingma_checknum += mDetailCardListViewSource.getCheckQuantity();

            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = mDetailCardListViewSource.getDataEntities();
            for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntities) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = dataEntity.getDataEntities();
                // Colors without size children add no rows.
                if (dataEntityChildrens != null) {
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren mChildren : dataEntityChildrens) {
                        // Each row carries ordered quantity, ordered minus checked, and checked,
                        // with names resolved from the product's size and color lists.
                        DetailOrderCardCheck detailOrderCardCheck = new DetailOrderCardCheck(mDetailCardListViewSource.getStyleNumber(),
                                mDetailCardListViewSource.getCommodityId(), mChildren.getSizeId(),
                                getSizeName(mDetailCardListViewSource.getSizes(), mChildren.getSizeId()), dataEntity.getColorId(), getColorName(mDetailCardListViewSource.getColors(), dataEntity.getColorId()),
                                mChildren.getQuantity(), mChildren.getQuantity() - mChildren.checkQuantity, mChildren.checkQuantity);
                        detailOrderCardCheck.pic = ProductListHelper.getbacRecede(mDetailCardListViewSource.components, mDetailCardListViewSource.pictures, dataEntity.getColorId());
                        mcheck.add(detailOrderCardCheck);
                    }
                }

            }
        }
        // Replaces all rows, so removed scans disappear from the list too.
        invoiceCheckAdapter.clear();
        invoiceCheckAdapter.addAll(mcheck);
        tv_num.setText(mtianxingma_ordernum + "");
        tv_check.setText(mtianxingma_checknum + "");
        // Example: ordered 10, checked 7, and five barcode entries of which four match a size
        // cell, shows "3(-1)".
        tv_different.setText((mtianxingma_ordernum - mtianxingma_checknum) + "(" + (sum - saleDeliveryBarcodes.size()) + ")");

    }

    /**
     * Rolls size quantities up to each color and product, and sets each product's amount as
     * ordered quantity times the color's price; a color priced 20 with sizes ordered 2 and 3 adds
     * 100. Colors with no size list are set to zero.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> mInvoiceProductList) {
        //循环遍历商品
        for (int i = 0; i < mInvoiceProductList.size(); i++) {
            //获取其中的一个商品
            DetailOrderCardListViewSource mInvoiceProductListViewSource = mInvoiceProductList.get(i);
            int num = 0;
            int checkNum = 0;
            double price = 0;
            //循环遍历商品中的颜色
            for (int j = 0; j < mInvoiceProductListViewSource.getDataEntities().size(); j++) {
                //获取商品中的一个颜色中的子数据
                if (mInvoiceProductListViewSource.getDataEntities().get(j).getDataEntities() != null) {
                    int ordernum = 0;
                    int checknum = 0;
                    for (int k = 0; k < mInvoiceProductListViewSource.getDataEntities().get(j).getDataEntities().size(); k++) {
                        ordernum += mInvoiceProductListViewSource.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        checknum += mInvoiceProductListViewSource.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        // Amount uses ordered quantity, not checked quantity.
                        price += (mInvoiceProductListViewSource.getDataEntities().get(j).getDataEntities().get(k).quantity*mInvoiceProductListViewSource.getDataEntities().get(j).price);
                    }
                    mInvoiceProductListViewSource.getDataEntities().get(j).setQuantity(ordernum);
                    mInvoiceProductListViewSource.getDataEntities().get(j).setCheckQuantity(checknum);
                    mInvoiceProductListViewSource.getDataEntities().get(j).betweenQuantity = ordernum - checknum;
                    num += ordernum;
                    checkNum += checknum;

                } else {
                    mInvoiceProductListViewSource.getDataEntities().get(j).setQuantity(0);
                    mInvoiceProductListViewSource.getDataEntities().get(j).setCheckQuantity(0);
                    mInvoiceProductListViewSource.getDataEntities().get(j).betweenQuantity = 0;
                }
            }

            // Product totals replace whatever totals were set when the tree was built.
            mInvoiceProductListViewSource.setQuantity(num);
            mInvoiceProductListViewSource.setCheckQuantity(checkNum);
            mInvoiceProductListViewSource.betweenQuantity =num - checkNum ;
            mInvoiceProductListViewSource.setAmount(price);

        }
    }

    /**
     * Draws each action as an icon and a label; position indexes both mImage and the adapter's
     * items, so both lists must have the same order and length.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {
        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when no recycled view exists and caches its views in the tag for
            // reuse.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.iv_icon.setImageResource(mImage.get(position));
            holder.text_view.setText(getItem(position).toString());

            return convertView;
        }

        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View view) {
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                text_view = (TextView) view.findViewById(R.id.tv_action);
            }
        }

    }

    /**
     * Turns flat detail rows into the product tree by comparing each row with the previous
     * accepted one: a new commodity id opens a product, a new color id within it opens a color,
     * and a new size id within that color adds a size. Grouping only joins rows that arrive
     * adjacent. Example: (c1, red, S, 2), (c1, red, M, 1), (c1, blue, S, 3), (c2, red, S, 1) gives
     * c1 with red [S 2, M 1] and blue [S 3], then c2 with red [S 1].
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> Price) {
        //颜色所有信息
        ArrayList<DetailOrderCardListViewSource.DataEntity> mDataEntities = new ArrayList<>();
        //尺码所有信息
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildrenList = new ArrayList<>();
        // The -1 starting values make the first row open a product.
        int styleCodePosition = -1;
        //颜色的position
        int colorPosition = -1;
        //尺码的position
        int sizePosition = -1;
        //将接口的数据分离成ViewSource
        for (int i = 0; i < Price.size(); i++) {
            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren;
            //设置尺码，和尺码订货数
            BuyTicketDetailResponse buyTicketDetailResponse = Price.get(i);
            // Zero-quantity lines are left out of the tree and so cannot be checked against.
            if (buyTicketDetailResponse.getQuantity() == 0) continue;

            if (styleCodePosition == buyTicketDetailResponse.getCommodityId()) {
                //相同商品，添加颜色
                if (colorPosition == buyTicketDetailResponse.getColorId()) {
                    //相同颜色，添加尺码
                    if (sizePosition != buyTicketDetailResponse.getSizeId()) {
                        // Added only when the size differs from the previous row's; a repeat of
                        // the same size in the same color is dropped, keeping the first quantity.
                        dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0, "0/0");
                        mDataEntityChildrenList.add(dataEntityChildren);
                        sizePosition = buyTicketDetailResponse.getSizeId();
                    }
                } else {
                    // A new color gets its own size list; the same list object is given to the
                    // color, so later sizes added for it appear under it.
                    mDataEntityChildrenList = new ArrayList<>();
                    dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0, "0/0");
                    mDataEntityChildrenList.add(dataEntityChildren);
                    sizePosition = buyTicketDetailResponse.getSizeId();
                    colorPosition = buyTicketDetailResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), mDataEntityChildrenList, 0, buyTicketDetailResponse.getSaleType(), buyTicketDetailResponse.getPrice(), 0);
                    dataEntity.setDataEntities(mDataEntityChildrenList);
                    mDataEntities.add(dataEntity);
                }
            } else {
                // A new commodity starts fresh color and size lists; the color list is handed to
                // the product, so colors added by later rows land under it.
                mDataEntityChildrenList = new ArrayList<>();
                //设置尺码
                dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0, "0/0");
                mDataEntityChildrenList.add(dataEntityChildren);
                colorPosition = buyTicketDetailResponse.getColorId();
                //设置颜色
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), mDataEntityChildrenList, 0, buyTicketDetailResponse.getSaleType(), buyTicketDetailResponse.getPrice(), 0);
                dataEntity.setDataEntities(mDataEntityChildrenList);
                sizePosition = buyTicketDetailResponse.getSizeId();
                mDataEntities = new ArrayList<>();
                mDataEntities.add(dataEntity);
                styleCodePosition = buyTicketDetailResponse.getCommodityId();
                //设置商品
                ArrayList<Size> sizes = buyTicketDetailResponse.getCommodity().sizes;
                ArrayList<Color> colors = buyTicketDetailResponse.getCommodity().colors;
                // Keeps colors with dataState 1; if none qualify, all colors are kept so names can
                // still be resolved.
                ArrayList<Color> colors1 = new ArrayList<Color>();
                for (int k = 0; k < colors.size(); k++) {
                    if (colors.get(k).dataState == 1) {
                        colors1.add(colors.get(k));
                    }
                }
                if (colors1.size() == 0) {
                    colors1 = new ArrayList<Color>(colors);
                }
                ArrayList<PictureResponse> pictures = buyTicketDetailResponse.getCommodity().pictures;
                double tagPrice = buyTicketDetailResponse.getCommodity().tagPrice;
                // Order price is taken from the row that opened the product.
                double orderPrice = buyTicketDetailResponse.getPrice();

                DetailOrderCardListViewSource mDetailCardListViewSource = new DetailOrderCardListViewSource(sizes, colors1, pictures, buyTicketDetailResponse.getCommodity().styleNumber,
                        tagPrice, orderPrice, 0, 0.0, buyTicketDetailResponse.getSaleType(), mDataEntities, buyTicketDetailResponse.getCommodityId());
                mDetailCardListViewSource.setTag(false);
                mDetailCardListViewSource.setDataEntities(mDataEntities);
                mInvoiceProductLsit.add(mDetailCardListViewSource);
            }
        }
    }

    /**
     * Fills color name, size name and style number on each entry that has a commodity, gives
     * entries without a positive pack id the current packId, then counts distinct commodity ids
     * and total quantity. Example: entries (c1, 1), (c2, 2), (c1, 1) show 2 commodities and total
     * 4. With an empty list both counters show 0.
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> barcodes) {
        List<Integer> type = new ArrayList<Integer>();
        int commondityid;
        Integer sum = 0;
        if (barcodes != null && barcodes.size() > 0) {
            for (int i = 0; i < barcodes.size(); i++) {
                if (barcodes.get(i).getCommodity() != null) {
                    barcodes.get(i).setColorName(getColorName(barcodes.get(i).getCommodity().getColors(), barcodes.get(i).getColorId()));
                    barcodes.get(i).setSizeName(getSizeName(barcodes.get(i).getCommodity().getSizes(), barcodes.get(i).getSizeId()));
                    barcodes.get(i).setStyleNumber(barcodes.get(i).getCommodity().getStyleNumber());
                    // Entries that already have a pack keep it; only unassigned ones take the
                    // current choice.
                    if (barcodes.get(i).getPackId() <= 0) {
                        barcodes.get(i).setPackId(packId);
                    }
                }
            }
            // Counting starts from the first entry, which is why the empty case is handled by the
            // guard above.
            sum = barcodes.get(0).getQuantity();
            commondityid = barcodes.get(0).getCommodityId();
            type.add(commondityid);
            for (int i = 1; i < barcodes.size(); i++) {
                sum = sum + barcodes.get(i).getQuantity();
                // The last added id is checked first; only a different id is searched for among
                // the ids already seen.
                if (commondityid != barcodes.get(i).getCommodityId()) {
                    boolean isequal = false;
                    for (int j = 0; j < type.size(); j++) {
                        if (type.get(j) == barcodes.get(i).getCommodityId()) {
                            isequal = true;
                            j = type.size();
                            break;
                        }
                    }
                    if (!isequal) {
                        commondityid = barcodes.get(i).getCommodityId();
                        type.add(commondityid);
                    }

                }

            }
        }
        // The adapter gets the same entries, refreshed even when the list is empty.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(barcodes);
        tv_invoice_total_money.setText(type.size() + "");
        tv_invoice_number.setText(sum + "");

    }


    /**
     * Shows a confirm dialog for the tapped action, chosen by its label. 撤销 sends a cancel request
     * with the ticket id, 保存 sends the current barcode entries through checkmod, and 完成 sends them
     * through checkEnd; each runs only after the confirm button.
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        final TextView tv_title_dialog = (TextView) inflate.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_dialog = (TextView) inflate.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm_dialog = (TextView) inflate.findViewById(R.id.tv_confirm_dialog);
        final TextView tv_cancle_dialog = (TextView) inflate.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (horizontalAdapter.getItem(position).toString().equals("撤销")) {
            tv_msg_dialog.setText("\n撤销检货？？" + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The cancel request carries only session fields and this ticket id.
                    SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
                    saleDeliveryListDelRequest.clientCategory = 4;
                    saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                    saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                    saleDeliveryListDelRequest.buyRecedeIds = new ArrayList<>();
                    saleDeliveryListDelRequest.buyRecedeIds.add(saleDeliveryId);
                    cancelCheck(saleDeliveryListDelRequest);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }

        if (horizontalAdapter.getItem(position).toString().equals("保存")) {
            tv_msg_dialog.setText("\n保存？？" + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The ticket id is set at send time on the request built in initView.
                    saleDeliveryModRequest.buyRecedeId = saleDeliveryId;
                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes = new ArrayList<>();
                    // Copies each adapter entry into a new one holding barcode, commodity, color,
                    // size and quantity, and sends that list.
                    for (int i = 0; i < mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().size(); i++) {
                        SaleDeliveryBarcode newSaleDeliveryBarcode = new SaleDeliveryBarcode(mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getBarcode(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getCommodityId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getColorId(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getSizeId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getQuantity());
                        saleDeliveryBarcodes.add(newSaleDeliveryBarcode);
                    }
                    saleDeliveryModRequest.setBuyRecedeBarcodes(saleDeliveryBarcodes);
                    checkmod(saleDeliveryModRequest);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }
        if (horizontalAdapter.getItem(position).toString().equals("完成")) {
            tv_msg_dialog.setText("\n完成检货？？" + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Same payload as save; only the follow-up call differs.
                    saleDeliveryModRequest.buyRecedeId = saleDeliveryId;
                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes = new ArrayList<>();
                    for (int i = 0; i < mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().size(); i++) {
                        SaleDeliveryBarcode newSaleDeliveryBarcode = new SaleDeliveryBarcode(mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getBarcode(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getCommodityId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getColorId(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getSizeId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getQuantity());
                        saleDeliveryBarcodes.add(newSaleDeliveryBarcode);
                    }
                    saleDeliveryModRequest.setBuyRecedeBarcodes(saleDeliveryBarcodes);
                    checkEnd(saleDeliveryModRequest);

                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Finishes in two steps: first sends the barcodes with the same save call as checkmod, and
     * only when that returns errcode 0 sends the finish request for this ticket. On success it
     * returns RESULT_OK (-1) with extra "id" = 1 and closes; any failure shows the server message
     * and keeps the screen open.
     */
    private void checkEnd(SaleDeliveryCheck saleDeliveryModRequest) {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                        .checkModbuyrecede(saleDeliveryModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> t) {
                        if (t.errcode == 0) {
                            SaleDeliveryListDelRequest saleDeliveryListDelRequest = new SaleDeliveryListDelRequest();
                            saleDeliveryListDelRequest.clientCategory = 4;
                            saleDeliveryListDelRequest.clientVersion = ToolSysEnv.getVersionName();
                            saleDeliveryListDelRequest.sessionId = ToolFile.getString("sp_user_session");
                            saleDeliveryListDelRequest.buyRecedeIds = new ArrayList<>();
                            saleDeliveryListDelRequest.buyRecedeIds.add(saleDeliveryId);
                            RetrofitManager.getInstance()
                                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .checkEndbuyrecede(saleDeliveryListDelRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> t) {
                                            if (t.errcode == 0) {
                                                Intent intent_receivers = new Intent();
                                                intent_receivers.putExtra("id", 1);// 页面回传
                                                setResult(-1, intent_receivers);
                                                finish();
                                            } else {
                                                ToolDialog.setReponse(mContext, t.msg);
                                            }
                                        }
                                    }, BuyRecedeCheckActivity.this));
                        } else {
                            ToolDialog.setReponse(mContext, t.msg);
                        }

                    }
                }, this));
    }

    /**
     * Saves the barcode entries; on success it shows a confirmation and clears change so leaving
     * no longer asks. On failure change stays set.
     */
    private void checkmod(SaleDeliveryCheck saleDeliveryModRequest) {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                        .checkModbuyrecede(saleDeliveryModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> t) {
                        if (t.errcode == 0) {
                            setReponse2("保存成功");
                            change = false;
                        } else {
                            ToolDialog.setReponse(mContext, t.msg);
                        }

                    }
                }, this));
    }

    /**
     * Cancels the check of this ticket; the response passes through HttpResultFuncAll before the
     * listener. Success returns RESULT_OK with extra "id" = 1 and closes the screen.
     */
    private void cancelCheck(SaleDeliveryListDelRequest saleDeliveryListDelRequest) {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                        .queryBuyRecedeListCancelCheck(saleDeliveryListDelRequest)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> t) {
                        if (t.errcode == 0) {
                            Intent intent_receivers = new Intent();
                            intent_receivers.putExtra("id", 1);// 页面回传
                            setResult(-1, intent_receivers);
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, t.msg);
                        }

                    }
                }, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the scanner's enter action with two guards: actions less than DELAY ms after the
     * last accepted one are refused, and a pending lookup refuses new ones. With DELAY 1000,
     * actions at 0, 600 and 1200 ms are accepted, refused and accepted, the last provided the
     * first lookup has finished. An accepted action shows the progress dialog and runs barcode2
     * after 400 ms. Returns true on every path, consuming the action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        tiaoma = et_scancode.getText().toString();
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > DELAY) {
            // The time is recorded before the empty check, so an empty action still starts a new
            // interval.
            lastClickTime = currentTime;
            if (tiaoma == null || tiaoma.equals("")) {
                return true;
            }
            if (isscancode) {
            } else {
                showToat("正在处理中,请稍后扫描");
                return true;
            }
            // Closed before the delay so a second scan within the 400 ms window is refused;
            // barcode2 reopens it.
            isscancode = false;
            et_scancode.clearFocus();
            // Shown only if not already showing; the runnable cancels it just before the lookup.
            if (!dialog.isShowing()) {
                dialog.show();
            }
            // The text is read again right before posting, and the runnable uses this value.
            tiaoma = et_scancode.getText().toString();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.cancel();
                    barcode2(tiaoma);
                }
            }, 400);
        } else {
            showToat("正在处理中,请稍后扫描");
        }


        return true;
    }

    Toast mToast;

    /**
     * Cancels the previous toast so rapid refusals replace each other instead of queuing.
     */
    private void showToat(String tip) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), tip, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Looks up a scanner or button barcode. One match goes to setBarcodeSource, no match offers to
     * create the barcode in BarcodeActivity, and several matches open a pick list. On success the
     * code is recorded and the input is cleared and refocused for the next scan; on a server error
     * the input is cleared and the message shown.
     */
    private void barcode2(String etcode) {
        ArrayList<Integer> newlength = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                newlength.add(newlengths.get(i));
            }
        }
        // This return also resets isscancode, so scanner input is accepted again after a scan
        // with no enabled lengths or before the ticket has loaded.
        if (newlength.size() == 0 || barcodeGetListRequest == null) {
            isscancode = true;
            checkshow();
            return;
        }
        // Lengths and code are written into the shared request just before the call.
        barcodeGetListRequest.setLengths(newlength);
        barcodeGetListRequest.setBarcode(etcode);
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecedes);
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                        .barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> t) {
                        // Same session handling as doBusiness.
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (t.errcode == 0) {
                            if (tv_et_scancode_record != null) {
                                // Stores the accepted code for iv_show_barcode.
                                tv_et_scancode_record.setText(etcode + "");
                            }
                            et_scancode.setText("");
                            et_scancode.setFocusable(true);
                            et_scancode.setFocusableInTouchMode(true);
                            et_scancode.requestFocus();
                            // Exactly one match skips the pick list.
                            if (t.data != null && t.data.size() == 1) {
                                setBarcodeSource(etcode, t.data.get(0));
                            } else if (t.data == null || t.data.size() == 0) {
                                MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_error).start();
                                final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeCheckActivity.this);
                                final View inflate = LayoutInflater.from(BuyRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
                                final TextView tv_title_dialog = inflate.findViewById(R.id.tv_title_dialog);
                                final TextView tv_msg_dialog = inflate.findViewById(R.id.tv_msg_dialog);
                                final TextView tv_confirm_dialog = inflate.findViewById(R.id.tv_confirm_dialog);
                                final TextView tv_cancle_dialog = inflate.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(inflate);
                                final AlertDialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("无对应款号 \n");
                                tv_confirm_dialog.setText("立即创建");
                                tv_cancle_dialog.setText("取消");
                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Intent i = new Intent(BuyRecedeCheckActivity.this, BarcodeActivity.class);
                                        // Uses the request's barcode, which still holds the code
                                        // just looked up.
                                        i.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(i);
                                    }
                                });
                                dialog.show();
                            } else if (t.data != null && t.data.size() != 0) {
                                final List<String> objects = new ArrayList<>();
                                for (int i = 0; i < t.data.size(); i++) {
                                    // Each choice reads "[ supplier ]" followed by style number,
                                    // color name, size name and "[name]".
                                    objects.add("[ " + t.data.get(i).getCommodity().getSupplier().getSupplierName() + " ]" + t.data.get(i).getCommodity().getStyleNumber() + t.data.get(i).getColor().getColorName() + t.data.get(i).size.getSizeName() + "[" + t.data.get(i).getCommodity().getCommodityName() + "]");
                                }
                                // The extra last item closes the list; its position equals the
                                // number of matches.
                                objects.add("取消");
                                final AlertDialog.Builder dialog = new AlertDialog.Builder(BuyRecedeCheckActivity.this);
                                dialog.setCancelable(true);
                                View views = LayoutInflater.from(BuyRecedeCheckActivity.this).inflate(R.layout.listview, null);
                                TextView selector1 = views.findViewById(R.id.textview_selector1);
                                selector1.setText("选择条码");
                                selector1.setVisibility(View.VISIBLE);
                                ListView listview = views.findViewById(R.id.listview_listview);
                                listview.setAdapter(new ListViewDialogPictureAdapter(BuyRecedeCheckActivity.this, objects));
                                dialog.setView(views);
                                final AlertDialog dialog1 = dialog.create();
                                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Position equal to the match count is the appended cancel
                                        // item.
                                        if (position == t.data.size()) {
                                            dialog1.dismiss();
                                        } else {
                                            setBarcodeSource(etcode, t.data.get(position));
                                            dialog1.dismiss();
                                        }
                                    }
                                });
                                dialog1.show();
                            }
                        } else {
                            et_scancode.setText("");
                            et_scancode.setFocusable(true);
                            et_scancode.setFocusableInTouchMode(true);
                            et_scancode.requestFocus();
                            ToolDialog.setReponse(mContext, t.msg);
                        }
                        // Reopens scanner input after every response branch; onError below does
                        // the same for failed calls.
                        isscancode = true;
                    }
                }, this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isscancode = true;
                    }
                });
    }

    /**
     * Screens a matched barcode by the response's error code before showBarcode. 9020401 only
     * plays the error sound and shows the message. 9020402 outside reverse-scan mode, or 9020404
     * in any mode, asks for confirmation first. 9020403 asks through a dialog with a checkbox that
     * sets barcodeIn, unless barcodeIn or reverse mode is already set. Any other code goes
     * straight to showBarcode.
     */
    private void setBarcodeSource(String etcode, BarcodeGetListResponse barcodeGetListResponse) {

        final AlertDialog.Builder barcodeDialog = new AlertDialog.Builder(this);
        final View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        final TextView tv_title_barcodeDialog = (TextView) dialogLayout.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_barcodeDialog = (TextView) dialogLayout.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm_barcodeDialog = (TextView) dialogLayout.findViewById(R.id.tv_confirm_dialog);
        final TextView tv_cancle_barcodeDialog = (TextView) dialogLayout.findViewById(R.id.tv_cancle_dialog);
        final CheckBox ck_barcodeDialog = (CheckBox) dialogLayout.findViewById(R.id.ck_dialog);
        barcodeDialog.setCancelable(true);
        barcodeDialog.setView(dialogLayout);
        final AlertDialog dialog = barcodeDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (9020401 == barcodeGetListResponse.getError().getErrcode()) {
            MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
        } else if (9020402 == barcodeGetListResponse.getError().getErrcode() && !barcode || 9020404 == barcodeGetListResponse.getError().getErrcode()) {
            MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_error).start();
            tv_msg_barcodeDialog.setText(barcodeGetListResponse.getError().getMsg() + "\n");
            tv_confirm_barcodeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showBarcode(etcode, barcodeGetListResponse);

                }
            });
            tv_cancle_barcodeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (9020403 == barcodeGetListResponse.getError().getErrcode()) {
            // Dialog only when neither barcodeIn nor reverse mode is set; otherwise the code goes
            // straight to showBarcode.
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_error).start();
                ck_barcodeDialog.setVisibility(View.VISIBLE);
                ck_barcodeDialog.setChecked(barcodeIn);
                ck_barcodeDialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                        // barcodeIn follows the checkbox at once; the cancel button below sets it
                        // back to false.
                        barcodeIn = ischeck;
                    }
                });
                tv_msg_barcodeDialog.setText(barcodeGetListResponse.getError().getMsg() + "," + "是否确定扫描退货？\n");
                tv_confirm_barcodeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showBarcode(etcode, barcodeGetListResponse);
                    }
                });
                tv_cancle_barcodeDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        barcodeIn = false;
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                showBarcode(etcode, barcodeGetListResponse);
            }
        } else {
            showBarcode(etcode, barcodeGetListResponse);
        }
    }

    /**
     * Applies one matched barcode to the list. borderID counts entries with the scanned code and
     * the same commodity, color and size. In normal mode a scan is refused, for example, for a
     * disabled color, a SKU missing from the ticket, or checked already reaching ordered;
     * otherwise it adds quantity 1, either to the first existing entry or as a new first entry. In
     * reverse mode it lowers or removes entries. Each accepted change sets change and refreshes
     * both lists and the counters.
     */
    private void showBarcode(String etcode, BarcodeGetListResponse barcodeGetListResponse) {
        final AlertDialog.Builder barcodeDialog = new AlertDialog.Builder(this);
        final View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        final TextView tv_title_barcodeDialog = (TextView) dialogLayout.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_barcodeDialog = (TextView) dialogLayout.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm_barcodeDialog = (TextView) dialogLayout.findViewById(R.id.tv_confirm_dialog);
        final TextView tv_cancle_barcodeDialog = (TextView) dialogLayout.findViewById(R.id.tv_cancle_dialog);
        final CheckBox ck_barcodeDialog = (CheckBox) dialogLayout.findViewById(R.id.ck_dialog);
        barcodeDialog.setCancelable(true);
        barcodeDialog.setView(dialogLayout);
        final AlertDialog dialog = barcodeDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int colorid = barcodeGetListResponse.getColorId();
        int sizeid = barcodeGetListResponse.getSizeId();
        ArrayList<String> colornames = new ArrayList<String>();
        ArrayList<String> sizenames = new ArrayList<String>();
        // item is built from the commodity's prices as a one-piece product line.
        DetailOrderCardListViewSource item = new DetailOrderCardListViewSource(barcodeGetListResponse.getCommodity().getTagPrice(), barcodeGetListResponse.getCommodity().getOrderPrice(), barcodeGetListResponse.getCommodity().getCostPrice(), barcodeGetListResponse.getCommodity().getBuyoutPrice(), barcodeGetListResponse.getCommodity().getProxyPrice(), barcodeGetListResponse.getCommodity().getRetailPrice(), barcodeGetListResponse.getCommodity().getExtendPrice(), barcodeGetListResponse.getCommodity().getWholesalePrice(), barcodeGetListResponse.getCommodity().getExchangePrice(), barcodeGetListResponse.getCommodity().getSupplyPrice());
        item.setSizes(barcodeGetListResponse.getCommodity().getSizes());
        ArrayList<Color> item2 = new ArrayList<Color>();
        for (int ik = 0; ik < barcodeGetListResponse.getCommodity().getColors().size(); ik++) {
            if (barcodeGetListResponse.getCommodity().getColors().get(ik).dataState == 1) {
                item2.add(barcodeGetListResponse.getCommodity().getColors().get(ik));
            }
        }
        item.setColors(item2);
        item.setPictures(barcodeGetListResponse.getCommodity().getPictures());
        item.setStyleNumber(barcodeGetListResponse.getCommodity().getStyleNumber());
        item.setQuantity(1);
        item.setCommodityId(barcodeGetListResponse.getCommodityId());
        item.setAmount(item.getPrice() * 1);
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> item1 = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
        item1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(barcodeGetListResponse.getSizeId(), 1, 0));
        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(barcodeGetListResponse.getColorId(), item1, 0, 0, 0, 0);
        dataEntity.setDataEntities(item1);
        ArrayList<DetailOrderCardListViewSource.DataEntity> x = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
        x.add(dataEntity);
        item.setDataEntities(x);

        item.setTag(false);// 标示符，所有都未添加
        //判断条码会不会重复,1.barcode一样，2，cid，cosor，csize 三个同时一样
        int borderID = 0;
        // borderID above 0 means this exact code and SKU are already in the list.
        if (saleDeliveryBarcodes != null) {
            for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(j).getBarcode())) {
                    if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(j).getCommodityId() && barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(j).getColorId() && barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(j).getSizeId()) {
                        borderID++;
                    }
                }
            }
        }
        if (!barcode) {
            // A color whose dataState is not 1 is refused in both modes.
            if (barcodeGetListResponse.getColor().dataState != 1) {
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_kill).start();
            } else if (borderID == 1 && !barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {//特殊情况
                ToolDialog.setReponse(mContext, "已存在");
                MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_kill).start();
            } else {
                int savecolorquantity = 0;
                int recordNumbers = 0;
                // 判断是否在更多SKU中有这个颜色尺码
                int numNum = 0;
                // Sums ordered and checked quantity over check rows of the same commodity, color
                // and size; savecolorquantity marks that at least one such row exists.
                for (int j = 0; j < invoiceCheckAdapter.getDetailOrderCardChecks().size(); j++) {// 计算相同颜色尺码数量
                    if (barcodeGetListResponse.getCommodityId() == invoiceCheckAdapter.getDetailOrderCardChecks().get(j).getCommodityId() && barcodeGetListResponse.getColorId() == invoiceCheckAdapter.getDetailOrderCardChecks().get(j).getColorId() && barcodeGetListResponse.getSizeId() == invoiceCheckAdapter.getDetailOrderCardChecks().get(j).getSizeId()) {
                        numNum += invoiceCheckAdapter.getDetailOrderCardChecks().get(j).getQuantity();
                        recordNumbers += invoiceCheckAdapter.getDetailOrderCardChecks().get(j).getCheckQuantity();
                        savecolorquantity = 1;// 判断颜色尺码是否存在
                    }
                }
                // No entry yet for this code and SKU.
                if (borderID == 0) {// 没有这个条码
                    // SKU not on the ticket: a red one-button dialog names it and the kill sound
                    // plays.
                    if (savecolorquantity == 0) {// 款中没有这个尺码或者颜色
                        tv_title_barcodeDialog.setTextColor(0xffff0000);
                        tv_msg_barcodeDialog.setTextColor(0xffff0000);
                        tv_cancle_barcodeDialog.setTextColor(0xffff0000);
                        tv_confirm_barcodeDialog.setTextColor(0xffff0000);
                        tv_cancle_barcodeDialog.setVisibility(View.GONE);
                        tv_title_barcodeDialog.setText("单据中不存在");
                        tv_msg_barcodeDialog.setText("款[" + barcodeGetListResponse.getCommodity().getCommodityName() + "]"
                                + "\n颜色" + "[" + getColorName(barcodeGetListResponse.getCommodity().getColors(), barcodeGetListResponse.getColorId()) + "]"
                                + "\n尺码" + "[" + getSizeName(barcodeGetListResponse.getCommodity().getSizes(), barcodeGetListResponse.getSizeId()) + "]");
                        tv_confirm_barcodeDialog.setText("确定");
                        tv_confirm_barcodeDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_kill).start();

                    } else {//款中存在这个颜色尺码
                        // Checked has reached ordered; ordered 3 and checked 3 refuses the scan.
                        if (numNum <= recordNumbers) {
                            tv_title_barcodeDialog.setTextColor(0xffff0000);
                            tv_msg_barcodeDialog.setTextColor(0xffff0000);
                            tv_cancle_barcodeDialog.setTextColor(0xffff0000);
                            tv_confirm_barcodeDialog.setTextColor(0xffff0000);
                            tv_cancle_barcodeDialog.setVisibility(View.GONE);
                            tv_title_barcodeDialog.setText("款[" + barcodeGetListResponse.getCommodity().getCommodityName() + "]"
                                    + "\n" + "颜色" + "[" + getColorName(barcodeGetListResponse.getCommodity().getColors(), barcodeGetListResponse.getColorId()) + "]"
                                    + "\n" + "尺码" + "[" + getSizeName(barcodeGetListResponse.getCommodity().getSizes(), barcodeGetListResponse.getSizeId()) + "]");
                            tv_msg_barcodeDialog.setText("超过配货数");
                            tv_confirm_barcodeDialog.setText("确定");
                            tv_confirm_barcodeDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_kill).start();
                        } else {
                            // New entry of quantity 1 under the scanned code, with its commodity
                            // attached so setBarcodeAdapterSource can fill in names.
                            SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                            saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                            // Building a new list puts the newest entry first.
                            ArrayList<SaleDeliveryBarcode> newSaleDeliveryBarcodes = new ArrayList<>();
                            newSaleDeliveryBarcodes.add(saleDeliveryBarcode);
                            newSaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(newSaleDeliveryBarcodes);
                            setBarcodeAdapterSource(saleDeliveryBarcodes);
                            // The voice reads the number of entries, not the total quantity.
                            BarcodeVoiceHelper.playNumVoice(BuyRecedeCheckActivity.this, saleDeliveryBarcodes.size());
                            change = true;
                            setListView2();

                        }
                    }
                } else {// 有这个条码
                    // With entries already present, only a response whose barcode equals the
                    // scanned code is handled; when they differ and borderID is 2 or more, no
                    // branch here runs.
                    if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {//新洗标正扫描
                        // Ordered still exceeds checked, so one more piece is allowed.
                        if (numNum > recordNumbers) {//已审核数小于配货数
                            boolean isnewsize = true;
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                    if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() && barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                        // Only the first matching entry grows, then the search
                                        // stops.
                                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                        isnewsize = false;
                                        break;
                                    }
                                }
                            }
                            if (isnewsize) {
                                SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                                saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                                ArrayList<SaleDeliveryBarcode> newSaleDeliveryBarcodes = new ArrayList<>();
                                newSaleDeliveryBarcodes.add(saleDeliveryBarcode);
                                newSaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                                saleDeliveryBarcodes = new ArrayList<>();
                                saleDeliveryBarcodes.addAll(newSaleDeliveryBarcodes);
                            }
                            BarcodeVoiceHelper.playNumVoice(BuyRecedeCheckActivity.this, saleDeliveryBarcodes.size());
                            setBarcodeAdapterSource(saleDeliveryBarcodes);
                            change = true;
                            setListView2();
                        } else if (numNum <= recordNumbers) {
                            tv_title_barcodeDialog.setTextColor(0xffff0000);
                            tv_msg_barcodeDialog.setTextColor(0xffff0000);
                            tv_cancle_barcodeDialog.setTextColor(0xffff0000);
                            tv_confirm_barcodeDialog.setTextColor(0xffff0000);
                            tv_cancle_barcodeDialog.setVisibility(View.GONE);
                            tv_title_barcodeDialog.setText("款[" + barcodeGetListResponse.getCommodity().getCommodityName() + "]"
                                    + "\n" + "颜色" + "[" + getColorName(barcodeGetListResponse.getCommodity().getColors(), barcodeGetListResponse.getColorId()) + "]"
                                    + "\n" + "尺码" + "[" + getSizeName(barcodeGetListResponse.getCommodity().getSizes(), barcodeGetListResponse.getSizeId()) + "]");
                            tv_msg_barcodeDialog.setText("超过配货数");
                            tv_confirm_barcodeDialog.setText("确定");
                            tv_confirm_barcodeDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_kill).start();
                        }
                    }
                }
            }
        } else {//反扫描单据内的条码
            // Reverse mode removes nothing for a disabled color or for a code and SKU not in the
            // list.
            if (barcodeGetListResponse.getColor().dataState != 1) {
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_kill).start();
            } else if (borderID == 0) {// 不存在
                mInvoiceProductLsit.remove(item);
                ToolDialog.setReponse(mContext, "反扫描不存在");
                MediaPlayer.create(BuyRecedeCheckActivity.this, R.raw.barcode_kill).start();
            } else if (borderID != 0) {
                ArrayList<SaleDeliveryBarcode> foreackSaleDeliveryBarcodes = new ArrayList<>();
                // When the response barcode equals the scanned code, each entry with that code and
                // the same SKU loses 1, and entries with that code are kept only while their
                // quantity is not 0. Example: entries A (2) and B (1); reverse-scanning A leaves A
                // (1) then B, and scanning A again leaves only B.
                if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {//新洗标反扫描
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() && barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                            }
                            // An entry falling to 0 is left out of the new list, which removes it.
                            if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                foreackSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                            }
                        }

                    }
                    // Entries with other codes are appended after, so kept same-code entries move
                    // to the front.
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            foreackSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                        }
                    }

                } else {//旧洗标反扫描
                    // When the codes differ, every entry with the scanned code is dropped whatever
                    // its quantity or SKU.
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            foreackSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                }
                // The voice announces the remaining entry count.
                BarcodeVoiceHelper.playNumVoice(BuyRecedeCheckActivity.this, foreackSaleDeliveryBarcodes.size());
                saleDeliveryBarcodes = new ArrayList<>(foreackSaleDeliveryBarcodes);
                change = true;
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                setListView2();
            }


        }
    }

    /**
     * One-button dialog with the message in the title slot and the message and cancel views
     * hidden.
     */
    public void setReponse2(String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeCheckActivity.this);
        final View inflate = LayoutInflater.from(BuyRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
        final TextView tv_title_dialog = (TextView) inflate.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_dialog = (TextView) inflate.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm_dialog = (TextView) inflate.findViewById(R.id.tv_confirm_dialog);
        final TextView tv_cancle_dialog = (TextView) inflate.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("\n" + message + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Linear search by color id; returns "" when none matches, so an unknown color shows a blank
     * name.
     */
    private String getColorName(ArrayList<Color> colors, int colorID) {
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == colorID) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }


    /**
     * Same as getColorName, for sizes.
     */
    private String getSizeName(ArrayList<Size> sizes, int sizeID) {
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).getSizeId() == sizeID) {
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }


    /**
     * Only warns when all four text-panel boxes are off; it does not re-enable one, and scans then
     * stop at the empty-lengths check.
     */
    private void checkshow() {
        if (cb_comm_code.isChecked() == false && cb_three_code.isChecked() == false && cb_four_code.isChecked() == false && cb_five_code.isChecked() == false) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Camera-panel counterpart of checkshow.
     */
    private void checkshow2() {
        if (cb_camera_comm_code.isChecked() == false && cb_camera_three_code.isChecked() == false && cb_camera_four_code.isChecked() == false && cb_camera_five_code.isChecked() == false) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Sends the trimmed typed code through barcode, the same path as a camera decode.
     */
    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog dialog = new InputRemarkDialog(this, "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("手动输入");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog inputRemarkDialog) {
                dialog.dismiss();
                String remark = inputRemarkDialog.getEt_dialog_remark().getText().toString().trim();
                barcode(remark);
            }
        });
        dialog.show();
    }

    /**
     * Lookup for manual and camera input. It reloads the reverse-scan flag, trims only to test for
     * blank, and handles matches as barcode2 does, but it does not touch isscancode, the input
     * field or the recorded code, plays no sound when nothing matches, and keeps the ticket type
     * set in show().
     */
    private void barcode(String etcode) {
        barcode = ToolFile.getBoolean("barcode", false);
        if (!etcode.toString().trim().equals("")) {
            ArrayList<Integer> newlength = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    newlength.add(newlengths.get(i));
                }
            }
            // No enabled length or no loaded ticket: warn through checkshow2 and skip the lookup.
            if (newlength.size() == 0 || barcodeGetListRequest == null) {
                checkshow2();
                return;
            }
            barcodeGetListRequest.setLengths(newlength);
            barcodeGetListRequest.setBarcode(etcode);
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService()
                            .barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> t) {
                            if (t.ret == 2 && t.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(i);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (t.errcode == 0) {
                                if (t.data != null && t.data.size() == 1) {
                                    setBarcodeSource(etcode, t.data.get(0));

                                } else if (t.data == null || t.data.size() == 0) {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeCheckActivity.this);
                                    final View inflate = LayoutInflater.from(BuyRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
                                    final TextView tv_title_dialog = inflate.findViewById(R.id.tv_title_dialog);
                                    final TextView tv_msg_dialog = inflate.findViewById(R.id.tv_msg_dialog);
                                    final TextView tv_confirm_dialog = inflate.findViewById(R.id.tv_confirm_dialog);
                                    final TextView tv_cancle_dialog = inflate.findViewById(R.id.tv_cancle_dialog);
                                    builder.setCancelable(true);
                                    builder.setView(inflate);
                                    final AlertDialog dialog = builder.create();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    tv_msg_dialog.setText("无对应款号 \n");
                                    tv_confirm_dialog.setText("立即创建");
                                    tv_cancle_dialog.setText("取消");
                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            Intent i = new Intent(BuyRecedeCheckActivity.this, BarcodeActivity.class);
                                            i.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(i);
                                        }
                                    });
                                    dialog.show();
                                } else if (t.data != null && t.data.size() != 0) {
                                    final List<String> objects = new ArrayList<>();
                                    for (int i = 0; i < t.data.size(); i++) {
                                        objects.add("[ " + t.data.get(i).getCommodity().getSupplier().getSupplierName() + " ]" + t.data.get(i).getCommodity().getStyleNumber() + t.data.get(i).getColor().getColorName() + t.data.get(i).size.getSizeName() + "[" + t.data.get(i).getCommodity().getCommodityName() + "]");
                                    }
                                    objects.add("取消");
                                    final AlertDialog.Builder dialog = new AlertDialog.Builder(BuyRecedeCheckActivity.this);
                                    dialog.setCancelable(true);
                                    View views = LayoutInflater.from(BuyRecedeCheckActivity.this).inflate(R.layout.listview, null);
                                    TextView selector1 = views.findViewById(R.id.textview_selector1);
                                    selector1.setText("选择条码");
                                    selector1.setVisibility(View.VISIBLE);
                                    ListView listview = views.findViewById(R.id.listview_listview);
                                    listview.setAdapter(new ListViewDialogPictureAdapter(BuyRecedeCheckActivity.this, objects));
                                    dialog.setView(views);
                                    final AlertDialog dialog1 = dialog.create();
                                    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // Position equal to the match count is the appended
                                            // cancel item.
                                            if (position == t.data.size()) {
                                                dialog1.dismiss();
                                            } else {
                                                setBarcodeSource(etcode, t.data.get(position));
                                                dialog1.dismiss();
                                            }
                                        }
                                    });
                                    dialog1.show();
                                }
                            } else {
                                ToolDialog.setReponse(mContext, t.msg);
                            }
                        }
                    }, this));
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }


    /**
     * Camera-panel handler for slot 0; writes the same preference key as cb_comm_code and warns
     * through checkshow2 when all camera boxes are off. The next three handlers do the same for
     * slots 1 to 3.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow2();
        }
    }


    /**
     * Length 3 in slot 1, shared with cb_three_code.
     */
    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();
        }
    }


    /**
     * Length 4 in slot 2, shared with cb_four_code.
     */
    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow2();
        }
    }

    /**
     * Length 5 in slot 3, shared with cb_five_code.
     */
    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow2();
        }
    }

    /**
     * Same key as the text-panel reverse box, so both panels share the mode.
     */
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        barcode = isChecked;
        ToolFile.putBoolean("barcode", isChecked);
    }

    /**
     * 初始化Camera
     */
    private void cameraInit() {
        //初始化 CameraManager
        CameraManager.init(getApplication());
        // Viewfinder height is half the display height minus dimen_60, and its top is dimen_160,
        // both in pixels.
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        CameraManager.get().setmViewfinderViewHeight(wm.getDefaultDisplay().getHeight() / 2 - (int) getResources().getDimension(R.dimen.dimen_60));
        CameraManager.get().setmViewfinderViewTop((int) getResources().getDimension(R.dimen.dimen_160));
        // Starts without a surface, so the first goScanCode registers the callback.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.
     * SurfaceHolder, int, int, int)
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    /**
     * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.
     * SurfaceHolder)
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    /**
     * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.
     * SurfaceHolder)
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Forces the next goScanCode to register the callback again.
        hasSurface = false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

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

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera after a pause only if the camera panel was open.
        if (isOpenCamera) {
            goScanCode();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera while paused but keeps isOpenCamera, so onResume reopens it.
        if (isOpenCamera) {
            closeScanCode();
        }
    }

    /**
     * Shows the preview, opens the camera and sets the beep and vibration flags for this session.
     * Both branches open the camera; they differ only in whether this activity is first added as
     * the surface callback.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            // The surface still exists, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and init the camera.
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }

        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn the beep off; vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * Stops the decode handler before closing the camera driver and clears it, so initCamera
     * builds a new one next time.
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
     * Initialize the camera.
     *
     * @param surfaceHolder The surface object which the camera will draw
     *                      preview frames into.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // If opening the driver throws, no handler is created, handler stays null and no decoding
        // takes place.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // An existing handler is kept, so reopening without closing does not create a second one.
        if (handler == null) {
            handler = new CaptureBuyRecedeCheckActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }


    /**
     * Called with each decoded result: beeps, vibrates and, for non-empty text, runs barcode after
     * 1000 ms on the decode handler, then restarts preview and decoding. Decoding stays paused
     * until then, which spaces camera scans about a second apart.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        if (resultString.equals("")) {
            ToolDialog.setReponse(mContext, "扫描失败");
        } else {
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        barcode(resultString);
                        // The camera may have closed during the delay, so the handler is checked
                        // again.
                        if (handler != null) {
                            handler.restartPreviewAndDecode();
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * Toggles the camera light by counter parity: the first call switches it on, the second off,
     * and so on.
     */
    public void IfOpenLight(View view) {
        ifOpenLight++;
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

    /**
     * Returns null while the camera is closed.
     */
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }

    /**
     * Prepares the beep only once per activity and only when beeps are on. Routing the volume keys
     * to the music stream lets them adjust this player. If loading fails, the player is dropped
     * and no beep plays.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                // The descriptor is closed once setDataSource has taken it.
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Beeps only when allowed and prepared; vibrates whenever the flag is set.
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

    /**
     * On a touch down outside the focused EditText, hides the keyboard and then dispatches
     * normally. Other events go to the window and then to onTouchEvent, the same steps
     * Activity.dispatchTouchEvent takes apart from its onUserInteraction call on touch down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /* 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when an EditText has focus and the touch lies strictly outside its
        // bounds in window coordinates; a null or non-EditText focus returns false. Example: a
        // field at left 100, top 300, 400 wide and 80 high keeps the keyboard for a touch at (250,
        // 350) and hides it for (250, 500).
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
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
     * 获取InputMethodManager，隐藏软键盘
     */
    public boolean hideSoftInput(View v) {
        // Any exception yields false instead of propagating. v is non-null here because
        // isShouldHideInput only returns true for a non-null view.
        try {
            return ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(
                            v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

}
