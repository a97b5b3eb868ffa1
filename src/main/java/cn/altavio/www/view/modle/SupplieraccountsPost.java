/*
 * Signed, serializable request for one supplier's accounts; IsShare starts false and priceType 0.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class SupplieraccountsPost extends SignRequest  implements Serializable {

    public String isDetail;

    public String[] dates;

    public int supplierId;

    public boolean IsShare=false;

    public int priceType=0;
}
