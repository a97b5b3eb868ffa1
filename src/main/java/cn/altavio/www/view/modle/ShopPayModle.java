package cn.altavio.www.view.modle;

/**
 * 统计店总额用到的
 */

public class ShopPayModle{
    /**
     * A boxed Integer, so it can be null, unlike the primitive amounts, which default to 0.
     */
    public Integer shopID;
    public double actamount;  // 实收总金额
    public double actamount2; //应收总金额
    public int quantity;//销售数量
    public double discount; //折扣
    public String shopName;
    public double cash ;  //现金
    public double creditcard ; //刷卡
    public double transfer ;//转账
    /**
     * swingcard has no label, unlike the other payment amounts.
     */
    public double swingcard ;
    public double alipay ;//支付宝
    public double wxpay ;//微信
    public double coupon ;//优惠卷
    public double integralAmount;//积分
}
