/*
 * Creates or edits a stock-receipt ticket. The user picks supplier, warehouse, operator and type,
 * then adds commodity rows by search, by importing another ticket, or by scanning codes that are
 * typed, entered by hand or decoded by the camera. Rows live in mInvoiceProductLsit as commodity,
 * colour and size quantities, and scanned codes live in saleDeliveryBarcodes; both are copied into
 * buyStorageMod, which save() sends to buyStorageAdd or buyStorageMod. A scan runs barcode,
 * barcode2 or saoma, then the server lookup, then setBarcodeSource's checks, then showBarcode,
 * which adds or removes one unit; refresh() then recomputes totals and saveTiaoxingma caches the
 * state under saomiaoacache. Child screens answer in onActivityResult and pop-up menus answer in
 * MyHandler.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import cn.altavio.www.view.modle.Color;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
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
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SalePriceplanResponse;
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
import com.zxing.decoding.CaptureBuyStorageActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;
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
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import java.io.Serializable;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import cn.altavio.www.ZhiYIngDian.DisposeManager;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.ToastManage;
import rx.Subscriber;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import android.view.Gravity;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;
import butterknife.OnCheckedChanged;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.SharedPreferencesUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import java.util.Calendar;
import android.annotation.SuppressLint;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Contact;
import android.app.Activity;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.os.Vibrator;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;
import java.io.IOException;
import android.content.Context;
import android.os.Message;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import butterknife.OnTextChanged;
import cn.altavio.www.R2;

/**
 * Implements OnEditorActionListener so that the IME action of et_scancode lands in onEditorAction.
 * Implements SurfaceHolder.Callback so that the preview surface's creation and destruction set
 * hasSurface and open the camera in surfaceCreated.
 */
public class BuyStorageDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.ll_Tools)
    FrameLayout ll_Tools;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;
    @BindView(R.id.ll_invoice_set_year)
    FrameLayout ll_invoice_set_year;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.ll_invoice_season_type)
    FrameLayout ll_invoice_season_type;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    @BindView(R.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    /**
     * Setup block. iv_go_scancodeOnclick hides it while the camera view is up, and
     * tv_camera_colseOnclick or a finished decode in handleDecode shows it again.
     */
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;
    @BindView(R.id.iv_refund_check)
    ImageView iv_refund_check;
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    /**
     * Scan panel. While it is visible, the import, search and scan buttons return early.
     * ll_scancodeOnclick opens it only after supplier and warehouse are set; btn_scanview_close
     * hides it, and the camera view hides it and shows it again.
     */
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    /**
     * Shows the last code accepted by a lookup. iv_show_barcode copies it back into et_scancode so
     * it can be sent again.
     */
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    /**
     * Camera container. It is shown together with v_show_cameraview while isOpenCamera is true and
     * hidden when the camera view closes.
     */
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    /**
     * The five scan-panel length checkboxes map to newlengths slots 0 to 4, in the order
     * cb_comm_code, cb_three_code, cb_four_code, cb_five_code, cb_yishouma. Their change handlers
     * rewrite the slot and a saved preference.
     */
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    /**
     * Reverse-scan switch. Its handler sets the barcode flag, mirrors cb_camera_reverse_scan and
     * saves the state.
     */
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    /**
     * Camera-view copies of the length and reverse-scan checkboxes. They write the same newlengths
     * slots and the same preferences, and the yishouma and reverse pairs keep each other in step.
     */
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    /**
     * Tapping this copies tv_et_scancode_record back into et_scancode.
     */
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    /**
     * Product rows, shown by mInvoiceProductAdapter over mInvoiceProductLsit, with a swipe delete
     * menu set up in initView.
     */
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    /**
     * Scanned-record list, backed by mInvoiceBarcodeAdapter, which is created lazily when the scan
     * panel first opens or the cache is restored.
     */
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    /**
     * Current user id. setLinearListViewSource parses it from the stored "sp_user_id" string and
     * matches it against the user list to preselect the operator.
     */
    private int userId;
    /**
     * Request body sent on save. Header fields, rows and barcodes are copied into it as the user
     * works, and saveTiaoxingma caches it so an unsaved ticket can be restored.
     */
    private BuyStorageModRequest buyStorageMod;
    /**
     * Last toast shown by showToat, kept so that the next message can cancel it first.
     */
    Toast mToast;
    /**
     * Lookup request, built in ll_scancodeOnclick with session data. barcode(), saoma() and
     * iv_go_scancodeOnclick write the lengths and the code into it, and showBarcode compares its
     * barcode with recorded ones, so it must exist before any scan is processed.
     */
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * Reverse-scan flag: when true, a scan takes one unit away instead of adding one. It is
     * reloaded from the saved "barcode" preference before typed scans and written back by both
     * reverse-scan checkboxes.
     */
    private boolean barcode;

    private InvoiceProductAdapter mInvoiceProductAdapter;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    /**
     * Server lists for the operator and warehouse pickers. Each stays null until its query
     * returns; the pickers then show no entries.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;
    /**
     * Rows of the ticket. Each row holds colour entities, and each colour entity holds size
     * children with quantities. During showBarcode a temporary row sits at the end of this list,
     * so the last element is special inside that method.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Rows read back from the cache in getTiaoxingmaACache; they are adopted only if the user
     * accepts the restore.
     */
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    /**
     * 1 while the tools box is ticked and 0 otherwise; ll_ToolsOnclick keeps it in step with prop.
     */
    private int toolsFlag = 0;

    /**
     * Stays -1 until a warehouse is chosen, and saveInvoice refuses to save while it or supplierId
     * is -1.
     */
    private int warehouseId = -1;//仓库id
    /**
     * Stays -1 until a supplier is chosen. It is set to 0 when the supplier or its category is
     * named 本厂, and showBarcode and source() read 0 as accepting commodities of any supplier.
     */
    private int supplierId = -1;//商客id
    /**
     * Keeps the real supplier id even when supplierId is forced to 0. It is compared with
     * commodity contact entries to mark exclusive styles.
     */
    private int suppcustId = -1;//批发商客id
    /**
     * When true, showBarcode only accepts commodities of the chosen supplier. It is set from the
     * supplier data when a ticket loads, when a supplier is picked and when the cache is restored.
     */
    public boolean restrictGoods = true;
    /**
     * Tools mode. While it is true, setBarcodeSource refuses a scan whose first category is not
     * 道具; while it is false, it refuses one whose first category is 道具.
     */
    private boolean prop = false;
    /**
     * Remembered tick of the checkbox shown in the 9020403 prompt. Once true, that prompt is
     * skipped for later scans on this screen.
     */
    private boolean barcodeIn = false;
    private String brandName;
    /**
     * Mode from the "id" extra. 0 creates a ticket, fetching a fresh id and posting with
     * buyStorageAdd; 1 edits one, loading it and posting with buyStorageMod. save() sends nothing
     * for other values.
     */
    private int getId = 0;
    /**
     * "id2" extra, -1 by default. 0 or 1 means the screen was opened from a buy ticket, whose data
     * is imported, and makes save and close go to BuyStorageListActivity instead of finishing with
     * a result.
     */
    private int getId2 = -1;
    /**
     * Source kind chosen in the import flow (the "ids" result of request 5). Any value other than
     * -1 makes setDetailCardAdapter5 reset prices and buy types and fetch commodity data again.
     */
    private int getIds = -1;
    /**
     * Box labels for btn_redefine, built in show() from the existing records. It is null on new
     * tickets, where the box button does nothing.
     */
    private List<CharSequence> choiceCharList;
    /**
     * Five serial-length slots, one per length checkbox. A slot holds 0, 3, 4, 5 or 6 when enabled
     * and -1 when disabled. Scans send only the enabled values, so [0, -1, 4, -1, -1] sends
     * lengths [0, 4].
     */
    private ArrayList<Integer> newlengths;
    private int zeroNum = 0;
    /**
     * Beep player, built once by initBeepSound and rewound by beepListener after each play.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Row being edited. A row tap sets it, and so does request 2 when the picked commodity is
     * already listed; otherwise it is -1. The request 9 result replaces that row, or is appended
     * when the value is -1.
     */
    private int currentPosition = -1;
    /**
     * Box number given in setBarcodeAdapterSource to records that have none (packId <= 0). The box
     * dialog's first choice sets -1, meaning "all", and saoma then refuses scans until a single
     * box is chosen.
     */
    private int packId = 1;
    /**
     * Position in yishoumaRespone.barcodes for the chained reverse scans in saoma; yishoumaSize
     * below is the number of sizes in that response.
     */
    int yishoumaIndex = 0;
    int yishoumaSize = 0;

    private static final float BEEP_VOLUME = 0.1F;
    public static final String BITMAP = "bitmap";
    /**
     * Minimum gap in milliseconds between two editor actions in onEditorAction; a second action
     * that comes sooner is refused.
     */
    public static final int DELAY = 300;
    public static final String RESULT = "result";
    /**
     * Vibration length in milliseconds after a camera decode.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Pop-up menu ids. MyHandler switches on the same literal numbers: 2, 3, 4, 5, 8, 10 and 11.
     */
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_YEAR = 8;
    private static final int HANDLERWHAT_SEASON = 10;
    private static final int HANDLERWHAT_PINPAI = 11;
    private ArrayList<SalePriceplanResponse> salePriceplanResponse;
    /**
     * Receives pop-up menu choices; see MyHandler for what each case changes.
     */
    private MyHandler mMyHandler;

    /**
     * Progress dialog shown while a typed scan waits its 400 ms delay in onEditorAction. The
     * delayed runnable cancels it before the lookup starts.
     */
    private CircleDialog dialog;
    /**
     * Server lists for the type, brand, season and year pickers. Each stays null until its query
     * returns.
     */
    private ArrayList<OrderType> typeResponse;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;
    private String seasonName, suppliername;
    private String yearName;
    /**
     * Preset from the "season" extra (default -1) and matched against the season list when it
     * arrives; MyHandler case 10 replaces it.
     */
    private int seasonId = -1;
    /**
     * Preset from the "years" extra (default -1) and matched against the year list when it
     * arrives; MyHandler case 8 replaces it.
     */
    private int yearId;
    /**
     * Id of the ticket being edited, from the "saleDeliveryId" extra, and null for a new ticket.
     * It decides the title, whether the supplier can be switched, the cache key, and whether
     * doBusiness offers the cache.
     */
    private String saleDeliveryId;
    /**
     * Scanned records, newest first. Each holds barcode, commodity, colour, size, quantity and
     * box. showBarcode replaces the list object on each change and then copies it into
     * buyStorageMod.
     */
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String current_yishouma_barcode_string;
    /**
     * Set when the ticket is modified. The back arrow and the back key ask before leaving only
     * while it is true.
     */
    private boolean change = false;
    /**
     * Cache key for tickets that have no id yet, so all unsaved new tickets share one cache slot.
     */
    private String newsaleDeliveryId = "caigourkuxindan";
    /**
     * Cache key for CommACache: the ticket id when editing, otherwise newsaleDeliveryId.
     * saveTiaoxingma, getTiaoxingmaACache and removeTiaoxingmaCache all use it.
     */
    private String saomiaoacache = null;
    /**
     * Set by a refused reverse scan in showBarcode's unrestricted half. While it is true, saoma
     * stops its chain of yishouma reverse scans; barcode2 clears it at the start of each scan.
     */
    boolean hasError = false;
    /**
     * Brand entries for the brand pop-up, filled when the brand query returns.
     */
    private ArrayList<PopEntity> mbrandlist;
    private int brandId = -1;
    /**
     * Text taken from et_scancode in onEditorAction and read by the delayed runnable.
     */
    private String tiaoma;
    /**
     * First entry of the last DozenCode_Detail answer. Its barcodes drive saoma's chain, and
     * showBarcode uses its sizes, barcodes and ids when cb_yishouma is ticked.
     */
    YishoumaRespone yishoumaRespone;

    // camera scanning state
    private CaptureBuyStorageActivityHandler handler;
    /**
     * True while the preview surface exists. goScanCode opens the camera directly when it is true
     * and otherwise waits for surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * Both are reset to null in goScanCode before initCamera hands them to the decode handler.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    /**
     * playBeep is false when the ringer mode is not normal; goScanCode sets vibrate to true.
     */
    private boolean playBeep;
    private boolean vibrate;
    Bitmap scanBitmap;


    /**
     * Swipe menu for product rows with a single delete item, so menuPosition 0 in
     * menuItemClickListener is that item.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu viewType, SwipeMenu swipeRightMenu, int adapterPosition) {
            // The item width comes from a dimension resource and its height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Handles the delete swipe item. It closes the menu, asks for confirmation, and on confirm
     * removes the product row and refreshes. The scanned records in saleDeliveryBarcodes are not
     * touched.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            // The swipe menu is closed before the dialog appears.
            closeable.smoothCloseMenu();
            LayoutInflater inflater = LayoutInflater.from(BuyStorageDetailActivity.this);

            final AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);

            View view = inflater.inflate(R.layout.dialog_view, null);
            TextView title = view.findViewById(R.id.tv_title_dialog);
            TextView msg = view.findViewById(R.id.tv_msg_dialog);
            TextView trueTx = view.findViewById(R.id.tv_confirm_dialog);
            TextView falseTx = view.findViewById(R.id.tv_cancle_dialog);
            // The dialog can be dismissed with back or an outside tap, which keeps the row.
            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            msg.setText("删除 \n");
            trueTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Only the first swipe item deletes; adapterPosition is the position captured
                    // when the swipe item was pressed.
                    if (menuPosition == 0) {
                        mInvoiceProductLsit.remove(adapterPosition);
                        // refresh() drops the row's data from the footer totals and redraws the
                        // list.
                        refresh();
                    }
                }
            });

            falseTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        }
    };

    /**
     * Gate for typed scans. onEditorAction clears it before starting a lookup, and each lookup
     * outcome or error path sets it back to true so that the next scan is taken.
     */
    private boolean isscancode = true;
    /**
     * Time of the last accepted editor action. Error paths reset it to 0 so that the next action
     * passes the DELAY check at once.
     */
    private long lastClickTime = 0L;
    /**
     * Main-thread handler used for the delayed scan in onEditorAction.
     */
    private Handler mHandler = new Handler();
    /**
     * True while the camera view is open, so that onResume reopens the camera and onPause releases
     * it.
     */
    private boolean isOpenCamera = false;
    /**
     * Counts torch toggles; odd values mean the light is on (see IfOpenLight).
     */
    int ifOpenLight = 0;

    /**
     * Rewinds the beep after it finishes so that the next start() plays it again from the
     * beginning.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Row tap. It fetches fresh commodity data for the row, rebuilds the row's colour-by-size grid
     * while keeping the quantities already entered, and opens InvoiceColorNumActivity with request
     * code 9, whose answer replaces the row.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Remembered so that onActivityResult for request 9 writes the edited row back to the
            // same position.
            currentPosition = position;
            // Arguments in order: ticket type, warehouse, supplier, commodity id, price plan and
            // tools flag, each sent as a string.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyStorages + "", buyStorageMod.getWarehouseId() + "", buyStorageMod.supplierId + "", mInvoiceProductLsit.get(currentPosition).getCommodityId() + "", buyStorageMod.getPriceplanId() + "", buyStorageMod.isProp + ""),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            // ret 2 together with errcode 3020508: the message is stored under
                            // "showErrorMsg", the activity stack is cleared with removeToTop, and
                            // LoginActivity is started from the activity then on top, which is
                            // finished. The same block follows every request below.
                            if (response.ret == 2 && response.errcode==3020508){
                                SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            }else if (response.errcode == 0) {
                                // The price fields are overwritten with the fresh values; price
                                // and pcostPrice both take pcostPrice.
                                mInvoiceProductLsit.get(currentPosition).price = response.data.pcostPrice;
                                mInvoiceProductLsit.get(currentPosition).pcostPrice = response.data.pcostPrice;
                                mInvoiceProductLsit.get(currentPosition).setBuyType(buyStorageMod.buyType);
                                mInvoiceProductLsit.get(currentPosition).setCostPrice(response.data.getCostPrice());
                                mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(response.data.getBuyoutPrice());
                                mInvoiceProductLsit.get(currentPosition).setProxyPrice(response.data.getProxyPrice());
                                mInvoiceProductLsit.get(currentPosition).setRetailPrice(response.data.getRetailPrice());
                                mInvoiceProductLsit.get(currentPosition).setExtendPrice(response.data.getExtendPrice());
                                mInvoiceProductLsit.get(currentPosition).setExchangePrice(response.data.getExchangePrice());
                                mInvoiceProductLsit.get(currentPosition).setWholesalePrice(response.data.getWholesalePrice());
                                mInvoiceProductLsit.get(currentPosition).setOrderPrice(response.data.getOrderPrice());
                                mInvoiceProductLsit.get(currentPosition).setSupplyPrice(response.data.getSupplyPrice());
                                mInvoiceProductLsit.get(currentPosition).setPictures(response.data.getPictures());
                                mInvoiceProductLsit.get(currentPosition).pcostPrice = response.data.pcostPrice;
                                mInvoiceProductLsit.get(currentPosition).setColors(response.data.getColors());
                                mInvoiceProductLsit.get(currentPosition).setSizes(response.data.getSizes());
                                mInvoiceProductLsit.get(currentPosition).tagPrice = response.data.tagPrice;

                                //过滤颜色的数据
                                ArrayList<Color> colors = new ArrayList<>();
                                // Keep only colours whose dataState is 1. The full colour list set
                                // just above is replaced by this filtered one at the end of the
                                // loop.
                                for(int k = 0; k < response.data.getColors().size();k++){
                                    if(response.data.getColors().get(k).dataState == 1){
                                        colors.add(response.data.getColors().get(k));
                                    }
                                }
                                mInvoiceProductLsit.get(currentPosition).setColors(colors);
                                // Build a blank grid: one colour entity per active colour, each
                                // with one zero child per size labelled "0/0". With 2 colours and
                                // 3 sizes that is 2 entities of 3 children each.
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitys = new ArrayList<>();
                                for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId, 0, 0, "0/0");
                                        dataEntityChildrens.add(dataEntityChildren);
                                    }
                                    // Arguments: colour id, children, quantity 0, buy type -1
                                    // (filled later by sourceContact or setNumAndPrice), price
                                    // from getPrice, and flag 0.
                                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId, dataEntityChildrens, 0, -1,getPrice(mInvoiceProductLsit.get(currentPosition)),0);
                                    dataEntitys.add(dataEntity);
                                }
                                // Copy what the row already had onto the grid. A matching colour
                                // takes the old quantity, buy type and price, and each matching
                                // size child is replaced by the old child object. Old colours that
                                // are no longer active have no grid entry and are dropped.
                                for (int k = 0; k < dataEntitys.size(); k++) {
                                    for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i++) {
                                        if (dataEntitys.get(k).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).colorId) {
                                            dataEntitys.get(k).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).quantity);
                                            dataEntitys.get(k).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).buyType;
                                            dataEntitys.get(k).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).price;
                                            //尺码数替换
                                            for (int x = 0; x < dataEntitys.get(k).getDataEntities().size(); x++) {
                                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().size(); j++) {
                                                    if (dataEntitys.get(k).getDataEntities().get(x).sizeId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j).sizeId) {
                                                        dataEntitys.get(k).getDataEntities().set(x,
                                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The grid replaces the row's entities, and then contract data is
                                // merged into it.
                                mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntitys);
                                mInvoiceProductLsit.get(currentPosition).setTag(false);
                                // Contract entries fill prices still at -1 and add
                                // "stored/quantity" labels to the size children.
                                sourceContact(response.data.contacts,mInvoiceProductLsit.get(currentPosition));
                                //跳转到数量页面
                                Intent intent = new Intent();
                                intent.setClass(BuyStorageDetailActivity.this, InvoiceColorNumActivity.class);
                                // The row is passed whole to the quantity screen, and it comes
                                // back under "de" for request 9.
                                intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                                intent.putExtra("saleDeliveryId", buyStorageMod.buyStorageId);
                                intent.putExtra("id", 1);

                                // Skips opening the quantity screen when it is already the top
                                // activity, so a double tap does not stack two copies.
                                if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                    startActivityForResult(intent, 9);
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }

                    }, BuyStorageDetailActivity.this)
            );
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    };
    /**
     * Box picker. Choice 0 sets packId to -1 ("all"), which makes saoma refuse scans; any other
     * choice sets packId to its index. The 新建箱 button appends the next number: with three entries
     * it appends "3" and selects box 3. Without choiceCharList, as on new tickets, the button does
     * nothing.
     */
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        if(choiceCharList == null){
            return;
        }

        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
        //列表
        dialog.setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (di, which) -> {
            if(which == 0){
                packId =-1;   //全部
                btn_redefine.setText("全部");
            }else{
                packId = which;
                btn_redefine.setText(""+which);
            }
            di.dismiss();
        }).setPositiveButton("新建箱", (di, which) -> {
            // The new box number equals the list size before the append, so the numbers continue
            // from the last entry.
            int size = choiceCharList.size();
            choiceCharList.add(""+size);
            packId = size;
            btn_redefine.setText(""+size);
        }).setNegativeButton("取消", (di, which) -> {

        }).create().show();
    }

    /**
     * Lambda copy of swipeMenuCreator with the same single delete item.
     */
    private SwipeMenuCreator refundSwipeMenuCreator = (swipeLeftMenu, swipeRightMenu, position) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                .setBackgroundDrawable(R.drawable.selector_delete_red)
                .setImage(R.drawable.ic_action_delete)
                .setText("删除")
                .setTextColor(android.graphics.Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);

    };

    /**
     * Hides the scan panel and scrolls the form back to the top.
     */
    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick(){
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(View.FOCUS_UP);
    }

    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode(){
        //按钮显示记录
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    /**
     * Switches to the camera. It hides the scan panel and setup block, sets isOpenCamera so that
     * resume and pause manage the camera, opens the camera, and ticks the camera checkboxes from
     * newlengths. setChecked fires their handlers, which rewrite the same slots and preferences.
     * With no length enabled the user is warned; otherwise the enabled lengths go into
     * barcodeGetListRequest.
     */
    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;

        goScanCode();
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_yishouma.setChecked(newlengths.get(4) != -1);
        cb_camera_reverse_scan.setChecked(barcode);

        // Collect the enabled lengths, skipping slots that hold -1.
        ArrayList<Integer> integers = new ArrayList<>();
        for(int i=0;i<newlengths.size();i++){
            if(newlengths.get(i) != -1){
                integers.add(newlengths.get(i));
            }
        }
        if(integers.size() == 0){
            checkshow2();
        }else{
            //更改数据表示长度
            barcodeGetListRequest.setLengths(integers);
        }
    }

    /**
     * Confirm button of the scan panel. It rereads the reverse flag and sends a non-blank code
     * through barcode2, which falls back to a plain lookup when no yishouma box is ticked.
     */
    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        barcode = ToolFile.getBoolean("barcode",false);
        if(!et_scancode.getText().toString().trim().equals("")){
            barcode2(et_scancode.getText().toString());
        }else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }
