/*
 * Holds one shop's balance figures for a date range: the shop ID, the dates array, a quantity, an
 * account ID string, and amounts such as balance, oldBalance, amount, feeAmount, forAmount and
 * profitLoss. All fields are private and reached only through setters and getters. These assign or
 * return the value unchanged, with no validation and no derived totals.
 */
package cn.altavio.www.view.modle;

public class ShopBalance {

    /**
     * profitLoss : 0
     * balance : -6
     * dates : ["2017-07-30","2019-09-30"]
     * shopId : 15
     * amount : -6
     * quantity : 6
     * forAmount : 4
     * oldBalance : 0
     */

    private double profitLoss;
    /**
     * Money values are doubles, so totals built from them can carry binary rounding error. For
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double balance;
    /**
     * setDates and getDates pass the array by reference. Changing the caller's array after
     * setDates also changes this object's dates.
     */
    private String[] dates;
    private int shopId;
    private double amount;
    private double feeAmount;
    private int quantity;
    private double forAmount;
    private String accountId;
    private double oldBalance;

    public void setForAmount(double forAmount) {
        this.forAmount = forAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setOldBalance(double oldBalance) {
        this.oldBalance = oldBalance;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getForAmount() {
        return forAmount;
    }

    public double getAmount() {
        return amount;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public double getBalance() {
        return balance;
    }

    public String getAccountId() {
        return accountId;
    }

    public String[] getDates() {
        return dates;
    }

    public int getShopId() {
        return shopId;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public double getOldBalance() {
        return oldBalance;
    }

    public int getQuantity() {
        return quantity;
    }
}
