/*
 * Serializable shipper entry whose name, id and code are read through getters; shipperType is a
 * public int with no accessor, so it is read and written directly.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class ExpressBean implements Serializable {
    public String shipperName;
    public int shipperId;
    public String shipperCode;
    public int shipperType;

    public String getShipperName() {
        return shipperName;
    }

    public int getShipperId() {
        return shipperId;
    }

    public String getShipperCode() {
        return shipperCode;
    }
}
