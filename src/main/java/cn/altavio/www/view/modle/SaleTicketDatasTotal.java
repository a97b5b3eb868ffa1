/*
 * Holds shipping-ticket totals as Strings, so any arithmetic must parse them first.
 */
package cn.altavio.www.view.modle;

/**
 * 发货单水单数据统计
 */
public class SaleTicketDatasTotal {
    public String amount;
    public String quantity;
    public String comQuantity;
}
