/*
 * Holds one size's quantities under a color, kept in XObjectDataEntity.dataEntities and also
 * storable on its own as an ObjectBox entity. XObjectDataEntityChidrenCursor writes every field
 * below. Only str can be null, and a null str is left out of the stored record.
 */
package cn.altavio.www.view.modle;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

@Entity
public class  XObjectDataEntityChidren implements Serializable {

    /**
     * This stays zero until the first put, which writes the store-assigned key back into this
     * field.
     */
    @Id
    public long id;
    public  int sizeId;
    public  int quantity;
    public int flag ;// 如果为2的时候才上传，并且需要分离中的quantity2
    public int flag2 ;//大于0 即区别 当前想要查询的是需要上传的尺码集合 还是 总的尺码集合，默认大于0，本人不可见的参数
    public String str;
    // 已经采购<添加入库中和 已经入仓的数量>
    public int comQuantity ;
    //已经出仓
    public int disQuantity;


    // 待采购
    public  int unComQuantity;
    //待出仓
    public  int unDisQuantity;
    //需要  +  备货   +  在途 - 仓库(可用)
    public  int zero;
    //默认根据zero 不能低于购物车需要
    public  int checkQuantity;
    //在途
    public  int betweenQuantity;
    //剩裁
    public  int cutQuantity;
    //裁损
    public  int lossQuantity;
    //试验
    public  int quantity2;
    //做货中
    public  int workQuantity;
    //被领取的
    public  int takeQuantity;

    /**
     * The id is left out, so two objects with equal figures but different keys print the same.
     */
    @Override
    public String toString() {
        return "XObjectDataEntityChidren{" +
                "sizeId=" + sizeId +
                ", quantity=" + quantity +
                ", flag=" + flag +
                ", flag2=" + flag2 +
                ", str='" + str + '\'' +
                ", comQuantity=" + comQuantity +
                ", disQuantity=" + disQuantity +
                ", unComQuantity=" + unComQuantity +
                ", unDisQuantity=" + unDisQuantity +
                ", zero=" + zero +
                ", checkQuantity=" + checkQuantity +
                ", betweenQuantity=" + betweenQuantity +
                ", cutQuantity=" + cutQuantity +
                ", lossQuantity=" + lossQuantity +
                ", quantity2=" + quantity2 +
                ", workQuantity=" + workQuantity +
                ", takeQuantity=" + takeQuantity +
                '}';
    }
}
