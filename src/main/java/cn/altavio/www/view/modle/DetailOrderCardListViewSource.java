/*
 * Describes one commodity line on an order card as a Serializable set of public fields: identity
 * and category data, ten named price levels, line quantity and amount, several quantity counters
 * and flags. Quantities can also be broken down in two nested levels: a list of DataEntity, each
 * with a colorId and a list of DataEntityChildren, each with a sizeId, and every level repeats the
 * same counter names. No method computes anything. Accessors only read and write fields that are
 * public anyway, constructors fill chosen subsets and leave the rest at Java defaults, and
 * toString prints a few fields. Callers own every consistency rule, such as keeping line totals in
 * step with the breakdown.
 */
package cn.altavio.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including the lists and the commodity
 * reference, and throws NotSerializableException if any element or referenced object is not
 * Serializable at runtime. The JVM derives the serial version id from the class structure, so
 * adding, removing or retyping a field makes copies serialized before the change fail to
 * deserialize.
 */
public class DetailOrderCardListViewSource implements Serializable {
    public int commodityId;
    /**
     * Null until set; toString prints it through its own toString, or as "null" when unset.
     */
    public CommodityResponse commodity;
    public String commodityName;
    /**
     * All ten start at 0.0 unless a constructor or setter writes them, and none is derived from
     * another here, so changing costPrice, for example, leaves supplyPrice and the others
     * untouched.
     */
    public double tagPrice, costPrice, buyoutPrice, proxyPrice, retailPrice, extendPrice,
            wholesalePrice, exchangePrice, supplyPrice, orderPrice;
    public int flag;
    public String categoryName;
    /**
     * The sizes, colors, pictures and data lists start as null, not empty, so check them before
     * iterating. Setters and constructors keep the caller's list object itself, so later changes
     * the caller makes to that list show through here.
     */
    public ArrayList<Size> sizes;
    public ArrayList<Color> colors;
    public ArrayList<PictureResponse> pictures;
    /**
     * Per-color breakdown, where each DataEntity carries a colorId and its own per-size children;
     * nothing links these ids to the entries in sizes or colors, so callers must keep them
     * matched.
     */
    public ArrayList<DataEntity> dataEntities;
    public String styleNumber;
    public int buyType;
    public int partitionId;
    /**
     * Line-level counters set independently of the per-color and per-size counters with the same
     * names; nothing sums DataEntity values into them, so a caller that edits the breakdown must
     * update these as well.
     */
    public int unComQuantity, unDisQuantity, betweenQuantity, unbetweenQuantity;
    public double salerecedePrice;
    public int quantity;
    /**
     * The amount is stored as given and is never computed from price and quantity here. With price
     * 12.5 and quantity 4, amount stays 0.0 until a caller sets it to 50.0.
     */
    public double amount, price;
    public String picture;
    public ArrayList<ComponentsAttri> components;
    /**
     * Declared as the List interface rather than ArrayList, so whether it serializes depends on
     * the list implementation assigned at runtime; it has no accessor and starts null.
     */
    public List<DeliveryLastPriceResponse.LastPriceBean> lastPrice;
    // 是否进行查货
    public int checkQuantity;
    // check是否勾选中查提货单
    public boolean isCheckBill;

    public int getCheckQuantity() {
        return checkQuantity;
    }

    public void setCheckQuantity(int checkQuantity) {
        this.checkQuantity = checkQuantity;
    }

    /**
     * All five start at 0, so a value of 0 cannot be told apart from one never set; each is
     * written only through its setter or directly as a public field.
     */
    public int brandId, categoryId, years, season, supplierId;
    // ispicorder    是否是图片单
    public boolean ispicorder = false;
    /**
     * Has no accessor; it is read and written directly as a public field and is false by default.
     */
    public boolean produceNotGtHairpatchRule;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * Unlike the other String fields, it starts non-null with the value "from_default", so
     * comparisons on it need no null check unless someone assigns null.
     */
    public String fromType = "from_default";

