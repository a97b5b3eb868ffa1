/*
 * Shows a paged, sortable list of per-commodity detail rows fetched through detailbycommodity,
 * with a keyword search box, a suggestion dropdown and menu shortcuts to a search screen and a
 * report screen. Two request objects are kept: commodityListRequest drives the main list, and
 * commodityListRequest2 only feeds the suggestion list from commodityList. Sorting, tip picks, the
 * clear button, searches and returned search filters all reset pageNumber to 1 and call initData.
 * Scrolling to the footer calls loadData, which steps the page forward. If a page request fails,
 * the page number is stepped back.
 */
package cn.altavio.www.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.altavio.www.adapter.BuyStorageDetailByCommAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailbyCommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnEditorActionListener so the search key on the soft keyboard can start a keyword
 * search. The base class calls bindLayout, initView and doBusiness, and doBusiness needs the
 * request objects that initView builds.
 */
public class BuyNetStorageDetailByCommActivity extends BaseActivity implements TextView.OnEditorActionListener {
    //排序类型
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    //键值弹出框ListView
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    /**
     * Passed to the list adapter through setId in initView, and nothing in this class changes it
     * from 0.
     */
    int getId = 0;
    private static final int HANDLERWHAT_TYPE = 1;
    //是否已经全部加载
    boolean isComp = false;
    /**
     * Field key of the active sort, taken from the tapped sort entry's title2. It starts as
     * "brand" to match the initial sort map.
     */
    String name;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    //搜索检索
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<DetailbyCommodityResponse> mGoodsInfoList;
    private BuyStorageDetailByCommAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    /**
     * Main list request. It carries the paging, sorts, keyword and commodityId filters, and it is
     * swapped for the object returned by the search screen in onActivityResult.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Suggestion request, fixed at page 1 with 10 rows. Only its keyword changes, once per text
     * change.
     */
    private CommodityListRequest commodityListRequest2;


    private String searchkeyword, searchCommodityid;

    /**
     * One-based page last requested. loadData raises it before fetching, and a failed fetch of a
     * loaded page steps it back by one.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Title of the sort entry last tapped. It starts with a value that matches none of the entries
     * built in iv_type, so the first tap on any entry counts as a new sort.
     */
    private String typeName = "日期";
    /**
     * True when the current sort is ascending, so the next tap on the same entry switches it to
     * descending.
     */
    private boolean isDown = false;

    /**
     * Holds only the latest suggestion subscriber, so a new keystroke can cancel its progress
     * before a new request is sent. The main list's subscriber is not stored here.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    int supplierId;

    /**
     * A single-entry map of field key to "asc" or "desc". initData copies it into
     * commodityListRequest on every call.
     */
    Map<String, String> sorts;
    int sortType;

    /**
     * Views inside the list footer, found in initView from the inflated footer layout. They show
     * the loading, load-more or all-loaded state.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * 是否最后一条数据
     */
    boolean isLastItem = false;
    /**
     * 是否加载中
     */
    boolean isLoading = false;

