/*
 * Wraps a list of ByCustomerResponse. data is public and is also reachable through its getter and
 * setter, which read and write the same field.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class GetRratesByCustomer implements Serializable {

    public ArrayList<ByCustomerResponse> data;

    public ArrayList<ByCustomerResponse> getData() {
        return data;
    }

    public void setData(ArrayList<ByCustomerResponse> data) {
        this.data = data;
    }

}
