/*
 * Event carrying either raw bytes or a count; each constructor sets only one.
 */
package com.zaltaro.core.event;

public class CoinEvent extends BaseEvent {

    public byte[] data;
    public int num;

    public CoinEvent(byte[] data) {
        this.data = data;
    }
    public CoinEvent(int num){
        this.num = num;
    }

}
