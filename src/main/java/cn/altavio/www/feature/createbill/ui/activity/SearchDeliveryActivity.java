package cn.altavio.www.feature.createbill.ui.activity;

import android.os.Bundle;
import android.view.View;

import cn.altavio.www.search.GoodsSearchNewActivity;
import cn.altavio.www.view.modle.CommodityListRequest;

/**
 * Goods filter for allocating a sale ticket into a delivery bill: the goods filter screen, started
 * without a request, so it begins from an empty CommodityListRequest. The chosen supplier, season,
 * year, brand, category, batch and serial ids come back under "request".
 */
public class SearchDeliveryActivity extends GoodsSearchNewActivity {
    @Override
    public void initView(View paramView, Bundle paramBundle) {
        // The parent screen reads "request" in its initView, so an empty one is put in first when
        // the caller sent none. A request that was passed in is kept.
        if (getIntent().getSerializableExtra("request") == null) {
            getIntent().putExtra("request", new CommodityListRequest());
        }
        super.initView(paramView, paramBundle);
    }
}
