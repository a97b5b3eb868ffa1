/*
 * Settlement rule row with the same shape but capitalised field names. Its price strings start
 * empty rather than as zero text.
 */
package cn.altavio.www.view.modle;

public class PricePlanGetSettleRuleMax {
    public int PriceplanID;
    public int CommodityID;
    public String OrderPrice = "";
    public int SupplierId;
    public String SupplierName;
    public int SettleRuleType;
    public String SupplyPrice = "";
    public String ProxyPrice = "";
    public String OrderPriceMax = "";
}
