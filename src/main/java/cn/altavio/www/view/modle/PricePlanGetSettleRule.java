/*
 * Settlement rule row for one commodity in a price plan. The price strings start as zero text:
 * orderPrice with two decimals, the other prices with four.
 */
package cn.altavio.www.view.modle;

public class PricePlanGetSettleRule {
    public int priceplanID;
    public int commodityID;
    public String orderPrice = "0.00";
    public int supplierId;
    public String supplierName;
    public int settleRuleType;
    public String supplyPrice = "0.0000";
    public String proxyPrice = "0.0000";
    public String orderPriceMax = "0.0000";
}
