/*
 * Failure-marked event type with no extra fields; its constructors pass straight to the base
 * event.
 */
package com.zaltaro.core.event;

/**
 * 错误事件
 */
public class FailureEvent extends BaseEvent {

    public FailureEvent() {
        super();
    }

    public FailureEvent(int eventId, int code, String message) {
        super(eventId, code, message);
    }

}
