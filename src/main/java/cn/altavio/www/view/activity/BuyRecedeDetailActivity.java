/*
 * Edits one purchase-return ticket: it collects commodity rows and scanned barcodes, then sends
 * them through buyrecedeAdd for a new ticket or buyrecedeMod when the intent id is 1. initView
 * builds buyRecedeModRequest and the scan settings; doBusiness loads warehouses, users and recede
 * types, plus a new ticket id or the stored ticket, whose reply goes through show. Typed codes,
 * camera reads and yishouma DozenCodes all resolve through a barcode lookup, setBarcodeSource and
 * showBarcode. Those update mInvoiceProductLsit (commodity, color, size) and saleDeliveryBarcodes
 * together. refresh prunes empty entries and recomputes totals, and saveTiaoxingma caches the
 * draft under saomiaoacache until a save or an exit clears it.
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
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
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
import com.zxing.decoding.CaptureBuyRecedeActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import android.content.Intent;
import android.os.Handler;
import butterknife.OnClick;
import cn.altavio.www.R2;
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
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.ToastManage;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import android.view.Gravity;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.dialog.MyDialog;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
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
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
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
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;
import java.io.IOException;
import android.os.Message;
import butterknife.OnTextChanged;

/**
 * 采购退货单界面
 */

public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    private static final float BEEP_VOLUME = 0.1F;
    public static final String BITMAP = "bitmap";
    /**
     * Minimum gap in milliseconds between two accepted editor actions on et_scancode.
     * onEditorAction refuses an Enter that comes within 300 ms of the previous accepted one, shows
     * a wait toast and resets lastClickTime to 0 and isscancode to true, so the following Enter
     * passes both checks.
     */
    public static final int DELAY = 300;
    /**
     * These message codes equal the literals that the popups receive. MyHandler switches on 2
     * recede type, 3 warehouse, 4 operator, 5 import source, 8 year, 10 season and 11 brand; 1 and
     * 7 have no case there.
     */
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_OPERATOR2 = 7;
    private static final int HANDLERWHAT_PINPAI = 11;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_SEASON = 10;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_YEAR = 8;
    public static final String RESULT = "result";
    /**
     * playBeepSoundAndVibrate vibrates for the same 200 ms, written there as a literal.
     */
    private static final long VIBRATE_DURATION = 200L;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    @BindView(R.id.ll_Tools)
    FrameLayout ll_Tools;
    @BindView(R.id.iv_recede_checkbox)
    ImageView iv_recede_checkbox;
    @BindView(R.id.ll_recede)
    FrameLayout ll_recede;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    /**
     * Manual scan panel. While it is VISIBLE, the import menu, the goods search and the scan
     * button return at once, so the ticket source cannot change in the middle of scanning and the
     * panel is not rebuilt twice.
     */
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;


    Bitmap scanBitmap;
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;//往来单位
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.ll_customer_type)
    FrameLayout ll_customer;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.tv_invoice_season_type)
    TextView tv_invoice_season_type;
    @BindView(R.id.ll_invoice_season_type)
    FrameLayout ll_invoice_season_type;
    @BindView(R.id.tv_invoice_year_type)
    TextView tv_invoice_year_type;
    @BindView(R.id.ll_invoice_set_year)
    FrameLayout ll_invoice_set_year;
    @BindView(R.id.tv_invoice_pinpai)
    TextView tv_invoice_pinpai;
    @BindView(R.id.ll_invoice_pinpai)
    FrameLayout ll_invoice_pinpai;


    @BindView(R.id.tv_invoice_type2)
    TextView tv_invoice_type2;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;//扫码框
    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    /**
     * Camera scan panel. iv_go_scancode shows it and opens the camera; tv_camera_colse or a
     * decoded result hides it and brings the manual panel back.
     */
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder_view)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    /**
     * Scan input field. Its editor action runs onEditorAction, and each finished lookup clears and
     * refocuses it for the next code.
     */
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    /**
     * Shows the last code accepted by a lookup; iv_show_barcode copies it back into et_scancode so
     * it can be sent again.
     */
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    /**
     * The five manual length boxes map onto slots of newlengths: comm writes slot 0 with value 0,
     * three writes slot 1 with 3, four writes slot 2 with 4, five writes slot 3 with 5, and
     * yishouma writes slot 4 with 6. Unchecking a box writes -1 into its slot.
     */
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_yishouma)
    CheckBox cb_yishouma;
    /**
     * Reverse scan box. When checked, barcode is true, showBarcode takes one unit off instead of
     * adding one, and the choice is stored under the ToolFile key barcode.
     */
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    /**
     * Camera copies of the length and mode boxes. They write the same newlengths slots and
     * preference keys as the manual boxes, and the yishouma and reverse boxes keep their manual
     * twins checked the same way.
     */
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_yishouma)
    CheckBox cb_camera_yishouma;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    /**
     * Box and setting area under the scan panel; it is hidden while the camera view is up and
     * shown again when the camera closes.
     */
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;                     //重新定义条码
    /**
     * Shows the current packId: a box number, or 全部 when packId is -1.
     */
    @BindView(R.id.btn_redefine)
    Button btn_redefine;

    /**
     * Reverse-scan mode, reloaded from ToolFile before lookups. In showBarcode, true means one
     * unit is removed. In setBarcodeSource, true lets 9020402 and 9020403 replies go straight to
     * showBarcode without a confirm dialog.
     */
    private boolean barcode;
    /**
     * Shared lookup request. ll_scancodeOnclick builds a fresh one with session, client data,
     * ticket type, warehouse, supplier and price plan each time the panel opens. saoma, barcode
     * and iv_go_scancode then fill its lengths and barcode, and showBarcode compares stored
     * entries with its current barcode.
     */
    private BarcodeGetListRequest barcodeGetListRequest;
    private String brandName;
    private ArrayList<BrandResponse> brandResponses;
    /**
     * The ticket sent on save. initView creates it, show and the list replies fill it, and the
     * draft restore may replace it with a cached copy that gets the current session id.
     */
    private BuyRecedeModRequest buyRecedeModRequest;
    private String characterSet;
    /**
     * Box labels for btn_redefine. show builds them from the ticket's barcodes with
     * BarcodeHelper.generationList, and btn_redefine does nothing while this is null.
     */
    private List<CharSequence> choiceCharList;
    /**
     * Both are set to null when the camera starts, and initCamera passes them to the decode
     * handler as they are.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private CircleDialog dialog;
    /**
     * Decode handler. initCamera creates it after the camera driver opens and closeScanCode ends
     * it. handleDecode posts its follow-up through it, so a decoded code is dropped while it is
     * null.
     */
    private CaptureBuyRecedeActivityHandler handler;
    /**
     * Set by showBarcode when a reverse scan is refused. saoma stops stepping through yishouma
     * barcodes while it is true, and barcode2 clears it before each new code.
     */
    boolean hasError = false;
    /**
     * True while the preview surface exists; surfaceDestroyed clears it.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * The ticket rows. Each row is one commodity holding one DataEntity per color, and each
     * DataEntity holds one DataEntityChildren per size with its quantity. refresh drops zero
     * sizes, empty colors and empty rows.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private MyHandler mMyHandler;
    Toast mToast;
    private ArrayList<PopEntity> mbrandlist;
    private MediaPlayer mediaPlayer;
    /**
     * Rows read from the draft cache, kept here so the restore dialog's confirm button can adopt
     * them.
     */
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    private boolean negaLimit;
    /**
     * Scan length choices in five fixed slots: 0 general (value 0), 1 three (3), 2 four (4), 3
     * five (5) and 4 yishouma (6); -1 means off. Lookups send only values other than -1, so slots
     * [0, -1, 4, -1, -1] send [0, 4]. A list of five -1 values blocks the lookup with a warning.
     */
    private ArrayList<Integer> newlengths;
    private ArrayList<OptionResponse> optionResponses;
    private boolean playBeep;
    /**
     * Scanned barcode entries with a quantity each, newest first: new or re-scanned entries go to
     * index 0. They are sent as the request's buyRecedeBarcodes and fill the scan panel list.
     */
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * Ticket number from the intent. When present it titles the screen, keys the draft cache and,
     * unless the id extra is 0, loads the stored ticket. When null, the cache key is
     * newsaleDeliveryId.
     */
    private String saleDeliveryId;
    private ArrayList<OrderType> seaSonResponse;
    private String seasonName;
    private String suppliername;
    private String tiaoma;
    private ArrayList<OrderType> typeResponse;
    private int userId;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private boolean vibrate;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private int yearId;
    private String yearName;
    private ArrayList<Year> yearResponse;
    /**
     * Last DozenCode reply. Its barcodes and sizes are read by the same index, so showBarcode
     * pairs barcodes.get(j) with getSizes().get(j).
     */
    YishoumaRespone yishoumaRespone;
    /**
     * 1 while the tools box is checked. Each toggle also sets prop and buyRecedeModRequest.isProp;
     * lookups send that flag, and setBarcodeSource uses it to accept only 道具 or only non-道具
     * commodities.
     */
    private int toolsFlag = 0;
    /**
     * 1 while the recede box is checked, mirroring buyRecedeModRequest.isRefAmount.
     */
    private int recedeFlag = 0;
    /**
     * -1 until a warehouse is chosen. The scan panel, the goods search and save refuse to act
     * while it is -1.
     */
    private int warehouseId = -1;
    /**
     * -1 until a supplier is chosen, and 0 when the supplier or its category is 本厂. Lookups send
     * buyRecedeModRequest.supplierId, so 0 here only changes local checks such as import filtering
     * and supplier matching.
     */
    private int supplierId = -1;
    /**
     * Set together with supplierId, but keeps the real id when supplierId becomes 0.
     */
    private int suppcustId = -1;
    /**
     * When true, a scanned commodity whose supplierId differs from the chosen supplier is refused
     * unless suppliername contains 本厂. In showBarcode it also decides whether a refusal reopens
     * the scan gate.
     */
    public boolean restrictGoods = true;
    private boolean prop = false;
    private boolean isRefAmount = true;
    /**
     * Remembers the tick in the 9020403 confirm dialog. Once true, later 9020403 replies skip the
     * dialog; Cancel sets it back to false.
     */
    private boolean barcodeIn = false;
    /**
     * Intent id extra. 0 creates a ticket: a new id is fetched, the supplier may be auto-picked
     * and save calls buyrecedeAdd. 1 edits one through buyrecedeMod. save sends nothing for other
     * values.
     */
    private int getId = 0;
    /**
     * Source type of the last import, taken from the result extra ids; -1 until an import. When it
     * is not -1, setDetailCardAdapter5 sets prices to -1 and reprices each commodity through
     * commodityInfo.
     */
    private int getIds = -1;
    /**
     * Row being edited in InvoiceColorNumActivity. Result 7 replaces that row, or appends the
     * result when this is -1.
     */
    private int currentPosition = -1;
    private int zeroNum = 0;
    private int brandId = 0;
    private int seasonId = -1;
    /**
     * Box number stamped on new barcodes whose packId is not positive. It starts at 1; choosing 全部
     * sets it to -1, and saoma then refuses lookups until a numbered box is chosen.
     */
    private int packId = 1;
    /**
     * Index into yishoumaRespone.barcodes while a reverse yishouma scan steps through one code per
     * lookup; yishoumaSize holds the number of sizes in that reply.
     */
    int yishoumaIndex=0;
    int yishoumaSize = 0;
    /**
     * Fixed draft cache key shared by all tickets that have no number yet.
     */
    private String newsaleDeliveryId = "caigoutuihuoxindan";
    /**
     * Draft cache key: the ticket number, or newsaleDeliveryId for a new ticket.
     */
    private String saomiaoacache = null;
    /**
     * Unsaved-change flag. Scans, supplier changes, imports and row edits set it; the toolbar
     * arrow and the back key then ask before leaving.
     */
    private boolean change=false;
    /**
     * Set once show has applied a stored ticket, so the warehouse and recede type replies stop
     * writing their defaults over the ticket's values.
     */
    private boolean detailShown = false;

    /**
     * Right swipe menu with a single delete button, 60dp wide and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            // 1. MATCH_PARENT 自适应高度，保持和内容一样高；也可以指定菜单具体高度，也可以用WRAP_CONTENT。
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除").setTextColor(android.graphics.Color.WHITE) // 文字颜色。
                    .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度；
            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧。
        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * Item的Menu被点击的时候。
         *
         * @param closeable       closeable. 用来关闭菜单。
         * @param adapterPosition adapterPosition. 这个菜单所在的item在Adapter中的position。
         * @param menuPosition    menuPosition. 这个菜单的position。比如你为某个Item创建了2个MenuItem，那么这个position可能是是 0、1，
         * @param direction       如果是左侧菜单，值是：SwipeMenuRecyclerView#LEFT_DIRECTION，如果是右侧菜单，值是：SwipeMenuRecyclerView#RIGHT_DIRECTION.
         */
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseMenu();// 关闭被点击的菜单。

            // The delete is confirmed in the shared dialog_view layout. Only the message is set,
            // so the title and button texts come from the layout.
            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(BuyRecedeDetailActivity.this);
            View view = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            final TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            final android.app.AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题

            tv_msg_dialog.setText("删除 " + "\n");

            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Only the first menu item removes. The row is removed from
                    // mInvoiceProductLsit by adapter position, and refresh recounts the totals and
                    // redraws the list.
                    if (menuPosition == 0) {

                        mInvoiceProductLsit.remove(adapterPosition);
                        refresh();
                    }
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
    };

    /*
    * 商品详情商品列表条目item点击回调
    * */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {

        // Opens a row for editing. The row's prices are refreshed from commodityInfo for the
        // current warehouse, supplier and prop setting, and its color and size grid is rebuilt.
        // InvoiceColorNumActivity then starts with request 7, so the edited row returns into the
        // same position.
        @Override
        public void onItemClick(View viewroot, int position) {
            // Kept in a field because both the reply below and the result-7 handler read it later.
            currentPosition = position;

            // commodityInfo receives the ticket type, warehouse, supplier, commodity id, 0 and the
            // prop flag, all as text.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                            commodityInfo(StaticHelper.kTicketType_BuyRecedes + "",
                                    buyRecedeModRequest.getWarehouseId() + "",
                                    buyRecedeModRequest.supplierId + "",
                                    mInvoiceProductLsit.get(currentPosition).getCommodityId() + "",
                                    "0", "" + buyRecedeModRequest.isProp),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            // A reply with ret 2 and errcode 3020508 stores its message under
                            // showErrorMsg, unwinds the activity stack with removeToTop and sends
                            // the top activity to LoginActivity. Many replies below repeat this
                            // same check.
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent2 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent2);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (response.errcode == 0) {
                                    // price takes costPrice first. The buyType is then set to the
                                    // ticket's recedeType, which getPrice uses below to choose the
                                    // price for each color.
                                    mInvoiceProductLsit.get(currentPosition).price = response.data.costPrice;
                                    mInvoiceProductLsit.get(currentPosition).setBuyType(buyRecedeModRequest.recedeType);//建单选的下单方式
                                    mInvoiceProductLsit.get(currentPosition).setCostPrice(response.data.getCostPrice());//成本价
                                    mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(response.data.getBuyoutPrice());//买断价
                                    mInvoiceProductLsit.get(currentPosition).setProxyPrice(response.data.getProxyPrice());//代销价
                                    mInvoiceProductLsit.get(currentPosition).setRetailPrice(response.data.getRetailPrice());//零售价
                                    mInvoiceProductLsit.get(currentPosition).setExtendPrice(response.data.getExtendPrice());
                                    mInvoiceProductLsit.get(currentPosition).setExchangePrice(response.data.getExchangePrice());//换货价
                                    mInvoiceProductLsit.get(currentPosition).setWholesalePrice(response.data.getWholesalePrice());//批发价
                                    mInvoiceProductLsit.get(currentPosition).setOrderPrice(response.data.getOrderPrice());//下单价
                                    mInvoiceProductLsit.get(currentPosition).setSupplyPrice(response.data.getSupplyPrice());//供货价
                                    mInvoiceProductLsit.get(currentPosition).setPictures(response.data.getPictures());
                                    mInvoiceProductLsit.get(currentPosition).setColors(response.data.getColors());
                                    mInvoiceProductLsit.get(currentPosition).setSizes(response.data.getSizes());
                                    mInvoiceProductLsit.get(currentPosition).tagPrice = response.data.tagPrice;
                                    // Colors whose dataState is not 1 are left out, so a disabled
                                    // color's quantities are dropped from the rebuilt grid even if
                                    // the row had them.
                                    ArrayList<Color> colors = new ArrayList<>();//只保留dataState为1的颜色
                                    for (int n = 0; n < response.data.getColors().size(); n++) {
                                        if (response.data.getColors().get(n).dataState == 1)
                                            colors.add(response.data.getColors().get(n));
                                    }
                                    mInvoiceProductLsit.get(currentPosition).setColors(colors);
                                    // Builds a full grid of every active color times every size.
                                    // Each size starts at quantity 0 with the text 0/0, and each
                                    // color is priced by getPrice; 2 colors and 3 sizes give 2
                                    // entities of 3 children.
                                    ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities2 = new ArrayList<>();
                                    for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren2 = new ArrayList<>();

                                        for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                            dataEntityChildren2.add(new DetailOrderCardListViewSource.
                                                    DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId, 0, 0, "0/0"));
                                        }
                                        dataEntities2.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId,
                                                dataEntityChildren2, 0, -1, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                                    }
                                    // Copies what the row already had into the grid: quantity,
                                    // buyType and price for each matching colorId, and the
                                    // existing child object for each matching sizeId. With red M
                                    // already at 2, red's M slot becomes that child and keeps 2,
                                    // while the other slots stay at 0.
                                    for (int dataid = 0; dataid < dataEntities2.size(); dataid++) {
                                        for (int dataidchild = 0; dataidchild < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); dataidchild++) {
                                            if (dataEntities2.get(dataid).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).colorId) {
                                                dataEntities2.get(dataid).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).quantity);
                                                dataEntities2.get(dataid).buyType=mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).buyType;
                                                dataEntities2.get(dataid).price=mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).price;
                                                for (int i = 0; i < dataEntities2.get(dataid).getDataEntities().size(); i++) {
                                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).getDataEntities().size(); j++) {
                                                        if (dataEntities2.get(dataid).getDataEntities().get(i).sizeId ==
                                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).getDataEntities().get(j).sizeId) {
                                                            dataEntities2.get(dataid).getDataEntities().set(i, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(dataidchild).getDataEntities().get(j));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities2);
                                    // sourceContact then lays the commodity's contacts over the
                                    // grid; it fills each size's text and may set the color's
                                    // price and buyType.
                                    mInvoiceProductLsit.get(currentPosition).setTag(false);
                                    sourceContact(response.data.contacts, mInvoiceProductLsit.get(currentPosition));
                                    Intent intent = new Intent();
                                    intent.setClass(BuyRecedeDetailActivity.this, InvoiceColorNumActivity.class);
                                    intent.putExtra("de", ((Serializable) mInvoiceProductLsit.get(currentPosition)));
                                    intent.putExtra("saleDeliveryId", buyRecedeModRequest.buyRecedeId);
                                    intent.putExtra("id", 2);

                                    // Opening the editor is skipped when it is already the top
                                    // activity, so a quick second tap does not stack two editors.
                                    if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                        startActivityForResult(intent, 7);
                                    }
                                } else {
                                    // Any other errcode leaves the row as it was and shows the
                                    // server message.
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, BuyRecedeDetailActivity.this));
        }

        @Override
        public void onItemLongClick(View view1, int position) {

        }
    };

    // 列表条目右侧的删除菜单
    private SwipeMenuCreator refundSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The delete item is 60dp wide and fills the row's height.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            swipeRightMenu.addMenuItem(new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red).setImage(R.drawable.ic_action_delete)
                    .setText("删除").setTextColor(android.graphics.Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };
    /**
     * Scan gate, false while a code is being looked up. onEditorAction turns it off before
     * posting, and lookup outcomes and refusals turn it back on; a code typed while it is off is
     * refused with a wait toast.
     */
    private boolean isscancode = true;
    /**
     * Time of the last accepted editor action, compared against DELAY. Many error paths reset it
     * to 0, so the next code passes the time check at once.
     */
    private long lastClickTime = 0L;
    /**
     * Main-thread handler for the 400 ms pause before a typed code is looked up.
     */
    private Handler mHandler = new Handler();
    /**
     * True while the camera view is shown. onResume reopens the camera and onPause closes it only
     * in that state.
     */
    private boolean isOpenCamera = false;
    /**
     * Flash toggle counter: odd values turn the light on, even values turn it off.
     */
    int ifOpenLight = 0;

    /**
     * Hides the manual scan panel and scrolls the form back to the top.
     */
    @OnClick(R2.id.btn_scanview_close)
    void btn_scanview_closeOnclick(){
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Puts the last accepted code back into the field so the confirm button can send it again.
     */
    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode(){
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    @OnClick(R2.id.btn_scan_sure)
    void btn_scan_sureOnclick(){
         // The reverse flag is reloaded from ToolFile before the lookup, so showBarcode follows
         // the stored setting.
         barcode = ToolFile.getBoolean("barcode", false);
        // Blank or space-only input is refused. Otherwise the untrimmed text goes to barcode2,
        // which chooses between the yishouma path and the plain path.
        if (!et_scancode.getText().toString().trim().equals("")) {

            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    /**
     * Switches from the manual panel to the camera. The camera boxes are then set from newlengths;
     * each setChecked may fire its change handler, which rewrites the same slot and preference
     * with the value it already holds.
     */
    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
// 条码的长度    (通用 三码+ 四码 +五码   多选一码      多选一反扫)
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_yishouma.setChecked(newlengths.get(4) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        ArrayList<Integer> needGetLength = new ArrayList<>();

        // With no length chosen, only the camera warning shows. Otherwise the chosen lengths go
        // into barcodeGetListRequest, which exists only once the manual panel has been opened.
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                needGetLength.add(newlengths.get(i));
            }
        }
        if (needGetLength.size() == 0) {
            checkshow2();
        } else {
            barcodeGetListRequest.setLengths(needGetLength);

        }

    }

    /**
     * Brand popup. mbrandlist comes from the brand reply in initView, and the code 11 given here
     * matches MyHandler's brand case.
     */
    @OnClick(R.id.ll_invoice_pinpai)
    void ll_invoice_pinpaiOnclick() {
        PopMenuView popMenuView = new PopMenuView(this, mbrandlist, mMyHandler, 11, 2);
        popMenuView.showAsDropDown(ll_invoice_pinpai);
    }

    /*
    * 季节筛选
    * */
    @OnClick(R.id.ll_invoice_season_type)
    void ll_invoice_season_typeOnclick() {
        // Lists every season and marks the one equal to buyRecedeModRequest.season; without a
        // season reply the popup opens empty.
        ArrayList<PopEntity> mseason = new ArrayList<>();
        if (seaSonResponse != null && seaSonResponse.size() >= 1) {
            for (OrderType type : seaSonResponse) {
                PopEntity entity = new PopEntity(type.getDescription() + "", type.value);
                if (type.value == buyRecedeModRequest.season) {//检测季节
                    entity.flag = true;
                }
                mseason.add(entity);
            }
        }
        PopMenuView popMenuView1 = new PopMenuView(this, mseason, mMyHandler, 10, 1);
        popMenuView1.showAsDropDown(tv_invoice_season_type);
    }

    /**
     * Year popup. The year value is both label and id, so a pick stores that same value in
     * buyRecedeModRequest.years through MyHandler's case 8.
     */
    @OnClick(R.id.ll_invoice_set_year)
    void ll_invoice_set_yearOnclick() {
        ArrayList<PopEntity> yearPop = new ArrayList<>();
        if (yearResponse != null && yearResponse.size() >= 1) {
            for (Year year : yearResponse) {
                PopEntity entity = new PopEntity(year.getYear() + "", year.getYear());
                if (year.getYear() == buyRecedeModRequest.years) {
                    entity.flag = true;//年份标志位
                }
                yearPop.add(entity);
            }
        }
        PopMenuView popMenuViewtwo = new PopMenuView(this, yearPop, mMyHandler, 8, 1);
        popMenuViewtwo.showAsDropDown(tv_invoice_year_type);
    }

    /*
     * 重新定义箱号
     * */
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        // Chooses the box that new scans go into. Item 0 is treated as 全部 and sets packId to -1,
        // so saoma blocks scans until a numbered box is chosen; item n sets packId to n. The
        // positive button adds the next box: with items 全部, 1 and 2 it appends 3 and selects it.
        if (choiceCharList == null) {
            return;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this).setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialog, which) -> {
            if (which == 0) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = which;
                btn_redefine.setText(which + "");
            }
            dialog.dismiss();
        });
        builder.setPositiveButton("新建箱", (dialog, which) -> {
            int typeNum = choiceCharList.size();
            choiceCharList.add(typeNum + "");
            packId = typeNum;
            btn_redefine.setText(typeNum + "");
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.create().show();
    }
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
     * Starts a lookup for one code. With either yishouma box checked, the code is first expanded
     * through DozenCode_Detail into barcodes and sizes, and saoma gets the first barcode.
     * Otherwise saoma gets the code itself. Both paths first filter newlengths down to the chosen
     * lengths.
     */
    private void barcode2(final String scancode) {
        // Each new code restarts the yishouma step and clears any error flag left by an earlier
        // reverse scan.
        yishoumaIndex = 0;
        hasError = false;
        if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
            // The dozen lookup carries client category 4, the app version and the stored session,
            // like the other requests in this screen.
            YishoumaRequest yishoumaRequest = new YishoumaRequest();
            yishoumaRequest.clientCategory = 4;
            yishoumaRequest.clientVersion = ToolSysEnv.getVersionName();
            yishoumaRequest.sessionId = ToolFile.getString("sp_user_session");
            yishoumaRequest.DozenCode = scancode;
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().DozenCode_Detail(yishoumaRequest),
                    new ProgressSubscriber<GlobalResponse<ArrayList<YishoumaRespone>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> resultArray) {
                            // resultCode 0 means the dozen code resolved. The field is cleared and
                            // refocused at once, before the barcode lookup starts.
                            if (resultArray.resultCode.equals("0")) {
                                if (tv_et_scancode_record != null) {
                                    tv_et_scancode_record.setText(scancode + "");
                                }
                                et_scancode.setText("");
                                et_scancode.setFocusable(true);
                                et_scancode.setFocusableInTouchMode(true);
                                et_scancode.requestFocus();
                                ArrayList<Integer> lengths = new ArrayList<>();
                                boolean isCover = false;
                                for (int i = 0; i < newlengths.size(); i++) {
                                    if (newlengths.get(i) != -1) {
                                        lengths.add(newlengths.get(i));
                                    }
                                }
                                ArrayList<YishoumaRespone> yishoumaRespones = resultArray.resultData;
                                // Only the first reply entry is used, and its size count bounds
                                // how far saoma steps in reverse mode.
                                yishoumaRespone = yishoumaRespones.get(0);
                                yishoumaSize = yishoumaRespone.getSizes().size();
                                yishoumaIndex = 0;

                                // A dozen code counts as already scanned when any stored barcode
                                // string contains it. The inner loop repeats the same test once
                                // per size and its break leaves only that loop, so isCover stays
                                // true once set.
                                for (SaleDeliveryBarcode saleDeliveryBarcode : mInvoiceBarcodeAdapter.getSaleDeliveryBarcode()) {
                                    for (Size size : yishoumaRespone.getSizes()) {
                                        if (saleDeliveryBarcode.getBarcode().contains(yishoumaRespone.getDozenCode())) {
                                            isCover = true;
                                            break;
                                        }
                                    }
                                }
                                // An already scanned dozen code is refused in forward mode only;
                                // in reverse mode it continues so its units can be taken off.
                                if (isCover && !cb_reverse_scan.isChecked()) {
                                    final MediaPlayer mp = MediaPlayer.create(mContext, R.raw.barcode_error);
                                    mp.start();
                                    ToastManage.s(mContext, "一手码已存在，请不要重复扫描");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    return;
                                }
                                // The lookup starts with barcode 0; in reverse mode saoma walks
                                // through the rest one reply at a time.
                                saoma(lengths, yishoumaRespone.barcodes.get(yishoumaIndex));
                            } else {
                                // A failed dozen lookup plays the error tone, shows the message,
                                // reopens both gates and resets the field for the next code.
                                MediaPlayer mp = MediaPlayer.create(mContext, R.raw.barcode_error);
                                mp.start();
                                ToolDialog.setReponse(mContext, resultArray.resultMsg);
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
            // Plain path: the same length filter, and the code itself is looked up.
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
     * Looks up one barcode with barcodeList for this warehouse and supplier, under the buy-recede
     * ticket type and price plan 0, and hands matches to setBarcodeSource. It is also each step of
     * the reverse yishouma walk, calling itself with the next barcode after a successful reply.
     */
    private void saoma(ArrayList<Integer> lengths,String barcode) {
        // packId -1 means 全部 was chosen in btn_redefine, which names no box for new barcodes.
        if(packId == -1){
            Toast.makeText(BuyRecedeDetailActivity.this, "请先选择箱号", Toast.LENGTH_SHORT).show();
        }else{
        // With no length chosen, checkshow shows its warning and nothing is sent.
        if (lengths.size() == 0) {
            checkshow();
        } else {
            barcodeGetListRequest.setLengths(lengths);
            barcodeGetListRequest.setBarcode(barcode);
            barcodeGetListRequest.setBarcode(barcode);
            barcodeGetListRequest.setWarehouseId(buyRecedeModRequest.warehouseId);
            barcodeGetListRequest.setPriceplanId(0);
            barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecedes);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                    new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                        @Override
                        public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> barcodeGetListResponse) {

                            // Same login redirect as the other replies in this screen.
                            if (barcodeGetListResponse.ret == 2 && barcodeGetListResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", barcodeGetListResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else {
                                if (barcodeGetListResponse.errcode == 0) {
                                    if (tv_et_scancode_record != null) {
                                        tv_et_scancode_record.setText(barcode + "");
                                    }
                                    et_scancode.setText("");
                                    et_scancode.setFocusable(true);
                                    et_scancode.setFocusableInTouchMode(true);
                                    et_scancode.requestFocus();
                                    // A single match is applied directly.
                                    if(barcodeGetListResponse.data!=null && barcodeGetListResponse.data.size()==1){
                                        setBarcodeSource(barcodeGetListResponse.data.get(0));
                                        // Reverse yishouma walk, driven by the manual yishouma and
                                        // reverse boxes. If the last unit came off without error,
                                        // the index moves on and the next barcode is looked up.
                                        // With 3 sizes, codes 0, 1 and 2 go out in turn; then the
                                        // index reaches 3, above yishoumaSize - 1, and both
                                        // counters reset to 0.
                                        if(!hasError) {
                                            if (cb_yishouma.isChecked() && cb_reverse_scan.isChecked()) {
                                                yishoumaIndex++;
                                                if (yishoumaSize > 0) {
                                                    if (yishoumaIndex <= yishoumaSize - 1 && yishoumaRespone != null) {
                                                        saoma(lengths,yishoumaRespone.barcodes.get(yishoumaIndex));
                                                    } else {
                                                        yishoumaSize = 0;
                                                        yishoumaIndex = 0;
                                                    }
                                                }
                                            }
                                        }
                                    }else if (barcodeGetListResponse.data != null && barcodeGetListResponse.data.size() != 0) {
                                        // Several matches: a chooser lists supplier, style number,
                                        // color, size and commodity name for each match, with 取消
                                        // as the last item.
                                        List<String> zlist = new ArrayList<>();
                                        for (int i = 0; i < barcodeGetListResponse.data.size(); i++) {
                                            zlist.add("[ " + barcodeGetListResponse.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + barcodeGetListResponse.data.get(i).commodity.getStyleNumber() + barcodeGetListResponse.data.get(i).color.getColorName() +
                                                    barcodeGetListResponse.data.get(i).size.getSizeName() + "[" + barcodeGetListResponse.data.get(i).commodity.commodityName + "]");
                                        }
                                        zlist.add("取消");
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                                        builder.setCancelable(true);
                                        View view = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.listview, null);
                                        TextView textView = (TextView) view.findViewById(R.id.textview_selector1);
                                        textView.setText("选择条码");
                                        textView.setVisibility(View.VISIBLE);
                                        ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                                        listView.setAdapter(new ListViewDialogPictureAdapter(BuyRecedeDetailActivity.this, zlist));
                                        builder.setView(view);
                                        final AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                                // The chooser index maps straight onto data. Picking
                                                // entry i applies data[i], and the last index, one
                                                // past the data, only closes the chooser.
                                                if (i == barcodeGetListResponse.data.size()) {
                                                    dialog.dismiss();
                                                } else {
                                                    setBarcodeSource(barcodeGetListResponse.data.get(i));
                                                    dialog.dismiss();

                                                }
                                            }
                                        });

                                        dialog.show();
                                    } else {
                                        // No match: the error tone plays and the scan gate
                                        // reopens. 立即创建 opens BarcodeActivity with the looked-up
                                        // code as codename.
                                        MediaPlayer mp = MediaPlayer.create(BuyRecedeDetailActivity.this, R.raw.barcode_error);
                                        mp.start();
                                        lastClickTime = 0;
                                        isscancode = true;
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                                        View view = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                                        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                        builder.setCancelable(true);
                                        builder.setView(view);
                                        final AlertDialog dialogBuilder = builder.create();
                                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        tv_msg_dialog.setText("无对应款号 \n");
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
                                                Intent intent = new Intent(BuyRecedeDetailActivity.this, BarcodeActivity.class);
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogBuilder.show();
                                    }
                                } else {
                                    // Any other errcode resets the field, plays the error tone and
                                    // shows the server message.
                                    et_scancode.setText("");
                                    et_scancode.setFocusable(true);
                                    et_scancode.setFocusableInTouchMode(true);
                                    et_scancode.requestFocus();
                                    MediaPlayer mp = MediaPlayer.create(mContext, R.raw.barcode_error);
                                    mp.start();
                                    ToolDialog.setReponse(mContext, barcodeGetListResponse.msg);
                                    lastClickTime = 0;
                                    isscancode = true;
                                }
                            }
                            // The gate reopens after every reply; success paths do not wait for a
                            // chooser or a confirm dialog to close.
                            isscancode = true;
                        }
                    }, this));
        }
            }
    }
    /**
     * Screens one matched barcode before it changes the ticket; checks run in order and the first
     * that applies wins. The first category must be 道具 exactly in prop mode, and the supplier must
     * match where restrictGoods applies. Errcodes 9020401 and 9020414 are shown and refused,
     * 9020402 and 9020404 ask first, and 9020403 asks unless already accepted or in reverse mode.
     * Everything else goes straight to showBarcode.
     */
    private void setBarcodeSource(final BarcodeGetListResponse barcodeGetListResponse){
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox cb_dialog = view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialogAudit = builder.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the first category is compared, and a commodity without a category list passes both
        // prop checks.
        if (buyRecedeModRequest.isProp && barcodeGetListResponse.commodity.getCategories() != null && !barcodeGetListResponse.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
            // Each refusal here plays barcode_error and reopens the scan gate.
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, "该条码不是道具类商品");
            lastClickTime = 0;
            isscancode = true;
        } else if (!buyRecedeModRequest.isProp && barcodeGetListResponse.commodity.getCategories() != null && barcodeGetListResponse.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, "该条码不是商品类商品");
            lastClickTime = 0;
            isscancode = true;
        } else if (supplierId!= -1 && !suppliername.contains("本厂") && barcodeGetListResponse.commodity.supplierId!=supplierId && restrictGoods) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, "款号与供应商不匹配");
            lastClickTime = 0;
            isscancode = true;
        } else if (9020401 == barcodeGetListResponse.getError().getErrcode()) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020414 == barcodeGetListResponse.getError().getErrcode()) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, barcodeGetListResponse.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if ((9020402 == barcodeGetListResponse.getError().getErrcode() && !barcode) || 9020404 == barcodeGetListResponse.getError().getErrcode()) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(barcodeGetListResponse);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == barcodeGetListResponse.getError().getErrcode()) {
            // An earlier acceptance or reverse mode applies the barcode without asking.
            if (barcodeIn || barcode) {
                showBarcode(barcodeGetListResponse);
            } else {
                final MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
                mp.start();
                // The dialog's check box shows only in this branch. Ticking it sets barcodeIn at
                // once, Cancel sets it back to false, and Confirm keeps it, so later 9020403
                // replies skip this dialog.
                cb_dialog.setVisibility(View.VISIBLE);
                cb_dialog.setChecked(barcodeIn);
                cb_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_dialog.setText(barcodeGetListResponse.getError().getMsg() + ",是否确定扫描退货？" + "\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(barcodeGetListResponse);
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
            }
        } else {
            showBarcode(barcodeGetListResponse);
        }
    }

    /**
     * Redraws the scan panel list from the barcode entries and writes them into the request. It
     * first fills each entry's color name, size name and style number from its commodity, and
     * gives packId to entries without a positive one. It then shows the number of distinct
     * commodities in tv_invoice_total_money and the summed quantity in tv_invoice_number.
     */
    private void setBarcodeAdapterSource(List<SaleDeliveryBarcode> barcodes) {
        int size = 0;
        //SPU去重
        List<Integer> commodity = new ArrayList<>();
        if (barcodes != null && barcodes.size() > 0) {
            for (int index = 0; index < barcodes.size(); index++) {
                // Entries without a commodity keep empty names and their packId, but they are
                // still counted below.
                if(barcodes.get(index).getCommodity() != null){
                    barcodes.get(index).setColorName(getColorName(barcodes.get(index).getCommodity().getColors(),barcodes.get(index).getColorId()));
                    barcodes.get(index).setSizeName(getSizeName(barcodes.get(index).getCommodity().getSizes(),barcodes.get(index).getSizeId()));
                    barcodes.get(index).setStyleNumber(barcodes.get(index).getCommodity().getStyleNumber());
                    if(barcodes.get(index).getPackId() <= 0){
                                              barcodes.get(index).setPackId(packId);
                    }
                }
            }
            // Distinct count: entries (A, 2), (B, 1), (A, 1) give quantity 4 and distinct
            // commodities [A, B], so the labels show 2 and 4. The == in the inner test unboxes the
            // stored Integer, so ids compare by value.
            size = barcodes.get(0).getQuantity();
            int style = barcodes.get(0).getCommodityId();
            commodity.add(style);
            for(int index = 1; index < barcodes.size(); index++){
                size += barcodes.get(index).getQuantity();
                if (!(style == barcodes.get(index).getCommodityId())) {
                    boolean equals = false;
                    for (int i = 0; i < commodity.size(); i++) {
                        if (commodity.get(i) == barcodes.get(index).getCommodityId()) {
                            // Setting i to the list size ends the search after the first hit.
                            i = commodity.size();
                            equals = true;
                        }
                    }
                    if (!equals) {
                        style = barcodes.get(index).getCommodityId();
                        commodity.add(style);
                    }
                }
            }

        }

        // The adapter is refilled from the same list that becomes the request's buyRecedeBarcodes.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(barcodes);
        buyRecedeModRequest.setBuyRecedeBarcodes(barcodes);
        tv_invoice_total_money.setText(commodity.size() + "");
        if (size != 0) {
            tv_invoice_number.setText(size + "");
        } else {
            tv_invoice_number.setText(0 + "");
        }

    }

    /**
     * Applies one matched barcode to both lists. It builds a one-unit candidate row for the
     * barcode's commodity and color and appends it to mInvoiceProductLsit. In forward mode it adds
     * or counts up the barcode entry and merges the candidate into an earlier row of the same
     * commodity. In reverse mode it counts the entry down and takes one unit off the matching row.
     * The candidate is removed again when it was merged or refused.
     */
    private void showBarcode(BarcodeGetListResponse barcodeBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = view.findViewById(R.id.ck_dialog);

        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A second supplier check: with restrictGoods on, a chosen supplierId other than 0 and a
        // name without 本厂, a commodity from another supplier is refused before anything changes.
        if (restrictGoods && supplierId != 0 && supplierId != barcodeBean.getCommodity().getSupplierId()
            && !suppliername.contains("本厂")) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            lastClickTime = 0;
            isscancode = true;
            ToolDialog.setReponse(mContext, "供应商不一致");
        } else {
            // Kept for the reverse branch, which finds the unit to remove by these ids.
            int mColorId = barcodeBean.getColorId();
            int mSizeId = barcodeBean.getSizeId();
            ArrayList<Size> mSizesList = new ArrayList<>();
            ArrayList<Color> mColorsList = new ArrayList<>();
            //保存各类价
            DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(barcodeBean
                .getCommodity().getTagPrice(), barcodeBean.getCommodity().getOrderPrice(), barcodeBean.getCommodity()
                .getCostPrice(), barcodeBean.getCommodity().getBuyoutPrice(), barcodeBean.getCommodity()
                .getProxyPrice(), barcodeBean.getCommodity().getRetailPrice(), barcodeBean.getCommodity()
                .getExtendPrice(), barcodeBean.getCommodity().getWholesalePrice(), barcodeBean.getCommodity()
                .getExchangePrice(), barcodeBean.getCommodity().getSupplyPrice());
            // The candidate carries every price kind of the commodity so getPrice can choose by
            // buyType, and only colors with dataState 1.
            detailOrderCardListViewSource.setSizes(barcodeBean.getCommodity().getSizes());
            ArrayList<Color> colors = new ArrayList<>();
            for (int i = 0; i < barcodeBean.getCommodity().getColors().size(); i++) {
                if (barcodeBean.getCommodity().getColors().get(i).dataState == 1) {
                    colors.add(barcodeBean.getCommodity().getColors().get(i));
                }
            }
            detailOrderCardListViewSource.setColors(colors);
            detailOrderCardListViewSource.setPictures(barcodeBean.getCommodity().getPictures());
            detailOrderCardListViewSource.setBuyType(buyRecedeModRequest.recedeType);
            detailOrderCardListViewSource.setStyleNumber(barcodeBean.getCommodity().getStyleNumber());
            detailOrderCardListViewSource.setQuantity(1);
            detailOrderCardListViewSource.setCommodityId(barcodeBean.getCommodityId());
            // A nonzero barcode price wins and brings its businessType as buyType; otherwise
            // getPrice chooses by the ticket's recedeType. amount is that price times the single
            // unit.
            if (barcodeBean.getPrice() != 0) {
                detailOrderCardListViewSource.setPrice(barcodeBean.getPrice());
                detailOrderCardListViewSource.setBuyType(barcodeBean.getBusinessType());

            } else {
                detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));
            }
            detailOrderCardListViewSource.setAmount(detailOrderCardListViewSource.getPrice() * 1);
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();

            // With the manual yishouma box checked, one unit per size of the dozen reply goes in,
            // so a dozen with 4 sizes adds 4 units to the color. Otherwise one unit of the
            // barcode's size goes in.
            if (cb_yishouma.isChecked()) {
                for (Size size : yishoumaRespone.getSizes()) {
                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size
                        .getSizeId(), 1, 0));
                }
            } else {
                dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(barcodeBean.getSizeId
                    (), 1, 0));
            }

            // The color entry starts with buyType 2 and the getPrice value. A nonzero barcode
            // price replaces both. Otherwise the first contact for this color sets the buy-recede
            // price, and its buyType only when businessType is Status_Order_type1; a price left at
            // 0 falls back to getPrice.
            DetailOrderCardListViewSource.DataEntity dataEntity =
                new DetailOrderCardListViewSource.DataEntity(barcodeBean.getColorId(), dataEntities, 0, 2,
                    getPrice(detailOrderCardListViewSource), 0);
            if (barcodeBean.getPrice() != 0) {
                dataEntity.setPrice(barcodeBean.getPrice());
                dataEntity.buyType = barcodeBean.getBusinessType();

            } else if (barcodeBean.getCommodity().getContacts() != null) {
                for (int i = 0; i < barcodeBean.getCommodity().getContacts().size(); i++) {
                    if (barcodeBean.getCommodity().getContacts().get(i).getColorId() == barcodeBean.getColorId()) {
                        dataEntity.setPrice(barcodeBean.getCommodity().getContacts().get(i).getBuyrecedePrice());

                        if (barcodeBean.getBusinessType() == StaticHelper.Status_Order_type1) {
                            dataEntity.buyType = barcodeBean.getCommodity().getContacts().get(i).getBuyType();
                        }
                        break;
                    }
                }
                if (dataEntity.getPrice() == 0) {
                    dataEntity.setPrice(getPrice(detailOrderCardListViewSource));
                }

            }

            dataEntity.setDataEntities(dataEntities);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityList = new
                ArrayList<>();
            dataEntityList.add(dataEntity);
            detailOrderCardListViewSource.setDataEntities(dataEntityList);

            detailOrderCardListViewSource.setTag(false);
            // The candidate is appended now; the branches below decide whether it stays as a new
            // row.
            mInvoiceProductLsit.add(detailOrderCardListViewSource);
