/*
 * Holds totals split into separate lists by dimension: customer category, factory, supplier,
 * brand, year-season, first and last category, batch, style, structure and supplier category. All
 * lists except factoryQuantities hold the same CustomerCategoryQuantitiesBean, a wide row with a
 * name field for each dimension plus storage, buyrecede, delivery and salerecede figures, their
 * net totals and a run of stage counts. A row's unset fields keep Java defaults, 0 or null.
 * factoryQuantities uses the smaller FactoryQuantitiesBean, nothing computes values, and toString
 * joins the contents for logging.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Getters return the stored list itself and setters keep the caller's list without copying, so a
 * change made through either reference shows in the other; a list never set reads as null, not
 * empty.
 */
public class NetByCustomerTotalsReq {


    /**
     * Any list may be null, empty or hold rows with the same name; the class neither checks nor
     * merges entries.
     */
    private List<CustomerCategoryQuantitiesBean> customerCategoryQuantities;
    private List<FactoryQuantitiesBean> factoryQuantities;
    /**
     * Uses the customer-category row type too, so these rows are read through fields such as
     * supplierName, while the row's other name fields stay at their defaults unless set.
     */
    private List<CustomerCategoryQuantitiesBean> supplierQuantities;
    private List<CustomerCategoryQuantitiesBean> brandQuantities;
    private List<CustomerCategoryQuantitiesBean> yearSeasonQuantities;
    private List<CustomerCategoryQuantitiesBean> firstCategoryQuantities;
    private List<CustomerCategoryQuantitiesBean> lastCategoryQuantities;
    private List<CustomerCategoryQuantitiesBean> batchQuantities;
    private List<CustomerCategoryQuantitiesBean> styleQuantities;

    /**
     * Declared as ArrayList rather than List, so its setter takes only an ArrayList; a result of
     * List.of or Arrays.asList must be wrapped in new ArrayList<>(...) before it compiles.
     */
    private ArrayList<CustomerCategoryQuantitiesBean> structureQuantities;
    /**
     * This list and structureQuantities are left out of toString, so log output shows neither.
     */
    private List<CustomerCategoryQuantitiesBean> supplierCategoryQuantities;

    public List<FactoryQuantitiesBean> getFactoryQuantities() {
        return factoryQuantities;
    }

    public void setFactoryQuantities(List<FactoryQuantitiesBean> factoryQuantities) {
        this.factoryQuantities = factoryQuantities;
    }

    public List<CustomerCategoryQuantitiesBean> getCustomerCategoryQuantities() {
        return customerCategoryQuantities;
    }

    public void setCustomerCategoryQuantities(List<CustomerCategoryQuantitiesBean> customerCategoryQuantities) {
        this.customerCategoryQuantities = customerCategoryQuantities;
    }

    /**
     * Returns the concrete ArrayList type, unlike every other getter in the class, which returns
     * List.
     */
    public ArrayList<CustomerCategoryQuantitiesBean> getStructureQuantities() {
        return structureQuantities;
    }

    public void setStructureQuantities(ArrayList<CustomerCategoryQuantitiesBean> structureQuantities) {
        this.structureQuantities = structureQuantities;
    }

    public List<CustomerCategoryQuantitiesBean> getSupplierCategoryQuantities() {
        return supplierCategoryQuantities;
    }

    public void setSupplierCategoryQuantities(List<CustomerCategoryQuantitiesBean> supplierCategoryQuantities) {
        this.supplierCategoryQuantities = supplierCategoryQuantities;
    }

    public List<CustomerCategoryQuantitiesBean> getSupplierQuantities() {
        return supplierQuantities;
    }

    public void setSupplierQuantities(List<CustomerCategoryQuantitiesBean> supplierQuantities) {
        this.supplierQuantities = supplierQuantities;
    }

    public List<CustomerCategoryQuantitiesBean> getBrandQuantities() {
        return brandQuantities;
    }

    public void setBrandQuantities(List<CustomerCategoryQuantitiesBean> brandQuantities) {
        this.brandQuantities = brandQuantities;
    }

    public List<CustomerCategoryQuantitiesBean> getYearSeasonQuantities() {
        return yearSeasonQuantities;
    }

