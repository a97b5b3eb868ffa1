/*
 * Holds one row of a cost and profit report: counts as int, money amounts and unit prices as
 * double, and references to a commodity, a warehouse and a transactor. Every value is set from
 * outside. No method here computes or checks anything, so links such as amount over quantity
 * giving a price hold only if the code filling the object keeps them. Unset numbers read as 0, and
 * unset references and strings read as null. Costprofittotals gathers instances of this class into
 * lists.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class shape. Adding, removing or retyping a field changes it, and data written under the old
 * shape will not read back. A non-null commodity or warehouse serializes only if its type is
 * Serializable too.
 */
public class CostBySupplier implements Serializable {

    //成本-实时均价
    private double price;

    private double instockNetAmount;//入库净金额
    private double instockNetCostAmount;//入库净成本金额
    /**
     * Public and without a getter or setter, so it is read and written directly. Bean-style tools
     * that work through get/set pairs see no property for it.
     */
    public double costPrice;//成本价


    /**
     * Returns a field declared further down. Java allows members in any order, so an accessor and
     * its field can sit far apart in this class.
     */
    public double getStorageNetCostAmount() {
        return storageNetCostAmount;
    }

    public void setStorageNetCostAmount(double storageNetCostAmount) {
        this.storageNetCostAmount = storageNetCostAmount;
    }

    private double deliveryNetAmount;//零售出货净金额
    /**
     * Public, yet it also has a getter and setter below. A direct write and
     * setDeliveryNetCostAmount reach the same field, so either route changes what the other reads.
     */
    public double deliveryNetCostAmount;//零售调货成本金额
    private double storageNetAmount;//存储净金额
    /**
     * Counts are int, and setters accept any value, negatives included. Nothing here clamps a net
     * count at zero.
     */
    private int instockNetQuantity;//入库净数量
    private double inshopNetAmount;
    private double inshopNetCostAmount;



    public double getDeliveryNetCostAmount() {
        return deliveryNetCostAmount;
    }

    public void setDeliveryNetCostAmount(double deliveryNetCostAmount) {
        this.deliveryNetCostAmount = deliveryNetCostAmount;
    }

    private double storageNetCostAmount;

    public int getInstockNetQuantity() {
        return instockNetQuantity;
    }

    public void setInstockNetQuantity(int instockNetQuantity) {
        this.instockNetQuantity = instockNetQuantity;
    }

    public double getInstockNetAmount() {
        return instockNetAmount;
    }

    public void setInstockNetAmount(double instockNetAmount) {
        this.instockNetAmount = instockNetAmount;
    }


    public double getInstockNetCostAmount() {
        return instockNetCostAmount;
    }

    public void setInstockNetCostAmount(double instockNetCostAmount) {
        this.instockNetCostAmount = instockNetCostAmount;
    }



    public int getInshopNetQuantity() {
        return inshopNetQuantity;
    }

    public void setInshopNetQuantity(int inshopNetQuantity) {
        this.inshopNetQuantity = inshopNetQuantity;
    }

    public double getInshopNetAmount() {
        return inshopNetAmount;
    }

    public void setInshopNetAmount(double inshopNetAmount) {
        this.inshopNetAmount = inshopNetAmount;
    }

    public double getInshopNetCostAmount() {
        return inshopNetCostAmount;
    }

    public void setInshopNetCostAmount(double inshopNetCostAmount) {
        this.inshopNetCostAmount = inshopNetCostAmount;
    }

    private int inshopNetQuantity;


