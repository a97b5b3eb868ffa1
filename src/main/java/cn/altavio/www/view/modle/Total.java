/*
 * Holds a report of aggregate figures for display: two int totals, many lists of TotalEntity rows,
 * two lists of SizeQuantitiesEntity rows and one list of ShopPayModle rows. The getters and
 * setters pass values straight through, with no copying, validation or computation. No field is
 * derived from another, so the code that builds or shows the report fills and reads each list on
 * its own. Every list stays null until it is set, while the two ints start at 0.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class Total {
    /**
     * As a plain int this reads 0, not null, when never set. setStockQuantity stores any value
     * unchecked, so a negative count passes through to getStockQuantity unchanged.
     */
    private int stockQuantity;//库存数量
    /**
     * Nothing in this class compares this value with stockQuantity or derives one from the other,
     * so any warning decision belongs to the code that sets and reads both.
     */
    private int warntQuantity;//预警数量
    /**
     * Each list field starts as null rather than empty. A reader must handle null for every
     * dimension a given report did not fill, for example before calling size() or looping.
     */
    private ArrayList<TotalEntity> serialQuantities;
    private ArrayList<TotalEntity> batchQuantities;
    private ArrayList<TotalEntity> brandQuantities;
    /**
     * yearQuantities, yearSeasonQuantities and years are three independent lists. Setting one
     * never touches the others, so a year-by-season breakdown has to be filled separately from the
     * per-year one.
     */
    private ArrayList<TotalEntity> yearQuantities;
    private ArrayList<TotalEntity> seasonQuantities;
    private ArrayList<TotalEntity> yearSeasonQuantities;
    /**
     * warehouseQuantities, warehouse and warehouseTotals share a row type but are stored and
     * returned separately. Code that fills one and reads another will get null.
     */
    private ArrayList<TotalEntity> warehouseQuantities;
    private ArrayList<TotalEntity> supplierQuantities;
    private ArrayList<TotalEntity> styleTypeQuantities;
    // ----------- 年份 -----------
    private ArrayList<TotalEntity> years;//商品年份
    // ----------- 类型 -----------
    private ArrayList<TotalEntity> commodityQuantities;//商品
    /**
     * This field is public and has no getter or setter here, so callers read and assign it
     * directly instead of through an accessor like the neighbouring lists.
     */
    public ArrayList<TotalEntity> commodityNameQuantities;//商品名称
    /**
     * brand, brandQuantities and brandTotals are distinct fields with distinct accessor names.
     * Changing which one a screen reads also means changing which one the producer sets.
     */
    private ArrayList<TotalEntity> brand;//品牌
    /**
     * firstCategory and firstCategoryQuantities, like lastCategory and lastCategoryQuantities, are
     * separate lists. getFirstCategory never falls back to firstCategoryQuantities when it is
     * null.
     */
    private ArrayList<TotalEntity> firstCategory;//一级分类
    private ArrayList<TotalEntity> lastCategory;//二级级分类
    private ArrayList<TotalEntity> season;//季节
    private ArrayList<TotalEntity> style;//款式
    private ArrayList<TotalEntity> supplier;//供应商
    private ArrayList<TotalEntity> warehouse;//仓库

    /**
     * transactorQuantities and transactorDayQuantities hold separate lists. Filling the
     * per-transactor list leaves the daily one untouched.
     */
    private ArrayList<TotalEntity> transactorQuantities;//跟单员
    private ArrayList<TotalEntity> transactorDayQuantities;// 跟单员日汇总
    private ArrayList<TotalEntity> warehouseTotals;// 计划仓库总统计
    private ArrayList<TotalEntity> supplierTotals;// 供应商总统计
    private ArrayList<TotalEntity> brandTotals;// 品牌总统计
    private ArrayList<TotalEntity> seasonTotals;// 季节总统计
    private ArrayList<TotalEntity> firstCategoryQuantities;// 一级分类名称和数量
    private ArrayList<TotalEntity> lastCategoryQuantities;// 二级分类名称和数量
    private ArrayList<TotalEntity> styleQuantities;// 款式名称和数量
    private ArrayList<TotalEntity> colorQuantities;// 颜色名称和数量
    /**
     * sizeQuantityies and sizeQuantities below are two separate fields of the same element type,
     * each with its own getter and setter. Neither forwards to the other, so a caller must use the
     * pair matching the field that was filled.
     */
    private ArrayList<SizeQuantitiesEntity> sizeQuantityies;// 尺码名称和数量
    private ArrayList<TotalEntity> customerQuantities;// 客户
    private ArrayList<TotalEntity> dateQuantities;// 日期
    private ArrayList<TotalEntity> amountQuantities;//商品均折
    private ArrayList<TotalEntity> shopQuantities;// 零售专柜
    private ArrayList<TotalEntity> tagPriceQuantities;// 吊牌价
    private ArrayList<TotalEntity> saleTypeQuantities;// 销售类型
    private ArrayList<SizeQuantitiesEntity> sizeQuantities;//商品尺码

    // ------------营销Top---------------
    private ArrayList<TotalEntity> designerQuantities;// 设计师
    private ArrayList<TotalEntity> elementQuantities;// 要素
    private ArrayList<TotalEntity> patternQuantities;// 花型
    private ArrayList<TotalEntity> fabricQuantities;// 面料
    private ArrayList<TotalEntity> trusteeUserQuantities;// 跟单人
    private ArrayList<TotalEntity> exclusiveUserQuantities;// 负责人
    // -----------会员管理TOP----------
    private ArrayList<TotalEntity> customerCategoryQuantities; //客户分类
    private ArrayList<TotalEntity> regionQuantities; //地区 top
    private ArrayList<TotalEntity> provinceQuantities; //省 top
    private ArrayList<TotalEntity> levelQuantities;// 客户等级 top
    // -----------标签管理TOP----------
    private ArrayList<TotalEntity> genderQuantities; //性别 top
    /**
     * structureQuantities and structure (further below) are independent lists behind
     * getStructureQuantities and getStructure. Reading one after setting the other yields null.
     */
    private ArrayList<TotalEntity> structureQuantities;// 身材 TOP
    private ArrayList<TotalEntity> ticketTypeQuantities;// 票据类型 TOP
    private ArrayList<TotalEntity> typeQuantities;// 类型 TOP
    private ArrayList<TotalEntity> structure;// 身材 TOP

    /**
     * This field is public and has no accessors, and it is the only list here whose rows are
     * ShopPayModle rather than TotalEntity or SizeQuantitiesEntity.
     */
    public ArrayList<ShopPayModle> shopPayTotal;


    /**
     * Returns the stored reference itself, not a copy, so adding or removing rows through the
     * returned list changes what this Total holds for every later reader.
     */
    public ArrayList<TotalEntity> getCustomerCategoryQuantities() {
        return customerCategoryQuantities;
    }

    /**
     * Keeps the caller's list by reference, so later edits to that list show through this object.
     * Passing null clears the dimension back to its unset state.
     */
    public void setCustomerCategoryQuantities(ArrayList<TotalEntity> customerCategoryQuantities) {
        this.customerCategoryQuantities = customerCategoryQuantities;
    }

    public ArrayList<TotalEntity> getRegionQuantities() {
        return regionQuantities;
    }

    public void setRegionQuantities(ArrayList<TotalEntity> regionQuantities) {
        this.regionQuantities = regionQuantities;
    }

    public ArrayList<TotalEntity> getProvinceQuantities() {
        return provinceQuantities;
    }

    public void setProvinceQuantities(ArrayList<TotalEntity> provinceQuantities) {
        this.provinceQuantities = provinceQuantities;
    }

    public ArrayList<TotalEntity> getLevelQuantities() {
        return levelQuantities;
    }

    public void setLevelQuantities(ArrayList<TotalEntity> levelQuantities) {
        this.levelQuantities = levelQuantities;
    }

    /**
     * This getter and setTrusteeUserQuantities are not next to each other in the class, so search
     * by name when changing either.
     */
    public ArrayList<TotalEntity> getTrusteeUserQuantities() {
        return trusteeUserQuantities;
    }

    public ArrayList<TotalEntity> getDesignerQuantities() {
        return designerQuantities;
    }

    public void setDesignerQuantities(ArrayList<TotalEntity> designerQuantities) {
        this.designerQuantities = designerQuantities;
    }

    public ArrayList<TotalEntity> getElementQuantities() {
        return elementQuantities;
    }

    public void setElementQuantities(ArrayList<TotalEntity> elementQuantities) {
        this.elementQuantities = elementQuantities;
    }

    public ArrayList<TotalEntity> getPatternQuantities() {
        return patternQuantities;
    }

    public void setPatternQuantities(ArrayList<TotalEntity> patternQuantities) {
        this.patternQuantities = patternQuantities;
    }

    public ArrayList<TotalEntity> getFabricQuantities() {
        return fabricQuantities;
    }

    public void setFabricQuantities(ArrayList<TotalEntity> fabricQuantities) {
        this.fabricQuantities = fabricQuantities;
    }

    /**
     * Like the other getters, this returns null until setTagPriceQuantities has run. An empty list
     * and an unset dimension are therefore distinguishable.
     */
    public ArrayList<TotalEntity> getTagPriceQuantities() {
        return tagPriceQuantities;
    }

    public void setTagPriceQuantities(ArrayList<TotalEntity> tagPriceQuantities) {
        this.tagPriceQuantities = tagPriceQuantities;
    }

    public ArrayList<TotalEntity> getSerialQuantities() {
        return serialQuantities;
    }

    public void setSerialQuantities(ArrayList<TotalEntity> serialQuantities) {
        this.serialQuantities = serialQuantities;
    }

    public ArrayList<TotalEntity> getStyleTypeQuantities() {
        return styleTypeQuantities;
    }

    public void setStyleTypeQuantities(ArrayList<TotalEntity> styleTypeQuantities) {
        this.styleTypeQuantities = styleTypeQuantities;
    }

    public ArrayList<TotalEntity> getGenderQuantities() {
        return genderQuantities;
    }

    public void setGenderQuantities(ArrayList<TotalEntity> genderQuantities) {
        this.genderQuantities = genderQuantities;
    }

    /**
     * Reads the structure field, not structureQuantities, even though both are commented as the
     * same kind of figure.
     */
    public ArrayList<TotalEntity> getStructure() {
        return structure;
    }

    public void setStructure(ArrayList<TotalEntity> structure) {
        this.structure = structure;
    }

    public void setTrusteeUserQuantities(ArrayList<TotalEntity> trusteeUserQuantities) {
        this.trusteeUserQuantities = trusteeUserQuantities;
    }

    public ArrayList<TotalEntity> getExclusiveUserQuantities() {
        return exclusiveUserQuantities;
    }

    public void setExclusiveUserQuantities(ArrayList<TotalEntity> exclusiveUserQuantities) {
        this.exclusiveUserQuantities = exclusiveUserQuantities;
    }

    /**
     * Returns sizeQuantityies, not the list behind getSizeQuantities. With two similar names, a
     * caller can pick the wrong one and get null.
     */
    public ArrayList<SizeQuantitiesEntity> getSizeQuantityies() {
        return sizeQuantityies;
    }

    public void setSizeQuantityies(ArrayList<SizeQuantitiesEntity> sizeQuantityies) {
        this.sizeQuantityies = sizeQuantityies;
    }

    public ArrayList<TotalEntity> getStructureQuantities() {
        return structureQuantities;
    }

    public void setStructureQuantities(ArrayList<TotalEntity> structureQuantities) {
        this.structureQuantities = structureQuantities;
    }

    public ArrayList<TotalEntity> getTicketTypeQuantities() {
        return ticketTypeQuantities;
    }

    public void setTicketTypeQuantities(ArrayList<TotalEntity> ticketTypeQuantities) {
        this.ticketTypeQuantities = ticketTypeQuantities;
    }

    public ArrayList<TotalEntity> getTypeQuantities() {
        return typeQuantities;
    }

    public void setTypeQuantities(ArrayList<TotalEntity> typeQuantities) {
        this.typeQuantities = typeQuantities;
    }

    public ArrayList<TotalEntity> getCommodityQuantities() {
        return commodityQuantities;
    }

    public void setCommodityQuantities(ArrayList<TotalEntity> commodityQuantities) {
        this.commodityQuantities = commodityQuantities;
    }

    /**
     * Returns the brand list as stored, which is a different reference from getBrandQuantities and
     * getBrandTotals.
     */
    public ArrayList<TotalEntity> getBrand() {
        return brand;
    }

    public void setBrand(ArrayList<TotalEntity> brand) {
        this.brand = brand;
    }

    public ArrayList<TotalEntity> getFirstCategory() {
        return firstCategory;
    }

    public void setFirstCategory(ArrayList<TotalEntity> firstCategory) {
        this.firstCategory = firstCategory;
    }

    public ArrayList<TotalEntity> getLastCategory() {
        return lastCategory;
    }

    public void setLastCategory(ArrayList<TotalEntity> lastCategory) {
        this.lastCategory = lastCategory;
    }

    public ArrayList<TotalEntity> getSeason() {
        return season;
    }

    public void setSeason(ArrayList<TotalEntity> season) {
        this.season = season;
    }

    public ArrayList<TotalEntity> getStyle() {
        return style;
    }

    public void setStyle(ArrayList<TotalEntity> style) {
        this.style = style;
    }

    public ArrayList<TotalEntity> getSupplier() {
        return supplier;
    }

    public void setSupplier(ArrayList<TotalEntity> supplier) {
        this.supplier = supplier;
    }

    public ArrayList<TotalEntity> getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(ArrayList<TotalEntity> warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Returns years, not yearQuantities. The two are set by different setters and can hold
     * different rows.
     */
    public ArrayList<TotalEntity> getYears() {
        return years;
    }

    public void setYears(ArrayList<TotalEntity> years) {
        this.years = years;
    }

    public ArrayList<TotalEntity> getTransactorDayQuantities() {
        return transactorDayQuantities;
    }

    public ArrayList<TotalEntity> getBatchQuantities() {
        return batchQuantities;
    }

    public void setBatchQuantities(ArrayList<TotalEntity> batchQuantities) {
        this.batchQuantities = batchQuantities;
    }

    public ArrayList<TotalEntity> getBrandQuantities() {
        return brandQuantities;
    }

    public void setBrandQuantities(ArrayList<TotalEntity> brandQuantities) {
        this.brandQuantities = brandQuantities;
    }

    public ArrayList<TotalEntity> getBrandTotals() {
        return brandTotals;
    }

    public void setBrandTotals(ArrayList<TotalEntity> brandTotals) {
        this.brandTotals = brandTotals;
    }

    public ArrayList<TotalEntity> getLastCategoryQuantities() {
        return lastCategoryQuantities;
    }

    public void setLastCategoryQuantities(ArrayList<TotalEntity> lastCategoryQuantities) {
        this.lastCategoryQuantities = lastCategoryQuantities;
    }

    public ArrayList<TotalEntity> getSupplierQuantities() {
        return supplierQuantities;
    }

    public void setSupplierQuantities(ArrayList<TotalEntity> supplierQuantities) {
        this.supplierQuantities = supplierQuantities;
    }

    public ArrayList<TotalEntity> getSupplierTotals() {
        return supplierTotals;
    }

    public void setSupplierTotals(ArrayList<TotalEntity> supplierTotals) {
        this.supplierTotals = supplierTotals;
    }

    public ArrayList<TotalEntity> getSeasonQuantities() {
        return seasonQuantities;
    }

    public void setSeasonQuantities(ArrayList<TotalEntity> seasonQuantities) {
        this.seasonQuantities = seasonQuantities;
    }

    public ArrayList<TotalEntity> getSeasonTotals() {
        return seasonTotals;
    }

    public void setSeasonTotals(ArrayList<TotalEntity> seasonTotals) {
        this.seasonTotals = seasonTotals;
    }

    public ArrayList<TotalEntity> getColorQuantities() {
        return colorQuantities;
    }

    public void setColorQuantities(ArrayList<TotalEntity> colorQuantities) {
        this.colorQuantities = colorQuantities;
    }

    public ArrayList<TotalEntity> getStyleQuantities() {
        return styleQuantities;
    }

    public void setStyleQuantities(ArrayList<TotalEntity> styleQuantities) {
        this.styleQuantities = styleQuantities;
    }

    public ArrayList<TotalEntity> getCustomerQuantities() {
        return customerQuantities;
    }

    public void setCustomerQuantities(ArrayList<TotalEntity> customerQuantities) {
        this.customerQuantities = customerQuantities;
    }

    public ArrayList<TotalEntity> getYearSeasonQuantities() {
        return yearSeasonQuantities;
    }

    public void setYearSeasonQuantities(ArrayList<TotalEntity> yearSeasonQuantities) {
        this.yearSeasonQuantities = yearSeasonQuantities;
    }

    public ArrayList<TotalEntity> getYearQuantities() {
        return yearQuantities;
    }

    public void setYearQuantities(ArrayList<TotalEntity> yearQuantities) {
        this.yearQuantities = yearQuantities;
    }

    public ArrayList<TotalEntity> getSaleTypeQuantities() {
        return saleTypeQuantities;
    }

    public void setSaleTypeQuantities(ArrayList<TotalEntity> saleTypeQuantities) {
        this.saleTypeQuantities = saleTypeQuantities;
    }

    /**
     * Returns whatever int was last stored, or 0 if setStockQuantity was never called. A caller
     * cannot tell "never set" apart from a genuine zero.
     */
    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public ArrayList<TotalEntity> getWarehouseQuantities() {
        return warehouseQuantities;
    }

    public void setWarehouseQuantities(ArrayList<TotalEntity> warehouseQuantities) {
        this.warehouseQuantities = warehouseQuantities;
    }

    public ArrayList<TotalEntity> getWarehouseTotals() {
        return warehouseTotals;
    }

    public void setWarehouseTotals(ArrayList<TotalEntity> warehouseTotals) {
        this.warehouseTotals = warehouseTotals;
    }

    /**
     * Reads sizeQuantities, a list separate from sizeQuantityies, even though both hold
     * SizeQuantitiesEntity rows.
     */
    public ArrayList<SizeQuantitiesEntity> getSizeQuantities() {
        return sizeQuantities;
    }

    public void setSizeQuantities(ArrayList<SizeQuantitiesEntity> sizeQuantities) {
        this.sizeQuantities = sizeQuantities;
    }

    /**
     * Returns the stored warning figure, or 0 if setWarntQuantity was never called, with no link
     * to getStockQuantity.
     */
    public int getWarntQuantity() {
        return warntQuantity;
    }

    public void setWarntQuantity(int warntQuantity) {
        this.warntQuantity = warntQuantity;
    }

    public ArrayList<TotalEntity> getFirstCategoryQuantities() {
        return firstCategoryQuantities;
    }

    public void setFirstCategoryQuantities(ArrayList<TotalEntity> firstCategoryQuantities) {
        this.firstCategoryQuantities = firstCategoryQuantities;
    }

    public ArrayList<TotalEntity> getShopQuantities() {
        return shopQuantities;
    }

    public void setShopQuantities(ArrayList<TotalEntity> shopQuantities) {
        this.shopQuantities = shopQuantities;
    }

    public ArrayList<TotalEntity> getAmountQuantities() {
        return amountQuantities;
    }

    public void setAmountQuantities(ArrayList<TotalEntity> amountQuantities) {
        this.amountQuantities = amountQuantities;
    }

    public ArrayList<TotalEntity> getTransactorQuantities() {
        return transactorQuantities;
    }

    public void setTransactorQuantities(ArrayList<TotalEntity> transactorQuantities) {
        this.transactorQuantities = transactorQuantities;
    }

    public ArrayList<TotalEntity> getDateQuantities() {
        return dateQuantities;
    }

    public void setDateQuantities(ArrayList<TotalEntity> dateQuantities) {
        this.dateQuantities = dateQuantities;
    }
}