    public void setYearSeasonQuantities(List<CustomerCategoryQuantitiesBean> yearSeasonQuantities) {
        this.yearSeasonQuantities = yearSeasonQuantities;
    }

    public List<CustomerCategoryQuantitiesBean> getFirstCategoryQuantities() {
        return firstCategoryQuantities;
    }

    public void setFirstCategoryQuantities(List<CustomerCategoryQuantitiesBean> firstCategoryQuantities) {
        this.firstCategoryQuantities = firstCategoryQuantities;
    }

    public List<CustomerCategoryQuantitiesBean> getLastCategoryQuantities() {
        return lastCategoryQuantities;
    }

    public void setLastCategoryQuantities(List<CustomerCategoryQuantitiesBean> lastCategoryQuantities) {
        this.lastCategoryQuantities = lastCategoryQuantities;
    }

    public List<CustomerCategoryQuantitiesBean> getBatchQuantities() {
        return batchQuantities;
    }

    public void setBatchQuantities(List<CustomerCategoryQuantitiesBean> batchQuantities) {
        this.batchQuantities = batchQuantities;
    }

    public List<CustomerCategoryQuantitiesBean> getStyleQuantities() {
        return styleQuantities;
    }

    public void setStyleQuantities(List<CustomerCategoryQuantitiesBean> styleQuantities) {
        this.styleQuantities = styleQuantities;
    }

    /**
     * Prints nine of the eleven lists; a null list appears as the text null, and a non-null one
     * prints through each row's own toString, so a row shows only the fields its bean's toString
     * names.
     */
    @Override
    public String toString() {
        return "NetByCustomerTotalsReq{" +
            "customerCategoryQuantities=" + customerCategoryQuantities +
            ", factoryQuantities=" + factoryQuantities +
            ", supplierQuantities=" + supplierQuantities +
            ", brandQuantities=" + brandQuantities +
            ", yearSeasonQuantities=" + yearSeasonQuantities +
            ", firstCategoryQuantities=" + firstCategoryQuantities +
            ", lastCategoryQuantities=" + lastCategoryQuantities +
            ", batchQuantities=" + batchQuantities +
            ", styleQuantities=" + styleQuantities +
            '}';
    }

    /**
     * Static nested, so it holds no reference to an enclosing NetByCustomerTotalsReq and can be
     * built and serialized on its own. Its three counts are stored separately; nothing derives
     * remainQuantity from takeQuantity and disQuantity.
     */
    public static class FactoryQuantitiesBean implements Serializable{

        /**
         * 领料数量
         */
        private long takeQuantity;
        /**
         * 已发数量
         */
        private long disQuantity;
        /**
         * 未发数量
         */
        private long remainQuantity;
        /**
         * The only String field here, and it is not printed by toString, so logged rows do not
         * show which factory they belong to.
         */
        private String factoryName;

        public long getTakeQuantity() {
            return takeQuantity;
        }

        /**
         * Counts are long, reaching 9,223,372,036,854,775,807; negative values are accepted
         * unchanged.
         */
        public void setTakeQuantity(long takeQuantity) {
            this.takeQuantity = takeQuantity;
        }

        public long getDisQuantity() {
            return disQuantity;
        }

        public void setDisQuantity(long disQuantity) {
            this.disQuantity = disQuantity;
        }

        public long getRemainQuantity() {
            return remainQuantity;
        }

        /**
         * Stored as given; with takeQuantity 100 and disQuantity 60, a caller expecting 40 here
         * has to set 40 itself.
         */
        public void setRemainQuantity(long remainQuantity) {
            this.remainQuantity = remainQuantity;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        /**
         * Appends the longs in decimal; take 100, dis 60 and remain 40 print as
         * FactoryQuantitiesBean{takeQuantity=100, disQuantity=60, remainQuantity=40}.
         */
        @Override
        public String toString() {
            return "FactoryQuantitiesBean{" +
                "takeQuantity=" + takeQuantity +
                ", disQuantity=" + disQuantity +
                ", remainQuantity=" + remainQuantity +
                '}';
        }
    }

    /**
     * One row type shared by ten lists of the outer class. It carries name fields for every
     * dimension (structure, supplier category, customer category, supplier, brand, description,
     * category, batch, style), the storage, buyrecede, delivery and salerecede groups with their
     * net totals, and counts from quantity through untdisQuantity. Static nested and Serializable,
     * so rows can be created and sent without an outer instance.
     */
    public static class CustomerCategoryQuantitiesBean implements Serializable {

