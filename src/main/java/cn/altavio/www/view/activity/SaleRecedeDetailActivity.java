package cn.altavio.www.view.activity;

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

/**
 * Screen for viewing and editing a sale return order. It also implements the surface callback so
 * the camera barcode preview can start once its surface exists.
 */
public class SaleRecedeDetailActivity extends BaseActivity implements TextView.OnEditorActionListener , SurfaceHolder.Callback {
    @BindView(R.id.toolbar)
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

    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;
    @BindView(R.id.ll_invoice_yearseason)
    LinearLayout ll_invoice_yearseason;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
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
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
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
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_color)
    TextView tv_color;

    private int userId;
    /**
     * True means each scan is counted as a barcode item; false means loose items.
     */
    private boolean barcode;//控制扫码条数   true为条码 false为散标
    private int toolsFlag = 0;//导入功能的flag
    private int recedeFlag = 0;//退仓功能的flag
    private ArrayList<Year> yearResponse;
    private ArrayList<OrderType> typeResponse;
    private ArrayList<OrderType> seaSonResponse;
    private ArrayList<BrandResponse> brandResponses;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;

    /**
     * 0 stands for no brand chosen, unlike the -1 markers used for the other selections.
     */
    private int brandId = 0;
    private int yearId;
    private String yearName;
    /**
     * -1 means no season is chosen yet; warehouseId and customerId use the same marker.
     */
    private int seasonId = -1;
    private String seasonName;
    private String brandName;
    private int warehouseId = -1;
    private int customerId = -1;

    private BarcodeGetListRequest barcodeGetListRequest;
    private boolean isAutoCheck = true;
    private boolean prop = false;//是否引用铺货单

    private ArrayList<OptionResponse> optionResponses;

    private boolean isRefAmount = true;//是否自动计算应收金额

    private boolean barcodeIn = false;//是否开启自动录入条码费用

    //修改界面的数据
    private String saleDeliveryId;
    private SaleRecedeModRequest saleRecedeModRequest;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    //修改界面的数据end


    private int getId = 0;
    /**
     * -1 means nothing is selected.
     */
    private int getIds = -1;
    private ArrayList<PopEntity> mbrandlist;
    Toast mToast;
    /**
     * -1 means no row is currently selected in the product list.
     */
    private int currentPosition = -1;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    private MyHandler mMyHandler;

    /**
     * Zero is used to mark an empty free field, so a real zero cannot be told apart from empty.
     */
    private int zeroNum = 0;//因为free字段也是空的所以判断如果free字段为空把它附为0 0充当空标记


    //控制扫码部分的底层代码
    boolean hasError;
    //扫码部分的控件  和启动页面的handler

    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Delay in milliseconds used by the scan flow.
     */
    public static final int DELAY = 300;

    private Vector<BarcodeFormat> decodeFormats;
    private CaptureSaleRecedeActivityHandler handler;

    private String characterSet;
    /**
     * Beep volume on a scale of 0 to 1.
     */
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Vibration length after a scan, in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;


    /**
     * How many containers each scan opens; starts at one.
     */
    private int packId = 1;//控制每次扫描开辟多少个容器
    /**
     * Placeholder order number held until the server assigns a real one.
     */
    private String newsaleDeliveryId = "kehutuihuodanxindan";//每次生成的新采购单号

    //录入条码参数控制
    private List<CharSequence> choiceCharList;
    private String tiaoma;  //当前条码

    public static final String RESULT = "result";
    public static final String BITMAP = "bitmap";

    private CircleDialog dialog;

    private String saomiaoacache = null;
    /**
     * While true, the text change listener skips its work, so changes made in code do not set off
     * the listener again.
     */
    private boolean change = false;//控制文本编辑更改的监听器 为true时候不执行

    YishoumaRespone yishoumaRespone;
    Bitmap scanBitmap;
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private ArrayList<Integer> newlengths;

    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;


    /**
     * Message codes for MyHandler. Values 6 and 7 are not used, and every code must stay unique
     * within this handler.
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
     * Builds one red delete item on the right side for every row; position is ignored, so all rows
     * get the same menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu,
                                 int position) {
            // The width comes from a dimension resource, so it scales with screen density, while
            // the height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            //添加右侧的，如果不添加，则右侧不会出现菜单。
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                        .setImage(R.drawable.ic_action_delete).setText("删除") // 文字。
                        .setTextColor(Color.WHITE) // 文字颜色。
                        .setWidth(width) // 宽度。
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 高度，填满父布局。
                // Without this item the right-side menu would not appear, and the click listener
                // below would never be called.
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。

            }
        }
    };
    /**
     * Deleting asks for confirmation first; only the confirm button changes the product list.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {

        /**
         * Item的Menu被点击的时候。
         */
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, final int direction) {
            // The swipe menu is closed first, so the row is not left half open behind the
            // confirmation dialog, whether the user confirms or cancels.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。

            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(SaleRecedeDetailActivity.this);
            LayoutInflater inflater = LayoutInflater.from(SaleRecedeDetailActivity.this);
            // No parent is given when inflating, because the builder attaches the view to the
            // dialog window itself.
            View view = inflater.inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            final android.app.AlertDialog dialogBuilder = builder.create();
            // The custom layout supplies its own title view, so the window title is removed; this
            // has to happen before the dialog is shown.
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // The message is only the delete word plus a newline; the row being removed is not
            // named.
            tv_msg_dialog.setText("删除" + " \n");

            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the list changes, so a failed removal still
                    // leaves no dialog open.
                    dialogBuilder.dismiss();
                    // Only menu position 0 exists, because the swipe menu builds a single
                    // right-side delete item; any other position does nothing.
                    switch (menuPosition) {
                        case 0:
                            // The adapter position is captured when the menu is clicked, so if the
                            // list shrinks before the user confirms, this index can point to a
                            // different row or fall outside the list.
                            mInvoiceProductLsit.remove(adapterPosition);
                            // The removal changes the backing list directly, so the views and
                            // totals must be rebuilt here or they will show the deleted row.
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
}
