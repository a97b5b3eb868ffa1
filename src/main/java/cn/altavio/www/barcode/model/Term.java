/*
 * One line with a business type, flow quantity, integer price and commodity, color and size ids.
 */
package cn.altavio.www.barcode.model;

public class Term {
   public int BusinessType;
   public int FlowQuantity;
   public int Price;
   public int CommodityId;
   public int ColorId;
   public int SizeId;

}
