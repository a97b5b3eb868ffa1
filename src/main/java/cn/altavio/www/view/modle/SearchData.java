/*
 * Holds the filter criteria for a query. Each list field collects the selected IDs or codes for
 * one dimension, such as supplier, batch, brand, year, season, category, color, salesperson, area,
 * customer, commodity or warehouse. The dates array carries the date bounds as strings. Every list
 * field is public and also has a getter and setter that read or assign the same reference, so
 * direct field access and the accessors always see the same value. The class is Serializable, so a
 * filled instance can be written out together with the lists and array it holds.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 这是查询条件的所有东西，如果你需要那些东西，你可以自己在里面加
 */

public class SearchData implements Serializable{
    /**
     * Every list field starts as null. A dimension the caller never sets reads as null, not as an
     * empty list, until a setter or a direct assignment fills it.
     */
    public ArrayList<Integer> supplierIds;//供应商
    public ArrayList<Integer> batchIds;//批次
    public ArrayList<Integer> brandIds;//品牌
    public ArrayList<Integer> years;//年份
    public ArrayList<Integer> seasons;//季节
    public ArrayList<Integer> categoryIds;//分类
    public ArrayList<Integer> colorIds;//颜色
    /**
     * Despite the singular name, dataState is a list, so several state codes can be selected at
     * once.
     */
    public ArrayList<Integer> dataState;//状态
    public ArrayList<Integer> styleIds;//款号
    /**
     * transactorIds holds Integer IDs, while transactorId further down holds String IDs. They are
     * separate fields, and setting one never changes the other.
     */
    public ArrayList<Integer> transactorIds;//营业员
    public ArrayList<Integer> areaIds;//大区
    public ArrayList<Integer> supplierCategoryIds;//供应商分类
    public ArrayList<Integer> ticketTypes;//流水类型
    public ArrayList<Integer> saleTypes;//销售类型
    public ArrayList<Integer> customerIds;//客户编码
    public ArrayList<Integer> commodityIds;//商品信息编号
    public ArrayList<Integer> businessTypes;
    public ArrayList<Integer> warehouseIds;//仓库id
    /**
     * The String-typed salesperson list has its own getter and setter. It is not derived from
     * transactorIds.
     */
    public ArrayList<String> transactorId;  //营业员id
    /**
     * dates is the only private field, so it can be reached only through getDates and setDates.
     */
    private String[] dates;//日期

    public String[] getDates() {
        return dates;
    }

    /**
     * The array itself is stored, not a copy. If the caller changes its array after this call, the
     * filter sees the change.
     */
    public void setDates(String[] dates) {
        this.dates = dates;
    }


    /**
     * Each getter returns the live list. Adding to or clearing the returned list changes this
     * filter's criteria directly.
     */
    public ArrayList<Integer> getWarehouseIds() {
        return warehouseIds;
    }

    public void setWarehouseIds(ArrayList<Integer> warehouseIds) {
        this.warehouseIds = warehouseIds;
    }

    public ArrayList<String> getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(ArrayList<String> transactorId) {
        this.transactorId = transactorId;
    }

    public ArrayList<Integer> getBusinessTypes() {
        return businessTypes;
    }

    /**
     * The blank line inside the body has no effect. The setter is a plain assignment like the
     * others.
     */
    public void setBusinessTypes(ArrayList<Integer> businessTypes) {

        this.businessTypes = businessTypes;
    }

    public ArrayList<Integer> getCommodityIds() {
        return commodityIds;
    }

    public void setCommodityIds(ArrayList<Integer> commodityIds) {
        this.commodityIds = commodityIds;
    }

    public ArrayList<Integer> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(ArrayList<Integer> customerIds) {
        this.customerIds = customerIds;
    }

    public ArrayList<Integer> getSaleTypes() {
        return saleTypes;
    }

    public void setSaleTypes(ArrayList<Integer> saleTypes) {
        this.saleTypes = saleTypes;
    }

    public ArrayList<Integer> getTicketTypes() {
        return ticketTypes;
    }

    public void setTicketTypes(ArrayList<Integer> ticketTypes) {
        this.ticketTypes = ticketTypes;
    }

    public ArrayList<Integer> getSupplierCategoryIds() {
        return supplierCategoryIds;
    }

    public void setSupplierCategoryIds(ArrayList<Integer> supplierCategoryIds) {
        this.supplierCategoryIds = supplierCategoryIds;
    }

    public ArrayList<Integer> getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(ArrayList<Integer> areaIds) {
        this.areaIds = areaIds;
    }

    public ArrayList<Integer> getTransactorIds() {
        return transactorIds;
    }

    public void setTransactorIds(ArrayList<Integer> transactorIds) {
        this.transactorIds = transactorIds;
    }

    public ArrayList<Integer> getStyleIds() {
        return styleIds;
    }

    public void setStyleIds(ArrayList<Integer> styleIds) {
        this.styleIds = styleIds;
    }

    public ArrayList<Integer> getDataState() {
        return dataState;
    }

    public void setDataState(ArrayList<Integer> dataState) {
        this.dataState = dataState;
    }

    public ArrayList<Integer> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(ArrayList<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public ArrayList<Integer> getSupplierIds() {
        return supplierIds;
    }

    public void setSupplierIds(ArrayList<Integer> supplierIds) {
        this.supplierIds = supplierIds;
    }

    public ArrayList<Integer> getYears() {
        return years;
    }

    public void setYears(ArrayList<Integer> years) {
        this.years = years;
    }

    public ArrayList<Integer> getSeasons() {
        return seasons;
    }

    public void setSeasons(ArrayList<Integer> seasons) {
        this.seasons = seasons;
    }


    public ArrayList<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(ArrayList<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public ArrayList<Integer> getColorIds() {
        return colorIds;
    }

    public void setColorIds(ArrayList<Integer> colorIds) {
        this.colorIds = colorIds;
    }

}
