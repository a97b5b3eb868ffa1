/*
 * Drives the screen that creates or edits one sale-recede ticket, titled 客户退货单. It collects the
 * customer, return warehouse, operator, type, year, season, brand and remark into a
 * SaleRecedeModRequest. Ticket lines come from a goods search, from another ticket chosen in the
 * import menu, or from barcode lookups that are typed, entered by hand or read by the ZXing
 * camera. Lines are held in mInvoiceProductLsit as cards (commodity, then color DataEntity, then
 * size child), and scanned barcodes in saleDeliveryBarcodes; each edit ends in refresh(), which
 * prunes zero rows and recomputes totals. initView builds the request, adapters and scan settings
 * that the replies requested by doBusiness then fill, and saveInvoice flattens the cards before
 * save() posts an add when getId is 0 or a modify when it is 1. Scan state is cached in CommACache
 * under saomiaoacache, so unsaved work can be restored; the cache is removed on a successful save
 * or when the user leaves.
 */
package cn.altavio.www.view.activity;

import android.graphics.Bitmap;
import cn.altavio.www.view.modle.Color;
import android.media.MediaPlayer;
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

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRespone;
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BrandResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.view.modle.Year;

import com.google.zxing.BarcodeFormat;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.decoding.CaptureSaleRecedeActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import butterknife.OnClick;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import java.io.Serializable;
import android.widget.CompoundButton;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.R2;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.view.modle.Size;
import android.view.Gravity;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import android.widget.AdapterView;
import android.widget.ListView;
import butterknife.OnCheckedChanged;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolSysEnv;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import java.util.Calendar;
import android.view.KeyEvent;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.PictureResponse;
import android.view.inputmethod.EditorInfo;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import com.luck.picture.lib.tools.ToastManage;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import butterknife.OnTextChanged;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;
import java.io.IOException;

/**
 * Implements the editor-action callback so the enter action of et_scancode, registered in
 * initView, starts a barcode lookup, and SurfaceHolder.Callback so the camera opens only once the
 * preview surface exists. State lives in instance fields that the click handlers, the network
 * callbacks, MyHandler and the camera code all read and write, so changing one field usually
 * affects several flows at once.
 */
