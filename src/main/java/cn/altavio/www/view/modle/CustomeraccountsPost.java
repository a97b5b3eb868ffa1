/*
 * Public request fields: a customer id, isDetail as text, transactor and warehouse id lists, a
 * dates array, and IsShare, which starts false.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomeraccountsPost extends SignRequest implements Serializable {

    public int customerId;
    public String isDetail;
    public ArrayList<Integer> transactorIds;
    public ArrayList<Integer> warehouseIds;
    public String[] dates;
    public boolean IsShare=false ;

}
