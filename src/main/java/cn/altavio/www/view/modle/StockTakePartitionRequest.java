/*
 * SignRequest subclass naming a stock take and a partition type; only stockTakeId has accessors,
 * and partitionType is set directly.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

/**
 * 盘点分区请求
 */
public class StockTakePartitionRequest extends SignRequest implements Serializable {
    public String stockTakeId;
    public int partitionType;

    public String getStockTakeId() {
        return stockTakeId;
    }

    public void setStockTakeId(String stockTakeId) {
        this.stockTakeId = stockTakeId;
    }
}
