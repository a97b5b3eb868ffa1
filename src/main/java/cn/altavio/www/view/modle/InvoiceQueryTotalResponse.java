/*
 * Groups ten separately settable lists of summary rows, one list per grouping such as color,
 * category, warehouse or brand, and defines the row type they share as a static nested class. The
 * outer class only stores and returns list references. It does not build, sort, total or
 * cross-check the rows. Each row carries several name fields, many int totals and some public ints
 * without accessors, and which name field a row fills is left to whoever builds it. Both classes
 * implement Serializable, and the field types used (ArrayList, String and int) are serializable,
 * so an instance can be written with standard Java serialization.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No constructor is declared, so the lists start as null rather than empty. A caller must set a
 * list before adding rows, and readers should check for null.
 */
public class InvoiceQueryTotalResponse implements Serializable{

    /**
     * Declared as ArrayList rather than List, which ties the setters to that concrete type and
     * ensures the list class itself is serializable.
     */
    private ArrayList<InvoiceQueryTotalDataBean> colorQuantities;
    private ArrayList<InvoiceQueryTotalDataBean> suppcustcatQuantities;
    private ArrayList<InvoiceQueryTotalDataBean> parentCategoryQuantities;
    private ArrayList<InvoiceQueryTotalDataBean> categoryQuantities;
    private ArrayList<InvoiceQueryTotalDataBean> commodityNameQuantities;
    private ArrayList<InvoiceQueryTotalDataBean> styleNumberQuantities;
    private ArrayList<InvoiceQueryTotalDataBean> warehouseQuantities;
    private ArrayList<InvoiceQueryTotalDataBean> seasonQuantities;
    private ArrayList<InvoiceQueryTotalDataBean> supplierQuantities;
    private ArrayList<InvoiceQueryTotalDataBean> brandQuantities;

