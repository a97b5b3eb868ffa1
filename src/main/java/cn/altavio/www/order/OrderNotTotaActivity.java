/*
 * Shows a fixed menu of summary views for ordered but unshipped goods and opens
 * OrderNotTotalActivity for the row tapped. initView takes the CommodityListRequest that launched
 * this screen from the "request" extra, then sets up the toolbar back button and the header title,
 * and hides the save button. Each click handler then builds a new Intent carrying that same
 * request together with a title and an integer styleId, so the chosen row decides only those two
 * extras.
 */
package cn.altavio.www.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.altavio.www.R;
import cn.altavio.www.base.BaseActivity;
import cn.altavio.www.manager.ToolBarManager;
import cn.altavio.www.view.modle.CommodityListRequest;

public class OrderNotTotaActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Read in initView and passed unchanged to every summary screen; it is null when the launching
     * intent has no "request" extra, and that null is passed on as the extra.
     */
    CommodityListRequest commodityListRequest;

    @Override
    public void initView(View inflate, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the extra holds some other Serializable type.
        commodityListRequest = (CommodityListRequest) getIntent().getSerializableExtra("request");
        // Sets the context field inherited from BaseActivity to this activity.
        mContext = this;
        ToolBarManager.setToolBarBack(this, toolbar, "");
        // Header text reads roughly as ordered-not-shipped by customer item.
        tv_center.setText("订货未发按客户款 ");
        // Hidden, since nothing on this screen saves data.
        tv_save.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_totals_ordernot;
    }

    @Override
    public int setMenuResId() {
        return 0;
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void setListener() {

    }

    /**
     * Customer summary, styleId 2; the handlers below follow the same pattern with styleId 4
     * through 10.
     */
    @OnClick(R.id.ll_customer)
    void ll_customerOnClick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderNotTotalActivity.class);
        intent.putExtra("title", "客户汇总");
        intent.putExtra("styleId", 2);
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Supplier summary, styleId 4.
     */
    @OnClick(R.id.ll_supplier)
    void ll_supplierOnClick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderNotTotalActivity.class);
        intent.putExtra("styleId", 4);
        intent.putExtra("title", "供应商汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Brand summary, styleId 5; the binding class calls this method by its exact name
     * lll_brandOnClick, so a rename must change both places.
     */
    @OnClick(R.id.ll_brand)
    void lll_brandOnClick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderNotTotalActivity.class);
        intent.putExtra("styleId", 5);
        intent.putExtra("title", "品牌汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Year and season summary, styleId 6.
     */
    @OnClick(R.id.ll_season)
    void ll_seasonOnClick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderNotTotalActivity.class);
        intent.putExtra("styleId", 6);
        intent.putExtra("title", "年份季节汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Major category summary, styleId 7.
     */
    @OnClick(R.id.ll_category0)
    void ll_category0OnClick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderNotTotalActivity.class);
        intent.putExtra("styleId", 7);
        intent.putExtra("title", "大类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Minor category summary, styleId 8.
     */
    @OnClick(R.id.ll_category1)
    void ll_category1OnClick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderNotTotalActivity.class);
        intent.putExtra("styleId", 8);
        intent.putExtra("title", "小类汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Sales type summary, styleId 9.
     */
    @OnClick(R.id.ll_type)
    void ll_typeOnClick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderNotTotalActivity.class);
        intent.putExtra("styleId", 9);
        intent.putExtra("title", "销售类型汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }
    /**
     * Summary by the person in charge, styleId 10.
     */
    @OnClick(R.id.ll_transtoer)
    void ll_transtoerOnClick() {
        Intent intent = new Intent();
        intent.setClass(this, OrderNotTotalActivity.class);
        intent.putExtra("styleId", 10);
        intent.putExtra("title", "经办人汇总");
        intent.putExtra("request", commodityListRequest);
        startActivity(intent);
    }


}
