/*
 * Request extending SignRequest with public fields: the isYunPrint flag, two price switches, and
 * one String id slot per ticket kind.
 */
package cn.altavio.www.view.modle;

public class PrintOrder extends SignRequest {

    public boolean isYunPrint;
    public boolean price;
    public boolean tagPrice;
    public String buyRecedeId;
    public String buyStorageId;
    public String stockTransferId;
    public String buyTicketId;
    public String saleDeliveryId;
    public String saleRecedeId;
    public String saleTicketId;


}
