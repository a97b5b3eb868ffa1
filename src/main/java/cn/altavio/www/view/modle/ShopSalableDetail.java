/*
 * Holds the salable figures for one shop: the total amount and quantity, the shop name and ID, and
 * a list of tickets. Each TicketsEntity holds a ticket ID, a completion-time string and a list of
 * ColorsEntity entries. The sample in the class comment nests these entries further into sizes and
 * retail records. All fields are private and reached through plain setters and getters that assign
 * or return the value unchanged.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class ShopSalableDetail {

    /**
     * amount : 0
     * shopId : 1
     * quantity : 0
     * tickets : [{"ticketId":"0beeca02aba811e7953b44457afd2a33","completedTime":"2017-10-13","colors":[{"colorName":"粉红","sizes":[{"sizeName":"XL","entryTime":"2017-10-05","retailInfos":[{"retailTicketId":"0beeca02ac2e11e7953b44457afd2a33","receiveTime":"2017-10-13"}]},{"sizeName":"XXL","entryTime":"2017-10-12","retailInfos":[{"retailTicketId":"1aa19b5bacfe11e795a05453ed1db547","receiveTime":"2017-10-13"}]}]}]}]
     */

    private double amount;
    private String shopName;
    private int shopId;
    private int quantity;
    /**
     * The tickets list is stored and returned by reference, so changes through either side show in
     * this object.
     */
    private ArrayList<TicketsEntity> tickets;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTickets(ArrayList<TicketsEntity> tickets) {
        this.tickets = tickets;
    }

    public double getAmount() {
        return amount;
    }

    public String getShopName() {
        return shopName;
    }

    public int getShopId() {
        return shopId;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<TicketsEntity> getTickets() {
        return tickets;
    }

    /**
     * TicketsEntity is a non-static inner class. Creating one directly needs an enclosing
     * ShopSalableDetail instance, as in detail.new TicketsEntity().
     */
    public class TicketsEntity {
        /**
         * ticketId : 0beeca02aba811e7953b44457afd2a33
         * completedTime : 2017-10-13
         * colors : [{"colorName":"粉红","sizes":[{"sizeName":"XL","entryTime":"2017-10-05","retailInfos":[{"retailTicketId":"0beeca02ac2e11e7953b44457afd2a33","receiveTime":"2017-10-13"}]},{"sizeName":"XXL","entryTime":"2017-10-12","retailInfos":[{"retailTicketId":"1aa19b5bacfe11e795a05453ed1db547","receiveTime":"2017-10-13"}]}]}]
         */

        private String ticketId;
        /**
         * completedTime is kept as a plain string. It is not parsed into a date here.
         */
        private String completedTime;
        private ArrayList<ColorsEntity> colors;

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public void setCompletedTime(String completedTime) {
            this.completedTime = completedTime;
        }

        public void setColors(ArrayList<ColorsEntity> colors) {
            this.colors = colors;
        }

        public String getTicketId() {
            return ticketId;
        }

        public String getCompletedTime() {
            return completedTime;
        }

        public ArrayList<ColorsEntity> getColors() {
            return colors;
        }

    }
}
