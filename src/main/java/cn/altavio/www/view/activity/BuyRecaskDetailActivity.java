/*
 * Edits one purchase-return request document (the title reads 采购退货申请单) and saves it through the
 * buyrecaskAdd or buyrecaskMod endpoint. The editable state lives in two lists:
 * mInvoiceProductLsit holds one card per commodity, with colors and per-size quantities, and
 * saleDeliveryBarcodes holds the scanned barcodes. Both are copied into buyRecedeModRequest, which
 * addsource completes before save posts it. Items arrive four ways: goods search (request 2), the
 * color/size screen (request 7), barcode scans typed or read by the camera (barcode2 or barcode,
 * then setBarcodeSource, then showBarcode), and imports from other documents (request 5, then
 * source, then setDetailCardAdapter5). After each change, refresh drops zero quantities and
 * recomputes totals through setNumAndPrice. Scan results are also cached in CommACache under
 * saomiaoacache and offered back by getTiaoxingmaACache; initView must run before doBusiness,
 * which loads the server lists and the document.
 */
package cn.altavio.www.view.activity;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import cn.altavio.www.view.modle.Color;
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
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import com.luck.picture.lib.tools.SPFUtils;
import java.io.Serializable;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import android.util.Log;
import android.app.Activity;
import android.view.Gravity;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.OnCheckedChanged;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import com.luck.picture.lib.tools.ToastManage;
import java.util.Locale;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.SupplierResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.utils.BeanCloneUtil;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import android.media.AudioManager;
import butterknife.OnTextChanged;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;
import java.io.IOException;
import android.content.res.AssetFileDescriptor;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

