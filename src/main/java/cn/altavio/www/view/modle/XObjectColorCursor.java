/*
 * Writes XObjectColor objects into ObjectBox. Each field is mapped to its property id from
 * XObjectColor_, and put sends an object in three collect calls on one native cursor. The first
 * call opens the write with four strings. The second adds modifyTime and six ints. The last adds
 * three more ints and enable as 1 or 0, completes the write and returns the key, which put stores
 * on the entity. Factory builds a cursor for a given transaction.
 */
package cn.altavio.www.view.modle;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class XObjectColorCursor extends Cursor<XObjectColor> {

    /**
     * Reads the key through XObjectColor_, so getId and put use the same id field.
     */
    private final static XObjectColor_.XObjectColorIdGetter ID_GETTER = XObjectColor_.__ID_GETTER;

    private final static int __ID_colorId = XObjectColor_.colorId.id;
    private final static int __ID_colorGroupId = XObjectColor_.colorGroupId.id;
    private final static int __ID_colorName = XObjectColor_.colorName.id;
    private final static int __ID_flag = XObjectColor_.flag.id;
    private final static int __ID_flag2 = XObjectColor_.flag2.id;
    private final static int __ID_enable = XObjectColor_.enable.id;
    private final static int __ID_accountId = XObjectColor_.accountId.id;
    private final static int __ID_createTime = XObjectColor_.createTime.id;
    private final static int __ID_sort = XObjectColor_.sort.id;
    private final static int __ID_modifierId = XObjectColor_.modifierId.id;
    private final static int __ID_clientCategory = XObjectColor_.clientCategory.id;
    private final static int __ID_creatorId = XObjectColor_.creatorId.id;
    private final static int __ID_helpCode = XObjectColor_.helpCode.id;
    private final static int __ID_dataState = XObjectColor_.dataState.id;
    private final static int __ID_modifyTime = XObjectColor_.modifyTime.id;

    public XObjectColorCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, XObjectColor_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(XObjectColor entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 保存实体，返回写入后的ID
     */
    @Override
    public final long put(XObjectColor entity) {
        int __id12;
        int __id6;
        {
            String colorName = entity.colorName;
            // A string gets its property id only when it is non-null; a null passes 0 in place of
            // the id, so that slot carries no property.
            __id12 = colorName != null ? __ID_colorName : 0;
            String accountId = entity.accountId;
            __id6 = accountId != null ? __ID_accountId : 0;
            String createTime = entity.createTime;
            int __id5 = createTime != null ? __ID_createTime : 0;
            String helpCode = entity.helpCode;
            int __id15 = helpCode != null ? __ID_helpCode : 0;

            // PUT_FLAG_FIRST opens the write and PUT_FLAG_COMPLETE in the last call closes it, so
            // the three calls must run in this order on this cursor.
            collect400000(cursor, 0, PUT_FLAG_FIRST, __id12, colorName, __id6, accountId, __id5, createTime, __id15, helpCode);
        }

        String modifyTime = entity.modifyTime;
        int __id17 = modifyTime != null ? __ID_modifyTime : 0;

        // Flag 0 marks the middle call; unused slots get property id 0 with null or 0 values.
        collect313311(cursor, 0, 0, __id17, modifyTime, 0, null, 0, null, 0, null, __ID_colorId, entity.colorId, __ID_colorGroupId, entity.colorGroupId, __ID_flag, entity.flag, __ID_flag2, entity.flag2,  __ID_sort, entity.sort, __ID_modifierId, entity.modifierId, 0, 0, 0, 0);

        //最后一次写入并得到数据库中的ID
        long __insertId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE, __ID_clientCategory, entity.clientCategory, __ID_creatorId, entity.creatorId,  __ID_dataState, entity.dataState,  __ID_enable, entity.enable ? 1 : 0);
        //把主键赋值给实体
        entity.id = __insertId;
        //返回
        return __insertId;
    }
    //对外提供创建游标的工厂
    @Internal
    static final class Factory implements CursorFactory<XObjectColor> {
        /**
         * Each call wraps the given transaction and native handle in a new cursor.
         */
        @Override
        public Cursor<XObjectColor> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new XObjectColorCursor(tx, cursor, boxStore);
        }
    }
}