public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener , SurfaceHolder.Callback {
    /**
     * The view fields are filled by ButterKnife from these ids. The annotated click and check
     * methods below are bound the same way, so setting a null click listener on one of these
     * views, as show() does, turns that method off for the rest of the screen's life.
     */
    @BindView(R.id._toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;

    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;

    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_type2)
    TextView tv_invoice_type2;
    @BindView(R.id.ll_invoice_set_year)
    FrameLayout ll_invoice_set_year;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    @BindView(R.id.ll_invoice_season_type)
    FrameLayout ll_invoice_season_type;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;
    @BindView(R.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;

    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    @BindView(R.id.ll_Tools)
    FrameLayout ll_Tools;
    @BindView(R.id.ll_recede)
    FrameLayout ll_recede;
    @BindView(R.id.iv_recede_checkbox)
    ImageView iv_recede_checkbox;

    /**
     * Settings area of the ticket. It is made invisible while the camera overlay is up and visible
     * again when the camera closes.
     */
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;
    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    /**
     * Scan panel. While it is VISIBLE, the import menu and the goods search return at once, and
     * the scan button does not rebuild it.
     */
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    /**
     * Camera overlay holding the preview, the viewfinder and the camera copies of the length and
     * reverse checkboxes. initView starts it as GONE.
     */
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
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
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    /**
     * Camera preview surface. goScanCode makes it visible and opens the camera on it, and
     * closeScanCode hides it again.
     */
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    /**
     * Viewfinder overlay, handed out by getViewfinderView() and redrawn by drawViewfinder().
     */
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    /**
     * Product card list. A swipe shows a delete item and a tap opens the color and size editor for
     * that card.
     */
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    /**
     * Scanned barcode list, filled through mInvoiceBarcodeAdapter once that adapter has been
     * created.
     */
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    /**
     * Made visible only by show() when a loaded ticket is in the checking state.
     */
    @BindView(R.id.tv_color)
    TextView tv_color;

    /**
     * Current user id, parsed from the stored "sp_user_id" in setLinearListViewSource and used to
     * preselect the operator when the user list arrives.
     */
    private int userId;
    /**
     * Reverse-scan flag: when true, showBarcode takes away a scanned barcode instead of adding
     * one. It is stored under "barcode" with ToolFile and read back before each typed or manual
     * lookup, so the choice survives restarts.
     */
    private boolean barcode;//控制扫码条数   true为条码 false为散标
    /**
     * 1 while the props toggle is on, else 0; it changes together with prop and the request's
     * isProp, and show() sets it to 1 when a loaded ticket is for props.
     */
    private int toolsFlag = 0;//导入功能的flag
    /**
     * 1 while the recede toggle is on, else 0; it mirrors saleRecedeModRequest.isRefAmount and
     * picks the checkbox image.
     */
    private int recedeFlag = 0;//退仓功能的flag
    /**
     * Option lists filled by the server replies requested in initView and setLinearListViewSource.
     * Each stays null until its reply arrives, and the type, season, year, warehouse and operator
     * menus then open with no entries.
     */
    private ArrayList<Year> yearResponse;
    private ArrayList<OrderType> typeResponse;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;

    /**
     * Brand id copied into the request in initView. It stays 0 unless the intent carries a
     * non-empty brandName together with a brandId, or a brand is later picked from the menu.
     */
    private int brandId = 0;
    /**
     * Year passed in by the intent, default -1; the year reply preselects the matching entry, and
     * a pick from the year menu replaces it.
     */
    private int yearId;
    private String yearName;
    /**
     * Season passed in by the intent, default -1; the season reply preselects the matching entry,
     * and a pick from the season menu replaces it.
     */
    private int seasonId = -1;
    private String seasonName;
    private String brandName;
    /**
     * Chosen warehouse and customer, with -1 meaning none. Saving, importing, the goods search and
     * opening the scan panel all refuse while either one is -1. show(), the pickers,
     * onActivityResult and the cache restore set them, and the pickers also copy them into
     * saleRecedeModRequest.warehouseId and suppcustId.
     */
    private int warehouseId = -1;
    private int customerId = -1;

    /**
     * Request reused for every barcode lookup. checkSource creates it, opening the scan panel
     * replaces it, and each lookup overwrites its lengths, barcode, warehouse, customer and ticket
     * type. showBarcode compares results against its getBarcode(), so it must still hold the
     * barcode that was looked up.
     */
    private BarcodeGetListRequest barcodeGetListRequest;
    private boolean isAutoCheck = true;
    /**
     * Props mode. It is sent as the last commodityInfo argument. In setBarcodeSource, when prop is
     * true a barcode whose first category is not 道具 is rejected, and when prop is false a barcode
     * whose first category is 道具 is rejected.
     */
    private boolean prop = false;//是否引用铺货单

    /**
     * Options parsed from the cached "queryOptionList" JSON. save() looks up the rule options by
     * optionId after certain error codes, and sourceContact reads "RpriceRule" to decide how
     * contact prices override a color's price.
     */
    private ArrayList<OptionResponse> optionResponses;

    /**
     * Starts as true, so a new ticket opens with the recede toggle on; show() overwrites it with
     * the loaded ticket's flag.
     */
    private boolean isRefAmount = true;//是否自动计算应收金额

    /**
     * Set by the checkbox in the 9020403 prompt of setBarcodeSource. Once it is true, later
     * barcodes with that error code are added without asking; cancelling the prompt sets it back
     * to false.
     */
    private boolean barcodeIn = false;//是否开启自动录入条码费用

    //修改界面的数据
    private String saleDeliveryId;
    /**
     * Body sent to salerecedeAdd or salerecedeMod. initView creates it, and the network replies,
     * pickers and toggles fill it in place. The cache restore may swap in a cached copy, which
     * gets the current session id.
     */
    private SaleRecedeModRequest saleRecedeModRequest;
    /**
     * Scanned barcode entries, newest first. Each change builds a new list and assigns it here,
     * and showBarcode copies the current list into the request after each scan.
     */
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    //修改界面的数据end


    private int getId = 0;
    /**
     * Source chosen in the import menu, taken from the "ids" result extra. While it is -1,
     * setDetailCardAdapter5 adds cards as they are. Any other value makes it mark prices as -1,
     * fetch commodity info for each card and merge the result into existing cards.
     */
    private int getIds = -1;
    /**
     * Brand entries for the brand menu, built when the brand reply arrives; null before that.
     */
    private ArrayList<PopEntity> mbrandlist;
    /**
     * The last toast from showToat, kept so the next one can cancel it.
     */
    Toast mToast;
    /**
     * Index of the card being edited, or -1 when the editor result must be appended as a new card.
     * A tap on a row sets it, and the goods-search result either matches it to an existing card or
     * resets it to -1.
     */
    private int currentPosition = -1;
    /**
     * Ticket cards. The adapters hold this same list object, so replacing it, as the cache restore
     * does, needs a new InvoiceProductAdapter.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * Receives the selections of the popup menus; msg.what is the number passed to each
     * PopMenuView.
     */
    private MyHandler mMyHandler;

    private int zeroNum = 0;//因为free字段也是空的所以判断如果free字段为空把它附为0 0充当空标记


    //控制扫码部分的底层代码
    boolean hasError;
    //扫码部分的控件  和启动页面的handler

    private boolean hasSurface;
    /**
     * Created in cameraInit, told about activity on each decode and shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Beep player prepared once by initBeepSound and rewound after each play by beepListener.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Beep and vibrate switches reset by goScanCode. The beep is off when the ringer mode is not
     * normal.
     */
    private boolean playBeep;
    private boolean vibrate;
    public static final int DELAY = 300;

    /**
     * Decode settings for the capture handler. goScanCode sets both to null, so the handler is
     * given null settings.
     */
    private Vector<BarcodeFormat> decodeFormats;
    /**
     * Capture handler, not null only while the camera is open. closeScanCode stops it and clears
     * it, initCamera creates a new one, and handleDecode posts the delayed lookup on it.
     */
    private CaptureSaleRecedeActivityHandler handler;

    private String characterSet;
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length in milliseconds, used by playBeepSoundAndVibrate.
     */
    private static final long VIBRATE_DURATION = 200L;


    /**
     * Box number given to new barcode entries that have none. It is 1 by default, is changed by
     * the box picker, and is -1 when "全部" is chosen; saoma refuses to scan while it is -1.
     */
    private int packId = 1;//控制每次扫描开辟多少个容器
    /**
     * Fixed cache key used when no saleDeliveryId is passed in, so every new ticket shares one
     * cache slot.
     */
    private String newsaleDeliveryId = "kehutuihuodanxindan";//每次生成的新采购单号

    //录入条码参数控制
    private List<CharSequence> choiceCharList;
    /**
     * Text read from et_scancode when the editor action fires; the delayed runnable looks up this
     * value.
     */
    private String tiaoma;  //当前条码

    public static final String RESULT = "result";
    public static final String BITMAP = "bitmap";

    /**
     * Progress dialog shown for the 400 ms delay between the editor action and the lookup.
     */
    private CircleDialog dialog;

    /**
     * Cache key for CommACache: the ticket id for an existing ticket, otherwise newsaleDeliveryId.
     */
    private String saomiaoacache = null;
    /**
     * Becomes true after any scan, import, customer pick or editor result. While it is true, back
     * and the toolbar arrow ask before leaving.
     */
    private boolean change = false;//控制文本编辑更改的监听器 为true时候不执行

    /**
     * First entry of the DozenCode_Detail reply in barcode2. Its sizes and barcodes are used when
     * cb_yishouma is checked in showBarcode and for the chained reverse scan in saoma, so it must
     * be set before either path runs.
     */
    YishoumaRespone yishoumaRespone;
    Bitmap scanBitmap;
    /**
     * Created lazily when the scan panel opens or a cached barcode list is restored.
     * setBarcodeAdapterSource and barcode2 use it, so it must exist before either is called.
     */
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    /**
     * Five slots for the length checkboxes, in order comm, three, four, five, yishouma. A slot
     * holds 0, 3, 4, 5 or 6 when its box is checked and -1 when not. Lookups send only the non -1
     * values: for example [0, -1, 4, -1, -1] sends lengths [0, 4]. Each slot is stored under
     * LiuShuiMaKey_0, _3, _4, _5 or _6.
     */
    private ArrayList<Integer> newlengths;

    /**
     * Cached cards read by getTiaoxingmaACache; they replace mInvoiceProductLsit only if the user
     * answers 是.
     */
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;


    /**
     * Message codes for MyHandler. The menus and the switch use the literal numbers, which equal
     * these: 2 type, 3 warehouse, 4 operator, 5 import, 8 year, 10 season, 11 brand. Codes 1 and 9
     * have no case in the switch.
     */
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_YEAR = 8;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_SEASON = 10;
    private static final int HANDLERWHAT_PINPAI = 11;


    /**
     * Gives every row of the product list one right-side delete item, so a click on it always
     * reports menuPosition 0.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu,
                                 int position) {
            // Width of the delete item comes from dimen_60; its height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            //添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                        .setImage(R.drawable.ic_action_delete).setText("删除") // 文字。
                        .setTextColor(android.graphics.Color.WHITE) // 文字颜色。
                        .setWidth(width) // 宽度。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度，填满父布局。
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。

            }
        }
    };
    /**
     * Handles the swipe delete: it closes the menu, asks for confirmation and, on confirm, removes
     * the card and refreshes.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {

        /**
         * Item的Menu被点击的时候。
         */
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, final int direction) {
            // Closes the swiped menu first, so the row slides back whether or not the deletion is
            // confirmed.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SaleRecedeDetailActivity.this);
            LayoutInflater inflater = LayoutInflater.from(SaleRecedeDetailActivity.this);
            View view = inflater.inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            final android.app.AlertDialog dialogBuilder = builder.create();
            // Hides the dialog's title bar; this is done before show(), which the window feature
            // requires.
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            tv_msg_dialog.setText("删除" + " \n");

            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    // Only the first menu item, delete, has an action.
                    switch (menuPosition) {
                        case 0:
                            // Removes the card at the adapter position; refresh() then recomputes
                            // the totals and notifies the adapter.
                            mInvoiceProductLsit.remove(adapterPosition);
                            refresh();
                            break;
                    }
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    };

    // Loads the commodity info of the tapped row, rebuilds its color/size grid keeping the
    // quantities already entered, then opens the color/size entry screen.
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        // Fetches commodity info for the tapped card, rebuilds its color and size grid around what
        // was already entered, merges contact data and opens InvoiceColorNumActivity with request
        // code 9.
        @Override
        public void onItemClick(View view, int position) {
            // Remembered so that the result for request 9 replaces this card instead of appending
            // a new one.
            currentPosition = position;
            // commodityInfo gets the ticket type, the request's warehouse and customer, the
            // commodity id, "0" and the props flag, each as a string.
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(
                            "" + StaticHelper.kTicketType_SaleRecedes,
                            "" + saleRecedeModRequest.warehouseId,
                            "" + saleRecedeModRequest.suppcustId,
                            "" + mInvoiceProductLsit.get(currentPosition).getCommodityId(),
                            "0",
                            "" + prop),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<CommodityResponse> t) {
                                    // Reply with ret 2 and errcode 3020508: the message is stored
                                    // under "showErrorMsg", the top activity is removed, and
                                    // LoginActivity is started from the new top activity, which is
                                    // then finished. Every server callback in this class repeats
                                    // this branch.
                                    if (t.ret == 2 && t.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", t.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().
                                                    startActivity(mIntent);
                                            MyApplication.getInstance().getActivityTop().
                                                    finish();
                                        }
                                    } else if (t.errcode == 0) {
                                        // Prices are refreshed from the server. The card's base
                                        // price takes the cost price here, while the goods-search
                                        // path in onActivityResult uses the tag price instead.
                                        DetailOrderCardListViewSource product = mInvoiceProductLsit.get(currentPosition);
                                        product.price = t.data.costPrice;
                                        product.setBuyType(saleRecedeModRequest.recedeType);
                                        product.setCostPrice(t.data.getCostPrice());
                                        product.setBuyoutPrice(t.data.getBuyoutPrice());
                                        product.setProxyPrice(t.data.getProxyPrice());
                                        product.setRetailPrice(t.data.getRetailPrice());
                                        product.setExtendPrice(t.data.getExtendPrice());
                                        product.setExchangePrice(t.data.getExchangePrice());
                                        product.setWholesalePrice(t.data.getWholesalePrice());
                                        product.setOrderPrice(t.data.getOrderPrice());
                                        product.setSupplyPrice(t.data.getSupplyPrice());
                                        product.setPictures(t.data.getPictures());
                                        product.setColors(t.data.getColors());
                                        product.setSizes(t.data.getSizes());
                                        product.tagPrice = t.data.tagPrice;

                                        // only colors with dataState 1 are kept
                                        ArrayList<Color> colorList = new ArrayList<>();
                                        for (int i = 0; i < t.data.getColors().size(); i++) {
                                            Color color = (Color) t.data.getColors().get(i);
                                            if (color.dataState == 1) {
                                                colorList.add(color);
                                            }
                                        }
                                        product.setColors(colorList);

                                        // Builds a zero grid with one DataEntity per kept color
                                        // and one child per size, each child showing "0/0". For
                                        // example, 2 colors and 3 sizes give 2 entities of 3
                                        // children. Each entity starts at getPrice(product) with
                                        // buyType -1, which sourceContact or setNumAndPrice fill
                                        // in later.
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> newDataEntityList = new ArrayList<>();
                                        for (int i = 0; i < product.colors.size(); i++) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> newchi = new ArrayList<>();
                                            for (int j = 0; j < product.sizes.size(); j++) {
                                                newchi.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(product.sizes.get(j).sizeId, 0, 0, "0/0"));
                                            }
                                            newDataEntityList.add(new DetailOrderCardListViewSource.DataEntity(product.colors.get(i).colorId, newchi, 0, -1, getPrice(product), 0));
                                        }

                                        // carry over what was already entered for matching colors and sizes
                                        for (int i = 0; i < newDataEntityList.size(); i++) {
                                            // Colors match by colorId. A matching old entity gives
                                            // its quantity, buyType and price, and its size
                                            // children replace the new zero children with the same
                                            // sizeId. An old color that is no longer active is
                                            // dropped, and a size that is new stays at 0.
                                            DetailOrderCardListViewSource.DataEntity newEntity = newDataEntityList.get(i);
                                            for (int j = 0; j < product.getDataEntities().size(); j++) {
                                                DetailOrderCardListViewSource.DataEntity oldEntity =
                                                        (DetailOrderCardListViewSource.DataEntity) product.getDataEntities().get(j);
                                                if (newEntity.colorId == oldEntity.colorId) {
                                                    newEntity.setQuantity(oldEntity.quantity);
                                                    newEntity.buyType = oldEntity.buyType;
                                                    newEntity.price = oldEntity.price;
                                                    for (int k = 0; k < newEntity.getDataEntities().size(); k++) {
                                                        for (int m = 0; m < oldEntity.getDataEntities().size(); m++) {
                                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren newChild =
                                                                    (DetailOrderCardListViewSource.DataEntity.DataEntityChildren) newEntity.getDataEntities().get(k);
                                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren oldChild =
                                                                    (DetailOrderCardListViewSource.DataEntity.DataEntityChildren) oldEntity.getDataEntities().get(m);
                                                            if (newChild.sizeId == oldChild.sizeId) {
                                                                newEntity.getDataEntities().set(k, oldChild);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The rebuilt grid replaces the card's entities before
                                        // sourceContact adds contact rows and prices to it.
                                        product.setDataEntities(newDataEntityList);
                                        product.setTag(true);
                                        sourceContact(t.data.contacts, product);

                                        // Request code 9 returns the edited card in the "de"
                                        // extra; onActivityResult puts it back at currentPosition.
                                        Intent intent = new Intent();
                                        intent.setClass(SaleRecedeDetailActivity.this, InvoiceColorNumActivity.class);
                                        intent.putExtra("de", (Serializable) product);
                                        intent.putExtra("saleDeliveryId", saleRecedeModRequest.saleRecedeId);
                                        intent.putExtra("name", tv_customer_type.getText().toString());
                                        intent.putExtra("customerId", saleRecedeModRequest.suppcustId);
                                        // "id" 5 and "showpirce" 1 are sent to the editor as fixed
                                        // values.
                                        intent.putExtra("id", 5);
                                        intent.putExtra("showpirce", 1);
                                        startActivityForResult(intent, 9);
                                    } else {
                                        // Any other errcode only shows the server message, and the
                                        // editor is not opened.
                                        ToolDialog.setReponse(mContext, t.msg);
                                    }
                                }
                            }, SaleRecedeDetailActivity.this));
        }

        // Long press does nothing.
        @Override
        public void onItemLongClick(View view, int position) {
        }
    };

    /**
     * Time of the last accepted editor action, used for the 300 ms debounce. Error paths reset it
     * to 0, so the next scan is accepted at once.
     */
    private long lastClickTime = 0L;
    /**
     * Posts the delayed lookup after an editor action.
     */
    private Handler mHandler = new Handler();
    /**
     * Position and size of the current yishouma barcode list. saoma moves yishoumaIndex forward
     * during a chained reverse scan and resets both when the chain ends.
     */
    int yishoumaIndex = 0;
    int yishoumaSize = 0;
    /**
     * True while the camera overlay is open; onResume and onPause use it to reopen or release the
     * camera.
     */
    private boolean isOpenCamera = false;
    /**
     * Counts flashlight taps; an odd count turns the light on and an even count turns it off.
     */
    int ifOpenLight = 0;

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Shows mbrandlist, filled by the brand reply, as a drop-down; the pick arrives in MyHandler
     * as what 11. Unlike the year and season menus, no entry is marked as current.
     */
    @OnClick(R.id.ll_invoice_pinpai)
    void ll_invoice_pinpaiOnclick() {
        new PopMenuView(this, mbrandlist, mMyHandler, 11, 2)
                .showAsDropDown(ll_invoice_pinpai);
    }

    /**
     * Lists the seasons and marks the one equal to the request's season; the pick arrives as what
     * 10.
     */
    @OnClick(R.id.ll_invoice_season_type)
    void ll_invoice_season_typeOnclick() {
        ArrayList<PopEntity> mSeasonsList = new ArrayList<>();

        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType ot : seaSonResponse) {
                PopEntity pe = new PopEntity(ot.getDescription() + "", ot.value);
                if (ot.value == saleRecedeModRequest.season) {
                    pe.flag = true;
                }
                mSeasonsList.add(pe);

            }
        }

        new PopMenuView(this, mSeasonsList, mMyHandler, 10, 1)
                .showAsDropDown(tv_invoice_season_type);
    }

    /**
     * Lists the years, with each entry's id equal to the year, and marks the request's current
     * year; the pick arrives as what 8.
     */
    @OnClick(R.id.ll_invoice_set_year)
    void ll_invoice_set_yearOnclick() {
        ArrayList<PopEntity> mYearList = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year j : yearResponse) {
                PopEntity pe = new PopEntity(j.getYear() + "", j.getYear());
                if (j.getYear() == saleRecedeModRequest.years) {
                    pe.flag = true;
                }
                mYearList.add(pe);

            }
        }

        new PopMenuView(this, mYearList, mMyHandler, 8, 1).showAsDropDown(tv_invoice_year_type);

    }

    /**
     * Hides the scan panel and scrolls the form back to the top.
     */
    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Box picker. Index 0 chooses "全部" and sets packId to -1, which blocks saoma. Any other index
     * i sets packId to i. "新建箱" adds an entry whose text is the list size before adding: with 3
     * entries it adds "3" and sets packId to 3.
     */
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
    	
        // choiceCharList is filled only by show(), so on a new ticket the picker does not open.
        if (choiceCharList == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setSingleChoiceItems(
                choiceCharList.toArray(new CharSequence[choiceCharList.size()]),
                -1,
                (di, i) -> {
                    if (i == 0){
                    	packId = -1;
                    	btn_redefine.setText("全部");
                    }else{
                    	packId = i;//选择箱号
                        btn_redefine.setText(i + "");
                    }
                   
                    di.dismiss();
                })
                .setPositiveButton("新建箱", (di, i) -> {
                    int z = choiceCharList.size();
                    choiceCharList.add(choiceCharList.size() + "");
                    packId = z;
                    btn_redefine.setText(z + "");
                })
                .setNegativeButton("取消", (di, i) -> {

                })
                .create().show();
    }

    /**
     * Puts the last recorded barcode back into the input so it can be sent again.
     */
    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    /**
     * Switches to the camera: it hides the panel and settings, opens the camera, copies the length
     * slots and the reverse flag onto the camera checkboxes, and sets the enabled lengths on the
     * lookup request.
     */
    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);

        // Set before goScanCode, so onPause and onResume release and reopen the camera while the
        // overlay stays up.
        isOpenCamera = true;
        goScanCode();

        // setChecked calls a checkbox's handler only when its state changes, and those handlers
        // write the same slot value back and store it again.
        cb_camera_comm_code.setChecked(!(newlengths.get(0) == -1));
        cb_camera_three_code.setChecked(!(newlengths.get(1) == -1));
        cb_camera_four_code.setChecked(!(newlengths.get(2) == -1));
        cb_camera_five_code.setChecked(!(newlengths.get(3) == -1));
        cb_camera_yishouma.setChecked(!(newlengths.get(4) == -1));

        cb_camera_reverse_scan.setChecked(barcode);

        // Collects the enabled lengths; if none is enabled, the request keeps its old lengths and
        // checkshow2 warns.
        ArrayList<Integer> xList = new ArrayList<>();
        for (int j = 0; j < newlengths.size(); j++) {
            if (!(newlengths.get(j) == -1)) {
                xList.add(newlengths.get(j));
            }
        }

        if (xList.size() == 0) {
            checkshow2();
        } else {
            barcodeGetListRequest.setLengths(xList);
        }

    }

    private boolean isscancode = true;

    /**
     * Reads the stored reverse flag again and sends the raw input to barcode2. The trimmed text
     * only decides whether the input counts as empty.
     */
    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        barcode = ToolFile.getBoolean("barcode", false);
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }

    }

    /**
     * Sorts one lookup result. The props category checks come first, then the error codes.
     * Rejections play the error sound and reset lastClickTime and isscancode so the next scan is
     * accepted. 9020402 asks first only when not in reverse mode, 9020403 asks only when neither
     * barcodeIn nor reverse mode is set, and every other result goes straight to showBarcode.
     */
    private void setBarcodeSource(BarcodeGetListResponse response) {//条码判读,调整是否弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_audit = (TextView) viewDialog.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_audit = (TextView) viewDialog.findViewById(R.id.tv_msg_dialog);
        TextView tv_submit_audit = (TextView) viewDialog.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_audit = (TextView) viewDialog.findViewById(R.id.tv_cancle_dialog);
        // Checkbox of the shared dialog layout; it is made visible only for the 9020403 prompt.
        CheckBox checkBox = (CheckBox) viewDialog.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(viewDialog);
        final AlertDialog dialogAudit = builder.create();
        // One dialog is built on every call, but it is shown only by the two prompting branches.
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //扫描道具时,商品分类不是道具
        if (prop && response.commodity.getCategories()!=null&&!response.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, "该条码不是道具类商品");
            lastClickTime = 0;
            isscancode = true;
        }

        else if(!prop&&response.commodity.getCategories()!=null&&response.commodity.getCategories().get(0).getCategoryName().equals("道具")){
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, "该条码不是商品类商品");
            lastClickTime = 0;
            isscancode = true;
        }
       else if (9020401 == response.getError().getErrcode()) {
            // 9020401: the scan is refused and the server message is shown.
            MediaPlayer.create(this, R.raw.barcode_error).start();
            lastClickTime = 0;
            isscancode = true;
            ToolDialog.setReponse(mContext, response.getError().getMsg());
        } else if (9020414 == response.getError().getErrcode() ||
                9020404 == response.getError().getErrcode() ||
                9020416 == response.getError().getErrcode() ||
                9020415 == response.getError().getErrcode()) {
            // These four codes refuse the scan in the same way as 9020401.
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, response.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020402 == response.getError().getErrcode() && !barcode) {
            // In reverse mode this branch is skipped, and 9020402 falls through to showBarcode
            // without a prompt.
            MediaPlayer.create(this, R.raw.barcode_error).start();
            tv_msg_audit.setText(response.getError().getMsg() + "\n");
            tv_submit_audit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(response);
                }
            });
            tv_cancle_audit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == response.getError().getErrcode()) {
            // Asks only while barcodeIn is false and not in reverse mode; ticking the box sets
            // barcodeIn, so later barcodes with this code skip the prompt.
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(barcodeIn);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                // Confirming adds the barcode, and cancelling drops it and clears barcodeIn again.
                tv_msg_audit.setText(response.getError().getMsg() + ",是否确定扫描退货？" + "\n");
                tv_submit_audit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(response);
                    }
                });
                tv_cancle_audit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        barcodeIn = false;
                        dialogAudit.dismiss();
                    }
                });
                dialogAudit.show();
            } else {
                showBarcode(response);
            }
        } else {
            showBarcode(response);
        }
    }

    /**
     * Fills each entry's color name, size name and style number from its commodity, gives entries
     * without a box the current packId, then shows the total quantity in tv_invoice_number and the
     * count of distinct commodities in tv_invoice_total_money.
     */
    private void setBarcodeAdapterSource(List<SaleDeliveryBarcode> list) {
        int size = 0;
        List<Integer> commodityId = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Entries without a commodity keep their names and box as they are.
                if(list.get(i).getCommodity()!=null) {
                    list.get(i).setColorName(getColorName(list.get(i).getCommodity().getColors(), list.get(i).getColorId()));
                    list.get(i).setSizeName(getSizeName(list.get(i).getCommodity().getSizes(), list.get(i).getSizeId()));
                    list.get(i).setStyleNumber(list.get(i).getCommodity().getStyleNumber());
                    // Entries that already have a box keep it, so changing packId affects only new
                    // entries.
                    if (list.get(i).getPackId() <= 0){
                        list.get(i).setPackId(packId);
                    }
                }
            }
            // Trace: commodities [7, 7, 9] with quantities [1, 2, 1] give size 1, then 3, then 4.
            // 9 is new, so the distinct ids are [7, 9] and the total shows 2.
            size = list.get(0).getQuantity();
            int temp = list.get(0).getCommodityId();
            commodityId.add(temp);
            for (int i = 1; i < list.size(); i++) {
                size = size + list.get(i).getQuantity();
                // An id equal to the previous distinct id is skipped at once; otherwise the
                // distinct ids are searched before it is added.
                if (temp != list.get(i).getCommodityId()) {
                    boolean isAdd = false;
                    for (int j = 0; j < commodityId.size(); j++) {
                        if (commodityId.get(j) == list.get(i).getCommodityId()) {
                            // Setting j to the list size ends the search loop after the first
                            // match.
                            j = commodityId.size();
                            isAdd = true;
                        }
                    }
                    if (!isAdd) {
                        temp = list.get(i).getCommodityId();
                        commodityId.add(temp);
                    }
                }
            }
        }
        // The adapter is cleared and refilled from the list each time, so it always shows the list
        // passed in.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(list);
        tv_invoice_total_money.setText("" + commodityId.size());
        tv_invoice_number.setText("" + size);
    }
	/**
	 * Turns one lookup result into a one-piece card, pdt, and appends it to mInvoiceProductLsit.
	 * It then adds or removes barcode entries and either merges pdt into an existing card of the
	 * same commodity and removes it, or keeps it as a new card. It ends by copying the barcode
	 * list into the request and refreshing.
	 */
	private void showBarcode(BarcodeGetListResponse responese){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
		TextView title = view.findViewById(R.id.tv_title_dialog);
		TextView reason = view.findViewById(R.id.tv_msg_dialog);
		TextView confirm = view.findViewById(R.id.tv_confirm_dialog);
		TextView cancel = view.findViewById(R.id.tv_cancle_dialog);
		CheckBox cb_one = view.findViewById(R.id.ck_dialog);
		builder.setCancelable(true);
		builder.setView(view);
		AlertDialog alertDialog = builder.create();
		alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Captured for the reverse scan, which finds the card child to decrease by these two ids.
		int colorId = responese.getColorId();
		int sizeId = responese.getSizeId();
        ArrayList<Size> sizeList= new ArrayList<Size>();
        ArrayList<Color> colorList=new ArrayList<Color>();
        // The card gets the commodity's ten price fields, so getPrice can choose among them.
        DetailOrderCardListViewSource pdt = new DetailOrderCardListViewSource(responese.getCommodity().getTagPrice(),responese.getCommodity().getOrderPrice(),responese.getCommodity().getCostPrice(),responese.getCommodity().getBuyoutPrice(),responese.getCommodity().getProxyPrice(),
				responese.getCommodity().getRetailPrice(),responese.getCommodity().getExtendPrice(),responese.getCommodity().getWholesalePrice(),responese.getCommodity().getExchangePrice(),responese.getCommodity().getSupplyPrice());
		pdt.setSizes(responese.getCommodity().getSizes());
		// Only colors with dataState 1 are offered on the card.
		ArrayList<Color> newColor = new ArrayList<>();
		for (int i = 0; i < responese.getCommodity().getColors().size(); i++) {
			if((responese.getCommodity().getColors().get(i)).dataState == 1){
				newColor.add(responese.getCommodity().getColors().get(i));
			}
		}
		pdt.setColors(newColor);
        pdt.setPictures(responese.getCommodity().getPictures());
        // Buy type starts as the ticket's recede type and is replaced by the server's business
        // type when the server sends a price.
        pdt.setBuyType(saleRecedeModRequest.recedeType);
        pdt.setStyleNumber(responese.getCommodity().getStyleNumber());
        pdt.setQuantity(1);
        pdt.setCommodityId(responese.getCommodityId());
		// A non-zero server price wins. Otherwise getPrice chooses by buy type; for example, type
		// 2 with an order price of 0 and a wholesale price of 80 gives 80.
		if(responese.getPrice() != 0) {
			pdt.setPrice(responese.getPrice());
			pdt.setBuyType(responese.getBusinessType());
		}else {
			pdt.setPrice(getPrice(pdt));
		}
		// One piece, so the amount equals the price.
		pdt.setAmount(pdt.getPrice() * 1);
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildrenlist = new ArrayList<>();
        // When cb_yishouma is checked, one child with quantity 1 is made for each size of
        // yishoumaRespone; for example, 4 sizes add 4 pieces. Otherwise a single child is made for
        // the scanned size.
        if (cb_yishouma.isChecked()) {//整件
            for (Size size : yishoumaRespone.getSizes()) {
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1,0);
                dataEntitiesChildrenlist.add(dataEntitiesChildren);
            }
        } else {
            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(responese.getSizeId(), 1,0);
            dataEntitiesChildrenlist.add(dataEntitiesChildren);
        }
        // The color entity starts at getPrice(pdt), and the branches below may replace that price.
        DetailOrderCardListViewSource.DataEntity dataEntities = new DetailOrderCardListViewSource.DataEntity(responese.getColorId(), dataEntitiesChildrenlist, 0,2,getPrice(pdt),0);
		if(responese.getPrice() != 0) {
			dataEntities.setPrice(responese.getPrice());
			dataEntities.buyType = responese.getBusinessType();
		}  else {
			// Without a server price, the contact row for this color supplies salerecedePrice. Its
			// saleType is used only when the business type is Status_Order_type1. Only the first
			// matching color is used.
			if (responese.getCommodity().getContacts() != null) {
				for (int i = 0; i < responese.getCommodity().getContacts().size(); i++) {
					if (responese.getCommodity().getContacts().get(i).getColorId() == responese.getColorId()) {
						dataEntities.setPrice(responese.getCommodity().getContacts().get(i).getSalerecedePrice());
						if(responese.getBusinessType()==StaticHelper.Status_Order_type1)
							dataEntities.buyType = responese.getCommodity().getContacts().get(i).getSaleType();
						break;
					}
				}
				// A zero contact price falls back to getPrice. This happens only inside the
				// contacts branch; with no contacts, the constructor price stays.
				if (dataEntities.getPrice() == 0) {
					dataEntities.setPrice(getPrice(pdt));
				}
			}
		}
        dataEntities.setDataEntities(dataEntitiesChildrenlist);
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitiesList = new ArrayList<>();
        dataEntitiesList.add(dataEntities);
        pdt.setDataEntities(dataEntitiesList);
        // Scan-made cards get tag false, while cards opened for editing get tag true.
        pdt.setTag(false);
        // pdt is appended last on purpose. The merge loops stop one short of the end, and the
        // reverse path removes the last element to drop it.
        mInvoiceProductLsit.add(pdt);
		// Counts barcode entries with the same barcode text, commodity, color and size as this
		// lookup, since one barcode can resolve to several commodities.
		int count = 0;
		if(saleDeliveryBarcodes!=null) {
			for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
				if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
						&& responese.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
						&& responese.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
						&& responese.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
					count++;
				}
			}
		}
		// Normal scan: it adds a piece. The else branch further down takes a piece away.
		if(!barcode) {
			// An inactive color is refused, and pdt is taken out again.
			if(responese.getColor().dataState!=1)
			{
				mInvoiceProductLsit.remove(pdt);
				ToolDialog.setReponse(mContext, "颜色已停用");
				lastClickTime=0;
				isscancode=true;
				MediaPlayer.create(this, R.raw.barcode_kill).start();
			}
			else
			{

				// One match whose server barcode differs from the looked-up text is refused as
				// already present.
				if (count == 1&&!responese.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
					mInvoiceProductLsit.remove(pdt);
					ToolDialog.setReponse(mContext, "已存在");
					lastClickTime=0;
					isscancode=true;
					MediaPlayer.create(this, R.raw.barcode_kill).start();
				}
				else if (count == 0)
					{
						// First scan of this barcode: new entries are put in front of the old
						// ones, so the newest appears first.
						List<SaleDeliveryBarcode> list = new ArrayList<>();
						// Whole-piece: one entry per barcode of yishoumaRespone, paired by index
						// with its sizes, so the sizes list must be at least as long as the
						// barcodes list.
						if (cb_yishouma.isChecked()) {
							List<String> barcodes = yishoumaRespone.barcodes;
							if (barcodes==null){
								barcodes=new ArrayList<>();
							}
							int length = barcodes.size();
							for (int i = 0; i < length; i++) {
								Size size=yishoumaRespone.getSizes().get(i);
								SaleDeliveryBarcode seDelBarcode=new SaleDeliveryBarcode(barcodes.get(i), yishoumaRespone.getCommodityId()
										, yishoumaRespone.getColorId(), size.getSizeId(), 1);
								seDelBarcode.setCommodity(responese.getCommodity());
								seDelBarcode.isAutoCheck=true;
								list.add(seDelBarcode);
							}
						} else {
							SaleDeliveryBarcode seDelBarcode=new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), responese.getCommodityId()
									, responese.getColorId(), responese.getSizeId(), 1);
							seDelBarcode.setCommodity(responese.getCommodity());
							seDelBarcode.isAutoCheck=true;
							list.add(seDelBarcode);
						}
						// The old entries follow the new ones, and the result replaces the field
						// with a new list.
						list.addAll(saleDeliveryBarcodes);
						saleDeliveryBarcodes = new ArrayList<>();
						saleDeliveryBarcodes.addAll(list);
				// Announces the new entry count.
				BarcodeVoiceHelper.playNumVoice(this,saleDeliveryBarcodes.size());
						setBarcodeAdapterSource(saleDeliveryBarcodes);
						change=true;
						// 以下操作实现的主要目的就是以下方式使用单据界面的数量加1。
						boolean flag = false;
						// Merges pdt into any card of the same commodity. A size found there gains
						// pdt's quantity on the child, the color and the card. A missing size with
						// a non-zero quantity is added as a child, and a missing color is added
						// whole. For example, red M at 2 becomes 3.
						for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
							if (mInvoiceProductLsit.get(i).getCommodityId() == pdt.getCommodityId()) {
								for (int j = 0; j < pdt.getDataEntities().size(); j++) {
									int pdtcolorId = pdt.getDataEntities().get(j).colorId;
									boolean cl=false;
									for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
										if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == pdtcolorId) {
											cl=true;
											for (int l = 0; l < pdt.getDataEntities().get(j).getDataEntities().size(); l++) {
												int sizeidPdt = pdt.getDataEntities().get(j).getDataEntities().get(l).sizeId;
												boolean flagsize = false;
												for (int l1 = 0; l1 < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); l1++) {
													if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).sizeId == sizeidPdt) {
														flagsize = true;
														mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
														mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
														mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

													}

												}

												if ((!flagsize)) {
													if (!(pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity() == 0)) {
														mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(pdt.getDataEntities().get(j).getDataEntities().get(l));
														mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
														mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

													}

												}
											}
										}
									}
									// The color was not on the card, so its entity is moved over
									// and its quantity is added to the card.
									if(cl==false){
										mInvoiceProductLsit.get(i).getDataEntities().add(pdt.getDataEntities().get(j));
										mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getQuantity());

									}

								}
								// A card of this commodity existed, so pdt has been merged and is
								// removed below.
								flag = true;
							}
						}

						// Removes the trailing pdt, which is still the last element, after a
						// merge; without a merge it stays as a new card.
						if (flag == true) {
							mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
						}
						// Writes the cards, request, barcodes and ids to the cache after each
						// successful scan.
						saveTiaoxingma(null);
						refresh();
					}
					else
						{
							// More matches, or one match with the same text: only when the server
							// barcode equals the looked-up text, the first matching entry gains 1
							// and moves to the front. For example, [A, B, C] with B matched
							// becomes [B, A, C].
							if (responese.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
								List<SaleDeliveryBarcode> list = new ArrayList<>();
								boolean isContains = false;
								int position = 0;
								for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
									if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
											&& responese.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
											&& responese.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
											&& responese.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
										saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
										list.add(saleDeliveryBarcodes.get(i));
										isContains = true;
										position = i;
										break;
									}
								}
								// Defensive path: with no matching entry, a new one is put in
								// front.
								if (isContains == false) {
									SaleDeliveryBarcode seDelBarcode=new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), responese.getCommodityId()
											, responese.getColorId(), responese.getSizeId(), 1);
									seDelBarcode.setCommodity(responese.getCommodity());
									seDelBarcode.isAutoCheck=true;
									list.add(seDelBarcode);
									list.addAll(saleDeliveryBarcodes);
									saleDeliveryBarcodes = new ArrayList<>();
									saleDeliveryBarcodes.addAll(list);

								} else {
									// Rebuilds the list as the matched entry, then the entries
									// before it, then the entries after it.
									for (int i = 0; i < position; i++) {
										list.add(saleDeliveryBarcodes.get(i));
									}
									for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
										list.add(saleDeliveryBarcodes.get(i));
									}
									saleDeliveryBarcodes = new ArrayList<>();
									saleDeliveryBarcodes.addAll(list);
								}
								BarcodeVoiceHelper.playNumVoice(this,saleDeliveryBarcodes.size());
								setBarcodeAdapterSource(saleDeliveryBarcodes);
								change=true;
								// 以下操作实现的主要目的就是以下方式使用单据界面的数量加1。
								boolean flag = false;
								// Same merge as in the first-scan branch: pdt's quantities go into
								// the existing card, and the trailing pdt is removed below.
								for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
									if (mInvoiceProductLsit.get(i).getCommodityId() == pdt.getCommodityId()) {
										for (int j = 0; j < pdt.getDataEntities().size(); j++) {
											int pdtcolorId = pdt.getDataEntities().get(j).colorId;
											boolean cl=false;
											for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
												if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == pdtcolorId) {
													cl=true;
													for (int l = 0; l < pdt.getDataEntities().get(j).getDataEntities().size(); l++) {
														int sizeidPdt = pdt.getDataEntities().get(j).getDataEntities().get(l).sizeId;
														boolean flagsize = false;
														for (int l1 = 0; l1 < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); l1++) {
															if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).sizeId == sizeidPdt) {
																flagsize = true;
																mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(l1).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
																mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
																mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

															}

														}

														if ((!flagsize)) {
															if (!(pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity() == 0)) {
																mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(pdt.getDataEntities().get(j).getDataEntities().get(l));
																mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());
																mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getDataEntities().get(l).getQuantity());

															}

														}
													}
												}
											}
											if(cl==false){
												mInvoiceProductLsit.get(i).getDataEntities().add(pdt.getDataEntities().get(j));
												mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + pdt.getDataEntities().get(j).getQuantity());

											}

										}
										flag = true;
									}
								}

								if (flag == true) {
									mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
								}
								saveTiaoxingma(null);
								refresh();
							}
						}
			}

        } else {

			// Reverse mode: an inactive color is refused. hasError stops the chained yishouma
			// reverse scan in saoma.
			if (responese.getColor().dataState != 1) {
				mInvoiceProductLsit.remove(pdt);
				ToolDialog.setReponse(mContext, "颜色已停用");
				hasError = true;
				lastClickTime = 0;
				isscancode = true;
				MediaPlayer.create(this, R.raw.barcode_kill).start();
			} else {
				// No matching entry, so there is nothing to take back; the scan is refused and the
				// chain is stopped.
				if (count == 0) {
					mInvoiceProductLsit.remove(pdt);
					MediaPlayer.create(this, R.raw.barcode_kill).start();
					ToolDialog.setReponse(mContext, "反扫描不存在");
					hasError = true;
					lastClickTime = 0;
					isscancode = true;
				} else {
					if (count != 0) {
						// The surviving entries are collected in a new list: entries of this
						// barcode come first, and the others follow in their old order.
						List<SaleDeliveryBarcode> list = new ArrayList<>();
						// When the server barcode equals the looked-up text, the matching entry
						// loses 1 and entries that reach 0 are dropped. For example, X at 2
						// becomes 1 and stays, and X at 1 vanishes. Otherwise every entry with
						// this text is dropped.
						if (responese.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
							for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
								if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
									if (responese.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
											&& responese.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
											&& responese.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
										saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
									}
									if ((!(saleDeliveryBarcodes.get(i).getQuantity() == 0))) {
										list.add(saleDeliveryBarcodes.get(i));
									}
								}
							}
							for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
								if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
									list.add(saleDeliveryBarcodes.get(i));
								}
							}
						} else {
							for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
								if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
									list.add(saleDeliveryBarcodes.get(i));
								}
							}
						}
						saleDeliveryBarcodes = new ArrayList<>(list);
						BarcodeVoiceHelper.playNumVoice(this,saleDeliveryBarcodes.size());
						change=true;
						setBarcodeAdapterSource(saleDeliveryBarcodes);
						// 以下操作实现的主要目的就是以下方式使用单据界面的数量减1。
						int theInvoiceListPosi = -1;
						// Finds the card, color and size positions for the captured ids, stopping
						// short of the trailing pdt. When ids repeat, the last match wins.
						int dateEntityPosi = -1;
						int dataEntitiesChildrenPosi = -1;
						for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
							if (mInvoiceProductLsit.get(i).getCommodityId() == pdt.getCommodityId()) {
								for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
									if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getColorId() == colorId) {
										for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
											if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).getSizeId() == sizeId) {
												dataEntitiesChildrenPosi = k;
											}
										}
										dateEntityPosi = j;
									}
								}
								theInvoiceListPosi = i;
							}
						}
						// All three were found: the size, color and card each lose 1. A size at 0
						// is removed, then a color at 0, then a card at 0.
						if (theInvoiceListPosi != -1 && dateEntityPosi != -1 && dataEntitiesChildrenPosi != -1) {
							mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities().get(dataEntitiesChildrenPosi).setQuantity(mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities().get(dataEntitiesChildrenPosi).getQuantity() - 1);
							mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).setQuantity(mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getQuantity() - 1);
							mInvoiceProductLsit.get(theInvoiceListPosi).setQuantity(mInvoiceProductLsit.get(theInvoiceListPosi).getQuantity() - 1);
							if (mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities().get(dataEntitiesChildrenPosi).getQuantity() == 0) {
								mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities().remove(dataEntitiesChildrenPosi);
								if (mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getDataEntities() == null || mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().get(dateEntityPosi).getQuantity() == 0) {
									mInvoiceProductLsit.get(theInvoiceListPosi).getDataEntities().remove(dateEntityPosi);
									if (mInvoiceProductLsit.get(theInvoiceListPosi).getQuantity() == 0) {
										mInvoiceProductLsit.remove(theInvoiceListPosi);
									}
								}
							}

						}
						// pdt is still the last element after any card removal, so this always
						// drops it in reverse mode.
						mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);

						saveTiaoxingma(null);

					}
				}
			}

		}
        // Runs after every branch, including refusals, so the request always holds the current
        // barcode list before the screen refreshes.
        saleRecedeModRequest.setSaleRecedeBarcodes(saleDeliveryBarcodes);
        refresh();
    }

    /**
     * 保存
     */
    @OnClick(R.id.tv_finish)
    void saveInvoice() {

        // Nothing is sent for an empty ticket.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
            return;
        }

        // Flattens the cards into one detail row for each non-zero size, holding the commodity,
        // size, color, quantity, the color's price, the card's tag price and the color's buyType.
        // For example, red M 2 and L 1 at 50 give two rows.
        ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = new ArrayList<>();
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {

            List<DetailOrderCardListViewSource.DataEntity> listDatas = mInvoiceProductLsit.get(i).getDataEntities();
            mInvoiceProductLsit.get(i).getQuantity();

            for (int c = 0; c < listDatas.size(); c++) {
                //第二層數據
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeNumEntities = listDatas.get(c).getDataEntities();

                // Colors without size children add no rows.
                if (null == sizeNumEntities) {
                    continue;
                }
                for (int j = 0; j < sizeNumEntities.size(); j++) {

                    if (sizeNumEntities.get(j).quantity == 0) {
                        continue;
                    }
                    int buyType = listDatas.get(c).buyType;
                    BuyTicketDetailResponse buyTicketDetailResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId
                            , sizeNumEntities.get(j).sizeId
                            , listDatas.get(c).colorId
                            , sizeNumEntities.get(j).quantity
                            , listDatas.get(c).getPrice()
                            , mInvoiceProductLsit.get(i).tagPrice);
                    buyTicketDetailResponse.setBuyType(buyType);
                    buyTicketDetailResponses.add(buyTicketDetailResponse);

                }

            }

        }

        // The details and barcodes are written into the request before the warehouse and customer
        // check, so a refused save still leaves them set.
        saleRecedeModRequest.setSaleRecedeDetails(buyTicketDetailResponses);
        saleRecedeModRequest.setSaleRecedeBarcodes(saleDeliveryBarcodes);

        // A warehouse and a customer are both required before the confirmation dialog is shown.
        if (warehouseId == -1 || customerId == -1) {
            ToolDialog.setReponse(mContext, "仓库或客户未选择不能保存");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
        View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
        TextView title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);

        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Confirmation dialog: the message line is hidden and only the title asks. Pressing 保存
        // calls save().
        title_dialog.setText("  保存数据？\n");
        msg_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("保存");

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

                save();

            }
        });

        dialog.show();


    }

    /**
     * Posts the request: getId 0 adds and getId 1 modifies. Any other getId sends nothing.
     */
    private void save() {
        if (getId == 0) {
            // On the add path a barcode without a box is given pack id 1 before sending. A null
            // barcode list is replaced with an empty list, so the request always carries a list.
            if (saleRecedeModRequest.saleRecedeBarcodes != null) {
                for (SaleDeliveryBarcode saleDeliveryBarcode : saleRecedeModRequest.saleRecedeBarcodes) {
                    if (saleDeliveryBarcode.getPackId() <= 0) {
                        saleDeliveryBarcode.setPackId(1);
                    }
                }
            } else {
                saleRecedeModRequest.saleRecedeBarcodes = new ArrayList<>();
            }
            // Add call. The reply decides between finishing with RESULT_OK and showing a rule
            // prompt or a message.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecedeAdd(saleRecedeModRequest), new
                    ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                // Success: RESULT_OK is set, the screen finishes and the scan
                                // cache is removed, so a saved ticket is not offered again.
                                if (globalResponse.errcode == 0) {
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    removeTiaoxingmaCache();

                                } else {
                                    // For these three codes, the option with the matching optionId
                                    // decides the prompt: 5030106 uses NsrecedeRule, 5030103 uses
                                    // RacdayRule and 5030105 uses SdrecedeRule. With Rule1 only
                                    // the message is shown. With Rule2 the user may resend with
                                    // ignore set. Any other option value shows nothing.
                                    if (globalResponse.errcode == 5030106 || globalResponse.errcode == 5030105 || globalResponse.errcode == 5030103) {
                                        // Position stays -1 when no option matches. When ids
                                        // repeat, the last match wins.
                                        int position = -1;
                                        if (globalResponse.errcode == 5030106) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {
                                                    position = i;
                                                }
                                            }
                                        } else if (globalResponse.errcode == 5030103) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {
                                                    position = i;
                                                }
                                            }
                                        } else if (globalResponse.errcode == 5030105) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {
                                                    position = i;
                                                }
                                            }
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                        View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                        TextView msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);

                                        builder.setCancelable(true);
                                        builder.setView(view);
                                        builder.create().requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        msg_dialog.setVisibility(View.GONE);
                                        // Rule1: a single OK button, with the cancel button
                                        // hidden.
                                        if (optionResponses.get(position).getOptionValue().equals(StaticHelper.Rule1 + "")) {
                                            title_dialog.setText("\n " + globalResponse.msg + "\n");
                                            tv_cancle_dialog.setVisibility(View.GONE);
                                            tv_confirm_dialog.setText("OK");
                                            final AlertDialog dialog1 = builder.create();
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                }
                                            });
                                            dialog1.show();
                                        } else if (optionResponses.get(position).getOptionValue().equals(StaticHelper.Rule2 + "")) {
                                            title_dialog.setText("\n " + globalResponse.msg + ",是否继续保存？\n");
                                            tv_confirm_dialog.setText("继续保存");
                                            final AlertDialog dialog1 = builder.create();
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                    // ignore stays true on the request, so later saves
                                                    // from this screen also carry it.
                                                    saleRecedeModRequest.ignore = true;
                                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                            .salerecedeAdd(saleRecedeModRequest), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                                        @Override
                                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                                                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                                                MyApplication.getInstance().removeToTop();
                                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                    MyApplication.getInstance().getActivityTop().finish();
                                                                }
                                                            } else {
                                                                if (globalResponse.errcode == 0) {
                                                                    Intent intent = new Intent();
                                                                    setResult(RESULT_OK, intent);
                                                                    finish();
                                                                    removeTiaoxingmaCache();
                                                                } else {
                                                                    ToolDialog.setReponse(mContext, globalResponse.msg);
                                                                }
                                                            }
                                                        }
                                                    }, SaleRecedeDetailActivity.this));
                                                }
                                            });
                                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                }
                                            });
                                            dialog1.show();
                                        }

                                    } else {
                                        // All other error codes only show the server message.
                                        ToolDialog.setReponse(mContext, globalResponse.msg);
                                    }

                                }
                            }

                        }

                    }, SaleRecedeDetailActivity.this));


        } else if (getId == 1) {
            // Modify call. Its rule codes map as 5030208 to NsrecedeRule, 5030205 to RacdayRule
            // and 5030207 to SdrecedeRule, and otherwise it works like the add path.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecedeMod(saleRecedeModRequest), new
                    ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (globalResponse.errcode == 0) {
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    removeTiaoxingmaCache();

                                } else {
                                    if (globalResponse.errcode == 5030208 || globalResponse.errcode == 5030205 || globalResponse.errcode == 5030207) {
                                        // Unlike the add path, this starts at 0, so an option that
                                        // is not found falls back to the first option.
                                        int position = 0;
                                        if (globalResponse.errcode == 5030208) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {
                                                    position = i;
                                                }
                                            }
                                        } else if (globalResponse.errcode == 5030205) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {
                                                    position = i;
                                                }
                                            }
                                        } else if (globalResponse.errcode == 5030207) {
                                            for (int i = 0; i < optionResponses.size(); i++) {
                                                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {
                                                    position = i;
                                                }
                                            }
                                        }
                                        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                        View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                        TextView msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);

                                        builder.setCancelable(true);
                                        builder.setView(view);
                                        builder.create().requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        msg_dialog.setVisibility(View.GONE);
                                        if (optionResponses.get(position).getOptionValue().equals(StaticHelper.Rule1 + "")) {
                                            title_dialog.setText("\n " + globalResponse.msg + "\n");
                                            tv_cancle_dialog.setVisibility(View.GONE);
                                            tv_confirm_dialog.setText("OK");
                                            final AlertDialog dialog1 = builder.create();
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                }
                                            });
                                            dialog1.show();
                                        } else if (optionResponses.get(position).getOptionValue().equals(StaticHelper.Rule2 + "")) {
                                            title_dialog.setText("\n " + globalResponse.msg + ",是否继续保存？\n");
                                            tv_confirm_dialog.setText("继续保存");
                                            final AlertDialog dialog1 = builder.create();
                                            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                    saleRecedeModRequest.ignore = true;
                                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                                            .salerecedeMod(saleRecedeModRequest), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                                        @Override
                                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> globalResponse) {
                                                            if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                                                                MyApplication.getInstance().removeToTop();
                                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                    MyApplication.getInstance().getActivityTop().finish();
                                                                }
                                                            } else {
                                                                if (globalResponse.errcode == 0) {
                                                                    Intent intent = new Intent();
                                                                    setResult(RESULT_OK, intent);
                                                                    finish();
                                                                    removeTiaoxingmaCache();
                                                                } else {
                                                                    ToolDialog.setReponse(mContext, globalResponse.msg);
                                                                }
                                                            }
                                                        }
                                                    }, SaleRecedeDetailActivity.this));
                                                }
                                            });
                                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog1.dismiss();
                                                }
                                            });
                                            dialog1.show();

                                        }

                                    } else {
                                        ToolDialog.setReponse(mContext, globalResponse.msg);
                                    }

                                }
                            }

                        }

                    }, SaleRecedeDetailActivity.this));

        }

    }

    /**
     * 點擊顧客進入
     */
    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {
        // Opens the customer picker in search mode. Request code 1 returns customerName and
        // customerId, which onActivityResult copies into the request and the label.
        Intent intentCustomer = new Intent(this, CustomerInfoActivity.class);
        intentCustomer.putExtra("id", 1);
        intentCustomer.putExtra("isSearch", true);
        startActivityForResult(intentCustomer, 1);
    }

    /**
     * 導入菜單
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // Import is off while the scan panel is open, and it needs both a warehouse and a
        // customer.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }

        if (warehouseId == -1 || customerId == -1) {
            ToolDialog.setReponse(mContext, "仓库或客户未选择不能保存");
            return;
        }
        // Each entry's id is the source number. It arrives in MyHandler as what 5, which opens the
        // list screen with request 5, and the "ids" result then picks the detail API in
        // onActivityResult.
        ArrayList<PopEntity> objects = new ArrayList<>();

        objects.add(new PopEntity("采购下单", 0));
        objects.add(new PopEntity("采购入库单", 1));
        objects.add(new PopEntity("采购退货单", 2));

        // The menu depends on the stored role id. A true hasSaleRecedeWholesale check replaces it
        // with "3", which gets the default entries.
        String roleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
        if (PermisstionsUtils.getInstance(this).hasSaleRecedeWholesale())
            roleId = "3";

        // Role "4" gets only source 10. Role "15" gets 10, 11 and 3 to 6. Every other role gets 3
        // to 6. All roles get 0 to 2 first and 7 to 9 last.
        if (roleId.equals("4")) {
            objects.add(new PopEntity("采购退货申请单", 10));
        } else if (roleId.equals("15")) {
            objects.add(new PopEntity("采购退货申请单", 10));
            objects.add(new PopEntity("客户退货申请单", 11));
            objects.add(new PopEntity("客户下单", 3));
            objects.add(new PopEntity("客户发货单", 4));
            objects.add(new PopEntity("客户退货单", 5));
            objects.add(new PopEntity("零售开单", 6));
        } else {
            objects.add(new PopEntity("客户下单", 3));
            objects.add(new PopEntity("客户发货单", 4));
            objects.add(new PopEntity("客户退货单", 5));
            objects.add(new PopEntity("零售开单", 6));
        }
        objects.add(new PopEntity("门店零售单", 7));
        objects.add(new PopEntity("调仓单", 8));
        objects.add(new PopEntity("盘点单", 9));

        ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, objects, mMyHandler, 5
                , 1);

        // Shows the menu just right of the import button, level with its top.
        int[] location = new int[2];
        ll_import_menu.getLocationOnScreen(location);
        importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
    }

    /**
     * 点击弹出商品信息菜单
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // The goods search is off while the scan panel is open.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }

        // Request code 2 returns the chosen commodity in "source"; onActivityResult then fetches
        // its info and opens the color editor.
        if (warehouseId != -1 && customerId != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            intent.putExtra("isPorp", saleRecedeModRequest.isProp + "");
            startActivityForResult(intent, 2);
        } else {
            ToolDialog.setReponse(mContext, "客户或者仓库未选择");
        }


    }

    @OnClick(R.id.ll_scanciode)
    void ll_scancodeOnclick() {
        // Only opens the panel when it is not already VISIBLE.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }

        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        // The barcode adapter is created once, on the first opening, unless a cache restore
        // already made it.
        if (mInvoiceBarcodeAdapter == null) {
            List<SaleDeliveryBarcode> mlist = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(mlist);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        // Refreshes the barcode list and its counts before the selection check, so the counts
        // update even when the panel is refused.
        setBarcodeAdapterSource(saleDeliveryBarcodes);

        // isShown is also false while an ancestor is hidden, so the panel is opened only when it
        // is not already on screen.
        if (!include_invoice_scancode.isShown()) {

            if (customerId != -1 && warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);

                // Reads the stored reverse flag and syncs the inline checkboxes with the length
                // slots, which may have been changed on the camera overlay.
                barcode = ToolFile.getBoolean("barcode", false);
                cb_comm_code.setChecked(newlengths.get(0) != -1);
                cb_three_code.setChecked(newlengths.get(1) != -1);
                cb_four_code.setChecked(newlengths.get(2) != -1);

                cb_five_code.setChecked(newlengths.get(3) != -1);

                cb_yishouma.setChecked(newlengths.get(4) != -1);
                cb_reverse_scan.setChecked(barcode);


                // A fresh lookup request with the client category, version and session, then the
                // ticket type, warehouse and customer, and price plan 0.
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");

                // Only warns when no length is enabled; the panel still opens.
                checkshow();


                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);
                barcodeGetListRequest.setWarehouseId(saleRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.suppcustId);
                barcodeGetListRequest.setPriceplanId(0);


            } else {
                ToolDialog.setReponse(mContext, "仓库或客户未选择");
            }

        }
    }

    /**
     * Warns when all five inline length boxes are unchecked. It does not block anything: each
     * lookup path checks the enabled lengths again itself.
     */
    private void checkshow() {
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked()
                && !cb_five_code.isChecked() && !cb_yishouma.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Toggles props mode: flag, image, prop and the request's isProp change together. prop affects
     * the next commodityInfo call and the category checks in setBarcodeSource.
     */
    @OnClick(R.id.ll_Tools)
    void ll_ToolsOnclick() {
        if (toolsFlag == 0) {
            toolsFlag = 1;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
            prop = true;
            saleRecedeModRequest.isProp = true;
        } else {
            toolsFlag = 0;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
            prop = false;
            saleRecedeModRequest.isProp = false;
        }
    }

    @OnClick(R.id.ll_recede)
    void ll_recedeOnclick() {
        // Toggles the request's isRefAmount and the checkbox image; the isRefAmount field itself
        // keeps the value it had.
        if (recedeFlag == 0) {
            recedeFlag = 1;
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
            saleRecedeModRequest.isRefAmount = true;

        } else {
            recedeFlag = 0;
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
            saleRecedeModRequest.isRefAmount = false;

        }
    }

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        // Lists the return types and marks the one equal to the request's recedeType; the pick
        // arrives as what 2.
        ArrayList<PopEntity> typeData = new ArrayList<>();

        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType bean : typeResponse) {
                PopEntity entity = new PopEntity(bean.description, bean.value);
                if (bean.value == saleRecedeModRequest.recedeType) {
                    entity.flag = true;
                }
                typeData.add(entity);
            }
        }
        PopMenuView menuView = new PopMenuView(this, typeData, mMyHandler, 2, 2);
        menuView.showAsDropDown(ll_invoice_type);
    }

    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> wareData = new ArrayList<>();

        // Lists the warehouses and marks the current one.
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse bean : warehouseResponse) {
                PopEntity entity = new PopEntity(bean.warehouseName, bean.warehouseId);
                if (bean.warehouseId == saleRecedeModRequest.warehouseId) {
                    entity.flag = true;
                }
                wareData.add(entity);
            }
        }
        // Up to 6 warehouses show as a drop-down (what 3); more open SelectAvtivity with request
        // 3. For example, 7 warehouses use the list screen. Both paths set warehouseId and the
        // request.
        if (wareData.size() <= 6) {
            PopMenuView menuView = new PopMenuView(this, wareData, mMyHandler, 3, 1);
            menuView.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(SaleRecedeDetailActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", wareData);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }


    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {

        // Lists the users and marks the current operator. Up to 6 show as a drop-down (what 4);
        // more open SelectAvtivity with request 4.
        ArrayList<PopEntity> operatorData = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse bean : userSetListResponse) {
                PopEntity entity = new PopEntity(bean.realName, bean.userId);
                if (bean.userId == saleRecedeModRequest.transactorId) {
                    entity.flag = true;
                }
                operatorData.add(entity);
            }
        }
        if (operatorData.size() <= 6) {
            PopMenuView menuView = new PopMenuView(this, operatorData, mMyHandler, 4, 2);
            menuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(SaleRecedeDetailActivity.this, SelectAvtivity.class);
            intent.putExtra("mlist", operatorData);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }

    }

    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {

        // Opens with the current label text, so an unset remark shows as whatever the label holds.
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(SaleRecedeDetailActivity.this, tv_remaker.getText().toString());
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("备注");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The trimmed text goes to both the label and the request's remark.
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(remark + "");
                saleRecedeModRequest.remark = remark;

            }
        });
        inputRemarkDialog.show();
    }

    /**
     * Each length handler replaces its slot with remove followed by add at the same index, which
     * keeps the list at five slots in order. The choice is stored, and unchecking warns when no
     * length is left.
     */
    @OnCheckedChanged(R.id.cb_comm_code)
    void cb_comm_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            // The comm slot uses 0 when enabled.
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else

        {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow();

        }
    }

    /**
     * The three slot holds 3 when checked and -1 when not, stored under LiuShuiMaKey_3.
     */
    @OnCheckedChanged(R.id.cb_three_code)
    void cb_three_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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
     * The four slot holds 4 when checked and -1 when not, stored under LiuShuiMaKey_4.
     */
    @OnCheckedChanged(R.id.cb_four_code)
    void cb_four_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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
     * The five slot holds 5 when checked and -1 when not, stored under LiuShuiMaKey_5.
     */
    @OnCheckedChanged(R.id.cb_five_code)
    void cb_five_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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
     * Slot 4 holds 6 when enabled. This box is mirrored with cb_camera_yishouma; setting the other
     * box runs its handler, which finds this box already in the new state, so the mirroring stops
     * after one step.
     */
    @OnCheckedChanged(R.id.cb_yishouma)
    void cb_yishoumaOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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

    /**
     * Camera copy of the yishouma box. It writes the same slot and key and mirrors back to
     * cb_yishouma; this box decides barcode2 versus barcode() in onEditorAction and handleDecode.
     */
    @OnCheckedChanged(R.id.cb_camera_yishouma)
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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

    /**
     * Reverse mode is mirrored between the inline and camera boxes and stored under "barcode", so
     * later lookups read it back from ToolFile.
     */
    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {

        // Manual entry starts empty. The trimmed text goes to barcode2 when cb_yishouma is checked
        // and to barcode() otherwise; the local name barcode here is the text, not the reverse
        // flag.
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(SaleRecedeDetailActivity.this, "");
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("手动输入");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String barcode = dialog.getEt_dialog_remark().getText().toString().trim();
                if (cb_yishouma.isChecked()) {
                    barcode2(barcode);
                } else {
                    barcode(barcode);
                }

            }
        });
        inputRemarkDialog.show();


    }

    /**
     * Looks up a barcode typed, entered by hand or decoded. Unlike saoma, it does not check
     * packId. The result is sorted as one match, several matches or none.
     */
    private void barcode(String barcode) {
        // Reloads the stored reverse flag, which the field of the same name holds.
        this.barcode = ToolFile.getBoolean("barcode", false);
        if (!barcode.toString().trim().equals("")) {
            ArrayList<Integer> lengths = new ArrayList<>();


            // Sends only the enabled slot values; for example, the three and five boxes give
            // lengths [3, 5].
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    lengths.add(newlengths.get(i));
                }
            }
            // No length enabled: only the warning is shown and no request is sent.
            if (lengths.size() == 0) {

                checkshow();


            } else {
                barcodeGetListRequest.setLengths(lengths);
                barcodeGetListRequest.setBarcode(barcode);


                barcodeGetListRequest.setWarehouseId(saleRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.suppcustId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);


                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> result) {
                        // Any reply reopens scanning and clears and refocuses the input before the
                        // result is handled.
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        if (result.ret == 2 && result.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (result.errcode == 0) {
                                // A single match goes straight to setBarcodeSource.
                                if (result.data != null && result.data.size() == 1) {
                                    setBarcodeSource(result.data.get(0));

                                } else

                                if (result.data != null && result.data.size() != 0) {
                                    // Several matches: each row shows the supplier, style number,
                                    // color, size and commodity name, and a final 取消 row is added,
                                    // so the row index equals the result index.
                                    List<String> strings = new ArrayList<String>();
                                    for (int i = 0; i < result.data.size(); i++) {
                                        strings.add("[ " + result.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + result.data.get(i).commodity.getStyleNumber() + result.data.get(i).color.getColorName() + result.data.get(i).size.getSizeName() + "[" + result.data.get(i).commodity.commodityName + "]");
                                    }
                                    strings.add("取消");
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    builder.setCancelable(true);
                                    View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.listview, null);
                                    TextView textView = view.findViewById(R.id.textview_selector1);
                                    textView.setText("选择条码");
                                    textView.setVisibility(View.VISIBLE);

                                    ListView listView = view.findViewById(R.id.listview_listview);

                                    ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(SaleRecedeDetailActivity.this, strings);
                                    listView.setAdapter(adapter);

                                    builder.setView(view);
                                    final AlertDialog dialog = builder.create();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                            // the last row is the cancel entry
                                            if (i == result.data.size()) {
                                                dialog.dismiss();


                                            } else {

                                                setBarcodeSource(result.data.get(i));

                                                dialog.dismiss();
                                            }

                                        }
                                    });
                                    dialog.show();

                                } else {
                                    // No match: offers to create one in BarcodeActivity, passing
                                    // the looked-up barcode as "codename".
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    View dialogview = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog = dialogview.findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog = dialogview.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog = dialogview.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = dialogview.findViewById(R.id.tv_cancle_dialog);
                                    builder.setCancelable(true);
                                    builder.setView(dialogview);
                                    final AlertDialog dialogBuilder = builder.create();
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
                                            Intent intent = new Intent(SaleRecedeDetailActivity.this, BarcodeActivity.class);
                                            intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(intent);
                                            //创建款号
                                        }
                                    });
                                    dialogBuilder.show();
                                }

                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }
                }, SaleRecedeDetailActivity.this));
            }
        }else{
            // Empty input reopens scanning and shows an error without calling the server.
            isscancode = true;
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }

    }

    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {//相机关闭
        // Leaves the camera: the overlay is hidden and the panel and settings are shown again. The
        // inline boxes sync with the slots the camera boxes may have changed, and the camera is
        // released.
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_invoice_setup.setVisibility(View.VISIBLE);
        //停止扫码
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
     * The camera length handlers keep the same slots and keys as the inline ones; unchecking warns
     * through checkshow2, which reads the camera boxes.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //设置为open
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);

        } else {
            //设置为-1
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow2();

        }
    }

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //设置为open
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            //设置为-1
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();

        }
    }

    /**
     * Same warning as checkshow, but based on the five camera checkboxes.
     */
    private void checkshow2() {
        if (!cb_camera_comm_code.isChecked() && !cb_camera_yishouma.isChecked() && !cb_camera_three_code.isChecked() && !cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked()) {
            ToolDialog.setReponse(mContext,"流水码必须至少选择一位");
        }
    }

    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //设置为open
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            //设置为-1
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow2();

        }
    }

    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //设置为open
            newlengths.remove(3);
            newlengths.add(3, 5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            //设置为-1
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow2();

        }
    }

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

    /**
     * Sets up the screen in order: camera manager, intent extras, title and cache key, the brand,
     * season and year queries, length slots from preferences, panel visibility, the request, lists
     * and adapters, and finally the back handling. The later steps rely on objects made by the
     * earlier ones.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Initialises the camera manager and timer only; the camera itself opens later in
        // goScanCode.
        cameraInit();
        cb_yishouma.setVisibility(View.VISIBLE);
        // Progress dialog used during the delayed lookup in onEditorAction.
        dialog = new CircleDialog(this);
        mMyHandler = new MyHandler();
        // A non-null saleDeliveryId means an existing ticket: it shows in the title, becomes the
        // cache key and, when getId is not 0, is loaded by setLinearListViewSource.
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // "id" defaults to 0, which means a new ticket: save() posts salerecedeAdd for 0 and
        // salerecedeMod for 1.
        getId=getIntent().getIntExtra("id",0);
        if(saleDeliveryId!=null){
            tv_center.setText("客户退货单"+"\n"+saleDeliveryId);
        }else{
            tv_center.setText("客户退货单");
        }
        // New tickets all use the fixed key, so a cached unsaved new ticket is offered again the
        // next time a new ticket is opened.
        if(saleDeliveryId!=null){
            saomiaoacache = saleDeliveryId;
        }else{
            saomiaoacache = newsaleDeliveryId;
        }
        brandName = getIntent().getStringExtra("brandName");
        // Both default to -1, which matches no entry, so nothing is preselected.
        yearId = getIntent().getIntExtra("years", -1);
        seasonId = getIntent().getIntExtra("season", -1);
        // The brand label and brandId are taken from the intent only when a brand name is given.
        if(!TextUtils.isEmpty(brandName)){
            tv_invoice_pinpai.setText(brandName);
            brandId = getIntent().getIntExtra("brandId", 0);;
        }
        // For getId 0 or 1, the brand, year and season rows are shown and their lists fetched;
        // other values skip all three.
        if(getId==0||getId==1){
            ll_invoice_pinpai.setVisibility(View.VISIBLE);
            ll_invoice_yearseason.setVisibility(View.VISIBLE);
            ll_invoice_season_type.setVisibility(View.VISIBLE);
            //查询对应的品牌信息
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList()
                    .map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> globalResponse) {
                    if(globalResponse.ret == 2&&globalResponse.errcode == 3020508){
                        /**
                         * 已在别处登陆 请重新登陆
                         */
                        //记录fail
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        //删除最顶部的activity
                        MyApplication.getInstance().removeToTop();
                        //回到登陆页面，并且提示错误信息
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if(globalResponse.errcode == 0){
                        // Brand entries are built without a current mark.
                        brandResponses = new ArrayList<>(globalResponse.data);
                        mbrandlist = new ArrayList<>();
                        //装PopEntity
                        for(int i = 0;i<brandResponses.size();i++){
                            PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, (brandResponses.get(i).brandId));
                            mbrandlist.add(popEntity);
                        }
                    }else{
                        ToolDialog.setReponse(mContext,globalResponse.msg);
                    }
                }
            }, null));
            //查询对应季节
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList()
                    .map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> globalResponse) {
                    if(globalResponse.ret == 2&&globalResponse.errcode == 3020508){
                        /**
                         * 已在别处登陆 请重新登陆
                         */
                        //记录fail
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        //删除最顶部的activity
                        MyApplication.getInstance().removeToTop();
                        //回到登陆页面，并且提示错误信息
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if(globalResponse.errcode == 0){
                        seaSonResponse = new ArrayList<>(globalResponse.data);
                        //遍历找到对应的季节
                        for(OrderType seaSonResponse : seaSonResponse){
                            // Preselects the intent's season, showing its description and writing
                            // it into the request.
                            if(seasonId == seaSonResponse.value){
                                tv_invoice_season_type.setText(seaSonResponse.description);
                                saleRecedeModRequest.season = seasonId;
                            }
                        }
                    }else{
                        ToolDialog.setReponse(mContext,globalResponse.msg);
                    }
                }
            }, null));
            //查询对应年份
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList()
                    .map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> globalResponse) {
                    if(globalResponse.ret == 2&&globalResponse.errcode == 3020508){//已在别处登陆请重新登陆
                        /**
                         * 已在别处登陆 请重新登陆
                         */
                        //记录fail
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        //删除最顶部的activity
                        MyApplication.getInstance().removeToTop();
                        //回到登陆页面，并且提示错误信息
                        if(MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else if(globalResponse.errcode == 0){//获取年份成功
                        // Each returned year is wrapped in a Year whose first value is 0.
                        yearResponse = new ArrayList<>();
                        for(int i = 0;i<globalResponse.data.size();i++){
                            yearResponse.add(new Year(0, globalResponse.data.get(i)));
                        }
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        // Preselects the intent's year, showing it and writing it into the
                        // request.
                        for(int i = 0;i<yearResponse.size();i++){
                            if(yearResponse.get(i).getYear() == yearId){
                                tv_invoice_year_type.setText(yearResponse.get(i).getYear()+"");
                                saleRecedeModRequest.years = yearResponse.get(i).getYear();
                            }
                        }
                    }else{//获取年份失败
                        ToolDialog.setReponse(mContext,globalResponse.msg);
                    }
                }
            }, null));
        }

