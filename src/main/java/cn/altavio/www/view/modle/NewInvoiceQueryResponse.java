/*
 * Carries one row of a stock or ticket query as a plain serializable record, with no logic of its
 * own. The row holds a set of int quantity counters and some descriptive text, plus three lists:
 * pictures, categories and colors. Each color carries its own counters and a list of sizes with
 * the same family of counters, so quantities appear at row, color and size level. Every getter
 * returns its field unchanged and every setter overwrites it, so all values come from whatever
 * fills the object. Public fields sit beside the accessor-backed private ones and are read and
 * written directly.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable is declared on this class and on every nested class, because Java serialization
 * writes the whole object graph and any list element lacking it would throw
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field therefore changes it, and forms serialized earlier
 * then fail to read back.
 */
public class NewInvoiceQueryResponse implements Serializable {

    private String accountId;
    private int batchId;
    private int brandId;
    private String brandName;
    /**
     * Each counter in this block is a primitive int that starts at 0. A counter the source never
     * filled therefore reads as 0, and a caller cannot tell a real zero from a missing value.
     */
    private int buyrecedeQuantity;
    private String businessType;
    private int commodityId;
    private int deliveryQuantity;
    private int finalQuantity;
    private int inTransitQuantity;
    private int initQuantity;
    private int inshopQuantity;
    private int instockQuantity;
    private int outshopQuantity;
    private int outstockQuantity;
    private int profitlossQuantity;
    private int quantity;
    private int retailQuantity;
    private int salerecedeQuantity;
    /**
     * The season is held as free text, and years as an int. Nothing here ties the two together or
     * checks either against a known set.
     */
    private String season;
    private int shopQuantity;
    private String styleName;
    private String styleNumber;
    private String suppcustName;
    private String supplierName;
    /**
     * The tag price is a binary double, so decimal amounts such as 0.1 are not stored exactly.
     * Sums of many prices can drift by small fractions, so round before showing or comparing them.
     */
    private double tagPrice;
    private String ticketId;
    private String ticketType;
    private int warehouseId;
    private String warehouseName;
    private int years;
    /**
     * The completion time stays a raw String and is never parsed here. Its format is whatever the
     * source supplied, and any comparison by time has to parse it first.
     */
    private String completedTime;

    /**
     * These two counters are public fields with no getter or setter. Code that works only through
     * accessors will not see them and must read or write the fields directly. The same pair recurs
     * at color and size level, each set on its own.
     */
    public int returnShopQuantity;
    public int sellShopQuantity;


    /**
     * All three lists start as null and stay null until a setter or a deserializer assigns them.
     * Code that iterates them must check for null rather than assume an empty list.
     */
    private ArrayList<PicturesBean> pictures;
    private ArrayList<CategoriesBean> categories;
    /**
     * The colors list is the second level of the quantity hierarchy, and each entry holds a list
     * of sizes. The same counter names exist on the row, each color and each size. Nothing here
     * sums sizes into a color or colors into the row, so the levels agree only if the source made
     * them agree.
     */
    private ArrayList<ColorsBean> colors;


    /**
     * These two counters are set and read like the others. They are declared apart from the block
     * above but follow the same int-default-0 rule.
     */
    private int stockQuantity;
    private int storageQuantity;

    /**
     * The getter hands out the stored list itself, not a copy. Adding to or removing from the
     * returned list changes this object.
     */
    public ArrayList<PicturesBean> getPictures() {
        return pictures;
    }

    /**
     * The setter keeps the caller's list reference, so later changes the caller makes to that list
     * show up here too. The same holds for the categories and colors setters.
     */
    public void setPictures(ArrayList<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public ArrayList<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoriesBean> categories) {
        this.categories = categories;
    }

    public int getInTransitQuantity() {
        return inTransitQuantity;
    }

