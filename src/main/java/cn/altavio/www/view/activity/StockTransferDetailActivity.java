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

public class StockTransferDetailActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SurfaceHolder.Callback {

    /**
     * The activity is held through a WeakReference, so queued messages do not keep a finished
     * activity alive. Messages reach only the base Handler behavior here.
     */
    private static class MHandle extends Handler {
        WeakReference<Activity> weakReference;

        MHandle(StockTransferDetailActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    }

    /**
     * The beep plays at 10% volume.
     */
    private static final float BEEP_VOLUME = 0.1F;
    public static final String BITMAP = "bitmap";
    /**
     * The delay is given in milliseconds.
     */
    public static final int DELAY = 300;
    private static final int HANDLERWHAT_IMPORT = 5;
    private static final int HANDLERWHAT_OPERATOR = 4;
    private static final int HANDLERWHAT_PRICE = 1;
    private static final int HANDLERWHAT_SNED_WAREHOUSE = 3;
    private static final int HANDLERWHAT_TYPE = 2;
    private static final int HANDLERWHAT_TYPE2 = 9;
    public static final String RESULT = "result";

    private BarcodeGetListRequest barcodeGetListRequest;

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
    @BindView(R.id.cb_reverse_scan)
    CheckBox cb_reverse_scan;
    private boolean barcode;
    private boolean isscancode = true;

    private StockTransferModRequest buyStorageMod;
    ArrayList<Integer> currentaa;
    private CircleDialog dialog;
    boolean hasError;
    private GetTagPriceseReqonse mGetTagPriceseReqonse;
    private MHandle mHandle;
    private ArrayList<DetailOrderCardListViewSource> mInvoiceProductLsit;
    private MyHandler mMyHandler;
    Toast mToast;
    private boolean negaLimit;
    private ArrayList<Integer> newlengths;
    private ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;
    private String saleDeliveryId;
    private String tiaoma;
    private int userId;
    private ArrayList<WarehouseResponse> warehouseResponse;
    private ArrayList<WarehouseResponse> warehouseResponse2;
    YishoumaRespone yishoumaRespone;
    /**
     * -1 means no warehouse has been chosen yet.
     */
    private int warehouseId = -1;
    /**
     * -1 means no warehouse has been chosen yet.
     */
    private int warehouseInput = -1;
    private boolean barcodeIn = false;
    private int getId = 0;
    /**
     * -1 means no warehouse has been chosen yet.
     */
    private int getIds = -1;
    private int zeroNum = 0;
    private int packId = 1;
    private int yishoumaIndex = 0;
    /**
     * This is volatile so that reads from other threads see the latest count.
     */
    private volatile int yishoumaSize = 0;
    /**
     * This is a fixed id string with no numeric id. It is kept as given.
     */
    private String newsaleDeliveryId = "diaocangdanxindan";
    private String saomiaoacache = null;

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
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

