/*
 * Shows a menu of eight stock summaries for one commodity query and opens the summary screen for
 * whichever row is tapped. initView reads the query object passed in under the "request" extra,
 * blanks the centre title and hides the save action. The click handlers, attached by the companion
 * binding class, each build an explicit intent to NetstorageBycommTotalActivity. All eight intents
 * carry the same query and the same "id" of 19, and differ only in "styleId" and "title".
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

public class NetStorageByCommReportActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.tv_save)
    TextView tv_save;

    //供应商汇总
    @BindView(R.id.ll_netstbycomm_gongyingshang)
    LinearLayout ll_netstbycomm_gongyingshang;
    //按年份季节汇总
    @BindView(R.id.ll_netstbycomm_nianfenjijie)
    LinearLayout ll_netstbycomm_nianfenjijie;
    //按品牌汇总
    @BindView(R.id.ll_netstbycomm_pinpai)
    LinearLayout ll_netstbycomm_pinpai;
    //按大类汇总
    @BindView(R.id.ll_netstbycomm_dalei)
    LinearLayout ll_netstbycomm_dalei;
    //按小类汇总
    @BindView(R.id.ll_netstbycomm_xiaolei)
    LinearLayout ll_netstbycomm_xiaolei;
    //按波段汇总
    @BindView(R.id.ll_netstbycomm_boduan)
    LinearLayout ll_netstbycomm_boduan;
    //按风格汇总
    @BindView(R.id.ll_netstbycomm_fengge)
    LinearLayout ll_netstbycomm_fengge;
    //按结构汇总
    @BindView(R.id.ll_netstbycomm_jiegou)
    LinearLayout ll_netstbycomm_jiegou;


    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;
    /**
     * Query read in initView and forwarded unchanged with every summary intent; it is null if the
     * launching intent had no "request" extra, and the cast throws ClassCastException if that
     * extra holds another Serializable type.
     */
    CommodityListRequest commodityListRequest;
    private PermisstionsUtils permisstionsUtils;

    @Override
    public void initView(View inflateView, Bundle savedInstanceState) {
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Centre title is set to a single space, so the screen shows no heading text.
        tv_center.setText(" ");
        tv_save.setVisibility(View.GONE);
        setListener();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setListener() {
    }

    @Override
    public int bindLayout() {
        // This layout must hold all eight row ids plus the toolbar ids, because
        // NetStorageByCommReportActivity_ViewBinding throws on any missing one.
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

    //供应商汇总
    @OnClick(R.id.ll_netstbycomm_gongyingshang)
    void ll_netstbycomm_gongyingshangOnclick() {
        // Supplier summary, styleId 1. The handlers number the rows in order: supplier 1, year and
        // season 2, brand 3, major category 4, minor category 5, band 6, style 7, structure 8. The
        // title is only the display string sent along, so styleId is the value that tells the
        // eight intents apart.
        Intent intent = new Intent();
        intent.setClass(this, NetstorageBycommTotalActivity.class);
        intent.putExtra("title", "供应商汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 1);
        // The request goes through putExtra's Serializable overload, so CommodityListRequest has
        // to be serializable when the intent is sent; if it is null, a null extra is sent.
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    //按年份季节汇总
    @OnClick(R.id.ll_netstbycomm_nianfenjijie)
    void ll_netstbycomm_nianfenjijieOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, NetstorageBycommTotalActivity.class);
        // Same id 19 and request as the other rows; only styleId 2 and the title change.
        intent.putExtra("styleId", 2);
        intent.putExtra("id", 19);
        intent.putExtra("title", "年份季节汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    //按品牌汇总
    @OnClick(R.id.ll_netstbycomm_pinpai)
    void ll_netstbycomm_pinpaiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, NetstorageBycommTotalActivity.class);
        intent.putExtra("styleId", 3);
        intent.putExtra("id", 19);
        intent.putExtra("title", "品牌汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    //按大类汇总
    @OnClick(R.id.ll_netstbycomm_dalei)
    void ll_netstbycomm_daleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, NetstorageBycommTotalActivity.class);
        intent.putExtra("styleId", 4);
        intent.putExtra("id", 19);
        intent.putExtra("title", "大类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    //按小类汇总
    @OnClick(R.id.ll_netstbycomm_xiaolei)
    void ll_netstbycomm_xiaoleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, NetstorageBycommTotalActivity.class);
        intent.putExtra("styleId", 5);
        intent.putExtra("id", 19);
        intent.putExtra("title", "小类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    //按波段汇总
    @OnClick(R.id.ll_netstbycomm_boduan)
    void ll_netstbycomm_boduanOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, NetstorageBycommTotalActivity.class);
        intent.putExtra("styleId", 6);
        intent.putExtra("id", 19);
        intent.putExtra("title", "波段汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    //按风格汇总
    @OnClick(R.id.ll_netstbycomm_fengge)
    void ll_netstbycomm_fenggeOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, NetstorageBycommTotalActivity.class);
        intent.putExtra("styleId", 7);
        intent.putExtra("id", 19);
        intent.putExtra("title", "风格汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    //按结构汇总
    @OnClick(R.id.ll_netstbycomm_jiegou)
    void ll_netstbycomm_jiegouOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, NetstorageBycommTotalActivity.class);
        intent.putExtra("styleId", 8);
        intent.putExtra("id", 19);
        intent.putExtra("title", "结构汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
}
