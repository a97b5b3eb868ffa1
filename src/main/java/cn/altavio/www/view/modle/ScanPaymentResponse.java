/*
 * Result of a payment-code payment: status text plus an error message, both Strings.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * 支付参数
 */
public class ScanPaymentResponse implements Serializable {

    public String payStatus; // SUCCESS付款码支付成功、FAIL付款码支付失败、2 USERPAYING 需要用户输入支付密码
    public String payErrMsg;
}
