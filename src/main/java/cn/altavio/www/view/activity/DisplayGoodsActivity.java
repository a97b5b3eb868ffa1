/*
 * Shows display plans as a paged list for ordering, under a header with a search box, a cart
 * badge, a banner and entry tiles that open other ordering screens. doBusiness starts a chain of
 * calls. It gets the supplier from MyApplication or from the supplier-user call, then loads the
 * banner, then the price type, and only then page one of the plans. queryData writes the paging,
 * keyword and supplier into the shared request body, refreshes the cart badge, and hands the plans
 * to RecyclerViewManager. After each response mGoodsInfoList is rebuilt from the adapter's items
 * so that item clicks can find their plan. Pull-to-refresh, a sticky GoodsCartNumRefreshEvent, a
 * result from the cart screen and a global refresh flag all reload page one, and a screenshot
 * triggers a lock-user request.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.CircleDialog;
import cn.altavio.www.event.GoodsCartNumRefreshEvent;
import cn.altavio.www.glide.GlideManager;
import cn.altavio.www.manager.ActivityConfigs;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.GlobalResponseNew;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.HttpResultFuncAllNew;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ScreenShot;
import cn.altavio.www.utils.ToolDateTime;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListPcSreachRequest;
import cn.altavio.www.view.modle.GetCardNum;
import cn.altavio.www.view.modle.GetOrderDeduceResponse;
import cn.altavio.www.view.modle.ImageBean;
import cn.altavio.www.view.modle.ListByOrderResponse;
import cn.altavio.www.view.modle.OrderCollocationPlanRequest;
import cn.altavio.www.view.modle.OrderCollocationPlanResponse;
import cn.altavio.www.view.modle.OrderGoodsBannerRequest;
import cn.altavio.www.view.modle.OrderGoodsBannerResponse;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.ShowPriceTypeResponse;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.widget.ImageView.ImageCycleView;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  陈列订货 
 * */

