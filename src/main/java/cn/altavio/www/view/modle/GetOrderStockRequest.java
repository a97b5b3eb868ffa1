/*
 * A request extending SignRequest that carries supplier, commodity and present ids as ints.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class GetOrderStockRequest extends SignRequest implements Serializable {
    public int supplierId;
    public int commodityId;
    public int presentId;
}
