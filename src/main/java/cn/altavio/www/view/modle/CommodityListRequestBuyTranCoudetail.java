/*
 * Carries the filter, paging and sorting criteria for a list query as one request object that
 * extends SignRequest and can be serialized. Most criteria are public fields that callers assign
 * directly, while several array-valued criteria are private and reach callers only through getter
 * and setter pairs, which store and return the same array reference without copying. Nothing here
 * fills defaults or checks values, so unset lists, arrays and strings stay null and numbers stay
 * zero. toString is the only method with logic, turning most criteria into one line of text.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Extending SignRequest means each instance also carries whatever that class holds, and
 * Serializable lets Java serialization write this class's own fields, the private arrays included.
 */
public class CommodityListRequestBuyTranCoudetail extends SignRequest implements Serializable {

    /**
     * 关键字搜索
     */
    public String keyword;

    /**
     * 所属供应商
     */
    public ArrayList<Integer> supplierIds;

    /**
     * 品牌
     */
    public ArrayList<Integer> brandIds;

    /**
     * 所属年代
     */
    public ArrayList<Integer> years;

    /**
     * 所属季节
     */
    public ArrayList<Integer> seasons;

    /**
     * 所属品类
     */
    public ArrayList<Integer> categoryIds;

    /**
     * 颜色
     */
    public ArrayList<Integer> colorIds;

    /**
     * 数据状态
     */
    public ArrayList<Integer> dataState;

    /**
     * 页
     */
    public int pageIndex;

    /**
     * Kept as text, unlike pageIndex, so it stays null until set; it is the one paging field that
     * toString does not print.
     */
    public String pageSize;


    /**
     * Public yet also wrapped by getQuantities and setQuantities, so both routes reach the same
     * array; no length is fixed here, so how many entries make up a bound is left to whoever fills
     * and reads it.
     */
    public int[] quantities;

    /**
     * Same pattern as quantities but with doubles; toString prints its contents through
     * Arrays.toString, e.g. [10.0, 99.5].
     */
    public double[] amounts;

    /**
     * 风格
     */
    public ArrayList<Integer> styleIds;

    /**
     * 销售员
     */
    public ArrayList<Integer> transactorIds;

    /**
     * 地区
     */
    public ArrayList<Integer> areaIds;

    /**
     * 经营方式
     */
    public ArrayList<Integer> supplierCategoryIds;

    /**
     * 票据类型
     */
    public ArrayList<Integer> ticketTypes;

    /**
     * 行业
     */
    public ArrayList<Integer> customerCategoryIds;


    /**
     * 会员类型
     */
    public ArrayList<Integer> vipCategoryIds;

    /**
     * 专业
     */
    public ArrayList<Integer> professionalIds;


    /**
     * Date bounds held as plain strings; no format is parsed or checked here, so whatever text the
     * caller supplies is carried as is.
     */
    private String[] createDates;

    private String[] birthdays;

    /**
     * Private, so the only way in or out is getStockQuantities and setStockQuantities.
     */
    private int[] stockQuantities;

    /**
     * 店铺
     */
    public ArrayList<Integer> shopIds;

    /**
     * 是否道具
     */
    public boolean isProp;

    /**
     * 客户
     */
    public ArrayList<Integer> customerIds;

    /**
     * 款式
     */
    public ArrayList<Integer> commodityIds;

    /**
     * 业务类型
     */
    public ArrayList<Integer> businessTypes;

    /**
     * 经手人
     */
    public ArrayList<String> transactorId;


    /**
     * 排序
     */
    public int sortType;

    public int sortWay;


    /**
     * Public and also exposed through getCustomerId and setCustomerId, which reach the same field;
     * it is a single String, whereas customerIds holds integer ids.
     */
    public String customerId;

    public String warehouseId;


    public String date;

    /**
     * 发货类型
     */
    public ArrayList<Integer> orderTypes;

    public int id;

    public int priceplanType;

    public int priceplanId;


