/*
 * Lists the supplier's goods with pictures and stock and lets the user pick one for the bill.
 * doBusiness fills the fixed request fields once: client category 4, app version, saved session, a
 * single supplier id from the intent, page 1 and page size 100. It then runs query, which the
 * search button and swipe refresh also run; each call re-reads only the keyword. Picking a row
 * ends the activity with RESULT_OK and the chosen commodity as "source".
 */
package cn.altavio.www.feature.createbill.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.altavio.www.R;
import cn.altavio.www.app.MyApplication;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.feature.createbill.adapter.PicAapter;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.ProgressSubscriber;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.retrofit.SubscriberOnNextListener;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.InStockQuery;

import com.luck.picture.lib.tools.SPFUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;

/**
 * 看图订货: the supplier's goods with picture and stock (commoditystock/newreport), searchable by
 * keyword. "订货" on a row returns the chosen commodity as "source" for the bill's colour/size entry.
 */
public class PicOrderActivity extends BaseActivity {
    Toolbar toolbar;
    TextView tv_center;
    TextView tv_save;
    SwipeRefreshLayout sw_layout_inventory_search;
    EditText et_search_goods_info;
    ImageView iv_search_et_clear;
    LinearLayout ll_go_search_et;
    ListView lv_inventory_search_list;
    ListView lv_search_goods_info_tips;

    /**
     * Reused by every query; after doBusiness only keyword changes, so every search asks for the
     * same first page of 100.
     */
    private final CommodityListRequest mRequest = new CommodityListRequest();
    private PicAapter mAdapter;

    @Override
    public int bindLayout() {
        return R.layout.act_picorder;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("看图订货");
        tv_save.setVisibility(View.GONE);
        lv_search_goods_info_tips.setVisibility(View.GONE);
        // The list starts empty; the row callback copies only the commodity id, style number and
        // name into the result the caller receives.
        mAdapter = new PicAapter(this, null, (v, stock) -> {
            DetailOrderCardListViewSource source = new DetailOrderCardListViewSource();
            source.commodityId = stock.getCommodityId();
            source.styleNumber = stock.getStyleNumber();
            source.commodityName = stock.getCommodityName();
            Intent data = new Intent();
            data.putExtra("source", source);
            setResult(RESULT_OK, data);
            finish();
        });
        lv_inventory_search_list.setAdapter(mAdapter);
        // Refresh repeats the search with whatever keyword is currently typed.
        sw_layout_inventory_search.setOnRefreshListener(this::query);
    }

    @Override
    public void doBusiness() {
        mRequest.clientCategory = 4;
        mRequest.clientVersion = ToolSysEnv.getVersionName();
        mRequest.sessionId = ToolFile.getString("sp_user_session");
        mRequest.supplierIds = new ArrayList<>();
        // With no "supplierid" extra the request carries supplier 0.
        mRequest.supplierIds.add(getIntent().getIntExtra("supplierid", 0));
        mRequest.pageIndex = 1;
        mRequest.pageSize = 100;
        query();
    }

    private void query() {
        String keyword = et_search_goods_info.getText().toString().trim();
        // Whitespace-only input is trimmed away and sent as no keyword, so the search covers all
        // of the supplier's goods.
        mRequest.keyword = keyword.isEmpty() ? null : keyword;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().commoditystockList(mRequest),
                new ProgressSubscriber<>((SubscriberOnNextListener<GlobalResponse<ArrayList<InStockQuery>>>) response -> {
                    // Stops the refresh spinner first, whatever branch follows.
                    sw_layout_inventory_search.setRefreshing(false);
                    // This exact ret/errcode pair stores the server message under "showErrorMsg",
                    // calls removeToTop, then opens LoginActivity from the top activity and
                    // finishes that activity.
                    if (response.ret == 2 && response.errcode == 3020508) {
                        SPFUtils.put(MyApplication.getMyApplication(), "showErrorMsg", response.msg);
                        MyApplication.getInstance().removeToTop();
                        if (MyApplication.getInstance().getActivityTop() != null) {
                            Intent intent = new Intent(MyApplication.getInstance().getActivityTop(), LoginActivity.class);
                            MyApplication.getInstance().getActivityTop().startActivity(intent);
                            MyApplication.getInstance().getActivityTop().finish();
                        }
                    } else if (response.errcode == 0) {
                        // The whole list is replaced with this response; the page number passed is
                        // 0.
                        mAdapter.updateListView(response.data, 0);
                        // Null or empty data still reaches the adapter first, which clears the
                        // list, and then the user is told nothing matched.
                        if (response.data == null || response.data.isEmpty()) {
                            ToastManage.s(this, "没有找到商品");
                        }
                    } else {
                        // Any other error code shows the server's message and leaves the current
                        // list as it was.
                        ToastManage.s(this, response.msg);
                    }
                }, this));
    }

    void ll_go_search_etOnclick() {
        query();
    }

    void iv_search_et_clearOnclick() {
        // Clearing the text does not search again; the list stays until the next query.
        et_search_goods_info.setText("");
    }

    void et_search_goods_infoonTextChanged(CharSequence s) {
        // The clear icon is visible only while the field holds text.
        iv_search_et_clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
