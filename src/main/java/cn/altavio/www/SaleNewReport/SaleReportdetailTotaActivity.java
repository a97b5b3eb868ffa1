/*
 * Shows a menu of ten summary choices for a retail detail report. Each tap opens
 * SaleRetailDetailTotalActivity with a title, a numeric styleId from 1 to 10, and the
 * CommodityListRequest this screen received. initView must run before any tap, because it reads
 * that request from the launching intent's "request" extra. The same object is then passed on
 * unchanged to whichever summary is chosen. The remaining lifecycle and menu hooks add no
 * behaviour of their own.
 */
package cn.altavio.www.SaleNewReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.CommodityListRequest;

public class SaleReportdetailTotaActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Filter request read from the launching intent. It is null when that intent had no "request"
     * extra, and in that case null is what gets forwarded.
     */
    CommodityListRequest commodityListRequest;


    @Override
    public int bindLayout() {
        return R.layout.activity_totals_reportdetail;
    }

    /**
     * Sends styleId 1. The next nine handlers follow the same pattern and differ only in the bound
     * view, the title and styleId, which runs 2 through 10 in the order the handlers appear.
     */
    @OnClick(R.id.ll_shop)
    void ll_shopOnclick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        intent.putExtra("title", "仓库汇总");
        intent.putExtra("styleId", 1);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_color)
    void ll_colorOnClick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        intent.putExtra("title", "颜色汇总");
        intent.putExtra("styleId", 2);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_data)
    void ll_dataOnClick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        intent.putExtra("title", "日期汇总");
        intent.putExtra("styleId", 3);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_supplier)
    void ll_supplierOnClick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        // Here styleId is put before title. The order has no effect, because extras are looked up
        // by key.
        intent.putExtra("styleId", 4);
        intent.putExtra("title", "供应商汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_brand)
    void lll_brandOnClick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        intent.putExtra("styleId", 5);
        intent.putExtra("title", "品牌汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_season)
    void ll_seasonOnClick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        intent.putExtra("styleId", 6);
        intent.putExtra("title", "年份季节汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_category0)
    void ll_category0OnClick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        intent.putExtra("styleId", 7);
        intent.putExtra("title", "大类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_category1)
    void ll_category1OnClick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        intent.putExtra("styleId", 8);
        intent.putExtra("title", "小类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_batch)
    void ll_batchOnClick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        intent.putExtra("styleId", 9);
        intent.putExtra("title", "波段汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_type)
    void ll_typeOnClick() {
        Intent intent = new Intent();
        intent.setClass(SaleReportdetailTotaActivity.this, SaleRetailDetailTotalActivity.class);
        intent.putExtra("styleId", 10);
        intent.putExtra("title", "风格汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * 初始化View
     *
     * @param contentView 根布局
     */
    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        // Casts the serializable extra back to CommodityListRequest. An extra of another
        // Serializable type under this key would throw ClassCastException here.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        // Fills the context field inherited from BaseActivity with this activity.
        mContext = this;
        // The toolbar gets an empty title, and the visible heading is set on tv_center on the next
        // line.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText("零售明细按单按款 ");
        // GONE hides the save text and also removes the space it takes up in the layout.
        tv_save.setVisibility(View.GONE);
    }

    /**
     * 具体的业务
     */
    @Override
    public void doBusiness() {

    }

    /**
     * 添加监听
     */
    private void setListener() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Activity生命周期方法
     */
    @Override
    public void resume() {

    }

    /**
     * Activity生命周期方法
     */
    @Override
    public void destroy() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Adds nothing beyond the base handling, so menu items behave as BaseActivity defines.
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the started summary screens are not read here. Only the base class sees
        // them.
        super.onActivityResult(requestCode, resultCode, data);

    }

}
