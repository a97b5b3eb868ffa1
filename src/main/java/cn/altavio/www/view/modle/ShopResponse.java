/*
 * Shop record that extends BaseEntityResponse with its owning customer's ID and name, a customer
 * category object with its ID, and the flag, tag and isDef markers.
 */
package cn.altavio.www.view.modle;

public class ShopResponse extends BaseEntityResponse {
    public int customerId;
    public String customerName;
    public CustomerCategory customerCategory;
    public int customerCategoryId;
    public int flag;
    public int tag;
    public boolean isDef;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
