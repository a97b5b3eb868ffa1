/*
 * Lists member activity records page by page for the shop, date and ticket-type filters passed in
 * the starting Intent. The list has sortable columns, a keyword box whose typed text fetches
 * member suggestions, and menu entries that open search and totals screens. initView builds two
 * requests: commodityListRequest drives the paged record list through initData, and
 * commodityListRequest2 drives the suggestion list through initData2. Paging state is shared among
 * pageNumber, isLastItem, isLoading and isComp. The scroll listener sets isLastItem, loadMoreData
 * sets isLoading and steps the page after a delay, and initData's reply or error clears isLoading,
 * stepping the page back on failure. doBusiness issues the first load once initView has built the
 * request.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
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
import cn.altavio.www.ZhiYIngDian.MendianhuizongActivity;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.VipRecordAdapter;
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
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.VipFlow;
import cn.altavio.www.view.modle.VipInfo;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Implements OnEditorActionListener so that the keyboard's search action on the keyword box runs a
 * search through onEditorAction.
 */
public class VIPActivtiyRecordActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    private PermisstionsUtils permisstionsUtils;
    // edittext选项卡下拉提示的集合
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    // edittext选项卡下拉提示控制器
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Only the latest suggestion subscriber is kept here, so the previous one can be cancelled
     * before initData2 overwrites this field.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<VipInfo>>> progressSubscriber2;
    private boolean isAllShow = false;
    // 分页
    private int pageNumber = 1;// 获取记录集合页数
    private int pageSize = 12;// 获取记录集合每页数量
    private CommodityListRequest commodityListRequest;// 记录集合请求参数
    private CommodityListRequest commodityListRequest2;// edittext下拉选项卡请求参数
    private ArrayList<VipFlow> mGoodsInfoList;
    private VipRecordAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    /**
     * Title of the sort column tapped last; it starts on the card-number column that initView
     * sorts ascending by vipCardId, and a second tap on the same title flips the direction.
     */
    private String typeName = "卡号";
    /**
     * True while the current column sorts ascending, so the next tap on that column switches it to
     * desc.
     */
    private boolean isDown = true;
    private static final int HANDLERWHAT_TYPE = 1;
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * isLastItem is set by onScroll when the footer row is on screen, isLoading stays true while a
     * load-more page is pending, and isComp becomes true once the loaded rows reach the server
     * total, which blocks further load-more.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    /**
     * The sort map is kept apart from the request because the menu handlers null the request's
     * sorts before handing it on, and onActivityResult puts this map back.
     */
    Map<String, String> sorts;
    /**
     * Server sort key (title2) of the column chosen last.
     */
    String name;


    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides this tap target, then focuses the edit box and shows the keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Setting empty text also fires the text-changed handler, which hides and empties the
        // suggestion list.
        et_search_goods_info.setText("");
        // Drops both the member and keyword filters and restarts at page 1, so the full filtered
        // list reloads.
        pageNumber = 1;
        commodityListRequest.vipId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        String hintWords = text.toString();
        // Non-blank text queries suggestions; blank text hides the suggestion list and empties its
        // backing data.
        if (ToolString.isNoBlankAndNoNull(hintWords)) {
            getGoodsInfoTipsByWords(hintWords);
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
     * 根据要搜索的字符串加载不同的数据
     */
    private void getGoodsInfoTipsByWords(String hintWords) {
        // The keyword goes only into the suggestion request; the record-list request is untouched.
        commodityListRequest2.keyword = hintWords;
        if (progressSubscriber2 != null) {
            progressSubscriber2.onCancelProgress();
        }
        initData2();
        // This shows the list as it stands before the new reply arrives; initData2's onNext
        // refreshes it again with the fresh results.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);// 更新编辑下拉提示选项卡
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    private void initData2() {
        progressSubscriber2 = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipInfo>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<VipInfo>> response) {
                // On errcode 0 the suggestion list is replaced wholesale; any other code shows the
                // server message and leaves the list as it was.
                if (response.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> temp = new ArrayList<>();
                    // Null data leaves the list empty. Each VipInfo becomes a PopEntity titled
                    // with its card id as a string, with the vipId as the second argument and its
                    // helpCode copied over.
                    for (int i = 0; response.data != null && i < response.data.size(); i++) {
                        PopEntity pop = new PopEntity(response.data.get(i).vipCardId + "", response.data.get(i).vipId);
                        pop.helpCode=response.data.get(i).helpCode;
                        temp.add(pop);
                    }
                    mGoodsInfoTipsList.addAll(temp);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService()
                        .vipList(commodityListRequest2),
                progressSubscriber2);
    }

    @Override
    public int bindLayout() {
        // Layout whose save button and count row initView hides, and whose pull-to-refresh it
        // disables.
        return R.layout.activity_inventory_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        // mContext is used later by the record-list subscriber and by the error dialogs.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("会员活动记录");
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll turns it on only while the first row is at the
        // top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // The footer holds the load-more text and progress bar that initData and loadMoreData
        // switch between states.
        View view2 = LayoutInflater.from(VIPActivtiyRecordActivity.this).inflate(R.layout.listview_footer_goodsinfo,
                null);
        rl_footer_loadmore = view2.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = view2.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = view2.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new VipRecordAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(view2);
        // This scroll listener drives load-more paging.
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);// 排序类型
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);// 排序类型
        // edittext选项卡下拉提示数据流初始化
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        setListener();
        // 排序类型赋值
        iv_type();

        //初始化数据
        ArrayList<Integer> shopIds = getIntent().getIntegerArrayListExtra("shopIds");
        String[] dates = getIntent().getStringArrayExtra("dates");
        ArrayList<Integer> types = getIntent().getIntegerArrayListExtra("ticketTypes");

        commodityListRequest = new CommodityListRequest();
        commodityListRequest.shopIds = shopIds;
        commodityListRequest.ticketTypes = types;
        commodityListRequest.dates = dates;
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // The starting sort matches the first column, card number ascending, in step with the
        // initial typeName and isDown.
        sorts = new ArrayMap<>();
        sorts.put("vipCardId", "asc");
        name = "vipCardId";
        commodityListRequest.setSorts(sorts);

        // edittext下拉选项卡请求参数
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * 排序类型赋值
     */
    private void iv_type() {
        // Each entry pairs the title shown with the sort key sent to the server in title2.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("卡号", "vipCardId"));
        mGoodsTypeList.add(new PopEntity("门店", "shop"));
        mGoodsTypeList.add(new PopEntity("完成日期", "date"));
        mGoodsTypeList.add(new PopEntity("经办人", "transactor"));
        mGoodsTypeList.add(new PopEntity("单据类型", "ticketType"));
        mGoodsTypeList.add(new PopEntity("消费金额", "amount"));
        mGoodsTypeList.add(new PopEntity("期末积分", "integral"));
        mGoodsTypeList.add(new PopEntity("卡变动", "balance"));
        mGoodsTypeList.add(new PopEntity("卡内余额", "balance"));

        // The arrow appears when there are more than 3 columns; with the nine entries above it is
        // always shown.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 获取会员活动记录数据流
     */
    private void initData(boolean refresh) {
        // Page index and size are copied into the request on each call, so callers only need to
        // set pageNumber first.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .flowList(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                            if (isLoading) {
                                pageNumber--;
                                isLoading = false;
                            }
                        })
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipFlow>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<VipFlow>> response) {
                if (response.errcode == 0) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (response.data != null) {
                        // Completeness check, for example on page 3 with pageSize 12 and 5 rows:
                        // 24 + 5 = 29, and if total is 29 the footer shows the all-loaded text and
                        // isComp blocks further loads. Any other sum leaves loading open.
                        if (((pageNumber - 1) * pageSize + response.data.size()) == response.total) {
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
                        // Null data is treated as the end of the records.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }
                    ArrayList<VipFlow> result = response.data;
                    if (null == result) {
                        result = new ArrayList<>();
                    }

                    mGoodsInfoList.addAll(result);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    if (tv_center != null) {
                        // The title shows the server total and the count loaded so far.
                        tv_center.setText("会员活动记录" + " \n " + "总计:" + response.total + " 已载入" + mGoodsInfoList.size());
                    }
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                } else {
                    // An error reply is handled like a failed request: the page step is undone
                    // before the message is shown.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, mContext));
    }

    @Override
    public void doBusiness() {
        // First load, made after initView has built commodityListRequest with pageNumber at 1.
        initData(true);
    }

    /**
     * 设置所有监听事件
     */
    private void setListener() {
        if (sw_layout_inventory_search != null) {
            // The refresh spinner shows for one second, then the delayed task hides it and reloads
            // from page 1.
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
        // 记录列表条目点击事件
        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                VipFlow item = (VipFlow) mGoodsInfoListAdapter.getItem(position);
            }
        });
        // 排序类型点击事件
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the selected title toggles the direction, while another title sorts
                // ascending.
                if (parent.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);// 设置选中项
                    PopEntity goodsTypesType = (PopEntity) parent.getItemAtPosition(position);
                    name = goodsTypesType.title2;
                    String id1 = goodsTypesType.title;

                    // From the start (card number, isDown true), a first tap on card number sends
                    // vipCardId desc with setIsUp(1), and a second sends asc. A tap on the shop
                    // title sets typeName and sends shop asc.
                    if (typeName.equals(id1)) {
                        if (isDown) {
                            isDown = false;
                            // A fresh map each time means only one sort key is ever sent, and the
                            // sorts field stays the same map the request holds.
                            sorts=new ArrayMap<>();
                            sorts.put(name, "desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        } else {
                            sorts=new ArrayMap<>();

                            sorts.put(name, "asc");
                            commodityListRequest.setSorts(sorts);
                            isDown = true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }
                    } else {
                        typeName = id1;
                        sorts=new ArrayMap<>();

                        sorts.put(name, "asc");
                        commodityListRequest.setSorts(sorts);
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change restarts from page 1.
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        // edittext选项卡编辑时下拉提示请求点击事件
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getItemAtPosition(position) != null) {
                    PopEntity goodsNumTypesTypes = (PopEntity) parent.getItemAtPosition(position);
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    // The tapped suggestion's id becomes the member filter; clearing the text
                    // afterwards also hides the suggestions through the text handler.
                    commodityListRequest.vipId =goodsNumTypesTypes.id+"";
                    et_search_goods_info.setText("");
                    pageNumber = 1;
                    initData(false);
                }
            }
        });
    }

    @Override
    public int setMenuResId() {
        // Menu whose action_total, action_search and action_ticket items onOptionsItemSelected
        // handles.
        return R.menu.menu_total_image3;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent startTotalActivityIntent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_total:
                startTotalActivityIntent.setClass(this, VipFlowTotalActivity.class);
                // Sorts are removed from the request sent to the totals screen (request code 1);
                // onActivityResult restores the kept map.
                commodityListRequest.setSorts(null);
                startTotalActivityIntent.putExtra("request", commodityListRequest);
                startActivityForResult(startTotalActivityIntent, 1);
                break;
            case R.id.action_search:
                startTotalActivityIntent.setClass(this, GoodsSearchActivity.class);
                startTotalActivityIntent.putExtra("id", 7);
                // The search screen (request code 0) receives the request without member filter or
                // sorts.
                commodityListRequest.vipId = "";
                commodityListRequest.setSorts(null);
                startTotalActivityIntent.putExtra("request", commodityListRequest);
                startActivityForResult(startTotalActivityIntent, 0);
                break;
            case R.id.action_ticket:

                // 店铺汇总
                startTotalActivityIntent.setClass(this, MendianhuizongActivity.class);
                // The shop summary screen is started with no extras and no result expected.
                startActivity(startTotalActivityIntent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sorts are put back even when the screen returns no data or is cancelled, undoing the
        // null set before launch.
        if (requestCode == 0 || requestCode == 1) {
            commodityListRequest.setSorts(sorts);
        }
        // Request code 0 comes from the search screen and 1 from the
        // totals screen; only a search result reloads the list.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // A request returned by the search screen replaces the current one, page index
                // included, so sorts and page are reset before the reload.
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    commodityListRequest.setSorts(sorts);
                    pageNumber = 1;
                    commodityListRequest.pageIndex = 1;
                    initData(false);
                } else {
                    commodityListRequest.setSorts(sorts);
                }
            } else if (requestCode == 1) {
                // The totals screen's request replaces the current one without a reload.
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                }
                commodityListRequest.setSorts(sorts);
            }
        }

    }



    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int status) {
            // More data loads only when the last row was reached, the list has stopped scrolling
            // and no load is pending; isLastItem is then cleared, so another scroll to the bottom
            // is needed.
            if (isLastItem && status == SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {
                    // 加载更多
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer, so this holds when the footer row is visible,
            // for example first 5, visible 8 and total 13.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
                // 设置成一个标志位，传给下面onScrollStateChanged方法使用
            }
            // Pull-to-refresh is allowed only when the topmost row is the first visible one, so an
            // upward swipe lower in the list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for every action, so the editor action is always consumed here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);
        }
        return true;
    }

    /**
     * 搜索编辑框中的商品信息
     *
     * @param word 商品信息
     * @param type 为1时切换软键盘
     */
    private void goSearchGoodsInfoByWords(String word, int type,
                                          boolean fromVoiceSearch) {
        // The list is cleared at once, so old rows do not show while the keyword reply loads.
        pageNumber = 1;
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        // A keyword search keeps any vipId already picked from the suggestions.
        commodityListRequest.keyword = word;
        initData(fromVoiceSearch);
    }



    /**
     * 加载更多
     */
    private void loadMoreData() {
        // The footer shows the loading text and progress bar, and isLoading is set at once so the
        // scroll listener cannot start a second load during the one-second delay.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // The no-argument Handler posts to this thread's looper, the UI thread that runs the
            // scroll callback.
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
        // The page is stepped here, after the delay; the decrements in initData's error paths undo
        // exactly this step.
        pageNumber++;
        initData(true);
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
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a down touch, a tap outside the focused EditText hides the keyboard, and the touch
        // then goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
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
     * Returns true only when an EditText has focus and the touch falls outside it. For a box at
     * left 20, top 100 sized 300 by 50, (150, 120) is inside and gives false, while (150, 200)
     * gives true. The comparisons are strict, so touches on the edges count as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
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
     * 隐藏输入框
     */
    public boolean hideSoftInput(View v) {
        // Any exception while hiding the keyboard returns false instead of propagating.
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * 编辑框获取焦点，并显示软键盘
     */
    private void showSoftInput() {

        // The box is focused before the keyboard is toggled, so the keyboard attaches to it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 显示或者隐藏输入法
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //软键盘显示
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
