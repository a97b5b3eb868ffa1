/*
 * Drives the sales and profit report screens from the home screen and checks which activity each
 * menu key opens, the extras a summary entry sends, and the rows a report draws. Tests that need
 * data first create a warehouse, goods, customers and sale deliveries through blocking ApiService
 * calls, and only then open the report, so its first load already includes them. The helper opens
 * navigates by key, checks the screen class and waits for the replies. The helper summary builds
 * on opens: it fires the total action, clicks one entry of the summary menu and returns the intent
 * that entry asked to start, without starting it. Callers either assert on that intent's extras or
 * pass it to TestApp.startNext to get the summary screen itself.
 */
package cn.altavio.www.salereports;

import android.app.Activity;
import android.content.Intent;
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
import cn.altavio.www.RetailRepor.RetailCostProfitListTotalActivity;
import cn.altavio.www.SaleNewReport.SaleNewReportRetailDetailActivity;
import cn.altavio.www.SaleNewReport.WholesaleProTotalActivity;
import cn.altavio.www.SaleNewReport.WholesaleProfitList2Activity;
import cn.altavio.www.TestApp;
import cn.altavio.www.feature.createbill.model.request.SaleDeliveryDetailRequestEntity;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.stock.StockTest;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.WarehouseAddRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sales and profit reports open from their menu keys and lead to their summaries. */
@RunWith(RobolectricTestRunner.class)
public class SaleReportsTest {
    /**
     * Rebuilt by setUp before every test, so each test navigates from a fresh home screen.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = TestApp.start();
    }

    /** Lets the report's replies from the stand-in arrive and be shown. */
    static void settle() {
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    /**
     * Uses the menu key as the assertion message, so a failure in a long run of keys names the one
     * that opened the wrong class. It settles before returning, so callers act on a report whose
     * first load has finished.
     */
    private Activity opens(String key, Class<?> screen) {
        Activity a = TestApp.openFromHome(home, key);
        assertEquals(key, screen, a.getClass());
        settle();
        return a;
    }

    /** The report's total action opens its summary menu; tapping one entry asks for that grouping. */
    private Intent summary(String key, Class<?> report, Class<?> menu, int entry, Class<?> target) {
        Activity list = opens(key, report);
        // Calls onOptionsItemSelected directly with a RoboMenuItem, so no toolbar or menu has to
        // be inflated and tapped.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity m = TestApp.startNext(list);
        assertEquals(menu, m.getClass());
        m.findViewById(entry).performClick();
        // Only the intent is taken here. The target activity is not created, which lets tests
        // check extras cheaply, or start the screen later with TestApp.startNext.
        Intent i = TestApp.waitForStart(m);
        // An intent carries only a ComponentName, so the target is compared by fully qualified
        // class name.
        assertEquals(target.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void eachReportOpensFromItsMenuKey() {
        // Every call reuses the same home activity, so each key is opened from the same starting
        // screen.
        opens("SaleReportByDetail", SaleReportByDetailActivity.class);
        opens("SaleReportByTicketDetail", SaleReportByTicketDetailActivity.class);
        opens("NetDistributeByCustomer", SaleReportBuyTranCouListActivity.class);
        opens("CustomerDistributeDetailByComm", SaleReportDetailByCommActivity.class);
        opens("SaleReportBySmooth", SaleReportBySmoothActivity.class);
        opens("SmoothUnSalableByCustomer", SmoothUnSalableByCustomerListActivity.class);
        opens("StockSaleRatio", StockSaleRatioListActivity.class);
        opens("OrderTotalByCustomer", OrderTotalByCustomerActivity.class);
        opens("ShoppingCarCount", ShopCartStatisticsActivity.class);
        opens("CostProfitBySupplier", CostProBySupplierActivity.class);
        opens("CostProfitByStock", CostProByStockListActivity.class);
        opens("CostProfitByTransactor", CostProByTransactorActivity.class);
        opens("RetailCostProfitList", RetailCostProfitListTotalActivity.class);
        opens("StandRetailDetail2", SaleNewReportRetailDetailActivity.class);
    }

    @Test
    public void costProfitSummaryOpensTheChosenGrouping() {
        // Both reports share one summary menu class; only the entry clicked and the summary screen
        // it leads to differ.
        Intent i = summary("CostProfitByCommodity", CostProfitByCommodityActivity.class,
                CostProByCommodityTotalActivity.class, R.id.ll_brand, CostProByCommodityTotalActivity2.class);
        // A default of 0 makes a missing extra fail this check instead of passing by accident.
        assertEquals(2, i.getIntExtra("id", 0));
        i = summary("DirectOperatingCostGrossProfitTable", CostDirectlyStoreCostAnalysisActivity.class,
                CostProByCommodityTotalActivity.class, R.id.ll_ware, DirectlyStoreCostAnalysisTotalsActivity.class);
        assertEquals(5, i.getIntExtra("id", 0));
    }

    @Test
    public void salesAndInvoicingSummariesPassTheGrouping() {
        Intent i = summary("SaleReportByTranComm", SaleReportBuyTranCommListActivity.class,
                SaleReportStyleListActivity.class, R.id.ll_netstbycomm_pinpai, SaleReportTotalDataActivity.class);
        // This grouping sends two extras, id and styleId, and both are checked.
        assertEquals(19, i.getIntExtra("id", 0));
        assertEquals(3, i.getIntExtra("styleId", 0));
        i = summary("InvoicQuery", InvoiceQueryActivity.class,
                InvoiceQueryReportActivity.class, R.id.ll_hziquery_yanse, InvoiceQueryTotalDataActivity.class);
        assertEquals(6, i.getIntExtra("styleId", 0));
        // The title extra is compared with the exact text the summary screen is handed.
        assertEquals("颜色汇总", i.getStringExtra("title"));
    }

    @Test
    public void storeSaleStatisticListsWholesaleProfitByCustomer() {
        Activity total = opens("WholesaleProfitList", WholesaleProTotalActivity.class);
        total.findViewById(R.id.tvStoreSaleStatistic).performClick();
        WholesaleProfitList2Activity list = TestApp.startNext(total);
        assertEquals("客户批发毛利绩效榜", ((TextView) list.findViewById(R.id.tv_center)).getText().toString());
        // Passes only once the load-more footer shows its all-loaded text, which means every page
        // arrived within 30 seconds.
        TestApp.idleUntil(() -> "已全部加载完成".equals(((TextView) list.findViewById(R.id.tv_loadmore_data)).getText().toString()), 30000);
    }

    @Test
    public void cartAnalysisKeepsTheChosenSupplierAndGoods() {
        // Builds the intent by hand instead of navigating, so the supplier id 5 and the single
        // commodity id 7 are known values the request can be checked against.
        Intent in = new Intent(home, ShopCartAnalysisActivity.class).putExtra("SupplierId", 5)
                .putIntegerArrayListExtra("commodityIds", new ArrayList<>(Arrays.asList(7)));
        Activity analysis = TestApp.startNext(home, in);
        analysis.findViewById(R.id.ll_netstbycomm_kehu).performClick();
        CommodityListRequest request = (CommodityListRequest) TestApp.waitForStart(analysis).getSerializableExtra("request");
        // The supplier arrives as the int extra 5 but is held in the request as a String, so this
        // checks that it becomes "5".
        assertEquals("5", request.supplierId);
        assertEquals(Arrays.asList(7), request.commodityIds);
    }

    /** KS01 (2026, 春季) delivered 3 to 客户甲: 销售报表 商品's 汇总 → 年份季节汇总 lists 2026春季 with its 3. */
    @Test
    public void yearSeasonTotalsListTheGoodsYearAndSeason() {
        // Each toBlocking().first() waits for its reply, so ids returned by one call, such as the
        // commodity and customer ids, are in hand before the next request uses them.
        ApiService api = RetrofitManager.getInstance().getApiService();
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        CommodityModRequest c = new CommodityModRequest();
        c.setStyleNumber("KS01");
        c.setYears(2026);
        c.setSeason(1);   // 春季 of backend.json's seasons
        c.setCategoryId(9222);
        c.setColorIds(new ArrayList<>(Arrays.asList(1)));
        c.setSizeIds(new ArrayList<>(Arrays.asList(9101)));
        CustomerMod customer = new CustomerMod();
        customer.setCustomerName("客户甲");
        SaleDeliveryDetailRequestEntity line = new SaleDeliveryDetailRequestEntity();
        // The new commodity's id comes back as a string and is parsed before it goes into the
        // detail line.
        line.commodityId = Integer.parseInt(api.commodityAdd(c).toBlocking().first().data.id);
        line.colorId = 1;
        line.sizeId = 9101;
        line.quantity = 3;
        line.price = 80;
        line.saleType = 1;   // as the form posts its colour row's buy type
        // The bill goes through StockTest.signed before its fields are filled in, as every bill in
        // these tests does.
        SaleDeliverySaveRequestEntity bill = StockTest.signed(new SaleDeliverySaveRequestEntity());
        bill.saleDeliveryId = "";
        bill.customerId = Integer.parseInt(api.customerAdd(customer).toBlocking().first().data.id);
        bill.warehouseId = api.queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        bill.saleDeliveryDetails = Arrays.asList(line);
        // Posting the delivery before the report opens puts the 3 units into the totals from the
        // first page.
        api.saleDeliveryAdd(bill).toBlocking().first();
        // The summary screen is created from exactly the intent the style list built, so the
        // extras under test are the ones it reads.
        Activity totals = TestApp.startNext(home, summary("SaleReportByTranComm", SaleReportBuyTranCommListActivity.class,
                SaleReportStyleListActivity.class, R.id.ll_netstbycomm_nianfenjijie, SaleReportTotalDataActivity.class));
        ListView rows = totals.findViewById(R.id.lv_netbuycustomertotals_list);
        java.util.function.Supplier<String> shown = () -> {   // every row the list holds, as its row view draws it
            StringBuilder s = new StringBuilder();
            // The null check on the adapter sits in the loop condition, so before the first page
            // arrives the supplier returns empty text instead of throwing.
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
                // Null items, such as a footer, add nothing. Every other item gets a fresh row
                // view from getView with no recycled view, and StockTest.texts reads its texts.
                s.append(rows.getAdapter().getItem(i) == null ? "" : StockTest.texts(rows.getAdapter().getView(i, null, rows)));
            }
            return s.toString();
        };
        try {
            TestApp.idleUntil(() -> shown.get().contains("2026春季\n数量\n3\n"), 30000);   // its name, then 数量 3
        } catch (AssertionError late) {
            // On a timeout, the failure is rethrown with the list's text as its message and the
            // original error as its cause, so the report shows what the list actually held.
            throw new AssertionError(shown.get(), late);
        }
    }

    /**
     * 年份季节汇总 of goods of 13 years: a swipe to the list's end loads the next page below the rows
     * read so far (a new adapter for each page took the list back to its first row).
     */
    @Test
    public void nextTotalsPageKeepsTheListWhereItWas() {
        ApiService api = RetrofitManager.getInstance().getApiService();
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        CustomerMod customer = new CustomerMod();
        customer.setCustomerName("客户甲");
        SaleDeliverySaveRequestEntity bill = StockTest.signed(new SaleDeliverySaveRequestEntity());
        bill.saleDeliveryId = "";
        bill.customerId = Integer.parseInt(api.customerAdd(customer).toBlocking().first().data.id);
        bill.warehouseId = api.queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        bill.saleDeliveryDetails = new ArrayList<>();
        // Makes thirteen goods, one per consecutive year, each with its own style number and
        // quantity 1. All of them go on one bill, so the year-season totals hold thirteen rows.
        for (int year = 2014; year <= 2026; year++) {
            CommodityModRequest c = new CommodityModRequest();
            c.setStyleNumber("KY" + year);
            c.setYears(year);
            c.setSeason(1);
            c.setCategoryId(9222);
            c.setColorIds(new ArrayList<>(Arrays.asList(1)));
            c.setSizeIds(new ArrayList<>(Arrays.asList(9101)));
            SaleDeliveryDetailRequestEntity line = new SaleDeliveryDetailRequestEntity();
            line.commodityId = Integer.parseInt(api.commodityAdd(c).toBlocking().first().data.id);
            line.colorId = 1;
            line.sizeId = 9101;
            line.quantity = 1;
            line.price = 80;
            line.saleType = 1;
            bill.saleDeliveryDetails.add(line);
        }
        // The bill is saved only once all thirteen detail lines have been added.
        api.saleDeliveryAdd(bill).toBlocking().first();
        Activity totals = TestApp.startNext(home, summary("SaleReportByTranComm", SaleReportBuyTranCommListActivity.class,
                SaleReportStyleListActivity.class, R.id.ll_netstbycomm_nianfenjijie, SaleReportTotalDataActivity.class));
        ListView rows = totals.findViewById(R.id.lv_netbuycustomertotals_list);
        TestApp.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 13, 30000);   // 13 rows and the footer
        // Touches go to the window's decor view, so they reach the list through the normal view
        // hierarchy and its scroll handling, as a finger would.
        android.view.View decor = totals.getWindow().getDecorView();
        TestApp.idleUntil(() -> {   // a finger swipes up the list until the next page is shown
            // More than 14 items means at least one row beyond the first 13 plus the footer has
            // been added, so the next page is in.
            if (rows.getAdapter().getCount() > 14) {
                return true;
            }
            long now = android.os.SystemClock.uptimeMillis();
            // The swipe runs up the middle of the window, from 50 px above the bottom to 80 px
            // from the top.
            float x = decor.getWidth() / 2f, from = decor.getHeight() - 50, to = 80;
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
            // Ten MOVE events are spaced 20 ms apart, each a tenth of the way along; for example i
            // = 5 puts y halfway between from and to. UP comes at now + 220, after the last MOVE
            // at now + 200.
            for (int i = 1; i <= 10; i++) {
                decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            }
            decor.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 220, android.view.MotionEvent.ACTION_UP, x, to, 0));
            // Returning false lets idleUntil run the looper and call this again, so the swipe
            // repeats until a page loads or 60 seconds pass.
            return false;
        }, 60000);
        settle();
        // A first visible position above 0 means the list stayed scrolled down after the page was
        // appended, instead of jumping back to its top.
        assertEquals("first row shown after the next page", true, rows.getFirstVisiblePosition() > 0);
    }

    /** 销售报表 商品's 条件查询 with 吊牌价 "." confirms with that bound left open (it threw NumberFormatException). */
    @Test
    public void tagPriceOfALoneDotLeavesThatBoundOpen() {
        Activity list = opens("SaleReportByTranComm", SaleReportBuyTranCommListActivity.class);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Activity search = TestApp.startNext(list);
        assertEquals(SaleReportBuyTranCommSearchActivity.class, search.getClass());
        ((android.widget.EditText) search.findViewById(R.id.et_amount1)).setText(".");
        ((android.widget.EditText) search.findViewById(R.id.et_amount2)).setText("100");
        // Confirming hands the parsed bounds back as the result intent, which is read from the
        // shadow without returning to the list.
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        CommodityListRequest request = (CommodityListRequest) org.robolectric.Shadows.shadowOf(search).getResultIntent().getSerializableExtra("request");
        // The lone dot must come back as Integer.MIN_VALUE held as a double, matched with a delta
        // of 0, while the upper bound 100 parses as usual.
        assertEquals(-2147483648.0, request.getTagPrices()[0], 0);
        assertEquals(100.0, request.getTagPrices()[1], 0);
    }

    /**
     * 按客户 (NetDistributeByCustomer) narrowed by the goods tip KC01 lists 客户甲 only; backing out
     * of 条件查询 and sorting keeps it so (the tip's filter was lost and 客户乙 came back).
     */
    @Test
    public void backingOutOfTheConditionsKeepsTheGoodsTip() {
        ApiService api = RetrofitManager.getInstance().getApiService();
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        // One warehouse is shared by both bills.
        int warehouseId = api.queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        // Each pair is a style number and a customer name, so KC01 is sold only to the first
        // customer and KC02 only to the second, 2 units each.
        for (String[] sale : new String[][]{{"KC01", "客户甲"}, {"KC02", "客户乙"}}) {
            CommodityModRequest c = new CommodityModRequest();
            c.setStyleNumber(sale[0]);
            c.setCategoryId(9222);
            c.setColorIds(new ArrayList<>(Arrays.asList(1)));
            c.setSizeIds(new ArrayList<>(Arrays.asList(9101)));
            CustomerMod customer = new CustomerMod();
            customer.setCustomerName(sale[1]);
            SaleDeliveryDetailRequestEntity line = new SaleDeliveryDetailRequestEntity();
            line.commodityId = Integer.parseInt(api.commodityAdd(c).toBlocking().first().data.id);
            line.colorId = 1;
            line.sizeId = 9101;
            line.quantity = 2;
            line.price = 80;
            line.saleType = 1;
            SaleDeliverySaveRequestEntity bill = StockTest.signed(new SaleDeliverySaveRequestEntity());
            bill.saleDeliveryId = "";
            bill.customerId = Integer.parseInt(api.customerAdd(customer).toBlocking().first().data.id);
            bill.warehouseId = warehouseId;
            bill.saleDeliveryDetails = Arrays.asList(line);
            api.saleDeliveryAdd(bill).toBlocking().first();
        }
        Activity list = opens("NetDistributeByCustomer", SaleReportBuyTranCouListActivity.class);
        ListView rows = list.findViewById(R.id.lv_inventory_search_list);
        java.util.function.Supplier<String> shown = () -> {
            StringBuilder s = new StringBuilder();
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
                s.append(rows.getAdapter().getItem(i) == null ? "" : StockTest.texts(rows.getAdapter().getView(i, null, rows)));
            }
            return s.toString();
        };
        // Waiting until the second customer is listed makes the later check of its absence
        // meaningful.
        TestApp.idleUntil(() -> shown.get().contains("客户乙"), 30000);
        ((TextView) list.findViewById(R.id.et_search_goods_info)).setText("KC01");
        ListView tips = list.findViewById(R.id.lv_search_goods_info_tips);
        // Typing KC01 must narrow the tips to exactly one entry before it is picked.
        TestApp.idleUntil(() -> tips.getAdapter() != null && tips.getAdapter().getCount() == 1, 30000);
        // Position 0 with a null view picks that single tip.
        tips.performItemClick(null, 0, 0);
        TestApp.idleUntil(() -> shown.get().contains("客户甲") && !shown.get().contains("客户乙"), 30000);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        // The intent is kept so the finished screen's result can be paired with it in
        // receiveResult.
        Intent asked = TestApp.waitForStart(list);
        Activity conditions = TestApp.startNext(list, asked);
        conditions.finish();   // 条件查询 left without 确定; Android hands its result back
        // Robolectric does not deliver activity results by itself, so the code and intent the
        // conditions screen left behind are passed back by hand.
        shadowOf(list).receiveResult(asked, shadowOf(conditions).getResultCode(), shadowOf(conditions).getResultIntent());
        android.widget.AdapterView<?> columns = list.findViewById(R.id.iv_inventory_search_types);
        // Clicking the column at position 1 makes the list sort and reload, which is where the
        // tip's filter must still apply.
        columns.performItemClick(null, 1, 1);
        settle();
        // The drawn text is the message, so a failure shows what the list held.
        assertEquals(shown.get(), false, shown.get().contains("客户乙"));
        assertEquals(shown.get(), true, shown.get().contains("客户甲"));
    }

    /**
     * 进销存's 全部 of KD01 (sold 2 to 客户甲, 3 to 客户乙) for 客户甲: 选择店仓's 全选 and 确定, then
     * the warehouse's row opens its bills of 客户甲 only (the customer sent with it was dropped).
     */
    @Test
    public void invoicingDetailOfAllWarehousesKeepsTheCustomer() {
        ApiService api = RetrofitManager.getInstance().getApiService();
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        int warehouseId = api.queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        CommodityModRequest c = new CommodityModRequest();
        c.setStyleNumber("KD01");
        c.setCategoryId(9222);
        c.setColorIds(new ArrayList<>(Arrays.asList(1)));
        c.setSizeIds(new ArrayList<>(Arrays.asList(9101)));
        int commodityId = Integer.parseInt(api.commodityAdd(c).toBlocking().first().data.id);
        // Holds the first customer's id as a string. It is set only on the first pass, because
        // later passes find it non-null.
        String first = null;
        for (String[] sale : new String[][]{{"客户甲", "2"}, {"客户乙", "3"}}) {
            CustomerMod customer = new CustomerMod();
            customer.setCustomerName(sale[0]);
            SaleDeliveryDetailRequestEntity line = new SaleDeliveryDetailRequestEntity();
            line.commodityId = commodityId;
            line.colorId = 1;
            line.sizeId = 9101;
            // Quantities come from the pairs: 2 for the first customer, 3 for the second.
            line.quantity = Integer.parseInt(sale[1]);
            line.price = 80;
            line.saleType = 1;
            SaleDeliverySaveRequestEntity bill = StockTest.signed(new SaleDeliverySaveRequestEntity());
            bill.saleDeliveryId = "";
            bill.customerId = Integer.parseInt(api.customerAdd(customer).toBlocking().first().data.id);
            first = first == null ? bill.customerId + "" : first;
            bill.warehouseId = warehouseId;
            bill.saleDeliveryDetails = Arrays.asList(line);
            api.saleDeliveryAdd(bill).toBlocking().first();
        }
        // Opens the store-warehouse picker directly, with id 2 and the commodity and first
        // customer ids passed as strings.
        Activity select = TestApp.startNext(home, new Intent(home, AllSelectActivity.class).putExtra("id", 2)
                .putExtra("commodityId", commodityId + "").putExtra("customerId", first));
        // Waits until the warehouse list has drawn children, so the select-all tap has rows to act
        // on.
        TestApp.idleUntil(() -> ((android.view.ViewGroup) select.findViewById(R.id.lv_per)).getChildCount() > 0, 30000);
        select.findViewById(R.id.ll_all).performClick();
        TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
        select.findViewById(R.id.tv_save).performClick();
        Activity all = TestApp.startNext(select);
        ListView warehouses = all.findViewById(R.id.lv_inventory_search_list);
        // Waits until the warehouse list holds more than one item before opening the first row.
        TestApp.idleUntil(() -> warehouses.getAdapter() != null && warehouses.getAdapter().getCount() > 1, 30000);
        warehouses.performItemClick(null, 0, 0);
        ListView bills = TestApp.startNext(all).findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> bills.getAdapter() != null && bills.getAdapter().getCount() > 1, 30000);
        settle();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < bills.getAdapter().getCount(); i++) {
            shown.append(bills.getAdapter().getItem(i) == null ? "" : StockTest.texts(bills.getAdapter().getView(i, null, bills)));
        }
        // The bills list must show the first customer's quantity, drawn as -2, and nothing drawn
        // as -3, which would come from the second customer's sale.
        assertEquals(shown.toString(), true, shown.toString().contains("数量：\n-2\n") && !shown.toString().contains("-3\n"));
    }
}
