/*
 * Describes the XObjectDataEntity type to ObjectBox: its entity name and id, thirteen properties,
 * how to read an object's id, and which factory builds its cursor. All of it sits in static fields
 * built once at class load, and the interface getters just return them. The Property objects point
 * back to the single __INSTANCE. Each Property pairs a zero-based ordinal with a one-based
 * property id. Only id is flagged as the ID property, and __ALL_PROPERTIES lists the properties in
 * ordinal order.
 */
package cn.altavio.www.view.modle;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class XObjectDataEntity_ implements EntityInfo<XObjectDataEntity> {

    public static final String __DB_NAME = "XObjectDataEntity";

    /**
     * Returned by getEntityId; the sibling XObjectSize_ uses 4, so the two entity types carry
     * different ids.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "XObjectDataEntity";

    public static final Class<XObjectDataEntity> __ENTITY_CLASS = XObjectDataEntity.class;

    public static final CursorFactory<XObjectDataEntity> __CURSOR_FACTORY = new XObjectDataEntityCursor.Factory();

    static final XObjectDataEntityIdGetter __ID_GETTER = new XObjectDataEntityIdGetter();

    /**
     * Declared above the Property fields because static fields initialize in text order and each
     * Property constructor receives __INSTANCE; moving this line lower would hand them null.
     */
    public final static XObjectDataEntity_ __INSTANCE = new XObjectDataEntity_();

    /**
     * Ordinal 0, property id 1, type long; the true argument marks it as the ID property, and the
     * last string is its database name.
     */
    public final static Property<XObjectDataEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * From here on each Property uses ordinal n and property id n+1; for example, betweenQuantity
     * is ordinal 12, id 13.
     */
    public final static Property<XObjectDataEntity> colorId = new Property<>(__INSTANCE, 1, 2, int.class, "colorId");

    public final static Property<XObjectDataEntity> quantity = new Property<>(__INSTANCE, 2, 3, int.class, "quantity");

    public final static Property<XObjectDataEntity> buyType = new Property<>(__INSTANCE, 3, 4, int.class, "buyType");

    /**
     * The only double among these properties; all the others besides id are int.
     */
    public final static Property<XObjectDataEntity> price = new Property<>(__INSTANCE, 4, 5, double.class, "price");

    public final static Property<XObjectDataEntity> flag = new Property<>(__INSTANCE, 5, 6, int.class, "flag");

    public final static Property<XObjectDataEntity> comQuantity = new Property<>(__INSTANCE, 6, 7, int.class, "comQuantity");

    public final static Property<XObjectDataEntity> disQuantity = new Property<>(__INSTANCE, 7, 8, int.class, "disQuantity");

    public final static Property<XObjectDataEntity> flagupdatePrice = new Property<>(__INSTANCE, 8, 9, int.class, "flagupdatePrice");

    public final static Property<XObjectDataEntity> unComQuantity = new Property<>(__INSTANCE, 9, 10, int.class, "unComQuantity");

    public final static Property<XObjectDataEntity> unDisQuantity = new Property<>(__INSTANCE, 10, 11, int.class, "unDisQuantity");

    public final static Property<XObjectDataEntity> checkQuantity = new Property<>(__INSTANCE, 11, 12, int.class, "checkQuantity");

    public final static Property<XObjectDataEntity> betweenQuantity = new Property<>(__INSTANCE, 12, 13, int.class, "betweenQuantity");

    /**
     * Kept in ordinal order, so getAllProperties()[i] is the property built with ordinal i; a new
     * property has to be added here as well as declared above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<XObjectDataEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            colorId,
            quantity,
            buyType,
            price,
            flag,
            comQuantity,
            disQuantity,
            flagupdatePrice,
            unComQuantity,
            unDisQuantity,
            checkQuantity,
            betweenQuantity
    };

    public final static Property<XObjectDataEntity> __ID_PROPERTY = id;

    @Override
    public Class<XObjectDataEntity> getEntityClass() {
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
    public Property<XObjectDataEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<XObjectDataEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<XObjectDataEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<XObjectDataEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the public id field directly, so passing null throws NullPointerException.
     */
    static final class XObjectDataEntityIdGetter implements IdGetter<XObjectDataEntity> {
        @Override
        public long getId(XObjectDataEntity object) {
            return object.id;
        }
    }

}
