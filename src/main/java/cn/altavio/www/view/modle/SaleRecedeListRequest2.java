/*
 * Holds the same filter set as SaleRecedeListRequest for the retail purchase-receipt list, plus an
 * isReceived flag, as a SignRequest subclass. It has the same pair of static map overloads to and
 * from SaleDeliveryListRequest, chosen by the argument's type. Unlike the first class, isReceived
 * is copied in both directions, so a request mapped delivery to this class and back to delivery
 * keeps every field the overloads list. Copying is by reference, so the lists and arrays of the
 * source and the result stay shared after mapping.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 零售采购入库单列表 搜索对象
 */
public class SaleRecedeListRequest2 extends SignRequest implements Serializable {
    /**
     * pageSize and pageIndex default to 0 when never set, and both map overloads carry the value
     * unchanged.
     */
    public int pageSize;
    public int pageIndex;
    public String keyword;
    public String[] cuttimes;// 操作日期
    public String[] createDates;// 单据日期
    /**
     * 盘点状态 0盈亏平衡，1盈利，2亏损, 3正常盈亏, 4其它盈亏
     */
    public int[] profitLosses;
    /**
     * 盈亏数量
     */
    public int[] differQuantity;
    /**
     * 0 -15 盘点状态 0盈亏平衡，1盈利，2亏损, 3正常盈亏, 4其它盈亏
     */
    public int[] stocktakes;
    /**
     * 其他盈亏 1其它损失 -1删除 2期初盘点调拨 3期初盘点 11其它损失 12盘盈 13盘亏 15正常盈亏
     */
    public ArrayList<Integer> stocktakeTypes;
    /**
     * List filters stay null until set; map copies the reference as is, so null, an empty list and
     * a filled list all reach the other request unchanged.
     */
    public ArrayList<Integer> seasons;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> years;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> shopIds;
    public ArrayList<Integer> subjectIds;
    public ArrayList<Integer> outWarehouseIds;
    public ArrayList<Integer> inWarehouseIds;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> inShopIds;
    /**
     * 智盈店
     */
    public ArrayList<Integer> outCompleterIds;
    public ArrayList<Integer> inCompleterIds;
    public ArrayList<Integer> ticketState;
    public ArrayList<Integer> buyTypes;
    public ArrayList<Integer> recedeTypes;// 1零售退货单2网络退货单
    public ArrayList<Integer> cutTypes;// 1直接调出单2盘点单
    public ArrayList<Integer> types;// 1期初入库单2采购入库单
    public ArrayList<Integer> creatorIds;
    public ArrayList<Integer> saleTypes;// 是否订单，1非订单，2订单
    /**
     * These ranges are int arrays shared by reference with the mapped request, not cloned.
     */
    public int[] inventories; // 库存范围（用逗号隔开）
    public int[] quantities; // 数量范围（用逗号隔开）
    public int[] amounts; // 金额范围（用逗号隔开）
    // priceplanType 0/1
    public String priceplanType;// 是导出最新价格（0），调拨价（1）
    public String date;// 导出参数yyyy-MM
    public String vipId;

    /**
     * Defaults to false. This is the one field that sets this class apart from
     * SaleRecedeListRequest, and both overloads below copy it.
     */
    public boolean isReceived;

