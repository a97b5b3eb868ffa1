/*
 * Holds one warehouse as returned, using public fields. Only the name, id and flag have accessors,
 * and flag alone also has a setter, so it can be changed after the object is filled.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class WarehouseResponse implements Serializable {
    public String warehouseName;
    public int warehouseId;
    public boolean isReail;
    public boolean negaLimit;
    public int dataState;
    public int flag;

    public String getWarehouseName() {
        return warehouseName;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
