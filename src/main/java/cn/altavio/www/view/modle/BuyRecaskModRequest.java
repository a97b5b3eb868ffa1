package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class BuyRecaskModRequest extends SignRequest {

    public boolean isProp;
    public int transactorId;
    public String buyRecaskId;
    public int supplierId;
    public int recedeType;
    public String remark;
    /**
     * Has no accessor and is reached only through the public field.
     */
    public boolean restrictGoods;

    public ArrayList<BuyTicketDetailResponse> buyRecaskDetails;
    public ArrayList<SaleDeliveryBarcode> buyRecaskBarcodes;
    /**
     * Unlike the two lists above it has no accessor, so callers fill it through the field.
     */
    public List<DetailOrderCardListViewSource> productList;

    public boolean getIsProp() {
        return isProp;
    }

    public void setIsProp(boolean prop) {
        isProp = prop;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    /**
     * Although named for a recede id, this pair reads and writes the buyRecaskId field.
     */
    public String getBuyRecedeId() {
        return buyRecaskId;
    }

    public void setBuyRecedeId(String buyRecaskId) {
        this.buyRecaskId = buyRecaskId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getRecedeType() {
        return recedeType;
    }

    public void setRecedeType(int recedeType) {
        this.recedeType = recedeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<BuyTicketDetailResponse> getBuyRecaskDetails() {
        return buyRecaskDetails;
    }

    public void setBuyRecaskDetails(ArrayList<BuyTicketDetailResponse> buyRecaskDetails) {
        this.buyRecaskDetails = buyRecaskDetails;
    }

    public ArrayList<SaleDeliveryBarcode> getBuyRecaskBarcodes() {
        return buyRecaskBarcodes;
    }

    public void setBuyRecaskBarcodes(ArrayList<SaleDeliveryBarcode> buyRecaskBarcodes) {
        this.buyRecaskBarcodes = buyRecaskBarcodes;
    }

}
