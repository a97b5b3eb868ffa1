/*
 * A request extending SignRequest that carries a shop id and a vip id as ints.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class GetTagPriceRequest extends SignRequest implements Serializable  {

    public int shopId;

    public int vipid;

}
