/*
 * Stock lookup filter by warehouse, commodity, color and size ids; byCommodity defaults to false
 * and stockType to 4.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import java.util.List;

public class StockDetail {

    public List<Integer> warehouseIds;
    public String commodityId;
    public List<Integer> colorIds;
    public List<Integer> sizeIds;
    public boolean byCommodity = false;
    public int stockType = 4;
}
