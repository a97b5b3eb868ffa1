/*
 * Signed request holding a keyword, paging numbers and id lists for categories, areas and
 * dataState; unset ints are 0.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class SupplierListRequest extends SignRequest {
    public String keyword;
    public ArrayList<Integer> supplierCategoryIds;
    public int pageSize;
    public int pageIndex;
    public ArrayList<Integer> areaIds;
    public ArrayList<Integer> dataState;
}
