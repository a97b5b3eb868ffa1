/*
 * Checks the goods of one customer return ticket against scanned barcodes, which come from a
 * scanner or keyboard input box, a manual-entry dialog, or the zxing camera preview. doBusiness
 * loads the ticket, and show builds the commodity, color and size tree plus the barcode lookup
 * request. Each scan is looked up through barcodeList and judged by setBarcodeSource and
 * showBarcode, which add or remove units in saleDeliveryBarcodes before setBarcodeAdapterSource
 * and setListView2 recompute both lists and the totals. Both checkbox panels share the length
 * options in newlengths, which are also kept in preferences; scans are ignored until show has
 * created barcodeGetListRequest. Save, undo and complete send the scanned rows or the ticket id to
 * the server, and the change flag makes leaving ask first while edits are unsaved.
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
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.DetailOrderCardCheck;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryCheck;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureSaleRecedeCheckActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Implements three listeners on itself: LinearListView item clicks drive the save, undo and
 * complete action bar; editor actions on et_scancode receive scanner or keyboard input; and the
 * SurfaceHolder callback opens the camera once the preview surface exists.
 */
public class SaleRecedeCheckActivity extends BaseActivity implements LinearListView.OnItemClickListener, TextView.OnEditorActionListener, SurfaceHolder.Callback {

    public static final String RESULT = "result";
    public static final String BITMAP = "bitmap";
    /**
     * Milliseconds handleDecode waits before acting on a camera result, so one decoded code is
     * processed about once per second before decoding restarts.
     */
    public static final int DELAY = 1000;

    /**
     * Labels and icons for the action bar, kept as parallel lists: HorizontalListViewAdapter reads
     * mImage.get(position) for the row whose label is at the same position, so both lists must
     * keep the same length and order.
     */
    private ArrayList<String> mChecks;
    private ArrayList<Integer> mImage;
    /**
     * Set by the checkbox in the 9020403 confirmation dialog; while true, later 9020403 results
     * skip the dialog and go straight to showBarcode. Pressing cancel in that dialog sets it back
     * to false.
     */
    private boolean barcodeIn = false;
    /**
     * Reverse-scan flag: when true, showBarcode removes one unit of a matching row instead of
     * adding one. It is saved under the "barcode" key in ToolFile, and the quick-submit and manual
     * paths reload it from there before each lookup.
     */
    private boolean barcode;
    private int zeroNum = 0;
    /**
     * Set to true whenever a scan changes saleDeliveryBarcodes and reset only after a successful
     * save in checkmod; while true, the toolbar back arrow and the back key ask before leaving.
     */
    private boolean change = false;

    /**
     * The field is reassigned to new list objects on most scan updates, so the barcode adapter
     * only sees the current rows after setBarcodeAdapterSource clears it and adds them again.
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;                            //扫描的商品
    /**
     * Backing list handed to invoiceCheckAdapter in setCheck; setListView2 refills the adapter
     * with one entry per size cell of the ticket.
     */
    private ArrayList<DetailOrderCardCheck> detailOrderCardChecks;                          //检货单商品
    /**
     * Three-level tree built by setDetailCardAdapter5: commodity nodes hold color entries, and
     * color entries hold size children carrying quantity, checkQuantity and betweenQuantity.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceCheckAdapter invoiceCheckAdapter;

    private HorizontalListViewAdapter horizontalAdapter;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    /**
     * Pack choices for the btn_redefine dialog, built from the loaded barcodes by BarcodeHelper;
     * it stays null until show runs, and the button does nothing before then.
     */
    private List<CharSequence> choiceCharList;
    /**
     * Pack id applied to barcode rows whose own pack id is zero or negative when
     * setBarcodeAdapterSource runs; btn_redefine sets it to -1 for the first choice or to the
     * chosen index otherwise.
     */
    private int packId = 1;
    /**
     * One request object reused by save and complete: its saleRecedeId is reset and its barcode
     * list replaced before each submit, while the client fields set in initView stay as they are.
     */
    private SaleDeliveryCheck saleDeliveryModRequest;
    String saleDeliveryId;
    private CircleDialog dialog;
    /**
     * Gate for editor-action scans: onEditorAction sets it to false when it schedules a lookup,
     * and barcode2 sets it back to true on each early return and at the end of every response it
     * handles.
     */
    private boolean isscancode = true;
    /**
     * Created in show once the ticket has loaded, carrying warehouse, customer and ticket type;
     * every lookup path returns early while it is still null, and each lookup overwrites its
     * barcode and lengths.
     */
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * Time of the last accepted editor action, used by onEditorAction to reject a second action
     * that arrives within 1000 ms.
     */
    private long lastClickTime = 0;

    /**
     * Text taken from et_scancode when an editor action fires; the delayed runnable in
     * onEditorAction passes this field to barcode2.
     */
    private String tiaoma;
    private Handler mHandler = new Handler();

    /**
     * True while the camera panel is shown; onPause and onResume check it to release and reopen
     * the camera around the activity leaving the screen.
     */
    private boolean isOpenCamera = false;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    Bitmap scanBitmap;
    /**
     * Decode loop handler, created in initCamera once the camera driver opens and set to null by
     * closeScanCode; handleDecode only schedules work while it is non-null.
     */
    private CaptureSaleRecedeCheckActivityHandler handler;


    /**
     * Whether the preview surface currently exists; goScanCode opens the camera at once when true,
     * and otherwise waits for surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * Four fixed slots for the 0, 3, 4 and 5 options in that order, each holding its value when on
     * and -1 when off. Lookups send only the values that are not -1, so slots [-1, 3, -1, 5] send
     * lengths [3, 5].
     */
    private ArrayList<Integer> newlengths;
    /**
     * Volume for both left and right channels of the beep player, on the 0 to 1 scale
     * MediaPlayer.setVolume uses.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;

    /**
     * Tap counter for IfOpenLight; its parity decides whether the light is switched on or off.
     */
    int ifOpenLight = 0;

    /**
     * Decode formats given to the capture handler; goScanCode sets it to null before each camera
     * start and nothing else assigns it.
     */
    private Vector<BarcodeFormat> decodeFormats;

