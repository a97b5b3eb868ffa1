/*
 * Serializable goods row holding identity, brand, season and style text, pictures and a list of
 * GoodsColorSize entries, with most money and count values kept as strings. Numeric sort_num and
 * sort_price sit beside the text num and price, and clickSortSum and clickSortPrice are boolean
 * flags. Getters and setters pass values straight through. quantity, pageIndex and commodityId
 * have no accessors and are used through the public fields.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsBean implements Serializable {
    public String supplierName;
    /**
     * A String despite the is prefix; getIsFinishFlag returns the text unchanged, so callers
     * compare strings rather than test a boolean.
     */
    public String isFinishFlag;
    public String goodsNumber;
    public String styleNumber;
    /**
     * Money values here are text, so arithmetic needs parsing, and a null or non-numeric string
     * fails at that point. totalPrice is not derived from price and num in this class: setting
     * price "20" and num "3" leaves totalPrice as it was until setTotalPrice is called.
     */
    public String tagPrice;
    public String discPrice;
    public String price;
    /**
     * num has no link to quantity or sort_num below; each is set on its own.
     */
    public String num;
    public String totalPrice;
    public String brandName;
    public String year;
    public String season;
    public String styleName;
    public String typeName;
    public String componentsPictureUrl;
    public String picUrl;
    public ArrayList<GoodsColorSize> colorList;
    /**
     * The two flags are separate booleans read through isClickSortSum and isClickSortPrice, and
     * nothing here clears one when the other is set.
     */
    public boolean clickSortSum;
    public boolean clickSortPrice;
    /**
     * Numeric twins of num and price, kept by separate setters. For example, setNum("12") leaves
     * sort_num at 0 until setSort_num(12) is called, so a sort on sort_num would still see 0.
     */
    public int sort_num;
    public double sort_price;
    public int quantity;
    public int pageIndex;
    public int supplierId;
    /**
     * Read through isCanOnlinePay, following the boolean getter naming of the sort flags.
     */
    public boolean canOnlinePay;
    public int commodityId;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getIsFinishFlag() {
        return isFinishFlag;
    }

    public void setIsFinishFlag(String isFinishFlag) {
        this.isFinishFlag = isFinishFlag;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }

    public String getDiscPrice() {
        return discPrice;
    }

    public void setDiscPrice(String discPrice) {
        this.discPrice = discPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getComponentsPictureUrl() {
        return componentsPictureUrl;
    }

    public void setComponentsPictureUrl(String componentsPictureUrl) {
        this.componentsPictureUrl = componentsPictureUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public ArrayList<GoodsColorSize> getColorList() {
        return colorList;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later edits to that list show in this
     * row.
     */
    public void setColorList(ArrayList<GoodsColorSize> colorList) {
        this.colorList = colorList;
    }

    public boolean isClickSortSum() {
        return clickSortSum;
    }

    public void setClickSortSum(boolean clickSortSum) {
        this.clickSortSum = clickSortSum;
    }

    public boolean isClickSortPrice() {
        return clickSortPrice;
    }

    public void setClickSortPrice(boolean clickSortPrice) {
        this.clickSortPrice = clickSortPrice;
    }

    public int getSort_num() {
        return sort_num;
    }

    /**
     * Changes only sort_num; the text num is left as it was.
     */
    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    public double getSort_price() {
        return sort_price;
    }

    /**
     * Changes only sort_price; the text price and discPrice are left as they were.
     */
    public void setSort_price(double sort_price) {
        this.sort_price = sort_price;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public boolean isCanOnlinePay() {
        return canOnlinePay;
    }

    public void setCanOnlinePay(boolean canOnlinePay) {
        this.canOnlinePay = canOnlinePay;
    }
}
