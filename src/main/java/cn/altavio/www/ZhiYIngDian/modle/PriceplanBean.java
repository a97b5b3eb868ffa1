/*
 * Holds a price plan's name and id with a checked flag. Only checked has a setter, so it is the
 * one field changed through accessors after creation.
 */
package cn.altavio.www.ZhiYIngDian.modle;

import java.io.Serializable;

public class PriceplanBean implements Serializable {
    public String priceplanName;
    public boolean checked;
    public int priceplanId;

    public String getPriceplanName() {
        return priceplanName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPriceplanId() {
        return priceplanId;
    }
}
