/*
 * Plain result holder with public fields only: several ids, an id list, an amount, a numeric vipId
 * and picture responses.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class SaleDeliveryListDelResponse {
    public String id;//调拨单号
    public String retailTicketId;//出单号
    public int transactorId;//经手人Id
    public ArrayList<String> ids;
    public String stockTakeId;
    public double amount;
    public int vipId;
    public ArrayList<PictureResponse> ProofPics;//鉴定图片,直接跳转图片
}
