/*
 * Request body extending SignRequest, with public fields for a keyword, lists of integer filter
 * ids, paging values, a string array of times and a sort string.
 */
package cn.altavio.www.fastbackgoods;

import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;

public class FastBackGoodsPost extends SignRequest {
    public String keyword;
    public ArrayList<Integer> categoryId;
    public ArrayList<Integer> brandId;
    public ArrayList<Integer> styleId;
    public ArrayList<Integer> season;
    public ArrayList<Integer> colorId;
    public ArrayList<Integer> supplierId;
    public ArrayList<Integer> warehouseId;

    public ArrayList<Integer> years;
    public String commodityId;

    /**
     * Both paging values stay zero until a caller sets them.
     */
    public int pageNo;
    public int pageSize;
    public String[] ticketTime;
    public String sortData;
}