    /**
     * Returns the stored list itself, so rows a caller adds or removes through the result change
     * what this object holds.
     */
    public ArrayList<InvoiceQueryTotalDataBean> getColorQuantities() {
        return colorQuantities;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list are seen here.
     * Passing null clears the field.
     */
    public void setColorQuantities(ArrayList<InvoiceQueryTotalDataBean> colorQuantities) {
        this.colorQuantities = colorQuantities;
    }

    public ArrayList<InvoiceQueryTotalDataBean> getSuppcustcatQuantities() {
        return suppcustcatQuantities;
    }

    public void setSuppcustcatQuantities(ArrayList<InvoiceQueryTotalDataBean> suppcustcatQuantities) {
        this.suppcustcatQuantities = suppcustcatQuantities;
    }

    public ArrayList<InvoiceQueryTotalDataBean> getParentCategoryQuantities() {
        return parentCategoryQuantities;
    }

    public void setParentCategoryQuantities(ArrayList<InvoiceQueryTotalDataBean> parentCategoryQuantities) {
        this.parentCategoryQuantities = parentCategoryQuantities;
    }

    public ArrayList<InvoiceQueryTotalDataBean> getCategoryQuantities() {
        return categoryQuantities;
    }

    public void setCategoryQuantities(ArrayList<InvoiceQueryTotalDataBean> categoryQuantities) {
        this.categoryQuantities = categoryQuantities;
    }

    public ArrayList<InvoiceQueryTotalDataBean> getCommodityNameQuantities() {
        return commodityNameQuantities;
    }

    public void setCommodityNameQuantities(ArrayList<InvoiceQueryTotalDataBean> commodityNameQuantities) {
        this.commodityNameQuantities = commodityNameQuantities;
    }

    public ArrayList<InvoiceQueryTotalDataBean> getStyleNumberQuantities() {
        return styleNumberQuantities;
    }

    public void setStyleNumberQuantities(ArrayList<InvoiceQueryTotalDataBean> styleNumberQuantities) {
        this.styleNumberQuantities = styleNumberQuantities;
    }

    public ArrayList<InvoiceQueryTotalDataBean> getWarehouseQuantities() {
        return warehouseQuantities;
    }

    public void setWarehouseQuantities(ArrayList<InvoiceQueryTotalDataBean> warehouseQuantities) {
        this.warehouseQuantities = warehouseQuantities;
    }

    public ArrayList<InvoiceQueryTotalDataBean> getSeasonQuantities() {
        return seasonQuantities;
    }

    public void setSeasonQuantities(ArrayList<InvoiceQueryTotalDataBean> seasonQuantities) {
        this.seasonQuantities = seasonQuantities;
    }

    public ArrayList<InvoiceQueryTotalDataBean> getSupplierQuantities() {
        return supplierQuantities;
    }

    public void setSupplierQuantities(ArrayList<InvoiceQueryTotalDataBean> supplierQuantities) {
        this.supplierQuantities = supplierQuantities;
    }

    public ArrayList<InvoiceQueryTotalDataBean> getBrandQuantities() {
        return brandQuantities;
    }

    /**
     * Uses the same reference handling as the other list setters, with nothing derived from or
     * checked against them.
     */
    public void setBrandQuantities(ArrayList<InvoiceQueryTotalDataBean> brandQuantities) {
        this.brandQuantities = brandQuantities;
    }

    /**
     * Static, so a row holds no hidden reference to an outer instance and can be created and
     * serialized on its own. Any field added here must be of a serializable type, or writing a row
     * throws NotSerializableException.
     */
    public static class InvoiceQueryTotalDataBean implements Serializable{
        private String commodityName;//商品名
        /**
         * styleNumber is also public, so reading the field directly and calling this getter give
         * the same value.
         */
        public String getStyleNumber() {
            return styleNumber;
        }

        public void setStyleNumber(String styleNumber) {
            this.styleNumber = styleNumber;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        /**
         * These name fields are optional Strings that start at null. The class does not require
         * any of them, and a row may fill several or none.
         */
        private String colorName;
        private String suppcustCategoriesName;
        private String parentCategoryName;
        private String categoryName;
        private String supplierName;//供应商名称;
        private String brandName;//品牌;
        private String warehouseName;//仓库;
        /***
         * 在途数量
         */
        private int inTransitQuantity;
        /***
         *此合计项描述
         */
        private String description;
        /**
         * Has no enforced relation to storageQuantity, finalQuantity or inTransitQuantity, each of
         * which is set on its own.
         */
        private int stockQuantity;
        /***
         * 款号
         */
        public String styleNumber;

        /***
         * 采购退货数量
         */
        private int buyrecedeQuantity;
        /***
         * 送货数量
         */
        private int deliveryQuantity;
        /***
         * 零售数量
         */
        private int retailQuantity;
        /**
         * Has a getter and setter, unlike the public sellShopQuantity and returnShopQuantity near
         * the end of the class.
         */
        private int shopQuantity;
        /***
         * 销售退货数量
         */
        private int salerecedeQuantity;
        /***
         * 入库数量
         */
        private int instockQuantity;
        /***
         * 出库数量
         */
        private int outstockQuantity;
        /***
         * 入店数量
         */
        private int inshopQuantity;
        /***
         * 出店数量
         */
        private int outshopQuantity;
        /***
         * 盈亏数量
         */
        private int profitlossQuantity;
        /***
         * 期初数量
         */
        private int initQuantity;
        /***
         * 期末数量
         */
        private int finalQuantity;
        /***
         * 账面数量
         */
        private int storageQuantity;

        /**
         * Returns null until the setter runs. Its spelling differs from the outer list name
         * suppcustcatQuantities, so a search for one spelling misses the other.
         */
        public String getSuppcustCategoriesName() {
            return suppcustCategoriesName;
        }

        public void setSuppcustCategoriesName(String suppcustCategoriesName) {
            this.suppcustCategoriesName = suppcustCategoriesName;
        }

        public String getParentCategoryName() {
            return parentCategoryName;
        }

        public void setParentCategoryName(String parentCategoryName) {
            this.parentCategoryName = parentCategoryName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
        /**
         * Reads 0 until set, because the row does not compute it from other quantities.
         */
        public int getInTransitQuantity() {
            return inTransitQuantity;
        }

        public void setInTransitQuantity(int inTransitQuantity) {
            this.inTransitQuantity = inTransitQuantity;
        }

        /**
         * Free text for the row, null by default, and not checked against the name fields.
         */
        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }


        /**
         * Returned as stored and not reconciled with finalQuantity, which is a separate field.
         */
        public int getStorageQuantity() {
            return storageQuantity;
        }

        public void setStorageQuantity(int storageQuantity) {
            this.storageQuantity = storageQuantity;
        }


        public int getBuyrecedeQuantity() {
            return buyrecedeQuantity;
        }

        public void setBuyrecedeQuantity(int buyrecedeQuantity) {
            this.buyrecedeQuantity = buyrecedeQuantity;
        }

        public int getDeliveryQuantity() {
            return deliveryQuantity;
        }

        public void setDeliveryQuantity(int deliveryQuantity) {
            this.deliveryQuantity = deliveryQuantity;
        }

        public int getRetailQuantity() {
            return retailQuantity;
        }

        public void setRetailQuantity(int retailQuantity) {
            this.retailQuantity = retailQuantity;
        }

        /**
         * Reads the private shopQuantity, which is a separate field from the public
         * sellShopQuantity and returnShopQuantity.
         */
        public int getShopQuantity() {
            return shopQuantity;
        }

        public void setShopQuantity(int shopQuantity) {
            this.shopQuantity = shopQuantity;
        }

        public int getSalerecedeQuantity() {
            return salerecedeQuantity;
        }

        public void setSalerecedeQuantity(int salerecedeQuantity) {
            this.salerecedeQuantity = salerecedeQuantity;
        }

        public int getInstockQuantity() {
            return instockQuantity;
        }

        public void setInstockQuantity(int instockQuantity) {
            this.instockQuantity = instockQuantity;
        }

        public int getOutstockQuantity() {
            return outstockQuantity;
        }

        public void setOutstockQuantity(int outstockQuantity) {
            this.outstockQuantity = outstockQuantity;
        }

        public int getInshopQuantity() {
            return inshopQuantity;
        }

        public void setInshopQuantity(int inshopQuantity) {
            this.inshopQuantity = inshopQuantity;
        }

        public int getOutshopQuantity() {
            return outshopQuantity;
        }

        public void setOutshopQuantity(int outshopQuantity) {
            this.outshopQuantity = outshopQuantity;
        }

        public int getProfitlossQuantity() {
            return profitlossQuantity;
        }

        public void setProfitlossQuantity(int profitlossQuantity) {
            this.profitlossQuantity = profitlossQuantity;
        }

        /**
         * Opening and closing counts are independent fields. With initQuantity 10, instockQuantity
         * 5 and outstockQuantity 3, finalQuantity is still whatever was set, not 12, because
         * nothing here adds them up.
         */
        public int getInitQuantity() {
            return initQuantity;
        }

        public void setInitQuantity(int initQuantity) {
            this.initQuantity = initQuantity;
        }

        public int getFinalQuantity() {
            return finalQuantity;
        }

        public void setFinalQuantity(int finalQuantity) {
            this.finalQuantity = finalQuantity;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }

        /**
         * Stores the int as given, the same as the other int setters, so negative values are kept.
         */
        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }


        /**
         * Public with no accessors, so code reaches it as a field. It starts at 0 and has no link
         * to the private totals above.
         */
        public int quantity;
        /**
         * Separate from the private shopQuantity despite the similar name, and setShopQuantity
         * does not change it.
         */
        public int sellShopQuantity;
        /**
         * Also public and defaulting to 0, and no method of the row reads or writes it.
         */
        public int returnShopQuantity;
    }
}