/**
 * Entry for a scan that may be a yishouma code. With either yishouma box ticked, the code goes to
 * DozenCode_Detail; the first answer is kept in yishoumaRespone, a duplicate check runs, and saoma
 * looks up the answer's first barcode. Otherwise the enabled lengths are collected and saoma looks
 * up the code as it is.
 */
private void barcode2(final String scancode) {
    // Reset the chain position and the error flag so that a new scan starts from the first
    // barcode.
    yishoumaIndex = 0;
    hasError = false;
    if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
        YishoumaRequest request = new YishoumaRequest();
        // Same client fields as the other requests: category 4, the app version and the stored
        // session.
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.DozenCode = scancode;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DozenCode_Detail(request), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> arrayListGlobalResponse) {
                // This endpoint reports success with resultCode "0" and resultMsg, not with
                // errcode and msg.
                if (arrayListGlobalResponse.resultCode.equals("0")) {
                    // The scanned code is shown as the last record, and the input is cleared and
                    // refocused for the next scan.
                    if (tv_et_scancode_record != null) {
                        tv_et_scancode_record.setText(scancode + "");
                    }
                    et_scancode.setText("");
                    et_scancode.setFocusable(true);
                    et_scancode.setFocusableInTouchMode(true);
                    et_scancode.requestFocus();
                    ArrayList<Integer> lengths = new ArrayList<>();
                    boolean alreadyScanned = false;
                    for (int i = 0; i < newlengths.size(); i++) {
                        if (newlengths.get(i) != -1) {
                            lengths.add(newlengths.get(i));
                        }
                    }
                    ArrayList<YishoumaRespone> saleDeliveryBarcodes = arrayListGlobalResponse.resultData;
                    // Only the first entry is used, so resultData must not be empty here.
                    yishoumaRespone = saleDeliveryBarcodes.get(0);

                    // yishoumaSize counts sizes while the chain in saoma indexes barcodes, so the
                    // two lists are taken as parallel.
                    yishoumaSize = yishoumaRespone.getSizes().size();
                    yishoumaIndex = 0;
                    // A set counts as already scanned if any recorded barcode contains the dozen
                    // code as a substring. The size loop does not change the test, so the result
                    // depends only on the records.
                    for (SaleDeliveryBarcode deliveryBarcode : mInvoiceBarcodeAdapter.getSaleDeliveryBarcode()) {
                        for (Size size1 : yishoumaRespone.getSizes()) {
                            if (deliveryBarcode.getBarcode().contains(yishoumaRespone.getDozenCode())) {
                                alreadyScanned = true;
                                break;
                            }
                        }
                    }
                    // A reverse scan skips the duplicate test so that a recorded set can be taken
                    // back out.
                    if (!alreadyScanned || cb_reverse_scan.isChecked()) {
                        saoma(lengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                    } else {
                        // A repeated forward scan plays the error sound and reopens the scan gate
                        // without a lookup.
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToastManage.s(mContext, "一手码已经入过库");
                        lastClickTime = 0;
                        isscancode = true;
                    }
                } else {
                    // Failure: error sound, the server message, the gate reopened and the input
                    // cleared for the next try.
                    MediaPlayer.create(mContext, R.raw.barcode_error).start();
                    ToolDialog.setReponse(mContext, arrayListGlobalResponse.resultMsg);
                    lastClickTime = 0;
                    isscancode = true;
                    et_scancode.setText("");
                    et_scancode.setFocusable(true);
                    et_scancode.setFocusableInTouchMode(true);
                    et_scancode.requestFocus();
                }
            }
        }, BuyStorageDetailActivity.this));

    } else {
        // Plain path: only the enabled lengths are sent, with the code unchanged.
        ArrayList<Integer> lengths = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                lengths.add(newlengths.get(i));
            }
        }
        saoma(lengths, scancode);
    }
}

/**
 * Sends one code to the barcode lookup. A single box must be chosen (packId not -1) and at least
 * one length enabled; otherwise it only warns. The request is refilled from buyStorageMod with
 * warehouse, price plan, supplier and ticket type on each call, since these can change after the
 * panel opens.
 */
private void saoma(ArrayList<Integer> lengths, String scancode) {
    if (packId == -1) {
        Toast.makeText(this, "请先选择箱号", Toast.LENGTH_SHORT).show();
        return;
    }
    if (lengths.size() == 0) {
        checkshow();
    } else {
        barcodeGetListRequest.setLengths(lengths);
        barcodeGetListRequest.setBarcode(scancode);
        barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
        barcodeGetListRequest.setPriceplanId(buyStorageMod.priceplanId);
        barcodeGetListRequest.setSuppcustId(buyStorageMod.supplierId);
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyStorages);

        // Subscribed directly on DisposeManager's schedulers, so transport errors reach onError
        // here, which plays the error sound, shows the exception message and reopens the scan
        // gate.
        RetrofitManager.getInstance()
                .getApiService()
                .barcodeList(barcodeGetListRequest)
                .compose(DisposeManager.getSchedulers())
                .subscribe(new Subscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToastManage.s(mContext, e.getMessage());
                        lastClickTime = 0;
                        isscancode = true;
                    }

                    @Override
                    public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                        // Session-expired response, handled as elsewhere.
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

                            // A single match is applied at once. For a yishouma reverse scan with
                            // no error, the chain then looks up the next barcode: with 3 sizes the
                            // calls use barcodes 0, 1 and 2, and after the third, index 3 exceeds
                            // 2, so both counters go back to 0. setBarcodeSource may leave a
                            // prompt open, and the chain does not wait for it.
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(response.data.get(0));
                                if (!hasError && cb_yishouma.isChecked() && cb_reverse_scan.isChecked()) {
                                    yishoumaIndex++;
                                    if (yishoumaSize > 0) {
                                        if (yishoumaIndex <= yishoumaSize - 1 && yishoumaRespone != null) {//一手码下一个
                                            saoma(lengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                                        } else {
                                            yishoumaSize = 0;
                                            yishoumaIndex = 0;
                                        }
                                    }
                                }
                            } else if (response.data != null && response.data.size() != 0) {
                                // Several matches: one label per match, built as "[ supplier ]"
                                // plus style, colour, size and "[name]", followed by a cancel
                                // entry. With 2 matches, positions 0 and 1 apply that match and
                                // position 2 only closes the list.
                                final List<String> fillnames = new ArrayList<String>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    fillnames.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber()
                                            + response.data.get(i).color.getColorName()
                                            + response.data.get(i).size.getSizeName()
                                            + "[" + response.data.get(i).commodity.commodityName + "]");
                                }
                                fillnames.add("取消");
                                final AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                                builder.setCancelable(true);
                                View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.listview, null);
                                TextView textview1 = view.findViewById(R.id.textview_selector1);
                                textview1.setText("选择条码");
                                textview1.setVisibility(View.VISIBLE);
                                ListView listview = view.findViewById(R.id.listview_listview);
                                final ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(BuyStorageDetailActivity.this, fillnames);
                                listview.setAdapter(adapter);
                                builder.setView(view);
                                final AlertDialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
                                // No match: error sound, the gate reopened, and an offer to create
                                // the style in BarcodeActivity with the scanned code.
                                MediaPlayer.create(BuyStorageDetailActivity.this, R.raw.barcode_error).start();
                                lastClickTime = 0;
                                isscancode = true;
                                final AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                                View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(view);
                                final AlertDialog dialogBuilder = builder.create();
                                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("无对应款号" + " \n");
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
                                        Intent intent = new Intent(BuyStorageDetailActivity.this, BarcodeActivity.class);
                                        // The code is read from the request, which still holds the
                                        // text just looked up.
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                dialogBuilder.show();
                            }
                        } else {
                            // Any other errcode: clear the input, play the error sound and show
                            // the server message.
                            et_scancode.setText("");
                            et_scancode.setFocusable(true);
                            et_scancode.setFocusableInTouchMode(true);
                            et_scancode.requestFocus();

                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            ToolDialog.setReponse(mContext, response.msg);
                            lastClickTime = 0;
                            isscancode = true;
                        }
                        // Reached after every onNext outcome, so the gate is open again even while
                        // a choice dialog is still showing.
                        isscancode = true;
                    }
                });

    }
}

/**
 * Decides whether a looked-up barcode may be used. Checked in this order: tools mode against the
 * first category name; errcode 9020401 is refused; errcodes 9020414, 9020404, 9020416 and 9020415
 * are refused; 9020402 in forward mode asks first; 9020403 asks unless barcodeIn or reverse mode
 * is on; anything else goes straight to showBarcode. getError() must not be null. Refusals play
 * the error sound and reopen the scan gate.
 */
private void setBarcodeSource(final BarcodeGetListResponse dataEntity) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
    TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
    TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
    TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
    TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
    // Checkbox hidden in the layout until the 9020403 prompt shows it.
    CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
    builder.setCancelable(true);
    builder.setView(view);
    final AlertDialog dialogAudit = builder.create();
    dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Only the first category is inspected, and only when a category list is present.
    if (prop && dataEntity.commodity.getCategories() != null
            && !dataEntity.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
        MediaPlayer.create(this, R.raw.barcode_error).start();
        ToolDialog.setReponse(mContext, "该条码不是道具类商品");
        lastClickTime = 0;
        isscancode = true;
    } else if (!prop && dataEntity.commodity.getCategories() != null
            && dataEntity.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
        MediaPlayer.create(this, R.raw.barcode_error).start();
        ToolDialog.setReponse(mContext, "该条码不是商品类商品");
        lastClickTime = 0;
        isscancode = true;
    } else if (9020401 == dataEntity.getError().getErrcode()) {
        MediaPlayer.create(this, R.raw.barcode_error).start();
        ToolDialog.setReponse(mContext, dataEntity.getError().getMsg());
        lastClickTime = 0;
        isscancode = true;
    } else if (9020414 != dataEntity.getError().getErrcode() && 9020404 != dataEntity.getError().getErrcode()
            && 9020416 != dataEntity.getError().getErrcode() && 9020415 != dataEntity.getError().getErrcode()) {
        // In reverse mode a 9020402 code skips this prompt and reaches showBarcode through the
        // last else.
        if (9020402 == dataEntity.getError().getErrcode() && !barcode) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            tv_msg_dialog.setText(dataEntity.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(dataEntity);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == dataEntity.getError().getErrcode()) {
            // The dialog checkbox writes barcodeIn as soon as it is toggled. Confirming keeps the
            // value; cancelling resets it to false, so the prompt returns next time.
            if (!barcodeIn && !barcode) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ck_dialog.setVisibility(View.VISIBLE);
                ck_dialog.setChecked(barcodeIn);
                ck_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_dialog.setText(dataEntity.getError().getMsg() + ",是否确定扫描退货？\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(dataEntity);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        barcodeIn = false;
                        dialogAudit.dismiss();
                    }
                });
                dialogAudit.show();
            } else {
                // With barcodeIn or reverse mode set, the 9020403 code goes straight to
                // showBarcode.
                showBarcode(dataEntity);
            }
        } else {
            showBarcode(dataEntity);
        }
    } else {
        MediaPlayer.create(this, R.raw.barcode_error).start();
        ToolDialog.setReponse(mContext, dataEntity.getError().getMsg());
        lastClickTime = 0;
        isscancode = true;
    }
}

/**
 * Completes and shows the scanned records. Each record with a commodity gets its colour name, size
 * name and style number, and records without a box get the current packId. It then sums quantities
 * and counts distinct commodities: [A qty 2, B qty 1, A qty 1] gives 4 units and 2 commodities.
 * Finally the adapter and buyStorageMod receive the list and the header labels receive the two
 * counts.
 */