    /**
     * Creates a new SaleRecedeListRequest2 from a delivery-list request, field by field. A null
     * argument throws NullPointerException on the first read. The assignments do not depend on
     * each other, so their order does not matter.
     */
    public static SaleRecedeListRequest2 map(SaleDeliveryListRequest saleDeliveryListRequest) {
        SaleRecedeListRequest2 request = new SaleRecedeListRequest2();
        request.amounts = saleDeliveryListRequest.amounts;
        request.brandIds = saleDeliveryListRequest.brandIds;
        request.buyTypes = saleDeliveryListRequest.buyTypes;
        request.createDates = saleDeliveryListRequest.createDates;
        request.creatorIds = saleDeliveryListRequest.creatorIds;
        request.cuttimes = saleDeliveryListRequest.cuttimes;
        request.cutTypes = saleDeliveryListRequest.cutTypes;
        request.date = saleDeliveryListRequest.date;
        request.inCompleterIds = saleDeliveryListRequest.inCompleterIds;
        request.inShopIds = saleDeliveryListRequest.inShopIds;
        request.inventories = saleDeliveryListRequest.inventories;
        request.inWarehouseIds = saleDeliveryListRequest.inWarehouseIds;
        request.keyword = saleDeliveryListRequest.keyword;
        request.outCompleterIds = saleDeliveryListRequest.outCompleterIds;
        request.outShopIds = saleDeliveryListRequest.outShopIds;
        request.outWarehouseIds = saleDeliveryListRequest.outWarehouseIds;
        request.pageIndex = saleDeliveryListRequest.pageIndex;
        request.pageSize = saleDeliveryListRequest.pageSize;
        request.priceplanType = saleDeliveryListRequest.priceplanType;
        request.profitLosses = saleDeliveryListRequest.profitLosses;
        request.quantities = saleDeliveryListRequest.quantities;
        request.differQuantity = saleDeliveryListRequest.differQuantity;
        request.recedeTypes = saleDeliveryListRequest.recedeTypes;
        request.saleTypes = saleDeliveryListRequest.saleTypes;
        request.seasons = saleDeliveryListRequest.seasons;
        request.shopIds = saleDeliveryListRequest.shopIds;
        request.stocktakes = saleDeliveryListRequest.stocktakes;
        request.stocktakeTypes = saleDeliveryListRequest.stocktakeTypes;
        request.subjectIds = saleDeliveryListRequest.subjectIds;
        request.ticketState = saleDeliveryListRequest.ticketState;
        request.types = saleDeliveryListRequest.types;
        request.vipId = saleDeliveryListRequest.vipId;
        request.warehouseIds = saleDeliveryListRequest.warehouseIds;
        request.years = saleDeliveryListRequest.years;
        // Copying isReceived is what makes the round trip complete. For example, a delivery
        // request with isReceived true maps to a request with isReceived true, and that maps back
        // to true again.
        request.isReceived = saleDeliveryListRequest.isReceived;

        return request;
    }

    /**
     * Builds a SaleDeliveryListRequest from this class's fields, including isReceived. Fields
     * inherited from SignRequest are not assigned, so the new object keeps its constructor's
     * values for them.
     */
    public static SaleDeliveryListRequest map(SaleRecedeListRequest2 saleRecedeListRequest) {
        SaleDeliveryListRequest request = new SaleDeliveryListRequest();
        request.amounts = saleRecedeListRequest.amounts;
        request.brandIds = saleRecedeListRequest.brandIds;
        request.buyTypes = saleRecedeListRequest.buyTypes;
        request.createDates = saleRecedeListRequest.createDates;
        request.creatorIds = saleRecedeListRequest.creatorIds;
        request.cuttimes = saleRecedeListRequest.cuttimes;
        request.cutTypes = saleRecedeListRequest.cutTypes;
        request.date = saleRecedeListRequest.date;
        request.inCompleterIds = saleRecedeListRequest.inCompleterIds;
        request.inShopIds = saleRecedeListRequest.inShopIds;
        request.inventories = saleRecedeListRequest.inventories;
        request.inWarehouseIds = saleRecedeListRequest.inWarehouseIds;
        request.keyword = saleRecedeListRequest.keyword;
        request.outCompleterIds = saleRecedeListRequest.outCompleterIds;
        request.outShopIds = saleRecedeListRequest.outShopIds;
        request.outWarehouseIds = saleRecedeListRequest.outWarehouseIds;
        request.pageIndex = saleRecedeListRequest.pageIndex;
        request.pageSize = saleRecedeListRequest.pageSize;
        request.priceplanType = saleRecedeListRequest.priceplanType;
        request.profitLosses = saleRecedeListRequest.profitLosses;
        request.quantities = saleRecedeListRequest.quantities;
        request.differQuantity = saleRecedeListRequest.differQuantity;
        request.recedeTypes = saleRecedeListRequest.recedeTypes;
        request.saleTypes = saleRecedeListRequest.saleTypes;
        request.seasons = saleRecedeListRequest.seasons;
        request.shopIds = saleRecedeListRequest.shopIds;
        request.stocktakes = saleRecedeListRequest.stocktakes;
        request.stocktakeTypes = saleRecedeListRequest.stocktakeTypes;
        request.subjectIds = saleRecedeListRequest.subjectIds;
        request.ticketState = saleRecedeListRequest.ticketState;
        request.types = saleRecedeListRequest.types;
        request.vipId = saleRecedeListRequest.vipId;
        request.warehouseIds = saleRecedeListRequest.warehouseIds;
        request.years = saleRecedeListRequest.years;
        // Without this line, the delivery request would keep its constructor's isReceived value,
        // and a true flag would not survive the round trip.
        request.isReceived = saleRecedeListRequest.isReceived;

        return request;
    }
}
