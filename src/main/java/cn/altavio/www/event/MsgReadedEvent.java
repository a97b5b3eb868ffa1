/*
 * Event whose only content is the type string passed to EventBase.
 */
package cn.altavio.www.event;

public class MsgReadedEvent extends EventBase {

    public MsgReadedEvent(String type) {
        super(type);
    }
}
