/*
 * Holds the filter, paging and sort settings of a list query as one serializable object built on
 * the signed base request. Most criteria are public fields that callers read and write directly.
 * Some others, mostly arrays plus the sorts map and orderType, are private and reachable only
 * through their getter and setter pairs. Single values are held as strings or boxed numbers, sets
 * of ids as integer lists, and other criteria as primitive or string arrays. No accessor validates
 * anything, accessors hand back the same references they store, and toString renders a chosen
 * subset of fields for logging.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Serializable covers every non-transient field here, including the Map in sorts and whatever List
 * sits behind the List-typed fields, so Java serialization succeeds only if those values are
 * serializable too; superclass fields are written only if the superclass is itself serializable.
 */
public class CommodityListRequest extends SignRequest implements Serializable {

  public String keyword;
  /**
   * Id criteria are lists of Integer; a null list and an empty list are different values, and
   * nothing in this class treats them alike.
   */
  public ArrayList<Integer> supplierIds;
  public ArrayList<Integer> brandIds;
  public ArrayList<Integer> years;

  public ArrayList<Integer> seasons;
  public ArrayList<Integer> categoryIds;
  public ArrayList<Integer> colorIds;
  public ArrayList<Integer> dataState;
  /**
   * Paging values are boxed, so each stays null until set; pageNo sits beside pageIndex, but
   * toString prints only pageSize and pageIndex.
   */
  public Integer pageSize;
  public Integer pageIndex;
  public Integer pageNo;
  /**
   * quantities is public and also has accessors; both routes reach the same array, so a change
   * made through one is seen through the other.
   */
  public int[] quantities;
  public double[] amounts;
  public ArrayList<Integer> styleIds;
  public ArrayList<Integer> transactorIds;
  public ArrayList<Integer> areaIds;
  public ArrayList<Integer> supplierCategoryIds;
  public ArrayList<Integer> ticketTypes;
  public ArrayList<Integer> customerCategoryIds;
  public ArrayList<Integer> vipCategoryIds;
  public ArrayList<Integer> professionalIds;
  public String[] createDates;
  public String[] createTimes;
  /**
   * Unlike the public createDates beside it, birthdays is private and can be reached only through
   * getBirthdays and setBirthdays.
   */
  private String[] birthdays;
  public ArrayList<Integer> shopIds;
  /**
   * A Boolean with no initializer has three states: null when unset, true or false.
   */
  public Boolean isProp;
  public ArrayList<Integer> customerIds;
  public ArrayList<Integer> commodityIds;
  public ArrayList<Integer> businessTypes;
  /**
   * These are strings, while transactorIds above holds integers; they are separate fields and
   * nothing here copies one into the other.
   */
  public ArrayList<String> transactorId;
  /**
   * Both sort values are boxed here but exposed as int by their accessors, which unbox them (see
   * getSortType).
   */
  public Integer sortType;
  public Integer sortWay;
  public String sortData;
  public String sortField;
  public String customerId;
  public String warehouseId;
  private int[] stockQuantities;
  public String date;
  public ArrayList<Integer> orderTypes;
  public Integer id;
  public String priceplanType;
  public String priceplanId;
  /**
   * Private map of string keys to string values, reached only through getSorts and setSorts and
   * printed with the map's own toString.
   */
  private Map<String, String> sorts;
  public List<Integer> addTypes;
  public String price;
  public List<Integer> creatorIds;
  /**
   * A primitive boolean, so it reads false until set and can never be null.
   */
  public boolean isPriceNotZero;
  public ArrayList<Integer> genderIds;
  public ArrayList<Integer> elementIds;
  public ArrayList<Integer> fabricIds;
  public ArrayList<Integer> styleTypeIds;
  public ArrayList<Integer> serialIds;
  public ArrayList<Integer> sizeIds;
  public ArrayList<Integer> levelIds;
  public ArrayList<Integer> parentIds; // 区域商圈
  public ArrayList<Integer> warehouseIds;
  public ArrayList<Integer> shopIds_xiaxiandian; // 供应商品分析 --下线店id
  public String supplierId;
  public String commodityId;
  public String subjectId;
  public ArrayList<Integer> subjectIds;
  public String shopId;
  public String ticketId;
  public String ticketType;
  public ArrayList<Integer> inWarehouseids;
  public ArrayList<Integer> outWarehouseids;
  public ArrayList<Integer> designerIds;
  public ArrayList<Integer> patternIds;
  public String stockType;
  public List<Integer> locations;
  public List<Integer> printStates;
  public List<Integer> states;
  public ArrayList<Integer> retailPriceplanIds;
  public ArrayList<Integer> suppcustIds;
  public List<Integer> inStocks;
  /**
   * A primitive int, so it reads 0 when unset, unlike the boxed Integer fields above that read
   * null.
   */
  public int type;
  public ArrayList<Integer> factoryIds;
  public double[] rebates;
  public double[] shopRebates;
  public ArrayList<Integer> regionIds;
  public ArrayList<Integer> outShopIds;
  public List<Integer> customerAreaIds;
  public String totalType;
  public ArrayList<Integer> recedeSchemes;
  public ArrayList<Integer> saleTagPriceTypes;
  public String[] outstockTimes;
  public ArrayList<Integer> alterNums;
  public ArrayList<Integer> buyTypes;
  public ArrayList<Integer> priceplanIds;
  public String buyTicketId;
  public String[] instockTimes;
  public List<Integer> customerRegionIds;
  public ArrayList<Integer> exclusiveIds;
  public ArrayList<Integer> saleTypes;
  public String proStyleNumber;
  private int[] recedeQuantities;
  public ArrayList<Integer> reals;
  private double[] tagPrices;
  private int[] unsupplyDays;
  public String keyword2;
  private String[] firstSupplyTimes;
  private int[] firstQuantities;
  private String[] firstTimes;
  public String[] auditTimes;
  private int[] integrates;
  private double[] creditcards;
  private double[] balances;
  /**
   * Boxed like isProp: null when never set, otherwise true or false.
   */
  public Boolean isUncompleted;
  private int[] deliveryQuantities;
  private int[] salerecedeQuantities;
  private int[] deliveryNetQuantities;
  public String barcode;
  public String futureId;
  public String[] dates;
  public List<Integer> customerLevelIds;
  public ArrayList<Integer> inShopIds;
  public String salePriceType;
  private double[] frontAmounts;
  private double[] creditLimits;
  private double[] refAmounts;
  private int[] supplyQuantities;
  private String[] firstDates;
  private String[] firstSupplyDates;
  private String orderType;
  public ArrayList<Integer> trusteeIds;
  public ArrayList<Integer> trusteeUserIds;
  public ArrayList<Integer> exclusiveUserIds;
  public ArrayList<Integer> retailTagPriceTypes;
  /**
   * Set to 0 explicitly, the same value an unset primitive int would hold anyway; priceType below
   * follows the same pattern.
   */
  public int generationType = 0;
  public ArrayList<Integer> batchIds;
  public int priceType = 0;
  public ArrayList<Integer> ticketState;
  /**
   * Kept as text even though its comment describes a count; nothing here parses it, and it does
   * not appear in toString.
   */
  public String ticketCounts; // 零售流水领券数量
  public String retailAmounts; // 零售流水总金额
  /**
   * warehousePosition and isVip start as empty strings, so on a fresh instance they are not null,
   * unlike most String fields here.
   */
  public String warehousePosition = "";
  public String vipId;
  public String signPhoneSn;
  public String isVip = "";
  /**
   * byCommodity and isDef are boxed Booleans initialised to false, so they are non-null unless a
   * caller or deserializer stores null; byShop is primitive and can never be null.
   */
  public Boolean byCommodity = false;
  public boolean byShop;
  public Boolean isDef = false;
  public String isGzhbd;

