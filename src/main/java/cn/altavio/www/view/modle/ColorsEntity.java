/*
 * Describes one color row: its id and name, several stock counts, a list of per-size entries, and
 * two parallel sets of tag price, rebate, price, quantity and amount. The existing comments mark
 * the out set as retail and the in set as purchase. Nothing here derives an amount from price and
 * quantity, or a price from tag price and rebate, so a caller that changes one value must update
 * the others itself.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ColorsEntity implements Serializable {
    /**
     * The count fields and sizes are public and also have accessors, so direct access and getters
     * both touch the same data. The int counts default to 0, so an entity with no stock data set
     * reads as zero stock, not as unknown.
     */
    public int quantity;
    public int realQuantity;
    public int retailQuantity;
    public int stockQuantity;
    public String colorName;
    public int inTransitQuantity;
    public int colorId;//颜色Id
    /**
     * The sizes list is null until set, and getSizes returns this same list, so edits made through
     * the getter change this entity.
     */
    public ArrayList<SizesEntity> sizes;

    /**
     * The out and in price fields are private and reached only through their getters and setters.
     * Rebates are stored as given, with no check of their scale or range.
     */
    private double outTagPrice;//零售吊牌价
    private double outRebate;//零售折扣率
    private double outPrice;
    private int outQuantity;
    private double outAmount;

    public String getTagAmount() {
        return tagAmount;
    }

    public void setTagAmount(String tagAmount) {
        this.tagAmount = tagAmount;
    }

    private double inTagPrice;//采购吊牌价
    private double inRebate;//折扣率
    private double inPrice;
    private double inAmount;
    private int inQuantity;
    /**
     * Unlike the other money fields, this one is a String, so it holds text as supplied and starts
     * as null rather than 0. Any arithmetic on it needs the caller to parse it first.
     */
    private String tagAmount;//吊牌金额

    public int getInTransitQuantity() {
        return inTransitQuantity;
    }

    public void setInTransitQuantity(int inTransitQuantity) {
        this.inTransitQuantity = inTransitQuantity;
    }

    public ArrayList<SizesEntity> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<SizesEntity> sizes) {
        this.sizes = sizes;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getRealQuantity() {
        return realQuantity;
    }

    public void setRealQuantity(int realQuantity) {
        this.realQuantity = realQuantity;
    }

    public int getRetailQuantity() {
        return retailQuantity;
    }

    public void setRetailQuantity(int retailQuantity) {
        this.retailQuantity = retailQuantity;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getOutTagPrice() {
        return outTagPrice;
    }

    public void setOutTagPrice(double outTagPrice) {
        this.outTagPrice = outTagPrice;
    }

    public double getOutRebate() {
        return outRebate;
    }

    public void setOutRebate(double outRebate) {
        this.outRebate = outRebate;
    }

    public double getOutPrice() {
        return outPrice;
    }

    public void setOutPrice(double outPrice) {
        this.outPrice = outPrice;
    }

    public int getOutQuantity() {
        return outQuantity;
    }

    public void setOutQuantity(int outQuantity) {
        this.outQuantity = outQuantity;
    }

    public double getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(double outAmount) {
        this.outAmount = outAmount;
    }

    public double getInTagPrice() {
        return inTagPrice;
    }

    public void setInTagPrice(double inTagPrice) {
        this.inTagPrice = inTagPrice;
    }

    public double getInRebate() {
        return inRebate;
    }

    public void setInRebate(double inRebate) {
        this.inRebate = inRebate;
    }

    public double getInPrice() {
        return inPrice;
    }

    public void setInPrice(double inPrice) {
        this.inPrice = inPrice;
    }

    public int getInQuantity() {
        return inQuantity;
    }

    public void setInQuantity(int inQuantity) {
        this.inQuantity = inQuantity;
    }

    public double getInAmount() {
        return inAmount;
    }

    public void setInAmount(double inAmount) {
        this.inAmount = inAmount;
    }
}