    // 提示音播放完后回到开头
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinding the prepared player lets playBeepSoundAndVibrate call start again for the
            // next scan without preparing the source again.
            mediaPlayer.seekTo(0);
        }
    };

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_different)
    TextView tv_different;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.list_view)
    LinearListView list_view;

    @BindView(R.id.lv_show_barcode)
    SwipeMenuRecyclerView lv_show_barcode;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;

    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;

    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;

    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    //手输码
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    //溯源码记录
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    //打开相机扫描
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    //快速提交
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    //手动输入
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;

    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;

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
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    //识别
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    //关闭
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;

    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick and @OnCheckedChanged
        // methods below to this activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_check;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setText("");
        dialog = new CircleDialog(this);
        dialog.setCancelable(false);
        cameraInit();
        // Ticket id passed by the caller under "saleDeliveryId"; it names the ticket in the title
        // and in every save, complete, undo and info request.
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        tv_center.setText("检货[客户退货单]\n" + saleDeliveryId);
        mInvoiceProductLsit = new ArrayList<>();
        // Opens on the manual entry panel; the camera panel and its close button stay hidden until
        // iv_go_scancode is tapped.
        btn_scanview_close.setVisibility(View.GONE);
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        et_scancode.setOnEditorActionListener(this);
        //流水号
        newlengths = new ArrayList<>();
        // Each preference turns its slot on or off, defaulting to off; with all four false every
        // slot is -1, and a lookup then only shows the warning from checkshow.
        boolean f0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean f3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean f4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean f5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        if (f0 == true) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (f3 == true) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (f4 == true) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (f5 == true) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }
        saleDeliveryModRequest = new SaleDeliveryCheck();
        // Client category 4, the app version and the stored session id are set the same way on
        // every request this activity builds.
        saleDeliveryModRequest.clientCategory = 4;
        saleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");

        saleDeliveryModRequest.saleRecedeId = saleDeliveryId;

        // Both RecyclerView adapters must exist before the ticket response arrives, because
        // setBarcodeAdapterSource and setListView2 call clear and addAll on them.
        setBarcode();
        setCheck();
        setListViewAdapter();
        checkSource();
        // Toolbar back arrow follows the same rule as the back key: it asks only when change is
        // true and otherwise finishes straight away.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog confirm button is labelled as stay and only dismisses; the cancel
                // button is labelled as leave and finishes without saving.
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeCheckActivity.this);
                    View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = view5.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = view5.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = view5.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = view5.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(view5);
                    AlertDialog builder4 = builder.create();
                    builder4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！" + "\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            builder4.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            builder4.dismiss();
                            SaleRecedeCheckActivity.this.finish();
                        }
                    });
                    builder4.show();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling cannot finish the activity
        // while the unsaved-data dialog is open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeCheckActivity.this);
                View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = view5.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = view5.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = view5.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = view5.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(view5);
                AlertDialog builder4 = builder.create();
                builder4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("警告");
                tv_msg_dialog.setText("数据尚未保存！" + "\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder4.dismiss();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder4.dismiss();
                        SaleRecedeCheckActivity.this.finish();
                    }
                });
                builder4.show();
            } else {
                // Nothing unsaved, so the activity closes without asking.
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets up the check list view; the null test makes sure the adapter and its backing list are
     * created only once even if this runs again.
     */
    private void setCheck() {
        lv_show_barcode.setLayoutManager(new LinearLayoutManager(this));
        lv_show_barcode.setHasFixedSize(true);
        lv_show_barcode.setItemAnimator(new DefaultItemAnimator());
        lv_show_barcode.addItemDecoration(new InvoiceDivItemDecoration());
        if(invoiceCheckAdapter == null) {
            detailOrderCardChecks = new ArrayList<>();
            invoiceCheckAdapter = new InvoiceCheckAdapter(detailOrderCardChecks);
            invoiceCheckAdapter.setMcontext(this);
            lv_show_barcode.setAdapter(invoiceCheckAdapter);
        }
    }

    /**
     * Sets up the scanned barcode list the same way; the first saleDeliveryBarcodes list given to
     * the adapter is replaced later, so refreshes go through setBarcodeAdapterSource.
     */
    private void setBarcode() {
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());
        if(mInvoiceBarcodeAdapter == null) {
            saleDeliveryBarcodes = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(saleDeliveryBarcodes);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
    }

    /**
     * Lets the user pick or create a pack. Choice 0 means all and sets packId to -1; any other
     * choice i sets packId to i. New box appends the current size as a label, so with three
     * entries it adds "3" and selects pack 3, keeping each label equal to its index.
     */
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        // No choices exist until the ticket has loaded in show, so the button does nothing before
        // that.
        if (choiceCharList == null) {
            return;
        }
        new AlertDialog.Builder(this).setSingleChoiceItems(
                choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1,
                (dialog, which) -> {
                    if (which == 0) {
                        packId = -1;
                        btn_redefine.setText("全部");
                    } else {
                        packId = which;
                        btn_redefine.setText(which + "");
                    }
                    dialog.dismiss();
                }).setPositiveButton("新建箱",
                (dialog, which) -> {
                    int num = choiceCharList.size();
                    choiceCharList.add(num + "");
                    packId = num;
                    btn_redefine.setText(num + "");
                }).setNegativeButton("取消", (dialog, which) -> {
        }).create().show();
    }

    /**
     * Returns to the manual panel and copies newlengths and the reverse flag onto the manual
     * checkboxes, since the camera panel boxes may have changed them; those setChecked calls run
     * the manual handlers, which write the same values back.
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

        // Stops decoding and releases the camera after the panel is hidden.
        closeScanCode();
    }

    /**
     * Replaces slot 0 with remove then add at the same index so newlengths keeps exactly four
     * entries; remove(0) takes an int, so it removes by index and not the Integer 0. Unchecking
     * also saves the choice and warns when no option is left.
     */
    @OnCheckedChanged(R.id.cb_comm_code)
    void cb_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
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
     * Same slot rule for the 3 option in slot 1, saved under its own preference key.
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
     * Same slot rule for the 4 option in slot 2.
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
     * Same slot rule for the 5 option in slot 3.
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
     * Stores the reverse flag both in the field and in ToolFile, so lookups that reload it from
     * ToolFile see the same value.
     */
    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        barcode = isChecked;
        ToolFile.putBoolean("barcode", isChecked);
    }

    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        // Copies the last barcode that got a successful lookup back into the input box so it can
        // be submitted again.
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    /**
     * Shows the camera panel, starts the camera, and mirrors newlengths and the reverse flag onto
     * the camera checkboxes; the manual panel is made INVISIBLE rather than GONE, so it keeps its
     * layout space.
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
        cb_camera_reverse_scan.setChecked(barcode);

        ArrayList<Integer> sources = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                sources.add(newlengths.get(i));
            }
        }
        // With no option on, only a warning is shown; otherwise the active lengths are pushed into
        // the lookup request when it exists.
        if (sources.size() == 0) {
            checkshow();
        } else if (barcodeGetListRequest != null) {
            // barcodeGetListRequest is created only after the ticket info loads in show(), so
            // it may still be null when the camera is opened before then.
            barcodeGetListRequest.setLengths(sources);
        }

    }

    //快速扫描
    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        // Reloads the reverse flag from ToolFile, then submits the box text as typed; trim is used
        // only to reject an empty or blank box.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    private void checkSource() {
        // Restores the reverse flag and the manual checkbox states from storage; the setChecked
        // calls also run the checkbox handlers.
        barcode = ToolFile.getBoolean("barcode", false);
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_reverse_scan.setChecked(barcode);
    }

    // 保存、撤销、完成操作栏的Adapter
    private void setListViewAdapter() {
        // Labels are matched by exact string in onItemClick, so renaming one here needs the same
        // change there.
        mChecks = new ArrayList<String>();
        mImage = new ArrayList<Integer>();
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

    @Override
    public void doBusiness() {
        // Loads the ticket by id; a progress subscriber shows the request and onNext decides what
        // to do with the reply.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(saleDeliveryId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
                        // With ret 2 and errcode 3020508 the message is stored under
                        // "showErrorMsg", the activity stack is cut down to its top, and
                        // LoginActivity is started from the top activity, which then finishes. The
                        // same branch appears in every lookup.
                        if(response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Only errcode 0 builds the screen; any other code shows the server
                            // message and leaves the lists empty and barcodeGetListRequest null.
                            if (response.errcode == 0) {
                                show(response.data);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, this));

    }

    /**
     * Builds the lookup request from the ticket's warehouse and customer with price plan 0, then
     * builds the product tree before the barcode lists, because setListView2 matches barcodes
     * against that tree.
     */
    private void show(SaleRecedeListResponse responseData) {
        barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);
        barcodeGetListRequest.setWarehouseId(responseData.warehouseId);
        barcodeGetListRequest.setSuppcustId(responseData.customerId);
        barcodeGetListRequest.setPriceplanId(0);
        setDetailCardAdapter5(responseData.saleRecedeDetails);
        // The server's barcode rows become the working list; a null list is replaced by an empty
        // one so later size calls and loops stay valid.
        saleDeliveryBarcodes = responseData.saleRecedeBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        setListView2();
    }
    /**
     * Recomputes each size cell's checked count from the scanned rows, then rebuilds the flat
     * check list and totals. A cell with quantity 5 matched by rows of quantity 2 and 1 gets
     * checkQuantity 3 and betweenQuantity 2, and adds 2 to totalNum.
     */
    private void setListView2() {
        int totalNum = 0;
        // With no scanned rows every cell is reset to zero checked, so its difference equals its
        // quantity.
        if (saleDeliveryBarcodes == null || saleDeliveryBarcodes.size() == 0) {
            for (int a = 0; a < mInvoiceProductLsit.size(); a++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(a).getDataEntities();
                for (int b = 0; b < dataEntities.size(); b++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = dataEntities.get(b).getDataEntities();
                    for (int c = 0; c < dataEntityChildren.size(); c++) {
                        dataEntityChildren.get(c).checkQuantity = 0;
                        dataEntityChildren.get(c).betweenQuantity = dataEntityChildren.get(c).getQuantity() - dataEntityChildren.get(c).checkQuantity;
                    }
                }
            }
        } else {
            for (int a = 0; a < mInvoiceProductLsit.size(); a++) {
                for (int b = 0; b < mInvoiceProductLsit.get(a).getDataEntities().size(); b++) {
                    for (int c = 0; c < mInvoiceProductLsit.get(a).getDataEntities().get(b).getDataEntities().size(); c++) {
                        int d = 0;
                        int checkedNum = 0;
                        for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                            // A row counts for a cell only when commodity, color and size ids all
                            // match; d counts matching rows and checkedNum adds their quantities.
                            if (saleDeliveryBarcodes.get(j).getCommodityId() == mInvoiceProductLsit.get(a).getCommodityId() &&
                                    saleDeliveryBarcodes.get(j).getColorId() == mInvoiceProductLsit.get(a).getDataEntities().get(b).getColorId() &&
                                    saleDeliveryBarcodes.get(j).getSizeId() == mInvoiceProductLsit.get(a).getDataEntities().get(b).getDataEntities().get(c).getSizeId()) {
                                checkedNum += saleDeliveryBarcodes.get(j).getQuantity();
                                d++;
                            }
                        }
                        totalNum += d;
                        mInvoiceProductLsit.get(a).getDataEntities().get(b).getDataEntities().get(c).checkQuantity = checkedNum;
                        mInvoiceProductLsit.get(a).getDataEntities().get(b).getDataEntities().get(c).betweenQuantity = mInvoiceProductLsit.get(a).getDataEntities().get(b).getDataEntities().get(c).getQuantity() - checkedNum;
                    }
                }
            }
        }
        // Rolls the size values up into color and commodity totals before the flat list is built,
        // since the totals shown below read the commodity sums.
        setNumAndPrice(mInvoiceProductLsit);
        //检货单商品
        List<DetailOrderCardCheck> orderCardChecks = new ArrayList<>();
        int commQuantity = 0;
        int commCheckQuantity = 0;
        for (DetailOrderCardListViewSource source : mInvoiceProductLsit) {
            commQuantity += source.getQuantity();
            commCheckQuantity += source.getCheckQuantity();
            ArrayList<DetailOrderCardListViewSource.DataEntity> entities = source.getDataEntities();
            for (int i = 0; i < entities.size(); i++) {
                DetailOrderCardListViewSource.DataEntity entity = entities.get(i);
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrens = entity.getDataEntities();
                if (childrens != null) {
                    for (int j = 0; j < childrens.size(); j++) {
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = childrens.get(j);
                        // One check entry per size cell, with color and size names looked up by
                        // id; the difference is quantity minus checked count.
                        DetailOrderCardCheck orderCardCheck = new DetailOrderCardCheck(source.getStyleNumber(), source.getCommodityId(), children.getSizeId(),
                                getSizeName(source.getSizes(), children.getSizeId()), entity.getColorId(), getColorName(source.getColors(), entity.getColorId()),
                                children.getQuantity(), children.getQuantity() - children.checkQuantity, children.checkQuantity);
                        // Picture chosen by ProductListHelper from the commodity's components and
                        // pictures for this color.
                        orderCardCheck.pic = ProductListHelper.getbacRecede(source.components, source.pictures, entity.colorId);
                        orderCardChecks.add(orderCardCheck);
                    }
                }
            }
        }
        invoiceCheckAdapter.clear();
        invoiceCheckAdapter.addAll(orderCardChecks);
        tv_num.setText(commQuantity + "");
        tv_check.setText(commCheckQuantity + "");
        int a = commQuantity - commCheckQuantity;
        // Shows the unit difference, followed in parentheses by totalNum minus the number of
        // scanned rows. When each row matches at most one cell this is minus the number of rows
        // that match no cell: 10 rows with 8 matching shows (-2).
        tv_different.setText(a + "(" + (totalNum - saleDeliveryBarcodes.size()) + ")");
    }

    /**
     * Sums size quantities and checked counts into each color entry and each commodity. The amount
     * is each size quantity times its color price, so sizes of 2 and 3 at a price of 50 add 250.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> models) {
        //计算商品数量、检货数量、差异
        for (int a = 0; a < models.size(); a++) {
            DetailOrderCardListViewSource viewSource = models.get(a);
            double categoryCost = 0;
            int commidityNum = 0;
            int childrenNum = 0;
            for (int i = 0; i < viewSource.getDataEntities().size(); i++) {
                int eachNum = 0;
                int eachNum2 = 0;
                // A color with no size list keeps zero totals instead of failing.
                if (viewSource.getDataEntities().get(i).getDataEntities() != null) {
                    for (int j = 0; j < viewSource.getDataEntities().get(i).getDataEntities().size(); j++) {
                        eachNum = eachNum + viewSource.getDataEntities().get(i).getDataEntities().get(j).quantity;
                        eachNum2 = eachNum2 + viewSource.getDataEntities().get(i).getDataEntities().get(j).checkQuantity;
                        categoryCost = categoryCost + viewSource.getDataEntities().get(i).getDataEntities().get(j).quantity * viewSource.getDataEntities().get(i).price;
                    }

                }
                viewSource.getDataEntities().get(i).setQuantity(eachNum);
                viewSource.getDataEntities().get(i).setCheckQuantity(eachNum2);
                viewSource.getDataEntities().get(i).betweenQuantity = eachNum - eachNum2;
                commidityNum = commidityNum + eachNum;
                childrenNum = childrenNum + eachNum2;
            }
            viewSource.setQuantity(commidityNum);
            viewSource.setCheckQuantity(childrenNum);
            viewSource.betweenQuantity = commidityNum - childrenNum;
            viewSource.amount = categoryCost;
        }
    }

    /**
     * Turns the flat detail rows into the tree by comparing each kept row with the previous one
     * through tag, tag2 and tag3. Rows (C1 red S), (C1 red M), (C1 blue S), (C2 red S) give C1
     * with red [S, M] and blue [S], then C2 with red [S]. A commodity that appears again after
     * another one starts a new node.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> list) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        int tag = -1;
        int tag2 = -1;
        int tag3 = -1;
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrens = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Rows with zero quantity are skipped and do not change tag, tag2 or tag3.
            if (list.get(i).getQuantity() == 0) {
                continue;
            }
            if (tag == list.get(i).getCommodityId()) {
                if (tag2 == list.get(i).getColorId()) {
                    // Same commodity and color: a new size is appended, while a row repeating the
                    // previous size adds nothing.
                    if (tag3 != list.get(i).getSizeId()) {
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren =
                                new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(list.get(i).getSizeId(), list.get(i).getQuantity(), 0, "0/0");//兄弟
                        childrens.add(dataEntityChildren);
                        tag3 = list.get(i).getSizeId();
                    }
                } else {
                    // A new color under the same commodity is appended to dataEntities, which is
                    // the list already held by that commodity's node, so the node sees it without
                    // being rebuilt.
                    childrens = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren =
                            new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(list.get(i).getSizeId(), list.get(i).getQuantity(), 0, "0/0");//兄弟
                    childrens.add(dataEntityChildren);
                    tag3 = list.get(i).getSizeId();

                    tag2 = list.get(i).getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(list.get(i).getColorId(), childrens, 0, list.get(i).getSaleType(), list.get(i).getPrice(), 0);//兄弟
                    dataEntity.setDataEntities(childrens);
                    dataEntities.add(dataEntity);//父亲
                }
            } else {
                // A new commodity starts fresh size and color lists, so its colors are not added
                // to the previous commodity's node.
                childrens = new ArrayList<>();
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren =
                        new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(list.get(i).getSizeId(), list.get(i).getQuantity(), 0, "0/0");//兄弟
                childrens.add(dataEntityChildren);

                tag2 = list.get(i).getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(list.get(i).getColorId(), childrens, 0, list.get(i).getSaleType(), list.get(i).getPrice(), 0);//兄弟
                dataEntity.setDataEntities(childrens);
                tag3 = list.get(i).getSizeId();

                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity);

                tag = list.get(i).getCommodityId();
                ArrayList<Size> sizes = list.get(i).getCommodity().sizes;
                ArrayList<Color> colors = list.get(i).getCommodity().colors;
                ArrayList<Color> colorlist = new ArrayList<>();
                // Only colors with dataState 1 are kept; if none qualify, the full color list is
                // used so the node still has colors for name lookups.
                for (int j = 0; j < colors.size(); j++) {
                    if (colors.get(j).dataState == 1) {
                        colorlist.add(colors.get(j));
                    }
                }

                if (colorlist.size() == 0) {
                    colorlist = new ArrayList<>(colors);
                }
                ArrayList<PictureResponse> pictures = list.get(i).getCommodity().pictures;
                double tagPrice = list.get(i).getCommodity().tagPrice;
                double proxyPrice = list.get(i).getPrice();
                DetailOrderCardListViewSource vs = new DetailOrderCardListViewSource(sizes, colorlist, pictures, list.get(i).getCommodity().styleNumber, tagPrice,
                        proxyPrice, 0, 0d, list.get(i).getSaleType(), dataEntities, list.get(i).getCommodityId());
                vs.tag = false;
                vs.setDataEntities(dataEntities);

                mInvoiceProductLsit.add(vs);//祖先
            }
        }
    }

    /**
     * Fills color, size and style names from each row's commodity, gives rows without a pack id
     * the current packId, and counts distinct commodities and total quantity. Rows (C1 qty 1), (C2
     * qty 2), (C1 qty 1) give 2 commodities and quantity 4.
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> barcodes) {
        int commNum = 0;
        int numcomm = 0;
        List<Integer> commids = new ArrayList<>();
        if (barcodes != null && barcodes.size() > 0) {
            for (int i = 0; i < barcodes.size(); i++) {
                // Rows without a commodity object keep their existing names and pack id.
                if (barcodes.get(i).getCommodity() != null) {
                    barcodes.get(i).setColorName(getColorName(barcodes.get(i).getCommodity().getColors(), barcodes.get(i).getColorId()));
                    barcodes.get(i).setSizeName(getSizeName(barcodes.get(i).getCommodity().getSizes(), barcodes.get(i).getSizeId()));
                    barcodes.get(i).setStyleNumber(barcodes.get(i).getCommodity().getStyleNumber());
                    if (barcodes.get(i).getPackId() <= 0) {
                        barcodes.get(i).setPackId(packId);
                    }
                }
            }
            // The first row seeds both counters, so the loop below starts at index 1.
            numcomm = barcodes.get(0).getQuantity();
            commNum = barcodes.get(0).getCommodityId();
            commids.add(commNum);
            for (int i = 1; i < barcodes.size(); i++) {
                numcomm += barcodes.get(i).getQuantity();
                if (commNum != barcodes.get(i).getCommodityId()) {
                    boolean tag = false;
                    for (int j = 0; j < commids.size(); j++) {
                        if (commids.get(j) == barcodes.get(i).getCommodityId()) {
                            // Setting j to the list size ends the search once the commodity id is
                            // found.
                            j = commids.size();
                            tag = true;
                        }
                    }
                    if (!tag) {
                        commNum = barcodes.get(i).getCommodityId();
                        commids.add(commNum);
                    }
                }
            }
        }
        // The adapter is cleared and refilled even when the list is null or empty, which leaves it
        // empty and both counters at 0.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(barcodes);

        tv_invoice_total_money.setText(commids.size() + "");
        tv_invoice_number.setText(numcomm + "");
    }

    /**
     * Builds one dialog and wires its buttons by the tapped label: undo sends the ticket id, while
     * save and complete send a copy of the scanned rows. The dialog is only shown for those three
     * labels.
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view5.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view5.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view5.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view5.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view5);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (horizontalAdapter.getItem(position).toString().equals("撤销")) {
            tv_msg_dialog.setText("\n撤销检货？？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Undo sends just this ticket's id in saleRecedeIds; cancelCheck closes the
                    // screen on success.
                    SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
                    request.clientCategory = 4;
                    request.clientVersion = ToolSysEnv.getVersionName();
                    request.sessionId = ToolFile.getString("sp_user_session");
                    request.saleRecedeIds = new ArrayList<>();
                    request.saleRecedeIds.add(saleDeliveryId);
                    cancelCheck(request);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (horizontalAdapter.getItem(position).toString().equals("保存")) {
            tv_msg_dialog.setText("\n保存？？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    saleDeliveryModRequest.saleRecedeId = saleDeliveryId;
                    // Each adapter row is copied into a new SaleDeliveryBarcode from only barcode,
                    // commodity, color, size and quantity, so names and pack ids are not part of
                    // what is sent.
                    ArrayList<SaleDeliveryBarcode> barList = new ArrayList<>();
                    for (int i = 0; i < mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().size(); i++) {
                        barList.add(new SaleDeliveryBarcode(mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getBarcode(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getCommodityId(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getColorId(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getSizeId(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getQuantity()));
                    }
                    saleDeliveryModRequest.setSaleRecedeBarcodes(barList);
                    checkmod(saleDeliveryModRequest);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (horizontalAdapter.getItem(position).toString().equals("完成")) {
            tv_msg_dialog.setText("\n完成检货？？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    saleDeliveryModRequest.saleRecedeId = saleDeliveryId;
                    // Complete sends the same copied rows as save, but through checkEnd, which
                    // also closes the ticket check.
                    ArrayList<SaleDeliveryBarcode> barList = new ArrayList<>();
                    for (int i = 0; i < mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().size(); i++) {
                        barList.add(new SaleDeliveryBarcode(mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getBarcode(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getCommodityId(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getColorId(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getSizeId(),
                                mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getQuantity()));
                    }
                    saleDeliveryModRequest.setSaleRecedeBarcodes(barList);
                    checkEnd(saleDeliveryModRequest);

                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();

        }

    }

    /**
     * Runs two calls in order: checkModsalerecede saves the rows, and only when that returns
     * errcode 0 does checkEndsalerecede run for this ticket id. Success of both returns RESULT_OK
     * with "id" 1 and finishes; a failure at either step shows its message and stays.
     */
    private void checkEnd(SaleDeliveryCheck saleDeliveryFinalCheck) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkModsalerecede(saleDeliveryFinalCheck), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                if (response.errcode == 0) {
                    SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
                    request.clientCategory = 4;
                    request.clientVersion = ToolSysEnv.getVersionName();
                    request.sessionId = ToolFile.getString("sp_user_session");
                    request.saleRecedeIds = new ArrayList<>();
                    request.saleRecedeIds.add(saleDeliveryId);
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkEndsalerecede(request), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response1) {
                            if (response1.errcode == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("id", 1);
                                setResult(Activity.RESULT_OK, intent);
                                SaleRecedeCheckActivity.this.finish();
                            } else {
                                ToolDialog.setReponse(mContext, response1.msg);
                            }
                        }
                    }, SaleRecedeCheckActivity.this));
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }


    /**
     * Saves the rows without completing; on success it shows a confirmation and clears change, so
     * leaving no longer asks.
     */
    private void checkmod(SaleDeliveryCheck saleDeliveryFinalCheck) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkModsalerecede(saleDeliveryFinalCheck), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                if (response.errcode == 0) {
                    setReponse2("保存成功");
                    change = false;
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    private void cancelCheck(SaleDeliveryListDelRequest request) {
        // The undo reply passes through HttpResultFuncAll before onNext; errcode 0 returns
        // RESULT_OK with "id" 1 to the caller and finishes.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeListCancelCheck(request).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.errcode == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("id", 1);
                            setResult(Activity.RESULT_OK, intent);
                            SaleRecedeCheckActivity.this.finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * Handles each editor action from the input box and always returns true to consume it. An
     * action within 1000 ms of the last accepted one is refused with a toast: with one accepted at
     * 5000, one at 5600 is refused and one at 6100 passes.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        tiaoma = et_scancode.getText().toString();

        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;
        } else {
            showToat("正在处理中,请稍后扫描");
            return true;
        }
        // An empty box does nothing more, though it has already moved lastClickTime forward.
        if (tiaoma != null && !tiaoma.equals("")) {
            if (isscancode) {
                isscancode = false;
                et_scancode.clearFocus();
                // The CircleDialog stays up for 400 ms, then is cancelled and the lookup runs;
                // isscancode blocks new actions until barcode2 resets it.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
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
        }
        return true;
    }

    Toast mToast;

    /**
     * Cancels the previous toast before showing the new one, so repeated refusals do not queue up.
     */
    private void showToat(String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Lookup for the input box path. It needs at least one active length and a loaded request, and
     * resets isscancode on both early returns so the box does not stay blocked.
     */
    private void barcode2(String s) {
        ArrayList<Integer> sources = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                sources.add(newlengths.get(i));
            }
        }
        if (sources.size() == 0) {
            checkshow();
            isscancode = true;
            return;
        } else if (barcodeGetListRequest == null) {
            isscancode = true;
            return;
        } else {
            barcodeGetListRequest.setLengths(sources);
        }

        // Barcode and ticket type are written into the shared request, and showBarcode later reads
        // that barcode back to compare with the result.
        barcodeGetListRequest.setBarcode(s);
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                if(response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode == 0) {
                        // After a successful lookup the code is recorded for iv_show_barcode, and
                        // the box is cleared and refocused for the next scan.
                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText("" + s);
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // One result is judged directly; several open a picker whose last row is
                        // cancel, so a tap at position data.size() only closes it.
                        if (response.data != null && response.data.size() == 1) {
                            setBarcodeSource(response.data.get(0));
                        } else if (response.data != null && response.data.size() != 0) {
                            List<String> list = new ArrayList<String>();
                            for (int p = 0; p < response.data.size(); p++) {
                                // Each picker label is the supplier in brackets, then style
                                // number, color name and size name, then the commodity name in
                                // brackets.
                                list.add("[ " + response.data.get(p).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(p).commodity.getStyleNumber() + response.data.get(p).color.getColorName() + response.data.get(p).size.getSizeName() + "["
                                        + response.data.get(p).commodity.commodityName + "]");
                            }
                            list.add("取消");
                            AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeCheckActivity.this);
                            builder.setCancelable(true);
                            View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.listview, null);
                            TextView tv_selector1 = view5.findViewById(R.id.textview_selector1);
                            tv_selector1.setText("选择条码");
                            tv_selector1.setVisibility(View.VISIBLE);
                            ListView lv_selector = view5.findViewById(R.id.listview_listview);
                            ListViewDialogPictureAdapter listViewDialogAdapter = new ListViewDialogPictureAdapter(SaleRecedeCheckActivity.this, list);
                            lv_selector.setAdapter(listViewDialogAdapter);
                            builder.setView(view5);
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            lv_selector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
                            // No match plays the error tone and offers to create a record for this
                            // barcode in BarcodeActivity, passed as "codename".
                            MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_error).start();
                            AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeCheckActivity.this);
                            View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tv_title_dialog = view5.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg_dialog = view5.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm_dialog = view5.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle_dialog = view5.findViewById(R.id.tv_cancle_dialog);
                            builder.setCancelable(true);
                            builder.setView(view5);
                            AlertDialog builder4 = builder.create();
                            builder4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            tv_msg_dialog.setText("无对应款号 " + "\n");
                            tv_confirm_dialog.setText("立即创建");
                            tv_cancle_dialog.setText("取消");
                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    builder4.dismiss();
                                }
                            });
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    builder4.dismiss();
                                    Intent intent = new Intent(SaleRecedeCheckActivity.this, BarcodeActivity.class);
                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                    startActivity(intent);
                                }
                            });
                            builder4.show();
                        }
                    } else {
                        // On a server error the box is cleared and refocused before the message is
                        // shown.
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
                // Runs after every branch of onNext, so the next editor-action scan is accepted
                // once a reply has been handled.
                isscancode = true;
            }
        }, this));
    }

    /**
     * Decides from the result's own error code whether a scan may go ahead. 9020401 only plays a
     * tone and shows the message. Since && binds tighter than ||, a confirmation is asked for
     * 9020404, or for 9020402 outside reverse mode. 9020403 asks unless barcodeIn or reverse mode
     * is set, and any other code goes straight to showBarcode.
     */
    private void setBarcodeSource(BarcodeGetListResponse responseAsync) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeCheckActivity.this);
        View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view5.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view5.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view5.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view5.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = view5.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view5);
        AlertDialog builder1 = builder.create();
        builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (9020401 == responseAsync.getError().getErrcode()) {
            MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, responseAsync.getError().getMsg());
        } else if (9020402 == responseAsync.getError().getErrcode() && !barcode || 9020404 == responseAsync.getError().getErrcode()) {
            MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_error).start();
            tv_msg_dialog.setText(responseAsync.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    builder1.dismiss();
                    showBarcode(responseAsync);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    builder1.dismiss();
                }
            });

            builder1.show();
        } else if (9020403 == responseAsync.getError().getErrcode()) {
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_error).start();
                // The checkbox lets the user skip this question for later 9020403 results; its
                // value sets barcodeIn as it is toggled.
                ck_dialog.setVisibility(View.VISIBLE);
                ck_dialog.setChecked(barcodeIn);
                ck_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_dialog.setText(responseAsync.getError().getMsg() + ",是否确定扫描退货？" + "\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        builder1.dismiss();
                        showBarcode(responseAsync);

                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        barcodeIn = false;
                        builder1.dismiss();
                    }
                });
                builder1.show();
            } else {
                showBarcode(responseAsync);
            }

        } else {
            showBarcode(responseAsync);
        }
    }

    /**
     * Applies one looked-up item to the scanned rows. sameSizeNum counts rows with the same
     * barcode text and the same commodity, color and size. Reverse mode removes a unit and normal
     * mode adds one, each refreshing both lists and playing the row count; rejections show a red
     * dialog or a message with a tone.
     */
    private void showBarcode(BarcodeGetListResponse responseAsync) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeCheckActivity.this);
        View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view5.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view5.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view5.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view5.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = view5.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view5);
        AlertDialog builder1 = builder.create();
        builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int colorId = responseAsync.getColorId();
        int sizeId = responseAsync.getSizeId();
        List<String> info = new ArrayList<>();
        List<Color> colorInfo = new ArrayList<>();

        // The commodity's prices go to a one-unit entry holding only the active colors, the
        // pictures and the scanned size and color.
        DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(responseAsync.getCommodity().getTagPrice(), responseAsync.getCommodity().getOrderPrice()
                , responseAsync.getCommodity().getCostPrice(), responseAsync.getCommodity().getBuyoutPrice()
                , responseAsync.getCommodity().getProxyPrice(), responseAsync.getCommodity().getRetailPrice(), responseAsync.getCommodity().getExtendPrice(), responseAsync.getCommodity().getWholesalePrice(),
                responseAsync.getCommodity().getExchangePrice(), responseAsync.getCommodity().getSupplyPrice()
        );
        source.setSizes(responseAsync.getCommodity().getSizes());
        ArrayList<Color> colors = new ArrayList<>();
        for (int i = 0; i < responseAsync.getCommodity().getColors().size(); i++) {
            if (responseAsync.getCommodity().getColors().get(i).dataState == 1) {
                colors.add(responseAsync.getCommodity().getColors().get(i));
            }
        }
        source.setColors(colors);
        source.setPictures(responseAsync.getCommodity().getPictures());
        source.setStyleNumber(responseAsync.getCommodity().getStyleNumber());
        source.setQuantity(1);
        source.setCommodityId(responseAsync.getCommodityId());
        source.setAmount(source.getPrice() * 1);
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren =
                new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(responseAsync.getSizeId(), 1, 0);//兄弟
        children.add(dataEntityChildren);
        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(responseAsync.getColorId(), children, 0, 0, 0, 0);//兄弟
        dataEntity.setDataEntities(children);
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        dataEntities.add(dataEntity);
        source.setDataEntities(dataEntities);
        source.setTag(false);
        int sameSizeNum = 0;
        if (saleDeliveryBarcodes != null) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                // Compares with the barcode text sent in the request, which may differ from the
                // barcode the server returns for the item.
                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                        responseAsync.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                        responseAsync.getColorId() == saleDeliveryBarcodes.get(i).getColorId() &&
                        responseAsync.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                    sameSizeNum++;
                }
            }
        }
        if (barcode) {//反扫描
            // A color whose dataState is not 1 is rejected in both modes before any row changes.
            if (responseAsync.getColor().dataState != 1) {
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_kill).start();
            } else if (sameSizeNum == 0) {
                mInvoiceProductLsit.remove(source);
                ToolDialog.setReponse(mContext, "反扫描不存在");
                MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_kill).start();
            } else if (sameSizeNum != 0) {
                ArrayList<SaleDeliveryBarcode> tempSale = new ArrayList<>();

                // When the returned barcode equals the sent one, each matching row loses one unit
                // and is kept only if non-zero; rows with other barcodes follow. Rows [A qty 2, B
                // qty 1] scanned for A give [A qty 1, B qty 1], and another A scan gives [B].
                if (responseAsync.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            if (responseAsync.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                    responseAsync.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                    responseAsync.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {

                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                            }
                            if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                tempSale.add(saleDeliveryBarcodes.get(i));
                            }
                        }
                    }
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            tempSale.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                } else {
                    // When the returned barcode differs from the sent one, every row with the sent
                    // barcode is dropped and only other barcodes remain.
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            tempSale.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                }
                saleDeliveryBarcodes = new ArrayList<>(tempSale);
                // Plays a voice cue for the number of scanned rows left after the change.
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                change = true;
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                setListView2();
            }
        } else {
            int sum = 0;
            int sum2 = 0;
            if (responseAsync.getColor().dataState != 1) {
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_kill).start();
            } else if (sameSizeNum == 1 && !responseAsync.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                ToolDialog.setReponse(mContext, "已存在");
                MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_kill).start();
            } else {
                boolean commodityAndColorIn = false;
                // sum and sum2 add up ticket quantity and checked count for the scanned cell from
                // the check list; commodityAndColorIn records whether that cell is on the ticket
                // at all.
                for (int i = 0; i < invoiceCheckAdapter.getDetailOrderCardChecks().size(); i++) {
                    if (responseAsync.getCommodityId() == invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getCommodityId()
                            && responseAsync.getColorId() == invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getColorId()
                            && responseAsync.getSizeId() == invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getSizeId()) {
                        sum = sum + invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getQuantity();
                        sum2 = sum2 + invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getCheckQuantity();
                        commodityAndColorIn = true;
                    }
                }
                // No row yet for this barcode and cell: a cell not on the ticket is refused, a
                // cell with room gets a new row, and a full cell is refused as over quantity. A
                // cell of quantity 3 with 2 checked accepts one more scan, then refuses the next.
                if (sameSizeNum == 0) {
                    if (!commodityAndColorIn) {
                        tv_title_dialog.setTextColor(android.graphics.Color.RED);
                        tv_msg_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                        tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_title_dialog.setText("单据中不存在");
                        tv_msg_dialog.setText("款[" + responseAsync.getCommodity().getCommodityName() + "]" + "\n" + "颜色[" + getColorName(responseAsync.getCommodity().getColors(), responseAsync.getColorId()) + "]" + "\n" + "尺码[" + getSizeName(responseAsync.getCommodity().getSizes(), responseAsync.getSizeId()) + "]");
                        tv_confirm_dialog.setText("确定");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builder1.dismiss();
                            }
                        });
                        builder1.show();
                        MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_kill).start();
                    } else if (sum > sum2) {
                        // This local barcode is the new row and hides the reverse flag field
                        // inside this block.
                        SaleDeliveryBarcode barcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), responseAsync.getCommodityId(), responseAsync.getColorId(),
                                responseAsync.getSizeId(), 1);
                        barcode.setCommodity(responseAsync.getCommodity());
                        ArrayList<SaleDeliveryBarcode> tempNum = new ArrayList<>();
                        // The new row is put first, so the latest scan appears at the top of the
                        // barcode list.
                        tempNum.add(barcode);
                        tempNum.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(tempNum);
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                        BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                        change = true;
                        setListView2();
                    } else if (sum <= sum2) {

                        tv_title_dialog.setTextColor(android.graphics.Color.RED);
                        tv_msg_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                        tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                        tv_cancle_dialog.setVisibility(View.GONE);
                        tv_title_dialog.setText("款[" + responseAsync.getCommodity().getCommodityName() + "]" + "\n" + "颜色[" + getColorName(responseAsync.getCommodity().getColors(), responseAsync.getColorId()) + "]" + "\n" + "尺码[" + getSizeName(responseAsync.getCommodity().getSizes(), responseAsync.getSizeId()) + "]");
                        tv_msg_dialog.setText("超过配货数");
                        tv_confirm_dialog.setText("确定");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                builder1.dismiss();
                            }
                        });
                        builder1.show();
                        MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_kill).start();
                    }
                } else {

                    // A row already exists: with room, the matching row gains one unit or a new
                    // row is put first, otherwise the scan is refused. When sameSizeNum is above 1
                    // and the returned barcode differs from the sent one, no branch here runs and
                    // the scan has no effect.
                    if (responseAsync.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        if (sum > sum2) {
                            boolean isExist = false;
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) && responseAsync.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                        responseAsync.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                        responseAsync.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {

                                    saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                    isExist = true;
                                    break;
                                }
                            }
                            if (!isExist) {
                                SaleDeliveryBarcode barcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), responseAsync.getCommodityId(), responseAsync.getColorId(),
                                        responseAsync.getSizeId(), 1);
                                barcode.setCommodity(responseAsync.getCommodity());
                                ArrayList<SaleDeliveryBarcode> tempNum = new ArrayList<>();
                                tempNum.add(barcode);
                                tempNum.addAll(saleDeliveryBarcodes);
                                saleDeliveryBarcodes = new ArrayList<>();
                                saleDeliveryBarcodes.addAll(tempNum);
                            }
                            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                            change = true;
                            setBarcodeAdapterSource(saleDeliveryBarcodes);
                            setListView2();
                        } else if (sum <= sum2) {
                            tv_title_dialog.setTextColor(android.graphics.Color.RED);
                            tv_msg_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                            tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setVisibility(View.GONE);
                            tv_title_dialog.setText("款[" + responseAsync.getCommodity().getCommodityName() + "]" + "\n" + "颜色[" + getColorName(responseAsync.getCommodity().getColors(), responseAsync.getColorId()) + "]" + "\n" + "尺码[" + getSizeName(responseAsync.getCommodity().getSizes(), responseAsync.getSizeId()) + "]");
                            tv_msg_dialog.setText("超过配货数");
                            tv_confirm_dialog.setText("确定");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    builder1.dismiss();
                                }
                            });
                            builder1.show();
                            MediaPlayer.create(SaleRecedeCheckActivity.this, R.raw.barcode_kill).start();
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows msg as the title of a dialog with only an OK button; the message line and cancel
     * button are hidden.
     */
    public void setReponse2(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeCheckActivity.this);
        View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view5.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view5.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view5.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view5.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(true);
        builder.setView(view5);
        AlertDialog builder4 = builder.create();
        builder4.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText(" \n" + msg + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder4.dismiss();
            }
        });
        builder4.show();

    }

    /**
     * Linear search by color id, returning "" when no color matches, which leaves the name blank
     * in labels and rows.
     */
    private String getColorName(ArrayList<Color> source, int colorId) {
        for (int a = 0; a < source.size(); a++) {
            if (source.get(a).colorId == colorId) {
                return source.get(a).colorName;
            }
        }
        return "";
    }

    /**
     * Same search by size id, returning "" when nothing matches.
     */
    private String getSizeName(ArrayList<cn.altavio.www.view.modle.Size> source, int sizeId) {
        for (int a = 0; a < source.size(); a++) {
            if (source.get(a).getSizeId() == sizeId) {
                return source.get(a).sizeName;
            }
        }
        return "";
    }

    /**
     * Action bar adapter that reuses row views through a tag-held ViewHolder; the label comes from
     * the adapter item and the icon from mImage at the same position.
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {

        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row view is inflated only when there is none to reuse; recycled rows get their
            // holder back from the tag.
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
     * Warns only when all four manual boxes are unchecked; it runs after an uncheck and before a
     * lookup with no active length.
     */
    private void checkshow() {
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked() && !cb_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Same test on the four camera panel boxes.
     */
    private void checkshow2() {
        if (!cb_camera_comm_code.isChecked() && !cb_camera_three_code.isChecked() && !cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    //手输
    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog dialog1 = new InputRemarkDialog(SaleRecedeCheckActivity.this, "");
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setTitleText("手动输入");
        dialog1.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String barcodess = dialog.getEt_dialog_remark().getText().toString().trim();
                barcode(barcodess);
            }
        });
        dialog1.show();
    }

    /**
     * Lookup for the camera and manual-dialog paths. Unlike barcode2, it reloads the reverse flag,
     * leaves isscancode and the input box untouched, keeps the ticket type already set on the
     * request, and plays no tone when nothing matches.
     */
    private void barcode(String s) {
        barcode = ToolFile.getBoolean("barcode", false);
        if (s.toString().trim().equals("")) {
            ToolDialog.setReponse(mContext, "条码不能为空！");
            return;
        }
        ArrayList<Integer> sources = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                sources.add(newlengths.get(i));
            }
        }
        // With no active length, the camera panel warning is shown and nothing is sent; before the
        // ticket has loaded the request is null and the call ends silently.
        if (sources.size() == 0) {
            checkshow2();
            return;
        } else if (barcodeGetListRequest == null) {
            return;
        } else {
            barcodeGetListRequest.setLengths(sources);
        }

        barcodeGetListRequest.setBarcode(s);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                if(response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (response.errcode == 0) {
                        if (response.data != null && response.data.size() == 1) {
                            setBarcodeSource(response.data.get(0));
                        } else if (response.data != null && response.data.size() != 0) {
                            List<String> list = new ArrayList();
                            for (int p = 0; p < response.data.size(); p++) {
                                list.add("[ " + response.data.get(p).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(p).commodity.getStyleNumber() + response.data.get(p).color.getColorName() + response.data.get(p).size.getSizeName() + "["
                                        + response.data.get(p).commodity.commodityName + "]");
                            }
                            list.add("取消");
                            AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeCheckActivity.this);
                            builder.setCancelable(true);
                            View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.listview, null);
                            TextView tv_selector1 = (TextView) view5.findViewById(R.id.textview_selector1);
                            tv_selector1.setText("选择条码");
                            tv_selector1.setVisibility(View.VISIBLE);
                            ListView lv_selector = (ListView) view5.findViewById(R.id.listview_listview);
                            ListViewDialogPictureAdapter listViewDialogAdapter = new ListViewDialogPictureAdapter(SaleRecedeCheckActivity.this, list);
                            lv_selector.setAdapter(listViewDialogAdapter);
                            builder.setView(view5);
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            lv_selector.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
                            AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeCheckActivity.this);
                            View view5 = LayoutInflater.from(SaleRecedeCheckActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tv_title_dialog = view5.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg_dialog = view5.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm_dialog = view5.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle_dialog = view5.findViewById(R.id.tv_cancle_dialog);
                            builder.setCancelable(true);
                            builder.setView(view5);
                            AlertDialog builder4 = builder.create();
                            builder4.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            tv_msg_dialog.setText("无对应款号 " + "\n");
                            tv_confirm_dialog.setText("立即创建");
                            tv_cancle_dialog.setText("取消");
                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    builder4.dismiss();
                                }
                            });
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    builder4.dismiss();
                                    Intent intent = new Intent(SaleRecedeCheckActivity.this, BarcodeActivity.class);
                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                    startActivity(intent);
                                }
                            });
                            builder4.show();
                        }
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, this));
    }


    /**
     * Camera panel boxes edit the same newlengths slots and preference keys as the manual boxes,
     * so a change in either panel affects lookups from both.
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
     * Camera panel reverse box, stored the same way as the manual one.
     */
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        barcode = isChecked;
        ToolFile.putBoolean("barcode", isChecked);
    }

    /**
     * Sets up the camera manager with the application context and places the viewfinder: its
     * height is half the screen height minus dimen_60, so a 1920 px screen gives 960 px minus that
     * dimension, and its top is dimen_160.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        CameraManager.get().setmViewfinderViewHeight(height / 2 - (int) getResources().getDimension(R.dimen.dimen_60));
        CameraManager.get().setmViewfinderViewTop((int) getResources().getDimension(R.dimen.dimen_160));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * 当SurfaceView中的Surface被创建的时候被调用
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only once per surface; hasSurface keeps a repeated callback from
        // opening it twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    /**
     * 当SurfaceView中的Surface的状态发生改变的时候被调用
     * 在这个activity中并未涉及
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * 当SurfaceView中的Surface被摧毁的时候被调用
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next goScanCode wait for surfaceCreated instead of opening
        // the camera on a surface that no longer exists.
        hasSurface = false;
    }

    /**
     * Accessors for the viewfinder, the decode handler and viewfinder redraws, all public.
     */
    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    /**
     * Handler scan result 处理扫描结果
     *
     * @param result
     */
    public void handleDecode(Result result, Bitmap barcode) {
        // Beeps and vibrates before reading the text, even when the text turns out to be empty.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        if (resultString.equals("")) {
            ToolDialog.setReponse(mContext, "扫描失败");
        } else {
            // If the camera was closed and handler is null, the result is dropped; the delayed
            // task checks handler again before restarting decoding, because closeScanCode may null
            // it during the delay.
            if (handler != null) {
                //延迟处理扫描结果
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        barcode(resultString);
                        if (handler != null) {
                            handler.restartPreviewAndDecode();//继续循环扫描
                        }
                    }
                }, DELAY);
            }
        }
    }

    /**
     * Each tap adds one to the counter: odd values switch the light on and even values switch it
     * off, so the first tap lights it and the second turns it off.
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

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }

    /**
     * 初始化声音
     */
    private void initBeepSound() {
        // Builds the beep player only when beeps are allowed and none exists yet, so it is
        // prepared once and reused.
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
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                // If preparing fails with IOException the player is set to null, and
                // playBeepSoundAndVibrate then skips the beep.
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * 当扫描成功后进行声音和震动的提示
     */
    private void playBeepSoundAndVibrate() {
        // The beep depends on playBeep, which goScanCode sets from the ringer mode; vibration
        // depends only on the vibrate flag.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * 当activity不可见的时候移除掉Camera，避免资源占用
     */
    @Override
    protected void onPause() {
        // Releases the camera while the screen is hidden but leaves isOpenCamera true, so onResume
        // starts it again.
        super.onPause();
        if (isOpenCamera) {
            closeScanCode();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isOpenCamera) {
            goScanCode();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the inactivity timer created in cameraInit before the base class tears down the
        // activity.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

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
     * Shows the preview and opens the camera now if the surface exists, or registers this activity
     * for surfaceCreated otherwise. Beeps are allowed only in normal ringer mode, and the beep
     * player is prepared here.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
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
     * Quits the decode loop and clears handler before closing the camera driver, so no decode runs
     * against a closed camera; hiding the preview lets its surface be destroyed, which resets
     * hasSurface.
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
     * 初始化Camera
     *
     * @param surfaceHolder
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // Any IOException or RuntimeException from opening the camera ends the method with handler
        // still null, so nothing is decoded and scans produce no results.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // The handler is created only if none exists, so reopening on a new surface keeps an
        // existing loop.
        if (handler == null) {
            handler = new CaptureSaleRecedeCheckActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down outside the focused EditText hides the keyboard before normal dispatch;
        // other actions go to the window first and then to onTouchEvent.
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

    /**
     * Compares the touch with the focused EditText's bounds in window coordinates, edges excluded.
     * A box at left 100 and top 400, 300 wide and 80 high, holds touches with 100 < x < 400 and
     * 400 < y < 480, so a touch at y = 480 hides the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // Focus on anything other than an EditText, or on nothing, never hides the keyboard here.
        return false;
    }

    public boolean hideSoftInput(View v) {
        // Any exception while hiding the keyboard is swallowed, and the method reports false.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                    0);
        } catch (Exception e) {
            return false;
        }
    }
}
