/*
 * Carries one record's quantities, prices, amounts, integer ids and codes, plus a few text fields,
 * as a mutable bean with no logic of its own. Each private field is read and written through a
 * plain getter and setter pair that stores and returns the value unchanged, with no validation,
 * rounding or cross-field calculation. Setters may be called in any order and any number of times,
 * and the last call wins. Fields a caller never sets keep Java defaults: 0 for int, 0.0 for double
 * and null for String.
 */
package cn.altavio.www.view.modle;

/**
 * No constructor is declared, so the compiler's public no-argument one creates instances. A caller
 * must fill the fields through the setters afterwards.
 */
public class InvoiceQueryDetail {

    /**
     * Returns null until setRemark has been called, so code that prints or compares the remark
     * must handle null.
     */
    public String getRemark() {
        return remark;
    }

    /**
     * Stores the reference as given. Null, an empty string or surrounding spaces are kept and
     * later returned by getRemark exactly so.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * No length or content check is made here, and getTypeDescription returns the value unchanged.
     */
    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    /**
     * The amount is held on its own and is not recomputed from retailPrice and retailQuantity.
     * After setRetailPrice(2.5) and setRetailQuantity(4), getRetailAmount still returns whatever
     * was last set here, or 0.0, not 10.0.
     */
    public void setRetailAmount(double retailAmount) {
        this.retailAmount = retailAmount;
    }

    /**
     * Prices are binary doubles, so a decimal such as 0.1 is stored only approximately. Adding 0.1
     * and 0.2 gives 0.30000000000000004, which matters if a caller compares or totals these
     * values.
     */
    public void setStoragePrice(double storagePrice) {
        this.storagePrice = storagePrice;
    }

    public void setRetailQuantity(int retailQuantity) {
        this.retailQuantity = retailQuantity;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public void setOutstockQuantity(int outstockQuantity) {
        this.outstockQuantity = outstockQuantity;
    }

    public void setStorageQuantity(int storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * The sign is not checked, so a negative count is stored as given. Any int up to 2147483647
     * fits.
     */
    public void setProfitlossQuantity(int profitlossQuantity) {
        this.profitlossQuantity = profitlossQuantity;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    /**
     * Kept as a String, so the identifier's characters, including any leading zeros, come back
     * exactly as passed.
     */
    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setBuyrecedePrice(double buyrecedePrice) {
        this.buyrecedePrice = buyrecedePrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    /**
     * Any int is accepted. The class holds no list of allowed type codes and does not check this
     * one against businessType or dataState.
     */
    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public void setOutstockPrice(double outstockPrice) {
        this.outstockPrice = outstockPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public void setBuyrecedeAmount(double buyrecedeAmount) {
        this.buyrecedeAmount = buyrecedeAmount;
    }

    public void setOutstockAmount(double outstockAmount) {
        this.outstockAmount = outstockAmount;
    }

    public void setSalerecedePrice(double salerecedePrice) {
        this.salerecedePrice = salerecedePrice;
    }

    public void setInstockQuantity(int instockQuantity) {
        this.instockQuantity = instockQuantity;
    }

    public void setBuyrecedeQuantity(int buyrecedeQuantity) {
        this.buyrecedeQuantity = buyrecedeQuantity;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setDeliveryAmount(double deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setInstockAmount(double instockAmount) {
        this.instockAmount = instockAmount;
    }

    public void setInstockPrice(double instockPrice) {
        this.instockPrice = instockPrice;
    }

    /**
     * Ids are plain ints, so an unset id reads as 0 and cannot be told apart from an id of 0 that
     * was set on purpose.
     */
    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStorageAmount(double storageAmount) {
        this.storageAmount = storageAmount;
    }

    /**
     * The time stays text and is neither parsed nor checked for a format. Sorting or comparing it
     * therefore works on characters, not on time.
     */
    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    /**
     * Not derived from the other quantities. A caller that wants it to match stock movements must
     * compute it and set it here.
     */
    public void setFinalQuantity(int finalQuantity) {
        this.finalQuantity = finalQuantity;
    }

    public void setSalerecedeQuantity(int salerecedeQuantity) {
        this.salerecedeQuantity = salerecedeQuantity;
    }

    public void setSalerecedeAmount(double salerecedeAmount) {
        this.salerecedeAmount = salerecedeAmount;
    }

    public void setCompleterId(int completerId) {
        this.completerId = completerId;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public double getRetailAmount() {
        return retailAmount;
    }

    public double getStoragePrice() {
        return storagePrice;
    }

    public int getRetailQuantity() {
        return retailQuantity;
    }

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public int getOutstockQuantity() {
        return outstockQuantity;
    }

    public int getStorageQuantity() {
        return storageQuantity;
    }

    /**
     * Returns the total as last set through setAmount, which is not the product of getPrice and
     * getQuantity.
     */
    public double getAmount() {
        return amount;
    }

    public int getProfitlossQuantity() {
        return profitlossQuantity;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public String getTicketId() {
        return ticketId;
    }

    public double getBuyrecedePrice() {
        return buyrecedePrice;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public int getTicketType() {
        return ticketType;
    }

    public double getOutstockPrice() {
        return outstockPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getDataState() {
        return dataState;
    }

    public double getBuyrecedeAmount() {
        return buyrecedeAmount;
    }

    public double getOutstockAmount() {
        return outstockAmount;
    }

    public double getSalerecedePrice() {
        return salerecedePrice;
    }

    public int getInstockQuantity() {
        return instockQuantity;
    }

    public int getBuyrecedeQuantity() {
        return buyrecedeQuantity;
    }

    public int getBusinessType() {
        return businessType;
    }

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public double getInstockAmount() {
        return instockAmount;
    }

    public double getInstockPrice() {
        return instockPrice;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public double getPrice() {
        return price;
    }

    public double getStorageAmount() {
        return storageAmount;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public int getFinalQuantity() {
        return finalQuantity;
    }

    public int getSalerecedeQuantity() {
        return salerecedeQuantity;
    }

    public double getSalerecedeAmount() {
        return salerecedeAmount;
    }

    public int getCompleterId() {
        return completerId;
    }

    /**
     * Fields sit after the methods. Java makes instance fields visible to every method of the
     * class wherever they are declared, so this order has no effect.
     */
    private double amount;
    private String completedTime;
    private int finalQuantity;
    private double instockPrice;
    private double storageAmount;
    private double buyrecedePrice;
    private String remark;
    private int transactorId;
    private int businessType;
    private double outstockAmount;
    private int salerecedeQuantity;
    private int quantity;
    private int storageQuantity;
    private double instockAmount;
    private double deliveryAmount;
    private double retailAmount;
    private double salerecedeAmount;
    private int outstockQuantity;
    private int deliveryQuantity;
    private double outstockPrice;
    private int dataState;
    private double buyrecedeAmount;
    private int stockQuantity;
    private int ticketType;
    private double storagePrice;
    private int retailQuantity;
    private int buyrecedeQuantity;
    private double retailPrice;
    private double salerecedePrice;
    private double deliveryPrice;
    private String ticketId;
    private int profitlossQuantity;
    private int instockQuantity;
    private int completerId;
    private double price;
    private String typeDescription;//类型说明
}
