/*
 * Links a supplier id to an optional full supplier record; the fields are public and kept
 * separately, so setSupplier does not change supplierId.
 */
package cn.altavio.www.view.modle;

public class SupplierUser {


    public SupplierResponse getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierResponse supplier) {
        this.supplier = supplier;
    }

    public int supplierId;
    public SupplierResponse supplier;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

}
