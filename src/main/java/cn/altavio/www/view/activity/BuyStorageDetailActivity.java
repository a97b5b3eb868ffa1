package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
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

/**
 * Detail screen for a purchase-into-storage order. It holds the form header (operator, supplier,
 * warehouse, brand, year, season, type), the product and scanned-barcode lists, and a camera
 * scanner that reports through this activity as the SurfaceHolder callback.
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
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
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
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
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
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    private int userId;
    private BuyStorageModRequest buyStorageMod;
    Toast mToast;
    private BarcodeGetListRequest barcodeGetListRequest;
    private boolean barcode;

    private InvoiceProductAdapter mInvoiceProductAdapter;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    private int toolsFlag = 0;

    /**
     * The ids below use -1 for "nothing chosen yet".
     */
    private int warehouseId = -1;//仓库id
    private int supplierId = -1;//商客id
    private int suppcustId = -1;//批发商客id
    /**
     * Public so code outside this class can read or switch whether goods are restricted.
     */
    public boolean restrictGoods = true;
    private boolean prop = false;
    private boolean barcodeIn = false;
    private String brandName;
    /**
     * getId starts at 0, while getId2 and getIds start at -1, so they do not share the same
     * "unset" value.
     */
    private int getId = 0;
    private int getId2 = -1;
    private int getIds = -1;
    private List<CharSequence> choiceCharList;
    private ArrayList<Integer> newlengths;
    private int zeroNum = 0;
    private MediaPlayer mediaPlayer;

    private int currentPosition = -1;
    /**
     * Starts at 1, not 0.
     */
    private int packId = 1;
    int yishoumaIndex = 0;
    int yishoumaSize = 0;

    /**
     * Playback volume for the beep after a successful scan, a fraction of full volume.
     */
    private static final float BEEP_VOLUME = 0.1F;
    public static final String BITMAP = "bitmap";
    /**
     * Delay in milliseconds.
     */
    public static final int DELAY = 300;
    public static final String RESULT = "result";
    /**
     * Vibration length in milliseconds after a scan.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Message codes told apart by MyHandler. They must stay unique, and 6 and 7 are not used here.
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
    private MyHandler mMyHandler;

    private CircleDialog dialog;
    private ArrayList<OrderType> typeResponse;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<Year> yearResponse;
    private String seasonName, suppliername;
    private String yearName;
    private int seasonId = -1;
    private int yearId;
    private String saleDeliveryId;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String current_yishouma_barcode_string;
    private boolean change = false;
    /**
     * A fixed placeholder id, set before the order has a real delivery id.
     */
    private String newsaleDeliveryId = "caigourkuxindan";
    private String saomiaoacache = null;
    boolean hasError;
    private ArrayList<PopEntity> mbrandlist;
    private int brandId = -1;
    private String tiaoma;
    YishoumaRespone yishoumaRespone;

    // camera scanning state
    private CaptureBuyStorageActivityHandler handler;
    /**
     * Tracks whether the preview surface exists yet. The camera can only open once surfaceCreated
     * has run, so this flag decides whether to start now or wait for the callback.
     */
    private boolean hasSurface;
    /**
     * Barcode formats the decoder looks for, passed to the capture handler.
     */
    private Vector<BarcodeFormat> decodeFormats;
    /**
     * Character set hint for decoding. When null, the decoder picks its own.
     */
    private String characterSet;
    private InactivityTimer inactivityTimer;
    /**
     * Set together with vibrate to decide the feedback after each scan.
     */
    private boolean playBeep;
    private boolean vibrate;
    Bitmap scanBitmap;


    /**
     * Every row gets the same single right-side delete item, whatever its adapter position, so
     * menuPosition 0 in the click listener always means delete.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu viewType, SwipeMenu swipeRightMenu, int adapterPosition) {
            // The item width comes from a dimension resource, so it scales with screen density
            // instead of being a fixed pixel count.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Deleting a product row asks for confirmation first. The swipe menu is closed at once, and
     * the row is only removed when the confirm text is tapped.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            // The menu is closed before the dialog opens, so cancelling leaves the row in its
            // normal position.
            closeable.smoothCloseMenu();
            LayoutInflater inflater = LayoutInflater.from(BuyStorageDetailActivity.this);

            final AlertDialog.Builder builder = new AlertDialog.Builder(BuyStorageDetailActivity.this);

            // The root is null because the builder attaches the view itself through setView.
            View view = inflater.inflate(R.layout.dialog_view, null);
            TextView title = view.findViewById(R.id.tv_title_dialog);
            TextView msg = view.findViewById(R.id.tv_msg_dialog);
            TextView trueTx = view.findViewById(R.id.tv_confirm_dialog);
            TextView falseTx = view.findViewById(R.id.tv_cancle_dialog);
            // Back or an outside tap dismisses the dialog with no change, the same as tapping
            // cancel.
            builder.setCancelable(true);
            builder.setView(view);
            // This local dialog hides the activity's CircleDialog field of the same name inside
            // this listener.
            final AlertDialog dialog = builder.create();
            // The custom layout supplies its own title view, so the window's title bar is
            // suppressed. This has to be called before show.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            msg.setText("删除 \n");
            trueTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the list is edited, so the confirm tap closes
                    // it whether or not a row is removed.
                    dialog.dismiss();
                    // Only the first swipe item, delete, is acted on. Any other menu position just
                    // closes the dialog.
                    if (menuPosition == 0) {
                        // Removal is by adapterPosition captured when the menu was clicked. If the
                        // list changes before the dialog is confirmed, this index can point at a
                        // different row or past the end, and remove would then throw
                        // IndexOutOfBoundsException.
                        mInvoiceProductLsit.remove(adapterPosition);
                        // refresh runs after every removal so the list view and the totals shown
                        // on screen follow the shortened list.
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

}
