/*
 * Serializable commodity detail grouped by warehouse. The top level carries style, price, names,
 * pictures and overall quantity and amount, and warehouses holds per-warehouse totals with their
 * Color rows. The nested ColorsBean extends Color and adds warehouse values so that a colour row
 * can stand alone. Its setters fill the inherited Color fields, which Color itself exposes only
 * for reading, apart from flag.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class DetailBySupplierResponse implements Serializable {
    public String styleNumber;
    public double tagPrice;
    public String commodityName;
    /**
     * Held as strings here, whereas DetailbyCommodityResponse keeps years as an int, so values
     * cannot be copied between the two replies field for field.
     */
    public String years;
    public String season;
    public String brandName;
    public String supplierName;
    public String customerName;
    /**
     * Whole-commodity totals; nothing here sums the warehouses entries or checks them against
     * these.
     */
    public double amount;
    public int quantity;
    public ArrayList<PictureResponse> pictures;
    public ArrayList<WarehousesBean> warehouses;

    public String getStyleNumber() {
        return styleNumber;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getYears() {
        return years;
    }

    public String getSeason() {
        return season;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getCustomerName() {
        return customerName;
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

    public ArrayList<WarehousesBean> getWarehouses() {
        return warehouses;
    }

    public static class WarehousesBean implements Serializable {
        public int quantity;
        public double amount;
        public String warehouseName;
        /**
         * Holds plain Color rows, not the ColorsBean subtype below, so the warehouse name,
         * quantity and amount live on this bean rather than on each row.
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
         * One colour row flattened out of its warehouse for the colour lists: the colour's values
         * plus its warehouse's name, quantity and amount.
         */
        public static class ColorsBean extends Color {
            public String warehouseName;
            /**
             * Kept apart from the inherited quantity. For example, a warehouse total of 30 pieces
             * and a colour count of 12 give warehousequantity 30 and quantity 12.
             */
            public int warehousequantity;
            public double warehouseamount;

            /**
             * Writes the inherited Color amount; the warehouse amount goes through
             * setWarehouseamount.
             */
            public void setAmount(double amount) {
                this.amount = amount;
            }

            /**
             * Keeps the caller's list itself, so later edits to it show in this row.
             */
            public void setSizes(ArrayList<SizesEntity> sizes) {
                this.sizes = sizes;
            }

            public void setColorName(String colorName) {
                this.colorName = colorName;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setRebate(double rebate) {
                this.rebate = rebate;
            }

            public void setBusinessTypeDescription(String businessTypeDescription) {
                this.businessTypeDescription = businessTypeDescription;
            }

            /**
             * Writes the inherited colour quantity, not warehousequantity.
             */
            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getWarehouseName() {
                return warehouseName;
            }

            public void setWarehouseName(String warehouseName) {
                this.warehouseName = warehouseName;
            }

            public int getWarehousequantity() {
                return warehousequantity;
            }

            public void setWarehousequantity(int warehousequantity) {
                this.warehousequantity = warehousequantity;
            }

            public double getWarehouseamount() {
                return warehouseamount;
            }

            public void setWarehouseamount(double warehouseamount) {
                this.warehouseamount = warehouseamount;
            }
        }
    }
}
