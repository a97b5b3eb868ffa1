package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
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
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.utils.ToolDialog;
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
import com.zxing.decoding.CaptureStockTakeActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;
import android.widget.CompoundButton;
import cn.altavio.www.view.modle.StockTakePartitionsResponse;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.view.modle.CommodityResponse;
import android.view.Gravity;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.manager.ActivityConfigs;
import cn.altavio.www.utils.LiuShuiMaUtils;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.OnCheckedChanged;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.view.modle.LoginResponse;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import android.view.KeyEvent;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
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

public class StockTakeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    @BindView(R.id.btn_xinjianfenqu)
    Button btn_xinjianfenqu;
    @BindView(R.id.tv_fenqu_mingcheng)
    TextView tv_fenqu_mingcheng;

    @BindView(R.id.scancode_preview) // 扫描画面显示surfaceview
    SurfaceView scancode_preview;

    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;

    // CameraViewView
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;

    // ---start---业务涉及参数
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.tv_invoice_barcode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.et_invoice_scancode)
    EditText et_scancode;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.fl_invoice_cameraview_parent)
    View include_invoice_cameraview;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;

    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;

    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    // ---end---
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.tv_condition)
    TextView tv_condition;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;

    // 底部
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * 扫描输入加货管理
     */
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;

    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    @BindView(R.id.ll_fenqu_list)
    LinearLayout ll_fenqu_list;
    private GetTagPriceseReqonse mGetTagPriceseReqonse;

    // 是否展示5码
    private boolean showFiveproduct = false;

    private ArrayList<BuyTicketDetailResponse> fenquStockTakeDetails;
    /**
     * After the product adapter's first load finishes, this callback detaches itself, so later
     * reloads do not call it again. It also closes the loading dialog if that dialog is still
     * showing.
     */
    private StockTakeAdapterCallBack mStockTakeAdapterCallBack = new StockTakeAdapterCallBack() {
        @Override
        public void onLoadFinsh() {
            mInvoiceProductAdapter.setmStockTakeAdapterCallBack(null);
            if (loaddialog != null && loaddialog.isShowing()) {
                loaddialog.cancel();
            }
        }
    };
    /**
     * 销货仓库
     */
    private int warehouseId = -1;
    private boolean barcodeIn = false;
    private int getId = 0;
    private int getIds = -1;
    private int zeroNum = 0;
    /**
     * 当前item position
     */
    private int currentPosition = -1;
    /**
     * A null saleDeliveryId keeps the new partition button hidden when the scan panel closes.
     */
    private String saleDeliveryId;
    private int fenquId = 0;
    private int mselectfenquid = -1;
    private StockTakePartitionRequest mStockTakePartitionRequest;
    private CircleDialog loaddialog;
    private boolean isUpdatefenuqdate = false;
    private ArrayList<PopEntity> mFenqulist;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<OrderType> typeResponse;
    private ArrayList<DetailOrderCardListViewSource> madpaterInvoiceProductLsits;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * 设备扫码条码
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * 原始数据
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * 为做筛选查询的中间地方
     */
    private ArrayList<DetailOrderCardListViewSource> mTempInvoiceProductLsit;
    /**
     * 分区条码临时存放
     */
    private ArrayList<SaleDeliveryBarcode> fenqusaleDeliveryBarcodes;
    /**
     * 一手码条码集合
     */
    private ArrayList<String> mtianxingmalist;
    private boolean negaLimit;
    private List<CharSequence> choiceCharList;
    /**
     * 默认是1 个箱子，
     * 代表单位
     */
    private int packId = 1;

    public static final String BITMAP = "bitmap";
    public static final String RESULT = "result";
    /**
     * DELAY is in milliseconds.
     */
    public static final int DELAY = 300;
    private static final int HANDLERWHAT_FENQU = 11;
    private static final int HANDLERWHAT_CHOUPAN = 10;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_IMPORT = 5;
    private int yishoumaIndex = 0;
    /**
     * yishoumaSize is volatile so that a write on one thread is seen by reads on another.
     */
    private volatile int yishoumaSize = 0;
    @BindView(R.id.include_stock_retail_setup)
    View include_stock_retail_setup;
    /**
     * BEEP_VOLUME is on MediaPlayer's 0 to 1 scale. VIBRATE_DURATION is in milliseconds.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;
    private String tiaoma;
    private BarcodeGetListRequest barcodeGetListRequest;
    DetailOrderCardListViewSource detailOrderCardListViewSource1 = null;
    int numtiaommatemp = 0;
    int countfenqu = 0;
    boolean hasError;

    private StockTakeModRequest buyStorageMod;
    /**
     * 判断是否存在 此分区已被占用
     */
    private ArrayList<Integer> myfenquidList;
    /**
     * 判断 添加码是否属于扫描的分区表id
     */
    private int tempfenuqPartitionId;
    private ArrayList<Integer> newlengths;
    private ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>> barcodeListProgressSubscriber2;
    private ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>> barcodeListprogressSubscriber;

    /**
     * 新建盘点单的标识
     */
    private String newsaleDeliveryId = "kucunpandianxindan";
    private String saomiaoacache = null;
    private boolean allow_destroy = false;
    private boolean StockTakeErrModify = true;

    private boolean change = false;

    private String characterSet;
    YishoumaRespone yishoumaRespone;
    Toast mToast;
    private int userId;
    /**
     * Each product row gets one full-height red delete button on its right swipe, 60dp wide.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧
        }
    };
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();// 关闭被点击的菜单
            AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
            View dialoglayout = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
            TextView title_dialog = (TextView) dialoglayout.findViewById(R.id.tv_title_dialog);
            TextView msg_dialog = (TextView) dialoglayout.findViewById(R.id.tv_msg_dialog);
            TextView tv_cancle = (TextView) dialoglayout.findViewById(R.id.tv_cancle_dialog);
            TextView tv_confirm = (TextView) dialoglayout.findViewById(R.id.tv_confirm_dialog);
            builder.setCancelable(true);
            builder.setView(dialoglayout);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            msg_dialog.setText("删除 \n");
            // The delete swipe removes the item from mInvoiceProductLsit, the source data, by
            // adapter position. This assumes the adapter's positions line up with that list.
            // refresh() then rebuilds what is displayed.
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Only the first swipe menu item deletes. swipeMenuCreator adds exactly one
                    // item, so menuPosition is 0 whenever a menu is shown.
                    if (menuPosition == 0) {
                        mInvoiceProductLsit.remove(adapterPosition);
                        saveTiaoxingma(null);
                        refresh();
                    }
                }
            });
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            // currentPosition is recorded before the guards, so it changes even when the tap is
            // refused and nothing is added.
            currentPosition = position;
            if (!StockTakeErrModify) {
                return;
            }

            if (fenquId == -1) {
                ToolDialog.setReponse(mContext, "请选择分区盘!");
                return;
            }
            if (selectselffenqu(fenquId) == 1) {
                ToolDialog.setReponse(mContext, "请选择自己分区盘!");
                return;
            }

            // 款号不满足抽盘条件时先弹窗确认
            if (!(getType(mInvoiceProductLsit.get(currentPosition).getYears(), buyStorageMod.years) && getType(mInvoiceProductLsit.get(currentPosition).getBrandId(), buyStorageMod.getBrandIds()) && getType(mInvoiceProductLsit.get(currentPosition).getCategoryId(), buyStorageMod.getCategoryIds()) && getType(mInvoiceProductLsit.get(currentPosition).getSeason(), buyStorageMod.getSeasons()))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                View dialoglayout = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                TextView title_dialog = (TextView) dialoglayout.findViewById(R.id.tv_title_dialog);
                TextView msg_dialog = (TextView) dialoglayout.findViewById(R.id.tv_msg_dialog);
                TextView tv_cancle = (TextView) dialoglayout.findViewById(R.id.tv_cancle_dialog);
                // Tapping a product row adds it to the current partition, but only while
                // StockTakeErrModify is true, a partition is chosen (fenquId is not -1) and
                // selectselffenqu does not return 1 for it. Rows outside the sampling filter need
                // an extra confirmation.
                TextView tv_confirm = (TextView) dialoglayout.findViewById(R.id.tv_confirm_dialog);
                builder.setCancelable(true);
                builder.setView(dialoglayout);
                AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                msg_dialog.setText("款号与抽盘条件不匹配，是否添加\n");
                // The row is captured now, before the dialog opens, so the confirm button adds the
                // row the user tapped. Reading mInvoiceProductLsit again at confirm time could
                // pick up a different item if the list or currentPosition changed meanwhile.
                DetailOrderCardListViewSource finalDeSource = mInvoiceProductLsit.get(currentPosition);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        add2(finalDeSource);
                    }
                });
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                add2(mInvoiceProductLsit.get(currentPosition));
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    };
    /**
     * The refund list uses the same single delete button layout as swipeMenuCreator.
     */
    private SwipeMenuCreator refundSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };
    private long lastClickTime = 0L;
    private boolean isscancode = true;
    private Handler mHandler = new Handler();
    private boolean isOpenCamera = false;
    int ifOpenLight = 0;
    private boolean barcode;
    /*-----------------------------------扫码语音 start--------------------------------------------*/
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    Bitmap scanBitmap;
    private final MediaPlayer.OnCompletionListener beepListener       = new MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {

            // Rewinding after each play lets the next start() play the beep from the beginning
            // without preparing it again.
            mediaPlayer.seekTo(0);

        }

    };
    /*-----------------------------------扫码语音 end--------------------------------------------*/

    private CaptureStockTakeActivityHandler handler;
    private Vector<BarcodeFormat> decodeFormats;

    private MHandle mHandle;
    private boolean isYiShenHe = false;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;

    /**
     * The handler holds the activity only through a WeakReference, so pending messages do not keep
     * a finished activity in memory.
     */
    private static class MHandle extends Handler {
        WeakReference<Activity> weakReference;

        MHandle(StockTakeDetailActivity mainActivity) {
            weakReference = new WeakReference<Activity>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    private MyHandler mMyHandler;


    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);
        showFiveproduct = false;
        // The new partition button comes back only for an existing stock-take order, that is, when
        // saleDeliveryId is set.
        if (saleDeliveryId != null) {
            btn_xinjianfenqu.setVisibility(View.VISIBLE);
        }
        // When the scan panel closes, the adapter's list is refilled from the full original list,
        // undoing any five-code filtering shown while scanning. If the original list is empty, the
        // adapter list is left unchanged.
        if (mInvoiceProductLsit.size() > 0) {
            madpaterInvoiceProductLsits.clear();
            madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
            mInvoiceProductAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 箱唛号设置
     */
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        // The box dialog cannot open until choiceCharList has been built. Until then the click
        // does nothing.
        if (choiceCharList == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Picking an entry in the box list sets packId. Entry 0 stands for "全部" and is stored as
        // -1. Any other entry stores its own index as the box number, so entry 3 gives packId 3.
        builder.setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]),
                -1,
                (dialog, which) -> {
                    if (which == 0) {
                        packId = -1;
                        btn_redefine.setText("全部");
                    } else {
                        packId = which;
                        btn_redefine.setText(which + "");
                    }
                    dialog.dismiss();
                });
        // A new box gets the next number, which is the current list size. With entries
        // "全部","1","2" (size 3) the new box is "3" and packId becomes 3. This numbering stays
        // consistent only while the list holds "全部" at index 0 followed by boxes in order.
        builder.setPositiveButton("新建箱", (dialog, which) -> {
            int size = choiceCharList.size();
            //代表单位处于新建
            choiceCharList.add(size + "");
            packId = size;
            btn_redefine.setText(size + "");
            // 给新箱赋号，显示到界面按钮
        });

        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        builder.create().show();

    }

    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        // The last scanned barcode is kept in tv_et_scancode_record. This puts it back into the
        // input box so it can be resubmitted.
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    @OnClick({R.id.iv_go_scancode})
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_stock_retail_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();


        // newlengths holds five slots in checkbox order (common, three, four, five, yishouma); a
        // value of -1 means that slot is switched off, so only slots not equal to -1 show as
        // checked.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_yishouma.setChecked(newlengths.get(4) != -1);
        cb_camera_reverse_scan.setChecked(barcode);

        // Only the enabled lengths go into the request; if every slot is -1 the request keeps
        // whatever lengths it already had.
        ArrayList<Integer> aa = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                aa.add(newlengths.get(i));
            }
        }
        checkshow2();
        if (aa.size() > 0) {
            barcodeGetListRequest.setLengths(aa);
        }
    }

    @OnClick({R.id.btn_invoice_scancode_sure})
    void btn_scan_sureOnclick() {
        // The reverse-scan flag is reread from storage on every confirm, so a change made
        // elsewhere takes effect on the next scan.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    /**
     * With the yishouma checkbox ticked (manual or camera), the code is first resolved by
     * DozenCode_Detail and its first barcode is scanned; otherwise the raw code goes straight to
     * saoma.
     */
    private void barcode2(final String scancode) {//一码号扫码
        // Reset before the request so a previous dozen code's progress cannot leak into this one.
        yishoumaIndex = 0;
        hasError = false;
        if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
            YishoumaRequest yishoumaRequest = new YishoumaRequest();
            yishoumaRequest.clientCategory = 4;
            yishoumaRequest.clientVersion = ToolSysEnv.getVersionName();
            yishoumaRequest.sessionId = ToolFile.getString("sp_user_session");
            yishoumaRequest.DozenCode = scancode;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DozenCode_Detail(yishoumaRequest)
                    , new ProgressSubscriber<GlobalResponse<ArrayList<YishoumaRespone>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> response) {
                    if (response.resultCode.equals("0")) {
                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText(scancode + "");
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        boolean isExist = false;
                        // This local list shadows the field; only enabled lengths (not -1) are
                        // copied, for example [13, -1, 15, -1, -1] becomes [13, 15].
                        ArrayList<Integer> newlengths = new ArrayList<>();
                        for (int i = 0; i < StockTakeDetailActivity.this.newlengths.size(); i++) {
                            if (StockTakeDetailActivity.this.newlengths.get(i) != -1) {
                                newlengths.add(StockTakeDetailActivity.this.newlengths.get(i));
                            }
                        }

                        ArrayList<YishoumaRespone> resultData = response.resultData;
                        // Only the first result is used; an empty resultData would throw here.
                        yishoumaRespone = resultData.get(0);
                        yishoumaSize = yishoumaRespone.getSizes().size();
                        yishoumaIndex = 0;

                        // The inner loop over sizes does not use size, so each check amounts to
                        // one contains test per row; break only leaves the inner loop.
                        for (SaleDeliveryBarcode saleDeliveryBarcode : mInvoiceBarcodeAdapter.getSaleDeliveryBarcode()) {
                            for (Size size : yishoumaRespone.getSizes()) {
                                if (saleDeliveryBarcode.getBarcode().contains(yishoumaRespone.getDozenCode())){
                                    isExist = true;
                                    break;
                                }
                            }
                        }

                        for (DetailOrderCardListViewSource detailOrderCardListViewSource : mInvoiceProductAdapter.getProductList()) {
                            for (Size size : yishoumaRespone.getSizes()) {
                                if (yishoumaRespone.getDozenCode().contains(detailOrderCardListViewSource.styleNumber)) {
                                    isExist = true;
                                    break;
                                }
                            }

                        }
                        // Cached partition ids run from 0 to the stored max, so the count is the
                        // max plus one; for example a max of 2 checks partitions 0, 1 and 2.
                        int maxfenquid= CommACache.getTempFenquID(getApplicationContext())+1;
                        if (maxfenquid>0){
                            for (int i=0;i<maxfenquid;i++){
                                ArrayList<DetailOrderCardListViewSource> dates= CommACache.getTempFenquData(getApplicationContext(),saomiaoacache + i);
                                if (dates!=null&&dates.size()>0){
                                    for (DetailOrderCardListViewSource detailOrderCardListViewSource : dates) {
                                        for (Size size : yishoumaRespone.getSizes()) {
                                            // A style number already saved in any cached partition
                                            // rejects the whole dozen code regardless of reverse
                                            // scan, and scanning is re-enabled before returning.
                                            if (yishoumaRespone.getStyleNumber().contains(detailOrderCardListViewSource.styleNumber)){
                                                MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                                ToastManage.s(mContext,"已存在");
                                                lastClickTime = 0;
                                                isscancode = true;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Reverse scan lets a repeated dozen code through, presumably so that it
                        // can be removed.
                        if (isExist && !cb_reverse_scan.isChecked()) {
                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            ToastManage.s(mContext, "一手码已存在，请不要重复扫描");
                            lastClickTime = 0;
                            isscancode = true;
                        } else {
                            // Starts at index 0; yishoumaSize and yishoumaIndex record how many
                            // barcodes of this dozen code remain to walk.
                            saoma(newlengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                        }
                    } else {
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToolDialog.setReponse(mContext, response.resultMsg);
                        // Resetting lastClickTime and isscancode on every failure path lets the
                        // next scan go through at once.
                        lastClickTime = 0;
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                    }
                }
            }, this));
        } else {
            ArrayList<Integer> newlengths = new ArrayList<>();
            for (int i = 0; i < this.newlengths.size(); i++) {
                if (this.newlengths.get(i) != -1) {
                    newlengths.add(this.newlengths.get(i));
                }
            }
            saoma(newlengths, scancode);
        }

    }

    private void saoma(ArrayList<Integer> newlengths, final String scancode) {
        // packId starts at 1; -1 means no box is selected, and no request is sent.
        if (packId == -1) {
            Toast.makeText(StockTakeDetailActivity.this, "请先选择箱号", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no barcode length enabled there is nothing to match against, so control goes to
        // checkshow instead of the server.
        if (newlengths.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(newlengths);
            barcodeGetListRequest.setBarcode(scancode);
            barcodeGetListRequest.setBarcode(scancode);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
            barcodeListProgressSubscriber2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {

                @Override
                public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                    // This ret/errcode pair is treated as an expired session: the message is
                    // stored for the login screen, the activity stack is cleared and login is
                    // opened from the top activity.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {

                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText(scancode + "");
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // Exactly one match is applied directly; several matches open a picker;
                        // none offers to create the style.
                        if (response.data != null && response.data.size() == 1) {
                            setBarcodeSource(scancode, response.data.get(0));
                        } else if (response.data != null && response.data.size() != 0) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                        + response.data.get(i).commodity.getStyleNumber()
                                        + response.data.get(i).color.getColorName()
                                        + response.data.get(i).size.getSizeName()
                                        + "[" + response.data.get(i).commodity.commodityName + "]");
                            }
                            // The cancel entry is appended last, so its position equals
                            // response.data.size(); the click handler relies on that to tell it
                            // apart from a real row.
                            list.add("取消");

                            AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                            builder.setCancelable(true);
                            View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.listview, null);
                            TextView contentText1 = (TextView) view.findViewById(R.id.textview_selector1);
                            contentText1.setText("选择条码");
                            contentText1.setVisibility(View.VISIBLE);
                            final ListView contentText = (ListView) view.findViewById(R.id.listview_listview);
                            final ListViewDialogPictureAdapter aa = new ListViewDialogPictureAdapter(StockTakeDetailActivity.this, list);
                            contentText.setAdapter(aa);

                            builder.setView(view);
                            final AlertDialog listDialog = builder.create();
                            listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            contentText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                                    if (position == response.data.size()) {
                                        listDialog.dismiss();
                                    } else {
                                        setBarcodeSource(scancode, response.data.get(position));
                                        listDialog.dismiss();
                                    }
                                }
                            });
                            listDialog.show();
                        } else {
                            MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_error).start();
                            lastClickTime = 0;
                            isscancode = true;

                            final AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                            View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                            TextView title = (TextView) view.findViewById(R.id.tv_title_dialog);
                            final TextView msg = (TextView) view.findViewById(R.id.tv_msg_dialog);
                            final TextView positive = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                            final TextView negative = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                            builder.setCancelable(true);
                            builder.setView(view);
                            final AlertDialog tips = builder.create();
                            tips.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            msg.setText("无对应款号" + " \n");
                            positive.setText("立即创建");
                            negative.setText("取消");
                            negative.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    tips.dismiss();
                                }
                            });
                            positive.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    tips.dismiss();
                                    Intent intent = new Intent(StockTakeDetailActivity.this, BarcodeActivity.class);
                                    // The request still holds the barcode last sent, which is this
                                    // scancode.
                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                    startActivity(intent);
                                }
                            });
                            tips.show();
                        }
                    } else {
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToolDialog.setReponse(mContext, response.msg);
                        lastClickTime = 0;
                        isscancode = true;
                    }
                    // Runs on every outcome, including the session-expiry branch, so scanning is
                    // never left blocked after a response.
                    isscancode = true;
                }
            }, StockTakeDetailActivity.this);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), barcodeListProgressSubscriber2);
        }

    }

    /**
     * The parameter is unused; everything is keyed by the saomiaoacache field, and nothing is
     * written while it is null.
     */
    private void saveTiaoxingma(String saomiaoacache1) {
        if (saomiaoacache != null && mInvoiceProductLsit != null) {
            // Product rows are stored per partition (key is saomiaoacache plus fenquId), which is
            // what the partition loop in barcode2 reads back; empty lists are saved too, so older
            // cached rows do not remain.
            CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
            CommACache.savemInvoiceProductLsit(this, saomiaoacache + fenquId, mInvoiceProductLsit);
        }
        if (saomiaoacache != null && buyStorageMod != null) {
            CommACache.savemStockTakeModRequest(this, saomiaoacache, buyStorageMod);
        }
        if (saomiaoacache != null && saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        if (saomiaoacache != null) {
            // The warehouse id is saved even when it is still the -1 default.
            CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
        }


    }

    //=====扫码========
    private void getTiaoxingmaACache() {
        mtempInvoiceProductLsit = new ArrayList<>();
        // With no document id, only the current partition's cached list is checked; with an id,
        // every partition from 0 to the stored index is merged.
        if (saleDeliveryId == null) {
            mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache + fenquId);

        } else {
            // The stored partition index is zero-based, so one is added to get the count of
            // partitions; a stored value below zero gives a count of zero or less and the loop is
            // skipped.
            int fenqucount = CommACache.getTempFenquID(getApplicationContext()) + 1;
            if (fenqucount > 0) {
                for (int i = 0; i < fenqucount; i++) {
                    ArrayList<DetailOrderCardListViewSource> tempInvoiceProductLsit
                            = CommACache.getmInvoiceProductLsit(getApplicationContext(), saomiaoacache + i);
                    if (tempInvoiceProductLsit != null && tempInvoiceProductLsit.size() > 0) {
                        mInvoiceProductLsit.addAll(tempInvoiceProductLsit);
                        // Each non-empty partition list is copied under the temporary partition
                        // key, so the confirm handler can rebuild the product list from those
                        // copies even after the scan cache is removed.
                        CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + i, tempInvoiceProductLsit);
                        mtempInvoiceProductLsit.addAll(tempInvoiceProductLsit);
                    }
                }
            }

        }
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {//存在未保存的扫码数据
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);//标题
            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);//内容
            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);//是
            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);//否
            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n" + "是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    StockTakeModRequest tempbuyStorageMod = CommACache.getmStockTakeModRequest(StockTakeDetailActivity.this, saomiaoacache);
                    if (tempbuyStorageMod != null) {
                        buyStorageMod = tempbuyStorageMod;
                        //重新更新sessionId信息
                        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> tempsaleDeliveryBarcodes
                            = CommACache.getmsaleDeliveryBarcodelist(StockTakeDetailActivity.this, saomiaoacache);
                    //是否有条码扫描信息
                    if (tempsaleDeliveryBarcodes != null && tempsaleDeliveryBarcodes.size() > 0) {
                        saleDeliveryBarcodes = tempsaleDeliveryBarcodes;
                        if(mInvoiceBarcodeAdapter == null){
                            ArrayList<SaleDeliveryBarcode> listdata = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(listdata);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    warehouseId = CommACache.getmwarehouseId(StockTakeDetailActivity.this, saomiaoacache);
                    if (saleDeliveryId != null) {

                        // The list is cleared first because it was already filled from the scan
                        // cache above; adding the temporary partition data again without clearing
                        // would duplicate every row.
                        mInvoiceProductLsit.clear();
                        int fenqucount = CommACache.getTempFenquID(getApplicationContext()) + 1;
                        if (fenqucount > 0) {
                            for (int i = 0; i < fenqucount; i++) {
                                ArrayList<DetailOrderCardListViewSource> tempInvoiceProductLsit
                                        = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + i);
                                if (tempInvoiceProductLsit != null && tempInvoiceProductLsit.size() > 0) {
                                    mInvoiceProductLsit.addAll(tempInvoiceProductLsit);
                                }
                            }
                        }

                    } else {
                        // This shares the restored list instead of copying it, so later edits to
                        // either reference affect both.
                        mInvoiceProductLsit = mtempInvoiceProductLsit;
                        // When only the first five are shown, the display list holds exactly
                        // indexes 0 to 4; shorter lists are shown in full.
                        if (showFiveproduct && mInvoiceProductLsit.size() > 5) {//显示前5个数据
                            madpaterInvoiceProductLsits.clear();//更新展示数据
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(0));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(1));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(2));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(3));
                            madpaterInvoiceProductLsits.add(mInvoiceProductLsit.get(4));
                        } else {
                            madpaterInvoiceProductLsits.clear();//更新展示数据
                            madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
                        }
                        mInvoiceProductAdapter = new InvoiceProductAdapter(StockTakeDetailActivity.this, madpaterInvoiceProductLsits);
                        mInvoiceProductAdapter.setIsPandian(1);//盘点
                        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    }
                    refresh();

                    // mselectfenquid is zero-based and the partition label is one-based, so 0
                    // becomes "1分区".
                    if (mselectfenquid != -1) {//点击过分区
                        int k = mselectfenquid + 1;
                        changefenqu(k + "分区", mselectfenquid);
                    }


                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    mInvoiceProductLsit.removeAll(mtempInvoiceProductLsit);
                    refresh();
                    CommACache.removemInvoiceProductLsit(StockTakeDetailActivity.this, saomiaoacache);
                    //移除所有分区的缓存信息
                    ArrayList<StockTakePartitionsResponse> fenquInfo = CommACache.getTempFenquInfo(getApplicationContext());
                    // Partition lists are keyed by the cache prefix plus a partition id, so the
                    // current partition and each partition from the saved partition info are
                    // removed separately.
                    CommACache.removemInvoiceProductLsit(StockTakeDetailActivity.this, saomiaoacache + fenquId);

                    if (fenquInfo != null && fenquInfo.size() > 0) {
                        for (int i = 0; i < fenquInfo.size(); i++) {
                            int myfenquId = fenquInfo.get(i).partitionId;
                            CommACache.removemInvoiceProductLsit(StockTakeDetailActivity.this, saomiaoacache + myfenquId);
                        }
                    }
                }
            });
            dialog.show();

        }else{
            if(mselectfenquid!=-1){//点击过分区
                int k = mselectfenquid+1;
                changefenqu(k+"分区",mselectfenquid);
            }
        }
    }

    private void removeTiaoxingmaCache(){
        // This flag is set before clearing, so teardown code reading it knows the cache was
        // dropped on purpose.
        allow_destroy = true;
        CommACache.removemInvoiceProductLsit(this, saomiaoacache);
        //移除所有分区的缓存信息
        ArrayList<StockTakePartitionsResponse> fenquInfo = CommACache.getTempFenquInfo(getApplicationContext());
        CommACache.removemInvoiceProductLsit(this, saomiaoacache+fenquId);

        if (fenquInfo != null&&fenquInfo.size() > 0) {
            for (int i = 0; i < fenquInfo.size(); i++) {
                int myfenquId = fenquInfo.get(i).partitionId;
                CommACache.removemInvoiceProductLsit(this, saomiaoacache + myfenquId);
            }
        }

        CommACache.removemStockTakeModRequest(this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this, saomiaoacache);
        CommACache.removemwarehouseId(this,saomiaoacache);
        removefenqudataCACHE();
    }
    //移除分区缓存
    private void removefenqudataCACHE(){
        // The count must be read before removeTempFenquID deletes the stored index.
        int fenqucount = CommACache.getTempFenquID(getApplicationContext()) + 1;
        CommACache.removeTempFenquID(getApplicationContext());
        CommACache.removeTempFenquInfo(getApplicationContext());
        // Temporary partition data is deleted only when there is no document id.
        if (saleDeliveryId == null ){//删除临时分区数据
            if(fenqucount>0){
                for (int i = 0; i < fenqucount; i++) {
                    CommACache.removeTempFenquData(getApplicationContext(), saomiaoacache + i);
                }
            }
        }
    }

    //处理扫码结果
    private void setBarcodeSource(final String scancode, final BarcodeGetListResponse barcodeGetListResponse) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);//标题
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);//内容
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);//是
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);//否
        CheckBox ck_bofang_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Each error code below plays the error sound and resets lastClickTime and isscancode, so
        // the next scan is accepted immediately.
        if (9020401 == barcodeGetListResponse.getError().getErrcode()) {

            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020414 == barcodeGetListResponse.getError().getErrcode()
                || 9020404 == barcodeGetListResponse.getError().getErrcode()
                || 9020416 == barcodeGetListResponse.getError().getErrcode()
                || 9020415 == barcodeGetListResponse.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020402 == barcodeGetListResponse.getError().getErrcode()) {
            // For this code, a confirm dialog is shown only when barcode is false; otherwise the
            // scan is applied directly.
            if (!barcode) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + "\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showBarcode(scancode, barcodeGetListResponse);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                showBarcode(scancode, barcodeGetListResponse);
            }

        } else if (9020403 == barcodeGetListResponse.getError().getErrcode()) {
            // Once barcodeIn has been set by the checkbox, later scans with this code skip the
            // return prompt. Cancelling resets barcodeIn to false, so checking the box and then
            // cancelling does not keep it set.
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ck_bofang_dialog.setVisibility(View.VISIBLE);
                // The checkbox starts from the current barcodeIn value, which is always false on
                // this branch.
                ck_bofang_dialog.setChecked(barcodeIn);
                ck_bofang_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        barcodeIn = b;
                    }
                });
                tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + ",是否确定扫描退货？" + "\n");

                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        showBarcode(scancode, barcodeGetListResponse);
                    }
                });

                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        barcodeIn = false;
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                showBarcode(scancode, barcodeGetListResponse);
            }
        } else {//正常扫条码
            showBarcode(scancode, barcodeGetListResponse);
        }

    }

    //刷新条码列表及总款数、件数
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes) {
        int quantity = 0;
        List<Integer> commodityIdlist = new ArrayList<>();
        int commodityId;
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                //添加条码所属信息
                if (saleDeliveryBarcodes.get(i).getCommodity() != null) {
                    //添加颜色名称
                    saleDeliveryBarcodes.get(i).setColorName(getColorName(saleDeliveryBarcodes.get(i).getCommodity().getColors(), saleDeliveryBarcodes.get(i).getColorId()));
                    //添加尺码名称
                    saleDeliveryBarcodes.get(i).setSizeName(getSizeName(saleDeliveryBarcodes.get(i).getCommodity().getSizes(), saleDeliveryBarcodes.get(i).getSizeId()));
                    //添加货号名称
                    saleDeliveryBarcodes.get(i).setStyleNumber(saleDeliveryBarcodes.get(i).getCommodity().getStyleNumber());

                    // Barcodes with no pack id (zero or negative) are assigned the current packId,
                    // so the partition filter below can match them; barcodes without a commodity
                    // keep their original pack id.
                    if(saleDeliveryBarcodes.get(i).getPackId()<=0){
                        saleDeliveryBarcodes.get(i).setPackId(packId);
                    }
                }
            }

            // The totals are seeded from element 0 and the loop starts at 1, so the first barcode
            // is counted exactly once; the list is non-empty here because of the size check above.
            quantity = saleDeliveryBarcodes.get(0).getQuantity();
            commodityId = saleDeliveryBarcodes.get(0).getCommodityId();
            commodityIdlist.add(commodityId);
            for (int i = 1; i < saleDeliveryBarcodes.size(); i++) {
                quantity += saleDeliveryBarcodes.get(i).getQuantity();
                // commodityId holds the last distinct id added, so this check only skips the
                // common case of consecutive barcodes of the same style; the inner loop below
                // still catches ids seen earlier. Example: ids 7, 7, 9, 7 give a style count of 2
                // and a quantity equal to the sum of all four.
                if (commodityId != saleDeliveryBarcodes.get(i).getCommodityId()) {
                    boolean isnotexist = false;
                    for (int j = 0; j < commodityIdlist.size(); j++) {
                        int myCommodityId = commodityIdlist.get(j);
                        if (myCommodityId == saleDeliveryBarcodes.get(i).getCommodityId()) {
                            // Despite its name, isnotexist becomes true when the id is already in
                            // the list; setting j to the size ends the inner loop early.
                            isnotexist = true;
                            j = commodityIdlist.size();
                        }
                    }
                    if (!isnotexist) {
                        commodityId = saleDeliveryBarcodes.get(i).getCommodityId();
                        commodityIdlist.add(commodityId);
                    }
                }
            }
        }
        // The adapter must already exist here; callers create it before calling this method.
        mInvoiceBarcodeAdapter.clear();

        fenqusaleDeliveryBarcodes.clear();
        // A fenquId of -1 shows every barcode; any other value shows only barcodes whose pack id
        // equals fenquId. The totals below are always computed over the whole list, not just the
        // filtered rows.
        if (fenquId == -1) {
            fenqusaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        } else {

            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (fenquId == saleDeliveryBarcodes.get(i).getPackId()) {
                    fenqusaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                }
            }
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        }
        //总款数，件数
        tv_invoice_total_money.setText("" + commodityIdlist.size());
        tv_invoice_number.setText("" + quantity);
    }
    /**
     * Fetches the warehouse tag price for the scanned commodity, then builds a one-piece order
     * line from the response. The line is either added through a forward scan or used to subtract
     * a previously scanned piece when reverse scan is on.
     */
    private void showBarcode(String matchStr, final BarcodeGetListResponse dataEntity) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse("" + warehouseId, "32", "" + dataEntity.getCommodityId()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> response) {

                        // This ret/errcode pair stores the server message for display, clears the
                        // activity stack back to the top one, and opens the login screen from that
                        // activity. Nothing else in the response is processed.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intentL = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intentL);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Only errcode 0 builds an order line. Any other code shows the server
                            // message, plays the error sound and re-enables scanning.
                            if (response.errcode == 0) {
                                double tagPrice = response.data.tagPrice;
                                // The warehouse tag price from this request overrides the
                                // commodity's own, so every price copied into the line below sees
                                // the warehouse value.
                                dataEntity.getCommodity().setTagPrice(tagPrice);
                                final AlertDialog.Builder builder = new AlertDialog.Builder(
                                        StockTakeDetailActivity.this);
                                LayoutInflater inflater = LayoutInflater.from(StockTakeDetailActivity.this);
                                final View inputDialog = inflater.inflate(R.layout.dialog_view, null);
                                TextView tvTitle = (TextView) inputDialog.findViewById(R.id.tv_title_dialog);
                                TextView tvMsg = (TextView) inputDialog.findViewById(R.id.tv_msg_dialog);
                                final TextView tvConfirm = (TextView) inputDialog.findViewById(R.id.tv_confirm_dialog);
                                TextView tvCancle = (TextView) inputDialog.findViewById(R.id.tv_cancle_dialog);
                                CheckBox checkBox = (CheckBox) inputDialog.findViewById(R.id.ck_dialog);
                                builder.setCancelable(true);
                                builder.setView(inputDialog);
                                final AlertDialog dialogBuilder12 = builder.create();
                                dialogBuilder12.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                final int colorId = dataEntity.getColorId();
                                final int sizeId = dataEntity.getSizeId();
                                final ArrayList<Integer> lengths = new ArrayList<Integer>();
                                final ArrayList<Integer> qualities = new ArrayList<Integer>();
                                detailOrderCardListViewSource1 = new DetailOrderCardListViewSource(dataEntity.getCommodity().getTagPrice(),
                                        dataEntity.getCommodity().getOrderPrice(), dataEntity.getCommodity().getCostPrice(),
                                        dataEntity.getCommodity().getBuyoutPrice(), dataEntity.getCommodity().getProxyPrice(), dataEntity.getCommodity().getRetailPrice(),
                                        dataEntity.getCommodity().getExtendPrice(), dataEntity.getCommodity().getWholesalePrice(),
                                        dataEntity.getCommodity().getExchangePrice(), dataEntity.getCommodity().getSupplyPrice());
                                detailOrderCardListViewSource1.setSizes(dataEntity.getCommodity().getSizes());

                                ArrayList<cn.altavio.www.view.modle.Color> colors = new ArrayList<cn.altavio.www.view.modle.Color>();
                                for (int i = 0; i < dataEntity.getCommodity().getColors().size(); i++) {
                                    // Only colours with dataState 1 are offered on the line. A
                                    // scanned item whose own colour is not in state 1 is rejected
                                    // separately below.
                                    if (dataEntity.getCommodity().getColors().get(i).dataState == 1) {
                                        colors.add(dataEntity.getCommodity().getColors().get(i));
                                    }
                                }
                                detailOrderCardListViewSource1.setPartitionId(fenquId);
                                detailOrderCardListViewSource1.setBrandId(dataEntity.getCommodity().brandId);
                                detailOrderCardListViewSource1.setYears(dataEntity.getCommodity().years);
                                detailOrderCardListViewSource1.setCategoryId(dataEntity.getCommodity().categoryId);
                                detailOrderCardListViewSource1.setSeason(dataEntity.getCommodity().season);
                                detailOrderCardListViewSource1.setColors(colors);
                                detailOrderCardListViewSource1.setPictures(dataEntity.getCommodity().getPictures());
                                detailOrderCardListViewSource1.setBuyType(-1);
                                detailOrderCardListViewSource1.setStyleNumber(dataEntity.getCommodity().getStyleNumber());
                                // A scan always counts one piece, so the amount equals the unit
                                // price, for example 89.0 * 1 = 89.0.
                                detailOrderCardListViewSource1.setQuantity(1);
                                detailOrderCardListViewSource1.setCommodityId(dataEntity.getCommodityId());
                                detailOrderCardListViewSource1.setPrice(getPrice(detailOrderCardListViewSource1));
                                detailOrderCardListViewSource1.setAmount(detailOrderCardListViewSource1.getPrice() * 1);

                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                                // With the yishouma option checked, the line gets one child per
                                // size in yishoumaRespone, each with quantity 1. Otherwise it gets
                                // a single child for the scanned size.
                                if (cb_yishouma.isChecked()) {
                                    for (Size size : yishoumaRespone.getSizes()) {
                                        dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1, 0));
                                    }
                                } else {
                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(dataEntity.getSizeId(), 1, 0));
                                }
                                final DetailOrderCardListViewSource.DataEntity dataEntity1 = new DetailOrderCardListViewSource.DataEntity(dataEntity.getColorId(), dataEntities, 0, buyStorageMod.stocktakeType, getPrice(detailOrderCardListViewSource1), 0);
                                dataEntity1.setDataEntities(dataEntities);
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
                                dataEntities1.add(dataEntity1);
                                detailOrderCardListViewSource1.setDataEntities(dataEntities1);
                                detailOrderCardListViewSource1.setTag(false);
                                // Stocktake type 2 labels the line 抽盘; every other type is
                                // labelled 全盘.
                                if (buyStorageMod.stocktakeType == 2) {
                                    detailOrderCardListViewSource1.setCategoryName("抽盘");
                                } else {
                                    detailOrderCardListViewSource1.setCategoryName("全盘");
                                }
                                // The line is appended first so the branches below can either keep
                                // it or remove it. Every rejection path must remove it again.
                                mInvoiceProductLsit.add(detailOrderCardListViewSource1);
                                // Counts stored rows that match the scanned barcode and the
                                // response's commodity, colour and size. Zero means the item has
                                // not been scanned yet; this count drives both the forward and the
                                // reverse checks below.
                                int a = 0;
                                if (saleDeliveryBarcodes != null) {
                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                                                && dataEntity.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                                && dataEntity.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
                                                && dataEntity.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                            a++;
                                        }
                                    }
                                }
                                // The count is copied into a field because `a` is incremented and
                                // so cannot be captured by the anonymous confirm listener below.
                                // The listener reads this field instead.
                                numtiaommatemp = a;
                                if (barcode == false) {
                                    if (dataEntity.getColor().dataState != 1) {
                                        mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                        ToolDialog.setReponse(mContext, "颜色已停用");
                                        // Clearing lastClickTime and setting isscancode to true
                                        // lets the next scan through. Every rejection path repeats
                                        // this pair so that scanning does not stay blocked.
                                        lastClickTime = 0;
                                        isscancode = true;
                                        MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                    } else if (a == 1 && !dataEntity.getBarcode().equals(barcodeGetListRequest.getBarcode())) { //此时该条码已存在
                                        mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                        ToolDialog.setReponse(mContext, "已存在");
                                        lastClickTime = 0;
                                        isscancode = true;
                                        MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                    } else {
                                        // When the item does not fit the 抽盘 conditions, the user
                                        // is asked before it is added. Cancelling removes the
                                        // temporary line, and confirming adds it with the stored
                                        // count.
                                        if (checkChoupanInfo(dataEntity, detailOrderCardListViewSource1)) {
                                            final AlertDialog.Builder builder1 = new AlertDialog.Builder(
                                                    StockTakeDetailActivity.this);
                                            LayoutInflater inflater1 = LayoutInflater.from(StockTakeDetailActivity.this);
                                            final View inputDialog1 = inflater1.inflate(R.layout.dialog_view, null);
                                            TextView tvTitle1 = (TextView) inputDialog1.findViewById(R.id.tv_title_dialog);
                                            TextView tvMsg1 = (TextView) inputDialog1.findViewById(R.id.tv_msg_dialog);
                                            final TextView tvConfirm1 = (TextView) inputDialog1.findViewById(R.id.tv_confirm_dialog);
                                            TextView tvCancle1 = (TextView) inputDialog1.findViewById(R.id.tv_cancle_dialog);
                                            builder1.setCancelable(true);
                                            builder1.setView(inputDialog1);
                                            final AlertDialog dialogBuilder1 = builder1.create();
                                            dialogBuilder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tvTitle1.setText("款号与抽盘条件不匹配,是否添加\n");
                                            tvMsg1.setVisibility(View.GONE);
                                            tvConfirm1.setText("添加");
                                            //取消
                                            tvCancle1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogBuilder1.dismiss();
                                                    mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                                }
                                            });
                                            //确定
                                            tvConfirm1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogBuilder1.dismiss();
                                                    addProduct(numtiaommatemp, dataEntity);
                                                }
                                            });
                                            dialogBuilder1.show();
                                        } else {
                                            // Adds the item directly when the 抽盘 check reports no
                                            // mismatch.
                                            addProduct(a, dataEntity);
                                        }
                                    }
                                } else { //反扫描
                                    // Reverse-scan failures also set hasError, which suppresses
                                    // the chained scan further down; forward-scan failures do not
                                    // set it.
                                    if (dataEntity.getColor().dataState != 1) {
                                        mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                        ToolDialog.setReponse(mContext, "颜色已停用");
                                        hasError = true;
                                        lastClickTime = 0;
                                        isscancode = true;
                                        MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                    } else if (a == 0) { //此时该条码未扫描
                                        mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                        ToolDialog.setReponse(mContext, "反扫描不存在");
                                        hasError = true;
                                        lastClickTime = 0;
                                        isscancode = true;
                                        MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                    } else {
                                        // This condition is always true in this branch because the
                                        // branch above handled a == 0.
                                        if (a != 0) { //此时该条码存在且已扫描
                                            int flagfenqu = 0;
                                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                    // A reverse scan is rejected if any stored row with
                                                    // this barcode belongs to a partition other than the
                                                    // current one. This holds even when another row of
                                                    // the same barcode is in the current partition.
                                                    if (saleDeliveryBarcodes.get(i).getPackId() != fenquId) {
                                                        flagfenqu = 1;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (flagfenqu == 1) {
                                                mInvoiceProductLsit.remove(detailOrderCardListViewSource1);
                                                ToolDialog.setReponse(mContext, "[" + barcodeGetListRequest.getBarcode() + "]" + "反扫描不存在");
                                                lastClickTime = 0;
                                                isscancode = true;
                                                MediaPlayer.create(StockTakeDetailActivity.this, R.raw.barcode_kill).start();
                                                // The early return skips writing the barcodes back
                                                // into the request and skips advancing the chained
                                                // scan below. Scanning is still re-enabled by the
                                                // two resets above.
                                                return;
                                            } else {
                                                ArrayList<SaleDeliveryBarcode> data = new ArrayList<SaleDeliveryBarcode>();
                                                // When the response's own barcode equals the scanned
                                                // one, only the row for the same commodity, size and
                                                // colour is decremented. Rows of that barcode are
                                                // kept while their quantity is non-zero. Otherwise
                                                // every row carrying the scanned barcode is removed
                                                // outright.
                                                if (dataEntity.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                            if (dataEntity.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                                                    && dataEntity.getSizeId() == (saleDeliveryBarcodes.get(i).getSizeId())
                                                                    && dataEntity.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                                            }
                                                            // A row whose quantity reaches 0 is left out, so it
                                                            // disappears from the saved barcodes. Rows of this
                                                            // barcode that were not decremented are kept unless
                                                            // their quantity is already 0.
                                                            if (saleDeliveryBarcodes.get(i).getQuantity() != 0) { //需要存储
                                                                data.add(saleDeliveryBarcodes.get(i));
                                                            }
                                                        }
                                                    }
                                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                            data.add(saleDeliveryBarcodes.get(i));
                                                        }
                                                    }
                                                } else {
                                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                            data.add(saleDeliveryBarcodes.get(i));
                                                        }
                                                    }
                                                }
                                                // The rebuilt list puts the rows for the scanned
                                                // barcode first, followed by all other barcodes, so
                                                // row order can change after a reverse scan. For
                                                // example, rows [X(2), Y(1)] become [X(1), Y(1)]
                                                // after reverse-scanning X, and [Y(1)] after
                                                // reverse-scanning X again.
                                                saleDeliveryBarcodes = new ArrayList<SaleDeliveryBarcode>(data);
                                                // Announces how many barcode rows remain after the
                                                // reverse scan.
                                                BarcodeVoiceHelper.playNumVoice(StockTakeDetailActivity.this, saleDeliveryBarcodes.size());
                                                change = true;
                                                setBarcodeAdapterSource(saleDeliveryBarcodes);
                                                int commId = -1;
                                                int colorIndex = -1;
                                                int sizeIndex = -1;
                                                // The bound stops one short so the temporary entry
                                                // appended above, which is last in the list, is
                                                // never matched against itself. Only earlier entries
                                                // for the same commodity, colour and size are
                                                // candidates for the decrement.
                                                for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource1.getCommodityId()) {
                                                        for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getColorId() == colorId) {
                                                                for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                                                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId() == sizeId) {
                                                                        sizeIndex = k;
                                                                    }
                                                                }
                                                                colorIndex = j;
                                                            }
                                                        }
                                                        commId = i;
                                                    }
                                                }
                                                if (commId != -1) {
                                                    if (colorIndex != -1 && sizeIndex != -1) {
                                                        // Decrements the size, colour and commodity totals
                                                        // together so the three levels stay consistent. For
                                                        // example, size 1 / colour 3 / commodity 5 become 0
                                                        // / 2 / 4.
                                                        mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).setQuantity(
                                                                mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).getQuantity() - 1);
                                                        mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).setQuantity(mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getQuantity() - 1);
                                                        mInvoiceProductLsit.get(commId).setQuantity(mInvoiceProductLsit.get(commId).getQuantity() - 1);
                                                        // Emptied levels are removed bottom-up. The size
                                                        // entry goes when it reaches 0, then the colour when
                                                        // its total reaches 0, then the commodity when its
                                                        // total reaches 0.
                                                        if (mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).getQuantity() == 0) {
                                                            mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities().remove(sizeIndex);
                                                            if (mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getDataEntities() == null
                                                                    || mInvoiceProductLsit.get(commId).getDataEntities().get(colorIndex).getQuantity() == 0) {
                                                                mInvoiceProductLsit.get(commId).getDataEntities().remove(colorIndex);
                                                                if (mInvoiceProductLsit.get(commId).getQuantity() == 0) {
                                                                    mInvoiceProductLsit.remove(commId);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Drops the temporary entry appended before the scan
                                                // checks.
                                                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                            }
                                            // Persists the barcode state and redraws the screen
                                            // after a reverse scan that passed the partition
                                            // check, even when no matching commodity line was
                                            // found.
                                            saveTiaoxingma(null);
                                            refresh();
                                        }
                                    }
                                }
                                // Writes the current barcode list into the modification request on
                                // every path that reaches here, including rejections; on a
                                // rejection the list is unchanged.
                                buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
                                if (hasError == false) {
                                    ArrayList<Integer> newlengths1 = new ArrayList<Integer>();
                                    // Entries equal to -1 are filtered out before the lengths are
                                    // passed on to the next chained scan.
                                    for (int i = 0; i < newlengths.size(); i++) {
                                        if (newlengths.get(i) != -1) {
                                            newlengths1.add(newlengths.get(i));
                                        }
                                    }
                                    // Chained scanning runs only when both yishouma and reverse
                                    // scan are checked. Each successful response triggers the next
                                    // barcode from yishoumaRespone until the index passes
                                    // yishoumaSize - 1. Then both counters reset to 0.
                                    if (cb_yishouma.isChecked()&&cb_reverse_scan.isChecked()) {
                                        yishoumaIndex++;
                                        if (yishoumaSize > 0) {
                                            // The index is checked against yishoumaSize - 1 before
                                            // it is used with get, so it never goes past the last
                                            // barcode. For example, with a size of 3, indexes 1
                                            // and 2 are fetched and index 3 resets the counters.
                                            if (yishoumaIndex <= yishoumaSize - 1 && yishoumaRespone != null) {
                                                saoma(newlengths1, yishoumaRespone.barcodes.get(yishoumaIndex));
                                            } else {
                                                yishoumaSize = 0;
                                                yishoumaIndex = 0;
                                            }
                                        }
                                    }
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                                MediaPlayer.create(StockTakeDetailActivity.this.mContext, R.raw.barcode_error).start();
                                lastClickTime = 0;
                                isscancode = true;
                            }
                        }
                    }
                }, null));
    }

    @OnClick(R.id.save_invoice)
    void saveInvoice() {
        // Saving an empty stocktake is refused before any partition checks.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
            return;
        }
        // fenquId starts at 0, so only an explicit -1 counts as no partition chosen.
        if (fenquId == -1) {
            ToolDialog.setReponse(mContext, "请选择分区盘!");
            return;
        }
        // A result of 1 blocks saving because the chosen partition is not the user's own.
        if (selectselffenqu(fenquId) == 1) {
            ToolDialog.setReponse(mContext, "请选择自己分区盘!");
            return;
        }

        // Both branches make the same call, so new and existing stocktakes save the same way.
        if (saleDeliveryId == null) {
            setsave(mInvoiceProductLsit, fenquId, false, -1, true);
        } else {
            setsave(mInvoiceProductLsit, fenquId, false, -1, true);
        }
    }

    /**
     * Flattens the entered product cards into stocktake detail rows and attaches the scanned
     * barcodes, then saves. The save goes through a confirm dialog only when flag is true, and
     * only when a warehouse is chosen. loopflag and selectfenquid are passed unchanged to save.
     */
    private void setsave(final ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit, int fenquid, final boolean loopflag, final int selectfenquid, boolean flag) {
        ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity> mdcList = new ArrayList<>();
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
            int sum2 = mInvoiceProductLsit.get(i).getQuantity();
            int partitionId = mInvoiceProductLsit.get(i).getPartitionId();
            for (int j = 0; j < dataEntities.size(); j++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dcc = dataEntities.get(j).getDataEntities();
                // A color entry with no size children contributes no rows.
                if (dcc != null) {
                    for (int m = 0; m < dcc.size(); m++) {
                        // Only sizes with a nonzero count become rows, except those flagged zero
                        // == 1. Those are sent with quantity 0 so an explicit zero count is
                        // recorded instead of being skipped.
                        if (dcc.get(m).quantity != 0) {
                            BuyTicketDetailResponse buyTicket = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dcc.get(m).sizeId, dataEntities.get(j).colorId,
                                    dcc.get(m).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            // stocktake carries the same counted quantity as the constructor's
                            // quantity argument. The row keeps the partition of its product card,
                            // not the fenquid argument.
                            buyTicket.stocktake = dcc.get(m).quantity;
                            buyTicket.setPartitionId(partitionId);
                            buyTicketDetailResponses.add(buyTicket);
                        } else if (dcc.get(m).zero == 1) {
                            BuyTicketDetailResponse buyTicket = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dcc.get(m).sizeId, dataEntities.get(j).colorId,
                                    dcc.get(m).quantity, dataEntities.get(j).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            buyTicket.stocktake = dcc.get(m).quantity;
                            buyTicket.setPartitionId(partitionId);
                            buyTicketDetailResponses.add(buyTicket);
                        }
                    }
                }
            }
        }

        // Replaces any earlier details on the shared request object, so repeated saves do not
        // accumulate rows.
        buyStorageMod.setStockTakeDetails(buyTicketDetailResponses);
        // With barcodes present, the full list is attached only if at least one barcode's pack id
        // equals fenquid. Otherwise the request keeps whatever barcodes it already held. An empty
        // list is always attached as is.
        if (saleDeliveryBarcodes.size() > 0) {
            for (int j = 0; j < saleDeliveryBarcodes.size(); j++) {
                if (fenquid == saleDeliveryBarcodes.get(j).getPackId()) {
                    buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
                }
            }
        } else {
            buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);
        }

        // -1 means no stocktake warehouse was chosen. Nothing is saved and a message is shown,
        // though the details built above stay on the request.
        if (warehouseId != -1) {
            if (flag == true) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater factory = LayoutInflater.from(this);
                final View view = factory.inflate(R.layout.dialog_view, null);

                final TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
                final TextView tvMsgDialog = view.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
                //设置对话框是可取消的
                builder.setCancelable(true);
                builder.setView(view);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                tv_title_dialog.setText("  保存数据？\n");
                tvMsgDialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("保存");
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
                        // When negaLimit is true the same dialog is reused for a second
                        // confirmation. Its title and both listeners are swapped before it is
                        // shown again, so the second "保存" tap calls save instead of reopening this
                        // step.
                        if (negaLimit == true) {
                            tv_title_dialog.setText("调出尺码数量最终以可配量为准！\n");
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialogBuilder.dismiss();
                                    save(loopflag, selectfenquid);

                                }
                            });

                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialogBuilder.dismiss();
                                }
                            });
                            // Re-shows the dialog that was dismissed just above, now carrying the
                            // second prompt.
                            dialogBuilder.show();
                        } else {
                            save(loopflag, selectfenquid);
                        }
                    }
                });
                dialogBuilder.show();
            } else {
                save(loopflag, selectfenquid);
            }

        } else {
            ToolDialog.setReponse(mContext, "盘点仓未选择不能保存");
        }


    }

    /**
     * Merges a scan into the stocktake. With type 0 the scan is always recorded; with any other
     * type it is recorded only when the returned barcode equals the requested one, and otherwise
     * nothing changes. In both branches the barcode list is rebuilt, the count is voiced, and
     * detailOrderCardListViewSource1 is folded into mInvoiceProductLsit.
     */
    private void addProduct(int type, BarcodeGetListResponse barcodeGet) {
        if (type == 0) {
            List<SaleDeliveryBarcode> list = new ArrayList<>();
            if (cb_yishouma.isChecked()) {
                List<String> result = yishoumaRespone.barcodes;
                if (result == null) {
                    result = new ArrayList<>();
                }
                // Barcode i is paired with getSizes().get(i), so the sizes list must be at least
                // as long as barcodes. A null barcode list is treated as empty and adds no rows.
                for (int i = 0, size = result.size(); i < size; i++) {
                    Size size1 = yishoumaRespone.getSizes().get(i);
                    SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(result.get(i), yishoumaRespone.getCommodityId(), yishoumaRespone.getColorId(), size1.getSizeId(), 1);
                    saleDeliveryBarcode.setCommodity(barcodeGet.getCommodity());
                    saleDeliveryBarcode.setPackId(fenquId);
                    list.add(saleDeliveryBarcode);
                }
            } else {
                SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGet.getCommodityId(), barcodeGet.getColorId(), barcodeGet.getSizeId(), 1);
                saleDeliveryBarcode.setCommodity(barcodeGet.getCommodity());
                saleDeliveryBarcode.setPackId(fenquId);
                list.add(saleDeliveryBarcode);
            }

            // New rows are placed ahead of the earlier ones, so the latest scan shows first. The
            // list is then replaced by a fresh ArrayList rather than changed in place.
            list.addAll(saleDeliveryBarcodes);
            saleDeliveryBarcodes = new ArrayList<>();
            saleDeliveryBarcodes.addAll(list);
            // The voice reads out the number of distinct rows in saleDeliveryBarcodes, not the
            // summed quantity.
            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
            setBarcodeAdapterSource(saleDeliveryBarcodes);
            change = true;
            boolean isExist = false;
            // The bound stops one short of the end: the last entry of mInvoiceProductLsit is taken
            // to be the freshly appended card for this scan, so it is never compared with itself.
            for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource1.getCommodityId()) {
                    for (int j = 0; j < detailOrderCardListViewSource1.getDataEntities().size(); j++) {
                        int detailOrderCardListViewSourceDataColorId = detailOrderCardListViewSource1.getDataEntities().get(j).colorId;
                        boolean isInOriginColor = false;
                        for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                            DetailOrderCardListViewSource.DataEntity detailOrderCardListViewSourceData = mInvoiceProductLsit.get(i).getDataEntities().get(k);
                            int detailOrderCardListViewSourceDataColor = detailOrderCardListViewSourceData.colorId;
                            if (detailOrderCardListViewSourceDataColor == detailOrderCardListViewSourceDataColorId) {
                                for (int m = 0; m < detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().size(); m++) {
                                    int detailOrderCardListViewSourceDataColorDataSize = detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).sizeId;
                                    boolean isInOriginSize = false;
                                    for (int n = 0; n < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); n++) {
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren detailOrderCardListViewSourceDataColorDataSizeForTargetSize = mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n);
                                        int detailOrderCardListViewSourceDataColorDataSizeForSize = detailOrderCardListViewSourceDataColorDataSizeForTargetSize.sizeId;
                                        if (detailOrderCardListViewSourceDataColorDataSizeForSize == detailOrderCardListViewSourceDataColorDataSize) {
                                            // A matching size adds the scanned quantity at three
                                            // levels, size, colour and commodity, so each parent
                                            // total stays equal to the sum of its children. For
                                            // example, if a size holds 2 and 1 is scanned, the
                                            // size becomes 3 and the colour and commodity totals
                                            // each rise by 1.
                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                            isInOriginSize = true;
                                        }
                                    }
                                    // A size missing from the existing colour is appended only
                                    // when its quantity is non-zero, so empty sizes are not added.
                                    // Its quantity is then added to the colour and commodity
                                    // totals.
                                    if (!isInOriginSize && detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity() != 0) {
                                        mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m));
                                        mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                        mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());

                                    }
                                }
                                isInOriginColor = true;
                            }
                        }
                        // A colour the existing card lacks is appended whole, and only the
                        // commodity total grows, by that colour's own quantity.
                        if (!isInOriginColor) {
                            mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(j));
                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getQuantity());
                        }
                    }
                    isExist = true;
                }
            }
            // When the commodity already had a card, the freshly appended last card has been
            // merged into it and is dropped. Without a match it stays as a new card.
            if (isExist) {
                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
            }
            saveTiaoxingma(null);
            refresh();
        } else {
            // The barcode in the response must equal the one requested. A stale or different reply
            // leaves every list untouched, and nothing is voiced or saved.
            if (barcodeGet.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                int position = -1;
                List<SaleDeliveryBarcode> list = new ArrayList<>();
                boolean isContain = false;
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    // A row matches only when barcode, commodity, size and colour are all equal.
                    // Only the first match is counted, and the loop stops there.
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) && barcodeGet.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeGet.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() && barcodeGet.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                        list.add(saleDeliveryBarcodes.get(i));
                        position = i;
                        isContain = true;
                        break;
                    }
                }

                // No matching row means a new row with quantity 1 is put at the front, tagged with
                // the current fenquId as its pack.
                if (!isContain) {
                    SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGet.getCommodityId(), barcodeGet.getColorId(), barcodeGet.getSizeId(), 1);
                    saleDeliveryBarcode.setCommodity(barcodeGet.getCommodity());
                    saleDeliveryBarcode.setPackId(fenquId);
                    List<SaleDeliveryBarcode> list1 = new ArrayList<>();

                    list1.add(saleDeliveryBarcode);
                    list1.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(list1);
                } else {
                    // The matched row, now one higher in quantity, is moved to the front. The rows
                    // before and after it keep their order behind it.
                    for (int i = 0; i < position; i++) {
                        list.add(saleDeliveryBarcodes.get(i));
                    }
                    for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
                        list.add(saleDeliveryBarcodes.get(i));
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(list);
                }
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change = true;
                boolean isExist = false;
                for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource1.getCommodityId()) {
                        for (int j = 0; j < detailOrderCardListViewSource1.getDataEntities().size(); j++) {
                            int detailOrderCardListViewSourceDataColorId = detailOrderCardListViewSource1.getDataEntities().get(j).colorId;
                            boolean isInOriginColor = false;
                            for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                                DetailOrderCardListViewSource.DataEntity detailOrderCardListViewSourceData = mInvoiceProductLsit.get(i).getDataEntities().get(k);
                                int detailOrderCardListViewSourceDataColor = detailOrderCardListViewSourceData.colorId;
                                if (detailOrderCardListViewSourceDataColor == detailOrderCardListViewSourceDataColorId) {
                                    for (int m = 0; m < detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().size(); m++) {
                                        int detailOrderCardListViewSourceDataColorDataSize = detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).sizeId;
                                        boolean isInOriginSize = false;
                                        for (int n = 0; n < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); n++) {
                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren detailOrderCardListViewSourceDataColorDataSizeForTargetSize = mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n);
                                            int detailOrderCardListViewSourceDataColorDataSizeForSize = detailOrderCardListViewSourceDataColorDataSizeForTargetSize.sizeId;
                                            if (detailOrderCardListViewSourceDataColorDataSizeForSize == detailOrderCardListViewSourceDataColorDataSize) {
                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(n).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                isInOriginSize = true;
                                            }
                                        }
                                        if (!isInOriginSize && detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity() != 0) {
                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m));
                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                        }
                                    }
                                    isInOriginColor = true;
                                }
                            }
                            if (!isInOriginColor) {
                                mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource1.getDataEntities().get(j));
                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailOrderCardListViewSource1.getDataEntities().get(j).getQuantity());
                            }
                        }
                        isExist = true;
                    }
                }
                if (isExist) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                saveTiaoxingma(null);
                refresh();

            }
        }
    }

    /**
     * Returns true when the commodity lies outside the scope of a type-2 stocktake. A filter list
     * that is null or empty places no limit. Otherwise brand, category, season and year must each
     * be in their list when that list has entries. Every other stocktakeType returns false. The
     * detailOrderCardListViewSource0 parameter is not read.
     */
    private boolean checkChoupanInfo(BarcodeGetListResponse barcodeGet, DetailOrderCardListViewSource detailOrderCardListViewSource0) {
        if (buyStorageMod.stocktakeType == 2 && ((buyStorageMod.brandIds != null && buyStorageMod.brandIds.size() > 0 && !buyStorageMod.brandIds.contains(barcodeGet.getCommodity().brandId)) || (buyStorageMod.categoryIds != null && buyStorageMod.categoryIds.size() > 0 && !buyStorageMod.categoryIds.contains(barcodeGet.getCommodity().categoryId)) || (buyStorageMod.seasons != null && buyStorageMod.seasons.size() > 0 && !buyStorageMod.seasons.contains(barcodeGet.getCommodity().season)) || (buyStorageMod.years != null && buyStorageMod.years.size() > 0 && !buyStorageMod.years.contains(barcodeGet.getCommodity().years)))) {
            return true;
        }
        return false;
    }

    /**
     * Sends the whole stock take built from buyStorageMod. getId 0 goes to the add endpoint and
     * getId 1 to the modify endpoint; any other value sends nothing. On success this screen is
     * replaced by a fresh copy of itself.
     */
    private void save(boolean b, int fenqu) {
        StockTakeSaveRequestEntity mInventorySaveRequestEntity = StockTakeSaveRequestEntity
                .build(buyStorageMod);
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeAdd(mInventorySaveRequestEntity),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // This exact ret/errcode pair is the only case that clears the
                            // activity stack down to the top one and reopens LoginActivity. The
                            // server message is stored under "showErrorMsg" for that screen.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }

                            } else {
                                if (response.errcode == 0) {
                                    // The returned stockTakeId becomes the key for the reopened
                                    // screen. Cached barcode data is dropped first so the new
                                    // instance doesn't pick it up.
                                    saleDeliveryId = response.data.stockTakeId;
                                    removeTiaoxingmaCache();
                                    Intent intent = new Intent();
                                    intent.setClass(StockTakeDetailActivity.this, StockTakeDetailActivity.class);
                                    intent.putExtra("saleDeliveryId", saleDeliveryId);
                                    // Reopens with id 1, so any later save from the new instance
                                    // goes through the modify branch instead of creating a second
                                    // record. selectfenquid carries the partition to reselect.
                                    intent.putExtra("id", 1);
                                    intent.putExtra("selectfenquid", fenqu);
                                    startActivityForResult(intent, 1);
                                    // The list refresh flag is set only after finish(); the list
                                    // reads it when it next becomes visible.
                                    finish();
                                    ActivityConfigs.isStocktakeListRefresh = true;
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeMod(mInventorySaveRequestEntity),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            // Same login-redirect handling as in the add branch.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();

                                }

                            } else {
                                if (response.errcode == 0) {
                                    // Same reopen sequence as the add branch. Here the refresh
                                    // flag is set before the intent is built.
                                    ActivityConfigs.isStocktakeListRefresh = true;
                                    saleDeliveryId = response.data.stockTakeId;
                                    removeTiaoxingmaCache();
                                    Intent intent = new Intent();
                                    intent.setClass(StockTakeDetailActivity.this, StockTakeDetailActivity.class);
                                    intent.putExtra("saleDeliveryId", saleDeliveryId);
                                    intent.putExtra("id", 1);
                                    intent.putExtra("selectfenquid", fenqu);
                                    startActivityForResult(intent, 1);
                                    finish();
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
        }
    }

    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // While the scan panel is open, the import, search and scan entries are ignored, so the
        // two input modes never overlap.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        // -1 is the "全部" (all) entry of the partition list, not a real partition, so importing is
        // refused there.
        if (fenquId == -1) {
            ToolDialog.setReponse(this.mContext, "请选择分区盘!");
            return;
        }
        // A result of 1 from selectselffenqu blocks the action, whatever the selected partition
        // is.
        if (selectselffenqu(fenquId) == 1) {
            ToolDialog.setReponse(this.mContext, "请选择自己分区盘!");
            return;
        }

        if (warehouseId != -1) {
            ArrayList<PopEntity> listPop = new ArrayList<>();
            listPop.add(new PopEntity("采购下单", 0));
            listPop.add(new PopEntity("采购入库单", 1));
            listPop.add(new PopEntity("采购退货单", 2));
            // The entries depend on the stored role id string. "4" gets only the
            // purchase-return-application entry and skips every customer and retail entry. "15"
            // gets both application entries plus the customer ones. Every other role gets the
            // customer entries without the applications.
            String idString = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (idString.equals("4")) {
                listPop.add(new PopEntity("采购退货申请单", 10));
            } else {
                if (idString.equals("15")) {
                    listPop.add(new PopEntity("采购退货申请单", 10));
                    listPop.add(new PopEntity("客户退货申请单", 11));
                }
                listPop.add(new PopEntity("客户下单", 3));
                listPop.add(new PopEntity("客户发货单", 4));
                listPop.add(new PopEntity("客户退货单", 5));
                listPop.add(new PopEntity("零售开单", 6));
            }
            listPop.add(new PopEntity("门店零售单", 7));
            listPop.add(new PopEntity("调仓单", 8));
            listPop.add(new PopEntity("盘点单", 9));
            // The chosen entry is delivered through mMyHandler; 5 and 1 are passed as given. The
            // popup opens just right of the button: x = left edge + width, so a button at x=20
            // with width 100 opens at x=120.
            ImportPopMenuView popView = new ImportPopMenuView(StockTakeDetailActivity.this, listPop, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            popView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        } else {
            // Import is offered only after a warehouse is chosen; warehouseId -1 means none
            // chosen.
            ToolDialog.setReponse(this.mContext, "盘点仓未选择不能保存");
        }

    }

    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        // The warehouse check runs before the partition check here, which is the reverse of the
        // import and scan handlers. The result comes back with request code 2.
        if (warehouseId != -1) {
            if (selectselffenqu(fenquId) == 1) {
                ToolDialog.setReponse(this.mContext, "请选择自己分区盘!");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(StockTakeDetailActivity.this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            startActivityForResult(intent, 2);
        } else {
            ToolDialog.setReponse(this.mContext, "盘点仓未选择");
        }

    }

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        if (fenquId == -1) {
            ToolDialog.setReponse(this.mContext, "请选择分区盘!");
            return;
        }
        if (selectselffenqu(fenquId) == 1) {
            ToolDialog.setReponse(this.mContext, "请选择自己分区盘!");
            return;
        }
        // The new-partition button is hidden while scanning. showFiveproduct also locks the
        // partition switcher until scanning ends.
        btn_xinjianfenqu.setVisibility(View.INVISIBLE);
        showFiveproduct = true;//是否展示流水码
        // Marks the partition as edited, so creating a new partition afterwards asks to save
        // first.
        isUpdatefenuqdate = true;
        // The adapter is created once and reused; later calls only reload it from
        // saleDeliveryBarcodes.
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> barcodes = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(barcodes);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);

        // The panel setup runs only when the panel isn't already shown. Repeated taps do nothing
        // more than reload the adapter.
        if (include_invoice_scancode.isShown() == false) {
            if (warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);//滚动到最上面
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                LiuShuiMaUtils.getLiuShuiMaData(getApplicationContext());
                // newlengths holds five entries in checkbox order: common, three, four, five,
                // yishouma. A value of -1 leaves that checkbox unchecked.
                cb_comm_code.setChecked(!(newlengths.get(0) == -1));
                cb_three_code.setChecked(!(newlengths.get(1) == -1));
                cb_four_code.setChecked(!(newlengths.get(2) == -1));
                cb_five_code.setChecked(!(newlengths.get(3) == -1));
                cb_yishouma.setChecked(!(newlengths.get(4) == -1));
                cb_reverse_scan.setChecked(barcode);
                // A new request object is built each time the panel opens. Its header fields come
                // from stored session and app version values.
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                // Only warns when no code-length box is ticked; it doesn't stop the panel from
                // opening.
                checkshow();

                // Scans are requested as stock-take tickets against the chosen warehouse.
                // Supplier/customer and price plan are fixed at 0.
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setSuppcustId(0);
                barcodeGetListRequest.setPriceplanId(0);
            } else {
                ToolDialog.setReponse(this.mContext, "盘点仓未选择");
            }

        }

    }

    private void checkshow() {
        // At least one code-length option must be ticked for scanning to make sense.
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked() && !cb_five_code.isChecked() && !cb_yishouma.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> mList;
        mList = new ArrayList<>();
        // The warehouse matching buyStorageMod.warehouseId is pre-flagged as selected. A null or
        // empty warehouse list gives an empty menu.
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse bean : warehouseResponse) {
                PopEntity popEntity = new PopEntity(bean.warehouseName, bean.warehouseId);
                if (bean.warehouseId == buyStorageMod.warehouseId) {
                    popEntity.flag = true;
                }
                mList.add(popEntity);
            }
        }

        // Up to 6 warehouses show in a drop-down. With 7 or more, a separate selection screen
        // opens and answers with request code 3.
        if (mList.size() <= 6) {
            PopMenuView popMenuUp = new PopMenuView(StockTakeDetailActivity.this, mList, mMyHandler, 3, 1);
            popMenuUp.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(StockTakeDetailActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", mList);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }

    @OnClick(R.id.ll_fenqu_list)
    void ll_fenqu_listOnclick() {//分区列表
        // Partitions can't be switched while scanning, so scanned data stays with the partition it
        // was read into.
        if (showFiveproduct) {//编辑状态中
            return;
        }
        // Exactly the entry matching fenquId is flagged. With fenquId -1 that is the "全部" entry.
        for (int i = 0; i < mFenqulist.size(); i++) {
            if (fenquId == mFenqulist.get(i).getId()) {
                mFenqulist.get(i).setFlag(true);
            } else {
                mFenqulist.get(i).setFlag(false);
            }
        }
        PopMenuView popMenuView = new PopMenuView(StockTakeDetailActivity.this, mFenqulist, mMyHandler, 11, 1);
        popMenuView.showAsDropDown(ll_fenqu_list);
    }

    @OnClick(R.id.btn_xinjianfenqu)
    void btn_xinjianfenquOnclick() {//新建分区
        // Asks to save only when a real partition is active, it holds rows, and it was edited in
        // scan mode. Otherwise a new partition is created directly.
        if (fenquId != -1 && mInvoiceProductLsit.size() > 0 && isUpdatefenuqdate) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
            final TextView tv_title_dialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);
            final TextView tv_msg_dialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);
            final TextView tv_cancle_dialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);
            // The dialog has only the confirm action. Dismissing it by back or outside touch
            // creates no partition.
            tv_cancle_dialog.setVisibility(View.GONE);
            builder.setCancelable(true);
            builder.setView(dialogView);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提示");
            tv_msg_dialog.setText("当前分区数据尚未保存！\n");
            tv_confirm_dialog.setText("立即保存");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    xinjianfenqu(true);
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        } else {
            xinjianfenqu(false);
        }

    }

    /**
     * Asks the server for a new partition number. msavedata true hands the current rows and new id
     * to setsave; false switches straight to the empty new partition.
     */
    private void xinjianfenqu(final boolean msavedata) {//新建分区

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().stockTakenewpartitionList(mStockTakePartitionRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent intent1 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent1);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // A returned value of 0 or less changes nothing and shows no
                                // message.
                                if (response.data > 0) {
                                    if (msavedata) {
                                        setsave(mInvoiceProductLsit, fenquId, false, response.data, false);
                                    } else {
                                        // The new id becomes the active partition and is also
                                        // cached, so it survives a reload of the screen.
                                        fenquId = response.data;
                                        // The list is rebuilt from scratch, with "全部" (-1) always
                                        // first.
                                        mFenqulist.clear();
                                        PopEntity pp = new PopEntity();
                                        pp.setId(-1);
                                        pp.setTitle("全部");
                                        mFenqulist.add(pp);
                                        CommACache.saveTempFenquID(getApplicationContext(), fenquId);
                                        // Partition ids run from 0 to the returned id. For example
                                        // a returned 2 builds entries 0, 1 and 2, titled 1分区 to
                                        // 3分区.
                                        int count = response.data + 1;
                                        ArrayList<StockTakePartitionsResponse> tempFenquInfo = CommACache.getTempFenquInfo(getApplicationContext());
                                        for (int i = 0; i < count; i++) {
                                            PopEntity mPopEntity = new PopEntity();
                                            mPopEntity.setId(i);
                                            // With cached partition info, each title uses that
                                            // partition's creator. Ids missing from the cache keep
                                            // no title unless they are the last one.
                                            if (tempFenquInfo != null && tempFenquInfo.size() > 0) {
                                                for (int j = 0; j < tempFenquInfo.size(); j++) {
                                                    if (i == tempFenquInfo.get(j).partitionId) {
                                                        mPopEntity.setTitle(((i + 1) + "分区(" + tempFenquInfo.get(j).creator.getRealName()) + ")");
                                                    }
                                                }
                                            } else {
                                                // Without cached info, every partition is titled
                                                // with the current user's name.
                                                mPopEntity.setTitle(((i + 1) + "分区(" + ToolFile.getString("sp_user_realname")) + ")");
                                            }
                                            // the newly created partition is the last one and belongs to the current user
                                            if (i == count - 1) {
                                                mPopEntity.setFlag(true);
                                                String string = ((i + 1) + "分区(" + ToolFile.getString("sp_user_realname")) + ")";
                                                mPopEntity.setTitle(((i + 1) + "分区(" + ToolFile.getString("sp_user_realname")) + ")");
                                                tv_fenqu_mingcheng.setText(string);
                                            }


                                            mFenqulist.add(mPopEntity);
                                        }

                                        // The new partition starts empty; the previous rows are
                                        // dropped from view here.
                                        mInvoiceProductLsit.clear();
                                        refresh();
                                    }
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, this, true));

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");

        loaddialog = new CircleDialog(this);
        // Not cancelable, so the back key cannot close the loading dialog while a request runs.
        loaddialog.setCancelable(false); //设置点返回键loaddialog窗口不消失
        mHandle = new MHandle(this);

        // The main 6-digit serial checkbox is always shown here, and its state is kept in sync
        // with cb_camera_yishouma.
        cb_yishouma.setVisibility(View.VISIBLE);
        cameraInit();

        mMyHandler = new MyHandler();
        newlengths = new ArrayList<>();
        mFenqulist = new ArrayList<>();
        fenquStockTakeDetails = new ArrayList<>();
        fenqusaleDeliveryBarcodes = new ArrayList<>();
        myfenquidList = new ArrayList<>();

        //先获取缓存的流水码
        boolean liushui_0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0",false);
        boolean liushui_3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3",false);
        boolean liushui_4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4",false);
        boolean liushui_5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5",false);
        boolean liushui_6 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6",false);

        if (liushui_0){
            newlengths.add(0);
        }else {
            newlengths.add(-1);
        }
        if (liushui_3){
            newlengths.add(3);
        }else {
            newlengths.add(-1);
        }
        if (liushui_4){
            newlengths.add(4);
        }else {
            newlengths.add(-1);
        }
        if (liushui_5){
            newlengths.add(5);
        }else {
            newlengths.add(-1);
        }
        if (liushui_6){
            newlengths.add(6);
        }else {
            newlengths.add(-1);
        }

        mtianxingmalist = new ArrayList<>();

        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // mselectfenquid stays -1 unless the intent carries selectfenquid, so -1 means no
        // partition was chosen.
        if (getIntent().hasExtra("selectfenquid")) {
            mselectfenquid = getIntent().getIntExtra("selectfenquid", -1);
        }
        isYiShenHe = getIntent().getBooleanExtra("isYiShenHe", false); //判断是否是已审核界面带过来的isYiShenHe 为true

        getId = getIntent().getIntExtra("id", 0);//id 判断是否是从已审核界面传过来的 1--已审核

        // Both conditions are needed: a reviewed take must carry its id for the title and for the
        // profit and loss button label.
        if (saleDeliveryId != null && getId == 1) {//已审核界面传过来的saleDeliveryId 不能为空
            tv_center.setText("库存盘点单\n" + saleDeliveryId);
            tv_right_btn.setText("损益表");
        } else {
            // Opening anything but a reviewed take clears the cached partition id, so a partition
            // from an earlier take is not reused.
            CommACache.removeTempFenquID(getApplicationContext());
            tv_center.setText("库存盘点单");
        }
        // An existing take keys its scan cache by its own id and clears partition data cached
        // before. A new take instead gets one local partition (id 0, "1分区" plus the user's real
        // name), already marked selected, so scanning can start before any partition exists on the
        // server.
        if (saleDeliveryId != null) {
            saomiaoacache = saleDeliveryId;
            removefenqudataCACHE();

        } else {
            saomiaoacache = newsaleDeliveryId;
            PopEntity popEntity = new PopEntity();
            popEntity.setId(0);
            String name = "1分区"+"(" + ToolFile.getString("sp_user_realname") + ")";
            tv_fenqu_mingcheng.setText(name);
            popEntity.setFlag(true);
            mFenqulist.add(popEntity);
        }

        //吊牌价请求参数
        mGetTagPriceseReqonse = new GetTagPriceseReqonse();
        // clientCategory 4 together with version and session is the same request header used for
        // the save and new-partition requests below.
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

        //盘点单保存参数
        buyStorageMod = new StockTakeModRequest();
        buyStorageMod.clientCategory = 4;
        buyStorageMod.clientVersion = ToolSysEnv.getVersionName();
        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
        // Filter lists start empty, not null, so the save request always sends these lists even
        // when no filter is chosen.
        buyStorageMod.setBrandIds(new ArrayList<>());
        buyStorageMod.setYears(new ArrayList<>());
        buyStorageMod.setCategoryIds(new ArrayList<>());
        buyStorageMod.setSeasons(new ArrayList<>());


        //初始化新建分区参数
        mStockTakePartitionRequest = new StockTakePartitionRequest();
        mStockTakePartitionRequest.clientCategory = 4;
        mStockTakePartitionRequest.clientVersion = ToolSysEnv.getVersionName();
        mStockTakePartitionRequest.sessionId = ToolFile.getString("sp_user_session");
        // stockTakeId is set only for an existing take; a new take has no server id to attach a
        // partition to.
        if (saleDeliveryId != null) {
            mStockTakePartitionRequest.stockTakeId = saleDeliveryId;
        }


        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_product.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。

        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线。
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);//设置侧滑菜单
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        //扫码
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_scancode.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。

        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线。

        //设置adapter
        setAdapter();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        /*
         * 获取用户信息
         * 初始化盘点开关
         */
        if (isYiShenHe == true) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getUserInfo(ToolFile.getString("sp_user_id"))
                            .map(new HttpResultFuncAll<LoginResponse>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<LoginResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<LoginResponse> response) {
                            // ret 2 with errcode 3020508 is handled as a lost session: the message
                            // is saved for the login screen, the activity stack is cleared and
                            // login is opened from the top activity. The same branch appears in
                            // createfenquin.
                            if (response.ret==2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }

                            } else if(response.errcode == 0) {
                                /*
                                 * 判断是否有StockTakeErrModify 权限
                                 */
                                if (response.data.permissionIds.contains("StockTakeErrModify")) {
                                    StockTakeErrModify = true;
                                } else {
                                    StockTakeErrModify = false;
                                    btn_scanview_close.setOnClickListener(null);//移除确认按钮
                                    btn_redefine.setOnClickListener(null);//移除重新定义按钮
                                    iv_show_barcode.setOnClickListener(null);//移除扫码图标
                                    iv_go_scancode.setOnClickListener(null);//移除前往扫码按钮
                                    btn_scan_sure.setOnClickListener(null);//移除扫码确认按钮
                                    tv_save.setOnClickListener(null);//移除保存按钮
                                    ll_import_menu.setOnClickListener(null);//移除导入按钮
                                    ll_invoice_search.setOnClickListener(null);//移除检索按钮
                                    ll_scancode.setOnClickListener(null);//移除扫码新增按钮
                                    ll_send_warehouse.setOnClickListener(null);//移除更新库存盘点单按钮
                                    ll_fenqu_list.setOnClickListener(null);//移除切换分区列表按钮
                                    btn_xinjianfenqu.setOnClickListener(null);//移除新建分区按钮
                                    ll_remaker.setOnClickListener(null);//移除备注按钮
                                    tv_right_btn.setOnClickListener(null);//移除损益表跳转按钮
                                    tv_condition.setOnClickListener(null);//移除条件筛选按钮
                                    ll_invoice_type.setOnClickListener(null);//移除条件筛选视图按钮
                                    ll_operator.setOnClickListener(null);//移除主管操作按钮
                                    tv_camera_input_manual.setOnClickListener(null);//移除手工输入监听
                                    tv_camera_colse.setOnClickListener(null);//移除退出扫码状态监听

                                }
                            }
                        }
                    }, mContext));
        }
    }

    /**
     * 查询分区的创建者
     * 返回 -1：未找到该分区  0：当前用户创建  1：其他用户创建
     */
    private int selectselffenqu(int fenquidd) {
        int quanxianid = -1;
        ArrayList<StockTakePartitionsResponse> mfenqulist = CommACache.getTempFenquInfo(getApplicationContext());
        if (mfenqulist != null && mfenqulist.size() > 0) {
            for (int index = 0; index < mfenqulist.size(); index++) {
                StockTakePartitionsResponse response = mfenqulist.get(index);
                if (fenquidd == response.partitionId) {
                    String mUserId = String.valueOf(response.creator.getUserId());
                    if (ToolFile.getString("sp_user_id").equals(mUserId)) {
                        quanxianid = 0;
                    } else {
                        quanxianid = 1;
                    }
                }
            }
        }

        return quanxianid;
    }

    /**
     * 调用接口创建分区；
     */
    private void createfenquin() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTakenewpartitionList(mStockTakePartitionRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> response) {
                        if (response.ret==2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (response.errcode != 0) {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, StockTakeDetailActivity.this, true));
    }

    //备注
    @OnClick(2131232259)
    void ll_remakerOnclick() {
        // The dialog opens with the current remark text, so cancelling leaves both the label and
        // buyStorageMod.remark unchanged.
        InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("备注");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The trimmed text is stored in both the label and the save request so they stay
                // equal.
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText("" + remark);
                buyStorageMod.remark = remark;
            }
        });
        dialog.show();
    }

    //普通条码
    @OnCheckedChanged(2131231001)
    void cb_comm_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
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

    //6位流水码，与摄像头界面的勾选同步
    @OnCheckedChanged(2131231011)
    void cb_yishoumaOnCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            if (!cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            checkshow();
            if (cb_camera_yishouma.isChecked()) {
                cb_camera_yishouma.setChecked(false);
            }
        }
    }

    //摄像头界面的6位流水码，与主界面的勾选同步
    @OnCheckedChanged(2131231000)
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            if (!cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            checkshow2();
            if (cb_yishouma.isChecked()) {
                cb_yishouma.setChecked(false);
            }
        }
    }

    //3位流水码
    @OnCheckedChanged(2131231009)
    void cb_three_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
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

    //4位流水码
    @OnCheckedChanged(2131231005)
    void cb_four_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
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

    //5位流水码
    @OnCheckedChanged(2131231003)
    void cb_five_codeOnCheckedChanged(CompoundButton button, boolean isChecked) {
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

    //反扫，与摄像头界面的勾选同步
    @OnCheckedChanged(2131231008)
    void cb_reverse_scanOnCheckedChanged(CompoundButton button, boolean isChecked) {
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
        ToolFile.putBoolean("barcode", barcode);
    }

    /**
     * Starts all lookups at once; the responses can arrive in any order. The "sp_user_id"
     * preference must hold a number, or Integer.parseInt throws before any request is sent.
     */
    private void setLinearListViewSource(){
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // A getId of 0 means no existing document, so only a new stock-take id is requested.
        if (getId == 0){
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeId(),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {

                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                            // ret 2 with errcode 3020508 sends the user back to login. The message
                            // is stored under "showErrorMsg", the activity stack is cleared down
                            // to the top, and LoginActivity replaces the top activity. The same
                            // branch repeats in every callback below.
                            if (saleDeliveryListDelResponseGlobalResponse.ret == 2&& saleDeliveryListDelResponseGlobalResponse.errcode == 3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",saleDeliveryListDelResponseGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null){
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0){
                                // Only the id is taken here; the other fields of the request stay
                                // as they are until the lookups below fill them.
                                buyStorageMod.stockTakeId = saleDeliveryListDelResponseGlobalResponse.data.id;
                            }else {
                                ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                            }
                        }
                    },this));

        } else if (saleDeliveryId != null) {
            // An existing document is loaded only when getId is non-zero and an id was supplied;
            // with a null id nothing is fetched.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().stocktakeInfo(saleDeliveryId),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {

                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> buyStorageDetailResponseGlobalResponse) {
                            // show() runs only when the response carries data, so it never sees a
                            // null response.
                            if (buyStorageDetailResponseGlobalResponse.errcode == 0 && buyStorageDetailResponseGlobalResponse.data != null) {
                                StockTakeDetailActivity.this.show(buyStorageDetailResponseGlobalResponse.data);

                            } else {
                                ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, buyStorageDetailResponseGlobalResponse.msg);
                            }
                        }
                    }, this));
        }

