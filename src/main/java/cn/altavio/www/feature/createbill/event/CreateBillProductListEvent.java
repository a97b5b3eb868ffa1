/*
 * Carries product lists for a bill in one of two shapes: order card sources (productList,
 * refproductList) or ticket details (deliveryProductList, refundProductList). Each constructor
 * fills only the lists of its own shape and leaves the others null. barcodes is never set by any
 * constructor, and ticketState is set only by the two-argument ticket constructor.
 */
package cn.altavio.www.feature.createbill.event;

import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;

import java.util.ArrayList;
import java.util.List;

public class CreateBillProductListEvent {
    public List<DetailOrderCardListViewSource> productList;
    public List<DetailOrderCardListViewSource> refproductList;
    public List<BuyTicketDetailResponse> deliveryProductList;
    public List<BuyTicketDetailResponse> refundProductList;
    public List<SaleDeliveryBarcode> barcodes;
    public int ticketState;
    /**
     * Defaults to true; only the last two constructors change it.
     */
    public boolean needsCalculate = true;

    public CreateBillProductListEvent(List<DetailOrderCardListViewSource> productList){
        this.productList = productList;
    }

    public CreateBillProductListEvent(List<BuyTicketDetailResponse> deliveryProductList, int ticketState){
        this.deliveryProductList = deliveryProductList;
        // The refund list here is a fresh empty list, not null as in the first constructor.
        this.refundProductList = new ArrayList<>();
        this.ticketState = ticketState;
    }

    public CreateBillProductListEvent(List<BuyTicketDetailResponse> buyTicketDetailList,List<BuyTicketDetailResponse>  remainderLeftDetailList){
        this.deliveryProductList = buyTicketDetailList;
        this.refundProductList = remainderLeftDetailList;
    }

    public CreateBillProductListEvent(List<DetailOrderCardListViewSource> productList,List<DetailOrderCardListViewSource> refproductList, int needsCalculate){
        this.productList = productList;
        this.refproductList = refproductList;
        // The int is inverted into a boolean: 0 gives needsCalculate true, while 1 or any other
        // value gives false.
        this.needsCalculate = (needsCalculate == 0);
    }

    public CreateBillProductListEvent(List<BuyTicketDetailResponse> buyTicketDetailList,List<BuyTicketDetailResponse>  remainderLeftDetailList, boolean needsCalculate){
        this.deliveryProductList = buyTicketDetailList;
        this.refundProductList = remainderLeftDetailList;
        this.needsCalculate = needsCalculate;
    }

}