    /**
     * Hides the placeholder bar over the search field and puts the focus and keyboard on the real
     * EditText.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Clearing the text also drops any commodity picked from the tips and any keyword search, then
     * reloads the full list from page 1.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    /***
     * 检索框变化
     * @param s
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        String searchStr = s.toString();
        // Any non-blank text asks for suggestions on each change. Blank text hides and empties the
        // dropdown, and the null checks cover the listener firing before initView has built the
        // tip list.
        if (ToolString.isNoBlankAndNoNull(searchStr)) {
            getGoodsInfoTipsByWords(searchStr);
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

    /**
     * 根据检索词,查询键值
     *
     * @param searchStr 检索词
     */
    private void getGoodsInfoTipsByWords(String searchStr) {
        commodityListRequest2.keyword = searchStr;
        // Cancels the progress of the previous suggestion request before a new one starts for the
        // latest text.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // Shows the dropdown with its current contents right away. The list is refilled when the
        // reply arrives in initData2.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                        // For ret 2 with this errcode, the message is saved under "showErrorMsg",
                        // the activity stack is trimmed to its top, and the top activity opens
                        // LoginActivity and then finishes.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Replaces all previous suggestions with the new reply, and a null
                            // data list leaves the dropdown empty.
                            mGoodsInfoTipsList.clear();
                            ArrayList<PopEntity> list = new ArrayList<>();
                            for (int i = 0; response.data != null && i < response.data.size(); i++) {
                                // The tip title joins styleNumber and commodityName with a dash,
                                // so "A1" and "Coat" give "A1-Coat". The commodityId is kept as
                                // the entry's id for the later tip click.
                                PopEntity bean = new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName, response.data.get(i).commodityId);
                                list.add(bean);
                            }
                            mGoodsInfoTipsList.addAll(list);
                            mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }

                }, null);
        // The suggestion reply is handled as a raw GlobalResponse, without the HttpResultFuncAll
        // mapping that the main list uses.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("净进明细按款");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh stays disabled until the scroll listener sees the first row at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // The footer is inflated without a parent and added to the list below, so its child views
        // can be looked up here.
        View v = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = v.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = v.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = v.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyStorageDetailByCommAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(v);
        // Paging is driven by OnScrollListenerOne, which calls loadMoreData once the footer is
        // reached and scrolling stops.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        //排序类型列表
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        //检索键值列表
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();
        iv_type();
        // The main request is built after the adapters and listeners exist. doBusiness then sends
        // it with the default brand descending sort.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        sorts = new HashMap<>();
        sorts.put("brand", "desc");
        name = "brand";
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // Suggestions always ask for the first 10 matches, and no paging is applied to the
        // dropdown.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("品牌", "brand"));
        mGoodsTypeList.add(new PopEntity("年份", "years"));
        mGoodsTypeList.add(new PopEntity("季节", "season"));
        mGoodsTypeList.add(new PopEntity("类别", "category"));
        mGoodsTypeList.add(new PopEntity("波段", "batch"));
        mGoodsTypeList.add(new PopEntity("数量", "quantity"));
        mGoodsTypeList.add(new PopEntity("金额", "amount"));
        mGoodsTypeList.add(new PopEntity("吊牌额", "tagAmount"));
        // With the eight entries added above, the size check always shows the scroll arrow.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    @Override
    public void doBusiness() {
        // First load of the main list, which relies on initView having built commodityListRequest.
        initData(true);
    }

    private void initData(boolean isloop) {
        // Sorts, page index and page size are written on every call, so a request object returned
        // from the search screen picks up the current sort again.
        commodityListRequest.setSorts(sorts);
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // On a failed request during load-more, the page step made by loadData is undone, so the
        // next scroll asks for the same page again.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().detailbycommodity(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<GlobalResponse<ArrayList<DetailbyCommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DetailbyCommodityResponse>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<DetailbyCommodityResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Page 1 replaces the list, and later pages are appended to it.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    ArrayList<DetailbyCommodityResponse> res = response.data;
                    if (res == null) {
                        res = new ArrayList<>();
                    }

                    mGoodsInfoList.addAll(res);
                    // With pageSize 12 and total 30, pages 1 and 2 leave 12 and 24 rows and hide
                    // the footer. Page 3 brings the count to 30 and shows the all-loaded text. An
                    // empty first page is treated as complete in the same way.
                    if (mGoodsInfoList.size() == response.total || mGoodsInfoList.size() == 0) {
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
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // An error reply during load-more steps the page back just like a failed
                    // request, and then the message is shown.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, response.msg);
                }

            }
        }, this));

    }


    /**
     * 设置各种监听
     */
    private void setListener() {
        //下拉刷新监听
        if (sw_layout_inventory_search != null) {
            // Shows the spinner for one second before resetting to page 1 and reloading. The null
            // checks guard the delayed callback after the view is gone.
            sw_layout_inventory_search.setOnRefreshListener(() -> {
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.setRefreshing(true);
                }
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.postDelayed(() -> {
                        if (sw_layout_inventory_search != null) {
                            sw_layout_inventory_search.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData(true);
                    }, 1000);
                }
            });
        }
        //排序类型Item点击事件监听
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    sortType = item.id;
                    String tempName = item.title;
                    name = item.title2;
                    // Tapping the same entry again flips the order: asc gives desc, and desc gives
                    // asc. Tapping a different entry always starts it at asc. For example, brand
                    // gives asc, brand again gives desc, and then years gives asc.
                    if (typeName.equals(tempName)) {
                        if (isDown) {
                            //降序
                            isDown = false;
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            //升序
                            sorts = new HashMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        //排序
                        typeName = tempName;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Every sort change restarts paging, because the old pages were sorted
                    // differently.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        //检索键值ListView点击事件监听
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity item = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // Picking a tip filters the main list to that commodity.
                    commodityListRequest.commodityId = item.id + "";
                    // Clearing the text runs the text-change handler with an empty string, which
                    // hides and empties the dropdown.
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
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
        int id = item.getItemId();
        // The search screen gets the current main request under "request", along with a fixed list
        // of view ids under "layoutViewId". It returns with request code 0, which onActivityResult
        // handles.
        if (id == R.id.action_search) {
            Intent intent2 = new Intent();
            intent2.setClass(this, CommSearchActivity.class);
            intent2.putExtra("id", 1011);
            ArrayList<String> layoutViewId = new ArrayList<>();
            layoutViewId.add("1");
            layoutViewId.add("2");
            layoutViewId.add("3");
            layoutViewId.add("4");
            layoutViewId.add("5");
            layoutViewId.add("6");
            layoutViewId.add("8");
            layoutViewId.add("14");
            layoutViewId.add("7");
            layoutViewId.add("10");
            layoutViewId.add("36");
            // Sorts are nulled and customerId emptied on the request before it is handed on.
            // initData writes the sorts back on the next fetch.
            commodityListRequest.setSorts(null);
            commodityListRequest.customerId = "";
            intent2.putStringArrayListExtra("layoutViewId", layoutViewId);
            intent2.putExtra("request", commodityListRequest);
            startActivityForResult(intent2, 0);
        } else if (id == R.id.action_total) {
            intent.setClass(this, BuyStorageDetailByCommReportActivity.class);
            commodityListRequest.setSorts(null);
            intent.putExtra("id", 19);
            // The report screen gets the same main request with its sorts cleared, and no result
            // is expected from it.
            intent.putExtra("request", commodityListRequest);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Only a returned request replaces the current one. The page is reset on both
                    // the activity and the request so the filtered list starts fresh.
                    if (data.getSerializableExtra("request") != null) {
                        commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                        pageNumber = 1;
                        commodityListRequest.pageIndex = 1;
                        initData(false);
                    }
                    break;
                case 1:
                    initData(false);
                    break;

            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search action starts a search. The method returns true for every action, so the
        // editor never falls back to its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * 根据检索词,查询结果
     *
     * @param searchStr      检索词
     * @param type           检索类型, 为1时切换键盘
     * @param isFirstRequest 是否是第一次查询
     */
    private void goSearchGoodsInfoByWords(String searchStr, int type, boolean isFirstRequest) {
        // type 1 toggles the soft keyboard. Because this is a toggle rather than a hide, it relies
        // on the keyboard being open when the search key is pressed.
        if (type == 1) {
            //收起键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        // A typed keyword search drops any commodity picked earlier from the tips, so the two
        // filters are not combined.
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = searchStr;
        initData(isFirstRequest);
    }

    /**
     * 滚动监听, 滚到底部时加载更多
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Scroll state 0 is the idle state, so loading starts only after the fling ends at the
            // bottom, and never while a page is already loading. isLastItem is reset so the bottom
            // has to be reached again.
            if (isLastItem && scrollState == 0 && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer, so this is true once the footer row is visible.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is enabled only while the first row is at the top, so the swipe
            // gesture does not compete with scrolling inside the list.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * 上拉加载更多
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        // isLoading is set before the delayed fetch, so the scroll listener cannot queue a second
        // page while this one waits.
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            if (sw_layout_inventory_search != null) {
                // The one-second delay keeps the footer spinner visible before the next page is
                // requested.
                sw_layout_inventory_search.postDelayed(this::loadData, 1000);
            }
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    /**
     * 加载下一页数据
     */
    private void loadData() {
        // Raises the page before the request. A failure steps it back through doOnError or the
        // error reply branch in initData.
        pageNumber++;
        initData(true);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //按下时点在输入框外则收起键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // On a press, the keyboard is hidden when the focused view is an EditText and the
            // touch lands outside it. The event is still passed on normally.
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // Other actions go straight to the window, then to onTouchEvent, the same dispatch
            // order the base Activity uses.
            return getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
        }
    }

    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // Bounds come from the view's position in the window plus its size. For example, left
            // 100 and width 200 give right 300.
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // The comparisons are strict, so with right 300 a touch at x 300 counts as outside and
            // hides the keyboard.
            boolean isInEt = ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom;
            // 保留点击EditText的事件
            if (isInEt) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public boolean hideSoftInput(View v) {
        try {
            // Any failure while hiding the keyboard is reported as false instead of being thrown
            // to the touch dispatch.
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }


    private void showSoftInput() {
        // 获取焦点
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        // 显示输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard on after the focus request. The soft input mode then pans the
        // window so the field stays visible above it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Tells the base class that this screen does not need its refresh broadcast.
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }
}
