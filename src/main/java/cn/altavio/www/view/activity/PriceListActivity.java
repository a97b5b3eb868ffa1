/*
 * Lists the price plans of one type in pages of 20, with pull to refresh, load more, keyword
 * search, a long-press delete and an add menu item. One CommodityListRequest is built in initView
 * and reused by every query; only its page index and keyword change. queryData is the single path
 * that fills the list. Refresh, search, a successful delete and an RESULT_OK return from the
 * detail screen all reload it from page 1. Every server reply first goes through isLoginLost, so
 * an expired session ends in the login screen instead of touching the list.
 */
package cn.altavio.www.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dinuscxj.itemdecoration.LinearDividerItemDecoration;
import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import butterknife.BindView;
import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.EmptyManager;
import cn.altavio.www.manager.RecyclerViewManager;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.HttpResultFuncAll;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolDialog;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.PriceListResponse;
import cn.altavio.www.view.modle.SaleDeliveryListDelRequest;
import cn.altavio.www.view.modle.SaleDeliveryListDelResponse;
import cn.altavio.www.widget.recycler.OnItemClickListener;
import cn.altavio.www.widget.recycler.XuanRecyclerView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

/**
 * 价格方案列表。"priceplanType" 1 采购价格方案，2 销售活动方案，3 零售活动方案。
 * 点一项打开方案明细 (零售为 PriceRetailActivity，其余 PriceDetailActivity)，新增打开同一屏
 * (pricePlanId -1)，长按删除。
 */
