package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Extends OlderCardListResponse with public fields for details, warehouse, customer, brand, price
 * plan, flags and barcode lists. It declares no methods, so all access is through the fields.
 */
public class SaleRecedeListResponse extends OlderCardListResponse {
    public ArrayList<BuyTicketDetailResponse> saleRecedeDetails;
    public int warehouseId;
    public int customerId;
    public int recedeType;
    public int years;
    public int season;
    public BrandBean brand;
    public int priceplanId;
    public boolean isRefAmount;
    public boolean isProp;
    public WarehouseResponse warehouse;
    public CustomerResponse customer;
    public String saleRecedeId;
    public ArrayList<SaleDeliveryBarcode> saleRecedeBarcodes;
}
