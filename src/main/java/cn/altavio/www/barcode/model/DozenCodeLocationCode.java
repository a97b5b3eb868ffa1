/*
 * One dozen code record, holding ids with display names for batch, style, color, warehouse, brand,
 * category and season, along with its location code and barcodes.
 */
package cn.altavio.www.barcode.model;

import java.util.List;

public class DozenCodeLocationCode {

    public boolean checked;
    public int dozenCodeId;
    public String dozenCode;
    public int batchId;
    public String batchName;
    public int styleId;
    public int colorId;
    public String sizeIds;
    public int commodityId;
    public String styleName;
    public String styleNumber;
    public String colorName;
    public String locationCode;
    public int warehouseId;
    public String warehouseName;
    public int brandId;
    public String brandName;
    public int categoryId;
    public String categoryName;
    public String sizeNames;
    public int season;
    public String seasonName;
    public String years;
    public String barCodes;
    /**
     * Kept apart from barCodes: that field is a single string, while this one is a list.
     */
    public List<String> barcodes;
    /**
     * A Boolean object rather than a primitive, so it can be left null.
     */
    public Boolean inStock;
    public int addType;
    public List<DozenCodeSource> dozenCodeSources;

    /**
     * Each source entry holds a ticket id string with a numeric type and its type name.
     */
    public static class DozenCodeSource {

        public String ticketID;
        public int ticketType;
        public String ticketTypeName;
    }

}
