/*
 * Shows a paged, searchable and sortable list of online-platform orders and runs batch actions on
 * the rows the user has checked. Every list load goes through initData. It sends the shared
 * commodityListRequest for pageNumber and pageSize. Pull-to-refresh, keyword changes, the sort
 * menu, the search screen, screens returning with request code 1 and most successful batch actions
 * all restart it at page 1. Choices from the two popup menus arrive as messages in MyHandler. For
 * an action, the handler either opens another screen, or filters the checked rows by orderStatus,
 * shows a confirmation dialog and posts the selected order numbers to one endpoint. Lookup lists
 * (warehouses, shippers, customer warehouses, seasons, years) are fetched when still null and then
 * reused from fields.
 */
package cn.altavio.www.OnlinePlatOrder;

import android.content.Context;
import android.content.Intent;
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlinePlatOrder.adapter.OnlinePlatOrderListAdapter;
import cn.altavio.www.OnlinePlatOrder.modle.Info;
import cn.altavio.www.OnlinePlatOrder.modle.MergeDistributionBack;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrder;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderListPost;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderListStock;
import cn.altavio.www.OnlinePlatOrder.modle.Payment;
import cn.altavio.www.OnlinePlatOrder.modle.StockTransferBack;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.search.OnlinePlatOrderSearchActivity;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.activity.SupplierInfoActivity;
import cn.altavio.www.view.modle.CustomerWarehourseListResponse;
import cn.altavio.www.view.modle.ExpressBean;
import cn.altavio.www.view.modle.OrderType;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SortDataBean;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.DialogOnlineListRedShow;
import cn.altavio.www.widget.popmenu.DialogOnlineListShipRedShow;
import cn.altavio.www.widget.popmenu.DialogOnlineListShow;
import cn.altavio.www.widget.popmenu.DialogOnlineListWarehouseShow;
import cn.altavio.www.widget.popmenu.DialogOnlineStockTransferShow;
import cn.altavio.www.widget.popmenu.DialogOnlineTicketShow;
import cn.altavio.www.widget.popmenu.VipOpMenuView;
import cn.altavio.www.widget.popmenu.VipSortPopMenuView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

/**
 * initView must run before doBusiness or any other load, because it creates commodityListRequest
 * and the adapter that initData and every selection filter read.
 */
