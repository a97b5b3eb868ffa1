/*
 * Signed request body for payment and receipt tickets. It carries an amount for each channel
 * (cash, card swipe, transfer, WeChat, Alipay, credit card, coupon, points) plus ticket, subject,
 * customer and supplier ids. Most amounts and ids are held as text. ticketType, subjectId and
 * supplierId have int overloads that store the number's decimal text, so setSubjectId(17) leaves
 * "17". The fields are public, so callers can read and write them directly without going through
 * the accessors.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class PaymentTicketRequest extends SignRequest {

    /**
     * This is a separate field from the capitalised CustomerID further down, and the customer
     * accessors read and write only this one.
     */
    public String customerId;
    /**
     * Channel amounts are kept as strings, so the caller does any parsing and formatting; null
     * means the channel was never set.
     */
    public String cash;
    public String swingcard;
    public String transfer;
    public String discount;
    public String freight;
    public String paymentTicketId;
    public String ticketId;
    /**
     * Can be set as text, or through setTicketType(int) as the int's decimal text; getTicketType
     * returns the stored text either way.
     */
    public String ticketType;
    /**
     * Can be set as text or through setSubjectId(int); both forms end up in this one string.
     */
    public String subjectId;
    public String fundTransferId; // 资金转账单id
    public String suppcustId;
    public String amount;
    public String feeTicketId; // 费用单id
    public String retailticketId;
    public String coupon;
    /**
     * Defaults to false because it is a primitive boolean.
     */
    public boolean ignore;
    public String receiveTicketId;
    public String paySerialId;
    /**
     * Can be set as text or through setSupplierId(int), which stores for example 12 as "12".
     */
    public String supplierId;
    public String creditcard; // 信用卡
    public String lakalaSn;
    public String otherAmount;
    public String type;

    /**
     * No accessor and no initialiser, so it is null until a caller assigns a list.
     */
    public ArrayList<String> couponCodes;

    public String getPaySerialId() {
        return paySerialId;
    }

    public void setPaySerialId(String paySerialId) {
        this.paySerialId = paySerialId;
    }

    public String getGive() {
        return give;
    }

    public void setGive(String give) {
        this.give = give;
    }

    /**
     * Declared after its accessors; where a field sits in the class has no effect on how Java uses
     * it.
     */
    public String give;

    public String getVipAdjustmentId() {
        return vipAdjustmentId;
    }

    public void setVipAdjustmentId(String vipAdjustmentId) {
        this.vipAdjustmentId = vipAdjustmentId;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String vipAdjustmentId;
    /**
     * An int, so it reads 0 until set; there is no value that means "no VIP".
     */
    public int vipId;

    public int getIntegrate() {
        return integrate;
    }

    public void setIntegrate(int integrate) {
        this.integrate = integrate;
    }

    /**
     * Points are spread over three separate fields: the text integral, the flag isIntegral and the
     * int integrate. getIntegrate and setIntegrate touch only the int.
     */
    public String integral; // 积分
    /**
     * The initialiser already makes this false. The three-argument constructor relies on the
     * initialiser, because it does not assign the flag itself.
     */
    public boolean isIntegral = false;
    public int integrate;

    public String getWxpay() {
        return wxpay;
    }

    public void setWxpay(String wxpay) {
        this.wxpay = wxpay;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String wxpay;
    public String alipay;

    /**
     * Stores the text exactly as given; the int overload is setTicketType(int).
     */
    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getFundTransferId() {
        return fundTransferId;
    }

    public void setFundTransferId(String fundTransferId) {
        this.fundTransferId = fundTransferId;
    }

    /**
     * Sets isIntegral to false again, which matches its initialiser; all other fields keep Java
     * defaults.
     */
    public PaymentTicketRequest() {
        isIntegral = false;
    }

    /**
     * Fills only the signing fields inherited from SignRequest. All ticket fields stay at their
     * defaults: strings null, ints 0, flags false.
     */
    public PaymentTicketRequest(int clientCategory, String clientVersion, String sessionId) {
        this.clientCategory = clientCategory;
        this.clientVersion = clientVersion;
        this.sessionId = sessionId;
    }

    public String getTicketType() {
        return ticketType;
    }

    /**
     * Converts by string concatenation, so 3 becomes "3" and -1 becomes "-1".
     */
    public void setTicketType(int ticketType) {
        this.ticketType = ticketType + "";
    }

    public String getSuppcustId() {
        return suppcustId;
    }

    public void setSuppcustId(String suppcustId) {
        this.suppcustId = suppcustId;
    }

    public int getOutSubjectId() {
        return outSubjectId;
    }

    public void setOutSubjectId(int outSubjectId) {
        this.outSubjectId = outSubjectId;
    }

    public int getInSubjectId() {
        return inSubjectId;
    }

    public void setInSubjectId(int inSubjectId) {
        this.inSubjectId = inSubjectId;
    }

    /**
     * Out and in subject ids are ints, unlike subjectId, which is stored as text.
     */
    public int outSubjectId;
    public int inSubjectId;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFeeTicketId() {
        return feeTicketId;
    }

    public void setFeeTicketId(String feeTicketId) {
        this.feeTicketId = feeTicketId;
    }

    /**
     * Text overload; the int overload further down stores the number's decimal text in this same
     * field.
     */
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getRetailticketId() {
        return retailticketId;
    }

    public void setRetailticketId(String retailticketId) {
        this.retailticketId = retailticketId;
    }

    public String getCreditcard() {
        return creditcard;
    }

    public void setCreditcard(String creditcard) {
        this.creditcard = creditcard;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public boolean isAutoAllot() {
        return autoAllot;
    }

    public void setAutoAllot(boolean autoAllot) {
        this.autoAllot = autoAllot;
    }

    public boolean autoAllot;

    public String getReceiveTicketId() {
        return receiveTicketId;
    }

    public void setReceiveTicketId(String receiveTicketId) {
        this.receiveTicketId = receiveTicketId;
    }

    /**
     * Held as an int here, so 0 is sent when no transactor is set.
     */
    public int transactorId;
    public String remark;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Client category, client version and session accessors read and write the fields inherited
     * from SignRequest.
     */
    public int getClientCategory() {
        return clientCategory;
    }

    public void setClientCategory(int clientCategory) {
        this.clientCategory = clientCategory;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPaymentTicketId() {
        return paymentTicketId;
    }

    public void setPaymentTicketId(String paymentTicketId) {
        this.paymentTicketId = paymentTicketId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    /**
     * Stores the int as decimal text, so getSubjectId returns "17" after setSubjectId(17).
     */
    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId + "";
    }

    /**
     * These fields have no accessors and are read and written directly.
     */
    public int season;
    public int years;
    public int brandId;
    public String businessTime;
    /**
     * Capitalised names are kept exactly as written; CustomerID is independent of customerId.
     */
    public int ShopID;
    public String CustomerID;
    public String ProofPics;

    public String getSupplierId() {
        return supplierId;
    }

    /**
     * Stores the int's decimal text, so getSupplierId returns "5" after setSupplierId(5).
     */
    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId + "";
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getSwingcard() {
        return swingcard;
    }

    public void setSwingcard(String swingcard) {
        this.swingcard = swingcard;
    }

    public String getTransfer() {
        return transfer;
    }

    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
