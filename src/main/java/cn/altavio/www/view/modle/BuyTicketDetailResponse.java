/*
 * Models one line of a purchase or stock-in ticket, keyed by commodity, color and size, with unit
 * and tag prices, an optional amount and rebate, and counters for work, photos, splitting, tag
 * cutting, loss and completion. Lines are Serializable and Comparable. compareTo sorts them by
 * commodity id, then color id, then size id, which groups every color and size of one commodity
 * together. The only constructor fixes the key, quantity and prices and seeds the stocktake count
 * from the quantity; all other fields are filled afterwards through public fields or setters.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;

public class BuyTicketDetailResponse implements Serializable, Comparable<BuyTicketDetailResponse> {
    public int colorId;
    public int commodityId;
    /**
     * price and tagPrice are primitives that default to 0.0, whereas amount and rebate below are
     * boxed and stay null until set.
     */
    public double price,tagPrice;
    public int quantity;// 数量
    public int sizeId;// 尺码
    public int partitionId;//分区ID
    public int saleType;//反应方案类型,1 正常流水,2 预购转向流水

    /**
     * Starts equal to quantity from the constructor. Later calls to setQuantity do not update it.
     */
    public int   stocktake;//实盘数量
    public  int    workQuantity;//作业数量
    public  int    takeQuantity;//拍照数量
    public  int    disQuantity;//分流数量
    public  int     cutQuantity;//剪标数量
    public  int     comQuantity;//完成数量
    public  int     undisQuantity;//未分流数量
    public  int     uncomQuantity;//未完成数量
    /**
     * getAmount can return null, and unboxing that into a double throws a NullPointerException.
     */
    public Double amount;// 金额
    public Double rebate;
    public int  buyType;// 涯货退货，采购退货 机制不同,  采购，补货 = 1  涯货。调拨 = 2； 退货 = 3
    public int  lossQuantity;// 破损数量
    public CommodityResponse commodity;
    public int flag; //调库新增2
    public int quantity2; //调库新增硬性数量
    /**
     * flag, quantity2 and str are set only through their setters or fields. Nothing here checks
     * them against each other.
     */
    public String str; //调库新增描述词

    public String pictures;

    public  int   recedeType;//退货单类型 1 正常退货 0 预购退货
    public  int   transferType;//是否自动确认，1拍照确认商品库存,2自动确认商品库存,3清除作业数量,4作业数量转为实际数量
    public  int   cutType;//剪标状态,0未剪标，1剪标回退，2已剪标
    /**
     * Null by default, as any unset String field would be.
     */
    public  String barcode=null;

    public  int    parentid= -1;// 记录引用库存视图上一层父级的id,拍照时使用	默认-1， -2无用，>0,为父级parentid
     public  boolean  isAutoCheck;//拍照自动确认

     /**
      * The argument order is commodity, size, color, which differs from the field order. Example:
      * new BuyTicketDetailResponse(10, 3, 7, 5, 20.0, 40.0) gives commodityId 10, sizeId 3,
      * colorId 7, quantity 5, stocktake 5, price 20.0 and tagPrice 40.0. There is no no-arg
      * constructor, so every line is created with these six values.
      */
     public BuyTicketDetailResponse(int commodityId, int sizeId,int colorId,int quantity, double price,double tagPrice){
        this.commodityId = commodityId;
        this.tagPrice = tagPrice;
        this.sizeId = sizeId;
        this.colorId = colorId;
        this.quantity = quantity;
        this.stocktake = quantity;
        this.price = price;
     }

    /**
     * Prints only saleType, colorId, commodityId, quantity and sizeId, which is also all that the
     * request toString methods show for each line.
     */
    @Override
    public String toString() {
        return "BuyTicketDetailResponse{" +
                "saleType=" + saleType +
                ", colorId=" + colorId +
                ", commodityId=" + commodityId +
                ", quantity=" + quantity +
                ", sizeId=" + sizeId +
                '}';
    }

    public int getPartitionId() {
        return partitionId;
    }

    public void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

    public int getSaleType() {
        return saleType;
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public  int   getRecedeType() {
        return recedeType;
    }

    public void setRecedeType(int recedeType) {
        this.recedeType = recedeType;
    }
    public int    getCutType() {
        return cutType;
    }

    public void setCutType(int cutType) {
        this.cutType = cutType;
    }

    public int getQuantity2() {
        return quantity2;
    }

    public void setQuantity2(int quantity2) {
        this.quantity2 = quantity2;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }



    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }


    // 涯货退货，采购退货 机制不同,  采购，补货 = 1  涯货。调拨 = 2； 退货 = 3

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }



    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }



    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }



    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }



    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }



    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }



    /**
     * The sort field is not used by compareTo; ordering comes only from the commodity, color and
     * size ids.
     */
    public int sort;
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }



    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }
    public int getUndisQuantity() {
        return undisQuantity;
    }

    public void setUndisQuantity(int undisQuantity) {
        this.undisQuantity = undisQuantity;
    }

    public int getCutQuantity() {
        return cutQuantity;
    }

    public void setCutQuantity(int cutQuantity) {
        this.cutQuantity = cutQuantity;
    }

    public int getLossQuantity() {
        return lossQuantity;
    }

    public void setLossQuantity(int lossQuantity) {
        this.lossQuantity = lossQuantity;
    }
    public int getUncomQuantity() {
        return uncomQuantity;
    }

    public void setUncomQuantity(int uncomQuantity) {
        this.uncomQuantity = uncomQuantity;
    }

    public int getWorkQuantity() {
        return workQuantity;
    }

    public void setWorkQuantity(int workQuantity) {
        this.workQuantity = workQuantity;
    }

    public int getTakeQuantity() {
        return takeQuantity;
    }

    public void setTakeQuantity(int takeQuantity) {
        this.takeQuantity = takeQuantity;
    }
    /**
     * Orders lines by commodity ascending, then colors ascending, then sizes ascending for the same
     * color. It returns -1, 0 or 1, so it is symmetric and gives a consistent order for sorts.
     */
    @Override
    public int compareTo(BuyTicketDetailResponse buyTicketDetailResponse) {
        // Example: a line with commodity 1, color 2 and size 5, compared against commodity 1,
        // color 3 and size 1, takes the color branch and returns -1, so size is never looked at.
        // equals is not overridden, so two distinct lines with the same three ids compare as 0 yet
        // are not equal, and a sorted set would keep only one of them. A null argument throws a
        // NullPointerException.
        if(             //同品同款
                buyTicketDetailResponse.commodityId == commodityId && buyTicketDetailResponse.colorId == colorId
        ){
            // A line whose size is equal returns 0. Example: size 3
            // against size 5 gives -1, and size 5 against size 3 gives 1.
            return Integer.compare(sizeId, buyTicketDetailResponse.sizeId);
        } else if(buyTicketDetailResponse.commodityId == commodityId){
            // 同品不同颜色
            return Integer.compare(colorId, buyTicketDetailResponse.colorId);
        }else {
            // Lines with different commodities are ordered by commodity id.
            return Integer.compare(commodityId, buyTicketDetailResponse.commodityId);
        }
    }
}
