/*
 * Plain event carrier with a public id, result code and message; each constructor fills a leading
 * subset, and unset fields stay 0 or null.
 */
package com.zaltaro.core.event;

/**
 * 事件基类
 */
public class BaseEvent {

    public int eventId;

    public int code;

    public String message;

    public BaseEvent(){

    }

    public BaseEvent(int eventId){
        this.eventId = eventId;
    }

    public BaseEvent(int eventId, int code) {
        this.eventId = eventId;
        this.code = code;
    }

    public BaseEvent(int eventId, int code, String message) {
        this.eventId = eventId;
        this.code = code;
        this.message = message;
    }

}
