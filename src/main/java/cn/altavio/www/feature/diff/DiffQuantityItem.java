/*
 * One row of a return's difference report: the item's brand, style, color, size and differing
 * count.
 */
package cn.altavio.www.feature.diff;

import java.io.Serializable;

public class DiffQuantityItem implements Serializable {
    public String brandName;    //品牌名称
    public String styleNumber;  //款号
    public String colorName;    //颜色
    public String sizeName;     //尺码
    public int quantity;        //差异数量
}