        /**
         * Null until set, and left out of toString.
         */
        private String structure;
        private String supplierCategoryName;
        /**
         * Unlike every other money value in this class, amount is a String. Arithmetic needs
         * parsing first: Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on non-numeric text.
         */
        private String amount;
        private double tagAmount;
        /**
         * Two tag amounts held apart from the storage, buyrecede and delivery tag amounts and set
         * independently of them; neither appears in toString.
         */
        private double realTagAmount;

        public String getAmount() {
            return amount;
        }

        /**
         * Stores the text exactly as given, null included, so any formatting or validation is up
         * to the caller.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public double getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(double tagAmount) {
            this.tagAmount = tagAmount;
        }

        public double getRealTagAmount() {
            return realTagAmount;
        }

        public void setRealTagAmount(double realTagAmount) {
            this.realTagAmount = realTagAmount;
        }

        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getSupplierCategoryName() {
            return supplierCategoryName;
        }

        public void setSupplierCategoryName(String supplierCategoryName) {
            this.supplierCategoryName = supplierCategoryName;
        }

        /**
         * 采购入库数量
         */
        private long storageQuantity;
        /**
         * 采购入库金额
         */
        private double storageAmount;
        /**
         * 采购入库吊牌金额
         */
        private double storageTagAmount;
        /**
         * 采购退货数量
         */
        private long buyrecedeQuantity;
        /**
         * 采购退货金额
         */
        private double buyrecedeAmount;
        /**
         * 采购退货吊牌金额
         */
        private double buyrecedeTagAmount;
        /**
         * 净采入库数量
         */
        private long storageNetQuantity;
        /**
         * 净采入库金额
         */
        private double storageNetAmount;
        /**
         * 净采入库吊牌金额
         */
        private double storageNetTagAmount;

        /**
         * 客户类型
         */
        private String customerCategoryName;
        /**
         * 供应商
         */
        private String supplierName;
        /**
         * 品牌
         */
        private String brandName;
        /**
         * Has no descriptive comment of its own; like the other name fields it is a plain String,
         * null until set.
         */
        private String description;
        private String categoryName;
        /**
         * 批次
         */
        private String batchName;
        /**
         * 款号
         */
        private String styleName;
        /**
         * 供货数量
         */
        private long deliveryQuantity;
        /**
         * 供货金额
         */
        private double deliveryAmount;

        /**
         * 供货吊牌金额
         */
        private double deliveryTagAmount;
        /**
         * 销售退货数量
         */
        private long salerecedeQuantity;

        /**
         * 销售退货金额
         */
        private double salerecedeAmount;
        /**
         * 销售退货吊牌金额
         */
        private double salerecedeTagAmount;

        /**
         * 净供数量
         */
        private long deliveryNetQuantity;
        /**
         * 净供金额
         */
        private double deliveryNetAmount;
        /**
         * 净供吊牌金额
         */
        private double deliveryNetTagAmount;


        /**
         * 配比数量
         */
        private long quantity;
        /**
         * 已裁数量
         */
        private long cutQuantity;
        /**
         * 报损数量
         */
        private long lossQuantity;
        /**
         * 未裁数量
         */
        private long uncutQuantity;
        /**
         * 在制数量
         */
        private long workQuantity;
        /**
         * 未制（未到车间）数量
         */
        private long unworkQuantity;
        /**
         * 已完成数量
         */
        private long comQuantity;
        /**
         * 未完成数量
         */
        private long uncomQuantity;
        /**
         * 未交数量
         */
        private long untcomQuantity;
        /**
         * 已配货数量
         */
        private long disQuantity;
        /**
         * 未配货数量
         */
        private long undisQuantity;
        /**
         * 未交数量
         */
        private long untdisQuantity;

        public double getStorageAmount() {
            return storageAmount;
        }

        /**
         * Money fields are double: adding ten rows of 0.1 gives 0.9999999999999999 rather than
         * 1.0, so round totals before display or comparison.
         */
        public void setStorageAmount(double storageAmount) {
            this.storageAmount = storageAmount;
        }

        public double getStorageTagAmount() {
            return storageTagAmount;
        }

