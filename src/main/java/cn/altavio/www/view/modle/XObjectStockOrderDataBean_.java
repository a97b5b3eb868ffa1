/*
 * Describes how XObjectStockOrderDataBean is stored to the ObjectBox library: its entity name and
 * id, one Property per stored field, which property is the key, how to read that key and how to
 * create cursors. All of these are static fields built once at class load. Each interface method
 * at the bottom only returns one of them. The store reads __ALL_PROPERTIES and __ID_PROPERTY, and
 * the Property constants can also be passed to query builders to name a field.
 */
package cn.altavio.www.view.modle;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class XObjectStockOrderDataBean_ implements EntityInfo<XObjectStockOrderDataBean> {
    public static final String __DB_NAME = "XObjectStockOrderDataBean";

    /**
     * Entity id 6 identifies this type in the store model and is distinct from the 2 used by
     * XOjectPicture_.
     */
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "XObjectStockOrderDataBean";
    public static final Class<XObjectStockOrderDataBean> __ENTITY_CLASS = XObjectStockOrderDataBean.class;

    /**
     * Cursors for this entity come from the Factory nested in XObjectStockOrderDataBeanCursor,
     * handed to the store through getCursorFactory.
     */
    public static final CursorFactory<XObjectStockOrderDataBean> __CURSOR_FACTORY = new XObjectStockOrderDataBeanCursor.Factory();
    static final XObjectStockOrderDataBeanIdGetter __ID_GETTER = new XObjectStockOrderDataBeanIdGetter();


    /**
     * Created before any Property below because each Property constructor receives __INSTANCE, and
     * Java runs static initializers top to bottom, so moving this line after them would pass them
     * null.
     */
    public static final XObjectStockOrderDataBean_ __INSTANCE = new XObjectStockOrderDataBean_();

    /**
     * Arguments are the owning entity info, the ordinal (position in __ALL_PROPERTIES), the
     * property id, the Java type and the field name; the extra true marks this long as the key,
     * and the last string is its database name. Every later property keeps ordinal n with id n +
     * 1, for example pcostPrice with ordinal 38 and id 39.
     */
    public static final Property<XObjectStockOrderDataBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<XObjectStockOrderDataBean> styleNumber = new Property<>(__INSTANCE, 1, 2, String.class, "styleNumber");

    public static final Property<XObjectStockOrderDataBean> price = new Property<>(__INSTANCE, 2, 3, double.class, "price");

    public static final Property<XObjectStockOrderDataBean> quantity = new Property<>(__INSTANCE, 3, 4, int.class, "quantity");

    public static final Property<XObjectStockOrderDataBean> comQuantity = new Property<>(__INSTANCE, 4, 5, int.class, "comQuantity");

    public static final Property<XObjectStockOrderDataBean> disQuantity = new Property<>(__INSTANCE, 5, 6, int.class, "disQuantity");

    public static final Property<XObjectStockOrderDataBean> amount = new Property<>(__INSTANCE, 6, 7, double.class, "amount");

    public static final Property<XObjectStockOrderDataBean> buyType = new Property<>(__INSTANCE, 7, 8, int.class, "buyType");

    public static final Property<XObjectStockOrderDataBean> commodityId = new Property<>(__INSTANCE, 8, 9, int.class, "commodityId");

    public static final Property<XObjectStockOrderDataBean> partitionId = new Property<>(__INSTANCE, 9, 10, int.class, "partitionId");

    public static final Property<XObjectStockOrderDataBean> kePeiKukunQuantity = new Property<>(__INSTANCE, 10, 11, int.class, "kePeiKukunQuantity");

    /**
     * The class argument records the Java type of each field: int for counts and ids, double for
     * prices, and boolean for flags such as this one and tag.
     */
    public static final Property<XObjectStockOrderDataBean> istuihuo = new Property<>(__INSTANCE, 11, 12, boolean.class, "istuihuo");

    public static final Property<XObjectStockOrderDataBean> typlefalg = new Property<>(__INSTANCE, 12, 13, int.class, "typlefalg");

    public static final Property<XObjectStockOrderDataBean> tagPrice = new Property<>(__INSTANCE, 13, 14, double.class, "tagPrice");

    public static final Property<XObjectStockOrderDataBean> costPrice = new Property<>(__INSTANCE, 14, 15, double.class, "costPrice");

    public static final Property<XObjectStockOrderDataBean> buyoutPrice = new Property<>(__INSTANCE, 15, 16, double.class, "buyoutPrice");

    public static final Property<XObjectStockOrderDataBean> proxyPrice = new Property<>(__INSTANCE, 16, 17, double.class, "proxyPrice");

    public static final Property<XObjectStockOrderDataBean> retailPrice = new Property<>(__INSTANCE, 17, 18, double.class, "retailPrice");

    public static final Property<XObjectStockOrderDataBean> extendPrice = new Property<>(__INSTANCE, 18, 19, double.class, "extendPrice");

    public static final Property<XObjectStockOrderDataBean> wholesalePrice = new Property<>(__INSTANCE, 19, 20, double.class, "wholesalePrice");

    public static final Property<XObjectStockOrderDataBean> exchangePrice = new Property<>(__INSTANCE, 20, 21, double.class, "exchangePrice");

    public static final Property<XObjectStockOrderDataBean> supplyPrice = new Property<>(__INSTANCE, 21, 22, double.class, "supplyPrice");

    public static final Property<XObjectStockOrderDataBean> orderPrice = new Property<>(__INSTANCE, 22, 23, double.class, "orderPrice");

    public static final Property<XObjectStockOrderDataBean> salerecedePrice = new Property<>(__INSTANCE, 23, 24, double.class, "salerecedePrice");

    public static final Property<XObjectStockOrderDataBean> tag = new Property<>(__INSTANCE, 24, 25, boolean.class, "tag");
    public static final Property<XObjectStockOrderDataBean> buyrecedePrice = new Property<>(__INSTANCE, 25, 26, double.class, "buyrecedePrice");

    public static final Property<XObjectStockOrderDataBean> flag = new Property<>(__INSTANCE, 26, 27, int.class, "flag");

    public static final Property<XObjectStockOrderDataBean> categoryName = new Property<>(__INSTANCE, 27, 28, String.class, "categoryName");

    public static final Property<XObjectStockOrderDataBean> unComQuantity = new Property<>(__INSTANCE, 28, 29, int.class, "unComQuantity");

    public static final Property<XObjectStockOrderDataBean> unDisQuantity = new Property<>(__INSTANCE, 29, 30, int.class, "unDisQuantity");

    public static final Property<XObjectStockOrderDataBean> checkQuantity = new Property<>(__INSTANCE, 30, 31, int.class, "checkQuantity");

    public static final Property<XObjectStockOrderDataBean> betweenQuantity = new Property<>(__INSTANCE, 31, 32, int.class, "betweenQuantity");

    public static final Property<XObjectStockOrderDataBean> unbetweenQuantity = new Property<>(__INSTANCE, 32, 33, int.class, "unbetweenQuantity");

    public static final Property<XObjectStockOrderDataBean> brandId = new Property<>(__INSTANCE, 33, 34, int.class, "brandId");

    public static final Property<XObjectStockOrderDataBean> categoryId = new Property<>(__INSTANCE, 34, 35, int.class, "categoryId");

    public static final Property<XObjectStockOrderDataBean> years = new Property<>(__INSTANCE, 35, 36, int.class, "years");

    public static final Property<XObjectStockOrderDataBean> season = new Property<>(__INSTANCE, 36, 37, int.class, "season");

    public static final Property<XObjectStockOrderDataBean> supplierId = new Property<>(__INSTANCE, 37, 38, int.class, "supplierId");

    public static final Property<XObjectStockOrderDataBean> pcostPrice = new Property<>(__INSTANCE, 38, 39, double.class, "pcostPrice");

    /**
     * Holds all 39 properties in ordinal order, 0 to 38, so element n is the property whose
     * ordinal is n.
     */
    @SuppressWarnings("unchecked")
    public static final Property<XObjectStockOrderDataBean>[] __ALL_PROPERTIES = new Property[] {
            id,
            styleNumber,
            price,
            quantity,
            comQuantity,
            disQuantity,
            amount,
            buyType,
            commodityId,
            partitionId,
            kePeiKukunQuantity,
            istuihuo,
            typlefalg,
            tagPrice,
            costPrice,
            buyoutPrice,
            proxyPrice,
            retailPrice,
            extendPrice,
            wholesalePrice,
            exchangePrice,
            supplyPrice,
            orderPrice,
            salerecedePrice,
            tag,
            buyrecedePrice,
            flag,
            categoryName,
            unComQuantity,
            unDisQuantity,
            checkQuantity,
            betweenQuantity,
            unbetweenQuantity,
            brandId,
            categoryId,
            years,
            season,
            supplierId,
            pcostPrice
    };

    /**
     * The key property is the id constant itself, returned by getIdProperty.
     */
    public static final Property<XObjectStockOrderDataBean> __ID_PROPERTY = id;

    @Override
    public Class<XObjectStockOrderDataBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<XObjectStockOrderDataBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<XObjectStockOrderDataBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<XObjectStockOrderDataBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<XObjectStockOrderDataBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the long key straight from the public id field; ObjectBox treats a key of 0 as an
     * object that has not been put yet.
     */
    static final class XObjectStockOrderDataBeanIdGetter implements IdGetter<XObjectStockOrderDataBean> {
        @Override
        public long getId(XObjectStockOrderDataBean object) {
            // A null object throws NullPointerException here.
            return object.id;
        }
    }

}
