/*
 * Posts bills straight to the API with StockTest's signed session fields, opens the matching list
 * from home, and walks each bill through its state verbs. act selects the row, taps the verb,
 * confirms and waits for the row's bracketed state label, so each verb starts from the state the
 * one before it left. The shelf test uses only the commodity-location endpoints: it puts goods up,
 * moves them, takes some down and clears a shelf, reading each warehouse back with shelved after
 * every call.
 */
package cn.altavio.www.stock;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.commoditylocation.modle.ComLocationPost;
import cn.altavio.www.commoditylocation.modle.CommodityLocation;
import cn.altavio.www.commoditylocation.modle.CommodityLocationClear;
import cn.altavio.www.commoditylocation.modle.CommodityLocationMove;
import cn.altavio.www.commoditylocation.modle.CommodityLocationUp;
import cn.altavio.www.commoditylocation.modle.ModelsBean;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.StockTransferModRequest;

import static cn.altavio.www.stock.StockTest.api;
import static cn.altavio.www.stock.StockTest.signed;
import static cn.altavio.www.stock.StockTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A bill's state verbs change the label its list shows; shelf locations are kept as 上架, 移库, 下架 and 清空 send them. */
@RunWith(RobolectricTestRunner.class)
public class StockStateTest {

    /**
     * Assumes the latest dialog is the app's confirm dialog; if it has no tv_confirm_dialog,
     * findViewById returns null and the click throws.
     */
    private static void confirmLatest() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm_dialog).performClick();
    }

    @Test
    public void completeAndUndoOnStockTakeListChangeTheStateShown() throws Exception {
        HomeActivity home = TestApp.start();
        StockTakeSaveRequestEntity take = signed(new StockTakeSaveRequestEntity());
        // Sent with an empty id as a new bill; the id the row is found by comes from the reply.
        take.stockTakeId = "";
        String id = api().stocktakeAdd(take).toBlocking().first().data.stockTakeId;
        Activity list = TestApp.openFromHome(home, "StockTake");
        // A newly added take is listed at 制单中 before any verb is applied.
        assertTrue(texts(Bills.row(list, id)).contains("( 制单中 )"));
        act(list, id, "完成", "( 已完成 )");
        act(list, id, "撤销完成", "( 制单中 )");
    }

    /** Selects the bill's row, taps the action, confirms, and waits for the row's new state label. */
    private static void act(Activity list, String id, String action, String label) {
        TestApp.idleUntil(() -> true, 500);   // lets ButterKnife re-arm its click debounce
        // Only the row's ll_selected area is clicked, which selects the bill; a click on the whole
        // row would open it instead.
        Bills.row(list, id).findViewById(R.id.ll_selected).performClick();
        Bills.tap(list, action);
        confirmLatest();
        // The wait checks all texts of the row, so the label may be in any TextView of it.
        TestApp.idleUntil(() -> texts(Bills.row(list, id)).contains(label), 30000);
    }

    @Test
    public void auditOutAndInOnStockTransferListChangeTheStateShown() throws Exception {
        HomeActivity home = TestApp.start();
        StockTransferModRequest transfer = signed(new StockTransferModRequest());
        transfer.stockTransferId = "";
        String id = api().stocktransferAdd(transfer).toBlocking().first().data.id;
        Activity list = TestApp.openFromHome(home, "StockTransfer");
        assertTrue(texts(Bills.row(list, id)).contains("( 制单中 )"));
        // 审核, 出库 and 入库 run in this order, and each label is awaited before the next verb is
        // tapped.
        act(list, id, "审核", "( 已审核 )");
        act(list, id, "出库", "( 已出库 )");
        act(list, id, "入库", "( 已完成 )");
    }

    @Test
    public void auditOnShopTransferListChangesTheStateShown() throws Exception {
        HomeActivity home = TestApp.start();
        ShopTransferModRequest transfer = signed(new ShopTransferModRequest());
        transfer.shopTransferId = "";
        String id = api().shoptransferAdd(transfer).toBlocking().first().data.id;
        Activity list = TestApp.openFromHome(home, "ShopTransfer");
        assertTrue(texts(Bills.row(list, id)).contains("( 制单中 )"));
        act(list, id, "审核", "( 已审核 )");
        Bills.tap(list, "确认");   // the audited bill stays selected
        confirmLatest();
        // The expected label has two spaces after the opening bracket, as the list shows 已确认, so a
        // single-space match would never succeed.
        TestApp.idleUntil(() -> texts(Bills.row(list, id)).contains("(  已确认 )"), 30000);
    }

    /**
     * One size of one colour of a goods item, the unit the shelf requests list.
     */
    private static ModelsBean model(int commodityId, int colorId, int sizeId) {
        ModelsBean m = new ModelsBean();
        m.commodityId = commodityId;
        m.colorId = colorId;
        m.sizeId = sizeId;
        return m;
    }

    /**
     * Reads the first page, up to 20 entries, of the goods shelved in one warehouse; an empty list
     * means nothing is shelved there.
     */
    private static List<CommodityLocation> shelved(int warehouseId) {
        ComLocationPost post = signed(new ComLocationPost());
        // The single id is wrapped in an ArrayList, so the field holds a modifiable list rather
        // than the fixed-size one Arrays.asList returns.
        post.warehouseIds = new ArrayList<>(Arrays.asList(warehouseId));
        post.pageIndex = 1;
        post.pageSize = 20;
        return api().CommodityLocation(post).toBlocking().first().data;
    }

    @Test
    public void shelfLocationsFollowUpMoveDownAndClear() throws Exception {
        TestApp.start();
        CommodityLocationUp up = signed(new CommodityLocationUp());
        up.warehouseId = 1;
        up.locationName = "A-01";
        // Goods 7, colour 2, in sizes 3 and 4, go onto A-01 of warehouse 1.
        up.models = Arrays.asList(model(7, 2, 3), model(7, 2, 4));
        api().CommodityLocationUp(up).toBlocking().first();
        // The same request object is reused for warehouse 2, so each field it needs is set again
        // before the second call.
        up.warehouseId = 2;
        up.locationName = "B-01";
        up.models = Arrays.asList(model(8, 2, 3));
        api().CommodityLocationUp(up).toBlocking().first();

        List<CommodityLocation> one = shelved(1);
        // Goods 7 comes back as one entry, with both sizes grouped under its colour.
        assertEquals(1, one.size());
        assertEquals(7, one.get(0).commodityId);
        assertEquals("A-01", one.get(0).locationName);
        assertEquals(2, one.get(0).colors.get(0).sizes.size());

        CommodityLocationMove move = signed(new CommodityLocationMove());
        move.downWarehouseId = 1;
        move.downLocationName = "A-01";
        move.upWarehouseId = 1;
        move.upLocationName = "A-02";
        api().CommodityLocationMove(move).toBlocking().first();
        // Moving within warehouse 1 from A-01 to A-02 keeps the goods and changes only its shelf.
        assertEquals("A-02", shelved(1).get(0).locationName);

        up.warehouseId = 1;
        up.models = Arrays.asList(model(7, 2, 4));
        // The down call takes size 4 back off in warehouse 1, which leaves one size of goods 7.
        api().CommodityLocationDown(up).toBlocking().first();
        assertEquals(1, shelved(1).get(0).colors.get(0).sizes.size());

        CommodityLocationClear clear = signed(new CommodityLocationClear());
        clear.warehouseId = 1;
        clear.locationName = "A-02";
        api().CommodityLocationclear(clear).toBlocking().first();
        // Clearing A-02 empties warehouse 1, while B-01 in warehouse 2 must keep its goods.
        assertTrue(shelved(1).isEmpty());
        assertEquals("B-01", shelved(2).get(0).locationName);
    }
}
