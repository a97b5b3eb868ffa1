/*
 * Shows one style's stock for the chosen warehouses as a single-row list with three totals above
 * it. initView reads the extras, hides the parts of the layout this screen doesn't use and wires
 * pull-to-refresh. doBusiness fills in the paging and session fields of the passed request, picks
 * one of two API calls by the id extra, and on success replaces the list's only row and the totals
 * with the returned record. The request object is shared state: each refresh rewrites the same
 * instance before sending it again.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.altavio.www.R;
import cn.altavio.www.adapter.InventorySearchGoodsAdapter;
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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.InStockQuery;
import cn.altavio.www.widget.listview.HorizontalListView;

import com.luck.picture.lib.tools.SPFUtils;

import java.util.ArrayList;

import rx.Observable;

/**
 * 单款在所选仓库的库存分布。AllSelectActivity 传入 "request"（款号和仓库）与 "id"：
 * 0 查库存（commoditystock/newreportall），1 查门店可售（retailreport/newsalableall）。
 */
public class InventoryListAllActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.sw_layout_inventory_search)
    SwipeRefreshLayout sw_layout_inventory_search;
    @BindView(R.id.ll_go_search_et)
    LinearLayout ll_go_search_et;
    @BindView(R.id.ll_go_search_et2)
    LinearLayout ll_go_search_et2;
    @BindView(R.id.tv_inventory_num2)
    TextView tv_inventory_num2;
    @BindView(R.id.tv_inventory_num)
    TextView tv_inventory_num;
    @BindView(R.id.tv_inventory_amount2)
    TextView tv_inventory_amount2;
    @BindView(R.id.tv_inventory_amount)
    TextView tv_inventory_amount;
    @BindView(R.id.tv_inventory_warn_number2)
    TextView tv_inventory_warn_number2;
    @BindView(R.id.tv_inventory_warn_number)
    TextView tv_inventory_warn_number;
    @BindView(R.id.iv_inventory_search_types)
    HorizontalListView iv_inventory_search_types;
    @BindView(R.id.lv_inventory_search_list)
    ListView lv_inventory_search_list;

    /**
     * Query selector from the "id" extra: 1 picks the salable-stock call and title, and any other
     * value (0 when the extra is absent) picks the stock-distribution call.
     */
    private int getId;
    /**
     * Comes from the "request" extra and must be present, because doBusiness writes into it
     * without a null check; it carries the style and warehouse filters set by the caller.
     */
    private CommodityListRequest commodityListRequest;
    /**
     * Backing list handed to the adapter; after a successful load it holds exactly one record.
     */
    private ArrayList<InStockQuery> mGoodsInfoList;
    private InventorySearchGoodsAdapter mGoodsInfoListAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_buyticket_list;
    }

    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The layout's search rows, horizontal type strip and save action are not used by this
        // screen and are hidden.
        tv_save.setVisibility(View.GONE);
        ll_go_search_et.setVisibility(View.GONE);
        ll_go_search_et2.setVisibility(View.GONE);
        iv_inventory_search_types.setVisibility(View.GONE);
        // The three label views get their captions here; the matching value views are filled from
        // the response in doBusiness.
        tv_inventory_num2.setText("库存数：");
        tv_inventory_amount2.setText("在途数：");
        tv_inventory_warn_number2.setText("警戒数：");
        getId = getIntent().getIntExtra("id", 0);
        tv_center.setText(getId == 1 ? "可售库存" : "库存分布");
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        mGoodsInfoList = new ArrayList<>();
        mGoodsInfoListAdapter = new InventorySearchGoodsAdapter(this, mGoodsInfoList);
        mGoodsInfoListAdapter.setShowAll(true);
        lv_inventory_search_list.setAdapter(mGoodsInfoListAdapter);
        sw_layout_inventory_search.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once rather than when the reply arrives, so the pull
                // gesture only triggers a reload.
                sw_layout_inventory_search.setRefreshing(false);
                doBusiness();
            }
        });
    }

    @Override
    public void doBusiness() {
        // Page 1 with Integer.MAX_VALUE rows asks for everything in one page. These fields are
        // reset on each call because the same request object is reused across refreshes.
        commodityListRequest.pageIndex = 1;
        commodityListRequest.pageSize = Integer.MAX_VALUE;
        commodityListRequest.clientCategory = 4;
        commodityListRequest.clientVersion = ToolSysEnv.getVersionName();
        commodityListRequest.sessionId = ToolFile.getString("sp_user_session");
        // Both calls take the same request and yield GlobalResponse<InStockQuery>, so the one
        // handler below serves either query.
        Observable<GlobalResponse<InStockQuery>> call = getId == 1
                ? RetrofitManager.getInstance().getApiService().newsalableall(commodityListRequest)
                : RetrofitManager.getInstance().getApiService().commoditystockAllList(commodityListRequest);
        RetrofitManager.getInstance().toSubscribe(call.map(new HttpResultFuncAll<InStockQuery>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InStockQuery>>() {
                    @Override
                    public void onNext(GlobalResponse<InStockQuery> response) {
                        // With ret 2 and this errcode, the server message is stored under
                        // showErrorMsg, which LoginActivity.showErrorMsg reads and clears. The
                        // stack is then unwound to the top activity, which is replaced by the
                        // login screen, and no data is shown.
                        if (response.ret == 2 && response.errcode == 3020508) {
                            SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                            MyApplication.getInstance().removeToTop();
                            if (MyApplication.getInstance().getActivityTop() != null) {
                                Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                                MyApplication.getInstance().getActivityTop().startActivity(intent);
                                MyApplication.getInstance().getActivityTop().finish();
                            }
                        } else if (response.errcode == 0 && response.data != null) {
                            // The title set to 可售库存 or 库存分布 in initView is replaced by the style
                            // number and commodity name on two lines.
                            tv_center.setText(response.data.getStyleNumber() + "\n" + response.data.getCommodityName());
                            // Clearing before adding keeps the list at one row, so repeated
                            // refreshes don't stack duplicate rows.
                            mGoodsInfoList.clear();
                            mGoodsInfoList.add(response.data);
                            mGoodsInfoListAdapter.updateListView(mGoodsInfoList, 1);
                            // Appending an empty string turns each getter's value into its text
                            // form for display.
                            tv_inventory_num.setText(response.data.getQuantity() + "");
                            tv_inventory_amount.setText(response.data.getInTransitQuantity() + "");
                            tv_inventory_warn_number.setText(response.data.getWarntQuantity() + "");
                        } else {
                            ToolDialog.setReponse(mContext, response.msg);
                        }
                    }
                }, this));
    }
}
