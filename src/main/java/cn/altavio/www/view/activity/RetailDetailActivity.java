/*
 * Runs the retail bill screen titled "档口零售单": it loads or starts a bill, lets the user add goods
 * by camera or typed barcode, by commodity search or by importing the lines of another bill, and
 * saves through saleDeliveryAdd or saleDeliveryMod. Every input path ends in mInvoiceProductLsit,
 * a list of cards that hold colour entries, which in turn hold size children with quantities;
 * refresh() prunes empty levels, recomputes totals and redraws the list and footer. Scanned codes
 * are also counted in saleDeliveryBarcodes and handed to retailMod, the request model that carries
 * warehouse, transactor, remark, details and barcodes to the server. The intent extra "id" (getId)
 * sets the mode: 2 and 3 keep quantities negated, and save() modifies instead of adding for getId
 * 1 or for getId 2 with a bill id. Each network callback first checks for ret 2 with errcode
 * 3020508, stores the message and sends the top activity to LoginActivity, before it handles
 * errcode 0 or shows msg.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.modle.BarcodeGetListRequest;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.UserSetListResponse;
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
import com.zxing.decoding.CaptureRetailActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import android.app.Activity;
import android.widget.ListView;
import android.widget.Toast;
import butterknife.OnClick;
import cn.altavio.www.adapter.ChayiliangAdapter;
import cn.altavio.www.dialog.InputRemarkNumberDialog;
import cn.altavio.www.dialog.MyDialog;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolGson;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyRecedeErrorMsg;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import butterknife.OnCheckedChanged;
import cn.altavio.www.adapter.ListViewDialogPictureAdapter;
import cn.altavio.www.dialog.InputRemarkDialog;
import cn.altavio.www.view.modle.BarcodeGetListResponse;
import com.google.zxing.Result;
import com.zxing.camera.CameraManager;
import java.io.IOException;
import cn.altavio.www.feature.barcode.BarcodeVoiceHelper;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.altavio.www.R2;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.widget.popmenu.ImportPopMenuView;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.InvoiceDivItemDecoration;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.Contact;
import cn.altavio.www.view.modle.BuyRecaskListResponse;
import cn.altavio.www.view.modle.BuyRecedeListResponse;
import cn.altavio.www.view.modle.BuyStorageListResponse;
import cn.altavio.www.view.modle.BuyTicketListResponse;
import cn.altavio.www.view.modle.SaleRecaskListResponse;
import cn.altavio.www.view.modle.SaleRecedeListResponse;
import cn.altavio.www.view.modle.SaleTicketListResponse;
import cn.altavio.www.view.modle.ShopRetailListResponse;
import cn.altavio.www.view.modle.StockTakeResponse;
import cn.altavio.www.view.modle.StockTransferResponse;
import android.os.Message;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Implements SurfaceHolder.Callback so the scan preview surface reports back to this activity;
 * surfaceCreated and surfaceChanged are empty, and surfaceDestroyed only clears hasSurface.
 */
