/*
 * Names one variant by commodity, color and size ids; used as list entries in the up and mod
 * requests.
 */
package cn.altavio.www.commoditylocation.modle;

public class ModelsBean {
    public int colorId;
    public int commodityId;
    public int sizeId;
}
