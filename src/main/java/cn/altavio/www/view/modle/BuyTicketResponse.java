/*
 * Describes one purchase ticket as returned for display: ticket and account ids, the related
 * commodity, supplier, handler and warehouse objects, several quantities, a business type, a
 * ticket type and a data state. All fields are private and reached only through plain getter and
 * setter pairs, which store and return values as given without checks or derived values. Ids sit
 * next to the nested objects they point to, and nothing here keeps the two in agreement.
 */
package cn.altavio.www.view.modle;

public class BuyTicketResponse {
     private  String ticketId; // 	:进货单单号
     /**
      * An int here, while BuyTicketListAuditResponse carries supplierId as a String.
      */
     private  int supplierId;// 	int:供应商id
    private  CommodityResponse commodity;
    /**
     * The only supplier object on this type, reached through getSupplier2 and setSupplier2.
     */
    private  SupplierResponse supplier2;
    /**
     * Held as a String, unlike the int ids around it.
     */
    private  String accountId  ; // 	:帐套ID
    private  String remark; // 	:备注
    /**
     * Stored as a plain int. Nothing here rejects values outside the listed codes 1 to 5.
     */
    private  int    businessType; // 	:业务类型,1供应商进货，2供应商补货，3进货退货，4正常调拨，5缺货调拨。
    private  int    buyrecedeQuantity; // 	:涯货退货数量
    private  CreatorResponse transactor;
    /**
     * warehouseId and warehouse are set separately, as are commodityId and commodity, so one may
     * be filled while the other stays 0 or null.
     */
    private  int   warehouseId   ;// 	:仓库ID
    private WarehouseResponse  warehouse;
    /**
     * storageNetQuantity and storageQuantity are independent ints. No method here compares them or
     * derives one from the other.
     */
    private  int    storageNetQuantity ;// 	:入仓数量
    private  int    storageQuantity ;// 	:应收数量
    private  int   transactorId   ;// 	:经手人ID
    private  int   completerId ; // 	:完成人ID
    /**
     * Kept as text, so parsing and time zone handling fall to the caller.
     */
    private  String  completedTime ; // 	:完成时间
    private  int               ticketType ; // 	:1被拒经销商,2被拒零售,3被拒采购商,4拒绝涯货,5购物车临时单号,6商品图片开单临时单号
    /**
     * quantity and buyrecedeQuantity are separate counters; nothing here subtracts one from the
     * other.
     */
    private  int                 quantity; // 	:进货数量
    private  int                 commodityId ; // 	:商品ID
    /**
     * 0 is both the default for an unset int and one of the listed states, so here an absent value
     * cannot be told apart from that state.
     */
    private  int                 dataState ;//:单据状态 2审核(出仓) 0停用 1启用  5 作业完成 6完成（入仓）  8期结 10销售锁定大对方库存 11预购锁定大对方库存 12退货审核 14退货开单已发货 4以涯货发货
    private  String              typeDescription  ;// 编号描述，例如：XHD31010000001

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    public SupplierResponse getSupplier2() {
        return supplier2;
    }

    public void setSupplier2(SupplierResponse supplier2) {
        this.supplier2 = supplier2;
    }

    public CreatorResponse getTransactor() {
        return transactor;
    }

    public void setTransactor(CreatorResponse transactor) {
        this.transactor = transactor;
    }

    public WarehouseResponse getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(WarehouseResponse warehouse) {
        this.warehouse = warehouse;
    }

    public String getTypeDescription() {
        return typeDescription;
    }

    public void setTypeDescription(String typeDescription) {
        this.typeDescription = typeDescription;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getBuyrecedeQuantity() {
        return buyrecedeQuantity;
    }

    public void setBuyrecedeQuantity(int buyrecedeQuantity) {
        this.buyrecedeQuantity = buyrecedeQuantity;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public int getStorageNetQuantity() {
        return storageNetQuantity;
    }

    public void setStorageNetQuantity(int storageNetQuantity) {
        this.storageNetQuantity = storageNetQuantity;
    }

    public int getStorageQuantity() {
        return storageQuantity;
    }

    public void setStorageQuantity(int storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public int getTransactorId() {
        return transactorId;
    }

    public void setTransactorId(int transactorId) {
        this.transactorId = transactorId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public int getCompleterId() {
        return completerId;
    }

    public void setCompleterId(int completerId) {
        this.completerId = completerId;
    }
}
