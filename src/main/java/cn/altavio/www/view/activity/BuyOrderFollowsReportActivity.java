/*
 * A menu screen whose eight rows each open BuyOrderFollowTotalActivity. initView keeps the
 * CommodityListRequest from the launching intent. Each row's click handler forwards that request
 * unchanged, along with a title, a fixed id of 19 and a styleId from 1 to 8. The screen itself
 * loads and shows no data.
 */
package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;

import java.util.ArrayList;

public class BuyOrderFollowsReportActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_netstbycomm_leixing)
    LinearLayout ll_netstbycomm_leixing;
    @BindView(R.id.ll_netstbycomm_pinpai)
    LinearLayout ll_netstbycomm_pinpai;
    @BindView(R.id.ll_netstbycomm_gongyingshang)
    LinearLayout ll_netstbycomm_gongyingshang;
    @BindView(R.id.ll_netstbycomm_nianfenjijie)
    LinearLayout ll_netstbycomm_nianfenjijie;
    @BindView(R.id.ll_netstbycomm_yanse)
    LinearLayout ll_netstbycomm_yanse;
    @BindView(R.id.ll_netstbycomm_dalei)
    LinearLayout ll_netstbycomm_dalei;
    @BindView(R.id.ll_netstbycomm_xiaolei)
    LinearLayout ll_netstbycomm_xiaolei;
    @BindView(R.id.ll_netstbycomm_boduan)
    LinearLayout ll_netstbycomm_boduan;
    private PermisstionsUtils permisstionsUtils;
    /**
     * The query handed in by the caller and passed on to each report; this class never reads or
     * changes it.
     */
    private CommodityListRequest commodityListRequest;
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    private int getId;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // There is no null check: if the caller gave no "request" extra, null is stored and later
        // forwarded as the child's request extra.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The centre title is a single space, so the toolbar shows no visible heading.
        tv_center.setText(" ");
        tv_save.setVisibility(View.GONE);
        setListener();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setListener() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_totals_buyorderanalysisbysupp;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
    }

    /**
     * Across the eight handlers, styleId runs from 1 to 8 in the order the rows are declared,
     * while id is 19 in every one. So apart from the title, styleId is the only extra that differs
     * between rows.
     */
    @OnClick(R.id.ll_netstbycomm_leixing)
    void ll_netstbycomm_leixingOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyOrderFollowsReportActivity.this, BuyOrderFollowTotalActivity.class);
        intent.putExtra("title", "类型汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 1);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Same extras as the row above, except for the title and styleId 2.
     */
    @OnClick(R.id.ll_netstbycomm_pinpai)
    void ll_netstbycomm_pinpaiOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyOrderFollowsReportActivity.this, BuyOrderFollowTotalActivity.class);
        intent.putExtra("title", "品牌汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 2);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Same extras again, with styleId 3.
     */
    @OnClick(R.id.ll_netstbycomm_gongyingshang)
    void ll_netstbycomm_gongyingshangOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyOrderFollowsReportActivity.this, BuyOrderFollowTotalActivity.class);
        intent.putExtra("title", "供应商汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 3);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * The extras are put in a different order here. The order has no effect, since an Intent's
     * extras are looked up by key.
     */
    @OnClick(R.id.ll_netstbycomm_nianfenjijie)
    void ll_netstbycomm_nianfenjijieOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyOrderFollowsReportActivity.this, BuyOrderFollowTotalActivity.class);
        intent.putExtra("styleId", 4);
        intent.putExtra("id", 19);
        intent.putExtra("title", "年份季节汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Same pattern with styleId 5.
     */
    @OnClick(R.id.ll_netstbycomm_yanse)
    void ll_netstbycomm_yanseOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyOrderFollowsReportActivity.this, BuyOrderFollowTotalActivity.class);
        intent.putExtra("styleId", 5);
        intent.putExtra("id", 19);
        intent.putExtra("title", "颜色汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Same pattern with styleId 6.
     */
    @OnClick(R.id.ll_netstbycomm_dalei)
    void ll_netstbycomm_daleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyOrderFollowsReportActivity.this, BuyOrderFollowTotalActivity.class);
        intent.putExtra("styleId", 6);
        intent.putExtra("id", 19);
        intent.putExtra("title", "大类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Same pattern with styleId 7.
     */
    @OnClick(R.id.ll_netstbycomm_xiaolei)
    void ll_netstbycomm_xiaoleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyOrderFollowsReportActivity.this, BuyOrderFollowTotalActivity.class);
        intent.putExtra("styleId", 7);
        intent.putExtra("id", 19);
        intent.putExtra("title", "小类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * The last row, with styleId 8; the request sent is the same object held since initView.
     */
    @OnClick(R.id.ll_netstbycomm_boduan)
    void ll_netstbycomm_boduanOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyOrderFollowsReportActivity.this, BuyOrderFollowTotalActivity.class);
        intent.putExtra("styleId", 8);
        intent.putExtra("id", 19);
        intent.putExtra("title", "波段汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

}
