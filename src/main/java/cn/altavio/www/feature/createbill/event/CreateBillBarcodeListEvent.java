/*
 * Wraps a list of delivery barcodes; the list reference is stored as given, so sender and readers
 * share it.
 */
package cn.altavio.www.feature.createbill.event;

import cn.altavio.www.view.modle.SaleDeliveryBarcode;

import java.util.List;

public class CreateBillBarcodeListEvent {
    public List<SaleDeliveryBarcode> barcodeList;

    public CreateBillBarcodeListEvent(List<SaleDeliveryBarcode> barcodeList){
        this.barcodeList = barcodeList;
    }
}
