/*
 * Carries one text message tied to a scan, stored unchanged.
 */
package cn.altavio.www.feature.createbill.event;

public class CreateBillScanSpeechEvent {
    public String message;

    public CreateBillScanSpeechEvent(String message){
        this.message = message;
    }
}
