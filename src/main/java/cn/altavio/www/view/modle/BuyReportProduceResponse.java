/*
 * Holds one production-report record for a purchase order: order and production counts, stage
 * dates, brand, batch, supplier and customer details, audit flags and times, plus nested lists of
 * colours, pictures, categories, transactors, factories and buy tickets. Every member is a plain
 * field with a getter and setter; no method computes, validates or links values. The colour list
 * nests a second level, each ColorsBean carrying its own list of SizesBean, and both levels repeat
 * most of the quantity names. All five nested classes are non-static inner classes, so each
 * instance is bound to an enclosing object. Three of them (BuyTicketsBean, factoriesBean,
 * TransactorsBean) write their own fields during Java serialization.
 */
package cn.altavio.www.view.modle;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declares no constructor, so the compiler's no-argument one leaves every int at 0, tagPrice at
 * 0.0, both booleans false, and every String and list null until a setter runs. The class itself
 * does not implement Serializable.
 */
public class BuyReportProduceResponse {

    /**
     * 款号
     */
    private String styleNumber;
    /**
     * 商品ID
     */
    private int commodityId;
    /**
     * 下单数量
     */
    private int quantity;
    /**
     * 生产数量
     */
    private int proQuantity;
    /**
     * 标签价
     */
    private double tagPrice;
    /**
     * 实际生产数量
     */
    private int realQuantity;
    /**
     * Kept as raw text like every other time field here; nothing in the class parses, formats or
     * compares these values.
     */
    private String ticketTime;
    /**
     * 季节
     */
    private String season;
    /**
     * 品牌ID
     */
    private int brandId;
    /**
     * 年份
     */
    private int years;
    /**
     * 品牌名
     */
    private String brandName;
    /**
     * 未裁数量
     */
    private int uncutQuantity;
    /**
     * 裁减数量
     */
    private int cutQuantity;
    /**
     * 裁减日期
     */
    private String cutTime;
    /**
     * 未车数量
     */
    private int unworkQuantity;
    /**
     * 车数量
     */
    private int workQuantity;
    /**
     * 车日期
     */
    private String workTime;
    /**
     * 未接数量
     */
    private int untakeQuantity;
    /**
     * 接数量
     */
    private int takeQuantity;
    /**
     * 接日期
     */
    private String takeTime;
    /**
     * 未入数量
     */
    private int uncomQuantity;
    /**
     * 入数量
     */
    private int comQuantity;
    /**
     * 入日期
     */
    private String comTime;
    /**
     * 未出数量
     */
    private int undisQuantity;
    /**
     * 出数量
     */
    private int disQuantity;
    /**
     * 出日期
     */
    private String disTime;
    /**
     * Accessors read and write these two counts directly, and nothing in this class derives them
     * from or checks them against the other quantities.
     */
    private int untcomQuantity;
    private int untdisQuantity;
    /**
     * 破损数量
     */
    private int lossQuantity;
    /**
     * 破损日期
     */
    private String lossTime;
    /**
     * accountId is a String while the other ids are int, and batchName is set apart from batchId,
     * so a caller must keep the id and name of one batch in step.
     */
    private String accountId;
    private String batchName;
    /**
     * 批次
     */
    private int batchId;
    /**
     * 厂名
     */
    private String factoryName;
    /**
     * 供应商ID
     */
    private int supplierId;
    /**
     * 客户ID
     */
    private int customerId;
    /**
     * 供应商名字
     */
    private String supplierName;
    /**
     * 客户名字
     */
    private String customerName;
    /**
     * 颜色集合
     */
    private ArrayList<ColorsBean> colors;
    /**
     * 订单图片
     */
    private ArrayList<PictureResponse> pictures;
    /**
     * 商品品类
     */
    private ArrayList<CategoryResponse> categories;
    /**
     * 经手人
     */
    private ArrayList<TransactorsBean> transactors;

    /**
     * 工厂
     */
    private ArrayList<factoriesBean> factories;
    /**
     * 是否对账
     */
    private boolean isFaudited;
    /**
     * No code links each audit flag to its time string: setting a flag leaves the matching time as
     * it was, and the reverse.
     */
    private boolean isAaudited;
    private String fauditTime;
    private String aauditTime;

    /**
     * This single factoryName is independent of the factories list; changing one never updates the
     * other.
     */
    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getTicketTime() {
        return ticketTime;
    }

    public void setTicketTime(String ticketTime) {
        this.ticketTime = ticketTime;
    }

    public String getCutTime() {
        return cutTime;
    }

    public void setCutTime(String cutTime) {
        this.cutTime = cutTime;
    }

    public String getLossTime() {
        return lossTime;
    }

