/*
 * Public fields naming a sale ticket id and a sale delivery id.
 */
package cn.altavio.www.view.modle;

public class DelEmpty extends SignRequest {
    public String saleTicketId;
    public String saleDeliveryId;
}
