/*
 * Builds, edits, saves and takes payment for a store retail ticket whose lines are product cards;
 * each card holds color rows, and each row holds size cells with quantities. Cards enter
 * mInvoiceProductLsit from the goods search and the color-size editor, from camera or typed
 * barcodes, or by copying another ticket's details, and each change ends in refresh, which prunes
 * empty cells and recomputes totals. Pickers and server lookups write the warehouse, operator,
 * member and price plan into retailMod, which save and shoukuanSave send through an add or a mod
 * call. initView must run before doBusiness, and the scan panel must be opened before any barcode
 * lookup.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InvoiceProductAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.RetailPriceplan;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.UserSetListResponse;
import cn.altavio.www.view.modle.WarehouseResponse;

import com.google.zxing.BarcodeFormat;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zxing.decoding.CaptureShopRetailActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import butterknife.OnClick;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import java.io.Serializable;
import java.util.List;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import cn.altavio.www.R2;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSaoMiaoCode;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import com.zxing.view.CaptureActivity;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.widget.Toast;
import butterknife.OnCheckedChanged;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;
import com.zxing.camera.CameraManager;
import java.io.IOException;
import android.view.KeyEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import android.annotation.SuppressLint;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.view.modle.GetTagPriceBean;
import cn.altavio.www.view.modle.GetTagPriceRequest;
import cn.altavio.www.view.modle.OptionResponse;
import cn.altavio.www.view.modle.VipInfo;
import android.os.Message;

/**
 * Implements SurfaceHolder.Callback so the camera preview surface reports its creation and
 * destruction here. surfaceCreated opens the camera the first time a surface appears, and
 * surfaceDestroyed clears hasSurface so the next goScanCode waits for a new surface instead of
 * opening the driver on a dead one.
 */
