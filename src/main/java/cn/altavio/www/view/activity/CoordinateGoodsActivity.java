/*
 * Shows a paged list of plans for one supplier under a header with a banner, entry tiles, a search
 * box and a cart badge. Each plan row has a large picture, a thumbnail strip and a grid of the
 * plan's goods. Loading runs as a chain: doBusiness settles the supplier id, then bannerData
 * fetches the banner and the price type. That callback runs queryData, which refreshes the cart
 * count and asks for a plan page. Search keyword, page number and supplier id live in one shared
 * request object, so every list load sees the current filter. The cart and the plan-goods detail
 * open with request code 1, and an OK result with data reloads page one.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.AdapterView;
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
import cn.altavio.www.adapter.BaseRVAdapter;
import cn.altavio.www.adapter.CoordinateGoodsAdapter;
import cn.altavio.www.adapter.HorizontalListViewCoordinateAdapter;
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
import cn.altavio.www.utils.StaticHelper;
import cn.altavio.www.utils.ToolAlert;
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
import cn.altavio.www.view.modle.PlanGoodsBean;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.ShowPriceTypeResponse;
import cn.altavio.www.view.modle.SupplierUser;
import cn.altavio.www.widget.ImageView.ImageCycleView;
import cn.altavio.www.widget.listview.HorizontalListView;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;
import cn.altavio.www.widget.scrollview.OnTouchHScrollView;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the search box's editor-action listener. The screenshot listener, EventBus
 * subscription and price-type subscriber are set up during initView and bannerData and released in
 * destroy.
 */
public class CoordinateGoodsActivity extends BaseActivity implements TextView.OnEditorActionListener{

    private static final int RESULT_CODE_CAMERA_VIPID = 22;

    @BindView(R.id.recycler_view_purchase_goods)
    XuanRecyclerView recycler_view_purchase_goods;

    @BindView(R.id.sw_layout_purchase_goods)
    SwipeRefreshLayout sw_layout_purchase_goods;

    @BindView(R.id.recycler_empty_view_purchase_goods)
    View recycler_empty_view_purchase_goods;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * These header views are not bound by ButterKnife because they live in headView, which
     * initView inflates separately; they stay null until initView looks them up.
     */
    EditText et_search_goods_info;

    ImageView iv_search_et_clear;

    LinearLayout ll_go_search_et;

    FrameLayout ll_shopcart;   //购物车

    TextView tv_shopcart_nums;


    ImageCycleView icv_banner_pic; //banner图

    LinearLayout  ll_iv_shw;

    LinearLayout ll_xianhuo;
    LinearLayout ll_chenlie;
    LinearLayout ll_tuiyan;

    ArrayMap sorts;

    private View headView;

    private PermisstionsUtils permisstionsUtils;

    private LinearDividerItemDecoration dividerItemDecoration;
    private LineRecyclerViewAdapter mLineRecyclerViewAdapter;
    private LinearLayoutManager mLinearLayoutManager;


    /**
     * Rebuilt from the adapter's itemList after each successful page load, so item-click positions
     * index the same plans the adapter shows.
     */
    private ArrayList<OrderCollocationPlanResponse.PlansBean>  mGoodsInfoList;

    /**
     * Shared plan-list request. keyword is set by search and cleared by the clear button or the
     * back key; pageIndex, pageSize and supplierId are rewritten on every queryData call.
     */
    private OrderCollocationPlanRequest commodityListRequest;

    private SaleDeliveryListRequest request;
    private OrderGoodsBannerRequest mOrderGoodsBannerRequest;
    private CommodityListPcSreachRequest commodityListRequestdetail;

    /**
     * Held in a field so destroy can cancel a pending price-type request.
     */
    private ProgressSubscriber<GlobalResponseNew<GlobalResponseNew<ShowPriceTypeResponse>>> getOrderGoodsShowPriceType;

    /**
     * After each page load this becomes true once the loaded rows reach the server's count, and it
     * is passed to the ProgressSubscriber of the next load-more.
     */
    private boolean isAlertDialogShow = false;
    /**
     * 1-based page index; a fresh load resets it to 1 and each load-more increments it.
     */
    private int pageNumber = 1;
    private int pageSize = 12;

    private int defaultSortFlag = 0;
    private boolean numSortFlag = false;
    private boolean priceSortFlag = false;


    private ArrayList<ImageBean> imageList;
    /**
     * Numeric supplier id used for the price type, the plan list and the goods detail. It stays 0
     * until doBusiness or querySupplierUserList sets it.
     */
    private int supplierId;
    private MyHandler mMyHandler;
    /**
     * Supplier id from the launching intent, null when the extra is absent. The three navigation
     * tiles then open their screens without supplier or price extras, and the deduce tile does
     * nothing.
     */
    private String mQihuosupplierId;
    /**
     * Price mode from the server, with 0 mapped to 1. It goes to the row adapter, the navigation
     * tiles and the plan-goods detail; the deduce detail uses qihuoPriceType instead.
     */
    private int priceType = 1;
    /**
     * Price type from the launching intent, 1 when absent.
     */
    private int qihuoPriceType = 1;


    /**
     * Singleton screenshot watcher, registered in initView and unregistered in destroy.
     */
    private ScreenShot mScreenShot = ScreenShot.getInstance();

    private CircleDialog mCircleDialog;

    /**
     * 隐藏loading
     */
    private void dismissProgressDialog() {
        // The plan-list callback is the only caller, so the loading dialog opened in doBusiness
        // stays up until the first plan page answers.
        if (mCircleDialog != null && mCircleDialog.isShowing()) {
            mCircleDialog.dismiss();
        }
    }

