/*
 * A commodity entry with its chosen colour, size and skuCode, a quantity and an amount, plus the
 * available sizes and colors lists. Ids and quantity are ints, while amount and tagPrice are
 * doubles.
 */
package cn.altavio.www.OnlineAfterSale.model;

import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.Size;
import java.io.Serializable;
import java.util.ArrayList;

public class ListMode implements Serializable {
    public int colorId;
    public String colorName;
    public int commodityId;
    public String styleNumber;
    public String picturePath;
    public String commodityName;
    public int sizeId;
    public String skuCode;
    public String sizeName;
    public int quantity;
    public double amount;
    public ArrayList<Size> sizes;
    public ArrayList<Color> colors;
    public double tagPrice;
}
