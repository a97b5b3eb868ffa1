/*
 * Creates or edits a stock transfer between an out-warehouse and an in-warehouse, from typed or
 * scanned barcodes, camera decodes, goods search, or lines imported from other tickets. Each
 * accepted item updates two parallel lists: mInvoiceProductLsit holds one card per commodity with
 * color rows and size children, and saleDeliveryBarcodes holds the scanned barcode entries. After
 * each change, refresh() prunes zero quantities and recomputes the totals. Loading runs initView,
 * then doBusiness, then setLinearListViewSource, which fetches a new transfer id or loads an
 * existing transfer into show(). Unsaved work is cached under saomiaoacache until a save succeeds
 * or the user leaves, and saving posts buyStorageMod as an add or a modify depending on getId.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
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
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.CommodityInfoRequest;
import cn.altavio.www.view.modle.CommodityInfoResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.GetTagPriceseReqonse;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.google.zxing.BarcodeFormat;
import com.luck.picture.lib.tools.SPFUtils;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.decoding.CaptureStockActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import butterknife.OnClick;
import cn.altavio.www.ZhiYIngDian.modle.YishoumaRequest;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.Size;
import com.luck.picture.lib.tools.ToastManage;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import cn.altavio.www.view.modle.CommodityResponse;
import android.view.Gravity;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.dialog.MyDialog;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import android.os.Bundle;
import android.view.KeyEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.OnCheckedChanged;
import cn.altavio.www.R2;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import cn.altavio.www.feature.barcode.BarcodeHelper;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.view.modle.StockTransferResponse;
import cn.altavio.www.view.modle.PictureResponse;
import android.view.inputmethod.EditorInfo;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import java.util.HashMap;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.ShopTransferResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.MotionEvent;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.view.modle.GetTagpriceResponse;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;
import java.io.IOException;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import butterknife.OnTextChanged;

/**
 * Implements OnEditorActionListener so the scan field's editor action starts a lookup, and
 * SurfaceHolder.Callback so the camera preview surface reports its creation and destruction here.
 * Both input paths end in barcode or barcode2, which share the result handling in setBarcodeSource
 * and showBarcode.
 */
