/*
 * Shows a paged, searchable, sortable list of delivery orders and runs single and batch actions on
 * the orders the user has checked. Every list load goes through initData, which posts the shared
 * commodityListRequest with the current pageNumber and either replaces the adapter's rows (page 1)
 * or appends to them. Search text, the sort menu, the search screen's result, pull-to-refresh and
 * each successful batch action reset pageNumber to 1 before calling it. Operations-menu choices
 * reach MyHandler, which opens a scan screen, the single-order courier dialog in WriteShipper, or
 * DialogOnlineListShow; that method may first fetch and cache warehouses or shippers, then
 * nextshow filters the checked rows by status and confirms. Every server callback first tests ret
 * 2 with one fixed errcode and, on that, sends the user to LoginActivity.
 */
package cn.altavio.www.OnlineDeliveryOrder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.OnlinePlatOrder.ShipperinfoActivity;
import cn.altavio.www.OnlinePlatOrder.adapter.OnlinePlatOrderListAdapter;
import cn.altavio.www.OnlinePlatOrder.modle.Info;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrder;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderListPost;
import cn.altavio.www.OnlinePlatOrder.modle.Payment;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.dialog.EditExpressDialog;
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
import cn.altavio.www.view.ExpressListActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.EditExpressRequest;
import cn.altavio.www.view.modle.ExpressBean;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SortDataBean;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.DialogOnlineListRedShow;
import cn.altavio.www.widget.popmenu.DialogOnlineListShow;
import cn.altavio.www.widget.popmenu.VipOpMenuView;
import cn.altavio.www.widget.popmenu.VipSortPopMenuView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Keeps list state across callbacks. pageNumber and totalcount drive paging, commodityListRequest
 * carries keyword, sort and search-screen filters into every list request, and typeId remembers
 * which batch action is running between fetching its choices and confirming it in the dialog.
 */
public class OnlineDeliveryOrderActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    /**
     * Kept so that a later keystroke or a tap on the clear icon can call onCancelProgress on the
     * list request still pending. initData replaces it on each call, so it refers to the latest
     * list request and not to the detail or action requests.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<OnlinePlatOrder>>> progressSubscriber;
    /**
     * 1-based index of the last requested page. loadData increments it, and each fresh load resets
     * it to 1 before initData copies it into the request. The list callback also reads it to
     * choose between replacing and appending rows.
     */
    private int pageNumber = 1;
    /**
     * Rows per request. With 30 orders in total, pages 1, 2 and 3 bring 12, 12 and 6 rows.
     */
    private int pageSize = 12;
    /**
     * Total order count reported by the server, taken only from a page-1 response. Load-more keeps
     * requesting pages while this number exceeds the number of rows already in the adapter.
     */
    int totalcount;
    /**
     * The activity itself, used as the context for dialogs and subscribers created inside
     * anonymous classes.
     */
    private OnlineDeliveryOrderActivity mContext;
    /**
     * Holds the list rows and the check flag of each row. Several methods read rows back from it
     * by position, and it also supplies the checked order numbers through getOrderSns.
     */
    private OnlinePlatOrderListAdapter mGoodsInfoListAdapter;

    /**
     * The one request object reused for every list load. initData overwrites its paging fields,
     * the search box sets keyword, the sort menu sets sortData, and a result from the search
     * screen replaces the whole object. Because of that, filters set on the search screen stay in
     * effect for later paging and sorting.
     */
    private OnlinePlatOrderListPost commodityListRequest;
    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add;
    @BindView(R.id.btn_vip_sort)
    ImageView btn_vip_sort;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Sort popup, created on the first tap of the sort button and reused for later taps.
     */
    private VipSortPopMenuView ppMenuView;
    /**
     * Receives the choices from both popups; passed to each popup when it is created.
     */
    private MyHandler mMyHandler;
    private ArrayList<PopEntity> mSortTypelistl;
    private ArrayList<PopEntity> mSortTypelistAdd;
    /**
     * Operations popup, built once in AddSortClick from mSortTypelistAdd.
     */
    private VipOpMenuView ppMenuViewAdd;
    /**
     * Message what codes that let MyHandler tell a sort choice from an operations choice. Each
     * popup is given its own code when it is created.
     */
    private static final int HANDLERWHAT_SORTTYPE = 101;
    private static final int HANDLERWHAT_ADD = 102;
    /**
     * Batch action id being handled, set by DialogOnlineListShow and read later by nextshow and by
     * its confirmation dialog's click. The values are the ids defined in addTypeData.
     */
    private int typeId;

    /**
     * Courier name and tracking number of the single order being edited in WriteShipper.
     * onActivityResult with request code 11 overwrites shipperName with the courier picked in
     * ExpressListActivity, and the next save sends that name.
     */
    private String shipperName;
    private int shipperId;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Courier dialog built by WriteShipper. It is kept as a field so that onActivityResult can
     * write the picked courier name into it.
     */
    private EditExpressDialog editExpressDialog;
    private String shipperSn;
    /**
     * Last chosen sort entry. It is handed back to the reused sort popup so the popup can mark the
     * current choice.
     */
    private PopEntity selectedSortType;
    /**
     * Cached warehouse list. DialogOnlineListShow fetches it on first use of action 8 and reuses
     * it afterwards for the rest of the activity's life.
     */
    private ArrayList<WarehouseResponse> mWarehouseResponse;
    /**
     * Cached shipper list, fetched on first use of action 9 and reused afterwards in the same way
     * as the warehouse cache.
     */
    private ArrayList<ExpressBean> shipperCodes;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_onlineplatorder;
    }

    /**
     * Sets up the request, the list, the search box and pull-to-refresh. No data is requested
     * here; the first page is loaded by doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Client category 4, the app version and the stored session id go with every list request.
        // Each detail and action request below fills the same three fields in the same way.
        commodityListRequest = new OnlinePlatOrderListPost();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        mContext = this;
        mMyHandler = new MyHandler();
        tv_center.setText("订单配发");
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with an empty list. Its callbacks receive a row position, and each
        // one checks it against the current data size before use, because a reload may have left
        // fewer rows than before.
        mGoodsInfoListAdapter = new OnlinePlatOrderListAdapter(this, R.layout.item_onlineplatorderlist2, new ArrayList<OnlinePlatOrderList>(), new OnlinePlatOrderListAdapter.CallBack() {
            @Override
            public void goodDetailClick(int positon) {
                // Fetches the full record for this row; the reply replaces the trimmed list item.
                OnlinePlatOrderDetail(positon);
            }

            @Override
            public void shipnameClick(int position) {
                List<OnlinePlatOrderList> statusListData = mGoodsInfoListAdapter.getData();
                if (statusListData == null) return;
                if (position >= statusListData.size()) return;
                OnlinePlatOrderList onlinePlatOrderList = statusListData.get(position);
                // Opens the tracking screen for this order's courier code and tracking number.
                get_logistics(onlinePlatOrderList);
            }

            @Override
            public void responsedeliveryDetail(int position) {
                List<OnlinePlatOrderList> statusListData = mGoodsInfoListAdapter.getData();
                if (statusListData == null) return;
                if (position >= statusListData.size()) return;
                OnlinePlatOrderList onlinePlatOrderList = statusListData.get(position);
                ArrayList<OnlinePlatOrderList.DeliveryDetailBean> deliveryDetailBean = onlinePlatOrderList.platDetail;
                // Rows without platform detail lines show nothing. Otherwise the lines are shown
                // in a dialog whose type is set to 1.
                if (deliveryDetailBean == null || deliveryDetailBean.size() == 0) {
                    return;
                }
                DialogOnlineListRedShow dialogOnlineListShow = new DialogOnlineListRedShow(OnlineDeliveryOrderActivity.this, deliveryDetailBean);
                dialogOnlineListShow.type = 1;
                dialogOnlineListShow.show();
            }

            @Override
            public void response(int position) {

            }

        });
        mGoodsInfoListAdapter.type = 1;

        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // Called when the list reaches its end. With totalcount 30 and 24 rows loaded it requests
        // page 3; once all 30 rows are loaded, the comparison fails and load-more is switched off.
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
        // Pressing the keyboard's search key searches with the trimmed text and hides the
        // keyboard. Returning false leaves the event to the editor's default handling as well.
        et_search_goods_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1, false);
                        break;
                }

                return false;
            }

        });
        et_search_goods_info.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each change to the search text, clearing included, starts a quiet page-1 reload with
            // the new keyword. Typing a five-letter word therefore sends five list requests, each
            // cancelling the progress of the previous one.
            @Override
            public synchronized void afterTextChanged(final Editable s) {
                String input = s.toString();
                getGoodsInfoTipsByWords(input);
            }

        });

        // Pull-to-refresh keeps the spinner on for 500 ms, then stops it and reloads page 1 with
        // progress. The null checks cover the view field being null when the listener or the
        // delayed runnable runs.
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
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
     * Passes only the last four characters of the contact mobile number as customerName, so an
     * 11-digit number ending in 5678 gives 5678. A value of four characters or fewer, or null, is
     * passed unchanged.
     */
    private void get_logistics(OnlinePlatOrderList onlinePlatOrderList) {
        if (onlinePlatOrderList == null) return;
        String customerName = onlinePlatOrderList.contactMobile;
        if (customerName != null && customerName.length() > 4) {
            customerName = customerName.substring(customerName.length() - 4);
        }
        Intent intent = new Intent(this, ShipperinfoActivity.class);
        intent.putExtra("shipperCode", onlinePlatOrderList.shipperCode);
        intent.putExtra("shipperSn", onlinePlatOrderList.shipperSn);
        intent.putExtra("customerName", customerName);
        startActivity(intent);
    }

    /**
     * 根据线上订单编号取详情
     */
    private void OnlinePlatOrderDetail(int positon) {
        // Replaces one row with the full record from the detail call. The index is checked against
        // the data now, and the reply later writes to the same index, so the row is located by
        // position, not by order number.
        List<OnlinePlatOrderList> statusListData = mGoodsInfoListAdapter.getData();
        if (statusListData == null) return;
        if (positon >= statusListData.size()) return;
        OnlinePlatOrderList onlinePlatOrderList = statusListData.get(positon);
        Info info = new Info();
        // Only the order number identifies the record; the other fields are the usual client
        // fields.
        info.orderSn = onlinePlatOrderList.orderSn;
        info.clientCategory = 4;
        info.clientVersion = ToolSysEnv.getVersionName();
        info.sessionId = ToolFile.getString("sp_user_session");
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<OnlinePlatOrderList>>(new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrderList>>() {
                                                                                                         @Override
                                                                                                         public void onNext(GlobalResponse<OnlinePlatOrderList> bean) {
                                                                                                             // This ret and errcode pair is tested before
                                                                                                             // resultCode in every callback of this class. On it
                                                                                                             // the server message is stored under showErrorMsg,
                                                                                                             // removeToTop is called, and the current top
                                                                                                             // activity, if any, starts LoginActivity and
                                                                                                             // finishes.
                                                                                                             if (bean.ret == 2
                                                                                                                     && bean.errcode == 3020508) {
                                                                                                                 SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                                                                 MyApplication.getInstance().removeToTop();
                                                                                                                 if (MyApplication.getInstance().getActivityTop() != null) {
                                                                                                                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                                                                     MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                                                                     MyApplication.getInstance().getActivityTop().finish();
                                                                                                                 }
                                                                                                             } else if (bean.resultCode.equals("0")) {
                                                                                                                 // isopen is set to true on the fetched record before
                                                                                                                 // it replaces the row, and only that row is redrawn.
                                                                                                                 bean.resultData.isopen = true;
                                                                                                                 mGoodsInfoListAdapter.getData().set(positon, bean.resultData);
                                                                                                                 mGoodsInfoListAdapter.notifyItemChanged(positon);
                                                                                                             } else {
                                                                                                                 // Any other resultCode shows resultMsg in an error
                                                                                                                 // dialog and leaves the row as it was.
                                                                                                                 ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                                                             }
                                                                                                         }

                                                                                                     }
                , this);
        // Same map-then-subscribe pattern as the list load, with this activity as the subscriber's
        // context.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineDeliveryOrderDetail(info).map(new HttpResultFuncAll<GlobalResponse<OnlinePlatOrderList>>()), subscriber);
    }

    /**
     * Requests pageNumber with pageSize rows using the shared request. prgss chooses whether the
     * subscriber gets this activity or null as its context; typing in the search box passes false.
     */
    private void initData(final boolean prgss) {
        // The page fields are copied into the shared request on each call, so whatever pageNumber
        // holds at this moment is the page fetched.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // The new subscriber is stored in the field before the request starts, so a later
        // onCancelProgress reaches this request and not an older one.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OnlinePlatOrder>>() {
                                                                                         @Override
                                                                                         public void onNext(GlobalResponse<OnlinePlatOrder> bean) {
                                                                                             if (bean.ret == 2
                                                                                                     && bean.errcode == 3020508) {
                                                                                                 SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                                                 MyApplication.getInstance().removeToTop();
                                                                                                 if (MyApplication.getInstance().getActivityTop() != null) {
                                                                                                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                                                     MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                                                     MyApplication.getInstance().getActivityTop().finish();
                                                                                                 }
                                                                                             } else if (bean.resultCode.equals("0")) {
                                                                                                 List<OnlinePlatOrderList> statusListData;
                                                                                                 OnlinePlatOrder onlinePlatOrder = bean.resultData;
                                                                                                 statusListData = onlinePlatOrder.orders;
                                                                                                 // A missing orders list is handled as an empty page.
                                                                                                 if (statusListData == null)
                                                                                                     statusListData = new ArrayList<>();
                                                                                                 for (OnlinePlatOrderList onlinePlatOrderList : statusListData) {
                                                                                                     onlinePlatOrderList.goodsDetail = null;//列表,加载优化
                                                                                                 }
                                                                                                 // Only page 1 sets totalcount and writes it into the
                                                                                                 // title, so a count of 30 shows the title with 30 in
                                                                                                 // brackets. Later pages keep the count from the
                                                                                                 // first page.
                                                                                                 if (pageNumber == 1) {
                                                                                                     totalcount = onlinePlatOrder.count;
                                                                                                     tv_center.setText("订单配发" + "（" + totalcount + "）单");
                                                                                                 }
                                                                                                 // An empty page 1 clears the list and stops the
                                                                                                 // refresh spinner. An empty page of any number ends
                                                                                                 // load-more.
                                                                                                 if (statusListData == null || statusListData.size() == 0) {
                                                                                                     if (pageNumber == 1) {
                                                                                                         ArrayList<OnlinePlatOrderList> onlinePlatOrderLi = new ArrayList<>();
                                                                                                         sw_layout_inventory_search.setRefreshing(false);
                                                                                                         mGoodsInfoListAdapter.setNewData(onlinePlatOrderLi);
                                                                                                     }
                                                                                                     mGoodsInfoListAdapter.loadMoreEnd();
                                                                                                 } else {
                                                                                                     // Page 1 replaces the rows and stops the spinner.
                                                                                                     // Later pages append and mark the load-more step
                                                                                                     // complete, so the adapter can ask for the next
                                                                                                     // page.
                                                                                                     if (pageNumber == 1) {
                                                                                                         sw_layout_inventory_search.setRefreshing(false);
                                                                                                         mGoodsInfoListAdapter.setNewData(statusListData);
                                                                                                     } else {
                                                                                                         mGoodsInfoListAdapter.addData(statusListData);
                                                                                                         mGoodsInfoListAdapter.loadMoreComplete();
                                                                                                     }
                                                                                                 }
                                                                                             } else {
                                                                                                 // A failed load leaves the rows as they are and
                                                                                                 // shows resultMsg in an error dialog.
                                                                                                 ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                                             }
                                                                                         }
                                                                                     }
                , prgss ? mContext : null);
        // The response is passed through HttpResultFuncAll with map before the subscriber sees it;
        // toSubscribe starts the call.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineDeliveryOrderGetList(commodityListRequest).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    @Override
    public void doBusiness() {
        // Initial load: page 1, with progress.
        pageNumber = 1;
        initData(true);
    }

    /**
     * 处理Toolbar中按钮事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search action sets type 1 on the shared request and sends the request object itself
        // to the search screen with request code 0. The screen's answer is read in
        // onActivityResult.
        Intent intent = new Intent();

        switch (item.getItemId()) {
            case R.id.action_search:
                commodityListRequest.type = 1;
                intent.setClass(this, OnlinePlatOrderSearchActivity.class);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            default:
                break;

        }

        // The superclass still receives every item, so items not handled here keep their default
        // behaviour.
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored for every request code, even when it is RESULT_OK.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // Code 0: the request returned by the search screen replaces the shared one, so
                // its keyword, filters and sort become the current query, and page 1 is reloaded
                // with progress.
                OnlinePlatOrderListPost request = (OnlinePlatOrderListPost) data.getSerializableExtra("request");
                if (request != null) {
                    commodityListRequest = (OnlinePlatOrderListPost) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(true);
                }
            } else if (requestCode == 1) {
                // Code 1 only reloads page 1 with the current request.
                pageNumber = 1;
                initData(true);
            } else if (requestCode == 11) {
                // Code 11 is the courier picked in ExpressListActivity, which is started from the
                // dialog in WriteShipper, so that dialog exists when this runs. The name is shown
                // in the dialog and used by its next save; shipperId is stored too.
                shipperName = data.getStringExtra("shipperName");
                shipperId = data.getIntExtra("shipperId", 0);
                editExpressDialog.setExpName(shipperName);
            }
        }
    }

    /**
     * Next page for load-more: pageNumber is advanced before the request, e.g. from 2 to 3.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a finger-down outside the focused EditText the keyboard is hidden first; the event is
        // then dispatched normally either way.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        // Other events go to the window first and fall back to onTouchEvent when nothing consumed
        // them.
        return onTouchEvent(event);
    }

    /**
     * 是否隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText with focus counts; a null view or any other view returns false, so the
        // keyboard stays as it is.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // True when the touch lies outside the field's rectangle in window coordinates. With
            // the field at left 20, top 100, width 300, height 50, a touch at (400, 120) fails x
            // less than 320 and returns true. The strict comparisons also count a touch exactly on
            // the border as outside.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 显示软键盘
     */
    private void showSoftInput() {
        // Focuses the search field and forces the keyboard open, then asks the window to keep it
        // visible and to pan rather than resize.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 隐藏软键盘
     *
     * @param v 与软键盘相关联的view
     */
    public boolean hideSoftInput(View v) {
        // Search field focus is cleared even when v is null. Any exception from the input manager
        // is swallowed and reported as false.
        et_search_goods_info.clearFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            try {
                return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(),
                        0);
            } catch (Exception e) {
            }
        }
        return false;
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Tapping the search placeholder hides it and opens the keyboard on the real search field.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    private void WriteShipper() {
        // Works only when the adapter reports exactly one order number; none or several show a
        // prompt instead.
        ArrayList<String> orderSns = mGoodsInfoListAdapter.getOrderSns();

        if (orderSns.size() == 1) {
            final String sns = orderSns.get(0);
            // The row's current courier name and tracking number seed the dialog and the
            // shipperName and shipperSn fields.
            OnlinePlatOrderList onlinePlatOrderList = mGoodsInfoListAdapter.getOnlinePlatOrderList(sns);
            shipperName = onlinePlatOrderList.shipperName;
            shipperSn = onlinePlatOrderList.shipperSn;
            editExpressDialog = new EditExpressDialog(this, shipperName, shipperSn, "订单编号:" + orderSns.get(0));
            editExpressDialog.setSaveListener(new EditExpressDialog.OnSaveListener() {
                // The dialog supplies the tracking number, and the parameter shadows the shipperSn
                // field. The courier name comes from the shipperName field, which a pick in
                // ExpressListActivity may have changed since the dialog opened.
                @Override
                public void onSave(String shipperSn) {
                    //执行请求保存方法
                    EditExpressRequest editExpressRequest = new EditExpressRequest();
                    editExpressRequest.clientCategory = 4;
                    editExpressRequest.clientVersion = ToolSysEnv.getVersionName();
                    editExpressRequest.sessionId = ToolFile.getString("sp_user_session");
                    editExpressRequest.orderSn = sns;
                    editExpressRequest.shipperName = shipperName;
                    editExpressRequest.shipperSn = shipperSn;
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().WriteShipper(editExpressRequest).map(new HttpResultFuncAll<GlobalResponse>())
                            , new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                                                         @Override
                                                         public void onNext(GlobalResponse bean) {
                                                             if (bean.ret == 2
                                                                     && bean.errcode == 3020508) {
                                                                 SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                 MyApplication.getInstance().removeToTop();
                                                                 if (MyApplication.getInstance().getActivityTop() != null) {
                                                                     Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                     MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                     MyApplication.getInstance().getActivityTop().finish();
                                                                 }
                                                             } else if (bean.resultCode.equals("0")) {
                                                                 // On success the dialog closes and the local row
                                                                 // gets status 3, its status name, and the new
                                                                 // courier and number. It is then written back and
                                                                 // redrawn at the index stored in the row's position
                                                                 // field, with no list reload.
                                                                 editExpressDialog.dismiss();
                                                                 onlinePlatOrderList.orderStatusName = "已打印";
                                                                 onlinePlatOrderList.orderStatus = 3;
                                                                 onlinePlatOrderList.shipperSn = editExpressRequest.shipperSn;
                                                                 onlinePlatOrderList.shipperName = editExpressRequest.shipperName;
                                                                 mGoodsInfoListAdapter.getData().set(onlinePlatOrderList.position, onlinePlatOrderList);
                                                                 mGoodsInfoListAdapter.notifyItemChanged(onlinePlatOrderList.position);

                                                             } else {
                                                                 ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                             }
                                                         }
                                                     }
                                    , OnlineDeliveryOrderActivity.this));
                }

                // Request code 11 routes the picked courier back through onActivityResult into
                // this dialog.
                @Override
                public void chooseExp() {
                    //跳转到物流方式页
                    Intent intent = new Intent(OnlineDeliveryOrderActivity.this, ExpressListActivity.class);
                    startActivityForResult(intent, 11);
                }
            });
            // Shown only if not already visible.
            if (!editExpressDialog.isShowing())
                editExpressDialog.show();
        } else {
            ToolDialog.setReponse(mContext, "提示", "请选择一张订单");
        }

    }

    /**
     * Stores typeId, then collects the choices the confirmation dialog needs: warehouses for 8,
     * shippers for 9 and none for other ids. The choices are passed to nextshow.
     */
    private void DialogOnlineListShow(final int typeId) {
        this.typeId = typeId;
        if (typeId == 8) {//选仓库

            // First use fetches the list; later uses rebuild the entries from the cache without a
            // request.
            if (mWarehouseResponse == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList().map(new HttpResultFuncAll<>())
                        , new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                                                     @Override
                                                     public void onNext(GlobalResponse bean) {
                                                         if (bean.ret == 2
                                                                 && bean.errcode == 3020508) {
                                                             SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                             MyApplication.getInstance().removeToTop();
                                                             if (MyApplication.getInstance().getActivityTop() != null) {
                                                                 Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                 MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                 MyApplication.getInstance().getActivityTop().finish();
                                                             }
                                                         } else if (bean.errcode == 0) {
                                                             // Success here is judged by errcode 0, not by
                                                             // resultCode. The data is copied into the cache, and
                                                             // each warehouse becomes an entry with its name and
                                                             // id, plus the id as text in sortKey, so id 3 gives
                                                             // sortKey 3.
                                                             mWarehouseResponse = new ArrayList<>((Collection) bean.data);
                                                             ArrayList<PopEntity> popEntities = new ArrayList<>();
                                                             int size = mWarehouseResponse.size();
                                                             for (int i = 0; i < size; i++) {
                                                                 PopEntity popEntity = new PopEntity(mWarehouseResponse.get(i).warehouseName, mWarehouseResponse.get(i).warehouseId);
                                                                 popEntity.sortKey = mWarehouseResponse.get(i).warehouseId + "";
                                                                 popEntities.add(popEntity);
                                                             }
                                                             nextshow(popEntities);
                                                         } else {
                                                             // A failure shows a toast and nextshow is not
                                                             // called, so no dialog appears.
                                                             ToastManage.s(getContext(), bean.msg);
                                                         }
                                                     }
                                                 }
                                , null));
            } else {
                // Same mapping as the fetch branch, built from the cached list.
                ArrayList<PopEntity> popEntities = new ArrayList<>();
                int size = mWarehouseResponse.size();
                for (int i = 0; i < size; i++) {
                    PopEntity popEntity = new PopEntity(mWarehouseResponse.get(i).warehouseName, mWarehouseResponse.get(i).warehouseId);
                    popEntity.sortKey = mWarehouseResponse.get(i).warehouseId + "";
                    popEntities.add(popEntity);
                }
                nextshow(popEntities);
            }
        } else if (typeId == 9) {//选物流
            // Shippers follow the same fetch-once pattern. Each entry keeps the shipper's name and
            // id, and sortKey holds its shipper code.
            if (shipperCodes == null) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_shippers().map(new HttpResultFuncAll<GlobalResponse<List<ExpressBean>>>())
                        , new ProgressSubscriber<GlobalResponse<List<ExpressBean>>>(new SubscriberOnNextListener<GlobalResponse<List<ExpressBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<List<ExpressBean>> response) {
                        if (response.ret == 2
                                && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // The response data is cast to ArrayList and cached as it is.
                            shipperCodes = (ArrayList<ExpressBean>) response.data;
                            int size = shipperCodes.size();
                            ArrayList<PopEntity> popEntities = new ArrayList<>();
                            for (int i = 0; i < size; i++) {
                                PopEntity popEntity = new PopEntity(shipperCodes.get(i).getShipperName(), shipperCodes.get(i).getShipperId());
                                popEntity.sortKey = shipperCodes.get(i).getShipperCode();
                                popEntities.add(popEntity);
                            }
                            nextshow(popEntities);
                        } else {
                            // On failure resultMsg is shown and no dialog appears.
                            ToolDialog.setReponse(mContext, "Error", response.resultMsg);
                        }
                    }
                }, null));
            } else {
                int size = shipperCodes.size();
                ArrayList<PopEntity> popEntities = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    PopEntity popEntity = new PopEntity(shipperCodes.get(i).getShipperName(), shipperCodes.get(i).getShipperId());
                    popEntity.sortKey = shipperCodes.get(i).getShipperCode();
                    popEntities.add(popEntity);
                }
                nextshow(popEntities);
            }
        } else {
            // Other ids need no choices, so nextshow receives null.
            nextshow(null);
        }
    }

    /**
     * Collects the checked rows allowed for typeId and opens the confirmation dialog. With row A
     * checked at status 5, B checked at status 2 and C unchecked at status 5: typeId 100 keeps A,
     * 6 keeps B, 7 keeps B, and 8 or 9 keep A and B.
     */
    private void nextshow(ArrayList<PopEntity> popEntities) {
        List<OnlinePlatOrderList> statusListData = mGoodsInfoListAdapter.getData();
        final ArrayList<OnlinePlatOrderList> selected = new ArrayList<>();
        for (OnlinePlatOrderList onlinePlatOrderList : statusListData) {
            // 100 takes status 5 or 8; 5 takes status 1; 7 takes 1 or 2; 6 takes 2; 10 takes
            // anything but 5. Any other id, 8, 9 and 15 included, takes every checked row.
            if (this.typeId == 100) {
                if (onlinePlatOrderList.check) {
                    if (onlinePlatOrderList.orderStatus == 5 || onlinePlatOrderList.orderStatus == 8)
                        selected.add(onlinePlatOrderList);
                }
            } else if (this.typeId == 5) {
                if (onlinePlatOrderList.check) {
                    if (onlinePlatOrderList.orderStatus == 1)
                        selected.add(onlinePlatOrderList);
                }
            } else if (this.typeId == 7) {//  废弃判断,1待审核、2已审核
                if (onlinePlatOrderList.check) {
                    if (onlinePlatOrderList.orderStatus == 1 || onlinePlatOrderList.orderStatus == 2)
                        selected.add(onlinePlatOrderList);
                }
            } else if (typeId == 6) {//取消审核
                if (onlinePlatOrderList.check) {
                    if (onlinePlatOrderList.orderStatus == 2)
                        selected.add(onlinePlatOrderList);
                }
            } else if (typeId == 10) {//取消验货
                if (onlinePlatOrderList.check) {
                    if (onlinePlatOrderList.orderStatus != 5) {
                        selected.add(onlinePlatOrderList);
                    }
                }
            } else {
                if (onlinePlatOrderList.check) {
                    selected.add(onlinePlatOrderList);
                }
            }
        }
        // An empty selection stops with a prompt only for 100, 5, 7, 15 and 6. For 8, 9 and other
        // ids the dialog opens even with no orders selected.
        if (typeId == 100) {
            if (selected.size() == 0) {
                ToolDialog.setReponse(mContext, "提示", "请选择已验货订单");
                return;
            }
        } else if (typeId == 5) {
            if (selected.size() == 0) {
                ToolDialog.setReponse(mContext, "提示", "请选择制单中订单");
                return;
            }
        } else if (typeId == 7) {
            if (selected.size() == 0) {
                ToolDialog.setReponse(mContext, "提示", "请选择制单中、已审核订单");
                return;
            }
        } else if (typeId == 15) {
            if (selected.size() == 0) {
                ToolDialog.setReponse(mContext, "提示", "请选择制单中、已审核、已验货、已承重、已出库、已作废订单");
                return;
            }
        } else if (typeId == 6) {
            if (selected.size() == 0) {
                ToolDialog.setReponse(mContext, "提示", "请选择已审核订单");
                return;
            }
        }

        // The dialog gets the choices, the selected rows and typeId. Its click passes the dialog's
        // text, which is sent as the warehouse id for 8 and as the shipper code for 9.
        DialogOnlineListShow dialogOnlineListShow = new DialogOnlineListShow(this, popEntities, selected, typeId, new DialogOnlineListShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(String edittext) {
                // Order numbers are taken from the selected rows when the user confirms, and
                // typeId is read from the field at that moment.
                ArrayList<String> orderSn = new ArrayList<>();
                for (OnlinePlatOrderList onlinePlatOrderList : selected) {
                    orderSn.add(onlinePlatOrderList.orderSn);
                }
                if (typeId == 100) {
                    StockOut(orderSn);//出库
                } else if (typeId == 5) {
                    OnlineDeliveryOrderVerify(orderSn);
                } else if (typeId == 15) {
                    ForceExamineGoods(orderSn);
                } else if (typeId == 6) {
                    OnlineDeliveryOrderCancelVerify(orderSn);
                } else if (typeId == 7) {
                    OnlineDeliveryOrderClose(orderSn);//订单废弃
                } else if (typeId == 8) {
                    OnlinePlatOrderWareHourse(orderSn, edittext);//订单改仓
                } else if (typeId == 9) {
                    OnlineDeliveryOrderEditShipperName(orderSn, edittext);//改物流
                }
            }
        });
        dialogOnlineListShow.show();
    }

    /**
     * Sends the selected order numbers for stock-out. On success the whole list is reloaded from
     * page 1, so the changed statuses come from the server. The subscriber gets null as its
     * context.
     */
    private void StockOut(ArrayList<String> orderSn) {
        Payment payment = new Payment();
        payment.clientCategory = 4;
        payment.clientVersion = ToolSysEnv.getVersionName();
        payment.sessionId = ToolFile.getString("sp_user_session");
        // orderSn holds every selected order number, so one request covers the whole batch.
        payment.orderSn = orderSn;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().StockOut(payment).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                                             @Override
                                                             public void onNext(GlobalResponse bean) {
                                                                 if (bean.ret == 2
                                                                         && bean.errcode == 3020508) {
                                                                     SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                     MyApplication.getInstance().removeToTop();
                                                                     if (MyApplication.getInstance().getActivityTop() != null) {
                                                                         Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                         MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                         MyApplication.getInstance().getActivityTop().finish();
                                                                     }
                                                                 } else if (bean.resultCode.equals("0")) {
                                                                     pageNumber = 1;
                                                                     initData(true);
                                                                 } else {
                                                                     ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                 }
                                                             }
                                                         }
                        , null));
    }

    /**
     * 订单改仓
     */
    private void OnlinePlatOrderWareHourse(ArrayList<String> orderSn, String warehouseId) {
        // Moves the selected orders to warehouseId, the text from the confirmation dialog. Apart
        // from that field the request and its handling match StockOut.
        Payment payment = new Payment();
        payment.clientCategory = 4;
        payment.clientVersion = ToolSysEnv.getVersionName();
        payment.sessionId = ToolFile.getString("sp_user_session");
        payment.orderSn = orderSn;
        payment.warehouseId = warehouseId;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineDeliveryOrderEditWarehouse(payment).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                                             @Override
                                                             public void onNext(GlobalResponse bean) {
                                                                 if (bean.ret == 2
                                                                         && bean.errcode == 3020508) {
                                                                     SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                     MyApplication.getInstance().removeToTop();
                                                                     if (MyApplication.getInstance().getActivityTop() != null) {
                                                                         Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                         MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                         MyApplication.getInstance().getActivityTop().finish();
                                                                     }
                                                                 } else if (bean.resultCode.equals("0")) {
                                                                     pageNumber = 1;
                                                                     initData(true);
                                                                 } else {
                                                                     ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                 }
                                                             }
                                                         }
                        , null));
    }

    /**
     * 订单改物流
     */
    private void OnlineDeliveryOrderEditShipperName(ArrayList<String> orderSn, String shipperCode) {
        // Assigns shipperCode to all selected orders, with the same reload of page 1 on success as
        // the other batch calls.
        Payment payment = new Payment();
        payment.clientCategory = 4;
        payment.clientVersion = ToolSysEnv.getVersionName();
        payment.sessionId = ToolFile.getString("sp_user_session");
        payment.orderSn = orderSn;
        payment.shipperCode = shipperCode;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineDeliveryOrderEditShipper(payment).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                                             @Override
                                                             public void onNext(GlobalResponse bean) {
                                                                 if (bean.ret == 2
                                                                         && bean.errcode == 3020508) {
                                                                     SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                     MyApplication.getInstance().removeToTop();
                                                                     if (MyApplication.getInstance().getActivityTop() != null) {
                                                                         Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                         MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                         MyApplication.getInstance().getActivityTop().finish();
                                                                     }
                                                                 } else if (bean.resultCode.equals("0")) {
                                                                     pageNumber = 1;
                                                                     initData(true);
                                                                 } else {
                                                                     ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                 }
                                                             }
                                                         }
                        , null));
    }

    /**
     * Used for id 15. It has the same request shape as the other batch calls and reloads page 1 on
     * success.
     */
    private void ForceExamineGoods(ArrayList<String> orderSn) {
        Payment payment = new Payment();
        payment.clientCategory = 4;
        payment.clientVersion = ToolSysEnv.getVersionName();
        payment.sessionId = ToolFile.getString("sp_user_session");
        payment.orderSn = orderSn;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ForceExamineGoods(payment).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                                             @Override
                                                             public void onNext(GlobalResponse bean) {
                                                                 if (bean.ret == 2
                                                                         && bean.errcode == 3020508) {
                                                                     SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                     MyApplication.getInstance().removeToTop();
                                                                     if (MyApplication.getInstance().getActivityTop() != null) {
                                                                         Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                         MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                         MyApplication.getInstance().getActivityTop().finish();
                                                                     }
                                                                 } else if (bean.resultCode.equals("0")) {
                                                                     pageNumber = 1;
                                                                     initData(true);
                                                                 } else {
                                                                     ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                 }
                                                             }
                                                         }
                        , null));
    }

    /**
     * Used for id 5; sends the selected order numbers and reloads page 1 on success.
     */
    private void OnlineDeliveryOrderVerify(ArrayList<String> orderSn) {
        Payment payment = new Payment();
        payment.clientCategory = 4;
        payment.clientVersion = ToolSysEnv.getVersionName();
        payment.sessionId = ToolFile.getString("sp_user_session");
        payment.orderSn = orderSn;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineDeliveryOrderVerify(payment).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                                             @Override
                                                             public void onNext(GlobalResponse bean) {
                                                                 if (bean.ret == 2
                                                                         && bean.errcode == 3020508) {
                                                                     SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                     MyApplication.getInstance().removeToTop();
                                                                     if (MyApplication.getInstance().getActivityTop() != null) {
                                                                         Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                         MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                         MyApplication.getInstance().getActivityTop().finish();
                                                                     }
                                                                 } else if (bean.resultCode.equals("0")) {
                                                                     pageNumber = 1;
                                                                     initData(true);
                                                                 } else {
                                                                     ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                 }
                                                             }
                                                         }
                        , null));
    }

    /**
     * Used for id 7; same request shape and reload-on-success handling as the other batch calls.
     */
    private void OnlineDeliveryOrderClose(ArrayList<String> orderSn) {
        Payment payment = new Payment();
        payment.clientCategory = 4;
        payment.clientVersion = ToolSysEnv.getVersionName();
        payment.sessionId = ToolFile.getString("sp_user_session");
        payment.orderSn = orderSn;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineDeliveryOrderClose(payment).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                                             @Override
                                                             public void onNext(GlobalResponse bean) {
                                                                 if (bean.ret == 2
                                                                         && bean.errcode == 3020508) {
                                                                     SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                     MyApplication.getInstance().removeToTop();
                                                                     if (MyApplication.getInstance().getActivityTop() != null) {
                                                                         Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                         MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                         MyApplication.getInstance().getActivityTop().finish();
                                                                     }
                                                                 } else if (bean.resultCode.equals("0")) {
                                                                     pageNumber = 1;
                                                                     initData(true);
                                                                 } else {
                                                                     ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                 }
                                                             }
                                                         }
                        , null));
    }

    /**
     * Used for id 6; same request shape and reload-on-success handling as the other batch calls.
     */
    private void OnlineDeliveryOrderCancelVerify(ArrayList<String> orderSn) {
        Payment payment = new Payment();
        payment.clientCategory = 4;
        payment.clientVersion = ToolSysEnv.getVersionName();
        payment.sessionId = ToolFile.getString("sp_user_session");
        payment.orderSn = orderSn;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineDeliveryOrderCancelVerify(payment).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                                             @Override
                                                             public void onNext(GlobalResponse bean) {
                                                                 if (bean.ret == 2
                                                                         && bean.errcode == 3020508) {
                                                                     SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                     MyApplication.getInstance().removeToTop();
                                                                     if (MyApplication.getInstance().getActivityTop() != null) {
                                                                         Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                         MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                         MyApplication.getInstance().getActivityTop().finish();
                                                                     }
                                                                 } else if (bean.resultCode.equals("0")) {
                                                                     pageNumber = 1;
                                                                     initData(true);
                                                                 } else {
                                                                     ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                 }
                                                             }
                                                         }
                        , null));
    }

    /**
     * Posts the order numbers to the payment endpoint with the same request shape and
     * reload-on-success handling.
     */
    private void OnlinePlatOrderPayment(ArrayList<String> orderSn) {
        Payment payment = new Payment();
        payment.clientCategory = 4;
        payment.clientVersion = ToolSysEnv.getVersionName();
        payment.sessionId = ToolFile.getString("sp_user_session");
        payment.orderSn = orderSn;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlinePlatOrderPayment(payment).map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                                             @Override
                                                             public void onNext(GlobalResponse bean) {
                                                                 if (bean.ret == 2
                                                                         && bean.errcode == 3020508) {
                                                                     SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", bean.msg);
                                                                     MyApplication.getInstance().removeToTop();
                                                                     if (MyApplication.getInstance().getActivityTop() != null) {
                                                                         Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                         MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                         MyApplication.getInstance().getActivityTop().finish();
                                                                     }
                                                                 } else if (bean.resultCode.equals("0")) {
                                                                     pageNumber = 1;
                                                                     initData(true);
                                                                 } else {
                                                                     ToolDialog.setReponse(mContext, "Error", bean.resultMsg);
                                                                 }
                                                             }
                                                         }
                        , null));
    }

    /**
     * Builds the sort choices and the popup on first use. Later taps reuse the popup and mark
     * selectedSortType in it. A choice reaches MyHandler with HANDLERWHAT_SORTTYPE.
     */
    @OnClick(R.id.btn_vip_sort)
    void sortClick() {
        if (mSortTypelistl == null)
            sortTypeData();
        if (ppMenuView == null)
            ppMenuView = new VipSortPopMenuView(mContext, mSortTypelistl, mMyHandler, HANDLERWHAT_SORTTYPE);
        else ppMenuView.setSelected(selectedSortType);
        ppMenuView.showAsDropDown(btn_vip_sort);
    }

    /**
     * Each entry holds a label, an id, the server field name stored as sortKey, and true as its
     * flag. MyHandler sends sortKey and flag as the single sort rule.
     */
    private void sortTypeData() {
        mSortTypelistl = new ArrayList<>();
        mSortTypelistl.add(new PopEntity("创建时间", 1, "orderId", true));
        mSortTypelistl.add(new PopEntity("订单时间", 2, "orderDate", true));
        mSortTypelistl.add(new PopEntity("付款时间", 3, "payDate", true));
        mSortTypelistl.add(new PopEntity("店铺类型", 4, "platformType", true));
        mSortTypelistl.add(new PopEntity("归属店铺", 5, "shopId", true));
        mSortTypelistl.add(new PopEntity("仓库名称", 6, "warehouseId", true));
        mSortTypelistl.add(new PopEntity("物流公司", 7, "shipperCode", true));
        mSortTypelistl.add(new PopEntity("订单数量", 8, "orderQuantity", true));
        mSortTypelistl.add(new PopEntity("订单金额", 9, "actualAmount", true));
    }

    /**
     * The ids here are what MyHandler and nextshow switch on. 1 to 4 open screens or the courier
     * dialog, and 5 to 9, 15 and 100 go through DialogOnlineListShow.
     */
    private void addTypeData() {
        mSortTypelistAdd = new ArrayList<>();
        mSortTypelistAdd.add(new PopEntity("扫描验货(全验)", 1));//无需制作订单
        mSortTypelistAdd.add(new PopEntity("扫描验货(快递)", 2));
        mSortTypelistAdd.add(new PopEntity("扫描称重", 3));
        mSortTypelistAdd.add(new PopEntity("填写快递单号", 4));
        // Entry with id 0 and an empty label; MyHandler returns on 0, so choosing it does nothing.
        mSortTypelistAdd.add(new PopEntity("", 0));
        mSortTypelistAdd.add(new PopEntity("批量审核", 5));
        mSortTypelistAdd.add(new PopEntity("撤销审核", 6));
        mSortTypelistAdd.add(new PopEntity("批量作废", 7));
        mSortTypelistAdd.add(new PopEntity("批量改仓", 8));
        mSortTypelistAdd.add(new PopEntity("修改快递", 9));
        mSortTypelistAdd.add(new PopEntity("强制验货", 15));
        mSortTypelistAdd.add(new PopEntity("批量出库", 100));//要先验货
    }

    /**
     * Built on first use like the sort popup, but no current choice is passed back to it. Choices
     * reach MyHandler with HANDLERWHAT_ADD.
     */
    @OnClick(R.id.btn_vip_add)
    void AddSortClick() {
        if (mSortTypelistAdd == null)
            addTypeData();
        if (ppMenuViewAdd == null)
            ppMenuViewAdd = new VipOpMenuView(mContext, mSortTypelistAdd, mMyHandler, HANDLERWHAT_ADD, 1);
        ppMenuViewAdd.showAsDropDown(btn_vip_add);
    }

    /**
     * 匹配商品 通过关键字
     */
    private void goSearchGoodsInfoByWords(String keywords, int clickFlag, boolean prgss) {

        // clickFlag 1 toggles the keyboard with HIDE_NOT_ALWAYS. The IME search action is the only
        // caller and passes 1 and false, so this search runs without the progress context.
        if (clickFlag == 1) {
            ((InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        String keyword = keywords;
        // A keyword wrapped in parentheses is sent without them: (A12) becomes A12, and () becomes
        // an empty keyword.
        if (keywords.length() > 0 && keywords.startsWith("(") && keywords.endsWith(")")) {
            keyword = keywords.subSequence(1, keywords.length() - 1).toString();
        }
        commodityListRequest.keyword = keyword;
        // pageNumber is reset, so the search starts from page 1.
        pageNumber = 1;
        initData(prgss);
    }

    /**
     * 接收到商品模糊匹配内容，请求服务器并展示
     */
    private void getGoodsInfoTipsByWords(String keywords) {
        String keyword = keywords;
        if (keywords.length() > 0 && keywords.startsWith("(") && keywords.endsWith(")")) {
            keyword = keywords.subSequence(1, keywords.length() - 1).toString();
        }

        // The clear icon is shown after any edit, even one that empties the field.
        iv_search_et_clear.setVisibility(View.VISIBLE);
        commodityListRequest.keyword = keyword;

        // The pending list request's progress is cancelled before the new quiet request replaces
        // the subscriber field.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        pageNumber = 1;
        initData(false);
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting empty text runs the text watcher, which already sends a quiet page-1 request.
        // This method then clears the keyword again and sends one more request with progress.
        et_search_goods_info.setText("");

        commodityListRequest.keyword = "";
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        pageNumber = 1;
        initData(true);
    }

    @Override
    public int setMenuResId() {
        //加载菜单文件
        return R.menu.menu_search_image;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    /**
     * Receives the popup choices. super.dispatchMessage runs first, then the what code selects
     * sort or operation handling.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle b;
            switch (what) {
                case HANDLERWHAT_SORTTYPE:
                    b = msg.getData();
                    // The sort popup puts the chosen PopEntity under popvalue; a null value
                    // changes nothing.
                    Object o = b.getSerializable("popvalue");
                    if (o != null) {
                        selectedSortType = (PopEntity) o;
                        SortDataBean sortDataBean = new SortDataBean();
                        sortDataBean.fieldName = selectedSortType.sortKey;
                        sortDataBean.sortValue = selectedSortType.flag;
                        ArrayList<SortDataBean> sortDataBeans = new ArrayList<>();
                        sortDataBeans.add(sortDataBean);
                        // The chosen field replaces any earlier sort rule, so only one sort is
                        // active at a time, and page 1 is reloaded with progress.
                        commodityListRequest.sortData = sortDataBeans;
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                case HANDLERWHAT_ADD:
                    // arg1 is compared with the ids from addTypeData, such as 100 for the last
                    // entry, so it carries the chosen entry's id.
                    int pos = msg.arg1;
                    if (pos == 0) return;
                    // Order numbers are read before the branch, even for the scan ids that do not
                    // use them.
                    ArrayList<String> orderSns = mGoodsInfoListAdapter.getOrderSns();
                    // Scan screens 1, 2 and 3 are handled before the empty-selection check, so
                    // they open with nothing checked. Each later id needs at least one order
                    // number from the adapter.
                    if (pos == 1 || pos == 2) {//1：扫描验货  2.扫描验货(非全验)
                        Intent intent = new Intent();
                        intent.putExtra("typeId", pos);
                        // The scan screen receives the chosen id as typeId.
                        intent.setClass(OnlineDeliveryOrderActivity.this, OnLineScanActivity.class);
                        startActivity(intent);
                    } else if (pos == 3) {
                        Intent intent = new Intent();
                        intent.putExtra("typeId", pos);
                        intent.setClass(OnlineDeliveryOrderActivity.this, RecordScalageScanActivity.class);
                        startActivity(intent);
                    } else if (orderSns.size() == 0) {
                        ToolDialog.setReponse(mContext, "提示", "请选择订单");
                        return;
                    } else if (pos == 4) {
                        // Id 4 also needs exactly one order, which WriteShipper checks itself.
                        WriteShipper();
                    } else if (pos == 5 || pos == 6 || pos == 7 || pos == 8 || pos == 9 || pos == 15 || pos == 100) {
                        // The remaining batch ids go through the choice fetch and the status
                        // filter. Ids not listed, such as 10, do nothing here.
                        DialogOnlineListShow(pos);
                    }
                    break;
            }
        }
    }
}
