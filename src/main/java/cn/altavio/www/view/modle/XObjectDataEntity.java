/*
 * Holds one color's purchasing and material figures as a plain Serializable record that ObjectBox
 * can store, with a list of per-size children in dataEntities. XObjectDataEntityCursor's put
 * writes the twelve scalar fields and no value for dataEntities, then stores the assigned key back
 * in id.
 */
package cn.altavio.www.view.modle;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;
import java.util.ArrayList;

@Entity
public class XObjectDataEntity  implements Serializable {

    /**
     * A value of 0 lets the store assign a new key on put, and the cursor then writes that key
     * back here.
     */
    @Id
    public long id;

    //颜色id
    public int colorId;
    // 需要领的数量，
    public int quantity;


    //下料计划采购状态，
    public int buyType;

    //采购单价
    public double price;

    //1：进入下料状态 其他：采购是哪个状态： 1 待订 2 待采 3 待接  0 待审核
    public int flag;


    public int comQuantity;
    public int disQuantity;

    public int flagupdatePrice;



    public  int unComQuantity;
    public  int unDisQuantity;
    public  int checkQuantity;
    public  int betweenQuantity;

    public ArrayList<XObjectDataEntityChidren> dataEntities;





    @Override
    public String toString() {
        return "XObjectDataEntity{" +
                "colorId=" + colorId +
                ", dataEntities=" + dataEntities +
                ", quantity=" + quantity +
                ", buyType=" + buyType +
                ", price=" + price +
                ", flag=" + flag +
                ", comQuantity=" + comQuantity +
                ", disQuantity=" + disQuantity +
                ", flagupdatePrice=" + flagupdatePrice +
                ", unComQuantity=" + unComQuantity +
                ", unDisQuantity=" + unDisQuantity +
                ", checkQuantity=" + checkQuantity +
                ", betweenQuantity=" + betweenQuantity +
                '}';
    }
}