        public void setStorageTagAmount(double storageTagAmount) {
            this.storageTagAmount = storageTagAmount;
        }

        public long getStorageQuantity() {
            return storageQuantity;
        }

        /**
         * Takes a long, while NetBuySupplierResponse keeps storageQuantity as int. Copying from
         * here to there needs a cast, and (int) 3000000000L becomes -1,294,967,296.
         */
        public void setStorageQuantity(long storageQuantity) {
            this.storageQuantity = storageQuantity;
        }

        public long getBuyrecedeQuantity() {
            return buyrecedeQuantity;
        }

        public void setBuyrecedeQuantity(long buyrecedeQuantity) {
            this.buyrecedeQuantity = buyrecedeQuantity;
        }

        public double getBuyrecedeAmount() {
            return buyrecedeAmount;
        }

        public void setBuyrecedeAmount(double buyrecedeAmount) {
            this.buyrecedeAmount = buyrecedeAmount;
        }

        public double getBuyrecedeTagAmount() {
            return buyrecedeTagAmount;
        }

        public void setBuyrecedeTagAmount(double buyrecedeTagAmount) {
            this.buyrecedeTagAmount = buyrecedeTagAmount;
        }

        public long getStorageNetQuantity() {
            return storageNetQuantity;
        }

        /**
         * Not derived from storageQuantity and buyrecedeQuantity; with 50 stored and 8 for
         * buyrecede, a caller wanting 42 here must set 42.
         */
        public void setStorageNetQuantity(long storageNetQuantity) {
            this.storageNetQuantity = storageNetQuantity;
        }

        public double getStorageNetAmount() {
            return storageNetAmount;
        }

        public void setStorageNetAmount(double storageNetAmount) {
            this.storageNetAmount = storageNetAmount;
        }

        public double getStorageNetTagAmount() {
            return storageNetTagAmount;
        }

        public void setStorageNetTagAmount(double storageNetTagAmount) {
            this.storageNetTagAmount = storageNetTagAmount;
        }

        public String getCustomerCategoryName() {
            return customerCategoryName;
        }