//查询仓库列表
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> warehouseResponse) {
                        if (warehouseResponse.ret == 2&& warehouseResponse.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",warehouseResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (warehouseResponse.errcode == 0){
                            StockTakeDetailActivity.this.warehouseResponse = new ArrayList<WarehouseResponse>(warehouseResponse.data);
                            // The warehouse is filled in automatically only when exactly one
                            // exists. With none or several, warehouseId stays at -1 until show()
                            // or the user sets it.
                            if (StockTakeDetailActivity.this.warehouseResponse.size()==1){//一个默认仓库，否则选择
                                buyStorageMod.warehouseId = StockTakeDetailActivity.this.warehouseResponse.get(0).warehouseId;
                                warehouseId = StockTakeDetailActivity.this.warehouseResponse.get(0).warehouseId;
                                tv_send_warehouse.setText(StockTakeDetailActivity.this.warehouseResponse.get(0).warehouseName);
                            }
                        }else {
                            ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, warehouseResponse.msg);
                        }
                    }
                },null));
//查询参与人（操作人） 列表
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> userSetListResponseGlobalResponse) {
                        if (userSetListResponseGlobalResponse.ret == 2&& userSetListResponseGlobalResponse.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",userSetListResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (userSetListResponseGlobalResponse.errcode == 0){
                            StockTakeDetailActivity.this.userSetListResponse = new ArrayList<UserSetListResponse>(userSetListResponseGlobalResponse.data);
                            // Stays -1 when the logged-in user is not in the list, so the operator
                            // is left unset. If the id appears more than once, the last match
                            // wins.
                            int tempPosition = -1;
                            for (int i = 0; i < userSetListResponse.size();i++){
                                if (userId == userSetListResponse.get(i).getUserId()){
                                    tempPosition = i;
                                }
                            }
                            // the current user may be missing from the list
                            if (tempPosition != -1) {
                                tv_operator.setText(userSetListResponse.get(tempPosition).getRealName());
                                buyStorageMod.transactorId = userSetListResponse.get(tempPosition).userId;
                            }
                        }else {
                            ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, userSetListResponseGlobalResponse.msg);
                        }
                    }
                },null));