  /**
   * Returns the stored array itself rather than a copy, so writing into the result changes this
   * request.
   */
  public int[] getQuantities () {
    return quantities;
  }

  /**
   * Keeps the caller's array reference, so later changes the caller makes to that array show
   * through this request.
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

  /**
   * Accessors for a public field; the same value can be set directly, and neither route validates
   * the text.
   */
  public String getTicketCounts() {
    return ticketCounts;
  }

  public void setTicketCounts(String ticketCounts) {
    this.ticketCounts = ticketCounts;
  }

  public String getRetailAmounts() {
    return retailAmounts;
  }

  public void setRetailAmounts(String retailAmounts) {
    this.retailAmounts = retailAmounts;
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

  /**
   * Unboxes the Integer field, so calling this before sortType has been set throws
   * NullPointerException.
   */
  public int getSortType() {
    return sortType;
  }

  /**
   * The int is boxed on assignment, so after this call getSortType no longer fails on a null
   * field.
   */
  public void setSortType(int sortType) {
    this.sortType = sortType;
  }

  /**
   * Same unboxing as getSortType: a null sortWay throws NullPointerException here.
   */
  public int getSortWay() {
    return sortWay;
  }

  public void setSortWay(int sortWay) {
    this.sortWay = sortWay;
  }

  public double[] getTagPrices() {
    return tagPrices;
  }

  public void setTagPrices(double[] tagPrices) {
    this.tagPrices = tagPrices;
  }

  public int[] getUnsupplyDays() {
    return unsupplyDays;
  }

  public void setUnsupplyDays(int[] unsupplyDays) {
    this.unsupplyDays = unsupplyDays;
  }

  public int[] getRecedeQuantities() {
    return recedeQuantities;
  }

  public void setRecedeQuantities(int[] recedeQuantities) {
    this.recedeQuantities = recedeQuantities;
  }

  public String getKeyword2() {
    return keyword2;
  }

  public void setKeyword2(String keyword2) {
    this.keyword2 = keyword2;
  }

  public String[] getFirstSupplyTimes() {
    return firstSupplyTimes;
  }

  public void setFirstSupplyTimes(String[] firstSupplyTimes) {
    this.firstSupplyTimes = firstSupplyTimes;
  }

  public int[] getFirstQuantities() {
    return firstQuantities;
  }

  public void setFirstQuantities(int[] firstQuantities) {
    this.firstQuantities = firstQuantities;
  }

  public String[] getFirstTimes() {
    return firstTimes;
  }

  public void setFirstTimes(String[] firstTimes) {
    this.firstTimes = firstTimes;
  }

  public String[] getAuditTimes() {
    return auditTimes;
  }

  public void setAuditTimes(String[] auditTimes) {
    this.auditTimes = auditTimes;
  }

  public int[] getIntegrates() {
    return integrates;
  }

  public void setIntegrates(int[] integrates) {
    this.integrates = integrates;
  }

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
   * deliveryQuantities, salerecedeQuantities and deliveryNetQuantities are three independent
   * arrays; nothing here derives the net values from the other two.
   */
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

  /**
   * dates is public, so these accessors and direct field access share one array reference.
   */
  public String[] getDates() {
    return dates;
  }

  public void setDates(String[] dates) {
    this.dates = dates;
  }

  /**
   * Returns the same map instance held by the field, so entries put into the result become part of
   * this request.
   */
  public Map<String, String> getSorts() {
    return sorts;
  }

  public void setSorts(Map<String, String> sorts) {
    this.sorts = sorts;
  }

  /**
   * A list of warehouse ids, separate from the single warehouseId string; both are printed by
   * toString.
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
   * A single String, distinct from the orderTypes list of integers; both appear in toString.
   */
  public String getOrderType() {
    return orderType;
  }

  public void setOrderType(String orderType) {
    this.orderType = orderType;
  }

  @Override
  public String toString() {
    // Builds the text in an order chosen here rather than declaration order, and covers only part
    // of the fields: pageNo, keyword2, barcode and ticketCounts, among others, are left out, and
    // superclass fields are skipped because super.toString() is not called. Arrays go through
    // Arrays.toString, which prints null for a null array, while lists and maps use their own
    // toString, so unset fields never cause an exception here. For example, keyword "abc",
    // pageSize 20 and quantities {1, 5} give text that begins CommodityListRequest{keyword='abc',
    // supplierIds=null and later includes pageSize=20 and quantities=[1, 5]. Most strings are
    // single-quoted, but priceplanType and priceplanId are printed without quotes.
    return "CommodityListRequest{" +
            "keyword='" + keyword + '\'' +
            ", supplierIds=" + supplierIds +
            ", brandIds=" + brandIds +
            ", years=" + years +
            ", seasons=" + seasons +
            ", categoryIds=" + categoryIds +
            ", colorIds=" + colorIds +
            ", dataState=" + dataState +
            ", pageSize=" + pageSize +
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
