/*
 * Request body that names records by id: String id lists for each ticket kind, Integer id lists
 * for menus, users, customers, suppliers, colours, commodities, warehouses, brands, vip categories
 * and price plans, and single ids for one-ticket calls. Nothing here requires any field, so each
 * list left unset stays null and both booleans stay false. Most fields also have an accessor pair.
 * saleRecaskIds, templateIds, shopTransferIds, vipIds, userIds, commodityIds and priceplanIds are
 * reachable only on the field.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class StockTransferDelRequest extends SignRequest {
    public ArrayList<String> saleDeliveryIds; //    批发发货单
    public boolean ignore;
    public ArrayList<Integer> menuIds;
    public ArrayList<String> saleRecedeIds;// 批发退货单
    public ArrayList<String> saleRecaskIds;
    public ArrayList<String> buyTicketIds;//采购单Id集合
    public ArrayList<String> buyStorageIds;//采购入库单Id集合
    public ArrayList<String> buyRecedeIds;//采购退货单Id集合
    public ArrayList<String> saleTicketIds;// 批发销售单
    public ArrayList<String> stockTransferIds; // 调拨单Id集合
    public ArrayList<String> stockTakeIds;//库存盘点集合盘点单Id集合
    public ArrayList<String> receiveTicketIds;//收款单集合
    public ArrayList<String> templateIds;
    public ArrayList<String> shopTransferIds;
    /**
     * vipIds holds Strings although vipCategoryIds below holds Integers; each list takes only its
     * own element type.
     */
    public ArrayList<String> vipIds;

    public boolean isTicketAotoComplete;// 零售生成出库单并出库

    public ArrayList<String> paymentTicketIds;// 付款单Id集合
    public ArrayList<String> feeTicketIds;// 费用支出单Id集合
    /**
     * Held apart from the saleTicketIds list; both can be set together and nothing in this class
     * chooses between them, and the same holds for buyTicketId and buyTicketIds.
     */
    public String saleTicketId;//调用零售单单个删除接口
    public String buyTicketId;  // 调用采购单单个删除接口
    public ArrayList<String> retailticketIds;//零售批量删除零售单
    public ArrayList<String> buyRecaskIds;
    public ArrayList<String> cutTicketIds;
    public ArrayList<String> fundTransferIds;

    public ArrayList<Integer> userIds;//  传员工id
    public ArrayList<Integer> customerIds;//   客户id（客户id客户分类id都可以传）
    public ArrayList<Integer> supplierIds;//厂商id（厂商id，供应商分类id）
    /**
     * Typed String, unlike the Integer customerIds and supplierIds lists, so an id moved between
     * them needs converting by the caller.
     */
    public String id;//供应商id，或者是客户id
    public String value;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> commodityIds;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> brandIds;
    public ArrayList<Integer> vipCategoryIds;
    public ArrayList<Integer> priceplanIds;

    /*发货单Ids*/
    public ArrayList<String> getSaleDeliveryIds() {
        // Returns the stored list itself, not a copy, so edits through it change this request;
        // every list getter below behaves the same and adds no checks.
        return saleDeliveryIds;
    }

    /**
     * Stores the reference given, so later changes to the caller's list show up here; passing null
     * clears the field.
     */
    public void setSaleDeliveryIds(ArrayList<String> saleDeliveryIds) {
        this.saleDeliveryIds = saleDeliveryIds;
    }

    public boolean isIgnore() {
        return ignore;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public ArrayList<Integer> getMenuIds() {
        return menuIds;
    }

    public void setMenuIds(ArrayList<Integer> menuIds) {
        this.menuIds = menuIds;
    }

    public ArrayList<String> getSaleRecedeIds() {
        return saleRecedeIds;
    }

    public void setSaleRecedeIds(ArrayList<String> saleRecedeIds) {
        this.saleRecedeIds = saleRecedeIds;
    }

    public ArrayList<String> getBuyTicketIds() {
        return buyTicketIds;
    }

    public void setBuyTicketIds(ArrayList<String> buyTicketIds) {
        this.buyTicketIds = buyTicketIds;
    }

    public ArrayList<String> getBuyStorageIds() {
        return buyStorageIds;
    }

    public void setBuyStorageIds(ArrayList<String> buyStorageIds) {
        this.buyStorageIds = buyStorageIds;
    }

    public ArrayList<String> getBuyRecedeIds() {
        return buyRecedeIds;
    }

    public void setBuyRecedeIds(ArrayList<String> buyRecedeIds) {
        this.buyRecedeIds = buyRecedeIds;
    }

    public ArrayList<String> getSaleTicketIds() {
        return saleTicketIds;
    }

    public void setSaleTicketIds(ArrayList<String> saleTicketIds) {
        this.saleTicketIds = saleTicketIds;
    }

    public ArrayList<String> getStockTransferIds() {
        return stockTransferIds;
    }

    public void setStockTransferIds(ArrayList<String> stockTransferIds) {
        this.stockTransferIds = stockTransferIds;
    }

    public ArrayList<String> getStockTakeIds() {
        return stockTakeIds;
    }

    public void setStockTakeIds(ArrayList<String> stockTakeIds) {
        this.stockTakeIds = stockTakeIds;
    }

    public ArrayList<String> getReceiveTicketIds() {
        return receiveTicketIds;
    }

    public void setReceiveTicketIds(ArrayList<String> receiveTicketIds) {
        this.receiveTicketIds = receiveTicketIds;
    }

    /**
     * Accessors drop the field's is prefix, so JavaBeans introspection names this property
     * ticketAotoComplete while the field keeps the name isTicketAotoComplete.
     */
    public boolean isTicketAotoComplete() {
        return isTicketAotoComplete;
    }

    public void setTicketAotoComplete(boolean ticketAotoComplete) {
        isTicketAotoComplete = ticketAotoComplete;
    }

    public ArrayList<String> getPaymentTicketIds() {
        return paymentTicketIds;
    }

    public void setPaymentTicketIds(ArrayList<String> paymentTicketIds) {
        this.paymentTicketIds = paymentTicketIds;
    }

    public ArrayList<String> getFeeTicketIds() {
        return feeTicketIds;
    }

    public void setFeeTicketIds(ArrayList<String> feeTicketIds) {
        this.feeTicketIds = feeTicketIds;
    }

    public String getSaleTicketId() {
        return saleTicketId;
    }

    public void setSaleTicketId(String saleTicketId) {
        this.saleTicketId = saleTicketId;
    }

    public String getBuyTicketId() {
        return buyTicketId;
    }

    public void setBuyTicketId(String buyTicketId) {
        this.buyTicketId = buyTicketId;
    }

    public ArrayList<String> getRetailticketIds() {
        return retailticketIds;
    }

    public void setRetailticketIds(ArrayList<String> retailticketIds) {
        this.retailticketIds = retailticketIds;
    }

    public ArrayList<String> getBuyRecaskIds() {
        return buyRecaskIds;
    }

    public void setBuyRecaskIds(ArrayList<String> buyRecaskIds) {
        this.buyRecaskIds = buyRecaskIds;
    }

    public ArrayList<String> getCutTicketIds() {
        return cutTicketIds;
    }

    public void setCutTicketIds(ArrayList<String> cutTicketIds) {
        this.cutTicketIds = cutTicketIds;
    }

    public ArrayList<String> getFundTransferIds() {
        return fundTransferIds;
    }

    public void setFundTransferIds(ArrayList<String> fundTransferIds) {
        this.fundTransferIds = fundTransferIds;
    }

    public ArrayList<Integer> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(ArrayList<Integer> customerIds) {
        this.customerIds = customerIds;
    }

    public ArrayList<Integer> getSupplierIds() {
        return supplierIds;
    }

    public void setSupplierIds(ArrayList<Integer> supplierIds) {
        this.supplierIds = supplierIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ArrayList<Integer> getColorIds() {
        return colorIds;
    }

    public void setColorIds(ArrayList<Integer> colorIds) {
        this.colorIds = colorIds;
    }

    public ArrayList<Integer> getWarehouseIds() {
        return warehouseIds;
    }

    public void setWarehouseIds(ArrayList<Integer> warehouseIds) {
        this.warehouseIds = warehouseIds;
    }

    public ArrayList<Integer> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(ArrayList<Integer> brandIds) {
        this.brandIds = brandIds;
    }

    public ArrayList<Integer> getVipCategoryIds() {
        return vipCategoryIds;
    }

    public void setVipCategoryIds(ArrayList<Integer> vipCategoryIds) {
        this.vipCategoryIds = vipCategoryIds;
    }
}
