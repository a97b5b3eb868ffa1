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
import com.zxing.decoding.CaptureStockTakeActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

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
    private CaptureStockTakeActivityHandler handler;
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


}
