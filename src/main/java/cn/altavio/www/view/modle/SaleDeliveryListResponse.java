/*
 * Describes one row of a list result, adding customer, warehouse, brand, price plan, season and
 * delivery-address fields to what OlderCardListResponse already carries. Nested objects sit beside
 * their numeric ids (customer and customerId, warehouse and warehouseId, brand and brandId,
 * salePriceplan and priceplanId), and nothing here keeps each pair in step. Line items come in
 * three detail lists and two barcode lists. Fields are public, the accessors only read or assign
 * them, and toString appends a short summary after the superclass text.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class SaleDeliveryListResponse extends OlderCardListResponse {


    /**
     * customer and customerId are filled independently; reading one never derives the other.
     */
    public CustomerResponse customer;
    public int customerId;



    public double excAmount;

    public boolean isAutoCheck;

    public boolean isProp;
    //仓库
    public WarehouseResponse warehouse;
    public int warehouseId;
    public BrandBean brand;
    public int brandId;
    public String ticketState2;
    public int saleType;
    /**
     * isNoticePrepare() shares the field's name, which Java permits because methods and fields are
     * separate namespaces; setNoticePrepare assigns without this because its parameter name
     * differs.
     */
    public boolean isNoticePrepare;
    /**
     * 是否已经打印
     */
    public boolean printed;
    public int priceplanId;
    /**
     * isReceived, isAutoCheck, brandId and the contact and region fields have no accessors and are
     * reached only through the public fields.
     */
    public boolean isReceived;
    /**
     * 出货联
     */
    public String saleDeliveryId;
    /**
     * 订货联
     */
    public String saleTicketId;
    /**
     * 季节
     */
    public int season;
    /**
     * 年
     */
    public int years;

    public String contactName; //收货人
    public String contactPhone; //收货人座机
    public String contactMobile; //收货人手机
    public String contactAddress; //收货人地址

    public String regionCode; //地区编码
    public String regionName ;//省市区地址


    public ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes;//出货条码
    public ArrayList<SaleDeliveryBarcode> saleRecedeBarcodes;//退货条码
    /**
     * All three detail lists reuse BuyTicketDetailResponse and both barcode lists reuse
     * SaleDeliveryBarcode, so one element type serves delivery, return and order lines.
     */
    public ArrayList<BuyTicketDetailResponse> saleDeliveryDetails;//出站详细
    public ArrayList<BuyTicketDetailResponse> saleRecedeDetails;//退货详细
    public ArrayList<BuyTicketDetailResponse> saleTicketDetails;//订货详细

    public ArrayList<BuyTicketDetailResponse> getSaleTicketDetails() {
        return saleTicketDetails;
    }

    public void setSaleTicketDetails(ArrayList<BuyTicketDetailResponse> saleTicketDetails) {
        this.saleTicketDetails = saleTicketDetails;
    }

    public BrandBean getBrand() {
        return brand;
    }


    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }


    @Override
    public String toString() {
        // Builds a suffix for super.toString(); with saleTicketId "A1" and saleDeliveryDetails
        // null, the suffix is DeliveryListResponse{saleTicketId='A1'saleDeliveryDetailsnull},
        // because StringBuilder writes null as the text null and a non-null ArrayList prints as
        // its bracketed elements.
        final StringBuilder sb = new StringBuilder("DeliveryListResponse{");
        sb.append("saleTicketId='").append(saleTicketId).append('\'');
        sb.append("saleDeliveryDetails").append(saleDeliveryDetails);
        sb.append('}');
        // The superclass text comes first, so the output starts with OlderCardListResponse's own
        // representation and only saleTicketId and saleDeliveryDetails are added from this class.
        return super.toString()+   sb.toString();
    }

    /**
     * 品牌     brand{品牌id(brandId).品牌名称(brandName).品牌Logo(brandLogo)}
     */
    public static class BrandBean {
        /**
         * These fields are package-private, so code outside this package must use the getters and
         * setters; the nested class is static, so it can be created without an enclosing
         * SaleDeliveryListResponse.
         */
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

    public SalePriceplanResponse getSalePriceplan() {
        return salePriceplan;
    }

    public void setSalePriceplan(SalePriceplanResponse salePriceplan) {
        this.salePriceplan = salePriceplan;
    }

    /**
     * The field is declared after its accessors, which Java allows because field order within a
     * class does not affect method access.
     */
    public SalePriceplanResponse salePriceplan;


    public double getExcAmount() {
        return excAmount;
    }

    public void setExcAmount(double excAmount) {
        this.excAmount = excAmount;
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


    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public String getSaleDeliveryId() {
        return saleDeliveryId;
    }

    public void setSaleDeliveryId(String saleDeliveryId) {
        this.saleDeliveryId = saleDeliveryId;
    }

    public boolean isNoticePrepare() {
        return isNoticePrepare;
    }

    public void setNoticePrepare(boolean noticePrepare) {
        isNoticePrepare = noticePrepare;
    }
    public boolean isPrinted() {
        return printed;
    }

    public void setPrinted(boolean printed) {
        this.printed = printed;
    }

    public int getPriceplanId() {
        return priceplanId;
    }

    public void setPriceplanId(int priceplanId) {
        this.priceplanId = priceplanId;
    }

    public String getSaleTicketId() {
        return saleTicketId;
    }

    public void setSaleTicketId(String saleTicketId) {
        this.saleTicketId = saleTicketId;
    }

    /**
     * isProp() matches the field name, and setProp assigns without this because its parameter is
     * named prop.
     */
    public boolean isProp() {
        return isProp;
    }

    public void setProp(boolean prop) {
        isProp = prop;
    }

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



    /**
     * Returns the stored list itself, and the setter below stores the given reference, so the
     * caller and this object share one list.
     */
    public ArrayList<SaleDeliveryBarcode> getSaleDeliveryBarcodes() {
        return saleDeliveryBarcodes;
    }

    public void setSaleDeliveryBarcodes(ArrayList<SaleDeliveryBarcode> saleDeliveryBarcodes) {
        this.saleDeliveryBarcodes = saleDeliveryBarcodes;
    }

    public ArrayList<SaleDeliveryBarcode> getSaleRecedeBarcodes() {
        return saleRecedeBarcodes;
    }

    public void setSaleRecedeBarcodes(ArrayList<SaleDeliveryBarcode> saleRecedeBarcodes) {
        this.saleRecedeBarcodes = saleRecedeBarcodes;
    }

    public ArrayList<BuyTicketDetailResponse> getSaleDeliveryDetails() {
        return saleDeliveryDetails;
    }

    public void setSaleDeliveryDetails(ArrayList<BuyTicketDetailResponse> saleDeliveryDetails) {
        this.saleDeliveryDetails = saleDeliveryDetails;
    }

    public ArrayList<BuyTicketDetailResponse> getSaleRecedeDetails() {
        return saleRecedeDetails;
    }

    public void setSaleRecedeDetails(ArrayList<BuyTicketDetailResponse> saleRecedeDetails) {
        this.saleRecedeDetails = saleRecedeDetails;
    }
}