    /**
     * Public, but it also has getWarehouseIds and setWarehouseIds further down; both reach the
     * same list.
     */
    public ArrayList<Integer> warehouseIds;

    public String supplierId;

    public String commodityId;

    public String subjectId;

    public String shopId;

    public ArrayList<Integer> batchIds;

    public ArrayList<Integer> reals;

    /**
     * Private, reached only through getDates and setDates.
     */
    private String[] dates;

    /**
     * 是否核销不完整
     */
    public boolean isUncompleted;

    /**
     * 科目账户
     */
    public ArrayList<Integer> subjectIds;

    /**
     * 票据状态
     */
    public ArrayList<Integer> ticketState;


    /**
     * 客帐面额总值
     */
    private double[] frontAmounts;

    /**
     * 信用额度
     */
    private double[] creditLimits;

    /**
     * 欠款值
     */
    private double[] refAmounts;

    /**
     * 欠货数量值
     */
    private int[] supplyQuantities;

    /**
     * 欠款首期日期值
     */
    private String[] firstDates;

    /**
     * 欠货首期日期值
     */
    private String[] firstSupplyDates;


    /*
     * 1 正常 2 退货仓出库 3 退货仓入库
     * */
    private String orderType;


    /**
     * Trailing public criteria with no accessors; toString prints vipId, outShopIds and inShopIds.
     */
    public String vipId;
    public ArrayList<Integer> outShopIds;
    public ArrayList<Integer> inShopIds;

    /**
     * buyTicketId and buyTypes are not included in toString output.
     */
    public String buyTicketId;
    public ArrayList<Integer> buyTypes;


    /**
     * Returns the stored array itself, so a caller that edits an element changes this request as
     * well.
     */
    public int[] getQuantities() {
        return quantities;
    }

    /**
     * Keeps the caller's array rather than a copy, so later edits by the caller show up here; null
     * is stored as given.
     */
    public void setQuantities(int[] quantities) {
        this.quantities = quantities;
    }

    public double[] getAmounts() {
        return amounts;
    }

    public void setAmounts(double[] amounts) {
        this.amounts = amounts;
    }


    public String[] getCreateDates() {
        return createDates;
    }

    public void setCreateDates(String[] createDates) {
        this.createDates = createDates;
    }

    public String[] getBirthdays() {
        return birthdays;
    }

    public void setBirthdays(String[] birthdays) {
        this.birthdays = birthdays;
    }


    public int[] getStockQuantities() {
        return stockQuantities;
    }

    public void setStockQuantities(int[] stockQuantities) {
        this.stockQuantities = stockQuantities;
    }



    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getSortWay() {
        return sortWay;
    }

    public void setSortWay(int sortWay) {
        this.sortWay = sortWay;
    }

    /**
     * The saleTypes field and the five private arrays it is grouped with are declared further
     * down, which Java allows; none of these six values appear in toString.
     */
    public ArrayList<Integer> getSaleTypes() {
        return saleTypes;
    }

    public void setSaleTypes(ArrayList<Integer> saleTypes) {
        this.saleTypes = saleTypes;
    }

    public String[] getFirstTimes() {
        return firstTimes;
    }

    public void setFirstTimes(String[] firstTimes) {
        this.firstTimes = firstTimes;
    }

    public int[] getFirstQuantities() {
        return firstQuantities;
    }

    public void setFirstQuantities(int[] firstQuantities) {
        this.firstQuantities = firstQuantities;
    }

    public String[] getFirstSupplyTimes() {
        return firstSupplyTimes;
    }

    public void setFirstSupplyTimes(String[] firstSupplyTimes) {
        this.firstSupplyTimes = firstSupplyTimes;
    }

    public int[] getRecedeQuantities() {
        return recedeQuantities;
    }

    public void setRecedeQuantities(int[] recedeQuantities) {
        this.recedeQuantities = recedeQuantities;
    }

    public int[] getUnsupplyDays() {
        return unsupplyDays;
    }

