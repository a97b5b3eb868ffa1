/*
 * Request body for saving a stock take: warehouse, type, remark, transactor, chosen detail rows,
 * scanned barcodes, filter id lists, partitions and ticket state. Only some fields have accessor
 * pairs. ticketState, saleDeliveryId, the partition, refund and product lists, and the trailing
 * flags and ids are written on the fields directly. Getters hand back the stored list itself, so
 * changing it changes the request.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockTakeModRequest extends SignRequest implements Serializable {
    public String stockTakeId;
    public int warehouseId;
    public int stocktakeType;
    public String remark;
    public List<BuyTicketDetailResponse> stockTakeDetails;// 选择盘点对象
    public List<SaleDeliveryBarcode> stockTakeBarcodes;// 已经扫描过的条码
    public int transactorId;
    /**
     * Filter id lists are typed ArrayList, so their setters accept only an ArrayList; any list
     * never assigned stays null.
     */
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> years;
    /**
     * Partitions have no accessor and are read and written on the field itself.
     */
    public ArrayList<StockTakePartitionsResponse> stockTakePartitions;
    public int ticketState;
    public List<DetailOrderCardListViewSource> refundList;//退货数量选择列表
    public List<DetailOrderCardListViewSource> productList;// 转入列表
    public String saleDeliveryId;

    public String getStockTakeId() {
        return stockTakeId;
    }

    public void setStockTakeId(String stockTakeId) {
        this.stockTakeId = stockTakeId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getStocktakeType() {
        return stocktakeType;
    }

    public void setStocktakeType(int stocktakeType) {
        this.stocktakeType = stocktakeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<BuyTicketDetailResponse> getStockTakeDetails() {
        return stockTakeDetails;
    }

    public void setStockTakeDetails(List<BuyTicketDetailResponse> stockTakeDetails) {
        this.stockTakeDetails = stockTakeDetails;
    }

    public List<SaleDeliveryBarcode> getStockTakeBarcodes() {
        return stockTakeBarcodes;
    }

    public void setStockTakeBarcodes(List<SaleDeliveryBarcode> stockTakeBarcodes) {
        this.stockTakeBarcodes = stockTakeBarcodes;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public ArrayList<Integer> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(ArrayList<Integer> brandIds) {
        this.brandIds = brandIds;
    }


    public ArrayList<Integer> getYears() {
        return years;
    }

    public void setYears(ArrayList<Integer> years) {
        this.years = years;
    }

    public ArrayList<Integer> getSeasons() {
        return seasons;
    }

    public void setSeasons(ArrayList<Integer> seasons) {
        this.seasons = seasons;
    }

    public ArrayList<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(ArrayList<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public int mId = 0;
    public int mId2;//库存盘点模式
    public boolean isScan;
    public boolean isProp;
    /**
     * Defaults to -1 where every other int field here defaults to 0, so an unset area is
     * distinguishable from an area id of 0.
     */
    public int mCurrentAreaId = -1;
}
