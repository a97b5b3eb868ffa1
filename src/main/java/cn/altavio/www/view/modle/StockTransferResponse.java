/*
 * Stock-transfer result extending OlderCardListResponse: warehouse and completer ids beside nested
 * warehouse objects, in and out times as plain strings, price plan, goods and barcode lists, and
 * flags. All fields are public with no accessors. Nothing keeps each warehouse id in step with its
 * nested warehouse.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

/**
 * 调拨单
 */
public class StockTransferResponse extends OlderCardListResponse {
    public String stockTransferId;
    public int inWarehouseId;//入库仓库Id
    public int outWarehouseId;//出库仓库Id
    public int outCompleterId;//出库审核人(员工Id)
    public int inCompleterId;//入库审核人(员工Id)
    public String instockTime;//入库时间
    public String outstockTime;//出库时间
    public int priceplanId; // 价格方案Id


    public ArrayList<BuyTicketDetailResponse> stockTransferDetails; // 商品列表
    public ArrayList<SaleDeliveryBarcode> stockTransferBarcodes; // 条码列表

    /* 仓库信息 */
    public WarehouseResponse inWarehouse;
    public WarehouseResponse outWarehouse;
    public boolean printed;

    public boolean isAutoCheck;
    public boolean isProp;
}
