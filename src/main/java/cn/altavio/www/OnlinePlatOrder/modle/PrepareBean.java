/*
 * Plain row holding a name, a style number, an int quantity and a warehouse name.
 */
package cn.altavio.www.OnlinePlatOrder.modle;

/**
 * 缺货备货中的bean
 */
public class PrepareBean {
    
    public String name;

    public String styleNumber;

    public int quantity;
    public String warehouseName;
}
