package cn.altavio.www.view.modle;

/**
 发货单
 */
public class SaleTicketDeliveryResponse extends OlderCardListResponse {
    public String saleTicketId;
    public CustomerResponse customer;
    public int customerId;
    public double excAmount;
    public boolean printed;
    public int priceplanId;
    public String saleDeliveryId;
    public SalePriceplanResponse salePriceplan;
    public WarehouseResponse warehouse;
    public int warehouseId;
    /**
     * An int, so it is 0 when the server omits it, which is neither 1 nor 2.
     */
    public int saleType;// 	网络销售类型 1客供2经销 VdsSelect
    /**
     * Carries display text for virtual order states, not a numeric code.
     */
    public String ticketState2;// 零售订单(虚拟单据)：下单未支付 下单已支付 配货中 发货中 收货中 沙箱审核 退回中 退回完成 退货中

}
