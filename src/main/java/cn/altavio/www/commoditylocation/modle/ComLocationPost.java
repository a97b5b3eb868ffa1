/*
 * Request body carrying id-list filters for batches, brands, colors, seasons, warehouses and
 * years, plus commodity, style and two location-name fields and paging by pageIndex and pageSize,
 * on top of SignRequest's members.
 */
package cn.altavio.www.commoditylocation.modle;

import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;

public class ComLocationPost extends SignRequest {
    public ArrayList<Integer> batchIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> colorIds;
    public String commodityId;
    public String locationName;
    public String locationName2;
    public int pageIndex;
    public int pageSize;
    public ArrayList<Integer> seasons;
    public String styleNumber;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> years;
}
