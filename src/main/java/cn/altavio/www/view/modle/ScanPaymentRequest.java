/*
 * Request for a payment-code payment, sent as a SignRequest: ticket id, payment code, checkout
 * discount held as a String, and RetailPay details.
 */
package cn.altavio.www.view.modle;

import cn.altavio.www.ZhiYIngDian.modle.RetailPay;

public class ScanPaymentRequest extends SignRequest {

    public String ticketId;
    public String authCode;  //付款码
    public String discountAmount;// 收银台优惠
    public RetailPay retailPay;
}
