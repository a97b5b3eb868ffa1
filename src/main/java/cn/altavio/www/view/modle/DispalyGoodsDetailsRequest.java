/*
 * Adds a String supplier id and an int plan id to a SignRequest.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class DispalyGoodsDetailsRequest extends SignRequest implements Serializable {
    //        供应商的Id
    public String supplierId;
//    计划表的Id
    public int planId;
}
