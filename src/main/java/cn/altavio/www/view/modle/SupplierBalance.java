/*
 * Holds one supplier's balance figures as plain doubles, each behind a getter and setter, plus the
 * account id, completion time and the nested supplier record. No method derives one figure from
 * another: getCurrentAmount, for example, returns only its stored field and does not add
 * currentCash, currentAlipay, currentWxpay, currentSwingcard, currentTransfer or currentFreight.
 * Numeric fields start at 0.0, and the strings and supplier start at null until set.
 */
package cn.altavio.www.view.modle;

public class SupplierBalance {
    private String accountId;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String completedTime;
    /**
     * Held apart from supplier, and setting one does not update the other.
     */
    private int supplierId;
    /**
     * All money figures are binary doubles, so sums of them can show small rounding errors such as
     * 0.1 + 0.2 giving 0.30000000000000004; round before display or comparison.
     */
    private double currentDiscount;
    private double refAmount;
    private double currentSwingcard;
    private double creditLimit;
    private double currentFreight;

    public double getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(double currentAmount) {
        this.currentAmount = currentAmount;
    }

    /**
     * Declared after its accessors; where a field sits in the class body does not change how these
     * members behave.
     */
    private double currentAmount;
    private double amount;

    public double getFrontAmount() {
        return frontAmount;
    }

    public void setFrontAmount(double frontAmount) {
        this.frontAmount = frontAmount;
    }

    private double frontAmount;

    public double getCurrentTransfer() {
        return currentTransfer;
    }

    public void setCurrentTransfer(double currentTransfer) {
        this.currentTransfer = currentTransfer;
    }

    private double currentTransfer;

    public double getCurrentCash() {
        return currentCash;
    }

    public void setCurrentCash(double currentCash) {
        this.currentCash = currentCash;
    }

    private double currentCash;
    /**
     * Stays null until setSupplier is called, even when supplierId is filled, so callers need a
     * null check before reading through it.
     */
    private SupplierResponse supplier;
    private double currentAlipay;
    private double currentWxpay;
    private double marginAmount;
    private double propAmount;

    public double getPropAmount() {
        return propAmount;
    }

    public void setPropAmount(double propAmount) {
        this.propAmount = propAmount;
    }

    public double getMarginAmount() {
        return marginAmount;
    }

    public void setMarginAmount(double marginAmount) {
        this.marginAmount = marginAmount;
    }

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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public double getCurrentSwingcard() {
        return currentSwingcard;
    }

    public void setCurrentSwingcard(double currentSwingcard) {
        this.currentSwingcard = currentSwingcard;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public double getCurrentFreight() {
        return currentFreight;
    }

    public void setCurrentFreight(double currentFreight) {
        this.currentFreight = currentFreight;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public double getCurrentDiscount() {
        return currentDiscount;
    }

    public void setCurrentDiscount(double currentDiscount) {
        this.currentDiscount = currentDiscount;
    }

    public double getRefAmount() {
        return refAmount;
    }

    public void setRefAmount(double refAmount) {
        this.refAmount = refAmount;
    }

    public SupplierResponse getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierResponse supplier) {
        this.supplier = supplier;
    }
}
