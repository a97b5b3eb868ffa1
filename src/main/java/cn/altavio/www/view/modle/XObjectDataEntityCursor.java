/*
 * Writes XObjectDataEntity objects into the ObjectBox store. Property ids come from the
 * XObjectDataEntity_ descriptors. The put method sends the twelve scalar fields in two native
 * collect calls that form one record, then stores the assigned key on the entity.
 */
package cn.altavio.www.view.modle;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class XObjectDataEntityCursor extends Cursor<XObjectDataEntity> {
  private static final XObjectDataEntity_.XObjectDataEntityIdGetter ID_GETTER = XObjectDataEntity_.__ID_GETTER;

  private final static int __ID_colorId = XObjectDataEntity_.colorId.id;
  private final static int __ID_quantity = XObjectDataEntity_.quantity.id;
  private final static int __ID_buyType = XObjectDataEntity_.buyType.id;
  private final static int __ID_price = XObjectDataEntity_.price.id;
  private final static int __ID_flag = XObjectDataEntity_.flag.id;
  private final static int __ID_comQuantity = XObjectDataEntity_.comQuantity.id;
  private final static int __ID_disQuantity = XObjectDataEntity_.disQuantity.id;
  private final static int __ID_flagupdatePrice = XObjectDataEntity_.flagupdatePrice.id;
  private final static int __ID_unComQuantity = XObjectDataEntity_.unComQuantity.id;
  private final static int __ID_unDisQuantity = XObjectDataEntity_.unDisQuantity.id;
  private final static int __ID_checkQuantity = XObjectDataEntity_.checkQuantity.id;
  private final static int __ID_betweenQuantity = XObjectDataEntity_.betweenQuantity.id;

  public XObjectDataEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, XObjectDataEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(XObjectDataEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(XObjectDataEntity entity) {
    // The first chunk is flagged PUT_FLAG_FIRST with key 0. All string and byte-array slots are
    // unused, six int fields go across the long and int slots, and price goes in the double slot.
    collect313311(cursor, 0, PUT_FLAG_FIRST, 0, null, 0, null, 0, null, 0, null, __ID_colorId, entity.colorId, __ID_quantity, entity.quantity, __ID_buyType, entity.buyType, __ID_flag, entity.flag, __ID_comQuantity, entity.comQuantity, __ID_disQuantity, entity.disQuantity, 0, 0, __ID_price, entity.price);
    // The final chunk carries the other five int fields plus the entity id. With PUT_FLAG_COMPLETE
    // the record is written and its key returned, and a new key is assigned when id is 0.
    long __assignedId2 = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_flagupdatePrice, entity.flagupdatePrice, __ID_unComQuantity, entity.unComQuantity, __ID_unDisQuantity, entity.unDisQuantity, __ID_checkQuantity, entity.checkQuantity, __ID_betweenQuantity, entity.betweenQuantity, 0, 0, 0, 0, 0, 0);
    // Writing the key back means a later put of the same object updates that record instead of
    // adding another.
    entity.id = __assignedId2;
    return __assignedId2;
  }

  static final class Factory implements CursorFactory<XObjectDataEntity> {
    @Override
    public Cursor<XObjectDataEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new XObjectDataEntityCursor(tx, cursor, boxStore);
    }
  }
}
