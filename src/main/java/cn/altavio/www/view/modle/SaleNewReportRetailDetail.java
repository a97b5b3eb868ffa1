/*
 * Models one report row as a three-level tree: commodity-level values at the top, a list of
 * ColorsBean per colour, and inside each colour a list of SizesBean per size. Each level repeats
 * quantity, price, amount, tagPrice, tagAmount and rebate, while only the colour level adds
 * costPrice and costAmount. All fields are public, and nothing here computes or checks one level
 * against another.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class SaleNewReportRetailDetail {



   public int commodityId;
    public String commodityName;
   public String styleNumber;
    public int brandId;
   public String brandName;
   public int transactorId;
   public String transactorName;
   public int warehouseId;
   public int supplierId;
   public String supplierName;
   public String remark;
   public int styleId;
   public int quantity;
   public double price;
   public double amount;
    public String styleName;
    public String warehouseName;
   public String ticketId;
   public List<PictureResponse> pictures;
   /**
    * season is a String here, unlike the int season in the other models, while years stays an int.
    */
   public String season;
   public double tagPrice;
   public double tagAmount;
   public String completedTime;
   public int batchId;
   public int years;
   public String accountId;

    public ArrayList<ColorsBean> colors;
    public List<CategoryResponse> categories;

    public double rebate;
    public static class ColorsBean {

        public int colorId;
        public String colorName;
        public int quantity;
        public double price;
        public double amount;
        public double costPrice;
        public double tagPrice;
        public double costAmount;
        public double tagAmount;
        public double rebate;
        public List<SizesBean> sizes;

        public static class SizesBean {

            public int sizeId;
            public String sizeName;
            public int quantity;
            public double price;
            public double amount;
            public double tagPrice;
            public double tagAmount;
            public double rebate;
        }
    }
}
