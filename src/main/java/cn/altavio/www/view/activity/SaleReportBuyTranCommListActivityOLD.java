/*
 * Shows a paged list of per-style net shipment figures, with summed totals, a keyword search with
 * suggestions and a row of sort headings. initView builds the list, footer, adapters and two
 * request objects, and doBusiness makes the first initData call. Each initData call fetches one
 * page into mGoodsInfoList and then calls total() for the summed quantity and amount under the
 * same filters. Search text, suggestion taps, heading taps, pull to refresh and the search
 * screen's result all change commodityListRequest and set pageNumber to 1 before reloading, while
 * scrolling to the end raises pageNumber for the next page. The flags isLastItem, isLoading and
 * isComp are shared by the scroll listener and the response handler: they keep load-more from
 * starting while one is pending and stop it once every row is in.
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
import cn.altavio.www.adapter.GoodsInfoTipsListAdapter;
import cn.altavio.www.adapter.InventoryTypesAdapter;
import cn.altavio.www.adapter.SaleTranCommAdapter;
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
import cn.altavio.www.view.modle.BuyCommodityList;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.Total;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 净发货按款列表
 */
public class SaleReportBuyTranCommListActivityOLD extends BaseActivity implements TextView.OnEditorActionListener {
    private PermisstionsUtils permisstionsUtils;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;//输入查询
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;//清空查询
    @BindView(R.id.iv_inventory_list_arrow)
    ImageView iv_inventory_list_arrow;//切换
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;//输入查询tips
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et; //隐藏查询输入框  出现查询输入框

    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;//查询 按什么 类型
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;//查询 按什么 类型 箭头显示隐藏
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;//显示寻查询列表
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;

    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;//查询列表 存放tips
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;//查询列表 存放类型
    private SaleTranCommAdapter mGoodsInfoListAdapter;
    private ArrayList<BuyCommodityList> mGoodsInfoList;//商品列表实体类
    private boolean isAllShow = false;
    /**
     * One-based page sent as pageIndex. Every filter or sort change sets it back to 1, loadData
     * raises it by one, and a failed load-more steps it back.
     */
    private int pageNumber = 1;
    /**
     * Rows per page; also used by the completion check in initData.
     */
    private int pageSize = 12;
    /**
     * Title of the last tapped sort heading. It starts as the first heading's title, so a first
     * tap on that heading flips the direction instead of choosing it afresh.
     */
    private String typeName = "供应商";
    /**
     * True while the current heading is sorted with sortWay 0, false for sortWay 1.
     */
    private boolean isDown = false;


    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;
    @BindView(R.id.tv_inventory_num2)
    TextView tv_inventory_num2;
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;
    @BindView(R.id.tv_inventory_warn_number2)
    TextView tv_inventory_warn_number2;


