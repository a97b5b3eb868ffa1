package cn.altavio.www.view.activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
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
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.UserSetListResponse;

import com.google.zxing.BarcodeFormat;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.decoding.CaptureBuyRecaskActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Purchase-return detail screen that edits a product list, takes barcodes typed into the scan
 * field or read from the camera preview, and keeps the bottom totals in step with the list.
 */
public class BuyRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,SurfaceHolder.Callback {

    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;
    @BindView(R.id.tv_rabate)
    TextView tv_rabate;
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.iv_recede_checkbox)
    ImageView iv_recede_checkbox;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;
    @BindView(R.id.ll_recede)
    FrameLayout ll_recede;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;

    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_type2)
    TextView tv_invoice_type2;

    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;

    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;

    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;

    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    /**
     * This list is the source for the product rows; the delete handler removes entries from it by
     * adapter position.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private CircleDialog dialog;

    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;

    //总金额 张数
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;

    private BarcodeGetListRequest barcodeGetListRequest;
    private ArrayList<Integer> newlengths;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private BuyRecaskModRequest buyRecedeModRequest;
    private boolean barcode;
    @BindView(R.id.tv_color)
    TextView tv_color;
    private ArrayList<OptionResponse> optionResponses;
    private ArrayList<OrderType> typeResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;

    /**
     * Both ids start at -1 rather than 0.
     */
    private int supplierId = -1;
    private int suppcustId = -1;
    public boolean restrictGoods = true;
    private String saleDeliveryId;
    private String newsaleDeliveryId = "caigoutuihuoshenqxindan";
    private boolean prop = false;

    /**
     * The remaining counters and positions start at fixed values (false, 0, -1) before any data
     * has been loaded.
     */
    private boolean barcodeIn = false;
    private int getId = 0;
    private int getIds = -1;
    private int currentPosition = -1;

    private int zeroNum = 0;
    private String rebate = "";
    private int packId = 1;
    private String suppliername;
    private String saomiaoacache = null;

    private boolean change = false;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_Tools)
    FrameLayout ll_Tools;
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;

    /**
     * Message codes for MyHandler, one per kind of result. Each value must stay distinct, or two
     * results would take the same branch.
     */
    private final static int HANDLERWHAT_PRICE = 1;
    private final static int HANDLERWHAT_TYPE = 2;
    private final static int HANDLERWHAT_OPERATOR = 4;
    private final static int HANDLERWHAT_IMPORT = 5;
    private final static int HANDLERWHAT_OPERATOR2 = 7;

    public static final String BITMAP = "bitmap";
    public static final String RESULT = "result";
    /**
     * The volume for the scan beep, as a fraction of full volume (0.0 to 1.0).
     */
    private static final float BEEP_VOLUME = 0.10f;
    public static final int DELAY = 300;
    private static final long VIBRATE_DURATION = 200L;

    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Tracks whether the preview surface exists yet, because the camera can only be started once
     * SurfaceHolder.Callback reports the surface as created.
     */
    private boolean hasSurface;
    private String characterSet;
    private Vector<BarcodeFormat> decodeFormats;
    private CaptureBuyRecaskActivityHandler handler;

    Bitmap scanBitmap;
    Toast mToast;
    private String tiaoma;
    private TextToSpeech mSpeecher;
    private boolean mSpeechInited;
    private List<CharSequence> choiceCharList;

    private MyHandler mMyHandler;

    private int userId;

    private int toolsFlag = 0;

    /**
     * 菜单创建器,在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The width is read in pixels from a dimension resource, so the delete button scales
            // with screen density.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem closeItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(MATCH_PARENT);
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            rightMenu.addMenuItem(closeItem);
        }
    };
    //删除点击监听
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * Item的菜单被点击的时候调用。
         * @param closeable       closeable. 用来关闭菜单。
         * @param adapterPosition adapterPosition. 这个菜单所在的item在Adapter中的position。
         * @param menuPosition    menuPosition. 这个菜单的position。比如你为某个Item创建了2个MenuItem，那么就有两个菜单，position分别是0、1。
         * @param direction       如果是左侧菜单，值是：SwipeMenuRecyclerView#LEFT_DIRECTION，如果是右侧菜单，值是：SwipeMenuRecyclerView#RIGHT_DIRECTION.
         */
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            // The menu is closed before the dialog opens, so the row slides back whether the user
            // later confirms or cancels.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
            AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
            View view = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.dialog_view,null);
            TextView tv_title_dialog = ((TextView) view.findViewById(R.id.tv_title_dialog));
            TextView tv_msg_dialog = ((TextView) view.findViewById(R.id.tv_msg_dialog));
            TextView tv_confirm_dialog = ((TextView) view.findViewById(R.id.tv_confirm_dialog));
            TextView tv_cancle_dialog = ((TextView) view.findViewById(R.id.tv_cancle_dialog));
            // Back or an outside tap dismisses the dialog without deleting anything, the same as
            // tapping cancel.
            builder.setCancelable(true);
            builder.setView(view);
            // The dialog is built from the custom layout, and its own text views replace the
            // builder's title and buttons.
            final android.app.AlertDialog dialogBuilder = builder.create();
            // This must run before show(), because window features cannot be requested once the
            // dialog's content has been set up.
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setText("删除 "+"\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    // The creator adds only one right-side item, the delete item, so menuPosition
                    // 0 is the only value that can arrive here. Any other index closes the dialog
                    // and changes nothing.
                    if (menuPosition == 0) {// 删除
                        // Removes at the position captured when the menu was tapped, so the list
                        // must still hold that row when confirm is pressed. refresh() must follow
                        // so the list view and any totals drawn from the list pick up the removal.
                        mInvoiceProductLsit.remove(adapterPosition);
                        refresh();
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
}