public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SurfaceHolder.Callback {

    /**
     * Handler that holds the activity only through a WeakReference. onDestroy removes all of its
     * queued messages and callbacks before the base teardown runs.
     */
    private static class MHandle extends Handler {
        WeakReference<Activity> weakReference;

        MHandle(StockTransferDetailActivity activity) {
            this.weakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    }

    private static final float BEEP_VOLUME = 0.1F;
    public static final String BITMAP = "bitmap";
    /**
     * Minimum gap in milliseconds between two accepted editor actions. onEditorAction refuses an
     * action that comes within this window of the last accepted one and then clears the timestamp,
     * so the action after a refusal always passes the time check.
     */
    public static final int DELAY = 300;
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_TYPE2 = 9;
    public static final String RESULT = "result";

    /**
     * Lookup request shared by every barcode query. ll_scancodeOnclick creates it and fills the
     * session, ticket type, both warehouse ids and the price plan; each lookup then overwrites
     * only lengths and barcode. barcode(), saoma() and the camera button write into it directly,
     * so the keyboard scan panel has to have been opened once before any lookup.
     */
    private BarcodeGetListRequest barcodeGetListRequest;

    /**
     * ButterKnife fills these view fields from the layout named by bindLayout. The include_* views
     * are the panels that the scan, camera and close handlers show and hide.
     */
    @BindView(R.id.include_stock_retail_setup)
    View include_stock_retail_setup;
    @BindView(R.id.include_invoice_scancode)
    View include_invoice_scancode;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.ll_send_warehouse2)
    FrameLayout ll_send_warehouse2;
    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.tv_invoice_total_money)
    TextView tv_invoice_total_money;
    @BindView(R.id.tv_invoice_number)
    TextView tv_invoice_number;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.iv_go_scancode)
    ImageView iv_go_scancode;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.iv_show_barcode)
    ImageView iv_show_barcode;
    @BindView(R.id.tv_et_scancode_record)
    TextView tv_et_scancode_record;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.et_scancode)
    EditText et_scancode;
    @BindView(R.id.lv_invoice_scancode)
    SwipeMenuRecyclerView lv_invoice_scancode;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.btn_scanview_close)
    Button btn_scanview_close;
    @BindView(R.id.btn_scan_sure)
    Button btn_scan_sure;
    @BindView(R.id.btn_redefine)
    Button btn_redefine;
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;

    /**
     * Keyboard-panel length boxes. Each owns one fixed slot of newlengths: comm is slot 0, three
     * slot 1, four slot 2, five slot 3 and yishouma slot 4. Its listener writes the length or -1
     * into that slot and stores the state under a LiuShuiMaKey_ preference.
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

    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    /**
     * Camera-panel twins of the length boxes. They write the same newlengths slots and the same
     * preference keys, so both panels edit one shared setting; each panel copies newlengths into
     * its own boxes when it opens.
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
     * Reverse-scan toggle of the keyboard panel; its listener and the camera twin's listener keep
     * the two boxes and the barcode flag equal.
     */
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    /**
     * Reverse-scan flag. When true, showBarcode takes an accepted scan back out of both lists
     * instead of adding it. It is persisted through ToolFile under "barcode" and reread from
     * storage before each keyboard, manual or camera lookup.
     */
    private boolean barcode;
    /**
     * Scan gate. onEditorAction clears it when it starts a lookup and refuses further actions
     * while it is false; response and error paths set it back to true. A refused action also sets
     * it, so a gate left closed opens again on the next try.
     */
    private boolean isscancode = true;

    /**
     * Request body for both add and modify. Warehouse ids, remark, transfer id, detail lines and
     * barcodes are written into it as the user works; saveTiaoxingma caches it, and
     * getTiaoxingmaACache may replace it with the cached copy.
     */
    private StockTransferModRequest buyStorageMod;
    ArrayList<Integer> currentaa;
    private CircleDialog dialog;
    /**
     * Set by showBarcode when a reverse scan is refused. While set, the DozenCode step at the end
     * of showBarcode does not look up the next barcode; barcode2 clears it at the start of each
     * lookup.
     */
    boolean hasError;
    private GetTagPriceseReqonse mGetTagPriceseReqonse;
    private MHandle mHandle;
    /**
     * Product cards, one per commodity after merging. Each card holds a DataEntity per color, and
     * each color holds DataEntityChildren per size carrying a quantity. The product adapter wraps
     * this very list object, so code that assigns a new list must also build a new adapter, as
     * getTiaoxingmaACache does.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Receives pop menu choices; its case 5 opens the list screen of the ticket type picked in the
     * import menu.
     */
    private MyHandler mMyHandler;
    Toast mToast;
    private boolean negaLimit;
    /**
     * Five length slots in the fixed order comm, three, four, five, yishouma. A checked slot holds
     * 0, 3, 4, 5 or 6 and an unchecked one holds -1. Readers drop the -1 entries before a lookup;
     * for example [0, -1, 4, -1, 6] is sent as lengths [0, 4, 6].
     */
    private ArrayList<Integer> newlengths;
    /**
     * Scanned barcode entries, newest first, each with commodity, color, size, quantity and box.
     * showBarcode rebuilds this list on each accepted scan, and saveInvoice and kpSave send it
     * with the transfer.
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * Transfer id from the intent, null for a new transfer. It appears in the title, becomes the
     * cache key and selects the detail fetch on load.
     */
    private String saleDeliveryId;
    private String tiaoma;
    private int userId;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<WarehouseResponse> warehouseResponse2;
    /**
     * First result of the last DozenCode lookup in barcode2. showBarcode reads its sizes to build
     * one child per size and its barcodes to add one entry per barcode; the reverse-scan step
     * walks its barcodes by yishoumaIndex.
     */
    YishoumaRespone yishoumaRespone;
    /**
     * Out-warehouse id, -1 until picked, loaded or defaulted. Save, import, search and opening the
     * scan panel all require both this and warehouseInput to differ from -1, and the tag-price
     * queries use it as their warehouse.
     */
    private int warehouseId = -1;
    /**
     * In-warehouse id, -1 while none is chosen; show(), the picker results, MyHandler and the
     * cache restore set it.
     */
    private int warehouseInput = -1;
    /**
     * Remembers the checkbox of the 9020403 prompt. Once true, later matches with that code skip
     * the prompt and go straight to showBarcode; cancelling the prompt sets it back to false.
     */
    private boolean barcodeIn = false;
    /**
     * Intent extra "id": 0 for a new transfer and 1 for an existing one. On load, 0 requests a
     * fresh transfer id and 1 fetches the details; on save, 0 posts stocktransferAdd and 1 posts
     * stocktransferMod.
     */
    private int getId = 0;
    /**
     * Ticket type picked for import, returned under request code 5; -1 means nothing has been
     * imported. While it is set, setDetailCardAdapter5 fetches out-warehouse stock for each new
     * card before adding it.
     */
    private int getIds = -1;
    private int zeroNum = 0;
    /**
     * Box number given to new barcode entries that have none, starting at 1. btn_redefineOnclick
     * sets it; -1 stands for the "全部" entry, and saoma refuses to look anything up while it is -1.
     */
    private int packId = 1;
    /**
     * Index of the DozenCode barcode being looked up; barcode2 resets it to 0 and the reverse-scan
     * step in showBarcode advances it.
     */
    private int yishoumaIndex = 0;
    /**
     * Number of sizes in the current DozenCode result, which bounds the reverse-scan walk; set
     * back to 0 when the walk ends.
     */
    private volatile int yishoumaSize = 0;
    /**
     * Fixed cache key used when there is no transfer id, so every new transfer shares one cache
     * slot.
     */
    private String newsaleDeliveryId = "diaocangdanxindan";
    /**
     * Key under which CommACache keeps unsaved work: the transfer id when editing, otherwise
     * newsaleDeliveryId. saveTiaoxingma, getTiaoxingmaACache and removeTiaoxingmaCache all use it,
     * so each edited transfer has its own cache.
     */
    private String saomiaoacache = null;

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu sweLeftMenu, SwipeMenu swiRightMenu, int viewType) {
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int w = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            // One delete item on the right side of each product row, with its width read from
            // dimen_60 and its height matching the row; menuItemClickListener treats menu position
            // 0 as this item.
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete).setText("删除")
                    .setTextColor(Color.WHITE).setWidth(w).setHeight(SwipeMenuRecyclerView.LayoutParams.MATCH_PARENT);
            swiRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * MenuItem的点击事件。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            // Closes the open swipe menu, then asks for confirmation in the shared dialog_view
            // layout before anything is removed.
            closeable.smoothCloseMenu();
            AlertDialog.Builder builder = new AlertDialog.Builder(StockTransferDetailActivity.this);
            View dialogview = LayoutInflater.from((StockTransferDetailActivity.this)).inflate(R.layout.dialog_view, null);
            //将我们创建的那个View布局文件映射成View对象
            TextView dialogTitle = (TextView) dialogview.findViewById(R.id.tv_title_dialog);//这里一定得是dialogView才能get到，否则会返回null空指针
            TextView tv_msg_dialog = (TextView) dialogview.findViewById(R.id.tv_msg_dialog);
            TextView confirmDialog = (TextView) dialogview.findViewById(R.id.tv_confirm_dialog);
            TextView cancleDialog = (TextView) dialogview.findViewById(R.id.tv_cancle_dialog);

            builder.setCancelable(true);
            builder.setView(dialogview);//把创建view信息应用到builder中。比如style等
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setText("删除 \n");
            confirmDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Menu position 0 is the delete item; the card at adapterPosition is removed
                    // and refresh recomputes the bottom totals and redraws the list.
                    if (menuPosition == 0) {
                        mInvoiceProductLsit.remove(adapterPosition);
                        refresh();
                    }
                }
            });

            cancleDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    };

    private List<CharSequence> choiceCharList;

    private int currentPosition = -1;

    private InvoiceProductAdapter mInvoiceProductAdapter;
    private OnItemClickListener onItemClickListener=new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // Remembers the tapped card so the result under request code 4 replaces it. The card's
            // commodity stock in the out warehouse is fetched first and merged into the card
            // before InvoiceColorNumActivity opens.
            currentPosition = position;
            final CommodityInfoRequest commodityInfo = new CommodityInfoRequest();
            commodityInfo.clientCategory = 4;
            commodityInfo.clientVersion = ToolSysEnv.getVersionName();
            commodityInfo.sessionId = ToolFile.getString("sp_user_session");
            commodityInfo.warehouseId = buyStorageMod.outWarehouseId;
            commodityInfo.commodityId = mInvoiceProductLsit.get(currentPosition).getCommodityId();

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(commodityInfo), new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> responses) {
                    // Every response handler on this screen starts with this check: ret 2 with
                    // errcode 3020508 stores the message under showErrorMsg, clears the activity
                    // stack through removeToTop, and starts LoginActivity from whatever activity
                    // is then on top, finishing that activity.
                    if (responses.ret == 2 && responses.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", responses.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (responses.errcode == 0) {
                            // Builds a zero grid with one row per color of the card and one child
                            // per size, each row priced with getPrice, so every color and size
                            // combination has a place before the card's existing values are laid
                            // over it.
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                            for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildrens = new ArrayList<>();
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                    dataEntitiesChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId, 0, 0,"0"));
                                }

                                dataEntities.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId, dataEntitiesChildrens, 0, -1, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                            }
                            // Lays the card's existing rows over the grid by colorId, copying
                            // quantity, buy type and price, then swaps in the existing child for
                            // each matching sizeId. Example: a card with red M=2 on sizes S, M and
                            // L becomes red S=0, M=2 (the old child object), L=0, plus zero rows
                            // for its other colors.
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).buyType;
                                        dataEntities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    dataEntities.get(i).getDataEntities().set(k, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The rebuilt grid replaces the card's rows before the stock rows are
                            // merged into it.
                            mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities);
                            // Merges the stock rows from the response by color. A child of the
                            // same size is replaced by a new one built with the stock quantity as
                            // its text value while keeping the old flag and quantity; a size not
                            // yet present is appended with quantity 0; a color without children
                            // gets a single stock child. Colors that already had children get buy
                            // type -1.
                            if (responses.data != null && responses.data.size() > 0) {
                                for (int i = 0; i < responses.data.size(); i++) {
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                        if (responses.data.get(i).getColorId() == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getColorId()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mdataEntitiesChildrens = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities();
                                            if (mdataEntitiesChildrens == null || mdataEntitiesChildrens.size() == 0) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren = new ArrayList<>();
                                                String quantity = responses.data.get(i).getQuantity() + "";
                                                dataEntitiesChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(responses.data.get(i).getSizeId(), 0, 0, quantity));
                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).setDataEntities(dataEntitiesChildren);
                                            } else {
                                                int flag = 0;
                                                String quantity = responses.data.get(i).getQuantity() + "";
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = null;
                                                for (int k = 0; k < mdataEntitiesChildrens.size(); k++) {
                                                    dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(responses.data.get(i).getSizeId(), 0, 0, quantity);

                                                    if (mdataEntitiesChildrens.get(k).getSizeId() == responses.data.get(i).getSizeId()) {
                                                        flag++;
                                                        dataEntitiesChildren.flag = mdataEntitiesChildrens.get(k).flag;
                                                        dataEntitiesChildren.setQuantity(mdataEntitiesChildrens.get(k).getQuantity());
                                                        mdataEntitiesChildrens.set(k, dataEntitiesChildren);
                                                    }
                                                }
                                                // flag counts children of this size. At 0 the child
                                                // built on the last pass, which already holds this
                                                // stock row's size and text, is appended.
                                                if (flag == 0) {
                                                    mdataEntitiesChildrens.add(dataEntitiesChildren);
                                                }
                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).setDataEntities(mdataEntitiesChildrens);
                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).buyType = -1;
                                            }
                                        }
                                    }
                                }
                            }
                            // Sends the card, the transfer id and entry id 8 to
                            // InvoiceColorNumActivity; the edited card comes back under request
                            // code 4.
                            Intent intent = new Intent();
                            intent.setClass(StockTransferDetailActivity.this, InvoiceColorNumActivity.class);
                            intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                            intent.putExtra("saleDeliveryId", buyStorageMod.stockTransferId);
                            intent.putExtra("id", 8);
                            // The screen is started only when InvoiceColorNumActivity is not
                            // already the top activity, so two quick taps open it once.
                            if (!(MyApplication.getInstance().getActivityTop() instanceof InvoiceColorNumActivity)) {
                                startActivityForResult(intent, 4);
                            }

                        } else {
                            ToolDialog.setReponse(mContext, responses.msg);
                        }
                    }
                }
            }, StockTransferDetailActivity.this));
        }

        @Override
        public void onItemLongClick(View itemView, int position) {

        }
    };

    private InvoiceBarcodeAdapter mInvoiceBarcodeAdapter;

    private SwipeMenuCreator refundSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu sweLeftMenu, SwipeMenu swiRightMenu, int viewType) {
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int w = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete).setText("删除")
                    .setTextColor(Color.WHITE).setWidth(w).setHeight(SwipeMenuRecyclerView.LayoutParams.MATCH_PARENT);
            swiRightMenu.addMenuItem(deleteItem);
        }
    };

    private long lastClickTime = 0L;
    private InactivityTimer inactivityTimer;
    private CaptureStockActivityHandler handler;
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private static final long VIBRATE_DURATION = 200L;
    Bitmap scanBitmap;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;

    private Handler mHandler = new Handler();

    private boolean isOpenCamera = false;
    private boolean change = false;
    int ifOpenLight = 0;

    @OnClick(R.id.btn_scanview_close)
    void btn_scanview_closeOnclick() {//关闭扫码
        // Hides the keyboard scan panel and scrolls the form back to its top.
        include_invoice_scancode.setVisibility(View.GONE);
        sv_invoice.fullScroll(ScrollView.FOCUS_UP);
    }

    @OnClick(R.id.btn_redefine)
    void btn_redefineOnclick() {//单据编辑，选择箱号
        // choiceCharList is set only in show(), so box selection works for a loaded transfer; for
        // a new transfer the button does nothing.
        if (choiceCharList == null) {
            return;
        }
        // Item 0 is "全部" and sets packId to -1, which blocks saoma until a box is chosen. Any
        // other item's index becomes the box number, so item 2 gives box 2; the button shows the
        // choice.
        new AlertDialog.Builder(this).setSingleChoiceItems(choiceCharList.toArray(new CharSequence[choiceCharList.size()]), -1, (dialog, which) -> {
            if (which == 0) {
                packId = -1;
                btn_redefine.setText("全部");
            } else {
                packId = which;
                btn_redefine.setText(which + "");
            }
            dialog.dismiss();
        }).setPositiveButton("新建箱", (dialog, which) -> {
            // New box: its number is the current list size, so with items [全部, 1, 2] box 3 is
            // added, selected and shown on the button. The new entry exists only in this list
            // until a scanned barcode takes that box.
            final int newPackId = choiceCharList.size();
            choiceCharList.add(newPackId + "");
            packId = newPackId;
            btn_redefine.setText(newPackId + "");
        }).setNegativeButton("取消", (dialog, which) -> {

        }).create().show();
    }

    @OnClick(R.id.iv_show_barcode)
    void iv_show_barcode() {//显示上一次扫描的条码
        // Copies the last scanned code, shown under the field, back into the field so it can be
        // resent with the scan button.
        et_scancode.setText(tv_et_scancode_record.getText().toString());
    }

    @OnClick(R.id.iv_go_scancode)
    void iv_go_scancodeOnclick() {
        // Swaps the keyboard panel and the form for the camera panel and opens the camera.
        // isOpenCamera makes onPause close and onResume reopen the camera while this panel is up.
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_invoice_scancode.setVisibility(View.INVISIBLE);
        include_stock_retail_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
        // Copies newlengths and the reverse flag into the camera boxes. setChecked runs their
        // listeners when a state changes, and those write the same values back, so the slots end
        // up as they were.
        cb_camera_comm_code.setChecked(newlengths.get(0) != -1);
        cb_camera_three_code.setChecked(newlengths.get(1) != -1);
        cb_camera_four_code.setChecked(newlengths.get(2) != -1);
        cb_camera_five_code.setChecked(newlengths.get(3) != -1);
        cb_camera_yishouma.setChecked(newlengths.get(4) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        // Drops the -1 slots. With no length left only the camera warning is shown; otherwise the
        // remaining lengths are stored on the shared request for the next lookup.
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                newlengths2.add(newlengths.get(i));
            }
        }
        if (newlengths2.size() == 0) {
            checkshow2();
        } else {
            barcodeGetListRequest.setLengths(newlengths2);
        }


    }

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds the beep when it ends so playBeepSoundAndVibrate can start the same player
            // again on the next decode.
            mediaPlayer.seekTo(0);
        }
    };

    @OnClick(R.id.btn_scan_sure)
    void btn_scan_sureOnclick() {
        // Rereads the reverse-scan flag from storage, then sends the typed code through barcode2,
        // which picks the DozenCode or the plain path; an empty field only shows a message.
        barcode = ToolFile.getBoolean("barcode", false);
        if (!et_scancode.getText().toString().trim().equals("")) {
            barcode2(et_scancode.getText().toString());
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    /*扫码*/
    private void barcode2(final String s) {
        // Starts a fresh lookup: the DozenCode walk position and the reverse-scan error flag are
        // reset, so a walk in showBarcode begins at the first barcode.
        yishoumaIndex = 0;
        hasError = false;
        // With either yishouma box checked, the code is first resolved as a DozenCode into a list
        // of barcodes and only its first barcode is looked up; otherwise the code itself is looked
        // up with the active lengths. The method returns right after subscribing, so the plain
        // path below never runs for a DozenCode.
        if (cb_yishouma.isChecked() || cb_camera_yishouma.isChecked()) {
            YishoumaRequest yishoumaRequest = new YishoumaRequest();
            yishoumaRequest.clientCategory = 4;
            yishoumaRequest.clientVersion = ToolSysEnv.getVersionName();
            yishoumaRequest.sessionId = ToolFile.getString("sp_user_session");
            yishoumaRequest.DozenCode = s;
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DozenCode_Detail(yishoumaRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<YishoumaRespone>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<YishoumaRespone>> response) {
                    // This endpoint reports success as resultCode "0" with its payload in
                    // resultData, not with ret and errcode like the other responses.
                    if (response.resultCode.equals("0")) {
                        // Records the code under the field and clears and refocuses the input,
                        // ready for the next scan.
                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText(s + "");
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        final ArrayList<Integer> newlengths2 = new ArrayList<>();
                        for (int i = 0; i < newlengths.size(); i++) {
                            if (newlengths.get(i) != -1) {
                                newlengths2.add(newlengths.get(i));
                            }
                        }
                        ArrayList<YishoumaRespone> dataEntity = response.resultData;
                        // Only the first result is used. Its size count becomes yishoumaSize,
                        // which later bounds the reverse-scan walk over its barcodes.
                        yishoumaRespone = dataEntity.get(0);
                        yishoumaSize = yishoumaRespone.getSizes().size();
                        yishoumaIndex = 0;
                        boolean dozenCodeFlag = false;
                        // Looks for an earlier scan of this DozenCode: any entry returned by the
                        // barcode adapter whose barcode text contains the DozenCode counts as a
                        // match. The adapter must already exist, which opening the scan panel or
                        // restoring the cache ensures.
                        for (SaleDeliveryBarcode saleBarcode : mInvoiceBarcodeAdapter.getSaleDeliveryBarcode()) {
                            for (Size size : yishoumaRespone.getSizes()) {
                                if (saleBarcode.getBarcode().contains(yishoumaRespone.getDozenCode())) {
                                    dozenCodeFlag = true;
                                    break;
                                }
                            }
                        }
                        if (dozenCodeFlag && !cb_reverse_scan.isChecked()) {//一手码已存在且未勾选反扫时提示重复
                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            ToastManage.s(mContext, "一手码已存在，请不要重复扫描");
                            lastClickTime = 0;
                            isscancode = true;
                        } else {
                            // Not a repeat, or reverse scanning is on: looks up the first barcode
                            // of the DozenCode. In reverse mode showBarcode then steps through the
                            // remaining barcodes one by one.
                            saoma(newlengths2, yishoumaRespone.barcodes.get(yishoumaIndex));
                        }

                    } else {
                        // DozenCode lookup failed: error sound and message, both scan gates
                        // re-armed, and the input cleared and refocused.
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToolDialog.setReponse(mContext, response.resultMsg);
                        lastClickTime = 0;
                        isscancode = true;
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                    }
                }

            }, this));
            return;
        }
        // Plain path: drops the -1 slots and passes the remaining lengths and the code to saoma.
        ArrayList<Integer> newlengths2 = new ArrayList<>();
        for (int i = 0; i < newlengths.size(); i++) {
            if (newlengths.get(i) != -1) {
                newlengths2.add(newlengths.get(i));
            }
        }
        saoma(newlengths2, s);
    }

    /**
     * @param currentaa 输入码的长度集合
     * @param codenum   扫描的条码
     */
    private void saoma(ArrayList<Integer> currentaa, final String codenum) {
        // packId -1 is the "全部" box entry; a lookup is refused until a real box is picked.
        if (packId == -1) {
            Toast.makeText(this, "请先选择箱号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Keeps the lengths in currentaa. With none left, only checkshow's warning appears and no
        // request is sent.
        this.currentaa = currentaa;
        if (currentaa.size() == 0) {
            checkshow();
        } else {
            // Only lengths, barcode and ticket type are set here; the warehouse ids and the price
            // plan stay as ll_scancodeOnclick set them.
            barcodeGetListRequest.setLengths(currentaa);
            barcodeGetListRequest.setBarcode(codenum);
            barcodeGetListRequest.setBarcode(codenum);
            barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTransfers);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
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
                    } else if (response.errcode == 0) {
                        // Success: the code is shown under the field for iv_show_barcode, and the
                        // input is cleared and refocused for the next scan.
                        if (tv_et_scancode_record != null) {
                            tv_et_scancode_record.setText(codenum + "");
                        }
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        // No match: error sound, gates re-armed, and a dialog that can open
                        // BarcodeActivity with the code so a barcode can be created for it.
                        if (response.data == null || response.data.size() == 0) {
                            MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_error).start();
                            lastClickTime = 0;
                            isscancode = true;
                            AlertDialog.Builder audit = new AlertDialog.Builder(StockTransferDetailActivity.this);
                            View v = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tv_title_dialog = (TextView) v.findViewById(R.id.tv_title_dialog);
                            TextView tv_msg_dialog = (TextView) v.findViewById(R.id.tv_msg_dialog);
                            TextView tv_confirm_dialog = (TextView) v.findViewById(R.id.tv_confirm_dialog);
                            TextView tv_cancle_dialog = (TextView) v.findViewById(R.id.tv_cancle_dialog);
                            audit.setCancelable(true);
                            audit.setView(v);
                            android.app.AlertDialog dialog_audit = audit.create();
                            dialog_audit.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            tv_msg_dialog.setText("无对应款号 \n");
                            tv_confirm_dialog.setText("立即创建");
                            tv_cancle_dialog.setText("取消");
                            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_audit.dismiss();
                                }
                            });
                            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_audit.dismiss();
                                    Intent intent = new Intent(StockTransferDetailActivity.this, BarcodeActivity.class);
                                    intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                    startActivity(intent);
                                }
                            });
                            dialog_audit.show();
                            return;
                        }
                        // One match goes straight to setBarcodeSource. Several are listed as
                        // [supplier] style number, color, size and [name] with a trailing 取消
                        // entry, and the picked one goes to setBarcodeSource.
                        if (response.data.size() == 1) {
                            setBarcodeSource(response.data.get(0));
                        } else {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < response.data.size(); i++) {
                                list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() +
                                        "[" + response.data.get(i).commodity.commodityName + "]");
                            }
                            list.add("取消");
                            AlertDialog.Builder alBuilder = new AlertDialog.Builder(StockTransferDetailActivity.this);
                            alBuilder.setCancelable(true);
                            final View view = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.listview, null);
                            TextView tv = (TextView) view.findViewById(R.id.textview_selector1);
                            tv.setText("选择条码");
                            tv.setVisibility(View.VISIBLE);
                            ListView listView = (ListView) view.findViewById(R.id.listview_listview);
                            listView.setAdapter(new ListViewDialogPictureAdapter(StockTransferDetailActivity.this, list));
                            alBuilder.setView(view);
                            final android.app.AlertDialog dialog = alBuilder.create();
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                                    // The 取消 entry sits at index data.size(); with 2 matches,
                                    // position 2 only dismisses the list.
                                    if (pos == ((ArrayList<BarcodeGetListResponse>) response.data).size()) {
                                        dialog.dismiss();
                                    } else {
                                        setBarcodeSource(((ArrayList<BarcodeGetListResponse>) response.data).get(pos));
                                        dialog.dismiss();
                                    }

                                }
                            });
                            dialog.show();
                        }

                    } else {
                        // Lookup error: input cleared and refocused, error sound and message,
                        // gates re-armed.
                        et_scancode.setText("");
                        et_scancode.setFocusable(true);
                        et_scancode.setFocusableInTouchMode(true);
                        et_scancode.requestFocus();
                        MediaPlayer.create(mContext, R.raw.barcode_error).start();
                        ToolDialog.setReponse(mContext, response.msg);
                        lastClickTime = 0;
                        isscancode = true;
                    }
                    // Runs after every branch, including those that open a dialog, so the next
                    // scan is allowed while the user is still choosing.
                    isscancode = true;
                }

            }, this));
        }
    }

    private void setBarcodeSource(final BarcodeGetListResponse dataEntity) {
        // Routes one match by its embedded error code. 9020401 and 9020414 show the message and
        // stop. 9020404, and 9020402 outside reverse mode, ask before continuing. 9020403 asks
        // unless barcodeIn or reverse mode is set. Any other code goes straight to showBarcode.
        android.app.AlertDialog.Builder audit = new android.app.AlertDialog.Builder(this);
        View v = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
        //获取对象
        TextView tv_title_dialog = (TextView) v.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) v.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) v.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) v.findViewById(R.id.tv_cancle_dialog);
        // ck_dialog is made visible only for 9020403, where its state feeds barcodeIn.
        CheckBox checkBox = (CheckBox) v.findViewById(R.id.ck_dialog);

        audit.setCancelable(true);
        audit.setView(v);

        final android.app.AlertDialog dialog_audit = audit.create();
        dialog_audit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These refusals re-arm the scan gates because no further request follows.
        if (9020401 == dataEntity.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            lastClickTime = 0;
            isscancode = true;
            ToolDialog.setReponse(mContext, dataEntity.getError().getMsg());
        } else if (9020414 == dataEntity.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            ToolDialog.setReponse(mContext, dataEntity.getError().getMsg());
            lastClickTime = 0;
            isscancode = true;
        } else if (9020402 == dataEntity.getError().getErrcode() && !barcode ||
                9020404 == dataEntity.getError().getErrcode()) {
            MediaPlayer.create(this, R.raw.barcode_error).start();
            tv_msg_dialog.setText(dataEntity.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_audit.dismiss();
                    showBarcode(dataEntity);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_audit.dismiss();
                }
            });
            dialog_audit.show();
        } else if (9020403 == dataEntity.getError().getErrcode()) {
            if (barcodeIn || barcode) {//已勾选不再提示或 barcode 为真时直接显示条码
                showBarcode(dataEntity);
            } else {
                MediaPlayer.create(this, R.raw.barcode_error).start();
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(barcodeIn);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                // Asks whether to proceed with a reverse scan; confirming sends the match to
                // showBarcode.
                tv_msg_dialog.setText(dataEntity.getError().getMsg() + ",是否确定扫描退货？\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_audit.dismiss();
                        showBarcode(dataEntity);
                    }
                });
                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling also clears barcodeIn, so a box ticked in this dialog takes
                        // effect only when the user confirms.
                        barcodeIn = false;
                        dialog_audit.dismiss();
                    }
                });
                dialog_audit.show();
            }
        } else {
            showBarcode(dataEntity);
        }
    }

    /**
     * Fills display fields on each barcode entry from its commodity, puts entries without a box
     * into packId, and shows the list with the number of distinct commodities and the total
     * quantity. Example: entries for commodities 7, 7 and 9 with quantities 1, 2 and 1 show 2 and
     * 4; an empty list shows 0 and 0.
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> saleBarcodes) {
        List<Integer> exist_commodityIds = new ArrayList<>();
        int calculateTotalQuantity = 0;
        if (saleBarcodes != null && saleBarcodes.size() > 0) {
            for (int i = 0; i < saleBarcodes.size(); i++) {
                if (saleBarcodes.get(i).getCommodity() != null) {
                    saleBarcodes.get(i).setColorName(getColorName(saleBarcodes.get(i).getCommodity().getColors(), saleBarcodes.get(i).getColorId()));
                    saleBarcodes.get(i).setSizeName(getSizeName(saleBarcodes.get(i).getCommodity().getSizes(), saleBarcodes.get(i).getSizeId()));
                    saleBarcodes.get(i).setStyleNumber(saleBarcodes.get(i).getCommodity().getStyleNumber());
                    // Only entries without a box (packId 0 or less) take the current box; entries
                    // already in a box keep theirs.
                    if (saleBarcodes.get(i).getPackId() <= 0) {
                        saleBarcodes.get(i).setPackId(packId);
                    }
                }
            }
            // Totals start from entry 0, which the outer size check guarantees exists.
            calculateTotalQuantity = saleBarcodes.get(0).getQuantity();
            int martIndex = saleBarcodes.get(0).getCommodityId();
            exist_commodityIds.add(martIndex);
            for (int i = 1; i < saleBarcodes.size(); i++) {//计算商品总数量 /款号
                calculateTotalQuantity = calculateTotalQuantity + saleBarcodes.get(i).getQuantity();

                // martIndex holds the last commodity added; a repeat of it skips the search, and
                // setting j to the list size ends the search as soon as a match is found.
                if (martIndex != saleBarcodes.get(i).getCommodityId()) {
                    boolean contains = false;
                    for (int j = 0; j < exist_commodityIds.size(); j++) {
                        if (exist_commodityIds.get(j) == saleBarcodes.get(i).getCommodityId()) {//表示有些商品id已经存在
                            j = exist_commodityIds.size();
                            contains = true;
                        }

                    }
                    if (!contains) {
                        martIndex = saleBarcodes.get(i).getCommodityId();
                        exist_commodityIds.add(martIndex);
                    }
                }
            }
        }
        // The adapter is cleared and refilled from the given list before the two counts are
        // written.
        mInvoiceBarcodeAdapter.clear();
        mInvoiceBarcodeAdapter.addAll(saleBarcodes);
        tv_invoice_total_money.setText(exist_commodityIds.size() + "");
        tv_invoice_number.setText(calculateTotalQuantity + "");
    }

    // 查询仓库吊牌价后，按扫描或反扫描更新条码列表和商品列表
    private void showBarcode(BarcodeGetListResponse dataEntityBarcode) {
        // Fetches the commodity's tag price in the out warehouse with ticket type "16", then
        // builds a one-piece card and applies the scan: forward mode adds it to both lists,
        // reverse mode takes one piece back out of both. Every outcome ends with the request
        // updated and refresh.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse(warehouseId + "", "16", dataEntityBarcode.getCommodityId() + ""),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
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
                            // The warehouse tag price replaces the commodity's own, so getPrice,
                            // which returns the tag price, prices the new card at the warehouse
                            // value.
                            double tagPrice = response.data.tagPrice;
                            dataEntityBarcode.getCommodity().setTagPrice(tagPrice);
                            AlertDialog.Builder builder = new AlertDialog.Builder(StockTransferDetailActivity.this);
                            View view = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
                            TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
                            TextView tvMsg = view.findViewById(R.id.tv_msg_dialog);
                            TextView tvConfirm = view.findViewById(R.id.tv_confirm_dialog);
                            TextView tvCancle = view.findViewById(R.id.tv_cancle_dialog);
                            CheckBox ck_dialog = view.findViewById(R.id.ck_dialog);

                            //添加一个canner属性控制点击返回
                            builder.setCancelable(true);
                            builder.setView(view);
                            builder.create().requestWindowFeature(Window.FEATURE_NO_TITLE);
                            int colorId = dataEntityBarcode.getColorId();
                            int sizeId = dataEntityBarcode.getSizeId();

                            new ArrayList<>();
                            new ArrayList<>();

                            // The card copies the commodity's ten prices and keeps only enabled
                            // colors (dataState 1). It starts at quantity 1 with amount equal to
                            // its price and buy type -1, and its color row uses the same price.
                            DetailOrderCardListViewSource refactor = new DetailOrderCardListViewSource(
                                    dataEntityBarcode.getCommodity().getTagPrice(),
                                    dataEntityBarcode.getCommodity().getOrderPrice(),
                                    dataEntityBarcode.getCommodity().getCostPrice(),
                                    dataEntityBarcode.getCommodity().getBuyoutPrice(),
                                    dataEntityBarcode.getCommodity().getProxyPrice(),
                                    dataEntityBarcode.getCommodity().getRetailPrice(),
                                    dataEntityBarcode.getCommodity().getExtendPrice(),
                                    dataEntityBarcode.getCommodity().getWholesalePrice(),
                                    dataEntityBarcode.getCommodity().getExchangePrice(),
                                    dataEntityBarcode.getCommodity().getSupplyPrice());
                            refactor.setSizes(dataEntityBarcode.getCommodity().getSizes());
                            ArrayList<cn.altavio.www.view.modle.Color> colors = new ArrayList<>();
                            for (int i = 0; i < dataEntityBarcode.getCommodity().getColors().size(); i++) {
                                if (dataEntityBarcode.getCommodity().getColors().get(i).dataState == 1) {
                                    colors.add(dataEntityBarcode.getCommodity().getColors().get(i));
                                }
                            }
                            refactor.setColors(colors);
                            refactor.setPictures(dataEntityBarcode.getCommodity().getPictures());
                            refactor.setBuyType(-1);
                            refactor.setStyleNumber(dataEntityBarcode.getCommodity().getStyleNumber());
                            refactor.setQuantity(1);
                            refactor.setCommodityId(dataEntityBarcode.getCommodityId());
                            refactor.setPrice(getPrice(refactor));
                            refactor.setAmount(refactor.getPrice() * 1);

                            // With the keyboard yishouma box checked, one child per DozenCode size
                            // is made with quantity 1, so a DozenCode of 4 sizes adds 4 pieces;
                            // otherwise a single child for the scanned size.
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenList = new ArrayList<>();
                            //item的child
                            if (cb_yishouma.isChecked()) {
                                for (Size size : yishoumaRespone.getSizes()) {
                                    dataEntityChildrenList.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(size.getSizeId(), 1, 0));
                                }
                            } else {
                                dataEntityChildrenList.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(dataEntityBarcode.getSizeId(), 1, 0));
                            }
                            //item的parent
                            DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(dataEntityBarcode.getColorId(), dataEntityChildrenList, 0, -1, getPrice(refactor), 0);
                            dataEntity.setDataEntities(dataEntityChildrenList);
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                            dataEntities.add(dataEntity);
                            refactor.setDataEntities(dataEntities);
                            refactor.setTag(false);
                            // The new card is appended at the end for now. The branches below
                            // either remove it again, merge it into an earlier card of the same
                            // commodity and then remove it, or keep it as the commodity's first
                            // card.
                            mInvoiceProductLsit.add(refactor);

                            //统计当前条码在已扫列表中相同商品、颜色、尺码的次数
                            int curentTimes = 0;
                            // Counts barcode entries with the same code, commodity, color and
                            // size. A repeat of the same code raises an existing entry's quantity
                            // instead of adding an entry, so for a code scanned twice the count is
                            // still 1.
                            if (saleDeliveryBarcodes != null) {
                                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                                            && dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                            && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
                                            && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                                        curentTimes++;
                                    }
                                }
                            }

                            // Forward scan. A disabled color (dataState not 1) is refused with the
                            // kill sound and the temporary card is removed.
                            if (!barcode) {
                                if (dataEntityBarcode.getColor().dataState != 1) {
                                    mInvoiceProductLsit.remove(refactor);
                                    ToolDialog.setReponse(mContext, "颜色已停用");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (curentTimes == 1 && !dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                    // 比较料号是否不同，不同则已存在
                                    mInvoiceProductLsit.remove(refactor);
                                    ToolDialog.setReponse(mContext, "已存在");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (curentTimes == 0) {

                                    // First scan of this key: new entries go to the front, one per
                                    // DozenCode barcode or a single one, each with quantity 1 and
                                    // its commodity attached so setBarcodeAdapterSource can fill
                                    // display names.
                                    List<SaleDeliveryBarcode> sdb = new ArrayList<>();
                                    if (cb_yishouma.isChecked()) {
                                        List<String> barcodes = yishoumaRespone.barcodes == null ? new ArrayList<>() : yishoumaRespone.barcodes;
                                        // Barcodes and sizes are paired by index, so the DozenCode
                                        // result needs at least as many sizes as barcodes.
                                        int size = barcodes.size();
                                        for (int i = 0; i < size; i++) {
                                            SaleDeliveryBarcode deliveryBarcode = new SaleDeliveryBarcode(
                                                    barcodes.get(i),
                                                    yishoumaRespone.getCommodityId(),
                                                    yishoumaRespone.getColorId(),
                                                    yishoumaRespone.getSizes().get(i).getSizeId(),
                                                    1);
                                            deliveryBarcode.setCommodity(dataEntityBarcode.getCommodity());
                                            sdb.add(deliveryBarcode);
                                        }
                                    } else {
                                        SaleDeliveryBarcode deliveryBarcode = new SaleDeliveryBarcode(
                                                barcodeGetListRequest.getBarcode(),
                                                dataEntityBarcode.getCommodityId(),
                                                dataEntityBarcode.getColorId(),
                                                dataEntityBarcode.getSizeId(),
                                                1);
                                        deliveryBarcode.setCommodity(dataEntityBarcode.getCommodity());
                                        sdb.add(deliveryBarcode);
                                    }
                                    // Appending the old entries after the new ones keeps the
                                    // newest first; the field then receives a fresh list holding
                                    // that order.
                                    sdb.addAll(saleDeliveryBarcodes);
                                    saleDeliveryBarcodes = new ArrayList<>();
                                    saleDeliveryBarcodes.addAll(sdb);
                                    // Announces the new number of entries by voice, redraws the
                                    // barcode panel and marks the transfer as changed for the
                                    // leave prompt.
                                    BarcodeVoiceHelper.playNumVoice(StockTransferDetailActivity.this, saleDeliveryBarcodes.size());
                                    setBarcodeAdapterSource(saleDeliveryBarcodes);
                                    change = true;


                                    // Merges the temporary last card into each earlier card of the
                                    // same commodity. A matching size adds to size, color and card
                                    // totals; a new size with nonzero quantity is appended; a new
                                    // color is appended whole. Example: earlier red M=2 plus a
                                    // scan of red M gives red M=3, red total 3 and card total 3.
                                    boolean b = false;
                                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                        if (mInvoiceProductLsit.get(i).getCommodityId() == refactor.getCommodityId()) {
                                            for (int o1 = 0; o1 < refactor.getDataEntities().size(); o1++) {
                                                int o = refactor.getDataEntities().get(o1).colorId;
                                                boolean includeO = false;
                                                for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).colorId == o) {
                                                        for (int o3 = 0; o3 < refactor.getDataEntities().get(o1).getDataEntities().size(); o3++) {
                                                            int refi = refactor.getDataEntities().get(o1).getDataEntities().get(o3).sizeId;
                                                            boolean includeRefi = false;
                                                            for (int i3 = 0; i3 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i3++) {
                                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).sizeId == refi) {
                                                                    int quantity = mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).getQuantity();
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).setQuantity(quantity + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    includeRefi = true;
                                                                }
                                                            }
                                                            if (!includeRefi) {
                                                                if ((refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity() != 0) {
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().add((refactor.getDataEntities().get(o1).getDataEntities().get(o3)));
                                                                    int quantity = mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity();
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(quantity + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                }
                                                            }
                                                        }
                                                        includeO = true;
                                                    }
                                                }
                                                if (!includeO) {
                                                    mInvoiceProductLsit.get(i).getDataEntities().add(refactor.getDataEntities().get(o1));
                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + refactor.getDataEntities().get(o1).getQuantity());
                                                }
                                            }
                                            b = true;
                                        }
                                    }
                                    // Merged: the temporary card is dropped. Otherwise it stays as
                                    // the commodity's new card.
                                    if (b) {
                                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                    }
                                    // Caches the state after each accepted scan so
                                    // getTiaoxingmaACache can offer it back on a later visit.
                                    saveTiaoxingma(null);
                                    refresh();
                                } else if (dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                    List<SaleDeliveryBarcode> sdb = new ArrayList<>();
                                    int curentCards = -1;
                                    boolean isExist = false;
                                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                                                && dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                                && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                                && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                            saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                                            sdb.add(saleDeliveryBarcodes.get(i));
                                            isExist = true;
                                            curentCards = i;
                                            break;
                                        }
                                    }
                                    if (!isExist) {
                                        SaleDeliveryBarcode deliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(),
                                                dataEntityBarcode.getCommodityId(),
                                                dataEntityBarcode.getColorId(),
                                                dataEntityBarcode.getSizeId(),
                                                1);
                                        deliveryBarcode.setCommodity(dataEntityBarcode.getCommodity());
                                        List<SaleDeliveryBarcode> sdb2 = new ArrayList<>();
                                        sdb2.add(deliveryBarcode);
                                        sdb2.addAll(saleDeliveryBarcodes);
                                        saleDeliveryBarcodes = new ArrayList<>();
                                        saleDeliveryBarcodes.addAll(sdb2);
                                    } else {
                                        // Rebuilds the list with the raised entry first and the
                                        // others in their old order; [B, A(1), C] becomes [A(2),
                                        // B, C].
                                        for (int i = 0; i < curentCards; i++) {
                                            sdb.add(saleDeliveryBarcodes.get(i));
                                        }
                                        for (int i = curentCards + 1; i < saleDeliveryBarcodes.size(); i++) {
                                            sdb.add(saleDeliveryBarcodes.get(i));
                                        }
                                        saleDeliveryBarcodes = new ArrayList<>();
                                        saleDeliveryBarcodes.addAll(sdb);
                                    }
                                    BarcodeVoiceHelper.playNumVoice(StockTransferDetailActivity.this, saleDeliveryBarcodes.size());
                                    setBarcodeAdapterSource(saleDeliveryBarcodes);
                                    change = true;


                                    // Adds the new piece into the earlier card of the same
                                    // commodity, exactly as the first-scan branch does.
                                    boolean b = false;
                                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                        if (mInvoiceProductLsit.get(i).getCommodityId() == refactor.getCommodityId()) {
                                            for (int o1 = 0; o1 < refactor.getDataEntities().size(); o1++) {
                                                int o = refactor.getDataEntities().get(o1).colorId;
                                                boolean includeO = false;
                                                for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                                    if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).colorId == o) {
                                                        for (int o3 = 0; o3 < refactor.getDataEntities().get(o1).getDataEntities().size(); o3++) {
                                                            int refi = refactor.getDataEntities().get(o1).getDataEntities().get(o3).sizeId;
                                                            boolean includeRefi = false;
                                                            for (int i3 = 0; i3 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i3++) {
                                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).sizeId == refi) {
                                                                    int quantity = mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).getQuantity();
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i3).setQuantity(quantity + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    includeRefi = true;
                                                                }
                                                            }
                                                            if (!includeRefi) {
                                                                if ((refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity() != 0) {
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().add((refactor.getDataEntities().get(o1).getDataEntities().get(o3)));
                                                                    int quantity = mInvoiceProductLsit.get(i).getDataEntities().get(i1).getQuantity();
                                                                    mInvoiceProductLsit.get(i).getDataEntities().get(i1).setQuantity(quantity + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + (refactor.getDataEntities().get(o1).getDataEntities().get(o3)).getQuantity());
                                                                }
                                                            }
                                                        }
                                                        includeO = true;
                                                    }
                                                }
                                                if (!includeO) {
                                                    mInvoiceProductLsit.get(i).getDataEntities().add(refactor.getDataEntities().get(o1));
                                                    mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() + refactor.getDataEntities().get(o1).getQuantity());
                                                }
                                            }
                                            b = true;
                                        }
                                    }
                                    if (b) {
                                        mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                    }
                                    saveTiaoxingma(null);
                                    refresh();

                                }

                            } else {
                                //反扫的逻辑。
                                if (dataEntityBarcode.getColor().dataState != 1) {
                                    // Reverse scan with a disabled color: refused, the temporary
                                    // card removed, and hasError set so the DozenCode walk below
                                    // stops.
                                    mInvoiceProductLsit.remove(refactor);
                                    ToolDialog.setReponse(mContext, "颜色已停用");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    hasError = true;
                                    MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (curentTimes == 0) {
                                    // Reverse scan of a key that was never scanned: there is
                                    // nothing to take back, so it is refused the same way.
                                    mInvoiceProductLsit.remove(refactor);
                                    ToolDialog.setReponse(mContext, "反扫描不存在");
                                    lastClickTime = 0;
                                    isscancode = true;
                                    hasError = true;
                                    MediaPlayer.create(StockTransferDetailActivity.this, R.raw.barcode_kill).start();
                                } else if (curentTimes != 0) {
                                    //判断料号是否相同
                                    List<SaleDeliveryBarcode> sdb = new ArrayList<>();

                                    // Same stored and scanned code: the entry with this key loses
                                    // 1 and is dropped at 0, other entries with the code stay,
                                    // then entries with other codes follow, so this code's entries
                                    // move to the front. Example: [B(1), A(2)] becomes [A(1),
                                    // B(1)]. Different codes: every entry with the scanned code is
                                    // removed.
                                    if (dataEntityBarcode.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                            if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                if (dataEntityBarcode.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                                        && dataEntityBarcode.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                                        && dataEntityBarcode.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                                    saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                                                }
                                                if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                                    sdb.add(saleDeliveryBarcodes.get(i));
                                                }
                                            }
                                        }
                                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                sdb.add(saleDeliveryBarcodes.get(i));
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                                            if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                                                sdb.add(saleDeliveryBarcodes.get(i));
                                            }
                                        }
                                    }

                                    saleDeliveryBarcodes = new ArrayList<>(sdb);
                                    BarcodeVoiceHelper.playNumVoice(StockTransferDetailActivity.this, saleDeliveryBarcodes.size());
                                    change = true;
                                    setBarcodeAdapterSource(saleDeliveryBarcodes);


                                    //找到当前item下对应的的颜色，并更新。
                                    int commonNumber = -1;
                                    // Finds the last earlier card of this commodity and, in it,
                                    // the row of the scanned color and the child of the scanned
                                    // size; the loop stops before the temporary last card.
                                    int commonColor = -1;
                                    int commonSize = -1;
                                    for (int i = 0; i < mInvoiceProductLsit.size() - 1; i++) {
                                        if (mInvoiceProductLsit.get(i).getCommodityId() == refactor.getCommodityId()) {
                                            for (int i1 = 0; i1 < mInvoiceProductLsit.get(i).getDataEntities().size(); i1++) {
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getColorId() == colorId) {
                                                    for (int i2 = 0; i2 < mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().size(); i2++) {
                                                        if (mInvoiceProductLsit.get(i).getDataEntities().get(i1).getDataEntities().get(i2).getSizeId() == sizeId) {
                                                            commonSize = i2;
                                                        }
                                                    }
                                                    commonColor = i1;
                                                }
                                            }
                                            commonNumber = i;
                                        }
                                    }
                                    // Takes one piece off the size, its color and the card. A size
                                    // at 0 is removed, then its color if the color total is 0,
                                    // then the card if its total is 0. Example: a card holding
                                    // only red M=1 disappears entirely. Nothing changes when any
                                    // of the three positions was not found.
                                    if (commonNumber != -1 && commonColor != -1 && commonSize != -1) {
                                        mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities().get(commonSize).setQuantity(mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities().get(commonSize).getQuantity() - 1);
                                        mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).setQuantity(mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getQuantity() - 1);
                                        mInvoiceProductLsit.get(commonNumber).setQuantity(mInvoiceProductLsit.get(commonNumber).getQuantity() - 1);
                                        if (mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities().get(commonSize).getQuantity() == 0) {
                                            mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities().remove(commonSize);
                                            if (mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getDataEntities() == null || mInvoiceProductLsit.get(commonNumber).getDataEntities().get(commonColor).getQuantity() == 0) {
                                                mInvoiceProductLsit.get(commonNumber).getDataEntities().remove(commonColor);
                                                if (mInvoiceProductLsit.get(commonNumber).getQuantity() == 0) {
                                                    mInvoiceProductLsit.remove(commonNumber);
                                                }
                                            }
                                        }
                                    }
                                    // Drops the temporary card, which is still last because the
                                    // removals above touch only earlier positions.
                                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                                    saveTiaoxingma(null);
                                }
                            }
                            // Runs for every outcome, so the request always carries the current
                            // barcode list before refresh recomputes the totals.
                            buyStorageMod.setStockTransferBarcodes(saleDeliveryBarcodes);
                            refresh();

                            // With keyboard yishouma and reverse scan both checked, a successful
                            // step looks up the next DozenCode barcode through saoma, whose result
                            // comes back here. Example: 3 sizes give lookups for indexes 0, 1 and
                            // 2, then both counters return to 0. A refused step sets hasError and
                            // ends the walk.
                            if (!hasError) {
                                ArrayList<Integer> aa = new ArrayList<>();
                                for (int i = 0; i < newlengths.size(); i++) {
                                    if (newlengths.get(i) != -1) {
                                        aa.add(newlengths.get(i));
                                    }
                                }
                                if (cb_yishouma.isChecked() && cb_reverse_scan.isChecked()) {
                                    yishoumaIndex++;
                                    if (yishoumaSize > 0) {
                                        if (yishoumaIndex <= yishoumaSize - 1 && yishoumaRespone != null) {
                                            saoma(aa, yishoumaRespone.barcodes.get(yishoumaIndex));
                                        } else {
                                            yishoumaSize = 0;
                                            yishoumaIndex = 0;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Tag price fetch failed: error sound and message, and both scan gates
                            // re-armed.
                            MediaPlayer.create(mContext, R.raw.barcode_error).start();
                            lastClickTime = 0;
                            isscancode = true;
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, null));
    }

    @OnClick(R.id.bt_invoice_save)
    void saveInvoice() {
        // Flattens the cards into detail lines: one per nonzero size, carrying commodity, size,
        // color, quantity, the color row's price and buy type, and the card's tag price. Example:
        // red M=2, L=0 and blue M=1 give two lines, red M 2 and blue M 1.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            ArrayList<BuyTicketDetailResponse> buyTicketDetailMods = new ArrayList<>();
            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();

            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntity = mInvoiceProductLsit.get(i).getDataEntities();
                int quantity = mInvoiceProductLsit.get(i).getQuantity();
                for (int a = 0; a < dataEntity.size(); a++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> entityChildrens = dataEntity.get(a).getDataEntities();
                    if (entityChildrens != null) {
                        for (int b = 0; b < entityChildrens.size(); b++) {
                            if (entityChildrens.get(b).quantity != 0) {
                                BuyTicketDetailResponse buyTicketDetailMod = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, entityChildrens.get(b).sizeId,
                                        dataEntity.get(a).colorId, entityChildrens.get(b).quantity, dataEntity.get(a).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                                buyTicketDetailMod.setBuyType(dataEntity.get(a).buyType);
                                buyTicketDetailMods.add(buyTicketDetailMod);
                            }
                        }
                    }
                }
            }

            // Lines and barcodes are written into the request before the warehouse check, then
            // sent only after the 保存 confirmation.
            buyStorageMod.setStockTransferDetails(buyTicketDetailMods);
            buyStorageMod.setStockTransferBarcodes(saleDeliveryBarcodes);

            // Both warehouses must be chosen; otherwise a message explains why and nothing is
            // sent.
            if (warehouseId != -1 && warehouseInput != -1) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
                final TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
                final TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                final TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                final TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(view);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title_dialog.setText("  保存数据？\n");
                tv_msg_dialog.setVisibility(View.GONE);
                tv_confirm_dialog.setText("保存");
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
                        save();
                    }
                });
                dialogBuilder.show();
            } else {
                ToolDialog.setReponse(mContext, "出库仓或者入库仓未选择不能保存");
            }
        }
    }

    private void save() {

        // A barcode without a box assignment is sent with pack id 1; barcodes already in a box
        // keep it. This runs on each call, so the retry from kpSave does the same.
        if (buyStorageMod.stockTransferBarcodes != null) {
            for (SaleDeliveryBarcode staleControlBarcode : buyStorageMod.stockTransferBarcodes) {
                if (staleControlBarcode.getPackId() <= 0) {
                    staleControlBarcode.setPackId(1);
                }
            }
        }

        // getId 0 adds a new transfer through stocktransferAdd; getId 1 modifies the loaded one
        // through stocktransferMod. Both branches handle the response the same way.
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransferAdd(buyStorageMod), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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
                        if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                            Intent intent = new Intent();
                            // A result code of RESULT_OK tells the caller to
                            // refresh. The barcode cache is cleared only after a successful save.
                            setResult(RESULT_OK, intent);
                            // finish() only schedules the close, so the cache removal that follows
                            // still runs.
                            finish();
                            removeTiaoxingmaCache();
                        } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 6010108 || saleDeliveryListDelResponseGlobalResponse.errcode == 6010220) {
                            String msg = saleDeliveryListDelResponseGlobalResponse.msg;
                            if (msg != null && !msg.equals("") && msg.contains("[")) {
                                ArrayList<BuyRecedeErrorMsg> data = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(msg, BuyRecedeErrorMsg.class);
                                tipChayiliangDialog(data);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransferMod(buyStorageMod), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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
                        if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                            removeTiaoxingmaCache();
                        } else if (saleDeliveryListDelResponseGlobalResponse.errcode == 6010108 || saleDeliveryListDelResponseGlobalResponse.errcode == 6010220) {
                            String msg = saleDeliveryListDelResponseGlobalResponse.msg;
                            if (msg != null && !msg.equals("") && msg.contains("[")) {
                                ArrayList<BuyRecedeErrorMsg> data = (ArrayList<BuyRecedeErrorMsg>) ToolGson.fromJsonArray(msg, BuyRecedeErrorMsg.class);
                                tipChayiliangDialog(data);
                            }
                        } else {
                            ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                        }
                    }
                }
            }, this));
        }
    }

    /**
     * Shows the difference rows from a refused save with totals: distinct style numbers and the
     * sums of quantity, real quantity and difference. Example: rows (S1, 5, 3, 2) and (S1, 4, 4,
     * 0) show 1, 9, 7 and 2. 确定 calls kpSave; 取消 only closes the dialog.
     */
    private void tipChayiliangDialog(ArrayList<BuyRecedeErrorMsg> data) {
        MyDialog mMyDialog = new MyDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view_listview, null);
        final ListView lv_chayiliang = view.findViewById(R.id.lv_chayiliang);
        final TextView tv_chayiliang_confirm = view.findViewById(R.id.tv_chayiliang_confirm_dialog);
        final TextView tv_chayiliang_cancle = view.findViewById(R.id.tv_chayiliang_cancle_dialog);
        TextView tv_zongkuanhao = view.findViewById(R.id.tv_zongkuanhao);
        TextView tv_cyl_zongdangjuliang = view.findViewById(R.id.tv_cyl_zongdangjuliang);
        TextView tv_cyl_zongkepeiliang = view.findViewById(R.id.tv_cyl_zongkepeiliang);
        TextView tv_cyl_zongchayiliang = view.findViewById(R.id.tv_cyl_zongchayiliang);

        int zongdangjuliang = 0, zongkepeiliang = 0, zongchayiliang = 0;
        ArrayList<String> countKuanhao = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!countKuanhao.contains(data.get(i).getStyleNumber())) {
                countKuanhao.add(data.get(i).getStyleNumber());
            }
            zongdangjuliang += data.get(i).getQuantity();
            zongkepeiliang += data.get(i).getRealQuantity();
            zongchayiliang += data.get(i).getDiffQuantity();
        }

        tv_zongkuanhao.setText(countKuanhao.size() + "");
        tv_cyl_zongdangjuliang.setText(zongdangjuliang + "");
        tv_cyl_zongkepeiliang.setText(zongkepeiliang + "");
        tv_cyl_zongchayiliang.setText(zongchayiliang + "");
        tv_chayiliang_confirm.setText("确定");
        tv_chayiliang_cancle.setText("取消");

        ChayiliangAdapter chayiliangAdapter = new ChayiliangAdapter(this, data);
        lv_chayiliang.setAdapter(chayiliangAdapter);

        tv_chayiliang_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();

            }
        });
        tv_chayiliang_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
                kpSave();
            }
        });
        mMyDialog.show();
        mMyDialog.setCancelable(true);
        mMyDialog.setContentView(view);
    }

    /**
     * Rebuilds the detail lines as saveInvoice does, sets ignore on the request and calls save()
     * at once, with no confirmation dialog. Because buyStorageMod keeps ignore set, later saves
     * from this screen send it as well.
     */
    private void kpSave() {
        ArrayList<BuyTicketDetailResponse> buyTicketDetailMods = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();

        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            List<DetailOrderCardListViewSource.DataEntity> dataEntity = mInvoiceProductLsit.get(i).getDataEntities();
            int quantity = mInvoiceProductLsit.get(i).getQuantity();
            for (int a = 0; a < dataEntity.size(); a++) {
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> entityChildrens = dataEntity.get(a).getDataEntities();
                if (entityChildrens != null) {
                    for (int b = 0; b < entityChildrens.size(); b++) {
                        if (entityChildrens.get(b).quantity != 0) {
                            BuyTicketDetailResponse buyTicketDetailMod = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId, entityChildrens.get(b).sizeId,
                                    dataEntity.get(a).colorId, entityChildrens.get(b).quantity, dataEntity.get(a).getPrice(), mInvoiceProductLsit.get(i).tagPrice);
                            buyTicketDetailMod.setBuyType(dataEntity.get(a).buyType);
                            buyTicketDetailMods.add(buyTicketDetailMod);
                        }
                    }
                }
            }
        }

        buyStorageMod.setStockTransferDetails(buyTicketDetailMods);
        buyStorageMod.setStockTransferBarcodes(saleDeliveryBarcodes);
        buyStorageMod.setIgnore(true);

        save();
    }

    private void keData(ArrayList<BuyRecedeErrorMsg> data) {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getRealQuantity() < data.get(i).getQuantity()) {
                    for (int j = 0; j < mInvoiceProductLsit.size(); j++) {
                        if (data.get(i).getCommodityId() == mInvoiceProductLsit.get(j).getCommodityId()) {
                            int colorId = data.get(i).getColorId();
                            int sizeId = data.get(i).getSizeId();
                            if (data.get(i).getRealQuantity() > 0) {
                                for (int g = 0; g < mInvoiceProductLsit.get(j).getDataEntities().size(); g++) {
                                    if (mInvoiceProductLsit.get(j).getDataEntities().get(g).getColorId() == colorId) {
                                        for (int l = 0; l < mInvoiceProductLsit.get(j).getDataEntities().get(g).getDataEntities().size(); l++) {
                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(g).getDataEntities().get(l).getSizeId() == sizeId) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(g).getDataEntities().get(l).setQuantity(data.get(i).getRealQuantity());
                                            }
                                        }
                                    }
                                }
                            } else {
                                mInvoiceProductLsit.remove(data.get(i));
                                if (saleDeliveryBarcodes != null) {
                                    for (int k = 0; k < saleDeliveryBarcodes.size(); k++) {
                                        if (data.get(i).getCommodityId() == saleDeliveryBarcodes.get(k).getCommodityId()) {
                                            saleDeliveryBarcodes.remove(saleDeliveryBarcodes.get(k));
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

    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // Ignored while the keyboard scan panel is open. Both warehouses must be set; then a pop
        // menu of ticket types opens beside the button, and the choice reaches mMyHandler.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) {
            return;
        }
        if (warehouseId != -1 && warehouseInput != -1) {
            ArrayList<PopEntity> menuItems = new ArrayList<>();
            menuItems.add(new PopEntity("采购下单", 0));
            menuItems.add(new PopEntity("采购入库单", 1));
            menuItems.add(new PopEntity("采购退货单", 2));
            // sp_user_role_id shapes the menu: "4" adds only 采购退货申请单; "15" adds both return
            // requests and the customer and retail entries; any other value adds the customer and
            // retail entries only. Purchase, shop retail, transfer and stock take entries appear
            // for every role.
            String sp_user_role_id = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            if(sp_user_role_id.equals("4")){
                menuItems.add(new PopEntity("采购退货申请单", 10));
            }else {
                if(sp_user_role_id.equals("15")){
                    menuItems.add(new PopEntity("采购退货申请单", 10));
                    menuItems.add(new PopEntity("客户退货申请单", 11));
                }
                menuItems.add(new PopEntity("客户下单", 3));
                menuItems.add(new PopEntity("客户发货单", 4));
                menuItems.add(new PopEntity("客户退货单", 5));
                menuItems.add(new PopEntity("零售开单", 6));
            }
            menuItems.add(new PopEntity("门店零售单", 7));
            menuItems.add(new PopEntity("调仓单", 8));
            menuItems.add(new PopEntity("盘点单", 9));

            ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, menuItems, mMyHandler, 5, 1);
            // The menu opens at the button's right edge, level with its top.
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        } else {
            ToolDialog.setReponse(mContext, "出库仓或者入库仓未选择不能保存");
        }
    }

    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // Ignored while the scan panel is open. Opens GoodsInfoActivity with id 1 and supplierId
        // -1; the chosen commodity comes back under request code 9.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) return;
        if (warehouseId != -1 && warehouseInput != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);//判别入口
            intent.putExtra("supplierId", -1);
            startActivityForResult(intent, 9);
        } else {
            ToolDialog.setReponse(mContext, "出库仓或者入库仓未选择不能保存");
        }
    }

    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {
        // Ignored while the scan panel is already open. The barcode adapter is created on first
        // use, then the current entries and counts are shown.
        if (include_invoice_scancode.getVisibility() == View.VISIBLE) return;
        if (mInvoiceBarcodeAdapter == null) {
            ArrayList<SaleDeliveryBarcode> barcodeList = new ArrayList<>();
            mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(barcodeList);
            lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
        }
        setBarcodeAdapterSource(saleDeliveryBarcodes);
        if (!include_invoice_scancode.isShown()) {
            // Opening needs both warehouses. The field gets focus so a scanner or keyboard types
            // into it at once.
            if (warehouseInput != -1 && warehouseId != -1) {
                include_invoice_scancode.setVisibility(View.VISIBLE);
                sv_invoice.fullScroll(ScrollView.FOCUS_UP);
                et_scancode.setFocusable(true);
                et_scancode.setFocusableInTouchMode(true);
                et_scancode.requestFocus();
                lv_invoice_product.setOnClickListener(null);

                // Rereads the reverse flag and copies it and newlengths into the keyboard boxes;
                // each setChecked that changes a state runs its listener, which writes the same
                // value back.
                barcode = ToolFile.getBoolean("barcode", false);

                cb_comm_code.setChecked(newlengths.get(0) != -1);
                cb_three_code.setChecked(newlengths.get(1) != -1);
                cb_four_code.setChecked(newlengths.get(2) != -1);
                cb_five_code.setChecked(newlengths.get(3) != -1);
                cb_yishouma.setChecked(newlengths.get(4) != -1);
                cb_reverse_scan.setChecked(barcode);

                // A fresh lookup request is built on each opening: session, stock-transfer ticket
                // type, out-warehouse as warehouse, in-warehouse as suppcust and price plan 0.
                // checkshow warns here when no length box is checked.
                barcodeGetListRequest = new BarcodeGetListRequest();
                barcodeGetListRequest.clientCategory = 4;
                barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
                barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
                checkshow();

                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTransfers);
                barcodeGetListRequest.setWarehouseId(buyStorageMod.outWarehouseId);
                barcodeGetListRequest.setSuppcustId(buyStorageMod.inWarehouseId);
                barcodeGetListRequest.setPriceplanId(0);

            } else {
                    ToolDialog.setReponse(mContext, "出库仓或入库仓未选择");
            }
        }
    }

    private void checkshow() {
        // Warns when none of the keyboard length boxes is checked; it blocks nothing by itself, so
        // callers decide whether to stop.
        if(!cb_comm_code.isChecked()&&!cb_three_code.isChecked()&&!cb_four_code.isChecked()&&!cb_five_code.isChecked()&&!cb_yishouma.isChecked()){
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    @OnClick({R.id.ll_send_warehouse})
    void ll_send_warehouseOnclick() {
        // Lists the out-warehouse choices with the current one flagged and opens SelectAvtivity;
        // the pick comes back under request code 3. A missing or empty list still opens the
        // picker.
        ArrayList<PopEntity> beanArrayList = new ArrayList<>();
        if (warehouseResponse != null&&warehouseResponse.size()>=1) {
            for (WarehouseResponse w : warehouseResponse) {
                PopEntity bean = new PopEntity(w.warehouseName, w.warehouseId);
                if (w.warehouseId == buyStorageMod.outWarehouseId){
                    bean.flag=true;
                }
                beanArrayList.add(bean);
            }
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("mlist", beanArrayList);
        intent.putExtra("name", "出库仓");
        startActivityForResult(intent, 3);
    }

    @OnClick({R.id.ll_send_warehouse2})
    void ll_send_warehouseOnclick2() {
        // Same for the in-warehouse list, with the pick returned under request code 2.
        ArrayList<PopEntity> beanArrayList = new ArrayList<>();
        if (warehouseResponse2 != null&&warehouseResponse2.size()>=1) {
            for (WarehouseResponse w : warehouseResponse2) {
                PopEntity bean = new PopEntity(w.warehouseName, w.warehouseId);
                if (w.warehouseId == buyStorageMod.inWarehouseId){
                    bean.flag=true;
                }
                beanArrayList.add(bean);
            }
        }
        Intent intent = new Intent(this, SelectAvtivity.class);
        intent.putExtra("mlist", beanArrayList);
        intent.putExtra("name", "入库仓");
        startActivityForResult(intent, 2);
    }

    @OnClick({R.id.ll_remaker})
    void ll_remakerOnclick() {
        // Edits the remark starting from the shown text; 确定 writes the trimmed text to the label
        // and to buyStorageMod.remark.
        final InputRemarkDialog dialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("备注");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String remark = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText("" + remark);
                buyStorageMod.remark = remark;
            }
        });
        dialog.show();
    }

    @OnCheckedChanged({R.id.cb_comm_code})
    void cb_comm_codeOnCheckedChanged(CompoundButton button, boolean check) {
        // remove then add at the same index keeps newlengths at five slots: slot 0 holds 0 when
        // checked and -1 when not, mirrored to LiuShuiMaKey_0.
        if (check) {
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

    @OnCheckedChanged({R.id.cb_yishouma})
    void cb_yishoumaOnCheckedChanged(CompoundButton button, boolean check) {
        // Slot 4 holds 6 when checked. The state is mirrored to the camera box only when the two
        // differ, so the two listeners stop after one round.
        if (check) {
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

    @OnCheckedChanged({R.id.cb_camera_yishouma})
    void cb_camera_yishoumaOnCheckedChanged(CompoundButton button, boolean check) {
        // Camera twin of cb_yishouma, writing slot 4 and LiuShuiMaKey_6 and mirroring back; on
        // uncheck it warns through checkshow2, which reads the camera boxes.
        if (check) {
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

    @OnCheckedChanged({R.id.cb_three_code})
    void cb_three_codeOnCheckedChanged(CompoundButton button, boolean check) {
        // Slot 1 holds 3 when checked and -1 otherwise, stored under LiuShuiMaKey_3 for the next
        // visit.
        if (check) {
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

    @OnCheckedChanged({R.id.cb_four_code})
    void cb_four_codeOnCheckedChanged(CompoundButton button, boolean check) {
        // Slot 2 holds 4 when checked and -1 otherwise, stored under LiuShuiMaKey_4.
        if (check) {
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

    @OnCheckedChanged({R.id.cb_five_code})
    void cb_five_codeOnCheckedChanged(CompoundButton button, boolean check) {
        // Slot 3 holds 5 when checked and -1 otherwise, stored under LiuShuiMaKey_5.
        if (check) {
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

    @OnCheckedChanged({R.id.cb_reverse_scan})
    void cb_reverse_scanOnCheckedChanged(CompoundButton button, boolean check) {
        // Sets the reverse flag, mirrors it to the camera box when they differ, and stores it, so
        // the flag reread before each lookup matches the box.
        if (check) {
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

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Prepares the screen before doBusiness loads data: camera, handlers, title and cache key
        // from the intent, length slots from preferences, request templates, both lists and the
        // back-arrow guard.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        mHandle = new MHandle(this);
        dialog = new CircleDialog(this);
        dialog.setCancelable(false);
        cb_yishouma.setVisibility(View.VISIBLE);
        cameraInit();
        mMyHandler = new MyHandler();
        // With a transfer id and id 1, the title also shows the transfer number.
        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        getId = getIntent().getIntExtra("id", 0);
        if (saleDeliveryId != null && getId == 1) {
            tv_center.setText("调仓单\n" + saleDeliveryId);
        } else {
            tv_center.setText("调仓单");
        }
        if (saleDeliveryId!=null){
            saomiaoacache = saleDeliveryId;
        }else{
            saomiaoacache=newsaleDeliveryId;
        }

        // Slots are filled in fixed order from the stored keys; with only LiuShuiMaKey_3 and
        // LiuShuiMaKey_6 set the list is [-1, 3, -1, -1, 6].
        newlengths = new ArrayList<>();
        boolean key0 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
        boolean key3 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
        boolean key4 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
        boolean key5 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
        boolean key6 = SharedPreferencesUtils.getBoolean(getApplicationContext(), "LiuShuiMaKey_6", false);
        if (key0) {
            newlengths.add(0);
        } else {
            newlengths.add(-1);
        }
        if (key3) {
            newlengths.add(3);
        } else {
            newlengths.add(-1);
        }
        if (key4) {
            newlengths.add(4);
        } else {
            newlengths.add(-1);
        }
        if (key5) {
            newlengths.add(5);
        } else {
            newlengths.add(-1);
        }
        if (key6) {
            newlengths.add(6);
        } else {
            newlengths.add(-1);
        }

        // Template for UpdateTagPrice, which fills commodity ids, ticket type and warehouse on
        // each call.
        mGetTagPriceseReqonse = new GetTagPriceseReqonse();

        mGetTagPriceseReqonse.clientCategory = 4;
        mGetTagPriceseReqonse.clientVersion = ToolSysEnv.getVersionName();
        mGetTagPriceseReqonse.sessionId = ToolFile.getString("sp_user_session");
        /* 扫码摄像头界面和相关的隐藏 */
        include_invoice_cameraview.setVisibility(View.GONE);
        include_invoice_scancode.setVisibility(View.GONE);
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        et_scancode.setTextColor(android.graphics.Color.parseColor("#999999"));
        et_scancode.setOnEditorActionListener(this);
        // The transfer request starts with client fields only; ids and lines are filled by the
        // load, the pickers and the save.
        buyStorageMod = new StockTransferModRequest();
        buyStorageMod.clientCategory = 4;
        buyStorageMod.clientVersion = ToolSysEnv.getVersionName();
        buyStorageMod.sessionId = ToolFile.getString("sp_user_session");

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
        // setAdapter creates the product list, its adapter and an empty barcode list; the barcode
        // adapter waits for the scan panel or a cache restore.
        setAdapter();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With unsaved changes, asks first: 留下 stays, 离开 finishes and clears the cache.
                // Without changes it finishes and clears the cache at once.
                if (change){
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView message = view.findViewById(R.id.tv_title_dialog);
                    TextView msg = view.findViewById(R.id.tv_msg_dialog);
                    TextView confirm = view.findViewById(R.id.tv_confirm_dialog);
                    TextView cancle = view.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(view);
                    AlertDialog create = builder.create();
                    create.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    message.setText("警告");
                    msg.setText("数据尚未保存！\n");
                    cancle.setText("离开");
                    confirm.setText("留下");
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            create.dismiss();
                        }
                    });
                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            create.dismiss();
                            finish();
                            removeTiaoxingmaCache();
                        }
                    });
                    create.show();
                }else{
                    finish();
                    removeTiaoxingmaCache();
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key gets the same prompt as the toolbar arrow and is always consumed; other
        // keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (change){
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                TextView message = view.findViewById(R.id.tv_title_dialog);
                TextView msg = view.findViewById(R.id.tv_msg_dialog);
                TextView confirm = view.findViewById(R.id.tv_confirm_dialog);
                TextView cancle = view.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(view);
                AlertDialog create = builder.create();
                create.requestWindowFeature(Window.FEATURE_NO_TITLE);
                message.setText("警告");
                msg.setText("数据尚未保存！\n");
                cancle.setText("离开");
                confirm.setText("留下");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        create.dismiss();
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        create.dismiss();
                        finish();
                        removeTiaoxingmaCache();
                    }
                });
                create.show();
            }else{
                finish();
                removeTiaoxingmaCache();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setLinearListViewSource() {
        // sp_user_id is parsed with Integer.parseInt, so it must be stored as a decimal number.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // The three requests below run independently, so their responses can arrive in any order.
        // For an existing transfer, the warehouse lists' replies keep what show() sets.
        if (getId == 0) {
            // New transfer: asks the server for an id and stores it as stockTransferId, which
            // InvoiceColorNumActivity also receives.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktransferId(), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> saleDeliveryListDelResponse) {
                    if (saleDeliveryListDelResponse.ret == 2 && saleDeliveryListDelResponse.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", saleDeliveryListDelResponse.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (saleDeliveryListDelResponse.errcode == 0) {
                        buyStorageMod.stockTransferId = saleDeliveryListDelResponse.data.id;
                    } else {
                        ToolDialog.setReponse(StockTransferDetailActivity.this.mContext, saleDeliveryListDelResponse.msg);
                    }
                }
            }, this));//调取调拨单Id
        } else {
            // Existing transfer: details are fetched only when an id was passed, and show()
            // applies them.
            if (saleDeliveryId != null)
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTransferResponse> buyTicketModelHttpResult) {
                        if (buyTicketModelHttpResult.ret == 2 && buyTicketModelHttpResult.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", buyTicketModelHttpResult.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (buyTicketModelHttpResult.errcode == 0) {
                            show(buyTicketModelHttpResult.data);
                        } else {
                            ToolDialog.setReponse(StockTransferDetailActivity.this.mContext, buyTicketModelHttpResult.msg);
                        }
                    }
                }, this));//调取调拨单详情
        }
        // Out-warehouse choices for ll_send_warehouseOnclick.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_outlistList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    warehouseResponse = new ArrayList<>(response.data);
                    // There is no break, so if several warehouses are named "总仓", the last match
                    // wins. If none match, warehouseId stays -1 and the label is left unchanged.
                    // Only a new transfer takes this default; a loaded one keeps its out-warehouse.
                    for (int i = 0; i < warehouseResponse.size(); i++) {
                        if (getId == 0 && warehouseResponse.get(i).warehouseName.equals("总仓")) {
                            buyStorageMod.outWarehouseId = warehouseResponse.get(i).warehouseId;
                            warehouseId = warehouseResponse.get(i).warehouseId;
                            tv_send_warehouse.setText(warehouseResponse.get(i).warehouseName);
                        }
                    }
                } else {
                    ToolDialog.setReponse(StockTransferDetailActivity.this.mContext, response.msg);
                }
            }
        }, null));//调取发货仓库

        // In-warehouse choices for ll_send_warehouseOnclick2.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList("true").map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    warehouseResponse2 = new ArrayList<>(response.data);
                    // Only the list is stored here. No receiving warehouse is picked by default;
                    // a loaded transfer's in-warehouse, set by show(), is kept.
                    if (warehouseInput == -1) tv_send_warehouse2.setText("未选择");
                } else {
                    ToolDialog.setReponse(StockTransferDetailActivity.this.mContext, response.msg);
                }
            }
        }, null));//调取接收仓库
    }

    private void show(StockTransferResponse stockTransferResponse) {
        // Applies a loaded transfer: barcodes (null becomes empty), box choices, request fields
        // and labels, then builds the cards, refreshes totals and offers any cached work.
        saleDeliveryBarcodes = stockTransferResponse.stockTransferBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        // Box choices are generated from the loaded barcodes; this is the only place
        // choiceCharList is set.
        choiceCharList = BarcodeHelper.generationList(saleDeliveryBarcodes);

        buyStorageMod.setStockTransferDetails(stockTransferResponse.stockTransferDetails);
        buyStorageMod.setStockTransferBarcodes(saleDeliveryBarcodes);
        buyStorageMod.setStockTransferId(stockTransferResponse.stockTransferId);
        buyStorageMod.setInWarehouseId(stockTransferResponse.inWarehouseId);
        buyStorageMod.setOutWarehouseId(stockTransferResponse.outWarehouseId);
        buyStorageMod.setRemark(stockTransferResponse.remark);
        /////////////////////////////////////////下面是显示//////////////////////////////////////////////////////////////
        if (stockTransferResponse.remark != null && !stockTransferResponse.remark.equals("")) {
            tv_remaker.setText(stockTransferResponse.remark);
        } else {
            tv_remaker.setText("无");
        }
        // The response must include outWarehouse and inWarehouse objects; their names fill the
        // labels and the ids go to warehouseId and warehouseInput.
        tv_send_warehouse.setText(stockTransferResponse.outWarehouse.getWarehouseName());//发货仓库
        warehouseId = stockTransferResponse.outWarehouseId;
        negaLimit = stockTransferResponse.outWarehouse.negaLimit;  //出库是否允许库存不足
        tv_send_warehouse2.setText(stockTransferResponse.inWarehouse.getWarehouseName());
        warehouseInput = stockTransferResponse.inWarehouseId;
        setDetailCardAdapter5(stockTransferResponse.stockTransferDetails);
        refresh();
        // The cache offer comes after the server data, so accepting it replaces what was just
        // loaded.
        getTiaoxingmaACache();
    }

    /**
     * 设置商品列表适配器
     */
    private void setAdapter() {
        // The adapter wraps this list object; replacing the list later requires a new adapter.
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        mInvoiceProductAdapter.setIsdangkou(1);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * Groups the detail lines into order cards by commodity, color and size.
     * When getIds is set, the stock of the out warehouse is fetched for each
     * commodity and merged into the card before it joins mInvoiceProductLsit.
     */
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> commodityInventoryList) {
        // Groups lines by comparing each only with the previous one: a new commodityId starts a
        // card, a new colorId a color row, a new sizeId a child, so the input must be ordered by
        // commodity and color. Example: (7, red, M, 2), (7, red, L, 1), (7, blue, M, 3), (9, red,
        // S, 1) give card 7 with red M2 L1 and blue M3, and card 9 with red S1.
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren = new ArrayList<>();
        int commodityId = -1;
        int colorId = -1;
        int sizeId = -1;
        for (int i = 0; i < commodityInventoryList.size(); i++) {
            BuyTicketDetailResponse commodityInventorySearchResponse = commodityInventoryList.get(i);

            // Zero-quantity lines are skipped before grouping, so they never create cards or rows.
            if (commodityInventorySearchResponse.getQuantity() == 0) continue;

            if (commodityId == commodityInventorySearchResponse.getCommodityId()) {

                if (colorId == commodityInventorySearchResponse.getColorId()) {

                    // A line with the same size as the previous one in the same color is not
                    // added.
                    if (sizeId != commodityInventorySearchResponse.getSizeId()) {
                        dataEntitiesChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(commodityInventorySearchResponse.getSizeId(), commodityInventorySearchResponse.getQuantity(), 0));
                        sizeId = commodityInventorySearchResponse.getSizeId();
                    }

                } else {

                    dataEntitiesChildren = new ArrayList<>();
                    dataEntitiesChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(commodityInventorySearchResponse.getSizeId(), commodityInventorySearchResponse.getQuantity(), 0));
                    sizeId = commodityInventorySearchResponse.getSizeId();
                    colorId = commodityInventorySearchResponse.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(commodityInventorySearchResponse.getColorId(),
                            dataEntitiesChildren, 0, -1, commodityInventorySearchResponse.getPrice(), 0);
                    // The row's price becomes the line's tagPrice, replacing the price given to
                    // the constructor.
                    dataEntity.price = commodityInventorySearchResponse.tagPrice;
                    if (getIds != -1) {
                        dataEntity.buyType = -1;
                        dataEntity.price = commodityInventorySearchResponse.tagPrice;
                    }
                    dataEntity.setDataEntities(dataEntitiesChildren);

                    dataEntities.add(dataEntity);
                }

            } else {

                // A new commodity starts a new color list and a new card. The card keeps enabled
                // colors, or all colors when none is enabled, and is priced at the tag price.
                dataEntitiesChildren = new ArrayList<>();
                dataEntitiesChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(commodityInventorySearchResponse.getSizeId(), commodityInventorySearchResponse.getQuantity(), 0));
                colorId = commodityInventorySearchResponse.getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(commodityInventorySearchResponse.getColorId(),
                        dataEntitiesChildren, 0, -1, commodityInventorySearchResponse.getPrice(), 0);
                dataEntity.price = commodityInventorySearchResponse.tagPrice;
                if (getIds != -1) {
                    dataEntity.buyType = -1;
                    dataEntity.price = commodityInventorySearchResponse.tagPrice;
                }
                dataEntity.setDataEntities(dataEntitiesChildren);
                sizeId = commodityInventorySearchResponse.getSizeId();
                dataEntities = new ArrayList<>();
                dataEntities.add(dataEntity);

                ArrayList<Size> sizes = commodityInventorySearchResponse.getCommodity().sizes;
                ArrayList<cn.altavio.www.view.modle.Color> colors = commodityInventorySearchResponse.getCommodity().colors;
                ArrayList<cn.altavio.www.view.modle.Color> colors1 = new ArrayList<>();
                for (int j = 0; j < colors.size(); j++) {
                    if (colors.get(j).dataState == 1) {
                        colors1.add(colors.get(j));
                    }
                }
                if (colors1.size() == 0) {
                    colors1.addAll(colors);
                }
                ArrayList<PictureResponse> picture = commodityInventorySearchResponse.getCommodity().pictures;
                double tagprice = commodityInventorySearchResponse.tagPrice;
                double price = commodityInventorySearchResponse.getPrice();
                commodityId = commodityInventorySearchResponse.getCommodityId();
                DetailOrderCardListViewSource detailOrderCardListViewSource = new DetailOrderCardListViewSource(sizes, colors1, picture,
                        commodityInventorySearchResponse.getCommodity().styleNumber,
                        tagprice, price, 0, 0.0, -1, dataEntities,
                        commodityInventorySearchResponse.getCommodityId());
                detailOrderCardListViewSource.tag = false;

                if (commodityInventorySearchResponse.commodity != null)
                    detailOrderCardListViewSource.commodityName = commodityInventorySearchResponse.commodity.commodityName;

                detailOrderCardListViewSource.price = tagprice;
                detailOrderCardListViewSource.setDataEntities(dataEntities);
                // For imported lines the card is added only after the out-warehouse stock arrives,
                // merged with the stock rows and with any card of the same commodity; responses
                // can arrive in any order, so card order may differ from line order.
                if (getIds != -1) {
                    detailOrderCardListViewSource.buyType = -1;
                    detailOrderCardListViewSource.price = tagprice;
                    detailOrderCardListViewSource.tag = false;
                    detailOrderCardListViewSource.setColors(colors1);
                    detailOrderCardListViewSource.setSizes(sizes);
                    CommodityInfoRequest commodityInfoRequest = new CommodityInfoRequest();
                    commodityInfoRequest.clientCategory = 4;
                    commodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
                    commodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
                    commodityInfoRequest.warehouseId = buyStorageMod.outWarehouseId;
                    commodityInfoRequest.commodityId = commodityId;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(commodityInfoRequest), new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> respServerGlobalResponse) {
                            if (respServerGlobalResponse.ret == 2 && respServerGlobalResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", respServerGlobalResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (respServerGlobalResponse.errcode == 0) {
                                // Stock rows are merged into the card's rows by color, as in
                                // onItemClickListener: a matching size child is replaced keeping
                                // flag and quantity, an unknown size is appended with quantity 0,
                                // and an empty color gets a single stock child.
                                if (respServerGlobalResponse.data != null && respServerGlobalResponse.data.size() > 0) {
                                    for (int i = 0; i < respServerGlobalResponse.data.size(); i++) {
                                        for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                                            if (respServerGlobalResponse.data.get(i).getColorId() == detailOrderCardListViewSource.getDataEntities().get(j).getColorId()) {
                                                //判断颜色
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren1 = detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities();
                                                if (dataEntitiesChildren1 == null || dataEntitiesChildren1.size() == 0){
                                                    dataEntitiesChildren1 = new ArrayList<>();
                                                    String str = "" + respServerGlobalResponse.data.get(i).getQuantity();
                                                    dataEntitiesChildren1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                            respServerGlobalResponse.data.get(i).getSizeId(), 0, 0, str));
                                                    detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntitiesChildren1);
                                                    continue;
                                                }
                                                // 同尺码的子项换成带库存的新子项，保留原数量；没有同尺码时追加
                                                String str = "" + respServerGlobalResponse.data.get(i).getQuantity();
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren children = null;
                                                int quantitys = 0;
                                                for (int k = 0; k < dataEntitiesChildren1.size(); k++) {
                                                    children = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                            respServerGlobalResponse.data.get(i).getSizeId(), 0, 0, str);
                                                    if (dataEntitiesChildren1.get(k).getSizeId() == respServerGlobalResponse.data.get(i).getSizeId()) {
                                                        quantitys++;
                                                        children.flag = dataEntitiesChildren1.get(k).flag;
                                                        children.setQuantity(dataEntitiesChildren1.get(k).getQuantity());
                                                        dataEntitiesChildren1.set(k, children);
                                                    }
                                                }
                                                if (quantitys == 0) {
                                                    dataEntitiesChildren1.add(children);
                                                }
                                                detailOrderCardListViewSource.getDataEntities().get(j).setDataEntities(dataEntitiesChildren1);
                                                detailOrderCardListViewSource.getDataEntities().get(j).buyType = -1;
                                            }

                                        }
                                    }
                                }
                                // quantity here is a found flag: 1 when an earlier card has the
                                // same commodity. That card's colors and sizes then absorb the new
                                // card's quantities and the new card is not added.
                                int quantity = 0;
                                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                                    if (mInvoiceProductLsit.get(i).getCommodityId() == detailOrderCardListViewSource.getCommodityId()) {
                                        quantity = 1;
                                        for (int j = 0; j < detailOrderCardListViewSource.getDataEntities().size(); j++) {
                                            // 取出来当前行的颜色
                                            int color = detailOrderCardListViewSource.getDataEntities().get(j).colorId;
                                            // 进入订货单里面看是否有当前颜色
                                            int flag = 0;
                                            for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().size(); k++) {
                                                // 订货单 如果有这个颜色走if
                                                if (mInvoiceProductLsit.get(i).getDataEntities().get(k).colorId == color) {
                                                    flag = 1;
                                                    // 取出来当前颜色的所有尺码数量
                                                    for (int n = 0; n < detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().size(); n++) {
                                                        int sizeId = detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).sizeId;
                                                        int childrenflag = 0;
                                                        for (int m = 0; m < mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().size(); m++) {
                                                            // 订货单这个颜色有与当前尺码相同的尺码
                                                            if (mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).sizeId == sizeId) {
                                                                // 直接累加当前尺码的数量
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).
                                                                        setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().get(m).getQuantity() +
                                                                                detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());
                                                                // 订货单颜色里面的数量累加


                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k)
                                                                        .setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() +
                                                                                detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());
                                                                // 订货单数量累加
                                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() +
                                                                        detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());

                                                                childrenflag = 1;
                                                            }
                                                        }
                                                        if (childrenflag == 0) {
                                                            if (detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity() != 0) {
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n));
                                                                mInvoiceProductLsit.get(i).getDataEntities().get(k)
                                                                        .setQuantity(mInvoiceProductLsit.get(i).getDataEntities().get(k).getQuantity() +
                                                                                detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());

                                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() +
                                                                        detailOrderCardListViewSource.getDataEntities().get(j).getDataEntities().get(n).getQuantity());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (flag == 0) {
                                                mInvoiceProductLsit.get(i).getDataEntities().add(detailOrderCardListViewSource.getDataEntities().get(j));
                                                // 累加当前订货单总数
                                                mInvoiceProductLsit.get(i).setQuantity(mInvoiceProductLsit.get(i).getQuantity() +
                                                        detailOrderCardListViewSource.getDataEntities().get(j).getQuantity());
                                            }
                                        }
                                    }
                                }
                                if (quantity == 0) {
                                    mInvoiceProductLsit.add(detailOrderCardListViewSource);
                                }
                               // refresh runs once per response, so totals update as each
                               // commodity's stock arrives.
                               refresh();

                            } else {
                                // 失败
                                ToolDialog.setReponse(mContext, respServerGlobalResponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else {
                    // Without an import the card is appended at once; show() refreshes after the
                    // loop.
                    mInvoiceProductLsit.add(detailOrderCardListViewSource);
                }
            }
        }
    }

    private double getPrice(DetailOrderCardListViewSource detailCardListViewSource) {
        // Cards on this screen are priced at their tag price.
        return detailCardListViewSource.getTagPrice();
    }

	/**
	 * 同种同种类同层次商品合并
	 */
	private void mergeSameProduct() {
//		1.保存键为商品id，值为类别id等数据的hashMap
		if(mInvoiceProductLsit.isEmpty()){
			return;
		}
		HashMap<Integer,DetailOrderCardListViewSource>map=new HashMap<>();
		//2.遍历数据源进行合并数量
		for(int i=0;i<mInvoiceProductLsit.size();i++){
		}
		for(DetailOrderCardListViewSource dataEntityTemp:mInvoiceProductLsit){
			int id=dataEntityTemp.getCommodityId();
			DetailOrderCardListViewSource dataEntity=new DetailOrderCardListViewSource();
			if(map.containsKey(id)){
				dataEntity=map.get(id);
			}else{
				map.put(id,dataEntityTemp);
				continue;
			}
			for(int i=0;i<dataEntity.getDataEntities().size();i++){//类别循环
				int temp=dataEntity.getDataEntities().get(i).colorId;
				boolean isAdd=false;
				for(int j=0;j<dataEntityTemp.getDataEntities().size();j++){ //处理同类别同层次合并
					if(dataEntityTemp.getDataEntities().get(j).colorId==temp){
						isAdd=true;
						for(int k=0;k<dataEntity.getDataEntities().get(i).getDataEntities().size();k++){
							int targetId=dataEntity.getDataEntities().get(i).getDataEntities().get(k).sizeId;
							boolean isHsve=false;
							for(int l=0;l<dataEntityTemp.getDataEntities().get(j).getDataEntities().size();l++){
								if(dataEntityTemp.getDataEntities().get(j).getDataEntities().get(l).sizeId==targetId){
									isHsve=true;
									dataEntityTemp.getDataEntities().get(j).getDataEntities().get(l).setQuantity(
											dataEntityTemp.getDataEntities().get(j).getDataEntities().get(l).getQuantity()+
											dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
									dataEntityTemp.getDataEntities().get(j).setQuantity(
											dataEntityTemp.getDataEntities().get(j).getQuantity()+dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
									dataEntityTemp.setQuantity(dataEntityTemp.getQuantity()+dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
								}
							} 
							if(!isHsve&&dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity()!=0){
								dataEntityTemp.getDataEntities().get(j).getDataEntities().add(dataEntity.getDataEntities().get(i).getDataEntities().get(k));
								dataEntityTemp.getDataEntities().get(j).setQuantity(dataEntityTemp.getDataEntities().get(j).getQuantity()+dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
								dataEntityTemp.setQuantity(dataEntityTemp.getQuantity()+dataEntity.getDataEntities().get(i).getDataEntities().get(k).getQuantity());
							}
						} 
					} 
				}
				if(!isAdd){ //处理同种不同类合并
					dataEntityTemp.getDataEntities().add(dataEntity.getDataEntities().get(i));
					dataEntityTemp.setQuantity(dataEntityTemp.getQuantity()+dataEntity.getDataEntities().get(i).getQuantity());
				}
			}  
			map.put(id, dataEntityTemp); 
		}
		ArrayList<DetailOrderCardListViewSource> mergeSameProductIO=new ArrayList<>();
		for(Integer commodityId:map.keySet()){
			mergeSameProductIO.add(map.get(commodityId));
		}
		mInvoiceProductLsit=mergeSameProductIO;
	}

	/**
	 * 刷新数据
	 */
	private void refresh() {
		// Prunes bottom-up: children with quantity 0, then color rows with null or no children,
		// then cards with no rows; the index steps back after a removal so the next card is still
		// checked. Example: a card with only red M=0 is removed. Totals are then recomputed and
		// shown.
		for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
			ArrayList<DataEntity> mDataEntitypp = new ArrayList<>();
			for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) { // 颜色
				if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
					ArrayList<DataEntityChildren> mDataEntitypc = new ArrayList<>();
					for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) { // 尺码
						if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) { // 只要有值就添加，为零的就不添加了
							mDataEntitypc.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
						}
					}
					mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(mDataEntitypc);
					if(mDataEntitypc.size()!=0){
						mDataEntitypp.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
					}
				}
			}
			mInvoiceProductLsit.get(i).setDataEntities(mDataEntitypp);
			if(mDataEntitypp.size()==0){
				mInvoiceProductLsit.remove(i);
				i--;
			}
		}
		// setNumAndPrice recomputes every quantity and amount from the children, so values set
		// during merges are overwritten here.
		setNumAndPrice(mInvoiceProductLsit);
		mInvoiceProductAdapter.notifyDataSetChanged();
		// The bottom bar shows the card count, the summed pieces and the summed amount formatted
		// by ToolString.
		tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
		int totalNumber = 0;
		double totalMoney = 0.00;
		for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
			totalNumber += mInvoiceProductLsit.get(i).quantity;
			totalMoney += mInvoiceProductLsit.get(i).amount;
		}
		tv_bottom_invoice_number.setText(totalNumber + "");
		tv_bottom_invoice_total_money.setText(ToolString.format(totalMoney) + "");
	}

	private void setNumAndPrice(List<DetailOrderCardListViewSource> mSourceList) {
		// Derives totals bottom-up: a color's quantity and check quantity sum its children and
		// betweenQuantity is their difference; a card sums its colors, and its amount sums child
		// quantity times the color price. Example: red at 50 with M=2 and L=1 plus blue at 40 with
		// M=1 gives 4 pieces and amount 190.
		for (int i = 0; i < mSourceList.size(); i++) {
			int numMain = 0;
			int checkNumMain = 0;
			double price = 0;
			DetailOrderCardListViewSource dataEntity = mSourceList.get(i);
			for (int j = 0; j < dataEntity.getDataEntities().size(); j++) { // 颜色
				int num = 0;
				int checkNum = 0;
				if (mSourceList.get(i).getDataEntities().get(j).getDataEntities() != null) {
					for (int k = 0; k < mSourceList.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
						num += mSourceList.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity;
						checkNum += mSourceList.get(i).getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
						price += (mSourceList.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity * mSourceList.get(i).getDataEntities().get(j).price);
					}
				}
				mSourceList.get(i).getDataEntities().get(j).setQuantity(num);
				mSourceList.get(i).getDataEntities().get(j).setCheckQuantity(checkNum);
				mSourceList.get(i).getDataEntities().get(j).betweenQuantity = num-checkNum;
				numMain += num;
				checkNumMain += checkNum;
			}
			mSourceList.get(i).setQuantity(numMain);
			mSourceList.get(i).setCheckQuantity(checkNumMain);
			mSourceList.get(i).betweenQuantity = numMain-checkNumMain;
			mSourceList.get(i).amount = price;
		}
	}

	@Override
	public void doBusiness() {
		// Loads data after initView. For a new transfer the cache is offered here; for an existing
		// one show() offers it after the details arrive.
		setLinearListViewSource();
		//获取条形码缓存
		if(saleDeliveryId==null) {
			getTiaoxingmaACache();
		}
	}

	/**
	 * 扫码输入处理
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_NULL)
			zeroNum++;
		tiaoma = et_scancode.getText().toString();

		// First gate: an action within DELAY of the last accepted one is refused and clears the
		// timestamp. Example: actions at 1000 and 1200 ms; the second is refused and the next one
		// passes.
		long currentTimeMillis = System.currentTimeMillis();
		if (currentTimeMillis - lastClickTime > DELAY) {
			lastClickTime = currentTimeMillis;
		} else {
			lastClickTime = 0;
			isscancode = true;
			showToat("正在处理中,请稍后扫描");// 两次扫描间隔不超过300毫秒时提示
			return true;
		}
		// An empty field does nothing further but still counts as accepted for the time gate.
		if (tiaoma != null && !tiaoma.equals("")) {
			// Second gate: isscancode must be true, and it stays cleared until a response re-arms
			// it. An action while it is false is refused and re-arms it.
			if (isscancode) {
				isscancode = false;
			} else {
				isscancode = true;
				lastClickTime = 0;
				showToat("正在处理中,请稍后扫描");
				return true;
			}
			et_scancode.clearFocus();
			// Shows the progress circle and runs the lookup 400 ms later on the main thread,
			// closing the circle first.
			if (!dialog.isShowing())
				dialog.show();
			tiaoma = et_scancode.getText().toString();
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					dialog.cancel();
					// The camera yishouma box picks the path; its listener keeps it equal to the
					// keyboard box.
					if (cb_camera_yishouma.isChecked()) {
						barcode2(tiaoma);
					} else {
						barcode(tiaoma);
					}
				}
			}, 400);
		}
		return true;
	}

	private void showToat(String title) {
		// Cancels the previous toast so repeated refusals replace each other instead of queueing.
		if (mToast != null)
			mToast.cancel();
		mToast = Toast.makeText(getApplicationContext(), title, Toast.LENGTH_SHORT);
		mToast.show();
	}

	/**
	 * 保存条形码缓存
	 * @param sessionId
	 */
	private void saveTiaoxingma(String sessionId) {
		//缓存条目
		if(saomiaoacache!=null&&mInvoiceProductLsit!=null&&mInvoiceProductLsit.size()>0) {
			// Caches cards, request, barcodes and both warehouse ids under saomiaoacache. Empty
			// card or barcode lists are not written, so an earlier cached value for them stays.
			CommACache.savemInvoiceProductLsit(StockTransferDetailActivity.this,saomiaoacache,mInvoiceProductLsit);
		}
		//缓存开单人
		if(saomiaoacache!=null&&buyStorageMod!=null) {
			CommACache.savemStockTransferModRequest(StockTransferDetailActivity.this,saomiaoacache, buyStorageMod);
		}
		//缓存扫码
		if(saomiaoacache!=null&&saleDeliveryBarcodes!=null&&saleDeliveryBarcodes.size()>0) {
			CommACache.savemsaleDeliveryBarcodelist(StockTransferDetailActivity.this,saomiaoacache, saleDeliveryBarcodes);
		}
		//缓存出库仓库
		if(saomiaoacache!=null){
			CommACache.savemwarehouseId(StockTransferDetailActivity.this,saomiaoacache, warehouseId);
		}
		//缓存入库仓库
		if(saomiaoacache!=null){
			CommACache.savemsupplierId(StockTransferDetailActivity.this,saomiaoacache, warehouseInput);
		}
	}
	/**
	 * 获取条形码缓存&&弹出提示
	 */
	private void getTiaoxingmaACache() {
		//缓存条目
		mtempInvoiceProductLsit= CommACache.getmInvoiceProductLsit(StockTransferDetailActivity.this,saomiaoacache);
		// Offers cached work only when the cached card list is non-empty; the dialog cannot be
		// dismissed by back or outside taps, so 是 or 否 must be chosen.
		if(mtempInvoiceProductLsit!=null&&mtempInvoiceProductLsit.size()>0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(StockTransferDetailActivity.this);
			View view = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
			TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
			TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
			TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
			TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
			builder.setCancelable(false);
			builder.setView(view);
			final AlertDialog dialogBuilder = builder.create();
			dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
			tv_title_dialog.setText("提醒");
			tv_msg_dialog.setText("检测到条码扫描存在未保存的数据\n是否继续保存该数据\n");
			tv_cancle_dialog.setText("否");
			tv_confirm_dialog.setText("是");
			tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialogBuilder.dismiss();
					// 是 swaps in the cached cards, request, barcodes and both warehouse ids,
					// rebuilding the product adapter for the new list object; the session id is
					// reset to the current one, since the cached request holds the stored value.
					mInvoiceProductLsit=mtempInvoiceProductLsit;
					StockTransferModRequest mStockTransferModRequest=CommACache.getmStockTransferModRequest(StockTransferDetailActivity.this,saomiaoacache);
					if(mStockTransferModRequest!=null){
						buyStorageMod=mStockTransferModRequest;
						buyStorageMod.sessionId=ToolFile.getString("sp_user_session");
					}
					ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcode=CommACache.getmsaleDeliveryBarcodelist(StockTransferDetailActivity.this,saomiaoacache);
					if(mSaleDeliveryBarcode!=null&&mSaleDeliveryBarcode.size()>0) {
						saleDeliveryBarcodes=mSaleDeliveryBarcode;
						// The barcode adapter is created here if the scan panel was never opened,
						// so later scans can read it.
						if (null == mInvoiceBarcodeAdapter) {
							ArrayList<SaleDeliveryBarcode> mSaleDeliveryBarcodes=new ArrayList<>();
							mInvoiceBarcodeAdapter = new InvoiceBarcodeAdapter(mSaleDeliveryBarcodes);
							lv_invoice_scancode.setAdapter(mInvoiceBarcodeAdapter);
						}
						setBarcodeAdapterSource(saleDeliveryBarcodes);
					}
					warehouseId= CommACache.getmwarehouseId(StockTransferDetailActivity.this,saomiaoacache);
					warehouseInput= CommACache.getmsupplierId(StockTransferDetailActivity.this,saomiaoacache);
					mInvoiceProductAdapter = new InvoiceProductAdapter(StockTransferDetailActivity.this, mInvoiceProductLsit);
					mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
					lv_invoice_product.setAdapter(mInvoiceProductAdapter);
					refresh();
				}
			});
			tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 否 leaves the cache in place; a successful save or leaving the screen removes
					// it.
					dialogBuilder.dismiss();
				}
			});
			dialogBuilder.show();
		}
	}

	/**
	 * 删除条形码缓存
	 */
	private void removeTiaoxingmaCache() {
		//缓存条目
		CommACache.removemInvoiceProductLsit(StockTransferDetailActivity.this,saomiaoacache);

		//缓存开单人
		CommACache.removemStockTransferModRequest(StockTransferDetailActivity.this,saomiaoacache);


		//缓存扫码
		CommACache.removemsaleDeliveryBarcodelist(StockTransferDetailActivity.this,saomiaoacache);

		//缓存出库仓库
		CommACache.removemwarehouseId(StockTransferDetailActivity.this,saomiaoacache);

		//缓存入库仓库
		CommACache.removemsupplierId(StockTransferDetailActivity.this,saomiaoacache);
	}

    //按条码查询商品，多条时弹框选择，无结果时提示创建
    private void barcodeList(final BarcodeGetListRequest barcodeGetListRequest) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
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
                            //记录
                            tv_et_scancode_record.setText(et_scancode.getText().toString());
                            et_scancode.setText("");
                            if (response.data != null && response.data.size() == 1) {
                                setBarcodeSource(response.data.get(0));

                            } else if (response.data == null || response.data.size() == 0) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(StockTransferDetailActivity.this);
                                View dialogView1 = (View) LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
                                final TextView tv_title_dialog = (TextView) dialogView1.findViewById(R.id.tv_title_dialog);
                                final TextView tv_msg_dialog = (TextView) dialogView1.findViewById(R.id.tv_msg_dialog);
                                final TextView tv_confirm_dialog = (TextView) dialogView1.findViewById(R.id.tv_confirm_dialog);
                                final TextView tv_cancle_dialog = (TextView) dialogView1.findViewById(R.id.tv_cancle_dialog);
                                builder.setCancelable(true);
                                builder.setView(dialogView1);
                                final AlertDialog dialog2 = builder.create();
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                tv_msg_dialog.setText("  无对应款号 \n");
                                tv_confirm_dialog.setText("立即创建");
                                tv_cancle_dialog.setText("取消");
                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        dialog2.dismiss();
                                    }
                                });
                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        dialog2.dismiss();
                                        Intent intent = new Intent(StockTransferDetailActivity.this, BarcodeActivity.class);
                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                        startActivity(intent);

                                    }
                                });
                                dialog2.show();

                            } else {


                                List list2 = new ArrayList<>();
                                for (int i = 0; i < response.data.size(); i++) {
                                    list2.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                }
                                list2.add("取消");
                                AlertDialog.Builder builder = new AlertDialog.Builder(StockTransferDetailActivity.this);
                                builder.setCancelable(true);
                                View dialogView2 = (View) LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.listview, null);
                                TextView tv_selector = (TextView) dialogView2.findViewById(R.id.textview_selector1);
                                tv_selector.setText("选择条码");
                                tv_selector.setVisibility(View.VISIBLE);
                                final ListView lv_listview2 = (ListView) dialogView2.findViewById(R.id.listview_listview);
                                ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(StockTransferDetailActivity.this, list2);
                                lv_listview2.setAdapter(adapter);
                                builder.setView(dialogView2);
                                final AlertDialog dialog2 = builder.create();
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                lv_listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                                        // the last item is the cancel entry
                                        if (position == response.data.size()) {
                                            dialog2.dismiss();
                                        } else {
                                            setBarcodeSource(response.data.get(position));
                                            dialog2.dismiss();
                                        }
                                    }
                                });
                                dialog2.show();

                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, this));
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, and only RESULT_OK is handled.
        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK) {

            // Request 2: the picked in-warehouse, a PopEntity under popvalue; its id goes to the
            // request and to warehouseInput.
            if (requestCode == 2) {  // 获取入库仓库popwindow
                if (data.getSerializableExtra("popvalue") != null) {
                    PopEntity se = (PopEntity) data.getSerializableExtra("popvalue");
                    if (se != null) {
                        tv_send_warehouse2.setText(se.getTitle() + "");
                        buyStorageMod.inWarehouseId = se.id;
                        warehouseInput = se.id;
                    }
                }
            } else if (requestCode == 3) { // 获取出库仓库popwindow
                // Request 3: the picked out-warehouse, stored the same way in outWarehouseId and
                // warehouseId.
                PopEntity se = (PopEntity) data.getSerializableExtra("popvalue");
                if (se != null) {
                    tv_send_warehouse.setText(se.getTitle() + "");
                    buyStorageMod.outWarehouseId = se.id;
                    warehouseId = se.id;
                }
            } else if (requestCode == 4) {  // 选择商品返回

                // Request 4: the edited card. currentPosition -1 appends it, any other value
                // replaces the card at that index; refresh then prunes empty rows.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");

                change = true;
                if (currentPosition == -1) {
                    mInvoiceProductLsit.add(de);
                    refresh();
                }else {
                    mInvoiceProductLsit.set(currentPosition,de);
                    refresh();
                }

            } else if (requestCode == 5) {
                // Request 5: an imported ticket. ids picks the type and buyTicketId the ticket;
                // each branch fetches that ticket's lines and passes them to UpdateTagPrice. Types
                // 4 and 6 both use saleDeliveryInfo.
                int ids = data.getIntExtra("ids", -1);
                getIds = ids;
                String buyTicketId = data.getStringExtra("buyTicketId");
                change = true;

                if (getIds == 0) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.buyTicketDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyStorageListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.buyStorageDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecedeListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.buyRecedeDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleTicketListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleTicketDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 4) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleDeliveryDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecedeListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleRecedeDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 6) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleDeliveryDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopRetailListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.retailTicketDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 8) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().shoptransferInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<ShopTransferResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopTransferResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.shopTransferDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 9) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<StockTakeResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.stockTakeDetails;
                                // Stock take lines carry the counted amount in stocktake, which is
                                // copied into quantity before the lines are grouped.
                                for (int i = 0; i < buyTicketDetailResponses.size(); i++) {

                                    buyTicketDetailResponses.get(i).setQuantity(buyTicketDetailResponses.get(i).stocktake);
                                }
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecaskListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.buyRecaskDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                } else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId), new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecaskListResponse> reponse) {
                            if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (reponse.errcode == 0) {

                                ArrayList<BuyTicketDetailResponse> buyTicketDetailResponses = reponse.data.saleRecaskDetails;
                                UpdateTagPrice(buyTicketDetailResponses);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }, StockTransferDetailActivity.this));
                }
            } else if (requestCode == 9) {
                // Request 9: a commodity from GoodsInfoActivity. Its tag price in the out
                // warehouse is fetched, an existing card of the same commodity is edited if there
                // is one, and the color-num screen opens.
                final DetailOrderCardListViewSource dd = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().getTagPriceByWarehouse(warehouseId+"",
                                "16",
                                ""+dd.getCommodityId()),
                        new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> reponse) {
                                if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (reponse.errcode == 0) {
                                    double tagPrice = reponse.data.tagPrice;

                                    // The card is read again from the result intent and receives
                                    // the fetched tag price.
                                    DetailOrderCardListViewSource ddde = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                                    ddde.setTagPrice(tagPrice);
                                    if (ddde.getCommodity() != null) {
                                        ddde.getCommodity().setTagPrice(tagPrice);
                                    }

                                    DetailOrderCardListViewSource cur = ddde;
                                    // currentPosition ends at the last card of the same commodity,
                                    // or -1 when none, which tells the request 4 result whether to
                                    // replace or append.
                                    currentPosition = -1;
                                    for (int q = 0; q < mInvoiceProductLsit.size(); q++) {
                                        if (mInvoiceProductLsit.get(q).getCommodityId() == ddde.getCommodityId()) {
                                           currentPosition = q;
                                            cur = mInvoiceProductLsit.get(q);
                                        }
                                    }
                                    CommodityInfoRequest mCommodityInfoRequest = new CommodityInfoRequest();
                                    mCommodityInfoRequest.clientCategory = 4;
                                    mCommodityInfoRequest.clientVersion = ToolSysEnv.getVersionName();
                                    mCommodityInfoRequest.sessionId = ToolFile.getString("sp_user_session");
                                    mCommodityInfoRequest.warehouseId = buyStorageMod.outWarehouseId;
                                    mCommodityInfoRequest.commodityId = cur.getCommodityId();
                                    final  DetailOrderCardListViewSource select = cur;
                                    RetrofitManager.getInstance().toSubscribe(
                                            RetrofitManager.getInstance().
                                                    getApiService().
                                                    commodityInfo(mCommodityInfoRequest),
                                            new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                                                @Override
                                                public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> reponse) {
                                                    if (reponse.ret == 2 && reponse.errcode == 3020508) {     // 登录过期
                                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                                        MyApplication.getInstance().removeToTop();
                                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                            MyApplication.getInstance().getActivityTop().finish();
                                                        }
                                                    } else if (reponse.errcode == 0) {
                                                        // A card without rows gets a zero grid of every
                                                        // color and size; a card with rows gets the same
                                                        // grid laid over with its rows by color and size, as
                                                        // in onItemClickListener.
                                                        if (select.getDataEntities() == null) {
                                                            ArrayList<DetailOrderCardListViewSource.DataEntity>
                                                                    dataEntities =
                                                                    new ArrayList<>();
                                                            for (int a = 0; a < select.colors.size(); a++) {
                                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>
                                                                        dataEntityChildrens =
                                                                        new ArrayList<>();
                                                                for (int b = 0; b < select.sizes.size(); b++) {
                                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren
                                                                            dataEntityChildren1 =
                                                                            new DetailOrderCardListViewSource.DataEntity
                                                                                    .DataEntityChildren(select.sizes.get(b).sizeId,
                                                                                    0,
                                                                                    0);
                                                                    dataEntityChildrens.add(dataEntityChildren1);
                                                                }
                                                                DetailOrderCardListViewSource.DataEntity
                                                                        dataEntity1 =
                                                                        new DetailOrderCardListViewSource.DataEntity
                                                                                (select.colors.get(a).colorId,
                                                                                        dataEntityChildrens,
                                                                                        0,
                                                                                        -1,
                                                                                        getPrice(select),0);
                                                                dataEntities.add(dataEntity1);
                                                            }
                                                            select.setDataEntities(dataEntities);
                                                        } else {
                                                            ArrayList
                                                                    <DetailOrderCardListViewSource.
                                                                            DataEntity> dataEntities_e =
                                                                    new ArrayList<>();
                                                            for (int a = 0; a < select.colors.size(); a++) {
                                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>
                                                                        dataEntityChildrens =
                                                                        new ArrayList<>();
                                                                for (int b = 0; b < select.sizes.size(); b++) {
                                                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren
                                                                            dataEntityChildren1 =
                                                                            new DetailOrderCardListViewSource.DataEntity
                                                                                    .DataEntityChildren(select.sizes.get(b).sizeId,
                                                                                    0,
                                                                                    0);
                                                                    dataEntityChildrens.add(dataEntityChildren1);
                                                                }

                                                                DetailOrderCardListViewSource.DataEntity
                                                                        dataEntity1 =
                                                                        new DetailOrderCardListViewSource.DataEntity
                                                                                (select.colors.get(a).colorId,
                                                                                        dataEntityChildrens,
                                                                                        0,
                                                                                        -1,
                                                                                        getPrice(select),0);
                                                                dataEntities_e.add(dataEntity1);
                                                            }

                                                            for (int a = 0; a < dataEntities_e.size(); a++) {
                                                                for (int b = 0; b < select.getDataEntities().size(); b++) {
                                                                    if (dataEntities_e.get(a).colorId == select.getDataEntities().get(b).colorId) {
                                                                        dataEntities_e.get(a).setQuantity(select.getDataEntities().get(b).quantity);
                                                                        dataEntities_e.get(a).buyType=select.getDataEntities().get(b).buyType;
                                                                        dataEntities_e.get(a).price=select.getDataEntities().get(b).price;
                                                                        for (int c = 0; c < dataEntities_e.get(a).getDataEntities().size(); c++) {
                                                                            for (int d = 0; d < select.getDataEntities().get(b).getDataEntities().size(); d++) {
                                                                                if (dataEntities_e.get(a).getDataEntities().get(c).sizeId == select.getDataEntities().get(b).getDataEntities().get(d).sizeId) {
                                                                                    dataEntities_e.get(a).getDataEntities().set(c, select.getDataEntities().get(b).getDataEntities().get(d));
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            select.setDataEntities(dataEntities_e);
                                                        }
                                                        //  请求成功
                                                        select.setTag(false);
                                                        // Stock rows are merged by color and size as in
                                                        // onItemClickListener, after the card is marked with
                                                        // tag false.
                                                        if (reponse.data != null && reponse.data.size() > 0) {
                                                            for (int aa = 0; aa < reponse.data.size(); aa++) {
                                                                for (int bb = 0; bb < select.getDataEntities().size(); bb++) {
                                                                    if (reponse.data.get(aa).getColorId() == select.getDataEntities().get(bb).getColorId()) {
                                                                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>
                                                                                childrens =
                                                                                select.getDataEntities().get(bb).getDataEntities();
                                                                        if (childrens != null && childrens.size() != 0) {
                                                                            int size = 0;
                                                                            String qty =
                                                                                    "" + reponse.data.get(aa).getQuantity();
                                                                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren children =
                                                                                    null;
                                                                            for (int cc = 0; cc < childrens.size(); cc++) {
                                                                                children =
                                                                                        new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(
                                                                                                reponse.data
                                                                                                        .get(aa)
                                                                                                        .getSizeId(),
                                                                                                0,
                                                                                                0,
                                                                                                qty);
                                                                                if (childrens.get(cc).getSizeId() == reponse.data.get(aa).getSizeId()) {
                                                                                    size++;
                                                                                    children.flag =
                                                                                            childrens.get(cc)
                                                                                                    .flag;
                                                                                    children.setQuantity(childrens.get(cc).getQuantity());
                                                                                    childrens.set(cc, children);
                                                                                }
                                                                            }
                                                                            if (size == 0) {
                                                                                childrens.add(children);
                                                                            }
                                                                            select.getDataEntities()
                                                                                    .get(bb)
                                                                                    .setDataEntities(childrens);
                                                                        } else {
                                                                            ArrayList
                                                                                    <DetailOrderCardListViewSource.DataEntity.DataEntityChildren> datas =
                                                                                    new ArrayList<>();
                                                                            String qty =
                                                                                    "" + reponse.data.get(aa).getQuantity();
                                                                            datas.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(reponse.data.get(aa).getSizeId(), 0, 0, qty));
                                                                            select.getDataEntities().get(bb).setDataEntities(datas);

                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        Intent intent = new Intent();
                                                        intent.setClass(StockTransferDetailActivity.this, InvoiceColorNumActivity.class);
                                                        intent.putExtra("de", select);
                                                        intent.putExtra("saleDeliveryId", buyStorageMod.stockTransferId);
                                                        intent.putExtra("id", 8);
                                                        // 04 is an octal int literal equal to 4, so the
                                                        // edited card returns under request code 4.
                                                        startActivityForResult(intent, 04);
                                                    } else {
                                                        ToolDialog.setReponse(mContext, reponse.msg);
                                                    }
                                                }
                                            }, StockTransferDetailActivity.this));
                                } else {
                                    ToolDialog.setReponse(mContext, reponse.msg);
                                }
                            }
                        }, null));
            }
        }
    }

	@Override
	protected void onDestroy() {
		// Stops the inactivity timer and drops MHandle's queued messages before the base teardown.
		inactivityTimer.shutdown();//销毁扫描监听
		mHandle.removeCallbacksAndMessages(null);//删除所有消息
		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reopens the camera on return when the camera panel was open.
		if (isOpenCamera) {
			goScanCode();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Releases the camera while the screen is in the background.
		if (isOpenCamera) {
			closeScanCode();
		}
	}

	/**
	 * 按商品查询所选仓库的吊牌价，并刷新明细列表
	 */
	private void UpdateTagPrice(final ArrayList<BuyTicketDetailResponse> buyTicketDetails) {
		// Sends every commodity id of the imported lines in one request with ticket type "16" and
		// the out warehouse, writes each returned tag price into the matching lines, then groups
		// them into cards. Lines with no returned price keep their own tagPrice.
		ArrayList commodityIds = new ArrayList<>();
		for (int i = 0; i < buyTicketDetails.size(); i++) {
			commodityIds.add("" + buyTicketDetails.get(i).getCommodityId());
		}
		mGetTagPriceseReqonse.commodityId = commodityIds;
		mGetTagPriceseReqonse.ticketType = "16";
		mGetTagPriceseReqonse.warehouseId = "" + warehouseId;
		RetrofitManager
				.getInstance()
				.toSubscribe(RetrofitManager
								.getInstance()
								.getApiService()
								.getwarehouseTagprices(mGetTagPriceseReqonse)
								.map(new HttpResultFuncAllNew<>())
						, new ProgressSubscriber<GlobalResponseNew<GetTagpriceResponse>>(new SubscriberOnNextListener<GlobalResponseNew<GetTagpriceResponse>>() {
							@Override
							public void onNext(GlobalResponseNew<GetTagpriceResponse> globalResponse) {
								// Success here is resultCode "0" with non-null resultData; an
								// empty commodity list still builds the cards.
								if (globalResponse.resultCode.equals("0") && globalResponse.resultData != null) {
									if (globalResponse.resultData.getCommodity() != null && globalResponse.resultData.getCommodity().size() > 0) {
										ArrayList<GetTagpriceResponse.CommodityBean> commodity = globalResponse.resultData.getCommodity();
										for (int i = 0; i < buyTicketDetails.size(); i++) {
											for (int j = 0; j < commodity.size(); j++) {
												if (buyTicketDetails.get(i).getCommodityId() == commodity.get(j).getCommodityId()) {
													buyTicketDetails.get(i).tagPrice = commodity.get(j).getTagPrice();
												}
											}
										}
										setDetailCardAdapter5(buyTicketDetails);
									} else {
										setDetailCardAdapter5(buyTicketDetails);
									}
								} else {
									ToolDialog.setReponse(mContext, globalResponse.resultMsg);
								}
							}
						}, this));
	}

	/********************************************************************扫码************************************************************************/


	private void cameraInit() {
		//初始化 CameraManager
		CameraManager.init(getApplication());
		// Sets up the shared CameraManager with the viewfinder height from dimen_175; hasSurface
		// starts false so goScanCode waits for surfaceCreated.
		CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_175));
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
	}

	private void goScanCode() {
		// Shows the preview and opens the camera at once when its surface exists; otherwise
		// registers for surfaceCreated, which opens it.
		scancode_preview.setVisibility(View.VISIBLE);
		SurfaceHolder surfaceHolder = scancode_preview.getHolder();
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		// When the surface already exists, the camera can open at once. Otherwise surfaceCreated
		// opens it through the callback registered here.
		if (hasSurface) {
			// Activity重新走到前台SurfaceView会被重新刷新
			initCamera(surfaceHolder);
		} else {
			// 尚无Surface时先注册回调，由surfaceCreated打开摄像头
			surfaceHolder.addCallback(this);
		}
		decodeFormats = null;
		characterSet = null;

		// Beeps only in normal ringer mode; vibration is always on.
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);

		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The next goScanCode then waits for a new surface instead of opening the camera directly.
		hasSurface = false;
	}

	public ViewfinderView getViewfinderView() {
		return scancode_viewfinder;
	}

	private void closeScanCode() {
		// Stops decoding before the driver closes; the null handler makes initCamera create a new
		// one next time.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
		scancode_preview.setVisibility(View.GONE);

	}

	/**
	 * 初始化Camera
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		// A failed open returns without a decode handler, so no results arrive until the next
		// attempt.
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		if (handler == null) {
			handler = new CaptureStockActivityHandler(this, decodeFormats, characterSet);
		}
	}

	/**
	 * 扫码处理
	 *
	 * @param result
	 */
	public void handleDecode(final Result result, Bitmap barcode) {
		// Receives each decoded result: resets the inactivity timer, beeps and vibrates, and for a
		// non-empty code runs the same lookup as typed input 1 s later, then returns to the
		// keyboard panel and closes the camera.
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		final String resultString = result.getText();
		if (resultString.equals("")) {
			Toast.makeText(this, "扫描失败!", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
			// The delayed run is posted on the decode handler; when it is null only the toast
			// appears.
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
						include_stock_retail_setup.setVisibility(View.VISIBLE);
						isOpenCamera = false;
						closeScanCode();
					}
				}, 1000);
			}
		}
	}

	private void barcode(String scancode) {
		// Lookup for a plain code: rereads the reverse flag, needs a non-empty code and at least
		// one length, then queries with both warehouses. Unlike saoma it does not check packId.
		barcode = ToolFile.getBoolean("barcode", false);

		if (scancode.toString().trim().equals("")) {
			isscancode = true;
			ToolDialog.setReponse(mContext, "条码不能为空！");
			return;
		}

		ArrayList<Integer> lengths = new ArrayList<>();
		for (int i = 0; i < newlengths.size(); i++) {
			if (newlengths.get(i) != -1) {
				lengths.add(newlengths.get(i));
			}
		}

		if (lengths.size() == 0) {
			checkshow();
			return;
		}

		barcodeGetListRequest.setLengths(lengths);
		barcodeGetListRequest.setBarcode(scancode);
		barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_StockTransfers);
		barcodeGetListRequest.setWarehouseId(buyStorageMod.outWarehouseId);
		barcodeGetListRequest.setSuppcustId(buyStorageMod.inWarehouseId);
		barcodeGetListRequest.setPriceplanId(0);