/**
 * Serves as the editor-action listener of et_scancode, so a typed or scanner-entered code is
 * submitted from onEditorAction. It is also the surface callback of the camera preview, so
 * surfaceCreated can open the camera once the preview surface exists.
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
     * Product cards shown by mInvoiceProductAdapter; each card's DataEntities are colors and each
     * color's DataEntities are sizes with quantities. The adapter holds this exact list object, so
     * code that replaces the field (getTiaoxingmaACache) must also build a new adapter, while code
     * that mutates it must call refresh or notifyDataSetChanged.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Holds the product list read back from CommACache in getTiaoxingmaACache; it becomes the live
     * list only when the user answers yes in the restore dialog.
     */
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;
    /**
     * Created lazily in ll_scancodeOnclick or during cache restore, not in setAdapter.
     * setBarcodeAdapterSource calls clear and addAll on it, so it must exist before that method
     * runs.
     */
    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * Progress dialog shown for the 400 ms delay between an accepted editor action and the barcode
     * lookup; initView makes it non-cancelable so a tap cannot dismiss it early.
     */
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

    /**
     * Barcode lookup request. ll_scancodeOnclick creates it when the scan panel first opens and
     * fills client, session and ticket fields; barcode2 and barcode then overwrite lengths,
     * barcode and supplier before every lookup, so the same object is reused for each scan.
     */
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * Always four slots in fixed order: index 0 is the plain serial option (value 0), index 1 is
     * 3, index 2 is 4 and index 3 is 5, with -1 for a switched-off option. The checkbox handlers
     * replace one slot by remove then add, so the size stays four. Example: slots [0,-1,4,-1] send
     * lengths [0,4] to the lookup.
     */
    private ArrayList<Integer> newlengths;
    /**
     * Scanned barcode entries, newest first, each with commodity, color, size and a quantity.
     * showBarcode often rebuilds this as a new list, so any holder of the old reference (the
     * request, the cache) must be handed the new one, which setBarcodeAdapterSource and
     * saveTiaoxingma do.
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * Request body sent by save. initView creates it; show(response), getSupp, the popup menus and
     * dialogs fill its header fields, and addsource copies the product cards and barcodes into it
     * just before saving.
     */
    private BuyRecaskModRequest buyRecedeModRequest;
    /**
     * Reverse-scan switch: false adds one unit per scan, true removes one unit. The value is
     * persisted under the key barcode through ToolFile and is reloaded from storage in several
     * handlers, so storage, not this field, is the source of truth between screens.
     */
    private boolean barcode;
    @BindView(R.id.tv_color)
    TextView tv_color;
    private ArrayList<OptionResponse> optionResponses;
    private ArrayList<OrderType> typeResponse;
    private ArrayList<UserSetListResponse> userSetListResponse;

    /**
     * -1 means no supplier is chosen, and most actions refuse to run in that case. When the
     * supplier or its category is 本厂, the field is set to 0 while buyRecedeModRequest.supplierId
     * keeps the real id; 0 then lets showBarcode and source accept goods from any supplier.
     */
    private int supplierId = -1;
    private int suppcustId = -1;
    /**
     * When true, scanned or imported goods must belong to the chosen supplier. It is taken from
     * the supplier (getSupp, show, or result 1) and copied into the request.
     */
    public boolean restrictGoods = true;
    /**
     * Id of an existing document passed in the intent; null for a new document. It selects the
     * detail request in info and the cache key.
     */
    private String saleDeliveryId;
    /**
     * Fixed cache key used for a new document, so an unsaved scan session of a new request can be
     * restored the next time.
     */
    private String newsaleDeliveryId = "caigoutuihuoshenqxindan";
    private boolean prop = false;

    /**
     * Set by the checkbox in the confirmation dialog that setBarcodeSource shows for errcode
     * 9020403. Once true, later scans with that code skip the dialog; pressing cancel resets it to
     * false.
     */
    private boolean barcodeIn = false;
    /**
     * Intent extra id: 0 means a new document (buyrecaskAdd, default operator and type, a new id
     * from buyrecaskId), and 1 means a modification (buyrecaskMod). save does nothing for other
     * values.
     */
    private int getId = 0;
    /**
     * Source type of the last import from result 5, -1 before any import. When it is not -1,
     * setDetailCardAdapter5 marks prices as -1 and fetches each commodity again instead of adding
     * cards directly.
     */
    private int getIds = -1;
    /**
     * Index of the card being edited on the color/size screen. Result 7 replaces that card, or
     * appends the result when the index is -1 (request 2 sets -1 when the commodity is not yet in
     * the list).
     */
    private int currentPosition = -1;

    private int zeroNum = 0;
    /**
     * Last discount text entered in tv_rabateOnclick, stored as the string form of a double and
     * offered as the default next time.
     */
    private String rebate = "";
    /**
     * Box number written into barcode entries whose packId is 0 or less in
     * setBarcodeAdapterSource; choosing 全部 in the box picker sets it to -1.
     */
    private int packId = 1;
    private String suppliername;
    /**
     * Key for every CommACache read and write: the document id when one was passed, otherwise the
     * fixed new-document key. It is set once in initView.
     */
    private String saomiaoacache = null;

    /**
     * Unsaved-changes flag. Supplier changes, imports, color edits and scans set it; when it is
     * true, the back key and toolbar back ask before leaving.
     */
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

    private final static int HANDLERWHAT_PRICE = 1;
    private final static int HANDLERWHAT_TYPE = 2;
    private final static int HANDLERWHAT_OPERATOR = 4;
    private final static int HANDLERWHAT_IMPORT = 5;
    private final static int HANDLERWHAT_OPERATOR2 = 7;

    public static final String BITMAP = "bitmap";
    public static final String RESULT = "result";
    /**
     * Beep volume constant; initBeepSound passes the same value 0.10f as a literal.
     */
    private static final float BEEP_VOLUME = 0.10f;
    public static final int DELAY = 300;
    private static final long VIBRATE_DURATION = 200L;

    /**
     * Created in cameraInit and shut down in onDestroy; handleDecode reports each decode to it
     * through onActivity.
     */
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * True while the preview surface exists. surfaceCreated sets it and opens the camera,
     * surfaceDestroyed clears it, and goScanCode uses it to choose between opening now and waiting
     * for the callback.
     */
    private boolean hasSurface;
    private String characterSet;
    private Vector<BarcodeFormat> decodeFormats;
    /**
     * Decoder handler for the camera. initCamera creates it only when it is null, closeScanCode
     * quits it and sets it to null, and handleDecode posts the delayed lookup to it.
     */
    private CaptureBuyRecaskActivityHandler handler;

    Bitmap scanBitmap;
    Toast mToast;
    /**
     * Barcode text captured in onEditorAction; the delayed runnable reads it 400 ms later, so a
     * newer editor action before then replaces the code that will be looked up.
     */
    private String tiaoma;
    private TextToSpeech mSpeecher;
    /**
     * Set only when the TextToSpeech engine reports success in initView, so speack is silent until
     * the engine is ready or when it failed.
     */
    private boolean mSpeechInited;
    /**
     * Box labels for btn_redefineOnclick, built from the loaded barcodes by
     * BarcodeHelper.generationList in show(response). It stays null for a new document, and the
     * box picker then returns at once.
     */
    private List<CharSequence> choiceCharList;

    /**
     * Receives the selections of the popup menus built in this class; the message what code tells
     * MyHandler which header field to update.
     */
    private MyHandler mMyHandler;

    private int userId;

    /**
     * Prop-mode toggle state: 0 off, 1 on. ll_ToolsOnclick flips it along with prop and
     * buyRecedeModRequest.isProp, and show(response) sets it to 1 for a loaded prop document.
     */
    private int toolsFlag = 0;

    /**
     * 菜单创建器,在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Adds one red delete item, 60 dp wide and as tall as the row, to the right side of each
        // product row.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem closeItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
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
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
            // Builds a confirmation dialog from dialog_view; nothing is removed until the confirm
            // text is tapped.
            AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
            View view = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.dialog_view,null);
            TextView tv_title_dialog = ((TextView) view.findViewById(R.id.tv_title_dialog));
            TextView tv_msg_dialog = ((TextView) view.findViewById(R.id.tv_msg_dialog));
            TextView tv_confirm_dialog = ((TextView) view.findViewById(R.id.tv_confirm_dialog));
            TextView tv_cancle_dialog = ((TextView) view.findViewById(R.id.tv_cancle_dialog));
            builder.setCancelable(true);
            builder.setView(view);
            final android.app.AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setText("删除 "+"\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    // Only one menu item exists, so position 0 is delete. The card at the adapter
                    // position is removed and refresh recomputes the totals; saleDeliveryBarcodes
                    // is left as it is.
                    if (menuPosition == 0) {// 删除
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

    /**
     * False while a typed scan is being looked up. onEditorAction sets it false, and barcode2 sets
     * it back to true after every response, after an error, or when no serial length is selected.
     */
    private boolean isscancode = true;
    /**
     * Time of the last accepted editor action; onEditorAction refuses actions less than DELAY (300
     * ms) after it.
     */
    private long lastClickTime = 0L;
    private Handler mHandler = new Handler();
    /**
     * True while the camera panel is open, so onResume reopens the camera and onPause releases it.
     */
    private boolean isOpenCamera = false;
    /**
     * Counts torch taps; IfOpenLight uses its parity, so odd counts switch the light on and even
     * counts switch it off.
     */
    int ifOpenLight = 0;

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds the player after each beep so the next start plays the sound from the
            // beginning.
            mediaPlayer.seekTo(0);
        }
    };

    private SwipeMenuCreator refundSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            swipeRightMenu.addMenuItem(new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red).setImage(R.drawable.ic_action_delete)
                    .setText("删除").setTextColor(android.graphics.Color.WHITE).setWidth(width).setHeight(MATCH_PARENT));
        }
    };

    @OnClick(R.id.tv_rabate)
    void tv_rabateOnclick() {
        // The dialog opens with the previous discount as its text, so the user edits the last
        // value rather than typing it again.
        final InputRemarkNumberDialog inputRemarkNumberDialog = new InputRemarkNumberDialog(this, rebate);
        inputRemarkNumberDialog.setCanceledOnTouchOutside(true);
        inputRemarkNumberDialog.setTitleText("修改单据折扣");
        inputRemarkNumberDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String old = dialog.getEt_dialog_remark().getText().toString().trim();
                // Empty input counts as 0, which show then treats as a ratio: every price becomes
                // 0.
                old = old.equals("") ? "0" : old;

                // Only input accepted by ToolString.isNumericzidai reaches parseDouble, so this
                // check is what keeps parseDouble from throwing NumberFormatException.
                if (ToolString.isNumericzidai(old)) {
                    double discount = Double.parseDouble(old);
                    // Kept as the string form of the double, so 1 becomes "1.0" and 0.8 stays
                    // "0.8" the next time the dialog opens.
                    rebate = discount + "";
                    show(discount);
                } else {
                    Toast.makeText(BuyRecaskDetailActivity.this, "请输入正确折扣", Toast.LENGTH_SHORT).show();
                }
            }
        });
        inputRemarkNumberDialog.show();
    }

    /**
     * 按折扣（不大于1时乘吊牌价）或单价重算各商品的价格与金额
     */
    private void show(double d) {
        // A value of 1 or less is read as a ratio of each card's tag price, and a larger value as
        // a fixed unit price. Example: tag price 200 and d 0.8 give every color of that card a
        // price of 160; d 50 sets 50 on all cards. The value 1 keeps the tag price.
        if (d <= 1) {
            for (DetailOrderCardListViewSource dataEntity : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> mInvoiceColorLsit = dataEntity.getDataEntities();
                double tag = dataEntity.getTagPrice() * d;

                for (DetailOrderCardListViewSource.DataEntity dataEntity1 : mInvoiceColorLsit) {
                    dataEntity1.setPrice(tag);
                }
                // This card amount is only provisional: refresh runs setNumAndPrice, which
                // recomputes the amount as size quantity times color price.
                dataEntity.setAmount(dataEntity.getQuantity() * tag);
            }
        } else {
            for (DetailOrderCardListViewSource dataEntity : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> mInvoiceColorLsit = dataEntity.getDataEntities();
                dataEntity.setAmount(dataEntity.getQuantity() * d);

                for (DetailOrderCardListViewSource.DataEntity dataEntity1 : mInvoiceColorLsit) {
                    dataEntity1.setPrice(d);
                }

            }
        }
        // Recomputes quantities and amounts from the new color prices and redraws the list.
        refresh();
    }

    /**
     * Tapping a card reloads its commodity from the server, rebuilds its full color × size grid
     * with the current quantities kept, and opens the color/size screen with request code 7.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Stored in the field so both the server callback and the result 7 handler in
            // onActivityResult work on the same card.
            currentPosition = position;
            // Asks commodityInfo for the card's commodity under this ticket type, supplier and
            // prop mode, so the price tiers and colors match the current header.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyRecask + "", "0",
                            buyRecedeModRequest.getSupplierId() + "", mInvoiceProductLsit.get(currentPosition).getCommodityId() + "",
                            0 + "", buyRecedeModRequest.getIsProp() + ""), new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                @Override
                public void onNext(GlobalResponse<CommodityResponse> globalResponse) {
                    // When the server answers ret 2 with errcode 3020508, the message is stored
                    // under showErrorMsg, removeToTop is called on the application, and
                    // LoginActivity is started from the top activity, which is then finished.
                    if (globalResponse.errcode == 3020508 && globalResponse.ret == 2) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (0 == globalResponse.errcode) {
                            // Copies every price tier from the server so getPrice can choose the
                            // tier that matches the card's buy type.
                            mInvoiceProductLsit.get(currentPosition).setPrice(globalResponse.data.getCostPrice());
                            mInvoiceProductLsit.get(currentPosition).setBuyType(buyRecedeModRequest.getRecedeType());
                            mInvoiceProductLsit.get(currentPosition).setCostPrice(globalResponse.data.getCostPrice());
                            mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(globalResponse.data.getBuyoutPrice());
                            mInvoiceProductLsit.get(currentPosition).setProxyPrice(globalResponse.data.getProxyPrice());
                            mInvoiceProductLsit.get(currentPosition).setRetailPrice(globalResponse.data.getRetailPrice());
                            mInvoiceProductLsit.get(currentPosition).setExtendPrice(globalResponse.data.getExtendPrice());
                            mInvoiceProductLsit.get(currentPosition).setExchangePrice(globalResponse.data.getExchangePrice());
                            mInvoiceProductLsit.get(currentPosition).setWholesalePrice(globalResponse.data.getWholesalePrice());
                            mInvoiceProductLsit.get(currentPosition).setOrderPrice(globalResponse.data.getOrderPrice());
                            mInvoiceProductLsit.get(currentPosition).setSupplyPrice(globalResponse.data.getSupplyPrice());
                            mInvoiceProductLsit.get(currentPosition).setPictures(globalResponse.data.getPictures());
                            mInvoiceProductLsit.get(currentPosition).setColors(globalResponse.data.getColors());
                            mInvoiceProductLsit.get(currentPosition).setSizes(globalResponse.data.getSizes());
                            mInvoiceProductLsit.get(currentPosition).setTagPrice(globalResponse.data.tagPrice);

                            // Keeps only colors with dataState 1, so colors of any other state get
                            // no row in the grid.
                            ArrayList<Color> mRefundColorLsitRemove = new ArrayList<>();
                            for (int i = 0; i < globalResponse.data.getColors().size(); i++) {
                                if (globalResponse.data.getColors().get(i).dataState == 1) {
                                    mRefundColorLsitRemove.add(globalResponse.data.getColors().get(i));
                                }
                            }
                            mInvoiceProductLsit.get(currentPosition).setColors(mRefundColorLsitRemove);
                            // Builds a zero-quantity grid with one color entry for each kept color
                            // and one size child for each size, each child labeled "0/0". Each
                            // color starts with buyType -1 and the price from getPrice.
                            ArrayList<DetailOrderCardListViewSource.DataEntity> mInvoiceColorLsitAdd = new ArrayList<>();
                            for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getColors().size(); i++) {
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getSizes().size(); j++) {
                                    dataEntities.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).getSizes().get(j).getSizeId(),
                                            0, 0, "0/0"));
                                }
                                mInvoiceColorLsitAdd.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).getColors().get(i).getColorId(),
                                        dataEntities, 0, -1, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                            }
                            // Overlays the old entries on the fresh grid. For a matching colorId,
                            // quantity, buyType and price are copied, and each size child with the
                            // same sizeId replaces the blank child. Example: old color 7 with size
                            // 3 at quantity 2 gives color 7 size 3 quantity 2, with its other
                            // sizes at 0.
                            for (int i = 0; i < mInvoiceColorLsitAdd.size(); i++) {
                                for (int i1 = 0; i1 < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i1++) {
                                    if (mInvoiceColorLsitAdd.get(i).getColorId() == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getColorId()) {
                                        mInvoiceColorLsitAdd.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getQuantity());
                                        mInvoiceColorLsitAdd.get(i).buyType = (mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).buyType);
                                        mInvoiceColorLsitAdd.get(i).price = (mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).price);
                                        for (int i2 = 0; i2 < mInvoiceColorLsitAdd.get(i).getDataEntities().size(); i2++) {
                                            for (int i3 = 0; i3 < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getDataEntities().size(); i3++) {
                                                if (mInvoiceColorLsitAdd.get(i).getDataEntities().get(i2).getSizeId() == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getDataEntities().get(i3).getSizeId()) {
                                                    mInvoiceColorLsitAdd.get(i).getDataEntities().set(i2, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i1).getDataEntities().get(i3));
                                                }
                                            }
                                        }
                                    }
                                }

                            }

                            // Colors the card had before but that are no longer active are dropped
                            // here, because only grid colors survive.
                            mInvoiceProductLsit.get(currentPosition).setDataEntities(mInvoiceColorLsitAdd);
                            mInvoiceProductLsit.get(currentPosition).setTag(false);

                            // Applies the server's per-color contact rows (prices, buy type,
                            // quantity labels) to the rebuilt card.
                            sourceContact(globalResponse.data.contacts, mInvoiceProductLsit.get(currentPosition));

                            Intent intent = new Intent();
                            intent.setClass(BuyRecaskDetailActivity.this, InvoiceColorNumActivity.class);
                            intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                            intent.putExtra("saleDeliveryId", buyRecedeModRequest.buyRecaskId);
                            intent.putExtra("id", 12);
                            // Checks the top activity so a second color/size screen is not stacked
                            // when one is already in front.
                            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                startActivityForResult(intent, 7);
                            }
                        } else {
                            // Any other error code shows the server message, and the card is left
                            // unchanged.
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                    }
                }
            }, BuyRecaskDetailActivity.this));

        }

        @Override
        public void onItemLongClick(View view, int position) {
        }
    };

    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {
        // Hides the scan panel and scrolls the form back to the top; the scanned barcodes are
        // kept.
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
    }

    /**
     * Offers the box numbers from choiceCharList. Item 0 sets packId to -1 and shows 全部; other
     * items set packId to their index. 新建箱 appends the next number: with 3 entries it adds "3" and
     * selects box 3. setBarcodeAdapterSource uses packId for new barcodes.
     */
    void btn_redefineOnclick() {
        // choiceCharList is only built when a saved document is loaded, so for a new document the
        // method does nothing.
        if (choiceCharList == null) return;

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialog, which) -> {
            if (which == 0) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = which;
                btn_redefine.setText(which + "");
            }
            dialog.dismiss();
        }).setPositiveButton("新建箱", (dialog, which) -> {
            int size = choiceCharList.size();
            choiceCharList.add(size + "");
            this.packId = size;
            btn_redefine.setText(size + "");
        }).setNegativeButton("取消", (dialog, which) -> {

        }).create().show();
    }

    /**
     * Copies the last looked-up barcode back into the input, so the same code can be submitted
     * again.
     */
    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    /**
     * Opens the camera panel and hides the text scan and setup panels. It starts the camera,
     * mirrors the serial-length choices into the camera checkboxes, then refreshes the request
     * lengths.
     */
    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_invoice_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
        // setChecked fires the camera checkbox handlers only when the state changes, and those
        // handlers write the same slot value back, so newlengths and the stored preferences stay
        // as they were.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        // Collects the switched-on lengths in slot order; with none it only warns, and the request
        // keeps the lengths it had.
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1)
                newlengths2.add(newlengths.get(i));
        }

        if (newlengths2.size() == 0) {
            checkshow2();
        } else {
            // Writes into barcodeGetListRequest, which ll_scancodeOnclick creates when the scan
            // panel first opens.
            barcodeGetListRequest.setLengths(newlengths2);
        }
    }

    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        // Reloads the reverse-scan switch from storage, because the camera panel's checkbox can
        // change it too.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!et_scancode.getText().toString().trim().equals("")) {
            String codename = et_scancode.getText().toString();
            barcode2(codename);
        } else
            ToolDialog.setReponse(mContext, "条码不能为空！");
    }

    /**
     * Looks up a typed barcode. It filters the enabled serial lengths, strips one pair of
     * surrounding parentheses, and posts barcodeList. It then branches on the result count: one
     * match goes to setBarcodeSource, several open a chooser, and none offers to create the code
     * in BarcodeActivity.
     */
    private void barcode2(String codename) {
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1)
                newlengths2.add(newlengths.get(i));
        }

        // With every serial length off, no request is sent, and isscancode is released here
        // because no response will arrive to release it.
        if (newlengths2.size() == 0) {
            checkshow();
            isscancode = true;
        } else {
            barcodeGetListRequest.setLengths(newlengths2);
            // strip surrounding parentheses from the scanned code
            if (codename.length() > 0 && codename.startsWith("(") && codename.endsWith(")"))
                codename = codename.subSequence(1, codename.length() - 1).toString();
            // Example: the input "(690123)" is sent as "690123"; an input with only one
            // parenthesis is sent unchanged.
            barcodeGetListRequest.setBarcode(codename);
            barcodeGetListRequest.setWarehouseId(0);
            barcodeGetListRequest.setPriceplanId(0);
            // The lookup uses the request's supplier id, which stays the real supplier even when
            // the local supplierId was set to 0 for 本厂.
            barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecask);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BarcodeGetListResponse>> globalResponse) {
                        if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (globalResponse.errcode == 0) {
                            // Shows the code just looked up, so iv_show_barcode can put it back
                            // into the input.
                            if (tv_et_scancode_record != null && barcodeGetListRequest != null)
                                tv_et_scancode_record.setText(barcodeGetListRequest.getBarcode() + "");
                            et_scancode.setText("");
                            et_scancode.setFocusable(true);
                            et_scancode.setFocusableInTouchMode(true);
                            et_scancode.requestFocus();
                            // A single match skips the chooser and goes straight to validation in
                            // setBarcodeSource.
                            if (globalResponse.data != null && globalResponse.data.size() == 1) {
                                setBarcodeSource(globalResponse.data.get(0));

                            } else if (globalResponse.data != null && globalResponse.data.size() != 0) {

                                // Each chooser row shows supplier name, style number, color, size
                                // and commodity name.
                                final List<String> stringList = new ArrayList<>();
                                for (int j = 0; j < globalResponse.data.size(); j++)
                                    stringList.add("[ " + globalResponse.data.get(j).commodity.getSupplier().getSupplierName()
                                            + " ]" + globalResponse.data.get(j).commodity.getStyleNumber() + globalResponse.data.get(j).color.getColorName() + globalResponse.data.get(j).size.getSizeName()
                                            + "[" + globalResponse.data.get(j).commodity.commodityName + "]");
                                // The cancel row is appended after the matches, so its index
                                // equals data.size().
                                stringList.add("取消");

                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                builder.setCancelable(true);
                                View view = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                TextView tv = (TextView) view.findViewById(R.id.textview_selector1);
                                tv.setText("选择条码");
                                tv.setVisibility(View.VISIBLE);
                                ListView listview = (ListView) view.findViewById(R.id.listview_listview);
                                listview.setAdapter(new ListViewDialogPictureAdapter(BuyRecaskDetailActivity.this, stringList));
                                builder.setView(view);
                                final AlertDialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // the last entry is the cancel item
                                        if (position == globalResponse.data.size())
                                            dialog.dismiss();
                                        else {
                                            setBarcodeSource(globalResponse.data.get(position));
                                            dialog.dismiss();
                                        }
                                    }
                                });
                                dialog.show();
                            } else {
                                // No match: a separate MediaPlayer plays the error sound while the
                                // dialog offers to create this barcode.
                                final MediaPlayer mediaPlayer01;
                                mediaPlayer01 = MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_error);
                                mediaPlayer01.start();
                                AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                View view = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                                TextView title_tv = (TextView) view.findViewById(R.id.tv_title_dialog);
                                TextView msg_tv = (TextView) view.findViewById(R.id.tv_msg_dialog);
                                TextView confirm_tv = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                                TextView cancle_tv = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(view);
                                final AlertDialog dialog = builder.create();
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                msg_tv.setText("无对应款号 \n");
                                confirm_tv.setText("立即创建");
                                cancle_tv.setText("取消");
                                cancle_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                // Passes the looked-up barcode to BarcodeActivity under the extra
                                // codename.
                                confirm_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BarcodeActivity.class);
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);
                                    }
                                });
                                dialog.show();
                            }

                        } else {
                            // On a server error the input is cleared and focused again so the next
                            // scan can start at once.
                            et_scancode.setText("");
                            et_scancode.setFocusable(true);
                            et_scancode.setFocusableInTouchMode(true);
                            et_scancode.requestFocus();
                            ToolDialog.setReponse(mContext, globalResponse.msg);
                        }
                        // Reset after every response, whatever its outcome, and in onError.
                        isscancode = true;
                    }
                }, BuyRecaskDetailActivity.this) {
                    // Keeps the parent's error handling and then unlocks scanning, so a failed
                    // request does not block later scans.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isscancode = true;
                    }
                });
        }
    }

    /**
     * Checks one barcode match in a fixed order, and the first rule that applies wins: prop
     * category against prop mode, supplier match, then the item error codes 9020401,
     * 9020402/9020404 and 9020403. Blocking rules play the error sound and show a message. The
     * confirm dialogs call showBarcode only after the user agrees; the last branch calls it
     * directly.
     */
    private void setBarcodeSource(final BarcodeGetListResponse response) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView title_tv = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView msg_tv = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView confirm_tv = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView cancle_tv = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The first category decides: in prop mode its name must be 道具, and outside prop mode
            // it must not be. A commodity with no categories list passes both checks.
            if (buyRecedeModRequest.isProp && (response.commodity.getCategories() != null && !response.commodity.getCategories().get(0).getCategoryName().equals("道具"))) {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, "该条码不是道具类商品");
            } else if (!buyRecedeModRequest.isProp && (response.commodity.getCategories() != null && response.commodity.getCategories().get(0).getCategoryName().equals("道具"))) {
                // Plays the error sound and reports a non-goods barcode; nothing is added.
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, "该条码不是商品类商品");
            } else if (supplierId != -1 && !suppliername.contains("本厂") && response.commodity.supplierId != supplierId && restrictGoods) {
                // A supplier mismatch only counts when a supplier is chosen, it is not a 本厂
                // category, and restrictGoods is on.
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, "款号与供应商不匹配");
            } else if (9020401 == response.getError().getErrcode()) {
                // Errcode 9020401 always blocks and shows the server message.
                MediaPlayer.create(this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, response.getError().getMsg());
            } else if ((9020402 == response.getError().getErrcode() && !barcode) || (9020404 == response.getError().getErrcode())) {
                // Errcode 9020402 asks only in forward mode, while 9020404 always asks; confirming
                // continues into showBarcode.
                MediaPlayer.create(this, R.raw.barcode_error).start();
                msg_tv.setText(response.getError().getMsg() + "\n");
                confirm_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        showBarcode(response);
                    }
                });
                cancle_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if (9020403 == response.getError().getErrcode()) {
                // Errcode 9020403 goes through without a prompt in reverse mode or once the user
                // ticked the dialog checkbox; otherwise the dialog asks and offers that checkbox.
                if (barcodeIn || barcode) {
                    showBarcode(response);
                } else {
                    MediaPlayer.create(this, R.raw.barcode_error).start();
                    ck_dialog.setVisibility(View.VISIBLE);
                    ck_dialog.setChecked(barcodeIn);
                    ck_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                            barcodeIn = ischecked;
                        }
                    });
                    msg_tv.setText(response.getError().getMsg() + ",是否确定扫描退货？\n");
                    confirm_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            showBarcode(response);
                        }
                    });
                    cancle_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            barcodeIn = false;
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            } else {
                // Responses with no blocking error go straight to adding or removing the unit.
                showBarcode(response);
            }
    }

    /**
     * Fills display names for each barcode entry, sets the current box on entries without one, and
     * totals the list. tv_invoice_number shows the unit count and tv_invoice_total_money the
     * number of distinct commodities. Example: A (commodity 1, qty 2), B (2, qty 1) and C (1, qty
     * 1) show 4 units and 2 commodities. Scans also speak the unit total.
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes, boolean isScan) {
        int total = 0;
        List<Integer> commIds = new ArrayList<>();

        // With an empty or null list the totals stay 0 and the adapter is still cleared.
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (saleDeliveryBarcodes.get(i).getCommodity() != null) {
                    saleDeliveryBarcodes.get(i).setColorName(getColorName(saleDeliveryBarcodes.get(i).getCommodity().getColors(), saleDeliveryBarcodes.get(i).getColorId()));
                    saleDeliveryBarcodes.get(i).setSizeName(getSizeName(saleDeliveryBarcodes.get(i).getCommodity().getSizes(), saleDeliveryBarcodes.get(i).getSizeId()));
                    saleDeliveryBarcodes.get(i).setStyleNumber(saleDeliveryBarcodes.get(i).getCommodity().getStyleNumber());
                    // Only entries without a box (packId 0 or less) take the currently selected
                    // box; existing box numbers are kept.
                    if (saleDeliveryBarcodes.get(i).getPackId() <= 0)
                        saleDeliveryBarcodes.get(i).setPackId(packId);
                }
            }

            // sum the quantities and collect the distinct commodity ids
            total = saleDeliveryBarcodes.get(0).getQuantity();
            int lastcommid = saleDeliveryBarcodes.get(0).getCommodityId();
            commIds.add(lastcommid);

            // lastcommid skips the search when neighbors share a commodity, and setting j to the
            // list size ends the inner loop early; commIds ends up holding each commodity id once.
            for (int i = 1; i < saleDeliveryBarcodes.size(); i++) {
                total += saleDeliveryBarcodes.get(i).getQuantity();
                if (lastcommid != saleDeliveryBarcodes.get(i).getCommodityId()) {
                    boolean isexist = false;
                    for (int j = 0; j < commIds.size(); j++) {
                        if (commIds.get(j) == saleDeliveryBarcodes.get(i).getCommodityId()) {
                            j = commIds.size();
                            isexist = true;
                        }
                    }

                    if (!isexist) {
                        lastcommid = saleDeliveryBarcodes.get(i).getCommodityId();
                        commIds.add(lastcommid);
                    }
                }
            }
        }

        // The adapter and the request receive the same list object, so they show and send the same
        // entries.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(saleDeliveryBarcodes);
        buyRecedeModRequest.setBuyRecaskBarcodes(saleDeliveryBarcodes);
        tv_invoice_total_money.setText(commIds.size() + "");
        tv_invoice_number.setText(total + "");

        // The voice reads the new total after a scan but not when the list is only being shown.
        if (isScan)
            playNumVoice(this, total);
    }

    /**
     * Adds or removes one unit for a validated barcode. It builds a temporary card for the scanned
     * color and size and appends it to the product list. It then merges that card into an existing
     * card of the same commodity or keeps it. In reverse mode it subtracts one unit from the
     * existing card and drops the temporary one. Barcode entries and the cache are updated
     * alongside; both branches of restrictGoods do the same work except for the supplier check.
     */
    private void showBarcode(BarcodeGetListResponse barcodeGetListResponse) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View views = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) views.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) views.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) views.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) views.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = (CheckBox) views.findViewById(R.id.ck_dialog);

        builder.setCancelable(true);
        builder.setView(views);
        builder.create().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // With restrictGoods the scanned commodity must match the supplier, unless supplierId is 0
        // or the supplier category is 本厂.
        if (restrictGoods) {
            if (supplierId == 0 || supplierId == barcodeGetListResponse.getCommodity().getSupplierId()
                    || suppliername.contains("本厂")) {
                // Kept for reverse mode, which looks up the existing size row by these ids.
                int colorIdd = barcodeGetListResponse.getColorId();
                int sizeIdd = barcodeGetListResponse.getSizeId();
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                ArrayList<Integer> Quantitys = new ArrayList<>();
                // The temporary card copies all price tiers of the scanned commodity so getPrice
                // can choose by buy type.
                DetailOrderCardListViewSource detailOrderCardListViewSource =
                        new DetailOrderCardListViewSource(
                                barcodeGetListResponse.getCommodity().getTagPrice(),
                                barcodeGetListResponse.getCommodity().getOrderPrice(),
                                barcodeGetListResponse.getCommodity().getCostPrice(),
                                barcodeGetListResponse.getCommodity().getBuyoutPrice(),
                                barcodeGetListResponse.getCommodity().getProxyPrice(),
                                barcodeGetListResponse.getCommodity().getRetailPrice(),
                                barcodeGetListResponse.getCommodity().getExtendPrice(),
                                barcodeGetListResponse.getCommodity().getWholesalePrice(),
                                barcodeGetListResponse.getCommodity().getExchangePrice(),
                                barcodeGetListResponse.getCommodity().getSupplyPrice());
                detailOrderCardListViewSource.setSizes(barcodeGetListResponse.getCommodity().getSizes());
                // Only active colors (dataState 1) are offered on the card.
                ArrayList<Color> colors = new ArrayList<>();
                for(int i=0;i<barcodeGetListResponse.getCommodity().getColors().size();i++){
                    if(barcodeGetListResponse.getCommodity().getColors().get(i).dataState==1)
                        colors.add(barcodeGetListResponse.getCommodity().getColors().get(i));
                }
                detailOrderCardListViewSource.setColors(colors);
                detailOrderCardListViewSource.setPictures(barcodeGetListResponse.getCommodity().getPictures());
                detailOrderCardListViewSource.setBuyType(buyRecedeModRequest.recedeType);
                detailOrderCardListViewSource.setStyleNumber(barcodeGetListResponse.getCommodity().getStyleNumber());
                // The temporary card always stands for exactly one scanned unit.
                detailOrderCardListViewSource.setQuantity(1);
                detailOrderCardListViewSource.setCommodityId(barcodeGetListResponse.getCommodityId());
                // A non-zero price from the barcode response wins over the tier price and also
                // sets the buy type.
                if (barcodeGetListResponse.getPrice() != 0) {
                    detailOrderCardListViewSource.setPrice(barcodeGetListResponse.getPrice());
                    detailOrderCardListViewSource.setBuyType(barcodeGetListResponse.getBusinessType());
                } else
                    detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));
                detailOrderCardListViewSource.setAmount(1 * detailOrderCardListViewSource.getPrice());
                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                // One size row with quantity 1 for the scanned size.
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(barcodeGetListResponse.getSizeId(), 1, 0);
                dataEntityChildrens.add(dataEntityChildren);
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(barcodeGetListResponse.getColorId(), dataEntityChildrens, 0, 2, getPrice(detailOrderCardListViewSource), 0);
                // The color price follows the same order: the response price first, then the first
                // contact row with the scanned color (its buy type is taken only for
                // Status_Order_type1), and the tier price when that contact price is 0.
                if (barcodeGetListResponse.getPrice() != 0) {
                    dataEntity.setPrice(barcodeGetListResponse.getPrice());
                    dataEntity.buyType = barcodeGetListResponse.getBusinessType();
                } else if (barcodeGetListResponse.getCommodity().getContacts() != null) {
                    for (int k = 0; k < barcodeGetListResponse.getCommodity().getContacts().size(); k++) {
                        if (barcodeGetListResponse.getCommodity().getContacts().get(k).getColorId() != barcodeGetListResponse.getColorId())
                            continue;
                        dataEntity.setPrice(barcodeGetListResponse.getCommodity().getContacts().get(k).getBuyrecedePrice());
                        if (barcodeGetListResponse.getBusinessType() == StaticHelper.Status_Order_type1)
                            dataEntity.buyType = barcodeGetListResponse.getCommodity().getContacts().get(k).getBuyType();
                        break;
                    }
                    // A contact price of 0, or no contact for this color, falls back to getPrice.
                    if (dataEntity.getPrice() == 0)
                        dataEntity.setPrice(getPrice(detailOrderCardListViewSource));
                }
                dataEntity.setDataEntities(dataEntityChildrens);
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitys = new ArrayList<>();
                dataEntitys.add(dataEntity);
                detailOrderCardListViewSource.setDataEntities(dataEntitys);
                detailOrderCardListViewSource.setTag(false);
                // Appended last on purpose: the merge loops below stop one index early so this
                // temporary card is never matched against itself.
                mInvoiceProductLsit.add(detailOrderCardListViewSource);
                // Counts barcode entries with the same barcode text, commodity, color and size; 0
                // means this exact code has not been recorded yet.
                int code = 0;
                //找到了这件衣服，还在里面
                if (saleDeliveryBarcodes != null)
                    for (int k = 0; k < saleDeliveryBarcodes.size(); k++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(k).getBarcode()) && barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(k).getCommodityId() &&
                                barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(k).getColorId() &&
                                barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(k).getSizeId())
                            code++;
                    }
                // Forward mode adds a unit, reverse mode (the else branch) removes one.
                if (!barcode) //退货
                {
                    //判断是否在里面存在，存在就count+1；
                    if(barcodeGetListResponse.getColor().dataState!=1) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "颜色已停用");
                        MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                    } else if (code == 1 && !barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        // The scanned color is not active (dataState is not 1), so the temporary
                        // card is taken out again and nothing is recorded.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "已存在");
                        MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                    } else if (code == 0) {
                        // First scan of this code: a new barcode entry with quantity 1 goes in
                        // front of the list.
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                        saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                        ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                        arrayList.add(saleDeliveryBarcode);
                        // The new list is built fresh and the field reassigned;
                        // setBarcodeAdapterSource then passes the new list to the adapter and the
                        // request.
                        arrayList.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(arrayList);
                        // Marks the document as changed, so leaving asks first.
                        change = true;
                        Log.e("---------", "数据进来了");
                        setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                        boolean josn = false;
                        int positionSelf = -1;
                        // Merges the one-unit card into any earlier card of the same commodity. A
                        // matching size adds the quantity at size, color and card level; a missing
                        // size or color is appended. refresh later recomputes color and card
                        // quantities from the sizes, so only the size quantities decide the
                        // result.
                        for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                            if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                    int colorId = detailOrderCardListViewSource.getDataEntities().get(k).colorId;
                                    josn = false;
                                    for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++) {
                                        if (mInvoiceProductLsit.get(p).getDataEntities().get(m).colorId == colorId) {
                                            //查找尺码
                                            for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                                                int sizeId = detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).sizeId;
                                                josn = false;
                                                for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); n++)
                                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).sizeId == sizeId) {
                                                        //found corresponding sizeId
                                                        mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        josn = true;
                                                    }
                                                // A size that is not in the existing color is
                                                // appended as the temporary card's own child object.
                                                if (!josn && detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity() != 0) {
                                                    //no such sizeId
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l));
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                }
                                            }
                                            josn = true;
                                        }
                                    }
                                    // The color is new for this commodity, so the whole color
                                    // entry of the temporary card is attached.
                                    if (!josn) {
                                        mInvoiceProductLsit.get(p).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k));
                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                + detailOrderCardListViewSource.getDataEntities().get(k).getQuantity());
                                    }
                                }
                                positionSelf = p;
                            }
                        // When a merge happened the temporary last card is dropped; otherwise it
                        // stays as a new card for the commodity.
                        if (positionSelf != -1)
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        // Writes the list, request and barcodes to the cache after every scan, so
                        // an interrupted session can be restored.
                        saveTiaoxingma(null);
                        refresh();
                    } else if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                        // Repeat scan of the same code: the matching entry's quantity goes up by
                        // one and the entry moves to the front, because list a starts with it and
                        // then takes the entries before and after flag.
                        int flag = -1;
                        boolean josn = true;
                        ArrayList<SaleDeliveryBarcode> a = new ArrayList<>();
                        for (int m = 0; m < saleDeliveryBarcodes.size(); m++)
                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(m).getBarcode()) &&
                                    barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(m).getCommodityId() &&
                                    barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(m).getSizeId() &&
                                    barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(m).getColorId()) {
                                josn = false;
                                saleDeliveryBarcodes.get(m).setQuantity(saleDeliveryBarcodes.get(m).getQuantity() + 1);
                                a.add(saleDeliveryBarcodes.get(m));
                                flag = m;
                                break;
                            }
                        // josn still true means no entry matched, so a fresh entry with quantity 1
                        // is added in front instead.
                        if (josn) {
                            SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                            saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                            ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                            arrayList.add(saleDeliveryBarcode);
                            arrayList.addAll(saleDeliveryBarcodes);
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(arrayList);
                        } else {
                            // Copies the entries before and after the matched index, so that entry
                            // appears once, first.
                            for (int m = 0; m < flag; m++) {
                                a.add(saleDeliveryBarcodes.get(m));
                            }
                            for (int m = flag + 1; m < saleDeliveryBarcodes.size(); m++) {
                                a.add(saleDeliveryBarcodes.get(m));
                            }
                            saleDeliveryBarcodes = new ArrayList<>();
                            saleDeliveryBarcodes.addAll(a);
                        }
                        change = true;
                        setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                        boolean josn2 = false;
                        int positionSelf = -1;
                        // Same merge as the first-scan case: the unit joins an earlier card of
                        // this commodity, and the temporary card is dropped only when one exists.
                        for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                            if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                    int colorId = detailOrderCardListViewSource.getDataEntities().get(k).colorId;
                                    josn = false;
                                    for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++) {
                                        if (mInvoiceProductLsit.get(p).getDataEntities().get(m).colorId == colorId) {
                                            //查找尺码
                                            for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                                                int sizeId = detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).sizeId;
                                                josn2 = false;
                                                for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); n++)
                                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).sizeId == sizeId) {
                                                        //found corresponding sizeId
                                                        mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                                + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                        josn2 = true;
                                                    }
                                                if (!josn2 && detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity() != 0) {
                                                    //no such sizeId
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l));
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                }
                                            }
                                            josn = true;
                                        }
                                    }
                                    if (!josn) {
                                        mInvoiceProductLsit.get(p).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k));
                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                + detailOrderCardListViewSource.getDataEntities().get(k).getQuantity());
                                    }
                                }
                                positionSelf = p;
                            }
                        if (positionSelf != -1)
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        saveTiaoxingma(null);
                        refresh();
                    }
                } else//反扫
                {
                    if(barcodeGetListResponse.getColor().dataState!=1) {
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "颜色已停用");
                        MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                    } else if (code == 0) {
                        // Reverse scan of a code that was never recorded: the temporary card is
                        // removed and the user is told it does not exist.
                        mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                        ToolDialog.setReponse(mContext, "反扫描不存在");
                        MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                    } else {
                        // code is always non-zero in this branch, so the check never filters
                        // anything here.
                        if (code != 0) {
                            ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                            // When the server returns the scanned text itself, the matching entry
                            // is lowered by one. Entries with this barcode text are kept while
                            // their quantity is not 0, and all entries with other texts are kept
                            // after them. Example: quantity 2 becomes 1 and the entry stays;
                            // quantity 1 becomes 0 and the entry is dropped.
                            if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                for (int n = 0; n < saleDeliveryBarcodes.size(); n++) {
                                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                        if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(n).getCommodityId() &&
                                                barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(n).getSizeId() &&
                                                barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(n).getColorId()) {
                                            saleDeliveryBarcodes.get(n).setQuantity(saleDeliveryBarcodes.get(n).getQuantity() - 1);
                                        }
                                        // Entries with this text but another commodity, color or
                                        // size are kept unchanged.
                                        if (saleDeliveryBarcodes.get(n).getQuantity() != 0)
                                            arrayList.add(saleDeliveryBarcodes.get(n));
                                    }
                                }
                                for (int n = 0; n < saleDeliveryBarcodes.size(); n++) {//不是这个条码就留下
                                    if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                        arrayList.add(saleDeliveryBarcodes.get(n));
                                    }
                                }
                            } else {
                                // When the server returns a different barcode text, every entry
                                // with the scanned text is dropped, whatever its quantity.
                                for (int n = 0; n < saleDeliveryBarcodes.size(); n++)
                                    if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                        arrayList.add(saleDeliveryBarcodes.get(n));
                                    }
                            }
                            change = true;
                            // Copies into a new list so the adapter and request get a separate
                            // object from the working list.
                            saleDeliveryBarcodes = new ArrayList<>(arrayList);
                            setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                            int positionSelf = -1;
                            int positionSelf1 = -1;
                            int positionSelf11 = -1;
                            // Finds the last card, color and size index that match the scanned
                            // commodity, color and size, leaving out the temporary last card.
                            for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                                if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                    for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++)
                                        if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getColorId() == colorIdd) {
                                            for (int l = 0; l < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); l++) {
                                                if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(l).getSizeId() == sizeIdd) {
                                                    positionSelf11 = l;
                                                }
                                            }
                                            positionSelf1 = m;
                                        }
                                    positionSelf = p;
                                }
                            // All three indexes must be found; then one unit is taken off at size,
                            // color and card level. A size reaching 0 is removed, then a color
                            // left with quantity 0, then a card left with quantity 0.
                            if (positionSelf != -1 && positionSelf1 != -1 && positionSelf11 != -1) {
                                mInvoiceProductLsit
                                        .get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11)
                                        .setQuantity(
                                                mInvoiceProductLsit
                                                        .get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11).getQuantity()
                                                        - 1);
                                mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).setQuantity(
                                        mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getQuantity() - 1
                                );

                                mInvoiceProductLsit.get(positionSelf).setQuantity(
                                        mInvoiceProductLsit.get(positionSelf).getQuantity() - 1
                                );
                                // Removes from the bottom up, so a color or card is only removed
                                // after its last size is gone.
                                if (mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11).getQuantity() == 0) {
                                    mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().remove(positionSelf11);
                                    if (mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities() == null ||
                                            mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getQuantity() == 0
                                    ) {
                                        mInvoiceProductLsit.get(positionSelf).getDataEntities().remove(positionSelf1);
                                        if (mInvoiceProductLsit.get(positionSelf).getQuantity() == 0) {
                                            mInvoiceProductLsit.remove(positionSelf);
                                        }
                                    }
                                }
                            }
                            // Drops the temporary card appended before; it is still the last
                            // element, because the card removed above was at a lower index.
                            mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                            saveTiaoxingma(null);
                        }
                    }
                }
                // The request always gets the current barcode list, whichever branch ran.
                buyRecedeModRequest.setBuyRecaskBarcodes(saleDeliveryBarcodes);
                refresh();
            } else {
                // The scanned commodity belongs to another supplier while goods are restricted;
                // nothing is added.
                MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_error).start();
                ToolDialog.setReponse(mContext, "供应商不一致");
            }
        } else {
            // Without restrictGoods the same add, merge and remove steps run for goods from any
            // supplier.
            int colorIdd = barcodeGetListResponse.getColorId();
            int sizeIdd = barcodeGetListResponse.getSizeId();
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
            ArrayList<Integer> Quantitys = new ArrayList<>();
            DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(barcodeGetListResponse.getCommodity().getTagPrice(),
                    barcodeGetListResponse.getCommodity().getOrderPrice(),
                    barcodeGetListResponse.getCommodity().getCostPrice(),
                    barcodeGetListResponse.getCommodity().getBuyoutPrice(),
                    barcodeGetListResponse.getCommodity().getProxyPrice(),
                    barcodeGetListResponse.getCommodity().getRetailPrice(),
                    barcodeGetListResponse.getCommodity().getExtendPrice(),
                    barcodeGetListResponse.getCommodity().getWholesalePrice(),
                    barcodeGetListResponse.getCommodity().getExchangePrice(),
                    barcodeGetListResponse.getCommodity().getSupplyPrice());
            detailOrderCardListViewSource.setSizes(barcodeGetListResponse.getCommodity().getSizes());
            ArrayList<Color> colors = new ArrayList<>();
            for(int i=0;i<barcodeGetListResponse.getCommodity().getColors().size();i++){
                if(barcodeGetListResponse.getCommodity().getColors().get(i).dataState==1)
                    colors.add(barcodeGetListResponse.getCommodity().getColors().get(i));
            }
            detailOrderCardListViewSource.setColors(colors);
            detailOrderCardListViewSource.setPictures(barcodeGetListResponse.getCommodity().getPictures());
            detailOrderCardListViewSource.setBuyType(buyRecedeModRequest.recedeType);
            detailOrderCardListViewSource.setStyleNumber(barcodeGetListResponse.getCommodity().getStyleNumber());
            detailOrderCardListViewSource.setQuantity(1);
            detailOrderCardListViewSource.setCommodityId(barcodeGetListResponse.getCommodityId());
            if (barcodeGetListResponse.getPrice() != 0) {
                detailOrderCardListViewSource.setPrice(barcodeGetListResponse.getPrice());
                detailOrderCardListViewSource.setBuyType(barcodeGetListResponse.getBusinessType());
            } else
                detailOrderCardListViewSource.setPrice(getPrice(detailOrderCardListViewSource));
            detailOrderCardListViewSource.setAmount(1 * detailOrderCardListViewSource.getPrice());
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(barcodeGetListResponse.getSizeId(), 1, 0);
            dataEntityChildrens.add(dataEntityChildren);
            DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(barcodeGetListResponse.getColorId(), dataEntityChildrens, 0, 2, getPrice(detailOrderCardListViewSource), 0);
            if (barcodeGetListResponse.getPrice() != 0) {
                dataEntity.setPrice(barcodeGetListResponse.getPrice());
                dataEntity.buyType = barcodeGetListResponse.getBusinessType();
            } else if (barcodeGetListResponse.getCommodity().getContacts() != null) {
                for (int k = 0; k < barcodeGetListResponse.getCommodity().getContacts().size(); k++) {
                    if (barcodeGetListResponse.getCommodity().getContacts().get(k).getColorId() != barcodeGetListResponse.getColorId())
                        continue;
                    dataEntity.setPrice(barcodeGetListResponse.getCommodity().getContacts().get(k).getBuyrecedePrice());
                    if (barcodeGetListResponse.getBusinessType() == StaticHelper.Status_Order_type1)
                        dataEntity.buyType = barcodeGetListResponse.getCommodity().getContacts().get(k).getBuyType();
                    break;
                }
                if (dataEntity.getPrice() == 0)
                    dataEntity.setPrice(getPrice(detailOrderCardListViewSource));
            }
            dataEntity.setDataEntities(dataEntityChildrens);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitys = new ArrayList<>();
            dataEntitys.add(dataEntity);
            detailOrderCardListViewSource.setDataEntities(dataEntitys);
            detailOrderCardListViewSource.setTag(false);
            // Appended last, like the restricted branch, so the merge loops that stop one index
            // early skip it.
            mInvoiceProductLsit.add(detailOrderCardListViewSource);
            int code = 0;
            //找到了这件衣服，还在里面
            if (saleDeliveryBarcodes != null)
                for (int k = 0; k < saleDeliveryBarcodes.size(); k++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(k).getBarcode()) && barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(k).getCommodityId() &&
                            barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(k).getColorId() &&
                            barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(k).getSizeId())
                        code++;
                }
            // Forward mode: adds or records one unit exactly as the restricted branch does.
            if (!barcode) //退货
            {
                //判断是否在里面存在，存在就count+1；
                if(barcodeGetListResponse.getColor().dataState!=1) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "颜色已停用");
                    MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                } else if (code == 1 && !barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "已存在");
                    MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                } else if (code == 0) {
                    SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                    saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                    ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                    arrayList.add(saleDeliveryBarcode);
                    arrayList.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(arrayList);
                    change = true;
                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    boolean josn = false;
                    int positionSelf = -1;
                    for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                        if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                int colorId = detailOrderCardListViewSource.getDataEntities().get(k).colorId;
                                josn = false;
                                for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++) {
                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).colorId == colorId) {
                                        //查找尺码
                                        for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                                            int sizeId = detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).sizeId;
                                            josn = false;
                                            for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); n++)
                                                if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).sizeId == sizeId) {
                                                    //found corresponding sizeId
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    josn = true;
                                                }
                                            if (!josn && detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity() != 0) {
                                                //no such sizeId
                                                mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l));
                                                mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                        + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                        + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                            }
                                        }
                                        josn = true;
                                    }
                                }
                                if (!josn) {
                                    mInvoiceProductLsit.get(p).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k));
                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                            + detailOrderCardListViewSource.getDataEntities().get(k).getQuantity());
                                }
                            }
                            positionSelf = p;
                        }
                    if (positionSelf != -1)
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    saveTiaoxingma(null);
                    refresh();
                } else if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    int flag = -1;
                    boolean josn = true;
                    ArrayList<SaleDeliveryBarcode> a = new ArrayList<>();
                    for (int m = 0; m < saleDeliveryBarcodes.size(); m++)
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(m).getBarcode()) &&
                                barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(m).getCommodityId() &&
                                barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(m).getSizeId() &&
                                barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(m).getColorId()) {
                            josn = false;
                            saleDeliveryBarcodes.get(m).setQuantity(saleDeliveryBarcodes.get(m).getQuantity() + 1);
                            a.add(saleDeliveryBarcodes.get(m));
                            flag = m;
                            break;
                        }
                    if (josn) {
                        SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeGetListResponse.getCommodityId(), barcodeGetListResponse.getColorId(), barcodeGetListResponse.getSizeId(), 1);
                        saleDeliveryBarcode.setCommodity(barcodeGetListResponse.getCommodity());
                        ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                        arrayList.add(saleDeliveryBarcode);
                        arrayList.addAll(saleDeliveryBarcodes);
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(arrayList);
                    } else {
                        for (int m = 0; m < flag; m++) {
                            a.add(saleDeliveryBarcodes.get(m));
                        }
                        for (int m = flag + 1; m < saleDeliveryBarcodes.size(); m++) {
                            a.add(saleDeliveryBarcodes.get(m));
                        }
                        saleDeliveryBarcodes = new ArrayList<>();
                        saleDeliveryBarcodes.addAll(a);
                    }
                    change = true;
                    setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                    boolean josn2 = false;
                    int positionSelf = -1;
                    for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                        if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                            for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                                int colorId = detailOrderCardListViewSource.getDataEntities().get(k).colorId;
                                josn = false;
                                for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++) {
                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).colorId == colorId) {
                                        //查找尺码
                                        for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                                            int sizeId = detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).sizeId;
                                            josn2 = false;
                                            for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); n++)
                                                if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).sizeId == sizeId) {
                                                    //found corresponding sizeId
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(n).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                            + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                    josn2 = true;
                                                }
                                            if (!josn2 && detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity() != 0) {
                                                //no such sizeId
                                                mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l));
                                                mInvoiceProductLsit.get(p).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(m).getQuantity()
                                                        + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                                mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                                        + detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).getQuantity());
                                            }
                                        }
                                        josn = true;
                                    }
                                }
                                if (!josn) {
                                    mInvoiceProductLsit.get(p).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(k));
                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity()
                                            + detailOrderCardListViewSource.getDataEntities().get(k).getQuantity());
                                }
                            }
                            positionSelf = p;
                        }
                    if (positionSelf != -1)
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                    saveTiaoxingma(null);
                    refresh();
                }
            } else//反扫
            {
                // Reverse mode: removes one unit exactly as the restricted branch does.
                if(barcodeGetListResponse.getColor().dataState!=1) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "颜色已停用");
                    MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                } else if (code == 0) {
                    mInvoiceProductLsit.remove(detailOrderCardListViewSource);
                    ToolDialog.setReponse(mContext, "反扫描不存在");
                    MediaPlayer.create(BuyRecaskDetailActivity.this, R.raw.barcode_kill).start();
                } else {
                    if (code != 0) {
                        ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                        if (barcodeGetListResponse.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                            for (int n = 0; n < saleDeliveryBarcodes.size(); n++) {
                                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                    if (barcodeGetListResponse.getCommodityId() == saleDeliveryBarcodes.get(n).getCommodityId() &&
                                            barcodeGetListResponse.getSizeId() == saleDeliveryBarcodes.get(n).getSizeId() &&
                                            barcodeGetListResponse.getColorId() == saleDeliveryBarcodes.get(n).getColorId()) {
                                        saleDeliveryBarcodes.get(n).setQuantity(saleDeliveryBarcodes.get(n).getQuantity() - 1);
                                    }
                                    if (saleDeliveryBarcodes.get(n).getQuantity() != 0)
                                        arrayList.add(saleDeliveryBarcodes.get(n));
                                }
                            }
                            for (int n = 0; n < saleDeliveryBarcodes.size(); n++) {//不是这个条码就留下
                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                    arrayList.add(saleDeliveryBarcodes.get(n));
                                }
                            }
                        } else {
                            for (int n = 0; n < saleDeliveryBarcodes.size(); n++)
                                if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(n).getBarcode())) {
                                    arrayList.add(saleDeliveryBarcodes.get(n));
                                }
                        }
                        change = true;
                        saleDeliveryBarcodes = new ArrayList<>(arrayList);
                        setBarcodeAdapterSource(saleDeliveryBarcodes, true);
                        int positionSelf = -1;
                        int positionSelf1 = -1;
                        int positionSelf11 = -1;
                        for (int p = 0; p < mInvoiceProductLsit.size() - 1; p++)//要预留出一个不删除的
                            if (mInvoiceProductLsit.get(p).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                for (int m = 0; m < mInvoiceProductLsit.get(p).getDataEntities().size(); m++)
                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getColorId() == colorIdd) {
                                        for (int l = 0; l < mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().size(); l++) {
                                            if (mInvoiceProductLsit.get(p).getDataEntities().get(m).getDataEntities().get(l).getSizeId() == sizeIdd) {
                                                positionSelf11 = l;
                                            }
                                        }
                                        positionSelf1 = m;
                                    }
                                positionSelf = p;
                            }
                        if (positionSelf != -1 && positionSelf1 != -1 && positionSelf11 != -1) {
                            mInvoiceProductLsit
                                    .get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11)
                                    .setQuantity(
                                            mInvoiceProductLsit
                                                    .get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11).getQuantity()
                                                    - 1);
                            mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).setQuantity(
                                    mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getQuantity() - 1
                            );

                            mInvoiceProductLsit.get(positionSelf).setQuantity(
                                    mInvoiceProductLsit.get(positionSelf).getQuantity() - 1
                            );
                            if (mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().get(positionSelf11).getQuantity() == 0) {
                                mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities().remove(positionSelf11);
                                if (mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getDataEntities() == null ||
                                        mInvoiceProductLsit.get(positionSelf).getDataEntities().get(positionSelf1).getQuantity() == 0
                                ) {
                                    mInvoiceProductLsit.get(positionSelf).getDataEntities().remove(positionSelf1);
                                    if (mInvoiceProductLsit.get(positionSelf).getQuantity() == 0) {
                                        mInvoiceProductLsit.remove(positionSelf);
                                    }
                                }
                            }
                        }
                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                        saveTiaoxingma(null);
                    }
                }
            }
            // Keeps the request's barcode list in step with the working list before redrawing.
            buyRecedeModRequest.setBuyRecaskBarcodes(saleDeliveryBarcodes);

            refresh();
        }
    }

    /**
     * Flattens the cards into detail rows, one per color and size with a non-zero quantity. Each
     * row carries the color price, the card's tag price and the color's buy type. Example:
     * commodity 5, color 2 with sizes {3: 2, 4: 0} gives one row (5, size 3, color 2, quantity 2).
     * The request's previous details are replaced.
     */
    private void addsource () {
        ArrayList<BuyTicketDetailResponse> mBuyTicketDetailResponses = new ArrayList<>();
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> mDataEntities = mInvoiceProductLsit.get(i).getDataEntities();
            mInvoiceProductLsit.get(i).getQuantity();
            for (int j = 0; j < mDataEntities.size(); j++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntityChildrens = mDataEntities.get(j).getDataEntities();
                // Colors without a size list add no rows.
                if (mDataEntityChildrens != null) {
                    for (int k = 0; k < mDataEntityChildrens.size(); k++) {
                        int num = mDataEntityChildrens.get(k).quantity;
                        if (num != 0) {
                            BuyTicketDetailResponse mBuyTicketDetailResponse = new BuyTicketDetailResponse(
                                    mInvoiceProductLsit.get(i).commodityId,
                                    mDataEntityChildrens.get(k).sizeId,
                                    mDataEntities.get(j).colorId,
                                    num,
                                    mDataEntities.get(j).getPrice(),
                                    mInvoiceProductLsit.get(i).tagPrice);
                            // The buy type is taken per color, so colors of one card can be sent
                            // with different buy types.
                            mBuyTicketDetailResponse.setBuyType(mDataEntities.get(j).buyType);
                            mBuyTicketDetailResponses.add(mBuyTicketDetailResponse);
                        }
                    }
                }
            }

        }
        // Sets the details and the current barcode list together, so the saved request matches the
        // screen.
        buyRecedeModRequest.setBuyRecaskDetails(mBuyTicketDetailResponses);
        buyRecedeModRequest.setBuyRecaskBarcodes(saleDeliveryBarcodes);
    }

    @OnClick(R.id.ll_invoice_save)
    void saveInvoice() {


        // An empty product list cannot be saved.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            // The request is filled before the supplier check, so its details already reflect the
            // screen even when saving is refused.
            addsource();
            // A supplier is required; confirming the dialog calls save.
            if (supplierId != -1) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = inflate.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = inflate.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = inflate.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog = inflate.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(inflate);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("  保存数据？\n");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("保存");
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
                        save();

                    }
                });
                dialogBuilder.show();
            } else {
                ToolDialog.setReponse(mContext, "供应商未选择不能保存");

            }
        }
    }

    /**
     * Posts the request to buyrecaskAdd for a new document (getId 0) or buyrecaskMod for an
     * existing one (getId 1). On success it returns RESULT_OK to the caller, finishes, and clears
     * this document's scan cache.
     */
    private void save() {
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskAdd(buyRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        // The cache is cleared only after the server accepts the save; a failed
                        // save keeps it for a later restore.
                        if (response.errcode == 0) {
                            Intent data = new Intent();
                            setResult(Activity.RESULT_OK, data);
                            finish();
                            removeTiaoxingmaCache();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }
            }, BuyRecaskDetailActivity.this));

        } else if (getId == 1) {
            // Same handling as add, but for an existing document.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskMod(buyRecedeModRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent mIntent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(mIntent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (response.errcode == 0) {
                            Intent data = new Intent();
                            setResult(Activity.RESULT_OK, data);
                            finish();
                            removeTiaoxingmaCache();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }


                }
            }, BuyRecaskDetailActivity.this));

        }
    }

    /**
     * Opens the supplier picker (request 1) when the list is empty. For a new document with
     * products, it asks first and clears the products and request details before opening the
     * picker. An existing document with products cannot change supplier here.
     */
    @OnClick(R.id.ll_customer)
    void ll_customerOnclick() {


        // Nothing to lose, so the picker opens directly.
        if (mInvoiceProductLsit == null || mInvoiceProductLsit.size() == 0) {
            Intent intent = new Intent(this, SupplierInfoActivity.class);
            intent.putExtra("id", 1);
            startActivityForResult(intent, 1);
        } else if (saleDeliveryId == null) {
            // Changing supplier would leave goods from the old one, so the user must agree to drop
            // them.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = inflate.findViewById(R.id.tv_title_dialog);
            TextView tv_msg_dialog = inflate.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm_dialog = inflate.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = inflate.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(inflate);
            final AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("删除录入款数据？");
            tv_msg_dialog.setText("切换供应商需要删除当前款数据\n");
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();

                }
            });
            tv_confirm_dialog.setText("删除并替换");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the product cards and request details are cleared; the scanned barcodes
                    // stay.
                    buyRecedeModRequest.buyRecaskDetails = new ArrayList<>();
                    mInvoiceProductLsit.clear();
                    mInvoiceProductAdapter.notifyDataSetChanged();
                    Intent intent = new Intent(BuyRecaskDetailActivity.this, SupplierInfoActivity.class);
                    intent.putExtra("id", 1);
                    startActivityForResult(intent, 1);
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    }

    /**
     * Builds the import menu. The popup sends its choice to MyHandler with code 5, and each entry
     * id (0 to 11) selects the list screen to import from.
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // Imports are refused until a supplier is set on the request.
        if (buyRecedeModRequest.supplierId != -1) {
            ArrayList<PopEntity> mPopEntity = new ArrayList<>();
            mPopEntity.add(new PopEntity("采购下单", 0));
            mPopEntity.add(new PopEntity("采购入库单", 1));
            mPopEntity.add(new PopEntity("采购退货单", 2));
            // The stored role id changes the menu: "4" adds only the purchase-return request
            // entry, "15" adds that and all customer entries, and any other value adds the
            // customer entries without the return requests.
            String userRoleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if (userRoleId.equals("4")) {
                mPopEntity.add(new PopEntity("采购退货申请单", 10));
            } else if (userRoleId.equals("15")) {
                mPopEntity.add(new PopEntity("采购退货申请单", 10));
                mPopEntity.add(new PopEntity("客户退货申请单", 11));
                mPopEntity.add(new PopEntity("客户下单", 3));
                mPopEntity.add(new PopEntity("客户发货单", 4));
                mPopEntity.add(new PopEntity("客户退货单", 5));
                mPopEntity.add(new PopEntity("零售开单", 6));
            } else {
                mPopEntity.add(new PopEntity("客户下单", 3));
                mPopEntity.add(new PopEntity("客户发货单", 4));
                mPopEntity.add(new PopEntity("客户退货单", 5));
                mPopEntity.add(new PopEntity("零售开单", 6));
            }
            // These three entries are offered to every role.
            mPopEntity.add(new PopEntity("门店零售单", 7));
            mPopEntity.add(new PopEntity("调仓单", 8));
            mPopEntity.add(new PopEntity("盘点单", 9));

            ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, mPopEntity, mMyHandler, 5, 1);
            int[] location = new int[2];
            // Places the popup next to the menu button, at its right edge and at the same height.
            ll_import_menu.getLocationOnScreen(location);
            importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        } else {
            ToolDialog.setReponse(mContext, "供应商未选择不能保存");

        }
    }

    /**
     * Opens goods search with request 2, passing the supplier and its filter settings so only
     * allowed goods are offered.
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        if (supplierId != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", supplierId);
            intent.putExtra("suppliername", suppliername);
            intent.putExtra("restrictGoods", restrictGoods);
            // The prop flag is sent as a string under the key isPorp.
            intent.putExtra("isPorp", buyRecedeModRequest.isProp + "");
            startActivityForResult(intent, 2);
        } else {
            ToolDialog.setReponse(mContext, "供应商未选择");

        }
    }

    /**
     * Opens the text scan panel. The barcode adapter is created if missing and the barcode list is
     * redrawn silently. On first opening, with a supplier set, the serial checkboxes are synced
     * from newlengths and a fresh lookup request is prepared.
     */
    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        et_scancode.requestFocus();
        et_scancode.setFocusable(true);
        // The adapter can already exist from a cache restore, so it is only created once.
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> barcodeData = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(barcodeData);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        // Runs with isScan false, so the totals are shown without voice.
        setBarcodeAdapterSource(saleDeliveryBarcodes, false);
        // The remaining setup runs only when the panel is hidden, so tapping again while it is
        // shown only refocuses and redraws.
        if (!include_invoice_scancode.isShown()) {
            if (buyRecedeModRequest.supplierId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);//滚动到顶部
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);
                barcode = ToolFile.getBoolean("barcode", false);
                // Restores the checkboxes from the four slots; a change fires the handlers, which
                // write the same values back.
                cb_comm_code.setChecked(newlengths.get(0) == -1 ? false : true);
                cb_three_code.setChecked(newlengths.get(1) == -1 ? false : true);
                cb_four_code.setChecked(newlengths.get(2) == -1 ? false : true);
                cb_five_code.setChecked(newlengths.get(3) == -1 ? false : true);
                cb_reverse_scan.setChecked(barcode);
                // A new request each time the panel opens, with client type, version and session,
                // so later lookups start from clean fields.
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                checkshow();
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecask);
                barcodeGetListRequest.setWarehouseId(0);
                barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
                barcodeGetListRequest.setPriceplanId(0);
            } else {
                ToolDialog.setReponse(mContext, "供应商未选择");

            }

        }
    }

    /**
     * Only warns when all four text-panel serial options are off; callers decide whether to stop.
     */
    private void checkshow() {
        if (!cb_comm_code.isChecked() && !cb_three_code.isChecked() && !cb_four_code.isChecked() && !cb_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Toggles prop mode; setBarcodeSource reads isProp to accept only prop (道具) or only non-prop
     * goods.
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
     * Lists the loaded return types, with the current one flagged; the choice comes back to
     * MyHandler with code 2. Before the types load, the popup is empty.
     */
    @OnClick(R.id.ll_invoice_type)
    void ll_invoice_typeOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();
        if (typeResponse != null && typeResponse.size() >= 1) {
            for (OrderType typeResponse : typeResponse) {
                PopEntity en = new PopEntity(typeResponse.description, typeResponse.value);
                // The flag marks the type already on the request, so the popup can show it as
                // current.
                if (typeResponse.value == buyRecedeModRequest.recedeType) {
                    en.flag = true;
                }
                list.add(en);
            }
        }
        new PopMenuView(BuyRecaskDetailActivity.this, list, mMyHandler, 2, 2).showAsDropDown(ll_invoice_type);
    }

    /**
     * Lists users with the current operator flagged. Six or fewer appear in a popup (code 4 to
     * MyHandler); more open SelectAvtivity with request 4.
     */
    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        ArrayList<PopEntity> mlist = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse userSetList : userSetListResponse) {
                PopEntity popEntity = new PopEntity(userSetList.realName, userSetList.userId);
                if (userSetList.userId == buyRecedeModRequest.transactorId) {
                    popEntity.flag = true;
                }
                mlist.add(popEntity);
            }
        }

        // The popup is used for short lists; longer lists go to a separate selection screen.
        if (mlist.size() <= 6) {
            new PopMenuView(BuyRecaskDetailActivity.this, mlist, mMyHandler, 4, 2).showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", mlist);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }

    //备注
    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        // The dialog opens with the current label text; confirming writes the trimmed text to both
        // the label and the request.
        InputRemarkDialog normalDialog = new InputRemarkDialog(this, "" + tv_remaker.getText().toString());
        normalDialog.setCanceledOnTouchOutside(true);
        normalDialog.setTitleText("备注");
        normalDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String mpaly = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText(mpaly +"");
                buyRecedeModRequest.setRemark(mpaly);

            }
        });
        normalDialog.show();
    }
    /**
     * Replaces slot 0: 0 when checked, -1 when unchecked, and stores the choice under
     * LiuShuiMaKey_0 for the next start. Unchecking also warns when no option is left.
     */
    @OnCheckedChanged(R.id.cb_comm_code)              //普通流水
    void cb_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // remove then add at the same index keeps the list at four entries with the slot order
            // unchanged.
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
     * Slot 1 holds 3 when checked; example: [0,-1,-1,-1] becomes [0,3,-1,-1].
     */
    @OnCheckedChanged(R.id.cb_three_code)           //三位数
    void cb_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final Integer number = 3;
        if (isChecked) {
            newlengths.remove(1);
            newlengths.add(1, number);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
        } else {
            newlengths.remove(1);
            newlengths.add(1, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_four_code)          //四位数
    void cb_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final Integer number = 4;
        if (isChecked) {
            newlengths.remove(2);
            newlengths.add(2, number);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
        } else {
            newlengths.remove(2);
            newlengths.add(2, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
            checkshow();
        }
    }

    @OnCheckedChanged(R.id.cb_five_code)         //五位数
    void cb_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final Integer number = 5;
        if (isChecked) {
            newlengths.remove(3);
            newlengths.add(3, number);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
        } else {
            newlengths.remove(3);
            newlengths.add(3, -1);
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
            checkshow();
        }
    }

    /**
     * Saves the switch at once, so both panels and later reloads from storage see the same mode.
     */
    @OnCheckedChanged(R.id.cb_reverse_scan)       //倒扫条形码
    void cb_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
       if(isChecked)
       {
           barcode=true;
       }else {
           barcode=false;
       }
       ToolFile.putBoolean("barcode", barcode);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Must run before the other steps: cameraInit needs the application and the dialogs need
        // mContext.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        cameraInit();           //摄像头初始化
        //点击其他区域不能取消对话框
        dialog = new CircleDialog(this);
        dialog.setCancelable(false);
        mMyHandler = new MyHandler();
        // The extras decide the mode: saleDeliveryId loads an existing document and id picks add
        // or modify.
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        getId = getIntent().getIntExtra("id", 0);
        if(saleDeliveryId!=null)
        {
            tv_center.setText("采购退货申请单"+"\n" + saleDeliveryId);
        }else
         {
           tv_center.setText("采购退货申请单");
         }

        // The cache key depends on the document id, so each saved document has its own cache and
        // all new documents share one.
        if(saleDeliveryId!=null)
        {
            saomiaoacache=saleDeliveryId;
        }else {
            saomiaoacache=newsaleDeliveryId;
        }
        // Built from the stored preferences before checkSource, whose setChecked calls fire
        // handlers that index into this list.
        newlengths = new ArrayList<Integer>();

        boolean key0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean key3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean key4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean key5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        // Adds exactly one value per option in fixed order, so the list always has four slots.
        if (key0)
            newlengths.add(0);
        else
            newlengths.add(-1);
        if (key3)
            newlengths.add(3);
        else
            newlengths.add(-1);
        if (key4)
            newlengths.add(4);
        else
            newlengths.add(-1);
        if (key5)
            newlengths.add(5);
        else
            newlengths.add(-1);

        // Both scan panels start hidden; the buttons open them later.
        include_invoice_cameraview.setVisibility(View. GONE);
        include_invoice_scancode.setVisibility(View. GONE);

        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));

        ll_send_warehouse.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_customer_type2.setText("供应商");
        tv_invoice_type2.setText("类型");
        // The Enter or action key in the scan field goes to onEditorAction.
        et_scancode.setOnEditorActionListener(this);

        // Client fields are set here; the header fields come later from the server or the user.
        buyRecedeModRequest = new BuyRecaskModRequest();
        buyRecedeModRequest.clientCategory = 4;
        buyRecedeModRequest.clientVersion = ToolSysEnv.getVersionName();
        buyRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");

        // 创建默认的线性LayoutManager
        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);

        // 创建默认的线性LayoutManager
        lv_invoice_scancode.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_scancode.setHasFixedSize(true);
        lv_invoice_scancode.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_scancode.addItemDecoration(new InvoiceDivItemDecoration());

        // Creates the product list, its adapter and an empty barcode list; later steps use these
        // objects.
        setAdapter();
       // Syncs the text-panel checkboxes with the four slots and the stored reverse-scan switch.
       checkSource();

        // 点击退出
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With unsaved changes, 留下 keeps the screen and 离开 finishes and clears the cache;
                // without changes it leaves at once.
                if (change) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view,null);
                    TextView tv_title_dialog=(TextView)dialogView.findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog=(TextView)dialogView.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog=(TextView)dialogView.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog=(TextView)dialogView.findViewById(R.id.tv_cancle_dialog);

                    builder.setCancelable(true);
                    builder.setView(dialogView);
                    final  AlertDialog dialog=builder.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    tv_title_dialog.setText("警告");
                    tv_msg_dialog.setText("数据尚未保存！"+"\n");
                    tv_cancle_dialog.setText("离开");
                    tv_confirm_dialog.setText("留下");
                    tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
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
        /**
         * 初始化语音
         */
        mSpeecher = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int retCode) {
                // Tries Chinese, then Traditional Chinese, then US English; pitch and rate are
                // only set once a language is accepted, and when all fail a toast reports it.
                if (retCode == TextToSpeech.SUCCESS) {
                    mSpeechInited = true;
                    // 设置语言
                    int result = mSpeecher.setLanguage(Locale.CHINA);
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        result = mSpeecher.setLanguage(Locale.TRADITIONAL_CHINESE);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            result = mSpeecher.setLanguage(Locale.US);
                            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                ToastManage.s(getContext(), "语音播报数据丢失或不支持");
                            } else {
                                // 设置语调
                                mSpeecher.setPitch(1f);
                                // 设置语速
                                mSpeecher.setSpeechRate(25f);
                            }
                        } else {
                            // 设置语调
                            mSpeecher.setPitch(1f);
                            // 设置语速
                            mSpeecher.setSpeechRate(25f);
                        }
                    } else {
                        // 设置语调
                        mSpeecher.setPitch(1f);
                        // 设置语速
                        mSpeecher.setSpeechRate(25f);
                    }
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Shuts down the inactivity timer before the base teardown, then stops and releases the
        // speech engine when it exists.
        inactivityTimer.shutdown();
        super.onDestroy();
        if (mSpeecher != null) {
            mSpeecher.stop();
            mSpeecher.shutdown();
        }
    }

    /**
     * @Title: playNumVoice
     * @Description: 播放单个数字语音
     */
    private void playNumVoice(Context ctx, int num) {
        // Speaks the number as text; example: a total of 12 is read as "12".
        speack(num + "");
    }

    /**
     * 播放消息语音
     * @param result 语音播放内容
     */
    protected synchronized void speack(String result) {
        if (mSpeechInited) {
            // QUEUE_ADD queues each number behind the one still playing, and the text is also the
            // utterance id.
            mSpeecher.speak(result, TextToSpeech.QUEUE_ADD, null, result);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same unsaved-changes rule as the toolbar back and is always
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回键
            if(change)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view,null);
                TextView tv_title_dialog=(TextView)dialogView.findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog=(TextView)dialogView.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog=(TextView)dialogView.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog=(TextView)dialogView.findViewById(R.id.tv_cancle_dialog);

                builder.setCancelable(true);
                builder.setView(dialogView);
                final  AlertDialog dialog=builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("警告");
                tv_msg_dialog.setText("数据尚未保存！"+"\n");
                tv_cancle_dialog.setText("离开");
                tv_confirm_dialog.setText("留下");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                        removeTiaoxingmaCache();
                    }
                });
                dialog.show();
            }else {
                finish();
                removeTiaoxingmaCache();
            }
            // Returning true stops the default back handling, so only the code above decides
            // whether to leave.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Applies the stored reverse-scan switch and the four serial slots to the text-panel
     * checkboxes.
     */
    private void checkSource() {
        barcode = ToolFile.getBoolean("barcode", false);
        cb_comm_code.setChecked(newlengths.get(0) != -1);
        cb_three_code.setChecked(newlengths.get(1) != -1);
        cb_four_code.setChecked(newlengths.get(2) != -1);
        cb_five_code.setChecked(newlengths.get(3) != -1);
        cb_reverse_scan.setChecked(barcode);
    }

    //初始化
    private void setLinearListViewSource() {

        // The stored user id picks the default operator when the user list arrives.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));

        // Options saved as JSON; sourceContact reads the RpriceRule option from this list.
        String queryOptionList = ToolFile.getString("queryOptionList");
        // A stored value that does not parse leaves optionResponses as ToolGson returns it, and
        // sourceContact skips the rules when it is null.
        optionResponses = ToolGson.fromJsonArray(queryOptionList, OptionResponse.class);

        //经手人：当前用户名 + 所有用户名
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList()
                        .map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                    // The user list fills the operator menu; for a new document the logged-in user
                    // becomes the default operator.
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        // Keeps a copy of the list, so the popup works on this screen's copy.
                        if (response.errcode == 0) {
                            userSetListResponse = new ArrayList<>(response.data);
                            int indexUser = -1;
                            // The loop has no break, so if the user id appears twice the later
                            // entry wins. When there is no match, indexUser stays -1 and neither
                            // the operator label nor transactorId is set. A loaded document
                            // keeps its own 经办人.
                            for (int i = 0; i < userSetListResponse.size(); i++) {
                                if (userId == userSetListResponse.get(i).getUserId()) {
                                    indexUser = i;
                                }
                            }
                            if (getId == 0 && indexUser != -1) {
                                tv_operator.setText(userSetListResponse.get(indexUser).getRealName());  //默认是登录人的名字
                                buyRecedeModRequest.transactorId = userSetListResponse.get(indexUser).userId; //经手人的Id
                            }
                        } else {
                            ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, response.msg);
                        }
                    }
                }, null));

        //退货类型
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryRecedeTypesList()
                        .map(new HttpResultFuncAll<ArrayList<OrderType>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                    // The return types fill the type menu; a new document defaults to the first
                    // type.
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderType>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (response.errcode == 0) {
                            typeResponse = new ArrayList<>(response.data);
                            // The first type is the default, so the response must hold at least
                            // one entry. An empty list throws here. A loaded document keeps its
                            // own type, whether show ran before or runs after.
                            if (getId == 0) {
                                buyRecedeModRequest.recedeType = typeResponse.get(0).value;
                                tv_invoice_type.setText(typeResponse.get(0).description);
                            } else {
                                for (OrderType orderType : typeResponse) {
                                    if (orderType.value == buyRecedeModRequest.recedeType) tv_invoice_type.setText(orderType.description);
                                }
                            }
                        } else {
                            ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, response.msg);
                        }
                    }
                }, null));

        //供应商
        if (getId == 0) {
            // Only a new document asks for suppliers; a loaded document already has one.
            getSupp();
        }

        //信息回显
        info();
    }

    //信息回显
    private void info() {
        // A new document asks the server for its id; an existing one loads its details and hands
        // them to show(response).
        if (getId == 0) {  //请求新单号
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskId(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            if (response.ret == 2 && response.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (response.errcode == 0) {
                                // The id becomes part of the request and is passed to the
                                // color/size screen as saleDeliveryId.
                                buyRecedeModRequest.buyRecaskId = response.data.id;
                            } else {
                                ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, response.msg);
                            }
                        }
                    }, BuyRecaskDetailActivity.this));
        } else if (saleDeliveryId != null) { //已有单据，请求详情
            // Loads the saved document by id; when id is 1 but no document id was passed, nothing
            // is loaded.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(saleDeliveryId),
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
                                return;
                            }
                            if (response.errcode == 0) {
                                // Fills the header, lists and cards from the saved document.
                                show(response.data);
                            } else {
                                ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, response.msg);
                            }
                        }
                    }, BuyRecaskDetailActivity.this));
        }
    }

    //供应商列表
    private void getSupp() {
        // Supplier list for a new document; a supplier is chosen automatically only when exactly
        // one is returned.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().supplierListGet("", "1"),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierResponse>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if (response.errcode == 0) {
                            if (response.data != null) {
                                // With several suppliers nothing is chosen and supplierId stays
                                // -1, so the user must pick one.
                                if (response.data.size() == 1) {  //只有唯一的供应商时默认选中
                                    String supplierName = response.data.get(0).getSupplierName();
                                    String supplierCategoryName = response.data.get(0).getSupplierCategory().supplierCategoryName;
                                    supplierId = response.data.get(0).getSupplierId();
                                    suppcustId = supplierId;
                                    buyRecedeModRequest.supplierId = supplierId;
                                    tv_customer_type.setText(supplierName);
                                    // The supplier category name is kept in suppliername; the 本厂
                                    // checks elsewhere use it.
                                    suppliername = supplierCategoryName;
                                    restrictGoods = response.data.get(0).restrictGoods;
                                    buyRecedeModRequest.restrictGoods = restrictGoods;
                                    // A 本厂 supplier is labeled and sets the local supplierId to 0,
                                    // so goods from every supplier pass, while the request keeps
                                    // the real id.
                                    if (supplierCategoryName.trim().equals("本厂")) {
                                        tv_customer_type.setText("[本厂]" + supplierName);
                                        supplierId = 0;
                                    }
                                }
                            }
                        }
                    }
                }, null));
    }

    /**
     * Copies a saved document into the screen: supplier flags, request header, barcodes, labels,
     * an edit lock for documents without an operator, the product cards, and finally the cache
     * restore offer.
     */
    private void show(BuyRecaskListResponse response) {
        // Taken from the document's supplier, so the saved rules still apply while editing.
        restrictGoods = response.supplier.restrictGoods;
        suppliername = response.supplier.getSupplierCategory().supplierCategoryName;

        // Set to the real id first; the 本厂 checks below may change it to 0.
        supplierId = response.supplier.supplierId;
        suppcustId = response.supplier.supplierId;

        //请求信息的赋值
        buyRecedeModRequest.buyRecaskId = response.buyRecaskId;
        // Header fields are copied one by one, so the later save sends the same ids.
        buyRecedeModRequest.transactorId = response.transactorId;
        buyRecedeModRequest.supplierId = response.supplierId;
        buyRecedeModRequest.remark = response.remark;
        buyRecedeModRequest.restrictGoods = restrictGoods;
        buyRecedeModRequest.recedeType = response.recedeType;
        buyRecedeModRequest.setBuyRecaskDetails(response.buyRecaskDetails);
        buyRecedeModRequest.setBuyRecaskBarcodes(response.buyRecaskBarcodes);

        // The scan list and the request share the loaded barcodes; a missing list becomes an empty
        // one so scans can be appended.
        saleDeliveryBarcodes = buyRecedeModRequest.buyRecaskBarcodes;
        if (saleDeliveryBarcodes == null) saleDeliveryBarcodes = new ArrayList<>();
        // The box numbers come from the loaded barcodes, so btn_redefineOnclick can offer them.
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        tv_customer_type.setText(response.supplier.supplierName);
        prop = response.isProp;
        buyRecedeModRequest.isProp = prop;
        // 本厂 is detected by the supplier name or its category name; both set supplierId to 0 and
        // add the [本厂] prefix.
        if (response.supplier.getSupplierName().trim().equals("本厂")) {
            supplierId = 0;
            tv_customer_type.setText("[本厂]" + response.supplier.supplierName);
        } else {
            if (response.supplier.getSupplierCategory().supplierCategoryName.trim().equals("本厂")) {
                supplierId = 0;
                tv_customer_type.setText("[本厂]" + response.supplier.supplierName);
            }
        }
        // A prop document switches the toggle on; otherwise the toggle keeps its current state.
        if (prop) toolsFlag = 1;
        if (toolsFlag == 1) iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox_hover);
        else iv_tools_checkbox.setImageResource(R.drawable.tools_checkbox);

        // An empty remark is shown as 无, while the request keeps the original value.
        if (response.remark != null && !response.remark.equals(""))
            tv_remaker.setText(response.remark);
        else tv_remaker.setText("无");

        // Reads realName from the transactor, which must be present in the response.
        tv_operator.setText(response.transactor.realName);

        // Types that are not loaded yet set the label when they arrive. There is no
        // break, so the last matching type wins. With no match, the label is left unchanged.
        for (int i = 0; typeResponse != null && i < typeResponse.size(); i++) {
            if (response.recedeType == typeResponse.get(i).value) {
                tv_invoice_type.setText(typeResponse.get(i).description);
            }
        }

        //经手人为空（上线供应商）的单子不可编辑
        if (response.transactor.realName == null) {
            // Locks the header: the listeners are removed from supplier, operator, type, search,
            // import and the product rows, so such a document is read-only here.
            tv_operator.setText("上线供应商");
            tv_operator.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            findViewById(R.id.iv_operator).setBackgroundResource(R.drawable.textview_bottom2);
            // ButterKnife attaches @OnClick handlers through setOnClickListener, so setting null
            // removes them.
            ll_customer.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_invoice_type.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            lv_invoice_product.setOnClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
        }

        //刷新产品的列表
        setDetailCardAdapter5(response.buyRecaskDetails);
        // Prunes empty rows and computes totals for the loaded cards.
        refresh();
        // Restores a cached scan session after the saved data is shown, so the restored data
        // replaces it when the user agrees.
        getTiaoxingmaACache();
    }

    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();
        //产品列表
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        // The card listener is reattached whenever an adapter is built, so taps keep opening the
        // color/size screen.
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);

        // Starts empty so scans can always add to it.
        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * Groups detail rows into cards by consecutive commodity, color and size. Example: rows
     * (c1,red,S,2), (c1,red,M,1), (c1,blue,S,3), (c2,red,S,1) give card c1 with red {S:2, M:1} and
     * blue {S:3}, and card c2 with red {S:1}. Rows with quantity 0 are skipped, so the rows should
     * arrive sorted by commodity and color.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> ds) {
        ArrayList<DetailOrderCardListViewSource.DataEntity> datas;
        datas = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> children = new ArrayList<>();
        // jj, jj2 and jj3 hold the previous commodity, color and size; -1 matches no real id at
        // the start.
        int jj = -1;
        int jj2 = -1;
        int jj3 = -1;

        // Each row is compared only with the row before it, so a commodity that shows up again
        // later starts another card.
        for (int i = 0; i < ds.size(); i++) {
            BuyTicketDetailResponse detail = ds.get(i);
            ArrayList<Size> sizes = ds.get(i).getCommodity().sizes;
            ArrayList<Color> mColors = ds.get(i).getCommodity().colors;
            // Only active colors (dataState 1) are put on the card.
            ArrayList<Color> mColors2 = new ArrayList<>();
            for (int j = 0; j < mColors.size(); j++) {
                if (mColors.get(j).dataState == 1) {
                    mColors2.add(mColors.get(j));
                }
            }

            ArrayList<PictureResponse> mGoodsPictItems = ds.get(i).getCommodity().pictures;

            double tagPrice = ds.get(i).tagPrice;
            double price = ds.get(i).getPrice();
            // Rows with quantity 0 are ignored.
            if (detail.getQuantity() != 0) {
                if (jj == detail.getCommodityId()) {
                    if (jj2 == detail.getColorId()) {
                        // The same size repeated right after itself is added only once.
                        if (jj3 != detail.getSizeId()) {
                            children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detail.getSizeId(), detail.getQuantity(), 0));
                            jj3 = detail.getSizeId();
                        }
                    } else {
                        // A new color under the same commodity starts its own size list and is
                        // appended to the card's color list.
                        children = new ArrayList<>();
                        children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detail.getSizeId(), detail.getQuantity(), 0));
                        jj3 = detail.getSizeId();
                        jj2 = detail.getColorId();
                        DetailOrderCardListViewSource.DataEntity data = new DetailOrderCardListViewSource.DataEntity(detail.getColorId(), children, 0, detail.getBuyType(), detail.getPrice(), 0);
                        // After an import, prices are set to -1 so the refetch below can apply
                        // contact prices.
                        if (getIds != -1) {
                            data.price = -1;
                        }
                        data.setDataEntities(children);
                        datas.add(data);
                    }
                } else {
                    // A new commodity starts new size and color lists and a new card built from
                    // this row's commodity.
                    children = new ArrayList<>();
                    children.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(detail.getSizeId(), detail.getQuantity(), 0));
                    jj2 = detail.getColorId();
                    DetailOrderCardListViewSource.DataEntity data = new DetailOrderCardListViewSource.DataEntity(detail.getColorId(), children, 0, detail.getBuyType(), detail.getPrice(), 0);
                    if (getIds != -1) {
                        data.price = -1;
                    }
                    data.setDataEntities(children);
                    jj3 = detail.getSizeId();
                    // A fresh color list for each card; the card keeps this list, so later colors
                    // of the same commodity are appended to it.
                    datas = new ArrayList<>();
                    datas.add(data);
                    jj = detail.getCommodityId();
                    DetailOrderCardListViewSource card = new DetailOrderCardListViewSource(
                            sizes,
                            mColors2,
                            mGoodsPictItems, ds.get(i).getCommodity().styleNumber, tagPrice, price, 0, 0, detail.getBuyType(), datas, detail.getCommodityId());
                    // tag is set to false on every card built here.
                    card.tag = false;
                    if (detail.commodity != null) {
                        card.commodityName = detail.commodity.commodityName;
                    }

                    card.setDataEntities(datas);
                    DetailOrderCardListViewSource finalDetailOrderCard = card;
                    // After an import each card is rebuilt from fresh commodity data before it is
                    // added; otherwise it is added at once.
                    if (getIds != -1) {
                        finalDetailOrderCard.price = -1;

                        finalDetailOrderCard.tag = false;


                        // Fetches the commodity for the card's id under this ticket type and
                        // supplier so prices match this document.
                        RetrofitManager.getInstance().toSubscribe(
                                RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyRecask + "", "0", buyRecedeModRequest.supplierId + "", jj + "", "", buyRecedeModRequest.isProp + ""),
                                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                    @Override
                                    public void onNext(GlobalResponse<CommodityResponse> commodityResponse) {
                                        if (commodityResponse.ret == 2 && commodityResponse.errcode == 3020508) {
                                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponse.msg);
                                            MyApplication.getInstance().removeToTop();
                                            if (MyApplication.getInstance().getActivityTop() != null) {
                                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                MyApplication.getInstance().getActivityTop().finish();
                                            }
                                        } else {
                                            // Applies fresh price tiers, pictures, colors and
                                            // sizes, then rebuilds the color rows.
                                            if (commodityResponse.errcode == 0) {
                                                finalDetailOrderCard.setBuyType(buyRecedeModRequest.recedeType);
                                                finalDetailOrderCard.setCostPrice(commodityResponse.data.getCostPrice());
                                                finalDetailOrderCard.setBuyoutPrice(commodityResponse.data.getBuyoutPrice());
                                                finalDetailOrderCard.setProxyPrice(commodityResponse.data.getProxyPrice());
                                                finalDetailOrderCard.setRetailPrice(commodityResponse.data.getRetailPrice());
                                                finalDetailOrderCard.setExtendPrice(commodityResponse.data.getExtendPrice());
                                                finalDetailOrderCard.setExchangePrice(commodityResponse.data.getExchangePrice());
                                                finalDetailOrderCard.setWholesalePrice(commodityResponse.data.getWholesalePrice());
                                                finalDetailOrderCard.setOrderPrice(commodityResponse.data.getOrderPrice());
                                                finalDetailOrderCard.setSupplyPrice(commodityResponse.data.getSupplyPrice());
                                                finalDetailOrderCard.setPictures(commodityResponse.data.getPictures());
                                                finalDetailOrderCard.setColors(commodityResponse.data.getColors());
                                                finalDetailOrderCard.setSizes(commodityResponse.data.getSizes());
                                                finalDetailOrderCard.tagPrice = commodityResponse.data.tagPrice;
                                                // Rebuilds each color with only its non-zero sizes.
                                                // Each color sums its quantity and takes buyType -1
                                                // and the getPrice price, so sourceContact can apply
                                                // contact prices afterwards.
                                                ArrayList<DetailOrderCardListViewSource.DataEntity> sourceData = new ArrayList<>();
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizes1;
                                                int sumquatity;
                                                for (DetailOrderCardListViewSource.DataEntity ss : finalDetailOrderCard.getDataEntities()) {
                                                    sizes1 = new ArrayList<>();
                                                    sumquatity = 0;
                                                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren s : ss.getDataEntities()) {
                                                        // Sizes with quantity 0 are left out.
                                                        if (s.getQuantity() != 0) {
                                                            sumquatity += s.getQuantity();
                                                            sizes1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(s.sizeId, s.getQuantity(), ss.flag));
                                                        }
                                                    }
                                                    sourceData.add(new DetailOrderCardListViewSource.DataEntity(ss.colorId, sizes1, sumquatity, -1, getPrice(finalDetailOrderCard), ss.flag));
                                                }
                                                finalDetailOrderCard.setDataEntities(sourceData);
                                                // Card quantity and amount are summed from the
                                                // rebuilt colors: for example 3 units at 40 and 2 at
                                                // 50 give quantity 5 and amount 220.
                                                double price1 = 0;
                                                int quantity = 0;
                                                for (int ii = 0; ii < finalDetailOrderCard.getDataEntities().size(); ii++) {
                                                    quantity += finalDetailOrderCard.getDataEntities().get(ii).getQuantity();
                                                    price1 = price1 + finalDetailOrderCard.getDataEntities().get(ii).getQuantity() * finalDetailOrderCard.getDataEntities().get(ii).getPrice();
                                                }
                                                finalDetailOrderCard.setAmount(price1);
                                                finalDetailOrderCard.setQuantity(quantity);
                                                // Applies contact prices and labels before the card
                                                // is merged, so merged colors carry them too.
                                                sourceContact(commodityResponse.data.contacts, finalDetailOrderCard);
                                                // Merges the imported card into every card of the
                                                // same commodity already listed: matching sizes add
                                                // quantities, and new sizes or colors are appended.
                                                // With no such card, the imported card is added.
                                                boolean flag2 = false;
                                                for (int ik = 0; ik < mInvoiceProductLsit.size(); ik++) {
                                                    if (mInvoiceProductLsit.get(ik).getCommodityId() == finalDetailOrderCard.getCommodityId()) {
                                                        //累加
                                                        //color 有没有
                                                        for (int q = 0; q < finalDetailOrderCard.getDataEntities().size(); q++) {

                                                            int idssize = finalDetailOrderCard.getDataEntities().get(q).colorId;
                                                            boolean flag3 = false;
                                                            for (int kk = 0; kk < mInvoiceProductLsit.get(ik).getDataEntities().size(); kk++) {
                                                                if (mInvoiceProductLsit.get(ik).getDataEntities().get(kk).colorId == idssize) {
                                                                    for (int kks = 0; kks < finalDetailOrderCard.getDataEntities().get(q).getDataEntities().size(); kks++) {
                                                                        int size = finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).sizeId;
                                                                        boolean flag4 = false;
                                                                        for (int kkm = 0; kkm < mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().size(); kkm++) {
                                                                            if (mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().get(kkm).sizeId == size) {
                                                                                mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().get(kkm).setQuantity(mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().get(kkm).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                                mInvoiceProductLsit.get(ik).getDataEntities().get(kk).setQuantity(mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                                mInvoiceProductLsit.get(ik).setQuantity(mInvoiceProductLsit.get(ik).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                                flag4 = true;
                                                                            }
                                                                        }
                                                                        if (flag4 == false) {
                                                                            if (finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity() != 0) {
                                                                                mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks));
                                                                                mInvoiceProductLsit.get(ik).getDataEntities().get(kk).setQuantity(mInvoiceProductLsit.get(ik).getDataEntities().get(kk).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                                mInvoiceProductLsit.get(ik).setQuantity(mInvoiceProductLsit.get(ik).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getDataEntities().get(kks).getQuantity());
                                                                            }
                                                                        }
                                                                    }

                                                                    flag3 = true;
                                                                }
                                                            }
                                                            if (flag3 == false) {
                                                                mInvoiceProductLsit.get(ik).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(q));
                                                                mInvoiceProductLsit.get(ik).setQuantity(mInvoiceProductLsit.get(ik).getQuantity() + finalDetailOrderCard.getDataEntities().get(q).getQuantity());
                                                            }
                                                        }
                                                        flag2 = true;
                                                    }
                                                }

                                                // No card of this commodity was found, so the
                                                // imported card joins the list as it is.
                                                if (flag2 == false) {
                                                    mInvoiceProductLsit.add(finalDetailOrderCard);
                                                }
                                                refresh();
                                            } else {
                                                ToolDialog.setReponse(mContext, commodityResponse.msg);
                                            }
                                        }
                                    }
                                }, BuyRecaskDetailActivity.this));
                    } else {
                        // Without an import the card is added at once with its saved prices and
                        // buy types.
                        mInvoiceProductLsit.add(card);
                    }
                }
            }
        }
    }

    /**
     * Applies contact rows (color, size, price, buy type, quantity label) to the colors of a card.
     * The first contact for a color with no sizes creates a single size row; later contacts update
     * or add rows. Price and buy type follow the RpriceRule option. At the end, a color still at
     * buyType -1 takes the contact's values, and a price still at -1 becomes 0.
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource detailOrderCardListViewSource) {
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                // Every contact is checked against every color of the card, so several contacts
                // for one color apply in order.
                for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == detailOrderCardListViewSource.getDataEntities().get(j).colorId) {
                        ArrayList<DataEntity.DataEntityChildren> dataEntityChildrenArrayList = detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities();
                        // A color with no sizes receives one row for the contact's size, with
                        // quantity 0 and the label realQuantity/quantity, for example "5/8".
                        if (dataEntityChildrenArrayList == null || dataEntityChildrenArrayList.size() == 0) {
                            ArrayList<DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                            // A non-zero contact price fills a price still at -1.
                            if (contacts.get(i).getBuyrecedePrice() != 0 && detailOrderCardListViewSource.getDataEntities().get(j).getPrice() == -1) {
                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                            }
                            dataEntities.add(new DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getRealQuantity() + "/" + contacts.get(i).getQuantity()));
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntities);
                            // Without loaded options, the buy-type rules are skipped and only the
                            // fallback at the end applies.
                            if (optionResponses != null) {
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    // Only the RpriceRule option changes pricing; other options
                                    // are ignored.
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")) {
                                        // With RpriceRule 1, the contact only fills colors whose
                                        // buy type is unset (-1).
                                        if (optionResponses.get(k).getOptionValue().trim().equals("1")) {
                                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType == -1) {
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                            }
                                        } else {
                                            // Otherwise, a color with a buy type takes the
                                            // contact's price and type only when the contact price
                                            // is higher (for example 60 over 45); an unset color
                                            // takes them at once.
                                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType != -1) {
                                                if (detailOrderCardListViewSource.getDataEntities().get(j).getPrice() < contacts.get(i).getBuyrecedePrice()) {
                                                    detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                    detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                    detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                                }
                                            } else {
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                            }
                                        }
                                    }
                                }
                            }

                        } else {
                            // A color with sizes: each row for the contact's size is replaced by a
                            // new row with the contact's label that keeps the old flag and
                            // quantity. A previous label other than "0/0" is restored afterwards.
                            int matchCount = 0;
                            DataEntity.DataEntityChildren dataEntityChildren = null;
                            if (contacts.get(i).getBuyrecedePrice() != 0 && detailOrderCardListViewSource.getDataEntities().get(j).getPrice() == -1) {
                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                            }
                            // dataEntityChildren is rebuilt each pass, so after the loop it holds
                            // a row for the contact's size even when nothing matched.
                            for (int k = 0; k < dataEntityChildrenArrayList.size(); k++) {
                                dataEntityChildren = new DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getRealQuantity() + "/" + contacts.get(i).getQuantity());
                                if (dataEntityChildrenArrayList.get(k).sizeId == contacts.get(i).getSizeId()) {
                                    matchCount++;
                                    dataEntityChildren.flag = dataEntityChildrenArrayList.get(k).flag;
                                    dataEntityChildren.quantity = dataEntityChildrenArrayList.get(k).quantity;
                                    String commodityInventory = dataEntityChildrenArrayList.get(k).str;
                                    dataEntityChildrenArrayList.set(k, dataEntityChildren);
                                    // Keeps a label already filled in by an earlier contact
                                    // instead of the new one.
                                    if (commodityInventory != null && !commodityInventory.equals("0/0")) {
                                        dataEntityChildrenArrayList.get(k).str = commodityInventory;
                                    }
                                }
                            }
                            // The contact's size is not on this color, so a row for it with
                            // quantity 0 is appended.
                            if (matchCount == 0) {
                                dataEntityChildrenArrayList.add(dataEntityChildren);
                            }
                            detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntityChildrenArrayList);

                            // Applies the same RpriceRule handling as the empty-size case above.
                            if (optionResponses != null) {
                                for (int k = 0; k < optionResponses.size(); k++) {
                                    if (optionResponses.get(k).getOptionId().equals("RpriceRule")) {
                                        if (optionResponses.get(k).getOptionValue().trim().equals("1")) {
                                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType == -1) {
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                            }
                                        } else {
                                            if (detailOrderCardListViewSource.getDataEntities().get(j).buyType != -1) {
                                                if (detailOrderCardListViewSource.getDataEntities().get(j).getPrice() < contacts.get(i).getBuyrecedePrice()) {
                                                    detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                    detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                    detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                                }
                                            } else {
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                                                detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                                                detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Fallback for colors still without a buy type: the contact's buy type and
                        // price are used.
                        if (detailOrderCardListViewSource.getDataEntities().get(j).buyType == -1) {
                            detailOrderCardListViewSource.getDataEntities().get(j).buyType = contacts.get(i).getBuyType();
                            detailOrderCardListViewSource.getDataEntities().get(j).setPrice(contacts.get(i).getBuyrecedePrice());
                            detailOrderCardListViewSource.setBuyrecedePrice(contacts.get(i).getBuyrecedePrice());
                        }
                        // A price still at -1 becomes 0, so the import marker never remains as a
                        // price.
                        if (detailOrderCardListViewSource.getDataEntities().get(j).price == -1) {
                            detailOrderCardListViewSource.getDataEntities().get(j).price = 0.0;
                        }
                    }
                }
            }
        }
    }

    //获取选择的商品的采购单价
    private double getPrice(DetailOrderCardListViewSource detailOrderCardListViewSource) {
        // Starts from the card's own price, which is returned when the buy type is none of the six
        // known types.
        double price = detailOrderCardListViewSource.getPrice();
        // Each buy type has its own tier: type1 extend, type2 order, type3 supply, type4 buyout,
        // type5 proxy, type6 exchange. A tier of 0 or less falls back to the cost price. Example:
        // type2 with order price 0 and cost 80 gives 80.
        if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type1) {
            price = detailOrderCardListViewSource.getExtendPrice() > 0 ? detailOrderCardListViewSource.getExtendPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type2) {
            price = detailOrderCardListViewSource.getOrderPrice() > 0 ? detailOrderCardListViewSource.getOrderPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type3) {
            price = detailOrderCardListViewSource.getSupplyPrice() > 0 ? detailOrderCardListViewSource.getSupplyPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type4) {
            price = detailOrderCardListViewSource.getBuyoutPrice() > 0 ? detailOrderCardListViewSource.getBuyoutPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type5) {
            price = detailOrderCardListViewSource.getProxyPrice() > 0 ? detailOrderCardListViewSource.getProxyPrice() : detailOrderCardListViewSource.getCostPrice();
        } else if (detailOrderCardListViewSource.getBuyType() == StaticHelper.Status_Order_type6) {
            price = detailOrderCardListViewSource.getExchangePrice() > 0 ? detailOrderCardListViewSource.getExchangePrice() : detailOrderCardListViewSource.getCostPrice();
        }
        // The result is not written back; callers decide where to store it.
        return price;
    }

    private void refresh() {
        // Drops sizes with quantity 0, then colors left without sizes (or with no size list), then
        // cards left without colors. Totals are then recomputed, the list redrawn, and the bottom
        // bar filled with card count, units and money.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DataEntity> dataEntityArrayList = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DataEntity.DataEntityChildren> dataEntityChildreenArrayList = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        // Only non-zero sizes are kept, so a size brought to 0 by reverse scan or
                        // editing disappears from the card.
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                            dataEntityChildreenArrayList.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(dataEntityChildreenArrayList);
                    // A color is kept only while at least one size remains.
                    if (dataEntityChildreenArrayList.size() != 0) {
                        dataEntityArrayList.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(dataEntityArrayList);
            if (dataEntityArrayList.size() == 0) {
                // i-- makes the loop check the card that moved into the freed index.
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }
        // Must run before the totals, because it recomputes each card's quantity and amount from
        // its size rows.
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        // The first bottom figure counts cards, so one commodity with several colors counts once.
        tv_bottom_invoice_total_type.setText("" + mInvoiceProductLsit.size());
        double price = 0;
        int number = 0;
        for (int j = 0; j < mInvoiceProductLsit.size(); j++) {
            number += mInvoiceProductLsit.get(j).quantity;
            price += mInvoiceProductLsit.get(j).amount;
        }
        tv_bottom_invoice_number.setText("" + number);
        // The money total is the sum of card amounts, formatted by ToolString.format.
        tv_bottom_invoice_total_money.setText("" + ToolString.format(price));
    }

    private void writeFile() {
        MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                BuyRecaskModRequest buyRecedeModRequest = BeanCloneUtil.getInstance().cloneTo(BuyRecaskDetailActivity.this.buyRecedeModRequest);
                if (buyRecedeModRequest == null) {
                    return;
                }
                BuyRecaskDetailActivity.this.buyRecedeModRequest.setBuyRecaskBarcodes(clonbarcodes(saleDeliveryBarcodes));
                BuyRecaskDetailActivity.this.buyRecedeModRequest.productList = cloneProduct();
                ToolFile.writeFile(BuyRecaskDetailActivity.this, ToolGson.toJson(buyRecedeModRequest), "BuyRecaskDetailRequest");
            }
        });
    }

    private ArrayList<SaleDeliveryBarcode> clonbarcodes(List<SaleDeliveryBarcode> barcodes) {
        if (barcodes == null) {
            return new ArrayList<>();
        }
        List<SaleDeliveryBarcode> list = BeanCloneUtil.getInstance().cloneTo(barcodes);
        for (SaleDeliveryBarcode s : list) {
            s.commodity = null;
        }
        return (ArrayList<SaleDeliveryBarcode>) list;
    }

    private List<DetailOrderCardListViewSource> cloneProduct() {
        if (mInvoiceProductLsit == null) {
            return new ArrayList<>();
        }
        List<DetailOrderCardListViewSource> list = BeanCloneUtil.getInstance().cloneTo(mInvoiceProductLsit);
        for (DetailOrderCardListViewSource detailOrderCardListViewSource : list) {
            detailOrderCardListViewSource.lastPrice = null;
            if (detailOrderCardListViewSource.commodity != null) {
                detailOrderCardListViewSource.commodity.contacts = null;
                detailOrderCardListViewSource.commodity.style = null;
                detailOrderCardListViewSource.commodity.brand = null;
                detailOrderCardListViewSource.commodity.supplier = null;
                detailOrderCardListViewSource.commodity.carelabs = null;
                detailOrderCardListViewSource.commodity.dataStates = null;
                detailOrderCardListViewSource.commodity.carelabs = null;
                detailOrderCardListViewSource.commodity.categories = null;
            }

        }
        return list;
    }

    //设置每个ListView条目下的数量和金额
    private void setNumAndPrice(List<DetailOrderCardListViewSource> mInvoiceProductLsit) {
        // Recomputes quantities from the size rows for each color and card: quantity, checked
        // quantity, their difference, and amount as quantity times color price. Example: color
        // price 50, sizes with quantity 2 and 3, checked 1 and 0, gives quantity 5, checked 1,
        // difference 4, and adds 250 to the card amount.
        int quantity;
        int checkQuantity;
        double price;
        for (int j = 0; j < mInvoiceProductLsit.size(); j++) {
            price = 0;
            DetailOrderCardListViewSource detailOrderCardListViewSource = mInvoiceProductLsit.get(j);
            int supplyQuantity = 0;
            int supplyCheckQuantity = 0;
            for (int k = 0; k < detailOrderCardListViewSource.getDataEntities().size(); k++) {
                quantity = 0;
                checkQuantity = 0;
                if (detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities() != null) {
                    // A color without a buy type is set to Status_Order_type1 here, before the
                    // request is sent.
                    if (detailOrderCardListViewSource.getDataEntities().get(k).buyType == -1) {
                        detailOrderCardListViewSource.getDataEntities().get(k).buyType = StaticHelper.Status_Order_type1;
                    }
                    for (int l = 0; l < detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().size(); l++) {
                        quantity += detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).quantity;
                        checkQuantity += detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).checkQuantity;
                        // The amount uses each color's own price, so colors of one card can be
                        // priced differently.
                        price += detailOrderCardListViewSource.getDataEntities().get(k).getDataEntities().get(l).quantity * detailOrderCardListViewSource.getDataEntities().get(k).price;
                    }
                }
                // A color with no size list ends up with quantity 0.
                detailOrderCardListViewSource.getDataEntities().get(k).setQuantity(quantity);
                detailOrderCardListViewSource.getDataEntities().get(k).setCheckQuantity(checkQuantity);
                detailOrderCardListViewSource.getDataEntities().get(k).betweenQuantity = quantity - checkQuantity;
                supplyQuantity += quantity;
                supplyCheckQuantity += checkQuantity;
            }
            detailOrderCardListViewSource.setQuantity(supplyQuantity);
            detailOrderCardListViewSource.setCheckQuantity(supplyCheckQuantity);
            detailOrderCardListViewSource.betweenQuantity = supplyQuantity - supplyCheckQuantity;
            // Overwrites the card amount, including any amount set earlier by show(double) or the
            // merges.
            detailOrderCardListViewSource.amount = price;
        }
    }

    @Override
    public void doBusiness() {
        setLinearListViewSource();
        // A new document offers the cache at once; an existing one offers it in show(response),
        // after its saved data is loaded.
        if (saleDeliveryId == null) {
            getTiaoxingmaACache();
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Reads the field again when the delayed task is set up, so the code sent is the text at
        // that moment.
        tiaoma = et_scancode.getText().toString();

        long currentTime = System.currentTimeMillis();
        // Actions less than 300 ms after the last accepted one are refused with a toast; an
        // accepted empty action still resets the timer.
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime;
            // Empty input is ignored without a message.
            if (tiaoma == null || tiaoma.equals("")) {
            } else {
                // Only one lookup at a time: isscancode stays false until barcode2's response or
                // error releases it.
                if (isscancode) {
                    isscancode = false;
                    et_scancode.clearFocus();
                    if (!dialog.isShowing())
                        dialog.show();
                    tiaoma = et_scancode.getText().toString();

                    // After 400 ms the progress dialog closes and the lookup starts.
                    mHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            dialog.cancel();
                            barcode2(tiaoma);
                        }
                    }, 400);

                } else {
                    showToat("正在处理中,请稍后扫描");
                }
            }
        } else {
            showToat("正在处理中,请稍后扫描");
        }

        // Always true, so the field does not run its default action.
        return true;
    }

    /**
     * Cancels the previous toast, so repeated warnings replace each other instead of queuing.
     */
    private void showToat(String str) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * Writes the scan session under saomiaoacache: products, request, barcodes, supplier id,
     * supplier category and restrictGoods. Empty lists are not written, so an older non-empty
     * cached list stays until removeTiaoxingmaCache.
     */
    private void saveTiaoxingma(String tiaoma) {
        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
            CommACache.savemInvoiceProductLsit(this, saomiaoacache, mInvoiceProductLsit);
        }
        if (buyRecedeModRequest != null) {
            CommACache.savemBuyRecaskModRequest(this, saomiaoacache, buyRecedeModRequest);
        }
        if (saleDeliveryBarcodes != null && saleDeliveryBarcodes.size() > 0) {
            CommACache.savemsaleDeliveryBarcodelist(this, saomiaoacache, saleDeliveryBarcodes);
        }
        // The supplier id is stored through the method named savemwarehouseId and read back
        // through getmwarehouseId.
        CommACache.savemwarehouseId(this, saomiaoacache, supplierId);
        CommACache.savemsupplierName(this, saomiaoacache, suppliername);
        CommACache.saverestrictGoods(this, saomiaoacache, restrictGoods);
    }

    private void getTiaoxingmaACache() {
        mtempInvoiceProductLsit = CommACache.getmInvoiceProductLsit(this, saomiaoacache);
        // Nothing is offered when the cache holds no products.
        if (mtempInvoiceProductLsit != null && mtempInvoiceProductLsit.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View viewindicatorsDialog = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
            TextView tv_title_dialog = (TextView) viewindicatorsDialog.findViewById(R.id.tv_title_dialog);
            TextView tv_dialog_msg = (TextView) viewindicatorsDialog.findViewById(R.id.tv_msg_dialog);
            TextView tv_confirm = (TextView) viewindicatorsDialog.findViewById(R.id.tv_confirm_dialog);
            TextView tv_cancle_dialog = (TextView) viewindicatorsDialog.findViewById(R.id.tv_cancle_dialog);

            builder.setCancelable(true);
            builder.setView(viewindicatorsDialog);
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_title_dialog.setText("提醒");
            tv_dialog_msg.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
            tv_cancle_dialog.setText("否");
            tv_confirm.setText("是");

            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Adopts the cached list. The adapter still points to the old list, so a new
                    // adapter is set further down.
                    mInvoiceProductLsit = mtempInvoiceProductLsit;
                    // The cached request replaces the live one, and its session is renewed so
                    // saving uses the current login.
                    BuyRecaskModRequest entity = CommACache.getmBuyRecaskModRequest(BuyRecaskDetailActivity.this, saomiaoacache);
                    if (entity != null) {
                        buyRecedeModRequest = entity;
                        buyRecedeModRequest.sessionId = ToolFile.getString("sp_user_session");
                    }
                    ArrayList<SaleDeliveryBarcode> dataSource = CommACache.getmsaleDeliveryBarcodelist(BuyRecaskDetailActivity.this, saomiaoacache);
                    // Cached barcodes are only restored when present, and the barcode adapter is
                    // created if the scan panel was never opened.
                    if (dataSource != null && dataSource.size() > 0) {
                        saleDeliveryBarcodes = dataSource;
                        if (mInvoiceBarcodeAdapter == null) {
                            ArrayList<SaleDeliveryBarcode> arrayList = new ArrayList<>();
                            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(arrayList);
                            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
                        }
                        setBarcodeAdapterSource(saleDeliveryBarcodes, false);
                    }
                    // Restores the supplier fields saved with the session, so scans keep the same
                    // supplier checks.
                    supplierId = CommACache.getmwarehouseId(BuyRecaskDetailActivity.this, saomiaoacache);
                    suppliername = CommACache.getmsupplierName(BuyRecaskDetailActivity.this, saomiaoacache);
                    restrictGoods = CommACache.getrestrictGoods(BuyRecaskDetailActivity.this, saomiaoacache);
                    // Binds the restored list to a new adapter with the card listener, then
                    // redraws.
                    mInvoiceProductAdapter = new InvoiceProductAdapter(BuyRecaskDetailActivity.this, mInvoiceProductLsit);
                    mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
                    lv_invoice_product.setAdapter(mInvoiceProductAdapter);
                    refresh();
                }
            });

            // Answering no keeps the cache, so the offer appears again next time until the
            // document is saved or left.
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

    }

    /**
     * Deletes every cache entry written by saveTiaoxingma for this key.
     */
    private void removeTiaoxingmaCache() {
        CommACache.removemInvoiceProductLsit(this, saomiaoacache);
        CommACache.removemBuyRecaskModRequest(this, saomiaoacache);
        CommACache.removemsaleDeliveryBarcodelist(this, saomiaoacache);
        CommACache.removemwarehouseId(this, saomiaoacache);
        CommACache.removemsupplierName(this, saomiaoacache);
        CommACache.removerestrictGoods(this, saomiaoacache);
    }

    private void barcodeList(BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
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
                                tv_et_scancode_record.setText(et_scancode.getText().toString());
                                et_scancode.setText("");
                                if (response.data != null && response.data.size() == 1) {
                                    setBarcodeSource(response.data.get(0));
                                } else if (response.data == null || response.data.size() == 0) {
                                    final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                    View viewindicatorsDialog = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.dialog_view, null);
                                    TextView tv_title_dialog = (TextView) viewindicatorsDialog.findViewById(R.id.tv_title_dialog);
                                    TextView tv_dialog_msg = (TextView) viewindicatorsDialog.findViewById(R.id.tv_msg_dialog);
                                    TextView tv_confirm = (TextView) viewindicatorsDialog.findViewById(R.id.tv_confirm_dialog);
                                    TextView tv_cancle_dialog = (TextView) viewindicatorsDialog.findViewById(R.id.tv_cancle_dialog);

                                    builder.setCancelable(true);
                                    builder.setView(viewindicatorsDialog);
                                    final AlertDialog dialogBuilder = builder.create();
                                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    tv_dialog_msg.setText("  无对应款号 \n");
                                    tv_confirm.setText("立即创建");
                                    tv_cancle_dialog.setText("取消");

                                    tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogBuilder.dismiss();
                                        }
                                    });

                                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialogBuilder.dismiss();
                                            Intent intent = new Intent(BuyRecaskDetailActivity.this, BarcodeActivity.class);
                                            intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                            startActivity(intent);
                                        }
                                    });

                                    dialogBuilder.show();

                                } else {
                                    List<String> models = new ArrayList<>();
                                    for (int i = 0; i < response.data.size(); i++) {
                                        models.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                    }
                                    models.add("取消");
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                    builder.setCancelable(true);
                                    View view = LayoutInflater.from(BuyRecaskDetailActivity.this).inflate(R.layout.listview, null);
                                    TextView textview_selector1 = (TextView) view.findViewById(R.id.textview_selector1);
                                    textview_selector1.setText("选择条码");
                                    textview_selector1.setVisibility(View.VISIBLE);

                                    ListView listview_listview = (ListView) view.findViewById(R.id.listview_listview);
                                    listview_listview.setAdapter(new ListViewDialogPictureAdapter(BuyRecaskDetailActivity.this, models));
                                    builder.setView(view);
                                    final AlertDialog dialog = builder.create();
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                    listview_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int j, long l) {
                                            if (j == response.data.size()) {
                                                dialog.dismiss();
                                            } else {
                                                setBarcodeSource(response.data.get(j));
                                                dialog.dismiss();
                                            }
                                        }
                                    });

                                    dialog.show();
                                }

                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }

                    }
                }, BuyRecaskDetailActivity.this));
    }

    /**
     * Handles results only when the result is RESULT_OK and data is present. Request 4 sets the
     * operator, 1 the supplier, 5 imports a document, 7 returns an edited card, and 2 returns a
     * chosen commodity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            //返回二级操作员
            if (requestCode == 4) {
                PopEntity popvalues = (PopEntity) data.getSerializableExtra("popvalue");
                if (popvalues != null) {
                    tv_operator.setText(popvalues.getTitle() + "");
                    buyRecedeModRequest.transactorId = popvalues.id;
                }
            }
            //返回供应商
            if (requestCode == 1) {
                // Without the extra, goods are treated as restricted to the supplier.
                restrictGoods = data.getBooleanExtra("restrictGoods", true);

                String supplierName = data.getStringExtra("supplierName");
                String supplierCategoryName = data.getStringExtra("supplierCategoryName");
                // Without the extra the current supplier id is kept.
                int supplierId = data.getIntExtra("supplierId", buyRecedeModRequest.supplierId);
                this.supplierId = supplierId;
                suppcustId = supplierId;
                suppliername = supplierCategoryName;
                buyRecedeModRequest.supplierId = supplierId;
                buyRecedeModRequest.restrictGoods = restrictGoods;
                // A supplier change counts as an unsaved change.
                change = true;
                tv_customer_type.setText(supplierName);
                // A 本厂 category sets the local supplierId to 0, so goods from every supplier pass,
                // while the request keeps the real id.
                if (supplierCategoryName.trim().equals("本厂")) {
                    tv_customer_type.setText("[本厂]" + supplierName);  //本厂
                    this.supplierId = 0;
                }
            }
            //从其他单据导入商品
            else if (requestCode == 5) {
                // The source type is kept in getIds, so setDetailCardAdapter5 fetches each
                // imported commodity again.
                getIds = data.getIntExtra("ids", -1);
                String buyTicketId = data.getStringExtra("buyTicketId");
                change = true;
                // Each source type loads its document and passes the detail rows to source, which
                // filters them by supplier.
                if (getIds == 0) { //进货发票
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyTicketDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //进货收货
                else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyStorageDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //进货退货
                else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyRecedeDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                //销售发票
                else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {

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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleTicketDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //销售发货
                else if (getIds == 4) {

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleDeliveryDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //销售退货
                else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleRecedeDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //销售发货单（同4）
                else if (getIds == 6) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleDeliveryDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //零售发票
                else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.retailTicketDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                //移仓单
                else if (getIds == 8) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.stockTransferDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                //盘点单
                else if (getIds == 9) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.stockTakeDetails;
                                    //盘点数量作为数量
                                    for (int i = 0; i < buyTicketDetailResponses.size(); i++) {
                                        // A stocktake import uses the counted quantity as the
                                        // quantity.
                                        buyTicketDetailResponses.get(i).setQuantity(buyTicketDetailResponses.get(i).stocktake);
                                    }
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                //进货换货
                else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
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
                            } else {
                                if (response.errcode == 0) {
                                    //进货换货单
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.buyRecaskDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));
                }
                //销售换货
                else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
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
                            } else {
                                //销售换货
                                if (response.errcode == 0) {
                                    ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = response.data.saleRecaskDetails;
                                    source(buyTicketDetailResponses);
                                } else {
                                    ToolDialog.setReponse(mContext, response.msg);
                                }
                            }
                        }
                    }, this));

                }
                // Runs before the import response arrives; the imported cards are refreshed in
                // setDetailCardAdapter5's callbacks.
                refresh();
            }
            // 选择数量规格----商品
            else if (requestCode == 7) {
                // The edited card returned by the color/size screen.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                change = true;
                // -1 means a new commodity, so the card is appended; otherwise it replaces the
                // card that was being edited.
                if (currentPosition == -1) {
                    mInvoiceProductLsit.add(de);
                    refresh();
                } else {
                    mInvoiceProductLsit.set(currentPosition, de);
                    refresh();
                }
            }
            //选择商品
            else if (requestCode == 2) {
                // A commodity chosen in goods search. When it is already listed, that card is
                // edited instead, so its quantities are kept; the last matching card wins.
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                currentPosition = -1;
                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
                        currentPosition = i;
                        source = mInvoiceProductLsit.get(i);
                    }
                }
                // A copy of the reference, so the callback can use the chosen card.
                DetailOrderCardListViewSource finalSource = source;
                // Fetches fresh commodity data, rebuilds the color × size grid, and opens the
                // color/size screen with request 7.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_BuyRecask + "", "0", buyRecedeModRequest.supplierId + "", source.getCommodityId() + "", "0", buyRecedeModRequest.isProp + ""), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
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
                                finalSource.price = response.data.costPrice;
                                finalSource.setBuyType(buyRecedeModRequest.recedeType);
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
                                // Only active colors (dataState 1) are kept.
                                ArrayList<Color> colors = new ArrayList<>();
                                for (int i = 0; i < response.data.getColors().size(); i++) {
                                    if (response.data.getColors().get(i).dataState == 1) {
                                        colors.add(response.data.getColors().get(i));
                                    }
                                }
                                finalSource.setColors(colors);
                                //未修改过数量时 按颜色尺码生成规格表
                                if (finalSource.getDataEntities() == null) {
                                    // A commodity new to the list gets a zero grid of every active
                                    // color and size, priced by getPrice.
                                    ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                    for (int j = 0; j < finalSource.colors.size(); j++) {
                                        ArrayList<DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                                        //关联尺码 赋值 最新规格表
                                        for (int k = 0; k < finalSource.sizes.size(); k++) {
                                            dataEntityChildren.add(new DataEntity.DataEntityChildren(finalSource.sizes.get(k).sizeId, 0, 0));
                                        }
                                        dataEntities.add(new DataEntity(finalSource.colors.get(j).colorId, dataEntityChildren, 0, -1, getPrice(finalSource), 0));
                                    }
                                    finalSource.setDataEntities(dataEntities);
                                } else {
                                    // An existing card gets a fresh grid first, then its colors
                                    // and sizes are overlaid by id, so new colors or sizes appear
                                    // with 0 and old quantities stay.
                                    ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                    //先按最新颜色尺码生成全部规格 再关联已修改的数量
                                    for (int j = 0; j < finalSource.colors.size(); j++) {
                                        ArrayList<DataEntity.DataEntityChildren> dataEntityChildren = new ArrayList<>();
                                        //关联尺码 赋值 最新规格表
                                        for (int k = 0; k < finalSource.sizes.size(); k++) {
                                            dataEntityChildren.add(new DataEntity.DataEntityChildren(finalSource.sizes.get(k).sizeId, 0, 0));
                                        }
                                        dataEntities.add(new DataEntity(finalSource.colors.get(j).colorId, dataEntityChildren, 0, -1, getPrice(finalSource), 0));
                                    }
                                    //遍历全部颜色集体 每一个颜色
                                    for (int j = 0; j < dataEntities.size(); j++) {
                                        //遍历已修改规格数量的 每一个颜色
                                        //判断是否有已修改规格中有对应的颜色 如果有 关联起来 没修改过的继续用没修改了的数据
                                        for (int k = 0; k < finalSource.getDataEntities().size(); k++) {

                                            // A matching color copies quantity, buy type and
                                            // price; each size child with the same sizeId replaces
                                            // the blank child.
                                            if (dataEntities.get(j).colorId == finalSource.getDataEntities().get(k).colorId) {
                                                dataEntities.get(j).setQuantity(finalSource.getDataEntities().get(k).quantity);
                                                dataEntities.get(j).buyType = finalSource.getDataEntities().get(k).buyType;
                                                dataEntities.get(j).price = finalSource.getDataEntities().get(k).price;
                                                for (int l = 0; l < dataEntities.get(j).getDataEntities().size(); l++) {
                                                    for (int m = 0; m < finalSource.getDataEntities().get(k).getDataEntities().size(); m++) {
                                                        if (dataEntities.get(j).getDataEntities().get(l).sizeId == finalSource.getDataEntities().get(k).getDataEntities().get(m).sizeId) {
                                                            dataEntities.get(j).getDataEntities().set(l, finalSource.getDataEntities().get(k).getDataEntities().get(m));

                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    finalSource.setDataEntities(dataEntities);
                                }
                                // tag is cleared and contact prices and labels are applied before
                                // the card is passed on.
                                finalSource.setTag(false);
                                sourceContact(response.data.contacts, finalSource);
                                Intent intent = new Intent();
                                intent.setClass(BuyRecaskDetailActivity.this, InvoiceColorNumActivity.class);
                                intent.putExtra("de", finalSource);
                                intent.putExtra("saleDeliveryId", buyRecedeModRequest.buyRecaskId);
                                intent.putExtra("id", 12);
                                // Checks the top activity so a second color/size screen is not
                                // stacked on one already open.
                                if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                    startActivityForResult(intent, 7);
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }

                }, this));
            }
        }
    }

    /**
     * Filters imported rows by supplier. A supplierId of 0 (本厂) keeps every row; otherwise only
     * rows whose commodity belongs to the supplier are kept, and when none remain the user is told
     * instead.
     */
    private void source(ArrayList<BuyTicketDetailResponse> datas) {
        if (supplierId ==0){
            setDetailCardAdapter5(datas);
        }else{
            ArrayList<BuyTicketDetailResponse> list = new ArrayList<>();
            if (datas!=null) {
                for (int i = 0; i < datas.size(); i++) {
                    // Compares each row's commodity supplier with the current supplier.
                    if (datas.get(i).getCommodity().getSupplierId() == supplierId) {
                        list.add(datas.get(i));
                    }
                }
            }
            if (list.size()==0){
                ToolDialog.setReponse(mContext, "没有该供应商的商品");
            }else{
                setDetailCardAdapter5(list);
            }
        }
    }

    private void cameraInit() {
        // Initialises the camera manager with the application before the viewfinder height is set
        // on it.
        CameraManager.init(getApplication());
        /**
         * 当扫描不全的时候可以修改向背景中间内缩的数量
         */
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_215));
        // No surface exists yet; surfaceCreated sets this to true.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    /**
     * Manual entry from the camera panel goes through barcode(), the same as a camera result.
     */
    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        InputRemarkDialog mDialog = new InputRemarkDialog(this, "");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setTitleText("手动输入");
        mDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();

                barcode(remark);
            }
        });
        mDialog.show();
    }

    /**
     * Closes the camera panel, shows the text scan and setup panels again, syncs the text-panel
     * checkboxes, and releases the camera.
     */
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.VISIBLE);
        include_invoice_setup.setVisibility(View.VISIBLE);

        isOpenCamera = false;
        // A change fires the text-panel handlers, which write the same values back to newlengths.
        cb_comm_code.setChecked(newlengths.get(0)!=-1);
        cb_three_code.setChecked(newlengths.get(1)!=-1);
        cb_four_code.setChecked(newlengths.get(2)!=-1);
        cb_five_code.setChecked(newlengths.get(3)!=-1);
        cb_reverse_scan.setChecked(barcode);
        closeScanCode();
    }

    /**
     * Camera-panel copy of the serial handlers: it writes the same slot and preference as the text
     * panel, and warns through checkshow2, which checks the camera checkboxes.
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

        }
    }

    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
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
     * Warns only when all four camera-panel options are off.
     */
    private void checkshow2() {
        if (cb_camera_comm_code.isChecked() || cb_camera_three_code.isChecked() || cb_camera_four_code.isChecked() || cb_camera_five_code.isChecked()) {
        } else {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }
    /**
     * Camera-panel copy of the reverse-scan switch, saved under the same key.
     */
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
        } else {
            barcode = false;
        }

        ToolFile.putBoolean("barcode",barcode);
    }
    /**
     * Input wrapped in parentheses is looked up as soon as it is typed, without the delay or
     * isscancode check of onEditorAction.
     */
    @OnTextChanged(R.id.et_scancode)
    void et_scancodeonTextChanged(CharSequence s){
        String str=s.toString();
        // Example: "(12345)" is sent as "12345". barcode2 clears the field afterwards, and the
        // empty text does not trigger this again.
        if (str.length()>0&&str.startsWith("(")&&str.endsWith(")")){
            barcode2(str);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Lets the decoding code reach the viewfinder view.
     */
    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    /**
     * Reopens the camera after a pause while the camera panel is open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isOpenCamera) {
            goScanCode();
        }
    }

    /**
     * Releases the camera when the activity pauses, so other apps can use it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isOpenCamera) {
            closeScanCode();
        }
    }

    private void goScanCode() {
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        // With a surface, initCamera() runs now. Without one, the callback is registered and
        // surfaceCreated() runs initCamera() once the surface exists.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }

        // These are reset here, so they only affect a handler created after this point, once
        // handler is null.
        decodeFormats = null;
        characterSet = null;

        // The beep plays only when the ringer mode is normal; silent and vibrate modes turn it
        // off.
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // The player is prepared once; later calls return early because mediaPlayer already
        // exists.
        initBeepSound();
        vibrate = true;
    }

    /**
     * Stops the decode handler before closing the driver; clearing the handler lets initCamera
     * create a new one next time.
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
     * Opens the camera on the given surface and creates the decode handler once.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            // An open failure returns quietly, so no handler is created and the camera view shows
            // nothing.
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureBuyRecaskActivityHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * On a decode result it beeps and vibrates, shows the text, and after one second looks it up
     * and restarts decoding.
     */
    public void handleDecode(Result result, Bitmap bitmap) {
        inactivityTimer.onActivity();
        //扫描成功之后的振动与声音提示
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        // An empty result shows a failure toast and starts no lookup.
        if (resultString.equals("")) {
            Toast.makeText(BuyRecaskDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler!=null){
                // The lookup is posted only while a decode handler exists.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        barcode(resultString);
                        // Checked again because the camera may have closed during the second and
                        // set the handler to null.
                        if (handler != null) {
                            handler.restartPreviewAndDecode();
                        }
                    }
                },1000);
            }

        }
    }
    /**
     * Camera and manual lookup. It works like barcode2 but does not use isscancode, does not set
     * the price plan, and does not update the record or clear the input. A result goes to
     * setBarcodeSource, several results open a chooser, and none offers creation.
     */
    private void barcode(String resultString) {
        // Reloads the reverse-scan switch from storage before checking.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!resultString.toString().trim().equals("")){
            // Only enabled serial lengths are sent, in slot order.
            ArrayList<Integer> array = new ArrayList<>();
            for (int i = 0; i < newlengths.size(); i++) {
                if (newlengths.get(i)!=-1){
                    array.add(newlengths.get(i));
                }
            }

            // With no length enabled it warns through checkshow and sends nothing.
            if (array.size()==0){
                checkshow();
            }else{
                // Uses the request prepared in ll_scancodeOnclick and overwrites its lengths,
                // barcode and supplier for this lookup.
                barcodeGetListRequest.setLengths(array);
                if (resultString.length()>0&&resultString.startsWith("(")
                        &&resultString.endsWith(")")){

                    resultString = resultString.subSequence(1,resultString.length()-1).toString();

                }
                barcodeGetListRequest.setBarcode(resultString);
                barcodeGetListRequest.setWarehouseId(0);
                barcodeGetListRequest.setSuppcustId(buyRecedeModRequest.supplierId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_BuyRecask);
                RetrofitManager.getInstance()
                        .toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                            @Override
                            public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> body) {
                                if (body.ret==2&&body.errcode==3020508){
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", body.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop()!=null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                }else{
                                    if (body.errcode==0){
                                        //弹出提示
                                    if (body.data!=null&&body.data.size()==1){
                                        setBarcodeSource(body.data.get(0));
                                    }else if (body.data!=null&&body.data.size()!=0){

                                        List<String> commoditys = new ArrayList<>();

                                        for (int i = 0; i < body.data.size(); i++) {
                                            commoditys.add("[ " + body.data.get(i).commodity.getSupplier().getSupplierName()+" ]"+body.data.get(i).commodity.getStyleNumber() + body.data.get(i).color.getColorName() + body.data.get(i).size.getSizeName() +"[" +body.data.get(i).commodity.commodityName+ "]");
                                        }
                                        commoditys.add("取消");
                                        final AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);
                                        builder.setCancelable(true);
                                        View bottomsheetview = LayoutInflater.from(BuyRecaskDetailActivity.this)
                                                .inflate(R.layout.listview, null);
                                        TextView textview_selector = bottomsheetview.findViewById(R.id.textview_selector1);//标题
                                        textview_selector.setText("选择条码");
                                        textview_selector.setVisibility(View.VISIBLE);
                                        ListView listview = (ListView) bottomsheetview.findViewById(R.id.listview_listview);
                                        listview.setAdapter(new ListViewDialogPictureAdapter(BuyRecaskDetailActivity.this, commoditys));
                                        builder.setView(bottomsheetview);
                                        final AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position,
                                                                    long id) {
                                                // The cancel row is last, at the index equal to the
                                                // number of matches.
                                                if (position == body.data.size()) {
                                                    dialog.dismiss();
                                                } else {

                                                    setBarcodeSource(body.data.get(position));

                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        dialog.show();
                                    }else{
                                        AlertDialog.Builder builder = new AlertDialog.Builder(BuyRecaskDetailActivity.this);

                                        //获取布局
                                        View dialogView = LayoutInflater.from(BuyRecaskDetailActivity.this)
                                                .inflate(R.layout.dialog_view, null);

                                        //初始化控件
                                        TextView tv_confirm_dialog = dialogView.findViewById(R.id.tv_title_dialog);//标题
                                        TextView tv_msg_dialog = dialogView.findViewById(R.id.tv_msg_dialog);//信息
                                        TextView tv_confirm_cancle = dialogView.findViewById(R.id.tv_confirm_dialog);//确定
                                        TextView tv_confirm_dialog2 = dialogView.findViewById(R.id.tv_cancle_dialog);//取消

                                        //设置builder的属性
                                        builder.setCancelable(true);//其余地方是否可以取消
                                        builder.setView(dialogView);//设置dialog的View
                                        //创建dialog加载框
                                        final AlertDialog dialogBuilder = builder.create();//创建
                                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);//去除头部

                                        //处理dialog控件的自定义属性并显示
                                        tv_msg_dialog.setText("无对应款号 \n" );
                                        tv_confirm_cancle.setText("立即创建");
                                        tv_confirm_dialog2.setText("取消");

                                        tv_confirm_dialog2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                            }
                                        });
                                        tv_confirm_cancle.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();

                                                Intent intent = new Intent(BuyRecaskDetailActivity.this,BarcodeActivity.class);
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogBuilder.show();

                                    }
                                    }else{
                                        ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, body.msg);
                                    }
                                }
                            }
                        }, this));
            }

        }else{
            ToolDialog.setReponse(BuyRecaskDetailActivity.this.mContext, "条码不能为空！");
        }

    }
    /**
     * Switches the torch on and off: the first tap makes the count 1 (on), the second 2 (off).
     */
    public void IfOpenLight(View v) {
        ifOpenLight++;
        switch (ifOpenLight % 2) {
            case 0:
                CameraManager.get().closeLight();
                break;
            case 1:
                CameraManager.get().openLight();
                break;
            default:
                break;
        }
    }
    /**
     * Exposes the current decode handler, which is null while the camera is closed.
     */
    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
    /**
     * This screen uses the activity_invoice layout.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_invoice;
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

    /**
     * Opens the camera only once per surface, even when the callback runs more than once.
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
     * Receives popup choices: the message carries a PopEntity under popvalue. Code 2 sets the
     * return type, 4 the operator, and 5 opens the import list for the chosen document type with
     * request 5.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first; the switch then reads the selection from the message
            // data.
            super.dispatchMessage(msg);
            int flag = msg.what;
            Bundle bundle = msg.getData();
            // Every handled code needs this entity.
            PopEntity popEntity = (PopEntity) bundle.getSerializable("popvalue");
            switch (flag) {

                case 2:
                    tv_invoice_type.setText(popEntity.getTitle() + "");
                    buyRecedeModRequest.recedeType = popEntity.id;
                    break;
                case 4:
                    tv_operator.setText(popEntity.getTitle() + "");
                    buyRecedeModRequest.transactorId = popEntity.id;
                    break;
                case 5:
                    // Every import list is opened with id 1 and ids 4, and its result comes back
                    // to onActivityResult as request 5.
                    if (popEntity.id == 0) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 1) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 2) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 3) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 4) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 5) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 6) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 7) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 8) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    } else if (popEntity.id == 9) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 10) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }else if (popEntity.id == 11) {
                        Intent intent = new Intent(BuyRecaskDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        //更换转场动画
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
            }
        }
    }

    /**
     * Prepares a looping-safe beep player once, when beeps are allowed. It plays the raw beep
     * resource on the music stream at volume 0.10.
     */
    private void initBeepSound() {
        if (playBeep && mediaPlayer == null) {
            // Play the beep on the music stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // The volume keys then control the music stream the beep uses.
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
                // If loading fails, the player is dropped and the scan stays silent.
                mediaPlayer = null;
            }
        }
    }

    /**
     * Plays the prepared beep when allowed and vibrates for 200 ms, the same as VIBRATE_DURATION,
     * when vibrate is set.
     */
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(200);
        }
    }

    /**
     * A touch outside the focused text field hides the keyboard. Down events go through the normal
     * dispatch; other events go to the window and then to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Whether the touch falls outside the focused EditText.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when an EditText has focus and the touch is strictly outside its
        // bounds; a touch exactly on the edge keeps the keyboard open.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left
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
     * Hides the soft keyboard for the given view's window.
     */
    public boolean hideSoftInput(View view) {
        // Returns whether the keyboard was hidden; any exception counts as not hidden.
        boolean flag = false;
        try {
            InputMethodManager im = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                 flag = im
                    .hideSoftInputFromWindow(view.getApplicationWindowToken(),
                            0);
        } catch (Exception e) {
        }
        return flag;
    }

    /**
     * Returns the name of the first color with this id, or an empty string when none matches.
     */
    private String getColorName(ArrayList<Color> colors,int colorId) {
        for (int i=0;i<colors.size();i++){
            if (colors.get(i).colorId==colorId){
                return colors.get(i).colorName;
            }
        }
        return "";
    }
    /**
     * Returns the name of the first size with this id, or an empty string when none matches.
     */
    private String getSizeName(ArrayList<Size> sizes,int sizeId) {
        for (int i=0;i<sizes.size();i++){
            if (sizes.get(i).getSizeId()==sizeId){
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }
}
