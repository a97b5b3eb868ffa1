/*
 * Groups report rows into seven lists of TotalData, one list for each grouping the field names
 * give: batch, brand, first category, last category, supplier, year and season, and customer. Each
 * setter stores the list reference it is given, and each getter returns that same reference. A
 * caller that changes a returned list therefore changes what this object holds. All seven lists
 * use the same wide TotalData row, so any field a producer never sets stays at 0 or null in every
 * grouping.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class BuyreportProduceTotal {
    /**
     * Every list field starts as null and stays null until its setter is called, so readers should
     * check for null before iterating any grouping.
     */
    private List<TotalData> batchQuantities;
    private List<TotalData> brandQuantities;
    private List<TotalData> firstCategoryQuantities;
    private List<TotalData> lastCategoryQuantities;
    private List<TotalData> supplierQuantities;
    private List<TotalData> yearSeasonQuantities;
    private List<TotalData> customerQuantities;

    public List<TotalData> getCustomerQuantities() {
        return customerQuantities;
    }

    public void setCustomerQuantities(List<TotalData> customerQuantities) {
        this.customerQuantities = customerQuantities;
    }

    public List<TotalData> getBatchQuantities() {
        return batchQuantities;
    }

    public void setBatchQuantities(List<TotalData> batchQuantities) {
        this.batchQuantities = batchQuantities;
    }

    public List<TotalData> getBrandQuantities() {
        return brandQuantities;
    }

    public void setBrandQuantities(List<TotalData> brandQuantities) {
        this.brandQuantities = brandQuantities;
    }

    public List<TotalData> getFirstCategoryQuantities() {
        return firstCategoryQuantities;
    }

    public void setFirstCategoryQuantities(List<TotalData> firstCategoryQuantities) {
        this.firstCategoryQuantities = firstCategoryQuantities;
    }

    public List<TotalData> getLastCategoryQuantities() {
        return lastCategoryQuantities;
    }

    public void setLastCategoryQuantities(List<TotalData> lastCategoryQuantities) {
        this.lastCategoryQuantities = lastCategoryQuantities;
    }

    public List<TotalData> getSupplierQuantities() {
        return supplierQuantities;
    }

    public void setSupplierQuantities(List<TotalData> supplierQuantities) {
        this.supplierQuantities = supplierQuantities;
    }

    public List<TotalData> getYearSeasonQuantities() {
        return yearSeasonQuantities;
    }

    public void setYearSeasonQuantities(List<TotalData> yearSeasonQuantities) {
        this.yearSeasonQuantities = yearSeasonQuantities;
    }

    /**
     * This is a non-static inner class, so code outside BuyreportProduceTotal must create rows
     * through an existing instance, as in report.new TotalData(). Every row keeps a hidden
     * reference to that enclosing object.
     */
    public class TotalData {
        /**
         * The int counters default to 0, so a row whose counts were never set cannot be told apart
         * from one whose counts really are zero.
         */
        private int batchId;
        private int quantity;
        private int lossQuantity;
        private String categoryName;
        private String supplierName;
        private String description;
        private int cutQuantity;
        /**
         * Nothing in this class keeps disQuantity and undisQuantity, or comQuantity and
         * uncomQuantity, in any relation to each other or to quantity. Each value is stored
         * exactly as set, so a caller that changes one must update the others itself.
         */
        private int disQuantity;
        private int comQuantity;
        private int undisQuantity;
        private int uncomQuantity;
        private String name;
        private String batchName;
        private String brandName;
        private int realQuantity;
        private int proQuantity;
        /**
         * The percent is kept as text rather than a number, so nothing here does arithmetic on it.
         * Sorting or summing by percent needs the caller to parse it first.
         */
        private String percent;
        /**
         * This is a boxed Integer, unlike the other numeric fields, so it is null when never set.
         * Auto-unboxing a null value into an int throws NullPointerException.
         */
        private Integer colorName;
        private String customerName;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public int getRealQuantity() {
            return realQuantity;
        }

        public void setRealQuantity(int realQuantity) {
            this.realQuantity = realQuantity;
        }

        public int getProQuantity() {
            return proQuantity;
        }

        public void setProQuantity(int proQuantity) {
            this.proQuantity = proQuantity;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public Integer getColorName() {
            return colorName;
        }

        public void setColorName(Integer colorName) {
            this.colorName = colorName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBatchName() {
            return batchName;
        }

        public void setBatchName(String batchName) {
            this.batchName = batchName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getBatchId() {
            return batchId;
        }

        public void setBatchId(int batchId) {
            this.batchId = batchId;
        }

        public int getComQuantity() {
            return comQuantity;
        }

        public void setComQuantity(int comQuantity) {
            this.comQuantity = comQuantity;
        }

        public int getCutQuantity() {
            return cutQuantity;
        }

        public void setCutQuantity(int cutQuantity) {
            this.cutQuantity = cutQuantity;
        }

        public int getDisQuantity() {
            return disQuantity;
        }

        public void setDisQuantity(int disQuantity) {
            this.disQuantity = disQuantity;
        }

        public int getLossQuantity() {
            return lossQuantity;
        }

        public void setLossQuantity(int lossQuantity) {
            this.lossQuantity = lossQuantity;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getUncomQuantity() {
            return uncomQuantity;
        }

        public void setUncomQuantity(int uncomQuantity) {
            this.uncomQuantity = uncomQuantity;
        }

        public int getUndisQuantity() {
            return undisQuantity;
        }

        public void setUndisQuantity(int undisQuantity) {
            this.undisQuantity = undisQuantity;
        }
    }
}
