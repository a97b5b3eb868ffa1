/*
 * Describes one supplier: ids, name and contact fields, its category, price plan, level, pictures
 * and areas, a set of rate strings and some dxwarn settings. Some fields are public and also have
 * accessors, some are private with accessors only, and restrictGoods, priceplanId and isDirectShop
 * are public with no accessors at all. Java serialization of a filled instance also writes every
 * non-null referenced object, so each of their classes must be Serializable; SupplierCategory and
 * LevelBean declare it here.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class SupplierResponse extends BaseEntityResponse implements Serializable {

    public String mobilePhone;
    public int supplierCategoryId;
    public String supplierName;
    public int supplierId;
    /**
     * Held apart from supplierCategoryId; setting one leaves the other as it was.
     */
    public SupplierCategory supplierCategory;
    /**
     * Held beside priceplanId, and nothing here keeps the two consistent.
     */
    public PriceListResponse priceplan;
    public LevelBean level;
    public ArrayList<PictureResponse> pictures;
    public ArrayList<AreaResponse> areas;
    /**
     * A field and a method may share the name isDef in Java; the bean-style accessors isDef and
     * setDef expose it as a property named def.
     */
    public boolean isDef;
    /**
     * Single areaId kept alongside the areas list; nothing here ties the two together.
     */
    public int areaId;
    public int flag;
    /**
     * All rates are stored as strings and never parsed here, so a caller converting them must
     * handle null, empty or non-numeric text.
     */
    public String extendRate;//展柜费率
    public String exchangeRate;//换货费率
    public String supplyRate;//支持费率
    public String buyoutRate;//买断费率
    public String orderRate;//订货率
    public String proxyRate;//代理费率
    /**
     * Unlike its neighbours, this field and cycleDay are private, so only their accessors reach
     * them.
     */
    private String priceDeclen;//是否价格递减
    public String priceDeclenCarry;//价格递减进位
    private String cycleDay;//账期


    public boolean restrictGoods;
    public int priceplanId;

    /**
     * These three dxwarn accessors come before the field declarations they use, which Java allows
     * anywhere in the class body.
     */
    public String getDxwarnDays() {
        return dxwarnDays;
    }

    public void setDxwarnDays(String dxwarnDays) {
        this.dxwarnDays = dxwarnDays;
    }

    public String getDxwarnOneRatio() {
        return dxwarnOneRatio;
    }

    public void setDxwarnOneRatio(String dxwarnOneRatio) {
        this.dxwarnOneRatio = dxwarnOneRatio;
    }

    public String getDxwarnTowRatio() {
        return dxwarnTowRatio;
    }

    public void setDxwarnTowRatio(String dxwarnTowRatio) {
        this.dxwarnTowRatio = dxwarnTowRatio;
    }

    /**
     * Public as well, so direct field writes skip the setters above.
     */
    public String dxwarnDays;
    public String dxwarnOneRatio;
    public String dxwarnTowRatio;

    public String getExtendRate() {
        return extendRate;
    }

    public void setExtendRate(String extendRate) {
        this.extendRate = extendRate;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getSupplyRate() {
        return supplyRate;
    }

    public void setSupplyRate(String supplyRate) {
        this.supplyRate = supplyRate;
    }

    public String getBuyoutRate() {
        return buyoutRate;
    }

    public void setBuyoutRate(String buyoutRate) {
        this.buyoutRate = buyoutRate;
    }

    public String getOrderRate() {
        return orderRate;
    }

    public void setOrderRate(String orderRate) {
        this.orderRate = orderRate;
    }

    public String getProxyRate() {
        return proxyRate;
    }

    public void setProxyRate(String proxyRate) {
        this.proxyRate = proxyRate;
    }

    public String getPriceDeclenCarry() {
        return priceDeclenCarry;
    }

    public void setPriceDeclenCarry(String priceDeclenCarry) {
        this.priceDeclenCarry = priceDeclenCarry;
    }

    public String getPriceDeclen() {
        return priceDeclen;
    }

    public void setPriceDeclen(String priceDeclen) {
        this.priceDeclen = priceDeclen;
    }

    public String getCycleDay() {
        return cycleDay;
    }

    public void setCycleDay(String cycleDay) {
        this.cycleDay = cycleDay;
    }

    private String linkman;

    /**
     * Public flag with no accessor, so code that reads bean properties through getters will not
     * see it.
     */
    public boolean isDirectShop;

    /**
     * Contact and note fields are private, reachable only through the accessors that follow.
     */
    private String qq;
    private String weixin;
    private String email;
    private String remark;
    private String companyAddr;

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public LevelBean getLevel() {
        return level;
    }

    public void setLevel(LevelBean level) {
        this.level = level;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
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

    public String getCompanyAddr() {
        return companyAddr;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    /**
     * Returns the list held in the field itself, so changes made through it alter this object;
     * setPictures likewise stores the caller's list.
     */
    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<PictureResponse> pictures) {
        this.pictures = pictures;
    }

    public ArrayList<AreaResponse> getAreas() {
        return areas;
    }

    public void setAreas(ArrayList<AreaResponse> areas) {
        this.areas = areas;
    }

    public boolean isDef() {
        return isDef;
    }

    public void setDef(boolean def) {
        isDef = def;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getSupplierCategoryId() {
        return supplierCategoryId;
    }

    public void setSupplierCategoryId(int supplierCategoryId) {
        this.supplierCategoryId = supplierCategoryId;
    }

    public SupplierCategory getSupplierCategory() {
        return supplierCategory;
    }

    public void setSupplierCategory(SupplierCategory supplierCategory) {
        this.supplierCategory = supplierCategory;
    }


    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Level record where every field but levelId is a string, including dataState, sort, creatorId
     * and modifierId; nothing here converts them.
     */
    public static class LevelBean implements Serializable{

        private String dataState;
        private String createTime;
        private String creatorId;
        private String modifyTime;
        private String modifierId;
        private String sort;
        private String helpCode;
        private int levelId;
        private String levelName;

        /**
         * levelId defaults to 0 until set, so 0 cannot be told apart from an unset level here.
         */
        public int getLevelId() {
            return levelId;
        }

        public void setLevelId(int levelId) {
            this.levelId = levelId;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getModifierId() {
            return modifierId;
        }

        public void setModifierId(String modifierId) {
            this.modifierId = modifierId;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getHelpCode() {
            return helpCode;
        }

        public void setHelpCode(String helpCode) {
            this.helpCode = helpCode;
        }

        public String getDataState() {
            return dataState;
        }

        public void setDataState(String dataState) {
            this.dataState = dataState;
        }
    }
}
