/*
 * Describes the stored layout of XOjectPicture to ObjectBox: entity name and id, a Property for
 * each of its 17 fields, the key property, a getter for the key and the cursor factory.
 * XOjectPictureCursor reads its property ids from the constants here, so changing a number here
 * changes what the cursor writes. Everything is static and built at class load, and each interface
 * method returns one of those fields.
 */
package cn.altavio.www.view.modle;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "XOjectPicture". Can be used for QueryBuilder and for referencing DB names.
 */
public final class XOjectPicture_ implements EntityInfo<XOjectPicture> {
    public static final String __DB_NAME = "XOjectPicture";

    /**
     * Entity id 2 for this type; XObjectStockOrderDataBean_ uses 6.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "XOjectPicture";
    public static final Class<XOjectPicture> __ENTITY_CLASS = XOjectPicture.class;

    public static final CursorFactory<XOjectPicture> __CURSOR_FACTORY = new XOjectPictureCursor.Factory();
    static final XOjectPictureIdGetter __ID_GETTER = new XOjectPictureIdGetter();

    /**
     * Built before the Property fields because each of them passes it to its constructor during
     * static initialization.
     */
    public final static XOjectPicture_ __INSTANCE = new XOjectPicture_();

    /**
     * Arguments: entity info, ordinal, property id, Java type and field name, then true marking
     * the key and the database name.
     */
    public final static Property<XOjectPicture> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<XOjectPicture> pictureGroupId =
            new Property<>(__INSTANCE, 1, 2, int.class, "pictureGroupId");
    public final static Property<XOjectPicture> pictureNode =
            new Property<>(__INSTANCE, 2, 3, String.class, "pictureNode");
    /**
     * url is declared out of sequence but keeps ordinal 5 and id 6, so it falls between pictureId
     * (4) and picturePath (6); the numbers, not the declaration order, fix its position.
     */
    public final static Property<XOjectPicture> url = new Property<>(__INSTANCE, 5, 6, String.class, "url");
    public final static Property<XOjectPicture> pictureSize = new Property<>(__INSTANCE, 3, 4, int.class, "pictureSize");
    public final static Property<XOjectPicture> pictureId = new Property<>(__INSTANCE, 4, 5, int.class, "pictureId");

    public final static Property<XOjectPicture> picturePath =
            new Property<>(__INSTANCE, 6, 7, String.class, "picturePath");
    public final static Property<XOjectPicture> pictureName =
            new Property<>(__INSTANCE, 7, 8, String.class, "pictureName");

    public final static Property<XOjectPicture> accountId = new Property<>(__INSTANCE, 8, 9, String.class, "accountId");
    public final static Property<XOjectPicture> createTime =
            new Property<>(__INSTANCE, 9, 10, String.class, "createTime");
    public final static Property<XOjectPicture> sort = new Property<>(__INSTANCE, 10, 11, int.class, "sort");
    public final static Property<XOjectPicture> modifierId = new Property<>(__INSTANCE, 11, 12, int.class, "modifierId");
    public final static Property<XOjectPicture> clientCategory =
            new Property<>(__INSTANCE, 12, 13, int.class, "clientCategory");
    public final static Property<XOjectPicture> creatorId = new Property<>(__INSTANCE, 13, 14, int.class, "creatorId");
    public final static Property<XOjectPicture> helpCode = new Property<>(__INSTANCE, 14, 15, String.class, "helpCode");
    public final static Property<XOjectPicture> dataState = new Property<>(__INSTANCE, 15, 16, int.class, "dataState");
    public final static Property<XOjectPicture> modifyTime =
            new Property<>(__INSTANCE, 16, 17, String.class, "modifyTime");

    /**
     * Listed by ordinal from 0 to 16, so each index equals its property's ordinal, which is why
     * url follows pictureId here.
     */
    @SuppressWarnings("unchecked")
    public final static Property<XOjectPicture>[] __ALL_PROPERTIES = new Property[]{
            id, pictureGroupId, pictureNode, pictureSize, pictureId,url, picturePath, pictureName,
            accountId, createTime, sort, modifierId, clientCategory, creatorId, helpCode, dataState,
            modifyTime
    };

    public final static Property<XOjectPicture> __ID_PROPERTY = id;

    @Override
    public Class<XOjectPicture> getEntityClass() {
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
    public Property<XOjectPicture>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<XOjectPicture> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<XOjectPicture> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<XOjectPicture> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the public id field; a null picture throws NullPointerException.
     */
    static final class XOjectPictureIdGetter implements IdGetter<XOjectPicture> {
        @Override
        public long getId(XOjectPicture object) {
            return object.id;
        }
    }

}
