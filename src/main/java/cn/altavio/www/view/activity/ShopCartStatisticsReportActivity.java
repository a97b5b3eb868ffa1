/*
 * Shows a menu of summary reports for one shopping-cart query and opens the detail screen for the
 * entry the user taps. initView reads the CommodityListRequest passed in under the "request"
 * extra, sets up the back toolbar and hides the save text. Each click handler then builds an
 * Intent to ShopCartStatisticsTotalActivity carrying a title, the fixed id 19, a per-report
 * styleId and that same request object. Handlers forward whatever initView stored, so a missing
 * request reaches every report screen as null.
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

/**
 * @function : 采购单统计报表 Activity
 **/
public class ShopCartStatisticsReportActivity extends BaseActivity {

    /**
     * Filled by the ButterKnife binding from the layout; these fields are null before binding runs
     * and again after unbind.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_netstbycomm_kehu)
    LinearLayout ll_netstbycomm_kehu;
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
     * The query from the launching screen, stored once in initView and passed unchanged to every
     * report, so all summaries are built from the same request object.
     */
    CommodityListRequest commodityListRequest;

    private PermisstionsUtils permisstionsUtils;
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    @Override
    public int bindLayout() {
        return R.layout.activity_shopcart_statiscs_report;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getSerializableExtra returns null when no "request" extra was sent; the cast then yields
        // null and the handlers pass null on.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // A single space leaves the centre title visibly blank.
        tv_center.setText(" ");
        // Hidden because no handler on this screen saves anything.
        tv_save.setVisibility(View.GONE);
        setListener();
    }
    /**
     * Opens the customer summary (客户汇总) with styleId 1. Every handler follows this pattern and
     * differs only in title and styleId: 1, then 3 through 13 in menu order; no handler here sends
     * 2. Extras are keyed by name, so the order of the putExtra calls does not matter.
     */
    @OnClick(R.id.ll_netstbycomm_kehu)
    void ll_netstbycomm_kehuOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("title","客户汇总");
        intent.putExtra("id",19);
        intent.putExtra("styleId",1);
        // The request must be Serializable for putExtra to accept it here, matching how initView
        // reads it back.
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Supplier summary (供应商汇总), styleId 3.
     */
    @OnClick(R.id.ll_netstbycomm_gongyingshang)
    void ll_netstbycomm_gongyingshangOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("title","供应商汇总");
        intent.putExtra("id",19);
        intent.putExtra("styleId",3);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Year and season summary (年份季节汇总), styleId 4.
     */
    @OnClick(R.id.ll_netstbycomm_nianfenjijie)
    void ll_netstbycomm_nianfenjijieOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("styleId",4);
        intent.putExtra("id",19);
        intent.putExtra("title","年份季节汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Colour summary (颜色汇总), styleId 5; for example, tapping this row starts the report screen
     * with styleId 5, id 19 and this title.
     */
    @OnClick(R.id.ll_netstbycomm_yanse)
    void ll_netstbycomm_yanseOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("styleId",5);
        intent.putExtra("id",19);
        intent.putExtra("title","颜色汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    @OnClick(R.id.ll_netstbycomm_dalei)
    void ll_netstbycomm_daleiOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("styleId",6);
        intent.putExtra("id",19);
        intent.putExtra("title","大类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    @OnClick(R.id.ll_netstbycomm_xiaolei)
    void ll_netstbycomm_xiaoleiOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("styleId",7);
        intent.putExtra("id",19);
        intent.putExtra("title","小类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    @OnClick(R.id.ll_netstbycomm_boduan)
    void ll_netstbycomm_boduanOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("styleId",8);
        intent.putExtra("id",19);
        intent.putExtra("title","波段汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_netstbycomm_pinpai)
    void ll_netstbycomm_pinpaiOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("styleId",9);
        intent.putExtra("id",19);
        intent.putExtra("title","品牌汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    @OnClick(R.id.ll_netstbycomm_fengge)
    void ll_netstbycomm_fenggeOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("styleId",10);
        intent.putExtra("id",19);
        intent.putExtra("title","风格汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Date summary (日期汇总), styleId 11.
     */
    @OnClick(R.id.ll_netstbycomm_riqi)
    void ll_netstbycomm_riqiOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("styleId",11);
        intent.putExtra("id",19);
        intent.putExtra("title","日期汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    @OnClick(R.id.ll_netstbycomm_tuoguan)
    void ll_netstbycomm_tuoguanOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("title","托管商汇总");
        intent.putExtra("id",19);
        intent.putExtra("styleId",12);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * The last and highest styleId, 13, with title 专属客服汇总.
     */
    @OnClick(R.id.ll_netstbycomm_zhushu)
    void ll_netstbycomm_zhushuOnclick(){
        Intent intent=new Intent();
        intent.setClass(this, ShopCartStatisticsTotalActivity.class);
        intent.putExtra("title","专属客服汇总");
        intent.putExtra("id",19);
        intent.putExtra("styleId",13);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    private void setListener() {
    }

    @Override
    public void doBusiness() {


    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Every report screen is opened with startActivity, not startActivityForResult, so no result
     * from them arrives here and the call only delegates.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public void resume() {
    }
    @Override
    public void destroy() {
    }

}