//        多选框
        newlengths = new ArrayList<Integer>();
        // Each length box is read from preferences with default false, so on a first run every
        // slot is -1 and no length is enabled.
        boolean need0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean need3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean need4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean need5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        boolean need6 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
        // Slots are added in a fixed order (comm, three, four, five, yishouma) that every handler
        // indexes into.
        if (need0) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (need3) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (need4) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (need5) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }
        if (need6) {
            newlengths.add(6);
        } else {
            newlengths.add(-1);
        }


        //显示需要的条目
        ll_recede.setVisibility(View.VISIBLE);
        //扫码界面 默认隐藏相机
        include_invoice_cameraview.setVisibility(View.GONE);
        //扫码框 界面隐藏
        include_invoice_scancode.setVisibility(View.GONE);
        //三个按钮字体颜色
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        //流水单号条目字体颜色
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));
        //提示大标题
        tv_customer_type2.setText("客户");
        // Sets the row labels: customer, return warehouse and type.
        tv_send_warehouse2.setText("退货仓");
        tv_invoice_type2.setText("类型");

        // The enter action of the scan input goes to onEditorAction.
        et_scancode.setOnEditorActionListener(this);
        //初始化销售单接口
        saleRecedeModRequest = new SaleRecedeModRequest();
        // Client fields sent with every add or modify call.
        saleRecedeModRequest.clientCategory = 4;
        saleRecedeModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
        saleRecedeModRequest.brandId = brandId;//品牌id
        // isRefAmount starts true, so new tickets have recede on in both the flag and the request.
        if (isRefAmount) {
            recedeFlag = 1;
            saleRecedeModRequest.isRefAmount = true;
        }
        if (recedeFlag == 1) {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
        }
        // Product list with swipe delete, using the creator and listener defined above.
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        // Barcode list layout only; its adapter is created when the panel first opens.
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());
        // Creates mInvoiceProductLsit, the product adapter and an empty barcode list, which show()
        // and the scan paths need.
        setAdapter();
        // Syncs the inline checkboxes with the stored slots and creates the first lookup request.
        checkSource();
        // The toolbar arrow asks only when change is true. 离开 on the cancel button leaves and
        // removes the cache, and 留下 on the confirm button stays.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (change) {
                    AlertDialog.Builder mDialog = new AlertDialog.Builder(mContext);
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    View dialog1View = inflater.inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) dialog1View.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) dialog1View.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm = (TextView) dialog1View.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle = (TextView) dialog1View.findViewById(R.id.tv_cancle_dialog);
                    mDialog.setCancelable(true);
                    mDialog.setView(dialog1View);
                    AlertDialog dialog = mDialog.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！" + "\n");
                    tv_cancle.setText("离开");
                    tv_confirm.setText("留下");
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                            removeTiaoxingmaCache();
                        }
                    });
                    dialog.show();
                } else {
                    finish();
                    removeTiaoxingmaCache();
                }
            }
        });
    }

    /**
     * Back key handled like the toolbar arrow; returning true consumes it, so the activity never
     * finishes on its own here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    final TextView tv_title_dialog = dialogView.findViewById(R.id.tv_title_dialog);
                    final TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);
                    final TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_confirm_dialog);
                    final TextView tv_cancle_dialog = dialogView.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(dialogView);
                    final AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置标题无效

                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");

                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogBuilder.dismiss();
                            finish();
                            removeTiaoxingmaCache();
                        }
                    });
                    dialogBuilder.show();
                } else {
                    finish();
                    removeTiaoxingmaCache();
                }
                return true;
            default:
                break;
        }
        // All other keys keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reloads the reverse flag, syncs the inline length boxes (their handlers write the same
     * values back) and builds a lookup request with only the client fields.
     */
    private void checkSource() {
        barcode = ToolFile.getBoolean("barcode", false);
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
        barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
    }

    private void setLinearListViewSource() {
        // The stored user id must parse as an integer.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // Options are read from the cache, not fetched, so they are whatever was stored earlier.
        optionResponses = (ArrayList<OptionResponse>) ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);
        // A new ticket asks the server for a fresh id, which goes into the request. For an
        // existing one, with a saleDeliveryId, the ticket is loaded and passed to show().
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService()
                            .salerecedeId(),
                    new ProgressSubscriber<>(
                            new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> countGlobalResponse) {
                                    if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (countGlobalResponse.errcode == 0) {
                                        // The new ticket id is stored in the request before any
                                        // save.
                                        saleRecedeModRequest.saleRecedeId = countGlobalResponse.data.id;
                                    } else {
                                        ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                    }
                                }
                            }, SaleRecedeDetailActivity.this
                    ));
        } else {
            if (saleDeliveryId != null) {
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService()
                                .saleRecedeInfo(saleDeliveryId),
                        new ProgressSubscriber<>(
                                new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<SaleRecedeListResponse> countGlobalResponse) {
                                        if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else if (countGlobalResponse.errcode == 0) {
                                            show(countGlobalResponse.data);
                                        } else {
                                            ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                        }
                                    }
                                }, SaleRecedeDetailActivity.this
                        ));
            }
        }
        // The warehouse, user and type lists are then requested for every ticket; their replies
        // may arrive in any order relative to the ticket load.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryWarehouseList()
                        .map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> countGlobalResponse) {
                                if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (countGlobalResponse.errcode == 0) {
                                    // The warehouse is reset to -1 only while none is chosen, so a
                                    // warehouse already set by show() is kept.
                                    warehouseResponse = new ArrayList<>(countGlobalResponse.data);
                                    if (warehouseId == -1) {
                                        saleRecedeModRequest.warehouseId = -1;
                                        tv_send_warehouse.setText("未选择");
                                    }
                                    // While none is chosen, exactly one warehouse is chosen
                                    // automatically; with zero or several the selection stays at
                                    // -1 and the label reads "未选择".
                                    if (warehouseId == -1 && warehouseResponse.size() == 1) {
                                        warehouseId = warehouseResponse.get(0).getWarehouseId();
                                        saleRecedeModRequest.warehouseId = warehouseId;
                                        tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                }
                            }
                        }, null
                ));
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryUserList()
                        .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> countGlobalResponse) {
                                if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (countGlobalResponse.errcode == 0) {
                                    // The user list is kept for the operator menu.
                                    userSetListResponse = new ArrayList<>(countGlobalResponse.data);
                                    int index = -1;
                                    for (int i = 0; i < userSetListResponse.size(); i++) {
                                        if (userId == userSetListResponse.get(i).getUserId()) {
                                            index = i;
                                        }
                                    }
                                    // If the current user id is not in the returned list, index
                                    // stays -1 and the operator is left as it is; the lookup keeps
                                    // the last match if ids repeat.
                                    if (index != -1) {
                                        tv_operator.setText(userSetListResponse.get(index).getRealName());
                                        saleRecedeModRequest.transactorId = userSetListResponse.get(index).userId;
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                }
                            }
                        }, null
                ));
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .queryRecedeTypesList()
                        .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderType>> countGlobalResponse) {
                                if (countGlobalResponse.ret == 2 && countGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", countGlobalResponse.msg);

                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (countGlobalResponse.errcode == 0) {
                                    typeResponse = new ArrayList<>(countGlobalResponse.data);
                                    // The first returned type becomes the default recede type of a
                                    // new ticket, so an empty list throws here; an existing ticket
                                    // keeps the type show() set, whichever reply comes first.
                                    if (getId == 0) {
                                        saleRecedeModRequest.recedeType = typeResponse.get(0).value;
                                        tv_invoice_type.setText(typeResponse.get(0).description);
                                    }
                                    // For an existing ticket, the label shows the type matching
                                    // the loaded recedeType.
                                    for (int i = 0; getId != 0 && i < typeResponse.size(); i++) {
                                        if (typeResponse.get(i).value == saleRecedeModRequest.recedeType) {
                                            tv_invoice_type.setText(typeResponse.get(i).description);
                                        }
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, countGlobalResponse.msg);
                                }
                            }
                        }, null
                ));
    }

    /**
     * Applies a loaded ticket: it copies its ids, flags, details and barcodes into the request and
     * fields, sets the labels, disables editing when needed, builds the cards and offers the cache
     * restore.
     */
    private void show(SaleRecedeListResponse saleDeliveyListResponse) {
        // A ticket in the checking state is read-only: the click listeners of the editable rows
        // and the card taps are removed, save is greyed and tv_color is shown.
        if (saleDeliveyListResponse.ticketState == StaticHelper.kTicketStatus_Checking) {
            tv_color.setVisibility(View.VISIBLE);
            tv_save.setOnClickListener(null);
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            ll_customer.setOnClickListener(null);
            ll_Tools.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_invoice_type.setOnClickListener(null);
            ll_send_warehouse.setOnClickListener(null);
            ll_remaker.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            lv_invoice_product.setOnItemMoveListener(null);
        }
        // Both the fields and the request get the loaded warehouse and customer, so the save and
        // scan checks pass.
        warehouseId = saleDeliveyListResponse.warehouseId;
        customerId = saleDeliveyListResponse.customerId;
        saleRecedeModRequest.saleRecedeId = saleDeliveyListResponse.saleRecedeId;
        saleRecedeModRequest.transactorId = saleDeliveyListResponse.transactorId;
        saleRecedeModRequest.warehouseId = saleDeliveyListResponse.warehouseId;
        saleRecedeModRequest.suppcustId = saleDeliveyListResponse.customerId;
        saleRecedeModRequest.recedeType = saleDeliveyListResponse.recedeType;
        // The loaded details and barcodes go into the request as they are, so a save without edits
        // sends them back unchanged.
        saleRecedeModRequest.setSaleRecedeDetails(saleDeliveyListResponse.saleRecedeDetails);
        saleRecedeModRequest.setSaleRecedeBarcodes(saleDeliveyListResponse.saleRecedeBarcodes);

        // The barcode list is never null after this; the box choices are built from it.
        saleDeliveryBarcodes = saleRecedeModRequest.saleRecedeBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);
        tv_customer_type.setText(saleDeliveyListResponse.customer.customerName);
        prop = saleDeliveyListResponse.isProp;
        isRefAmount = saleDeliveyListResponse.isRefAmount;
        // Both flags from the loaded ticket are copied into the request.
        saleRecedeModRequest.isRefAmount = isRefAmount;
        saleRecedeModRequest.isProp = prop;
        // Props turns toolsFlag on but never turns it off.
        toolsFlag = prop ? 1 : toolsFlag;
        if (toolsFlag == 1)
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        else
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);

        recedeFlag = isRefAmount ? 1 : 0;
        if (recedeFlag == 1)
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        else
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);


        // An empty remark shows 无 but leaves the request's remark unset.
        if (saleDeliveyListResponse.remark != null && !saleDeliveyListResponse.remark.equals(""))
            tv_remaker.setText(saleDeliveyListResponse.remark);
        else
            tv_remaker.setText("无");

        tv_operator.setText(saleDeliveyListResponse.transactor.realName);
        tv_send_warehouse.setText(saleDeliveyListResponse.warehouse.warehouseName);
        // typeResponse is filled by a separate request, so it may still be null here; the label
        // is then left as it is.
        for (int i = 0; typeResponse != null && i < typeResponse.size(); i++) {
            if (saleDeliveyListResponse.recedeType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }

        // A missing operator name shows 下线客户 and disables the same editing rows, including the
        // recede toggle.
        if (saleDeliveyListResponse.transactor.realName == null) {
            tv_operator.setText("下线客户");
            ll_customer.setOnClickListener(null);
            ll_Tools.setOnClickListener(null);
            ll_recede.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_invoice_type.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            lv_invoice_product.setOnItemMoveListener(null);
        }
        // getIds is still -1 unless an import happened earlier, so the loaded cards are added
        // directly; refresh then prunes them and sums them.
        setDetailCardAdapter5(saleDeliveyListResponse.saleRecedeDetails);
        refresh();
        // Called after the ticket is shown, so a restored cache replaces the loaded cards.
        getTiaoxingmaACache();

    }

    private void setAdapter() {
        // The list object passed here is the one the adapter shows.
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        mInvoiceProductAdapter.setShowprice(1);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * Groups the ticket lines by commodity, color and size into detail order cards.
     * When getIds is set, the commodity info is fetched for each card and the result
     * is merged into mInvoiceProductLsit; otherwise the card is added directly.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> datas) {
        // Lines must arrive grouped by commodity and then by color, since each is compared only
        // with the previous line. For example, (c1 red M 2), (c1 red L 1), (c1 blue M 1), (c2 red
        // M 3) give card c1 with red [M2, L1] and blue [M1], and card c2 with red [M3].
        ArrayList<DetailOrderCardListViewSource.DataEntity>dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>dataEntityChildren = new ArrayList<>();
        // The previous commodity, color and size ids; -1 means no line has been seen yet.
        int tempCommodityId = -1;
        int tempColorId = -1;
        int tempSizeId = -1;
        for (int i = 0; i < datas.size(); i++) {
            BuyTicketDetailResponse buyTicketDetailResponse = datas.get(i);
            ArrayList<Size> sizes = buyTicketDetailResponse.getCommodity().sizes;
            ArrayList<Color> colors = buyTicketDetailResponse.getCommodity().colors;
            ArrayList<Color> mColor = new ArrayList<>();
            // Only active colors are offered on the card.
            for (int p = 0; p < colors.size(); p++) {
                if (colors.get(p).dataState == 1) {
                    mColor.add(colors.get(p));
                }
            }
            ArrayList<PictureResponse> pictures = buyTicketDetailResponse.getCommodity().pictures;
            double tagPrice = buyTicketDetailResponse.tagPrice;
            double stockPrice = buyTicketDetailResponse.getPrice();
            // Zero-quantity lines are skipped entirely.
            if (buyTicketDetailResponse.getQuantity() == 0) {

            } else {
                if (tempCommodityId == buyTicketDetailResponse.getCommodityId()) {
                    if (tempColorId == buyTicketDetailResponse.getColorId()) {
                        // A line repeating the previous size of the same color is ignored, so its
                        // quantity is not added.
                        if (tempSizeId == buyTicketDetailResponse.getSizeId()) {

                        } else {
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0);
                            dataEntityChildren.add(children);
                            tempSizeId = buyTicketDetailResponse.getSizeId();
                        }
                    } else {
                        // A new color of the current commodity starts a new child list and entity,
                        // added to the entity list already given to the current card.
                        dataEntityChildren = new ArrayList<>();
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0);
                        dataEntityChildren.add(children);
                        tempSizeId = buyTicketDetailResponse.getSizeId();
                        tempColorId = buyTicketDetailResponse.getColorId();
                        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChildren, 0, buyTicketDetailResponse.getBuyType(), buyTicketDetailResponse.getPrice(), 0);
                        // Price -1 marks a color whose price sourceContact should set from the
                        // contact data.
                        if (getIds != -1) {
                            dataEntity.price = -1.0;
                        }
                        dataEntity.setDataEntities(dataEntityChildren);
                        dataEntities.add(dataEntity);
                    }
                } else {
                    // A new commodity starts a new card with fresh entity and child lists.
                    dataEntityChildren = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse.getSizeId(), buyTicketDetailResponse.getQuantity(), 0);
                    dataEntityChildren.add(children);
                    tempColorId = buyTicketDetailResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse.getColorId(), dataEntityChildren, 0, buyTicketDetailResponse.getBuyType(), buyTicketDetailResponse.getPrice(), 0);
                    if (getIds != -1) {
                        dataEntity.price = -1.0;
                    }
                    dataEntity.setDataEntities(dataEntityChildren);
                    tempSizeId = buyTicketDetailResponse.getSizeId();
                    dataEntities = new ArrayList<>();
                    dataEntities.add(dataEntity);
                    tempCommodityId = buyTicketDetailResponse.getCommodityId();
                    DetailOrderCardListViewSource finalDetailOrderCard = new DetailOrderCardListViewSource(sizes, mColor, pictures, buyTicketDetailResponse.getCommodity().styleNumber, tagPrice, stockPrice, 0, 0.0, buyTicketDetailResponse.getBuyType(), dataEntities, buyTicketDetailResponse.getCommodityId());

                    finalDetailOrderCard.tag = false;
                    if (buyTicketDetailResponse.commodity != null) {
                      finalDetailOrderCard.commodityName = buyTicketDetailResponse.commodity.commodityName;
                    }
                    finalDetailOrderCard.setDataEntities(dataEntities);
                    // For imports, the card's commodity info is fetched and merged when the reply
                    // arrives; without an import, the card is appended at once.
                    if (getIds != -1) {
                        finalDetailOrderCard.price = -1.0;
                        finalDetailOrderCard.tag = false;

                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_SaleRecedes + "", saleRecedeModRequest.warehouseId + "", saleRecedeModRequest.suppcustId + "", tempCommodityId + "", "", prop + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> response) {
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
                                        // The card takes the ticket's recede type and the current
                                        // prices, then its entities are rebuilt without zero
                                        // sizes. Each color is summed and priced by getPrice with
                                        // buyType -1.
                                        finalDetailOrderCard.setBuyType(saleRecedeModRequest.recedeType);
                                        finalDetailOrderCard.setCostPrice(response.data.getCostPrice());
                                        finalDetailOrderCard.setBuyoutPrice(response.data.getBuyoutPrice());
                                        finalDetailOrderCard.setProxyPrice(response.data.getProxyPrice());
                                        finalDetailOrderCard.setRetailPrice(response.data.getRetailPrice());
                                        finalDetailOrderCard.setExtendPrice(response.data.getExtendPrice());
                                        finalDetailOrderCard.setExchangePrice(response.data.getExchangePrice());
                                        finalDetailOrderCard.setWholesalePrice(response.data.getWholesalePrice());
                                        finalDetailOrderCard.setOrderPrice(response.data.getOrderPrice());
                                        finalDetailOrderCard.setSupplyPrice(response.data.getSupplyPrice());
                                        finalDetailOrderCard.setPictures(response.data.getPictures());
                                        finalDetailOrderCard.setColors(response.data.getColors());
                                        finalDetailOrderCard.setSizes(response.data.getSizes());
                                        finalDetailOrderCard.tagPrice = response.data.tagPrice;
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> strings = new ArrayList<>();
                                        for (DetailOrderCardListViewSource.DataEntity string : finalDetailOrderCard.getDataEntities()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> strings1 = new ArrayList<>();
                                            int m = 0;
                                            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren string1 : string.getDataEntities()) {
                                                if (string1.getQuantity() == 0) {

                                                } else {
                                                    m += string1.getQuantity();
                                                    strings1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(string1.sizeId, string1.getQuantity(), string.flag));
                                                }
                                            }
                                            // For example, red sizes 2 and 1 give m = 3, and the
                                            // entity starts with buyType -1 so sourceContact can
                                            // set it.
                                            strings.add(new DetailOrderCardListViewSource.DataEntity(string.colorId, strings1, m, -1, getPrice(finalDetailOrderCard), string.flag));
                                        }
                                        finalDetailOrderCard.setDataEntities(strings);
                                        // Amount is the sum of color quantity times color price.
                                        // For example, red 3 and blue 1 at 40 give quantity 4 and
                                        // amount 160.
                                        double amount1 = 0;
                                        int quantity = 0;
                                        for (int a = 0; a < finalDetailOrderCard.getDataEntities().size(); a++) {
                                            quantity += finalDetailOrderCard.getDataEntities().get(a).getQuantity();
                                            amount1 += finalDetailOrderCard.getDataEntities().get(a).getQuantity() * finalDetailOrderCard.getDataEntities().get(a).getPrice();
                                        }
                                        finalDetailOrderCard.setAmount(amount1);
                                        finalDetailOrderCard.setQuantity(quantity);
                                        // Contact rows may then set prices and buy types, and add
                                        // zero-quantity size children with their counts.
                                        sourceContact(response.data.contacts,finalDetailOrderCard);
                                        // Merges into a card of the same commodity in the same way
                                        // as showBarcode. A card with no match is appended, and
                                        // refresh runs after each reply.
                                        boolean yesNo = false;
                                        for (int s = 0; s < mInvoiceProductLsit.size(); s++) {
                                            if (mInvoiceProductLsit.get(s).getCommodityId() == finalDetailOrderCard.getCommodityId()) {
                                                yesNo = true;
                                                for (int q = 0; q < finalDetailOrderCard.getDataEntities().size(); q++) {

                                                    int colorId = finalDetailOrderCard.getDataEntities().get(q).colorId;
                                                    boolean colorYesno = false;
                                                    for (int w = 0; w < mInvoiceProductLsit.get(s).getDataEntities().size(); w++) {
                                                        if (mInvoiceProductLsit.get(s).getDataEntities().get(w).colorId == colorId) {
                                                            colorYesno = true;

                                                            for (int e = 0; e < finalDetailOrderCard.getDataEntities().get(q).getDataEntities().size(); e++) {
                                                                int sizeId = finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).sizeId;
                                                                boolean sizeYesNo = false;
                                                                for (int r = 0; r < mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().size(); r++) {
                                                                    if (mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().get(r).sizeId == sizeId) {
                                                                        sizeYesNo = true;
                                                                        mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().get(r).setQuantity(mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().get(r).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                        mInvoiceProductLsit.get(s).getDataEntities().get(w).setQuantity(mInvoiceProductLsit.get(s).getDataEntities().get(w).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                        mInvoiceProductLsit.get(s).setQuantity(mInvoiceProductLsit.get(s).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                    }
                                                                }
                                                                if (!sizeYesNo) {
                                                                    if (finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity() != 0) {
                                                                        mInvoiceProductLsit.get(s).getDataEntities().get(w).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e));
                                                                        mInvoiceProductLsit.get(s).getDataEntities().get(w).setQuantity(mInvoiceProductLsit.get(s).getDataEntities().get(w).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                        mInvoiceProductLsit.get(s).setQuantity(mInvoiceProductLsit.get(s).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(e).getQuantity());
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    }
                                                    if (!colorYesno) {
                                                        mInvoiceProductLsit.get(s).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(q));
                                                        mInvoiceProductLsit.get(s).setQuantity(mInvoiceProductLsit.get(s).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getQuantity());
                                                    }
                                                }

                                            }
                                        }
                                        if (!yesNo) {
                                            mInvoiceProductLsit.add(finalDetailOrderCard);
                                        }
                                        refresh();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }
                        }, this));

                    } else {
                        // Without an import, the card is added without a refresh; the callers
                        // refresh afterwards.
                        mInvoiceProductLsit.add(finalDetailOrderCard);
                    }
                }
            }
        }
    }

    /**
     * Merges contact rows into a card. For each row whose colorId matches one of the card's
     * colors, the row's size is added or updated with its "delivery/recede" count text, and the
     * RpriceRule option decides whether the row's price and sale type replace the color's.
     */
    private void sourceContact(ArrayList<Contact> values, DetailOrderCardListViewSource mSource) {
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                for (int j = 0; j < mSource.getDataEntities().size(); j++){
                    if (values.get(i).getColorId() == mSource.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitieChilds = mSource.getDataEntities().get(j).getDataEntities();
                        // A color without sizes gets a single zero-quantity child for the row's
                        // size.
                        if (dataEntitieChilds == null || dataEntitieChilds.size() == 0) {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenAdd = new ArrayList<>();
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                            // A non-zero contact price fills a color still marked -1. A contact
                            // price of 0 leaves -1, and the end of the method turns it into 0.
                            if (values.get(i).getSalerecedePrice() != 0 && mSource.getDataEntities().get(j).getPrice() == -1) { // 服务器传过来的最大价格为0 价格就为0
                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                mSource.setSalerecedePrice(values.get(i).getSalerecedePrice());
                            }
                            children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(values.get(i).getSizeId(), 0, 0, values.get(i).getDeliveryQuantity() + "/" + values.get(i).getSalerecedeQuantity());
                            dataEntityChildrenAdd.add(children);
                            mSource.getDataEntities().get(j).setDataEntities(dataEntityChildrenAdd);

                            if (optionResponses != null) {
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")){
                                        // RpriceRule "1" fills price and buyType only while
                                        // buyType is still -1. Any other value does that too and
                                        // also raises the price when the contact's price is
                                        // higher; for example, 40 becomes 55 when the contact has
                                        // 55.
                                        if (optionResponses.get(k).getOptionValue().equals("1")){
                                            if (mSource.getDataEntities().get(j).buyType == -1){
                                                mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                            }
                                        }else {
                                            if (mSource.getDataEntities().get(j).buyType == -1){
                                                mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                            }else {
                                                if (mSource.getDataEntities().get(j).getPrice() < values.get(i).getSalerecedePrice()){
                                                    mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                    mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                    mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A color with sizes: a matching size is replaced by a new child that
                            // keeps its quantity and flag, and its old count text is kept unless
                            // it was null or "0/0". For example, quantity 2 with "0/0" and contact
                            // counts 5 and 1 becomes quantity 2 with "5/1".
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                            int n = 0;
                            for (int k = 0; k < dataEntitieChilds.size(); k++) {
                                 children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(values.get(i).getSizeId(), 0, 0, values.get(i).getDeliveryQuantity() + "/" + values.get(i).getSalerecedeQuantity());
                                if (dataEntitieChilds.get(k).sizeId == values.get(i).getSizeId()){
                                    n = n + 1;
                                    children.flag = dataEntitieChilds.get(k).flag;
                                    children.quantity = dataEntitieChilds.get(k).quantity;
                                    String t = dataEntitieChilds.get(k).str;
                                    dataEntitieChilds.set(k, children);
                                    if (t != null && !t.equals("0/0")){
                                        children.str = t;
                                    }                                }
                            }
                            // No size matched, so the last built child, for the contact's size
                            // with quantity 0, is appended.
                            if (n == 0){
                                dataEntitieChilds.add(children);
                            }
                            mSource.getDataEntities().get(j).setDataEntities(dataEntitieChilds);

                            if (optionResponses != null) {
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")){
                                        if (optionResponses.get(k).getOptionValue().equals("1")){
                                            if (mSource.getDataEntities().get(j).buyType == -1){
                                                mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                            }
                                        }else {
                                            if (mSource.getDataEntities().get(j).buyType == -1){
                                                mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                            }else {
                                                if (mSource.getDataEntities().get(j).getPrice() < values.get(i).getSalerecedePrice()){
                                                    mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                                                    mSource.getDataEntities().get(j).setPrice(values.get(i).getSalerecedePrice());
                                                    mSource.setBuyrecedePrice(values.get(i).getSalerecedePrice());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A buyType still -1 takes the row's sale type, and a price still -1
                        // becomes 0, so no -1 marker survives a matching row.
                        if (mSource.getDataEntities().get(j).buyType == -1) {
                            mSource.getDataEntities().get(j).buyType = values.get(i).getSaleType();
                        }
                        if (mSource.getDataEntities().get(j).price == -1){
                            mSource.getDataEntities().get(j).price = 0;
                        }
                    }
                }
            }
        }
    }

    /*
    * 获取单价
    * */
    private double getPrice(DetailOrderCardListViewSource mSource) {
        // Chooses a unit price by the card's buy type: type 1 extend, type 2 order, type 3 supply,
        // type 4 buyout, type 5 proxy, type 6 exchange. Each falls back to wholesale when its
        // price is 0 or less. Any other buy type keeps the card's own price.
        double price = mSource.getPrice();
        if (mSource.getBuyType() == StaticHelper.Status_Order_type1) {
            if (mSource.getExtendPrice() > 0) {
                price = mSource.getExtendPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type2) {
            if (mSource.getOrderPrice() > 0) {
                price = mSource.getOrderPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type3) {
            if (mSource.getSupplyPrice() > 0) {
                price = mSource.getSupplyPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type4) {
            if (mSource.getBuyoutPrice() > 0) {
                price = mSource.getBuyoutPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type5) {
            if (mSource.getProxyPrice() > 0) {
                price = mSource.getProxyPrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        } else if (mSource.getBuyType() == StaticHelper.Status_Order_type6) {
            if (mSource.getExchangePrice() > 0) {
                price = mSource.getExchangePrice();
            } else {
                price = mSource.getWholesalePrice();
            }
        }
        return price;
    }

    /**
     * Prunes and totals the cards: size children with quantity 0 are removed, colors left without
     * sizes and cards left without colors are dropped, and quantities and amounts are then
     * recomputed and shown.
     */
    private void refresh() {

        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> products = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                // A color whose child list is null is not kept, so it drops out like an empty one.
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> products1 = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                          products1.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(products1);
                    if (products1.size() != 0) {
                        products.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(products);
            if (products.size() == 0) {
                mInvoiceProductLsit.remove(i);
                // the next product has moved into this index
                i--;
            }
        }
        // Recomputes each card's quantity, check quantity, difference and amount from its children
        // after pruning.
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");

        // Bottom totals: the card count, the summed quantity and the summed amount formatted by
        // ToolString.
        int number = 0;
        double totalMoney = 0;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            number += mInvoiceProductLsit.get(i).quantity;
            totalMoney += mInvoiceProductLsit.get(i).amount;
        }

        tv_bottom_invoice_number.setText(number + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(totalMoney));
    }

    /**
     * 订单 每条记录设置 数量 发货数量，金额
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> viewSourcesequip) {
        // For each card it sums child quantities and check quantities by color; between is
        // quantity minus check; amount is each quantity times the color's price. For example,
        // price 30 with sizes 2 and 1 and check 1 gives 3, 1, 2 and 90.
        for (int i = 0; i < viewSourcesequip.size(); i++) {
            DetailOrderCardListViewSource viewSource = viewSourcesequip.get(i);
            int number = 0;
            int betweenQuantity = 0;
            int checkQuantity = 0;
            double totalMoney = 0;
            for (int j = 0; j < viewSource.getDataEntities().size(); j++) {
                int childNumber = 0;
                int childBetweenQuantity = 0;
                int childCheckQuantity = 0;
                if (viewSource.getDataEntities().get(j).getDataEntities() != null) {

                    // A buyType still -1 here becomes Status_Order_type1, so every refresh leaves
                    // each color with a buy type.
                    if (viewSource.getDataEntities().get(j).buyType == -1) {
                        viewSource.getDataEntities().get(j).buyType = StaticHelper.Status_Order_type1;
                    }

                    for (int k = 0; k < viewSource.getDataEntities().get(j).getDataEntities().size(); k++) {
                        childNumber += viewSource.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        childCheckQuantity += viewSource.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        totalMoney += (viewSource.getDataEntities().get(j).getDataEntities().get(k).quantity * viewSource.getDataEntities().get(j).price);
                    }
                }
                childBetweenQuantity = childNumber - childCheckQuantity;

                viewSource.getDataEntities().get(j).setQuantity(childNumber);
                viewSource.getDataEntities().get(j).setCheckQuantity(childCheckQuantity);
                viewSource.getDataEntities().get(j).betweenQuantity = childBetweenQuantity;
                number += childNumber;
                betweenQuantity += childBetweenQuantity;
                checkQuantity += childCheckQuantity;
            }
            viewSource.setQuantity(number);
            viewSource.setCheckQuantity(checkQuantity);
            viewSource.betweenQuantity = betweenQuantity;
            viewSource.amount = totalMoney;
        }

    }

    @Override
    public void doBusiness() {
        // Loads the ticket or a new id and the option lists, then offers the cache restore right
        // away for a new ticket; an existing ticket gets that offer from show().
        setLinearListViewSource();
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL, the action sent when enter is pressed without an IME action, is only counted.
        if (actionId == EditorInfo.IME_NULL) {
            zeroNum++;
        }
        tiaoma = et_scancode.getText().toString();
        long thisClickTime = System.currentTimeMillis();
        // Accepts one action per 300 ms. A faster one resets the debounce and isscancode and shows
        // a wait toast, so the action after it is accepted.
        if (thisClickTime - lastClickTime > 300) {
            lastClickTime = thisClickTime;
            if (tiaoma != null && !tiaoma.equals("")) {
                // isscancode is false while a lookup is pending; the reply or an error path sets
                // it true again.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    }
                    // Reads the input again just before scheduling, so the delayed lookup uses its
                    // final text.
                    tiaoma = et_scancode.getText().toString();
                    // Waits 400 ms with the progress dialog, then looks up via barcode2 when the
                    // camera yishouma box is checked, and via barcode() otherwise.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.cancel();
                            if (cb_camera_yishouma.isChecked()){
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

        // Always consumes the action, so the input keeps its focus handling.
        return true;
    }
    /**
     * Cancels the previous toast, so fast repeats show only the newest message.
     */
    private void showToat(String toastString){
        if (mToast != null){
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), toastString, Toast.LENGTH_SHORT);
        mToast.show();
    }

    private void saveTiaoxingma(String manufactureScode) {
        // Cards and barcodes are written only when non-empty. The request, warehouse and customer
        // are written on each call, all under the same key.
        if (saomiaoacache != null && mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
            // 保存条形码 销售退货产品列表
            CommACache.savemInvoiceProductLsit(this, saomiaoacache, mInvoiceProductLsit);
        }
        if (saomiaoacache != null && saleRecedeModRequest != null) {
            CommACache.savemSaleRecedeModRequest(this, saomiaoacache, saleRecedeModRequest);
        }
        if (saomiaoacache != null && saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        if (saomiaoacache != null) {
            CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
        }
        if (saomiaoacache != null) {
            CommACache.savemsupplierId(this, saomiaoacache, customerId);
        }
    }
    private void getTiaoxingmaACache() {
        // Offers to restore cached scan data when cached cards exist; otherwise nothing happens.
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache);
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            AlertDialog.Builder dialog_builder = new AlertDialog.Builder(this);
            final View dialogView = LayoutInflater.from(this).inflate(
                    R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) dialogView
                    .findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) dialogView
                    .findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) dialogView
                    .findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) dialogView
                    .findViewById(R.id.tv_cancle_dialog);

            dialog_builder.setCancelable(true);
            dialog_builder.setView(dialogView);
            final AlertDialog dialogBuilder = dialog_builder.create();
            //去掉dialog的标题，一定要放在show方法的前面
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");


            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View arg0) {
                    dialogBuilder.dismiss();
                    // Swaps in the cached list object and the cached request, which gets the
                    // current session id, then the barcodes and ids.
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    SaleRecedeModRequest cachedRequest=CommACache.getmSaleRecedeModRequest(SaleRecedeDetailActivity.this,saomiaoacache);
                    if (cachedRequest!=null) {
                        SaleRecedeDetailActivity.this.saleRecedeModRequest=cachedRequest;
                        SaleRecedeDetailActivity.this.saleRecedeModRequest.sessionId= ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> cachedBarcodes=CommACache.getmsaleDeliveryBarcodelist(SaleRecedeDetailActivity.this,saomiaoacache);
                    if (cachedBarcodes!=null &&cachedBarcodes.size()>0) {
                        saleDeliveryBarcodes=cachedBarcodes;
                        // The barcode adapter may not exist yet, since the panel may never have
                        // opened, so it is created here.
                        if (mInvoiceBarcodeAdapter == null) {
                            ArrayList<SaleDeliveryBarcode> mSource = new ArrayList<>();
                            //create adapter
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(mSource);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    // Only the ids are restored; the labels keep whatever they showed.
                    warehouseId=CommACache.getmwarehouseId(SaleRecedeDetailActivity.this,saomiaoacache);
                    customerId=CommACache.getmsupplierId(SaleRecedeDetailActivity.this,saomiaoacache);

                    // A new adapter is needed because the old one still holds the list object that
                    // was replaced.
                    mInvoiceProductAdapter = new InvoiceProductAdapter(SaleRecedeDetailActivity.this, mInvoiceProductLsit);
                    mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                    mInvoiceProductAdapter.setShowprice(1);
                    //show list
                    lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    refresh();
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialogBuilder.dismiss();
                }
            });

            dialogBuilder.show();
        }
    }
    /**
     * Removes every cached part under the current key. It is called after a successful save and
     * when the user leaves.
     */
    private void removeTiaoxingmaCache(){
        CommACache.removemInvoiceProductLsit(this,saomiaoacache);
        CommACache.removemSaleRecedeModRequest(this,saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this,saomiaoacache);
        CommACache.removemwarehouseId(this,saomiaoacache);
        CommACache.removemsupplierId(this,saomiaoacache);
    }

    /**
     * Starts a lookup. With either yishouma box checked, the code is first resolved by
     * DozenCode_Detail into a set of barcodes; otherwise the raw code goes to saoma. The index and
     * hasError are reset for the new chain.
     */
    private void barcode2(final String barcode) {
        yishoumaIndex=0;
        hasError=false;
        if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
            YishoumaRequest dozenCodek = new YishoumaRequest();
            dozenCodek.clientCategory = 4;
            dozenCodek.clientVersion = ToolSysEnv.getVersionName();
            dozenCodek.sessionId = ToolFile.getString("sp_user_session");
            dozenCodek.DozenCode = barcode;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DozenCode_Detail(dozenCodek), new ProgressSubscriber<GlobalResponse<ArrayList<YishoumaRespone>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> globalResponse) {
                    // This call reports success with resultCode "0", not with errcode.
                    if (globalResponse.resultCode.equals("0")) {

                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText("" + barcode);
                        }

                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        ArrayList<Integer> yishoumaSizeInteger = new ArrayList<>();
                        boolean is=false;
                        for (int i = 0; i < newlengths.size(); i++) {
                            if (newlengths.get(i) != -1) {
                                yishoumaSizeInteger.add(newlengths.get(i));
                            }
                        }
                        ArrayList<YishoumaRespone> resultData=globalResponse.resultData;
                        // Only the first entry of the reply is used; its sizes set how long the
                        // chain can be.
                        yishoumaRespone=resultData.get(0);
                        yishoumaSize=yishoumaRespone.getSizes().size();
                        yishoumaIndex=0;
                        // Uses the barcode adapter, so the scan panel must have been opened first.
                        List<SaleDeliveryBarcode> saleDeliveryBarcodeList=mInvoiceBarcodeAdapter.getSaleDeliveryBarcode();
                        // The code counts as already scanned when any listed barcode contains it
                        // as a substring; the inner loop only repeats that same test.
                        for (SaleDeliveryBarcode item:saleDeliveryBarcodeList){
                            for(Size store:yishoumaRespone.getSizes()){
                                if(item.getBarcode().contains(yishoumaRespone.getDozenCode())){
                                    is=true;
                                    break;
                                }
                            }
                        }
                        // A repeat is refused unless in reverse mode, where it is what gets taken
                        // back.
                        if(is && !cb_reverse_scan.isChecked()){
                            MediaPlayer mpMediaPlayer = MediaPlayer.create(mContext, R.raw.barcode_error);
                            mpMediaPlayer.start();
                            ToastManage.s(mContext,"一手码已存在，请不要重复扫描");
                            lastClickTime=0;
                            isscancode=true;
                        }else{
                            // Starts with the first barcode. In reverse mode saoma chains through
                            // the rest; otherwise showBarcode adds all sizes at once.
                            saoma(yishoumaSizeInteger, yishoumaRespone.barcodes.get(yishoumaIndex));
                        }
                    } else {
                        // Failure: error sound, the server message, scanning reopened and the
                        // input cleared and refocused.
                        MediaPlayer mpMediaPlayer = MediaPlayer.create(mContext, R.raw.barcode_error);
                        mpMediaPlayer.start();
                        ToolDialog.setReponse(mContext, globalResponse.resultMsg);
                        lastClickTime=0;
                        isscancode=true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                    }
                }
            }, SaleRecedeDetailActivity.this));
        } else {
            // No yishouma: the enabled lengths go to saoma with the raw code.
            ArrayList<Integer> yishoumaSizeInteger = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    yishoumaSizeInteger.add(newlengths.get(i));
                }
            }
            saoma(yishoumaSizeInteger, barcode);
        }
    }

    private void saoma(final ArrayList<Integer> supplierSizeInteger, final String barcode) {
        // A box must be chosen: packId -1, which is the 全部 choice, blocks the scan with a toast.
        if (packId==-1){
            Toast.makeText(this,"请先选择箱号",Toast.LENGTH_SHORT).show();
        }else {
            // No enabled length only warns and does not call the server.
            if (supplierSizeInteger.size() == 0) {
                checkshow();
            } else {
                barcodeGetListRequest.setLengths(supplierSizeInteger);
                barcodeGetListRequest.setBarcode(barcode);
                barcodeGetListRequest.setBarcode(barcode);
                // The lookup request is refreshed with the ticket's current warehouse, customer
                // and type each time.
                barcodeGetListRequest.setWarehouseId(saleRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.suppcustId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecedes);
                // Sends the lookup; the reply clears the input and is sorted as one match, several
                // or none.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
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

                                if (tv_et_scancode_record != null) {
                                    tv_et_scancode_record.setText("" + barcode);
                                }

                                et_scancode.setText("");
                                et_scancode.setFocusable(true);
                                et_scancode.setFocusableInTouchMode(true);
                                et_scancode.requestFocus();
                                if (response.data != null && response.data.size() == 1) {
                                    setBarcodeSource(response.data.get(0));
                                    // Reverse yishouma chain: while showBarcode sets no error, the
                                    // next barcode is looked up. For example, 3 sizes go 0 (from
                                    // barcode2), then 1, then 2; reaching 3 resets index and size.
                                    if (!hasError) {
                                        if (cb_yishouma.isChecked() && cb_reverse_scan.isChecked()) {
                                            yishoumaIndex++;
                                            if (yishoumaSize > 0) {
                                                if(yishoumaIndex<=yishoumaSize-1 && yishoumaRespone != null){
                                                    saoma(supplierSizeInteger, yishoumaRespone.barcodes.get(yishoumaIndex));
                                                }else{
                                                    yishoumaSize = 0;
                                                    yishoumaIndex=0;
                                                }
                                            }
                                        }
                                    }
                                } else if (response.data != null && response.data.size() != 0) {
                                    // Several matches: chooser rows as in barcode(), ending with
                                    // 取消, so the row index equals the result index.
                                    List<String> getBigShow = new ArrayList<String>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        getBigShow.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() +
                                                response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    getBigShow.add("取消");
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    builder.setCancelable(true);
                                    final View dialog1 = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(
                                            R.layout.listview, null);

                                    TextView tip_text = (TextView) dialog1.findViewById(R.id.textview_selector1);
                                    tip_text.setText("选择条码");
                                    tip_text.setVisibility(View.VISIBLE);
                                    ListView list_show = (ListView) dialog1.findViewById(R.id.listview_listview);
                                    ListViewDialogPictureAdapter myarraylistAdapter = new ListViewDialogPictureAdapter(SaleRecedeDetailActivity.this, getBigShow);
                                    list_show.setAdapter(myarraylistAdapter);
                                    builder.setView(dialog1);
                                    final AlertDialog dialog = builder.create();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


                                    list_show.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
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
                                    // No match: error sound, scanning reopened, and an offer to
                                    // create the barcode in BarcodeActivity.
                                    MediaPlayer mpMediaPlayer = MediaPlayer.create(SaleRecedeDetailActivity.this, R.raw.barcode_error);
                                    mpMediaPlayer.start();
                                    lastClickTime=0;
                                    isscancode=true;
                                    AlertDialog.Builder dialog_builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    final View dialogView = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(
                                            R.layout.dialog_view, null);
                                    TextView tv_title_dialog = (TextView) dialogView
                                            .findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog = (TextView) dialogView
                                            .findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog = (TextView) dialogView
                                            .findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = (TextView) dialogView
                                            .findViewById(R.id.tv_cancle_dialog);

                                    dialog_builder.setCancelable(true);
                                    dialog_builder.setView(dialogView);
                                    final AlertDialog dialogBuilder = dialog_builder.create();
                                    //去掉dialog的标题，一定要放在show方法的前面
                                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    tv_msg_dialog.setText("无对应款号 \n");
                                    tv_confirm_dialog.setText("立即创建");
                                    tv_cancle_dialog.setText("取消");

                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            dialogBuilder.dismiss();
                                        }
                                    });
                                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View arg0) {
                                            dialogBuilder.dismiss();
                                            Intent nextscrem = new Intent(SaleRecedeDetailActivity.this, BarcodeActivity.class);
                                            nextscrem.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(nextscrem);
                                        }
                                    });

                                    dialogBuilder.show();
                                }
                            } else {
                                // A failed lookup clears the input and shows the server message.
                                et_scancode.setText("");
                                et_scancode.setFocusable(true);
                                et_scancode.setFocusableInTouchMode(true);
                                et_scancode.requestFocus();
                                MediaPlayer mpMediaPlayer = MediaPlayer.create(SaleRecedeDetailActivity.this.mContext, R.raw.barcode_error);
                                mpMediaPlayer.start();
                                ToolDialog.setReponse(mContext, response.msg);
                                lastClickTime=0;
                                isscancode=true;
                            }
                            // Every reply that is not the login redirect reopens scanning.
                            isscancode = true;
                        }
                    }
                }, SaleRecedeDetailActivity.this));
            }
        }
    }

    //扫描条码
    private void barcodeList(BarcodeGetListRequest barcodeGetListRequest) {
        // Another lookup that records the input text, not the request barcode, before clearing the
        // field; it sorts the result into one match, several or none like barcode().
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        //错误码3020508：保存错误信息并跳转到登录界面
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {

                            tv_et_scancode_record.setText(et_scancode.getText().toString());  //设置条码记录
                            et_scancode.setText("");
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(response.data.get(0));//设置条码来源
                            } else {
                                if (response.data != null && response.data.size() != 0) {
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() +
                                                response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    list.add("取消");
                                    AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    builder.setCancelable(true);
                                    View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.listview, null);
                                    final TextView textView = view.findViewById(R.id.textview_selector1);
                                    textView.setText("选择条码");
                                    textView.setVisibility(View.VISIBLE);
                                    ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                    ListViewDialogPictureAdapter listViewDialogAdapter = new ListViewDialogPictureAdapter(SaleRecedeDetailActivity.this, list);
                                    listView.setAdapter(listViewDialogAdapter);
                                    builder.setView(view);
                                    final AlertDialog listDialog = builder.create();
                                    listDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            //最后一项为“取消”
                                            if (position == response.data.size()) {
                                                listDialog.dismiss();
                                            } else {
                                                setBarcodeSource(response.data.get(position));//设置条码来源
                                                listDialog.dismiss();
                                            }
                                        }
                                    });
                                    listDialog.show();
                                } else {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecedeDetailActivity.this);
                                    View view = LayoutInflater.from(SaleRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title = (TextView) view.findViewById(R.id.tv_title_dialog);
                                    TextView message = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                    TextView cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                    builder.setCancelable(true);
                                    builder.setView(view);
                                    final AlertDialog builder1 = builder.create();
                                    builder1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    message.setText("  无对应款号 \n");
                                    tv_confirm.setText("立即创建");
                                    cancle.setText("取消");
                                    cancle.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            builder1.dismiss();
                                        }
                                    });
                                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            builder1.dismiss();
                                            Intent intent = new Intent(SaleRecedeDetailActivity.this, BarcodeActivity.class);
                                            intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(intent);//跳转至条码界面
                                        }
                                    });
                                    builder1.show();
                                }
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, so cancelled screens change nothing.
        if (data == null) {
            return;
        }
        // Only RESULT_OK results are handled.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Import result: "ids" picks the detail API and the returned lines go to
                    // setDetailCardAdapter5, which, with getIds no longer -1, fetches commodity
                    // info and merges each card.
                    case 5:
                        getIds = data.getIntExtra("ids", -1);
                        String buyTicketId = data.getStringExtra("buyTicketId");
                        change = true;
                        // Each source number calls its own info API; sources 4 and 6 both use
                        // saleDeliveryInfo.
                        if (getIds == 0) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            buyTicketInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<BuyTicketListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> buyTickets = response.data.buyTicketDetails;
                                                setDetailCardAdapter5(buyTickets);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 1) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            buyStorageInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<BuyStorageListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> buyStorages = response.data.buyStorageDetails;
                                                setDetailCardAdapter5(buyStorages);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 2) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            buyRecedInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<BuyRecedeListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> buyRecedes = response.data.buyRecedeDetails;
                                                setDetailCardAdapter5(buyRecedes);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 3) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            saleTicketInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleTicketListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> saleTickets = response.data.saleTicketDetails;
                                                setDetailCardAdapter5(saleTickets);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 4) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            saleDeliveryInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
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
                                                ArrayList<BuyTicketDetailResponse> saleDeliv = response.data.saleDeliveryDetails;
                                                setDetailCardAdapter5(saleDeliv);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 5) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            saleRecedeInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> saleReceds = response.data.saleRecedeDetails;
                                                setDetailCardAdapter5(saleReceds);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 6) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            saleDeliveryInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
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
                                                ArrayList<BuyTicketDetailResponse> saleDelivery = response.data.saleDeliveryDetails;
                                                setDetailCardAdapter5(saleDelivery);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 7) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            retailTicketInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ShopRetailListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> retainTicket = response.data.retailTicketDetails;
                                                setDetailCardAdapter5(retainTicket);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 8) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            stockTransferInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<StockTransferResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> stockTrans = response.data.stockTransferDetails;
                                                setDetailCardAdapter5(stockTrans);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }

                                        }
                                    }, this));
                        } else if (getIds == 9) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            stocktakeInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<StockTakeResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> stockTake = response.data.stockTakeDetails;
                                                // Stock take lines carry their count in stocktake,
                                                // which is copied into quantity before grouping.
                                                for (int i = 0; i < stockTake.size(); i++) {
                                                    stockTake.get(i).setQuantity(stockTake.get(i).stocktake);
                                                }
                                                setDetailCardAdapter5(stockTake);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 10) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            buyrecaskInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<BuyRecaskListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> buyRecaks = response.data.buyRecaskDetails;
                                                setDetailCardAdapter5(buyRecaks);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        } else if (getIds == 11) {
                            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                            salerecaskInfo(buyTicketId),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                                            if (response.ret == 2 && response.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }

                                            } else if (response.errcode == 0) {
                                                ArrayList<BuyTicketDetailResponse> saleRecaks = response.data.saleRecaskDetails;
                                                setDetailCardAdapter5(saleRecaks);
                                            } else {
                                                ToolDialog.setReponse(mContext, response.msg);
                                            }
                                        }
                                    }, this));
                        }

                        break;
                    // Warehouse chosen in SelectAvtivity; it updates the label, the request and
                    // the field.
                    case 3:
                        PopEntity popEntity1 = (PopEntity) data.getSerializableExtra("popvalue");
                        if (popEntity1 != null) {
                            tv_send_warehouse.setText(popEntity1.getTitle() + "");
                            saleRecedeModRequest.warehouseId = popEntity1.id;
                            warehouseId = popEntity1.id;
                        }
                        break;


                    // Operator chosen in SelectAvtivity; it updates the label and the request's
                    // transactorId.
                    case 4:
                        PopEntity popEntity2 = (PopEntity) data.getSerializableExtra("popvalue");
                        if (popEntity2 != null) {
                            tv_operator.setText(popEntity2.getTitle() + "");
                            saleRecedeModRequest.transactorId = popEntity2.id;
                        }
                        break;
                    // Customer picker result; a missing customerId keeps the current one.
                    case 1:
                        String customer_name = data.getStringExtra("customerName");
                        customerId = data.getIntExtra("customerId", customerId);

                        saleRecedeModRequest.suppcustId = customerId;
                        tv_customer_type.setText(customer_name);
                        change = true;
                        break;
                    // Color editor result: appended when currentPosition is -1, otherwise it
                    // replaces that card, then refresh prunes and sums.
                    case 9://颜色和数量
                        DetailOrderCardListViewSource detailOrderCardListViewSource2 = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                        change = true;


                        if (currentPosition == -1) {
                            mInvoiceProductLsit.add(detailOrderCardListViewSource2);
                            refresh();
                        } else {
                            mInvoiceProductLsit.set(currentPosition, detailOrderCardListViewSource2);
                            refresh();
                        }
                        break;
                    // Goods search result: when a card with the same commodity exists, that card
                    // and its entered quantities are edited instead, with the last match winning.
                    case 2:
                        DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                        currentPosition = -1;
                        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                            if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
                                currentPosition = i;
                                source = mInvoiceProductLsit.get(i);
                            }
                        }
                        // Effectively final copy, so the reply callback can use the chosen card.
                        DetailOrderCardListViewSource finalSource = source;
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                                        commodityInfo("" + StaticHelper.kTicketType_SaleRecedes,
                                                "" + saleRecedeModRequest.warehouseId, "" + saleRecedeModRequest.suppcustId, "" + source.getCommodityId(),
                                                "0", "" + prop), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<CommodityResponse> response) {
                                        if (response.ret == 2 && response.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }

                                        } else if (response.errcode == 0) {
                                            // The base price takes the tag price on this path.
                                            finalSource.price = response.data.tagPrice;
                                            finalSource.setBuyType(saleRecedeModRequest.recedeType);
                                            finalSource.setCostPrice(response.data.getCostPrice());
                                            finalSource.setBuyoutPrice(response.data.getBuyoutPrice());
                                            finalSource.setProxyPrice(response.data.getProxyPrice());
                                            finalSource.setRetailPrice(response.data.getRetailPrice());
                                            finalSource.setExtendPrice(response.data.getExtendPrice());
                                            finalSource.setExchangePrice(response.data.getExchangePrice());
                                            finalSource.setWholesalePrice(response.data.getWholesalePrice());
                                            finalSource.setOrderPrice(response.data.getOrderPrice());
                                            finalSource.setSupplyPrice(response.data.getSupplyPrice());
                                            finalSource.setPictures(response.data.getPictures());
                                            finalSource.setColors(response.data.getColors());
                                            finalSource.setSizes(response.data.getSizes());
                                            finalSource.tagPrice = response.data.tagPrice;

                                            // Only colors with dataState 1 stay on the card.
                                            ArrayList<Color> colorss = new ArrayList<>();
                                            for (int i = 0; i < response.data.getColors().size(); i++) {


                                                //0不可选1可选

                                                if (response.data.getColors().get(i).dataState == 1) {
                                                    colorss.add(response.data.getColors().get(i));
                                                }
                                            }

                                            finalSource.setColors(colorss);


                                            // A card without entities gets a zero grid of every
                                            // color and size.
                                            if (finalSource.getDataEntities() == null) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                                for (int i = 0; i < finalSource.colors.size(); i++) {
                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> clildren = new ArrayList<>();
                                                    for (int j = 0; j < finalSource.sizes.size(); j++) {
                                                        clildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalSource.sizes.get(j).sizeId, 0, 0));
                                                    }
                                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity(finalSource.colors.get(i).colorId, clildren, 0, -1, getPrice(finalSource), 0));
                                                }
                                                finalSource.setDataEntities(dataEntities);
                                            } else {

                                                // Otherwise a zero grid is built and each color and
                                                // size already on the card carries over its
                                                // quantity, buyType, price and child objects; colors
                                                // no longer active drop out.
                                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                                for (int i = 0; i < finalSource.colors.size(); i++) {
                                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> clildren = new ArrayList<>();
                                                    for (int j = 0; j < finalSource.sizes.size(); j++) {
                                                        clildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalSource.sizes.get(j).sizeId, 0, 0));
                                                    }
                                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity(finalSource.colors.get(i).colorId, clildren, 0, -1, getPrice(finalSource), 0));
                                                }

                                                for (int i = 0; i < dataEntities.size(); i++) {
                                                    for (int k = 0; k < finalSource.getDataEntities().size(); k++) {
                                                        if (dataEntities.get(i).colorId == finalSource.getDataEntities().get(k).colorId) {
                                                            dataEntities.get(i).setQuantity(finalSource.getDataEntities().get(k).quantity);
                                                            dataEntities.get(i).buyType = finalSource.getDataEntities().get(k).buyType;
                                                            dataEntities.get(i).price = finalSource.getDataEntities().get(k).price;
                                                            for (int v = 0; v < dataEntities.get(i).getDataEntities().size(); v++) {
                                                                for (int r = 0; r < finalSource.getDataEntities().get(k).getDataEntities().size(); r++) {
                                                                    if (dataEntities.get(i).getDataEntities().get(v).sizeId == finalSource.getDataEntities().get(k).getDataEntities().get(r).sizeId) {
                                                                        dataEntities.get(i).getDataEntities().set(v, finalSource.getDataEntities().get(k).getDataEntities().get(r));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                finalSource.setDataEntities(dataEntities);
                                            }

                                            // Tag false here, unlike the row tap, which sets true;
                                            // then contact rows are merged and the editor opens
                                            // with request 9.
                                            finalSource.setTag(false);
                                            sourceContact(response.data.contacts, finalSource);


                                            Intent intent = new Intent();
                                            intent.setClass(SaleRecedeDetailActivity.this, InvoiceColorNumActivity.class);
                                            intent.putExtra("de", finalSource);
                                            intent.putExtra("saleDeliveryId", saleRecedeModRequest.saleRecedeId);
                                            intent.putExtra("name", tv_customer_type.getText().toString());
                                            intent.putExtra("customerId", saleRecedeModRequest.suppcustId);
                                            intent.putExtra("id", 5);

                                            intent.putExtra("showpirce", 1);

                                            startActivityForResult(intent, 9);

                                        } else {
                                            ToolDialog.setReponse(mContext, response.msg);
                                        }
                                    }
                                }, this));


                        break;
                }
                break;
        }


    }

    /**
     * Initialises the camera manager with the application, sets the viewfinder height from
     * dimen_215, marks no surface and creates the inactivity timer.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * Opens the camera the first time the surface appears.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    /**
     * With no surface, the next goScanCode waits for surfaceCreated instead of opening the camera
     * at once.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return  scancode_viewfinder;
    }

    /**
     * Stops the inactivity timer before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    /**
     * Reopens the camera after a pause only while the camera overlay is open.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isOpenCamera){
            goScanCode();
        }
    }

    /**
     * Releases the camera when the screen pauses with the overlay open.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isOpenCamera){
            closeScanCode();
        }
    }

    /**
     * Opens the camera at once only when a surface exists; otherwise this activity is added as a
     * callback and surfaceCreated opens it. Beep and vibrate are reset every time, so a changed
     * ringer mode applies on each start.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        // SURFACE_TYPE_PUSH_BUFFERS is ignored by newer Android versions, which set the surface
        // type themselves.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }

        decodeFormats = null;
        characterSet = null;

        // The beep is off when the ringer is silent or set to vibrate; initBeepSound prepares the
        // player only once.
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    /**
     * Stops the capture handler and clears it, so initCamera makes a new one, then closes the
     * camera and hides the preview.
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
     * Opens the camera on the surface and creates the capture handler once. If opening fails, it
     * returns without a handler, so nothing is decoded.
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
            handler = new CaptureSaleRecedeActivityHandler(SaleRecedeDetailActivity.this, decodeFormats, characterSet);
        }
    }
    /**
     * Called with a decoded result: it marks activity, beeps and vibrates, and, when the text is
     * not empty, waits 1000 ms before looking it up, returning to the panel and closing the
     * camera.
     */
    public void handleDecode(final Result result, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
       final String resultString = result.getText();
        if (resultString.equals("")) {
            Toast.makeText(SaleRecedeDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            // The delay is posted on the capture handler, so nothing happens if the camera has
            // already been closed.
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // The camera yishouma box decides between barcode2 and barcode(), as in
                        // onEditorAction.
                        if (cb_camera_yishouma.isChecked()){
                            barcode2(resultString);
                        }else {
                            barcode(resultString);
                        }

                        include_invoice_cameraview.setVisibility(View.GONE);
                        v_show_cameraview.setVisibility(View.GONE);
                        include_invoice_scancode.setVisibility(View.VISIBLE);
                        include_invoice_setup.setVisibility(View.VISIBLE);
                        isOpenCamera = false;
                        closeScanCode();


                    }
                }, 1000);

            }
        }
    }
    /**
     * Toggles the light on each call: counts 1, 3, 5 turn it on and 2, 4 turn it off.
     */
    public void IfOpenLight(View view){
        ifOpenLight++;
        switch (ifOpenLight%2){
            case 0:
                CameraManager.get().closeLight();
                break;
            case 1:
                CameraManager.get().openLight();
                break;
        }

    }
    /**
     * The capture handler, or null while the camera is closed.
     */
    public Handler getHandler() {
        return handler;
    }
    /**
     * Asks the viewfinder to redraw itself.
     */
    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();

    }

    /**
     * Prepares the beep once when beeping is on. Volume keys then control the music stream, the
     * player rewinds after each play, and a failed load leaves the player null so no beep sounds.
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
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Plays the beep if it is ready and vibrates for VIBRATE_DURATION when vibration is on.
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
        // On touch down, hides the keyboard when the touch lands outside the focused text field,
        // then dispatches normally.
        if (ev.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (this.isShouldHideInput(v, ev)) {
                this.hideSoftInput(v);
            }

            return super.dispatchTouchEvent(ev);
        }
        // Other touch actions go to the window first and then to onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return this.onTouchEvent(ev);
    }

    /**
     * True when v is an EditText and the touch falls outside its bounds in window coordinates. The
     * bounds are strict, so a touch on the edge counts as outside. For example, with left 20 and
     * width 300, x = 150 is inside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Hides the keyboard for the view's window; any exception makes it return false.
     */
    public boolean hideSoftInput(View v) {

        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                    INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Applies popup selections. Each message carries a PopEntity under "popvalue", and msg.what is
     * the number given to the menu.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            // The selection is read before the switch for every message.
            PopEntity popvalue = (PopEntity) data.getSerializable("popvalue");
            switch (what) {
                // What 2 sets the return type on the label and in the request.
                case 2:
                    tv_invoice_type.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.recedeType = popvalue.id;

                    break;
                // What 3 sets the warehouse label, the request's warehouseId and the field.
                case 3:
                    tv_send_warehouse.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.warehouseId = popvalue.id;
                    warehouseId = popvalue.id;
                    break;


                // What 4 sets the operator label and the request's transactorId.
                case 4:
                    tv_operator.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.transactorId = popvalue.id;
                    break;

                // What 5 opens the list screen for the chosen source with "id" 1 and "ids" 4,
                // under request 5.
                case 5:


                    if (popvalue.id == 0) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popvalue.id == 1) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popvalue.id == 2) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popvalue.id == 3) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popvalue.id == 4) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popvalue.id == 5) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popvalue.id == 6) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);


                    }else if (popvalue.id == 7) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    }else if (popvalue.id == 8) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popvalue.id == 9) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popvalue.id == 10) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    else if (popvalue.id == 11) {
                        Intent intent = new Intent(SaleRecedeDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
                // What 8 sets the year fields, the label and the request's years.
                case 8:
                    yearId = popvalue.id;
                    yearName = popvalue.getTitle();
                    tv_invoice_year_type.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.years = popvalue.id;
                    break;
                // What 10 sets the season label, the request's season and the season fields.
                case 10:
                    tv_invoice_season_type.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.season = popvalue.id;
                    seasonId = popvalue.id;
                    seasonName = popvalue.getTitle();
                    break;
                // What 11 sets the brand label, the request's brandId and the brand fields.
                case 11:
                    tv_invoice_pinpai.setText("" + popvalue.getTitle());
                    saleRecedeModRequest.brandId = popvalue.id;
                    brandId = popvalue.id;
                    brandName = popvalue.getTitle();
                    break;
            }
        }
    }

    /**
     * Returns the name of the color with this id, or "" when none matches.
     */
    private String getColorName(ArrayList<Color> size, int position) {
        for (int i = 0; i < size.size(); i++) {
            if (size.get(i).colorId == position) {
                return size.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Returns the name of the size with this id, or "" when none matches.
     */
    private String getSizeName(ArrayList<Size> size, int position) {
        for (int i = 0; i < size.size(); i++) {
            if (size.get(i).getSizeId() == position) {
                return size.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * Layout for this screen, shared with other ticket screens by its name.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
    }

    /**
     * Returns false, so this screen asks for no refresh broadcast.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Returns 0, so no menu resource is given for this screen.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Empty resume hook.
     */
    @Override
    public void resume() {

    }

    /**
     * Empty destroy hook.
     */
    @Override
    public void destroy() {

    }

    /**
     * Text changes do nothing; lookups start only from the editor action.
     */
    @OnTextChanged(value = {R.id.et_scancode})
    void et_scancodeonTextChanged(CharSequence text) {

    }
}
