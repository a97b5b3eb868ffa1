/*
 * Success-marked event type with no extra fields; each of its four constructors forwards to the
 * matching base event constructor.
 */
package com.zaltaro.core.event;

/**
 * 成功事件
 */
public class SuccessEvent extends BaseEvent {

    public SuccessEvent() {
        super();
    }

    public SuccessEvent(int eventId) {
        super(eventId);
    }

    public SuccessEvent(int eventId, int code) {
        super(eventId, code);
    }

    public SuccessEvent(int eventId, int code, String message) {
        super(eventId, code, message);
    }

}
