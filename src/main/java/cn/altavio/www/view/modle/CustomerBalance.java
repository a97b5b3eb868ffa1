/*
 * Carries one customer's balance figures: a customer reference, its id, an account id, a
 * completion time as text, and double amounts such as owed, front, credit limit and current
 * amounts per payment method. Every value is set from outside and returned unchanged. No method
 * computes one value from another or checks one against another. Unlike CostBySupplier, this class
 * is not Serializable.
 */
package cn.altavio.www.view.modle;

/**
 * 客户余额
 */
public class CustomerBalance {
    public double getPropAmount() {
        return propAmount;
    }

    public void setPropAmount(double propAmount) {
        this.propAmount = propAmount;
    }

    /**
     * Only stored. No code here adds it into amount or balanceAmount.
     */
    private double propAmount;

    public double getMarginAmount() {
        return marginAmount;
    }

    public void setMarginAmount(double marginAmount) {
        this.marginAmount = marginAmount;
    }

    private double marginAmount;

    public double getCurrentAlipay() {
        return currentAlipay;
    }

    public void setCurrentAlipay(double currentAlipay) {
        this.currentAlipay = currentAlipay;
    }

    public double getCurrentWxpay() {
        return currentWxpay;
    }

    public void setCurrentWxpay(double currentWxpay) {
        this.currentWxpay = currentWxpay;
    }

    public CustomerResponse getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    /**
     * Keeps the caller's own reference. customerId is a separate int, so setting one does not
     * update the other, and the two can disagree.
     */
    private CustomerResponse customer;
    /**
     * Declares two fields in one statement. Both default to 0 and have their accessors above.
     */
    private double currentAlipay,currentWxpay;

    public void setCurrentCash(double currentCash) {
        this.currentCash = currentCash;
    }

    private double currentCash;
    private double amount;
    private double oweAmount;
    private int customerId;
    private String accountId;
    private double frontAmount;
    private double currentTransfer;
    private double currentSwingcard;
    /**
     * Text only. No date parsing or format check happens here.
     */
    private String completedTime;
    private double balanceAmount;
    private double currentDiscount;
    /**
     * Only stored. Nothing here compares oweAmount against it, so an owed amount of 500 with a
     * limit of 300 is accepted as is.
     */
    private double creditLimit;
    private double refAmount;
    private double currentFreight;


    /**
     * Setters are grouped here and getters further down, but each pair still reaches one field. No
     * setter validates, so negative or NaN amounts are stored as given.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setOweAmount(double oweAmount) {
        this.oweAmount = oweAmount;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setFrontAmount(double frontAmount) {
        this.frontAmount = frontAmount;
    }

    public void setCurrentTransfer(double currentTransfer) {
        this.currentTransfer = currentTransfer;
    }

    public void setCurrentSwingcard(double currentSwingcard) {
        this.currentSwingcard = currentSwingcard;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setCurrentDiscount(double currentDiscount) {
        this.currentDiscount = currentDiscount;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setRefAmount(double refAmount) {
        this.refAmount = refAmount;
    }

    public void setCurrentFreight(double currentFreight) {
        this.currentFreight = currentFreight;
    }

    public void setCurrentAmount(double currentAmount) {
        this.currentAmount = currentAmount;
    }

    /**
     * Not derived from the per-method current fields. For example, currentCash 50 and
     * currentAlipay 30 leave this at 0 until setCurrentAmount(80) is called.
     */
    private double currentAmount;

    public double getCurrentCash() {
        return currentCash;
    }

    public double getAmount() {
        return amount;
    }

    public double getOweAmount() {
        return oweAmount;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getAccountId() {
        return accountId;
    }

    public double getFrontAmount() {
        return frontAmount;
    }

    public double getCurrentTransfer() {
        return currentTransfer;
    }

    public double getCurrentSwingcard() {
        return currentSwingcard;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public double getCurrentDiscount() {
        return currentDiscount;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public double getRefAmount() {
        return refAmount;
    }

    public double getCurrentFreight() {
        return currentFreight;
    }

    public double getCurrentAmount() {
        return currentAmount;
    }
}
