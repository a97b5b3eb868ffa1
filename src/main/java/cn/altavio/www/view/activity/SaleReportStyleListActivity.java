/*
 * Shows eight summary entries for one sales-by-commodity request and opens
 * SaleReportTotalDataActivity for the chosen one. The request arrives as the "request" extra in
 * initView and is forwarded untouched; nothing is loaded here, so doBusiness is empty.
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
 * Summary menu of the sales-by-commodity list; each entry opens SaleReportTotalDataActivity with
 * id 19 (salenewreport/netbycommoditytotals) and the styleId of its grouping.
 */
public class SaleReportStyleListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private CommodityListRequest commodityListRequest;

    @Override
    public void initView(View inflateView, Bundle savedInstanceState) {
        // May be null if the starter passed no request; it is then forwarded as null.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // A blank space replaces the centre title, and the save button is hidden since this screen
        // has nothing to save.
        tv_center.setText(" ");
        tv_save.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_netstbycomm_gongyingshang, R.id.ll_netstbycomm_nianfenjijie, R.id.ll_netstbycomm_pinpai,
            R.id.ll_netstbycomm_dalei, R.id.ll_netstbycomm_xiaolei, R.id.ll_netstbycomm_boduan,
            R.id.ll_netstbycomm_fengge, R.id.ll_netstbycomm_jiegou})
    void ll_netstbycommOnclick(View v) {
        // Each entry maps to a title and a styleId from 1 to 8 in layout order; for example, the
        // brand entry gives 品牌汇总 and 3. Ids outside the eight open nothing.
        int id = v.getId();
        if (id == R.id.ll_netstbycomm_gongyingshang) {
            open("供应商汇总", 1);
        } else if (id == R.id.ll_netstbycomm_nianfenjijie) {
            open("年份季节汇总", 2);
        } else if (id == R.id.ll_netstbycomm_pinpai) {
            open("品牌汇总", 3);
        } else if (id == R.id.ll_netstbycomm_dalei) {
            open("大类汇总", 4);
        } else if (id == R.id.ll_netstbycomm_xiaolei) {
            open("小类汇总", 5);
        } else if (id == R.id.ll_netstbycomm_boduan) {
            open("批次汇总", 6);
        } else if (id == R.id.ll_netstbycomm_fengge) {
            open("款号汇总", 7);
        } else if (id == R.id.ll_netstbycomm_jiegou) {
            open("结构汇总", 8);
        }
    }

    /**
     * Every entry sends the same fixed id 19 and the same request; only the title and styleId
     * differ between them.
     */
    private void open(String title, int styleId) {
        Intent intent = new Intent();
        intent.setClass(this, SaleReportTotalDataActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", 19);
        intent.putExtra("styleId", styleId);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_totals_netstoragebycomm;
    }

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
