/*
 * Serializable barcode line for save requests; BuySaveRequestEntity.build never sets isAutoCheck,
 * so it stays true.
 */
package cn.altavio.www.feature.createbill.model.request;

import java.io.Serializable;

public class BarcodeRequestEntity implements Serializable {
    public String barcode;
    public int commodityId;
    public int quantity;
    public int colorId;
    public int sizeId;
    public boolean isAutoCheck = true;
    public int packId;
}
