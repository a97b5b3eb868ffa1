/*
 * Request for a paged dozen code location search: a location code and keyword, integer id lists
 * for warehouse, brand, season, year, supplier, color, batch, category, gender, stock state, data
 * state and location, createTimes strings, and page index and size.
 */
package cn.altavio.www.barcode.model;

import cn.altavio.www.view.modle.SignRequest;

import java.util.List;

public class GetLocation extends SignRequest {

    public String LocationCode;

    public List<Integer> warehouseIds;
    public List<Integer> brandIds;
    public List<Integer> seasons;
    public List<Integer> years;
    public List<Integer> supplierIds;
    public List<Integer> colorIds;
    public List<Integer> batchIds;
    public List<Integer> categoryIds;
    public List<Integer> genderIds;
    public List<Integer> inStocks;
    public List<Integer> dataState;
    public String[] createTimes;
    public List<Integer> locations;
    public int pageIndex;
    public int pageSize;
    public String keyword;

}
