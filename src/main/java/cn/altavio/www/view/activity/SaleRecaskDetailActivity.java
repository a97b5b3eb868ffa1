package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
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
import cn.altavio.www.adapter.InvoiceBarcodeAdapter;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;

import com.google.zxing.BarcodeFormat;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.decoding.CaptureSaleRecaskActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Sales-return detail screen combining a product list, a barcode list and a camera scanner; it
 * implements SurfaceHolder.Callback so the scanner preview can follow the surface lifecycle, and
 * OnEditorActionListener for the manual barcode field.
 */
public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SurfaceHolder.Callback {
    private static final long VIBRATE_DURATION = 200L;
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Message codes handled by MyHandler; each must be distinct, or one kind of message would be
     * taken for another.
     */
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;

    /**
     * Public so other classes can read the delay and the intent extra keys for a scan result and
     * its bitmap.
     */
    public static final int DELAY = 300;
    public static final String RESULT = "result";
    public static final String BITMAP = "bitmap";

    private boolean barcode;
    private BarcodeGetListRequest barcodeGetListRequest;
    @BindView(3837)
    Button btn_redefine;
    @BindView(3892)
    Button btn_scan_sure;
    @BindView(3893)
    Button btn_scanview_close;
    @BindView(3938)
    CheckBox cb_camera_comm_code;
    @BindView(3939)
    CheckBox cb_camera_five_code;
    @BindView(3940)
    CheckBox cb_camera_four_code;
    @BindView(3941)
    CheckBox cb_camera_reverse_scan;
    @BindView(3942)
    CheckBox cb_camera_three_code;
    @BindView(3944)
    CheckBox cb_comm_code;
    @BindView(3946)
    CheckBox cb_five_code;
    @BindView(3948)
    CheckBox cb_four_code;
    @BindView(3951)
    CheckBox cb_reverse_scan;
    @BindView(3952)
    CheckBox cb_three_code;
    private String characterSet;
    private List<CharSequence> choiceCharList;
    private Vector<BarcodeFormat> decodeFormats;
    private CircleDialog dialog;
    @BindView(4249)
    EditText et_scancode;
    private CaptureSaleRecaskActivityHandler handler;
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    @BindView(4540)
    View include_invoice_cameraview;
    @BindView(4541)
    View include_invoice_scancode;
    @BindView(4542)
    View include_invoice_setup;
    @BindView(4600)
    ImageView iv_go_scancode;
    @BindView(4701)
    ImageView iv_recede_checkbox;
    @BindView(4723)
    ImageView iv_show_barcode;
    @BindView(4733)
    ImageView iv_tools_checkbox;
    @BindView(4885)
    FrameLayout ll_Tools;
    @BindView(4936)
    FrameLayout ll_customer;
    @BindView(5070)
    LinearLayout ll_import_menu;
    @BindView(5092)
    LinearLayout ll_invoice_search;
    @BindView(5095)
    FrameLayout ll_invoice_type;
    @BindView(5168)
    FrameLayout ll_operator;
    @BindView(5202)
    FrameLayout ll_remaker;
    @BindView(5209)
    LinearLayout ll_scancode;
    @BindView(5220)
    FrameLayout ll_send_warehouse;
    @BindView(5448)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(5451)
    SwipeMenuRecyclerView lv_invoice_scancode;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private MyHandler mMyHandler;
    private boolean mSpeechInited;
    private TextToSpeech mSpeecher;
    Toast mToast;
    private MediaPlayer mediaPlayer;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    private ArrayList<Integer> newlengths;
    private ArrayList<OptionResponse> optionResponses;
    private boolean playBeep;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String saleDeliveryId;
    private SaleRecaskModRequest saleRecedeModRequest;
    Bitmap scanBitmap;
    @BindView(5624)
    SurfaceView scancode_preview;
    @BindView(5625)
    ViewfinderView scancode_viewfinder;
    @BindView(5701)
    ScrollView sv_invoice;
    private String tiaoma;
    @BindView(6325)
    Toolbar toolbar;
    @BindView(6530)
    TextView tv_bottom_invoice_number;
    @BindView(6531)
    TextView tv_bottom_invoice_total_money;
    @BindView(6532)
    TextView tv_bottom_invoice_total_type;
    @BindView(6590)
    TextView tv_camera_colse;
    @BindView(6591)
    TextView tv_camera_input_manual;
    @BindView(6592)
    TextView tv_camera_test;
    @BindView(6605)
    TextView tv_center;
    @BindView(6642)
    TextView tv_color;
    @BindView(6707)
    TextView tv_customer_type;
    @BindView(6708)
    TextView tv_customer_type2;
    @BindView(6765)
    TextView tv_et_scancode_record;
    @BindView(6957)
    TextView tv_invoice_number;
    @BindView(6963)
    TextView tv_invoice_total_money;
    @BindView(6964)
    TextView tv_invoice_type;
    @BindView(6965)
    TextView tv_invoice_type2;
    @BindView(7161)
    TextView tv_operator;
    /**
     * Bound by resource name, unlike the other fields, which use numeric IDs.
     */
    @BindView(R.id.tv_rabate)
    TextView tv_rabate;
    @BindView(7321)
    TextView tv_remaker;
    @BindView(7341)
    TextView tv_save;
    private ArrayList<OrderType> typeResponse;
    private int userId;
    private ArrayList<UserSetListResponse> userSetListResponse;
    @BindView(7908)
    View v_show_cameraview;
    private boolean vibrate;
    private ArrayList<WarehouseResponse> warehouseResponse;
    /**
     * Starts at zero; the other counters start at -1, which serves as "nothing selected", so a
     * valid index of 0 is not mistaken for unset.
     */
    private int toolsFlag = 0;
    /**
     * -1 means no customer chosen yet.
     */
    private int customerId = -1;
    private boolean prop = false;
    private boolean barcodeIn = false;
    private int getId = 0;
    private int getIds = -1;
    /**
     * -1 means no row is selected.
     */
    private int currentPosition = -1;
    private int zeroNum = 0;
    private String rebate = "";
    private int packId = 1;
    private String newsaleDeliveryId = "kehutuihuoshenqxindan";
    /**
     * Null until something is stored, so a null check tells whether anything has been cached.
     */
    private String saomiaoacache = null;
    private boolean change = false;

    /**
     * Builds one red delete item on the right side of every row; the position argument is ignored,
     * so all rows get the same menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // Width comes from a dimension resource, so it scales with screen density instead of
            // using raw pixels.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            // 1. MATCH_PARENT 自适应高度
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);// 各种文字和图标属性设置
        }
    };
    /**
     * Asks for confirmation before removing a swiped row from the product list.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * Item的Menu被点击的时候调用。
         * @param closeable       closeable. 用来关闭菜单。
         * @param adapterPosition adapterPosition. 这个菜单所在的item在Adapter中position。
         * @param menuPosition    menuPosition. 这个菜单的position。
         * @param direction       菜单所在的一侧
         */
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // Closes the menu first, so the row is not left open behind the dialog or after the
            // row is deleted.
            closeable.smoothCloseMenu();// 关闭被点击的菜单
            AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
            View viewdialog = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
            // 初始化控件
            TextView tv_title = (TextView) viewdialog.findViewById(R.id.tv_title_dialog);
            TextView tv_msg = (TextView) viewdialog.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm = (TextView) viewdialog.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancel = (TextView) viewdialog.findViewById(R.id.tv_cancle_dialog);
            // 设置是否点击对话框外部时可以取消对话框
            builder.setCancelable(true);
            // 设置自定义的对话框布局View
            builder.setView(viewdialog);
            // Declared final because the two click listeners below capture it.
            final android.app.AlertDialog dialog = builder.create();
            // 隐藏标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The message is only a label plus a trailing newline; the row being deleted is not
            // named.
            tv_msg.setText("删除" + " " + "\n");
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Only menu item 0 deletes; the menu built above has just that one item, so
                    // this check only matters if more items are added.
                    if (menuPosition == 0) {          //关联移除
                        // The adapter position is used as an index into mInvoiceProductLsit, so
                        // list and adapter must stay in the same order; if they get out of step,
                        // the wrong row is removed or an IndexOutOfBoundsException is thrown.
                        mInvoiceProductLsit.remove(adapterPosition);
                        // Runs after the removal so the shown list and totals match the shortened
                        // data.
                        refresh();

                    }

                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog; the list is left unchanged.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };
}
