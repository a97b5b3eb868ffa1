/*
 * Flat holder for a VIP category: name and id, a double rebate, string amounts and texts, and two
 * boolean flags.
 */
package cn.altavio.www.vip.modle;

public class ModleBack {

    public String cumulativeCoupon;
    public String amount;
    public double rebate;
    public boolean autoupgr;
    public String RechargeRule;
    public String EquityDescr;
    public String shopTag;
    public boolean isDefault;
    public String vipCategoryName;
    public int vipCategoryId;
}
