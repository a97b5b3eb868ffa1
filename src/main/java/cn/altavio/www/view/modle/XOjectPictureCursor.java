/*
 * Writes XOjectPicture objects into an ObjectBox store through a native cursor, using the property
 * ids declared in XOjectPicture_. put sends the eight string fields in two batches of four, then
 * the eight int fields in two batches of four. The first call opens the put and the last one
 * closes it and returns the key. That key is then stored back in the object. Factory lets the
 * store create one of these cursors for each transaction.
 */
package cn.altavio.www.view.modle;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "XOjectPicture".
 */
public final class XOjectPictureCursor extends Cursor<XOjectPicture> {
    /**
     * Shares the getter from XOjectPicture_, which reads the public id field.
     */
    private final static XOjectPicture_.XOjectPictureIdGetter ID_GETTER = XOjectPicture_.__ID_GETTER;

    /**
     * Each property id is copied once from XOjectPicture_ at class load, so these values follow
     * the ids that class declares, for example 2 for pictureGroupId and 6 for url.
     */
    private final static int __ID_pictureGroupId = XOjectPicture_.pictureGroupId.id;
    private final static int __ID_pictureNode = XOjectPicture_.pictureNode.id;
    private final static int __ID_pictureSize = XOjectPicture_.pictureSize.id;
    private final static int __ID_pictureId = XOjectPicture_.pictureId.id;
    private final static int __ID_url = XOjectPicture_.url.id;
    private final static int __ID_picturePath = XOjectPicture_.picturePath.id;
    private final static int __ID_pictureName = XOjectPicture_.pictureName.id;
    private final static int __ID_accountId = XOjectPicture_.accountId.id;
    private final static int __ID_createTime = XOjectPicture_.createTime.id;
    private final static int __ID_sort = XOjectPicture_.sort.id;
    private final static int __ID_modifierId = XOjectPicture_.modifierId.id;
    private final static int __ID_clientCategory = XOjectPicture_.clientCategory.id;
    private final static int __ID_creatorId = XOjectPicture_.creatorId.id;
    private final static int __ID_helpCode = XOjectPicture_.helpCode.id;
    private final static int __ID_dataState = XOjectPicture_.dataState.id;
    private final static int __ID_modifyTime = XOjectPicture_.modifyTime.id;

    /**
     * The transaction and native cursor handle come from the store through Factory; the entity
     * info passed up is the single XOjectPicture_ instance.
     */
    public XOjectPictureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, XOjectPicture_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(XOjectPicture entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and also fills its ID property.
     *
     * @return The resulting ID of the object.
     */
    @Override
    public final long put(XOjectPicture entity) {
        // A null string gets id 0 instead of its property id, so that slot is skipped rather than
        // written; with url null, __id3 is 0 and only the other three strings of this batch are
        // stored.
        String pictureNode = entity.pictureNode;
        int __id2 = pictureNode != null ? __ID_pictureNode : 0;
        String url = entity.url;
        int __id3 = url != null ? __ID_url : 0;
        String picturePath = entity.picturePath;
        int __id4 = picturePath != null ? __ID_picturePath : 0;
        String pictureName = entity.pictureName;
        int __id5 = pictureName != null ? __ID_pictureName : 0;

        // Each collect400000 call carries up to four string slots; this first one passes
        // PUT_FLAG_FIRST with key 0, opening the put for this object.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, pictureNode, __id3, url, __id4, picturePath, __id5,
                pictureName);

        String accountId = entity.accountId;
        int __id8 = accountId != null ? __ID_accountId : 0;
        String createTime = entity.createTime;
        int __id9 = createTime != null ? __ID_createTime : 0;
        String helpCode = entity.helpCode;
        int __id13 = helpCode != null ? __ID_helpCode : 0;
        String modifyTime = entity.modifyTime;
        int __id17 = modifyTime != null ? __ID_modifyTime : 0;

        // Second string batch with no flag, so the put stays open.
        collect400000(cursor, 0, 0, __id8, accountId, __id9, createTime, __id13, helpCode, __id17, modifyTime);

        // Int fields are always passed with their real ids because primitives cannot be null; this
        // batch covers pictureGroupId, pictureSize, pictureId and sort.
        collect004000(cursor, 0, 0, __ID_pictureGroupId, entity.pictureGroupId, __ID_pictureSize, entity.pictureSize,
                __ID_pictureId, entity.pictureId, __ID_sort, entity.sort);

        // The last batch passes the entity's current key and flag 2, which ends the put; it
        // returns the key the store used, a newly assigned one when entity.id was 0.
        long __assignedId = collect004000(cursor, entity.id, 2, __ID_modifierId, entity.modifierId, __ID_clientCategory,
                entity.clientCategory, __ID_creatorId, entity.creatorId, __ID_dataState, entity.dataState);

        // Writing the key back means a later put of the same object updates that record instead of
        // inserting another.
        entity.id = __assignedId;
        return __assignedId;
    }

    /**
     * Returned by XOjectPicture_.getCursorFactory so the store can wrap each native cursor handle
     * in an XOjectPictureCursor.
     */
    static final class Factory implements CursorFactory<XOjectPicture> {
        @Override
        public Cursor<XOjectPicture> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new XOjectPictureCursor(tx, cursor, boxStore);
        }
    }
}
