/*
 * Static helpers for barcode and order screens, with no shared state. Delivery barcodes are
 * grouped by pack id: getBoxSize finds the highest id, filter keeps one pack, and generationList
 * builds picker labels from that highest id. Size and color names are looked up by id, falling
 * back to "". The getPrice overloads pick a unit price by buy type and treat a negative
 * type-specific price as unset, while two filters keep the products of one partition. In both
 * filter methods, -1 means no filtering.
 */
package cn.altavio.www.feature.barcode;

import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.CommodityResponse;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;
import java.util.List;

import static cn.altavio.www.utils.StaticHelper.Status_Order_type1;
import static cn.altavio.www.utils.StaticHelper.Status_Order_type2;
import static cn.altavio.www.utils.StaticHelper.Status_Order_type3;
import static cn.altavio.www.utils.StaticHelper.Status_Order_type4;
import static cn.altavio.www.utils.StaticHelper.Status_Order_type5;
import static cn.altavio.www.utils.StaticHelper.Status_Order_type6;
import static cn.altavio.www.utils.StaticHelper.Status_Order_type7;

public class BarcodeHelper {
    /**
     * Returns the highest pack id, starting from 0, so an empty list or only negative ids give 0.
     * Example: ids 1, 3, 2 give 3.
     */
    public static int getBoxSize(List<SaleDeliveryBarcode> barcodes) {
        int box = 0;
        for (SaleDeliveryBarcode barcode : barcodes) {
            if (barcode.getPackId() >= box) {
                box = barcode.getPackId();
            }
        }
        return box;
    }

    public static List<SaleDeliveryBarcode> filter(List<SaleDeliveryBarcode> barcodes, int boxNum) {
        // -1 returns the input list itself, not a copy; any other value builds a new list, which
        // is empty when no barcode has that pack id.
        if (boxNum == -1) {
            return barcodes;
        }
        List<SaleDeliveryBarcode> temp = new ArrayList<>();
        for (SaleDeliveryBarcode barcode : barcodes) {
            if (barcode.getPackId() == boxNum) {
                temp.add(barcode);
            }
        }
        return temp;
    }

    /**
     * Example: a highest pack id of 3 gives "全部", "1", "2", "3". A highest id of 0 or 1, including
     * an empty list, still gives "全部", "1".
     */
    public static List<CharSequence> generationList(List<SaleDeliveryBarcode> barcodes){
        List<CharSequence> boxNumList = new ArrayList<>();
        boxNumList.add("全部");
        boxNumList.add("1");
        int packCount = getBoxSize(barcodes);
        int num = 1;
        // Appends 2 up to packCount, since "1" is already in the list.
        while (packCount > 1 && num < packCount) {
            num++;
            boxNumList.add("" + num);
        }
        return boxNumList;
    }

