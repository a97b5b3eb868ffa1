/*
 * Returns an account ledger as one SumTotal plus a list of Detail rows. Detail and SumTotal are
 * non-static inner classes, so each instance is bound to an enclosing
 * CustomerCheckAccountResponse. Code outside this class must create one as outer.new Detail(). The
 * totals are stored, not summed from the details, so the two can disagree if filled separately.
 * None of the three classes is Serializable.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

/**
 * 往来账明细
 */
public class CustomerCheckAccountResponse {

    /**
     * Null until setTotal is called. Nothing recomputes it when details change.
     */
    private SumTotal total;
    /**
     * The setter keeps the caller's list, so later edits to that list show here.
     */
    private ArrayList<Detail> details;

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

    public SumTotal getTotal() {
        return total;
    }

    public void setTotal(SumTotal total) {
        this.total = total;
    }


    /**
     * 详细信息
     */
    public class Detail {
        private double amount;//余额
        private String accountId;//往来账编号
        private double frontAmount;
        private String completedTime;//完成时间
        private double creditLimit;//信用额度
        private double refAmount;//实时存储预存
        /**
         * Each Detail holds both a customer and a supplier, each with its own id. Nothing requires
         * only one of them to be set, or keeps an id in step with its object.
         */
        private CustomerResponse customer;
        private double marginAmount;//实时存储保证金
        private double propAmount;//实时存储道具金

        public double getMarginAmount() {
            return marginAmount;
        }

        public void setMarginAmount(double marginAmount) {
            this.marginAmount = marginAmount;
        }

        public double getPropAmount() {
            return propAmount;
        }

        public void setPropAmount(double propAmount) {
            this.propAmount = propAmount;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        /**
         * Reads 0 when unset, which a reader cannot tell apart from an explicit id of 0.
         */
        private int customerId;//客户ID
        public CustomerResponse getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerResponse customer) {
            this.customer = customer;
        }

        public SupplierResponse getSupplier() {
            return supplier;
        }

        public void setSupplier(SupplierResponse supplier) {
            this.supplier = supplier;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        private SupplierResponse supplier;
        private int supplierId;//供应商ID

        /**
         * The accessors for amount, accountId, frontAmount, completedTime, creditLimit and
         * refAmount are split into setters followed by getters. Each one only stores or returns
         * its field.
         */
        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setFrontAmount(double frontAmount) {
            this.frontAmount = frontAmount;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public void setCreditLimit(double creditLimit) {
            this.creditLimit = creditLimit;
        }

        public void setRefAmount(double refAmount) {
            this.refAmount = refAmount;
        }

        public double getAmount() {
            return amount;
        }

        public String getAccountId() {
            return accountId;
        }

        public double getFrontAmount() {
            return frontAmount;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public double getCreditLimit() {
            return creditLimit;
        }

        public double getRefAmount() {
            return refAmount;
        }
    }


    /**
     * 合计信息
     */

    public class SumTotal {

        /**
         * Each total is set directly and never summed. Details with amounts 100 and 50 leave this
         * at 0 until setAmount(150) is called.
         */
        private double amount;
        private double oweAmount;
        private double frontAmount;
        private double refAmount;
        private double balanceAmount;//累计预存

        public double getMarginAmount() {
            return marginAmount;
        }

        public void setMarginAmount(double marginAmount) {
            this.marginAmount = marginAmount;
        }

        public double getPropAmount() {
            return propAmount;
        }

        public void setPropAmount(double propAmount) {
            this.propAmount = propAmount;
        }

        private double marginAmount;//累计保证金
        private double propAmount;//累计道具金

        public double getOweAmount() {
            return oweAmount;
        }

        public void setOweAmount(double oweAmount) {
            this.oweAmount = oweAmount;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }

        public void setBalanceAmount(double balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getFrontAmount() {
            return frontAmount;
        }

        public void setFrontAmount(double frontAmount) {
            this.frontAmount = frontAmount;
        }

        public double getRefAmount() {
            return refAmount;
        }

        public void setRefAmount(double refAmount) {
            this.refAmount = refAmount;
        }

    }

}
