package cn.altavio.www.OnlinePlatOrder.modle;

import java.util.List;

/**
 * Result of a merge request: a plain list of order numbers, and a list of errors in which each
 * entry pairs an order number with a message.
 */
public class MergeDistributionBackSource {


    /**
     * orderSn : [
     * "10006-180806-14"
     * ]
     * errors : [
     * {
     * "orderSn": "10006-180806-15",
     * "errorMsg": "无此订单"
     * },
     * {
     * "orderSn": "10006-180806-16",
     * "errorMsg": "缺货占用"
     * }
     * ]
     */

    public List<String> orderSn;
    public List<ErrorsBean> errors;

    /**
     * One entry of errors: the order number and the message text returned for it.
     */
    public static class ErrorsBean {
        /**
         * orderSn : 10006-180806-15
         * errorMsg : 无此订单
         */

        public String orderSn;
        public String errorMsg;
    }
}
