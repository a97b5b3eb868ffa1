/*
 * A request extending SignRequest that carries only a supplier id as an int.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class GetOrderSubRemindRequest extends SignRequest implements Serializable {
    public int supplierId;

}