    public void setInTransitQuantity(int inTransitQuantity) {
        this.inTransitQuantity = inTransitQuantity;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getSuppcustName() {
        return suppcustName;
    }

    public void setSuppcustName(String suppcustName) {
        this.suppcustName = suppcustName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }


    /**
     * The ticket type is kept as a String alongside the business type. Neither is checked against
     * any set of allowed values here.
     */
    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    /**
     * The tag price is returned as stored, with no rounding or scaling applied.
     */
    public double getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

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

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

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

    public ArrayList<ColorsBean> getColors() {
        return colors;
    }

    public void setColors(ArrayList<ColorsBean> colors) {
        this.colors = colors;
    }


    /**
     * The picture record holds both a path and a url as separate strings. Neither is derived from
     * the other here, so changing one leaves the other as it was.
     */
    public static class PicturesBean implements Serializable {

        private String accountId;
        private String createTime;
        private int creatorId;
        private int dataState;
        private String helpCode;
        private int modifierId;
        private String modifyTime;
        private int pictureGroupId;
        private int pictureId;
        private String pictureName;
        private String pictureNode;
        private String picturePath;
        private int pictureSize;
        /**
         * The sort value defaults to 0, and this class never orders pictures by it. A caller that
         * needs them in order has to sort the list itself, and pictures left at 0 all tie.
         */
        private int sort;
        private String url;

        public int getPictureId() {
            return pictureId;
        }

        public void setPictureId(int pictureId) {
            this.pictureId = pictureId;
        }

        public int getPictureGroupId() {
            return pictureGroupId;
        }

        public void setPictureGroupId(int pictureGroupId) {
            this.pictureGroupId = pictureGroupId;
        }

        public String getPictureName() {
            return pictureName;
        }

        public void setPictureName(String pictureName) {
            this.pictureName = pictureName;
        }

        public String getPictureNode() {
            return pictureNode;
        }

        public void setPictureNode(String pictureNode) {
            this.pictureNode = pictureNode;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public int getPictureSize() {
            return pictureSize;
        }

        public void setPictureSize(int pictureSize) {
            this.pictureSize = pictureSize;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getModifierId() {
            return modifierId;
        }

        public void setModifierId(int modifierId) {
            this.modifierId = modifierId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getHelpCode() {
            return helpCode;
        }

        public void setHelpCode(String helpCode) {
            this.helpCode = helpCode;
        }

        public int getDataState() {
            return dataState;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }
    }

    /**
     * The color entry holds price, rebate, amount and tagPrice as independent doubles next to its
     * counters. No field is computed from another, so setting the quantity or price leaves the
     * amount unchanged. Whatever relation holds between them comes from the source data.
     */
    public static class ColorsBean implements Serializable {

        private double amount;
        private int buyrecedeQuantity;
        private int colorId;
        private String colorName;
        private int deliveryQuantity;
        private int finalQuantity;
        private int inTransitQuantity;
        private int initQuantity;
        private int inshopQuantity;
        private int instockQuantity;
        private int outshopQuantity;
        private int outstockQuantity;

        private double price;
        private int profitlossQuantity;
        private int quantity;
        private double rebate;
        private int retailQuantity;
        private int salerecedeQuantity;
        private int shopQuantity;
        private int stockQuantity;
        private int storageQuantity;
        private double tagPrice;
        /**
         * The sizes list is null until assigned, and its setter and getter share the reference the
         * same way the row-level lists do.
         */
        private ArrayList<SizesBean> sizes;

        /**
         * This is the public, accessor-less counter pair at color level. It is separate from the
         * pair on the row and from the pair on each size.
         */
        public int returnShopQuantity;
        public int sellShopQuantity;

        public int getInTransitQuantity() {
            return inTransitQuantity;
        }

        public void setInTransitQuantity(int inTransitQuantity) {
            this.inTransitQuantity = inTransitQuantity;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getTagPrice() {
            return tagPrice;
        }

        public void setTagPrice(double tagPrice) {
            this.tagPrice = tagPrice;
        }

        public double getRebate() {
            return rebate;
        }

        public void setRebate(double rebate) {
            this.rebate = rebate;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getColorId() {
            return colorId;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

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

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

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

        public ArrayList<SizesBean> getSizes() {
            return sizes;
        }

        public void setSizes(ArrayList<SizesBean> sizes) {
            this.sizes = sizes;
        }

        /**
         * The size entry is the innermost level and is a static nested class. It therefore holds
         * no reference to the color that lists it, and a size on its own cannot tell which color
         * it belongs to. It has an amount but no price or tagPrice field of its own.
         */
        public static class SizesBean implements Serializable {

            private double amount;
            private int buyrecedeQuantity;
            private int deliveryQuantity;
            private int finalQuantity;
            private int initQuantity;
            private int inshopQuantity;
            private int instockQuantity;
            private int outshopQuantity;
            private int outstockQuantity;

            private int profitlossQuantity;
            private int quantity;
            private int retailQuantity;
            private int salerecedeQuantity;
            private int shopQuantity;
            private int sizeId;
            private String sizeName;
            private int stockQuantity;
            private int storageQuantity;

            public int returnShopQuantity;
            public int sellShopQuantity;

            public int getInTransitQuantity() {
                return inTransitQuantity;
            }

            public void setInTransitQuantity(int inTransitQuantity) {
                this.inTransitQuantity = inTransitQuantity;
            }

            /**
             * The in-transit counter is declared after its accessors. Java allows a field anywhere
             * in the class body, so this placement changes nothing about how it is stored or
             * serialized.
             */
            private int inTransitQuantity;


            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }


            public int getSizeId() {
                return sizeId;
            }

            public void setSizeId(int sizeId) {
                this.sizeId = sizeId;
            }

            public String getSizeName() {
                return sizeName;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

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

            public void setStockQuantity(int stockQuantity) {
                this.stockQuantity = stockQuantity;
            }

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
        }
    }


    /**
     * The category record carries a parentId and a degree as plain ints. This class builds no tree
     * from them and checks no link, so the list returned by getCategories stays flat.
     */
    public static class CategoriesBean implements Serializable {

        private int categoryId;
        private String categoryName;
        private String createTime;
        private int creatorId;
        private int dataState;
        private int degree;
        private String helpCode;
        private int modifierId;
        private String modifyTime;
        private int parentId;
        private int sort;

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getModifierId() {
            return modifierId;
        }

        public void setModifierId(int modifierId) {
            this.modifierId = modifierId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getHelpCode() {
            return helpCode;
        }

        public void setHelpCode(String helpCode) {
            this.helpCode = helpCode;
        }

        public int getDataState() {
            return dataState;
        }

        public void setDataState(int dataState) {
            this.dataState = dataState;
        }


    }
    /**
     * These descriptive strings are public fields declared after the nested classes, with no
     * accessors. picturesUrl is a single string held apart from the pictures list, and nothing
     * keeps the two in step.
     */
    public String parentCategoryName;
    public String categoryName;
    public String batchName;
    public String commodityName;
    public String seasonName;
    public String picturesUrl;
}
