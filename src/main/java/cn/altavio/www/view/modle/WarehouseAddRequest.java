/*
 * Carries the values of a warehouse add request as five public fields with no accessors, set and
 * read directly.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class WarehouseAddRequest implements Serializable {
    public int warehouseId;
    public String warehouseName;
    public boolean isReail;
    public boolean negaLimit;
    public int dataState;
}
