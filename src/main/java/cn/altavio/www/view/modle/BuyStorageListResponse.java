/*
 * Holds one stock-in record for list and detail screens. It extends OlderCardListResponse with
 * quantities, supplier, warehouse, brand, price plan, ticket state and two detail lists. Most
 * fields are public, and a subset also has getter and setter pairs that read and write the same
 * fields directly, with no checks, copies or derived values. Nested objects such as BrandBean and
 * the lists are handed out by reference, so a caller that changes them changes this record.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class BuyStorageListResponse  extends OlderCardListResponse{

    /**
     * The four quantity counters are plain ints, so an absent value reads as 0. Nothing here
     * relates them to the detail lines' own counts.
     */
    public  int lossQuantity;// 破损数量
    public  int cutQuantity;// 剪标数量
    public  int takeQuantity;// 拍照数量
    public  int workQuantity;

    public  int brandId;

    /**
     * Kept apart from brandId: writing one leaves the other unchanged, and neither is kept in step
     * with brand.getBrandId().
     */
    public  int brandID;

    /**
     * supplier and supplierId are set independently, so a caller must not assume supplierId equals
     * an id inside supplier.
     */
    public SupplierResponse supplier;
    public  int supplierId;
    public  int warehouseId;

    public String buyStorageId;// 进货入仓单ID
    public  String buyTicketId;
    public  String ticketState2;// 单据状态 6完成（入仓） 2终止
    public  int buyType;// 进货类型
    public  int years;// 年份
    public  int season;// 季节
    public  boolean printed; // 是否打印
    public boolean isReceived; // 是否领用
    /**
     * The auditor ids, times and remarks of both the f- and a-prefixed groups have no accessors.
     * The times stay as strings and are never parsed here.
     */
    public int    fauditorId;
    public String fauditTime;
    public String fremark;
    public int aauditorId;
    public String aauditTime;
    public String aremark;
    public BrandBean brand;
    public  boolean isProp;

    /**
     * buyStorageDetails and buyTicketDetails, declared further down, are two separate lists of the
     * same line type. Only this one has accessors, and either may be null if never filled.
     */
    public ArrayList<BuyTicketDetailResponse> buyStorageDetails;

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    /**
     * Static nested, so a BrandBean can be built without an enclosing record. Its fields are
     * package-private and are reached from outside only through these accessors.
     */
    public  static class  BrandBean{
         int   brandId;
         String  brandName;
         String  brandLogo;

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }
    }


    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public WarehouseResponse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(WarehouseResponse warehouse) {
        this.warehouse = warehouse;
    }

    public SalePriceplanResponse getBuyPriceplan() {
        return buyPriceplan;
    }

    public void setBuyPriceplan(SalePriceplanResponse buyPriceplan) {
        this.buyPriceplan = buyPriceplan;
    }

    /**
     * Declared after its accessors, which Java allows. getWarehouse returns null until a warehouse
     * is set.
     */
    public WarehouseResponse  warehouse;
    public   SalePriceplanResponse buyPriceplan;
    public  ArrayList<BuyTicketDetailResponse> buyTicketDetails;

    public ArrayList<SaleDeliveryBarcode> buyStorageBarcodes;// 进货 条码
    public SupplierResponse getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierResponse supplier) {
        this.supplier = supplier;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }
    public boolean isPrinted() {
        return printed;
    }

    public void setPrinted(boolean printed) {
        this.printed = printed;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }
    public String getTicketState2() {
        return ticketState2;
    }

    public void setTicketState2(String ticketState2) {
        this.ticketState2 = ticketState2;
    }
    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getBuyStorageId() {
        return buyStorageId;
    }

    public void setBuyStorageId(String buyStorageId) {
        this.buyStorageId = buyStorageId;
    }

    public String getBuyTicketId() {
        return buyTicketId;
    }

    public void setBuyTicketId(String buyTicketId) {
        this.buyTicketId = buyTicketId;
    }

    /**
     * isProp and setProp form a bean-style boolean property named prop over the isProp field.
     */
    public boolean isProp() {
        return isProp;
    }

    public void setProp(boolean prop) {
        isProp = prop;
    }

    public ArrayList<SaleDeliveryBarcode> getBuyStorageBarcodes() {
        return buyStorageBarcodes;
    }

    public void setBuyStorageBarcodes(ArrayList<SaleDeliveryBarcode> buyStorageBarcodes) {
        this.buyStorageBarcodes = buyStorageBarcodes;
    }

    public ArrayList<BuyTicketDetailResponse> getBuyStorageDetails() {
        return buyStorageDetails;
    }

    public void setBuyStorageDetails(ArrayList<BuyTicketDetailResponse> buyStorageDetails) {
        this.buyStorageDetails = buyStorageDetails;
    }
}
