package cn.altavio.www.view.modle;

import java.io.Serializable;

public class RechargeRuleItem  implements Serializable {

    /**
     * Defaults to 0 when not sent.
     */
    public int pos=0;//	排序
    public int ruleId;//	规则id
    public int fullAmount;//	充值满额
    public int giveAmount;//	赠送金额
    /**
     * 0 means no period is given, and giveIssueName then has nothing to show.
     */
    public int giveIssueId;//	赠送期数ID 0为不赠送期数
    public String giveIssueName;//	赠送期数名称

}
