/*
 * Holds one set of business totals, grouped into nested value objects: cash-style balances,
 * per-type sales rows, delivered and receded counts, and payment-method breakdowns. Callers fill
 * it through the setters and read it back through the getters. No method computes or checks
 * anything, so each total is exactly what was last stored. The nested classes are inner, not
 * static, so each instance must be created through an enclosing BusinessCheckTotal, as in
 * outer.new RefundTotalEntity(). Several fields share one nested type, so the field, not the type,
 * tells which total a value belongs to.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class BusinessCheckTotal {

    /**
     * Shares the CashTotalEntity type with depositTotal. Both stay null until set, so callers must
     * check before reading balance or cash from either.
     */
    private CashTotalEntity cashTotal;
    /**
     * Declared as ArrayList while its getter hands it out as a List. The setter keeps the caller's
     * own list, so later changes to that list show through here.
     */
    private ArrayList<SalesTotalsEntity> salesTotals;
    private SaleTotalsEntity saleTotals;
    private RefundTotalEntity refundTotal;
    /**
     * Declared as a List, but it can only be set through an ArrayList parameter, the reverse of
     * how salesTotals is declared.
     */
    private List<SalesTotalsEntity> amountTotals;
    /**
     * Seven fields share RefundTotalEntity: refund, retail, repayment, paid, goods, pay and other.
     * Each starts null and is set on its own, so one can be present while another is still absent.
     */
    private RefundTotalEntity retailTotal;
    private RefundTotalEntity repaymentTotal;
    private RefundTotalEntity paidTotal;
    private RefundTotalEntity goodsTotal;
    private RefundTotalEntity payTotal;
    private RefundTotalEntity otherTotal;
    private CashTotalEntity depositTotal;

    /**
     * Accepts only a java.util.ArrayList, so a List from Arrays.asList or an unmodifiable view
     * must be copied into an ArrayList before it can be passed.
     */
    public void setSalesTotals(ArrayList<SalesTotalsEntity> salesTotals) {
        this.salesTotals = salesTotals;
    }

    public void setCashTotal(CashTotalEntity cashTotal) {
        this.cashTotal = cashTotal;
    }

    public void setSaleTotals(SaleTotalsEntity saleTotals) {
        this.saleTotals = saleTotals;
    }

    public void setDepositTotal(CashTotalEntity depositTotal) {
        this.depositTotal = depositTotal;
    }

    public void setRefundTotal(RefundTotalEntity refundTotal) {
        this.refundTotal = refundTotal;
    }

    public void setOtherTotal(RefundTotalEntity otherTotal) {
        this.otherTotal = otherTotal;
    }

    /**
     * Takes the same ArrayList-only parameter as setSalesTotals, even though the field behind it
     * is a List.
     */
    public void setAmountTotals(ArrayList<SalesTotalsEntity> amountTotals) {
        this.amountTotals = amountTotals;
    }

    public void setRetailTotal(RefundTotalEntity retailTotal) {
        this.retailTotal = retailTotal;
    }

    public void setRepaymentTotal(RefundTotalEntity repaymentTotal) {
        this.repaymentTotal = repaymentTotal;
    }

    public void setPaidTotal(RefundTotalEntity paidTotal) {
        this.paidTotal = paidTotal;
    }

    public void setGoodsTotal(RefundTotalEntity goodsTotal) {
        this.goodsTotal = goodsTotal;
    }

    public void setPayTotal(RefundTotalEntity payTotal) {
        this.payTotal = payTotal;
    }

    /**
     * Returns the stored list itself rather than a copy, and returns null if setSalesTotals was
     * never called.
     */
    public List<SalesTotalsEntity> getSalesTotals() {
        return salesTotals;
    }

    public CashTotalEntity getCashTotal() {
        return cashTotal;
    }

    public SaleTotalsEntity getSaleTotals() {
        return saleTotals;
    }

    public CashTotalEntity getDepositTotal() {
        return depositTotal;
    }

    public RefundTotalEntity getRefundTotal() {
        return refundTotal;
    }

    public RefundTotalEntity getOtherTotal() {
        return otherTotal;
    }

    /**
     * Returns the same list instance that setAmountTotals stored, so edits through it change this
     * object's state.
     */
    public List<SalesTotalsEntity> getAmountTotals() {
        return amountTotals;
    }

    public RefundTotalEntity getRetailTotal() {
        return retailTotal;
    }

    public RefundTotalEntity getRepaymentTotal() {
        return repaymentTotal;
    }

    public RefundTotalEntity getPaidTotal() {
        return paidTotal;
    }

    public RefundTotalEntity getGoodsTotal() {
        return goodsTotal;
    }

    public RefundTotalEntity getPayTotal() {
        return payTotal;
    }

    /**
     * Backs both cashTotal and depositTotal. As an inner class, each instance keeps a hidden
     * reference to the BusinessCheckTotal that created it.
     */
    public class CashTotalEntity {

        /**
         * Every numeric field defaults to 0.0 until set, so an unset value cannot be told apart
         * from a stored zero.
         */
        private double balance;
        private double paid;
        private double oldBalance;
        private String name;
        private double cash;
        private double pay;

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public void setPaid(double paid) {
            this.paid = paid;
        }

        public void setOldBalance(double oldBalance) {
            this.oldBalance = oldBalance;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public void setPay(double pay) {
            this.pay = pay;
        }

        public double getBalance() {
            return balance;
        }

        public double getPaid() {
            return paid;
        }

        public double getOldBalance() {
            return oldBalance;
        }

        public String getName() {
            return name;
        }

        public double getCash() {
            return cash;
        }

        public double getPay() {
            return pay;
        }
    }

    /**
     * One row of a per-type listing; lists of these fill salesTotals and amountTotals. Like the
     * other nested classes, it needs an enclosing instance to be created.
     */
    public class SalesTotalsEntity {

        private double amount;
        private String typeDescription;
        /**
         * transactorId, ticketType and businessType are plain ints with no range check, and any
         * one left unset reads as 0.
         */
        private int transactorId;
        private int ticketType;
        private String salesmanName;
        private int quantity;
        private int businessType;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
        }

        public void setTransactorId(int transactorId) {
            this.transactorId = transactorId;
        }

        public void setTicketType(int ticketType) {
            this.ticketType = ticketType;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public String getTypeDescription() {
            return typeDescription;
        }

        public int getTransactorId() {
            return transactorId;
        }

        public int getTicketType() {
            return ticketType;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getBusinessType() {
            return businessType;
        }
    }

    /**
     * Holds only two counts, both defaulting to 0. Nothing links recedeQuantity to
     * deliveryQuantity: with 10 delivered and 3 receded, a net of 7 exists only if the caller
     * subtracts.
     */
    public class SaleTotalsEntity {

        private int recedeQuantity;
        private int deliveryQuantity;

        public void setRecedeQuantity(int recedeQuantity) {
            this.recedeQuantity = recedeQuantity;
        }

        public void setDeliveryQuantity(int deliveryQuantity) {
            this.deliveryQuantity = deliveryQuantity;
        }

        public int getRecedeQuantity() {
            return recedeQuantity;
        }

        public int getDeliveryQuantity() {
            return deliveryQuantity;
        }

    }

    /**
     * Payment breakdown reused for seven totals. The amount is stored apart from cash, transfer,
     * swingcard, wxpay and alipay, and nothing sums them: with cash 50 and alipay 30, amount stays
     * 0.0 until setAmount is called.
     */
    public class RefundTotalEntity {

        private double cash;
        private double transfer;
        private double swingcard;
        private double wxpay;
        private double alipay;
        private String name;
        private double amount;
        /**
         * exreAmount, discount and overdraft are stored alongside the payment methods, and no
         * method adds them into or subtracts them from amount.
         */
        private double exreAmount;
        private double discount;
        private double overdraft;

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

        public double getOverdraft() {
            return overdraft;
        }

        public void setOverdraft(double overdraft) {
            this.overdraft = overdraft;
        }

        public double getExreAmount() {
            return exreAmount;
        }

        public void setExreAmount(double exreAmount) {
            this.exreAmount = exreAmount;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setTransfer(double transfer) {
            this.transfer = transfer;
        }

        public void setSwingcard(double swingcard) {
            this.swingcard = swingcard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public double getAmount() {
            return amount;
        }

        public double getTransfer() {
            return transfer;
        }

        public double getSwingcard() {
            return swingcard;
        }

        public String getName() {
            return name;
        }

        public double getCash() {
            return cash;
        }
    }
}
