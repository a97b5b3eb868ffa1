/*
 * Shows a paged, sortable list of goods in one of two modes chosen by the isXianhuo intent extra.
 * In the isXianhuo mode, pages come from getordernowDetail through orderingDetailRequest into
 * mNowGoodsInfoList. In the other mode, a banner and price-type request run first, and pages then
 * come from get_listbyorderfutures through commodityListRequest into mGoodsInfoList. Sort tabs,
 * the sort popup (through MyHandler), search, filter-screen results, EventBus events, onResume and
 * successful sign-in all end in queryData, after changing fields on those shared request objects
 * where needed. A header view holding search, sort, cart-badge, banner and navigation controls
 * sits above a recycler that switches between a two-column grid and a list by swapping layout
 * manager, divider and one of four inner adapters. When a list request returns errcode 3021508, a
 * dialog offers sign-in by gateway MAC or by an AMap location fix.
 */
package cn.altavio.www.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.PurchaseGoodsPicsAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.event.GoodsCartNumRefreshEvent;
import cn.altavio.www.feature.ordering.model.OrderingNowProductItem;
import cn.altavio.www.feature.ordering.model.OrderingNowResponse;
import cn.altavio.www.feature.ordering.request.OrderingDetailRequest;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.CommACache;
import cn.altavio.www.utils.PermissionUtils;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ScreenShot;
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolAlert;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityListPcSreachRequest;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.GetCardNum;
import cn.altavio.www.view.modle.GetOrderDeduceResponse;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.ListByOrderResponse;
import cn.altavio.www.view.modle.OrderFutureSignInRequest;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.OrderGoodsBannerResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SerializableMap;
import cn.altavio.www.view.modle.ShowPriceTypeResponse;
import cn.altavio.www.view.modle.Size;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.widget.ImageView.ImageCycleView;
import cn.altavio.www.widget.gridview.GridViewInListView;
import cn.altavio.www.widget.popmenu.PurchaseFilterPopView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dinuscxj.itemdecoration.GridDividerItemDecoration;
import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;
import com.zxing.view.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseGoodsActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Request code used when the scan icon starts CaptureActivity, passed with the current search
     * request, price type and mode flag.
     */
    private static final int RESULT_CODE_CAMERA_VIPID = 22;
    /**
     * Added to needPermissions in initView only when both the device SDK and the app's
     * targetSdkVersion are above Build.VERSION_CODES.P; otherwise only the coarse and fine
     * location permissions are requested.
     */
    private static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * Read from the orderModel extra with a default of 1 and copied into StaticHelper.orderModel,
     * which GridRecyclerViewAdapter reads to choose the size suffix appended to picture URLs.
     */
    private int orderModel;
    /**
     * Shared by bannerData and getOrderDeduce. The ll_tuiyan click replaces it with a freshly
     * built request carrying mSupplierId, so every later banner call uses that new instance.
     */
    private OrderGoodsBannerRequest mOrderGoodsBannerRequest;
    /**
     * Request for the isXianhuo mode. queryData writes page number and size into it before each
     * load, the sort tabs and popup write sortField and sortType, search writes keyword, and
     * onActivityResult copies filter id lists onto it.
     */
    private OrderingDetailRequest orderingDetailRequest;
    /**
     * Sign-in payload. initView fills session, version and device id, the non-isXianhuo branch
     * adds supplier and future ids, and SignReq or SignReqWif add the gateway MAC and, for
     * location sign-in, the coordinates just before sending.
     */
    private OrderFutureSignInRequest mOrderFutureSignInRequest;
    /**
     * Comes from the supplierId extra and may be null. Several paths pass it to Integer.parseInt,
     * so it must be numeric whenever it is set.
     */
    private String mSupplierId;
    private boolean isSignIn;
    /**
     * Read from the signInType extra with a default of 0. In the sign-in dialog, 0 selects
     * MAC-only sign-in through SignReqWif, and any other value goes through the location
     * permission check and an AMap fix.
     */
    private int signInType;
    private SaleDeliveryListRequest request;
    private boolean isGetOrderDeduce;
    /**
     * Banner beans built from the banner URL list. The first non-empty banner response creates the
     * list, and later ones clear and refill the same instance before handing it to icv_banner_pic.
     */
    private ArrayList<ImageBean> imageList;
    /**
     * Held so destroy can cancel the price-type request that bannerData starts;
     * getOrderGoodsShowPriceType overwrites it on each call.
     */
    private ProgressSubscriber<GlobalResponseNew<GlobalResponseNew<ShowPriceTypeResponse>>> getOrderGoodsShowPriceType;

    ImageCycleView icv_banner_pic;

    //搜索布局
    private View headView;
    /**
     * These header widgets are looked up from headView in initView, so they stay null until then.
     * initOnClick dereferences them and therefore has to run after the lookups.
     */
    ImageView iv_search_et_saomiao;
    EditText et_search_goods_info;
    ImageView iv_search_et_clear;
    LinearLayout ll_go_search_et;
    FrameLayout ll_shopcart;
    TextView tv_shopcart_nums;
    //排序布局
    TextView tv_purchase_filter_default;
    TextView tv_purchase_filter_num;
    TextView tv_purchase_filter_price;
    ImageView iv_purchase_sortarrow;
    ImageView iv_purchase_item_grid;
    ImageView iv_purchase_filter;

    //banner布局
    LinearLayout ll_iv_shw;

    // head_operator_layout
    LinearLayout layout_operator;

    /**
     * Navigation buttons in the header; their click handlers are attached in initOnClick and each
     * either finishes this screen or replaces it with another one.
     */
    LinearLayout ll_chenlie;
    LinearLayout ll_dapei;
    LinearLayout ll_xinpin;

    LinearLayout ll_xianhuo;
    LinearLayout ll_tuiyan;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    //列表布局
    @BindView(R.id.recycler_view_purchase_goods)
    XuanRecyclerView recycler_view_purchase_goods;

    @BindView(R.id.sw_layout_purchase_goods)
    SwipeRefreshLayout sw_layout_purchase_goods;
    @BindView(R.id.recycler_empty_view_purchase_goods)
    View recycler_empty_view_purchase_goods;
    /**
     * Both layout managers are created once in setRecyclerView and swapped on the recycler by the
     * grid/list toggle. The grid manager has two columns and is the initial one, matching mFlag 0.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Created lazily by ShowProgressDialog and then reused. Network callbacks dismiss it through
     * dismissProgressDialog.
     */
    private CircleDialog mCircleDialog;
    private PermisstionsUtils permisstionsUtils;

    /**
     * Grid and list adapters for the non-isXianhuo mode. They cast their items to
     * ListByOrderResponse, so only get_listbyorderfutures data may be given to them.
     */
    private GridRecyclerViewAdapter mGridRecyclerViewAdapter;
    private LineRecyclerViewAdapter mLineRecyclerViewAdapter;
    /**
     * Refers to the grid divider that was last added, so drawLineRecyclerView can remove exactly
     * that instance when the list layout is chosen.
     */
    private GridDividerItemDecoration dividerGridItemDecoration;

    /**
     * Grid and list adapters for the isXianhuo mode. They cast their items to
     * OrderingNowProductItem, so only getordernowDetail commodities may be given to them.
     */
    private NowGridRecyclerViewAdapter mNowGridReyclerViewAdapter;
    private NowLineRecyclerViewAdapter mNowLineRecyclerViewAdapter;
    /**
     * Refers to the list divider that was last added, so drawGridRecyclerView can remove it when
     * the grid layout comes back.
     */
    private LinearDividerItemDecoration dividerItemDecoration;

    /**
     * Rebuilt after each non-isXianhuo response from the active adapter's itemList. Item clicks
     * and the scan button index into it, so its positions line up with the adapter rows.
     */
    private ArrayList<ListByOrderResponse> mGoodsInfoList;
    /**
     * Rebuilt after each isXianhuo response from the active adapter's itemList. The grid/list
     * toggle hands it to the newly chosen adapter instead of requesting the data again.
     */
    private ArrayList<OrderingNowProductItem> mNowGoodsInfoList;
    /**
     * Labels shown by the sort popup. initView and the clear-search click rebuild it from
     * arrFilterType.
     */
    private ArrayList<String> mFilterTypes;
    private int mFlag = 0;//0 网格 1 列表

    /**
     * Read from the isXianhuo extra with a default of true at the start of initView. It selects
     * the request object, the adapters, the title text and whether the banner and operator rows
     * are shown.
     */
    private boolean isXianhuo = true;
    /**
     * Popup labels. Index i pairs with sorts2[i], so the two arrays must keep the same order and
     * the same length of eight.
     */
    private String[] arrFilterType = {"\u661f\u8bc4", "\u7c7b\u522b", "\u98ce\u683c", "\u5143\u7d20", "\u6750\u8d28", "\u7248\u578b", "\u6570\u91cf", "\u4ef7\u683c"};
    /**
     * Server sort field names. MyHandler indexes this array with the popup's selected position;
     * for example, position 6 sorts by cartQuantity and position 7 by price.
     */
    private String[] sorts2 = {"levels", "categoryId", "styleName", "elementName", "fabricName", "patternName", "cartQuantity", "price"};
    /**
     * Maps each popup index to a direction, where true means ascending and false descending.
     * MyHandler replaces the whole map with the one the popup sends back.
     */
    private Map<Integer, Boolean> mFilterTypesMap = new HashMap<>();
    /**
     * Index of the popup entry last chosen. It is passed to the popup so it can show that entry as
     * the current one, and reset to 0 when the search is cleared.
     */
    private int selectedPosition = 0;
    /**
     * Becomes true once the number of loaded items reaches or passes the server total. The
     * load-more listener passes it to queryData as its showProgress argument.
     */
    private boolean isAlertDialogShow = false;
    /**
     * Set on the first successful non-isXianhuo load that has a supplier id. After that, the
     * getOrderGoodsPriceType and getOrderDeduce chain does not run again for this activity
     * instance.
     */
    private boolean isFristLoad;
    /**
     * Page index that starts at 1. queryData sets it back to 1 for typeFlag 0 and adds one for
     * typeFlag 1; after a reset followed by two load-mores it is 3.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    private CommodityListRequest commodityListRequest;
    private CommodityListPcSreachRequest commodityListRequestdetail;
    /**
     * Kept in a field so its own button listeners can dismiss it. Each call to setReponseSignIn
     * replaces it with a new dialog.
     */
    private AlertDialog dialogBuilderSignIn;
    /**
     * Passed to the sort popup, which reports the user's choice back by sending a message to it.
     */
    private MyHandler mMyHandler;
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Current sort map from field name to "asc" or "desc", or null on the default tab. It is
     * updated in both modes, so it can be put back on commodityListRequest after the filter screen
     * replaces or strips that request.
     */
    ArrayMap sorts;
    /**
     * Active sort tab: 0 is default, 1 is quantity and 2 is price. A click on the active quantity
     * or price tab flips its direction; a click on another tab resets the direction to descending.
     */
    private int defaultSortFlag = 0;
    /**
     * True while the quantity tab is ascending. priceSortFlag plays the same role for the price
     * tab, and switching tabs clears both.
     */
    private boolean numSortFlag = false;
    private boolean priceSortFlag = false;
    private String supplierId;
    /**
     * Price display mode from the server, starting at 1. A server value of 0 is stored as 1, and 2
     * makes the non-isXianhuo adapters show the tag price in place of the order price.
     */
    private int priceType = 1;
    /**
     * Registered in initView with a callback that calls screenShot, and unregistered in destroy.
     */
    private ScreenShot mScreenShot = ScreenShot.getInstance();
    /**
     * Permissions checked before location sign-in. initView may replace the array with a
     * three-entry version that also holds BACKGROUND_LOCATION_PERMISSION.
     */
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Created in initView, started only for location sign-in, and set to null by destroyLocation.
     * startLocation and stopLocation dereference it, so they must not run after destroyLocation.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Does nothing when the dialog was never created or is already hidden, so callbacks can call
     * it without checking first.
     */
    private void dismissProgressDialog() {
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }

    /**
     * Creates the shared CircleDialog on first use and shows it. The second setCancelable call
     * runs on every call, so the dialog is cancelable whenever it is shown.
     */
    private void ShowProgressDialog() {
        if (mCircleDialog == null) {
            mCircleDialog = new CircleDialog(this);
            mCircleDialog.setCancelable(false);
        }
        mCircleDialog.setCancelable(true);
        mCircleDialog.show();
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Attaches click and text handlers to the header widgets. initView calls it after looking
     * those widgets up but before creating commodityListRequest and the other requests; that order
     * holds because the handlers only touch the requests when a click arrives, after initView has
     * returned.
     */
    private void initOnClick() {
        ll_tuiyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs only with a supplier id. It builds a new banner request and stores it in
                // mOrderGoodsBannerRequest, replacing the one that bannerData and getOrderDeduce
                // use.
                if (mSupplierId != null) {

                    mOrderGoodsBannerRequest = new OrderGoodsBannerRequest();
                    mOrderGoodsBannerRequest.clientCategory = 4;
                    mOrderGoodsBannerRequest.clientVersion = ToolSysEnv.getVersionName();
                    mOrderGoodsBannerRequest.sessionId = ToolFile.getString("sp_user_session");
                    mOrderGoodsBannerRequest.supplierId = mSupplierId;

                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                                    getApiService().getOrderDeduce(mOrderGoodsBannerRequest).map(new HttpResultFuncAll<GetOrderDeduceResponse>()),
                            new ProgressSubscriber<GlobalResponse<GetOrderDeduceResponse>>(new SubscriberOnNextListener<GlobalResponse<GetOrderDeduceResponse>>() {
                                @Override
                                public void onNext(GlobalResponse<GetOrderDeduceResponse> response) {
                                    // A response with ret 2 and errcode 3020508 stores its message
                                    // under showErrorMsg, calls removeToTop, then opens
                                    // LoginActivity from whichever activity is then on top and
                                    // finishes that activity. The other network callbacks repeat
                                    // the same handling.
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        // On errcode 0 with data, opens GoodsDetailsNewActivity
                                        // for the returned typeSn and supplier with tuiyan 1 and
                                        // PresentId 0. It uses request code 0, so a RESULT_OK
                                        // result with data comes back through the filter branch of
                                        // onActivityResult.
                                        if (response.errcode == 0) {
                                            if (response != null && response.data != null) {
                                                Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                                                intent.putExtra("isXianhuo", false);
                                                intent.putExtra("supplierId", response.data.supplierId);
                                                intent.putExtra("commodityId", response.data.typeSn);
                                                intent.putExtra("tuiyan", 1);
                                                intent.putExtra("PresentId", 0);
                                                intent.putExtra("priceType", priceType);
                                                startActivityForResult(intent, 0);
                                            }
                                        }
                                    }
                                }
                            }, null));
                }
            }
        });

        ll_xianhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts this activity in the isXianhuo mode, passing the supplier and price
                // type when a supplier id is present, then finishes the current instance so only
                // the new one stays.
                Intent intent = new Intent();
                intent.setClass(PurchaseGoodsActivity.this, PurchaseGoodsActivity.class);
                intent.putExtra("isXianhuo", true);
                if (mSupplierId != null) {
                    intent.putExtra("supplierId", mSupplierId);
                    intent.putExtra("priceType", priceType);
                }
                startActivity(intent);
                finish();
            }
        });
        ll_dapei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this screen with CoordinateGoodsActivity, passing supplier and price
                // type only when a supplier id is present.
                Intent intent = new Intent();
                intent.setClass(PurchaseGoodsActivity.this, CoordinateGoodsActivity.class);
                if (mSupplierId != null) {
                    intent.putExtra("supplierId", mSupplierId);
                    intent.putExtra("priceType", priceType);
                }
                startActivity(intent);
                finish();
            }
        });
        ll_xinpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes this screen, returning to whatever started it.
                finish();
            }
        });
        ll_chenlie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this screen with DisplayGoodsActivity, passing supplier and price type
                // only when a supplier id is present.
                Intent intent = new Intent();
                intent.setClass(PurchaseGoodsActivity.this, DisplayGoodsActivity.class);
                if (mSupplierId != null) {
                    intent.putExtra("supplierId", mSupplierId);
                    intent.putExtra("priceType", priceType);
                }
                startActivity(intent);
                finish();
            }
        });
        iv_search_et_saomiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs at least one loaded non-isXianhuo item. The supplier id of the first item
                // is copied into commodityListRequestdetail before that request is handed to the
                // scanner.
                if (mGoodsInfoList == null || mGoodsInfoList.size() == 0) {
                    ToolDialog.setReponse(mContext, "\u672a\u641c\u7d22\u5230\u8be5\u5546\u54c1 \n");
                    return;
                }
                commodityListRequestdetail.supplierId = mGoodsInfoList.get(0).getSupplierId() + "";
                Intent goodsDetailsIntent = new Intent(PurchaseGoodsActivity.this, CaptureActivity.class);
                goodsDetailsIntent.putExtra("pgsearch", 1);
                goodsDetailsIntent.putExtra("commodityListRequestdetail", commodityListRequestdetail);
                goodsDetailsIntent.putExtra("priceType", priceType);
                goodsDetailsIntent.putExtra("isXianhuo", isXianhuo);
                startActivityForResult(goodsDetailsIntent, RESULT_CODE_CAMERA_VIPID);
            }
        });
        ll_go_search_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the search placeholder and focuses the real search field with the keyboard
                // shown, through showSoftInput.
                ll_go_search_et.setVisibility(View.GONE);
                showSoftInput();
            }
        });
        iv_search_et_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the search also resets the popup sort state and the futures sort map
                // before reloading page 1. The keyword on orderingDetailRequest is cleared as
                // well.
                et_search_goods_info.setText("");
                commodityListRequest.keyword = "";
                commodityListRequest.proStyleNumber = "";
                orderingDetailRequest.keyword = "";
                commodityListRequest.setSorts(null);

                mFilterTypes = new ArrayList<>();
                selectedPosition = 0;
                for (int i = 0; i < arrFilterType.length; i++) {
                    mFilterTypes.add(arrFilterType[i]);
                    mFilterTypesMap.put(i, false);
                }
                pageNumber = 1;
                queryData(0, false);

            }
        });

        iv_purchase_item_grid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches between grid (mFlag 0) and list (mFlag 1) without a network call. The
                // layout manager and divider are swapped, the adapter for the mode gets priceType
                // and is rebound by setListener, onRefresh with typeFlag 0 fills it from the kept
                // item list, and headView is attached again last.
                if (mFlag == 0) {
                    mFlag = 1;
                    iv_purchase_item_grid.setImageResource(R.drawable.ic_purchase_item_list);
                    recycler_view_purchase_goods.setLayoutManager(mLinearLayoutManager);
                    drawLineRecyclerView();
                    if (isXianhuo) {
                        mNowLineRecyclerViewAdapter.setmPriceType(priceType);
                        setListener(mFlag, mNowLineRecyclerViewAdapter);
                        RecyclerViewManager.onRefresh(0, mNowGoodsInfoList, recycler_view_purchase_goods,
                                sw_layout_purchase_goods, mNowLineRecyclerViewAdapter);
                    } else {
                        mLineRecyclerViewAdapter.setmPriceType(priceType);
                        setListener(mFlag, mLineRecyclerViewAdapter);
                        RecyclerViewManager.onRefresh(0, mGoodsInfoList, recycler_view_purchase_goods,
                                sw_layout_purchase_goods, mLineRecyclerViewAdapter);
                    }
                    recycler_view_purchase_goods.setNormalHeader(headView);
                } else if (mFlag == 1) {
                    mFlag = 0;
                    iv_purchase_item_grid.setImageResource(R.drawable.ic_purchase_item_grid);
                    recycler_view_purchase_goods.setLayoutManager(mGridLayoutManager);
                    drawGridRecyclerView();
                    if (isXianhuo) {
                        mNowGridReyclerViewAdapter.setmPriceType(priceType);
                        setListener(mFlag, mNowGridReyclerViewAdapter);
                        RecyclerViewManager.onRefresh(0, mNowGoodsInfoList, recycler_view_purchase_goods,
                                sw_layout_purchase_goods, mNowGridReyclerViewAdapter);
                    } else {
                        mGridRecyclerViewAdapter.setmPriceType(priceType);
                        setListener(mFlag, mGridRecyclerViewAdapter);
                        RecyclerViewManager.onRefresh(0, mGoodsInfoList, recycler_view_purchase_goods,
                                sw_layout_purchase_goods, mGridRecyclerViewAdapter);
                    }
                    recycler_view_purchase_goods.setNormalHeader(headView);
                }

            }
        });
        tv_purchase_filter_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the default tab while it is already active does nothing. Otherwise
                // the tab colours and arrows and both direction flags are reset before the sort is
                // cleared and page 1 is reloaded.
                if (defaultSortFlag != 0) {
                    defaultSortFlag = 0;
                    tv_purchase_filter_default.setTextColor(getResources().getColor(R.color.black));
                    tv_purchase_filter_num.setTextColor(getResources().getColor(R.color.black_888888));
                    tv_purchase_filter_num.setCompoundDrawables(null, null, null, null);
                    tv_purchase_filter_price.setTextColor(getResources().getColor(R.color.black_888888));
                    tv_purchase_filter_price.setCompoundDrawables(null, null, null, null);
                    priceSortFlag = false;
                    numSortFlag = false;
                    // Both the futures sorts and the spot sortField and sortType are cleared
                    // here, so the default tab sends no sort.
                    sorts = null;
                    commodityListRequest.setSorts(null);
                    orderingDetailRequest.sortField = null;
                    orderingDetailRequest.sortType = null;
                    pageNumber = 1;
                    queryData(0, false);
                }
            }
        });
        tv_purchase_filter_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click on this tab sorts by cartQuantity descending. Later clicks
                // alternate: with numSortFlag false the sort becomes ascending and the flag true,
                // with it true the sort returns to descending. Trace: click 1 gives desc, click 2
                // asc, click 3 desc.
                if (defaultSortFlag != 1) {
                    defaultSortFlag = 1;
                    tv_purchase_filter_default.setTextColor(getResources().getColor(R.color.black_888888));
                    tv_purchase_filter_num.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_d_arrow);
                    int textSize = (int) getResources().getDimension(R.dimen.dimen_15);
                    drawable.setBounds(0, 0, textSize, textSize);
                    tv_purchase_filter_num.setCompoundDrawables(null, null, drawable, null);
                    tv_purchase_filter_price.setTextColor(getResources().getColor(R.color.black_888888));
                    tv_purchase_filter_price.setCompoundDrawables(null, null, null, null);
                    priceSortFlag = false;
                    numSortFlag = false;
                    sorts = new ArrayMap();
                    sorts.put("cartQuantity", "desc");
                    // The isXianhuo mode sends sortField with an uppercase sortType on
                    // orderingDetailRequest; the other mode sends the lowercase sorts map through
                    // commodityListRequest. Both modes then reload from page 1.
                    if (isXianhuo == true) {
                        orderingDetailRequest.sortType = "DESC";
                        orderingDetailRequest.sortField = "cartQuantity";
                    } else {
                        commodityListRequest.setSorts(sorts);
                    }
                    pageNumber = 1;
                    queryData(0, false);
                } else {
                    if (numSortFlag) {
                        numSortFlag = false;
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_d_arrow);
                        int textSize = (int) getResources().getDimension(R.dimen.dimen_15);
                        drawable.setBounds(0, 0, textSize, textSize);
                        tv_purchase_filter_num.setCompoundDrawables(null, null, drawable, null);
                        sorts = new ArrayMap();
                        sorts.put("cartQuantity", "desc");
                        if (isXianhuo == true) {
                            orderingDetailRequest.sortType = "DESC";
                            orderingDetailRequest.sortField = "cartQuantity";
                        } else {
                            commodityListRequest.setSorts(sorts);
                        }
                        pageNumber = 1;
                        queryData(0, false);

                    } else {
                        numSortFlag = true;
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_up_arrow);
                        int textSize = (int) getResources().getDimension(R.dimen.dimen_15);
                        drawable.setBounds(0, 0, textSize, textSize);
                        tv_purchase_filter_num.setCompoundDrawables(null, null, drawable, null);
                        sorts = new ArrayMap();
                        sorts.put("cartQuantity", "asc");
                        if (isXianhuo == true) {
                            orderingDetailRequest.sortType = "ASC";
                            orderingDetailRequest.sortField = "cartQuantity";
                        } else {
                            commodityListRequest.setSorts(sorts);
                        }
                        pageNumber = 1;
                        queryData(0, false);
                    }
                }
            }
        });
        tv_purchase_filter_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same state machine as the quantity tab, applied to the price field and tracked
                // with priceSortFlag. The quantity tab's arrow is removed and its text greyed when
                // this tab becomes active.
                if (defaultSortFlag != 2) {
                    defaultSortFlag = 2;
                    tv_purchase_filter_default.setTextColor(getResources().getColor(R.color.black_888888));
                    tv_purchase_filter_num.setTextColor(getResources().getColor(R.color.black_888888));
                    tv_purchase_filter_num.setCompoundDrawables(null, null, null, null);
                    tv_purchase_filter_price.setTextColor(getResources().getColor(R.color.black));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_d_arrow);
                    int textSize = (int) getResources().getDimension(R.dimen.dimen_15);
                    drawable.setBounds(0, 0, textSize, textSize);
                    tv_purchase_filter_price.setCompoundDrawables(null, null, drawable, null);
                    priceSortFlag = false;
                    numSortFlag = false;
                    sorts = new ArrayMap();
                    sorts.put("price", "desc");
                    if (isXianhuo == true) {
                        orderingDetailRequest.sortType = "DESC";
                        orderingDetailRequest.sortField = "price";
                    } else {
                        commodityListRequest.setSorts(sorts);
                    }
                    pageNumber = 1;
                    queryData(0, false);
                } else {
                    if (priceSortFlag) {
                        priceSortFlag = false;
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_d_arrow);
                        int textSize = (int) getResources().getDimension(R.dimen.dimen_15);
                        drawable.setBounds(0, 0, textSize, textSize);
                        tv_purchase_filter_price.setCompoundDrawables(null, null, drawable, null);
                        sorts = new ArrayMap();
                        sorts.put("price", "desc");
                        if (isXianhuo == true) {
                            orderingDetailRequest.sortType = "DESC";
                            orderingDetailRequest.sortField = "price";
                        } else {
                            commodityListRequest.setSorts(sorts);
                        }
                        pageNumber = 1;
                        queryData(0, false);

                    } else {
                        priceSortFlag = true;
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_color_num_up_arrow);
                        int textSize = (int) getResources().getDimension(R.dimen.dimen_15);
                        drawable.setBounds(0, 0, textSize, textSize);
                        tv_purchase_filter_price.setCompoundDrawables(null, null, drawable, null);
                        sorts = new ArrayMap();
                        sorts.put("price", "asc");
                        if (isXianhuo == true) {
                            orderingDetailRequest.sortType = "ASC";
                            orderingDetailRequest.sortField = "price";
                        } else {
                            commodityListRequest.setSorts(sorts);
                        }
                        pageNumber = 1;
                        queryData(0, false);
                    }
                }
            }
        });
        iv_purchase_sortarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the popup below the arrow with the labels, the direction map and the
                // current index. The popup reports back through mMyHandler, whose dispatchMessage
                // applies the sort and reloads.
                PurchaseFilterPopView purchaseFilterPopView = new PurchaseFilterPopView(mContext, mFilterTypes, mFilterTypesMap, selectedPosition, mMyHandler, 1);
                purchaseFilterPopView.showAsDropDown(iv_purchase_sortarrow);

            }
        });
        // The filter screen receives commodityListRequest without sorts. The current sorts map is
        // put back once the screen has been started.
        iv_purchase_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent itent = new Intent();
                itent.setClass(mContext, GoodsSearchActivity.class);
                itent.putExtra("id", 5);
                itent.putExtra("supplierId", mSupplierId);
                commodityListRequest.setSorts(null);
                itent.putExtra("request", commodityListRequest);
                startActivityForResult(itent, 0);
                commodityListRequest.setSorts(sorts);
            }
        });

        ll_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends ordertype 2 in the isXianhuo mode and 1 otherwise. Request code 1 means a
                // RESULT_OK return with data reloads page 1 through onActivityResult.
                Intent intent = new Intent();
                intent.setClass(mContext, PurchaseShoppingCartActivity.class);
                intent.putExtra("SupplierId", mSupplierId);
                intent.putExtra("ordertype", !isXianhuo ? 1 : 2);
                startActivityForResult(intent, 1);
            }
        });
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ToolString.isNoBlankAndNoNull(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reports a screenshot by sending CommodityOrderLockUser with the application-wide
     * commSupplierId rather than mSupplierId. On errcode 0 it shows the setReponseShot dialog with
     * a fixed message.
     */
    private void screenShot() {
        OrderGoodsBannerRequest commodityOrderLockUser = new OrderGoodsBannerRequest();
        commodityOrderLockUser.clientCategory = 4;
        commodityOrderLockUser.clientVersion = ToolSysEnv.getVersionName();
        commodityOrderLockUser.sessionId = ToolFile.getString("sp_user_session");
        commodityOrderLockUser.supplierId = MyApplication.getInstance().commSupplierId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        CommodityOrderLockUser(commodityOrderLockUser).map(new HttpResultFuncAll<String>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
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
                                setReponseShot("\u8d26\u53f7\u5df2\u7981\u7528");
                            }
                        }
                    }
                },
                        null));

    }

    /**
     * Receives repeated updates because the client runs in continuous mode. A fix is used only
     * when errorCode is 0 and String.valueOf(longitude) is longer than 10 characters.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    double longitude = aMapLocation.getLongitude();
                    double latitude = aMapLocation.getLatitude();

                    // Example: 120.1234567 has 11 characters, so updates stop and SignReq sends
                    // these coordinates; 120.12 has 6, so it is ignored and the next update, about
                    // 2000 ms later, is checked instead.
                    if (String.valueOf(longitude).length() > 10) {
                        stopLocation();
                        SignReq(longitude, latitude);
                    }
                }
            }
        }
    };


    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位参数
        locationOption = getDefaultOption();
        // The client is configured and given the listener here but not started; startLocation
        // begins updates only after the sign-in dialog's permission check succeeds.
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * Builds options for continuous, GPS-first, high-accuracy updates every 2000 ms with a 30000
     * ms network timeout. Continuous mode is why the listener calls stopLocation itself once it
     * has a usable fix.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // setLocationProtocol is a static call, so it sets the protocol for every AMap location
        // client in the process, not only for this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    /**
     * Steps run in a fixed order. The mode flag is read first because title, adapters and header
     * visibility depend on it. Header widgets are looked up before initOnClick uses them, and the
     * request objects are built before the intent extras write supplier and future ids into them.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        isXianhuo = getIntent().getBooleanExtra("isXianhuo", true);
        String devUUID = CommACache.getDevUUID(this);
        mScreenShot.register(this, new ScreenShot.CallbackListener() {
            @Override
            public void onShot(String path) {
                screenShot();
            }
        });
        initLocation();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            //targetSdkVersion > 28 时加上后台定位权限
            if (getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.P) {
                // The replacement array keeps the two foreground permissions and appends the
                // background one, so all three are checked together before location sign-in.
                needPermissions = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        BACKGROUND_LOCATION_PERMISSION};
            }
        }
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mMyHandler = new MyHandler();
        mContext = PurchaseGoodsActivity.this;

        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(isXianhuo ? "\u73b0\u8d27\u8ba2\u8d27" : "\u671f\u8d27\u8ba2\u8d27");
        tv_save.setVisibility(View.GONE);

        sw_layout_purchase_goods.setEnabled(false);

        // Fills the popup labels from arrFilterType and marks every index as false, which
        // MyHandler treats as descending.
        mFilterTypes = new ArrayList<>();
        for (int i = 0; i < arrFilterType.length; i++) {
            mFilterTypes.add(arrFilterType[i]);
            mFilterTypesMap.put(i, false);
        }

        mGoodsInfoList = new ArrayList<>();
        mNowGoodsInfoList = new ArrayList<>();

        // The grid divider is added before setRecyclerView installs the grid layout manager, so
        // both match the initial mFlag of 0.
        drawGridRecyclerView();
        setRecyclerView();
        //搜索布局
        headView = LayoutInflater.from(PurchaseGoodsActivity.this).inflate(R.layout.include_purchasegoods_head, null);
        iv_search_et_saomiao = (ImageView) headView.findViewById(R.id.iv_search_et_saomiao);
        et_search_goods_info = (EditText) headView.findViewById(R.id.et_search_goods_info);
        iv_search_et_clear = (ImageView) headView.findViewById(R.id.iv_search_et_clear);
        ll_go_search_et = (LinearLayout) headView.findViewById(R.id.ll_go_search_et);
        ll_shopcart = (FrameLayout) headView.findViewById(R.id.ll_shopcart);
        tv_shopcart_nums = (TextView) headView.findViewById(R.id.tv_shopcart_nums);
        //排序布局
        tv_purchase_filter_default = (TextView) headView.findViewById(R.id.tv_purchase_filter_default);
        tv_purchase_filter_num = (TextView) headView.findViewById(R.id.tv_purchase_filter_num);
        tv_purchase_filter_price = (TextView) headView.findViewById(R.id.tv_purchase_filter_price);
        iv_purchase_sortarrow = (ImageView) headView.findViewById(R.id.iv_purchase_sortarrow);
        iv_purchase_item_grid = (ImageView) headView.findViewById(R.id.iv_purchase_item_grid);
        iv_purchase_filter = (ImageView) headView.findViewById(R.id.iv_purchase_filter);

        //banner布局
        icv_banner_pic = (ImageCycleView) headView.findViewById(R.id.icv_banner_pic);
        ll_iv_shw = (LinearLayout) headView.findViewById(R.id.ll_iv_shw);
        layout_operator = (LinearLayout) headView.findViewById(R.id.head_operator_layout);

        ll_chenlie = (LinearLayout) headView.findViewById(R.id.ll_chenlie);
        ll_dapei = (LinearLayout) headView.findViewById(R.id.ll_dapei);
        ll_xinpin = (LinearLayout) headView.findViewById(R.id.ll_xinpin);
        ll_xianhuo = (LinearLayout) headView.findViewById(R.id.ll_xianhuo);
        ll_tuiyan = (LinearLayout) headView.findViewById(R.id.ll_tuiyan);

        // The activity itself handles the search field's IME actions through onEditorAction.
        et_search_goods_info.setOnEditorActionListener(this);
        initOnClick();
        // Binds the grid adapter of the current mode, because mFlag starts at 0.
        if (isXianhuo) {
            setListener(mFlag, mNowGridReyclerViewAdapter);
        } else {
            setListener(mFlag, mGridRecyclerViewAdapter);
        }
        recycler_view_purchase_goods.setNormalHeader(headView);
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.signPhoneSn = devUUID;
        commodityListRequest.byCommodity = null;
        commodityListRequest.isDef = null;

        orderingDetailRequest = new OrderingDetailRequest();
        orderingDetailRequest.clientCategory = 4;
        orderingDetailRequest.clientVersion = ToolSysEnv.getVersionName();
        orderingDetailRequest.sessionId = ToolFile.getString("sp_user_session");

        mOrderFutureSignInRequest = new OrderFutureSignInRequest();
        mOrderFutureSignInRequest.clientCategory = 4;
        mOrderFutureSignInRequest.clientVersion = ToolSysEnv.getVersionName();
        mOrderFutureSignInRequest.sessionId = ToolFile.getString("sp_user_session");
        mOrderFutureSignInRequest.signPhoneSn = devUUID;

        mOrderGoodsBannerRequest = new OrderGoodsBannerRequest();
        mOrderGoodsBannerRequest.clientCategory = 4;
        mOrderGoodsBannerRequest.clientVersion = ToolSysEnv.getVersionName();
        mOrderGoodsBannerRequest.sessionId = ToolFile.getString("sp_user_session");

        request = new SaleDeliveryListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");


        commodityListRequestdetail = new CommodityListPcSreachRequest();
        commodityListRequestdetail.clientCategory = 4;
        commodityListRequestdetail.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequestdetail.sessionId = ToolFile.getString("sp_user_session");

        // presentId defaults to -1 when the extra is missing. Item clicks in the isXianhuo mode
        // pass this value on to the detail screen.
        orderingDetailRequest.PresentId = getIntent().getIntExtra("presentId", -1);

        isSignIn = getIntent().getBooleanExtra("isSignIn", true);
        signInType = getIntent().getIntExtra("signInType", 0);
        mSupplierId = getIntent().getStringExtra("supplierId");
        orderModel = getIntent().getIntExtra("orderModel", 1);
        StaticHelper.orderModel = orderModel;
        // Only the non-isXianhuo mode copies supplier and future ids into the list, scan, banner
        // and sign-in requests. The isXianhuo mode instead hides the banner and operator rows, and
        // its orderingDetailRequest gets no supplier id here.
        if (!isXianhuo) {
            String futureId = getIntent().getStringExtra("futureId");
            commodityListRequest.futureId = futureId;
            commodityListRequest.supplierId = mSupplierId;
            commodityListRequestdetail.futureId = futureId;
            commodityListRequestdetail.supplierId = mSupplierId;
            mOrderGoodsBannerRequest.supplierId = mSupplierId;
            mOrderFutureSignInRequest.supplierId = mSupplierId;
            mOrderFutureSignInRequest.futureId = futureId;
        } else {
            ll_iv_shw.setVisibility(View.GONE);
            layout_operator.setVisibility(View.GONE);
        }
        // The isRegistered check avoids the exception EventBus raises on a second registration.
        // Because the subscriber method is sticky, a GoodsCartNumRefreshEvent posted before this
        // point is delivered at registration and triggers a reload.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Fetches the price type for the application-wide commSupplierId, or for 0 when that id is
        // null, and only updates priceType. A server value of 0 is stored as 1, and nothing is
        // reloaded here.
        ProgressSubscriber<GlobalResponseNew<ShowPriceTypeResponse>> getOrderGoodsPriceType = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<ShowPriceTypeResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<ShowPriceTypeResponse> response) {
                if (response.resultCode.equals("0") && response.resultData != null) {
                    priceType = response.resultData.priceType;
                    if (priceType == 0) {
                        priceType = 1;
                    }
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().getOrderGoodsShowPriceType(MyApplication.getInstance().commSupplierId != null ? Integer.parseInt(MyApplication.getInstance().commSupplierId) : 0).map(new HttpResultFuncAllNew<ShowPriceTypeResponse>()), getOrderGoodsPriceType);
    }

    /**
     * Used after the first successful non-isXianhuo load. It updates priceType for the given
     * supplier and then calls getOrderDeduce, whether or not the price response had resultCode
     * "0".
     */
    private void getOrderGoodsPriceType(int supplierId) {
        ProgressSubscriber<GlobalResponseNew<ShowPriceTypeResponse>> getOrderGoodsPriceType = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<ShowPriceTypeResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<ShowPriceTypeResponse> response) {
                if (response.resultCode.equals("0") && response.resultData != null) {
                    priceType = response.resultData.priceType;
                    if (priceType == 0) {
                        priceType = 1;
                    }
                }
                getOrderDeduce();
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().getOrderGoodsShowPriceType(supplierId).map(new HttpResultFuncAllNew<ShowPriceTypeResponse>()), getOrderGoodsPriceType);
    }

    /**
     * Runs only in the non-isXianhuo mode with a supplier id. It does the same as the ll_tuiyan
     * click, opening the detail screen for the returned typeSn, but reuses the existing
     * mOrderGoodsBannerRequest instead of building a new one.
     */
    private void getOrderDeduce() {
        if (mSupplierId != null && !isXianhuo) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                            getApiService().getOrderDeduce(mOrderGoodsBannerRequest).map(new HttpResultFuncAll<GetOrderDeduceResponse>()),
                    new ProgressSubscriber<GlobalResponse<GetOrderDeduceResponse>>(new SubscriberOnNextListener<GlobalResponse<GetOrderDeduceResponse>>() {
                        @Override
                        public void onNext(GlobalResponse<GetOrderDeduceResponse> response) {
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
                                    if (response != null && response.data != null) {
                                        Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                                        intent.putExtra("isXianhuo", false);
                                        intent.putExtra("supplierId", response.data.supplierId);
                                        intent.putExtra("commodityId", response.data.typeSn);
                                        intent.putExtra("tuiyan", 1);
                                        intent.putExtra("PresentId", 0);
                                        intent.putExtra("priceType", priceType);
                                        startActivityForResult(intent, 0);
                                    }
                                }
                            }
                        }
                    }, null));
        }
    }

    /**
     * Adds a new vertical list divider and removes the grid divider added last. The field keeps
     * the new divider so drawGridRecyclerView can remove it on the next toggle; each call must
     * therefore come with a switch to the list layout.
     */
    private void drawLineRecyclerView() {
        dividerItemDecoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        if (dividerGridItemDecoration != null) {
            recycler_view_purchase_goods.removeItemDecoration(dividerGridItemDecoration);
        }
        recycler_view_purchase_goods.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Adds a new grid divider and removes the list divider added last. It keeps the new instance
     * in dividerGridItemDecoration for the opposite switch.
     */
    private void drawGridRecyclerView() {
        dividerGridItemDecoration = new GridDividerItemDecoration(this, 1);
        dividerGridItemDecoration.setVerticalDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        dividerGridItemDecoration.setHorizontalDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        if (dividerItemDecoration != null) {
            recycler_view_purchase_goods.removeItemDecoration(dividerItemDecoration);
        }
        recycler_view_purchase_goods.addItemDecoration(dividerGridItemDecoration);


    }

    /**
     * Creates both layout managers and all four adapters once. The recycler starts with the
     * two-column grid manager and with the empty view hidden.
     */
    private void setRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_purchase_goods.setLayoutManager(mGridLayoutManager);
        recycler_empty_view_purchase_goods.setVisibility(View.GONE);
        mLineRecyclerViewAdapter = new LineRecyclerViewAdapter(PurchaseGoodsActivity.this);
        mGridRecyclerViewAdapter = new GridRecyclerViewAdapter(PurchaseGoodsActivity.this);
        mNowLineRecyclerViewAdapter = new NowLineRecyclerViewAdapter(PurchaseGoodsActivity.this);
        mNowGridReyclerViewAdapter = new NowGridRecyclerViewAdapter(PurchaseGoodsActivity.this);
    }

    /**
     * Wires the recycler through RecyclerViewManager with the given adapter. Pull-to-refresh
     * reloads the banner and page 1, load more asks for the next page, and item clicks open
     * GoodsDetailsNewActivity with request code 1.
     */
    private void setListener(int flag, XuanRecyclerViewAdapter adapter) {

        RecyclerViewManager.initRecyclerView(this, recycler_view_purchase_goods, sw_layout_purchase_goods,
                null, adapter, new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        bannerData();
                        queryData(0, false);

                    }
                }, new XuanRecyclerView.OnLoadMoreListener() {
                    @Override
                    public void loadMore() {
                        Log.e("---------", "loadmore");
                        // isAlertDialogShow is passed as the showProgress argument, so it is true
                        // once every item reported by the server has been loaded.
                        queryData(1, isAlertDialogShow);
                    }
                }, new OnItemClickListener() {
                    @Override
                    public void onItemClick(View childView, int position) {
                        if (isXianhuo){
                            if (mNowGoodsInfoList!=null&&mNowGoodsInfoList.size()>0){
                                // Spot clicks check only that the list is non-empty, not the
                                // position, so a position past the end would throw.
                                // Integer.parseInt fails if mSupplierId is not numeric.
                                OrderingNowProductItem nowProductItem = mNowGoodsInfoList.get(position);
                                Intent itent = new Intent();
                                itent.putExtra("isXianhuo", isXianhuo);
                                // Inside this branch isXianhuo is true, so the PresentId extra is
                                // always orderingDetailRequest.PresentId, and the supplier id
                                // comes from mSupplierId rather than from the item.
                                itent.putExtra("PresentId", isXianhuo?orderingDetailRequest.PresentId:0);
                                itent.putExtra("orderType", 2);
                                itent.putExtra("commodityId", nowProductItem.commodityID);
                                if (mSupplierId != null) {
                                    itent.putExtra("supplierId",Integer.parseInt(mSupplierId));
                                }
                                itent.putExtra("priceType", priceType);
                                itent.setClass(mContext, GoodsDetailsNewActivity.class);
                                startActivityForResult(itent, 1);
                            }
                        }else {
                            // The position is checked against the list before use. An orderType of
                            // 3 is passed to the detail screen as 1, and the supplier id is taken
                            // from the item itself.
                            if (mGoodsInfoList != null && mGoodsInfoList.size() > position) {
                                ListByOrderResponse goodsInfoBean = mGoodsInfoList.get(position);
                                int orderType = goodsInfoBean.getOrderType();
                                if (orderType == 3) {
                                    orderType = 1;
                                }
                                Intent itent = new Intent();
                                itent.putExtra("PresentId", isXianhuo?orderingDetailRequest.PresentId:0);
                                itent.putExtra("isXianhuo", isXianhuo);
                                itent.putExtra("orderType", orderType);
                                itent.putExtra("commodityId", goodsInfoBean.getCommodityId());
                                itent.putExtra("supplierId", goodsInfoBean.getSupplierId());
                                itent.putExtra("priceType", priceType);
                                itent.setClass(mContext, GoodsDetailsNewActivity.class);
                                startActivityForResult(itent, 1);
                            }

                        }
                    }

                    @Override
                    public void onItemLongClick(View childView, int position) {

                    }

                });

    }

    /**
     * typeFlag 0 clears both item lists and restarts at page 1, 1 moves on one page, and any other
     * value keeps the current page. Both requests get the same page and size, total() refreshes
     * the cart badge, and the progress dialog is shown before the request for the mode runs.
     * Example: a reset followed by two load-mores requests page 3 with size 12.
     */
    private void queryData(int typeFlag, boolean showProgress) {
        if (typeFlag == 0) {
            mGoodsInfoList.clear();
            mNowGoodsInfoList.clear();
            pageNumber = 1;
        } else if (1 == typeFlag) {
            pageNumber++;
        }
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        orderingDetailRequest.pageNo = pageNumber;
        orderingDetailRequest.pageSize = pageSize;

        total();
        ShowProgressDialog();
        if (isXianhuo) {
            queryDataXianhuo(typeFlag, showProgress);
        } else {
            queryDataQihuo(typeFlag, showProgress);
        }

    }


    /**
     * Loads one page with commodityListRequest and hands response.data to the active adapter
     * through RecyclerViewManager.onRefresh, passing the same typeFlag that queryData received.
     */
    private void queryDataQihuo(int typeFlag, boolean showProgress) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        get_listbyorderfutures(commodityListRequest).map(new HttpResultFuncAll<ArrayList<ListByOrderResponse>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<ListByOrderResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ListByOrderResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ListByOrderResponse>> response) {
                        // The progress dialog is dismissed before any branch runs, including the
                        // login redirect.
                        dismissProgressDialog();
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
                                // mGoodsInfoList is rebuilt from the adapter's itemList rather
                                // than from response.data, so it holds whatever the adapter kept
                                // after onRefresh and its positions match the rows.
                                mGoodsInfoList.clear();
                                if (mFlag == 0) {
                                    mGridRecyclerViewAdapter.setmPriceType(priceType);
                                    RecyclerViewManager.onRefresh(typeFlag, response.data, recycler_view_purchase_goods,
                                            sw_layout_purchase_goods, mGridRecyclerViewAdapter);
                                    for (int i = 0; i < mGridRecyclerViewAdapter.itemList.size(); i++) {
                                        ListByOrderResponse goodsInfoBean = (ListByOrderResponse) mGridRecyclerViewAdapter.itemList.get(i);
                                        mGoodsInfoList.add(goodsInfoBean);
                                    }
                                } else if (mFlag == 1) {
                                    mLineRecyclerViewAdapter.setmPriceType(priceType);
                                    RecyclerViewManager.onRefresh(typeFlag, response.data, recycler_view_purchase_goods,
                                            sw_layout_purchase_goods, mLineRecyclerViewAdapter);
                                    for (int i = 0; i < mLineRecyclerViewAdapter.itemList.size(); i++) {
                                        ListByOrderResponse goodsInfoBean = (ListByOrderResponse) mLineRecyclerViewAdapter.itemList.get(i);
                                        mGoodsInfoList.add(goodsInfoBean);
                                    }
                                }
                                // With items, supplierId and the title come from the first item's
                                // supplier. With none, the title shows the server total and the
                                // loaded count, which is then 0.
                                if (mGoodsInfoList.size() != 0) {
                                    ListByOrderResponse goodsInfoBean = mGoodsInfoList.get(0);
                                    supplierId = goodsInfoBean.getSupplier().getSupplierId() + "";
                                    if (tv_center != null) {
                                        tv_center.setText("\u671f\u8d27\u8ba2\u8d27 \n " + goodsInfoBean.getSupplier().getSupplierName());
                                    }
                                } else {
                                    if (tv_center != null) {
                                        tv_center.setText("\u671f\u8d27\u8ba2\u8d27 \n \u603b\u8ba1:" + response.total + " " + "\u5df2\u8f7d\u5165" + mGoodsInfoList.size());
                                    }
                                }
                                // Example: with a total of 30, 24 loaded items leave the flag
                                // false, while 30 or more set it to true.
                                if (mGoodsInfoList.size() > response.total) {
                                    isAlertDialogShow = true;
                                } else if (mGoodsInfoList.size() == response.total) {
                                    isAlertDialogShow = true;
                                } else {
                                    isAlertDialogShow = false;
                                }
                                // Starts the price-type and getOrderDeduce chain once per
                                // instance, on the first successful load that has a supplier id.
                                if (!isFristLoad && mSupplierId != null) {
                                    isFristLoad = true;
                                    getOrderGoodsPriceType(Integer.parseInt(mSupplierId));

                                }
                            } else if (response.errcode != 3021508) {
                                // Any failure code other than 3021508 only shows the server
                                // message. 3021508 falls to the next branch, which opens the
                                // sign-in dialog.
                                ToolDialog.setReponse(mContext, response.msg);
                            } else if (response.errcode == 3021508) {
                                setReponseSignIn(response.msg);
                            }
                        }
                    }
                }, mContext, showProgress, sw_layout_purchase_goods));
    }

    /**
     * Loads one page with orderingDetailRequest. The commodities of the response feed the active
     * adapter, and its count and supplierName set the end-of-list flag and the title. Every
     * failure code other than the login one only shows the message.
     */
    private void queryDataXianhuo(int typeFlag, boolean showProgress) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                getordernowDetail(orderingDetailRequest).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse>) response -> {
                    dismissProgressDialog();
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
                            // On errcode 0, resultData must be an
                            // OrderingNowResponse.OrderingNowItem, because it is cast without a
                            // check and its fields are read directly.
                            OrderingNowResponse.OrderingNowItem nowItem = (OrderingNowResponse.OrderingNowItem) response.resultData;
                            mNowGoodsInfoList.clear();
                            if (mFlag == 0) {
                                mNowGridReyclerViewAdapter.setmPriceType(priceType);
                                RecyclerViewManager.onRefresh(typeFlag, (ArrayList) nowItem.commodities, recycler_view_purchase_goods,
                                        sw_layout_purchase_goods, mNowGridReyclerViewAdapter);
                                for (int i = 0; i < mNowGridReyclerViewAdapter.itemList.size(); i++) {
                                    OrderingNowProductItem goodsInfoBean = (OrderingNowProductItem) mNowGridReyclerViewAdapter.itemList.get(i);
                                    mNowGoodsInfoList.add(goodsInfoBean);
                                }
                            } else if (mFlag == 1) {
                                mNowLineRecyclerViewAdapter.setmPriceType(priceType);
                                RecyclerViewManager.onRefresh(typeFlag, (ArrayList) nowItem.commodities, recycler_view_purchase_goods,
                                        sw_layout_purchase_goods, mNowLineRecyclerViewAdapter);
                                for (int i = 0; i < mNowLineRecyclerViewAdapter.itemList.size(); i++) {
                                    OrderingNowProductItem goodsInfoBean = (OrderingNowProductItem) mNowLineRecyclerViewAdapter.itemList.get(i);
                                    mNowGoodsInfoList.add(goodsInfoBean);
                                }
                            }
                            if (tv_center != null) {
                                tv_center.setText("\u73b0\u8d27\u8ba2\u8d27 \n" + nowItem.supplierName);
                            }
                            // Same threshold rule as the other mode, compared against
                            // nowItem.count: for a count of 30, 24 loaded items give false and 30
                            // give true.
                            if (mNowGoodsInfoList.size() > nowItem.count) {
                                isAlertDialogShow = true;
                            } else if (mNowGoodsInfoList.size() == nowItem.count) {
                                isAlertDialogShow = true;
                            } else {
                                isAlertDialogShow = false;
                            }
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, mContext, showProgress, sw_layout_purchase_goods));
    }

    /**
     * Refreshes the cart badge from get_total. Values above 9999 show 9999, values from 1 to 9999
     * show the number, and 0 or less hides the badge. Example: 12000 shows 9999 and 37 shows 37.
     */
    private void total() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                get_total().map(new HttpResultFuncAll<GetCardNum>()), new ProgressSubscriber<GlobalResponse<GetCardNum>>(
                new SubscriberOnNextListener<GlobalResponse<GetCardNum>>() {
                    @Override
                    public void onNext(GlobalResponse<GetCardNum> response) {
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
                                final int totalNum = response.data.getQuantity();
                                if (totalNum > 9999) {
                                    tv_shopcart_nums.setVisibility(View.VISIBLE);
                                    tv_shopcart_nums.setText("9999");

                                } else if (totalNum > 0) {
                                    tv_shopcart_nums.setVisibility(View.VISIBLE);
                                    tv_shopcart_nums.setText(totalNum + "");

                                } else {
                                    tv_shopcart_nums.setVisibility(View.GONE);
                                }
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, null));


    }


    /**
     * Shows a dialog that cannot be cancelled, with the server message as its title. Cancel
     * finishes the activity. Confirm signs in by MAC alone for signInType 0; otherwise it checks
     * location permissions and either starts location or shows a permission error dialog.
     */
    public void setReponseSignIn(String reponse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(false);
        builder.setView(view);
        dialogBuilderSignIn = builder.create();
        dialogBuilderSignIn.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("Error" + "  " + "\n" + reponse + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.VISIBLE);
        tv_cancle.setText("\u53d6\u6d88");
        tv_confirm.setText("\u53bb\u7b7e\u5230");
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilderSignIn.dismiss();
                PurchaseGoodsActivity.this.finish();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilderSignIn.dismiss();
                if (signInType == 0) {
                    SignReqWif();
                } else {

                    PermissionUtils.onRequestMorePermissionsResult(PurchaseGoodsActivity.this, needPermissions, new PermissionUtils.PermissionCheckCallBack() {

                        @Override
                        public void onHasPermission() {
                            ShowProgressDialog();
                            startLocation();
                        }

                        @Override
                        public void onUserHasAlreadyTurnedDown(String... permission) {
                            setReponsePermissions("\u7f3a\u5c11\u5b9a\u4f4d\u6743\u9650\uff0c\u8bf7\u8bbe\u7f6e\u5b9a\u4f4d\u6743\u9650\u540e\u91cd\u8bd5");

                        }

                        @Override
                        public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                            setReponsePermissions("\u7f3a\u5c11\u5b9a\u4f4d\u6743\u9650\uff0c\u8bf7\u8bbe\u7f6e\u5b9a\u4f4d\u6743\u9650\u540e\u91cd\u8bd5");
                        }
                    });
                }


            }
        });

        dialogBuilderSignIn.show();
    }

    /**
     * Single-button error dialog shown when a sign-in request fails; OK dismisses it and finishes
     * the activity.
     */
    public void setReponseSignIn2(String reponse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("Error" + "  " + "\n" + reponse + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_confirm.setText("OK");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                PurchaseGoodsActivity.this.finish();
            }
        });

        dialogBuilder.show();
    }

    /**
     * Single-button dialog shown when location permission is refused; OK dismisses it and finishes
     * the activity.
     */
    public void setReponsePermissions(String reponse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("Error" + "  " + "\n" + reponse + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_confirm.setText("OK");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                PurchaseGoodsActivity.this.finish();
            }
        });

        dialogBuilder.show();
    }


    /**
     * Only request code 1101 is handled. It repeats the permission check and, when granted, shows
     * progress and starts location, as the sign-in dialog's confirm button does.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1101) {
            PermissionUtils.onRequestMorePermissionsResult(PurchaseGoodsActivity.this, needPermissions, new PermissionUtils.PermissionCheckCallBack() {

                @Override
                public void onHasPermission() {
                    ShowProgressDialog();
                    startLocation();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    setReponsePermissions("\u7f3a\u5c11\u5b9a\u4f4d\u6743\u9650\uff0c\u8bf7\u8bbe\u7f6e\u5b9a\u4f4d\u6743\u9650\u540e\u91cd\u8bd5");

                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    setReponsePermissions("\u7f3a\u5c11\u5b9a\u4f4d\u6743\u9650\uff0c\u8bf7\u8bbe\u7f6e\u5b9a\u4f4d\u6743\u9650\u540e\u91cd\u8bd5");
                }
            });
        }
    }

    /**
     * Shown after a screenshot report succeeds. OK opens HomeActivity without finishing this
     * screen, so this screen stays on the back stack.
     */
    public void setReponseShot(String reponse) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = (TextView) view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(false);
        builder.setView(view);
        final AlertDialog dialogBuilder = builder.create();
        dialogBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        tv_title_dialog.setText("Error" + "  " + "\n" + reponse + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle.setVisibility(View.GONE);
        tv_confirm.setText("OK");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                Intent itent = new Intent(PurchaseGoodsActivity.this, HomeActivity.class);
                startActivity(itent);
            }
        });

        dialogBuilder.show();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * The non-isXianhuo mode starts with the banner, whose callback goes on to the price type and
     * then to page 1. The isXianhuo mode loads page 1 directly with showProgress set to true.
     */
    @Override
    public void doBusiness() {
        ShowProgressDialog();
        if (!isXianhuo) {
            bannerData();
        } else {
            queryData(0, true);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_purchase_list;
    }

    /**
     * Sticky subscriber delivered on the main thread. Any GoodsCartNumRefreshEvent reloads the
     * banner and page 1, including one posted before initView registered this activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void GoodsDetailRefreshEvent(GoodsCartNumRefreshEvent event) {
        bannerData();
        queryData(0, false);
    }

    /**
     * Fills the banner only when resultCode is "0" and the banner list is non-empty, and hides the
     * banner row otherwise. Either way it continues: with a supplier id to
     * getOrderGoodsShowPriceType, which loads page 1 on success, and without one straight to
     * queryData.
     */
    private void bannerData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        commodityorderGoodsBanner(mOrderGoodsBannerRequest).map(new HttpResultFuncAllNew<OrderGoodsBannerResponse>()),
                new ProgressSubscriber<GlobalResponseNew<OrderGoodsBannerResponse>>(new SubscriberOnNextListener<GlobalResponseNew<OrderGoodsBannerResponse>>() {
                    @Override
                    public void onNext(GlobalResponseNew<OrderGoodsBannerResponse> response) {
                        if (response.resultCode.equals("0") && response.resultData != null && response.resultData.banner != null && response.resultData.banner.size() > 0) {
                            if (imageList == null) {
                                imageList = new ArrayList<>();
                            } else {
                                imageList.clear();
                            }
                            for (int i = 0; i < response.resultData.banner.size(); i++) {
                                ImageBean bean = new ImageBean();
                                bean.setImagePath(response.resultData.banner.get(i));
                                imageList.add(bean);
                            }
                            icv_banner_pic.setImageResources(imageList, mAdCycleViewListener);
                            ll_iv_shw.setVisibility(View.VISIBLE);
                        } else {
                            ll_iv_shw.setVisibility(View.GONE);
                        }
                        if (mSupplierId != null) {
                            getOrderGoodsShowPriceType(Integer.parseInt(mSupplierId));
                        } else {
                            queryData(0, false);
                        }
                    }
                }, null));
    }

    private void querySupplierUserList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        supplierUser().map(new HttpResultFuncAll<ArrayList<SupplierUser>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<SupplierUser>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierUser>> response) {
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
                                if (response != null && response.data != null && response.data.size() > 0) {
                                    mOrderGoodsBannerRequest.supplierId = response.data.get(0).supplierId + "";
                                }
                                bannerData();
                            } else {
                                ToolDialog.setReponse(mContext, response.msg);
                            }
                        }
                    }
                }, null));
    }

    /**
     * Stores the subscriber in a field so destroy can cancel it. On success it sets priceType,
     * storing 0 as 1, and loads page 1; on failure it shows resultMsg and loads nothing.
     */
    private void getOrderGoodsShowPriceType(int supplierId) {
        getOrderGoodsShowPriceType = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<ShowPriceTypeResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<ShowPriceTypeResponse> response) {
                if (response.resultCode.equals("0") && response.resultData != null) {
                    priceType = response.resultData.priceType;
                    if (priceType == 0) {
                        priceType = 1;
                    }
                    queryData(0, false);
                } else {
                    ToolDialog.setReponse(mContext, response.resultMsg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().getOrderGoodsShowPriceType(supplierId).map(new HttpResultFuncAllNew<ShowPriceTypeResponse>()), getOrderGoodsShowPriceType);
    }


    @Override
    public void resume() {

    }

    /**
     * Undoes the registrations made in initView and bannerData: the pending price-type subscriber,
     * the EventBus subscription, the screenshot listener and the location client.
     */
    @Override
    public void destroy() {
        if (getOrderGoodsShowPriceType != null) {
            getOrderGoodsShowPriceType.onCancelProgress();
            getOrderGoodsShowPriceType = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mScreenShot.unregister();
        destroyLocation();
    }

    /**
     * Every resume reloads page 1 without progress. After a result screen closes, this runs after
     * onActivityResult, so such a return can load the list twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryData(0, false);
    }

    /**
     * Results without data are ignored. Request 0 with RESULT_OK takes the filter screen's request
     * when one is present, puts the sort map back, copies the ten filter id lists onto
     * orderingDetailRequest in the isXianhuo mode, and reloads. Request 1 with RESULT_OK reloads
     * page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    commodityListRequest.setSorts(sorts);
                    if (isXianhuo == true) {
                        orderingDetailRequest.batchIds = commodityListRequest.batchIds;
                        orderingDetailRequest.brandIds = commodityListRequest.brandIds;
                        orderingDetailRequest.categoryIds = commodityListRequest.categoryIds;
                        orderingDetailRequest.elementIds = commodityListRequest.elementIds;
                        orderingDetailRequest.genderIds = commodityListRequest.genderIds;
                        orderingDetailRequest.seasons = commodityListRequest.seasons;
                        orderingDetailRequest.serialIds = commodityListRequest.serialIds;
                        orderingDetailRequest.styleIds = commodityListRequest.styleIds;
                        orderingDetailRequest.styleTypeIds = commodityListRequest.styleTypeIds;
                        orderingDetailRequest.years = commodityListRequest.years;
                    }
                    pageNumber = 1;
                    queryData(0, true);
                } else {
                    // Without a returned request, only the sort map is put back on the existing
                    // request.
                    commodityListRequest.setSorts(sorts);
                }
            } else if (requestCode == 1) {
                pageNumber = 1;
                queryData(0, true);
            }
        }
    }


    /**
     * Only the IME search action runs a search. Every action is reported as handled by returning
     * true.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch ((actionId)) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, true);
                break;
        }
        return true;
    }

    /**
     * flag 1 toggles the keyboard away first. The same text becomes keyword and proStyleNumber on
     * commodityListRequest and keyword on orderingDetailRequest, and queryData(0, ...) then
     * restarts at page 1.
     */
    private void goSearchGoodsInfoByWords(String goSearchGoodsInfoByWords, int flag, boolean showProgress) {
        if (flag == 1) {//CLICK
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mNowGoodsInfoList.clear();
        commodityListRequest.keyword = goSearchGoodsInfoByWords;
        commodityListRequest.proStyleNumber = goSearchGoodsInfoByWords;
        orderingDetailRequest.keyword=goSearchGoodsInfoByWords;
        queryData(0, showProgress);

    }



    /**
     * On ACTION_DOWN outside a focused EditText the keyboard is hidden, and then the event is
     * dispatched normally. Other actions go to the window first and fall back to onTouchEvent when
     * nothing there handles them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, event)) {
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(event);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Compares the touch point with the view's bounds in window coordinates using strict
     * inequalities, so a touch exactly on an edge counts as outside. Example: with left 0 and
     * width 100, x 50 gives false and x 100 gives true. A null or non-EditText view gives false.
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
     * Any exception, including one from a null view, returns false instead of propagating to the
     * touch dispatch.
     */
    public boolean hideSoftInput(View v) {
        InputMethodManager imm = null;
        try {
            imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Focuses the search field, toggles the keyboard and sets the window to keep the keyboard
     * visible with pan adjustment, so the header is panned rather than resized.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    //按定位签到
    private void SignReq(double finalLon, double finalLa) {
        // Reads the MAC from ToolSysEnv.getMac and replaces every ':' with '-' when the value is
        // not blank; a blank or null value is sent unchanged.
        String mac = ToolSysEnv.getMac(mContext);
        if (ToolString.isNoBlankAndNoNull(mac)) {
            mac = mac.replace(":", "-");
        }
        // Coordinates from the location fix are written onto the shared sign-in request, so a
        // later MAC-only sign-in still carries them.
        mOrderFutureSignInRequest.signInLongitude = finalLon;
        mOrderFutureSignInRequest.signInLatitude = finalLa;
        mOrderFutureSignInRequest.gatewayMAC = mac;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        commodityOrderFutureSignIn(mOrderFutureSignInRequest).map(new HttpResultFuncAll<String>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            // Success shows a toast and reloads page 1, which shows the progress
                            // dialog again and dismisses it when the list returns. Failure
                            // dismisses the dialog and shows setReponseSignIn2, whose OK finishes
                            // the activity.
                            if (response.errcode == 0) {
                                ToolAlert.showCustomShortToast("\u7b7e\u5230\u6210\u529f");
                                queryData(0, false);
                            } else {
                                dismissProgressDialog();
                                setReponseSignIn2("" + response.msg);
                            }
                        }
                    }
                }, null));
    }

    //按网关MAC签到
    private void SignReqWif() {
        // Same request and response handling as SignReq, but only the MAC is set. The coordinate
        // fields on the shared request keep whatever values they already held.
        String mac = ToolSysEnv.getMac(mContext);
        if (ToolString.isNoBlankAndNoNull(mac)) {
            mac = mac.replace(":", "-");
        }
        mOrderFutureSignInRequest.gatewayMAC = mac;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        commodityOrderFutureSignIn(mOrderFutureSignInRequest).map(new HttpResultFuncAll<String>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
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
                                ToolAlert.showCustomShortToast("\u7b7e\u5230\u6210\u529f");
                                queryData(0, false);
                            } else {
                                dismissProgressDialog();
                                setReponseSignIn2("" + response.msg);
                            }
                        }
                    }
                }, null));
    }

    /**
     * 开始定位。
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();

    }

    /**
     * 停止定位。
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位。
     */
    private void destroyLocation() {
        // Setting the client and option to null turns a second call into a no-op.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Banner images load with "_1200x1200.jpg" appended to each URL; clicks on banner images do
     * nothing.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {
        @Override
        public void onImageClick(ImageBean info, int position, View imageView) {
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            GlideManager.loadDefaultImage(mContext, imageURL + "_1200x1200.jpg", imageView);
        }
    };

    /**
     * 列表视图
     */
    class LineRecyclerViewAdapter extends XuanRecyclerViewAdapter<LineRecyclerViewAdapter.LineRecyclerViewHolder> {
        private Activity mContext;
        /**
         * Set by the activity before each refresh. 2 shows the tag price as the main price; any
         * other value shows the order price. The tag price line is drawn struck through in both
         * cases.
         */
        private int mPriceType=1;

        public LineRecyclerViewAdapter(Activity context) {
            mContext = context;

        }

        public int getmPriceType() {
            return mPriceType;
        }

        public void setmPriceType(int mPriceType) {
            this.mPriceType = mPriceType;
        }

        @Override
        public LineRecyclerViewHolder getViewHolder(View view) {
            return new LineRecyclerViewHolder(view);
        }

        @Override
        public LineRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_purchase_goods_list, viewGroup, false);
            return new LineRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(LineRecyclerViewHolder holder, int position) {
            // Out-of-range positions and null items return early, leaving the holder's previous
            // content on screen.
            if (itemList == null || position >= itemList.size() || itemList.get(position) == null) {
                return;
            }
            ListByOrderResponse goodsInfoBean = (ListByOrderResponse) itemList.get(position);
            //商品标题
            holder.tv_purchaseitem_list_title.setText(goodsInfoBean.getCommodityName() + "  " + goodsInfoBean.getStyleNumber());
            //商品图片
            ArrayList<PictureResponse> pictures = goodsInfoBean.getPictures();
            // Component picture URLs take precedence. Otherwise a non-empty getPictures list is
            // used as it is, and an empty or null one gets a single entry with an empty URL. When
            // getCommodityExt is null, getPictures is passed on unchanged, even if it is null.
            if (goodsInfoBean.getCommodityExt() != null) {
                ArrayList<ComponentsAttri> components = goodsInfoBean.getCommodityExt().components;
                ArrayList<String> pictureUrls = new ArrayList<>();
                if (components != null && components.size() > 0) {
                    pictureUrls.clear();
                    for (ComponentsAttri componentsAttri : components) {
                        if (!TextUtils.isEmpty(componentsAttri.pictureUrl)) {
                            pictureUrls.add(componentsAttri.pictureUrl);
                        }
                    }
                }
                if (pictureUrls.size() > 0) {
                    // Component pictures replace the list returned by getPictures in place. The
                    // bean itself is modified, so later binds see the component URLs. If
                    // getPictures returned null, a new list is used instead.
                    if (pictures == null) {
                        pictures = new ArrayList<>();
                    }
                    pictures.clear();
                    for (String str : pictureUrls) {
                        PictureResponse pictureResponse = new PictureResponse();
                        pictureResponse.url = str;
                        pictures.add(pictureResponse);
                    }
                } else if (pictures != null) {
                    if (pictures.size() == 0) {
                        PictureResponse pictureResponse = new PictureResponse();
                        pictureResponse.url = "";
                        pictures.add(pictureResponse);
                    }
                } else {
                    pictures = new ArrayList<>();
                    PictureResponse pictureResponse = new PictureResponse();
                    pictureResponse.url = "";
                    pictures.add(pictureResponse);
                }
            }
            PurchaseGoodsPicsAdapter purchaseGoodsPicsAdapter = new PurchaseGoodsPicsAdapter(mContext);
            purchaseGoodsPicsAdapter.addItem(pictures);
            holder.gv_purchaseitem_list_pic.setAdapter(purchaseGoodsPicsAdapter);
            holder.gv_purchaseitem_list_pic.setClickable(false);
            holder.gv_purchaseitem_list_pic.setPressed(false);
            holder.gv_purchaseitem_list_pic.setEnabled(false);


            //规格列表
            String colorstr = "";
            // Colour names are joined with commas in list order, and sizes are joined the same
            // way; the two strings are separated by one space after the label. Whether a comma is
            // added depends on ToolString.isBlankOrNoNull applied to the text built so far.
            if (null != goodsInfoBean.getColors() && goodsInfoBean.getColors().size() > 0) {
                for (Color color : goodsInfoBean.getColors()) {
                    if (ToolString.isBlankOrNoNull(colorstr)) {
                        colorstr = color.colorName;
                    } else {
                        colorstr = colorstr + "," + color.colorName;

                    }
                }
            }
            String sizestr = "";
            if (null != goodsInfoBean.getSizes() && goodsInfoBean.getSizes().size() > 0) {
                for (Size size : goodsInfoBean.getSizes()) {
                    if (ToolString.isBlankOrNoNull(sizestr)) {
                        sizestr = size.sizeName;
                    } else {
                        sizestr = sizestr + "," + size.sizeName;
                    }
                }
            }
            holder.tv_purchaseitem_list_sema.setText("\u6709\u8272\u7801\uff1a" + colorstr + " " + sizestr);
            if (mPriceType == 2) {
                holder.tv_purchaseitem_list_tagprice.setText("\u540a\u724c\u4ef7:\u00a5" + goodsInfoBean.getTagPrice());
                holder.tv_purchaseitem_list_price.setText("\u00a5" + goodsInfoBean.getTagPrice());
            } else {
                holder.tv_purchaseitem_list_tagprice.setText("\u540a\u724c\u4ef7:\u00a5" + goodsInfoBean.getTagPrice());
                holder.tv_purchaseitem_list_price.setText("\u00a5" + goodsInfoBean.getOrderPrice());
            }
            holder.tv_purchaseitem_list_tagprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_purchaseitem_list_tagprice.getPaint().setAntiAlias(true);//抗锯齿
            holder.tv_purchaseitem_list_date.setText("\u4e0a\u8d27\u65e5\u671f:" + ToolDateTime.getDateString(goodsInfoBean.getShareTime().toString()));
            // Quantities above 1000 show 999; 1000 and below show the number itself.
            if (goodsInfoBean.getCartQuantity() > 1000) {
                holder.tv_purchaseitem_list_num.setText("999");
            } else {
                holder.tv_purchaseitem_list_num.setText(goodsInfoBean.getCartQuantity() + "");
            }

            // orderType 3 shows both badges, 2 shows only oder2, and 1 shows only oder. Any other
            // value leaves both badges as the recycled holder last had them.
            int orderType = goodsInfoBean.getOrderType();
            if (orderType == 3) {
                holder.tv_purchaseitem_list_oder.setVisibility(View.VISIBLE);
                holder.tv_purchaseitem_list_oder2.setVisibility(View.VISIBLE);
            } else if (orderType == 2) {
                holder.tv_purchaseitem_list_oder.setVisibility(View.GONE);
                holder.tv_purchaseitem_list_oder2.setVisibility(View.VISIBLE);
            } else if (orderType == 1) {
                holder.tv_purchaseitem_list_oder2.setVisibility(View.GONE);
                holder.tv_purchaseitem_list_oder.setVisibility(View.VISIBLE);
            }
            //上货时间
            String shareTime = goodsInfoBean.getShareTime().toString();
            // Reads the characters from index 6 up to the last '+' of shareTime as epoch
            // milliseconds and divides the age by 86,400,000 ms, truncating to whole days.
            // Example: an age of 259,200,000 ms is 3 days and shows tv_new; 345,600,000 ms is 4
            // and hides it. That span must contain only digits, or substring or parseLong throws.
            long yushu = (System.currentTimeMillis() - Long.parseLong(shareTime.substring(6, shareTime.lastIndexOf("+")))) / (24 * 3600 * 1000);
            if (yushu <= 3) {
                holder.tv_new.setVisibility(View.VISIBLE);
            } else {
                holder.tv_new.setVisibility(View.GONE);
            }
        }

        /**
         * Looks up the list-row views once when a row is inflated, so binding does not repeat
         * findViewById.
         */
        class LineRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            TextView tv_purchaseitem_list_sema;
            GridViewInListView gv_purchaseitem_list_pic;
            TextView tv_purchaseitem_list_title;
            TextView tv_purchaseitem_list_tagprice;
            TextView tv_purchaseitem_list_price;
            TextView tv_purchaseitem_list_date;
            TextView tv_purchaseitem_list_oder;
            TextView tv_purchaseitem_list_oder2;
            TextView tv_purchaseitem_list_num;
            TextView tv_new;

            public LineRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                tv_purchaseitem_list_sema = (TextView) view.findViewById(R.id.tv_purchaseitem_list_sema);
                gv_purchaseitem_list_pic = (GridViewInListView) view.findViewById(R.id.gv_purchaseitem_list_pic);
                tv_purchaseitem_list_title = (TextView) view.findViewById(R.id.tv_purchaseitem_list_title);
                tv_purchaseitem_list_tagprice = (TextView) view.findViewById(R.id.tv_purchaseitem_list_tagprice);
                tv_purchaseitem_list_price = (TextView) view.findViewById(R.id.tv_purchaseitem_list_price);
                tv_purchaseitem_list_date = (TextView) view.findViewById(R.id.tv_purchaseitem_list_date);
                tv_purchaseitem_list_oder = (TextView) view.findViewById(R.id.tv_purchaseitem_list_oder);
                tv_purchaseitem_list_oder2 = (TextView) view.findViewById(R.id.tv_purchaseitem_list_oder2);
                tv_purchaseitem_list_num = (TextView) view.findViewById(R.id.tv_purchaseitem_list_num);
                tv_new = (TextView) view.findViewById(R.id.tv_new);
            }
        }
    }

    /**
     * 网格视图
     */
    class GridRecyclerViewAdapter extends XuanRecyclerViewAdapter<GridRecyclerViewAdapter.GridRecyclerViewHolder> {
        private Activity mContext;
        /**
         * Set by the activity before each refresh; same rule as the list adapter, where 2 shows
         * the tag price as the main price.
         */
        private int mPriceType =1;

        public GridRecyclerViewAdapter(Activity context) {
            mContext = context;

        }

        public int getmPriceType() {
            return mPriceType;
        }

        public void setmPriceType(int mPriceType) {
            this.mPriceType = mPriceType;
        }

        @Override
        public GridRecyclerViewHolder getViewHolder(View view) {
            return new GridRecyclerViewHolder(view);
        }

        @Override
        public GridRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_purchase_goods_grid, viewGroup, false);
            return new GridRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(GridRecyclerViewHolder holder, int position) {
            if (itemList == null || position >= itemList.size() || itemList.get(position) == null) {
                return;
            }
            ListByOrderResponse goodsInfoBean = (ListByOrderResponse) itemList.get(position);
            holder.tv_purchaseitem_grid_title.setText(goodsInfoBean.getCommodityName() + "  " + goodsInfoBean.getStyleNumber());
            // Image choice: the first component picture URL, else the first getPictures URL, else
            // the placeholder drawable. URLs get "_750x750.jpg" when StaticHelper.orderModel is 1
            // and "_1200x1200.jpg" otherwise.
            ArrayList<PictureResponse> pictures = goodsInfoBean.getPictures();
            ArrayList<String> pictureUrls = new ArrayList<>();
            if (goodsInfoBean.getCommodityExt() != null) {
                ArrayList<ComponentsAttri> components = goodsInfoBean.getCommodityExt().components;
                if (components != null && components.size() > 0) {
                    for (ComponentsAttri componentsAttri : components) {
                        if (!TextUtils.isEmpty(componentsAttri.pictureUrl)) {
                            pictureUrls.add(componentsAttri.pictureUrl);
                        }
                    }
                }
            }
            if (pictureUrls.size() > 0) {
                GlideManager.loadDefaultImage(mContext, pictureUrls.get(0) + (StaticHelper.orderModel == 1 ? "_750x750.jpg" : "_1200x1200.jpg"), holder.iv_purchaseitem_grid_pic);

            } else if (pictures != null) {
                if (pictures.size() > 0) {
                    String pictureUrl = pictures.get(0).url;
                    GlideManager.loadDefaultImage(mContext, pictureUrl + (StaticHelper.orderModel == 1 ? "_750x750.jpg" : "_1200x1200.jpg"), holder.iv_purchaseitem_grid_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_purchaseitem_grid_pic);
                }

            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_purchaseitem_grid_pic);
            }
            Log.i("--------======", "onBindNormalViewHolder: " + mPriceType);
            if (mPriceType == 2) {
                holder.tv_purchaseitem_grid_tagprice.setText("\u540a\u724c\u4ef7:\u00a5" + goodsInfoBean.getTagPrice());
                holder.tv_purchaseitem_grid_price.setText("\u00a5" + goodsInfoBean.getTagPrice());
            } else {
                holder.tv_purchaseitem_grid_tagprice.setText("\u540a\u724c\u4ef7:\u00a5" + goodsInfoBean.getTagPrice());
                holder.tv_purchaseitem_grid_price.setText("\u00a5" + goodsInfoBean.getOrderPrice());
            }
            holder.tv_purchaseitem_grid_tagprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_purchaseitem_grid_tagprice.getPaint().setAntiAlias(true);//抗锯齿
            holder.tv_purchaseitem_grid_date.setText("\u4e0a\u8d27\u65e5\u671f:" + ToolDateTime.getDateString(goodsInfoBean.getShareTime().toString()));

            // Quantities above 1000 show 999; 1000 and below show the number itself, as in the
            // list adapter.
            if (goodsInfoBean.getCartQuantity() > 1000) {
                holder.tv_purchaseitem_grid_num.setText("999");
            } else {
                holder.tv_purchaseitem_grid_num.setText(goodsInfoBean.getCartQuantity() + "");
            }
            int orderType = goodsInfoBean.getOrderType();
            if (orderType == 3) {
                holder.tv_purchaseitem_grid_oder.setVisibility(View.VISIBLE);
                holder.tv_purchaseitem_grid_oder2.setVisibility(View.VISIBLE);
            } else if (orderType == 2) {
                holder.tv_purchaseitem_grid_oder.setVisibility(View.GONE);
                holder.tv_purchaseitem_grid_oder2.setVisibility(View.VISIBLE);
            } else if (orderType == 1) {
                holder.tv_purchaseitem_grid_oder2.setVisibility(View.GONE);
                holder.tv_purchaseitem_grid_oder.setVisibility(View.VISIBLE);
            }
            String shareTime = goodsInfoBean.getShareTime().toString();
            // Same whole-day age test as the list adapter: three days or fewer shows tv_new, and
            // more hides it.
            long yushu = (System.currentTimeMillis() - Long.parseLong(shareTime.substring(6, shareTime.lastIndexOf("+")))) / (24 * 3600 * 1000);
            if (yushu <= 3) {
                holder.tv_new.setVisibility(View.VISIBLE);
            } else {
                holder.tv_new.setVisibility(View.GONE);
            }

        }

        class GridRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            ImageView iv_purchaseitem_grid_pic;
            TextView tv_purchaseitem_grid_title;
            TextView tv_purchaseitem_grid_tagprice;
            TextView tv_purchaseitem_grid_price;
            TextView tv_purchaseitem_grid_date;
            TextView tv_purchaseitem_grid_oder;
            TextView tv_purchaseitem_grid_oder2;
            TextView tv_purchaseitem_grid_num;
            TextView tv_new;

            public GridRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                iv_purchaseitem_grid_pic = (ImageView) view.findViewById(R.id.iv_purchaseitem_grid_pic);
                tv_purchaseitem_grid_title = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_title);
                tv_purchaseitem_grid_tagprice = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_tagprice);
                tv_purchaseitem_grid_price = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_price);
                tv_purchaseitem_grid_date = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_date);
                tv_purchaseitem_grid_oder = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_oder);
                tv_purchaseitem_grid_oder2 = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_oder2);
                tv_purchaseitem_grid_num = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_num);
                tv_new = (TextView) view.findViewById(R.id.tv_new);
            }
        }
    }

    /**
     * 现货列表视图
     */
    class NowLineRecyclerViewAdapter extends XuanRecyclerViewAdapter<NowLineRecyclerViewAdapter.NowLineRecyclerViewHolder> {
        private Activity mContext;
        /**
         * Set by the activity, but onBindNormalViewHolder shows nowItem.price whatever its value.
         */
        private int mPriceType=1;

        public NowLineRecyclerViewAdapter(Activity context) {
            mContext = context;

        }

        public int getmPriceType() {
            return mPriceType;
        }

        public void setmPriceType(int mPriceType) {
            this.mPriceType = mPriceType;
        }

        @Override
        public NowLineRecyclerViewHolder getViewHolder(View view) {
            return new NowLineRecyclerViewHolder(view);
        }

        @Override
        public NowLineRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_purchase_goods_list, viewGroup, false);
            return new NowLineRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(NowLineRecyclerViewHolder holder, int position) {
            if (itemList == null || position >= itemList.size() || itemList.get(position) == null) {
                return;
            }
            OrderingNowProductItem nowItem = (OrderingNowProductItem) itemList.get(position);
            //商品标题
            holder.tv_purchaseitem_list_title.setText(nowItem.commodityName + "  " + nowItem.styleNumber);
            //商品图片
            ArrayList<PictureResponse> pictures = new ArrayList<>();
            // A single picture entry built from picturePath feeds the picture grid; the grid is
            // made non-clickable, unpressed and disabled for every row.
            PictureResponse pictureResponse = new PictureResponse();
            pictureResponse.url = nowItem.picturePath;
            pictures.add(pictureResponse);
            PurchaseGoodsPicsAdapter purchaseGoodsPicsAdapter = new PurchaseGoodsPicsAdapter(mContext);
            purchaseGoodsPicsAdapter.addItem(pictures);
            holder.gv_purchaseitem_list_pic.setAdapter(purchaseGoodsPicsAdapter);
            holder.gv_purchaseitem_list_pic.setClickable(false);
            holder.gv_purchaseitem_list_pic.setPressed(false);
            holder.gv_purchaseitem_list_pic.setEnabled(false);
            holder.tv_purchaseitem_list_tagprice.setText("\u540a\u724c\u4ef7:\u00a5" + nowItem.tagPrice);
            holder.tv_purchaseitem_list_price.setText("\u00a5" + nowItem.price);
            // Quantities above 1000 show 999+; 1000 and below show the number itself.
            if (nowItem.cartQuantity > 1000) {
                holder.tv_purchaseitem_list_num.setText("999+");
            } else {
                holder.tv_purchaseitem_list_num.setText(nowItem.cartQuantity + "");
            }
            // The date row shows years, seasonName and brandName joined without separators. Badges
            // and the new tag are always hidden for these items.
            holder.tv_purchaseitem_list_date.setVisibility(View.VISIBLE);
            holder.tv_purchaseitem_list_date.setText(nowItem.years + nowItem.seasonName + nowItem.brandName);
            holder.tv_purchaseitem_list_tagprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_purchaseitem_list_tagprice.getPaint().setAntiAlias(true);//抗锯齿
            holder.tv_purchaseitem_list_oder2.setVisibility(View.GONE);
            holder.tv_purchaseitem_list_oder.setVisibility(View.GONE);
            holder.tv_new.setVisibility(View.GONE);
        }

        class NowLineRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            TextView tv_purchaseitem_list_sema;
            GridViewInListView gv_purchaseitem_list_pic;
            TextView tv_purchaseitem_list_title;
            TextView tv_purchaseitem_list_tagprice;
            TextView tv_purchaseitem_list_price;
            TextView tv_purchaseitem_list_date;
            TextView tv_purchaseitem_list_oder;
            TextView tv_purchaseitem_list_oder2;
            TextView tv_purchaseitem_list_num;
            TextView tv_new;

            public NowLineRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                tv_purchaseitem_list_sema = (TextView) view.findViewById(R.id.tv_purchaseitem_list_sema);
                gv_purchaseitem_list_pic = (GridViewInListView) view.findViewById(R.id.gv_purchaseitem_list_pic);
                tv_purchaseitem_list_title = (TextView) view.findViewById(R.id.tv_purchaseitem_list_title);
                tv_purchaseitem_list_tagprice = (TextView) view.findViewById(R.id.tv_purchaseitem_list_tagprice);
                tv_purchaseitem_list_price = (TextView) view.findViewById(R.id.tv_purchaseitem_list_price);
                tv_purchaseitem_list_date = (TextView) view.findViewById(R.id.tv_purchaseitem_list_date);
                tv_purchaseitem_list_oder = (TextView) view.findViewById(R.id.tv_purchaseitem_list_oder);
                tv_purchaseitem_list_oder2 = (TextView) view.findViewById(R.id.tv_purchaseitem_list_oder2);
                tv_purchaseitem_list_num = (TextView) view.findViewById(R.id.tv_purchaseitem_list_num);
                tv_new = (TextView) view.findViewById(R.id.tv_new);
            }
        }
    }

    /**
     * 现货网格视图
     */
    class NowGridRecyclerViewAdapter extends XuanRecyclerViewAdapter<NowGridRecyclerViewAdapter.NowGridRecyclerViewHolder> {
        private Activity mContext;
        /**
         * Set by the activity, but onBindNormalViewHolder shows nowItem.price whatever its value.
         */
        private int mPriceType=1;

        public NowGridRecyclerViewAdapter(Activity context) {
            mContext = context;

        }

        public int getmPriceType() {
            return mPriceType;
        }

        public void setmPriceType(int mPriceType) {
            this.mPriceType = mPriceType;
        }

        @Override
        public NowGridRecyclerViewHolder getViewHolder(View view) {
            return new NowGridRecyclerViewHolder(view);
        }

        @Override
        public NowGridRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_purchase_goods_grid, viewGroup, false);
            return new NowGridRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(NowGridRecyclerViewHolder holder, int position) {
            if (itemList == null || position >= itemList.size() || itemList.get(position) == null) {
                return;
            }
            OrderingNowProductItem nowItem = (OrderingNowProductItem) itemList.get(position);
            //商品标题
            holder.tv_purchaseitem_grid_title.setText(nowItem.commodityName + "  " + nowItem.styleNumber);
            // picturePath is loaded as it is, without the size suffix that GridRecyclerViewAdapter
            // appends.
            GlideManager.loadDefaultImage(mContext, nowItem.picturePath, holder.iv_purchaseitem_grid_pic);
            holder.tv_purchaseitem_grid_tagprice.setText("\u540a\u724c\u4ef7:\u00a5" + nowItem.tagPrice);
            holder.tv_purchaseitem_grid_price.setText("\u00a5" + nowItem.price);
            holder.tv_purchaseitem_grid_tagprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_purchaseitem_grid_tagprice.getPaint().setAntiAlias(true);//抗锯齿
            if (nowItem.cartQuantity > 1000) {
                holder.tv_purchaseitem_grid_num.setText("999+");
            } else {
                holder.tv_purchaseitem_grid_num.setText(nowItem.cartQuantity + "");
            }

            // desc_view shows years, season and brand in place of the date line, which is not set
            // by this adapter.
            holder.tv_desc_view.setVisibility(View.VISIBLE);
            holder.tv_desc_view.setText(String.valueOf(nowItem.years) + nowItem.seasonName + nowItem.brandName);
            holder.tv_purchaseitem_grid_oder2.setVisibility(View.GONE);
            holder.tv_purchaseitem_grid_oder.setVisibility(View.GONE);
            holder.tv_new.setVisibility(View.GONE);

        }

        class NowGridRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            ImageView iv_purchaseitem_grid_pic;
            TextView tv_purchaseitem_grid_title;
            TextView tv_purchaseitem_grid_tagprice;
            TextView tv_purchaseitem_grid_price;
            TextView tv_purchaseitem_grid_date;
            TextView tv_purchaseitem_grid_oder;
            TextView tv_purchaseitem_grid_oder2;
            TextView tv_purchaseitem_grid_num;
            TextView tv_new;
            TextView tv_desc_view;

            public NowGridRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                iv_purchaseitem_grid_pic = (ImageView) view.findViewById(R.id.iv_purchaseitem_grid_pic);
                tv_purchaseitem_grid_title = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_title);
                tv_purchaseitem_grid_tagprice = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_tagprice);
                tv_purchaseitem_grid_price = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_price);
                tv_purchaseitem_grid_date = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_date);
                tv_purchaseitem_grid_oder = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_oder);
                tv_purchaseitem_grid_oder2 = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_oder2);
                tv_purchaseitem_grid_num = (TextView) view.findViewById(R.id.tv_purchaseitem_grid_num);
                tv_new = (TextView) view.findViewById(R.id.tv_new);
                // Only this holder also looks up desc_view, which the isXianhuo grid rows use for
                // the year, season and brand text.
                tv_desc_view = (TextView) view.findViewById(R.id.desc_view);
            }
        }
    }

    /**
     * Created in initView, so it runs on the thread that initView runs on. It overrides
     * dispatchMessage and calls super first, so any default message handling happens before the
     * sort selection is applied.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int type = msg.what;
            Bundle bundle = msg.getData();
            switch (type) {
                case HANDLERWHAT_TYPE:
                    // Only messages that carry a popvalue string are applied. The id extra gives
                    // the selected index, and map gives the full direction map that replaces
                    // mFilterTypesMap.
                    if (bundle.getString("popvalue") != null) {
                        selectedPosition = bundle.getInt("id");
                        SerializableMap serializableMap = (SerializableMap) bundle.getSerializable("map");
                        mFilterTypesMap = serializableMap.getMap();
                        boolean isChanged = bundle.getBoolean("flag");
                        // The direction is read back from the returned map and overrides the flag
                        // extra. The map needs an entry for the index because the Boolean is
                        // unboxed. Example: id 7 with true gives the map price to asc, and in the
                        // isXianhuo mode sortType ASC with sortField price.
                        isChanged = mFilterTypesMap.get(selectedPosition);
                        sorts = new ArrayMap();
                        if (isChanged) {
                            sorts.put(sorts2[selectedPosition], "asc");
                        } else {
                            sorts.put(sorts2[selectedPosition], "desc");
                        }
                        if (isXianhuo == true) {
                            orderingDetailRequest.sortType = isChanged ? "ASC" : "DESC";
                            orderingDetailRequest.sortField = sorts2[selectedPosition];
                        } else {
                            commodityListRequest.setSorts(sorts);
                        }
                        pageNumber = 1;
                        queryData(0, false);
                    }
                    break;
                default:
                    break;

            }

        }

    }
}
