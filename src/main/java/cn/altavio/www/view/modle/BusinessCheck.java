/*
 * Holds one business record: ticket and trading ids, quantity, amounts split by payment channel,
 * party and subject data, and who completed or handled it. Each of its 27 fields is private and
 * reached through a plain getter and setter pair with no checks, so a setter simply overwrites the
 * value. Unlike the response beans beside it, it neither extends BaseEntityResponse nor implements
 * Serializable, and it keeps its own accountId and dataState.
 */
package cn.altavio.www.view.modle;

public class BusinessCheck{

    private int quantity;
    private String typeDescription;
    private String completedTime;
    private double refAmount;
    private int dataState;
    /**
     * ticketType and businessType are plain ints with no range checks.
     */
    private int ticketType;
    /**
     * transactor holds a nested CreatorResponse and transactorId the plain id; nothing here keeps
     * the two in step. subject and subjectId work the same way.
     */
    private CreatorResponse transactor;
    /**
     * Money values are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before comparing or showing totals.
     */
    private double amount;
    private double cash;
    private double wxpay;
    private double alipay;
    private double transfer;
    private double swingcard;
    /**
     * An int, not a boolean, so any number can be stored here; its getter is named getIsCustomer.
     */
    private int isCustomer;
    private String remark;
    private String suppcustName;
    private int subjectId;
    private SubjectResponse subject;
    /**
     * These four ids are strings, while suppcustId, subjectId, completerId and transactorId are
     * ints.
     */
    private String tradingId;
    private String busTicketId;
    private String accountId;
    private String ticketId;
    private int suppcustId;

    private int businessType;
    /**
     * Stored next to amount and refAmount; nothing here derives one from another.
     */
    private double finalAmount;
    private int completerId;
    private int transactorId;


    /**
     * Returns the nested object itself, so changes made through it show in this record.
     */
    public SubjectResponse getSubject() {
        return subject;
    }

    public void setSubject(SubjectResponse subject) {
        this.subject = subject;
    }

    public CreatorResponse getTransactor() {
        return transactor;
    }

    public void setTransactor(CreatorResponse transactor) {
        this.transactor = transactor;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public double getTransfer() {
        return transfer;
    }

    public void setTransfer(double transfer) {
        this.transfer = transfer;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getIsCustomer() {
        return isCustomer;
    }

    public void setIsCustomer(int isCustomer) {
        this.isCustomer = isCustomer;
    }

    public double getSwingcard() {
        return swingcard;
    }

    public void setSwingcard(double swingcard) {
        this.swingcard = swingcard;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(double finalAmount) {
        this.finalAmount = finalAmount;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getBusTicketId() {
        return busTicketId;
    }

    public void setBusTicketId(String busTicketId) {
        this.busTicketId = busTicketId;
    }

    /**
     * Kept as a string and never parsed here, so any format the caller sets is returned unchanged.
     */
    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSuppcustName() {
        return suppcustName;
    }

    public void setSuppcustName(String suppcustName) {
        this.suppcustName = suppcustName;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getRefAmount() {
        return refAmount;
    }

    public void setRefAmount(double refAmount) {
        this.refAmount = refAmount;
    }

    public String getTradingId() {
        return tradingId;
    }

    public void setTradingId(String tradingId) {
        this.tradingId = tradingId;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public int getSuppcustId() {
        return suppcustId;
    }

    public void setSuppcustId(int suppcustId) {
        this.suppcustId = suppcustId;
    }

    public int getCompleterId() {
        return completerId;
    }

    public void setCompleterId(int completerId) {
        this.completerId = completerId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getWxpay() {
        return wxpay;
    }

    public void setWxpay(double wxpay) {
        this.wxpay = wxpay;
    }

    public double getAlipay() {
        return alipay;
    }

    public void setAlipay(double alipay) {
        this.alipay = alipay;
    }
}
