/*
 * Request to save or modify a retail ticket. It names the ticket, price plan, warehouse, member,
 * salesperson and team, and carries a remark, the ticket's barcodes and detail lines, a creation
 * time, and links to a parent and a return ticket. It extends SignRequest, so the session ID,
 * client version and client category travel with every instance.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class ShopRetailModResponse extends SignRequest {
    /**
     * The field is spelled retailticketId with a lowercase t, and its getter and setter follow
     * that spelling.
     */
    public String retailticketId;
    public int priceplanId;
    public int warehouseId;
    /**
     * vipId is a String here, while transactorId, priceplanId and warehouseId are ints.
     */
    public String vipId;
    public int transactorId;
    public String teamId;
    public String remark;
    public ArrayList<SaleDeliveryBarcode> retailTicketBarcodes ;
    public ArrayList<BuyTicketDetailResponse> retailTicketDetails;
    public String createTime;
    public String parentId;
    public String returnTicketId;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * These three are Strings explicitly set to null. Until a caller assigns them, they hold null
     * rather than empty text or a boolean.
     */
    public String saveType = null;
    public String vipRebate = null;
    public String isComplete = null;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    /**
     * Returns the clientCategory inherited from SignRequest. There is no matching setter here, so
     * callers assign the public field directly.
     */
    public int getClientCategory() {
        return clientCategory;
    }

    public String getRetailticketId() {
        return retailticketId;
    }

    public void setRetailticketId(String retailticketId) {
        this.retailticketId = retailticketId;
    }

    public int getPriceplanId() {
        return priceplanId;
    }

    public void setPriceplanId(int priceplanId) {
        this.priceplanId = priceplanId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<SaleDeliveryBarcode> getRetailTicketBarcodes() {
        return retailTicketBarcodes;
    }

    public void setRetailTicketBarcodes(ArrayList<SaleDeliveryBarcode> retailTicketBarcodes) {
        this.retailTicketBarcodes = retailTicketBarcodes;
    }

    public ArrayList<BuyTicketDetailResponse> getRetailTicketDetails() {
        return retailTicketDetails;
    }

    public void setRetailTicketDetails(ArrayList<BuyTicketDetailResponse> retailTicketDetails) {
        this.retailTicketDetails = retailTicketDetails;
    }
}
