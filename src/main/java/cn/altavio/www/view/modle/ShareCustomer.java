package cn.altavio.www.view.modle;

import java.util.ArrayList;

/**
 * The block below lists sample values; orderTypes holds one entry per order type, each with its
 * own selection flag.
 */
public class ShareCustomer {

    /**
     * commodityId : 97
     * customerId : 1
     * levels : 10
     * orderTypes : [{"orderType":0,"selectedBtn":false},{"orderType":1,"selectedBtn":false}]
     * checkOrder : false
     * checkExtend : false
     * accountId : 1
     * createTime : 2018-08-22T13:35:47
     * creatorId : 0
     * cartQuantity : 0
     * check : false
     */

    public int commodityId;
    public int customerId;
    public int levels;
    public boolean checkOrder;
    public boolean checkExtend;
    public CustomerResponse customer;
    /**
     * A String here, while customerId and creatorId are ints.
     */
    public String accountId;
    public String createTime;
    public int creatorId;
    public CommodityResponse commodity;
    public int cartQuantity;
    public boolean check;
    public ArrayList<OrderType> orderTypes;





}
