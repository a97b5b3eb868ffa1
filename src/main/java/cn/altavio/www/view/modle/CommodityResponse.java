/*
 * Serializable commodity record that groups its style, brand, supplier, pictures, colours, sizes,
 * contacts, care labels, data states and categories with a wide set of named price fields. Nested
 * objects and lists are held by reference, and the getters hand back those same references, so
 * edits made through them change this record. tagPrice is the only field with a setter; every
 * other field is written directly, since all fields are public.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommodityResponse implements Serializable {
    public String styleNumber;
    public BrandBean brand;
    /**
     * season is an int code while seasonName holds text; nothing here keeps the two consistent.
     */
    public int years;
    public int season;
    public ArrayList<PictureResponse> pictures;
    public ArrayList<Color> colors;
    public ArrayList<Size> sizes;
    public CommodityExtResponse commodityExt;
    public int commodityId;
    public String commodityName;
    /**
     * Every price is a double, so sums of them carry binary rounding; round or format before
     * showing money.
     */
    public double extendPrice;
    public double wholesalePrice;
    public double orderPrice;
    public double supplyPrice;
    public double buyoutPrice;
    public double proxyPrice;
    public double exchangePrice;
    public double costPrice;
    /**
     * These cost variants have no getters and are reached through the public fields, as are spec,
     * helpCode, name, id, dataState, style, commodityExt and carelabs.
     */
    public double pcostPrice;
    public double acostPrice;
    public double ocostPrice;
    public double fcostPrice;
    public double scostPrice;
    public int styleId;
    public String remark;
    public double tagPrice;
    public ArrayList<Contact> contacts;
    public StyleResponse style;
    public SupplierResponse supplier;
    /**
     * Elements are CarelabResponse's nested ChildrenBean type, not CarelabResponse itself.
     */
    public ArrayList<CarelabResponse.ChildrenBean> carelabs;
    public ArrayList<OrderType> dataStates;
    /**
     * Typed as List, unlike the ArrayList fields, so any List implementation may be assigned.
     */
    public List<CategoryResponse> categories;
    public double retailPrice;
    public int supplierId;
    public int brandId;
    public int categoryId;
    public int dataState;
    public String seasonName;
    public String helpCode;
    /**
     * Separate from commodityName and commodityId; nothing in this class copies values between the
     * two pairs.
     */
    public String name;
    public int id;
    public String spec;

    public String getStyleNumber() {
        return styleNumber;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public int getYears() {
        return years;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public ArrayList<Color> getColors() {
        return colors;
    }

    public ArrayList<Size> getSizes() {
        return sizes;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public double getExtendPrice() {
        return extendPrice;
    }

    public double getWholesalePrice() {
        return wholesalePrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public double getBuyoutPrice() {
        return buyoutPrice;
    }

    public double getProxyPrice() {
        return proxyPrice;
    }

    public double getExchangePrice() {
        return exchangePrice;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    /**
     * Changes tagPrice alone and leaves the other prices untouched.
     */
    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public ArrayList<Contact> getContacts() {
        return contacts;
    }

    public SupplierResponse getSupplier() {
        return supplier;
    }

    public ArrayList<OrderType> getDataStates() {
        return dataStates;
    }

    public List<CategoryResponse> getCategories() {
        return categories;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public int getBrandId() {
        return brandId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public int getStyleId() {
        return styleId;
    }

    public int getSeason() {
        return season;
    }

    public String getRemark() {
        return remark;
    }
}
