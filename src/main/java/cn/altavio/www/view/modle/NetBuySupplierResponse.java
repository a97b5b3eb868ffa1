/*
 * Holds one supplier's purchase figures as a serializable bean. It has identifying fields for the
 * account, the supplier and the supplier category, then a tagPrice and three groups (storage,
 * buyrecede and storageNet), each with a quantity, unit price, amount, tag unit price and tag
 * amount. Every member is a plain private field with a getter and setter, and no method derives
 * one value from another. Whoever fills the bean must set each figure, the net group included;
 * unset numbers read as 0 and unset strings as null.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes it, and data serialized with the earlier shape then fails
 * to deserialize with InvalidClassException.
 */
public class NetBuySupplierResponse implements Serializable {

    /**
     * Kept as a String, while the supplier and category ids are int; a null here is stored without
     * complaint.
     */
    private String accountId;
    /**
     * An int id: if never set it reads as 0, which a reader cannot tell apart from a real id of 0.
     */
    private int supplierId;
    private String supplierName;
    private int supplierCategoryId;
    private String supplierCategoryName;
    /**
     * 吊牌价
     */
    private double tagPrice;
    /**
     * 入库数量
     */
    private int storageQuantity;
    /**
     * 采购单价
     */
    private double storagePrice;
    /**
     * 采购金额
     */
    private double storageAmount;

    /**
     * 吊牌单价
     */
    private double storageTagPrice;
    /**
     * 采购吊牌金额
     */
    private double storageTagAmount;


    /**
     * 退货数量
     */
    private int buyrecedeQuantity;
    /**
     * 退货单价
     */
    private double buyrecedePrice;
    /**
     * 采购退货金额
     */
    private double buyrecedeAmount;

    /**
     * Tag unit price of the buyrecede group, matching storageTagPrice in the storage group; it is
     * stored as given and never computed from buyrecedeQuantity or buyrecedeTagAmount.
     */
    private double buyrecedeTagPrice;

    /**
     * A double, so a total built by adding many of these carries binary rounding, e.g. 0.1 + 0.2
     * gives 0.30000000000000004; round before display or equality checks.
     */
    private double buyrecedeTagAmount;

    /**
     * 净采退货数量
     */
    private int storageNetQuantity;
    /**
     * 净采退货单价
     */
    private double storageNetPrice;
    /**
     * 净采金额
     */
    private double storageNetAmount;

    private double storageNetTagPrice;

    /**
     * Set on its own, not from storageTagAmount and buyrecedeTagAmount; a caller wanting a
     * difference of those two here must compute and set it.
     */
    private double storageNetTagAmount;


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

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getSupplierCategoryId() {
        return supplierCategoryId;
    }

    public void setSupplierCategoryId(int supplierCategoryId) {
        this.supplierCategoryId = supplierCategoryId;
    }

    public String getSupplierCategoryName() {
        return supplierCategoryName;
    }

    public void setSupplierCategoryName(String supplierCategoryName) {
        this.supplierCategoryName = supplierCategoryName;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public int getStorageQuantity() {
        return storageQuantity;
    }

    /**
     * Quantities here are int and top out at 2,147,483,647; adding 1 at that value wraps silently
     * to -2,147,483,648.
     */
    public void setStorageQuantity(int storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public double getStoragePrice() {
        return storagePrice;
    }

    public void setStoragePrice(double storagePrice) {
        this.storagePrice = storagePrice;
    }

    public double getStorageAmount() {
        return storageAmount;
    }

    public void setStorageAmount(double storageAmount) {
        this.storageAmount = storageAmount;
    }

    public double getStorageTagPrice() {
        return storageTagPrice;
    }

    public void setStorageTagPrice(double storageTagPrice) {
        this.storageTagPrice = storageTagPrice;
    }

    public double getStorageTagAmount() {
        return storageTagAmount;
    }

    public void setStorageTagAmount(double storageTagAmount) {
        this.storageTagAmount = storageTagAmount;
    }

    public int getBuyrecedeQuantity() {
        return buyrecedeQuantity;
    }

    public void setBuyrecedeQuantity(int buyrecedeQuantity) {
        this.buyrecedeQuantity = buyrecedeQuantity;
    }

    public double getBuyrecedePrice() {
        return buyrecedePrice;
    }

    public void setBuyrecedePrice(double buyrecedePrice) {
        this.buyrecedePrice = buyrecedePrice;
    }

    public double getBuyrecedeAmount() {
        return buyrecedeAmount;
    }

    public void setBuyrecedeAmount(double buyrecedeAmount) {
        this.buyrecedeAmount = buyrecedeAmount;
    }

    public double getBuyrecedeTagPrice() {
        return buyrecedeTagPrice;
    }

    public void setBuyrecedeTagPrice(double buyrecedeTagPrice) {
        this.buyrecedeTagPrice = buyrecedeTagPrice;
    }

    public double getBuyrecedeTagAmount() {
        return buyrecedeTagAmount;
    }

    public void setBuyrecedeTagAmount(double buyrecedeTagAmount) {
        this.buyrecedeTagAmount = buyrecedeTagAmount;
    }

    public int getStorageNetQuantity() {
        return storageNetQuantity;
    }

    public void setStorageNetQuantity(int storageNetQuantity) {
        this.storageNetQuantity = storageNetQuantity;
    }

    public double getStorageNetPrice() {
        return storageNetPrice;
    }

    public void setStorageNetPrice(double storageNetPrice) {
        this.storageNetPrice = storageNetPrice;
    }

    public double getStorageNetAmount() {
        return storageNetAmount;
    }

    public void setStorageNetAmount(double storageNetAmount) {
        this.storageNetAmount = storageNetAmount;
    }

    public double getStorageNetTagPrice() {
        return storageNetTagPrice;
    }

    public void setStorageNetTagPrice(double storageNetTagPrice) {
        this.storageNetTagPrice = storageNetTagPrice;
    }

    public double getStorageNetTagAmount() {
        return storageNetTagAmount;
    }

    public void setStorageNetTagAmount(double storageNetTagAmount) {
        this.storageNetTagAmount = storageNetTagAmount;
    }
}
