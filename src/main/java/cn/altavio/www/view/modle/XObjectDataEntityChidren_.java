/*
 * Describes the XObjectDataEntityChidren entity to the ObjectBox store: its names, entity id,
 * class, cursor factory, id getter and eighteen Property descriptors, one for each stored field
 * including id. XObjectDataEntityChidrenCursor reads the property ids from these descriptors when
 * its class loads. The store reaches everything else through the EntityInfo getters. All
 * descriptors point at the single shared __INSTANCE.
 */
package cn.altavio.www.view.modle;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class XObjectDataEntityChidren_ implements EntityInfo<XObjectDataEntityChidren> {

  public static final String __DB_NAME = "XObjectDataEntityChidren";

  public static final int __ENTITY_ID = 5;

  public static final String __ENTITY_NAME = "XObjectDataEntityChidren";

  public static final Class<XObjectDataEntityChidren> __ENTITY_CLASS = XObjectDataEntityChidren.class;

  /**
   * Creating the factory here links the metadata to XObjectDataEntityChidrenCursor, whose
   * constructor passes __INSTANCE back to the Cursor base.
   */
  public static final CursorFactory<XObjectDataEntityChidren> __CURSOR_FACTORY = new XObjectDataEntityChidrenCursor.Factory();

   /**
    * This is package-private so that XObjectDataEntityChidrenCursor can hold it with its concrete
    * type.
    */
   static final XObjectDataEntityChidrenIdGetter __ID_GETTER = new XObjectDataEntityChidrenIdGetter();

  /**
   * This is declared before every Property because static fields initialize in text order. Placed
   * later, each descriptor would be built with a null entity.
   */
  public final static XObjectDataEntityChidren_ __INSTANCE = new XObjectDataEntityChidren_();

  /**
   * The true flag marks id as the key property, and the last argument gives its database name.
   */
  public final static Property<XObjectDataEntityChidren> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true,
      "id");

  /**
   * The ordinal comes first and the property id second. For example, sizeId is ordinal 1 and id 2,
   * and the cursor stores it under id 2.
   */
  public final static Property<XObjectDataEntityChidren> sizeId = new Property<>(__INSTANCE, 1, 2, int.class, "sizeId");

  public final static Property<XObjectDataEntityChidren> quantity = new Property<>(__INSTANCE, 2, 3, int.class, "quantity");

  public final static Property<XObjectDataEntityChidren> flag = new Property<>(__INSTANCE, 3, 4, int.class, "flag");

  public final static Property<XObjectDataEntityChidren> flag2 = new Property<>(__INSTANCE, 4, 5, int.class, "flag2");

  /**
   * This is the only reference-typed property, and the cursor omits it when the value is null.
   */
  public final static Property<XObjectDataEntityChidren> str = new Property<>(__INSTANCE, 5, 6, String.class, "str");

  public final static Property<XObjectDataEntityChidren> comQuantity = new Property<>(__INSTANCE, 6, 7, int.class, "comQuantity");

  public final static Property<XObjectDataEntityChidren> disQuantity = new Property<>(__INSTANCE, 7, 8, int.class, "disQuantity");

  public final static Property<XObjectDataEntityChidren> unComQuantity = new Property<>(__INSTANCE, 8, 9, int.class, "unComQuantity");

  public final static Property<XObjectDataEntityChidren> unDisQuantity = new Property<>(__INSTANCE, 9, 10, int.class, "unDisQuantity");

  public final static Property<XObjectDataEntityChidren> zero = new Property<>(__INSTANCE, 10, 11, int.class, "zero");

  public final static Property<XObjectDataEntityChidren> checkQuantity = new Property<>(__INSTANCE, 11, 12, int.class, "checkQuantity");

  public final static Property<XObjectDataEntityChidren> betweenQuantity = new Property<>(__INSTANCE, 12, 13, int.class, "betweenQuantity");

  public final static Property<XObjectDataEntityChidren> cutQuantity = new Property<>(__INSTANCE, 13, 14, int.class, "cutQuantity");

  public final static Property<XObjectDataEntityChidren> lossQuantity = new Property<>(__INSTANCE, 14, 15, int.class, "lossQuantity");

  public final static Property<XObjectDataEntityChidren> quantity2 = new Property<>(__INSTANCE, 15, 16, int.class, "quantity2");

  public final static Property<XObjectDataEntityChidren> workQuantity = new Property<>(__INSTANCE, 16, 17, int.class, "workQuantity");

  public final static Property<XObjectDataEntityChidren> takeQuantity = new Property<>(__INSTANCE, 17, 18, int.class, "takeQuantity");

  /**
   * The entries are in ordinal order, and the array is declared after the descriptors so that none
   * of its entries is null.
   */
  public final static Property<XObjectDataEntityChidren>[] __ALL_PROPERTIES = new Property[]{
      id,
      sizeId,
      quantity,
      flag,
      flag2,
      str,
      comQuantity,
      disQuantity,
      unComQuantity,
      unDisQuantity,
      zero,
      checkQuantity,
      betweenQuantity,
      cutQuantity,
      lossQuantity,
      quantity2,
      workQuantity,
      takeQuantity
  };

  /**
   * This is an alias of id, so getIdProperty returns the same object as the id constant.
   */
  public final static Property<XObjectDataEntityChidren> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  @Override
  public Property<XObjectDataEntityChidren>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<XObjectDataEntityChidren> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public String getDbName() {
    // This is a literal matching __DB_NAME, so both must change together.
    return "XObjectDataEntityChidren";
  }

  @Override
  public Class<XObjectDataEntityChidren> getEntityClass() {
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
  public CursorFactory<XObjectDataEntityChidren> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<XObjectDataEntityChidren> getIdGetter() {
    return __ID_GETTER;
  }

   /**
    * Reads the public id field directly. The cursor's getId delegates to this method.
    */
   static final class XObjectDataEntityChidrenIdGetter implements IdGetter<XObjectDataEntityChidren> {
    @Override
    public long getId(XObjectDataEntityChidren object) {
       return object.id;
    }
  }
}
