/*
 * Wraps one public String field named value, with no other state or behavior.
 */
package cn.altavio.www.option.modle;

public class ShopUserRulePost2 {
    public String value;
}
