/*
 * Serializable commodity detail grouped by warehouse, like DetailBySupplierResponse but without
 * brand, supplier and customer names, and with years as an int. Each WarehousesBean holds its own
 * totals and a list of plain Color rows. Its nested ColorsBean adds no members, so every field and
 * setter comes from the supplier variant's row type.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class DetailbyCommodityResponse implements Serializable {
    public String styleNumber;
    public double tagPrice;
    public String commodityName;
    public int years;
    public String season;
    public double amount;
    public int quantity;
    public ArrayList<PictureResponse> pictures;
    /**
     * Qualified with this class's name, so it refers to this file's WarehousesBean, not the
     * same-named nested class in DetailBySupplierResponse.
     */
    public ArrayList<DetailbyCommodityResponse.WarehousesBean> warehouses;

    public String getStyleNumber() {
        return styleNumber;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getYears() {
        return years;
    }

    public String getSeason() {
        return season;
    }

    public double getAmount() {
        return amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public ArrayList<DetailbyCommodityResponse.WarehousesBean> getWarehouses() {
        return warehouses;
    }

    public static class WarehousesBean implements Serializable {
        public int quantity;
        public double amount;
        public String warehouseName;
        /**
         * Plain Color rows, like the supplier variant, so warehouse values are carried by this
         * bean rather than by each row.
         */
        public ArrayList<Color> colors;

        public int getQuantity() {
            return quantity;
        }

        public double getAmount() {
            return amount;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public ArrayList<Color> getColors() {
            return colors;
        }

        /**
         * Same flattened colour row as DetailBySupplierResponse's.
         */
        public static class ColorsBean extends DetailBySupplierResponse.WarehousesBean.ColorsBean {
        }
    }
}