//	    条码查询
		RetrofitManager
				.getInstance()
				.toSubscribe(RetrofitManager
								.getInstance()
								.getApiService()
								.barcodeList(barcodeGetListRequest)
						, new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
							@Override
							public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> globalResponse) {
								// Re-arms the gate and clears and refocuses the input before
								// reading the result.
								isscancode = true;
								et_scancode.setText("");
								et_scancode.setFocusable(true);
								et_scancode.setFocusableInTouchMode(true);
								et_scancode.requestFocus();
								if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
									//token过期
									SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
									MyApplication.getInstance().removeToTop();
									if (MyApplication.getInstance().getActivityTop() != null) {
										Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
										MyApplication.getInstance().getActivityTop().startActivity(intent);
										MyApplication.getInstance().getActivityTop().finish();
									}
								} else if (globalResponse.errcode == 0) {
									// One match goes to setBarcodeSource, none offers
									// BarcodeActivity, several are listed with a trailing 取消 entry
									// at index data.size().
									if (globalResponse.data != null && globalResponse.data.size() == 1) {
										setBarcodeSource(globalResponse.data.get(0));
									} else if (globalResponse.data == null || globalResponse.data.size() == 0) {
										AlertDialog.Builder dd = new AlertDialog.Builder(StockTransferDetailActivity.this);
										View view1 = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.dialog_view, null);
										TextView tv_title_dialog = (TextView) view1.findViewById(R.id.tv_title_dialog);
										TextView tv_msg_dialog = (TextView) view1.findViewById(R.id.tv_msg_dialog);
										TextView tv_confirm_dialog = (TextView) view1.findViewById(R.id.tv_confirm_dialog);
										TextView tv_cancle_dialog = (TextView) view1.findViewById(R.id.tv_cancle_dialog);
										dd.setCancelable(true);
										dd.setView(view1);
										final AlertDialog dialogBuilder = dd.create();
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
												Intent intent = new Intent(StockTransferDetailActivity.this, BarcodeActivity.class);
												intent.putExtra("codename", barcodeGetListRequest.getBarcode());
												startActivity(intent);
											}
										});
										dialogBuilder.show();
									} else {
										List<String> list = new ArrayList<>();
										for (int i = 0; i < globalResponse.data.size(); i++) {
											list.add("[ " + globalResponse.data.get(i).commodity.getSupplier().getSupplierName() + " ]"
													+ globalResponse.data.get(i).commodity.getStyleNumber() + globalResponse.data.get(i).color.getColorName()
													+ globalResponse.data.get(i).size.getSizeName() + "[" + globalResponse.data.get(i).commodity.commodityName + "]");
										}
										list.add("取消");
										AlertDialog.Builder dd = new AlertDialog.Builder(StockTransferDetailActivity.this);
										dd.setCancelable(true);
										View view = LayoutInflater.from(StockTransferDetailActivity.this).inflate(R.layout.listview, null);
										TextView textview_selector = (TextView) view.findViewById(R.id.textview_selector1);
										textview_selector.setText("选择条码");
										textview_selector.setVisibility(View.VISIBLE);
										ListView listView = (ListView) view.findViewById(R.id.listview_listview);
										ListViewDialogPictureAdapter listViewDialogPictureAdapter = new ListViewDialogPictureAdapter(StockTransferDetailActivity.this, list);
										listView.setAdapter(listViewDialogPictureAdapter);
										dd.setView(view);
										final AlertDialog dialog = dd.create();
										dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
										listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
											@Override
											public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
												if (position == globalResponse.data.size()) {
													dialog.dismiss();
													return;
												} else {
													setBarcodeSource(globalResponse.data.get(position));
												}
												dialog.dismiss();
											}
										});
										dialog.show();
									}
								} else {
									ToolDialog.setReponse(mContext, globalResponse.msg);
								}
							}
						}, this));
	}

	public void IfOpenLight(View v) {
		// The first tap makes the count 1 and turns the light on, the second makes it 2 and turns
		// it off.
		ifOpenLight += 1;
		switch (ifOpenLight % 2) {
			case 0:// 关
				CameraManager.get().closeLight();
				break;
			case 1:// 开
				CameraManager.get().openLight();
				break;
		}
	}

	/**
	 * Returns the decode handler; it is null while the camera is closed.
	 */
	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		scancode_viewfinder.drawViewfinder();

	}

	private void initBeepSound() {
		// Prepares the beep player once, only when beeping is allowed, at volume 0.1 on the music
		// stream; a load failure leaves mediaPlayer null so no beep plays.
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

	private void playBeepSoundAndVibrate() {
		// Vibrates for 200 ms, the value of VIBRATE_DURATION.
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
		// On touch down outside the focused EditText the keyboard is hidden and the event
		// dispatched normally. Other actions go to the window first and fall back to onTouchEvent.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			//获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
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

	@OnClick(R.id.tv_camera_input_manual)
	void tv_camera_input_manualOnclick() {
		// Manual entry from the camera panel; the keyboard yishouma box picks the DozenCode or the
		// plain lookup.
		InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(StockTransferDetailActivity.this, "");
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
	@OnClick(R.id.tv_camera_colse)
	void tv_camera_colseOnclick() {
		// Back to the keyboard panel: the keyboard boxes are synced from newlengths and the
		// reverse flag, then the camera closes.
		include_invoice_cameraview.setVisibility(View.GONE);
		v_show_cameraview.setVisibility(View.GONE);
		include_invoice_scancode.setVisibility(View.VISIBLE);
		include_stock_retail_setup.setVisibility(View.VISIBLE);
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
	void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Camera twin of cb_comm_code: slot 0 and LiuShuiMaKey_0, warning through checkshow2.
		if (isChecked) {
			newlengths.remove(0);
			newlengths.add(0, 0);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", true);
		}else {
			newlengths.remove(0);
			newlengths.add(0, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_0", false);
			checkshow2();
		}
	}
	@OnCheckedChanged(R.id.cb_camera_three_code)
	void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Camera twin of cb_three_code: slot 1 holds 3.
		if (isChecked) {
			newlengths.remove(1);
			newlengths.add(1, 3);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", true);
		}else {
			newlengths.remove(1);
			newlengths.add(1, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_3", false);
			checkshow2();
		}
	}
	@OnCheckedChanged(R.id.cb_camera_four_code)
	void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Camera twin of cb_four_code: slot 2 holds 4.
		if (isChecked) {
			newlengths.remove(2);
			newlengths.add(2, 4);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", true);
		}else {
			newlengths.remove(2);
			newlengths.add(2, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_4", false);
			checkshow2();
		}
	}
	@OnCheckedChanged(R.id.cb_camera_five_code)
	void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Camera twin of cb_five_code: slot 3 holds 5.
		if (isChecked) {
			newlengths.remove(3);
			newlengths.add(3, 5);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", true);
		}else {
			newlengths.remove(3);
			newlengths.add(3, -1);
			SharedPreferencesUtils.saveBoolean(getApplicationContext(), "LiuShuiMaKey_5", false);
			checkshow2();
		}
	}
	private void checkshow2() {
		// Same warning as checkshow, read from the camera boxes.
		if (!cb_camera_comm_code.isChecked() &&
				!cb_camera_yishouma.isChecked() && !cb_camera_three_code.isChecked() &&
				!cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked()) {
			ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
		}
	}

	@OnCheckedChanged(R.id.cb_camera_reverse_scan)
	void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Camera twin of the reverse toggle; mirroring only when the states differ stops the two
		// listeners after one round.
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
		ToolFile.putBoolean("barcode",barcode);
	}

    //判断点击位置是否在输入框之外
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // True only when the focused view is an EditText and the touch falls outside its bounds
        // from getLocationInWindow; the comparisons are strict, so a touch on the edge counts as
        // outside.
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
        return false;
    }

    public boolean hideSoftInput(View view) {
        // Returns whether the keyboard was hidden; any exception gives false.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //调用HideSoftInputFromWindow方法隐藏软键盘
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    private String getColorName(ArrayList<cn.altavio.www.view.modle.Color> listColor,int Id){
        // Linear search by colorId; an unknown id gives an empty string.
        int size = listColor.size();
        for (int i=0;i<size;i++){
            if (listColor.get(i).colorId == Id){
                return listColor.get(i).colorName;
            }
        }
        return "";
    }

    private String getSizeName(ArrayList<Size> listSize,int Id){
        // Linear search by size id; an unknown id gives an empty string.
        int size = listSize.size();
        for (int i=0;i<size;i++){
            if (listSize.get(i).getSizeId() == Id){
                return listSize.get(i).sizeName;
            }
        }
        return "";
    }

    //判断库存不足
    private boolean isnokucunbuzu(int kucun,int shuliang){
        return shuliang > kucun;
    }

    /**
     * 扫码搜索
     */
    @OnTextChanged(value = R.id.et_scancode, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_scancodeonTextChanged(CharSequence s) {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stock_detail;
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
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera once the surface exists; the hasSurface check keeps a repeated callback
        // from opening it twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Pop menu handler: each message carries a PopEntity under popvalue, which is read before the
     * switch on what.
     */
    class MyHandler extends Handler{

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int code = msg.what;

            PopEntity entity = (PopEntity) msg.getData().getSerializable("popvalue");

            switch (code){

                // Cases 2 and 3 set the in- and out-warehouse, like request codes 2 and 3 in
                // onActivityResult.
                case 2:

                    tv_send_warehouse2.setText(entity.getTitle()+"");

                    buyStorageMod.inWarehouseId = entity.id;

                    warehouseInput = entity.id;

                    break;

                case 3:

                    tv_send_warehouse.setText(entity.getTitle()+"");

                    buyStorageMod.outWarehouseId = entity.id;

                    warehouseId = entity.id;

                    break;

                // Case 5 maps menu ids 0 to 11 to the list screens of the ticket types in the
                // import menu, each opened with id 1 and ids 4; the picked ticket returns under
                // request code 5.
                case 5:

                    if (entity.id==0){

                        Intent intent1 = new Intent(StockTransferDetailActivity.this, BuyTicketListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==1){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, BuyStorageListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==2){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, BuyRecedeListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==3){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, SaleTicketListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==4){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, SaleDeliveryListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==5){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, SaleRecedeListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==6){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, RetailListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==7){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, ShopRetailListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==8){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, ShopTransferListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }else if (entity.id==9){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, StockTakeListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    } else if (entity.id==10){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, BuyRecaskListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    } else if (entity.id==11){
                        Intent intent1 = new Intent(StockTransferDetailActivity.this, SaleRecaskListActivity.class);

                        intent1.putExtra("id",1);

                        intent1.putExtra("ids",4);

                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

                        startActivityForResult(intent1, 5);

                    }

                    break;

            }

        }

    }
}