        public void setCustomerCategoryName(String customerCategoryName) {
            this.customerCategoryName = customerCategoryName;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getBatchName() {
            return batchName;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public long getDeliveryQuantity() {
            return deliveryQuantity;
        }

        public void setDeliveryQuantity(long deliveryQuantity) {
            this.deliveryQuantity = deliveryQuantity;
        }

        public double getDeliveryAmount() {
            return deliveryAmount;
        }

        public void setDeliveryAmount(double deliveryAmount) {
            this.deliveryAmount = deliveryAmount;
        }

        public double getDeliveryTagAmount() {
            return deliveryTagAmount;
        }

        public void setDeliveryTagAmount(double deliveryTagAmount) {
            this.deliveryTagAmount = deliveryTagAmount;
        }

        public long getSalerecedeQuantity() {
            return salerecedeQuantity;
        }

        public void setSalerecedeQuantity(long salerecedeQuantity) {
            this.salerecedeQuantity = salerecedeQuantity;
        }

        public double getSalerecedeAmount() {
            return salerecedeAmount;
        }

        public void setSalerecedeAmount(double salerecedeAmount) {
            this.salerecedeAmount = salerecedeAmount;
        }

        public double getSalerecedeTagAmount() {
            return salerecedeTagAmount;
        }

        public void setSalerecedeTagAmount(double salerecedeTagAmount) {
            this.salerecedeTagAmount = salerecedeTagAmount;
        }

        public long getDeliveryNetQuantity() {
            return deliveryNetQuantity;
        }

        /**
         * Likewise independent of deliveryQuantity and salerecedeQuantity; the setter only stores
         * the value passed.
         */
        public void setDeliveryNetQuantity(long deliveryNetQuantity) {
            this.deliveryNetQuantity = deliveryNetQuantity;
        }

        public double getDeliveryNetAmount() {
            return deliveryNetAmount;
        }

        public void setDeliveryNetAmount(double deliveryNetAmount) {
            this.deliveryNetAmount = deliveryNetAmount;
        }

        public double getDeliveryNetTagAmount() {
            return deliveryNetTagAmount;
        }

        public void setDeliveryNetTagAmount(double deliveryNetTagAmount) {
            this.deliveryNetTagAmount = deliveryNetTagAmount;
        }

        public long getQuantity() {
            return quantity;
        }

        /**
         * The counts from quantity through untdisQuantity are not tied together. With quantity 100
         * and cutQuantity 70, uncutQuantity keeps whatever was set (0 by default), not 30.
         */
        public void setQuantity(long quantity) {
            this.quantity = quantity;
        }

        public long getCutQuantity() {
            return cutQuantity;
        }

        public void setCutQuantity(long cutQuantity) {
            this.cutQuantity = cutQuantity;
        }

        public long getLossQuantity() {
            return lossQuantity;
        }

        public void setLossQuantity(long lossQuantity) {
            this.lossQuantity = lossQuantity;
        }

        public long getUncutQuantity() {
            return uncutQuantity;
        }

        public void setUncutQuantity(long uncutQuantity) {
            this.uncutQuantity = uncutQuantity;
        }

        public long getWorkQuantity() {
            return workQuantity;
        }

        public void setWorkQuantity(long workQuantity) {
            this.workQuantity = workQuantity;
        }

        public long getUnworkQuantity() {
            return unworkQuantity;
        }

        public void setUnworkQuantity(long unworkQuantity) {
            this.unworkQuantity = unworkQuantity;
        }

        public long getComQuantity() {
            return comQuantity;
        }

        public void setComQuantity(long comQuantity) {
            this.comQuantity = comQuantity;
        }

        public long getUncomQuantity() {
            return uncomQuantity;
        }

        public void setUncomQuantity(long uncomQuantity) {
            this.uncomQuantity = uncomQuantity;
        }

        public long getUntcomQuantity() {
            return untcomQuantity;
        }

        public void setUntcomQuantity(long untcomQuantity) {
            this.untcomQuantity = untcomQuantity;
        }

        public long getDisQuantity() {
            return disQuantity;
        }

        public void setDisQuantity(long disQuantity) {
            this.disQuantity = disQuantity;
        }

        public long getUndisQuantity() {
            return undisQuantity;
        }

        public void setUndisQuantity(long undisQuantity) {
            this.undisQuantity = undisQuantity;
        }

        public long getUntdisQuantity() {
            return untdisQuantity;
        }

        public void setUntdisQuantity(long untdisQuantity) {
            this.untdisQuantity = untdisQuantity;
        }

        /**
         * Prints customerCategoryName, the delivery, salerecede and deliveryNet values, the other
         * name fields and all stage counts, with Strings in single quotes and null shown as
         * 'null'. It leaves out structure, supplierCategoryName, amount, tagAmount, realTagAmount
         * and every storage, buyrecede and storageNet value.
         */
        @Override
        public String toString() {
            return "CustomerCategoryQuantitiesBean{" +
                "customerCategoryName='" + customerCategoryName + '\'' +
                ", deliveryQuantity=" + deliveryQuantity +
                ", deliveryAmount=" + deliveryAmount +
                ", deliveryTagAmount=" + deliveryTagAmount +
                ", salerecedeQuantity=" + salerecedeQuantity +
                ", salerecedeAmount=" + salerecedeAmount +
                ", salerecedeTagAmount=" + salerecedeTagAmount +
                ", deliveryNetQuantity=" + deliveryNetQuantity +
                ", deliveryNetAmount=" + deliveryNetAmount +
                ", deliveryNetTagAmount=" + deliveryNetTagAmount +
                ", supplierName='" + supplierName + '\'' +
                ", brandName='" + brandName + '\'' +
                ", description='" + description + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", batchName='" + batchName + '\'' +
                ", styleName='" + styleName + '\'' +
                ", quantity=" + quantity +
                ", cutQuantity=" + cutQuantity +
                ", lossQuantity=" + lossQuantity +
                ", uncutQuantity=" + uncutQuantity +
                ", workQuantity=" + workQuantity +
                ", unworkQuantity=" + unworkQuantity +
                ", comQuantity=" + comQuantity +
                ", uncomQuantity=" + uncomQuantity +
                ", untcomQuantity=" + untcomQuantity +
                ", disQuantity=" + disQuantity +
                ", undisQuantity=" + undisQuantity +
                ", untdisQuantity=" + untdisQuantity +
                '}';
        }
    }

}
