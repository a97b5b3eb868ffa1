/*
 * Runs the check screen for one stock-transfer ticket. It loads the ticket's detail lines and any
 * saved barcodes from the server, then takes barcodes typed or wedged into et_scancode, typed into
 * a dialog, or decoded by the camera, and reconciles each one against the ticket quantities.
 * Accepted scans live in saleDeliveryBarcodes; after every change setBarcodeAdapterSource
 * refreshes the scanned list and setListView2 recomputes checked and remaining counts per
 * commodity, color and size from mInvoiceProductLsit. Every lookup is filtered by the four-slot
 * serial-length list newlengths, and the reverse-scan flag barcodeFansaomiao turns scans into
 * removals. The action strip saves, finishes (save, then end) or cancels the check, and the change
 * flag makes leaving with unsaved scans ask first.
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
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.camera.CameraManager;
import com.zxing.decoding.CaptureStockTransferCheckActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 调仓单检货
 */
public class StockTransferCheckActivity extends BaseActivity implements LinearListView.OnItemClickListener, TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_different)
    TextView tv_different;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;
    @BindView(R.id.list_view)
    LinearListView list_view;
    @BindView(R.id.lv_show_barcode)
    SwipeMenuRecyclerView lv_show_barcode;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    /**
     * The camera panel and the keyboard-scanning panel; iv_go_scancodeOnclick and
     * tv_camera_colseOnclick swap which of the two is visible.
     */
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    /**
     * The keyboard-panel checkboxes mirror slots 1 to 3 of newlengths, and cb_comm_code mirrors
     * slot 0; their handlers write the slots and the preferences.
     */
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    /**
     * The camera-panel copies of the same switches write the same newlengths slots and preference
     * keys as the keyboard-panel boxes, and they are re-synced whenever the camera panel opens.
     */
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    /**
     * Holds the last barcode whose lookup succeeded; iv_show_barcode copies it back into
     * et_scancode so it can be sent again.
     */
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;


    /**
     * True between surfaceCreated and surfaceDestroyed; goScanCode opens the camera at once when
     * it is set, and otherwise waits for the surface callback.
     */
    private boolean hasSurface;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Created by initCamera only after the camera driver opens, and set back to null by
     * closeScanCode; handleDecode re-queues lookups and restarts decoding only while it is
     * non-null.
     */
    private CaptureStockTransferCheckActivityHandler handler;
    /**
     * goScanCode resets both of these to null just before initCamera can build the handler, so the
     * decoding handler is always given nulls for formats and character set.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;

    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;

    /**
     * Barcode text captured by onEditorAction; the delayed runnable reads this field when it runs,
     * not when it was posted.
     */
    private String tiaoma;
    /**
     * Reverse-scan mode. It is read from the ToolFile key "barcode" by checkSource and again by
     * each barcodeReq. When true, showBarcode subtracts a unit instead of adding one, and
     * setBarcodeSource skips the prompts that are gated on it.
     */
    private boolean barcodeFansaomiao;
    /**
     * Built only in show(), after the ticket info arrives. barcode2, barcodeReq and
     * iv_go_scancodeOnclick all write into it, so they assume show() has already run. Its barcode
     * field also serves showBarcode as the text of the most recent lookup.
     */
    private BarcodeGetListRequest barcodeGetListRequest;

    /**
     * Working list of scanned barcode rows with quantities. Several branches replace it with a new
     * list rather than editing it, and every change is pushed to the adapter through
     * setBarcodeAdapterSource.
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * Non-cancelable progress dialog shown during the 400 ms wait that onEditorAction inserts
     * before a lookup.
     */
    private CircleDialog dialog;
    Bitmap scanBitmap;
    public static final String RESULT = "result";
    public static final String BITMAP = "bitmap";
    /**
     * Milliseconds handleDecode waits before passing a camera result to barcodeReq and restarting
     * decoding.
     */
    public static final int DELAY = 1000;
    /**
     * Set by the checkbox in the confirm-to-scan prompt of setBarcodeSource. While it is true that
     * prompt is skipped for later scans; pressing cancel in the prompt resets it to false.
     */
    private boolean barcodeIn = false;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    /**
     * One request object shared by save and finish; the ticket id and the barcode list are
     * rewritten on it before each send.
     */
    private SaleDeliveryCheck saleDeliveryModRequest;
    private InvoiceCheckAdapter invoiceCheckAdapter;
    /**
     * Ticket lines grouped as commodity, then color, then size. setDetailCardAdapter5 builds it
     * once, and setListView2 and setNumAndPrice rewrite the counts inside it after each scan.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    String saleDeliveryId;
    private int zeroNum = 0;
    /**
     * Set true on each accepted scan or reverse removal and cleared only when checkmod succeeds;
     * both back paths prompt while it is true.
     */
    boolean change = false;
    /**
     * Pack labels built by BarcodeHelper.generationList in show(); btn_redefineOnclick does
     * nothing while this list is still null.
     */
    private List<CharSequence> choiceCharList;
    /**
     * Pack number stamped by setBarcodeAdapterSource on rows that have no positive pack id; the
     * picker sets it to -1 for the first entry.
     */
    private int packId = 1;
    /**
     * Gate for keyboard scans. barcode2's response and error handlers set it back to true, and so
     * does barcode2 when no length is selected; onEditorAction clears it before posting a lookup.
     */
    private boolean isscancode = true;

    /**
     * onEditorAction accepts an event only when more than 1000 ms have passed since this value.
     */
    private long lastClickTime = 0;//防止按钮多次点击带来的错误


    /**
     * Created during activity construction, so it runs the delayed keyboard lookup on the thread
     * that built the activity.
     */
    private Handler mHandler = new Handler();

    /**
     * Tells onResume and onPause whether the camera panel is open, so the camera is reopened or
     * released across pauses only then.
     */
    private boolean isOpenCamera = false;

    /**
     * 保存并完成检货
     */
    void checkEnd(SaleDeliveryCheck request) {
        // Finish in two steps. It posts the barcodes to the same modify endpoint that checkmod
        // uses, and only when that returns errcode 0 does it send the end request. A failure at
        // either step shows the server message and keeps the screen open.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().stocktransfercheckModbuyrecede(request),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.errcode == 0) {
                            // The end request is built fresh and carries only this ticket's id in
                            // stockTransferIds.
                            SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
                            request.clientCategory = 4;
                            request.clientVersion = ToolSysEnv.getVersionName();
                            request.sessionId = ToolFile.getString("sp_user_session");
                            request.stockTransferIds = new ArrayList<>();
                            request.stockTransferIds.add(saleDeliveryId);
                            RetrofitManager.getInstance().toSubscribe(
                                    RetrofitManager.getInstance().getApiService().stocktransfercheckEndbuyrecede(request),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                                            if (response.errcode == 0) {
                                                // The caller gets RESULT_OK with extra "id" set to 1
                                                // only after both requests succeed; the cancel path
                                                // in cancelCheck returns the same result.
                                                Intent intent = new Intent();
                                                intent.putExtra("id", 1);
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, StockTransferCheckActivity.this));
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));

    }


    /**
     * 保存
     */
    void checkmod(SaleDeliveryCheck request) {
        // Saves without finishing. On errcode 0 it shows a confirmation and clears change, so back
        // navigation no longer prompts. On failure change keeps its value and the server message
        // is shown.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().stocktransfercheckModbuyrecede(request),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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

    /**
     * 撤销检货
     */
    void cancelCheck(SaleDeliveryListDelRequest request) {
        // The response passes through HttpResultFuncAll before onNext. Errcode 0 returns RESULT_OK
        // with id 1 and closes the screen; any other code shows the server message and stays.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService()
                        .queryStockTransferTicketLisCancelCheck(request)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (response.errcode == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("id", 1);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, StockTransferCheckActivity.this));

    }

    /**
     * Parallel lists: index i holds the label and icon of action i in the strip. getView reads
     * mImage by the same position as the label, so both lists must grow together.
     */
    private ArrayList<String> mChecks;
    private ArrayList<Integer> mImage;

    /**
     * 横向列表适配器
     */
    private class HorizontalListViewAdapter extends BaseListViewAdapter {
        public HorizontalListViewAdapter(Activity activity) {
            super(activity);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // View-holder pattern: item_header is inflated only when no recycled view is given,
            // the holder is kept in the view's tag, and recycled views reuse it.
            ViewHolder holder;
            if (convertView == null) {
                convertView = this.getActivity().getLayoutInflater().inflate(R.layout.item_header, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {

                holder = (ViewHolder) convertView.getTag();
            }
            // The icon is taken from mImage and the text from the adapter item at the same
            // position, so the adapter's items must be in the order of mImage.
            holder.iv_icon.setImageResource(mImage.get(position));
            holder.text_view.setText(this.getItem(position).toString());
            return convertView;
        }

        /**
         * 内部类 ViewHolder
         */
        class ViewHolder {
            ImageView iv_icon;
            TextView text_view;

            public ViewHolder(View view) {
                iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
                text_view = (TextView) view.findViewById(R.id.tv_action);
            }
        }

    }

    private HorizontalListViewAdapter horizontalAdapter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setText("");
        // Non-cancelable so the user cannot dismiss it during the short pre-lookup wait; the
        // delayed runnable closes it.
        dialog = new CircleDialog(this);
        dialog.setCancelable(false);
        // cameraInit must run before any goScanCode, because it initializes the CameraManager
        // singleton and creates the InactivityTimer that onDestroy shuts down.
        cameraInit();
        // The ticket id arrives as the intent extra "saleDeliveryId" and is used in the title and
        // in every request the screen sends.
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        tv_center.setText("检货[调仓单]\n" + saleDeliveryId);
        mInvoiceProductLsit = new ArrayList<>();
        btn_scanview_close.setVisibility(View.GONE);
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        et_scancode.setOnEditorActionListener(this);
        // newlengths always has four slots in a fixed order: slot 0 for length 0, slot 1 for 3,
        // slot 2 for 4, slot 3 for 5, with -1 marking a switched-off slot. For example, stored
        // flags false, true, true, false give [-1, 3, 4, -1], and lookups then send [3, 4].
        newlengths = new ArrayList<>();
        boolean key_0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean key_three = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean key_four = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean key_five = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        if (key_0) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (key_three) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (key_four) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (key_five) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }
        // Filled once here with client data and the ticket id; onItemClick later only replaces its
        // barcode list before saving or finishing.
        saleDeliveryModRequest = new SaleDeliveryCheck();
        saleDeliveryModRequest.clientCategory = 4;
        saleDeliveryModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleDeliveryModRequest.sessionId = ToolFile.getString("sp_user_session");
        saleDeliveryModRequest.stockTransferId = saleDeliveryId;

        // Both adapters are created before show() can push data into them. checkSource comes after
        // newlengths is filled because it reads the slots, and changing a checkbox state can fire
        // the handlers that rewrite them.
        setBarcode();
        setCheck();
        setListViewAdapter();
        checkSource();
        // Toolbar back button, same as the hardware back key: with unsaved changes a dialog offers
        // "留下" to stay or "离开" to leave; otherwise the screen closes at once.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (change) {
                    {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(StockTransferCheckActivity.this);
                        View view = LayoutInflater.from(StockTransferCheckActivity.this).inflate(R.layout.dialog_view, null);
                        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                        dialog.setCancelable(true);
                        dialog.setView(view);
                        final AlertDialog dialogBuilder = dialog.create();
                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        tv_title_dialog.setText("警告");
                        tv_msg_dialog.setText("数据尚未保存！\n");
                        tv_cancle_dialog.setText("离开");
                        tv_confirm_dialog.setText("留下");
                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                                // Leaving from the prompt drops unsaved scans but still reports
                                // RESULT_OK with an empty intent.
                                setResult(RESULT_OK, new Intent());
                                finish();
                            }
                        });
                        dialogBuilder.show();
                    }
                } else {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed in both branches, so it never reaches the default handler. Any
        // other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change) {
                {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(StockTransferCheckActivity.this);
                    View view = LayoutInflater.from(StockTransferCheckActivity.this).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                    dialog.setCancelable(true);
                    dialog.setView(view);
                    final AlertDialog dialogBuilder = dialog.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogBuilder.dismiss();
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }
                    });
                    dialogBuilder.show();
                }
            } else {
                setResult(RESULT_OK, new Intent());
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检货的条码
     */
    private void setCheck() {
        lv_show_barcode.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_show_barcode.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_show_barcode.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        lv_show_barcode.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线。
        // The adapter is created only once. Its initial list is this field; later refreshes in
        // setListView2 go through clear and addAll on the adapter.
        if (invoiceCheckAdapter == null) {
            detailOrderCardChecks = new ArrayList<>();
            invoiceCheckAdapter = new InvoiceCheckAdapter(detailOrderCardChecks);
            invoiceCheckAdapter.setMcontext(this);
            lv_show_barcode.setAdapter(invoiceCheckAdapter);
        }
    }

    private ArrayList<DetailOrderCardCheck> detailOrderCardChecks;

    /**
     * 扫描到的条码
     */
    private void setBarcode() {
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_scancode.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线。
        // Same lazy setup for the scanned-barcode list. The empty saleDeliveryBarcodes given here
        // is replaced later, and new contents reach the adapter through setBarcodeAdapterSource.
        if (mInvoiceBarcodeAdapter == null) {
            saleDeliveryBarcodes = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(saleDeliveryBarcodes);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
    }

    /**
     * Pack picker. Choosing entry 0 sets packId to -1 and shows "全部"; entry i sets packId to i.
     * "新建箱" appends a label equal to the current list size: with entries [all, 1, 2] it adds "3"
     * and selects pack 3.
     */
    void btn_redefineOnclick() {

        if (choiceCharList == null) {
            return;
        }
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(StockTransferCheckActivity.this);
        final CharSequence[] items = choiceCharList.toArray(new CharSequence[choiceCharList.size()]);
        singleChoiceDialog.setSingleChoiceItems(items, -1,
                (dialog, which) -> {
                    if (which == 0) {
                        packId = -1;
                        btn_redefine.setText("全部");
                    } else {
                        packId = which;
                        btn_redefine.setText(which + "");
                    }
                    dialog.dismiss();
                })
                .setPositiveButton("新建箱", (dialog, which) -> {
                    int i = choiceCharList.size();
                    choiceCharList.add("" + (i));
                    packId = i;
                    btn_redefine.setText(i + "");
                })
                .setNegativeButton("取消", (dialog, which) -> {

                }).create().show();
    }

    /**
     * Closes the camera panel. The keyboard-panel checkboxes are re-synced from newlengths because
     * the camera-panel boxes may have changed the slots, and the camera is then released.
     */
    @OnClick({R.id.tv_camera_colse})
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        cb_comm_code.setChecked((newlengths.get(0) != -1));
        cb_three_code.setChecked((newlengths.get(1) != -1));
        cb_four_code.setChecked((newlengths.get(2) != -1));
        cb_five_code.setChecked((newlengths.get(3) != -1));
        cb_reverse_scan.setChecked(barcodeFansaomiao);
        closeScanCode();
    }

    /**
     * Puts the last successfully looked-up barcode back into the input field.
     */
    @OnClick({R.id.iv_show_barcode})
    void iv_show_barcode() {
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    /**
     * Opens the camera panel and starts the preview, syncs the camera checkboxes from newlengths,
     * and stores the selected lengths on the lookup request. When no slot is on, it only warns
     * through checkshow, which reads the keyboard-panel boxes.
     */
    @OnClick({R.id.iv_go_scancode})
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
        cb_camera_comm_code.setChecked((newlengths.get(0) != -1));
        cb_camera_three_code.setChecked((newlengths.get(1) != -1));
        cb_camera_four_code.setChecked((newlengths.get(2) != -1));
        cb_camera_five_code.setChecked((newlengths.get(3) != -1));
        cb_camera_reverse_scan.setChecked(barcodeFansaomiao);
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                newlengths2.add(newlengths.get(i));
            }
        }
        if (newlengths2.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(newlengths2);
        }
    }

    /**
     * Builds the three actions. onItemClick dispatches on these exact label strings, so a label
     * changed here must also be changed there.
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
        horizontalAdapter = new HorizontalListViewAdapter(this);
        list_view.setAdapter(horizontalAdapter);
        horizontalAdapter.addItem(mChecks);
        horizontalAdapter.notifyDataSetChanged();
        list_view.setOnItemClickListener(this);
    }

    /**
     * One-button message dialog: the message is placed in the title, and the body and cancel views
     * are hidden.
     */
    public void setReponse2(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        dialog.setCancelable(true);
        dialog.setView(view);

        final AlertDialog dialogBuilder = dialog.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText(" \n" + msg + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice_check;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Fetches the ticket. With ret 2 and the specific errcode checked here, it stores the message
     * under "showErrorMsg", unwinds activities with removeToTop and starts LoginActivity from the
     * top activity. Errcode 0 hands the data to show(); any other code shows the message.
     */
    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(saleDeliveryId),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTransferResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(it);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            show(response.data);

                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, StockTransferCheckActivity.this));
    }

    /**
     * Prepares the lookup request before the null check, so later scans find a request object even
     * when the ticket data is null, but then without a warehouse.
     */
    void show(StockTransferResponse response) {
        barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleDeliveries);
        if (response == null) {
            return;
        }
        // Lookups are scoped to the ticket's outgoing warehouse, with price plan 0 and the
        // sale-delivery ticket type.
        barcodeGetListRequest.setWarehouseId(response.outWarehouseId);
        barcodeGetListRequest.setPriceplanId(0);
        // Saved barcodes from the server become the working list; null becomes an empty list so
        // the later loops and size() calls have a list to read.
        saleDeliveryBarcodes = response.stockTransferBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        // Pack labels are derived from the loaded barcodes before the list is displayed.
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes); //繪製頂頭數字列表
        // Order matters: the barcode list is filled and labelled first, the grouped ticket lines
        // are built next, and setListView2 needs both to compute counts.
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        setDetailCardAdapter5(response.stockTransferDetails);
        setListView2();
    }


    /**
     * Recomputes counts. Each size cell's checkQuantity is the summed quantity of barcode rows
     * with the same commodity, color and size, and betweenQuantity is ticket quantity minus that.
     * Example: a cell of 5 with matching rows of quantity 2 and 1 gets check 3, remaining 2, and
     * adds 2 to rus1.
     */
    private void setListView2() {
        // 每添加一个，计算一次数据。
        int rus1 = 0;
        // With no scanned rows, the else branch below sets every cell to zero checked and full
        // remaining instead of running the matching loops.
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() != 0) {
            rus1 = 0;
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {

                for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                    for (int l = 0; l < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); l++) {
                        int rus = 0;
                        for (int k = 0; k < saleDeliveryBarcodes.size(); k++) {
                            if (saleDeliveryBarcodes.get(k).getCommodityId() == mInvoiceProductLsit.get(i).getCommodityId() &&
                                    saleDeliveryBarcodes.get(k).getColorId() == mInvoiceProductLsit.get(i).getDataEntities().get(j).getColorId()
                                    && saleDeliveryBarcodes.get(k).getSizeId() == mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(l).getSizeId()) {
                                rus += saleDeliveryBarcodes.get(k).getQuantity();
                                rus1++;
                            }
                        }
                        mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(l).checkQuantity = rus;
                        mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(l).betweenQuantity = mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(l).getQuantity() - rus;
                    }
                }
            }
        } else {
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                for (int j = 0; j < dataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1 = dataEntities.get(j).getDataEntities();
                    for (int k = 0; k < dataEntities1.size(); k++) {
                        dataEntities1.get(k).checkQuantity = 0;
                        dataEntities1.get(k).betweenQuantity = dataEntities1.get(k).getQuantity() - dataEntities1.get(k).checkQuantity;
                    }
                }
            }
        }

        // Rolls the size-level counts up to color and commodity totals before the flat rows and
        // the header numbers are read from them.
        setNumAndPrice(mInvoiceProductLsit);
        List<DetailOrderCardCheck> detailOrderCardChecks = new ArrayList<>();
        int num = 0;
        int check = 0;
        int size = mInvoiceProductLsit.size();
        // Flattens the tree into one DetailOrderCardCheck per size, resolving size and color names
        // and choosing a picture by color, while summing the ticket and checked totals.
        for (int i = 0; i < size; i++) {
            DetailOrderCardListViewSource detailOrderCardListViewSource = mInvoiceProductLsit.get(i);
            num = num + detailOrderCardListViewSource.getQuantity();
            check = check + detailOrderCardListViewSource.getCheckQuantity();
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntity = detailOrderCardListViewSource.getDataEntities();
            int sizeentit = dataEntity.size();
            for (int j = 0; j < sizeentit; j++) {
                DetailOrderCardListViewSource.DataEntity dataEntityChild = dataEntity.get(j);

                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> chilrdren = dataEntityChild.getDataEntities();
                if (chilrdren != null) {
                    int childrenSize = chilrdren.size();
                    for (int k = 0; k < childrenSize; k++) {
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitychildren = chilrdren.get(k);
                        DetailOrderCardCheck detailOrderCardCheck = new DetailOrderCardCheck(detailOrderCardListViewSource.getStyleNumber(), detailOrderCardListViewSource.getCommodityId()
                                , dataEntitychildren.getSizeId(), getSizeName(detailOrderCardListViewSource.getSizes(), dataEntitychildren.getSizeId())
                                , dataEntityChild.getColorId(), getColorName(detailOrderCardListViewSource.getColors(), dataEntityChild.getColorId())
                                , dataEntitychildren.getQuantity(), dataEntitychildren.getQuantity() - dataEntitychildren.checkQuantity, dataEntitychildren.checkQuantity);
                        detailOrderCardCheck.pic = ProductListHelper.getbacRecede(detailOrderCardListViewSource.components, detailOrderCardListViewSource.pictures, dataEntityChild.colorId);
                        detailOrderCardChecks.add(detailOrderCardCheck);
                    }
                }
            }
        }
        invoiceCheckAdapter.clear();
        invoiceCheckAdapter.addAll(detailOrderCardChecks);
        tv_num.setText(num + "");
        tv_check.setText(check + "");
        // Shows remaining units, then in brackets the matched-row count minus the total barcode
        // rows. Example: 10 ordered, 7 checked, 4 rows of which 3 matched a ticket cell gives
        // "3(-1)".
        tv_different.setText((num - check) + "(" + (rus1 - saleDeliveryBarcodes.size()) + ")");
    }

    /**
     * Loads the reverse-scan flag from storage and sets the keyboard-panel checkboxes from the
     * newlengths slots.
     */
    private void checkSource() {
        barcodeFansaomiao = ToolFile.getBoolean("barcode", false);
        cb_comm_code.setChecked((newlengths.get(0) != -1));
        cb_three_code.setChecked((newlengths.get(1) != -1));
        cb_four_code.setChecked((newlengths.get(2) != -1));
        cb_five_code.setChecked((newlengths.get(3) != -1));
        cb_reverse_scan.setChecked(barcodeFansaomiao);
    }

    /**
     * For each commodity, sums each color's size quantities and checked quantities into the color,
     * then sums the colors into the commodity. amount adds quantity times the color's price: a
     * color priced 20 with sizes of 2 and 3 gives quantity 5 and amount 100.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> detailOrderCardListViewSources) {
        for (int i = 0; i < detailOrderCardListViewSources.size(); i++) {
            // The quantity counters restart for every color; amount and the two sum counters keep
            // accumulating across all colors of the commodity.
            int quantity = 0, sumQuantity = 0, checkQuantity = 0, checkSumQuantity = 0;
            double amount = 0;
            DetailOrderCardListViewSource detailOrderCardListViewSource = detailOrderCardListViewSources.get(i);
            for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                // A color with no size list is recorded with zero quantity and zero checked.
                if (detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities() == null) {
                    quantity = 0;
                    checkQuantity = 0;
                } else {
                    quantity = 0;
                    checkQuantity = 0;
                    for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                        quantity += detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).quantity;
                        checkQuantity += detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).checkQuantity;
                        amount += detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).quantity * detailOrderCardListViewSource.getDataEntities().get(k).price;
                    }
                }
                detailOrderCardListViewSource.getDataEntities().get(k).setQuantity(quantity);
                detailOrderCardListViewSource.getDataEntities().get(k).setCheckQuantity(checkQuantity);
                detailOrderCardListViewSource.getDataEntities().get(k).betweenQuantity = quantity - checkQuantity;
                sumQuantity += quantity;
                checkSumQuantity += checkQuantity;
            }

            detailOrderCardListViewSource.setQuantity(sumQuantity);
            detailOrderCardListViewSource.setCheckQuantity(checkSumQuantity);
            detailOrderCardListViewSource.betweenQuantity = sumQuantity - checkSumQuantity;
            detailOrderCardListViewSource.amount = amount;
        }
    }

    /**
     * Groups consecutive detail lines by comparing each with the previous commodity, color and
     * size ids. Lines of quantity 0 are skipped. Example:
     * (A,red,S,2),(A,red,M,1),(A,blue,S,4),(B,red,S,1) gives A{red:[S2,M1], blue:[S4]} and
     * B{red:[S1]}. Grouping only joins adjacent lines.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> goodsList) {
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        int orcommid = -1;
        int orcolorid = -1;
        int orsizeid = -1;
        for (int i = 0; i < goodsList.size(); i++) {
            BuyTicketDetailResponse goods = goodsList.get(i);
            if (goods.getQuantity() == 0) {
                continue;
            }
            if (orcommid == goods.getCommodityId()) {
                if (orcolorid == goods.getColorId()) {
                    // When a line repeats the previous size of the same commodity and color, only
                    // the first line is kept; its quantity is not added.
                    if (orsizeid != goods.getSizeId()) {
                        dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(goods.getSizeId(), goods.getQuantity(), 0, "0/0"));
                        orsizeid = goods.getSizeId();
                    }
                } else {
                    // A new color under the same commodity gets its own size list and is appended
                    // to dataEntities, the list handed to the current commodity's row when that
                    // row was created.
                    dataEntityChildren = new ArrayList<>();
                    dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(goods.getSizeId(), goods.getQuantity(), 0, "0/0"));
                    orsizeid = goods.getSizeId();
                    orcolorid = goods.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(goods.getColorId(), dataEntityChildren, 0, goods.getSaleType(), goods.getPrice(), 0);
                    dataEntity.setDataEntities(dataEntityChildren);
                    dataEntities.add(dataEntity);
                }
            } else {
                // A new commodity starts a fresh color list and a fresh size list and adds one row
                // to mInvoiceProductLsit.
                dataEntityChildren = new ArrayList<>();
                dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(goods.getSizeId(), goods.getQuantity(), 0, "0/0"));
                orcolorid = goods.getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(goods.getColorId(), dataEntityChildren, 0, goods.getSaleType(), goods.getPrice(), 0);

                dataEntity.setDataEntities(dataEntityChildren);

                orsizeid = goods.getSizeId();

                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity);

                orcommid = goods.getCommodityId();


                ArrayList<Size> sizes = goods.getCommodity().sizes;
                ArrayList<Color> colorArrayList = goods.getCommodity().colors;
                ArrayList<Color> colors = new ArrayList<>();
                // Only colors with dataState 1 are offered. If none qualify, the full color list
                // is used, so color name lookups still have entries to search.
                for (int j = 0; j < colorArrayList.size(); j++) {
                    if (colorArrayList.get(j).dataState == 1) {
                        colors.add(colorArrayList.get(j));
                    }
                }
                if (colors.size() == 0) {
                    colors = new ArrayList<>(colorArrayList);
                }
                ArrayList<PictureResponse> pictureResponses = goods.getCommodity().pictures;

                double tagPrice = goods.getCommodity().tagPrice;

                double price = goods.getPrice();

                // The row starts with quantity 0 and amount 0.0; setNumAndPrice fills in the real
                // totals later.
                DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(sizes, colors, pictureResponses
                        , goods.getCommodity().styleNumber, tagPrice, price, 0, 0.0, goods.getSaleType(), dataEntities, goods.getCommodityId());
                detailOrderCardListViewSource.tag = false;
                detailOrderCardListViewSource.setDataEntities(dataEntities);
                mInvoiceProductLsit.add(detailOrderCardListViewSource);
            }
        }
    }

    /**
     * 不重不漏
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> scanJudge) {
        // Fills display names and pack ids, then totals units and counts distinct commodity ids.
        // Example: rows A qty 1, B qty 2, A qty 1 give sum 4 and two distinct ids. The distinct
        // count goes to tv_invoice_total_money and the units to tv_invoice_number.
        int sum = 0, number = 0;
        ArrayList<Integer> commodityId = new ArrayList<>();
        if (scanJudge != null && scanJudge.size() > 0) {
            for (int i = 0; i < scanJudge.size(); i++) {
                // Rows without a commodity object keep their names and pack id unchanged.
                if (scanJudge.get(i).getCommodity() != null) {
                    scanJudge.get(i).setColorName(getColorName(scanJudge.get(i).getCommodity().getColors(), scanJudge.get(i).getColorId()));
                    scanJudge.get(i).setSizeName(getSizeName(scanJudge.get(i).getCommodity().getSizes(), scanJudge.get(i).getSizeId()));
                    scanJudge.get(i).setStyleNumber(scanJudge.get(i).getCommodity().getStyleNumber());
                    // Rows that already have a positive pack id keep it; others take the currently
                    // selected packId.
                    if (scanJudge.get(i).getPackId() <= 0) {
                        scanJudge.get(i).setPackId(packId);
                    }
                }
            }
            number = 0;
            // The first row seeds the distinct-id list. Later rows are searched for only when they
            // differ from the last id added, and setting j to the size ends the search once a
            // match is found.
            sum += scanJudge.get(0).getQuantity();
            number = scanJudge.get(0).getCommodityId();
            commodityId.add(number);
            for (int i = 1; i < scanJudge.size(); i++) {
                sum += scanJudge.get(i).getQuantity(); // 计算统计货号商品条数.
                if (number != scanJudge.get(i).getCommodityId()) {
                    //不等时
                    boolean is = false;
                    for (int j = 0; j < commodityId.size(); j++) {
                        if (commodityId.get(j) == scanJudge.get(i).getCommodityId()) {
                            j = commodityId.size();
                            is = true;
                        }
                    }
                    if (!is) {
                        number = scanJudge.get(i).getCommodityId();
                        commodityId.add(number);//添加货号
                    }
                }
            }
        }

        // The adapter content is replaced with the given list; an empty list clears the display
        // and leaves both totals at zero.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(scanJudge);
        tv_invoice_total_money.setText("" + commodityId.size());
        tv_invoice_number.setText(sum + "");
    }

    @Override
    public void resume() {

    }


    @Override
    public void destroy() {


    }

    /**
     * The four-slot length filter described in initView; the checkbox handlers replace slots by
     * index, so it must always keep exactly four entries.
     */
    private ArrayList<Integer> newlengths;

    /**
     * Each strip action first shows a confirm dialog; the action runs only when the confirm button
     * is pressed.
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {


        AlertDialog.Builder dialog = new AlertDialog.Builder(StockTransferCheckActivity.this);
        View v = LayoutInflater.from(StockTransferCheckActivity.this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) v.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) v.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) v.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) v.findViewById(R.id.tv_cancle_dialog);
        dialog.setCancelable(true);
        dialog.setView(v);
        final AlertDialog dialogAudit = dialog.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancel-check sends a request holding only this ticket's id.
        if (horizontalAdapter.getItem(position).toString().equals("撤销")) {
            tv_msg_dialog.setText("\n撤销检货？？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAudit.dismiss();
                    SaleDeliveryListDelRequest request = new SaleDeliveryListDelRequest();
                    request.clientCategory = 4;
                    request.clientVersion = ToolSysEnv.getVersionName();
                    request.sessionId = ToolFile.getString("sp_user_session");
                    request.stockTransferIds = new ArrayList<>();
                    request.stockTransferIds.add(saleDeliveryId);
                    cancelCheck(request);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (horizontalAdapter.getItem(position).toString().equals("保存")) {
            tv_msg_dialog.setText("\n保存？？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAudit.dismiss();
                    saleDeliveryModRequest.stockTransferId = saleDeliveryId;
                    ArrayList<SaleDeliveryBarcode> list = new ArrayList<>();
                    for (int i = 0; i < mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().size(); i++) {
                        list.add(new SaleDeliveryBarcode(mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getBarcode()
                                , mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getCommodityId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getColorId()
                                , mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getSizeId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getQuantity()));

                    }
                    saleDeliveryModRequest.setStockTransferBarcodes(list);
                    checkmod(saleDeliveryModRequest);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (horizontalAdapter.getItem(position).toString().equals("完成")) {
            tv_msg_dialog.setText("\n完成检货？？\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAudit.dismiss();
                    saleDeliveryModRequest.stockTransferId = saleDeliveryId;
                    ArrayList<SaleDeliveryBarcode> list = new ArrayList<>();
                    for (int i = 0; i < mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().size(); i++) {
                        list.add(new SaleDeliveryBarcode(mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getBarcode()
                                , mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getCommodityId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getColorId()
                                , mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getSizeId(), mInvoiceBarcodeAdapter.getSaleDeliveryBarcode().get(i).getQuantity()));

                    }
                    saleDeliveryModRequest.setStockTransferBarcodes(list);
                    checkEnd(saleDeliveryModRequest);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        }

    }

    /**
     * Manual confirm button: trimmed text goes straight to barcodeReq, without the time window or
     * the isscancode gate of the editor path; empty text shows an error.
     */
    @OnClick({R.id.btn_scan_sure})
    void btn_scan_sureOnclick() {

        if (!et_scancode.getText().toString().trim().equals("")) {

            barcodeReq(et_scancode.getText().toString().trim());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    /**
     * Views and ButterKnife click and checkbox handlers are bound right after the superclass
     * creation step.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Keyboard and scanner entry. An event is accepted only when more than 1000 ms have passed
     * since the last accepted one and no lookup is pending. Example: events at 0 and 600 ms give a
     * toast for the second; one at 1200 ms proceeds if the first lookup has returned.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == 0) {
            zeroNum++;
        }

        tiaoma = et_scancode.getText().toString();
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 1000) {
            // The time is recorded before the empty check, so an empty submit also restarts the
            // 1000 ms window.
            lastClickTime = currentTime;


            if (tiaoma != null && !tiaoma.equals("")) {
                if (isscancode) {
                    // The gate closes before the delayed lookup is posted, so another scan during
                    // the 400 ms wait and the network call is refused.
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    // Read again after clearing focus; the runnable closes the progress dialog and
                    // passes this field to barcode2 after 400 ms.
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


        } else {
            showToat("正在处理中,请稍后扫描");

        }

        // Returning true consumes every editor action, including refused ones.
        return true;
    }

    Toast mToast;

    /**
     * Cancels the previous toast first, so rapid refusals replace each other instead of queueing.
     */
    private void showToat(String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * 扫描条码
     */
    private void barcode2(String barcode) {

        // Keeps only the enabled lengths. With none enabled, the gate reopens at once and a
        // warning is shown, because no request is sent that would reopen it later.
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                newlengths2.add(newlengths.get(i));

            }
        }
        if (newlengths2.size() == 0) {

            isscancode = true;
            checkshow();
        } else {

            // The request object is reused: lengths, barcode and ticket type are overwritten for
            // each lookup.
            barcodeGetListRequest.setLengths(newlengths2);
            barcodeGetListRequest.setBarcode(barcode);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleDeliveries);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                            // Same re-login handling as doBusiness when ret is 2 with this
                            // errcode.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(it);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // On success the barcode is remembered for iv_show_barcode, and
                                // the input is cleared and refocused for the next scan.
                                if (tv_et_scancode_record != null) {
                                    tv_et_scancode_record.setText(barcode + "");
                                }
                                et_scancode.setText("");
                                et_scancode.setFocusable(true);
                                et_scancode.setFocusableInTouchMode(true);
                                et_scancode.requestFocus();


                                // Exactly one candidate is processed at once. Several candidates
                                // open a chooser whose last entry "取消" sits at index data.size(),
                                // so that position only closes the dialog. No candidates play the
                                // error sound and offer to open BarcodeActivity with the queried
                                // barcode.
                                if (response.data != null && response.data.size() == 1) {
                                    setBarcodeSource(response.data.get(0));
                                } else {
                                    if (response.data != null && response.data.size() != 0) {
                                        List<String> mlist = new ArrayList<>();
                                        for (int i = 0; i < response.data.size(); i++) {
                                            // Each chooser label joins supplier name, style
                                            // number, color name, size name and commodity name of
                                            // the candidate.
                                            mlist.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                        }
                                        mlist.add("取消");
                                        AlertDialog.Builder adialog = new AlertDialog.Builder(StockTransferCheckActivity.this);
                                        adialog.setCancelable(true);
                                        View view = LayoutInflater.from(StockTransferCheckActivity.this).inflate(R.layout.listview, null);
                                        TextView textView_selector = (TextView) view.findViewById(R.id.textview_selector1);
                                        textView_selector.setText("选择条码");
                                        textView_selector.setVisibility(View.VISIBLE);
                                        ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                        ListViewDialogPictureAdapter listViewDialogPictureAdapter = new ListViewDialogPictureAdapter(StockTransferCheckActivity.this, mlist);
                                        listView.setAdapter(listViewDialogPictureAdapter);
                                        adialog.setView(view);
                                        final AlertDialog adialog2 = adialog.create();
                                        adialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                                if (position == response.data.size()) {
                                                    adialog2.dismiss();
                                                } else {
                                                    BarcodeGetListResponse barcodeGetListResponse = response.data.get(position);
                                                    setBarcodeSource(barcodeGetListResponse);
                                                    adialog2.dismiss();
                                                }
                                            }
                                        });
                                        adialog2.show();

                                    } else {
                                        MediaPlayer.create(StockTransferCheckActivity.this, R.raw.barcode_error).start();
                                        AlertDialog.Builder dialog = new AlertDialog.Builder(StockTransferCheckActivity.this);
                                        View view = LayoutInflater.from(StockTransferCheckActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                        dialog.setCancelable(true);
                                        dialog.setView(view);
                                        final AlertDialog dialogBuilder = dialog.create();
                                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        tv_msg_dialog.setText("无对应款号 \n");
                                        tv_confirm_dialog.setText("立即创建");
                                        tv_cancle_dialog.setText("取消");
                                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                            }
                                        });
                                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                                Intent intent = new Intent(StockTransferCheckActivity.this, BarcodeActivity.class);
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogBuilder.show();
                                    }
                                }
                            } else {
                                // A failed lookup also clears and refocuses the input before
                                // showing the server message.
                                et_scancode.setText("");
                                et_scancode.setFocusable(true);
                                et_scancode.setFocusableInTouchMode(true);
                                et_scancode.requestFocus();
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                            // The gate reopens after any server response, whatever its code.
                            isscancode = true;
                        }
                    }, this) {
                        // Overrides the subscriber's error path to reopen the gate as well, so a
                        // network failure does not block later keyboard scans.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            isscancode = true;
                        }
                    });
        }
    }

    /**
     * 扫描条码数据处理
     */
    private void setBarcodeSource(BarcodeGetListResponse barcodeGetListResponse) {
        // Routes a candidate by its error code. 9020401 plays the error sound and stops. 9020402
        // outside reverse mode, or 9020404, asks for confirmation before showBarcode. 9020403 asks
        // unless barcodeIn or reverse mode is set. Any other code, including 9020402 in reverse
        // mode, goes straight to showBarcode.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        dialog.setCancelable(true);
        dialog.setView(view);
        final AlertDialog dialogAudit = dialog.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (9020401 == barcodeGetListResponse.getError().getErrcode()) {
            MediaPlayer.create(StockTransferCheckActivity.this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
        } else if ((9020402 == barcodeGetListResponse.getError().getErrcode() && !barcodeFansaomiao) || 9020404 == barcodeGetListResponse.getError().getErrcode()) {
            MediaPlayer.create(StockTransferCheckActivity.this, R.raw.barcode_error).start();
            tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAudit.dismiss();
                    showBarcode(barcodeGetListResponse);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == barcodeGetListResponse.getError().getErrcode()) {
            if (!barcodeIn && !barcodeFansaomiao) {
                MediaPlayer.create(StockTransferCheckActivity.this, R.raw.barcode_error).start();
                // The checkbox starts at barcodeIn's current value (false here) and writes
                // barcodeIn as soon as it is toggled; only cancel resets it, so confirming with it
                // ticked suppresses this prompt for later scans.
                ck_dialog.setVisibility(View.VISIBLE);
                ck_dialog.setChecked(barcodeIn);
                ck_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        barcodeIn = b;
                    }
                });
                tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + ",是否确定扫描发货？\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogAudit.dismiss();

                        showBarcode(barcodeGetListResponse);


                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        barcodeIn = false;
                        dialogAudit.dismiss();

                    }
                });
                dialogAudit.show();
            } else {
                showBarcode(barcodeGetListResponse);
            }
        } else {
            showBarcode(barcodeGetListResponse);
        }
    }

    private void showBarcode(BarcodeGetListResponse barcodeGetListResponse) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        dialog.setCancelable(true);
        dialog.setView(view);
        final AlertDialog dialogAudit = dialog.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int sizeId = barcodeGetListResponse.getSizeId();
        int colorid = barcodeGetListResponse.getColorId();
        ArrayList<Size> sizes = new ArrayList<>();

        ArrayList<Color> colors = new ArrayList<>();

        // Builds a one-unit product row from the candidate's commodity prices, active colors and
        // pictures.
        DetailOrderCardListViewSource detailOrderCardListViewSource2 = new DetailOrderCardListViewSource(barcodeGetListResponse.getCommodity().getTagPrice()
                , barcodeGetListResponse.getCommodity().getOrderPrice(), barcodeGetListResponse.getCommodity().getCostPrice()
                , barcodeGetListResponse.getCommodity().getBuyoutPrice(), barcodeGetListResponse.getCommodity().getProxyPrice()
                , barcodeGetListResponse.getCommodity().getRetailPrice(), barcodeGetListResponse.getCommodity().getExtendPrice()
                , barcodeGetListResponse.getCommodity().getWholesalePrice(), barcodeGetListResponse.getCommodity().getExchangePrice()

                , barcodeGetListResponse.getCommodity().getSupplyPrice());
        detailOrderCardListViewSource2.setSizes(barcodeGetListResponse.getCommodity().getSizes());
        colors = new ArrayList<>();
        for (int j = 0; j < barcodeGetListResponse.getCommodity().getColors().size(); j++) {
            if (barcodeGetListResponse.getCommodity().getColors().get(j).dataState == 1) {
                colors.add(barcodeGetListResponse.getCommodity().getColors().get(j));
            }
        }
        detailOrderCardListViewSource2.setColors(colors);
        detailOrderCardListViewSource2.setPictures(barcodeGetListResponse.getCommodity().getPictures());
        detailOrderCardListViewSource2.setStyleNumber(barcodeGetListResponse.getCommodity().getStyleNumber());
        detailOrderCardListViewSource2.setQuantity(1);
        detailOrderCardListViewSource2.setCommodityId(barcodeGetListResponse.getCommodityId());
        detailOrderCardListViewSource2.setAmount(detailOrderCardListViewSource2.getPrice() * 1);


        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
        dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(barcodeGetListResponse.getSizeId(), 1, 0));
        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(barcodeGetListResponse.getColorId(), dataEntityChildren, 0, 0, 0.0, 0);
        dataEntity.setDataEntities(dataEntityChildren);


        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities2 = new ArrayList<>();
        dataEntities2.add(dataEntity);
        detailOrderCardListViewSource2.setDataEntities(dataEntities2);
        detailOrderCardListViewSource2.setTag(false);
        if (barcodeGetListResponse.getCommodity().getContacts() != null && barcodeGetListResponse.getCommodity().getContacts().size() >= 1 && detailOrderCardListViewSource2.getBuyType() == StaticHelper.Status_Order_type1) {
            detailOrderCardListViewSource2.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
        }

        // k counts existing rows whose barcode text equals the queried barcode and whose
        // commodity, color and size equal the candidate's. It selects between adding a new row,
        // incrementing a row, and the reverse-mode removal.
        int k = 0;
        if (saleDeliveryBarcodes != null) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                    if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
                            && barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                        k++;
                    }
                }
            }
        }
        if (!barcodeFansaomiao) {
            // In normal mode a candidate whose color has dataState other than 1 is rejected with a
            // message and sound.
            if (barcodeGetListResponse.getColor().dataState != 1) {
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else {
                // Rejected as already present when exactly one row matched and the candidate's own
                // barcode differs from the queried text.
                if (k == 1 && !barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    ToolDialog.setReponse(mContext, "已存在");
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                } else {
                    // jsl sums the ticket quantity and csl the checked quantity over flat check
                    // rows with the same commodity, color and size; isDq records whether any such
                    // row exists in the ticket.
                    boolean isDq = false;
                    int jsl = 0;
                    int csl = 0;
                    for (int i = 0; i < invoiceCheckAdapter.getDetailOrderCardChecks().size(); i++) {
                        if (barcodeGetListResponse.getCommodityId() == invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getCommodityId()) {
                            if (barcodeGetListResponse.getColorId() == invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getColorId()) {
                                if (barcodeGetListResponse.getSizeId() == invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getSizeId()) {
                                    jsl += invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getQuantity();
                                    csl += invoiceCheckAdapter.getDetailOrderCardChecks().get(i).getCheckQuantity();
                                    isDq = true;
                                }
                            }
                        }
                    }


                    // A new barcode text is rejected when the item is not in the ticket, or when
                    // it is already fully checked (jsl <= csl: a cell of 3 with 3 checked).
                    // Otherwise a one-unit row is added. When isDq is false both sums are 0, so
                    // the first branch always handles that case.
                    if (k == 0) {
                        if (!isDq) {
                            tv_title_dialog.setTextColor(android.graphics.Color.RED);
                            tv_msg_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                            tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setVisibility(View.GONE);
                            tv_title_dialog.setText("单据中不存在");
                            tv_msg_dialog.setText("款[" + barcodeGetListResponse.getCommodity().getCommodityName() + "]\n"
                                    + "颜色[" + getColorName(barcodeGetListResponse.getCommodity().getColors(), barcodeGetListResponse.getColorId()) + "]\n"
                                    + "尺码[" + getSizeName(barcodeGetListResponse.getCommodity().getSizes(), barcodeGetListResponse.getSizeId()) + "]");
                            tv_confirm_dialog.setText("确定");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogAudit.dismiss();

                                }
                            });
                            dialogAudit.show();
                            MediaPlayer.create(this, R.raw.barcode_kill).start();
                        } else if (jsl <= csl) {
                            tv_title_dialog.setTextColor(android.graphics.Color.RED);
                            tv_msg_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                            tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setVisibility(View.GONE);
                            tv_title_dialog.setText("款[" + barcodeGetListResponse.getCommodity().getCommodityName() + "]\n"
                                    + "颜色[" + getColorName(barcodeGetListResponse.getCommodity().getColors(), barcodeGetListResponse.getColorId()) + "]\n"
                                    + "尺码[" + getSizeName(barcodeGetListResponse.getCommodity().getSizes(), barcodeGetListResponse.getSizeId()) + "]");
                            tv_msg_dialog.setText("超过配货数");
                            tv_confirm_dialog.setText("确定");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogAudit.dismiss();

                                }
                            });
                            dialogAudit.show();
                            MediaPlayer.create(this, R.raw.barcode_kill).start();
                        } else if (isDq) {
                            SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                            saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                            List<SaleDeliveryBarcode> listScan = new ArrayList<>();
                            listScan.add(saleDeliveryBarcode);
                            // The new row goes to the front and the list is rebuilt, so the latest
                            // scan is shown first.
                            listScan.addAll(saleDeliveryBarcodes);
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(listScan);
                            setBarcodeAdapterSource(saleDeliveryBarcodes);

                            // The voice announces the number of barcode rows, not the number of
                            // units.
                            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                            change = true;
                            setListView2();
                        }

                    } else if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        if (jsl > csl) {
                            boolean isAndto = false;
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                    if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                            && barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                        // Setting i to the size ends the loop after the first
                                        // matching row is incremented.
                                        i = saleDeliveryBarcodes.size();
                                        isAndto = true;
                                    }
                                }
                            }
                            if (!isAndto) {
                                SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                                saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                                List<SaleDeliveryBarcode> listScan = new ArrayList<>();
                                listScan.add(saleDeliveryBarcode);
                                listScan.addAll(saleDeliveryBarcodes);
                                saleDeliveryBarcodes = new ArrayList<>();
                                saleDeliveryBarcodes.addAll(listScan);
                            }

                            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                            setBarcodeAdapterSource(saleDeliveryBarcodes);
                            change = true;
                            setListView2();
                        } else if (jsl <= csl) {

                            tv_title_dialog.setTextColor(android.graphics.Color.RED);
                            tv_msg_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setTextColor(android.graphics.Color.RED);
                            tv_confirm_dialog.setTextColor(android.graphics.Color.RED);
                            tv_cancle_dialog.setVisibility(View.GONE);
                            tv_title_dialog.setText("款[" + barcodeGetListResponse.getCommodity().getCommodityName() + "]\n"
                                    + "颜色[" + getColorName(barcodeGetListResponse.getCommodity().getColors(), barcodeGetListResponse.getColorId()) + "]\n"
                                    + "尺码[" + getSizeName(barcodeGetListResponse.getCommodity().getSizes(), barcodeGetListResponse.getSizeId()) + "]");
                            tv_msg_dialog.setText("超过配货数");
                            tv_confirm_dialog.setText("确定");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogAudit.dismiss();

                                }
                            });
                            dialogAudit.show();
                            MediaPlayer.create(this, R.raw.barcode_kill).start();
                        }

                    }
                }
            }
        } else {
            // Reverse mode rejects a disabled color, and rejects a barcode with no matching row (k
            // == 0) with a sound and message.
            if (barcodeGetListResponse.getColor().dataState != 1) {
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else if (k == 0) {
                mInvoiceProductLsit.remove(detailOrderCardListViewSource2);
                ToolDialog.setReponse(mContext, "反扫描不存在");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else if (k != 0) {

                // Rebuilds the list with rows of the queried barcode first. Example: [X×1, Q×2]
                // with Q scanned gives [Q×1, X×1]. The matching row loses one unit and any
                // same-barcode row at zero is dropped. When the candidate's own barcode differs,
                // every row of the queried barcode is removed.
                List<SaleDeliveryBarcode> listScan = new ArrayList<>();
                if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                    && barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);

                            }
                            if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                listScan.add(saleDeliveryBarcodes.get(i));
                            }

                        }
                    }

                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {

                            listScan.add(saleDeliveryBarcodes.get(i));


                        }
                    }
                } else {
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {

                            listScan.add(saleDeliveryBarcodes.get(i));


                        }
                    }
                }
                saleDeliveryBarcodes = new ArrayList<>(listScan);
                // After a removal the row count is announced and change is set, then both lists
                // are refreshed.
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                change = true;
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                setListView2();
            }
        }
    }

    /**
     * Linear search by id; returns an empty string when the color is absent, so labels show empty
     * brackets instead of failing.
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
     * Same lookup for sizes, with the same empty-string result when no size matches.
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
     * Only warns when every keyboard-panel length box is off; it does not block or re-check any
     * box.
     */
    private void checkshow() {
        if (!(cb_comm_code.isChecked() || cb_three_code.isChecked() || cb_four_code.isChecked() || cb_five_code.isChecked())) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * The same warning, based on the camera-panel boxes.
     */
    private void checkshow2() {
        if (!(cb_camera_comm_code.isChecked() || cb_camera_three_code.isChecked() || cb_camera_four_code.isChecked() || cb_camera_five_code.isChecked())) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }


    /**
     * Camera-panel manual entry: the trimmed dialog text goes to barcodeReq, which rejects empty
     * input.
     */
    @OnClick({R.id.tv_camera_input_manual})
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, "");
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("手动输入");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String etcode = dialog.getEt_dialog_remark().getText().toString().trim();

                barcodeReq(etcode);
            }
        });
        inputRemarkDialog.show();

    }

    /**
     * 条码接口请求
     */
    private void barcodeReq(String etcode) {
        // Re-reads reverse mode from storage on each call, so a change made on either checkbox
        // panel takes effect here. This path has no isscancode gate and leaves input focus as it
        // is.
        barcodeFansaomiao = ToolFile.getBoolean("barcode", false);
        if (!etcode.toString().trim().equals("")) {

            ArrayList<Integer> newlengths2 = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    newlengths2.add(newlengths.get(i));

                }
            }
            // With no enabled length nothing is sent; the warning checks the camera-panel boxes.
            if (newlengths2.size() == 0) {

                checkshow2();
            } else {

                barcodeGetListRequest.setLengths(newlengths2);
                barcodeGetListRequest.setBarcode(etcode);
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent it = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(it);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (response.errcode == 0) {
                                    // Candidate handling below matches barcode2, except that the
                                    // no-match case plays no error sound and a failed response
                                    // leaves the input text in place.
                                    tv_et_scancode_record.setText(etcode);
                                    et_scancode.setText("");


                                    if (response.data != null && response.data.size() == 1) {
                                        setBarcodeSource(response.data.get(0));
                                    } else {
                                        if (response.data != null && response.data.size() != 0) {
                                            List<String> mlist = new ArrayList<>();
                                            for (int i = 0; i < response.data.size(); i++) {
                                                mlist.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                            }
                                            mlist.add("取消");
                                            AlertDialog.Builder adialog = new AlertDialog.Builder(StockTransferCheckActivity.this);
                                            adialog.setCancelable(true);
                                            View view = LayoutInflater.from(StockTransferCheckActivity.this).inflate(R.layout.listview, null);
                                            TextView textView_selector = (TextView) view.findViewById(R.id.textview_selector1);
                                            textView_selector.setText("选择条码");
                                            textView_selector.setVisibility(View.VISIBLE);
                                            ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                            ListViewDialogPictureAdapter listViewDialogPictureAdapter = new ListViewDialogPictureAdapter(StockTransferCheckActivity.this, mlist);
                                            listView.setAdapter(listViewDialogPictureAdapter);
                                            adialog.setView(view);
                                            final AlertDialog adialog2 = adialog.create();
                                            adialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                                    if (position == response.data.size()) {
                                                        adialog2.dismiss();
                                                    } else {
                                                        BarcodeGetListResponse barcodeGetListResponse = response.data.get(position);
                                                        setBarcodeSource(barcodeGetListResponse);
                                                        adialog2.dismiss();
                                                    }
                                                }
                                            });
                                            adialog2.show();

                                        } else {
                                            AlertDialog.Builder dialog = new AlertDialog.Builder(StockTransferCheckActivity.this);
                                            View view = LayoutInflater.from(StockTransferCheckActivity.this).inflate(R.layout.dialog_view, null);
                                            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                            dialog.setCancelable(true);
                                            dialog.setView(view);
                                            final AlertDialog dialogBuilder = dialog.create();
                                            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_msg_dialog.setText("无对应款号 \n");
                                            tv_confirm_dialog.setText("立即创建");
                                            tv_cancle_dialog.setText("取消");
                                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogBuilder.dismiss();
                                                }
                                            });
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogBuilder.dismiss();
                                                    Intent intent = new Intent(StockTransferCheckActivity.this, BarcodeActivity.class);
                                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                    startActivity(intent);
                                                }
                                            });
                                            dialogBuilder.show();
                                        }
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, this));
            }
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    /**
     * Each length handler replaces only its own fixed slot, by removing it and inserting at the
     * same index so the list keeps four entries, and stores the flag under the matching
     * LiuShuiMaKey_ preference. Unchecking also warns when no length is left.
     */
    @OnCheckedChanged({R.id.cb_comm_code})
    void cb_comm_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (b) {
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
     * Slot 1 holds length 3 when on and -1 when off.
     */
    @OnCheckedChanged({R.id.cb_three_code})
    void cb_three_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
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
     * Slot 2 holds length 4 when on and -1 when off.
     */
    @OnCheckedChanged({R.id.cb_four_code})
    void cb_four_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {


        if (b) {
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
     * Slot 3 holds length 5 when on and -1 when off.
     */
    @OnCheckedChanged({R.id.cb_five_code})
    void cb_five_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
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
     * The reverse flag is stored under "barcode", the key that checkSource and barcodeReq read.
     */
    @OnCheckedChanged({R.id.cb_reverse_scan})
    void cb_reverse_scanOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            barcodeFansaomiao = true;
        } else {
            barcodeFansaomiao = false;
        }
        ToolFile.putBoolean("barcode", barcodeFansaomiao);
    }

    /**
     * The camera-panel handlers write the same slots and preference keys as the keyboard-panel
     * ones, but warn using the camera boxes.
     */
    @OnCheckedChanged({R.id.cb_camera_comm_code})
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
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

    @OnCheckedChanged({R.id.cb_camera_three_code})
    void cb_camera_three_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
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

    @OnCheckedChanged({R.id.cb_camera_four_code})
    void cb_camera_four_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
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

    @OnCheckedChanged({R.id.cb_camera_five_code})
    void cb_camera_five_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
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
     * Camera-panel reverse switch; it shares the field and the "barcode" key with the
     * keyboard-panel switch.
     */
    @OnCheckedChanged({R.id.cb_camera_reverse_scan})
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            barcodeFansaomiao = true;
        } else {
            barcodeFansaomiao = false;
        }
        ToolFile.putBoolean("barcode", barcodeFansaomiao);
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * The viewfinder height is half the display height minus dimen_60, and its top offset is
     * dimen_160. On a 1920-pixel display with dimen_60 at 90 px, the height is 960 − 90 = 870.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        CameraManager.get().setmViewfinderViewHeight(height / 2 - (int) getResources().getDimension(R.dimen.dimen_60));
        CameraManager.get().setmViewfinderViewTop((int) getResources().getDimension(R.dimen.dimen_160));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * Opens the camera only on the first creation of each surface; hasSurface prevents a second
     * open.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Clearing the flag makes the next goScanCode wait for a new surface instead of opening the
     * camera on a destroyed one.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }


    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    /**
     * Shuts down the inactivity timer created in cameraInit before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * Restarts the preview after a pause only when the camera panel was open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isOpenCamera) {
            goScanCode();
        }
    }

    /**
     * Releases the camera on pause only when the camera panel is open; otherwise the camera was
     * never opened.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isOpenCamera) {
            closeScanCode();
        }
    }


    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // With a live surface the camera opens now; otherwise opening waits for surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // The callback is registered so surfaceCreated opens the camera once the surface
            // exists, and surfaceDestroyed resets hasSurface.
            surfaceHolder.addCallback(this);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The beep is turned off in silent or vibrate ringer modes; vibration stays on either way.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * Stops the decoding handler synchronously before closing the driver, so decoding ends before
     * the camera is released. Nulling the handler makes initCamera build a new one next time.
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
     * If opening the camera throws, the method returns with the handler still null, so no decoding
     * starts.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureStockTransferCheckActivityHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * Marks activity on the inactivity timer and gives feedback. An empty decode shows "扫描失败".
     * Otherwise the text goes to barcodeReq after DELAY and decoding restarts; both steps check
     * the handler because the camera may have been closed in between.
     */
    public void handleDecode(Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        String resultString = result.getText();
        if (resultString.equals("")) {

            ToolDialog.setReponse(mContext, "扫描失败");
        } else {
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String str = resultString;
                        barcodeReq(str);

                        if (handler != null) {
                            handler.restartPreviewAndDecode();
                        }
                    }
                }, DELAY);
            }

        }
    }

    /**
     * Tap counter for the torch: odd counts turn the light on and even counts turn it off, so tap
     * 1 opens and tap 2 closes.
     */
    int ifOpenLight = 0;

    public void IfOpenLight(View view) {

        switch (++ifOpenLight % 2) {
            case 0:
                CameraManager.get().closeLight();
                break;
            case 1:
                CameraManager.get().openLight();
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
     * Builds the beep player once, on the music stream at volume 0.10. The raw file descriptor is
     * closed after the data source is set, and an IOException leaves mediaPlayer null so playback
     * is skipped.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Plays the beep when it is enabled and prepared, and vibrates for 200 ms when vibrate is set.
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
     * Rewinds the player when the beep finishes, so the next start plays from the beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * On a touch-down outside the focused EditText the soft keyboard is hidden before normal
     * dispatch. Other actions go to the window first and fall back to onTouchEvent when the window
     * does not handle them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Compares the touch point with the EditText's rectangle in window coordinates; a point on an
     * edge counts as outside. Example: left 100 and width 200 require x strictly between 100 and
     * 300.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * Hides the soft keyboard for the view's window and returns false when the call throws.
     */
    public boolean hideSoftInput(View v) {
        try {
            return ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }
}
