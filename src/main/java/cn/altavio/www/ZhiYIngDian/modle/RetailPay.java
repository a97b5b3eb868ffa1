/*
 * Payment data for one retail ticket. Every amount, discount, integral, shouldMoney and backMoney
 * is a string, and couponCodes is an array. Nothing here parses or checks any value.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import java.io.Serializable;

public class RetailPay implements Serializable {
    public String retailticketId;
    public String alipay;
    public String backMoney;
    public String cash;
    public String[] couponCodes;
    public String creditcard;
    public String customerId;
    public String discount;
    public String integral;
    public String remark;
    public String subjectId;
    public String swingcard;
    public String transfer;
    public String wxpay;
    public String shouldMoney;
}
