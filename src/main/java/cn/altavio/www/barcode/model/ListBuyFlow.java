/*
 * Request carrying a price index and a list of Term entries.
 */
package cn.altavio.www.barcode.model;

import cn.altavio.www.view.modle.SignRequest;

import java.util.List;

public class ListBuyFlow extends SignRequest {
    public int PriceIndex;
    public List<Term> Terms;
}
