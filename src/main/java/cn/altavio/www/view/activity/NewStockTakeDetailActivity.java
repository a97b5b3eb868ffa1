package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.GetTagPriceseReqonse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakePartitionRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.listview.StockTakeAdapterCallBack;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.google.zxing.BarcodeFormat;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.decoding.CaptureNewStockTakeActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.StockTakePartitionsResponse;
import com.luck.picture.lib.tools.SPFUtils;
import android.widget.CompoundButton;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.view.modle.CommodityResponse;
import android.view.Gravity;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.manager.ActivityConfigs;
import cn.altavio.www.utils.LiuShuiMaUtils;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.OnCheckedChanged;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.view.modle.GetTagpriceResponse;
import com.zxing.camera.CameraManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import butterknife.OnTextChanged;
import com.google.zxing.Result;
import java.io.IOException;
import android.os.Message;

// Stock-take detail screen: camera and scan-code input, partition selection,
// and the swipe-delete and add-item dialogs.
public class NewStockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_CHOUPAN = 10;
    private static final int HANDLERWHAT_FENQU = 11;

    private static final long VIBRATE_DURATION = 200L;
    private static final float BEEP_VOLUME = 0.10f;
    public static final int DELAY = 300;
    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.include_stock_retail_setup)
    View include_stock_retail_setup;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.tv_condition)
    TextView tv_condition;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.ll_fenqu_list)
    LinearLayout ll_fenqu_list;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.btn_xinjianfenqu)
    Button btn_xinjianfenqu;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_fenqu_mingcheng)
    TextView tv_fenqu_mingcheng;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private GetTagPriceseReqonse mGetTagPriceseReqonse;
    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private ArrayList<DetailOrderCardListViewSource> mTempInvoiceProductLsit;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    private MyHandler mMyHandler;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private boolean negaLimit;
    private boolean hasSurface;
    private boolean barcode;
    private CaptureNewStockTakeActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private CircleDialog loaddialog;
    private ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>> barcodeListProgressSubscriber2;
    private ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>> barcodeListprogressSubscriber;
    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private int userId;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<OrderType> typeResponse;
    private ArrayList<SaleDeliveryBarcode> fenqusaleDeliveryBarcodes;
    private ArrayList<BuyTicketDetailResponse> fenquStockTakeDetails;
    private ArrayList<PopEntity> mFenqulist;
    private ArrayList<Integer> myfenquidList;
    private StockTakePartitionRequest mStockTakePartitionRequest;
    private StockTakeModRequest buyStorageMod;
    private String saleDeliveryId;
    private ArrayList<String> mtianxingmalist;
    private String tiaoma;
    private int tempfenuqPartitionId;
    Toast mToast;

    public static final String RESULT = "result";
    public static final String BITMAP = "bitmap";
    Bitmap scanBitmap;
    private boolean showFiveproduct = false;
    private int warehouseId = -1;
    private boolean barcodeIn = false;
    private int getId = 0;
    private int getIds = -1;
    private int zeroNum = 0;
    private int currentPosition = -1;
    private int fenquId = 0;
    private int mselectfenquid = -1;
    private boolean isUpdatefenuqdate = false;
    private int packId = 1;
    DetailOrderCardListViewSource detailOrderCardListViewSource1 = null;
    int numtiaommatemp = 0;
    int countfenqu = 0;
    private String newsaleDeliveryId = "kucunpandianxindan";
    private String saomiaoacache = null;
    private boolean allow_destroy = false;

    private boolean change = false;

    /**
     * 各长度条码的开关，-1 表示未启用
     */
    private ArrayList<Integer> newlengths;

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem); // 添加菜单到右侧。
        }
    };
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private StockTakeAdapterCallBack mStockTakeAdapterCallBack = new StockTakeAdapterCallBack() {
        @Override
        public void onLoadFinsh() {
            mInvoiceProductAdapter.setmStockTakeAdapterCallBack(null);
            if (loaddialog != null && loaddialog.isShowing()) {
                loaddialog.cancel();
            }
        }
    };
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
            AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
            View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setText("删除 \n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    if (menuPosition == 0) {
                        mInvoiceProductLsit.remove(adapterPosition);
                        refresh();
                    }
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    };
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int i) {
            currentPosition = i;
            if (fenquId == -1) {
                ToolDialog.setReponse(mContext, "请选择分区盘!");
                return;
            }

            int temp = selectselffenqu(fenquId);
            if (temp == 1) {
                ToolDialog.setReponse(mContext, "请选择自己分区盘!");
                return;
            }
            if (getType(mInvoiceProductLsit.get(currentPosition).getYears(), buyStorageMod.years) &&
                    getType(mInvoiceProductLsit.get(currentPosition).getBrandId(), buyStorageMod.getBrandIds()) &&
                    getType(mInvoiceProductLsit.get(currentPosition).getCategoryId(), buyStorageMod.getCategoryIds()) &&
                    getType(mInvoiceProductLsit.get(currentPosition).getSeason(), buyStorageMod.getSeasons())) {
                add2(mInvoiceProductLsit.get(currentPosition));
                return;
            }


            AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
            View view1 = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog1 = view1.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog1 = view1.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog1= view1.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog1 = view1.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view1);
            final AlertDialog dialogDel = builder.create();
            dialogDel.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog1.setText("款号与抽盘条件不匹配，是否添加" + "\n");
            DetailOrderCardListViewSource finalDeSource = mInvoiceProductLsit.get(currentPosition);
            tv_confirm_dialog1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogDel.dismiss();
                    add2(finalDeSource);


                }
            });
            tv_cancle_dialog1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogDel.dismiss();
                }
            });
            dialogDel.show();

        }

        @Override
        public void onItemLongClick(View view, int i) {

        }
    };
    private SwipeMenuCreator refundSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem); // 添加菜单到右侧。
        }
    };
    private long lastClickTime = 0;
    private boolean isscancode = true;
    private Handler mHandler = new Handler();
    private boolean isOpenCamera = false;
    int ifOpenLight = 0;

    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);//ScrollView跳转到顶部
        showFiveproduct = false;
        if (saleDeliveryId != null) {
            btn_xinjianfenqu.setVisibility(View.VISIBLE);
        }
        if (mInvoiceProductLsit.size() > 0) {
            madpaterInvoiceProductLsits.clear();
            madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
            mInvoiceProductAdapter.notifyDataSetChanged();

        }

    }

    /**
     * 箱号选项列表，首项为全部
     */
    private List<CharSequence> choiceCharList;

    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        if (choiceCharList == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(choiceCharList.toArray(
                new CharSequence[choiceCharList.size()]), -1, (dialogInterface, indexs) -> {
            if (indexs == 0) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = indexs;
                btn_redefine.setText(indexs + "");
            }
            dialogInterface.dismiss();
        });
        builder.setPositiveButton("新建箱", (dialogInterface, i) -> {
            int indexs = choiceCharList.size();
            choiceCharList.add(indexs + "");
            packId = indexs;
            btn_redefine.setText(indexs + "");

        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {

        });
        builder.create().show();
    }

    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    // 扫码
    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        this.include_invoice_cameraview.setVisibility(View.VISIBLE);
        this.v_show_cameraview.setVisibility(View.VISIBLE);
        this.include_invoice_scancode.setVisibility(View.INVISIBLE);
        this.include_stock_retail_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        ArrayList<Integer> lengthsList = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                lengthsList.add(newlengths.get(i));
            }
        }
        checkshow2();
        if (lengthsList.size() > 0) {
            barcodeGetListRequest.setLengths(lengthsList);
        }
    }

    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        barcode = ToolFile.getBoolean("barcode", false);


        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
            return;
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");

        }
    }

    private void barcode2(String scancode){
        // The local list shadows the field on purpose: entries of -1 in the field are left out, so
        // only real lengths go to the request.
        ArrayList<Integer> newlengths = new ArrayList<>();
        for(int i=0;i<this.newlengths.size();i++){
            if(this.newlengths.get(i)!=-1){
                newlengths.add(this.newlengths.get(i));
            }
        }
        // When every entry is -1 there is nothing to ask the server with, so checkshow() runs and
        // no request is sent.
        if(newlengths.size()==0){
            checkshow();
            isscancode = true;
        }else {
            barcodeGetListRequest.setLengths(newlengths);
            barcodeGetListRequest.setBarcode(scancode);
            barcodeGetListRequest.setBarcode(scancode);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
            barcodeListProgressSubscriber2 = new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> dataEntity) {
                    // A ret of 2 with this errcode sends the user back to login: the server
                    // message is stored under "showErrorMsg", the activity stack is cleared to the
                    // top, and the top activity starts LoginActivity and finishes itself.
                    if (dataEntity.ret == 2 && dataEntity.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", dataEntity.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (dataEntity.errcode == 0) {
                        // The record view is null-checked but et_scancode is not, so et_scancode
                        // is expected to be bound whenever a reply arrives.
                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText("" + scancode);
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // Exactly one match is applied at once; zero matches offer to create the
                        // barcode; several matches let the user pick one.
                        if (dataEntity.data != null && dataEntity.data.size()==1) {
                            setBarcodeSource(scancode,dataEntity.data.get(0));
                        }else {
                            if (dataEntity.data == null ||dataEntity.data.size()==0) {
                                MediaPlayer mAudio = MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_error);
                                mAudio.start();
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
                                TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
                                TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
                                builder2.setCancelable(true);
                                builder2.setView(view);
                                AlertDialog alert5 = builder2.create();
                                alert5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("无对应款号 \n");
                                tv_confirm_dialog.setText("立即创建");
                                tv_cancle_dialog.setText("取消");
                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert5.dismiss();
                                    }
                                });
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alert5.dismiss();
                                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BarcodeActivity.class);
                                        // The new barcode screen gets the code held by the
                                        // request, which is the same scancode sent in this call.
                                        intent.putExtra("codename",barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                alert5.show();
                            } else {
                                List<String> list = new ArrayList<>();
                                for (int i =0 ;i<dataEntity.data.size();i++){
                                    // Each row reads supplier, style number, color, size and
                                    // commodity name, so a match missing any of these objects
                                    // would throw here.
                                    list.add("[ "+dataEntity.data.get(i).commodity.getSupplier().getSupplierName()+" ]"+dataEntity.data.get(i).commodity.getStyleNumber()+ dataEntity.data.get(i).color.getColorName() +dataEntity.data.get(i).size.getSizeName() +"["+dataEntity.data.get(i).commodity.commodityName+"]");
                                }
                                list.add("取消");
                                AlertDialog.Builder builder2 = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                builder2.setCancelable(true);
                                View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.listview, null);
                                TextView tv_selector = view.findViewById(R.id.textview_selector1);
                                tv_selector.setText("选择条码");
                                tv_selector.setVisibility(View.VISIBLE);
                                ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(NewStockTakeDetailActivity.this, list);
                                listView.setAdapter(adapter);
                                builder2.setView(view);
                                final AlertDialog alert5 = builder2.create();
                                alert5.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                        // The last row is the "取消" entry appended after the
                                        // matches, so its position equals data.size() and only
                                        // closes the dialog.
                                        if(position==dataEntity.data.size()){
                                            alert5.dismiss();
                                        }else {
                                            setBarcodeSource(scancode,dataEntity.data.get(position));
                                            alert5.dismiss();
                                        }
                                    }
                                });
                                alert5.show();
                            }
                        }
                    } else {
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        ToolDialog.setReponse(NewStockTakeDetailActivity.this.mContext, dataEntity.msg);
                    }
                    // Every server reply resets isscancode to true, whatever the outcome, so the
                    // next scan is accepted.
                    isscancode = true;
                }
            }, this) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    isscancode = true;
                }
            };
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), barcodeListProgressSubscriber2);
        }
    }

    /**
     * Writes the scan session to the cache under saomiaoacache; the product list goes under
     * saomiaoacache plus the current partition id, the other values under saomiaoacache alone.
     */
    private void saveTiaoxingma(String scancode) {

        // An empty or null product list is not written, so an earlier cached list for this
        // partition stays in place.
        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size()>0 ) {
            CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache+fenquId, mInvoiceProductLsit);
            CommACache.savemInvoiceProductLsit(this, saomiaoacache+fenquId, mInvoiceProductLsit);
        }
        if (buyStorageMod != null) {
            CommACache.savemStockTakeModRequest(this, saomiaoacache, buyStorageMod);
        }
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size()>0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        // The warehouse id is always stored, including the default -1.
        CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
    }
    /**
     * Looks for unsaved scan data and, if any is found, asks whether to restore it; otherwise it
     * only switches to the selected partition.
     */
    private void getTiaoxingmaACache(){
        mtempInvoiceProductLsit=new ArrayList<>();
        // Without saleDeliveryId only the current partition is read; with one, every partition
        // from 0 to the stored partition index is merged.
        if(saleDeliveryId==null){
            mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache+fenquId);
        }else {
            // getTempFenquID returns the highest partition index, so adding 1 gives the count; for
            // example 2 gives partitions 0, 1 and 2.
            int fenqucount=CommACache.getTempFenquID(getApplicationContext())+1;

            if(fenqucount>0) {
                for(int i=0;i<fenqucount;i++){
                    ArrayList<DetailOrderCardListViewSource> temp = CommACache.getmInvoiceProductLsit(getApplicationContext(), saomiaoacache+i);
                    if(temp!=null&&temp.size()>0){
                        // These merged items are added to mInvoiceProductLsit at once, before the
                        // user answers, and the confirm branch clears and rebuilds that list.
                        mInvoiceProductLsit.addAll(temp);
                        //同步化分区数据表
                        CommACache.saveTempFenquData(getApplicationContext(),saomiaoacache+i, temp);
                        mtempInvoiceProductLsit.addAll(temp);
                    }
                }
            }
        }
        if(mtempInvoiceProductLsit!=null&&mtempInvoiceProductLsit.size()>0){
            AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
            View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);

            builder.setView(view);
            final AlertDialog alert5 = builder.create();
            alert5.requestWindowFeature(Window.FEATURE_NO_TITLE);

            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert5.dismiss();
                    StockTakeModRequest lastbuyStorageMod = CommACache.getmStockTakeModRequest(NewStockTakeDetailActivity.this, saomiaoacache);
                    if (lastbuyStorageMod != null) {
                        buyStorageMod = lastbuyStorageMod;
                        // The cached request keeps its old sessionId, so it is replaced with the
                        // current session.
                        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> lastsaleDeliveryBarcodes = CommACache.getmsaleDeliveryBarcodelist(NewStockTakeDetailActivity.this, saomiaoacache);
                    if (lastsaleDeliveryBarcodes != null && lastsaleDeliveryBarcodes.size()>0) {
                        saleDeliveryBarcodes=lastsaleDeliveryBarcodes;
                        // The barcode adapter may not exist yet when restoring, so an empty one is
                        // attached before the restored barcodes are set.
                        if(mInvoiceBarcodeAdapter==null){
                            ArrayList<SaleDeliveryBarcode> adapterBarcodes = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(adapterBarcodes);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    warehouseId = CommACache.getmwarehouseId(NewStockTakeDetailActivity.this, saomiaoacache);
                    if (saleDeliveryId!=null){
                        // With saleDeliveryId the list is rebuilt from the temp partition data of
                        // every partition, in index order.
                        mInvoiceProductLsit.clear();
                        int fenqucount=CommACache.getTempFenquID(getApplicationContext())+1;
                        if(fenqucount>0) {
                            for(int i=0;i<fenqucount;i++){
                                ArrayList<DetailOrderCardListViewSource> temp = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache+i);
                                if(temp!=null&&temp.size()>0){
                                    mInvoiceProductLsit.addAll(temp);
                                }
                            }
                        }
                    }else {
                        mInvoiceProductLsit = mtempInvoiceProductLsit;
                        // With showFiveproduct set and more than five items, only the first five
                        // are shown; the full list stays in mInvoiceProductLsit.
                        if(showFiveproduct && mInvoiceProductLsit.size()>5){
                            madpaterInvoiceProductLsits.clear();
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(0));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(1));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(2));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(3));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(4));
                        }else{
                            madpaterInvoiceProductLsits.clear();
                            madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
                        }
                        // A new adapter is built in pandian mode because the list object behind
                        // the adapter was replaced above.
                        mInvoiceProductAdapter=new InvoiceProductAdapter(NewStockTakeDetailActivity.this, madpaterInvoiceProductLsits);
                        mInvoiceProductAdapter.setIsPandian(1);
                        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    }
                    refresh();
                    // Partition labels are one-based while mselectfenquid is zero-based; index 0
                    // shows as "1分区".
                    if(mselectfenquid!=-1) {
                        int fenqu = mselectfenquid + 1;
                        changefenqu(fenqu + "分区", mselectfenquid);
                    }
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alert5.dismiss();
                    mInvoiceProductLsit.removeAll(mtempInvoiceProductLsit);
                    refresh();
                    // Declining removes the cached lists under the bare key, the current partition
                    // key and every known partition id, but leaves the request, barcodes and
                    // warehouse id cached.
                    CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this, saomiaoacache);
                    ArrayList<StockTakePartitionsResponse> fqs = CommACache.getTempFenquInfo(getApplicationContext());
                    // 清除缓存
                    CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this,saomiaoacache+fenquId);
                    if(fqs!=null&&fqs.size()>0){
                        for(int i=0; i<fqs.size();i++){
                            int partitionNumber=fqs.get(i).partitionId;
                            CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this,saomiaoacache+partitionNumber);
                        }
                    }
                }
            });
            alert5.show();
        }else{
            if(mselectfenquid!=-1) {
                int fenqu = mselectfenquid + 1;
                changefenqu(fenqu + "分区", mselectfenquid);
            }
        }
    }

    /**
     * Clears the whole scan session from the cache and sets allow_destroy so the activity can be
     * closed.
     */
    private void removeTiaoxingmaCache() {
        allow_destroy=true;
        CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this, saomiaoacache);
        ArrayList<StockTakePartitionsResponse> fqs = CommACache.getTempFenquInfo(getApplicationContext());
        // 清除缓存
        CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this,saomiaoacache+fenquId);
        if(fqs!=null&&fqs.size()>0){
            for(int i=0; i<fqs.size();i++){
                int partitionId=fqs.get(i).partitionId;
                CommACache.removemInvoiceProductLsit(NewStockTakeDetailActivity.this,saomiaoacache+partitionId);
            }
        }
        CommACache.removemStockTakeModRequest(NewStockTakeDetailActivity.this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(NewStockTakeDetailActivity.this, saomiaoacache);
        CommACache.removemwarehouseId(NewStockTakeDetailActivity.this, saomiaoacache);
        removefenqudataCACHE();
    }
    private void removefenqudataCACHE() {
        // The count must be read before removeTempFenquID deletes the stored index it comes from.
        int fenqucount=CommACache.getTempFenquID(getApplicationContext())+1;
        CommACache.removeTempFenquID(getApplicationContext());
        CommACache.removeTempFenquInfo(getApplicationContext());
        // Temp partition data is removed by index only when there is no saleDeliveryId.
        if(saleDeliveryId==null){
            //清理所有中间分区缓存
            if(fenqucount>0) {
                for(int i=0;i<fenqucount;i++){
                    CommACache.removeTempFenquData(getApplicationContext(),saomiaoacache+i);
                }
            }
        }
    }

    private void setBarcodeSource(String s, BarcodeGetListResponse dataEntityBarcode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck = (CheckBox) view.findViewById(R.id.ck_dialog);

        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogAudit = builder.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Each error code gets its own handling: 9020401 only beeps and reports, with no dialog
        // and no call to showBarcode, so that barcode is never shown.
        if (9020401 == dataEntityBarcode.getError().getErrcode()) {
            MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, dataEntityBarcode.getError().getMsg());
        } else if ((9020402 == dataEntityBarcode.getError().getErrcode() && !barcode
        ) || 9020404 == dataEntityBarcode.getError().getErrcode()) {
            MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_error).start();
            tv_msg_dialog.setText(dataEntityBarcode.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(s, dataEntityBarcode);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });

            dialogAudit.show();
        } else if (9020403 == dataEntityBarcode.getError().getErrcode()) {
            // The return prompt is skipped once the checkbox has set barcodeIn, or when barcode is
            // true, so later 9020403 scans go straight to showBarcode.
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_error).start();
                ck.setVisibility(View.VISIBLE);
                ck.setChecked(barcodeIn);

                ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Leaving the box ticked keeps barcodeIn true after the dialog closes,
                        // which stops the prompt for the following scans.
                        barcodeIn = isChecked;
                    }
                });

                tv_msg_dialog.setText(dataEntityBarcode.getError().getMsg() + ",是否确定扫描退货？" + "\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(s, dataEntityBarcode);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling clears barcodeIn even if the box was ticked, so the next
                        // 9020403 scan asks again.
                        barcodeIn = false;
                        dialogAudit.dismiss();
                    }
                });
                dialogAudit.show();
            } else {
                showBarcode(s, dataEntityBarcode);
            }

        } else {
            showBarcode(s, dataEntityBarcode);
        }

    }

    /**
     * Fills in display names on each barcode, then shows only the current partition and sets the
     * totals: the count of distinct commodities and the summed quantity.
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> resultdata) {

        int sum = 0;
        List<Integer> i_id = new ArrayList<>();
        if (resultdata != null && resultdata.size() > 0) {

            for (int i = 0; i < resultdata.size(); i++) {
                if (resultdata.get(i).getCommodity() != null) {
                    resultdata.get(i).setColorName(getColorName(resultdata.get(i).getCommodity().getColors(),
                            resultdata.get(i).getColorId()));
                    resultdata.get(i).setSizeName(getSizeName(resultdata.get(i).getCommodity().getSizes(),
                            resultdata.get(i).getSizeId()));
                    resultdata.get(i).setStyleNumber(resultdata.get(i).getCommodity().getStyleNumber());

                    // A barcode with no partition (packId 0 or less) is given the current packId,
                    // so the partition filter below can still match it.
                    if (resultdata.get(i).getPackId() <= 0) {
                        resultdata.get(i).setPackId(packId);
                    }


                }
            }

            // Example: commodity ids 5, 7, 5 with quantities 2, 1, 3 give sum 6 and i_id [5, 7],
            // so the distinct count is 2.
            sum = resultdata.get(0).getQuantity();

            // collect the distinct commodity ids
            int spid = resultdata.get(0).getCommodityId();
            i_id.add(spid);
            for (int i = 1; i < resultdata.size(); i++) {
                sum += resultdata.get(i).getQuantity();
                // A row with the same id as the last added one skips the list scan. Any other id
                // is looked up in i_id before it is added.
                if (spid != resultdata.get(i).getCommodityId()) {
                    boolean ifins = false;
                    for (int j = 0; j < i_id.size(); j++) {
                        if (i_id.get(j) == resultdata.get(i).getCommodityId()) {
                            // Setting j to the size ends the inner loop once a match is found.
                            j = i_id.size();
                            ifins = true;
                        }
                    }
                    if (!ifins) {
                        spid = resultdata.get(i).getCommodityId();
                        i_id.add(spid);
                    }
                }


            }
        }

        // Both lists are cleared before refilling, so each call replaces the shown rows rather
        // than adding to them.
        mInvoiceBarcodeAdapter.clear();
        fenqusaleDeliveryBarcodes.clear();

        // A null resultdata skips the loop above, but this branch and the loop below still
        // dereference it. With an empty list the totals show 0.
        if (fenquId == -1) {//不分区
            fenqusaleDeliveryBarcodes.addAll(resultdata);
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        } else {
            for (int i = 0; i < resultdata.size(); i++) {
                // Rows whose packId differs from fenquId are left out of the list, but they still
                // count in the totals worked out above.
                if (fenquId == resultdata.get(i).getPackId()) {
                    fenqusaleDeliveryBarcodes.add(resultdata.get(i));
                }
            }
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        }

        tv_invoice_total_money.setText(i_id.size() + "");
        tv_invoice_number.setText(sum + "");

    }
    private void showBarcode(String barcodes,BarcodeGetListResponse dataEntityBarcode){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse(warehouseId+"", "32", dataEntityBarcode.getCommodityId()+""),
                new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> response) {
                        // Error code 3020508 with ret 2 sends the user back to login: the message
                        // is saved for the login screen, the activity stack is cleared, and the
                        // top activity is finished.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(in);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if(response.errcode == 0) {
                            // The tag price for this warehouse replaces the commodity's own tag
                            // price before the card is built, so the card and getPrice see the
                            // warehouse price.
                            double tagPrice = response.data.tagPrice;
                            dataEntityBarcode.getCommodity().setTagPrice(tagPrice);
                            final android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(NewStockTakeDetailActivity.this);
                            final View dialogView = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tv_title_dialog = dialogView.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle_dialog = dialogView.findViewById(R.id.tv_cancle_dialog);
                            CheckBox ck_dialog = dialogView.findViewById(R.id.ck_dialog);
                            dialogBuilder.setCancelable(true);
                            dialogBuilder.setView(dialogView);
                            final android.app.AlertDialog alertDialog = dialogBuilder.create();
                            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            // Integer.valueOf throws if the color or size id is not numeric, which
                            // would abort the whole handler.
                            int colorId = Integer.valueOf(dataEntityBarcode.getColorId());
                            int sizeId = Integer.valueOf(dataEntityBarcode.getSizeId());

                            detailOrderCardListViewSource1 = new DetailOrderCardListViewSource(dataEntityBarcode.getCommodity().getTagPrice(),
                                    dataEntityBarcode.getCommodity().getOrderPrice(),
                                    dataEntityBarcode.getCommodity().getCostPrice(),
                                    dataEntityBarcode.getCommodity().getBuyoutPrice(),
                                    dataEntityBarcode.getCommodity().getProxyPrice(),
                                    dataEntityBarcode.getCommodity().getRetailPrice(),
                                    dataEntityBarcode.getCommodity().getExtendPrice(),
                                    dataEntityBarcode.getCommodity().getWholesalePrice(),
                                    dataEntityBarcode.getCommodity().getExchangePrice(),
                                    dataEntityBarcode.getCommodity().getSupplyPrice());
                            detailOrderCardListViewSource1.setSizes(dataEntityBarcode.getCommodity().getSizes());
                            ArrayList<cn.altavio.www.view.modle.Color> colors = new ArrayList<>();

                            // Only colors with dataState 1 are offered on the card; disabled
                            // colors are filtered out here.
                            for (int i = 0; i < dataEntityBarcode.getCommodity().getColors().size(); i++) {
                                if (dataEntityBarcode.getCommodity().getColors().get(i).dataState == 1) {
                                    colors.add(dataEntityBarcode.getCommodity().getColors().get(i));
                                }
                            }
                            
                            detailOrderCardListViewSource1.setPartitionId(fenquId);
                            detailOrderCardListViewSource1.setBrandId(dataEntityBarcode.getCommodity().brandId);
                            detailOrderCardListViewSource1.setYears(dataEntityBarcode.getCommodity().years);
                            detailOrderCardListViewSource1.setCategoryId(dataEntityBarcode.getCommodity().categoryId);
                            detailOrderCardListViewSource1.setSeason(dataEntityBarcode.getCommodity().season);
                            detailOrderCardListViewSource1.setColors(colors);
                            detailOrderCardListViewSource1.setPictures(dataEntityBarcode.getCommodity().getPictures());
                            detailOrderCardListViewSource1.setBuyType(-1);
                            detailOrderCardListViewSource1.setStyleNumber(dataEntityBarcode.getCommodity().getStyleNumber());

                            // A scan always stands for one unit, so the quantity is 1 and the
                            // amount equals the price.
                            detailOrderCardListViewSource1.setQuantity(1);
                            detailOrderCardListViewSource1.setCommodityId(dataEntityBarcode.getCommodityId());
                            detailOrderCardListViewSource1.setPrice(getPrice(detailOrderCardListViewSource1));
                            detailOrderCardListViewSource1.setAmount(detailOrderCardListViewSource1.getPrice() * 1);

                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrens = new ArrayList<>();
                            childrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(Integer.valueOf(dataEntityBarcode.getSizeId()), 1, 0));

                            DetailOrderCardListViewSource.DataEntity dataEntity1 = new DetailOrderCardListViewSource.DataEntity(Integer.valueOf(dataEntityBarcode.getColorId()),
                                    childrens, 0, buyStorageMod.stocktakeType, getPrice(detailOrderCardListViewSource1), 0);
                            dataEntity1.setDataEntities(childrens);
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityList = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
                            dataEntityList.add(dataEntity1);
                            detailOrderCardListViewSource1.setDataEntities(dataEntityList);

                            detailOrderCardListViewSource1.setTag(false);
                            // A stocktakeType of 2 labels the card as a spot check (抽盘); any other
                            // value is labeled a full count (全盘).
                            if (buyStorageMod.stocktakeType == 2){
                                detailOrderCardListViewSource1.setCategoryName("抽盘");
                            }else {
                                detailOrderCardListViewSource1.setCategoryName("全盘");
                            }
                            
                            // The card is added before any check runs, so every rejecting branch
                            // must remove it again. Any new early return has to do the same, or a
                            // phantom line stays in the list.
                            mInvoiceProductLsit.add(detailOrderCardListViewSource1);
                            int numtiaomma=0;
                            if (saleDeliveryBarcodes != null) {
                                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                    // This counts barcode entries that match the scanned code and
                                    // the same commodity, color and size. In forward mode a count
                                    // of exactly 1 with a different resolved code is treated as a
                                    // duplicate; in reverse mode a count of 0 means there is
                                    // nothing to undo.
                                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) && dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                            && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(i).getColorId() && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                        numtiaomma++;
                                    }
                                }
                            }
                            // This is copied to a field because the confirm listener of the
                            // mismatch dialog runs later and reads the count from numtiaommatemp;
                            // a second scan before the user answers overwrites it.
                            numtiaommatemp=numtiaomma;
                            // When barcode is false this is a forward scan that adds one unit;
                            // when true it is a reverse scan that removes one unit.
                            if (!barcode){
                                //判断颜色是否被停用了
                                if (dataEntityBarcode.getColor().dataState != 1) {
                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                    ToolDialog.setReponse(mContext, "颜色已停用");
                                    MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (numtiaomma == 1 && !dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                    ToolDialog.setReponse(mContext, "已存在");
                                    MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                } else {
                                    // When checkChoupanInfo returns true, the item is only added
                                    // after the user confirms. Cancelling removes the temporary
                                    // card, and so does dismissing the dialog by the back key or
                                    // an outside tap.
                                    if (checkChoupanInfo(dataEntityBarcode, detailOrderCardListViewSource1)) {
                                        final android.app.AlertDialog.Builder dialogBuilder1 = new android.app.AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                        final View dialogView1 = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView tv_title_dialog1 = (TextView) dialogView1.findViewById(R.id.tv_title_dialog);
                                        TextView tv_msg_dialog1 = (TextView) dialogView1.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog1 = (TextView) dialogView1.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog1 = (TextView) dialogView1.findViewById(R.id.tv_cancle_dialog);
                                        dialogBuilder1.setCancelable(true);
                                        dialogBuilder1.setView(dialogView1);
                                        final android.app.AlertDialog alertDialog1 = dialogBuilder1.create();
                                        alertDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        tv_title_dialog1.setText("款号与抽盘条件不匹配,是否添加\n");
                                        tv_msg_dialog1.setVisibility(View.GONE);
                                        tv_confirm_dialog1.setText("添加");
                                        tv_cancle_dialog1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog1.dismiss();
                                                mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                            }
                                        });
                                        tv_confirm_dialog1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog1.dismiss();
                                                addProduct(numtiaommatemp, dataEntityBarcode);
                                            }
                                        });
                                        alertDialog1.setOnCancelListener(d -> mInvoiceProductLsit.remove(detailOrderCardListViewSource1));
                                        alertDialog1.show();
                                    } else {
                                        addProduct(numtiaomma, dataEntityBarcode);
                                    }
                                }
                            }else {
                                if (dataEntityBarcode.getColor().dataState != 1) {
                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                    ToolDialog.setReponse(mContext, "颜色已停用");
                                    MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (numtiaomma==0){
                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                    ToolDialog.setReponse(mContext, "反扫描不存在");
                                    MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                }else {
                                    if (numtiaomma!=0){
                                        //条码属于其他分区时不允许反扫描
                                        boolean isadd=true;
                                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                if (saleDeliveryBarcodes.get(i).getPackId() != fenquId){
                                                    isadd=false;
                                                    break;
                                                }
                                            }
                                        }
                                        if (!isadd){
                                            mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                            ToolDialog.setReponse(mContext, "[" + barcodeGetListRequest.getBarcode() + "]反扫描不存在");
                                            MediaPlayer.create(NewStockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                            return ;
                                        }
                                    }
                                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodesTemp = new ArrayList<>();
                                    // When the scanned code is this item's own barcode, only the
                                    // first matching commodity, color and size loses one unit, and
                                    // entries left at zero are dropped. Another code that merely
                                    // resolves to the item removes every entry under that code.
                                    // The remaining entries under other codes are appended after
                                    // it in both cases, so their order shifts.
                                    if (dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                        for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(j).getBarcode())) {
                                                if (dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(j).getCommodityId() && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(j).getSizeId() && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(j).getColorId()) {
                                                    saleDeliveryBarcodes.get(j).setQuantity(saleDeliveryBarcodes.get(j).getQuantity() - 1);
                                                }
                                                // Entries under the scanned code with a nonzero
                                                // quantity are kept even when their commodity, color
                                                // or size differ; only matches that reached zero are
                                                // dropped.
                                                if (saleDeliveryBarcodes.get(j).getQuantity() != 0) {
                                                    saleDeliveryBarcodesTemp.add(saleDeliveryBarcodes.get(j));
                                                }
                                            }
                                        }
                                        for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(j).getBarcode())) {
                                                saleDeliveryBarcodesTemp.add(saleDeliveryBarcodes.get(j));
                                            }
                                        }
                                    } else {
                                        for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(j).getBarcode())) {
                                                saleDeliveryBarcodesTemp.add(saleDeliveryBarcodes.get(j));
                                            }
                                        }
                                    }
                                    // The barcode list is replaced with a new list, not edited in
                                    // place, so any holder of the old list, such as an adapter,
                                    // keeps stale data until setBarcodeAdapterSource is called.
                                    saleDeliveryBarcodes = new ArrayList<>(saleDeliveryBarcodesTemp);
                                    // The voice prompt announces the number of distinct barcode
                                    // entries left, not the summed quantity.
                                    BarcodeVoiceHelper.playNumVoice(NewStockTakeDetailActivity.this,saleDeliveryBarcodes.size());
                                    change = true;
                                    setBarcodeAdapterSource(saleDeliveryBarcodes);
                                    //先找款号 然后找规格 删除一个 要注意那个结构主要是利用款号然后判断最终拿到数量和指针
                                    int dataEntities = -1;
                                    int dataEntitiesChildren = -1;
                                    int dataEntitiesChildrenChildren = -1;
                                    // The freshly built card was appended last, so the search
                                    // stops one short of the end to skip it; only entries already
                                    // in the list are matched, and a later match overwrites an
                                    // earlier one.
                                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                        if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource1.getCommodityId()) {
                                            dataEntities = i;
                                            for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getColorId() == colorId) {
                                                    for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).getSizeId() == sizeId)
                                                            dataEntitiesChildrenChildren = i2;
                                                    }
                                                    dataEntitiesChildren = i1;
                                                }
                                            }
                                        }

                                    }
                                    if (dataEntities != -1) {
                                        if (dataEntitiesChildren != -1 && dataEntitiesChildrenChildren != -1) {
                                            // This decrements the size entry, the color row and
                                            // the card total in that order. They are kept in step
                                            // so the card total always equals the sum of its color
                                            // rows.
                                            mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities().get(dataEntitiesChildrenChildren).setQuantity(mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities().get(dataEntitiesChildrenChildren).getQuantity() - 1);
                                            mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).setQuantity(mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getQuantity() - 1);
                                            mInvoiceProductLsit.get(dataEntities).setQuantity(mInvoiceProductLsit.get(dataEntities).getQuantity() - 1);
                                            if (mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities().get(dataEntitiesChildrenChildren).getQuantity() == 0) {
                                                mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities().remove(dataEntitiesChildrenChildren);
                                                // A color row is removed once its own quantity
                                                // reaches zero, and the card is removed once its
                                                // total reaches zero. The three counters each drop
                                                // by one together, so a card with a total of 1 in
                                                // one color and one size disappears entirely on one
                                                // reverse scan.
                                                if (mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getDataEntities() == null || mInvoiceProductLsit.get(dataEntities).getDataEntities().get(dataEntitiesChildren).getQuantity() == 0) {
                                                    mInvoiceProductLsit.get(dataEntities).getDataEntities().remove(dataEntitiesChildren);
                                                    if (mInvoiceProductLsit.get(dataEntities).getQuantity() == 0) {
                                                        mInvoiceProductLsit.remove(dataEntities);
                                                    }
                                                }
                                            }
                                        }
                                        // This drops the temporary card appended above, but only
                                        // when an existing card for the commodity was found. That
                                        // is safe only while the decrement above has not removed a
                                        // whole card, because removing a card shifts the list and
                                        // the last element is then no longer the temporary one.
                                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                    }
                                    saveTiaoxingma(null);
                                    refresh();
                                }
                            }
                            // The request always receives the current barcode list, including
                            // after a reverse scan has replaced it with a new list object.
                            buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));

        }

    @OnClick({R.id.iv_save_img})
    void saveInvoice() {
        // The checks run in order. An empty list stops first, then an unchosen partition (-1),
        // then the result of selectselffenqu.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else if (fenquId == -1) {
            ToolDialog.setReponse(mContext, "请选择分区盘!");
        } else {
            // A result of 1 blocks the save. Any other value lets it go on.
            int selfenqu = selectselffenqu(fenquId);
            if (selfenqu == 1) {
                ToolDialog.setReponse(mContext, "请选择自己分区盘!");
            } else {
                // Both branches make the same call, so saleDeliveryId does not change how the save
                // runs.
                if (saleDeliveryId == null) {
                    // The -1 select and false forxunhuan are passed on to save, and true makes
                    // setsave show the confirmation dialog.
                    setsave(mInvoiceProductLsit, fenquId, false, -1, true);
                } else {
                    setsave(mInvoiceProductLsit, fenquId, false, -1, true);
                }
            }

        }
    }

    /**
     * Flattens every product line into one detail per colour and size, stamped with the line's
     * partition, then asks to confirm before saving. The forxunhuan and select values are only
     * passed through to save.
     */
    private void setsave(ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit, int packId, boolean forxunhuan, int select, boolean boo) {
        ArrayList<BuyTicketDetailResponse> stockTakeDetails = new ArrayList<>();
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
            int quantity = mInvoiceProductLsit.get(i).getQuantity();
            // The partition comes from the product line, so every colour and size under it gets
            // the same partition.
            int partitionId = mInvoiceProductLsit.get(i).getPartitionId();
            for (int j = 0; j < dataEntities.size(); j++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1 = dataEntities.get(j).getDataEntities();
                if (dataEntities1 != null) {
                    for (int k = 0; k < dataEntities1.size(); k++) {
                        // sizes with a count, or with an explicitly entered zero, are saved
                        if (dataEntities1.get(k).quantity != 0) {
                            BuyTicketDetailResponse buyTicketDetailResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities1.get(k).sizeId, dataEntities.get(j).colorId,
                                    dataEntities1.get(k).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            // The counted quantity is sent both as the detail quantity and as the
                            // stocktake value.
                            buyTicketDetailResponse.stocktake = dataEntities1.get(k).quantity;
                            buyTicketDetailResponse.setPartitionId(partitionId);
                            stockTakeDetails.add(buyTicketDetailResponse);

                        } else if (dataEntities1.get(k).zero == 1) {
                            BuyTicketDetailResponse buyTicketDetailResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities1.get(k).sizeId, dataEntities.get(j).colorId,
                                    dataEntities1.get(k).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            buyTicketDetailResponse.stocktake = dataEntities1.get(k).quantity;
                            buyTicketDetailResponse.setPartitionId(partitionId);
                            stockTakeDetails.add(buyTicketDetailResponse);
                        }
                    }
                }
            }


        }
        // The details are stored on the request before the warehouse check, so they are updated
        // even when saving is refused below.
        buyStorageMod.setStockTakeDetails(stockTakeDetails);
        // With barcodes present, the request takes the whole list only if at least one barcode
        // belongs to packId. If none match, the request's barcodes are left as they were. An empty
        // list is always set.
        if (saleDeliveryBarcodes.size() > 0) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (packId == saleDeliveryBarcodes.get(i).getPackId()) {
                    buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);

                }
            }
        } else {
            buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
        }
        // A warehouseId of -1 means no stocktake warehouse is chosen, and nothing is saved.
        if (warehouseId != -1) {
            // When boo is false, the confirmation is skipped and the save runs at once.
            if (boo) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                //    指定具体的布局文件
                LayoutInflater inflater = LayoutInflater.from(NewStockTakeDetailActivity.this);
                View layout = inflater.inflate(R.layout.dialog_view, null);
                //    布局里面的控件的具体操作
                final TextView tv_title_dialog = (TextView) layout.findViewById(R.id.tv_title_dialog);
                final TextView msgView = (TextView) layout.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = (TextView) layout.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = (TextView) layout.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(layout);
                AlertDialog dialogBuilder = builder.create();
                // This must run before the dialog is shown, or the window feature cannot be
                // applied.
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("  保存数据？\n");
                msgView.setVisibility(View.GONE);
                tv_confirm_dialog.setText("保存");
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        // With negaLimit set, the same dialog is reused as a second prompt. Its
                        // title and both listeners are replaced, and it is shown again, so saving
                        // needs two confirmations.
                        if (negaLimit) {
                            tv_title_dialog.setText("调出尺码数量最终以可配量为准！\n");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                    save(forxunhuan, select);
                                }
                            });
                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                }
                            });
                            dialogBuilder.show();

                        } else {
                            save(forxunhuan, select);
                        }
                    }
                });

                dialogBuilder.show();
            } else {
                save(forxunhuan, select);
            }
        } else {
            ToolDialog.setReponse(mContext, "盘点仓未选择不能保存");
        }
    }

    private void addProduct(int index, BarcodeGetListResponse barcodeGetListResponse) {
        if (index == 0) {
            // Index 0 means a first-time scan. A new barcode row with quantity 1 is always placed
            // at the head of the list, even if the same barcode is already listed further down.
            final SaleDeliveryBarcode sd = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
            sd.setCommodity(barcodeGetListResponse.getCommodity());
            sd.setPackId(fenquId);
            ArrayList<SaleDeliveryBarcode> temp = new ArrayList<>();
            temp.add(sd);
            // The list is rebuilt rather than inserted into, so saleDeliveryBarcodes ends up as a
            // new ArrayList object. Anything still holding the old list does not see the change.
            temp.addAll(saleDeliveryBarcodes);
            saleDeliveryBarcodes = new ArrayList<>();
            saleDeliveryBarcodes.addAll(temp);
            // The spoken number is the count of distinct barcode rows, not the summed quantity.
            // For example, three scans of one barcode in this branch still say one.
            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
            setBarcodeAdapterSource(saleDeliveryBarcodes);
            // change marks that the stocktake has unsaved edits.
            change=true;

            boolean xinjian = true;
            // The loop stops before the last card because the last card is taken to be the one for
            // this scan; only the cards before it are searched for the same commodity.
            for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                // Merging walks color, then size. Quantities add to the size cell, its color and
                // the commodity together, so all three totals move by the same amount.
                if (mInvoiceProductLsit.get(i).getCommodityId()==detailOrderCardListViewSource1.getCommodityId()) {
                    xinjian = false;
                    for (int k = 0; k < detailOrderCardListViewSource1.getDataEntities().size(); k++) {
                        boolean xinjian1 = true;
                        int currentColorId = detailOrderCardListViewSource1.getDataEntities().get(k).colorId;
                        for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                            if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).colorId == currentColorId) {
                                xinjian1 = false;
                                for (int j = 0; j < detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().size(); j++) {
                                    boolean xinjian2 = true;
                                    int currentSizeId = detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).sizeId;
                                    for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).sizeId == currentSizeId) {
                                            xinjian2 = false;
                                            mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                            mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                        }
                                    }
                                    // A size with no match is appended only when its quantity is
                                    // non-zero, so empty size cells from the scan card are never
                                    // copied into the existing color.
                                    if (xinjian2 && detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity()!=0) {
                                        mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j));
                                        mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                        mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                    }
                                }

                            }
                        }
                        // A color with no match is appended whole, and its full quantity is added
                        // to the commodity total without walking its sizes.
                        if (xinjian1) {
                            mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(k));
                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getQuantity());
                        }
                    }
                }
            }
            if (!xinjian) {
                // When the commodity already had a card, the card for this scan was merged into
                // it, so the trailing card (the one built for this scan) is dropped. When no
                // earlier card matched, that last card stays and becomes the new entry.
                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
            }

            // saveTiaoxingma runs before refresh, after both the barcode list and the card list
            // are updated.
            saveTiaoxingma(null);
            refresh();
        } else {

            // In this branch the scan is applied only when the returned barcode equals the
            // requested one; otherwise nothing changes and no voice or refresh happens.
            if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                boolean find = false;
                int curIndex = -1;
                ArrayList<SaleDeliveryBarcode> temp = new ArrayList<>();
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    // A row matches only when barcode, commodity, color and size all agree. The
                    // same barcode with a different color or size falls through and gets its own
                    // row.
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) && barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() && barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                        // the matched barcode moves to the front of the list
                        temp.add(saleDeliveryBarcodes.get(i));
                        curIndex = i;
                        find = true;
                        break;
                    }
                }
                if (find == false) {
                    final SaleDeliveryBarcode sd = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                    sd.setCommodity(barcodeGetListResponse.getCommodity());
                    sd.setPackId(fenquId);
                    ArrayList<SaleDeliveryBarcode> temp1 = new ArrayList<>();
                    temp1.add(sd);
                    temp1.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(temp1);
                } else {
                    // The matched row was already put first in temp, and the other rows follow in
                    // their old order. For example, [A,B,C] with B scanned becomes [B,A,C].
                    for (int i = 0; i < curIndex; i++) {
                        temp.add(saleDeliveryBarcodes.get(i));
                    }
                    for (int i = curIndex + 1; i < saleDeliveryBarcodes.size(); i++) {
                        temp.add(saleDeliveryBarcodes.get(i));
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(temp);
                }
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change=true;

                // This is the same card merge as in the first-scan branch, with the same rule that
                // the last card belongs to the current scan.
                boolean xinjian = true;
                for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId()==detailOrderCardListViewSource1.getCommodityId()) {
                        xinjian = false;
                        for (int k = 0; k < detailOrderCardListViewSource1.getDataEntities().size(); k++) {
                            boolean xinjian1 = true;
                            int currentColorId = detailOrderCardListViewSource1.getDataEntities().get(k).colorId;
                            for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).colorId == currentColorId) {
                                    xinjian1 = false;
                                    for (int j = 0; j < detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().size(); j++) {
                                        boolean xinjian2 = true;
                                        int currentSizeId = detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).sizeId;
                                        for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).sizeId == currentSizeId) {
                                                xinjian2 = false;
                                                mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                                mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                            }
                                        }
                                        if (xinjian2 && detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity()!=0) {
                                            mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j));
                                            mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getDataEntities().get(j).getQuantity());
                                        }
                                    }

                                }
                            }
                            if (xinjian1) {
                                mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(k));
                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(k).getQuantity());
                            }
                        }
                    }
                }
                if (!xinjian) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }

                saveTiaoxingma(null);
                refresh();
            }
        }
    }

    // true when this is a spot-check stocktake and the commodity falls outside one of its filters
    private boolean checkChoupanInfo(BarcodeGetListResponse barcodeGetListResponse, DetailOrderCardListViewSource detailOrderCardListViewSource) {
        // Only stocktakeType 2 applies the filters; every other type returns false. Each filter
        // counts only when its list is non-null and non-empty, so an empty list accepts
        // everything.
        if (buyStorageMod.stocktakeType == 2) {

            // The filters are checked in order: brand, category, season, year. The first one that
            // excludes the commodity returns true. The detailOrderCardListViewSource argument is
            // not read.
            if (buyStorageMod.brandIds != null && buyStorageMod.brandIds.size() > 0 && !buyStorageMod.brandIds.contains(barcodeGetListResponse.getCommodity().brandId)) {
                return true;
            }

            if (buyStorageMod.categoryIds != null && buyStorageMod.categoryIds.size() > 0 && !buyStorageMod.categoryIds.contains(barcodeGetListResponse.getCommodity().categoryId)) {
                return true;
            }

            if (buyStorageMod.seasons != null && buyStorageMod.seasons.size() > 0 && !buyStorageMod.seasons.contains(barcodeGetListResponse.getCommodity().season)) {
                return true;
            }
            if (buyStorageMod.years != null && buyStorageMod.years.size() > 0 && !buyStorageMod.years.contains(barcodeGetListResponse.getCommodity().years)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Sends the current stock-take to the server, as an add when getId is 0 and as an edit when it
     * is 1; any other getId sends nothing. On success this screen reopens itself in edit mode (id
     * 1) on the returned stockTakeId and the chosen partition, then finishes.
     */
    private void save(boolean isNeedRefresh , int selectfenquid) {
        StockTakeSaveRequestEntity mRequest = StockTakeSaveRequestEntity.build(buyStorageMod);
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeAdd(mRequest),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // ret 2 with errcode 3020508 sends the user back to login: the server
                            // message is stored under "showErrorMsg" for the login screen, the
                            // activity stack is cleared, and the top activity starts LoginActivity
                            // and finishes.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                // 跳转到登陆
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                saleDeliveryId = response.data.stockTakeId;
                                // The scanned-barcode cache is cleared before the reopened screen
                                // starts, so it does not reload codes that were just saved.
                                removeTiaoxingmaCache();
                                Intent intent = new Intent();
                                intent.setClass(NewStockTakeDetailActivity.this, NewStockTakeDetailActivity.class);
                                intent.putExtra("saleDeliveryId", saleDeliveryId);
                                intent.putExtra("id", 1);
                                intent.putExtra("selectfenquid", selectfenquid);
                                startActivityForResult(intent, 1);
                                finish();
                                // Set after finish() here but before it in the edit branch; either
                                // way the list screen sees the flag the next time it reads it.
                                ActivityConfigs.isStocktakeListRefresh = true;
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this)
            );
        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeMod(mRequest),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                // 跳转到登陆
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Tells the stock-take list to refresh because the bill changed on
                                // the server.
                                ActivityConfigs.isStocktakeListRefresh = true;
                                saleDeliveryId = response.data.stockTakeId;
                                removeTiaoxingmaCache();
                                Intent intent = new Intent();
                                intent.setClass(NewStockTakeDetailActivity.this, NewStockTakeDetailActivity.class);
                                intent.putExtra("saleDeliveryId", saleDeliveryId);
                                intent.putExtra("id", 1);
                                intent.putExtra("selectfenquid", selectfenquid);
                                startActivityForResult(intent, 1);
                                finish();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, this)
            );
        }
    }

    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // A partition id of -1 means no partition is selected, and importing needs one.
        if (fenquId == -1) {
            ToolDialog.setReponse(mContext, "请选择分区盘!");
            return;
        }

        // Result 1 means the cached partition was created by another user, so its data cannot be
        // changed here. Result -1 (partition not in the cache) is let through.
        if (selectselffenqu(this.fenquId) == 1) {
            ToolDialog.setReponse(mContext, "请选择自己分区盘!");
            return;
        }

        if (warehouseId != -1) {
            ArrayList<PopEntity> mlistPopEntity = new ArrayList<>();
            mlistPopEntity.add(new PopEntity("采购下单", 0));
            mlistPopEntity.add(new PopEntity("采购入库单", 1));
            mlistPopEntity.add(new PopEntity("采购退货单", 2));
            // The menu depends on the stored role id. Role "4" gets the purchase return request in
            // place of all customer bills; role "15" gets both return requests plus the customer
            // bills. Entries 7 to 9 appear for every role. The second number of each entry is the
            // type code that the handler receives.
            String role = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (role.equals("4")) {
                mlistPopEntity.add(new PopEntity("采购退货申请单", 10));
            } else {
                if (role.equals("15")) {
                    mlistPopEntity.add(new PopEntity("采购退货申请单", 10));
                    mlistPopEntity.add(new PopEntity("客户退货申请单", 11));
                }
                mlistPopEntity.add(new PopEntity("客户下单", 3));
                mlistPopEntity.add(new PopEntity("客户发货单", 4));
                mlistPopEntity.add(new PopEntity("客户退货单", 5));
                mlistPopEntity.add(new PopEntity("零售开单", 6));
            }
            mlistPopEntity.add(new PopEntity("门店零售单", 7));
            mlistPopEntity.add(new PopEntity("调仓单", 8));
            mlistPopEntity.add(new PopEntity("盘点单", 9));
            // Passes 5 so the handler can tell an import choice from a warehouse choice (3) or a
            // partition choice (11).
            ImportPopMenuView  mPopMenuView = new ImportPopMenuView(NewStockTakeDetailActivity.this, mlistPopEntity, mMyHandler, 5 , 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            // Puts the menu just to the right of the import button, level with its top edge.
            mPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        } else {
            ToolDialog.setReponse(mContext, "盘点仓未选择不能保存");
        }
    }

    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // This check does not look at fenquId == -1, unlike import and scan.
        if (warehouseId != -1) {

            if (selectselffenqu(this.fenquId) == 1) {
                ToolDialog.setReponse(mContext, "请选择自己分区盘!");
                return;
            }

            Intent intentToMap = new Intent();
            intentToMap.setClass(NewStockTakeDetailActivity.this, GoodsInfoActivity.class);
            intentToMap.putExtra("id", 1);
            intentToMap.putExtra("supplierId", -1);
            // Request code 2 marks the goods picker result in onActivityResult.
            startActivityForResult(intentToMap, 2);
        } else {
            ToolDialog.setReponse(mContext, "盘点仓未选择");
        }

    }

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {

        // Scanning needs a selected partition that the current user owns, checked in the same way
        // as for import.
        if (fenquId == -1) {
            ToolDialog.setReponse(mContext, "请选择分区盘!");
            return;
        }

        if (selectselffenqu(this.fenquId) == 1) {
            ToolDialog.setReponse(mContext, "请选择自己分区盘!");
            return;
        }
        // Once scanning starts, showFiveproduct blocks switching partitions and creating a new one
        // is hidden. isUpdatefenuqdate marks the partition as edited, so a later "new partition"
        // click asks to save first.
        btn_xinjianfenqu.setVisibility(View.INVISIBLE);
        showFiveproduct = true;
        isUpdatefenuqdate = true;

        // The adapter is created once and then reused, so scans already listed stay in place when
        // the panel is opened again.
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(mSaleDeliveryBarcodes);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);

        // The scan panel is set up only while it is hidden; a second click while it is open only
        // refreshes the barcode list.
        if (!include_invoice_scancode.isShown()) {
            if (warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(View.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                //获取
                LiuShuiMaUtils.getLiuShuiMaData(getApplicationContext());
                // Each checkbox maps to one slot of newlengths, where -1 means that flow-code
                // length is off. newlengths must hold at least four entries here, or get() throws.
                cb_comm_code.setChecked(!(newlengths.get(0) == -1));
                cb_three_code.setChecked((newlengths.get(1) != -1));
                cb_four_code.setChecked(!(newlengths.get(2) == -1));
                cb_five_code.setChecked(!(newlengths.get(3) == -1));
                cb_reverse_scan.setChecked(barcode);
                barcodeGetListRequest = new BarcodeGetListRequest();
                // Fills in the barcode lookup request: client category 4, the app version and the
                // saved session, scoped to the stock-take ticket type and the current warehouse,
                // with no supplier or customer and no price plan (0).
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                checkshow();
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);//盘点单
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setSuppcustId(0);
                barcodeGetListRequest.setPriceplanId(0);
            } else {
                ToolDialog.setReponse(mContext, "盘点仓未选择");
            }

        }
    }

    //判断是否勾选了其中一项
    private void checkshow() {
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked() && !cb_five_code.isChecked()) {
            // Only a warning is shown; nothing stops the scan mode from opening with no flow-code
            // length selected.
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * 调整仓库
     */
    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> mlistPopEntity = new ArrayList<>();
        // Marks the warehouse that is already selected, so the menu shows it as checked.
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse response : warehouseResponse) {
                PopEntity entity = new PopEntity(response.warehouseName, response.warehouseId);
                if (response.warehouseId == buyStorageMod.warehouseId)
                    entity.flag = true;
                mlistPopEntity.add(entity);
            }
        }

        // Up to six warehouses fit in a drop-down menu (handler type 3); longer lists open
        // SelectAvtivity with request code 3.
        if (mlistPopEntity.size() <= 6) {
            PopMenuView mPopMenu = new PopMenuView(this, mlistPopEntity, mMyHandler, 3, 1);
            mPopMenu.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlistPopEntity);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }

    @OnClick(R.id.ll_fenqu_list)
    void ll_fenqu_listOnclick() {
        // Partitions cannot be switched while scanning, because the scanned codes belong to the
        // current partition.
        if (showFiveproduct) {  // 如果是在流水码模式下不做操作
            return;
        }

        // Marks only the current partition in the menu, including the "全部" entry whose id is -1.
        for (int i = 0; i < mFenqulist.size(); i++) {
            if (fenquId == mFenqulist.get(i).getId()) {
                mFenqulist.get(i).setFlag(true);
            } else {
                mFenqulist.get(i).setFlag(false);
            }
        }


        PopMenuView mPopMenu = new PopMenuView(this, mFenqulist, mMyHandler, 11, 1);
        mPopMenu.showAsDropDown(ll_fenqu_list);
    }

    @OnClick(R.id.btn_xinjianfenqu)
    void btn_xinjianfenquOnclick() {

        // The save prompt is skipped when there is nothing to lose: no partition selected, no
        // product rows, or no edits made in this partition.
        if (fenquId == -1 || mInvoiceProductLsit.size() <= 0 || !isUpdatefenuqdate) {
            xinjianfenqu(false);
            return;
        }

        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        TextView tv_title = view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
        // The dialog has only one choice; it can still be closed with back or an outside tap,
        // since it is cancelable.
        tv_cancle_dialog.setVisibility(View.GONE);

        builder.setCancelable(true);
        builder.setView(view);
        final android.app.AlertDialog show = builder.create();
        show.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title.setText("提示");
        tv_msg.setText("当前分区数据尚未保存！\n");
        tv_confirm.setText("立即保存");

        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                xinjianfenqu(true);
                show.dismiss();
            }
        });
        show.show();

    }

    /**
     * Asks the server to create a new partition, which returns the new partition id. With
     * msavedata true, the current rows are saved under the current fenquId and the new id is
     * passed on to setsave. Otherwise this screen switches to the new, empty partition.
     */
    private void xinjianfenqu(final boolean msavedata) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().stockTakenewpartitionList(mStockTakePartitionRequest),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            // 跳转到登陆
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // A new id of 0 or less is ignored without any message.
                            if (response.data > 0) {
                                if (msavedata) {
                                    setsave(mInvoiceProductLsit, fenquId, false, response.data, false);
                                } else {
                                    fenquId = response.data;
                                    // Rebuilds the menu as "全部" (-1) followed by partitions 0 to
                                    // the new id, each titled with its number starting from 1. For
                                    // example, new id 2 gives 1分区, 2分区 and 3分区, and 3分区 is
                                    // selected.
                                    mFenqulist.clear();
                                    PopEntity mPopEntity = new PopEntity();
                                    mPopEntity.setId(-1);
                                    mPopEntity.setTitle("全部");
                                    mFenqulist.add(mPopEntity);
                                    CommACache.saveTempFenquID(getApplicationContext(), fenquId);
                                    ArrayList<StockTakePartitionsResponse> mSelTempList = CommACache.getTempFenquInfo(getApplicationContext());

                                    int mcount = response.data + 1;
                                    for (int i = 0; i < mcount; i++) {
                                        PopEntity mPopEntity1 = new PopEntity();
                                        mPopEntity1.setId(i);
                                        // With cached partition info, only partitions found in the
                                        // cache get a creator-name title; without any cache, every
                                        // partition is titled with the current user's name.
                                        if(mSelTempList != null && mSelTempList.size() > 0){
                                            for(int m = 0 ; m < mSelTempList.size() ; m++){
                                                if(i == mSelTempList.get(m).partitionId){
                                                    mPopEntity1.setTitle("" + (i + 1) + "" + "分区" + "(" + mSelTempList.get(m).creator.getRealName() + ")");
                                                }
                                            }
                                        }else{
                                            mPopEntity1.setTitle("" + (i + 1) + "" + "分区" + "(" + ToolFile.getString("sp_user_realname") + ")");
                                        }

                                        // 新建的分区为最后一项
                                        if (i == (mcount - 1)) {
                                            mPopEntity1.setFlag(true);
                                            tv_fenqu_mingcheng.setText((i + 1) + "" + "分区" + "(" + ToolFile.getString("sp_user_realname") + ")");
                                            // The newly created partition always shows the current
                                            // user's name, whatever the cache says.
                                            mPopEntity1.setTitle("" + (i + 1) + "" + "分区" + "(" + ToolFile.getString("sp_user_realname") + ")");
                                        }


                                        mFenqulist.add(mPopEntity1);
                                    }

                                    // The new partition starts with no product rows.
                                    mInvoiceProductLsit.clear();
                                    refresh();
                                }
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this, true)
        );
    }

    // 0 自己  1 别人
    private int selectselffenqu(int fenquid) {
        // Returns 0 when the current user created the cached partition with this id, 1 when
        // someone else did, and -1 when the cache is empty or does not contain the id. User ids
        // are compared as strings against the stored "sp_user_id".
        int mType = -1;
        ArrayList<StockTakePartitionsResponse> mSelTempList = CommACache.getTempFenquInfo(getApplicationContext());
        if (mSelTempList != null && mSelTempList.size() > 0) {
            for (int m = 0; m < mSelTempList.size(); m++) {
                if (fenquid == mSelTempList.get(m).partitionId) {
                    String id = ToolFile.getString("sp_user_id");
                    if (id.equals(String.valueOf(mSelTempList.get(m).creator.getUserId()))) {
                        mType = 0;
                    } else {
                        mType = 1;
                    }
                }
            }
        }
        return mType;
    }

	@Override
	public void initView(View view, Bundle savedInstanceState) {
		mContext = this;
		ToolBarManager.setToolBarBack(this, toolbar, "");
		loaddialog = new CircleDialog(this);
		loaddialog.setCancelable(false);
		cameraInit();
		mMyHandler = new MyHandler();
		newlengths = new ArrayList<>();
		mFenqulist = new ArrayList<>();
		fenquStockTakeDetails = new ArrayList<>();
		fenqusaleDeliveryBarcodes = new ArrayList<>();
		myfenquidList = new ArrayList<>();
		// The four switch states are saved per key, so a choice made here still applies the next
		// time the screen opens.
		boolean liushuimakey0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, false);
		boolean liushuimakey3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 3, false);
		boolean liushuimakey4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 4, false);
		boolean liushuimakey5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_" + 5, false);
		// newlengths always has exactly four slots, in the order 0, 3, 4, 5. An enabled slot holds
		// its own length and a disabled one holds -1, so all switches off gives [-1, -1, -1, -1].
		if (liushuimakey0) {
			newlengths.add(0);
		} else {
			newlengths.add(-1);
		}

		if (liushuimakey3) {
			newlengths.add(3);
		} else {
			newlengths.add(-1);
		}

		if (liushuimakey4) {
			newlengths.add(4);
		} else {
			newlengths.add(-1);
		}

		if (liushuimakey5) {
			newlengths.add(5);
		} else {
			newlengths.add(-1);
		}

		mtianxingmalist = new ArrayList<>();
		saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
		// mselectfenquid stays -1 unless the caller passed an explicit value, so a passed -1 and a
		// missing extra look the same.
		if (getIntent().hasExtra("selectfenquid")) {
			mselectfenquid = getIntent().getIntExtra("selectfenquid", -1);
		}
		getId = getIntent().getIntExtra("id", 0);

		// The order number and the right button label appear only when an id is passed and the
		// "id" extra equals 1. Any other case shows the plain title.
		if (saleDeliveryId != null && getId == 1) {
			tv_center.setText("库存盘点单"+"\n"+saleDeliveryId);
			tv_right_btn.setText("损益表");
		}else {
			tv_center.setText("库存盘点单");
		}
		// The scan cache key is the passed order id when there is one. Otherwise it is the fixed
		// key for a new order, which means every new order shares the same cache slot.
		if (saleDeliveryId != null) {
			saomiaoacache = saleDeliveryId;
			removefenqudataCACHE();
		} else {
			saomiaoacache = newsaleDeliveryId;
			// A new order starts with one selected partition with id 0, labelled "1分区" plus the
			// current user's real name.
			PopEntity popEntity = new PopEntity();
			popEntity.setId(0);
			String mfenquname = "1"+"分区"+"(" + ToolFile.getString("sp_user_realname") + ")";
			tv_fenqu_mingcheng.setText(mfenquname);
			popEntity.setFlag(true);
			mFenqulist.add(popEntity);
		}


		// All three requests share the same client category, version and session from local
		// storage. Each one must be built after login data exists, or its session will be empty.
		mGetTagPriceseReqonse = new GetTagPriceseReqonse();
		mGetTagPriceseReqonse.clientCategory = 4;
		mGetTagPriceseReqonse.clientVersion = ToolSysEnv.getVersionName();
		mGetTagPriceseReqonse.sessionId = ToolFile.getString("sp_user_session");

		include_invoice_cameraview.setVisibility(View.GONE);
		include_invoice_scancode.setVisibility(View.GONE);
		tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
		tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
		tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
		et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));
		et_scancode.setOnEditorActionListener(this);

		buyStorageMod = new StockTakeModRequest();
		buyStorageMod.clientCategory = 4;
		buyStorageMod.clientVersion = ToolSysEnv.getVersionName();
		buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
		// The filter lists start empty rather than null, so the request can be sent without
		// filters.
		buyStorageMod.setBrandIds(new ArrayList<>());
		buyStorageMod.setYears(new ArrayList<>());
		buyStorageMod.setCategoryIds(new ArrayList<>());
		buyStorageMod.setSeasons(new ArrayList<>());


		mStockTakePartitionRequest = new StockTakePartitionRequest();
		mStockTakePartitionRequest.clientCategory = 4;
		mStockTakePartitionRequest.clientVersion = ToolSysEnv.getVersionName();
		mStockTakePartitionRequest.sessionId = ToolFile.getString("sp_user_session");
		// stockTakeId is left unset for a new order. The partition request then refers to no
		// existing stock take.
		if (saleDeliveryId != null) {
			mStockTakePartitionRequest.stockTakeId = saleDeliveryId;
		}

		lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
		//两个recyler设置
		lv_invoice_product.setHasFixedSize(true);
		lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
		lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());

		// 创建菜单：
		lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
		// 菜单点击监听。
		lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

		lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
		//两个recyler设置
		lv_invoice_scancode.setHasFixedSize(true);
		lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
		lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());
		setAdapter();

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The warning appears only while showFiveproduct is false. When it is true, the
				// navigation button does nothing at all and does not close the screen.
				if (!showFiveproduct) {
					AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
					LayoutInflater inflater = LayoutInflater.from(mContext);
					View view = inflater.inflate(R.layout.dialog_view, null);
					TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
					TextView tvMsg = view.findViewById(R.id.tv_msg_dialog);
					TextView tvConfirm = view.findViewById(R.id.tv_confirm_dialog);
					TextView tvCancle = view.findViewById(R.id.tv_cancle_dialog);
					builder.setCancelable(true);
					builder.setView(view);
					AlertDialog dialog = builder.create();
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					tvTitle.setText("警告");
					tvMsg.setText("数据尚未保存！" + "\n");
					tvCancle.setText("离开");
					tvConfirm.setText("留下");
					tvConfirm.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					tvCancle.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							finish();
							// The scan cache is cleared only when the user leaves through this
							// dialog. Choosing "留下" keeps both the cache and the screen.
							removeTiaoxingmaCache();
						}
					});
					dialog.show();
				}
			}
		});

	}

	@OnClick({R.id.ll_remaker})
	void ll_remakerOnclick() {
		InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitleText("备注");
		dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(InputRemarkDialog customDialog) {
				customDialog.dismiss();
				String remaker = customDialog.getEt_dialog_remark().getText().toString().trim();
				tv_remaker.setText(remaker + "");
				buyStorageMod.remark = remaker;
			}
		});
		dialog.show();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed, even when no dialog is shown, so the system never
		// closes the screen by itself. Leaving is possible only through the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!showFiveproduct) {
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				LayoutInflater inflater = LayoutInflater.from(mContext);
				View view = inflater.inflate(R.layout.dialog_view, null);
				TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
				TextView tvMsg = view.findViewById(R.id.tv_msg_dialog);
				TextView tvConfirm = view.findViewById(R.id.tv_confirm_dialog);
				TextView tvCancle = view.findViewById(R.id.tv_cancle_dialog);
				builder.setCancelable(true);
				builder.setView(view);
				AlertDialog dialog = builder.create();
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				tvTitle.setText("警告");
				tvMsg.setText("数据尚未保存！" + "\n");
				tvCancle.setText("离开");
				tvConfirm.setText("留下");
				tvConfirm.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				tvCancle.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						finish();
						removeTiaoxingmaCache();
					}
				});
				dialog.show();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@OnCheckedChanged(R.id.cb_comm_code)
	void cb_comm_codeOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			// Each switch replaces its own fixed slot: remove, then insert at the same index. This
			// keeps the list at size four and keeps the slot order. Adding without removing would
			// shift the other slots out of place.
			newlengths.remove(0);
			newlengths.add(0, 0);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, true);
		} else {
			newlengths.remove(0);
			newlengths.add(0, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_" + 0, false);
			// The check runs only when a length is switched off, never when one is switched on.
			checkshow();
		}
	}

	@OnCheckedChanged(R.id.cb_three_code)
	void cb_three_codeOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			// Slot 1 belongs to length 3.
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

	@OnCheckedChanged(R.id.cb_four_code)
	void cb_four_codeOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			// Slot 2 belongs to length 4.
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

	@OnCheckedChanged(R.id.cb_five_code)
	void cb_five_codeOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			// Slot 3 belongs to length 5.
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

	@OnCheckedChanged(R.id.cb_reverse_scan)
	void cb_reverse_scanOnCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
		if (isCheck) {
			barcode = true;
		} else {
			barcode = false;
		}
		// Unlike the length switches, this flag is stored through ToolFile under "barcode", not
		// through SharedPreferencesUtils.
		ToolFile.putBoolean("barcode", barcode);
	}

	/**
	 * 创建分区
	 */
	private void createfenquin() {
		// The call uses the current state of mStockTakePartitionRequest. Set any fields on it
		// before calling. On success only errors are handled, and the returned Integer is not used
		// here.
		RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTakenewpartitionList(mStockTakePartitionRequest), new ProgressSubscriber<GlobalResponse<Integer>>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
			@Override
			public void onNext(GlobalResponse<Integer> response) {
				// For this ret and errcode pair, the server message is stored under
				// "showErrorMsg", the activity stack is reduced to the top, and the user is sent
				// to LoginActivity. If no top activity exists, only the message is stored.
				if (response.ret == 2 && response.errcode == 3020508) {
					SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
					MyApplication.getInstance().removeToTop();/**至顶层**/
					if (MyApplication.getInstance().getActivityTop() != null) {
						Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
						MyApplication.getInstance().getActivityTop().startActivity(intent);
						MyApplication.getInstance().getActivityTop().finish();

					}
				} else if (response.errcode != 0) {
					ToolDialog.setReponse(mContext, response.msg);
				}
			}
		}, this, true));
	}

    /**
     * Starts one request for the stock-take id or details, then three independent list requests.
     * Their callbacks can arrive in any order, so each one writes only its own fields into
     * buyStorageMod and the labels.
     */
    private void setLinearListViewSource() {
        // Throws NumberFormatException if the stored user id is missing or not numeric, before any
        // request is sent.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // getId 0 means a new stock take, which only needs a fresh id from the server. Any other
        // value loads an existing stock take by saleDeliveryId.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .stocktakeId(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                    // ret 2 with errcode 3020508 ends the session. The message is saved under
                    // "showErrorMsg", the activity stack is cleared down to the top, and the top
                    // activity is replaced by LoginActivity.
                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (saleDeliveryListDelResponseGlobalResponse.errcode == 0 ) {
                        // Only the id is taken. data is read without a null check here, unlike the
                        // stocktakeInfo branch.
                        buyStorageMod.stockTakeId = saleDeliveryListDelResponseGlobalResponse.data.id;
                    }else {
                        ToolDialog.setReponse(mContext,saleDeliveryListDelResponseGlobalResponse.msg);
                    }
                }
            }, NewStockTakeDetailActivity.this));

        } else {
            // When getId is not 0 and no id was passed in, nothing is loaded and the screen keeps
            // its defaults.
            if (saleDeliveryId != null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .stocktakeInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTakeResponse> saleDeliveryListDelResponseGlobalResponse) {
                        // show() runs only when data is present. An errcode of 0 with null data
                        // falls through to the dialog.
                        if (saleDeliveryListDelResponseGlobalResponse.errcode == 0 && saleDeliveryListDelResponseGlobalResponse.data != null) {
                            show(saleDeliveryListDelResponseGlobalResponse.data);
                        }else {
                            ToolDialog.setReponse(mContext,saleDeliveryListDelResponseGlobalResponse.msg);
                        }
                    }
                }, NewStockTakeDetailActivity.this));

            }
        }
        //  仓库
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryWarehouseList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> result) {
                                if (result.ret == 2 && result.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                    return;
                                }
                                if (result.errcode == 0) {
                                    warehouseResponse = new ArrayList<>(result.data);
                                    // The first warehouse becomes the default. An empty list
                                    // throws IndexOutOfBoundsException. If show() has already run,
                                    // this overwrites the loaded warehouse id and label.
                                    buyStorageMod.warehouseId = warehouseResponse.get(0).warehouseId;
                                    warehouseId = warehouseResponse.get(0).warehouseId;
                                    tv_send_warehouse.setText(warehouseResponse.get(0).warehouseName);
                                }else {
                                    ToolDialog.setReponse(mContext,result.msg);
                                }

                            }
                        }, null)
                );

        // 请求用户
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryUserList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> result) {
                                if (result.ret == 2 && result.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                    return;
                                }
                                if (result.errcode == 0) {
                                    userSetListResponse = new ArrayList<>(result.data);
                                    // tt keeps the last index whose userId matches the current
                                    // user. If no match is found, tt stays -1 and get(-1) throws.
                                    int tt = -1;
                                    for (int i = 0; i < userSetListResponse.size(); i++) {
                                        if (userId == (userSetListResponse.get(i).getUserId())) {
                                            tt = i;
                                        }
                                    }
                                    tv_operator.setText(userSetListResponse.get(tt).getRealName());
                                    // The operator defaults to the logged-in user. This can
                                    // overwrite the transactor set by show() if this response
                                    // arrives later.
                                    buyStorageMod.transactorId = userSetListResponse.get(tt).userId;
                                }else {
                                    ToolDialog.setReponse(mContext,result.msg);
                                }
                            }
                        }, null)
                );

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService()
                                .queryStockTypeList()
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> result) {
                                if (result.ret == 2 && result.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                    return;
                                }
                                if (result.errcode == 0) {
                                    typeResponse = new ArrayList<>(result.data);
                                    // Index 1 is the default type, so the list must have at least
                                    // two entries. Only the value and label are set; tv_condition
                                    // visibility is not updated here.
                                    buyStorageMod.stocktakeType = typeResponse.get(1).value;
                                    tv_invoice_type.setText(typeResponse.get(1).description);
                                }else {
                                    ToolDialog.setReponse(mContext,result.msg);
                                }

                            }
                        }, null)
                );

    }

    /**
     * Copies a loaded stock take into buyStorageMod and the views, and groups details by partition
     * for the list. If the type list has not arrived yet, the type label and tv_condition stay
     * unchanged.
     */
    private void show(StockTakeResponse data) {
        btn_xinjianfenqu.setVisibility(View.VISIBLE);
        // A null barcode list is replaced with an empty one so BarcodeHelper and the request never
        // receive null.
        saleDeliveryBarcodes = data.stockTakeBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }

        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);
        ArrayList<ArrayList<BuyTicketDetailResponse>> list = new ArrayList<>();
        if (data.stockTakeDetails != null) {
            if (data.stockTakeDetails.size() > 0) {
                // Partition ids in order of first appearance. For example, details with partitions
                // 2,0,2,1 give [2,0,1], and one group is built per id in that order.
                ArrayList<Integer> fenqulist = new ArrayList<>();
                for (int i = 0; i < data.stockTakeDetails.size(); i++) {
                    if (!fenqulist.contains(data.stockTakeDetails.get(i).getPartitionId())) {
                        fenqulist.add(data.stockTakeDetails.get(i).getPartitionId());
                    }
                }
                if (data.stockTakePartitions != null) {
                    if (data.stockTakePartitions.size() > 0) {
                        // The picker is rebuilt only when partitions exist. It starts with a "全部"
                        // entry with id -1, which is also selected as fenquId.
                        mFenqulist.clear();
                        fenquId = -1;
                        PopEntity popEntity1 = new PopEntity();
                        popEntity1.setId(-1);
                        popEntity1.setTitle("全部");
                        popEntity1.setFlag(true);
                        mFenqulist.add(popEntity1);
                        tv_fenqu_mingcheng.setText("全部");
                        for (int i = 0; i < data.stockTakePartitions.size(); i++) {
                            PopEntity popEntity = new PopEntity();
                            popEntity.setId(data.stockTakePartitions.get(i).partitionId);
                            // The label uses partitionId + 1 because the string concatenation adds
                            // the number first. For example, partitionId 0 shows as "1分区(name)".
                            popEntity.setTitle(data.stockTakePartitions.get(i).partitionId + 1 + "分区" + "(" + data.stockTakePartitions.get(i).creator.getRealName() + ")");
                            mFenqulist.add(popEntity);
                        }
                        // The cached id is that of the last partition in the server list, not the
                        // largest one.
                        CommACache.saveTempFenquID(getApplicationContext(), mFenqulist.get(mFenqulist.size() - 1).getId());
                        CommACache.saveTempFenquInfo(getApplicationContext(), data.stockTakePartitions);
                    }
                }
                for (int i = 0; i < fenqulist.size(); i++) {
                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = new ArrayList<>();
                    for (int j = 0; j < data.stockTakeDetails.size(); j++) {
                        // This compares Integer with getPartitionId() and relies on unboxing. If
                        // getPartitionId() returns Integer, == compares references and may fail
                        // for ids outside -128..127.
                        if (fenqulist.get(i) == data.stockTakeDetails.get(j).getPartitionId()) {
                            buyTicketDetailResponses.add(data.stockTakeDetails.get(j));
                        }
                    }
                    list.add(buyTicketDetailResponses);
                }
            }
        }
        // The whole loaded record is copied so that a later save sends the same filters and
        // details. The raw details are stored, not the grouped list.
        buyStorageMod.setStockTakeDetails(data.stockTakeDetails);
        buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
        buyStorageMod.setStockTakeId(data.stockTakeId);
        buyStorageMod.warehouseId = data.warehouseId;
        buyStorageMod.setStocktakeType(data.stocktakeType);
        buyStorageMod.setTransactorId(data.transactorId);
        buyStorageMod.setRemark(data.remark);
        buyStorageMod.setBrandIds(data.brandIds);
        buyStorageMod.setYears(data.years);
        buyStorageMod.setCategoryIds(data.categoryIds);
        buyStorageMod.setSeasons(data.seasons);


        // An empty or null remark is shown as "无".
        if (data.remark != null && !data.remark.equals("")) {
            tv_remaker.setText(data.remark);
        } else {

            tv_remaker.setText("无");
        }
        // This throws if the response has warehouseId but a null warehouse object.
        tv_send_warehouse.setText(data.warehouse.getWarehouseName());
        warehouseId = data.warehouseId;
        // Sets the type label and shows tv_condition only for the "抽盘" type.
        if (typeResponse != null) {
            for (int i = 0; i < typeResponse.size(); i++) {
                if (data.stocktakeType == typeResponse.get(i).value) {
                    tv_invoice_type.setText(typeResponse.get(i).description);
                    if (typeResponse.get(i).description.equals("抽盘")) {
                        tv_condition.setVisibility(View.VISIBLE);
                    } else {
                        tv_condition.setVisibility(View.GONE);
                    }
                }
            }
        }
        // This throws if transactor is null.
        tv_operator.setText(data.transactor.realName);
        // Grouped details must be set before refresh() and the barcode cache read.
        setDetailCardAdapterFenqu(list);
        refresh();
        getTiaoxingmaACache();
    }

    /**
     * The adapter is bound to madpaterInvoiceProductLsits, so later updates must change that list
     * instance rather than replace the field. Both lists and the barcode list start empty here.
     */
    private void setAdapter() {
        madpaterInvoiceProductLsits = new ArrayList<>();
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(NewStockTakeDetailActivity.this, madpaterInvoiceProductLsits);
        // Switches the shared adapter into its stock-take mode.
        mInvoiceProductAdapter.setIsPandian(1);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * Groups a flat list of stocktake detail rows into product cards: one card per commodity, one
     * color entry per color, one size child per size. Grouping only works if rows arrive sorted by
     * commodity, then color, then size; a commodity that reappears after another one starts a new
     * card.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> result) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> mDataEntities5 = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildreen = new ArrayList<>();
        int currentCommodityId = -1, tempCommodityId = -1;
        int currentColorId = -1, tempColorId = -1;
        int currentSizeId = -1, tempSizeId = -1;
        // The temp ids hold the commodity, color and size of the previous row. Each row either
        // adds a size to the current color, opens a new color under the current commodity, or
        // opens a new commodity card.
        for (int i = 0; i < result.size(); i++) {
            BuyTicketDetailResponse dataOneBean = result.get(i);
            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren;
            DetailOrderCardListViewSource.DataEntity dataEntity;
            double currentCommodityPrice = dataOneBean.getPrice();
            currentCommodityId = dataOneBean.getCommodityId();
            currentColorId = dataOneBean.getColorId();
            currentSizeId = dataOneBean.getSizeId();
            if (tempCommodityId == currentCommodityId) {
                if (tempColorId == currentColorId) {
                    // A row that repeats the previous commodity, color and size is dropped, so
                    // only the first row of each such run is kept.
                    if (currentSizeId != tempSizeId) {
                        tempSizeId = currentSizeId;
                        dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(currentSizeId, dataOneBean.stocktake, 0);
                        // When getIds is -1 or 9, the counted quantity stays at the constructor's
                        // value and zero is set to 1 if that quantity is 0. For any other getIds,
                        // the row's quantity is copied in and zero is forced to 0.
                        if (getIds != 9 && getIds != -1) {
                            dataEntityChildren.setQuantity(dataOneBean.quantity);
                            dataEntityChildren.zero = 0;
                        } else {
                            if (dataEntityChildren.quantity == 0) {
                                dataEntityChildren.zero = 1;
                            }
                        }
                        mDataEntityChildreen.add(dataEntityChildren);
                    }
                } else {
                    // A new color starts a fresh child list. The previous color's entry keeps its
                    // own list, so rows added later cannot leak into it.
                    mDataEntityChildreen = new ArrayList<>();
                    tempColorId = currentColorId;
                    tempSizeId = currentSizeId;
                    dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(currentSizeId, dataOneBean.stocktake, 0);
                    if (getIds != 9 && getIds != -1) {
                        dataEntityChildren.setQuantity(dataOneBean.quantity);
                        dataEntityChildren.zero = 0;
                    } else {
                        if (dataEntityChildren.quantity == 0) {
                            dataEntityChildren.zero = 1;
                        }
                    }
                    mDataEntityChildreen.add(dataEntityChildren);
                    dataEntity = new DetailOrderCardListViewSource.DataEntity(currentColorId,
                            mDataEntityChildreen, 0, dataOneBean.getPrice(),
                            0);
                    // When getIds is set, each color entry takes the stocktake type and has its
                    // price set to -1.0. That price also feeds the amount total below.
                    if (getIds != -1) {
                        dataEntity.buyType = buyStorageMod.stocktakeType;
                        dataEntity.price = -1.0;
                    }
                    dataEntity.setDataEntities(mDataEntityChildreen);
                    mDataEntities5.add(dataEntity);
                }
            } else {
                mDataEntityChildreen = new ArrayList<>();
                tempCommodityId = currentCommodityId;
                tempColorId = currentColorId;
                tempSizeId = currentSizeId;
                dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(currentSizeId, dataOneBean.stocktake, 0);
                if (getIds != 9 && getIds != -1) {
                    dataEntityChildren.setQuantity(dataOneBean.quantity);
                    dataEntityChildren.zero = 0;
                } else {
                    if (dataEntityChildren.quantity == 0) {
                        dataEntityChildren.zero = 1;
                    }
                }
                mDataEntityChildreen.add(dataEntityChildren);
                dataEntity = new DetailOrderCardListViewSource.DataEntity(currentColorId,
                        mDataEntityChildreen,
                        0, dataOneBean.getPrice(),
                        0);
                if (getIds != -1) {
                    dataEntity.buyType = buyStorageMod.stocktakeType;
                    dataEntity.price = -1.0;
                }
                dataEntity.setDataEntities(mDataEntityChildreen);
                // The color list is replaced for every new commodity, so each card owns only its
                // own colors. Later colors of this commodity are added to this same list through
                // mDataEntities5.
                mDataEntities5 = new ArrayList<>();
                mDataEntities5.add(dataEntity);
                // Sizes, colors, pictures, style number and tag price are read from the commodity
                // of the first row in the group. Later rows of the same commodity are not checked
                // against it.
                ArrayList<Size> mSize = dataOneBean.getCommodity().sizes;
                // 只保留可用的颜色，没有可用颜色时使用全部颜色
                ArrayList<cn.altavio.www.view.modle.Color> mColorTemp = dataOneBean.getCommodity().colors;
                ArrayList<cn.altavio.www.view.modle.Color> mColor = new ArrayList<>();
                for (int a = 0; a < mColorTemp.size(); a++) {
                    if (mColorTemp.get(a).dataState == 1)
                        mColor.add(mColorTemp.get(a));
                }
                // Example: colors with dataState 1, 0 and 0 leave one color. If all three are 0,
                // the filtered list is empty, so a copy of the full list is used.
                if (mColor.size() == 0) {
                    mColor = new ArrayList<>(mColorTemp);
                }
                ArrayList<PictureResponse> mPictures = dataOneBean.getCommodity().pictures;
                String mType = dataOneBean.getCommodity().styleNumber;
                double mCommodityPrice = dataOneBean.commodity.tagPrice;
                currentCommodityId = dataOneBean.getCommodityId();
                DetailOrderCardListViewSource mDetailOrder;
                mDetailOrder = new
                        DetailOrderCardListViewSource(mSize,
                        mColor,
                        mPictures, mType, mCommodityPrice, currentCommodityPrice, 0, 0.0, buyStorageMod.stocktakeType, mDataEntities5, dataOneBean.getCommodityId());
                // Type 2 is labelled as a spot check, and every other type as a full count.
                if (buyStorageMod.stocktakeType == 2) {
                    mDetailOrder.setCategoryName("抽盘");
                } else {
                    mDetailOrder.setCategoryName("全盘");
                }
                mDetailOrder.setSeason(dataOneBean.getCommodity().season);
                mDetailOrder.setYears(dataOneBean.getCommodity().getYears());
                mDetailOrder.setCategoryId(dataOneBean.getCommodity().getCategoryId());
                mDetailOrder.setBrandId(dataOneBean.getCommodity().getBrandId());
                mDetailOrder.tag = false;
                mDetailOrder.setDataEntities(mDataEntities5);
                // With getIds set, the card is not added right away. It is merged only after the
                // stock lookup returns, so cards may land in mInvoiceProductLsit out of row order
                // and after the final refresh() call below.
                if (getIds != -1) {
                    mDetailOrder.buyType = buyStorageMod.stocktakeType;
                    mDetailOrder.tag = false;
                    CommodityInfoRequest param = new CommodityInfoRequest();
                    param.clientCategory = 4;
                    param.clientVersion = ToolSysEnv.getVersionName();
                    param.sessionId = ToolFile.getString("sp_user_session");
                    param.warehouseId = buyStorageMod.warehouseId;
                    param.commodityId = currentCommodityId;
                    // One commodityInfo request is sent per commodity card. The callback captures
                    // this card's mDetailOrder and fills in stock per color and size for the
                    // chosen warehouse.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(param),
                            new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new
                                    SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> result) {
                                            // This ret/errcode pair sends the user back to the
                                            // login screen. The server message is saved under
                                            // "showErrorMsg", the activity stack is cleared, and
                                            // the top activity is finished.
                                            if (result.ret == 2 && result.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                                        result.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }
                                            } else if (result.errcode == 0) {
                                                if (result.data != null && result.data.size() > 0) {
                                                    for (int m = 0; m < result.data.size(); m++) {
                                                        for (int n = 0; n < mDetailOrder.getDataEntities().size(); n++) {
                                                            // Server rows are matched to color entries by color
                                                            // id. Rows whose color is not already on the card
                                                            // are ignored.
                                                            if (result.data.get(m).getColorId() == mDetailOrder.getDataEntities().get(n).getColorId()) {
                                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeCells = mDetailOrder.getDataEntities().get(n).getDataEntities();
                                                                // A color with no size children gets a single child
                                                                // built from the server row. Its counted quantity
                                                                // starts at 0, and its stock is the server quantity
                                                                // converted to text.
                                                                if (sizeCells == null || sizeCells.size() == 0) {
                                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> newSizeCells = new ArrayList<>();
                                                                    String stock = result.data.get(m).getQuantity() + "";
                                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren sizeCell = new
                                                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                                            result.data.get(m).getSizeId(), 0, 0,
                                                                            stock);
                                                                    sizeCell.setZero(0);
                                                                    newSizeCells.add(sizeCell);
                                                                    mDetailOrder.getDataEntities().get(n).setDataEntities(newSizeCells);
                                                                } else {
                                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren childrenSon = null;
                                                                    String stock = result.data.get(m).getQuantity() + "";
                                                                    int matchedSizes = 0;
                                                                    // Each matching size is replaced with a new child
                                                                    // that carries the server stock but keeps the old
                                                                    // flag, counted quantity and zero marker. If no size
                                                                    // matches, the last child built in this loop is
                                                                    // appended, and it holds this row's size and stock.
                                                                    for (int x = 0; x < sizeCells.size(); x++) {
                                                                        childrenSon = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                                                result.data.get(m).getSizeId(), 0, 0,
                                                                                stock);
                                                                        if (sizeCells.get(x).getSizeId() == result.data.get(m).getSizeId()) {
                                                                            matchedSizes++;
                                                                            childrenSon.flag = sizeCells.get(x).flag;
                                                                            childrenSon.setQuantity(sizeCells.get(x).getQuantity());
                                                                            childrenSon.setZero(sizeCells.get(x).getZero());
                                                                            sizeCells.set(x, childrenSon);
                                                                        }
                                                                    }
                                                                    if (matchedSizes == 0) {
                                                                        sizeCells.add(childrenSon);
                                                                    }
                                                                    mDetailOrder.getDataEntities().get(n).setDataEntities(sizeCells);
                                                                    mDetailOrder.getDataEntities().get(n).buyType = buyStorageMod.stocktakeType;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Example: color quantities of 3 and 2 at price 10.0
                                                // give a quantity of 5 and an amount of 50.0. With
                                                // price set to -1.0 above, the same counts give
                                                // -50.0.
                                                double totalAmount = 0;
                                                int totalQuantity = 0;
                                                for (int h = 0; h < mDetailOrder.getDataEntities().size(); h++) {
                                                    totalQuantity += mDetailOrder.getDataEntities().get(h).getQuantity();
                                                    totalAmount += (mDetailOrder.getDataEntities().get(h).getQuantity() * mDetailOrder.getDataEntities().get(h).getPrice());
                                                }
                                                mDetailOrder.setAmount(totalAmount);
                                                mDetailOrder.setQuantity(totalQuantity);


                                                mDetailOrder.setPartitionId(fenquId);
                                                if (buyStorageMod.stocktakeType == 2) {
                                                    mDetailOrder.setCategoryName("抽盘");
                                                } else {
                                                    mDetailOrder.setCategoryName("全盘");
                                                }
                                                // Merges into an existing card for the same
                                                // commodity; otherwise the card is appended. For a
                                                // size already present, the new counted quantity is
                                                // added to the size, to its color and to the card. A
                                                // new size is added only if its quantity is nonzero.
                                                // A new color is attached whole, and only the card
                                                // total is raised.
                                                boolean isExit = false;
                                                for (int g = 0; g < mInvoiceProductLsit.size(); g++) {
                                                    if (mInvoiceProductLsit.get(g).getCommodityId() == mDetailOrder.getCommodityId()) {// 看看数组中是否存在该商品
                                                        for (int x = 0; x < mDetailOrder.getDataEntities().size(); x++) {// 存在的话继续查询其中是否有该颜色
                                                            int colorId = mDetailOrder.getDataEntities().get(x).colorId;
                                                            boolean isExitColor = false;
                                                            for (int y = 0; y < mInvoiceProductLsit.get(g).getDataEntities().size(); y++) {
                                                                if (mInvoiceProductLsit.get(g).getDataEntities().get(y).colorId == colorId) {
                                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeCells = mDetailOrder.getDataEntities().get(x).getDataEntities();
                                                                    for (int z = 0; z < sizeCells.size(); z++) {// 检查每一个尺码
                                                                        int sizeId = sizeCells.get(z).sizeId;
                                                                        boolean isSizeExits = false;
                                                                        for (int xxzz = 0; xxzz < mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().size(); xxzz++) {
                                                                            if (mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().get(xxzz).sizeId == sizeId) {
                                                                                isSizeExits = true;
                                                                                // Quantities accumulate, so receiving the same card
                                                                                // twice doubles the counts. The stored amount is not
                                                                                // recalculated here.
                                                                                mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().get(xxzz).setQuantity(mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().get(xxzz).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                                mInvoiceProductLsit.get(g).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(g).getDataEntities().get(y).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                                mInvoiceProductLsit.get(g).setQuantity(mInvoiceProductLsit.get(g).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                            }

                                                                        }
                                                                        if (!isSizeExits) {
                                                                            if (mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity() != 0) {
                                                                                // The child object is shared with mDetailOrder, not
                                                                                // copied.
                                                                                mInvoiceProductLsit.get(g).getDataEntities().get(y).getDataEntities().add(mDetailOrder.getDataEntities().get(x).getDataEntities().get(z));
                                                                                mInvoiceProductLsit.get(g).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(g).getDataEntities().get(y).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                                mInvoiceProductLsit.get(g).setQuantity(mInvoiceProductLsit.get(g).getQuantity() +
                                                                                        mDetailOrder.getDataEntities().get(x).getDataEntities().get(z).getQuantity());
                                                                            }
                                                                        }

                                                                    }
                                                                    isExitColor = true;
                                                                }
                                                            }
                                                            if (!isExitColor) {// 未找到该颜色
                                                                mInvoiceProductLsit.get(g).getDataEntities().add(mDetailOrder.getDataEntities().get(x));
                                                                mInvoiceProductLsit.get(g).setQuantity(mInvoiceProductLsit.get(g).getQuantity() +
                                                                        mDetailOrder.getDataEntities().get(x).getQuantity());
                                                            }
                                                        }

                                                        isExit = true;
                                                    }
                                                }
                                                if (!isExit) { // 未找到该商品
                                                    mInvoiceProductLsit.add(mDetailOrder);
                                                }
                                                // Both caches are keyed by saomiaoacache plus the
                                                // partition id. A null saomiaoacache gives a key
                                                // that starts with "null". Each save writes the
                                                // whole list for every partition, not only this
                                                // card.
                                                if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                                                    CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                                                    CommACache.savemInvoiceProductLsit(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                                                }
                                                refresh();
                                            } else {
                                                ToolDialog.setReponse(mContext, result.msg);
                                            }
                                        }
                                    },
                                    NewStockTakeDetailActivity.this));
                } else {
                    // Without getIds, the card is appended with no merge and no stock lookup. A
                    // commodity already in the list therefore appears twice.
                    mDetailOrder.setPartitionId(fenquId);
                    mInvoiceProductLsit.add(mDetailOrder);
                    if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                        CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                        CommACache.savemInvoiceProductLsit(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                    }
                }
            }
        }
        // This refresh shows only the cards added synchronously. Cards still waiting on the
        // network call refresh again from the callback.
        refresh();
    }

    // Builds the stock-take cards of each partition from the detail rows and caches them per partition.
    private void setDetailCardAdapterFenqu(ArrayList<ArrayList<BuyTicketDetailResponse>> dataList) {
        // Each non-empty inner list is handled as one partition; its first row supplies the
        // partition id used for the cache key and for every card built here.
        for (int d = 0; d < dataList.size(); d++) {//循环多个分区
            if (dataList.get(d).size() > 0) {
                tempfenuqPartitionId = dataList.get(d).get(0).getPartitionId();//得到一个明细的分区 用来标记
            } else {
                // An empty partition is skipped before the temp list is cleared, so nothing is
                // cached or shown for it.
                continue;
            }
            ArrayList<BuyTicketDetailResponse> data = new ArrayList<>();
            data.addAll(dataList.get(d));
            if (mTempInvoiceProductLsit == null) {
                mTempInvoiceProductLsit = new ArrayList<>();
            } else {
                // The same list object is reused for every partition, and it is also what the
                // asynchronous callbacks append to. A response that arrives after a later
                // partition has started will add its card to that later partition's list and stamp
                // it with the later tempfenuqPartitionId.
                mTempInvoiceProductLsit.clear();
            }
            // The grouping below depends on rows arriving sorted by commodity, then color, then
            // size. A commodity or color that shows up again after a different one starts a new
            // card or color entry instead of merging into the earlier one. -1 is only a starting
            // value that no real id is expected to match.
            int toComparisonCommodityId = -1;
            int toComparisonColorId = -1;
            int toComparisonSizeId = -1;
            ArrayList<DetailOrderCardListViewSource.DataEntity> commodityList = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> colorList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                BuyTicketDetailResponse buyTicketDetailResponse = data.get(i);
                double price = buyTicketDetailResponse.getPrice();
                // This branch is the same commodity as the previous row.
                if (toComparisonCommodityId == buyTicketDetailResponse.getCommodityId()) {
                    if (toComparisonColorId == buyTicketDetailResponse.getColorId()) {
                        // This is a repeated size within the same commodity and color. The
                        // duplicate row is dropped and its quantity is not added.
                        if (toComparisonSizeId == buyTicketDetailResponse.getSizeId()) {
                            //这个尺寸 跳过
                        } else {
                            toComparisonSizeId = buyTicketDetailResponse.getSizeId();
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                    buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.stocktake, 0);
                            // When getIds is neither 9 nor -1, the detail quantity is copied onto
                            // the size cell and zero stays 0. Otherwise the cell keeps the
                            // quantity set by the constructor, and zero is set to 1 only when that
                            // quantity is 0.
                            if (getIds != 9 && getIds != -1) {
                                dataEntityChildren.setQuantity(buyTicketDetailResponse.quantity);
                                dataEntityChildren.zero = 0;
                            } else {
                                if (dataEntityChildren.quantity == 0) {
                                    dataEntityChildren.zero = 1;
                                }
                            }

                            colorList.add(dataEntityChildren);
                        }
                        // The row only adds a size to the current color, so the card-building code
                        // further down is skipped.
                        continue;
                    } else {//创建一个新的 color

                        toComparisonColorId = buyTicketDetailResponse.getColorId();
                        toComparisonSizeId = buyTicketDetailResponse.getSizeId();
                        // Because a new list is made here, later sizes of this color go into this
                        // list and the previous color's list is left alone.
                        colorList = new ArrayList<>();
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.stocktake, 0);
                        if (getIds != 9 && getIds != -1) {
                            dataEntityChildren.setQuantity(buyTicketDetailResponse.quantity);
                            dataEntityChildren.zero = 0;
                        } else {
                            if (dataEntityChildren.quantity == 0) {
                                dataEntityChildren.zero = 1;
                            }
                        }
                        colorList.add(dataEntityChildren);
                        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), colorList, 0, buyTicketDetailResponse.getPrice(), 0);
                        // With getIds set, the color entry takes the stocktake type and its price
                        // is set to -1 in place of the detail price.
                        if (getIds != -1) {
                            dataEntity.buyType = buyStorageMod.stocktakeType;
                            dataEntity.price = -1;
                        }
                        dataEntity.setDataEntities(colorList);

                        // The color is appended to commodityList, which is the same list object
                        // already passed to the current card. Because of that, the card sees this
                        // color without any further call.
                        commodityList.add(dataEntity);
                        continue;
                    }
                } else {
                    //创建一个新的 加入 list
                    toComparisonColorId = buyTicketDetailResponse.getColorId();
                    // From here on the row starts a new commodity. Color, size and commodity
                    // trackers are all reset to this row.
                    toComparisonSizeId = buyTicketDetailResponse.getSizeId();
                    colorList = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                            buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.stocktake, 0);
                    if (getIds != 9 && getIds != -1) {
                        dataEntityChildren.setQuantity(buyTicketDetailResponse.quantity);
                        dataEntityChildren.zero = 0;
                    } else {
                        if (dataEntityChildren.quantity == 0) {
                            dataEntityChildren.zero = 1;
                        }
                    }
                    colorList.add(dataEntityChildren);
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), colorList, 0, buyTicketDetailResponse.getPrice(), 0);
                    if (getIds != -1) {
                        dataEntity.buyType = buyStorageMod.stocktakeType;
                        dataEntity.price = -1;
                    }
                    dataEntity.setDataEntities(colorList);
                    // A fresh commodity list is made so the previous card keeps only its own
                    // colors.
                    commodityList = new ArrayList<>();
                    commodityList.add(dataEntity);
                    ArrayList<Size> sizes = buyTicketDetailResponse.getCommodity().sizes;
                    ArrayList<cn.altavio.www.view.modle.Color> colors = buyTicketDetailResponse.getCommodity().colors;
                    ArrayList<cn.altavio.www.view.modle.Color> uesiColors = new ArrayList<>();
                    // Only colors with dataState 1 are offered on the card. If none match, all of
                    // the commodity's colors are used, so the color list is never emptied by the
                    // filter.
                    for (int cl = 0; cl < colors.size(); cl++) {
                        if (colors.get(cl).dataState == 1) {
                            uesiColors.add(colors.get(cl));
                        }
                    }
                    if (uesiColors.size() == 0) {
                        uesiColors = new ArrayList<>(colors);
                    }
                    ArrayList<PictureResponse> pictures = buyTicketDetailResponse.getCommodity().pictures;
                    double tagPrice = buyTicketDetailResponse.commodity.tagPrice;
                    toComparisonCommodityId = buyTicketDetailResponse.getCommodityId();


                    // The quantity and amount start at 0. When getIds is set, they are filled in
                    // after the commodity info response arrives.
                    DetailOrderCardListViewSource detailOrderCard = new DetailOrderCardListViewSource(sizes, uesiColors, pictures, buyTicketDetailResponse.getCommodity().styleNumber,
                            tagPrice, price, 0, 0, buyStorageMod.stocktakeType, commodityList, buyTicketDetailResponse.getCommodityId());
                    // Type 2 is labelled as a spot check; any other type is labelled as a full
                    // count.
                    if (buyStorageMod.stocktakeType == 2) {
                        detailOrderCard.setCategoryName("抽盘");
                    } else {
                        detailOrderCard.setCategoryName("全盘");
                    }

                    detailOrderCard.setSeason(buyTicketDetailResponse.getCommodity().season);
                    detailOrderCard.setYears(buyTicketDetailResponse.getCommodity().getYears());
                    detailOrderCard.setCategoryId(buyTicketDetailResponse.getCommodity().getCategoryId());
                    detailOrderCard.setBrandId(buyTicketDetailResponse.getCommodity().getBrandId());
                    detailOrderCard.tag = false;

                    detailOrderCard.setDataEntities(commodityList);
                    // The card is captured in a final variable so the anonymous callback can keep
                    // updating this same card after the loop has moved on.
                    final DetailOrderCardListViewSource finalDetailOrderCard = detailOrderCard;
                    // With getIds set, the card is not added right away. It is added only from the
                    // callback once the commodity info request succeeds, so if the request fails,
                    // this commodity never shows up in the list or the cache.
                    if (getIds != -1) {
                        finalDetailOrderCard.buyType = buyStorageMod.stocktakeType;
                        finalDetailOrderCard.tag = false;
                        CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
                        commodityInfoRequest.clientCategory = 4;
                        commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
                        commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
                        commodityInfoRequest.warehouseId = buyStorageMod.warehouseId;
                        // toComparisonCommodityId was just set to this row's commodity, so the
                        // request is for the card being built.
                        commodityInfoRequest.commodityId = toComparisonCommodityId;
                        RetrofitManager.getInstance().toSubscribe(
                                RetrofitManager.getInstance().getApiService().commodityInfo(commodityInfoRequest),
                                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                                    @Override
                                    public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> globalResponse) {
                                        //更新数据
                                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (globalResponse.errcode == 0) {
                                            if (globalResponse.data != null && globalResponse.data.size() > 0) {
                                                for (int h = 0; h < globalResponse.data.size(); h++) {
                                                    //更新库数据
                                                    for (int e = 0; e < finalDetailOrderCard.getDataEntities().size(); e++) {
                                                        // Each returned row updates only the color entries
                                                        // with the same color id. Rows whose color is not on
                                                        // the card are ignored.
                                                        if (globalResponse.data.get(h).getColorId() == finalDetailOrderCard.getDataEntities()
                                                                .get(e).getColorId()) {
                                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> child = finalDetailOrderCard.getDataEntities().get(e).getDataEntities();
                                                            // If a color has no size cells yet, it gets one cell
                                                            // for the returned size. That cell carries the
                                                            // returned quantity as its string argument, and zero
                                                            // is set to 0.
                                                            if (child == null || child.size() == 0) {
                                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitieChildren = new ArrayList<>();
                                                                String s = globalResponse.data.get(h).getQuantity() + "";
                                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChild2Unkown = new DetailOrderCardListViewSource.DataEntity
                                                                        .DataEntityChildren(globalResponse.data.get(h).getSizeId(), 0, 0, s);
                                                                dataEntityChild2Unkown.setZero(0);
                                                                dataEntitieChildren.add(dataEntityChild2Unkown);
                                                                finalDetailOrderCard.getDataEntities().get(e).setDataEntities(dataEntitieChildren);
                                                            } else {
                                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChild2Unkown = null;
                                                                String s = globalResponse.data.get(h).getQuantity() + "";
                                                                int sizeBl = 0;
                                                                for (int t = 0; t < child.size(); t++) {
                                                                    // A new cell is made for every existing size, but
                                                                    // only cells with the same size id replace the old
                                                                    // ones. The replacement keeps the old flag, quantity
                                                                    // and zero, and adds the returned quantity as its
                                                                    // string argument.
                                                                    dataEntityChild2Unkown = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(globalResponse.data.get(h)
                                                                            .getSizeId(), 0, 0, s);
                                                                    if (child.get(t).getSizeId() == globalResponse.data.get(h).getSizeId()) {
                                                                        sizeBl++;
                                                                        dataEntityChild2Unkown.flag = child.get(t).flag;
                                                                        dataEntityChild2Unkown.setQuantity(child.get(t).getQuantity());
                                                                        dataEntityChild2Unkown.setZero(child.get(t).getZero());
                                                                        child.set(t, dataEntityChild2Unkown);
                                                                    }
                                                                }
                                                                // If no existing size matched, the last cell built
                                                                // in the loop (for the returned size) is appended.
                                                                // The loop ran at least once because child is not
                                                                // empty, so that cell is not null.
                                                                if (sizeBl == 0) {//没有这个尺码的信息
                                                                    child.add(dataEntityChild2Unkown);
                                                                }
                                                                finalDetailOrderCard.getDataEntities().get(e).setDataEntities(child);
                                                                finalDetailOrderCard.getDataEntities().get(e).buyType = buyStorageMod.stocktakeType;
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                            // Totals are added up over the color entries: count is
                                            // the sum of their quantities, and amount adds
                                            // quantity × price for each color. For example, colors
                                            // (3, 10.0) and (2, 12.5) give count 5 and amount
                                            // 55.0. Color prices were set to -1 above when getIds
                                            // is set, so the amount then comes out negative.
                                            int count = 0;
                                            double amont = 0;
                                            for (int e2 = 0; e2 < finalDetailOrderCard.getDataEntities().size(); e2++) {//颜色多少条数据
                                                count += finalDetailOrderCard.getDataEntities()
                                                        .get(e2).getQuantity();
                                                amont += finalDetailOrderCard.getDataEntities()
                                                        .get(e2).getQuantity() * finalDetailOrderCard.getDataEntities().get(e2).getPrice();

                                            }
                                            finalDetailOrderCard.setAmount(amont);
                                            finalDetailOrderCard.setQuantity(count);
                                            if (buyStorageMod.stocktakeType == 2) {
                                                finalDetailOrderCard.setCategoryName("抽盘");
                                            } else {
                                                finalDetailOrderCard.setCategoryName("全盘");
                                            }
                                            finalDetailOrderCard.setPartitionId(tempfenuqPartitionId);
                                            boolean blo = false;
                                            // If a card for the same commodity is already in the
                                            // temp list, this card's colors and sizes are merged
                                            // into it and the card itself is not added.
                                            for (int m = 0; m < mTempInvoiceProductLsit.size(); m++) {
                                                if (mTempInvoiceProductLsit.get(m).getCommodityId() == finalDetailOrderCard.getCommodityId()) {
                                                    blo = true;
                                                    for (int f = 0; f < finalDetailOrderCard.getDataEntities().size(); f++) {
                                                        int colorIdTemp = finalDetailOrderCard.getDataEntities().get(f).colorId;
                                                        boolean isChongfu = false;
                                                        for (int i1 = 0; i1 < mTempInvoiceProductLsit.get(m).getDataEntities().size(); i1++) {
                                                            if (mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                    .get(i1).colorId == colorIdTemp) {
                                                                isChongfu = true;
                                                                int position = f;
                                                                for (int i2 = 0; i2 < finalDetailOrderCard.getDataEntities().get
                                                                        (position).getDataEntities().size(); i2++) {//总共几条
                                                                    int sizeIdTemp = finalDetailOrderCard.getDataEntities()
                                                                            .get(position).getDataEntities().get(i2).sizeId;
                                                                    boolean isSizeChongfu = false;
                                                                    for (int i3 = 0; i3 < mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                            .get(i1).getDataEntities().size(); i3++) {
                                                                        // For a matching size, the incoming quantity is
                                                                        // added to three places: the size cell, the color
                                                                        // total and the card total. All three have to move
                                                                        // together so the totals stay equal to the sum of
                                                                        // their parts.
                                                                        if (mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                .get(i1).getDataEntities()
                                                                                .get(i3).sizeId == sizeIdTemp) {//有
                                                                            //相加
                                                                            mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).getDataEntities()
                                                                                    .get(i3).setQuantity(mTempInvoiceProductLsit.get(m)
                                                                                    .getDataEntities().get(i1).getDataEntities().get(i3).getQuantity()
                                                                                    + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                            mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).setQuantity(mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).getQuantity() + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                            mTempInvoiceProductLsit.get(m).setQuantity(mTempInvoiceProductLsit.get(m)
                                                                                    .getQuantity() + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                            isSizeChongfu = true;
                                                                        }
                                                                    }
                                                                    if (!isSizeChongfu) {//没有重复的 添加到集合
                                                                        // A size that is new to the existing color is
                                                                        // appended only when its quantity is not zero.
                                                                        // Zero-quantity sizes are dropped from merged cards.
                                                                        if (finalDetailOrderCard.getDataEntities().get(position).getDataEntities().get(i2).getQuantity() != 0) {
                                                                            mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).getDataEntities().add(finalDetailOrderCard.getDataEntities()
                                                                                    .get(position).getDataEntities().get(i2));
                                                                            mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).setQuantity(mTempInvoiceProductLsit.get(m).getDataEntities()
                                                                                    .get(i1).getQuantity() + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                            mTempInvoiceProductLsit.get(m).setQuantity(mTempInvoiceProductLsit.get(m)
                                                                                    .getQuantity() + finalDetailOrderCard.getDataEntities().get(position).getDataEntities()
                                                                                    .get(i2).getQuantity());
                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }
                                                        if (!isChongfu) {//没有重复的  添加到颜色集合
                                                            // A color that is new to the existing card is
                                                            // appended whole, and its quantity is added to the
                                                            // card total.
                                                            mTempInvoiceProductLsit.get(m).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(f));
                                                            mTempInvoiceProductLsit.get(m).setQuantity(mTempInvoiceProductLsit.get(m).getQuantity() + finalDetailOrderCard.getDataEntities()
                                                                    .get(f).getQuantity());
                                                        }

                                                    }
                                                }
                                            }
                                            if (!blo) {//加到商品
                                                mTempInvoiceProductLsit.add(finalDetailOrderCard);
                                            }
                                            // The list is refreshed after each response, because
                                            // responses come back one by one after this method has
                                            // returned.
                                            refresh();//更新
                                        } else {
                                            ToolDialog.setReponse(mContext, globalResponse.msg);
                                        }
                                    }
                                }, NewStockTakeDetailActivity.this));
                    } else {
                        // Without getIds, the card is added right away with its partition id and
                        // no extra request is made.
                        detailOrderCard.setPartitionId(tempfenuqPartitionId);

                        mTempInvoiceProductLsit.add(detailOrderCard);
                    }

                }
            }
            // Cards added by later callbacks do not reach mInvoiceProductLsit here; only cards
            // present at this point are copied.
            if (mTempInvoiceProductLsit.size() > 0) {
                mInvoiceProductLsit.addAll(mTempInvoiceProductLsit);
            }
            // The partition's list is saved under saomiaoacache joined with the partition id. A
            // null saomiaoacache becomes the text "null" in the key. The list saved here is the
            // reused temp list, so it may later be cleared or appended to by the next partition or
            // a callback.
            CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + tempfenuqPartitionId, mTempInvoiceProductLsit);
        }
    }

    /**
     * Walks product, color and size levels and drops size rows whose quantity is 0 unless zero ==
     * 1 marks a count set to 0 by hand. A color left with no sizes is dropped, and a product left
     * with no colors is removed. The totals and the visible list are then rebuilt from what
     * remains.
     */
    private void refresh() {
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> arrayList = new ArrayList<>();
            for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> arrayList2 = new ArrayList<>();
                    for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).quantity != 0) {
                            arrayList2.add(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2));
                        } else if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).zero == 1) {//手动把实际数量改0
                            arrayList2.add(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setDataEntities(arrayList2);
                    if (arrayList2.size() != 0)
                        arrayList.add(mInvoiceProductLsit.get(i).getDataEntities().get(i1));
                }
            }
            // Removing at i shifts the next product into slot i, so i is stepped back to check
            // that slot again. Without this, the product right after a removed one would be
            // skipped.
            mInvoiceProductLsit.get(i).setDataEntities(arrayList);
            if (arrayList.size() == 0) {
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }
        // Totals must be recomputed after pruning, because the footer below reads the
        // product-level quantity and amount written here.
        setNumAndPrice(mInvoiceProductLsit);
        // When showFiveproduct is set and more than five products exist, only the first five are
        // shown. The footer still counts every product, so it can show more kinds than are listed.
        if (showFiveproduct && mInvoiceProductLsit.size() > 5) {
            madpaterInvoiceProductLsits.clear();
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(0));
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(1));
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(2));
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(3));
            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(4));
        } else {
            madpaterInvoiceProductLsits.clear();
            madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
        }
        mInvoiceProductAdapter.notifyDataSetChanged();
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        double m = 0D;
        int t = 0;
        // Quantities are summed as int and amounts as double over all products, not just the
        // visible ones. For example, two products of 3 and 4 pieces show 7.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            t += mInvoiceProductLsit.get(i).quantity;
            m += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(t + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(m) + "");
    }

    /**
     * Rolls size rows up into each color and each color up into its product. quantity is the book
     * count, checkQuantity the counted one, and betweenQuantity their difference.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> data) {
        for (int i = 0; i < data.size(); i++) {
            int quantity = 0;
            int checkQuantity = 0;
            double amount = 0;
            DetailOrderCardListViewSource mLogisticsListViewSource1 = data.get(i);
            for (int j = 0; j < mLogisticsListViewSource1.getDataEntities().size(); j++) {//颜色
                int number = 0;
                int realNum = 0;
                // A color with null size rows still has its totals reset to 0 here.
                if (mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities() != null) {
                    for (int k = 0; k < mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities().size(); k++) {
                        number += mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        realNum += mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        // Amount uses the color's price times each size's quantity. For example,
                        // sizes of 2 and 3 at price 10.5 give 52.5 for that color.
                        amount += mLogisticsListViewSource1.getDataEntities().get(j).getDataEntities().get(k).quantity * mLogisticsListViewSource1.getDataEntities().get(j).price;
                    }
                }
                mLogisticsListViewSource1.getDataEntities().get(j).setQuantity(number);
                mLogisticsListViewSource1.getDataEntities().get(j).setCheckQuantity(realNum);
                // The difference is book minus counted, so a value below zero means more were
                // counted than expected. For example, 5 - 7 = -2.
                mLogisticsListViewSource1.getDataEntities().get(j).betweenQuantity = number - realNum;
                quantity = quantity + number;
                checkQuantity = checkQuantity + realNum;
            }
            mLogisticsListViewSource1.setQuantity(quantity);
            mLogisticsListViewSource1.setCheckQuantity(checkQuantity);
            int mm = quantity - checkQuantity;
            mLogisticsListViewSource1.betweenQuantity = mm;
            mLogisticsListViewSource1.amount = amount;
        }
    }

    @Override
    public void doBusiness() {
        setLinearListViewSource();
        // The cached scan data is restored only for a new stock take, that is, when saleDeliveryId
        // is null.
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }

    /**
     * 查询单个商品的信息
     **/
    private void add2(DetailOrderCardListViewSource mDetailOrderCardListViewSource) {
        CommodityInfoRequest mCommodityInfoRequest = new CommodityInfoRequest();
        mCommodityInfoRequest.clientCategory = 4;
        mCommodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
        mCommodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
        mCommodityInfoRequest.warehouseId = buyStorageMod.warehouseId;
        mCommodityInfoRequest.commodityId = mDetailOrderCardListViewSource.getCommodityId();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(mCommodityInfoRequest),
                new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> ans) {
                        // ret 2 with errcode 3020508 sends the user back to login. The message is
                        // stored under "showErrorMsg" so the login screen can show it.
                        if (ans.ret == 2 && ans.errcode == 3020508) {//跳转到登陆页面
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", ans.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (ans.errcode == 0) {
                            ArrayList<DetailOrderCardListViewSource.DataEntity> arrayList2 = new ArrayList<>();
                            // Every color and size pairing starts at zero, so the edit screen
                            // shows the whole grid, not just the pairings scanned so far.
                            for (int i = 0; i < mDetailOrderCardListViewSource.colors.size(); i++) {
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> arrayList1 = new ArrayList<>();
                                for (int j = 0; j < mDetailOrderCardListViewSource.sizes.size(); j++) {
                                    arrayList1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mDetailOrderCardListViewSource.sizes.get(j).sizeId, 0, 0));
                                }
                                arrayList2.add(new DetailOrderCardListViewSource.DataEntity(mDetailOrderCardListViewSource.colors.get(i).colorId, arrayList1, 0, buyStorageMod.stocktakeType, getPrice(mDetailOrderCardListViewSource), 0));
                            }
                            //对之前本地选择的颜色尺码的价格，贴牌类型赋值。
                            for (int k = 0; k < arrayList2.size(); k++) {
                                for (int l = 0; l < mDetailOrderCardListViewSource.getDataEntities().size(); l++) {
                                    if (arrayList2.get(k).colorId == mDetailOrderCardListViewSource.getDataEntities().get(l).colorId) {
                                        arrayList2.get(k).setQuantity(mDetailOrderCardListViewSource.getDataEntities().get(l).quantity);
                                        arrayList2.get(k).buyType = mDetailOrderCardListViewSource.getDataEntities().get(l).buyType;
                                        arrayList2.get(k).price = mDetailOrderCardListViewSource.getDataEntities().get(l).price;
                                        for (int m = 0; m < arrayList2.get(k).getDataEntities().size(); m++) {
                                            for (int n = 0; n < mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().size(); n++) {
                                                if (arrayList2.get(k).getDataEntities().get(m).sizeId == mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().get(n).sizeId) {
                                                    //0标识
                                                    if (mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().get(n).quantity == 0) {
                                                        mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().get(n).zero = 1;
                                                    }
                                                    // The local row object itself replaces the blank
                                                    // one, so later changes to it also show up in the
                                                    // grid.
                                                    arrayList2.get(k).getDataEntities().set(m, mDetailOrderCardListViewSource.getDataEntities().get(l).getDataEntities().get(n));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            //拿本地实时更新
                            mDetailOrderCardListViewSource.setDataEntities(arrayList2);
                            //将本地赋值给在线的
                            if (ans.data != null && ans.data.size() > 0) {//表示本地有的，更新数据
                                for (int i = 0; i < ans.data.size(); i++) {
                                    for (int j = 0; j < mDetailOrderCardListViewSource.getDataEntities().size(); j++) {
                                        if (ans.data.get(i).getColorId() == mDetailOrderCardListViewSource.getDataEntities().get(j).getColorId()) {
                                            //找到对应尺码
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = mDetailOrderCardListViewSource.getDataEntities().get(j).getDataEntities();
                                            if (dataEntities != null && dataEntities.size() != 0) {
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren mDataEntityChildren = null;
                                                //size可能为新增的
                                                boolean isFind = false;
                                                String quantity = "" + ans.data.get(i).getQuantity();
                                                // A new row is built on every pass, but it is only
                                                // stored on a sizeId match. It keeps the local flag,
                                                // quantity and zero, and takes the server quantity
                                                // as its string value.
                                                for (int k = 0; k < dataEntities.size(); k++) {//尺码
                                                    mDataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(ans.data.get(i).getSizeId(), 0, 0, quantity);
                                                    if (dataEntities.get(k).getSizeId() == ans.data.get(i).getSizeId()) {
                                                        isFind = true;
                                                        mDataEntityChildren.flag = dataEntities.get(k).flag;
                                                        mDataEntityChildren.setQuantity(dataEntities.get(k).getQuantity());
                                                        mDataEntityChildren.setZero(dataEntities.get(k).zero);
                                                        dataEntities.set(k, mDataEntityChildren);
                                                    }
                                                }
                                                // If no row matched, the last built row (carrying
                                                // the server size) is appended. This relies on
                                                // dataEntities being non-empty so that the loop ran
                                                // at least once.
                                                if (!isFind){
                                                    dataEntities.add(mDataEntityChildren);}
                                                mDetailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntities);
                                                mDetailOrderCardListViewSource.getDataEntities().get(j).buyType = buyStorageMod.stocktakeType;
                                            } else {
                                                //size全部为新增的
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildrens = new ArrayList<>();
                                                String quantity = "" + ans.data.get(i).getQuantity();
                                                mDataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(ans.data.get(i).getSizeId(), 0, 0, quantity));
                                                // This writes into the list entry at currentPosition
                                                // rather than into the product passed in, so it
                                                // expects currentPosition to point at that same
                                                // product.
                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).setDataEntities(mDataEntityChildrens);
                                            }
                                        }
                                    }
                                }
                            }
                            // stocktakeType 2 is labelled as a partial count, and any other value
                            // as a full count.
                            if (buyStorageMod.stocktakeType == 2) {
                                mDetailOrderCardListViewSource.setCategoryName("抽盘");
                            } else {
                                mDetailOrderCardListViewSource.setCategoryName("全盘");
                            }
                            Intent intent = new Intent();
                            intent.setClass(NewStockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                            intent.putExtra("de", mDetailOrderCardListViewSource);
                            intent.putExtra("saleDeliveryId", buyStorageMod.stockTakeId);
                            intent.putExtra("id", 9);
                            // The edit screen is not opened again if it is already on top, which
                            // guards against double launches from quick repeat scans.
                            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity))
                                NewStockTakeDetailActivity.this.startActivityForResult(intent, 9);
                        } else {
                            ToolDialog.setReponse(mContext, ans.msg);
                        }
                    }
                }, this));
    }

    /**
     * Handles the scan or enter action. A second call within 300 ms of the last one is refused,
     * and so is any call while isscancode is false because an earlier scan is still being
     * processed. The event is always consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        tiaoma = et_scancode.getText().toString();
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > 300) {
            lastClickTime = currentTime;
        } else {
            showToat("正在处理中,请稍后扫描");
            return true;
        }
        if (tiaoma != null && !tiaoma.equals("")) {
            // isscancode is cleared here and must be set back elsewhere once barcode2 finishes, or
            // every later scan will be refused.
            if (isscancode) {//可以扫描
                isscancode = false;
            } else {//获取数据中那么久扫
                showToat("正在处理中,请稍后扫描");
                return true;
            }
            et_scancode.clearFocus();
            if (!loaddialog.isShowing())
                loaddialog.show();
            // The text is read again just before the delayed task is scheduled. The runnable uses
            // the field, so a newer value written before it runs is what gets looked up.
            tiaoma = et_scancode.getText().toString();
            // A 400 ms delay with the loading dialog gives the scanner time to finish filling the
            // field before lookup.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loaddialog.cancel();
                    barcode2(tiaoma);
                }
            }, 400);
        }
        return true;
    }

    /**
     * Cancels the previous toast first so repeated warnings replace each other instead of queueing
     * up.
     */
    private void showToat(String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    //调取接口：判断查询扫码的条码
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> listGlobalResponse) {
                        // This return code and error code pair sends the user back to login. The
                        // server message is saved under "showErrorMsg" so it can be shown there.
                        // The activity stack is cleared before the login screen is launched from
                        // whichever activity is still on top.
                        if (listGlobalResponse.ret == 2 && listGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", listGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            // After the stack is cleared there may be no top activity left. In
                            // that case login is not launched and only the message is stored.
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // An error code of 0 means the lookup succeeded. The scanned text is
                            // moved into the record view and the input is cleared, so the next
                            // scan starts empty.
                            if (listGlobalResponse.errcode == 0) {
                                tv_et_scancode_record.setText(et_scancode.getText().toString());
                                et_scancode.setText("");
                                // Exactly one match is applied directly without asking the user.
                                if (listGlobalResponse.data != null && listGlobalResponse.data.size() == 1) {
                                    setBarcodeSource(et_scancode.getText().toString(), listGlobalResponse.data.get(0));
                                } else {
                                    // Several matches open a picker. Each line shows the supplier
                                    // in brackets, then the style number, color and size, then the
                                    // commodity name in brackets.
                                    if (listGlobalResponse.data != null && listGlobalResponse.data.size() != 0) {
                                        List<String> mListitems2 = new ArrayList<>();
                                        for (int i = 0; i < listGlobalResponse.data.size(); i++) {
                                            mListitems2.add("[ " + listGlobalResponse.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                                    + listGlobalResponse.data.get(i).commodity.getStyleNumber() + listGlobalResponse.data.get(i).color.getColorName() + listGlobalResponse.data.get(i).size.getSizeName()
                                                    + "[" + listGlobalResponse.data.get(i).commodity.commodityName + "]");
                                        }
                                        mListitems2.add("取消");
                                        AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                        builder.setCancelable(true);
                                        View imgEntryView_selector = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.listview, null);
                                        TextView textview_selector = imgEntryView_selector.findViewById(R.id.textview_selector1);
                                        textview_selector.setText("选择条码");
                                        textview_selector.setVisibility(View.VISIBLE);
                                        ListView listview = imgEntryView_selector.findViewById(R.id.listview_listview);
                                        listview.setAdapter(new ListViewDialogPictureAdapter(NewStockTakeDetailActivity.this, mListitems2));
                                        builder.setView(imgEntryView_selector);
                                        final AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                                                // The "取消" entry is appended after all barcode
                                                // matches, so its position equals the match count.
                                                // With 3 matches, positions 0 to 2 pick a barcode
                                                // and position 3 only closes the dialog.
                                                if (arg2 == listGlobalResponse.data.size()) {
                                                    dialog.dismiss();
                                                } else {
                                                    setBarcodeSource(et_scancode.getText().toString(), listGlobalResponse.data.get(arg2));
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        dialog.show();
                                    } else {

                                        // An empty or missing result means no style matches this
                                        // barcode. The user is offered to create one from the
                                        // barcode that was sent in the request.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                        View imgEntryView_selector = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);

                                        TextView tv_title_dialog = (TextView) imgEntryView_selector.findViewById(R.id.tv_title_dialog);
                                        TextView tv_msg_dialog = (TextView) imgEntryView_selector.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = (TextView) imgEntryView_selector.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = (TextView) imgEntryView_selector.findViewById(R.id.tv_cancle_dialog);

                                        builder.setCancelable(true);
                                        builder.setView(imgEntryView_selector);
                                        final AlertDialog dialogBuilder = builder.create();
                                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                        tv_msg_dialog.setText("  无对应款号 \n");
                                        tv_confirm_dialog.setText("立即创建");
                                        tv_cancle_dialog.setText("取消");

                                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialogBuilder.dismiss();
                                            }
                                        });
                                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialogBuilder.dismiss();

                                                Intent intent = new Intent(NewStockTakeDetailActivity.this, BarcodeActivity.class);
                                                // The barcode comes from the request rather than the
                                                // input field, because the field has already been
                                                // cleared by this point.
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogBuilder.show();
                                    }
                                }

                            } else {
                                // Any other error code only shows the server message. The scan
                                // input is left as it was.
                                ToolDialog.setReponse(mContext, listGlobalResponse.msg);
                            }
                        }
                    }
                }, NewStockTakeDetailActivity.this));

    }

    /**
     * Switches the visible partition. The partition name, the product rows and the barcode details
     * are all reloaded for the chosen id.
     */
    private void changefenqu(String mingcheng, int fenId) {

        tv_fenqu_mingcheng.setText("" + mingcheng);
        fenquId = fenId;
        // Cached rows are keyed by the scan cache prefix followed by the partition id. For the
        // combined view, the -1 key is read here, but its result is not used.
        ArrayList<DetailOrderCardListViewSource> fenquData = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + fenquId);

        // The shared list is emptied before refilling so that rows from the previously selected
        // partition never mix into the new one. If nothing is cached for the partition, the list
        // stays empty.
        mInvoiceProductLsit.clear();
        // A partition id of -1 means the combined view of every partition. Any other id shows only
        // the cached rows stored under that one partition's key.
        if (fenquId != -1) {
            if (fenquData != null) {
                mInvoiceProductLsit.addAll(fenquData);
            }

        } else {
            int fanweinum = CommACache.getTempFenquID(getApplicationContext());
            // The stored value is treated as the highest partition index in use, so adding one
            // gives the count to loop over. A stored 2 loads partitions 0, 1 and 2, and a stored
            // -1 becomes 0, which loads nothing.
            fanweinum = fanweinum + 1;
            if (fanweinum > 0) {
                for (int i = 0; i < fanweinum; i++) {
                    ArrayList<DetailOrderCardListViewSource> fenquData1 = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + i);
                    if (fenquData1 != null && fenquData1.size() > 0) {
                        mInvoiceProductLsit.addAll(fenquData1);
                    }
                }
            }
        }
        // The product list is refreshed before the barcode details are rebuilt. The detail list
        // below is filtered separately by pack id.
        refresh();

        // 需要对明细重新赋值的数据区域
        fenqusaleDeliveryBarcodes.clear();
        // With no barcodes loaded, the filtered list stays empty for every partition.
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            // The combined view keeps every barcode. A single partition keeps only barcodes whose
            // pack id equals the partition id.
            if (fenquId == -1) {
                fenqusaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
            } else {
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (fenquId == saleDeliveryBarcodes.get(i).getPackId()) {
                        fenqusaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                    }
                }
            }
        }
        // The adapter may not exist yet. If so, only the backing list is updated here and nothing
        // is pushed to a view.
        if (mInvoiceBarcodeAdapter != null) {
            mInvoiceBarcodeAdapter.clear();
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an intent, or results that are not RESULT_OK, such as a cancelled
        // picker, are ignored completely. The screen state stays as it was.
        if (data != null) {
            if (resultCode == RESULT_OK) {

                if (requestCode == 3) {//选择发货仓库
                    PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popEntity != null) {
                        tv_send_warehouse.setText("" + popEntity.getTitle());
                        // Both copies must be updated. The request carries the warehouse for
                        // saving, and the field is what request code 2 sends when it looks up a
                        // tag price.
                        buyStorageMod.warehouseId = popEntity.id;
                        warehouseId = popEntity.id;
                    }
                } else if (requestCode == 4) {

                    //选择当前操作人
                    PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
                    if (popEntity != null) {
                        tv_operator.setText("" + popEntity.getTitle());
                        buyStorageMod.transactorId = popEntity.id;
                    }
                    //选择筛选条件
                } else if (requestCode == 10) {

                    // The "request" extra is read twice, once for the null test and once for use.
                    // When it is null, the filters are left unchanged, but change is still set to
                    // true below.
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                        CommodityListRequest rm = (CommodityListRequest) data.getSerializableExtra("request");
                        buyStorageMod.brandIds = rm.brandIds;
                        buyStorageMod.categoryIds = rm.categoryIds;
                        buyStorageMod.seasons = rm.seasons;
                        buyStorageMod.years = rm.years;
                    }
                    change = true;
                } else if (requestCode == 5) {//选择小票
                    //重新请求数据
                    isUpdatefenuqdate = true;
                    // Each value from 0 to 11 selects the endpoint that loads the chosen document.
                    // Values 4 and 6 both call saleDeliveryInfo and handle the result the same
                    // way.
                    getIds = data.getIntExtra("ids", -1);
                    String buyTicketId = data.getStringExtra("buyTicketId");
                    change = true;
                    if (getIds == 0) {//采购小票
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyTicketListResponse> t) {
                                // This ret and errcode pair is handled the same way in every
                                // callback. The message is stored under "showErrorMsg", the
                                // activity stack is cleared down to the top, and LoginActivity is
                                // started from whatever activity is then on top before that
                                // activity is finished. If no activity is on top, the message is
                                // still stored, but no screen is opened.
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> buyTicketDetails = t.data.buyTicketDetails;
                                        // Each line gets the current partition first, and then
                                        // lines with a zero quantity are dropped. After remove(i),
                                        // the next element shifts into index i, so the i-- makes
                                        // the loop check that slot again. For example, with
                                        // quantities [0, 0, 5], the first pass removes index 0, i
                                        // goes back to 0, the second zero is then checked and
                                        // removed, and only the line with 5 reaches
                                        // UpdateTagPrice. The same loop appears in the branches
                                        // below.
                                        for (int i = 0; i < buyTicketDetails.size(); i++) {
                                            buyTicketDetails.get(i).setPartitionId(fenquId);
                                            if (buyTicketDetails.get(i).quantity == 0) {
                                                buyTicketDetails.remove(i);
                                                i--;
                                            }


                                        }

                                        // Receives the list after it has been filtered in place.
                                        // This is the same list object held by t.data.
                                        UpdateTagPrice(buyTicketDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 1) {//采购入库

                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyStorageListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> buyStorageDetails = t.data.buyStorageDetails;
                                        // Same in-place filtering as above, applied to the
                                        // purchase receipt lines.
                                        for (int i = 0; i < buyStorageDetails.size(); i++) {
                                            buyStorageDetails.get(i).setPartitionId(fenquId);
                                            if (buyStorageDetails.get(i).quantity == 0) {
                                                buyStorageDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(buyStorageDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 2) {  //采购退货
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyRecedeListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> buyRecedeDetails = t.data.buyRecedeDetails;
                                        // Same in-place filtering, applied to the purchase return
                                        // lines.
                                        for (int i = 0; i < buyRecedeDetails.size(); i++) {
                                            buyRecedeDetails.get(i).setPartitionId(fenquId);
                                            if (buyRecedeDetails.get(i).quantity == 0) {
                                                buyRecedeDetails.remove(i);
                                                i--;
                                            }

                                        }
                                        UpdateTagPrice(buyRecedeDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 3) { //销售小票


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleTicketListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleTicketDetails = t.data.saleTicketDetails;
                                        // Same in-place filtering, applied to the sales ticket
                                        // lines.
                                        for (int i = 0; i < saleTicketDetails.size(); i++) {
                                            saleTicketDetails.get(i).setPartitionId(fenquId);
                                            if (saleTicketDetails.get(i).quantity == 0) {
                                                saleTicketDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(saleTicketDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 4) { //销售发货
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = t.data.saleDeliveryDetails;
                                        // Same in-place filtering, applied to the sales delivery
                                        // lines.
                                        for (int i = 0; i < saleDeliveryDetails.size(); i++) {
                                            saleDeliveryDetails.get(i).setPartitionId(fenquId);
                                            if (saleDeliveryDetails.get(i).quantity == 0) {
                                                saleDeliveryDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(saleDeliveryDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 5) { //销售退货

                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleRecedeListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleRecedeDetails = t.data.saleRecedeDetails;
                                        // Same in-place filtering, applied to the sales return
                                        // lines.
                                        for (int i = 0; i < saleRecedeDetails.size(); i++) {
                                            saleRecedeDetails.get(i).setPartitionId(fenquId);
                                            if (saleRecedeDetails.get(i).quantity == 0) {
                                                saleRecedeDetails.remove(i);
                                                i--;
                                            }

                                        }
                                        UpdateTagPrice(saleRecedeDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 6) {

                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleDeliveryListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = t.data.saleDeliveryDetails;
                                        // Same in-place filtering as the branch for value 4,
                                        // because it reads the same response field.
                                        for (int i = 0; i < saleDeliveryDetails.size(); i++) {
                                            saleDeliveryDetails.get(i).setPartitionId(fenquId);
                                            if (saleDeliveryDetails.get(i).quantity == 0) {
                                                saleDeliveryDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(saleDeliveryDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 7) { //零售小票

                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<ShopRetailListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> retailTicketDetails = t.data.retailTicketDetails;
                                        // Same in-place filtering, applied to the retail ticket
                                        // lines.
                                        for (int i = 0; i < retailTicketDetails.size(); i++) {
                                            retailTicketDetails.get(i).setPartitionId(fenquId);
                                            if (retailTicketDetails.get(i).quantity == 0) {
                                                retailTicketDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(retailTicketDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 8) { //店转店单


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<ShopTransferResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<ShopTransferResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> shopTransferDetails = t.data.shopTransferDetails;
                                        // Same in-place filtering, applied to the shop transfer
                                        // lines.
                                        for (int i = 0; i < shopTransferDetails.size(); i++) {
                                            shopTransferDetails.get(i).setPartitionId(fenquId);
                                            if (shopTransferDetails.get(i).quantity == 0) {
                                                shopTransferDetails.remove(i);
                                                i--;
                                            }

                                        }

                                        UpdateTagPrice(shopTransferDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 9) { //盘点单


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<StockTakeResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<StockTakeResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> stockTakeDetails = t.data.stockTakeDetails;
                                        for (int i = 0; i < stockTakeDetails.size(); i++) {
                                            stockTakeDetails.get(i).setPartitionId(fenquId);
                                            // Stock-take lines are filtered on the stocktake
                                            // field, not on quantity. A line whose quantity is
                                            // zero but whose counted amount is not zero is kept.
                                            if (stockTakeDetails.get(i).stocktake == 0) {
                                                stockTakeDetails.remove(i);
                                                i--;
                                            }

                                        }
                                        UpdateTagPrice(stockTakeDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 10) { //采购补货单


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyRecaskListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> buyRecaskDetails = t.data.buyRecaskDetails;
                                        // Restock lines are stamped with the partition but never
                                        // filtered, so lines with a zero quantity are passed on to
                                        // UpdateTagPrice.
                                        for (int i = 0; i < buyRecaskDetails.size(); i++) {
                                            buyRecaskDetails.get(i).setPartitionId(fenquId);

                                        }
                                        UpdateTagPrice(buyRecaskDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    } else if (getIds == 11) { //销售补货单


                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<SaleRecaskListResponse> t) {
                                if (t.ret == 2 && (t.errcode == 3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (t.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> saleRecaskDetails = t.data.saleRecaskDetails;
                                        // Same as the purchase restock branch: lines are stamped
                                        // but not filtered, so zero-quantity lines are kept.
                                        for (int i = 0; i < saleRecaskDetails.size(); i++) {
                                            saleRecaskDetails.get(i).setPartitionId(fenquId);

                                        }

                                        UpdateTagPrice(saleRecaskDetails);
                                    } else {
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }
                        }, NewStockTakeDetailActivity.this));
                    }

                    //选择款号列表
                } else if (requestCode == 9) {
                    isUpdatefenuqdate = true;
                    DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                    // With fenquId at -1, the chosen style is handed to a background thread
                    // instead of being added directly. The loading dialog is shown only if it is
                    // not already visible, so that show is not called twice.
                    if (fenquId == -1) {
                        if (!loaddialog.isShowing()) {
                            loaddialog.show();
                        }
                        new Thread(new ZHidingRunable(de.getStyleNumber())).start();

                    } else {
                        change = true;
                        // -1 means the style was not found in the list, so it is appended.
                        // Otherwise it replaces the entry at the position found by request code 2.
                        // Both paths save and then refresh.
                        if (currentPosition == -1) {
                            mInvoiceProductLsit.add(de);
                            saveTiaoxingma(null);
                            refresh();
                        } else {
                            mInvoiceProductLsit.set(currentPosition, de);

                            saveTiaoxingma(null);
                            refresh();
                        }
                    }


                } else if (requestCode == 2) {
                    // Each commodity first gets its tag price for the selected warehouse, and only
                    // then is it placed or merged. This subscriber is created with a null second
                    // argument, unlike the document loads above.
                    final DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse(warehouseId + "", "32", source.getCommodityId() + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> t) {
                            if (t.ret == 2 && (t.errcode == 3020508)) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {

                                if (t.errcode == 0) {
                                    double tagPrice = t.data.tagPrice;
                                    isUpdatefenuqdate = true;
                                    // The "source" extra is read again here, inside the callback.
                                    // The captured final data intent is what makes this possible.
                                    DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                                    de.setPartitionId(fenquId);
                                    de.setTagPrice(tagPrice);
                                    if (de.getCommodity() != null) {
                                        de.getCommodity().setTagPrice(tagPrice);
                                    }
                                    // With fenquId at -1, an empty colour-by-size grid is built
                                    // for the chosen style and sent to the entry screen. For
                                    // example, 2 colours and 3 sizes give 2 colour entries, each
                                    // with 3 size cells that start at 0. If de.colors is empty,
                                    // setDataEntities is never called.
                                    if (fenquId == -1) {
                                        DetailOrderCardListViewSource invoiceProductLsit = new DetailOrderCardListViewSource();
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntity = new ArrayList<>();
                                        for (int i = 0; i < de.colors.size(); i++) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeCells = new ArrayList<>();
                                            for (int j = 0; j < de.sizes.size(); j++) {
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren p1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(j).sizeId, 0, 0);
                                                sizeCells.add(p1);
                                            }
                                            DetailOrderCardListViewSource.DataEntity p = new DetailOrderCardListViewSource.DataEntity(de.colors.get(i).colorId, sizeCells, 0, buyStorageMod.stocktakeType, getPrice(de), 0);

                                            dataEntity.add(p);
                                            // This is called on every pass with the same list, so
                                            // the grid ends up holding every colour once the loop
                                            // finishes.
                                            invoiceProductLsit.setDataEntities(dataEntity);
                                        }
                                        invoiceProductLsit.setColors(de.colors);
                                        invoiceProductLsit.setSizes(de.sizes);
                                        invoiceProductLsit.setStyleNumber(de.getStyleNumber());
                                        // Every existing line with the same style number is merged
                                        // into the new grid in turn. This lets the entry screen
                                        // open with the counts already entered for that style.
                                        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                            if (mInvoiceProductLsit.get(i).getStyleNumber().equals(de.getStyleNumber())) {
                                                invoiceProductLsit = hebingshuju(invoiceProductLsit, mInvoiceProductLsit.get(i));

                                            }
                                        }
                                        Intent intent = new Intent();

                                        intent.setClass(NewStockTakeDetailActivity.this,
                                                InvoiceColorNumActivity.class);
                                        intent.putExtra("de", invoiceProductLsit);
                                        intent.putExtra("saleDeliveryId",
                                                buyStorageMod.getStockTakeId());
                                        intent.putExtra("id", 9);
                                        intent.putExtra("isAllFlag", 1);
                                        // The screen is not opened if InvoiceColorNumActivity is
                                        // already on top, so repeated results do not stack copies
                                        // of it. Its result returns under request code 9.
                                        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                            startActivityForResult(intent, 9);
                                        }
                                    } else {
                                        // Reset first, so that a commodity not found in the list
                                        // leaves -1, which tells request code 9 to append.
                                        currentPosition = -1;
                                        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                            // The scan does not stop at the first match, so if the
                                            // same commodityId appears more than once, the last
                                            // match wins. When a match is found, the entry already
                                            // in the list is used in place of the freshly priced
                                            // object.
                                            if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                                                currentPosition = i;

                                                de = mInvoiceProductLsit.get(currentPosition);


                                            }
                                        }
                                        // The line is added directly only if its year, brand,
                                        // category and season all pass the partial-count filters.
                                        // Otherwise the user is asked to confirm before it is
                                        // added.
                                        if (getType(de.getYears(), buyStorageMod.years) && getType(de.getBrandId(), buyStorageMod.getBrandIds())
                                                && getType(de.getCategoryId(), buyStorageMod.getCategoryIds()) && getType(de.getSeason(), buyStorageMod.getSeasons())) {
                                            add(de);
                                        } else {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                            final View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                            builder.setCancelable(true);
                                            builder.setView(view);
                                            final AlertDialog dialogDel = builder.create();
                                            dialogDel.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_msg_dialog.setText("款号与抽盘条件不匹配，是否添加\n");
                                            // Copied into a final local because the click listener
                                            // below cannot capture de, which is reassigned
                                            // earlier.
                                            final DetailOrderCardListViewSource finalDe = de;
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                    dialogDel.dismiss();
                                                    add(finalDe);
                                                }
                                            });
                                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Cancelling only closes the dialog, and the line is
                                                    // not added. currentPosition keeps the value found
                                                    // above.
                                                    dialogDel.dismiss();

                                                }
                                            });
                                            dialogDel.show();
                                        }
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, t.msg);
                                }
                            }
                        }
                    }, null));


                }
            }
        }
    }

    /**
     * Asks the server for tag prices of every detail line in the current warehouseId and writes
     * each price into both the line and its commodity where commodityId matches.
     */
    private void UpdateTagPrice(final ArrayList<BuyTicketDetailResponse> buyTicketDetails) {
        ArrayList<String> ids=new ArrayList<>();
        for (int i = 0; i < buyTicketDetails.size(); i++) {
            ids.add(""+buyTicketDetails.get(i).getCommodityId());
        }
        // The shared request object is reused and overwritten on each call.
        mGetTagPriceseReqonse.commodityId=ids;
        mGetTagPriceseReqonse.ticketType="32";
        // warehouseId starts at -1, so a call made before a warehouse is set sends "-1".
        mGetTagPriceseReqonse.warehouseId=""+warehouseId;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().getwarehouseTagprices(mGetTagPriceseReqonse)
                        .map(new HttpResultFuncAllNew<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<GetTagpriceResponse>>() {
                    @Override
                    public void onNext(GlobalResponseNew<GetTagpriceResponse> loginBaseResponseGlobalResponseNew) {
                        if (loginBaseResponseGlobalResponseNew.resultCode.equals("0") && loginBaseResponseGlobalResponseNew.resultData != null) {
                            if (loginBaseResponseGlobalResponseNew.resultData.getCommodity() != null && loginBaseResponseGlobalResponseNew.resultData.getCommodity().size() > 0) {
                                ArrayList<GetTagpriceResponse.CommodityBean> commodity = loginBaseResponseGlobalResponseNew.resultData.getCommodity();
                                for (int i = 0; i < buyTicketDetails.size(); i++) {
                                    for (int i1 = 0; i1 < commodity.size(); i1++) {
                                        // A line with no matching commodity in the reply keeps its
                                        // old tag price.
                                        if(buyTicketDetails.get(i).getCommodityId()==commodity.get(i1).getCommodityId()){
                                            buyTicketDetails.get(i).tagPrice = commodity.get(i1).getTagPrice();
                                            if (buyTicketDetails.get(i).getCommodity() != null) {
                                                buyTicketDetails.get(i).getCommodity().setTagPrice(commodity.get(i1).getTagPrice());
                                            }
                                        }
                                    }
                                }
                                // The adapter is refreshed whether or not prices came back. Only a
                                // non-"0" result code or null data shows the server message
                                // instead.
                                setDetailCardAdapter5(buyTicketDetails);

                            } else {
                                setDetailCardAdapter5(buyTicketDetails);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, loginBaseResponseGlobalResponseNew.resultMsg);
                        }
                    }
                }, NewStockTakeDetailActivity.this));
    }

    /**
     * Merges quantities from the second card into the first by matching colorId, then sizeId
     * inside each matched color. The first argument is changed in place and returned, so callers
     * holding it see the new totals. Colors or sizes present only in the second card are not
     * carried over.
     */
    private DetailOrderCardListViewSource hebingshuju(DetailOrderCardListViewSource detailOrderCardListViewSource, DetailOrderCardListViewSource detailOrderCardListViewSource2) {
        for (int i = 0; i < detailOrderCardListViewSource.getDataEntities().size(); i++) {
            int ids = detailOrderCardListViewSource.getDataEntities().get(i).colorId;
            for (int i1 = 0; i1 < detailOrderCardListViewSource2.getDataEntities().size(); i1++) {
                if (detailOrderCardListViewSource2.getDataEntities().get(i1).colorId == ids) {
                    for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().size(); j++) {
                        int ids2 = detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).sizeId;
                        for (int k = 0; k < detailOrderCardListViewSource2.getDataEntities().get(i1).getDataEntities().size(); k++) {
                            if (detailOrderCardListViewSource2.getDataEntities().get(i1).getDataEntities().get(k).sizeId == ids2) {
                                // Size quantity becomes the sum of both cards for that size, e.g.
                                // 3 in the first and 2 in the second gives 5.
                                detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).setQuantity(detailOrderCardListViewSource2.getDataEntities().get(i1).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).getQuantity());
                                detailOrderCardListViewSource.getDataEntities().get(i).setQuantity(detailOrderCardListViewSource2.getDataEntities().get(i1).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).getQuantity());
                                // The card total grows by the merged size quantity each time a
                                // size matches, so it is added to, not recomputed from all sizes.
                                detailOrderCardListViewSource.setQuantity(detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(j).getQuantity() + detailOrderCardListViewSource.getQuantity());

                            }
                        }
                    }
                }
            }
        }
        return detailOrderCardListViewSource;
    }

    /**
     * Fetches scanned stock for one commodity, rebuilds its full color by size grid, overlays any
     * existing entries and the fetched quantities, then opens the color and quantity screen with
     * request code 9.
     */
    private void add(final DetailOrderCardListViewSource de) {
        CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
        commodityInfoRequest.clientCategory = 4;
        commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityInfoRequest.warehouseId = buyStorageMod.warehouseId;
        commodityInfoRequest.commodityId = de.getCommodityId();
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().commodityInfo(commodityInfoRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> getCommodityInfoResponse) {
                        // This ret and errcode pair ends the session: the message is stored under
                        // "showErrorMsg" for the login screen, the activity stack is cleared down
                        // to the top, and login is started from the top activity.
                        if (getCommodityInfoResponse.ret == 2 && getCommodityInfoResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", getCommodityInfoResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                                // Returns only when a top activity exists; otherwise nothing else
                                // runs, because the errcode 0 branch is an else-if.
                                return;
                            }
                        } else if (getCommodityInfoResponse.errcode == 0) {

                            // A grid of every color times every size is built with zero
                            // quantities, so the next screen always has a cell for each pair, e.g.
                            // 3 colors and 4 sizes give 3 rows of 4 cells.
                            if (de.getDataEntities() == null) {//表格中颜色为空时
                                ArrayList<DetailOrderCardListViewSource.DataEntity> arrayList = new ArrayList<>();
                                for (int i = 0; i < de.colors.size(); i++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenList = new ArrayList<>();
                                    for (int j = 0; j < de.sizes.size(); j++) {
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                de.sizes.get(j).sizeId, 0, 0);
                                        dataEntityChildrenList.add(dataEntityChildren);
                                    }
                                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(
                                            de.colors.get(i).colorId, dataEntityChildrenList, 0, buyStorageMod.stocktakeType, getPrice(de),0);
                                    arrayList.add(dataEntity);
                                }
                                de.setDataEntities(arrayList);
                            } else {//表格不为空时
                                ArrayList<DetailOrderCardListViewSource.DataEntity> arrayList = new ArrayList<>();
                                for (int i = 0; i < de.colors.size(); i++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenList = new ArrayList<>();
                                    for (int j = 0; j < de.sizes.size(); j++) {
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                de.sizes.get(j).sizeId, 0, 0);
                                        dataEntityChildrenList.add(dataEntityChildren);
                                    }
                                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(
                                            de.colors.get(i).colorId, dataEntityChildrenList, 0, buyStorageMod.stocktakeType, getPrice(de),0);
                                    arrayList.add(dataEntity);
                                }
                                for (int i = 0; i < arrayList.size(); i++) {
                                    for (int i1 = 0; i1 < de.getDataEntities().size(); i1++) {
                                        if (arrayList.get(i).colorId == de.getDataEntities().get(i1).colorId) {
                                            arrayList.get(i).setQuantity(de.getDataEntities().get(i1).quantity);
                                            arrayList.get(i).buyType = de.getDataEntities().get(i1).buyType;
                                            arrayList.get(i).price = de.getDataEntities().get(i1).price;
                                            for (int j = 0; j < arrayList.get(i).getDataEntities().size(); j++) {
                                                for (int k = 0; k < de.getDataEntities().get(i1).getDataEntities().size(); k++) {
                                                    if (arrayList.get(i).getDataEntities().get(j).sizeId == de.getDataEntities().get(i1).getDataEntities().get(k).sizeId) {
                                                        // The existing cell object replaces the fresh one,
                                                        // so its quantity and flags are kept.
                                                        arrayList.get(i).getDataEntities().set(j, de.getDataEntities().get(i1).getDataEntities().get(k));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                de.setDataEntities(arrayList);
                            }


//                            扫码数量加在原来的后面
                            if (getCommodityInfoResponse.data != null && getCommodityInfoResponse.data.size() > 0) {
                                for (int k = 0; k < getCommodityInfoResponse.data.size(); k++) {
                                    for (int j = 0; j < de.getDataEntities().size(); j++) {
                                        if (getCommodityInfoResponse.data.get(k).getColorId() == de.getDataEntities().get(j).getColorId()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = de.getDataEntities().get(j).getDataEntities();
                                            if (dataEntities != null && dataEntities.size() != 0) {
                                                String s = "" + getCommodityInfoResponse.data.get(k).getQuantity();
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = null;
                                                int matchedSizes = 0;
                                                for (int i = 0; i < dataEntities.size(); i++) {
                                                    // A new cell is made on every pass, so after the
                                                    // loop dataEntityChildren holds the cell for the
                                                    // last pass. That cell is the one appended when no
                                                    // size matched.
                                                    dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(getCommodityInfoResponse.data.get(k).getSizeId(), 0, 0, s);

                                                    // On a size match the old quantity, flag and zero
                                                    // value are copied into the new cell, which keeps
                                                    // the fetched quantity as its string field, and then
                                                    // replaces the old cell.
                                                    if ((dataEntities.get(i).getSizeId() == getCommodityInfoResponse.data.get(k).getSizeId())) {
                                                        matchedSizes = matchedSizes + 1;
                                                        dataEntityChildren.flag = dataEntities.get(i).flag;
                                                        dataEntityChildren.setQuantity(dataEntities.get(i).getQuantity());
                                                        dataEntityChildren.setZero(dataEntities.get(i).zero);
                                                        dataEntities.set(i, dataEntityChildren);
                                                    }
                                                }

                                                // matchedSizes counts matching sizes. At zero the fetched size
                                                // is not yet in this color, so it is appended at the
                                                // end.
                                                if (matchedSizes == 0) {
                                                    dataEntities.add(dataEntityChildren);
                                                }
                                                de.getDataEntities().get(j).setDataEntities(dataEntities);
                                                de.getDataEntities().get(j).buyType = buyStorageMod.stocktakeType;
                                            } else {//编辑时子属性为空时
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenList = new ArrayList<>();
                                                String s = "" + getCommodityInfoResponse.data.get(k).getQuantity();
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                        getCommodityInfoResponse.data.get(k).getSizeId(), 0, 0, s);
                                                dataEntityChildrenList.add(dataEntityChildren);
                                                de.getDataEntities().get(j).setDataEntities(dataEntityChildrenList);
                                            }
                                        }
                                    }
                                }
                            }
                            // The category name follows stocktakeType: 2 gives one name and every
                            // other value gives the other.
                            if (buyStorageMod.stocktakeType == 2) {
                                de.setCategoryName("抽盘");
                            } else {
                                de.setCategoryName("全盘");
                            }


                            Intent intent = new Intent();
                            intent.setClass(NewStockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                            intent.putExtra("de", de);
                            intent.putExtra("saleDeliveryId", buyStorageMod.getStockTakeId());
                            intent.putExtra("id", 9);
                            // The screen is not opened a second time when it is already on top, so
                            // fast repeated scans do not stack copies.
                            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                startActivityForResult(intent, 9);
                            }


                        } else {
                            ToolDialog.setReponse(mContext, getCommodityInfoResponse.msg);
                        }
                    }


                }, NewStockTakeDetailActivity.this));

    }

    /**
     * CameraManager must be initialised before get() is used. hasSurface starts false until the
     * surface callback reports one.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_175));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @OnClick(R.id.tv_right_btn)
    void tv_right_btn() {
        Intent intent = new Intent(this, StockTakeLossActivity.class);
        intent.putExtra("saleDeliveryId",saleDeliveryId);
        startActivity(intent);
    }

    /**
     * The search is limited to the brands, categories, seasons and years already chosen for this
     * stock take. The result returns with request code 10.
     */
    @OnClick(R.id.tv_condition)
    void tv_conditionOnClick(){
        CommodityListRequest commodityListRequest = new CommodityListRequest();
        commodityListRequest.brandIds=buyStorageMod.brandIds;
        commodityListRequest.categoryIds=buyStorageMod.categoryIds;
        commodityListRequest.seasons=buyStorageMod.seasons;
        commodityListRequest.years=buyStorageMod.years;
        Intent intent = new Intent();
        intent.setClass(NewStockTakeDetailActivity.this, GoodsSearchActivity.class);
        intent.putExtra("ids",2);
        intent.putExtra("request",commodityListRequest);
        startActivityForResult(intent, 10);
    }

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType orderType : typeResponse) {
                PopEntity popEntity = new PopEntity(orderType.description, orderType.value);
                // The entry matching the current stocktakeType is marked as selected.
                if (orderType.value == buyStorageMod.stocktakeType) {
                    popEntity.flag = true;
                }
                list.add(popEntity);
            }
        }
        new PopMenuView(this, list, mMyHandler, 2, 2).showAsDropDown(ll_invoice_type);

    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse bean : userSetListResponse) {
                PopEntity popEntity = new PopEntity(bean.realName, bean.userId);
                // The entry matching the current transactorId is marked as selected.
                if (bean.userId == buyStorageMod.transactorId) {
                    popEntity.flag = true;
                }
                list.add(popEntity);
            }
        }
        // Six or fewer operators show in a drop-down. Longer lists open a separate selection
        // screen with request code 4.
        if (list.size() <= 6) {
            new PopMenuView(this, list, mMyHandler, 4, 2).showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(NewStockTakeDetailActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, "");
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("手动输入");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // Typed input is trimmed and then handled the same way as a scanned barcode.
                String s = dialog.getEt_dialog_remark().getText().toString().trim();
                barcode(s);
            }
        });
        inputRemarkDialog.show();
    }

    /**
     * Hides the camera, shows the scan-code and setup panels, then checks the boxes from
     * newlengths. A value of -1 in a slot means that code length is off.
     */
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_stock_retail_setup.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        LiuShuiMaUtils.getLiuShuiMaData(getApplicationContext());
        // newlengths must hold at least four entries here, or get(3) throws.
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
        // Slot 0 of newlengths is replaced in place, so index 0 stays 0 for on and -1 for off. The
        // same state is saved under "LiuShuiMaKey_0".
        if (isChecked) {
            newlengths.remove(0);
            // remove(0) followed by add(0, value) keeps the list size unchanged. An empty list
            // would throw on remove.
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            // Runs only when the box is cleared, not when it is checked.
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // Slots 1 to 3 of newlengths hold the 3-, 4- and 5-digit serial-code lengths, with -1
            // for unchecked. Removing and then re-adding at the same index keeps that layout, and
            // it needs the list to already have at least four entries. A plain add without the
            // remove would shift the later slots.
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            // Unchecking stores -1 instead of dropping the slot, so the other lengths keep their
            // indexes. checkshow2 then warns if nothing is left selected.
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();

        }
    }

    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // Index 2 is the 4-digit slot. The remove-then-insert pair must stay together, or the
            // list grows and the slot positions drift.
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
    void cb_camera_five_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // Index 3 is the 5-digit slot, the last one the checkbox handlers touch.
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

    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // The reverse-scan flag is persisted through ToolFile. barcode() rereads it from there
            // rather than trusting this field.
            barcode = true;
        } else {
            barcode = false;
        }
        ToolFile.putBoolean("barcode", barcode);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next goScanCode register this activity as the surface
        // callback again before opening the camera.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stocktake_detail;
    }

    @Override
    protected void onDestroy() {
        // The inactivity timer is shut down first and both pending barcode requests are cancelled,
        // so no progress UI or callback is left behind this activity.
        inactivityTimer.shutdown();
        super.onDestroy();
        if (barcodeListprogressSubscriber != null) {
            barcodeListprogressSubscriber.onCancelProgress();
        }
        if (barcodeListProgressSubscriber2 != null) {
            barcodeListProgressSubscriber2.onCancelProgress();
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is only reopened if scanning had been started, because onPause closes it and
        // the preview surface is hidden then.
        if (isOpenCamera)
            goScanCode();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isOpenCamera)
            closeScanCode();
    }

    /**
     * This shows the preview, opens the camera driver and resets the beep and vibrate settings. It
     * runs on every onResume while scanning is active.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // Without an existing surface this activity is added as a callback, and the camera is
            // opened from surfaceCreated once the surface exists.
            surfaceHolder.addCallback(this);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is only played in normal ringer mode. Silent and vibrate modes turn it off, but
        // vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    private void closeScanCode() {
        // The decode handler is stopped synchronously before the driver closes, so no decode
        // thread keeps using a released camera.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // IOException and RuntimeException from opening the driver are both ignored, so scanning
        // just stays inactive and the user sees no error.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException e) {
            return;
        } catch (RuntimeException e) {
            return;

        }
        if (handler == null) {
            handler = new CaptureNewStockTakeActivityHandler(NewStockTakeDetailActivity.this, decodeFormats, characterSet);
        }
    }

    /**
     * An empty decode result only shows a failure toast. Otherwise the lookup runs after a
     * one-second delay, and decoding restarts only after that lookup has been sent.
     */
    public void handleDecode(final Result obj, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = obj.getText();
        if (resultString.equals("")) {
            Toast.makeText(NewStockTakeDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler != null) {
                // When the handler is null the result is shown in a toast but never looked up.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        barcode(resultString);
                        if (handler != null) {
                            handler.restartPreviewAndDecode();
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * The entered or scanned code is looked up on the server using the currently selected
     * serial-code lengths. Zero, one or several matches each lead to a different UI path.
     */
    private void barcode(final String etcode) {
        barcode = ToolFile.getBoolean("barcode", false);
        // A blank or whitespace-only code is rejected with a message and no request is sent.
        if (!etcode.toString().trim().equals("")) {

            ArrayList<Integer> data = new ArrayList<>();

            // The -1 placeholders are filtered out. For example, [x, 3, -1, 5] sends the lengths
            // [x, 3, 5], where x is whatever slot 0 holds.
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1)
                    data.add(newlengths.get(i));
            }

            // When no length is selected at all, checkshow runs and nothing is sent.
            if (data.size() == 0) {
                checkshow();

            } else {
                barcodeGetListRequest.setLengths(data);
                barcodeGetListRequest.setBarcode(etcode);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setSuppcustId(0);
                barcodeGetListRequest.setPriceplanId(0);
                barcodeListprogressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // This error pair means the session is no longer valid. The message is
                        // saved for the login screen, the activity stack is cleared down to the
                        // top, and login is started from there.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Exactly one match is applied directly.
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(etcode, response.data.get(0));
                            } else if (response.data == null || response.data.size() == 0) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                View content = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tvTitle = (TextView) content.findViewById(R.id.tv_title_dialog);
                                TextView tvMsg = (TextView) content.findViewById(R.id.tv_msg_dialog);
                                TextView tvConfirm = (TextView) content.findViewById(R.id.tv_confirm_dialog);
                                TextView tvCancle = (TextView) content.findViewById(R.id.tv_cancle_dialog);

                                builder.setCancelable(true);
                                builder.setView(content);
                                final AlertDialog dialogBuilder = builder.create();
                                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tvMsg.setText("无对应款号 \n");
                                tvConfirm.setText("立即创建");
                                tvCancle.setText("取消");
                                tvCancle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogBuilder.dismiss();
                                    }
                                });
                                tvConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogBuilder.dismiss();
                                        //新增
                                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BarcodeActivity.class);
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                dialogBuilder.show();
                            } else {
                                // For several matches a picker is built with one row per match and
                                // a trailing "取消" row. Its index equals response.data.size().
                                List<String> data = new ArrayList<>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    data.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                            + response.data.get(i).commodity.getStyleNumber()
                                            + response.data.get(i).color.getColorName()
                                            + response.data.get(i).size.getSizeName()
                                            + "[" + response.data.get(i).commodity.commodityName + "]");

                                }
                                data.add("取消");
                                AlertDialog.Builder builder = new AlertDialog.Builder(NewStockTakeDetailActivity.this);
                                builder.setCancelable(true);
                                View view = LayoutInflater.from(NewStockTakeDetailActivity.this).inflate(R.layout.listview, null);
                                TextView tv_title = (TextView) view.findViewById(R.id.textview_selector1);
                                tv_title.setText("选择条码");
                                tv_title.setVisibility(View.VISIBLE);
                                ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                listView.setAdapter(new ListViewDialogPictureAdapter(NewStockTakeDetailActivity.this, data));
                                builder.setView(view);
                                final AlertDialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // A click on the trailing cancel row only closes the
                                        // picker.
                                        if (i == response.data.size()) {
                                            dialog.dismiss();
                                        } else {
                                            setBarcodeSource(etcode, response.data.get(i));
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();

                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, NewStockTakeDetailActivity.this);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), barcodeListprogressSubscriber);

            }
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }

    }

    public void IfOpenLight(View view) {
        // The counter is incremented on every call, so odd counts turn the light on and even
        // counts turn it off. The first tap opens it.
        if (++ifOpenLight % 2 == 0) {
            CameraManager.get().closeLight();
        } else if (ifOpenLight % 2 == 1) {
            CameraManager.get().openLight();
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }

    private void initBeepSound() {
        // The player is created only once and only when beeping is allowed. If loading fails it is
        // left null, so the beep is skipped.
        if (playBeep && mediaPlayer == null) {
            // Play the beep on the music stream.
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

                // The beep plays at a fixed low volume on the music stream, which follows the
                // media volume keys.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }
    //==============================================================扫码    end

    //region:===============================================工具类============================================================
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch-down, tapping outside the focused EditText hides the keyboard. Other actions go
        // straight to the window and fall back to onTouchEvent.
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

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // The check uses the view's window coordinates and the event's X and Y. Points on the edge
        // count as outside, so the keyboard is hidden.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean hideSoftInput(View v) {
        try {
            // Any failure while hiding the keyboard is reported as false rather than thrown.
            InputMethodManager imm = (InputMethodManager) v.getContext().
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * This returns an empty string when no color has the given id. The same applies to getSizeName
     * for sizes.
     */
    private String getColorName(ArrayList<cn.altavio.www.view.modle.Color> colors, int id) {
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == id) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }

    private String getSizeName(ArrayList<Size> sizes, int id) {
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).getSizeId() == id) {
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * This always returns 0, so every color row built in ZHidingSelectRunable starts with a zero
     * price.
     */
    private double getPrice(DetailOrderCardListViewSource source) {
        return 0.0;
    }

    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence text) {
    }

    private void checkshow2() {
        ArrayList yuanshi = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1)
                yuanshi.add(newlengths.get(i));
        }
        // The warning appears only when no length slot is set and no length checkbox, including
        // the common one, is checked.
        if (yuanshi.size() <= 0) {
            if (cb_camera_comm_code.isChecked() || cb_camera_three_code.isChecked() || cb_camera_four_code.isChecked() || cb_camera_five_code.isChecked()) {

            } else {
                ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
            }
        }
    }

    private boolean getType(int type, ArrayList<Integer> type2) {
        // A null or empty filter list matches every type.
        if (type2 == null || type2.size() == 0) return true;
        for (Integer i : type2) {
            if (type == i)
                return true;
        }
        return false;
    }

    /**
     * This builds a color-by-size grid of zero quantities for the style, merges in any rows
     * already on this stock take, and opens the quantity editor with request code 9.
     */
    class ZHidingSelectRunable implements Runnable {
        private DetailOrderCardListViewSource zddeSource = null;

        public ZHidingSelectRunable(DetailOrderCardListViewSource src) {
            zddeSource = src;
        }

        public void run() {
            DetailOrderCardListViewSource dCardViewSource = new DetailOrderCardListViewSource();
            ArrayList<DetailOrderCardListViewSource.DataEntity> mData = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
            // mData is set on the source after each color is added. When there are no colors, it
            // is never set.
            for (int i = 0; i < zddeSource.colors.size(); i++) {
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens =
                        new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
                for (int j = 0; j < zddeSource.sizes.size(); j++) {
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(zddeSource.sizes.get(j).sizeId, 0, 0);
                    dataEntityChildrens.add(dataEntityChildren);
                }
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(zddeSource.colors.get(i).colorId,
                        dataEntityChildrens, 0, buyStorageMod.stocktakeType, getPrice(zddeSource), 0);
                mData.add(dataEntity);
                dCardViewSource.setDataEntities(mData);
            }
            dCardViewSource.setColors(zddeSource.colors);
            dCardViewSource.setSizes(zddeSource.sizes);
            dCardViewSource.setStyleNumber(zddeSource.getStyleNumber());
            // Every existing entry with the same style number is merged into the grid in turn, so
            // lines for that style that were added earlier are carried over.
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                if (mInvoiceProductLsit.get(i).getStyleNumber().equals(zddeSource.getStyleNumber())) {
                    dCardViewSource = hebingshuju(dCardViewSource, mInvoiceProductLsit.get(i));
                }
            }

            Intent intent = new Intent();
            intent.setClass(NewStockTakeDetailActivity.this, InvoiceColorNumActivity.class);
            intent.putExtra("de", dCardViewSource);
            int id = 9;
            int isAll = 1;
            String saleDeliveryId = buyStorageMod.getStockTakeId();
            intent.putExtra("saleDeliveryId", saleDeliveryId);
            intent.putExtra("id", id);
            intent.putExtra("isAllFlag", isAll);
            startActivityForResult(intent, id);
            // The loading dialog is cancelled only after the editor has been started.
            if (loaddialog != null)
                loaddialog.cancel();

        }
    }
    //endregion

    /**
     * Dispatches by msg.what. Every branch reads the "popvalue" bundle entry first, so senders
     * always attach a PopEntity, even an empty one, as the 108 and 109 senders do. Cases 2, 3, 4,
     * 5 and 11 dereference popVal, so a message with those codes and no PopEntity throws.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            PopEntity popVal = (PopEntity) bundle.getSerializable("popvalue");
            switch (what) {
                // Second display stage, posted 2000 ms after 108. It swaps the trimmed first-five
                // preview for the full product list and reattaches the adapter callback. During
                // those 2 s the adapter shows at most five rows.
                case 109:
                    madpaterInvoiceProductLsits.clear();
                    madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
                    mInvoiceProductAdapter.setmStockTakeAdapterCallBack(mStockTakeAdapterCallBack);
                    mInvoiceProductAdapter.notifyDataSetChanged();
                    break;
                case 2://开票方式
                {
                    tv_invoice_type.setText(popVal.getTitle() + "");
                    // The branch is chosen by comparing the displayed title text, not the id.
                    // Renaming the option in the popup changes which branch runs.
                    if (popVal.getTitle().trim().equals("抽盘")) {
                        tv_condition.setVisibility(View.VISIBLE);
                    } else {
                        tv_condition.setVisibility(View.GONE);
                    }
                    buyStorageMod.stocktakeType = popVal.id;
                }
                break;
                // Refreshes the footer totals from the full list, not the adapter's preview.
                // Example: quantities 3 and 5 with amounts 10.0 and 2.5 show 2 kinds, 8 pieces and
                // the formatted 12.5. The quantity sum is an int and is not checked for overflow.
                case 108:
                    mInvoiceProductAdapter.notifyDataSetChanged();

                    tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
                    int amountNumber = 0;
                    double amount = 0;
                    for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                        amountNumber = amountNumber + mInvoiceProductLsit.get(i).quantity;
                        amount = amount + mInvoiceProductLsit.get(i).amount;
                    }

                    tv_bottom_invoice_number.setText(amountNumber + "");
                    tv_bottom_invoice_total_money.setText("" + ToolString.format(amount));
                    Message message = new Message();
                    message.what = 109;
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("popvalue", new PopEntity());
                    message.setData(bundle1);
                    mMyHandler.sendMessageDelayed(message, 2000);
                    break;
                case 3://发货仓库
                {
                    tv_send_warehouse.setText(popVal.getTitle() + "");
                    buyStorageMod.warehouseId = popVal.id;
                    // The request and the field are kept in step, so later code reading
                    // warehouseId sees the same warehouse as the request being built.
                    warehouseId = popVal.id;
                }

                break;

                case 4://经手人
                {
                    tv_operator.setText(popVal.getTitle() + "");
                    buyStorageMod.transactorId = popVal.id;
                }

                break;
                // Every list screen opens with the same extras (id=1, ids=4) and the same request
                // code 5, so onActivityResult cannot tell from the request code which screen
                // returned. The transition is overridden before startActivityForResult rather than
                // after it. An id outside 0 to 11 does nothing.
                case 5:
                    if (popVal.id == 0) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 1) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 2) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 3) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 4) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 5) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 6) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 7) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 8) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, ShopTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 9) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 10) {
                        Intent intent = new Intent(NewStockTakeDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popVal.id == 11) {

                        Intent intent = new Intent(NewStockTakeDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        NewStockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);


                    }
                    break;
                // Switching to a different zone while the current one has unsaved rows, with
                // isUpdatefenuqdate set, only shows a prompt. The cancel button is hidden, and
                // confirming saves the current zone and passes the target zone id along.
                // Dismissing the dialog, since it is cancelable, leaves the zone unchanged. In
                // every other case the switch happens at once.
                case 11:
                    int fenquid = popVal.id;
                    if (fenquId != -1 && fenquId != fenquid && mInvoiceProductLsit.size() > 0 && isUpdatefenuqdate) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);

                        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                        final TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                        final TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                        final TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                        final TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                        tv_cancle_dialog.setVisibility(View.GONE);
                        dialogBuilder.setCancelable(true);
                        dialogBuilder.setView(view);
                        final AlertDialog dialog = dialogBuilder.create();
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        tv_title_dialog.setText("提示");
                        tv_msg_dialog.setText("当前分区数据尚未保存！\n");
                        tv_confirm_dialog.setText("立即保存");

                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setsave(mInvoiceProductLsit, fenquId, false, fenquid, false);
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    } else {
                        changefenqu(popVal.getTitle(), popVal.id);
                    }

                    break;
                // Walks myfenquidList one zone per message, using countfenqu as the cursor. A zone
                // with cached data is saved, and the walk stops in this handler. An empty zone
                // advances the cursor and posts 101 again. The call to getTempFenquID ignores its
                // result.
                case 101:
                    CommACache.getTempFenquID(getApplicationContext());

                    // The cache key is the scan-cache prefix joined with the zone id. If
                    // saomiaoacache is null, the key starts with "null". countfenqu must be a
                    // valid index here, so an empty myfenquidList throws.
                    ArrayList<DetailOrderCardListViewSource> getmInvoiceProductLsit = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + myfenquidList.get(countfenqu));
                    if (getmInvoiceProductLsit != null && getmInvoiceProductLsit.size() > 0) {
                        // Passes the list index countfenqu where the zone-switch path passes a
                        // zone id.
                        setsave(getmInvoiceProductLsit, countfenqu, true, -1, false);
                    } else {
                        countfenqu++;
                        // Compares with size() - 1, so the last zone in the list is never loaded
                        // by this loop. With 3 zones, only indexes 0 and 1 are checked before the
                        // restart.
                        if (countfenqu < myfenquidList.size() - 1) {
                            mMyHandler.sendEmptyMessage(101);
                        } else {
                            // After the walk, the screen relaunches itself with the same order id
                            // and then finishes. The barcode cache is cleared only after finish()
                            // has been called.
                            Intent intent = new Intent();
                            intent.setClass(NewStockTakeDetailActivity.this, NewStockTakeDetailActivity.class);
                            intent.putExtra("saleDeliveryId", saleDeliveryId);//订单id
                            intent.putExtra("id", 1);
                            startActivityForResult(intent, 1);
                            NewStockTakeDetailActivity.this.finish();
                            removeTiaoxingmaCache();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Runs off the main thread and mutates mInvoiceProductLsit and the adapter list directly. Only
     * the final step is posted back through the handler, which does the adapter notify. zdStyleNum
     * is the style number to move to the top.
     */
    class ZHidingRunable implements Runnable {
        private String zdStyleNum = null;

        public ZHidingRunable(String zdStyleNum) {
            this.zdStyleNum = zdStyleNum;
        }

        @Override
        public void run() {

            // Moves each matching product to the front. After a move, index i now holds a
            // different item and the loop still steps forward, so a matching item shifted past i
            // can be skipped. getStyleNumber() must not be null.
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                if (mInvoiceProductLsit.get(i).getStyleNumber().equals(zdStyleNum)) {
                    DetailOrderCardListViewSource data = mInvoiceProductLsit.get(i);
                    mInvoiceProductLsit.remove(i);
                    mInvoiceProductLsit.add(0, data);
                }
            }

            // Drop sizes with zero quantity (unless marked zero) and products left empty
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                // A colour entry with a null child list is dropped from the product rather than
                // kept as it is.
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntity = new ArrayList<>();
                for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                        for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                            if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                                dataEntityChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                            } else if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).zero == 1) {
                                dataEntityChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                            }
                        }
                        mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(dataEntityChildren);
                        if (dataEntityChildren.size() != 0) {
                            dataEntity.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                        }
                    }
                }
                mInvoiceProductLsit.get(i).setDataEntities(dataEntity);
                if (dataEntity.size() == 0) {
                    // Stepping i back after the removal keeps the next product from being skipped.
                    mInvoiceProductLsit.remove(i);
                    i--;
                }
            }

            setNumAndPrice(mInvoiceProductLsit);
            // Shows only the first five products at first to make the first render lighter. The
            // full list follows through the 108 then 109 chain.
            if (mInvoiceProductLsit.size() > 5) {
                madpaterInvoiceProductLsits.clear();
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(0));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(1));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(2));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(3));
                madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(4));
            } else {
                madpaterInvoiceProductLsits.clear();
                madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
            }
            Message message98 = new Message();
            message98.what = 108;
            Bundle bundle98 = new Bundle();
            bundle98.putSerializable("popvalue", new PopEntity());
            message98.setData(bundle98);
            mMyHandler.sendMessage(message98);
        }
    }


}
