/*
 * Commodity record made only of public fields. Ids for brand, style and supplier sit beside nested
 * BrandResponse, StyleResponse and SupplierResponse objects, and lists hold colors, sizes,
 * contacts, categories, pictures and data states. The many prices are separate doubles, and
 * nothing here derives one from another or keeps an id in step with its object.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class XObejctCommodity implements Serializable {
    /**
     * id is a long and commodityId is an int; they are separate fields with no link kept here.
     */
    public long id;
    public String seasonName;
    public ArrayList<OrderType> dataStates;
    public int season;
    public int priceDeclen;
    public BrandResponse brand;
    public ArrayList<Color> colors;
    public double proxyPrice;
    public double extendPrice;
    public int clientCategory;
    public double supplyPrice;
    public ArrayList<CategoryResponse> categories;
    public int sort;
    public double fcostPrice;
    public int categoryId;
    public int dataState;
    public String articleNumber;
    public int supplierId;
    public ArrayList<PictureResponse> pictures;
    public int creatorId;
    public int styleId;
    public int modifierId;
    public int commodityId;
    public double buyoutPrice;
    public String modifyTime;
    public String remark;
    public String createTime;
    public StyleResponse style;
    public double retailPrice;
    public double costPrice;
    public double tagPrice;
    public SupplierResponse supplier;
    public ArrayList<Size> sizes;
    public double wholesalePrice;
    public ArrayList<Contact> contacts;
    public String commodityName;
    public double exchangePrice;
    public double ocostPrice;
    public double pcostPrice;
    public String accountId;
    public int years;
    public double orderPrice;
    public double acostPrice;
    public int brandId;
    public String helpCode;
    public int barCode;
    public String styleNumber;
}
