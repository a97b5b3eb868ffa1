/*
 * Result tying a barcode and barcodeSku to a commodity, color and size, with qantity starting at
 * 1.
 */
package cn.altavio.www.barcode.model;

import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.Size;

public class ListBuyFlowBack{

   public CommodityResponse commodity;
   public Color color;
   public Size size;
   public String barcode;
   public String barcodeSku;
   public int qantity=1;
}
