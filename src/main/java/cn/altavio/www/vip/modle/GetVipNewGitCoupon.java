/*
 * Holds a list of issues, each only an id and a name; GetVipDefendGitCoupon reuses this item type.
 */
package cn.altavio.www.vip.modle;

import java.util.List;

public class GetVipNewGitCoupon {
    public List<IssuesBean> issues;
    public static class IssuesBean {
        public int issueId;
        public String issueName;
    }
}
