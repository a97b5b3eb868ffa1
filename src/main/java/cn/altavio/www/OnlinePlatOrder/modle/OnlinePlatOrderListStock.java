/*
 * Serializable row linking an order number to a source warehouse and a transfer target warehouse,
 * with a quantity, status name, transfer document and success flag.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import java.io.Serializable;

/**
 * 不同仓库销售单
 */

public class OnlinePlatOrderListStock implements Serializable {

    public String warehouseName;//仓库名称
    public String stockTransferWarehouseName;//目标仓库名称
    public String orderSn;//平台主单号
    public String stockTransfername;//调拨单
    public int orderQuantity;//商品数量
    public boolean isSuccess;
    public String orderStatusName;

    public OnlinePlatOrderListStock() {
    }

    /**
     * Fills five fields only; stockTransfername stays null and isSuccess stays false until set
     * directly.
     */
    public OnlinePlatOrderListStock(String warehouseName, String stockTransferWarehouseName, String orderSn, int orderQuantity, String orderStatusName) {
        this.warehouseName = warehouseName;
        this.stockTransferWarehouseName = stockTransferWarehouseName;
        this.orderSn = orderSn;
        this.orderQuantity = orderQuantity;
        this.orderStatusName = orderStatusName;
    }
}
