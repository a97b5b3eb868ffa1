/*
 * Carries one row of a per-commodity report. It holds quantities and amounts for storage, purchase
 * returns, deliveries, sale returns and their net figures, plus the commodity, customer, supplier,
 * brand, style and batch the row belongs to. Almost every value sits in a private field behind a
 * plain getter and setter pair; six in, out and net fields are public and are read or written
 * directly. No method derives one value from another, so each net, price and amount figure is
 * whatever was last stored. Unset numbers read as 0 or 0.0, and unset objects, strings and lists
 * read as null.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class BuyCommodityList {

    /**
     * Storage and buyrecede amounts and their tag variants sit beside the net pair but are never
     * combined. Setting storageAmount to 100 and buyrecedeAmount to 20 leaves storageNetAmount at
     * its last stored value (0.0 if never set), not 80.
     */
    private double storageAmount;
    private double storageTagAmount;
    private double buyrecedeAmount;
    private double buyrecedeTagAmount;
    private double storageNetAmount;
    private double storageNetTagAmount;
    private String batchName;
    /**
     * Kept beside customerId, customerName and the customer category fields. No setter updates the
     * others, so the nested object and the flat fields can disagree.
     */
    private CustomerResponse customer;
    private double deliveryNetAmount;
    /**
     * These counts are ints, so each defaults to 0 and a missing count reads the same as a real
     * zero.
     */
    private int salerecedeQuantity;
    private int deliveryNetQuantity;
    private int orderQuantity;
    private int extendQuantity;
    private int supplyQuantity;
    private int buyoutQuantity;
    private int proxyQuantity;
    private int exchangeQuantity;
    private int retailQuantity;
    private int deliveryQuantity;
    /**
     * Like customer, this is stored apart from commodityId and commodityName, and nothing keeps
     * them in step.
     */
    private CommodityResponse commodity;
    private int commodityId;
    /**
     * A String rather than a parsed date. It is kept and returned exactly as set, so any format
     * check is left to callers.
     */
    private String completedTime;
    private int ticketType;
    private int quantity;
    private int buyrecedeQuantity;
    private int businessType;
    private int storageNetQuantity;
    private int dataState;
    private int storageQuantity;
    private int completerId;
    /**
     * Identifiers mix types: accountId, supplierId, brandId, batchId, styleId and
     * customerCategoryId are Strings, while commodityId, customerId and completerId are ints.
     * Changing either side's type changes every caller that reads it.
     */
    private String accountId;
    private int customerId;
    private String customerName;
    private String customerCategoryId;
    private String customerCategoryName;
    /**
     * Prices and amounts are separate fields with nothing computing one from the other. A
     * deliveryTagPrice of 50 and a deliveryQuantity of 4 do not produce a deliveryTagAmount of
     * 200; it stays at its last stored value.
     */
    private double tagPrice;
    private double deliveryPrice;
    private double deliveryAmount;
    private double deliveryTagPrice;
    private double deliveryTagAmount;
    private double salerecedePrice;
    private double salerecedeAmount;
    private double salerecedeTagPrice;
    private double salerecedeTagAmount;
    private double deliveryNetPrice;
    private double deliveryNetTagPrice;
    private double deliveryNetTagAmount;
    private String styleNumber;
    private String commodityName;
    private String supplierId;
    private String supplierName;
    private String brandId;
    private String brandName;
    /**
     * years and season are Strings kept exactly as set, with no parsing or range check.
     */
    private String years;
    private String season;
    private String batchId;
    private String styleId;
    private String styleName;
    /**
     * Both lists are held by reference: the setter keeps the caller's list and the getter returns
     * that same list, so edits made through either side appear in the other.
     */
    private List<PicturesBean> pictures;
    private List<CategoriesBean> categories;

    /**
     * These six are the class's only public fields and have no accessors, so code reaches them
     * directly, as row.netQuantity. Nothing keeps netQuantity equal to inQuantity minus
     * outQuantity: with 12 in and 5 out, it stays 0 until assigned.
     */
    public int netQuantity;
    public double netAmount;
    public int inQuantity;
    public double inAmount;
    public int outQuantity;
    public double outAmount;

    /**
     * Each getter from here on returns the field unchanged. Reading before the matching setter
     * gives 0, 0.0 or null, depending on the field's type.
     */
    public double getStorageAmount() {
        return storageAmount;
    }

    public void setStorageAmount(double storageAmount) {
        this.storageAmount = storageAmount;
    }

    public double getStorageTagAmount() {
        return storageTagAmount;
    }

    public void setStorageTagAmount(double storageTagAmount) {
        this.storageTagAmount = storageTagAmount;
    }

    public double getBuyrecedeAmount() {
        return buyrecedeAmount;
    }

    public void setBuyrecedeAmount(double buyrecedeAmount) {
        this.buyrecedeAmount = buyrecedeAmount;
    }

    public double getBuyrecedeTagAmount() {
        return buyrecedeTagAmount;
    }

    public void setBuyrecedeTagAmount(double buyrecedeTagAmount) {
        this.buyrecedeTagAmount = buyrecedeTagAmount;
    }

    public double getStorageNetAmount() {
        return storageNetAmount;
    }

    public void setStorageNetAmount(double storageNetAmount) {
        this.storageNetAmount = storageNetAmount;
    }

    public double getStorageNetTagAmount() {
        return storageNetTagAmount;
    }

    public void setStorageNetTagAmount(double storageNetTagAmount) {
        this.storageNetTagAmount = storageNetTagAmount;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    /**
     * Returns the stored customer object itself, or null if setCustomer was never called.
     */
    public CustomerResponse getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    public double getDeliveryNetAmount() {
        return deliveryNetAmount;
    }

    public void setDeliveryNetAmount(double deliveryNetAmount) {
        this.deliveryNetAmount = deliveryNetAmount;
    }

    public int getSalerecedeQuantity() {
        return salerecedeQuantity;
    }

    public void setSalerecedeQuantity(int salerecedeQuantity) {
        this.salerecedeQuantity = salerecedeQuantity;
    }

    public int getDeliveryNetQuantity() {
        return deliveryNetQuantity;
    }

    public void setDeliveryNetQuantity(int deliveryNetQuantity) {
        this.deliveryNetQuantity = deliveryNetQuantity;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public int getExtendQuantity() {
        return extendQuantity;
    }

    public void setExtendQuantity(int extendQuantity) {
        this.extendQuantity = extendQuantity;
    }

    public int getSupplyQuantity() {
        return supplyQuantity;
    }

    public void setSupplyQuantity(int supplyQuantity) {
        this.supplyQuantity = supplyQuantity;
    }

    public int getBuyoutQuantity() {
        return buyoutQuantity;
    }

    public void setBuyoutQuantity(int buyoutQuantity) {
        this.buyoutQuantity = buyoutQuantity;
    }

    public int getProxyQuantity() {
        return proxyQuantity;
    }

    public void setProxyQuantity(int proxyQuantity) {
        this.proxyQuantity = proxyQuantity;
    }

    public int getExchangeQuantity() {
        return exchangeQuantity;
    }

    public void setExchangeQuantity(int exchangeQuantity) {
        this.exchangeQuantity = exchangeQuantity;
    }

    public int getRetailQuantity() {
        return retailQuantity;
    }

    public void setRetailQuantity(int retailQuantity) {
        this.retailQuantity = retailQuantity;
    }

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    /**
     * Stores the string as given, including null or an empty string; nothing here validates it.
     */
    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setBuyrecedeQuantity(int buyrecedeQuantity) {
        this.buyrecedeQuantity = buyrecedeQuantity;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setStorageNetQuantity(int storageNetQuantity) {
        this.storageNetQuantity = storageNetQuantity;
    }

    /**
     * Only this setter changes commodityId; setCommodity leaves it untouched, so the two must be
     * set together to stay consistent.
     */
    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public void setStorageQuantity(int storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public void setCompleterId(int completerId) {
        this.completerId = completerId;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public int getTicketType() {
        return ticketType;
    }

    /**
     * Returns the general quantity, which is kept apart from the delivery, storage and return
     * counts and never summed from them.
     */
    public int getQuantity() {
        return quantity;
    }

    public int getBuyrecedeQuantity() {
        return buyrecedeQuantity;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getStorageNetQuantity() {
        return storageNetQuantity;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public int getDataState() {
        return dataState;
    }

    public int getStorageQuantity() {
        return storageQuantity;
    }

    public int getCompleterId() {
        return completerId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getCustomerId() {
        return customerId;
    }

    /**
     * Changes only customerId; the customer object, customerName and category fields keep their
     * earlier values.
     */
    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCategoryId() {
        return customerCategoryId;
    }

    public void setCustomerCategoryId(String customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public String getCustomerCategoryName() {
        return customerCategoryName;
    }

    public void setCustomerCategoryName(String customerCategoryName) {
        this.customerCategoryName = customerCategoryName;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(double deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public double getDeliveryTagPrice() {
        return deliveryTagPrice;
    }

    public void setDeliveryTagPrice(double deliveryTagPrice) {
        this.deliveryTagPrice = deliveryTagPrice;
    }

    public double getDeliveryTagAmount() {
        return deliveryTagAmount;
    }

    public void setDeliveryTagAmount(double deliveryTagAmount) {
        this.deliveryTagAmount = deliveryTagAmount;
    }

    public double getSalerecedePrice() {
        return salerecedePrice;
    }

    public void setSalerecedePrice(double salerecedePrice) {
        this.salerecedePrice = salerecedePrice;
    }

    public double getSalerecedeAmount() {
        return salerecedeAmount;
    }

    public void setSalerecedeAmount(double salerecedeAmount) {
        this.salerecedeAmount = salerecedeAmount;
    }

    public double getSalerecedeTagPrice() {
        return salerecedeTagPrice;
    }

    public void setSalerecedeTagPrice(double salerecedeTagPrice) {
        this.salerecedeTagPrice = salerecedeTagPrice;
    }

    public double getSalerecedeTagAmount() {
        return salerecedeTagAmount;
    }

    public void setSalerecedeTagAmount(double salerecedeTagAmount) {
        this.salerecedeTagAmount = salerecedeTagAmount;
    }

    public double getDeliveryNetPrice() {
        return deliveryNetPrice;
    }

    public void setDeliveryNetPrice(double deliveryNetPrice) {
        this.deliveryNetPrice = deliveryNetPrice;
    }

    public double getDeliveryNetTagPrice() {
        return deliveryNetTagPrice;
    }

    public void setDeliveryNetTagPrice(double deliveryNetTagPrice) {
        this.deliveryNetTagPrice = deliveryNetTagPrice;
    }

    public double getDeliveryNetTagAmount() {
        return deliveryNetTagAmount;
    }

    public void setDeliveryNetTagAmount(double deliveryNetTagAmount) {
        this.deliveryNetTagAmount = deliveryNetTagAmount;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    /**
     * Returns null when setPictures was never called, so iterating the result without a check
     * throws a NullPointerException.
     */
    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    /**
     * Replaces the whole list reference; the previous list is not merged with the new one.
     */
    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }
}
