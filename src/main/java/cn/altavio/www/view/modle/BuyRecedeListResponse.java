package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class BuyRecedeListResponse extends OlderCardListResponse {

    public int warehouseId;
    public BrandBean brand;
    /**
     * The buy-side price plan reuses the SalePriceplanResponse type.
     */
    public SalePriceplanResponse buyPriceplan;
    /**
     * Kept as a String, whereas the modify request holds ticketState as an int.
     */
    public String ticketState2;
    public int recedeType;
    public String buyRecedeId;
    public int supplierId;
    public SupplierResponse supplier;
    public boolean isProp;
    public boolean printed;
    public boolean isRefAmount;
    public boolean isAutoCheck;
    public boolean isReceived;
    /**
     * Plain int with no accessor; it reads zero until something sets it.
     */
    public int differQuantity;
    public int years;
    public WarehouseResponse warehouse;
    public int season;
    public ArrayList<BuyTicketDetailResponse> buyRecedeDetails;

    public ArrayList<SaleDeliveryBarcode> buyRecedeBarcodes;

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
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

    /**
     * The parameter is spelled ticketStatus2 but is stored unchanged in ticketState2.
     */
    public void setTicketState2(String ticketStatus2) {
        this.ticketState2 = ticketStatus2;
    }

    public int getRecedeType() {
        return recedeType;
    }

    public void setRecedeType(int recedeType) {
        this.recedeType = recedeType;
    }

    public String getBuyRecedeId() {
        return buyRecedeId;
    }

    public void setBuyRecedeId(String buyRecedeId) {
        this.buyRecedeId = buyRecedeId;
    }

    /**
     * This pair drops the field's is prefix: isProp() reads and setProp() writes isProp.
     * isRefAmount and setRefAmount below follow the same pattern.
     */
    public boolean isProp() {
        return isProp;
    }

    public void setProp(boolean prop) {
        isProp = prop;
    }

    public boolean isRefAmount() {
        return isRefAmount;
    }

    public void setRefAmount(boolean refAmount) {
        isRefAmount = refAmount;
    }

    /**
     * Each list getter returns the stored list itself rather than a copy, so edits made through it
     * change this ticket.
     */
    public ArrayList<BuyTicketDetailResponse> getBuyRecedeDetails() {
        return buyRecedeDetails;
    }

    public void setBuyRecedeDetails(ArrayList<BuyTicketDetailResponse> buyRecedeDetails) {
        this.buyRecedeDetails = buyRecedeDetails;
    }

    public ArrayList<SaleDeliveryBarcode> getBuyRecedeBarcodes() {
        return buyRecedeBarcodes;
    }

    public void setBuyRecedeBarcodes(ArrayList<SaleDeliveryBarcode> buyRecedeBarcodes) {
        this.buyRecedeBarcodes = buyRecedeBarcodes;
    }


    /**
     * Brand summary nested inside the ticket. Its fields have no access modifier, so code outside
     * this package reaches them only through the getters and setters below.
     */
    public static class BrandBean {
        int brandId;
        String brandName;
        String brandLogo;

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
}
