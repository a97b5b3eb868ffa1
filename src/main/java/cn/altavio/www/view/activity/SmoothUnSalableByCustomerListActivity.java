/*
 * Shows a paged list of SmoothUnSalableByCustomerList rows loaded from the
 * smoothunsalablebycustomerlist endpoint. The screen has a row of sort chips, a keyword box with
 * live commodity suggestions, pull-to-refresh and scroll-to-end paging. Every list load goes
 * through initData, which sends the shared commodityListRequest with the current sorts, pageNumber
 * and pageSize, then either replaces the rows (page 1) or appends them. Chip taps, suggestion
 * picks, keyword searches, the clear button, pull-to-refresh and the search screen's result all
 * edit that request state and reset pageNumber to 1 before calling initData. Suggestions use a
 * separate request, commodityListRequest2, so typing alone never changes the main list's filters.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.SmoothUnsalableBycustomerAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SmoothUnSalableByCustomerList;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implements OnEditorActionListener so the keyboard's search key in et_search_goods_info runs a
 * keyword search through onEditorAction.
 */
public class SmoothUnSalableByCustomerListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private boolean isAllShow = false;
    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * 1-based page to request. loadData increments it before a load-more request, and the error
     * paths step it back. So after a failed page 3 it returns to 2, and the next scroll to the end
     * asks for page 3 again.
     */
    private int pageNumber = 1;
    /**
     * Rows per main-list page; initData also uses it to tell whether the last page has arrived.
     */
    private int pageSize = 12;
    /**
     * Title of the chip the list is currently sorted by. A tap on the chip with this title flips
     * the direction; a tap on any other chip starts ascending. None of the titles added in iv_type
     * equals the initial value, so the first chip tap always takes the new-type branch.
     */
    private String typeName = "客户类型";//当前type
    /**
     * Filters for the main list, shared by every path that reloads it. initData writes sorts and
     * paging into it just before each request, and onActivityResult may replace the whole object.
     */
    private CommodityListRequest commodityListRequest;//参数体
    /**
     * Used only for suggestions and fixed at page 1 of 10, so each keystroke changes only its
     * keyword.
     */
    private CommodityListRequest commodityListRequest2;//参数体搜索联想
    private ArrayList<SmoothUnSalableByCustomerList> mGoodsInfoList;
    //显示的adapter
    private SmoothUnsalableBycustomerAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    private boolean isDown = false;//true asc ,false desc
    /**
     * Current sort map, holding one field name mapped to asc or desc. A new map is built on every
     * chip tap, and initData reapplies it to the request each time.
     */
    Map<String, String> sorts;//参数体
    int sortType;
    boolean isLastItem = false;   //标记是否滚动到底部
    boolean isLoading = false; //记录是否正在加载
    /**
     * True once the reply shows that every row has been received; while set, reaching the list end
     * does not start another page.
     */
    boolean isComp = false;
    /**
     * Views of the list footer, which shows the load-more spinner, the load-more hint or the
     * all-loaded message.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    private PermisstionsUtils permisstionsUtils;

    String name;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tappable placeholder and moves focus to the real text box with the keyboard
        // up.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Resets both search filters, the commodity picked from a suggestion and the typed
        // keyword, then reloads from page 1. setText here also fires the text-changed handler.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        searchCommodityid = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        // Builds the views, adapters and both request bodies; no request is sent here. iv_type
        // must run after mInventoryTypesAdapter exists. setListener may run before the requests
        // are built because its listeners read commodityListRequest only when they fire.
        permisstionsUtils = PermisstionsUtils.getInstance(SmoothUnSalableByCustomerListActivity.this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("批发调退货指导");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled. The scroll listener enables it only while the first row
        // is at the top, so the gesture cannot fire mid-list.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        View footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footer.findViewById(R.id.load_progress_loadmore);
        // The spinner stays hidden until loadMoreData starts a page request.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footer.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new SmoothUnsalableBycustomerAdapter(this, mGoodsInfoList);

        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(1);
        // totalItemCount in the scroll listener includes this footer, so the list end counts as
        // reached when the footer comes into view.
        lv_inventory_search_list.addFooterView(footer);//给ListView添加脚布局
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);//给listView滚动监听添加这个接口

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();
        iv_type();
        //商品参数
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();//版本号
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // The default order is by firstTime, descending, until a chip is tapped.
        sorts = new ArrayMap<>();
        sorts.put("firstTime", "desc");
        name = "firstTime";
        commodityListRequest.setSorts(sorts);
        //商品参数
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();//版本号
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Suggestions always ask for the first 10 matches only.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * 设置分类图标类型的数据
     */
    private void iv_type() {
        // Each entry pairs a shown title with a field key of the same kind as the default
        // firstTime. On tap, the entry's title is compared with typeName and its title2 becomes
        // the sort key.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("款号","styleNumber"));
        //首单
        mGoodsTypeList.add(new PopEntity("首单日期","firstTime"));
        mGoodsTypeList.add(new PopEntity("首单量","firstQuantity"));
        mGoodsTypeList.add(new PopEntity("首次补货日期","firstSupplyTime"));
        mGoodsTypeList.add(new PopEntity("一周补货量","weekQuantity"));
        mGoodsTypeList.add(new PopEntity("两周补货量","twoWeekQuantity"));
        mGoodsTypeList.add(new PopEntity("三周补货量","threeWeekQuantity"));
        mGoodsTypeList.add(new PopEntity("四周补货量","fourWeekQuantity"));
        mGoodsTypeList.add(new PopEntity("补货金额","supplyAmount"));
        mGoodsTypeList.add(new PopEntity("总补货量","supplyQuantity"));
        mGoodsTypeList.add(new PopEntity("补货均价","supplyPrice"));
        mGoodsTypeList.add(new PopEntity("退货量","recedeQuantity"));
        mGoodsTypeList.add(new PopEntity("毛利","profitLoss"));
        mGoodsTypeList.add(new PopEntity("未补货天数","unsupplyDays"));
        // The arrow hints that the chip row scrolls; with the 14 entries above it is always shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Sends commodityListRequest with the current sorts, pageNumber and pageSize and fills the
     * list from the reply. Page 1 replaces the rows; any later page appends to them. On a failed
     * request or a non-zero errcode, a pending load-more (isLoading) is undone by stepping
     * pageNumber back, so the same page is asked for again next time.
     */
    private void initData(boolean requestSuccess) {
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService()
                        .smoothunsalablebycustomerlist(
                                commodityListRequest
                        ).map(new HttpResultFuncAll<ArrayList<SmoothUnSalableByCustomerList>>()).doOnError(throwable -> {
                            // Runs for errors raised by the request or by the HttpResultFuncAll
                            // mapping, before the subscriber is told.
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        }),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<SmoothUnSalableByCustomerList>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<SmoothUnSalableByCustomerList>> reponse) {
                                // For this ret and errcode pair, the message is saved under
                                // showErrorMsg and removeToTop is called. If a top activity is
                                // still found, LoginActivity is opened from it and it is finished.
                                // The list itself is left unchanged.
                                if (reponse.ret == 2 && reponse.errcode == 3020508) {
                                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                                    MyApplication.getInstance().removeToTop();
                                    if (null != MyApplication.getInstance().getActivityTop()) {
                                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(),
                                                LoginActivity.class);//登录
                                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                                        MyApplication.getInstance().getActivityTop().finish();
                                        return;
                                    }
                                } else {
                                    if (reponse.errcode == 0) {
                                        if (pageNumber == 1)
                                            mGoodsInfoList.clear();
                                        if (reponse.data != null) {
                                            // The last page is recognised when the rows before
                                            // this page plus the rows just received equal total.
                                            // With pageSize 12 and total 30, page 1 gives 0 + 12 =
                                            // 12, so more pages remain. Page 3 with 6 rows gives
                                            // 24 + 6 = 30, so loading stops and the footer shows
                                            // the all-loaded text.
                                            if (((pageNumber - 1) * pageSize + reponse.data.size()) == reponse.total) {//加载完成隐藏
                                                isComp = true;
                                                // Clearing isLastItem keeps the idle-scroll handler
                                                // from starting another load right after the end was
                                                // reached.
                                                isLastItem = false;
                                                tv_loadmore_data.setText("已全部加载完成");
                                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                                load_progress_loadmore.setVisibility(View.GONE);
                                            } else {//未加载完成重新提示
                                                tv_loadmore_data.setText("上拉加载更多");
                                                isComp = false;
                                                rl_footer_loadmore.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // A null data field is treated as the end of the list,
                                            // the same as a final page.
                                            isComp = true;
                                            isLastItem = false;
                                            tv_loadmore_data.setText("已全部加载完成");
                                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                                            load_progress_loadmore.setVisibility(View.GONE);
                                        }
                                        ArrayList<SmoothUnSalableByCustomerList> temp;
                                        if (reponse.data != null) {
                                            temp = reponse.data;
                                        } else {
                                            temp = new ArrayList<>();
                                        }
                                        // temp keeps addAll from receiving null when the reply has
                                        // no data.
                                        mGoodsInfoList.addAll(temp);
                                        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                                        // isLoading is cleared on an errcode 0 reply, and with the
                                        // page stepped back on a server error or a failed request.
                                        // After the login redirect it stays true.
                                        isLoading = false;//明确一点：当加载结束之后需要及时将isLoading设置为fale
                                    } else {
                                        if (isLoading) {
                                            pageNumber--;
                                            isLoading = false;
                                        }
                                        ToolDialog.setReponse(mContext, reponse.msg);
                                    }
                                }
                            }
                        }, mContext
                )
        );
    }

    @Override
    public void doBusiness() {
        // First load of the list: page 1 with the default firstTime descending sort.
        initData(true);
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // The spinner runs for a fixed second and is turned off before the reload starts, so
            // it does not track the request itself. The reload restarts at page 1.
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null)
                        sw_layout_inventory_search.setRefreshing(true);
                    if (sw_layout_inventory_search != null) {
                        sw_layout_inventory_search.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (sw_layout_inventory_search != null)
                                    sw_layout_inventory_search.setRefreshing(false);
                                pageNumber = 1;
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }
        //listview子条目点击事件
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight to the adapter because the list has no header views.
                SmoothUnSalableByCustomerList data = (SmoothUnSalableByCustomerList) mGoodsInfoListAdapter.getItem(position);
                if (data != null) {
                    Intent intent = new Intent(mContext, SmoothUnSalableByCustomerDeatilActivity.class);
                    //请求参数
                    intent.putExtra("id",2);
                    // The detail screen gets id 2, the row's commodity and customer ids and the
                    // customer name. The two search filters below are added only when they are
                    // non-empty.
                    intent.putExtra("mcommodityId", data.getCommodityId());
                    intent.putExtra("mcustomerId", data.getCustomer().getCustomerId());

                    if (searchCommodityid != null && !searchCommodityid.equals(""))
                        intent.putExtra("searchCommodityid", searchCommodityid);
                    if (commodityListRequest.keyword != null && !commodityListRequest.keyword.equals(""))
                        intent.putExtra("searchkeyword", commodityListRequest.keyword);
                    intent.putExtra("name",data.getCustomer().getCustomerName());
                    mContext.startActivity(intent);
                }
            }
        });

        //分类的条目的点击事件
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Tapping the current chip flips between asc and desc; tapping another chip
                // switches to it in ascending order. For example, the first tap on 首单量 sends
                // {firstQuantity: asc} and sets isDown. A second tap sends desc and clears isDown,
                // and a third tap goes back to asc. setIsUp(0) goes with asc and setIsUp(1) with
                // desc.
                if (adapterView.getItemAtPosition(position) != null) {
                    //设置颜色
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity tip = (PopEntity) adapterView.getItemAtPosition(position);
                    sortType = tip.id;
                    String name1 = tip.title;
                    name = tip.title2;
                    if (typeName.equals(name1)) {
                        //升序还是降序?
                        if (isDown) {//降序
                            isDown = false;
                            sorts = new ArrayMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new ArrayMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {//不同类型
                        typeName = name1;
                        sorts = new ArrayMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Page 1 makes initData replace the rows instead of appending them to rows in
                    // the old order.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (adapterView.getItemAtPosition(position) != null) {
                    PopEntity tip = (PopEntity) adapterView.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // Picking a suggestion filters the main list by its commodity id, and
                    // searchCommodityid keeps the same value for the detail screen. Clearing the
                    // text afterwards also fires the text-changed handler.
                    commodityListRequest.commodityId = tip.id + "";
                    searchCommodityid = tip.id + "";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });
    }

    private String searchCommodityid;

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        if (item.getItemId() == R.id.action_search) {
            intent.setClass(this, SSBCSearchActivity.class);
            intent.putExtra("id", -66);
            // These edits are made on the live request object. The list's sort is not lost,
            // because initData sets sorts again before every request.
            commodityListRequest.setSorts(null);
            commodityListRequest.customerId = "";
            intent.putExtra("request", commodityListRequest);
            this.startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 0) {//搜索
                    if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                        // The search screen returns a whole request that replaces the current one,
                        // along with its filters. initData then adds the current sorts and page
                        // size.
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                } else if (requestCode == 1) {
                    // Reloads with the current pageNumber; the rows are replaced only when that
                    // value is 1.
                    initData(false);
                }
            }
        }
    }


    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * 【*】editText键盘搜索按钮事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索
            // searchType 1 makes goSearchGoodsInfoByWords also toggle the soft keyboard.
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        // Returns true for every action id, so the box consumes all editor actions, not only
        // search.
        return true;
    }

    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence charSequence) {
        String keyword = charSequence.toString();
        // Non-blank text asks for suggestions on every keystroke; otherwise the suggestion list is
        // hidden and emptied.
        if (ToolString.isNoBlankAndNoNull(keyword)) {
            getGoodsInfoTipsByWords(keyword);
        } else {
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (mGoodsInfoTipsList != null) {
                mGoodsInfoTipsList.clear();
            }

            if (mGoodsInfoTipsListAdapter != null) {
                mGoodsInfoTipsListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getGoodsInfoTipsByWords(String keyword) {
        commodityListRequest2.keyword = keyword;
        // The previous suggestion subscriber gets onCancelProgress before a new one is started.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // The request is asynchronous, so this refresh shows the previous suggestions until onNext
        // in initData2 replaces them.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Latest suggestion subscriber, kept so the next keystroke can call onCancelProgress on it.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityResponse>> reponse) {

                        // Same login redirect as in initData, for the same ret and errcode pair.
                        if (reponse.ret == 2 && reponse.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", reponse.msg);
                            MyApplication.getInstance().removeToTop();
                            if (null != MyApplication.getInstance().getActivityTop()) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);//登录
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                                return;
                            }
                        } else {
                            if (reponse.errcode == 0) {
                                // The list is cleared before the new matches are added, so
                                // suggestions from older keystrokes do not pile up.
                                mGoodsInfoTipsList.clear();
                                ArrayList<PopEntity> lst = new ArrayList<>();

                                // Each suggestion is shown as "styleNumber-commodityName" and
                                // carries commodityId as its id; null data gives no suggestions.
                                for (int j = 0; reponse.data != null && j < reponse.data.size(); j++) {
                                    lst.add(new PopEntity(reponse.data.get(j).styleNumber + "-" + reponse.data.get(j).commodityName, reponse.data.get(j).commodityId));
                                }
                                mGoodsInfoTipsList.addAll(lst);
                                mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                            } else {
                                ToolDialog.setReponse(mContext, reponse.msg);
                            }
                        }
                    }
                }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    private void goSearchGoodsInfoByWords(String goodsParam, int searchType, boolean requestSuccess) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        // Only searchType 1 touches the keyboard. toggleSoftInput flips the keyboard's state
        // rather than forcing it hidden.
        if (searchType == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Rows are cleared right away so old results do not stay visible. pageNumber is reset, so
        // a keyword search requests page 1.
        mGoodsInfoList.clear();// 搜索请求之前先清空全局列表
        mGoodsInfoListAdapter.notifyDataSetChanged();

        // 开启网络请求
        commodityListRequest.commodityId = "";
        // A keyword search drops any commodity picked from a suggestion, so this path never sends
        // the two filters together.
        searchCommodityid = "";
        commodityListRequest.keyword = goodsParam;

        pageNumber = 1;
        initData(requestSuccess);
    }

    //加载更多数据
    ListView.OnScrollListener OnScrollListenerOne = new ListView.OnScrollListener() {
        // onScroll notes when the list end is on screen, and onScrollStateChanged starts the next
        // page once scrolling stops there.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

            // Loading starts only when the list has come to rest at its end and no page request is
            // pending. isLastItem is cleared either way, so the same stop does not trigger twice.
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {//没有正在加载
                if (!isComp) {
                    loadMoreData();//加载更多数据
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The end is reached when the first visible position plus the visible count equals the
            // total. For example, with the first visible position at 8 and 4 visible items, a
            // total of 12 items counts as the end. The total includes the footer.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only while the first row is the topmost one shown.
            if ((firstVisibleItem == 0)) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * touch other view to hide soft input
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, the keyboard is hidden if the focused view is an EditText and the touch
        // falls outside it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            // Presses go through the normal Activity dispatch. Every other action goes straight to
            // the window, then to onTouchEvent if the window did not handle it.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Checks the touch point against the EditText's bounds in window coordinates. A touch
        // exactly on an edge counts as outside, because the comparisons are strict. A null view or
        // one that is not an EditText never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            boolean isInEt = event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom;

            return !isInEt;
        }
        return false;
    }

    public boolean hideSoftInput(View v) {
        // Any exception while reaching the input service yields false instead of propagating.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Returns what hideSoftInputFromWindow reports for the view's window.
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 【*】加载更多数据
     */
    private void loadMoreData() {
        // The footer is shown and isLoading is set at once, but the page request itself waits one
        // second.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading stays true until initData's reply or error clears it, which blocks a
            // second load-more in the meantime. The error paths use it to step pageNumber back.
            isLoading = true;
            // The Handler is created on the thread running the scroll callback, so loadData runs
            // on the UI thread.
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
     * 【*】加载新数据
     */
    private void loadData() {
        // Incremented before the request; initData steps it back if this page fails.
        pageNumber++;
        initData(true);
    }

    /**
     * 【*】显示键盘，设置edittext获取焦点
     */
    private void showSoftInput() {
        // Focus is requested before the keyboard is toggled so the input goes to this box.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // The soft input mode keeps the keyboard visible and pans the window instead of resizing
        // it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

}