    /**
     * The shared inventory list layout is reused; initView retitles it and hides the switch arrow
     * and the save button.
     */
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }


    /**
     * Tapping the placeholder bar hides it and gives the search box focus and the keyboard.
     */
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }

    /**
     * Setting empty text also triggers the text-changed handler, which hides the suggestions.
     * Keyword and chosen commodityId are both dropped, so the reload from page 1 is unfiltered by
     * search.
     */
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        et_search_goods_info.setText("");
        pageNumber = 1;
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = "";
        initData(false);
    }

    /**
     * Text that passes isNoBlankAndNoNull asks the server for suggestions. Otherwise the
     * suggestion list is hidden and emptied, and the adapter is told so it redraws with no rows.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        String s = sequence.toString();
        if (ToolString.isNoBlankAndNoNull(s)) {
            getGoodsInfoTipsByWords(s);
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
     * 获取 tips 提示
     */
    private CommodityListRequest commodityListRequest2;

    /**
     * Kept so the next keystroke can call onCancelProgress on the previous suggestion request
     * before a new one is sent.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;

    /**
     * Puts the typed words on the suggestion request and sends it. The list is shown at once with
     * its current entries; the reply replaces them when it arrives.
     */
    private void getGoodsInfoTipsByWords(String s) {
        commodityListRequest2.keyword = s;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }

    /**
     * Each returned commodity becomes a suggestion titled styleNumber, a dash, then commodityName,
     * with commodityId as its id; for example styleNumber A1 and name Coat give "A1-Coat". A
     * nonzero errcode shows the message in a dialog instead.
     */
    private void initData2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                // For this ret and errcode pair, the message is stored under showErrorMsg,
                // removeToTop is called, and LoginActivity is started from the top activity, which
                // is then finished.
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
                        mGoodsInfoTipsList.clear();
                        ArrayList<PopEntity> mGoodsInfoTipsList2 = new ArrayList<>();
                        // The null check sits in the loop condition, so a null data field yields
                        // an empty suggestion list rather than an exception.
                        for (int i = 0; response.data != null && i < response.data.size(); i++) {
                            mGoodsInfoTipsList2.add(new PopEntity(response.data.get(i).styleNumber + "-" + response.data.get(i).commodityName,
                                    response.data.get(i).commodityId));
                        }
                        mGoodsInfoTipsList.addAll(mGoodsInfoTipsList2);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    } else {
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Main request shared by the list, the totals and both menu screens. Filter actions change it
     * in place, and the search screen's result replaces it outright.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * commodityId saved before the search screen opens, so it can be restored if that screen
     * returns no request.
     */
    private String tipCommodityId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;



    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;


    ProgressBar load_progress_loadmore;
    RelativeLayout rl_footer_loadmore;
    TextView tv_loadmore_data;


    /**
     * Id of the last tapped heading; copied into commodityListRequest.sortType.
     */
    int sortType;


    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("净发货按款");
        iv_inventory_list_arrow.setVisibility(View.GONE);
        tv_save.setVisibility(View.GONE);
        // Pull to refresh starts disabled; the scroll listener enables it only while the first row
        // is at the top.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);

        tv_inventory_num2.setText("净发总量");
        tv_inventory_warn_number2.setText("净发总额");

        View listView_footer = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) listView_footer.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) listView_footer.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) listView_footer.findViewById(R.id.tv_loadmore_data);

        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new SaleTranCommAdapter(this, mGoodsInfoList);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        // The footer counts as a list position, which is why the item click handler checks
        // position against the adapter count.
        lv_inventory_search_list.addFooterView(listView_footer);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);

        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);

        setListener();

        iv_type();

        // Defaults of sortType 1 and sortWay 1 match the first heading with isDown false.
        // pageIndex and pageSize are left for initData to set on each call.
        commodityListRequest = new CommodityListRequest();
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest.sortType = 1;
        commodityListRequest.sortWay = 1;
        sortType = 1;


        // Suggestion requests always ask for the first 10 matches.
        commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = 10;
    }

    /**
     * Builds a separate request with every filter of the main one copied, page 1 and a page size
     * of Integer.MAX_VALUE, then asks bycommoditySaletotals for the sums shown in the two total
     * fields.
     */
    private void total() {
        CommodityListRequest commodityListRequest2 = new CommodityListRequest();
        commodityListRequest2.clientCategory = 4;
        commodityListRequest2.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId = ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex = 1;
        commodityListRequest2.pageSize = Integer.MAX_VALUE;

        commodityListRequest2.keyword = commodityListRequest.keyword;
        commodityListRequest2.warehouseIds = commodityListRequest.warehouseIds;
        commodityListRequest2.supplierIds = commodityListRequest.supplierIds;
        commodityListRequest2.brandIds = commodityListRequest.brandIds;
        commodityListRequest2.years = commodityListRequest.years;
        commodityListRequest2.categoryIds = commodityListRequest.categoryIds;
        commodityListRequest2.seasons = commodityListRequest.seasons;
        commodityListRequest2.styleIds = commodityListRequest.styleIds;
        commodityListRequest2.setDates(commodityListRequest.getDates());
        commodityListRequest2.setDeliveryQuantities(commodityListRequest.getDeliveryQuantities());
        commodityListRequest2.setDeliveryNetQuantities(commodityListRequest.getDeliveryNetQuantities());
        commodityListRequest2.setSalerecedeQuantities(commodityListRequest.getSalerecedeQuantities());
        commodityListRequest2.commodityId = commodityListRequest.commodityId;


        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance().getApiService().bycommoditySaletotals(commodityListRequest2)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Total>>() {
            @Override
            public void onNext(GlobalResponse<Total> response) {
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

                        // Amounts come as strings and are parsed with Double.parseDouble. For
                        // example, quantities 5 and -3 with amounts "10.5" and "-2" show 2 and the
                        // getDoubleString form of 8.5. A null list shows 0 and 0.0.
                        if (response.data.getBrandQuantities() != null) {
                            double amount = 0;
                            int brandamount = 0;
                            for (int i = 0; i < response.data.getBrandQuantities().size(); i++) {

                                // Brand quantities are summed with their signs, so returns lower
                                // the net total: +5 and -3 give 2. Amounts are summed with their
                                // signs as well, so the two figures add up the same way.
                                if (response.data.getBrandQuantities().get(i).getQuantity() < 0) {
                                    brandamount += response.data.getBrandQuantities().get(i).getQuantity();
                                } else {
                                    brandamount += response.data.getBrandQuantities().get(i).getQuantity();
                                }
                                amount += Double.parseDouble(response.data.getBrandQuantities().get(i).getAmount());
                            }
                            if(tv_inventory_num!=null){
                                tv_inventory_num.setText(brandamount + "");
                                tv_inventory_warn_number.setText(ToolString.getDoubleString("" + amount));
                            }
                        } else {
                            if(tv_inventory_num!=null){
                                tv_inventory_num.setText(0 + "");
                                tv_inventory_warn_number.setText("0.0");
                            }
                        }
                    } else {
                        // An error reply shows the message and resets both totals to 0 and 0.0, so
                        // figures from an earlier filter are not left on screen.
                        ToolDialog.setReponse(mContext, response.msg);
                        if(tv_inventory_num!=null){
                            tv_inventory_num.setText(0 + "");
                            tv_inventory_warn_number.setText("0.0");
                        }
                    }
                }
            }
        }, null));
    }

    /**
     * Fills the nine sort headings; each id from 1 to 9 becomes sortType when its heading is
     * tapped. With nine entries, the more-than-three check always shows the scroll arrow.
     */
    private void iv_type() {
        mGoodsTypeList.clear();
        mGoodsTypeList.add(new PopEntity("供应商", 1));
        mGoodsTypeList.add(new PopEntity("品牌", 2));
        mGoodsTypeList.add(new PopEntity("年份", 3));
        mGoodsTypeList.add(new PopEntity("季节", 4));
        mGoodsTypeList.add(new PopEntity("小类", 5));
        mGoodsTypeList.add(new PopEntity("风格", 6));
        mGoodsTypeList.add(new PopEntity("发货量", 7));
        mGoodsTypeList.add(new PopEntity("退货量", 8));
        mGoodsTypeList.add(new PopEntity("净发量", 9));


        //判断是否超过三个 如果不超过 则不显示箭头 不能滑动
        if (mGoodsTypeList.size() > 3) {
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        } else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }

    /**
     * Requests one page with the current pageNumber. The doOnError step steps the page back only
     * when the call was a load-more, marked by isLoading. total() is sent right after, without
     * waiting for the list reply.
     */
    private void initData(boolean isShow) {
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance().getApiService().bycommoditySalelist(commodityListRequest)
                .map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyCommodityList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<BuyCommodityList>> response) {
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
                        // Page 1 replaces the rows; later pages are appended.
                        if (pageNumber == 1) {
                            mGoodsInfoList.clear();
                        }
                        if (response.data != null) {
                            // Everything is loaded when rows before this page plus this page's
                            // rows equal the server total. Example: page 3, size 12, 7 rows, total
                            // 31 gives 24 + 7 = 31, so isComp is set and the footer shows the
                            // all-loaded text.
                            if ((((pageNumber - 1) * pageSize) + response.data.size() == response.total)) {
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
                            // A null data field is treated as the last page.
                            isComp = true;
                            isLastItem = false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        }
                        ArrayList<BuyCommodityList> mGoodsInfoList2 = response.data;
                        if (mGoodsInfoList2 == null) {
                            mGoodsInfoList2 = new ArrayList<>();
                        }
                        mGoodsInfoList.addAll(mGoodsInfoList2);
                        mGoodsInfoListAdapter.updateListView(mGoodsInfoList);
                        if (tv_center != null) {
                            // The title shows the server total and the number of rows now held,
                            // for example total 31 with 24 loaded.
                            tv_center.setText("净发货按款" + " \n 总计:" + response.total + " 已载入" + mGoodsInfoList.size());
                        }
                        // isLoading is cleared on success, and with the page
                        // stepped back on an error reply or a failed request.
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
        }, mContext));

        total();
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * 此页面的listener
     */
    private void setListener() {

        if (sw_layout_inventory_search != null) {
            // The spinner is shown, then after 1000 ms it is hidden and the list reloads from page
            // 1. The spinner goes away before the request completes.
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
                                    //更新数据完后调用setRefreshing(false)来显示更新完毕
                                    sw_layout_inventory_search.setRefreshing(false);
                                }
                                pageNumber = 1;
                                //刷新数据
                                initData(true);
                            }
                        }, 1000);
                    }
                }
            });
        }

        lv_inventory_search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // The footer row sits at position count, so taps on it are ignored.
                if (position >= mGoodsInfoListAdapter.getCount()) {
                    return;
                }
                // Opens the detail screen for the tapped style. isProp is set when the first
                // category's name equals the props label, so the row's categories list must not be
                // empty.
                final BuyCommodityList buyCommodityList = (BuyCommodityList) mGoodsInfoListAdapter.getItem(position);
                Intent intent = new Intent(mContext, BuyTranCommDetailActivity.class);
                intent.putExtra("id", 1);
                intent.putExtra("commodityId", buyCommodityList.getCommodityId());
                if (buyCommodityList.getCommodity().getCategories().get(0).categoryName.equals("道具")) {
                    intent.putExtra("isProp", true);
                }
                intent.putExtra("name", buyCommodityList.getCommodity().getStyleNumber());
                mContext.startActivity(intent);
            }
        });

        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                if (parent.getItemAtPosition(position) != null) {

                    mInventoryTypesAdapter.setSelectIndex(position);

                    PopEntity mPopEntity = (PopEntity) parent.getItemAtPosition(position);
                    sortType = mPopEntity.id;
                    String title = mPopEntity.title;
                    // Tapping the same heading again flips sortWay between 1 and 0; a new heading
                    // starts at sortWay 1. Example: brand, brand, brand gives 1, 0, 1. setIsUp
                    // mirrors the value for the heading arrow.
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
                        typeName = title;
                        commodityListRequest.sortType = sortType;
                        commodityListRequest.sortWay = 1;
                        isDown = false;
                        mInventoryTypesAdapter.setIsUp(1);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    pageNumber = 1;
                    initData(true);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                if (parent.getItemAtPosition(position) != null) {
                    PopEntity mPopEntity = (PopEntity) parent.getItemAtPosition(position);
                    // A tapped suggestion filters by its commodity id. Clearing the text hides the
                    // tips through the text-changed handler, and any earlier keyword on the
                    // request is left in place.
                    commodityListRequest.commodityId = mPopEntity.id + "";
                    et_search_goods_info.setText("");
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
            // commodityId is saved and blanked before the request goes to GoodsSearchActivity
            // under request code 0; onActivityResult restores it if that screen returns nothing.
            case R.id.action_search: {
                Intent intent1 = new Intent();
                intent1.setClass(this, GoodsSearchActivity.class);
                intent1.putExtra("id", -5);
                tipCommodityId = commodityListRequest.commodityId;
                commodityListRequest.commodityId = "";
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1, 0);
            }
            break;
            case R.id.action_total: {
                // The chart screen gets the current main request, so it reflects the same filters
                // and sort as the list.
                intent.setClass(this, GoodsChartDataActivity.class);
                intent.putExtra("id", 19);
                intent.putExtra("request", commodityListRequest);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restores the saved commodityId when the search screen is cancelled, returns no data, or
        // returns no request.
        if (requestCode == 0 && (data == null || resultCode != RESULT_OK || data.getSerializableExtra("request") == null)) {
            commodityListRequest.commodityId = tipCommodityId;
        }
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // A returned request replaces the whole main request, including its session and
                // sort fields, and loading restarts at page 1.
                CommodityListRequest r = (CommodityListRequest) data.getSerializableExtra("request");
                if (r != null) {
                    commodityListRequest = (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber = 1;
                    commodityListRequest.pageIndex = pageNumber;
                    initData(false);
                }
            } else if (requestCode == 1) {
                // Request code 1 reloads the current page with the request unchanged.
                initData(false);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String word = et_search_goods_info.getText().toString();
            goSearchGoodsInfoByWords(word, 1, false);
        }
        return true;
    }

    /**
     * Hides the suggestions and, when i is 1, toggles the keyboard. commodityId is blanked so a
     * typed search is not narrowed by an earlier suggestion tap.
     */
    private void goSearchGoodsInfoByWords(final String s, int i, boolean isTrue) {
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (i == 1) {
            InputMethodManager inputMethod = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethod.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The list is cleared and pageNumber reset right away, so a search made after paging asks
        // for page 1.
        mGoodsInfoList.clear();
        mGoodsInfoListAdapter.notifyDataSetChanged();
        commodityListRequest.commodityId = "";
        commodityListRequest.keyword = s;
        pageNumber = 1;
        initData(isTrue);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    /**
     * Set once the last row, footer included, becomes visible.
     */
    boolean isLastItem = false;
    /**
     * True from the start of a load-more until its reply or failure; blocks a second load-more.
     */
    boolean isLoading = false;
    /**
     * True once the server total has been reached; stops further load-more calls.
     */
    boolean isComp = false;
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A next page is fetched only when scrolling stops at the end. isLastItem is cleared
            // even when complete, but not while a load is pending, so the next idle at the end
            // tries again.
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
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer, so this fires when the footer comes into view.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull to refresh works only at the top, so an upward drag elsewhere scrolls the list
            // instead.
            if (firstVisibleItem == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };

    /**
     * Shows the footer with the loading text. isLoading is set before the 1000 ms delay, so scroll
     * stops during the wait cannot queue a second load.
     */
    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");

        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadData();
                }
            }, 1000);
        } else {
            tv_loadmore_data.setText("已全部加载完成");
        }
    }

    //加载更多调用接口
    private void loadData() {
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber = pageNumber + 1;
        initData(true);
    }

    /**
     * On a down event the keyboard is hidden when the touch lands outside the focused EditText,
     * then the event is dispatched normally. Other events go to the window first and then to
     * onTouchEvent.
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
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 判断触摸点是否在输入框之外
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception while hiding is swallowed and reported as false.
     */
    public boolean hideSoftInput(View widget) {
        try {
            InputMethodManager imm = (InputMethodManager) widget.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return imm.hideSoftInputFromWindow(widget.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Besides toggling the keyboard, sets the window to pan for it and to show it, so the search
     * box stays visible while typing.
     */
    private void showSoftInput() {
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        InputMethodManager inputMethod = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethod.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