    public void setLossTime(String lossTime) {
        this.lossTime = lossTime;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getComTime() {
        return comTime;
    }

    public void setComTime(String comTime) {
        this.comTime = comTime;
    }

    public String getDisTime() {
        return disTime;
    }

    public void setDisTime(String disTime) {
        this.disTime = disTime;
    }

    /**
     * Bean-style introspection reads this getter and setFaudited as a boolean property named
     * faudited, for example isFaudited() gives faudited, while the field itself is named
     * isFaudited, so mapping by fields and mapping by accessors see different names.
     */
    public boolean isFaudited() {
        return isFaudited;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier;
     * isAaudited and setAaudited below follow the same pattern.
     */
    public void setFaudited(boolean faudited) {
        isFaudited = faudited;
    }

    public boolean isAaudited() {
        return isAaudited;
    }

    public void setAaudited(boolean aaudited) {
        isAaudited = aaudited;
    }

    public String getFauditTime() {
        return fauditTime;
    }

    public void setFauditTime(String fauditTime) {
        this.fauditTime = fauditTime;
    }

    public String getAauditTime() {
        return aauditTime;
    }

    public void setAauditTime(String aauditTime) {
        this.aauditTime = aauditTime;
    }

    /**
     * Stored as a double, so decimal prices may carry binary rounding; any rounding for display
     * happens outside this class.
     */
    public double getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    /**
     * No setter here rejects negative values or checks counts against each other; whatever the
     * caller passes is stored as is.
     */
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

    public int getUnworkQuantity() {
        return unworkQuantity;
    }

    public void setUnworkQuantity(int unworkQuantity) {
        this.unworkQuantity = unworkQuantity;
    }

    public int getTakeQuantity() {
        return takeQuantity;
    }

    public void setTakeQuantity(int takeQuantity) {
        this.takeQuantity = takeQuantity;
    }

    public int getUntakeQuantity() {
        return untakeQuantity;
    }

    public void setUntakeQuantity(int untakeQuantity) {
        this.untakeQuantity = untakeQuantity;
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

    /**
     * Declared among the accessors instead of with the other fields; Java allows a field anywhere
     * in the class body, so the getters below compile regardless of order.
     */
    private ArrayList<BuyTicketsBean> buyTickets;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing elements through
     * the result changes this response.
     */
    public ArrayList<BuyTicketsBean> getBuyTickets() {
        return buyTickets;
    }

    /**
     * Stores the given reference unchanged; null is accepted and later returned by getBuyTickets.
     */
    public void setBuyTickets(ArrayList<BuyTicketsBean> buyTickets) {
        this.buyTickets = buyTickets;
    }

    public ArrayList<CategoryResponse> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoryResponse> categories) {
        this.categories = categories;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<PictureResponse> pictures) {
        this.pictures = pictures;
    }

    /**
     * Returns the String id as stored; null stays null.
     */
    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getBatchId() {
        return batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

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

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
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

    /**
     * quantity, proQuantity and realQuantity are kept separately, and nothing in this class
     * derives one from another or enforces an order between them.
     */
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

    public int getProQuantity() {
        return proQuantity;
    }

    public void setProQuantity(int proQuantity) {
        this.proQuantity = proQuantity;
    }

    public int getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(int realQuantity) {
        this.realQuantity = realQuantity;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    /**
     * Each ColorsBean element is an inner-class instance, so code outside the class must create it
     * with an enclosing object, as in response.new ColorsBean().
     */
    public ArrayList<ColorsBean> getColors() {
        return colors;
    }

    public void setColors(ArrayList<ColorsBean> colors) {
        this.colors = colors;
    }

    public ArrayList<TransactorsBean> getTransactors() {
        return transactors;
    }

    public void setTransactors(ArrayList<TransactorsBean> transactors) {
        this.transactors = transactors;
    }

    /**
     * The element type keeps its lowercase name and, like the other nested types, needs an
     * enclosing response to be created.
     */
    public ArrayList<factoriesBean> getFactories() {
        return factories;
    }

    public void setFactories(ArrayList<factoriesBean> factories) {
        this.factories = factories;
    }

    /**
     * Being a non-static inner class, every instance holds a hidden reference to the
     * BuyReportProduceResponse that created it, and that outer class is not Serializable.
     */
    public class BuyTicketsBean implements Serializable {

        private String buyTicketId;
        private int supplierId;
        private String supplierName;
        private int creatorId;
        private String creatorName;
        private String createTime;

        /**
         * Java serialization calls this private hook in place of default field writing. Each field
         * not put below, including the hidden reference to the enclosing object, is written with
         * its default value, so the non-serializable outer object is never written. No matching
         * readObject exists, so reading restores fields by name in the default way.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            ObjectOutputStream.PutField fields = out.putFields();
            // Each name must exactly match a field of this class with a compatible type, or put
            // throws IllegalArgumentException; renaming a field therefore means changing its
            // string here too.
            fields.put("buyTicketId", buyTicketId);
            fields.put("supplierId", supplierId);
            fields.put("supplierName", supplierName);
            fields.put("creatorId", creatorId);
            fields.put("creatorName", creatorName);
            fields.put("createTime", createTime);
            // Without this call the values placed in fields never reach the stream, so it must
            // come after all the puts.
            out.writeFields();
        }

        public String getBuyTicketId() {
            return buyTicketId;
        }

        public void setBuyTicketId(String buyTicketId) {
            this.buyTicketId = buyTicketId;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public int getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Of the nested classes, only this one overrides toString. String concatenation prints a
         * null field as the text null, so a ticket with no supplier name shows
         * supplierName='null'.
         */
        @Override
        public String toString() {
            return "BuyTicketsBean{" +
                    "buyTicketId='" + buyTicketId + '\'' +
                    ", supplierId=" + supplierId +
                    ", supplierName='" + supplierName + '\'' +
                    ", creatorId=" + creatorId +
                    ", creatorName='" + creatorName + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }

    /**
     * Carries per-factory counts whose names match the outer workQuantity, takeQuantity and
     * unworkQuantity. Inside this class those names refer to its own fields; the enclosing values
     * would need BuyReportProduceResponse.this.
     */
    public class factoriesBean implements Serializable {

        private int factoryId;
        private String factoryName;
        private int workQuantity;
        private int takeQuantity;
        private int unworkQuantity;

        /**
         * Uses the same putFields approach as BuyTicketsBean, listing exactly the five declared
         * fields, so the enclosing response is left out of the stream.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            ObjectOutputStream.PutField fields = out.putFields();
            fields.put("factoryId", factoryId);
            fields.put("factoryName", factoryName);
            fields.put("workQuantity", workQuantity);
            fields.put("takeQuantity", takeQuantity);
            fields.put("unworkQuantity", unworkQuantity);
            // Writes the collected values; a field added to this class but not put above would be
            // written with its default value.
            out.writeFields();
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public int getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(int factoryId) {
            this.factoryId = factoryId;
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
    }

    /**
     * Same shape as factoriesBean but keyed by transactor id and name; its counts also shadow the
     * outer fields of the same names.
     */
    public class TransactorsBean implements Serializable {

        private int transactorId;
        private String transactorName;
        private int workQuantity;
        private int takeQuantity;
        private int unworkQuantity;

        /**
         * Writes the five declared fields through putFields for the same reason as the other two
         * serializable nested classes, keeping the enclosing object out of the stream.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            ObjectOutputStream.PutField fields = out.putFields();
            fields.put("transactorId", transactorId);
            fields.put("transactorName", transactorName);
            fields.put("workQuantity", workQuantity);
            fields.put("takeQuantity", takeQuantity);
            fields.put("unworkQuantity", unworkQuantity);
            // Must follow every put; leaving it out means none of the values above are written.
            out.writeFields();
        }

        public String getTransactorName() {
            return transactorName;
        }

        public void setTransactorName(String transactorName) {
            this.transactorName = transactorName;
        }

        public int getTransactorId() {
            return transactorId;
        }

        public void setTransactorId(int transactorId) {
            this.transactorId = transactorId;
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
    }

    /**
     * Repeats the order-level quantity and time fields for one colour and holds a list of sizes.
     * Unlike the three classes above, it does not implement Serializable and has no writeObject
     * hook.
     */
    public class ColorsBean {

        private int colorId;
        private String colorName;
        private int comQuantity;
        private String comTime;
        private int cutQuantity;
        private String cutTime;
        private String firstComTime;
        private int workQuantity;
        private String workTime;
        private int untdisQuantity;
        private int untcomQuantity;
        private int unworkQuantity;
        private int takeQuantity;
        private String takeTime;
        private int uncutQuantity;
        private int untakeQuantity;

        /**
         * Like the outer accessors, these store and return values with no range or consistency
         * checks.
         */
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

        public String getWorkTime() {
            return workTime;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public int getUnworkQuantity() {
            return unworkQuantity;
        }

        public void setUnworkQuantity(int unworkQuantity) {
            this.unworkQuantity = unworkQuantity;
        }

        public int getTakeQuantity() {
            return takeQuantity;
        }

        public void setTakeQuantity(int takeQuantity) {
            this.takeQuantity = takeQuantity;
        }

        public int getUntakeQuantity() {
            return untakeQuantity;
        }

        public void setUntakeQuantity(int untakeQuantity) {
            this.untakeQuantity = untakeQuantity;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public String getFirstComTime() {
            return firstComTime;
        }

        public void setFirstComTime(String firstComTime) {
            this.firstComTime = firstComTime;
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

        /**
         * Reads a field declared further down, at the end of the field block below the accessors;
         * declaration order inside a class body does not matter for this.
         */
        public int getProQuantity() {
            return proQuantity;
        }

        public void setProQuantity(int proQuantity) {
            this.proQuantity = proQuantity;
        }

        public int getRealQuantity() {
            return realQuantity;
        }

        public void setRealQuantity(int realQuantity) {
            this.realQuantity = realQuantity;
        }

        /**
         * These fields complete ColorsBean's state even though they appear after many of its
         * accessors.
         */
        private int disQuantity;
        private String disTime;
        private int lossQuantity;
        private String lossTime;
        private int quantity;
        private String ticketTime;
        private int uncomQuantity;
        private int undisQuantity;
        private int proQuantity;
        private int realQuantity;
        /**
         * Each element is a SizesBean bound to this ColorsBean instance, so per-size data is
         * reached through response, then colour, then size.
         */
        private ArrayList<SizesBean> sizes;

        public int getColorId() {
            return colorId;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }

        public int getComQuantity() {
            return comQuantity;
        }

        public void setComQuantity(int comQuantity) {
            this.comQuantity = comQuantity;
        }

        public String getComTime() {
            return comTime;
        }

        public void setComTime(String comTime) {
            this.comTime = comTime;
        }

        public int getCutQuantity() {
            return cutQuantity;
        }

        public void setCutQuantity(int cutQuantity) {
            this.cutQuantity = cutQuantity;
        }

        public String getCutTime() {
            return cutTime;
        }

        public void setCutTime(String cutTime) {
            this.cutTime = cutTime;
        }

        public int getDisQuantity() {
            return disQuantity;
        }

        public void setDisQuantity(int disQuantity) {
            this.disQuantity = disQuantity;
        }

        public String getDisTime() {
            return disTime;
        }

        public void setDisTime(String disTime) {
            this.disTime = disTime;
        }

        public int getLossQuantity() {
            return lossQuantity;
        }

        public void setLossQuantity(int lossQuantity) {
            this.lossQuantity = lossQuantity;
        }

        public String getLossTime() {
            return lossTime;
        }

        public void setLossTime(String lossTime) {
            this.lossTime = lossTime;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getTicketTime() {
            return ticketTime;
        }

        public void setTicketTime(String ticketTime) {
            this.ticketTime = ticketTime;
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

        /**
         * Returns the stored list reference, not a copy; null until setSizes is called.
         */
        public ArrayList<SizesBean> getSizes() {
            return sizes;
        }

        public void setSizes(ArrayList<SizesBean> sizes) {
            this.sizes = sizes;
        }

        /**
         * An inner class of an inner class: creating one needs an existing ColorsBean, as in
         * color.new SizesBean(), and through it the instance also reaches the outer response. It
         * does not implement Serializable.
         */
        public class SizesBean {

            /**
             * These size-level counts share names with the colour-level and order-level fields,
             * but no code here sums sizes into colours or colours into the order.
             */
            private int comQuantity;
            private int cutQuantity;
            private int disQuantity;
            private int lossQuantity;
            private int proQuantity;
            private int quantity;
            private int realQuantity;
            private int sizeId;
            private String sizeName;
            private int workQuantity;
            private int takeQuantity;
            private int untdisQuantity;
            private int untcomQuantity;
            private int unworkQuantity;
            private int uncutQuantity;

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

            public int getProQuantity() {
                return proQuantity;
            }

            public void setProQuantity(int proQuantity) {
                this.proQuantity = proQuantity;
            }

            public int getRealQuantity() {
                return realQuantity;
            }

            public void setRealQuantity(int realQuantity) {
                this.realQuantity = realQuantity;
            }

            /**
             * Declared after several accessors; like the ColorsBean fields, their position does
             * not affect the getters and setters that use them.
             */
            private int uncomQuantity;
            private int undisQuantity;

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


            /**
             * sizeId defaults to 0 when unset, the same value an unset colorId or batchId gets.
             */
            public int getSizeId() {
                return sizeId;
            }

            public void setSizeId(int sizeId) {
                this.sizeId = sizeId;
            }

            public String getSizeName() {
                return sizeName;
            }

            public void setSizeName(String sizeName) {
                this.sizeName = sizeName;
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

            /**
             * Stores the count as given; a negative or zero value is accepted.
             */
            public void setUndisQuantity(int undisQuantity) {
                this.undisQuantity = undisQuantity;
            }
        }
    }
}
