/*
 * Describes one transfer of a style: ticket id, years, season, batch, brand, supplier and remark.
 * It has an out side and an in side, each with a shop name, warehouse name, stock time, tag price,
 * quantity and amount. Colors and pictures come as lists. Fields are public and have getters only.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class TransferQuery implements Serializable {
    public String styleNumber;
    public String ticketId;
    public int years;
    public String season;
    public String outShopName;
    public String inShopName;
    /**
     * Times are kept as text, so ordering or comparing them depends on the format in which they
     * arrive.
     */
    public String outstockTime;
    public String instockTime;
    /**
     * Out and in values are kept apart, and nothing here computes a difference between them; for
     * example, outQuantity 10 and inQuantity 8 differ by 2, which only comparing the two shows.
     */
    public double outTagPrice;
    public double inTagPrice;
    public int outQuantity;
    public int inQuantity;
    public double outAmount;
    public double inAmount;
    public String remark;
    /**
     * Holds the package's Color type, the same element type that StockSaleRatioResponse and
     * UseStockQuery list.
     */
    public ArrayList<Color> colors;
    public String batchName;
    public String brandName;
    public String supplierName;
    public String outWarehouseName;
    public String inWarehouseName;
    public ArrayList<PictureResponse> pictures;

    public String getStyleNumber() {
        return styleNumber;
    }

    public String getTicketId() {
        return ticketId;
    }

    public int getYears() {
        return years;
    }

    public String getSeason() {
        return season;
    }

    public String getOutShopName() {
        return outShopName;
    }

    public String getInShopName() {
        return inShopName;
    }

    public String getOutstockTime() {
        return outstockTime;
    }

    public String getInstockTime() {
        return instockTime;
    }

    public double getOutTagPrice() {
        return outTagPrice;
    }

    public double getInTagPrice() {
        return inTagPrice;
    }

    public int getOutQuantity() {
        return outQuantity;
    }

    public int getInQuantity() {
        return inQuantity;
    }

    public double getOutAmount() {
        return outAmount;
    }

    public double getInAmount() {
        return inAmount;
    }

    public String getRemark() {
        return remark;
    }

    public ArrayList<Color> getColors() {
        return colors;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getOutWarehouseName() {
        return outWarehouseName;
    }

    public String getInWarehouseName() {
        return inWarehouseName;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }
}
