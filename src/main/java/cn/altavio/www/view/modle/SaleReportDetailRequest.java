/*
 * Describes one line of a sale report detail. It holds the ids of the ticket, commodity, customer,
 * color, size, warehouse, transactor and completer, quantity and amount columns for each business
 * kind, and nested response objects. All state is private, and every field has a plain getter and
 * setter that compute and check nothing. Totals such as net quantity are therefore stored exactly
 * as given and are never derived from other fields. Unlike the request classes above, it does not
 * extend SignRequest.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class SaleReportDetailRequest {

    /**
     * The ticket id is a String and may be null when not set; nothing here checks its form.
     */
    private String ticketId;
    private int supplyQuantity;
    private int deliveryQuantity;
    private int commodityId;
    private int customerId;
    private int transactorId;
    private int completerId;
    /**
     * colorId and sizeId sit beside the color and size objects below, and no setter keeps an id
     * and its object in step. Setting color leaves colorId unchanged, so a caller must update
     * both.
     */
    private int colorId;
    private int sizeId;
    private int dataState;
    private int ticketType;
    /**
     * Money values are doubles, so totals built from them can show binary rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004 rather than 0.3.
     */
    private double amount;
    private double deliveryAmount;
    private double retailAmount;
    /**
     * Quantities are ints that read 0 when never set, so an unset count cannot be told apart from
     * a real zero.
     */
    private int retailQuantity;
    private int exchangeQuantity;
    private double deliveryNetAmount;
    private double salerecedeAmount;
    private double price;
    private int salerecedeQuantity;
    private int deliveryNetQuantity;
    private int buyoutQuantity;
    private int proxyQuantity;
    private int extendQuantity;
    private int businessType;
    private int warehouseId;
    private int orderQuantity;
    private int quantity;
    /**
     * These nested objects start as null and are never created here, so callers must check for
     * null before reading through them.
     */
    private Color color;
    private Size size;
    private CustomerResponse customer;
    private WarehouseResponse warehouse;
    private CommodityResponse commodity;
    private CreatorResponse transactor;
    /**
     * One entry per size. The list is stored and returned by reference, with no copy on either
     * side.
     */
    private List<SizeQuantitiesEntity> sizeQuantities;
    private String typeDescription;
    /**
     * The completion time is kept as a String and is neither parsed nor validated by this class.
     */
    private String completedTime;

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public double getRetailAmount() {
        return retailAmount;
    }

    public void setRetailAmount(double retailAmount) {
        this.retailAmount = retailAmount;
    }

    public int getRetailQuantity() {
        return retailQuantity;
    }

    public void setRetailQuantity(int retailQuantity) {
        this.retailQuantity = retailQuantity;
    }

    public int getExchangeQuantity() {
        return exchangeQuantity;
    }

    public void setExchangeQuantity(int exchangeQuantity) {
        this.exchangeQuantity = exchangeQuantity;
    }

    /**
     * Hands out the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<SizeQuantitiesEntity> getSizeQuantities() {
        return sizeQuantities;
    }

    public void setSizeQuantities(List<SizeQuantitiesEntity> sizeQuantities) {
        this.sizeQuantities = sizeQuantities;
    }

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    public WarehouseResponse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(WarehouseResponse warehouse) {
        this.warehouse = warehouse;
    }

    public CustomerResponse getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public int getDeliveryNetQuantity() {
        return deliveryNetQuantity;
    }

    public void setDeliveryNetQuantity(int deliveryNetQuantity) {
        this.deliveryNetQuantity = deliveryNetQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public int getProxyQuantity() {
        return proxyQuantity;
    }

    public void setProxyQuantity(int proxyQuantity) {
        this.proxyQuantity = proxyQuantity;
    }

    public int getExtendQuantity() {
        return extendQuantity;
    }

    public void setExtendQuantity(int extendQuantity) {
        this.extendQuantity = extendQuantity;
    }

    public CreatorResponse getTransactor() {
        return transactor;
    }

    public void setTransactor(CreatorResponse transactor) {
        this.transactor = transactor;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(double deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    /**
     * Returns the stored Size object, which may be null; its value is not tied to sizeId.
     */
    public Size getSize() {
        return size;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public double getDeliveryNetAmount() {
        return deliveryNetAmount;
    }

    public void setDeliveryNetAmount(double deliveryNetAmount) {
        this.deliveryNetAmount = deliveryNetAmount;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    /**
     * Price is stored separately from amount; nothing here multiplies price by quantity, so the
     * two can disagree if a caller sets only one.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    /**
     * Returns the stored Color object, which may be null; its value is not tied to colorId.
     */
    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getBuyoutQuantity() {
        return buyoutQuantity;
    }

    public void setBuyoutQuantity(int buyoutQuantity) {
        this.buyoutQuantity = buyoutQuantity;
    }

    public int getSalerecedeQuantity() {
        return salerecedeQuantity;
    }

    public void setSalerecedeQuantity(int salerecedeQuantity) {
        this.salerecedeQuantity = salerecedeQuantity;
    }

    public int getSupplyQuantity() {
        return supplyQuantity;
    }

    public void setSupplyQuantity(int supplyQuantity) {
        this.supplyQuantity = supplyQuantity;
    }

    public double getSalerecedeAmount() {
        return salerecedeAmount;
    }

    public void setSalerecedeAmount(double salerecedeAmount) {
        this.salerecedeAmount = salerecedeAmount;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public int getCompleterId() {
        return completerId;
    }

    public void setCompleterId(int completerId) {
        this.completerId = completerId;
    }
}
