/*
 * Describes the XObjectColor entity to the ObjectBox store: its names, numeric entity id, class,
 * cursor factory, id getter and sixteen Property descriptors, one for each stored field. The store
 * reads this through the EntityInfo getters, and queries use the static Property constants to name
 * columns. Every descriptor is bound to the single shared __INSTANCE.
 */
package cn.altavio.www.view.modle;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class XObjectColor_ implements EntityInfo<XObjectColor> {

  public static final String __DB_NAME = "XObjectColor";

  public static final int __ENTITY_ID = 7;

  public static final String __ENTITY_NAME = "XObjectColor";

  public static final Class<XObjectColor> __ENTITY_CLASS = XObjectColor.class;

  /**
   * The store creates cursors for this entity through this factory when it opens one inside a
   * transaction.
   */
  public static final CursorFactory<XObjectColor> __CURSOR_FACTORY = new XObjectColorCursor.Factory();

   static final XObjectColorIdGetter __ID_GETTER = new XObjectColorIdGetter();

  /**
   * This must stay above the Property fields because static fields initialize in text order. If it
   * were moved below them, each Property would be built with a null entity.
   */
  public final static XObjectColor_ __INSTANCE = new XObjectColor_();

  /**
   * The arguments are entity, ordinal, property id, type and name. The extra true marks this as
   * the key property, and the trailing string is its database name.
   */
  public final static Property<XObjectColor> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true,
      "id");

  public final static Property<XObjectColor> colorId = new Property<>(__INSTANCE, 1, 2, int.class, "colorId");

  public final static Property<XObjectColor> colorGroupId = new Property<>(__INSTANCE, 2, 3, int.class, "colorGroupId");

  /**
   * Ordinal and property id differ by one throughout; for example, colorName has ordinal 3 and id
   * 4.
   */
  public final static Property<XObjectColor> colorName = new Property<>(__INSTANCE, 3, 4, String.class, "colorName");

  public final static Property<XObjectColor> flag = new Property<>(__INSTANCE, 4, 5, int.class, "flag");

  public final static Property<XObjectColor> flag2 = new Property<>(__INSTANCE, 5, 6, int.class, "flag2");

  public final static Property<XObjectColor> enable = new Property<>(__INSTANCE, 6, 7, boolean.class, "enable");

  public final static Property<XObjectColor> accountId = new Property<>(__INSTANCE, 7, 8, String.class, "accountId");

  public final static Property<XObjectColor> createTime = new Property<>(__INSTANCE, 8, 9, String.class, "createTime");

  public final static Property<XObjectColor> sort = new Property<>(__INSTANCE, 9, 10, int.class, "sort");

  public final static Property<XObjectColor> modifierId = new Property<>(__INSTANCE, 10, 11, int.class, "modifierId");

  public final static Property<XObjectColor> clientCategory = new Property<>(__INSTANCE, 11, 12, int.class, "clientCategory");

  public final static Property<XObjectColor> creatorId = new Property<>(__INSTANCE, 12, 13, int.class, "creatorId");

  public final static Property<XObjectColor> helpCode = new Property<>(__INSTANCE, 13, 14, String.class, "helpCode");

  public final static Property<XObjectColor> dataState = new Property<>(__INSTANCE, 14, 15, int.class, "dataState");

  public final static Property<XObjectColor> modifyTime = new Property<>(__INSTANCE, 15, 16, String.class, "modifyTime");

  /**
   * The entries are in ordinal order, and the array is declared after every Property; declared
   * earlier, it would capture null entries.
   */
  public final static Property<XObjectColor>[] __ALL_PROPERTIES = new Property[]{
      id,
      colorId,
      colorGroupId,
      colorName,
      flag,
      flag2,
      enable,
      accountId,
      createTime,
      sort,
      modifierId,
      clientCategory,
      creatorId,
      helpCode,
      dataState,
      modifyTime
  };

  public final static Property<XObjectColor> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  @Override
  public Property<XObjectColor>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<XObjectColor> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    // This returns a literal equal to __DB_NAME, so renaming one without the other makes them
    // disagree.
    return "XObjectColor";
  }

  @Override
  public Class<XObjectColor> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public CursorFactory<XObjectColor> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<XObjectColor> getIdGetter() {
    return __ID_GETTER;
  }

   static final class XObjectColorIdGetter implements IdGetter<XObjectColor> {

    @Override
    public long getId(XObjectColor object) {
        return object.id;
    }
  }
}
