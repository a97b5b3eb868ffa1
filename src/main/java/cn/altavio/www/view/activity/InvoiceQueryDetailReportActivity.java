/*
 * Single-entry menu: initView keeps the passed request and blanks the toolbar title, and tapping
 * the ticket-type row starts the totals screen with that request forwarded unchanged.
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
 * Summary menu of the invoicing detail lists; its one entry opens the ticket-type totals
 * (InvoiceQuerydetailTotalDataActivity, styleId 1).
 */
public class InvoiceQueryDetailReportActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Held only to forward; it is null if the extra was absent, and is then forwarded as null.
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

    //单据类型汇总
    @OnClick(R.id.ll_hziquery_danjuleixing)
    void ll_hziquery_danjuleixingOnclick() {
        open("单据类型汇总", 1);
    }

    /**
     * Builds the intent like InvoiceQueryReportActivity.open but targets
     * InvoiceQuerydetailTotalDataActivity. id is fixed at 19 in both menus, and styleId picks the
     * grouping, here 1 for ticket type.
     */
    private void open(String title, int styleId) {
        Intent intent = new Intent();
        intent.setClass(this, InvoiceQuerydetailTotalDataActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", 19);
        intent.putExtra("styleId", styleId);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Nothing to load: this screen only routes to the totals screen.
     */
    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_totals_invoicequerydetail;
    }

    /**
     * This and the remaining overrides fill BaseActivity hooks with no work: menu resource 0, no
     * refresh broadcast, and nothing on resume or destroy.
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
