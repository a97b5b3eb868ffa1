/*
 * Carries the data for saving or changing a retail return ticket as a SignRequest: customer,
 * ticket state, price plan, warehouse, remark, and the detail, barcode, refund and product lists.
 * Every field is public, and some also have getter/setter pairs that read and write the same
 * field, so both routes see one value. mId and mId2 are int codes whose meanings sit in their
 * trailing comments; both start at 0 when not set.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class SaleRecedeModRequest extends SignRequest {
    public int suppcustId;//客户ID
    public int customerId;
    public int ticketState;//单据状态， 1已完成
    public String saleRecedeId;
    /**
     * The explicit 0 matches Java's default for int; it means no price plan has been chosen until
     * a caller sets one.
     */
    public int priceplanId = 0;  // 价格方案ID
    public String remark;  //备注
    public int warehouseId;  // 仓库ID
    public int transactorId;
    public boolean ignore;// 部分完成
    /**
     * The lists start as null; nothing here creates them, so a caller must assign a list before
     * adding items.
     */
    public List<DetailOrderCardListViewSource> refundList;
    public List<BuyTicketDetailResponse> saleRecedeDetails; // 通用
    public List<SaleDeliveryBarcode> saleRecedeBarcodes;
    /**
     * The default 0 is none of the codes listed in the trailing comment, so a request that is
     * never set carries 0.
     */
    public int mId = 0;//2条码采购入库 3 零售退货单
    public int recedeType;//2网络退货单
    public boolean isRefAmount;
    public boolean isProp;//点正后2通用采购入库单
    public int mId2;//4送货单 5 订单
    public boolean mIsDifferent;

    public String customerName;
    public int ticketType;
    public int years;
    public int season;
    public int brandId;
    public List<DetailOrderCardListViewSource> productList;
    public String mSaleDeliveryId;//单据ID 送货单
    public SaleRecedeListResponse data;


    /**
     * The get/set pair keeps the property name isRefAmount, matching the field, for bean-style
     * tools that derive names from accessors.
     */
    public boolean getIsRefAmount() {
        return this.isRefAmount;
    }

    public void setIsRefAmount(boolean isRefAmount) {
        this.isRefAmount = isRefAmount;
    }

    public boolean getIsProp() {
        return isProp;
    }

    public void setIsProp(boolean isProp) {
        this.isProp = isProp;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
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

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * request.
     */
    public List<BuyTicketDetailResponse> getSaleRecedeDetails() {
        return saleRecedeDetails;
    }

    /**
     * The setter accepts only an ArrayList even though the field and getter use List, so a caller
     * holding another List type must copy it into an ArrayList first.
     */
    public void setSaleRecedeDetails(ArrayList<BuyTicketDetailResponse> saleRecedeDetails) {
        this.saleRecedeDetails = saleRecedeDetails;
    }

    public List<SaleDeliveryBarcode> getSaleRecedeBarcodes() {
        return saleRecedeBarcodes;
    }

    public void setSaleRecedeBarcodes(List<SaleDeliveryBarcode> saleRecedeBarcodes) {
        this.saleRecedeBarcodes = saleRecedeBarcodes;
    }
}
