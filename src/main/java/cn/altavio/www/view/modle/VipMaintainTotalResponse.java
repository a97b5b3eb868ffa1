/*
 * Holds counts and rates for members grouped seven ways (by category, area, shop, transactor, open
 * user, ticket price and commodity price), each group a list of the nested CategoriesBean. Every
 * list uses that same element type, which carries id and name pairs for category, area, shop and
 * transactor, a description, two price-space strings, and counts with their rates. Nothing in the
 * class ties a list to particular fields. Both classes are plain holders: accessors store and
 * return values unchanged, and no count or rate is computed here.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

/**
 * The lists are typed as List, so Java serialization works only when the list objects set here are
 * themselves serializable, as ArrayList is.
 */
public class VipMaintainTotalResponse implements Serializable {
    /**
     * Each list stays null until its setter runs, so a reader must check for null before
     * iterating.
     */
    private List<CategoriesBean> categories;
    private List<CategoriesBean> areas;
    private List<CategoriesBean> shops;
    private List<CategoriesBean> transactors;
    private List<CategoriesBean> openUsers;
    private List<CategoriesBean> ticketPrices;
    private List<CategoriesBean> commodityPrices;

    /**
     * Returns the stored list itself, so adding to or clearing it changes this response.
     */
    public List<CategoriesBean> getCategories() {
        return categories;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show up here.
     */
    public void setCategories(List<CategoriesBean> categories) {
        this.categories = categories;
    }

    public List<CategoriesBean> getAreas() {
        return areas;
    }

    public void setAreas(List<CategoriesBean> areas) {
        this.areas = areas;
    }

    public List<CategoriesBean> getShops() {
        return shops;
    }

    public void setShops(List<CategoriesBean> shops) {
        this.shops = shops;
    }

    public List<CategoriesBean> getTransactors() {
        return transactors;
    }

    public void setTransactors(List<CategoriesBean> transactors) {
        this.transactors = transactors;
    }

    public List<CategoriesBean> getOpenUsers() {
        return openUsers;
    }

    public void setOpenUsers(List<CategoriesBean> openUsers) {
        this.openUsers = openUsers;
    }

    public List<CategoriesBean> getTicketPrices() {
        return ticketPrices;
    }

    public void setTicketPrices(List<CategoriesBean> ticketPrices) {
        this.ticketPrices = ticketPrices;
    }

    public List<CategoriesBean> getCommodityPrices() {
        return commodityPrices;
    }

    /**
     * Passing null clears the group, and getCommodityPrices then returns null rather than an empty
     * list.
     */
    public void setCommodityPrices(List<CategoriesBean> commodityPrices) {
        this.commodityPrices = commodityPrices;
    }

    /**
     * The class is static, so an element can be built or deserialized without any outer
     * VipMaintainTotalResponse.
     */
    public static class CategoriesBean implements Serializable{
        /**
         * Id and name pairs are stored independently: setting categoryId does not fill
         * categoryName, and the same holds for area, shop and transactor.
         */
        private int categoryId;
        private String categoryName;
        private int areaId;
        private String areaName;
        private int shopId;
        private String shopName;
        private int transactorId;
        private String transactorName;
        private String description;
        /**
         * ticketPriceSpace and commodityPriceSpace are free text, and no bounds are parsed from
         * them here.
         */
        private String ticketPriceSpace;
        private String commodityPriceSpace;
        /**
         * quantity and avgQuantity are kept apart, and avgQuantity is not derived from quantity
         * here.
         */
        private int quantity;
        private double avgQuantity;
        private double avgQuantityRate;
        /**
         * Each int count from here on has a matching double Rate field. The pair is set by two
         * separate calls, and nothing here checks that the rate fits the count or fixes whether a
         * rate is a fraction or a percent.
         */
        private int ticket15;
        private double ticket15Rate;
        private int ticket30;
        private double ticket30Rate;
        private int ticket90;
        private double ticket90Rate;
        /**
         * The noMaintain counts come in 15, 30 and 90 steps like the ticket counts, while
         * noInteract has only a 90 pair.
         */
        private int noMaintain15;
        private double noMaintain15Rate;
        private int noMaintain30;
        private double noMaintain30Rate;
        private int noMaintain90;
        private double noMaintain90Rate;
        private int noInteract90;
        private double noInteract90Rate;

        /**
         * The accessors from here on each read or write one field with no checks, so a negative
         * count or any rate is kept exactly as given.
         */
        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getTransactorId() {
            return transactorId;
        }

        public void setTransactorId(int transactorId) {
            this.transactorId = transactorId;
        }

        public String getTransactorName() {
            return transactorName;
        }

        public void setTransactorName(String transactorName) {
            this.transactorName = transactorName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the text as stored, so an empty or null value passes through unchanged.
         */
        public String getTicketPriceSpace() {
            return ticketPriceSpace;
        }

        public void setTicketPriceSpace(String ticketPriceSpace) {
            this.ticketPriceSpace = ticketPriceSpace;
        }

        public String getCommodityPriceSpace() {
            return commodityPriceSpace;
        }

        public void setCommodityPriceSpace(String commodityPriceSpace) {
            this.commodityPriceSpace = commodityPriceSpace;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAvgQuantity() {
            return avgQuantity;
        }

        public void setAvgQuantity(double avgQuantity) {
            this.avgQuantity = avgQuantity;
        }

        /**
         * avgQuantityRate is separate from avgQuantity and is not computed from it or from
         * quantity.
         */
        public double getAvgQuantityRate() {
            return avgQuantityRate;
        }

        public void setAvgQuantityRate(double avgQuantityRate) {
            this.avgQuantityRate = avgQuantityRate;
        }

        /**
         * Reads ticket15 only. ticket15Rate comes from its own getter, so a caller that wants both
         * makes two calls.
         */
        public int getTicket15() {
            return ticket15;
        }

        public void setTicket15(int ticket15) {
            this.ticket15 = ticket15;
        }

        public double getTicket15Rate() {
            return ticket15Rate;
        }

        public void setTicket15Rate(double ticket15Rate) {
            this.ticket15Rate = ticket15Rate;
        }

        public int getTicket30() {
            return ticket30;
        }

        public void setTicket30(int ticket30) {
            this.ticket30 = ticket30;
        }

        public double getTicket30Rate() {
            return ticket30Rate;
        }

        public void setTicket30Rate(double ticket30Rate) {
            this.ticket30Rate = ticket30Rate;
        }

        public int getTicket90() {
            return ticket90;
        }

        public void setTicket90(int ticket90) {
            this.ticket90 = ticket90;
        }

        public double getTicket90Rate() {
            return ticket90Rate;
        }

        public void setTicket90Rate(double ticket90Rate) {
            this.ticket90Rate = ticket90Rate;
        }

        public int getNoMaintain15() {
            return noMaintain15;
        }

        public void setNoMaintain15(int noMaintain15) {
            this.noMaintain15 = noMaintain15;
        }

        public double getNoMaintain15Rate() {
            return noMaintain15Rate;
        }

        public void setNoMaintain15Rate(double noMaintain15Rate) {
            this.noMaintain15Rate = noMaintain15Rate;
        }

        public int getNoMaintain30() {
            return noMaintain30;
        }

        public void setNoMaintain30(int noMaintain30) {
            this.noMaintain30 = noMaintain30;
        }

        public double getNoMaintain30Rate() {
            return noMaintain30Rate;
        }

        /**
         * Like every setter here, it overwrites without merging, so a second call replaces the
         * first rate.
         */
        public void setNoMaintain30Rate(double noMaintain30Rate) {
            this.noMaintain30Rate = noMaintain30Rate;
        }

        public int getNoMaintain90() {
            return noMaintain90;
        }

        public void setNoMaintain90(int noMaintain90) {
            this.noMaintain90 = noMaintain90;
        }

        public double getNoMaintain90Rate() {
            return noMaintain90Rate;
        }

        public void setNoMaintain90Rate(double noMaintain90Rate) {
            this.noMaintain90Rate = noMaintain90Rate;
        }

        /**
         * noInteract90 has no 15 or 30 counterpart, so code that loops over the 15, 30 and 90
         * steps must treat it as a special case.
         */
        public int getNoInteract90() {
            return noInteract90;
        }

        public void setNoInteract90(int noInteract90) {
            this.noInteract90 = noInteract90;
        }

        public double getNoInteract90Rate() {
            return noInteract90Rate;
        }

        public void setNoInteract90Rate(double noInteract90Rate) {
            this.noInteract90Rate = noInteract90Rate;
        }

        /**
         * Lists every field in declaration order, and a new field shows up here only if added by
         * hand.
         */
        @Override
        public String toString() {
            // Strings are wrapped in single quotes and numbers are not, so a null categoryName
            // prints as categoryName='null' and a quantity of 12 prints as quantity=12. Doubles go
            // through Double.toString, so a rate of 0.0005 prints as 5.0E-4 and 0.25 prints as
            // 0.25.
            return "CategoriesBean{" +
                    "categoryId=" + categoryId +
                    ", categoryName='" + categoryName + '\'' +
                    ", areaId=" + areaId +
                    ", areaName='" + areaName + '\'' +
                    ", shopId=" + shopId +
                    ", shopName='" + shopName + '\'' +
                    ", transactorId=" + transactorId +
                    ", transactorName='" + transactorName + '\'' +
                    ", description='" + description + '\'' +
                    ", ticketPriceSpace='" + ticketPriceSpace + '\'' +
                    ", commodityPriceSpace='" + commodityPriceSpace + '\'' +
                    ", quantity=" + quantity +
                    ", avgQuantity=" + avgQuantity +
                    ", avgQuantityRate=" + avgQuantityRate +
                    ", ticket15=" + ticket15 +
                    ", ticket15Rate=" + ticket15Rate +
                    ", ticket30=" + ticket30 +
                    ", ticket30Rate=" + ticket30Rate +
                    ", ticket90=" + ticket90 +
                    ", ticket90Rate=" + ticket90Rate +
                    ", noMaintain15=" + noMaintain15 +
                    ", noMaintain15Rate=" + noMaintain15Rate +
                    ", noMaintain30=" + noMaintain30 +
                    ", noMaintain30Rate=" + noMaintain30Rate +
                    ", noMaintain90=" + noMaintain90 +
                    ", noMaintain90Rate=" + noMaintain90Rate +
                    ", noInteract90=" + noInteract90 +
                    ", noInteract90Rate=" + noInteract90Rate +
                    '}';
        }
    }
}
