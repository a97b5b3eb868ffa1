/*
 * A request extending SignRequest that carries a list of commodity ids, a ticket type and a
 * warehouse id, all as Strings.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class GetTagPriceseReqonse extends SignRequest {
 	public ArrayList<String> commodityId;
	public String ticketType;
	public String warehouseId;
}
