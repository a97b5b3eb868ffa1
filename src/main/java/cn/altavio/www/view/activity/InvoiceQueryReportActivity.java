/*
 * Routes a tap on one of ten summary rows to the totals screen. The handler maps the tapped view's
 * id to a title and a styleId, and open packs those into the intent along with the request kept
 * from initView.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.CommodityListRequest;

/**
 * Menu of the invoicing (进销存) summaries of InvoiceQueryActivity; each entry opens
 * InvoiceQueryTotalDataActivity with id 19, the request and the styleId of its grouping.
 */
public class InvoiceQueryReportActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Read once in initView and forwarded unchanged to every summary opened from this menu.
     */
    private CommodityListRequest commodityListRequest;

    @Override
    public void initView(View inflateView, Bundle savedInstanceState) {
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(" ");
        tv_save.setVisibility(View.GONE);
    }

    /**
     * One handler serves all ten rows listed in the annotation. A row must be both listed here and
     * matched below; otherwise a tap on it does nothing.
     */
    @OnClick({R.id.ll_hziquery_gongyingshang, R.id.ll_hziquery_jijie, R.id.ll_hziquery_pinpai,
            R.id.ll_hziquery_cangku, R.id.ll_hziquery_itemno, R.id.ll_hziquery_yanse, R.id.ll_hziquery_cus,
            R.id.ll_hziquery_max, R.id.ll_hziquery_min, R.id.ll_hziquery_name})
    void ll_hziqueryOnclick(View v) {
        int id = v.getId();
        // styleId runs from 1 to 10 in row order; for example, the brand row sends styleId 3 with
        // the title 品牌汇总. Titles and numbers pair up only through this chain.
        if (id == R.id.ll_hziquery_gongyingshang) {
            open("供应商汇总", 1);
        } else if (id == R.id.ll_hziquery_jijie) {
            open("季节汇总", 2);
        } else if (id == R.id.ll_hziquery_pinpai) {
            open("品牌汇总", 3);
        } else if (id == R.id.ll_hziquery_cangku) {
            open("仓库汇总", 4);
        } else if (id == R.id.ll_hziquery_itemno) {
            open("款号汇总", 5);
        } else if (id == R.id.ll_hziquery_yanse) {
            open("颜色汇总", 6);
        } else if (id == R.id.ll_hziquery_cus) {
            open("往来单位分类汇总", 7);
        } else if (id == R.id.ll_hziquery_max) {
            open("大类汇总", 8);
        } else if (id == R.id.ll_hziquery_min) {
            open("小类汇总", 9);
        } else if (id == R.id.ll_hziquery_name) {
            open("品名汇总", 10);
        }
    }

    /**
     * id is 19 for every entry; only the title and styleId vary between rows.
     */
    private void open(String title, int styleId) {
        Intent intent = new Intent();
        intent.setClass(this, InvoiceQueryTotalDataActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", 19);
        intent.putExtra("styleId", styleId);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * No data of its own to load; all queries happen in the opened totals screen.
     */
    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_totals_invoicequery;
    }

    /**
     * The remaining hooks are left empty: menu resource 0, no refresh broadcast, and nothing on
     * resume or destroy.
     */
    @Override
    public int setMenuResId() {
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
