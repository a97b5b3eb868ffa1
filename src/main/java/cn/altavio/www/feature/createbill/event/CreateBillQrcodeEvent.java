/*
 * Carries a scanned code string, a list of checkbox values and a revertBarcode flag, all stored
 * exactly as passed.
 */
package cn.altavio.www.feature.createbill.event;

import java.util.List;

public class CreateBillQrcodeEvent {
    //barcode
    public String mQrcode;
    public List<Integer> checkboxValueList;
    public boolean revertBarcode;

    public CreateBillQrcodeEvent(String mQrcode, List<Integer> checkboxValueList,boolean revertBarcode) {
        this.mQrcode = mQrcode;
        this.checkboxValueList = checkboxValueList;
        this.revertBarcode = revertBarcode;
    }
}
