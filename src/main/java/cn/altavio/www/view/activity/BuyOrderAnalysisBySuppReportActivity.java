/*
 * Shows a menu of eight summary rows for a buy-order analysis. initView reads a
 * CommodityListRequest from the launching intent and sets up the toolbar. Each row's click handler
 * opens BuyOrderAnalysisBysuppTotalActivity with a title string, id 19, a styleId from 1 to 8 that
 * tells the rows apart, and the same request object. The request is only passed on here, never
 * changed, so every summary screen gets the same filter this screen was opened with.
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

public class BuyOrderAnalysisBySuppReportActivity extends BaseActivity {
    /**
     * Each LinearLayout row below is bound by the same id that its OnClick handler uses.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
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
    /**
     * Set once in initView from the request extra and then sent as the request extra by all eight
     * handlers. If the launcher gave none, null is what gets sent.
     */
    CommodityListRequest commodityListRequest;
    private PermisstionsUtils permisstionsUtils;
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;

    @BindView(R.id.tv_save)
    TextView tv_save;


    @Override
    public int bindLayout() {
        return R.layout.activity_totals_buyorderanalysisbysupp;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * The eight handlers differ only in title and styleId. For example, tapping
     * ll_netstbycomm_pinpai sends styleId 2 and id 19, along with the request.
     */
    @OnClick(R.id.ll_netstbycomm_leixing)
    void ll_netstbycomm_leixingOnclick() {
        // Extras go under the keys title, id, styleId and request, so whatever reads them must use
        // these same strings.
        Intent mIntent = new Intent();
        mIntent.setClass(this, BuyOrderAnalysisBysuppTotalActivity.class);
        mIntent.putExtra("title", "类型汇总");
        // The value 19 is the same in all eight handlers; styleId alone tells the rows apart.
        mIntent.putExtra("id", 19);
        mIntent.putExtra("styleId", 1);
        mIntent.putExtra("request", commodityListRequest);
        startActivity(mIntent);
    }

    @OnClick(R.id.ll_netstbycomm_pinpai)
    void ll_netstbycomm_pinpaiOnclick() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, BuyOrderAnalysisBysuppTotalActivity.class);
        mIntent.putExtra("title", "品牌汇总");
        mIntent.putExtra("id", 19);
        mIntent.putExtra("styleId", 2);
        mIntent.putExtra("request", commodityListRequest);
        startActivity(mIntent);
    }

    @OnClick(R.id.ll_netstbycomm_gongyingshang)
    void ll_netstbycomm_gongyingshangOnclick() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, BuyOrderAnalysisBysuppTotalActivity.class);
        mIntent.putExtra("title", "供应商汇总");
        mIntent.putExtra("id", 19);
        mIntent.putExtra("styleId", 3);
        mIntent.putExtra("request", commodityListRequest);
        startActivity(mIntent);
    }

    @OnClick(R.id.ll_netstbycomm_nianfenjijie)
    void ll_netstbycomm_nianfenjijieOnclick() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, BuyOrderAnalysisBysuppTotalActivity.class);
        // From here on the extras are put in a different order, which does not matter because
        // Intent extras are looked up by key.
        mIntent.putExtra("styleId", 4);
        mIntent.putExtra("id", 19);
        mIntent.putExtra("title", "年份季节汇总");
        mIntent.putExtra("request", commodityListRequest);
        startActivity(mIntent);
    }

    @OnClick(R.id.ll_netstbycomm_yanse)
    void ll_netstbycomm_yanseOnclick() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, BuyOrderAnalysisBysuppTotalActivity.class);
        mIntent.putExtra("styleId", 5);
        mIntent.putExtra("id", 19);
        mIntent.putExtra("title", "颜色汇总");
        mIntent.putExtra("request", commodityListRequest);
        startActivity(mIntent);
    }

    @OnClick(R.id.ll_netstbycomm_dalei)
    void ll_netstbycomm_daleiOnclick() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, BuyOrderAnalysisBysuppTotalActivity.class);
        mIntent.putExtra("styleId", 6);
        mIntent.putExtra("id", 19);
        mIntent.putExtra("title", "大类汇总");
        mIntent.putExtra("request", commodityListRequest);
        startActivity(mIntent);
    }

    @OnClick(R.id.ll_netstbycomm_xiaolei)
    void ll_netstbycomm_xiaoleiOnclick() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, BuyOrderAnalysisBysuppTotalActivity.class);
        mIntent.putExtra("styleId", 7);
        mIntent.putExtra("id", 19);
        mIntent.putExtra("title", "小类汇总");
        mIntent.putExtra("request", commodityListRequest);
        startActivity(mIntent);
    }

    @OnClick(R.id.ll_netstbycomm_boduan)
    void ll_netstbycomm_boduanOnclick() {
        Intent mIntent = new Intent();
        mIntent.setClass(this, BuyOrderAnalysisBysuppTotalActivity.class);
        mIntent.putExtra("styleId", 8);
        mIntent.putExtra("id", 19);
        mIntent.putExtra("title", "波段汇总");
        mIntent.putExtra("request", commodityListRequest);
        startActivity(mIntent);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getSerializableExtra returns null when the extra is absent, and casting null succeeds. A
        // Serializable of another type would throw ClassCastException here.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        // mContext is not declared in this class; it is set to this activity before the toolbar is
        // set up.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // The centre title is a single space, and tv_save is made GONE so that it takes no space
        // in the toolbar.
        tv_center.setText(" ");
        tv_save.setVisibility(View.GONE);
        setListener();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private void setListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void destroy() {

    }
}
