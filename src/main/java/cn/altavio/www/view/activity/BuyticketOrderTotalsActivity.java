/*
 * Offers a menu of summary rows, each of which opens BuyTicketOrderTotalDataActivity for one way
 * of grouping the same query. initView reads a CommodityListRequest from the launching intent and
 * stores it in a field. Every row's click handler then sends that request onward together with a
 * title, the fixed mid value and a styleId. Rows map to styleId 1 through 7. The manufacturer and
 * supplier rows share styleId 1 and differ only by an extra flag and their titles. initView hides
 * the style row, so its handler cannot be reached through the UI unless the row is made visible
 * again.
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

public class BuyticketOrderTotalsActivity extends BaseActivity {

    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;

    private PermisstionsUtils permisstionsUtils;

    //抬头名称
    @BindView(R.id.tv_center)
    TextView tv_center;
    // 保存按钮
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.toolbar)
    Toolbar toolbar;



    /**
     * Fixed at 30 and never changed in this class; every summary handler sends it unchanged as the
     * "id" extra.
     */
    private int mid = 30;

    @BindView(R.id.ll_huizong_shengchancangjia)
    LinearLayout ll_huizong_shengchancangjia;
    /**
     * 生产厂家汇总
     */
    @OnClick(R.id.ll_huizong_shengchancangjia)
    void ll_huizong_shengchancangjiaOnclick() {
        // Shares styleId 1 with the supplier handler; the extra "shengchanchangjia" set to 1,
        // together with the title, is what separates the two intents.
        Intent intent = new Intent();
        intent.setClass(this, BuyTicketOrderTotalDataActivity.class);
        intent.putExtra("title", "生产厂家汇总");
        intent.putExtra("id", mid);
        intent.putExtra("styleId", 1);
        intent.putExtra("shengchanchangjia", 1);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @BindView(R.id.ll_huizong_gongyingshang)
    LinearLayout ll_huizong_gongyingshang;
    /**
     * 供应商汇总
     */
    @OnClick(R.id.ll_huizong_gongyingshang)
    void ll_huizong_gongyingshangOnclick() {
        // Same as the manufacturer intent but without the "shengchanchangjia" extra, so the
        // receiver sees that key as absent.
        Intent intent = new Intent();
        intent.setClass(this, BuyTicketOrderTotalDataActivity.class);
        intent.putExtra("title", "供应商汇总");
        intent.putExtra("id", mid);
        intent.putExtra("styleId", 1);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }


    @BindView(R.id.ll_huizong_nianfenjijie)
    LinearLayout ll_huizong_nianfenjijie;
    @OnClick(R.id.ll_huizong_nianfenjijie)
    void ll_huizong_nianfenjijieOnclick() {
        // From here each row gets its own styleId, from 2 in this handler up to 7 in the style
        // handler; the request and id extras are identical across all of them.
        Intent intent = new Intent();
        intent.setClass(this, BuyTicketOrderTotalDataActivity.class);
        intent.putExtra("styleId", 2);
        intent.putExtra("id", mid);
        intent.putExtra("title", "年份季节汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @BindView(R.id.ll_huizong_pinpai)
    LinearLayout ll_huizong_pinpai;
    @OnClick(R.id.ll_huizong_pinpai)
    void ll_huizong_pinpaiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, BuyTicketOrderTotalDataActivity.class);
        intent.putExtra("styleId", 3);
        intent.putExtra("id", mid);
        intent.putExtra("title", "品牌汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @BindView(R.id.ll_huizong_dalei)
    LinearLayout ll_huizong_dalei;
    @OnClick(R.id.ll_huizong_dalei)
    void ll_huizong_daleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, BuyTicketOrderTotalDataActivity.class);
        intent.putExtra("styleId", 4);
        intent.putExtra("id", mid);
        intent.putExtra("title", "大类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @BindView(R.id.ll_huizong_xiaolei)
    LinearLayout ll_huizong_xiaolei;
    @OnClick(R.id.ll_huizong_xiaolei)
    void ll_huizong_xiaoleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, BuyTicketOrderTotalDataActivity.class);
        intent.putExtra("styleId", 5);
        intent.putExtra("id", mid);
        intent.putExtra("title", "小类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @BindView(R.id.ll_huizong_boduan)
    LinearLayout ll_huizong_boduan;
    @OnClick(R.id.ll_huizong_boduan)
    void ll_huizong_boduanOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, BuyTicketOrderTotalDataActivity.class);
        intent.putExtra("styleId", 6);
        intent.putExtra("id", mid);
        intent.putExtra("title", "波段汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @BindView(R.id.ll_huizong_fengge)
    LinearLayout ll_huizong_fengge;
    @OnClick(R.id.ll_huizong_fengge)
    void ll_huizong_fenggeOnclick() {
        // Reachable only if ll_huizong_fengge is shown again, because initView sets that row to
        // GONE.
        Intent intent = new Intent();
        intent.setClass(this, BuyTicketOrderTotalDataActivity.class);
        intent.putExtra("styleId", 7);
        intent.putExtra("id", mid);
        intent.putExtra("title", "风格汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }



    @Override
    public int bindLayout() {
        return R.layout.activity_netbuycustomertotals_style;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getSerializableExtra returns null when the launcher supplied no "request" extra; that
        // null is stored and forwarded by every handler without any check.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");

        permisstionsUtils = PermisstionsUtils.getInstance(this);
        mContext = this;

        // Sets up the toolbar with back navigation and an empty title.
        ToolBarManager.setToolBarBack(this, toolbar, "");

        // The centre title is a single space rather than empty text.
        tv_center.setText(" ");
        // This screen does not use the save button, so it is hidden.
        tv_save.setVisibility(View.GONE);
        // Hides the style summary row, which leaves styleId 7 without a visible entry point.
        ll_huizong_fengge.setVisibility(View.GONE);
        setListener();
    }

    @Override
    public void doBusiness() {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    private void setListener() {
    }



    /**
     * Shared by all seven click handlers; it is written only in initView, so the handlers read
     * whatever value it stored, including null.
     */
    CommodityListRequest commodityListRequest;
}
