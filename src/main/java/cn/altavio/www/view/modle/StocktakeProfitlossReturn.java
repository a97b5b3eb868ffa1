/*
 * Holds a stocktake's profit-and-loss result for one commodity as a three-level tree: the
 * commodity, then one StocktakeProColor per color, each holding one StocktakeProSize per size, and
 * every level carries its own profitLoss count. Nothing here adds the size figures into the color
 * figure or the color figures into the commodity figure, so each level keeps exactly the number
 * the caller passed in.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class StocktakeProfitlossReturn {

    /**
     * Held separately from commodityId; no code here keeps the two in agreement, so a setter call
     * on one leaves the other unchanged.
     */
    private CommodityResponse commodity;
    private int profitLoss;
    private int commodityId;
    private String stockTakeId;
    private ArrayList<StocktakeProColor> stocktakeProColors;

    /**
     * Stores the list reference itself rather than a copy, so later changes the caller makes to
     * that list show through getStocktakeProColors.
     */
    public StocktakeProfitlossReturn(CommodityResponse commodity, int profitLoss, int commodityId, String stockTakeId, ArrayList<StocktakeProColor> stocktakeProColors) {
        this.commodity = commodity;
        this.profitLoss = profitLoss;
        this.commodityId = commodityId;
        this.stockTakeId = stockTakeId;
        this.stocktakeProColors = stocktakeProColors;
    }

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    public int getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(int profitLoss) {
        this.profitLoss = profitLoss;
    }

    public int getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public String getStockTakeId() {
        return stockTakeId;
    }

    public void setStockTakeId(String stockTakeId) {
        this.stockTakeId = stockTakeId;
    }

    public ArrayList<StocktakeProColor> getStocktakeProColors() {
        return stocktakeProColors;
    }

    public void setStocktakeProColors(ArrayList<StocktakeProColor> stocktakeProColors) {
        this.stocktakeProColors = stocktakeProColors;
    }

    /**
     * Fields are public, so callers may read and change them directly; the sizes getter returns
     * the same list object held in the field.
     */
    public static class StocktakeProColor {

        public int colorId;
        public int profitLoss;
        public ArrayList<StocktakeProSize> stocktakeProSizes;

        public StocktakeProColor(int colorId, int profitLoss, ArrayList<StocktakeProSize> stocktakeProSizes) {
            this.colorId = colorId;
            this.profitLoss = profitLoss;
            this.stocktakeProSizes = stocktakeProSizes;
        }

        public ArrayList<StocktakeProSize> getStocktakeProSizes() {
            return stocktakeProSizes;
        }

        @Override
        public String toString() {
            // The sizes part comes from the list's own toString, which calls
            // StocktakeProSize.toString on each element, giving for example
            // stocktakeProSizes=[StocktakeProSize{sizeId=3, profitLoss=-2}].
            return "StocktakeProColor{" +
                    "colorId=" + colorId +
                    ", profitLoss=" + profitLoss +
                    ", stocktakeProSizes=" + stocktakeProSizes +
                    '}';
        }

        public static class StocktakeProSize {

            public int sizeId;
            public int profitLoss;

            public StocktakeProSize(int sizeId, int profitLoss) {
                this.sizeId = sizeId;
                this.profitLoss = profitLoss;
            }

            @Override
            public String toString() {
                return "StocktakeProSize{" +
                        "sizeId=" + sizeId +
                        ", profitLoss=" + profitLoss +
                        '}';
            }
        }
    }
}
