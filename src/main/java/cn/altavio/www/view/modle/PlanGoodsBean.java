package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * One commodity and color row in a plan, with tag and order price; years is kept as text.
 */
public class PlanGoodsBean implements Serializable {
    /**
     * CommodityID : 15846
     * CommodityName : 中性微弹修身外套
     * StyleNumber : 6133201
     * BrandName : 零度色差
     * Years : 2018
     * SeasonName : 秋
     * TagPrice : 335
     * ColorID : 91250337
     * ColorName : 蓝紫色
     * OrderPrice : 223
     * CartQuantity : 0
     */

    public int commodityId;
    public String commodityName;
    public String styleNumber;
    public String brandName;
    public String years;
    public String seasonName;
    public double tagPrice;
    public int colorId;
    public String colorName;
    public String pictureUrl;
    public double orderPrice;
    /**
     * Reads 0 when the source gives no quantity.
     */
    public int cartQuantity;
}