    //    是不是从设置活动价格  进入销售单的界面
    public boolean isSettingPrice = false;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public double getBuyrecedePrice() {
        return buyrecedePrice;
    }

    public void setBuyrecedePrice(double buyrecedePrice) {
        this.buyrecedePrice = buyrecedePrice;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * The boolean getter uses the is prefix, so JavaBeans-style tools see a property named tag.
     */
    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }

    public double getSalerecedePrice() {
        return salerecedePrice;
    }

    public void setSalerecedePrice(double salerecedePrice) {
        this.salerecedePrice = salerecedePrice;
    }

    public int getUnComQuantity() {
        return unComQuantity;
    }

    public void setUnComQuantity(int unComQuantity) {
        this.unComQuantity = unComQuantity;
    }

    public int getUnDisQuantity() {
        return unDisQuantity;
    }

    public void setUnDisQuantity(int unDisQuantity) {
        this.unDisQuantity = unDisQuantity;
    }

    public int getBetweenQuantity() {
        return betweenQuantity;
    }

    public void setBetweenQuantity(int betweenQuantity) {
        this.betweenQuantity = betweenQuantity;
    }

    public int getUnbetweenQuantity() {
        return unbetweenQuantity;
    }

    public void setUnbetweenQuantity(int unbetweenQuantity) {
        this.unbetweenQuantity = unbetweenQuantity;
    }

    /**
     * Declared after the accessors that use it, which Java allows because method bodies may refer
     * to any field of the class.
     */
    public double buyrecedePrice;
    public boolean tag;
    /**
     * These stay separate from unComQuantity, unDisQuantity and quantity; no code here requires,
     * for instance, comQuantity plus unComQuantity to equal quantity.
     */
    public int comQuantity, disQuantity;

    public int getComQuantity() {
        return comQuantity;
    }

    public void setComQuantity(int comQuantity) {
        this.comQuantity = comQuantity;
    }

    public int getDisQuantity() {
        return disQuantity;
    }

    public void setDisQuantity(int disQuantity) {
        this.disQuantity = disQuantity;
    }

    public CommodityResponse getCommodity() {
        return commodity;
    }

