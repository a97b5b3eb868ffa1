/*
 * Gathers the filters and paging values for a list query in a signed, Serializable request. Most
 * filters are Integer lists of ids or types. Quantities, amounts, creation dates, cut times and
 * stock counts are arrays whose length and layout nothing here fixes. Every field is public, and
 * the class has no methods.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class SaleDeliveryListRequest extends SignRequest implements Serializable {


    public ArrayList<Integer> shopIds;

    public int pageIndex;
    public int pageSize;

    public ArrayList<Integer> warehouseIds;

    /**
     * 经手人
     */
    public ArrayList<Integer> creatorIds;
    public ArrayList<Integer> types;
    public ArrayList<Integer> inWarehouseIds;
    public ArrayList<Integer> outWarehouseIds;

    public ArrayList<Integer> inShopIds;
    public ArrayList<Integer> outShopIds;

    public String keyword;

    /**
     * 审核状态
     */
    public ArrayList<Integer> ticketState;
    public ArrayList<Integer> brandIds;


    /***采购模块***/

    /**
     * 客户
     */
    public ArrayList<Integer> subjectIds;

    /**
     * 经手人
     */
    public ArrayList<Integer> inCompleterIds;
    public ArrayList<Integer> outCompleterIds;


    /**
     * 是否已收款
     */
    public Boolean isReceived = null;

    /**
     * Like isReceived above, this Boolean starts as null, which gives a third state beside true
     * and false that a primitive boolean cannot hold; pageIndex and pageSize, by contrast, read 0
     * when never set.
     */
    public Boolean needsReceivedParam = null;
    public int[] quantities;
    public int[] amounts;
    /**
     * 批发列表才需要的参数
     */
    public String vipId;
    public  ArrayList<Integer> saleTypes;
    public ArrayList<Integer> recedeTypes;
    public String priceplanType;

    public String[] createDates;

    public ArrayList<Integer> buyTypes;
    public ArrayList<Integer> cutTypes;
    public String[] cuttimes;
    public int[] inventories;
    public int[] stocktakes;
    public int[] profitLosses;
    public int[] differQuantity;
    public ArrayList<Integer> stocktakeTypes;
    public String date;


    public ArrayList<Integer> seasons;
    public ArrayList<Integer> years;
}
