/*
 * Carries the fields sent to create or change a stock-in record: header ids, ticket state, year
 * and season, and several line and barcode lists. It extends SignRequest, whose clientCategory,
 * clientVersion and sessionId fields are read and written here through accessors. The accessors
 * store and return values as given, so any validation happens elsewhere. toString builds a log
 * string from a subset of the fields.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class BuyStorageModRequest extends SignRequest {
    public String buyStorageId;//进货入仓单ID
    /**
     * Starts at 0. No method here reads or changes mId, mSaleDeliveryId or mId2.
     */
    public int  mId=0;
    public String  mSaleDeliveryId;

    public String getBuyTicketId() {
        return buyTicketId;
    }

    public void setBuyTicketId(String buyTicketId) {
        this.buyTicketId = buyTicketId;
    }

    public String buyTicketId;// 进货单号

    public int priceplanId;// 方案ID
    public int warehouseId;//仓库ID
    public int supplierId;// 供应商 ID
    public int buyType;// 进货类型
    public int transactorId;// 经手人ID
    public String remark;// 备注
    public boolean  restrictGoods;// 是否受限商品
    public  String brandName;// 品牌
    public String supplierName;//供应商
    public  int brandId;//品牌Id
    public  int  mId2;//记录拍照返回值
    public boolean isProp; //是否为道具

    /**
     * Stored as a plain int. Nothing here rejects codes outside the listed 0 to 6.
     */
    public int  ticketState;// 0 单据开始。1，拍照完成（暂不开启），2调库完成，3分流完成（暂不开启），4直接取用完成。5作业完成，6入仓完成
    /**
     * productList and refundList hold view-source items rather than detail lines, and neither
     * appears in toString.
     */
    public  List<DetailOrderCardListViewSource>  productList;

    public List<DetailOrderCardListViewSource> refundList;
    /**
     * Declared as List while the two detail lists below are ArrayList, so setBuyStorageBarcodes
     * accepts any List implementation.
     */
    public List<SaleDeliveryBarcode> buyStorageBarcodes;// 进货 条码
    public ArrayList<BuyTicketDetailResponse> buyStorageDetails;
    public ArrayList<BuyTicketDetailResponse> buyTicketDetails;
    public  int years;
    public  int season;

    /**
     * Defaults to 0, the stock-in-record case, when a request never sets it.
     */
    public  int    typeshow=0;// 0入仓单 1 表示 退货入仓单


    /**
     * Named getIsProp rather than isProp, so a bean-style reader sees a property called isProp
     * here.
     */
    public boolean getIsProp() {
        return isProp;
    }

    public void setIsProp(boolean prop) {
        isProp =prop;
    }
    /**
     * Reads a field inherited from SignRequest. These three accessor pairs let the signed fields
     * be set on this request.
     */
    public int getClientCategory() {
        return clientCategory;
    }

    public void setClientCategory(int clientCategory) {
        this.clientCategory = clientCategory;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getBuyStorageId() {
        return buyStorageId;
    }

    public void setBuyStorageId(String buyStorageId) {
        this.buyStorageId = buyStorageId;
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

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public ArrayList<BuyTicketDetailResponse> getBuyStorageDetails() {
        return buyStorageDetails;
    }

    public void setBuyStorageDetails(ArrayList<BuyTicketDetailResponse> buyStorageDetails) {
        this.buyStorageDetails = buyStorageDetails;
    }

    public List<SaleDeliveryBarcode> getBuyStorageBarcodes() {
        return buyStorageBarcodes;
    }

    public void setBuyStorageBarcodes(List<SaleDeliveryBarcode> buyStorageBarcodes) {
        this.buyStorageBarcodes = buyStorageBarcodes;
    }

    /**
     * Lists are printed through their own toString, so each detail line shows only the five fields
     * BuyTicketDetailResponse prints, and a null list appears as null. productList, refundList,
     * buyTicketDetails, ticketState, years and season are left out.
     */
    @Override
    public String toString() {
        return "BuyStorageMod{" +
                "clientCategory=" + clientCategory +
                ", clientVersion='" + clientVersion + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", buyStorageId='" + buyStorageId + '\'' +
                ", priceplanId=" + priceplanId +
                ", warehouseId=" + warehouseId +
                ", supplierId=" + supplierId +
                ", buyType=" + buyType +
                ", transactorId=" + transactorId +
                ", remark='" + remark + '\'' +
                ", buyStorageDetails=" + buyStorageDetails +
                ", buyStorageBarcodes=" + buyStorageBarcodes +
                '}';
    }
}
