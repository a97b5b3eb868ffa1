/*
 * Holds one buy-recask ticket as listed, adding supplier, recede type, print state and detail and
 * barcode lists to what OlderCardListResponse carries; every accessor just reads or writes its
 * public field.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class BuyRecaskListResponse extends OlderCardListResponse {
    public int supplierId;
    public String buyRecaskId;
    public int recedeType;
    public SupplierResponse supplier;
    public boolean printed;
    public boolean isProp;
    public ArrayList<BuyTicketDetailResponse> buyRecaskDetails;

    /**
     * Has no accessor, so it is only reached through the public field.
     */
    public ArrayList<SaleDeliveryBarcode> buyRecaskBarcodes;

    public boolean isPrinted() {
        return printed;
    }

    public void setPrinted(boolean printed) {
        this.printed = printed;
    }

    public SupplierResponse getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierResponse supplier) {
        this.supplier = supplier;
    }

    public ArrayList<BuyTicketDetailResponse> getBuyRecaskDetails() {
        return buyRecaskDetails;
    }

    public void setBuyRecaskDetails(ArrayList<BuyTicketDetailResponse> buyRecaskDetails) {
        this.buyRecaskDetails = buyRecaskDetails;
    }
}
