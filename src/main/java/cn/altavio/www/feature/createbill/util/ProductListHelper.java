/*
 * Builds and totals the three-level order card data for the bill detail list: one card per
 * commodity, color entries under each card, and size entries under each color. The two construct
 * methods turn flat ticket-detail rows into that tree. calculateList recomputes quantities,
 * checked quantities and amounts from the size leaves, and getbacRecede picks the image to show
 * for a card. All methods are static and keep no state between calls; calculateList changes the
 * objects it is given, while the construct methods build new ones.
 */
package cn.altavio.www.feature.createbill.util;

import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.Color;
import cn.altavio.www.view.modle.ComponentsAttri;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PictureResponse;
import cn.altavio.www.view.modle.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能描述:详情列表的数据计算
 */

public class ProductListHelper {

    // 取该颜色的贴图，没有则取款式图
    public static String getbacRecede(ArrayList<ComponentsAttri> components, ArrayList<PictureResponse> pictures, int colorId) {

        // With no components the color plays no part and the first style picture is used; an empty
        // string is returned when there is no picture at all.
        if (components == null || components.size() == 0) {//没有贴花
            if (pictures == null || pictures.size() == 0) {
                return "";
            } else {
                return pictures.get(0).url;//返回款式图
            }
        } else {//有贴花
            for (ComponentsAttri componentsAttri: components) {
                // Only a component with a non-empty picture URL and exactly this colorId counts,
                // and the first match in list order wins; for example, components (blue, x) and
                // (red, y) asked for red give y.
                if (componentsAttri.pictureUrl != null && !componentsAttri.pictureUrl.equals("") && componentsAttri.colorId == colorId) {//有 该颜色的贴图
                    return componentsAttri.pictureUrl;
                }
            }
            // No component matched the color, so this falls back to the same first-picture rule as
            // the branch without components.
            if (pictures == null || pictures.size() == 0) {
                return "";
            } else {
                return pictures.get(0).url;//返回款式图
            }
        }
    }


    /**
     * 功能描述:列表的叶子节点求和
     * pramas: originList:原始数据
     * pramas: isRemoveZero:true 移除数量为0的item（显示）
     * pramas: isRemoveZero:false 不移除数量为0的item（原始操作）
     * 返回结果：求和的集合
     */

