/*
 * Shows a paged, searchable list of online after-sale records and lets the user act on them.
 * initView builds one shared query object, and every list load sends it with the current page.
 * Search text, the filter screen's result, pull-to-refresh and each successful action all reset it
 * to page 1 and reload. Scrolling to the end adds the next page until the server's total is
 * reached. A row tap or an add-menu pick is routed by status or menu id into a review,
 * receipt-confirmation, refund or delete request. Each of these requests reloads the list once it
 * succeeds, and every reply is first checked for the logout code, which opens the login screen.
 */
package cn.altavio.www.OnlineAfterSale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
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

import cn.altavio.www.OnlineAfterSale.adapter.OnlineAfterSaleAdapter;
import cn.altavio.www.OnlineAfterSale.dialog.ConfirmReceivedDialog;
import cn.altavio.www.OnlineAfterSale.dialog.DealDialog;
import cn.altavio.www.OnlineAfterSale.dialog.VerifyDialog;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleBack;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.OnlineAfterSale.model.ConfirmReceivedGoods;
import cn.altavio.www.OnlineAfterSale.model.DealRefund;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleDetailPost;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSalePost;
import cn.altavio.www.OnlineAfterSale.model.OnlineShopDetail;
import cn.altavio.www.OnlineAfterSale.model.VerifyApply;
import cn.altavio.www.OnlinePlatOrder.ShipperinfoActivity;
import cn.altavio.www.OnlinePlatOrder.modle.OnlineShopGetList;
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
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.WarehouseResponse;
import cn.altavio.www.widget.popmenu.VipOpMenuView;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 线上退货退款处理流程
 * */
public class OnlineAfterSaleListAcitivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    /**
     * Holds the displayed rows and also the set of selected order sns that MyHandler reads for the
     * menu actions that need a selection.
     */
    private OnlineAfterSaleAdapter adapter;
    /**
     * The single query sent by every list load. The search screen replaces it wholesale, and its
     * keyword, pageNo and pageSize are rewritten before requests.
     */
    private OnlineAfterSalePost commodityListRequest;
    private OnlineAfterSaleListAcitivity mContext;
    private PopEntity selectedSortType;
    /**
     * pageNumber is the page most recently requested. Full reloads set it to 1 and only loadData
     * increments it; pageSize stays 30 and is copied onto the query by initData.
     */
    private int pageNumber = 1, pageSize = 30;
    private EditExpressDialog editExpressDialog;
    private String shipperSn, shipperName;
    private int shipperId;
    /**
     * Total record count reported with page 1. The load-more listener compares it against the
     * number of loaded rows to decide whether another page exists.
     */
    private int totalcount;
    private ArrayList<PopEntity> mSortTypelistAdd;//新增菜单的数据
    /**
     * Review choices, rebuilt on every VerifyApply call from the row's status and handed to
     * VerifyDialog.
     */
    private ArrayList<PopEntity> mSortTypVerify;

    /**
     * Refund choices, rebuilt on every DealRefund call and handed to DealDialog.
     */
    private ArrayList<PopEntity> mSortTypDeal;
    /**
     * Receives the add-menu picks posted by VipOpMenuView.
     */
    private MyHandler mMyHandler;
    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    private VipOpMenuView ppMenuViewAdd;
    /**
     * The message what value that tags add-menu picks, so MyHandler can tell them from other
     * messages.
     */
    private static final int HANDLERWHAT_ADD = 102;
    /**
     * The subscriber of the latest list load. It is kept so that typing or clearing the search can
     * cancel its progress before the next load starts.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AfterSaleBack>>> progressSubscriber;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_onlineafter;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        {
            // Builds the default query: empty filter lists, no apply date, and empty keyword and
            // shipper number. It also carries the client category, app version and stored session
            // id that every request in this screen sends.
            commodityListRequest = new OnlineAfterSalePost();
            commodityListRequest.clientCategory = 4;
            commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
            commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
            {
                commodityListRequest.platformType = new ArrayList<>();
                commodityListRequest.shopId = new ArrayList<>();
                commodityListRequest.afterSaleType = new ArrayList<>();
                commodityListRequest.applyDate = null;
                commodityListRequest.afterSaleCause = new ArrayList<>();
                commodityListRequest.afterSaleStatus = new ArrayList<>();
                commodityListRequest.warehouseId = new ArrayList<>();
                commodityListRequest.receiptGoodsIntact = new ArrayList<>();
                commodityListRequest.keyword = "";
                commodityListRequest.shipperSn = "";
            }
        }
        mContext = this;
        mMyHandler = new MyHandler();
        tv_center.setText("售后处理中心");
        ToolBarManager.setToolBarBack(this, toolbar, "");
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter calls back with row positions for four events: a row tap, a shipper tap, a
        // detail tap and a response event that is left empty.
        adapter = new OnlineAfterSaleAdapter(OnlineAfterSaleListAcitivity.this, R.layout.item_aftersalebacklist, new ArrayList<AfterSaleList>(), new OnlineAfterSaleAdapter.CallBack() {

            //点击事件
            @Override
            public void itemClick(int position) {
                List<AfterSaleList> data = adapter.getData();
                // A position can be stale after a reload has shrunk the list, so any position past
                // the end is ignored instead of throwing.
                if (null == data || position >= data.size()) {
                    return;
                }
                AfterSaleList afterSaleList = data.get(position);
                int afterSaleStatus = afterSaleList.afterSaleStatus;
                String afterSaleSn = afterSaleList.afterSaleSn;
                Log.e("--------afterSaleStatus", position + "=====" + afterSaleStatus);
                // Routes by the row's status. Status 1 or 34 opens the review flow, 3 opens
                // receipt confirmation and 5 opens refund handling; any other status does nothing
                // on tap.
                if (afterSaleStatus == 1 || afterSaleStatus == 34) {
                    VerifyApply(afterSaleList);
                } else if (afterSaleStatus == 3) {
                    ConfirmReceivedGoods(afterSaleSn);
                } else if (afterSaleStatus == 5) {
                    DealRefund(afterSaleSn);
                }
            }

            @Override
            public void shipnameClick(int position) {
                List<AfterSaleList> data = adapter.getData();
                if (null == data || position >= data.size()) {
                    return;
                }
                AfterSaleList afterSaleList = data.get(position);
                if (afterSaleList == null) {
                    return;
                }
                String contactMobile = afterSaleList.contactMobile;
                String customerName = contactMobile;
                // Only the last four characters of the contact mobile are passed as the customer
                // name; for example a 10-character value keeps its final 4. A null value, or one
                // of 4 or fewer characters, is passed as is.
                if (contactMobile != null && contactMobile.length() > 4) {
                    customerName = contactMobile.substring(contactMobile.length() - 4);
                }

                Intent intent = new Intent(OnlineAfterSaleListAcitivity.this, ShipperinfoActivity.class);
                intent.putExtra("shipperCode", afterSaleList.shipperCode);
                intent.putExtra("shipperSn", afterSaleList.shipperSn);
                intent.putExtra("customerName", customerName);
                startActivity(intent);
            }

            @Override
            public void itemDetailClick(int position) {
                List<AfterSaleList> data = adapter.getData();
                if (null == data || position >= data.size()) {
                    return;
                }
                AfterSaleList afterSaleList = data.get(position);
                Intent intent = new Intent();
                // The detail screen is keyed only by the after-sale sn; it gets no other row data.
                intent.putExtra("afterSaleSn", afterSaleList.afterSaleSn);
                intent.setClass(OnlineAfterSaleListAcitivity.this, OnlineAfterSaleDetailActivity.class);
                startActivity(intent);
            }

            @Override
            public void response(int position) {

            }
        });
        lv_inventory_search_list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With a total of 75 and pages of 30, loads happen at 30 and 60 rows. At 75 rows
                // the check 75 > 75 fails, so load-more is switched off rather than requesting an
                // empty page.
                if (totalcount > adapter.getData().size()) {
                    loadData();

                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }, lv_inventory_search_list);
        et_search_goods_info.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A keyboard search passes type 1, so the soft keyboard is toggled. It reloads
                    // page 1 with the trimmed text and no progress dialog.
                    goSearchGoodsInfoByWords(et_search_goods_info.getText().toString().trim(), 1, false);
                }
                // Returning false lets the editor's default handling of the action still run.
                return false;
            }
        });
        et_search_goods_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                String wordsTips = s.toString();
                // Every text change, including each keystroke, reloads page 1 with the untrimmed
                // text as the keyword.
                getGoodsInfoTipsByWords(wordsTips);
            }
        });
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_inventory_search != null) {
                    // The spinner shows at once, but the reload waits 500 ms. The spinner is
                    // hidden first and then initData(true) shows its own progress dialog.
                    sw_layout_inventory_search.setRefreshing(true);
                }
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout_inventory_search != null) {
                                sw_layout_inventory_search.setRefreshing(false);
                            }
                            // A refresh always restarts paging, so previously appended pages are
                            // replaced by page 1.
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 500);

                }
            }
        });
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnlineAfterSaleListAcitivity.this, OnlineSearchActivity.class);
                // Sends the current query so the filter screen starts from the active filters. Its
                // answer returns under request code 0 and replaces commodityListRequest in
                // onActivityResult.
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
            }
        });
    }

    //审核退货申请
    private void VerifyApply(AfterSaleList afterSaleList) {
        // Three requests run in a chain: the warehouse list, then a shop lookup by the row's shop
        // name, then the review itself once the user confirms in VerifyDialog. Status 1 offers
        // values 21 and 2, and status 34 offers 55 and 89. Any other status leaves the choice list
        // empty but still runs the requests and opens the dialog.
        int afterSaleStatus = afterSaleList.afterSaleStatus;
        mSortTypVerify = new ArrayList<>();
        if (afterSaleStatus == 1) {
            mSortTypVerify.add(new PopEntity("拒绝退货", 21));
            mSortTypVerify.add(new PopEntity("同意退货", 2));
        } else if (afterSaleStatus == 34) {
            mSortTypVerify.add(new PopEntity("同意退款", 55));
            mSortTypVerify.add(new PopEntity("拒绝退货", 89));

        }

        //获取仓库列表
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().queryWarehouseList2().map(new HttpResultFuncAll<ArrayList<WarehouseResponse>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<WarehouseResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<WarehouseResponse>> warehouseList) {
                // On this ret and errcode pair, the reply message is saved under showErrorMsg and
                // removeToTop is called. Then the top activity, if any, starts LoginActivity and
                // finishes; every other reply in this class is handled the same way.
                if (warehouseList.ret == 2 && warehouseList.errcode == 3020508) {//要登出
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", warehouseList.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // This reply is judged by errcode 0, while the shop, review, refund, receipt,
                    // delete and list replies are judged by resultCode "0".
                    if (warehouseList.errcode == 0) {

                        ArrayList<WarehouseResponse> data = warehouseList.data;
                        ArrayList<PopEntity> warehource = new ArrayList<>();
                        // Turns each warehouse into a name and id pair, which VerifyDialog offers
                        // as the return warehouse.
                        for (WarehouseResponse warehouse : data) {
                            warehource.add(new PopEntity(warehouse.warehouseName, warehouse.warehouseId));
                        }
                        OnlineShopDetail onlineShopDetail = new OnlineShopDetail();
                        // Shops are searched by the row's shop name, but the match below is made
                        // by id, so a name search that returns several shops is still narrowed
                        // correctly.
                        onlineShopDetail.keyword = afterSaleList.shopName;
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineShopGetList2(onlineShopDetail).map(new HttpResultFuncAll<OnlineShopGetList>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OnlineShopGetList>>() {
                            @Override
                            public void onNext(GlobalResponse<OnlineShopGetList> response) {
                                if (response.ret == 2 && response.errcode == 3020508) {//要登出
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                    }
                                } else {
                                    if (response.resultCode.equals("0")) {

                                        List<OnlineShopGetList.OnlineShop> shops = response.resultData.shops;

                                        PopEntity mData = null;
                                        // Takes the first shop whose customerId equals the row's
                                        // shopId and preselects its default return warehouse. If
                                        // no shop matches, mData stays null and the dialog gets no
                                        // preselection.
                                        for (OnlineShopGetList.OnlineShop shop : shops) {
                                            if (shop.customerId == afterSaleList.shopId) {
                                                mData = new PopEntity(shop.defaultReturnWarehouseName, shop.defaultReturnWarehouseId);
                                                break;
                                            }

                                        }
                                        new VerifyDialog(OnlineAfterSaleListAcitivity.this, mSortTypVerify
                                                , warehource, mData, afterSaleStatus,
                                                new VerifyDialog.OnCustomDialogClickListener() {
                                                    @Override
                                                    public void onClick(String remarks, int afterSaleStatus, int warehouseId) {
                                                        VerifyApply verifyApply = new VerifyApply();
                                                        verifyApply.clientCategory = 4;
                                                        verifyApply.clientVersion = ToolSysEnv.getVersionName();
                                                        verifyApply.afterSaleSn = afterSaleList.afterSaleSn;
                                                        verifyApply.dealRemark = remarks;
                                                        verifyApply.afterSaleStatus = afterSaleStatus;
                                                        verifyApply.warehouseId = warehouseId;
                                                        verifyApply.sessionId = ToolFile.getString("sp_user_session");
                                                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().VerifyApply(verifyApply).map(new HttpResultFuncAll<VerifyApply>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                                                            @Override
                                                            public void onNext(GlobalResponse deal) {

                                                                if (deal.ret == 2 && deal.errcode == 3020508) {//要登出
                                                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deal.msg);
                                                                    MyApplication.getInstance().removeToTop();
                                                                    if (MyApplication.getInstance().getActivityTop() != null) {
                                                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                                                        MyApplication.getInstance().getActivityTop().finish();
                                                                    }
                                                                } else {
                                                                    // On success the list reloads from page 1 with a
                                                                    // progress dialog, so the row reappears with its new
                                                                    // status.
                                                                    if (deal.resultCode.equals("0")) {
                                                                        pageNumber = 1;
                                                                        initData(true);
                                                                    } else {
                                                                        ToolDialog.setReponse(mContext, "Error", deal.resultMsg);
                                                                    }
                                                                }
                                                            }
                                                        }, null));


                                                    }
                                                }).show();


                                    } else {
                                        ToolDialog.setReponse(getContext(), "Error", response.resultMsg);
                                    }
                                }
                            }
                        }, null));
                    } else {
                        ToolDialog.setReponse(mContext, "Error", warehouseList.resultMsg);
                    }
                }
            }
        }, null));

    }

    //审核退款单
    private void DealRefund(String afterSaleSn) {
        // Offers three fixed outcomes with status values 8, 21 and 13. Whichever one the user
        // picks is sent as afterSaleStatus.
        mSortTypDeal = new ArrayList<>();
        mSortTypDeal.add(new PopEntity("同意退款", 8));
        mSortTypDeal.add(new PopEntity("拒绝退货", 21));
        mSortTypDeal.add(new PopEntity("收货拒退款", 13));
        new DealDialog(this, mSortTypDeal, new DealDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(String remarks, int afterSaleStatus) {
                DealRefund deal = new DealRefund();
                deal.clientCategory = 4;
                deal.clientVersion = ToolSysEnv.getVersionName();
                ArrayList<String> saleSns = new ArrayList<String>();
                // The refund request takes a list of sns; this call always sends a list holding
                // just this one record.
                saleSns.add(afterSaleSn);
                deal.afterSaleSn = saleSns;
                deal.dealRemark = remarks;
                deal.afterSaleStatus = afterSaleStatus;
                deal.sessionId = ToolFile.getString("sp_user_session");
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().DealRefund(deal).map(new HttpResultFuncAll<DealRefund>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse deal) {
                        if (deal.ret == 2 && deal.errcode == 3020508) {//要登出
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deal.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (deal.resultCode.equals("0")) {
                                pageNumber = 1;
                                initData(true);
                            } else {
                                ToolDialog.setReponse(mContext, "Error", deal.resultMsg);
                            }
                        }
                    }
                }, null));


            }
        }).show();

    }

    //确认收货
    private void ConfirmReceivedGoods(String afterSaleSn) {

        // The dialog returns a remark and whether the goods arrived intact; both are sent together
        // with the single sn wrapped in a list.
        new ConfirmReceivedDialog(this, new ConfirmReceivedDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(String remarks, boolean receiptGoodsIntact) {
                ConfirmReceivedGoods deal = new ConfirmReceivedGoods();
                deal.clientCategory = 4;
                deal.clientVersion = ToolSysEnv.getVersionName();
                ArrayList<String> saleSns = new ArrayList<String>();
                saleSns.add(afterSaleSn);
                deal.afterSaleSn = saleSns;
                deal.dealRemark = remarks;
                deal.receiptGoodsIntact = receiptGoodsIntact;
                deal.sessionId = ToolFile.getString("sp_user_session");
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ConfirmReceivedGoods(deal).map(new HttpResultFuncAll<ConfirmReceivedGoods>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AfterSaleList>>() {
                    @Override
                    public void onNext(GlobalResponse deal) {
                        if (deal.ret == 2 && deal.errcode == 3020508) {//要登出
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", deal.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else {
                            if (deal.resultCode.equals("0")) {
                                pageNumber = 1;
                                initData(true);
                            } else {
                                ToolDialog.setReponse(mContext, "Error", deal.resultMsg);
                            }
                        }
                    }
                }, null));


            }
        }).show();

    }

    //删除售后
    private void Delete(String afterSaleSn) {

        // Unlike the refund and receipt requests, the delete request carries the sn as a single
        // string rather than a list.
        OnlineAfterSaleDetailPost onlineAfterSaleDetailPost = new OnlineAfterSaleDetailPost();
        onlineAfterSaleDetailPost.clientCategory = 4;
        onlineAfterSaleDetailPost.clientVersion = ToolSysEnv.getVersionName();
        onlineAfterSaleDetailPost.afterSaleSn = afterSaleSn;
        onlineAfterSaleDetailPost.sessionId = ToolFile.getString("sp_user_session");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineAfterSaleDelete(onlineAfterSaleDetailPost).map(new HttpResultFuncAll<AfterSaleList>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AfterSaleList>>() {
            @Override
            public void onNext(GlobalResponse delete) {
                if (delete.ret == 2 && delete.errcode == 3020508) {//要登出
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", delete.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    // A successful delete reloads page 1, so the deleted row disappears and the
                    // total in the title is refreshed.
                    if (delete.resultCode.equals("0")) {
                        pageNumber = 1;
                        initData(true);
                    } else {
                        ToolDialog.setReponse(mContext, "Error", delete.resultMsg);
                    }
                }
            }
        }, null));

    }


    /**
     * 初始化数据
     */
    private void initData(boolean isProgressVisible) {
        // Copies the current page onto the shared query, so callers must set pageNumber before
        // calling. The field is replaced on every call, so only the newest load can be cancelled
        // by the search handlers. When isProgressVisible is false, null is passed to the
        // subscriber in place of the activity.
        commodityListRequest.pageNo = pageNumber;
        commodityListRequest.pageSize = pageSize;
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AfterSaleBack>>() {
            @Override
            public void onNext(GlobalResponse<AfterSaleBack> goods) {
                if (goods.ret == 2 && goods.errcode == 3020508) {//要登出
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", goods.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    if (goods.resultCode.equals("0")) {
                        AfterSaleBack resultData = goods.resultData;
                        //处理售后列表数据
                        List<AfterSaleList> afterSale = resultData.afterSale;
                        // A null list in the reply is treated the same as an empty page.
                        if (afterSale == null) {
                            afterSale = new ArrayList<>();
                        }
                        // The total and the title count are taken only from page 1; for example a
                        // count of 42 shows 售后处理中心（42）单. Later pages keep the earlier total.
                        if (pageNumber == 1) {
                            totalcount = resultData.count;
                            tv_center.setText("售后处理中心（" + totalcount + "）单");
                        }
                        if (afterSale != null && afterSale.size() != 0) {//有数据
                            // Page 1 replaces all rows, while later pages are appended and the
                            // load-more state is marked complete.
                            if (pageNumber == 1) {
                                sw_layout_inventory_search.setRefreshing(false);
                                adapter.setNewData(afterSale);
                            } else {
                                adapter.addData(afterSale);
                                adapter.loadMoreComplete();
                            }
                        } else {
                            // An empty page 1 clears the list. Any empty page ends load-more, so
                            // no further page is asked for.
                            if (pageNumber == 1) {//没有数据
                                ArrayList<AfterSaleList> resultData1 = new ArrayList<>();
                                sw_layout_inventory_search.setRefreshing(false);
                                adapter.setNewData(resultData1);
                            }
                            adapter.loadMoreEnd();
                        }
                    } else {
                        ToolDialog.setReponse(mContext, "Error", goods.resultMsg);

                    }
                }
            }
        }, isProgressVisible ? mContext : null);
        // Runs the list request with whichever query and page are current at this moment.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().OnlineAfterSaleGetList(commodityListRequest).map(new HttpResultFuncAll<AfterSaleBack>()), progressSubscriber);
    }

    @Override
    public void doBusiness() {
        // The first load always starts at page 1 and shows a progress dialog.
        pageNumber = 1;
        initData(true);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored whatever its code, so a screen closed without an
        // answer triggers no reload.
        if (data == null)
            return;
        if (resultCode == RESULT_OK) {
            // Code 0 is the filter screen. The query it returns replaces the whole current one,
            // keyword included, and page 1 reloads without a progress dialog.
            if (requestCode == 0) {
                OnlineAfterSalePost request = (OnlineAfterSalePost) data.getSerializableExtra("request");
                if (request != null) {
                    commodityListRequest = (OnlineAfterSalePost) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageNo = 1;
                    initData(false);
                }

            } else if (requestCode == 1) {
                // Code 1 comes from the add and edit screens started by MyHandler, and the list
                // simply reloads from page 1.
                pageNumber = 1;
                initData(false);
            } else if (requestCode == 11) {// 接受物流信息
                shipperName = data.getStringExtra("shipperName");
                shipperId = data.getIntExtra("shipperId", 0);
                editExpressDialog.setExpName(shipperName);
            }
        }
    }

    private void SendShipper(String billno) {
    }

    private void loadData() {
        // Increments before loading, so the request fetches the page after the last one loaded.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, a touch outside the focused search field hides the keyboard, and the
        // event is then dispatched normally. Other actions go to the window first and then to
        // onTouchEvent.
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

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText holding focus can cause the keyboard to hide. Any other focused view,
        // or no focus at all, gives false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0], top = leftTop[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            // The bounds are strict: with left 100 and width 200, x 150 counts as inside and
            // returns false. x 100 or x 300 count as outside, so the keyboard is hidden.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void showSoftInput() {
        // Focuses the search field and toggles the keyboard, then sets the window to keep it
        // visible and pan the content, so the field stays on screen.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    public boolean hideSoftInput(View view) {
        // Always clears focus from the search field, whichever view is passed. Any exception from
        // the input manager is swallowed and false is returned.
        et_search_goods_info.clearFocus();
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Tapping the search placeholder hides it for good in this screen and opens the keyboard
        // on the search field.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();

    }

    private void addTypeData() {
        // Ids 1 to 7 are the actions MyHandler handles. The two entries with id 0 and empty text
        // carry no action, since MyHandler returns early on 0.
        mSortTypelistAdd = new ArrayList<>();
        mSortTypelistAdd.add(new PopEntity("单个新增", 1));
        mSortTypelistAdd.add(new PopEntity("批量新增", 2));
        mSortTypelistAdd.add(new PopEntity("", 0));
        mSortTypelistAdd.add(new PopEntity("修改售后", 3));
        mSortTypelistAdd.add(new PopEntity("删除售后", 4));
        mSortTypelistAdd.add(new PopEntity("", 0));
        mSortTypelistAdd.add(new PopEntity("退货审核", 5));
        mSortTypelistAdd.add(new PopEntity("确认收货", 6));
        mSortTypelistAdd.add(new PopEntity("确认退货", 7));
    }

    @OnClick(R.id.btn_vip_add)
    void AddSortClick() {
        // The menu data and the menu view are each built once and reused on later taps, so changes
        // to addTypeData only take effect on the first tap.
        if (mSortTypelistAdd == null) {
            addTypeData();
        }
        if (ppMenuViewAdd == null) {
            // The menu gets the handler and HANDLERWHAT_ADD, so a pick arrives as a message whose
            // arg1 carries the picked id.
            ppMenuViewAdd = new VipOpMenuView(mContext, mSortTypelistAdd, mMyHandler, HANDLERWHAT_ADD, 1);
        }
        ppMenuViewAdd.showAsDropDown(btn_vip_add);
    }

    private void goSearchGoodsInfoByWords(String keyword, int type, boolean isProgressVisible) {
        // Only type 1 toggles the keyboard; the keyword is then applied and page 1 reloads.
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        commodityListRequest.keyword = keyword;
        pageNumber = 1;
        initData(isProgressVisible);
    }

    private void getGoodsInfoTipsByWords(String keyword) {
        // Shows the clear icon even when the text is empty. It then cancels the previous load's
        // progress and reloads page 1 without a progress dialog.
        iv_search_et_clear.setVisibility(View.VISIBLE);
        commodityListRequest.keyword = keyword;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        pageNumber = 1;
        initData(false);
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // If the field held text, setting it to empty fires the text watcher, which starts its own
        // page-1 load before this method's load with a progress dialog.
        et_search_goods_info.setText("");
        commodityListRequest.keyword = "";
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        pageNumber = 1;
        initData(true);
    }

    /**
     * Handles add-menu picks. Ids 1 and 2 open add screens for result code 1, and 3 to 7 act on
     * exactly one selected order sn, editing, deleting, reviewing, confirming receipt or handling
     * the refund.
     */
    class MyHandler extends Handler {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            msg.getData();
            // arg1 is the picked menu id; 0 is the id given to the empty separator entries.
            if (what == HANDLERWHAT_ADD) {
                int arg1 = msg.arg1;
                if (arg1 == 0)
                    return;
                // The selection is read up front, but only ids 3 to 7 use it.
                ArrayList<String> orderSns = adapter.getOrderSns();
                Intent intent;
                if (arg1 == 1) {//单个新增售后
                    intent = new Intent(OnlineAfterSaleListAcitivity.this, OnlineAfterSaleAddActivity.class);

                    startActivityForResult(intent, 1);

                } else if (arg1 == 2) {
                    intent = new Intent(OnlineAfterSaleListAcitivity.this, OnLineBarcodeAddActivity.class);
                    startActivityForResult(intent, 1);

                } else {
                    // Every selection-based action needs exactly one selected sn. With none the
                    // user is asked to pick an order; with more than one the single-item message
                    // is shown, whatever the action.
                    if (orderSns == null || orderSns.size() == 0) {
                        ToolDialog.setReponse(mContext, "提示", "请选择订单");
                    } else if (orderSns.size() != 1) {
                        ToolDialog.setReponse(mContext, "提示", "  每次只能删除一个售后单!");
                    } else {
                        switch (arg1) {
                            case 3://编辑售后
                                intent = new Intent(OnlineAfterSaleListAcitivity.this, OnlineAfterSaleAddActivity.class);
                                intent.putExtra("afterSaleSn", orderSns.get(0));
                                startActivityForResult(intent, 1);
                                break;
                            case 4://删除售后
                                Delete(orderSns.get(0));
                                break;

                            case 5://审核退货申请
                                // Review needs the full row for its status, shop name and shop id,
                                // so the adapter looks it up by the selected sn.
                                AfterSaleList onlinePlatOrderList_verify = adapter.getOnlinePlatOrderList(orderSns.get(0));
                                VerifyApply(onlinePlatOrderList_verify);
                                break;
                            case 6://确认收货
                                ConfirmReceivedGoods(orderSns.get(0));
                                break;
                            case 7://确认退款
                                DealRefund(orderSns.get(0));
                                break;
                        }
                    }
                }
            }

        }
    }

}
