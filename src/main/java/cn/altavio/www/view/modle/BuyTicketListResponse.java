/*
 * Extends OlderCardListResponse with detail lines, supplier id and object, ticket id, year,
 * season, a price plan and buyType.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class BuyTicketListResponse extends OlderCardListResponse {
    public ArrayList<BuyTicketDetailResponse> buyTicketDetails;
    public int supplierId;
    public SupplierResponse supplier;
    public String buyTicketId;
    public int years;
    public int season;
    public SalePriceplanResponse buyPriceplan;
    public int buyType;
}
