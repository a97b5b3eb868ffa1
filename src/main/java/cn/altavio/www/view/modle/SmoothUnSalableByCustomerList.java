/*
 * Describes one customer's figures for one commodity. It holds the customer, the commodity with
 * its style number, brand and categories, firstTime, firstQuantity and firstSupplyTime, and
 * quantities over one to four weeks. It also holds supply and recede quantities, the supply price
 * and amount, profitLoss, unsupplyDay and the commodity id. Fields are public and have getters
 * only, so values are set by direct field access.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class SmoothUnSalableByCustomerList implements Serializable {
    public CustomerResponse customer;
    public CommodityBean commodity;
    public String firstTime;
    public int firstQuantity;
    public String firstSupplyTime;
    public int weekQuantity;
    public int twoWeekQuantity;
    public int threeWeekQuantity;
    public int fourWeekQuantity;
    public int supplyQuantity;
    public int recedeQuantity;
    /**
     * Kept as text while supplyAmount is a double, so any arithmetic on the price has to parse it
     * first.
     */
    public String supplyPrice;
    public double supplyAmount;
    /**
     * An int, so a fractional profit or loss can't be held here.
     */
    public int profitLoss;
    public int unsupplyDay;
    public int commodityId;

    public CustomerResponse getCustomer() {
        return customer;
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public int getFirstQuantity() {
        return firstQuantity;
    }

    public String getFirstSupplyTime() {
        return firstSupplyTime;
    }

    public int getWeekQuantity() {
        return weekQuantity;
    }

    public int getTwoWeekQuantity() {
        return twoWeekQuantity;
    }

    public int getThreeWeekQuantity() {
        return threeWeekQuantity;
    }

    public int getFourWeekQuantity() {
        return fourWeekQuantity;
    }

    public int getSupplyQuantity() {
        return supplyQuantity;
    }

    public int getRecedeQuantity() {
        return recedeQuantity;
    }

    public String getSupplyPrice() {
        return supplyPrice;
    }

    public double getSupplyAmount() {
        return supplyAmount;
    }

    public int getProfitLoss() {
        return profitLoss;
    }

    public int getUnsupplyDay() {
        return unsupplyDay;
    }

    public int getCommodityId() {
        return commodityId;
    }

    /**
     * Static nested, as is CategoriesBean, so instances can be built without an enclosing
     * SmoothUnSalableByCustomerList.
     */
    public static class CommodityBean implements Serializable {
        public String styleNumber;
        public BrandResponse brand;
        public ArrayList<CategoriesBean> categories;

        public String getStyleNumber() {
            return styleNumber;
        }

        public BrandResponse getBrand() {
            return brand;
        }

        public ArrayList<CategoriesBean> getCategories() {
            return categories;
        }

        public static class CategoriesBean implements Serializable {
            public String categoryName;

            public String getCategoryName() {
                return categoryName;
            }
        }
    }
}
