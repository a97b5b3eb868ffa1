/*
 * Holds one inventory line for a colour: the names and numbers of the item and colour, zhe, price,
 * amount, a list of size entries, and a separate list of size beans from NewInvoiceQueryResponse.
 * Of its two constructors, only the longer one also sets zhe and price.
 */
package cn.altavio.www.view.modle;

import java.util.ArrayList;

public class InventoryData {

    /**
     * warehousePosition starts as an empty string, so unlike the other String fields it is not
     * null on a fresh object.
     */
    public String warehousePosition ="";
    public String inventoryName;
    public String inventoryNum;
    public String colorName;
    public String colorNum;
    public double zhe;
    public double price;
    /**
     * amount is never computed here from price or sizeList; it stays 0.0 until setAmount or a
     * direct assignment sets it.
     */
    public double amount;
    public ArrayList<SizesEntity> sizeList;
    //资源库的颜色和码数
    public ArrayList<NewInvoiceQueryResponse.ColorsBean.SizesBean> mColorssizes;

    public InventoryData() {
    }

    public InventoryData(String inventoryName, String inventoryNum, String colorName, String colorNum, double zhe, double price, ArrayList<SizesEntity> sizeList) {
        this.inventoryName = inventoryName;
        this.zhe = zhe;
        this.price = price;
        this.inventoryNum = inventoryNum;
        this.colorName = colorName;
        this.colorNum = colorNum;
        this.sizeList = sizeList;
    }

    /**
     * Leaves zhe, price and amount at 0.0 and mColorssizes null. The sizeList passed in is kept by
     * reference, not copied.
     */
    public InventoryData(String inventoryName, String inventoryNum, String colorName, String colorNum, ArrayList<SizesEntity> sizeList) {
        this.inventoryName = inventoryName;
        this.inventoryNum = inventoryNum;
        this.colorName = colorName;
        this.colorNum = colorNum;
        this.sizeList = sizeList;
    }

    /**
     * finalQuantity and typeId are public ints with no accessors, and both default to 0.
     */
    public int finalQuantity;
    public int typeId;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }



    public ArrayList<SizesEntity> getSizeList() {
        return sizeList;
    }

    public void setSizeList(ArrayList<SizesEntity> sizeList) {
        this.sizeList = sizeList;
    }


}
