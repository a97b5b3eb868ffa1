/*
 * Payment reply holding resultCode and resultMsg, with order details nested in an OrderidPostBack.
 */
package cn.altavio.www.jialianpay;

public class PosOrderPayBack {
    public String resultCode;
    public String resultMsg;
    public OrderidPostBack resultData;
}
