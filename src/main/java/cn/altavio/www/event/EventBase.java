package cn.altavio.www.event;

/**
 * Base of the EventBus events; type tells listeners which change the event reports.
 */
public class EventBase {

    /**
     * This is final, so an event's type cannot change after it is posted.
     */
    public final String type;

    public EventBase(String type) {
        this.type = type;
    }
}
