/*
 * One rule with int full and give amounts plus the id and name of the issue it gives.
 */
package cn.altavio.www.vip.modle;

public class RechargeRuleItemMod {

    public int RuleId;
    public int FullAmount;
    public int GiveIssueId;
    public String GiveIssueName;
    public int GiveAmount;
}