public class OnlinePlatOrderListActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    @BindView(R.id.btn_vip_sort)
    ImageView btn_vip_sort;

    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add;

    @BindView(R.id.tv_center)
    TextView tv_center;


    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    @BindView(R.id.tv_save)
    TextView tv_save;
    /*页脚布局*/
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    /**
     * Holds the loaded orders. The selection filters read its getData() list: StockTransfer,
     * nextshow, nextshowmWarehouseResponse, SparateDistribution and BuyTicketdialog. So only rows
     * from pages already loaded can take part in those batch actions.
     */
    private OnlinePlatOrderListAdapter mGoodsInfoListAdapter;
    /**
     * The confirmation dialogs are kept in fields so response callbacks can push per-order results
     * into the dialog still on screen through setseason. onActivityResult can also hand a picked
     * supplier to the purchase dialog.
     */
    private DialogOnlineListWarehouseShow dialogOnlineListShow;
    private DialogOnlineTicketShow dialogOnlineTicketShow;
    private DialogOnlineStockTransferShow dialogOnlineStockTransferShow;
    private VipSortPopMenuView ppMenuView;

    /**
     * The one list query shared by every load. initData writes pageIndex and pageSize, keyword
     * searches write keyword, and the sort menu writes sortData. The search screen may hand back a
     * whole new object that replaces this one.
     */
    private OnlinePlatOrderListPost commodityListRequest;

    /**
     * One-based page requested by the next initData call; set back to 1 before every fresh load
     * and advanced only by loadData.
     */
    private int pageNumber = 1;
    /**
     * Rows per page. With 12, a total of 30 orders is fetched as pages 1, 2 and 3 (12 + 12 + 6
     * rows).
     */
    private int pageSize = 12;
    private ArrayList<PopEntity> mSortTypelistl;

    private ArrayList<PopEntity> mSortTypelistAdd;

    /**
     * Last entry picked in the sort menu; given back to the menu through setSelected when it is
     * opened again.
     */
    private PopEntity selectedSortType;
    private OnlinePlatOrderListActivity mContext;

    /**
     * Subscriber of the most recent list request only. A new keyword or the clear button calls
     * onCancelProgress on it before the next load is sent.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<OnlinePlatOrder>>> progressSubscriber;

    private VipOpMenuView ppMenuViewAdd;
    /**
     * Receives the choices posted by both popup menus; created in initView and cleared in
     * onDestroy.
     */
    private MyHandler mMyHandler;

    /**
     * Message codes the sort menu and the add menu post with; matched by the switch in MyHandler.
     */
    private static final int HANDLERWHAT_SORTTYPE = 101;
    private static final int HANDLERWHAT_ADD = 102;

    /**
     * Used as the request code for the supplier picker rather than as a handler message;
     * onActivityResult routes results with this code to the purchase dialog.
     */
    private static final int HANDLERWHAT_PRICE = 20;


    /**
     * Lookup caches, each fetched only while still null and reused afterwards: seasons and years
     * for the purchase dialog, shippers and warehouses for the batch dialogs, and customer
     * warehouses for store assignment.
     */
    private ArrayList<OrderType> seasonResponses;
    private ArrayList<Integer> yearsResponses;

    private ArrayList<ExpressBean> shipperCodes;

    private List<CustomerWarehourseListResponse> shopEntities;

    private ArrayList<WarehouseResponse> mWarehouseResponse;

    /**
     * Batch action picked in the add menu. DialogOnlineListShow stores it, and nextshow reads it
     * twice: while filtering the rows, and again when the dialog is confirmed.
     */
    private int typeId;

    /**
     * Builds the shared request, sets up the list with its adapter callbacks and load-more, and
     * hooks up search input and pull-to-refresh. No request is sent from here; the first load
     * comes from doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        commodityListRequest=new OnlinePlatOrderListPost();
        // clientCategory 4, the app version and the session id stored under sp_user_session go
        // with every request in this class. The same three assignments are repeated for each Info
        // and Payment request below.
        commodityListRequest.clientCategory=4;
        commodityListRequest.clientVersion= ToolSysEnv.getVersionName();
        commodityListRequest.sessionId=ToolFile.getString("sp_user_session");

        mContext=this;
        mMyHandler = new MyHandler();

        tv_center.setText("订单中心");
        ToolBarManager.setToolBarBack(this,toolbar,"");
        tv_save.setVisibility(View.GONE);
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());

        // Each adapter callback gets a position and checks it against getData() before reading a
        // row. A position beyond the current list is ignored rather than thrown on.
        mGoodsInfoListAdapter = new OnlinePlatOrderListAdapter(this,R.layout.item_onlineplatorderlist,
                new ArrayList<>(),new OnlinePlatOrderListAdapter.CallBack() {
            @Override
            public void goodDetailClick(int position) {
                OnlinePlatOrderDetail(position);
            }

            @Override
            public void shipnameClick(int position) {
                List<OnlinePlatOrderList> mGoodsInfoListBeans = mGoodsInfoListAdapter.getData();
                if(mGoodsInfoListBeans!=null&&position<mGoodsInfoListBeans.size()){
                    OnlinePlatOrderList commodityList=mGoodsInfoListBeans.get(position);
                    ArrayList<OnlinePlatOrderList.ShipperDetailBean> shipperDetail=commodityList.shipperDetail;
                    // Orders with no shipper details open no dialog; the same rule holds for
                    // delivery details below.
                    if(shipperDetail==null||shipperDetail.size()==0){
                        return;
                    }
                    new DialogOnlineListShipRedShow(OnlinePlatOrderListActivity.this,shipperDetail).show();

                }
            }

            @Override
            public void responsedeliveryDetail(int position) {
                List<OnlinePlatOrderList> mGoodsInfoListBeans = mGoodsInfoListAdapter.getData();
                if(mGoodsInfoListBeans!=null&&position<mGoodsInfoListBeans.size()){
                    OnlinePlatOrderList commodityList=mGoodsInfoListBeans.get(position);
                    ArrayList<OnlinePlatOrderList.DeliveryDetailBean> shipperDetail=commodityList.deliveryDetail;
                    if(shipperDetail==null||shipperDetail.size()==0){
                        return;
                    }
                    new DialogOnlineListRedShow(OnlinePlatOrderListActivity.this,shipperDetail).show();

                }
            }

            @Override
            public void response(int position) {

            }

        });
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // A row tap opens the order screen for that order with type 2. Request code 1 makes
        // onActivityResult reload page 1 when the screen returns RESULT_OK with data.
        mGoodsInfoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<OnlinePlatOrderList> mGoodsInfoListBeans = mGoodsInfoListAdapter.getData();
                if(mGoodsInfoListBeans!=null&&position<mGoodsInfoListBeans.size()){
                    OnlinePlatOrderList commodityList=mGoodsInfoListBeans.get(position);
                    String orderSns=commodityList.orderSn;
                    Intent intent=new Intent(OnlinePlatOrderListActivity.this, OnlinePlatOrderAddActivity.class);
                    intent.putExtra("orderSns",orderSns);
                    intent.putExtra("type",2);
                    startActivityForResult(intent,1);
                }

            }
        });
        // Another page is requested only while fewer rows are loaded than the count reported with
        // page 1. Example with 30 orders: after pages 1 to 3 the adapter holds 30 rows. Then 30 >
        // 30 is false, so load-more is switched off instead of asking for page 4.
        mGoodsInfoListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (totalcount > mGoodsInfoListAdapter.getData().size()) {
                    loadData();
                } else {
                    mGoodsInfoListAdapter.setEnableLoadMore(false);
                }

            }
        }, lv_inventory_search_list);


        et_search_goods_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                /*判断是否是搜索键*/
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the keyboard's search action searches here. It passes type 1 so the
                    // keyboard is toggled, and false so the progress gets null. Returning false
                    // leaves the action unconsumed.
                    goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1, false);
                }
                return false;
            }
        });
        /*输入框内容改变监听事件*/
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                String searchGoodsWords = s.toString();
                getGoodsInfoTipsByWords(searchGoodsWords);
            }
        });

        /*下拉刷新*/
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is forced on, then turned off after 500 ms just before page 1 is
                // requested. The spinner therefore tracks the delay, not the request. A page-1
                // response also calls setRefreshing(false).
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.setRefreshing(true);
                }
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (sw_layout_inventory_search != null) {
                                sw_layout_inventory_search.setRefreshing(false);
                            }
                            pageNumber = 1;
                            initData(true);


                        }
                    }, 500);
                }
            }
        });


    }

    /**
     * Loads the goods lines of one order and expands its row. When the response arrives, the row
     * is looked up again at the position captured at tap time. On resultCode "0" it sets isopen,
     * copies goodsDetail and re-binds only that row with notifyItemChanged. Any other resultCode
     * shows resultMsg in an error dialog and leaves the row as it was.
     */
    private void OnlinePlatOrderDetail(int position) {

        List<OnlinePlatOrderList> mGoodsInfoListBeans = mGoodsInfoListAdapter.getData();
        if(mGoodsInfoListBeans!=null&&position<mGoodsInfoListBeans.size()){
            OnlinePlatOrderList commodityList=mGoodsInfoListBeans.get(position);
            Info info=new Info();
            info.orderSn=commodityList.orderSn;

            info.clientCategory=4;
            info.clientVersion= ToolSysEnv.getVersionName();
            info.sessionId=ToolFile.getString("sp_user_session");
            ProgressSubscriber<GlobalResponse<OnlinePlatOrderList>> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>>() {


                @Override
                public void onNext(GlobalResponse<OnlinePlatOrderList> data) {


                    // This ret/errcode pair is checked before resultCode and ends the handling.
                    // The message is stored under showErrorMsg and removeToTop is called on the
                    // application. The top activity, if there is one, then starts LoginActivity
                    // and finishes itself. Every response handler in this class starts with the
                    // same branch.
                    if (data.ret == 2 && data.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (data.resultCode.equals("0")){
                            OnlinePlatOrderList commodityList=mGoodsInfoListAdapter.getData().get(position);
                            commodityList.isopen=true;
                            commodityList.goodsDetail=data.resultData.goodsDetail;
                            mGoodsInfoListAdapter.getData().set(position,commodityList);
                            mGoodsInfoListAdapter.notifyItemChanged(position);
                        }else{
                            ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                        }
                    }




                }

            }, OnlinePlatOrderListActivity.this);

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                            OnlinePlatOrderDetail(info).
                            map(new HttpResultFuncAll<>()),
                    progressSubscriber
            );
        }

    }

    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;

    /**
     * Total order count from the server. Only page-1 responses with resultCode "0" update it, and
     * the load-more listener compares it with the number of loaded rows.
     */
    int totalcount;

    /**
     * Sends the shared request for pageNumber. A page-1 result replaces the adapter list and a
     * later page is appended. iscancelable decides whether the activity or null goes to
     * ProgressSubscriber: the text watcher and the keyboard search pass false, and the other
     * callers pass true.
     */
    private void initData(boolean iscancelable) {

        // pageIndex and pageSize are written on every call because the same object serves every
        // load and may have been swapped for the one returned by the search screen.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;


        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrder>>() {

            @Override
            public void onNext(GlobalResponse<OnlinePlatOrder> data) {



                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {

                    if (data.resultCode.equals("0")){

                        //当前页商品列表
                        OnlinePlatOrder resultData=data.resultData;
                        // A null order list counts as empty. goodsDetail is cleared on every row
                        // so all rows arrive collapsed; goods lines are filled in only by
                        // OnlinePlatOrderDetail.
                        List<OnlinePlatOrderList> tempgoodsInfoList = resultData.orders==null?new ArrayList<OnlinePlatOrderList>():resultData.orders;

                        for (OnlinePlatOrderList bean:tempgoodsInfoList) {
                            bean.goodsDetail=null;
                        }


                        // Later pages leave totalcount unchanged; only the page-1 figure is used
                        // by the load-more check.
                        if(pageNumber==1){
                            totalcount=resultData.count;
                        }

                        // An empty page 1 shows an empty list and stops the spinner. On any page,
                        // an empty result calls loadMoreEnd and returns before anything else
                        // changes.
                        if (tempgoodsInfoList == null || tempgoodsInfoList.size() == 0) {
                            if (pageNumber == 1) {
                                ArrayList<OnlinePlatOrderList> goodsInfoList2 = new ArrayList<>();
                                sw_layout_inventory_search.setRefreshing(false);
                                mGoodsInfoListAdapter.setNewData(goodsInfoList2);

                            }

                            mGoodsInfoListAdapter.loadMoreEnd();
                            return;
                        } else {

                            // Page 1 replaces the adapter data. Later pages are appended and
                            // finished with loadMoreComplete, which the load-more step on those
                            // pages needs.
                            if (pageNumber == 1) {
                                sw_layout_inventory_search.setRefreshing(false);
                                mGoodsInfoListAdapter.setNewData(tempgoodsInfoList);


                            } else {
                                mGoodsInfoListAdapter.addData(tempgoodsInfoList);
                                mGoodsInfoListAdapter.loadMoreComplete();

                            }

                        }

                    }else{
                        // Any resultCode other than "0" shows resultMsg and keeps the rows already
                        // shown.
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }




            }

        }, iscancelable ? mContext : null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().GetList(commodityListRequest).map(new HttpResultFuncAll<>()),
                progressSubscriber
        );


    }


    @Override
    public int setMenuResId() {
        // Menu holding the search action handled in onOptionsItemSelected.
        return R.menu.menu_search_image;
    }

    /**
     * 执行业务请求
     */
    @Override
    public void doBusiness() {
        // First load of the screen: page 1, with the activity passed to the progress subscriber.
        pageNumber = 1;
        initData(true);

    }

    @Override
    public int bindLayout() {
        return R.layout.act_onlineplatorder;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Messages still queued by the popup menus are removed before the handler reference is
        // dropped. The add menu and its entry list are released as well.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        ppMenuViewAdd=null;
        mSortTypelistAdd=null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The search action sends the current request to the search screen as a Serializable extra
        // with request code 0. Whatever request comes back replaces the shared one in
        // onActivityResult. The super call runs for every item, including this one.
        Intent intent2 = new Intent();

        int itemId = item.getItemId();
        if (itemId == R.id.action_search) {

            intent2.setClass(OnlinePlatOrderListActivity.this, OnlinePlatOrderSearchActivity.class);
            intent2.putExtra("request",commodityListRequest);
            startActivityForResult(intent2,0);

        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Results without data are ignored, even for request
     * code 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((data != null) && resultCode == RESULT_OK) {

            // Supplier chosen for the purchase dialog. The id falls back to 0 when the extra is
            // missing, and the choice is dropped if the dialog was never created.
            if(requestCode==HANDLERWHAT_PRICE){
                String supplierName=data.getStringExtra("supplierName");
                int custId = data.getIntExtra("supplierId",0);
                if(dialogOnlineTicketShow!=null){
                    dialogOnlineTicketShow.setSupplier(custId,supplierName);
                }

            }else if (requestCode == 0) {

                // The returned request replaces the shared one, so its keyword, filters and sort
                // all take effect, and the list restarts at page 1. Without the extra the current
                // list and request are kept.
                if (((OnlinePlatOrderListPost)data.getSerializableExtra("request")) != null) {
                    commodityListRequest = (OnlinePlatOrderListPost)data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(true);
                }

            }else if(requestCode==1){
                // Every screen this list opens for a result with code 1 lands here after returning
                // RESULT_OK with data: order add and edit, split, merge and partial return. Each
                // such return reloads page 1.
                pageNumber = 1;
                initData(true);
            }




        }

    }

    private void loadData() {
        // pageNumber is advanced before the request is sent, so initData asks for the page after
        // the last one loaded.
        pageNumber++;
        initData(true);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, the keyboard is hidden when the focused view is an EditText and the touch
        // falls outside it; the press is then dispatched as usual. Other actions go to the window
        // first and fall back to onTouchEvent when the window does not consume them.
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
     * Compares the touch with the EditText's bounds in window coordinates and returns true when
     * the point is not strictly inside. Example: a field at left 40, top 200, 300 wide and 80 high
     * is inside for 40 < x < 340 and 200 < y < 280. A touch at (350, 240) therefore returns true.
     * A null or non-EditText view returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }

        return false;
    }

    private void showSoftInput() {
        // Focuses the search field, toggles the soft keyboard and sets the window to pan and keep
        // the keyboard visible.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        /*显示*/
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    public boolean hideSoftInput(View v) {
        // Clears focus from the search field whatever view is passed, then hides the keyboard
        // using that view's window token. Returns the result of hideSoftInputFromWindow, or false
        // if any exception is thrown.
        et_search_goods_info.clearFocus();
        boolean isHide = false;
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                isHide = imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
            }
        } catch (Exception e) {
            return false;
        }
        return isHide;

    }

    /*搜索档口*/
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the placeholder row that sits over the search field and opens the keyboard on the
        // field.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Starts a stock-transfer order for checked rows. Each qualifying row becomes a summary
     * holding its warehouse, transfer warehouse, order number, quantity and status name. The
     * confirmation dialog shows these summaries and sends them through StockTransfershow.
     */
    private void StockTransfer(){
        List<OnlinePlatOrderList> listdata=mGoodsInfoListAdapter.getData();
        ArrayList<OnlinePlatOrderListStock> list=new ArrayList<>();
        for (OnlinePlatOrderList orderList:listdata) {
            // Only checked orders with orderStatus 2 or 3 qualify; the hint below names them as
            // paid or verified orders that have no transfer order yet.
            if (orderList.check&&(orderList.orderStatus==2||orderList.orderStatus==3)){
                list.add(new OnlinePlatOrderListStock(orderList.warehouseName,orderList.stockTransferWarehouseName,orderList.orderSn,orderList.orderQuantity,orderList.orderStatusName));
            }
        }

        if (list.size()==0){
            ToolDialog.setReponse(mContext,"提示","只有已付款、已审核未生成调仓的订单才能生成调仓单~~");
            return;
        }

        // The list captured here is what gets sent on confirm, even if row checks change while the
        // dialog is open.
        dialogOnlineStockTransferShow=new DialogOnlineStockTransferShow(this, list, new DialogOnlineStockTransferShow.OnCustomDialogClickListener() {
            @Override
            public void onClick() {

                StockTransfershow(list);
            }
        });
        dialogOnlineStockTransferShow.show();


    }

    /**
     * Sends the order numbers of the summaries to OnlinePlatOrderStockTransfer and reports the
     * outcome in the open dialog. The list is not reloaded afterwards.
     */
    private void StockTransfershow(ArrayList<OnlinePlatOrderListStock> list) {


        ArrayList<String> orderSns=new ArrayList<>();
        for (OnlinePlatOrderListStock bean:list) {
        orderSns.add(bean.orderSn);
        }
        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;

        ProgressSubscriber<GlobalResponse<StockTransferBack>> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferBack>>() {
            @Override
            public void onNext(GlobalResponse<StockTransferBack> data) {

                if (data.ret == 2 && data.errcode == 3020508) {
                    // This redirect stores resultMsg, not msg, under showErrorMsg.
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.resultMsg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        // On success, the per-order outcomes in resultData.orderStatus are shown
                        // in the transfer dialog, followed by resultMsg. Code 100416 gets a fixed
                        // message saying the transfer order was already generated; any other code
                        // shows resultMsg.
                        ArrayList<StockTransferBack.StockTransfer> errors=data.resultData.orderStatus;
                        if(dialogOnlineStockTransferShow!=null){
                            dialogOnlineStockTransferShow.setseason(errors);
                        }
                        ToolDialog.setReponse(mContext,"提示",data.resultMsg);
                    }else if (data.resultCode.equals("100416")){
                        ToolDialog.setReponse(mContext,"Error","已经生成过调仓单了");
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }

            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OnlinePlatOrderStockTransfer(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );

    }

    /**
     * Builds the customer-warehouse choices for store assignment. They are fetched from
     * queryCustomerWarehouseList on first use and taken from shopEntities afterwards; either way
     * they are passed to nextshowmWarehouseResponse.
     */
    private void OriginalAssignStoreshow(){

        if(shopEntities==null){
            ProgressSubscriber<GlobalResponse<List<CustomerWarehourseListResponse>>> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<CustomerWarehourseListResponse>>>() {
                @Override
                public void onNext(GlobalResponse<List<CustomerWarehourseListResponse>> data) {
                    if (data.ret == 2 && data.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (data.errcode == 0) {
                        // Success here is errcode 0 with the list in data, not resultCode "0" as
                        // on the order endpoints. Each entry's warehouse name and warehouseId
                        // become one dialog option. A failure shows msg as a toast and opens no
                        // dialog.
                        shopEntities = new ArrayList<>(data.data);
                        int length = shopEntities.size();
                        ArrayList<PopEntity> mSortTypelist2 = new ArrayList<>();
                        for (int i = 0; i < length; i++) {

                            PopEntity popEntity1 = new PopEntity(shopEntities.get(i).warehouse.warehouseName, shopEntities.get(i).warehouseId);
                            mSortTypelist2.add(popEntity1);
                        }

                        nextshowmWarehouseResponse(mSortTypelist2);
                    } else {
                        ToastManage.s(getContext(),data.msg);
                    }
                }

            }, null);

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryCustomerWarehouseList().
                            map(new HttpResultFuncAll<>())
                    ,
                    progressSubscriber
            );

        }else{
            ArrayList<PopEntity> mSortTypelist2=new ArrayList<>();
            for (int i = 0, length = shopEntities.size(); i < length; i++) {
                PopEntity popEntity = new PopEntity(shopEntities.get(i).warehouse.warehouseName, shopEntities.get(i).warehouseId);
                mSortTypelist2.add(popEntity);
            }

            nextshowmWarehouseResponse(mSortTypelist2);
        }

    }

    /**
     * Opens the store-assignment dialog for checked orders with orderStatus 3 or 5; the hint names
     * these as verified or in-distribution orders. An empty selection stops with that hint.
     */
    private void nextshowmWarehouseResponse(ArrayList<PopEntity> mSortTypelist2) {
        List<OnlinePlatOrderList> listdata=mGoodsInfoListAdapter.getData();
        ArrayList<OnlinePlatOrderList> list=new ArrayList<>();
        for (OnlinePlatOrderList orderList:listdata) {
            if (orderList.check&&(orderList.orderStatus==5||orderList.orderStatus==3)){
                list.add(orderList);
            }
        }

        if (list.size()==0){
            ToolDialog.setReponse(mContext,"提示","请选择 已审核、或配货中订单");
            return;
        }


        dialogOnlineListShow = new DialogOnlineListWarehouseShow(this, mSortTypelist2, list, new DialogOnlineListWarehouseShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(String code) {


               // Order numbers come from the rows filtered before the dialog opened, and the code
               // the dialog returns is sent as warehouseIds.
               ArrayList<String> orderSns=new ArrayList<>();
               for (OnlinePlatOrderList orderList:list) {
                    orderSns.add(orderList.orderSn);
               }
                OriginalAssignStore(orderSns,code);

            }

        });
        dialogOnlineListShow.show();

    }

    /**
     * Posts the orders and the chosen target to OriginalAssignStore. Per-order errors from
     * resultData.errors go back into the warehouse dialog, then resultMsg is shown. The list is
     * not reloaded.
     */
    private void OriginalAssignStore(ArrayList<String> orderSns,String warehouseIds){

        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;
        request.warehouseIds=warehouseIds;

        ProgressSubscriber<GlobalResponse<StockTransferBack>> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferBack>>() {
            @Override
            public void onNext(GlobalResponse<StockTransferBack> data) {

                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        ArrayList<StockTransferBack.StockTransfer> errors=data.resultData.errors;
                        if(dialogOnlineListShow!=null){
                            dialogOnlineListShow.setseason(errors);
                        }
                        ToolDialog.setReponse(mContext,"提示",data.resultMsg);
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }

            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OriginalAssignStore(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );

    }

    /**
     * Opens the split-distribution screen for exactly one checked order with orderStatus 3, 5, 8,
     * 13 or 144. No match or more than one match shows a hint instead. Request code 1 reloads the
     * list when that screen returns.
     */
    private void SparateDistribution(){
        List<OnlinePlatOrderList> listdata=mGoodsInfoListAdapter.getData();
        List<OnlinePlatOrderList> list=new ArrayList<>();
        ArrayList<String> orderSns=new ArrayList<>();
        for (OnlinePlatOrderList listData:listdata) {
            if (listData.check&&(listData.orderStatus==3||listData.orderStatus==5||listData.orderStatus==8||listData.orderStatus==13||listData.orderStatus==144)){
                list.add(listData);
                orderSns.add(listData.orderSn);
            }
        }

        if (list.size()==0){
            ToolDialog.setReponse(mContext,"提示","请选择一张已审核、配货中、部分发货、已检货、已称重的单子订单");
            return;
        }

        if (list.size()>1){
            ToolDialog.setReponse(mContext,"提示","请选择一张已审核、配货中、部分发货、已检货、已称重的单子 中订单");
            return;
        }else{

            Intent intent=new Intent(this, SparateDistributionActivity.class);
            intent.putExtra("orderSns",orderSns.get(0));
            startActivityForResult(intent,1);

        }



    }

    /**
     * Posts the orders to OriginalDistribution; nextshow calls it when typeId 13 is confirmed.
     * Success reloads page 1, and failure shows resultMsg.
     */
    private void OriginalDistribution(ArrayList<String> orderSns){
        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;


        ProgressSubscriber<GlobalResponse> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {

                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        pageNumber = 1;
                        initData(true);
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }

            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OriginalDistribution(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );

    }


    /**
     * Sends only the session fields, no order numbers, so the result does not depend on which rows
     * are checked; the handler calls this before its empty-selection check. An empty
     * resultData.merge shows a hint that no orders qualify. Otherwise MergeDistributionActivity
     * opens with request code 1.
     */
    private void MergeDistribution(){
        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");

        ProgressSubscriber<GlobalResponse<MergeDistributionBack>> progressSubscriber =new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<MergeDistributionBack>>() {



            @Override
            public void onNext(GlobalResponse<MergeDistributionBack> data) {


                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        if (data.resultData.merge.size()==0){
                            ToolDialog.setReponse(mContext,"提示","对不起，没有符合合单配货的订单");
                        }else{
                            Intent intent=new Intent(OnlinePlatOrderListActivity.this,MergeDistributionActivity.class);
                            startActivityForResult(intent,1);
                        }

                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }




            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        MergeDistributionOrder(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );
    }


    /**
     * First step of the purchase-order flow: seasons, then years, then the dialog. Each list is
     * fetched only while its cache is null. A failed fetch shows msg and stops the chain, so the
     * dialog opens only once both lists are present.
     */
    private void ToBuyTicket(){
        if(seasonResponses==null){
            ProgressSubscriber<GlobalResponse<ArrayList<OrderType>>> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderType>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<OrderType>> data) {
                    if (data.ret == 2 && data.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (data.errcode == 0) {
                            seasonResponses = new ArrayList<>(data.data);
                            years();
                        } else {
                            ToolDialog.setReponse(mContext,"Error",data.msg);
                        }
                    }
                }

            }, null);

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().querySeasonList().
                            map(new HttpResultFuncAll<>())
                    ,
                    progressSubscriber
            );
        }else{
            years();
        }

    }
    /**
     * Second step: makes sure yearsResponses is filled, then opens BuyTicketdialog.
     */
    private void years(){

        if(yearsResponses==null){
            ProgressSubscriber<GlobalResponse<ArrayList<Integer>>> progressSubscriber= new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Integer>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Integer>> data) {
                    if (data.ret == 2 && data.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else {
                        if (data.errcode == 0) {
                            yearsResponses = new ArrayList<>(data.data);
                            BuyTicketdialog();
                        } else {
                            ToolDialog.setReponse(mContext,"Error",data.msg);
                        }
                    }

                }

            }, null);

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryYearList().
                            map(new HttpResultFuncAll<>())
                    ,
                    progressSubscriber
            );
        }else{
            BuyTicketdialog();
        }

    }

    /**
     * Shows the purchase dialog with a summary of every checked order, with no status filter, plus
     * the cached seasons and years.
     */
    private void BuyTicketdialog(){
        List<OnlinePlatOrderList> listdata=mGoodsInfoListAdapter.getData();
        ArrayList<OnlinePlatOrderListStock> list=new ArrayList<>();
        for (OnlinePlatOrderList orderList:listdata) {
            if (orderList.check){
                list.add(new OnlinePlatOrderListStock(orderList.warehouseName,orderList.stockTransferWarehouseName,orderList.orderSn,orderList.orderQuantity,orderList.orderStatusName));
            }
        }
        dialogOnlineTicketShow=new DialogOnlineTicketShow(this, list,seasonResponses,yearsResponses, new DialogOnlineTicketShow.OnCustomDialogClickListener() {
            @Override
            public void supplier() {
                // The supplier picker opens with id 1 and request code HANDLERWHAT_PRICE;
                // onActivityResult passes its choice back into this dialog through setSupplier.
                Intent intent = new Intent(getContext(), SupplierInfoActivity.class);
                intent.putExtra("id", 1);
                startActivityForResult(intent,HANDLERWHAT_PRICE);
            }

            @Override
            public void onClick(String season, String year, String fuperCompanyId, String express) {
                Payment request=new Payment();
                request.clientCategory=4;
                request.clientVersion= ToolSysEnv.getVersionName();
                request.sessionId=ToolFile.getString("sp_user_session");
                // Order numbers come from getOrderSns() when confirm is pressed, not from the
                // summary list shown in the dialog. The dialog's four strings fill supplierId,
                // season, year and toType.
                request.orderSn=mGoodsInfoListAdapter.getOrderSns();
                request.supplierId=fuperCompanyId;
                request.season=season;
                request.year=year;
                request.toType=express;

                ProgressSubscriber<GlobalResponse<StockTransferBack>> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<StockTransferBack>>() {
                    @Override
                    public void onNext(GlobalResponse<StockTransferBack> data) {

                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (data.resultCode.equals("0")){
                                // Per-order outcomes from resultData.orderStatus are shown in the
                                // purchase dialog, then resultMsg; the list is not reloaded.
                                ArrayList<StockTransferBack.StockTransfer> errors=data.resultData.orderStatus;
                                if(dialogOnlineTicketShow!=null){
                                    dialogOnlineTicketShow.setseason(errors);
                                }
                                ToolDialog.setReponse(mContext,"提示",data.resultMsg);
                            }else{
                                ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                            }
                        }

                    }

                },null);

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                               ToBuyTicket(request).
                                map(new HttpResultFuncAll<>())
                        ,
                        progressSubscriber

                );
            }

        });
        dialogOnlineTicketShow.show();


    }

    /**
     * Records the batch action in the typeId field and prepares the dialog's choice list. typeId 8
     * uses warehouses and 9 uses shippers, each fetched once and then cached. Every other type
     * opens the dialog with null instead of a choice list.
     */
    private void DialogOnlineListShow(int typeId) {

        this.typeId = typeId;

        if(typeId==8){
            if(mWarehouseResponse==null){

                ProgressSubscriber<GlobalResponse<List<WarehouseResponse>>> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<WarehouseResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<List<WarehouseResponse>> data) {
                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (data.errcode == 0) {
                            mWarehouseResponse = new ArrayList<>(data.data);
                            int length = mWarehouseResponse.size();
                            ArrayList<PopEntity> mSortTypelist2 = new ArrayList<>();
                            for (int i = 0; i < length; i++) {

                                PopEntity popEntity1 = new PopEntity(mWarehouseResponse.get(i).warehouseName, mWarehouseResponse.get(i).warehouseId);
                                // The warehouse id is copied into sortKey as a string, both here
                                // and when the cache is reused below.
                                popEntity1.sortKey = mWarehouseResponse.get(i).warehouseId + "";
                                mSortTypelist2.add(popEntity1);
                            }
                            nextshow(mSortTypelist2);
                        } else {
                            ToastManage.s(getContext(),data.msg);
                        }
                    }

                }, null);

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().
                                map(new HttpResultFuncAll<>())
                        ,
                        progressSubscriber
                );
            }else{
                int length = mWarehouseResponse.size();
                ArrayList<PopEntity> mSortTypelist2 = new ArrayList<>();
                for (int i = 0; i < length; i++) {

                    PopEntity popEntity1 = new PopEntity(mWarehouseResponse.get(i).warehouseName, mWarehouseResponse.get(i).warehouseId);
                    popEntity1.sortKey = mWarehouseResponse.get(i).warehouseId + "";
                    mSortTypelist2.add(popEntity1);
                }
                nextshow(mSortTypelist2);
            }
        }else if(typeId==9){

            if(shipperCodes==null){
                ProgressSubscriber<GlobalResponse<List<ExpressBean>>> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<List<ExpressBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<List<ExpressBean>> data) {

                        if (data.ret == 2 && data.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (data.errcode == 0) {
                                // Shipper options carry the shipper id and keep the shipper code
                                // in sortKey.
                                shipperCodes = (ArrayList<ExpressBean>) data.data;
                                int size = shipperCodes.size();
                                ArrayList<PopEntity> mSortTypelist2 = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    PopEntity entity = new PopEntity(shipperCodes.get(i).getShipperName(), shipperCodes.get(i).getShipperId());
                                    entity.sortKey=shipperCodes.get(i).getShipperCode();
                                    mSortTypelist2.add(entity);
                                }


                                nextshow(mSortTypelist2);
                            } else {
                                // This failure branch shows resultMsg, while the warehouse branch
                                // above toasts msg.
                                ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                            }
                        }

                    }

                }, null);

                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_shippers().
                                map(new HttpResultFuncAll<>())
                        ,
                        progressSubscriber
                );
            }else{
                int size = shipperCodes.size();
                ArrayList<PopEntity> mSortTypelist2 = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    PopEntity entity = new PopEntity(shipperCodes.get(i).getShipperName(), shipperCodes.get(i).getShipperId());
                    entity.sortKey=shipperCodes.get(i).getShipperCode();
                    mSortTypelist2.add(entity);
                }


                nextshow(mSortTypelist2);
            }

        }else{
            nextshow(null);
        }



    }

    /**
     * Filters the checked rows for the current typeId, stops with a hint when a filtered type has
     * none, and opens the batch dialog.
     */
    private void nextshow( ArrayList<PopEntity> mSortTypelist2) {
        List<OnlinePlatOrderList> listdata=mGoodsInfoListAdapter.getData();
        ArrayList<OnlinePlatOrderList> list=new ArrayList<>();
        for (OnlinePlatOrderList orderList:listdata) {

            // Status rules per type: 4 takes orderStatus 1; 5 and 10 take 2; 6 takes 3; 13 takes 3
            // or 5; any other type takes every checked row. The hints below name these as unpaid,
            // paid, verified, and verified or in-distribution orders.
            if(typeId==4){
                if (orderList.check&&orderList.orderStatus==1){
                    list.add(orderList);
                }
            }else if(typeId==5||typeId==10){
                if (orderList.check&&orderList.orderStatus==2){
                    list.add(orderList);
                }
            }else if(typeId==6){
                if (orderList.check&&orderList.orderStatus==3){
                    list.add(orderList);
                }
            }else if(typeId==13){
                if (orderList.check&&(orderList.orderStatus==3||orderList.orderStatus==5)){
                    list.add(orderList);
                }
            }else{
                if (orderList.check){
                    list.add(orderList);
                }
            }
        }


        // Only types 4, 5, 10, 6 and 13 are stopped here on an empty list. For types 7, 8 and 9
        // the only emptiness check is the one the handler makes on getOrderSns() beforehand.
        if(typeId==4){
            if (list.size()==0){
                ToolDialog.setReponse(mContext,"提示","请选择未付款订单");
                return;
            }
        }else if(typeId==5||typeId==10){
            if (list.size()==0){
                ToolDialog.setReponse(mContext,"提示","请选择已付款订单");
                return;
            }
        }else if(typeId==6){
            if (list.size()==0){
                ToolDialog.setReponse(mContext,"提示","请选择已审核订单");
                return;
            }
        }else if(typeId==13){
            if (list.size()==0){
                ToolDialog.setReponse(mContext,"提示","请选择已审核,配货中订单");
                return;
            }
        }

        // The confirm callback reads the typeId field when it runs, so it routes by the most
        // recent DialogOnlineListShow call.
        new DialogOnlineListShow(this, mSortTypelist2, list, typeId, new DialogOnlineListShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(String wareHourseId) {


                ArrayList<String> orderSns=new ArrayList<>();
                for (OnlinePlatOrderList orderList:list) {
                    orderSns.add(orderList.orderSn);
                }

                // Routing on confirm: 4 payment, 5 verify, 7 close, 8 change warehouse, 9 change
                // shipper, 10 refund, 13 original distribution. For 8 and 9 the string from the
                // dialog becomes warehouseId or shipperCode.
                if(typeId==4){
                    OnlinePlatOrderPayment(orderSns);

                }else if(typeId==5){
                    OnlinePlatOrderVerify(orderSns);

                }else if(typeId==7){
                    OnlinePlatOrderClose(orderSns);

                }else if(typeId==8){

                    OnlinePlatOrderWareHourse(orderSns,wareHourseId);

                }else if(typeId==9){

                    OnlinePlatOrdershipperName(orderSns,wareHourseId);

                }else if(typeId==10){
                    OnlinePlatOrderReturnAmount(orderSns);

                }else if(typeId==13){
                    OriginalDistribution(orderSns);

                }


            }

        }).show();
    }

    /**
     * Posts the orders with the chosen warehouseId to OnlinePlatOrderEditWarehouse. Success
     * reloads page 1; failure shows resultMsg.
     */
    private void OnlinePlatOrderWareHourse(ArrayList<String> orderSns,String wareHourseId) {

        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;
        request.warehouseId=wareHourseId;


        ProgressSubscriber<GlobalResponse> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {

                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        pageNumber = 1;
                        initData(true);
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }

            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OnlinePlatOrderEditWarehouse(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );
    }

    /**
     * Posts the orders with the string from the shipper dialog as shipperCode to
     * OnlinePlatOrderEditShipper. Success reloads page 1.
     */
    private void OnlinePlatOrdershipperName(ArrayList<String> orderSns,String wareHourseId) {
        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;
        request.shipperCode=wareHourseId;


        ProgressSubscriber<GlobalResponse> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {


                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        pageNumber = 1;
                        initData(true);
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }

            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OnlinePlatOrderEditShipper(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );
    }

    /**
     * Posts the orders to OnlinePlatOrderReturnAmount; nextshow calls it for typeId 10, which only
     * accepts rows with orderStatus 2.
     */
    private void OnlinePlatOrderReturnAmount(ArrayList<String> orderSns) {

        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;

        ProgressSubscriber<GlobalResponse> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {

                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        pageNumber = 1;
                        initData(true);
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }

            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OnlinePlatOrderReturnAmount(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );


    }

    /**
     * Posts the orders to OnlinePlatOrderVerify for typeId 5. Success restarts the list at page 1
     * so the changed statuses are shown.
     */
    private void OnlinePlatOrderVerify(ArrayList<String> orderSns) {
        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;

        ProgressSubscriber<GlobalResponse> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {

                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        pageNumber = 1;
                        initData(true);
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }

            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OnlinePlatOrderVerify(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );
    }

    /**
     * Posts the orders to OnlinePlatOrderClose for typeId 7. Any checked row qualifies, with no
     * status filter.
     */
    private void OnlinePlatOrderClose(ArrayList<String> orderSns) {

        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;

        ProgressSubscriber<GlobalResponse> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {

                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        pageNumber = 1;
                        initData(true);
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }

            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OnlinePlatOrderClose(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );

    }

    /**
     * Called straight from the handler for menu id 6 with getOrderSns(), with no dialog and no
     * status filter. Success reloads page 1.
     */
    private void OnlinePlatOrderCancelVerify(ArrayList<String> orderSns) {
        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;

        ProgressSubscriber<GlobalResponse> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {

                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        pageNumber = 1;
                        initData(true);
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }
            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OnlinePlatOrderCancelVerify(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );
    }

    /**
     * Posts the orders to OnlinePlatOrderPayment for typeId 4, which only accepts rows with
     * orderStatus 1.
     */
    private void OnlinePlatOrderPayment(ArrayList<String> orderSns) {
        Payment request=new Payment();
        request.clientCategory=4;
        request.clientVersion= ToolSysEnv.getVersionName();
        request.sessionId=ToolFile.getString("sp_user_session");
        request.orderSn=orderSns;

        ProgressSubscriber<GlobalResponse> progressSubscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {

                if (data.ret == 2 && data.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", data.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (data.resultCode.equals("0")){
                        pageNumber = 1;
                        initData(true);
                    }else{
                        ToolDialog.setReponse(mContext,"Error",data.resultMsg);
                    }
                }
            }

        },null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                        OnlinePlatOrderPayment(request).
                        map(new HttpResultFuncAll<>())
                ,
                progressSubscriber

        );
    }

    @OnClick(R.id.btn_vip_sort)
    void sortClick() {
        // The sort entries are built on first use. The menu is created once and posts
        // HANDLERWHAT_SORTTYPE to mMyHandler. On later opens it is told which entry was last
        // chosen.
        if (mSortTypelistl == null) {
            sortTypeData();
        }
        if (ppMenuView == null) {
            ppMenuView = new VipSortPopMenuView(mContext, mSortTypelistl, mMyHandler, HANDLERWHAT_SORTTYPE);
        } else {
            ppMenuView.setSelected(selectedSortType);
        }

        ppMenuView.showAsDropDown(btn_vip_sort);
    }

    private void sortTypeData() {

        // Each entry carries a label, an id, the server field name used as sortKey, and a flag of
        // true. MyHandler copies sortKey into fieldName and the flag into sortValue.
        mSortTypelistl = new ArrayList<>();

        mSortTypelistl.add(new PopEntity("创建时间", 1,"orderId",true));
        mSortTypelistl.add(new PopEntity("订单时间", 2,"orderDate",true));
        mSortTypelistl.add(new PopEntity("付款时间", 3,"payDate",true));
        mSortTypelistl.add(new PopEntity("店铺类型", 4,"platformType",true));
        mSortTypelistl.add(new PopEntity("归属店铺", 5,"shopId",true));
        mSortTypelistl.add(new PopEntity("仓库名称", 6,"warehouseId",true));
        mSortTypelistl.add(new PopEntity("物流公司", 7,"shipperCode",true));
        mSortTypelistl.add(new PopEntity("订单数量", 8,"orderQuantity",true));
        mSortTypelistl.add(new PopEntity("订单金额", 9,"actualAmount",true));

    }

    private void addTypeData() {

        // The ids are the cases MyHandler switches on for HANDLERWHAT_ADD, so a new menu action
        // needs a matching case there.
        mSortTypelistAdd = new ArrayList<>();

        mSortTypelistAdd.add(new PopEntity("新增订单", 1 ));
        mSortTypelistAdd.add(new PopEntity("新增换货", 2 ));
        mSortTypelistAdd.add(new PopEntity("部分退货", 17 ));

        // Entries with id 0 and an empty label do nothing when picked: the handler returns as soon
        // as arg1 is 0.
        mSortTypelistAdd.add(new PopEntity("", 0 ));

        mSortTypelistAdd.add(new PopEntity("生成调仓", 11 ));
        mSortTypelistAdd.add(new PopEntity("合单配货", 12 ));
        mSortTypelistAdd.add(new PopEntity("原单配货", 13 ));
        mSortTypelistAdd.add(new PopEntity("拆单配货", 14 ));

        mSortTypelistAdd.add(new PopEntity("原单派店", 15 ));
        mSortTypelistAdd.add(new PopEntity("转采购下单", 16 ));

        mSortTypelistAdd.add(new PopEntity("", 0 ));
        mSortTypelistAdd.add(new PopEntity("批量付款", 4 ));
        mSortTypelistAdd.add(new PopEntity("批量审核", 5 ));
        mSortTypelistAdd.add(new PopEntity("撤销审核", 6 ));
        mSortTypelistAdd.add(new PopEntity("批量作废", 7 ));
        mSortTypelistAdd.add(new PopEntity("批量改仓", 8 ));
        mSortTypelistAdd.add(new PopEntity("修改快递", 9 ));
        mSortTypelistAdd.add(new PopEntity("批量退款", 10 ));

    }

    @OnClick(R.id.btn_vip_add)
    void AddSortClick() {

        // The entry list and the menu are created once; the menu is built with mode 1 and posts
        // HANDLERWHAT_ADD to mMyHandler.
        if (mSortTypelistAdd == null) {
            addTypeData();
        }
        if (ppMenuViewAdd == null) {
            ppMenuViewAdd = new VipOpMenuView(mContext, mSortTypelistAdd, mMyHandler, HANDLERWHAT_ADD,1);
        }
        ppMenuViewAdd.showAsDropDown(btn_vip_add);


    }


    private void goSearchGoodsInfoByWords(String searchGoodsWords, int type, boolean iscancelable) {


        // The soft keyboard is toggled only for the IME search action, which passes 1. The page
        // number is reset to 1 so the search starts a fresh list.
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // A keyword wrapped in parentheses loses them, so "(A12)" is searched as "A12". A lone "("
        // is kept, since the substring would be empty only after both checks pass.
        if (searchGoodsWords.length() > 0 && searchGoodsWords.startsWith("(") && searchGoodsWords.endsWith(")")) {
            searchGoodsWords = searchGoodsWords.subSequence(1, searchGoodsWords.length() - 1).toString();
        }
        commodityListRequest.keyword = searchGoodsWords;
        pageNumber = 1;
        /*加载网络数据*/
        initData(iscancelable);

    }


    /**
     * Runs on every text change: strips surrounding parentheses as above, shows the clear icon,
     * cancels the progress of the previous list request and loads page 1 with null passed to the
     * progress subscriber.
     */
    private void getGoodsInfoTipsByWords(String searchGoodsWords) {


        if (searchGoodsWords.length() > 0 && searchGoodsWords.startsWith("(") && searchGoodsWords.endsWith(")")) {
            searchGoodsWords = searchGoodsWords.subSequence(1, searchGoodsWords.length() - 1).toString();
        }
        iv_search_et_clear.setVisibility(View.VISIBLE);
        commodityListRequest.keyword = searchGoodsWords;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        pageNumber = 1;
        initData(false);
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {

        // setText("") fires the text watcher, which already sends a page-1 request with the empty
        // keyword. The lines below then cancel that request's progress and send another with the
        // activity passed to the subscriber.
        et_search_goods_info.setText("");
        commodityListRequest.keyword = "";
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        pageNumber = 1;
        initData(true);
    }

    /**
     * Runs the popup menu choices on the main thread. Handling happens in dispatchMessage after
     * the default dispatch, keyed by msg.what.
     */
    class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;


            Bundle bundle;

            switch (what) {
                case HANDLERWHAT_SORTTYPE: {
                    bundle = msg.getData();
                    // The sort menu passes the chosen PopEntity under popvalue. It becomes the
                    // only entry of sortData, replacing any earlier sort, and the list restarts at
                    // page 1. A message without it changes nothing.
                    if (bundle.getSerializable("popvalue") != null) {
                        selectedSortType = (PopEntity) bundle.getSerializable("popvalue");

                        SortDataBean sortDataBean1=new SortDataBean();
                        sortDataBean1.fieldName=selectedSortType.sortKey;
                        sortDataBean1.sortValue=selectedSortType.flag;
                        ArrayList<SortDataBean> sortDataBeanList=new ArrayList<>();
                        sortDataBeanList.add(sortDataBean1);
                        commodityListRequest.sortData=sortDataBeanList;
                        pageNumber = 1;
                        initData(true);

                    }
                }
                break;

                case HANDLERWHAT_ADD:{

                    // The add menu passes the chosen entry id in arg1.
                    int type_add = msg.arg1;
                    if (type_add == 0) {
                        return;
                    }
                    ArrayList<String> orderSns=mGoodsInfoListAdapter.getOrderSns();
                    // Merge (12) and new order (1) are handled before the selection check because
                    // neither uses the checked rows. Every other id needs at least one order
                    // number from getOrderSns().
                    if(type_add==12){
                        MergeDistribution();
                    }else if(type_add==1){
                        Intent intent=new Intent(OnlinePlatOrderListActivity.this, OnlinePlatOrderAddActivity.class);
                        startActivityForResult(intent,1);
                    }else{
                        if (orderSns.size()==0){
                            ToolDialog.setReponse(mContext,"提示","请选择订单");
                            return;
                        }

                        switch (type_add){
                            case 2:
                                // Exchange (2) works on exactly one order and opens the order
                                // screen with type 1.
                                if (orderSns.size()>1){
                                    ToolDialog.setReponse(mContext,"提示","只能选择一个订单进行操作");
                                    return;
                                }
                                Intent intent2=new Intent(OnlinePlatOrderListActivity.this, OnlinePlatOrderAddActivity.class);
                                intent2.putExtra("orderSns",orderSns.get(0));
                                intent2.putExtra("type",1);
                                startActivityForResult(intent2,1);
                                break;
                            case 3:
                                if (orderSns.size()>1){
                                    ToolDialog.setReponse(mContext,"提示","只能选择一个订单进行操作");
                                    return;
                                }
                                // Opens the same screen with type 2 for one order, as a row tap
                                // does.
                                Intent intent3=new Intent(OnlinePlatOrderListActivity.this, OnlinePlatOrderAddActivity.class);
                                intent3.putExtra("orderSns",orderSns.get(0));
                                intent3.putExtra("type",2);
                                startActivityForResult(intent3,1);
                                break;
                            // These ids go through DialogOnlineListShow, which filters by status
                            // and asks for confirmation; the choice list is loaded for 8 and 9.
                            case 4:
                            case 5:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 13:
                                DialogOnlineListShow(type_add);

                                break;
                            case 6:
                                // Cancel-verify posts at once, with no confirmation dialog.
                                OnlinePlatOrderCancelVerify(orderSns);
                                break;
                            case 11:
                                StockTransfer();
                                break;
                            case 14:
                                SparateDistribution();
                                break;
                            case 15:
                                OriginalAssignStoreshow();
                                break;
                            case 16:
                                ToBuyTicket();
                                break;

                            case 17:
                                // Partial return works on exactly one order and opens
                                // RecedeDistributionActivity with request code 1.
                                if (orderSns.size()>1){
                                    ToolDialog.setReponse(mContext,"提示","只能选择一个订单进行操作");
                                    return;
                                }
                                Intent intent17=new Intent(OnlinePlatOrderListActivity.this,RecedeDistributionActivity.class);
                                intent17.putExtra("orderSns",orderSns.get(0));
                                startActivityForResult(intent17,1);
                                break;
                            default:
                                break;
                        }

                    }


                    }
                    break;

            }

        }
    }
}
