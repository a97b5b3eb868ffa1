/*
 * Writes XObjectSize objects into ObjectBox. put sends all seven value fields plus the id in one
 * native collect call, and Factory lets the store create this cursor for a transaction.
 */
package cn.altavio.www.view.modle;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class XObjectSizeCursor extends Cursor<XObjectSize> {
    /**
     * Shared id reader from XObjectSize_, used by getId.
     */
    private final static XObjectSize_.XObjectSizeIdGetter ID_GETTER = XObjectSize_.__ID_GETTER;


    private final static int __ID_sizeId = XObjectSize_.sizeId.id;
    private final static int __ID_sizeGroupId = XObjectSize_.sizeGroupId.id;
    private final static int __ID_sizeName = XObjectSize_.sizeName.id;
    private final static int __ID_sort = XObjectSize_.sort.id;
    private final static int __ID_dataState = XObjectSize_.dataState.id;
    private final static int __ID_flag = XObjectSize_.flag.id;
    private final static int __ID_flag2 = XObjectSize_.flag2.id;

    public XObjectSizeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, XObjectSize_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(XObjectSize entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(XObjectSize entity) {
        String sizeName = entity.sizeName;
        // A property id of 0 leaves the slot empty, so a null sizeName is not written.
        int __id4 = sizeName != null ? __ID_sizeName : 0;

        // Flags 3 mark this one call as both first and complete. Slots: sizeName is the first
        // string; sizeId, sizeGroupId and sort widen into the three long slots; dataState, flag
        // and flag2 fill the int slots; the float and double slots stay unused.
        long __assignedId__ = collect313311(cursor, entity.id, 3, __id4, sizeName, 0, null, 0, null, 0, null,
                __ID_sizeId, entity.sizeId, __ID_sizeGroupId, entity.sizeGroupId, __ID_sort, entity.sort, __ID_dataState, entity.dataState,__ID_flag, entity.flag,__ID_flag2, entity.flag2, 0, 0, 0, 0);

        // An entity whose id was 0 gets a new id from the store; writing it back makes the next
        // put update that same record.
        entity.id = __assignedId__;
        return __assignedId__;
    }


    @Internal
    static final class Factory implements CursorFactory<XObjectSize> {
        @Override
        public Cursor<XObjectSize> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new XObjectSizeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
