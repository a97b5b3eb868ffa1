/*
 * Request extending SignRequest with supplier, future, barcode, lengths and order-type values;
 * only lengths has a setter, and it keeps the caller's list itself.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class CommodityListPcSreachRequest extends SignRequest {
    public String supplierId;
    public String futureId;
    public String barcode;
    public ArrayList<Integer> lengths;
    public int orderType;

    public void setLengths(ArrayList<Integer> lengths) {
        this.lengths = lengths;
    }
}
