/*
 * Loads customers from the server page by page into a list and lets the user pick one: the pick is
 * returned to the caller or opens an edit or follow-up screen, depending on the "id" and
 * "isFeePay" extras. initView builds the list footer, the two request objects, the lists and their
 * adapters, and doBusiness then starts the first load through initData. Scrolling to the end runs
 * loadMoreData, then loadData, then initData for the next page, while typing fills a separate
 * suggestion list through initData2. Paging is coordinated through the shared fields pageNumber,
 * isLoading, isComp and isLastItem. initView must run before any load because it creates the
 * requests and lists that initData writes to.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.ZhiYIngDian.DisposeManager;
import cn.altavio.www.ZhiYIngDian.modle.CustomerRequest;
import cn.altavio.www.adapter.CustomerInfoListAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.search.CustomerInfoSearchActivity;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.PopEntity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 选择客户
 */
public class CustomerInfoActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private static final int HANDLERWHAT_TYPE = 1;

    

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Tapping the search placeholder hides it so the real EditText underneath is reachable, then
     * focuses that field and raises the keyboard.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick(){
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Resets the search: emptying the text also fires the text-changed handler below, which hides
     * the suggestions. Both the main request and the fee-pay request, when it exists, lose their
     * keyword, and paging restarts at page 1, so initData reloads the unfiltered first page.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick(){
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber = 1;
        commodityListRequest.keyword = "";
        if (customerRequest != null) {
            customerRequest.keyword = "";
        }
        initData(false);
    }

    /**
     * Runs on every edit of the search field. Text that ToolString.isNoBlankAndNoNull rejects
     * hides the clear icon and the suggestion list and empties the suggestions. Any other text
     * shows the clear icon and requests suggestions for the whole current text.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String key = s.toString();
        if (!ToolString.isNoBlankAndNoNull(key)) {
            iv_search_et_clear.setVisibility(View.GONE);
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        } else {
            iv_search_et_clear.setVisibility(View.VISIBLE);
            getGoodsInfoTipsByWords(key);
        }
    }

    private int supplierId = -1;

    /**
     * The view fields below are named after the ids in this layout, not after the customer data
     * they show.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_goods_info;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    /**
     * Main paged customer list; a load-more footer is added to it in initView.
     */
    @BindView(R.id.lv_goods_info_list)
    ListView lv_goods_info_list;
    /**
     * Suggestion list shown over the main list while the user types; it is filled by initData2 and
     * has no footer.
     */
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.sw_layout_goods_info)
    SwipeRefreshLayout sw_layout_goods_info;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_center)
    TextView tv_center;

    /**
     * Screen mode from the "id" extra. 0 lists all customers and opens CustomerUpdateActivity on a
     * pick. 1 returns name, id and price plan. 2 and 3 return them under "str" and "id", and 3
     * keeps only rows in the fixed category. 4 opens OrderOrExtendSetActivity. Most branches in
     * initData and back key off this value.
     */
    private int getId = 0;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * Chooses which title prefix is shown before the totals once a page arrives.
     */
    boolean isSearch;
    /**
     * Built only in fee-pay mode, the first time initData runs, and null in every other mode. That
     * is why keyword updates check it for null first.
     */
    CustomerRequest customerRequest;
    /**
     * Position taken from the "size" extra in modes 2 and 3 and shown in the title as
     * "[size/size+1]"; a size of 2 shows "[2/3]".
     */
    int size;
    @Override
    public int setMenuResId() {
        return R.menu.menu_add_image3;
    }
    /**
     * Set by the list's onScroll when the last row, which can be the footer, is visible.
     * onScrollStateChanged reads it and clears it once a load starts.
     */
    boolean isLastItem = false;
    /**
     * True while a load-more page is in flight. It stops a second load-more from starting, and it
     * tells the error paths to step pageNumber back.
     */
    boolean isLoading = false;
    /**
     * Read from the intent at the start of each initData call; back() depends on a load having
     * already set it.
     */
    boolean isFeePay;
    /**
     * True once the rows loaded so far reach the server's total; loadMoreData then only shows the
     * completed footer text.
     */
    boolean isComp = false;
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        isSearch= getIntent().getBooleanExtra("isSearch",false);
        tv_center.setText(isSearch?"选择客户":"客户资料");
        TextView ttvsearch=findViewById(R.id.ttvsearch);
        ttvsearch.setText("按 名称|手机|地址|备注|简拼 搜索");
        et_search_goods_info.setHint("按 名称|手机|地址|备注|简拼 搜索");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts off; the scroll listeners turn it on only while the first row is
        // at the top.
        sw_layout_goods_info.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);


        getId = getIntent().getIntExtra("id", 0);
        getIntent().getBooleanExtra("isDef", false);
        // Modes 2 and 3 put the "[size/size+1]" position into the title, and mode 4 uses a plain
        // title.
        if (getId==2 ||getId==3) {
            size=getIntent().getIntExtra("size",0);
            tv_center.setText("["+size+"/"+(size+1)+"]" + "选择客户");
            if (getId==1) {
                tv_center.setText("["+size+"/"+(size+1)+"]"+ "选择直营客户（店）");
            }
        }else if (getId==4) {
            tv_center.setText( "选择客户");
        }
        // A non-empty "title" extra replaces whatever title the mode set above; the load replies
        // also use it as the prefix for the totals.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
            tv_center.setText(getIntent().getStringExtra("title"));
        }

        // The footer is inflated with no parent and added before setAdapter, because on older
        // Android versions addFooterView fails after an adapter is set. It counts as a row, so
        // totalItemCount in onScroll and click positions include it.
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer.findViewById(R.id.tv_loadmore_data);
        lv_goods_info_list.addFooterView(footer);
        lv_goods_info_list.setOnScrollListener(OnScrollListenerOne);
        setListener();
        // Request for the main list. pageIndex and pageSize are not set here because initData
        // copies them from pageNumber and pageSize on every call.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.byCommodity = null;
        commodityListRequest.isDef = null;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        // Separate request for the suggestion list, fixed at page 1 with 10 rows; only its keyword
        // changes, in getGoodsInfoTipsByWords. It is kept apart so that typing does not change the
        // main list's keyword or paging.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.byCommodity = null;
        commodityListRequest2.isDef = null;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

        // The adapters receive these lists. Later code changes the lists in place with clear and
        // addAll and then calls updateListView or notifyDataSetChanged to show the change.
        mGoodsInfoList = new ArrayList<CustomerResponse>();
        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        mGoodsInfoListAdapter = new CustomerInfoListAdapter(this, mGoodsInfoList);
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);

        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        lv_goods_info_list.setAdapter(mGoodsInfoListAdapter);
    }

    

    /**
     * Page number that counts from 1. loadData raises it before a request, the error paths lower
     * it again, and a search, refresh or filter sets it back to 1.
     */
    private int pageNumber = 1;
    /**
     * Page size for the two non-fee endpoints. Fee-pay mode sends customerRequest.pageSize, which
     * is 20, and its completion check uses that size instead.
     */
    private int pageSize = 12;

    private CommodityListRequest commodityListRequest;
    private CommodityListRequest commodityListRequest2;
    private ArrayList<CustomerResponse> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private CustomerInfoListAdapter mGoodsInfoListAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private String isProp;

    /**
     * Selects one of three endpoints. Fee-pay mode uses get_Fee_customer_list with
     * customerRequest; mode 0 uses customerList; every other mode uses customerListGet with
     * commodityListRequest. Each successful reply writes totals to the title, sets isComp and the
     * footer, and merges the page into mGoodsInfoList, replacing the list on page 1 and appending
     * after it.
     */
    private void initData(final boolean isRefresh) {
        // The page fields are copied on each call so that increments from loadData and resets from
        // search or filter reach the request.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        isFeePay=getIntent().getBooleanExtra("isFeePay",false);
        if (isFeePay) {
            // Built once and then reused; later calls change only pageIndex here and keyword in
            // the search handlers.
            if (customerRequest == null) {
                customerRequest = new CustomerRequest();
                customerRequest.clientCategory = 4;
                customerRequest.clientVersion = ToolSysEnv.getVersionName();
                customerRequest.sessionId = ToolFile.getString("sp_user_session");
                customerRequest.pageSize = 20;
                // Asks the server only for rows whose dataState is 1, the same state the client
                // filter below keeps.
                customerRequest.dataState=new ArrayList<>();
                customerRequest.dataState.add(1);

            }
            customerRequest.pageIndex=pageNumber;
            // This branch subscribes with a plain rx Subscriber on the DisposeManager schedulers.
            // Failures therefore arrive in its own onError, not through a doOnError as in the
            // other two branches.
            RetrofitManager.getInstance().getApiService().get_Fee_customer_list(customerRequest)
                    .compose(DisposeManager.<GlobalResponse<ArrayList<CustomerResponse>>>getSchedulers())
                    .subscribe(new Subscriber<GlobalResponse<ArrayList<CustomerResponse>>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a load-more has raised pageNumber in advance, so only then is
                            // it stepped back. If loading page 3 fails, pageNumber returns to 2
                            // and the next scroll to the end asks for page 3 again.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                            ToolDialog.setReponse(mContext, e.getMessage());
                        }

                        @Override
                        public void onNext(GlobalResponse<ArrayList<CustomerResponse>> msg) {
                            // For this specific ret and errcode pair, the server message is saved
                            // under "showErrorMsg" and removeToTop is called. LoginActivity is
                            // then started from the top activity, which is finished, and the early
                            // return skips every list update.
                            if (msg.ret == 2 &&  msg.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                                return;
                            }
                            if (msg.errcode == 0) {
                                if (tv_center != null) {
                                    // In this branch the "loaded" figure is the size of this page
                                    // only, not a running count; a third page of 7 rows shows 7.
                                    tv_center.setText("选择客户 \n 总计:" + msg.total + " 已载入" + msg.data.size());
                                }


                                if(!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
                                    tv_center.setText(getIntent().getStringExtra("title")+ " \n 总计:" + msg.total + " 已载入" + msg.data.size());

                                }

                                // The page counts as complete when rows before this page plus rows
                                // in it equal the server total; e.g. page 3 of size 20 with 7 rows
                                // gives 2*20+7=47, so total 47 ends paging. This branch uses the
                                // page size that customerRequest asks for.
                                if ((pageNumber - 1)*customerRequest.pageSize+msg.data.size() == msg.total) {
                                    isComp = true;
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                } else {
                                    tv_loadmore_data.setText("上拉加载更多");
                                    isComp = false;
                                    rl_footer_loadmore.setVisibility(View.GONE);
                                }

                                ArrayList<CustomerResponse> ls = new ArrayList<>();

                                // The completion check above uses server row counts from before
                                // this filtering, so a page whose rows are all dropped can still
                                // mark the list complete.
                                if (getId==3) {
                                    // 只保留直营客户
                                    for (int i = 0; i < msg.data.size(); i++) {
                                        if (msg.data.get(i).getCustomerCategory().customerCategoryName.trim().equals("直营客户")) {
                                            ls.add(msg.data.get(i));
                                        }
                                    }
                                }else {
                                    // 只保留状态正常的客户
                                    for (int i = 0; i < msg.data.size(); i++) {
                                        if (msg.data.get(i).dataState==1) {
                                            ls.add(msg.data.get(i));
                                        }
                                    }
                                }
                                // The old rows are cleared only on page 1 and only when at least
                                // one filtered row arrived. A page 1 with no matching rows
                                // therefore leaves the earlier rows on screen.
                                if ( msg.data!=null && ls.size()>0 && pageNumber == 1) {
                                    mGoodsInfoList.clear();
                                }

                                mGoodsInfoList.addAll(ls);
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                                isLoading = false;
                            } else {
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                ToolDialog.setReponse(mContext, msg.msg);
                            }

                        }
                    });
            // Returning here keeps the two non-fee requests below from also running in fee-pay
            // mode.
            return;
        }
        // A filter result from the search screen in onActivityResult can replace
        // commodityListRequest, so mode 0 sets these two fields back to null before every load.
        if (getId == 0) {
            commodityListRequest.byCommodity = null;
            commodityListRequest.isDef = null;
        }
        if (getId != 0) {
            // The doOnError step rolls back the page before ProgressSubscriber receives the error,
            // so a failed load-more can be retried for the same page.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerListGet(commodityListRequest).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }),new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> msg) {
                    if (msg.ret == 2 && msg.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (msg.errcode == 0) {
                        if (tv_center != null) {
                            if (isSearch) {
                                tv_center.setText("选择客户 \n 总计:" + msg.total + " 已载入" + msg.data.size());
                            }else {
                                tv_center.setText("客户记账 \n 总计:" + msg.total + " 已载入" + msg.data.size());
                            }
                        }

                        if(!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
                            tv_center.setText(getIntent().getStringExtra("title") + " \n 总计:" + msg.total + " 已载入" + msg.data.size());

                        }

                        // With the page size of 12, page 2 returning 5 rows gives 12+5=17. If the
                        // server total is 17, isComp becomes true and the footer shows the
                        // completed text.
                        if ((pageNumber - 1)*pageSize+msg.data.size() == msg.total) {
                            isComp = true;
                            isLastItem = false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        } else {
                            tv_loadmore_data.setText("上拉加载更多");
                            isComp = false;
                            rl_footer_loadmore.setVisibility(View.GONE);
                        }

                        ArrayList<CustomerResponse> ls = new ArrayList<>();
                        if (getId==3) {
                            // 只保留直营客户
                            for (int i = 0; i < msg.data.size(); i++) {
                                if (msg.data.get(i).getCustomerCategory().customerCategoryName.trim().equals("直营客户")) {
                                    ls.add(msg.data.get(i));
                                }
                            }
                        }else {
                            // 只保留状态正常的客户
                            for (int i = 0; i < msg.data.size(); i++) {
                                if (msg.data.get(i).dataState==1) {
                                    ls.add(msg.data.get(i));
                                }
                            }
                        }

                        // pageIndex was copied from pageNumber at the start of initData, so this
                        // is the same page-1 test as in the other branches: the first page
                        // replaces the list and later pages append.
                        if (commodityListRequest.pageIndex == 1) {
                            mGoodsInfoList.clear();
                            mGoodsInfoList.addAll(ls);
                        } else {
                            mGoodsInfoList.addAll(ls);
                        }
                        mGoodsInfoListAdapter.notifyDataSetChanged();
                        isLoading = false;
                    } else {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext, msg.msg);
                    }

                }

            },null));
        } else {
            // Mode 0 applies no client-side filter: every row the server returns is shown.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerList(commodityListRequest).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerResponse>> msg) {
                    if (msg.ret == 2 && msg.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                        return;
                    }
                    if (msg.errcode == 0) {

                        // Here the list is cleared on page 1 before the reply is examined, even
                        // when the page comes back empty.
                        if (pageNumber == 1) {
                            mGoodsInfoList.clear();
                        }
                        if (tv_center != null) {
                            if (isSearch) {
                                // "Loaded" here is a running count of rows before this page plus
                                // this page: page 3 with 4 rows gives 2*12+4=28.
                                tv_center.setText("选择客户 \n 总计:" + msg.total + " 已载入" + ((pageNumber - 1)*pageSize+msg.data.size()));
                            }else {
                                tv_center.setText("客户资料 \n 总计:" + msg.total + " 已载入" + ((pageNumber - 1)*pageSize+msg.data.size()));
                            }
                        }

                        if(!TextUtils.isEmpty(getIntent().getStringExtra("title"))){
                            tv_center.setText(getIntent().getStringExtra("title") + " \n 总计:" + msg.total + " 已载入" + ((pageNumber - 1)*pageSize+msg.data.size()));

                        }




                        if ((pageNumber - 1)*pageSize+msg.data.size() == msg.total) {
                            isComp = true;
                            isLastItem = false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        } else {
                            tv_loadmore_data.setText("上拉加载更多");
                            isComp = false;
                            rl_footer_loadmore.setVisibility(View.GONE);
                        }
                        // A reply without a data list is treated as an empty page, so addAll is
                        // never passed null.
                        ArrayList<CustomerResponse> data = msg.data;
                        if (data == null) {
                            data = new ArrayList<CustomerResponse>();
                        }
                        mGoodsInfoList.addAll(data);
                        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);


                        isLoading = false;
                    } else {
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext, msg.msg);
                    }


                }
            }, CustomerInfoActivity.this));
        }

    }


    @Override
    public void resume() {


    }

    /**
     * First load on entry, with pageNumber at 1 and no keyword.
     */
    @Override
    public void doBusiness() {

        initData(true);
    }

    /**
     * Wires pull-to-refresh, the swipe toggle for the suggestion list, and the click handlers of
     * both lists.
     */
    private void setListener() {

        if (sw_layout_goods_info != null && sw_layout_goods_info != null) {
            // Pull-to-refresh keeps the spinner up for one second, then clears the main keyword
            // and reloads from page 1.
            sw_layout_goods_info.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    if (sw_layout_goods_info != null) {
                        sw_layout_goods_info.setRefreshing(true);
                    }
                    if (sw_layout_goods_info != null) {
                        sw_layout_goods_info.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (sw_layout_goods_info != null) {
                                    sw_layout_goods_info.setRefreshing(false);
                                }
                                pageNumber = 1;
                                commodityListRequest.keyword = "";
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }

        // The suggestion list also toggles pull-to-refresh, based on its own first visible row.
        lv_search_goods_info_tips.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) {
                    sw_layout_goods_info.setEnabled(true);
                } else {
                    sw_layout_goods_info.setEnabled(false);
                }

            }
        });

        lv_goods_info_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 可能指向列表底部的加载更多footer
                if (mGoodsInfoListAdapter.getmList() != null && position < mGoodsInfoListAdapter.getmList().size()
                        && mGoodsInfoListAdapter.getmList().get(position) != null) {

                    // The row is read from the adapter's list, which is filled from
                    // mGoodsInfoList, and its name, id and price plan are passed to back().
                    CustomerResponse item = (CustomerResponse) mGoodsInfoListAdapter.getmList().get(position);
                    back(item.customerName,item.customerId,item.priceplanId);
                }
            }
        });

        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The suggestion list has no footer, so its positions map straight to entries and
                // are read with getItemAtPosition.
                if (mGoodsInfoTipsListAdapter.getmList() != null && mGoodsInfoTipsListAdapter.getmList().get(position) != null) {
                    PopEntity item = (PopEntity)parent.getItemAtPosition(position);
                    back(item.title,item.id,item.priceplanId);

                }
            }
        });
    }

    /**
     * Routes a picked customer. Fee-pay mode is checked first and returns only the name and id.
     * Modes 1 to 3 return a result and finish; mode 0 opens the editor with request code 1, so a
     * return reloads the list. Mode 4 opens OrderOrExtendSetActivity and stays open. Any other id
     * value leaves the screen unchanged.
     */
    private void back(String title,int id, int priceplanId) {


        if (isFeePay) {
            Intent intent = new Intent();
            intent.putExtra("customerName", title);
            intent.putExtra("customerId", id);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
        if (getId == 1) {
            Intent intent = new Intent();
            intent.putExtra("customerName", title);
            intent.putExtra("customerId", id);
            intent.putExtra("priceplanId",priceplanId);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (getId == 2 || getId==3) {
            Intent intent = new Intent();
            intent.putExtra("str", title);
            intent.putExtra("priceplanId", priceplanId);
            intent.putExtra("id", id);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (getId == 0) {
            Intent intent = new Intent();
            intent.setClass(this, CustomerUpdateActivity.class);
            intent.putExtra("customerName", title);
            // The editor receives the customer id as a String under "supplierId".
            intent.putExtra("supplierId", id+"");
            intent.putExtra("priceplanId", priceplanId);
            startActivityForResult(intent, 1);
        }else if (getId == 4) {
            // Mode 4 sends the customer's name and id under the commodity keys, with "id" fixed at
            // 1.
            Intent intent=new Intent(this,OrderOrExtendSetActivity.class);
            intent.putExtra("id",1);
            intent.putExtra("commodityName", title);
            intent.putExtra("priceplanId", priceplanId);
            intent.putExtra("commodityId",id);
            startActivity(intent);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case, including an unmatched id, falls through to the super call at the end.
        switch (item.getItemId()) {

            case R.id.action_total: {
                Intent intent = new Intent();
                intent.setClass(this, GoodsChartDataActivity.class);
                // Opens the chart screen with id 27 and the current filter request.
                intent.putExtra("id", 27);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
            }
            case R.id.action_add:
                /**
                 * 新建
                 */
                Intent intent = new Intent();
                intent.setClass(this, CustomerUpdateActivity.class);
                // The defaults for a new customer are taken from the second loaded row, index 1,
                // and need at least two rows. The area count is read from the same row.
                if (mGoodsInfoList!=null&&mGoodsInfoList.size()>1){

                    intent.putExtra("mareaid",mGoodsInfoList.get(1).areaId);

                    if (mGoodsInfoList.get(1).areas!=null&&mGoodsInfoList.get(1).areas.size()>0){

                        // An area list of one entry passes only that name as "areap". A list of
                        // two is read as first and second level, passing both names and both ids.
                        // Longer lists add no area extras.
                        if (mGoodsInfoList.get(1).areas.size()==1){
                            intent.putExtra("areap",mGoodsInfoList.get(1).areas.get(0).areaName);
                        }else if (mGoodsInfoList.get(1).areas.size()==2){
                            intent.putExtra("areapName",mGoodsInfoList.get(1).areas.get(0).areaName);
                            intent.putExtra("areacName",mGoodsInfoList.get(1).areas.get(1).areaName);
                            intent.putExtra("areapId",mGoodsInfoList.get(1).areas.get(0).areaId);
                            intent.putExtra("areacId",mGoodsInfoList.get(1).areas.get(1).areaId);
                        }
                    }
                }
                if (mGoodsInfoList!=null&&mGoodsInfoList.size()>1){
                    // The whole row is passed as an extra, so CustomerResponse must be
                    // Serializable or Parcelable for this putExtra call to compile.
                    intent.putExtra("nextcustomerInfo",mGoodsInfoList.get(1));
                }
                // Request code 1 makes onActivityResult reload the list when the editor returns OK
                // with data.
                startActivityForResult(intent, 1);
                break;
            case R.id.action_search:

                Intent i = new Intent();
                i.setClass(this, CustomerInfoSearchActivity.class);
                // The current filter request is handed to the search screen and comes back,
                // edited, under request code 0.
                i.putExtra("request", commodityListRequest);
                startActivityForResult(i, 0);
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent returns here, so a callee that finishes with RESULT_OK but no
        // data does not cause a reload.
        if (null == data) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {

            // The returned filter replaces the main request wholesale, including its keyword, and
            // paging restarts at page 1.
            if (requestCode == 0) {// 筛选
                CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                if (request != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber=1;
                    commodityListRequest.pageIndex=1;
                    initData(false);
                }
            } else if (requestCode == 1) {
                // Reloads using the current pageNumber after the editor returns.
                initData(false);
            }

        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action runs a search, but true is returned for every action, so
        // all editor actions are consumed here.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
        }
        return true;
    }

    /**
     * from 1 means the keyboard search action, which also hides the soft keyboard. The list is
     * cleared and both requests get the keyword before reloading; pageNumber is reset to 1, so
     * the search starts from the first page.
     */
    private void goSearchGoodsInfoByWords(String key, int from, boolean isRefresh) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (from == 1) {
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        commodityListRequest.keyword = key;
        if (customerRequest != null) {
            customerRequest.keyword = key;
        }
        pageNumber = 1;
        initData(isRefresh);
        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
    }

    /**
     * Asks for suggestions for the typed key. onCancelProgress is called on the previous
     * suggestion subscriber before it is replaced. The adapter is refreshed and the list shown
     * right away with the current suggestions; the async reply replaces them when it arrives.
     */
    private void getGoodsInfoTipsByWords(String key) {
        commodityListRequest2.keyword = key;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the most recent suggestion subscriber so that the next keystroke can cancel its
     * progress.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CustomerResponse>>> progressSubscriber;

    /**
     * Always calls customerList with commodityListRequest2, in every mode. Each successful reply
     * replaces the whole suggestion list, keeps the customer's name, id, help code and price plan
     * for each entry, and filters in the same way as the main list.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerResponse>> msg) {
                if (msg.ret == 2 && msg.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", msg.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                    return;
                }
                if (msg.errcode == 0) {

                    mGoodsInfoTipsList.clear();
                    // Mode 0 keeps every returned row as a suggestion.
                    if (getId==0) {
                        ArrayList<PopEntity> popEntities = new ArrayList<>();
                        for (int i = 0; i < msg.data.size(); i++) {
                            PopEntity popEntity=new PopEntity(msg.data.get(i).customerName, msg.data.get(i).customerId);
                            popEntity.helpCode=msg.data.get(i).helpCode;
                            popEntity.priceplanId=msg.data.get(i).priceplanId;
                            popEntities.add(popEntity);
                        }
                        mGoodsInfoTipsList.addAll(popEntities);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    }else {
                        ArrayList<PopEntity> popEntities = new ArrayList<>();
                        if (getId == 3) {
                            // 只保留直营客户
                            for (int i = 0; i < msg.data.size(); i++) {
                                // Unlike the main list, this category comparison does not trim the
                                // name, so a name with surrounding spaces is dropped here.
                                if (msg.data.get(i).getCustomerCategory().customerCategoryName.equals("直营客户")) {
                                    PopEntity popEntity = new PopEntity(msg.data.get(i).customerName, msg.data.get(i).customerId);
                                    popEntity.helpCode = msg.data.get(i).helpCode;
                                    popEntity.priceplanId = msg.data.get(i).priceplanId;
                                    popEntities.add(popEntity);
                                }
                            }
                        } else {
                            // 只保留状态正常的客户
                            for (int i = 0; i < msg.data.size(); i++) {
                                if (msg.data.get(i).dataState == 1) {
                                    PopEntity popEntity = new PopEntity(msg.data.get(i).customerName, msg.data.get(i).customerId);
                                    popEntity.helpCode = msg.data.get(i).helpCode;
                                    popEntity.priceplanId = msg.data.get(i).priceplanId;
                                    popEntities.add(popEntity);
                                }
                            }
                        }
                        mGoodsInfoTipsList.addAll(popEntities);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    }
                } else {
                    ToolDialog.setReponse(mContext, msg.msg);
                }


            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().customerList(commodityListRequest2), progressSubscriber);
    }
    /**
     * Load-more trigger. onScroll only marks that the end is visible; the load starts in
     * onScrollStateChanged once scrolling stops, so a fling that passes the end starts one load,
     * not many.
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The load starts only when the end was reached, the list is idle, and no page is
            // already loading; isLastItem is then cleared so that the next load needs a new scroll
            // to the end.
            if (isLastItem) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (!isLoading) {
                        loadMoreData();
                        isLastItem = false;
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // The end is reached when the first visible row plus the visible count equals the
            // total: first 8, visible 5, total 13. The footer is part of the total, and an empty
            // list never counts as reaching the end.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount) {
                if (totalItemCount > 0) {
                    isLastItem = true;
                }
            }

            // Pull-to-refresh is allowed only while the first row is at the top, so the swipe does
            // not take over an upward scroll in the middle of the list.
            if (firstVisibleItem == 0) {
                sw_layout_goods_info.setEnabled(true);
            } else {
                sw_layout_goods_info.setEnabled(false);
            }
        }
    };
    /**
     * Shows the footer. If more rows remain, it switches to the loading state and sets isLoading
     * at once, so that idle events during the one-second delay start no second load; loadData runs
     * after the delay.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            if (tv_center != null) {
                tv_center.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                    }
                }, 1000);
            }
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    private void loadData() {
        // The page is advanced before the request; a failed request or an error reply steps it
        // back.
        pageNumber = pageNumber + 1;
        initData(true);
    }
    /**
     * On ACTION_DOWN the keyboard is hidden when the touch lands outside the focused EditText,
     * before normal dispatch. Other actions follow the same window-then-onTouchEvent path that
     * Activity uses by default.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }

        return getWindow().superDispatchTouchEvent(event) || onTouchEvent(event);
    }

    /**
     * The touch point is compared with the field's bounds in window coordinates, with strict
     * inequalities, so a touch on the edge counts as outside. A field at left 40 and 600 wide
     * keeps the keyboard only for x between 40 and 640. Focus that is null or not an EditText
     * never hides it.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;
            return !isInEt;
        }
        return false;
    }
    /**
     * Any exception while hiding the keyboard is caught and reported as false instead of being
     * thrown.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);

        } catch (Exception e) {
            return false;
        }
    }
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        // toggleSoftInput switches the keyboard's current state; the window mode set next also
        // asks for it to be visible and pans the window instead of resizing it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 2); //强制调用显示或隐藏软键盘方法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
