/*
 * Stock-take loss row. It holds colour, size and inventory counts, the profit or loss figure, the
 * stock-take id, and the commodity as both a nested object and a bare id. All fields are private,
 * with a plain getter and setter for each and no checks or derived values.
 */
package cn.altavio.www.view.modle;

public class LossEntityResponse
{
    private int colorId;
    private CommodityResponse commodity;
    /**
     * Kept as a plain int with no range check, so negative values pass through unchanged.
     */
    private int profitLoss;
    private int sizeId;
    private int inventory;
    private String stockTakeId;
    /**
     * Stored apart from the nested commodity; setting either one leaves the other as it was.
     */
    private int commodityId;

    public CommodityResponse getCommodity()
    {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity)
    {
        this.commodity = commodity;
    }

    public int getProfitLoss()
    {
        return profitLoss;
    }

    public void setProfitLoss(int profitLoss)
    {
        this.profitLoss = profitLoss;
    }

    public int getInventory()
    {
        return inventory;
    }

    public void setInventory(int inventory)
    {
        this.inventory = inventory;
    }

    public int getColorId()
    {
        return colorId;
    }

    public void setColorId(int colorId)
    {
        this.colorId = colorId;
    }

    public String getStockTakeId()
    {
        return stockTakeId;
    }

    public void setStockTakeId(String stockTakeId)
    {
        this.stockTakeId = stockTakeId;
    }

    public int getCommodityId()
    {
        return commodityId;
    }

    public void setCommodityId(int commodityId)
    {
        this.commodityId = commodityId;
    }

    public int getSizeId()
    {
        return sizeId;
    }

    public void setSizeId(int sizeId)
    {
        this.sizeId = sizeId;
    }
}
