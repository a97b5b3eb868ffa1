/*
 * Serializable line of an online order's goods list. It combines item identity, prices and
 * quantities with warehouse stock, allocation and transfer counts. All fields are public and
 * filled directly; toString prints only the style number, color, size, quantity and scan count.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

import cn.altavio.www.view.modle.CommodityResponse;

import java.io.Serializable;

/**
 * 线上详情订单详情列表
 */

public class GoodsDetailBean implements Serializable {

    public String picturePath;  //图片路径
    public String styleNumber;  //货号
    public String colorName;    //颜色名称
    public String sizeName; //尺码
    public int colorId;
    public int sizeId;
    public int commodityId;
    public String commodityName;
    public int price;   //价格
    public int discountPrice;   //优惠价格
    public int quantity;    //数量
    public int amount;  //金额
    public String skuCode;
    public int actualPrice;
    /**
     * If this field is not null, CommodityResponse must also be Serializable, or writing this bean
     * with Java serialization throws NotSerializableException.
     */
    public CommodityResponse commodity;
    /**
     * returnQuantity :  退货数量
     * spamount : 数量
     * exchangePrice:  优惠单价
     * tagPrice :   标价
     */
    public int returnQuantity;
    public int spamount;
    public int exchangePrice;
    public int tagPrice;
    public int stockQuantity;           //总仓库存
    public int cofapaQuantity;      //此商品重复配货数量
    public int lackQuantity;            //还需配货数量
    public String platOrderSubSn;  //平台子订单
    public int prepareQuantity;     //本仓已有配货数量
    public int actualStockTransferQuantity;  //此商品调拨数量
    public int stockTransferWarehouseQuantity;   //跟此商品同一调拨的商品总数量
    /**
     * Defaults to an empty string rather than null, so calling methods on it or concatenating it
     * works before any barcode is assigned.
     */
    public String barcode = "";
    public int scannum;//记录扫描次数
    //调拨仓的仓库名称
    public String actualStockTransferWarehouseName = "";

    /**
     * Leaves out prices and warehouse figures, so a log line shows the item and its scanned count
     * next to its quantity.
     */
    @Override
    public String toString() {
        return "GoodsDetailBean{" +
                "styleNumber='" + styleNumber + '\'' +
                ", colorName='" + colorName + '\'' +
                ", sizeName='" + sizeName + '\'' +
                ", quantity=" + quantity +
                ", scannum=" + scannum +
                '}';
    }
}