public class PriceListActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.recycler_view)
    XuanRecyclerView recycler_view;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.recycler_empty_view)
    View empty_view;
    @BindView(R.id.et_search_goods_info)
    EditText et_search_goods_info;

    /**
     * Read from the intent; it picks the title, the server-side filter and which detail screen
     * opens.
     */
    private int priceplanType = 1;
    /**
     * 1-based page counter that is sent as pageIndex; refresh resets it to 1 and load more adds
     * one.
     */
    private int pageNumber = 1;
    /**
     * Also serves as the end-of-data test: a page shorter than this turns load more off.
     */
    private static final int pageSize = 20;
    /**
     * Shared by all queries, so a keyword set by search stays in force for later refreshes and
     * load more.
     */
    private CommodityListRequest request;
    private MyRecyclerViewAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_accounting_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_save.setVisibility(View.GONE);
        priceplanType = getIntent().getIntExtra("priceplanType", 1);
        tv_center.setText(getTitleText());
        et_search_goods_info.setHint("按方案名称搜索");
        et_search_goods_info.setOnEditorActionListener(this);

        request = new CommodityListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // The type is sent as a string, e.g. 3 becomes "3".
        request.priceplanType = priceplanType + "";
        // Starts empty until a search sets it.
        request.keyword = "";
        setRecyclerView();
    }

    /**
     * Any type other than 2 or 3, including 1, gets the purchase title.
     */
    private String getTitleText() {
        if (priceplanType == 2) {
            return "销售活动方案";
        } else if (priceplanType == 3) {
            return "零售活动方案";
        }
        return "采购价格方案";
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDivider(ContextCompat.getDrawable(this, R.drawable.bg_animal_divider));
        // Adds the divider only if the view has no decoration yet, so dividers never stack up.
        if (recycler_view.getItemDecorationCount() == 0)
            recycler_view.addItemDecoration(decoration);
        EmptyManager.setEmptyResource(empty_view, R.drawable.ic_launcher, "暂无");
        adapter = new MyRecyclerViewAdapter();
        RecyclerViewManager.initRecyclerView(this, recycler_view, sw_layout, empty_view, adapter, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads page 1 without the progress dialog, since the swipe
                // spinner already shows.
                queryData(0, false);
            }
        }, new XuanRecyclerView.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // State 1 moves on to the next page.
                queryData(1, false);
            }
        }, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // itemList holds the PriceListResponse rows delivered by queryData, hence the
                // cast.
                PriceListResponse response = (PriceListResponse) adapter.itemList.get(position);
                openDetail(response.priceplanId);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                final PriceListResponse response = (PriceListResponse) adapter.itemList.get(position);
                // A long press asks with the plan's name first; only 确定 deletes, and 取消 just
                // closes the dialog.
                new AlertDialog.Builder(PriceListActivity.this)
                        .setMessage("删除方案 " + response.priceplanName + "？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delete(response.priceplanId);
                            }
                        }).show();
            }
        });
    }

    private void openDetail(int pricePlanId) {
        Intent intent = new Intent(PriceListActivity.this,
                priceplanType == 3 ? PriceRetailActivity.class : PriceDetailActivity.class);
        intent.putExtra("pricePlanId", pricePlanId);
        // The detail screen gets the type along with the id, which is -1 for a new plan.
        intent.putExtra("priceplanType", priceplanType);
        // Request code 0 is the one onActivityResult checks before reloading.
        startActivityForResult(intent, 0);
        overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void doBusiness() {
        // The first load shows the progress dialog.
        queryData(0, true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Only the search key starts a query; the trimmed text replaces the keyword, and state
            // 0 starts again from page 1.
            request.keyword = et_search_goods_info.getText().toString().trim();
            queryData(0, true);
        }
        // Returns true for every editor action, so the key is consumed even when it is not search.
        return true;
    }

    /**
     * @param state 0 刷新，1 加载下一页
     */
    public void queryData(final int state, boolean is_show_load) {
        // Any state other than 0 or 1 leaves pageNumber alone and asks for the same page again.
        // For example, after two load-mores pageNumber is 3, and a refresh sets it back to 1.
        if (0 == state) {
            pageNumber = 1;
        } else if (1 == state) {
            pageNumber++;
        }
        request.pageIndex = pageNumber;
        request.pageSize = pageSize;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().priceplanList(request).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PriceListResponse>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PriceListResponse>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PriceListResponse>> response) {
                        // An expired session stops here, before the list or the title is touched.
                        if (isLoginLost(response)) {
                            return;
                        }
                        if (response.errcode == 0) {
                            // The state is passed on so that RecyclerViewManager can decide
                            // between replacing the rows and appending them.
                            RecyclerViewManager.onRefresh(state, response.data, recycler_view, sw_layout, adapter);
                            // With 45 plans, pages come back as 20, 20 and 5, and the third page
                            // turns load more off. With exactly 40, a third request returns 0 rows
                            // and does the same. Null data leaves load more as it was.
                            if (response.data != null && response.data.size() < pageSize)
                                recycler_view.setEnableLoadMore(false);
                            // The title adds the server total and the rows now loaded, e.g. "总计:45
                            // 已载入40" after two pages.
                            tv_center.setText(getTitleText() + " \n 总计:" + response.total + " 已载入" + adapter.itemList.size());
                        } else {
                            // On an error the spinner is stopped and the message shown, and the
                            // rows already loaded stay.
                            sw_layout.setRefreshing(false);
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this, is_show_load, sw_layout));
    }

    /**
     * Deletes a single plan by sending its id as a one-element priceplanIds list.
     */
    private void delete(int priceplanId) {
        SaleDeliveryListDelRequest delRequest = new SaleDeliveryListDelRequest();
        delRequest.clientCategory = 4;
        delRequest.clientVersion = ToolSysEnv.getVersionName();
        delRequest.sessionId = ToolFile.getString("sp_user_session");
        delRequest.priceplanIds = new ArrayList<>();
        delRequest.priceplanIds.add(priceplanId);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().priceplanDel(delRequest).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<SaleDeliveryListDelResponse>>(new SubscriberOnNextListener<GlobalResponse<SaleDeliveryListDelResponse>>() {
                    @Override
                    public void onNext(GlobalResponse<SaleDeliveryListDelResponse> response) {
                        if (isLoginLost(response)) {
                            return;
                        }
                        if (response.errcode == 0) {
                            // After a delete the list reloads from page 1, so paging and the
                            // totals start fresh.
                            queryData(0, true);
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }

    /**
     * ret 2 且 errcode 3020508：会话失效，回登录页
     */
    private boolean isLoginLost(GlobalResponse response) {
        // Both values must match. ret 2 with any other errcode falls through to the caller's
        // normal error handling.
        if (response.ret == 2 && response.errcode == 3020508) {//token过期，返回登录界面
            // The server message is stored under "showErrorMsg" before the activities are closed.
            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
            MyApplication.getInstance().removeToTop();
            // Returns true even when there is no top activity, so the caller still skips its own
            // handling.
            if (MyApplication.getInstance().getActivityTop() != null) {
                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                MyApplication.getInstance().getActivityTop().startActivity(intent);
                MyApplication.getInstance().getActivityTop().finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded only when the detail screen reports RESULT_OK.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            queryData(0, true);
        }
    }

    @Override
    public int setMenuResId() {
        return R.menu.menu_add_image2;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            // Adding opens the same detail screen with id -1.
            openDetail(-1);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    class MyRecyclerViewAdapter extends XuanRecyclerViewAdapter<MyRecyclerViewAdapter.MyRecyclerViewHolder> {

        @Override
        public MyRecyclerViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price, parent, false);
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public MyRecyclerViewHolder getViewHolder(View view) {
            return new MyRecyclerViewHolder(view);
        }

        @Override
        public void onBindNormalViewHolder(MyRecyclerViewHolder holder, int position) {
            PriceListResponse response = (PriceListResponse) itemList.get(position);
            holder.tv_price_name.setText(response.priceplanName);
            // Both branches set visibility because rows are recycled; otherwise a row with no
            // remark could keep an earlier row's text.
            if (response.remark != null && !response.remark.equals("")) {
                holder.tv_price_remark.setVisibility(View.VISIBLE);
                holder.tv_price_remark.setText("备注：" + response.remark);
            } else {
                holder.tv_price_remark.setVisibility(View.GONE);
            }
        }

        class MyRecyclerViewHolder extends RecyclerView.ViewHolder {
            TextView tv_price_name;
            TextView tv_price_remark;

            public MyRecyclerViewHolder(View itemView) {
                super(itemView);
                tv_price_name = itemView.findViewById(R.id.tv_price_name);
                tv_price_remark = itemView.findViewById(R.id.tv_price_remark);
                // item_price is a shared row layout; the selection mark, creator, date and time
                // that this list does not fill are hidden.
                itemView.findViewById(R.id.iv_selected).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_price_creator).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_price_data).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_price_time).setVisibility(View.GONE);
            }
        }
    }
}
