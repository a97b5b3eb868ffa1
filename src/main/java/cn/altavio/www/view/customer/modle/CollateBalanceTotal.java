package cn.altavio.www.view.customer.modle;

/**
 * 客户对账 添加各种余额 字段
 */
public class CollateBalanceTotal {

    public String  lastGoodsAmount;          //上期货款
    public String  currentReceiveAmount;          //本期回款

    public String  refAmount;        // 余额预存款
    public int callInQuantity;    //进货调单
    public String callInAmount;

    public int currentSendQuantity;      //本期发货
    public String currentSendAmount;
    public int callOutQuantity;     //出货调单
    public String callOutAmount;

    public String  otherInAmount;//   本期其他进货
    public String  cutInAmount;//    扣款入帐

    public int currentRecedesQuantity;//本期退货
    public String  currentRecedesAmount;

    public String  cutOutAmount;//  扣款扣款
    public String  otherOutAmount;//本期其他退货

    public String  nextGoodsAmount ;         ///次货
    public String  frontAmounts ;     //工厂加工

    public String  lastFrontAmounts ;        /// 上期工厂欠款
    public String  propAmount ;             /// 道具加工费

    public String  marginAmount ;         //// 保证金录入
    public String  otherAmount ;           //// 其它进出帐

    /**
     * Real balance as opposed to the backend's book balance below.
     */
    public String amount;               //结余  真实账结余

    /**
     * Default to "" rather than null so text built from them never shows "null" when the backend
     * omits them.
     */
    public String oweAmount="";//后台返回的欠款
    public String balanceAmount="";//后台返回的账面余额
}
