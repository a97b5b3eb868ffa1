/*
 * Request for a paged dozen code list: integer id lists filter by state, gender, brand, season,
 * year, supplier, color, batch, category and creator, alongside createTimes strings, a keyword,
 * string state filters, and page index and size.
 */
package cn.altavio.www.barcode.model;

import cn.altavio.www.view.modle.SignRequest;

import java.util.List;

public class GetListPost extends SignRequest {


    public List<Integer> dataState;
    public List<Integer> genderIds;
    public List<Integer> brandIds;
    public List<Integer> seasons;
    public List<Integer> years;
    public List<Integer> supplierIds;
    public List<Integer> colorIds;
    public List<Integer> batchIds;
    public List<Integer> categoryIds;
    public List<Integer> creatorIds;

    public String[] createTimes;
    public String keyword;
    public String states;
    public String printStates;
    public String addTypes;
    public int pageIndex;
    public int pageSize;
}
