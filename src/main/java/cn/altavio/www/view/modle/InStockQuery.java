/*
 * Describes one commodity's stock position: quantities on hand, in transit and related counts,
 * prices and stock amount, category, style, brand, batch, season and year data, pictures and a
 * per-warehouse list. Its private fields have getter/setter pairs that store and return values
 * unchanged. flag, isReail and createTime are public fields with no accessors. Prices and the
 * stock amount are kept as strings, unlike the double fields of InStockQueryResponse, so any
 * arithmetic on them needs parsing first.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class InStockQuery {

    //当前可在库
    private int beyondQuantity;
    private int brandId;
    private int categoryId;
    //商品名称
    private String commodityName;
    //在途
    private int inTransitQuantity;
    //类别名称
    private String categoryName;
    /**
     * categories is held alongside the categoryName and parentCategoryName strings. Nothing here
     * derives those names from the list, so each must be set on its own.
     */
    private ArrayList<CategoryResponse> categories;
    //父级类别名称
    private String parentCategoryName;
    //商品图片地址
    private String picturesUrl;
    //商品Id
    private int commodityId;
    //当前在库
    private int quantity;
    /**
     * season is an int code and seasonName is a separate string; setSeason does not update
     * seasonName.
     */
    private int season;
    //款式名称
    private String styleName;
    //款号
    private String styleNumber;
    //库存金额
    private String tagAmount;
    //零售价
    private String tagPrice;
    /**
     * warntQuantity is stored as given. This class never compares it with quantity or
     * beyondQuantity.
     */
    private int warntQuantity;
    //批发价
    private String wholesalePrice;
    private int years;
    //商品图片
    private ArrayList<PictureResponse> pictures;
    //款式表ID
    private int styleID;
    //仓库列表
    private ArrayList<WarehousesEntity> warehouses;
    private String seasonName;
    /**
     * open defaults to false. It is a plain flag with isOpen and setOpen and has no effect on the
     * other fields here.
     */
    private boolean open;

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

    /**
     * brandName, batchID and batchName are declared partway through the class. Their position has
     * no effect, and they default to null, 0 and null.
     */
    private String brandName;
    private int batchID;
    private String batchName;

    public int getBatchID() {
        return batchID;
    }

    public void setBatchID(int batchID) {
        this.batchID = batchID;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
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

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public int getStyleID() {
        return styleID;
    }

    public void setStyleID(int styleID) {
        this.styleID = styleID;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    public String getPicturesUrl() {
        return picturesUrl;
    }

    public void setPicturesUrl(String picturesUrl) {
        this.picturesUrl = picturesUrl;
    }

    public int getInTransitQuantity() {
        return inTransitQuantity;
    }

    public void setInTransitQuantity(int inTransitQuantity) {
        this.inTransitQuantity = inTransitQuantity;
    }

    /**
     * tagAmount is a String, so nothing here computes it from quantity and tagPrice; it is
     * returned exactly as it was set.
     */
    public String getTagAmount() {
        return tagAmount;
    }

    public void setTagAmount(String tagAmount) {
        this.tagAmount = tagAmount;
    }

    public int getWarntQuantity() {
        return warntQuantity;
    }

    public void setWarntQuantity(int warntQuantity) {
        this.warntQuantity = warntQuantity;
    }

    public int getBeyondQuantity() {
        return beyondQuantity;
    }

    public void setBeyondQuantity(int beyondQuantity) {
        this.beyondQuantity = beyondQuantity;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setWarehouses(ArrayList<WarehousesEntity> warehouses) {
        this.warehouses = warehouses;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

    public void setWholesalePrice(String wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setPictures(ArrayList<PictureResponse> pictures) {
        this.pictures = pictures;
    }

    public void setTagPrice(String tagPrice) {
        this.tagPrice = tagPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCategories(ArrayList<CategoryResponse> categories) {
        this.categories = categories;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so changes made through it show
     * up in this object.
     */
    public ArrayList<WarehousesEntity> getWarehouses() {
        return warehouses;
    }


    public String getStyleNumber() {
        return styleNumber;
    }

    public String getWholesalePrice() {
        return wholesalePrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public String getTagPrice() {
        return tagPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Returns the ArrayList field widened to List, while setCategories still requires an
     * ArrayList. The returned object is the same list, not a copy.
     */
    public List<CategoryResponse> getCategories() {
        return categories;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public int getCommodityId() {
        return commodityId;
    }


    /**
     * flag, isReail and createTime are public with no accessors, so they are read and written
     * directly. flag and isReail default to false, and createTime defaults to null.
     */
    public boolean flag;


    public boolean isReail;
    public String createTime;

}
