/*
 * Holds rate, credit and category values as plain fields: several double rates, a credit limit, a
 * cycle in days, a digit count for unit prices, and links to a supplier category and a customer
 * category. It implements Serializable, so Java serialization of an instance also needs any
 * non-null SupplierCategory or CustomerCategory it references to be serializable. Every accessor
 * only reads or writes one field.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class ByCustomerResponse implements Serializable {
    /**
     * All rates are doubles with no range check, so any value, including negative numbers, zero or
     * NaN, is kept exactly as set.
     */
    private double proxyRate;
    private int customerCategoryId;
    private double buyoutRate;
    private double supplyRate;
    private String accountId;
    private double exchangeRate;
    private double creditLimit;
    private double retailRate;
    private double orderRate;
    private int cycleDay;
    private double extendRate;//增款率
    /**
     * The digit count is stored as given; nothing in this class rounds or formats prices with it.
     */
    private int priceDeclen;//单价位数
    /**
     * The category object and its id are separate fields, and setting one does not update the
     * other. A caller replacing supplierCategory must also set supplierCategoryId to keep the two
     * matching.
     */
    private SupplierCategory supplierCategory;
    private int supplierCategoryId;
    /**
     * The same rule applies here as for the supplier pair: customerCategory and customerCategoryId
     * are set independently and can disagree if only one is changed.
     */
    private CustomerCategory customerCategory;

    public int getPriceDeclen() {
        return priceDeclen;
    }

    public void setPriceDeclen(int priceDeclen) {
        this.priceDeclen = priceDeclen;
    }

    public SupplierCategory getSupplierCategory() {
        return supplierCategory;
    }

    public void setSupplierCategory(SupplierCategory supplierCategory) {
        this.supplierCategory = supplierCategory;
    }

    public int getSupplierCategoryId() {
        return supplierCategoryId;
    }

    public void setSupplierCategoryId(int supplierCategoryId) {
        this.supplierCategoryId = supplierCategoryId;
    }

    public CustomerCategory getCustomerCategory() {
        return customerCategory;
    }

    public void setCustomerCategory(CustomerCategory customerCategory) {
        this.customerCategory = customerCategory;
    }

    public void setProxyRate(double proxyRate) {
        this.proxyRate = proxyRate;
    }

    public void setCustomerCategoryId(int customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public void setBuyoutRate(double buyoutRate) {
        this.buyoutRate = buyoutRate;
    }

    public void setSupplyRate(double supplyRate) {
        this.supplyRate = supplyRate;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setRetailRate(double retailRate) {
        this.retailRate = retailRate;
    }

    public void setOrderRate(double orderRate) {
        this.orderRate = orderRate;
    }

    public void setCycleDay(int cycleDay) {
        this.cycleDay = cycleDay;
    }

    public void setExtendRate(double extendRate) {
        this.extendRate = extendRate;
    }

    public double getProxyRate() {
        return proxyRate;
    }

    public int getCustomerCategoryId() {
        return customerCategoryId;
    }

    public double getBuyoutRate() {
        return buyoutRate;
    }

    public double getSupplyRate() {
        return supplyRate;
    }

    public String getAccountId() {
        return accountId;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public double getRetailRate() {
        return retailRate;
    }

    public double getOrderRate() {
        return orderRate;
    }

    public int getCycleDay() {
        return cycleDay;
    }

    public double getExtendRate() {
        return extendRate;
    }
}
