/*
 * Carries the identifiers a caller sends when acting on batches of records: one list per kind of
 * ticket, a few single ticket ids, lists of entity ids, two flags and two date strings. It extends
 * SignRequest, so whatever that base class adds travels with these fields. Every field is public,
 * and the getters and setters only read or assign that same field, so direct access and accessor
 * calls are interchangeable. No method validates or copies anything, so unset lists stay null and
 * unset booleans stay false.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class SaleDeliveryListDelRequest extends SignRequest {
    /**
     * Ticket identifiers in this class are String lists, while the entity lists further down
     * (menus, customers, suppliers, warehouses, brands and so on) hold Integer values; keep the
     * matching element type when adding a list.
     */
    public ArrayList<String> saleDeliveryIds;
    /**
     * Primitive flag, so an unset request reads false and cannot be told apart from an explicit
     * false; the same holds for isTicketAotoComplete.
     */
    public boolean ignore;
    public ArrayList<Integer> menuIds;
    public ArrayList<String> saleRecedeIds;

    public ArrayList<String> buyTicketIds;
    public ArrayList<String> buyStorageIds;
    public ArrayList<String> buyRecedeIds;
    public ArrayList<String> saleTicketIds;
    public ArrayList<String> stockTransferIds;
    public ArrayList<String> stockTakeIds;


    public ArrayList<Integer> customerIds;
    public ArrayList<String> receiveTicketIds;//月结单

    public ArrayList<String> cutTicketIds;
    /**
     * The field and the isTicketAotoComplete() accessor share one name, which Java allows because
     * fields and methods live in separate namespaces; the setter drops the leading "is" and
     * assigns without this because its parameter name differs.
     */
    public boolean isTicketAotoComplete;
    /**
     * Single ticket id kept beside the buyTicketIds list; nothing in this class ties the two
     * together, and the same is true of saleTicketId and saleTicketIds.
     */
    public String buyTicketId;
    public ArrayList<String> feeTicketIds;//费用单
    public ArrayList<String> retailticketIds;
    public ArrayList<Integer> supplierIds;
    public ArrayList<String> paymentTicketIds;
    public ArrayList<String> buyRecaskIds;
    public ArrayList<String> fundTransferIds;
    /**
     * shopTransferIds and saleRecaskIds have no getters or setters, so they are read and written
     * only through the public fields.
     */
    public ArrayList<String> shopTransferIds;
    public ArrayList<String> saleRecaskIds;
    public String saleTicketId;
    public String id;
    public String value;
    public ArrayList<Integer> warehouseIds;
    public ArrayList<Integer> brandIds;
    /**
     * date and specifyDate are plain Strings, and no format is checked here.
     */
    public String date;
    /**
     * userIds, commodityIds, priceplanIds, vipIds, templateIds and specifyDate also lack
     * accessors; among the fields from here down, only colorIds and vipCategoryIds have them.
     */
    public ArrayList<Integer> userIds;
    public ArrayList<Integer> colorIds;
    public ArrayList<Integer> commodityIds;
    public ArrayList<Integer> priceplanIds;
    public ArrayList<Integer> vipCategoryIds;
    /**
     * vipIds holds Strings while vipCategoryIds holds Integers, so their elements are not
     * interchangeable.
     */
    public ArrayList<String> vipIds;
    public ArrayList<String> templateIds;
    public String specifyDate;


    public ArrayList<String> getSaleDeliveryIds() {
        // Returns the stored list itself, so a caller that modifies the result modifies this
        // request.
        return saleDeliveryIds;
    }

    public void setSaleDeliveryIds(ArrayList<String> saleDeliveryIds) {
        // Stores the caller's list reference rather than a copy, so later additions or removals on
        // that list show up in this request; every list setter below behaves the same way.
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

    /**
     * id and value are single free-form strings that nothing in this class constrains or links to
     * the list fields.
     */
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
