/*
 * Shows a paged, sortable, keyword-searchable list of detail rows for one item or one customer,
 * chosen by intent extras. initView reads the extras, builds the list with a load-more footer and
 * three sort tabs, and prepares one CommodityListRequest that every later query edits in place;
 * doBusiness then sends the first request. Every query goes through initData, which picks one of
 * two endpoints by getId and, on reply, either replaces or appends rows depending on pageNumber.
 * Scrolling to the end, pull-to-refresh, tab taps, the keyboard search action, the clear button
 * and results from the search screen each adjust pageNumber, the keyword or the sort fields before
 * calling initData. The scroll listener and the reply handlers share pageNumber, isLoading, isComp
 * and isLastItem.
 */
package cn.altavio.www.view.activity;

import android.annotation.SuppressLint;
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
import cn.altavio.www.adapter.BuyTranCommDetailAdapter;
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
import cn.altavio.www.view.modle.BuyTranCommDetails;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 采购===
 * 订单详细信息
 */
public class BuyTranCommDetailActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private static final int HANDLERWHAT_TYPE = 0x001;
    /**
     * Value of the commodityId extra; it goes into commodityIds when it is nonzero and getId is
     * not 2, otherwise into customerIds.
     */
    int commodityId;

    // 定义视图
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search; // 下拉刷新
    /**
     * These three footer views are not bound by ButterKnife; initView looks them up in the
     * inflated footer layout, so they are null until then.
     */
    ProgressBar load_progress_loadmore; // 底部的加载进度条
    TextView tv_loadmore_data; // 底部加载文字

    RelativeLayout rl_footer_loadmore; // 底部listView的Layout
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types; // 筛选方式 列表
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear; // 清空搜索框内容

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info; // 查询条件
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow; // 点开图片

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    // 定义数据
    private int pageNumber = 1;
    /**
     * Besides being sent as the page size, it drives the completeness check: rows already shown
     * before the current page are counted as (pageNumber - 1) * pageSize.
     */
    private int pageSize = 12; // 每页 数据条数
    /**
     * Title of the sort tab picked last. Tapping the same title again flips sortWay, and a
     * different title starts at ascending. It starts equal to the first tab's title, so a first
     * tap on that tab counts as a repeat.
     */
    private String typeName = "日期";
    int sortType;
    /**
     * In the code, true means the next tap on the same tab sends sortWay 1 and false means it
     * sends sortWay 0; it starts false.
     */
    private boolean isDown = false; // 排序方式 是否是否升序

    /**
     * Set by onScroll when the last item, footer included, is on screen, and consumed by
     * onScrollStateChanged once scrolling goes idle.
     */
    boolean isLastItem = false;
    /**
     * Set true only by loadMoreData, before the delayed page increment. Error paths step
     * pageNumber back only while this is set, so a failed refresh or first-page request leaves
     * pageNumber unchanged.
     */
    boolean isLoading = false; // 是否正在加载中
    /**
     * Becomes true once the rows loaded so far equal response.total, and blocks further load-more
     * requests until a reply says otherwise.
     */
    boolean isComp = false; // 是否全部数据加载完成

    /**
     * The id extra, 0 when absent. It picks the endpoint (0 uses detail, any other value detail2),
     * is handed to the adapter, decides the id sent to the search screen, and at 2 forces the
     * customerIds filter.
     */
    int getId = 0;

    private ArrayList<BuyTranCommDetails> mGoodsInfoList;
    private BuyTranCommDetailAdapter mGoodsInfoListAdapter;

    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;


    /**
     * The single request that sort taps, keyword changes and paging edit in place; a request
     * returned by the search screen replaces it wholesale.
     */
    private CommodityListRequest commodityListRequest;

    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hiding the placeholder reveals the edit field underneath before the keyboard is opened.
        ll_go_search_et.setVisibility(View.GONE);

        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {

        et_search_goods_info.setText("");

        iv_search_et_clear.setVisibility(View.GONE);

        // 清空搜索条件 刷新列表
        pageNumber = 1;
        // The list is not cleared here; the page 1 reply clears it before adding the new rows.
        commodityListRequest.keyword = "";
        initData(false);
    }

    /**
     * Typing only toggles the clear button; a search starts only from the keyboard search action.
     */
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {

        // 输入文字改变时调用
        if (ToolString.isNoBlankAndNoNull(text.toString())) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        // 初始化视图控件
        mContext = this;

        ToolBarManager.setToolBarBack(this, toolbar, "");
        getId = getIntent().getIntExtra("id", 0);

        tv_center.setText(getIntent().getStringExtra("name") + "");
        commodityId = getIntent().getIntExtra("commodityId", 0);
        tv_save.setVisibility(View.GONE);

        // true 刷新下拉是否可用
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        // Footer
        ll_num.setVisibility(View.GONE);
        // The footer counts as a list item, so onScroll's end-of-list test is met when the footer
        // comes on screen.
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = footerView.findViewById(R.id.load_progress_loadmore); // 底部的加载进度条
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = footerView.findViewById(R.id.tv_loadmore_data);

        // 明细 列表
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new BuyTranCommDetailAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        mGoodsInfoListAdapter.setId(getId);
        lv_inventory_search_list.addFooterView(footerView);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        // 筛选方式
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        setListener();

        iv_type();

        // Besides client and session data, the request starts at sortType 1 and sortWay 0,
        // matching the first tab, whose id is 1.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.isProp = getIntent().getBooleanExtra("isProp", false);
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 0; // 0 升序, 1 降序

        // Kept equal to commodityListRequest.sortType; a tab tap sets both.
        sortType = 1;
        // Example: commodityId 5 with getId 0 gives commodityIds [5]; commodityId 5 with getId 2
        // gives customerIds [5]; commodityId 0 gives customerIds [0] for any getId.
        if (commodityId != 0 && getId != 2) {

            commodityListRequest.commodityIds = new ArrayList<>();

            commodityListRequest.commodityIds.add(commodityId);
        } else {
            commodityListRequest.customerIds = new ArrayList<>();
            commodityListRequest.customerIds.add(commodityId);
        }
    }

    /**
     * 手动添加筛选方式
     */
    private void iv_type() {

        // Clearing first keeps exactly these three entries even if this runs again.
        mGoodsTypeList.clear();

        mGoodsTypeList.add(new PopEntity("日期", 1));

        mGoodsTypeList.add(new PopEntity("类型", 2));

        mGoodsTypeList.add(new PopEntity("颜色", 3));

        // With the three entries added above the test is false, so the arrow stays hidden; it
        // shows only once a fourth tab exists.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }

        // The ids 1 to 3 given here become sortType when a tab is tapped.
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    @Override
    public void doBusiness() {
        // 请求网络数据
        initData(true);
    }

    /**
     * 按条件获取订单列表
     */
    private void initData(boolean isScrollHidden) {

        // pageIndex is copied from pageNumber on every call, so callers change only pageNumber.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;

        // getId 0 calls detail and any other value calls detail2; both branches handle the reply
        // the same way.
        if (getId == 0) {
            /*** 获取商品进销存明细列表*/
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .detail(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                            }),
                    new ProgressSubscriber<GlobalResponse<ArrayList<BuyTranCommDetails>>>(
                            new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyTranCommDetails>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<BuyTranCommDetails>> response) {
                                    // A ret of 2 with this particular errcode is handled by saving
                                    // the message under showErrorMsg, calling removeToTop, then
                                    // starting LoginActivity from the activity getActivityTop
                                    // returns and finishing that activity; no rows are changed.
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (response.errcode == 0) {
                                            // Page 1 clears the old rows, so a refresh, a new sort
                                            // or a new keyword replaces the list, while later
                                            // pages append to it.
                                            if (pageNumber == 1) {
                                                // 如果是刷新重新加载,先清空list
                                                mGoodsInfoList.clear();
                                            }
                                            // Example: pageSize 12 and pageNumber 3 with 5 rows
                                            // returned and total 29 gives 24 + 5 = 29, so loading
                                            // is complete; 12 rows with total 40 gives 36, so more
                                            // remain. The test is an exact equality.
                                            if (((pageNumber - 1) * pageSize) + (response.data == null ? 0 : response.data.size()) == response.total) {
                                                // 说明数据已经全部加载到listView,跳出 底部footer
                                                isComp = true;
                                                // Clearing isLastItem keeps a pending end-of-list
                                                // scroll from starting another load.
                                                isLastItem = false;
                                                tv_loadmore_data.setText("已全部加载完成");
                                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                                load_progress_loadmore.setVisibility(View.GONE);
                                            } else {
                                                tv_loadmore_data.setText("上拉加载更多");
                                                isComp = false;
                                                // The footer stays hidden while pages remain;
                                                // loadMoreData shows it again when the next page is
                                                // requested.
                                                rl_footer_loadmore.setVisibility(View.GONE);
                                            }
                                            // 请求的数据结果
                                            ArrayList<BuyTranCommDetails> data = response.data;
                                            // A null data field is treated as an empty page, since
                                            // addAll throws on a null collection.
                                            if (data == null) {
                                                data = new ArrayList<>();
                                            }
                                            // 数据设置给到 前面定义的全局变量
                                            mGoodsInfoList.addAll(data);
                                            // The adapter receives the same list object it was
                                            // built with, now holding the merged rows.
                                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                                            // isLoading is cleared on success, and with the page
                                            // stepped back on an error reply or a failed request.
                                            isLoading = false;

                                        } else {
                                            // A reply with a nonzero errcode rolls back a
                                            // load-more page the same way a failed request does,
                                            // then shows the server message.
                                            if (isLoading) {
                                                pageNumber--;
                                                isLoading = false;
                                            }
                                            ToolDialog.setReponse(mContext, response.msg);
                                        }
                                    }
                                }
                            }, BuyTranCommDetailActivity.this));
        } else {

            /*** 获取商品进销存明细列表*/
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                            .detail2(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                                // Same rollback as the detail branch: only a load-more request
                                // steps pageNumber back.
                                if (isLoading) {
                                    pageNumber--;
                                    isLoading = false;
                                }
                            }),
                    new ProgressSubscriber<GlobalResponse<ArrayList<BuyTranCommDetails>>>(
                            new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyTranCommDetails>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<BuyTranCommDetails>> response) {
                                    if (response.ret == 2 && response.errcode == 3020508) {
                                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                                        MyApplication.getInstance().removeToTop();
                                        if (MyApplication.getInstance().getActivityTop() != null) {
                                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                                            MyApplication.getInstance().getActivityTop().finish();
                                        }
                                    } else {
                                        if (response.errcode == 0) {
                                            if (pageNumber == 1) {
                                                // 如果是刷新重新加载,先清空list
                                                mGoodsInfoList.clear();
                                            }
                                            if (((pageNumber - 1) * pageSize) + (response.data == null ? 0 : response.data.size()) == response.total) {
                                                // 说明数据已经全部加载到listView,跳出 底部footer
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
                                            // 请求的数据结果
                                            ArrayList<BuyTranCommDetails> data = response.data;
                                            if (data == null) {
                                                data = new ArrayList<>();
                                            }
                                            // 数据设置给到 前面定义的全局变量
                                            mGoodsInfoList.addAll(data);
                                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                                            isLoading = false;

                                        } else {
                                            if (isLoading) {
                                                pageNumber--;
                                                isLoading = false;
                                            }
                                            ToolDialog.setReponse(mContext, response.msg);
                                        }
                                    }
                                }
                            }, BuyTranCommDetailActivity.this));
        }
    }


    private void setListener() {
        // 为下拉刷新 设置监听器
        if (sw_layout_inventory_search != null) {
            // The spinner shows for one second before the reload starts. Because isLoading stays
            // false here, a failed refresh leaves pageNumber at 1.
            sw_layout_inventory_search.setOnRefreshListener(() -> {
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.setRefreshing(true); // 显示刷新动画
                }
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.postDelayed(() -> {
                        sw_layout_inventory_search.setRefreshing(false); // 隐藏刷新动画
                        pageNumber = 1;
                        initData(true);

                    }, 1000);
                }
            });
        }

        // 筛选条件
        iv_inventory_search_types.setOnItemClickListener((parent, view, position, id) -> {

            // Positions that yield no item are ignored, so nothing changes for them.
            if (parent.getItemAtPosition(position) != null) {
                // 设置选中
                mInventoryTypesAdapter.setSelectIndex(position);

                // 获取排序方式
                PopEntity ent = (PopEntity) parent.getItemAtPosition(position);
                // sortType takes the tapped tab's id, one of 1, 2 or 3 as set in iv_type.
                sortType = ent.id;
                String title = ent.title;

                // Example: with typeName at its first value and isDown false, a first tap on that
                // tab sends sortWay 0 and sets isDown true; a second tap sends sortWay 1 and sets
                // isDown false; a third sends 0 again.
                if (typeName.equals(title)) {

                    if (isDown) {
                        isDown = false;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 1;

                        mInventoryTypesAdapter.setIsUp(1);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    } else {
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 0;

                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                } else {

                    // Choosing a different tab always starts ascending, and a repeat tap then
                    // flips it to sortWay 1.
                    typeName = title;
                    // 升序 排列
                    commodityListRequest.sortType = sortType;
                    commodityListRequest.sortWay = 0;
                    isDown = true;
                    mInventoryTypesAdapter.setIsUp(0);
                    mInventoryTypesAdapter.notifyDataSetChanged();
                }

                // 刷新初始数据
                pageNumber = 1;
                initData(true);

            }
        });
    }

    @Override
    public int bindLayout() {
        // Supplies the views bound above, including the toolbar, list, tabs and search field.
        return R.layout.activity_inventory_list;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_search_image;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The intent is only launched for the search item; any other item falls through to the
        // superclass.
        Intent intent = new Intent();
        if (item.getItemId() == R.id.action_search) {
            intent.setClass(this, GoodsSearchActivity.class);

            // getId 0 and 1 both send id -2 and getId 2 sends -7, each with ids2 2; any other
            // getId sends neither extra.
            if (getId == 0) {
                intent.putExtra("id", -2);
                // 向「商品搜索」首页传递参数
                intent.putExtra("ids2", 2);

            } else if (getId == 1) {
                intent.putExtra("id", -2);
                // 向「商品搜索」首页传递参数
                intent.putExtra("ids2", 2);

            } else if (getId == 2) {
                intent.putExtra("id", -7);
                // 向「商品搜索」首页传递参数
                intent.putExtra("ids2", 2);

            }
            // 向「商品搜索」首页传递参数
            intent.putExtra("request", commodityListRequest);
            // Request code 0 matches the branch in onActivityResult that takes back an edited
            // request; the whole current request, including keyword and sort, is passed along.
            startActivityForResult(intent, 0);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves the list unchanged.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // 商品 搜索首页返回的参数
                CommodityListRequest request = (CommodityListRequest) data.getSerializableExtra("request");
                if (request != null) {
                    // The returned request replaces the current one, so its keyword, sort and id
                    // filters win. typeName and isDown are not touched, so the next tab tap
                    // compares against the tab picked before.
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;

                    initData(false);
                }
            } else if (requestCode == 1) {
                // Reloads with the current pageNumber and request, without resetting to page 1.
                initData(false);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 点击「搜索」方法,开始搜索
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Type 1 also toggles the keyboard, which closes it after the search key is pressed.
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        // Returning true for every action marks each editor action as handled.
        return true;
    }

    private void goSearchGoodsInfoByWords(String words, int type, boolean isScrollHidden) {

        if (type == 1) {
            // 切换软键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is open while the user types, so toggling here closes it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        }
        // The list is emptied before the request so the keyword results replace the old rows.
        // pageNumber is reset to 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword = words;
        pageNumber = 1;
        initData(isScrollHidden);
    }

    @SuppressLint("SetTextI18n")
    private void loadMoreData() {
        // 动态更改上拉加载的底部文字
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        // 未全部加载完成时才加载下一页
        if (isComp == false) {

            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);

            // Set before the one-second delay, so onScrollStateChanged cannot queue a second load
            // during the wait; the reply handlers clear it.
            isLoading = true;
            // 延时1s后加载下一页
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

    private void loadData() {
        // The page is raised before the request; the error paths in initData undo this only while
        // isLoading is set.
        pageNumber++;
        // 请求网络数据
        initData(true);
    }

    /**********
     * ListView 的上拉滚动监听
     *************/
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 滚到了最后且未在加载中时
            if (isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading) {
                if (isComp == false) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // 是否滚动到了最后一项
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // 用于下拉刷新的判断
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On touch down, a focused edit field loses its keyboard when the touch lands outside it;
        // the event is then dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, event)) {
                hideSoftInput(view);
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }


    /**
     * 判定是否需要隐藏
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the field's bounds in window coordinates. The comparisons
        // are strict, so a touch exactly on an edge counts as outside: with left 40 and width 200,
        // a touch at x 240 hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * 隐藏软键盘
     *
     * @param token token
     * @return boolean
     */
    public boolean hideSoftInput(View token) {
        //强制隐藏键盘
        boolean isClose = false;
        try {
            // Any exception is swallowed, and the method then returns false.
            InputMethodManager imm = (InputMethodManager) token.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            isClose = imm.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
            //Ignored.
        }
        return isClose;
    }

    /**
     * 显示键盘
     */
    private void showSoftInput() {
        // The field is focused before the toggle so the keyboard opens for it; the soft input mode
        // keeps the keyboard visible and pans the window instead of resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //软键盘显示
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
