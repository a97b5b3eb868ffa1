/*
 * Carries the whole state of an edited ticket in one signed, Serializable payload: header values
 * such as shop, warehouse, customer, transactor, dates and state, the delivery address, and line
 * lists for deliveries, returns, orders and retail tickets as both detail rows and barcodes. Two
 * further lists, productList and refundList, hold DetailOrderCardListViewSource items. Nearly all
 * state is set through public fields; only ignore and the delivery and return detail and barcode
 * lists have accessors.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售出库单修改直接发送的请求实体
 */
public class SaleDeliveryModRequest extends SignRequest implements Serializable {

    public int shop;
    public int saleType;
    public int mPeihuo;
    public int mId2;
    /**
     * productList and refundList use DetailOrderCardListViewSource rather than
     * BuyTicketDetailResponse, so they hold a different item shape from the detail lists.
     */
    public List<DetailOrderCardListViewSource> productList;

   public List<SaleDeliveryBarcode> retailTicketBarcodes;
    public List<BuyTicketDetailResponse> retailTicketDetails;


    public List<BuyTicketDetailResponse> saleDeliveryDetails;
    public List<BuyTicketDetailResponse> saleRecedeDetails;


   public List<SaleDeliveryBarcode> saleDeliveryBarcodes;
    public List<SaleDeliveryBarcode> saleRecedeBarcodes;

    public  List<DetailOrderCardListViewSource> refundList;
    public List<BuyTicketDetailResponse> saleTicketDetails;



    public String remark;
    public int warehouseId;//仓库
    public String createTime;
    public int transactorId;
    public int ticketType;
    /**
     * type and mId are initialised to 0 and iscrash to false, the same values Java gives unset
     * fields, so an untouched request carries 0 and false either way.
     */
    public int type = 0;

    public boolean isProp;

    public String parentId;
    public boolean ignore;
    public String saleDeliveryId;

    /**
     * 客户Id
     */
    public int customerId;





    public String returnTicketId;
    public String retailTicketId;



    public int years;
    /**
     * 季节
     */
    public int season;
    public String updateTagPrice;
    public String deleteTagPrice;
    public int ticketState ;

    /**
     * isComplete is a String despite its "is" prefix, unlike the int ticketState above it.
     */
    public String isComplete ;//销售出库单状态
    public boolean iscrash = false;
    public String saveType;
    public String vipId;


    public String saleTicketId;
    public int mId=0;

    public String realName;


    public String contactName; //收货人
    public String contactPhone; //收货人座机
    public String contactMobile; //收货人手机
    public String contactAddress; //收货人地址

    public String regionCode; //地区编码
    public String regionName; //省市区地址



    public boolean negaLimit; //负库存限制

    public int brandId;

    public String vipCardId; //会员卡ID

    public int priceplanId;
    public String customerName;



    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }



    public List<BuyTicketDetailResponse> getSaleDeliveryDetails() {
        return saleDeliveryDetails;
    }

    /**
     * The setter accepts only an ArrayList although the field is a List, so another List type must
     * be assigned to the public field directly; the getter returns the stored list itself.
     */
    public void setSaleDeliveryDetails(ArrayList<BuyTicketDetailResponse> saleDeliveryDetails) {
        this.saleDeliveryDetails = saleDeliveryDetails;
    }

    public List<BuyTicketDetailResponse> getSaleRecedeDetails() {
        return saleRecedeDetails;
    }

    public void setSaleRecedeDetails(ArrayList<BuyTicketDetailResponse> saleRecedeDetails) {
        this.saleRecedeDetails = saleRecedeDetails;
    }

    public List<SaleDeliveryBarcode> getSaleDeliveryBarcodes() {
        return saleDeliveryBarcodes;
    }

    /**
     * Unlike the return-barcode and detail setters, this one accepts any List implementation.
     */
    public void setSaleDeliveryBarcodes(List<SaleDeliveryBarcode> saleDeliveryBarcodes) {
        this.saleDeliveryBarcodes = saleDeliveryBarcodes;
    }

    public List<SaleDeliveryBarcode> getSaleRecedeBarcodes() {
        return saleRecedeBarcodes;
    }

    public void setSaleRecedeBarcodes(ArrayList<SaleDeliveryBarcode> saleRecedeBarcodes) {
        this.saleRecedeBarcodes = saleRecedeBarcodes;
    }
}
