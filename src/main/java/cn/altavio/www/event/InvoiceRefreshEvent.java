/*
 * Event adding no fields; its constructor forwards the type to EventBase.
 */
package cn.altavio.www.event;

public class InvoiceRefreshEvent extends EventBase {

    public InvoiceRefreshEvent(String type) {
        super(type);
    }
}
