/*
 * Plain holder pairing an integer issue id with a free-text remark.
 */
package cn.altavio.www.vip.modle;

public class CouponIssueList {

    public String remark;
    public int issueId;
}
