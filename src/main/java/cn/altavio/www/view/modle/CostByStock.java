/*
 * Holds one stock cost entry: a quantity, unit and tag prices, their amounts, and the commodity
 * and warehouse it belongs to, both as ids and as full response objects. Every field is private
 * with a plain getter and setter. Nothing here derives amount or tagAmount from price and
 * quantity, or checks that the ids match the attached objects.
 */
package cn.altavio.www.view.modle;

/**
 * Unlike the neighboring models, it does not implement Serializable.
 */
public class CostByStock {

    private double amount;
    private String accountId;
    private double tagPrice;
    private double tagAmount;
    private double price;

    private int quantity;
    private int warehouseId;
    private int commodityId;

    /**
     * These nested objects are set separately from commodityId and warehouseId and stay null until
     * set.
     */
    private CommodityResponse commodity;
    private WarehouseResponse warehouse;


    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    public WarehouseResponse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(WarehouseResponse warehouse) {
        this.warehouse = warehouse;
    }



    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setTagAmount(double tagAmount) {
        this.tagAmount = tagAmount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public double getAmount() {
        return amount;
    }

    public double getPrice() {
        return price;
    }

    public String getAccountId() {
        return accountId;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public double getTagAmount() {
        return tagAmount;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public int getCommodityId() {
        return commodityId;
    }
}
