/*
 * Pairs one order number with a list of GoodsDetail lines.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import java.util.ArrayList;

public class SparateDistribution {

    public String orderSn;
    public ArrayList<GoodsDetail> goodsDetail;
}
