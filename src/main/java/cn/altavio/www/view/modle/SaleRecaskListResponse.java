/*
 * Describes one list row keyed by the String saleRecaskId, adding a customer object and its id,
 * barcode and detail lists, recedeType, isProp and printed to OlderCardListResponse. Only printed
 * has accessors; every other field is read and set directly.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class SaleRecaskListResponse extends OlderCardListResponse {


    /**
     * saleRecaskDetails : [{"accountId":92690,"amount":86.4,"batchId":30,"colorId":29,"colorName":"颜色29","commodityId":24,"commodityName":"针织外套4","price":86.4,"quantity":5,"sizeId":35,"sizeName":"尺码35","styleId":29,"warehouseId":29,"warehouseName":"仓库名称29","years":""},{"accountId":92691,"amount":87.2,"batchId":31,"colorId":30,"colorName":"颜色30","commodityId":25,"commodityName":"针织外套5","price":87.2,"quantity":20,"sizeId":36,"sizeName":"尺码36","styleId":30,"warehouseId":30,"warehouseName":"仓库名称30","years":""}]
     * saleRecaskBarcodes : [{"detailId":"ZJHD2-703","isProp":false,"pictures":[],"barcodeId":42,"barcode":"666666","colorId":29,"colorName":"颜色29","sizeId":35,"sizeName":"尺码35"}]
     * saleRecaskId : ZJHD2
     * totalQuantity : 25
     * totalAmount : 173.6
     * customerId : 29
     * transactorId : 29
     * transactorName : 经手人29
     * warehouseId : 29
     * isProp : false
     * recedeType : 0
     * recedeTypeValue :
     */

    public String saleRecaskId;
    /**
     * In the Javadoc sample above, totalQuantity 25 is 5 + 20 and totalAmount 173.6 is 86.4 + 87.2
     * across the two detail rows; neither total is declared in this class.
     */
    public int customerId;
    public CustomerResponse customer;

    public ArrayList<SaleDeliveryBarcode> saleRecaskBarcodes;
    public ArrayList<BuyTicketDetailResponse> saleRecaskDetails;

    public int recedeType;
    public boolean isProp;
    public boolean printed;



    public boolean isPrinted() {
        return printed;
    }

    public void setPrinted(boolean printed) {
        this.printed = printed;
    }
}
