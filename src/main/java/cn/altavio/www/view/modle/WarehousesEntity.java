/*
 * Holds one warehouse's stock line: its name, id and position, a total quantity and a per-colour
 * breakdown. Only quantity has a getter.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class WarehousesEntity implements Serializable {
    public ArrayList<ColorsEntity> colors;
    public String warehouseName;
    public int quantity;
    public int warehouseId;
    public String warehousePosition;

    public int getQuantity() {
        return quantity;
    }
}
