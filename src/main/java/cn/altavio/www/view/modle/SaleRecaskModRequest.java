/*
 * Signed request holding the edited header of a ticket keyed by saleRecaskId (customer,
 * transactor, recedeType, remark, isProp) together with its barcode and detail lists. The Javadoc
 * sample sends detail rows with only colour, size, commodity, style and quantity, so the other
 * BuyTicketDetailResponse fields are absent there. The accessors only read or assign the public
 * fields.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class SaleRecaskModRequest extends SignRequest{


    /**
     * saleRecaskId : 退货单号
     * customerId : 客户
     * transactorId : 经手人id
     * isProp : 是否鉴定
     * recedeType : 退货类型
     * remark : 备注
     * saleRecaskDetails : [{"colorId":89,"sizeId":66,"commodityId":49,"styleId":63,"quantity":10},{"colorId":90,"sizeId":67,"commodityId":50,"styleId":64,"quantity":15}]
     */

   public boolean ignore;
    /**
     * ignore has no accessor and is reached only through the public field.
     */
    public String saleRecaskId;
    public int customerId;
    public int recedeType;
    public String remark;
    public boolean isProp;
    public ArrayList<SaleDeliveryBarcode> saleRecaskBarcodes;
    public ArrayList<BuyTicketDetailResponse> saleRecaskDetails;

    public int transactorId;


    /**
     * java.beans introspection derives the property name isProp from this getIsProp/setIsProp
     * pair, whereas the isProp()/setProp pair in SaleDeliveryListResponse yields prop.
     */
    public boolean getIsProp() {
        return isProp;
    }

    public void setIsProp(boolean prop) {
        isProp = prop;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public String getSaleRecaskId() {
        return saleRecaskId;
    }

    public void setSaleRecaskId(String saleRecaskId) {
        this.saleRecaskId = saleRecaskId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }



    public int getRecedeType() {
        return recedeType;
    }

    public void setRecedeType(int recedeType) {
        this.recedeType = recedeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }



    public ArrayList<BuyTicketDetailResponse> getSaleRecaskDetails() {
        return saleRecaskDetails;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this request.
     */
    public void setSaleRecaskDetails(ArrayList<BuyTicketDetailResponse> saleRecaskDetails) {
        this.saleRecaskDetails = saleRecaskDetails;
    }

    public ArrayList<SaleDeliveryBarcode> getSaleRecaskBarcodes() {
        return saleRecaskBarcodes;
    }

    public void setSaleRecaskBarcodes(ArrayList<SaleDeliveryBarcode> saleRecaskBarcodes) {
        this.saleRecaskBarcodes = saleRecaskBarcodes;
    }
}
