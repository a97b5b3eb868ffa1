/*
 * Carries one record's quantities, prices, amounts and codes, together with references to a
 * CommodityResponse and a WarehouseResponse, separate integer ids and a warehouse name. Most
 * fields are private behind plain getters and setters that store and return values unchanged.
 * shopQuantity and returnShopQuantity are public with no accessors, and warehouseName can also be
 * reached directly from the same package. Nothing links the object references to the ids or the
 * name, so a caller that sets one must set the others itself to keep them consistent. Unset fields
 * keep Java defaults of 0, 0.0 or null.
 */
package cn.altavio.www.view.modle;

public class InvoiceQueryResponse {
    /**
     * Null until setCommodity runs. getCommodity hands back this same reference, so no copy is
     * made.
     */
    private CommodityResponse commodity;
    /**
     * Shares the same null default and the same reference handling as commodity.
     */
    private WarehouseResponse warehouse;
    private double instockPrice;
    private double storagePrice;
    private double buyrecedePrice;
    private String completedTime;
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
    private int retailQuantity;
    private int buyrecedeQuantity;
    private double retailPrice;
    private double salerecedePrice;
    private double deliveryPrice;
    private int profitlossQuantity;
    private int instockQuantity;
    private int completerId;
    private double amount;
    /**
     * Kept apart from the commodity object. setCommodity does not fill it, and setCommodityId does
     * not change commodity.
     */
    private int commodityId;
    private double price;
    /**
     * Likewise independent of warehouse and warehouseName. An unset id reads as 0.
     */
    private int warehouseId;
    private int finalQuantity;
    private double storageAmount;

    /**
     * Declared with package access, so classes in this package can read or write it directly as
     * well as through the accessors below. Both routes reach the same field.
     */
    String warehouseName;

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Public and without accessors, so it is set and read as a field. It starts at 0, and no
     * method in the class reads or updates it.
     */
    public int shopQuantity;

    /**
     * Like shopQuantity, a public int that defaults to 0 and that no method here touches.
     */
    public int returnShopQuantity;
    public CommodityResponse getCommodity() {
        return commodity;
    }

    /**
     * Stores the given reference without copying, null included. Later calls to getCommodity
     * return that same object.
     */
    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    public WarehouseResponse getWarehouse() {
        return warehouse;
    }

    /**
     * Setting the warehouse does not update warehouseId or warehouseName, because the three are
     * separate fields.
     */
    public void setWarehouse(WarehouseResponse warehouse) {
        this.warehouse = warehouse;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setRetailAmount(double retailAmount) {
        this.retailAmount = retailAmount;
    }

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

    /**
     * Stored as given and not checked against price times quantity. Setting price 3.0 and quantity
     * 2 leaves amount unchanged rather than making it 6.0.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setProfitlossQuantity(int profitlossQuantity) {
        this.profitlossQuantity = profitlossQuantity;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public void setBuyrecedePrice(double buyrecedePrice) {
        this.buyrecedePrice = buyrecedePrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public void setOutstockPrice(double outstockPrice) {
        this.outstockPrice = outstockPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Any int is accepted as the state, and no allowed set of values is enforced here.
     */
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

    /**
     * The id is stored without checking whether it matches the object returned by getWarehouse.
     */
    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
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
     * The time is plain text with no parsing or format check, so any string, including an empty
     * one, is kept as is.
     */
    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public void setFinalQuantity(int finalQuantity) {
        this.finalQuantity = finalQuantity;
    }

    public void setSalerecedeQuantity(int salerecedeQuantity) {
        this.salerecedeQuantity = salerecedeQuantity;
    }

    public void setSalerecedeAmount(double salerecedeAmount) {
        this.salerecedeAmount = salerecedeAmount;
    }

    /**
     * Stores the id alone, and commodity stays whatever setCommodity last gave it.
     */
    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public void setCompleterId(int completerId) {
        this.completerId = completerId;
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
     * Returns the stored amount, which may differ from getPrice multiplied by getQuantity because
     * neither setter recalculates it.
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

    public int getWarehouseId() {
        return warehouseId;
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

    /**
     * Independent of storagePrice and storageQuantity in the same way.
     */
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

    public int getCommodityId() {
        return commodityId;
    }

    /**
     * Returns 0 when setCompleterId was never called, the same as an explicit id of 0.
     */
    public int getCompleterId() {
        return completerId;
    }
}
