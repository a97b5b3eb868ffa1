/*
 * Serializable price plan record with a name, an int id and a remark; name and id have setters,
 * while the remark has only a getter.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class PriceListResponse implements Serializable {
    public String priceplanName;
    public int priceplanId;
    /**
     * remark stays null unless it is assigned through the public field.
     */
    public String remark;

    public String getPriceplanName() {
        return priceplanName;
    }

    public void setPriceplanName(String priceplanName) {
        this.priceplanName = priceplanName;
    }

    public int getPriceplanId() {
        return priceplanId;
    }

    public void setPriceplanId(int priceplanId) {
        this.priceplanId = priceplanId;
    }

    public String getRemark() {
        return remark;
    }
}