    /**
     * 显示loading
     */
    private void ShowProgressDialog() {
        // Created once on first use and reused for later shows.
        if (mCircleDialog == null) {
            mCircleDialog = new CircleDialog(this);
        }
        // Cancelable, so a back press can close it while a request is still pending.
        mCircleDialog.setCancelable(true);
        mCircleDialog.show();
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_goods_coordinate;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Both extras are optional: the supplier id is null and the price type falls back to 1
        // when the launcher did not supply them.
        mQihuosupplierId = getIntent().getStringExtra("supplierId");
        qihuoPriceType = getIntent().getIntExtra("priceType", 1);

        // Each screenshot detected while registered calls screenShot, which reports the current
        // user to the server.
        mScreenShot.register(this, new ScreenShot.CallbackListener() {
            @Override
            public void onShot(String filePath) {
                screenShot();
            }
        });
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mMyHandler = new MyHandler();
        // The request callbacks and dialogs below use mContext, so it must be assigned before any
        // request starts.
        mContext = this;
        // 这里是标题
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("搭配订");
        tv_save.setVisibility(View.GONE);

        // The pull-to-refresh gesture starts disabled.
        sw_layout_purchase_goods.setEnabled(false);
        mGoodsInfoList = new ArrayList<>();

        // Order matters: the divider and layout manager are set first, and setRecyclerView creates
        // the adapter that setListener needs further down.
        drawLineRecyclerView();

        setRecyclerView();

        // Inflated without a parent and attached later through setNormalHeader. Every header field
        // is looked up from it, so it must exist before initOnClick runs.
        headView = LayoutInflater.from(CoordinateGoodsActivity.this).inflate(R.layout.include_coordinategoods_head, null);
        View viewAll = headView.findViewById(R.id.tv_coordinate_zubie);
        viewAll.setVisibility(View.GONE);
        View viewAlDsl = headView.findViewById(R.id.tv_coordinate_all);
        viewAlDsl.setVisibility(View.GONE);
        et_search_goods_info = headView.findViewById(R.id.et_search_goods_info);
        et_search_goods_info.setHint("输入搭配号");
        TextView tv_hint = headView
                .findViewById(R.id.text_hint);
        tv_hint.setText("输入搭配号");

        iv_search_et_clear = headView.findViewById(R.id.iv_search_et_clear);

        ll_go_search_et = headView.findViewById(R.id.ll_go_search_et);

        ll_shopcart = headView.findViewById(R.id.ll_shopcart);
        tv_shopcart_nums = headView.findViewById(R.id.tv_shopcart_nums);

        icv_banner_pic = headView.findViewById(R.id.icv_banner_pic);

        ll_iv_shw = headView.findViewById(R.id.ll_iv_shw);

        //现货
        ll_xianhuo = headView.findViewById(R.id.ll_xianhuo);

        //陈列
        ll_chenlie = headView.findViewById(R.id.ll_chenlie);
        //推演
        ll_tuiyan = headView.findViewById(R.id.ll_tuiyan);


        et_search_goods_info.setOnEditorActionListener(this);

        // initOnClick uses the tile and search fields found above, so it has to follow those
        // lookups.
        initOnClick();
        setListener(mLineRecyclerViewAdapter);
        // The header is attached only after RecyclerViewManager has wired the adapter.
        recycler_view_purchase_goods.setNormalHeader(headView);

        // Each request carries client category 4, the app version name and the stored session
        // string. The list request's supplierId is filled later from the int supplierId.
        commodityListRequest = new OrderCollocationPlanRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        mOrderGoodsBannerRequest = new OrderGoodsBannerRequest();
        mOrderGoodsBannerRequest.clientCategory = 4;
        mOrderGoodsBannerRequest.clientVersion = ToolSysEnv.getVersionName();
        mOrderGoodsBannerRequest.sessionId = ToolFile.getString("sp_user_session");
        // The banner and detail requests start with the application-wide supplier id;
        // querySupplierUserList overwrites both when that id is blank.
        mOrderGoodsBannerRequest.supplierId = MyApplication.commSupplierId ;

        request = new SaleDeliveryListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");

        commodityListRequestdetail = new CommodityListPcSreachRequest();
        commodityListRequestdetail.clientCategory = 4;
        commodityListRequestdetail.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequestdetail.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequestdetail.supplierId = MyApplication.commSupplierId ;//供货商id

        // The subscriber is sticky, so a GoodsCartNumRefreshEvent posted earlier is delivered on
        // the main thread as soon as registration happens, which can start a load before
        // doBusiness runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    /**
     * Adds a divider drawn from bg_animal_divider between plan rows.
     */
    private void drawLineRecyclerView() {
        dividerItemDecoration = new LinearDividerItemDecoration(this, 1);
        dividerItemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        recycler_view_purchase_goods.addItemDecoration(dividerItemDecoration);
    }
    /**
     * Sets a vertical linear layout, hides the empty view and creates the row adapter. The adapter
     * is not attached here; setListener hands it to RecyclerViewManager.
     */
    private void setRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view_purchase_goods.setLayoutManager(mLinearLayoutManager);
        recycler_empty_view_purchase_goods.setVisibility(View.GONE);
        mLineRecyclerViewAdapter = new LineRecyclerViewAdapter(this);
    }
    /**
     * Wires refresh, load-more and item click through RecyclerViewManager. A pull refresh reloads
     * the banner and page one, and bannerData's own chain also ends in queryData(0,false).
     */
    private void setListener(final XuanRecyclerViewAdapter adapter) {
        RecyclerViewManager.initRecyclerView(this, recycler_view_purchase_goods, sw_layout_purchase_goods, null, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                bannerData();
                queryData(0,false);
            }
        }, new XuanRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Load-more passes the flag computed from the last page, so the next page's
                // progress handling depends on whether the list already reached the server's
                // count.
                queryData(1, isAlertDialogShow);
            }
        }, new cn.altavio.www.widget.recycler.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bounds check stops a position past the copied list, for example after a
                // fresh load has cleared it.
                if (mGoodsInfoList != null && mGoodsInfoList.size() > position) {
                    final OrderCollocationPlanResponse.PlansBean mPlansBean = mGoodsInfoList.get(position);
                    Intent intent = new Intent();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * State 0 starts over: it clears the copied list and sets the page to 1. State 1 moves to the
     * next page, and any other value reuses the current page. For example, after two load-mores
     * pageNumber is 3, and a state 0 call puts it back to 1.
     */
    private void queryData(final int state, final boolean isAlertDialogShow1) {

        if (state == 0) {
            mGoodsInfoList.clear();
            pageNumber = 1;
        } else if (1 == state) {
            pageNumber++;
        }
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // The int id is turned into a string here, so an id that was never set is sent as "0".
        commodityListRequest.supplierId =  ""+supplierId;//供货商id


        // The cart badge is refreshed with every list load; the two requests run independently of
        // each other.
        total();

        queryDataQihuo(state,isAlertDialogShow1);
    }

    /**
     * Fetches one page of plans with the shared request and passes the page, state, list, refresh
     * layout and adapter to RecyclerViewManager.onRefresh.
     */
    private void queryDataQihuo(final int state, final boolean isAlertDialogShow1){

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .getOrderCollocationPlanGetList(commodityListRequest)
                        .map(new HttpResultFuncAllNew<GlobalResponseNew<OrderCollocationPlanResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<OrderCollocationPlanResponse>>() {

                    @Override
                    public void onNext(GlobalResponseNew<OrderCollocationPlanResponse> globalResponseNew) {

                        // Closes the loading dialog from doBusiness on every onNext, whatever its
                        // result code.
                        dismissProgressDialog();
                        // Success needs result code "0" and a non-null plans list. Anything else
                        // shows the server message and leaves the list as it was.
                        if (globalResponseNew.resultCode.equals("0") && globalResponseNew.resultData != null && globalResponseNew.resultData.plans!= null) {

                            // The copy is rebuilt from the adapter's itemList after onRefresh, not
                            // from the page alone, so it holds every row the adapter has.
                            mGoodsInfoList.clear();
                            mLineRecyclerViewAdapter.setmPriceType(priceType);
                            RecyclerViewManager.onRefresh(state, globalResponseNew.resultData.plans, recycler_view_purchase_goods,
                                    sw_layout_purchase_goods, mLineRecyclerViewAdapter);

                            for (int i = 0; i < mLineRecyclerViewAdapter.itemList.size(); i++) {
                                OrderCollocationPlanResponse.PlansBean mPlansBean = (OrderCollocationPlanResponse.PlansBean) mLineRecyclerViewAdapter.itemList.get(i);
                                mGoodsInfoList.add(mPlansBean);
                            }
                            // If the loaded rows equal or exceed count, the flag is true; if
                            // fewer, it is false. Example: with count 30, two pages of 12 give 24
                            // rows and false; a third page brings 30 rows and true.
                            if (mGoodsInfoList.size() > globalResponseNew.resultData.count)
                                isAlertDialogShow = true;
                            else if (mGoodsInfoList.size() == globalResponseNew.resultData.count)
                                isAlertDialogShow = true;
                            else
                                isAlertDialogShow = false;

                        } else {
                            ToolDialog.setReponse(CoordinateGoodsActivity.this.mContext, globalResponseNew.resultMsg);
                        }
                    }

                }, this.mContext, isAlertDialogShow1,sw_layout_purchase_goods));

    }

    /**
     * 查询购物车数量
     */
    private void total() {

        // Asks for the cart quantity and updates the header badge.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .get_total()
                        .map(new HttpResultFuncAll<GlobalResponse<GetCardNum>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<GetCardNum>>() {

                    @Override
                    public void onNext(GlobalResponse<GetCardNum> data) {
                        /*
                         *  判断token是否失效
                         */
                        if (data.ret == 2 && data.errcode == 3020508) {
                            // On this ret/errcode pair the message is saved under showErrorMsg and
                            // removeToTop is called on the application. The current top activity,
                            // if any, then opens LoginActivity and finishes, and the rest of the
                            // callback is skipped.
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }

                        if (data.errcode == 0) {

                            int quantity = data.data.getQuantity();
                            // The badge is capped, and hidden at zero or below: 12000 shows
                            // "9999", 37 shows "37", and 0 or a negative count hides it.
                            if(quantity>9999) {
                                tv_shopcart_nums.setVisibility(View.VISIBLE);
                                tv_shopcart_nums.setText("9999");
                            }else if(quantity>0) {
                                tv_shopcart_nums.setVisibility(View.VISIBLE);
                                tv_shopcart_nums.setText("" + quantity);
                            }else {
                                tv_shopcart_nums.setVisibility(View.GONE);
                            }


                        } else {

                            ToolDialog.setReponse(CoordinateGoodsActivity.this.mContext, data.msg);
                        }

                    }

                }, null));


    }

    /**
     * Shows a non-cancelable single-button dialog whose title carries the error text. OK dismisses
     * it and starts HomeActivity without finishing this screen.
     */
    public void setReponseShot(String errorInfo) {
        final AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_view, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_title_dialog);
        TextView tv_msg = dialogView.findViewById(R.id.tv_msg_dialog);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm_dialog);
        TextView tv_cancle = dialogView.findViewById(R.id.tv_cancle_dialog);

        builder1.setCancelable(false);
        builder1.setView(dialogView);
        final AlertDialog dialog1 = builder1.create();

        // The title bar is removed on the created dialog before show, leaving only the custom
        // view.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);

        String mContent = "Error  \n" + errorInfo + "\n";
        tv_title.setText(mContent);
        // The message line and cancel button are hidden, so OK is the only way to close the
        // dialog.
        tv_msg.setVisibility(View.GONE);

        tv_cancle.setVisibility(View.GONE);
        tv_confirm.setText("OK");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                startActivity(new Intent(CoordinateGoodsActivity.this, HomeActivity.class));

            }
        });
        dialog1.show();
    }

    /**
     * 供应商选择
     */
    private void querySupplierUserList() {
        // Runs when no application-wide supplier id exists. It takes the first supplier returned
        // and stores its id in the banner request, the detail request and the int field.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .supplierUser()
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<SupplierUser>>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SupplierUser>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SupplierUser>> data) {
                        /*
                         *  判断token是否失效
                         */
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }

                        if (data.errcode == 0) {

                            // An empty or missing list leaves all three ids untouched, but
                            // bannerData still runs.
                            if (data != null && data.data != null && data.data.size() > 0) {
                                mOrderGoodsBannerRequest.supplierId = ""+data.data.get(0).supplierId;
                                commodityListRequestdetail.supplierId = ""+data.data.get(0).supplierId;

                                supplierId = data.data.get(0).supplierId;
                            }
                            // bannerData runs after the ids are set, so the banner and the price
                            // type use the chosen supplier.
                            bannerData();

                        } else {

                            ToolDialog.setReponse(CoordinateGoodsActivity.this.mContext, data.msg);
                        }

                    }

                }, null));
    }

    /**
     * 查询预定商品信息
     */
    @Override
    public void doBusiness() {

        // The dialog opened here is closed by the plan-list callback at the end of the load chain.
        ShowProgressDialog();


        // A non-blank global id is parsed as an int; a non-numeric value makes Integer.parseInt
        // throw NumberFormatException.
        if (ToolString.isNoBlankAndNoNull(MyApplication.commSupplierId)){

            supplierId = Integer.parseInt(MyApplication.commSupplierId);
            bannerData();

        }else {
            querySupplierUserList();
        }

    }

    /**
     * 接收到消息后处理
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void GoodsDetailRefreshEvent(GoodsCartNumRefreshEvent event) {
        // Reloads the banner and page one; the banner chain then loads page one again through the
        // price-type callback.
        bannerData();
        queryData(0,false);

    }

    /**
     * Fetches banner image paths and shows or hides the banner row. Whatever the banner result,
     * onNext then asks for the price type, which in turn loads the plan list.
     */
    private void bannerData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService()
                        .commodityorderGoodsBanner(mOrderGoodsBannerRequest)
                        .map(new HttpResultFuncAllNew<GlobalResponseNew<OrderGoodsBannerResponse>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<OrderGoodsBannerResponse>>() {

                    @Override
                    public void onNext(GlobalResponseNew<OrderGoodsBannerResponse> globalResponseNew) {

                        if (globalResponseNew.resultCode.equals("0") && globalResponseNew.resultData != null &&
                                globalResponseNew.resultData.banner != null && globalResponseNew.resultData.banner.size() > 0) {

                            // imageList is reused across loads, cleared instead of replaced.
                            if (imageList == null)
                                imageList = new ArrayList<>();
                            else
                                imageList.clear();
                            for (int i = 0; i < globalResponseNew.resultData.banner.size(); i++) {
                                ImageBean imageBean = new ImageBean();
                                imageBean.setImagePath(globalResponseNew.resultData.banner.get(i));
                                imageList.add(imageBean);
                            }

                            icv_banner_pic.setImageResources(imageList, mAdCycleViewListener);
                            ll_iv_shw.setVisibility(View.VISIBLE);
                        } else {
                            // No banners, a null result or a non-zero result code hides the whole
                            // banner row.
                            ll_iv_shw.setVisibility(View.GONE);
                        }

                        // Uses the int supplierId, which holds either the parsed global id or the
                        // first supplier from querySupplierUserList.
                        getOrderGoodsShowPriceType(supplierId);
                    }

                }, null));
    }

    /**
     * Banner images load with "_1200x1200.jpg" appended to each stored path, and taps on a banner
     * do nothing.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void displayImage(String imageURL, ImageView imageView) {

            GlideManager.loadDefaultImage(mContext, imageURL+"_1200x1200.jpg", imageView);
        }

        @Override
        public void onImageClick(ImageBean info, int position, View imageView) {

        }
    };

    /**
     * Fetches the supplier's price type. On success it stores it in priceType and starts a
     * page-one list load; otherwise it shows the server message and no list load follows from
     * here.
     */
    private void getOrderGoodsShowPriceType(int supplierId) {

        getOrderGoodsShowPriceType = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponseNew<ShowPriceTypeResponse>>() {

            @Override
            public void onNext(GlobalResponseNew<ShowPriceTypeResponse> globalResponseNew) {

                if (globalResponseNew.resultCode.equals("0") && globalResponseNew.resultData != null) {
                    priceType = globalResponseNew.resultData.priceType;
                    // A 0 from the server becomes 1, so priceType is never 0 after this; other
                    // values such as 2 pass through unchanged.
                    if (priceType == 0) {
                        priceType = 1;
                    }
                    queryData(0,false);

                } else {
                    ToolDialog.setReponse(CoordinateGoodsActivity.this.mContext, globalResponseNew.resultMsg);
                }
            }

        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().getOrderGoodsShowPriceType(supplierId)
                .map(new HttpResultFuncAllNew<GlobalResponseNew<ShowPriceTypeResponse>>()), getOrderGoodsShowPriceType);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // The price-type subscriber is the only request held in a field, so it is the one
        // cancelled here; its reference is cleared after cancelling.
        if (getOrderGoodsShowPriceType != null) {
            getOrderGoodsShowPriceType.onCancelProgress();
            getOrderGoodsShowPriceType = null;
        }
        // Pairs with the registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mScreenShot.unregister();
    }

    /**
     * Rounds dp to the nearest pixel by adding 0.5 before truncating. Example: 87 dp at density
     * 1.5 gives 130.5 + 0.5 = 131 px, and at density 2.0 gives 174.5, truncated to 174.
     */
    public int dip2px(float dpValue) {
        float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before querying, so one set flag triggers exactly one reload.
        if (ActivityConfigs.isBuystorageListRefresh) {
            ActivityConfigs.isBuystorageListRefresh = false;
            queryData(0,false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are handled; a cancelled or data-less return changes
        // nothing.
        if (data != null && resultCode == RESULT_OK) {
            // 处理回传数据操作 update List拿到数据进行操作
            switch (requestCode) {
                // Request code 0 is used by the deduce tile's detail launch.
                case 0:
                    int num = data.getIntExtra("num",0);
                    break;
                // Request code 1 comes from the cart and the plan-goods detail; the list reloads
                // from page one with the flag true.
                case 1:
                    pageNumber = 1;
                    queryData(0,true);
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Attaches click handlers to the header's tiles, search controls and cart. The three
     * navigation tiles add supplierId and priceType extras only when the launcher gave a supplier
     * id.
     */
    private void initOnClick() {

        // This tile is looked up locally instead of being stored in a field.
        View ll_xinpin = headView.findViewById(R.id.ll_xinpin);
        ll_xinpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, PurchaseGoodsActivity.class);
                if(mQihuosupplierId!= null){
                    intent.putExtra("supplierId", mQihuosupplierId);
                    intent.putExtra("priceType", priceType);
                }
                startActivity(intent);
            }
        });
        ll_chenlie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(CoordinateGoodsActivity.this, DisplayGoodsActivity.class);
                if(mQihuosupplierId!= null){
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
                intent.setClass(CoordinateGoodsActivity.this, PurchaseGoodsActivity.class);
                // Same target screen as the first tile, told apart only by isXianhuo true.
                intent.putExtra("isXianhuo", true);
                if(mQihuosupplierId!= null){
                    intent.putExtra("supplierId", mQihuosupplierId);
                    intent.putExtra("priceType", priceType);
                }

                startActivity(intent);
            }
        });

        ll_tuiyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //推演

                if (mQihuosupplierId != null) {
                    // A one-off request built with the launcher's supplier id; the shared banner
                    // request is left untouched.
                    OrderGoodsBannerRequest orderGoodsBannerRequest= new OrderGoodsBannerRequest();
                    orderGoodsBannerRequest.clientCategory = 4;
                    orderGoodsBannerRequest.clientVersion = ToolSysEnv.getVersionName();
                    orderGoodsBannerRequest.sessionId = ToolFile.getString("sp_user_session");
                    orderGoodsBannerRequest.supplierId = mQihuosupplierId;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                                    .getApiService()
                                    .getOrderDeduce(orderGoodsBannerRequest)
                                    .map(new HttpResultFuncAll<GlobalResponse<GetOrderDeduceResponse>>()),
                            new ProgressSubscriber<GlobalResponse<GetOrderDeduceResponse>>(
                                    new SubscriberOnNextListener<GlobalResponse<GetOrderDeduceResponse>>() {
                                        @Override
                                        public void onNext(GlobalResponse<GetOrderDeduceResponse> data) {

                            /*
                             *  判断token是否失效
                             */
                            if (data.ret == 2 && data.errcode == 3020508) {
                                // Same session handling as in total.
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }

                            // On success it opens the deduce detail with the returned supplier id,
                            // typeSn as commodityId, tuiyan 1 and qihuoPriceType, using request
                            // code 0.
                            if (data.errcode == 0 && data != null && data.data != null) {

                                Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                                intent.putExtra("isXianhuo", false);
                                intent.putExtra("PresentId", 0);
                                intent.putExtra("supplierId", data.data.supplierId);
                                intent.putExtra("commodityId", data.data.typeSn);
                                intent.putExtra("tuiyan", 1);
                                intent.putExtra("priceType", qihuoPriceType);
                                startActivityForResult(intent, 0);

                            }

                        }

                    }, null));

                }




            }
        });



        ll_go_search_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the placeholder row and opens the keyboard on the search box.
                ll_go_search_et.setVisibility(View.GONE);
                showSoftInput();

            }
        });


        iv_search_et_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the box and the request keyword, then loads page one with no keyword.
                et_search_goods_info.setText("");
                commodityListRequest.keyword = null;
                pageNumber = 1;
                queryData(0,false);

            }
        });

        ll_shopcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, PurchaseShoppingCartActivity.class);
                // Request code 1 makes an OK return from the cart reload the list.
                startActivityForResult(intent, 1);
            }
        });

        /**
         * 搜索内容改变时
         */
        et_search_goods_info.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing alone starts no search. Searches come from the keyboard's search action,
                // and the clear button or the back key resets one.
                ToolString.isNoBlankAndNoNull(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 点击回退键时，若搜索框有内容则清空并重新查询
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with text in the box only clears it and reloads page one. Back with an empty box
        // goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (et_search_goods_info.getText().length() > 0) {
                et_search_goods_info.setText("");
                commodityListRequest.keyword = null;
                pageNumber = 1;
                queryData(0,false);
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 截屏时上报锁定当前用户，成功后提示账号已禁用
     */
    private void screenShot() {
        // Uses the application-wide supplier id, not the int supplierId field.
        OrderGoodsBannerRequest orderGoodsBannerRequest = new OrderGoodsBannerRequest();
        orderGoodsBannerRequest.clientCategory = 4;
        orderGoodsBannerRequest.clientVersion = ToolSysEnv.getVersionName();
        orderGoodsBannerRequest.sessionId = ToolFile.getString("sp_user_session");
        orderGoodsBannerRequest.supplierId = MyApplication.commSupplierId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService()
                        .CommodityOrderLockUser(orderGoodsBannerRequest)
                        .map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> data) {
                        /*
                         *  判断token是否失效
                         */
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                            return;
                        }

                        // Only errcode 0 shows setReponseShot's dialog; other answers show
                        // nothing.
                        if (data.errcode == 0) {
                            setReponseShot("账号已禁用");
                        }
                    }

                }, null));
    }

    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            final Bundle data = msg.getData();
        }
    }


    /**
     * Binds ListByOrderResponse items into grid cells. mPriceType decides which prices show, and
     * the age of shareTime decides the new badge.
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
            mContext = context;
        }

        @Override
        public GridRecyclerViewHolder getViewHolder(View view) {
            return new GridRecyclerViewHolder(view);
        }

        @Override
        public GridRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchase_goods_grid, parent, false);
            return new GridRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(GridRecyclerViewHolder holder, int position) {
            // Out-of-range positions and null items are not bound, so the holder keeps its
            // previous contents.
            if (itemList != null && position < itemList.size() && itemList.get(position)!=null) {
                ListByOrderResponse listByOrderResponse = (ListByOrderResponse) itemList.get(position);
                holder.tv_purchaseitem_grid_title.setText("" + listByOrderResponse.getCommodityName());


                ArrayList<PictureResponse> listPicture = listByOrderResponse.getPictures();
                // The first picture loads with "_750x750.jpg" appended; a missing or empty picture
                // list shows the no-picture drawable.
                if (listPicture != null) {
                    if (listPicture.size() > 0) {
                        String mPictureResponse = listPicture.get(0).url;
                        GlideManager.loadDefaultImage(mContext, mPictureResponse+"_750x750.jpg", holder.iv_purchaseitem_grid_pic);
                    }else {
                        GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_purchaseitem_grid_pic);

                    }
                }else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_purchaseitem_grid_pic);

                }
                // Price type 2 shows the tag price as the only price. Any other value shows the
                // tag price as a labelled secondary line and the order price as the main one.
                if (mPriceType == 2) {
                    holder.tv_purchaseitem_grid_tagprice.setText("");

                    holder.tv_purchaseitem_grid_price.setText("\u00A5" + listByOrderResponse.getTagPrice());

                } else {
                    holder.tv_purchaseitem_grid_tagprice.setText("吊牌价:" + "\u00A5" + listByOrderResponse.getTagPrice());
                    holder.tv_purchaseitem_grid_price.setText("\u00A5" + listByOrderResponse.getOrderPrice());

                }

                // The strike-through flag is set in both branches, so with type 2 it applies to an
                // empty string.
                holder.tv_purchaseitem_grid_tagprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_purchaseitem_grid_tagprice.getPaint().setAntiAlias(true);


                holder.tv_purchaseitem_grid_date.setText("上货日期:" + ToolDateTime.getDateString(listByOrderResponse.getShareTime().toString()));
                // Cart counts above 1000 display as "999"; counts of 1000 and below show as they
                // are.
                if (listByOrderResponse.getCartQuantity() > 1000) {
                    holder.tv_purchaseitem_grid_num.setText("999");
                } else {
                    holder.tv_purchaseitem_grid_num.setText("" + listByOrderResponse.getCartQuantity());
                }

                int orderTypes = listByOrderResponse.getOrderType();

                // orderType 3 shows both order labels, 2 shows only the second and 1 only the
                // first. Any other value leaves both labels as the holder last had them.
                if(orderTypes == 3){
                    holder.tv_purchaseitem_grid_oder.setVisibility(View.VISIBLE);
                    holder.tv_purchaseitem_grid_oder2.setVisibility(View.VISIBLE);
                }else if(orderTypes == 2){
                    holder.tv_purchaseitem_grid_oder.setVisibility(View.GONE);
                    holder.tv_purchaseitem_grid_oder2.setVisibility(View.VISIBLE);
                }else if(orderTypes == 1){
                    holder.tv_purchaseitem_grid_oder2.setVisibility(View.GONE);
                    holder.tv_purchaseitem_grid_oder.setVisibility(View.VISIBLE);
                }

                // The shareTime string is read from index 6 up to its last '+' as epoch
                // milliseconds. A string without '+' makes lastIndexOf return -1, and substring
                // then throws.
                String s=listByOrderResponse.getShareTime().toString();
                long now =System.currentTimeMillis();
                long d1= Long.parseLong(s.substring(6,s.lastIndexOf("+")));
                // Whole elapsed days by integer division: a share 3 days 20 hours old gives 3 and
                // shows the badge, while one 4 days old gives 4 and hides it.
                long days = (now - d1)/(1000*60*60*24);


                if(days<=3){

                    holder.tv_new.setVisibility(View.VISIBLE);

                }else {

                    holder.tv_new.setVisibility(View.GONE);

                }


            }
        }

        /**
         * Looks up all cell views once per inflated cell.
         */
        class GridRecyclerViewHolder extends RecyclerView.ViewHolder {

            View view;
            ImageView iv_purchaseitem_grid_pic;
            TextView tv_purchaseitem_grid_title;
            TextView tv_purchaseitem_grid_tagprice;
            TextView tv_purchaseitem_grid_price;
            TextView tv_purchaseitem_grid_date;
            TextView tv_purchaseitem_grid_num;
            TextView tv_purchaseitem_grid_oder;
            TextView tv_purchaseitem_grid_oder2;
            TextView tv_new;



            public GridRecyclerViewHolder(View view) {
                super(view);
                this.view = view;

                iv_purchaseitem_grid_pic = view.findViewById(R.id.iv_purchaseitem_grid_pic);
                tv_purchaseitem_grid_title = view.findViewById(R.id.tv_purchaseitem_grid_title);
                tv_purchaseitem_grid_tagprice = view.findViewById(R.id.tv_purchaseitem_grid_tagprice);
                tv_purchaseitem_grid_price = view.findViewById(R.id.tv_purchaseitem_grid_price);
                tv_purchaseitem_grid_date = view.findViewById(R.id.tv_purchaseitem_grid_date);
                tv_purchaseitem_grid_oder = view.findViewById(R.id.tv_purchaseitem_grid_oder);
                tv_purchaseitem_grid_oder2 = view.findViewById(R.id.tv_purchaseitem_grid_oder2);
                tv_purchaseitem_grid_num = view.findViewById(R.id.tv_purchaseitem_grid_num);
                tv_new = view.findViewById(R.id.tv_new);


            }
        }

    }

    /**
     * Binds each plan row. It sets the title, plan name and code, a description dialog, a large
     * picture with a thumbnail strip and full-screen preview, and a nested goods grid whose width
     * and column count follow the number of goods.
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
            mContext = context;
        }

        @Override
        public LineRecyclerViewHolder getViewHolder(View view) {
            return new LineRecyclerViewHolder(view);
        }

        @Override
        public LineRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coordinate_goods_list, parent, false);
            return new LineRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(final LineRecyclerViewHolder holder, int position) {

            if (itemList != null && position < itemList.size() && itemList.get(position)!=null){
                final OrderCollocationPlanResponse.PlansBean plansBean = (OrderCollocationPlanResponse.PlansBean) itemList.get(position);
                holder.tv_title.setText(plansBean.serialName);
                holder.tv_year_desc.setText(plansBean.planName);
                holder.tv_code.setText("搭配号" + plansBean.planSn);
                // The description dialog shows destineExplain and closes on its button.
                holder.tv_dapei_desc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToolAlert.dialog(mContext, "搭配描述", plansBean.destineExplain, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                // One-element arrays let the listeners created below update the chosen index and
                // URL for this binding.
                final int[] selectIndex = {0};
                final String[] selectUrl = new String[1];
                //显示第一张大图，小图横向列表
                ArrayList<String> urlLists = new ArrayList<>();
                // A null or empty picture list shows the no-picture drawable and leaves the
                // selected URL empty.
                if(plansBean.planPicture ==null||plansBean.planPicture.isEmpty()|| plansBean.planPicture.size() == 0){
                    selectUrl[0] = "";
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_big_img);

                }else {
                    // Empty strings are removed from the bean's own list, walking backwards so a
                    // removal does not shift indexes not yet visited. Example: a, empty, b keeps b
                    // at index 2, drops index 1 and keeps a, leaving a, b.
                    for (int i = plansBean.planPicture.size()-1; i >=0; i--) {
                        if (plansBean.planPicture.get(i).equals("")) {
                            plansBean.planPicture.remove(i);
                        }
                    }
                    urlLists.addAll(plansBean.planPicture );
                    // A list that held only empty strings ends up empty here and falls back to the
                    // no-picture drawable.
                    if(plansBean.planPicture.size() == 0){
                        selectUrl[0] = "";
                        GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, holder.iv_big_img);

                    }else{
                        selectUrl[0] = plansBean.planPicture.get(0);
                        // The large picture starts as the first URL with "_750x750.jpg" appended.
                        GlideManager.loadDefaultImage(mContext,plansBean.planPicture.get(0) + "_750x750.jpg", holder.iv_big_img);
                    }
                }
                HorizontalListViewCoordinateAdapter adapter = new HorizontalListViewCoordinateAdapter(mContext, urlLists);
                holder.list_cootdinate_pics.setAdapter(adapter);
                holder.list_cootdinate_pics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A thumbnail tap loads that URL as given, without a size suffix, and
                        // records its index so the preview opens at the same picture.
                        if (parent.getItemAtPosition(position) != null) {
                            selectUrl[0] = (String) parent.getItemAtPosition(position);
                            GlideManager.loadDefaultImage(mContext, (String) parent.getItemAtPosition(position), holder.iv_big_img);
                            selectIndex[0] = position;
                        }
                    }
                });

                // Preview entries append "_1200x1200.jpg" only when StaticHelper.orderModel is 1,
                // and use the bare URL otherwise. Indexes match urlLists, so selectIndex points at
                // the same picture.
                final List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < urlLists.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(urlLists.get(i) + (StaticHelper.orderModel == 1 ? "_1200x1200.jpg" : ""));
                    localMedia.setPath(urlLists.get(i) + (StaticHelper.orderModel == 1 ? "_1200x1200.jpg" : ""));
                    selectList.add(localMedia);
                }
                holder.iv_big_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PictureSelector.create(CoordinateGoodsActivity.this)
                                .themeStyle(R.style.picture_white_style) // xml设置主题
                                .openExternalPreview(selectIndex[0], selectList);
                    }
                });

                // Links the row's sv_root to the thumbnail strip.
                holder.sv_root.setTargetView(holder.list_cootdinate_pics);

                ArrayList<PlanGoodsBean> goodsBeans = new ArrayList<>();
                if (plansBean.goods !=null&&plansBean.goods.size()>0) {
                    goodsBeans.addAll(plansBean.goods);
                }

                final CoordinateGoodsAdapter coordinateAdapter = new CoordinateGoodsAdapter(mContext, goodsBeans);
                LinearLayout.LayoutParams layoutParams;
                // Goods panel width and columns: 0 to 2 goods use 87 dp and one column, 3 or 4 use
                // 194 dp and two columns, and more than 4 use 291 dp and three columns. At density
                // 2.0 a five-item plan gets 582 px.
                if(goodsBeans.size()<=2){
                    layoutParams = new LinearLayout.LayoutParams(dip2px(87), ViewGroup.LayoutParams.MATCH_PARENT);
                    holder.linearCootdinateGood.setLayoutParams(layoutParams);
                    holder.rvgood.setLayoutManager(new LinearLayoutManager(mContext));
                }
                if(goodsBeans.size()==3||goodsBeans.size()==4){
                    layoutParams = new LinearLayout.LayoutParams(dip2px(194), ViewGroup.LayoutParams.MATCH_PARENT);
                    holder.linearCootdinateGood.setLayoutParams(layoutParams);
                    holder.rvgood.setLayoutManager(new GridLayoutManager(mContext,2));
                }
                if(goodsBeans.size()>4){
                    layoutParams = new LinearLayout.LayoutParams(dip2px(291), ViewGroup.LayoutParams.MATCH_PARENT);
                    holder.linearCootdinateGood.setLayoutParams(layoutParams);
                    holder.rvgood.setLayoutManager(new GridLayoutManager(mContext,3));
                }

                // Inner adapter for each PlanGoodsBean. It shows the cart count, name, style
                // number and tag price, and a picture suffixed "_300x300.jpg" when orderModel is 1
                // and "_750x750.jpg" otherwise.
                BaseRVAdapter<PlanGoodsBean> adapter2 = new BaseRVAdapter<PlanGoodsBean>(goodsBeans) {
                    @Override
                    public int getLayoutId(int itemType) {
                        return R.layout.item_coordinate_goods_dp;

                    }

                    @Override
                    public BaseHolder getViewHolder(View itemView, int viewType) {
                        return new BaseHolder(itemView) {
                            @Override
                            public void setData(PlanGoodsBean coordinateGoodsBean, int position) {
                                // Views are looked up on every setData call rather than cached in
                                // the holder.
                                TextView tv_goods_title = itemView.findViewById(R.id.tv_goods_title);
                                ImageView iv_goods_pic = itemView.findViewById(R.id.iv_goods_pic);
                                TextView tv_season = itemView.findViewById(R.id.tv_season);
                                TextView tv_tagprice = itemView.findViewById(R.id.tv_tagprice);
                                TextView tv_shopcart_nums = itemView.findViewById(R.id.tv_shopcart_num);
                                tv_shopcart_nums.setText(""+coordinateGoodsBean.cartQuantity);
                                tv_goods_title.setText(coordinateGoodsBean.commodityName);
                                tv_season.setText(coordinateGoodsBean.styleNumber);
                                tv_tagprice.setText("售价:\u00A5" + coordinateGoodsBean.tagPrice);

                                GlideManager.loadDefaultImage(LineRecyclerViewAdapter.this.mContext, coordinateGoodsBean.pictureUrl +(StaticHelper.orderModel == 1 ? "_300x300.jpg" : "_750x750.jpg"), iv_goods_pic);
                            }
                        };
                    }
                };

                adapter2.setOnItemClickListener(new BaseRVAdapter.OnItemClickListener<PlanGoodsBean>() {
                    @Override
                    public void onItemClick(View view, PlanGoodsBean goodsBean, int position) {
                        // Opens goods detail with the activity's supplierId and priceType and
                        // request code 1, so an OK return reloads the plan list.
                        PlanGoodsBean planGoodsBean = goodsBeans.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("isXianhuo", false);
                        intent.putExtra("orderType", 1);
                        intent.putExtra("commodityId",planGoodsBean.commodityId);
                        intent.putExtra("supplierId", supplierId);
                        intent.putExtra("priceType", priceType);
                        intent.putExtra("PresentId", 0);
                        intent.setClass(mContext, GoodsDetailsNewActivity.class);
                        startActivityForResult(intent, 1);
                    }
                });
                holder.rvgood.setAdapter(adapter2);

            }
        }
        /**
         * Caches the row's views; sv_root and list_cootdinate_pics are linked at bind time.
         */
        class LineRecyclerViewHolder extends RecyclerView.ViewHolder {

            View view;
            LinearLayout linearCootdinateGood;
            TextView tv_title ;
            ImageView iv_big_img ;
            HorizontalListView list_cootdinate_pics;
            TextView tv_year_desc ;
            TextView tv_code;
            TextView tv_dapei_desc ;
            RecyclerView rvgood ;
            OnTouchHScrollView sv_root;



            public LineRecyclerViewHolder(View view) {
                super(view);
                this.view = view;

                linearCootdinateGood = view.findViewById(R.id.linearCootdinateGood);
                tv_title = view.findViewById(R.id.tv_title);
                iv_big_img = view.findViewById(R.id.iv_big_img);
                list_cootdinate_pics = view.findViewById(R.id.list_cootdinate_pics);
                tv_year_desc = view.findViewById(R.id.tv_year_desc);
                tv_code = view.findViewById(R.id.tv_code);
                tv_dapei_desc = view.findViewById(R.id.tv_dapei_desc);
                rvgood = view.findViewById(R.id.rvgood);
                sv_root = view.findViewById(R.id.sv_root);


            }
        }

    }


    /**
     * Every editor action is reported as handled, but only the search action runs a search,
     * passing the dialog flag as true.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //点击搜索的时候隐藏软键盘
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(),1,true);
        }
        return true;
    }

    /**
     * 搜索
     *
     * @param action  操作：0 表示通过图标按钮搜索 1表示键盘上的确定搜索键
     */
    private void goSearchGoodsInfoByWords(String keyword, int action, boolean isAlertDialogShow) {
        // Action 1 toggles the keyboard to hide it; any other action leaves the keyboard as it is.
        if (action == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        mGoodsInfoList.clear();
        // The keyword stays on the shared request, so later refreshes and load-mores keep
        // filtering by it until it is cleared.
        commodityListRequest.keyword = keyword;
        queryData(0, isAlertDialogShow);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN checks whether to hide the keyboard. Other events go to the window and
        // then to onTouchEvent, the same path the default dispatch takes for them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时
     * 则不需要隐藏
     *
     * @return true 需要隐藏，反之不隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        //判断得到的焦点控件是否包含EditText
        if (null != v && v instanceof EditText) {
            // Example: a box at window position (40, 200), 300 wide and 80 high, spans x 40 to 340
            // and y 200 to 280. A touch at (100, 250) keeps the keyboard, and one at (100, 300)
            // hides it. Edges count as outside because every check is strict.
            int[] leftTop = {0, 0};
            // 得到输入框在屏幕中上下左右的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // 判断点击位置触摸事件坐标是否在输入框的区域内
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 不隐藏
                return false;
            } else {
                // 隐藏
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     */
    public boolean hideSoftInput(View token) {
        // Returns false for a null view or when the input manager throws; otherwise it returns the
        // result of hideSoftInputFromWindow.
        if (null != token)
            try {
                InputMethodManager imm = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                return imm.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
            } catch (Exception e) {
                return false;
            }
        return false;
    }

    private void showSoftInput() {
        // Focus is requested before toggling the keyboard, and the window mode asks for it to be
        // visible with pan adjustment.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

}
