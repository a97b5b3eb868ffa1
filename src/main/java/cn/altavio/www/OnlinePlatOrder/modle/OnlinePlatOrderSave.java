/*
 * Serializable body for entering an online order: platform and shop, buyer and contact, invoice
 * and company billing, logistics, dates, payment breakdown, amounts and the goods lines as
 * GoodsDetail. Gson uses the Java field name as the JSON key unless @SerializedName gives a
 * capitalized key such as Annex, DepartmentID or Cash. Renaming an annotated field therefore keeps
 * its key, while renaming any other field changes the payload.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OnlinePlatOrderSave implements Serializable {

    /**
     * 线上订单录入
     */

    public String platOrderSn;  //平台订单号
    public int shopId;
    public int platformType;    //平台类型
    public String buyerNick;    //报单号
    public String buyerAccountId;   //报单账户
    public String contactName;  //收货人
    public String contactMobile;//手机号
    public String contactPhone; //固话
    public String regionName;   //地域名称
    public String regionCode;   //地域码
    public String contactAddress;   //详细地址

    /**
     * Gson matches keys case-sensitively, so each annotated key must keep its exact
     * capitalization.
     */
    @SerializedName("Annex")
    public String annex;
    public String taxAccount;   //公司名称
    public String openBankName; //银行名称
    public String openBankAccount;  //银行卡号
    public String companyRegAddr;   //公司地址
    public String companyRegPhone;  //公司电话

    public int orderType;   //订单类型
    public int orderStatus; //状态
    public int orderMarking;

    @SerializedName("DepartmentID")
    public int departmentID;
    @SerializedName("ExclusiveUserId")
    public int exclusiveUserId;
    @SerializedName("TransactorID")
    public int transactorID;

    public int shipperMethod;    //物流方式
    public String shipperCode;  //物流方式代码
    public String shipperSn;
    public boolean isOpenInvoice;
    public int invoiceType; //发票类型
    public String invoiceHead;  //发票抬头
    public String buyerRemark;  //买家备注
    public String sellerRemark; //卖家备注
    public String orderDate;    //交易日期
    public String payDate;  //付款日期
    public int payType; //付款类型
    public String payTradeNo;   //付款流水号
    public int orderQuantity;
    public int orderAmount;
    @SerializedName("Cash")
    public int cash;
    @SerializedName("Swingcard")
    public int swingcard;
    @SerializedName("Alipay")
    public int alipay;
    @SerializedName("Transfer")
    public int transfer;
    @SerializedName("Wxpay")
    public int wxpay;
    @SerializedName("Creditcard")
    public int creditcard;
    @SerializedName("Deposit")
    public int deposit;
    public String orderRemark;
    public String markingInfo;
    /**
     * Defaults to the string "true", not a boolean, so it is serialized as a JSON string unless a
     * caller replaces it.
     */
    @SerializedName("Manual")
    public String manual = "true";
    @SerializedName("Origin")
    public String origin;//订单来源

    /**
     * exchangeAmount, discountAmount, shipperAmount and actualAmount are independent ints, and
     * none of them is derived from the others here.
     */
    public int exchangeAmount;   //优惠金额
    public int discountAmount;   //折扣金额
    public int shipperAmount;    //运费
    public int actualAmount;     //实付总金额
    public int goodsQuantity;

    public String orderSn;

    /**
     * Goods lines use the short GoodsDetail type, not GoodsDetailBean.
     */
    public ArrayList<GoodsDetail> goodsDetail;  //订单详情

    public OnlinePlatOrderSave() {
    }
}