    /**
     * Returns the name of the first size with that id, or "" when the list is null, empty or has
     * no match.
     */
    public static String getSizeName(List<Size> sizes, int sizeId) {
        if (sizes != null && !sizes.isEmpty()) {
            for (int i = 0; i < sizes.size(); i++) {
                if (sizes.get(i).getSizeId() == sizeId) {
                    return sizes.get(i).sizeName;
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as getSizeName, over colors.
     */
    public static String getColorName(List<Color> colors, int colorId) {
        if (colors != null && !colors.isEmpty()) {
            for (int i = 0; i < colors.size(); i++) {
                if (colors.get(i).colorId == colorId) {
                    return colors.get(i).colorName;
                }
            }
        }
        return "";
    }

    /**
     * The price argument is returned unchanged only when buyType matches none of the seven order
     * types; otherwise it is replaced. For each type, its own price wins when it is zero or more,
     * and a negative value falls back to the wholesale price, except for type 7, whose fallback is
     * pcostPrice. Example: type 2 with orderPrice -1 and a wholesale price of 50 returns 50; with
     * orderPrice 0 it returns 0.
     */
    public static double getPrice(int buyType, double price, CommodityResponse commodity) {
        if (buyType == Status_Order_type1) {
            if (commodity.getExtendPrice() >= 0) {
                price = commodity.getExtendPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type2) {
            if (commodity.getOrderPrice() >= 0) {
                price = commodity.getOrderPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type3) {
            if (commodity.getSupplyPrice() >= 0) {
                price = commodity.getSupplyPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type4) {
            if (commodity.getBuyoutPrice() >= 0) {
                price = commodity.getBuyoutPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type5) {
            if (commodity.getProxyPrice() >= 0) {
                price = commodity.getProxyPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type6) {
            if (commodity.getExchangePrice() >= 0) {
                price = commodity.getExchangePrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type7) {
            if (commodity.getCostPrice() >= 0) {
                price = commodity.getCostPrice();
            } else {
                price = commodity.pcostPrice;
            }
        }
        return price;
    }

    /**
     * Same mapping as the overload above, but the buy type is read from the commodity and its own
     * price is the default for unknown types. The three overloads repeat these rules, so a change
     * to one rule has to be made in each.
     */
    public static double getPrice(DetailOrderCardListViewSource commodity) {
        double price = commodity.getPrice();
        if (commodity.getBuyType() == Status_Order_type1) {
            if (commodity.getExtendPrice() >= 0) {
                price = commodity.getExtendPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (commodity.getBuyType() == Status_Order_type2) {
            if (commodity.getOrderPrice() >= 0) {
                price = commodity.getOrderPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (commodity.getBuyType() == Status_Order_type3) {
            if (commodity.getSupplyPrice() >= 0) {
                price = commodity.getSupplyPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (commodity.getBuyType() == Status_Order_type4) {
            if (commodity.getBuyoutPrice() >= 0) {
                price = commodity.getBuyoutPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (commodity.getBuyType() == Status_Order_type5) {
            if (commodity.getProxyPrice() >= 0) {
                price = commodity.getProxyPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (commodity.getBuyType() == Status_Order_type6) {
            if (commodity.getExchangePrice() >= 0) {
                price = commodity.getExchangePrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (commodity.getBuyType() == Status_Order_type7) {
            if (commodity.getCostPrice() >= 0) {
                price = commodity.getCostPrice();
            } else {
                price = commodity.getPcostPrice();
            }
        }
        return price;
    }

    /**
     * Like the single-argument overload, but the caller's buyType picks the branch, even when it
     * differs from the commodity's own buy type.
     */
    public static double getPrice(int buyType, DetailOrderCardListViewSource commodity) {
        double price = commodity.getPrice();
        if (buyType == Status_Order_type1) {
            if (commodity.getExtendPrice() >= 0) {
                price = commodity.getExtendPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type2) {
            if (commodity.getOrderPrice() >= 0) {
                price = commodity.getOrderPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type3) {
            if (commodity.getSupplyPrice() >= 0) {
                price = commodity.getSupplyPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type4) {
            if (commodity.getBuyoutPrice() >= 0) {
                price = commodity.getBuyoutPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type5) {
            if (commodity.getProxyPrice() >= 0) {
                price = commodity.getProxyPrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type6) {
            if (commodity.getExchangePrice() >= 0) {
                price = commodity.getExchangePrice();
            } else {
                price = commodity.getWholesalePrice();
            }
        } else if (buyType == Status_Order_type7) {
            if (commodity.getCostPrice() >= 0) {
                price = commodity.getCostPrice();
            } else {
                price = commodity.getPcostPrice();
            }
        }
        return price;
    }


    /**
     * 筛选指定分区的商品
     * @param products 所有商品
     * @param area 分区编号
     * @return
     */
    public static List<BuyTicketDetailResponse> filterProductWithResponse(List<BuyTicketDetailResponse> products,int area){
        // -1 returns the input list itself; any other value builds a new list of the products
        // whose partitionId equals area, in their original order.
        if (area == -1) {
            return products;
        }
        List<BuyTicketDetailResponse> temp = new ArrayList<>();
        for (BuyTicketDetailResponse commodity : products) {
            if (commodity.partitionId == area) {
                temp.add(commodity);
            }
        }
        return temp;
    }

    /**
     * 筛选指定分区的商品
     * @param products 所有商品
     * @param area 分区编号
     * @return
     */
    public static List<DetailOrderCardListViewSource> filterProduct(List<DetailOrderCardListViewSource> products, int area) {
        List<DetailOrderCardListViewSource> temp = new ArrayList<>();
        // The -1 check comes before the null check, so area -1 with a null list returns null,
        // while any other area with a null list returns an empty list.
        if (area == -1){
            return products;
        }
        if(products == null){
            return temp;
        }

        for (DetailOrderCardListViewSource p : products){
            if (p.partitionId == area) {
                temp.add(p);
            }
        }
        return temp;
    }

}
