/*
 * Shows a paged list of customer detail rows fetched through newticketcustomerdetails, with sort
 * chips, a keyword box with live commodity tips, pull-to-refresh and scroll-to-end paging.
 * initView builds the adapters and two request objects: commodityListRequest drives the main list
 * through initData, while commodityListRequest2, fixed to page 1 and size 10, feeds the tip list
 * through initData2. Refresh, sort, tip pick, clear, keyword search and a returned search request
 * each set pageNumber to 1 before calling initData, and loadData moves it forward one page at a
 * time. The flags isLastItem, isLoading and isComp are shared by the scroll listener, loadMoreData
 * and initData's callback, and decide when another page may be requested. initView itself sends no
 * list request, so rows appear only after one of these actions.
 */
package cn.altavio.www.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.FrameLayout;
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
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.order.adapter.OrderAdpterAdapter;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.CommSearchActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.CustomerDetail;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderNotDistributeByCustomerComm2Activity extends BaseActivity implements TextView.OnEditorActionListener {

    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Sort entries for the horizontal strip, filled by iv_type; the click handler reads each
     * entry's title, title2 and id.
     */
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    @BindView(R.id.iv_inventory_search_types)//排序条件
            HorizontalListView iv_inventory_search_types;

    @BindView(R.id.lv_inventory_search_list)//列表
            ListView lv_inventory_search_list;
    @BindView(R.id.sw_layout_inventory_search)//刷新
            SwipeRefreshLayout sw_layout_inventory_search;

    @BindView(R.id.et_search_goods_info)//搜索框
            EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)//提示点击布局
            LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)//搜索删除按钮
            ImageView iv_search_et_clear;
    @BindView(R.id.lv_search_goods_info_tips)//tips页
            ListView lv_search_goods_info_tips;
    @BindView(R.id.fl_ho)
    FrameLayout fl_ho;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Holds only the latest tip-list subscriber, so getGoodsInfoTipsByWords can cancel its
     * progress before the next tip request; main-list requests build their own subscriber each
     * time.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    /**
     * 1-based page of the main list. initData copies it into commodityListRequest.pageIndex, and a
     * successful page 1 response clears the rows before adding the new ones.
     */
    private int pageNumber=1;
    /**
     * Rows asked for per page; with 12, page 3 asks for rows 25 to 36.
     */
    private int pageSize=12;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    private CommodityListRequest commodityListRequest;
    /**
     * Keeps the commodity chosen from a tip while the search screen is open, so onActivityResult
     * can put it back if no request returns.
     */
    private String tipCommodityId;
    private CommodityListRequest commodityListRequest2;
    /**
     * Tip entries shown under the search box; the tip adapter is given this same list object.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;//tips列表
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private int sortType;
    /**
     * Title of the sort entry last tapped. It starts equal to the first entry's title, so the
     * first tap on that entry counts as a repeat and goes through the toggle branch.
     */
    private String typeName="客户";
    /**
     * True after an ascending sort was applied to the current entry; the next tap on the same
     * entry sends desc and sets it back to false.
     */
    private boolean isDown=false;
    private String name;
    /**
     * Rows gathered across all loaded pages; the list adapter is given this same list object.
     */
    private ArrayList<CustomerDetail> mGoodsInfoList;
    private OrderAdpterAdapter mGoodsInfoListAdapter;
    /**
     * One-key map of sort key to direction, rebuilt on each sort tap and set on
     * commodityListRequest.
     */
    private Map<String, String> sorts;
    /**
     * Footer views of the main list, taken from the inflated footer in initView and updated by
     * initData and loadMoreData.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    @Override
    public void doBusiness() {
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.mContext=OrderNotDistributeByCustomerComm2Activity.this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("订货未发按客户款");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts off; the scroll listener turns it on only while the first row is
        // at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        // The footer is inflated with no parent; it shows load progress and the loading or
        // completed text under the list.
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore= (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore= (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        // The footer spinner stays hidden until loadMoreData starts a page request.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data=(TextView) footerView.findViewById(R.id.tv_loadmore_data);

        fl_ho.setVisibility(View.VISIBLE);
        //设置商品类型适配器
        mGoodsTypeList = new ArrayList<PopEntity>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        //设置商品列表适配器
        mGoodsInfoList = new ArrayList<CustomerDetail>();
        mGoodsInfoListAdapter = new OrderAdpterAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
//        底部加载更多
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //设置模糊查询适配器
        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);


        // iv_type and setListener run after the adapters exist, since both use them.
        iv_type();
        setListener();

        // The main request gets its pageIndex, pageSize and isUncompleted only inside initData,
        // just before each send.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion=ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");


        // The tip request always asks for page 1 with 10 results; only its keyword changes per
        // keystroke.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion=ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;

    }

    /**
     * Rebuilds the five sort entries, each with a display title and a sort key, and pushes them to
     * the strip adapter.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("客户", "customer"));
        mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("单价", "price"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));

        // The arrow hint appears when more than three entries exist; with the five added above it
        // is always shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }

        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reportretail;
    }

    /**
     * Puts the typed text in the tip request, cancels progress of the previous tip subscriber and
     * starts a new one. The tip list is shown at once with its current entries; initData2's
     * callback replaces them when the response arrives.
     */
    private void getGoodsInfoTipsByWords(final String strCondition) {
        commodityListRequest2.keyword = strCondition;

        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }


    //加载筛选出的数据
    private void initData2() {
        // Response handling: ret 2 together with errcode 3020508 sends the user to login, errcode
        // 0 rebuilds the tips, and any other code shows the server message. Unlike initData, the
        // subscriber is built with null as its second argument.
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> commodityListResponseGlobalResponse) {
                // The server message is stored under showErrorMsg first, then removeToTop runs,
                // and the top activity, if there is one, starts LoginActivity and finishes itself.
                if (commodityListResponseGlobalResponse.ret == 2 && commodityListResponseGlobalResponse.errcode == 3020508) {
                    //返回登录页
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", commodityListResponseGlobalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(in);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    //正常流程
                    if (commodityListResponseGlobalResponse.errcode == 0) {
                        // Each tip reads "styleNumber-commodityName" and carries the commodityId;
                        // a row with style A1 and name Coat shows as "A1-Coat".
                        mGoodsInfoTipsList.clear();
                        ArrayList<PopEntity> list = new ArrayList<PopEntity>();
                        for (int i = 0; i < commodityListResponseGlobalResponse.data.size(); i++) {
                            list.add(new PopEntity(commodityListResponseGlobalResponse.data.get(i).styleNumber + "-" + commodityListResponseGlobalResponse.data.get(i).commodityName, commodityListResponseGlobalResponse.data.get(i).commodityId));
                        }
                        mGoodsInfoTipsList.addAll(list);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    } else {
                        ToolDialog.setReponse(mContext, commodityListResponseGlobalResponse.msg);
                    }
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }



    private void initData(final boolean isRefresh) {
        // Paging state goes into the shared request on every call, so any earlier caller's
        // pageIndex is overwritten by pageNumber.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize=pageSize;
        commodityListRequest.isUncompleted=true;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().
                newticketcustomerdetails(commodityListRequest).
                map(new HttpResultFuncAll<ArrayList<CustomerDetail>>()).doOnError(throwable -> {
                    // A failed request made while paging steps pageNumber back, so the next scroll
                    // to the end asks for the same page again, and clears isLoading so the scroll
                    // listener can trigger again.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<
                GlobalResponse<ArrayList<CustomerDetail>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerDetail>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CustomerDetail>> response) {
                // Same login redirect as the tip request: ret 2 with errcode 3020508 stores the
                // message and moves to LoginActivity.
                if (response.ret == 2 && response.errcode == 3020508) {
                    //返回登录页
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent in = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(in);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else {
                    //正常流程
                    if (response.errcode == 0) {
                        // Page 1 replaces the rows; any later page is appended to what is already
                        // shown.
                        if (pageNumber == 1) {
                            mGoodsInfoList.clear();
                        }
                        ArrayList<CustomerDetail> SaleoutByStyleResponses = response.data;
                        // A null data field counts as an empty page.
                        if (SaleoutByStyleResponses == null) {
                            SaleoutByStyleResponses = new ArrayList<>();
                        }
                        mGoodsInfoList.addAll(SaleoutByStyleResponses);
                        // Loading is complete once the row count reaches response.total, or when
                        // nothing came back at all. With total 30 and pageSize 12, pages 1 and 2
                        // give 12 and 24 rows, and page 3 reaches 30, so the footer switches to
                        // the completed text.
                        if (mGoodsInfoList.size()==response.total || mGoodsInfoList.size() == 0) {
                            isComp = true;
                            // Clearing isLastItem keeps an end-of-list flag from the last scroll
                            // from starting another load.
                            isLastItem=false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        } else {
                            tv_loadmore_data.setText("上拉加载更多");
                            isComp = false;
                            rl_footer_loadmore.setVisibility(View.GONE);
                        }
                        // The adapter gets the page number along with the full list.
                        mGoodsInfoListAdapter.updateListView(mGoodsInfoList,pageNumber);
                        isLoading = false;
                    } else {
                        // A non-zero errcode undoes the page step only when the call came from
                        // paging, then shows the server message.
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, OrderNotDistributeByCustomerComm2Activity.this));
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // The spinner shows for 1000 ms, then hides, and page 1 is reloaded with the current
            // request.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (null != sw_layout_inventory_search) {
                        sw_layout_inventory_search.setRefreshing(true);
                    }
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {
                            public void run() {
                                sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }

                        }, 1000);
                    }
                }
            });
        }

        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking a tip hides the tips, sets commodityId from the tip's id and reloads
                // page 1. Clearing the text box here also fires the text-changed handler, which
                // empties the tip list.
                if (adapterView.getItemAtPosition(i) != null) {
                    PopEntity entity = (PopEntity) adapterView.getItemAtPosition(i);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    //选择列表中的一项后，开始查询相应的商品信息
                    commodityListRequest.commodityId = entity.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });

        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the entry already selected flips the direction: ascending sets isDown to
                // true and setIsUp(0), descending sets isDown to false and setIsUp(1). Tapping a
                // new entry always starts ascending. From the start, the first entry gives asc,
                // then desc, then asc again.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity entity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = entity.id;
                    String strSortTypeName = entity.title;
                     name=entity.title2;
                    if(typeName.equals(strSortTypeName)){
                        if (isDown) {
                            isDown = false;
                            sorts  = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts  = new HashMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    }else {
                        typeName=strSortTypeName;
                        sorts  = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads from page 1 so the new order starts at the top.
                    pageNumber = 1;
                    initData(true);

                }
            }


        });
    }

    @Override
    public int setMenuResId() {

        return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // Opens the search screen with request code 0, passing the current request, id 1011
            // and a list of string ids under layoutViewId.
            case R.id.action_search:
                intent = new Intent();
                intent.setClass(this, CommSearchActivity.class);
                intent.putExtra("id", 1011);
                ArrayList<String> listCheckedRed = new ArrayList<>();
                listCheckedRed.add("1");
                listCheckedRed.add("2");
                listCheckedRed.add("3");
                listCheckedRed.add("4");
                listCheckedRed.add("5");
                listCheckedRed.add("9");
                listCheckedRed.add("10");
                listCheckedRed.add("13");
                listCheckedRed.add("7");
                listCheckedRed.add("8");
                // The commodity picked from a tip is cleared before opening the search screen. The
                // returned request then filters only by what that screen sets; onActivityResult
                // puts the commodity back when no request comes back.
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId=null;
                intent.putStringArrayListExtra("layoutViewId", listCheckedRed);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            // setSorts(null) acts on the same request object that later initData calls send, not
            // on a copy.
            case R.id.action_total:
                intent.setClass(this, OrderNotTotaActivity.class);
                commodityListRequest.setSorts(null);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;
        }
        // Every menu tap, handled or not, is then passed to the superclass, and its return value
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 0, the saved tip commodity is put back whenever the search screen
        // returns no request, whether it was cancelled or finished without data.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }

        if (data != null) {
            switch (resultCode) {
                case RESULT_OK:
                    switch (requestCode) {
                        case 0:
                            if (data.getSerializableExtra("request") != null) {
                                // The returned request replaces the old object as a whole, so all
                                // of its fields, including sorts and commodityId, now come from
                                // the search screen; the page is reset to 1 before loading.
                                commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                                pageNumber=1;
                                commodityListRequest.pageIndex = 1;
                                initData(false);
                            }
                            break;
                        // Request code 1 reloads the current page with the request unchanged.
                        case 1:
                            initData(false);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Tapping the hint layout hides it and opens the keyboard on the search box.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Clearing resets commodityId and keyword to empty strings and reloads page 1 with no filter.
     * Setting the text to empty also fires the text-changed handler, which hides the tips.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword="";
        initData(false);
    }

    /**
     * Fires on every edit, including setText calls from code. Non-blank text starts a tip request
     * for each change; blank text hides and empties the tips.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence charSequence) {
        String strCondition = charSequence.toString();
        if (ToolString.isNoBlankAndNoNull(strCondition))
                getGoodsInfoTipsByWords(strCondition);//从服务器获取
        else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }
            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only the keyboard's search action runs a search, but true is returned for every action, so
     * the event is always consumed here.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String strCondition = et_search_goods_info.getText().toString();
                goSearchGoodsInfoByWords(strCondition, 1, false);
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * intType 1 toggles the keyboard off first, and isHeadsUp is passed on to initData as its
     * isRefresh flag. commodityId is cleared so the typed keyword replaces any tip chosen before.
     */
    private void goSearchGoodsInfoByWords(String strCondition, int intType, boolean isHeadsUp) {
        if (intType == 1) {
            InputMethodManager manager = ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (mGoodsInfoTipsList != null) {
            mGoodsInfoTipsList.clear();
        }
        // The keyword search starts a new query, so it loads from page 1.
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = strCondition;
        initData(isHeadsUp);
    }

    /**
     * Set by onScroll when the last item, the footer, becomes visible, and cleared once the idle
     * check has used it.
     */
    boolean isLastItem = false;
    /**
     * True from the start of a page request until its response or failure clears it; it blocks
     * further page requests meanwhile.
     */
    boolean isLoading = false;
    /**
     * True once every row is loaded, which stops loadMoreData from asking for more.
     */
    boolean isComp = false;

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A page loads only when the end was reached, scrolling has stopped and no request is
            // running. isLastItem is cleared even when everything is loaded, so the next end must
            // be reached again.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The end is reached when the visible range touches the last item; with
            // firstVisibleItem 5, 8 visible and 13 in total, 5 + 8 = 13.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh works only while the first item is visible, so a downward swipe
            // lower in the list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }

        }
    };

    /**
     * Shows the footer with the loading text and spinner before the delayed request; when
     * everything is loaded it only shows the completed text.
     */
    private void loadMoreData(){
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // The next page is requested after 1000 ms. isLoading is set first, which blocks
            // further triggers until the response or a failed request clears it. A non-zero
            // errcode or a failed request also steps the page back.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * Moves to the next page and loads it; a failure undoes the step through isLoading in
     * initData.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }
    /**
     * A touch-down outside the focused EditText hides the keyboard and is then dispatched
     * normally. Other actions go to the window first and fall back to onTouchEvent when the window
     * does not handle them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Compares the touch point with the EditText's bounds taken from getLocationInWindow. The
     * comparisons are strict, so a touch exactly on an edge counts as outside: with left 20 and
     * width 300, only x from 21 to 319 keeps the keyboard.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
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
     * Any exception while hiding is swallowed and false is returned, the same as when nothing was
     * hidden.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Focuses the search box, toggles the keyboard and sets the window to keep it visible and pan
     * the content, so the box stays in view.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE));

        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