public class ShopRetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_right_btn)
    TextView tv_right_btn;
    /**
     * Setup area that the scan panel replaces: ll_scancodeOnclick makes it INVISIBLE while the
     * camera view shows, and tv_camera_colseOnclick makes it VISIBLE again.
     */
    @BindView(R.id.include_shopretail_setup)
    View include_shopretail_setup;

    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;//扫码方式选择
    /**
     * Reverse-scan switch. Its handler copies the state into the barcode field and persists it,
     * and ll_scancodeOnclick sets it from that persisted value each time the panel opens.
     */
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;
    /**
     * The four code-length boxes map to slots of lengths: comm to index 0, three to 1, four to 2
     * and five to 3, as the setChecked calls in ll_scancodeOnclick show.
     */
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;

    /**
     * Shown and hidden together with include_invoice_cameraview, so the two always share a
     * visibility state.
     */
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;//show摄像头默认是隐藏的
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;//摄像头闪光灯切换
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;//摄像头关闭
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;//摄像头  打开扫码设置

    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;

    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;                //导入表格
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;             //配送仓库
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;
    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;                   //业务员
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.ll_member)
    FrameLayout ll_member;                //会员
    @BindView(R.id.tv_member)
    TextView tv_member;
    @BindView(R.id.ll_event)
    FrameLayout ll_event;                //门店活动
    @BindView(R.id.tv_event)
    TextView tv_event;
    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;                //备注
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Shows mInvoiceProductLsit through mInvoiceProductAdapter. Because the adapter holds that
     * same list object, any code that mutates the list must notify the adapter afterwards, which
     * refresh does.
     */
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.ll_invoice_search)
    TextView ll_invoice_search;      //顶部搜索框布局
    @BindView(R.id.tv_no_show)
    TextView tv_no_show;                 //不显示海量数据

    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_cardid)
    TextView tv_cardid;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_integralToAmount)
    TextView tv_integralToAmount;

    /**
     * These three totals are written only by refresh: the card count, the summed card quantities
     * and the summed card amounts.
     */
    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;

    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_PRICE_SAOMIAO = 11;
    /**
     * Price plans from buypriceplanList. They feed the ll_event popup, and show uses them to name
     * the ticket's own plan.
     */
    private ArrayList<RetailPriceplan> retailPriceplanResponse;
    /**
     * Warehouses from one of the two warehouse queries in setLinearListViewSource. The picker
     * lists them and marks the one equal to retailMod.warehouseId.
     */
    private ArrayList<WarehouseResponse> warehouseResponse;
    /**
     * Users from queryUserList. They feed the operator picker and the default-operator lookup by
     * the logged-in userId.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    /**
     * Created only in ll_scancodeOnclick. barcode(), showBarcode and most length-checkbox handlers
     * use it without a null check, so the scan panel must have been opened at least once before
     * they run.
     */
    private BarcodeGetListRequest barcodeGetListRequest;
    private Activity mContext;
    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * The list of product cards behind the adapter. setAdapter creates it in initView. Scans,
     * imports, the editor result and swipe deletion all edit this one list in place.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit = null;
    /**
     * Tag price rule from getTagPrice. The values 2, 4, 8, 16 and 32 select tagPrice1 through
     * tagPrice5; any other value leaves the base tag price in place.
     */
    private int tagPriceRule; // 标签价阶梯
    /**
     * Filled by the goods-search path with the commodity's tag price before any tier is applied,
     * so getTagPrice can reset a card to it when the rule later changes.
     */
    private HashMap<Integer, Double> baseTagPrices = new HashMap<>(); // 商品原吊牌价（按商品id），阶梯价换回时用
    /**
     * -1 means no warehouse is chosen. savedata, the import menu and the goods search refuse to
     * proceed until a warehouse query or picker sets a real id.
     */
    private int warehouseId = -1; // 配送仓库
    /**
     * Used as the reverse-scan flag. true makes showBarcode subtract a scanned unit instead of
     * adding one. It is stored under the "barcode" key and reloaded before each lookup.
     */
    private boolean barcode = false;//是否是扫描进入
    /**
     * Set from the checkbox in the dialog that setBarcodeSource shows for one error code. Once
     * true, later scans with that code skip the prompt; cancelling that dialog resets it to false.
     */
    private boolean barcodeIn = false;//条码枪方式
    /**
     * Read from the intent "id" extra in initView. It picks the title, chooses between the add and
     * mod calls, and when it is 2 or 3 every quantity entered is stored negated.
     */
    private int getId = 0;//type id
    private int type = 0;
    /**
     * Type of the ticket picked through the import menu (request 5). While it is not -1,
     * setDetailCardAdapter5 refetches each commodity and merges cards instead of appending them.
     */
    private int getIds = -1;//配送仓库
    private String realName;
    private String createTime;
    private String creator;
    private int userId;
    private int ordetype;
    /**
     * One slot per code-length option, loaded from ToolSaoMiaoCode; -1 marks a disabled option. It
     * is created in initView and refilled before each use, because the checkbox handlers change
     * the stored values.
     */
    private ArrayList<Integer> lengths;
    /**
     * Index of the card open in the color-size editor, or -1 when the editor is adding a new card.
     * onActivityResult for request 9 uses it to choose between replacing and appending.
     */
    private int currentPosition = -1;
    int creatorId;//创建人编号
    /**
     * Set in setLinearListViewSource only when the loaded payment shows a nonzero card amount with
     * a serial id and passes the 24-hour check. It turns the tv_savesale action into a refund
     * request.
     */
    private boolean isTuikuan = false;
    /**
     * Request body for the add and mod calls. initView fills the session fields, and the pickers,
     * member lookups and show() write the warehouse, operator, member, plan and details into it.
     */
    private ShopRetailModResponse retailMod;
    /**
     * Receives picks from the popup menus; MyHandler.dispatchMessage applies them by message.what.
     * It is created in initView before any popup can be opened.
     */
    private MyHandler mMyHandler;
    private String ticketId;
    private String vipCardId;
    int ifOpenLight = 0;
    String paySerialId;
    /**
     * Scanned barcode records, newest first, each holding a quantity for one barcode, commodity,
     * color and size. showBarcode rebuilds it on every scan, and it is sent with the ticket as its
     * barcodes.
     */
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private int supplierId;
    /**
     * Built in initView only when the intent carries a non-null shoukuandanhao.
     * savelakalapayDataInfo fills and sends it, so it relies on that extra having been present.
     */
    private PaymentTicketRequest paymentTicketRequest;
    private String saleDeliveryId;
    /**
     * onActivityResult matches these values as the literals 98, 97 and 99; shoukuanSave starts its
     * payment screens with 97.
     */
    public static final int SHOUKUAN_RESULTCODE = 98;//收款成功后
    public static final int SHOUKUAN_RESULTCODE2 = 97;//会员扫码
    public static final int TUIKUAN_RESULTCODE = 99;//退款成功后
    //相机
    private boolean isOpenCamera = false;

    /**
     * Decode handler, non-null only while the camera runs. initCamera creates it and closeScanCode
     * quits it and sets it back to null, so callers check for null before using it.
     */
    private CaptureShopRetailActivityHandler handler;
    /**
     * True once the preview surface exists. goScanCode opens the camera at once when it is set,
     * and otherwise registers for surfaceCreated.
     */
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Created in cameraInit during initView and shut down in onDestroy. handleDecode marks
     * activity on it for each result.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Beep player prepared once by initBeepSound. It stays null when beeping is off or the sound
     * file fails to load, and playBeepSoundAndVibrate checks that before starting it.
     */
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;
    String cuzhijine;//储值支付金额  使用的积分
    String transfer;//转账支付
    String diyongquanjine;//抵用券支付
    private String shoukuandanhao;//收款单号
    /**
     * Amount returned by the add or mod call. shoukuanSave uses its sign to pick the payment
     * screen, and savelakalapayDataInfo sends it as the card amount.
     */
    private double xiaMount;

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Marks unsaved edits. Scans, imports, editor results and member changes set it, and the back
     * key and toolbar arrow then ask before leaving.
     */
    private boolean change = false;//是否是修改模式

    //item删除功能
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Item width comes from the dimen_60 resource; the item height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);
            SwipeMenuItem scanItem = new SwipeMenuItem(mContext).setBackgroundDrawable(R.drawable.selector_color_bottom)
                    .setImage(R.drawable.home1)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(scanItem);// 添加菜单到右侧。
        }
    };

    //item的点击事件
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
            // The same layout serves every confirmation in this class: tv_com is the confirm
            // button and tv_calloutAmount is the cancel button.
            AlertDialog.Builder dialog = new AlertDialog.Builder(ShopRetailDetailActivity.this);
            final View inflate = LayoutInflater.from(ShopRetailDetailActivity.this).inflate(R.layout.dialog_user_set_up2, null);
            TextView tagPrice = inflate.findViewById(R.id.tv_tagprice);
            TextView preSaleDate = inflate.findViewById(R.id.tv_min_shoudanriqi);
            TextView determine = inflate.findViewById(R.id.tv_com);
            TextView cancel = inflate.findViewById(R.id.tv_calloutAmount);
            dialog.setCancelable(true);
            dialog.setView(inflate);
            final AlertDialog dialogBuilder = dialog.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

            preSaleDate.setText("删除 \n");
            determine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    //第一个菜单。
                    if (menuPosition == 0) {
                        // Removes from the shared list, which the adapter also holds, so
                        // notifyDataSetChanged is enough for the row to disappear.
                        mInvoiceProductLsit.remove(adapterPosition);
                        mInvoiceProductAdapter.notifyDataSetChanged();
                    }
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    };

    /**
     * On a tap, fetches fresh commodity data, rebuilds the card's full color and size grid with
     * its existing quantities, and opens InvoiceColorNumActivity with request 9. onActivityResult
     * then replaces the card at currentPosition.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            // Stored before the request so the async callback and the later result both work on
            // the tapped card.
            currentPosition = position;
            // A missing member is sent as "0" to the commodityInfo call.
            String id = retailMod.vipId;
            if (id == null) {
                id = "0";
            }
            // commodityInfo takes, in order, the ticket type, warehouse, member id, commodity id,
            // price plan and an empty last argument, all as strings.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(
                    "" + StaticHelper.kTicketType_ShopRetail,
                    "" + retailMod.warehouseId,
                    id,
                    "" + mInvoiceProductLsit.get(currentPosition).getCommodityId(),
                    "" + retailMod.priceplanId,""),
                    new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> response) {
                            if (response.errcode == 0) {
                                // Overwrites every price field with server values, so the editor
                                // opens with current prices even if the card came from an older
                                // ticket.
                                mInvoiceProductLsit.get(currentPosition).price = response.data.retailPrice;
                                mInvoiceProductLsit.get(currentPosition).setBuyType(64);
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
                                mInvoiceProductLsit.get(currentPosition).tagPrice = response.data.tagPrice;

                                // Keeps only colors with dataState 1. Rows for stopped colors are
                                // therefore not rebuilt below, and their quantities are dropped
                                // from the card.
                                ArrayList<cn.altavio.www.view.modle.Color> colorList = new ArrayList<cn.altavio.www.view.modle.Color>();
                                for (int i = 0; i < response.data.getColors().size(); i++) {
                                    if (response.data.getColors().get(i).dataState == 1) {
                                        colorList.add(response.data.getColors().get(i));
                                    }
                                }

                                mInvoiceProductLsit.get(currentPosition).setColors(colorList);

                                // Builds an empty grid: one row per active color with a cell at
                                // quantity 0 for every size. Two colors and three sizes give two
                                // rows of three cells, each row priced by getPrice.
                                ArrayList<DetailOrderCardListViewSource.DataEntity> entities = new ArrayList<DetailOrderCardListViewSource.DataEntity>();
                                for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {

                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> entitiesChildrens = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();

                                    for (int k = 0; k < mInvoiceProductLsit.get(currentPosition).sizes.size(); k++) {

                                        entitiesChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(k).sizeId, 0, 0));
                                    }

                                    entities.add(new DetailOrderCardListViewSource.DataEntity(
                                            mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId,
                                            entitiesChildrens,
                                            0, 64, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                                }

                                // Copies existing data onto the grid. A row whose colorId matches
                                // an old row takes its quantity and price, and each cell with a
                                // matching sizeId is replaced by the old cell object, keeping its
                                // quantity and flags.
                                for (int i = 0; i < entities.size(); i++) {
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                        if (entities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                            entities.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).quantity);
                                            entities.get(i).buyType = 64;
                                            entities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;

                                            for (int k = 0; k < entities.get(i).getDataEntities().size(); k++) {
                                                for (int l = 0; l < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().size(); l++) {
                                                    if (entities.get(i).getDataEntities().get(k).sizeId
                                                            == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                        entities.get(i).getDataEntities().set(k, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }

                                mInvoiceProductLsit.get(currentPosition).setDataEntities(entities);
                                // When getId is 2 or 3 the card holds negative quantities; they
                                // are negated here so the editor shows positive numbers. A stored
                                // -2 goes out as 2, and onActivityResult negates again on return.
                                if (getId == 3 || getId == 2) {

                                    for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i++) {
                                        mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).setQuantity(
                                                0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getQuantity());
                                        for (int k = 0; k < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().size(); k++) {
                                            mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(k).setQuantity(
                                                    0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(k).quantity);
                                        }
                                    }
                                }

                                // Adds size cells for the commodity's contacts before the card is
                                // serialized to the editor.
                                sourceContact(response.data.contacts, mInvoiceProductLsit.get(currentPosition));
                                Intent intent = new Intent();
                                intent.setClass(ShopRetailDetailActivity.this, InvoiceColorNumActivity.class);
                                intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                                // The editor receives the ticket id and a fixed "id" of 7; its
                                // result comes back as request 9.
                                intent.putExtra("saleDeliveryId", retailMod.getRetailticketId());
                                intent.putExtra("id", 7);
                                startActivityForResult(intent, 9);
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, ShopRetailDetailActivity.this));
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }
    };

    /**
     * In refund mode, asks an external payment component for a refund of shoukuandanhao (result
     * 99); otherwise saves and then moves on to payment.
     */
    @OnClick(R.id.tv_savesale)
    void shoukuanNoSend() {
        if (isTuikuan) {
            // The component is addressed by package and class name, and the bundle carries the
            // message, payment and processing codes with the order number, this app's package and
            // a formatted time stamp.
            try {
                ComponentName componentName = new ComponentName("com.velrorio.cloudpos.payment",
                        "com.velrorio.cloudpos.payment.activity.MainMenuActivity");
                Intent intent = new Intent();
                intent.setComponent(componentName);
                Bundle bundle = new Bundle();
                bundle.putString("msg_tp", "0200");
                bundle.putString("pay_tp", "0");
                bundle.putString("proc_tp", "00");
                bundle.putString("proc_cd", "200000");
                bundle.putString("order_no", shoukuandanhao);
                bundle.putString("appid", "" + getPackageName());
                bundle.putString("time_stamp", "" + ToolDateTime.LakalaPayformatDateTime(System.currentTimeMillis()));
                intent.putExtras(bundle);
                // Any exception, such as the component not being installed, is swallowed, so the
                // tap then has no visible effect.
                startActivityForResult(intent, 99);
            } catch (Exception e) {

            }
        } else {
            savedata(true);
        }
    }

    @OnClick(R.id.tv_save)
    void saveInvoice() {
        savedata(false);
    }

    /**
     * Flattens the cards into detail rows on retailMod and asks for confirmation. Confirming calls
     * shoukuanSave when isshoukuan is true and save otherwise, and no request is sent without a
     * chosen warehouse.
     */
    private void savedata(boolean isshoukuan) {
        // An empty list only shows an error; no confirmation dialog is built.
        if (mInvoiceProductLsit.size() == 0) {
            setReponse("请先录入数据!");
        } else {

            ArrayList<BuyTicketDetailResponse> buyTicketDetails = new ArrayList<>();
            // Each size cell with a nonzero quantity becomes one detail, priced from its color row
            // and carrying the card's tag price. A card with tag 199 and a row at 150 with cells
            // S=2, M=0, L=-1 gives two details: S 2 and L -1, both at 150.
            for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities = mInvoiceProductLsit.get(i).getDataEntities();
                for (int j = 0; j < dataEntities.size(); j++) {
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren = dataEntities.get(j).getDataEntities();
                    if (dataEntitiesChildren != null) {
                        for (int k = 0; k < dataEntitiesChildren.size(); k++) {
                            if (dataEntitiesChildren.get(k).quantity != 0) {
                                BuyTicketDetailResponse res = new BuyTicketDetailResponse(mInvoiceProductLsit.get(i).commodityId,
                                        dataEntitiesChildren.get(k).sizeId,
                                        dataEntities.get(j).colorId,
                                        dataEntitiesChildren.get(k).quantity,
                                        dataEntities.get(j).getPrice(),
                                        mInvoiceProductLsit.get(i).tagPrice);
                                // Every detail row gets buyType Status_Order_type10, whatever
                                // buyType the card rows carry.
                                res.setBuyType(StaticHelper.Status_Order_type10);
                                buyTicketDetails.add(res);
                            }
                        }
                    }
                }
            }

            // saveType and isComplete are set the same way for both the save and the save-and-pay
            // paths.
            retailMod.saveType = "receiveTicket";

            // Remark is reset first so an emptied text field sends "" rather than an earlier
            // value.
            retailMod.remark = "";
            if (!TextUtils.isEmpty(tv_remaker.getText().toString().trim())) {
                retailMod.remark = tv_remaker.getText().toString().trim();
            }

            retailMod.isComplete = "0";


            retailMod.setRetailTicketDetails(buyTicketDetails);
            // Barcodes go out as the current scanned records, which showBarcode and show keep in
            // saleDeliveryBarcodes.
            retailMod.setRetailTicketBarcodes(saleDeliveryBarcodes);

            // The warehouse check comes after retailMod has been filled, so retailMod is updated
            // even when saving is refused.
            if (warehouseId != -1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);
                View v = LayoutInflater.from(ShopRetailDetailActivity.this).inflate(R.layout.dialog_user_set_up2, null);

                TextView tv_tagprice = (TextView) v.findViewById(R.id.tv_tagprice);
                TextView tv_min_shoudanriqi = (TextView) v.findViewById(R.id.tv_min_shoudanriqi);
                TextView tv_com = (TextView) v.findViewById(R.id.tv_com);
                TextView tv_calloutAmount = (TextView) v.findViewById(R.id.tv_calloutAmount);

                builder.setCancelable(true);
                builder.setView(v);
                final AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // Only the prompt text differs between the two modes; the same layout is used for
                // both.
                if (isshoukuan) {
                    tv_tagprice.setText("  保存数据,收款？" + "\n");
                } else {
                    tv_tagprice.setText("  保存数据？" + "\n");
                }

                tv_min_shoudanriqi.setVisibility(View.GONE);
                tv_com.setText("确认");
                tv_calloutAmount.setText("取消");

                tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });

                // The dialog is dismissed before the request starts, so a second tap cannot reach
                // the same dialog.
                tv_com.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                        if (isshoukuan) {
                            shoukuanSave();
                        } else {
                            save();
                        }

                    }
                });
                dialogBuilder.show();
            } else {
                setReponse("仓库未选择不能保存");
            }
        }
    }

    /**
     * Opens CaptureActivity with request 11. onActivityResult expects its "Content" extra and
     * accepts only contents matching the expected QR prefixes, which it then looks up as a member.
     */
    @OnClick({R2.id.iv_shopretail_go_scancode})
    void iv_shopretail_go_scancode() {
        startActivityForResult(new Intent(this, CaptureActivity.class), 11);
    }

    /**
     * Opens SelectVipInfoActivity with request 1; the result's vipId and name set the member and
     * start vipInfo3.
     */
    @OnClick({R2.id.ll_member})
    void ll_member() {
        Intent intent1 = new Intent(this, SelectVipInfoActivity.class);
        intent1.putExtra("id", 1);
        startActivityForResult(intent1, 1);
    }

    /**
     * Shows the camera panel, starts the camera, and builds barcodeGetListRequest with the session
     * fields. The request is created before the checkboxes are set because setChecked fires their
     * handlers, which write lengths into it.
     */
    @OnClick({R2.id.ll_scancode})
    void ll_scancodeOnclick() {
        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_shopretail_setup.setVisibility(View.INVISIBLE);
        isOpenCamera =true;
        goScanCode();
        lv_invoice_product.setOnClickListener(null);
        // The reverse flag is read from storage, so a choice made in an earlier session carries
        // over.
        barcode = ToolFile.getBoolean("barcode", false);
        barcodeGetListRequest = new BarcodeGetListRequest();
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Reloads all four slots, disabled ones included as -1, so the checkboxes mirror the
        // stored options; barcode() later filters the disabled ones out.
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        // A checkbox is checked when its slot holds any value other than -1.
        cb_camera_comm_code.setChecked(lengths.get(0) != -1);
        cb_camera_three_code.setChecked(lengths.get(1) != -1);
        cb_camera_four_code.setChecked(lengths.get(2) != -1);
        cb_camera_five_code.setChecked(lengths.get(3) != -1);
        cb_camera_reverse_scan.setChecked(barcode);
        barcodeGetListRequest.setLengths(lengths);
        // Warns when no usable length option is set, but the panel stays open.
        checkshow2();
        // Ticket type, warehouse and plan are set here and set again in barcode() before each
        // lookup, so later warehouse or plan changes still reach the server.
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_ShopRetail);
        barcodeGetListRequest.setWarehouseId(retailMod.warehouseId);
        barcodeGetListRequest.setPriceplanId(retailMod.priceplanId);
    }

    /**
     * Typed-barcode fallback. The trimmed text goes through the same barcode() lookup as a camera
     * result.
     */
    @OnClick({R2.id.tv_camera_input_manual})
    void tv_camera_input_manualOnclick() {
        final InputRemarkDialog dialog = new InputRemarkDialog(this, "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("手动输入");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String barcodeName = dialog.getEt_dialog_remark().getText().toString().trim();
                barcode(barcodeName);
            }
        });
        dialog.show();
    }

    /**
     * Looks a barcode up with the enabled length options and sends the one chosen match on to
     * setBarcodeSource; for zero matches it offers to create the barcode instead.
     */
    private void barcode(String content) {
        // Reloaded on every call so a reverse-scan change in the panel applies to this lookup.
        barcode = ToolFile.getBoolean("barcode", false);
        // Blank or whitespace-only input is rejected before any request.
        if (content.toString().trim().equals("")) {
            setReponse("条码不能为空！");
        } else {
            lengths.clear();
            lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
            // only the enabled code lengths are sent
            ArrayList<Integer> lengths2 = new ArrayList<>();
            // Values [a, -1, b, -1] are sent as [a, b].
            for (int i = 0; i < lengths.size(); i++) {
                if (lengths.get(i) != -1) {
                    lengths2.add(lengths.get(i));
                }
            }
            // With every option disabled, only the warning shows and nothing is sent.
            if (lengths2.size() == 0) {
                checkshow2();
            } else {
                // The code is stored on the request; showBarcode later compares scanned records
                // against getBarcode(), so this value must stay unchanged until the response has
                // been handled.
                barcodeGetListRequest.setLengths(lengths2);
                barcodeGetListRequest.setBarcode(content);
                barcodeGetListRequest.setWarehouseId(retailMod.warehouseId);
                barcodeGetListRequest.setPriceplanId(retailMod.priceplanId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_ShopRetail);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().barcodeList(barcodeGetListRequest),
                        new ProgressSubscriber<GlobalResponse<ArrayList<BarcodeGetListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BarcodeGetListResponse>>>() {
                            @Override
                            public void onNext(final GlobalResponse<ArrayList<BarcodeGetListResponse>> response) {

                                if (response.errcode == 0) {
                                    // Exactly one match skips the chooser.
                                    if (response.data != null && response.data.size() == 1) {
                                        setBarcodeSource(response.data.get(0));
                                    } else if (response.data == null || response.data.size() == 0) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);  //先得到构造器
                                        LayoutInflater li = LayoutInflater.from(ShopRetailDetailActivity.this);
                                        View v = li.inflate(R.layout.dialog_user_set_up2, null);
                                        TextView tv_tagprice = v.findViewById(R.id.tv_tagprice);
                                        TextView tv_min_shoudanriqi = v.findViewById(R.id.tv_min_shoudanriqi);
                                        final TextView tv_com = v.findViewById(R.id.tv_com);
                                        final TextView tv_calloutAmount = v.findViewById(R.id.tv_calloutAmount);
                                        builder.setCancelable(true);
                                        builder.setView(v);
                                        final AlertDialog dialogBuilder = builder.create();
                                        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        tv_min_shoudanriqi.setText("无对应款号" + " \n");
                                        tv_com.setText("立即创建");
                                        tv_calloutAmount.setText("取消");
                                        tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                            }
                                        });
                                        tv_com.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogBuilder.dismiss();
                                                //创建条码
                                                Intent intent = new Intent(ShopRetailDetailActivity.this, BarcodeActivity.class);
                                                intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                startActivity(intent);
                                            }
                                        });
                                        dialogBuilder.show();

                                    } else {
                                        // Several matches: each label joins supplier, style
                                        // number, color, size and commodity name, and a cancel
                                        // entry is appended last, so the list has size+1 entries.
                                        List<String> list = new ArrayList<String>();
                                        for (int i = 0; i < response.data.size(); i++) {
                                            list.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                        }
                                        list.add("取消");

                                        AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);
                                        builder.setCancelable(true);
                                        View v = LayoutInflater.from(ShopRetailDetailActivity.this).inflate(R.layout.jc_layout_standard, null);
                                        TextView tv_title = (TextView) v.findViewById(R.id.textview_sale_date);
                                        tv_title.setText("选择条码");
                                        tv_title.setVisibility(View.VISIBLE);
                                        ListView mListView = (ListView) v.findViewById(R.id.listview_customer_add);
                                        ListViewDialogPictureAdapter adapter = new ListViewDialogPictureAdapter(ShopRetailDetailActivity.this, list);
                                        mListView.setAdapter(adapter);
                                        builder.setView(v);
                                        final AlertDialog dialog = builder.create();
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题
                                        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // Position equal to data.size() is the appended
                                                // cancel entry; any lower position maps straight to
                                                // response.data.
                                                if (position == response.data.size()) {
                                                    dialog.dismiss();
                                                } else {
                                                    setBarcodeSource(response.data.get(position));
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                        dialog.show();
                                    }
                                } else {
                                    setReponse(response.msg);
                                }
                            }
                        }, ShopRetailDetailActivity.this));
            }
        }


    }

    /**
     * Chooses what happens to a lookup result by its error code. 9020401 plays the error sound and
     * shows the message. 9020402 outside reverse mode, or 9020404, asks for confirmation first.
     * 9020403 prompts unless barcodeIn or reverse mode is on. Any other code goes straight to
     * showBarcode.
     */
    private void setBarcodeSource(final BarcodeGetListResponse dataEntity2) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);
        LayoutInflater li = LayoutInflater.from(ShopRetailDetailActivity.this);
        View v = li.inflate(R.layout.dialog_user_set_up2, null);
        TextView tv_tagprice = v.findViewById(R.id.tv_tagprice);
        TextView tv_min_shoudanriqi = v.findViewById(R.id.tv_min_shoudanriqi);
        final TextView tv_com = v.findViewById(R.id.tv_com);
        final TextView tv_calloutAmount = v.findViewById(R.id.tv_calloutAmount);
        final CheckBox checkBox = (CheckBox) v.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(v);
        final AlertDialog dialogAudit = builder.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The checks use getError() without a null test, so each result must carry an error
        // object, including successful ones.
        if (9020401 == dataEntity2.getError().getErrcode()) {
            MediaPlayer player = MediaPlayer.create(ShopRetailDetailActivity.this, R.raw.barcode_error);
            player.start();
            setReponse(dataEntity2.getError().getMsg());
        } else if ((9020402 == dataEntity2.getError().getErrcode() && !barcode) || (9020404 == dataEntity2.getError().getErrcode())) {
            MediaPlayer player = MediaPlayer.create(this, R.raw.barcode_error);
            player.start();
            tv_min_shoudanriqi.setText(dataEntity2.getError().getMsg() + "\n");
            tv_com.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(dataEntity2);
                }
            });
            tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == dataEntity2.getError().getErrcode()) {
            // ask before scanning a return unless return scanning is already on
            if (barcodeIn || barcode) {
                showBarcode(dataEntity2);
            } else {
                MediaPlayer player = MediaPlayer.create(this, R.raw.barcode_error);
                player.start();
                checkBox.setVisibility(View.VISIBLE);
                // The checkbox starts from barcodeIn, and checking it makes later 9020403 results
                // skip this prompt for as long as the activity lives.
                checkBox.setChecked(barcodeIn);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_min_shoudanriqi.setText(dataEntity2.getError().getMsg() + ",是否确定扫描退货？\n");
                tv_com.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(dataEntity2);
                    }
                });
                tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling clears barcodeIn even if the box was just checked, so the
                        // next such result prompts again.
                        barcodeIn = false;
                        dialogAudit.dismiss();
                    }
                });
                dialogAudit.show();
            }
        } else {
            showBarcode(dataEntity2);
        }
    }

    /**
     * Fills colorName, sizeName and styleNumber on each record from its attached commodity;
     * records without a commodity are left as they are. Names that cannot be found become ""
     * through getColorName and getSizeName.
     */
    private void setBarcodeAdapterSource(ArrayList<SaleDeliveryBarcode> result) {
        // distinct commodity ids of the result
        List<Integer> temp = new ArrayList<Integer>();

        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getCommodity() != null) {
                    result.get(i).setColorName(getColorName(result.get(i).getCommodity().getColors(), result.get(i).getColorId()));
                    result.get(i).setSizeName(getSizeName(result.get(i).getCommodity().getSizes(), result.get(i).getSizeId()));
                    result.get(i).setStyleNumber(result.get(i).getCommodity().getStyleNumber());
                }
            }
            // Walks the records and collects distinct commodity ids in first-seen order; ids [5,
            // 5, 7, 5, 9] give [5, 7, 9].
            double number = result.get(0).getQuantity();

            int temp_commodityid = result.get(0).getCommodityId();
            temp.add(temp_commodityid);
            for (int i = 1; i < result.size(); i++) {
                double quantity = result.get(i).getQuantity();

                int commodityId = result.get(i).getCommodityId();
                if (temp_commodityid == commodityId) {
                } else {
                    boolean is_commodityId = false;
                    for (int j = 0; j < temp.size(); j++) {
                        if (temp.get(j) == result.get(i).getCommodityId()) {
                            is_commodityId = true;
                            j = temp.size();
                            break;
                        }
                    }
                    if (!is_commodityId) {
                        temp_commodityid = result.get(i).getCommodityId();
                        temp.add(temp_commodityid);
                    }
                }
            }
        }
    }

    /**
     * Saves and then opens payment. getId 1, or 2 with a saleDeliveryId, calls retailticketMod; 0,
     * 3, or 2 without saleDeliveryId calls retailticketAdd. getId 3 also sets parentId to
     * saleDeliveryId.
     */
    private void shoukuanSave(){
        if (getId != 0 && (getId != 2 || saleDeliveryId != null) && getId != 3)
        {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailticketMod(retailMod), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    if (response.errcode == 0 && response.data != null) {
                        // Keeps the returned ticket id, amount, member id and operator, then
                        // passes them all to the payment screen; creator is sent as "".
                        ticketId = response.data.retailTicketId;
                        xiaMount = response.data.amount;
                        supplierId = response.data.vipId;
                        creator = "";
                        creatorId = response.data.transactorId;
                        // A zero or positive amount opens the first payment screen and a negative
                        // one opens ShopPayActivity. Both use request 97, whose RESULT_OK result
                        // finishes this activity.
                        if (xiaMount >= 0){
                            Intent intent = new Intent(ShopRetailDetailActivity.this, LakalaPayActivity.class);
                            intent.putExtra("ticketId", ticketId);
                            intent.putExtra("amount", xiaMount);
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("vipCardId", vipCardId);
                            intent.putExtra("realName", realName);
                            intent.putExtra("creator", creator);
                            intent.putExtra("creatorId", creatorId);
                            startActivityForResult(intent, 97);
                        } else {
                            Intent intent = new Intent(ShopRetailDetailActivity.this, ShopPayActivity.class);
                            intent.putExtra("ticketId", ticketId);
                            intent.putExtra("amount", xiaMount);
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("vipCardId", vipCardId);
                            intent.putExtra("realName", realName);
                            intent.putExtra("creator", creator);
                            intent.putExtra("creatorId", creatorId);
                            startActivityForResult(intent, 97);
                        }
                    } else {
                        // A failure shows the server message after a fixed prefix, and the ticket
                        // stays open for another try.
                        setReponse("收款失败\n" + response.msg);
                    }
                }
            }, this));
        } else {
            if (getId == 3)
            {
                retailMod.parentId = saleDeliveryId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailticketAdd(retailMod), new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new
                    SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                    if (response.errcode == 0 && response.data !=null) {
                        ticketId = response.data.retailTicketId;
                        xiaMount = response.data.amount;
                        supplierId = response.data.vipId;
                        creator = "";
                        creatorId = response.data.transactorId;
                        if (xiaMount >= 0){
                            Intent intent = new Intent(ShopRetailDetailActivity.this, LakalaPayActivity.class);
                            intent.putExtra("ticketId", ticketId);
                            intent.putExtra("amount", xiaMount);
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("vipCardId", vipCardId);
                            intent.putExtra("realName", realName);
                            intent.putExtra("creator", creator);
                            intent.putExtra("creatorId", creatorId);
                            startActivityForResult(intent, 97);
                        } else {
                            Intent intent = new Intent(ShopRetailDetailActivity.this, ShopPayActivity.class);
                            intent.putExtra("ticketId", ticketId);
                            intent.putExtra("amount", xiaMount);
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("vipCardId", vipCardId);
                            intent.putExtra("realName", realName);
                            intent.putExtra("creator", creator);
                            intent.putExtra("creatorId", creatorId);
                            startActivityForResult(intent, 97);
                        }
                    } else {
                        setReponse("收款失败\n" + response.msg);
                    }
                }
            }, this));
        }
    }

    /**
     * Same add-or-mod routing as shoukuanSave, without payment. Success returns RESULT_OK and
     * finishes; failure shows the server message and stays.
     */
    private void save() {
        if (getId != 0 && (getId != 2 || saleDeliveryId != null) && getId != 3) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailticketMod(retailMod), new
                    ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            if (response.errcode == 0) {
                                final Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
        } else {
            if (getId == 3) {
                retailMod.parentId = saleDeliveryId;
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailticketAdd(retailMod), new
                    ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                            if (response.errcode == 0) {
                                final Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
        }
    }

    //处理条码查询结果:正扫加入,反扫扣减
    private void showBarcode(BarcodeGetListResponse response) {

        // Adds or, in reverse mode, removes one unit for a scanned barcode. It appends a
        // provisional one-unit card, updates the scanned records, then folds the card into an
        // existing card of the same commodity or removes it again, and ends with refresh.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_set_up2, null);
        TextView tagPrice = (TextView) view.findViewById(R.id.tv_tagprice);//获取对话框里的组件对象
        TextView orderPrice = (TextView) view.findViewById(R.id.tv_min_shoudanriqi);
        TextView bootPrice = (TextView) view.findViewById(R.id.tv_com);
        TextView tv_calloutAmount = (TextView) view.findViewById(R.id.tv_calloutAmount);
        CheckBox ck = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);//可取消
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int colorId = response.getColorId();
        int sizeId = response.getSizeId();
        new ArrayList<>();
        new ArrayList<>();
        // The new card takes all ten price fields from the commodity; getPrice then gives the card
        // price, which is retail when above 0 and tag otherwise.
        DetailOrderCardListViewSource response1 = new DetailOrderCardListViewSource(
                response.getCommodity().getTagPrice(),
                response.getCommodity().getOrderPrice(),
                response.getCommodity().getCostPrice(),
                response.getCommodity().getBuyoutPrice(),
                response.getCommodity().getProxyPrice(),
                response.getCommodity().getRetailPrice(),
                response.getCommodity().getExtendPrice(),
                response.getCommodity().getWholesalePrice(),
                response.getCommodity().getExchangePrice(),
                response.getCommodity().getSupplyPrice()
        );
        response1.setSizes(response.getCommodity().getSizes());
        // Only active colors go on the card; a scan of a stopped color is rejected further down.
        ArrayList<cn.altavio.www.view.modle.Color> strings = new ArrayList<>();
        for (int i = 0; i < response.getCommodity().getColors().size(); i++) {
            if (response.getCommodity().getColors().get(i).dataState == 1) {
                strings.add(response.getCommodity().getColors().get(i));
            }
        }
        response1.setColors(strings);
        response1.setPictures(response.getCommodity().getPictures());
        response1.setBuyType(64);
        response1.setStyleNumber(response.getCommodity().getStyleNumber());
        response1.setQuantity(1);
        response1.setCommodityId(response.getCommodityId());
        response1.setPrice(getPrice(response1));
        response1.setAmount(response1.getPrice() * 1);

        // One size cell with quantity 1, or -1 when getId is 2 or 3, inside one color row, so a
        // scan always moves a single unit.
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren;
        if (getId == 3 || getId == 2) {
            dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), -1, 0);
        } else {
            dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(response.getSizeId(), 1, 0);
        }
        dataEntityChildrens.add(dataEntityChildren);
        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(response.getColorId(), dataEntityChildrens, 0, 64, getPrice(response1), 0);
        dataEntity.setDataEntities(dataEntityChildrens);
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
        dataEntities.add(dataEntity);
        response1.setDataEntities(dataEntities);
        response1.setTag(false);
        // When the commodity has contacts and the card's buyType equals Status_Order_type1, the
        // first row's buyType becomes Status_Order_type3.
        if (response.getCommodity().getContacts() != null &&
                response.getCommodity().getContacts().size() >= 1 &&
                response1.getBuyType() == StaticHelper.Status_Order_type1) {
            response1.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
        }
        // The provisional card is always last. The merge loops below stop at size()-1 so they
        // never match it against itself, and every path either removes it or keeps it as a new
        // card.
        mInvoiceProductLsit.add(response1);

        // Scanned records merge repeats of the same barcode, commodity, color and size into one
        // record with a quantity, so num is normally 0 or 1.
        int num = 0;
        if (saleDeliveryBarcodes != null)
            //统计已扫描集合中相同条码、商品、颜色、尺码的条数
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                        && response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                        && response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
                        && response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                    num++;
                }
            }
        // Forward scan order: a stopped color is rejected; num 1 with a differing returned barcode
        // is rejected as already present; num 0 adds a new record; otherwise, when the barcodes
        // are equal, the record's quantity grows by one.
        if (!barcode) {//正扫
            if (response.getColor().dataState != 1) {
                mInvoiceProductLsit.remove(response1);
                setReponse("颜色已停用");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else if (num == 1 && !response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                mInvoiceProductLsit.remove(response1);
                setReponse("已存在");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else if (num == 0) {
                // The new record is put in front, keeping the list newest first.
                SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(),
                        response.getCommodityId(),
                        response.getColorId(),
                        response.getSizeId(),
                        1
                );
                saleDeliveryBarcode.setCommodity(response.getCommodity());
                List<SaleDeliveryBarcode> s = new ArrayList<>();
                s.add(saleDeliveryBarcode);
                s.addAll(saleDeliveryBarcodes);
                saleDeliveryBarcodes = new ArrayList<>();
                saleDeliveryBarcodes.addAll(s);
                // Speaks the number of distinct records, not the number of units.
                BarcodeVoiceHelper.playNumVoice(ShopRetailDetailActivity.this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change = true;
                boolean isThere2 = false;
                // Folds the provisional card into each earlier card of the same commodity: a
                // matching size cell gains the quantity, and its row and card totals gain it too;
                // a missing size is appended if nonzero; a missing color row is appended whole. A
                // card with red M=2 becomes red M=3 after one red M scan.
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    if (mInvoiceProductLsit.get(j).getCommodityId() == response1.getCommodityId()) {// 商品ID存在
                        for (int k = 0; k < response1.getDataEntities().size(); k++) {
                            int tempColor = response1.getDataEntities().get(k).colorId;
                            boolean isThereColor = false;
                            for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                                if (mInvoiceProductLsit.get(j).getDataEntities().get(m).colorId == tempColor) {// 选择的颜色存在
                                    for (int n = 0; n < response1.getDataEntities().get(k).getDataEntities().size(); n++) {
                                        int tempSiaze = response1.getDataEntities().get(k).getDataEntities().get(n).sizeId;
                                        boolean isThereSize = false;
                                        for (int l = 0; l < mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().size(); l++) {

                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).sizeId == tempSiaze) {// 选择的尺码存在
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).setQuantity(
                                                        mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).getQuantity()
                                                                + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity()
                                                );
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                isThereSize = true;
                                            }
                                        }
                                        if (!isThereSize) {//颜色存在尺码不存在
                                            if (response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity() != 0) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().add(response1.getDataEntities().get(k).getDataEntities().get(n));
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(
                                                        mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity()
                                                );
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                            }
                                        }
                                    }
                                    isThereColor = true;
                                }
                            }
                            if (!isThereColor) {//商品存在颜色不存在
                                mInvoiceProductLsit.get(j).getDataEntities().add(response1.getDataEntities().get(k));
                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getQuantity());
                            }
                        }
                        isThere2 = true;
                    }
                }
                //已合并到原有商品,移除新加的一条
                if (isThere2) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                // refresh recomputes every total from the cells, so any running total changed
                // above is overwritten.
                refresh();
            } else if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                List<SaleDeliveryBarcode> temparr = new ArrayList<>();
                boolean isThere2 = false;
                int index = -1;
                //查找已扫描集合中的同一条码,数量加一并移到最前
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                            && response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                            && response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                            && response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                        isThere2 = true;
                        index = i;
                        saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() + 1);
                        temparr.add(saleDeliveryBarcodes.get(i));
                        break;
                    }
                }
                // No record matched all four fields, so a fresh one-unit record is put in front
                // instead.
                if (!isThere2) {
                    SaleDeliveryBarcode saleDeliveryBarcode = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(),
                            response.getCommodityId(),
                            response.getColorId(),
                            response.getSizeId(),
                            1
                    );
                    saleDeliveryBarcode.setCommodity(response.getCommodity());
                    List<SaleDeliveryBarcode> s = new ArrayList<>();
                    s.add(saleDeliveryBarcode);
                    s.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(s);
                } else {
                    for (int i = 0; i < index; i++) {
                        temparr.add(saleDeliveryBarcodes.get(i));
                    }
                    for (int i = index + 1; i < saleDeliveryBarcodes.size(); i++) {
                        temparr.add(saleDeliveryBarcodes.get(i));
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(temparr);
                }
                BarcodeVoiceHelper.playNumVoice(ShopRetailDetailActivity.this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change = true;
                boolean isThere3 = false;
                // Same fold as the first-scan branch: the provisional unit joins an existing card
                // of the same commodity, and the provisional card is removed when it did.
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    if (mInvoiceProductLsit.get(j).getCommodityId() == response1.getCommodityId()) {// 商品ID存在
                        for (int k = 0; k < response1.getDataEntities().size(); k++) {
                            int tempColor = response1.getDataEntities().get(k).colorId;
                            boolean isThereColor = false;
                            for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                                if (mInvoiceProductLsit.get(j).getDataEntities().get(m).colorId == tempColor) {// 选择的颜色存在
                                    for (int n = 0; n < response1.getDataEntities().get(k).getDataEntities().size(); n++) {
                                        int tempSiaze = response1.getDataEntities().get(k).getDataEntities().get(n).sizeId;
                                        boolean isThereSize = false;
                                        for (int l = 0; l < mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().size(); l++) {

                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).sizeId == tempSiaze) {// 选择的尺码存在
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).setQuantity(
                                                        mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).getQuantity()
                                                                + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity()
                                                );
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                isThereSize = true;
                                            }
                                        }
                                        if (!isThereSize) {//颜色存在尺码不存在
                                            if (response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity() != 0) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().add(response1.getDataEntities().get(k).getDataEntities().get(n));
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getDataEntities().get(n).getQuantity());
                                            }
                                        }
                                    }
                                    isThereColor = true;
                                }
                            }
                            if (!isThereColor) {//商品存在颜色不存在
                                mInvoiceProductLsit.get(j).getDataEntities().add(response1.getDataEntities().get(k));
                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() + response1.getDataEntities().get(k).getQuantity());
                            }
                        }
                        isThere3 = true;
                    }
                }
                //已合并到原有商品,移除新加的一条
                if (isThere3) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                refresh();
            }
        } else {//反扫
            // Reverse scan: a stopped color, or a barcode with no matching record, is rejected and
            // nothing is subtracted.
            if (response.getColor().dataState != 1) {
                mInvoiceProductLsit.remove(response1);
                setReponse("颜色已停用");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else if (num == 0) {
                mInvoiceProductLsit.remove(response1);
                setReponse("反扫描不存在");
                MediaPlayer.create(this, R.raw.barcode_kill).start();
            } else {
                ArrayList<SaleDeliveryBarcode> temparr = new ArrayList<>();
                // When the returned barcode equals the searched one, the matching record loses one
                // unit, records with this barcode at zero are dropped, and the rest follow.
                // Records [x:2, y:1] with x reversed become [x:1, y:1].
                if (response.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    //同一条码数量减一,减到0的去掉
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            if (response.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                    && response.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                    && response.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                            }
                            if (saleDeliveryBarcodes.get(i).getQuantity() != 0) {
                                temparr.add(saleDeliveryBarcodes.get(i));
                            }
                        }
                    }
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            temparr.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                } else {
                    // When the barcodes differ, every record with the searched barcode is dropped.
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                            temparr.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                }
                saleDeliveryBarcodes = new ArrayList<>(temparr);
                BarcodeVoiceHelper.playNumVoice(ShopRetailDetailActivity.this, saleDeliveryBarcodes.size());
                change = true;
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                // Finds the card, row and cell holding the scanned commodity, color and size among
                // the cards before the provisional one; if several cards share the commodity, the
                // last one wins.
                int colorIndex = -1;
                int sizeIndex = -1;
                int productIndex = -1;
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    if (mInvoiceProductLsit.get(j).getCommodityId() == response1.getCommodityId()) {// 商品ID存在
                        for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getColorId() == colorId) {// 颜色存在
                                for (int l = 0; l < mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().size(); l++) {
                                    if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities().get(l).getSizeId() == sizeId) {// 尺码存在
                                        sizeIndex = l;
                                    }
                                }
                                colorIndex = m;
                            }
                        }
                        productIndex = j;
                    }
                }
                // Subtracts one unit from the cell, its row and its card; nothing changes unless
                // all three indexes were found.
                if (productIndex != -1 && colorIndex != -1 && sizeIndex != -1) {
                    mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).setQuantity(
                            mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).getQuantity() - 1
                    );
                    mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).setQuantity(mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getQuantity() - 1);
                    mInvoiceProductLsit.get(productIndex).setQuantity(mInvoiceProductLsit.get(productIndex).getQuantity() - 1);
                    //数量减到0时依次移除尺码、颜色、商品
                    if (mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities().get(sizeIndex).getQuantity() == 0) {
                        mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities().remove(sizeIndex);
                        // A row is dropped when its quantity reaches 0 and the card when its own
                        // quantity reaches 0, so a card whose only cell was red M=1 disappears
                        // entirely.
                        if (mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getDataEntities() == null
                                || mInvoiceProductLsit.get(productIndex).getDataEntities().get(colorIndex).getQuantity() == 0) {
                            mInvoiceProductLsit.get(productIndex).getDataEntities().remove(colorIndex);
                            if (mInvoiceProductLsit.get(productIndex).getQuantity() == 0) {
                                mInvoiceProductLsit.remove(productIndex);
                            }
                        }
                    }
                }
                // The provisional card is still last, because any card removed above sits before
                // it.
                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
            }
        }
        // Every branch ends here, so retailMod always sends the current barcode records.
        retailMod.setRetailTicketBarcodes(saleDeliveryBarcodes);
        refresh();
    }
    /**
     * Closes the camera only if it is open, then swaps the scan panel back for the setup area.
     */
    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        if (isOpenCamera) {
            isOpenCamera = false;
            closeScanCode();
        }
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_shopretail_setup.setVisibility(View.VISIBLE);
    }
    /**
     * CameraManager.init must come before any CameraManager.get(); it runs in initView, which also
     * creates inactivityTimer so onDestroy can always shut it down.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        // The finder height comes from the dimen_175 resource.
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_175));
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }
    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }
    /**
     * The timer is shut down before the camera is released.
     */
    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (isOpenCamera) {
            isOpenCamera = false;
            closeScanCode();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        // Reopens the camera after a pause if the panel was left open.
        if (isOpenCamera) {
            goScanCode();
        }
        super.onResume();
    }
    @Override
    protected void onPause() {
        // Closes the camera but leaves isOpenCamera set, so onResume knows to reopen it.
        super.onPause();
        if (isOpenCamera) {
            closeScanCode();
        }
    }
    //开始扫码
    private void goScanCode() {
        // Opens the camera now if a surface exists; otherwise surfaceCreated opens it once the
        // preview surface is ready.
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceHolder = scancode_preview.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        // With a surface, null formats and charset are set only after initCamera has built the
        // handler, so that handler gets whatever values these fields held before. Later handlers
        // get nulls.
        decodeFormats = null;
        characterSet = null;
        // Beeping is off unless the ringer is in normal mode; vibration is always enabled.
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(ShopRetailDetailActivity.AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }
    //关闭扫码
    private void closeScanCode() {
        // quitSynchronously stops the decode thread before the driver closes, and clearing handler
        // makes the delayed task in handleDecode skip its restart.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }
    /**
     * If the driver fails to open, the method returns without a handler, so no decoding starts and
     * no error is shown.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // The handler is created only when none exists.
        if (handler == null) {
            handler = new CaptureShopRetailActivityHandler(ShopRetailDetailActivity.this, decodeFormats, characterSet);
        }
    }
    /**
     * Receives a decoded result, beeps or vibrates, and after a one-second delay runs barcode()
     * and restarts decoding. If the camera was closed during the delay, the barcode is still
     * looked up but decoding is not restarted.
     */
    public void handleDecode(final com.google.zxing.Result obj, Bitmap bitmap) {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = obj.getText();
        // An empty result only shows a failure toast and schedules nothing.
        if (resultString.equals("")) {
            Toast.makeText(ShopRetailDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(ShopRetailDetailActivity.this.getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler != null) {
                // 延迟1秒后处理条码并重新开始扫描
                handler
                        .postDelayed(new Runnable() {
                            public void run() {
                                barcode(resultString);
                                if (handler != null) {
                                    handler.restartPreviewAndDecode();
                                }
                            }
                        }, 1000L);
            }
        }
    }
    /**
     * 闪光灯控制
     */
    public void IfOpenLight(View view) {
        // Parity of a tap counter picks the action: the first tap (1) turns the light on and the
        // second (2) turns it off.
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
     * Returns null while the camera is closed.
     */
    public Handler getHandler() {
        return handler;
    }
    public void drawViewfinder() {
        scancode_viewfinder.drawViewfinder();
    }
    private void initBeepSound() {
        // Prepares the player only once; an IOException leaves mediaPlayer null, which stops
        // beeping without disabling it.
        if (playBeep && mediaPlayer == null) {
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
                // The beep plays at 0.1 on both channels.
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }
    private void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(ShopRetailDetailActivity.VIBRATOR_SERVICE);
            vibrator.vibrate(200L);
        }
    }
    /**
     * Warns when lengths contains none of the values 0, 3, 4 or 5; four -1 slots, for example,
     * give the warning. It does not stop anything by itself.
     */
    private void checkshow2() {
        if (!lengths.contains(0) && !lengths.contains(3) && !lengths.contains(4) && !lengths.contains(5)) {
            setReponse("流水码必须至少选择一位");
        }
    }
    /**
     * Each length checkbox stores its state under its own key, warns when unchecked, reloads all
     * four slots and sends them to the request; the setChecked calls in ll_scancodeOnclick run
     * these handlers too.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMcommcode", true);
        } else {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMcommcode", false);
            checkshow2();
        }
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        // No null check here, so this handler needs barcodeGetListRequest to exist when it fires.
        barcodeGetListRequest.setLengths(lengths);
    }
    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMthreecode", true);
        } else {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMthreecode", false);
            checkshow2();
        }
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        // Unlike its siblings, this handler tolerates a request that has not been created yet.
        if (barcodeGetListRequest != null)
            barcodeGetListRequest.setLengths(lengths);
    }
    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMfourcode", true);
        } else {
            SharedPreferencesUtils.saveBoolean(MyApplication.getInstance().getApplicationContext(), "SMfourcode", false);
            checkshow2();
        }
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        barcodeGetListRequest.setLengths(lengths);
    }
    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "SMfivecode", true);
        } else {
            SharedPreferencesUtils.saveBoolean(getApplicationContext(), "SMfivecode", false);
            checkshow2();
        }
        lengths.clear();
        lengths.addAll(ToolSaoMiaoCode.getSaoMiaoCodeVaules(getApplicationContext()));
        barcodeGetListRequest.setLengths(lengths);
    }
    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            barcode = true;
        } else {
            barcode = false;
        }
        // Stored under the same key that barcode() and ll_scancodeOnclick read.
        ToolFile.putBoolean("barcode", barcode);
    }
    /**
     * 其它入口
     */
    @OnClick(R.id.ll_import_menu)
    void ll_import_menuOnclick() {
        // Builds the import menu from the stored user role. Each entry's id is what MyHandler case
        // 5 uses to choose the ticket list to open.
        if (warehouseId!=-1){
            ArrayList<PopEntity> purchaseImportPopEntities = new ArrayList<>();
            purchaseImportPopEntities.add(new PopEntity("采购下单", 0));
            purchaseImportPopEntities.add(new PopEntity("采购入库单", 1));
            purchaseImportPopEntities.add(new PopEntity("采购退货单", 2));
            String roleId = ToolFile.getString(getApplicationContext(), "sp_user_role_id");
            // Role "4" adds one request entry, role "15" adds two request entries plus the
            // customer and retail entries, and other roles get just the customer and retail
            // entries.
            if (roleId.equals("4")) {
                purchaseImportPopEntities.add(new PopEntity("采购退货申请单", 10));
            } else if (roleId.equals("15")) {
                purchaseImportPopEntities.add(new PopEntity("采购退货申请单", 10));
                purchaseImportPopEntities.add(new PopEntity("客户退货申请单", 11));
                purchaseImportPopEntities.add(new PopEntity("客户下单", 3));
                purchaseImportPopEntities.add(new PopEntity("客户发货单", 4));
                purchaseImportPopEntities.add(new PopEntity("客户退货单", 5));
                purchaseImportPopEntities.add(new PopEntity("零售开单", 6));
            } else {
                purchaseImportPopEntities.add(new PopEntity("客户下单", 3));
                purchaseImportPopEntities.add(new PopEntity("客户发货单", 4));
                purchaseImportPopEntities.add(new PopEntity("客户退货单", 5));
                purchaseImportPopEntities.add(new PopEntity("零售开单", 6));
            }
            purchaseImportPopEntities.add(new PopEntity("门店零售单", 7));
            purchaseImportPopEntities.add(new PopEntity("调仓单", 8));
            purchaseImportPopEntities.add(new PopEntity("盘点单", 9));
            // Picks come back through mMyHandler with what 5.
            ImportPopMenuView importPopMenuView = new ImportPopMenuView(this, purchaseImportPopEntities, mMyHandler, 5, 1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            importPopMenuView.showAtLocation(ll_import_menu, Gravity.NO_GRAVITY, location[0] + ll_import_menu.getWidth(), location[1]);
        }else {
            setReponse("仓库未选择不能保存");
        }
    }
    /**
     * 查询
     */
    @OnClick(R.id.ll_invoice_search)
    void ll_invoice_searchOnclick() {
        // The goods picker returns a card as request 2, and onActivityResult fetches its details
        // before opening the color-size editor.
        if (warehouseId != -1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);
            intent.putExtra("supplierId", -1);
            startActivityForResult(intent, 2);
        } else {
            setReponse("仓库未选择");
        }
    }
    @OnClick(R.id.ll_event)
    void ll_event() {
        // Lists the plans and marks the one in retailMod; a pick reaches MyHandler as what 2. With
        // no plans loaded the popup opens empty.
        ArrayList<PopEntity> retailPriceplan = new ArrayList<>();
        if (retailPriceplanResponse != null && retailPriceplanResponse.size() >= 1) {
            for (RetailPriceplan retailPriceplanResponse : retailPriceplanResponse) {
                PopEntity popEntity = new PopEntity(retailPriceplanResponse.getRetailPriceplanName(), retailPriceplanResponse.getRetailPriceplanId());
                if (retailPriceplanResponse.getRetailPriceplanId() == retailMod.priceplanId) {
                    popEntity.flag = true;
                }
                retailPriceplan.add(popEntity);
            }
        }
        PopMenuView currencyPopMenuView = new PopMenuView
                (this, retailPriceplan, mMyHandler, 2, 1);
        currencyPopMenuView.showAsDropDown(ll_event);
    }
    @OnClick(R.id.ll_send_warehouse)
    void ll_send_warehouseOnclick() {
        // Up to six warehouses use a popup (what 3); more open SelectAvtivity with request 3. Both
        // paths set both warehouse fields and refresh the tag price rule.
        ArrayList<PopEntity> warehouseEntitys = new ArrayList<>();
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse ResponseE : warehouseResponse) {
                PopEntity popEntity = new PopEntity(ResponseE.warehouseName, ResponseE.warehouseId);
                if (ResponseE.warehouseId == retailMod.warehouseId) {
                    popEntity.flag = true;
                }
                warehouseEntitys.add(popEntity);
            }
        }
        if (warehouseEntitys.size() <= 6) {
            PopMenuView currencyPopMenuView = new PopMenuView(this, warehouseEntitys, mMyHandler, 3, 1);
            currencyPopMenuView.showAsDropDown(ll_send_warehouse);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", warehouseEntitys);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }
    @OnClick(R.id.ll_operator)
    void ll_operatorOnclick() {
        // The operator picker follows the same six-item rule: popup what 4 or SelectAvtivity
        // request 4, both setting retailMod.transactorId.
        ArrayList<PopEntity> warehouseEntitys = new ArrayList<>();
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse userSetListResponse : userSetListResponse) {
                PopEntity popEntity = new PopEntity(userSetListResponse.realName, userSetListResponse.userId);
                if (userSetListResponse.userId == retailMod.transactorId) {
                    popEntity.flag = true;
                }
                warehouseEntitys.add(popEntity);
            }
        }
        if (warehouseEntitys.size() <= 6) {
            PopMenuView currencyPopMenuView = new PopMenuView(this, warehouseEntitys, mMyHandler, 4, 2);
            currencyPopMenuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", warehouseEntitys);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }
    }
    @OnClick(R.id.ll_remaker)
    void ll_remakerOnclick() {
        // Starts with the current remark text. OK writes the trimmed text both to the view and to
        // retailMod, and savedata reads the view again.
        InputRemarkDialog mCustomDialog = new InputRemarkDialog(this, tv_remaker.getText().toString());
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.setTitleText("备注");
        mCustomDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String trim = dialog.getEt_dialog_remark().getText().toString().trim();
                tv_remaker.setText("" + trim);
                retailMod.remark = trim;
            }
        });
        mCustomDialog.show();
    }
    /**
     * One-button message dialog with an "Error" heading above the message; the second text and the
     * cancel button are hidden.
     */
    public void setReponse(String mErrorMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_set_up2, null);
        TextView tv_tagprice = inflate.findViewById(R.id.tv_tagprice);
        TextView tv_min_shoudanriqi = inflate.findViewById(R.id.tv_min_shoudanriqi);
        TextView tv_com = inflate.findViewById(R.id.tv_com);
        TextView tv_calloutAmount = inflate.findViewById(R.id.tv_calloutAmount);
        builder.setCancelable(true);
        builder.setView(inflate);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_tagprice.setText("Error" + " " + "\n" + mErrorMsg + "\n");
        tv_min_shoudanriqi.setVisibility(View.GONE);
        tv_calloutAmount.setVisibility(View.GONE);
        tv_com.setText("OK");
        tv_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    //初始化数据
    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        // Order matters here: the camera setup, the lengths list, the intent extras, mMyHandler,
        // retailMod and the adapter must all exist before doBusiness starts the server loads or
        // the user opens a picker.
        mContext = this;
        cameraInit();
        // The extra code option box in the scan layout is hidden for this screen.
        findViewById(R.id.cb_camera_yishouma).setVisibility(View.GONE);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        lengths = new ArrayList<>();
        tv_right_btn.setVisibility(View.GONE);


        getId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        int shop = getIntent().getIntExtra("shop", 0);
        createTime = getIntent().getStringExtra("createTime");

        ticketId = getIntent().getStringExtra("ticketId");
        supplierId = getIntent().getIntExtra("supplierId", 0);
        ticketId = getIntent().getStringExtra("ticketId");
        xiaMount = getIntent().getDoubleExtra("amount", 0);
        creatorId = getIntent().getIntExtra("creatorId", 0);
        creator = getIntent().getStringExtra("creator");
        // Stored as ordetype; for getId 1 it decides whether the payment button is shown.
        ordetype = getIntent().getIntExtra("ticketStatus", 0);
        vipCardId = getIntent().getStringExtra("vipCardId");
        realName = getIntent().getStringExtra("realName");
        mMyHandler = new MyHandler();

        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // The payment request is prepared only when this extra is present and non-null, and it
        // uses the creatorId and ticketId read above, so those reads must come first.
        if (getIntent().hasExtra("shoukuandanhao")) {
            shoukuandanhao = getIntent().getStringExtra("shoukuandanhao");
            if (shoukuandanhao != null) {
                paymentTicketRequest = new PaymentTicketRequest();
                paymentTicketRequest.clientCategory = 4;
                paymentTicketRequest.clientVersion = ToolSysEnv.getVersionName();
                paymentTicketRequest.sessionId = ToolFile.getString("sp_user_session");
                paymentTicketRequest.setTransactorId(creatorId);//经办人
                paymentTicketRequest.setRetailticketId(ticketId);
                paymentTicketRequest.setAutoAllot(false);
            }
        }

        retailMod = new ShopRetailModResponse();
        retailMod.clientCategory = 4;
        retailMod.clientVersion = ToolSysEnv.getVersionName();
        // Session fields are copied from stored preferences and sent with every add or mod call.
        retailMod.sessionId = ToolFile.getString("sp_user_session");

        retailMod.createTime = createTime;
        // getId 1 opens an existing ticket by saleDeliveryId, showing the payment button only when
        // ordetype equals kTicketStatus_None.
        if (getId == 1) {
            tv_center.setText("门店零售单\n" + saleDeliveryId);
            retailMod.retailticketId = saleDeliveryId;
            //待收款
            if (ordetype == StaticHelper.kTicketStatus_None) {
                tv_right_btn.setText("收款");
                tv_right_btn.setVisibility(View.VISIBLE);
            }
        } else if (getId == 0) {
            tv_center.setText("门店零售单");
            //已销售
            if (shop == 1) {
                tv_center.setText(createTime + "销售单");
                //待收款
            } else {
                tv_right_btn.setText("收款");
                tv_right_btn.setVisibility(View.VISIBLE);
            }
        } else if (getId == 2) {
            tv_center.setText("门店零售单\n新增退货");

            if (shop == 1) {
                tv_center.setText(createTime + "退货单");
            } else {
                tv_right_btn.setText("收款");
                tv_right_btn.setVisibility(View.VISIBLE);
            }

            if (saleDeliveryId != null) {
                tv_center.setText("门店零售单\n" + saleDeliveryId);
                retailMod.retailticketId = saleDeliveryId;
            }
        } else if (getId == 3) {
            tv_center.setText("门店零售单\n选中退货");
            tv_right_btn.setText("收款");
            tv_right_btn.setVisibility(View.VISIBLE);
            retailMod.returnTicketId = ticketId;
        }
        //相机位置
        include_invoice_cameraview.setVisibility(View.GONE);

        // The three scan-panel buttons are drawn in white over the preview.
        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        lv_invoice_product.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能。
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());// 设置Item默认动画，加也行，不加也行。
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());// 添加分割线。
        // The swipe menu and its handler must be set before the adapter so every row gets the
        // delete item.
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);
        setAdapter();
        //左边
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (change) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    View vv = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_set_up2, null);
                    TextView tag = (TextView) vv.findViewById(R.id.tv_tagprice);
                    TextView min = (TextView) vv.findViewById(R.id.tv_min_shoudanriqi);
                    TextView tv_com = (TextView) vv.findViewById(R.id.tv_com);
                    TextView tv_calloutAmount = (TextView) vv.findViewById(R.id.tv_calloutAmount);

                    builder.setCancelable(true);
                    builder.setView(vv);
                    final AlertDialog dialog = builder.create();
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    tag.setText("警告");
                    min.setText("数据尚未保存！\n");
                    tv_calloutAmount.setText("离开");
                    tv_com.setText("留下");

                    tv_com.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    dialog.show();
                } else {
                    finish();
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed; with unsaved changes, the dialog's right button keeps the
        // screen and the other one finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截事件
            if (change) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_user_set_up2, null);

                TextView tag = (TextView) v.findViewById(R.id.tv_tagprice);
                TextView min = (TextView) v.findViewById(R.id.tv_min_shoudanriqi);
                TextView tv_com = (TextView) v.findViewById(R.id.tv_com);
                TextView tv_calloutAmount = (TextView) v.findViewById(R.id.tv_calloutAmount);

                builder.setCancelable(true);
                builder.setView(v);
                final AlertDialog dialog = builder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                tag.setText("警告");
                min.setText("数据尚未保存！\n");
                tv_calloutAmount.setText("离开");
                tv_com.setText("留下");

                tv_com.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                tv_calloutAmount.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setLinearListViewSource() {
        // Integer.parseInt throws if the stored user id is missing or not numeric.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // Asks the server for a new ticket id only when none is set yet; createTime is converted
        // to a date string when present and sent as null otherwise.
        if (retailMod.retailticketId == null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .retailticketId(createTime != null ? ToolDateTime.getDateString(createTime) : createTime), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                @Override
                public void onNext(GlobalResponse<SaleDeliveryListDelResponse> e) {
                    if (e.errcode == 0) {
                        retailMod.retailticketId = e.data.id;
                    } else {
                        setReponse(e.msg);
                    }
                }
            }, this));
        }

        // Loads the named ticket and hands it to show, which overwrites the warehouse, operator,
        // member and details.
        if (saleDeliveryId != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .retailTicketInfo(saleDeliveryId), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                @Override
                public void onNext(GlobalResponse<ShopRetailListResponse> e) {
                    if (e.errcode == 0) {
                        show(e.data);
                    } else {
                        setReponse(e.msg);
                    }
                }
            }, this));
        }

        // Decides refund eligibility: a serial id, a nonzero card amount, and a receive time that
        // inXiaoShi24 accepts relative to now. Only then does the right button read as refund.
        if (shoukuandanhao != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                    .retailTicketInfo(shoukuandanhao), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                @Override
                public void onNext(GlobalResponse<ShopRetailListResponse> e) {
                    if (e.errcode == 0) {
                        ShopRetailListResponse data = e.data;
                        if (data != null) {
                            String serialId = data.getPaySerialId();
                            double swingcard = data.getSwingcard();//swingcard 刷卡消费
                            String receiveTime = ToolDateTime.getDateString3(data.getReceiveTime());
                            String now = ToolDateTime.formatDateTime2(System.currentTimeMillis());
                            //刷卡消费是0 ，找不到退款单号
                            if (serialId != null && swingcard != 0) {
                                //刷卡收款且在24小时内，支持退款，否则取消
                                if (ToolDateTime.inXiaoShi24(receiveTime, now)) {
                                    isTuikuan = true;
                                    tv_right_btn.setText("退款");
                                    tv_right_btn.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }, this));
        }

        //仓库
        if (getId == 0) {
            // getId 0 passes 1 << 13 (8192) to queryWarehouseList3; other modes use
            // queryWarehouseList without arguments.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList3(1 << 13).map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> e) {
                    if (e.errcode == 0) {
                        warehouseResponse = new ArrayList<>(e.data);
                        if (warehouseResponse.size() >= 1)
                            ShopRetailDetailActivity.this.retailMod.warehouseId = warehouseResponse.get(0).warehouseId;
                        // warehouseId is reset to -1 before the default is applied, so an empty
                        // list leaves saving blocked with the label set to not chosen.
                        warehouseId = -1;
                        getTagPrice(supplierId, retailMod.warehouseId);
                        tv_send_warehouse.setText("未选择");
                        if (warehouseResponse.size() >= 1) {
                            warehouseId = warehouseResponse.get(0).getWarehouseId();
                            tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                        }
                    } else {
                        setReponse(e.msg);
                    }
                }
            }, null));
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> e) {
                    if (e.errcode == 0) {
                        warehouseResponse = new ArrayList<>(e.data);
                        if (warehouseResponse.size() >= 1)
                            ShopRetailDetailActivity.this.retailMod.warehouseId = warehouseResponse.get(0).warehouseId;
                        warehouseId = -1;
                        tv_send_warehouse.setText("未选择");
                        if (warehouseResponse.size() >= 1) {
                            warehouseId = warehouseResponse.get(0).getWarehouseId();
                            tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                        }
                        getTagPrice(supplierId, retailMod.warehouseId);
                    } else {
                        setReponse(e.msg);
                    }
                }
            }, null));
        }

        //经办人
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryUserList().map(new HttpResultFuncAll<ArrayList<UserSetListResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> e) {
                if (e.errcode == 0) {
                    userSetListResponse = new ArrayList<>(e.data);
                    int index = -1;
                    for (int j = 0; j < userSetListResponse.size(); j++) {
                        if (userId == userSetListResponse.get(j).getUserId()) {
                            index = j;
                        }
                    }
                    if (index != -1) {
                        tv_operator.setText(userSetListResponse.get(index).getRealName());
                        retailMod.transactorId = userSetListResponse.get(index).userId;
                    }
                } else {
                    setReponse(e.msg);
                }
            }
        }, null));

        //会员优惠
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buypriceplanList().map(new HttpResultFuncAll<ArrayList<RetailPriceplan>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<RetailPriceplan>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<RetailPriceplan>> e) {
                if (e.errcode == 0) {
                    retailPriceplanResponse = new ArrayList<>(e.data);
                    if (retailPriceplanResponse != null && retailPriceplanResponse.size() >= 1) {
                        retailMod.priceplanId = retailPriceplanResponse.get(0).getRetailPriceplanId();
                        tv_event.setText(retailPriceplanResponse.get(0).getRetailPriceplanName());
                    } else {
                        tv_event.setText("会员价");
                    }
                } else {
                    setReponse(e.msg);
                }
            }
        }, null));
    }

    //零售销售单
    private void show(ShopRetailListResponse getResponse) {
        // An accounted ticket is read-only unless getId is 3: every picker, the scan and search
        // entries, item taps and save lose their click listeners, and save is greyed.
        if (getId != 3 && getResponse.ticketState == StaticHelper.kTicketStatus_Accounted) {
            ll_send_warehouse.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_remaker.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            ll_member.setOnClickListener(null);
            ll_event.setOnClickListener(null);
            ll_vip.setOnClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            tv_save.setOnClickListener(null);
        }
        // Takes the warehouse from the ticket, so saving is allowed even if the default warehouse
        // query returns no warehouses.
        warehouseId = getResponse.warehouse.warehouseId;
        if (getId == 1) retailMod.retailticketId = getResponse.retailTicketId;
        retailMod.transactorId = getResponse.transactorId;
        retailMod.warehouseId = getResponse.warehouse.warehouseId;
        retailMod.vipId = getResponse.vip.vipId + "";
        int shopId = retailMod.warehouseId;
        // The tag price rule is asked for the ticket's own member and warehouse.
        getTagPrice(getResponse.vip.vipId, shopId);


        retailMod.setRetailTicketDetails(getResponse.retailTicketDetails);
        retailMod.setRetailTicketBarcodes(getResponse.retailTicketBarcodes);
        retailMod.priceplanId = getResponse.priceplanId;
        // Adopts the ticket's barcodes as the scanned records, replacing a null with an empty list
        // so later scans can add to it.
        saleDeliveryBarcodes = retailMod.retailTicketBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }

        if (getResponse.remark != null && !getResponse.remark.equals("")) {
            tv_remaker.setText(getResponse.remark);
        } else {
            tv_remaker.setText("无");
        }
        tv_operator.setText(getResponse.transactor.realName);
        tv_send_warehouse.setText(getResponse.warehouse.warehouseName);
        tv_member.setText(getResponse.vip.realName);
        // Member details show only when the name is not the non-member label.
        if (!tv_member.getText().toString().trim().equals("非会员")) {
            tv_no_show.setVisibility(View.GONE);
            ll_vip.setVisibility(View.VISIBLE);
            tv_cardid.setText(getResponse.vip.vipCardId + " [ " + getResponse.vip.vipCategory.vipCategoryName + "]");
            tv_integral.setText(getResponse.vip.integral + "");
            tv_integralToAmount.setText(getResponse.vip.integralToAmount + "");
            tv_balance.setText(getResponse.vip.balance + "");
        } else {
            tv_no_show.setVisibility(View.VISIBLE);
            ll_vip.setVisibility(View.GONE);
        }
        // Needs the plan list already loaded; if it arrives later, the label keeps the default
        // plan name set by that response.
        if (retailPriceplanResponse != null) {
            for (int i = 0; i < retailPriceplanResponse.size(); i++) {
                if (retailPriceplanResponse.get(i).getRetailPriceplanId() == getResponse.priceplanId) {
                    tv_event.setText(retailPriceplanResponse.get(i).getRetailPriceplanName());
                }
            }
        }
        // getId 3 copies the details with negated quantities; the list holds the same objects, so
        // getResponse's details are negated as well.
        if (getId == 3) {

            ArrayList<BuyTicketDetailResponse> retailTicketDetailMods = new ArrayList<>();
            for (int i = 0; i < getResponse.retailTicketDetails.size(); i++) {
                retailTicketDetailMods.add(getResponse.retailTicketDetails.get(i));
                retailTicketDetailMods.get(i).setQuantity(0 - getResponse.retailTicketDetails.get(i).getQuantity());
            }
            retailMod.setRetailTicketDetails(retailTicketDetailMods);
            setDetailCardAdapter5(retailTicketDetailMods);
            // type 1 clears createTime on the request; otherwise the loaded ticket becomes
            // returnTicketId.
            if (type == 1) {
                retailMod.createTime = null;
            } else {
                retailMod.returnTicketId = getResponse.retailTicketId;
            }
        } else {
            setDetailCardAdapter5(getResponse.retailTicketDetails);
        }
        refresh();
    }

    //    零售销售单
    private void setAdapter() {
        // The adapter wraps this exact list, so later code must mutate it in place rather than
        // replace it; setIsdangkou(1) sets an adapter display mode.
        mInvoiceProductLsit = new ArrayList<>();
        mInvoiceProductAdapter = new InvoiceProductAdapter(this, mInvoiceProductLsit);
        mInvoiceProductAdapter.setIsdangkou(1);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        // The scanned records start empty for new tickets; show replaces them for loaded ones.
        saleDeliveryBarcodes = new ArrayList<>();
    }

    //零售销售单
    @SuppressLint("CheckResult")
    private void setDetailCardAdapter5(ArrayList<BuyTicketDetailResponse> retailTicketDetailMods) {
        //清空容器
        ArrayList<DataEntity> mDataSource = new ArrayList<>();
        // Groups detail rows into cards, assuming rows of one commodity and, within it, one color
        // are adjacent. Rows A-red-S, A-red-M, A-blue-S, B-red-S give card A with red [S, M] and
        // blue [S], then card B.
        ArrayList<DataEntityChildren> list = new ArrayList<>();
        //定义一些初始条件
        int commodityId = -1, colorId = -1, sizeId = -1;

        //遍历
        for (int i = 0; i < retailTicketDetailMods.size(); i++) {
            BuyTicketDetailResponse data = retailTicketDetailMods.get(i);

            double salePrice = data.getPrice();
            //去除数量为0的
            if (data.getQuantity() == 0) continue;

            //如果商品id一样
            if (commodityId == data.getCommodityId()) {//相同商品

                if (colorId == data.getColorId()) {//相同颜色

                    // A repeated size directly after the same size in the same color is skipped,
                    // not summed.
                    if (sizeId != data.getSizeId()) {//不相同尺码
                        list.add(new DataEntityChildren(data.getSizeId(), data.getQuantity(), 0));
                        sizeId = data.getSizeId();
                    }
                } else {//不相同颜色
                    list = new ArrayList<>();
                    list.add(new DataEntityChildren(data.getSizeId(), data.getQuantity(), 0));
                    sizeId = data.getSizeId();
                    colorId = data.getColorId();
                    // With an import active, the row price becomes -1 and is filled in later from
                    // commodity data.
                    DataEntity entity = new DataEntity(data.getColorId(), list, 0, 64, data.getPrice(), 0);
                    if (getIds != -1) {
                        entity.price = -1.0;
                        entity.buyType = 64;
                    }
                    entity.setDataEntities(list);
                    mDataSource.add(entity);
                }

            } else {//不相同商品
                list = new ArrayList<>();
                list.add(new DataEntityChildren(data.getSizeId(), data.getQuantity(), 0));
                colorId = data.getColorId();
                DataEntity entity = new DataEntity(data.getColorId(), list, 0, 64, data.getPrice(), 0);
                if (getIds != -1) {
                    entity.price = -1.0;
                    entity.buyType = 64;
                }
                entity.setDataEntities(list);
                sizeId = data.getSizeId();

                // A new commodity gets its own mDataSource, so rows of the previous card are not
                // touched.
                mDataSource = new ArrayList<>();
                mDataSource.add(entity);
                ArrayList<Size> mSize = data.getCommodity().sizes;
                ArrayList<cn.altavio.www.view.modle.Color> mColor = data.getCommodity().colors;
                ArrayList<cn.altavio.www.view.modle.Color> mcolors = new ArrayList<>();

                // Only active colors are kept for the card's color choices.
                for (int j = 0; j < mColor.size(); j++) {
                    if (mColor.get(j).dataState == 1) {
                        mcolors.add(mColor.get(j));
                    }
                }

                ArrayList<PictureResponse> mPictrue = data.getCommodity().pictures;
                double tagPrice = data.tagPrice;
                commodityId = data.getCommodityId();
                DetailOrderCardListViewSource mDetailCard;
                // The card's price is the first row's salePrice, and its quantity starts at 0
                // until refresh sums the cells.
                mDetailCard = new DetailOrderCardListViewSource(mSize, mcolors, mPictrue, data.getCommodity().styleNumber, tagPrice, salePrice, 0, 0.0, 64, mDataSource, data.getCommodityId());
                if (data.commodity != null) {
                    mDetailCard.commodityName = data.commodity.commodityName;
                }
                mDetailCard.tag = false;
                mDetailCard.setDataEntities(mDataSource);

                //定义一个mDetailCard给以下内容用
                DetailOrderCardListViewSource finalMDetailCard = mDetailCard;

                // Import path: the card gets price -1, and commodityInfo fills prices, pictures,
                // colors and sizes, then merges the card into the list. Without an import it is
                // appended directly and the caller's refresh tallies it.
                if (getIds != -1) {
                    mDetailCard.price = -1.0;
                    mDetailCard.tag = false;
                    // A missing member is sent as "0".
                    String vipIds = retailMod.vipId == null ? "0" : retailMod.vipId;
                    RetrofitManager.getInstance()
                            .toSubscribe(RetrofitManager.getInstance().getApiService()
                                            .commodityInfo(StaticHelper.kTicketType_ShopRetail + "",
                                                    retailMod.warehouseId + "",
                                                    vipIds,
                                                    commodityId + "",
                                                    retailMod.priceplanId + "",
                                                    ""),
                                    new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<CommodityResponse> response) {
                                            if (response.errcode == 0) {
                                                CommodityResponse commodityResponse = response.data;
                                                finalMDetailCard.setBuyType(64);
                                                finalMDetailCard.setCostPrice(commodityResponse.getCostPrice());
                                                finalMDetailCard.setBuyoutPrice(commodityResponse.getBuyoutPrice());
                                                finalMDetailCard.setProxyPrice(commodityResponse.getProxyPrice());
                                                finalMDetailCard.setRetailPrice(commodityResponse.getRetailPrice());
                                                finalMDetailCard.setExtendPrice(commodityResponse.getExtendPrice());
                                                finalMDetailCard.setExchangePrice(commodityResponse.getExchangePrice());
                                                finalMDetailCard.setWholesalePrice(commodityResponse.getWholesalePrice());
                                                finalMDetailCard.setOrderPrice(commodityResponse.getOrderPrice());
                                                finalMDetailCard.setSupplyPrice(commodityResponse.getSupplyPrice());
                                                finalMDetailCard.setPictures(commodityResponse.getPictures());
                                                finalMDetailCard.setColors(commodityResponse.getColors());
                                                finalMDetailCard.setSizes(commodityResponse.getSizes());
                                                finalMDetailCard.tagPrice = response.data.tagPrice;


                                                // Rebuilds each row keeping only nonzero cells, with
                                                // the row quantity as their sum and the price from
                                                // getPrice on the refreshed card.
                                                ArrayList<DataEntity> dataEntity2 = new ArrayList<>();
                                                for (int i1 = 0; i1 < finalMDetailCard.getDataEntities().size(); i1++) {
                                                    ArrayList<DataEntityChildren> childrenEntity2 = new ArrayList<>();
                                                    int numTemp = 0;
                                                    for (DataEntityChildren ey : finalMDetailCard.getDataEntities().get(i1).getDataEntities()) {
                                                        if (ey.getQuantity() == 0) {
                                                            continue;
                                                        }
                                                        numTemp += ey.getQuantity();
                                                        childrenEntity2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(ey.sizeId, ey.getQuantity(), finalMDetailCard.getDataEntities().get(i1).flag));
                                                    }

                                                    DetailOrderCardListViewSource.DataEntity dataEntity
                                                            = new DetailOrderCardListViewSource.DataEntity(finalMDetailCard.getDataEntities().get(i1).colorId, childrenEntity2, numTemp,
                                                            64, getPrice(finalMDetailCard), finalMDetailCard.getDataEntities().get(i1).flag);
                                                    dataEntity2.add(dataEntity);
                                                }
                                                finalMDetailCard.setDataEntities(dataEntity2);

                                                // Card totals from the rebuilt rows: a row with 3
                                                // units at 120 adds 3 and 360.
                                                double dtatotalAmount = 0;
                                                int totalQuantity = 0;
                                                for (int i1 = 0; i1 < finalMDetailCard.getDataEntities().size(); i1++) {
                                                    totalQuantity += finalMDetailCard.getDataEntities().get(i1).getQuantity();

                                                    dtatotalAmount += finalMDetailCard.getDataEntities().get(i1).getQuantity() * finalMDetailCard.getDataEntities().get(i1).getPrice();

                                                }
                                                finalMDetailCard.setAmount(dtatotalAmount);
                                                finalMDetailCard.setQuantity(totalQuantity);

                                                //赋值
                                                sourceContact(response.data.contacts, finalMDetailCard);

                                                //找到合适位置，去加入
                                                boolean isSpecies = false;
                                                // Merges into every existing card with the same
                                                // commodity: matching sizes add their quantity, new
                                                // nonzero sizes and new colors are appended; with no
                                                // such card the fetched card is added. refresh then
                                                // prunes and recomputes everything.
                                                for (int i1 = 0; i1 < mInvoiceProductLsit.size(); i1++) {
                                                    //一定要是同一个商品
                                                    if (mInvoiceProductLsit.get(i1).getCommodityId() == finalMDetailCard.getCommodityId()) {
                                                        isSpecies = true;

                                                        for (int j = 0; j < finalMDetailCard.getDataEntities().size(); j++) {
                                                            //获取当前颜色
                                                            int addColorId = finalMDetailCard.getDataEntities().get(j).colorId;
                                                            boolean isNeedAdd = false;
                                                            for (int l = 0; l < mInvoiceProductLsit.get(i1).getDataEntities().size(); l++) {
                                                                //寻找扫进来的颜色对应全局变量里面的颜色
                                                                if (mInvoiceProductLsit.get(i1).getDataEntities().get(l).colorId == addColorId) {
                                                                    isNeedAdd = true;//表示不需要增加颜色了
                                                                    //如果颜色对应了，那么就执行遍历尺码
                                                                    for (int m = 0; m < finalMDetailCard.getDataEntities().get(j).getDataEntities().size(); m++) {
                                                                        //获取扫进来的对应尺码
                                                                        int addSizeId = finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).sizeId;
                                                                        boolean isNeedAddSize = false;
                                                                        for (int colorIndex = 0; colorIndex < mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().size(); colorIndex++) {
                                                                            if (mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(colorIndex).sizeId == addSizeId) {
                                                                                isNeedAddSize = true;
                                                                                mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(colorIndex).setQuantity(mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().get(colorIndex).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                                mInvoiceProductLsit.get(i1).getDataEntities().get(l).setQuantity(mInvoiceProductLsit.get(i1).getDataEntities().get(l).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                                mInvoiceProductLsit.get(i1).setQuantity(mInvoiceProductLsit.get(i1).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                            }
                                                                        }
                                                                        if (!isNeedAddSize && finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity() != 0) {
                                                                            mInvoiceProductLsit.get(i1).getDataEntities().get(l).getDataEntities().add(finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m));
                                                                            mInvoiceProductLsit.get(i1).getDataEntities().get(l).setQuantity(mInvoiceProductLsit.get(i1).getDataEntities().get(l).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                            mInvoiceProductLsit.get(i1).setQuantity(mInvoiceProductLsit.get(i1).getQuantity() + finalMDetailCard.getDataEntities().get(j).getDataEntities().get(m).getQuantity());
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            if (!isNeedAdd) {
                                                                mInvoiceProductLsit.get(i1).getDataEntities().add(finalMDetailCard.getDataEntities().get(j));
                                                                mInvoiceProductLsit.get(i1).setQuantity(mInvoiceProductLsit.get(i1).getQuantity() + finalMDetailCard.getDataEntities().get(j).getQuantity());
                                                            }
                                                        }
                                                    }

                                                }
                                                if (!isSpecies) {
                                                    mInvoiceProductLsit.add(finalMDetailCard);
                                                }
                                                refresh();
                                            } else {
                                                setReponse(response.msg);
                                            }

                                        }
                                    }, ShopRetailDetailActivity.this));
                } else mInvoiceProductLsit.add(mDetailCard);
            }
        }
    }
// **********************************************值的修改******************************************************************
    /**
     * 去重
     *
     * @param lists
     * @return
     */
    private ArrayList<Contact> removeReContact(ArrayList<Contact> lists) {

        // For each pair sharing color and size, drops the first entry when its quantity is 0 and
        // the later entry otherwise; [red-M 0, red-M 2] leaves [red-M 2]. A null list is returned
        // as null.
        for (int i = 0; lists != null && i < lists.size(); i++) {
            int b = i + 1;
            for (int j = b; j < lists.size(); j++) {
                if (lists.get(i).getColorId() == lists.get(j).getColorId() && lists.get(i).getSizeId() == lists.get(j).getSizeId()) {
                    if (lists.get(i).getQuantity() == 0) {
                        lists.remove(i);
                    } else {
                        lists.remove(j);
                    }

                }
            }

        }
        return lists;
    }

    /**
     * Makes each contact visible on its color row as a size cell carrying the contact quantity as
     * text, keeping the cell's own quantity and flag where the size already exists. Rows with no
     * cells get a single contact cell.
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource items) {

        ArrayList<Contact> mConTacts = removeReContact(contacts);
        if (mConTacts != null) {

            for (int i = 0; i < mConTacts.size(); i++) {
                for (int j = 0; j < items.getDataEntities().size(); j++) {

                    if (mConTacts.get(i).getColorId() == items.getDataEntities().get(j).colorId) {
                        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrenList = items.getDataEntities().get(j).getDataEntities();
                        if (childrenList != null && childrenList.size() != 0) {
                            //价格
                            if (items.getDataEntities().get(j).getPrice() == 0.0) {
                                items.getDataEntities().get(j).setPrice(items.getPrice());
                            }
                            int size = childrenList.size();
                            int b = 0;
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren childs = null;
                            // A fresh cell is built each pass; when no existing size matched (b ==
                            // 0), the last one built is appended.
                            for (int k = 0; k < size; k++) {
                                childs = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mConTacts.get(i).getSizeId(), 0, 0, mConTacts.get(i).getQuantity() + "");
                                if (childrenList.get(k).sizeId == mConTacts.get(i).getSizeId()) {
                                    b++;
                                    childs.flag = childrenList.get(k).flag;
                                    childs.quantity = childrenList.get(k).quantity;
                                    childrenList.set(k, childs);
                                }
                            }
                            if (b == 0) {
                                childrenList.add(childs);
                            }


                            items.getDataEntities().get(j).setDataEntities(childrenList);
                        } else {
                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrenList2 = new ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren>();
                            //价格
                            if (items.getDataEntities().get(j).getPrice() == -1) {
                                items.getDataEntities().get(j).setPrice(items.getPrice());
                            }
                            // The contact cell starts at quantity 0, so refresh removes it again
                            // unless the editor gives it a quantity.
                            childrenList2.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mConTacts.get(i).getSizeId(), 0, 0, mConTacts.get(i).getQuantity() + ""));
                            items.getDataEntities().get(j).setDataEntities(childrenList2);

                        }

                    }
                }

            }
        }

    }

    /**
     * Retail price wins when above 0, otherwise the tag price: retail 0 and tag 199 give 199,
     * retail 150 gives 150.
     */
    private double getPrice(DetailOrderCardListViewSource items) {
        double price = 0;
        if (items.getRetailPrice() > 0) {
            price = items.getRetailPrice();
        } else {
            price = items.getTagPrice();
        }

        return price;
    }

    /**
     * Drops zero cells, rows left empty or with a null cell list, and cards left with no rows. It
     * then recomputes every quantity and amount, redraws the list and writes the three bottom
     * totals. i-- keeps the index on the next card after a removal.
     */
    private void refresh() {
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DetailOrderCardListViewSource.DataEntity> data1 = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> data2 = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                            data2.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }

                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(data2);
                    if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size() != 0) {
                        data1.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(data1);
            if (mInvoiceProductLsit.get(i).getDataEntities().size() == 0) {
                mInvoiceProductLsit.remove(i);
                i--;
            }
        }
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        int number = 0;
        double total_money = 0.00;
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            // Totals are the sums of card quantity and amount; negative-quantity cards lower both.
            number += mInvoiceProductLsit.get(i).quantity;
            total_money += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(number + "");
        tv_bottom_invoice_total_money.setText("" + ToolString.format(total_money));
    }

    /**
     * 计算箱数剩余数和价格
     *
     * @param newMInvoiceList
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> newMInvoiceList) {
        for (int i = 0; i < newMInvoiceList.size(); i++) {
            int totalQuantity = 0;
            int totalCheckQuantity = 0;
            double totalAmount = 0.00;
            DetailOrderCardListViewSource item = newMInvoiceList.get(i);
            for (int j = 0; j < item.getDataEntities().size(); j++) {
                int quantity = 0;
                int checkQuantity = 0;
                if (item.getDataEntities().get(j).getDataEntities() != null) {
                    for (int k = 0; k < item.getDataEntities().get(j).getDataEntities().size(); k++) {
                        quantity += item.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        checkQuantity += item.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        // The amount uses the row's price field, so a row left at -1 adds a
                        // negative amount.
                        totalAmount += item.getDataEntities().get(j).getDataEntities().get(k).quantity * item.getDataEntities().get(j).price;
                    }
                }
                item.getDataEntities().get(j).setQuantity(quantity);
                item.getDataEntities().get(j).setCheckQuantity(checkQuantity);
                item.getDataEntities().get(j).betweenQuantity = quantity - checkQuantity;
                totalQuantity += quantity;
                totalCheckQuantity += checkQuantity;
            }
            item.setQuantity(totalQuantity);
            item.setCheckQuantity(totalCheckQuantity);
            item.betweenQuantity = totalQuantity - totalCheckQuantity;
            item.amount = totalAmount;
        }
    }

    @Override
    public void doBusiness() {

        // Starts the server loads after initView has prepared retailMod and the adapter.
        setLinearListViewSource();
    }

    /**
     * Non-cancelable notice whose only button records the payment and then closes the dialog;
     * shown after a successful refund result.
     */
    public void setReponse2(String value) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ShopRetailDetailActivity.this);

        //通过LayoutInflater来加载一个xml的布局文件作为一个View对象
        View view = LayoutInflater.from(ShopRetailDetailActivity.this).inflate(R.layout.dialog_user_set_up2, null);
        final TextView tv_tagprice = view.findViewById(R.id.tv_tagprice);
        TextView tv_min_shoudanriqi = view.findViewById(R.id.tv_min_shoudanriqi);
        TextView tv_calloutAmount = view.findViewById(R.id.tv_calloutAmount);
        TextView tv_com = view.findViewById(R.id.tv_com);
        builder.setCancelable(false);
        //将布局设置给Dialog
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_tagprice.setText("" + value + "");
        tv_min_shoudanriqi.setVisibility(View.GONE);
        tv_calloutAmount.setVisibility(View.GONE);
        tv_com.setText("OK");
        tv_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savelakalapayDataInfo();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //收款成功提交服务器
    private void savelakalapayDataInfo() {
        // Sends xiaMount as the card amount, every other channel as "0" except transfer when set,
        // subject 2, and shoukuandanhao as the serial id. It needs paymentTicketRequest, which
        // exists only when that id was in the intent.
        paymentTicketRequest.setSwingcard("" + xiaMount);//刷卡
        paymentTicketRequest.setWxpay("0");//微信
        paymentTicketRequest.setAlipay("0");//支付宝
        paymentTicketRequest.setDiscount("0");//优惠
        if (transfer != null && !transfer.equals("")) {
            paymentTicketRequest.setTransfer("" + transfer);
        } else {
            paymentTicketRequest.setTransfer("0");//转账
        }

        paymentTicketRequest.setCreditcard("0");//授信
        paymentTicketRequest.setCoupon("0");//充值
        paymentTicketRequest.setSubjectId(2);
        paymentTicketRequest.setPaySerialId(shoukuandanhao);
        /* *
         * 收款
         */
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().receiving(paymentTicketRequest), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {

            @Override
            public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {

                // Success returns RESULT_OK to the caller and finishes; failure keeps the screen
                // open with the message.
                if (response.errcode == 0) {

                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);

                    finish();


                } else {
                    setReponse(response.msg);
                }

            }
        }, this));
    }

    /**
     * Request 99 is handled before the null-data check, because a refund result can come back with
     * no Intent. All other requests need data and RESULT_OK, save that a card editor (request 9)
     * left without confirming gets its card's signs put back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result -2 reports failure with any reason appended, 0 reports cancellation, and -1
        // (RESULT_OK) reports success through setReponse2, which then records the payment.
        if (requestCode == 99) {//授权退款
            switch (resultCode) {
                case -2://退款 失败
                    String info = "退款失败";
                    if (data != null) {
                        // getExtras() is used without a null check, so a failure result must carry
                        // extras.
                        String reason = data.getExtras().getString("reason");
                        if (reason != null) {
                            info += reason;
                        }
                        setReponse(info);
                    } else {
                        setReponse("退款失败");
                    }
                    break;
                case 0:
                    if (data != null) {
                        String reason = data.getExtras().getString("reason");
                        setReponse("退款取消");
                    } else {
                        setReponse("退款取消");
                    }
                    break;


                case -1://退款 成功
                    if (data != null) {
                        String order_no = data.getExtras().getString("order_no");
                    }
                    setReponse2("退款成功");
                    break;

            }

        }
        // A card editor left without confirming: the card in the list, negated before it was sent
        // out, gets its stored signs back.
        if (requestCode == 9 && resultCode != RESULT_OK && (getId == 3 || getId == 2) && currentPosition != -1) {
            for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i++) {
                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).setQuantity(0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getQuantity());
                for (int k = 0; k < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().size(); k++) {
                    mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(k).setQuantity(0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(k).quantity);
                }
            }
        }
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // A warehouse picked from the long list updates both warehouse fields and asks again
            // for the tag price rule for the current member.
            if (requestCode == 3) {//调出仓库
                PopEntity od = (PopEntity) data.getSerializableExtra("popvalue");
                if (od != null) {
                    tv_send_warehouse.setText("" + od.getTitle());
                    retailMod.warehouseId = od.id;
                    this.warehouseId = od.id;
                    getTagPrice(supplierId, retailMod.warehouseId);
                }
            } else if (requestCode == 4) {//经手人
                PopEntity od = (PopEntity) data.getSerializableExtra("popvalue");
                if (od != null) {
                    tv_operator.setText("" + od.getTitle());
                    retailMod.transactorId = od.id;
                }
            } else if (requestCode == 1) {//会员
                // Only a non-null vipId changes the member, but change is set either way.
                String name = data.getStringExtra("name");
                String vipId = data.getStringExtra("vipId");
                if (vipId != null) {
                    retailMod.vipId = vipId;
                    tv_member.setText(name);
                    vipInfo3(vipId);
                }
                change = true;

            } else if (requestCode == 11) {//微信二维码,查询微信关联的会员
                // Only contents containing one of the two expected QR prefixes are taken; the raw
                // content is stored as vipId and looked up by vipInfo2.
                String Contents = data.getStringExtra("Content");
                if (Contents != null && (Contents.contains("http://weixin.qq.com/") || Contents.contains("http://u.wechat.com/"))) {
                    retailMod.vipId = Contents;
                    vipInfo2(Contents);
                } else {
                    Toast.makeText(getApplicationContext(), "请扫描微信二维码", Toast.LENGTH_SHORT).show();
                }
                change = true;
            } else if (requestCode == 98) {
                Intent intent = new Intent();
                if (data.hasExtra("isPrintinfo")) {
                    boolean isPrintinfo = data.getBooleanExtra("isPrintinfo", false);
                    if (isPrintinfo) {
                        String payticketId = data.getStringExtra("payticketId");
                        intent.putExtra("isPrintinfo", isPrintinfo);
                        intent.putExtra("payticketId", payticketId);
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 97) {
                Intent intent = new Intent();
                if (data.hasExtra("isPrintinfo")) {
                    boolean isPrintinfo = data.getBooleanExtra("isPrintinfo", false);
                    if (isPrintinfo) {
                        String payticketId = data.getStringExtra("payticketId");
                        intent.putExtra("isPrintinfo", isPrintinfo);
                        intent.putExtra("payticketId", payticketId);
                    }
                }
                setResult(RESULT_OK, intent);
                finish();
            } else if (requestCode == 5) {
                // getIds picks the lookup for the chosen ticket. For most types the details are
                // negated when getId is 2 or 3; 9 first takes the counted stock as the quantity;
                // 10 and 11 are never negated. 4 and 6 share the same lookup.
                getIds = data.getIntExtra("ids", -1);//单据类型
                String string = data.getStringExtra("buyTicketId");
                change = true;
                if (getIds == 0) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyTicketInfo(string), new ProgressSubscriber<GlobalResponse<BuyTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyTicketListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.buyTicketDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyStorageInfo(string), new ProgressSubscriber<GlobalResponse<BuyStorageListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyStorageListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.buyStorageDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyRecedInfo(string), new ProgressSubscriber<GlobalResponse<BuyRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecedeListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.buyRecedeDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleTicketInfo(string), new ProgressSubscriber<GlobalResponse<SaleTicketListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleTicketListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleTicketDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 4) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(string), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleDeliveryDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleRecedeInfo(string), new ProgressSubscriber<GlobalResponse<SaleRecedeListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecedeListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleRecedeDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 6) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryInfo(string), new ProgressSubscriber<GlobalResponse<SaleDeliveryListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleDeliveryDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailTicketInfo(string), new ProgressSubscriber<GlobalResponse<ShopRetailListResponse>>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<ShopRetailListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.retailTicketDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 8) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stockTransferInfo(string), new ProgressSubscriber<GlobalResponse<StockTransferResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTransferResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.stockTransferDetails;
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 9) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().stocktakeInfo(string), new ProgressSubscriber<GlobalResponse<StockTakeResponse>>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<StockTakeResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.stockTakeDetails;
                                for (int i = 0; i < de.size(); i++) {
                                    de.get(i).setQuantity(de.get(i).stocktake);
                                }
                                if (getId == 3 || getId == 2) {
                                    ArrayList<BuyTicketDetailResponse> d = new ArrayList<>();
                                    for (int i = 0; i < de.size(); i++) {
                                        d.add(de.get(i));
                                        d.get(i).setQuantity(0 - de.get(i).getQuantity());
                                    }
                                    setDetailCardAdapter5(d);
                                } else {
                                    setDetailCardAdapter5(de);
                                }
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().buyrecaskInfo(string), new ProgressSubscriber<GlobalResponse<BuyRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<BuyRecaskListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.buyRecaskDetails;
                                setDetailCardAdapter5(de);
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                } else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().salerecaskInfo(string), new ProgressSubscriber<GlobalResponse<SaleRecaskListResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleRecaskListResponse> response) {
                            if (response.errcode == 0) {
                                ArrayList<BuyTicketDetailResponse> de = response.data.saleRecaskDetails;
                                setDetailCardAdapter5(de);
                            } else {
                                setReponse(response.msg);
                            }
                        }
                    }, this));
                }
            } else if (requestCode == 9) {//商品 选颜色 数量
                // The editor returns the whole card. In the negated modes only the size cells are
                // flipped, because refresh rebuilds the row and card quantities from them.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                change = true;
                if (getId == 3 || getId == 2) {
                    for (int i = 0; i < de.getDataEntities().size(); i++) {
                        for (int i2 = 0; i2 < de.getDataEntities().get(i).getDataEntities().size(); i2++) {
                            de.getDataEntities().get(i).getDataEntities().get(i2).setQuantity(0 - de.getDataEntities().get(i).getDataEntities().get(i2).quantity);
                        }
                    }
                }
                // A card from a fresh search (-1) is appended; otherwise it replaces the card that
                // was opened. Cancelling the editor has its own restore above.
                if (currentPosition == -1) {//添加
                    mInvoiceProductLsit.add(de);
                    refresh();
                } else {//修改
                    mInvoiceProductLsit.set(currentPosition, de);
                    refresh();
                }
            } else if (requestCode == 2) {//添加
                DetailOrderCardListViewSource source = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                // A commodity already on the ticket opens its existing card instead, so quantities
                // are edited in place; with duplicates the last match is used.
                currentPosition = -1;
                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == source.getCommodityId()) {
                        currentPosition = i;
                        source = mInvoiceProductLsit.get(i);
                    }
                }
                DetailOrderCardListViewSource de = source;
                //添加单品
                String vip;
                if (retailMod.vipId == null) {
                    vip = "0";
                } else {
                    vip = retailMod.vipId;
                }
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_ShopRetail + "", retailMod.warehouseId + "", vip, de.getCommodityId() + "", retailMod.priceplanId + "", ""),
                        new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> response) {
                                if (response.errcode == 0) {
                                    de.price = response.data.retailPrice;
                                    de.setBuyType(64);
                                    de.setCostPrice(response.data.getCostPrice());
                                    de.setBuyoutPrice(response.data.getBuyoutPrice());
                                    de.setProxyPrice(response.data.getProxyPrice());
                                    de.setRetailPrice(response.data.getRetailPrice());
                                    de.setExtendPrice(response.data.getExtendPrice());
                                    de.setExchangePrice(response.data.getExchangePrice());
                                    de.setWholesalePrice(response.data.getWholesalePrice());
                                    de.setOrderPrice(response.data.getOrderPrice());
                                    de.setSupplyPrice(response.data.getSupplyPrice());
                                    de.setPictures(response.data.getPictures());
                                    de.setColors(response.data.getColors());
                                    de.setSizes(response.data.getSizes());
                                    de.commodityName = response.data.commodityName;
                                    de.tagPrice = response.data.tagPrice;
                                    // The untiered tag price is stored before any tier applies, so
                                    // getTagPrice can restore it.
                                    baseTagPrices.put(de.getCommodityId(), response.data.tagPrice);
                                    // When extension prices exist the card is marked with
                                    // tagPriceFlag 1 and keeps all five tier prices for later rule
                                    // changes.
                                    if (response.data.commodityExt != null) {
                                        de.tagPriceFlag = 1;
                                        de.tagPrice1 = response.data.commodityExt.tagPrice1;
                                        de.tagPrice2 = response.data.commodityExt.tagPrice2;
                                        de.tagPrice3 = response.data.commodityExt.tagPrice3;
                                        de.tagPrice4 = response.data.commodityExt.tagPrice4;
                                        de.tagPrice5 = response.data.commodityExt.tagPrice5;
                                    }
                                    // Rules 2, 4, 8, 16 and 32 use tagPrice1 through tagPrice5,
                                    // each only when above 0; with rule 4 and tagPrice2 0, the
                                    // base tag price stays.
                                    if (tagPriceRule == 2) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice1 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice1;
                                        }
                                    } else if (tagPriceRule == 4) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice2 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice2;
                                        }
                                    } else if (tagPriceRule == 8) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice3 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice3;
                                        }
                                    } else if (tagPriceRule == 16) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice4 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice4;
                                        }
                                    } else if (tagPriceRule == 32) {
                                        if (response.data.commodityExt != null && response.data.commodityExt.tagPrice5 > 0) {
                                            de.tagPrice = response.data.commodityExt.tagPrice5;
                                        }
                                    }
                                    System.out.println("-----------吊牌价tagPriceRule=" + tagPriceRule);
                                    System.out.println("-----------吊牌价 de.tagPrice=" + de.tagPrice);

                                    ArrayList<cn.altavio.www.view.modle.Color> c = new ArrayList<>();
                                    for (int i = 0; i < response.data.getColors().size(); i++) {
                                        if (response.data.getColors().get(i).dataState == 1) {
                                            c.add(response.data.getColors().get(i));
                                        }
                                    }
                                    de.setColors(c);
                                    // A card without rows gets an empty grid of active colors by
                                    // sizes; a card with rows gets the same grid with its earlier
                                    // quantities, prices and cells copied in by color and size.
                                    if (de.getDataEntities() == null) {
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                        for (int j = 0; j < de.colors.size(); j++) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeCells = new ArrayList<>();
                                            for (int m = 0; m < de.sizes.size(); m++) {
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren sizeCell = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(m).sizeId, 0, 0);
                                                sizeCells.add(sizeCell);
                                            }
                                            DetailOrderCardListViewSource.DataEntity colorRow = new DetailOrderCardListViewSource.DataEntity(de.colors.get(j).colorId, sizeCells, 0, 64, getPrice(de), 0);
                                            dataEntities.add(colorRow);
                                        }
                                        de.setDataEntities(dataEntities);
                                    } else {
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                                        for (int j = 0; j < de.colors.size(); j++) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeCells = new ArrayList<>();
                                            for (int m = 0; m < de.sizes.size(); m++) {
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren sizeCell = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(de.sizes.get(m).sizeId, 0, 0);
                                                sizeCells.add(sizeCell);
                                            }
                                            DetailOrderCardListViewSource.DataEntity colorRow = new DetailOrderCardListViewSource.DataEntity(de.colors.get(j).colorId, sizeCells, 0, 64, getPrice(de), 0);
                                            dataEntities.add(colorRow);
                                        }
                                        for (int i = 0; i < dataEntities.size(); i++) {
                                            for (int j = 0; j < de.getDataEntities().size(); j++) {
                                                if (dataEntities.get(i).colorId == de.getDataEntities().get(j).colorId) {
                                                    dataEntities.get(i).setQuantity(de.getDataEntities().get(j).quantity);
                                                    dataEntities.get(i).buyType = 64;
                                                    dataEntities.get(i).price = de.getDataEntities().get(j).price;
                                                    for (int i2 = 0; i2 < dataEntities.get(i).getDataEntities().size(); i2++) {
                                                        for (int i3 = 0; i3 < de.getDataEntities().get(j).getDataEntities().size(); i3++) {
                                                            if (dataEntities.get(i).getDataEntities().get(i2).sizeId == de.getDataEntities().get(j).getDataEntities().get(i3).sizeId) {
                                                                dataEntities.get(i).getDataEntities().set(i2, de.getDataEntities().get(j).getDataEntities().get(i3));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        de.setDataEntities(dataEntities);
                                    }
                                    de.setTag(false);
                                    sourceContact(response.data.contacts, de);
                                    // Negated so the editor shows positive numbers; the request 9
                                    // result flips them back.
                                    if (getId == 3 || getId == 2) {
                                        for (int i = 0; i < de.getDataEntities().size(); i++) {
                                            de.getDataEntities().get(i).setQuantity(0 - de.getDataEntities().get(i).getQuantity());
                                            for (int i2 = 0; i2 < de.getDataEntities().get(i).getDataEntities().size(); i2++) {
                                                de.getDataEntities().get(i).getDataEntities().get(i2).setQuantity(0 - de.getDataEntities().get(i).getDataEntities().get(i2).quantity);
                                            }
                                        }
                                    }

                                    Intent intent = new Intent();
                                    intent.setClass(ShopRetailDetailActivity.this, InvoiceColorNumActivity.class);
                                    intent.putExtra("de", de);
                                    intent.putExtra("saleDeliveryId", retailMod.getRetailticketId());
                                    intent.putExtra("id", 7);
                                    startActivityForResult(intent, 9);
                                } else {
                                    setReponse(response.msg);
                                }
                            }

                        }, this));
            }
        }
    }

    //会员信息
    private void vipInfo(String vipCardId) {
        // Reads the option list first, then the member named by retailMod.vipId rather than the
        // argument. The CashRule option value times the member's integral becomes the shown
        // amount, so 200 points at 0.01 show 2.0.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().queryOptionList(),
                        new ProgressSubscriber<GlobalResponse<ArrayList<OptionResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OptionResponse>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OptionResponse>> dataResponse) {
                                if (dataResponse.errcode == 0) {
                                    final ArrayList<OptionResponse> optionResponseS = new ArrayList<>(dataResponse.data);
                                    RetrofitManager.getInstance()
                                            .toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo(retailMod.vipId),
                                                    new ProgressSubscriber<GlobalResponse<VipInfo>>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                                                        @Override
                                                        public void onNext(GlobalResponse<VipInfo> dataResponse) {
                                                            if (dataResponse.errcode == 0) {
                                                                if (dataResponse.data.vipCategory.vipCategoryName == null) {
                                                                    tv_no_show.setVisibility(View.VISIBLE);
                                                                    ll_vip.setVisibility(View.GONE);
                                                                } else {
                                                                    tv_no_show.setVisibility(View.GONE);
                                                                    ll_vip.setVisibility(View.VISIBLE);
                                                                    tv_cardid.setText(dataResponse.data.vipCardId + " [ " + dataResponse.data.vipCategory.vipCategoryName + "]");
                                                                    tv_integral.setText(dataResponse.data.integral + "");
                                                                    tv_balance.setText(dataResponse.data.balance + "");
                                                                    tv_member.setText(dataResponse.data.realName);
                                                                    if (optionResponseS != null)
                                                                        for (int i = 0; i < optionResponseS.size(); i++) {
                                                                            if (optionResponseS.get(i).getOptionId().equals("CashRule")) {
                                                                                tv_integralToAmount.setText(dataResponse.data.integral * Double.parseDouble(optionResponseS.get(i).getOptionValue()) + "");
                                                                            }
                                                                        }
                                                                }
                                                            } else {
                                                                setReponse(dataResponse.msg);
                                                            }
                                                        }

                                                    }, null));

                                } else {
                                    setReponse(dataResponse.msg);
                                }
                            }
                        }, null));

    }

    //会员信息
    private void vipInfo2(String cardId) {
        // Looks up the member by the scanned content in retailMod.vipId. On success it stores the
        // name, card id and member id, then asks for the tag price rule with that member id.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo2(retailMod.vipId),
                        new ProgressSubscriber<GlobalResponse<VipInfo>>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                            @Override
                            public void onNext(GlobalResponse<VipInfo> dataResponse) {
                                if (dataResponse.errcode == 0) {
                                    if (dataResponse.data.vipCategory.vipCategoryName == null) {
                                        tv_no_show.setVisibility(View.VISIBLE);
                                        ll_vip.setVisibility(View.GONE);
                                    } else {
                                        tv_no_show.setVisibility(View.GONE);
                                        ll_vip.setVisibility(View.VISIBLE);
                                        realName = dataResponse.data.realName;
                                        vipCardId = dataResponse.data.vipCardId;
                                        supplierId = dataResponse.data.vipId;
                                        tv_cardid.setText(dataResponse.data.vipCardId + " [ " + dataResponse.data.vipCategory.vipCategoryName + "]");
                                        tv_integral.setText(dataResponse.data.integral + "");
                                        tv_balance.setText(dataResponse.data.balance + "");
                                        tv_integralToAmount.setText(dataResponse.data.integralToAmount + "");
                                        getTagPrice(supplierId, retailMod.warehouseId);
                                    }
                                } else {
                                    setReponse(dataResponse.msg);
                                }
                            }

                        }, null));
    }

    //会员信息
    private void vipInfo3(String Vipid) {
        // Looks up the picked member and fills the member panel and name. Its member id goes to
        // supplierId, which later tag price queries and the payment screens use.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().vipInfo(retailMod.vipId),
                        new ProgressSubscriber<GlobalResponse<VipInfo>>(new SubscriberOnNextListener<GlobalResponse<VipInfo>>() {
                            @Override
                            public void onNext(GlobalResponse<VipInfo> dataResponse) {
                                if (dataResponse.errcode == 0) {
                                    if (dataResponse.data.vipCategory.vipCategoryName == null) {
                                        tv_no_show.setVisibility(View.VISIBLE);
                                        ll_vip.setVisibility(View.GONE);
                                    } else {
                                        tv_no_show.setVisibility(View.GONE);
                                        ll_vip.setVisibility(View.VISIBLE);
                                        realName = dataResponse.data.realName;
                                        vipCardId = dataResponse.data.vipCardId;
                                        supplierId = dataResponse.data.vipId;
                                        tv_cardid.setText(dataResponse.data.vipCardId + " [ " + dataResponse.data.vipCategory.vipCategoryName + "]");
                                        tv_integral.setText(dataResponse.data.integral + "");
                                        tv_balance.setText(dataResponse.data.balance + "");
                                        tv_member.setText(dataResponse.data.realName);
                                        tv_integralToAmount.setText(dataResponse.data.integralToAmount + "");
                                        getTagPrice(supplierId, retailMod.warehouseId);
                                    }
                                } else {
                                    setReponse(dataResponse.msg);
                                }
                            }
                        }, null));

    }

      /*
       *EditText自动隐藏键盘
       */

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // On a press outside the focused EditText the keyboard is hidden before normal dispatch;
        // other events go straight to the window and then onTouchEvent.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, e)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(e);
        }
        return getWindow().superDispatchTouchEvent(e) || onTouchEvent(e);
    }

    /**
     * Uses strict bounds: a field at left 10 with width 100 keeps the keyboard only for x between
     * 11 and 109 inside its vertical span, and any view that is not an EditText never hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent e) {
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !((e.getX() > left) && (e.getX() < right) && (e.getY() > top) && (e
                    .getY() < bottom));
        }
        return false;
    }

    /**
     * Errors from the input service are swallowed and reported as false.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm != null && imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns "" when no color matches.
     */
    private String getColorName(ArrayList<cn.altavio.www.view.modle.Color> colorResponses, int colorId) {
        for (int i = 0; i < colorResponses.size(); i++) {
            if (colorResponses.get(i).colorId == colorId) {
                return colorResponses.get(i).colorName;
            }
        }
        return "";
    }

    /**
     * Returns "" when no size matches.
     */
    private String getSizeName(ArrayList<Size> sizeResponses, int sizeId) {
        for (int i = 0; i < sizeResponses.size(); i++) {
            if (sizeResponses.get(i).getSizeId() == sizeId) {
                return sizeResponses.get(i).sizeName;
            }
        }
        return "";
    }

    //根据会员id和仓库id-获取吊牌价格
    private void getTagPrice(int vipid, int shopId) {
        GetTagPriceRequest dataRequestData = new GetTagPriceRequest();
        dataRequestData.clientCategory = 4;
        dataRequestData.clientVersion = ToolSysEnv.getVersionName();
        dataRequestData.sessionId = ToolFile.getString("sp_user_session");
        dataRequestData.vipid = vipid;
        dataRequestData.shopId = shopId;

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().getTagPrice(dataRequestData)
                                .map(new HttpResultFuncAllNew<>()),
                        new ProgressSubscriber<GlobalResponseNew<GetTagPriceBean>>(new SubscriberOnNextListener<GlobalResponseNew<GetTagPriceBean>>() {
                            @Override
                            public void onNext(GlobalResponseNew<GetTagPriceBean> dataResponse) {
                                // Only result code "0" updates the rule; other results are ignored
                                // silently.
                                if (dataResponse.resultCode.equals("0")) {
                                    if (dataResponse != null && dataResponse.resultData != null) {
                                        tagPriceRule = dataResponse.resultData.tagPriceRule;
                                        System.out.println("----------根据会员id和仓库id-获取吊牌价格--tagPriceRule=" + tagPriceRule);

                                        if (mInvoiceProductLsit != null && mInvoiceProductLsit.size() > 0) {
                                            for (int s = 0; s < mInvoiceProductLsit.size(); s++) {
                                                if (mInvoiceProductLsit.get(s).tagPriceFlag == 1) {
                                                    // Resetting to the stored base first keeps an
                                                    // earlier tier from sticking: base 199 and tagPrice2
                                                    // 159 show 159 under rule 4, and 199 again under
                                                    // rule 2 when tagPrice1 is 0.
                                                    mInvoiceProductLsit.get(s).setTagPrice(baseTagPrices.get(mInvoiceProductLsit.get(s).getCommodityId()));

                                                    if (tagPriceRule == 2 && mInvoiceProductLsit.get(s).tagPrice1 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice1);

                                                    } else if (tagPriceRule == 4 && mInvoiceProductLsit.get(s).tagPrice2 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice2);

                                                    } else if (tagPriceRule == 8 && mInvoiceProductLsit.get(s).tagPrice3 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice3);

                                                    } else if (tagPriceRule == 16 && mInvoiceProductLsit.get(s).tagPrice4 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice4);

                                                    } else if (tagPriceRule == 32 && mInvoiceProductLsit.get(s).tagPrice5 > 0) {
                                                        mInvoiceProductLsit.get(s).setTagPrice(mInvoiceProductLsit.get(s).tagPrice5);
                                                    }

                                                }
                                            }
                                            mInvoiceProductAdapter.notifyDataSetChanged();
                                        }

                                    }
                                }
                            }
                        }, null));
    }

    @Override
    public int bindLayout() {
        // Layout that supplies every view bound above.
        return R.layout.activity_shop_retail_detail;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only for the first surface; surfaceDestroyed clears hasSurface so a new
        // surface opens it again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    // Applies the value picked in a popup, selected by message.what
    class MyHandler extends Handler{
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            // Every message is expected to carry a PopEntity under "popvalue".
            PopEntity bean = (PopEntity) msg.getData().getSerializable("popvalue");
            switch (what) {
                case 2: // 标签价格计划
                    tv_event.setText(""+bean.getTitle());
                    retailMod.priceplanId = bean.id;
                    break;
                case 3: // 选择出货仓库
                    tv_send_warehouse.setText(""+bean.getTitle());
                    retailMod.warehouseId = bean.id;
                    warehouseId = bean.id;
                    getTagPrice(supplierId, retailMod.warehouseId);
                    break;
                case 4: // 选择经办人
                    tv_operator.setText(""+bean.getTitle());
                    retailMod.transactorId = bean.id;
                    break;
                case 5: // 关联单据
                    // Each list opens with id 1 and ids 4 under request 5; its result's "ids" then
                    // chooses the matching lookup in onActivityResult.
                    if (bean.id == 0) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, BuyTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 1) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, BuyStorageListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 2) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, BuyRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 3) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, SaleTicketListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 4) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, SaleDeliveryListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 5) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, SaleRecedeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 6) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, RetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 7) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, ShopRetailListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 8) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, StockTransferListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 9) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, StockTakeListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    } else if (bean.id == 10) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, BuyRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);

                    }else if (bean.id == 11) {
                        Intent intent = new Intent(ShopRetailDetailActivity.this, SaleRecaskListActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent, 5);
                    }
                    break;
            }
        }
    }

}
