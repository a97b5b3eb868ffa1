/*
 * Signed request in which every field is a String or a list of strings; orderSn is the only list,
 * and warehouseIds is a single string next to warehouseId.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import cn.altavio.www.view.modle.SignRequest;

import java.util.ArrayList;

public class Payment extends SignRequest {

    public String supplierId;
    public String warehouseId;
    public String season;
    public String year;
    public String shipperCode;
    public String warehouseIds;
    public ArrayList<String> orderSn;
    public String merge;
    public String toType;
}
