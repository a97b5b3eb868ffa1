/*
 * Shows a paged list of flow records for one bank card, loaded 12 at a time from the API service.
 * doBusiness and pull-to-refresh set pageNumber to 1 and call initData. The adapter's load-more
 * callback goes through loadData, which increments pageNumber, but only while totalcount, taken
 * from the first page, exceeds the rows already held. pageNumber is shared state: it is read both
 * when a request is built and when its response arrives, and page 1 replaces the list while later
 * pages append to it. One specific ret/errcode pair instead stores the server message and sends
 * the top activity to LoginActivity.
 */
package cn.altavio.www.bankList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.bankList.adapter.FlowsAdapter;
import cn.altavio.www.bankList.modle.FlowBack;
import cn.altavio.www.bankList.modle.FlowRequest;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowsGetListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    private String bankCardId;
    private String title;

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.lv_inventory_search_list)
    RecyclerView lv_inventory_search_list;
    @BindView(R.id.btn_vip_add)
    ImageView btn_vip_add;
    private FlowsAdapter adapter;

    /**
     * Total record count reported by the server with page 1. It stays 0 until a first page
     * succeeds, and it is compared with the adapter's row count to decide whether another page
     * exists.
     */
    public int totalcount;


    @Override
    public void initView(View view, Bundle savedInstanceState) {
         // Both extras are read once here. A missing "name" extra still yields a title, because
         // Java string concatenation turns null into the text "null".
         bankCardId = getIntent().getStringExtra("bankCardId");
         title = getIntent().getStringExtra("name")+"流水账";
        tv_center.setText(title);
        ToolBarManager.setToolBarBack(this, toolbar, "");
        ToolBarManager.setToolBarBack(this, toolbar, "");
        btn_vip_add.setVisibility(View.GONE);
        lv_inventory_search_list.setLayoutManager(new LinearLayoutManager(getContext()));
        lv_inventory_search_list.setHasFixedSize(true);
        lv_inventory_search_list.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with an empty mutable list, and initData's handler fills it.
        adapter = new FlowsAdapter(R.layout.item_bankflow,new ArrayList<FlowBack.FlowsBean>());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with totalcount 30 and 24 rows loaded, loadData requests page 3. Once
                // all 30 rows are held, load-more is switched off instead of requesting again.
                if ( totalcount> adapter.getData().size()) {
                    loadData();
                } else {
                    //数据全部加载完毕
                    adapter.setEnableLoadMore(false);
                }
            }

        });
        lv_inventory_search_list.setAdapter(adapter);
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout_inventory_search != null) {
                    sw_layout_inventory_search.setRefreshing(true);
                }
                if (sw_layout_inventory_search != null) {
                    // The spinner is shown for 500 ms, then hidden before page 1 is reloaded. The
                    // repeated null checks cover views that the binding's unbind has cleared
                    // before the delayed runnable runs.
                    sw_layout_inventory_search.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (sw_layout_inventory_search != null) {
                                sw_layout_inventory_search.setRefreshing(false);
                            }

                            // Resetting to 1 makes the response handler treat the result as a
                            // refresh. It replaces the rows and re-reads count and totalAmount.
                            pageNumber = 1;
                            initData();
                        }
                    }, 500);
                }
            }
        });

    }


    /**
     * Page numbers are 1-based, and page 1 is the one that resets the list and totals.
     */
    private int pageNumber = 1;
    private int pageSize = 12;

    private void loadData() {
        // The page is advanced before the request is built, so initData sends the next page
        // number.
        pageNumber++;
        initData();
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData();

    }

    @Override
    public int bindLayout() {
        return R.layout.act_vipcategory;
    }


    /**
     * The request carries the current bankCardId, pageNumber and pageSize. The handler then checks
     * pageNumber as it stands when the response arrives, not as it was when the request was sent.
     */
    private void initData() {
        FlowRequest request = new FlowRequest();
        request.bankCardId=bankCardId;
        request.pageNo=pageNumber;
        request.pageSize=pageSize;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().FlowsGetList(request),
                new ProgressSubscriber<GlobalResponse<FlowBack>>(new SubscriberOnNextListener<GlobalResponse<FlowBack>>() {
                    @Override
                    public void onNext(GlobalResponse<FlowBack> t) {

                        // For this ret/errcode pair, the message is saved under the "showErrorMsg"
                        // preference and removeToTop is called. The current top activity, if any,
                        // then starts LoginActivity and finishes itself.
                        if (t.ret == 2 && t.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(),"showErrorMsg",t.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (t.resultCode.equals("0")) {
                            FlowBack data= t.resultData;
                            List<FlowBack.FlowsBean> items =data.flows;
                            // A null flows list is treated as an empty page, so the branches below
                            // never see null.
                            if (items==null){
                                items =new ArrayList<>();
                            }

                            // Count and total amount are taken only from page 1. The title gains a
                            // second line that shows the total.
                            if (pageNumber == 1){
                                totalcount=data.count;
                         tv_center.setText(title+"\n总合计金额："+data.totalAmount);
                            }
                            // On an empty page 1 the list is cleared and the spinner stopped. On
                            // any empty page the adapter is told that no more data exists.
                            if (items == null ||items.size() == 0) {//没有一条数据
                                if (pageNumber == 1) {
                                    List<FlowBack.FlowsBean> nullItems = new ArrayList<>();
                                    sw_layout_inventory_search.setRefreshing(false);//告诉下拉刷新控件结束刷新
                                    adapter.setNewData(nullItems);//告诉Adapter有新的数据要显示
                                }
                                adapter.loadMoreEnd(); //告诉Adapter没有更多的数据了
                            }else {
                                if (pageNumber == 1) {//这个表示是下拉刷新
                                    sw_layout_inventory_search.setRefreshing(false);//结束下拉刷新
                                    adapter.setNewData(items);//添加上网络请求到的集合数据
                                } else {//表示上拉加载
                                    adapter.addData(items);//也是告诉Adapter有新的数据要显示，不过这个方法是追加数据
                                    adapter.loadMoreComplete();//告诉Adapter这次请求结束了，可以继续加载下一页
                                }
                            }
                        } else {
                            // Any other resultCode shows the server's resultMsg in a dialog, and
                            // the list is left unchanged.
                            ToolDialog.setReponse(mContext, t.resultMsg);
                        }
                    }
                }, getContext()));
    }


}
