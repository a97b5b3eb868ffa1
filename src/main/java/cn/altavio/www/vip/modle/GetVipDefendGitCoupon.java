/*
 * Nested data holders for issues, each an issue record that carries an embedded coupon record. The
 * top-level issues list is declared with GetVipNewGitCoupon.IssuesBean as its element type. An
 * element stored in that list therefore has only issueId and issueName. The richer IssuesBean
 * declared below, with its IssueBean and CouponBean, is not the element type of that list. Dates
 * and times are kept as unparsed strings.
 */
package cn.altavio.www.vip.modle;

import java.util.List;

public class GetVipDefendGitCoupon {
    public List<GetVipNewGitCoupon.IssuesBean> issues;
    /**
     * Wraps one issue id and name together with the full issue record.
     */
    public static class IssuesBean {
        public int issueId;
        public String issueName;
        public IssueBean issue;
        /**
         * Issue record with its quantities, its validity dates as strings and the coupon it hands
         * out.
         */
        public static class IssueBean {

            public int couponId;
            public int oldnewVip;
            public int issueType;
            public int shopId;
            public int issueId;
            public String issueTime;
            public int issuerId;
            public String voucherEndDate;
            public String voucherStartDate;
            public int quantity;
            public int receivedQuantity;
            public String helpCode;
            /**
             * A boxed Boolean, so it stays null when unset, while the int fields in this class
             * default to 0.
             */
            public Boolean isReceiveCoupon;
            public int sort;
            public String remark;
            public String accountId;
            public int creatorId;
            public String createTime;
            public int modifierId;
            public String modifyTime;
            public int dataState;
            public CouponBean coupon;

            /**
             * Coupon definition that holds its face value, threshold amount, validity rules and
             * issued, received, used and overdue counts.
             */
            public static class CouponBean {

                public int couponId;
                public int couponType;
                public int shopId;
                public String couponName;
                /**
                 * value, fullAmount, useRate and receiveRate are boxed Doubles and stay null when
                 * unset, so unboxing one of them before it is set throws.
                 */
                public Double value;
                public Double fullAmount;
                public int validityDay;
                public int validityType;
                public String validityBegin;
                public String validityEnd;
                public Double useRate;
                public Double receiveRate;
                public int receiveLimit;
                public int receivedDay;
                public int quantity;
                public int issuedQuantity;
                public int usedQuantity;
                public int receivedQuantity;
                public int overduedQuantity;
                public int receiveType;
                /**
                 * Boxed like isReceiveCoupon, so this flag has three states: true, false or null.
                 */
                public Boolean isRandom;
                public int sort;
                public String accountId;
                public int creatorId;
                public String createTime;
                public int modifierId;
                public String modifyTime;
                public int dataState;
                public String helpCode;
            }
        }
    }
}
