/*
 * Cause choices for the after-sale form; each entry carries a cause code string, a name and a
 * description.
 */
package cn.altavio.www.OnlineAfterSale.model;

import java.io.Serializable;
import java.util.ArrayList;

public class AfterSaleCauseBck implements Serializable {
    public ArrayList<AfterSaleCause> causes;

    public static class AfterSaleCause implements Serializable {
        public String afterSaleCauseDescr;
        public String afterSaleCause;
        public String afterSaleCauseName;
    }
}
