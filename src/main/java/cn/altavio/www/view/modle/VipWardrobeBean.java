/*
 * Holds one purchased style for a member: the commodity with its year, season and brand; price,
 * rebate and tag price; the shop, transactor and completion time of the sale; and the ticket id.
 * It also holds a breakdown by colour. Each ColorsBean repeats price, rebate, amount and quantity
 * at colour level, adds its sizes and four profit amounts, and is serialized along with the owner.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class VipWardrobeBean implements Serializable {
    public ArrayList<CategoriesBean> categories;
    public String styleNumber;
    public double price;
    public double rebate;
    public String shopName;
    public String transactorName;
    public String completedTime;
    public ArrayList<PictureResponse> pictures;
    /**
     * flag has neither a getter nor a setter, so it is read and written as a field.
     */
    public boolean flag;
    public double tagPrice;
    public int years;
    public int season;
    public String brandName;
    public String commodityName;
    public int quantity;
    public String vipName;
    public String vipCardId;
    public String mobilePhone;
    public String ticketId;
    /**
     * Null until assigned. getColors returns this list itself, not a copy.
     */
    public ArrayList<VipWardrobeBean.ColorsBean> colors;

    public ArrayList<CategoriesBean> getCategories() {
        return categories;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public double getPrice() {
        return price;
    }

    public double getRebate() {
        return rebate;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTransactorName() {
        return transactorName;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public int getYears() {
        return years;
    }

    public int getSeason() {
        return season;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipCardId() {
        return vipCardId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getTicketId() {
        return ticketId;
    }

    public ArrayList<VipWardrobeBean.ColorsBean> getColors() {
        return colors;
    }

    /**
     * The four profit amounts in ColorsBean have no getters, so callers reach them through the
     * field. The other six fields each have one.
     */
    public static class ColorsBean implements Serializable {
        public String colorName;
        /**
         * The Size elements are serialized with the colour, so Size has to be serializable for the
         * whole bean to be written.
         */
        public ArrayList<Size> sizes;
        public double rebate;
        public double price;
        public double amount;
        public int quantity;
        public double custProfitAmount;
        public double factProfitAmount;
        public double compGrossProfitAmount;
        public double compProfitAmount;

        public String getColorName() {
            return colorName;
        }

        public ArrayList<Size> getSizes() {
            return sizes;
        }

        public double getRebate() {
            return rebate;
        }

        public double getPrice() {
            return price;
        }

        public double getAmount() {
            return amount;
        }

        public int getQuantity() {
            return quantity;
        }
    }
}