//查询盘点类型列表
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().queryStockTypeList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> typeResponseGlobalResponse) {
                        if (typeResponseGlobalResponse.ret == 2&& typeResponseGlobalResponse.errcode == 3020508){
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",typeResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null){
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if (typeResponseGlobalResponse.errcode == 0){
                            StockTakeDetailActivity.this.typeResponse = new ArrayList<OrderType>(typeResponseGlobalResponse.data);
                            // Uses the second entry of the type list as the default, so the list
                            // must hold at least two entries. Index 1 means the second item, not
                            // the first.
                            OrderType type = typeResponse.get(1);
                            for (OrderType t : typeResponse) type = getId != 0 && t.value == buyStorageMod.stocktakeType ? t : type;
                            buyStorageMod.stocktakeType = type.value;
                            tv_invoice_type.setText(type.description);

                        }else {
                            ToolDialog.setReponse(StockTakeDetailActivity.this.mContext, typeResponseGlobalResponse.msg);
                        }
                    }
                },null));
    }

        /**
         * Copies a loaded stock-take into the screen and into buyStorageMod, then rebuilds the
         * list grouped by partition. It expects warehouse and transactor to be non-null in the
         * response.
         */
        private void show(StockTakeResponse buyStorageDetailResponse){

            btn_xinjianfenqu.setVisibility(View.VISIBLE);

            saleDeliveryBarcodes = buyStorageDetailResponse.stockTakeBarcodes;
            // A missing barcode list becomes empty, so BarcodeHelper and the request never receive
            // null.
            if (saleDeliveryBarcodes == null){
                saleDeliveryBarcodes = new ArrayList<>();
            }
            choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

            ArrayList<ArrayList<BuyTicketDetailResponse>> temp = new ArrayList<>();
            if (buyStorageDetailResponse.stockTakeDetails != null && buyStorageDetailResponse.stockTakeDetails.size() > 0){
                // Partition ids that appear in the details, kept in first-seen order and without
                // duplicates. For example, details in partitions 0,2,0,1 give [0,2,1].
                List<Integer> list = new ArrayList<>();
                for (int i = 0;i < buyStorageDetailResponse.stockTakeDetails.size();i++){
                    if (!list.contains(buyStorageDetailResponse.stockTakeDetails.get(i).getPartitionId())){
                        list.add(buyStorageDetailResponse.stockTakeDetails.get(i).getPartitionId());
                    }
                }
                if (buyStorageDetailResponse.stockTakePartitions != null && buyStorageDetailResponse.stockTakePartitions.size() > 0){
                    // The partition menu is rebuilt only when the response lists partitions.
                    // Otherwise the previous entries and fenquId stay as they were.
                    mFenqulist.clear();
                    fenquId = -1;
                    PopEntity entity0 = new PopEntity();
                    entity0.setId(-1);//全部为-1
                    entity0.setTitle("全部");
                    entity0.setFlag(true);
                    mFenqulist.add(entity0);
                    tv_fenqu_mingcheng.setText("全部");//给个默认值
                    for (int i = 0; i < buyStorageDetailResponse.stockTakePartitions.size();i++){
                        PopEntity entity = new PopEntity();
                        entity.setId(buyStorageDetailResponse.stockTakePartitions.get(i).partitionId);
                        // Partition titles are shown one-based. For example, partitionId 0 is
                        // shown as "1分区(name)".
                        entity.setTitle((buyStorageDetailResponse.stockTakePartitions.get(i).partitionId + 1 )+ "分区("+ buyStorageDetailResponse.stockTakePartitions.get(i).creator.getRealName() +")");
                        mFenqulist.add(entity);
                    }
                    // The last menu entry is the last partition from the response. The "全部" entry
                    // at index 0 is only the one left when the response has no partitions, a case
                    // the surrounding check prevents.
                    int size = mFenqulist.size() - 1;
                    CommACache.saveTempFenquID(getApplicationContext(),mFenqulist.get(size).getId());
                    CommACache.saveTempFenquInfo(getApplicationContext(),buyStorageDetailResponse.stockTakePartitions);
                }

                // One group per id in list, in the same order. For example, [0,2,1] gives three
                // groups, and each group holds that partition's details in response order.
                for (int i = 0;i < list.size(); i++){//劈好了分区
                    ArrayList<BuyTicketDetailResponse> fenquse = new ArrayList<BuyTicketDetailResponse>();//真实数据填充数组
                    for (int k = 0; k < buyStorageDetailResponse.stockTakeDetails.size();k++){
                        if (list.get(i) == buyStorageDetailResponse.stockTakeDetails.get(k).getPartitionId()){
                            fenquse.add(buyStorageDetailResponse.stockTakeDetails.get(k));
                        }
                    }
                    temp.add(fenquse);
                }
            }


            // Overwrites everything the lookups may already have set, so the saved document
            // reflects the loaded values.
            buyStorageMod.setStockTakeDetails(buyStorageDetailResponse.stockTakeDetails);
            buyStorageMod.setStockTakeBarcodes(saleDeliveryBarcodes);

            buyStorageMod.setStockTakeId(buyStorageDetailResponse.stockTakeId);
            buyStorageMod.warehouseId = buyStorageDetailResponse.warehouseId;
            buyStorageMod.setStocktakeType(buyStorageDetailResponse.stocktakeType);
            buyStorageMod.setTransactorId(buyStorageDetailResponse.transactorId);
            buyStorageMod.setRemark(buyStorageDetailResponse.remark);
            buyStorageMod.setBrandIds(buyStorageDetailResponse.brandIds);
            buyStorageMod.setYears(buyStorageDetailResponse.years);
            buyStorageMod.setCategoryIds(buyStorageDetailResponse.categoryIds);
            buyStorageMod.setSeasons(buyStorageDetailResponse.seasons);

            // An empty or null remark is shown as "无".
            if (buyStorageDetailResponse.remark != null && !buyStorageDetailResponse.remark.equals("")){
                tv_remaker.setText(buyStorageDetailResponse.remark);
            }
            else {
                tv_remaker.setText("无");
            }


            tv_send_warehouse.setText(buyStorageDetailResponse.warehouse.getWarehouseName());
            warehouseId = buyStorageDetailResponse.warehouseId;

            // The type label and the condition row are updated only if the type list has already
            // arrived. When it arrives later, its own callback sets the label instead.
            if (typeResponse != null){
                for (int i = 0; i< typeResponse.size();i++){
                    if (buyStorageDetailResponse.stocktakeType == typeResponse.get(i).value){
                        tv_invoice_type.setText(typeResponse.get(i).description);
                        // The condition row is shown only for the type whose description is "抽盘".
                        if (typeResponse.get(i).description.equals("抽盘")){
                            tv_condition.setVisibility(View.VISIBLE);
                        }
                        else {
                            tv_condition.setVisibility(View.GONE);
                        }
                    }
                }
            }

            tv_operator.setText(buyStorageDetailResponse.transactor.realName);

            // The grouped details must be passed before refresh() redraws the list.
            setDetailCardAdapterFenqu(temp);

            refresh();

            getTiaoxingmaACache();
        }

    /**
     * Must run before any response is handled, because show() and refresh() use these lists and
     * the adapter. It also resets the barcode list to empty.
     */
    private void setAdapter() {
        madpaterInvoiceProductLsits = new ArrayList<DetailOrderCardListViewSource>();
        mInvoiceProductLsit = new ArrayList<DetailOrderCardListViewSource>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(StockTakeDetailActivity.this, madpaterInvoiceProductLsits);
        // The adapter is put into its stock-take (盘点) mode.
        mInvoiceProductAdapter.setIsPandian(1);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * Builds the stock-take detail cards from the loaded records, grouped by commodity,
     * colour and size, and merges them into the cached product list.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> detailResponses) {

        // Records must arrive ordered by commodity, then colour, then size. Grouping only compares
        // each record with the one before it, so a commodity that reappears after another one
        // starts a second card.
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrenList = new ArrayList<>();
        int commodityId = -1;
        int colorId = -1;
        int sizeId = -1;
        for (int i = 0; i < detailResponses.size(); i++) {
            BuyTicketDetailResponse detailResponse = detailResponses.get(i);
            double price=detailResponse.getPrice();

            // These three ids hold the previous record's keys. A new commodity resets all three,
            // and a new colour resets colour and size.
            if (commodityId == detailResponse.getCommodityId()) {
                if (colorId == detailResponse.getColorId()) {
                    // A record that repeats the previous commodity, colour and size adds nothing,
                    // so only the first of consecutive duplicates counts.
                    if (sizeId != detailResponse.getSizeId()) {
                        sizeId = detailResponse.getSizeId();


                        // A size cell starts from the record's stocktake value. When getIds is
                        // anything but 9 or -1, the recorded quantity replaces it. Otherwise a
                        // cell whose quantity is 0 gets zero = 1.
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailResponse.getSizeId(), detailResponse.stocktake, 0);
                        // getIds other than 9 and -1 takes the recorded quantity; otherwise empty sizes are marked as zero
                        if(getIds!=9&&getIds!=-1) {
                            dataEntitiesChildren.setQuantity(detailResponse.quantity);
                            dataEntitiesChildren.zero = 0;
                        }else{
                            if(dataEntitiesChildren.quantity==0){
                                dataEntitiesChildren.zero=1;
                            }
                        }

                        // childrenList is the same list object the current colour entity holds, so
                        // this new size shows up in that entity without any further step.
                        childrenList.add(dataEntitiesChildren);

                        }
                } else {
                    colorId = detailResponse.getColorId();
                    sizeId = detailResponse.getSizeId();

                    // A fresh list is needed here. Reusing the old one would add this colour's
                    // sizes to the previous colour.
                    childrenList = new ArrayList<>();

                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailResponse.getSizeId(), detailResponse.stocktake, 0);
                    if(getIds!=9&&getIds!=-1) {
                        dataEntitiesChildren.setQuantity(detailResponse.quantity);
                        dataEntitiesChildren.zero = 0;
                    }else{
                        if(dataEntitiesChildren.quantity==0){
                            dataEntitiesChildren.zero=1;
                        }
                    }
                    childrenList.add(dataEntitiesChildren);

                    // dataEntities is only recreated when a new commodity starts. This colour is
                    // therefore added to the list the commodity's card already holds.
                    DetailOrderCardListViewSource.DataEntity dataEntitie = new DetailOrderCardListViewSource.DataEntity(detailResponse.getColorId(), childrenList, 0, detailResponse.getPrice(),0);
                    // When getIds is set, the entity takes the stocktake type and a price of -1.0
                    // instead of the record's price.
                    if(getIds!=-1) {
                        dataEntitie.buyType = buyStorageMod.stocktakeType;
                        dataEntitie.price = -1.0;
                    }
                    dataEntitie.setDataEntities(childrenList);
                    dataEntities.add(dataEntitie);
                }
            } else {
                commodityId = detailResponse.getCommodityId();
                colorId = detailResponse.getColorId();
                sizeId = detailResponse.getSizeId();

                childrenList = new ArrayList<>();

                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detailResponse.getSizeId(), detailResponse.stocktake, 0);
                if(getIds!=9&&getIds!=-1) {
                    dataEntitiesChildren.setQuantity(detailResponse.quantity);
                    dataEntitiesChildren.zero = 0;
                }else{
                    if(dataEntitiesChildren.quantity==0){
                        dataEntitiesChildren.zero=1;
                    }
                }
                childrenList.add(dataEntitiesChildren);

                DetailOrderCardListViewSource.DataEntity dataEntitie = new DetailOrderCardListViewSource.DataEntity(detailResponse.getColorId(), childrenList, 0, detailResponse.getPrice(),0);
                if(getIds!=-1) {
                    dataEntitie.buyType = buyStorageMod.stocktakeType;
                    dataEntitie.price = -1.0;
                }
                dataEntitie.setDataEntities(childrenList);
                // Starting a new list here keeps this commodity's colours out of the previous
                // card. Cards built earlier keep their own list.
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntitie);
                ArrayList<Size> sizes = detailResponse.getCommodity().sizes;
                ArrayList<cn.altavio.www.view.modle.Color> colors1 = detailResponse.getCommodity().colors;
                ArrayList<cn.altavio.www.view.modle.Color> colors = new ArrayList<>();
                // Only colours with dataState 1 are offered. If none qualify, all colours are used
                // so the card never gets an empty colour list.
                for (int j = 0; j < colors1.size(); j++) {
                    if (colors1.get(j).dataState == 1) {
                        colors.add(colors1.get(j));
                    }
                }

                if (colors.size() == 0) {
                    colors = new ArrayList<>(colors1);
                }

                ArrayList<PictureResponse> imgUrlList = detailResponse.getCommodity().pictures;
                // price1 is the tag price and price is this record's price. The card receives
                // both.
                double   price1=detailResponse.commodity.tagPrice;

                final DetailOrderCardListViewSource finalDetailOrderCard = new DetailOrderCardListViewSource(sizes, colors, imgUrlList, detailResponse.getCommodity().styleNumber, price1, price, 0, 0, buyStorageMod.stocktakeType, dataEntities, detailResponse.getCommodityId());

                // stocktakeType 2 selects one category name and every other value selects the
                // other. The callback below repeats this choice.
                if (buyStorageMod.stocktakeType == 2) {
                    finalDetailOrderCard.setCategoryName("抽盘");
                } else {
                    finalDetailOrderCard.setCategoryName("全盘");
                }
                finalDetailOrderCard.setSeason(detailResponse.getCommodity().season);
                finalDetailOrderCard.setYears(detailResponse.getCommodity().getYears());
                finalDetailOrderCard.setCategoryId(detailResponse.getCommodity().getCategoryId());
                finalDetailOrderCard.setBrandId(detailResponse.getCommodity().getBrandId());
                finalDetailOrderCard.tag=false;
                if (detailResponse.commodity != null)
                    finalDetailOrderCard.commodityName = detailResponse.commodity.commodityName;
                finalDetailOrderCard.setDataEntities(dataEntities);
                // When getIds is set, the card is not added straight away. It is merged into
                // mInvoiceProductLsit only after commodityInfo answers. By then the loop has
                // finished, so the card already holds all its colours and sizes from the shared
                // lists.
                if(getIds!=-1) {
                    finalDetailOrderCard.buyType = buyStorageMod.stocktakeType;
                    finalDetailOrderCard.tag=false;
                    CommodityInfoRequest request = new CommodityInfoRequest();
                request.clientCategory=4;
                request.clientVersion=ToolSysEnv.getVersionName();
                request.sessionId=ToolFile.getString("sp_user_session");
                request.warehouseId = buyStorageMod.warehouseId;
                // commodityId is read now, when the request is built, so later loop turns do not
                // change which commodity is queried.
                request.commodityId = commodityId;
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(request), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> t) {

                        // Only ret 2 combined with this errcode stores the message under
                        // "showErrorMsg" and opens LoginActivity from the top activity. Any other
                        // non-zero errcode just shows t.msg.
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }

                        } else if (t.errcode == 0) {


                            if (t.data != null) {
                                if (t.data.size() > 0) {
                                    for (int y = 0; y < t.data.size(); y++) {
                                        for (int z = 0; z < finalDetailOrderCard.getDataEntities().size(); z++) {
                                            // Each server row is matched to the card's colour
                                            // entity with the same colorId. Rows for colours the
                                            // card lacks are ignored.
                                            if ( t.data.get(y).getColorId() ==finalDetailOrderCard.getDataEntities().get(z).getColorId() ) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = finalDetailOrderCard.getDataEntities().get(z).getDataEntities();
                                                if(dataEntities!=null&&dataEntities.size()!=0) {
                                                    // The server row's quantity becomes the text carried
                                                    // by the new size cell.
                                                    String  barcode="" + t.data.get(y).getQuantity();

                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren item=null;
                                                    int dataEntitiesChildrenSize = 0;
                                                    for (int b = 0; b < dataEntities.size(); b++) {
                                                        // The replacement cell for a matching size keeps the
                                                        // old cell's flag, quantity and zero mark. Only the
                                                        // text comes from the server.
                                                        item  = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(t.data.get(y).getSizeId(), 0, 0,barcode);
                                                        if(dataEntities.get(b).getSizeId() == t.data.get(y).getSizeId()) {
                                                            dataEntitiesChildrenSize++;
                                                       item.flag= dataEntities.get(b).flag;
                                                            item.setQuantity(dataEntities.get(b).getQuantity());
                                                            item.setZero(dataEntities.get(b).getZero());
                                                            dataEntities.set(b, item);
                                                        }
                                                    }
                                                    // If no size matched, the last built item is
                                                    // appended. It carries the server row's sizeId with
                                                    // quantity 0.
                                                    if (dataEntitiesChildrenSize == 0) {
                                                        dataEntities.add(item);
                                                    }

                                                    finalDetailOrderCard.getDataEntities().get(z).setDataEntities(dataEntities);
                                                    finalDetailOrderCard.getDataEntities().get(z).buyType = buyStorageMod.stocktakeType;
                                                }else {

                                                    // A colour with no sizes gets a single cell holding
                                                    // the server row's size and text, with zero set to
                                                    // 0.
                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1=new ArrayList<>();
                                                    String  barcode="" + t.data.get(y).getQuantity();
                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren item  = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(t.data.get(y).getSizeId(), 0, 0, barcode);
                                                    item.setZero(0);
                                                    dataEntities1.add(item);
                                                    finalDetailOrderCard.getDataEntities().get(z).setDataEntities(dataEntities1);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            double amount=0.0;
                            int qiantity=0;
                            // The card totals are rebuilt from the colour entities. For example,
                            // quantities 3 and 2 at price 10 give a quantity of 5 and an amount of
                            // 50.
                            for (int x = 0; x < finalDetailOrderCard.getDataEntities().size(); x++) {

                                    qiantity=qiantity+finalDetailOrderCard.getDataEntities().get(x).getQuantity();
                                    double e=finalDetailOrderCard.getDataEntities().get(x).getQuantity()*finalDetailOrderCard.getDataEntities().get(x).getPrice();
                                    amount=amount+e;

                            }
                            finalDetailOrderCard.setAmount(amount);
                              finalDetailOrderCard.setQuantity(qiantity);

                            int scannedCommodityCount1 = 0;
                            finalDetailOrderCard.setPartitionId(fenquId);
                            if (buyStorageMod.stocktakeType == 2) {
                                finalDetailOrderCard.setCategoryName("抽盘");
                            } else {
                                finalDetailOrderCard.setCategoryName("全盘");

                            }
                            // The card is merged into the cached list by commodityId, then
                            // colorId, then sizeId. Matching sizes add the card's quantity to the
                            // size, its colour and its commodity totals.
                            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                if (mInvoiceProductLsit.get(i).getCommodityId() == finalDetailOrderCard.getCommodityId()) {
                                    scannedCommodityCount1 = 1;
                                    for (int j = 0; j < finalDetailOrderCard.getDataEntities().size(); j++) {
                                        int scannedCommodityColorCount1 = 0;
                                        int colorId = finalDetailOrderCard.getDataEntities().get(j).colorId;
                                        for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == colorId) {
                                                scannedCommodityColorCount1 = 1;

                                                for (int l = 0; l < finalDetailOrderCard.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    int scannedCommodityColorSizeCount1 = 0;
                                                    int sizeId = finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).sizeId;
                                                    for (int m = 0; m < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); m++) {
                                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).sizeId == sizeId) {
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
                                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
                                                            scannedCommodityColorSizeCount1 = 1;
                                                        }
                                                    }
                                                    // A size the cached colour lacks is appended only
                                                    // when its quantity is not zero, and the colour and
                                                    // commodity totals grow by that quantity.
                                                    if (scannedCommodityColorSizeCount1 == 0) {
                                                        if (finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity() != 0) {
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l));
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
                                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // A colour the cached commodity lacks is appended whole,
                                        // and the commodity quantity grows by the colour's
                                        // quantity.
                                        if (scannedCommodityColorCount1 == 0) {
                                            mInvoiceProductLsit.get(i).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(j));
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + finalDetailOrderCard.getDataEntities().get(j).getQuantity());

                                        }
                                    }
                                }
                            }
                            // A commodity not found in the cache is added as a new card.
                            if (scannedCommodityCount1 == 0) {
                                mInvoiceProductLsit.add(finalDetailOrderCard);
                            }

                            // The list is stored under saomiaoacache followed by the partition id,
                            // in both caches, so each partition keeps its own saved list.
                            if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                                CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                                CommACache.savemInvoiceProductLsit(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                            }
                            // This refresh runs for each answered request. The refresh at the end
                            // of the method runs before any of these answers arrive.
                            refresh();

                        } else {
                            ToolDialog.setReponse(mContext, t.msg);
                        }
                    }
                },this));
            } else {
                    // Without getIds, the card is tagged with the partition and appended right
                    // away. There is no merge, so a commodity already in the list appears twice.
                    finalDetailOrderCard.setPartitionId(fenquId);
                mInvoiceProductLsit.add(finalDetailOrderCard);
                    if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                        CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                        CommACache.savemInvoiceProductLsit(getApplicationContext(), saomiaoacache + fenquId, mInvoiceProductLsit);
                    }
            }

            }

        }

        // This runs once after the loop. When cards are waiting on commodityInfo, it shows the
        // list without them.
        refresh();
    }

    /**
     * Builds one card per commodity for each partition, with colors under it and sizes under each
     * color. Rows are grouped only by comparing each one with the row before it. Rows therefore
     * must arrive ordered by commodity, then color. Otherwise the same commodity or color is split
     * into several entries.
     */
    private void setDetailCardAdapterFenqu(ArrayList<ArrayList<BuyTicketDetailResponse>> buyDetailLset) {//需要按照 分区加商品 sku 多级分组
        for (int i = 0; i < buyDetailLset.size(); i++) {
            if (buyDetailLset.get(i).size() > 0) {
                // The partition id is taken from the first row only. Every row of this inner list
                // is treated as belonging to that partition. Empty inner lists are skipped and
                // leave tempfenuqPartitionId unchanged.
                tempfenuqPartitionId = buyDetailLset.get(i).get(0).getPartitionId();
                ArrayList<BuyTicketDetailResponse> mBuyDetailLset = new ArrayList<>();//分区商品集合
                mBuyDetailLset.addAll(buyDetailLset.get(i));
                //根据商品ID 进行分组相加数量。
                if (mTempInvoiceProductLsit == null) {
                    mTempInvoiceProductLsit = new ArrayList<>();
                } else {
                    mTempInvoiceProductLsit.clear();
                }

                ArrayList<DataEntity> mDataEntity = new ArrayList<>();
                ArrayList<DataEntity.DataEntityChildren> dataEntityChild = new ArrayList<>();//曾经的集合
                // The -1 starting values make the first row always open a new commodity, color and
                // size, as long as real ids are never -1.
                int commodityId1 = -1;
                int colorId1 = -1;
                int sizeId1 = -1;
                // This is overwritten on every row. A card is built when its commodity's first row
                // is read, so it gets that row's price.
                double mPrice = -1;//原始价格

                for (int k = 0; k < mBuyDetailLset.size(); k++) {
                    BuyTicketDetailResponse buyTicketDetailResponse = mBuyDetailLset.get(k);
                    mPrice = buyTicketDetailResponse.getPrice();//原始价格
                    // There are three cases. A new commodity opens a new card. A new color within
                    // the same commodity opens a new color entry. A new size within the same color
                    // adds a size child.
                    if (commodityId1 == buyTicketDetailResponse.getCommodityId()) {//商品
                        if (colorId1 == buyTicketDetailResponse.getColorId()) {//颜色
                            // A size that repeats the previous row's size, under the same
                            // commodity and color, is dropped rather than summed.
                            if (sizeId1 != buyTicketDetailResponse.getSizeId()) {//尺码
                                DataEntity.DataEntityChildren dataEntityChild1 = new DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),
                                        buyTicketDetailResponse.stocktake, 0);

                                // Row quantities are copied only when getIds is set and is not 9.
                                // In that case zero is cleared. Otherwise a size that still has
                                // quantity 0 is flagged with zero = 1.
                                if (getIds != 9 && getIds != -1) {
                                    dataEntityChild1.setQuantity((buyTicketDetailResponse.quantity));
                                    dataEntityChild1.zero = 0;
                                } else {
                                    if (dataEntityChild1.quantity == 0) {
                                        dataEntityChild1.zero = 1;
                                    }
                                }
                                dataEntityChild.add(dataEntityChild1);
                                sizeId1 = buyTicketDetailResponse.getSizeId();//尺码
                            }
                        } else {// 颜色
                            //颜色不同加颜色//分区 sid 商品 sku
                            dataEntityChild = new ArrayList<>();
                            DataEntity.DataEntityChildren dataEntityChild2 = new DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),
                                    buyTicketDetailResponse.stocktake, 0);

                            if (getIds != 9 && getIds != -1) {
                                dataEntityChild2.setQuantity((buyTicketDetailResponse.quantity));
                                dataEntityChild2.zero = 0;
                            } else {
                                if (dataEntityChild2.quantity == 0) {
                                    dataEntityChild2.zero = 1;
                                }
                            }
                            dataEntityChild.add(dataEntityChild2);

                            sizeId1 = buyTicketDetailResponse.getSizeId();
                            colorId1 = buyTicketDetailResponse.getColorId();//颜色
                            // This color entry is appended to mDataEntity, which the current
                            // commodity's card already holds. The card therefore sees colors added
                            // after it was built.
                            DataEntity mDataEntity2 = new DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChild, 0, buyTicketDetailResponse.getPrice(), 0);
                            // When getIds is set, the price on each color entry is replaced by -1.
                            // Amounts later summed from these prices use that value.
                            if (getIds != -1) {
                                mDataEntity2.buyType = buyStorageMod.stocktakeType;
                                mDataEntity2.price = -1;
                            }
                            mDataEntity2.setDataEntities(dataEntityChild);
                            mDataEntity.add(mDataEntity2);
                        }

                    } else {//商品
                        //商品不同加商品
                        dataEntityChild = new ArrayList<>();
                        DataEntity.DataEntityChildren dataEntityChild2 = new DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(),
                                buyTicketDetailResponse.stocktake, 0);
                        if (getIds != 9 && getIds != -1) {
                            dataEntityChild2.setQuantity((buyTicketDetailResponse.quantity));
                            dataEntityChild2.zero = 0;
                        } else {
                            if (dataEntityChild2.quantity == 0) {
                                dataEntityChild2.zero = 1;
                            }
                        }
                        dataEntityChild.add(dataEntityChild2);

                        colorId1 = buyTicketDetailResponse.getColorId();//颜色
                        DataEntity mDataEntity2 = new DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChild, 0, buyTicketDetailResponse.getPrice(), 0);
                        if (getIds != -1) {
                            mDataEntity2.buyType = buyStorageMod.stocktakeType;
                            mDataEntity2.price = -1;
                        }
                        mDataEntity2.setDataEntities(dataEntityChild);

                        sizeId1 = buyTicketDetailResponse.getSizeId();
                        // Each commodity gets a fresh color list. The previous card keeps its own
                        // list, and the colors added after this point go only to the new
                        // commodity.
                        mDataEntity = new ArrayList<>();
                        mDataEntity.add(mDataEntity2);

                        ArrayList<Size> mSizeList = buyTicketDetailResponse.getCommodity().sizes;
                        ArrayList<cn.altavio.www.view.modle.Color> mClicalListOld = buyTicketDetailResponse.getCommodity().colors;
                        // Only colors with dataState 1 are offered for selection. If none match,
                        // every color of the commodity is used instead, so the list is never
                        // emptied by the filter.
                        ArrayList<cn.altavio.www.view.modle.Color> mClicalListOldPanDuan = new ArrayList<>();//只保留 dataState 为 1 的颜色
                        for (int k1 = 0; k1 < mClicalListOld.size(); k1++) {
                            if (mClicalListOld.get(k1).dataState == 1) {
                                mClicalListOldPanDuan.add(mClicalListOld.get(k1));
                            }
                        }
                        if (mClicalListOldPanDuan.size() == 0) {//没有符合的颜色时使用全部颜色
                            mClicalListOldPanDuan = new ArrayList<>(mClicalListOld);
                        }
                        ArrayList<PictureResponse> mPictureList = buyTicketDetailResponse.getCommodity().pictures;
                        double tagPrice = buyTicketDetailResponse.commodity.tagPrice;
                        commodityId1 = buyTicketDetailResponse.getCommodityId();
                        //结果集
                        DetailOrderCardListViewSource detailOrderCard = new DetailOrderCardListViewSource(mSizeList, mClicalListOldPanDuan,
                                mPictureList, buyTicketDetailResponse.getCommodity().styleNumber, tagPrice, mPrice, 0, 0.0, buyStorageMod.stocktakeType,
                                mDataEntity, buyTicketDetailResponse.getCommodityId());
                        // stocktakeType 2 is labelled as a spot check ("抽盘"). Any other value is
                        // labelled as a full count ("全盘").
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
                        if (buyTicketDetailResponse.commodity != null) {
                            detailOrderCard.commodityName = buyTicketDetailResponse.commodity.commodityName;
                        }
                        detailOrderCard.setDataEntities(mDataEntity);
                        // When getIds is set, the card is not added here. It is added or merged
                        // only in the response callback, after current stock is fetched for this
                        // commodity in this warehouse. Without getIds, the card is added at once
                        // with the rows as read.
                        if (getIds != -1) {
                            detailOrderCard.buyType = buyStorageMod.stocktakeType;
                            detailOrderCard.tag = false;
                            CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
                            commodityInfoRequest.clientCategory = 4;
                            commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
                            commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
                            commodityInfoRequest.warehouseId = buyStorageMod.warehouseId;
                            commodityInfoRequest.commodityId = commodityId1;
                            RetrofitManager.getInstance().toSubscribe(
                                    RetrofitManager.getInstance().getApiService().
                                            commodityInfo(commodityInfoRequest),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                                                @Override
                                                public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> commodityInfoResponseGlobalResponse) {
                                                    // This ret/errcode pair ends the session. The
                                                    // message is stored under "showErrorMsg", the
                                                    // activity stack is cleared down to the top, and the
                                                    // top activity is replaced by the login screen. No
                                                    // card is added in that case.
                                                    if (commodityInfoResponseGlobalResponse.ret == 2 && commodityInfoResponseGlobalResponse.errcode == 3020508) {
                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityInfoResponseGlobalResponse.msg);
                                                        MyApplication.getInstance().removeToTop();
                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                            MyApplication.getInstance().getActivityTop().finish();
                                                        }
                                                    } else {
                                                        if (commodityInfoResponseGlobalResponse.errcode == 0) {
                                                            if (commodityInfoResponseGlobalResponse.data != null && commodityInfoResponseGlobalResponse.data.size() > 0) {
                                                                for (int j = 0; j < commodityInfoResponseGlobalResponse.data.size(); j++) {
                                                                    CommodityInfoResponse commodityInfoResponse = commodityInfoResponseGlobalResponse.data.get(j);
                                                                    for (int i1 = 0; i1 < detailOrderCard.getDataEntities().size(); i1++) {
                                                                        if (commodityInfoResponse.getColorId() == detailOrderCard.getDataEntities().get(i1).getColorId()) {
                                                                            ArrayList<DataEntity.DataEntityChildren> dataEntityChildrenOld = detailOrderCard.getDataEntities().get(i1).getDataEntities();

                                                                            // A color with no size children gets exactly one
                                                                            // child from the fetched row, holding the fetched
                                                                            // quantity as its old quantity.
                                                                            if (dataEntityChildrenOld == null || dataEntityChildrenOld.size() == 0) {//新查出来的颜色数据，尺码也是新的
                                                                                ArrayList<DataEntity.DataEntityChildren> dataEntityChildrenNew = new ArrayList<>();
                                                                                String quantityOld = commodityInfoResponse.getQuantity() + "";
                                                                                DataEntity.DataEntityChildren dataEntityChildren = new DataEntity.DataEntityChildren(commodityInfoResponse.getSizeId(),
                                                                                        0, 0, quantityOld);
                                                                                dataEntityChildren.setZero(0);
                                                                                dataEntityChildrenNew.add(dataEntityChildren);
                                                                                detailOrderCard.getDataEntities().get(i1).setDataEntities(dataEntityChildrenNew);

                                                                            } else {
                                                                                String quantityOld = commodityInfoResponse.getQuantity() + "";
                                                                                DataEntity.DataEntityChildren dataEntityChildren = null;

                                                                                // flage counts how many existing sizes match the
                                                                                // fetched size. A matching size keeps its entered
                                                                                // quantity, flag and zero marker, and takes on the
                                                                                // fetched old quantity.
                                                                                int flage = 0;
                                                                                for (int c = 0; c < dataEntityChildrenOld.size(); c++) {
                                                                                    dataEntityChildren = new DataEntity.DataEntityChildren(commodityInfoResponse.getSizeId(),
                                                                                            0, 0, quantityOld);
                                                                                    if (dataEntityChildrenOld.get(c).getSizeId() == commodityInfoResponse.getSizeId()) {//尺码已存在时保留原有数量
                                                                                        flage++;
                                                                                        dataEntityChildren.flag = dataEntityChildrenOld.get(c).flag;
                                                                                        dataEntityChildren.setQuantity((dataEntityChildrenOld.get(c).getQuantity()));
                                                                                        dataEntityChildren.setZero(dataEntityChildrenOld.get(c).getZero());
                                                                                        dataEntityChildrenOld.set(c, dataEntityChildren);
                                                                                    }
                                                                                }
                                                                                // When nothing matched, the child built on the last
                                                                                // pass of the loop is appended. It carries the
                                                                                // fetched size and old quantity, so an unseen size
                                                                                // is added once.
                                                                                if (flage == 0) {
                                                                                    dataEntityChildrenOld.add(dataEntityChildren);
                                                                                }
                                                                                detailOrderCard.getDataEntities().get(i1).setDataEntities(dataEntityChildrenOld);
                                                                                detailOrderCard.getDataEntities().get(i1).
                                                                                        buyType = buyStorageMod.stocktakeType;

                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            //计算这个数据的 数量与 金额
                                                            double amount = 0;
                                                            int quantity = 0;
                                                            // The card totals are recomputed from its colors
                                                            // after the merge. For example, two colors with
                                                            // quantities 3 and 2 at price 10 give quantity 5 and
                                                            // amount 50.
                                                            for (int i1 = 0; i1 < detailOrderCard.getDataEntities().size(); i1++) {
                                                                DataEntity dataEntity = detailOrderCard.getDataEntities().get(i1);
                                                                quantity += dataEntity.getQuantity();
                                                                amount += (dataEntity.getQuantity()) * (detailOrderCard.getDataEntities().get(i1).getPrice());
                                                            }
                                                            detailOrderCard.setAmount(amount);
                                                            detailOrderCard.setQuantity(quantity);

                                                            if (buyStorageMod.stocktakeType == 2) {
                                                                detailOrderCard.setCategoryName("抽盘");
                                                            } else {
                                                                detailOrderCard.setCategoryName("全盘");
                                                            }

                                                            // The partition id is set when the callback runs, so
                                                            // it is read from the field at that time.
                                                            detailOrderCard.setPartitionId(tempfenuqPartitionId);

                                                            //同一商品已在列表中时按颜色、尺码合并数量，否则加入列表
                                                            int fen = 0;
                                                            // If a card for the same commodity is already in the
                                                            // list, its quantities are added into that card at
                                                            // three levels: size, color and card. Otherwise the
                                                            // new card is appended. For example, an existing
                                                            // size quantity of 2 plus an incoming 3 becomes 5,
                                                            // and the color and card totals each rise by 3.
                                                            for (int i1 = 0; i1 < mTempInvoiceProductLsit.size(); i1++) {
                                                                if (mTempInvoiceProductLsit.get(i1).getCommodityId() == detailOrderCard.getCommodityId()) {
                                                                    fen = 1;
                                                                    for (int v = 0; v < detailOrderCard.getDataEntities().size(); v++) {
                                                                        int colorIds = detailOrderCard.getDataEntities().get(v).colorId;
                                                                        int ta = 0;
                                                                        for (int l = 0; l < mTempInvoiceProductLsit.get(i1).getDataEntities().size(); l++) {
                                                                            if (mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).colorId == colorIds) {

                                                                                for (int j = 0; j < detailOrderCard.getDataEntities().get(v).getDataEntities().size(); j++) {
                                                                                    int date1Ids = detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).sizeId;
                                                                                    int taa = 0;

                                                                                    for (int ki = 0; ki < mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().size(); ki++) {
                                                                                        if (mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(ki).sizeId == date1Ids) {
                                                                                            mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(ki).setQuantity(mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(ki).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());
                                                                                            mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).setQuantity(mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());
                                                                                            mTempInvoiceProductLsit.get(i1).setQuantity(mTempInvoiceProductLsit.get(i1).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());

                                                                                            taa = 1;
                                                                                        }
                                                                                    }

                                                                                    // An unseen size is added only when its quantity is
                                                                                    // nonzero, so empty sizes do not appear in the
                                                                                    // merged card.
                                                                                    if (taa == 0 && detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity() != 0) {
                                                                                        mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().add(detailOrderCard.getDataEntities().get(v).getDataEntities().get(j));
                                                                                        mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).setQuantity(mTempInvoiceProductLsit.get(i1).getDataEntities().get(l).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());
                                                                                        mTempInvoiceProductLsit.get(i1).setQuantity(mTempInvoiceProductLsit.get(i1).getQuantity() + detailOrderCard.getDataEntities().get(v).getDataEntities().get(j).getQuantity());

                                                                                    }
                                                                                }
                                                                                ta = 1;
                                                                            }
                                                                        }
                                                                        // An unseen color is added whole. Its quantity is
                                                                        // added to the card total.
                                                                        if (ta == 0) {
                                                                            mTempInvoiceProductLsit.get(i1).getDataEntities().add(detailOrderCard.getDataEntities().get(v));
                                                                            mTempInvoiceProductLsit.get(i1).setQuantity(mTempInvoiceProductLsit.get(i1).getQuantity() + detailOrderCard.getDataEntities().get(v).getQuantity());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (fen == 0) {
                                                                mTempInvoiceProductLsit.add(detailOrderCard);
                                                            }
                                                            // The list is redrawn after each response, because
                                                            // cards from this path arrive one at a time.
                                                            refresh();//刷新列表对应显示
                                                        } else {
                                                            ToolDialog.setReponse(mContext, commodityInfoResponseGlobalResponse.msg);
                                                        }
                                                    }
                                                }
                                            }
                                            , this));

                        } else {
                            detailOrderCard.setPartitionId(tempfenuqPartitionId);
                            mTempInvoiceProductLsit.add(detailOrderCard);
                        }
                    }
                }
                // Cards gathered for this partition are appended to the full list.
                // mTempInvoiceProductLsit is reused and cleared for the next partition.
                if (mTempInvoiceProductLsit.size() > 0) {

                    mInvoiceProductLsit.addAll(mTempInvoiceProductLsit);
                }
                // Each partition's cards are cached under the scan cache key followed by the
                // partition id. For example, partition 12 is stored under the key with "12"
                // appended.
                CommACache.saveTempFenquData(getApplicationContext(), saomiaoacache + tempfenuqPartitionId, mTempInvoiceProductLsit);

            }
        }

    }

    /**
     * 右边的总的数字需要更改
     */
    private void refresh() {
        //再次判断一下，有没有数据为空
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DataEntity> dataEntities = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DataEntityChildren> dataEntities1 = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        // A size line is kept when its quantity is non-zero, or when zero was
                        // marked 1 for an entry the user explicitly entered as 0; every other
                        // zero-quantity size is dropped here.
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                            dataEntities1.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        } else if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).zero == 1) {
                            dataEntities1.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }

                    // The colour's size list is replaced by the filtered copy even when the copy
                    // is empty, and a colour is kept only if at least one size survived.
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(dataEntities1);

                    if (dataEntities1.size() != 0) {
                        dataEntities.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            // Products whose colours all ended up empty are removed from the full list, which
            // changes the indexes that currentPosition may point at.
            mInvoiceProductLsit.get(i).setDataEntities(dataEntities);
            if (dataEntities.size() == 0) {
                // Removing the empty product shifts the next one into index i, so i-- keeps the
                // loop from skipping it; the loop bound is re-read each pass because the list
                // shrinks.
                mInvoiceProductLsit.remove(i);
                // the next product has moved into this index
                i--;
            }
        }

        // Totals are recomputed only after pruning, so removed sizes and colours no longer count
        // toward quantity or amount.
        setNumAndPrice(mInvoiceProductLsit);

        //是否显示前五个商品 adapter显示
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
        //通知刷新
        mInvoiceProductAdapter.notifyDataSetChanged();

        int totalNumer = 0;
        double totalMoney = 0;
        //更新总数和总钱数
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        // The footer totals come from the per-product quantity and amount that setNumAndPrice has
        // just written.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            totalNumer += mInvoiceProductLsit.get(i).quantity;
            totalMoney += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(totalNumer + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(totalMoney) + "");
    }

    /**
     * 设置商品和颜色的数量
     *
     * @param mInvoiceProductLsits
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> mInvoiceProductLsits) {
        //赋值
        for (int i = 0; i < mInvoiceProductLsits.size(); i++) {
            double total = 0;
            int showproductnumer = 0; // 选了的产品
            int productcheck = 0;  // 点查的产品

            DetailOrderCardListViewSource invoiceProductLsit = mInvoiceProductLsits.get(i);

            for (int j = 0; j < invoiceProductLsit.getDataEntities().size(); j++) {
                if (invoiceProductLsit.getDataEntities().get(j).getDataEntities() != null) {
                    int productsum = 0;
                    int productcheckSum = 0;
                    for (int k = 0; k < invoiceProductLsit.getDataEntities().get(j).getDataEntities().size(); k++) {
                        //数量的变化
                        productsum += invoiceProductLsit.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        //点查数量的变化
                        productcheckSum += invoiceProductLsit.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        // The amount is summed per size as size quantity times the colour's price,
                        // so a colour with 3 sizes of 2, 1 and 4 pieces at price 10.5 adds 73.5.
                        total += invoiceProductLsit.getDataEntities().get(j).getDataEntities().get(k).quantity * invoiceProductLsit.getDataEntities().get(j).price;
                    }
                    invoiceProductLsit.getDataEntities().get(j).setQuantity(productsum);
                    invoiceProductLsit.getDataEntities().get(j).setCheckQuantity(productcheckSum);
                    // betweenQuantity is the difference between the recorded quantity and the
                    // checked quantity; it can be negative when more was checked than recorded.
                    invoiceProductLsit.getDataEntities().get(j).betweenQuantity = productsum-productcheckSum;
                    showproductnumer += productsum;
                    productcheck += productcheckSum;
                } else {
                    invoiceProductLsit.getDataEntities().get(j).setQuantity(0);
                    invoiceProductLsit.getDataEntities().get(j).setCheckQuantity(0);
                    invoiceProductLsit.getDataEntities().get(j).betweenQuantity = 0;
                }
            }
            invoiceProductLsit.setQuantity(showproductnumer);
            invoiceProductLsit.setCheckQuantity(productcheck);
            invoiceProductLsit.betweenQuantity = showproductnumer-productcheck;
            invoiceProductLsit.amount = total;
        }
    }

    @Override
    public void doBusiness() {
        //传递过来的mode数据
        setLinearListViewSource();
        // The cached barcode lookup only runs when no saleDeliveryId is set.
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }

    /**
     * 直接填写了的颜色和数量
     *
     * @param de
     */
    private void add2(final DetailOrderCardListViewSource de) {
        CommodityInfoRequest requestMod = new CommodityInfoRequest();
        requestMod.clientCategory = 4;
        requestMod.clientVersion = ToolSysEnv.getVersionName();
        requestMod.sessionId = ToolFile.getString("sp_user_session");
        requestMod.warehouseId = buyStorageMod.warehouseId;
        requestMod.commodityId = de.getCommodityId();

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(requestMod), new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> reponse) {
                // This error pair stores the message for the login screen, clears the activity
                // stack and opens LoginActivity from whatever activity is still on top.
                if (reponse.ret == 2 && reponse.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                    //移除到主界面之前的所有界面
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (reponse.errcode == 0) {
                    ArrayList<DataEntity> dataEntities = new ArrayList<>();
                    // A full grid is built first, one zero-quantity entry for every colour and
                    // size of the commodity, so colours and sizes the user never entered still
                    // show up in the editor.
                    for (int i = 0; i < de.colors.size(); i++) {  //颜色的总数
                        ArrayList<DataEntityChildren> dataCheil = new ArrayList<>();
                        for (int j = 0; j < de.sizes.size(); j++) {  //尺码的总数
                            DataEntityChildren children = new DataEntityChildren(de.sizes.get(j).sizeId, 0, 0);
                            dataCheil.add(children);
                        }
                        // Every colour starts with the stock-take type and the price from
                        // getPrice; both are overwritten below for colours that already have data.
                        DataEntity entity = new DataEntity(de.colors.get(i).colorId, dataCheil, 0,buyStorageMod.stocktakeType,getPrice(de),0);
                        dataEntities.add(entity);
                    }

                    //重新组成数据
                    for (int i = 0; i < dataEntities.size(); i++) {
                        for (int j = 0; j < de.getDataEntities().size(); j++) {
                            if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                dataEntities.get(i).buyType = de.getDataEntities().get(j).buyType;
                                dataEntities.get(i).price = de.getDataEntities().get(j).price;
                                for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                    for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                        // Sizes are matched by sizeId and the user's own object
                                        // replaces the blank one, so its quantity and flags are
                                        // carried over.
                                        if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                            //判断一下为0 的条件
                                            if (de.getDataEntities().get(j).getDataEntities().get(l).quantity == 0) {
                                                de.getDataEntities().get(j).getDataEntities().get(l).zero = 1;
                                            }
                                            //数据的替换
                                            dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //设置值
                    de.setDataEntities(dataEntities);
                    //查看有无点查数据
                    if (reponse.data != null && reponse.data.size() > 0) {
                        // Each returned record carries a colour, a size and a checked quantity; it
                        // is merged into the matching colour, and records for unknown colours are
                        // ignored.
                        for (int i = 0; i < reponse.data.size(); i++) {
                            //判断颜色相同的
                            for (int j = 0; j < de.getDataEntities().size(); j++) {
                                if (reponse.data.get(i).getColorId() == de.getDataEntities().get(j).getColorId()) {
                                    ArrayList<DataEntityChildren> dataEntities1 = de.getDataEntities().get(j).getDataEntities();  //字节点
                                    if (dataEntities1 != null && dataEntities1.size() != 0) {
                                        boolean isflag = false;   // 判断点查尺码有没有包含在已有规格中
                                        String show = reponse.data.get(i).getQuantity() + "";
                                        DataEntityChildren dataEntityChildren = null;
                                        for (int k = 0; k < dataEntities1.size(); k++) {
                                            // The checked quantity is passed as text; a new child
                                            // is created each pass so that, when no size matches,
                                            // the last one built is the one appended.
                                            dataEntityChildren = new DataEntityChildren(reponse.data.get(i).getSizeId(), 0, 0, show);
                                            if (dataEntities1.get(k).getSizeId() == reponse.data.get(i).getSizeId()) {
                                                isflag = true;
                                                // The existing flag, quantity and zero marker are
                                                // copied onto the new child so that merging check
                                                // data does not lose what the user entered.
                                                dataEntityChildren.flag = dataEntities1.get(k).flag;
                                                dataEntityChildren.setQuantity(dataEntities1.get(k).getQuantity());
                                                dataEntityChildren.setZero(dataEntities1.get(k).zero);
                                                dataEntities1.set(k, dataEntityChildren);
                                            }
                                        }
                                        if (!isflag) {
                                            dataEntities1.add(dataEntityChildren);
                                        }
                                        de.getDataEntities().get(j).setDataEntities(dataEntities1);
                                        de.getDataEntities().get(j).buyType=buyStorageMod.stocktakeType;
                                    } else {
                                        ArrayList<DataEntityChildren> childrens = new ArrayList<>();
                                        String show = reponse.data.get(i).getQuantity() + "";
                                        DataEntityChildren dataEntityChildren = new DataEntityChildren(reponse.data.get(i).getSizeId(), 0, 0, show);
                                        childrens.add(dataEntityChildren);
                                        // This branch writes into the product at currentPosition
                                        // rather than into de, so it relies on currentPosition
                                        // pointing at the product being edited.
                                        mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).setDataEntities(childrens);
                                    }

                                }
                            }
                        }
                    }

                    // stocktakeType 2 is labelled 抽盘, and every other value is labelled 全盘.
                    if(buyStorageMod.stocktakeType==2){
                        de.setCategoryName("抽盘");
                    }else {
                        de.setCategoryName("全盘");
                    }
                    Intent intent = new Intent();
                    intent.setClass(StockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                    // The product is handed over as a Serializable extra, and request code 9
                    // identifies the result coming back from InvoiceColorNumActivity.
                    intent.putExtra("de", (java.io.Serializable) de);
                    intent.putExtra("saleDeliveryId", buyStorageMod.stockTakeId);
                    intent.putExtra("id", 9);
                    startActivityForResult(intent, 9);
                } else {
                    ToolDialog.setReponse(mContext, reponse.msg);
                }
            }
        }, StockTakeDetailActivity.this));
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        tiaoma = et_scancode.getText().toString();
        long fastClickTime = System.currentTimeMillis();
        // Editor actions within 300 ms of the previous one are rejected, and the rejection also
        // resets the timer and the isscancode latch.
        if (fastClickTime - lastClickTime > DELAY) {
            lastClickTime = fastClickTime;
            if (tiaoma != null && !tiaoma.equals("")) {
                // isscancode lets only one scan start processing; a second action while it is
                // false shows the wait message and re-opens the latch.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (!loaddialog.isShowing()) {
                        loaddialog.show();
                    }
                    tiaoma = et_scancode.getText().toString();
                    // The lookup runs 400 ms later on the main thread behind the loading dialog,
                    // using the text read just before posting.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loaddialog.cancel();
                            // With the checkbox ticked the barcode is handled by barcode2,
                            // otherwise by barcode.
                            if(cb_camera_yishouma.isChecked()){
                                barcode2(tiaoma);

                            }else {
                                barcode(tiaoma);
                            }
                        }
                    }, 400);
                } else {
                    lastClickTime = 0;
                    isscancode = true;
                    showToat("正在处理中,请稍后扫描");
                }
            }
        } else {
            lastClickTime = 0;
            isscancode = true;
            showToat("正在处理中,请稍后扫描");
        }
        // Always returning true consumes the editor action, including empty input and rejected
        // fast repeats.
        return true;
    }

    private void showToat(String text) {
        // Cancelling the previous toast first means fast repeated warnings replace one another
        // instead of queuing up.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }
    /**
     * Switches the shown partition: sets its name and id, then rebuilds the product list from the
     * per-partition cache and the barcode list from saleDeliveryBarcodes. An id of -1 shows every
     * partition together.
     */
    private void changefenqu(String fenqu, int id) {
        tv_fenqu_mingcheng.setText(fenqu + "");
        fenquId = id;

        // The cache key is saomiaoacache followed by the partition id, so each partition's
        // products are stored separately under the same prefix.
        ArrayList<DetailOrderCardListViewSource> detailOrderCardListViewSources = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + "" + fenquId);


        // Cleared first so switching partitions replaces the list rather than appending to what
        // the previous partition showed.
        mInvoiceProductLsit.clear();

        if (fenquId == -1) {
            // Partition ids are read as 0 through getTempFenquID inclusive, hence the +1. For
            // example, a stored value of 2 merges keys ending in 0, 1 and 2. Missing or empty
            // entries are skipped.
            int count = CommACache.getTempFenquID(getApplicationContext());
            count = count + 1;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    ArrayList<DetailOrderCardListViewSource> detailOrderCardListViewSource = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + "" + i);
                    if (detailOrderCardListViewSource != null) {
                        if (detailOrderCardListViewSource.size() > 0) {
                            mInvoiceProductLsit.addAll(detailOrderCardListViewSource);
                        }
                    }
                }
            }
        } else {
            if (detailOrderCardListViewSources != null) {
                mInvoiceProductLsit.addAll(detailOrderCardListViewSources);
            }
        }
        this.refresh();


        // Rebuilt from scratch on every switch, like the product list above.
        fenqusaleDeliveryBarcodes.clear();
        if (saleDeliveryBarcodes != null) {
            if (saleDeliveryBarcodes.size() > 0) {
                if (fenquId == -1) {
                    fenqusaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                } else {
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        // Only barcodes whose pack id equals the selected partition id are kept.
                        // For -1, all barcodes are kept unfiltered.
                        if (fenquId == saleDeliveryBarcodes.get(i).getPackId()) {
                            fenqusaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                }

            }
        }
        // The adapter may not exist yet. In that case only the backing list is updated.
        if (mInvoiceBarcodeAdapter != null) {
            mInvoiceBarcodeAdapter.clear();
            mInvoiceBarcodeAdapter.addAll(fenqusaleDeliveryBarcodes);
        }

    }

    /**
     * 根据条码获取商品
     */
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
            @Override
            public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                // This ret/errcode pair stores the server message under "showErrorMsg", unwinds
                // the activity stack and sends the user to LoginActivity instead of handling any
                // data.
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }

                } else {
                    if (response.errcode == 0) {
                        // The scanned text is copied to the record view before the input field is
                        // emptied, so the last scan stays visible.
                        tv_et_scancode_record.setText(et_scancode.getText().toString());
                        et_scancode.setText("");
                        if (response.data != null && response.data.size() == 1) {
                            setBarcodeSource(et_scancode.getText().toString(), response.data.get(0));
                        } else if (response.data == null || response.data.size() == 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                            View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);

                            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);

                            builder.setCancelable(true);
                            builder.setView(view);

                            final AlertDialog dialogBuilder = builder.create();
                            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            tv_msg_dialog.setText("  无对应款号 \n");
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
                                    Intent intent = new Intent(StockTakeDetailActivity.this, BarcodeActivity.class);
                                    // Takes the barcode from the request rather than the input
                                    // field, which has already been emptied.
                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                    startActivity(intent);
                                }
                            });

                            dialogBuilder.show();
                        } else {
                            // Each entry shows supplier, style number, colour, size and commodity
                            // name. The entries keep the same order as response.data, so a list
                            // position maps straight back to its result.
                            List<String> items = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                items.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                            }
                            // The cancel entry is appended last, so its position equals
                            // response.data.size().
                            items.add("取消");

                            AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                            builder.setCancelable(true);

                            View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.listview, null);
                            TextView tv_title_dialog = (TextView) view.findViewById(R.id.textview_selector1);
                            tv_title_dialog.setText("选择条码");
                            tv_title_dialog.setVisibility(View.VISIBLE);

                            ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                            listView.setAdapter(new ListViewDialogPictureAdapter(StockTakeDetailActivity.this, items));
                            builder.setView(view);


                            final AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // 设置无标题

                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // With three results, positions 0 to 2 select a result and
                                    // position 3 is the cancel entry, which only closes the
                                    // dialog.
                                    if (position == response.data.size()) {
                                        dialog.dismiss();
                                    } else {
                                        setBarcodeSource(et_scancode.getText().toString(), response.data.get(position));
                                        dialog.dismiss();
                                    }
                                }
                            });


                            dialog.show();

                        }
                    } else {
                        // Any other non-zero errcode just shows the server message and leaves the
                        // page state unchanged.
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, this));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled or failed child screens, and results that carry
        // no Intent, are ignored entirely.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 3) {
                PopEntity popvalue = (PopEntity) data.getSerializableExtra("popvalue");
                if (null != popvalue) {
                    tv_send_warehouse.setText(popvalue.getTitle() + "");
                    // buyStorageMod must already exist when a result arrives, or these writes
                    // throw.
                    buyStorageMod.warehouseId = popvalue.id;
                    warehouseId=popvalue.id;
                }
            } else if (requestCode == 4) {
                PopEntity popvalue = (PopEntity) data.getSerializableExtra("popvalue");
                if (null != popvalue) {
                    tv_operator.setText(popvalue.getTitle() + "");
                    buyStorageMod.transactorId = popvalue.id;
                }
            } else if (requestCode == 10) {
                // The extra is read twice; the null check only guards against the child returning
                // no filter at all.
                if(null!=(CommodityListRequest) data.getSerializableExtra("request")){
                    CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                    // Copies the chosen brand, category, season and year filters onto the request;
                    // they are later checked against each added style in request 2.
                    buyStorageMod.brandIds = request.brandIds;
                    buyStorageMod.categoryIds = request.categoryIds;
                    buyStorageMod.seasons = request.seasons;
                    buyStorageMod.years = request.years;

                }
                change=true;
            } else if (requestCode == 5) {
                isUpdatefenuqdate = true;
                // The "ids" extra picks which document API the lines are imported from; each
                // branch below calls a different info endpoint.
                getIds = data.getIntExtra("ids", -1);
                final String buyTicketId = data.getStringExtra("buyTicketId");
                change=true;

                if (getIds == 0) {

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> response) {
                            // This ret/errcode pair is handled the same way in every callback
                            // here: the message is stored under "showErrorMsg", activities above
                            // the top one are removed, and the top activity is replaced by
                            // LoginActivity.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Every document type is mapped onto the same
                                // BuyTicketDetailResponse line type so one UpdateTagPrice call can
                                // handle them all.
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.buyTicketDetails;
                                // Lines with zero quantity are dropped before import; i-- after
                                // remove keeps the loop from skipping the element that shifts into
                                // slot i, e.g. quantities [0,0,5] leave only [5].
                                for (int i = 0; i < resposne.size(); i++) {
                                    // The partition is stamped before the zero check, so it is
                                    // also set on lines that are then removed.
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }

                                }
                                // Reached only when errcode is 0; any other code just shows the
                                // server message and imports nothing.
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyStorageListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.buyStorageDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }

                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecedeListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.buyRecedeDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }

                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleTicketListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.saleTicketDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }

                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 4) {
                    // Types 4 and 6 both call saleDeliveryInfo and read saleDeliveryDetails, so
                    // they import identical lines.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.saleDeliveryDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                } else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.saleRecedeDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 6) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.saleDeliveryDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopRetailListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.retailTicketDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 8) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopTransferResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                final ArrayList<BuyTicketDetailResponse> resposne = response.data.shopTransferDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).quantity==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 9) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Stocktake documents are filtered on the stocktake count, not
                                // quantity, so lines with a quantity but no counted stock are
                                // dropped.
                                ArrayList<BuyTicketDetailResponse> resposne = response.data.stockTakeDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                    if(resposne.get(i).stocktake==0){
                                        resposne.remove(i);
                                        i--;
                                    }
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecaskListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // Types 10 and 11 keep every line, including zero-quantity ones;
                                // only the partition is stamped.
                                ArrayList<BuyTicketDetailResponse> resposne = response.data.buyRecaskDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (null != MyApplication.getInstance().getActivityTop()) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> resposne = response.data.saleRecaskDetails;
                                for (int i = 0; i < resposne.size(); i++) {
                                    resposne.get(i).setPartitionId(fenquId);
                                }
                                UpdateTagPrice(resposne);
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, StockTakeDetailActivity.this));
                }

            } else if (requestCode == 9) {
                isUpdatefenuqdate = true;
                // The edited style coming back from InvoiceColorNumActivity, which request 2
                // starts with request code 9 when fenquId is -1.
                final DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                // In the whole-style mode the edited style is handed to a background thread keyed
                // by style number; the loading dialog stays up while it runs, and the list is not
                // touched here.
                if (fenquId == -1) {
                    // Checked first so a dialog already showing from an earlier run is not shown
                    // twice.
                    if (!loaddialog.isShowing()) {
                        loaddialog.show();
                    }
                    new Thread(new StockTakeDetailActivity.ZHidingRunable(de.getStyleNumber())).start();
                } else {
                    change = true;
                    // A position of -1 means no existing line had the same commodity, so the style
                    // is appended rather than replacing a row.
                    if (currentPosition == -1) {
                        mInvoiceProductLsit.add(de);
                        // Save runs before refresh so the redrawn list reflects the stored
                        // barcodes.
                        saveTiaoxingma(null);
                        refresh();
                    } else {
                        mInvoiceProductLsit.set(currentPosition, de);
                        saveTiaoxingma(null);
                        refresh();
                    }
                }


            } else if (requestCode == 2) {
                // source is dereferenced at once for its commodity id; a result without "source"
                // throws here.
                final DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");


                // The tag price is looked up for the selected warehouse, which is -1 if none was
                // chosen yet.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse("" + warehouseId, "32", "" + source.getCommodityId()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            double price = response.data.tagPrice;
                            // Set only after a successful price lookup; a failed lookup leaves the
                            // flag and the list unchanged.
                            isUpdatefenuqdate = true;
                            // The style is read from the intent again inside the callback, and the
                            // fresh price is written onto it and onto its nested commodity.
                            DetailOrderCardListViewSource sourcetwo = (DetailOrderCardListViewSource) data.getSerializableExtra("source");

                            sourcetwo.setPartitionId(fenquId);
                            sourcetwo.setTagPrice(price);
                            if (sourcetwo.getCommodity() != null) {
                                sourcetwo.getCommodity().setTagPrice(price);
                            }
                            // Whole-style mode: a blank grid is built with one entry per colour,
                            // each holding one zero-count child per size, and then opened in the
                            // colour/size editor.
                            if (fenquId == -1) {
                                DetailOrderCardListViewSource de = new DetailOrderCardListViewSource();
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                for (int i = 0; i < sourcetwo.colors.size(); i++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                                    for (int j = 0; j < sourcetwo.sizes.size(); j++) {
                                        dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(sourcetwo.sizes.get(j).sizeId, 0, 0));
                                    }
                                    // Every colour starts with zero counts and carries the
                                    // stocktake type and the price from getPrice for this style.
                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity(sourcetwo.colors.get(i).colorId, dataEntityChildren, 0, buyStorageMod.stocktakeType, getPrice(sourcetwo), 0));
                                    de.setDataEntities(dataEntities);
                                }
                                de.setColors(sourcetwo.colors);
                                de.setSizes(sourcetwo.sizes);
                                de.setStyleNumber(sourcetwo.getStyleNumber());


                                // Any lines already in the list with the same style number are
                                // merged into the blank grid, so the editor opens with their
                                // existing counts; several matches are merged one after another.
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getStyleNumber().equals(sourcetwo.getStyleNumber())) {
                                        de = hebingshuju(de, mInvoiceProductLsit.get(i));
                                    }
                                }


                                Intent intent = new Intent();
                                intent.setClass(StockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                                intent.putExtra("de", de);
                                // The editor gets the stocktake id, id 9 and isAllFlag 1, and
                                // reports back under request code 9.
                                intent.putExtra("saleDeliveryId", buyStorageMod.getStockTakeId());
                                intent.putExtra("id", 9);
                                intent.putExtra("isAllFlag",1);
                                StockTakeDetailActivity.this.startActivityForResult(intent, 9);
                            } else {
                                // Reset first so a position left over from an earlier edit is
                                // never reused when this commodity is not in the list yet.
                                currentPosition=-1;
                                // If the commodity appears more than once, the last match wins for
                                // both the position and the line that is edited.
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == sourcetwo.getCommodityId()) {
                                        currentPosition=i;
                                        // An existing line replaces the scanned one, so its counts
                                        // are kept; the new tag price is then only on the scanned
                                        // copy.
                                        sourcetwo = (DetailOrderCardListViewSource) mInvoiceProductLsit.get(i);

                                    }
                                }
                                // A style matching all four stocktake filters (years, brands,
                                // categories, seasons) is added straight away; any mismatch asks
                                // the user first.
                                if (getType(sourcetwo.getYears(), buyStorageMod.years)&& getType(sourcetwo.getBrandId(), buyStorageMod.getBrandIds())
                                        && getType(sourcetwo.getCategoryId(), buyStorageMod.getCategoryIds()) && getType(sourcetwo.getSeason(), buyStorageMod.getSeasons())){
                                    add(sourcetwo);
                                }else {

                                    AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                                    View view = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                    builder.setCancelable(true);
                                    builder.setView(view);
                                    final AlertDialog dialogDel = builder.create();
                                    dialogDel.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    // The message warns that the style number does not match the
                                    // stocktake filters and asks whether to add it anyway.
                                    tv_msg_dialog.setText("款号与抽盘条件不匹配，是否添加\n");

                                    // Copied into a separate variable because sourcetwo is
                                    // reassigned above and cannot be captured by the click
                                    // listener.
                                    DetailOrderCardListViewSource finalDeSource = sourcetwo;
                                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialogDel.dismiss();
                                            // Confirming adds the style exactly as the matching
                                            // path does; cancelling only closes the dialog and
                                            // adds nothing.
                                            add(finalDeSource);
                                        }
                                    });
                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogDel.dismiss();
                                        }
                                    });
                                    dialogDel.show();
                                }

                            }


                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
            }
        }

    }

    private void UpdateTagPrice(final ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses) {
        ArrayList<String> commodityIds = new ArrayList<>();
        for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
            commodityIds.add("" + buyTicketDetailResponses.get(i).getCommodityId());
        }
        // This reuses the shared request object and overwrites its fields on each call. Ticket
        // type "32" is what the price query for this screen sends.
        mGetTagPriceseReqonse.commodityId = commodityIds;
        mGetTagPriceseReqonse.ticketType = "32";
        // warehouseId starts at -1, so the query sends "-1" until a warehouse is set.
        mGetTagPriceseReqonse.warehouseId = warehouseId + "";
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getwarehouseTagprices(mGetTagPriceseReqonse).map(new HttpResultFuncAllNew<GetTagpriceResponse>()), new ProgressSubscriber<GlobalResponseNew<GetTagpriceResponse>>(new SubscriberOnNextListener<GlobalResponseNew<GetTagpriceResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<GetTagpriceResponse> response) {
                // A result other than "0" only shows the message and does not refresh the list. A
                // "0" result with no commodity entries still redraws the list with the current
                // prices.
                if (response.resultCode.equals("0") && response.resultData != null) {
                    if (response.resultData.getCommodity() != null && response.resultData.getCommodity().size() > 0) {
                        ArrayList<GetTagpriceResponse.CommodityBean> commodity = response.resultData.getCommodity();
                        for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
                            for (int j = 0; j < commodity.size(); j++) {
                                // The same commodityId can appear in several detail lines, and
                                // each one gets the returned tag price. The nested commodity
                                // object is updated too, when it is present, so both stay in step.
                                if (buyTicketDetailResponses.get(i).getCommodityId() == commodity.get(j).getCommodityId()) {
                                    buyTicketDetailResponses.get(i).tagPrice = commodity.get(j).getTagPrice();
                                    if (buyTicketDetailResponses.get(i).getCommodity() != null) {
                                        buyTicketDetailResponses.get(i).getCommodity().setTagPrice(commodity.get(j).getTagPrice());
                                    }
                                }
                            }
                        }
                        setDetailCardAdapter5(buyTicketDetailResponses);
                    } else {
                        setDetailCardAdapter5(buyTicketDetailResponses);
                    }
                }else {
                    ToolDialog.setReponse(mContext, response.resultMsg);
                }
            }
        }, this));
    }

    @OnClick(R.id.tv_right_btn)
    void tv_right_btn() {
        Intent intent = new Intent(this, StockTakeLossActivity.class);
        intent.putExtra("saleDeliveryId", saleDeliveryId);
        startActivity(intent);
    }

    @OnClick(R.id.tv_condition)
    void tv_conditionOnClick() {
        CommodityListRequest commodityListRequest = new CommodityListRequest();
        commodityListRequest.brandIds = buyStorageMod.brandIds;
        commodityListRequest.categoryIds = buyStorageMod.categoryIds;
        commodityListRequest.seasons = buyStorageMod.seasons;
        commodityListRequest.years = buyStorageMod.years;
        Intent intent = new Intent();
        intent.setClass(this, GoodsSearchActivity.class);
        // The value 2 for "ids" and request code 10 tell the search screen which caller opened it.
        // The current brand, category, season and year filters are passed in as its starting
        // state.
        intent.putExtra("ids", 2);
        intent.putExtra("request", commodityListRequest);
        startActivityForResult(intent, 10);
    }

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType type : typeResponse) {
                PopEntity entity = new PopEntity(type.description, type.value);
                // Marks the entry that matches the current stocktake type so the menu shows it as
                // selected.
                if (type.value == buyStorageMod.stocktakeType) {
                    entity.flag = true;
                }
                mlist.add(entity);
            }
        }
        PopMenuView mPopView = new PopMenuView(this, mlist, mMyHandler, 2, 2);
        mPopView.showAsDropDown(ll_invoice_type);

    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse response : userSetListResponse) {
                PopEntity entity = new PopEntity(response.realName, response.userId);
                // Marks the current transactor so the menu shows that person as selected.
                if (response.userId == buyStorageMod.transactorId) {
                    entity.flag = true;
                }
                mlist.add(entity);
            }
        }
        // Up to six operators are shown in a drop-down. Longer lists open a separate selection
        // screen with request code 4.
        if (mlist.size() <= 6) {
            PopMenuView mPopView = new PopMenuView(this, mlist, mMyHandler, 4, 2);
            mPopView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    /**
     * Merges quantities from the second source into the first, matching colour by colorId and then
     * size by sizeId; the first argument is changed in place and returned. Colours or sizes found
     * only in the second source are dropped, not added.
     */
    private DetailOrderCardListViewSource hebingshuju(DetailOrderCardListViewSource detailOrderCardListViewSource, DetailOrderCardListViewSource dayMaterialTotalResponse1) {
        for (int i = 0; i < detailOrderCardListViewSource.getDataEntities().size(); i++) {
            int colorId = detailOrderCardListViewSource.getDataEntities().get(i).colorId;
            for (int j = 0; j < dayMaterialTotalResponse1.getDataEntities().size(); j++) {
                if (dayMaterialTotalResponse1.getDataEntities().get(j).colorId == colorId) {
                    for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().size(); k++) {
                        int sizeId = detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).sizeId;
                        for (int l = 0; l < dayMaterialTotalResponse1.getDataEntities().get(j).getDataEntities().size(); l++) {
                            if (dayMaterialTotalResponse1.getDataEntities().get(j).getDataEntities().get(l).sizeId == sizeId) {
                                // The size quantity becomes the sum of both sources, e.g. 3 here
                                // plus 2 there gives 5.
                                detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).setQuantity(dayMaterialTotalResponse1.getDataEntities().get(j).getDataEntities().get(l).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
                                // The colour total is set from the other source's colour total
                                // plus this size's merged quantity. It is overwritten for each
                                // matching size, so only the last matched size counts toward it.
                                detailOrderCardListViewSource.getDataEntities().get(i).setQuantity(dayMaterialTotalResponse1.getDataEntities().get(j).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
                                // Each matched size's merged quantity is added onto the running
                                // order total. A total that was already non-zero keeps growing on
                                // every call.
                                detailOrderCardListViewSource.setQuantity(detailOrderCardListViewSource.getDataEntities().get(i).getDataEntities().get(k).getQuantity() + detailOrderCardListViewSource.getQuantity());
                            }
                        }
                    }
                }
            }
        }
        return detailOrderCardListViewSource;
    }

    private void add(final DetailOrderCardListViewSource de) {
        CommodityInfoRequest requests = new CommodityInfoRequest();
        requests.clientCategory = 4;
        requests.clientVersion = ToolSysEnv.getVersionName();
        requests.sessionId = ToolFile.getString("sp_user_session");
        requests.warehouseId = buyStorageMod.warehouseId;
        requests.commodityId = de.getCommodityId();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(requests), new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> r) {
                // This ret/errcode pair ends the session: the message is stored under
                // "showErrorMsg", the activity stack is cleared, and the top activity is sent to
                // the login screen. No colour card is opened in that case.
                if (r.ret == 2 && r.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", r.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (r.errcode == 0) {
                    // With no saved rows, one row is built for each colour, with one zero-quantity
                    // child for each size, so the grid covers every colour and size combination.
                    if (de.getDataEntities() == null) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                        for (int i = 0; i < de.colors.size(); i++) {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitieschilds = new ArrayList<>();
                            for (int j = 0; j < de.sizes.size(); j++) {
                                dataEntitieschilds.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(j).sizeId, 0, 0));
                            }
                            dataEntities.add(new DetailOrderCardListViewSource.DataEntity(de.colors.get(i).colorId, dataEntitieschilds, 0, buyStorageMod.stocktakeType, getPrice(de), 0));
                        }
                        de.setDataEntities(dataEntities);
                    } else {
                        // The full grid is rebuilt, then rows already entered for the same colorId
                        // are copied over it. Matching size children are replaced by the existing
                        // objects, so entered counts survive. Saved colours or sizes that are no
                        // longer in colors or sizes are dropped.
                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                        for (int i = 0; i < de.colors.size(); i++) {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitieschilds = new ArrayList<>();
                            for (int j = 0; j < de.sizes.size(); j++) {
                                dataEntitieschilds.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(j).sizeId, 0, 0));
                            }
                            dataEntities.add(new DetailOrderCardListViewSource.DataEntity(de.colors.get(i).colorId, dataEntitieschilds, 0, buyStorageMod.stocktakeType, getPrice(de), 0));
                        }
                        for (int i = 0; i < dataEntities.size(); i++) {
                            for (int j = 0; j < de.getDataEntities().size(); j++) {
                                if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                    dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                    dataEntities.get(i).buyType = de.getDataEntities().get(j).buyType;
                                    dataEntities.get(i).price = de.getDataEntities().get(j).price;
                                    for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                        for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                            if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        de.setDataEntities(dataEntities);
                    }
                    // Overlays the per-size values from the commodityInfo response onto the grid,
                    // matching by colorId and sizeId.
                    if (r.data != null && r.data.size() > 0) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = de.getDataEntities();
                        for (int i = 0; i < r.data.size(); i++) {
                            for (int j = 0; j < dataEntities.size(); j++) {
                                if (r.data.get(i).getColorId() == dataEntities.get(j).getColorId()) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childFilter = dataEntities.get(j).getDataEntities();
                                    // A colour row with no children gets a single child for the
                                    // returned size.
                                    if (childFilter == null || childFilter.size() == 0) {
                                        childFilter = new ArrayList<>();
                                        // The response quantity is passed in the child's text
                                        // field, as the variable name tagPriceNew suggests.
                                        String tagPriceNew = "" + r.data.get(i).getQuantity();
                                        childFilter.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(r.data.get(i).getSizeId(), 0, 0, tagPriceNew));
                                        dataEntities.get(j).setDataEntities(childFilter);
                                    } else {
                                        /*替换*/
                                        String tagPriceNew = "" + r.data.get(i).getQuantity();
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                                        int g = 0;
                                        // Each matching child is replaced by a fresh one that
                                        // keeps the old flag, quantity and zero state, so the
                                        // response's value is applied without losing counts
                                        // already entered.
                                        for (int k = 0; k < childFilter.size(); k++) {
                                            children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(r.data.get(i).getSizeId(), 0, 0, tagPriceNew);
                                            if (childFilter.get(k).getSizeId() == r.data.get(i).getSizeId()) {
                                                g++;
                                                children.flag = childFilter.get(k).flag;
                                                children.setQuantity(childFilter.get(k).getQuantity());
                                                children.setZero(childFilter.get(k).zero);
                                                childFilter.set(k, children);
                                            }
                                        }
                                        // g stays 0 when no child has this sizeId, so the last
                                        // built child (for this size) is appended instead.
                                        // childFilter is not empty on this path, so children is
                                        // never null here.
                                        if (g == 0) {
                                            childFilter.add(children);
                                        }
                                        dataEntities.get(j).setDataEntities(childFilter);
                                        dataEntities.get(j).buyType = buyStorageMod.stocktakeType;
                                    }
                                }
                            }
                        }
                    }
                    // The card's category name shows the stocktake type: type 2 is labelled as a
                    // sample count (抽盘), and every other type as a full count (全盘).
                    if (buyStorageMod.stocktakeType == 2) {
                        de.setCategoryName("抽盘");
                    } else {
                        de.setCategoryName("全盘");
                    }
                    Intent intent = new Intent();
                    intent.setClass(StockTakeDetailActivity.this, InvoiceColorNumActivity.class);
                    intent.putExtra("de", de);
                    intent.putExtra("saleDeliveryId", buyStorageMod.getStockTakeId());
                    intent.putExtra("id", 9);
                    // Request code 9 returns the edited card; the matching result handling lives
                    // in onActivityResult.
                    startActivityForResult(intent, 9);
                } else {
                    ToolDialog.setReponse(mContext, r.msg);
                }
            }
        }, this));
    }

    // 初始化扫码
    private void cameraInit() {
        CameraManager.init(getApplication());
        // The viewfinder height must be set after CameraManager.init, because get() returns the
        // instance that init creates.
        CameraManager.get().setmViewfinderViewHeight((int) (getResources().getDimension(R.dimen.dimen_175)));
        // hasSurface stays false until the SurfaceHolder callback reports a surface, so the camera
        // is not opened before the preview exists.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @OnClick(R.id.tv_camera_close)
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_stock_retail_setup.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        LiuShuiMaUtils.getLiuShuiMaData(getApplicationContext());
        // The checkboxes are restored from the saved code-length settings, where -1 means a length
        // is turned off. Indexes 0 to 4 follow the checkbox order shown. newlengths must hold at
        // least five entries here.
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
        // The scanner is stopped only after the settings panel has been restored.
        closeScanCode();
    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog dialog2 = new InputRemarkDialog(this, "");
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.setTitleText("手动输入");
        dialog2.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String etCode = dialog.getEt_dialog_remark().getText().toString().trim();
                // Manual input goes through the same path that a scan with the current mode would
                // take.
                if (cb_yishouma.isChecked()) {
                    barcode2(etCode);
                } else {
                    barcode(etCode);
                }
            }
        });
        dialog2.show();
    }
    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence s){

    }
    @Override
    public int bindLayout() {
        return R.layout.activity_stocktake_detail;
    }

    @OnCheckedChanged(R.id.cb_camera_comm_code)
     void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // newlengths holds four fixed slots (0: common code as 0, 1: three as 3, 2: four as 4,
            // 3: five as 5), with -1 marking a slot that is off. Removing and re-adding at the
            // same index keeps the list at four entries so the other slots keep their positions.
            newlengths.remove(0);
            newlengths.add(0,0);
            // The choice is persisted per length under its own key, so each checkbox is restored
            // on its own.
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_0",true);
        }else{
            newlengths.remove(0);
            newlengths.add(0,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_0",false);
            // Only unchecking can leave no length selected, so the warning check runs only on this
            // branch.
            checkshow2();
        }
    }
    @OnCheckedChanged(R.id.cb_camera_three_code)
     void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // Slot 1 stands for the three-digit length; writing 3 turns it on, -1 turns it off.
            newlengths.remove(1);
            newlengths.add(1,3);
           SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_3",true);
        }else{
            newlengths.remove(1);
            newlengths.add(1,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_3",false);
            checkshow2();
        }
    }
    @OnCheckedChanged(R.id.cb_camera_four_code)
     void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // Slot 2 stands for the four-digit length.
            newlengths.remove(2);
            newlengths.add(2,4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_4",true);
        }else{
            newlengths.remove(2);
            newlengths.add(2,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_4",false);
            checkshow2();
        }
    }
    @OnCheckedChanged(R.id.cb_camera_five_code)
     void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // Slot 3 stands for the five-digit length.
            newlengths.remove(3);
            newlengths.add(3,5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_5",true);
        }else{
            newlengths.remove(3);
            newlengths.add(3,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(),"LiuShuiMaKey_5",false);
            checkshow2();
        }
    }
    /**
     * Warns when every slot is -1 and no length checkbox (including cb_camera_yishouma) is
     * checked. It only shows a message and does not re-check anything.
     */
    private void checkshow2() {
        // Keeps only the enabled lengths, for example [0, -1, 4, -1] becomes [0, 4].
        ArrayList<Integer> tempnewlengths=new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if(newlengths.get(i)!=-1){
                tempnewlengths.add(newlengths.get(i));
            }
        }
        if(tempnewlengths.size()<=0&&!cb_camera_comm_code.isChecked()
                &&!cb_camera_yishouma.isChecked()
                &&!cb_camera_three_code.isChecked()
                &&!cb_camera_four_code.isChecked()
                &&!cb_camera_five_code.isChecked()){
            ToolDialog.setReponse(mContext,"流水码必须至少选择一位");
        }
    }

    // Camera-view toggle, kept in sync with cb_reverse_scan
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
     void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each box is set only when it differs from the other, so the two checkboxes stay in step
        // without calling setChecked on a box that already has that state.
        if(isChecked){
            barcode = true;
            if(!cb_reverse_scan.isChecked()){
                cb_reverse_scan.setChecked(true);
            }
        }else{
            barcode = false;
            if(cb_reverse_scan.isChecked()){
                cb_reverse_scan.setChecked(false);
            }
        }
        // Persisted so barcode() can read the latest value back from ToolFile.
        ToolFile.putBoolean("barcode",barcode);
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    @Override
    protected void onDestroy() {
        // The timer is shut down before super.onDestroy(). The requests below are cancelled so
        // their callbacks do not touch views after the activity is gone.
        inactivityTimer.shutdown();
        super.onDestroy();
        mHandle.removeCallbacksAndMessages(null);
        if(barcodeListprogressSubscriber!=null){
            barcodeListprogressSubscriber.onCancelProgress();
        }
        if(barcodeListProgressSubscriber2!=null){
            barcodeListProgressSubscriber2.onCancelProgress();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is released in onPause and reopened here only while the camera view is meant
        // to be open.
        if (isOpenCamera) {
            goScanCode();
        }
    }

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
        // Without a surface yet, the activity registers itself as the callback. surfaceCreated()
        // then opens the camera once the surface exists, and surfaceDestroyed clears hasSurface.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        // Reset to null on every opening, so the decode handler is built without a format or
        // charset restriction.
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is suppressed in silent or vibrate ringer mode, but vibration stays on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    private void closeScanCode() {
        if (handler != null) {
            // The decode handler is stopped before the driver is closed. It is then set to null so
            // initCamera builds a new one on the next opening.
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // If the driver fails to open, no handler is created and no decoding takes place until the
        // camera is opened again.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureStockTakeActivityHandler(StockTakeDetailActivity.this, decodeFormats, characterSet);
        }
    }

    public void handleDecode(final Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        // An empty decode result only shows a toast, and the camera stays open.
        if (resultString.equals("")) {
            Toast.makeText(StockTakeDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler != null) {
                // The handler is used to delay the lookup by 1000 ms after the success toast. If
                // the handler is already null, the result is dropped.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //区分是条码扫描还是一收验收
                        if (cb_camera_yishouma.isChecked()) {
                            barcode2(resultString);
                        } else {
                            barcode(resultString);
                        }
                        include_invoice_cameraview.setVisibility(View.GONE);
                        v_show_cameraview.setVisibility(View.GONE);
                        include_invoice_scancode.setVisibility(View.VISIBLE);
                        include_stock_retail_setup.setVisibility(View.VISIBLE);

                        // The flag is cleared before the camera closes, so the next onResume does
                        // not reopen the scanner.
                        isOpenCamera = false;
                        closeScanCode();

                    }
                }, 1000);
            }
        }
    }

    private void barcode(String etcode) {
        // The reverse-scan flag is re-read from storage on every lookup rather than taken from the
        // field.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!etcode.toString().trim().equals("")) {
            // Only the enabled lengths are sent, for example [0, -1, -1, 5] sends [0, 5]. If none
            // are enabled, no request is made.
            ArrayList<Integer> tempnewlengths=new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if(newlengths.get(i)!=-1){
                    tempnewlengths.add(newlengths.get(i));
                }
            }
            if(tempnewlengths.size()==0){
                checkshow();
            }else{
                barcodeGetListRequest.setLengths(tempnewlengths);
                barcodeGetListRequest.setBarcode(etcode);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTakes);
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setSuppcustId(0);
                barcodeGetListRequest.setPriceplanId(0);
                barcodeListprogressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // The input is cleared and refocused before the response is checked, so a
                        // scanner gun can scan again whatever the outcome.
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // On this code the stored message is kept, the activity stack is cleared,
                        // and the top activity goes to login.
                        if (response.ret == 2 && response.errcode == 3020508) { //token失效
                            // 存储公用数据 并跳转
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (response.errcode == 0) {
                                // Exactly one match is applied directly. Several matches open a
                                // picker, and none offers to create a style for the barcode.
                                if (response.data != null && response.data.size() == 1) {
                                    setBarcodeSource(etcode, response.data.get(0));
                                } else if (response.data != null && response.data.size() != 0) {
                                    List<String> mList = new ArrayList<>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        mList.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    // The cancel row is appended last, so its position equals
                                    // response.data.size().
                                    mList.add("取消");
                                    AlertDialog.Builder picturedialog = new AlertDialog.Builder(StockTakeDetailActivity.this);
                                    picturedialog.setCancelable(true);
                                    View viewdialog = LayoutInflater.from(StockTakeDetailActivity.this)
                                            .inflate(R.layout.listview, null);
                                    TextView tv_sesslect = (TextView) viewdialog.findViewById(R.id.textview_selector1);
                                    tv_sesslect.setText("选择条码");
                                    tv_sesslect.setVisibility(View.VISIBLE);
                                    ListView listView = (ListView) viewdialog.findViewById(R.id.listview_listview);
                                    listView.setAdapter(new ListViewDialogPictureAdapter(StockTakeDetailActivity.this, mList));
                                    picturedialog.setView(viewdialog);
                                    final AlertDialog dialog2 = picturedialog.create();
                                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            // Positions below the data size map one to one to
                                            // response.data.
                                            if (position == response.data.size()) {
                                                dialog2.dismiss();
                                            } else {
                                                setBarcodeSource(etcode, response.data.get(position));
                                                dialog2.dismiss();
                                            }
                                        }
                                    });
                                    dialog2.show();
                                } else {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(StockTakeDetailActivity.this);
                                    View viewdialog = LayoutInflater.from(StockTakeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog = (TextView) viewdialog.findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog = (TextView) viewdialog.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog = (TextView) viewdialog.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = (TextView) viewdialog.findViewById(R.id.tv_cancle_dialog);
                                    builder.setCancelable(true);
                                    builder.setView(viewdialog);
                                    final AlertDialog dialog = builder.create();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    tv_msg_dialog.setText("无对应款号 \n");
                                    tv_confirm_dialog.setText("立即创建");
                                    tv_cancle_dialog.setText("取消");

                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(StockTakeDetailActivity.this, BarcodeActivity.class);
                                            // The barcode is taken from the request, which holds
                                            // the same value as etcode for this lookup.
                                            intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(intent);
                                        }
                                    });
                                    dialog.show();
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, this);
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList
                                (barcodeGetListRequest), barcodeListprogressSubscriber);
            }

        } else {
            // An empty or blank code makes no request and only resets the flag.
            isscancode = true;
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }
    public void IfOpenLight(View view) {
        // The counter alternates the torch: odd counts turn it on, even counts turn it off, and
        // the first tap turns it on.
        ifOpenLight++;
        switch (ifOpenLight % 2) {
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

    private void initBeepSound() {
        // The player is created once and only when beeping is allowed. If preparing the file
        // fails, mediaPlayer stays null and playBeepSoundAndVibrate skips the sound.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                // The beep plays at 0.1 of the stream volume on both channels.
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
            // Vibrates for 200 ms on every decode while vibrate is set.
            vibrator.vibrate(200L);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On a touch down, the soft keyboard is hidden when the touch falls outside the focused
        // EditText, and the event is then dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // 获得当前得到焦点的View，一般情况下就是EditText

            View v = getCurrentFocus();

            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v);

            }

            return super.dispatchTouchEvent(ev);

        }

        // 其余事件交给窗口分发，未处理时再交给onTouchEvent

        if (getWindow().superDispatchTouchEvent(ev)) {

            return true;

        }

        return onTouchEvent(ev);

    }

    public boolean isShouldHideInput(View v, MotionEvent event) {

        // Only an EditText holding focus can ask for the keyboard to be hidden. A null focus or
        // any other view returns false.
        if (v != null && (v instanceof EditText)) {

            int[] leftTop = { 0, 0 };

            v.getLocationInWindow(leftTop);

            int left = leftTop[0];

            int top = leftTop[1];

            int bottom = top + v.getHeight();

            int right = left + v.getWidth();

            // The bounds are strict, so a touch exactly on the edge counts as outside and hides
            // the keyboard.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {

                return false;

            } else {

                return true;

            }

        }

        return false;

    }

    public boolean hideSoftInput(View View) {

        // Any failure, such as a missing window token, is reported as false instead of being
        // thrown.
        try {

            InputMethodManager mInputMethodManager = (InputMethodManager) View.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

            return mInputMethodManager.hideSoftInputFromWindow(View.getApplicationWindowToken(), 0);

        } catch (Exception e) {

            return false;

        }

    }

    /**
     * Returns "" when no color has that id, so callers get an empty name rather than null.
     */
    private String getColorName(ArrayList<cn.altavio.www.view.modle.Color> colors, int colorId) {
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == colorId) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Returns "" when no size has that id.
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
     * A null or empty category list matches every type. Otherwise the type must appear in the
     * list.
     */
    private boolean getType(int type, ArrayList<Integer> categoryTypes) {
        if (categoryTypes == null || categoryTypes.size() == 0) {
            return true;
        }
        for (Integer i : categoryTypes) {
            if (type == i) {
                return true;
            }
        }
        return false;
    }

    private double getPrice(DetailOrderCardListViewSource requestItemTemp) {
        return 0;
    }

    @Override
    public void resume() {

    }

    /**
     * Runnable that brings products with the given style number to the top, prunes zero rows, then
     * refreshes the shown list.
     */
    class ZHidingRunable implements Runnable {

        private String zdStyleNum = null;

        public ZHidingRunable(String StyleNum) {
            zdStyleNum = StyleNum;
        }

        @Override
        public void run() {
            //检测数据源
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                // Matching items are moved to index 0 as found; the loop does not step back after
                // removal, so the item that slides into index i is skipped this round.
                if (mInvoiceProductLsit.get(i).getStyleNumber().equals(zdStyleNum)) {
                    //把数据提到最上面
                    DetailOrderCardListViewSource zddeSource = mInvoiceProductLsit.get(i);
                    mInvoiceProductLsit.remove(i);
                    mInvoiceProductLsit.add(0, zddeSource);
                }
            }
            //数量不为0的处理
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                // For each product, keeps only colours that still have at least one size entry; a
                // product left with no colours is dropped.
                ArrayList<DetailOrderCardListViewSource.DataEntity> tempEntity = new  ArrayList<DetailOrderCardListViewSource.DataEntity>();;
                for (int s = 0; s < mInvoiceProductLsit.get(i).getDataEntities().size(); s++) {
                    //子数据不为空
                    if (mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities() != null) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                        for (int c = 0; c < mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().size(); c++) {
                            //不为零全部添加
                            if (mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().get(c).quantity != 0) {
                                dataEntityChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().get(c));
                            } else {
                                if (mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().get(c).zero == 1) {
                                    dataEntityChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(s).getDataEntities().get(c));
                                }
                            }
                        }
                        //设置颜色的子数据
                        mInvoiceProductLsit.get(i).getDataEntities().get(s).setDataEntities(dataEntityChildren);
                        // Colours whose size list was null are not added, so they also vanish from
                        // the product.
                        if (dataEntityChildren.size() != 0) {
                            tempEntity.add(mInvoiceProductLsit.get(i).getDataEntities().get(s));
                        }
                    }
                }
                //给数据集合赋值
                mInvoiceProductLsit.get(i).setDataEntities(tempEntity);
                // Removing at i shifts later items down, so i is stepped back to revisit the same
                // index.
                if (tempEntity.size() == 0) {
                    mInvoiceProductLsit.remove(i);
                    i--;
                }
            }

            // Totals are computed after filtering, so removed zero rows do not count.
            setNumAndPrice(mInvoiceProductLsit);


            //如果条目大于5最条显示前五条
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

            // Results go back through mMyHandler with what = 108 and an empty PopEntity under
            // "popvalue".
            Message message = new Message();
            message.what = 108;
            Bundle bundle = new Bundle();
            bundle.putSerializable("popvalue", new PopEntity());
            message.setData(bundle);
            mMyHandler.sendMessage(message);

        }
    }

    //打开颜色数量页面
    class ZHidingSelectRunable implements Runnable {

        private DetailOrderCardListViewSource zddeSource = null;

        public ZHidingSelectRunable(DetailOrderCardListViewSource Source) {
            zddeSource = Source;
        }

        @Override
        public void run() {
            DetailOrderCardListViewSource saveSource = new DetailOrderCardListViewSource();
            ArrayList<DetailOrderCardListViewSource.DataEntity> listDataEntity = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
            // One DataEntity per colour, each with one zero-quantity child per size; e.g. 3
            // colours × 4 sizes gives 12 children.
            for (int j = 0; j < zddeSource.colors.size(); j++) {
                //尺码
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
                for (int k = 0; k < zddeSource.sizes.size(); k++) {
                    children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(zddeSource.sizes.get(k).sizeId, 0, 0));
                }
                //颜色
                listDataEntity.add(new DetailOrderCardListViewSource.DataEntity(
                    zddeSource.colors.get(j).colorId,
                        children,
                        0,
                        buyStorageMod.stocktakeType,
                        getPrice(zddeSource),
                        0));
                // Set every pass, but the same list object is shared, so the final state holds all
                // colours.
                saveSource.setDataEntities(listDataEntity);
            }
            //颜色可能是2个以上
            saveSource.setColors(zddeSource.colors);
            saveSource.setSizes(zddeSource.sizes);
            saveSource.setStyleNumber(zddeSource.getStyleNumber());
            //循环查看源
            for (int dd = 0; dd < mInvoiceProductLsit.size(); dd++) {
                if (mInvoiceProductLsit.get(dd).getStyleNumber().equals(zddeSource.getStyleNumber())) {
                    saveSource = hebingshuju(saveSource, mInvoiceProductLsit.get(dd));
                }
            }

            Intent intent = new Intent();
            //绑定Activity(源获得的intent,目标Activity)
            intent.setClass(StockTakeDetailActivity.this, InvoiceColorNumActivity.class);
            intent.putExtra("de", saveSource);
            intent.putExtra("saleDeliveryId", buyStorageMod.getStockTakeId());
            intent.putExtra("id", 9);
            intent.putExtra("isAllFlag", 1);
            // Request code 9 matches the "id" extra; the result comes back in onActivityResult.
            startActivityForResult(intent, 9);
            // The loading dialog is closed only after the next screen has been started.
            if (loaddialog != null) {
                loaddialog.cancel();
            }

        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    /**
     * Handles every UI message for this screen on the thread the handler was created on. The
     * switch runs only after super.dispatchMessage, so any handleMessage logic runs first.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle mBundle = msg.getData();
            // Every case except 108, 109 and 101 reads mEntity, so those senders must put a
            // PopEntity under "popvalue". Without one, mEntity is null and the case throws when it
            // reads title or id.
            PopEntity mEntity = (PopEntity) mBundle.getSerializable("popvalue");
            switch (what) {
                // Refreshes the totals from mInvoiceProductLsit, then schedules message 109 two
                // seconds later, which copies the list into the adapter's backing list.
                case 108:
                    // 更新UI
                    mInvoiceProductAdapter.notifyDataSetChanged();
                    // The category count is the number of rows, not the summed quantity. With
                    // three rows of quantities 2, 5 and 1, this shows 3 and the next field shows
                    // 8.
                    tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
                    int total = 0;
                    double totals = 0;
                    for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                        // quantity is summed into an int and amount into a double, so the money
                        // total keeps its fraction until ToolString.format renders it.
                        total += mInvoiceProductLsit.get(i).quantity;
                        totals += mInvoiceProductLsit.get(i).amount;
                    }
                    tv_bottom_invoice_number.setText(total + "");
                    tv_bottom_invoice_total_money.setText(ToolString.format(totals) + "");
                    Message msgs = new Message();
                    msgs.what = 109;
                    Bundle bundles = new Bundle();
                    // Message 109 does not read the entity. An empty PopEntity is sent anyway to
                    // match the shape the other messages carry.
                    PopEntity mEntitys = new PopEntity();
                    bundles.putSerializable("popvalue", mEntitys);
                    msgs.setData(bundles);
                    //延迟
                    mMyHandler.sendMessageDelayed(msgs, 2000);
                    break;
                case 109:
                    // 更新UI二次操作
                    madpaterInvoiceProductLsits.clear();
                    madpaterInvoiceProductLsits.addAll(mInvoiceProductLsit);
                    mInvoiceProductAdapter.setmStockTakeAdapterCallBack(mStockTakeAdapterCallBack);
                    mInvoiceProductAdapter.notifyDataSetChanged();

                    break;
                case 3://仓库
                    tv_send_warehouse.setText(mEntity.getTitle() + "");
                    // The warehouse id is kept both on the request and in the field, so later
                    // reads of warehouseId match what will be submitted.
                    buyStorageMod.warehouseId = mEntity.id;
                    warehouseId = mEntity.id;
                    break;
                case 4: // 经手人
                    tv_operator.setText(mEntity.getTitle() + "");
                    buyStorageMod.transactorId = mEntity.id;
                    break;
                case 2://盘点类型
                    tv_invoice_type.setText(mEntity.getTitle() + "");
                    // Only the type titled 抽盘 shows the condition field. Any other title hides it,
                    // and the match is on the trimmed title text, not the id.
                    if (mEntity.getTitle().trim().equals("抽盘")) {
                        tv_condition.setVisibility(View.VISIBLE);
                    } else {
                        tv_condition.setVisibility(View.GONE);
                    }
                    // The request stores the entity id, not the title that drove the visibility
                    // above.
                    buyStorageMod.stocktakeType = mEntity.id;
                    break;
                case 11://选择分区
                    int fenquids = mEntity.id;
                    // The save prompt appears only when all of these hold: a previous partition is
                    // set (not -1), the choice differs from it, rows exist and edits are flagged.
                    // Otherwise the partition switches immediately.
                    if (fenquId != -1 && fenquId != fenquids && mInvoiceProductLsit.size() > 0 && isUpdatefenuqdate) {
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
                        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                        ((TextView) view.findViewById(R.id.tv_msg_dialog)).setText("当前分区数据尚未保存！" + "\n");
                        ((TextView) view.findViewById(R.id.tv_confirm_dialog)).setText("立即保存");
                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                        // Hiding cancel leaves save as the only button. The dialog is still
                        // cancelable, so back or an outside tap dismisses it with no save and no
                        // switch.
                        tv_cancle_dialog.setVisibility(View.GONE);
                        alertDialog.setCancelable(true);
                        alertDialog.setView(view);
                        final AlertDialog dialogBuilder = alertDialog.create();
                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        tv_title_dialog.setText("提示");
                        view.findViewById(R.id.tv_confirm_dialog).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves the rows under the old fenquId and passes fenquids as the
                                // target, so the switch can follow the save.
                                setsave(mInvoiceProductLsit, fenquId, false, fenquids, false);
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();

                    } else {
                        changefenqu(mEntity.getTitle(), mEntity.id);
                    }

                    break;

                // Each id from 0 to 11 opens a different list screen with the same extras (id=1,
                // ids=4) and request code 5, so onActivityResult cannot tell them apart by code.
                // Any other id does nothing.
                case 5:

                    if (mEntity.id == 0) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        // Here the transition is set before startActivityForResult.
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 1) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 2) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 3) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 4) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 5) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 6) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 7) {
                        Intent intent = new Intent(StockTakeDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 8) {//门店调拨
                        Intent intent = new Intent(StockTakeDetailActivity.this, ShopTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 9) {//盘点单
                        Intent intent = new Intent(StockTakeDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 10) {//进货提退单

                        Intent intent = new Intent(StockTakeDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    } else if (mEntity.id == 11) {//销售提退单

                        Intent intent = new Intent(StockTakeDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        StockTakeDetailActivity.this.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        StockTakeDetailActivity.this.startActivityForResult(intent, 5);
                    }


                    break;

                // Works through the cached partitions one per message: countfenqu indexes
                // myfenquidList and the cache key is saomiaoacache plus that partition id.
                case 101://条形码分区保存

                    CommACache.getTempFenquID(getApplicationContext());
                    ArrayList<DetailOrderCardListViewSource> data = CommACache.getTempFenquData(getApplicationContext(), saomiaoacache + myfenquidList.get(countfenqu));
                    // A partition with cached rows is saved and the loop does not advance here. An
                    // empty or missing one is skipped by incrementing the index and posting 101
                    // again.
                    if (data != null && data.size() > 0) {
                        setsave(data, countfenqu, true, -1, false);
                    } else {
                        countfenqu++;
                        //还有分区未处理时继续下一个
                        if (countfenqu < myfenquidList.size() - 1) {
                            mMyHandler.sendEmptyMessage(101);
                        } else {
                            Intent intent = new Intent();
                            // Reopens this same screen with the delivery id so it reloads fresh,
                            // then finishes this instance and clears the barcode cache.
                            intent.setClass(StockTakeDetailActivity.this, StockTakeDetailActivity.class);
                            intent.putExtra("saleDeliveryId", saleDeliveryId);
                            intent.putExtra("id", 1);
                            StockTakeDetailActivity.this.startActivityForResult(intent, 1);
                            StockTakeDetailActivity.this.finish();
                            removeTiaoxingmaCache();
                        }

                    }


                    break;

            }

        }
    }

}
