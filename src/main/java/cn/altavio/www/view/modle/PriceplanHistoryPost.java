/*
 * Request body naming one price plan and one commodity, with both ids as strings.
 */
package cn.altavio.www.view.modle;

public class PriceplanHistoryPost {


    public String priceplanId;
    public String commodityId;
}
