/*
 * Request body for saving a stock transfer: in and out warehouses, type, state, price plan,
 * remark, goods and barcode lists, plus refund and product lists. Fields are public, several are
 * declared after their accessors, and only some have accessor pairs.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * 调拨单
 */
public class StockTransferModRequest extends SignRequest {
    public String stockTransferId;
    public int ticketState;
    public String saleDeliveryId;//发货单 单号
    /**
     * Set to false explicitly, the same value a boolean field gets by default.
     */
    public boolean iscrash = false;
    public int ticketType;  // 调拨单类型
    public int priceplanId;//价格方案
    public int inWarehouseId;//调入仓库id
    public int outWarehouseId;//调出仓库id
    public int mId2;//请求模式

    public boolean isProp;

    // 生成发货单
    public List<DetailOrderCardListViewSource> refundList;//退货数量选择列表
    public List<DetailOrderCardListViewSource> productList;// 转入列表

    /* 是否忽略负库存 */
    public boolean ignore;

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public String getStockTransferId() {
        return stockTransferId;
    }

    public void setStockTransferId(String stockTransferId) {
        this.stockTransferId = stockTransferId;
    }

    public int getInWarehouseId() {
        return inWarehouseId;
    }

    public void setInWarehouseId(int inWarehouseId) {
        this.inWarehouseId = inWarehouseId;
    }

    public int getOutWarehouseId() {
        return outWarehouseId;
    }

    public void setOutWarehouseId(int outWarehouseId) {
        this.outWarehouseId = outWarehouseId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public ArrayList<BuyTicketDetailResponse> getStockTransferDetails() {
        return stockTransferDetails;
    }

    public void setStockTransferDetails(ArrayList<BuyTicketDetailResponse> stockTransferDetails) {
        this.stockTransferDetails = stockTransferDetails;
    }

    public List<SaleDeliveryBarcode> getStockTransferBarcodes() {
        return stockTransferBarcodes;
    }

    /**
     * Takes an ArrayList though the field and getter use List, so a caller holding only a List
     * must assign the field directly.
     */
    public void setStockTransferBarcodes(ArrayList<SaleDeliveryBarcode> stockTransferBarcodes) {
        this.stockTransferBarcodes = stockTransferBarcodes;
    }

    public String remark;//备注

    public ArrayList<BuyTicketDetailResponse> stockTransferDetails; // 商品列表

    public List<SaleDeliveryBarcode> stockTransferBarcodes; // 条码列表
    /**
     * Separate from ignore above; the two booleans are set independently and nothing here links
     * them.
     */
    public boolean negaLimit;//是否负库存

    /**
     * Starts at 0, the same value mId2 gets by default without an initializer.
     */
    public int mId = 0;
}
