/*
 * Shows a per-style cost and gross-profit list, fetched page by page from costprofitbycommodity,
 * with a row of sort tabs above it and a search box that suggests styles through commodityList.
 * commodityListRequest holds the keyword, sort, page and session fields, and every list reload
 * goes through initData, which reads pageNumber and pageSize into it. Paging is shared between the
 * scroll listener, loadMoreData, loadData and initData through pageNumber, isLastItem, isLoading
 * and isComp. initView must run before any listener fires, because it builds the adapters, the
 * footer views and both request objects that the later callbacks use.
 */
package cn.altavio.www.view.activity;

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
import cn.altavio.www.adapter.CostBySupplierAdapter;
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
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
import cn.altavio.www.view.modle.CostBySupplier;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;

import java.util.ArrayList;

/**
 * 成本毛利表(按款)
 */
public class CostProfitByCommodityActivity extends BaseActivity implements TextView.OnEditorActionListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Placeholder bar over the search box; tapping it hides the bar and opens the keyboard on
     * et_search_goods_info.
     */
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;

    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;

    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    /**
     * 当前页码
     */
    private int pageNumber = 1;

    /**
     * 默认每页数量
     */
    private int pageSize = 12;

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;


    /**
     * These three are not bound by ButterKnife; initView finds them in the inflated list footer,
     * so they stay null until initView has run.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;

    TextView tv_loadmore_data;


    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;

    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;


    private InventoryTypesAdapter mInventoryTypesAdapter;

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;

    /**
     * Sort tabs; iv_type fills it with nine entries whose ids (1 to 9) become
     * commodityListRequest.sortType when a tab is tapped.
     */
    private ArrayList<PopEntity> mGoodsTypeList;

    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    /**
     * Rows from every loaded page, appended in order; initData clears it only when the reply is
     * for page 1.
     */
    private ArrayList<CostBySupplier> mGoodsInfoList;

    private CostBySupplierAdapter mGoodsInfoListAdapter;

    /**
     * Suggestions under the search box, rebuilt from each commodityList reply in initData2.
     */
    private ArrayList<PopEntity> mGoodsInfoTipsList;

    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    /**
     * Id of the selected sort tab, copied into commodityListRequest.sortType by the tab click
     * handler.
     */
    int sortType;
    /**
     * Main query, changed in place by the search, sort and paging code; it is also sent to other
     * screens as an extra, and onActivityResult replaces it with the one GoodsSearchActivity
     * returns.
     */
    private CommodityListRequest commodityListRequest;

    /**
     * Separate query used only for suggestions, fixed at page 1 with 10 rows, so typing never
     * changes the paging of the main list.
     */
    private CommodityListRequest commodityListRequest2;

    /**
     * Title of the selected tab; the click handler compares it with the tapped title to tell a
     * repeat tap, which flips the direction, from a new tab.
     */
    private String typeName = "总利润";

    /**
     * Direction toggle for repeat taps on the same tab: true means the next repeat tap sends
     * sortWay 1, false means it sends sortWay 0.
     */
    private boolean isDown = true;
    /**
     * Set by onScroll when the footer row is visible, consumed by onScrollStateChanged on the next
     * idle state.
     */
    boolean isLastItem = false;

    /**
     * True from the moment loadMoreData starts until the reply or the error arrives; it blocks
     * further loads and marks a request whose page number must be stepped back if it fails.
     */
    boolean isLoading = false;

    /**
     * True once the server total has been reached, which stops load-more until a page-1 reply sets
     * it back to false.
     */
    boolean isComp = false;

    /**
     * Latest suggestion subscriber, kept so that a new keystroke can call onCancelProgress on the
     * previous one before a new request is sent.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    private static final int HANDLERWHAT_TYPE = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_bycomdity;
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }


    @Override
    public void destroy() {
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is used later by initData, initData2 and goSearchGoodsInfoByWords for dialogs,
        // the progress subscriber and the input manager.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("款式成本毛利表");
        tv_save.setVisibility(View.GONE);


        // Pull-to-refresh starts disabled; onScroll enables it only while the first row is
        // visible.
        sw_layout_inventory_search.setEnabled(false);

        et_search_goods_info.setOnEditorActionListener(this);

        // Footer that shows "加载中..." or "已全部加载完成"; it stays hidden until loadMoreData or a
        // full-load reply makes it visible.
        View moveViewFootOne = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);

        rl_footer_loadmore = (RelativeLayout) moveViewFootOne.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) moveViewFootOne.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) moveViewFootOne.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();

        mGoodsInfoListAdapter = new CostBySupplierAdapter(this, mGoodsInfoList);
        mGoodsInfoListAdapter.setId(2);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // Because the footer is part of the list, the totalItemCount seen by onScroll includes it,
        // so isLastItem is set only when the footer itself is on screen.
        lv_inventory_search_list.addFooterView(moveViewFootOne);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);

        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();

        iv_type();


        // The initial sortType 1 with sortWay 1 matches the first tab, "总利润", which is also the
        // initial typeName.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 1;
        commodityListRequest.priceType = 3;
        sortType = 1;


        // The suggestion request carries the same client and session fields, but only its keyword
        // changes afterwards, in getGoodsInfoTipsByWords.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;


    }

    @OnClick({R.id.ll_go_search_et})
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    @OnClick({R.id.iv_search_et_clear})
    void iv_search_et_clearOnclick() {
        // Setting empty text fires the text-changed handler, which hides and clears the
        // suggestions; the keyword and commodityId are then cleared so that page 1 reloads without
        // any filter.
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }


    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        // A non-blank entry, as judged by ToolString.isNoBlankAndNoNull, requests suggestions;
        // otherwise the suggestion list is hidden and emptied, and the null checks cover calls
        // made before initView has built the list.
        String goodsName = sequence.toString();
        if (ToolString.isNoBlankAndNoNull(goodsName)) {
            getGoodsInfoTipsByWords(goodsName);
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
     * 根据关键字获取商品
     *
     * @param text
     */
    private void getGoodsInfoTipsByWords(String text) {
        // Only the keyword of the suggestion request changes, so each keystroke asks for page 1,
        // with 10 rows, for the current text.
        commodityListRequest2.keyword = text;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        // Shows the current suggestions at once; the reply handled in initData2 refills
        // mGoodsInfoTipsList and updates the adapter again.
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }


    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> returnInfo) {
                // On success, the old suggestions are cleared only after the reply arrives, so the
                // previous ones stay on screen while the request is in flight.
                if (returnInfo.errcode == 0) {
                    mGoodsInfoTipsList.clear();
                    ArrayList<PopEntity> mAllGoodsInfoTipsList = new ArrayList<>();
                    for (int i = 0; returnInfo.data != null && i < returnInfo.data.size(); i++) {
                        // Each suggestion is titled "styleNumber-commodityName" and carries
                        // commodityId as its id and the bare styleNumber in title2, which the
                        // suggestion click later uses as the search keyword.
                        PopEntity mGoodsInfoTips = new PopEntity(returnInfo.data.get(i).getStyleNumber() + "-" + returnInfo.data.get(i).commodityName, returnInfo.data.get(i).commodityId);
                        mGoodsInfoTips.title2 = returnInfo.data.get(i).styleNumber;
                        mAllGoodsInfoTipsList.add(mGoodsInfoTips);
                    }
                    mGoodsInfoTipsList.addAll(mAllGoodsInfoTipsList);
                    mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                } else {
                    ToolDialog.setReponse(mContext, returnInfo.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }


    /**
     * ListView 监听
     */
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        public void onScrollStateChanged(AbsListView view, int scrollState) {


            // Loads the next page only when the footer was reached, scrolling has stopped and no
            // load is running; isLastItem is reset in either case, so one fling triggers at most
            // one load.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {

                    loadMoreData();
                }
                isLastItem = false;
            }

        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // For example, with 12 rows plus the footer, totalItemCount is 13, and a view showing
            // items 5 to 12 gives 5 + 8 = 13, so the end has been reached.
            if ((firstVisibleItem + visibleItemCount) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;

            }

            if (firstVisibleItem == 0) {
                //firstVisibleItem代表第一个可见项，若为0代表可以进行下拉刷新
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }

        }
    };

    private void iv_type() {
        // The list is cleared first so that the nine tabs are not added twice if this method runs
        // again.
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("总利润", 1));
        mGoodsTypeList.add(new PopEntity("发货利润", 2));
        mGoodsTypeList.add(new PopEntity("零售利润", 3));
        mGoodsTypeList.add(new PopEntity("发货量", 4));
        mGoodsTypeList.add(new PopEntity("发货额", 5));
        mGoodsTypeList.add(new PopEntity("退货量", 6));
        mGoodsTypeList.add(new PopEntity("退货额", 7));
        mGoodsTypeList.add(new PopEntity("净发量", 8));
        mGoodsTypeList.add(new PopEntity("净发额", 9));

        // The scroll hint arrow is shown when there are more than three tabs, which is the case
        // with the nine added here.
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }

        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * 获取数据
     */
    private void initData(boolean isTotal) {
        // Every reload copies the current page into the request; loadData raises pageNumber and
        // the reset paths set it to 1 before calling here.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().costprofitbycommodity(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CostBySupplier>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CostBySupplier>> returnInfo) {
                if (returnInfo.errcode == 0) {
                    // Only a page-1 reply replaces the list; replies for later pages are appended
                    // to the rows already loaded.
                    if (pageNumber == 1) {
                        mGoodsInfoList.clear();
                    }
                    if (returnInfo.data != null) {
                        // Decides whether everything is loaded by counting the earlier pages plus
                        // this reply; for example, page 3 with pageSize 12 and 5 rows gives 24 + 5
                        // = 29, and if the total is 29 the footer shows "已全部加载完成" and isComp stops
                        // further loads.
                        if ((((pageNumber - 1) * pageSize) + (returnInfo.data.size())) == returnInfo.total) {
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
                        // A reply with no data list is treated as the end of the results.
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }
                    ArrayList<CostBySupplier> list = returnInfo.data == null ? new ArrayList<>() : returnInfo.data;
                    mGoodsInfoList.addAll(list);
                    mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                    if (tv_center != null) {
                        // The title shows the server total and the number of rows held, for
                        // example "总计:29 已载入29" after the final page.
                        tv_center.setText("款式成本毛利表 \n 总计:" + returnInfo.total + " 已载入" + mGoodsInfoList.size());
                    }
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;

                } else {
                    // The error path of onNext: a failed load-more steps the page back before the
                    // server message is shown, just like doOnError.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(mContext, returnInfo.msg);
                }
            }
        }, this.mContext));
    }


    private void setListener() {
        /**
         * 下拉刷新
         */
        if (sw_layout_inventory_search != null) {
            //给SwipeRefreshLayout定义下拉刷新的监听
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_inventory_search != null) {
                        //开始刷新后，显示刷新控件，即小圆圈旋转控件
                        sw_layout_inventory_search.setRefreshing(true);
                    }

                    if (sw_layout_inventory_search != null) {
                        //添加延迟消息，1秒后通知刷新结束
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

        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {

            }

        });


        // Tab tap: marks the selected tab, sets sortType from the tab id, works out the direction,
        // then reloads from page 1.
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                if (arg0.getItemAtPosition(position) != null) {
                    mInventoryTypesAdapter.setSelectIndex(position);

                    PopEntity mGoodsInfoTypes = (PopEntity) arg0.getItemAtPosition(position);
                    sortType = mGoodsInfoTypes.id;
                    String title = mGoodsInfoTypes.title;

                    // Repeat taps on the selected tab alternate: with isDown true the request
                    // sends sortWay 1 and setIsUp(1), otherwise sortWay 0 and setIsUp(0), and
                    // isDown flips each time.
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
                        // A different tab always starts at sortWay 0 with isDown true, so the next
                        // tap on the same tab switches it to sortWay 1.
                        typeName = title;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 0;
                        isDown = true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();

                    }
                    pageNumber = 1;
                    initData(true);
                }

            }

        });


        // Suggestion tap: searches by the style number held in title2, hides the suggestions and
        // reloads from page 1.
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                if (arg0.getItemAtPosition(position) != null) {

                    PopEntity mGoodsInfoTips = (PopEntity) arg0.getItemAtPosition(position);
                    commodityListRequest.keyword = mGoodsInfoTips.title2 + "";
                    pageNumber = 1;
                    lv_search_goods_info_tips.setVisibility(View.GONE);
                    initData(false);
                }

            }

        });


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                intent.setClass(this, GoodsSearchActivity.class);
                intent.putExtra("id", 9);
                // commodityId is cleared before the request is sent, so the search screen starts
                // without a style filter from an earlier selection.
                commodityListRequest.commodityId = "";
                intent.putExtra("isstock", true);
                intent.putExtra("request", commodityListRequest);
                startActivityForResult(intent, 0);
                break;

            case R.id.action_total:
                intent.setClass(this, CostProByCommodityTotalActivity.class);
                // The summary screen receives the current request, so it reflects the keyword and
                // sort set here.
                intent.putExtra("request", commodityListRequest);
                intent.putExtra("name", "款式成本毛利表汇总");
                startActivity(intent);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is handled. Request code 0 replaces the whole query
        // with the returned request and restarts at page 1, while request code 1 reloads with the
        // existing query and the current pageNumber.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if ((CommodityListRequest) data.getSerializableExtra("request") != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    initData(false);
                }
            } else if (requestCode == 1) {
                initData(false);
            }
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action runs a query, but true is returned for every editor
        // action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String goodsName = et_search_goods_info.getText().toString();
            goSearchGoodsInfoByWords(goodsName, 1, false);
        }
        return true;
    }


    /**
     * 根据关键字搜索
     *
     * @param goodsName
     * @param type
     * @param isTotal
     */
    private void goSearchGoodsInfoByWords(String goodsName, int type, boolean isTotal) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        // Type 1, which is used for the keyboard search action, also toggles the keyboard closed;
        // other types leave the keyboard as it is.
        if (type == 1) {
            // 隐藏软键盘
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Clears the list and resets pageNumber before the query is sent, so a search made after
        // scrolling requests page 1 with the new keyword.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.keyword = goodsName;
        pageNumber = 1;
        initData(isTotal);
    }


    /**
     * 上拉加载更多
     */
    private void loadMoreData() {

        // isLoading is set before the one-second delay, so idle scroll events during the wait
        // cannot queue a second load.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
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
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        initData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each ACTION_DOWN, the keyboard is hidden when the touch lands outside the focused
        // EditText, and the event then goes through the normal Activity dispatch.
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(event);
        }

        // Events other than ACTION_DOWN go straight to the window and then to onTouchEvent,
        // without passing through the base class dispatch.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch with the EditText bounds in window coordinates; for example, a box at
        // (40,200) that is 600 wide and 80 high covers x from 40 to 640 and y from 200 to 280, so
        // a touch at (700,250) returns true. The comparisons are strict, so a touch exactly on an
        // edge counts as outside, and if the focused view is not an EditText the keyboard is left
        // alone.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public boolean hideSoftInput(View view) {
        boolean success = false;
        // Any exception from the input manager is swallowed, and false is returned in that case.
        try {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            success = manager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return success;
    }

    private void showSoftInput() {
        // Focuses the search box, toggles the keyboard and sets the window to keep the keyboard
        // visible, panning the content so that the field stays on screen.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


}
