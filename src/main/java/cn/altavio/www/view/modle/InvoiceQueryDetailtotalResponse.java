/*
 * Serializable response that wraps a list of per-ticket-type entries, each with a type label, a
 * count and an amount.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceQueryDetailtotalResponse implements Serializable {
    public ArrayList<InvoiceQueryDetailtotalResponse.TicketTypeQuantitiesBean> ticketTypeQuantities;

    public ArrayList<InvoiceQueryDetailtotalResponse.TicketTypeQuantitiesBean> getTicketTypeQuantities() {
        return ticketTypeQuantities;
    }

    /**
     * One entry in ticketTypeQuantities; quantity is an int count and amount a double, and both
     * are 0 until filled, with getters only.
     */
    public static class TicketTypeQuantitiesBean implements Serializable {
        public String ticketType;
        public int quantity;
        public double amount;

        public String getTicketType() {
            return ticketType;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getAmount() {
            return amount;
        }
    }
}
