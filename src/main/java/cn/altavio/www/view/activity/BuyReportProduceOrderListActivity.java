/*
 * Shows a paged, sortable list of production-progress records, with keyword search, type-ahead
 * suggestions and pull-to-refresh. Every list load goes through initData, which sends
 * commodityListRequest with the current pageNumber and pageSize to one of two endpoints chosen by
 * getId, then appends the results to mGoodsInfoList. The sort chips, search box, suggestion list,
 * filter-screen result and swipe refresh each reset or change fields on commodityListRequest and
 * then call initData. Scrolling to the bottom advances pageNumber through loadMoreData and
 * loadData. The shared flags isLastItem, isLoading and isComp keep the scroll path from asking for
 * a page while one is loading or after the server total is reached.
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
import cn.altavio.www.adapter.BuyReportProduceOrderAdapter;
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
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.BuyReportProduceResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.widget.listview.HorizontalListView;
import cn.altavio.www.widget.recycler.OnItemClickListener;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Also serves as the adapter's row click listener and as the search box's editor action listener,
 * so taps on rows and the keyboard's search key both land in this class.
 */
public class BuyReportProduceOrderListActivity extends BaseActivity implements TextView.OnEditorActionListener, OnItemClickListener {

    private static final int HANDLERWHAT_TYPE = 1;
    /**
     * Filter, paging and sort state for the main list. Both list endpoints receive it, it is
     * serialized into the search and totals screens, and onActivityResult can replace it with the
     * one the search screen returns.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Separate request for type-ahead suggestions, fixed at page 1 with 10 rows, so typing never
     * touches the main list's keyword or paging.
     */
    private CommodityListRequest commodityListRequest2;
    private boolean isAllShow = false;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.iv_search_et_clear)
    ImageView iv_search_et_clear;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_search_goods_info_tips)
    ListView lv_search_goods_info_tips;
    @BindView(R.id.iv_type_index_arrow)
    ImageView iv_type_index_arrow;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;
    /**
     * The footer views come from an inflated footer layout rather than ButterKnife, so initView
     * looks them up by hand.
     */
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    private ArrayList<BuyReportProduceResponse> mGoodsInfoList;
    private BuyReportProduceOrderAdapter mGoodsInfoListAdapter;
    private ArrayList<PopEntity> mGoodsTypeList;
    private InventoryTypesAdapter mInventoryTypesAdapter;
    private GoodsInfoTipsListAdapter mGoodsInfoTipsListAdapter;
    private ArrayList<PopEntity> mGoodsInfoTipsList;
    /**
     * Kept so that the next keystroke can cancel the previous suggestion request's progress before
     * a new one starts.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>> progressSubscriber;
    private PermisstionsUtils permisstionsUtils;
    /**
     * One-based page index. Together with pageSize it decides when the last page has been reached.
     */
    private int pageNumber = 1;
    private int pageSize=12;
    /**
     * Title of the sort chip tapped last. Tapping the same title again flips the direction, and a
     * different title starts ascending. It starts as the first chip's title to match the initial
     * styleNumber sort.
     */
    private String typeName="款号";
    /**
     * True while the current sort is ascending. It starts false because initView sorts descending,
     * so the first tap on the same chip switches to ascending.
     */
    private boolean isDown = false;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_num)
    LinearLayout ll_num;
    @OnClick(R.id.ll_go_search_et)
    void ll_go_search_etOnclick() {
        // Hides the tappable search bar, then focuses the edit box and raises the keyboard.
        ll_go_search_et.setVisibility(View.GONE);
        showSoftInput();
    }
    @OnClick(R.id.iv_search_et_clear)
    void iv_search_et_clearOnclick() {
        // Clearing the text also fires the text-changed handler, which hides and empties the
        // suggestion list. Both keyword and commodityId are reset, so neither a typed search nor a
        // picked suggestion keeps filtering, and then page 1 is reloaded.
        et_search_goods_info.setText("");
        iv_search_et_clear.setVisibility(View.GONE);
        pageNumber=1;
        commodityListRequest.keyword="";
        commodityListRequest.commodityId=null;
        initData(false );
    }

    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        // Non-blank text shows the clear button and fetches suggestions for it. Blank text hides
        // the clear button and the suggestion list and empties that list.
        String keyword = sequence.toString();
        if (ToolString.isNoBlankAndNoNull(keyword)) {
            iv_search_et_clear.setVisibility(View.VISIBLE);
            getGoodsInfoTipsByWords(keyword);
        } else {
            iv_search_et_clear.setVisibility(View.GONE);
            lv_search_goods_info_tips.setVisibility(View.GONE);
            if (null != mGoodsInfoTipsList) mGoodsInfoTipsList.clear();
            if (null != mGoodsInfoTipsListAdapter) mGoodsInfoTipsListAdapter.notifyDataSetChanged();
        }
    }
            @Override
    public void resume() {

    }
    int getId;
        @Override
    public int setMenuResId() {
        return  R.menu.menu_total_image;
    }

    @Override
    public void initView(View parent, Bundle saveInstance) {
        getId = getIntent().getIntExtra("id",0);
        getId = 0;
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        // The activity sets up its own title text below, so the toolbar gets an empty title.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("生产进度跟踪按单");
        tv_save.setVisibility(View.GONE);
        // Swipe refresh starts disabled. The scroll listeners enable it only while a list's first
        // row is visible, so a pull-down further down the list scrolls the list instead of
        // refreshing it.
        sw_layout_inventory_search.setEnabled(false);
        et_search_goods_info.setOnEditorActionListener(this);
        ll_num.setVisibility(View.GONE);
        // The footer is inflated without a parent, attached below with addFooterView, and shows
        // either the loading text or the all-loaded text.
        View foot=LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo,null);
        rl_footer_loadmore=foot.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore=foot.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data=foot.findViewById(R.id.tv_loadmore_data);
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoTipsList = new ArrayList<>();
        mGoodsInfoTipsListAdapter = new GoodsInfoTipsListAdapter(this, mGoodsInfoTipsList);
        lv_search_goods_info_tips.setAdapter(mGoodsInfoTipsListAdapter);
        // The activity itself is passed as the row click listener, which is handled in
        // onItemClick.
        mGoodsInfoListAdapter = new BuyReportProduceOrderAdapter(this, mGoodsInfoList,this);
        mGoodsInfoListAdapter.setFlag(getId);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        lv_inventory_search_list.addFooterView(foot);
        lv_inventory_search_list.setOnScrollListener(OnScrollListenerOne);
        mGoodsTypeList = new ArrayList<>();
        mInventoryTypesAdapter = new InventoryTypesAdapter(this, mGoodsTypeList);
        iv_inventory_search_types.setAdapter(mInventoryTypesAdapter);
        // setListener and iv_type use the adapters created above, so they must run after them.
        setListener();
        iv_type();
        // The main request gets fixed client fields plus the stored session, sorted by style
        // number descending. name holds the current sort field for the sort chip listener.
        commodityListRequest=new CommodityListRequest();
        commodityListRequest.clientCategory= 4;
        commodityListRequest.clientVersion= ToolSysEnv.getVersionName();
        commodityListRequest.sessionId=ToolFile.getString("sp_user_session");
        sorts=new HashMap<>();
        sorts.put("styleNumber","desc");
        name="styleNumber";
        commodityListRequest.setSorts(sorts);
        // The suggestion request carries the same client fields and session, and its paging is
        // fixed here once.
        commodityListRequest2=new CommodityListRequest();
        commodityListRequest2.clientCategory= 4;
        commodityListRequest2.clientVersion= ToolSysEnv.getVersionName();
        commodityListRequest2.sessionId=ToolFile.getString("sp_user_session");
        commodityListRequest2.pageIndex=1;
        commodityListRequest2.pageSize=10;
    }

    private void iv_type() {
        // Builds four sort chips when getId is 0 and five otherwise. The scroll arrow shows only
        // when there are more than three chips, which holds for both lists.
        mGoodsTypeList.clear();
        if (getId==0){
            mGoodsTypeList.add(new PopEntity("款号","styleNumber"));
            mGoodsTypeList.add(new PopEntity("波段","batch"));
            mGoodsTypeList.add(new PopEntity("类别","category"));
            mGoodsTypeList.add(new PopEntity("供应商","supplier"));
        }else {
            mGoodsTypeList.add(new PopEntity("款号","styleNumber"));
            mGoodsTypeList.add(new PopEntity("客户","customer"));
            mGoodsTypeList.add(new PopEntity("品牌","brand"));
            mGoodsTypeList.add(new PopEntity("波段","batch"));
            mGoodsTypeList.add(new PopEntity("类别","category"));
        }

        if (mGoodsTypeList.size()>3){
            iv_type_index_arrow.setVisibility(View.VISIBLE);
        }else {
            iv_type_index_arrow.setVisibility(View.GONE);
        }
        mInventoryTypesAdapter.updateListView(mGoodsTypeList);
    }
    private void initData(boolean  isLoadData) {
        // Writes pageNumber and pageSize into the request. It then calls get_proschbyticketlist
        // when getId is 0 and get_ordesolist otherwise. Each handler clears the list on page 1,
        // appends the new page and refreshes the adapter.
        commodityListRequest.pageIndex=pageNumber;
        commodityListRequest.pageSize=pageSize;
        if (getId==0){
            // On a transport or mapping error during load-more, pageNumber is rolled back so the
            // same page is fetched again next time, and isLoading is released.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_proschbyticketlist(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<BuyReportProduceResponse>>>()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading=false;
                }
            }), new ProgressSubscriber<GlobalResponse<ArrayList<BuyReportProduceResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyReportProduceResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BuyReportProduceResponse>> response) {
                    // This ret and errcode pair stores the server message under showErrorMsg and
                    // calls removeToTop. It then starts LoginActivity from the top activity and
                    // finishes that activity.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // Page 1 replaces the list contents, and later pages append to them.
                        if (pageNumber==1){
                            mGoodsInfoList.clear();
                        }
                        if (response.data!=null && response.data.size()>0){
                            // The last page is found when the rows before this page plus this
                            // page's rows equal the server total. Example: pageSize 12, page 3
                            // returns 5 rows and total is 29, so 24 + 5 = 29; isComp is set and
                            // the footer shows the all-loaded text. Any mismatch leaves paging
                            // open.
                            if ((pageNumber - 1) * pageSize + response.data.size() == response.total){
                                isComp=true;
                                isLastItem=false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }else{
                                tv_loadmore_data.setText("上拉加载更多");
                                isComp = false;
                                rl_footer_loadmore.setVisibility(View.GONE);
                            }
                        }else {
                            // An empty or missing page ends paging in this branch.
                            isComp=true;
                            isLastItem=false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        }
                        ArrayList<BuyReportProduceResponse> data = response.data;
                        // A null data list is swapped for an empty one so that addAll never
                        // receives null.
                        if (data == null) {
                            data = new ArrayList<BuyReportProduceResponse>();
                        }
                        mGoodsInfoList.addAll(data);
                        mGoodsInfoListAdapter.updateListView(mGoodsInfoList,pageNumber);
                        // Releasing isLoading here lets the scroll listener request the next page.
                        isLoading=false;
                    } else {
                        // A server error during load-more undoes the page advance made in
                        // loadData, then shows the server message.
                        if (isLoading) {
                            pageNumber--;
                            isLoading=false;
                        }
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, BuyReportProduceOrderListActivity.this));
        }else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().get_ordesolist(commodityListRequest).map(new HttpResultFuncAll<GlobalResponse<ArrayList<BuyReportProduceResponse>>>()).doOnError(throwable -> {
                if (isLoading) {
                    pageNumber--;
                    isLoading=false;
                }
            }), new ProgressSubscriber<GlobalResponse<ArrayList<BuyReportProduceResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BuyReportProduceResponse>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<BuyReportProduceResponse>> response) {
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        if (pageNumber==1){
                            mGoodsInfoList.clear();
                        }
                        // Unlike the first branch, only a null list ends paging here. An empty
                        // non-null list goes through the total check: page 2 with 0 rows matches
                        // only when the total is 12.
                        if (response.data  != null){
                            if ((pageNumber - 1) * pageSize + response.data.size() == response.total){
                                isComp=true;
                                isLastItem=false;
                                tv_loadmore_data.setText("已全部加载完成");
                                rl_footer_loadmore.setVisibility(View.VISIBLE);
                                load_progress_loadmore.setVisibility(View.GONE);
                            }else{
                                tv_loadmore_data.setText("上拉加载更多");
                                isComp = false;
                                rl_footer_loadmore.setVisibility(View.GONE);
                            }
                        }else {
                            isComp=true;
                            isLastItem=false;
                            tv_loadmore_data.setText("已全部加载完成");
                            rl_footer_loadmore.setVisibility(View.VISIBLE);
                            load_progress_loadmore.setVisibility(View.GONE);
                        }
                        ArrayList<BuyReportProduceResponse> data = response.data;
                        if (data == null) {
                            data = new ArrayList<BuyReportProduceResponse>();
                        }
                        mGoodsInfoList.addAll(data);
                        if (tv_center!=null){
                            // The title shows the server total and how many rows are loaded so
                            // far. For a total of 30 after two pages of 12, it reads 总计:30 已载入24.
                            tv_center.setText("客户订发存统计 \n 总计:" + response.total + " 已载入" + mGoodsInfoList.size());
                        }
                        mGoodsInfoListAdapter.updateListView(mGoodsInfoList,pageNumber);
                        isLoading=false;
                    } else {
                        if (isLoading) {
                            pageNumber--;
                            isLoading=false;
                        }
                        ToolDialog.setReponse(mContext, response.msg);
                    }
                }
            }, BuyReportProduceOrderListActivity.this));
        }

    }



    @Override
    public void doBusiness() {
        // First load when the screen opens: page 1 with the sort set in initView.
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inventory_list;
    }

    private void setListener() {
        if (sw_layout_inventory_search != null) {
            sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    if (sw_layout_inventory_search != null) {
                        // Shows the spinner for one second, then hides it and reloads from page 1
                        // with the current filter and sort.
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
        lv_search_goods_info_tips.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The suggestion list also decides whether swipe refresh is enabled, using the
                // same first-row rule as the main list.
                if (firstVisibleItem == 0) {
                    sw_layout_inventory_search.setEnabled(true);
                } else {
                    sw_layout_inventory_search.setEnabled(false);
                }
            }
        });
        lv_search_goods_info_tips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapterView.getItemAtPosition(i) != null) {
                    PopEntity goodsInfoEntity = (PopEntity) adapterView.getItemAtPosition(i);
                    // A picked suggestion searches by its id as commodityId, not by the typed
                    // text. Type 0 leaves the keyboard as it is.
                    goSearchGoodsInfoByWords2(goodsInfoEntity.getId() +"",0, true);
                }

            }
        });
        iv_inventory_search_types.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapterView.getItemAtPosition(i) != null) {
                    // Marks the tapped chip as selected, and takes its field name as the new sort
                    // field.
                    mInventoryTypesAdapter.setSelectIndex(i);
                    PopEntity types = (PopEntity) adapterView.getItemAtPosition(i);
                    name=types.title2;
                    String types1 = types.title;
                    // Same chip as before: isDown true means ascending is active, so the tap
                    // switches to desc and setIsUp(1); otherwise it switches to asc and
                    // setIsUp(0). Example: at start the styleNumber chip is current with isDown
                    // false, so the first tap on it sorts styleNumber ascending.
                    if (typeName.equals(types1)){
                        if (isDown){
                            isDown=false;
                            sorts=new HashMap<>();
                            sorts.put(name,"desc");
                            commodityListRequest.setSorts(sorts);
                            mInventoryTypesAdapter.setIsUp(1);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }else {
                            sorts=new HashMap<>();
                            sorts.put(name,"asc");
                            commodityListRequest.setSorts(sorts);
                            isDown=true;
                            mInventoryTypesAdapter.setIsUp(0);
                            mInventoryTypesAdapter.notifyDataSetChanged();
                        }

                    }else {
                        // A different chip always starts ascending and becomes the one whose
                        // repeat taps toggle the direction.
                        typeName=types1;
                        sorts=new HashMap<>();
                        sorts.put(name,"asc");
                        commodityListRequest.setSorts(sorts);
                        isDown=true;
                        mInventoryTypesAdapter.setIsUp(0);
                        mInventoryTypesAdapter.notifyDataSetChanged();
                    }
                    // Any sort change reloads from page 1.
                    pageNumber=1;
                    initData(true);
                }
            }
        });
    }
    /**
     * Current sort map and field. They are put back on commodityListRequest after it is nulled for
     * other screens or replaced by a returned request.
     */
    Map<String,String> sorts;
    String     name;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.action_search:
                // Opens the search screen with request code 0; onActivityResult applies its result
                // and reloads.
                Intent intent1= new Intent();
                intent1.setClass(this, GoodsSearchActivity.class);
                intent1.putExtra("id",0);
                intent1.putExtra("genzong",1);
                intent1.putExtra("fendanid",1);
                intent1.putExtra("ids2",2);
                if (getId==0)
                {
                    intent1.putExtra("ids",4);
                }else {
                    intent1.putExtra("ids",5);
                }
                // Sorts are removed before the request is passed on, so the next screen receives
                // only the filter. The current sorts are put back once the screen is launched.
                commodityListRequest.setSorts(null);
                intent1.putExtra("request", commodityListRequest);
                startActivityForResult(intent1,0);
                commodityListRequest.setSorts(sorts);
            break;
            case R.id.action_total:
                intent.setClass(this, BuyticketOrderTotalsActivity.class);
                // The totals screen gets the same filter without sorts and is started without
                // expecting a result. The sorts are restored right after.
                commodityListRequest.setSorts(null);
                intent.putExtra("id", 30);
                intent.putExtra("request",commodityListRequest);
                startActivity(intent);
                commodityListRequest.setSorts(sorts);
                break;
        }
           // The superclass result is returned even for the two items handled above.
           return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results that carry data are used. Request code 0 replaces the filter and reloads
        // page 1 with the current sort. Request code 1 replaces the filter without reloading. In
        // both cases the local sorts are reapplied, because the request sent out carried none.
        if (data!=null&&resultCode==RESULT_OK){
            if (requestCode==0){
                CommodityListRequest request=(CommodityListRequest) data.getSerializableExtra("request");
                if (request!=null){
                    commodityListRequest= (CommodityListRequest) data.getSerializableExtra("request");
                    pageNumber=1;
                    commodityListRequest.pageIndex=1;
                    commodityListRequest.setSorts(sorts);
                    initData( false );
                }else {
                    commodityListRequest.setSorts(sorts);
                }
            }else if (requestCode==1){
                CommodityListRequest request=(CommodityListRequest) data.getSerializableExtra("request");

                if (request!=null){
                    commodityListRequest= (CommodityListRequest) data.getSerializableExtra("request");
                }
                commodityListRequest.setSorts(sorts);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the keyboard's search action runs a keyword search. True is returned for every
        // action, so the event is always consumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            goSearchGoodsInfoByWords(et_search_goods_info.getText().toString(), 1, false);

        }
        return true;
    }
    private void goSearchGoodsInfoByWords(String keyword, int type, boolean isRefresh) {
        // Hides the suggestions, hides the keyboard when type is 1, sets the keyword and reloads
        // page 1. The adapter is refreshed with the cleared list at once, so old rows disappear
        // before the response arrives.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {
            ((InputMethodManager) mContext.getSystemService(Context
                    .INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        }
        mGoodsInfoList.clear();
        commodityListRequest.keyword=keyword;
        pageNumber=1;
        initData(isRefresh);
        mGoodsInfoListAdapter.updateListView(mGoodsInfoList,1);
    }
    private void goSearchGoodsInfoByWords2(String keyword, int type, boolean isRefresh) {
        // Same flow as the keyword search, but it filters by commodityId and clears the keyword so
        // that only the id filters.
        lv_search_goods_info_tips.setVisibility(View.GONE);
        if (type == 1) {
            ((InputMethodManager) mContext.getSystemService(Context
                    .INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        }
        mGoodsInfoList.clear();
        commodityListRequest.keyword="";
        commodityListRequest.commodityId=keyword;
        pageNumber=1;
        initData(isRefresh);
        mGoodsInfoListAdapter.updateListView(mGoodsInfoList,1);
    }
    private void getGoodsInfoTipsByWords(String keyword) {
        // The suggestion list is shown straight away with its current contents. initData2 refills
        // it when the response arrives.
        commodityListRequest2.keyword=keyword;
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        initData2();
        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
        lv_search_goods_info_tips.setVisibility(View.VISIBLE);
    }
    private void initData2() {
        // A fresh subscriber is built for each request with no context passed, then subscribed to
        // commodityList using commodityListRequest2.
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<CommodityResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CommodityResponse>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CommodityResponse>> response) {
                if (response.ret == 2 && response.errcode == 3020508) {
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",response.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (response.errcode == 0) {
                    // Suggestions are rebuilt from scratch. When getId is 1, only rows with
                    // dataState 1 are kept; otherwise every row becomes a suggestion of style
                    // number and commodity id.
                    mGoodsInfoTipsList.clear();
                    if (getId==1){
                        ArrayList<PopEntity> mGoodsInfoTipsList1=new ArrayList<>();
                        for (int i = 0; i < response.data.size(); i++) {
                            if (response.data.get(i).dataState==1){
                                mGoodsInfoTipsList1.add(new PopEntity(response.data.get(i).styleNumber,response.data.get(i).commodityId));
                            }
                        }
                        mGoodsInfoTipsList.addAll(mGoodsInfoTipsList1);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    }else {
                        ArrayList<PopEntity> mGoodsInfoTipsList1=new ArrayList<>();
                        for (int i = 0; i < response.data.size(); i++) {
                            mGoodsInfoTipsList1.add(new PopEntity(response.data.get(i).styleNumber,response.data.get(i).commodityId));
                        }
                        mGoodsInfoTipsList.addAll(mGoodsInfoTipsList1);
                        mGoodsInfoTipsListAdapter.updateListView(mGoodsInfoTipsList);
                    }
                } else {
                    ToolDialog.setReponse(mContext, response.msg);
                }
            }
        }, null);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commodityList(commodityListRequest2), progressSubscriber);
    }
    private void loadMoreData(){
        // Shows the footer as loading. If pages remain, it sets isLoading and waits one second
        // before loadData; otherwise it shows the all-loaded text. isLoading stops the scroll
        // listener from queuing another page in the meantime.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");
        if(!isComp){
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
                isLoading=true;
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            },1000);
        }else{
            tv_loadmore_data.setText("已全部加载完成");
        }
    }
    private void loadData(){
        // The page number is advanced before the request and rolled back if it fails.
        pageNumber++;
        initData( true);
    }
    /**
     * Paging trigger: onScroll marks isLastItem when the last row is visible. When scrolling then
     * stops with no load running, onScrollStateChanged loads the next page if any remain.
     */
    AbsListView.OnScrollListener OnScrollListenerOne=new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int status) {
            if(isLastItem&&status==AbsListView.OnScrollListener.SCROLL_STATE_IDLE&&!isLoading){
                if (!isComp){
                    loadMoreData();
                }
                // Reset so that one stop at the bottom requests only one page.
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int first, int visible, int total) {

            // Example: first 20, visible 4 and total 24 means the final row is on screen. Here
            // that row is the footer, since footers count toward the total.
            if(first+visible==total&&total>0){
                isLastItem = true;
            }
            if (first == 0) {
                sw_layout_inventory_search.setEnabled(true);
            } else {
                sw_layout_inventory_search.setEnabled(false);
            }
        }
    };
    /**
     * Paging flags shared by the scroll listener, loadMoreData and the response handlers: last row
     * reached, request in flight, and all rows loaded.
     */
    boolean isLastItem = false;
    boolean isLoading=false;
    boolean isComp = false;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down outside a focused EditText, the keyboard is hidden and the event is still
        // dispatched as normal. Other actions go to the window first and fall back to
        // onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // window bounds. Example: a field at left 40, top 100, 200 wide and 50 tall keeps the
        // keyboard for x strictly between 40 and 240 and y strictly between 100 and 150. A touch
        // at (300, 120) returns true, and touches on the edges count as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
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

    public boolean hideSoftInput(View token) {
        // Any exception, including one from a null token, is swallowed and reported as false.
        try {
            InputMethodManager im = (InputMethodManager) (token.getContext())
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(token.getApplicationWindowToken(), 0);
        } catch (Exception e) {
        }
        return false;
    }

    private void showSoftInput() {
        // Focus is requested before the toggle so the keyboard attaches to the search box. The
        // window mode keeps the keyboard visible and pans the layout rather than resizing it.
        et_search_goods_info.requestFocus();
        et_search_goods_info.setFocusable(true);
        ((InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Opens the order list for the tapped row only when it has buy tickets, passing its style
        // number and commodity id. position indexes mGoodsInfoList directly.
        if (mGoodsInfoList != null && mGoodsInfoList.size() > 0 &&mGoodsInfoList.get(position)!=null ) {
            ArrayList<BuyReportProduceResponse.BuyTicketsBean> buyTickets = mGoodsInfoList.get(position).getBuyTickets();
            String styleNumber = mGoodsInfoList.get(position).getStyleNumber();
            int commodityId =mGoodsInfoList.get(position).getCommodityId();
                if (buyTickets!=null&&buyTickets.size()>0){
                    BuyTicketOrderListActivity.start(this,buyTickets,styleNumber,commodityId);
                }
        }

    }

    @Override
    public void onItemLongClick(View view, int position) {

    }

    @Override
    public void destroy() {

    }
}