    public void setUnsupplyDays(int[] unsupplyDays) {
        this.unsupplyDays = unsupplyDays;
    }

    public ArrayList<Integer> saleTypes;

    private String[] firstTimes;

    private int[] firstQuantities;

    private String[] firstSupplyTimes;

    private int[] recedeQuantities;

    private int[] unsupplyDays;

    /**
     * 零售账务审核起始日期
     */
    private String[] auditTimes;

    public String[] getAuditTimes() {
        return auditTimes;
    }

    public void setAuditTimes(String[] auditTimes) {
        this.auditTimes = auditTimes;
    }

    /**
     * 积分区间
     */
    private int[] integrates;

    public int[] getIntegrates() {
        return integrates;
    }

    public void setIntegrates(int[] integrates) {
        this.integrates = integrates;
    }

    /**
     * 已下单，未收金额区间
     */
    private double[] creditcards;

    /**
     * 余额，余额总额区间
     */
    private double[] balances;

    public double[] getCreditcards() {
        return creditcards;
    }

    public void setCreditcards(double[] creditcards) {
        this.creditcards = creditcards;
    }

    public double[] getBalances() {
        return balances;
    }

    public void setBalances(double[] balances) {
        this.balances = balances;
    }


    /**
     * 发货区间
     */
    private int[] deliveryQuantities;

    private int[] salerecedeQuantities;

    /**
     * 发货净额区间
     */
    private int[] deliveryNetQuantities;

    public int[] getDeliveryQuantities() {
        return deliveryQuantities;
    }

    public void setDeliveryQuantities(int[] deliveryQuantities) {
        this.deliveryQuantities = deliveryQuantities;
    }

    public int[] getSalerecedeQuantities() {
        return salerecedeQuantities;
    }

    public void setSalerecedeQuantities(int[] salerecedeQuantities) {
        this.salerecedeQuantities = salerecedeQuantities;
    }

    public int[] getDeliveryNetQuantities() {
        return deliveryNetQuantities;
    }

    public void setDeliveryNetQuantities(int[] deliveryNetQuantities) {
        this.deliveryNetQuantities = deliveryNetQuantities;
    }

    public String[] getDates() {
        return dates;
    }

    public void setDates(String[] dates) {
        this.dates = dates;
    }

    /**
     * Free-form sort criteria with no fixed key set defined here, separate from sortType and
     * sortWay; toString prints it in the map's {key=value} form.
     */
    private Map<String, String> sorts;

    public Map<String, String> getSorts() {
        return sorts;
    }

    public void setSorts(Map<String, String> sorts) {
        this.sorts = sorts;
    }

    /**
     * Returns the live list, so adding to it changes this request's warehouse filter directly.
     */
    public ArrayList<Integer> getWarehouseIds() {
        return warehouseIds;
    }

    public void setWarehouseIds(ArrayList<Integer> warehouseIds) {
        this.warehouseIds = warehouseIds;
    }

    public double[] getFrontAmounts() {
        return frontAmounts;
    }

    public void setFrontAmounts(double[] frontAmounts) {
        this.frontAmounts = frontAmounts;
    }

    public double[] getCreditLimits() {
        return creditLimits;
    }

    public void setCreditLimits(double[] creditLimits) {
        this.creditLimits = creditLimits;
    }

    public double[] getRefAmounts() {
        return refAmounts;
    }

    public void setRefAmounts(double[] refAmounts) {
        this.refAmounts = refAmounts;
    }

    public int[] getSupplyQuantities() {
        return supplyQuantities;
    }

    public void setSupplyQuantities(int[] supplyQuantities) {
        this.supplyQuantities = supplyQuantities;
    }

    public String[] getFirstDates() {
        return firstDates;
    }

    public void setFirstDates(String[] firstDates) {
        this.firstDates = firstDates;
    }

    public String[] getFirstSupplyDates() {
        return firstSupplyDates;
    }

    public void setFirstSupplyDates(String[] firstSupplyDates) {
        this.firstSupplyDates = firstSupplyDates;
    }

