/*
 * Request fields for a paged plan search, extending SignRequest.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class OrderCollocationPlanRequest extends SignRequest implements Serializable {
    public String supplierId;
    public String keyword;
    public int pageSize;
    public int pageIndex;
}