public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    //region 变量
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Shows the chosen warehouse name; the warehouse list load writes "未选择" here while none is
     * chosen and fills in the name by itself when exactly one warehouse comes back.
     */
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;//送货仓库
    /**
     * Shows the transactor's real name; the user list load fills in the logged-in user when its id
     * is found, and later picks come from MyHandler case 4 or request code 4.
     */
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    /**
     * Holds the remark text; a loaded bill with an empty remark shows "无", and whatever is shown
     * here pre-fills the remark dialog.
     */
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;//备注
    /**
     * Swipe list of product cards; initView gives it the one-item delete swipe menu, and
     * setAdapter binds it to mInvoiceProductLsit through InvoiceProductAdapter.
     */
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;//零售商品明细
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    /**
     * The four code-length boxes each own one slot of lengths, slots 0 to 3, holding 0, 3, 4 or 5
     * when ticked; ll_scancodeOnclick sets them from the saved slots each time the scanner opens.
     */
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    /**
     * Mirrors the barcode flag; its change handler writes the flag under the "barcode" key, so the
     * reverse-scan choice is read back on the next scanner opening and before each lookup.
     */
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;//反向扫描
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    /**
     * Opens a text dialog whose input goes through barcode(String), the same path as a camera
     * result.
     */
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;//手动录入
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    /**
     * Title text; initView writes the fixed title plus a second line that depends on getId, either
     * the bill id, "新增退货" or "选中退货".
     */
    @BindView(R.id.tv_center)
    TextView tv_center;//中间标题栏

    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;

    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;//送货仓库2

    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;

    /**
     * Tapping this frame opens the warehouse picker; a loaded bill in the accounted state has its
     * click listener removed.
     */
    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;//送货仓库框
    /**
     * Save text; a loaded accounted bill greys it to #cccccc and drops its click listener.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_rabate)
    TextView tv_rabate;//折扣
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    /**
     * Footer piece count, summed by refresh() over card quantities, so negative return quantities
     * lower the total.
     */
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;

    /**
     * BEEP_VOLUME and VIBRATE_DURATION hold the same values that initBeepSound and
     * playBeepSoundAndVibrate pass as literals.
     */
    private static final float BEEP_VOLUME = 0.1F;
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Request code used when the colour and size editor is opened from a list tap;
     * onActivityResult handles the same value as the literal 9 from the other opening path.
     */
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;
    /**
     * The values 3, 4 and 5 match the literal request codes and handler what values used for
     * warehouse, transactor and import elsewhere in this class.
     */
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_IMPORT = 5;

    /**
     * 发货仓库id
     */
    private int warehouseId = -1;//发货仓库id
    /**
     * Set by the checkbox in the dialog shown for lookup error 9020403; once true, later scans
     * with that error go straight to showBarcode without asking, and pressing cancel in that
     * dialog clears it.
     */
    private boolean barcodeIn = false;
    /**
     * Reverse-scan mode: when true, showBarcode takes one unit off the bill instead of adding one.
     * It is reread from the "barcode" key when the scanner opens and again in barcode(String)
     * before each lookup.
     */
    private boolean barcode;

    private InvoiceProductAdapter mInvoiceProductAdapter;
    /**
     * Cards shown in the list, one per commodity after merging; each card holds colour entries
     * that hold size children. The list object is created once in setAdapter and handed to the
     * adapter, and other methods change it in place before notifying the adapter.
     */
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    /**
     * Scanned barcode entries with a count per code, commodity, colour and size, kept newest or
     * last touched first. Several methods replace it with a new list object, so retailMod is given
     * the current list again at the end of showBarcode and in saveInvoice.
     */
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * 零售开单记录id
     */
    private String saleDeliveryId;
    /**
     * Receives pop-up menu picks with what 3, 4 or 5 and applies them in
     * MyHandler.dispatchMessage.
     */
    private MyHandler mMyHandler;
    /**
     * Four code-length slots, one per checkbox, -1 marking an unticked slot, e.g. [0, -1, 4, -1].
     * barcode(String) saves it as JSON under "barcode_lenth" and sends it with the -1 entries
     * dropped.
     */
    private ArrayList<Integer> lengths;
    /**
     * Logged-in user id parsed from "sp_user_id"; used to preselect the transactor when the user
     * list arrives.
     */
    private int userId;
    /**
     * Filled by the user list load; while still null the transactor picker opens with an empty
     * list.
     */
    private ArrayList<UserSetListResponse> userSetListResponse;
    /**
     * Filled by the warehouse list load; while still null the warehouse picker opens with an empty
     * list.
     */
    private ArrayList<WarehouseResponse> warehouseResponse;
    /**
     * Request model sent on save; holds bill id, warehouse, transactor, customer, remark, sale
     * type, details and barcodes. SaleDeliverySaveRequestEntity.build turns it into the request
     * body in save().
     */
    private SaleDeliveryModRequest retailMod;
    /**
     * Lookup request built in ll_scancodeOnclick, so the scan paths need the scanner to have been
     * opened first. Its barcode field also serves showBarcode as the code just looked up when it
     * matches stored entries.
     */
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * Screen mode from the intent extra "id", 0 when absent. Modes 2 and 3 negate quantities sent
     * to and from the editor and lines taken from other bills, and save() uses the mode to pick
     * add or modify.
     */
    private int getId = 0;
    /**
     * The "ids" extra of the last accepted activity result, -1 until one arrives. In import
     * results it picks which bill type to fetch, and any value other than -1 makes
     * setDetailCardAdapter5 refetch and reprice each commodity.
     */
    private int getIds = -1;
    /**
     * Index of the card sent to the colour and size editor, or -1 when a new card is being
     * created; read again when the editor returns or is left without confirming.
     */
    private int currentPosition = -1;
    /**
     * Last accepted discount as a double string, e.g. input "0.80" is kept as "0.8"; it pre-fills
     * the discount dialog.
     */
    private String rebate = "";
    /**
     * Set once the scanner has been opened; from then on onResume and onPause reopen and close the
     * camera. Closing the scan panel does not reset it.
     */
    private boolean isOpenCamera = false;
    int ifOpenLight = 0;//是否开启了闪光灯，默认为关闭状态

    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;//底部价格

    /**
     * Created in cameraInit, reset on each decode in handleDecode and shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;

    /**
     * Rewinds the beep after each play so the one prepared player can start again on the next
     * scan.
     */
    private final android.media.MediaPlayer.OnCompletionListener beepListener = new android.media.MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            mp.seekTo(0);
        }
    };

    /**
     * Adds one right-side delete item per row, so menuPosition 0 is the delete action in
     * menuItemClickListener.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeMenu, SwipeMenu rightMenu, int viewType) {
            // Menu item width comes from the dimen_60 resource in pixels; the height fills the
            // row.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_delete_red)
                    .setImage(R.drawable.ic_action_delete)
                    .setText("删除")
                    .setTextColor(android.graphics.Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。

        }
    };
    /**
     * Set to true in goScanCode; playBeepSoundAndVibrate vibrates for 200 ms while it is true.
     */
    private boolean vibrate;//是否震动标志
    private MediaPlayer mediaPlayer;
    /**
     * Cleared in goScanCode when the ringer mode is not normal, which also keeps initBeepSound
     * from creating a player.
     */
    private boolean playBeep;
    /**
     * decodeFormats and characterSet stay null in this class and are passed as they are when the
     * decode handler is created.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Copied from the chosen warehouse by the bill load, by the warehouse list default and by the
     * pop-up pick in MyHandler case 3.
     */
    private boolean negaLimit;
    /**
     * Closes the swipe menu and asks for confirmation in a dialog_view dialog; on confirm, the
     * card at adapterPosition is removed from mInvoiceProductLsit and the adapter redrawn, and
     * cancel only closes.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            closeable.smoothCloseMenu();

            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(RetailDetailActivity.this);
            LayoutInflater inflater = LayoutInflater.from(RetailDetailActivity.this);
            final View dialogview = inflater.inflate(R.layout.dialog_view, null);

            final TextView title_dialog = (TextView) dialogview.findViewById(R.id.tv_title_dialog);
            final TextView msg_dialog = (TextView) dialogview.findViewById(R.id.tv_msg_dialog);
            final TextView confirm_dialog = (TextView) dialogview.findViewById(R.id.tv_confirm_dialog);
            final TextView cancle_dialog = (TextView) dialogview.findViewById(R.id.tv_cancle_dialog);
            builder.setCancelable(true);
            builder.setView(dialogview);
            // The title feature is dropped after create() and before show().
            final android.app.AlertDialog dialogBuilder = builder.create();
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            msg_dialog.setText("删除 \n");
            confirm_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    // menuPosition 0 is the only item swipeMenuCreator adds; adapterPosition
                    // indexes mInvoiceProductLsit directly.
                    if (menuPosition == 0) {
                        mInvoiceProductLsit.remove(adapterPosition);
                        mInvoiceProductAdapter.notifyDataSetChanged();
                    }
                }
            });
            cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    };

    /**
     * Opens a tapped card for editing: fetches fresh commodity data, rebuilds a full colour by
     * size grid with the card's existing numbers laid over it, then sends the card to
     * InvoiceColorNumActivity. The edited card comes back in onActivityResult under
     * HANDLERWHAT_OPERATOR2.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Kept in a field because the network callback and onActivityResult both need the
            // index after this method returns.
            currentPosition = position;
            // commodityInfo gets the retail ticket type, warehouse id, customer id and commodity
            // id as strings, plus two empty strings.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_Retail + "", retailMod.warehouseId + "",
                            retailMod.customerId + "", mInvoiceProductLsit.get(currentPosition).getCommodityId() + "", "", ""),
                    new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> commodityResponse) {
                            // ret 2 with errcode 3020508: the message is stored under
                            // showErrorMsg, removeToTop clears the stack above the top activity,
                            // and that activity opens LoginActivity and finishes.
                            if (commodityResponse.ret == 2 && commodityResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (commodityResponse.errcode == 0) {
                                // The card's main price becomes the retail price, and buyType 64
                                // is set on the card and later on each rebuilt colour entry.
                                mInvoiceProductLsit.get(currentPosition).price = commodityResponse.data.retailPrice;
                                mInvoiceProductLsit.get(currentPosition).setBuyType(64);
                                mInvoiceProductLsit.get(currentPosition).setCostPrice(commodityResponse.data.getCostPrice());
                                mInvoiceProductLsit.get(currentPosition).setBuyoutPrice(commodityResponse.data.getBuyoutPrice());
                                mInvoiceProductLsit.get(currentPosition).setProxyPrice(commodityResponse.data.getProxyPrice());
                                mInvoiceProductLsit.get(currentPosition).setRetailPrice(commodityResponse.data.getRetailPrice());
                                mInvoiceProductLsit.get(currentPosition).setExtendPrice(commodityResponse.data.getExtendPrice());
                                mInvoiceProductLsit.get(currentPosition).setExchangePrice(commodityResponse.data.getExchangePrice());
                                mInvoiceProductLsit.get(currentPosition).setWholesalePrice(commodityResponse.data.getWholesalePrice());
                                mInvoiceProductLsit.get(currentPosition).setOrderPrice(commodityResponse.data.getOrderPrice());
                                mInvoiceProductLsit.get(currentPosition).setSupplyPrice(commodityResponse.data.getSupplyPrice());
                                mInvoiceProductLsit.get(currentPosition).setPictures(commodityResponse.data.getPictures());
                                mInvoiceProductLsit.get(currentPosition).setColors(commodityResponse.data.getColors());
                                mInvoiceProductLsit.get(currentPosition).setSizes(commodityResponse.data.getSizes());
                                // tagPrice is refreshed because the discount dialog derives prices
                                // from it.
                                mInvoiceProductLsit.get(currentPosition).tagPrice = commodityResponse.data.tagPrice;
                                // Only colours with dataState 1 are kept; this list replaces the
                                // unfiltered one set a few lines above.
                                ArrayList<Color> colors = new ArrayList<>();
                                for (int i = 0; i < commodityResponse.data.getColors().size(); i++) {
                                    if (commodityResponse.data.getColors().get(i).dataState == 1) {
                                        colors.add(commodityResponse.data.getColors().get(i));
                                    }
                                }
                                mInvoiceProductLsit.get(currentPosition).setColors(colors);
                                // One colour entry per active colour with a zero-quantity child
                                // per size, each priced by getPrice; e.g. 2 active colours and 3
                                // sizes give 2 entries of 3 children each.
                                ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                    ArrayList<DataEntity.DataEntityChildren> mDataEntityChildren = new ArrayList<>();
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                        mDataEntityChildren.add(new DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId, 0, 0));
                                    }
                                    dataEntities.add(new DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId, mDataEntityChildren, 0, 64, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                                }
                                // Existing numbers are laid onto the grid: a colour already on the
                                // card keeps its quantity and price, and each size child with a
                                // matching sizeId replaces the empty one. Colours on the card that
                                // are no longer active are not carried over.
                                for (int i = 0; i < dataEntities.size(); i++) {
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                        //已有该颜色时沿用原有数量、价格和尺码明细
                                        if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                            dataEntities.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).quantity);
                                            dataEntities.get(i).buyType = 64;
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
                                mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities);
                                // Return modes keep negative quantities, so the editor gets them
                                // negated, e.g. a stored -2 is sent as 2. The card in the list is
                                // changed in place, which is why leaving the editor without
                                // confirming flips the signs back in onActivityResult.
                                if (getId == 3 || getId == 2) {
                                    for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i++) {
                                        mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).setQuantity(0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getQuantity());
                                        for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().size(); j++) {
                                            mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j).setQuantity(0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j).quantity);
                                        }
                                    }
                                }
                                // Adds children for the commodity's contact rows before the card
                                // is sent.
                                sourceContact(commodityResponse.data.contacts, mInvoiceProductLsit.get(currentPosition));
                                Intent intent = new Intent();
                                intent.setClass(RetailDetailActivity.this, InvoiceColorNumActivity.class);
                                // The card goes to the editor as a Serializable extra with the
                                // bill id; the result arrives with request code 9.
                                intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                                intent.putExtra("saleDeliveryId", retailMod.saleDeliveryId);
                                intent.putExtra("id", 6);
                                startActivityForResult(intent, HANDLERWHAT_OPERATOR2);
                            } else {
                                ToolDialog.setReponse(mContext, commodityResponse.msg);
                            }
                        }
                    }, RetailDetailActivity.this));
        }

        @Override
        public void onItemLongClick(View view, int adapterPosition) {

        }
    };
    @BindView(R.id.scancode_preview)
    SurfaceView scancode_preview;
    @BindView(R.id.scancode_viewfinder)
    ViewfinderView scancode_viewfinder;
    @BindView(R.id.ll_invoice_search)
    LinearLayout ll_invoice_search;
    private boolean hasSurface;
    private boolean change = false;
    private CaptureRetailActivityHandler handler;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_retail_setup)
    View include_retail_setup;

    //endregion

    @OnClick(R.id.tv_discount)
    void ontv_rabateClick() {
        // The dialog opens with the last discount text. Empty input becomes "0", which sets every
        // price to 0; input that fails ToolString.isNumericzidai shows a toast and changes
        // nothing.
        final InputRemarkNumberDialog inputRemarkNumberDialog = new InputRemarkNumberDialog(RetailDetailActivity.this,rebate);
        inputRemarkNumberDialog.setCanceledOnTouchOutside(true);
        inputRemarkNumberDialog.setTitleText("修改单据折扣");
        inputRemarkNumberDialog.setOkClickListener(new InputRemarkNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkNumberDialog dialog) {
                dialog.dismiss();
                String inoput =dialog.getEt_dialog_remark().getText().toString().trim();
                if(inoput.equals("")){
                    inoput="0";
                }
                if(!ToolString.isNumericzidai(inoput)){
                    Toast.makeText(RetailDetailActivity.this,"请输入正确折扣",Toast.LENGTH_SHORT).show();
                    return;
                }
                double discount=0;
                discount=Double.parseDouble(inoput);
                // The parsed value is stored back as text, so the dialog next opens with the
                // normalised number.
                rebate=""+discount;
                show(discount);
            }



        });
        inputRemarkNumberDialog.show();
    }

    // 不大于1按吊牌价折扣计算，否则作为单价
    private void show(double pin) {
        // Values up to 1 are a rate on the tag price and larger values a flat unit price. With
        // tagPrice 200: pin 0.8 gives 160 on every colour, pin 1 gives 200, pin 150 gives 150.
        // refresh() then recomputes each card's amount from the colour prices, so the amount
        // written here is replaced.
        if (pin<=1) {
            // Every colour of every card is overwritten, including prices set one by one in the
            // editor.
            for (DetailOrderCardListViewSource d : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityLists = d.getDataEntities();
                double tagPrice1 = d.tagPrice;
                double price1 = tagPrice1 *pin;

                for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntityLists) {
                    dataEntity.price = price1;
                }
                d.amount=d.quantity*price1;
            }
        }else{
            for (DetailOrderCardListViewSource d : mInvoiceProductLsit) {
                ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntityLists = d.getDataEntities();
                double price2 = pin;
                d.amount=d.quantity*price2;
                for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntityLists) {
                    dataEntity.price = price2;
                }
            }
        }

        refresh();
    }
    @OnClick({R.id.bt_save_invoice, R.id.tv_save})
    void saveInvoice() {
        // An empty list only shows "请先录入数据!" and sends nothing.
        if (mInvoiceProductLsit.size() == 0) {
            ToolDialog.setReponse(mContext, "请先录入数据!");
        } else {
            // Flattens every card into one detail per size child with a non-zero quantity, so
            // negative return lines are kept and zero lines are left out. Example: colour 2
            // holding size 5 at 3 and size 6 at 0 yields one line with commodity, size 5, colour
            // 2, quantity 3, the colour price and the card's tag price.
            ArrayList<BuyTicketDetailResponse> list = new ArrayList<>();
            for (int a = 0; a < mInvoiceProductLsit.size(); a++) {
                List<DetailOrderCardListViewSource.DataEntity> dataEntities1=mInvoiceProductLsit.get(a).getDataEntities();
                mInvoiceProductLsit.get(a).getQuantity();
                for (int b=0;b<dataEntities1.size();b++){
                    List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities2=dataEntities1.get(b).getDataEntities();
                    // A colour whose children are null contributes no lines.
                    if (dataEntities2 != null) {
                        for (int k = 0; k < dataEntities2.size(); k++) {
                            if(dataEntities2.get(k).quantity!=0){
                                BuyTicketDetailResponse buyTicket = new BuyTicketDetailResponse(
                                        mInvoiceProductLsit.get(a).commodityId,
                                        dataEntities2.get(k).sizeId,
                                        dataEntities1.get(b).colorId,
                                        dataEntities2.get(k).quantity,
                                        dataEntities1.get(b).getPrice(),
                                        mInvoiceProductLsit.get(a).tagPrice);
                                // Every detail line gets the same buyType constant, whatever the
                                // card's own buyType is.
                                buyTicket.setBuyType(StaticHelper.Status_Order_type10);
                                //添加到集合中，用以保存
                                list.add(buyTicket);
                            }
                        }
                    }
                }



            }
            // Details and barcodes are put on retailMod before the warehouse check, so they are
            // set even when saving is refused.
            retailMod.setSaleDeliveryDetails(list);
            retailMod.setSaleDeliveryBarcodes(saleDeliveryBarcodes);
            // The screen-level warehouseId gates saving; retailMod.warehouseId may already hold
            // the default 1 from the warehouse list load.
            if(warehouseId!=-1) {

                //创建自定义布局
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_view, null);
                TextView tv_title = (TextView) view.findViewById(R.id.tv_title_dialog);
                TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
                TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
                TextView tv_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
                builder.setCancelable(true);
                builder.setView(view);
                final AlertDialog  alertDialog2= builder.create();
                alertDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                tv_title.setText("  保存数据？\n");
                tv_dialog.setVisibility(View.GONE);
                tv_confirm.setText("保存");
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog2.dismiss();

                    }
                });
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog2.dismiss();
                        // The dialog is dismissed first, then save() sends the request.
                        save();

                    }
                });

                alertDialog2.show();
            }else{
                ToolDialog.setReponse(mContext,"仓库未选择不能保存");
            }

        }

    }
    /**
     * Sends retailMod through SaleDeliverySaveRequestEntity.build. Adding is used for getId 0, for
     * getId 3 and for getId 2 without an intent bill id, and every other case modifies the bill.
     * Both branches read the response alike: errcode 0 returns RESULT_OK and finishes, 5020114 or
     * 5020224 with a JSON array in msg opens the quantity difference dialog, and any other code
     * shows msg.
     */
    private void save(){
        SaleDeliverySaveRequestEntity model = SaleDeliverySaveRequestEntity.build(retailMod);
        if (getId == 0 ||(getId == 2&&saleDeliveryId==null)|| getId == 3) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryAdd(model), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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

                    }

                    else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                        Intent intent1 = new Intent();
                        RetailDetailActivity.this.setResult(Activity.RESULT_OK, intent1);
                        finish();
                    } else if(saleDeliveryListDelResponseGlobalResponse.errcode==5020114||saleDeliveryListDelResponseGlobalResponse.errcode==5020224){
                        String list=saleDeliveryListDelResponseGlobalResponse.msg;
                        // Only a msg containing "[" is parsed as a BuyRecedeErrorMsg array; with
                        // either code and no array in msg, nothing is shown.
                        if(list!=null&&!list.equals("")&&list.contains("[")){
                            ArrayList<BuyRecedeErrorMsg> buyRecedeErrorMsgArrayList= ToolGson.fromJsonArray(list,BuyRecedeErrorMsg.class);
                            tipChayiliangDialog(buyRecedeErrorMsgArrayList);
                        }
                    }

                    else {
                        ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                    }
                }

            }, this));

        }else {
            //修改订单
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().saleDeliveryMod(model), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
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

                    }

                    else if (saleDeliveryListDelResponseGlobalResponse.errcode == 0) {
                        Intent intent1 = new Intent();
                        RetailDetailActivity.this.setResult(Activity.RESULT_OK, intent1);
                        finish();
                    } else if(saleDeliveryListDelResponseGlobalResponse.errcode==5020114||saleDeliveryListDelResponseGlobalResponse.errcode==5020224){
                        String list=saleDeliveryListDelResponseGlobalResponse.msg;
                        if(list!=null&&!list.equals("")&&list.contains("[")){
                            ArrayList<BuyRecedeErrorMsg> buyRecedeErrorMsgArrayList= ToolGson.fromJsonArray(list,BuyRecedeErrorMsg.class);
                            tipChayiliangDialog(buyRecedeErrorMsgArrayList);
                        }
                    }

                    else {
                        ToolDialog.setReponse(mContext, saleDeliveryListDelResponseGlobalResponse.msg);
                    }
                }

            }, this));
        }
    }
    /**
     * Summarises rejected lines: the count of distinct style numbers and the totals of bill
     * quantity, available quantity and difference. Example: entries (style A, 5, 3, 2) and (style
     * A, 1, 0, 1) show 1 style, 6, 3 and 3. Confirm calls kpSave to resend with ignore set; cancel
     * only closes.
     */
    private void tipChayiliangDialog(final ArrayList<BuyRecedeErrorMsg> list){
        final MyDialog mMyDialog = new MyDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_view_listview, null);
        ListView listDataLv = (ListView) contentView.findViewById(R.id.lv_chayiliang);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_chayiliang_confirm_dialog);
        TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_chayiliang_cancle_dialog);
        TextView tv_zongkuanhao = (TextView) contentView.findViewById(R.id.tv_zongkuanhao);
        TextView tv_cyl_zongdangjuliang= (TextView) contentView.findViewById(R.id.tv_cyl_zongdangjuliang);
        TextView tv_cyl_zongkepeiliang= (TextView) contentView.findViewById(R.id.tv_cyl_zongkepeiliang);
        TextView tv_cyl_zongchayiliang= (TextView) contentView.findViewById(R.id.tv_cyl_zongchayiliang);
        ArrayList<String> styleList=new ArrayList<>();
        int zongdangju=0;
        int zongkepei=0;
        int zongdiff=0;

        for (int i=0;i<list.size();i++){
            // Style numbers are counted once each through the contains check on styleList.
            if(!styleList.contains(list.get(i).getStyleNumber())){
                styleList.add(list.get(i).getStyleNumber());
            }
            zongdangju+=list.get(i).getQuantity();
            zongkepei+=list.get(i).getRealQuantity();
            zongdiff+=list.get(i).getDiffQuantity();
        }
        tv_zongkuanhao.setText(""+styleList.size());
        tv_cyl_zongdangjuliang.setText(""+zongdangju);
        tv_cyl_zongkepeiliang.setText(""+zongkepei);
        tv_cyl_zongchayiliang.setText(""+zongdiff);
        tvConfirm.setText("确定");
        tvCancle.setText("取消");
        // Each rejected line is listed through ChayiliangAdapter under the totals.
        listDataLv.setAdapter(new ChayiliangAdapter(this,list));

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMyDialog.dismiss();

            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
                kpSave();
            }
        });
        mMyDialog.show();
        mMyDialog.setCancelable(true);
        mMyDialog.setContentView(contentView);

    }
    /**
     * Rebuilds the detail lines exactly as saveInvoice does, marks the request with
     * setIgnore(true) and calls save() with no warehouse check and no confirmation dialog.
     */
    private void kpSave(){
        ArrayList<BuyTicketDetailResponse> list = new ArrayList<>();
        for (int a = 0; a < mInvoiceProductLsit.size(); a++) {
            List<DetailOrderCardListViewSource.DataEntity> dataEntities1=mInvoiceProductLsit.get(a).getDataEntities();
            mInvoiceProductLsit.get(a).getQuantity();
            for (int b=0;b<dataEntities1.size();b++){
                List<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntities2=dataEntities1.get(b).getDataEntities();
                if (dataEntities2 != null) {
                    for (int k = 0; k < dataEntities2.size(); k++) {
                        if(dataEntities2.get(k).quantity!=0){
                            BuyTicketDetailResponse buyTicket = new BuyTicketDetailResponse(
                                    mInvoiceProductLsit.get(a).commodityId,
                                    dataEntities2.get(k).sizeId,
                                    dataEntities1.get(b).colorId,
                                    dataEntities2.get(k).quantity,
                                    dataEntities1.get(b).getPrice(),
                                    mInvoiceProductLsit.get(a).tagPrice);
                            buyTicket.setBuyType(StaticHelper.Status_Order_type10);
                            //添加到集合中，用以保存
                            list.add(buyTicket);
                        }
                    }
                }
            }



        }
        retailMod.setSaleDeliveryDetails(list);
        retailMod.setSaleDeliveryBarcodes(saleDeliveryBarcodes);
        // The ignore flag stays set on retailMod, so any later save from this screen also carries
        // it.
        retailMod.setIgnore(true);
        save();
    }
    /**
     * Trims cards to what the server reports as available: for each entry whose realQuantity is
     * below its quantity, cards of that commodity get the matching colour and size child set to
     * realQuantity when some is available, and otherwise the commodity's entries are taken out of
     * saleDeliveryBarcodes. kpSave runs after each matching card, so one call can send several
     * saves.
     */
    private void keData(ArrayList<BuyRecedeErrorMsg> list){
        if(list!=null&&list.size()>0){
            for (int i=0;i<list.size();i++){
                if(list.get(i).getRealQuantity()<list.get(i).getQuantity()){
                    for (int j=0;j<mInvoiceProductLsit.size();j++){
//                        通过商品ID，清除不足的库存量
                        if(list.get(i).getCommodityId()==mInvoiceProductLsit.get(j).getCommodityId()){
                            int cysl=list.get(i).getColorId();
                            int cysl2=list.get(i).getSizeId();
                            if(list.get(i).getRealQuantity()>0){
                                for (int k=0;k<mInvoiceProductLsit.get(j).getDataEntities().size();k++){
                                    if(mInvoiceProductLsit.get(j).getDataEntities().get(k).getColorId()==cysl){
                                        for (int l=0;l<mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().size();l++){
                                            if(mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(l).getSizeId()==cysl2){
                                                mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(l).setQuantity(list.get(i).getRealQuantity());
                                            }
                                        }
                                    }
                                }
                            }else{
                                mInvoiceProductLsit.remove(list.get(i));
                                if(saleDeliveryBarcodes!=null){
                                    for (int k=0;k<saleDeliveryBarcodes.size();k++){
                                        if(list.get(i).getCommodityId()==saleDeliveryBarcodes.get(k).getCommodityId()){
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
    /**
     * Opens the scan panel, starts the camera and builds barcodeGetListRequest with client data,
     * the saved code-length slots and the bill's warehouse, customer and price plan. lengths and
     * barcodeGetListRequest are created before the boxes are set, because setChecked fires the
     * change handlers, which write to both.
     */
    @OnClick(R.id.ll_scancode)
    void ll_scancodeOnclick() {


        include_invoice_cameraview.setVisibility(View.VISIBLE);
        v_show_cameraview.setVisibility(View.VISIBLE);
        include_retail_setup.setVisibility(View.INVISIBLE);
        isOpenCamera = true;
        goScanCode();
        lv_invoice_product.setOnClickListener(null);



        // Reverse-scan mode is read from storage, false when never saved.
        barcode = ToolFile.getBoolean("barcode", false);
        barcodeGetListRequest = new BarcodeGetListRequest();
        // The lookup request carries client category 4, the app version and the stored session id,
        // like retailMod.
        barcodeGetListRequest.clientCategory = 4;
        barcodeGetListRequest.clientVersion = ToolSysEnv.getVersionName();
        barcodeGetListRequest.sessionId = ToolFile.getString("sp_user_session");
        String lengtsj = ToolFile.getString("barcode_lenth");
        // Gson reads the saved numbers as doubles, so a saved [0,3,-1,-1] comes back as [0.0, 3.0,
        // -1.0, -1.0].
        ArrayList<Double> arrayList = ToolGson.jsonToBean(lengtsj, ArrayList.class);
        lengths = new ArrayList<>();
        if (arrayList != null&&arrayList.size()!=0) {
            // Shorter saved lists are padded with -1 up to four slots, e.g. [0.0] becomes [0.0,
            // -1.0, -1.0, -1.0].
            for(int k=arrayList.size();k<4;k++){
                arrayList.add(-1.0);
            }
            // Each slot maps to a fixed length code whatever number is stored: anything but -1 in
            // slot 0 gives 0, in slot 1 gives 3, in slot 2 gives 4 and in slot 3 gives 5.
            if (arrayList.get(0)  != -1) {
                lengths.add(0);
            }else{
                lengths.add(-1);
            }if(arrayList.get(1) != -1){
                lengths.add(3);
            }else{
                lengths.add(-1);
            }
            if(arrayList.get(2) != -1){
                lengths.add(4);
            }else{
                lengths.add(-1);
            }if (arrayList.get(3)!= -1){
                lengths.add(5);
            }else{
                lengths.add(-1);
            }
        } else {
            // Nothing saved: all four slots start unticked, and checkshow2 below then asks the
            // user to tick one.
            lengths.add(-1);
            lengths.add(-1);
            lengths.add(-1);
            lengths.add(-1);
        }
        // Ticked state follows the slots; a box whose state changes fires its handler, which
        // writes the same value back into lengths.
        cb_camera_comm_code.setChecked((lengths.get(0) != -1) ? true : false);
        cb_camera_three_code.setChecked((lengths.get(1) != -1) ? true : false);
        cb_camera_four_code.setChecked((lengths.get(2) != -1) ? true : false);
        cb_camera_five_code.setChecked((lengths.get(3) != -1) ? true : false);
        cb_camera_reverse_scan.setChecked(barcode);

        barcodeGetListRequest.setLengths(lengths);
        // Warns when no slot is ticked; the lookups in barcode(String) also refuse to send in that
        // state.
        checkshow2();
        barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_Retail);
        // Warehouse, customer and price plan are copied now and again before each lookup, so a
        // warehouse change made after opening the scanner still reaches the request.
        barcodeGetListRequest.setWarehouseId(retailMod.warehouseId);
        barcodeGetListRequest.setSuppcustId(retailMod.customerId);

        barcodeGetListRequest.setPriceplanId(retailMod.priceplanId);

    }

    @OnClick(R.id.tv_camera_input_manual)
    void tv_camera_input_manualOnclick() {
        // The dialog starts empty each time.
        InputRemarkDialog customDialog = new InputRemarkDialog(this, "");
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setTitleText("手动输入");
        customDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                // This local name hides the reverse-scan field inside the listener; the text is
                // passed to barcode(String).
                String barcode = dialog.getEt_dialog_remark().getText().toString().trim();
                barcode(barcode);
            }
        });
        customDialog.show();

    }

    /**
     * Looks up one code: saves the current slots, rereads the reverse-scan flag, drops -1 slots
     * (e.g. [0, -1, 4, -1] sends [0, 4]) and asks barcodeList for matches. With every slot at -1
     * it only warns through checkshow2 and sends nothing; an empty code shows "条码不能为空！".
     */
    private void barcode(String barcode) {
        // The slots are saved before any check, so they persist even when the lookup is refused.
        ToolFile.putString("barcode_lenth", ToolGson.toJson(lengths));
        this.barcode = ToolFile.getBoolean("barcode", false);
        if (!barcode.toString().trim().equals("")) {
            ArrayList<Integer> asd = new ArrayList<>();
            for (int i = 0; i < lengths.size(); i++) {
                if (lengths.get(i) != -1)
                    asd.add(lengths.get(i));
            }
            if (asd.size() == 0) {
                checkshow2();
            } else {
                // The request keeps the filtered list until the next box change puts the full slot
                // list back.
                barcodeGetListRequest.setLengths(asd);
                barcodeGetListRequest.setBarcode(barcode);
                barcodeGetListRequest.setWarehouseId(retailMod.warehouseId);
                barcodeGetListRequest.setPriceplanId(retailMod.priceplanId);
                barcodeGetListRequest.setSuppcustId(retailMod.customerId);
                barcodeGetListRequest.setTicketType(StaticHelper.kTicketType_Retail);
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                .barcodeList(barcodeGetListRequest),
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
                                        // Exactly one match goes straight to setBarcodeSource;
                                        // several matches open a picker whose rows read supplier,
                                        // style number, colour, size and commodity name, with a
                                        // trailing "取消" row.
                                        if (response.data != null && response.data.size() == 1) {
                                            setBarcodeSource(response.data.get(0));
                                        } else {
                                            if (response.data != null && response.data.size() != 0) {
                                                List<String> label_size = new ArrayList<>();
                                                for (int i = 0; i < response.data.size(); i++) {
                                                    label_size.add("[ " + response.data.get(i).commodity.getSupplier().getSupplierName() + " ]" + response.data.get(i).commodity.getStyleNumber() + response.data.get(i).color.getColorName() + response.data.get(i).size.getSizeName() + "[" + response.data.get(i).commodity.commodityName + "]");
                                                }
                                                label_size.add("取消");


                                                AlertDialog.Builder builder = new AlertDialog.Builder(RetailDetailActivity.this);
                                                builder.setCancelable(true);
                                                View vi = LayoutInflater.from(RetailDetailActivity.this).inflate(R.layout.listview, null);
                                                TextView textView_selectName = vi.findViewById(R.id.textview_selector1);
                                                textView_selectName.setText("选择条码");
                                                textView_selectName.setVisibility(View.VISIBLE);
                                                ListView listView = vi.findViewById(R.id.listview_listview);

                                                ListViewDialogPictureAdapter adapterC = new ListViewDialogPictureAdapter(RetailDetailActivity.this, label_size);
                                                listView.setAdapter(adapterC);
                                                builder.setView(vi);
                                                final android.app.AlertDialog dialog = builder.create();
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(AdapterView<?> parent, View view, int position, long p1) {
                                                        // The "取消" row sits at index data.size(), so that
                                                        // position only closes the picker; other positions
                                                        // map one to one onto response.data.
                                                        if (position == response.data.size()) {
                                                            dialog.dismiss();
                                                        } else {
                                                            setBarcodeSource(response.data.get(position));
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                });
                                                dialog.show();

                                            } else {
                                                // No match, or a null data list: a dialog offers to
                                                // create the code in BarcodeActivity, passing the
                                                // code as "codename".
                                                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RetailDetailActivity.this);
                                                View vi = LayoutInflater.from(RetailDetailActivity.this).inflate(R.layout.dialog_view, null);
                                                TextView tv_title_dialog = vi.findViewById(R.id.tv_title_dialog);
                                                TextView tv_msg_dialog = vi.findViewById(R.id.tv_msg_dialog);
                                                TextView tv_confirm_dialog = vi.findViewById(R.id.tv_confirm_dialog);
                                                TextView tv_cancle_dialog = vi.findViewById(R.id.tv_cancle_dialog);
                                                dialogBuilder.setCancelable(true);
                                                dialogBuilder.setView(vi);
                                                final AlertDialog back = dialogBuilder.create();
                                                back.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                tv_msg_dialog.setText("无对应款号 " + "\n");
                                                tv_confirm_dialog.setText("立即创建");
                                                tv_cancle_dialog.setText("取消");
                                                tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        back.dismiss();
                                                    }
                                                });
                                                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        back.dismiss();
                                                        Intent intent = new Intent(RetailDetailActivity.this, BarcodeActivity.class);
                                                        intent.putExtra("codename", barcodeGetListRequest.getBarcode());
                                                        startActivity(intent);
                                                    }
                                                });
                                                back.show();
                                            }
                                        }
                                    } else {
                                        // Any errcode other than 0 shows msg only.
                                        ToolDialog.setReponse(mContext, response.msg);
                                    }
                                }
                            }
                        }, this));
            }
        } else {
            ToolDialog.setReponse(mContext, "条码不能为空！");
        }
    }

    @OnClick(R.id.tv_camera_colse)
    void tv_camera_colseOnclick() {
        // Hides the scan panel and shows the setup area; the camera is not closed and isOpenCamera
        // stays true, so onPause and onResume keep closing and reopening it.
        include_invoice_cameraview.setVisibility(View.GONE);
        v_show_cameraview.setVisibility(View.GONE);
        include_retail_setup.setVisibility(View.VISIBLE);
    }

    /**
     * Called once from initView; onDestroy shuts down the timer created here, so it relies on
     * initView having run.
     */
    private void cameraInit() {
        CameraManager.init(getApplication());
        // The viewfinder frame height comes from the dimen_175 resource.
        CameraManager.get().setmViewfinderViewHeight((int) getResources().getDimension(R.dimen.dimen_175));//重新设置 扫码框的高度
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
        // goScanCode checks this flag to decide whether to register this activity as the holder
        // callback.
        hasSurface = false;
    }

    public ViewfinderView getViewfinderView() {
        return scancode_viewfinder;
    }

    protected void onDestroy() {
        // The inactivity timer is shut down before the base class teardown.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    protected void onResume() {
        super.onResume();
        // Reopens the camera only for a screen whose scanner has been opened at least once.
        if (isOpenCamera) {
            goScanCode();
        }
    }

    protected void onPause() {
        super.onPause();
        // Releases the camera while the screen is in the background, matching the reopening in
        // onResume.
        if (isOpenCamera) {
            closeScanCode();
        }
    }

    //扫码
    private void goScanCode() {
        // Shows the preview, registers this activity as surface callback while hasSurface is false
        // and opens the camera in both cases. The beep is turned off unless the ringer mode is
        // normal, so silent and vibrate modes only vibrate.
        scancode_preview.setVisibility(View.VISIBLE);
        SurfaceHolder surfaceholder = scancode_preview.getHolder();
        surfaceholder.setType(3);
        if (hasSurface)
            initCamera(surfaceholder);
        else {
            surfaceholder.addCallback(this);
            initCamera(surfaceholder);
        }
        // Both are reset to null after initCamera has already passed them to a newly created
        // handler.
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audiomanager = (AudioManager) getSystemService("audio");
        if (audiomanager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
            playBeep = false;
        initBeepSound();
        vibrate = true;
    }

    //关闭
    private void closeScanCode() {
        // The decode handler is stopped with quitSynchronously before the camera driver closes,
        // and the field is cleared so initCamera builds a new handler on the next opening.
        if (null != handler) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
        scancode_preview.setVisibility(View.GONE);
    }

    //摄像头初始化
    private void initCamera(SurfaceHolder surfaceholder) {
        // On IOException or RuntimeException the method returns with the camera closed and no
        // handler created, so no decode results arrive. An existing handler is reused rather than
        // replaced.
        try {
            CameraManager.get().openDriver(surfaceholder);
        } catch (IOException ioexception) {
            return;
        } catch (RuntimeException runtimeexception) {
            return;
        }
        if (handler == null) {
            handler = new com.zxing.decoding.CaptureRetailActivityHandler(this, decodeFormats, characterSet);
        }
    }

    //扫描成功之后的回调
    public void handleDecode(Result result, Bitmap bitmap) {
        // Each decode resets the inactivity timer and beeps or vibrates. A non-empty result is
        // looked up after a 1000 ms delay posted on the decode handler, and preview decoding
        // restarts right after barcode(String) returns; with a null handler neither happens.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        final String resultString = result.getText();
        // An empty result only shows "扫描失败!" and leaves decoding paused.
        if (resultString.equals("")) {
            Toast.makeText(RetailDetailActivity.this, "扫描失败!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "扫描成功:" + resultString, Toast.LENGTH_SHORT).show();
            if (handler != null)
                handler.postDelayed(new Runnable(){
                    public void run() {
                        barcode(resultString);
                        if (handler != null) {
                            handler.restartPreviewAndDecode();
                        }
                    }
                }, 1000);
        }
    }

    //开关闪光灯
    public void IfOpenLight(View view) {
        // The press counter picks the action: the first press makes it 1 and opens the light, the
        // second makes it 2 and closes it, and so on alternately.
        switch ((++ifOpenLight) % 2) {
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
        // Prepares one player for R.raw.beep only when playBeep is on and no player exists yet; on
        // IOException mediaPlayer is set back to null, and later scans vibrate without sound.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(3);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(3);
            mediaPlayer.setOnCompletionListener(beepListener);
            AssetFileDescriptor assetfiledescriptor = getResources().openRawResourceFd(R.raw.beep);
            try {
                // The asset descriptor is closed once the player has its data source, then the
                // player is prepared at volume 0.1 on both channels.
                mediaPlayer.setDataSource(assetfiledescriptor.getFileDescriptor(), assetfiledescriptor.getStartOffset(), assetfiledescriptor.getLength());
                assetfiledescriptor.close();
                mediaPlayer.setVolume(0.1F, 0.1F);
                mediaPlayer.prepare();
                return;
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    private void playBeepSoundAndVibrate() {
        // Sound plays only when a prepared player exists; vibration depends on the vibrate flag
        // alone.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService("vibrator");
            vibrator.vibrate(200L);
        }
    }

    private void checkshow2() {
        // Only warns when all four length boxes are unticked; it neither blocks nor changes
        // anything itself.
        if (!cb_camera_comm_code.isChecked() && !cb_camera_three_code.isChecked() && !cb_camera_four_code.isChecked() && !cb_camera_five_code.isChecked()) {
            ToolDialog.setReponse(mContext, "流水码必须至少选择一位");
        }
    }

    /**
     * Slot 0 belongs only to this box: 0 when ticked, -1 when cleared; clearing a box re-checks
     * whether any box is still ticked.
     */
    @OnCheckedChanged(R.id.cb_camera_comm_code)
    void cb_camera_comm_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            lengths.set(0, 0);
        } else {
            lengths.set(0, -1);
            checkshow2();
        }
        barcodeGetListRequest.setLengths(lengths);
    }

    /**
     * Slot 1 belongs only to this box: 3 when ticked, -1 when cleared.
     */
    @OnCheckedChanged(R.id.cb_camera_three_code)
    void cb_camera_three_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            lengths.set(1, 3);
        } else {
            lengths.set(1, -1);
            checkshow2();
        }
        barcodeGetListRequest.setLengths(lengths);
    }

    /**
     * Slot 2 belongs only to this box: 4 when ticked, -1 when cleared.
     */
    @OnCheckedChanged(R.id.cb_camera_four_code)
    void cb_camera_four_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            lengths.set(2, 4);
        } else {
            lengths.set(2, -1);
            checkshow2();
        }
        barcodeGetListRequest.setLengths(lengths);
    }

    /**
     * Slot 3 belongs only to this box: 5 when ticked, -1 when cleared.
     */
    @OnCheckedChanged(R.id.cb_camera_five_code)
    void cb_camera_five_codeOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            lengths.set(3, 5);
        } else {
            lengths.set(3, -1);
            checkshow2();
        }
        barcodeGetListRequest.setLengths(lengths);
    }

    @OnCheckedChanged(R.id.cb_camera_reverse_scan)
    void cb_camera_reverse_scanOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag is saved under "barcode" right away, so barcode(String), which rereads that
        // key, picks up the change on the next lookup.
        if (isChecked) {
            barcode = true;
        } else {
            barcode = false;
        }
        ToolFile.putBoolean("barcode", barcode);
    }

    /**
     * Decides whether a looked-up code may change the bill from the error code attached to the
     * result. 9020401 only plays the error sound and shows the message; 9020402 outside reverse
     * scan, or 9020404, asks first and continues on confirm; 9020403 continues at once when
     * barcodeIn or reverse scan is set and otherwise asks; any other code goes straight to
     * showBarcode.
     */
    private void setBarcodeSource(final BarcodeGetListResponse response) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = view.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_dialog = view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = view.findViewById(R.id.tv_cancle_dialog);
        CheckBox ck_dialog = view.findViewById(R.id.ck_dialog);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setView(view);
        final AlertDialog dialogAudit = dialogBuilder.create();
        dialogAudit.requestWindowFeature(Window.FEATURE_NO_TITLE);


        // The result must carry an error object, since its code is read before any branch.
        if (9020401 == response.getError().getErrcode()) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            ToolDialog.setReponse(mContext, response.getError().getMsg());
        } else if ((9020402 == response.getError().getErrcode() && !barcode) || 9020404 == response.getError().getErrcode()) {
            MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
            mp.start();
            tv_msg_dialog.setText(response.getError().getMsg() + "\n");
            tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                    showBarcode(response);
                }
            });
            tv_cancle_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogAudit.dismiss();
                }
            });
            dialogAudit.show();
        } else if (9020403 == response.getError().getErrcode()) {
            // The dialog's checkbox writes barcodeIn as it is toggled, so ticking it and
            // confirming stops this question for later scans; cancel resets it to false.
            if (barcodeIn || barcode) {
                showBarcode(response);
            } else {
                MediaPlayer mp = MediaPlayer.create(this, R.raw.barcode_error);
                mp.start();
                ck_dialog.setVisibility(View.VISIBLE);
                ck_dialog.setChecked(barcodeIn);
                ck_dialog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        barcodeIn = isChecked;
                    }
                });
                tv_msg_dialog.setText(response.getError().getMsg() + ",是否确定扫描退货？" + "\n");
                tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogAudit.dismiss();
                        showBarcode(response);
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
            // Codes without a handled error are applied at once.
            showBarcode(response);
        }
    }

    /**
     * Fills display names on each barcode entry from its commodity: colour name, size name and
     * style number, with "" when the id is not in the commodity's lists. The later loop walks the
     * entries and collects the distinct commodity ids in the local ids list.
     */
    private void setBarcodeAdapterSource(List<SaleDeliveryBarcode> list) {
        List<Integer> ids = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCommodity() != null) {
                    list.get(i).setColorName(getColorName(list.get(i).getCommodity().getColors(), list.get(i).getColorId()));
                    list.get(i).setSizeName(getSizeName(list.get(i).getCommodity().getSizes(), list.get(i).getSizeId()));
                    list.get(i).setStyleNumber(list.get(i).getCommodity().getStyleNumber());
                }
            }


            // The walk starts from the first entry, so the list must be non-empty here, which the
            // size check above ensures.
            Integer scan_sl = list.get(0).getQuantity();
            int commodityId_a = list.get(0).getCommodityId();
            ids.add(commodityId_a);
            for (int i = 1; i < list.size(); i++) {
                scan_sl = list.get(i).getQuantity();
                if (commodityId_a != list.get(i).getCommodityId()) {
                    boolean commodityId_b = false;
                    for (int j = 0; j < ids.size(); j++) {
                        if (ids.get(j) == list.get(i).getCommodityId()) {
                            commodityId_b = true;
                            j = ids.size();
                        }
                    }
                    if (!commodityId_b) {
                        commodityId_a = list.get(i).getCommodityId();
                        ids.add(commodityId_a);
                    }
                }
            }
        }
    }

    /**
     * Applies one looked-up code to the bill. A one-unit card is built from the commodity and
     * appended as the last card; the merge loops stop before the last index so they do not meet
     * it, and it is removed again once merged or rejected. pan counts stored entries with the same
     * code, commodity, colour and size, and with the reverse-scan flag it picks add, repeat or
     * subtract.
     */
    private void showBarcode(BarcodeGetListResponse barcodeAdd) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_view, null);
        final TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        final TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        final TextView tv_confirm_dialog = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        final TextView tv_cancle_dialog = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        final CheckBox ck_dialog = (CheckBox) view.findViewById(R.id.ck_dialog);
        builder.setCancelable(true);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int colorId = barcodeAdd.getColorId();
        int sizeId = barcodeAdd.getSizeId();
        // Prices are taken from the commodity in the order the constructor expects: tag, order,
        // cost, buyout, proxy, retail, extend, wholesale, exchange, supply.
        DetailOrderCardListViewSource source = new DetailOrderCardListViewSource(barcodeAdd.getCommodity().getTagPrice(),
                barcodeAdd.getCommodity().getOrderPrice(),
                barcodeAdd.getCommodity().getCostPrice(),
                barcodeAdd.getCommodity().getBuyoutPrice(),
                barcodeAdd.getCommodity().getProxyPrice(),
                barcodeAdd.getCommodity().getRetailPrice(),
                barcodeAdd.getCommodity().getExtendPrice(),
                barcodeAdd.getCommodity().getWholesalePrice(),
                barcodeAdd.getCommodity().getExchangePrice(),
                barcodeAdd.getCommodity().getSupplyPrice());
        source.setSizes(barcodeAdd.getCommodity().getSizes());
        // Only colours with dataState 1 go on the card, as in the edit paths.
        ArrayList<Color> colors = new ArrayList<>();
        // 颜色过滤
        for (int i = 0; i < barcodeAdd.getCommodity().getColors().size(); i++) {
            if (barcodeAdd.getCommodity().getColors().get(i).dataState == 1) {
                colors.add(barcodeAdd.getCommodity().getColors().get(i));
            }
        }
        source.setColors(colors);
        source.setPictures(barcodeAdd.getCommodity().getPictures());
        source.setBuyType(retailMod.saleType);
        source.setStyleNumber(barcodeAdd.getCommodity().getStyleNumber());
        source.setQuantity(1);
        source.setCommodityId(barcodeAdd.getCommodityId());
        // The card price comes from getPrice: retail price when above 0, otherwise tag price.
        source.setPrice(getPrice(source));
        source.setAmount(source.getPrice() * source.getQuantity());
        ArrayList<DataEntity.DataEntityChildren> dataEntitiesChildrens = new ArrayList<>();
        DataEntity.DataEntityChildren dataEntityChildren = new DataEntity.DataEntityChildren(barcodeAdd.getSizeId(), 1, 0);
        // Modes 2 and 3 add -1 instead of 1, so a forward scan lowers the negative return quantity
        // by one, e.g. -2 becomes -3.
        if (getId == 3 || getId == 2) {
            dataEntityChildren = new DataEntity.DataEntityChildren(barcodeAdd.getSizeId(), -1, 0);
        }
        dataEntitiesChildrens.add(dataEntityChildren);
        final DataEntity dataEntity = new DataEntity(barcodeAdd.getColorId(), dataEntitiesChildrens,
                0, retailMod.saleType, getPrice(source), 0);
        dataEntity.setDataEntities(dataEntitiesChildrens);
        ArrayList<DataEntity> dataEntities = new ArrayList<>();
        dataEntities.add(dataEntity);
        source.setDataEntities(dataEntities);
        source.setTag(false);
        // When the commodity has contacts and the card's buyType equals Status_Order_type1, the
        // single colour entry switches to Status_Order_type3.
        if (barcodeAdd.getCommodity().getContacts() != null) {
            if (barcodeAdd.getCommodity().getContacts().size() >= 1) {
                if (source.getBuyType() == StaticHelper.Status_Order_type1) {
                    source.getDataEntities().get(0).buyType = StaticHelper.Status_Order_type3;
                }
            }
        }
        this.mInvoiceProductLsit.add(source);
        int pan = 0;
        // Example: stored entries [(A, c10, red, S)×2, (B, c10, red, S)×1] and scanning A for c10,
        // red, S gives pan 1; scanning C gives 0.
        if (saleDeliveryBarcodes != null) {
            for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())
                        && barcodeAdd.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                        && barcodeAdd.getColorId() == saleDeliveryBarcodes.get(i).getColorId()
                        && barcodeAdd.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()) {
                    pan++;
                }
            }
        }
        // Forward scan: an inactive colour is rejected, a duplicate under a different returned
        // code is rejected, a new code is added, and a repeat of the same code raises its count.
        if (!barcode) {
            if (barcodeAdd.getColor().dataState != 1) {
                mInvoiceProductLsit.remove(source);
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mMediaPlayer.start();
            } else if (pan == 1 && !barcodeAdd.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                mInvoiceProductLsit.remove(source);
                ToolDialog.setReponse(mContext, "已存在");
                MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mMediaPlayer.start();
            } else if (pan == 0) {
                // 向adapter添加数据
                SaleDeliveryBarcode barcodes = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeAdd
                        .getCommodityId(), barcodeAdd.getColorId(), barcodeAdd.getSizeId(), 1);
                // The commodity is attached so setBarcodeAdapterSource can fill the display names.
                barcodes.setCommodity(barcodeAdd.getCommodity());
                // The new entry goes first and the earlier entries follow, so the list stays
                // newest first.
                List<SaleDeliveryBarcode> barcodesLists = new ArrayList<>();
                barcodesLists.add(barcodes);
                barcodesLists.addAll(saleDeliveryBarcodes);
                saleDeliveryBarcodes = new ArrayList<>();
                saleDeliveryBarcodes.addAll(barcodesLists);
                // 扫码播放语音
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                // Marks the bill as changed so leaving the screen asks for confirmation.
                change = true;
                boolean temp = false;
                // Merges into an existing card of the same commodity: a matching colour and size
                // add to the child, colour and card quantities; a new size with a non-zero
                // quantity is appended to the colour; a new colour is appended to the card.
                // Example: a card whose colour 2, size 5 holds 3 ends with 4 after one scan.
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    if (mInvoiceProductLsit.get(j).getCommodityId() == source.getCommodityId()) {
                        temp = true;
                        for (int k = 0; k < source.getDataEntities().size(); k++) {
                            int temp1 = source.getDataEntities().get(k).colorId;
                            boolean temp2 = false;
                            for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                                if (mInvoiceProductLsit.get(j).getDataEntities().get(m).colorId == temp1) {
                                    // 判断此新商品是否已经存在于订单中，若是的话则相对的增加此颜色的数量
                                    temp2 = true;
                                    for (int x = 0; x < source.getDataEntities().get(k).getDataEntities().size(); x++) {
                                        int temp3 = source.getDataEntities().get(k).getDataEntities().get(x).sizeId;
                                        boolean temp4 = false;
                                        for (int y = 0; y < mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                .getDataEntities().size(); y++) {
                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities
                                                    ().get(y).sizeId == temp3) {
                                                temp4 = true;
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                        .getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get
                                                        (j).getDataEntities().get(m).getDataEntities().get(y).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities()
                                                        .get(x).getQuantity());
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity
                                                        (mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities().get(x)
                                                        .getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities().get(x)
                                                        .getQuantity());
                                            }
                                        }
                                        if (!temp4) {
                                            // 将与之前child不等size写入List中
                                            if (source.getDataEntities().get(k).getDataEntities().get(x).getQuantity()
                                                    != 0) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities()
                                                        .add(source.getDataEntities().get(k).getDataEntities().get(x));
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity(mInvoiceProductLsit.get
                                                        (j).getDataEntities().get(m).getQuantity() + source.getDataEntities()
                                                        .get(k).getDataEntities().get(x).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities().get(x)
                                                        .getQuantity());
                                            }
                                        }
                                    }

                                }
                            }
                            if (!temp2) {
                                mInvoiceProductLsit.get(j).getDataEntities().add(source.getDataEntities().get(k));
                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity() +
                                        source.getDataEntities().get(k).getQuantity());
                            }
                        }
                    }
                }
                // temp true means the scan merged into an existing card, so the temporary last
                // card is removed; otherwise it stays as the new card for this commodity.
                if (temp) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                // refresh() recomputes totals from the children, so the card and colour quantities
                // added above are overwritten by the sums.
                refresh();
            } else if (barcodeAdd.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                // Repeat scan of a stored code: the first matching entry's count goes up by one
                // and it moves to the front, e.g. [A×1, B×2] scanning B gives [B×3, A×1]. The card
                // update below is the same merge as for a first scan.
                List<SaleDeliveryBarcode> barcodesList = new ArrayList<>();
                boolean paner = false;
                int index = -1;
                for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                    if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode())) {
                        if (barcodeAdd.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId()
                                && barcodeAdd.getSizeId() == saleDeliveryBarcodes.get(i).getSizeId()
                                && barcodeAdd.getColorId() == saleDeliveryBarcodes.get(i).getColorId()) {
                            paner = true;
                            index = i;
                            saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i)
                                    .getQuantity() + 1);
                            barcodesList.add(saleDeliveryBarcodes.get(i));
                            break;
                        }
                    }
                }
                // pan counted entries under the same matching rule, so this branch finds a match
                // here; a fresh entry is added first only when none is found.
                if (!paner) {
                    SaleDeliveryBarcode barcodeAdds = new SaleDeliveryBarcode(barcodeGetListRequest.getBarcode(), barcodeAdd
                            .getCommodityId(), barcodeAdd.getColorId(), barcodeAdd.getSizeId(), 1);
                    barcodeAdds.setCommodity(barcodeAdd.getCommodity());
                    List<SaleDeliveryBarcode> barcodesLists = new ArrayList<>();
                    barcodesLists.add(barcodeAdds);
                    barcodesLists.addAll(saleDeliveryBarcodes);
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(barcodesLists);
                } else {
                    for (int i = 0; i < index; i++) {
                        barcodesList.add(saleDeliveryBarcodes.get(i));
                    }
                    for (int i = index + 1; i < saleDeliveryBarcodes.size(); i++) {
                        barcodesList.add(saleDeliveryBarcodes.get(i));
                    }
                    saleDeliveryBarcodes = new ArrayList<>();
                    saleDeliveryBarcodes.addAll(barcodesList);
                }
                // 扫码播放语音
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                change = true;
                // 数据添加
                boolean temp = false;

                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {

                    if (mInvoiceProductLsit.get(j).getCommodityId() == source.getCommodityId()) {
                        temp = true;
                        for (int k = 0; k < source.getDataEntities().size(); k++) {
                            int temp1 = source.getDataEntities().get(k).colorId;
                            boolean temp2 = false;
                            for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().size(); m++) {
                                if (mInvoiceProductLsit.get(j).getDataEntities().get(m).colorId == temp1) {
                                    // 判断此新商品是否已经存在于订单中，若是的话则相对的增加此颜色的数量
                                    temp2 = true;
                                    // 同步修改商品列表中每件商品的数量
                                    for (int x = 0; x < source.getDataEntities().get(k).getDataEntities().size(); x++) {
                                        int temp3 = source.getDataEntities().get(k).getDataEntities().get(x).sizeId;
                                        boolean temp4 = false;
                                        for (int y = 0; y < mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                .getDataEntities().size(); y++) {
                                            if (mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                    .getDataEntities().get(y).sizeId == temp3) {
                                                temp4 = true;
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                        .getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get
                                                        (j).getDataEntities().get(m).getDataEntities().get(y).getQuantity
                                                        () + source.getDataEntities().get(k).getDataEntities()
                                                        .get(x).getQuantity());
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m)
                                                        .setQuantity(mInvoiceProductLsit.get(j).getDataEntities()
                                                                .get(m).getQuantity() + source.getDataEntities()
                                                                .get(k).getDataEntities().get(x).getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j)
                                                        .getQuantity() + source.getDataEntities().get(k)
                                                        .getDataEntities().get(x).getQuantity());
                                            }
                                        }
                                        if (!temp4) {
                                            // 将与之前child不等size写入List中
                                            if (source.getDataEntities().get(k).getDataEntities().get(x).getQuantity()
                                                    != 0) {
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).getDataEntities()
                                                        .add(source.getDataEntities().get(k).getDataEntities().get(x));
                                                mInvoiceProductLsit.get(j).getDataEntities().get(m).setQuantity
                                                        (mInvoiceProductLsit.get(j).getDataEntities().get(m).getQuantity()
                                                                + source.getDataEntities().get(k).getDataEntities().get(x)
                                                                .getQuantity());
                                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j)
                                                        .getQuantity() + source.getDataEntities().get(k).getDataEntities().get(x).getQuantity());
                                            }
                                        }
                                    }
                                }
                            }
                            if (!temp2) {
                                mInvoiceProductLsit.get(j).getDataEntities().add(source.getDataEntities().get(k));
                                mInvoiceProductLsit.get(j).setQuantity(mInvoiceProductLsit.get(j).getQuantity()
                                        + source.getDataEntities().get(k).getQuantity());
                            }
                        }
                    }
                }
                if (temp) {
                    mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
                }
                refresh();
            }
        } else {
            // Reverse scan removes one unit: an inactive colour, or a code not stored for this
            // commodity, colour and size (pan 0), is rejected and the temporary card taken out.
            if (barcodeAdd.getColor().dataState != 1) {
                mInvoiceProductLsit.remove(source);
                ToolDialog.setReponse(mContext, "颜色已停用");
                MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mMediaPlayer.start();
            } else if (pan == 0) {
                mInvoiceProductLsit.remove(source);
                ToolDialog.setReponse(mContext, "反扫描不存在");
                MediaPlayer mMediaPlayer = MediaPlayer.create(this, R.raw.barcode_kill);
                mMediaPlayer.start();
            } else {
                // index, subPan and warePan will locate the colour entry, size child and card to
                // reduce; -1 means not found.
                int index = -1, subPan = -1, warePan = -1;
                // When the lookup returned the scanned code itself, the matching entry drops by
                // one, entries with this code that reach 0 are dropped, and the remaining ones
                // with this code move ahead of other codes; e.g. [X×1, A×2] scanning A gives [A×1,
                // X×1]. When the lookup returned a different code, every entry with the scanned
                // code is removed.
                if (barcodeAdd.getBarcode().equals(barcodeGetListRequest.getBarcode())) {
                    ArrayList<SaleDeliveryBarcode> barcodeAdds = new ArrayList<>();
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                ())) {
                            if (barcodeAdd.getCommodityId() == saleDeliveryBarcodes.get(i).getCommodityId() && barcodeAdd
                                    .getSizeId() == saleDeliveryBarcodes.get(i).getSizeId() && barcodeAdd.getColorId()
                                    == saleDeliveryBarcodes.get(i).getColorId()) {
                                saleDeliveryBarcodes.get(i).setQuantity(saleDeliveryBarcodes.get(i).getQuantity() - 1);
                            }
                            if (saleDeliveryBarcodes.get(i).getQuantity() == 0) {
                            } else {
                                barcodeAdds.add(saleDeliveryBarcodes.get(i));
                            }
                        }

                    }
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                ())) {
                            barcodeAdds.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                    saleDeliveryBarcodes = new ArrayList<>(barcodeAdds);
                } else {
                    ArrayList<SaleDeliveryBarcode> barcodeAdds = new ArrayList<>();
                    for (int i = 0; i < saleDeliveryBarcodes.size(); i++) {
                        if (!barcodeGetListRequest.getBarcode().equals(saleDeliveryBarcodes.get(i).getBarcode
                                ())) {
                            barcodeAdds.add(saleDeliveryBarcodes.get(i));
                        }
                    }
                    saleDeliveryBarcodes = barcodeAdds;
                }
                // 扫码播放语音
                BarcodeVoiceHelper.playNumVoice(this, saleDeliveryBarcodes.size());
                // Marks the bill as changed before the cards are reduced.
                change = true;
                setBarcodeAdapterSource(saleDeliveryBarcodes);
                // 查找要减少数量的商品、颜色和尺码的位置
                for (int j = 0; j < mInvoiceProductLsit.size() - 1; j++) {
                    // If several cards share the commodity, the last one wins; the colour and size
                    // indexes are overwritten the same way.
                    if (mInvoiceProductLsit.get(j).getCommodityId() == source.getCommodityId()) {
                        // 找到colorId
                        for (int k = 0; k < mInvoiceProductLsit.get(j).getDataEntities().size(); k++) {
                            if (mInvoiceProductLsit.get(j).getDataEntities().get(k).getColorId() == colorId) {
                                // 找到sizeId
                                for (int m = 0; m < mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities()
                                        .size(); m++) {
                                    if (mInvoiceProductLsit.get(j).getDataEntities().get(k).getDataEntities().get(m)
                                            .getSizeId() == sizeId) {
                                        subPan = m;
                                    }
                                }
                                index = k;
                            }
                        }
                        warePan = j;
                    }
                }
                // 所有的层都找到了，才可以执行删除
                if (warePan != -1 && index != -1 && subPan != -1) {
                    // Takes one off the size, colour and card quantities; a size that reaches 0 is
                    // removed, then its colour if the colour quantity is 0, then the card if its
                    // quantity is 0. Example: size 5 at 1 in a colour at 1 on a card at 1 removes
                    // all three.
                    mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getDataEntities()
                            .get(subPan).setQuantity(mInvoiceProductLsit.get(warePan).getDataEntities()
                                    .get(index).getDataEntities().get(subPan).getQuantity() - 1);
                    mInvoiceProductLsit.get(warePan).getDataEntities().get(index).setQuantity(mInvoiceProductLsit
                            .get(warePan).getDataEntities().get(index).getQuantity() - 1);
                    mInvoiceProductLsit.get(warePan).setQuantity(mInvoiceProductLsit.get(warePan).getQuantity() - 1);
                    if (mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getDataEntities().get(subPan)
                            .getQuantity() == 0) {
                        mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getDataEntities().remove(subPan);
                        if (mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getDataEntities() == null ||
                                mInvoiceProductLsit.get(warePan).getDataEntities().get(index).getQuantity() == 0) {
                            mInvoiceProductLsit.get(warePan).getDataEntities().remove(index);
                            if (mInvoiceProductLsit.get(warePan).getQuantity() == 0) {
                                mInvoiceProductLsit.remove(warePan);
                            }
                        }
                    }
                }
                // 移除临时加入的source，防止对之后的查询造成影响
                mInvoiceProductLsit.remove(mInvoiceProductLsit.size() - 1);
            }
        }
        // retailMod gets the list again because the branches above may have replaced
        // saleDeliveryBarcodes with a new list object.
        retailMod.setSaleDeliveryBarcodes(saleDeliveryBarcodes);
        refresh();
    }

    @OnClick(R2.id.ll_remaker)
    void ll_remakerOnclick(){
        // The dialog is pre-filled with the shown remark, which may be the "无" written for a bill
        // loaded without one.
        InputRemarkDialog dialog = new InputRemarkDialog(this,tv_remaker.getText().toString());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("备注");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String s = dialog.getEt_dialog_remark().getText().toString().trim();
                // The trimmed text goes to both the view and retailMod.remark; empty input is
                // stored as empty text.
                tv_remaker.setText(""+s);
                retailMod.remark = ""+s;
            }
        });
        dialog.show();


    }

    @OnClick(R2.id.ll_import_menu)//导入
    void ll_import_menuOnclick(){
        // A chosen warehouse is required; without one only "仓库未选择不能保存" is shown.
        if(warehouseId!=-1){
            // Purchase order, purchase storage and purchase return (ids 0 to 2) are always
            // offered, and store retail, transfer and stocktake (7 to 9) are added after the role
            // part.
            ArrayList<PopEntity> list = new ArrayList<>();
            list.add(new PopEntity("采购下单",0));
            list.add(new PopEntity("采购入库单",1));
            list.add(new PopEntity("采购退货单",2));
            String role = ToolFile.getString(getApplicationContext(),"sp_user_role_id");
            // Role "4" adds only the purchase return request (10). Role "15" adds both return
            // requests (10, 11) and the customer order, delivery, return and retail entries (3 to
            // 6); other roles get 3 to 6 only.
            if(role.equals("4")){
                list.add(new PopEntity("采购退货申请单",10));
            }else {
                if(role.equals("15")){
                    list.add(new PopEntity("采购退货申请单",10));
                    list.add(new PopEntity("客户退货申请单",11));
                }
                list.add(new PopEntity("客户下单",3));
                list.add(new PopEntity("客户发货单",4));
                list.add(new PopEntity("客户退货单",5));
                list.add(new PopEntity("零售开单",6));
            }

            list.add(new PopEntity("门店零售单",7));
            list.add(new PopEntity("调拨单",8));
            list.add(new PopEntity("盘点单",9));
            // ImportPopMenuView gets mMyHandler and 5, matching MyHandler case 5, which opens the
            // list screen for the picked entry's id.
            ImportPopMenuView  popMenuView = new  ImportPopMenuView(this, list, mMyHandler, 5,1);
            int[] location = new int[2];
            ll_import_menu.getLocationOnScreen(location);
            // The menu appears to the right of the button, top-aligned with it.
            popMenuView.showAtLocation(ll_import_menu,Gravity.NO_GRAVITY,location[0]+ll_import_menu.getWidth(),location[1]);
        }else {
            ToolDialog.setReponse(mContext, "仓库未选择不能保存");
        }




    }

    @OnClick(R2.id.ll_invoice_search)
    void ll_invoice_searchOnclick(){
        // A chosen warehouse is required before searching, since the picked commodity is fetched
        // for that warehouse.
        if(warehouseId!=-1) {
            Intent intent = new Intent();
            intent.setClass(this, GoodsInfoActivity.class);
            intent.putExtra("id", 1);//搜素货号
            intent.putExtra("supplierId", -1);//搜索货号
            // The picked product comes back under request code 2 and is opened in the colour and
            // size editor.
            startActivityForResult(intent, 2);
        }else {
            ToolDialog.setReponse(mContext, "仓库未选择");
        }
    }

    @OnClick(R2.id.ll_send_warehouse)//仓库
    void ll_send_warehouseOnclick(){
        ArrayList<PopEntity> list = new ArrayList<>();
        // The current warehouse is flagged so the picker can mark it, and each entry carries its
        // negaLimit.
        if (warehouseResponse != null && warehouseResponse.size() >= 1) {
            for (WarehouseResponse warehouseResponse1 : warehouseResponse) {
                PopEntity popEntity = new PopEntity(warehouseResponse1.warehouseName, warehouseResponse1.warehouseId);
                popEntity.negaLimit = warehouseResponse1.negaLimit;
                if (warehouseResponse1.warehouseId == retailMod.warehouseId)
                    popEntity.flag = true;
                list.add(popEntity);
            }
        }

        // Up to six warehouses use a drop-down answered through MyHandler case 3; more open
        // SelectAvtivity, answered in onActivityResult with request code 3.
        if (list.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, list, mMyHandler, 3,1);
            popMenuView.showAsDropDown(ll_send_warehouse);

        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "仓库");
            startActivityForResult(intent, 3);
        }
    }

    @OnClick(value = {R2.id.ll_operator})//经办人
    void ll_operatorOnclick() {
        ArrayList<PopEntity> list = new ArrayList<>();

        // The current transactor is flagged in the entries built from the user list.
        if (userSetListResponse != null && userSetListResponse.size() >= 1) {
            for (UserSetListResponse userSetListResponse1 : userSetListResponse) {
                PopEntity popEntity = new PopEntity(userSetListResponse1.realName, userSetListResponse1.userId);
                if (userSetListResponse1.userId == retailMod.transactorId)
                    popEntity.flag = true;
                list.add(popEntity);
            }
        }

        // Up to six users use a drop-down answered through MyHandler case 4; more open
        // SelectAvtivity, answered with request code 4.
        if (list.size() <= 6) {
            PopMenuView popMenuView = new PopMenuView(this, list, mMyHandler, 4, 2);
            popMenuView.showAsDropDown(ll_operator);
        } else {
            Intent intent = new Intent(this, SelectAvtivity.class);
            intent.putExtra("mlist", list);
            intent.putExtra("name", "经办人");
            startActivityForResult(intent, 4);
        }

    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        // Sets up the screen before any data loads: camera objects, mode and bill id from the
        // intent, retailMod with client data, title, list and back handling.
        mContext = this;

        cameraInit();

        ToolBarManager.setToolBarBack(this, toolbar,"");//设置返回按钮和标题

        // The layout's yishouma checkbox is hidden on this screen.
        findViewById(R.id.cb_camera_yishouma).setVisibility(View.GONE);

        mMyHandler = new MyHandler();

        saleDeliveryId = getIntent().getStringExtra("saleDeliveryId");
        // getId defaults to 0 when the extra is absent, which is the new bill mode with a plain
        // title.
        getId = getIntent().getIntExtra("id",0);
        retailMod = new SaleDeliveryModRequest();
        retailMod.clientCategory = 4;

        retailMod.clientVersion = ToolSysEnv.getVersionName();
        retailMod.sessionId = ToolFile.getString("sp_user_session");

        // retailMod.saleDeliveryId is set here only for getId 1 and for getId 2 with an id, which
        // keeps setLinearListViewSource from requesting a new id in those modes.
        if(getId==1) {
            tv_center.setText("档口零售单" + "\n" +
                    saleDeliveryId);
            retailMod.saleDeliveryId = saleDeliveryId;
        }
        else if(getId==0)
            tv_center.setText("档口零售单");
        else if(getId==2) {
            tv_center.setText("档口零售单" + "\n" +
                    "新增退货");

            if(saleDeliveryId!=null){
                tv_center.setText("档口零售单" + "\n" +
                        saleDeliveryId );
                retailMod.saleDeliveryId = saleDeliveryId;
            }
        }
        else if(getId==3)
            tv_center.setText("档口零售单" + "\n" +
                    "选中退货");

        include_invoice_cameraview.setVisibility(View.GONE);


        tv_camera_input_manual.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_test.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        tv_camera_colse.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));

        include_invoice_cameraview.setVisibility(View.GONE);


        lv_invoice_product.setLayoutManager(new LinearLayoutManager(this));
        lv_invoice_product.setHasFixedSize(true);
        lv_invoice_product.setItemAnimator(new DefaultItemAnimator());
        lv_invoice_product.addItemDecoration(new InvoiceDivItemDecoration());
        lv_invoice_product.setSwipeMenuCreator(swipeMenuCreator);
        lv_invoice_product.setSwipeMenuItemClickListener(menuItemClickListener);
        // setAdapter also creates the card list and resets saleDeliveryBarcodes to an empty list.
        setAdapter();


        // Leaving asks only when change is set, and only scans and accepted activity results set
        // it; discount, swipe delete and remark edits alone do not. In the dialog the cancel
        // button, "离开", finishes and the confirm button, "留下", keeps the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(change){
                    final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                    View dialogLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                    TextView tv_title_dialog = (TextView)dialogLayout. findViewById(R.id.tv_title_dialog);
                    TextView tv_msg_dialog = (TextView) dialogLayout.findViewById(R.id.tv_msg_dialog);
                    TextView tv_confirm_dialog = (TextView) dialogLayout.findViewById(R.id.tv_confirm_dialog);
                    TextView tv_cancle_dialog= (TextView) dialogLayout.findViewById(R.id.tv_cancle_dialog);
                    builder.setCancelable(true);
                    builder.setView(dialogLayout);
                    final android.app.AlertDialog dialogBuilder = builder.create();
                    dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
                        }
                    });
                    dialogBuilder.show();
                }else{
                    finish();
                }

            }
        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back uses the same unsaved-data check as the toolbar arrow.
        // It returns true in both cases, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same dialog and button roles as the toolbar arrow in initView.
            if(change){
                final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext);
                View dialogLayout = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
                TextView tv_title_dialog = (TextView)dialogLayout. findViewById(R.id.tv_title_dialog);
                TextView tv_msg_dialog = (TextView) dialogLayout.findViewById(R.id.tv_msg_dialog);
                TextView tv_confirm_dialog = (TextView) dialogLayout.findViewById(R.id.tv_confirm_dialog);
                TextView tv_cancle_dialog= (TextView) dialogLayout.findViewById(R.id.tv_cancle_dialog);
                builder.setCancelable(true);
                builder.setView(dialogLayout);
                final android.app.AlertDialog dialogBuilder = builder.create();
                dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
                    }
                });
                dialogBuilder.show();
            }
            else{
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setLinearListViewSource(){
        // The stored user id must parse as an integer.
        userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        // Starts four independent requests: a new bill id when retailMod has none, the stored bill
        // when the intent carried an id, the warehouse list and the user list. They complete in
        // any order, and the warehouse default only applies while warehouseId is still -1, so a
        // bill that loaded first keeps its warehouse.
        if(retailMod.saleDeliveryId==null){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                            getApiService().saleDeliveryId(),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListDelResponse> oldResponse) {
                            if (oldResponse.ret == 2&&oldResponse.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                        oldResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if(oldResponse.errcode==0){
                                // The new id becomes the bill id sent on save and passed to the
                                // editor.
                                retailMod.saleDeliveryId= oldResponse.data.id;
                            }else{
                                ToolDialog.setReponse(mContext, oldResponse.msg);
                            }
                        }
                    }, RetailDetailActivity.this));
        }


        if(saleDeliveryId!=null) {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                            getApiService().saleDeliveryInfo(saleDeliveryId),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<SaleDeliveryListResponse> oldResponse) {
                            if (oldResponse.ret == 2&&oldResponse.errcode==3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                        oldResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                            LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if(oldResponse.errcode==0){
                                // The stored bill fills the screen through
                                // show(SaleDeliveryListResponse).
                                show(oldResponse.data);
                            }else{
                                ToolDialog.setReponse(mContext, oldResponse.msg);
                            }
                        }
                    }, RetailDetailActivity.this));
        }


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService().queryWarehouseList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> oldResponse) {
                        if (oldResponse.ret == 2&&oldResponse.errcode==3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                    oldResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if(oldResponse.errcode==0){
                            warehouseResponse = new ArrayList<>(oldResponse.data);
                            // retailMod.warehouseId is set to 1 while the screen-level warehouseId
                            // goes back to -1 ("not chosen"). The import and search handlers check
                            // warehouseId, not retailMod.warehouseId.
                            // A warehouse already taken from a loaded bill is kept.
                            if (warehouseId == -1) {
                                retailMod.warehouseId = 1;
                                warehouseId = -1;
                                tv_send_warehouse.setText("未选择");
                                if (warehouseResponse.size() == 1) {
                                    warehouseId = warehouseResponse.get(0).getWarehouseId();
                                    retailMod.warehouseId = warehouseId;
                                    tv_send_warehouse.setText(warehouseResponse.get(0).getWarehouseName());
                                    negaLimit = warehouseResponse.get(0).negaLimit;
                                }
                            }
                        }else{
                            ToolDialog.setReponse(mContext, oldResponse.msg);
                        }
                    }
                }, null));


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService().queryUserList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<UserSetListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<UserSetListResponse>> oldResponse) {
                        if (oldResponse.ret == 2&&oldResponse.errcode==3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg",
                                    oldResponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                        LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }
                        if(oldResponse.errcode==0){
                            userSetListResponse = new ArrayList<>(oldResponse.data);
                            // Picks the logged-in user as transactor; if several entries share the
                            // id the last wins, and with no match the view and transactorId stay
                            // as they were.
                            int pos = -1;
                            for(int i = 0;i<userSetListResponse.size();i++){
                                if(userId==userSetListResponse.get(i).getUserId()){
                                    pos = i;
                                }
                            }
                            if(pos != -1){
                                tv_operator.setText(userSetListResponse.get(pos).getRealName());
                                retailMod.transactorId = userSetListResponse.get(pos).userId;
                            }
                        }else{
                            ToolDialog.setReponse(mContext, oldResponse.msg);
                        }
                    }
                }, null));
    }

    private void show(SaleDeliveryListResponse responseRetail){

        // An accounted bill loses the click handlers of its frames, scan and search buttons and
        // the list's item click, and its save text is greyed, so it is shown read-only.
        if(responseRetail.ticketState == StaticHelper.kTicketStatus_Accounted){
            ll_send_warehouse.setOnClickListener(null);
            ll_operator.setOnClickListener(null);
            ll_remaker.setOnClickListener(null);
            ll_import_menu.setOnClickListener(null);
            ll_invoice_search.setOnClickListener(null);
            ll_scancode.setOnClickListener(null);
            mInvoiceProductAdapter.setOnItemClickListener(null);
            tv_save.setTextColor(android.graphics.Color.parseColor("#cccccc"));
            tv_save.setOnClickListener(null);
        }
        // Setting warehouseId from the bill keeps the warehouse list load from applying its
        // default if it answers later.
        warehouseId = responseRetail.warehouseId;
        if(getId == 1){
            // Only mode 1 takes the bill id from the response; other modes keep the id set in
            // initView or requested in setLinearListViewSource.
            retailMod.saleDeliveryId = responseRetail.saleDeliveryId;
        }
        retailMod.transactorId = responseRetail.transactorId;
        retailMod.warehouseId = responseRetail.warehouseId;
        retailMod.customerId  = responseRetail.customerId;
        // Sale type is fixed to 64 for loaded bills; showBarcode copies it onto scanned cards.
        retailMod.saleType = 64;
        retailMod.setSaleDeliveryDetails(responseRetail.saleDeliveryDetails);
        retailMod.setSaleDeliveryBarcodes(responseRetail.saleDeliveryBarcodes);
        retailMod.setSaleRecedeDetails(responseRetail.saleRecedeDetails);
        retailMod.setSaleRecedeBarcodes(responseRetail.saleRecedeBarcodes);
        // The working barcode list is taken from the delivery barcodes. A
        // null value becomes an empty list so that later code can add to it.
        saleDeliveryBarcodes = responseRetail.saleDeliveryBarcodes;
        if (saleDeliveryBarcodes == null) {
            saleDeliveryBarcodes = new ArrayList<>();
        }
        if(responseRetail.remark != null && !responseRetail.remark.equals("")){
            tv_remaker.setText(responseRetail.remark);
        }else{
            tv_remaker.setText("无");
        }
        // transactor and warehouse are dereferenced, so the response must carry both.
        tv_operator.setText(responseRetail.transactor.realName);
        tv_send_warehouse.setText(responseRetail.warehouse.warehouseName);
        negaLimit = responseRetail.warehouse.negaLimit;
        // Mode 3 flips every line's sign in place on the response's own objects before grouping,
        // e.g. 2 becomes -2.
        if(getId == 3){
            ArrayList<BuyTicketDetailResponse>  buyTicketDetailResponsesNeg = new ArrayList<>();
            for(int i = 0; i < responseRetail.saleDeliveryDetails.size(); i++){
                buyTicketDetailResponsesNeg.add(responseRetail.saleDeliveryDetails.get(i));
                buyTicketDetailResponsesNeg.get(i).setQuantity(0-responseRetail.saleDeliveryDetails.get(i).getQuantity());
            }
            retailMod.setSaleDeliveryDetails(buyTicketDetailResponsesNeg);
            setDetailCardAdapter5(buyTicketDetailResponsesNeg);
        }else {
            setDetailCardAdapter5(responseRetail.saleDeliveryDetails);
        }
        // Totals and the footer are computed only now, after the cards are added.
        refresh();
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        mInvoiceProductLsit = new ArrayList<>();
        // Adapter mode 1 is set through setIsdangkou, and taps open the editor via
        // onItemClickListener.
        mInvoiceProductAdapter = new InvoiceProductAdapter(this,mInvoiceProductLsit);
        mInvoiceProductAdapter.setIsdangkou(1);
        mInvoiceProductAdapter.setOnItemClickListener(onItemClickListener);
        lv_invoice_product.setAdapter(mInvoiceProductAdapter);
        // saleDeliveryBarcodes starts empty here, so the scan paths can add to it before any bill
        // loads.
        saleDeliveryBarcodes = new ArrayList<>();
    }

    /**
     * Groups flat detail lines into cards by runs, in the order the lines arrive: a new
     * commodityId starts a card, a new colour within the same commodity starts a colour entry, and
     * a new size adds a child. Zero lines are skipped, and a size equal to the previous one in the
     * same colour run is skipped, not added. Example: (c1, red, S, 2), (c1, red, M, 1), (c1, blue,
     * S, 4), (c2, red, S, 1) give c1 with red {S 2, M 1} and blue {S 4}, and c2 with red {S 1}.
     */
    private  void  setDetailCardAdapter5( ArrayList<BuyTicketDetailResponse> rawData){

        ArrayList<DetailOrderCardListViewSource.DataEntity> tobeData = new ArrayList<>();
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> tobeDataChildren = new ArrayList<>();
        int commodityId = -1;
        int clorId = -1;
        int sizeId = -1;
        for (int i = 0; i < rawData.size(); i++) {
            BuyTicketDetailResponse item = rawData.get(i);
            int quantity = 0;
            double price = item.getPrice();
            // Lines with quantity 0 never create a card, colour or size.
            if (item.getQuantity() != 0) {
                if (commodityId == item.getCommodityId()) {//相同商品，颜色，尺码累加
                    if (clorId == item.getColorId()) {//相同颜色添加尺码
                        if (sizeId != item.getSizeId()) {
                            tobeDataChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(item.getSizeId(), item.getQuantity(), 0));
                            sizeId = item.getSizeId();
                        }
                    } else {//相同商品不同颜色（添加尺码，颜色，商品）
                        tobeDataChildren = new ArrayList<>();
                        tobeDataChildren.add(
                                new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(item.getSizeId(), item.getQuantity(), 0));
                        sizeId = item.getSizeId();
                        clorId = item.getColorId();

                        // When getIds is not -1 the colour price starts at -1 and is replaced in
                        // the commodity callback below.
                        DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(item.getColorId(), tobeDataChildren, 0, 64, item.getPrice(), 0);
                        if(getIds != -1){
                            dataEntity.price = -1.0;
                            dataEntity.buyType = 64;
                        }
                        dataEntity.setDataEntities(tobeDataChildren);
                        tobeData.add(dataEntity);
                    }

                } else {//不同的商品
                    tobeDataChildren = new ArrayList<>();
                    tobeDataChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(item.getSizeId(), item.getQuantity(), 0));
                    clorId = item.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(item.getColorId(), tobeDataChildren, 0, 64, item.getPrice(), 0);

                    if(getIds != -1){
                        dataEntity.price = -1.0;
                        dataEntity.buyType = 64;
                    }

                    dataEntity.setDataEntities(tobeDataChildren);
                    sizeId = item.getSizeId();
                    // Each new commodity gets its own colour list; later colours of the same
                    // commodity are appended to this list, the one passed to the card.
                    tobeData = new ArrayList<>();
                    tobeData.add(dataEntity);
                    commodityId = item.getCommodityId();
                    ArrayList<Size> mSizes = item.getCommodity().sizes;
                    ArrayList<Color> mColors = item.getCommodity().colors;
                    ArrayList<Color> mNewColors = new ArrayList<>();
                    for (int j = 0; j < mColors.size(); j++) {
                        if (mColors.get(j).dataState == 1) {
                            mNewColors.add(mColors.get(j));
                        }
                    }
                    // When no colour is active the card keeps all colours, so it still has a
                    // colour list to show.
                    if (mNewColors.size() == 0) {
                        mNewColors = new ArrayList<>(mColors);
                    }
                    ArrayList<PictureResponse> mPictures = item.getCommodity().pictures;
                    double mTagPrice = item.tagPrice;
                    double mInventory = 0;
                    int mBuyType = item.getBuyType();
                    // The card starts with quantity 0 and the first line's price; refresh() later
                    // computes the real totals.
                    DetailOrderCardListViewSource finalDetailOrderCard = new DetailOrderCardListViewSource(mSizes, mNewColors, mPictures, item.getCommodity().styleNumber,
                            mTagPrice, price, quantity, mInventory, mBuyType, tobeData, item.getCommodityId());
                    finalDetailOrderCard.tag = false;
                    if(item.commodity != null){
                        finalDetailOrderCard.commodityName = item.commodity.commodityName;
                    }

                    finalDetailOrderCard.setDataEntities(tobeData);
                    // Lines taken from another bill are completed asynchronously: the commodity is
                    // fetched, the card repriced and then merged into an existing card of the same
                    // commodity or appended, followed by refresh(). Cards therefore appear in the
                    // order the responses arrive.
                    if(getIds != -1){
                        finalDetailOrderCard.price = -1.0;
                        finalDetailOrderCard.tag = false;
                        ProgressSubscriber<GlobalResponse<CommodityResponse>> progressSubscriber2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> commodityResponseGlobalResponse) {
                                if (commodityResponseGlobalResponse.ret == 2&&commodityResponseGlobalResponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponseGlobalResponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (commodityResponseGlobalResponse.errcode == 0) {
                                        finalDetailOrderCard.setBuyType(64);
                                        finalDetailOrderCard.setPrice(commodityResponseGlobalResponse.data.getRetailPrice());
                                        finalDetailOrderCard.setCostPrice(commodityResponseGlobalResponse.data.getCostPrice());//成本值
                                        finalDetailOrderCard.setBuyoutPrice(commodityResponseGlobalResponse.data.getBuyoutPrice());//买断价
                                        finalDetailOrderCard.setProxyPrice(commodityResponseGlobalResponse.data.getProxyPrice());//代销值
                                        finalDetailOrderCard.setRetailPrice(commodityResponseGlobalResponse.data.getRetailPrice());//零售价
                                        finalDetailOrderCard.setExtendPrice(commodityResponseGlobalResponse.data.getExtendPrice());//延伸价
                                        finalDetailOrderCard.setExchangePrice(commodityResponseGlobalResponse.data.getExchangePrice());//调拨值
                                        finalDetailOrderCard.setWholesalePrice(commodityResponseGlobalResponse.data.getWholesalePrice());//批发值
                                        finalDetailOrderCard.setOrderPrice(commodityResponseGlobalResponse.data.getOrderPrice());//批单值
                                        finalDetailOrderCard.setSupplyPrice(commodityResponseGlobalResponse.data.getSupplyPrice());//供应值
                                        finalDetailOrderCard.setPictures(commodityResponseGlobalResponse.data.getPictures());
                                        finalDetailOrderCard.setColors(commodityResponseGlobalResponse.data.getColors());
                                        finalDetailOrderCard.setSizes(commodityResponseGlobalResponse.data.getSizes());
                                        finalDetailOrderCard.tagPrice = commodityResponseGlobalResponse.data.tagPrice;
                                        // Rebuilds each colour entry with its zero children
                                        // dropped, its quantity set to the sum of its children and
                                        // its price from getPrice, so prices from the source bill
                                        // are replaced. Example: children at 2 and 0 with retail
                                        // price 80 give an entry of quantity 2 priced 80.
                                        ArrayList<DetailOrderCardListViewSource.DataEntity> mDataEntiyTemp = new ArrayList<>();
                                        for (DetailOrderCardListViewSource.DataEntity dataEntity1 : finalDetailOrderCard.getDataEntities()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mDataEntiyChildrenTemp1 = new ArrayList<>();
                                            int num = 0;
                                            for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren : dataEntity1.getDataEntities()) {
                                                if (dataEntityChildren.getQuantity() != 0) {
                                                    num += dataEntityChildren.getQuantity();
                                                    mDataEntiyChildrenTemp1.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(dataEntityChildren.sizeId, dataEntityChildren.getQuantity(), dataEntity1.flag));
                                                }
                                            }
                                            mDataEntiyTemp.add(new DetailOrderCardListViewSource.DataEntity(dataEntity1.colorId,
                                                    mDataEntiyChildrenTemp1,
                                                    num,
                                                    64,
                                                    getPrice(finalDetailOrderCard), dataEntity1.flag));
                                        }
                                        finalDetailOrderCard.setDataEntities(mDataEntiyTemp);

                                        // Example: colours at 2 and 3 pieces, both priced 80, give
                                        // card quantity 5 and amount 400.
                                        double amount1 = 0;
                                        int quantity1 = 0;
                                        for (int j = 0; j < finalDetailOrderCard.getDataEntities().size(); j++) {
                                            quantity1 = quantity1 + finalDetailOrderCard.getDataEntities().get(j).getQuantity();
                                            amount1 = amount1 + finalDetailOrderCard.getDataEntities().get(j).getQuantity()
                                                    * finalDetailOrderCard.getDataEntities().get(j).getPrice();
                                        }
                                        finalDetailOrderCard.setAmount(amount1);
                                        finalDetailOrderCard.setQuantity(quantity1);
                                        sourceContact(commodityResponseGlobalResponse.data.contacts, finalDetailOrderCard);
                                        // Merges like a scan: matching colour and size add
                                        // quantities, a new non-zero size is appended to the
                                        // colour, a new colour is appended to the card, and only
                                        // an unmatched commodity is added as a new card.
                                        boolean addTrue = true;
                                        for (int p = 0; p < mInvoiceProductLsit.size(); p++) {
                                            if (mInvoiceProductLsit.get(p).getCommodityId() == finalDetailOrderCard.getCommodityId()) {//处理相同的商品
                                                for (int m = 0; m < finalDetailOrderCard.getDataEntities().size(); m++) {//新商品的颜色循环操作
                                                    int nowColorId = finalDetailOrderCard.getDataEntities().get(m).colorId;
                                                    boolean mtrue = true;
                                                    for (int n = 0; n < mInvoiceProductLsit.get(p).getDataEntities().size(); n++) {//不同的尺码添加，相同的在原来的尺码进行累加
                                                        if (mInvoiceProductLsit.get(p).getDataEntities().get(n).colorId == nowColorId) {//原有相同的颜色
                                                            for (int x = 0; x < finalDetailOrderCard.getDataEntities().get(m).getDataEntities().size(); x++) {
                                                                int nowSizeId = finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).sizeId;
                                                                boolean txtrue = true;
                                                                for (int y = 0; y < mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().size(); y++) {
                                                                    if (mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().get(y).sizeId == nowSizeId) {//原来存在相同的尺码进行相加
                                                                        mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().get(y).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().get(y).getQuantity() +
                                                                                finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                        mInvoiceProductLsit.get(p).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(n).getQuantity() +
                                                                                finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity() +
                                                                                finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                        txtrue = false;
                                                                    }
                                                                }
                                                                // A size missing from the existing colour is
                                                                // appended only when its quantity is non-zero.
                                                                if (txtrue && finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity() != 0) {//原来的颜色下边不存在相同的尺码且累加不等于0
                                                                    mInvoiceProductLsit.get(p).getDataEntities().get(n).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x));
                                                                    mInvoiceProductLsit.get(p).getDataEntities().get(n).setQuantity(mInvoiceProductLsit.get(p).getDataEntities().get(n).getQuantity() +
                                                                            finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                    mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity() +
                                                                            finalDetailOrderCard.getDataEntities().get(m).getDataEntities().get(x).getQuantity());
                                                                }
                                                            }
                                                            mtrue = false;
                                                        }
                                                    }

                                                    if (mtrue) {//原来不存在相同的颜色，添加颜色
                                                        mInvoiceProductLsit.get(p).getDataEntities().add(finalDetailOrderCard.getDataEntities().get(m));
                                                        mInvoiceProductLsit.get(p).setQuantity(mInvoiceProductLsit.get(p).getQuantity() + finalDetailOrderCard.getDataEntities().get(m).getQuantity());
                                                    }
                                                }
                                                addTrue = false;
                                            }

                                        }
                                        if (addTrue) {
                                            mInvoiceProductLsit.add(finalDetailOrderCard);
                                        }
                                        refresh();
                                    } else {
                                        ToolDialog.setReponse(mContext, commodityResponseGlobalResponse.msg);
                                    }
                                }
                            }
                        }, RetailDetailActivity.this);
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                                .commodityInfo(
                                        StaticHelper.kTicketType_Retail + "",
                                        retailMod.warehouseId + "",
                                        retailMod.customerId + "",
                                        commodityId + "",
                                        "",
                                        ""), progressSubscriber2);
                    }else{
                        // For a stored bill (getIds -1) the card is appended without merging or
                        // refresh; show() calls refresh() after this method returns.
                        mInvoiceProductLsit.add(finalDetailOrderCard);
                    }
                }
            }
        }
    }

    /**
     * Merges contact rows into a card's colour entries: for each contact whose colour is on the
     * card, a child for the contact's size carries the contact quantity as text in the fourth
     * constructor argument. A colour with no children gets one such child, taking the card price
     * when its own price is -1.
     */
    private void sourceContact(ArrayList<Contact> contacts, DetailOrderCardListViewSource source) {
        if (contacts != null) {
            for (int i = 0; i < contacts.size(); i++) {
                for (int j = 0; j < source.getDataEntities().size(); j++) {
                    if (contacts.get(i).getColorId() == source.getDataEntities().get(j).colorId) {
                        ArrayList<DataEntity.DataEntityChildren> dataEntities1 = source.getDataEntities().get(j).getDataEntities();
                        if (dataEntities1 == null || dataEntities1.size() == 0) {
                            ArrayList<DataEntity.DataEntityChildren> dataEntities = new ArrayList<>();
                            if (source.getDataEntities().get(j).getPrice() == -1)
                                source.getDataEntities().get(j).setPrice(source.getPrice());

                            dataEntities.add(new DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getQuantity() + ""));

                            source.getDataEntities().get(j).setDataEntities(dataEntities);
                        } else {
                            // Otherwise each child of the contact's size is replaced by a contact
                            // child that keeps the old flag and quantity, and when none matches
                            // one is appended; a colour price of 0 then takes the card price.
                            int count = 0;
                            DataEntity.DataEntityChildren d = null;
                            for (int k = 0; k < dataEntities1.size(); k++) {
                                // d is created on each pass, so after the loop it holds the
                                // contact's size; this branch has at least one child, so d is set
                                // when appended.
                                d = new DataEntity.DataEntityChildren(contacts.get(i).getSizeId(), 0, 0, contacts.get(i).getQuantity() + "");
                                if (dataEntities1.get(k).sizeId == contacts.get(i).getSizeId()) {
                                    count++;
                                    d.flag = dataEntities1.get(k).flag;
                                    d.quantity = dataEntities1.get(k).quantity;
                                    dataEntities1.set(k, d);
                                }
                            }
                            if (count == 0) {
                                dataEntities1.add(d);
                            }
                            if (source.getDataEntities().get(j).getPrice() == 0)
                                source.getDataEntities().get(j).setPrice(source.getPrice());
                            source.getDataEntities().get(j).setDataEntities(dataEntities1);
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取价格 按零售优先
     */
    private double getPrice(DetailOrderCardListViewSource source){
        // Example: retail 0 and tag 120 give 120; retail 95 gives 95 whatever the tag price is.
        return source.getRetailPrice() > 0 ? source.getRetailPrice() : source.getTagPrice();
    }

    private void refresh() {
        // Prunes size children at 0, colours left with no children or with null children, and
        // cards left with no colours; negative quantities count as non-zero and stay. Then
        // setNumAndPrice recomputes quantities and amounts, the adapter is notified and the footer
        // shows card count, piece total and money total.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            ArrayList<DataEntity> dataEntities = new ArrayList<>();
            for (int j = 0; j < mInvoiceProductLsit.get(i).getDataEntities().size(); j++) {
                if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities() != null) {
                    ArrayList<DataEntity.DataEntityChildren> dataChildren = new ArrayList<>();
                    for (int k = 0; k < mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().size(); k++) {
                        if (mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k).quantity != 0) {
                            dataChildren.add(mInvoiceProductLsit.get(i).getDataEntities().get(j).getDataEntities().get(k));
                        }
                    }
                    mInvoiceProductLsit.get(i).getDataEntities().get(j).setDataEntities(dataChildren);
                    if (dataChildren.size() != 0) {
                        dataEntities.add(mInvoiceProductLsit.get(i).getDataEntities().get(j));
                    }
                }
            }
            mInvoiceProductLsit.get(i).setDataEntities(dataEntities);
            if (dataEntities.size() == 0) {
                mInvoiceProductLsit.remove(i);
                // stay on the same index, the next item moved into it
                i--;
            }
        }
        setNumAndPrice(mInvoiceProductLsit);
        mInvoiceProductAdapter.notifyDataSetChanged();
        tv_bottom_invoice_total_type.setText(mInvoiceProductLsit.size() + "");
        double money = 0;
        int number = 0;
        // Example: cards at quantity 3, amount 150 and quantity -1, amount -80 show 2 cards, 2
        // pieces and 70 before ToolString.format.
        for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
            number += mInvoiceProductLsit.get(i).quantity;
            money += mInvoiceProductLsit.get(i).amount;
        }
        tv_bottom_invoice_number.setText(number + "");
        tv_bottom_invoice_total_money.setText(ToolString.format(money) + "");

    }

    /**
     * 设置每一项的数量和价格
     */
    private void setNumAndPrice(List<DetailOrderCardListViewSource> invoiceProductLsit) {
        // Per card: each colour's quantity and checkQuantity are the sums over its sizes and
        // betweenQuantity their difference, and the card sums its colours. Amount is the sum of
        // size quantity times the colour's price; e.g. colour price 50 with sizes at 2 and 1 gives
        // colour quantity 3 and amount 150.
        for (int i = 0; i < invoiceProductLsit.size(); i++) {
            double dAmount = 0;
            DetailOrderCardListViewSource source = invoiceProductLsit.get(i);
            int quantity = 0, checkQuantity = 0, quantitys = 0, checkQuantitys = 0;
            for (int j = 0; j < source.getDataEntities().size(); j++) {
                quantitys = 0;
                checkQuantitys = 0;
                if (source.getDataEntities().get(j).getDataEntities() != null) {
                    for (int k = 0; k < source.getDataEntities().get(j).getDataEntities().size(); k++) {
                        quantitys += source.getDataEntities().get(j).getDataEntities().get(k).quantity;
                        checkQuantitys += source.getDataEntities().get(j).getDataEntities().get(k).checkQuantity;
                        dAmount += source.getDataEntities().get(j).getDataEntities().get(k).quantity * source.getDataEntities().get(j).price;
                    }
                }
                source.getDataEntities().get(j).setQuantity(quantitys);
                source.getDataEntities().get(j).setCheckQuantity(checkQuantitys);
                source.getDataEntities().get(j).betweenQuantity = quantitys - checkQuantitys;

                quantity += quantitys;
                checkQuantity += checkQuantitys;
            }
            source.setQuantity(quantity);
            source.setCheckQuantity(checkQuantity);
            source.betweenQuantity = quantity - checkQuantity;
            source.amount = dAmount;
        }
    }

    @Override
    public void doBusiness() {

        // Starts the network loads for bill id, stored bill, warehouses and users.
        setLinearListViewSource();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with no Intent or with a result code other than RESULT_OK touch no state, save
        // that a card editor left unconfirmed gets its card's signs put back. Every accepted
        // result first reads the "ids" and "buyTicketId" extras and marks the screen as changed,
        // whatever the request code.
        if (data != null && resultCode == RESULT_OK) {
            getIds = data.getIntExtra("ids", -1);
            String buyTicketId = data.getStringExtra("buyTicketId");
            change = true;
            // Warehouse chosen in SelectAvtivity: the name, retailMod.warehouseId and warehouseId
            // are updated together.
            if (requestCode == 3) {
                PopEntity popValue = (PopEntity) data.getSerializableExtra("popvalue");
                if (popValue != null) {
                    tv_send_warehouse.setText(popValue.getTitle() + "");
                    retailMod.warehouseId=(popValue.id);
                    warehouseId = popValue.id;
                }
            } else if (requestCode == 4) {
                //选择的"经手人"
                PopEntity popValue = (PopEntity) data.getSerializableExtra("popvalue");
                if (popValue != null) {
                    tv_operator.setText(popValue.getTitle() + "");
                    // Transactor chosen in SelectAvtivity; only the view and
                    // retailMod.transactorId change.
                    retailMod.transactorId=(popValue.id);
                }
            } else if (requestCode == 5) {
                // Import (request 5): getIds picks the endpoint fetched with buyTicketId, 0 to 11,
                // with 4 and 6 both using saleDeliveryInfo. Each branch feeds the fetched detail
                // list to setDetailCardAdapter5, negated first in modes 2 and 3.
                if (getIds == 0) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().buyTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyTicketListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyTicketListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.buyTicketDetails;
                                        if (getId == 3 || getId == 2) {
                                            // dataRecycler holds the same line objects, so the
                                            // negation also changes the fetched response's lines.
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 1) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().buyStorageInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyStorageListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyStorageListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.buyStorageDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 2) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().buyRecedInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecedeListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyRecedeListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.buyRecedeDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 3) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().saleTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleTicketListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleTicketListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleTicketDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 4) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleDeliveryDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 5) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().saleRecedeInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecedeListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleRecedeListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleRecedeDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 6) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().saleDeliveryInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleDeliveryListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleDeliveryDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 7) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().retailTicketInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopRetailListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<ShopRetailListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.retailTicketDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 8) {
                    //调拨单
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().stockTransferInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<StockTransferResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.stockTransferDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 9) {
                    //盘点单，数量取自盘点数 stocktake
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().stocktakeInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTakeResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<StockTakeResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.stockTakeDetails;
                                        // Stocktake lines carry their count in stocktake; it is
                                        // copied into quantity before any negation.
                                        for (int i = 0; i < data.size(); i++) {
                                            data.get(i).setQuantity(data.get(i).stocktake);
                                        }
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 10) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().buyrecaskInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BuyRecaskListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<BuyRecaskListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.buyRecaskDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                } else if (getIds == 11) {
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService().salerecaskInfo(buyTicketId),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaleRecaskListResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<SaleRecaskListResponse> o) {
                                    if (o.ret == 2 && o.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else if (o.errcode == 0) {
                                        ArrayList<BuyTicketDetailResponse> data = o.data.saleRecaskDetails;
                                        if (getId == 3 || getId == 2) {
                                            ArrayList<BuyTicketDetailResponse> dataRecycler = new ArrayList<>();
                                            for (int i = 0; i < data.size(); i++) {
                                                dataRecycler.add(data.get(i));
                                                dataRecycler.get(i).setQuantity(0 - data.get(i).getQuantity());
                                            }
                                            setDetailCardAdapter5(dataRecycler);
                                        } else {
                                            setDetailCardAdapter5(data);
                                        }
                                    } else {
                                        //提示错误信息
                                        ToolDialog.setReponse(mContext, o.msg);
                                    }
                                }
                            }, this)
                    );
                }
            } else if (requestCode == 9) {
                // The returned card is negated back in modes 2 and 3, so an editor value of 3 is
                // stored as -3. It then replaces the card at currentPosition, or is appended when
                // that is -1, and refresh() prunes empty children.
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("de");
                change = true;
                if (getId == 3 || getId == 2) {
                    for (int i = 0; i < de.getDataEntities().size(); i++) {
                        for (int j = 0; j < de.getDataEntities().get(i).getDataEntities().size(); j++) {
                            de.getDataEntities().get(i).getDataEntities().get(j).setQuantity(0 - de.getDataEntities().get(i).getDataEntities().get(j).quantity);
                        }
                    }
                }
                if (currentPosition == -1) {
                    mInvoiceProductLsit.add(de);
                    refresh();//刷新数据
                } else {
                    mInvoiceProductLsit.set(currentPosition, de);
                    refresh();
                }
            } else if (requestCode == 2) {
                //点击商品时
                DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) data.getSerializableExtra("source");
                // A product picked in search: when a card for that commodity exists, that card is
                // edited and currentPosition points at it (the last match wins); otherwise the
                // returned card is treated as new with currentPosition -1.
                currentPosition = -1;
                for (int i = 0; i < mInvoiceProductLsit.size(); i++) {
                    if (mInvoiceProductLsit.get(i).getCommodityId() == de.getCommodityId()) {
                        currentPosition = i;
                        de = mInvoiceProductLsit.get(i);
                    }
                }
                DetailOrderCardListViewSource finalDe = de;
                RetrofitManager.getInstance().toSubscribe(
                        RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_Retail + "", retailMod.warehouseId + "", retailMod.customerId + "", de.getCommodityId() + "", "", ""),
                        new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<CommodityResponse> o) {
                                if (o.ret == 2 && o.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", o.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else if (o.errcode == 0) {
                                    // Same repricing as a list tap: retail price on the card,
                                    // buyType 64 and fresh price fields, pictures, sizes and
                                    // active colours.
                                    finalDe.price = o.data.retailPrice;
                                    finalDe.setBuyType(64);
                                    finalDe.setCostPrice(o.data.getCostPrice());
                                    finalDe.setBuyoutPrice(o.data.getBuyoutPrice());
                                    finalDe.setProxyPrice(o.data.getProxyPrice());
                                    finalDe.setRetailPrice(o.data.getRetailPrice());
                                    finalDe.setExtendPrice(o.data.getExtendPrice());
                                    finalDe.setExchangePrice(o.data.getExchangePrice());
                                    finalDe.setWholesalePrice(o.data.getWholesalePrice());
                                    finalDe.setOrderPrice(o.data.getOrderPrice());
                                    finalDe.setSupplyPrice(o.data.getSupplyPrice());
                                    finalDe.setPictures(o.data.getPictures());
                                    finalDe.setColors(o.data.getColors());
                                    finalDe.setSizes(o.data.getSizes());
                                    finalDe.tagPrice = o.data.tagPrice;
                                    ArrayList<Color> ll = new ArrayList<>();
                                    for (int i = 0; i < o.data.getColors().size(); i++) {
                                        if (o.data.getColors().get(i).dataState == 1) {
                                            ll.add(o.data.getColors().get(i));
                                        }
                                    }
                                    finalDe.setColors(ll);
                                    // A card with no colour entries gets a fresh zero grid;
                                    // otherwise the grid is overlaid with existing quantities,
                                    // prices and size children, as in a list tap.
                                    if (finalDe.getDataEntities() == null) {
                                        ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                        for (int i = 0; i < finalDe.colors.size(); i++) {
                                            ArrayList<DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                            for (int j = 0; j < finalDe.sizes.size(); j++) {
                                                dataEntityChildrens.add(new DataEntity.DataEntityChildren(finalDe.sizes.get(j).sizeId, 0, 0));
                                            }
                                            dataEntities.add(new DataEntity(finalDe.colors.get(i).colorId, dataEntityChildrens, 0, 64, getPrice(finalDe), 0));
                                        }
                                        finalDe.setDataEntities(dataEntities);
                                    } else {
                                        ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                        for (int i = 0; i < finalDe.colors.size(); i++) {
                                            ArrayList<DataEntity.DataEntityChildren> dataEntityChildrens = new ArrayList<>();
                                            for (int j = 0; j < finalDe.sizes.size(); j++) {
                                                dataEntityChildrens.add(new DataEntity.DataEntityChildren(finalDe.sizes.get(j).sizeId, 0, 0));
                                            }
                                            dataEntities.add(new DataEntity(finalDe.colors.get(i).colorId, dataEntityChildrens, 0, 64, getPrice(finalDe), 0));
                                        }
                                        // 保留已录入颜色、尺码的数量与价格
                                        for (int i = 0; i < dataEntities.size(); i++) {
                                            for (int in = 0; in < finalDe.getDataEntities().size(); in++) {
                                                if (dataEntities.get(i).colorId == finalDe.getDataEntities().get(in).colorId) {
                                                    dataEntities.get(i).setQuantity(finalDe.getDataEntities().get(in).quantity);
                                                    dataEntities.get(i).buyType = 64;
                                                    dataEntities.get(i).price = finalDe.getDataEntities().get(in).price;
                                                    for (int j = 0; j < dataEntities.get(i).getDataEntities().size(); j++) {
                                                        for (int inn = 0; inn < finalDe.getDataEntities().get(in).getDataEntities().size(); inn++) {
                                                            if (dataEntities.get(i).getDataEntities().get(j).sizeId == finalDe.getDataEntities().get(in).getDataEntities().get(inn).sizeId) {
                                                                dataEntities.get(i).getDataEntities().set(j, finalDe.getDataEntities().get(in).getDataEntities().get(inn));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        finalDe.setDataEntities(dataEntities);
                                    }
                                    finalDe.setTag(false);
                                    sourceContact(o.data.contacts, finalDe);
                                    // Return modes send the editor the opposite signs, undone
                                    // again when the result arrives under request 9.
                                    if (getId == 3 || getId == 2) {
                                        for (int i = 0; i < finalDe.getDataEntities().size(); i++) {
                                            finalDe.getDataEntities().get(i).setQuantity(0 - finalDe.getDataEntities().get(i).getQuantity());
                                            for (int j = 0; j < finalDe.getDataEntities().get(i).getDataEntities().size(); j++) {
                                                finalDe.getDataEntities().get(i).getDataEntities().get(j).setQuantity(0 - finalDe.getDataEntities().get(i).getDataEntities().get(j).quantity);
                                            }
                                        }
                                    }
                                    Intent intent = new Intent();
                                    intent.setClass(RetailDetailActivity.this, InvoiceColorNumActivity.class);
                                    intent.putExtra("de", finalDe);
                                    intent.putExtra("saleDeliveryId", retailMod.saleDeliveryId);
                                    intent.putExtra("id", 6);
                                    // Literal 9 is the same request code as HANDLERWHAT_OPERATOR2.
                                    startActivityForResult(intent, 9);
                                } else {
                                    //提示错误信息
                                    ToolDialog.setReponse(mContext, o.msg);
                                }
                            }
                        }, this)
                );
            }
        } else if (requestCode == HANDLERWHAT_OPERATOR2 && (getId == 3 || getId == 2) && currentPosition != -1) {
            // The editor was left without confirming: the card in the list, negated before it
            // was sent out, gets its stored signs back.
            for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i++) {
                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).setQuantity(0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getQuantity());
                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().size(); j++) {
                    mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j).setQuantity(0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j).quantity);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden when the focused view is an EditText and the press
        // lands outside it, and the press is then dispatched normally. Other events go to the
        // window first and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();//获得当前Focus的View
            if (isShouldHideInput(v, ev)) {//判断是否为EditText以及点击位置是否在EditText上
                // 以上两个条件同时满足后获取关闭键盘的token
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent事件了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);//将事件消息分发给Activity
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // The focused view is compared with its box from getLocationInWindow; a view that is not
        // an EditText never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Edges count as outside because the comparisons are strict: for a field at left 100
            // and width 200, x 100 and x 300 are outside and x 150 is inside when y is also within
            // the field.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    public boolean hideSoftInput(View v) {
        boolean hide = false;
        // Any exception while hiding is swallowed and false is returned.
        try {
            InputMethodManager im = (InputMethodManager) v.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            hide = im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return hide;
    }

    private String getColorName(ArrayList<Color> colors, int id) {
        // Linear search returning the first colour with that id, or "" when none matches.
        for (int i = 0; i < colors.size(); i++) {
            if (colors.get(i).colorId == id) {
                return colors.get(i).colorName;
            }
        }
        return "";
    }

    private String getSizeName(ArrayList<Size> sizes, int id) {
        // Linear search returning the first size with that id, or "" when none matches.
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).getSizeId() == id) {
                return sizes.get(i).sizeName;
            }
        }
        return "";
    }

    /**
     * Receives pop-up picks: what 3 sets the warehouse, 4 the transactor, and 5 opens the list
     * screen of the chosen bill type for import with request code 5. The pick arrives as a
     * PopEntity under "popvalue".
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int result = msg.what;
            Bundle bundle = msg.getData();
            // pop is read before the switch and dereferenced in each case, so every message needs
            // the "popvalue" entry.
            PopEntity pop = (PopEntity) bundle.getSerializable("popvalue");
            switch (result) {
                case 3:// 仓库
                    // A pick from the pop-up also copies negaLimit, along with the name and both
                    // warehouse ids.
                    tv_send_warehouse.setText("" + pop.getTitle());
                    retailMod.warehouseId = pop.id;
                    warehouseId = pop.id;
                    negaLimit = pop.negaLimit;
                    break;
                case 4:
                    tv_operator.setText("" + pop.getTitle());
                    retailMod.transactorId = pop.id;
                    break;
                case 5:
                    /** 单据列表*/
                    if (pop.id == 0) {
                        // Each import source opens its list screen with id 1 and ids 4; the pop
                        // ids 0 to 11 follow the entries built in ll_import_menuOnclick, and the
                        // chosen bill comes back under request code 5.
                        Intent intent1 = new Intent(RetailDetailActivity.this, BuyTicketListActivity.class);
                        intent1.putExtra("id", 1);
                        intent1.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent1, 5);
                    } else if (pop.id == 1) {
                        Intent intent9 = new Intent(RetailDetailActivity.this, BuyStorageListActivity.class);
                        intent9.putExtra("id", 1);
                        intent9.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent9, 5);

                    } else if (pop.id == 2) {
                        Intent intent2 = new Intent(RetailDetailActivity.this, BuyRecedeListActivity.class);
                        intent2.putExtra("id", 1);
                        intent2.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent2, 5);

                    } else if (pop.id == 3) {
                        Intent intent10 = new Intent(RetailDetailActivity.this, SaleTicketListActivity.class);
                        intent10.putExtra("id", 1);
                        intent10.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent10, 5);
                    } else if (pop.id == 4) {
                        Intent intent11= new Intent(RetailDetailActivity.this, SaleDeliveryListActivity.class);
                        intent11.putExtra("id", 1);
                        intent11.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent11, 5);

                    } else if (pop.id == 5) {
                        Intent intent4 = new Intent(RetailDetailActivity.this, SaleRecedeListActivity.class);
                        intent4.putExtra("id", 1);
                        intent4.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent4, 5);

                    } else if (pop.id == 6) {
                        Intent intent3 = new Intent(RetailDetailActivity.this, RetailListActivity.class);
                        intent3.putExtra("id", 1);
                        intent3.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent3, 5);

                    } else if (pop.id == 7) {
                        Intent intent5 = new Intent(RetailDetailActivity.this, ShopRetailListActivity.class);
                        intent5.putExtra("id", 1);
                        intent5.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent5, 5);

                    } else if (pop.id == 8) {
                        Intent intent6 = new Intent(RetailDetailActivity.this, StockTransferListActivity.class);
                        intent6.putExtra("id", 1);
                        intent6.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent6, 5);

                    } else if (pop.id == 9) {
                        Intent intent7 = new Intent(RetailDetailActivity.this, StockTakeListActivity.class);
                        intent7.putExtra("id", 1);
                        intent7.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent7, 5);

                    } else if (pop.id == 10) {
                        Intent intent7 = new Intent(RetailDetailActivity.this, BuyRecaskListActivity.class);
                        intent7.putExtra("id", 1);
                        intent7.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent7, 5);

                    } else if (pop.id == 11) {
                        Intent intent8 = new Intent(RetailDetailActivity.this, SaleRecaskListActivity.class);
                        intent8.putExtra("id", 1);
                        intent8.putExtra("ids", 4);
                        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
                        startActivityForResult(intent8, 5);
                    }
                    break;
            }
        }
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
    public int bindLayout() {
        // Layout inflated for this screen; the ButterKnife bindings above refer to views in it.
        return R.layout.activity_retail_detail;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

}
