package cn.altavio.www.feature.createbill.model.request;

import java.io.Serializable;

/**
 * One counted line in a stock-take save request, keyed by commodity, color, size and partition.
 */
public class StockTakeDetailRequestEntity implements Serializable {
    public int commodityId; // :Integer, //商品id
    public int colorId; // :Integer, //颜色id
    public int sizeId; // :Integer, //尺码id
    public int stocktake; // :Number,      //盘点数量
    public double tagPrice; //:Number,      //吊牌价
    public int partitionId; // :Integer,     //分区id
    /**
     * Filled from the request header's stocktakeType, so every row in one request has the same
     * value.
     */
    public int stocktakeType;
}
