package cn.altavio.www.view.activity;

/**
 * Type and colour totals of BuyTranCommDetailNewActivity's detail list. That list asks
 * salenewreport/detail with a CommodityListRequest, as SmoothUnSalableByCustomerDeatilActivity
 * does, so the totals screen is SSBCDeatilTotalDataActivity's.
 */
public class BuytranCommDeatilTotalDataActivity extends SSBCDeatilTotalDataActivity {
}
