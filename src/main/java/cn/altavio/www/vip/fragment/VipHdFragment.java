/*
 * Shows one VIP member's record list from the server, a page at a time, adding rows as the user
 * scrolls to the bottom and reloading from the first page on pull-to-refresh. initView reads
 * vipId, wires the refresh listener, adapter, footer and scroll listener, then asks for page 1.
 * The scroll listener marks when the last row is visible. When scrolling stops there,
 * loadMoreDataActi waits one second, then loadDataActi bumps the page and calls getVipRecordActi.
 * The page number, the loading, last-item and complete flags, and the list given to the adapter
 * are shared by all of these steps and by the response handler.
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
import cn.altavio.www.adapter.VipRecordAdapter;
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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.GetVipYiGuiRequest;
import cn.altavio.www.view.modle.VipFlow;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * VIP活动记录
 */
public class VipHdFragment extends BaseFragmentV4 {
    /**
     * Starts disabled; after that the scroll listener enables it only while the first row is at
     * the top.
     */
    private SwipeRefreshLayout sw_vipdteail_huodong;
    private ListView lv_vipdteail_huodong;
    /**
     * Backing list handed to the adapter; it is cleared when page 1 arrives and appended to for
     * later pages.
     */
    private ArrayList<VipFlow> mVipFlowList;
    private VipRecordAdapter mVipRecordAdapter;
    private GetVipYiGuiRequest mGetVipYiGuiRequest;
    /**
     * Built on the first fetch and reused; later fetches change only its page fields.
     */
    private CommodityListRequest mGetVipRecordRequest;
    /**
     * Holds the subscriber of the latest request so onDestroy can cancel it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<VipFlow>>>> getVipRecordProgressSubscriber;

    long vipId;

    /**
     * The id travels in the arguments bundle, and initView reads it back with getArguments(), so
     * the fragment must be created here; getArguments() is null when no arguments were set.
     */
    public static VipHdFragment newInstance(long vipId) {
        VipHdFragment fragment = new VipHdFragment();
        Bundle args = new Bundle();
        args.putLong("vipId",vipId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.include_vipdetail_huodong;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        vipId = getArguments().getLong("vipId");

        sw_vipdteail_huodong = (SwipeRefreshLayout) v.findViewById(R.id.sw_vipdteail_huodong);
        if (null != sw_vipdteail_huodong) {
            sw_vipdteail_huodong.setEnabled(false);
        }
        lv_vipdteail_huodong = (ListView) v.findViewById(R.id.lv_vipdteail_huodong);
        // setadapter and addview must run before the first fetch, because the response handler
        // writes to mVipFlowList and to the footer views they create.
        setListener();
        setadapter();
        addview();
        pageNumberActi = 1;
        getVipRecordActi();
    }

    private void setListener() {
        if (null != sw_vipdteail_huodong) {
            sw_vipdteail_huodong.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    // 设置刷新动画
                    if (null != sw_vipdteail_huodong) {
                        sw_vipdteail_huodong.setRefreshing(true);
                    }
                    //模拟耗时操作(使用延时方式模拟)
                    if (null != sw_vipdteail_huodong) {
                        // After a fixed 1000 ms the spinner is stopped and page 1 is requested, so
                        // the spinner ends before the response arrives rather than on it.
                        sw_vipdteail_huodong.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //模拟耗时操作完成后 取消刷新动画
                                if (null != sw_vipdteail_huodong) {
                                    sw_vipdteail_huodong.setRefreshing(false);
                                }
                                // 执行刷新操作
                                pageNumberActi = 1;
                                getVipRecordActi();
                            }
                        }, 1000);
                    }
                }
            });
        }
    }

    private void setadapter() {
        mVipFlowList = new ArrayList<>();
        mVipRecordAdapter = new VipRecordAdapter(getActivity(), mVipFlowList);
        lv_vipdteail_huodong.setAdapter(mVipRecordAdapter);
    }

    /**
     * Footer views are filled in by addview and updated by loadMoreDataActi and by the response
     * handler.
     */
    private RelativeLayout rl_footer_loadmoreActi;
    private ProgressBar load_progress_loadmoreActi;
    private TextView tv_loadmore_dataActi;
    /**
     * Page index starts at 1; each request asks for pageSizeActi (12) rows.
     */
    private int pageNumberActi = 1;
    private int pageSizeActi = 12;
    /**
     * Set by onScroll when the last row is visible, and cleared once a load starts or all rows are
     * in.
     */
    private boolean isLastItemActi = false;
    /**
     * True while a request is pending or queued, which blocks another load from the scroll
     * listener.
     */
    private boolean isLoadingActi = false;
    /**
     * True once the server total has been reached; further scrolls then only show the done text.
     */
    private boolean isCompActi = false;
    private void addview() {
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footer_goodsinfo, null);
        rl_footer_loadmoreActi = (RelativeLayout) footerView.findViewById(R.id.rl_footer_loadmore);
        load_progress_loadmoreActi = (ProgressBar) footerView.findViewById(R.id.load_progress_loadmore);
        load_progress_loadmoreActi.setVisibility(View.GONE);
        tv_loadmore_dataActi = (TextView) footerView.findViewById(R.id.tv_loadmore_data);
        lv_vipdteail_huodong.addFooterView(footerView);
        lv_vipdteail_huodong.setOnScrollListener(OnScrollListenerOneActi);
    }

    private AbsListView.OnScrollListener OnScrollListenerOneActi = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // A load starts only when scrolling stops with the last row visible and nothing
            // pending. Clearing isLastItemActi means the user must reach the end again before the
            // next load.
            if (isLastItemActi && scrollState == SCROLL_STATE_IDLE && false == isLoadingActi) {
                loadMoreDataActi();
                isLastItemActi = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // totalItemCount counts the footer row too. For example, 12 records plus the footer
            // give 13; with rows 5 to 12 visible, 5 + 8 = 13, so the end is reached.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount && totalItemCount > 0) {
                isLastItemActi = true;
            }
            // Pull-to-refresh is enabled only while the first row is shown, so pulling down in the
            // middle of the list just scrolls.
            if (0 == firstVisibleItem) {
                sw_vipdteail_huodong.setEnabled(true);
            } else {
                sw_vipdteail_huodong.setEnabled(false);
            }
        }
    };

    private void loadMoreDataActi() {
        rl_footer_loadmoreActi.setVisibility(View.VISIBLE);
        tv_loadmore_dataActi.setText("加载中...");
        // When all rows are loaded, no request is made and only the done text is shown.
        if (false == isCompActi) {
            tv_loadmore_dataActi.setText("加载中...");
            load_progress_loadmoreActi.setVisibility(View.VISIBLE);
            // Set before the one-second delay so idle events during the wait cannot queue a second
            // load.
            isLoadingActi = true;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    loadDataActi();
                }
            }, 1000);
        } else {
            tv_loadmore_dataActi.setText("已全部加载完成");
        }
    }

    private void loadDataActi() {
        // The page is raised before the request; the response handler reads this same field to
        // decide between clearing and appending and to check completion.
        pageNumberActi++;
        getVipRecordActi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending request so its callback does not touch views after the fragment is
        // gone.
        if (null != getVipRecordProgressSubscriber) {
            getVipRecordProgressSubscriber.onCancelProgress();
        }
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
    }

    private void getVipRecordActi() {
        // Client version, session and vipId are captured only on the first call; refreshes and
        // later pages reuse them.
        if (null == mGetVipRecordRequest) {
            mGetVipRecordRequest = new CommodityListRequest();
            mGetVipRecordRequest.clientCategory = 4;
            mGetVipRecordRequest.clientVersion = ToolSysEnv.getVersionName();
            mGetVipRecordRequest.sessionId = ToolFile.getString("sp_user_session");
            mGetVipRecordRequest.vipId = "" + vipId;
        }
        mGetVipRecordRequest.pageIndex = pageNumberActi;
        mGetVipRecordRequest.pageSize = pageSizeActi;
        isLoadingActi = true;

        getVipRecordProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipFlow>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<VipFlow>> globalResponse) {
                isLoadingActi = false;

                // For this ret and errcode pair, the message is stored under showErrorMsg and
                // removeToTop is called. If a top activity remains, it opens LoginActivity and
                // finishes that activity, and the list is left unchanged.
                if (globalResponse.ret == 2 && globalResponse.errcode == 3020508){
                    SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",globalResponse.msg);
                    MyApplication.getInstance().removeToTop();
                    if (MyApplication.getInstance().getActivityTop() != null){
                        Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                        MyApplication.getInstance().getActivityTop().startActivity(intent);
                        MyApplication.getInstance().getActivityTop().finish();
                    }
                } else if (globalResponse.errcode == 0){
                    // Page 1 replaces the list; the clear happens before the footer checks and the
                    // append below.
                    if (pageNumberActi == 1) {
                        mVipFlowList.clear();
                    }
                    if (globalResponse.total == 0) {
                        isCompActi = true;
                        isLastItemActi = false;
                        tv_loadmore_dataActi.setText("暂无数据");
                        rl_footer_loadmoreActi.setVisibility(View.VISIBLE);
                        load_progress_loadmoreActi.setVisibility(View.GONE);
                    } else if ((pageNumberActi - 1) * pageSizeActi + globalResponse.data.size() == globalResponse.total) {
                        isCompActi = true;
                        isLastItemActi = false;
                        tv_loadmore_dataActi.setText("已全部加载完成");
                        rl_footer_loadmoreActi.setVisibility(View.VISIBLE);
                        load_progress_loadmoreActi.setVisibility(View.GONE);
                    } else {
                        tv_loadmore_dataActi.setText("上拉加载更多");
                        isCompActi = false;
                        rl_footer_loadmoreActi.setVisibility(View.GONE);
                    }
                    mVipFlowList.addAll(globalResponse.data);
                    mVipRecordAdapter.updateListView(mVipFlowList);
                    // Clears the loading flag and lets another load start.
                    isLoadingActi = false;
                } else {
                    // Any other errcode shows resultMsg in a dialog and leaves the list and footer
                    // as they were.
                    ToolDialog.setReponse(getActivity(), globalResponse.resultMsg);
                }

            }
        }, null);
        // The flowList call is passed through HttpResultFuncAll and subscribed to with the
        // subscriber kept above.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().flowList(mGetVipRecordRequest).
                map(new HttpResultFuncAll<>()), getVipRecordProgressSubscriber);
    }


}
