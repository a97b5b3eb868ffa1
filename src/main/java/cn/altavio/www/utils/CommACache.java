/*
 * Wraps the ACache store in static save, get and remove helpers, each tied to one fixed string
 * key, for draft requests, invoice header fields, customer and shop lists, partition data and a
 * device id. Every method obtains the cache with ACache.get(context) and builds its key itself, so
 * a saver and its getter share state only through the cache entry under that key. Keys that append
 * userId hold one entry per user; the others hold one entry shared by all callers. Getters cast
 * the cached value back to its saved type and return a fixed default when the lookup gives null.
 */
package cn.altavio.www.utils;

import android.content.Context;

import cn.altavio.www.view.modle.BuyRecaskModRequest;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyStorageModRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.GetOrderStockResponse;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryBarcode;
import cn.altavio.www.view.modle.SaleDeliveryModRequest;
import cn.altavio.www.view.modle.SaleRecaskModRequest;
import cn.altavio.www.view.modle.SaleRecedeModRequest;
import cn.altavio.www.view.modle.StockTakeModRequest;
import cn.altavio.www.view.modle.StockTakePartitionsResponse;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.ThreeshoplistResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and no cache instance is kept in a field; each call passes a Context that
 * only serves to reach the cache through ACache.get.
 */
public class CommACache {
    //条形码
    private static final String ACACHE_TIAOXINGMA = "ACACHE_TIAOXINGMA";

    /**
     * The key is the prefix plus the user id, so user "7" maps to "mInvoiceProductLsit7"; a null
     * userId is concatenated as the text "null", giving "mInvoiceProductLsitnull" rather than
     * throwing.
     */
    public static void savemInvoiceProductLsit(Context mContex, String userId, ArrayList<DetailOrderCardListViewSource> list) {
        ACache mCache = ACache.get(mContex);
        String key = "mInvoiceProductLsit" + userId;
        mCache.put(key, list);
    }

    public static ArrayList<DetailOrderCardListViewSource> getmInvoiceProductLsit(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mInvoiceProductLsit" + userId;
        Object object = mCache.getAsObject(key);
        // The raw ArrayList cast does not check element types, so a list holding something other
        // than DetailOrderCardListViewSource fails only when an element is read; a cached non-list
        // object fails here with ClassCastException.
        return object == null ? null : (ArrayList) object;
    }

    /**
     * Builds exactly the same key as the saver and getter above; if one of the three prefixes
     * changes alone, the remove no longer reaches the saved entry.
     */
    public static void removemInvoiceProductLsit(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mInvoiceProductLsit" + userId;
        mCache.remove(key);
    }

    /**
     * Each draft request type from here on follows one pattern: a prefix plus userId forms the
     * key, the getter casts the cached object back to that request type, and the remove method
     * drops the same key.
     */
    public static void savemStockTakeModRequest(Context mContex, String userId, StockTakeModRequest modRequest) {
        ACache mCache = ACache.get(mContex);
        String key = "mStockTakeModRequest" + userId;
        mCache.put(key, modRequest);
    }

