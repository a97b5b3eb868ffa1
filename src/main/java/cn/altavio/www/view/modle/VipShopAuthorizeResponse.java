/*
 * Wraps a list of CustomerResponse shops behind a getter and setter; the getter hands back the
 * held list itself, which is null until set.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class VipShopAuthorizeResponse implements Serializable {


    private ArrayList<CustomerResponse> shop;

    public ArrayList<CustomerResponse> getShop() {
        return shop;
    }

    public void setShop(ArrayList<CustomerResponse> shop) {
        this.shop = shop;
    }
}
