/*
 * Writes XObjectStockOrderDataBean objects into ObjectBox. Each native collect call takes a fixed
 * set of typed slots, far fewer than the bean's 38 stored properties. put therefore spreads them
 * across seven calls on the same cursor handle: the first opens the record, the middle ones add
 * values, and the last carries the entity id, completes the record and returns the assigned id.
 * The static __ID_ fields cache each property's numeric id from XObjectStockOrderDataBean_.
 * Factory is how the store builds this cursor for a transaction.
 */
package cn.altavio.www.view.modle;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class XObjectStockOrderDataBeanCursor extends Cursor<XObjectStockOrderDataBean> {
    /**
     * The same id reader the metadata class exposes; getId delegates to it.
     */
    private final static XObjectStockOrderDataBean_.XObjectStockOrderDataBeanIdGetter ID_GETTER = XObjectStockOrderDataBean_.__ID_GETTER;


    /**
     * Each value is read once at class load from the metadata Property objects and passed beside
     * its field in put.
     */
    private final static int __ID_styleNumber = XObjectStockOrderDataBean_.styleNumber.id;
    private final static int __ID_price = XObjectStockOrderDataBean_.price.id;
    private final static int __ID_quantity = XObjectStockOrderDataBean_.quantity.id;
    private final static int __ID_comQuantity = XObjectStockOrderDataBean_.comQuantity.id;
    private final static int __ID_disQuantity = XObjectStockOrderDataBean_.disQuantity.id;
    private final static int __ID_amount = XObjectStockOrderDataBean_.amount.id;
    private final static int __ID_buyType = XObjectStockOrderDataBean_.buyType.id;
    private final static int __ID_commodityId = XObjectStockOrderDataBean_.commodityId.id;
    private final static int __ID_partitionId = XObjectStockOrderDataBean_.partitionId.id;
    private final static int __ID_kePeiKukunQuantity = XObjectStockOrderDataBean_.kePeiKukunQuantity.id;
    private final static int __ID_istuihuo = XObjectStockOrderDataBean_.istuihuo.id;
    private final static int __ID_typlefalg = XObjectStockOrderDataBean_.typlefalg.id;
    private final static int __ID_tagPrice = XObjectStockOrderDataBean_.tagPrice.id;
    private final static int __ID_costPrice = XObjectStockOrderDataBean_.costPrice.id;
    private final static int __ID_buyoutPrice = XObjectStockOrderDataBean_.buyoutPrice.id;
    private final static int __ID_proxyPrice = XObjectStockOrderDataBean_.proxyPrice.id;
    private final static int __ID_retailPrice = XObjectStockOrderDataBean_.retailPrice.id;
    private final static int __ID_extendPrice = XObjectStockOrderDataBean_.extendPrice.id;
    private final static int __ID_wholesalePrice = XObjectStockOrderDataBean_.wholesalePrice.id;
    private final static int __ID_exchangePrice = XObjectStockOrderDataBean_.exchangePrice.id;
    private final static int __ID_supplyPrice = XObjectStockOrderDataBean_.supplyPrice.id;
    private final static int __ID_orderPrice = XObjectStockOrderDataBean_.orderPrice.id;
    private final static int __ID_salerecedePrice = XObjectStockOrderDataBean_.salerecedePrice.id;
    private final static int __ID_tag = XObjectStockOrderDataBean_.tag.id;
    private final static int __ID_buyrecedePrice = XObjectStockOrderDataBean_.buyrecedePrice.id;
    private final static int __ID_flag = XObjectStockOrderDataBean_.flag.id;
    private final static int __ID_categoryName = XObjectStockOrderDataBean_.categoryName.id;
    private final static int __ID_unComQuantity = XObjectStockOrderDataBean_.unComQuantity.id;
    private final static int __ID_unDisQuantity = XObjectStockOrderDataBean_.unDisQuantity.id;
    private final static int __ID_checkQuantity = XObjectStockOrderDataBean_.checkQuantity.id;
    private final static int __ID_betweenQuantity = XObjectStockOrderDataBean_.betweenQuantity.id;
    private final static int __ID_unbetweenQuantity = XObjectStockOrderDataBean_.unbetweenQuantity.id;
    private final static int __ID_brandId = XObjectStockOrderDataBean_.brandId.id;
    private final static int __ID_categoryId = XObjectStockOrderDataBean_.categoryId.id;
    private final static int __ID_years = XObjectStockOrderDataBean_.years.id;
    private final static int __ID_season = XObjectStockOrderDataBean_.season.id;
    private final static int __ID_supplierId = XObjectStockOrderDataBean_.supplierId.id;
    private final static int __ID_pcostPrice = XObjectStockOrderDataBean_.pcostPrice.id;

    public XObjectStockOrderDataBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, XObjectStockOrderDataBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(XObjectStockOrderDataBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(XObjectStockOrderDataBean entity) {
        String styleNumber = entity.styleNumber;
        // A property id of 0 means no value, so a null styleNumber, or a null categoryName on the
        // next lines, is left out of the record.
        int __id5 = styleNumber != null ? __ID_styleNumber : 0;
        String categoryName = entity.categoryName;
        int __id20 = categoryName != null ? __ID_categoryName : 0;

        // Call 1 of 7: flags 1 opens the record, and the key is 0 because the id is only given at
        // the end. Slots: the two strings; quantity, comQuantity and disQuantity widened into long
        // slots; buyType, commodityId and partitionId in int slots; the float slot unused; price
        // in the double slot.
        collect313311(cursor, 0, 1, __id5, styleNumber, __id20, categoryName, 0, null, 0, null,
                __ID_quantity, entity.quantity, __ID_comQuantity, entity.comQuantity, __ID_disQuantity, entity.disQuantity,
                __ID_buyType, entity.buyType, __ID_commodityId, entity.commodityId, __ID_partitionId, entity.partitionId, 0, 0, __ID_price, entity.price);

        // collect002033 takes two integer slots, three float slots left unused and three double
        // slots. Flags 0 only adds values to the open record; here those are kePeiKukunQuantity,
        // typlefalg, amount, tagPrice and costPrice.
        collect002033(cursor, 0, 0, __ID_kePeiKukunQuantity, entity.kePeiKukunQuantity, __ID_typlefalg, entity.typlefalg,
                0, 0, 0, 0, 0, 0, __ID_amount, entity.amount, __ID_tagPrice, entity.tagPrice, __ID_costPrice, entity.costPrice);

        // Adds flag and unComQuantity with buyoutPrice, proxyPrice and retailPrice.
        collect002033(cursor, 0, 0, __ID_flag, entity.flag, __ID_unComQuantity, entity.unComQuantity,
                0, 0, 0, 0, 0, 0, __ID_buyoutPrice, entity.buyoutPrice, __ID_proxyPrice, entity.proxyPrice, __ID_retailPrice, entity.retailPrice);

        collect002033(cursor, 0, 0, __ID_unDisQuantity, entity.unDisQuantity, __ID_checkQuantity, entity.checkQuantity,
                0, 0, 0, 0, 0, 0, __ID_extendPrice, entity.extendPrice, __ID_wholesalePrice, entity.wholesalePrice, __ID_exchangePrice, entity.exchangePrice);


        // No strings here: betweenQuantity, unbetweenQuantity and brandId take the long slots,
        // categoryId, years and season the int slots, and supplyPrice the double.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_betweenQuantity, entity.betweenQuantity, __ID_unbetweenQuantity, entity.unbetweenQuantity, __ID_brandId, entity.brandId, __ID_categoryId, entity.categoryId, __ID_years, entity.years, __ID_season, entity.season, 0, 0, __ID_supplyPrice, entity.supplyPrice);

        // istuihuo becomes 1 or 0 to fit an integer slot.
        collect002033(cursor, 0, 0, __ID_supplierId, entity.supplierId, __ID_istuihuo, entity.istuihuo ? 1 : 0,
                0, 0, 0, 0, 0, 0, __ID_orderPrice, entity.orderPrice, __ID_salerecedePrice, entity.salerecedePrice, __ID_buyrecedePrice, entity.buyrecedePrice);

        // Last call: flags 2 completes the record under entity.id, with tag as 1 or 0 and
        // pcostPrice. Across the seven calls each of the 38 cached property ids is used once
        // (9+5+5+5+7+5+2), so a new property needs its own slot in one of them, and only this
        // final call may carry the key.
        long __assignedId__ = collect313311(cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null,
                __ID_tag, entity.tag ? 1 : 0,
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, __ID_pcostPrice, entity.pcostPrice);

        // If entity.id was 0 and the store returns, say, 7, the bean now holds 7, and a second put
        // sends key 7, updating that record instead of adding one.
        entity.id = __assignedId__;
        return __assignedId__;
    }


    /**
     * Marked internal to ObjectBox; createCursor wraps the native handle in a new cursor bound to
     * the given transaction and store.
     */
    @Internal
    static final class Factory implements CursorFactory<XObjectStockOrderDataBean> {
        @Override
        public Cursor<XObjectStockOrderDataBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new XObjectStockOrderDataBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