    public static List<DetailOrderCardListViewSource> calculateList(List<DetailOrderCardListViewSource> originList, boolean isRemoveZero) {
        // 这是一个三级结构
        // 这是聚合对象
        for (int i = 0; i < originList.size(); i++) {
            // Works on originList in place: each card's totals and color list are overwritten, and
            // the same list object is returned.
            DetailOrderCardListViewSource orderCardListViewSource = originList.get(i);
            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = orderCardListViewSource.getDataEntities();
            // 总金额
            double totalAmount = 0;
            // 总数量
            int totalQuantity = 0;
            // 总已质检数量
            int totalCheckQuantity = 0;
            // Colors kept for this card; a color is kept only if it has a non-null size list with
            // at least one size of nonzero quantity.
            ArrayList<DetailOrderCardListViewSource.DataEntity> resultDataEntities = new ArrayList<>();
            for (DetailOrderCardListViewSource.DataEntity dataEntity : dataEntities) {
                // 颜色对象
                int colorQuantity = 0;
                int colorCheckQuantity = 0;
                // A color with a null size list still has its totals reset to zero below, but it
                // is not added to the kept colors.
                if (dataEntity.getDataEntities() != null) {
                    // 尺码集合
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildrenArrayList = dataEntity.getDataEntities();
                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> resultDataEntityChildrenList = new ArrayList<>();
                    // 尺码对象
                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren : dataEntityChildrenArrayList) {
                        // 累计计算
                        colorQuantity += dataEntityChildren.quantity;
                        colorCheckQuantity += dataEntityChildren.checkQuantity;
                        // Amount uses the color's unit price for each size; for example, price 10
                        // with sizes of quantity 2 and 3 adds 50, and zero-quantity sizes add
                        // nothing.
                        totalAmount += dataEntityChildren.quantity * dataEntity.price;

                        // Zero-quantity sizes are dropped whatever isRemoveZero is, so even with
                        // false the tree loses empty leaves; only the removal of a whole card
                        // depends on the flag.
                        if (dataEntityChildren.quantity != 0)
                            resultDataEntityChildrenList.add(dataEntityChildren);
                    }
                    // The color now holds only nonzero sizes, but its checked total below still
                    // includes the checked quantities of any sizes that were dropped.
                    dataEntity.setDataEntities(resultDataEntityChildrenList);
                    if (resultDataEntityChildrenList.size() > 0)
                        resultDataEntities.add(dataEntity);
                }
                // 重新赋值
                dataEntity.setQuantity(colorQuantity);
                dataEntity.setCheckQuantity(colorCheckQuantity);
                // Example: sizes with quantity 2 and 3 and checked 1 and 0 give quantity 5,
                // checked 1 and difference 4.
                dataEntity.betweenQuantity = colorQuantity - colorCheckQuantity;
                // 累加总数量
                totalQuantity += colorQuantity;
                totalCheckQuantity += colorCheckQuantity;
            }
            orderCardListViewSource.setQuantity(totalQuantity);
            orderCardListViewSource.setCheckQuantity(totalCheckQuantity);
            orderCardListViewSource.betweenQuantity = totalQuantity - totalCheckQuantity;

            // The amount is summed over every color, including colors that were not kept for the
            // card.
            orderCardListViewSource.amount = totalAmount;
            orderCardListViewSource.setDataEntities(resultDataEntities);
            // A card with no kept color is removed only when isRemoveZero is true; with false it
            // stays, holding an empty color list.
            if (isRemoveZero && resultDataEntities.size() == 0) {
                originList.remove(i);
                // 删除后下标回退，避免跳过下一项
                i--;
            }
        }
        return originList;
    }


    /**
     * 功能描述:构造准备购买列表数据
     * pramas: buyTicketDetailResponseList:原始数据
     * 返回结果：构造后的集合
     */
    public static List<DetailOrderCardListViewSource> constructProductList0(List<BuyTicketDetailResponse> buyTicketDetailResponseList) {
        // Groups rows by runs, so the input must already be ordered with the rows of one commodity
        // adjacent, and within it the rows of one color adjacent; a commodity that reappears after
        // another one starts a second card.
        List<DetailOrderCardListViewSource> resultList = new ArrayList<>();
        // 颜色集合
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitylist = new ArrayList<>();
        // 尺码集合
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeList = new ArrayList<>();
        // Ids of the previous row; starting at -1 sends the first row into the new-commodity
        // branch unless its commodity id is -1.
        int tmpCommodityId = -1;
        int tmpColorId = -1;
        int tmpSizeId = -1;

        for (int i = 0; i < buyTicketDetailResponseList.size(); i++) {
            BuyTicketDetailResponse item = buyTicketDetailResponseList.get(i);
            if (tmpCommodityId == item.getCommodityId()) {
                if (tmpColorId == item.getColorId()) {
                    // Same commodity and color: a size that differs from the previous row's size
                    // adds a leaf, while a row repeating the previous size adds nothing and its
                    // quantity is not counted.
                    if (tmpSizeId != item.getSizeId()) {
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(item.getSizeId(), item.quantity);
                        sizeList.add(dataEntityChildren);
                        tmpSizeId = item.getSizeId();
                    }
                } else {
                    // New color under the current commodity: a fresh size list is started, and the
                    // color entry is appended to dataEntitylist, the list already set on the
                    // current card.
                    sizeList = new ArrayList<>();
                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(item.getSizeId(), item.quantity);
                    sizeList.add(dataEntityChildren);
                    tmpSizeId = item.getSizeId();
                    tmpColorId = item.getColorId();
                    DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(item.getColorId(), sizeList);
                    dataEntity.setDataEntities(sizeList);
                    dataEntitylist.add(dataEntity);
                }
            } else {
                // 说明切换了新的产品
                sizeList = new ArrayList<>();
                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(item.getSizeId(), item.quantity);
                sizeList.add(dataEntityChildren);
                tmpColorId = item.getColorId();
                DetailOrderCardListViewSource.DataEntity dataEntity = new DetailOrderCardListViewSource.DataEntity(item.getColorId(), sizeList);
                dataEntity.setDataEntities(sizeList);
                tmpSizeId = item.getSizeId();
                // dataEntitylist is replaced before the card is built, so later colors of this
                // commodity are appended to this card's list and not the previous card's.
                dataEntitylist = new ArrayList<>();
                dataEntitylist.add(dataEntity);
                tmpCommodityId = item.getCommodityId();

                // Example: rows (A,red,S), (A,red,M), (A,blue,S), (B,red,S) give card A with red
                // [S, M] and blue [S], then card B with red [S]. Sizes, colors, pictures and
                // components come from this first row's commodity.
                DetailOrderCardListViewSource buyListViewSource = new DetailOrderCardListViewSource(item.getCommodity().sizes, item.getCommodity().colors,
                        dataEntitylist, item.getCommodityId());
                buyListViewSource.commodity = item.commodity;
                buyListViewSource.tag = false;
                buyListViewSource.pictures = item.getCommodity().pictures;
                buyListViewSource.styleNumber = item.commodity.styleNumber;
                buyListViewSource.setDataEntities(dataEntitylist);
                buyListViewSource.commodityId = item.commodityId;
                buyListViewSource.components = item.commodity.commodityExt.components;
                resultList.add(buyListViewSource);
            }
        }
        // Cards come in the order their runs start; an empty input gives an empty list.
        return resultList;
    }

    /**
     * 功能描述:构造准备购买列表数据
     * pramas: buyTicketDetailResponseList:原始数据
     * 返回结果：构造后的集合
     */
    public static List<DetailOrderCardListViewSource> constructProductList(List<BuyTicketDetailResponse> buyTicketDetailResponseList) {
        // Unlike constructProductList0, rows need not be sorted. Zero-quantity rows are skipped,
        // and a row for a commodity, color or size already built is merged into it, with the
        // quantity totals kept current at the size, color and card levels.
        List<DetailOrderCardListViewSource> resultList = new ArrayList<>();
        // 颜色集合
        ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntitylist = new ArrayList<>();
        // 尺码集合
        ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> sizeList = new ArrayList<>();
        // Cursor state: the card, color entry, color list and size list created most recently,
        // with commodityId and colorId as their ids. These change only when a new card or a new
        // color is created, never when a row is merged into an earlier card.
        DetailOrderCardListViewSource orderCardListViewSource = null;
        DetailOrderCardListViewSource.DataEntity dataEntity = null;
        int commodityId = -1;
        int colorId = -1;
        for (int i = 0; i < buyTicketDetailResponseList.size(); i++) {
            BuyTicketDetailResponse buyTicketDetailResponse_ = buyTicketDetailResponseList.get(i);
            // 这个数量可能是0 过滤

            if (buyTicketDetailResponse_.quantity != 0) {

                //产品
                if (commodityId != buyTicketDetailResponse_.getCommodityId()) {
                    boolean isEqualCommodity = false;
                    for (DetailOrderCardListViewSource cardListViewSource : resultList) {
                        if (cardListViewSource.commodityId == buyTicketDetailResponse_.commodityId) {
                            isEqualCommodity = true;
                            // 颜色集合
                            ArrayList<DetailOrderCardListViewSource.DataEntity> dataEntities = cardListViewSource.getDataEntities();
                            // 得到颜色集合后 如果有相同的颜色就不新增 只递增尺码的
                            boolean isEqualColor = false;
                            for (DetailOrderCardListViewSource.DataEntity dataEntity1 : dataEntities) {
                                if (dataEntity1.colorId == buyTicketDetailResponse_.colorId) {
                                    isEqualColor = true;
                                    // 说明是同一个颜色
                                    ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = dataEntity1.dataEntities;
                                    // 这个判断 是防止相同的产品 相同的颜色 多个尺码的
                                    boolean isEqualSize = false;
                                    // Quantity is added at all three levels at once, so the size,
                                    // color and card totals stay consistent without a later call
                                    // to calculateList.
                                    for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 : dataEntityChildren) {
                                        if (dataEntityChildren1.sizeId == buyTicketDetailResponse_.sizeId) {
                                            isEqualSize = true;
                                            // 说明是同一个尺码  只新增数量
                                            dataEntityChildren1.quantity += buyTicketDetailResponse_.quantity;
                                            dataEntity1.quantity += buyTicketDetailResponse_.quantity;
                                            cardListViewSource.quantity += buyTicketDetailResponse_.quantity;
                                            break;
                                        }
                                    }
                                    // New leaves start with checked quantity 0 and the text "0/0".
                                    if (!isEqualSize) {
                                        // 初始化尺码对象
                                        final DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse_.getSizeId(), buyTicketDetailResponse_.quantity, 0, "0/0");
                                        dataEntity1.dataEntities.add(dataEntityChildren1);
                                        dataEntity1.quantity += buyTicketDetailResponse_.quantity;
                                        cardListViewSource.quantity += buyTicketDetailResponse_.quantity;
                                    }
                                    break;
                                }
                            }

                            // The new color starts at quantity 0 and is then raised by this row's
                            // quantity, and the found card's total is raised by the same amount.
                            if (!isEqualColor) {
                                // 没有相同颜色 新增颜色对象
                                // 尺码集合
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> childrenList = new ArrayList<>();
                                // 初始化尺码对象
                                DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren2 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse_.getSizeId(), buyTicketDetailResponse_.quantity, 0, "0/0");
                                childrenList.add(dataEntityChildren2);
                                DetailOrderCardListViewSource.DataEntity dataEntity1 = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse_.getColorId(), sizeList, 0, buyTicketDetailResponse_.getSaleType(), buyTicketDetailResponse_.getPrice(), 0);
                                dataEntity1.setDataEntities(childrenList);
                                dataEntities.add(dataEntity1);
                                dataEntity1.quantity += buyTicketDetailResponse_.quantity;
                                cardListViewSource.quantity += buyTicketDetailResponse_.quantity;
                            }
                            // After merging into the found card the search stops, so each row
                            // touches at most one card.
                            break;
                        }
                    }

                    if (!isEqualCommodity) {
                        // 一对产品 一个item
                        // 切换新产品
                        commodityId = buyTicketDetailResponse_.getCommodityId();// 切换新id
                        colorId = buyTicketDetailResponse_.getColorId();
                        // 尺码
                        sizeList = new ArrayList<>();
                        DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse_.getSizeId(), buyTicketDetailResponse_.quantity, 0, "0/0");
                        sizeList.add(dataEntityChildren);
                        // 这是切换新产品后创建的颜色对象
                        dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse_.getColorId(), sizeList, buyTicketDetailResponse_.quantity, buyTicketDetailResponse_.getSaleType(), buyTicketDetailResponse_.getPrice(), 0);
                        dataEntity.setDataEntities(sizeList);
                        // 颜色集合
                        dataEntitylist = new ArrayList<>();
                        dataEntitylist.add(dataEntity);

                        // 这是数据叶子结构尺码前置的产品列表实体
                        ArrayList<Size> sizes = buyTicketDetailResponse_.getCommodity().sizes;
                        ArrayList<Color> colors = buyTicketDetailResponse_.getCommodity().colors;
                        ArrayList<PictureResponse> pictures = buyTicketDetailResponse_.getCommodity().pictures;
                        double commodityTagPrice = buyTicketDetailResponse_.tagPrice;
                        double price = buyTicketDetailResponse_.getPrice();
                        // A non-positive tag price on the row falls back to the commodity's tag
                        // price; for example, a row value of 0 with a commodity value of 99 gives
                        // 99. The row's own price is used as it stands.
                        commodityTagPrice = commodityTagPrice <= 0 ? buyTicketDetailResponse_.commodity.tagPrice : commodityTagPrice;
                        // 将颜色集合赋值
                        orderCardListViewSource = new DetailOrderCardListViewSource(sizes, colors, pictures, buyTicketDetailResponse_.getCommodity().styleNumber, commodityTagPrice, price, buyTicketDetailResponse_.quantity, 0.0, buyTicketDetailResponse_.getSaleType(), dataEntitylist, buyTicketDetailResponse_.getCommodityId());
                        orderCardListViewSource.tag = false;
                        orderCardListViewSource.setDataEntities(dataEntitylist);
                        orderCardListViewSource.components = buyTicketDetailResponse_.getCommodity().commodityExt.components;
                        // 这是最外层集合 叶子节点对象
                        resultList.add(orderCardListViewSource);
                    }
                } else {
                    // 同一对产品
                    // 同一个颜色对象集合
                    if (colorId == buyTicketDetailResponse_.getColorId()) {
                        // 获取尺码集合
                        boolean isEqualSize = false;
                        // Same commodity and color as the cursor: sizeList is the cursor color's
                        // size list, so a matching size gains the quantity and any other size is
                        // appended. Example: quantities 2 for S, then 3 for S, then 1 for M give
                        // S=5, M=1 and color total 6.
                        for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 : sizeList) {
                            if (dataEntityChildren1.sizeId == buyTicketDetailResponse_.sizeId) {
                                isEqualSize = true;
                                dataEntityChildren1.quantity += buyTicketDetailResponse_.quantity;
                                dataEntity.quantity += buyTicketDetailResponse_.quantity;
                                orderCardListViewSource.quantity += buyTicketDetailResponse_.quantity;
                            }
                        }
                        if (!isEqualSize) {
                            // 如果尺码不一样
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse_.getSizeId(), buyTicketDetailResponse_.quantity, 0, "0/0");
                            sizeList.add(dataEntityChildren1);
                            dataEntity.quantity += buyTicketDetailResponse_.quantity;
                            orderCardListViewSource.quantity += buyTicketDetailResponse_.quantity;
                        }
                    } else {
                        // Same commodity but a different color: the colors already on the cursor
                        // card are searched first, so a color that returns after another one is
                        // merged and not duplicated.
                        boolean isEqualColor = false;
                        // 检查颜色集合中 是否有相同的颜色对象
                        for (DetailOrderCardListViewSource.DataEntity dataEntity1 : dataEntitylist) {
                            if (dataEntity1.colorId == buyTicketDetailResponse_.colorId) {
                                isEqualColor = true;
                                // 判断 尺码
                                boolean isEqualSize = false;
                                ArrayList<DetailOrderCardListViewSource.DataEntity.DataEntityChildren> dataEntityChildren = dataEntity1.dataEntities;
                                for (DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 : dataEntityChildren) {
                                    if (dataEntityChildren1.sizeId == buyTicketDetailResponse_.sizeId) {
                                        isEqualSize = true;
                                        dataEntityChildren1.quantity += buyTicketDetailResponse_.quantity;
                                        dataEntity1.quantity += buyTicketDetailResponse_.quantity;
                                        orderCardListViewSource.quantity += buyTicketDetailResponse_.quantity;
                                    }
                                }//所有的
                                if (!isEqualSize) {
                                    // 如果尺码不一样
                                    DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren1 = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse_.getSizeId(), buyTicketDetailResponse_.quantity, 0, "0/0");
                                    // 如果尺码不一样就新增不同的尺码对象
                                    dataEntity1.dataEntities.add(dataEntityChildren1);
                                    dataEntity1.quantity += buyTicketDetailResponse_.quantity;
                                    orderCardListViewSource.quantity += buyTicketDetailResponse_.quantity;
                                }
                            }
                        }
                        // A color not yet on the card becomes the new cursor color, so the rows of
                        // that color that follow take the same-color branch above.
                        if (!isEqualColor) {
                            // 如果 颜色不一样 就重新声明尺码集合 碰到新的就颜色初始化一次
                            colorId = buyTicketDetailResponse_.getColorId();
                            sizeList = new ArrayList<>();
                            DetailOrderCardListViewSource.DataEntity.DataEntityChildren dataEntityChildren = new DetailOrderCardListViewSource.DataEntity.DataEntityChildren(buyTicketDetailResponse_.getSizeId(), buyTicketDetailResponse_.quantity,0,"0/0");
                            sizeList.add(dataEntityChildren);
                            dataEntity = new DetailOrderCardListViewSource.DataEntity(buyTicketDetailResponse_.getColorId(), sizeList, 0, buyTicketDetailResponse_.getSaleType(), buyTicketDetailResponse_.getPrice(), 0);
                            dataEntity.setDataEntities(sizeList);
                            dataEntitylist.add(dataEntity);
                            dataEntity.quantity += buyTicketDetailResponse_.quantity;
                            orderCardListViewSource.quantity += buyTicketDetailResponse_.quantity;
                        }
                    }
                }
            }
        }

        // Cards appear in the order of each commodity's first nonzero row; an input made up only
        // of zero-quantity rows gives an empty list.
        return resultList;
    }
}
