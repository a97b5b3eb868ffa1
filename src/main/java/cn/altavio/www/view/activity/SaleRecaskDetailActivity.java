/*
 * Builds and saves a sale-recask ticket, titled 客户退货申请单 on screen, as an Android activity. Product
 * cards in mInvoiceProductLsit hold each commodity's colors and sizes with quantities and prices,
 * and saleDeliveryBarcodes holds the scanned barcode rows. Input comes from the scan box, the
 * manual dialog, the camera, product picks, imported tickets or a cached session; barcode lookups
 * pass through barcode2 or barcode, then setBarcodeSource and showBarcode. Each change ends in
 * refresh, which prunes empty rows and recomputes totals, and scans are cached under
 * saomiaoacache. saveInvoice flattens the cards into details that save posts through salerecaskAdd
 * or salerecaskMod, chosen by getId.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import cn.altavio.www.view.modle.Color;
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
import android.content.Intent;
import android.os.Handler;
import butterknife.OnClick;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import java.io.Serializable;
import android.widget.CompoundButton;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Contact;
import android.content.Context;
import android.view.Gravity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import android.widget.AdapterView;
import android.widget.ListView;
import butterknife.OnCheckedChanged;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.widget.popmenu.PopMenuView;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.OnTextChanged;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.ToastManage;
import java.util.Locale;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.R2;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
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
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;
import java.io.IOException;

/**
 * Implements OnEditorActionListener so the scan box's IME action starts a lookup, and
 * SurfaceHolder.Callback so the camera opens once the preview surface exists. State lives in
 * fields shared by click handlers, pop-menu messages, activity results and network callbacks. Many
 * replies with ret 2 and errcode 3020508 store the message under showErrorMsg, clear the activity
 * stack through MyApplication and open LoginActivity on the top activity; that block recurs
 * throughout the class.
 */
public class SaleRecaskDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SurfaceHolder.Callback {
    private static final long VIBRATE_DURATION = 200L;
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * The values 2, 4 and 5 equal the what codes that MyHandler.dispatchMessage switches on and
     * the numbers passed to PopMenuView and ImportPopMenuView; the handler itself compares
     * literals.
     */
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;

    /**
     * Minimum gap in milliseconds between two accepted editor actions on the scan box;
     * onEditorAction answers anything closer with a busy toast.
     */
    public static final int DELAY = 300;
    public static final String RESULT = "result";
    public static final String BITMAP = "bitmap";

