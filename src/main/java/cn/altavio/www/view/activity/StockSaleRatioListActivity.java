/*
 * Shows a paged stock-to-sales ratio report and lets the user narrow it by keyword or by a picked
 * commodity. initView builds two request objects and the list adapters, doBusiness loads page one,
 * and initData posts the shared request and appends each page's rows to mGoodsInfoList, which the
 * inner adapter draws. Scrolling to the bottom calls loadMoreData, which waits a second, raises
 * pageNumber and calls initData. The isLoading, isLastItem and isComp flags gate that path, and a
 * failed load-more steps pageNumber back. Typing fetches suggestions through a second request, and
 * any new search resets pageNumber to 1 and reloads. The search and chart screens get the request
 * with its sorts removed, and onActivityResult and resume put them back.
 */
package cn.altavio.www.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import cn.altavio.www.adapter.InventoryItemAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.glide.GlideManager;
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
import cn.altavio.www.view.modle.CategoryResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.InventoryData;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SizesEntity;
import cn.altavio.www.view.modle.StockSaleRatioResponse;
import cn.altavio.www.widget.listview.LinearListView;
import cn.altavio.www.widget.listview.ListViewInScrollView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 库销比
 */
public class StockSaleRatioListActivity extends BaseActivity implements LinearListView.OnItemClickListener, TextView.OnEditorActionListener {


    /**
     * toolbar标题
     */
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * 标头
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * 装数据的list
     */
    private ArrayList<StockSaleRatioResponse> mGoodsInfoList;
    /**
     * Main report list. initView adds the load-more footer to it, so that footer row counts toward
     * the item totals seen in onScroll.
     */
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;


    /**
     * 下拉刷新
     */
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    /**
     * listview底部显示加载数据的loading
     */
    RelativeLayout rl_footer_loadmore;
    //底部刷新
    ProgressBar load_progress_loadmore;
    /**
     * The footer text cycles through "load more", "loading" and "all loaded", set by initData and
     * loadMoreData.
     */
    TextView tv_loadmore_data;


    /**
     * 列表适配器
     */
    MyFeeCheckAdapter mGoodsInfoListAdapter;

    /**
     * onScroll sets this when the last row, including the footer, is on screen;
     * onScrollStateChanged clears it after checking it on an idle scroll.
     */
    boolean isLastItem = false;   //当前项是不是最后一项
    /**
     * Only loadMoreData sets this to true. A successful response, a server error or a failed
     * request sets it back to false.
     */
    boolean isLoading = false;  //是否正在加载数据
    /**
     * initData sets this once the rows loaded so far reach the server total, or when a page comes
     * back with no data; loadMoreData then stops asking for pages.
     */
    boolean isComp = false;     //是否数据全部加载完毕


    /**
     * 装入弹出框数据的list
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;

    /**
     * 入参对象
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Holds the commodity filter while the search screen is open; onActivityResult puts it back if
     * that screen returns no request.
     */
    private String tipCommodityId;
    /**
     * Used only for search suggestions, with a fixed page 1 of 10 rows, so typing never changes
     * the report's own paging fields.
     */
    private CommodityListRequest commodityListRequest2;

    /**
     * 搜索联想列表适配器
     */
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;

    /**
     * 搜索联想列表
     */
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;

    /**
     * 顶部搜索点击
     */
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    /**
     * 搜索框关键字
     */
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    /**
     * 搜索框小箭头
     */
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    /**
     * 清空
     */
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    /**
     * 保存按钮（本页隐藏）
     */
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * initView hides this and fl_ho.
     */
    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    @BindView(R.id.fl_ho)
    FrameLayout fl_ho;

    /**
     * Holds a single supplier-descending entry. The same map object is put back on the request
     * after the search or chart screen strips it.
     */
    Map<String, String> sorts;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Set before any request is made, because the progress subscribers and ToolDialog are
        // given mContext.
        mContext = this;
        //初始化头部
        ToolBarManager.setToolBarBack(StockSaleRatioListActivity.this, toolbar, "");
        tv_center.setText("库销比");
        tv_save.setVisibility(View.GONE);
        ll_num.setVisibility(View.GONE);
        fl_ho.setVisibility(View.GONE);

        // Pull-to-refresh starts off; onScroll turns it on only while the first list item is at
        // the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        setListener();


