package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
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

/**
 * 采购退货单界面
 */

public class BuyRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener, SurfaceHolder.Callback {
    /**
     * The beep volume is on MediaPlayer's 0 to 1 scale, so 0.1F is one tenth of full stream
     * volume.
     */
    private static final float BEEP_VOLUME = 0.1F;
    public static final String BITMAP = "bitmap";
    public static final int DELAY = 300;
    /**
     * These values go into Message.what for mMyHandler, so each must stay distinct. The values in
     * use are 1, 2, 3, 4, 5, 7, 8, 10 and 11; 6 and 9 are unused.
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
     * The vibration length is in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    /**
     * This view is bound by a numeric resource id, not an R.id constant, so it depends on that id
     * still matching the layout.
     */
    @BindView(4885)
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
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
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
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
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
     * This view is also bound by a numeric resource id, so it must match the generated resources.
     */
    @BindView(4542)
    View include_invoice_setup;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;

    private boolean barcode;
    private BarcodeGetListRequest barcodeGetListRequest;
    private String brandName;
    private ArrayList<BrandResponse> brandResponses;
    private BuyRecedeModRequest buyRecedeModRequest;
    private String characterSet;
    private List<CharSequence> choiceCharList;
    private Vector<BarcodeFormat> decodeFormats;
    private CircleDialog dialog;
    private CaptureBuyRecedeActivityHandler handler;
    boolean hasError;
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private MyHandler mMyHandler;
    Toast mToast;
    private ArrayList<PopEntity> mbrandlist;
    private MediaPlayer mediaPlayer;
    /**
     * A second list of the same row type, kept next to mInvoiceProductLsit. Removing rows only
     * changes mInvoiceProductLsit, so the two lists are not kept in step here.
     */
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    private boolean negaLimit;
    private ArrayList<Integer> newlengths;
    private ArrayList<OptionResponse> optionResponses;
    private boolean playBeep;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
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
    YishoumaRespone yishoumaRespone;
    private int toolsFlag = 0;
    private int recedeFlag = 0;
    /**
     * These selections start at -1, which is different from any id set later, so code can tell
     * whether a choice has been made yet.
     */
    private int warehouseId = -1;
    private int supplierId = -1;
    private int suppcustId = -1;
    public boolean restrictGoods = true;
    private boolean prop = false;
    private boolean isRefAmount = true;
    private boolean barcodeIn = false;
    /**
     * getId starts at 0 but getIds starts at -1, so they cannot share one "not set" test.
     */
    private int getId = 0;
    private int getIds = -1;
    /**
     * currentPosition starts at -1, which can never be a valid list index.
     */
    private int currentPosition = -1;
    private int zeroNum = 0;
    private int brandId = 0;
    /**
     * The season also starts at -1, while brandId starts at 0; checks on these two fields have to
     * use their own starting values.
     */
    private int seasonId = -1;
    /**
     * packId starts at 1, not 0.
     */
    private int packId = 1;
    /**
     * yishoumaIndex and yishoumaSize both start at 0, so a walk bounded by yishoumaSize does
     * nothing until the size is set.
     */
    int yishoumaIndex=0;
    int yishoumaSize = 0;
    /**
     * Holds a fixed text value as its starting content, not a server id.
     */
    private String newsaleDeliveryId = "caigoutuihuoxindan";
    /**
     * Starts as null, not as an empty string, so checks must handle null.
     */
    private String saomiaoacache = null;
    private boolean change=false;

    /**
     * Builds the swipe menu once for each row: a single delete button on the right side and
     * nothing on the left.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The menu width comes from a dimension resource in pixels, so the button scales with
            // screen density and does not use a fixed pixel count.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            // 1. MATCH_PARENT 自适应高度，保持和内容一样高；也可以指定菜单具体高度，也可以用WRAP_CONTENT。
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除").setTextColor(Color.WHITE) // 文字颜色。
                    .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度；
            // Only the right menu gets an item, so swiping only opens the delete button from that
            // side.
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
            // The menu is closed before the dialog opens, so the row is back in place whether the
            // user confirms or cancels.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。

            // A new builder and dialog are made on every click, so each dialog's listeners hold
            // the adapterPosition of the row that was swiped.
            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(BuyRecedeDetailActivity.this);
            View view = LayoutInflater.from(BuyRecedeDetailActivity.this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            final TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            final TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            // Back or a touch outside closes the dialog without removing the row, the same as the
            // cancel button.
            builder.setCancelable(true);
            builder.setView(view);
            // This local dialog hides the CircleDialog field of the same name, so only this
            // confirmation is dismissed inside the listeners below.
            final android.app.AlertDialog dialog = builder.create();
            // The title must be removed before show() adds the content; calling this after the
            // dialog is shown is not allowed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题

            tv_msg_dialog.setText("删除 " + "\n");

            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Position 0 is the delete item, the only one that swipeMenuCreator adds to
                    // each row, so any other position does nothing.
                    if (menuPosition == 0) {

                        // Removal treats the adapter position as an index into
                        // mInvoiceProductLsit, so the adapter must show this list in the same
                        // order with no header rows. refresh() follows so the view matches the
                        // shortened list.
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



}
