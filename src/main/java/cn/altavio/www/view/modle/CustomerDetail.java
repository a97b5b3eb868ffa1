/*
 * Holds one record combining a customer id and name with commodity data: name, style number, year,
 * season, brand, price, tag price, quantity and amount, plus lists of categories, colors and
 * pictures. It has only getters and setters and computes nothing.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class CustomerDetail {

    /**
     * customerId is an int here, while CustomerCheckDetailResponse.Detail holds customerId as a
     * String.
     */
    private int customerId;
    private String customerName;
    /**
     * amount is not derived from price and quantity: setting price 50 and quantity 3 leaves amount
     * at 0.0 until setAmount is called.
     */
    private double amount;
    private int quantity;
    private String commodityName;
    private String styleNumber;
    /**
     * years is text, not a number, so it is stored and returned unparsed.
     */
    private String years;
    private String seasonName;
    private BrandBean brand;
    /**
     * price and tagPrice are independent doubles; neither setter updates the other.
     */
    private double price;
    private double tagPrice;
    /**
     * The three lists are null until set and are returned by reference, so changes made through a
     * getter's result affect this record.
     */
    private ArrayList<CategoriesBean> categories;
    private ArrayList<ColorsEntity> colors;
    private ArrayList<PictureResponse> pictures;

    public double getPrice() {
        return price;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public ArrayList<CategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoriesBean> categories) {
        this.categories = categories;
    }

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

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<PictureResponse> pictures) {
        this.pictures = pictures;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setColors(ArrayList<ColorsEntity> colors) {
        this.colors = colors;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getAmount() {
        return amount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public ArrayList<ColorsEntity> getColors() {
        return colors;
    }

    public int getQuantity() {
        return quantity;
    }
}
