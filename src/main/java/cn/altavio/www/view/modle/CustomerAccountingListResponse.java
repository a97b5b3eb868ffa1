/*
 * Extends OlderCardListResponse with public fields for one account entry: ids, linked customer,
 * supplier, shop, subject and brand objects, and payment amounts split by method. Nothing here
 * totals the payment fields or ties each id to its object.
 */
package cn.altavio.www.view.modle;

/**
 * 往来账列表对象
 */

public class CustomerAccountingListResponse extends OlderCardListResponse {
    public int customerId;//客户id
    public String businessTime;//业务时间
    public String feeTicketId;
    public String paymentTicketId;
    public String receiveTicketId;
    public String ticketId;//业务单号
    public String proofPics;
    public CustomerResponse customer;//客户
    public SupplierResponse supplier;//供应商
    public CustomerResponse shop;//店铺
    public SubjectResponse subject;
    public BrandBean brand;
    /**
     * A boxed Integer, so unlike the int fields it can be null when unset.
     */
    public Integer colorName;
    public int supplierId;
    public int subjectId;
    public int brandID;
    public int years;
    public int season;
    public double freight;//运费
    public double cash;//现金
    public double wxpay;//微信
    public double alipay;//支付宝
    public double transfer;//转账
    public double swingcard;//刷卡
    public double discount;//折扣
    public double otherAmount;//其它金额
    public boolean printed;//是否打印
    public int shopId;//店铺
}
