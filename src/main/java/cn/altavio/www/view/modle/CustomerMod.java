/*
 * Carries a customer's attributes: identity, contact and address fields, pictures, pricing plan
 * and tag-price types, shop figures, region data, six price rates, a credit limit and cycle days.
 * About half the fields are private with getters and setters; the rest are public with no
 * accessors, so callers reach them in both ways. toString prints only a subset of the fields.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.Arrays;

public class CustomerMod extends SignRequest {

    /**
     * With no constructor, every int and double starts at 0 and every reference at null, so 0
     * cannot be told apart from an unset id.
     */
    private int customerId;
    private int customerCategoryId;
    private String customerName;
    private String mobilePhone;
    private String qq;
    private String telPhone;
    private int areaId;
    private String companyAddr;
    private String weixin;
    private String email;
    private String remark;
    private int fromAccountId;
    private int dataState;


    /**
     * pictures and pictureIds are separate: setting the picture array does not fill the id list,
     * and setting the list does not fill the array.
     */
    private PictureEntity[] pictures;
    /**
     * pictureIds is public and also has accessors; both routes read and write the same field.
     */
    public ArrayList<Integer> pictureIds;

    public ArrayList<Integer> getPictureIds() {
        return pictureIds;
    }

    public void setPictureIds(ArrayList<Integer> pictureIds) {
        this.pictureIds = pictureIds;
    }

    /**
     * The public fields from here to tempCreditLimit have no accessors and are read and written
     * directly.
     */
    public int levelId;
    public String linkman;
    public int priceplanId;
    public String contactName;
    public String contactMobile;
    public String contactPhone;
    public String contactAddress;
    /**
     * RetailPriceplanID keeps its capitalised spelling, unlike priceplanId, so anything that maps
     * fields by name sees exactly this spelling.
     */
    public int RetailPriceplanID;
    public int retailTagPriceType;//零售吊牌价类型
    public int saleTagPriceType;//批发吊牌价类型

    /**
     * These shop figures are Strings, so values like annualRent or shopYearSaleAmount are stored
     * as given and are not parsed or checked as numbers.
     */
    public String annualRent;//年租金
    public String tempCreditLimitDate;//临时额度日期
    public String recedeScheme;//退货方案
    public String shopYearSaleAmount;//去年总销售额
    public String shopArea;//门店面积
    public String shopCircle;//周边环境
    public String shopTrim;//门店装修


    public String positionAddress;

    /**
     * provinceId and cityId are transient, so any serializer that honors the modifier leaves them
     * out; regionCode, regionName and regionId are separate fields and are not derived from them.
     */
    public transient int provinceId;
    public transient int cityId;
    public String regionCode;
    public String regionName;


    public int regionId;
    public String trusteeUserId;//承接人账号
    public String exclusiveUserId;//专属人账号
    /**
     * tempCreditLimit is a double, while its date in tempCreditLimitDate is text; the two are set
     * independently.
     */
    public double tempCreditLimit;//临时额度

    public PictureEntity[] getPictures() {
        return pictures;
    }

    public void setPictures(PictureEntity[] pictures) {
        this.pictures = pictures;
    }

    /**
     * Six rate fields, each a double starting at 0.0; no range is enforced, so 0.85 and 85 are
     * both stored as given.
     */
    private double buyoutRate;// 	D	买断价率
    private double exchangeRate;//D	回货价率
    private double extendRate;// 	D	延期价率
    private double orderRate;//	D	订货价率
    private double proxyRate;// D	代销价率
    private double supplyRate;// 	D	调货价率

    /**
     * creditLimit and cycleDay have accessors but, like the rates, no validation, so a negative
     * value is kept as is.
     */
    private double creditLimit;
    private int cycleDay;
    public double getBuyoutRate() {
        return buyoutRate;
    }

    public void setBuyoutRate(double buyoutRate) {
        this.buyoutRate = buyoutRate;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public double getExtendRate() {
        return extendRate;
    }

    public void setExtendRate(double extendRate) {
        this.extendRate = extendRate;
    }

    public double getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(double orderRate) {
        this.orderRate = orderRate;
    }

    public double getProxyRate() {
        return proxyRate;
    }

    public void setProxyRate(double proxyRate) {
        this.proxyRate = proxyRate;
    }

    public double getSupplyRate() {
        return supplyRate;
    }

    public void setSupplyRate(double supplyRate) {
        this.supplyRate = supplyRate;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public int getCycleDay() {
        return cycleDay;
    }

    public void setCycleDay(int cycleDay) {
        this.cycleDay = cycleDay;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public int getCustomerCategoryId() {
        return customerCategoryId;
    }

    public void setCustomerCategoryId(int customerCategoryId) {
        this.customerCategoryId = customerCategoryId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }


    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(int fromAccountId) {
        this.fromAccountId = fromAccountId;
    }


    /**
     * Builds the text from customerId, customerCategoryId, pictures, pictureIds, the phone, qq,
     * weixin, email, address and remark fields, fromAccountId, dataState, priceplanId and the two
     * tag-price types; the rates, credit, region, shop and contact-person fields are left out.
     * Arrays.toString prints a null pictures array as null, and each String is wrapped in single
     * quotes, so a customerName of A shows as customerName='A' and a null one as
     * customerName='null'.
     */
    @Override
    public String toString() {
        return "CustomerMod{" +
                "customerId=" + customerId +
                ", customerCategoryId=" + customerCategoryId +
                ", pictures=" + Arrays.toString(pictures) +
                ", pictureIds=" + pictureIds +
                ", customerName='" + customerName + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", qq='" + qq + '\'' +
                ", telPhone='" + telPhone + '\'' +
                ", areaId=" + areaId +
                ", companyAddr='" + companyAddr + '\'' +
                ", weixin='" + weixin + '\'' +
                ", email='" + email + '\'' +
                ", remark='" + remark + '\'' +
                ", fromAccountId=" + fromAccountId +
                ", dataState=" + dataState +
                ", priceplanId=" + priceplanId +
                ", retailTagPriceType=" + retailTagPriceType +
                ", saleTagPriceType=" + saleTagPriceType +
                '}';
    }
}
