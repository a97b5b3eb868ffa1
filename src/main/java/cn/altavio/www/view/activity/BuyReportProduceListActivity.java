/*
 * Shows a paged report list in one of two modes picked by the "id" intent extra: 0 loads rows from
 * get_proschlist, any other value from get_ordesolist, with its own sort tabs, title and menu
 * extras. initView builds the list, footer, tabs and the shared CommodityListRequest, and
 * doBusiness then loads page 1 through initData. Scrolling to the bottom goes through loadMoreData
 * and a delayed loadData, which raises pageNumber and calls initData again. Tab clicks,
 * pull-to-refresh, keyword search and results from the search screen all reset pageNumber to 1 and
 * reload. The isLoading, isComp and isLastItem flags together keep load-more requests from
 * overlapping or running past the end.
 */
package cn.altavio.www.view.activity;

import android.app.Service;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.altavio.www.R;
import cn.altavio.www.adapter.BuyReportProduceAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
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
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyReportProduceResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 生产进度跟踪 客户订发存统计 列表
 */
public class BuyReportProduceListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private static final int HANDLERWHAT_TYPE = 1;

    private InventoryTypesAdapter mInventoryTypesAdapter;
    private BuyReportProduceAdapter mGoodsInfoListAdapter;
    private PermisstionsUtils permisstionsUtils;
    /**
     * Holds every row loaded so far; the adapter is built on this same list, page 1 replaces its
     * contents and later pages append to it.
     */
    private ArrayList<BuyReportProduceResponse> mGoodsInfoList;
    private ArrayList<PopEntity> mGoodsTypeList;
    /**
     * Sent with every request; initData writes paging into it, and onActivityResult can swap it
     * for the copy returned by the search or chart screen.
     */
    private CommodityListRequest commodityListRequest;
    private boolean isAllShow = false;
    /**
     * Page to request next; loadData raises it before a load-more call, and a failed or rejected
     * load-more lowers it again.
     */
    private int pageNumber = 1;      //当前所在页数,默认从第一页开始
    private int pageSize = 12;       //一次请求的数量
    /**
     * Title of the tab whose sort is active; a click on a tab with this same title flips direction
     * instead of starting a new sort.
     */
    private String typeName = "款号";
    /**
     * True while the active sort is ascending; starts false because the first sort is styleNumber
     * descending.
     */
    private boolean isDown = false;
    /**
     * Set by onScroll once the last row, footer included, is on screen, and cleared when the
     * scroll stops or all rows are loaded.
     */
    boolean isLastItem = false;
    /**
     * True from the moment loadMoreData starts a load until the reply or error arrives; it blocks
     * further loads and tells the error paths that pageNumber was advanced and must be stepped
     * back.
     */
    boolean isLoading = false;
    /**
     * True once the loaded count matches the server total or a page returns no data, which stops
     * loadMoreData from running.
     */
    boolean isComp = false;
    /**
     * Current sort map, kept apart from the request so it can be put back after the menu actions
     * clear sorting from the request.
     */
    Map<String, String> sorts;
    /**
     * Report mode from the "id" extra, 0 when absent; it picks the endpoint, the tabs, the title
     * and the menu extras.
     */
    int getId;
    /**
     * Footer views for the load-more row, found once in initView and updated by the reply handlers
     * and loadMoreData.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }


    /**
     * Hides the tap-to-search bar and focuses the search field with the keyboard up.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Empties the keyword and reloads from page 1; the old rows are cleared in onNext when the
     * page 1 reply arrives, not here.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.keyword = "";
        pageNumber = 1;
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence s) {
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Defaults to 0, so a launch without the extra opens the production progress mode.
        getId = getIntent().getIntExtra("id", 0);
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("生产进度跟踪");
        if (getId == 1) {
            tv_center.setText("客户订发存统计");
        }
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll enables it only while the first row is at the
        // top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);

        // The footer shows the load-more state; its spinner stays hidden until loadMoreData starts
        // a load.
        View footView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footView.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyReportProduceAdapter(this, mGoodsInfoList);
        // Passes the mode on so the adapter can lay out rows for either report.
        mGoodsInfoListAdapter.setFlag(getId);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(footView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        setListener();

        // Tabs are filled before the request exists; they only use it when clicked.
        iv_type();
        //初始化请求数据
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        sorts = new HashMap<>();
        // This starting sort matches the first tab with isDown false, so the first click on that
        // tab flips it to ascending.
        sorts.put("styleNumber", "desc");
        name = "styleNumber";
        commodityListRequest.setSorts(sorts);
    }

    /**
     * Sort key (title2) of the selected tab, used as the only key in the sorts map.
     */
    String name;

    /**
     * Fills the sort tabs for the mode, four in mode 0 and five otherwise; the arrow shows when
     * more than three tabs exist, so with these lists it is visible in both modes.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        if (getId == 0) {
            mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
            mGoodsTypeList.add(new PopEntity("波段", "batch"));
            mGoodsTypeList.add(new PopEntity("类别", "category"));
            mGoodsTypeList.add(new PopEntity("供应商", "supplier"));
        } else {
            mGoodsTypeList.add(new PopEntity("款号", "styleNumber"));
            mGoodsTypeList.add(new PopEntity("客户", "customer"));
            mGoodsTypeList.add(new PopEntity("品牌", "brand"));
            mGoodsTypeList.add(new PopEntity("波段", "batch"));
            mGoodsTypeList.add(new PopEntity("类别", "category"));
        }
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }


    /**
     * Writes pageNumber and pageSize into the request, then calls the endpoint for the mode and
     * handles the reply on the subscriber.
     */
    private void initData(boolean isLoadFirst) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        if (getId == 0) {
            // On a failed request, a pending load-more steps pageNumber back, so the next scroll
            // asks for the same page again.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_proschlist(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyReportProduceResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BuyReportProduceResponse>> result) {
                            // A reply with ret 2 and errcode 3020508 stores its message under
                            // showErrorMsg, clears the activity stack down to the top one and
                            // opens LoginActivity from it.
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                // Page 1 replaces the list; any later page is appended to what is
                                // already shown.
                                if (pageNumber == 1) {
                                    mGoodsInfoList.clear();
                                }
                                if (result.data != null) {
                                    //判断是否加载完成
                                    int size = (pageNumber - 1) * pageSize + result.data.size();
                                    if (size == result.total) {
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
                                    isComp = true;
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                }
                                ArrayList<BuyReportProduceResponse> temp = result.data == null ? new ArrayList<>() : result.data;

                                mGoodsInfoList.addAll(temp);

                                // The adapter gets the full list plus the page number of this
                                // reply.
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                                if (tv_center != null) {
                                    // Title shows the server total and how many rows are loaded
                                    // now.
                                    tv_center.setText("生产进度跟踪" + " \n 总计:" + result.total + " 已载入" + mGoodsInfoList.size());
                                }
                                // isLoading is cleared on success, and with the page
                                // stepped back on an error reply or a failed request.
                                isLoading = false;
                            } else {
                                // An error reply undoes a pending page advance like a failed
                                // request does, then shows the server message.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, this));
        } else {
            // Same flow as mode 0 against the other endpoint, with the second title text.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_ordesolist(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading = false;
                }
            }),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyReportProduceResponse>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<BuyReportProduceResponse>> result) {
                            if (result.ret == 2 && result.errcode == 3020508) {
                                SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", result.msg);
                                MyApplication.getInstance().removeToTop();
                                if (MyApplication.getInstance().getActivityTop() != null) {
                                    Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                    MyApplication.getInstance().getActivityTop().startActivity(intent);
                                    MyApplication.getInstance().getActivityTop().finish();
                                }
                            } else if (result.errcode == 0) {
                                if (pageNumber == 1) {
                                    mGoodsInfoList.clear();
                                }
                                if (result.data != null) {
                                    //判断是否加载完成
                                    int size = (pageNumber - 1) * pageSize + result.data.size();
                                    if (size == result.total) {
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
                                    isComp = true;
                                    isLastItem = false;
                                    tv_loadmore_data.setText("已全部加载完成");
                                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                                    load_progress_loadmore.setVisibility(View.GONE);
                                }
                                ArrayList<BuyReportProduceResponse> temp = result.data == null ? new ArrayList<>() : result.data;

                                mGoodsInfoList.addAll(temp);
                                if (tv_center != null) {
                                    tv_center.setText("客户订发存统计" + " \n 总计:" + result.total + " 已载入" + mGoodsInfoList.size());
                                }
                                mGoodsInfoListAdapter.updateListView(mGoodsInfoList, pageNumber);
                                isLoading = false;
                            } else {
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                                ToolDialog.setReponse(mContext, result.msg);
                            }
                        }
                    }, this));
        }
    }


    @Override
    public void doBusiness() {
        // First load of page 1, after initView has set up the request.
        initData(true);
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {

    }

    /**
     * Wires pull-to-refresh and the sort tabs; both reset to page 1 and reload.
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        // The spinner shows for one second, then page 1 is requested, and its
                        // reply replaces the list.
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
                        }, 1000L);
                    }
                }
            });
        }

        //列表框选中
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: on the active styleNumber tab with isDown false, a click sorts asc and
                // sets isDown true, and another click sorts desc again; a click on batch always
                // starts with asc.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);
                    PopEntity popEntity = (PopEntity) parent.getItemAtPosition(position);
                    name = popEntity.title2;
                    String typeNameStr = popEntity.title;
                    if (typeName.equals(typeNameStr)) {
                        if (isDown) {
                            isDown = false;
                            // A new map each time, so the request is sorted by one key only.
                            sorts = new HashMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            // setIsUp(1) goes with descending order and setIsUp(0) with ascending,
                            // so the tab arrow follows the sort.
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts = new HashMap<>();
                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = typeNameStr;
                        sorts = new HashMap<>();
                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();

                    }
                    // A sort change always reloads from page 1.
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
            case R.id.action_search://搜索
                intent = new Intent();
                intent.setClass(this, GoodsSearchActivity.class);
                // The search screen gets "id" 0, "ids2" 2 and "ids" 4 or 5 by mode, plus the
                // request to search with.
                intent.putExtra("id", 0);
                intent.putExtra("ids2", 2);
                if (getId == 0) {
                    intent.putExtra("ids", 4);
                } else {
                    intent.putExtra("ids", 5);
                }
                // Sorting is removed from the request before it is handed to the search or chart
                // screen. onActivityResult puts the current sorts back, whether or not a result
                // comes back.
                commodityListRequest.setSorts(null);
                // The request goes as a serializable extra, and the search screen may send back a
                // changed one.
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;
            case R.id.action_total://图表
                intent.setClass(this, GoodsChartDataActivity.class);
                // The chart screen also gets the request without sorts, with "id" 16 or 17 by
                // mode.
                commodityListRequest.setSorts(null);
                if (getId == 0) {
                    intent.putExtra("id", 16);
                } else {
                    intent.putExtra("id", 17);
                }
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 1);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancel or empty result still puts the saved sorts back, since both menu actions
        // removed them from the request.
        if (data == null || resultCode != RESULT_OK) {
            commodityListRequest.setSorts(sorts);
            return;
        }
        // From the search screen: the returned request replaces the current one, paging restarts
        // at 1, the current sort is put back and the list reloads.
        if (requestCode == 0) {
            if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                pageNumber = 1;
                commodityListRequest.pageIndex = pageNumber;
                commodityListRequest.setSorts(sorts);
                initData(false);
            } else {
                commodityListRequest.setSorts(sorts);
            }
        } else if (requestCode == 1) {
            if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
            }
            commodityListRequest.setSorts(sorts);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
                break;
        }
        return true;
    }

    /**
     * from 1 means a search started from the keyboard, which toggles the keyboard off first; rows
     * are cleared at once so old results don't show while page 1 loads.
     */
    private void goSearchGoodsInfoByWords(String searWords, int from, boolean isShowToast) {// from 1 点击搜索
        if (from == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        pageNumber = 1;
        commodityListRequest.keyword = searWords;
        initData(isShowToast);
    }

    /**
     * 滚动条到底部加载更多数据
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads only when idle at the bottom with no load running; isLastItem is cleared
            // either way, so another load needs a new scroll to the end.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                //避免连续得触发加载，仅当停止时才可以触发
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The count includes the footer row. Example: 12 rows plus footer is 13; with the
            // first visible at 0 and 13 visible, 0 + 13 == 13 marks the end.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Refresh works only while the first row is at the top, so a downward drag mid-list
            // scrolls instead of refreshing.
            boolean enable = (firstVisibleItem == 0);
            if (enable) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * Shows the footer as loading and sets isLoading before the one-second delay, so scroll events
     * during the wait cannot start a second load.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (isComp) {
            tv_loadmore_data.setText("已全部加载完成");
        } else {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 1000);
        }
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Advances the page before the request; a failed or rejected reply steps it back through
        // the isLoading checks in initData.
        ++pageNumber;
        initData(true);
    }


    /**
     * On each touch-down, a tap outside the focused search field hides the keyboard, then the
     * event is dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return getWindow().superDispatchTouchEvent(ev)
                || onTouchEvent(ev);
    }

    /**
     * Compares the touch with the focused EditText's window bounds. Example: at left 20, top 100,
     * 300 wide, 40 high, a tap at (50, 120) is inside and keeps the keyboard, while (50, 200)
     * hides it; edges count as outside, and a view that is not an EditText returns false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Returns whether the keyboard was hidden; any exception while getting the service or hiding
     * gives false.
     */
    public boolean hideSoftInput(View v) {
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);//隐藏键盘
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 显示输入法
     */
    private void showSoftInput() {
        // Focus comes first so the toggled keyboard attaches to the search field; the window mode
        // keeps it visible and pans the layout above it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
