/*
 * Plain holder of one commodity's sales figures: the commodity object and a separate commodityId,
 * three quantity counts (plain, week and two-week), price, amount and two times kept as text.
 * Fields are private and change only through the setters. Nothing keeps commodityId in step with
 * the commodity object. Unlike most classes beside it, it is not Serializable.
 */
package cn.altavio.www.view.modle;

public class SmoothSalable {
    private CommodityResponse commodity;
    private double amount;
    /**
     * Both time fields are stored as given, with no parsing or format check here.
     */
    private String firstTime;
    private double price;
    private String firstSupplyTime;
    private int twoWeekQuantity;
    private int weekQuantity;
    private int quantity;
    private int commodityId;

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setFirstSupplyTime(String firstSupplyTime) {
        this.firstSupplyTime = firstSupplyTime;
    }

    public void setTwoWeekQuantity(int twoWeekQuantity) {
        this.twoWeekQuantity = twoWeekQuantity;
    }

    public void setWeekQuantity(int weekQuantity) {
        this.weekQuantity = weekQuantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public double getAmount() {
        return amount;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public double getPrice() {
        return price;
    }

    public String getFirstSupplyTime() {
        return firstSupplyTime;
    }

    public int getTwoWeekQuantity() {
        return twoWeekQuantity;
    }

    public int getWeekQuantity() {
        return weekQuantity;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getCommodityId() {
        return commodityId;
    }
}
