package cn.altavio.www.OnlinePlatOrder.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Result of a stock transfer: successful orders arrive in orderStatus and failed ones in errors.
 */
public class StockTransferBack implements Serializable {




    /**
     * orderStatus : [
     * {
     * "orderSn": "1201808291548560020",
     * "isSuccess": true,
     * "stockMsg": "调拨申请(仓库转仓)：PW180829-3",
     * "ticketMsg": "添加发货单[10045-180825-20]到发货调度单货子订单[1]成功"
     * }
     * ]
     * errors : [
     * {
     * "orderSn": "1201808291548560010",
     * "isSuccess": false,
     * "stockMsg": "商品数量：29，缺货商品722",
     * "ticketMsg": "部分配货"
     * }
     * ]
     */
    public ArrayList<StockTransfer> orderStatus;
    public ArrayList<StockTransfer> errors;

    /**
     * Per-order outcome of a transfer; errorMsg is separate from the stock and ticket messages.
     */
    public static class StockTransfer implements Serializable {
        /**
         * orderSn : 1201808291548560020
         * isSuccess : true
         * stockMsg : 调拨申请(仓库转仓)：PW180829-3
         * ticketMsg : 添加发货单[10045-180825-20]到发货调度单货子订单[1]成功
         */

        public String orderSn;
        public boolean isSuccess;
        public String stockMsg;
        public String ticketMsg;
        public String errorMsg;
    }
}
