/*
 * Confirms receipt for one or more orders, with the remark and intact flag that
 * ConfirmReceivedDialog collects.
 */
package cn.altavio.www.OnlineAfterSale.model;

import cn.altavio.www.view.modle.SignRequest;
import java.util.ArrayList;

public class ConfirmReceivedGoods extends SignRequest {
    public ArrayList<String> afterSaleSn;
    public String dealRemark;
    public boolean receiptGoodsIntact;
}
