/*
 * Bundles the trade summary lists by name, shop, payment channel, hour, date and transactor; each
 * list is null until set.
 */
package cn.altavio.www.feature.storestatement.entity;

import java.io.Serializable;
import java.util.List;

public class TradeTotalEntity implements Serializable {
    public List<QuantityAmountEntity> amountQuantities;
    public List<QuantityShopEntity> shopQuantities;
    public List<ShopPayTotalEntity> shopPayTotal;
    public List<QuantityTimeEntity> timeQuantities;
    /**
     * Per-date rows use QuantityTimeEntity rather than QuantityDateEntity, so they expose time and
     * hour fields instead of date.
     */
    public List<QuantityTimeEntity> dateQuantities;
    public List<QuantityTransactorEntity> transactorQuantities;
}
