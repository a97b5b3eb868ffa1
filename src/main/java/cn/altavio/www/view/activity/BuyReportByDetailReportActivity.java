/*
 * Shows a menu of summary rows for a buy-report request and opens BuyReportByDetailTotalActivity
 * for the row the user taps. initView takes the CommodityListRequest from the launching intent,
 * defaults its ticket type, makes the customer row visible and sets up the toolbar with a blank
 * title and no save button. Each click handler starts the same summary activity with a title, an
 * id of 19, a styleId for the grouping, and that shared request. The remaining lifecycle and menu
 * overrides add no behavior of their own.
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
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;

import java.util.ArrayList;

public class BuyReportByDetailReportActivity extends BaseActivity {

    /**
     * Filled by ButterKnife by id; the click handlers further down bind by id too, including rows
     * that have no field here.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_com)
    LinearLayout ll_com;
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

    /**
     * Read from the launching intent and passed on to every summary screen, changed only by the
     * ticket-type default in initView.
     */
    private CommodityListRequest commodityListRequest;
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;

    /**
     * Ticket type as it arrived, read before the default is applied, so it stays null when none
     * was supplied.
     */
    private String ticketType;
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        // The launching intent must carry a CommodityListRequest under "request"; if it is absent
        // the cast gives null and the next line throws NullPointerException.
        commodityListRequest= (CommodityListRequest) getIntent().getSerializableExtra("request");
        ticketType=commodityListRequest.ticketType;
        ll_com.setVisibility(View.VISIBLE);
        // The default is written onto the request object, not onto ticketType. An incoming null
        // therefore leaves ticketType null, while every summary launched later receives "0".
        if (ticketType==null){
            commodityListRequest.ticketType="0";
        }

        // The customer summary row is made visible here, together with ll_com above.
        ll_netstbycomm_cus.setVisibility(View.VISIBLE);

        mContext = this;
        // The toolbar gets an empty title, the centre text is a single space, and the save action
        // is hidden, since this screen only navigates.
        ToolBarManager.setToolBarBack(this, toolbar, "");
        tv_center.setText(" ");
        tv_save.setVisibility(View.GONE);



        // setListener has an empty body, so clicks come only from the ButterKnife bindings.
        setListener();
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Across the handlers, styleId takes each value from 1 to 14 exactly once, while id is 19
     * throughout. Customer is 9, brand 10, type 1, warehouse 2, supplier 3, year and season 4,
     * colour 5, major class 6, minor class 7, band 8, pattern 11, series 12, element 13 and fabric
     * 14, so a new row needs an unused number to stay distinct.
     */
    @OnClick(R.id.ll_netstbycomm_cus)
    void   ll_netstbycomm_cusOnclick(){
        // Explicit intent to the summary screen; the title extra carries the heading text for this
        // grouping.
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("title","客户汇总");
        intent.putExtra("id",19);
        intent.putExtra("styleId",9);
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }
    /**
     * Bound by id only; this row has no view field.
     */
    @OnClick(R.id.ll_netstbycomm_pinpai)
    void   ll_netstbycomm_pinpaiOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("title","品牌汇总");
        intent.putExtra("id",19);
        intent.putExtra("styleId",10);
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);

    }

    @OnClick(R.id.ll_netstbycomm_leixing)
    void   ll_netstbycomm_leixingOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("title","类型汇总");
        intent.putExtra("id",19);
        intent.putExtra("styleId",1);
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 仓库汇总
     */
    @OnClick(R.id.ll_netstbycomm_cangku)
    void   ll_netstbycomm_cangkuOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("title","仓库汇总");
        intent.putExtra("id",19);
        intent.putExtra("styleId",2);
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 供应商汇总
     */
    @OnClick(R.id.ll_netstbycomm_gongyingshang)
    void   ll_netstbycomm_gongyingshangOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("title","供应商汇总");
        intent.putExtra("id",19);
        intent.putExtra("styleId",3);
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 年份季节汇总
     */
    @OnClick(R.id.ll_netstbycomm_nianfenjijie)
    void   ll_netstbycomm_nianfenjijieOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        // These are the same four extras as above, put in a different order, which does not change
        // the resulting intent.
        intent.putExtra("styleId",4);
        intent.putExtra("id",19);
        intent.putExtra("title","年份季节汇总");
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 颜色汇总
     */
    @OnClick(R.id.ll_netstbycomm_yanse)
    void   ll_netstbycomm_yanseOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("styleId",5);
        intent.putExtra("id",19);
        intent.putExtra("title","颜色汇总");
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 大类汇总
     */
    @OnClick(R.id.ll_netstbycomm_dalei)
    void   ll_netstbycomm_daleiOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("styleId",6);
        intent.putExtra("id",19);
        intent.putExtra("title","大类汇总");
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 小类汇总
     */
    @OnClick(R.id.ll_netstbycomm_xiaolei)
    void   ll_netstbycomm_xiaoleiOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("styleId",7);
        intent.putExtra("id",19);
        intent.putExtra("title","小类汇总");
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 波段汇总
     */
    @OnClick(R.id.ll_netstbycomm_boduan)
    void   ll_netstbycomm_boduanOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("styleId",8);
        intent.putExtra("id",19);
        intent.putExtra("title","波段汇总");
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 版型汇总
     */
    @OnClick(R.id.ll_netstbycomm_patternIds)
    void   ll_netstbycomm_patternIdsOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("styleId",11);
        intent.putExtra("id",19);
        intent.putExtra("title","版型汇总");
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 系列汇总
     */
    @OnClick(R.id.ll_netstbycomm_serialIds)
    void   ll_netstbycomm_serialIdsOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("styleId",12);
        intent.putExtra("id",19);
        intent.putExtra("title","系列汇总");
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 元素汇总
     */
    @OnClick(R.id.ll_netstbycomm_elementIds)
    void   ll_netstbycomm_elementIdsOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("styleId",13);
        intent.putExtra("id",19);
        intent.putExtra("title","元素汇总");
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }

    /**
     * 材质汇总
     */
    @OnClick(R.id.ll_netstbycomm_fabricIds)
    void   ll_netstbycomm_fabricIdsOnclick(){
        Intent intent = new Intent();
        intent.setClass(this, BuyReportByDetailTotalActivity.class);
        intent.putExtra("styleId",14);
        intent.putExtra("id",19);
        intent.putExtra("title","材质汇总");
        intent.putExtra("request",commodityListRequest);
        startActivity(intent);
    }
    /**
     * Passes every menu item to the base class, so toolbar navigation is handled only there.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * No request codes are checked, since every summary is opened with startActivity rather than
     * for a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setListener() {

    }

    /**
     * Returns 0, which is never a valid Android resource id, so no menu resource is named.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * This layout must contain every id bound above, including the click-only rows, because
     * ButterKnife's required lookups throw when an id is missing.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_totals_buyreportbydetail;
    }

    /**
     * resume and destroy are empty, so nothing is refreshed or released on those lifecycle events.
     */
    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

}
