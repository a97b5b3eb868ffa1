/*
 * Barcode with its commodity, color and size ids, a length and an ignore flag.
 */
package cn.altavio.www.view.modle;

public class BarcodeAdd extends SignRequest {
    public String barcode;
    public int commodityId;
    public int colorId;
    public int sizeId;
    public int length;
    public boolean ignore;
}
