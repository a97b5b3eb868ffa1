/*
 * Per-size line for one garment colour: a size name and id, a sort value, several separate stock
 * counts, a price, a text tag amount, and private groups of sale and purchase figures. Each value
 * is set and read on its own. Nothing here derives one count or amount from another, so callers
 * must keep them consistent. Instances are Serializable and order by quantity through compareTo,
 * largest first. Entries with equal quantity compare as equal whatever their size.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class SizesEntity implements Serializable, Comparable<SizesEntity> {

        /**
         * 尺码信息
         */
        public String sizeName;

        /**
         * 这个服装在这种颜色中该尺码的总数量
         */
        public int quantity;

        /**
         * 这个服装在这种颜色中该尺码的实库数量
         */
        public int realQuantity;

        /**
         * 这个服装在这种颜色中该尺码的零售数量(可用库存)
         */

        public int retailQuantity;

        /**
         * 尺码ID
         */
        public int sizeId;

        /**
         * 排序
         */
        public int sort;

        /**
         * 价格
         */
        public double price;

        /**
         * 库存数量
         */
        public int stockQuantity;
        /**
         * Public like the fields above yet also behind accessors; either path reads and writes the
         * same field, and the accessors add no checks.
         */
        public int inTransitQuantity;
        public double amount;


        /**
         * 标牌数量
         */
        public String tagAmount;

        public String getTagAmount() {
            return tagAmount;
        }

        public void setTagAmount(String tagAmount) {
            this.tagAmount = tagAmount;
        }

        public int getInTransitQuantity() {
            return inTransitQuantity;
        }

        public void setInTransitQuantity(int inTransitQuantity) {
            this.inTransitQuantity = inTransitQuantity;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * Leaves every number at 0 and every string null until setters or direct field writes fill
         * them.
         */
        public SizesEntity() {
        }

        /**
         * Sets only the name and the quantity that compareTo uses; size id, sort, price and every
         * other count stay 0.
         */
        public SizesEntity(String sizeName, int quantity) {
            super();
            this.sizeName = sizeName;
            this.quantity = quantity;
        }

        public String getSizeName() {
            return sizeName;
        }

        public void setSizeName(String sizeName) {
            this.sizeName = sizeName;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getRealQuantity() {
            return realQuantity;
        }

        public void setRealQuantity(int realQuantity) {
            this.realQuantity = realQuantity;
        }

        public int getSizeId() {
            return sizeId;
        }

        public void setSizeId(int sizeId) {
            this.sizeId = sizeId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(int stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public int getRetailQuantity() {
            return retailQuantity;
        }

        public void setRetailQuantity(int retailQuantity) {
            this.retailQuantity = retailQuantity;
        }

        // 按数量从大到小排序
        @Override
        public int compareTo(SizesEntity other) {
            // Subtracts this quantity from the other's. With this at 3 and other at 5 the result
            // is 2, so this sorts after other and larger quantities come first. The sort field
            // plays no part, and a null other throws NullPointerException.
            return other.getQuantity() - this.quantity;
        }

        /* 出售记录 */
            private double outTagPrice;
            /**
             * Unlike the public fields above, this sale block and the purchase block below are
             * private and reachable only through their accessors; none is computed from price or
             * quantity.
             */
            private double outRebate;
            private double outPrice;
            private int outQuantity;
            private double outAmount;

        public double getOutTagPrice() {
            return outTagPrice;
        }

        public void setOutTagPrice(double outTagPrice) {
            this.outTagPrice = outTagPrice;
        }

        public double getOutRebate() {
            return outRebate;
        }

        public void setOutRebate(double outRebate) {
            this.outRebate = outRebate;
        }

        public double getOutPrice() {
            return outPrice;
        }

        public void setOutPrice(double outPrice) {
            this.outPrice = outPrice;
        }

        public int getOutQuantity() {
            return outQuantity;
        }

        public void setOutQuantity(int outQuantity) {
            this.outQuantity = outQuantity;
        }

        public double getOutAmount() {
            return outAmount;
        }

        public void setOutAmount(double outAmount) {
            this.outAmount = outAmount;
        }
            /* 购入 */
        private double inTagPrice;
        private double inRebate;
        private double inPrice;
        private int inQuantity;
        private double inAmount;
        /**
         * These six counters have only plain accessors; nothing here ties them to inQuantity or to
         * each other.
         */
        private int uncutQuantity;
        private int workQuantity;
        private int takeQuantity;
        private int unworkQuantity;
        private int untcomQuantity;
        private int untdisQuantity;


        public double getInTagPrice() {
            return inTagPrice;
        }

        public void setInTagPrice(double inTagPrice) {
            this.inTagPrice = inTagPrice;
        }

        public double getInRebate() {
            return inRebate;
        }

        public void setInRebate(double inRebate) {
            this.inRebate = inRebate;
        }

        public double getInPrice() {
            return inPrice;
        }

        public void setInPrice(double inPrice) {
            this.inPrice = inPrice;
        }

        public int getInQuantity() {
            return inQuantity;
        }

        public void setInQuantity(int inQuantity) {
            this.inQuantity = inQuantity;
        }

        public double getInAmount() {
            return inAmount;
        }

        public void setInAmount(double inAmount) {
            this.inAmount = inAmount;
        }

        /**
         * Overload for int input: the value widens to double, so setInAmount(12) stores 12.0, the
         * same as the double version; a call with an int argument binds here.
         */
        public void setInAmount(int amount) {
            this.inAmount = amount;
        }

        public int getUncutQuantity() {
            return uncutQuantity;
        }

        public void setUncutQuantity(int uncutQuantity) {
            this.uncutQuantity = uncutQuantity;
        }


        public int getWorkQuantity() {
            return workQuantity;
        }

        public void setWorkQuantity(int workQuantity) {
            this.workQuantity = workQuantity;
        }

        public int getTakeQuantity() {
            return takeQuantity;
        }

        public void setTakeQuantity(int takeQuantity) {
            this.takeQuantity = takeQuantity;
        }

        public int getUnworkQuantity() {
            return unworkQuantity;
        }

        public void setUnworkQuantity(int unworkQuantity) {
            this.unworkQuantity = unworkQuantity;
        }

        public int getUntcomQuantity() {
            return untcomQuantity;
        }

        public void setUntcomQuantity(int untcomQuantity) {
            this.untcomQuantity = untcomQuantity;
        }

        public int getUntdisQuantity() {
            return untdisQuantity;
        }

        public void setUntdisQuantity(int untdisQuantity) {
            this.untdisQuantity = untdisQuantity;
        }


    }
