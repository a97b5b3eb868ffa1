package cn.altavio.www.view.modle;

// 优惠实体返回值
public class DiscountResponse {
    // 可用总的 优惠券
    public double coupon;
    // 可用总的打折优惠
    public double discount;
    /**
     * Kept as a String, unlike the numeric discount fields around it.
     */
    public String integralRuleValue;
    //          积分抵扣
    public int integrate;

}
