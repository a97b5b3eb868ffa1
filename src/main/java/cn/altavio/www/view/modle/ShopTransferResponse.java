/*
 * Serializable record linking an out shop and warehouse to an in shop and warehouse, with
 * quantities, amounts and barcodes on each side. The creator, auditor, approver, checker, account
 * auditor and both completers are each stored as a CreatorResponse next to their time String.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopTransferResponse implements Serializable {
    public String shopTransferId;
    public int ticketState;
    /**
     * The int ids for the shops and warehouses sit beside the full outShop, inShop and warehouse
     * objects, and nothing here keeps the two in step.
     */
    public int outShopId;
    public int inShopId;
    public boolean checked;
    public int accAuditorId;
    public BrandBean brand;
    public int years;
    public int season;
    public CreatorResponse creator;
    public CustomerResponse outShop;
    public WarehouseResponse outWarehouse;
    public CustomerResponse inShop;
    public WarehouseResponse inWarehouse;
    public ArrayList<BuyTicketDetailResponse> shopTransferDetails;
    public String remark;
    public int outQuantity;
    public int inQuantity;
    public double outAmount;
    public double inAmount;
    public String createTime;
    public int auditorId;
    public CreatorResponse auditor;
    public String auditTime;
    public int approverId;
    public CreatorResponse approver;
    public String approveTime;
    public int checkerId;
    public CreatorResponse checker;
    public String checkTime;
    public CreatorResponse accAuditor;
    public String accAuditTime;
    public CreatorResponse inCompleter;
    public String instockTime;
    public CreatorResponse outCompleter;
    public String outstockTime;
    public ArrayList<SaleDeliveryBarcode> shopTransferBarcodes;
    public int outWarehouseId;
    public int inWarehouseId;

    /**
     * Only brand, years and season have getters; all other fields are read directly.
     */
    public BrandBean getBrand() {
        return brand;
    }

    public int getYears() {
        return years;
    }

    public int getSeason() {
        return season;
    }
}