    /**
     * The codes listed on the field are numbers, but they are held and returned as a String, so
     * any comparison has to be made on text.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Labels the output CommodityListRequest. String fields are wrapped in single quotes, so null
     * prints as 'null', and lists print through ArrayList.toString as [1, 2]. Arrays go through
     * Arrays.toString so their contents show instead of an identity hash, and a null array prints
     * as null.
     */
    @Override
    public String toString() {
        // Fields appear in a fixed order that differs from declaration order, e.g. stockQuantities
        // after warehouseId; pageSize, saleTypes and its five private arrays are left out.
        return "CommodityListRequest{" +
                "keyword='" + keyword + '\'' +
                ", supplierIds=" + supplierIds +
                ", brandIds=" + brandIds +
                ", years=" + years +
                ", seasons=" + seasons +
                ", categoryIds=" + categoryIds +
                ", colorIds=" + colorIds +
                ", dataState=" + dataState +
                ", pageIndex=" + pageIndex +
                ", quantities=" + Arrays.toString(quantities) +
                ", amounts=" + Arrays.toString(amounts) +
                ", styleIds=" + styleIds +
                ", transactorIds=" + transactorIds +
                ", areaIds=" + areaIds +
                ", supplierCategoryIds=" + supplierCategoryIds +
                ", ticketTypes=" + ticketTypes +
                ", customerCategoryIds=" + customerCategoryIds +
                ", vipCategoryIds=" + vipCategoryIds +
                ", professionalIds=" + professionalIds +
                ", createDates=" + Arrays.toString(createDates) +
                ", birthdays=" + Arrays.toString(birthdays) +
                ", shopIds=" + shopIds +
                ", isProp=" + isProp +
                ", customerIds=" + customerIds +
                ", commodityIds=" + commodityIds +
                ", businessTypes=" + businessTypes +
                ", transactorId=" + transactorId +
                ", sortType=" + sortType +
                ", sortWay=" + sortWay +
                ", customerId='" + customerId + '\'' +
                ", warehouseId='" + warehouseId + '\'' +
                ", stockQuantities=" + Arrays.toString(stockQuantities) +
                ", date='" + date + '\'' +
                ", orderTypes=" + orderTypes +
                ", id=" + id +
                ", priceplanType=" + priceplanType +
                ", priceplanId=" + priceplanId +
                ", sorts=" + sorts +
                ", warehouseIds=" + warehouseIds +
                ", supplierId='" + supplierId + '\'' +
                ", commodityId='" + commodityId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", batchIds=" + batchIds +
                ", reals=" + reals +
                ", dates=" + Arrays.toString(dates) +
                ", auditTimes=" + Arrays.toString(auditTimes) +
                ", deliveryQuantities=" + Arrays.toString(deliveryQuantities) +
                ", salerecedeQuantities=" + Arrays.toString(salerecedeQuantities) +
                ", deliveryNetQuantities=" + Arrays.toString(deliveryNetQuantities) +
                ", balances=" + Arrays.toString(balances) +
                ", integrates=" + Arrays.toString(integrates) +
                ", creditcards=" + Arrays.toString(creditcards) +
                ", isUncompleted=" + isUncompleted +
                ", subjectIds=" + subjectIds +
                ", ticketState=" + ticketState +
                ", frontAmounts=" + Arrays.toString(frontAmounts) +
                ", creditLimits=" + Arrays.toString(creditLimits) +
                ", refAmounts=" + Arrays.toString(refAmounts) +
                ", supplyQuantities=" + Arrays.toString(supplyQuantities) +
                ", firstDates=" + Arrays.toString(firstDates) +
                ", firstSupplyDates=" + Arrays.toString(firstSupplyDates) +
                ", orderType='" + orderType + '\'' +
                ", vipId='" + vipId + '\'' +
                ", outShopIds=" + outShopIds +
                ", inShopIds=" + inShopIds +
                '}';
    }
}
