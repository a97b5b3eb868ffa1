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

public class RetailDetailActivity extends BaseActivity implements SurfaceHolder.Callback {
    //region 变量
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_send_warehouse)
    TextView tv_send_warehouse;//送货仓库
    @BindView(R.id.tv_operator)
    TextView tv_operator;
    @BindView(R.id.tv_remaker)
    TextView tv_remaker;//备注
    @BindView(R.id.lv_invoice_product)
    SwipeMenuRecyclerView lv_invoice_product;//零售商品明细
    @BindView(R.id.ll_import_menu)
    LinearLayout ll_import_menu;
    @BindView(R.id.ll_scancode)
    LinearLayout ll_scancode;
    @BindView(R.id.cb_camera_comm_code)
    CheckBox cb_camera_comm_code;
    @BindView(R.id.cb_camera_five_code)
    CheckBox cb_camera_five_code;
    @BindView(R.id.cb_camera_four_code)
    CheckBox cb_camera_four_code;
    @BindView(R.id.cb_camera_reverse_scan)
    CheckBox cb_camera_reverse_scan;//反向扫描
    @BindView(R.id.cb_camera_three_code)
    CheckBox cb_camera_three_code;
    @BindView(R.id.tv_camera_test)
    TextView tv_camera_test;
    @BindView(R.id.tv_camera_input_manual)
    TextView tv_camera_input_manual;//手动录入
    @BindView(R.id.tv_camera_colse)
    TextView tv_camera_colse;
    @BindView(R.id.tv_center)
    TextView tv_center;//中间标题栏

    @BindView(R.id.ll_operator)
    FrameLayout ll_operator;

    @BindView(R.id.tv_send_warehouse2)
    TextView tv_send_warehouse2;//送货仓库2

    @BindView(R.id.ll_remaker)
    FrameLayout ll_remaker;

    @BindView(R.id.ll_send_warehouse)
    FrameLayout ll_send_warehouse;//送货仓库框
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_rabate)
    TextView tv_rabate;//折扣
    @BindView(R.id.sv_invoice)
    ScrollView sv_invoice;
    @BindView(R.id.tv_bottom_invoice_number)
    TextView tv_bottom_invoice_number;

    /**
     * Volume for the scan confirmation beep, on the 0 to 1 MediaPlayer scale.
     */
    private static final float BEEP_VOLUME = 0.1F;
    /**
     * How long the device vibrates after a scan, in milliseconds.
     */
    private static final long VIBRATE_DURATION = 200L;
    /**
     * Request code used when opening the color and size editor. It also sits alongside the other
     * HANDLERWHAT codes, so values must not collide.
     */
    private static final int HANDLERWHAT_OPERATOR2 = 9;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_IMPORT = 5;

    /**
     * 发货仓库id
     */
    private int warehouseId = -1;//发货仓库id
    private boolean barcodeIn = false;
    private boolean barcode;

    private InvoiceProductAdapter mInvoiceProductAdapter;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    /**
     * 零售开单记录id
     */
    private String saleDeliveryId;
    private MyHandler mMyHandler;
    private ArrayList<Integer> lengths;
    private int userId;
    private ArrayList<UserSetListResponse> userSetListResponse;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private SaleDeliveryModRequest retailMod;
    private BarcodeGetListRequest barcodeGetListRequest;
    /**
     * Mode flag. The values 2 and 3 make the color grid show negated quantities.
     */
    private int getId = 0;
    /**
     * -1 marks that no value has been set.
     */
    private int getIds = -1;
    /**
     * -1 means no product line has been selected. It is set to the tapped row before each
     * commodity lookup.
     */
    private int currentPosition = -1;
    private String rebate = "";
    private boolean isOpenCamera = false;
    /**
     * 0 means the flashlight is off, which is the starting state.
     */
    int ifOpenLight = 0;//是否开启了闪光灯，默认为关闭状态

    @BindView(R.id.tv_bottom_invoice_total_type)
    TextView tv_bottom_invoice_total_type;
    @BindView(R.id.tv_bottom_invoice_total_money)
    TextView tv_bottom_invoice_total_money;//底部价格

    private InactivityTimer inactivityTimer;

    // 提示音播放完毕后回到开头，便于下次播放
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Adds a single red delete button to the right-hand menu of each product row. Its width comes
     * from dimen_60 and it fills the row height.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeMenu, SwipeMenu rightMenu, int viewType) {
            // The dimension is read in pixels so the button width scales with screen density.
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
    private boolean vibrate;//是否震动标志
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private boolean negaLimit;
    /**
     * Handles a tap on a swipe menu item. The menu is closed first so the row is not left open
     * behind the confirmation dialog.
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
            // Tapping outside or pressing back closes the dialog without deleting anything, the
            // same as cancel.
            builder.setCancelable(true);
            builder.setView(dialogview);
            final android.app.AlertDialog dialogBuilder = builder.create();
            // The layout supplies its own title view, so the window title is turned off. This must
            // be done before show().
            dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            msg_dialog.setText("删除 \n");
            confirm_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    // Only menu index 0, the single delete item, removes a row. adapterPosition is
                    // captured when the swipe happens and is used when the user confirms.
                    if (menuPosition == 0) {
                        mInvoiceProductLsit.remove(adapterPosition);
                        // The whole list is refreshed after the removal, because the indexes of
                        // all later rows shift down by one.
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

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The tapped index is kept in a field so the asynchronous reply can find the same
            // line. A second tap before the first reply arrives changes which line that reply
            // updates.
            currentPosition = position;
            // The lookup uses the retail ticket type and the document's warehouse and customer, so
            // the prices that come back belong to that context.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService().commodityInfo(StaticHelper.kTicketType_Retail + "", retailMod.warehouseId + "",
                            retailMod.customerId + "", mInvoiceProductLsit.get(currentPosition).getCommodityId() + "", "", ""),
                    new ProgressSubscriber<GlobalResponse<CommodityResponse>>(new SubscriberOnNextListener<GlobalResponse<CommodityResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<CommodityResponse> commodityResponse) {
                            // This ret and errcode pair is handled before the general success
                            // check. It stores the server message under "showErrorMsg", clears the
                            // activity stack down to the top activity, and opens LoginActivity
                            // from whatever activity is then on top.
                            if (commodityResponse.ret == 2 && commodityResponse.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityResponse.msg);
                                MyApplication.getInstance().removeToTop();
                                // After removeToTop there may be no activity left to start from,
                                // so the login screen is opened only when one exists.
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (commodityResponse.errcode == 0) {
                                // Every price variant is copied onto the line, and the retail
                                // price becomes its unit price.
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
                                // This first call stores the full color list. It is replaced a few
                                // lines below by the list filtered to dataState 1.
                                mInvoiceProductLsit.get(currentPosition).setColors(commodityResponse.data.getColors());
                                mInvoiceProductLsit.get(currentPosition).setSizes(commodityResponse.data.getSizes());
                                mInvoiceProductLsit.get(currentPosition).tagPrice = commodityResponse.data.tagPrice;
                                // Only colors with dataState 1 are kept. If none qualify, the line
                                // is left with an empty grid.
                                ArrayList<Color> colors = new ArrayList<>();
                                for (int i = 0; i < commodityResponse.data.getColors().size(); i++) {
                                    if (commodityResponse.data.getColors().get(i).dataState == 1) {
                                        colors.add(commodityResponse.data.getColors().get(i));
                                    }
                                }
                                mInvoiceProductLsit.get(currentPosition).setColors(colors);
                                ArrayList<DataEntity> dataEntities = new ArrayList<>();
                                for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                    ArrayList<DataEntity.DataEntityChildren> mDataEntityChildren = new ArrayList<>();
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                        mDataEntityChildren.add(new DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId, 0, 0));
                                    }
                                    // Each color gets one row per size, all starting at quantity
                                    // zero, so the grid always covers every active color and every
                                    // size the server returned.
                                    dataEntities.add(new DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId, mDataEntityChildren, 0, 64, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                                }
                                // Rows for colors the line already had keep its quantity, price
                                // and per-size entries. Colors that are new stay at zero, and
                                // colors no longer active are dropped. For example, a line that
                                // had red and blue, with only red and green still active, ends up
                                // with red carried over, green at zero, and blue gone.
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
                                                        // The existing size entry object is put in place of
                                                        // the fresh one, so its quantity and any other
                                                        // fields it holds carry over unchanged.
                                                        dataEntities.get(i).getDataEntities().set(k, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities);
                                // For getId 2 or 3, every color total and every size quantity is
                                // negated before the editor opens. A stored 5 is shown as -5, and
                                // a fresh 0 stays 0.
                                if (getId == 3 || getId == 2) {
                                    for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); i++) {
                                        mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).setQuantity(0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getQuantity());
                                        for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().size(); j++) {
                                            mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j).setQuantity(0 - mInvoiceProductLsit.get(currentPosition).getDataEntities().get(i).getDataEntities().get(j).quantity);
                                        }
                                    }
                                }
                                // contacts from the response are merged into the line before it is
                                // handed to the editor.
                                sourceContact(commodityResponse.data.contacts, mInvoiceProductLsit.get(currentPosition));
                                Intent intent = new Intent();
                                intent.setClass(RetailDetailActivity.this, InvoiceColorNumActivity.class);
                                // The whole line object is passed as a Serializable extra, so the
                                // editor works on a copy. Changes come back only through the
                                // activity result under HANDLERWHAT_OPERATOR2.
                                intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                                intent.putExtra("saleDeliveryId", retailMod.saleDeliveryId);
                                // id 6 tells InvoiceColorNumActivity which caller it is serving.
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
    /**
     * Tracks whether the preview surface exists, so the camera is started only once it has been
     * created.
     */
    private boolean hasSurface;
    private boolean change = false;
    /**
     * Decoding handler for the scan preview. It stays null until scanning starts.
     */
    private CaptureRetailActivityHandler handler;
    @BindView(R.id.v_show_cameraview)
    View v_show_cameraview;
    @BindView(R.id.include_invoice_cameraview)
    View include_invoice_cameraview;
    @BindView(R.id.include_retail_setup)
    View include_retail_setup;

    //endregion

}
