/*
 * Carries the editable attributes of one commodity as a request that extends SignRequest: its
 * prices, classification ids, color and size lists, and pictures. Most attributes are private and
 * reached through getter and setter pairs that store and return values as given, with no
 * validation or copying. Four of the five cost-price variants, carelabIds, commodityIds and the
 * three category levels are public fields with no accessors, so callers set them directly.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class CommodityModRequest extends SignRequest {

    private int commodityId;
    /**
     * Both a PictureEntity array and the pictureIds list exist, and nothing here keeps them
     * consistent; each is filled and read on its own.
     */
    private PictureEntity[] pictures;

    private String articleNumber;


    private double tagPrice;
    private double wholesalePrice;
    private double costPrice;
    private double retailPrice;
    /**
     * An int, so an unset state reads 0.
     */
    private int dataState;

    /**
     * Public and also wrapped by getPictureIds and setPictureIds, which reach the same list.
     */
    public ArrayList<Integer> pictureIds;
    private int supplierId;
    private int brandId;

    private String styleNumber;

    private int categoryId;
    private int styleId;

    private int season;
    private String remark;
    private ArrayList<Integer> colorIds;
    private ArrayList<Integer> sizeIds;
    private int years;
    private String commodityName;

    public double pcostPrice;


    /**
     * Marked transient, so Java serialization and any serializer that honors the modifier skip
     * these three levels; they are public with no accessors and default to 0.
     */
    public transient int bigCategory ;
    public transient int topCategory ;
    public transient int  smallCategory;

    /**
     * Only acostPrice has a getter and setter; pcostPrice, ocostPrice, fcostPrice and scostPrice
     * are reached only as public fields.
     */
    public double acostPrice;
    public double ocostPrice;
    public double fcostPrice;
    public double scostPrice;

    public ArrayList<Integer> carelabIds;


    /**
     * Holds commodity ids as strings, separate from the single int commodityId; neither is derived
     * from the other.
     */
    public ArrayList<String> commodityIds;

    public double getAcostPrice() {
        return acostPrice;
    }

    public void setAcostPrice(double acostPrice) {
        this.acostPrice = acostPrice;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Returns the stored array itself, so edits to its elements change this request.
     */
    public PictureEntity[] getPictures() {
        return pictures;
    }

    public void setPictures(PictureEntity[] pictures) {
        this.pictures = pictures;
    }

    public ArrayList<Integer> getPictureIds() {
        return pictureIds;
    }

    public void setPictureIds(ArrayList<Integer> pictureIds) {
        this.pictureIds = pictureIds;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public ArrayList<Integer> getColorIds() {
        return colorIds;
    }

    public void setColorIds(ArrayList<Integer> colorIds) {
        this.colorIds = colorIds;
    }

    public ArrayList<Integer> getSizeIds() {
        return sizeIds;
    }

    public void setSizeIds(ArrayList<Integer> sizeIds) {
        this.sizeIds = sizeIds;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public double getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }
}
