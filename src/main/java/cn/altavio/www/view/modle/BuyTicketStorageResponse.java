/*
 * Holds a purchase ticket with its stock-in quantities, price plan, customer, supplier and detail
 * lines as public fields with no accessors, extending OlderCardListResponse. Plain ints default to
 * 0, and the objects and list stay null until filled.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class BuyTicketStorageResponse extends OlderCardListResponse{

    public  int lossQuantity;// 破损数量
    public  int cutQuantity;// 剪标数量
    public  int takeQuantity;// 拍照数量
    public  int workQuantity;
    public  String buyStorageId;// 进货入仓单ID
    public  String buyTicketId;
    public  int buyType;// 进货类型
    public  int  priceplanId;
    public  boolean printed; // 是否打印
    public  int  supplierId;
    public int comQuantity;// 货品总数
    public int years;// 年份
    public int season;// 季节

    public SalePriceplanResponse buyPriceplan;
    public CustomerResponse customer;// 客商
    public SupplierResponse supplier;
    public List<BuyTicketDetailResponse> buyTicketDetails;
}
