/*
 * Carries the new refund-mode state as a single boolean.
 */
package cn.altavio.www.feature.createbill.event;

public class CreateBillRefundModeUpdateEvent {
    public boolean mRefundMode;

    public CreateBillRefundModeUpdateEvent(boolean mRefundMode){
        this.mRefundMode = mRefundMode;
    }
}
