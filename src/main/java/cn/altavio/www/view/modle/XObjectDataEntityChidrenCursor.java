/*
 * Writes XObjectDataEntityChidren objects into the ObjectBox store. The static ids are read once
 * from the property descriptors in XObjectDataEntityChidren_. The put method spreads the seventeen
 * non-id fields over three native collect calls that together form one record, and it returns the
 * key the store assigns.
 */
package cn.altavio.www.view.modle;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class XObjectDataEntityChidrenCursor extends Cursor<XObjectDataEntityChidren> {
  private static final XObjectDataEntityChidren_.XObjectDataEntityChidrenIdGetter ID_GETTER = XObjectDataEntityChidren_.__ID_GETTER;

  /**
   * These cached property ids pair each value with its column and follow the descriptors, so
   * sizeId is 2 and takeQuantity is 18.
   */
  private final static int __ID_sizeId = XObjectDataEntityChidren_.sizeId.id;
  private final static int __ID_quantity = XObjectDataEntityChidren_.quantity.id;
  private final static int __ID_flag = XObjectDataEntityChidren_.flag.id;
  private final static int __ID_flag2 = XObjectDataEntityChidren_.flag2.id;
  private final static int __ID_str = XObjectDataEntityChidren_.str.id;
  private final static int __ID_comQuantity = XObjectDataEntityChidren_.comQuantity.id;
  private final static int __ID_disQuantity = XObjectDataEntityChidren_.disQuantity.id;
  private final static int __ID_unComQuantity = XObjectDataEntityChidren_.unComQuantity.id;
  private final static int __ID_unDisQuantity = XObjectDataEntityChidren_.unDisQuantity.id;
  private final static int __ID_zero = XObjectDataEntityChidren_.zero.id;
  private final static int __ID_checkQuantity = XObjectDataEntityChidren_.checkQuantity.id;
  private final static int __ID_betweenQuantity = XObjectDataEntityChidren_.betweenQuantity.id;
  private final static int __ID_cutQuantity = XObjectDataEntityChidren_.cutQuantity.id;
  private final static int __ID_lossQuantity = XObjectDataEntityChidren_.lossQuantity.id;
  private final static int __ID_quantity2 = XObjectDataEntityChidren_.quantity2.id;
  private final static int __ID_workQuantity = XObjectDataEntityChidren_.workQuantity.id;
  private final static int __ID_takeQuantity = XObjectDataEntityChidren_.takeQuantity.id;

  /**
   * Binds the native cursor handle to the entity's metadata instance and to the transaction it
   * belongs to.
   */
  public XObjectDataEntityChidrenCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, XObjectDataEntityChidren_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(XObjectDataEntityChidren entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(XObjectDataEntityChidren entity) {
    String str = entity.str;
    // A property id of 0 marks a slot as unused, so a null str is skipped instead of being
    // written.
    int __id5 = str != null ? __ID_str : 0;

    // The first chunk is flagged PUT_FLAG_FIRST with key 0. It carries the string slot plus six
    // int fields: the first three go in the long slots, widened to long, and the rest in the int
    // slots. The float and double slots are unused.
    collect313311(cursor, 0, PUT_FLAG_FIRST, __id5, str, 0, null, 0, null, 0, null, __ID_sizeId, entity.sizeId, __ID_quantity, entity.quantity, __ID_flag, entity.flag, __ID_flag2, entity.flag2, __ID_comQuantity, entity.comQuantity, __ID_disQuantity, entity.disQuantity, 0, 0, 0, 0);
    // The middle chunk has no flags and carries the next six int fields in the same way.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_unComQuantity, entity.unComQuantity, __ID_unDisQuantity, entity.unDisQuantity, __ID_zero, entity.zero, __ID_checkQuantity, entity.checkQuantity, __ID_betweenQuantity, entity.betweenQuantity, __ID_cutQuantity, entity.cutQuantity, 0, 0, 0, 0);
    // The last four fields go through the four-long variant. PUT_FLAG_COMPLETE and entity.id
    // finish the record, and an id of 0 gets a new key from the store.
    long __assignedId2 = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE, __ID_lossQuantity, entity.lossQuantity, __ID_quantity2, entity.quantity2, __ID_workQuantity, entity.workQuantity, __ID_takeQuantity, entity.takeQuantity);
    entity.id = __assignedId2;
    return __assignedId2;
  }

  static final class Factory implements CursorFactory<XObjectDataEntityChidren> {
    @Override
    public Cursor<XObjectDataEntityChidren> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new XObjectDataEntityChidrenCursor(tx, cursor, boxStore);
    }
  }
}
