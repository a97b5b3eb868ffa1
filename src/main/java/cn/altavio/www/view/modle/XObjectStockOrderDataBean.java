/*
 * Holds one stock-order line for a style: prices, quantities, classification ids and flags as
 * public fields, plus nested lists of sizes, colors, pictures and data entities and a commodity
 * object. XObjectStockOrderDataBeanCursor stores the scalar fields and the two strings in
 * ObjectBox; the nested lists and commodity are not part of that put. Because it is Serializable,
 * the whole graph, nested objects included, can also go through Java serialization.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

import io.objectbox.annotation.Id;

public class XObjectStockOrderDataBean implements Serializable {


    /**
     * Starts at 0 by Java default; the cursor's put replaces it with the id the store assigns.
     */
    @Id
    public long id;
    public int commodityId;
    /**
     * The cursor skips a null value here rather than storing it, and it does the same for
     * categoryName.
     */
    public String  styleNumber;
    public double price;
    public int brandId;
    public int categoryId;

    public int quantity;
    public int comQuantity;
    public int disQuantity;
    public int buyType;
    public int flag;
    public String categoryName;
    public double amount;
    public double pcostPrice;
    public int partitionId;
    public int years;
    public int season;
    public double costPrice;

    public int typlefalg;

    /**
     * The cursor stores each of these booleans as 1 for true and 0 for false.
     */
    public boolean tag;
    public boolean istuihuo;

    public double tagPrice;
    public double buyoutPrice;
    public double proxyPrice;
    public double retailPrice;
    public double extendPrice;
    public double wholesalePrice;
    public double exchangePrice;
    public double supplyPrice;
    public double orderPrice;
    public double salerecedePrice;
    public double buyrecedePrice;
    public int supplierId;
    public int kePeiKukunQuantity;
    public int unComQuantity;
    public int unDisQuantity;
    public int checkQuantity;
    public int betweenQuantity;
    public int unbetweenQuantity;


    /**
     * The cursor's put writes none of these four lists. Java serialization of this bean does
     * include them, so each element type must be Serializable or writeObject fails with
     * NotSerializableException.
     */
    public ArrayList<XObjectSize> sizes;
    public ArrayList<XObjectColor> colors;
    public ArrayList<XOjectPicture> pictures;
    public ArrayList<XObjectDataEntity> dataEntities;

    /**
     * Also left out of the cursor's put but included in serialization.
     */
    public XObejctCommodity commodity;


    /**
     * Prints every field, with nested lists shown through their own toString; XObjectSize entries
     * appear as SizeBean{...} and a null list prints as null.
     */
    @Override
    public String toString() {
        return "StockOrderDataBean{" +
                "id=" + id +
                ", sizes=" + sizes +
                ", colors=" + colors +
                ", pictures=" + pictures +
                ", styleNumber='" + styleNumber + '\'' +
                ", price=" + price +
                ", quantity=" + quantity +
                ", comQuantity=" + comQuantity +
                ", disQuantity=" + disQuantity +
                ", commodity=" + commodity +
                ", amount=" + amount +
                ", buyType=" + buyType +
                ", dataEntities=" + dataEntities +
                ", commodityId=" + commodityId +
                ", partitionId=" + partitionId +
                ", kePeiKukunQuantity=" + kePeiKukunQuantity +
                ", istuihuo=" + istuihuo +
                ", typlefalg=" + typlefalg +
                ", tagPrice=" + tagPrice +
                ", costPrice=" + costPrice +
                ", buyoutPrice=" + buyoutPrice +
                ", proxyPrice=" + proxyPrice +
                ", retailPrice=" + retailPrice +
                ", extendPrice=" + extendPrice +
                ", wholesalePrice=" + wholesalePrice +
                ", exchangePrice=" + exchangePrice +
                ", supplyPrice=" + supplyPrice +
                ", orderPrice=" + orderPrice +
                ", salerecedePrice=" + salerecedePrice +
                ", tag=" + tag +
                ", buyrecedePrice=" + buyrecedePrice +
                ", flag=" + flag +
                ", categoryName='" + categoryName + '\'' +
                ", unComQuantity=" + unComQuantity +
                ", unDisQuantity=" + unDisQuantity +
                ", checkQuantity=" + checkQuantity +
                ", betweenQuantity=" + betweenQuantity +
                ", unbetweenQuantity=" + unbetweenQuantity +
                ", brandId=" + brandId +
                ", categoryId=" + categoryId +
                ", years=" + years +
                ", season=" + season +
                ", supplierId=" + supplierId +
                ", pcostPrice=" + pcostPrice +
                "}";
    }



}