//获取数据条数
            int currentquantity = 0;
            // Counts stored entries with the same code, commodity, color and size. Entries scanned
            // here raise a quantity instead of repeating, so the count is usually 0 or 1.
            if (saleDeliveryBarcodes != null)
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                        && barcodeBean.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() &&
                        barcodeBean.getColorId() == saleDeliveryBarcodes.get(i).getColorId() &&
                        barcodeBean.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {

                        currentquantity++;
                    }

                }

            // Forward mode. A disabled color is refused. A code not yet stored is added. A stored
            // code is counted up when the matched barcode equals the typed code, and a single
            // stored entry for a different barcode text is refused as 已存在.
            if (!barcode) {
                if (barcodeBean.getColor().dataState == 1) {
                    if (!String.valueOf(currentquantity).equals("1") || barcodeBean.getBarcode().equals
                        (barcodeGetListRequest.getBarcode())) {
                        // Not stored yet: new entries are placed in front of the existing ones.
                        if (currentquantity == 0) {//如果为0，添加到选货listview
                            ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes = new ArrayList<>();
                            if (cb_yishouma.isChecked()) {
                                // A null barcode list becomes empty and adds no entries; each
                                // barcode is paired with the dozen size at the same index.
                                List<String> barcodes = yishoumaRespone.barcodes;
                                if (barcodes == null) {
                                    barcodes = new ArrayList<>();
                                }
                                int size = barcodes.size();
                                for (int j = 0; j < size; j++) {
                                    Size size1 = yishoumaRespone.getSizes().get(j);
                                    SaleDeliveryBarcode barcode1 = new SaleDeliveryBarcode(barcodes.get(j), yishoumaRespone
                                        .getCommodityId(), yishoumaRespone.getColorId(), size1.getSizeId(), 1);
                                    barcode1.setCommodity(barcodeBean.getCommodity());
                                    mSaleDeliveryBarcodes.add(barcode1);
                                }
                            } else {
                                SaleDeliveryBarcode barcode1 = new SaleDeliveryBarcode(barcodeGetListRequest
                                    .getBarcode(), barcodeBean.getCommodityId(), barcodeBean.getColorId(), barcodeBean
                                    .getSizeId(), 1);
                                barcode1.setCommodity(barcodeBean.getCommodity());
                                mSaleDeliveryBarcodes.add(barcode1);
                            }

                            // The earlier entries follow the new ones, keeping the newest first.
                            mSaleDeliveryBarcodes.addAll(saleDeliveryBarcodes);
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(mSaleDeliveryBarcodes);
                            // The voice helper receives the entry count after the change.
                            change = true;
                            BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());

                            setBarcodeAdapterSource(saleDeliveryBarcodes);
                            boolean have = false;
                            // Merges the candidate, which is the last row, into an earlier row of
                            // the same commodity. A matching size adds its quantity to that size,
                            // the color and the row. A missing size with a nonzero quantity is
                            // added to that color, and a missing color is added whole. A row with
                            // red S 2 and a scan of red M ends with red S 2, M 1, and the color
                            // and row totals each rise by 1.
                            for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                //移除的信息对应
                                if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource
                                    .getCommodityId()) {

                                    for (int j = 0; j < detailOrderCardListViewSource.getDataEntities()
                                        .size(); j++) {
                                        boolean haveColor = false;
                                        //判断颜色
                                        for (int e = 0; e < mInvoiceProductLsit.get(i).getDataEntities().size();
                                            e++) {
                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                .getColorId() ==
                                                detailOrderCardListViewSource
                                                    .getDataEntities().get(j)
                                                    .getColorId()) {
                                                //相同颜色尺码

                                                for (int k = 0; k < detailOrderCardListViewSource
                                                    .getDataEntities().get(j).getDataEntities().size(); k++) {

                                                    int removeSizeId = detailOrderCardListViewSource
                                                        .getDataEntities().get(j).getDataEntities().get
                                                            (k).
                                                            getSizeId();

                                                    boolean haveSize = false;
                                                    for (int f = 0; f < mInvoiceProductLsit.get(i).getDataEntities()
                                                        .get(e).getDataEntities().size(); f++) {

                                                        if (mInvoiceProductLsit.get(i).getDataEntities()
                                                            .get(e).getDataEntities().get(f).getSizeId() ==
                                                            removeSizeId) {
                                                            //相同颜色尺寸

                                                            mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                                .getDataEntities().get(f).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                                    .getDataEntities().get(f).getQuantity
                                                                        () + detailOrderCardListViewSource
                                                                    .getDataEntities().get(j).getDataEntities()
                                                                    .get(k).getQuantity());

                                                            mInvoiceProductLsit.get(i).getDataEntities().get(e).setQuantity(mInvoiceProductLsit.get(i).getDataEntities()
                                                                .get(e).getQuantity() + detailOrderCardListViewSource
                                                                .getDataEntities().get(j).getDataEntities().get(k)
                                                                .getQuantity());

                                                            mInvoiceProductLsit.get(i).setQuantity
                                                                (mInvoiceProductLsit.get(i).getQuantity() +
                                                                    detailOrderCardListViewSource.getDataEntities()
                                                                        .get(j).getDataEntities().get(k)
                                                                        .getQuantity());

                                                            haveSize = true;
                                                        }
                                                    }
                                                    if (!haveSize) {
                                                        if (detailOrderCardListViewSource.getDataEntities()
                                                            .get(j).getDataEntities().get(k).getQuantity() != 0) {
                                                            //非相同颜色尺寸

                                                            mInvoiceProductLsit.get(i).getDataEntities().
                                                                get(e).getDataEntities().add(detailOrderCardListViewSource
                                                                .getDataEntities().get(j).getDataEntities().get(k));

                                                            mInvoiceProductLsit.get(i).getDataEntities().
                                                                get(e).setQuantity(mInvoiceProductLsit.get(i).getDataEntities()
                                                                .get(e).getQuantity() + detailOrderCardListViewSource
                                                                .getDataEntities().get(j).getDataEntities().get(k)
                                                                .getQuantity());

                                                            mInvoiceProductLsit.get(i).setQuantity
                                                                (mInvoiceProductLsit.get(i).getQuantity() +
                                                                    detailOrderCardListViewSource.getDataEntities()
                                                                        .get(j).getDataEntities().get(k).getQuantity());
                                                        }
                                                    }
                                                }
                                                haveColor = true;

                                            }
                                        }

                                        if (!haveColor) {
                                            mInvoiceProductLsit.get(i).getDataEntities().add
                                                (detailOrderCardListViewSource
                                                    .getDataEntities().get(j));
                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i)
                                                .getQuantity() + detailOrderCardListViewSource.getDataEntities()
                                                .get(j).getQuantity());
                                        }

                                    }
                                    have = true;
                                }
                            }
                            // After a merge the candidate is redundant and comes off the end;
                            // otherwise it stays as the commodity's new row.
                            if (have) {
                                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);

                            }

                            // The draft is cached before the redraw.
                            saveTiaoxingma(null);
                            refresh();
                        } else {
                            // Already stored: the matching entry gains one unit and moves to the
                            // front, so [X 1, Y 1] with Y scanned again becomes [Y 2, X 1]. If no
                            // entry matches all the ids, a new entry is put in front.
                            if (barcodeBean.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                int index = -1;
                                boolean have = false;
                                ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes = new ArrayList<>();
                                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {

                                    //存在
                                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i)
                                        .getBarcode())) {

                                        if (barcodeBean.getCommodityId() == saleDeliveryBarcodes.get(i)
                                            .getCommodityId() && barcodeBean.getSizeId() ==
                                            saleDeliveryBarcodes.get(i).
                                                getSizeId()
                                            && barcodeBean.getColorId() == saleDeliveryBarcodes.get(i).getColorId
                                                () &&
                                            !have) {
                                            saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get
                                                (i).getQuantity() + 1);
                                            mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                            have = true;
                                            index = i;
                                            break;
                                        }
                                    }

                                }
                                if (!have) {
                                    SaleDeliveryBarcode barcode1 = new SaleDeliveryBarcode(barcodeGetListRequest
                                        .getBarcode(), barcodeBean.getCommodityId(), barcodeBean.getColorId
                                        (), barcodeBean.getSizeId(), 1);
                                    barcode1.setCommodity(barcodeBean.getCommodity());
                                    ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes1 = new ArrayList<>();
                                    mSaleDeliveryBarcodes1.add(barcode1);
                                    mSaleDeliveryBarcodes1.addAll(saleDeliveryBarcodes);
                                    saleDeliveryBarcodes = new ArrayList<>();
                                    saleDeliveryBarcodes.addAll(mSaleDeliveryBarcodes1);
                                } else {
                                    // Entries before and after the matched index keep their order
                                    // behind it.
                                    for (int j = 0; j < index; j++) {
                                        mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(j));
                                    }
                                    for (int j = index + 1; j < saleDeliveryBarcodes.size(); j++) {
                                        mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(j));
                                    }

                                    saleDeliveryBarcodes = new ArrayList<>();
                                    saleDeliveryBarcodes.addAll(mSaleDeliveryBarcodes);


                                }

                                change = true;

                                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                                setBarcodeAdapterSource(saleDeliveryBarcodes);

                                boolean have2 = false;

                                // Same merge of the candidate into an earlier row as for a new
                                // code.
                                for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                    //移除的信息对应
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource
                                        .getCommodityId()) {

                                        for (int j = 0; j < detailOrderCardListViewSource.getDataEntities()
                                            .size(); j++) {
                                            boolean haveColor = false;
                                            //判断颜色
                                            for (int e = 0; e < mInvoiceProductLsit.get(i).getDataEntities().size
                                                (); e++) {
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                    .getColorId() ==
                                                    detailOrderCardListViewSource
                                                        .getDataEntities().get(j)
                                                        .getColorId()) {
                                                    //相同颜色尺码

                                                    for (int k = 0; k < detailOrderCardListViewSource
                                                        .getDataEntities().get(j).getDataEntities().size();
                                                        k++) {

                                                        int removeSizeId = detailOrderCardListViewSource
                                                            .getDataEntities().get(j).getDataEntities()
                                                            .get(k).
                                                                getSizeId();

                                                        boolean haveSize = false;
                                                        for (int f = 0; f < mInvoiceProductLsit.get(i)
                                                            .getDataEntities().get(e).getDataEntities().size();
                                                            f++) {

                                                            if (mInvoiceProductLsit.get(i).getDataEntities()
                                                                .get(e).getDataEntities().get(f)
                                                                .getSizeId
                                                                    () == removeSizeId) {
                                                                //相同颜色尺寸

                                                                mInvoiceProductLsit.get(i).getDataEntities()
                                                                    .get(e)
                                                                    .getDataEntities().get(f).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(e)
                                                                        .getDataEntities().get(f).getQuantity
                                                                            () + detailOrderCardListViewSource
                                                                        .getDataEntities().get(j)
                                                                        .getDataEntities().get(k)
                                                                        .getQuantity());

                                                                mInvoiceProductLsit.get(i).getDataEntities().get(e).setQuantity(mInvoiceProductLsit.get(i).getDataEntities()
                                                                    .get(e).getQuantity() + detailOrderCardListViewSource
                                                                    .getDataEntities().get(j).getDataEntities().get
                                                                        (k)
                                                                    .getQuantity());

                                                                mInvoiceProductLsit.get(i).setQuantity
                                                                    (mInvoiceProductLsit.get(i).getQuantity()
                                                                        + detailOrderCardListViewSource
                                                                        .getDataEntities().get(j).getDataEntities()
                                                                        .get(k)
                                                                        .getQuantity());
                                                                haveSize = true;
                                                            }
                                                        }
                                                        if (!haveSize) {
                                                            if (detailOrderCardListViewSource.getDataEntities()
                                                                .get(j).getDataEntities().get(k).getQuantity() !=
                                                                0) {
                                                                //非相同颜色尺寸

                                                                mInvoiceProductLsit.get(i).getDataEntities().
                                                                    get(e).getDataEntities()
                                                                    .add(detailOrderCardListViewSource
                                                                        .getDataEntities().get(j).getDataEntities
                                                                            ().get(k));
                                                                mInvoiceProductLsit.get(i).getDataEntities().
                                                                    get(e).setQuantity(mInvoiceProductLsit.get(i).getDataEntities()
                                                                    .get(e).getQuantity() + detailOrderCardListViewSource
                                                                    .getDataEntities().get(j).getDataEntities().get(k)
                                                                    .getQuantity());
                                                                mInvoiceProductLsit.get(i).setQuantity
                                                                    (mInvoiceProductLsit.get(i).getQuantity() +
                                                                        detailOrderCardListViewSource.getDataEntities()
                                                                            .get(j).getDataEntities().get(k).getQuantity());
                                                            }
                                                        }
                                                    }
                                                    haveColor = true;

                                                }
                                            }

                                            if (!haveColor) {
                                                mInvoiceProductLsit.get(i).getDataEntities().add
                                                    (detailOrderCardListViewSource
                                                        .getDataEntities().get(j));
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i)
                                                    .getQuantity() + detailOrderCardListViewSource.getDataEntities()
                                                    .get(j).getQuantity());
                                            }

                                        }
                                        have2 = true;
                                    }
                                }
                                if (have2) {
                                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);

                                }

                                saveTiaoxingma(null);
                                refresh();

                            }
                        }
                    } else {
                        // Refused: the candidate row comes out and the kill tone plays; the scan
                        // gate reopens only when restrictGoods is on.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "已存在");
                        if (restrictGoods) {
                            lastClickTime = 0;
                            isscancode = true;
                        }
                        // The kill tone marks a refused scan, while the error tone marks lookup
                        // failures.
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    }
                } else {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "颜色已停用");
                    if (restrictGoods) {
                        lastClickTime = 0;
                        isscancode = true;
                    }
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                }
            } else {
                // Reverse mode: one unit of this barcode comes off both lists. A disabled color or
                // a code with no stored entry is refused and sets hasError, which stops a yishouma
                // walk.
                if (barcodeBean.getColor().dataState == 1) {
                    if (currentquantity != 0) {
                        ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes = new ArrayList<>();
                        // When the matched barcode equals the typed code, entries with that code
                        // and the same ids lose one unit, and entries of that code left at 0 are
                        // dropped; entries with other codes follow in their order. [Y 2, X 1] with
                        // Y reversed becomes [Y 1, X 1], and reversing Y once more leaves [X 1].
                        if (barcodeBean.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {

                                //存在
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i)
                                    .getBarcode())) {
                                    if (barcodeBean.getCommodityId() == saleDeliveryBarcodes.get(i)
                                        .getCommodityId() && barcodeBean.getSizeId() == saleDeliveryBarcodes.get(i).
                                        getSizeId()
                                        && barcodeBean.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity()
                                            - 1);
                                    }

                                    if (saleDeliveryBarcodes.get(i).getQuantity() != 0)
                                        mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }

                            }
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {

                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                    ())) {
                                    mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }
                        } else {

                            // Otherwise every entry with the typed code is dropped.
                            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {

                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                    ())) {
                                    mSaleDeliveryBarcodes.add(saleDeliveryBarcodes.get(i));
                                }
                            }

                        }
                        // The change flag is set even though the ticket only lost units.
                        change = true;
                        //检测剩余数据含有几条数据

                        saleDeliveryBarcodes = new ArrayList<>(mSaleDeliveryBarcodes);

                        BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                        setBarcodeAdapterSource(saleDeliveryBarcodes);

                        // Finds the unit to remove among the rows before the candidate. i ends at
                        // the last row with this commodity, j at the last color with this colorId,
                        // and k at the last size with this sizeId seen in those colors.
                        int i = -1;
                        int j = -1;
                        int k = -1;
                        for (int f = 0; f < mInvoiceProductLsit.size() - 1; f++) {
                            //移除的信息对应
                            if (mInvoiceProductLsit.get(f).getCommodityId() == detailOrderCardListViewSource
                                .getCommodityId()) {

                                for (int e = 0; e < mInvoiceProductLsit.get(f).getDataEntities().size(); e++) {
                                    if (mInvoiceProductLsit.get(f).getDataEntities().get(e).getColorId() ==

                                        mColorId) {
                                        //相同颜色尺码

                                        for (int g = 0; g < mInvoiceProductLsit.get(f).getDataEntities()
                                            .get(e).getDataEntities().size(); g++) {

                                            if (mInvoiceProductLsit.get(f).getDataEntities()
                                                .get(e).getDataEntities().get(g).getSizeId() ==
                                                mSizeId) {
                                                //相同颜色尺寸

                                                k = g;
                                            }

                                        }
                                        j = e;

                                    }
                                }
                                i = f;

                            }
                        }

                        // One unit comes off the size, the color and the row. A size at 0 is
                        // removed, then the color if its quantity is 0, then the row if its
                        // quantity is 0: row 3, red 2 and red M 1 becomes row 2 and red 1 with M
                        // gone.
                        if (i != -1 && j != -1 && k != -1) {
                            mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).setQuantity
                                (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get
                                    (k).getQuantity() - 1);

                            mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity
                                (mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() - 1);

                            mInvoiceProductLsit.get(i).setQuantity
                                (mInvoiceProductLsit.get(i).getQuantity() -
                                    1);

                            if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k)
                                .getQuantity() == 0) {
                                mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().remove
                                    (k);
                                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities()
                                    == null || mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity()
                                    ==
                                    0) {
                                    mInvoiceProductLsit.get(i).getDataEntities().remove(j);

                                    if (mInvoiceProductLsit.get(i).getQuantity() == 0) {
                                        mInvoiceProductLsit.remove(i);
                                    }
                                }
                            }
                        }
                        // The candidate is still last because any removed row came before it, so a
                        // reverse scan never leaves a new row.
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        saveTiaoxingma(null);
                    } else {
                        // No stored entry to reverse: the candidate comes out and the scan counts
                        // as an error.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "反扫描不存在");
                        hasError = true;
                        if (restrictGoods) {
                            lastClickTime = 0;
                            isscancode = true;
                        }
                        MediaPlayer.create(this, R.raw.barcode_kill).start();
                    }
                } else {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "颜色已停用");
                    hasError = true;
                    if (restrictGoods) {
                        lastClickTime = 0;
                        isscancode = true;
                    }
                    MediaPlayer.create(this, R.raw.barcode_kill).start();
                }
            }

            // Every path past the supplier check ends by handing the current entries to the
            // request and redrawing.
            buyRecedeModRequest.setBuyRecedeBarcodes(saleDeliveryBarcodes);

            refresh();
        }
    }

    /**
     * Offers other tickets to copy lines from and needs a warehouse and a supplier. The wholesale
     * permission turns the role into 3. Role 4 adds only source 10; other roles add sources 3 to
     * 6, and role 15 also adds 10 and 11. Sources 0 to 2 and 7 to 9 are always offered, so role 15
     * sees 12 entries and role 4 sees 7. The pick returns through MyHandler code 5.
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {//条形码界面显示时不能操作
            return;
        }
        // Reads buyRecedeModRequest.supplierId, which keeps the real id for 本厂 and is -1 only
        // before any supplier is set.
        if (warehouseId != -1 && buyRecedeModRequest.supplierId != -1) {
            final ArrayList<PopEntity> lists = new ArrayList<>();
            lists.add(new PopEntity("采购下单", 0));
            lists.add(new PopEntity("采购入库单", 1));
            lists.add(new PopEntity("采购退货单", 2));
            // The role id is the stored sp_user_role_id text.
            String user_roleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            boolean isHasBuyRecedeWholesale = PermisstionsUtils.getInstance(this).hasBuyRecedeWholesale();//是否有采购退货单批发
            if (isHasBuyRecedeWholesale){
                user_roleId = "3";
            }
            if (user_roleId.equals("4")){
                lists.add(new PopEntity("采购退货申请单", 10));
            }else {
                if(user_roleId.equals("15")) {
                    lists.add(new PopEntity("采购退货申请单", 10));
                    lists.add(new PopEntity("客户退货申请单", 11));
                }
                lists.add(new PopEntity("客户下单", 3));
                lists.add(new PopEntity("客户发货单", 4));
                lists.add(new PopEntity("客户退货单", 5));
                lists.add(new PopEntity("零售开单", 6));
            }
            lists.add(new PopEntity("门店零售单", 7));
            lists.add(new PopEntity("调仓单", 8));
            lists.add(new PopEntity("盘点单", 9));
            ImportPopMenuView popMenuView = new ImportPopMenuView(this, lists, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            // The popup opens at the button's right edge, level with its top.
            popMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0]+ll_import_menu.getWidth(), location[1]);
        } else {
            ToolDialog.setReponse(mContext, "仓库或供应商未选择不能保存");
        }
    }
    /**
     * Opens the goods search for this supplier with request 2; the supplier id and name,
     * restrictGoods and the prop flag as text go along in the intent.
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {//条形码界面显示时不能操作
            return;
        }
        if (warehouseId != -1 && supplierId != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", supplierId);
            intent.putExtra("suppliername", suppliername);
            intent.putExtra("restrictGoods",restrictGoods);
            intent.putExtra("isPorp","" + buyRecedeModRequest.isProp);
            startActivityForResult(intent, 2);
        } else {
            ToolDialog.setReponse(mContext, "供应商或者仓库未选择");

        }
    }
    //保存
    @OnClick(R.id.bt_save_kaidanxiaoshou)
    void saveInvoice() {
        // Turns the rows into one detail per size with a nonzero quantity: commodity, size, color,
        // quantity, the color's price and buyType, and the row's tagPrice. A row with red at 50
        // holding S 2 and M 0 yields one detail for S, 2 at 50. It then checks warehouse and
        // supplier and asks before saving.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            ArrayList<BuyTicketDetailResponse> listsID = new ArrayList<>();
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> DataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                int sumQuantity = mInvoiceProductLsit.get(i).getQuantity();
                for (int j = 0; j < DataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = DataEntities.get(j).getDataEntities();
                    if(dataEntities!=null){
                    for (int k = 0; k < dataEntities.size(); k++) {
                        if (dataEntities.get(k).quantity != 0) {
                            BuyTicketDetailResponse buyTickedResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities.get(k).sizeId, DataEntities.get(j).colorId, dataEntities.get(k).quantity, DataEntities.get(j).getPrice(),mInvoiceProductLsit.get(i).tagPrice);
                            buyTickedResponse.setBuyType(DataEntities.get(j).buyType);     //采购类型
                                listsID.add(buyTickedResponse);
                        }
                    }
                    }
                }
            }
            // Details and barcodes are written into the request even when the check below stops
            // the save.
            buyRecedeModRequest.setBuyRecedeDetails(listsID);
            buyRecedeModRequest.setBuyRecedeBarcodes(saleDeliveryBarcodes);
            //判断是否可以保存，如果仓库或供应商为未选择不能保存
            if (warehouseId == -1 || supplierId == -1) {
                ToolDialog.setReponse(mContext, "仓库或供应商未选择不能保存");
                return;
            }
            final AlertDialog.Builder alterDialogDialog = new AlertDialog.Builder(this);
            View alterDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView titleView = (TextView) alterDialog.findViewById(R.id.tv_title_dialog);
            TextView msgView = (TextView) alterDialog.findViewById(R.id.tv_msg_dialog);
            TextView confirmView = (TextView) alterDialog.findViewById(R.id.tv_confirm_dialog);
            TextView cancleView = (TextView) alterDialog.findViewById(R.id.tv_cancle_dialog);
            alterDialogDialog.setCancelable(true);
            alterDialogDialog.setView(alterDialog);
            final AlertDialog dialog = alterDialogDialog.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            titleView.setText("  保存数据？\n");
            msgView.setVisibility(View.GONE);
            confirmView.setText("保存");
            cancleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    save();
                }
            });
            dialog.show();

        }
    }

    /**
     * Sends the request: buyrecedeAdd for a new ticket, buyrecedeMod for an edit. On success the
     * screen returns RESULT_OK, finishes and drops the draft cache. Errcodes 4030109 and 4030218
     * carry a JSON array of shortfalls in msg, which tipChayiliangDialog shows; its confirm
     * resends with ignore set. Any other error shows the message and keeps the draft.
     */
    private void save() {
        if (getId == 0){//采购退货单新增
            if (buyRecedeModRequest.buyRecedeBarcodes != null){
                for (SaleDeliveryBarcode saleDeliveryBarcode:buyRecedeModRequest.buyRecedeBarcodes){
                    // On a new document a barcode without a box is given pack id 1 before
                    // sending; the change branch leaves the pack ids as they are.
                    if (saleDeliveryBarcode.getPackId() <= 0) {
                        saleDeliveryBarcode.setPackId(1);
                    }
                }
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .buyrecedeAdd(buyRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryOrderResponseAllResponse) {
                    if (saleDeliveryOrderResponseAllResponse.ret == 2 && saleDeliveryOrderResponseAllResponse.errcode == 3020508){//返回登录页
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryOrderResponseAllResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (saleDeliveryOrderResponseAllResponse.errcode == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            removeTiaoxingmaCache();
                        }else if(saleDeliveryOrderResponseAllResponse.errcode==4030109 || saleDeliveryOrderResponseAllResponse.errcode==4030218  ){
                            String msg = saleDeliveryOrderResponseAllResponse.msg;
                            // A message without [ is not parsed, and nothing is shown.
                            if (msg!=null&&!msg.equals("")&&msg.contains("[")){
                                ArrayList<BuyRecedeErrorMsg> errorMsgs = ToolGson.fromJsonArray(msg, BuyRecedeErrorMsg.class);
                                tipChayiliangDialog(errorMsgs);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryOrderResponseAllResponse.msg);
                        }
                    }
                }
            }, this));
        }else if (getId == 1){//采购退货单修改
            // The edit path handles the replies the same way as the add path.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .buyrecedeMod(buyRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryOrderResponseAllResponse) {
                    if (saleDeliveryOrderResponseAllResponse.ret == 2 && saleDeliveryOrderResponseAllResponse.errcode == 3020508){//返回登录页
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryOrderResponseAllResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    }else {
                        if (saleDeliveryOrderResponseAllResponse.errcode == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            removeTiaoxingmaCache();
                        }else if(saleDeliveryOrderResponseAllResponse.errcode==4030109 || saleDeliveryOrderResponseAllResponse.errcode==4030218  ){
                            String msg = saleDeliveryOrderResponseAllResponse.msg;
                            if (msg!=null&&!msg.equals("")&&msg.contains("[")){
                                ArrayList<BuyRecedeErrorMsg> errorMsgs = ToolGson.fromJsonArray(msg, BuyRecedeErrorMsg.class);
                                tipChayiliangDialog(errorMsgs);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryOrderResponseAllResponse.msg);
                        }
                    }
                }
            }, this));
        }
    }
    /**
     * 差异量提示弹框
     * @param errorList
     */
    private void tipChayiliangDialog(final ArrayList<BuyRecedeErrorMsg> errorList) {
        // Shows the server's shortfall lines in a list with totals. Confirm resends through
        // kpSave; Cancel closes the dialog and leaves the ticket as it is.
        final MyDialog dialog = new MyDialog(BuyRecedeDetailActivity.this);
        View alterDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view_listview, null);
        ListView listView = (ListView) alterDialog.findViewById(R.id.lv_chayiliang);
        TextView confirmView = (TextView) alterDialog.findViewById(R.id.tv_chayiliang_confirm_dialog);
        TextView cancleView = (TextView) alterDialog.findViewById(R.id.tv_chayiliang_cancle_dialog);
        TextView tv_zongkuanhao = (TextView) alterDialog.findViewById(R.id.tv_zongkuanhao);
        TextView tv_cyl_zongdangjuliang = (TextView) alterDialog.findViewById(R.id.tv_cyl_zongdangjuliang);
        TextView tv_cyl_zongkepeiliang = (TextView) alterDialog.findViewById(R.id.tv_cyl_zongkepeiliang);
        TextView tv_cyl_zongchayiliang = (TextView) alterDialog.findViewById(R.id.tv_cyl_zongchayiliang);

        // Totals over all shortfall lines, with style numbers counted once: (S1, 5, 3, 2) and (S1,
        // 2, 2, 0) show 1 style, 7 ordered, 5 available and 2 short.
        ArrayList<String> strings = new ArrayList<>();
        int quantity1 = 0;//单据量
        int realQuantity1 = 0;//可配量
        int diffQuantity1 = 0;//差异量

        for(int i = 0;i<errorList.size();i++){
            if (!strings.contains(errorList.get(i).getStyleNumber())){
                strings.add(errorList.get(i).getStyleNumber());
            }
            quantity1 = quantity1 + errorList.get(i).getQuantity();
            realQuantity1 = realQuantity1 + errorList.get(i).getRealQuantity();
            diffQuantity1 = diffQuantity1 + errorList.get(i).getDiffQuantity();
        }

        //款号数目去重
        tv_zongkuanhao.setText(strings.size()+"");
        tv_cyl_zongdangjuliang.setText(quantity1+"");
        tv_cyl_zongkepeiliang.setText(realQuantity1+"");
        tv_cyl_zongchayiliang.setText(diffQuantity1+"");

        confirmView.setText("确定");
        cancleView.setText("取消");
        ChayiliangAdapter adapter = new ChayiliangAdapter(this, errorList);
        listView.setAdapter(adapter);
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                kpSave();
            }
        });
        // setContentView runs after show, so the inflated view becomes the dialog's content once
        // it is showing.
        dialog.show();
        dialog.setCancelable(true);
        dialog.setContentView(alterDialog);
    }

    /**
     * Rebuilds the details the same way as saveInvoice, sets ignore on the request and calls save
     * again. Nothing here clears ignore afterwards.
     */
    private void kpSave() {
        ArrayList<BuyTicketDetailResponse> listsID = new ArrayList<>();
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> DataEntities = mInvoiceProductLsit.get(i).getDataEntities();
            int sumQuantity = mInvoiceProductLsit.get(i).getQuantity();
            for (int j = 0; j < DataEntities.size(); j++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = DataEntities.get(j).getDataEntities();
                if(dataEntities!=null){
                for (int k = 0; k < dataEntities.size(); k++) {
                    if (dataEntities.get(k).quantity != 0) {
                        BuyTicketDetailResponse buyTickedResponse = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, dataEntities.get(k).sizeId, DataEntities.get(j).colorId, dataEntities.get(k).quantity, DataEntities.get(j).getPrice(),mInvoiceProductLsit.get(i).tagPrice);
                        buyTickedResponse.setBuyType(DataEntities.get(j).buyType);     //采购类型
                            listsID.add(buyTickedResponse);
                    }
                }
                }
            }
        }
        buyRecedeModRequest.setBuyRecedeDetails(listsID);
        buyRecedeModRequest.setBuyRecedeBarcodes(saleDeliveryBarcodes);
        buyRecedeModRequest.setIgnore(true);
        save();
    }

    /**
     * Works through shortfall lines whose available quantity is below the ordered one and whose
     * commodity has rows here. kpSave runs once per matching row, so several matching lines lead
     * to several saves.
     */
    private void keData(ArrayList<BuyRecedeErrorMsg> errorMsgs) {
        //可配量为0的货品整个删掉，大于0的把数量改为可配量
        if (errorMsgs != null && errorMsgs.size()>0){
            for (int i = 0; i < errorMsgs.size(); i++) {
                if (errorMsgs.get(i).getRealQuantity() < errorMsgs.get(i).getQuantity()){//可配量小于单据量
                    for (int j = 0; j < mInvoiceProductLsit.size(); j++) {
                        if (errorMsgs.get(i).getCommodityId() == mInvoiceProductLsit.get(j).getCommodityId()) {//商品ID
                            int colorId = errorMsgs.get(i).getColorId();
                            int sizeId = errorMsgs.get(i).getSizeId();
                            if (errorMsgs.get(i).getRealQuantity() > 0) {//可配量大于0
                                for (int k = 0; k < mInvoiceProductLsit.get(j).getDataEntities().size(); k++) {
                                    if (mInvoiceProductLsit.get(j).getDataEntities().get(k).getColorId() == colorId) {//颜色ID
                                        for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().size(); m++) {
                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(m).getSizeId() == sizeId) {//尺码ID
                                                mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(m).setQuantity(errorMsgs.get(i).getRealQuantity());//赋可配量
                                            }
                                        }

                                    }
                                }
                            } else {//可配量不大于0
                                mInvoiceProductLsit.remove(errorMsgs.get(i));
                                if (saleDeliveryBarcodes != null){//删除条形码本地数据中该商品的数据
                                    for (int l = 0;l<saleDeliveryBarcodes.size();l++){
                                        if (errorMsgs.get(i).getCommodityId() == saleDeliveryBarcodes.get(l).getCommodityId()){
                                            saleDeliveryBarcodes.remove(saleDeliveryBarcodes.get(l));
                                        }
                                    }
                                }

                            }
                            kpSave();
                        }
                    }
                }
            }
        }
    }

    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {
// With rows entered on a new ticket, a confirm dialog clears them before SupplierInfoActivity
// opens with request 1. With rows on a stored ticket nothing opens. With no rows the picker opens
// in search mode.
if (mInvoiceProductLsit!=null&&mInvoiceProductLsit.size()!=0){
        if (saleDeliveryId == null) {
            final AlertDialog.Builder alterDialogDialog = new AlertDialog.Builder(this);
            View alterDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView titleView = (TextView) alterDialog.findViewById(R.id.tv_title_dialog);
            TextView msgView = (TextView) alterDialog.findViewById(R.id.tv_msg_dialog);
            TextView confirmView = (TextView) alterDialog.findViewById(R.id.tv_confirm_dialog);
            TextView cancleView = (TextView) alterDialog.findViewById(R.id.tv_cancle_dialog);
            alterDialogDialog.setCancelable(true);
            alterDialogDialog.setView(alterDialog);
            final AlertDialog dialog = alterDialogDialog.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            titleView.setText("删除录入款数据？");
            msgView.setText("切换供应商需要删除当前款数据\n");
            cancleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            confirmView.setText("删除并替换");
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the request's details and the rows are emptied before the picker opens.
                    buyRecedeModRequest.buyRecedeDetails = new ArrayList<>();
                    mInvoiceProductLsit.clear();//清空录入款数据
                    mInvoiceProductAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(BuyRecedeDetailActivity.this, SupplierInfoActivity.class);//供应商选择
                    intent.putExtra("id", 1);
                    startActivityForResult(intent, 1);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        }else {
    Intent intent = new Intent(BuyRecedeDetailActivity.this, SupplierInfoActivity.class);//供应商选择
    intent.putExtra("id", 1);
    intent.putExtra("isSearch", true);
    startActivityForResult(intent, 1);
}
    }

    /**
     * Opens the manual scan panel once warehouse and supplier are set. It creates the barcode
     * adapter on first use, redraws the stored barcodes, syncs the length and reverse boxes, and
     * builds a fresh barcodeGetListRequest with session, client data, ticket type, warehouse,
     * supplier and price plan 0.
     */
    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        if (mInvoiceBarcodeAdapter == null) {
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(new ArrayList<SaleDeliveryBarcode>());
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        // The stored barcodes are redrawn before the check, so the list is current even when the
        // panel does not open.
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        if (!include_invoice_scancode.isShown()) {
            if (buyRecedeModRequest.supplierId != -1 && warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                cb_comm_code.setChecked(newlengths.get(0) != -1);
                cb_three_code.setChecked(newlengths.get(1) != -1);
                cb_four_code.setChecked(newlengths.get(2) != -1);
                cb_five_code.setChecked(newlengths.get(3) != -1);
                cb_yishouma.setChecked(newlengths.get(4) != -1);
                cb_reverse_scan.setChecked(barcode);
                // A new request on each opening, so lengths or a barcode from an earlier opening
                // do not carry over.
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                checkshow();
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecedes);
                barcodeGetListRequest.setWarehouseId(buyRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
                barcodeGetListRequest.setPriceplanId(0);
            } else {
                ToolDialog.setReponse(mContext, "仓库或客户未选择");
            }

        }
    }

    /**
     * Warns when no manual length box is checked; it does not stop the caller.
     */
    private void checkshow() {
        if (!(cb_comm_code.isChecked() || cb_three_code.isChecked() || cb_four_code.isChecked() || cb_five_code.isChecked() || cb_yishouma.isChecked())) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Toggles prop mode. Later lookups and commodityInfo calls send the new isProp, and rows
     * already entered stay as they are.
     */
    @OnClick(R.id.ll_Tools)
    void ll_ToolsOnclick() {
        if (toolsFlag == 0) {
            toolsFlag = 1;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
            prop = true;
            buyRecedeModRequest.isProp = true;
        } else {
            toolsFlag = 0;
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
            prop = false;
            buyRecedeModRequest.isProp = false;
        }
    }

    /**
     * Toggles isRefAmount on the request; the box starts checked because initView sets recedeFlag
     * to 1.
     */
    @OnClick(R.id.ll_recede)
    void ll_recedeOnclick() {
        if (recedeFlag == 0) {
            recedeFlag = 1;
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
            buyRecedeModRequest.isRefAmount = true;
        } else {
            recedeFlag = 0;
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
            buyRecedeModRequest.isRefAmount = false;
        }
    }

    /**
     * Recede type popup, marked at the request's recedeType. Code 2 comes back to MyHandler, which
     * sets recedeType; rows already entered keep their buyType.
     */
    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType entity : typeResponse) {
                PopEntity popEntity = new PopEntity(entity.description, entity.value);
                if (entity.value == buyRecedeModRequest.recedeType) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }
        PopMenuView popMenuView = new PopMenuView(this, mlist, mMyHandler, 2, 2);
        popMenuView.showAsDropDown(ll_invoice_type);
    }

    /**
     * Up to 6 warehouses open as a popup with code 3; more open SelectAvtivity with request 3. The
     * popup path also sets negaLimit from the warehouse, while the request-3 result sets only the
     * name and id.
     */
    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse entity : warehouseResponse) {
                PopEntity popEntity = new PopEntity(entity.warehouseName, entity.warehouseId);
                popEntity.negaLimit = entity.negaLimit;
                if (entity.warehouseId == buyRecedeModRequest.warehouseId) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }
        if (mlist.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, mlist, mMyHandler, 3, 1);
            popMenuView.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }

    }

    /**
     * Same split for the operator: popup code 4 or request 4, both of which set transactorId.
     */
    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse entity : userSetListResponse) {
                PopEntity popEntity = new PopEntity(entity.realName, entity.userId);
                if (entity.userId == buyRecedeModRequest.transactorId) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }
        if (mlist.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, mlist, mMyHandler, 4, 2);
            popMenuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    /**
     * Prefills the dialog with the text on screen, then stores the trimmed input in the label and
     * the request.
     */
    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        inputRemarkDialog.setCanceledOnTouchOutside(true); //点击弹窗之外的区域可关闭弹窗
        inputRemarkDialog.setTitleText("备注");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String dialogremark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText("" + dialogremark);
                buyRecedeModRequest.setRemark(dialogremark);
            }
        });
        inputRemarkDialog.show();
    }

    /**
     * Each length box replaces its slot of newlengths by removing at the index and inserting at
     * the same index, so the list always keeps five slots. It also stores the choice in
     * SharedPreferences for the next start, and unchecking warns when no manual box is left.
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
     * Slot 1 holds 3 when checked and -1 when not.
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
     * Slot 2 holds 4 when checked and -1 when not.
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
     * Slot 3 holds 5 when checked and -1 when not.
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
     * The manual and camera yishouma boxes keep each other in step. Checking one checks the other,
     * whose handler then finds this box already checked and stops there.
     */
    @OnCheckedChanged(R.id.cb_yishouma)
    void cb_yishoumaOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

    /**
     * Camera twin of cb_yishouma. It writes slot 4 as well and warns through checkshow2, which
     * reads the camera boxes.
     */
    @OnCheckedChanged(R.id.cb_camera_yishouma)
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

    /**
     * Reverse mode is shared by both reverse boxes and stored under the ToolFile key barcode,
     * which the lookups reload.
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
        ToolFile.putBoolean("barcode", barcode);

    }

    /**
     * Sets up the screen in a fixed order: camera, busy dialog and handler; intent extras, title
     * and cache key; brand, season and year lists for ids 0 and 1; newlengths from preferences;
     * panels and labels; buyRecedeModRequest; the two lists; then the back handling. The list
     * replies write into buyRecedeModRequest, which is created further down, so they rely on
     * arriving after this method returns.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar,"");
        cameraInit();
        cb_yishouma.setVisibility(View.VISIBLE);
        dialog=new CircleDialog(this);
        // The busy dialog shown during the 400 ms scan pause cannot be cancelled by the user.
        dialog.setCancelable(false);

        mMyHandler=new MyHandler();
        saleDeliveryId=getIntent().getStringExtra("saleDeliveryId");
        getId = getIntent().getIntExtra("id",0);
        if (saleDeliveryId!=null) {
            tv_center.setText("采购退货单\n" + saleDeliveryId);
        }else {
            tv_center.setText("采购退货单");
        }
        // A stored ticket keeps its draft under its own number, while every new ticket shares the
        // key newsaleDeliveryId.
        if(saleDeliveryId!=null){
            saomiaoacache=saleDeliveryId;
        }else {
            saomiaoacache=newsaleDeliveryId;
        }
        brandName = getIntent().getStringExtra("brandName");
        // Year and season ids default to -1; the list replies set the label and the request only
        // for an entry equal to these ids.
        yearId = getIntent().getIntExtra("years",-1);
        seasonId = getIntent().getIntExtra("season",-1);
        if (!TextUtils.isEmpty(brandName)){
            tv_invoice_pinpai.setText(brandName);
            // brandId is read only when a brand name came along; otherwise it stays 0.
            brandId = getIntent().getIntExtra("brandId",0);
        }
        if (getId==0||getId==1) {
            ll_invoice_pinpai.setVisibility(View.VISIBLE);
            ll_invoice_yearseason.setVisibility(View.VISIBLE);
            ll_invoice_season_type.setVisibility(View.VISIBLE);

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryBrandList().map(new HttpResultFuncAll<ArrayList<BrandResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<BrandResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BrandResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BrandResponse>> response) {


                    if (response.ret==2 && response.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    }else {

                        if (response.errcode == 0) {
                            // The brand reply only fills the popup list; the intent's brand, if
                            // any, is already on screen.
                            brandResponses=new ArrayList<>(response.data);
                            mbrandlist = new ArrayList<>();
                            for (int i=0;i<brandResponses.size();i++){
                                PopEntity popEntity=new PopEntity(brandResponses.get(i).brandName,brandResponses.get(i).brandId);
                                mbrandlist.add(popEntity);
                            }
                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }
            }, null));

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> response) {

                    if (response.ret==2 && response.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    }else {

                        if (response.errcode == 0) {

                            // Season reply: the entry equal to the intent season sets the label
                            // and buyRecedeModRequest.season.
                            seaSonResponse=new ArrayList<>(response.data);
                            for (OrderType orderType:seaSonResponse){
                                if (seasonId==orderType.value){
                                    tv_invoice_season_type.setText(orderType.description);
                                    buyRecedeModRequest.season = seasonId;
                                }
                            }
                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }



                }
            },null));
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().map(new HttpResultFuncAll<ArrayList<Integer>>()), new ProgressSubscriber<GlobalResponse<ArrayList<Integer>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> response) {


                    if (response.ret==2 && response.errcode == 3020508){
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent=new Intent(MyApplication.getInstance().getActivityTop(),LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }

                    }else {

                        if (response.errcode == 0) {
                            // Year reply: each year becomes a Year with id 0, and the one equal to
                            // the intent year sets the label and buyRecedeModRequest.years.
                            yearResponse = new ArrayList<>();
                            for (int i = 0; i< response.data.size(); i++){
                                Year year = new Year(0, response.data.get(i));
                                yearResponse.add(year);
                            }
                            Calendar cal = Calendar.getInstance();
                            int nowyear = cal.get(Calendar.YEAR);
                            for (int i = 0; i< yearResponse.size(); i++){
                                if (yearResponse.get(i).getYear() == yearId) {
                                    tv_invoice_year_type.setText(yearResponse.get(i).getYear() + "");
                                    buyRecedeModRequest.years = yearResponse.get(i).getYear();
                                }
                            }


                        }else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }


                }
            },null));
        }
        // Rebuilds the five length slots from the LiuShuiMaKey preferences in slot order 0, 3, 4,
        // 5, 6: a stored true gives the slot its value, and false gives -1.
        newlengths=new ArrayList<>();
        boolean liuShuiMaKey_0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean liuShuiMaKey_3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean liuShuiMaKey_4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean liuShuiMaKey_5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        boolean liuShuiMaKey_6 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
        if (liuShuiMaKey_0){
            newlengths.add(0);
        }else {
            newlengths.add(-1);
        }
        if (liuShuiMaKey_3){
            newlengths.add(3);
        }else {
            newlengths.add(-1);
        }
        if (liuShuiMaKey_4){
            newlengths.add(4);
        }else {
            newlengths.add(-1);
        }
        if (liuShuiMaKey_5){
            newlengths.add(5);
        }else {
            newlengths.add(-1);
        }
        if (liuShuiMaKey_6){
            newlengths.add(6);
        }else {
            newlengths.add(-1);
        }

        // Both scan panels start hidden; the camera labels are white to stand out over the
        // preview.
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));

        ll_recede.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_customer_type2.setText("供应商");
        tv_send_warehouse2.setText("退货仓");
        tv_invoice_type2.setText("类型");


        // Enter in the scan field goes to onEditorAction.
        et_scancode.setOnEditorActionListener(this);
        // The request carries client category 4, the app version and the stored session, and
        // starts with the brand from the intent.
        buyRecedeModRequest=new BuyRecedeModRequest();
        buyRecedeModRequest.clientCategory=4;
        buyRecedeModRequest.clientVersion = ToolSysEnv.getVersionName();
        buyRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
        buyRecedeModRequest.brandId = brandId;
        // isRefAmount starts true, so a new ticket begins with the recede box checked; show later
        // applies the ticket's own value.
        if (isRefAmount) {
            recedeFlag = 1;
            buyRecedeModRequest.isRefAmount = isRefAmount;
        }
        if (recedeFlag==1){
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        }else {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
        }

        // The row list gets the swipe delete menu; the barcode list below does not.
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());
        // setAdapter creates mInvoiceProductLsit, its adapter and an empty barcode list before the
        // list replies and show use them.
        setAdapter();

        // checkSource sets the boxes from newlengths, and each change handler rewrites the same
        // slot and preference.
        checkSource();

        // With unsaved changes the back arrow asks first: 留下 stays, and 离开 finishes and clears the
        // draft cache. Without changes it leaves and clears the cache at once.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (change) {
                    AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
                    View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = mView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = mView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = mView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = mView.findViewById(R.id.tv_cancle_dialog);
                    mBuilder.setCancelable(true);
                    mBuilder.setView(mView);
                    AlertDialog create = mBuilder.create();
                    create.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            create.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            create.dismiss();
                            finish();
                            removeTiaoxingmaCache();

                        }
                    });
                    create.show();
                } else {
                    finish();
                    removeTiaoxingmaCache();
                }
            }

        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same rule as the toolbar arrow and is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(mContext);
                View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = mView.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = mView.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = mView.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = mView.findViewById(R.id.tv_cancle_dialog);
                mBuilder.setCancelable(true);
                mBuilder.setView(mView);
                AlertDialog create = mBuilder.create();
                create.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("警告");
                tv_msg_dialog.setText("数据尚未保存！\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        create.dismiss();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        create.dismiss();
                        finish();
                        removeTiaoxingmaCache();

                    }
                });
                create.show();
            } else {
                finish();
                removeTiaoxingmaCache();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Syncs the manual boxes with newlengths and the stored reverse flag.
     */
    private void checkSource() {
        barcode=ToolFile.getBoolean("barcode",false);
        cb_comm_code.setChecked((newlengths.get(0)!=-1));
        cb_three_code.setChecked((newlengths.get(1)!=-1));
        cb_four_code.setChecked((newlengths.get(2)!=-1));
        cb_five_code.setChecked((newlengths.get(3)!=-1));
        cb_yishouma.setChecked((newlengths.get(4)!=-1));
        cb_reverse_scan.setChecked(barcode);

    }

    /**
     * Fills the screen and the request from a loaded ticket. It needs buyRecedeModRequest and
     * mInvoiceProductAdapter to be non-null already, and it reads data.supplier,
     * data.warehouse and data.transactor without null checks.
     */
    private void show(BuyRecedeListResponse data) {
        // A ticket under check becomes read-only: save is greyed out, and the supplier, tools,
        // operator, type, warehouse, remark, search, import, scan and row-edit listeners are
        // removed.
        if (data.ticketState == StaticHelper.kTicketStatus_Checking) {
            tv_color.setVisibility(View.VISIBLE);
            tv_save.setOnClickListener(null);
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            // 点击选择供应商或者本厂，不可点击
            ll_customer.setOnClickListener(null);
            // 税款、操作员不可点击
            ll_Tools.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            //票据类型、发货仓库、备注、单据搜索不可点击
            ll_invoice_type.setOnClickListener(null);
            ll_send_warehouse.setOnClickListener(null);
            ll_remaker.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);

            ll_import_menu.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            // 点击单行详情不可点击
            mInvoiceProductAdapter.setOnItemClickListener(null);
            lv_invoice_product.setOnItemMoveListener(null);
        }
        // Set before the fields below, so warehouse and type replies arriving later keep the
        // ticket's values.
        detailShown = true;
        warehouseId = data.warehouseId;
        supplierId = data.supplier.supplierId;
        suppcustId = data.supplier.supplierId;
        restrictGoods = data.supplier.restrictGoods;
        suppliername = data.supplier.getSupplierCategory().supplierCategoryName;
        buyRecedeModRequest.restrictGoods = restrictGoods;
        // id
        buyRecedeModRequest.buyRecedeId = data.buyRecedeId;
        // 经办人
        buyRecedeModRequest.transactorId = data.transactorId;
        //发货仓库
        buyRecedeModRequest.warehouseId = data.warehouseId;
        // negaLimit comes from the ticket's warehouse.
        negaLimit = data.warehouse.negaLimit;
        //供应商
        buyRecedeModRequest.supplierId = data.supplierId;
        //过款类型
        buyRecedeModRequest.recedeType = data.recedeType;
        //商品明细
        buyRecedeModRequest.setBuyRecedeDetails(data.buyRecedeDetails);
        //条形码
        buyRecedeModRequest.setBuyRecedeBarcodes(data.buyRecedeBarcodes);
        // saleDeliveryBarcodes takes the list the request now holds, or a new empty list, and the
        // box labels are built from it.
        saleDeliveryBarcodes = buyRecedeModRequest.buyRecedeBarcodes;
        if (saleDeliveryBarcodes == null)
            saleDeliveryBarcodes = new ArrayList<>();
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        tv_customer_type.setText(data.supplier.supplierName);
        // The ticket's prop and refund flags are copied into the request.
        prop = data.isProp;
        isRefAmount = data.isRefAmount;
        buyRecedeModRequest.isRefAmount = isRefAmount;
        buyRecedeModRequest.isProp = prop;
        // A supplier named 本厂, or in the 本厂 category, sets supplierId to 0. That lifts the
        // supplier filter on import and the supplier check in showBarcode, while the request keeps
        // the real id.
        if (data.supplier.getSupplierName().trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + data.supplier.supplierName);
        } else if (data.supplier.getSupplierCategory().supplierCategoryName.trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + data.supplier.supplierName);
        }

        // The tools checkbox only starts checked when the ticket's value is true. A flag already at
        // 1 stays 1 even when the value is false.
        if (prop)
            toolsFlag = 1;
        if (toolsFlag == 1) {

            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
        }

        recedeFlag = isRefAmount ? 1 : 0;
        if (recedeFlag == 1) {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            iv_recede_checkbox.setImageResource(R.drawable.tools_checkbox);
        }
        // An empty or missing remark shows 无.
        if (data.remark != null && !data.remark.equals(""))
            tv_remaker.setText(data.remark);
        else
            tv_remaker.setText("无");
        tv_operator.setText(data.transactor.realName);
        tv_send_warehouse.setText(data.warehouse.warehouseName);
        // The type label is set here only if the type reply came first; otherwise that reply
        // labels the ticket's type itself.
        if (typeResponse != null) {
            for (int i = 0; i < typeResponse.size(); i++) {
                if (data.recedeType == typeResponse.get(i).value) {
                    tv_invoice_type.setText(typeResponse.get(i).description);
                }
            }
        }

        //商品列表设置适配数据
        setDetailCardAdapter5(data.buyRecedeDetails);
        refresh();
        // A stored ticket offers its draft only now, after its own data is on screen, so accepting
        // the draft replaces that data.
        getTiaoxingmaACache();

    }

    /**
     * Creates the row list, its adapter and an empty barcode list. getTiaoxingmaACache later binds
     * a new adapter because it replaces the list object.
     */
    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);

        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * Loads reference data. A new ticket then asks for an id and an edit loads its ticket;
     * warehouses, users and recede types are always loaded, and a new ticket also tries the
     * supplier auto-pick.
     */
    private void setLinearListViewSource() {
        // Integer.parseInt throws when the stored sp_user_id text is missing or not a number;
        // optionResponses come from the stored option JSON.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        optionResponses = ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);

        //创建单据返回id
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                    .getApiService().BuyRecedeId(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> result) {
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
                            // The new id goes into the request, and from there to
                            // InvoiceColorNumActivity as saleDeliveryId.
                            buyRecedeModRequest.buyRecedeId = result.data.id;
                        } else {
                            ToolDialog.setReponse(BuyRecedeDetailActivity.this.mContext, result.msg);
                        }
                    }
                }
            }, this));
        } else if (saleDeliveryId != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                    .getApiService().BuyRecedeResponseInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                @Override
                public void onNext(GlobalResponse<BuyRecedeListResponse> result) {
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
                            // A loaded ticket is rendered through show(). If this reply arrives
                            // after the warehouse or recede-type reply, show() overwrites their
                            // defaults. If it arrives earlier, those replies keep the warehouse
                            // and type fields the ticket set.
                            show(result.data);
                        } else {
                            ToolDialog.setReponse(mContext, result.msg);
                        }
                    }
                }
            }, this));
        }
        //查询仓库
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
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
                } else {
                    if (result.errcode == 0) {
                        // Only before a ticket is shown: an empty list throws on get(0), otherwise
                        // the request takes the first warehouse by default, while the screen shows
                        // "未选择" unless exactly one warehouse exists.
                        warehouseResponse = new ArrayList<>(result.data);
                        if (!detailShown) {
                            buyRecedeModRequest.warehouseId = warehouseResponse.get(0).warehouseId;
                            warehouseId = -1;
                            tv_send_warehouse.setText("未选择");
                            if (warehouseResponse.size() == 1) {
                                warehouseId = warehouseResponse.get(0).getWarehouseId();
                                tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                                negaLimit = warehouseResponse.get(0).negaLimit;

                            }
                        }
                    } else {
                        ToolDialog.setReponse(BuyRecedeDetailActivity.this.mContext, result.msg);
                    }
                }
            }
        }, null));

        //查询操作员
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().queryUserList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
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
                } else {
                    if (result.errcode == 0) {
                        userSetListResponse = new ArrayList<>(result.data);
                        // j ends at the last list entry whose userId equals the id parsed above.
                        int j = -1;
                        for (int i = 0; i < userSetListResponse.size(); i++) {
                            if (userId == userSetListResponse.get(i).getUserId()) {
                                j = i;
                            }
                        }
                        // 当前用户不在列表中时不设置经办人
                        if (j != -1) {
                            tv_operator.setText(userSetListResponse.get(j).getRealName());
                            buyRecedeModRequest.transactorId = userSetListResponse.get(j).userId;
                        }
                    } else {
                        ToolDialog.setReponse(BuyRecedeDetailActivity.this.mContext, result.msg);
                    }

                }

            }
        }, null));
        //查询过款类型
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().queryRecedeTypesList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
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
                } else {
                    if (result.errcode == 0) {
                        // Before a ticket is shown, the first recede type is the default for both
                        // the request and the label, and an empty list throws on get(0). After it,
                        // only the ticket's type gets its label.
                        typeResponse = new ArrayList<>(result.data);
                        if (!detailShown) {
                            buyRecedeModRequest.recedeType = typeResponse.get(0).value;
                            tv_invoice_type.setText(typeResponse.get(0).description);
                        } else {
                            for (OrderType type : typeResponse) {
                                if (type.value == buyRecedeModRequest.recedeType) {
                                    tv_invoice_type.setText(type.description);
                                }
                            }
                        }
                    } else {
                        ToolDialog.setReponse(BuyRecedeDetailActivity.this.mContext, result.msg);
                    }
                }

            }
        }, null));
        //查询供应商
        if (getId == 0)
            getSupp();
    }

    //查询供应商
    private void getSupp() {
        // Auto-picks the supplier only when the list has exactly one entry. It then fills the ids,
        // the name, the category name and restrictGoods the way a manual pick would, with
        // supplierId 0 for the 本厂 category.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService().supplierListGet("", "1"), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SupplierResponse>> result) {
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
                        if (result.data != null && result.data.size() == 1) {
                            String name = result.data.get(0).getSupplierName();
                            String name1 = result.data.get(0).getSupplierCategory().supplierCategoryName;
                            supplierId = result.data.get(0).getSupplierId();
                            suppcustId = supplierId;
                            buyRecedeModRequest.supplierId = supplierId;
                            tv_customer_type.setText(name);
                            suppliername = name1;
                            restrictGoods = result.data.get(0).restrictGoods;
                            buyRecedeModRequest.restrictGoods = restrictGoods;
                            if (name1.trim().equals("本厂")) {
                                tv_customer_type.setText("[本厂]" + name);
                                supplierId = 0;
                            }
                        }
                    }

                }
            }
        }, null));
    }

    /**
     * 详情的数据
     *
     * @param buyTicketResponses
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> buyTicketResponses) {
        // Groups detail lines into rows by walking them in order: a new commodityId starts a row,
        // a new colorId starts a color, and a size different from the previous one adds a size.
        // Lines (C1 red S 2), (C1 red M 1), (C1 blue S 3), (C2 red S 1) give C1 with red S 2, M 1
        // and blue S 3, then C2 with red S 1.
        int commidityId = -1;
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();

        int colorId = -1;
        int sizeId = -1;
        for (int i = 0; i < buyTicketResponses.size(); i++) {
            BuyTicketDetailResponse buyTicketResponse = buyTicketResponses.get(i);
            ArrayList<Size> sizes = buyTicketResponse.getCommodity().sizes;
            ArrayList<Color> colorsebers = buyTicketResponse.getCommodity().colors;
            ArrayList<Color> colors = new ArrayList<>();
            for (int j = 0; j < colorsebers.size(); j++) {
                if (colorsebers.get(j).dataState == 1) {
                    colors.add(colorsebers.get(j));
                }
            }
            ArrayList<PictureResponse> pictures = buyTicketResponse.getCommodity().pictures;
            double dealPrice = buyTicketResponse.tagPrice;
            double price = buyTicketResponse.getPrice();
            // Zero-quantity lines are skipped and leave the tracked ids unchanged.
            if (buyTicketResponse.getQuantity() != 0) {
                if (commidityId == buyTicketResponse.getCommodityId()) {
                    if (colorId == buyTicketResponse.getColorId()) {
                        // Only a repeat of the size just before is skipped, and its quantity is
                        // not added.
                        if (sizeId != buyTicketResponse.getSizeId()) {
                            dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketResponse.getSizeId(), buyTicketResponse.getQuantity(), 0));
                            sizeId = buyTicketResponse.getSizeId();
                        }
                    } else {
                        // The new color entry goes into dataEntities, the list already handed to
                        // the current row.
                        dataEntityChildrens = new ArrayList<>();
                        dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketResponse.getSizeId(), buyTicketResponse.getQuantity(), 0));
                        sizeId = buyTicketResponse.getSizeId();
                        colorId = buyTicketResponse.getColorId();
                        DetailOrderCardListViewSource.DataEntity dataOne = new DetailOrderCardListViewSource.DataEntity(buyTicketResponse.getColorId(), dataEntityChildrens, 0, buyTicketResponse.getBuyType(), buyTicketResponse.getPrice(), 0);
                        // After an import, prices start at -1 until the commodityInfo reply
                        // reprices the row.
                        if (getIds != -1) {
                            dataOne.price = -1.00;
                        }
                        dataOne.setDataEntities(dataEntityChildrens);
                        dataEntities.add(dataOne);
                    }
                } else {
                    dataEntityChildrens = new ArrayList<>();
                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketResponse.getSizeId(), buyTicketResponse.getQuantity(), 0));
                    colorId = buyTicketResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataOne = new DetailOrderCardListViewSource.DataEntity(buyTicketResponse.getColorId(), dataEntityChildrens, 0, buyTicketResponse.getBuyType(), buyTicketResponse.getPrice(), 0);
                    if (getIds != -1) {
                        dataOne.price = -1.00;
                    }
                    dataOne.setDataEntities(dataEntityChildrens);
                    sizeId = buyTicketResponse.getSizeId();
                    // A new commodity gets fresh color and size lists and a new row built from the
                    // line's sizes, active colors, pictures, style number, tagPrice and price.
                    dataEntities = new ArrayList<>();
                    dataEntities.add(dataOne);
                    commidityId = buyTicketResponse.getCommodityId();
                    DetailOrderCardListViewSource l = new DetailOrderCardListViewSource(sizes, colors, pictures, buyTicketResponse.getCommodity().styleNumber, dealPrice, price, 0, 0, buyTicketResponse.getBuyType(), dataEntities,buyTicketResponse.getCommodityId());
                    l.tag = false;
                    if(buyTicketResponse.commodity!=null) {
                        l.commodityName = buyTicketResponse.commodity.commodityName;
                    }
                    l.setDataEntities(dataEntities);
                    // After an import the row is not added yet. commodityInfo is fetched for it,
                    // and the reply adds or merges the row. Replies may come back in any order, so
                    // imported rows can be added in a different order from the lines.
                    if (getIds != -1) {
                        l.price = -1.00;
                        l.tag = false;
                        DetailOrderCardListViewSource finalL = l;
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo("" + StaticHelper.kTicketType_BuyRecedes, "" + buyRecedeModRequest.warehouseId, "" + buyRecedeModRequest.supplierId, "" + commidityId, "", "" + buyRecedeModRequest.isProp)
                                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();//退出当前的activity
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (response.errcode == 0) {
                                        finalL.setBuyType(buyRecedeModRequest.recedeType);
                                        finalL.setCostPrice(response.data.getCostPrice());
                                        finalL.setBuyoutPrice(response.data.getBuyoutPrice());
                                        finalL.setProxyPrice(response.data.getProxyPrice());
                                        finalL.setRetailPrice(response.data.getRetailPrice());
                                        finalL.setExtendPrice(response.data.getExtendPrice());
                                        finalL.setExchangePrice(response.data.getExchangePrice());
                                        finalL.setWholesalePrice(response.data.getWholesalePrice());
                                        finalL.setOrderPrice(response.data.getOrderPrice());
                                        finalL.setSupplyPrice(response.data.getSupplyPrice());
                                        finalL.setPictures(response.data.getPictures());
                                        finalL.setColors(response.data.getColors());
                                        finalL.setSizes(response.data.getSizes());
                                        finalL.tagPrice = response.data.tagPrice;
                                        // Rebuilds each color from its nonzero sizes. The color
                                        // quantity is their sum, buyType is -1 and the price comes
                                        // from getPrice, so sourceContact can still set buyType
                                        // from the contacts.
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                        for (DetailOrderCardListViewSource.DataEntity ba : finalL.getDataEntities()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> cild = new ArrayList<>();
                                            int q = 0;
                                            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren m : ba.getDataEntities()) {
                                                if (m.getQuantity() != 0) {
                                                    q += m.getQuantity();
                                                    cild.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(m.sizeId, m.getQuantity(), ba.flag));
                                                }
                                            }
                                            DetailOrderCardListViewSource.DataEntity dataOne = new DetailOrderCardListViewSource.DataEntity(ba.colorId, cild, q, -1, getPrice(finalL), ba.flag);
                                            dataEntities.add(dataOne);
                                        }
                                        finalL.setDataEntities(dataEntities);
                                        // amount and quantity are summed before sourceContact
                                        // runs, so any price it changes is counted by the later
                                        // refresh.
                                        double allprice = 0;
                                        int allnum = 0;
                                        for (int i = 0; i < finalL.getDataEntities().size(); i++) {
                                            allnum = allnum + finalL.getDataEntities().get(i).getQuantity();
                                            allprice = allprice + finalL.getDataEntities().get(i).getQuantity() * finalL.getDataEntities().get(i).getPrice();
                                        }
                                        finalL.setAmount(allprice);
                                        finalL.setQuantity(allnum);
                                        sourceContact(response.data.contacts, finalL);
                                        // Merges the imported row into an existing row of the same
                                        // commodity the same way as a scan merge, or adds it as a
                                        // new row. Importing red S 2 onto a row with red S 1 gives
                                        // red S 3.
                                        boolean tag = false;
                                        for (int ii = 0; ii < mInvoiceProductLsit.size(); ii++) {
                                            if (mInvoiceProductLsit.get(ii).getCommodityId() == finalL.getCommodityId()) {
                                                for (int m1 = 0; m1 < finalL.getDataEntities().size(); m1++) {//com的颜色
                                                    int cid = finalL.getDataEntities().get(m1).colorId;
                                                    boolean receTag = false;
                                                    for (int u1 = 0; u1 < mInvoiceProductLsit.get(ii).getDataEntities().size(); u1++) {//原来的颜色
                                                        if (mInvoiceProductLsit.get(ii).getDataEntities().get(u1).colorId == cid) {
                                                            for (int m2 = 0; m2 < finalL.getDataEntities().get(m1).getDataEntities().size(); m2++) {//com的尺码
                                                                int sizeId = finalL.getDataEntities().get(m1).getDataEntities().get(m2).sizeId;
                                                                boolean receSize = false;
                                                                for (int u2 = 0; u2 < mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().size(); u2++) {//原来的尺码
                                                                    if (mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().get(u2).sizeId == sizeId) {
                                                                        mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().get(u2).setQuantity(mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().get(u2).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                        mInvoiceProductLsit.get(ii).getDataEntities().get(u1).setQuantity(mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                        mInvoiceProductLsit.get(ii).setQuantity(mInvoiceProductLsit.get(ii).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                        receSize = true;
                                                                    }
                                                                }
                                                                if (receSize == false) {
                                                                    if (finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity() != 0) {
                                                                        mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getDataEntities().add(finalL.getDataEntities().get(m1).getDataEntities().get(m2));
                                                                        mInvoiceProductLsit.get(ii).getDataEntities().get(u1).setQuantity(mInvoiceProductLsit.get(ii).getDataEntities().get(u1).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                        mInvoiceProductLsit.get(ii).setQuantity(mInvoiceProductLsit.get(ii).getQuantity() + finalL.getDataEntities().get(m1).getDataEntities().get(m2).getQuantity());
                                                                    }
                                                                }
                                                            }
                                                            receTag = true;
                                                        }
                                                    }
                                                    if (receTag == false) {
                                                        mInvoiceProductLsit.get(ii).getDataEntities().add(finalL.getDataEntities().get(m1));
                                                        mInvoiceProductLsit.get(ii).setQuantity(mInvoiceProductLsit.get(ii).getQuantity() + finalL.getDataEntities().get(m1).getQuantity());
                                                    }

                                                }
                                                tag = true;
                                            }
                                        }
                                        if (tag == false) {
                                            mInvoiceProductLsit.add(finalL);
                                        }

                                        refresh();
                                    } else {
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }

                            }
                        }, this));
                    } else {
                        mInvoiceProductLsit.add(l);
                    }
                }
            }

        }
    }

    @Override
    public void doBusiness() {
        // Runs after initView. New tickets check for a draft at once; stored tickets check after
        // show.
        setLinearListViewSource();

        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }

    private void sourceContact(ArrayList<Contact> source, DetailOrderCardListViewSource mSourceBackup) {
        // Lays a commodity's contact lines over a row, one contact per color and size. Each
        // matching color gets a size child whose text reads buyrecedeQuantity/quantity, for
        // example 3/10, keeping the quantity and flag already entered. Price and buyType come from
        // the contacts under the RpriceRule option; a color still at buyType -1 takes the
        // contact's, and a price still at -1 becomes 0. A null contact list changes nothing.
        if (source == null) {
            return;
        }
        for (int i = 0; i < source.size(); i++) {
            //所有的颜色ID
            for (int k = 0; k < mSourceBackup.getDataEntities().size(); k++) {
                if (source.get(i).getColorId() == mSourceBackup.getDataEntities().get(k).colorId) {
                    //判断这条数据里的children里有没有数据
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenslist
                            = mSourceBackup.getDataEntities().get(k).getDataEntities();
                    // The color already has sizes; a -1 color price is first replaced by a nonzero
                    // contact price.
                    if (dataEntityChildrenslist != null && dataEntityChildrenslist.size() != 0) {
                        if (source.get(i).getBuyrecedePrice() != 0 && mSourceBackup.getDataEntities().get(k).getPrice() == -1) {
                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());
                        }
                        //判断children里已经存在的sizeId
                        int flage = 0;
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren2 = null;
                        // Each pass builds a replacement child for the contact's size. A matching
                        // size is swapped for it, keeping the old quantity and flag, and the old
                        // text unless that was null or the 0/0 grid placeholder. If no size
                        // matches, the child from the last pass, which carries the contact's size,
                        // is appended.
                        for (int g = 0; g < dataEntityChildrenslist.size(); g++) {
                            dataEntityChildren2 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                    source.get(i).getSizeId(),
                                    0,
                                    0, source.get(i).getBuyrecedeQuantity() + "/" + source.get(i).getQuantity());
                            if (dataEntityChildrenslist.get(g).sizeId == source.get(i).getSizeId()) {
                                //如果有相同的就拿出来在修改替换
                                flage = flage + 1;
                                dataEntityChildren2.flag = dataEntityChildrenslist.get(g).flag;
                                dataEntityChildren2.quantity = dataEntityChildrenslist.get(g).quantity;
                                String s = dataEntityChildrenslist.get(g).str;
                                dataEntityChildrenslist.set(g, dataEntityChildren2);
                                if (s != null && !s.equals("0/0")) {
                                    dataEntityChildrenslist.get(g).str = s;
                                }
                            }
                        }
                        if (flage == 0) {
                            //如果没有就在children里加数据
                            dataEntityChildrenslist.add(dataEntityChildren2);
                        }
                        mSourceBackup.getDataEntities().get(k).setDataEntities(dataEntityChildrenslist);
                        // With RpriceRule 1, a contact's price and buyType apply only while the
                        // color's buyType is -1, so the first contact wins. Any other value also
                        // lets a higher contact price replace the current one: a price of 40 with
                        // contacts at 45 and then 42 ends at 45.
                        if (optionResponses != null) {
                            //多采购订单最大采购价
                            for (int i1 = 0; i1 < optionResponses.size(); i1++) {
                                if (optionResponses.get(i1).getOptionId().equals("RpriceRule")) {
                                    if(optionResponses.get(i1).getOptionValue().trim().equals("1")){
                                        if (mSourceBackup.getDataEntities().get(k).buyType == -1) {
                                            mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                        }
                                    }else{
                                        if (mSourceBackup.getDataEntities().get(k).buyType == -1) {
                                            mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                        } else {
                                            if (mSourceBackup.getDataEntities().get(k).getPrice() < source.get(i).getBuyrecedePrice()) {
                                                mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                                mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                                mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                            }
                                        }
                                    }

                                    break;
                                }
                            }
                        }
                    } else {
                        //如果没有children就新建一个children
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenslist2 = new ArrayList<>();
                        // The color had no sizes, so it gets one child for the contact's size.
                        // Here the non-1 rule treats buyType 0, not -1, as unset before comparing
                        // prices.
                        if (source.get(i).getBuyrecedePrice() != 0 && mSourceBackup.getDataEntities().get(k).getPrice() == -1) {
                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());//设置price
                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());
                        }
                        dataEntityChildrenslist2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                source.get(i).getSizeId(),
                                0,
                                0, source.get(i).getBuyrecedeQuantity() + "/" + source.get(i).getQuantity()));
                        mSourceBackup.getDataEntities().get(k).setDataEntities(dataEntityChildrenslist2);
                        if (optionResponses != null) {
                            //多采购订单最大采购价
                            for (int i1 = 0; i1 < optionResponses.size(); i1++) {
                                if (optionResponses.get(i1).getOptionId().equals("RpriceRule")) {
                                    if(optionResponses.get(i1).getOptionValue().trim().equals("1")){
                                        if (mSourceBackup.getDataEntities().get(k).buyType == -1) {
                                            mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                        }
                                    }else{
                                        if (mSourceBackup.getDataEntities().get(k).buyType == 0) {
                                            mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                            mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                            mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                        } else {
                                            if (mSourceBackup.getDataEntities().get(k).getPrice() < source.get(i).getBuyrecedePrice()) {
                                                mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                                                mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                                                mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                                            }
                                        }
                                    }

                                    break;
                                }
                            }
                        }

                    }

                    // Last fallback for this color: an unset buyType takes the contact's along
                    // with its price, and a price still at -1 becomes 0, so -1 is never multiplied
                    // into the totals.
                    if (mSourceBackup.getDataEntities().get(k).buyType == -1) {
                        mSourceBackup.getDataEntities().get(k).buyType = source.get(i).getBuyType();
                        mSourceBackup.getDataEntities().get(k).setPrice(source.get(i).getBuyrecedePrice());
                        mSourceBackup.setBuyrecedePrice(source.get(i).getBuyrecedePrice());//设置buyrecedePrice
                    }
                    if (mSourceBackup.getDataEntities().get(k).price == -1) {//设置price
                        mSourceBackup.getDataEntities().get(k).price = 0;
                    }
                }
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

        // Handles Enter in the scan field. An action within DELAY ms of the last accepted one, or
        // while a lookup runs, is refused with a wait toast and reopens both gates. Otherwise the
        // busy dialog shows for 400 ms, then the code goes to barcode2 when the camera yishouma
        // box is checked, else to barcode. The action is always consumed.
        tiaoma = et_scancode.getText().toString();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > DELAY) {
            lastClickTime = currentTimeMillis;

            // An empty field passes the time check but does nothing, although lastClickTime still
            // moves forward.
            if (tiaoma != null && !tiaoma.equals("")) {
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    // The runnable reads the tiaoma field when it runs 400 ms later, not a copy
                    // taken here.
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
                    }, 400); // 400毫秒后执行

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
        return true;
    }

    private void showToat(String text) {
        // Cancels the previous toast, so repeated refusals show one message instead of a queue.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    private void saveTiaoxingma(String shopname) {
        // Writes the draft under saomiaoacache: rows, request, barcodes, warehouse, supplier id,
        // category name and restrictGoods. An empty row or barcode list is not written, so the
        // cache keeps its earlier list for that part.
        if (saomiaoacache != null && mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
            CommACache.savemInvoiceProductLsit(this, saomiaoacache, mInvoiceProductLsit);
        }

        if (saomiaoacache != null && buyRecedeModRequest != null) {
            CommACache.savemBuyRecedeModRequest(this, saomiaoacache, buyRecedeModRequest);
        }

        //多条形码 一货多码
        if (saomiaoacache != null && saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }

        if (saomiaoacache != null) {
            CommACache.savemwarehouseId(this, saomiaoacache, warehouseId);
            CommACache.savemsupplierId(this, saomiaoacache, supplierId);
            if (suppliername != null) {
                CommACache.savemsupplierName(this, saomiaoacache, suppliername);
            }
            CommACache.saverestrictGoods(this, saomiaoacache, restrictGoods);
        }
    }

    private double getPrice(DetailOrderCardListViewSource mSourceBackup) {
        // Chooses a unit price by the row's buyType. Type 1 uses extendPrice, 2 orderPrice, 3
        // supplyPrice, 4 buyoutPrice, 5 proxyPrice and 6 exchangePrice, each falling back to
        // costPrice when not above 0; any other buyType returns the row's own price. A type 2 row
        // with orderPrice 0 and costPrice 35 gives 35.
        double unitPrice = mSourceBackup.getPrice();
        if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type1) {
            if (mSourceBackup.getExtendPrice() > 0) {
                unitPrice = mSourceBackup.getExtendPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type2) {
            if (mSourceBackup.getOrderPrice() > 0) {
                unitPrice = mSourceBackup.getOrderPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type3) {
            if (mSourceBackup.getSupplyPrice() > 0) {
                unitPrice = mSourceBackup.getSupplyPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type4) {
            if (mSourceBackup.getBuyoutPrice() > 0) {
                unitPrice = mSourceBackup.getBuyoutPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type5) {
            if (mSourceBackup.getProxyPrice() > 0) {
                unitPrice = mSourceBackup.getProxyPrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        } else if (mSourceBackup.getBuyType() == StaticHelper.Status_Order_type6) {
            if (mSourceBackup.getExchangePrice() > 0) {
                unitPrice = mSourceBackup.getExchangePrice();
            } else {
                unitPrice = mSourceBackup.getCostPrice();
            }
        }
        return unitPrice;
    }

    private void refresh() {
        //遍历从一级删除没有child的
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> s = new ArrayList<>();
            //遍历出二级删除没有child的
            for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities() != null) {
                    //遍历出三级
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> m = new ArrayList<>();
                    for (int g = 0; g < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); g++) {
                        //判断尺码里的数量是不是为零
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(g).quantity != 0) {
                            m.add(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(g));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(k).setDataEntities(m);
                    //判断尺码是否为空
                    if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size() != 0) {
                        s.add(mInvoiceProductLsit.get(i).getDataEntities().get(k));
                    }
                }

            }
            mInvoiceProductLsit.get(i).setDataEntities(s);


            if (mInvoiceProductLsit.get(i).getDataEntities().size() == 0) {
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        //更新底部商品种类
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");


        // Totals read the quantity and amount setNumAndPrice just stored: rows of 6 at 270 and 1
        // at 50 show 2 rows, 7 units and 320.
        double num_sum = 0;
        int num = 0;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            num += mInvoiceProductLsit.get(i).quantity;
            num_sum += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(num + "");

        tv_bottom_invoice_total_money.setText(ToolString.format(num_sum) + "");
    }

    private void setNumAndPrice(List<DetailOrderCardListViewSource> datas) {
        // Recomputes each color's quantity and checkQuantity from its sizes, and each row's from
        // its colors. betweenQuantity is quantity minus checkQuantity, and amount sums size
        // quantity times color price. A color still at buyType -1 becomes Status_Order_type1 here.
        // Red at 50 with S 2, M 1 and blue at 40 with S 3 give quantity 6 and amount 270.
        for (int x = 0; x < datas.size(); x++) {
            int quantity_parent = 0;
            int Bacquantity_parent = 0;
            DetailOrderCardListViewSource dataBusiness = datas.get(x);
            double amount = 0.0;
            for (int i1 = 0; i1 < datas.get(x).getDataEntities().size(); i1++) {
                int betweenQuantity;
                int quantity;
                int Bacquantity;
                if (datas.get(x).getDataEntities().get(i1).getDataEntities() != null) {
                    if (datas.get(x).getDataEntities().get(i1).buyType == -1) {
                        datas.get(x).getDataEntities().get(i1).buyType = StaticHelper.Status_Order_type1;
                    }
                    int childFragment_quantity = 0;
                    int childFragment_Bacquantity = 0;
                    //计算每个货号下数量
                    for (int k = 0; k < datas.get(x).getDataEntities().get(i1).getDataEntities().size(); k++) {
                        childFragment_quantity += datas.get(x).getDataEntities().get(i1).getDataEntities().get(k).quantity;
                        childFragment_Bacquantity += datas.get(x).getDataEntities().get(i1).getDataEntities().get(k).checkQuantity;
                        amount = amount + datas.get(x).getDataEntities().get(i1).getDataEntities().get(k).quantity * datas.get(x).getDataEntities().get(i1).price;

                    }
                    betweenQuantity = childFragment_quantity;
                    quantity = childFragment_quantity;
                    Bacquantity = childFragment_Bacquantity;
                } else {
                    betweenQuantity = 0;
                    quantity = 0;
                    Bacquantity = 0;
                }


                datas.get(x).getDataEntities().get(i1).setQuantity(quantity);
                datas.get(x).getDataEntities().get(i1).setCheckQuantity(Bacquantity);
                datas.get(x).getDataEntities().get(i1).betweenQuantity = betweenQuantity - Bacquantity;
                quantity_parent += quantity;
                Bacquantity_parent += Bacquantity;

            }
            dataBusiness.setQuantity(quantity_parent);
            dataBusiness.setCheckQuantity(Bacquantity_parent);
            dataBusiness.betweenQuantity = quantity_parent - Bacquantity_parent;
            dataBusiness.amount = amount;
        }
    }

    private void getTiaoxingmaACache() {
        // Offers to restore a cached draft that has rows. 是 adopts the rows, the cached request
        // with the current session, the cached barcodes, warehouse, supplier id, category name and
        // restrictGoods, and binds a new adapter to the adopted list. 否 leaves both the screen and
        // the cache as they are.
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(BuyRecedeDetailActivity.this, saomiaoacache);
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
            View view2 = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) view2.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = (TextView) view2.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = (TextView) view2.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) view2.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view2);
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
                    // The cached row list replaces the field's object, which is why a new adapter
                    // is bound below.
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    BuyRecedeModRequest cachedRequest = CommACache.getmBuyRecedeModRequest(BuyRecedeDetailActivity.this, saomiaoacache);
                    // Without a cached request the current one stays.
                    if (cachedRequest != null) {
                        buyRecedeModRequest = cachedRequest;
                        buyRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodelist = CommACache.getmsaleDeliveryBarcodelist(BuyRecedeDetailActivity.this, saomiaoacache);
                    if (saleDeliveryBarcodelist != null && saleDeliveryBarcodelist.size() > 0) {
                        saleDeliveryBarcodes = saleDeliveryBarcodelist;
                        if (mInvoiceBarcodeAdapter == null) {
                            ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(saleDeliveryBarcodes);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes);
                    }
                    // The ids and name are restored without redrawing their labels here.
                    supplierId = CommACache.getmsupplierId(BuyRecedeDetailActivity.this, saomiaoacache);
                    warehouseId = CommACache.getmwarehouseId(BuyRecedeDetailActivity.this, saomiaoacache);
                    suppliername = CommACache.getmsupplierName(BuyRecedeDetailActivity.this, saomiaoacache);
                    restrictGoods = CommACache.getrestrictGoods(BuyRecedeDetailActivity.this, saomiaoacache);
                    ////对于从缓存中读取 对象的处理
                    mInvoiceProductAdapter = new InvoiceProductAdapter(BuyRecedeDetailActivity.this, mInvoiceProductLsit);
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

    private void removeTiaoxingmaCache() {
        // Removes every part of the draft for this key; it runs after a successful save and on
        // leaving.
        CommACache.removemInvoiceProductLsit(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removemBuyRecedeModRequest(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(BuyRecedeDetailActivity.this, saomiaoacache);

        CommACache.removemwarehouseId(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removemsupplierId(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removemsupplierName(BuyRecedeDetailActivity.this, saomiaoacache);
        CommACache.removerestrictGoods(BuyRecedeDetailActivity.this, saomiaoacache);
    }

    /**
     * 网络请求--条码获取
     *
     * @param barcodeGetListRequest
     */
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        // Looks up the code in the shared request and applies a single match directly, offers a
        // chooser for several, or offers to create the style when there is none. It records the
        // field text before clearing it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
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
                    tv_et_scancode_record.setText(et_scancode.getText().toString());
                    et_scancode.setText("");
                    if (response.data != null && response.data.size() == 1) {
                        setBarcodeSource(response.data.get(0));
                    } else if (response.data != null && response.data.size() != 0) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < response.data.size(); i++) {
                            list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                        }
                        list.add("取消");
                        AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                        builder.setCancelable(true);
                        View view1 = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.listview, null);
                        TextView textView = (TextView) view1.findViewById(R.id.textview_selector1);
                        textView.setText("选择条码");
                        textView.setVisibility(View.VISIBLE);
                        ListView lv = (ListView) view1.findViewById(R.id.listview_listview);
                        lv.setAdapter(new ListViewDialogPictureAdapter(BuyRecedeDetailActivity.this, list));
                        builder.setView(view1);
                        final AlertDialog dialog2 = builder.create();
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view2, int position, long id) {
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
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        lastClickTime = 0L;
                        isscancode = true;
                        final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                        View view2 = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                        TextView tv_title_dialog = (TextView) view2.findViewById(R.id.tv_title_dialog);
                        TextView tv_msg_dialog = (TextView) view2.findViewById(R.id.tv_msg_dialog);
                        TextView tv_confirm_dialog = (TextView) view2.findViewById(R.id.tv_confirm_dialog);
                        TextView tv_cancle_dialog = (TextView) view2.findViewById(R.id.tv_cancle_dialog);
                        builder.setCancelable(true);
                        builder.setView(view2);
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
                                Intent intent1 = new Intent(BuyRecedeDetailActivity.this, BarcodeActivity.class);
                                intent1.putExtra("codename", barcodeGetListRequest.getBarcode());
                                startActivity(intent1);
                            }
                        });
                        dialogBuilder.show();
                    }
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Applies results from the pickers and editors: request 3 sets the warehouse, 4 the
        // operator, 1 the supplier, 5 copies lines from another ticket, 7 takes an edited row back
        // and 2 starts editing a searched commodity. A missing intent or a result other than
        // RESULT_OK changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 3) {
            PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
            if (popEntity != null) {
                tv_send_warehouse.setText(popEntity.getTitle() + "");
                buyRecedeModRequest.warehouseId = popEntity.id;
                warehouseId = popEntity.id;
            }
        } else if (requestCode == 4) {
            PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
            if (popEntity != null) {
                tv_operator.setText(popEntity.getTitle() + "");
                buyRecedeModRequest.transactorId = popEntity.id;
            }
        }
        if (requestCode == 1) {
            String name = data.getStringExtra("supplierName");
            suppliername = data.getStringExtra("supplierCategoryName");
            // The supplier id falls back to the request's current id when the extra is missing,
            // and restrictGoods falls back to true. A 本厂 category sets supplierId to 0 after the
            // request has taken the real id.
            supplierId = suppcustId = data.getIntExtra("supplierId", buyRecedeModRequest.supplierId);
            restrictGoods = data.getBooleanExtra("restrictGoods", true);
            buyRecedeModRequest.restrictGoods = restrictGoods;
            buyRecedeModRequest.supplierId = supplierId;
            change = true;
            tv_customer_type.setText(name);
            if (suppliername.trim().equals("本厂")) {
                tv_customer_type.setText("[本厂]" + name);
                supplierId = 0;
            }
        } else if (requestCode == 5) {
            // ids names the source ticket type, matching the import menu entries. Each type has
            // its own info call, and each feeds its detail list into source.
            getIds = data.getIntExtra("ids", -1);
            String buyTicketId = data.getStringExtra("buyTicketId");
            change = true;

            if (getIds == 0) {
                // 采购单列表的
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyTicketListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> buyTicketDetails = data.data.buyTicketDetails;
                            source(buyTicketDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 1) {
                // 采购入库的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyStorageListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> buyStorageDetails = data.data.buyStorageDetails;
                            source(buyStorageDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 2) {
                // 采购退货的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyRecedeListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> buyRecedeDetails = data.data.buyRecedeDetails;
                            source(buyRecedeDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 3) {
                // 批发出库的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleTicketListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleTicketDetails = data.data.saleTicketDetails;
                            source(saleTicketDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 4) {
                // 批发发货的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = data.data.saleDeliveryDetails;
                            source(saleDeliveryDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 5) {
                // 批发退货的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecedeListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleRecedeDetails = data.data.saleRecedeDetails;
                            source(saleRecedeDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 6) {
                // 发货转出库的列表 转换成批发发货
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleDeliveryDetails = data.data.saleDeliveryDetails;
                            source(saleDeliveryDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 7) {
                //零售单的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<ShopRetailListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> retailTicketDetails = data.data.retailTicketDetails;
                            source(retailTicketDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 8) {
                //调拨单的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTransferResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> stockTransferDetails = data.data.stockTransferDetails;
                            source(stockTransferDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 9) {
                //盘点单的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTakeResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> stockTakeDetails = data.data.stockTakeDetails;
                            // Stocktake lines use the counted quantity as their quantity.
                            for (int i = 0; i < stockTakeDetails.size(); i++) {
                                stockTakeDetails.get(i).setQuantity(stockTakeDetails.get(i).stocktake);
                            }
                            source(stockTakeDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

            } else if (getIds == 10) {
                //采购回冲的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyRecaskListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> buyRecaskDetails = data.data.buyRecaskDetails;
                            source(buyRecaskDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            } else if (getIds == 11) {
                //批发回冲的列表
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecaskListResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            ArrayList<BuyTicketDetailResponse> saleRecaskDetails = data.data.saleRecaskDetails;
                            source(saleRecaskDetails);
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));
            }


            // This refresh runs before any import reply arrives; setDetailCardAdapter5 redraws
            // again when the repriced rows come back.
            refresh();
        } else if (requestCode == 7) {
            DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");//拿到商品的属性

            change = true;
            // currentPosition -1 means the edited commodity was new, so the row is appended;
            // otherwise it replaces the row opened earlier.
            if (currentPosition == -1) {
                mInvoiceProductLsit.add(de);
                refresh();
            } else {
                mInvoiceProductLsit.set(currentPosition, de);
                refresh();
            }
        } else if (requestCode == 2) {
            // A searched commodity already on the ticket is edited from its existing row, the last
            // one with that commodityId, and currentPosition points there so result 7 replaces it.
            // Otherwise the search result is used and result 7 appends it.
            DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("source");//拿到商品的属性
            currentPosition = -1;
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                    currentPosition = i;
                    de = mInvoiceProductLsit.get(i);
                }
            }
            // 查询商品信息：单据类型，仓库ID，供应商ID，商品ID
            DetailOrderCardListViewSource finalDe = de;
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(
                        "" + StaticHelper.kTicketType_BuyRecedes, buyRecedeModRequest.warehouseId + "",
                                buyRecedeModRequest.supplierId + "",
                                de.getCommodityId() + "",
                                "0",
                                buyRecedeModRequest.isProp + ""),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<CommodityResponse> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            // Reprices the row and rebuilds its grid the same way as a row tap: a
                            // full grid of active colors and sizes, then earlier quantities,
                            // buyType and price copied in by color and size.
                            finalDe.price = data.data.costPrice;
                            finalDe.setBuyType(buyRecedeModRequest.recedeType);//当前订单对象的订单类型
                            finalDe.setCostPrice(data.data.getCostPrice());
                            finalDe.setBuyoutPrice(data.data.getBuyoutPrice());
                            finalDe.setProxyPrice(data.data.getProxyPrice());
                            finalDe.setRetailPrice(data.data.getRetailPrice());
                            finalDe.setExtendPrice(data.data.getExtendPrice());
                            finalDe.setExchangePrice(data.data.getExchangePrice());
                            finalDe.setWholesalePrice(data.data.getWholesalePrice());
                            finalDe.setOrderPrice(data.data.getOrderPrice());
                            finalDe.setSupplyPrice(data.data.getSupplyPrice());
                            finalDe.setPictures(data.data.getPictures());
                            finalDe.setColors(data.data.getColors());
                            finalDe.setSizes(data.data.getSizes());
                            finalDe.tagPrice=data.data.tagPrice;
                            //过滤颜色  只返回在使用的颜色
                            ArrayList<Color> filterColor = new ArrayList<>();
                            for (int i = 0; i < data.data.getColors().size(); i++) {
                                if (data.data.getColors().get(i).dataState == 1) {
                                    filterColor.add(data.data.getColors().get(i));
                                }
                            }
                            finalDe.setColors(filterColor);
                                // A row that never had colors gets a full grid at quantity 0.
                                if (finalDe.getDataEntities() == null) {
                                    //当之前未初始化色码 时  列表头部的那个父布局数据实体为空
                                    ArrayList<DetailOrderCardListViewSource.DataEntity> mDataEntities = new ArrayList<>();
                                    for (int i = 0; i < finalDe.colors.size(); i++) {// 色码数据实体属性
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildren = new ArrayList<>();
                                        for (int j = 0; j < finalDe.sizes.size(); j++) {// 色码数据实体的数量属性
                                            mDataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalDe.sizes.get(j).sizeId, 0, 0));
                                        }
                                        mDataEntities.add(new DetailOrderCardListViewSource.DataEntity(finalDe.colors.get(i).colorId, mDataEntityChildren, 0, -1, getPrice(finalDe), 0));// 对整个实体父布局数据注入
                                    }
                                    finalDe.setDataEntities(mDataEntities);
                                } else {
                                    ArrayList<DetailOrderCardListViewSource.DataEntity> mDataEntitiess = new ArrayList<>();
                                    for (int i = 0; i < finalDe.colors.size(); i++) {// 色码数据实体属性
                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildren = new ArrayList<>();
                                        for (int j = 0; j < finalDe.sizes.size(); j++) {// 色码数据实体的数量属性
                                            mDataEntityChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(finalDe.sizes.get(j).sizeId, 0, 0));
                                        }
                                        mDataEntitiess.add(new DetailOrderCardListViewSource.DataEntity(finalDe.colors.get(i).colorId, mDataEntityChildren, 0, -1, getPrice(finalDe), 0));// 对整个实体父布局数据注入
                                    }

                                    // 把之前已有的数量、类型和价格按颜色、尺码合并进新的色码数据
                                    for (int i = 0; i < mDataEntitiess.size(); i++) {
                                        for (int j = 0; j < finalDe.getDataEntities().size(); j++) {
                                            if (mDataEntitiess.get(i).colorId == finalDe.getDataEntities().get(j).colorId) {
                                                mDataEntitiess.get(i).setQuantity(finalDe.getDataEntities().get(j).quantity);// 只用于放置更改数量
                                                mDataEntitiess.get(i).buyType = finalDe.getDataEntities().get(j).buyType;// 只用于放置购买类型 已经注入
                                                mDataEntitiess.get(i).price = finalDe.getDataEntities().get(j).price;// 只用于放置价格类型 已经注入
                                                for (int k = 0; k < mDataEntitiess.get(i).getDataEntities().size(); k++) {
                                                    for (int n = 0; n < finalDe.getDataEntities().get(j).getDataEntities().size(); n++) {
                                                        if (mDataEntitiess.get(i).getDataEntities().get(k).sizeId == finalDe.getDataEntities().get(j).getDataEntities().get(n).sizeId) {
                                                            mDataEntitiess.get(i).getDataEntities().set(k, finalDe.getDataEntities().get(j).getDataEntities().get(n));// 只用于放置更改数量
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    finalDe.setDataEntities(mDataEntitiess);
                                }
                            finalDe.setTag(false);
                            sourceContact(data.data.contacts, finalDe);
                            Intent intent = new Intent();
                            intent.setClass(BuyRecedeDetailActivity.this, InvoiceColorNumActivity.class);
                            intent.putExtra("de", finalDe);
                            intent.putExtra("saleDeliveryId", buyRecedeModRequest.buyRecedeId);
                            intent.putExtra("id", 2);
                            // The editor is not started twice when it is already on top.
                            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                startActivityForResult(intent, 7);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, data.msg);
                        }
                    }
                }, BuyRecedeDetailActivity.this));

        }
    }

    // 按供应商筛选商品明细
    private void source(ArrayList<BuyTicketDetailResponse> list) {
        // Keeps only lines for the chosen supplier's commodities before building rows. supplierId
        // 0 (本厂) keeps every line, and an empty result shows a message instead.
        if (supplierId == 0) {
            setDetailCardAdapter5(list);
        } else {
            ArrayList<BuyTicketDetailResponse> supplierList = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCommodity().getSupplierId() == supplierId) {
                        supplierList.add(list.get(i));
                    }
                }
            }
            if (supplierList.size() == 0) {
                ToolDialog.setReponse(mContext, "没有该供应商的商品");
            } else {
                setDetailCardAdapter5(supplierList);
            }
        }
    }

    private void cameraInit() {
        // Initialises the camera manager with a viewfinder height from dimen_215 and starts the
        // inactivity timer that onDestroy shuts down.
        CameraManager.init(getApplication());
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * Manual entry from the camera view: the trimmed text goes to barcode2 when the manual
     * yishouma box is checked, else to barcode.
     */
    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        final InputRemarkDialog mInputRemarkDialog = new InputRemarkDialog(BuyRecedeDetailActivity.this,"");
        mInputRemarkDialog.setCanceledOnTouchOutside(true);
        mInputRemarkDialog.setTitleText("手动输入");
        mInputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String remarkStr = dialog.getEt_dialog_remark().getText().toString().trim();
                if (cb_yishouma.isChecked()){
                    barcode2(remarkStr);
                }else{
                    barcode(remarkStr);
                }
            }
        });
        mInputRemarkDialog.show();
    }

    /**
     * Closes the camera view and returns to the manual panel, syncing the manual boxes from
     * newlengths and the reverse flag before the camera closes.
     */
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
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

    /**
     * Camera length boxes write the same slots and preference keys as the manual ones but warn
     * through checkshow2; the manual boxes catch up when the camera view closes.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            newlengths.remove(0);
            newlengths.add(0,0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            newlengths.remove(1);
            newlengths.add(1,3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            newlengths.remove(2);
            newlengths.add(2,4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow2();
        }
    }

    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            newlengths.remove(3);
            newlengths.add(3,5);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3,-1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow2();
        }
    }
    /**
     * Warns when no camera length box is checked; it does not stop anything.
     */
    private void checkshow2(){
        if (!cb_camera_comm_code.isChecked()&&!cb_camera_three_code.isChecked()&&!cb_camera_four_code.isChecked()&&!cb_camera_five_code.isChecked()&&!cb_camera_yishouma.isChecked()){
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            barcode=true;
            if (!cb_reverse_scan.isChecked()){
                cb_reverse_scan.setChecked(true);
            }
        } else {
            barcode=false;
            if (cb_reverse_scan.isChecked()){
                cb_reverse_scan.setChecked(false);
            }
        }
        ToolFile.putBoolean("barcode",barcode);
    }

    /**
     * 当SurfaceHolder被销毁的时候回调
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only clears hasSurface; the camera itself is closed by onPause or closeScanCode.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {

        return scancode_viewfinder;
    }

    @Override
    protected void onDestroy() {
        // Stops the inactivity timer started in cameraInit.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Reopens the camera after a pause only while the camera view was open.
        super.onResume();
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

    /**
     * Shows the preview and opens the camera on its holder, registering this activity as surface
     * callback when no surface is known. It then prepares the beep, skipped unless the ringer is
     * in normal mode, and turns vibration on.
     */
    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        final SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            initCamera(surfaceHolder);
        }

        decodeFormats = null;
        characterSet = null;

        playBeep = true;

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    //    关闭扫描二维码
    private void closeScanCode() {
        // Stops decoding before the driver closes and drops the handler, so the next open creates
        // a new one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Opens the camera driver. An IOException or RuntimeException returns quietly and leaves
        // handler null, so nothing is decoded; otherwise the handler is created once per open.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureBuyRecedeActivityHandler(BuyRecedeDetailActivity.this, decodeFormats, characterSet);
        }
    }

    public void handleDecode(Result result, Bitmap barcode) {
        // Receives a decoded result. It beeps and vibrates, then after 1000 ms sends the text to
        // barcode2 or barcode according to the camera yishouma box and closes the camera view. An
        // empty text shows only a failure toast, and with no handler the text is dropped.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        if (resultString.equals("")) {
            Toast.makeText(BuyRecedeDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (cb_camera_yishouma.isChecked()){
                            barcode2(resultString);
                        }else{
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

    private void barcode(String barcode2){
        // Plain lookup used by the typed and camera paths when yishouma is off. It reloads the
        // reverse flag, filters the lengths, fills the shared request and posts barcodeList. The
        // reply reopens the gate and resets the field first, then applies a single match, offers a
        // chooser for several, or offers to create the style for none. A blank code reopens the
        // gate and shows a message.
        barcode= ToolFile.getBoolean("barcode",false);
        if (!(barcode2.toString().trim().equals(""))) {
            ArrayList<Integer> newlengths2=new ArrayList<>();
            for (Integer record:newlengths) {
                if (record!=-1){
                    newlengths2.add(record);
                }
            }
            if (newlengths2.size()==0){checkshow();}else{
                barcodeGetListRequest.setLengths(newlengths2);
                barcodeGetListRequest.setBarcode(barcode2);
                barcodeGetListRequest.setWarehouseId(buyRecedeModRequest.warehouseId);
                barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecedes);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> globalResponse) {
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        if (globalResponse.ret ==2  && globalResponse.errcode==3020508){
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();//退出所有的Activity
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent i = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(i);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        }else if(globalResponse.errcode == 0){
                            if (globalResponse.data!=null && globalResponse.data.size()==1){
                                setBarcodeSource(globalResponse.data.get(0));
                            }else if (globalResponse.data!=null && globalResponse.data.size()!=0){
                                final List<String> namelist = new ArrayList<>();
                                for (int i=0;i<globalResponse.data.size();i++){
                                    namelist.add("[ "+ globalResponse.data.get(i).commodity.getSupplier().getSupplierName()+" ]" +globalResponse.data.get(i).commodity.getStyleNumber()+globalResponse.data.get(i).color.getColorName()+globalResponse.data.get(i).size.getSizeName()+"["+
                                            globalResponse.data.get(i).commodity.commodityName + "]");
                                }
                                namelist.add("取消");
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                                builder.setCancelable(true);

                                View contentView = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.listview, null);
                                TextView textview_selector = (TextView) contentView.findViewById(R.id.textview_selector1);
                                textview_selector.setText("选择条码");
                                textview_selector.setVisibility(View.VISIBLE);
                                ListView listview_listView = (ListView) contentView.findViewById(R.id.listview_listview);
                                listview_listView.setAdapter(new ListViewDialogPictureAdapter(BuyRecedeDetailActivity.this, namelist));
                                builder.setView(contentView);
                                final AlertDialog chooserDialog = builder.create();
                                chooserDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listview_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The last chooser index is 取消 and only closes the
                                        // chooser.
                                        if (position == globalResponse.data.size()) {
                                            chooserDialog.dismiss();
                                        } else {
                                            setBarcodeSource(globalResponse.data.get(position));
                                            chooserDialog.dismiss();
                                        }
                                    }
                                });
                                chooserDialog.show();
                            }else{
                                MediaPlayer.create(mContext, R.raw.barcode_error).start();
                                lastClickTime=0;
                                isscancode = true;
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecedeDetailActivity.this);
                                View dialogcontentView = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView tv_title_dialog = (TextView) dialogcontentView.findViewById(R.id.tv_title_dialog);
                                TextView tv_msg_dialog = (TextView) dialogcontentView.findViewById(R.id.tv_msg_dialog);
                                TextView tv_confirm_dialog = (TextView) dialogcontentView.findViewById(R.id.tv_confirm_dialog);
                                TextView tv_cancle_dialog = (TextView) dialogcontentView.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(dialogcontentView);
                                final AlertDialog dialogBuilder = builder.create();
                                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("无对应款号 \n");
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
                                        Intent intent = new Intent(BuyRecedeDetailActivity.this, BarcodeActivity.class);
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                dialogBuilder.show();
                            }
                        } else {
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                },BuyRecedeDetailActivity.this));
            }
        }else{isscancode = true;
        ToolDialog.setReponse(mContext, "条码不能为空！");}
    }

    public void IfOpenLight(View view) {
        // Toggles the flash on each call: the first call turns it on and the second turns it off.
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
        // Prepares the beep once: music stream, the rewinding completion listener, and the beep
        // raw resource at 0.10 volume. A failed load leaves mediaPlayer null, so no beep plays.
        if (playBeep && mediaPlayer == null) {
            BuyRecedeDetailActivity.this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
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

    private void playBeepSoundAndVibrate() {
        // Plays the prepared beep when allowed and vibrates for 200 ms once goScanCode has turned
        // vibration on.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On each touch down, hides the soft keyboard when the touch falls outside the focused
        // EditText, then dispatches normally. Other events go to the window first, and to
        // onTouchEvent when nothing takes them.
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

    //点击空白处收起软件盘
    public boolean isShouldHideInput(View v, MotionEvent event) {

        // True only when the focused view is an EditText and the touch lies outside its rectangle
        // in the window; a touch on the field itself keeps the keyboard.
        if (v != null && (v instanceof EditText)) {

            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {

                // 点击的是输入框区域，保留点击EditText的事件

                return false;

            } else {

                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * @param v 当前获得焦点的View
     */
    public boolean hideSoftInput(View v){

        // Returns the result of hideSoftInputFromWindow, or false when the service is missing or
        // the call throws.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {

                return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }
    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence text){
    }
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    private String getColorName(ArrayList<Color> colors, int id){
        // Returns the name of the color with this id, or an empty string when the list has none;
        // setBarcodeAdapterSource shows it in the barcode list.
        for (int i=0;i<colors.size();i++){
            if (colors.get(i).colorId==id){
                return colors.get(i).colorName;
            }
        }
        return "";
    }
    private String getSizeName(ArrayList<Size> sizes, int id){
        // Returns the name of the size with this id, or an empty string when none matches.
        for (int i=0;i<sizes.size();i++){
            if (sizes.get(i).getSizeId()==id){
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }
    private boolean isnokucunbuzu(int okucun,int buhuo){
        // True when buhuo is greater than okucun: 5 against 3 gives true, and 3 against 3 gives
        // false.
        boolean ifnot=false;
        if (buhuo>okucun){
            ifnot=true;
        }
        return ifnot;
    }

    /**
     * Receives popup picks. Every message is read for a PopEntity under popvalue, whose title and
     * id go to the label and request field for the code: 2 recede type, 3 warehouse with
     * negaLimit, 4 operator, 8 year, 10 season and 11 brand. Code 5 opens the list screen of the
     * chosen import source.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(final Message msg){
            // The base dispatch runs first, then the pick is applied.
            super.dispatchMessage(msg);
            int what=msg.what;
            Bundle bundle=msg.getData();
            final PopEntity popEntity= (PopEntity) bundle.getSerializable("popvalue");
            switch (what){
                case 2:
                    tv_invoice_type.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.recedeType=popEntity.id;
                    break;
                case 3:
                    tv_send_warehouse.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.warehouseId=popEntity.id;
                    warehouseId=popEntity.id;
                    negaLimit=popEntity.negaLimit;
                    break;
                case 4:
                    tv_operator.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.transactorId=popEntity.id;
                    break;
                case 11:
                    tv_invoice_pinpai.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.brandId=popEntity.id;
                    brandId=popEntity.id;
                    brandName=popEntity.getTitle();
                    break;
                case 10:
                    tv_invoice_season_type.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.season=popEntity.id;
                    seasonId=popEntity.id;
                    seasonName=popEntity.getTitle();
                    break;
                case 8:
                    yearId=popEntity.id;
                    yearName=popEntity.getTitle();
                    tv_invoice_year_type.setText(""+popEntity.getTitle());
                    buyRecedeModRequest.years=popEntity.id;
                    break;
                case 5:
                    // Each import source opens its list screen with id 1, ids 4 and request 5;
                    // onActivityResult reads ids and buyTicketId from its result.
                    if (popEntity.id==0){
                        Intent intent_po = new Intent(BuyRecedeDetailActivity.this,BuyTicketListActivity.class);
                        intent_po.putExtra("id",1);
                        intent_po.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_po,5);
                    }else if (popEntity.id==1){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,BuyStorageListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==2){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,BuyRecedeListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }
                    else if (popEntity.id==3){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,SaleTicketListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==4){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,SaleDeliveryListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==5){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,SaleRecedeListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==6){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,RetailListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==7){
                        Intent intent_met = new Intent(BuyRecedeDetailActivity.this,ShopRetailListActivity.class);
                        intent_met.putExtra("id",1);
                        intent_met.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_met,5);
                    } else if (popEntity.id==8){
                        Intent intent = new Intent(BuyRecedeDetailActivity.this,StockTransferListActivity.class);
                        intent.putExtra("id",1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent,5);
                    }else if (popEntity.id==9){
                        Intent intent_met = new Intent(BuyRecedeDetailActivity.this,StockTakeListActivity.class);
                        intent_met.putExtra("id",1);
                        intent_met.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_met,5);
                    }else if (popEntity.id==10){
                        Intent intent_met = new Intent(BuyRecedeDetailActivity.this,BuyRecaskListActivity.class);
                        intent_met.putExtra("id",1);
                        intent_met.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_met,5);
                    }
                    else if (popEntity.id==11){
                        Intent intent_met = new Intent(BuyRecedeDetailActivity.this,SaleRecaskListActivity.class);
                        intent_met.putExtra("id",1);
                        intent_met.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent_met,5);
                    }
                    break;

            }
        }
    }



}
