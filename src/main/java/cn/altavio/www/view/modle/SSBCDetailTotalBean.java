/*
 * Holds a summary of styleQuantity, quantity, amount and tagAmount figures grouped eight ways, as
 * one list per grouping: customer, type, supplier, brand, year-season, first category, last
 * category and color. Each list element is a small static nested bean that pairs one label string
 * with those same four figures. The objects carry no logic: a caller fills the lists through the
 * setters and reads them back through the getters, and nothing is computed, totalled or checked
 * here. The outer class and all eight nested classes implement Serializable, so the whole tree can
 * be written with Java serialization as long as the List implementations passed in are
 * serializable too.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Each list field is null until its setter is called. Setters store the caller's list reference
 * and getters hand back that same reference rather than a copy, so rows added or removed through a
 * returned list show up in this object and in any other holder of the list.
 */
public class SSBCDetailTotalBean implements Serializable {
    /**
     * The eight lists are independent of each other: nothing ties their lengths or their sums
     * together. For example, the quantities summed over customerQuantities need not equal those
     * summed over colorQuantities unless the code that fills the object makes them so.
     */
    private List<CustomerQuantitiesBean> customerQuantities;
    private List<TypeQuantitiesBean> typeQuantities;
    private List<SupplierQuantitiesBean> supplierQuantities;
    private List<BrandQuantitiesBean> brandQuantities;
    private List<YearSeasonQuantitiesBean> yearSeasonQuantities;
    private List<FirstCategoryQuantitiesBean> firstCategoryQuantities;
    private List<LastCategoryQuantitiesBean> lastCategoryQuantities;
    private List<ColorQuantitiesBean> colorQuantities;

    public List<CustomerQuantitiesBean> getCustomerQuantities() {
        return customerQuantities;
    }

    public void setCustomerQuantities(List<CustomerQuantitiesBean> customerQuantities) {
        this.customerQuantities = customerQuantities;
    }

    public List<TypeQuantitiesBean> getTypeQuantities() {
        return typeQuantities;
    }

    public void setTypeQuantities(List<TypeQuantitiesBean> typeQuantities) {
        this.typeQuantities = typeQuantities;
    }

    public List<SupplierQuantitiesBean> getSupplierQuantities() {
        return supplierQuantities;
    }

    public void setSupplierQuantities(List<SupplierQuantitiesBean> supplierQuantities) {
        this.supplierQuantities = supplierQuantities;
    }

    public List<BrandQuantitiesBean> getBrandQuantities() {
        return brandQuantities;
    }

    public void setBrandQuantities(List<BrandQuantitiesBean> brandQuantities) {
        this.brandQuantities = brandQuantities;
    }

    public List<YearSeasonQuantitiesBean> getYearSeasonQuantities() {
        return yearSeasonQuantities;
    }

    public void setYearSeasonQuantities(List<YearSeasonQuantitiesBean> yearSeasonQuantities) {
        this.yearSeasonQuantities = yearSeasonQuantities;
    }

    public List<FirstCategoryQuantitiesBean> getFirstCategoryQuantities() {
        return firstCategoryQuantities;
    }

    public void setFirstCategoryQuantities(List<FirstCategoryQuantitiesBean> firstCategoryQuantities) {
        this.firstCategoryQuantities = firstCategoryQuantities;
    }

    public List<LastCategoryQuantitiesBean> getLastCategoryQuantities() {
        return lastCategoryQuantities;
    }

    public void setLastCategoryQuantities(List<LastCategoryQuantitiesBean> lastCategoryQuantities) {
        this.lastCategoryQuantities = lastCategoryQuantities;
    }

    public List<ColorQuantitiesBean> getColorQuantities() {
        return colorQuantities;
    }

    public void setColorQuantities(List<ColorQuantitiesBean> colorQuantities) {
        this.colorQuantities = colorQuantities;
    }

    /**
     * Builds the string from each list's own toString. The nested beans do not override toString,
     * so each row prints as its class name followed by @ and a hex hash code rather than its
     * figures, and a list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "SSBCDetailTotalBean{" +
                "customerQuantities=" + customerQuantities +
                ", typeQuantities=" + typeQuantities +
                ", supplierQuantities=" + supplierQuantities +
                ", brandQuantities=" + brandQuantities +
                ", yearSeasonQuantities=" + yearSeasonQuantities +
                ", firstCategoryQuantities=" + firstCategoryQuantities +
                ", lastCategoryQuantities=" + lastCategoryQuantities +
                ", colorQuantities=" + colorQuantities +
                '}';
    }

    /**
     * One row per customer, labelled by customerName. Being a static nested class, it can be
     * created without an outer instance, for example new
     * SSBCDetailTotalBean.CustomerQuantitiesBean(), and then filled through its setters.
     */
    public static class CustomerQuantitiesBean implements Serializable {
        private String customerName;
        /**
         * The int figures start at 0 and the double figures at 0.0 when never set, so an unset
         * figure cannot be told apart from a real zero. styleQuantity and quantity are stored
         * separately and nothing here relates them, so a row may hold 3 and 40 with no check
         * between them.
         */
        private int styleQuantity;
        private int quantity;
        /**
         * amount and tagAmount are plain doubles. No rounding or currency precision is applied in
         * this class, so whatever value the setter receives is what the getter returns.
         */
        private double amount;
        private double tagAmount;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public int getStyleQuantity() {
            return styleQuantity;
        }

