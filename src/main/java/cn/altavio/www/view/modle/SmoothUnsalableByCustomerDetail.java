/*
 * Holds one ticket line: supplier and customer names, ticket id, completion time, type
 * description, amount, quantity, rebate and price. It also holds the commodity's style number, tag
 * price, years, season, brand, colors and pictures. Every field is public and has a getter but no
 * setter.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class SmoothUnsalableByCustomerDetail implements Serializable {
    public String supplierName;
    public String ticketId;
    public String completedTime;
    public String typeDescription;
    public double amount;
    public int quantity;
    public double rebate;
    public double price;
    /**
     * Stays null until assigned, so callers that iterate colors or pictures need a null check
     * first.
     */
    public ArrayList<ColorsBean> colors;
    public String styleNumber;
    public double tagPrice;
    /**
     * Held as text here, unlike the int years in TicketcheckDetailResponse and TransferQuery.
     */
    public String years;
    public String season;
    public String brandName;
    public ArrayList<PicturesBean> pictures;
    public String customerName;

    public String getSupplierName() {
        return supplierName;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public double getAmount() {
        return amount;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getRebate() {
        return rebate;
    }

    public double getPrice() {
        return price;
    }

    public ArrayList<ColorsBean> getColors() {
        return colors;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public double getTagPrice() {
        return tagPrice;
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

    public ArrayList<PicturesBean> getPictures() {
        return pictures;
    }

    public String getCustomerName() {
        return customerName;
    }
}
