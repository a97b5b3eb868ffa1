/*
 * List query for after-sale orders. Each filter is a list, so several values can be sent at once;
 * applyDate is a String array, and pageNo with pageSize select the page. receiptGoodsIntact is
 * sent as strings.
 */
package cn.altavio.www.OnlineAfterSale.model;

import cn.altavio.www.view.modle.SignRequest;
import java.util.ArrayList;

public class OnlineAfterSalePost extends SignRequest {
    public ArrayList<Integer> platformType;
    public ArrayList<Integer> shopId;
    public ArrayList<Integer> afterSaleType;
    public String[] applyDate;
    public ArrayList<String> afterSaleCause;
    public ArrayList<Integer> afterSaleStatus;
    public ArrayList<Integer> warehouseId;
    public ArrayList<String> receiptGoodsIntact;
    public String keyword;
    public String shipperSn;
    public int pageNo;
    public int pageSize;
}
