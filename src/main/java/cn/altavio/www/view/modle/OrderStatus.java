/*
 * One order status option with a numeric code, a display name and a help code.
 */
package cn.altavio.www.view.modle;

public class OrderStatus {
    public int orderStatus;
    public String orderStatusName;
    public String helpCode;

    public OrderStatus() {

    }

    /**
     * Sets only the code and name, so helpCode stays null.
     */
    public OrderStatus(int orderStatus, String orderStatusName) {
        this.orderStatus = orderStatus;
        this.orderStatusName = orderStatusName;
    }

}
