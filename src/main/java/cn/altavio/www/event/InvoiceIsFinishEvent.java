/*
 * Event holding just the type string given to its constructor.
 */
package cn.altavio.www.event;

public class InvoiceIsFinishEvent extends EventBase {

    public InvoiceIsFinishEvent(String type) {
        super(type);
    }
}
