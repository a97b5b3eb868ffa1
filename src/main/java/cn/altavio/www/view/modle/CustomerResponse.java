/*
 * Serializable customer record combining contact details, shop facts, credit and pricing rates,
 * and links to a category, areas, pictures, price plans, a level, a region and two user records.
 * Shop facts such as area, rent, trim and yearly sales are held as strings, so they keep whatever
 * text was set and need parsing before any arithmetic. Setters cover a subset of fields, mostly
 * contact and identity ones. The rate, credit and cycle values are read through getters only, and
 * every field is public.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class CustomerResponse implements Serializable {
    public String customerName;
    public int customerId;
    /**
     * Kept apart from the priceplan object below; setting one does not update the other, and the
     * same holds for retailPriceplanId and retailPriceplan.
     */
    public int priceplanId;
    public CustomerCategory customerCategory;
    public String mobilePhone;
    public ArrayList<AreaResponse> areas;
    public int dataState;
    public ArrayList<PictureResponse> pictures;
    public String helpCode;
    public double buyoutRate;
    public double creditLimit;
    public int cycleDay;
    public double exchangeRate;
    public double extendRate;
    public double orderRate;
    public double proxyRate;
    public double supplyRate;
    public String recedeScheme;
    /**
     * tempCreditLimitDate beside it is a String, so comparing dates needs parsing first.
     */
    public double tempCreditLimit;
    public String tempCreditLimitDate;
    public String contactName;
    public String contactMobile;
    public String contactPhone;
    public String regionName;
    public String regionCode;
    public String contactAddress;
    public String shopArea;
    public String positionAddress;
    public String shopTrim;
    public String annualRent;
    public String shopCircle;
    public String shopYearSaleAmount;
    /**
     * setAreaId writes only this id and leaves the areas list unchanged.
     */
    public int areaId;
    public int flag;
    public String companyAddr;
    public int customerCategoryId;
    public boolean def;
    public String email;
    public String qq;
    public String remark;
    public String weixin;
    public String linkman;
    public int levelId;
    public int regionId;
    public int retailPriceplanId;
    /**
     * Both tag price types are int codes with no accessors.
     */
    public int retailTagPriceType;
    public int saleTagPriceType;
    public PriceListResponse priceplan;
    public PriceListResponse retailPriceplan;
    /**
     * The level type comes from SupplierResponse.
     */
    public SupplierResponse.LevelBean level;
    public RegionBean region;
    /**
     * Both user links share the UserSetListResponse type, and their getters return these objects
     * themselves.
     */
    public UserSetListResponse trusteeUser;
    public UserSetListResponse exclusiveUser;

    public String getWeixin() {
        return weixin;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public String getRemark() {
        return remark;
    }

    public String getQq() {
        return qq;
    }

    public SupplierResponse.LevelBean getLevel() {
        return level;
    }

    public RegionBean getRegion() {
        return region;
    }

    public UserSetListResponse getTrusteeUser() {
        return trusteeUser;
    }

    public UserSetListResponse getExclusiveUser() {
        return exclusiveUser;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public CustomerCategory getCustomerCategory() {
        return customerCategory;
    }

    public void setCustomerCategory(CustomerCategory customerCategory) {
        this.customerCategory = customerCategory;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public ArrayList<AreaResponse> getAreas() {
        return areas;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here; setPictures works
     * the same way.
     */
    public void setAreas(ArrayList<AreaResponse> areas) {
        this.areas = areas;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<PictureResponse> pictures) {
        this.pictures = pictures;
    }

    public double getBuyoutRate() {
        return buyoutRate;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public int getCycleDay() {
        return cycleDay;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public double getExtendRate() {
        return extendRate;
    }

    public double getOrderRate() {
        return orderRate;
    }

    public double getProxyRate() {
        return proxyRate;
    }

    public double getSupplyRate() {
        return supplyRate;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    /**
     * Sets only the int id; the customerCategory object keeps its old value until
     * setCustomerCategory is called.
     */
    public void setCustomerCategoryId(int customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    /**
     * def has no getter, so it is read through the field.
     */
    public void setDef(boolean def) {
        this.def = def;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