public class DisplayGoodsActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Built in initView with only the client category, version and session; no supplier or paging
     * is set on it in this class.
     */
    private SaleDeliveryListRequest            request;
    /**
     * Body for the banner request. Its supplierId starts as MyApplication.commSupplierId, and
     * querySupplierUserList overwrites it with the first supplier returned when that value is
     * blank.
     */
    private OrderGoodsBannerRequest            mOrderGoodsBannerRequest;
    private PermisstionsUtils                  permisstionsUtils;
    /**
     * Created in initView. Its dispatchMessage has no case of its own, so every message gets only
     * the default Handler dispatch.
     */
    private MyHandler                          mMyHandler;
    /**
     * Created on first use by ShowProgressDialog and then reused. It is dismissed when the plan
     * list response arrives in queryDataQihuo.
     */
    private CircleDialog                       mCircleDialog;
    /**
     * Set after each plan list response to true once the adapter holds at least resultData.count
     * plans, and to false otherwise. loadMore passes it to queryData as the iswipe argument.
     */
    private boolean                            isAlertDialogShow      = false;
    /**
     * Reused across banner responses: it is cleared and refilled rather than replaced, and the
     * same list is handed to the banner view each time.
     */
    private ArrayList<ImageBean>               imageList;
    /**
     * Numeric supplier used for the plan query, the price-type query and the plan-detail intent.
     * It comes from parsing commSupplierId or from the first supplier user. If neither path sets
     * it, it stays at the int default of 0.
     */
    private int                                supplierId;
    /**
     * Body whose supplierId follows commSupplierId and then the first supplier user, like the
     * banner request.
     */
    private CommodityListPcSreachRequest       commodityListRequestdetail;

    private LinearLayoutManager                mLinearLayoutManager;
    private LinearDividerItemDecoration        dividerItemDecoration;
    private View                               headView;

    ArrayMap                                   sorts;

    /**
     * Looked up in the inflated header rather than bound with BindView, because the header is
     * inflated separately from the activity layout.
     */
    EditText                                   et_search_goods_info;
    ImageView                                  iv_search_et_clear;
    @BindView(R.id.toolbar)
    Toolbar                                    toolbar;
    @BindView(R.id.tv_center)
    TextView                                   tv_center;
    @BindView(R.id.tv_save)
    TextView                                   tv_save;
    @BindView(R.id.recycler_view_purchase_goods)
    XuanRecyclerView                           recycler_view_purchase_goods;
    @BindView(R.id.recycler_empty_view_purchase_goods)
    View                                       recycler_empty_view_purchase_goods;
    @BindView(R.id.sw_layout_purchase_goods)
    SwipeRefreshLayout                         sw_layout_purchase_goods;

    /**
     * Page sent as pageIndex. queryData resets it to 1 for state 0 and increments it for state 1;
     * some callers also reset it to 1 before calling.
     */
    private int                                pageNumber             = 1;

    /**
     * Fixed page size of 12 plans per request.
     */
    private int                                pageSize               = 12;

    private int                                defaultSortFlag        = 0;
    private boolean                            numSortFlag            = false;
    private boolean                            priceSortFlag          = false;

    LinearLayout                               ll_go_search_et;                                                // 搜索框
    FrameLayout                                ll_shopcart;                                                    // 购物车
    TextView                                   tv_shopcart_nums;
    LinearLayout                               ll_xianhuo;
    LinearLayout                               ll_dapei;
    LinearLayout                               ll_tuiyan;
    LinearLayout                               ll_iv_shw;				// banner
    ImageCycleView                             icv_banner_pic;
    /**
     * Supplier id string taken from the launching intent. When it is null the tiles open their
     * screens without supplierId or priceType extras, and the deduction tile does nothing.
     */
    private String                             mQihuosupplierId;
    /**
     * Kept as a field so that destroy can cancel its progress and drop the reference.
     */
    private ProgressSubscriber<GlobalResponseNew<ShowPriceTypeResponse>> getOrderGoodsShowPriceType;
    /**
     * Also set from the price-type response, where a value of 0 is stored as 1. It is forwarded to
     * the tiles and to the plan detail screen.
     */
    private int                                priceType              = 1;                                     // 1 吊牌，2一口价
    /**
     * Read from the intent extra "priceType" with a default of 1. It is used only for the
     * deduction detail screen, while the other screens get priceType.
     */
    private int                                qihuoPriceType         = 1;



    /**
     * Carries keyword, pageIndex, pageSize and supplierId. queryData rewrites the last three
     * before every request, and the search, clear and back handlers change the keyword.
     */
    private OrderCollocationPlanRequest commodityListRequest;                                               // 陈列主列表请求体
    private LineRecyclerViewAdapter           mLineRecyclerViewAdapter;

    /**
     * Mirror of the adapter's items, rebuilt after each response. Item clicks index into it, so a
     * position past its size opens nothing.
     */
    private ArrayList<OrderCollocationPlanResponse.PlansBean> mGoodsInfoList;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the search box holds text, the first back press only clears the search and reloads
        // page one. super is not called in that case, so the key does not go on to leave the
        // screen. With an empty box the key is handled as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((et_search_goods_info.getText().length() > 0)) {
                et_search_goods_info.setText("");
                commodityListRequest.keyword = null;
                pageNumber = 1;
                queryData(0,false);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    private void dismissProgressDialog() {
        // Checks both null and isShowing so that calling it before any dialog exists, or twice,
        // does nothing.
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }

    private void ShowProgressDialog() {
        // Creates the dialog once and reuses it afterwards; it is set cancelable before each show.
        if (mCircleDialog == null) {
            mCircleDialog = new CircleDialog(this);
        }
        mCircleDialog.setCancelable(true);
        mCircleDialog.show();
    }

    private void initOnClick() {
        // initView must call this only after the header views are looked up, because every
        // listener here dereferences those fields. This tile opens PurchaseGoodsActivity without
        // isXianhuo, while ll_xianhuo opens the same screen with isXianhuo true.
        headView.findViewById(R.id.ll_xinpin).setOnClickListener(new View.OnClickListener() { //新品驾到
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, PurchaseGoodsActivity.class);
                // These tile intents pass priceType, the value from the price-type response, not
                // qihuoPriceType taken from the intent.
                if (mQihuosupplierId != null) {
                    intent.putExtra("supplierId", mQihuosupplierId);
                    intent.putExtra("priceType", priceType);
                }
                startActivity(intent);
            }
        });
        ll_dapei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DisplayGoodsActivity.this, CoordinateGoodsActivity.class);
                if (mQihuosupplierId != null) {
                    intent.putExtra("supplierId", mQihuosupplierId);
                    intent.putExtra("priceType", priceType);
                }
                startActivity(intent);
            }
        });
        ll_xianhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DisplayGoodsActivity.this, PurchaseGoodsActivity.class);
                intent.putExtra("isXianhuo", true);
                if (mQihuosupplierId != null) {
                    intent.putExtra("supplierId", mQihuosupplierId);
                    intent.putExtra("priceType", priceType);
                }
                startActivity(intent);
            }
        });
        ll_tuiyan.setOnClickListener(new View.OnClickListener() { //推演订货
            @Override
            public void onClick(View v) {
                // The whole deduction lookup sits behind this null check. It builds a fresh
                // request for the intent's supplier rather than reusing mOrderGoodsBannerRequest,
                // which may hold a different supplier.
                if (mQihuosupplierId != null) {
                OrderGoodsBannerRequest orderGoodsBannerRequest = new OrderGoodsBannerRequest();
                orderGoodsBannerRequest.clientCategory = 4;
                orderGoodsBannerRequest.clientVersion = ToolSysEnv.getVersionName();
                orderGoodsBannerRequest.sessionId = (ToolFile.getString("sp_user_session"));
                orderGoodsBannerRequest.supplierId = mQihuosupplierId;

                ProgressSubscriber<GlobalResponse<GetOrderDeduceResponse>> getOrderDeduce = new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<GetOrderDeduceResponse>>() {
                            @Override
                            public void onNext(GlobalResponse<GetOrderDeduceResponse> response) {
                                // ret 2 with errcode 3020508 stores the message under showErrorMsg
                                // and calls removeToTop. It then opens LoginActivity from the
                                // current top activity and finishes that activity. The same branch
                                // recurs in the other GlobalResponse handlers.
                                if (response.ret == 2 && response.errcode == 3020508) { //重复登录 错误码
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        Activity activityTop = MyApplication.getInstance().getActivityTop();
                                        activityTop.finish();
                                    }
                                } else if (response.errcode == 0 && response != null && response.data != null) {
                                    Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                                    intent.putExtra("isXianhuo", false);
                                    intent.putExtra("PresentId", 0);
                                    intent.putExtra("supplierId", response.data.supplierId);
                                    intent.putExtra("commodityId",  response.data.typeSn);
                                    intent.putExtra("tuiyan", 1);//1代表为推演，非补单
                                    intent.putExtra("priceType", qihuoPriceType);
                                    startActivityForResult(intent,0);
                                }
                            }
                        }, null);

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .getOrderDeduce(orderGoodsBannerRequest)
                        .map(new HttpResultFuncAll<GetOrderDeduceResponse>()), getOrderDeduce);
                }
            }
        });
        ll_go_search_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the tap-to-search placeholder so that the real EditText is exposed, then
                // focuses it and raises the keyboard.
                ll_go_search_et.setVisibility(View.GONE);
                showSoftInput();
            }
        });
        iv_search_et_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sets the keyword to null rather than an empty string, so the next request
                // carries no keyword, then reloads from page one.
                et_search_goods_info.setText("");
                commodityListRequest.keyword = null;
                pageNumber = 1;
                queryData(0, false);
            }

        });
        ll_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, PurchaseShoppingCartActivity.class);
                // Request code 1 makes onActivityResult reload page one when the cart screen
                // finishes with RESULT_OK and non-null data.
                startActivityForResult(intent, 1);
            }
        });
        // Typing sends no query; a search runs only through the IME search action in
        // onEditorAction.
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
     * Runs from the screenshot callback. It sends the lock-user request for commSupplierId and, on
     * errcode 0, shows the blocking dialog from setReponseShot with a fixed message. The
     * session-conflict branch is handled the same way as in the other calls.
     */
    private void screenShot() {
        OrderGoodsBannerRequest orderGoodsBannerRequest = new OrderGoodsBannerRequest();
        orderGoodsBannerRequest.clientCategory = 4;
        orderGoodsBannerRequest.clientVersion = ToolSysEnv.getVersionName();
        orderGoodsBannerRequest.sessionId = (ToolFile.getString("sp_user_session"));
        orderGoodsBannerRequest.supplierId = MyApplication.getInstance().commSupplierId;
        ProgressSubscriber<GlobalResponse<String>> queryData_more = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.ret == 2 && response.errcode == 3020508) { //重复登录 错误码
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                Activity activityTop = MyApplication.getInstance().getActivityTop();
                                activityTop.finish();
                            }
                        } else if (response.errcode == 0) {
                            setReponseShot("账号已禁用");
                        }

                    }
                }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .CommodityOrderLockUser(orderGoodsBannerRequest)
                .map(new HttpResultFuncAll<String>()), queryData_more);
    }
    /**
     * Registered in initView with a callback to screenShot, and unregistered in destroy.
     */
    private ScreenShot mScreenShot = ScreenShot.getInstance();

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Intent extras are read first because initOnClick, called later in this method, builds
        // intents from them.
        mQihuosupplierId = getIntent().getStringExtra("supplierId");
        qihuoPriceType = getIntent().getIntExtra("priceType", 1);
        mScreenShot.register(this, new ScreenShot.CallbackListener() {
            @Override
            public void onShot(String imagePath) {
                screenShot();
            }
        });
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mMyHandler = new MyHandler();
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("陈列订");
        tv_save.setVisibility(View.GONE);
        // Disables pull-to-refresh on the layout at startup.
        sw_layout_purchase_goods.setEnabled(false);
        mGoodsInfoList = new ArrayList<>();
        // The adapter is created inside setRecyclerView, which must run before setListener is
        // called with mLineRecyclerViewAdapter below.
        drawLineRecyclerView();
        setRecyclerView();

        // Inflated with no parent and attached as the list header by setNormalHeader below.
        headView = LayoutInflater.from(this).inflate(R.layout.include_coordinategoods_head, null);

        // The shared header layout has two views that this screen does not use, so they are hidden
        // here.
        headView.findViewById(R.id.tv_coordinate_zubie).setVisibility(View.GONE);
        headView.findViewById(R.id.tv_coordinate_all).setVisibility(View.GONE);


        et_search_goods_info = (EditText) headView.findViewById(R.id.et_search_goods_info);
        et_search_goods_info.setHint("输入陈列号");

        TextView text_hintv=(TextView)headView.findViewById(R.id.text_hint);
        text_hintv.setText("输入陈列号");
        iv_search_et_clear = (ImageView) headView.findViewById(R.id.iv_search_et_clear);

        ll_go_search_et = (LinearLayout) headView.findViewById(R.id.ll_go_search_et);

        ll_shopcart = (FrameLayout) headView.findViewById(R.id.ll_shopcart);
        tv_shopcart_nums = (TextView) headView.findViewById(R.id.tv_shopcart_nums);
        icv_banner_pic = (ImageCycleView) headView.findViewById(R.id.icv_banner_pic);
        ll_iv_shw = (LinearLayout) headView.findViewById(R.id.ll_iv_shw);
        ll_xianhuo = (LinearLayout) headView.findViewById(R.id.ll_xianhuo);
        ll_dapei = (LinearLayout) headView.findViewById(R.id.ll_dapei);
        ll_tuiyan = (LinearLayout) headView.findViewById(R.id.ll_tuiyan);
        // Routes the keyboard's action key to onEditorAction, which runs the search.
        et_search_goods_info.setOnEditorActionListener(this);
        initOnClick();
        setListener(mLineRecyclerViewAdapter);
        recycler_view_purchase_goods.setNormalHeader(headView);

        // The request bodies are built before EventBus registration below. Registering delivers
        // any sticky GoodsCartNumRefreshEvent right away, and its handler queries with
        // commodityListRequest.
        commodityListRequest = new OrderCollocationPlanRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = (ToolFile.getString("sp_user_session"));

        mOrderGoodsBannerRequest = new OrderGoodsBannerRequest();
        mOrderGoodsBannerRequest.clientCategory = 4;
        mOrderGoodsBannerRequest.clientVersion = ToolSysEnv.getVersionName();
        mOrderGoodsBannerRequest.sessionId = (ToolFile.getString("sp_user_session"));
        // Can be blank here. doBusiness then calls querySupplierUserList, which fills it in before
        // the banner is requested.
        mOrderGoodsBannerRequest.supplierId = MyApplication.getInstance().commSupplierId;

        request = new SaleDeliveryListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = (ToolFile.getString("sp_user_session"));

        commodityListRequestdetail = new CommodityListPcSreachRequest();
        commodityListRequestdetail.clientCategory = 4;
        commodityListRequestdetail.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequestdetail.sessionId = (ToolFile.getString("sp_user_session"));
        commodityListRequestdetail.supplierId = MyApplication.getInstance().commSupplierId;

        // Guarded so that a second pass through initView does not register twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    private void drawLineRecyclerView() {  // 画线
        // Adds the divider drawable between plan rows.
        dividerItemDecoration = new LinearDividerItemDecoration(this, 1);
        dividerItemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        recycler_view_purchase_goods.addItemDecoration(dividerItemDecoration);
    }

    private void setRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_purchase_goods.setLayoutManager(mLinearLayoutManager);
        // The empty view is hidden at setup; this class does not show it again.
        recycler_empty_view_purchase_goods.setVisibility(View.GONE);
        mLineRecyclerViewAdapter = new LineRecyclerViewAdapter(this);
    }

    private void setListener(XuanRecyclerViewAdapter mAdapter) {
        // Refresh reloads both the banner and page one; load more asks for the next page and
        // passes isAlertDialogShow as the iswipe flag. A click opens DisplayGoodsMoreActivity with
        // the plan's planId, its planSn as the title, the numeric supplierId and priceType.
        RecyclerViewManager.initRecyclerView(this, recycler_view_purchase_goods,
                sw_layout_purchase_goods, null, mAdapter, new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {// 刷新
                        bannerData();
                        queryData(0,false); // query

                    }
                }, new XuanRecyclerView.OnLoadMoreListener() { // 上拉加载更多
                    @Override
                    public void loadMore() {
                        queryData(1,isAlertDialogShow);
                    }
                }, new OnItemClickListener() {     // 单击
                    @Override
                    public void onItemClick(View view, int position) {
                        if (mGoodsInfoList != null && mGoodsInfoList.size() > position) {
                            OrderCollocationPlanResponse.PlansBean orderExhibitPlan = mGoodsInfoList.get(position);
                            Intent intent = new Intent();
                            intent.setClass(mContext,DisplayGoodsMoreActivity.class);
                            intent.putExtra("supplierId", supplierId);
                            intent.putExtra("planId", orderExhibitPlan.planId);
                            intent.putExtra("title", orderExhibitPlan.planSn);
                            intent.putExtra("priceType", priceType);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                });
    }

    private void queryData(int state, boolean iswipe) {//state 0 为清空数据从第一页开始请求，1为加载下一页
        // State 0 empties the mirror list and restarts at page 1. State 1 advances one page. Any
        // other state re-requests the current page. For example, after page one loads, loadMore
        // sets pageNumber to 2 and sends pageIndex 2.
        if(state==0) {
            mGoodsInfoList.clear();
            pageNumber = 1;
        }else if(1==state){
            pageNumber++;
        }

        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // Sent as a string: a supplierId of 0 is sent as "0".
        commodityListRequest.supplierId = supplierId +"";
            // The cart badge is refreshed on every list query, including each load-more.
            total();
            queryDataQihuo(state,iswipe);

    }



    private void queryDataQihuo(final int state, final boolean iswipe) {

        // The context, iswipe flag and swipe layout are given to ProgressSubscriber, which handles
        // progress display for this call.
        ProgressSubscriber<GlobalResponseNew<OrderCollocationPlanResponse>> queryData = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponseNew<OrderCollocationPlanResponse>>() {
                    @Override
                    public void onNext(GlobalResponseNew<OrderCollocationPlanResponse> grn) {
                        // This is where the dialog from doBusiness is dismissed. It is dismissed
                        // even when the response reports a failure.
                        dismissProgressDialog();
                        // A non-"0" resultCode, or missing resultData or plans, skips the list
                        // update and shows resultMsg instead.
                        if (grn.resultCode.equals("0") && grn.resultData!=null && grn.resultData.plans != null) {
                            mGoodsInfoList.clear();
                            mLineRecyclerViewAdapter.setmPriceType(priceType);
                            // RecyclerViewManager receives the state and the new plans and updates
                            // the adapter. The mirror list is then rebuilt from the adapter's
                            // itemList, so it matches what is on screen rather than only this
                            // page.
                            RecyclerViewManager.onRefresh(state, grn.resultData.plans, recycler_view_purchase_goods, sw_layout_purchase_goods,
                                    mLineRecyclerViewAdapter);
                            for (int i = 0; i < mLineRecyclerViewAdapter.itemList.size(); i++) {

                                OrderCollocationPlanResponse.PlansBean plansBean = (OrderCollocationPlanResponse.PlansBean) mLineRecyclerViewAdapter.itemList.get(i);
                                mGoodsInfoList.add(plansBean);
                            }
                            // Compares the number of plans held with the server's total count.
                            // With 30 held and a count of 30 the flag becomes true; with 24 held
                            // it stays false.
                            if (mGoodsInfoList.size() > grn.resultData.count) { //是否加载更多
                                isAlertDialogShow = true;
                            } else if (mGoodsInfoList.size() == grn.resultData.count) {
                                isAlertDialogShow = true;
                            } else {
                                isAlertDialogShow = false;
                            }
                        } else {
                            ToolDialog.setReponse(mContext, grn.resultMsg);
                        }
                    }
                },mContext,iswipe,sw_layout_purchase_goods);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .getOrderExhibitPlanGetList(commodityListRequest)
                .map(new HttpResultFuncAllNew<OrderCollocationPlanResponse>()), queryData);

    }
    private void total() {    //查询购物车
        // Gets the cart quantity for the badge in the header; it sends no request body.
        ProgressSubscriber<GlobalResponse<GetCardNum>> queryData_more = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<GetCardNum>>() {
                    @Override
                    public void onNext(GlobalResponse<GetCardNum> response) {
                        if (response.ret == 2 && response.errcode == 3020508) { //重复登录 错误码
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                Activity activityTop = MyApplication.getInstance().getActivityTop();
                                activityTop.finish();
                            }
                        } else if (response.errcode == 0) {
                            // The badge is capped and hidden when empty. A total of 12000 shows
                            // "9999", a total of 7 shows "7", and 0 or a negative total hides the
                            // badge.
                            int total = response.data.getQuantity();
                            if (total > 9999) {
                                tv_shopcart_nums.setVisibility(View.VISIBLE);
                                tv_shopcart_nums.setText("9999");
                            } else if (total > 0) {
                                tv_shopcart_nums.setVisibility(View.VISIBLE);
                                tv_shopcart_nums.setText(total + "");
                            } else {
                                tv_shopcart_nums.setVisibility(View.GONE);
                            }
                        } else {
                            // Any other error code shows the server message through ToolDialog.
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .get_total()
                .map(new HttpResultFuncAll<GetCardNum>()), queryData_more);
    }   //获取 购物车数据

    public void setReponseShot(String msg) {

        // Builds a dialog that cannot be cancelled, so the OK button is the only way out of it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        TextView tv_title_dialog = (TextView) dialog_view.findViewById(R.id.tv_title_dialog);
        TextView tv_msg_dialog = (TextView) dialog_view.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm_dialog = (TextView) dialog_view.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle_dialog = (TextView) dialog_view.findViewById(R.id.tv_cancle_dialog);
        builder.setCancelable(false);
        builder.setView(dialog_view);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The message goes into the title view, and the separate message view and cancel button
        // are hidden.
        tv_title_dialog.setText("Error  \n" + msg + "\n");
        tv_msg_dialog.setVisibility(View.GONE);
        tv_cancle_dialog.setVisibility(View.GONE);
        tv_confirm_dialog.setText("OK");
        tv_confirm_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Starts HomeActivity after dismissing the dialog, without finishing this
                // activity.
                startActivity(new Intent(DisplayGoodsActivity.this,HomeActivity.class));            }
        });
        dialog.show();
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // The progress dialog shown here is dismissed only by the plan list response at the end of
        // the chain. An earlier call that returns no success response leaves it showing until the
        // user cancels it.
        ShowProgressDialog();
        // With a non-blank commSupplierId the numeric supplier is parsed from it and the banner
        // load starts at once. Otherwise the supplier-user lookup runs first and calls bannerData
        // itself.
        if(ToolString.isNoBlankAndNoNull(MyApplication.getInstance().commSupplierId)){
            supplierId = Integer.parseInt(MyApplication.getInstance().commSupplierId);
            bannerData();
        }else{
            querySupplierUserList();
        }

    }

    /**
     * Sticky and delivered on the main thread, so an event posted before this screen registered is
     * still received at registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void GoodsDetailRefreshEvent(GoodsCartNumRefreshEvent event) {
        // bannerData also requests page one once its price-type call succeeds, so this path and
        // onRefresh ask for page one twice.
        bannerData();
        queryData(0,false);
    }

    private void bannerData() {
        // Each banner response rebuilds the image list or hides the banner container. After either
        // outcome it requests the price type, so the plan list loads only once a banner response
        // has arrived.
        ProgressSubscriber<GlobalResponseNew<OrderGoodsBannerResponse>> querySupplierUserBannerListSubscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponseNew<OrderGoodsBannerResponse>>() {
                    @Override
                    public void onNext(GlobalResponseNew<OrderGoodsBannerResponse> grn) {

                        // An empty or missing banner list counts the same as a failure: the
                        // container is hidden.
                        if (grn.resultCode.equals("0") && grn.resultData!=null && grn.resultData.banner != null && grn.resultData.banner.size() > 0) {
                            if (imageList == null) {
                                imageList = new ArrayList<>();
                            } else {
                                imageList.clear();
                            }
                            for (int i = 0; i < grn.resultData.banner.size(); i++) {
                                ImageBean imageBean = new ImageBean();
                                // Each banner entry is used as an image path. The size suffix is
                                // added later in displayImage.
                                imageBean.setImagePath(grn.resultData.banner.get(i));
                                imageList.add(imageBean);
                            }
                            icv_banner_pic.setImageResources(imageList, mAdCycleViewListener);
                            ll_iv_shw.setVisibility(View.VISIBLE);
                        } else {
                            ll_iv_shw.setVisibility(View.GONE);
                        }
                        getOrderGoodsShowPriceType(supplierId);

                    }
                }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .commodityorderGoodsBanner(mOrderGoodsBannerRequest)
                .map(new HttpResultFuncAllNew<OrderGoodsBannerResponse>()), querySupplierUserBannerListSubscriber);//查询顶部banner

    }  //查询banner图
    private void querySupplierUserList() {// 获取供应商 userId ，获取在 请求banner列表
        // Uses only the first supplier returned. An empty list leaves all supplier fields as they
        // were but still continues to bannerData.
        ProgressSubscriber<GlobalResponse<ArrayList<SupplierUser>>> querySupplierUserListSubscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierUser>> response) {
                        if (response.ret == 2 && response.errcode == 3020508) { //重复登录 错误码
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);// 直接保存
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                Activity activityTop = MyApplication.getInstance().getActivityTop();
                                activityTop.finish();
                            }
                        } else if (response.errcode == 0) {
                            if (response != null && response.data != null && response.data.size() > 0) {
                                // The same id is written to both request bodies and to the numeric
                                // field used later by queryData and the price-type call.
                                mOrderGoodsBannerRequest.supplierId = response.data.get(0).supplierId + "";
                                commodityListRequestdetail.supplierId = response.data.get(0).supplierId + "";
                                supplierId = response.data.get(0).supplierId;
                            }
                            bannerData();
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }

                    }
                }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .supplierUser()
                .map(new HttpResultFuncAll<ArrayList<SupplierUser>>()), querySupplierUserListSubscriber);
    }
    /**
     * Banner clicks are ignored. Each banner URL is loaded with a "_1200x1200.jpg" suffix
     * appended.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(ImageBean info, int position, View imageView) {
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            GlideManager.loadDefaultImage(mContext, imageURL+"_1200x1200.jpg", imageView);
        }
    };
    private void getOrderGoodsShowPriceType(int supplierId) {
        // On success it stores the price type, maps 0 to 1, and then loads page one. The
        // subscriber is held in a field so that destroy can cancel it.
        getOrderGoodsShowPriceType = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<ShowPriceTypeResponse>>() {
            @Override
            public void onNext(GlobalResponseNew<ShowPriceTypeResponse> grn) {
                if(grn.resultCode.equals("0") && grn.resultData!=null ){
                    priceType = grn.resultData.priceType;
                    if(priceType==0){
                        priceType =1;
                    }
                    queryData(0,false);
                } else {
                    ToolDialog.setReponse(mContext,grn.resultMsg);
                }
            }

        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .getOrderGoodsShowPriceType(supplierId)
                        .map(new HttpResultFuncAllNew<ShowPriceTypeResponse>())
                , getOrderGoodsShowPriceType);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_coordinate;
    }

    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what) {
                default:
                    break;
            }
        }
    }

    @Override
    public void destroy() {
        // Cancels the price-type call's progress, then unregisters from EventBus and from the
        // screenshot listener that initView registered.
        if(getOrderGoodsShowPriceType!=null){
            getOrderGoodsShowPriceType.onCancelProgress();
            getOrderGoodsShowPriceType=null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mScreenShot.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The global flag is cleared before the reload so that one set of the flag causes a single
        // page-one reload here.
        if (ActivityConfigs.isBuystorageListRefresh) {
            ActivityConfigs.isBuystorageListRefresh = false;
            queryData(0,false);// 加载第一页
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with non-null data and RESULT_OK is acted on. Of those, code 1 (the cart
        // screen) reloads page one and code 0 (the deduction detail screen) does nothing.
        if (data != null) {
            switch (resultCode) {
                case RESULT_OK:
                    switch (requestCode) {
                        case 0:

                            break;
                        case 1:
                            pageNumber = 1;
                            queryData(0,true);// 加载第一页
                            break;
                        default:
                            break;
                    }
                    break;
                default:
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
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action runs a query. The method returns true for every action, so the
        // keyboard's default handling of the key does not run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, true);
        }
        return true;
    }

    private static final int RESULT_CODE_CAMERA_VIPID = 22;

    private void goSearchGoodsInfoByWords(final String cdnsn, int state, boolean iswipe) {
        // State 1 toggles the keyboard away before searching. The text is stored as the keyword
        // even when empty, in which case it is "" rather than the null the clear button sets.
        if (state == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        commodityListRequest.keyword = cdnsn;
        queryData(0,iswipe);
    }

    // --=============================点击空白隐藏软键盘 开始=============================

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden if the touch falls outside the focused EditText,
        // then normal dispatch runs. Other actions go straight to the window and then to
        // onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the EditText's bounds in window coordinates, using strict
     * inequalities, so a touch exactly on an edge counts as outside. For a box at left 40, top
     * 200, 300 wide and 60 high, a touch at (100,230) keeps the keyboard, while one at (100,300)
     * hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    public boolean hideSoftInput(View v) {
        // Any exception from the input service is caught and reported as false rather than thrown.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    // --=============================点击空白隐藏软键盘 结束=============================
    private void showSoftInput() {
        // Focuses the field, toggles the keyboard and sets the window to keep the keyboard visible
        // and pan the content.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }
    /**
     * Binds display plans into rows showing the plan number, colour counts, progress and the first
     * non-empty plan picture.
     */
    class LineRecyclerViewAdapter extends XuanRecyclerViewAdapter<LineRecyclerViewAdapter.LineRecyclerViewHolder> {
        private Activity mContext;
        private int mPriceType = 1;

        public int getmPriceType() {
            return mPriceType;
        }

        public void setmPriceType(int mPriceType) {
            this.mPriceType = mPriceType;
        }

        public LineRecyclerViewAdapter(Activity context) {
            this.mContext = context;
        }

        @Override
        public LineRecyclerViewHolder getViewHolder(View view) {
            return new LineRecyclerViewHolder(view);
        }

        @Override
        public LineRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_display_goods_list, parent, false);
            return new LineRecyclerViewHolder(mView);
        }

        @Override
        public void onBindNormalViewHolder(LineRecyclerViewHolder holder, final int position) {
            // Skips binding when the position has no plan, which leaves the recycled row's views
            // as they were.
            if (itemList == null || position >= itemList.size() || itemList.get(position) == null) {
                return;
            }
            final OrderCollocationPlanResponse.PlansBean plansBean = (OrderCollocationPlanResponse.PlansBean) itemList.get(position);
            holder.tv_bianhao.setText("陈列号:"+plansBean.planSn);
            // Shows the plan's colour quantity next to the quantity already in the cart.
            holder.tv_kuanse.setText("款色:"+ plansBean.goodsColorQuantity+" 已定:"+plansBean.cartGoodsColorQuantity);
            holder.tv_jindu.setText("完成进度:"+plansBean.integrityGoodsColor);
            ArrayList<String> imgurl = new ArrayList<String>();
            if(plansBean.planPicture!=null&&!plansBean.planPicture.isEmpty()){
                // Walks backwards so that removing an entry does not shift the ones not yet
                // checked. For example, ["a","","b",""] becomes ["a","b"]. The response bean's own
                // list is changed, so later binds see the filtered list.
                for (int i = plansBean.planPicture.size()-1; i >=0 ; i --) {
                    if(plansBean.planPicture.get(i).equals("")){
                        plansBean.planPicture.remove(i);
                    }
                }
                imgurl.addAll(plansBean.planPicture);
                // If every entry was empty the list is now empty and the placeholder is shown; the
                // isEmpty check above runs before the filtering.
                if (!plansBean.planPicture.isEmpty()) {
                    String   url = plansBean.planPicture.get(0);
                    // The first remaining picture is loaded as given, with no size suffix.
                    GlideManager.loadDefaultImage(mContext, url, holder.iv_big_img);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_big_img);
                }
                }else{
                // A null or empty picture list shows the placeholder drawable.
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_big_img);
            }
        }
        /**
         * Holds the four row views found once per row layout.
         */
        class LineRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            TextView tv_bianhao;
            ImageView iv_big_img;
            TextView tv_jindu;
            TextView tv_kuanse;

            public LineRecyclerViewHolder(View view) {
                super(view);
                this.view = view;
                tv_bianhao = (TextView) view.findViewById(R.id.tv_bianhao);
                iv_big_img = (ImageView) view.findViewById(R.id.iv_big_img);
                tv_jindu = (TextView) view.findViewById(R.id.tv_jindu);
                tv_kuanse = (TextView) view.findViewById(R.id.tv_kuanse);
            }
        }
    }
    /**
     * Binds ListByOrderResponse items into grid cells showing picture, name, prices, share date,
     * cart quantity, order-type badges and a new-item marker.
     */
    class GridRecyclerViewAdapter extends XuanRecyclerViewAdapter<GridRecyclerViewAdapter.GridRecyclerViewHolder> {
        private Activity mContext;
        private int mPriceType = 1;

        public int getmPriceType() {
            return mPriceType;
        }

        public void setmPriceType(int mPriceType) {
            this.mPriceType = mPriceType;
        }

        public GridRecyclerViewAdapter(Activity context) {
            this.mContext = context;
        }

        @Override
        public GridRecyclerViewHolder getViewHolder(View view) {
            return new GridRecyclerViewHolder(view);
        }

        @Override
        public GridRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_goods_grid, parent, false);
            return new GridRecyclerViewHolder(mView);
        }

        @Override
        public void onBindNormalViewHolder(GridRecyclerViewHolder holder, final int position) {
            if (itemList == null || position >= itemList.size() || itemList.get(position) == null) {
                return;
            }
            final ListByOrderResponse data = (ListByOrderResponse) itemList.get(position);
            holder.tv_purchaseitem_grid_title.setText(data.getCommodityName() + "");
            ArrayList<PictureResponse> picture =  data.getPictures();
            if(picture!=null) {
                if (picture.size() > 0) {
                    String url = picture.get(0).url;
                    // The first picture is loaded with a "_750x750.jpg" suffix; a null or empty
                    // picture list shows the placeholder.
                    GlideManager.loadDefaultImage(mContext, url + "_750x750.jpg", holder.iv_purchaseitem_grid_pic);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_purchaseitem_grid_pic);
                }
            }else{
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_purchaseitem_grid_pic);
            }
            // With price type 2 the tag price becomes the main price and the struck-through line
            // is left empty. Any other type strikes through the tag price and shows the order
            // price as the main price.
            if (mPriceType == 2) { //一口价
                holder.tv_purchaseitem_grid_tagprice.setText("");
                holder.tv_purchaseitem_grid_price.setText("¥" + data.getTagPrice());
            } else {//吊牌价
                holder.tv_purchaseitem_grid_tagprice.setText("吊牌价:¥" + data.getTagPrice());
                holder.tv_purchaseitem_grid_price.setText("¥" + data.getOrderPrice());
            }
            // setFlags replaces all paint flags, which clears anti-aliasing, so the next line
            // turns it back on.
            holder.tv_purchaseitem_grid_tagprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_purchaseitem_grid_tagprice.getPaint().setAntiAlias(true);
            holder.tv_purchaseitem_grid_date.setText("上货日期:" + ToolDateTime.getDateString(data.getShareTime().toString()));

            // Quantities above 1000 are shown as "999", so 1500 shows "999" while 1000 shows
            // "1000".
            if (data.getCartQuantity() > 1000) {
                holder.tv_purchaseitem_grid_num.setText("999");
            } else {
                holder.tv_purchaseitem_grid_num.setText(data.getCartQuantity() + "");
            }
            int goodsType = data.getOrderType();
            // Type 3 shows both badges, type 2 only oder2, and type 1 only oder. Any other type
            // leaves both badges as the recycled holder last had them.
            if (goodsType == 3) {
                holder.tv_purchaseitem_grid_oder.setVisibility(View.VISIBLE);
                holder.tv_purchaseitem_grid_oder2.setVisibility(View.VISIBLE);
            } else if (goodsType == 2) {
                holder.tv_purchaseitem_grid_oder.setVisibility(View.GONE);
                holder.tv_purchaseitem_grid_oder2.setVisibility(View.VISIBLE);
            } else if (goodsType == 1) {
                holder.tv_purchaseitem_grid_oder2.setVisibility(View.GONE);
                holder.tv_purchaseitem_grid_oder.setVisibility(View.VISIBLE);
            }
            String upDownTime = data.getShareTime().toString();
            // Reads the characters from index 6 up to the last '+' as epoch milliseconds and
            // divides the age by 86400000, the milliseconds in a day, with integer division. An
            // item 3.9 days old gives 3 and is marked new; one 4.1 days old gives 4 and is not.
            long ldiftime = (System.currentTimeMillis() - Long.parseLong(upDownTime.substring(6, upDownTime.lastIndexOf("+")))) / 86400000;
            if (ldiftime <= 3) {
                holder.tv_new.setVisibility(View.VISIBLE);
            } else {
                holder.tv_new.setVisibility(View.GONE);
            }
        }
        /**
         * Holds the grid cell's views, found once when the holder is created.
         */
        class GridRecyclerViewHolder extends RecyclerView.ViewHolder {
            View view;
            ImageView iv_purchaseitem_grid_pic;
            TextView tv_purchaseitem_grid_title;//标题
            TextView tv_purchaseitem_grid_tagprice;//吊牌价
            TextView tv_purchaseitem_grid_price;// 吊牌或标价 数值
            TextView tv_purchaseitem_grid_date;//上货日期
            TextView tv_purchaseitem_grid_oder;
            TextView tv_purchaseitem_grid_oder2;
            TextView tv_purchaseitem_grid_num;
            TextView tv_new;//new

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
}
