/*
 * Carries a scan error message and how to show it, as TYPE_TOAST or TYPE_DIALOG; the type value is
 * not validated.
 */
package cn.altavio.www.feature.createbill.event;

public class CreateBillScanErrorEvent {
    public static final int TYPE_TOAST = 1;
    public static final int TYPE_DIALOG = 2;
    public int mErrorType;
    public String mErrorMessage;

    public CreateBillScanErrorEvent(int type, String message){
        this.mErrorType = type;
        this.mErrorMessage = message;
    }
}
