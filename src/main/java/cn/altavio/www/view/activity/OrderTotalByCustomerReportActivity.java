/*
 * Shows a menu of summary rows for customer order totals and opens
 * OrderTotalByCustomerTotalActivity for whichever row is tapped. initView reads a
 * CommodityListRequest and an id from the launching intent. Each row's handler forwards both
 * unchanged, together with a title and a styleId from 1 to 9 that identifies the row. The id also
 * decides whether the cangku row is shown. The lifecycle hooks other than initView do nothing, so
 * the screen only passes data along.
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

public class OrderTotalByCustomerReportActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Declared but never filled or read in this class.
     */
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    /**
     * The request received from the caller. Every row handler passes this object on under the
     * "request" key; if the launching intent lacked it, getSerializableExtra returns null and null
     * is passed on.
     */
    CommodityListRequest commodityListRequest;
    private PermisstionsUtils permisstionsUtils;
    @BindView(R.id.ll_netstbycomm_dalei)
    LinearLayout ll_netstbycomm_dalei;
    @BindView(R.id.ll_netstbycomm_boduan)
    LinearLayout ll_netstbycomm_boduan;
    @BindView(R.id.ll_netstbycomm_cangku)
    LinearLayout ll_netstbycomm_cangku;
    @BindView(R.id.ll_netstbycomm_xiaolei)
    LinearLayout ll_netstbycomm_xiaolei;
    @BindView(R.id.ll_netstbycomm_gongyingshang)
    LinearLayout ll_netstbycomm_gongyingshang;
    @BindView(R.id.ll_netstbycomm_nianfenjijie)
    LinearLayout ll_netstbycomm_nianfenjijie;
    @BindView(R.id.ll_netstbycomm_leixing)
    LinearLayout ll_netstbycomm_leixing;
    @BindView(R.id.ll_netstbycomm_yanse)
    LinearLayout ll_netstbycomm_yanse;
    @BindView(R.id.tv_netstbycomm_cangku)
    TextView tv_netstbycomm_cangku;

    /**
     * Defaults to 19 and is replaced in initView by the caller's "id" extra, with the same 19
     * fallback. Every handler forwards the current value. For example, a launch with id 20 hides
     * the cangku row, and every other row then sends id 20.
     */
    int id = 19;
    /**
     * Each handler builds the same kind of intent and differs only in its title string and
     * styleId. This row sends styleId 1. Changing a number changes which summary the target screen
     * builds, so the numbers must stay in step with that screen.
     */
    @OnClick(R.id.ll_netstbycomm_leixing)
    void ll_netstbycomm_leixingOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderTotalByCustomerTotalActivity.class);
        intent.putExtra("title", "\u7c7b\u578b\u6c47\u603b");
        intent.putExtra("id", id);
        intent.putExtra("styleId", 1);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Sends styleId 2, with the same title string that initView writes into tv_netstbycomm_cangku.
     * This row is hidden when id is 20.
     */
    @OnClick(R.id.ll_netstbycomm_cangku)
    void ll_netstbycomm_cangkuOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderTotalByCustomerTotalActivity.class);
        intent.putExtra("title", "\u5ba2\u6237\u6c47\u603b");
        intent.putExtra("id", id);
        intent.putExtra("styleId", 2);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Sends styleId 3.
     */
    @OnClick(R.id.ll_netstbycomm_gongyingshang)
    void ll_netstbycomm_gongyingshangOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderTotalByCustomerTotalActivity.class);
        intent.putExtra("title", "\u4f9b\u5e94\u5546\u6c47\u603b");
        intent.putExtra("id", id);
        intent.putExtra("styleId", 3);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Sends styleId 4; the extras are put in a different order from the first handlers, which
     * makes no difference to the intent.
     */
    @OnClick(R.id.ll_netstbycomm_nianfenjijie)
    void ll_netstbycomm_nianfenjijieOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderTotalByCustomerTotalActivity.class);
        intent.putExtra("styleId", 4);
        intent.putExtra("id", id);
        intent.putExtra("title", "\u5e74\u4efd\u5b63\u8282\u6c47\u603b");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Sends styleId 5.
     */
    @OnClick(R.id.ll_netstbycomm_yanse)
    void ll_netstbycomm_yanseOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderTotalByCustomerTotalActivity.class);
        intent.putExtra("styleId", 5);
        intent.putExtra("id", id);
        intent.putExtra("title", "\u989c\u8272\u6c47\u603b");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Sends styleId 6.
     */
    @OnClick(R.id.ll_netstbycomm_dalei)
    void ll_netstbycomm_daleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderTotalByCustomerTotalActivity.class);
        intent.putExtra("styleId", 6);
        intent.putExtra("id", id);
        intent.putExtra("title", "\u5927\u7c7b\u6c47\u603b");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Sends styleId 7.
     */
    @OnClick(R.id.ll_netstbycomm_xiaolei)
    void ll_netstbycomm_xiaoleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderTotalByCustomerTotalActivity.class);
        intent.putExtra("styleId", 7);
        intent.putExtra("id", id);
        intent.putExtra("title", "\u5c0f\u7c7b\u6c47\u603b");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    /**
     * Sends styleId 8.
     */
    @OnClick(R.id.ll_netstbycomm_boduan)
    void ll_netstbycomm_boduanOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderTotalByCustomerTotalActivity.class);
        intent.putExtra("styleId", 8);
        intent.putExtra("id", id);
        intent.putExtra("title", "\u6ce2\u6bb5\u6c47\u603b");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_netstbycomm_pinpai)
    void ll_netstbycomm_pinpaiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderTotalByCustomerTotalActivity.class);
        intent.putExtra("styleId", 9);
        intent.putExtra("id", id);
        intent.putExtra("title", "\u54c1\u724c\u6c47\u603b");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        // The layout must contain every id bound above, including ll_netstbycomm_pinpai, or
        // binding fails.
        return R.layout.activity_totals_buyreportbydetail;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Reads the extras before anything else, because the visibility check below and every
        // click handler depend on them.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        id = getIntent().getIntExtra("id", 19);
        // Only the value 20 hides the cangku row; any other id, including the default 19, leaves
        // it visible.
        if (id == 20) {
            ll_netstbycomm_cangku.setVisibility(View.GONE);
        }

        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Sets a single space as the centre title, and the Toolbar is set up with an empty title.
        tv_center.setText(" ");
        // Sets the cangku row's label from code, overriding whatever text the layout gives it.
        tv_netstbycomm_cangku.setText("\u5ba2\u6237\u6c47\u603b");
        // Hides the save button because this screen only navigates.
        tv_save.setVisibility(View.GONE);
        // setListener is currently empty; the rows are wired through the @OnClick methods instead.
        setListener();
    }
    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {

    }

    @Override public int setMenuResId() {
        // Returns 0 for the menu resource.
        return 0;
    }
    @Override
    public void destroy() {

    }

    private void setListener() {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only delegates to the base class.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class, since this screen starts its targets with
        // startActivity and expects no results.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
