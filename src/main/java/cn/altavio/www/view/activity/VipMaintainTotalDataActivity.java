/*
 * Shows one breakdown list of VIP maintenance totals that the caller passes in as a serialized
 * response, with the intent's styleId choosing which of seven lists appears. initView reads the
 * extras and builds a footer, then doBusiness calls initData, which hands the response to
 * setdata13 to fill mList and attach an adapter. Pull-to-refresh and the end-of-list scroll
 * listener both return through initData and share pageNumber, isComp, isLastItem and isLoading.
 * Once data has been shown, isComp is true, so further scrolling leaves the all-loaded footer as
 * it is.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.VipMaintainTotalsListAdapter;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.view.modle.VipMaintainTotalResponse;

import java.util.ArrayList;

public class VipMaintainTotalDataActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_netbuycustomertotals)
    SwipeRefreshLayout sw_layout_netbuycustomertotals;
    @BindView(R.id.lv_netbuycustomertotals_list)
    ListView lv_netbuycustomertotals_list;
    /**
     * Backs the adapter. It is cleared only when pageNumber is 1, so a refresh replaces the items
     * instead of appending them.
     */
    private ArrayList<VipMaintainTotalResponse.CategoriesBean> mList;
    private int getId = 0;
    /**
     * Overwritten in initView from the intent, where a missing extra gives 0. Values 1 to 7 each
     * pick a list in setdata13, and any other value leaves mList empty.
     */
    private int styleId = -1;
    private final static int HANDLERWHAT_TYPE = 2;
    /**
     * Incremented by loadData and reset to 1 by pull-to-refresh; setdata13 reads it only to decide
     * whether to clear mList.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    boolean isLastItem = false;
    boolean isLoading = false;//表示当前是否存在加载信息进程
    /**
     * Set true by every setdata13 call. From then on, the scroll listener never calls
     * loadMoreData.
     */
    boolean isComp = false;
    private VipMaintainTotalResponse maintainTotalResponse;
    private PermisstionsUtils permisstionsUtils;

    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    RelativeLayout rl_footer_loadmore;

    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // More rows load only when the end has been reached, scrolling has stopped and no load
            // is pending. isLastItem is reset either way, so one stop triggers at most one load.
            if (isLastItem && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !isLoading) {
                if (!isComp) {//判断当前是否加载过所有数据
                    loadMoreData();//加载更多商品列表
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer. For example, first 5 plus visible 7 equals total
            // 12, which means the footer row is on screen.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {//判断滑动的最后一条指针是否达到列表长度
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only while the first row is visible, so a swipe lower in
            // the list scrolls it instead.
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };

    @Override
    public void initView(View parent, Bundle savedInstanceState) {

        getId = getIntent().getIntExtra("id", 0);
        styleId = getIntent().getIntExtra("styleId", 0);

        // Without this extra, maintainTotalResponse stays null and initData shows nothing.
        if (getIntent().getSerializableExtra("request")!= null){
            maintainTotalResponse = (VipMaintainTotalResponse) getIntent().getSerializableExtra("request");
        }

        // A missing or null title falls back to a single space.
        if (getIntent().hasExtra("title") && getIntent().getStringExtra("title") != null) {
            String title = getIntent().getStringExtra("title");
            tv_center.setText("" + title);
        } else {
            tv_center.setText(" ");
        }

        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        mList = new ArrayList<>();

        // The footer is inflated without a parent and attached before any adapter exists. Its
        // spinner starts hidden, and setdata13 later sets its text.
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        lv_netbuycustomertotals_list.addFooterView(footerView);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        tv_save.setVisibility(View.GONE);
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();

    }

    // Shows the totals passed in through the intent; nothing is fetched here.
    private void initData(boolean isHandRefresh) {
        if (maintainTotalResponse!=null){
            setdata13(maintainTotalResponse);
        }
    }

    /**
     * Each call marks loading as complete and shows the all-loaded footer. For non-null data it
     * also appends the list chosen by styleId and attaches a new adapter. For example, styleId 2
     * with three areas gives three rows, and a refresh sets pageNumber to 1, so mList is cleared
     * first and still holds three rows, not six.
     */
    private void setdata13(VipMaintainTotalResponse pageData) {
        if (pageData != null) {
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);

            if (pageNumber == 1) {
                mList.clear();
            }

            // Only the first branch whose styleId matches runs, and a null or empty list for that
            // style adds nothing.
            if (styleId ==1 && pageData.getCategories()!=null &&pageData.getCategories().size()>0){
                mList.addAll(pageData.getCategories());
            }else if (styleId ==2&& pageData.getAreas()!=null &&pageData.getAreas().size()>0){
                mList.addAll(pageData.getAreas());
            }else if (styleId ==3&& pageData.getShops()!=null &&pageData.getShops().size()>0){
                mList.addAll(pageData.getShops());
            }else if (styleId ==4&& pageData.getTransactors()!=null &&pageData.getTransactors().size()>0){
                mList.addAll(pageData.getTransactors());
            }else if (styleId ==5&& pageData.getOpenUsers()!=null &&pageData.getOpenUsers().size()>0){
                mList.addAll(pageData.getOpenUsers());
            }else if (styleId ==6&& pageData.getTicketPrices()!=null &&pageData.getTicketPrices().size()>0){
                mList.addAll(pageData.getTicketPrices());
            }else if (styleId ==7&& pageData.getCommodityPrices()!=null &&pageData.getCommodityPrices().size()>0){
                mList.addAll(pageData.getCommodityPrices());
            }



            VipMaintainTotalsListAdapter adapter = new VipMaintainTotalsListAdapter(VipMaintainTotalDataActivity.this, mList,styleId);
            lv_netbuycustomertotals_list.setAdapter(adapter);
        } else {
            isComp = true;
            isLastItem = false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_netbuycustomertotals_data;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    private void setListener() {
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }
                if (sw_layout_netbuycustomertotals != null) {
                    // After a fixed one-second delay, the spinner stops and the page resets to 1,
                    // so the same response is redrawn from the start.
                    sw_layout_netbuycustomertotals.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout_netbuycustomertotals != null) {
                                sw_layout_netbuycustomertotals.setRefreshing(false);
                            }
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent();
        switch (item.getItemId()) {
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadMoreData() {
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");

        // When everything is already loaded, the loading text set just above is replaced by the
        // all-loaded text.
        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            // isLoading keeps the scroll listener from queuing another load while this delayed one
            // is pending.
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
        // The page advances before initData, so setdata13 appends to mList instead of clearing it.
        pageNumber++;
        initData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
