/*
 * Serves as a general summary row. It carries text labels such as warehouse, color, date,
 * supplier, brand, year-season, category, batch, style, shop, customer, designer and gender. Next
 * to these sit counts and amounts for com, uncom, storage, buyrecede, storageNet, out and in,
 * retail, stock, orders and vip. Fields left unassigned keep their Java defaults, null for text
 * and 0 for numbers, so readers must handle both. Rows compare by quantity alone, so sorting a
 * list of them with Collections.sort puts the largest quantity first.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * The natural order looks only at quantity, so two rows with the same quantity compare as 0 even
 * when every label differs.
 */
public class TotalEntity implements Serializable, Comparable<TotalEntity> {
    public String warehouseName;
    public String colorName;
    public String date;
    public String supplierName;
    public String brandName;
    public String yearSeason;
    public String categoryName;
    public String batchName;
    public String styleName;
    /**
     * compareTo reads only this field, so changing it after a sort leaves the list out of order
     * until it is sorted again.
     */
    public int quantity;
    /**
     * amount and tagAmount are Strings, unlike costAmount, realAmount and the com, uncom and
     * storage amounts, which are doubles. Summing them needs parsing, and Double.parseDouble
     * throws on null or non-numeric text.
     */
    public String amount;
    public String tagAmount;
    public double costAmount;
    public String customerName;
    public String description;
    public String saleTypeDescription;
    public String transactorName;
    public String shopName;
    public String commodityName;
    public double realAmount;
    /**
     * From comQuantity onward the fields have getters but no setters, so values are assigned
     * through the public fields.
     */
    public int comQuantity;
    public double comAmount;
    public double comTagAmount;
    public int uncomQuantity;
    public double uncomAmount;
    public double uncomTagAmount;
    /**
     * styleQuantity, storageQuantity and goodsQuantity are separate counts kept beside quantity,
     * and none is derived from another here.
     */
    public int styleQuantity;
    public String structure;
    public String trusteeUserName;
    public String exclusiveUserName;
    public int storageQuantity;
    public double storageAmount;
    public double storageTagAmount;
    public int buyrecedeQuantity;
    public double buyrecedeAmount;
    public double buyrecedeTagAmount;
    /**
     * The storageNet fields sit beside the storage and buyrecede fields, but nothing here derives
     * one from the others, so a net value is whatever was stored.
     */
    public int storageNetQuantity;
    public double storageNetAmount;
    public double storageNetTagAmount;
    public String patternName;
    public String serialName;
    public String elementName;
    public String fabricName;
    public String name;
    /**
     * Held as text, like orderCountAvg, so any number formatting comes from whoever sets it.
     */
    public String rate;
    /**
     * The out and in pairs are independent, so a balance such as inQuantity minus outQuantity is
     * not kept here.
     */
    public int outQuantity;
    public double outAmount;
    public int inQuantity;
    public double inAmount;
    public int realQuantity;
    public String ticketType;
    public String seasonName;
    /**
     * An int, while yearSeason and seasonName are text, so a row can carry both forms.
     */
    public int years;
    public int retailQuantity;
    public int stockQuantity;
    public int orderCount;
    public int vipCount;
    public String orderCountAvg;
    /**
     * The only float among the amounts; the others are double or String, so mixing them either
     * widens to double or needs parsing.
     */
    public float vipAmount;
    public String designerName;
    public int goodsQuantity;
    public String tagPriceGroup;
    public String styleTypeName;
    public String genderName;
    public String styleNumber;

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getYearSeason() {
        return yearSeason;
    }

    public void setYearSeason(String yearSeason) {
        this.yearSeason = yearSeason;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTagAmount() {
        return tagAmount;
    }

    public void setTagAmount(String tagAmount) {
        this.tagAmount = tagAmount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSaleTypeDescription() {
        return saleTypeDescription;
    }

    public void setSaleTypeDescription(String saleTypeDescription) {
        this.saleTypeDescription = saleTypeDescription;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    public int getComQuantity() {
        return comQuantity;
    }

    public double getComAmount() {
        return comAmount;
    }

    public double getComTagAmount() {
        return comTagAmount;
    }

    public int getUncomQuantity() {
        return uncomQuantity;
    }

    public double getUncomAmount() {
        return uncomAmount;
    }

    public double getUncomTagAmount() {
        return uncomTagAmount;
    }

    public int getStyleQuantity() {
        return styleQuantity;
    }

    public String getStructure() {
        return structure;
    }

    public String getTrusteeUserName() {
        return trusteeUserName;
    }

    public String getExclusiveUserName() {
        return exclusiveUserName;
    }

    public int getStorageQuantity() {
        return storageQuantity;
    }

    public double getStorageAmount() {
        return storageAmount;
    }

    public double getStorageTagAmount() {
        return storageTagAmount;
    }

    public int getBuyrecedeQuantity() {
        return buyrecedeQuantity;
    }

    public double getBuyrecedeAmount() {
        return buyrecedeAmount;
    }

    public double getBuyrecedeTagAmount() {
        return buyrecedeTagAmount;
    }

    public int getStorageNetQuantity() {
        return storageNetQuantity;
    }

    public double getStorageNetAmount() {
        return storageNetAmount;
    }

    public double getStorageNetTagAmount() {
        return storageNetTagAmount;
    }

    public String getSerialName() {
        return serialName;
    }

    public String getRate() {
        return rate;
    }

    public int getOutQuantity() {
        return outQuantity;
    }

    public double getOutAmount() {
        return outAmount;
    }

    public int getInQuantity() {
        return inQuantity;
    }

    public double getInAmount() {
        return inAmount;
    }

    public int getRealQuantity() {
        return realQuantity;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getYears() {
        return years;
    }

    public int getRetailQuantity() {
        return retailQuantity;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getVipCount() {
        return vipCount;
    }

    public String getOrderCountAvg() {
        return orderCountAvg;
    }

    public float getVipAmount() {
        return vipAmount;
    }

    public String getDesignerName() {
        return designerName;
    }

    public int getGoodsQuantity() {
        return goodsQuantity;
    }

    public String getTagPriceGroup() {
        return tagPriceGroup;
    }

    public String getStyleTypeName() {
        return styleTypeName;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    /**
     * Larger quantities first, the same order SizesEntity uses.
     */
    @Override
    public int compareTo(TotalEntity other) {
        // Returns the other row's quantity minus this one. With this at 3 and other at 5 the
        // result is 2, so this row sorts after the larger one. Equal quantities give 0 and keep
        // their order under a stable sort such as Collections.sort. A null other throws
        // NullPointerException.
        return other.getQuantity() - this.quantity;
    }
}
