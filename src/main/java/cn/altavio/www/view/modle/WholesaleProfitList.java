/*
 * Holds one commodity's row in a wholesale profit list. It records the commodity's identity (id,
 * style number, name, year, season description, brand, supplier, pictures) and the customer and
 * transactor names. It also holds quantity and amount figures for delivery, salerecede, inshop,
 * outshop, net and delivery-net, plus cost and profit. Quantities are ints and amounts are
 * doubles. Nothing is computed here, so any relation among the figures comes from whoever fills
 * the object.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

public class WholesaleProfitList implements Serializable {
    public int deliveryNetQuantity;
    public int netQuantity;
    public double netAmount;
    public double deliveryNetAmount;
    public double deliveryNetCostAmount;
    public double deliveryNetProfit;
    public int commodityId;
    public String styleNumber;
    public String commodityName;
    public int years;
    public String seasonDescription;
    public String brandName;
    public String supplierName;
    /**
     * Typed as List rather than ArrayList. getPictures returns it as is, and it is null if unset.
     */
    public List<PicturesBean> pictures;
    /**
     * netQuantity, netAmount, netCostAmount, netProfit and the inshop and outshop fields have no
     * getters and must be read directly.
     */
    public double netCostAmount;
    public double netProfit;
    public int inshopQuantity;
    public double inshopAmount;
    public int outshopQuantity;
    public double outshopAmount;
    public int deliveryQuantity;
    public String customerName;
    public String transactorName;
    public double deliveryAmount;
    public int salerecedeQuantity;
    public double salerecedeAmount;

    public int getDeliveryNetQuantity() {
        return deliveryNetQuantity;
    }

    public double getDeliveryNetAmount() {
        return deliveryNetAmount;
    }

    public double getDeliveryNetCostAmount() {
        return deliveryNetCostAmount;
    }

    public double getDeliveryNetProfit() {
        return deliveryNetProfit;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getYears() {
        return years;
    }

    public String getSeasonDescription() {
        return seasonDescription;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public int getDeliveryQuantity() {
        return deliveryQuantity;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getTransactorName() {
        return transactorName;
    }

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public int getSalerecedeQuantity() {
        return salerecedeQuantity;
    }

    public double getSalerecedeAmount() {
        return salerecedeAmount;
    }
}
