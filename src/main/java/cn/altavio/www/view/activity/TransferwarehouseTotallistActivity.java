/*
 * Shows six summary rows, each of which opens TransferwarehouseTotalActivity for one kind of
 * summary. The CommodityListRequest this screen receives under the "request" extra is stored in
 * initView and passed on unchanged by every row, together with a title, an "id" of 19 and a
 * row-specific "styleId". The companion binding class connects each row's click to its handler. A
 * click handled before initView has stored the request would forward null.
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

public class TransferwarehouseTotallistActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_transferwarehouset_dalei)
    LinearLayout ll_transferwarehouset_dalei;
    @BindView(R.id.ll_transferwarehouset_xiaolei)
    LinearLayout ll_transferwarehouset_xiaolei;
    @BindView(R.id.ll_transferwarehouset_boduan)
    LinearLayout ll_transferwarehouset_boduan;
    @BindView(R.id.ll_transferwarehouset_nianjijie)
    LinearLayout ll_transferwarehouset_nianjijie;
    @BindView(R.id.ll_transferwarehouset_pinpai)
    LinearLayout ll_transferwarehouset_pinpai;
    @BindView(R.id.ll_transferwarehouset_cangku)
    LinearLayout ll_transferwarehouset_cangku;


    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    private PermisstionsUtils permisstionsUtils;

    /**
     * Set once in initView from the launching intent and read by all six click handlers. It is
     * null when the launching intent carried no "request" extra, and each handler then forwards
     * null.
     */
    CommodityListRequest commodityListRequest;
    /**
     * Every handler builds the same explicit intent and differs only in title and styleId. This
     * row uses styleId 6, and the six rows together use 1 through 6, each value once, so a new row
     * needs a value none of them use.
     */
    @OnClick(R.id.ll_transferwarehouset_boduan)
    void ll_transferwarehouset_boduan() {
        Intent it = new Intent();
        it.setClass(TransferwarehouseTotallistActivity.this, TransferwarehouseTotalActivity.class);
        it.putExtra("title","波段汇总");
        // Every handler sends 19 here, so the target screen gets the same id whichever row was
        // tapped.
        it.putExtra("id",19);
        it.putExtra("styleId",6);
        it.putExtra("request",commodityListRequest);
        startActivity(it);
    }

    @OnClick(R.id.ll_transferwarehouset_dalei)
    void ll_transferwarehouset_dalei() {
        Intent it = new Intent();
        it.setClass(TransferwarehouseTotallistActivity.this, TransferwarehouseTotalActivity.class);
        it.putExtra("title","大类汇总");
        it.putExtra("id",19);
        // styleId 5 for this row.
        it.putExtra("styleId",5);
        it.putExtra("request",commodityListRequest);
        startActivity(it);
    }
    @OnClick(R.id.ll_transferwarehouset_xiaolei)
    void ll_transferwarehouset_xiaolei() {
        Intent it = new Intent();
        it.setClass(TransferwarehouseTotallistActivity.this, TransferwarehouseTotalActivity.class);
        it.putExtra("title","小类汇总");
        it.putExtra("id",19);
        // styleId 1 for this row.
        it.putExtra("styleId",1);
        it.putExtra("request",commodityListRequest);
        startActivity(it);
    }
    @OnClick(R.id.ll_transferwarehouset_nianjijie)
    void ll_transferwarehouset_nianjijie() {
        Intent it = new Intent();
        it.setClass(TransferwarehouseTotallistActivity.this, TransferwarehouseTotalActivity.class);
        // Extras are looked up by key, so putting styleId before title in the last three handlers
        // changes nothing for the receiver.
        it.putExtra("styleId",2);
        it.putExtra("id",19);
        it.putExtra("title","季节汇总");
        it.putExtra("request",commodityListRequest);
        startActivity(it);
    }
    @OnClick(R.id.ll_transferwarehouset_pinpai)
    void ll_transferwarehouset_pinpai() {
        Intent it = new Intent();
        it.setClass(TransferwarehouseTotallistActivity.this, TransferwarehouseTotalActivity.class);
        it.putExtra("styleId",3);
        it.putExtra("id",19);
        it.putExtra("title","品牌汇总");
        it.putExtra("request",commodityListRequest);
        startActivity(it);
    }
    @OnClick(R.id.ll_transferwarehouset_cangku)
    void ll_transferwarehouset_cangku() {
        Intent it = new Intent();
        it.setClass(TransferwarehouseTotallistActivity.this, TransferwarehouseTotalActivity.class);
        it.putExtra("styleId",4);
        it.putExtra("id",19);
        it.putExtra("title","仓库汇总");
        it.putExtra("request",commodityListRequest);
        startActivity(it);
    }



    @Override
    public int bindLayout() {
        // The six rows, toolbar and two text views bound by the companion binding class all have
        // ids in this layout.
        return R.layout.activity_totals_transferwarehouse;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // getSerializableExtra returns null when the key is absent, and casting null succeeds. A
        // Serializable of another type under "request" would throw ClassCastException here.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        // Passes an empty string so the toolbar shows no title of its own.
        ToolBarManager.setToolBarBack(this,toolbar,"");
        // Set to a single space, so the center title shows blank text.
        tv_center.setText(" ");
            // Hidden because this screen offers no save action.
            tv_save.setVisibility(View.GONE);

        setListener();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates, since each row opens the summary screen with startActivity and not for a
        // result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }








    private void setListener() {


    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // Returns false for the base class's refresh-broadcast check.
        return false;
    }

    @Override
    public int setMenuResId() {
        // Returns 0, which no generated resource id uses.
        return 0;
    }

}
