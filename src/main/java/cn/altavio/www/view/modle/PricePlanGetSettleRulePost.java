/*
 * Settlement rule posted for one price plan commodity, with all its rules carried in a single
 * string.
 */
package cn.altavio.www.view.modle;

public class PricePlanGetSettleRulePost {
    public int PriceplanID;
    public int CommodityID;
    public int SettleRuleType;
    public String Rules;
}
