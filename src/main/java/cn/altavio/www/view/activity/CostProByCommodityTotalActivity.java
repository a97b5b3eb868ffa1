/*
 * Menu screen for one cost/profit report. initView takes the report's request and name from the
 * Intent, and the name becomes the title. Each row calls open with a grouping id from 1 to 5. open
 * chooses the totals screen by the report name and passes the id, a row title and the unchanged
 * request. The screen loads nothing itself, and its lifecycle hooks are empty.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.CommodityListRequest;

/**
 * Menu of the cost/profit summaries: transactor, brand, first and last category and warehouse.
 * Each entry opens the totals list of that grouping with the report's request; the direct-store
 * report ("直营成本毛利表汇总") lists its own totals endpoint.
 */
public class CostProByCommodityTotalActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_transtor)
    LinearLayout ll_transtor;
    @BindView(R.id.ll_brand)
    LinearLayout ll_brand;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.ll_last)
    LinearLayout ll_last;

    /**
     * Passed on unchanged to each totals screen; this screen never edits it.
     */
    private CommodityListRequest commodityListRequest;
    private String name;

    @Override
    public int bindLayout() {
        return R.layout.activity_bycommodity_total;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = this;
        // A missing extra stays null and is passed on as such.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        name = getIntent().getStringExtra("name");
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(name);
        tv_save.setVisibility(View.GONE);
    }

    //1：经手人；2：品牌；3：一级分类；4：二级分类；5：仓库
    private void open(int id, String title) {
        Intent intent = new Intent();
        // The literal comes first, so a null name falls through to
        // CostProByCommodityTotalActivity2.
        if ("直营成本毛利表汇总".equals(name)) {
            intent.setClass(this, DirectlyStoreCostAnalysisTotalsActivity.class);
        } else {
            intent.setClass(this, CostProByCommodityTotalActivity2.class);
        }
        // The grouping id selects the totals kind, and the title names the grouping on the next
        // screen.
        intent.putExtra("id", id);
        intent.putExtra("name", title);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_transtor)
    void ll_transtor() {
        open(1, "经手人汇总");
    }

    @OnClick(R.id.ll_brand)
    void ll_brand() {
        open(2, "品牌汇总");
    }

    @OnClick(R.id.ll_first)
    void ll_first() {
        open(3, "一级分类汇总");
    }

    @OnClick(R.id.ll_last)
    void ll_last() {
        open(4, "二级分类汇总");
    }

    @OnClick(R.id.ll_ware)
    void ll_ware() {
        open(5, "仓库汇总");
    }

    /**
     * Nothing to load; the screen only navigates.
     */
    @Override
    public void doBusiness() {
    }

    @Override
    public int setMenuResId() {
        // Returns 0 in place of a menu resource id.
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
    }
}
