package cn.altavio.www.view.activity;

import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.modle.CommodityListRequestBuyTranCoudetail;
import cn.altavio.www.view.modle.SSBCDetailTotalBean;

import rx.Observable;

/**
 * Type and colour totals of BuyTranCouDetailActivity's detail list: the same screen as
 * NetStorageBySupplierDeatilTotalDataActivity, fed by the totals of the list's own endpoint
 * (salenewreport/detailtotals).
 */
public class BuyTranCouDeatilTotalDataActivity extends NetStorageBySupplierDeatilTotalDataActivity {

    /**
     * Only the totals endpoint differs from the parent screen. The request keeps the
     * CommodityListRequestBuyTranCoudetail type of the detail list.
     */
    @Override
    protected Observable<GlobalResponse<SSBCDetailTotalBean>> totals(CommodityListRequestBuyTranCoudetail request) {
        return RetrofitManager.getInstance().getApiService().newsmoothbycustomerdetailtotals(request);
    }
}
