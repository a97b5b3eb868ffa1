/*
 * Signed order query. The list fields filter by date, salesperson, supplier, customer, warehouse,
 * business type, brand, colour and commodity. A keyword adds text search, and there are paging and
 * sort settings.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class OrderResquest extends SignRequest {

    public ArrayList<String> dates;  // 日期
    public ArrayList<String> transactorId;   // 业务员
    public ArrayList<Integer> supplierIds;
    public ArrayList<Integer> customerIds;
    public ArrayList<String> warehouseId;
    public ArrayList<Integer> businessTypes;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> commodityIds;
    public String keyword;
    public boolean isProp; // 是否是前期订单
    /**
     * Paging and sort values are plain ints, so each one is 0 unless the caller sets it.
     */
    public int pageSize;
    public int pageIndex;
    public int sortType;
    public int sortWay;

}
