/*
 * Shows a VIP member's wardrobe items in a paged ListView, fetching pages of twelve from the
 * server with Retrofit. initView reads the member id, wires the pull-to-refresh and scroll
 * listeners, builds the adapter and footer, then requests page 1. Stopping a scroll at the bottom
 * calls loadMoreData, which waits one second, bumps pageNumber and calls getVipYigui.
 * Pull-to-refresh resets pageNumber to 1 and requests again. The flags isLastItem, isLoading and
 * isComp are shared between the scroll listener and the reply handler, which replaces or appends
 * rows, sets the footer text, or steps the page back on failure.
 */
package cn.altavio.www.vip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.altavio.www.R;
import cn.altavio.www.adapter.VipWardrobeListAdapter;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseFragmentV4;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.GetVipYiGuiRequest;
import cn.altavio.www.view.modle.VipWardrobeBean;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

public class VipYiguiFragment extends BaseFragmentV4 {
    //下拉刷新
    private SwipeRefreshLayout sw_layout_yigui;
    private ListView lv_vipdetial_yigui;
    /**
     * Read from the fragment arguments in initView and copied into the request only when the
     * request is first built.
     */
    long vipId;//VIP会员ID

    private ArrayList<VipWardrobeBean> mVipWardrobeBeanList; //衣柜列表
    /**
     * Replaced on every getVipYigui call, so onDestroy can only cancel the most recent request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<VipWardrobeBean>>>> getVipYIguiProgressSubscriber;
    private VipWardrobeListAdapter mVipWardrobeListAdapter;
    /**
     * Built lazily on the first call and then reused, so client fields, session id and vipId are
     * captured once; only pageIndex and pageSize change per call.
     */
    private GetVipYiGuiRequest mGetVipYiGuiRequest;
    //ListView加载更新 start
    RelativeLayout rl_footer_loadmore;
    ProgressBar load_progress_loadmore;
    TextView tv_loadmore_data;
    /**
     * One-based page index: 1 means a fresh load that replaces the list, and larger values append.
     */
    private int pageNumber = 1; //请求页数
    private int pageSize = 12;	//一次请求数据量
    /**
     * Set by onScroll when the last row is visible, and consumed by onScrollStateChanged once
     * scrolling stops.
     */
    boolean isLastItem = false;	//是否滑动到最后一行
    /**
     * Set before the one-second delay and by each request, so idle-scroll events in the meantime
     * cannot start a second load.
     */
    boolean isLoading = false;	//是否正在加载
    /**
     * Once true, loadMoreData only shows the finished text and sends no request, until a page-1
     * reply resets it.
     */
    boolean isComp = false;		//查询数据是否完成
    //ListView加载更新 end


    public static VipYiguiFragment newInstance(long vipId) {
        VipYiguiFragment swipeBackSliderFragmentSample = new VipYiguiFragment();
        Bundle args = new Bundle();
        // The key must match the one initView reads with getArguments().getLong.
        args.putLong("vipId", vipId);
        swipeBackSliderFragmentSample.setArguments(args);
        return swipeBackSliderFragmentSample;
    }

    @Override
    public void initView(View view){
        super.initView(view);
        // getArguments() is only non-null when the fragment was created through newInstance.
        vipId = getArguments().getLong("vipId");
        //下拉刷新
        sw_layout_yigui = view.findViewById(R.id.sw_layout_yigui);
        if (sw_layout_yigui != null) {
            // Disabled at start; onScroll enables it only while the first row is at the top, so a
            // pull does not fight normal list scrolling.
            sw_layout_yigui.setEnabled(false);
        }
        lv_vipdetial_yigui = view.findViewById(R.id.lv_vipdetial_yigui);
        // The adapter and footer must exist before getVipYigui, because its reply handler writes
        // into mVipWardrobeBeanList, the adapter and the footer views.
        setListener();
        setadapter();
        addview();

        pageNumber=1;
        getVipYigui();
    }

