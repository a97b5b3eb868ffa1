/*
 * Request extending SignRequest that names a customer, user name, supplier and warehouse. Each
 * field has a setter that stores the value as given; warehouseId is a string while the other ids
 * are ints.
 */
package cn.altavio.www.view.modle;

public class CustomerUserAdd extends SignRequest {
    public int customerId;
    public String userName;
    public int supplierId;
    public String warehouseId;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }
}
