/*
 * Carries coupon issue IDs and VIP IDs along with the session fields from SignRequest.
 */
package cn.altavio.www.view.modle;

public class SendCouponRequest extends SignRequest {
    public int issueIds[];
    public int vipIds[];
}
