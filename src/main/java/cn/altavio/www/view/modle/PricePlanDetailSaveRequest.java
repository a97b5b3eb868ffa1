/*
 * Signed request that saves a price plan's id, name, type and remark, together with its detail
 * rows for each commodity.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class PricePlanDetailSaveRequest extends SignRequest {

    public ArrayList<PriceplanDetail> priceplanDetails;  // 价格套餐详情集合（商品ID，加价，进价，供货价，拿货价）
    public String priceplanId;
    public String priceplanName;
    public int priceplanType;
    public String remark;

}