        public void setStyleQuantity(int styleQuantity) {
            this.styleQuantity = styleQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(double tagAmount) {
            this.tagAmount = tagAmount;
        }
    }

    /**
     * Carries the same four figures as CustomerQuantitiesBean, labelled by typeDescription instead
     * of a name; the two classes are unrelated types, so a row cannot be placed in the other list
     * without copying its fields.
     */
    public static class TypeQuantitiesBean implements Serializable {
        private String typeDescription;
        private int styleQuantity;
        private int quantity;
        private double amount;
        private double tagAmount;

        public String getTypeDescription() {
            return typeDescription;
        }

        public void setTypeDescription(String typeDescription) {
            this.typeDescription = typeDescription;
        }

        public int getStyleQuantity() {
            return styleQuantity;
        }

        public void setStyleQuantity(int styleQuantity) {
            this.styleQuantity = styleQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(double tagAmount) {
            this.tagAmount = tagAmount;
        }
    }

    /**
     * Carries the same four figures, labelled by supplierName; it behaves exactly like the other
     * row beans, with zero defaults and no validation of negative or inconsistent values.
     */
    public static class SupplierQuantitiesBean implements Serializable {
        private String supplierName;
        private int styleQuantity;
        private int quantity;
        private double amount;
        private double tagAmount;

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public int getStyleQuantity() {
            return styleQuantity;
        }

        public void setStyleQuantity(int styleQuantity) {
            this.styleQuantity = styleQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(double tagAmount) {
            this.tagAmount = tagAmount;
        }
    }

    /**
     * Carries the same four figures, labelled by brandName; like every row type here, it stores
     * values as given and derives nothing from them.
     */
    public static class BrandQuantitiesBean implements Serializable {
        private String brandName;
        private int styleQuantity;
        private int quantity;
        private double amount;
        private double tagAmount;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getStyleQuantity() {
            return styleQuantity;
        }

        public void setStyleQuantity(int styleQuantity) {
            this.styleQuantity = styleQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(double tagAmount) {
            this.tagAmount = tagAmount;
        }
    }

    /**
     * Carries the same four figures, labelled by a free-form description string; nothing here
     * splits that string into separate parts or checks its format.
     */
    public static class YearSeasonQuantitiesBean implements Serializable {
        private String description;
        private int styleQuantity;
        private int quantity;
        private double amount;
        private double tagAmount;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getStyleQuantity() {
            return styleQuantity;
        }

        public void setStyleQuantity(int styleQuantity) {
            this.styleQuantity = styleQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(double tagAmount) {
            this.tagAmount = tagAmount;
        }
    }

    /**
     * Carries the same four figures, labelled by categoryName. It shares its field names with
     * LastCategoryQuantitiesBean but is a distinct type, so the two lists cannot exchange rows
     * without copying each field across.
     */
    public static class FirstCategoryQuantitiesBean implements Serializable {
        private String categoryName;
        private int styleQuantity;
        private int quantity;
        private double amount;
        private double tagAmount;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getStyleQuantity() {
            return styleQuantity;
        }

        public void setStyleQuantity(int styleQuantity) {
            this.styleQuantity = styleQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(double tagAmount) {
            this.tagAmount = tagAmount;
        }
    }

    /**
     * Mirror of FirstCategoryQuantitiesBean for the lastCategoryQuantities list, with an identical
     * categoryName label and the same four figures.
     */
    public static class LastCategoryQuantitiesBean implements Serializable {
        private String categoryName;
        private int styleQuantity;
        private int quantity;
        private double amount;
        private double tagAmount;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getStyleQuantity() {
            return styleQuantity;
        }

        public void setStyleQuantity(int styleQuantity) {
            this.styleQuantity = styleQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(double tagAmount) {
            this.tagAmount = tagAmount;
        }
    }

    /**
     * Carries the same four figures, labelled by colorName only. No color id is kept, and none of
     * the nested classes override equals or hashCode, so two rows with identical fields compare
     * unequal and list lookups such as contains or remove match by identity alone.
     */
    public static class ColorQuantitiesBean implements Serializable {
        private String colorName;
        private int styleQuantity;
        private int quantity;
        private double amount;
        private double tagAmount;

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public int getStyleQuantity() {
            return styleQuantity;
        }

        public void setStyleQuantity(int styleQuantity) {
            this.styleQuantity = styleQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(double tagAmount) {
            this.tagAmount = tagAmount;
        }
    }
}
