/*
 * Request carrying CodeModels as a single string and an integer print state.
 */
package cn.altavio.www.barcode.model;

import cn.altavio.www.view.modle.SignRequest;

public class PrintDozen extends SignRequest {

    public String CodeModels;
    public int PrintState;

}
