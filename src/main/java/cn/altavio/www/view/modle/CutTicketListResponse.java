/*
 * Adds cut ticket fields to the OlderCardListResponse it extends: ticket ids, factory and supplier
 * ids with their SupplierResponse records, cut type, time, a return flag, season, years and detail
 * lines.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

/**
 * 砍价单列表
 */

public class CutTicketListResponse extends OlderCardListResponse {

    public String cutTicketId;
    public String buyTicketId;
    /**
     * factoryId, isReturn, season, years and factory are public with no accessors, so they can be
     * reached only through the fields.
     */
    public int factoryId;
    public int supplierId;
    public int cutType;
    public String cutTime;
    public boolean isReturn;
    /**
     * season and years are ints here, whereas CustomerDetail keeps years as a String.
     */
    public int season;
    public int years;
    /**
     * factory and supplier are both SupplierResponse records and are set independently of
     * factoryId and supplierId.
     */
    public SupplierResponse factory;
    public SupplierResponse supplier;
    public ArrayList<BuyTicketDetailResponse> cutTicketDetails;

    public SupplierResponse getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierResponse supplier) {
        this.supplier = supplier;
    }

    public int getCutType() {
        return cutType;
    }

    public void setCutType(int cutType) {
        this.cutType = cutType;
    }

    public String getBuyTicketId() {
        return buyTicketId;
    }

    public void setBuyTicketId(String buyTicketId) {
        this.buyTicketId = buyTicketId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getCutTicketId() {
        return cutTicketId;
    }

    public void setCutTicketId(String cutTicketId) {
        this.cutTicketId = cutTicketId;
    }


    public String getCutTime() {
        return cutTime;
    }

    public void setCutTime(String cutTime) {
        this.cutTime = cutTime;
    }

    public ArrayList<BuyTicketDetailResponse> getCutTicketDetails() {
        return cutTicketDetails;
    }

    public void setCutTicketDetails(ArrayList<BuyTicketDetailResponse> cutTicketDetails) {
        this.cutTicketDetails = cutTicketDetails;
    }
}
