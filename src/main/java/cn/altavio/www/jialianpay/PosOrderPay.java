/*
 * Signed request extending SignRequest that carries merchId, termId, orderId, ticketId, a
 * RetailPay, payMentType and discountAmount, all null until set.
 */
package cn.altavio.www.jialianpay;

import cn.altavio.www.ZhiYIngDian.modle.RetailPay;
import cn.altavio.www.view.modle.SignRequest;

public class PosOrderPay extends SignRequest {
    public String merchId;
    public String termId;
    public String orderId;
    public String ticketId;
    public RetailPay retailPay;
    public String payMentType;
    public String discountAmount;
}
