/*
 * Stock-take result extending OlderCardListResponse: a warehouse id beside the nested warehouse,
 * int totals and type codes, filter id lists, and detail, barcode and partition lists. All fields
 * are public with no accessors. Nothing keeps warehouseId in step with warehouse.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

/**
 * 库存盘点
 */
public class StockTakeResponse extends OlderCardListResponse {
    public String stockTakeId;
    public int warehouseId;
    public WarehouseResponse warehouse;
    public int profitLoss;
    public int inventory;
    public int stocktakeType;
    public int stocktake;
    public boolean printed;

    public ArrayList<Integer> categoryIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> years;

    public boolean isProp;
    public ArrayList<BuyTicketDetailResponse> stockTakeDetails; // 盘点明细
    public ArrayList<SaleDeliveryBarcode> stockTakeBarcodes;//盘点条码列表
    public ArrayList<StockTakePartitionsResponse> stockTakePartitions; // 分区列表
}
