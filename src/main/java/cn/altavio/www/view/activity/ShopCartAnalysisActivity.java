package cn.altavio.www.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.modle.CommodityListRequest;

/**
 * Analysis of the purchase shopping cart: the cart summaries of ShopCartStatisticsReportActivity
 * limited to the supplier ("SupplierId") and goods ("commodityIds") picked in the cart, or the
 * whole cart when none are given. Each summary opens the size totals of the same supplier and goods
 * (ShopCartAnalysisSizeTotalActivity) in place of ShopCartStatisticsTotalActivity.
 */
public class ShopCartAnalysisActivity extends ShopCartStatisticsReportActivity {

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // With no supplier this is 0, sent as the string "0". A missing "commodityIds" extra stays
        // null.
        final int supplierId = getIntent().getIntExtra("SupplierId", 0);
        final java.util.ArrayList<Integer> commodityIds = getIntent().getIntegerArrayListExtra("commodityIds");
        CommodityListRequest request = new CommodityListRequest();
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        request.supplierId = "" + supplierId;
        request.commodityIds = commodityIds;
        // Must be in the intent before super.initView, which reads "request" from it.
        getIntent().putExtra("request", request);
        super.initView(view, savedInstanceState);
        // Set after super.initView so it replaces the parent's title.
        tv_center.setText("购物车分析");
    }

    @Override
    public void startActivity(Intent intent) {
        // Only explicit launches of ShopCartStatisticsTotalActivity are redirected. They keep the
        // parent's extras and gain the same supplier and goods. All other intents pass unchanged.
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals(ShopCartStatisticsTotalActivity.class.getName())) {
            intent.setClass(this, ShopCartAnalysisSizeTotalActivity.class);
            intent.putExtra("SupplierId", getIntent().getIntExtra("SupplierId", 0));
            intent.putIntegerArrayListExtra("commodityIds", getIntent().getIntegerArrayListExtra("commodityIds"));
        }
        super.startActivity(intent);
    }
}
