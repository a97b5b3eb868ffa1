/*
 * Posted shop user rule: option id, option value and user id, all kept as strings.
 */
package cn.altavio.www.option.modle;

public class ShopUserRulePost {
    public String optionId;
    public String optionValue;
    public String userId;
}
