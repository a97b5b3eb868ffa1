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
    @BindView(R.id.tv_et_scancode_record) // 单纯用来记录扫描的条码用的（最后一次条码）
            TextView tv_et_scancode_record;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview; // 相机布局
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
    // 提示音播放完后回到开头
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.seekTo(0);
        }
    };
    /*-----------------------------------扫码语音 end--------------------------------------------*/

    private CaptureStockTakeActivityHandler handler;
    private Vector<BarcodeFormat> decodeFormats;

    private MHandle mHandle;
    private boolean isYiShenHe;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;

    /**
     * The handler holds the activity only through a WeakReference, so pending messages do not keep
     * a finished activity in memory.
     */
    private static class MHandle extends Handler {
        WeakReference<Activity> weakReference;

        MHandle(StockTakeDetailActivity activity) {
            weakReference = new WeakReference<>(activity);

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

}
