/*
 * Shows a list of totals returned by the TailAfterTotal request for one grouping, picked by the
 * styleId extra, and pages through it from the server. initView reads the request and title from
 * the intent, adds a footer row to the list and installs the scroll and refresh listeners;
 * doBusiness then loads page one through initData. Each successful reply goes to setdata13, which
 * appends the group matching styleId to mList and sets isComp when that group is shorter than a
 * page. Reaching the list's end while idle calls loadMoreData, which raises isLoading and requests
 * the next page a second later; a pull at the top reloads from page one.
 */
package cn.altavio.www.PurchaseSchedule;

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

import cn.altavio.www.PurchaseSchedule.adapter.TotalsAdapter;
import cn.altavio.www.PurchaseSchedule.entity.TailAfterTotal;
import cn.altavio.www.PurchaseSchedule.entity.TailPost;
import cn.altavio.www.R;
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
import cn.altavio.www.view.activity.LoginActivity;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class TailTotalActivity extends BaseActivity {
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
    //上下拉加载更多
    RelativeLayout rl_footer_loadmore;
    /**
     * The footer views are found in the footer layout inflated in initView, not bound by id, and
     * they are assigned only there.
     */
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * The single list the adapter shows; the adapter gets this same instance, so rows added here
     * appear after notifyDataSetChanged. The whole list is also handed to the total screen from
     * the menu.
     */
    private ArrayList<TailAfterTotal.Bean> mList;
    private TotalsAdapter tmAdapter;
    /**
     * initView overwrites this with the intent extra, defaulting to 0. A value that matches none
     * of 2 to 8 makes setdata13 treat every reply as empty.
     */
    private int styleId=-1;
    private static final int HANDLERWHAT_TYPE = 2;
    /**
     * Page 1 replaces the list contents, while later pages are appended to it.
     */
    private int pageNumber = 1;
    /**
     * A reply whose group has fewer rows than this marks the list complete. For example, 120
     * brands gives 9999 <= 120 false, so isComp becomes true and no further page is requested.
     */
    private int pageSize=9999;
    /**
     * Taken from the intent once and reused for every call, with only its page fields overwritten
     * each time.
     */
    private TailPost commodityListRequest;
    private PermisstionsUtils permisstionsUtils;
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buyorderfollowtotals;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The "request" extra must be present, since initData writes into this object without a
        // null check.
        commodityListRequest = (TailPost) getIntent().getSerializableExtra("request");
        styleId=getIntent().getIntExtra("styleId",0);
        // An absent or null title leaves a single space in the toolbar centre text.
        if(getIntent().hasExtra("title")&&getIntent().getStringExtra("title")!=null){
            String title=getIntent().getStringExtra("title");
            tv_center.setText(""+title);
        }else{
            tv_center.setText(" ");
        }
            permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;

        //初始化toolbar
        ToolBarManager.setToolBarBack(this,toolbar, "");

        // The footer is inflated without a parent and added before any adapter is set; setdata13
        // sets the adapter later. The footer counts toward totalItemCount in onScroll.
        View view1 = LayoutInflater.from(this).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = view1.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = view1.findViewById(R.id.load_progress_loadmore);
        //默认不显示加载进度
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = view1.findViewById(R.id.tv_loadmore_data);
        lv_netbuycustomertotals_list.addFooterView(view1);
        lv_netbuycustomertotals_list.setOnScrollListener(OnScrollListenerOne);
        mList=new ArrayList<>();
        tv_save.setVisibility(View.GONE);
        // Pull-to-refresh starts disabled; onScroll turns it on only while the first row is at the
        // top.
        sw_layout_netbuycustomertotals.setEnabled(false);
        setListener();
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
    //初始化汇总列表数据
    private void initData(final boolean isTotal) {
        // The page fields are written into the shared request on every call, so a refresh after a
        // load-more sends page 1 again.
        commodityListRequest.pageIndex = pageNumber;
        commodityListRequest.pageSize = pageSize;
        // doOnError covers failed requests and failed mapping. If a load-more was pending, it
        // steps the page back so the same page is requested next time.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().TailAfterTotal(commodityListRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
            if (isLoading) {
                pageNumber--;
                isLoading = false;
            }
        }), new ProgressSubscriber<GlobalResponse<TailAfterTotal>>(new SubscriberOnNextListener<GlobalResponse<TailAfterTotal>>() {
            @Override
            public void onNext(GlobalResponse<TailAfterTotal> ret) {
                //登陆过期唯一标识码
                if(ret.ret==2&&ret.errcode==3020508){
                    // For an expired login, the message is saved under "showErrorMsg" and
                    // removeToTop is called. The top activity, if there is one, then starts the
                    // login screen and finishes.
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",ret.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null) {
                        Intent toLogin = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(toLogin);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else{
                    if (ret.errcode == 0) {//返回成功
                        // Old rows are cleared before page 1 is added, so a refresh replaces them
                        // instead of duplicating them.
                        if (pageNumber == 1) {
                            mList.clear();//清除上一次的数据集合
                        }
                        setdata13(ret.total, ret.resultData);
                         // isLoading is reset on success, and with the page stepped back on an
                         // error reply or a failed request; after an expired login it stays set.
                         isLoading = false;
                    }else{
                        if (isLoading) {
                            pageNumber--;
                            isLoading = false;
                        }
                        ToolDialog.setReponse(mContext,ret.msg);//这里是错误信息 显示出来
                    }
                }
            }
        }, this));
    }
    //展示汇总列表
    private void setdata13(int total,TailAfterTotal data) {

        // A null reply body marks the list complete and leaves the adapter untouched.
        if (data != null) {

            // Each branch needs its list non-empty; an empty or null group for this styleId adds
            // nothing, and the footer reports that loading is complete.
            if (styleId == 2 && data.brand!=null&&data.brand.size() > 0) {//汇总品牌
                // A group at least pageSize long filled a whole page, so another page may exist:
                // the footer is hidden and isComp cleared. Otherwise the footer says everything is
                // loaded and isComp blocks further requests. The same rule repeats for each group
                // below.
                if(pageSize<=data.brand.size()){
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }else{
                    isComp = true;
                    isLastItem=false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(data.brand);
            } else if (styleId == 3 && data.supplier!=null&&data.supplier.size() > 0){//汇总厂商
                if(pageSize<=data.supplier.size()){
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }else{
                    isComp = true;
                    isLastItem=false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(data.supplier);
            }
            else if (styleId == 4 && data.yearSeason!=null&&data.yearSeason.size() > 0){//汇总年份季节
                if(pageSize<=data.yearSeason.size()){
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }else{
                    isComp = true;
                    isLastItem=false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(data.yearSeason);
            }
            else if (styleId == 6 && data.parentCategory!=null&&data.parentCategory.size() > 0){//大分类
                if(pageSize<=data.parentCategory.size()){
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }else{
                    isComp = true;
                    isLastItem=false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(data.parentCategory);
            }
            else if (styleId == 7 && data.category!=null&&data.category.size() > 0){//小分类
                if(pageSize<=data.category.size()){
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }else{
                    isComp = true;
                    isLastItem=false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(data.category);
            }
            else if (styleId == 5 && data.color!=null&&data.color.size() > 0){//颜色
                if(pageSize<=data.color.size()){
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }else{
                    isComp = true;
                    isLastItem=false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(data.color);
            }
            else if (styleId == 8 && data.batch!=null&&data.batch.size() > 0){//汇总批次
                if(pageSize<=data.batch.size()){
                    tv_loadmore_data.setText("上拉加载更多");
                    isComp = false;
                    rl_footer_loadmore.setVisibility(View.GONE);
                }else{
                    isComp = true;
                    isLastItem=false;
                    tv_loadmore_data.setText("已全部加载完成");
                    rl_footer_loadmore.setVisibility(View.VISIBLE);
                    load_progress_loadmore.setVisibility(View.GONE);
                }
                mList.addAll(data.batch);
            }
            else {
                isComp = true;
                isLastItem=false;
                tv_loadmore_data.setText("已全部加载完成");
                rl_footer_loadmore.setVisibility(View.VISIBLE);
                load_progress_loadmore.setVisibility(View.GONE);
            }
            // The adapter is set on the first response and notified of later ones, so the list
            // keeps its scroll position.
            if (tmAdapter == null) {
                // The adapter also receives styleId, so it is created once per activity with the
                // grouping fixed at that moment.
                tmAdapter = new TotalsAdapter(this,mList,styleId);
                lv_netbuycustomertotals_list.setAdapter(tmAdapter);
            } else {
                tmAdapter.notifyDataSetChanged();
            }
        }
        else {
            isComp = true;
            isLastItem=false;
            tv_loadmore_data.setText("已全部加载完成");
            rl_footer_loadmore.setVisibility(View.VISIBLE);
            load_progress_loadmore.setVisibility(View.GONE);
        }
    }

    //设置监听
    private void setListener() {
        // A pull shows the spinner, and one second later stops it and reloads from page 1. The
        // layout is enabled only while the list is at the top.
        sw_layout_netbuycustomertotals.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_netbuycustomertotals != null) {
                    sw_layout_netbuycustomertotals.setRefreshing(true);
                }

                //延时1s停止刷新并重新加载
                if (sw_layout_netbuycustomertotals != null) {
                    // Posting on the layout view runs the reload on the main thread one second
                    // after the pull.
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

    //设置ToolBar上menu菜单及点击事件
    @Override
    public int setMenuResId() {
        return R.menu.menu_total_image2;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent = new Intent();
        // Only the total item opens TotalAllDataActivity, handing over the rows loaded so far
        // under "alldata"; every item still goes on to the superclass handler.
        if (item.getItemId() == R.id.action_total) {//汇总

            intent.setClass(mContext, TotalAllDataActivity.class);
            intent.putExtra("alldata", mList);
            startActivity(intent);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The three flags gate paging. isLastItem is set when the list's end is visible, isLoading is
     * set while a next page is pending, and isComp is set once a short or empty group has arrived.
     */
    boolean isLastItem = false;
    boolean isLoading = false;
    boolean isComp = false;
    AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A next page is requested only when scrolling stops at the end with no load running
            // and the list not complete. isLastItem is cleared whenever no load is running, so
            // another load needs another scroll to the end.
            if (isLastItem && scrollState == AbsListView.OnScrollListener
                    .SCROLL_STATE_IDLE) {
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
            // The footer is counted in totalItemCount, so the end is reached when the footer is
            // visible. For example, 10 rows plus the footer give 11, which is met when first 5
            // plus visible 6 equals 11.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh works only while item 0 is the first visible one, so a downward
            // swipe mid-list scrolls instead of refreshing.
            if (firstVisibleItem == 0) {
                sw_layout_netbuycustomertotals.setEnabled(true);
            } else {
                sw_layout_netbuycustomertotals.setEnabled(false);
            }
        }
    };

    private void loadMoreData() {
        // The footer is shown at once with the loading text. When more pages remain, isLoading is
        // set right away, so further idle scroll events cannot start a second load during the
        // one-second delay.
        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");

        if (!isComp) {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            // The Handler is created on the main thread from the scroll callback, so loadData runs
            // there one second later.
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
        // The page number moves forward before the request is sent, and it is rolled back if
        // the request fails or the server answers with an error.
        pageNumber++;
        initData(true);
    }

}
