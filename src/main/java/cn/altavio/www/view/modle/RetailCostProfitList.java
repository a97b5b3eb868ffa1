/*
 * One row of the retail cost and profit list, held in public fields. It has shop, brand, supplier,
 * transactor and commodity ids and names, season and year values, prices, amounts and rates as
 * doubles, quantities as ints, and a list of PicturesBean entries.
 */
package cn.altavio.www.view.modle;

import java.util.List;

/**
 * 零售成本利润表 列表数据
 */
public class RetailCostProfitList {

    public String accountId;
    public String transactorName;
    public double ticketPrice;
    public int transactorId;
    public String shopName;
    public double shopPrice;
    public int brandId;
    public double costPrice;
    public String brandName;
    public double costAmount;
    public int supplierId;
    public double profitLoss;
    public int returnQuantity;
    public String seasonDescription;
    public double rebate;
    public String supplierName;
    public int commodityId;
    public double vipAmountRate;
    public int quantity;
    public double conTicketRate;
    public String styleNumber;
    public double amount;
    public double shopAmount;
    public String commodityName;
    public int shopQuantity;
    public List<PicturesBean> pictures;
    public double commodityPrice;
    public int shopId;
    public int years;
    public int season;

    /**
     * A non-static inner class, so each PicturesBean is bound to an enclosing RetailCostProfitList
     * instance and is created as row.new PicturesBean().
     */
    public class PicturesBean {
        public String picturePath;
        public String url;
    }

}