    /**
     * When true, a scan takes one unit off instead of adding one (the else branch of showBarcode),
     * and setBarcodeSource skips its 9020402 and 9020403 prompts. Both reverse checkboxes and
     * several scan entry points reload it from the ToolFile key barcode.
     */
    private boolean barcode = false;//条码是否反扫
    /**
     * Lookup request reused for every barcode query. checkSource and ll_scancodeOnclick replace it
     * with a fresh one carrying client fields and session, and each lookup overwrites its lengths,
     * barcode, warehouse 0, customer and ticket type before posting.
     */
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * Shows the current packId; the label 全部 stands for packId -1.
     */
    @BindView(R.id.btn_redefine)
    Button btn_redefine;//箱号选择的按钮
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    /**
     * Camera-overlay copies of the four length switches and the reverse switch. They write the
     * same newlengths slots and preference keys as the panel set, so each set is resynced from
     * newlengths whenever its panel is shown.
     */
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;//扫码的类型  选择
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;//扫码的类型  选择
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;//扫码的类型  选择
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;//扫码的类型  选择
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;//扫码的类型   选择
    @BindView(R.id.cb_comm_code)
    CheckBox cb_comm_code;
    @BindView(R.id.cb_five_code)
    CheckBox cb_five_code;
    @BindView(R.id.cb_four_code)
    CheckBox cb_four_code;
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    @BindView(R.id.cb_three_code)
    CheckBox cb_three_code;
    /**
     * Passed to the decode handler when initCamera creates it; goScanCode resets both to null.
     */
    private String characterSet;
    /**
     * Pack choices for btn_redefine, built by BarcodeHelper.generationList only when an existing
     * ticket loads in show; on a new ticket it stays null and the pack button does nothing. Index
     * 0 is handled as 全部.
     */
    private List<CharSequence> choiceCharList;
    private Vector<BarcodeFormat> decodeFormats;
    /**
     * Non-cancelable progress dialog shown during the 400 ms wait in onEditorAction and cancelled
     * just before barcode2 runs.
     */
    private CircleDialog dialog;
    @BindView(R.id.et_scancode)
    EditText et_scancode;//条码输入的EditText
    /**
     * Decode handler for the camera; initCamera creates it only while null and closeScanCode
     * clears it, so it exists only while the camera is open.
     */
    private CaptureSaleRecaskActivityHandler handler;
    /**
     * Whether the preview surface exists, so goScanCode can open the camera at once or wait for
     * surfaceCreated.
     */
    private boolean hasSurface;
    /**
     * Created in cameraInit, shut down in onDestroy; handleDecode reports each decode to it.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Shown together with v_show_cameraview by iv_go_scancodeOnclick and hidden together with it
     * by tv_camera_colseOnclick.
     */
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;//摄像头的view
    /*======================================扫码录单对话框========================================*/
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;//输入条码  关闭
    /*======================================扫码录单对话框========================================*/
    /*======================================分箱对话框========================================*/
    @BindView(R.id.include_invoice_setup)
    View include_invoice_setup;//分箱对话框
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.iv_recede_checkbox)
    ImageView iv_recede_checkbox;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;//填入上一条条码记录
    @BindView(R.id.iv_tools_checkbox)
    ImageView iv_tools_checkbox;
    @BindView(R.id.ll_Tools)
    FrameLayout ll_Tools;
    @BindView(R.id.ll_customer)
    FrameLayout ll_customer;                        //选择客户布局
    //导入菜单
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;                 //搜索布局
    @BindView(R.id.ll_invoice_type)
    FrameLayout ll_invoice_type;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    /**
     * Created on first use in ll_scancodeOnclick or when a cached session is restored;
     * setBarcodeAdapterSource calls clear on it, so it must exist before any barcode reaches that
     * method.
     */
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * Product cards, one per commodity in normal use, each holding DataEntity colors with
     * DataEntityChildren sizes. showBarcode briefly appends a temporary card at the end and then
     * merges or keeps it. The list object is replaced when a cached session is restored, so code
     * must read the field instead of keeping a reference.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Receives pop-menu choices; MyHandler lists the what codes.
     */
    private MyHandler mMyHandler;
    /**
     * Set by the TextToSpeech init callback; speack stays silent until then.
     */
    private boolean mSpeechInited;
    private TextToSpeech mSpeecher;
    /**
     * Last toast from showToat, cancelled before the next one so busy messages do not pile up.
     */
    Toast mToast;
    /**
     * Beep player prepared once by initBeepSound; null when beeps are off or loading failed.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Cached product cards read by getTiaoxingmaACache and adopted only if the user confirms.
     */
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    /**
     * Four fixed slots for the code-length switches: slot 0 holds 0, slot 1 holds 3, slot 2 holds
     * 4 and slot 3 holds 5, each -1 when off. Lookups send only the values that are not -1, so [0,
     * -1, 4, -1] sends lengths [0, 4]; an all -1 list blocks the lookup.
     */
    private ArrayList<Integer> newlengths;
    /**
     * Option list parsed from the cached queryOptionList JSON in setLinearListViewSource; save
     * looks up a rule for a warning code here and sourceContact reads RpriceRule.
     */
    private ArrayList<OptionResponse> optionResponses;
    /**
     * False when the ringer is not in normal mode, decided in goScanCode.
     */
    private boolean playBeep;
    /**
     * Scanned barcode rows for the ticket, with the most recently added or bumped row first.
     * showBarcode rebuilds it as a new list after each scan and hands it to the request.
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * Ticket id from the intent; non-null means an existing ticket is loaded, and it then also
     * keys the cache.
     */
    private String saleDeliveryId;
    /**
     * Request body for salerecaskAdd or salerecaskMod; header fields are written as the user edits
     * them, details and barcodes in saveInvoice.
     */
    private SaleRecaskModRequest saleRecedeModRequest;
    Bitmap scanBitmap;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    /*======================================分箱对话框========================================*/
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;//顶部scrollview
    /**
     * Text captured from the scan box in onEditorAction and handed to barcode2 after the delay.
     */
    private String tiaoma;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bottom bar totals written by refresh: card count, total quantity and total amount.
     */
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;      //总数量
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;     //总金额
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;      //种类数
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.tv_customer_type)
    TextView tv_customer_type;//客户
    @BindView(R.id.tv_customer_type2)
    TextView tv_customer_type2;
    /**
     * Last barcode whose lookup got a successful reply in barcode2; iv_show_barcode copies it back
     * into the box.
     */
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;//输入条码的一条记录
    /**
     * setBarcodeAdapterSource writes the number of distinct commodities among the barcode rows
     * into tv_invoice_total_money and their total quantity into tv_invoice_number.
     */
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;//总数量
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;//商品款数
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_type2)
    TextView tv_invoice_type2;
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_rabate)
    TextView tv_rabate;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Return types from queryRecedeTypesList, listed by the type menu.
     */
    private ArrayList<OrderType> typeResponse;
    /**
     * Current user id, used to preselect the operator on a new ticket.
     */
    private int userId;
    /**
     * Users from queryUserList, listed by the operator drop-down or by SelectAvtivity.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;//动态显示摄像头的view
    private boolean vibrate;
    private ArrayList<WarehouseResponse> warehouseResponse;
    /**
     * 0 or 1, kept in step with prop; ll_ToolsOnclick flips both together with the checkbox image.
     */
    private int toolsFlag = 0;
    /**
     * -1 until a customer is chosen, loaded or restored; import, product search, opening the scan
     * panel and saving all refuse to go on while it is -1.
     */
    private int customerId = -1;
    /**
     * Prop mode: when true setBarcodeSource accepts only commodities whose first category is 道具,
     * and commodity lookups send it as a string flag.
     */
    private boolean prop = false;
    /**
     * Set by the checkbox in the 9020403 warning dialog; once true, later hits with that code skip
     * the dialog. Cancel in that dialog resets it.
     */
    private boolean barcodeIn = false;
    /**
     * 0 for a new ticket (salerecaskAdd), 1 for an existing one (salerecaskMod), read from the
     * intent extra id.
     */
    private int getId = 0;
    /**
     * Kind of source ticket from the last import result, -1 before any import. Any other value
     * makes setDetailCardAdapter5 set prices to -1 and refetch commodity data before merging
     * cards.
     */
    private int getIds = -1;
    /**
     * Card being edited in InvoiceColorNumActivity; -1 means the request-9 result is appended as a
     * new card.
     */
    private int currentPosition = -1;
    private int zeroNum = 0;
    /**
     * Last accepted discount text, used to prefill the discount dialog.
     */
    private String rebate = "";
    /**
     * Pack number given to barcode rows that have none; 1 by default, -1 after 全部 is chosen.
     */
    private int packId = 1;
    /**
     * Fixed cache key for tickets without an id, so every unsaved new ticket shares one cache
     * slot.
     */
    private String newsaleDeliveryId = "kehutuihuoshenqxindan";
    /**
     * Cache key used by saveTiaoxingma, getTiaoxingmaACache and removeTiaoxingmaCache.
     */
    private String saomiaoacache = null;
    /**
     * Set when scans, imports, customer choice or card edits change the ticket; back and toolbar
     * navigation then ask before leaving.
     */
    private boolean change = false;

    /**
     * Gives every product row one red delete item on the right, as wide as R.dimen.dimen_60 and as
     * tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            // 1. MATCH_PARENT 自适应高度
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            rightMenu.addMenuItem(deleteItem);// 各种文字和图标属性设置
        }
    };
    /**
     * Confirms and deletes a swiped product card. Only one menu item exists, at position 0, so
     * confirming always deletes. Only the card is removed; barcode rows in saleDeliveryBarcodes
     * and the cache are left as they are.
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
            // Closed first so the row snaps back whether or not the deletion is confirmed.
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
            final android.app.AlertDialog dialog = builder.create();
            // 隐藏标题
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg.setText("删除" + " " + "\n");
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (menuPosition == 0) {          //关联移除
                        // adapterPosition indexes mInvoiceProductLsit directly because the adapter
                        // shows that list; refresh then recomputes totals and redraws.
                        mInvoiceProductLsit.remove(adapterPosition);
                        refresh();

                    }

                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };

    /**
     * Opening a card refetches its commodity so the color and size editor shows every active color
     * and size, not only those already counted.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Kept in a field so the reply below and the request-9 result both address this card.
            currentPosition = position;
            // Arguments: ticket type, 0, customer, the card's commodity id, 0 and prop, all as
            // strings.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_SaleRecask + "", "0", saleRecedeModRequest.customerId + "", mInvoiceProductLsit.get(currentPosition).getCommodityId() + "", "0", prop + ""), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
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
                        // Only errcode 0 rebuilds and opens the card; any other code shows the
                        // server message.
                        if (response.errcode == 0) {
                            // The card's base price takes the cost price from the reply, and its
                            // buy type the ticket's recede type, before getPrice prices the new
                            // colors.
                            mInvoiceProductLsit.get(currentPosition).price = response.data.costPrice;
                            mInvoiceProductLsit.get(currentPosition).setBuyType(saleRecedeModRequest.recedeType);//默认的购买类型
                            //将数据源赋值到详情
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
                            mInvoiceProductLsit.get(currentPosition).setColors(response.data.getColors());
                            mInvoiceProductLsit.get(currentPosition).setSizes(response.data.getSizes());
                            mInvoiceProductLsit.get(currentPosition).tagPrice=response.data.tagPrice;
                            //整理正常的颜色
                            ArrayList<Color> colors = new ArrayList<>();//正常的
                            // Only colors with dataState 1 are kept, so quantities held under an
                            // inactive color disappear from the card.
                            for (int i = 0; i < response.data.getColors().size(); i++) {
                                if (response.data.getColors().get(i).dataState == 1) {
                                    colors.add(response.data.getColors().get(i));
                                }
                            }
                            mInvoiceProductLsit.get(currentPosition).setColors(colors);
                            //创建容器--颜色，尺寸，未封装数据
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                            // Builds a full grid: one DataEntity per active color with a zero
                            // child per size, str 0/0, buyType -1 and the price getPrice gives.
                            // With 2 colors and 3 sizes that is 6 children.
                            for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                //总体颜色的产品
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                    //渲染当前颜色下的尺寸集合
                                    dataEntityChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                            mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId/*尺寸id*/,
                                            0,
                                            0,
                                            "0/0"));
                                }
                                dataEntities.add(new DetailOrderCardListViewSource.DataEntity(
                                        mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId/*颜色id*/,
                                        dataEntityChildrens,/*所有尺寸集合*/
                                        0,
                                        -1,
                                        getPrice(mInvoiceProductLsit.get(currentPosition)),
                                        0));
                            }
                            //原来的dataEntities赋值给新的dataEntities
                            for (int i = 0; i < dataEntities.size(); i++) {
                                // Copies old values into the grid: a color with the same colorId
                                // takes the old quantity, buyType and price, and each child with a
                                // matching sizeId is replaced by the old child object. Example:
                                // old color 7 had size 3 at quantity 2, so the new color 7 gets
                                // that child and keeps zeros elsewhere.
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {//比较颜色id是否一致
                                        //赋值给颜色数量和颜色价格
                                        dataEntities.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).buyType;
                                        dataEntities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;

                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l).sizeId) { //比较尺码是否一致
                                                    dataEntities.get(i).getDataEntities().set(k, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            //封装数据
                            mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities);
                            // Tag true marks a card built from a full grid; sourceContact then
                            // adds contact prices and delivered/returned counts per size.
                            mInvoiceProductLsit.get(currentPosition).setTag(true);
                            //重新处理contact相关
                            sourceContact(response.data.contacts, mInvoiceProductLsit.get(currentPosition));

                            //跳转到颜色数量页面
                            Intent intent = new Intent();
                            // InvoiceColorNumActivity edits the card; its result comes back with
                            // request code 9 and replaces the card at currentPosition.
                            intent.setClass(SaleRecaskDetailActivity.this, InvoiceColorNumActivity.class);
                            intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                            intent.putExtra("saleDeliveryId", saleRecedeModRequest.saleRecaskId);
                            intent.putExtra("name", tv_customer_type.getText().toString());
                            intent.putExtra("customerId", saleRecedeModRequest.customerId);
                            // id 13 and showpirce 1 are passed to the editor as they stand.
                            intent.putExtra("id", 13);
                            intent.putExtra("showpirce", 1);
                            startActivityForResult(intent, 9);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }
            }, SaleRecaskDetailActivity.this));
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    };

    /**
     * 点击“折扣”
     */
    @OnClick(R.id.tv_rabate)
    void tv_rabateOnclick() {
        // The dialog starts from the last discount text; an empty entry counts as 0.
        InputRemarkNumberDialog dialog = new InputRemarkNumberDialog(SaleRecaskDetailActivity.this, rebate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("修改单据折扣");

        dialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                // This local rebate shadows the field; the field is written only after the number
                // check passes.
                String rebate = dialog.getEt_dialog_remark().getText().toString().trim();
                if (rebate.equals("")) {
                    rebate = "0";
                }
                // Input that ToolString.isNumericzidai rejects shows a toast and leaves every
                // price as it was.
                if (!ToolString.isNumericzidai(rebate)) {
                    Toast.makeText(SaleRecaskDetailActivity.this, "请输入正确折扣", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    double rebate2 = Double.parseDouble(rebate);
                    SaleRecaskDetailActivity.this.rebate = "" + rebate2;
                    show(rebate2);
                }
            }
        });
        dialog.show();
    }

    // 不大于1时按吊牌价打折，否则直接作为单价
    private void show(double rebate) {
        // Values up to 1 act as a rate on each card's tag price; larger values become a fixed unit
        // price for every color of every card. Example: tag price 200 with 0.8 gives 160 per
        // piece, 150 gives 150 whatever the tag price, and 0 gives 0. The amount set here is
        // overwritten in refresh, where setNumAndPrice multiplies each size quantity by its color
        // price.
        if (rebate <= 1) {
            for (DetailOrderCardListViewSource de1 : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> tempstrs = de1.getDataEntities();
                double price = de1.tagPrice * rebate;
                for (DetailOrderCardListViewSource.DataEntity t : tempstrs) {
                    t.price = price;
                }
                de1.amount = de1.quantity * price;
            }
        } else {
            for (DetailOrderCardListViewSource de1 : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> tempstrs = de1.getDataEntities();
                de1.amount = de1.quantity * rebate;
                for (DetailOrderCardListViewSource.DataEntity t : tempstrs) {
                    t.price = rebate;
                }
            }
        }
        refresh();
    }

    //输入条码-关闭
    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {
        include_invoice_scancode.setVisibility(View.GONE);

        //scrollview  上移
        sv_invoice.fullScroll(View.FOCUS_UP);//上移
    }

    /**
     * 分箱   新建箱号/选择箱号
     */
    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {
        // Pack choices exist only after an existing ticket has loaded; without them the button
        // does nothing.
        if (choiceCharList == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Item 0 means all packs and sets packId to -1; any other item sets packId to its index,
        // so item 2 tags new rows with pack 2.
        builder.setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialog, which) -> {
            if (which == 0) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = which;
                btn_redefine.setText(which + "");
            }
            dialog.dismiss();
        }).setPositiveButton("新建箱", (dialog, which) -> {

            // A new pack is numbered by the current list size: with three choices the new pack is
            // 3, which is appended, shown and selected.
            int i = choiceCharList.size();
            choiceCharList.add(i + "");
            btn_redefine.setText(i + "");
            packId = i;
        }).setNegativeButton("取消", (dialog, which) -> {

        }).create().show();

    }

    /**
     * 填入上一条条码记录
     */
    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        // Copies the last looked-up barcode back into the box for another try.
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    /**
     * 扫码录单
     */
    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        // Opens the camera overlay in place of the scan panel. isOpenCamera lets onResume and
        // onPause reopen and close the camera while the overlay stays up.
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;//若开启了
        goScanCode();//开始进入扫码页面
        // A box whose state changes runs its listener, which writes the value the slot already
        // holds, so these calls only sync the boxes with newlengths.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        // Only enabled lengths go into the lookup request; with none, checkshow2 warns and the
        // request keeps its earlier lengths.
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1)
                newlengths2.add(newlengths.get(i));
        }

        if (newlengths2.size() == 0) {
            checkshow2();
        } else {
            barcodeGetListRequest.setLengths(newlengths2);
        }
    }

    //输入条码确定
    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        // Reloads the reverse flag from ToolFile so this lookup follows the stored setting.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    /**
     * Gate for onEditorAction: false while a typed scan waits or is being looked up; barcode2 sets
     * it back when its reply arrives or when no length is enabled.
     */
    private boolean isscancode = true;//条码是否走正常扫码 还是长按扫码
    /**
     * Time of the last accepted editor action, compared against DELAY.
     */
    private long lastClickTime = 0;//用来计算button长按锁定的时间

    //扫码----------开始
    private Handler mHandler = new Handler();

    /**
     * True while the camera overlay is open.
     */
    private boolean isOpenCamera = false;//是否显示了摄像头

    /**
     * Torch click counter; odd values turn the light on and even values turn it off.
     */
    int ifOpenLight = 0;//手电筒是否打开

    //提示音播放完毕后回到开头
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds the beep after it ends so the next start plays from the beginning.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * 判断条码来源
     *
     * @param barcodeResponse 条码对象
     */
    private void setBarcodeSource(BarcodeGetListResponse barcodeResponse) {
        // Screens one lookup hit before it is added. The first category must be 道具 in prop mode
        // and must not be 道具 otherwise; a null category list passes, while an empty one would
        // throw on get(0). Then the hit's error code decides: 9020401 only reports, 9020402
        // outside reverse mode and 9020404 ask for confirmation, 9020403 asks unless barcodeIn or
        // reverse mode is on, and any other code goes straight to showBarcode. The hit must carry
        // a non-null error object.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView title = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView msg = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox check = (CheckBox) view.findViewById(R.id.ck_dialog);
        dialog.setCancelable(true);
        dialog.setView(view);
        // Built up front but shown only in the branches that ask; the other branches report a
        // message or go on to showBarcode.
        AlertDialog dialogAudit = dialog.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (prop) {
            if (barcodeResponse.commodity.getCategories() != null && !barcodeResponse.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
                // Each rejection or warning plays R.raw.barcode_error through a new MediaPlayer.
                MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext,"该条码不是道具类商品");
            } else {
                if (9020401 == barcodeResponse.getError().getErrcode()) {
                    MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                    ToolDialog.setReponse(mContext,barcodeResponse.getError().getMsg());
                } else if ((9020402 == barcodeResponse.getError().getErrcode() && !barcode) || 9020404 == barcodeResponse.getError().getErrcode()) {
                    MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                    msg.setText(barcodeResponse.getError().getMsg() + "\n");
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogAudit.dismiss();
                            showBarcode(barcodeResponse);
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogAudit.dismiss();
                        }
                    });
                    dialogAudit.show();
                } else if (9020403 == barcodeResponse.getError().getErrcode()) {
                    // The prompt is skipped once the user has ticked the checkbox in an earlier
                    // 9020403 dialog, and in reverse mode.
                    if (!barcodeIn && !barcode) {
                        MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                        check.setVisibility(View.VISIBLE);
                        check.setChecked(barcodeIn);
                        // The checkbox writes barcodeIn at once; cancel resets it, so only a
                        // confirmed dialog can leave it true.
                        check.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                barcodeIn = isChecked;
                            }
                        });
                        msg.setText(barcodeResponse.getError().getMsg() + ",是否确定扫描退货？\n");
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogAudit.dismiss();
                                showBarcode(barcodeResponse);
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                barcodeIn = false;
                                dialogAudit.dismiss();
                            }
                        });
                        dialogAudit.show();
                    } else {
                        showBarcode(barcodeResponse);
                    }
                } else {
                    showBarcode(barcodeResponse);
                }

            }

        } else {
            // Same checks as the prop branch with the category rule reversed: a hit whose first
            // category is 道具 is refused outside prop mode.
            if (barcodeResponse.commodity.getCategories() != null && barcodeResponse.commodity.getCategories().get(0).getCategoryName().equals("道具")) {
                MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext,"该条码不是商品类商品");
            } else {
                if (9020401 == barcodeResponse.getError().getErrcode()) {
                    MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                    ToolDialog.setReponse(mContext,barcodeResponse.getError().getMsg());
                } else if ((9020402 == barcodeResponse.getError().getErrcode() && !barcode) || 9020404 == barcodeResponse.getError().getErrcode()) {
                    MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                    msg.setText(barcodeResponse.getError().getMsg() + "\n");
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogAudit.dismiss();
                            showBarcode(barcodeResponse);
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogAudit.dismiss();
                        }
                    });
                    dialogAudit.show();
                } else if (9020403 == barcodeResponse.getError().getErrcode()) {
                    if (!barcodeIn && !barcode) {
                        MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error).start();
                        check.setVisibility(View.VISIBLE);
                        check.setChecked(barcodeIn);
                        check.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                barcodeIn = isChecked;
                            }
                        });
                        msg.setText(barcodeResponse.getError().getMsg() + ",是否确定扫描退货？\n");
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogAudit.dismiss();
                                showBarcode(barcodeResponse);
                            }
                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                barcodeIn = false;
                                dialogAudit.dismiss();
                            }
                        });
                        dialogAudit.show();
                    } else {
                        showBarcode(barcodeResponse);
                    }
                } else {
                    showBarcode(barcodeResponse);
                }
            }
        }

    }

    /**
     * 为适配器添加数据
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> barcodes, boolean voice) {
        // Fills color, size and style names and pack ids into the barcode rows, then counts
        // distinct commodities and total quantity. Example: rows (commodity 10, qty 2), (11, qty
        // 1), (10, qty 1) give 2 commodities and quantity 4. Both counts go to the labels and,
        // with voice true, the quantity is spoken.
        List<Integer> list_commodity_id = new ArrayList<>();
        int quantitys = 0;
        if (barcodes != null && barcodes.size() > 0) {
            for (int i = 0; i < barcodes.size(); i++) {
                if (barcodes.get(i).getCommodity() != null) {
                    barcodes.get(i).setColorName(getColorName(barcodes.get(i).getCommodity().getColors(), barcodes.get(i).getColorId()));
                    barcodes.get(i).setSizeName(getSizeName(barcodes.get(i).getCommodity().getSizes(), barcodes.get(i).getSizeId()));
                    barcodes.get(i).setStyleNumber(barcodes.get(i).getCommodity().getStyleNumber());
                    // Rows without a pack (0 or less) take the current packId; rows that already
                    // have one keep it.
                    if (barcodes.get(i).getPackId() <= 0) {
                        barcodes.get(i).setPackId(packId);
                    }
                }
            }
            // Totals start from the first row, so the loop below begins at index 1.
            quantitys = barcodes.get(0).getQuantity();
            int commnity_id = barcodes.get(0).getCommodityId();
            list_commodity_id.add(commnity_id);
            for (int i = 1; i < barcodes.size(); i++) {
                quantitys += barcodes.get(i).getQuantity();
                // A commodity equal to the last one added is skipped at once; otherwise
                // list_commodity_id is searched, and setting j to the list size ends that search
                // early.
                if (commnity_id != barcodes.get(i).getCommodityId()) {
                    boolean isTrue = false;
                    for (int j = 0; j < list_commodity_id.size(); j++) {
                        if (list_commodity_id.get(j) == barcodes.get(i).getCommodityId()) {
                            isTrue = true;
                            j = list_commodity_id.size();
                        }
                    }
                    if (!isTrue) {
                        commnity_id = barcodes.get(i).getCommodityId();
                        list_commodity_id.add(commnity_id);
                    }
                }
            }
        }
        // The adapter is cleared and refilled each time, so the panel always mirrors the list
        // passed in.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(barcodes);
        tv_invoice_total_money.setText(list_commodity_id.size() + "");
        tv_invoice_number.setText(quantitys + "");
        if (voice) {
            speack(quantitys + "");
        }
    }

    /**
     * Turns a screened hit into a one-piece card, appends it to mInvoiceProductLsit, then adds it
     * to or removes it from the ticket. isHas counts barcode rows matching the typed barcode,
     * commodity, color and size. In normal mode the piece is merged into an existing card of the
     * same commodity or kept as a new card, and a barcode row is added or bumped; in reverse mode
     * one unit comes off the matching row and card. A hit whose color is not active is refused in
     * both modes.
     */
    private void showBarcode(BarcodeGetListResponse mBarcodeGetList) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);

        View dialogView = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
        TextView tvTitleDialog = (TextView) dialogView.findViewById(R.id.tv_title_dialog);//标题
        TextView tvMsgDialog = (TextView) dialogView.findViewById(R.id.tv_msg_dialog);//信息
        TextView tvConfirmDialog = (TextView) dialogView.findViewById(R.id.tv_confirm_dialog);//确定
        TextView tvCancleDialog = (TextView) dialogView.findViewById(R.id.tv_cancle_dialog);//取消
        CheckBox ckDialog = (CheckBox) dialogView.findViewById(R.id.ck_dialog);

        mDialog.setCancelable(true);
        mDialog.setView(dialogView);
        final AlertDialog dialog = mDialog.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Kept for the reverse search, which looks for this color and size on an existing card.
        int colorId = mBarcodeGetList.getColorId();
        int sizeId = mBarcodeGetList.getSizeId();

        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childlsit = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        // All ten commodity prices are copied onto the card so getPrice can choose one by buy
        // type.
        DetailOrderCardListViewSource orderProductListViewSource = new DetailOrderCardListViewSource(mBarcodeGetList.getCommodity().getTagPrice(), mBarcodeGetList.getCommodity().getOrderPrice(), mBarcodeGetList.getCommodity().getCostPrice(), mBarcodeGetList.getCommodity().getBuyoutPrice(), mBarcodeGetList.getCommodity().getProxyPrice(), mBarcodeGetList.getCommodity().getRetailPrice(), mBarcodeGetList.getCommodity().getExtendPrice(), mBarcodeGetList.getCommodity().getWholesalePrice(), mBarcodeGetList.getCommodity().getExchangePrice(), mBarcodeGetList.getCommodity().getSupplyPrice());
        orderProductListViewSource.setSizes(mBarcodeGetList.getCommodity().getSizes());
        // Only colors with dataState 1 are kept on the card.
        ArrayList<Color> mColors = new ArrayList<>();
        for (int i = 0; i < mBarcodeGetList.getCommodity().getColors().size(); i++) {
            if (((Color) mBarcodeGetList.getCommodity().getColors().get(i)).dataState == 1) {
                mColors.add((Color) mBarcodeGetList.getCommodity().getColors().get(i));
            }
        }
        orderProductListViewSource.setColors(mColors);
        orderProductListViewSource.setPictures(mBarcodeGetList.getCommodity().getPictures());
        orderProductListViewSource.setBuyType(saleRecedeModRequest.recedeType);
        orderProductListViewSource.setStyleNumber(mBarcodeGetList.getCommodity().getStyleNumber());
        orderProductListViewSource.setQuantity(1);
        orderProductListViewSource.setCommodityId(mBarcodeGetList.getCommodityId());
        // A non-zero price from the lookup wins and also sets the card's buy type to the hit's
        // business type; otherwise getPrice picks a price for the recede type.
        if (mBarcodeGetList.getPrice() != 0) {
            orderProductListViewSource.setPrice(mBarcodeGetList.getPrice());
            orderProductListViewSource.setBuyType(mBarcodeGetList.getBusinessType());//扫描的货品经销类型
        } else {
            orderProductListViewSource.setPrice(getPrice(orderProductListViewSource));
        }
        // One piece, so amount equals price.
        orderProductListViewSource.setAmount(orderProductListViewSource.getPrice() * orderProductListViewSource.getQuantity());

        // One size child with quantity 1 under one color entity; this unit is what gets merged or
        // subtracted below.
        childlsit.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mBarcodeGetList.getSizeId(), 1, 0));//颜色中加入尺码
        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(mBarcodeGetList.getColorId(), childlsit, 0, 2, getPrice(orderProductListViewSource), 0);//颜色中加入颜色中尺码的属性

        //如果订单扫描到之后走if
        if (mBarcodeGetList.getPrice() != 0) {
            // Color price: the lookup price when non-zero; otherwise the first contact with the
            // same colorId gives its return price and, only when the hit's business type is
            // Status_Order_type1, its sale type, and a zero result falls back to getPrice. With no
            // contacts the color keeps the getPrice value given to its constructor.
            dataEntity.setPrice(mBarcodeGetList.getPrice());//得到改订单的扫描到的销售的改颜色改尺码的价格
            dataEntity.buyType = mBarcodeGetList.getBusinessType();//扫描的货品经销类型
        } else if (mBarcodeGetList.getCommodity().getContacts() != null) {
            for (int i = 0; i < mBarcodeGetList.getCommodity().getContacts().size(); i++) {
                if (((Contact) mBarcodeGetList.getCommodity().getContacts().get(i)).getColorId() == mBarcodeGetList.getColorId()) {//如果传过来的颜色等于现在选中的颜色
                    dataEntity.setPrice(((Contact) mBarcodeGetList.getCommodity().getContacts().get(i)).getSalerecedePrice());//得到改颜色改尺码的价格
                    //货品经销类型为经销货
                    if (mBarcodeGetList.getBusinessType() == StaticHelper.Status_Order_type1) {
                        dataEntity.buyType = ((Contact) mBarcodeGetList.getCommodity().getContacts().get(i)).getSaleType();

                    }
                    break;
                }
            }
            if (dataEntity.getPrice() == 0) {
                dataEntity.setPrice(getPrice(orderProductListViewSource));
            }
        }
        dataEntity.setDataEntities(childlsit);

        dataEntities.add(dataEntity);
        orderProductListViewSource.setDataEntities(dataEntities);
        orderProductListViewSource.setTag(false);

        // Appended last so the merge loops below, which stop before the last index, never match
        // this temporary card against itself, and so it can be dropped by removing the last
        // element.
        mInvoiceProductLsit.add(orderProductListViewSource);//加入最新scource中

        // Example: rows (B1, 10, 7, 3) and (B2, 10, 7, 3) with B1 typed for commodity 10, color 7,
        // size 3 give isHas 1.
        int isHas = 0;//isHasBarcode

        if (saleDeliveryBarcodes != null) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                    if (mBarcodeGetList.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()) {
                        if (mBarcodeGetList.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                            if (mBarcodeGetList.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                isHas++;
                            }
                        }
                    }
                }
            }
        }

        //销售退货输入
        if (barcode == false) {
            // Normal mode with an active color. isHas 1 with a server barcode different from the
            // typed one is refused as 已存在; isHas 0 adds a new row; otherwise, when the server
            // barcode equals the typed one, the matching row is bumped.
            if (mBarcodeGetList.getColor().dataState == 1) {
                if (isHas == 1 && !mBarcodeGetList.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    //当前位置如果颜色一样但条形码不一样,则不添加,刪除剛才加入的字段
                    mInvoiceProductLsit.remove(orderProductListViewSource);
                    // The temporary card is taken back out before the message and the kill sound.
                    ToolDialog.setReponse(mContext, "已存在");
                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                    mediaPlayer.start();
                } else if (isHas == 0) {
                    // The new row has quantity 1 and is placed ahead of all older rows.
                    SaleDeliveryBarcode newBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), mBarcodeGetList.getCommodityId(), mBarcodeGetList.getColorId(), mBarcodeGetList.getSizeId(), 1);
                    newBarcode.setCommodity(mBarcodeGetList.getCommodity());
                    List<SaleDeliveryBarcode> barcodes2 = new ArrayList<>();
                    barcodes2.add(newBarcode);
                    barcodes2.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(barcodes2);
                    // Refreshes the barcode panel and speaks the new total quantity.
                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    change = true;//调整货品只要回到走动就算有增货
                    //相同款式都加到mInvoiceProductLsit
                    int tag = -1;
                    //调整货品
                    //MinvoiceProductLsit中存在相同款式的话
                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                        //如果商品ID相同
                        if (mInvoiceProductLsit.get(i).getCommodityId() == orderProductListViewSource.getCommodityId()) {
                            //遍历新增商品的颜色
                            for (int k = 0; k < orderProductListViewSource.getDataEntities().size(); k++) {
                                //当前新增商品的某颜色数量增加
                                boolean coloraddtag = false;//这个颜色存在

                                // Merge: for each color of the new piece, find the same colorId on
                                // an existing card of this commodity; a matching sizeId gets the
                                // quantity added to the size, the color and the card, otherwise
                                // the size child is appended if its quantity is not 0. A color
                                // missing from the card is appended whole. Example: card 10 has
                                // color 7 size 3 at 2; one more scan makes it 3 and raises the
                                // color and card counts by 1.
                                for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                                    //如果颜色相等
                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).colorId == orderProductListViewSource.getDataEntities().get(k).colorId) {
                                        coloraddtag = true;//这个颜色存在
                                        //相同颜色下不同尺码的添加
                                        for (int m = 0; m < orderProductListViewSource.getDataEntities().get(k).getDataEntities().size(); m++) {
                                            int tag2 = orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).sizeId;
                                            boolean sizeexit = false;//如果存在这个尺码
                                            for (int n = 0; n < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); n++) {
                                                //i位置中j颜色m尺码中tag2尺码相同
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).sizeId == tag2) {
                                                    sizeexit = true;//有这个尺码则不添加
                                                    //相同尺码相加
                                                    mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                }
                                            }
                                            //如果不在则插入最新款式的尺码,如果相同,插入前判断数量不为0
                                            if ((sizeexit == false) && (orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity() != 0)) {
                                                mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().add(orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m));
                                                mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());

                                            }
                                        }


                                    }
                                }
                                //如果颜色不存在
                                if (coloraddtag == false) {
                                    mInvoiceProductLsit.get(i).getDataEntities().add(orderProductListViewSource.getDataEntities().get(k));
                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getQuantity());

                                }


                            }

                            // Records that the piece was merged, so the temporary card can be
                            // dropped.
                            tag = i;
                        }

                    }
                    //如果tag为-1就是数据source中没有这款
                    if (tag != -1) {
                        // Dropped only when merged; otherwise the temporary card stays as a new
                        // product card.
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);//移除最后加入的一个数据
                    }
                    // Persists cards, request, barcode rows and customer so an unsaved session can
                    // be offered back the next time this ticket opens.
                    saveTiaoxingma(null);

                    refresh();
                } else if (mBarcodeGetList.getBarcode().equals(barcodeGetListRequest.getBarcode())) {//有这条码
                    // Bump case: the first row matching barcode, commodity, size and color gets
                    // quantity plus one and moves to the front. Example: rows [A, B, C] with B
                    // matching become [B(+1), A, C].
                    List<SaleDeliveryBarcode> barcodes2 = new ArrayList<>();
                    int position = -1;//用于判断是否存在刚输入的条形码位置
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            if (mBarcodeGetList.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()) {
                                if (mBarcodeGetList.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                    if (mBarcodeGetList.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                        position = i;//记录位置
                                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                        barcodes2.add(saleDeliveryBarcodes.get(i));
                                        break;
                                    }
                                }
                            }
                        }

                    }
                    // Without a matching row a new row is prepended as in the add case; with one,
                    // the other rows follow it in their old order, skipping the bumped row.
                    if (position == -1) {
                        SaleDeliveryBarcode newBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), mBarcodeGetList.getCommodityId(), mBarcodeGetList.getColorId(), mBarcodeGetList.getSizeId(), 1);
                        newBarcode.setCommodity(mBarcodeGetList.getCommodity());
                        List<SaleDeliveryBarcode> barcodes3 = new ArrayList<>();
                        barcodes3.add(newBarcode);
                        barcodes3.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(barcodes3);
                    } else {
                        for (int i = 0; i < position; i++) {
                            barcodes2.add(saleDeliveryBarcodes.get(i));
                        }
                        for (int i = position + 1; i < saleDeliveryBarcodes.size(); i++) {
                            barcodes2.add(saleDeliveryBarcodes.get(i));
                        }
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(barcodes2);

                    }

                    // Same panel refresh, spoken total, change flag and card merge as in the add
                    // branch.
                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    change = true;//调整货品只要回到走动就算有增货
                    //相同款式都加到mInvoiceProductLsit
                    int tag = -1;
                    //调整货品
                    //MinvoiceProductLsit中存在相同款式的话
                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                        //如果商品ID相同
                        if (mInvoiceProductLsit.get(i).getCommodityId() == orderProductListViewSource.getCommodityId()) {
                            //遍历新增商品的颜色
                            for (int k = 0; k < orderProductListViewSource.getDataEntities().size(); k++) {
                                //当前新增商品的某颜色数量增加
                                boolean coloraddtag = false;//这个颜色存在

                                for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                                    //如果颜色相等
                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).colorId == orderProductListViewSource.getDataEntities().get(k).colorId) {
                                        coloraddtag = true;//这个颜色存在
                                        //相同颜色下不同尺码的添加
                                        for (int m = 0; m < orderProductListViewSource.getDataEntities().get(k).getDataEntities().size(); m++) {
                                            int tag2 = orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).sizeId;
                                            boolean sizeexit = false;//如果存在这个尺码
                                            for (int n = 0; n < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); n++) {
                                                //i位置中j颜色m尺码中tag2尺码相同
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).sizeId == tag2) {
                                                    sizeexit = true;//有这个尺码则不添加
                                                    //相同尺码相加
                                                    mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(n).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                }
                                            }
                                            //如果不在则插入最新款式的尺码,如果相同,插入前判断数量不为0
                                            if ((sizeexit == false) && (orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity() != 0)) {
                                                mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().add(orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m));
                                                mInvoiceProductLsit.get(i).getDataEntities().get(j).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(j).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getDataEntities().get(m).getQuantity());

                                            }
                                        }


                                    }
                                }
                                //如果颜色不存在
                                if (coloraddtag == false) {
                                    mInvoiceProductLsit.get(i).getDataEntities().add(orderProductListViewSource.getDataEntities().get(k));
                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + orderProductListViewSource.getDataEntities().get(k).getQuantity());

                                }


                            }

                            tag = i;
                        }

                    }
                    //如果tag为-1就是数据source中没有这款
                    if (tag != -1) {
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);//移除最后加入的一个数据

                    }
                    saveTiaoxingma(null);

                    refresh();
                }

            } else {
                // Inactive color: the temporary card is removed and the kill sound plays; no
                // barcode row changes.
                mInvoiceProductLsit.remove(orderProductListViewSource);
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mediaPlayer.start();
            }

        } else {
            // Reverse mode with an active color; isHas 0 means nothing to remove, so the temporary
            // card is taken back out and 反扫描不存在 is shown.
            if (mBarcodeGetList.getColor().dataState == 1) {
                //扫描的颜色是启用的颜色
                if (isHas == 0) {//如果不存在这个码
                    mInvoiceProductLsit.remove(orderProductListViewSource);

                    MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                    mediaPlayer.start();
                    ToolDialog.setReponse(mContext, "反扫描不存在");
                }
                if (isHas != 0) {//如果存在这个码,不存在则不执行
                    List<SaleDeliveryBarcode> barcodes2 = new ArrayList<>();
                    // Each row matching typed barcode, commodity, size and color loses one; rows
                    // with the typed barcode that still have quantity go first, rows with other
                    // barcodes follow. If the server barcode differs from the typed one, every row
                    // with the typed barcode is dropped instead. Example: [A(x, 2), B(y, 1)]
                    // reverse-scanned with x gives [A(x, 1), B(y, 1)]; with A at 1 it gives [B(y,
                    // 1)].
                    if (mBarcodeGetList.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                if (mBarcodeGetList.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                        && mBarcodeGetList.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                        && mBarcodeGetList.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                    saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                }
                                if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                    barcodes2.add(saleDeliveryBarcodes.get(i));
                                }
                            }

                        }

                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                barcodes2.add(saleDeliveryBarcodes.get(i));
                            }


                        }

                    } else {
                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                barcodes2.add(saleDeliveryBarcodes.get(i));
                            }
                        }


                    }
                    saleDeliveryBarcodes = new ArrayList<>(barcodes2);
                    change = true;//调整货品只要回到走动就算有增货
                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    // Finds the card, color and size of the removed unit, skipping the temporary
                    // last card; when several match, the last one found wins.
                    int position1 = -1;//mInvoiceProductLsit位置
                    int position2 = -1;//mInvoiceProductLsit.get(i).getDataEntities()位置
                    int position3 = -1;//mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities()位置
                    //调整货品
                    //MinvoiceProductLsit中存在相同款式的话
                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                        //如果商品ID相同
                        if (mInvoiceProductLsit.get(i).getCommodityId() == orderProductListViewSource.getCommodityId()) {
                            //遍历查找商品的颜色
                            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                                //如果颜色相等
                                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getColorId() == colorId) {
                                    //查找相同尺码的位置
                                    for (int m = 0; m < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); m++) {
                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(m).getSizeId() == sizeId) {
                                            position3 = m;
                                        }
                                    }

                                    position2 = j;
                                }
                            }
                            position1 = i;
                        }


                    }

                    //相减法
                    if (position1 != -1 && position2 != -1 && position3 != -1) {
                        //相同尺码
                        mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities().get(position3).setQuantity(mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities().get(position3).getQuantity() - 1);
                        // Takes one unit off the size, the color and the card. A size at 0 is
                        // removed, then its color if the color count is 0, then the card if its
                        // count is 0. Example: a card with one color holding one size at 1
                        // disappears entirely.
                        mInvoiceProductLsit.get(position1).getDataEntities().get(position2).setQuantity(mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getQuantity() - 1);
                        mInvoiceProductLsit.get(position1).setQuantity(mInvoiceProductLsit.get(position1).getQuantity() - 1);
                        //如果数量为0
                        if (mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities().get(position3).getQuantity() == 0) {
                            //移除那个尺码
                            mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities().remove(position3);
                            //如果颜色下尺码为0
                            if (mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getDataEntities() == null || mInvoiceProductLsit.get(position1).getDataEntities().get(position2).getQuantity() == 0) {
                                //移除那个颜色
                                mInvoiceProductLsit.get(position1).getDataEntities().remove(position2);
                                if (mInvoiceProductLsit.get(position1).getQuantity() == 0) {
                                    //移除那个商品
                                    mInvoiceProductLsit.remove(position1);
                                }
                            }
                        }
                    }


                    // Removes the temporary card, which is still the last element whatever was
                    // removed above.
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    saveTiaoxingma(null);
                }
            } else {
                mInvoiceProductLsit.remove(orderProductListViewSource);
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mediaPlayer.start();
            }


        }
        // The request always gets the current barcode rows; refresh then prunes zero sizes and
        // recomputes totals.
        saleRecedeModRequest.setSaleRecaskBarcodes(saleDeliveryBarcodes);
        refresh();
    }
    /**
     * 播放数字
     */
    private void playNumVoice(Context context, int number) {
        // Speaks the number through speack; the context argument is not used.
        speack(number + "");
    }
    /**
     * Queues the text after any speech already playing, using the text as utterance id; nothing is
     * said until the engine has initialized.
     */
    protected synchronized void speack(String strings) {
        if (mSpeechInited) {
            mSpeecher.speak(strings,
                    TextToSpeech.QUEUE_ADD, null, strings);
        }
    }
    /**
     * 保存
     */
    @OnClick(R.id.bt_save_invoice)
    void saveInvoice() {
        // Flattens the cards into one detail per size with non-zero quantity, carrying commodity,
        // size, color, quantity, the color price, the card tag price and the color buy type as
        // sale type. Example: commodity 10 with color 7 holding size 3 at 2 and size 4 at 0 yields
        // one detail (10, 3, 7, 2). Details and barcodes go into the request before the customer
        // check; the confirm dialog calls save.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext,  "请先录入数据!");
        } else {
            final ArrayList<BuyTicketDetailResponse> ticketDetailResponses = new ArrayList<>();
            BuyTicketDetailResponse buyTicketDetailResponse;
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                int quantity = mInvoiceProductLsit.get(i).getQuantity();
                for (int m = 0; m < dataEntities.size(); m++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeIds = dataEntities.get(m).getDataEntities();
                    if (sizeIds != null) {
                        for (int n = 0; n < sizeIds.size(); n++) {
                            if (sizeIds.get(n).quantity != 0) {
                                buyTicketDetailResponse =
                                        new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId,
                                                sizeIds.get(n).sizeId,
                                                dataEntities.get(m).colorId,
                                                sizeIds.get(n).quantity,
                                                dataEntities.get(m).getPrice(),mInvoiceProductLsit.get(i).tagPrice);
                                buyTicketDetailResponse.setSaleType(dataEntities.get(m).buyType);
                                ticketDetailResponses.add(buyTicketDetailResponse);
                            }
                        }
                    }
                }
            }
            saleRecedeModRequest.setSaleRecaskDetails(ticketDetailResponses);
            saleRecedeModRequest.setSaleRecaskBarcodes(saleDeliveryBarcodes);
            // A ticket without a customer is never posted, though the request keeps the details
            // built above.
            if (customerId != -1) {
                // 创建对话框
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                final View mView = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                //获取控件id
                TextView mConfirmDialog =  mView.findViewById(R.id.tv_confirm_dialog); //确认
                TextView mCancleDialog = mView.findViewById( R.id.tv_cancle_dialog); //取消
                TextView mTitleDialog =  mView.findViewById(R.id.tv_title_dialog); //标题
                TextView mMsgDialog =  mView.findViewById(R.id.tv_msg_dialog); //msg
                builder.setCancelable(true);
                builder.setView(mView);
                final AlertDialog mDialog = builder.create();
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mTitleDialog.setText("  保存数据？\n");
                mMsgDialog.setVisibility(View.GONE);
                mConfirmDialog.setText("保存");

                mCancleDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                    }
                });

                mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDialog.dismiss();
                        save();
                    }
                });
                mDialog.show();

            } else {
                ToolDialog.setReponse(mContext,  "客户未选择不能保存");
            }
        }
    }
    /**
     * 保存
     */
    private void save(){
        // getId 0 posts salerecaskAdd and 1 posts salerecaskMod; any other value sends nothing.
        // Success returns RESULT_OK, finishes and clears the cache. Some error codes map to an
        // option rule whose value picks an OK-only notice (Rule1) or a prompt (Rule2) that resends
        // the same request with ignore set; other values show nothing. Any other error shows the
        // server message.
        if (getId == 0) {//添加
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .salerecaskAdd(saleRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> pagingResponsePageInfo) {
                    if (pagingResponsePageInfo.ret == 2 && pagingResponsePageInfo.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", pagingResponsePageInfo.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (pagingResponsePageInfo.errcode == 0) {
                        // On success the result code is RESULT_OK. The
                        // barcode cache is cleared after finish() is called, while the activity
                        // still exists.
                        Intent intent = new Intent();
                        setResult(RESULT_OK,intent);
                        finish();
                        removeTiaoxingmaCache();
                    }else if (pagingResponsePageInfo.errcode == 5030106||pagingResponsePageInfo.errcode == 5030105||pagingResponsePageInfo.errcode ==5030103) {
                        // Add codes map 5030106 to NsrecedeRule, 5030103 to RacdayRule and 5030105
                        // to SdrecedeRule. position starts at -1, so optionResponses must contain
                        // the matching id; the last matching entry is used.
                        int position = -1;
                        if (pagingResponsePageInfo.errcode == 5030106) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {
                                    position = i;
                                }
                            }
                        } else if (pagingResponsePageInfo.errcode == 5030103) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {
                                    position = i;
                                }
                            }

                        } else if (pagingResponsePageInfo.errcode == 5030105) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {
                                    position = i;
                                }
                            }

                        }
                        // 创建对话框
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                        final View mView = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                        //获取控件id
                        TextView mConfirmDialog = mView.findViewById(R.id.tv_confirm_dialog); //确认
                        TextView mCancleDialog = mView.findViewById(R.id.tv_cancle_dialog); //取消
                        TextView mTitleDialog = mView.findViewById(R.id.tv_title_dialog); //标题
                        TextView mMsgDialog = mView.findViewById(R.id.tv_msg_dialog); //msg
                        builder.setCancelable(true);
                        builder.setView(mView);
                        final AlertDialog mDialog = builder.create();
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mMsgDialog.setVisibility(View.GONE);
                        // The option value is compared as text with StaticHelper.Rule1 and Rule2.
                        String visible = optionResponses.get(position).getOptionValue();
                        if (visible.equals(StaticHelper.Rule1 + "")) {//仅提示
                            mTitleDialog.setText("\n " + pagingResponsePageInfo.msg + "\n");
                            mCancleDialog.setVisibility(View.GONE);
                            mConfirmDialog.setText("OK");
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else if (visible.equals(StaticHelper.Rule2 + "")) {//提示并可继续保存
                            mTitleDialog.setText("\n " + pagingResponsePageInfo.msg + ",是否继续保存？\n");
                            mConfirmDialog.setText("继续保存");
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // ignore stays true on the request after this resend.
                                    saleRecedeModRequest.ignore = true;
                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .salerecaskAdd(saleRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> pagingResponsePageInfo) {
                                            if (pagingResponsePageInfo.ret == 2 && pagingResponsePageInfo.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", pagingResponsePageInfo.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }
                                            } else if (pagingResponsePageInfo.errcode == 0) {
                                                Intent intent = new Intent();
                                                setResult(RESULT_OK,intent);
                                                finish();
                                                removeTiaoxingmaCache();
                                            } else {
                                                ToolDialog.setReponse(mContext, pagingResponsePageInfo.msg);
                                            }
                                        }
                                    }, SaleRecaskDetailActivity.this));
                                }
                            });
                            mCancleDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }else {
                        ToolDialog.setReponse(mContext, pagingResponsePageInfo.msg);
                    }

                }
            }, SaleRecaskDetailActivity.this));
        } else if (getId == 1) {//修改
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .salerecaskMod(saleRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> pagingResponsePageInfo) {
                    if (pagingResponsePageInfo.ret == 2 && pagingResponsePageInfo.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", pagingResponsePageInfo.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop()!=null){
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (pagingResponsePageInfo.errcode == 0) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK,intent);
                        finish();
                        removeTiaoxingmaCache();
                    } else if (pagingResponsePageInfo.errcode == 5030208 ||
                            pagingResponsePageInfo.errcode == 5030207 ||
                            pagingResponsePageInfo.errcode ==5030205) {
                        // Modify codes map 5030208 to NsrecedeRule, 5030205 to RacdayRule and
                        // 5030207 to SdrecedeRule. position starts at 0 here, so without a
                        // matching option the first option's value decides.
                        int position = 0;
                        if (pagingResponsePageInfo.errcode == 5030208) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("NsrecedeRule")) {
                                    position = i;
                                }
                            }
                        } else if (pagingResponsePageInfo.errcode == 5030205) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("RacdayRule")) {
                                    position = i;
                                }
                            }

                        } else if (pagingResponsePageInfo.errcode == 5030207) {
                            for (int i = 0; i < optionResponses.size(); i++) {
                                if (optionResponses.get(i).getOptionId().equals("SdrecedeRule")) {
                                    position = i;
                                }
                            }

                        }
                        // 创建对话框
                        final AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                        final View mView = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                        //获取控件id
                        TextView mConfirmDialog = mView.findViewById(R.id.tv_confirm_dialog); //确认
                        TextView mCancleDialog = mView.findViewById(R.id.tv_cancle_dialog); //取消
                        TextView mTitleDialog = mView.findViewById(R.id.tv_title_dialog); //标题
                        TextView mMsgDialog = mView.findViewById(R.id.tv_msg_dialog); //msg
                        builder.setCancelable(true);
                        builder.setView(mView);
                        final AlertDialog mDialog = builder.create();
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mMsgDialog.setVisibility(View.GONE);
                        String visible = optionResponses.get(position).getOptionValue();
                        if (visible.equals(StaticHelper.Rule1 + "")) {//仅提示
                            mTitleDialog.setText("\n " + pagingResponsePageInfo.msg + "\n");
                            mCancleDialog.setVisibility(View.GONE);
                            mConfirmDialog.setText("OK");
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else if (visible.equals(StaticHelper.Rule2 + "")) {//提示并可继续保存
                            mTitleDialog.setText("\n " + pagingResponsePageInfo.msg + ",是否继续保存？\n");
                            mConfirmDialog.setText("继续保存");
                            AlertDialog dialog = builder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            mConfirmDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // Same resend as the add path, through salerecaskMod.
                                    saleRecedeModRequest.ignore = true;
                                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .salerecaskMod(saleRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> pagingResponsePageInfo) {
                                            if (pagingResponsePageInfo.ret == 2 && pagingResponsePageInfo.errcode == 3020508) {
                                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", pagingResponsePageInfo.msg);
                                                MyApplication.getInstance().removeToTop();
                                                if (MyApplication.getInstance().getActivityTop() != null) {
                                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                    MyApplication.getInstance().getActivityTop().finish();
                                                }
                                            } else if (pagingResponsePageInfo.errcode == 0) {
                                                Intent intent = new Intent();
                                                setResult(RESULT_OK,intent);
                                                finish();
                                                removeTiaoxingmaCache();
                                            } else {
                                                ToolDialog.setReponse(mContext, pagingResponsePageInfo.msg);
                                            }
                                        }
                                    }, SaleRecaskDetailActivity.this));
                                }
                            });
                            mCancleDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }else {
                        ToolDialog.setReponse(mContext, pagingResponsePageInfo.msg);
                    }
                }
            }, SaleRecaskDetailActivity.this));
        }
    }
    /**
     * 客户选择
     */
    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {
        // The chosen customer comes back with request code 1, carrying customerName and
        // customerId.
        Intent intent2 = new Intent(this, CustomerInfoActivity.class);
        intent2.putExtra("isSearch",true);
        intent2.putExtra("id", 1);
        startActivityForResult(intent2, 1);
    }
    /**
     * 导入
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // Import choices: ids 0 to 2 always, then by the role id from sp_user_role_id: role 4 adds
        // id 10, role 15 adds 10, 11 and 3 to 6, any other role adds 3 to 6; ids 7 to 9 end the
        // list. The chosen id reaches MyHandler case 5, which opens the matching list activity.
        if (customerId!=-1){
            ArrayList<PopEntity> popEntities = new ArrayList<>();
            popEntities.add(new PopEntity("采购下单", 0));
            popEntities.add(new PopEntity("采购入库单", 1));
            popEntities.add(new PopEntity("采购退货单", 2));
            String userRoleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (userRoleId.equals("4")) {
                popEntities.add(new PopEntity("采购退货申请单", 10));
            }else if(userRoleId.equals("15")){   //增加客户退货申请单
                popEntities.add(new PopEntity("采购退货申请单", 10));
                popEntities.add(new PopEntity("客户退货申请单", 11));

                popEntities.add(new PopEntity("客户下单", 3));
                popEntities.add(new PopEntity("客户发货单", 4));
                popEntities.add(new PopEntity("客户退货单", 5));
                popEntities.add(new PopEntity("零售开单", 6));
            }else {
                popEntities.add(new PopEntity("客户下单", 3));
                popEntities.add(new PopEntity("客户发货单", 4));
                popEntities.add(new PopEntity("客户退货单", 5));
                popEntities.add(new PopEntity("零售开单", 6));
            }
            popEntities.add(new PopEntity("门店零售单", 7));
            popEntities.add(new PopEntity("调拨单", 8));
            popEntities.add(new PopEntity("盘点单", 9));
            // 5 matches the import case in MyHandler; the menu opens at the right edge of the
            // import button, level with its top.
            ImportPopMenuView optionHeadExt = new ImportPopMenuView(this, popEntities, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            optionHeadExt.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        }else {
            ToolDialog.setReponse(mContext,  "客户未选择不能保存");
        }

    }
    /**
     * 产品选择
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // Product search needs a customer; the chosen product returns with request code 2, and
        // isPorp carries prop mode as text.
        if (customerId!=-1) {
            Intent intent = new Intent();
            intent.setClass(SaleRecaskDetailActivity.this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            intent.putExtra("isPorp", saleRecedeModRequest.isProp + "");
            startActivityForResult(intent, 2);
        }else {
            ToolDialog.setReponse(mContext,  "客户未选择");
        }
    }

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        // The barcode adapter is created on first use and reused after that.
        if (mInvoiceBarcodeAdapter == null) {
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(new ArrayList<SaleDeliveryBarcode>());
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        // Shows the current rows without speaking the total.
        setBarcodeAdapterSource(saleDeliveryBarcodes, false);
        // Only when the panel is hidden: requires a customer, shows and focuses the panel,
        // restores the switches from newlengths and the stored reverse flag, and builds a fresh
        // lookup request for this ticket type and customer.
        if (!include_invoice_scancode.isShown()) {
            if (customerId == -1) {
                ToolDialog.setReponse(mContext, "客户未选择");
                return;
            }
            include_invoice_scancode.setVisibility(View.VISIBLE);
            sv_invoice.fullScroll(ScrollView.FOCUS_UP);
            //此处应该是为了获得焦点，方便处理 -------------
            this.et_scancode.setFocusable(true);
            this.et_scancode.setFocusableInTouchMode(true);
            this.et_scancode.requestFocus();
            lv_invoice_product.setOnClickListener(null);
            barcode = ToolFile.getBoolean("barcode", false);
            cb_comm_code.setChecked(newlengths.get(0) != -1);
            cb_three_code.setChecked(newlengths.get(1) != -1);
            cb_four_code.setChecked(newlengths.get(2) != -1);
            cb_five_code.setChecked(newlengths.get(3) != -1);
            cb_reverse_scan.setChecked(barcode);
            barcodeGetListRequest = new BarcodeGetListRequest();
            barcodeGetListRequest.clientCategory = 4;
            barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
            barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
            // checkshow only warns; barcode2 and barcode refuse the lookup later when no length is
            // enabled.
            checkshow();
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecask);
            barcodeGetListRequest.setWarehouseId(0);
            barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.customerId);
            barcodeGetListRequest.setPriceplanId(0);
        }
    }

    /**
     * Warns when none of the four panel length boxes is checked. It stops nothing itself; callers
     * that need a length return on their own.
     */
    private void checkshow() {
        if (!cb_comm_code.isChecked()
                && !cb_three_code.isChecked()
                && !cb_four_code.isChecked()
                && !cb_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
            return;
        }
    }

    @OnClick(R.id.ll_Tools)
    void ll_ToolsOnclick() {
        // Flips prop mode and writes it into the request; later scans and product lookups follow
        // the new mode.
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

    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> lists = new ArrayList<>();
        // Marks the current recede type in the menu; the choice comes back as what 2.
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType orderType : typeResponse) {
                PopEntity popEntity = new PopEntity(orderType.description, orderType.value);
                if (orderType.value == saleRecedeModRequest.recedeType) {
                    popEntity.flag = true;
                }
                lists.add(popEntity);
            }
        }
        PopMenuView popMenuView = new PopMenuView(this, lists, mMyHandler, 2, 2);
        popMenuView.showAsDropDown(ll_invoice_type);
    }

    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> lists = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse account : userSetListResponse) {
                PopEntity popEntity = new PopEntity(account.realName, account.userId);
                if (account.userId == saleRecedeModRequest.transactorId) {
                    popEntity.flag = true;
                }
                lists.add(popEntity);
            }
        }
        // Up to six users fit a drop-down using what 4; longer lists open SelectAvtivity, whose
        // result comes back with request code 4.
        if (lists.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, lists, mMyHandler, 4, 2);
            popMenuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", lists);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("备注");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // The trimmed remark goes to both the label and the request.
                String et_dialog_remark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(et_dialog_remark + "");
                saleRecedeModRequest.setRemark(et_dialog_remark);
            }
        });
        inputRemarkDialog.show();
    }

    /**
     * Each length box rewrites its own slot: checked stores its length (0 here), unchecked stores
     * -1, and the choice is saved under LiuShuiMaKey_0. Removing then adding at the same index
     * keeps the list at four entries.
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
            // Unchecking also warns when no length is left.
            checkshow();
            return;
        }
    }

    /**
     * Slot 1 holds 3 when checked, saved under LiuShuiMaKey_3.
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
            return;
        }
    }

    /**
     * Slot 2 holds 4 when checked, saved under LiuShuiMaKey_4.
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
            return;
        }
    }

    /**
     * Slot 3 holds 5 when checked, saved under LiuShuiMaKey_5.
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
            return ;
        }
    }

    @OnCheckedChanged(R.id.cb_reverse_scan)
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
        } else {
            barcode = false;
        }
        // Saved so later scans and the camera checkbox read the same reverse setting.
        ToolFile.putBoolean("barcode", barcode);
    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(this, "");
        inputRemarkDialog.setCanceledOnTouchOutside(true);
        inputRemarkDialog.setTitleText("手动输入");
        inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String et_dialog_remark = dialog.getEt_dialog_remark().getText().toString().trim();
                // Manual entries go through barcode, the same path as camera results.
                barcode(et_dialog_remark);
            }
        });
        inputRemarkDialog.show();
    }

    /**
     * Lookup for manual and camera input. Unlike barcode2 it does not clear the scan box, update
     * the last-barcode label or touch the editor gate. It reloads the reverse flag, stops on empty
     * input or when no length is enabled, and strips one pair of enclosing parentheses, so
     * (ABC123) is sent as ABC123.
     */
    private void barcode(String et_dialog_remark) {
        barcode = ToolFile.getBoolean("barcode", false);
        if (et_dialog_remark.toString().trim().equals("")) {
            ToolDialog.setReponse(mContext, "条码不能为空！");
            return;
        } else {
            ArrayList<Integer> checkLenLists = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i) != -1) {
                    checkLenLists.add(newlengths.get(i));
                }
            }
            if (checkLenLists.size() == 0) {
                checkshow();
                return;
            }
            if (et_dialog_remark.length() > 0 && et_dialog_remark.startsWith("(")
                    && et_dialog_remark.endsWith(")")) {
                et_dialog_remark = et_dialog_remark
                        .subSequence(1, et_dialog_remark.length() - 1).toString();
            }
            barcodeGetListRequest.setLengths(checkLenLists);
            barcodeGetListRequest.setBarcode(et_dialog_remark);
            barcodeGetListRequest.setWarehouseId(0);
            barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.customerId);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecask);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService().barcodeList(barcodeGetListRequest),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                        @Override
                        public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent0 = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent0);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (response.errcode == 0) {
                                // A single hit goes straight to screening.
                                if (response.data != null && response.data.size() == 1) {
                                    setBarcodeSource(response.data.get(0));
                                } else if (response.data != null && response.data.size() != 0) {
                                    // Several hits are listed as [supplier] style color size
                                    // [name] with 取消 added last; picking 取消, at position
                                    // data.size(), only closes the list.
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        list.add("[ " + response.data.get(i).commodity.getSupplier()
                                                .getSupplierName() + " ]" +
                                                response.data.get(i).commodity.getStyleNumber() +
                                                response.data.get(i).color.getColorName()
                                                + response.data.get(i).size.getSizeName() +
                                                "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    list.add("取消");
                                    final AlertDialog.Builder build = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                    build.setCancelable(true);
                                    View view11 = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                    TextView textview_selector = view11.findViewById(R.id.textview_selector1);
                                    textview_selector.setText("选择条码");
                                    textview_selector.setVisibility(View.VISIBLE);
                                    ListView listView_listview = view11.findViewById(R.id.listview_listview);
                                    ListViewDialogPictureAdapter listSelectDialogAdapter = new ListViewDialogPictureAdapter(SaleRecaskDetailActivity.this, list);
                                    listView_listview.setAdapter(listSelectDialogAdapter);
                                    build.setView(view11);
                                    final AlertDialog show2 = build.create();
                                    show2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    listView_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                                            if (position == response.data.size()) {
                                                show2.dismiss();
                                            } else {
                                                setBarcodeSource(response.data.get(position));
                                                show2.dismiss();
                                            }
                                        }
                                    });
                                    show2.show();
                                } else { //调用条码又不对应处理
                                    // No hit: offers to create the item in BarcodeActivity,
                                    // passing the barcode as codename.
                                    AlertDialog.Builder build = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                    View view = LayoutInflater.from(SaleRecaskDetailActivity.this).
                                            inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog =
                                            view.findViewById(R.id.tv_title_dialog);
                                    TextView tv_msg_dialog =
                                            view.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm_dialog =
                                            view.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog =
                                            view.findViewById(R.id.tv_cancle_dialog);

                                    build.setCancelable(true);
                                    build.setView(view);
                                    final AlertDialog dialogBuilder = build.create();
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
                                            Intent barcodeIntent = new Intent(SaleRecaskDetailActivity.this, BarcodeActivity.class);
                                            barcodeIntent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(barcodeIntent);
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
    }

    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick(){
        // Closing the camera brings both panels back, syncs the panel switches with newlengths and
        // shuts the camera; isOpenCamera false keeps onResume from reopening it.
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_invoice_setup.setVisibility(View.VISIBLE);
        isOpenCamera = false;
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    /**
     * Camera-side length switches share slots and preference keys with the panel switches but warn
     * through checkshow2, which reads the camera boxes.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(0);
            newlengths.add(0, 0);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
        } else {
            newlengths.remove(0);
            newlengths.add(0, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
            checkshow2();
            return;
        }
    }

    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, 3);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow2();
            return;
        }
    }

    /**
     * Same warning as checkshow, for the camera set of boxes.
     */
    private void checkshow2() {
        if (!cb_camera_comm_code.isChecked()
                && !cb_camera_three_code.isChecked()
                && !cb_camera_four_code.isChecked()
                && !cb_camera_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
            return;
        }
    }

    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, 4);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow2();
            return;
        }
    }

    /**
     * 5位流水
     */
    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Slot 3 holds 5 when checked; this handler ends without a return, and nothing follows the
        // warning anyway.
        if (b) {
            newlengths.remove(3);
            newlengths.add(3, 5);//第四个条码5位流水码开关
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);//第四个商品5位流水码
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow2();
        }
    }

    /**
     * 逆向扫描
     */
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Saves the same flag as the panel reverse switch.
        if (b) {
            barcode = true;
        } else {
            barcode = false;
        }
        ToolFile.putBoolean("barcode", barcode);
    }

    /**
     * 扫码框监听
     */
    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence charSequence) {
        // Text wrapped in parentheses is looked up as soon as the closing one arrives, without
        // waiting for the editor action; typing (ABC123) triggers barcode2 on its last character.
        // Clearing the box after a reply fires this again with empty text, which is ignored.
        String scancode = charSequence.toString();
        if (scancode.length() > 0) {
            if (scancode.startsWith("(")) {
                if (scancode.endsWith(")")) {
                    barcode2(scancode);
                }
            }
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // 初始化CameraManager
        cameraInit();
        dialog = new CircleDialog(this);
        dialog.setCancelable(false);

        mMyHandler = new MyHandler();

        // saleDeliveryId null means a new ticket; when set it also titles the screen and keys the
        // cache.
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");

        getId = getIntent().getIntExtra("id", 0);
        if (saleDeliveryId != null) {
            tv_center.setText("客户退货申请单" + "\n" + saleDeliveryId);
        } else {
            tv_center.setText("客户退货申请单");
        }
        // Existing tickets cache under their own id, new ones under the shared newsaleDeliveryId
        // key.
        if (saleDeliveryId != null) {
            saomiaoacache = saleDeliveryId;
        } else {
            saomiaoacache = newsaleDeliveryId;
        }
        //存放扫描竖型长度的
        newlengths = new ArrayList<>();

        //商品条码位数+流水码序
        boolean ck_scanlength0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);//第一个商品条码位数开关
        // The four length switches are restored from SharedPreferences, all off by default, and
        // turned into newlengths slots with -1 for off. Example: only LiuShuiMaKey_4 set gives
        // [-1, -1, 4, -1].
        boolean ck_scanlength3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);//第二个商品3位流水码开关
        boolean ck_scanlength4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);//第三个流水码4位开关
        boolean ck_scanlength5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);//第四个流水码5位开关

        if (ck_scanlength0) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (ck_scanlength3) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (ck_scanlength4) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (ck_scanlength5) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }

        // Both scan overlays start hidden; ll_scancode and iv_go_scancode open them.
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));

        // The warehouse row is hidden and the shared layout's labels are renamed to 客户 and 类型.
        ll_send_warehouse.setVisibility(View.GONE);
        tv_customer_type2.setText("客户");
        tv_invoice_type2.setText("类型");

        et_scancode.setOnEditorActionListener(this);

        // clientCategory 4, the app version and the stored session go out with every save.
        saleRecedeModRequest = new SaleRecaskModRequest();
        saleRecedeModRequest.clientCategory = 4;
        saleRecedeModRequest.clientVersion = ToolSysEnv.getVersionName();
        saleRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");

        // 列表
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        // 添加滑动菜单
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        // 菜单项点击监听。
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        // 列表
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());

        // setAdapter creates mInvoiceProductLsit and saleDeliveryBarcodes; checkSource needs
        // newlengths from above, since its setChecked calls can run listeners that index it.
        setAdapter();
        checkSource();

        // Navigating up asks before leaving when change is set; 离开 finishes and clears the cache,
        // 留下 only closes the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View dialog = LayoutInflater.from(mContext)
                            .inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView) dialog
                            .findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) dialog
                            .findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = (TextView) dialog
                            .findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog = (TextView) dialog
                            .findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(dialog);
                    final AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除title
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
            }
        });

        // Speech engine for spoken totals. The language falls back from Locale.CHINA to
        // TRADITIONAL_CHINESE to US; if none is available a toast appears and pitch and rate stay
        // unset, while mSpeechInited is already true.
        mSpeecher = new TextToSpeech(getContext(),
                new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            mSpeechInited = true;
                            int result = mSpeecher.setLanguage(Locale.CHINA);
                            if (result == TextToSpeech.LANG_MISSING_DATA
                                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                result = mSpeecher
                                        .setLanguage(Locale.TRADITIONAL_CHINESE);
                                if (result == TextToSpeech.LANG_MISSING_DATA
                                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                    result = mSpeecher.setLanguage(Locale.US);
                                    if (result == TextToSpeech.LANG_MISSING_DATA
                                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                        ToastManage.s(getContext(), "语音播报数据丢失或不支持");
                                        return;
                                    }
                                }
                            }
                            // Pitch 1 is the engine's normal pitch.
                            mSpeecher.setPitch(1);
                            mSpeecher.setSpeechRate(25);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // inactivityTimer was created by cameraInit during initView; the speech engine is stopped
        // and released after the base class runs.
        inactivityTimer.shutdown();
        super.onDestroy();
        if (mSpeecher != null) {
            mSpeecher.stop();
            mSpeecher.shutdown();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back mirrors toolbar navigation: with unsaved changes the same stay-or-leave dialog,
            // otherwise finish and clear the cache. The back key is always consumed.
            if (change) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View dialog = LayoutInflater.from(mContext)
                        .inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = (TextView) dialog
                        .findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = (TextView) dialog
                        .findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = (TextView) dialog
                        .findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = (TextView) dialog
                        .findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(dialog);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除title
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
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 选中扫描源
     */
    private void checkSource() {
        // Syncs the panel switches with newlengths and the stored reverse flag, then creates the
        // lookup request with client fields and session.
        barcode = ToolFile.getBoolean("barcode", false);
        boolean b0 = newlengths.get(0) != -1;
        boolean b1 = newlengths.get(1) != -1;
        boolean b2 = newlengths.get(2) != -1;
        boolean b3 = newlengths.get(3) != -1;
        cb_comm_code.setChecked(b0);//商品条码位数
        cb_three_code.setChecked(b1);//第三个条码3位流水码开关
        cb_four_code.setChecked(b2);//第四个条码4位流水
        // Checking this box fires cb_five_codeOnCheckedChanged, which rewrites slot 3 with
        // the same value and saves it again; unchecking it also calls checkshow.
        cb_five_code.setChecked(b3);//第五个条码5位流水
        cb_reverse_scan.setChecked(barcode);

        barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
    }

    /**
     * 设置视图
     */
    private void setLinearListViewSource() {
        // sp_user_id must hold an integer or parseInt throws. The header is then fetched: a new id
        // from salerecaskId for getId 0, or the stored ticket from salerecaskInfo for an existing
        // id, while users and return types are fetched alongside.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        optionResponses = (ArrayList<OptionResponse>) ToolGson.fromJsonArray(ToolFile.getString("queryOptionList"), OptionResponse.class);
        if (getId == 0) {
            // The new id is written into the request as saleRecaskId.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskId(), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {

                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponseGlobalResponse) {
                    if (saleDeliveryListDelResponseGlobalResponse.ret == 2 && saleDeliveryListDelResponseGlobalResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponseGlobalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if ((saleDeliveryListDelResponseGlobalResponse.errcode) == 0) {
                            saleRecedeModRequest.saleRecaskId = saleDeliveryListDelResponseGlobalResponse.data.id;
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        } else {
            // A getId other than 0 without saleDeliveryId loads no ticket.
            if (saleDeliveryId != null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(saleDeliveryId), new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {

                    @Override
                    public void onNext(GlobalResponse<SaleRecaskListResponse> saleRecaskListResponseGlobalResponse) {
                        if (saleRecaskListResponseGlobalResponse.ret == 2 && saleRecaskListResponseGlobalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleRecaskListResponseGlobalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if ((saleRecaskListResponseGlobalResponse.errcode) == 0) {
                                show(saleRecaskListResponseGlobalResponse.data);
                            } else {
                                ToolDialog.setReponse(mContext, saleRecaskListResponseGlobalResponse.msg);
                            }
                        }
                    }
                }, this));
            }
        }

        // These two lookups pass a null context to ProgressSubscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<GlobalResponse<ArrayList<UserSetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> responseResult) {
                if (responseResult.ret == 2 && responseResult.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseResult.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if ((responseResult.errcode) == 0) {
                        userSetListResponse = new ArrayList(responseResult.data);
                        int pos = -1;
                        for (int i = 0; i < userSetListResponse.size(); i++) {
                            if (userId == (userSetListResponse.get(i).getUserId())) {
                                pos = i;
                            }
                        }
                        // If userId is not in the list, pos stays -1 and get(-1) throws; the list
                        // must contain the current user. A loaded request keeps its own 经办人.
                        if (getId == 0) {
                            tv_operator.setText(userSetListResponse.get(pos).getRealName());
                            saleRecedeModRequest.transactorId = userSetListResponse.get(pos).userId;
                        }
                    } else {
                        ToolDialog.setReponse(mContext, responseResult.msg);
                    }
                }
            }
        }, null));

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeTypesList().map(new HttpResultFuncAll<ArrayList<OrderType>>()), new ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<OrderType>> responseResult) {
                if (responseResult.ret == 2 && responseResult.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responseResult.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if ((responseResult.errcode) == 0) {
                        typeResponse = new ArrayList(responseResult.data);
                        // The first type is taken as the default, so an empty list throws here.
                        // A loaded request keeps its own type, whether show ran before or runs after.
                        if (getId == 0) {
                            saleRecedeModRequest.recedeType = typeResponse.get(0).value;
                            tv_invoice_type.setText(typeResponse.get(0).description);
                        } else {
                            for (OrderType orderType : typeResponse) {
                                if (orderType.value == saleRecedeModRequest.recedeType) tv_invoice_type.setText(orderType.description);
                            }
                        }
                    } else {
                        ToolDialog.setReponse(mContext, responseResult.msg);
                    }
                }
            }
        }, null));

    }

    /**
     * 填写单据数据到界面
     */
    private void show(SaleRecaskListResponse inventoryResponse) {
        // Copies a loaded ticket into the request and the header views: customer, operator,
        // remark, type, prop mode, barcode rows and pack choices. Then it builds the cards from
        // the details, refreshes and offers any cached scan session for this ticket.
        customerId = inventoryResponse.customerId;
        saleRecedeModRequest.saleRecaskId = inventoryResponse.saleRecaskId;
        saleRecedeModRequest.transactorId = inventoryResponse.transactorId;
        saleRecedeModRequest.customerId = inventoryResponse.customerId;
        saleRecedeModRequest.remark = inventoryResponse.remark;
        saleRecedeModRequest.recedeType = inventoryResponse.recedeType;
        saleRecedeModRequest.setSaleRecaskDetails(inventoryResponse.saleRecaskDetails);
        saleRecedeModRequest.setSaleRecaskBarcodes(inventoryResponse.saleRecaskBarcodes);

        // A null barcode list becomes an empty one, since scans and pack choices expect a list.
        saleDeliveryBarcodes = saleRecedeModRequest.saleRecaskBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        // Pack choices are derived from the loaded rows for btn_redefine.
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        tv_customer_type.setText(inventoryResponse.customer.customerName);

        prop = inventoryResponse.isProp;
        saleRecedeModRequest.isProp = prop;

        // toolsFlag is only raised here, never lowered, and the checkbox image follows it.
        if (prop) toolsFlag = 1;

        if (toolsFlag == 1) {
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        } else {
            iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);
        }

        // An empty remark is shown as 无 while the request keeps the empty value.
        if (inventoryResponse.remark != null && !inventoryResponse.remark.equals("")) {
            tv_remaker.setText(inventoryResponse.remark);
        } else {
            tv_remaker.setText("无");
        }

        tv_operator.setText(inventoryResponse.transactor.realName);

        // Every entry is checked without breaking out of the loop, so if several types share the
        // value, the last match sets the label. If none match, the label is left unchanged; types
        // that answer later set it from the request's type.
        for (int i = 0; typeResponse != null && i < typeResponse.size(); i++) {
            if (inventoryResponse.recedeType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }

        // A transactor without a name makes the ticket read-only here: the operator label turns
        // grey, the customer, operator, type, search and import rows lose their click listeners,
        // and cards no longer open.
        if (inventoryResponse.transactor.realName == null) {
            tv_operator.setText("下线客户");
            tv_operator.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            findViewById(R.id.iv_operator).setBackgroundResource(R.drawable.textview_bottom2);
            ll_customer.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_invoice_type.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
        }

        // Cards are built before refresh; the cache prompt comes last so a restored session
        // replaces what was just loaded.
        setDetailCardAdapter5(inventoryResponse.saleRecaskDetails);
        refresh();
        getTiaoxingmaACache();
    }

    /**
     * 设置商品列表适配器
     */
    private void setAdapter() {
        // Creates the empty card list and its adapter with price display on and row clicks going
        // to onItemClickListener, plus the empty barcode row list.
        mInvoiceProductLsit = new ArrayList<>();

        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        mInvoiceProductAdapter.setShowprice(1);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);

        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * 数据转换，组装
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> saleDeliveryResponseBean) {

        // Groups detail rows into cards: consecutive rows of one commodity form a card and, within
        // it, consecutive rows of one color form a color entity. Rows must come sorted by
        // commodity and color; a commodity that reappears later starts another card. Rows with
        // quantity 0 are skipped, and a row repeating the size just read for the same color is
        // dropped. Example: (10,7,3,q2), (10,7,4,q1), (10,8,3,q5), (11,7,3,q1) give card 10 with
        // color 7 {3:2, 4:1} and color 8 {3:5}, and card 11 with color 7 {3:1}.
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataList2 = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> list2 = new ArrayList<>();

        int temporaryCommodityId = -1;
        int temporaryColorId = -1;
        int temporarySizeId = -1;

        for (int i = 0; i < saleDeliveryResponseBean.size(); i++) {
            BuyTicketDetailResponse order = saleDeliveryResponseBean.get(i);

            // Sizes, active colors and pictures come from the row's commodity; each new card's
            // base price is the row price.
            ArrayList<Size> sizes = order.getCommodity().sizes;
            ArrayList<Color> colorr = order.getCommodity().colors;
            ArrayList<Color> colors = new ArrayList<>();
            for (int n = 0; n < colorr.size(); n++) {
                if (colorr.get(n).dataState == 1) {
                    colors.add(colorr.get(n));
                }
            }

            ArrayList<PictureResponse> pictures = order.getCommodity().pictures;
            double tagPrice = order.tagPrice;
            double costPrice = order.getPrice();

            // The skip comes after the commodity data is read, so a zero row still needs a
            // commodity, but it leaves the grouping state unchanged.
            if (order.getQuantity() == 0)
                continue;

            if (temporaryCommodityId == order.getCommodityId()) {
                if (temporaryColorId == order.getColorId()) {
                    // Same color with a new size: a child is added to list2, the list handed to
                    // the current color entity.
                    if (temporarySizeId != order.getSizeId()) {
                        list2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(order.getSizeId(), order.getQuantity(), 0));
                        temporarySizeId = order.getSizeId();
                    }
                } else {
                    // A new color of the same commodity starts a fresh list2 and a new entity in
                    // dataList2.
                    temporaryColorId = order.getColorId();

                    list2 = new ArrayList<>();
                    list2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(order.getSizeId(), order.getQuantity(), 0));
                    temporarySizeId = order.getSizeId();

                    DetailOrderCardListViewSource.DataEntity detailCardSource2 = new DetailOrderCardListViewSource.DataEntity(order.getColorId(), list2, 0, order.getSaleType(), order.getPrice(), 0);
                    // After an import the color price is -1 until the commodity is refetched.
                    if (getIds != -1) {
                        detailCardSource2.price = -1;
                    }
                    detailCardSource2.setDataEntities(list2);
                    dataList2.add(detailCardSource2);
                }
            } else {
                // A new commodity starts fresh size and color lists and a new card.
                list2 = new ArrayList<>();
                list2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(order.getSizeId(), order.getQuantity(), 0));
                temporaryColorId = order.getColorId();
                DetailOrderCardListViewSource.DataEntity detailCardSource2 = new DetailOrderCardListViewSource.DataEntity(order.getColorId(), list2, 0, order.getSaleType(), order.getPrice(), 0);
                if (getIds != -1) {
                    detailCardSource2.price = -1;
                }
                detailCardSource2.setDataEntities(list2);
                temporarySizeId = order.getSizeId();

                dataList2 = new ArrayList<>();
                dataList2.add(detailCardSource2);
                temporaryCommodityId = order.getCommodityId();

                // Card fields: sizes, active colors, pictures, style number, tag price, the row
                // price as base price, zero quantity and amount, the row sale type, the color list
                // and the commodity id.
                DetailOrderCardListViewSource detailCard = new DetailOrderCardListViewSource(sizes, colors, pictures, order.getCommodity().styleNumber, tagPrice, costPrice, 0, 0.0, order.getSaleType(), dataList2, order.getCommodityId());


                detailCard.tag = false;

                if (order.commodity != null) {
                    detailCard.commodityName = order.commodity.commodityName;
                }

                detailCard.setDataEntities(dataList2);
                // Imported cards are not added here; each waits for its own commodityInfo reply,
                // which rebuilds, prices and merges it.
                if (getIds != -1) {
                    detailCard.price = -1;
                    detailCard.tag = false;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo("" + StaticHelper.kTicketType_SaleRecask, "0", "" + saleRecedeModRequest.customerId, "" + temporaryCommodityId, "", "" + prop), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            if (response.errcode == 0) {
                                // The ticket's recede type becomes the card's buy type, so
                                // getPrice below prices for that type.
                                detailCard.setBuyType(saleRecedeModRequest.recedeType);
                                detailCard.setCostPrice(response.data.getCostPrice());
                                detailCard.setBuyoutPrice(response.data.getBuyoutPrice());
                                detailCard.setProxyPrice(response.data.getProxyPrice());
                                detailCard.setRetailPrice(response.data.getRetailPrice());
                                detailCard.setExtendPrice(response.data.getExtendPrice());
                                detailCard.setExchangePrice(response.data.getExchangePrice());
                                detailCard.setWholesalePrice(response.data.getWholesalePrice());
                                detailCard.setOrderPrice(response.data.getOrderPrice());
                                detailCard.setSupplyPrice(response.data.getSupplyPrice());
                                detailCard.setPictures(response.data.getPictures());

                                // Colors here come from the reply as they are, without the
                                // dataState filter used above.
                                detailCard.setColors(response.data.getColors());
                                detailCard.setSizes(response.data.getSizes());
                                detailCard.tagPrice = response.data.tagPrice;

                                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                // Each color is rebuilt with only its non-zero sizes, a quantity
                                // equal to their sum, buyType -1 and the getPrice price, so
                                // sourceContact can choose a sale type and price from the
                                // contacts.
                                for (DetailOrderCardListViewSource.DataEntity dataEntity : detailCard.getDataEntities()) {
                                    int allQuantity2 = 0;
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
                                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren children2 : dataEntity.getDataEntities()) {
                                        if (children2.getQuantity() != 0) {
                                            allQuantity2 = allQuantity2 + children2.getQuantity();
                                            children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(children2.sizeId, children2.getQuantity(), dataEntity.flag));
                                        }
                                    }
                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity(dataEntity.colorId, children, allQuantity2, -1, getPrice(detailCard), dataEntity.flag));
                                }
                                detailCard.setDataEntities(dataEntities);

                                // Card totals: quantity sums the color quantities and amount sums
                                // quantity times color price; colors of 3 at 50 and 2 at 60 give
                                // quantity 5 and amount 270.
                                double allPrice22 = 0;
                                int allQuantity22 = 0;
                                for (int i = 0; i < detailCard.getDataEntities().size(); i++) {
                                    allQuantity22 = allQuantity22 + detailCard.getDataEntities().get(i).getQuantity();
                                    allPrice22 = allPrice22 + detailCard.getDataEntities().get(i).getQuantity() * detailCard.getDataEntities().get(i).getPrice();
                                }
                                detailCard.setAmount(allPrice22);
                                detailCard.setQuantity(allQuantity22);

                                sourceContact(response.data.contacts, detailCard);

                                // Merges into existing cards of the same commodity with the same
                                // color and size rules as the scan merge; every matching card
                                // receives the quantities, and without one the card is appended.
                                boolean hasCBaoLF = false;
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailCard.getCommodityId()) {

                                        for (int j = 0; j < detailCard.getDataEntities().size(); j++) {
                                            int coloeId = detailCard.getDataEntities().get(j).colorId;
                                            boolean hasCBaoLFc = false;
                                            for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == coloeId) {
                                                    for (int p = 0; p < detailCard.getDataEntities().get(j).getDataEntities().size(); p++) {
                                                        int sizeId = detailCard.getDataEntities().get(j).getDataEntities().get(p).sizeId;
                                                        boolean hasCBaoLFs = false;
                                                        for (int t = 0; t < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); t++) {
                                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(t).sizeId == sizeId) {
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(t).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(t).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());
                                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());

                                                                hasCBaoLFs = true;
                                                            }
                                                        }

                                                        if (!hasCBaoLFs && detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity() != 0) {
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(detailCard.getDataEntities().get(j).getDataEntities().get(p));
                                                            mInvoiceProductLsit.get(i).getDataEntities().get(k).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());
                                                            mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailCard.getDataEntities().get(j).getDataEntities().get(p).getQuantity());
                                                        }
                                                    }

                                                    hasCBaoLFc = true;
                                                }
                                            }
                                            if (!hasCBaoLFc) {
                                                mInvoiceProductLsit.get(i).getDataEntities().add(detailCard.getDataEntities().get(j));
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + detailCard.getDataEntities().get(j).getQuantity());
                                            }
                                        }
                                        hasCBaoLF = true;
                                    }
                                }
                                if (!hasCBaoLF) {
                                    mInvoiceProductLsit.add(detailCard);
                                }
                                refresh();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }, SaleRecaskDetailActivity.this));
                } else {
                    // Without an import the card goes straight into the list, unmerged.
                    mInvoiceProductLsit.add(detailCard);
                }
            }
        }
    }

    /**
     * Applies a commodity's contacts to a card. Each contact whose colorId matches a color adds or
     * updates the child for its size, with str set to delivered quantity/returned quantity, and
     * may set the color's price and sale type from the contact. Colors without a matching contact
     * are untouched.
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource data) {
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < data.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == data.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrens = data.getDataEntities().get(j).getDataEntities();

                        // With existing sizes, a color still priced -1 first takes a non-zero
                        // contact return price.
                        if (childrens != null && childrens.size() != 0) {

                            if (contacts.get(i).getSalerecedePrice() != 0 && data.getDataEntities().get(j).getPrice() == -1) {
                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                data.setSalerecedePrice(contacts.get(i).getSalerecedePrice());
                            }

                            //匹配尺码id是否相同，相同就添加过数量，更换子类个数，不相同就添加到子类最后
                            int add = 0;
                            // For each existing child a new child for the contact's size is made;
                            // a child with that sizeId is replaced by it, keeping the old flag and
                            // quantity and the old str unless it was 0/0. Example: old str 3/1
                            // stays, old 0/0 becomes 5/2 for a contact with 5 delivered and 2
                            // returned. Without a match the last child made is appended.
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                            for (int k = 0; k < childrens.size(); k++) {
                                children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getDeliveryQuantity() + "/" + contacts.get(i).getSalerecedeQuantity());
                                if (childrens.get(k).sizeId == (contacts.get(i).getSizeId())) {
                                    add++;
                                    children.flag = childrens.get(k).flag;
                                    children.quantity = childrens.get(k).quantity;
                                    String str = childrens.get(k).str;
                                    childrens.set(k, children);
                                    if (str != null && !str.equals("0/0")) {
                                        childrens.get(k).str = str;
                                    }
                                }
                            }
                            if (add == 0) {
                                childrens.add(children);
                            }
                            data.getDataEntities().get(j).setDataEntities(childrens);
                            // RpriceRule 1 lets only the first contact fill an unset color
                            // (buyType -1); any other value also lets a later contact with a
                            // higher return price replace the price and sale type. Example with
                            // another value: contacts at 80 then 95 leave 95.
                            if (optionResponses != null) {   //结算价
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")) {
                                        if (optionResponses.get(k).getOptionValue().equals("1")) {//1 取最早的记录作为退货结算价;
                                            if (data.getDataEntities().get(j).buyType == -1) {
                                                data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                            }
                                        } else { //其他 取较高的退货价作为退货结算价
                                            if (data.getDataEntities().get(j).buyType == -1) {
                                                data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                            } else {
                                                if (data.getDataEntities().get(j).getPrice() < contacts.get(i).getSalerecedePrice()) {
                                                    data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                    data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                    data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        } else {       //没有子类
                            // A color with no sizes gets a one-child list for the contact's size,
                            // with zero quantity and the same delivered/returned text.
                            ArrayList arrayList = new ArrayList();
                            if (contacts.get(i).getSalerecedePrice() != 0 && data.getDataEntities().get(j).getPrice() == -1) {
                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                data.setSalerecedePrice(contacts.get(i).getSalerecedePrice());
                            }
                            arrayList.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getDeliveryQuantity() + "/" + contacts.get(i).getSalerecedeQuantity()));
                            data.getDataEntities().get(j).setDataEntities(arrayList);

                            if (optionResponses != null) {   //结算价
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")) {
                                        if (optionResponses.get(k).getOptionValue().equals("1")) {//1 取最早的记录作为退货结算价;
                                            if (data.getDataEntities().get(j).buyType == -1) {
                                                data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                            }
                                        } else { //其他 取较高的退货价作为退货结算价
                                            if (data.getDataEntities().get(j).buyType == -1) {
                                                data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                            } else {
                                                if (data.getDataEntities().get(j).getPrice() < contacts.get(i).getSalerecedePrice()) {
                                                    data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                                                    data.getDataEntities().get(j).setPrice(contacts.get(i).getSalerecedePrice());
                                                    data.setBuyrecedePrice(contacts.get(i).getSalerecedePrice());
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        // Fallbacks per matched contact: an unset buyType takes the contact's sale
                        // type, and a price still -1 becomes 0.
                        if (data.getDataEntities().get(j).buyType == -1) {
                            data.getDataEntities().get(j).buyType = contacts.get(i).getSaleType();
                        }
                        if (data.getDataEntities().get(j).price == -1) {
                            data.getDataEntities().get(j).price = 0;
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the unit price for the card's buy type: type1 extend, type2 order, type3 supply, type4
     * buyout, type5 proxy and type6 exchange price, each falling back to the wholesale price when
     * not positive. Any other type keeps the card's own price. Example: type1 with extend 0 and
     * wholesale 120 gives 120.
     */
    private double getPrice(DetailOrderCardListViewSource detailOrderCardListViewSource) {
        double price = detailOrderCardListViewSource.getPrice();
        if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1) {
            price = detailOrderCardListViewSource.getExtendPrice() > 0 ? detailOrderCardListViewSource.getExtendPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type2) {
            price = detailOrderCardListViewSource.getOrderPrice() > 0 ? detailOrderCardListViewSource.getOrderPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type3) {
            price = detailOrderCardListViewSource.getSupplyPrice() > 0 ? detailOrderCardListViewSource.getSupplyPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type4) {
            price = detailOrderCardListViewSource.getBuyoutPrice() > 0 ? detailOrderCardListViewSource.getBuyoutPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type5) {
            price = detailOrderCardListViewSource.getProxyPrice() > 0 ? detailOrderCardListViewSource.getProxyPrice() : detailOrderCardListViewSource.getWholesalePrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
            price = detailOrderCardListViewSource.getExchangePrice() > 0 ? detailOrderCardListViewSource.getExchangePrice() : detailOrderCardListViewSource.getWholesalePrice();
        }
        return price;
    }

    /**
     * Prunes and redraws: sizes at quantity 0 are removed, colors left without sizes or with a
     * null size list are dropped, and cards left without colors are removed. Then quantities and
     * amounts are recomputed and the bottom bar shows card count, total quantity and total amount.
     */
    private void refresh() {
        //重组
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0)
                            children.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(children);
                    if (children.size() != 0)
                        dataEntities.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(dataEntities);
            if (dataEntities.size() == 0) {
                mInvoiceProductLsit.remove(i);
                // Steps back so the card that moved into slot i is checked too.
                i--;
            }
        }
        // Totals are recomputed after pruning, so removed sizes no longer count.
        setNumAndPrice(mInvoiceProductLsit);

        mInvoiceProductAdapter.notifyDataSetChanged();
        //更新种类数、总数量和总金额
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        double totalMoney = 0;
        int totalNumber = 0;

        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            totalNumber += mInvoiceProductLsit.get(i).quantity;
            totalMoney += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(totalNumber + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(totalMoney) + "");
    }

    /**
     * Recomputes each color's quantity and check quantity from its sizes and each card's totals
     * from its colors; amount sums size quantity times color price. A color with buyType -1 is set
     * to Status_Order_type1. Example: color price 50 with sizes at 2 and 3 gives quantity 5 and
     * amount 250.
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> data) {
        for (int i = 0; i < data.size(); i++) {
            int quantity = 0;
            int checkQuantity = 0;
            double amount = 0;
            DetailOrderCardListViewSource type = data.get(i);
            for (int j = 0; j < type.getDataEntities().size(); j++) {
                int quantityc = 0;
                int checkQuantityc = 0;
                if (type.getDataEntities().get(j).getDataEntities() != null) {
                    if (type.getDataEntities().get(j).buyType == -1) {
                        type.getDataEntities().get(j).buyType = StaticHelper.Status_Order_type1;
                    }
                    for (int k = 0; k < type.getDataEntities().get(j).getDataEntities().size(); k++) {
                        quantityc += type.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        checkQuantityc += type.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        amount += type.getDataEntities().get(j).getDataEntities().get(k).quantity * (type.getDataEntities().get(j).price);
                    }
                }
                type.getDataEntities().get(j).setQuantity(quantityc);
                type.getDataEntities().get(j).setCheckQuantity(checkQuantityc);
                // betweenQuantity is quantity minus check quantity, at color and at card level.
                type.getDataEntities().get(j).betweenQuantity = quantityc - checkQuantityc;
                quantity += quantityc;
                checkQuantity += checkQuantityc;
            }
            type.setQuantity(quantity);
            type.setCheckQuantity(checkQuantity);
            type.betweenQuantity = (quantity - checkQuantity);
            type.amount = (amount);

        }
    }

    @Override
    public void doBusiness() {
        // Loads header data and, for a new ticket, offers the cached scan session now; existing
        // tickets get the offer from show once loaded.
        setLinearListViewSource();
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        tiaoma = et_scancode.getText().toString();
        long time = System.currentTimeMillis();
        // Actions within DELAY of the last accepted one only toast; a second action 200 ms after
        // the first is refused.
        if (time - lastClickTime > DELAY) { /* 此处设置开始点击时间间隔 */
            lastClickTime = time;
            if (tiaoma != null && !tiaoma.equals("")) {
                // While a lookup is pending isscancode is false, so further actions toast instead
                // of queueing.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (!dialog.isShowing())
                        dialog.show();
                    tiaoma = et_scancode.getText().toString();
                    // The lookup runs 400 ms later on the main thread after the progress dialog is
                    // cancelled; tiaoma is read again just before, so the latest box text is used.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.cancel();
                            barcode2(tiaoma);
                        }
                    }, 400);//延时处理条码
                } else {
                    showToat("正在处理中,请稍后扫描");
                }
            }
        } else {
            showToat("正在处理中,请稍后扫描");
        }
        // Always consumed, so the IME's default action does not run.
        return true;
    }

    private void showToat(String msg) {
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * 保存条形数据码
     */
    private void saveTiaoxingma(String barCode) {
        // Writes the session under saomiaoacache: cards and barcode rows only when non-empty, the
        // request when present and customerId always. An emptied list is not written, so a copy
        // from an earlier save stays in the cache. The argument is not used.
        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) //保存产品信息
            CommACache.savemInvoiceProductLsit(SaleRecaskDetailActivity.this, saomiaoacache, mInvoiceProductLsit);
        if (saleRecedeModRequest != null) // 保存退货单抬头信息
            CommACache.savemSaleRecaskModRequest(SaleRecaskDetailActivity.this, saomiaoacache, saleRecedeModRequest);
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0)//保存发货单条形码
            CommACache.savemsaleDeliveryBarcodelist(SaleRecaskDetailActivity.this, saomiaoacache, saleDeliveryBarcodes);
        CommACache.savemwarehouseId(SaleRecaskDetailActivity.this, saomiaoacache, customerId);
    }

    /**
     * 读取未保存的条码扫描缓存，并询问是否恢复
     */
    private void getTiaoxingmaACache() {
        // Offers to restore a session cached under saomiaoacache; nothing happens unless cached
        // cards exist.
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache);
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(view);
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm_dialog.setText("是");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Restoring replaces the card list, the request (with the current session id),
                    // the barcode rows and customerId, then installs a new adapter on the restored
                    // list. Answering 否 keeps the cache, so the offer comes back next time.
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    SaleRecaskModRequest request = CommACache.getmSaleRecaskModRequest(SaleRecaskDetailActivity.this, saomiaoacache);
                    if (request != null) {
                        saleRecedeModRequest = request;
                        saleRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> barcodes = CommACache.getmsaleDeliveryBarcodelist(SaleRecaskDetailActivity.this, saomiaoacache);
                    if (barcodes != null && barcodes.size() > 0) {
                        saleDeliveryBarcodes = barcodes;
                        if (mInvoiceBarcodeAdapter == null) {
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(new ArrayList<SaleDeliveryBarcode>());
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes, false);
                    }
                    // customerId comes back from the key written by savemwarehouseId.
                    customerId = CommACache.getmwarehouseId(SaleRecaskDetailActivity.this, saomiaoacache);
                    mInvoiceProductAdapter = new InvoiceProductAdapter(SaleRecaskDetailActivity.this, mInvoiceProductLsit);
                    mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                    mInvoiceProductAdapter.setShowprice(1);
                    lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    refresh();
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
    }

    /**
     * 清除条码扫描缓存
     */
    private void removeTiaoxingmaCache() {
        // Removes all four cached parts for this ticket's key; runs after a successful save and
        // when leaving.
        CommACache.removemInvoiceProductLsit(this, saomiaoacache);
        CommACache.removemSaleRecaskModRequest(this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this, saomiaoacache);
        CommACache.removemwarehouseId(this, saomiaoacache);
    }

    /**
     * 根据扫描的条形码的长度判断
     */
    private void barcode2(String barcode) {

        // Lookup for the scan box and its button. It sends only enabled lengths, strips one pair
        // of enclosing parentheses and posts the request for this ticket type and customer. On
        // success it records the barcode in the last-barcode label, clears and refocuses the box,
        // then screens one hit, lists several or offers BarcodeActivity for none. isscancode is
        // reopened on every reply.
        ArrayList<Integer> templist = new ArrayList<>();

        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                templist.add(newlengths.get(i));
            }
        }

        // No enabled length: warn and reopen the editor gate, since no reply will come to do it.
        if (templist.size() == 0) {
            checkshow();
            isscancode = true;
        } else {
            barcodeGetListRequest.setLengths(templist);
            // Example: (ABC123) is sent as ABC123, while ABC123 is sent unchanged.
            if (barcode.length() > 0 && barcode.startsWith("(") && barcode.endsWith(")")) {
                barcode = barcode.subSequence(1, barcode.length() - 1).toString();
            }
            barcodeGetListRequest.setBarcode(barcode);
            barcodeGetListRequest.setWarehouseId(0);
            barcodeGetListRequest.setSuppcustId(saleRecedeModRequest.customerId);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_SaleRecask);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().barcodeList(
                            barcodeGetListRequest),
                    new ProgressSubscriber<>(
                            new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                                   if (response.ret == 2&&response.errcode == 3020508){
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                         if (MyApplication.getInstance().getActivityTop() != null) {
                                             Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                             MyApplication.getInstance().getActivityTop().startActivity(intent);
                                             MyApplication.getInstance().getActivityTop().finish();
                                         }
                                    }else if (response.errcode == 0) {
                                        if (tv_et_scancode_record != null && barcodeGetListRequest != null) {
                                            tv_et_scancode_record.setText("" + barcodeGetListRequest.getBarcode());
                                        }
                                        et_scancode.setText("");
                                        et_scancode.setFocusable(true);
                                        et_scancode.setFocusableInTouchMode(true);
                                         et_scancode.requestFocus();

                                        if (response.data != null && response.data.size() == 1) {
                                            setBarcodeSource(response.data.get(0));
                                        } else if (response.data != null && response.data.size() != 0) {
                                            List<String> strings = new ArrayList<>();
                                            for (int i = 0; i < response.data.size(); i++) {
                                                strings.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                            }
                                            strings.add("取消");
                                            AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                            builder.setCancelable(true);
                                            View view = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                            TextView textview_selector = view.findViewById(R.id.textview_selector1);
                                            textview_selector.setText("选择条码");
                                            textview_selector.setVisibility(View.VISIBLE);
                                            ListView lisview = view.findViewById(R.id.listview_listview);
                                            lisview.setAdapter(new ListViewDialogPictureAdapter(SaleRecaskDetailActivity.this, strings));
                                            builder.setView(view);
                                            AlertDialog dialog = builder.create();
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            lisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                                                    // The last entry is 取消 and only closes the list.
                                                    if (i == strings.size() - 1) {
                                                        dialog.dismiss();
                                                    } else {
                                                        setBarcodeSource(response.data.get(i));
                                                        dialog.dismiss();
                                                    }
                                                }
                                            });
                                            dialog.show();
                                        } else {
                                            // No hit plays the error sound before offering to
                                            // create the item.
                                            MediaPlayer player = MediaPlayer.create(SaleRecaskDetailActivity.this, R.raw.barcode_error);
                                            player.start();
                                            android.app.AlertDialog.Builder builderre = new android.app.AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                            View viewre = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                                            TextView tv_title_dialog = viewre.findViewById(R.id.tv_title_dialog);
                                            TextView tv_msg_dialog = viewre.findViewById(R.id.tv_msg_dialog);
                                            TextView tv_confirm_dialog = viewre.findViewById(R.id.tv_confirm_dialog);
                                            TextView tv_cancle_dialog = viewre.findViewById(R.id.tv_cancle_dialog);
                                            builderre.setCancelable(true);
                                            builderre.setView(viewre);
                                            android.app.AlertDialog dialogre = builderre.create();
                                            dialogre.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            tv_msg_dialog.setText("无对应款号 \n");
                                            tv_confirm_dialog.setText("立即创建");
                                            tv_cancle_dialog.setText("取消");
                                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogre.dismiss();
                                                }
                                            });
                                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogre.dismiss();
                                                    Intent intent = new Intent(SaleRecaskDetailActivity.this, BarcodeActivity.class);
                                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                    startActivity(intent);
                                                }
                                            });
                                            dialogre.show();
                                        }
                                    } else {
                                        //彈框提示
                                        et_scancode.setText("");
                                        // On an error the box is cleared and refocused before the
                                        // message.
                                        et_scancode.setFocusable(true);
                                        et_scancode.setFocusableInTouchMode(true);
                                        et_scancode.requestFocus();

                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                    isscancode = true;
                                }
                            }, SaleRecaskDetailActivity.this));
        }
    }

    /**
     * 条码库的获取
     */
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        // Runs a lookup with a ready request and handles the reply like barcode2, except that it
        // copies the box text into the last-barcode label, does not refocus the box and has
        // neither the login redirect nor the gate reset.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().barcodeList(
                        barcodeGetListRequest),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {
                                if (response.errcode == 0) {
                           tv_et_scancode_record.setText(et_scancode.getText().toString());
                                    et_scancode.setText("");
                                    if (response.data != null && response.data.size() == 1) {
                                        setBarcodeSource(response.data.get(0));
                                    } else if (response.data != null && response.data.size() != 0) {
                                        List<String> strings = new ArrayList<>();
                                        for (int i = 0; i < response.data.size(); i++) {
                                            strings.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                        }
                                        strings.add("取消");
                                        AlertDialog.Builder builder = new AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                        builder.setCancelable(true);
                                        View view = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                        TextView textview_selector = view.findViewById(R.id.textview_selector1);
                                        textview_selector.setText("选择条码");
                                        textview_selector.setVisibility(View.VISIBLE);
                                        ListView lisview = view.findViewById(R.id.listview_listview);
                                        lisview.setAdapter(new ListViewDialogPictureAdapter(SaleRecaskDetailActivity.this, strings));
                                        builder.setView(view);
                                        AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        lisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                                                if (i == strings.size() - 1) {
                                                    dialog.dismiss();
                                                } else {
                                                    setBarcodeSource(response.data.get(i));
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        android.app.AlertDialog.Builder builderre = new android.app.AlertDialog.Builder(SaleRecaskDetailActivity.this);
                                        View viewre = LayoutInflater.from(SaleRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                                        TextView tv_title_dialog = viewre.findViewById(R.id.tv_title_dialog);
                                        TextView tv_msg_dialog = viewre.findViewById(R.id.tv_msg_dialog);
                                        TextView tv_confirm_dialog = viewre.findViewById(R.id.tv_confirm_dialog);
                                        TextView tv_cancle_dialog = viewre.findViewById(R.id.tv_cancle_dialog);
                                        builderre.setCancelable(true);
                                        builderre.setView(viewre);
                                        android.app.AlertDialog dialogre = builderre.create();
                                        dialogre.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        tv_msg_dialog.setText("  无对应款号 \n");
                                        tv_confirm_dialog.setText("立即创建");
                                        tv_cancle_dialog.setText("取消");
                                        tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogre.dismiss();
                                            }
                                        });
                                        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogre.dismiss();
                                                Intent intent = new Intent(SaleRecaskDetailActivity.this, BarcodeActivity.class);
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogre.show();
                                    }
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }, SaleRecaskDetailActivity.this));
    }
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Handles results by request code: 4 operator, 1 customer, 5 imported ticket, 9 edited card, 2
    // picked product. Only RESULT_OK with data is used.
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null && resultCode == RESULT_OK) {
      if (requestCode == 4) {
        PopEntity popEntity = (PopEntity) data.getSerializableExtra("popvalue");
        if (popEntity != null) {
          tv_operator.setText(popEntity.getTitle() + "");
          saleRecedeModRequest.transactorId = popEntity.id;
        }
      } else if (requestCode == 1) {
        String name = data.getStringExtra("customerName");
        // A missing customerId extra keeps the current customer.
        customerId = data.getIntExtra("customerId", customerId);
        saleRecedeModRequest.customerId = customerId;
        tv_customer_type.setText(name);
        change = true;
      } else if (requestCode == 5) {   //获取关联单据信息
        // ids picks the source ticket kind and stays in getIds, which makes setDetailCardAdapter5
        // reprice and merge the imported rows. Values 0 to 11 each call an info API with the
        // buyTicketId text; 4 and 6 both use saleDeliveryInfo.
        getIds = data.getIntExtra("ids", -1);
        String ids = data.getStringExtra("buyTicketId");
        change = true;
        if (getIds == 0) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().buyTicketInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyTicketListResponse> buyTicketListResponse) {
                      if (buyTicketListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source =
                            buyTicketListResponse.data.buyTicketDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, buyTicketListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 1) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().buyStorageInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyStorageListResponse> buyStorageListResponse) {
                      if (buyStorageListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = buyStorageListResponse.data.buyStorageDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, buyStorageListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 2) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().buyRecedInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyRecedeListResponse> buyRecedeListResponse) {
                      if (buyRecedeListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = buyRecedeListResponse.data.buyRecedeDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, buyRecedeListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 3) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().saleTicketInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleTicketListResponse> saleTicketListResponse) {
                      if (saleTicketListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = saleTicketListResponse.data.saleTicketDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleTicketListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 4) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().saleDeliveryInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListResponse> saleDeliveryListResponse) {
                      if (saleDeliveryListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = saleDeliveryListResponse.data.saleDeliveryDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleDeliveryListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 5) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().saleRecedeInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecedeListResponse> saleRecedeListResponse) {
                      if (saleRecedeListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = saleRecedeListResponse.data.saleRecedeDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleRecedeListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 6) {    //销售出库
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().saleDeliveryInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListResponse> saleDeliveryListResponse) {
                      if (saleDeliveryListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = saleDeliveryListResponse.data.saleDeliveryDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleDeliveryListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 7) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().retailTicketInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<ShopRetailListResponse> shopRetailListResponse) {
                      if (shopRetailListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = shopRetailListResponse.data.retailTicketDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, shopRetailListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 8) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().stockTransferInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTransferResponse> stockTransferResponse) {
                      if (stockTransferResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = stockTransferResponse.data.stockTransferDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, stockTransferResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 9) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().stocktakeInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTakeResponse> stockTakeResponse) {
                      if (stockTakeResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source = stockTakeResponse.data.stockTakeDetails;
                        // Stock take rows import their counted stocktake value as quantity.
                        for (int i = 0; i < source.size(); i++) {
                          source.get(i).setQuantity(source.get(i).stocktake);
                        }
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, stockTakeResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 10) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().buyrecaskInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<BuyRecaskListResponse> buyRecaskListResponse) {
                      if (buyRecaskListResponse.ret == 2
                          && buyRecaskListResponse.errcode == 3020508) {
                        SPFUtils.put(
                            MyApplication.getMyApplication(),
                            "showErrorMsg",
                            buyRecaskListResponse.msg
                        );
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                          Intent i = new Intent(
                              MyApplication.getInstance().getActivityTop(),
                              LoginActivity.class
                          );
                          MyApplication.getInstance().getActivityTop().startActivity(i);
                          MyApplication.getInstance().getActivityTop().finish();
                        }
                      } else if (buyRecaskListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source =
                            buyRecaskListResponse.data.buyRecaskDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, buyRecaskListResponse.msg);
                      }
                    }
                  }, this));
        } else if (getIds == 11) {
          RetrofitManager.getInstance()
              .toSubscribe(
                  RetrofitManager.getInstance().getApiService().salerecaskInfo(ids),
                  new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleRecaskListResponse> saleRecaskListResponse) {
                      if (saleRecaskListResponse.ret == 2
                          && saleRecaskListResponse.errcode == 3020508) {
                        SPFUtils.put(
                            MyApplication.getMyApplication(),
                            "showErrorMsg",
                            saleRecaskListResponse.msg
                        );
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                          Intent i = new Intent(
                              MyApplication.getInstance().getActivityTop(),
                              LoginActivity.class
                          );
                          MyApplication.getInstance().getActivityTop().startActivity(i);
                          MyApplication.getInstance().getActivityTop().finish();
                        }
                      } else if (saleRecaskListResponse.errcode == 0) {
                        ArrayList<BuyTicketDetailResponse> source =
                            saleRecaskListResponse.data.saleRecaskDetails;
                        setDetailCardAdapter5(source);
                      } else {
                        ToolDialog.setReponse(mContext, saleRecaskListResponse.msg);
                      }
                    }
                  }, this));
        }
      } else if (requestCode == 9) {
        DetailOrderCardListViewSource source =
            (DetailOrderCardListViewSource) data.getSerializableExtra("de");
        change = true;
        // -1 appends the edited card; otherwise it replaces the card that was opened, or the one
        // found in the product-pick path.
        if (currentPosition == -1) {
          mInvoiceProductLsit.add(source);
          refresh();
        } else {
          mInvoiceProductLsit.set(currentPosition, source);
          refresh();
        }
      } else if (requestCode == 2) {
        // A picked product that already has a card continues on that card, the last match if
        // several, so its quantities are edited in one place; otherwise the picked source is used.
        DetailOrderCardListViewSource source =
            (DetailOrderCardListViewSource) data.getSerializableExtra("source");
        // One-element array so the loop can swap in the existing card while the callback below
        // still reads it.
        final DetailOrderCardListViewSource[] de = {source};
        currentPosition = -1;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
          if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
            currentPosition = i;
            de[0] = mInvoiceProductLsit.get(i);
          }
        }
        RetrofitManager.getInstance()
            .toSubscribe(
                RetrofitManager.getInstance()
                    .getApiService()
                    .commodityInfo(
                        StaticHelper.kTicketType_SaleRecask + "",
                        "0", saleRecedeModRequest.customerId + "",
                        de[0].getCommodityId() + "", "0",
                        prop + ""
                    ),
                new ProgressSubscriber<>(
                    new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                      @Override
                      public void onNext(GlobalResponse<CommodityResponse> commodityResponse) {
                        if (commodityResponse.ret == 2 && commodityResponse.errcode == 3020508) {
                          SPFUtils.put(
                              MyApplication.getMyApplication(),
                              "showErrorMsg",
                              commodityResponse.msg
                          );
                          MyApplication.getInstance().removeToTop();
                          if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent i = new Intent(
                                MyApplication.getInstance().getActivityTop(),
                                LoginActivity.class
                            );
                            MyApplication.getInstance().getActivityTop().startActivity(i);
                            MyApplication.getInstance().getActivityTop().finish();
                          }
                        } else if (commodityResponse.errcode == 0) {
                          // The base price takes the tag price here, and the buy type the ticket's
                          // recede type.
                          de[0].price = commodityResponse.data.tagPrice;
                          de[0].setBuyType(saleRecedeModRequest.recedeType);
                          de[0].setCostPrice(
                              commodityResponse.data.getCostPrice()
                          );
                          de[0].setBuyoutPrice(
                              commodityResponse.data.getBuyoutPrice()
                          );
                          de[0].setProxyPrice(
                              commodityResponse.data.getProxyPrice()
                          );
                          de[0].setRetailPrice(
                              commodityResponse.data.getRetailPrice()
                          );
                          de[0].setExtendPrice(
                              commodityResponse.data.getExtendPrice()
                          );
                          de[0].setExchangePrice(
                              commodityResponse.data.getExchangePrice()
                          );
                          de[0].setWholesalePrice(
                              commodityResponse.data.getWholesalePrice()
                          );
                          de[0].setOrderPrice(
                              commodityResponse.data.getOrderPrice()
                          );
                          de[0].setSupplyPrice(
                              commodityResponse.data.getSupplyPrice()
                          );
                          de[0].setPictures(commodityResponse.data.getPictures());
                          de[0].setColors(commodityResponse.data.getColors());
                          de[0].setSizes(commodityResponse.data.getSizes());
                          de[0].tagPrice = commodityResponse.data.tagPrice;
                          // Only active colors stay on the card.
                          ArrayList<Color> cl = new ArrayList<>();
                          for (
                              int i = 0;
                              i < commodityResponse.data.getColors().size();
                              i++
                          ) {
                            if (commodityResponse.data.getColors().get(i).dataState == 1) {
                              cl.add(commodityResponse.data.getColors().get(i));
                            }
                          }
                          de[0].setColors(cl);

                          // A card without colors gets the full zero grid; a card with colors gets
                          // the grid with its old quantities, buy types, prices and size children
                          // copied in by colorId and sizeId, as in the row-click path.
                          if (de[0].getDataEntities() == null) {
                            ArrayList<DataEntity> a = new ArrayList<>();
                            for (int i = 0; i < de[0].colors.size(); i++) {
                              ArrayList<DataEntityChildren> l = new ArrayList<>();
                              for (int j = 0; j < de[0].sizes.size(); j++) {
                                l.add(
                                    new DataEntityChildren(
                                        de[0].sizes.get(j).sizeId,
                                        0, 0
                                    )
                                );
                              }
                              a.add(
                                  new DataEntity(
                                      de[0].colors.get(i).colorId,
                                      l, 0,
                                      -1, getPrice(de[0]),
                                      0
                                  )
                              );
                            }
                            de[0].setDataEntities(a);
                          } else {
                            ArrayList<DataEntity> cs = new ArrayList<>();
                            for (int i = 0; i < de[0].colors.size(); i++) {
                              ArrayList<DataEntityChildren> l = new ArrayList<>();
                              for (int j = 0; j < de[0].sizes.size(); j++) {
                                l.add(
                                    new DataEntityChildren(
                                        de[0].sizes.get(j).sizeId,
                                        0, 0
                                    )
                                );
                              }
                              cs.add(
                                  new DataEntity(
                                      de[0].colors.get(i).colorId,
                                      l, 0,
                                      -1, getPrice(de[0]),
                                      0
                                  )
                              );
                            }
                            for (int i = 0; i < cs.size(); i++) {
                              for (int j = 0; j < de[0].getDataEntities().size(); j++) {
                                if (cs.get(i).colorId == de[0]
                                    .getDataEntities().get(j).colorId) {
                                  cs.get(i).setQuantity(de[0].getDataEntities().get(j).quantity);
                                  cs.get(i).buyType = de[0].getDataEntities().get(j).buyType;
                                  cs.get(i).price = de[0].getDataEntities().get(j).price;
                                  for (int k = 0; k < cs.get(i).getDataEntities().size(); k++) {
                                    for (
                                        int l = 0;
                                        l < de[0].getDataEntities().get(j).getDataEntities().size();
                                        l++
                                    ) {
                                      if (cs.get(i).getDataEntities().get(k).sizeId
                                          == de[0].getDataEntities().get(j)
                                          .getDataEntities().get(l).sizeId) {
                                        cs.get(i).getDataEntities().set(
                                            k, de[0]
                                                .getDataEntities().get(j)
                                                .getDataEntities().get(l)
                                        );
                                      }
                                    }
                                  }
                                }
                              }
                            }
                            de[0].setDataEntities(cs);
                          }
                          // Tag false, then contacts are applied and the card opens in
                          // InvoiceColorNumActivity with request code 9.
                          de[0].setTag(false);
                          sourceContact(commodityResponse.data.contacts, de[0]);
                          //数量添加弹框
                          Intent intent = new Intent();
                          intent.setClass(
                              SaleRecaskDetailActivity.this,
                              InvoiceColorNumActivity.class
                          );
                          intent.putExtra("de", de[0]);
                          intent.putExtra("saleDeliveryId", saleRecedeModRequest.saleRecaskId);
                          intent.putExtra("name", tv_customer_type.getText().toString());
                          intent.putExtra("customerId", saleRecedeModRequest.customerId);
                          intent.putExtra("id", 13);
                          intent.putExtra("showpirce", 1);
                          startActivityForResult(intent, 9);
                        } else {
                          ToolDialog.setReponse(mContext, commodityResponse.msg);
                        }
                      }
                    }, this
                )
            );
      }
    }
  }

    /**
     * Sets up the camera singleton and the viewfinder height from R.dimen.dimen_215; the camera
     * itself opens only in goScanCode.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera once per surface; a repeated callback for the same surface is ignored.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next goScanCode waits for a new surface.
        hasSurface = false;
    }
    /**
     * Public accessors let code outside this class reach the viewfinder, the decode handler and
     * the redraw call.
     */
    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }
    /**
     * Uses the shared activity_invoice layout, whose labels initView renames.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The camera is reopened on resume and closed on pause only while the overlay is open, so
        // it is closed whenever the screen is paused.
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

    private void goScanCode() {
        // Shows the preview, then opens the camera at once if the surface exists, or registers for
        // surfaceCreated to do it.
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        // SURFACE_TYPE_PUSH_BUFFERS matters only on old Android versions; newer ones ignore it.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            //加载摄像头
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is off unless the ringer is in normal mode; vibration is always on.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }
    private void closeScanCode() {
        // Stops the decode handler and closes the camera driver; hiding the preview destroys its
        // surface, so surfaceDestroyed clears hasSurface.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }
    /**
     * 初始化照相机，如果初始化完毕，就开启绘图->获取数据->解析数据->返回数据或者提示错误
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // A failure to open the camera returns quietly with no decode handler, so nothing gets
        // scanned.
        try {
            // 打开照相机
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // 开启绘图线程，开启预览，进行解析线程的初始化，安排下一次view自动聚焦
        if (handler == null) {
            // One decode handler per open camera.
            handler = new CaptureSaleRecaskActivityHandler(this, decodeFormats, characterSet);
        }
    }
    public void handleDecode(Result result, Bitmap barcode) {
        // Each decode restarts the inactivity timer and plays the beep and vibration, even for an
        // empty result.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        // Empty text only toasts; otherwise the text is looked up one second later through barcode
        // via the decode handler, and decoding restarts right after the lookup is posted.
        if (resultString.equals("")) {
            Toast.makeText(SaleRecaskDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (null != handler) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        barcode(resultString);
                        if (handler != null) {
                            handler.restartPreviewAndDecode();
                        }
                    }
                }, 1000);
            }
        }
    }
    public void IfOpenLight(View view){
        ifOpenLight++;
        // Example: the first click makes the counter 1 and turns the light on, the second makes it
        // 2 and turns it off.
        switch (ifOpenLight%2){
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

    /**
     * 初始化声音
     */
    private void initBeepSound() {
        // Loads the beep once, on the music stream so the volume keys control it, at a fixed
        // volume of 0.10.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(0.10f, 0.10f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // A load failure leaves the player null, so no beep plays.
                mediaPlayer = null;
            }
        }
    }

    /**
     * 播放声音或震动
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 200 ms.
            vibrator.vibrate(200);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch down outside the focused EditText hides the keyboard before normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // Other actions go to the window and then to onTouchEvent, as
            // Activity.dispatchTouchEvent does for them.
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch lies strictly outside its
     * window bounds. Example: a box at (100, 200) sized 300 by 80 keeps the keyboard for a touch
     * at (150, 250) and hides it for (450, 250).
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    public boolean hideSoftInput(View token) {
        // Any exception, including a missing window token, is swallowed and reported as false.
        try {
            InputMethodManager imm = (InputMethodManager) token.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }
    /**
     * Applies pop-menu choices sent as messages: what 2 sets the return type, 4 the operator and 5
     * opens the list activity for the chosen import kind. Each message is expected to carry a
     * PopEntity under popvalue.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int ids = msg.what;
            Bundle bundle = msg.getData();
            PopEntity popValue = (PopEntity) bundle.getSerializable("popvalue");
            switch (ids) {
                case 2:// 业务类型
                    tv_invoice_type.setText(popValue.getTitle() + "");
                    saleRecedeModRequest.recedeType = popValue.id;
                    break;
                case 4:// 经办人
                    tv_operator.setText(popValue.getTitle() + "");
                    saleRecedeModRequest.transactorId = popValue.id;
                    break;
                case 5:// 原单信息
                    // Import ids map to list activities: 0 BuyTicketList, 1 BuyStorageList, 2
                    // BuyRecedeList, 3 SaleTicketList, 4 SaleDeliveryList, 5 SaleRecedeList, 6
                    // RetailList, 7 ShopRetailList, 8 StockTransferList, 9 StockTakeList, 10
                    // BuyRecaskList, 11 SaleRecaskList. Each gets id 1 and ids 4 and answers with
                    // request code 5.
                    if (popValue.id == 0) {
                        Intent intent = new Intent(getApplicationContext(), BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 1) {
                        Intent intent = new Intent(getApplicationContext(), BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 2) {
                        Intent intent = new Intent(getApplicationContext(), BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 3) {
                        Intent intent = new Intent(getApplicationContext(), SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 4) {
                        Intent intent = new Intent(getApplicationContext(), SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 5) {
                        Intent intent = new Intent(getApplicationContext(), SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 6) {
                        Intent intent = new Intent(getApplicationContext(), RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 7) {
                        Intent intent = new Intent(getApplicationContext(), ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 8) {
                        Intent intent = new Intent(getApplicationContext(), StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 9) {
                        Intent intent = new Intent(getApplicationContext(), StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 10) {
                        Intent intent = new Intent(getApplicationContext(), BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popValue.id == 11) {
                        Intent intent = new Intent(getApplicationContext(), SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
            }
        }
    }

    private String getColorName(ArrayList<Color> coList, int colorId) {
        // Returns the name of the first color with a matching id, or an empty string.
        for (int i = 0; i < coList.size(); i++) {
            if (coList.get(i).colorId == colorId) {
                return coList.get(i).colorName;
            }
        }
        return "";
    }

    private String getSizeName(ArrayList<Size> sizeList, int sizeId) {
        // Same lookup for sizes: first matching size name, or an empty string.
        for (int i = 0; i < sizeList.size(); i++) {
            if (sizeList.get(i).getSizeId() == sizeId) {
                return sizeList.get(i).sizeName;
            }
        }
        return "";
    }
}
