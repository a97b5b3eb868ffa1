package cn.altavio.www.view.activity;

import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.Costprofittotals;

import rx.Observable;

/**
 * Cost and profit totals of one grouping ("id": 1 transactor, 2 brand, 3 first category, 4 last
 * category, 5 warehouse) from fundreport/costprofittotals; the list and its sum screen
 * (CostProByCommodityTotalActivity3) are those of the direct-store totals.
 */
public class CostProByCommodityTotalActivity2 extends DirectlyStoreCostAnalysisTotalsActivity {

    /**
     * Only the endpoint differs from the parent. The parent builds the request and handles the
     * response.
     */
    @Override
    protected Observable<GlobalResponse<Costprofittotals>> totalsCall(CommodityListRequest request) {
        return RetrofitManager.getInstance().getApiService().costprofittotals(request);
    }

    /**
     * Sum screen opened from this list instead of the parent's.
     */
    @Override
    protected Class<?> totalClass() {
        return CostProByCommodityTotalActivity3.class;
    }
}