    /**
     * MenuItem的点击事件。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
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
            // This must run before show(), since window features cannot be requested after the
            // dialog's content is installed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            tv_msg_dialog.setText("删除 \n");
            confirmDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The swipe menu has only a delete item, at position 0. Any other position
                    // closes the dialog and does nothing.
                    if (menuPosition == 0) {
                        // adapterPosition is captured when the swipe happens. It must still index
                        // the same row when the user confirms.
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
            // currentPosition is a field. The async response reads it again, so another tap before
            // the reply arrives makes the merge and the launch use the newer position.
            currentPosition = position;
            final CommodityInfoRequest commodityInfo = new CommodityInfoRequest();
            commodityInfo.clientCategory = 4;
            commodityInfo.clientVersion = ToolSysEnv.getVersionName();
            commodityInfo.sessionId = ToolFile.getString("sp_user_session");
            // The stock lookup is scoped to the transfer's outgoing warehouse. buyStorageMod must
            // be set before any item can be tapped.
            commodityInfo.warehouseId = buyStorageMod.outWarehouseId;
            commodityInfo.commodityId = mInvoiceProductLsit.get(currentPosition).getCommodityId();

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityInfo(commodityInfo), new ProgressSubscriber<GlobalResponse<ArrayList<CommodityInfoResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityInfoResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CommodityInfoResponse>> responses) {
                    // An expired or invalid session (ret 2 with errcode 3020508) stores the server
                    // message under "showErrorMsg", clears the activity stack down to the top and
                    // sends the top activity to LoginActivity, finishing it. No detail screen
                    // opens in this case.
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
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = new ArrayList<>();
                            // Rebuild a full color-by-size grid for the tapped product. Every cell
                            // starts at zero, and the price comes from getPrice, so every color
                            // and size is shown even when it has no quantity yet.
                            for (int i = 0; i < mInvoiceProductLsit.get(currentPosition).colors.size(); i++) {
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildrens = new ArrayList<>();
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).sizes.size(); j++) {
                                    dataEntitiesChildrens.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(mInvoiceProductLsit.get(currentPosition).sizes.get(j).sizeId, 0, 0,"0"));
                                }

                                dataEntities.add(new DetailOrderCardListViewSource.DataEntity(mInvoiceProductLsit.get(currentPosition).colors.get(i).colorId, dataEntitiesChildrens, 0, -1, getPrice(mInvoiceProductLsit.get(currentPosition)), 0));
                            }
                            // Copy the existing entries onto the fresh grid, matched by colorId
                            // and then sizeId. A color or size that is missing from the product's
                            // colors or sizes lists is dropped here, because only grid slots can
                            // be overwritten.
                            for (int i = 0; i < dataEntities.size(); i++) {
                                for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                    if (dataEntities.get(i).colorId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).colorId) {
                                        dataEntities.get(i).setQuantity(mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).quantity);
                                        dataEntities.get(i).buyType = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).buyType;
                                        dataEntities.get(i).price = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).price;
                                        for (int k = 0; k < dataEntities.get(i).getDataEntities().size(); k++) {
                                            for (int l = 0; l < mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().size(); l++) {
                                                if (dataEntities.get(i).getDataEntities().get(k).sizeId == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l).sizeId) {
                                                    // The existing child object is placed in the grid
                                                    // itself, not a copy. Later edits to this cell
                                                    // change the same object the old list held.
                                                    dataEntities.get(i).getDataEntities().set(k, mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities().get(l));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // From here on, getDataEntities() returns the rebuilt grid. The server
                            // merge below works on this grid, not on the old entries.
                            mInvoiceProductLsit.get(currentPosition).setDataEntities(dataEntities);
                            // Merge the per-color and per-size data returned for the out
                            // warehouse. A null or empty data list skips the merge, and the screen
                            // still opens with the grid alone.
                            if (responses.data != null && responses.data.size() > 0) {
                                for (int i = 0; i < responses.data.size(); i++) {
                                    for (int j = 0; j < mInvoiceProductLsit.get(currentPosition).getDataEntities().size(); j++) {
                                        if (responses.data.get(i).getColorId() == mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getColorId()) {
                                            ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> mdataEntitiesChildrens = mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).getDataEntities();
                                            // A color with no size cells gets a single cell for
                                            // the returned size, holding the server quantity as a
                                            // string.
                                            if (mdataEntitiesChildrens == null || mdataEntitiesChildrens.size() == 0) {
                                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntitiesChildren = new ArrayList<>();
                                                String quantity = responses.data.get(i).getQuantity() + "";
                                                dataEntitiesChildren.add(new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(responses.data.get(i).getSizeId(), 0, 0, quantity));
                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).setDataEntities(dataEntitiesChildren);
                                            } else {
                                                // flag counts how many existing cells have this
                                                // sizeId. If none match, one new cell is appended.
                                                int flag = 0;
                                                String quantity = responses.data.get(i).getQuantity() + "";
                                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntitiesChildren = null;
                                                for (int k = 0; k < mdataEntitiesChildrens.size(); k++) {
                                                    // A new cell is built on every pass, so after the
                                                    // loop dataEntitiesChildren holds the one from the
                                                    // last pass. This is the object appended when flag
                                                    // stays 0. If the list is empty, no pass runs and it
                                                    // stays null, but that case is handled by the branch
                                                    // above.
                                                    dataEntitiesChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(responses.data.get(i).getSizeId(), 0, 0, quantity);

                                                    // On a size match, the user's flag and quantity are
                                                    // kept and replace the server quantity in the new
                                                    // cell. The server value stays only in the
                                                    // constructor's string field.
                                                    if (mdataEntitiesChildrens.get(k).getSizeId() == responses.data.get(i).getSizeId()) {
                                                        flag++;
                                                        dataEntitiesChildren.flag = mdataEntitiesChildrens.get(k).flag;
                                                        dataEntitiesChildren.setQuantity(mdataEntitiesChildrens.get(k).getQuantity());
                                                        mdataEntitiesChildrens.set(k, dataEntitiesChildren);
                                                    }
                                                }
                                                if (flag == 0) {
                                                    mdataEntitiesChildrens.add(dataEntitiesChildren);
                                                }
                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).setDataEntities(mdataEntitiesChildrens);
                                                // buyType -1 is set only for colors that already had
                                                // size cells. Colors filled by the empty-list branch
                                                // keep their own buyType.
                                                mInvoiceProductLsit.get(currentPosition).getDataEntities().get(j).buyType = -1;
                                            }
                                        }
                                    }
                                }
                            }
                            Intent intent = new Intent();
                            intent.setClass(StockTransferDetailActivity.this, InvoiceColorNumActivity.class);
                            // The product is passed as a Serializable extra, so the receiving
                            // activity gets a serialized copy. Any edits come back only through
                            // the result for request code 4.
                            intent.putExtra("de", (Serializable) mInvoiceProductLsit.get(currentPosition));
                            intent.putExtra("saleDeliveryId", buyStorageMod.stockTransferId);
                            intent.putExtra("id", 8);
                            // This guard keeps a second InvoiceColorNumActivity from stacking up
                            // when taps arrive before the first one is on top.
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

    private long lastClickTime = 0;
    private InactivityTimer inactivityTimer;
    private CaptureStockActivityHandler handler;
    private boolean hasSurface;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    /**
     * Vibration length in milliseconds, for feedback after a scan.
     */
    private static final long VIBRATE_DURATION = 200L;
    Bitmap scanBitmap;
    ArrayList<DetailOrderCardListViewSource> mtempInvoiceProductLsit;

    private Handler mHandler = new Handler();

    private boolean isOpenCamera = false;
    private boolean change = false;
    int ifOpenLight = 0;
}
