/*
 * Same fields as PrintDozen, plus a Quantity that starts at 1.
 */
package cn.altavio.www.barcode.model;

import cn.altavio.www.view.modle.SignRequest;

public class PrintDozen2 extends SignRequest {

    public String CodeModels;
    public int PrintState;
    public int Quantity=1;
}
