/*
 * Field-less marker event whose arrival alone is the signal.
 */
package cn.altavio.www.feature.createbill.event;

public class ShowScanFragmentEvent {
    public ShowScanFragmentEvent(){
        // empty
    }
}
