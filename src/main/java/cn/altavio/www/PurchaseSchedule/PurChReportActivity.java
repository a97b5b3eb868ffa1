/*
 * Shows a menu of report rows and, when one is tapped, opens TailTotalActivity for that grouping.
 * The object received in the launching intent under "request" is kept in commodityListRequest and
 * handed unchanged to each child screen, together with a title, an id of 19 and a per-row styleId
 * from 1 to 8. The view fields and click wiring come from PurChReportActivity_ViewBinding, not
 * from setListener. initView uses a bound field, so binding must already have happened when it
 * runs.
 */
package cn.altavio.www.PurchaseSchedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.PurchaseSchedule.entity.TailPost;
import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.utils.PermisstionsUtils;
import cn.altavio.www.view.modle.NetByCustomerTotalsReq;

import java.util.ArrayList;

/**
 * The row handlers differ only in their title text and styleId. The id and request extras are the
 * same for all eight.
 */
public class PurChReportActivity extends BaseActivity {

    /**
     * Set by PurChReportActivity_ViewBinding through an id lookup, and set back to null by its
     * unbind.
     */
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
     * The same instance is forwarded to every child screen, so whatever it carries applies to all
     * eight reports.
     */
    private TailPost commodityListRequest;
    private int getId;
    private ArrayList<NetByCustomerTotalsReq.CustomerCategoryQuantitiesBean> mList;

    @Override
    public int bindLayout() {
        // This layout must contain every id that PurChReportActivity_ViewBinding requires, or
        // binding throws.
        return R.layout.activity_totals_buyorderanalysisbysupp;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // If the "request" extra is absent, this is null and that null is forwarded to every
        // child. If the extra is a Serializable of another type, the cast throws
        // ClassCastException.
        commodityListRequest = (TailPost) getIntent().getSerializableExtra("request");
        // Hides the first row, so its click handler runs only if the row is made visible again.
        ll_netstbycomm_leixing.setVisibility(View.GONE);
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // A single space rather than an empty string.
        tv_center.setText(" ");
        // This screen only navigates, so the save action is hidden.
        tv_save.setVisibility(View.GONE);
        setListener();
    }
    @OnClick(R.id.ll_netstbycomm_leixing)
    void ll_netstbycomm_leixingOnclick() {
        // An explicit intent. TailTotalActivity receives the extras under the keys "title", "id",
        // "styleId" and "request".
        Intent intent = new Intent();
        intent.setClass(this, TailTotalActivity.class);
        intent.putExtra("title", "类型汇总");
        intent.putExtra("id", 19);
        // This row uses styleId 1. The other handlers use 2 through 8, in declaration order.
        intent.putExtra("styleId", 1);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }


    @OnClick(R.id.ll_netstbycomm_pinpai)
    void ll_netstbycomm_pinpaiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, TailTotalActivity.class);
        intent.putExtra("title", "品牌汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 2);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_netstbycomm_gongyingshang)
    void ll_netstbycomm_gongyingshangOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, TailTotalActivity.class);
        intent.putExtra("title", "供应商汇总");
        intent.putExtra("id", 19);
        intent.putExtra("styleId", 3);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_netstbycomm_nianfenjijie)
    void ll_netstbycomm_nianfenjijieOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, TailTotalActivity.class);
        // The order of putExtra calls has no effect because each key is stored independently. This
        // handler sets styleId first, with the same result.
        intent.putExtra("styleId", 4);
        intent.putExtra("id", 19);
        intent.putExtra("title", "年份季节汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_netstbycomm_yanse)
    void ll_netstbycomm_yanseOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, TailTotalActivity.class);
        intent.putExtra("styleId", 5);
        intent.putExtra("id", 19);
        intent.putExtra("title", "颜色汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_netstbycomm_dalei)
    void ll_netstbycomm_daleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, TailTotalActivity.class);
        intent.putExtra("styleId", 6);
        intent.putExtra("id", 19);
        intent.putExtra("title", "大类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_netstbycomm_xiaolei)
    void ll_netstbycomm_xiaoleiOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, TailTotalActivity.class);
        intent.putExtra("styleId", 7);
        intent.putExtra("id", 19);
        intent.putExtra("title", "小类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    @OnClick(R.id.ll_netstbycomm_boduan)
    void ll_netstbycomm_boduanOnclick() {
        Intent intent = new Intent();
        intent.setClass(this, TailTotalActivity.class);
        intent.putExtra("styleId", 8);
        intent.putExtra("id", 19);
        intent.putExtra("title", "波段汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }

    private void setListener() {


    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No result handling is needed. The child screens are opened with startActivity, so no
        // result comes back from them.
        super.onActivityResult(requestCode, resultCode, data);

    }

}
