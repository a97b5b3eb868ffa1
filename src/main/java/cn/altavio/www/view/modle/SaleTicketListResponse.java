/*
 * Represents one retail shipping ticket in a list, on top of OlderCardListResponse. It holds
 * contact, customer, region, brand, price plan and detail lines. Only some fields have accessors:
 * years and season are read-only, and saleTicketDetails and printed can be read and written. The
 * other fields are used directly as public fields.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 零售出货单列表 对象
 */
public class SaleTicketListResponse extends OlderCardListResponse implements Serializable {

    public String contactAddress;
    public String contactMobile;
    public String contactName;
    public String contactPhone;
    public CustomerResponse customer;
    public int customerId;
    public ArrayList<BuyTicketDetailResponse> saleTicketDetails;
    public BrandBean brand;
    public String regionCode;
    public String regionName;
    public String saleDeliveryId;
    public String saleTicketId;
    public int saleType;
    /**
     * comQuantity is 0 until set, which reads the same as nothing selected.
     */
    public int comQuantity;// 已选数量
    public int season;// 季节ID
    public boolean printed;
    public int priceplanId;
    public SalePriceplanResponse salePriceplan;// 价格方案信息
    public int brandId;
    public int years;// 年份ID

    /**
     * years and season have getters but no setters, so code outside the class writes them through
     * the public fields.
     */
    public int getYears() {
        return years;
    }

    public int getSeason() {
        return season;
    }

    public ArrayList<BuyTicketDetailResponse> getSaleTicketDetails() {
        return saleTicketDetails;
    }

    public void setSaleTicketDetails(ArrayList<BuyTicketDetailResponse> saleTicketDetails) {
        this.saleTicketDetails = saleTicketDetails;
    }


    /**
     * The is-prefix getter exposes printed as a boolean bean property named printed.
     */
    public boolean isPrinted() {
        return printed;
    }

    public void setPrinted(boolean printed) {
        this.printed = printed;
    }
}