    public static StockTakeModRequest getmStockTakeModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mStockTakeModRequest" + userId;
        Object object = mCache.getAsObject(key);
        // A null lookup means nothing was saved for this user or the entry was removed, and the
        // caller gets null, not an empty request object.
        return object == null ? null : (StockTakeModRequest) object;
    }

    public static void removemStockTakeModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mStockTakeModRequest" + userId;
        mCache.remove(key);
    }

    /**
     * The parameter is any List but it is cast to ArrayList before put, so a list from
     * Arrays.asList or Collections.emptyList throws ClassCastException here; only a
     * java.util.ArrayList or a subclass, or null, gets past the cast.
     */
    public static void savemsaleDeliveryBarcodelist(Context mContex, String userId, List<SaleDeliveryBarcode> list) {
        ACache mCache = ACache.get(mContex);
        String key = "msaleDeliveryBarcodelist" + userId;
        mCache.put(key, (ArrayList<SaleDeliveryBarcode>) list);
    }

    public static ArrayList<SaleDeliveryBarcode> getmsaleDeliveryBarcodelist(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "msaleDeliveryBarcodelist" + userId;
        Object object = mCache.getAsObject(key);
        // Comes back typed as ArrayList; the generic cast is unchecked, so SaleDeliveryBarcode
        // elements are only verified when they are read.
        return object == null ? null : (ArrayList<SaleDeliveryBarcode>) object;
    }

    public static void removemsaleDeliveryBarcodelist(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "msaleDeliveryBarcodelist" + userId;
        mCache.remove(key);
    }

    /**
     * The getter reads this entry with getAsObject and an (int) cast, which succeeds only when the
     * cache returns an Integer; any other stored type throws ClassCastException there.
     */
    public static void savemwarehouseId(Context mContex, String userId, int warehouseId) {
        ACache mCache = ACache.get(mContex);
        String key = "mwarehouseId" + userId;
        mCache.put(key, warehouseId);
    }

    public static int getmwarehouseId(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mwarehouseId" + userId;
        Object object = mCache.getAsObject(key);
        // Returns -1 when nothing is cached for this user, so a saved id of -1 cannot be told
        // apart from no saved id.
        return object == null ? -1 : (int) object;
    }

    public static void removemwarehouseId(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mwarehouseId" + userId;
        mCache.remove(key);
    }

    /**
     * Same per-user integer pattern as the warehouse id, under the prefix "msupplierId".
     */
    public static void savemsupplierId(Context mContex, String userId, int supplierId) {
        ACache mCache = ACache.get(mContex);
        String key = "msupplierId" + userId;
        mCache.put(key, supplierId);
    }

    public static int getmsupplierId(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "msupplierId" + userId;
        Object object = mCache.getAsObject(key);
        // A user with no saved supplier gets -1, e.g. key "msupplierId12" absent gives -1.
        return object == null ? -1 : (int) object;
    }

    public static void removemsupplierId(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "msupplierId" + userId;
        mCache.remove(key);
    }

    /**
     * Stores the name exactly as given, without the blank-to-empty step the Invoice* string savers
     * use, and the getter reads it with getAsObject instead of getAsString.
     */
    public static void savemsupplierName(Context mContex, String userId, String supplierName) {
        ACache mCache = ACache.get(mContex);
        String key = "msupplierName" + userId;
        mCache.put(key, supplierName);
    }

    public static String getmsupplierName(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "msupplierName" + userId;
        Object object = mCache.getAsObject(key);
        // Casts to String, so the entry must have been saved as a String; a missing entry yields
        // null.
        return object == null ? null : (String) object;
    }

    public static void removemsupplierName(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "msupplierName" + userId;
        mCache.remove(key);
    }

    /**
     * Per-user flag; the getter needs a Boolean back to unbox it.
     */
    public static void saverestrictGoods(Context mContex, String userId, boolean restrictGoods) {
        ACache mCache = ACache.get(mContex);
        String key = "restrictGoods" + userId;
        mCache.put(key, restrictGoods);
    }

    public static boolean getrestrictGoods(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "restrictGoods" + userId;
        Object object = mCache.getAsObject(key);
        // Falls back to true when nothing is cached, so a user who never saved the flag reads
        // true; only an explicit save of false makes the getter return false.
        return object == null ? true : (boolean) object;
    }

    public static void removerestrictGoods(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "restrictGoods" + userId;
        mCache.remove(key);
    }

    /**
     * Draft stored under "mBuyRecaskModRequest" plus userId; read and cleared only through the two
     * methods below with the same key.
     */
    public static void savemBuyRecaskModRequest(Context mContex, String userId, BuyRecaskModRequest modRequest) {
        ACache mCache = ACache.get(mContex);
        String key = "mBuyRecaskModRequest" + userId;
        mCache.put(key, modRequest);
    }

    public static BuyRecaskModRequest getmBuyRecaskModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mBuyRecaskModRequest" + userId;
        Object object = mCache.getAsObject(key);
        // Null when nothing is cached; the cast throws ClassCastException if another type was
        // stored under this key.
        return object == null ? null : (BuyRecaskModRequest) object;
    }

    public static void removemBuyRecaskModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mBuyRecaskModRequest" + userId;
        mCache.remove(key);
    }

    /**
     * Draft stored under "mBuyRecedeModRequest" plus userId.
     */
    public static void savemBuyRecedeModRequest(Context mContex, String userId, BuyRecedeModRequest modRequest) {
        ACache mCache = ACache.get(mContex);
        String key = "mBuyRecedeModRequest" + userId;
        mCache.put(key, modRequest);
    }

    public static BuyRecedeModRequest getmBuyRecedeModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mBuyRecedeModRequest" + userId;
        Object object = mCache.getAsObject(key);
        return object == null ? null : (BuyRecedeModRequest) object;
    }

    public static void removemBuyRecedeModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mBuyRecedeModRequest" + userId;
        mCache.remove(key);
    }

    /**
     * Draft stored under "mBuyStorageModRequest" plus userId; the overload after this one shares
     * the method name but not the key.
     */
    public static void savemBuyStorageModRequest(Context mContex, String userId, BuyStorageModRequest modRequest) {
        ACache mCache = ACache.get(mContex);
        String key = "mBuyStorageModRequest" + userId;
        mCache.put(key, modRequest);
    }

    public static BuyStorageModRequest getmBuyStorageModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mBuyStorageModRequest" + userId;
        Object object = mCache.getAsObject(key);
        return object == null ? null : (BuyStorageModRequest) object;
    }

    public static void removemBuyStorageModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mBuyStorageModRequest" + userId;
        mCache.remove(key);
    }

    /**
     * This overload is picked at compile time by its SaleDeliveryModRequest argument and writes
     * "mSaleDeliveryModRequest" plus userId, the entry that getmSaleDeliveryModRequest and
     * removemSaleDeliveryModRequest use, not the BuyStorage key above.
     */
    public static void savemBuyStorageModRequest(Context mContex, String userId, SaleDeliveryModRequest modRequest) {
        ACache mCache = ACache.get(mContex);
        String key = "mSaleDeliveryModRequest" + userId;
        mCache.put(key, modRequest);
    }

    public static SaleDeliveryModRequest getmSaleDeliveryModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mSaleDeliveryModRequest" + userId;
        Object object = mCache.getAsObject(key);
        // Null when no sale delivery draft is cached for this user.
        return object == null ? null : (SaleDeliveryModRequest) object;
    }

    public static void removemSaleDeliveryModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mSaleDeliveryModRequest" + userId;
        mCache.remove(key);
    }

    /**
     * Draft stored under "mSaleRecaskModRequest" plus userId.
     */
    public static void savemSaleRecaskModRequest(Context mContex, String userId, SaleRecaskModRequest modRequest) {
        ACache mCache = ACache.get(mContex);
        String key = "mSaleRecaskModRequest" + userId;
        mCache.put(key, modRequest);
    }

    public static SaleRecaskModRequest getmSaleRecaskModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mSaleRecaskModRequest" + userId;
        Object object = mCache.getAsObject(key);
        return object == null ? null : (SaleRecaskModRequest) object;
    }

    public static void removemSaleRecaskModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mSaleRecaskModRequest" + userId;
        mCache.remove(key);
    }

    /**
     * Draft stored under "mSaleRecedeModRequest" plus userId.
     */
    public static void savemSaleRecedeModRequest(Context mContex, String userId, SaleRecedeModRequest modRequest) {
        ACache mCache = ACache.get(mContex);
        String key = "mSaleRecedeModRequest" + userId;
        mCache.put(key, modRequest);
    }

    public static SaleRecedeModRequest getmSaleRecedeModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mSaleRecedeModRequest" + userId;
        Object object = mCache.getAsObject(key);
        return object == null ? null : (SaleRecedeModRequest) object;
    }

    public static void removemSaleRecedeModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mSaleRecedeModRequest" + userId;
        mCache.remove(key);
    }

    /**
     * Draft stored under "mStockTransferModRequest" plus userId.
     */
    public static void savemStockTransferModRequest(Context mContex, String userId, StockTransferModRequest modRequest) {
        ACache mCache = ACache.get(mContex);
        String key = "mStockTransferModRequest" + userId;
        mCache.put(key, modRequest);
    }

    public static StockTransferModRequest getmStockTransferModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mStockTransferModRequest" + userId;
        Object object = mCache.getAsObject(key);
        // Null when no transfer draft is cached; callers must check before use.
        return object == null ? null : (StockTransferModRequest) object;
    }

    public static void removemStockTransferModRequest(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "mStockTransferModRequest" + userId;
        mCache.remove(key);
    }

    //库存分区列表
    public static void saveTempFenquData(Context mContex, String userId, ArrayList<DetailOrderCardListViewSource> list) {
        // Per-user key "fenqudata" plus userId; kept apart from the "mInvoiceProductLsit" entry
        // even though both hold the same element type.
        ACache mCache = ACache.get(mContex);
        String key = "fenqudata" + userId;
        mCache.put(key, list);
    }

    public static ArrayList<DetailOrderCardListViewSource> getTempFenquData(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "fenqudata" + userId;
        Object object = mCache.getAsObject(key);
        // Unchecked generic cast; null when nothing is cached for this user.
        return object == null ? null : (ArrayList<DetailOrderCardListViewSource>) object;
    }

    public static void removeTempFenquData(Context mContex, String userId) {
        ACache mCache = ACache.get(mContex);
        String key = "fenqudata" + userId;
        mCache.remove(key);
    }

    //获取分区条目
    public static void saveTempFenquID(Context mContex, int userVipCode) {
        // One app-wide key with no user suffix, so the partition id last saved by any caller is
        // what getTempFenquID returns until it is removed.
        ACache mCache = ACache.get(mContex);
        String key = "fenquid";
        mCache.put(key, userVipCode);
    }

    public static int getTempFenquID(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "fenquid";
        Object object = mCache.getAsObject(key);
        // Returns -1 when no partition id is cached.
        return object == null ? -1 : (int) object;
    }

    public static void removeTempFenquID(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "fenquid";
        mCache.remove(key);
    }

    //获取分区信息
    public static void saveTempFenquInfo(Context mContex, ArrayList<StockTakePartitionsResponse> info) {
        // App-wide list under "fenquinfo", not scoped by user.
        ACache mCache = ACache.get(mContex);
        String key = "fenquinfo";
        mCache.put(key, info);
    }

    public static ArrayList<StockTakePartitionsResponse> getTempFenquInfo(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "fenquinfo";
        Object object = mCache.getAsObject(key);
        // Unchecked generic cast to a list of StockTakePartitionsResponse; null when absent.
        return object == null ? null : (ArrayList<StockTakePartitionsResponse>) object;
    }

    public static void removeTempFenquInfo(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "fenquinfo";
        mCache.remove(key);
    }

    /**
     * "InvoicegetId" and "InvoicegetId2" are separate global keys; each getter checks only its own
     * key.
     */
    public static void savegetId(Context mContex, int obj) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicegetId";
        mCache.put(key, obj);
    }

    public static int getgetId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicegetId";
        Object object = mCache.getAsObject(key);
        // Returns -1 when this key holds nothing.
        return object == null ? -1 : (int) object;
    }

    public static void savegetId2(Context mContex, int obj) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicegetId2";
        mCache.put(key, obj);
    }

    public static int getgetId2(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicegetId2";
        Object object = mCache.getAsObject(key);
        // Returns -1 independently of the first id's entry.
        return object == null ? -1 : (int) object;
    }

    //配货单id/销售单id
    public static void saveInvoicesaleDeliveryId(Context mContex, String msaleDeliveryId) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicesaleDeliveryId";
        // A blank or null id is replaced by an empty string before storing, so put always receives
        // a String; every Invoice* string saver below repeats this step.
        if (ToolString.isBlankOrNoNull(msaleDeliveryId)) {
            msaleDeliveryId = "";
        }
        mCache.put(key, msaleDeliveryId);
    }

    public static String getInvoicesaleDeliveryId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicesaleDeliveryId";
        // String entries are read with getAsString to match the String put above; null comes back
        // when nothing is cached.
        String msaleDeliveryId = mCache.getAsString(key);
        return msaleDeliveryId == null ? null : msaleDeliveryId;
    }

    /**
     * Global integer under "InvoicegetPeihuo", not scoped by user.
     */
    public static void savegetPeihuo(Context mContex, int obj) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicegetPeihuo";
        mCache.put(key, obj);
    }

    public static int getgetPeihuo(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicegetPeihuo";
        Object object = mCache.getAsObject(key);
        // Returns -1 when nothing is cached.
        return object == null ? -1 : (int) object;
    }

    public static ArrayList<DetailOrderCardListViewSource> getInvoiceData(Context mContex, String key) {
        ACache mCache = ACache.get(mContex);
        // The key is "Invoice" plus the caller's key with no user id, e.g. key "3" reads
        // "Invoice3"; saveInvoiceData must be given the same key string.
        String key2 = "Invoice" + key;
        Object object = mCache.getAsObject(key2);
        return object == null ? null : (ArrayList<DetailOrderCardListViewSource>) object;
    }

    public static void saveInvoiceData(Context mContex, String key, ArrayList<DetailOrderCardListViewSource> list) {
        ACache mCache = ACache.get(mContex);
        // Must build the same "Invoice" plus key string as getInvoiceData for the list to be found
        // again.
        String key2 = "Invoice" + key;
        mCache.put(key2, list);
    }

    public static ArrayList<DetailOrderCardListViewSource> getInvoiceeRefundData(Context mContex, String key) {
        ACache mCache = ACache.get(mContex);
        // Refund lists use the prefix "InvoiceeRefund", spelled with two e's, and must be read
        // with the same caller key that the saver used.
        String key2 = "InvoiceeRefund" + key;
        Object object = mCache.getAsObject(key2);
        return object == null ? null : (ArrayList<DetailOrderCardListViewSource>) object;
    }

    public static void saveInvoiceeRefundData(Context mContex, String key, ArrayList<DetailOrderCardListViewSource> list) {
        ACache mCache = ACache.get(mContex);
        // Same prefix as getInvoiceeRefundData; the two strings must stay identical.
        String key2 = "InvoiceeRefund" + key;
        mCache.put(key2, list);
    }

    //仓库id
    public static void saveInvoiceWarehouseId(Context mContex, int warehouseId) {
        // Global invoice warehouse id, stored apart from the per-user "mwarehouseId" entry.
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceWarehouseId";
        mCache.put(key, warehouseId);
    }

    public static int getInvoiceWarehouseId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceWarehouseId";
        Object object = mCache.getAsObject(key);
        // Returns -1 when no invoice warehouse is cached.
        return object == null ? -1 : (int) object;
    }

    //仓库名称
    public static void saveInvoiceWarehouseTitle(Context mContex, String title) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceWarehouseTitle";

        // Blank or null titles become an empty string before put.
        if (ToolString.isBlankOrNoNull(title)) {
            title = "";
        }

        mCache.put(key, title);
    }

    public static String getInvoiceWarehouseTitle(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceWarehouseTitle";
        String title = mCache.getAsString(key);
        // Null when nothing is cached.
        return title == null ? null : title;
    }

    //客户id
    public static void saveInvoicecustomerId(Context mContex, int supplierId) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicecustomerId";
        // Read back by getInvoicecustomerId further down, which uses the same "InvoicecustomerId"
        // key.
        mCache.put(key, supplierId);
    }

    //价格计划id
    public static int getPriceplanId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "priceplanId";
        Object object = mCache.getAsObject(key);
        // Returns -1 when no price plan id is cached.
        return object == null ? -1 : (int) object;
    }

    /**
     * Global key "priceplanId", shared with getPriceplanId just above.
     */
    public static void savePriceplanId(Context mContex, int supplierId) {
        ACache mCache = ACache.get(mContex);
        String key = "priceplanId";
        mCache.put(key, supplierId);
    }

    public static int getInvoicecustomerId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicecustomerId";
        Object object = mCache.getAsObject(key);
        // Returns -1 when no customer id is cached.
        return object == null ? -1 : (int) object;
    }

    public static void saveInvoiceCustomerName(Context mContex, String supplierId) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceCustomerName";
        // Blank or null names become an empty string before storing.
        if (ToolString.isBlankOrNoNull(supplierId)) {
            supplierId = "";
        }
        mCache.put(key, supplierId);
    }

    public static String getInvoiceCustomerName(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceCustomerName";
        String supplierId = mCache.getAsString(key);
        // Null when nothing is cached.
        return supplierId == null ? null : supplierId;
    }

    //季节id
    public static void saveInvoiceseasonId(Context mContex, int employeeId) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceseasonId";
        // Global integer key "InvoiceseasonId".
        mCache.put(key, employeeId);
    }

    public static int getInvoiceseasonId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceseasonId";
        Object object = mCache.getAsObject(key);
        // Returns -1 when no season id is cached.
        return object == null ? -1 : (int) object;
    }

    //季节name
    public static void saveInvoiceseasonName(Context mContex, String month) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceseasonName";

        // Blank or null values become an empty string before storing.
        if (ToolString.isBlankOrNoNull(month)) {
            month = "";
        }
        mCache.put(key, month);
    }

    public static String getInvoiceseasonNamee(Context mContex) {
        ACache mCache = ACache.get(mContex);
        // Reads "InvoiceseasonName", the key saveInvoiceseasonName writes.
        String key = "InvoiceseasonName";
        String month = mCache.getAsString(key);
        return month == null ? null : month;
    }

    //单据类型id
    public static void saveInvoicetypeId(Context mContex, int salesman) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicetypeId";
        // Global integer key "InvoicetypeId".
        mCache.put(key, salesman);
    }

    public static int getInvoicetypeId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicetypeId";
        Object object = mCache.getAsObject(key);
        // Returns -1 when no type id is cached.
        return object == null ? -1 : (int) object;
    }

    //单据类型name
    public static void saveInvoicetypeName(Context mContex, String rate) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicetypeName";

        // Blank or null values become an empty string before storing.
        if (ToolString.isBlankOrNoNull(rate)) {
            rate = "";
        }
        mCache.put(key, rate);
    }

    public static String getInvoicetypeName(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicetypeName";
        String rate = mCache.getAsString(key);
        return rate == null ? null : rate;
    }

    //经办人id
    public static void saveInvoiceoperatorId(Context mContex, int deparId) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceoperatorId";
        // Global integer key "InvoiceoperatorId".
        mCache.put(key, deparId);
    }

    public static int getInvoiceoperatorId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceoperatorId";
        Object object = mCache.getAsObject(key);
        // Returns -1 when no operator id is cached.
        return object == null ? -1 : (int) object;
    }

    //经办人name
    public static void saveInvoiceoperatorName(Context mContex, String deparName) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceoperatorName";

        // Blank or null names become an empty string before storing.
        if (ToolString.isBlankOrNoNull(deparName)) {
            deparName = "";
        }
        mCache.put(key, deparName);
    }

    public static String getInvoiceoperatorName(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceoperatorName";
        String deparName = mCache.getAsString(key);
        return deparName == null ? null : deparName;
    }


    //备注
    public static void saveInvoiceMarkText(Context mContex, String MarkText) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceMarkText";

        // Blank or null text becomes an empty string before storing.
        if (ToolString.isBlankOrNoNull(MarkText)) {
            MarkText = "";
        }
        mCache.put(key, MarkText);
    }

    public static String getInvoiceMarkText(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceMarkText";
        String MarkText = mCache.getAsString(key);
        return MarkText == null ? null : MarkText;
    }

    //年度id
    public static void saveInvoiceyearId(Context mContex, int posNumber) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceyearId";
        // Global integer key "InvoiceyearId".
        mCache.put(key, posNumber);
    }

    public static int getInvoiceyearId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceyearId";
        Object object = mCache.getAsObject(key);
        // Unlike the other Invoice* id getters, the year id falls back to 0 rather than -1 when
        // nothing is cached.
        return object == null ? 0 : (int) object;
    }

    //年度name
    public static void saveInvoiceyearName(Context mContex, String posName) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceyearName";

        // Blank or null names become an empty string before storing.
        if (ToolString.isBlankOrNoNull(posName)) {
            posName = "";
        }
        mCache.put(key, posName);
    }

    public static String getInvoiceyearName(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoiceyearName";
        String posName = mCache.getAsString(key);
        return posName == null ? null : posName;
    }

    public static void saveInvoicebuyTicketId(Context mContex, String buyTicketId) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicebuyTicketId";

        // Blank or null ids become an empty string before storing.
        if (ToolString.isBlankOrNoNull(buyTicketId)) {
            buyTicketId = "";
        }
        mCache.put(key, buyTicketId);
    }

    public static String getInvoicebuyTicketId(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "InvoicebuyTicketId";
        String buyTicketId = mCache.getAsString(key);
        // Null when nothing is cached.
        return buyTicketId == null ? null : buyTicketId;
    }

    //PopEntity客户list
    public static void saveKehuPopEntityList(Context mContex, ArrayList<PopEntity> list) {
        // Global list under "KehuPopEntityList", read by getKehuPopEntityList and cleared by
        // removeKehuPopEntityList further down.
        ACache mCache = ACache.get(mContex);
        String key = "KehuPopEntityList";
        mCache.put(key, list);
    }

    //PopEntity下线门店list
    public static void saveKehuPopEntityListXiaxiandian(Context mContex, ArrayList<PopEntity> list) {
        // Separate global list under "KehuPopEntityListXiaxiandian"; it never shares an entry with
        // the plain customer list.
        ACache mCache = ACache.get(mContex);
        String key = "KehuPopEntityListXiaxiandian";
        mCache.put(key, list);
    }

    //三季店list
    public static void saveThreeshoplistResponseArrayList(Context mContex, ArrayList<ThreeshoplistResponse> list) {
        ACache mCache = ACache.get(mContex);
        // Global list, read and removed further down under the same key.
        String key = "threeshoplistResponseArrayList";
        mCache.put(key, list);
    }

    //存储下线店铺
    public static void saveThreeshoplistResponseArrayListXiaxiandian(Context mContex, ArrayList<ThreeshoplistResponse> list) {
        ACache mCache = ACache.get(mContex);
        // Its own key, distinct from "threeshoplistResponseArrayList", so saving here leaves the
        // list above untouched.
        String key = "threeshoplistResponseArrayListXiaxiandian";
        mCache.put(key, list);
    }

    //三季店list
    public static ArrayList<ThreeshoplistResponse> getThreeshoplistResponseArrayList(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "threeshoplistResponseArrayList";
        Object object = mCache.getAsObject(key);
        // Unchecked generic cast; null when nothing is cached.
        return object == null ? null : (ArrayList<ThreeshoplistResponse>) object;
    }

    //三季店list
    public static void removeThreeshoplistResponseArrayList(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "threeshoplistResponseArrayList";
        // Clears only the main shop list key, not the "Xiaxiandian" or "Degree" entries.
        mCache.remove(key);
    }

    //三季店层级
    public static void saveThreeshoplistResponseDegree(Context mContex, ArrayList<ThreeshoplistResponse.ChildrenBean> list) {
        ACache mCache = ACache.get(mContex);
        // Stores nested ChildrenBean entries under "threeshoplistResponseDegree", a key separate
        // from the full shop list.
        String key = "threeshoplistResponseDegree";
        mCache.put(key, list);
    }

    public static ArrayList<PopEntity> getKehuPopEntityList(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "KehuPopEntityList";
        Object object = mCache.getAsObject(key);
        // Null when no customer list is cached; elements are not type-checked by the cast.
        return object == null ? null : (ArrayList<PopEntity>) object;
    }

    public static ArrayList<PopEntity> getKehuPopEntityListXiaxiandian(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "KehuPopEntityListXiaxiandian";
        Object object = mCache.getAsObject(key);
        // Reads the "Xiaxiandian" customer list only.
        return object == null ? null : (ArrayList<PopEntity>) object;
    }

    public static void removeKehuPopEntityList(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "KehuPopEntityList";
        // Clears only the plain customer list.
        mCache.remove(key);
    }

    public static void removeKehuPopEntityListXiaxiandian(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "KehuPopEntityListXiaxiandian";
        // Clears only the "Xiaxiandian" customer list.
        mCache.remove(key);
    }

    //SelecedPopEntity客户list
    public static void saveSelecedKehuPopEntityList(Context mContex, ArrayList<PopEntity> list) {
        ACache mCache = ACache.get(mContex);
        // The selected-customer list has its own key, so saving it leaves the full customer list
        // under "KehuPopEntityList" unchanged.
        String key = "SelecedKehuPopEntityList";
        mCache.put(key, list);
    }

    //SelecedPopEntity客户list飞三季
    public static void saveSelecedKehuPopEntityListFeiSanji(Context mContex, ArrayList<PopEntity> list) {
        ACache mCache = ACache.get(mContex);
        // Selection list kept apart from "SelecedKehuPopEntityList"; each has its own getter and
        // remove.
        String key = "SelecedKehuPopEntityListFeiSanji";
        mCache.put(key, list);
    }

    public static void removeSelecedKehuPopEntityListFeiSanji(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "SelecedKehuPopEntityListFeiSanji";
        // Removes only the "FeiSanji" selection.
        mCache.remove(key);

    }

    public static ArrayList<PopEntity> getSelecedKehuPopEntityList(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "SelecedKehuPopEntityList";
        Object object = mCache.getAsObject(key);
        // Null when no selection is cached.
        return object == null ? null : (ArrayList<PopEntity>) object;
    }

    public static ArrayList<PopEntity> getSelecedKehuPopEntityListFeiSanji(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "SelecedKehuPopEntityListFeiSanji";
        Object object = mCache.getAsObject(key);
        // Null when no "FeiSanji" selection is cached.
        return object == null ? null : (ArrayList<PopEntity>) object;
    }

    public static void removeSelecedKehuPopEntityList(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "SelecedKehuPopEntityList";
        // Removes only the plain selection, not the "FeiSanji" one.
        mCache.remove(key);
    }

    //存取分货数量
    public static void saveGetOrderStockResponse(Context mContex, GetOrderStockResponse getOrderStockResponse) {
        ACache mCache = ACache.get(mContex);
        String key = "GetOrderStockResponse";
        // One global entry for the stock response.
        mCache.put(key, getOrderStockResponse);
    }

    //获取分货数量
    public static GetOrderStockResponse getGetOrderStockResponse(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "GetOrderStockResponse";
        Object object = mCache.getAsObject(key);
        // Null when nothing is cached; otherwise cast back to GetOrderStockResponse.
        return object == null ? null : (GetOrderStockResponse) object;
    }

    //移除分货数量
    public static void removeGetOrderStockResponse(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "GetOrderStockResponse";
        // Clears the single global stock response entry.
        mCache.remove(key);
    }

    //存取设备唯一id
    public static void saveDevUUID(Context mContex, String devuuid) {
        ACache mCache = ACache.get(mContex);
        String key = "devuuid";
        // Unlike the Invoice* string savers, the id is stored as given without blank-to-empty
        // normalisation.
        mCache.put(key, devuuid);
    }

    //获取设备唯一id
    public static String getDevUUID(Context mContex) {
        ACache mCache = ACache.get(mContex);
        String key = "devuuid";
        // Read with getAsString to match the String saved by saveDevUUID; null when no id has been
        // stored.
        String devuuid = mCache.getAsString(key);
        return devuuid == null ? null : devuuid;
    }

}
