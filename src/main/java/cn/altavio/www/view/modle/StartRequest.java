/*
 * Extends SignRequest with a supplier id, a commodity id and levels. Each is set through a void
 * setter and stays 0 until that setter is called.
 */
package cn.altavio.www.view.modle;

public class StartRequest extends SignRequest {
    public int supplierId;
    public int commodityId;
    public int levels;

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }
}
