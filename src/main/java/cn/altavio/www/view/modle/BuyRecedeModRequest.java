package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class BuyRecedeModRequest extends SignRequest {

    public int season;
    public int years;
    public boolean isProp;
    public boolean isRefAmount;
    /**
     * Starts false, so the warning stays off unless a caller turns it on.
     */
    public boolean negaLimit = false;   //负库存预警
    public boolean restrictGoods;
    public int transactorId;
    public String buyRecedeId;
    public int warehouseId;
    public int supplierId;
    public int recedeType;
    public String remark;
    /**
     * An int here, while the list response reports ticketState2 as a String.
     */
    public int ticketState;
    public boolean mIsDifferent;
    public boolean ignore;

    public String customerName;
    public int brandId;
    public int ticketType;     //单据类型
    public String mSaleDeliveryId;
    public int mId2;
    public int mId = 0;  // 默认0

    public ArrayList<BuyTicketDetailResponse> buyRecedeDetails;
    /**
     * Declared as List rather than ArrayList, unlike the details above, so the setter accepts any
     * List implementation.
     */
    public List<SaleDeliveryBarcode> buyRecedeBarcodes;
    public List<DetailOrderCardListViewSource> productList;
    public List<DetailOrderCardListViewSource> refundList;

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    /**
     * Named getIsRefAmount and getIsProp, whereas the list response uses isRefAmount and isProp,
     * so the same flags have differently named accessors on the two classes.
     */
    public boolean getIsRefAmount() {
        return isRefAmount;
    }

    public void setIsRefAmount(boolean refAmount) {
        isRefAmount = refAmount;
    }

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

    public String getBuyRecedeId() {
        return buyRecedeId;
    }

    public void setBuyRecedeId(String buyRecedeId) {
        this.buyRecedeId = buyRecedeId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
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

    public ArrayList<BuyTicketDetailResponse> getBuyRecedeDetails() {
        return buyRecedeDetails;
    }

    public void setBuyRecedeDetails(ArrayList<BuyTicketDetailResponse> buyRecedeDetails) {
        this.buyRecedeDetails = buyRecedeDetails;
    }

    public List<SaleDeliveryBarcode> getBuyRecedeBarcodes() {
        return buyRecedeBarcodes;
    }

    public void setBuyRecedeBarcodes(List<SaleDeliveryBarcode> buyRecedeBarcodes) {
        this.buyRecedeBarcodes = buyRecedeBarcodes;
    }

}
