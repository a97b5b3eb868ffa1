/*
 * Status choices: each item pairs an int status code with its display name.
 */
package cn.altavio.www.OnlineAfterSale.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AfterSaleStatus implements Serializable {
    public ArrayList<AfterSaleStatusItem> status;

    public static class AfterSaleStatusItem implements Serializable {
        public String afterSaleStatusName;
        public int afterSaleStatus;
    }
}
