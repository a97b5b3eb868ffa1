/*
 * Holds a CustomerResponse, a SupplierResponse, a list of Detail rows and a list of Total2 rows,
 * with plain getters and setters and no computation. Detail carries per-ticket fields such as ids,
 * ticket type, quantity, payment amounts and a nested SubjectResponse. Total2 keeps only five of
 * those fields: amount, typeDescription, ticketType, quantity and businessType. Nothing in the
 * class links a Total2 row to the Detail rows, so whoever builds the object must fill in any
 * totals.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerCheckDetailResponse {

    /**
     * There is no constructor, so customer and supplier stay null until their setters run.
     */
    private CustomerResponse customer;
    private SupplierResponse supplier;

    /**
     * Each list getter returns the stored list itself rather than a copy, so adding to the result
     * of getDetails changes this object; both lists are null until set.
     */
    private ArrayList<Detail> details;
    private ArrayList<Total2> totals;

    public ArrayList<Detail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<Detail> details) {
        this.details = details;
    }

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

    public ArrayList<Total2> getTotals() {
        return totals;
    }

    public void setTotals(ArrayList<Total2> totals) {
        this.totals = totals;
    }

    /**
     * Detail is a non-static inner class, so creating one needs an enclosing
     * CustomerCheckDetailResponse, as in response.new Detail(), and each instance keeps a
     * reference to that outer object.
     */
    public class Detail implements Serializable {

        /**
         * Ids here mix types: customerId, payableId and accountId are Strings, while supplierId,
         * completerId, transactorId and subjectId are ints that stay 0 when never set.
         */
        private String customerId;
        private String ticketId;//票号
        /**
         * completedTime is kept as raw text; nothing here parses or checks its format.
         */
        private String completedTime;//完成时间
        private int ticketType; //单据类型
        private String typeDescription; //单据描述/支出类型描述
        private int quantity;//数量
        private int supplierId ;
        /**
         * Stays 0 if never set, which is a value outside the two codes noted beside it.
         */
        private int businessType ;// 1 回款 2应收
        /**
         * swingcard, transfer and cash are stored independently and nothing checks that they add
         * up to amount, so amount 100 with cash 30 and transfer 20 is accepted as is.
         */
        private double swingcard;//刷卡/微信/支付宝
        private int subjectId;//支出类型Id
        private double transfer;//转账
        private double amount;//单据金额
        private String payableId ;
        private int completerId;
        private String accountId ;
        private int transactorId ;
        /**
         * refAmount and finalAmount are set separately from amount; no getter derives one from
         * another.
         */
        private double refAmount;
        private int dataState ;
        private double cash ;
        private String remark ;
        private double finalAmount;
        /**
         * subject and subjectId are separate fields, so setting one leaves the other unchanged.
         */
        private SubjectResponse subject;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        /**
         * These setters and the getters after them are plain pass-throughs in no fixed order; none
         * validates, converts or copies its argument.
         */
        public void setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
        }

        public void setTransfer(double transfer) {
            this.transfer = transfer;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSwingcard(double swingcard) {
            this.swingcard = swingcard;
        }

        public void setSubject(SubjectResponse subject) {
            this.subject = subject;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setFinalAmount(double finalAmount) {
            this.finalAmount = finalAmount;
        }

        public void setTransactorId(int transactorId) {
            this.transactorId = transactorId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public void setTicketType(int ticketType) {
            this.ticketType = ticketType;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public void setPayableId(String payableId) {
            this.payableId = payableId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRefAmount(double refAmount) {
            this.refAmount = refAmount;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }

        public void setCompleterId(int completerId) {
            this.completerId = completerId;
        }

        public String getTypeDescription() {
            return typeDescription;
        }

        public double getTransfer() {
            return transfer;
        }

        public String getAccountId() {
            return accountId;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public String getRemark() {
            return remark;
        }

        public double getSwingcard() {
            return swingcard;
        }

        public SubjectResponse getSubject() {
            return subject;
        }

        public int getBusinessType() {
            return businessType;
        }

        public double getAmount() {
            return amount;
        }

        public double getFinalAmount() {
            return finalAmount;
        }

        public int getTransactorId() {
            return transactorId;
        }

        public String getTicketId() {
            return ticketId;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public int getTicketType() {
            return ticketType;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public double getCash() {
            return cash;
        }

        public String getPayableId() {
            return payableId;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getRefAmount() {
            return refAmount;
        }

        public int getDataState() {
            return dataState;
        }

        public int getCompleterId() {
            return completerId;
        }
    }

    /**
     * Also a non-static inner class that needs an enclosing instance; its fields have the same
     * names and types as the matching Detail fields but are filled independently.
     */
    public class Total2 implements Serializable{

        /**
         * amount is a double and quantity an int, both 0 until set, so an unset row and a zero row
         * look the same.
         */
        private double amount;
        private String typeDescription;
        private int ticketType;
        private int quantity;
        private int businessType;

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
        }

        public void setTicketType(int ticketType) {
            this.ticketType = ticketType;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public double getAmount() {
            return amount;
        }

        public String getTypeDescription() {
            return typeDescription;
        }

        public int getTicketType() {
            return ticketType;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getBusinessType() {
            return businessType;
        }
    }
}
