package cn.altavio.www.view.modle;

import java.io.Serializable;

public class RetailListResponse extends OlderCardListResponse implements Serializable {

    public CustomerResponse customer;//	客户

    /**
     * Only 1 and 2 are defined.
     */
    public int saleType;//	订单类型 1:普通零售 2:现场零售

    public SalePriceplanResponse salePriceplan;//	销售方案

    /**
     * Rounding-off amount taken away from the total.
     */
    public double excAmount;// 抹零金额

    public int warehouseId;// 仓库id

    public int customerId;// 客户id

    public WarehouseResponse warehouse;// 仓库

    public String saleDeliveryId;// 零售单据id

    /**
     * Status stays a string code, e.g. "work2" for already shipped; compare it against these
     * codes, not against numbers.
     */
    public String ticketState2;// 订单状态：work0：草稿,work1：未出库,work2：已出库,"work3：-1已反审核,work4 未付款,work5 部分付款, work6 暂存款 work7 已完成

    public boolean printed;//单据是否打印过

    public boolean isPrinted() {
        return printed;
    }

    public void setPrinted(boolean printed) {
        this.printed = printed;
    }
}
