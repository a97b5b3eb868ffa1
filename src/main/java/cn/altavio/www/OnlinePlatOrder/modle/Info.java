/*
 * Signed request carrying a shipper number, an order number and a barcode, plus whatever fields
 * SignRequest adds.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import cn.altavio.www.view.modle.SignRequest;

public class Info extends SignRequest {

    public String shipperSn;
    public String orderSn;
    public String barcode;
}