    public void setCommodity(CommodityResponse commodity) {
        this.commodity = commodity;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public int getCommodityId() {
        return commodityId;
    }

    //    退货的标志是否是退货
    public boolean istuihuo;

    public void setCommodityId(int commodityId) {
        this.commodityId = commodityId;
    }

    public double getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(double tagPrice) {
        this.tagPrice = tagPrice;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public double getBuyoutPrice() {
        return buyoutPrice;
    }

    public void setBuyoutPrice(double buyoutPrice) {
        this.buyoutPrice = buyoutPrice;
    }

    public double getProxyPrice() {
        return proxyPrice;
    }

    public void setProxyPrice(double proxyPrice) {
        this.proxyPrice = proxyPrice;
    }

    public double getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(double retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getExtendPrice() {
        return extendPrice;
    }

    public void setExtendPrice(double extendPrice) {
        this.extendPrice = extendPrice;
    }

    public double getWholesalePrice() {
        return wholesalePrice;
    }

    public void setWholesalePrice(double wholesalePrice) {
        this.wholesalePrice = wholesalePrice;
    }

    public double getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(double exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Has no accessor and is reached only as a public field; it starts at 0.
     */
    public int typlefalg;
    public int kePeiKukunQuantity;

    public int getKePeiKukunQuantity() {
        return kePeiKukunQuantity;
    }

    public void setKePeiKukunQuantity(int kePeiKukunQuantity) {
        this.kePeiKukunQuantity = kePeiKukunQuantity;
    }

    /**
     * Has no accessor, so callers reach it directly as a public field; it starts at 0.
     */
    public int tagPriceFlag;
    public double pcostPrice;

    public int getPartitionId() {
        return partitionId;
    }

    public void setPartitionId(int partitionId) {
        this.partitionId = partitionId;
    }

    public double getPcostPrice() {
        return pcostPrice;
    }

    public void setPcostPrice(double pcostPrice) {
        this.pcostPrice = pcostPrice;
    }

    /**
     * Five numbered tag prices, separate from tagPrice and each starting at 0.0. They have no
     * accessors here and none of the constructors sets them.
     */
    public double tagPrice1;

    public double tagPrice2, tagPrice3, tagPrice4, tagPrice5;

    public ArrayList<DataEntity> getDataEntities() {
        return dataEntities;
    }

    /**
     * Replaces the whole breakdown with the caller's list object; the previous list is dropped,
     * not merged.
     */
    public void setDataEntities(ArrayList<DataEntity> dataEntities) {
        this.dataEntities = dataEntities;
    }

    public boolean istuihuo() {
        return istuihuo;
    }

    public void setIstuihuo(boolean istuihuo) {
        this.istuihuo = istuihuo;
    }

    public ArrayList<Size> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<Size> sizes) {
        this.sizes = sizes;
    }


    public ArrayList<Color> getColors() {
        return colors;
    }

    public void setColors(ArrayList<Color> colors) {
        this.colors = colors;
    }

    public ArrayList<PictureResponse> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<PictureResponse> pictures) {
        this.pictures = pictures;
    }

    public String getStyleNumber() {
        return styleNumber;
    }

    public void setStyleNumber(String styleNumber) {
        this.styleNumber = styleNumber;
    }

    /**
     * Leaves every field at its Java default except the three with initial values: fromType,
     * ispicorder and isSettingPrice.
     */
    public DetailOrderCardListViewSource() {
    }

    /**
     * Parameters are positional and orderPrice comes second, out of field order. A call with
     * arguments 100, 80, 60 first sets tagPrice 100, orderPrice 80 and costPrice 60, so swapping
     * arguments silently swaps prices. Non-price fields keep their defaults.
     */
    public DetailOrderCardListViewSource(double tagPrice, double orderPrice, double costPrice, double buyoutPrice, double proxyPrice, double retailPrice,
                                         double extendPrice, double wholesalePrice, double exchangePrice, double supplyPrice) {
        this.tagPrice = tagPrice;
        this.orderPrice = orderPrice;
        this.costPrice = costPrice;
        this.buyoutPrice = buyoutPrice;
        this.proxyPrice = proxyPrice;
        this.retailPrice = retailPrice;
        this.extendPrice = extendPrice;
        this.wholesalePrice = wholesalePrice;
        this.exchangePrice = exchangePrice;
        this.supplyPrice = supplyPrice;
    }


    /**
     * Fills only the two lists, the per-color breakdown and the id; pictures, styleNumber, prices
     * and quantities stay at their defaults.
     */
    public DetailOrderCardListViewSource(ArrayList<Size> sizes, ArrayList<Color> colors, ArrayList<DataEntity> dataEntities, int commodityId) {
        this.sizes = sizes;
        this.colors = colors;
        this.dataEntities = dataEntities;
        this.commodityId = commodityId;
    }

    /**
     * Identical to the next constructor plus buyType. Java tells the two apart by argument count,
     * so a call with ten arguments goes to the other one and leaves buyType 0. In both, price
     * levels other than tagPrice stay 0.0.
     */
    public DetailOrderCardListViewSource(ArrayList<Size> sizes, ArrayList<Color> colors, ArrayList<PictureResponse> pictures, String styleNumber, double tagPrice, double price
            , int quantity, double amount, int buyType, ArrayList<DataEntity> dataEntities, int commodityId) {
        this.sizes = sizes;
        this.colors = colors;
        this.pictures = pictures;
        this.styleNumber = styleNumber;
        this.tagPrice = tagPrice;
        this.price = price;
        this.quantity = quantity;
        this.amount = amount;
        this.buyType = buyType;
        this.dataEntities = dataEntities;
        this.commodityId = commodityId;
    }

    public DetailOrderCardListViewSource(ArrayList<Size> sizes, ArrayList<Color> colors, ArrayList<PictureResponse> pictures, String styleNumber, double tagPrice, double price
            , int quantity, double amount, ArrayList<DataEntity> dataEntities, int commodityId) {
        this.sizes = sizes;
        this.colors = colors;
        this.pictures = pictures;
        this.styleNumber = styleNumber;
        this.tagPrice = tagPrice;
        this.price = price;
        this.quantity = quantity;
        this.amount = amount;
        this.dataEntities = dataEntities;
        this.commodityId = commodityId;
    }


    /**
     * Prints only commodity, buyType and partitionId; lists, prices and quantities are left out,
     * so log lines from it do not show the breakdown.
     */
    @Override
    public String toString() {
        return "DetailOrderCardListViewSource{" +
                ",commodity=" + commodity +
                ", buyType=" + buyType +
                ", partitionId=" + partitionId +
                '}';
    }


    /**
     * Static nested, so it holds no reference to an outer instance and serializes on its own. It
     * has no no-argument constructor, so every instance needs a colorId and a child list when
     * created.
     */
    public static class DataEntity implements Serializable {
        public int buyType;
        /**
         * Per-color counters mirroring the outer ones, with price and checkQuantity declared
         * further down. All start at 0 unless a constructor or setter writes them.
         */
        public int colorId, quantity, flag, betweenQuantity, disQuantity, comQuantity, unComQuantity, unDisQuantity;

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public int getBetweenQuantity() {
            return betweenQuantity;
        }

        public void setBetweenQuantity(int betweenQuantity) {
            this.betweenQuantity = betweenQuantity;
        }


        public int getComQuantity() {
            return comQuantity;
        }

        public void setComQuantity(int comQuantity) {
            this.comQuantity = comQuantity;
        }

        public int getDisQuantity() {
            return disQuantity;
        }

        public void setDisQuantity(int disQuantity) {
            this.disQuantity = disQuantity;
        }

        public int getUnComQuantity() {
            return unComQuantity;
        }

        public void setUnComQuantity(int unComQuantity) {
            this.unComQuantity = unComQuantity;
        }

        public int getUnDisQuantity() {
            return unDisQuantity;
        }

        public void setUnDisQuantity(int unDisQuantity) {
            this.unDisQuantity = unDisQuantity;
        }

        public ArrayList<DataEntityChildren> getDataEntities() {
            return dataEntities;
        }

        public void setDataEntities(ArrayList<DataEntityChildren> dataEntities) {
            this.dataEntities = dataEntities;
        }

        /**
         * Per-size entries for this color. It is null if a constructor was given null, and the
         * stored list is the caller's own object.
         */
        public ArrayList<DataEntityChildren> dataEntities;

        /**
         * Sets only colorId and the children; quantity, price, flag and buyType stay 0.
         */
        public DataEntity(int colorId, ArrayList<DataEntityChildren> dataEntities) {
            this.colorId = colorId;
            this.dataEntities = dataEntities;
        }

        public int getColorId() {
            return colorId;
        }

        public void setColorId(int colorId) {
            this.colorId = colorId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double price;
        // 该颜色是否已查货
        public int checkQuantity;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        /**
         * Sets every field a constructor can fill. For example, arguments 3, list, 5, 1, 9.9, 0
         * give colorId 3, quantity 5, buyType 1, price 9.9 and flag 0.
         */
        public DataEntity(int colorId, ArrayList<DataEntityChildren> dataEntities, int quantity, int buyType, double price, int flag) {
            this.colorId = colorId;
            this.dataEntities = dataEntities;
            this.quantity = quantity;
            this.buyType = buyType;
            this.price = price;
            this.flag = flag;
        }

        /**
         * Like the six-argument form without buyType, which stays 0; Java selects this one
         * whenever exactly five arguments are passed.
         */
        public DataEntity(int colorId, ArrayList<DataEntityChildren> dataEntities, int quantity, double price, int flag) {
            this.colorId = colorId;
            this.dataEntities = dataEntities;
            this.quantity = quantity;
            this.price = price;
            this.flag = flag;
        }

        public int getCheckQuantity() {
            return checkQuantity;
        }

        public void setCheckQuantity(int checkQuantity) {
            this.checkQuantity = checkQuantity;
        }

        /**
         * Has no accessor; it is a public int starting at 0, read and written directly.
         */
        public int flagupdatePrice;

        /**
         * Prints colorId, quantity and betweenQuantity only; price, flags and the child list are
         * omitted.
         */
        @Override
        public String toString() {
            return "DataEntity{" +
                    "colorId=" + colorId +
                    ", quantity=" + quantity +
                    ", betweenQuantity=" + betweenQuantity +
                    '}';
        }

        //                              该颜色的图片
        public String picturl;

        /**
         * Nested statically inside DataEntity, so code outside names it
         * DetailOrderCardListViewSource.DataEntity.DataEntityChildren. Like its parent, it has no
         * no-argument constructor.
         */
        public static class DataEntityChildren implements Serializable {
            /**
             * Constructors set only sizeId and quantity, plus optionally flag and str. Every other
             * counter, including zero and sort, starts at 0, and str starts null.
             */
            public int sizeId, quantity, zero, flag;
            public String str;
            public int cutQuantity, lossQuantity;
            /**
             * These two have no accessors and are reached only as public fields; quantity2 is
             * printed by toString.
             */
            public int quantity2, flag2;
            public int unDisQuantity, unComQuantity;
            public int betweenQuantity, sort;
            /**
             * Unlike the matching fields on DataEntity and the outer class, checkQuantity has no
             * accessor at this level.
             */
            public int checkQuantity;
            public int workQuantity;

            public int getWorkQuantity() {
                return workQuantity;
            }

            public void setWorkQuantity(int workQuantity) {
                this.workQuantity = workQuantity;
            }

            public int getTakeQuantity() {
                return takeQuantity;
            }

            public void setTakeQuantity(int takeQuantity) {
                this.takeQuantity = takeQuantity;
            }

            public int takeQuantity;


            public int getComQuantity() {
                return comQuantity;
            }

            public void setComQuantity(int comQuantity) {
                this.comQuantity = comQuantity;
            }

            /**
             * Both start at 0. comQuantity is read and written through the accessors just above,
             * and disQuantity through those further down.
             */
            public int comQuantity, disQuantity;

            public int getUnDisQuantity() {
                return unDisQuantity;
            }

            public void setUnDisQuantity(int unDisQuantity) {
                this.unDisQuantity = unDisQuantity;
            }

            public int getUnComQuantity() {
                return unComQuantity;
            }

            public void setUnComQuantity(int unComQuantity) {
                this.unComQuantity = unComQuantity;
            }

            public int getDisQuantity() {
                return disQuantity;
            }

            public void setDisQuantity(int disQuantity) {
                this.disQuantity = disQuantity;
            }

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }

            public int getSizeId() {
                return sizeId;
            }

            public void setSizeId(int sizeId) {
                this.sizeId = sizeId;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getZero() {
                return zero;
            }

            public void setZero(int zero) {
                this.zero = zero;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public DataEntityChildren(int sizeId, int quantity) {
                this.sizeId = sizeId;
                this.quantity = quantity;
            }

            public DataEntityChildren(int sizeId, int quantity, int flag) {
                this.sizeId = sizeId;
                this.quantity = quantity;
                this.flag = flag;

            }

            /**
             * Fullest form: arguments 12, 3, 1, s give sizeId 12, quantity 3, flag 1 and str s.
             * The shorter forms leave flag at 0 and str null.
             */
            public DataEntityChildren(int sizeId, int quantity, int flag, String str) {
                this.sizeId = sizeId;
                this.quantity = quantity;
                this.flag = flag;
                this.str = str;
            }

            /**
             * Prints the six quantity counters but not sizeId, flag or str, so entries for
             * different sizes with equal counts print alike.
             */
            @Override
            public String toString() {
                return "DataEntityChildren{" +
                        "quantity=" + quantity +
                        ", cutQuantity=" + cutQuantity +
                        ", lossQuantity=" + lossQuantity +
                        ", quantity2=" + quantity2 +
                        ", workQuantity=" + workQuantity +
                        ", takeQuantity=" + takeQuantity +
                        '}';
            }
        }
    }
}