private void setBarcodeAdapterSource(List<SaleDeliveryBarcode> list) {
    final List<Integer> commodityId = new ArrayList<>();
    int goodCount = 0, commodities = 0;
    if (list != null && list.size() > 0) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCommodity() != null) {
                list.get(i).setColorName(getColorName(list.get(i).getCommodity().getColors(), list.get(i).getColorId()));
                list.get(i).setSizeName(getSizeName(list.get(i).getCommodity().getSizes(), list.get(i).getSizeId()));
                list.get(i).setStyleNumber(list.get(i).getCommodity().getStyleNumber());
                // Only records whose box is 0 or less are stamped, so records loaded with a box
                // keep it.
                if (list.get(i).getPackId() <= 0) {
                    list.get(i).setPackId(packId);
                }
            }
        }
        // The size check above guarantees an element at index 0 here.
        goodCount = list.get(0).getQuantity();
        // Trace of the distinct count: commodityId starts as [A]; B differs and is new, so the
        // list becomes [A, B] and B becomes the comparison value; the last A differs from B but is
        // found in the list, so nothing is added.
        int firstCommodityId = list.get(0).getCommodityId();
        int nextCommodityId = 0;
        commodityId.add(firstCommodityId);
        for (int i = 1; i < list.size(); i++) {
            goodCount += list.get(i).getQuantity();
            nextCommodityId = list.get(i).getCommodityId();
            if (firstCommodityId != nextCommodityId) {
                boolean isExist = false;
                // Setting j to the size ends the search at the first match.
                for (int j = 0; j < commodityId.size(); j++) {
                    if (commodityId.get(j) == list.get(i).getCommodityId()) {
                        j = commodityId.size();
                        isExist = true;
                    }
                }
                if (!isExist) {
                    firstCommodityId = nextCommodityId;
                    commodityId.add(firstCommodityId);
                }
            }
        }
    }
    commodities = commodityId.size();
    // An exception during the update, for instance while mInvoiceBarcodeAdapter is still null
    // because the scan panel was never opened, is caught and only logged, and the labels keep
    // their old text.
    try {
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(list);
        buyStorageMod.setBuyStorageBarcodes(list);
        // The money label receives the commodity count and the number label receives the unit
        // count.
        tv_invoice_total_money.setText(commodities + "");
        tv_invoice_number.setText(goodCount + "");
    } catch (Exception e) {
        Log.i("===", "setBarcodeAdapterSource: " + e.getMessage());
    }

}

    /**
     * Applies one accepted scan. It builds a one-unit temporary row for the commodity, appends it
     * to mInvoiceProductLsit and counts matching records (toSave). Forward mode adds a record or
     * raises a count, then merges the unit into an earlier row of the same commodity; reverse mode
     * lowers a record and the row's size. The temporary row is dropped when merged, refused or
     * after a reverse scan; otherwise it stays as a new row. The restricted and unrestricted
     * halves repeat the same steps.
     */
    private void showBarcode(BarcodeGetListResponse response) {

        //设置一个选项弹框

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialog_layout = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);

        TextView tv_title_dialog = dialog_layout.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = dialog_layout.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = dialog_layout.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = dialog_layout.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = dialog_layout.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);

        builder.setView(dialog_layout);

        AlertDialog dialog = builder.create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // With restrictGoods, the commodity must belong to the chosen supplier, unless supplierId
        // is 0 or the supplier category name in suppliername contains 本厂; suppliername must be set
        // when the first two tests fail. This half adds only the scanned size and has no yishouma
        // expansion.
        if (restrictGoods) {
            // 条码商品的供应商与入库单供应商一致时添加
            if (supplierId == 0 || supplierId == response.getCommodity().getSupplierId() || suppliername.contains("本厂")) {
                // 下面为添加商品库存的模型

                int colorId = response.getColorId();
                // Scanned colour and size ids, used by the reverse search below.
                int sizeId = response.getSizeId();
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                ArrayList<DetailOrderCardListViewSource> commodities = new ArrayList<>();
                // The row starts with the commodity's price list so that getPrice can pick a price
                // by buy type.
                DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(response.getCommodity().getTagPrice(), response.getCommodity().getOrderPrice(), response.getCommodity().getCostPrice(), response.getCommodity().getBuyoutPrice(), response.getCommodity().getProxyPrice(), response.getCommodity().getRetailPrice(), response.getCommodity().getExtendPrice(), response.getCommodity().getWholesalePrice(), response.getCommodity().getExchangePrice(), response.getCommodity().getSupplyPrice());
                detailOrderCardListViewSource.pcostPrice = response.getCommodity().pcostPrice;
                detailOrderCardListViewSource.setSizes(response.getCommodity().getSizes());
                ArrayList<Color> colors = new ArrayList<>();
                for (int i = 0; i < response.getCommodity().getColors().size(); i++) {
                    if (response.getCommodity().getColors().get(i).dataState == 1) {// 只保留可用的颜色
                        colors.add(response.getCommodity().getColors().get(i));
                    }
                }
                detailOrderCardListViewSource.setColors(colors);// 颜色
                detailOrderCardListViewSource.setPictures(response.getCommodity().getPictures());
                detailOrderCardListViewSource.setBuyType(buyStorageMod.buyType);// 商品类型
                detailOrderCardListViewSource.setStyleNumber(response.getCommodity().getStyleNumber());
                detailOrderCardListViewSource.setQuantity(1);// 待入库数量
                detailOrderCardListViewSource.setCommodityId(response.getCommodityId());// 商品id
                detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));// 商品对应的价格
                detailOrderCardListViewSource.setAmount(1 * detailOrderCardListViewSource.getPrice());// 金额

                // 在dataEntities添加内容
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();// 待传递的子数据
                // A single child: the scanned size, quantity 1, flag 0.
                dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), 1, 0));// 加入子数据
                // Colour entity carrying the ticket's buy type and the price from getPrice.
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), dataEntityChildren, 0, buyStorageMod.buyType, getPrice(detailOrderCardListViewSource), 0);// 构造数据对象
                dataEntity.setDataEntities(dataEntityChildren);
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = new ArrayList<>();
                dataEntities1.add(dataEntity);
                detailOrderCardListViewSource.setDataEntities(dataEntities1);
                detailOrderCardListViewSource.setTag(false);

                //判断此商品是否是该采购商的专供款
                if (response.getCommodity().getContacts() == null || response.getCommodity().getContacts().size() < 1) {
                    //不添加
                } else {
                    // Exclusive style: when the ticket type is type1 and a commodity contact's
                    // suppcustId equals suppcustId, the first colour entity becomes type3. Setting
                    // i to the size ends the loop at the first match.
                    if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1)
                        for (int i = 0; i < response.getCommodity().getContacts().size(); i++) {
                            if (suppcustId == response.getCommodity().getContacts().get(i).getSuppcustId()) {
                                detailOrderCardListViewSource.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
                                i = response.getCommodity().getContacts().size();
                            }
                        }
                }
                // Temporary row. The loops below stop at size() - 1 to skip it, and remove(size()
                // - 1) drops it again.
                mInvoiceProductLsit.add(detailOrderCardListViewSource);// 加载到页面

                // Number of records with the scanned text and the same commodity, colour and size;
                // the branches below compare it with 0 and 1.
                int toSave = 0;
                if (saleDeliveryBarcodes != null) {
                    // 判断是否已经存在
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                                response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                response.getColorId() == saleDeliveryBarcodes.get(i).getColorId() &&
                                response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                            toSave += 1;
                        }
                    }
                }

                if (!barcode) {
                    // Disabled colour: the temporary row is removed, the user is told, the gate
                    // reopens and the rejection sound plays.
                    if (response.getColor().dataState != 1) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                        ToolDialog.setReponse(mContext, "颜色已停用");

                        //可以继续扫码
                        lastClickTime = 0;
                        isscancode = true;
                        // Refusals here play barcode_kill rather than the barcode_error used by
                        // lookup failures.
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    } else if (toSave == 1 && !response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        // Exactly one matching record, but the server's barcode text differs from
                        // the scanned text: the scan is refused as a duplicate.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                        ToolDialog.setReponse(mContext, "已存在");// 不允许添加相同的条码

                        //可以继续扫码
                        lastClickTime = 0;
                        isscancode = true;
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    } else if (toSave == 0) {

                        // 维护条码缓存数据
                        // 给条码添加所属商品和所属尺码
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(response.getBarcode(), response.getCommodityId(), response.getColorId(), response.getSizeId(), 1);
                        // No matching record yet: a new record with quantity 1 goes first, so [r1,
                        // r2] becomes [new, r1, r2]. The list object is replaced, so older
                        // references such as the request's list keep the old contents until
                        // setBuyStorageBarcodes runs.
                        saleDeliveryBarcode.setCommodity(response.getCommodity());
                        List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();
                        tempSaleDeliveryBarcodes.add(saleDeliveryBarcode);
                        tempSaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);

                        // The record count after the change is passed to the voice helper.
                        BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                        setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示

                        change = true;// 开启修改模式
                        // 添加相同商品时合并颜色和尺码的数量
                        boolean isPresent = false;
                        // Merge into earlier rows of the same commodity. A matching size adds the
                        // new quantity to the size, its colour and the row; a missing size with a
                        // non-zero quantity is appended to that colour; a missing colour is
                        // appended whole. Example: an S child of 4 becomes 5, and its colour and
                        // row each rise by 1. Any match sets isPresent so that the temporary row
                        // is dropped.
                        for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                            if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int a = 0; a < detailOrderCardListViewSource.getDataEntities().size(); a++) {
                                    int colorId1 = detailOrderCardListViewSource.getDataEntities().get(a).colorId;
                                    boolean isColorPresent = false;
                                    for (int b = 0; b < mInvoiceProductLsit.get(m).getDataEntities().size(); b++) {
                                        // 检测商品中颜色是否存在
                                        if (mInvoiceProductLsit.get(m).getDataEntities().get(b).colorId == colorId1) {
                                            // 颜色存在
                                            for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().size(); n++) {
                                                int sizeId1 = detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).sizeId;
                                                boolean isSizePresent = false;
                                                for (int p = 0; p < mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().size(); p++) {
                                                    // 检测尺码是否存在于商品中
                                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).sizeId == sizeId1) {
                                                        // Size, colour and row totals rise together here;
                                                        // refresh later recomputes colour and row totals
                                                        // from the sizes anyway.
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                        isSizePresent = true;
                                                    }
                                                }
                                                // 判断尺码是否存在
                                                if (!isSizePresent) {
                                                    if (detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity() != 0) {// 若添加的数量为0 则不添加
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n));
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                    }
                                                }
                                            }

                                            isColorPresent = true;
                                        }
                                    }
                                    // 判断颜色是否存在
                                    if (!isColorPresent) {
                                        // A colour not yet on the row is moved over with its
                                        // children and its quantity.
                                        mInvoiceProductLsit.get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a));
                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getQuantity());
                                    }
                                }
                                isPresent = true;
                            }
                        }
                        // 判断商品是否存在
                        if (isPresent) {
                            // 删除新添加的此商品
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        }
                        // Cache the state, then recompute totals and redraw.
                        saveTiaoxingma(null);
                        refresh();
                    } else if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        // 维护条码缓存数据
                        List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();
                        // The scanned text is already recorded with the same commodity, colour and
                        // size: that record gains 1 and moves to the front, so a match at index 1
                        // in [r0, r1, r2] gives [r1, r0, r2]. If none matches, a new record goes
                        // first as in the branch above.
                        int plus = 0;
                        int position = -1;
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                                    response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                    response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                    response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                // 根据尺码判定, 更新对应条码数量
                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));// 更新的数据放在最前
                                plus = 1;
                                position = i;
                                break;
                            }
                        }
                        if (plus == 0) {
                            // 给条码添加所属商品和所属尺码
                            SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), response.getCommodityId(), response.getColorId(), response.getSizeId(), 1);
                            saleDeliveryBarcode.setCommodity(response.getCommodity());
                            List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes1 = new ArrayList<>();
                            tempSaleDeliveryBarcodes1.add(saleDeliveryBarcode);
                            tempSaleDeliveryBarcodes1.addAll(saleDeliveryBarcodes);
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes1);
                        } else {
                            // Rebuild the list with the updated record first and the others in
                            // their old order.
                            for (int i = 0; i < position; i++) {
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                            }
                            for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                            }
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);
                        }
                        BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                        setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示
                        // 数据已修改
                        change = true;
                        // 添加相同商品时判断是否有尺码能进行数量合并
                        boolean isPresent = false;
                        // Same merge as in the new-record branch.
                        for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                            if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int a = 0; a < detailOrderCardListViewSource.getDataEntities().size(); a++) {
                                    int colorId1 = detailOrderCardListViewSource.getDataEntities().get(a).colorId;
                                    boolean isColorPresent = false;
                                    for (int b = 0; b < mInvoiceProductLsit.get(m).getDataEntities().size(); b++) {
                                        // 检测商品中颜色是否存在
                                        if (mInvoiceProductLsit.get(m).getDataEntities().get(b).colorId == colorId1) {
                                            // 颜色存在
                                            for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().size(); n++) {
                                                int sizeId1 = detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).sizeId;
                                                boolean isSizePresent = false;
                                                for (int p = 0; p < mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().size(); p++) {
                                                    // 检测尺码是否存在于商品中
                                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).sizeId == sizeId1) {
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                        isSizePresent = true;
                                                    }
                                                }
                                                // 判断尺码是否存在
                                                if (!isSizePresent) {
                                                    if (detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity() != 0) {// 若添加的数量为0 则不添加
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n));
                                                        mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                    }
                                                }
                                            }

                                            isColorPresent = true;
                                        }
                                    }
                                    // 判断颜色是否存在
                                    if (!isColorPresent) {
                                        mInvoiceProductLsit.get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a));
                                        mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getQuantity());
                                    }
                                }
                                isPresent = true;
                            }
                        }
                        // 判断商品是否存在
                        if (isPresent) {
                            // 删除新添加的此商品
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        }
                        saveTiaoxingma(null);
                        refresh();
                    }

                } else {
                    // Reverse mode: a disabled colour or a code with no matching record is
                    // refused; otherwise one unit is taken away.
                    if (response.getColor().dataState != 1) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                        ToolDialog.setReponse(mContext, "颜色已停用");

                        //可以继续扫码
                        lastClickTime = 0;
                        isscancode = true;
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    } else if (toSave == 0) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                        // A reverse scan of a code that was never recorded changes nothing.
                        ToastManage.s(mContext, "反扫描不存在");

                        //可以继续扫码
                        lastClickTime = 0;
                        isscancode = true;
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    } else if (toSave != 0) {
                        // Records with the scanned text come first: the matching one loses 1, and
                        // any of them at 0 is dropped; all other records follow in their order. [B
                        // 1, A 2] scanning A gives [A 1, B 1]. When the server's text differs from
                        // the scanned text, every record with the scanned text is removed instead.
                        List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();// 存放扫描后的结果
                        if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                            // 维护条码缓存数据
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                    if (response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                            response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                            response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                        // 根据尺码判定, 更新对应条码数量
                                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                    }
                                    if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                        tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                    }
                                }
                            }
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                    tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }
                        } else {
                            // 移除该条码
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                    tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }
                        }
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);
                        BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                        // 数据已修改
                        change = true;
                        setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示

                        // 反扫描: 根据反扫描结果更新列表显示数据
                        int x = -1;
                        // Search the earlier rows for the commodity, colour and size. Each index
                        // keeps the last match found and stays -1 when nothing matched at that
                        // level.
                        int y = -1;
                        int z = -1;
                        for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                            if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int a = 0; a < mInvoiceProductLsit.get(m).getDataEntities().size(); a++) {
                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(a).getColorId() == colorId) {
                                        for (int n = 0; n < mInvoiceProductLsit.get(m).getDataEntities().get(a).getDataEntities().size(); n++) {
                                            if (mInvoiceProductLsit.get(m).getDataEntities().get(a).getDataEntities().get(n).getSizeId() == sizeId) {
                                                z = n;
                                            }
                                        }
                                        y = a;
                                    }
                                }
                                x = m;
                            }
                        }
                        // Lower the size, colour and row by 1. A size at 0 is removed, then its
                        // colour if the colour's quantity is 0, then the row if its quantity is 0,
                        // so a row holding one unit disappears completely.
                        if (x != -1 && y != -1 && z != -1) {
                            // 原库存中找到此反扫描尺码
                            mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).setQuantity(mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).getQuantity() - 1);// 更新尺码中的数量
                            mInvoiceProductLsit.get(x).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(x).getDataEntities().get(y).getQuantity() - 1);// 更新颜色选项
                            mInvoiceProductLsit.get(x).setQuantity(mInvoiceProductLsit.get(x).getQuantity() - 1);// 更新款商品
                            // 判断尺码是否应该删除
                            if (mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).getQuantity() == 0) {
                                mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().remove(z);// 原商品移除该尺码
                                // 判断颜色是否应该移除
                                if (mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities() == null || mInvoiceProductLsit.get(x).getDataEntities().get(y).getQuantity() == 0) {
                                    mInvoiceProductLsit.get(x).getDataEntities().remove(y);
                                    if (mInvoiceProductLsit.get(x).getQuantity() == 0) {// 商品数量为0时移除该商品
                                        mInvoiceProductLsit.remove(x);// 移除该选项
                                    }
                                }
                            }
                        }
                        // The temporary row is still last after any removal above, and it is
                        // dropped here whether or not a match was found.
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);// 移除临时添加的商品
                        saveTiaoxingma(null);
                    }
                }
                // 同步条码数据
                buyStorageMod.setBuyStorageBarcodes(saleDeliveryBarcodes);
                // Records are copied into the request in every case of this half, and totals are
                // recomputed.
                refresh();
            } else {
                //发出声音播报
                MediaPlayer.create(this, R.raw.barcode_error).start();
                // Commodity of another supplier: error sound, message and the gate reopened;
                // nothing is added.
                ToolDialog.setReponse(mContext, "供应商不一致");

                //可以继续扫码
                lastClickTime = 0;
                isscancode = true;
            }
        } else {


            // 下面为添加商品库存的模型

            int colorId = response.getColorId();
            // Without restrictGoods, any supplier's commodity is accepted. The steps match the
            // half above, plus yishouma handling and hasError marking in reverse mode.
            int sizeId = response.getSizeId();
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource> commodities = new ArrayList<>();
            DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(response.getCommodity().getTagPrice(), response.getCommodity().getOrderPrice(), response.getCommodity().getCostPrice(), response.getCommodity().getBuyoutPrice(), response.getCommodity().getProxyPrice(), response.getCommodity().getRetailPrice(), response.getCommodity().getExtendPrice(), response.getCommodity().getWholesalePrice(), response.getCommodity().getExchangePrice(), response.getCommodity().getSupplyPrice());
            detailOrderCardListViewSource.pcostPrice = response.getCommodity().pcostPrice;
            detailOrderCardListViewSource.setSizes(response.getCommodity().getSizes());
            ArrayList<Color> colors = new ArrayList<>();
            for (int i = 0; i < response.getCommodity().getColors().size(); i++) {
                if (response.getCommodity().getColors().get(i).dataState == 1) {// 只保留可用的颜色
                    colors.add(response.getCommodity().getColors().get(i));
                }
            }
            detailOrderCardListViewSource.setColors(colors);// 颜色
            detailOrderCardListViewSource.setPictures(response.getCommodity().getPictures());
            detailOrderCardListViewSource.setBuyType(buyStorageMod.buyType);// 商品类型
            detailOrderCardListViewSource.setStyleNumber(response.getCommodity().getStyleNumber());
            detailOrderCardListViewSource.setQuantity(1);// 待入库数量
            detailOrderCardListViewSource.setCommodityId(response.getCommodityId());// 商品id
            detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));// 商品对应的价格
            detailOrderCardListViewSource.setAmount(1 * detailOrderCardListViewSource.getPrice());// 金额

            // 在dataEntities添加内容, 勾选一手码时加入所有尺码
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();// 待传递的子数据
            // With cb_yishouma ticked, one child of quantity 1 per size of the yishouma answer, so
            // 4 sizes give 4 children; refresh then recomputes the row quantity from them.
            // yishoumaRespone must be set, which needs barcode2 to have run.
            if (cb_yishouma.isChecked()) {
                for (Size size : yishoumaRespone.getSizes()) {
                    dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1, 0));// 加入子数据
                }
            } else {
                // Without yishouma, only the scanned size, as in the restricted half.
                dataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), 1, 0));// 加入子数据
            }
            DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), dataEntityChildren, 0, buyStorageMod.buyType, getPrice(detailOrderCardListViewSource), 0);// 构造数据对象
            dataEntity.setDataEntities(dataEntityChildren);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities1 = new ArrayList<>();
            dataEntities1.add(dataEntity);
            detailOrderCardListViewSource.setDataEntities(dataEntities1);
            detailOrderCardListViewSource.setTag(false);

            //判断此商品是否是该采购商的专供款
            if (response.getCommodity().getContacts() == null || response.getCommodity().getContacts().size() < 1) {
                //不添加
            } else {
                if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1)
                    for (int i = 0; i < response.getCommodity().getContacts().size(); i++) {
                        if (suppcustId == response.getCommodity().getContacts().get(i).getSuppcustId()) {
                            detailOrderCardListViewSource.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
                            i = response.getCommodity().getContacts().size();
                        }
                    }
            }
            // Temporary row, handled as in the restricted half.
            mInvoiceProductLsit.add(detailOrderCardListViewSource);// 加载到页面

            int toSave = 0;
            if (saleDeliveryBarcodes != null) {
                // 判断是否已经存在
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                            response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                            response.getColorId() == saleDeliveryBarcodes.get(i).getColorId() &&
                            response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                        toSave += 1;
                    }
                }
            }

            if (!barcode) {
                if (response.getColor().dataState != 1) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                    ToolDialog.setReponse(mContext, "颜色已停用");

                    //可以继续扫码
                    lastClickTime = 0;
                    isscancode = true;
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                } else if (toSave == 1 && !response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                    ToolDialog.setReponse(mContext, "已存在");// 不允许添加相同的条码

                    //可以继续扫码
                    lastClickTime = 0;
                    isscancode = true;
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                } else if (toSave == 0) {
                    // 维护条码缓存数据, 勾选一手码时为每个尺码添加条码
                    List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();
                    // With cb_yishouma ticked, one record per barcode of the set, pairing
                    // barcodes[i] with sizes[i], so there must be at least as many sizes as
                    // barcodes; commodity and colour come from the yishouma answer. A null barcode
                    // list adds no record.
                    if (cb_yishouma.isChecked()) {
                        List<String> barcodes = yishoumaRespone.barcodes;
                        if (barcodes == null) {
                            barcodes = new ArrayList<>();
                        }
                        int barcodeSize = barcodes.size();
                        for (int i = 0; i < barcodeSize; i++) {
                            Size size = yishoumaRespone.getSizes().get(i);
                            SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodes.get(i), yishoumaRespone.getCommodityId(), yishoumaRespone.getColorId(), size.getSizeId(), 1);
                            saleDeliveryBarcode.setCommodity(response.getCommodity());
                            tempSaleDeliveryBarcodes.add(saleDeliveryBarcode);
                        }
                    } else {
                        // 给条码添加所属商品和所属尺码
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), response.getCommodityId(), response.getColorId(), response.getSizeId(), 1);
                        saleDeliveryBarcode.setCommodity(response.getCommodity());
                        tempSaleDeliveryBarcodes.add(saleDeliveryBarcode);
                    }
                    // Existing records follow the new ones.
                    tempSaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);

                    BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                    setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示

                    change = true;// 开启修改模式
                    // 添加相同商品时合并颜色和尺码的数量
                    boolean isPresent = false;
                    // Same merge as in the restricted half.
                    for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                        if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int a = 0; a < detailOrderCardListViewSource.getDataEntities().size(); a++) {
                                int colorId1 = detailOrderCardListViewSource.getDataEntities().get(a).colorId;
                                boolean isColorPresent = false;
                                for (int b = 0; b < mInvoiceProductLsit.get(m).getDataEntities().size(); b++) {
                                    // 检测商品中颜色是否存在
                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(b).colorId == colorId1) {
                                        // 颜色存在
                                        for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().size(); n++) {
                                            int sizeId1 = detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).sizeId;
                                            boolean isSizePresent = false;
                                            for (int p = 0; p < mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().size(); p++) {
                                                // 检测尺码是否存在于商品中
                                                if (mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).sizeId == sizeId1) {
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                    isSizePresent = true;
                                                }
                                            }
                                            // 判断尺码是否存在
                                            if (!isSizePresent) {
                                                if (detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity() != 0) {// 若添加的数量为0 则不添加
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n));
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                }
                                            }
                                        }

                                        isColorPresent = true;
                                    }
                                }
                                // 判断颜色是否存在
                                if (!isColorPresent) {
                                    mInvoiceProductLsit.get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a));
                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getQuantity());
                                }
                            }
                            isPresent = true;
                        }
                    }
                    // 判断商品是否存在
                    if (isPresent) {
                        // 删除新添加的此商品
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    }
                    saveTiaoxingma(null);
                    refresh();
                } else if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    // 维护条码缓存数据
                    List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();
                    // Same count-and-move-to-front step as in the restricted half.
                    int plus = 0;
                    int position = -1;
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode()) &&
                                response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                            // 根据尺码判定, 更新对应条码数量
                            saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                            tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));// 更新的数据放在最前
                            plus = 1;
                            position = i;
                            break;
                        }
                    }
                    if (plus == 0) {
                        // 给条码添加所属商品和所属尺码
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), response.getCommodityId(), response.getColorId(), response.getSizeId(), 1);
                        saleDeliveryBarcode.setCommodity(response.getCommodity());
                        List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes1 = new ArrayList<>();
                        tempSaleDeliveryBarcodes1.add(saleDeliveryBarcode);
                        tempSaleDeliveryBarcodes1.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes1);
                    } else {
                        for (int i = 0; i < position; i++) {
                            tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                        }
                        for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
                            tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                        }
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);
                    }
                    BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                    setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示
                    // 数据已修改
                    change = true;
                    // 添加相同商品时判断是否有尺码能进行数量合并
                    boolean isPresent = false;
                    for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                        if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int a = 0; a < detailOrderCardListViewSource.getDataEntities().size(); a++) {
                                int colorId1 = detailOrderCardListViewSource.getDataEntities().get(a).colorId;
                                boolean isColorPresent = false;
                                for (int b = 0; b < mInvoiceProductLsit.get(m).getDataEntities().size(); b++) {
                                    // 检测商品中颜色是否存在
                                    if (mInvoiceProductLsit.get(m).getDataEntities().get(b).colorId == colorId1) {
                                        // 颜色存在
                                        for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().size(); n++) {
                                            int sizeId1 = detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).sizeId;
                                            boolean isSizePresent = false;
                                            for (int p = 0; p < mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().size(); p++) {
                                                // 检测尺码是否存在于商品中
                                                if (mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).sizeId == sizeId1) {
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().get(p).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                    isSizePresent = true;
                                                }
                                            }
                                            // 判断尺码是否存在
                                            if (!isSizePresent) {
                                                if (detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity() != 0) {// 若添加的数量为0 则不添加
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n));
                                                    mInvoiceProductLsit.get(m).getDataEntities().get(b).setQuantity(mInvoiceProductLsit.get(m).getDataEntities().get(b).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 颜色
                                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getDataEntities().get(n).getQuantity());// 商品
                                                }
                                            }
                                        }

                                        isColorPresent = true;
                                    }
                                }
                                // 判断颜色是否存在
                                if (!isColorPresent) {
                                    mInvoiceProductLsit.get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(a));
                                    mInvoiceProductLsit.get(m).setQuantity(mInvoiceProductLsit.get(m).getQuantity() + detailOrderCardListViewSource.getDataEntities().get(a).getQuantity());
                                }
                            }
                            isPresent = true;
                        }
                    }
                    // 判断商品是否存在
                    if (isPresent) {
                        // 删除新添加的此商品
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    }
                    saveTiaoxingma(null);
                    refresh();
                }

            } else {

                // Reverse mode as in the restricted half, but each refusal also sets hasError so
                // that saoma stops its chain.
                if (response.getColor().dataState != 1) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                    ToolDialog.setReponse(mContext, "颜色已停用");

                    //可以继续扫码, 并标记出错
                    lastClickTime = 0;
                    isscancode = true;
                    hasError = true;
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                } else if (toSave == 0) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);// 删除页面
                    ToastManage.s(this, "反扫描不存在");

                    //可以继续扫码
                    lastClickTime = 0;
                    isscancode = true;
                    hasError = true;
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                } else if (toSave != 0) {
                    // Same record removal as in the restricted half.
                    List<SaleDeliveryBarcode> tempSaleDeliveryBarcodes = new ArrayList<>();// 存放扫描后的结果
                    if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        // 维护条码缓存数据
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                if (response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                                        response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() &&
                                        response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                    // 根据尺码判定, 更新对应条码数量
                                    saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                }
                                if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                    tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }
                        }
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                            }
                        }
                    } else {
                        // 移除该条码
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                tempSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                            }
                        }
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(tempSaleDeliveryBarcodes);
                    BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());// 播放扫码音
                    // 数据已修改
                    change = true;
                    setBarcodeAdapterSource(saleDeliveryBarcodes);// 刷新条码显示

                    // 反扫描: 根据反扫描结果更新列表显示数据
                    int x = -1;
                    // Same search for the last matching row, colour and size.
                    int y = -1;
                    int z = -1;
                    for (int m = 0; m < mInvoiceProductLsit.size() - 1; m++) {
                        if (mInvoiceProductLsit.get(m).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int a = 0; a < mInvoiceProductLsit.get(m).getDataEntities().size(); a++) {
                                if (mInvoiceProductLsit.get(m).getDataEntities().get(a).getColorId() == colorId) {
                                    for (int n = 0; n < mInvoiceProductLsit.get(m).getDataEntities().get(a).getDataEntities().size(); n++) {
                                        if (mInvoiceProductLsit.get(m).getDataEntities().get(a).getDataEntities().get(n).getSizeId() == sizeId) {
                                            z = n;
                                        }
                                    }
                                    y = a;
                                }
                            }
                            x = m;
                        }
                    }
                    // Same three-level decrement and removal as above.
                    if (x != -1 && y != -1 && z != -1) {
                        // 原库存中找到此反扫描尺码
                        mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).setQuantity(mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).getQuantity() - 1);// 更新尺码中的数量
                        mInvoiceProductLsit.get(x).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(x).getDataEntities().get(y).getQuantity() - 1);// 更新颜色选项
                        mInvoiceProductLsit.get(x).setQuantity(mInvoiceProductLsit.get(x).getQuantity() - 1);// 更新款商品
                        // 判断尺码是否应该删除
                        if (mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().get(z).getQuantity() == 0) {
                            mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities().remove(z);// 原商品移除该尺码
                            // 判断颜色是否应该移除
                            if (mInvoiceProductLsit.get(x).getDataEntities().get(y).getDataEntities() == null || mInvoiceProductLsit.get(x).getDataEntities().get(y).getQuantity() == 0) {
                                mInvoiceProductLsit.get(x).getDataEntities().remove(y);
                                if (mInvoiceProductLsit.get(x).getQuantity() == 0) {// 商品数量为0时移除该商品
                                    mInvoiceProductLsit.remove(x);// 移除该选项
                                }
                            }
                        }
                    }
                    // Drop the temporary row, which is still last.
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);// 移除临时添加的商品
                    saveTiaoxingma(null);
                }
            }

            // 同步条码数据
            buyStorageMod.setBuyStorageBarcodes(saleDeliveryBarcodes);
            // Sync the records into the request and recompute totals.
            refresh();
        }
    }

    /**
     * 保存
     */
    @OnClick(R.id.btn_ok_invoice)
    void saveInvoice() {
        // Save button. It flattens rows into one detail per size with a non-zero quantity,
        // carrying commodity, size, colour, quantity, the colour's price, the row's tag price and
        // the colour's buy type; 2 colours × 2 sizes with one zero size give 3 details. It
        // requires at least one row, then a chosen warehouse and supplier, then confirmation
        // before calling save().
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            ArrayList<BuyTicketDetailResponse> mlist = new ArrayList<>();
            ArrayList<Object> chidlen = new ArrayList<>();
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                int quantity = mInvoiceProductLsit.get(i).getQuantity();
                for (int j = 0; j < dataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities1 = dataEntities.get(j).getDataEntities();
                    // Colours without children contribute no detail.
                    if (dataEntities1 != null) {
                        for (int k = 0; k < dataEntities1.size(); k++) {
                            if (dataEntities1.get(k).quantity != 0) {
                                BuyTicketDetailResponse ticketDetailResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, // 商品
                                        dataEntities1.get(k).sizeId, // 尺寸
                                        dataEntities.get(j).colorId, // 颜色
                                        dataEntities1.get(k).quantity, // 采购数量
                                        dataEntities.get(j).getPrice(), // 采购单价
                                        mInvoiceProductLsit.get(i).getTagPrice()); // 吊牌价
                                
                                ticketDetailResponse.setBuyType(dataEntities.get(j).buyType);
                                
                                mlist.add(ticketDetailResponse);
                            }
                        }
                    }
                }
            }
            
            // Details and records are copied into the request before the checks below, so they are
            // set even when saving is refused.
            buyStorageMod.setBuyStorageDetails(mlist);
            for (SaleDeliveryBarcode saleDeliveryBarcode : saleDeliveryBarcodes) {
                saleDeliveryBarcode.setPackId(saleDeliveryBarcode.packId);
            }
            buyStorageMod.setBuyStorageBarcodes(saleDeliveryBarcodes);
            // warehouseId stays -1 when several warehouses exist and none was picked, which blocks
            // saving here.
            if (warehouseId != -1 && supplierId != -1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View vDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                TextView buttonTitle = (TextView) vDialog.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = (TextView) vDialog.findViewById(R.id.tv_msg_dialog);
                TextView confirm = (TextView) vDialog.findViewById(R.id.tv_confirm_dialog);
                TextView cancle = (TextView) vDialog.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(vDialog);
                final AlertDialog alertDialog = builder.create();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buttonTitle.setText("  保存数据？\n");
                tv_msg_dialog.setVisibility(View.GONE);
                confirm.setText("保存");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        save();
                    }
                });
                alertDialog.show();
            } else {
                ToolDialog.setReponse(mContext, "仓库或供应商未选择不能保存");
            }
        }
    }

    /**
     * 保存数据
     */
    private void save() {

        // getId 0 posts a new ticket and getId 1 posts a change; other values send nothing. On
        // success with getId2 -1 the screen returns RESULT_OK; otherwise the stack is trimmed with
        // removeTop2 and the ticket list opens. On success the scan cache is cleared after
        // finish() is requested, since finish() does not end the method.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageAdd(buyStorageMod),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {

                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> data_save) {
                            if (data_save.ret == 2 &&
                                    data_save.errcode == 3020508) {
                                //记录需要弹窗的信息
                                SPFUtils.put(MyApplication.getMyApplication(),
                                        "showErrorMsg", data_save.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else{
                            if (data_save.errcode == 0) {
                                    if (getId2 == -1) {
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                        removeTiaoxingmaCache(); // 清除扫码数据
                                    } else {
                                        MyApplication.getInstance().removeTop2();
                                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyStorageListActivity.class);
                                        startActivity(intent);
                                        finish();
                                        removeTiaoxingmaCache(); // 清除扫码数据
                                    }
                            } else {
                                // A failed save keeps the screen and the cache, so the user can
                                // retry.
                                ToolDialog.setReponse(mContext, data_save.msg); //失败
                                }
                            }
                        }
                    }, BuyStorageDetailActivity.this));
        } else if (getId == 1) { //修改数据
            
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageMod(buyStorageMod),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> data_mod) {
                            if (data_mod.ret == 2 &&
                                    data_mod.errcode == 3020508) {
                                //记录需要弹窗的信息
                                SPFUtils.put(MyApplication.getMyApplication(),
                                        "showErrorMsg", data_mod.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else{
                        if (data_mod.errcode == 0) {
                                    if (getId2 == -1) {
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                        removeTiaoxingmaCache(); // 清除扫码数据
                                    } else {
                                        MyApplication.getInstance().removeTop2();
                                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyStorageListActivity.class);
                                        startActivity(intent);
                                        finish();
                                        removeTiaoxingmaCache(); // 清除扫码数据
                                    }
                        } else {
                            ToolDialog.setReponse(mContext, data_mod.msg); //失败
                        }
                            }
                    }
                    }, BuyStorageDetailActivity.this));
        }
    }

    /**
     * 单击/选择供应商
     */
    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {
        // Supplier picker. On a new ticket with rows, the user must confirm clearing the rows
        // before picking (request 1). On an existing ticket with rows, nothing happens. With no
        // rows the picker opens directly.
        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() != 0) {
            if (saleDeliveryId == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View vDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                TextView buttonTitle = (TextView) vDialog.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = (TextView) vDialog.findViewById(R.id.tv_msg_dialog);
                TextView confirm = (TextView) vDialog.findViewById(R.id.tv_confirm_dialog);
                TextView cancle = (TextView) vDialog.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(vDialog);
                final AlertDialog alertDialog = builder.create();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                buttonTitle.setText("删除录入款数据？");
                tv_msg_dialog.setText("切换供应商需要删除当前款数据\n");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                confirm.setText("删除并替换");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the rows and the request details are cleared; scanned records stay.
                        buyStorageMod.buyStorageDetails = new ArrayList<>();
                        mInvoiceProductLsit.clear();
                        mInvoiceProductAdapter.notifyDataSetChanged();
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SupplierInfoActivity.class);
                        intent.putExtra("id", 1); // 采购入库
                        startActivityForResult(intent, 1);
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }//点击其他供应商需要询问是否删除录入的款数据
        } else {
            Intent intent = new Intent(this, SupplierInfoActivity.class);
            intent.putExtra("id", 1); // 采购入库
            startActivityForResult(intent, 1);
        }
    }

    /**
     * 单击导入菜单
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // Import menu, blocked while the scan panel is open and until the warehouse and the
        // request's supplier are set. Entries depend on the stored role id, which the wholesale
        // permission forces to "3": role "4" adds only entry 10; other roles add customer sources
        // 3 to 6, and role "15" also adds 10 and 11. Entries 7, 8 and 9 are added for every role;
        // the pick arrives in MyHandler case 5.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        // Checks buyStorageMod.supplierId, which keeps the real id when supplierId is 0.
        if (warehouseId == -1 || buyStorageMod.supplierId == -1) {
            ToolDialog.setReponse(mContext, "仓库或供应商未选择不能保存");
        } else {
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            popEntities.add(new PopEntity("采购下单", 0));
            popEntities.add(new PopEntity("采购入库单", 1));
            popEntities.add(new PopEntity("采购退货单", 2));
            String sp_user_role_id = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (PermisstionsUtils.getInstance(this).hasBuyStorageWholesale()) {
                sp_user_role_id = "3";
            }
            if (sp_user_role_id.equals("4")) {
                popEntities.add(new PopEntity("采购退货申请单", 10));
            } else {
                if (sp_user_role_id.equals("15")) {
                    popEntities.add(new PopEntity("采购退货申请单", 10));
                    popEntities.add(new PopEntity("客户退货申请单", 11));
                }
                popEntities.add(new PopEntity("客户下单", 3));
                popEntities.add(new PopEntity("客户发货单", 4));
                popEntities.add(new PopEntity("客户退货单", 5));
                popEntities.add(new PopEntity("零售开单", 6));
            }
            popEntities.add(new PopEntity("门店零售单", 7));
            popEntities.add(new PopEntity("调仓单", 8));
            popEntities.add(new PopEntity("盘点单", 9));
            ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, popEntities, mMyHandler, 5, 1);
            // The menu opens to the right of the button: x is its left edge plus its width, y is
            // its top.
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(),
                    location[1]);
        }
    }

    /**
     * 单击搜索
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // Commodity search, blocked while scanning and until supplier and warehouse are set. It
        // passes the supplier, tools flag and restrictGoods, and the chosen commodity returns as
        // request 2.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        if (warehouseId == -1 || supplierId == -1) {
            ToolDialog.setReponse(mContext, "供应商或者仓库未选择");
        } else {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1); // 采购入库
            intent.putExtra("isPorp", buyStorageMod.isProp + "");//工具
            intent.putExtra("supplierId", supplierId); // 供应商id
            intent.putExtra("suppliername", suppliername); // 供应商name
            intent.putExtra("restrictGoods", restrictGoods);
            startActivityForResult(intent, 2);
        }
    }

    /**
     * 单击扫码
     */
    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        
        // Opens the scan panel. The record adapter is created on first use and filled. The panel
        // opens only when supplier and warehouse are set; the checkboxes are set from newlengths
        // and the saved reverse flag (their handlers save the same values again), and a new lookup
        // request is built with session, ticket type, warehouse, supplier and price plan.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        // Created here or in the cache restore; setBarcodeAdapterSource needs it to show the
        // records.
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> barcodeDatas = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(barcodeDatas);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        
        if (include_invoice_scancode.isShown()) {
        
        } else {
            if (buyStorageMod.supplierId == -1 || warehouseId == -1) {
                ToolDialog.setReponse(mContext, "仓库或客户未选择");
            } else {
                include_invoice_scancode.setVisibility(View.VISIBLE); // 显示扫码区域
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                // Removes a plain click listener from the product list while scanning; row taps go
                // through the adapter's own listener.
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                cb_comm_code.setChecked(newlengths.get(0) == -1 ? false : true);
                cb_three_code.setChecked(newlengths.get(1) == -1 ? false : true);
                cb_four_code.setChecked(newlengths.get(2) == -1 ? false : true);
                cb_five_code.setChecked(newlengths.get(3) == -1 ? false : true);
                cb_yishouma.setChecked(newlengths.get(4) == -1 ? false : true);
                cb_reverse_scan.setChecked(barcode);
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                // Only warns when no length is enabled; the panel still opens.
                this.checkshow();//进入校验筛选值
                
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyStorages); // 采购入库单
                
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId); // 商家仓库
                
                barcodeGetListRequest.setSuppcustId(buyStorageMod.supplierId); // 供应商
                
                barcodeGetListRequest.setPriceplanId(buyStorageMod.priceplanId);  //供应商价格方案
            }
        }
    }

    /**
     * 校验流水码位数是否至少选择一位
     */
    private void checkshow() {
        // Warning only; the callers decide whether to continue.
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked()
                && !cb_five_code.isChecked() && !cb_yishouma.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Toggles tools mode, keeping toolsFlag, prop, the request flag and the check image together.
     */
    @OnClick(R.id.ll_Tools)
    void ll_ToolsOnclick() {
        if (toolsFlag == 0) {
            toolsFlag = 1;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);//打钩
            prop = true;//是辅料
            buyStorageMod.isProp = true;
            
        } else {
            toolsFlag = 0;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
            prop = false;
            buyStorageMod.isProp = false;
        }
    }

    /**
     * Buy-type pop-up with the current type marked; the pick arrives in MyHandler case 2. With no
     * types loaded the pop-up is empty.
     */
    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        // 单据类型
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        if (typeResponse == null || typeResponse.size() < 1) {
        } else {
            for (OrderType typeResponse : typeResponse) {
                PopEntity pop = new PopEntity(typeResponse.description, typeResponse.value);
                if (typeResponse.value == buyStorageMod.buyType) {
                    pop.flag = true;
                }
                popEntities.add(pop);
            }
        }
        PopMenuView popMenuView = new PopMenuView(BuyStorageDetailActivity.this, popEntities, mMyHandler, 2, 2);
        popMenuView.showAsDropDown(ll_invoice_type);
    }

    /**
     * 单击发货仓库
     */
    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        // Warehouse picker. More than six entries open SelectAvtivity (request 3); otherwise a
        // pop-up whose pick MyHandler case 3 applies. The current warehouse is marked.
        ArrayList<PopEntity> popEntities = new ArrayList<>();
        if (warehouseResponse == null || warehouseResponse.size() < 1) {
        } else {
            for (WarehouseResponse warehouseResponse : warehouseResponse) {
                PopEntity pop = new PopEntity(warehouseResponse.warehouseName, warehouseResponse.warehouseId);
                if (warehouseResponse.warehouseId == buyStorageMod.warehouseId) {
                    pop.flag = true;
                }
                popEntities.add(pop);
            }
        }
        if (popEntities.size() > 6) { // 超过六条数据用新的activity选择
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", popEntities);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        } else {
            PopMenuView popMenuView = new PopMenuView(BuyStorageDetailActivity.this, popEntities, mMyHandler, 3, 1);
            popMenuView.showAsDropDown(ll_send_warehouse);
        }
    }

    /**
     * Operator picker: up to six entries in a pop-up (MyHandler case 4), more in SelectAvtivity
     * (request 4). Exactly six still uses the pop-up, as in the warehouse picker.
     */
    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick(){
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse s : userSetListResponse) {
                PopEntity p = new PopEntity(s.realName, s.userId);
                if (s.userId == buyStorageMod.transactorId){//已选中
                    p.flag = true;
                }
                mlist.add(p);
            }
        }

        if(mlist.size()<=6){
            new PopMenuView(this,mlist, mMyHandler,4,2).showAsDropDown(ll_operator);
        }else {
            Intent mIntent = new Intent(this, SelectAvtivity.class);
            mIntent.putExtra("mlist", mlist);
            mIntent.putExtra("name", "经办人");
            startActivityForResult(mIntent,4);
        }
    }

    /**
     * Remark dialog prefilled with the current label; the trimmed text goes to the label and to
     * the request.
     */
    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {

        InputRemarkDialog inputCodeDialog = new InputRemarkDialog(this,tv_remaker.getText().toString());
        inputCodeDialog.setCanceledOnTouchOutside(true);
        inputCodeDialog.setTitleText("备注");
        inputCodeDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String remake = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(remake + "");
                buyStorageMod.setRemark(remake);
            }
        });
        inputCodeDialog.show();

    }

    /**
     * Slot 0 becomes 0 when ticked and -1 when not. Removing and then adding at the same index
     * keeps five slots in their order. The state is saved as LiuShuiMaKey_0, and unticking warns
     * if no length is left.
     */
    @OnCheckedChanged(R.id.cb_comm_code)
    void cb_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);//0表示通用流水码
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow();
        }
    }

    /**
     * Slot 4 takes 6. The camera twin is set to match; its handler finds this box already in that
     * state and stops, so the two do not call each other endlessly.
     */
    @OnCheckedChanged(R.id.cb_yishouma)
    void cb_yishoumaOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(4);
            newlengths.add(4, 6);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", true);
            if (!cb_camera_yishouma.isChecked()) {//采货单比较特殊联动
                cb_camera_yishouma.setChecked(true);
            }
        } else {
            newlengths.remove(4);
            newlengths.add(4, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
            checkshow();
            if (cb_camera_yishouma.isChecked()) {//采货单比较特殊联动
                cb_camera_yishouma.setChecked(false);
            }
        }
    }

    /**
     * Slot 1 takes 3, saved as LiuShuiMaKey_3.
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
     * Slot 2 takes 4, saved as LiuShuiMaKey_4.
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
     * Slot 3 takes 5, saved as LiuShuiMaKey_5.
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
     * Sets the reverse flag, mirrors the camera twin with the same stop condition, and saves the
     * flag as "barcode" for later scans that read it again.
     */
    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
            if (! cb_camera_reverse_scan.isChecked()) {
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
     * Brand pop-up built from mbrandlist, which stays null until the brand query has returned; the
     * pick arrives in MyHandler case 11.
     */
    @OnClick(R.id.ll_invoice_pinpai)
    void ll_invoice_pinpaiOnclick() {

        new PopMenuView(this, mbrandlist, mMyHandler, 11, 2).showAsDropDown(ll_invoice_pinpai);

    }

    /**
     * Season pop-up with the request's season marked; the pick arrives in MyHandler case 10.
     */
    @OnClick(R.id.ll_invoice_season_type)
    void ll_invoice_season_typeOnclick() {

        ArrayList<PopEntity> mSeaSonlist=new ArrayList<>();
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType s : seaSonResponse) {
                PopEntity p = new PopEntity(s.getDescription() + "", s.value);
                if (s.value == buyStorageMod.season){//已选中
                    p.flag = true;
                }
                mSeaSonlist.add(p);
            }
        }
        new PopMenuView(this, mSeaSonlist, mMyHandler, 10, 1).showAsDropDown(tv_invoice_season_type);

    }

    /**
     * Year pop-up with the request's year marked; the pick arrives in MyHandler case 8.
     */
    @OnClick(R.id.ll_invoice_set_year)
    void ll_invoice_set_yearOnclick() {

        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year s : yearResponse) {
                PopEntity p = new PopEntity(s.getYear() + "", s.getYear());
                if (s.getYear() == buyStorageMod.years){//已选中
                    p.flag = true;
                }
                mlist.add(p);
            }
        }
        new PopMenuView(this, mlist, mMyHandler, 8, 1).showAsDropDown(tv_invoice_year_type);

    }

    /**
     * Setup order: toolbar, progress dialog, camera manager, handler, intent extras, cache key,
     * optional brand, season and year queries, newlengths from preferences, views, a fresh
     * request, lists and adapters, checkboxes, then the back arrow. newlengths must exist before
     * checkSource, whose setChecked calls fire handlers that edit it.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        mContext = BuyStorageDetailActivity.this;
        ToolBarManager.setToolBarBack(BuyStorageDetailActivity.this, toolbar, "");
        dialog = new CircleDialog(BuyStorageDetailActivity.this);
        dialog.setCancelable(false);
        cb_yishouma.setVisibility(View.VISIBLE);
        // Must run before any scan through the camera, since goScanCode and initCamera use the
        // CameraManager set up here.
        cameraInit();
        mMyHandler = new MyHandler();
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        getId = getIntent().getIntExtra("id", 0);
        getId2 = getIntent().getIntExtra("id2", -1);
        // When editing with a ticket id, the id is shown under the title.
        if (saleDeliveryId != null && getId == 1) {
            tv_center.setText("采购入库单\n" + saleDeliveryId);
        } else {
            tv_center.setText("采购入库单");
        }
        // Existing tickets cache under their own id; new ones share the fixed key.
        if (saleDeliveryId != null) {
            saomiaoacache = saleDeliveryId;
        } else {
            saomiaoacache = newsaleDeliveryId;
        }
        tv_customer_type2.setText("供应商");
        tv_send_warehouse2.setText("入库仓");
        brandName = getIntent().getStringExtra("brandName");//类别
        yearId = getIntent().getIntExtra("years", -1);
        seasonId = getIntent().getIntExtra("season", -1);
        // brandId is read from the extras only when a brand name was given.
        if (!TextUtils.isEmpty(brandName)) {
            tv_invoice_pinpai.setText(brandName);
            brandId = getIntent().getIntExtra("brandId", -1);
        }
        // Only modes 0 and 1 show and load brand, season and year.
        if (getId == 0 || getId == 1) {
            ll_invoice_pinpai.setVisibility(View.VISIBLE);
            ll_invoice_yearseason.setVisibility(View.VISIBLE);
            ll_invoice_season_type.setVisibility(View.VISIBLE);
            //查询类别
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BrandResponse>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                // Brand entries for the pop-up; the labels are the brand names and
                                // the ids are the brand ids.
                                brandResponses = new ArrayList<>(result.data);
                                mbrandlist = new ArrayList<>();
                                for (int i = 0; i < brandResponses.size(); i++) {
                                    PopEntity popEntity = new PopEntity(brandResponses.get(i).brandName, brandResponses.get(i).brandId);
                                    mbrandlist.add(popEntity);
                                }
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, null));
            //查询季节
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OrderType>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                // A season equal to the "season" extra fills the label and the
                                // request.
                                seaSonResponse = new ArrayList<>(result.data);
                                for (OrderType orderType : seaSonResponse) {
                                    if (seasonId == orderType.value) {
                                        tv_invoice_season_type.setText(orderType.description);
                                        buyStorageMod.season = seasonId;
                                    }
                                }
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, null));
            //查询年份
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Integer>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                // Years arrive as plain numbers and are wrapped as Year(0, value);
                                // one equal to the "years" extra fills the label and the request.
                                yearResponse = new ArrayList<>();
                                for (int i = 0; i < result.data.size(); i++) {
                                    yearResponse.add(new Year(0, result.data.get(i)));
                                }
                                Calendar cal = Calendar.getInstance();//使用日历类
                                int year = cal.get(Calendar.YEAR);//得到年
                                for (int i = 0; i < yearResponse.size(); i++) {
                                    if (yearResponse.get(i).getYear() == yearId) {
                                        tv_invoice_year_type.setText(yearResponse.get(i).getYear() + "");
                                        buyStorageMod.years = yearResponse.get(i).getYear();
                                    }
                                }
                            } else {
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, null));
        }
        // Rebuild the slots from saved preferences; with only LiuShuiMaKey_0 and LiuShuiMaKey_4
        // set, the result is [0, -1, 4, -1, -1].
        newlengths = new ArrayList<>();
        boolean yiByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean threeByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean fourByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean fiveByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        boolean yishouByDefault = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);

        if (yiByDefault) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (threeByDefault) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (fourByDefault) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (fiveByDefault) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }
        if (yishouByDefault) {
            newlengths.add(6);
        } else {
            newlengths.add(-1);
        }

        // Both scan views start hidden.
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));
        // The scan field's IME action is routed to onEditorAction.
        et_scancode.setOnEditorActionListener(this);
        // Fresh request with client category 4, the app version, the stored session and the brand
        // from the extras.
        buyStorageMod = new BuyStorageModRequest();
        buyStorageMod.clientCategory = 4;
        buyStorageMod.clientVersion = ToolSysEnv.getVersionName();
        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
        buyStorageMod.brandId = brandId;//类别

        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_product.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线
// 菜单创建器。
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
// 菜单点击监听。
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_scancode.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线
        // Creates the row list and adapter and an empty record list.
        setAdapter();
        checkSource();
        //返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back arrow. With unsaved changes, a warning offers leaving through the
                // cancel-side button, which calls close(), or staying through the confirm-side
                // button, which only dismisses; without changes it closes at once.
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);

                    TextView tv_title_dialog = contentView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg = contentView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = contentView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = contentView.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(contentView);

                    AlertDialog alertDialog = builder.create();
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    tv_title_dialog.setText("警告");
                    tv_msg.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            close();
                        }
                    });

                    alertDialog.show();
                } else {
                    close();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed by returning true, so leaving only happens through close(),
        // whether or not the prompt is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (change) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);

                TextView tv_title_dialog = contentView.findViewById(R.id.tv_title_dialog);
                TextView tv_msg = contentView.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = contentView.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = contentView.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(contentView);

                AlertDialog alertDialog = builder.create();
                alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                tv_title_dialog.setText("警告");
                tv_msg.setText("数据尚未保存！\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                    }
                });
                // As with the back arrow, the cancel-side button is the one that leaves through
                // close().
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                        close();
                    }
                });

                alertDialog.show();
            } else {
                close();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sets all scan-panel checkboxes from newlengths and the saved reverse flag; their handlers
     * then save the same values again.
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
     * 加载单据信息及仓库、用户、单据类型等数据
     */

    private void setLinearListViewSource() {
        // The stored user id must be a number string, otherwise parseInt throws.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // Mode 0 asks the server for a new ticket id; other modes load the ticket named by
        // saleDeliveryId, which show() applies.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageId(),
                    new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> o) {
                            if (o.ret == 2 && o.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (o.errcode == 0) {
                                // The new id is sent on save and passed to the quantity screen.
                                buyStorageMod.buyStorageId = o.data.id;
                            } else {
                                ToolDialog.setReponse(mContext, o.msg);
                            }
                        }
                    }, this));
        } else {
            if (saleDeliveryId != null)
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(saleDeliveryId),
                        new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<BuyStorageListResponse> o) {
                                if (o.ret == 2 && o.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (o.errcode == 0) {
                                    show(o.data);
                                } else {
                                    ToolDialog.setReponse(mContext, o.msg);
                                }
                            }
                        }, this));
        }
        /**
         * 仓库列表
         */
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<WarehouseResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> o) {
                        if (o.ret == 2 && o.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (o.errcode == 0) {
                            warehouseResponse = new ArrayList<>(o.data);
                            // While no warehouse is set yet, the first warehouse is written into
                            // the request. The
                            // on-screen selection (warehouseId and the label) is filled only when
                            // exactly one warehouse exists. With two or more, the label shows
                            // "未选择" and warehouseId stays -1 until the user picks one.
                            if (warehouseId == -1) {
                                buyStorageMod.warehouseId = warehouseResponse.get(0).warehouseId;
                                warehouseId = -1;
                                tv_send_warehouse.setText("未选择");
                                if (warehouseResponse.size() == 1) {
                                    warehouseId = warehouseResponse.get(0).getWarehouseId();
                                    tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                                }
                            }
                        } else {
                            ToolDialog.setReponse(mContext, o.msg);
                        }
                    }
                }, null));
        /**
         * 用户列表
         */
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> o) {

                        if (o.ret == 2 && o.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (o.errcode == 0) {
                            // Preselect the current user as operator; the last matching entry
                            // wins.
                            userSetListResponse = new ArrayList<>(o.data);
                            int valueId = -1;
                            for (int i = 0; i < userSetListResponse.size(); i++) {
                                if (userId == userSetListResponse.get(i).getUserId()) {
                                    valueId = i;
                                }
                            }
                            if (valueId != -1) {
                                tv_operator.setText(userSetListResponse.get(valueId).getRealName());
                                buyStorageMod.transactorId = userSetListResponse.get(valueId).userId;
                            }
                        } else {
                            ToolDialog.setReponse(mContext, o.msg);
                        }
                    }
                }, null));
        /**
         * 单据类型
         */

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBuyTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> o) {
                        if (o.ret == 2 && o.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (o.errcode == 0) {
                            typeResponse = new ArrayList<>(o.data);
                            // In ticket mode, the type comes from the "type" intent extra,
                            // defaulting to StaticHelper.Status_Order_type2. Otherwise the first
                            // type returned by the server becomes the default, unless an existing
                            // order supplies its own type.
                            if (getId2 == 1 || getId2 == 0) {
                                int type = getIntent().getIntExtra("type", StaticHelper.Status_Order_type2);
                                for (int i = 0; i < typeResponse.size(); i++) {
                                    if (typeResponse.get(i).value == type) {
                                        buyStorageMod.buyType = typeResponse.get(i).value;
                                        tv_invoice_type.setText(typeResponse.get(i).description);
                                    }
                                }
                            } else if (getId == 0 || saleDeliveryId == null) {
                                buyStorageMod.buyType = typeResponse.get(0).value;
                                tv_invoice_type.setText(typeResponse.get(0).description);
                            } else {
                                for (int i = 0; i < typeResponse.size(); i++) {
                                    if (typeResponse.get(i).value == buyStorageMod.buyType) {
                                        tv_invoice_type.setText(typeResponse.get(i).description);
                                    }
                                }
                            }
                        } else {
                            ToolDialog.setReponse(mContext, o.msg);
                        }
                    }
                }, null));

        // Opened from a buy ticket: its id goes into the request, and its supplier, operator,
        // type, remark and price plan are copied. A supplier or category named 本厂 sets supplierId
        // to 0. In mode 1 only lines with an undelivered quantity are imported, with that
        // quantity: undelivered [3, 0, 2] gives two lines, of 3 and 2.
        if (getId2 == 1 || getId2 == 0) {
            final String buyTicketId = getIntent().getStringExtra("buyTicketId");
            buyStorageMod.setBuyTicketId(buyTicketId);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId),
                    new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> o) {
                            if (o.ret == 2 && o.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (o.errcode == 0) {
                                restrictGoods = o.data.supplier.restrictGoods;

                                suppliername = o.data.supplier.getSupplierCategory().supplierCategoryName;

                                supplierId = o.data.supplier.supplierId;

                                suppcustId = o.data.supplier.supplierId;

                                buyStorageMod.restrictGoods = o.data.supplier.restrictGoods;

                                buyStorageMod.buyTicketId = o.data.buyTicketId;

                                buyStorageMod.transactorId = o.data.transactorId;
                                buyStorageMod.supplierId = o.data.supplierId;
                                buyStorageMod.priceplanId = o.data.buyPriceplan.buyPriceplanId;
                                buyStorageMod.buyType = o.data.buyType;

                                buyStorageMod.remark = o.data.remark;

                                tv_customer_type.setText(o.data.supplier.supplierName);


                                // The request keeps the real supplier id while supplierId becomes
                                // 0.
                                if (o.data.supplier.getSupplierName().trim().equals("本厂")) {
                                    supplierId = 0;
                                    tv_customer_type.setText("[本厂]" + o.data.supplier.supplierName);
                                } else {
                                    if (o.data.supplier.getSupplierCategory().supplierCategoryName.trim().equals("本厂")) {
                                        supplierId = 0;
                                        tv_customer_type.setText("[本厂]" + o.data.supplier.supplierName);
                                    }
                                }


                                if (o.data.remark != null && !o.data.remark.equals("")) {
                                    tv_remaker.setText(o.data.remark);
                                } else {
                                    tv_remaker.setText("无");
                                }

                                tv_operator.setText(o.data.transactor.realName);

                                // The type list may not have arrived yet; the null test in the
                                // loop condition covers that.
                                for (int j = 0; typeResponse != null && j < typeResponse.size(); j++) {
                                    if (o.data.buyType == typeResponse.get(j).value) {
                                        tv_invoice_type.setText(typeResponse.get(j).description);
                                    }
                                }

                                ArrayList<BuyTicketDetailResponse> buyTicketDetail = o.data.buyTicketDetails;
                                if (getId2 == 1) {
                                    ArrayList<BuyTicketDetailResponse> buyStorageDetails = new ArrayList<>();
                                    for (int i = 0; i < buyTicketDetail.size(); i++) {
                                        if (buyTicketDetail.get(i).getUndisQuantity() > 0) {
                                            BuyTicketDetailResponse buyStorageDetailResponse = new BuyTicketDetailResponse(buyTicketDetail.get(i).getCommodityId(), buyTicketDetail.get(i).getSizeId(), buyTicketDetail.get(i).getColorId(),
                                                    buyTicketDetail.get(i).getUndisQuantity(), buyTicketDetail.get(i).getPrice(), buyTicketDetail.get(i).tagPrice);
                                            buyStorageDetailResponse.setCommodity(buyTicketDetail.get(i).getCommodity());
                                            buyStorageDetailResponse.setBuyType(buyTicketDetail.get(i).getBuyType());
                                            buyStorageDetails.add(buyStorageDetailResponse);
                                        }
                                    }
                                    buyStorageMod.setBuyStorageDetails(buyStorageDetails);
                                    setDetailCardAdapter5(buyStorageDetails);
                                    refresh();
                                }
                            } else {
                                ToolDialog.setReponse(mContext, o.msg);
                            }
                        }
                    }, null));
        }


        // New tickets also try to preselect a supplier.
        if (getId == 0) {
            getSupp();
        }
    }

    /**
     * Loads suppliers and preselects one only when exactly one is returned, copying its ids, name,
     * restrictGoods and category name. A category named 本厂 sets supplierId to 0 after the request
     * has taken the real id.
     */
    private void getSupp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet("", "1"),
                new ProgressSubscriber<GlobalResponse<ArrayList<SupplierResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> o) {

                        if (o.ret == 2 && o.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (o.errcode == 0) {

                            if (o.data != null && o.data.size() == 1) {
                                String suppName = o.data.get(0).getSupplierName();

                                String supplierCategoryName = o.data.get(0).getSupplierCategory().supplierCategoryName;
                                supplierId = o.data.get(0).getSupplierId();
                                suppcustId = supplierId;
                                buyStorageMod.supplierId = supplierId;
                                tv_customer_type.setText(suppName);
                                restrictGoods = o.data.get(0).restrictGoods;

                                buyStorageMod.restrictGoods = restrictGoods;
                                suppliername = supplierCategoryName;

                                if (supplierCategoryName.trim().equals("本厂")) {
                                    tv_customer_type.setText("[本厂]" + suppName);
                                    supplierId = 0;
                                }
                            }
                        }    }
                }, null));
    }

    /**
     * Applies a loaded ticket. A checked ticket greys the save label and removes the edit
     * listeners; a ticket without an operator name shows a fixed label and removes most edit
     * listeners too. Then ids, supplier flags, records and details are copied, box labels are
     * built, rows are built and refreshed, and the cached scan data is offered.
     */
    private void show(BuyStorageListResponse detailResponse){
        if (detailResponse.ticketState == StaticHelper.kTicketStatus_Checking) {//已经审核
            tv_color.setVisibility(View.VISIBLE);
            tv_save.setOnClickListener(null);//保存变灰
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            ll_customer.setOnClickListener(null);//设置替罪变灰
            ll_Tools.setOnClickListener(null);
            ll_operator.setOnClickListener(null);//操作人
            ll_invoice_type.setOnClickListener(null);//票据类型
            ll_send_warehouse.setOnClickListener(null);//仓库
            ll_remaker.setOnClickListener(null);//备注
            ll_invoice_search.setOnClickListener(null);//搜索变灰
            ll_import_menu.setOnClickListener(null);//添加商品变灰
            ll_scancode.setOnClickListener(null);//扫码变灰
            mInvoiceProductAdapter.setOnItemClickListener(null);//列表点击变灰
            lv_invoice_product.setOnItemMoveListener(null);//侧滑变灰
        }

        // warehouseId comes from the ticket; the warehouse list callback only changes the request
        // and label while warehouseId is -1.
        warehouseId = detailResponse.warehouseId;//仓库
        restrictGoods = detailResponse.supplier.restrictGoods;//限制商品
        suppliername = detailResponse.supplier.getSupplierCategory().supplierCategoryName;//供应商类别名称
        supplierId = detailResponse.supplier.supplierId;//供销商id
        suppcustId = detailResponse.supplier.supplierId;
        buyStorageMod.restrictGoods = restrictGoods;
        buyStorageMod.buyTicketId = detailResponse.buyTicketId;//采购单id
        buyStorageMod.buyStorageId = detailResponse.buyStorageId;
        buyStorageMod.transactorId = detailResponse.transactorId;//入库人id
        buyStorageMod.warehouseId = detailResponse.warehouseId;//仓库id
        buyStorageMod.supplierId = detailResponse.supplierId;//供应商id
        buyStorageMod.priceplanId = detailResponse.buyPriceplan.buyPriceplanId;//方案id
        buyStorageMod.buyType = detailResponse.buyType;//票据类型

        buyStorageMod.setBuyStorageBarcodes(detailResponse.buyStorageBarcodes);//入库条码
        buyStorageMod.setBuyStorageDetails(detailResponse.buyStorageDetails);//入库明细

        // saleDeliveryBarcodes and the request's list are the same object here, unless it was
        // null, until showBarcode replaces saleDeliveryBarcodes.
        saleDeliveryBarcodes = buyStorageMod.buyStorageBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        // Box labels derived from the existing records, used by btn_redefine.
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        tv_customer_type.setText(detailResponse.supplier.supplierName);

        prop = detailResponse.isProp;
        buyStorageMod.isProp = prop;

        if (detailResponse.supplier.getSupplierName().trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + detailResponse.supplier.supplierName);
        } else if (detailResponse.supplier.getSupplierCategory().supplierCategoryName.trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + detailResponse.supplier.supplierName);
        }


        // A tools ticket ticks the tools box; otherwise toolsFlag keeps its current value.
        if (prop) {
            toolsFlag = 1;
        }
        if (toolsFlag == 1) {
            //替罪的checkbox显示
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            //替罪的checkbox取消显示
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
        }

        if (detailResponse.remark != null && !detailResponse.remark.equals("")) {
            tv_remaker.setText(detailResponse.remark);
        } else {
            tv_remaker.setText("无");
        }
        tv_operator.setText(detailResponse.transactor.realName);
        tv_send_warehouse.setText(detailResponse.warehouse.warehouseName);
        // A ticket whose operator has no name is shown with a fixed operator label and its header
        // and scanning become read-only.
        if (detailResponse.transactor.realName == null) {
            tv_operator.setText("上线供应商");
            ll_customer.setOnClickListener(null);//设置替罪变灰
            ll_Tools.setOnClickListener(null);
            ll_operator.setOnClickListener(null);//操作人
            ll_invoice_type.setOnClickListener(null);//票据类型
            ll_invoice_search.setOnClickListener(null);//搜索
            ll_import_menu.setOnClickListener(null);//添加商品变灰
            ll_scancode.setOnClickListener(null);//扫码变灰
            lv_invoice_product.setOnItemMoveListener(null);
        }
        for (int i = 0; typeResponse != null && i < typeResponse.size(); i++) {
            if (detailResponse.buyType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }
        setDetailCardAdapter5(detailResponse.buyStorageDetails);
        refresh();
        // Offers the cached unsaved scan data stored under this ticket's id.
        getTiaoxingmaACache();//取出缓存中条形码
    }

    /**
     * Creates the row list and its adapter and resets the records; getTiaoxingmaACache later
     * replaces both list and adapter if the cache is accepted.
     */
    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();//初始化数据源
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);//开单录入列表适配器
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);//添加到适配器
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);//关联列表
        saleDeliveryBarcodes = new ArrayList<>();
    }
    /**
     * 获取进货单下所有的商品
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> ticketResponses) {

        // Turns detail lines into rows by grouping consecutive lines: a new commodity starts a
        // row, a new colour within it starts a colour entity, and a new size adds a child. Lines
        // with quantity 0 are skipped, and a size equal to the previous line's size within the
        // same colour is ignored. Lines must be ordered by commodity and colour; a commodity that
        // reappears later starts another row. [c1 red S2, c1 red M1, c1 blue S3, c2 red S1] gives
        // c1 {red: S2 M1, blue: S3} and c2 {red: S1}.
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitys = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrens = new ArrayList<>();
        int commodityId1 = -1, colorId1 = -1, sizeId1 = -1;
        for(int i=0;i<ticketResponses.size();i++){
            BuyTicketDetailResponse response = ticketResponses.get(i);
            ArrayList<Size> sizes = response.getCommodity().sizes;
            ArrayList<Color> colors = response.getCommodity().colors;

            // Only active colours (dataState 1) are offered on the row.
            ArrayList<Color> colorList = new ArrayList<>();
            for(int j=0;j<colors.size();j++){
                if(colors.get(j).dataState==1)
                    colorList.add(colors.get(j));
            }

            ArrayList<PictureResponse> pictures = response.getCommodity().pictures;
            double tagPrice = response.tagPrice;
            double price = response.getPrice();
            if(response.getQuantity()==0){

            }else if(commodityId1==response.getCommodityId()){
                if(colorId1==response.getColorId()){
                    if(sizeId1 != response.getSizeId()){
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren childer = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), response.getQuantity(), 0);
                        childrens.add(childer);
                        sizeId1 = response.getSizeId();
                    }
                }else{
                    childrens = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren childer = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), response.getQuantity(), 0);
                    childrens.add(childer);
                    sizeId1=response.getSizeId();
                    colorId1 = response.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntityi = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), childrens,0, response.getBuyType(), response.getPrice(),0);
                    // Imported lines (getIds not -1) get buy type and price -1 so that
                    // sourceContact and setNumAndPrice fill them from the ticket.
                    if(getIds!=-1){
                        dataEntityi.buyType = -1;
                        dataEntityi.price = -1.0;
                    }
                    dataEntityi.setDataEntities(childrens);
                    dataEntitys.add(dataEntityi);
                }
            }else{
                childrens = new ArrayList<>();
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren childer = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), response.getQuantity(), 0);
                childrens.add(childer);
                colorId1 = response.getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntityi = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), childrens,0,  response.getBuyType(), response.getPrice(),0);
                if(getIds!=-1){
                    dataEntityi.buyType = -1;
                    dataEntityi.price = -1.0;
                }
                dataEntityi.setDataEntities(childrens);
                sizeId1 = response.getSizeId();
                // A new list per commodity. Later colours of the same commodity are added to this
                // list, the one the row received through setDataEntities.
                dataEntitys = new ArrayList<>();
                dataEntitys.add(dataEntityi);
                commodityId1 = response.getCommodityId();
                DetailOrderCardListViewSource item = new DetailOrderCardListViewSource(sizes, colorList, pictures, response.getCommodity().styleNumber, tagPrice, price, 0, 0.0, response.getBuyType(), dataEntitys, response.getCommodityId());
                item.tag = false;
                if(response.commodity!=null){
                    item.commodityName = response.commodity.commodityName;
                }
                item.setDataEntities(dataEntitys);
                // Imported rows are not added yet. The commodity is fetched first, and the
                // response re-prices the row with getPrice, drops zero sizes, sums quantity and
                // amount, merges contract data, then merges into a listed row of the same
                // commodity or appends it. Rows of the ticket itself are appended at once.
                if(getIds!=-1) {
                    item.buyType = buyStorageMod.buyType;
                    item.price = -1.0;
                    item.tag = false;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyStorages + "", buyStorageMod.warehouseId + "", buyStorageMod.supplierId +"", commodityId1+"",buyStorageMod.priceplanId+"",buyStorageMod.isProp+""), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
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
                                    // The row price is taken from orderPrice before the per-colour
                                    // prices are recomputed with getPrice.
                                    item.price = response.data.orderPrice;
                                    item.setBuyType(buyStorageMod.buyType);
                                    item.setCostPrice(response.data.getCostPrice());
                                    item.setBuyoutPrice(response.data.getBuyoutPrice());
                                    item.setProxyPrice(response.data.getProxyPrice());
                                    item.setRetailPrice(response.data.getRetailPrice());
                                    item.setExtendPrice(response.data.getExtendPrice());
                                    item.setExchangePrice(response.data.getExchangePrice());
                                    item.setWholesalePrice(response.data.getWholesalePrice());
                                    item.setOrderPrice(response.data.getOrderPrice());
                                    item.setSupplyPrice(response.data.getSupplyPrice());
                                item.setPictures(response.data.getPictures());
                                item.setColors(response.data.getColors());
                                item.setSizes(response.data.getSizes());
                                item.tagPrice = response.data.tagPrice;
                                // Rebuild the colours keeping only non-zero sizes; each colour's
                                // quantity is their sum and its price comes from getPrice.
                                ArrayList<DetailOrderCardListViewSource.DataEntity> dateS = new ArrayList<>();
                                for(DetailOrderCardListViewSource.DataEntity dataEntity: item.getDataEntities()){
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> datas = new ArrayList<>();
                                    int quantity = 0;
                                    for(DetailOrderCardListViewSource.DataEntity.DataEntityChildren children: dataEntity.getDataEntities()){
                                        if(children.getQuantity()!=0){
                                            quantity = quantity + children.getQuantity();
                                            datas.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(children.sizeId,children.getQuantity(),dataEntity.flag));
                                        }
                                    }
                                    dateS.add(new DetailOrderCardListViewSource.DataEntity(dataEntity.colorId,datas,quantity,dataEntity.buyType, getPrice(item), dataEntity.flag));
                                }
                                item.setDataEntities(dateS);
                                // The amount sums colour quantity times colour price: red 3 at
                                // 20.0 and blue 2 at 20.0 give 100.0 for 5 units.
                                int quantity5 = 0;
                                double amount5 = 0;
                                for(int n=0;n<item.getDataEntities().size();n++){
                                    amount5 = amount5 + item.getDataEntities().get(n).getQuantity()* item.getDataEntities().get(n).getPrice();
                                    quantity5 = quantity5 + item.getDataEntities().get(n).getQuantity();
                                }
                                item.setAmount(amount5);
                                item.setQuantity(quantity5);
                                sourceContact(response.data.contacts, item);
                                // Same merge rules as showBarcode: sizes add up, missing sizes and
                                // colours are appended, and the row is appended only when no
                                // listed row has the commodity.
                                boolean tag = false;
                                for(int j=0;j<mInvoiceProductLsit.size();j++){
                                    if(mInvoiceProductLsit.get(j).getCommodityId() == item.getCommodityId()){
                                        tag = true;
                                        for(int m=0;m<item.getDataEntities().size();m++){
                                            int colorId = item.getDataEntities().get(m).colorId;
                                            boolean  tActivity = false;
                                            for(int x=0;x<mInvoiceProductLsit.get(j).getDataEntities().size();x++){
                                                if(mInvoiceProductLsit.get(j).getDataEntities().get(x).colorId  == colorId){
                                                    tActivity = true;
                                                    for(int p=0;p<item.getDataEntities().get(m).getDataEntities().size();p++){
                                                        int sizeId = item.getDataEntities().get(m).getDataEntities().get(p).sizeId;
                                                        boolean al = false;
                                                        for(int c=0;c<mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().size();c++){
                                                            if(mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().get(c).sizeId == sizeId){
                                                                al = true;
                                                                mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().get(c).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().get(c).getQuantity()+item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                                mInvoiceProductLsit.get(j).getDataEntities().get(x).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(x).getQuantity() + item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                            }
                                                        }
                                                        if(!al&&item.getDataEntities().get(m).getDataEntities().get(p).getQuantity()!=0){
                                                            mInvoiceProductLsit.get(j).getDataEntities().get(x).getDataEntities().add(item.getDataEntities().get(m).getDataEntities().get(p));
                                                            mInvoiceProductLsit.get(j).getDataEntities().get(x).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(x).getQuantity() + item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                            mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + item.getDataEntities().get(m).getDataEntities().get(p).getQuantity());
                                                        }
                                                    }
                                                }
                                            }
                                            if(!tActivity){
                                                mInvoiceProductLsit.get(j).getDataEntities().add(item.getDataEntities().get(m));
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity()+item.getDataEntities().get(m).getQuantity());
                                            }
                                        }
                                    }
                                }
                                if(!tag)
                                mInvoiceProductLsit.add(item);
                                // Runs after each response, since the responses arrive one
                                // commodity at a time.
                                refresh();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, BuyStorageDetailActivity.this));

                }else
                mInvoiceProductLsit.add(item);
            }
        }

    }

    /**
     * 订单价格合同价格进行对比
     *
     * @param contacts
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource detailOrderCardListViewSource) {
        // Merges contract entries into a row. For each contract whose colour is on the row, a
        // contract price fills a colour price of -1, and a stored quantity on a type1 or type6 row
        // turns colours with buy type -1 into type3 at the supply price. The matching size child
        // is replaced by one labelled "stored/quantity", e.g. 2 and 10 give "2/10", keeping its
        // quantity, flag and any label other than "0/0". A colour with no children gets a single
        // zero child for the contract size.
        if (null != contacts) {
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == detailOrderCardListViewSource.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities();
                        if (null != dataEntityChildren && dataEntityChildren.size() != 0) {
                            if (contacts.get(i).getBuyStoragePrice() != 0) {    //赋值购货价格
                                if (detailOrderCardListViewSource.getDataEntities().get(j).getPrice() == -1) {
                                    detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyStoragePrice());
                                }
                            }
                            if (contacts.get(i).getStorageQuantity() != 0) {  //赋值购货数量
                                if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1 || detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
                                    for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                        if (detailOrderCardListViewSource.getDataEntities().get(k).buyType == -1) {
                                            detailOrderCardListViewSource.getDataEntities().get(k).buyType = StaticHelper.Status_Order_type3;
                                            detailOrderCardListViewSource.getDataEntities().get(k).price = detailOrderCardListViewSource.supplyPrice;
                                        }
                                    }
                                }
                            }
                            // When no size matched, the last child built in the loop is appended;
                            // every iteration builds the same values, so which one is kept makes
                            // no difference.
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = null;
                            int index = 0;
                            for (int l = 0; l < dataEntityChildren.size(); l++) {
                                dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getStorageQuantity() + "/" + contacts.get(i).getQuantity());
                                if (dataEntityChildren.get(l).sizeId == contacts.get(i).getSizeId()) {
                                    index++;
                                    dataEntityChildren1.flag = dataEntityChildren.get(l).flag;
                                    dataEntityChildren1.quantity = dataEntityChildren.get(l).quantity;
                                    String str = dataEntityChildren.get(l).str;
                                    // An existing label other than "0/0" wins over the contract
                                    // label.
                                    if (null != str && !str.equals("0/0")) {
                                        dataEntityChildren1.str = str;
                                    }
                                    dataEntityChildren.set(l, dataEntityChildren1);
                                }
                            }
                            if (index == 0) {
                                dataEntityChildren.add(dataEntityChildren1);
                            }
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntityChildren);
                            // A colour whose buy type is still -1 takes the ticket type, or type1
                            // when the row is type6.
                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType == -1) {
                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = buyStorageMod.buyType; //选择的订单模式传递到子类;
                                if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
                                    detailOrderCardListViewSource.getDataEntities().get(j).buyType = StaticHelper.Status_Order_type1;
                                }
                            }
                        } else {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren1 = new ArrayList<>();

                            if (contacts.get(i).getBuyStoragePrice() != 0) {    //赋值购货价格
                                if (detailOrderCardListViewSource.getDataEntities().get(j).getPrice() == -1) {
                                    detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyStoragePrice());
                                }
                            }
                            if (contacts.get(i).getStorageQuantity() != 0) {  //赋值购货数量
                                if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1 || detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
                                    for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                        if (detailOrderCardListViewSource.getDataEntities().get(k).buyType == -1) {
                                            detailOrderCardListViewSource.getDataEntities().get(k).buyType = StaticHelper.Status_Order_type3;
                                            detailOrderCardListViewSource.getDataEntities().get(k).price = detailOrderCardListViewSource.supplyPrice;
                                        }
                                    }
                                }
                            }
                            dataEntityChildren1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getStorageQuantity() + "/" + contacts.get(i).getQuantity()));
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntityChildren1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Price by buy type: type1 uses the extend price, type2 the order price, type3 the supply
     * price, type4 the buyout price, type5 the proxy price and type6 the exchange price, each
     * falling back to pcostPrice when not above 0; other types keep the row price. type2 with
     * orderPrice 0 and pcostPrice 35 gives 35.
     */
    private double getPrice(DetailOrderCardListViewSource detailOrderCardListViewSource) {
        double price = detailOrderCardListViewSource.getPrice();
        if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1) {
            price = detailOrderCardListViewSource.getExtendPrice() > 0 ? detailOrderCardListViewSource.getExtendPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type2) {
            price = detailOrderCardListViewSource.getOrderPrice() > 0 ? detailOrderCardListViewSource.getOrderPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type3) {
            price = detailOrderCardListViewSource.getSupplyPrice() > 0 ? detailOrderCardListViewSource.getSupplyPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type4) {
            price = detailOrderCardListViewSource.getBuyoutPrice() > 0 ? detailOrderCardListViewSource.getBuyoutPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type5) {
            price = detailOrderCardListViewSource.getProxyPrice() > 0 ? detailOrderCardListViewSource.getProxyPrice() : detailOrderCardListViewSource.pcostPrice;
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
            price = detailOrderCardListViewSource.getExchangePrice() > 0 ? detailOrderCardListViewSource.getExchangePrice() : detailOrderCardListViewSource.pcostPrice;
        }
        return price;
    }

    /**
     * Prunes empty data and recomputes totals. Sizes with quantity 0 are removed, colours left
     * without sizes or with null children are removed, and rows left without colours are removed.
     * Then setNumAndPrice fills quantities and amounts, the list is redrawn, and the footer shows
     * row count, unit count and amount.
     */
    private void refresh() {
        // 移除数量为0的尺码、颜色和款号

        for (int k = 0; k < mInvoiceProductLsit.size(); k++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> list = new ArrayList<>();
            for (int i = 0; i < mInvoiceProductLsit.get(k).getDataEntities().size(); i++) { // 颜色
                if (mInvoiceProductLsit.get(k).getDataEntities().get(i).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2 = new ArrayList<>();
                    for (int j = 0; j < mInvoiceProductLsit.get(k).getDataEntities().get(i).getDataEntities().size(); j++) { //尺号
                        if (mInvoiceProductLsit.get(k).getDataEntities().get(i).getDataEntities().get(j).quantity != 0) {
                            list2.add(mInvoiceProductLsit.get(k).getDataEntities().get(i).getDataEntities().get(j));
                        }
                    }
                    mInvoiceProductLsit.get(k).getDataEntities().get(i).setDataEntities(list2);
                    if (list2.size() != 0) {
                        list.add(mInvoiceProductLsit.get(k).getDataEntities().get(i));
                    }
                }
            }
            mInvoiceProductLsit.get(k).setDataEntities(list);
            //需要移除的款号 数量为0
            if (list.size() == 0) {
                mInvoiceProductLsit.remove(k);
                // k-- keeps the loop on the row that moved into the removed slot; without it that
                // row would be skipped.
                k--;
            }
        }

        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        // 底部数量及金额进行计算
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        int number = 0;
        double price = 0;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            number = (number + mInvoiceProductLsit.get(i).quantity);
            price = price + mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(number + "");
        // The amount is formatted through ToolString.format.
        tv_bottom_invoice_total_money.setText(ToolString.format(price) + "");
    }

    /**
     * Sets quantities and amounts from the size children. A colour's quantity is the sum of its
     * sizes, its check quantity the sum of theirs, and betweenQuantity the difference; the row
     * sums its colours, and its amount adds each size quantity times its colour's price. Sizes 2
     * and 3 at 12.5 give quantity 5 and amount 62.5. Colours with buy type -1 take the ticket type
     * here.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> invoiceProductLsits) {
        // 计算数量并赋值给parent
        for (int k = 0; k < invoiceProductLsits.size(); k++) {
            int number = 0;
            int checkQuantity = 0;
            double amount = 0;
            DetailOrderCardListViewSource invoiceProductLsit = invoiceProductLsits.get(k);
            for (int i = 0; i < invoiceProductLsit.getDataEntities().size(); i++) {
                int quantity = 0;
                int checkQuantitys = 0;
                if (invoiceProductLsit.getDataEntities().get(i).getDataEntities() != null) {

                    if (invoiceProductLsit.getDataEntities().get(i).buyType == -1) {
                        invoiceProductLsit.getDataEntities().get(i).buyType = buyStorageMod.buyType; //选择的订单模式传递到子类
                    }
                    for (int j = 0; j < invoiceProductLsit.getDataEntities().get(i).getDataEntities().size(); j++) {
                        quantity = (quantity + invoiceProductLsit.getDataEntities().get(i).getDataEntities().get(j).quantity);  //数量根据颜色累加
                        checkQuantitys = (checkQuantitys + invoiceProductLsit.getDataEntities().get(i).getDataEntities().get(j).checkQuantity);  //盘点数量根据颜色累加
                        amount = amount + invoiceProductLsit.getDataEntities().get(i).getDataEntities().get(j).quantity * (invoiceProductLsit.getDataEntities().get(i).price);  //金额根据款号累加
                    }
                }
                // Colours with null children end with quantity 0.
                invoiceProductLsit.getDataEntities().get(i).setQuantity(quantity);  //数量根据颜色累加
                invoiceProductLsit.getDataEntities().get(i).setCheckQuantity(checkQuantitys);  //盘点数量根据颜色累加
                invoiceProductLsit.getDataEntities().get(i).betweenQuantity = (quantity - checkQuantitys);  // 差异数
                number = number + quantity; //商品总数量累加SKU累加
                checkQuantity = checkQuantity + checkQuantitys; //商品总数量累加SKU累加
            }

            invoiceProductLsit.setQuantity(number);  //数量根据SKU累加
            invoiceProductLsit.setCheckQuantity(checkQuantity);  //盘点数量根据SKU累加
            invoiceProductLsit.betweenQuantity = (number - checkQuantity);  // 差异数
            invoiceProductLsit.amount = amount;
        }

    }

    /**
     * Loads the ticket and the reference data. New tickets are offered the cache here; existing
     * ones are offered it from show() after loading.
     */
    @Override
    public void doBusiness() {
        setLinearListViewSource();
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }

    }

    /**
     * Typed scan. An action closer than DELAY (300 ms) to the last accepted one is refused with a
     * toast, and so is any action while isscancode is false. A refusal resets lastClickTime and
     * isscancode, so the next attempt passes both checks. An accepted scan shows the progress
     * dialog and, 400 ms later, runs barcode2 when the camera yishouma box is ticked, or barcode
     * otherwise. The method returns true, so the action is consumed.
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        tiaoma = et_scancode.getText().toString();
        long currentTimeMillis = System.currentTimeMillis();
        if ((currentTimeMillis - lastClickTime) > DELAY) {
            lastClickTime = currentTimeMillis;
            if (tiaoma != null && !tiaoma.equals("")) {
                if (isscancode) {
                    isscancode = false;
                    // Focus leaves the field while the lookup runs; the response handlers refocus
                    // it.
                    et_scancode.clearFocus();
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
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
                    }, 400);

                } else {
                    showToat("正在处理中,请稍后扫描");
                    lastClickTime = 0;
                    isscancode = true;
                }
            }
        } else {
            showToat("正在处理中,请稍后扫描");
            lastClickTime = 0;
            isscancode = true;
        }
        return true;
    }

    /**
     * Cancels the previous toast so that messages replace each other instead of queueing.
     */
    private void showToat(String text) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Caches the unsaved state under saomiaoacache: rows and records only when non-empty, plus the
     * request, warehouse, supplier id, supplier name when set, and restrictGoods. An emptied row
     * or record list is not written, so the cache keeps the previous non-empty one until
     * removeTiaoxingmaCache runs.
     */
    private void saveTiaoxingma(String newtiaoxingma) {
        if (saomiaoacache != null && mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
            CommACache.savemInvoiceProductLsit(this, saomiaoacache, mInvoiceProductLsit);
        }
        if (saomiaoacache != null && buyStorageMod != null) {
            CommACache.savemBuyStorageModRequest(this, saomiaoacache, buyStorageMod);
        }
        if (saomiaoacache != null && saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        if (saomiaoacache != null) {
            CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
            CommACache.savemsupplierId(this, saomiaoacache, supplierId);
            if (suppliername != null)
                CommACache.savemsupplierName(this, saomiaoacache, suppliername);
            CommACache.saverestrictGoods(this, saomiaoacache, restrictGoods);
        }
    }

    /**
     * Offers the cached state when cached rows exist. Accepting restores rows, the request with
     * the current stored session, records when the cached list is non-empty, ids, supplier name
     * and restrictGoods, then builds a new adapter over the restored list and refreshes. Declining
     * only closes the dialog, and the cache stays.
     */
    private void getTiaoxingmaACache() {
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache);
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            //提示是否
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
            TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
            TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    BuyStorageModRequest request = CommACache.getmBuyStorageModRequest(BuyStorageDetailActivity.this, saomiaoacache);
                    if (request != null) {
                        buyStorageMod = request;
                        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodess = CommACache.getmsaleDeliveryBarcodelist(BuyStorageDetailActivity.this, saomiaoacache);
                    if (saleDeliveryBarcodess != null && saleDeliveryBarcodess.size() > 0) {
                        saleDeliveryBarcodes = saleDeliveryBarcodess;
                        if (mInvoiceBarcodeAdapter == null) {
                            ArrayList<SaleDeliveryBarcode> datas = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(datas);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    warehouseId = CommACache.getmwarehouseId(BuyStorageDetailActivity.this, saomiaoacache);
                    supplierId = CommACache.getmsupplierId(BuyStorageDetailActivity.this, saomiaoacache);
                    suppliername = CommACache.getmsupplierName(BuyStorageDetailActivity.this, saomiaoacache);
                    restrictGoods = CommACache.getrestrictGoods(BuyStorageDetailActivity.this, saomiaoacache);

                    // A new adapter is needed because mInvoiceProductLsit now refers to a
                    // different list from the one the old adapter holds.
                    mInvoiceProductAdapter = new InvoiceProductAdapter(BuyStorageDetailActivity.this, mInvoiceProductLsit);
                    mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                    lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    refresh();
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
    }

    /**
     * 清除关于条形码的缓存
     */
    private void removeTiaoxingmaCache() {


        // Removes each entry that saveTiaoxingma writes under the same key.
        CommACache.removemInvoiceProductLsit(this, saomiaoacache);
        CommACache.removemBuyStorageModRequest(this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this, saomiaoacache);
        CommACache.removemwarehouseId(this, saomiaoacache);
        CommACache.removemsupplierId(this, saomiaoacache);
        CommACache.removemsupplierName(this, saomiaoacache);
        CommACache.removerestrictGoods(this, saomiaoacache);
    }

    /**
     * Barcode lookup through a ProgressSubscriber. Its outcomes mirror saoma's: one match goes to
     * setBarcodeSource, several to a choice list with a cancel entry, none to the create-style
     * offer, and other errors to a message.
     */
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {

                if (response.ret == 2 && response.errcode == 3020508) {                  //返回登录页
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);

                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {

                    // The typed text becomes the last record and the input is cleared.
                    tv_et_scancode_record.setText("" + et_scancode.getText().toString());
                    et_scancode.setText("");

                    if (response.data != null && response.data.size() == 1) {
                        final BarcodeGetListResponse dataEntity = response.data.get(0);

                        setBarcodeSource(dataEntity);

                    } else if (response.data != null && response.data.size() != 0) {

                        List<String> list = new ArrayList<String>();


                        for (int i = 0; i < response.data.size(); i++) {
                            list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
                                    + response.data.get(i).commodity.getStyleNumber()
                                    + response.data.get(i).color.getColorName()
                                    + response.data.get(i).size.getSizeName()
                                    + "[" + response.data.get(i).commodity.commodityName + "]");
                        }

                        list.add("取消");

                        //弹出Dialog选择条码
                        AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                        builder.setCancelable(true);
                        View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.listview, null);
                        final TextView textview_selector1 = (TextView) view.findViewById(R.id.textview_selector1);
                        textview_selector1.setText("选择条码");
                        textview_selector1.setVisibility(View.VISIBLE);
                        final ListView listview_listview = (ListView) view.findViewById(R.id.listview_listview);

                        ListViewDialogPictureAdapter listViewDialogPictureAdapter = new ListViewDialogPictureAdapter(BuyStorageDetailActivity.this, list);
                        listview_listview.setAdapter(listViewDialogPictureAdapter);
                        builder.setView(view);

                        final AlertDialog dialog = builder.create();
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                        listview_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                // The extra last entry is the cancel item.
                                if (i == response.data.size()) {
                                    dialog.dismiss();
                                } else {
                                    setBarcodeSource(response.data.get(i));
                                    dialog.dismiss();
                                }
                            }
                        });
                        dialog.show();

                } else {

                    // No match: the gate is reopened as in saoma.
                    MediaPlayer.create(mContext, R.raw.barcode_error).start();
                    lastClickTime = 0;
                    isscancode = true;

                    //弹出Dialog提示无对应款号
                    AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);


                    View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);

                    TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);

                    TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);

                    TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);

                    builder.setView(view);
                    final AlertDialog dialog = builder.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    tv_msg_dialog.setText("  无对应款号 \n");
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
                            Intent intent = new Intent(BuyStorageDetailActivity.this, BarcodeActivity.class);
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
        }, this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results that carry data are handled; cancelled child screens change
        // nothing.
        if (data != null && resultCode == Activity.RESULT_OK) {

            // Request 3, a warehouse from SelectAvtivity: the pick sets the label, the request and
            // warehouseId.
            if (requestCode == 3){  // 选择仓库
                PopEntity popvalue = (PopEntity) data.getSerializableExtra("popvalue");
                if (popvalue != null){
                    tv_send_warehouse.setText("" + popvalue.getTitle());

                    buyStorageMod.warehouseId = popvalue.id;
                    warehouseId = popvalue.id;
                }
            }else if (requestCode == 4){      //  选择经办人
                // Request 4, an operator from SelectAvtivity: sets the label and the request.
                PopEntity popvalue = (PopEntity) data.getSerializableExtra("popvalue");
                if (popvalue != null){
                    tv_operator.setText("" + popvalue.getTitle());
                    buyStorageMod.transactorId = popvalue.id;

                }
            } else if (requestCode == 1){  //  选择供应商
                // Request 1, a supplier: ids, category name and restrictGoods (true when absent)
                // come from the extras, and the supplier id defaults to the current one.
                final String supplierName = data.getStringExtra("supplierName");
                final String supplierCategoryName = data.getStringExtra("supplierCategoryName");

                suppcustId = data.getIntExtra("supplierId", buyStorageMod.supplierId);
                supplierId = suppcustId;
                buyStorageMod.supplierId = suppcustId;

                suppliername = supplierCategoryName;
                //判断是否限制起批量  默认给true  (限制=true)
                restrictGoods = data.getBooleanExtra("restrictGoods",true);
                buyStorageMod.restrictGoods = restrictGoods;
                tv_customer_type.setText(supplierName);


                // The trimmed category name is compared with an escaped literal. On a match the
                // label gets that literal in brackets and supplierId becomes 0, while the request
                // keeps the real id.
                if (supplierCategoryName.trim().equals("\u672c\u5382")){
                    tv_customer_type.setText("[\u672c\u5382]" + supplierName);
                    supplierId = 0;



                }
                change = true;
            } else if (requestCode == 5) {  //  选择来源单据
                // Request 5, an import: "ids" names the source kind and "buyTicketId" its id. Each
                // kind has its own info call, whose detail list goes to source().
                getIds = data.getIntExtra("ids", -1);
                String buyTicketId = data.getStringExtra("buyTicketId");
                change = true;


                if (getIds == 0) {// 获取进货开票数据
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyTicketListResponse> bsplisty) {
                                    // Math.abs leaves 2 and 3020508 unchanged, so this is the same
                                    // session test as elsewhere.
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {

                                            ArrayList<BuyTicketDetailResponse> buyTicketDetails = bsplisty.data.buyTicketDetails;
                                            source(buyTicketDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 1) {// 获取进货入库数据
                    // Kind 1 reads the detail list of another storage ticket.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyStorageListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {

                                            ArrayList<BuyTicketDetailResponse> buyStorageDetails = bsplisty.data.buyStorageDetails;
                                            source(buyStorageDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 2) {// 获取进货退货数据
                    // Kind 2 reads a recede ticket's lines.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyRecedeListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> buyRecedeDetails = bsplisty.data.buyRecedeDetails;
                                            source(buyRecedeDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 3) {// 获取销售开票信息
                    // Kind 3 reads a sale ticket's lines.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleTicketListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleTicketDetails = bsplisty.data.saleTicketDetails;
                                            source(saleTicketDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 4) {//  获取销售发货信息
                    // Kind 4 reads a sale delivery's lines.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = bsplisty.data.saleDeliveryDetails;
                                            source(saleDeliveryDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 5) {//  获取销售退货信息
                    // Kind 5 reads a sale recede's lines.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleRecedeListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleRecedeDetails = bsplisty.data.saleRecedeDetails;
                                            source(saleRecedeDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 6) {//  销售送货
                    // Kind 6 uses the same delivery info call as kind 4.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = bsplisty.data.saleDeliveryDetails;
                                            source(saleDeliveryDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 7) {//  零售开票
                    // Kind 7 reads a retail ticket's lines.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<ShopRetailListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> retailTicketDetails = bsplisty.data.retailTicketDetails;
                                            source(retailTicketDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 8) {//  调拨
                    // Kind 8 reads a stock transfer's lines.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<StockTransferResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {

                                            ArrayList<BuyTicketDetailResponse> stockTransferDetails = bsplisty.data.stockTransferDetails;
                                            source(stockTransferDetails);

                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 9) {//   盘点
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<StockTakeResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> stockTakeDetails = bsplisty.data.stockTakeDetails;
                                            // Stock-take lines carry their counted amount in
                                            // stocktake, which is copied into quantity before the
                                            // import.
                                            for (int i = 0; i < stockTakeDetails.size(); i++) {
                                                stockTakeDetails.get(i).setQuantity(stockTakeDetails.get(i).stocktake);
                                            }
                                            source(stockTakeDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 10) {//   进货召回
                    // Kind 10 reads a buy recask's lines, and kind 11 below a sale recask's lines.
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyRecaskListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {

                                            ArrayList<BuyTicketDetailResponse> buyRecaskDetails = bsplisty.data.buyRecaskDetails;
                                            source(buyRecaskDetails);


                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                } else if (getIds == 11) {//  销售召回
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleRecaskListResponse> bsplisty) {
                                    if (bsplisty.ret == Math.abs(2) && bsplisty.errcode == Math.abs(3020508)) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bsplisty.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (bsplisty.errcode == 0) {
                                            ArrayList<BuyTicketDetailResponse> saleRecaskDetails = bsplisty.data.saleRecaskDetails;
                                            source(saleRecaskDetails);
                                        } else {
                                            ToolDialog.setReponse(mContext, bsplisty.msg);
                                        }
                                    }
                                }
                            }, this));
                }
            } else if (requestCode == 2) { //  选择商品
                // Request 2, a commodity from search. If the commodity is already listed, that row
                // is edited and its position kept; otherwise currentPosition is -1 and the picked
                // commodity is used. Fresh commodity data is fetched, the colour-by-size grid is
                // rebuilt as for a row tap, and the quantity screen opens (request 9).
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                currentPosition = -1;
                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
                        currentPosition = i;
                        source = mInvoiceProductLsit.get(currentPosition);
                    }
                }
                final DetailOrderCardListViewSource de = source;

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo("" + StaticHelper.kTicketType_BuyStorages, "" + buyStorageMod.warehouseId, "" + buyStorageMod.supplierId, "" + source.getCommodityId(), "" + buyStorageMod.priceplanId, "" + buyStorageMod.isProp),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> comresty) {
                                if (comresty.ret == Math.abs(2) && comresty.errcode == Math.abs(3020508)) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", comresty.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (comresty.errcode == 0) {

                                        // price ends as pcostPrice, set by the second assignment.
                                        de.price = comresty.data.costPrice;
                                        de.price = comresty.data.pcostPrice;
                                        de.pcostPrice = comresty.data.pcostPrice;
                                        de.setBuyType(buyStorageMod.buyType);
                                        de.setCostPrice(comresty.data.getCostPrice());   //  成本价
                                        de.setBuyoutPrice(comresty.data.getBuyoutPrice());  //  一口价
                                        de.setProxyPrice(comresty.data.getProxyPrice());   // 代理价
                                        de.setRetailPrice(comresty.data.getRetailPrice());    //  零售价
                                        de.setExtendPrice(comresty.data.getExtendPrice());
                                        de.setExchangePrice(comresty.data.getExchangePrice());
                                        de.setWholesalePrice(comresty.data.getWholesalePrice()); //  批发价
                                        de.setOrderPrice(comresty.data.getOrderPrice());
                                        de.setSupplyPrice(comresty.data.getSupplyPrice()); //  供货价


                                        de.setPictures(comresty.data.getPictures());
                                        de.setColors(comresty.data.getColors());
                                        de.setSizes(comresty.data.getSizes());
                                        de.tagPrice = comresty.data.tagPrice;        //  吊牌价


                                        ArrayList<Color> colorsss = new ArrayList<>();
                                        for (int j = 0; j < comresty.data.getColors().size(); j++) {
                                            if (comresty.data.getColors().get(j).dataState == 1){    //  只保留 dataState 为 1 的颜色
                                                colorsss.add(comresty.data.getColors().get(j));
                                            }
                                        }
                                        de.setColors(colorsss);
                                        // A new commodity gets a blank grid; a listed one keeps
                                        // its quantities through the overlay below.
                                        if (de.getDataEntities() == null) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                            for (int j = 0; j < de.colors.size(); j++) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                                for (int k = 0; k < de.sizes.size(); k++) {
                                                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(k).sizeId, 0,0,"0/0"));
                                                }
                                                dataEntities.add((new DetailOrderCardListViewSource.DataEntity(de.colors.get(j).colorId, dataEntityChildrens,0,-1,getPrice(de),0)));
                                            }
                                            de.setDataEntities(dataEntities);
                                        } else {
                                            // 按颜色、尺码合并已有的数量
                                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                            for (int j = 0; j < de.colors.size(); j++) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                                for (int k = 0; k < de.sizes.size(); k++) {
                                                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(k).sizeId, 0,0,"0/0"));
                                                }
                                                dataEntities.add((new DetailOrderCardListViewSource.DataEntity(de.colors.get(j).colorId, dataEntityChildrens,0,-1,getPrice(de),0)));
                                            }
                                            // Overlay as in the row tap: matching colours take old
                                            // quantity, buy type and price, and matching sizes
                                            // take the old child objects.
                                            for (int i = 0; i < dataEntities.size(); i++) {
                                                for (int j = 0; j < de.getDataEntities().size(); j++) {
                                                    if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId){
                                                        dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                                        dataEntities.get(i).buyType = de.getDataEntities().get(j).buyType;
                                                        dataEntities.get(i).price = de.getDataEntities().get(j).price;
                                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                                            for (int l = 0; l < de.getDataEntities().get(j).getDataEntities().size(); l++) {
                                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == de.getDataEntities().get(j).getDataEntities().get(l).sizeId){
                                                                    dataEntities.get(i).getDataEntities().set(k, de.getDataEntities().get(j).getDataEntities().get(l));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            de.setDataEntities(dataEntities);
                                        }
                                        de.setTag(false);
                                        sourceContact(comresty.data.contacts, de);

                                        Intent intent = new Intent();
                                        intent.setClass(BuyStorageDetailActivity.this, InvoiceColorNumActivity.class);
                                        intent.putExtra("de", de);
                                        intent.putExtra("saleDeliveryId", buyStorageMod.buyStorageId);
                                        intent.putExtra("id", 1);
                                        // Same guard as in the row tap against opening the
                                        // quantity screen twice.
                                        if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                            startActivityForResult(intent, 9);
                                        }
                                    } else  {
                                        ToolDialog.setReponse(mContext, comresty.msg);
                                    }
                                }
                            }
                        }, this));

            } else if (requestCode == 9) {  //  颜色尺码数量返回
                // Request 9, quantities: the returned row replaces the edited one, or is appended
                // when currentPosition is -1; refresh then drops zero sizes.
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("de");

                change = true;
                if (currentPosition == -1) {
                    mInvoiceProductLsit.add(source);
                    refresh();
                } else {
                    mInvoiceProductLsit.set(currentPosition, source);
                    refresh();
                }
            }
        }
    }

    /**
     * Import filter. With supplierId 0 every line is taken; otherwise only lines whose commodity
     * belongs to supplierId are kept, and when none remain a message is shown instead of
     * importing.
     */
    private void source(ArrayList<BuyTicketDetailResponse> data) {
        if (supplierId == 0) {
            setDetailCardAdapter5(data);
        } else {
            ArrayList<BuyTicketDetailResponse> dataEntities = new ArrayList<>();
            if (data != null) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getCommodity().getSupplierId() == supplierId) {
                        dataEntities.add(data.get(i));
                    }
                }
            }
            if (dataEntities.size() == 0) {
                ToolDialog.setReponse(mContext, "没有该供应商的商品");
            } else {
                setDetailCardAdapter5(dataEntities);
            }
        }
    }

    private void cameraInit() {
        // The camera manager is initialised with the application and given the viewfinder height
        // from a dimension resource; hasSurface starts false.
        CameraManager.init(getApplication());
        //根据字段去配置扫描框
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        hasSurface = false;
        // The inactivity timer is shut down in onDestroy and told of each decode in handleDecode.
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * Manual entry while the camera view is open, routed by cb_yishouma to barcode2 or barcode;
     * without yishouma an empty text reaches barcode(), which reports it.
     */
    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog dialog = new InputRemarkDialog(this, "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("手动输入");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog remarkDialog) {
                remarkDialog.dismiss();
                String scancode = remarkDialog.getEt_dialog_remark().getText().toString().trim();
                if (cb_yishouma.isChecked()) {
                    barcode2(scancode);
                } else {
                    barcode(scancode);
                }
            }
        });
        dialog.show();
    }

    //关闭摄像头绑定
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        // Leaves the camera view: the panels come back, the scan-panel checkboxes are synced from
        // newlengths, and the camera is released.
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_invoice_setup.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_yishouma.setChecked(newlengths.get(4) != -1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        // Camera twin of cb_comm_code, writing slot 0 and the same preference; unticking checks
        // the camera boxes for an empty selection.
        if (checked) {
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

    @OnCheckedChanged(R.id.cb_camera_yishouma)
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton button, boolean checked) {
        // Camera twin of cb_yishouma; it mirrors the other box with the same stop condition.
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
     * Camera twin of cb_three_code for slot 1.
     */
    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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
     * Camera twin of cb_four_code for slot 2.
     */
    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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
     * Camera twin of cb_five_code for slot 3.
     */
    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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
     * Camera-view version of checkshow, testing the camera checkboxes; it only warns.
     */
    private void checkshow2() {
        if (!cb_camera_comm_code.isChecked() && !cb_camera_three_code.isChecked() && !cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked() && !cb_camera_yishouma.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Camera twin of cb_reverse_scan, sharing the barcode flag and its saved preference.
     */
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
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

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The next goScanCode waits for surfaceCreated instead of opening the camera directly.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        // Returns the bound viewfinder view.
        return scancode_viewfinder;
    }

    /**
     * 摄像头绑定代码结束
     */




    @Override
    protected void onDestroy() {
        // Stops the inactivity timer and clears a CommACache entry before the base teardown.
        inactivityTimer.shutdown();
        CommACache.removeSelecedKehuPopEntityListFeiSanji(getApplicationContext());
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // After a resume, the camera is reopened if the camera view was open.
        super.onResume();
        if (isOpenCamera) {
            goScanCode();
        }
    }

    @Override
    protected void onPause() {
        // When paused with the camera view open, the camera is released.
        super.onPause();
        if (isOpenCamera) {
            closeScanCode();
        }

    }

    /**
     * Needs hasSurface to be accurate: with an existing surface the camera opens straight away,
     * otherwise the callback is registered and surfaceCreated() opens it.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            surfaceHolder.addCallback(this);
        }

        // Decoder settings are reset; the beep plays only in normal ringer mode.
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

    private void closeScanCode() {
        // The decode handler is stopped and dropped first, then the driver is closed; initCamera
        // makes a new handler next time.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Any failure to open the driver returns without a decode handler, so nothing is decoded
        // until the camera is opened again.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // One handler per opening; closeScanCode clears it.
        if (handler == null) {
            handler = new CaptureBuyStorageActivityHandler(BuyStorageDetailActivity.this, decodeFormats, characterSet);
        }
    }

    public void handleDecode(Result result, Bitmap barcode) {
        // Decode result. It resets the inactivity timer, beeps and vibrates. Empty text only shows
        // a failure toast. Otherwise, 800 ms later on the decode handler, the code is routed like
        // a typed scan and the camera view is closed; with no handler the code is dropped.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        if (resultString.equals("")) {
            Toast.makeText(BuyStorageDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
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
                        include_invoice_setup.setVisibility(View.VISIBLE);
                        isOpenCamera = false;
                        closeScanCode();
                    }
                }, 800);
            }
        }
    }

    /**
     * Plain lookup of one code. It rereads the reverse flag, requires non-blank text and an
     * enabled length, fills the request from buyStorageMod and posts it; unlike saoma it makes no
     * box check. Each response first reopens the gate and clears the input; then one match goes to
     * setBarcodeSource, several to a choice list, and none to the create-style offer.
     */
    private void barcode(String scancode) {
        barcode = ToolFile.getBoolean("barcode", false);
        if (!scancode.toString().trim().equals("")) {
            ArrayList<Integer> oklengths = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    oklengths.add(newlengths.get(i));
                }
            }
            if (oklengths.size() == 0) {
                checkshow();
            } else {
                barcodeGetListRequest.setLengths(oklengths);
                barcodeGetListRequest.setBarcode(scancode);
                barcodeGetListRequest.setWarehouseId(buyStorageMod.warehouseId);
                barcodeGetListRequest.setPriceplanId(buyStorageMod.priceplanId);
                barcodeGetListRequest.setSuppcustId(buyStorageMod.supplierId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyStorages);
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
                            MyApplication.getInstance().removeToTop();//清空栈列所有的activity
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(response.data.get(0));
                            } else if (response.data != null && response.data.size() != 0) {
                                // Labels as in saoma: "[ supplier ]" plus style, colour, size and
                                // "[name]", then a cancel entry at index size().
                                List list = new ArrayList<>();
                                for (int i1 = 0; i1 < response.data.size(); i1++) {
                                    list.add("[ " + response.data.get(i1).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i1).commodity.getStyleNumber() + response.data.get(i1).color.getColorName() + response.data.get(i1).size.getSizeName() + "[" + response.data.get(i1).commodity.commodityName + "]");
                                }
                                list.add("取消");
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                                builder.setCancelable(true);
                                View view = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.listview, null);
                                TextView textview_selector = view.findViewById(R.id.textview_selector1);
                                textview_selector.setText("选择条码");
                                textview_selector.setVisibility(View.VISIBLE);
                                ListView listview_listview = view.findViewById(R.id.listview_listview);
                                listview_listview.setAdapter(new ListViewDialogPictureAdapter(BuyStorageDetailActivity.this, list));
                                builder.setView(view);
                                AlertDialog dialog2 = builder.create();
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listview_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position,
                                                            long id) {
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
                                // No match: error sound, gate reopened, and the offer to create
                                // the style with the scanned code.
                                MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                lastClickTime = 0L;
                                isscancode = true;
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);
                                View view2 = LayoutInflater.from(BuyStorageDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = view2.findViewById(R.id.tv_title_dialog);
                                TextView tv_msg_dialog = view2.findViewById(R.id.tv_msg_dialog);
                                TextView tv_confirm_dialog = view2.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = view2.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(view2);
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
                                        //进行创建款号
                                        dialogBuilder.dismiss();
                                        Intent intent = new Intent(BuyStorageDetailActivity.this, BarcodeActivity.class);
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                dialogBuilder.show();
                            }
                        }else{
                            ToolDialog.setReponse(mContext,response.msg);
                        }
                    }
                }, BuyStorageDetailActivity.this));
            }
        } else {
            // Blank text reopens the gate and reports the empty code.
            isscancode = true;
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }

    }

    /**
     * Torch toggle from the layout: odd counts switch it on and even counts switch it off, so the
     * first tap (1) opens it and the second (2) closes it.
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
        }
    }

    /**
     * Decode handler; it is null while the camera is closed.
     */
    public Handler getHandler() {

        return handler;
    }

    /**
     * Redraws the viewfinder.
     */
    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();

    }

    /**
     * Builds the beep player once when beeps are allowed: music stream, fixed volume 0.10 and the
     * rewind listener. If loading fails, the player stays null and playBeepSoundAndVibrate skips
     * the sound.
     */
    private void initBeepSound() {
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
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Beeps if allowed and loaded, and vibrates for VIBRATE_DURATION when vibrate is set.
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

    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence text) {


    }

    /**
     * On touch down, hides the keyboard when the touch lands outside the focused text field, then
     * dispatches normally. Other actions go to the window first and fall back to onTouchEvent, as
     * Activity.dispatchTouchEvent does for them.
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

        return getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
    }

    /**
     * True only when the focused view is an EditText and the touch is outside its window bounds.
     * Edges count as outside, so with left 10 and width 100, x = 10 or x = 110 hides the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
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
     * Hides the keyboard for the view's window; any exception is swallowed and reported as false.
     */
    public boolean hideSoftInput(View view) {
        InputMethodManager manager;
        boolean result = false;
        try {
            manager = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            result = manager
                    .hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Name of the first colour with that id, or an empty name when none matches;
     * setBarcodeAdapterSource uses it for record labels.
     */
    private String getColorName(ArrayList<Color> arrcolor, int colorId) {
        for (int i = 0; i < arrcolor.size(); i++) {
            if (arrcolor.get(i).colorId == colorId) {
                return arrcolor.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Name of the first size with that id, or an empty name when none matches.
     */
    private String getSizeName(ArrayList<Size> arrsize, int sizeId) {
        for (int i = 0; i < arrsize.size(); i++) {
            if (arrsize.get(i).getSizeId() == sizeId) {
                return arrsize.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * Applies pop-up choices. Each case reads the PopEntity stored under "popvalue": 2 buy type,
     * 11 brand, 4 operator, 3 warehouse, 5 import source, 8 year, 10 season. The base dispatch
     * runs first.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {

                // Only the request's type changes; rows already listed keep their own buy types
                // and prices.
                case 2: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_invoice_type.setText(popEntity.getTitle() + "");
                    buyStorageMod.buyType = popEntity.id;
                    break;
                }
                case 11: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_invoice_pinpai.setText(popEntity.getTitle() + "");
                    buyStorageMod.brandId = popEntity.id;
                    brandId = popEntity.id;
                    brandName = popEntity.getTitle();
                    break;
                }

                case 4: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_operator.setText(popEntity.getTitle() + "");
                    buyStorageMod.transactorId = popEntity.id;
                    break;
                }

                // Sets the label, the request and warehouseId, which unblocks saving and scanning.
                case 3: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_send_warehouse.setText(popEntity.getTitle() + "");
                    buyStorageMod.warehouseId = popEntity.id;
                    warehouseId = popEntity.id;
                    break;
                }
                // Import source: each id opens the list screen of that kind with id 1 and ids 4
                // for request 5; ids 0 to 11 match the entries built in ll_import_menuOnclick.
                case 5: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    if (popEntity.id == 0) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 1) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 2) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 3) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 4) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 5) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 6) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 7) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 8) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 9) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 10) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 11) {
                        Intent intent = new Intent(BuyStorageDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in,
                                R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
                }
                // Year pick: label, request and yearId.
                case 8: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    yearId = popEntity.id;
                    yearName = popEntity.getTitle();
                    tv_invoice_year_type.setText(popEntity.getTitle() + "");
                    buyStorageMod.years = popEntity.id;
                    break;
                }
                // Season pick: label, request and seasonId.
                case 10: {
                    PopEntity popEntity = (PopEntity) msg.getData().getSerializable("popvalue");
                    tv_invoice_season_type.setText(popEntity.getTitle() + "");
                    buyStorageMod.season = popEntity.id;
                    seasonId = popEntity.id;
                    seasonName = popEntity.getTitle();
                    break;
                }
            }
        }
    }

    /**
     * Base-class hooks with nothing to do on this screen.
     */
    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
    }

    /**
     * Opens the camera the first time the surface appears; later calls while hasSurface is true
     * are ignored.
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
     * Leaves the screen. Without id2 it returns RESULT_OK with id 1. When opened from a buy ticket
     * it asks first: confirm trims the stack with removeTop2 and opens the storage list, and
     * cancel returns RESULT_OK. Each leaving path clears the scan cache, while dismissing the
     * dialog stays on the screen.
     */
    private void close() {
        if (getId2 == -1) {
            Intent intent = new Intent();
            intent.putExtra("id", 1);
            setResult(RESULT_OK, intent);
            finish();
            removeTiaoxingmaCache();
        } else {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            final TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
            final TextView tvMsg = view.findViewById(R.id.tv_msg_dialog);
            TextView canle = view.findViewById(R.id.tv_cancle_dialog);
            TextView confirm = view.findViewById(R.id.tv_confirm_dialog);

            builder.setCancelable(true);
            builder.setView(view);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tvMsg.setVisibility(View.GONE);
            tvTitle.setText("\n" + "返回到入库单列表？" + "\n");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    MyApplication.getInstance().removeTop2();
                    Intent intent = new Intent(BuyStorageDetailActivity.this, BuyStorageListActivity.class);
                    startActivity(intent);
                    finish();
                    removeTiaoxingmaCache();
                }
            });
            canle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    removeTiaoxingmaCache();
                }
            });
            dialogBuilder.show();
        }
    }

}
