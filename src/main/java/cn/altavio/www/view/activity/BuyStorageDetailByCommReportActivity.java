/*
 * Shows a menu of summary rows for a purchase-storage report and passes the caller's query on to a
 * detail screen for whichever row is tapped. initView reads the CommodityListRequest sent under
 * the "request" extra, hides the row bound to ll_netstbycomm_cus and the save button, and sets up
 * the toolbar. Each click handler builds an Intent with a title, an id of 19, its own styleId and
 * the same request object. It then starts BuyStorageDetailByCommTotalActivity, or
 * BuyReportByDetailTotalActivity for the pinpai and cus rows. The view fields and handlers are
 * filled and hooked up by BuyStorageDetailByCommReportActivity_ViewBinding.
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

public class BuyStorageDetailByCommReportActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_netstbycomm_leixing)
    LinearLayout ll_netstbycomm_leixing;
    @BindView(R.id.ll_netstbycomm_cangku)
    LinearLayout ll_netstbycomm_cangku;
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
    @BindView(R.id.ll_netstbycomm_cus)
    LinearLayout ll_netstbycomm_cus;
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    /**
     * Query received from the launching screen; every click handler forwards this same object
     * under "request", so it must be set by initView before any row is tapped.
     */
    CommodityListRequest commodityListRequest;
    private PermisstionsUtils permisstionsUtils;

    @Override
    public int bindLayout() {
        // Every id looked up by the ViewBinding class must exist in this layout, because each of
        // those lookups is required and throws when the id is absent.
        return R.layout.activity_totals_buyreportbydetail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getSerializableExtra returns null when the launcher put no "request" extra, and reading
        // ticketType on the next line would then throw a NullPointerException, so callers must
        // pass a CommodityListRequest.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        String iCust = commodityListRequest.ticketType;
        // A GONE view receives no touches, so while this row stays hidden its click handler cannot
        // fire.
        ll_netstbycomm_cus.setVisibility(View.GONE);
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(" ");
        tv_save.setVisibility(View.GONE);
        setListener();
    }

    @Override
    public void doBusiness() {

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

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All row handlers share one pattern: only the title, the styleId and the target screen
     * change, while id is 19 and request is the shared query in every case. The keys "title",
     * "id", "styleId" and "request" must match what the target screen reads. This row sends
     * styleId 1 to BuyStorageDetailByCommTotalActivity.
     */
    @OnClick(R.id.ll_netstbycomm_leixing)
    void ll_netstbycomm_leixingOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyStorageDetailByCommTotalActivity.class);
        intent.putExtra("title", "类型汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 1);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Same extras as the row above, with styleId 2 and the same target screen.
     */
    @OnClick(R.id.ll_netstbycomm_cangku)
    void ll_netstbycomm_cangkuOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyStorageDetailByCommTotalActivity.class);
        intent.putExtra("title", "仓库汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 2);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Unlike most rows, this one starts BuyReportByDetailTotalActivity, with styleId 10. There is
     * no view field for this row, so it is reached only through the click listener that the
     * binding class attaches.
     */
    @OnClick(R.id.ll_netstbycomm_pinpai)
    void ll_netstbycomm_pinpaiOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("title", "品牌汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 10);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * styleId 3, sent to BuyStorageDetailByCommTotalActivity.
     */
    @OnClick(R.id.ll_netstbycomm_gongyingshang)
    void ll_netstbycomm_gongyingshangOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyStorageDetailByCommTotalActivity.class);
        intent.putExtra("title", "供应商汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 3);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * The extras are put in a different order here, which does not change the Intent; styleId is
     * 4.
     */
    @OnClick(R.id.ll_netstbycomm_nianfenjijie)
    void ll_netstbycomm_nianfenjijieOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyStorageDetailByCommTotalActivity.class);
        intent.putExtra("styleId", 4);
        intent.putExtra("id", 19);
        intent.putExtra("title", "年份季节汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * styleId 5, same target screen and request as the other storage rows.
     */
    @OnClick(R.id.ll_netstbycomm_yanse)
    void ll_netstbycomm_yanseOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyStorageDetailByCommTotalActivity.class);
        intent.putExtra("styleId", 5);
        intent.putExtra("id", 19);
        intent.putExtra("title", "颜色汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * styleId 6, sent to BuyStorageDetailByCommTotalActivity.
     */
    @OnClick(R.id.ll_netstbycomm_dalei)
    void ll_netstbycomm_daleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyStorageDetailByCommTotalActivity.class);
        intent.putExtra("styleId", 6);
        intent.putExtra("id", 19);
        intent.putExtra("title", "大类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * styleId 7, sent to BuyStorageDetailByCommTotalActivity.
     */
    @OnClick(R.id.ll_netstbycomm_xiaolei)
    void ll_netstbycomm_xiaoleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyStorageDetailByCommTotalActivity.class);
        intent.putExtra("styleId", 7);
        intent.putExtra("id", 19);
        intent.putExtra("title", "小类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * styleId 8, the last row that goes to BuyStorageDetailByCommTotalActivity.
     */
    @OnClick(R.id.ll_netstbycomm_boduan)
    void ll_netstbycomm_boduanOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyStorageDetailByCommTotalActivity.class);
        intent.putExtra("styleId", 8);
        intent.putExtra("id", 19);
        intent.putExtra("title", "波段汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Sends styleId 9 to BuyReportByDetailTotalActivity. This runs only if the row is made visible
     * again, since initView hides it.
     */
    @OnClick(R.id.ll_netstbycomm_cus)
    void ll_netstbycomm_cusOnclick() {
        Intent intent = new Intent();
        intent.setClass(BuyStorageDetailByCommReportActivity.this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("title", "客户汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 9);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    private void setListener() {
    }
}
