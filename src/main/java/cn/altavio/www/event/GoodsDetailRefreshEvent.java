/*
 * Event with no data of its own beyond the type string.
 */
package cn.altavio.www.event;

public class GoodsDetailRefreshEvent extends EventBase {

    public GoodsDetailRefreshEvent(String type) {
        super(type);
    }
}