    /**
     * Returns the stored reference itself, so changes made through it show in this object.
     * setWarehouse likewise keeps the caller's instance and makes no copy.
     */
    public WarehouseResponse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(WarehouseResponse warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Separate from retailAmount and retailProfit, and none is derived from the others. For
     * example, retailAmount 200 and retailCostAmount 120 leave retailProfit at 0 until
     * setRetailProfit(80) is called.
     */
    private double retailCostAmount;//零售成本金额

    public double getRetailCostAmount() {
        return retailCostAmount;
    }

    public void setRetailCostAmount(double retailCostAmount) {
        this.retailCostAmount = retailCostAmount;
    }

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    /**
     * Null until setCommodity is called, so readers of getCommodity must allow for null.
     */
    private CommodityResponse commodity;

    public CreatorResponse getTransactor() {
        return transactor;
    }

    public void setTransactor(CreatorResponse transactor) {
        this.transactor = transactor;
    }

    /**
     * Typed as CreatorResponse, whose fields are public. The reference is stored as given and is
     * null until set.
     */
    private CreatorResponse transactor;
    private int stockQuantity;//结存数量
    private double retailAmount;//零售净金额
    private double storagePrice;//存储成本价

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getRetailAmount() {
        return retailAmount;
    }

    public void setRetailAmount(double retailAmount) {
        this.retailAmount = retailAmount;
    }

    public double getStoragePrice() {
        return storagePrice;
    }

    public void setStoragePrice(double storagePrice) {
        this.storagePrice = storagePrice;
    }

    public int getRetailQuantity() {
        return retailQuantity;
    }

    public void setRetailQuantity(int retailQuantity) {
        this.retailQuantity = retailQuantity;
    }

    public int getStorageNetQuantity() {
        return storageNetQuantity;
    }

    public void setStorageNetQuantity(int storageNetQuantity) {
        this.storageNetQuantity = storageNetQuantity;
    }

    private WarehouseResponse warehouse;
    private int retailQuantity;//零售净数量
    private int storageNetQuantity;//存储净数量

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public void setDeliveryQuantity(int deliveryQuantity) {
        this.deliveryQuantity = deliveryQuantity;
    }

    /**
     * Kept apart from deliveryNetQuantity, and nothing here derives one from the other.
     */
    private int deliveryQuantity;//零售出货数量
    private double stockAmount;//结存金额

    public double getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(double stockAmount) {
        this.stockAmount = stockAmount;
    }

    public int getOutstockQuantity() {
        return outstockQuantity;
    }

    public void setOutstockQuantity(int outstockQuantity) {
        this.outstockQuantity = outstockQuantity;
    }

    public int getStorageQuantity() {
        return storageQuantity;
    }

    public void setStorageQuantity(int storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    private int outstockQuantity;//出库单
    private int storageQuantity;//仓库退货单

    private double amount;//成本金额

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    private double retailPrice;//零售吊牌价

    public int getProfitlossQuantity() {
        return profitlossQuantity;
    }

    public void setProfitlossQuantity(int profitlossQuantity) {
        this.profitlossQuantity = profitlossQuantity;
    }

    private int profitlossQuantity;//盈亏单




    /**
     * Averages are stored, not computed. If deliveryProfit is set to 30 and deliveryNetQuantity to
     * 3, this still reads 0 until setDeliveryAvgProfit(10) is called, and later changes to either
     * input leave it unchanged.
     */
    private double deliveryAvgProfit;//零售出货时的平均利润
    private double buyrecedePrice;//采购退货单价

    public double getDeliveryAvgProfit() {
        return deliveryAvgProfit;
    }

    public void setDeliveryAvgProfit(double deliveryAvgProfit) {
        this.deliveryAvgProfit = deliveryAvgProfit;
    }

    public double getBuyrecedePrice() {
        return buyrecedePrice;
    }

    public void setBuyrecedePrice(double buyrecedePrice) {
        this.buyrecedePrice = buyrecedePrice;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    private double deliveryPrice;//零售出货单价

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    /**
     * An integer code passed through unchanged. Its values are not interpreted anywhere in this
     * class.
     */
    private int ticketType;

    public double getOutstockPrice() {
        return outstockPrice;
    }

    public void setOutstockPrice(double outstockPrice) {
        this.outstockPrice = outstockPrice;
    }

    private double outstockPrice;//出货单单价

    public int getDeliveryNetQuantity() {
        return deliveryNetQuantity;
    }

    public void setDeliveryNetQuantity(int deliveryNetQuantity) {
        this.deliveryNetQuantity = deliveryNetQuantity;
    }

    private int deliveryNetQuantity;//零售出货净数量

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    private int quantity;//数量

    public double getStorageNetAmount() {
        return storageNetAmount;
    }

    public void setStorageNetAmount(double storageNetAmount) {
        this.storageNetAmount = storageNetAmount;

    }

    public double getBuyrecedeAmount() {
        return buyrecedeAmount;
    }

    public void setBuyrecedeAmount(double buyrecedeAmount) {
        this.buyrecedeAmount = buyrecedeAmount;
    }

    private double buyrecedeAmount;//采购退货金额
    private double salerecedeAmount;//销售退货金额
    private double outstockAmount;//出货单金额

    public double getOutstockAmount() {
        return outstockAmount;
    }

    public void setOutstockAmount(double outstockAmount) {
        this.outstockAmount = outstockAmount;
    }

    public double getDeliveryProfit() {
        return deliveryProfit;
    }

    public void setDeliveryProfit(double deliveryProfit) {
        this.deliveryProfit = deliveryProfit;
    }

    private double deliveryProfit;//零售出货利润


    public double getSalerecedePrice() {
        return salerecedePrice;
    }

    public void setSalerecedePrice(double salerecedePrice) {
        this.salerecedePrice = salerecedePrice;
    }

    private double salerecedePrice;//销售退货单价

    public double getRetailAvgProfit() {
        return retailAvgProfit;
    }

    public void setRetailAvgProfit(double retailAvgProfit) {
        this.retailAvgProfit = retailAvgProfit;
    }

    private double retailAvgProfit;//零售平均利润
    private double retailProfit;//零售利润

    public int getInstockQuantity() {
        return instockQuantity;
    }

    public void setInstockQuantity(int instockQuantity) {
        this.instockQuantity = instockQuantity;
    }

    private int instockQuantity;//入库单


    public double getTagAmount() {
        return tagAmount;
    }

    public void setTagAmount(double tagAmount) {
        this.tagAmount = tagAmount;
    }
    /**
     * Not derived from retailPrice and retailQuantity. Setting retailPrice 99.0 and retailQuantity
     * 2 leaves tagAmount at 0 unless setTagAmount(198.0) is called.
     */
    private double tagAmount;//零售吊牌金额


    public int getBuyrecedeQuantity() {
        return buyrecedeQuantity;
    }

    public void setBuyrecedeQuantity(int buyrecedeQuantity) {
        this.buyrecedeQuantity = buyrecedeQuantity;
    }

    private int buyrecedeQuantity;//采购退货净数量

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    /**
     * Another integer code that is only stored. Nothing here branches on it.
     */
    private int businessType;//单据类型
    private double deliveryAmount;//零售出货金额

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(double deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public double getDeliveryNetAmount() {
        return deliveryNetAmount;
    }

    public void setDeliveryNetAmount(double deliveryNetAmount) {
        this.deliveryNetAmount = deliveryNetAmount;
    }

    public double getInstockAmount() {
        return instockAmount;
    }

    public void setInstockAmount(double instockAmount) {
        this.instockAmount = instockAmount;
    }

    private double instockAmount;//入库金额

    public double getInstockPrice() {
        return instockPrice;
    }

    public void setInstockPrice(double instockPrice) {
        this.instockPrice = instockPrice;
    }

    private double instockPrice;//入库单价

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getStorageAmount() {
        return storageAmount;
    }

    public void setStorageAmount(double storageAmount) {
        this.storageAmount = storageAmount;
    }

    private double storageAmount;//存储金额

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }


    /**
     * Kept as a String, so no parsing or format check happens here, and comparing two values
     * compares text.
     */
    private String completedTime;//完成时间

    public double getProfitAmount() {
        return profitAmount;
    }

    public void setProfitAmount(double profitAmount) {
        this.profitAmount = profitAmount;
    }

    private double profitAmount;

    public int getSalerecedeQuantity() {
        return salerecedeQuantity;
    }

    public void setSalerecedeQuantity(int salerecedeQuantity) {
        this.salerecedeQuantity = salerecedeQuantity;
    }

    private int salerecedeQuantity;//销售退货净数量

    public double getSalerecedeAmount() {
        return salerecedeAmount;
    }

    public void setSalerecedeAmount(double salerecedeAmount) {
        this.salerecedeAmount = salerecedeAmount;
    }

    public int getSuppcustId() {
        return suppcustId;
    }

    public void setSuppcustId(int suppcustId) {
        this.suppcustId = suppcustId;
    }

    /**
     * An int id with no object beside it, so resolving what it refers to is left to the caller. It
     * reads 0 when never set.
     */
    private int suppcustId;


    public double getRetailProfit() {
        return retailProfit;
    }

    public void setRetailProfit(double retailProfit) {
        this.retailProfit = retailProfit;
    }
}
