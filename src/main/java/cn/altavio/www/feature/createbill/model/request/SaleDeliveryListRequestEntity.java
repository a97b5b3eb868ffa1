/*
 * Paging request on top of the SignRequest fields; page index and page size are not checked.
 */
package cn.altavio.www.feature.createbill.model.request;

import cn.altavio.www.view.modle.SignRequest;

public class SaleDeliveryListRequestEntity extends SignRequest {

    /**
     * 页码
     */
    public int pageIndex;

    /**
     * 每页条数
     */
    public int pageSize;

}
