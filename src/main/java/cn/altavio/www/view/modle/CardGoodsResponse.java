package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A four-level tree: a supplier with its commodities (ChildrenEntity), each commodity's colors
 * (ChildrenEntity2), and each color's sizes (ChildrenEntity3). Each level has its own quantity
 * field and a children list for the next level. Parent quantities are stored as received; nothing
 * here sums them from the children, so a supplier's quantity need not equal the sum of its
 * commodities. Getters return the held lists themselves, so a change made through one reader is
 * visible to every other reader.
 */
public class CardGoodsResponse implements Serializable {
    /**
     * Commodities from this supplier; each one opens into its colors and then its sizes.
     */
    public ArrayList<CardGoodsResponse.ChildrenEntity> children;
    /**
     * Supplier-level count as sent, not recomputed from children.
     */
    public int quantity;
    public String supplierName;
    public int supplierId;
    /**
     * Read through isCanOnlinePay; the class applies no logic to it.
     */
    public boolean canOnlinePay;

    public ArrayList<CardGoodsResponse.ChildrenEntity> getChildren() {
        return children;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public boolean isCanOnlinePay() {
        return canOnlinePay;
    }

    /**
     * One commodity: style, brand, prices, pictures, seasons, categories and year, with its color
     * breakdown in children.
     */
    public static class ChildrenEntity implements Serializable {
        public int quantity;
        /**
         * Extra commodity data; here it only carries picture components.
         */
        public CardGoodsResponse.ChildrenEntity.CommodityExtBean commodityExt;
        public String styleNumber;
        public int commodityId;
        public ArrayList<PictureResponse> pictures;
        public String brandName;
        public double tagPrice;
        public double price;
        public ArrayList<OrderType> seasons;
        public ArrayList<CategoryResponse> categories;
        public String styleName;
        public int years;
        /**
         * Colors of this commodity; each holds its own size list.
         */
        public ArrayList<CardGoodsResponse.ChildrenEntity.ChildrenEntity2> children;

        public int getQuantity() {
            return quantity;
        }

        public CardGoodsResponse.ChildrenEntity.CommodityExtBean getCommodityExt() {
            return commodityExt;
        }

        public String getStyleNumber() {
            return styleNumber;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public ArrayList<PictureResponse> getPictures() {
            return pictures;
        }

        public String getBrandName() {
            return brandName;
        }

        public double getTagPrice() {
            return tagPrice;
        }

        public double getPrice() {
            return price;
        }

        public ArrayList<OrderType> getSeasons() {
            return seasons;
        }

        public ArrayList<CategoryResponse> getCategories() {
            return categories;
        }

        public String getStyleName() {
            return styleName;
        }

        public int getYears() {
            return years;
        }

        public ArrayList<CardGoodsResponse.ChildrenEntity.ChildrenEntity2> getChildren() {
            return children;
        }

        /**
         * One color of the commodity, with its own quantity and size children.
         */
        public static class ChildrenEntity2 implements Serializable {
            public String colorName;
            public int colorId;
            public int quantity;
            /**
             * Sizes under this color. For two sizes of 3 and 2, the color's quantity would be 5
             * only if the server sends it that way; it is not computed here.
             */
            public ArrayList<CardGoodsResponse.ChildrenEntity.ChildrenEntity2.ChildrenEntity3> children;

            public String getColorName() {
                return colorName;
            }

            public int getColorId() {
                return colorId;
            }

            public int getQuantity() {
                return quantity;
            }

            public ArrayList<CardGoodsResponse.ChildrenEntity.ChildrenEntity2.ChildrenEntity3> getChildren() {
                return children;
            }

            /**
             * The leaf level: a size id, its name and its quantity.
             */
            public static class ChildrenEntity3 implements Serializable {
                public int sizeId;
                public int quantity;
                public String sizeName;

                public int getSizeId() {
                    return sizeId;
                }

                public int getQuantity() {
                    return quantity;
                }

                public String getSizeName() {
                    return sizeName;
                }
            }
        }

        /**
         * Wraps a list of components that each hold one picture URL.
         */
        public static class CommodityExtBean implements Serializable {
            public List<CardGoodsResponse.ChildrenEntity.CommodityExtBean.ComponentsBean> components;

            public List<CardGoodsResponse.ChildrenEntity.CommodityExtBean.ComponentsBean> getComponents() {
                return components;
            }

            /**
             * A single component holding a picture URL string.
             */
            public static class ComponentsBean implements Serializable {
                public String pictureUrl;

                public String getPictureUrl() {
                    return pictureUrl;
                }
            }
        }
    }
}