        //底部布局
        View footLayout = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        // Footer views are looked up once here and then driven by initData and loadMoreData.
        rl_footer_loadmore = (RelativeLayout) footLayout.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footLayout.findViewById(R.id.load_progress_loadmore);
        // The spinner stays hidden until a load-more starts.
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footLayout.findViewById(R.id.tv_loadmore_data);
        //装库存数据的list
        mGoodsInfoList = new ArrayList<StockSaleRatioResponse>();
        //列表适配器
        mGoodsInfoListAdapter = new MyFeeCheckAdapter(StockSaleRatioListActivity.this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer is part of the ListView, not the adapter, so MyFeeCheckAdapter.getCount
        // counts only report rows.
        lv_inventory_search_list.addFooterView(footLayout);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);


        //搜索弹窗数据
        mGoodsInfoTipsList = new ArrayList<PopEntity>();
        //弹窗搜索适配器
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(StockSaleRatioListActivity.this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        commodityListRequest = new CommodityListRequest();
        // Both requests carry the same client fields, and the session id is read from ToolFile
        // storage when this view is built.
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");

        sorts = new ArrayMap<String, String>();
        //按照供应商降序排列
        sorts.put("supplier", "desc");
        // Every report request is sent with this sort unless a menu action has just removed it.
        commodityListRequest.setSorts(sorts);

        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        // The suggestion request never pages, so these two values are set once here.
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * 分页参数
     */
    private int pageNumber = 1;
    /**
     * initData copies this into the request, and its completion check uses it to count the rows
     * loaded before the current page.
     */
    private int pageSize = 12;


    private void setListener() {
        //下拉刷新
        if (sw_layout_inventory_search != null) {
            // A refresh shows the spinner, then after 1000 ms hides it, resets to page 1 and
            // reloads. Page 1 clears the list in onNext, so the refresh replaces the rows instead
            // of adding to them.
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
                        }, 1000);
                    }
                }
            });
        }
        //item点击
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Row taps do nothing here; each row expands through GoodsOnClick on its inner layout.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

        //搜索
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips positions for which the adapter gives back no item.
                if (parent.getItemAtPosition(position) == null) {
                    return;
                }
                PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                // The picked suggestion's id narrows the report to one commodity. Clearing the
                // text fires onTextChanged with an empty word, which hides and empties the
                // suggestion list.
                commodityListRequest.commodityId = popEntity.id + "";
                et_search_goods_info.setText("");

                pageNumber = 1;
                lv_search_goods_info_tips.setVisibility(View.GONE);
                // Goes back to page 1, so onNext clears the old rows before adding the filtered
                // ones.
                initData(false);
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initData(boolean isAdd) {
        // Paging values come from the fields on each call, so callers only need to change
        // pageNumber.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().ssratioreport(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<GlobalResponse<ArrayList<StockSaleRatioResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StockSaleRatioResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<StockSaleRatioResponse>> globalResponse) {
                // This ret/errcode pair is handled as a lost session: the message is stored, the
                // activities above are removed, and LoginActivity is started from the top
                // activity, which then finishes.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    //需要重新登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();//移除所有之上的页面
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {

                    // A page-1 response replaces the rows; later pages are added to them.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (globalResponse.data != null) {
                        // Loading is complete when the rows before this page plus this page's rows
                        // equal the server total. For example, with pageSize 12, page 3 returning
                        // 5 rows and total 29: 24 + 5 = 29, so isComp becomes true. With a total
                        // of 30 the footer stays hidden and more pages can load.
                        if (((pageNumber - 1) * pageSize + globalResponse.data.size()) == globalResponse.total) {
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
                    } else {
                        // A null data list is treated as the end of the report.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }

                    ArrayList<StockSaleRatioResponse> list = globalResponse.data;
                    // A null page becomes an empty list so that addAll always gets a list.
                    if (list == null) {
                        list = new ArrayList<StockSaleRatioResponse>();
                    }
                    mGoodsInfoList.addAll(list);
                    // pageNumber is passed so that the adapter resets its expand states only on
                    // page 1.
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);

                    if (tv_center != null) {
                        // For example, a total of 29 after two pages shows "总计:29 已载入24" under the
                        // title.
                        tv_center.setText("库销比 \n 总计:" + globalResponse.total + " 已载入" + mGoodsInfoList.size());
                    }
                    // Cleared only after the rows are added, so the scroll listener cannot start
                    // another load in between.
                    isLoading = false;

                } else {
                    // Any other error code shows the server message; a load-more also clears
                    // isLoading and steps the page back.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }
        }, mContext));

    }

    /**
     * 设置菜单布局
     *
     * @return layout ID
     */
    @Override
    public int setMenuResId() {
        // Menu items handled in onOptionsItemSelected.
        return R.menu.menu_total_image;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            // Saves and blanks the commodity filter and strips the sorts before handing the
            // request over. Request code 0 sends the result to the matching branch of
            // onActivityResult.
            case R.id.action_search:
                intent = new Intent();
                intent.setClass(mContext, GoodsSearchActivity.class);
                intent.putExtra("id", 11);
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";
                commodityListRequest.setSorts(null);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            // Opened without a result, so the sorts removed below come back only through resume.
            case R.id.action_total: //图表
                intent = new Intent();
                intent.setClass(mContext, GoodsChartDataActivity.class);
                //类型
                intent.putExtra("id", 23);
                // Sorts are removed before the request is passed to the chart screen. The activity
                // keeps the same request object, so resume() puts the sorts back when this screen
                // shows again.
                commodityListRequest.setSorts(null);

                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
                break;

        }
        // The super call runs for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 0 with no usable result (no data, not OK, or no request extra), the
        // commodity filter saved when the search screen opened is put back.
        if (requestCode == 0 && (data == null || resultCode != Activity.RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    // The returned request replaces the field entirely. Its page is set to 1 and
                    // the saved sorts are attached before reloading.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    commodityListRequest.setSorts(sorts);
                    initData(false);
                } else {
                    // An OK result without a request only puts the sorts back; the filter was
                    // already restored above.
                    commodityListRequest.setSorts(sorts);

                }
            } else if (requestCode == 1) {
                // Reloads with the current pageNumber and does not reset it, so the list clears
                // only if the page is 1.
                initData(false);
            }
        }
    }

    /**
     * 打开搜索
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tap target that covers the search box, then focuses the box and opens the
        // keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * 清空搜索
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text also triggers onTextChanged, which hides the suggestions. Both filters
        // are then dropped and page 1 is reloaded.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    /**
     * 文字改变
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence charSequence) {
        final String word = charSequence.toString();
        // Each change with a non-blank word asks for suggestions. A blank word hides the list and
        // empties it.
        if (ToolString.isNoBlankAndNoNull(word)) {
            getGoodsInfoTipsByWords(word);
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
     * 当前的联想搜索请求
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    /**
     * Hides the list, sets the keyword on the suggestion request, and calls onCancelProgress on
     * the previous subscriber before initData2 makes a new one.
     */
    private void getGoodsInfoTipsByWords(String word) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        commodityListRequest2.keyword = word;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // The list comes back at once with the tips it already holds; onNext in initData2
        // refreshes it when the new results arrive.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        // Kept in a field so that the next keystroke can cancel it. It is built with a null
        // context, unlike the report subscriber.
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> globalResponse) {
                // Same lost-session handling as in initData.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508) {
                    //需要重新登录
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", globalResponse.msg);
                    MyApplication.getInstance().removeToTop();//移除所有之上的页面
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0) {
                    // Rebuilds the tips from scratch. Each one is titled style number, a dash and
                    // the name (for example "A1-Shirt"), keyed by commodityId, with the style
                    // number also in title2.
                    mGoodsInfoTipsList.clear();
                    //更新数据
                    ArrayList<PopEntity> tempList = new ArrayList<PopEntity>();
                    for (int i = 0; i < globalResponse.data.size(); i++) {
                        PopEntity popEntity = new PopEntity(globalResponse.data.get(i).styleNumber + "-" + globalResponse.data.get(i).commodityName, globalResponse.data.get(i).commodityId);
                        popEntity.title2 = globalResponse.data.get(i).styleNumber;
                        tempList.add(popEntity);
                    }
                    mGoodsInfoTipsList.addAll(tempList);

                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, globalResponse.msg);
                }
            }
        }, null);

        // Only the suggestion request is posted here; the report request is left unchanged.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    /**
     * 搜索回调
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the keyboard's search action runs a search. The method returns true for every
        // action, so each one counts as handled.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:// 软键盘search键
                // Passing 1 closes the keyboard; the text in the box becomes the keyword.
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 根据关键词查询出数据展示在listview
     *
     * @param word       关键字
     * @param isHideSoft 为1时切换软键盘
     */
    private void goSearchGoodsInfoByWords(String word, int isHideSoft, boolean isAdd) {
        // Clears the rows and redraws at once, so old results disappear before the response
        // arrives. The keyword replaces any commodity filter.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (isHideSoft == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the keyboard, which is open while the user types, so here it closes.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = word;
        initData(isAdd);
    }


    /**
     * 监听listview是否滚动到底部
     */
    ListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A page loads only after the list has reached the bottom and scrolling has stopped.
            // isLastItem is cleared even when everything is loaded, so the user must scroll to the
            // bottom again. While a load is running it stays true, and the next idle check
            // retries.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                if (!isLoading) {
                    if (!isComp) {
                        loadMoreData();
                    }
                    isLastItem = false;
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer row, so this fires when the footer becomes
            // visible.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }

            // Allows pull-to-refresh only while the first item is at the top, so that an upward
            // drag in the middle of the list scrolls instead.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * 加载更多
     */
    private void loadMoreData() {
        // Shows the footer with the loading text as soon as a load-more is asked for.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // isLoading stays true until a response or a failed request resets it, which blocks
            // further load-more requests in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs after a 1000 ms delay; isLoading blocks new triggers until this load
                    // ends.
                    loadData();
                }
            }, 1000);

        } else {
            // Reached only if isComp is already true; the footer then states that everything is
            // loaded.
            tv_loadmore_data.setText("已全部加载完成");
        }

    }

    /**
     * 加载更多数据
     */
    private void loadData() {
        // This is the only place where the page goes up; initData steps it back if the load-more
        // fails.
        pageNumber += 1;
        initData(true);
    }


    /**
     * 底部选择item点击事件
     */
    @Override
    public void onItemClick(LinearListView parent, View view, int position, long id) {

    }

    @Override
    public void resume() {
        // The search and chart screens get this request with its sorts removed; they are put back
        // on return, with or without a result.
        commodityListRequest.setSorts(sorts);
    }


    /**
     * 是否接收刷新广播
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returns false, so this screen does not take refresh broadcasts.
        return false;
    }

    /**
     * 销毁
     */
    @Override
    public void destroy() {

    }

    /**
     * 加载数据
     */
    @Override
    public void doBusiness() {
        // First load, with pageNumber still 1, so onNext clears the list before adding rows.
        initData(true);
    }

    /**
     * 键盘的外部点击事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, the keyboard closes if the focused view is an EditText and the touch
        // is outside it; the event is then passed on as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                //调用方法判断是否需要隐藏键盘
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            // Other actions go to the window first and fall back to onTouchEvent if the window
            // does not consume them.
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the EditText's rectangle in window coordinates. For
        // example, a box at left 20, top 100, 300×50 keeps the keyboard for 20<x<320 and
        // 100<y<150. The inequalities are strict, so a touch exactly on an edge counts as outside.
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
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    /**
     * 多种隐藏软件盘方法的其中一种
     *
     * @param view 当前获得焦点的View
     */
    public boolean hideSoftInput(View view) {
        try {
            //获取InputMethodManager，隐藏软键盘
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Returns what hideSoftInputFromWindow reports; any exception on the way gives false.
            return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 开启键盘
     */
    private void showSoftInput() {
        // Focus is taken before the toggle so that the keyboard attaches to the search box. The
        // soft-input mode then keeps the keyboard visible and pans the window instead of resizing
        // it.
        et_search_goods_info.requestFocus();//获取焦点
        et_search_goods_info.setFocusable(true);
        //获取InputMethodManager，显示软键盘
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 绑定父类布局
     */
    @Override
    public int bindLayout() {
        // Layout inflated for this screen; the views bound above come from it.
        return R.layout.activity_inventory_list;
    }

    /**
     * 库销比列表适配器
     */
    class MyFeeCheckAdapter extends BaseAdapter {
        /**
         * This field hides the activity's mContext inside the adapter and holds the activity
         * passed to the constructor.
         */
        private Activity mContext;
        private ArrayList<StockSaleRatioResponse> mList;
        /**
         * One holder field shared by all calls; getView sets it again on every call.
         */
        ViewHolder viewHolder = null;
        /**
         * Stays false in this class, so updateListView gives new rows a collapsed state.
         */
        private boolean isShowAll = false;

        //存放各项的展开状态
        private Map<Integer, Boolean> chosedMap = new HashMap<Integer, Boolean>();

        /**
         * Keeps a reference to the given list, which is the activity's mGoodsInfoList, not a copy;
         * changes the activity makes show up after a notify.
         */
        public MyFeeCheckAdapter(Activity context, ArrayList<StockSaleRatioResponse> list) {
            mContext = context;
            if (list == null) {
                mList = new ArrayList<StockSaleRatioResponse>();
            } else {
                mList = list;
            }
        }

        public Map<Integer, Boolean> getChosedMap() {
            return chosedMap;
        }

        public void setChosedMap(Map<Integer, Boolean> chosedMap) {
            this.chosedMap = chosedMap;
        }


        /**
         * Swaps in a new empty list without notifying and without touching the activity's list.
         */
        public void clear() {
            mList = new ArrayList<StockSaleRatioResponse>();
        }

        /**
         * A page-1 update resets all expand states. Indexes not yet in the map get the default,
         * and existing ones keep their state. For example, after page 1 (0–11, all collapsed) the
         * user opens row 3; page 2 adds 12–23 as collapsed, and row 3 stays open.
         */
        public void updateListView(ArrayList<StockSaleRatioResponse> list, int pageNumber) {
            if (pageNumber == 1) {
                chosedMap = new HashMap<Integer, Boolean>();
            }

            if (list == null) {
                mList = new ArrayList<StockSaleRatioResponse>();
            } else {
                mList = list;
                if (isShowAll) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (!chosedMap.containsKey(i)) {
                            chosedMap.put(i, true);
                        }
                    }
                } else {
                    for (int i = 0; i < mList.size(); i++) {
                        if (!chosedMap.containsKey(i)) {
                            chosedMap.put(i, false);
                        }

                    }
                }

            }
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Counts report rows only; the ListView adds its footer on top of this.
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            // Positions past the end, such as the footer's, give null.
            if (mList != null && i < mList.size()) return mList.get(i);
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {

            // Recycled rows reuse their holder; only new rows are inflated.
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_stock_sale_radio, viewGroup, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // A new listener is set on every bind with the current position, so a recycled row
            // toggles the right entry.
            viewHolder.ll_inventory_goods.setOnClickListener(new GoodsOnClick(viewHolder, position));

            if (mList == null) return view;
            if (position >= mList.size()) return view;
            if (mList.get(position) == null) {
                return view;
            }

            final StockSaleRatioResponse f = mList.get(position);

            // The first picture is shown if there is one; an empty or null list shows the
            // no-picture drawable.
            ArrayList<PictureResponse> picList = f.getPictures();
            if (null != picList) {
                if (picList.size() > 0) {
                    String url = picList.get(0).url;
                    GlideManager.loadDefaultImage(mContext, url, viewHolder.iv_show);
                } else {
                    GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_show);
                }
            } else {
                GlideManager.loadCenterCropImage(mContext, null, R.drawable.show_no_picture, viewHolder.iv_show);
            }

            //其它信息
            viewHolder.tv_year.setText(f.getYears() + " " + f.getSeason());
            viewHolder.tv_brand.setText(f.getBrandName());
            // The category shown is taken from index 1 of the categories list.
            viewHolder.tv_category.setText(((CategoryResponse) f.getCategories().get(1)).categoryName);
            viewHolder.tv_name.setText(f.getShopName());
            viewHolder.tv_stylenumber.setText(f.getStyleNumber());
            // The quantities are colored with Html font tags and parsed by Html.fromHtml.
            String num = "零售量: <font color=#0000FF>" + f.getRetailQuantity() + "</font>";
            viewHolder.tv_num.setText(Html.fromHtml(num));
            String stock = "库存量: <font color=#0000FF>" + f.getStockQuantity() + "</font>";
            viewHolder.tv_stock.setText(Html.fromHtml(stock));

            String bi = "";
            // The ratio is stock × 100 / retail, formatted by ToolString.getdoubl2 and followed by
            // "%". For example, stock 30 and retail 12 give 250. A zero on either side shows
            // 0.00%, so a retail of 0 never reaches the division.
            if (f.getStockQuantity() == 0 || f.getRetailQuantity() == 0) {
                bi = "库销比: <font color=#0000FF>0.00%</font>";
            } else {
                bi = "库销比: <font color=#0000FF>" + ToolString.getdoubl2(f.getStockQuantity() * 100.0 / f.getRetailQuantity()) + "%</font>";
            }
            viewHolder.tv_bi.setText(Html.fromHtml(bi));


            // The map entry for this position decides whether the detail block is shown or hidden.
            for (Map.Entry<Integer, Boolean> entry2 : chosedMap.entrySet()) {
                int index = entry2.getKey();
                boolean isShow = entry2.getValue();
                if (index == position) {
                    if (isShow) {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ll_inventory_storage_show.setVisibility(View.GONE);
                    }
                }
            }

            //按颜色展开的零售与库存明细
            ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<InventoryData>();

            //零售
            for (int i = 0; i < f.getColors().size(); i++) {
                //颜色
                InventoryData inventoryData = new InventoryData("零售", f.getRetailQuantity() + "", f.colors.get(i).colorName, f.colors.get(i).retailQuantity + "", f.colors.get(i).sizes);
                // Sets quantity to the retail figures for the retail block; the stock loop below
                // does the same with the stock figures. Retail blocks come first, one per color,
                // then the stock blocks.
                for (SizesEntity sizesEntity : inventoryData.sizeList) {
                    sizesEntity.quantity = sizesEntity.retailQuantity;
                }
                inventoryDataArrayList.add(inventoryData);
            }
            //库存
            for (int i = 0; i < f.getColors().size(); i++) {
                //颜色
                InventoryData inventoryData = new InventoryData("库存", f.getStockQuantity() + "", f.colors.get(i).colorName, f.colors.get(i).stockQuantity + "", f.colors.get(i).sizes);
                for (SizesEntity sizesEntity : inventoryData.sizeList) {
                    sizesEntity.quantity = sizesEntity.stockQuantity;
                }
                inventoryDataArrayList.add(inventoryData);
            }
            // A new detail adapter is built for every bind from the lists made above.
            InventoryItemAdapter mGroupAdapter = new InventoryItemAdapter(mContext, inventoryDataArrayList);
            mGroupAdapter.setId(5);
            viewHolder.explv_inventory_goods_color.setAdapter(mGroupAdapter);


            return view;
        }

        class GoodsOnClick implements View.OnClickListener {
            ViewHolder mViewHolder;
            int mpostion;

            public GoodsOnClick(ViewHolder viewHolder, int position) {
                mpostion = position;
                mViewHolder = viewHolder;
            }

            @Override
            public void onClick(View view) {

                // Flips the stored state for this row, then redraws so that getView applies the
                // new visibility.
                boolean isCheck = chosedMap.get(mpostion);
                if (isCheck) {

                    chosedMap.put(mpostion, false);
                } else {
                    chosedMap.put(mpostion, true);
                }
                notifyDataSetChanged();
            }
        }

        /**
         * Child views are looked up once per inflated row and reused when the row is recycled.
         */
        public class ViewHolder {
            public LinearLayout ll_inventory_goods;
            public LinearLayout ll_inventory_storage_show;

            public ListViewInScrollView explv_inventory_goods_color;    //子颜色适配器


            public TextView tv_year;
            public TextView tv_brand;
            public TextView tv_category;
            public TextView tv_stylenumber;
            public TextView tv_num;
            public TextView tv_stock;
            public TextView tv_name;
            public TextView tv_bi;

            public ImageView iv_show;

            public View rootView;

            public ViewHolder(View rootView) {
                this.rootView = rootView;
                ll_inventory_storage_show = (LinearLayout) rootView.findViewById(R.id.ll_inventory_storage_show);
                ll_inventory_goods = (LinearLayout) rootView.findViewById(R.id.ll_inventory_goods);
                explv_inventory_goods_color = (ListViewInScrollView) rootView.findViewById(R.id.explv_inventory_goods_color);

                tv_year = (TextView) rootView.findViewById(R.id.tv_year);
                tv_brand = (TextView) rootView.findViewById(R.id.tv_brand);
                tv_category = (TextView) rootView.findViewById(R.id.tv_category);
                tv_stylenumber = (TextView) rootView.findViewById(R.id.tv_stylenumber);
                tv_num = (TextView) rootView.findViewById(R.id.tv_num);
                tv_stock = (TextView) rootView.findViewById(R.id.tv_stock);
                tv_name = (TextView) rootView.findViewById(R.id.tv_name);
                tv_bi = (TextView) rootView.findViewById(R.id.tv_bi);

                iv_show = (ImageView) rootView.findViewById(R.id.iv_show);
            }
        }

    }
}
