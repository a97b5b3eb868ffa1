/*
 * Sends a list of ByCustomerResponse details with SignRequest's session fields. The public field
 * and its accessors share one reference.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class SetCustomerSupplierRequest extends SignRequest {
    public List<ByCustomerResponse> getDetails() {
        return details;
    }

    public void setDetails(List<ByCustomerResponse> details) {
        this.details = details;
    }

    public List<ByCustomerResponse> details;

}