    private void setListener() {
        if (sw_layout_yigui != null) {
            //下拉刷新
            sw_layout_yigui.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (sw_layout_yigui != null) {
                        sw_layout_yigui.setRefreshing(true);
                    }
                    //模拟一秒钟后结束刷新加载
                    if (sw_layout_yigui != null) {
                        // The spinner shows for one second, then page 1 is requested. The old rows
                        // stay visible until the reply clears them in the pageNumber == 1 branch.
                        sw_layout_yigui.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout_yigui != null) {
                                    sw_layout_yigui.setRefreshing(false);
                                }
                                pageNumber = 1;
                                getVipYigui();
                            }
                        }, 1000);
                    }
                }
            });
        }
    }

    private void setadapter() {
        mVipWardrobeBeanList = new ArrayList<>();
        mVipWardrobeListAdapter = new VipWardrobeListAdapter(getActivity(), mVipWardrobeBeanList);
        lv_vipdetial_yigui.setAdapter(mVipWardrobeListAdapter);
    }

    private void addview(){
        //给listview添加下拉到底部自动加载更多和刷新的效果
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmore = (RelativeLayout) view.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmore = (ProgressBar) view.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmore.setVisibility(View.GONE);
        tv_loadmore_data = (TextView) view.findViewById(R.id.tv_loadmore_data);
        // The footer counts as a row in totalItemCount, so onScroll's end check reaches it only
        // when the footer itself is visible.
        lv_vipdetial_yigui.addFooterView(view);
        lv_vipdetial_yigui.setOnScrollListener(OnScrollListenerOne);
    }
    private AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            //scrollState变化时处理的方法（类似于touch的move、down、up）
            if(isLastItem && scrollState == SCROLL_STATE_IDLE && !isLoading){
                loadMoreData();
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //firstVisibleItem: 当前的位置
            //visibleItemCount: 当前页面总共可以显示的条目数
            //totalItemCount: 当前页面一共有多少条目
            if(visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0){
                isLastItem = true;
            }
            if (firstVisibleItem == 0) {
                sw_layout_yigui.setEnabled(true);
            } else {
                sw_layout_yigui.setEnabled(false);
            }
        }
    };

    private void loadMoreData() {

        rl_footer_loadmore.setVisibility(View.VISIBLE);
        tv_loadmore_data.setText("加载中...");

        if(isComp){
            // Nothing is requested here, and isLoading stays false.
            tv_loadmore_data.setText("已全部加载完成");
        }else {
            tv_loadmore_data.setText("加载中...");
            load_progress_loadmore.setVisibility(View.VISIBLE);
            isLoading = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() { //开始获取数据
                    loadData();
                }
            }, 1000);
        }
    }

    private void loadData() {
        // Incremented before the request. Both failure paths in getVipYigui decrement it again, so
        // the next bottom scroll retries the same page.
        pageNumber++;//加一页
        getVipYigui();//会掉查询数据
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getVipYIguiProgressSubscriber != null) {
            getVipYIguiProgressSubscriber.onCancelProgress();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.include_vipdetail_yigui;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }
    @Override
    public void doBusiness() {
        super.doBusiness();
    }
    // ================================================↓数据交互↓================================================
    private void getVipYigui() {
        if(mGetVipYiGuiRequest == null){
            mGetVipYiGuiRequest = new GetVipYiGuiRequest();
            mGetVipYiGuiRequest.clientCategory = 4;
            mGetVipYiGuiRequest.clientVersion = ToolSysEnv.getVersionName();
            mGetVipYiGuiRequest.sessionId = ToolFile.getString("sp_user_session");
            mGetVipYiGuiRequest.vipId = vipId;
            mGetVipYiGuiRequest.isVip = true;//bool
        }
        mGetVipYiGuiRequest.pageIndex = pageNumber;
        mGetVipYiGuiRequest.pageSize = pageSize;
        isLoading = true;

        getVipYIguiProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipWardrobeBean>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<VipWardrobeBean>> response) {
                // A lapsed login: the message is saved for the login screen, the activity stack is
                // cut back to the top one, and that activity starts LoginActivity and finishes.
                if(response.ret == 2 && response.errcode == 3020508){
                    //保存登录失效提示信息，跳转登录页
                    SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                    MyApplication.getInstance().removeToTop();
                    if(MyApplication.getInstance().getActivityTop() != null){
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                }else  if (response.errcode == 0) {
                    // A page-1 reply, from the first load or a refresh, replaces the list instead
                    // of appending to it.
                    if(pageNumber == 1){
                        mVipWardrobeBeanList.clear();
                    }
                    if(response.total == 0){
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("暂无数据");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }else if((pageNumber - 1) * pageSize + response.data.size() == response.total){
                        isComp = true;
                        isLastItem = false;
                        tv_loadmore_data.setText("已全部加载完成");
                        rl_footer_loadmore.setVisibility(View.VISIBLE);
                        load_progress_loadmore.setVisibility(View.GONE);
                    }else {
                        tv_loadmore_data.setText("上拉加载更多");
                        isComp = false;
                        rl_footer_loadmore.setVisibility(View.GONE);
                    }
                    // This runs in all three branches, including the empty-total case, and then
                    // hands the whole list to the adapter.
                    mVipWardrobeBeanList.addAll(response.data);
                    mVipWardrobeListAdapter.updateListView(mVipWardrobeBeanList);
                    // isLoading is cleared on success, and with the page
                    // stepped back on an error reply or a failed request.
                    isLoading = false;
                }else {
                    if (isLoading) {
                        // Undoes the increment from loadData, so a later load asks for the same
                        // page again.
                        pageNumber--;
                        isLoading = false;
                    }
                    ToolDialog.setReponse(getActivity(), response.resultMsg);
                }
            }
        }, null);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .retailreportvipticketdetail(mGetVipYiGuiRequest).map(new HttpResultFuncAll<>()).doOnError(throwable -> {
                    // Runs when the request itself fails, before the subscriber is told. It rolls
                    // back the page the same way as an error reply does.
                    if (isLoading) {
                        pageNumber--;
                        isLoading = false;
                    }
                }), getVipYIguiProgressSubscriber);

    }
    // ================================================↑数据交互↑================================================

}
