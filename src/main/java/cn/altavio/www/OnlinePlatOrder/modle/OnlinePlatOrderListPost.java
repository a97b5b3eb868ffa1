/*
 * Signed, Serializable query for a page of online orders. List fields narrow results by status,
 * type, warehouse, platform, shop, markings and warnings, array fields carry date and numeric
 * values for their fields, and a keyword, paging values and sort conditions complete the query.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.SortDataBean;

import java.io.Serializable;
import java.util.ArrayList;

public class OnlinePlatOrderListPost extends SignRequest implements Serializable {

    /**
     * Every int here starts at 0 and every list and array at null, so the caller must set
     * pageIndex and pageSize.
     */
    public int type = 0;
    public ArrayList<Integer> orderStatus;   //订单状态
    public int pageIndex ;
    public int pageSize;
    public String[] orderDate ;
    public String[] planDeliveryDate;
    public String keyword;                                       //关键字查询
    public String[] payDate;                                     //支付日期
    public ArrayList<Integer> invoiceType; //发票类型
    public ArrayList<String> isOpenInvoice;
    public ArrayList<Integer> warehouseId; //仓库
    public ArrayList<Integer> orderType;     //订单类型
    public ArrayList<Integer> payType;       //付款方式
    public ArrayList<Integer> shipperMethod;//物流方式

    public ArrayList<String> shipperCode;//物流商

    public ArrayList<Integer> platformType;//平台类型
    public ArrayList<Integer> shopId;     //卖家帐号

    /**
     * Amount and volume values are double, unlike the int amounts in the order models.
     */
    public double[] costShipperAmount;   //物流金额
    public int[] orderQuantity;//订单数量
    public int[] goodsQuantity;//商品数量
    public double[] theoryCubage;//理论体积
    public ArrayList<Integer> orderMarking;//订单红旗
    public ArrayList<Integer> warnType;//预警

    public int stockType;//指定参照库存仓 为0：默认，所有仓库的库存   不为0：仅编号“stockType”的仓库库存
    public ArrayList<SortDataBean> sortData;//排序条件

    public OnlinePlatOrderListPost() {
    }
}
