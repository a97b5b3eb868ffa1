/*
 * Wraps either a delivery or a recede modification request. Each constructor sets one field and
 * leaves the other null, so readers must check which one is present.
 */
package cn.altavio.www.feature.createbill.event;

import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.SaleRecedeModRequest;

public class CreateBillRequestEvent {
    public SaleDeliveryModRequest mSaleDeliveryModRequest;
    public SaleRecedeModRequest mSaleRecedeModRequest;

    public CreateBillRequestEvent(SaleDeliveryModRequest request){
        this.mSaleDeliveryModRequest = request;
    }

    public CreateBillRequestEvent(SaleRecedeModRequest request){
        this.mSaleRecedeModRequest = request;
    }
}
