/*
 * Request with two boolean flags and three lists of string ids.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class BeginCheck extends SignRequest {
    public boolean isAutoCheck;
    public boolean ignore;


    public ArrayList<String> saleRecedeIds;
    public ArrayList<String> saleDeliveryIds;
    public ArrayList<String> stockTransferIds;


}
