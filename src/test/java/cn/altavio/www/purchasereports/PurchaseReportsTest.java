/*
 * Robolectric tests for the purchase report screens. Each test starts from the HomeActivity that
 * setUp stores and opens reports by their home menu keys. Two tests first build their data through
 * ApiService calls (a warehouse, goods, suppliers and bills), then read a report's ListView by
 * drawing each row with its adapter and collecting the texts with StockTest.texts. opens() calls
 * settle() after each screen, so pending report replies land in the step that caused them. Waits
 * use TestApp.idleUntil with a time limit; two tests catch the AssertionError it raises on timeout
 * and rethrow it with the rows they saw.
 */
package cn.altavio.www.purchasereports;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.feature.createbill.model.request.BuySaveRequestEntity;
import cn.altavio.www.feature.createbill.model.request.SaleDeliveryDetailRequestEntity;
import cn.altavio.www.stock.StockTest;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.modle.WarehouseAddRequest;

import static org.junit.Assert.assertEquals;

/** The purchase reports open from their home menu keys and lead to their totals screens. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReportsTest {
    /**
     * Set by setUp before every test, so each test opens reports from a newly started home screen.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = TestApp.start();
    }

    /** Lets the report's replies from the stand-in arrive and be shown. */
    static void settle() {
        // Uses the same wait as the bill tests, so a report's replies are handled before the test
        // moves on.
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    private void opens(String key, Class<?> screen) {
        // The class check carries the key as its message, so a failure names the key that opened
        // the wrong screen.
        Activity a = TestApp.openFromHome(home, key);
        assertEquals(key, screen, a.getClass());
        // Settling here keeps each report's late replies inside its own step of the loop below.
        settle();
    }

    @Test
    public void eachReportOpensFromItsMenuKey() {
        // Fifteen keys, each of which must open exactly the named class. Several class names
        // differ from their keys; for example, BuyReportByTicNotDetail leads to
        // BuyreportListActivity.
        opens("BuyReportByDetail", BuyReportByDetailActivity.class);
        opens("BuyReportByNetDetail", BuyReportByNetDetailActivity.class);
        opens("BuyReportByRecedeDetail", BuyReportByRecedeDetailActivity.class);
        opens("BuyReportByTicketDetail", BuyReportByTicketDetailActivity.class);
        opens("BuyReportByTicNotDetail", BuyreportListActivity.class);
        opens("BuyReportByTranComm", NetStorageByComListActivity.class);
        opens("BuyReportByTranTicket", BuyReportBuyTicketListActivity.class);
        opens("BuyReportProduce", BuyReportProduceListActivity.class);
        opens("BuyReportProduceByTick", BuyReportProduceOrderListActivity.class);
        opens("BuyOrderFollow", BuyOrderFollowActivity.class);
        opens("BuyOrderAnalysisBySupp", BuyOrderAnalysisBySuppActivity.class);
        opens("NetStorageBySupplier", NetStorageBySupplierListActivity.class);
        opens("BuyStorageDetailByComm", BuyStorageDetailByCommActivity.class);
        opens("BuyNetStorageDetailByComm", BuyNetStorageDetailByCommActivity.class);
        opens("RecedeApplydetailByComm", RecedeApplydetailByCommActivity.class);
    }

    @Test
    public void counterpartDetailTotalsOpenTheTypeAndColourTotals() {
        // The detail is started with id 2 and commodityId 1. This test posts nothing for them, so
        // the totals screen has nothing to drill into.
        Intent i = new Intent(home, BuyTranCouDetailActivity.class).putExtra("id", 2).putExtra("commodityId", 1);
        Activity detail = TestApp.startNext(home, i);
        // The totals item is fired on the activity through a RoboMenuItem, so no menu has to be
        // shown. The next started activity must be the type and colour totals screen.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity totals = TestApp.startNext(detail);
        assertEquals(BuyTranCouDeatilTotalDataActivity.class, totals.getClass());
        settle();
        // Nothing to drill into while the totals are empty.
        totals.findViewById(R.id.ll_huizong_yanse).performClick();
        // Tapping the colour total while it is empty starts nothing, so getNextStartedActivity
        // returns null.
        assertEquals(null, org.robolectric.Shadows.shadowOf(totals).getNextStartedActivity());
    }

    @Test
    public void aDeadSessionSendsTheReportBackToLogin() throws Exception {
        // With the backend's sessions dropped, the report's first request is refused; the intent
        // that waitForStart returns must target LoginActivity.
        TestApp.backend().dropSessions();
        Activity report = TestApp.openFromHome(home, "NetStorageBySupplier");
        Intent login = TestApp.waitForStart(report);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /**
     * 供应商甲 and 供应商乙 each store KJ02 (5 and 2, posted as the storage form posts them): 商品's
     * KJ02 row opens its detail, a row per bill with its 单号, 供应商 and 类型 its bill's (采购入库单), not its lines' buy type's.
     */
    @Test
    public void goodsDetailListsEachBillWithItsSupplier() {
        ApiService api = RetrofitManager.getInstance().getApiService();
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        // The warehouse id from the add reply goes on both storage bills below.
        int warehouse = api.queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        CommodityModRequest c = new CommodityModRequest();
        c.setStyleNumber("KJ02");
        c.setCategoryId(9222);
        c.setColorIds(new ArrayList<>(Arrays.asList(1)));
        c.setSizeIds(new ArrayList<>(Arrays.asList(9101)));
        // KJ02 has a single colour, 1, and a single size, 9101, which matches the line each bill
        // stores.
        int goods = Integer.parseInt(api.commodityAdd(c).toBlocking().first().data.id);
        // rows[i] is the text that bill i's detail row must contain: its number from the add
        // reply, then its supplier's name.
        String[] rows = new String[2];
        for (int i = 0; i < 2; i++) {
            SupplierMod supplier = new SupplierMod();
            supplier.supplierName = i == 0 ? "供应商甲" : "供应商乙";
            supplier.dataState = 1;
            SaleDeliveryDetailRequestEntity line = new SaleDeliveryDetailRequestEntity();
            line.commodityId = goods;
            line.colorId = 1;
            line.sizeId = 9101;
            // Supplier 甲 stores 5 pieces and 乙 stores 2. Goods, price 40 and warehouse are shared,
            // so the rows differ by bill number and supplier.
            line.quantity = i == 0 ? 5 : 2;
            line.price = 40;
            line.buyType = 1;   // 订货: the form posts its colour row's buy type on every line (AbstractBillActivity.toDetailLines)
            BuySaveRequestEntity bill = StockTest.signed(new BuySaveRequestEntity());
            // The bill number is left empty; the number in the add reply is what rows[i] records.
            bill.buyStorageId = "";
            bill.supplierId = Integer.parseInt(api.supplierAdd(supplier).toBlocking().first().data.id);
            bill.warehouseId = warehouse;
            bill.buyStorageDetails = Arrays.asList(line);
            rows[i] = "单号：" + api.buyStorageAdd(bill).toBlocking().first().data.id + "\n供应商：" + supplier.supplierName + "\n";
        }
        Activity byGoods = TestApp.openFromHome(home, "BuyReportByTranComm");
        ListView goodsRows = byGoods.findViewById(R.id.lv_inventory_search_list);
        // Waits for a non-null first item, so the tap below lands on a real goods row and not on
        // an empty list.
        TestApp.idleUntil(() -> goodsRows.getAdapter() != null && goodsRows.getAdapter().getCount() > 0 && goodsRows.getAdapter().getItem(0) != null, 30000);
        // performItemClick receives the view that getView builds for position 0, so the click goes
        // through the list's item listener.
        goodsRows.performItemClick(goodsRows.getAdapter().getView(0, null, goodsRows), 0, 0);
        Activity detail = TestApp.startNext(byGoods);
        // The detail screen reuses the id lv_inventory_search_list for its bill rows.
        ListView bills = detail.findViewById(R.id.lv_inventory_search_list);
        java.util.function.Supplier<String> shown = () -> {   // every row the list holds, as its row view draws it
            StringBuilder s = new StringBuilder();
            for (int i = 0; bills.getAdapter() != null && i < bills.getAdapter().getCount(); i++) {
                // A position with a null item adds nothing to the collected text.
                s.append(bills.getAdapter().getItem(i) == null ? "" : StockTest.texts(bills.getAdapter().getView(i, null, bills)));
            }
            return s.toString();
        };
        try {
            // Both bills' row texts must appear, in either order, within 30000 ms.
            TestApp.idleUntil(() -> shown.get().contains(rows[0]) && shown.get().contains(rows[1]), 30000);
        } catch (AssertionError late) {
            // Rethrows with the collected rows as the message, so a timeout shows what the list
            // actually held.
            throw new AssertionError(shown.get(), late);
        }
        // Counts occurrences by splitting. Limit -1 keeps trailing empty pieces, so text holding
        // the marker twice splits into 3 pieces, and 3 - 1 = 2. Both rows must read 采购入库单, even
        // though each line was posted with buyType 1.
        assertEquals(shown.get(), 2, shown.get().split("类型：采购入库单", -1).length - 1);   // each row's bill type (tickettypes)
    }

    /** 采购单据: tapping the list's footer row (上拉加载更多 / 已全部加载完成) opens nothing and does not crash. */
    @Test
    public void ticketListFooterTapOpensNothing() {
        Activity tickets = TestApp.openFromHome(home, "BuyReportByTranTicket");
        settle();
        ListView rows = tickets.findViewById(R.id.lv_inventory_search_list);
        int footer = rows.getAdapter().getCount() - 1;
        rows.performItemClick(rows.getAdapter().getView(footer, null, rows), footer, footer);
        assertEquals(null, org.robolectric.Shadows.shadowOf(tickets).getNextStartedActivity());
    }

    /**
     * 订货未到统计 and 采购订货跟踪 with purchase orders of KJ55A and KJ55B: after the KJ55A tip is
     * picked, a keyword search for KJ55B lists KJ55B (the tip's commodity id stayed in the request
     * and the list came back empty).
     */
    @Test
    public void keywordSearchAfterAPickedTipIsNotKeptToThatGoods() {
        ApiService api = RetrofitManager.getInstance().getApiService();
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        int warehouse = api.queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        SupplierMod supplier = new SupplierMod();
        supplier.supplierName = "供应商甲";
        supplier.dataState = 1;
        // One supplier serves both orders, so the two goods differ only by style number.
        int supplierId = Integer.parseInt(api.supplierAdd(supplier).toBlocking().first().data.id);
        // KJ55A and KJ55B each get their own purchase order of 3 pieces at 40, so both reports
        // list both goods before any search.
        for (String style : new String[]{"KJ55A", "KJ55B"}) {
            CommodityModRequest c = new CommodityModRequest();
            c.setStyleNumber(style);
            c.setCategoryId(9222);
            c.setColorIds(new ArrayList<>(Arrays.asList(1)));
            c.setSizeIds(new ArrayList<>(Arrays.asList(9101)));
            SaleDeliveryDetailRequestEntity line = new SaleDeliveryDetailRequestEntity();
            line.commodityId = Integer.parseInt(api.commodityAdd(c).toBlocking().first().data.id);
            line.colorId = 1;
            line.sizeId = 9101;
            line.quantity = 3;
            line.price = 40;
            BuySaveRequestEntity bill = StockTest.signed(new BuySaveRequestEntity());
            // The order number is left empty; unlike the storage test, this test does not need the
            // reply's number.
            bill.buyTicketId = "";
            bill.supplierId = supplierId;
            bill.warehouseId = warehouse;
            bill.buyTicketDetails = Arrays.asList(line);
            api.buyTicketAdd(bill).toBlocking().first();
        }
        // The same steps run on both reports, each opened afresh from home.
        for (String key : new String[]{"BuyReportByTicNotDetail", "BuyOrderFollow"}) {
            Activity report = TestApp.openFromHome(home, key);
            ListView rows = report.findViewById(R.id.lv_inventory_search_list);
            ListView tips = report.findViewById(R.id.lv_search_goods_info_tips);
            EditText search = report.findViewById(R.id.et_search_goods_info);
            java.util.function.Supplier<String> shown = () -> {
                StringBuilder s = new StringBuilder();
                for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
                    s.append(rows.getAdapter().getItem(i) == null ? "" : StockTest.texts(rows.getAdapter().getView(i, null, rows)));
                }
                return s.toString();
            };
            // KJ55B must be listed before any search, so its later absence can come only from the
            // picked tip.
            TestApp.idleUntil(() -> shown.get().contains("KJ55B"), 30000);
            search.setText("KJ55A");
            // Typing KJ55A fills the tips list; exactly one tip is expected, because only one
            // goods matches.
            TestApp.idleUntil(() -> tips.getAdapter() != null && tips.getAdapter().getCount() == 1, 30000);
            tips.performItemClick(tips.getAdapter().getView(0, null, tips), 0, 0);
            // The wait checks both sides: KJ55A shown and KJ55B gone once the tip is picked.
            TestApp.idleUntil(() -> shown.get().contains("KJ55A") && !shown.get().contains("KJ55B"), 30000);
            // The search is fired by calling the activity's own editor-action listener with
            // IME_ACTION_SEARCH. The cast holds because the report activity implements
            // TextView.OnEditorActionListener.
            search.setText("KJ55B");
            ((TextView.OnEditorActionListener) report).onEditorAction(search, EditorInfo.IME_ACTION_SEARCH, null);
            try {
                // KJ55B listed again shows that the keyword search replaced the tip's goods filter
                // instead of adding to it.
                TestApp.idleUntil(() -> shown.get().contains("KJ55B"), 30000);
            } catch (AssertionError late) {
                // The rethrown error names the report key and the rows that were seen.
                throw new AssertionError(key + ": " + shown.get(), late);
            }
        }
    }
}
