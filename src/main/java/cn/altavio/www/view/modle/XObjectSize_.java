/*
 * Describes XObjectSize to ObjectBox as entity id 4 with eight properties: the id, sizeName as the
 * only String, and six int fields. Static fields are built once, and the EntityInfo getters return
 * them. XObjectSizeCursor reads its property ids from here, and its Factory is exposed as
 * __CURSOR_FACTORY.
 */
package cn.altavio.www.view.modle;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class XObjectSize_ implements EntityInfo<XObjectSize> {

    public static final String __DB_NAME = "XObjectSize";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "XObjectSize";

    public static final Class<XObjectSize> __ENTITY_CLASS = XObjectSize.class;

    public static final CursorFactory<XObjectSize> __CURSOR_FACTORY = new XObjectSizeCursor.Factory();

    static final XObjectSizeIdGetter __ID_GETTER = new XObjectSizeIdGetter();

    /**
     * Must precede the Property fields: they are built in text order and each receives __INSTANCE,
     * which would still be null if it were declared later.
     */
    public final static XObjectSize_ __INSTANCE = new XObjectSize_();

    /**
     * Ordinal 0 and property id 1; the true flag makes it the ID property, stored under the name
     * id.
     */
    public final static Property<XObjectSize> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<XObjectSize> sizeId = new Property<>(__INSTANCE, 1, 2, int.class, "sizeId");

    public final static Property<XObjectSize> sizeGroupId = new Property<>(__INSTANCE, 2, 3, int.class, "sizeGroupId");

    /**
     * Ordinal 3, property id 4; the cursor's put stores it only when it is non-null.
     */
    public final static Property<XObjectSize> sizeName = new Property<>(__INSTANCE, 3, 4, String.class, "sizeName");

    public final static Property<XObjectSize> sort = new Property<>(__INSTANCE, 4, 5, int.class, "sort");

    public final static Property<XObjectSize> dataState = new Property<>(__INSTANCE, 5, 6, int.class, "dataState");

    public final static Property<XObjectSize> flag = new Property<>(__INSTANCE, 6, 7, int.class, "flag");

    public final static Property<XObjectSize> flag2 = new Property<>(__INSTANCE, 7, 8, int.class, "flag2");

    /**
     * In ordinal order, so index i matches ordinal i; for example, flag2 is index 7 with property
     * id 8.
     */
    @SuppressWarnings("unchecked")
    public final static Property<XObjectSize>[] __ALL_PROPERTIES = new Property[]{
            id,
            sizeId,
            sizeGroupId,
            sizeName,
            sort,
            dataState,
            flag,
            flag2
    };

    public final static Property<XObjectSize> __ID_PROPERTY = id;

    @Override
    public Class<XObjectSize> getEntityClass() {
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
    public Property<XObjectSize>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<XObjectSize> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<XObjectSize> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<XObjectSize> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the public id field, which the cursor also uses as the record key; a null argument
     * throws NullPointerException.
     */
    static final class XObjectSizeIdGetter implements IdGetter<XObjectSize> {
        @Override
        public long getId(XObjectSize object) {
            return object.id;
        }
    }

}
