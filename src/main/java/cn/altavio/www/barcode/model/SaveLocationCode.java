/*
 * Plain holder, not extending SignRequest, that pairs a dozen code id with a warehouse id and a
 * location code, all strings, filled in by its constructor.
 */
package cn.altavio.www.barcode.model;

public class SaveLocationCode {

    public String DozenCodeId;
    public String WarehouseID;
    public String LocationCode;

    public SaveLocationCode(String dozenCodeId, String warehouseID, String locationCode) {
        DozenCodeId = dozenCodeId;
        WarehouseID = warehouseID;
        LocationCode = locationCode;
    }
}
