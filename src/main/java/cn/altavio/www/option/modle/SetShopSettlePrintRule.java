/*
 * Carries shop rules as the single string shopRules; this class does not define its format.
 */
package cn.altavio.www.option.modle;

public class SetShopSettlePrintRule {
    public String shopRules;
}
