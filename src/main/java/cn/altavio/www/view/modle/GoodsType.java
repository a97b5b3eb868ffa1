/*
 * Serializable record naming one goods type by String id and name, with its list of GoodsChartData
 * entries, all behind plain getters and setters over public fields.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsType implements Serializable {
    public String goodsTypeName;
    public ArrayList<GoodsChartData> goodsChartDataList;
    public String goodsTypeId;

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    /**
     * Returns the held list reference, so edits a caller makes to it show up here; it is null
     * until a list is set.
     */
    public ArrayList<GoodsChartData> getGoodsChartDataList() {
        return goodsChartDataList;
    }

    public void setGoodsChartDataList(ArrayList<GoodsChartData> goodsChartDataList) {
        this.goodsChartDataList = goodsChartDataList;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }
}
