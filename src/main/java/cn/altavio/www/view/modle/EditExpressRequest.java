/*
 * Extends SignRequest with three Strings: an order number, a shipper name and a shipper number.
 */
package cn.altavio.www.view.modle;

public class EditExpressRequest extends SignRequest {
    public String orderSn;
    public String shipperName;
    public String shipperSn;
}
