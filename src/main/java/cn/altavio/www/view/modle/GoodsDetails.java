/*
 * Holds one commodity's full detail record: catalogue and owner ids, a set of price figures,
 * season and year data, creator and modifier ids, time strings, and lists of sizes, colours,
 * pictures, categories, order types and the user's chosen cart lines. It is a plain mutable bean.
 * Every private field is read or written only through a getter/setter pair that stores or returns
 * the value as it is, with no checks, copies or derived values. The nested CartDetailsEntity
 * models a single cart line and is the only class here that implements Serializable.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsDetails {

    /**
     * Every numeric field is a primitive, so a value that was never set reads back as 0 or 0.0. A
     * zero price and a price that was never supplied look the same to callers.
     */
    private double buyoutPrice;
    private double exchangePrice;
    /**
     * brand and brandId are stored separately, and no setter keeps them in step: calling
     * setBrandId(5) leaves brand holding whatever object it had before. The same holds for style
     * with styleId and supplier with supplierId.
     */
    private BrandResponse brand;
    private int brandId;
    private double proxyPrice;
    private int customerId;
    private String seasonName;
    private StyleResponse style;
    private int styleId;
    private int categoryId;
    private int levels;
    private double extendPrice;
    private int creatorId;
    private String commodityName;
    private String styleNumber;
    private int modifierId;
    /**
     * season is an int code and seasonName is a separate string; setSeason does not touch
     * seasonName, and setSeasonName does not touch season.
     */
    private int season;
    private int years;
    private String articleNumber;
    private double costPrice;
    private double supplyPrice;
    private String helpCode;
    /**
     * modifyTime, createTime and shareTime are kept as plain strings. No format is checked or
     * parsed here, so any ordering or comparison by time has to parse them first.
     */
    private String modifyTime;
    private int dataState;
    private int commodityId;
    private SupplierResponse supplier;
    private double wholesalePrice;
    /**
     * orderType is a single int, while orderTypes holds a list of OrderType objects. Setting one
     * never changes the other.
     */
    private int orderType;
    private int supplierId;
    private CommodityExtendsRequest commodityExt;
    private double tagPrice;
    private double orderPrice;
    /**
     * quantity and cartQuantity are separate counters. Nothing in this class sums the quantities
     * in cartDetails into cartQuantity.
     */
    private int quantity;
    private int cartQuantity;
    private double retailPrice;
    private int sort;
    private String accountId;
    private String remark;
    private int priceDeclen;
    private String shareTime;
    private String createTime;
    /**
     * Every list field is null until its setter runs, so callers must check before iterating.
     * Setters keep the caller's list reference and getters return that same object, so adding to a
     * returned list changes this bean.
     */
    private ArrayList<Size> sizes;
    //返回的用户已选择的属性
    private ArrayList<CartDetailsEntity> cartDetails;
    private ArrayList<PictureResponse> pictures;
    private ArrayList<CategoryResponse> categories;
    private ArrayList<OrderType> orderTypes;
    private ArrayList<Color> colors;
    //回来的属性，用来渲染前端
    private ArrayList<OrderType> dataStates;
    private String fromAccountId;

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public ArrayList<Size> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<Size> sizes) {
        this.sizes = sizes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPriceDeclen() {
        return priceDeclen;
    }

    public void setPriceDeclen(int priceDeclen) {
        this.priceDeclen = priceDeclen;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<PictureResponse> pictures) {
        this.pictures = pictures;
    }


    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public double getBuyoutPrice() {
        return buyoutPrice;
    }

    public void setBuyoutPrice(double buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }


    /**
     * Returns the stored list itself, or null if it was never set. Each entry carries its own
     * sizeId and colorId, and nothing here checks them against the sizes or colors lists.
     */
    public ArrayList<CartDetailsEntity> getCartDetails() {
        return cartDetails;
    }

    public void setCartDetails(ArrayList<CartDetailsEntity> cartDetails) {
        this.cartDetails = cartDetails;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public double getProxyPrice() {
        return proxyPrice;
    }

    public void setProxyPrice(double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public StyleResponse getStyle() {
        return style;
    }

    public void setStyle(StyleResponse style) {
        this.style = style;
    }

    public int getLevels() {
        return levels;
    }

    public void setLevels(int levels) {
        this.levels = levels;
    }

    public double getExtendPrice() {
        return extendPrice;
    }

    public void setExtendPrice(double extendPrice) {
        this.extendPrice = extendPrice;
    }

    public ArrayList<OrderType> getOrderTypes() {
        return orderTypes;
    }

    public void setOrderTypes(ArrayList<OrderType> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public SupplierResponse getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierResponse supplier) {
        this.supplier = supplier;
    }

    public int getStyleId() {
        return styleId;
    }

    public void setStyleId(int styleId) {
        this.styleId = styleId;
    }

    public ArrayList<OrderType> getDataStates() {
        return dataStates;
    }

    public void setDataStates(ArrayList<OrderType> dataStates) {
        this.dataStates = dataStates;
    }

    public double getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public ArrayList<Color> getColors() {
        return colors;
    }

    public void setColors(ArrayList<Color> colors) {
        this.colors = colors;
    }

    public double getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(double exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCartQuantity() {
        return cartQuantity;
    }

    public void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    /**
     * Models one cart line for a size and colour of the commodity. Its public fields also have
     * getters and setters, so writing a field directly and calling its setter have the same
     * effect. Because it implements Serializable, Java serialization of an entry succeeds only if
     * any non-null commodity, size and color objects it references are serializable too.
     */
    public static class CartDetailsEntity implements Serializable {

        public CommodityResponse commodity;
        public String accountId;
        /**
         * amount and price are stored as given. Nothing multiplies price by quantity, so amount
         * stays 0.0 until setAmount is called or the field is assigned.
         */
        public double amount;
        public String createTime;
        public double price;
        public int modifierId;
        public int creatorId;
        public String modifyTime;
        public int quantity;
        /**
         * sizeId and size, and colorId and color, are set independently. The three-argument
         * constructor fills only the ids and leaves size and color null.
         */
        public int sizeId;
        public Size size;
        public int colorId;
        public Color color;
        public int orderType;
        public int commodityId;
        /**
         * flag and flag2 are the only private fields of this class. They can be reached only
         * through their accessors and default to 0.
         */
        private int flag;

        /**
         * Leaves every field at its default value: null for objects, 0 for ints and 0.0 for
         * doubles.
         */
        public CartDetailsEntity() {

        }

        /**
         * Builds an entry from the chosen size id, colour id and count only. For example, (3, 7,
         * 2) gives sizeId 3, colorId 7 and quantity 2, with price and amount at 0.0 and commodity
         * null.
         */
        public CartDetailsEntity(int sizeId, int colorId, int quantity) {
            this.sizeId = sizeId;
            this.colorId = colorId;
            this.quantity = quantity;
        }

        /**
         * flag2 is declared here among the methods. Its position has no effect; like flag, it is
         * private and starts at 0.
         */
        private int flag2;
        public int getFlag2() {
            return flag2;
        }

        public void setFlag2(int flag2) {
            this.flag2 = flag2;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setModifierId(int modifierId) {
            this.modifierId = modifierId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCommodity(CommodityResponse commodity) {
            this.commodity = commodity;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setColor(Color color) {
            this.color = color;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setSizeId(int sizeId) {
            this.sizeId = sizeId;
        }

        public void setSize(Size size) {
            this.size = size;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getPrice() {
            return price;
        }

        public int getModifierId() {
            return modifierId;
        }

        public String getAccountId() {
            return accountId;
        }

        public CommodityResponse getCommodity() {
            return commodity;
        }

        public int getOrderType() {
            return orderType;
        }

        public Color getColor() {
            return color;
        }

        public int getColorId() {
            return colorId;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public int getSizeId() {
            return sizeId;
        }

        public Size getSize() {
            return size;
        }
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

    public int getModifierId() {
        return modifierId;
    }

    public void setModifierId(int modifierId) {
        this.modifierId = modifierId;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public String getHelpCode() {
        return helpCode;
    }

    public void setHelpCode(String helpCode) {
        this.helpCode = helpCode;
    }

    public BrandResponse getBrand() {
        return brand;
    }

    public void setBrand(BrandResponse brand) {
        this.brand = brand;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public ArrayList<CategoryResponse> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoryResponse> categories) {
        this.categories = categories;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    /**
     * fromAccountId and accountId are separate strings, and nothing in this class relates one to
     * the other.
     */
    public String getFromAccountId() {
        return fromAccountId;
    }

    public void setFromAccountId(String fromAccountId) {
        this.fromAccountId = fromAccountId;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    /**
     * commodityExt is an extension object stored and returned by reference like the lists; it has
     * no link to the flat fields above.
     */
    public CommodityExtendsRequest getCommodityExt() {
        return commodityExt;
    }

    public void setCommodityExt(CommodityExtendsRequest commodityExt) {
        this.commodityExt = commodityExt;
    }
}
