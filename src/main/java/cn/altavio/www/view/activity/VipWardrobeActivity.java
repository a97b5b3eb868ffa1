/*
 * Lists a member's purchased goods page by page, with pull-to-refresh and load-more on scroll.
 * initView builds one GetVipYiGuiRequest and wires both listeners, and doBusiness loads the first
 * page. queryData is the single loader: it writes pageNumber and pageSize into the request, and
 * its onNext either replaces or extends mList, the same list the adapter shows. pageNumber, total
 * and isLoading are shared between the listeners and the response callback, so the order in which
 * they change matters.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.altavio.www.R;
import cn.altavio.www.adapter.VipWardrobeListAdapter;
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
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.GetVipYiGuiRequest;
import cn.altavio.www.view.modle.VipWardrobeBean;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

/**
 * 会员衣柜: the goods the member named by the "vipId" extra has bought
 * (retailreport/vipticketdetail), page by page, like the wardrobe tab of the member detail.
 */
public class VipWardrobeActivity extends BaseActivity {
    private Toolbar toolbar;
    private TextView tv_center;
    private ListView lv_vipwardrobe_list;
    private SwipeRefreshLayout sw_layout_vipwardrobe;

    /**
     * Built once and reused for every page; only pageIndex and pageSize change between calls.
     */
    private GetVipYiGuiRequest request;
    /**
     * This is the same list given to the adapter, and updateListView is called after each change.
     */
    private ArrayList<VipWardrobeBean> mList;
    private VipWardrobeListAdapter adapter;
    /**
     * The page index starts at 1; refresh resets it and the scroll listener increments it.
     */
    private int pageNumber = 1;
    private int pageSize = 12;
    /**
     * Holds the total from the last successful reply. It is 0 before any reply, so mList.size() <
     * total is false and no extra page is requested early.
     */
    private int total;
    /**
     * Set true in queryData and false in onNext, so one scroll burst triggers at most one request.
     */
    private boolean isLoading = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_vip_wardrobe;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // mContext is assigned here because the response callback passes it to ToolDialog.
        mContext = this;
        toolbar = findViewById(R.id.toolbar);
        tv_center = findViewById(R.id.tv_center);
        lv_vipwardrobe_list = findViewById(R.id.lv_vipwardrobe_list);
        sw_layout_vipwardrobe = findViewById(R.id.sw_layout_vipwardrobe);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("会员衣柜");
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        // Besides fixed client fields, the request carries the session token read from ToolFile
        // and isVip set to true.
        request = new GetVipYiGuiRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // Long.parseLong throws NumberFormatException if the "vipId" extra is absent (null) or not
        // a number, so callers must always pass it as a numeric string.
        request.vipId = Long.parseLong(getIntent().getStringExtra("vipId"));
        request.isVip = true;
        mList = new ArrayList<>();
        adapter = new VipWardrobeListAdapter(this, mList);
        lv_vipwardrobe_list.setAdapter(adapter);
        sw_layout_vipwardrobe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; the reload itself is tracked by isLoading and
                // ProgressSubscriber.
                sw_layout_vipwardrobe.setRefreshing(false);
                // Resetting to page 1 makes onNext clear mList before adding, so a refresh
                // replaces the list instead of appending duplicates.
                pageNumber = 1;
                queryData();
            }
        });
        lv_vipwardrobe_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // More is loaded only when the list is non-empty, its last row is visible, no load
                // is running, and fewer rows are held than the server total. With pageSize 12 and
                // total 30, pages 1, 2 and 3 bring mList to 12, 24 and 30, and then the check
                // fails.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount == totalItemCount && !isLoading && mList.size() < total) {
                    // pageNumber rises before the call, because onNext reads it to decide whether
                    // to clear or append.
                    pageNumber++;
                    queryData();
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        queryData();
    }

    private void queryData() {
        // The flag is set before the request, so onScroll calls during the load do not start a
        // second one.
        isLoading = true;
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().retailreportvipticketdetail(request).map(new HttpResultFuncAll<ArrayList<VipWardrobeBean>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<VipWardrobeBean>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<VipWardrobeBean>> response) {
                        // The flag is cleared first, on every reply path, so later scrolls can
                        // load again.
                        isLoading = false;
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0) {
                            // Only page 1 clears the list; later pages are appended after what is
                            // already loaded.
                            if (pageNumber == 1) {
                                mList.clear();
                            }
                            if (response.data != null) {
                                mList.addAll(response.data);
                            }
                            // total feeds the load-more check in onScroll; null data still updates
                            // it.
                            total = response.total;
                            // The title shows the total and the number loaded so far, for example
                            // 30 and 24 after two pages of 12.
                            tv_center.setText("会员衣柜 \n 总计:" + total + " 已载入" + mList.size());
                            adapter.updateListView(mList);
                        } else {
                            // Any other errcode shows the server message and leaves the loaded
                            // rows unchanged.
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }
}
