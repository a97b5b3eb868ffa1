/*
 * Payment ticket totals grouped by subject. Each entry holds the subject id and name, the overall
 * amount, and a breakdown across cash, card swipe, transfer, Alipay, WeChat and other.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class PaymentticketTotal {

    /**
     * amount : 3600
     * subjectName : 微信
     * subjectId : 17
     */
    public List<SubjectTotalBean> subjectTotal;

    public static class SubjectTotalBean {
        /**
         * A boxed Integer, so it can be null, unlike the primitive amounts below.
         */
        public Integer subjectId;
        public double amount;
        public String subjectName;

        public double cash;
        public double swingcard;
        public double transfer;

        public double alipay;
        public double wxpay;
        public double otherAmount;

    }
}
