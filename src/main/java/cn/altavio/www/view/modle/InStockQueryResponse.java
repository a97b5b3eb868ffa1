/*
 * Public-field form of a stock query result: style number, name, counts, double prices, an open
 * flag, and lists of warehouses, categories and pictures.
 */
package cn.altavio.www.view.modle;

import java.util.List;

public class InStockQueryResponse {

    public String styleNumber;
    public boolean open;
    public int categoryId;
    /**
     * Prices are doubles here, whereas InStockQuery keeps them as strings.
     */
    public double wholesalePrice;
    public String commodityName;
    public int beyondQuantity;
    public double tagPrice;
    public int quantity;
    public int commodityId;
    public int warntQuantity;
    public List<WarehousesEntity> warehouses;
    public List<CategoryResponse> categories;
    public List<PictureResponse> pictures;


}
