/*
 * A response envelope of ret, msg and a list of DataBean. Each DataBean pairs an IssueBean from
 * VipDefendGitCouponBean with a couponCode string. Only getters exist, so every field is filled by
 * direct assignment.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import cn.altavio.www.view.modle.VipDefendGitCouponBean;
import java.io.Serializable;
import java.util.List;

public class MyVipDefendBean implements Serializable {
    public int ret;
    public List<MyVipDefendBean.DataBean> data;
    public String msg;

    public int getRet() {
        return ret;
    }

    /**
     * Returns the list itself, or null when it was never set.
     */
    public List<MyVipDefendBean.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        public VipDefendGitCouponBean.IssuesBean.IssueBean issue;
        public String couponCode;

        public VipDefendGitCouponBean.IssuesBean.IssueBean getIssue() {
            return issue;
        }

        public String getCouponCode() {
            return couponCode;
        }
    }
}
