/*
 * Public fields: a customer id, a sale type, a ticket type and a list of commodity ids.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class DeliveryLastPriceRequest extends SignRequest {

    public int customerId;
    public int saleType;
    public int ticketType;
    public ArrayList<Integer> commodityIds;
}
