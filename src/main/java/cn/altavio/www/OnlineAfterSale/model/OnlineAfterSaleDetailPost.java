/*
 * Detail request by afterSaleSn; the edit screen also fills the inherited client and session
 * fields.
 */
package cn.altavio.www.OnlineAfterSale.model;

import cn.altavio.www.view.modle.SignRequest;

public class OnlineAfterSaleDetailPost extends SignRequest {
    public String afterSaleSn;
}
