package cn.altavio.www.stock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import java.util.ArrayList;
import java.util.Arrays;

import cn.altavio.www.commoditylocation.CommodityLocationListActivity;
import cn.altavio.www.commoditylocation.modle.CommodityLocationUp;
import cn.altavio.www.commoditylocation.modle.ModelsBean;
import cn.altavio.www.feature.createbill.model.request.BuySaveRequestEntity;
import cn.altavio.www.feature.createbill.model.request.SaleDeliveryDetailRequestEntity;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.feature.createbill.model.request.StockTakeDetailRequestEntity;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillNoCheckActivity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.view.modle.CommodityModRequest;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.ShopTransferDetail;
import cn.altavio.www.view.modle.ShopTransferModRequest;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.StockTransferModRequest;
import cn.altavio.www.view.modle.WarehouseAddRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stock screens open from their home menu keys and do their jobs against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = TestApp.start();
    }

    /** The request with the session fields the app's screens put in. */
    public static <T extends SignRequest> T signed(T request) {
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        return request;
    }

    static ApiService api() {
        return RetrofitManager.getInstance().getApiService();
    }

    /** All texts of the view's TextViews, one a line. */
    public static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Waits until the screen shows this text. */
    public static void shows(Activity a, String text) {
        TestApp.idleUntil(() -> texts(a.getWindow().getDecorView()).contains(text), 30000);
    }

    /** The texts of every row the view's lists hold, drawn or not. */
    static String listed(View v) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ListView && ((ListView) v).getAdapter() != null && i < ((ListView) v).getAdapter().getCount(); i++) {
            s.append(texts(((ListView) v).getAdapter().getView(i, null, (ListView) v)));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(listed(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Waits until a dialog shows this text. */
    public static void dialogShows(String text) {
        TestApp.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> texts(d.getWindow().getDecorView()).contains(text)), 30000);
    }

    /** Taps the bottom action of a bill list and starts the screen it opens. */
    public static Activity action(Activity list, String action) {
        ViewGroup bar = list.findViewById(R.id.list_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (texts(bar.getChildAt(i)).trim().equals(action)) {
                bar.getChildAt(i).performClick();
                return TestApp.startNext(list);
            }
        }
        throw new AssertionError("no action " + action);
    }

    private Activity open(String key, Class<?> screen) {
        Activity a = TestApp.openFromHome(home, key);
        assertEquals(key, screen, a.getClass());
        TestApp.idleUntil(() -> true, 0);
        return a;
    }

    @Test
    public void eachStockScreenOpensFromItsMenuKey() {
        open("StockTake", StockTakeListActivity.class);
        open("StockTransfer", StockTransferListActivity.class);
        open("ShopTransfer", ShopTransferListActivity.class);
        open("InStockQuery", InventoryListActivity.class);
        open("RealStockQuery", RealStockListActivity.class);
        open("OnlyCodeSearch", OnlyCodeSearchhActivity.class);
        open("StockTransferQuery", TransferWarehouseListActivity.class);
        open("TransferQuery", TransferQueryListActivity.class);
        open("UseStockQuery", UseStockQueryListActivity.class);
        open("CommodityLocation", CommodityLocationListActivity.class);
    }

    @Test
    public void stockTakeListShowsPostedTake() {
        StockTakeSaveRequestEntity take = signed(new StockTakeSaveRequestEntity());
        take.stockTakeId = "";
        String id = api().stocktakeAdd(take).toBlocking().first().data.stockTakeId;
        shows(open("StockTake", StockTakeListActivity.class), id);
    }

    @Test
    public void emptyStockTakeIsNotSaved() {
        Activity take = action(open("StockTake", StockTakeListActivity.class), "新单");
        take.findViewById(R.id.tv_save).performClick();
        dialogShows("请先录入数据!");
    }

    @Test
    public void stockTransferListShowsPostedTransfer() {
        StockTransferModRequest transfer = signed(new StockTransferModRequest());
        transfer.stockTransferId = "";
        String id = api().stocktransferAdd(transfer).toBlocking().first().data.id;
        shows(open("StockTransfer", StockTransferListActivity.class), id);
    }

    /** An opened stock transfer (总仓→分仓, 分仓→总仓) keeps both its warehouses once the warehouse lists have answered too. */
    @Test
    public void openedStockTransferKeepsItsInWarehouse() {
        store();
        String[] ids = new String[2];
        for (int out = 0; out < 2; out++) {
            StockTransferModRequest t = signed(new StockTransferModRequest());
            t.stockTransferId = "";
            t.outWarehouseId = warehouses[out];
            t.inWarehouseId = warehouses[1 - out];
            ids[out] = api().stocktransferAdd(t).toBlocking().first().data.id;
        }
        Activity list = open("StockTransfer", StockTransferListActivity.class);
        for (int i = 0; i < 2; i++) {
            String shown = i == 0 ? "总仓/分仓" : "分仓/总仓";
            Bills.row(list, ids[i]).performClick();
            Activity transfer = TestApp.startNext(list);
            TextView out = transfer.findViewById(R.id.tv_send_warehouse), in = transfer.findViewById(R.id.tv_send_warehouse2);
            TestApp.idleUntil(() -> (out.getText() + "/" + in.getText()).equals(shown), 30000);
            cn.altavio.www.sales.BillActionsTest.quiet();   // lets the warehouse lists' replies arrive
            assertEquals(shown, out.getText() + "/" + in.getText());
        }
    }

    /** 新单 of 调仓: 仓库 and 调入仓库 picked on their select screens, 1 of 白色 S by 商品搜索, 保存; listed with its piece, reopened with its line and 分仓. */
    @Test
    public void stockTransferFromItsFormIsListed() throws Exception {
        newTransfer("KD01", 1);
        Activity list = open("StockTransfer", StockTransferListActivity.class);
        View row = Bills.row(list, "总仓 → 分仓");
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        row.performClick();
        Activity opened = TestApp.startNext(list);
        shows(opened, "KD01");
        has(texts(opened.findViewById(R.id.tv_send_warehouse2)), "分仓");
    }

    /** 新单 of 调仓 总仓 → 分仓 (picked on their select screens) with this many of the style's 白色 S by 商品搜索, 保存. */
    private void newTransfer(String style, int quantity) {
        GoodsSteps.addGoods2x2(style);
        for (String name : new String[]{"总仓", "分仓"}) {
            WarehouseAddRequest w = new WarehouseAddRequest();
            w.warehouseName = name;
            api().queryWarehouseAdd(w).toBlocking().first();
        }
        Activity form = action(open("StockTransfer", StockTransferListActivity.class), "新单");
        shows(form, "未选择");   // the receiving list answered
        TestApp.idleUntil(() -> texts(form.findViewById(R.id.tv_send_warehouse)).contains("总仓"), 30000);   // and the sending one
        for (int side : new int[]{R.id.ll_send_warehouse, R.id.ll_send_warehouse2}) {
            form.findViewById(side).performClick();
            Intent toSelect = TestApp.waitForStart(form);
            Activity select = TestApp.startNext(form, toSelect);
            Bills.row(select, side == R.id.ll_send_warehouse ? "总仓" : "分仓").performClick();
            shadowOf(form).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        }
        Bills.enter(form, style, "白色", "S", quantity, 0);
        form.findViewById(R.id.tv_save).performClick();
        dialogShows("保存数据？");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        TestApp.idleUntil(form::isFinishing, 30000);
    }

    /**
     * 调仓 of 14 白色 S made by its form, 审核, 检货 (确认开始检货), 检货 → 手工检货: 填充 and 保存 keep
     * 已检 14, which 手工检货 opened again shows.
     */
    @Test
    public void stockTransferHandCheckReopensWithItsCount() throws Exception {
        newTransfer("KD02", 14);
        Activity list = open("StockTransfer", StockTransferListActivity.class);
        for (String[] step : new String[][]{{"审核", "已审核"}, {"检货", "检货中"}}) {
            Bills.row(list, "总仓 → 分仓").findViewById(R.id.ll_selected).performClick();
            Bills.tap(list, step[0]);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
            TestApp.idleUntil(() -> Bills.find(Bills.row(list, "总仓 → 分仓"), "( " + step[1] + " )") != null, 30000);
        }
        Bills.row(list, "总仓 → 分仓").findViewById(R.id.ll_selected).performClick();
        for (String count : new String[]{"0", "14"}) {
            Bills.tap(list, "检货");
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);   // 手工检货
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(RelocateBillNoCheckActivity.class, TestApp.waitForStart(list)).setup();
            Activity check = screen.get();
            View lines = check.findViewById(R.id.main_layout);
            TextView checked = lines.findViewById(R.id.tv_check);
            TestApp.idleUntil(() -> ((TextView) lines.findViewById(R.id.tv_num)).getText().toString().equals("14"), 30000);
            TestApp.idleUntil(() -> checked.getText().toString().equals(count), 30000);
            if (count.equals("0")) {
                ViewGroup actions = check.findViewById(R.id.list_view);
                for (int action = 0; action < 2; action++) {   // 填充 (已检 14), then 保存
                    actions.getChildAt(action).performClick();
                    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    TestApp.idleUntil(() -> checked.getText().toString().equals("14"), 30000);
                }
                TestApp.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
            }
            check.finish();
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void emptyShopTransferIsNotSaved() {
        Activity transfer = action(open("ShopTransfer", ShopTransferListActivity.class), "新单");
        transfer.findViewById(R.id.tv_save).performClick();
        dialogShows("请先录入数据!");
    }

    @Test
    public void transferQueryOpensItsSearchAndTotals() {
        Activity list = open("StockTransferQuery", TransferWarehouseListActivity.class);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        assertEquals(TransferwarehouseSearchActivity.class, TestApp.startNext(list).getClass());
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        assertEquals(TransferwarehouseTotallistActivity.class, TestApp.startNext(list).getClass());
    }

    @Test
    public void locationUpAsksForShelfName() {
        Activity list = open("CommodityLocation", CommodityLocationListActivity.class);
        list.findViewById(R.id.ll_add).performClick();
        Activity up = TestApp.startNext(list);
        up.findViewById(R.id.bt_add).performClick();
        assertEquals("请输入货架名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deadSessionSendsStockTakeBackToLogin() throws Exception {
        TestApp.backend().dropSessions();
        Activity list = TestApp.openFromHome(home, "StockTake");
        assertEquals(LoginActivity.class.getName(), TestApp.waitForStart(list).getComponent().getClassName());
    }

    // ---- stock figures: goods (shelf A-01 in 总仓) stored by two purchase storages (5 and 2 of
    // size S at 40), then 6 of them sent to 分仓 by a shop transfer ----

    private int goods;
    private int[] warehouses = new int[2];
    private String transfer;

    private static SaleDeliveryDetailRequestEntity line(int goods, int size, int quantity) {
        SaleDeliveryDetailRequestEntity l = new SaleDeliveryDetailRequestEntity();
        l.commodityId = goods;
        l.colorId = 1;
        l.sizeId = size;
        l.quantity = quantity;
        l.price = 40;
        return l;
    }

    /** Posts the records as the app's forms post them (sizes 9101 S and 9102 M, category 衬衫 9222). */
    private void store() {
        for (int i = 0; i < 2; i++) {
            WarehouseAddRequest w = new WarehouseAddRequest();
            w.warehouseName = i == 0 ? "总仓" : "分仓";
            warehouses[i] = api().queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        }
        CommodityModRequest c = new CommodityModRequest();
        c.setStyleNumber("KA01");
        c.setCategoryId(9222);
        c.setDataState(1);
        c.setColorIds(new ArrayList<>(Arrays.asList(1)));
        c.setSizeIds(new ArrayList<>(Arrays.asList(9101, 9102)));
        goods = Integer.parseInt(api().commodityAdd(c).toBlocking().first().data.id);
        CommodityLocationUp up = signed(new CommodityLocationUp());
        up.warehouseId = warehouses[0];
        up.locationName = "A-01";
        ModelsBean m = new ModelsBean();
        m.commodityId = goods;
        m.colorId = 1;
        m.sizeId = 9101;
        up.models = Arrays.asList(m);
        api().CommodityLocationUp(up).toBlocking().first();
        for (int quantity : new int[]{5, 2}) {
            BuySaveRequestEntity bill = signed(new BuySaveRequestEntity());
            bill.buyStorageId = "";
            bill.warehouseId = warehouses[0];
            bill.buyStorageDetails = Arrays.asList(line(goods, 9101, quantity));
            api().buyStorageAdd(bill).toBlocking().first();
        }
        ShopTransferModRequest t = signed(new ShopTransferModRequest());
        t.shopTransferId = "";
        t.outWarehouseId = warehouses[0];
        t.inWarehouseId = warehouses[1];
        for (String shop : new String[]{"店甲", "店乙"}) {   // the shops (direct-run customers) the transfer form picks
            cn.altavio.www.view.modle.CustomerMod shopCustomer = new cn.altavio.www.view.modle.CustomerMod();
            shopCustomer.setCustomerName(shop);
            t.inShopId = Integer.parseInt(api().customerAdd(shopCustomer).toBlocking().first().data.id);
            t.outShopId = t.outShopId == 0 ? t.inShopId : t.outShopId;
        }
        t.shopTransferDetails = new ArrayList<>(Arrays.asList(new ShopTransferDetail(goods, 9101, 1, 6, 40, 1, 100),
                new ShopTransferDetail(goods, 9101, 1, 6, 40, 2, 100)));   // as the form posts it: as sent and as received
        transfer = api().shoptransferAdd(t).toBlocking().first().data.id;
    }

    /** A stock transfer of 6 of S at 40 from 总仓 to 分仓, as the 调仓 form posts it; answers its id. */
    private String stockTransfer() {
        StockTransferModRequest t = signed(new StockTransferModRequest());
        t.stockTransferId = "";
        t.outWarehouseId = warehouses[0];
        t.inWarehouseId = warehouses[1];
        t.stockTransferDetails = new ArrayList<>(Arrays.asList(new cn.altavio.www.view.modle.BuyTicketDetailResponse(goods, 9101, 1, 6, 40, 100)));
        return api().stocktransferAdd(t).toBlocking().first().data.id;
    }

    /** 调拨查询 lists the shop transfer without the stock transfer beside it, 调仓查询 the stock transfer without the shop transfer. */
    @Test
    public void eachTransferQueryListsItsOwnKind() {
        store();
        String moved = stockTransfer();
        String shops = query("TransferQuery");
        has(shops, "单号:" + transfer);
        assertFalse(shops, shops.contains("\"ticketId\":\"" + moved + "\""));
        String stocks = query("StockTransferQuery");
        has(stocks, "单号: " + moved, "调出仓: 总仓", "调入仓:分仓");
        assertFalse(stocks, stocks.contains("\"ticketId\":\"" + transfer + "\""));
    }

    /**
     * Transfers out of 汇总仓甲 and out of 汇总仓乙 (posted as the 调仓 form posts them); 调仓查询 → 查询 →
     * 调出仓库 汇总仓乙 ticked, 确定, 查询: the list holds only the transfer out of 汇总仓乙.
     */
    @Test
    public void transferQueryKeepsToThePickedOutWarehouse() {
        store();
        String[] moved = new String[2];
        for (int i = 0; i < 2; i++) {
            WarehouseAddRequest w = new WarehouseAddRequest();
            w.warehouseName = i == 0 ? "汇总仓甲" : "汇总仓乙";
            w.dataState = 1;   // 启用, as the 仓库 form posts it
            warehouses[0] = api().queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
            moved[i] = stockTransfer();
        }
        Activity list = open("StockTransferQuery", TransferWarehouseListActivity.class);
        ListView shown = list.findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> listed(shown).contains("单号: " + moved[0]) && listed(shown).contains("单号: " + moved[1]), 30000);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent toSearch = TestApp.waitForStart(list);
        Activity search = TestApp.startNext(list, toSearch);
        cn.altavio.www.sales.BillActionsTest.quiet();   // the form's own warehouse list (doBusiness): tapped before its reply, 调出仓库 offers none
        search.findViewById(R.id.ll_goods_search_out).performClick();
        Intent toFilter = TestApp.waitForStart(search);
        Activity filter = TestApp.startNext(search, toFilter);
        androidx.recyclerview.widget.RecyclerView rows = filter.findViewById(R.id.xuan_recyclerview);
        java.util.function.IntSupplier at = () -> ((java.util.List<?>) ((cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter<?>) rows.getAdapter()).itemList).stream()
                .map(e -> ((cn.altavio.www.view.modle.PopEntity) e).getTitle()).collect(java.util.stream.Collectors.toList()).indexOf("汇总仓乙");
        TestApp.idleUntil(() -> at.getAsInt() >= 0, 180000);   // the picker spells its names (拼音, ICU's Han-Latin: slow to load on a busy machine) off the main thread before it lists them
        cn.altavio.www.goodsfilter.MenuSteps.tapRow(rows, at.getAsInt());
        TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
        filter.findViewById(R.id.btn_goods_search_ok).performClick();
        shadowOf(search).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        shadowOf(list).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        TestApp.idleUntil(() -> listed(shown).contains("单号: " + moved[1]) && !listed(shown).contains("单号: " + moved[0]), 30000);
        String rowsShown = listed(shown);
        has(rowsShown, "单号: " + moved[1], "调出仓: 汇总仓乙");
        assertFalse(rowsShown, rowsShown.contains("单号: " + moved[0]) || rowsShown.contains("汇总仓甲"));
    }

    /** Opens the stock query from its home key; its rows as data (JSON) and as each row draws them. */
    private String query(String key) {
        Activity a = TestApp.openFromHome(home, key);
        ListView list = a.findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) != null, 30000);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) != null) {
                rows.append(new Gson().toJson(list.getAdapter().getItem(i))).append(texts(list.getAdapter().getView(i, null, list)));
            }
        }
        if (key.equals("InStockQuery")) {   // the goods tips under the search box
            ((TextView) a.findViewById(R.id.et_search_goods_info)).setText("KA");
            cn.altavio.www.sales.BillActionsTest.quiet();   // lets the tips' reply arrive
            rows.append(ShadowToast.getTextOfLatestToast());
        }
        return rows.toString();
    }

    private static void has(String shown, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }
    }

    /**
     * Each stock query lists what it names and its rows draw: stock with its shelf and category
     * path, what is left to allot once a sales order of 1 holds stock, the order itself, the
     * transfer out of 总仓 and into 分仓 (in transit), each bill line by its ticket type's name and state.
     */
    @Test
    public void stockQueriesShowStockOrdersAndTransfers() {
        store();
        SaleDeliverySaveRequestEntity order = signed(new SaleDeliverySaveRequestEntity());
        order.saleTicketId = "";
        order.warehouseId = warehouses[0];
        order.saleTicketDetails = Arrays.asList(line(goods, 9101, 1));
        String ordered = api().saleticketAdd(order).toBlocking().first().data.id;

        String inStock = query("InStockQuery");
        has(inStock, "\"warehouseName\":\"分仓\",\"quantity\":0,", "\"warehouseName\":\"总仓\",\"quantity\":1,", "\"warehousePosition\":\"A-01\"");
        assertFalse(inStock, inStock.contains("dataStates"));
        has(query("RealStockQuery"), "\"warehouseName\":\"总仓\"", "\"realQuantity\":0,\"quantity\":1,", "上衣");
        String used = query("UseStockQuery");
        has(used, "\"ticketId\":\"" + ordered + "\"", "单号:" + ordered, "\"quantity\":1,");
        assertFalse(used, used.contains("\"quantity\":7"));
        has(query("TransferQuery"), "单号:" + transfer, "\"outQuantity\":6,", "\"inQuantity\":6,", "调出单位:店甲", "调入单位:店乙");
        has(query("OnlyCodeSearch"), "\"outshopQuantity\":6,", "\"inshopQuantity\":6,", "\"inTransitQuantity\":6,", "单号: " + transfer,
                "单据类型: 采购入库单", "单据类型: 调拨单", "状态: 制单中");
    }

    /** 货品跟踪 (OnlyCodeSearchActivity; no menu key opens it, so it is started directly) lists the stored bills' lines. */
    @Test
    public void onlyCodeTrackingListsBillLines() {
        store();
        Activity a = Robolectric.buildActivity(OnlyCodeSearchActivity.class, new Intent(home, OnlyCodeSearchActivity.class)).setup().get();
        ListView list = a.findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1, 30000);
        has(listed(list), "单据类型: 采购入库单");
    }

    /**
     * A 全盘 stock take of 总仓 counting 2 of S (stock 1) and 4 of M (no stock): its list row shows
     * stock 1 and loss 5, its detail 全盘, its loss table both sizes by name; the shop transfer's
     * list row shows its 6 pieces and ￥240.
     */
    @Test
    public void stockTakeAndShopTransferListsShowTheirFigures() {
        store();
        StockTakeSaveRequestEntity take = signed(new StockTakeSaveRequestEntity());
        take.stockTakeId = "";
        take.warehouseId = warehouses[0];
        take.stocktakeType = 1;
        take.stockTakeDetails = new ArrayList<>();
        for (int[] counted : new int[][]{{9101, 2}, {9102, 4}}) {
            StockTakeDetailRequestEntity d = new StockTakeDetailRequestEntity();
            d.commodityId = goods;
            d.colorId = 1;
            d.sizeId = counted[0];
            d.stocktake = counted[1];
            d.stocktakeType = 1;
            take.stockTakeDetails.add(d);
        }
        String id = api().stocktakeAdd(take).toBlocking().first().data.stockTakeId;
        Activity list = open("StockTake", StockTakeListActivity.class);
        has(texts(Bills.row(list, id)), "盈亏:5", "( 库存:1 )");
        Bills.row(list, id).performClick();
        Activity detail = TestApp.startNext(list);
        TextView type = detail.findViewById(R.id.tv_invoice_type);
        TestApp.idleUntil(() -> texts(detail.findViewById(R.id.tv_remaker)).equals("无\n") && type.length() > 0, 30000);   // the take shown
        TestApp.idleUntil(() -> true, 500);
        assertEquals("全盘", type.getText().toString());
        Activity loss = Robolectric.buildActivity(StockTakeLossActivity.class, new Intent().putExtra("saleDeliveryId", id)).setup().get();
        shows(loss, "S: 1 , M: 4");
        has(texts(Bills.row(open("ShopTransfer", ShopTransferListActivity.class), transfer)), "6\n", "￥240\n");
    }

    /** 审核 then 确认 (the receiving shop's receipt) on the shop transfer's row: it reads 已确认, and its 6 are 分仓's stock, no longer in transit, and it reads 调入金额 ￥240. */
    @Test
    public void confirmedShopTransferIsReceivedStock() {
        store();
        Activity list = open("ShopTransfer", ShopTransferListActivity.class);
        Bills.row(list, transfer).findViewById(R.id.ll_selected).performClick();
        for (String[] step : new String[][]{{"审核", "( 已审核 )"}, {"确认", "(  已确认 )"}}) {   // the audited bill stays selected
            Bills.tap(list, step[0]);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
            TestApp.idleUntil(() -> texts(Bills.row(list, transfer)).contains(step[1]), 30000);
        }
        has(query("InStockQuery"), "\"warehouseName\":\"分仓\",\"quantity\":6,");
        assertEquals("￥240", ((TextView) Bills.row(list, transfer).findViewById(R.id.tv_money)).getText().toString());   // its 调入金额
    }

    /**
     * A shop transfer entered in its form (out and in shop and warehouse picked, 1 of 白色 S
     * through the colour/size screen, 保存) lists its piece and its amount at the goods' tag price
     * (99, no plan price): the form posts each line as sent and as received, and each side counts
     * its own once: 调拨查询 and its 单位汇总 1 out of 店甲 and 1 into 店乙, with the day sent and the
     * tag price, 进销存 1 out of 总仓 and 1 into 分仓 (in transit).
     */
    @Test
    public void shopTransferFromItsFormListsItsPiecesAndAmount() throws Exception {
        GoodsSteps.addGoods2x2("KT01");
        for (String name : new String[]{"总仓", "分仓"}) {
            WarehouseAddRequest w = new WarehouseAddRequest();
            w.warehouseName = name;
            api().queryWarehouseAdd(w).toBlocking().first();
        }
        Activity form = action(open("ShopTransfer", ShopTransferListActivity.class), "新单");
        for (int side : new int[]{R.id.ll_send_warehouse, R.id.ll_send_warehouse2}) {
            form.findViewById(side).performClick();   // its warehouse pop-up: 总仓 out, 分仓 in
            String name = side == R.id.ll_send_warehouse ? "总仓" : "分仓";
            java.util.function.Supplier<android.widget.PopupWindow> latest = () -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            TestApp.idleUntil(() -> latest.get() != null && texts(latest.get().getContentView()).contains(name), 30000);
            cn.altavio.www.widget.popmenu.PopMenuView pop = (cn.altavio.www.widget.popmenu.PopMenuView) latest.get();
            ViewGroup tags = pop.getContentView().findViewById(R.id.flowlayout);
            for (int i = 0; i < tags.getChildCount(); i++) {
                if (texts(tags.getChildAt(i)).equals(name + "\n")) {
                    pop.onTagClick(tags.getChildAt(i), i, null);
                }
            }
        }
        for (int side : new int[]{R.id.ll_customer, R.id.ll_in_customer}) {
            CustomerMod shop = new CustomerMod();
            shop.setCustomerName(side == R.id.ll_customer ? "店甲" : "店乙");
            Intent picked = new Intent().putExtra("customerName", shop.getCustomerName())
                    .putExtra("customerId", Integer.parseInt(api().customerAdd(shop).toBlocking().first().data.id));
            form.findViewById(side).performClick();
            shadowOf(form).receiveResult(TestApp.waitForStart(form), Activity.RESULT_OK, picked);
        }
        Bills.enter(form, "KT01", "白色", "S", 1, 0);
        TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
        form.findViewById(R.id.tv_save).performClick();
        android.app.Dialog[] confirm = new android.app.Dialog[1];   // 保存数据？ (a progress dialog may be shown above it)
        TestApp.idleUntil(() -> (confirm[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(R.id.tv_confirm_dialog) != null).findFirst().orElse(null)) != null, 30000);
        confirm[0].findViewById(R.id.tv_confirm_dialog).performClick();
        TestApp.idleUntil(form::isFinishing, 30000);
        has(texts(Bills.row(open("ShopTransfer", ShopTransferListActivity.class), "￥50")), "1\n");
        String transfers = query("TransferQuery");
        has(transfers, "\"outQuantity\":1,", "\"inQuantity\":1,", "调出时间:" + java.time.LocalDate.now(), "调出吊牌价: 99.0", "调入吊牌价: 99.0");
        assertFalse(transfers, transfers.contains("Quantity\":2"));
        Activity query = TestApp.openFromHome(home, "TransferQuery");
        query.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity units = TestApp.startNext(query);
        shows(units, "店甲\n调入量：0\n调入额：0.0\n调出量：1\n");
        has(listed(units.getWindow().getDecorView()), "店乙\n调入量：1\n调入额：50.0\n调出量：0\n");
        String invoicing = query("InvoicQuery");
        assertTrue(invoicing, invoicing.matches("(?s).*调拨入：0\n调拨出：1\n.*") && invoicing.matches("(?s).*调拨入：1\n调拨出：0\n.*在途量：1\n.*"));
    }

    /** 占用库存查询's 汇总 with no sales order at all still draws its pages, the size page by the first size group. */
    @Test
    public void useStockTotalsShowWithNoOrders() {
        Activity list = open("UseStockQuery", UseStockQueryListActivity.class);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        shows(TestApp.startNext(list), "尺码/上衣码");
    }

    /**
     * After the shop transfer and a stock transfer of as many, 调仓查询's 仓库汇总 lists 总仓 (6 out)
     * and 分仓 (6 in), and 唯一码查询's 单据类型汇总 lists the storage bills (采购入库单: 7 pieces) and
     * the transfers (调拨单, 调仓单: 6 out, none received) by name, and 调拨查询's 单位汇总 names the shop 店甲 that sent 6 out.
     */
    @Test
    public void transferTotalsGroupByWarehouseAndTicketType() {
        store();
        stockTransfer();
        Activity query = open("StockTransferQuery", TransferWarehouseListActivity.class);
        query.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity menu = TestApp.startNext(query);
        menu.findViewById(R.id.ll_transferwarehouset_cangku).performClick();
        Activity warehouses = TestApp.startNext(menu);
        shows(warehouses, "分仓\n款数 \n1\n数量 \n6\n金额 \n240\n");
        shows(warehouses, "总仓\n款数 \n1\n数量 \n-6\n金额 \n-240\n");
        query = open("OnlyCodeSearch", OnlyCodeSearchhActivity.class);
        query.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        menu = TestApp.startNext(query);
        menu.findViewById(R.id.ll_hziquery_danjuleixing).performClick();
        Activity types = TestApp.startNext(menu);
        shows(types, "采购入库单\n数量 \n7\n金额 \n280\n");
        shows(types, "调拨单\n数量 \n-6\n金额 \n-240\n");   // sent, not yet received
        shows(types, "调仓单\n数量 \n-6\n金额 \n-240\n");
        query = open("TransferQuery", TransferQueryListActivity.class);
        query.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        shows(TestApp.startNext(query), "店甲\n调入量：0\n调入额：0.0\n调出量：6\n");   // 调拨查询's 单位汇总: a row per shop, named by it
    }

    /** 库存查询's 汇总: its 大类汇总 and 小类汇总 pages hold the stock by the goods' top and own category (a tall screen shows their rows). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void stockTotalsGroupByTopAndOwnCategory() {
        store();
        Activity list = open("InStockQuery", InventoryListActivity.class);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity chart = TestApp.startNext(list);
        shows(chart, "尺码/上衣码");
        ((androidx.viewpager.widget.ViewPager) chart.findViewById(R.id.vp_chart_data)).setCurrentItem(3);
        shows(chart, "服装\n数量\n1\n占比\n100%\n\n");   // name, quantity and share under their headers, then the style count (the 6 sent: in transit)
        shows(chart, "衬衫\n数量\n1\n占比\n100%\n0\n");
    }

    /**
     * 新单 of 盘点, 扫码 with 3位码: two label codes of goods PD-A103 as 条码打印 makes them (style,
     * colour code, size code, serial), one typed into the scan panel's 条码 and confirmed by its 确定,
     * one into 单据扫码 under the form and confirmed by the 确定 beside it, count a piece each of
     * 白色 S and 黑色 M.
     */
    @Test
    public void stockTakeCountsTypedLabelCodes() throws Exception {
        GoodsSteps.addGoods2x2("PD-A103");
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        api().queryWarehouseAdd(w).toBlocking().first();
        Activity take = action(open("StockTake", StockTakeListActivity.class), "新单");
        TestApp.idleUntil(() -> ((TextView) take.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        take.findViewById(R.id.ll_scancode).performClick();
        take.findViewById(R.id.cb_three_code).performClick();
        TextView count = take.findViewById(R.id.tv_invoice_number);
        for (String c : new String[]{"PD-A1030101001", "PD-A1030202002"}) {
            boolean panel = c.endsWith("1");
            ((TextView) take.findViewById(panel ? R.id.et_scancode : R.id.et_invoice_scancode)).setText(c);
            TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
            take.findViewById(panel ? R.id.btn_scan_sure : R.id.btn_invoice_scancode_sure).performClick();
            TestApp.idleUntil(() -> count.getText().toString().equals(c.endsWith("1") ? "1" : "2"), 30000);
        }
        String lines = texts(take.findViewById(R.id.lv_invoice_product));
        assertTrue(lines, lines.matches("(?s)PD-A103\n.*量2.*白色\n.*S: 1\n.*黑色\n.*M: 1\n.*"));
    }

    /** 盘点 新单: after each typed label code the voice says how many rows the scans hold, 一 then 二. */
    @Test
    public void stockTakeVoiceSaysTheRowCount() throws Exception {
        GoodsSteps.addGoods2x2("PD-A104");
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        api().queryWarehouseAdd(w).toBlocking().first();
        ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity take = action(open("StockTake", StockTakeListActivity.class), "新单");
        TestApp.idleUntil(() -> ((TextView) take.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        take.findViewById(R.id.ll_scancode).performClick();
        take.findViewById(R.id.cb_three_code).performClick();
        TextView count = take.findViewById(R.id.tv_invoice_number);
        for (String c : new String[]{"PD-A1040101001", "PD-A1040202002"}) {
            ((TextView) take.findViewById(R.id.et_scancode)).setText(c);
            TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
            take.findViewById(R.id.btn_scan_sure).performClick();
            TestApp.idleUntil(() -> count.getText().toString().equals(c.endsWith("1") ? "1" : "2"), 30000);
        }
        StringBuilder clips = new StringBuilder();
        for (ShadowMediaPlayer player : players) {
            if (player.getSourceResId() != 0) {
                clips.append(take.getResources().getResourceEntryName(player.getSourceResId())).append(' ');
            }
        }
        assertTrue(clips.toString(), clips.toString().contains("num_one num_two "));
    }

    /**
     * 库存查询 → 查询 → 仓库: 选择店仓 lists the merchant with the stored warehouses (those the list
     * shows ticked); 分仓 unticked, 确定, 确定: the list holds 总仓's stock and no longer 分仓's.
     */
    @Test
    public void stockQueryKeepsToThePickedWarehouse() {
        store();
        Activity list = open("InStockQuery", InventoryListActivity.class);
        ListView shown = list.findViewById(R.id.lv_inventory_search_list);
        java.util.function.Supplier<String> rows = () -> {
            StringBuilder all = new StringBuilder();
            for (int i = 0; shown.getAdapter() != null && i < shown.getAdapter().getCount(); i++) {
                all.append(new Gson().toJson(shown.getAdapter().getItem(i)));
            }
            return all.toString();
        };
        TestApp.idleUntil(() -> rows.get().contains("\"warehouseName\":\"分仓\"") && rows.get().contains("\"warehouseName\":\"总仓\""), 30000);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent toSearch = TestApp.waitForStart(list);
        Activity search = TestApp.startNext(list, toSearch);
        search.findViewById(R.id.ll_goods_search_ware).performClick();
        Intent toPicker = TestApp.waitForStart(search);
        Activity picker = TestApp.startNext(search, toPicker);
        ListView groups = picker.findViewById(R.id.lv_per);
        TestApp.idleUntil(() -> groups.getAdapter().getCount() > 0, 30000);
        View group = groups.getAdapter().getView(0, null, groups);
        android.widget.GridView grid = group.findViewById(R.id.gv_item);
        StringBuilder cells = new StringBuilder(texts(group));
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            cells.append(texts(cell));
            boolean ticked = ((cn.altavio.www.view.modle.WarehourseThreeListResponse.WarehousesBean) grid.getAdapter().getItem(i)).isSelected;
            if (texts(cell).equals("总仓\n") != ticked) {   // the warehouses the list shows come ticked: 总仓 kept, 分仓 unticked
                cell.findViewById(R.id.ll_bac_item_bottom).performClick();
            }
        }
        has(cells.toString(), "演示商户", "总仓\n", "分仓\n");
        TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
        picker.findViewById(R.id.tv_save).performClick();
        shadowOf(search).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestApp.idleUntil(() -> true, 100);
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        shadowOf(list).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        TestApp.idleUntil(() -> rows.get().contains("\"warehouseName\":\"总仓\"") && !rows.get().contains("分仓"), 30000);
        has(rows.get(), "\"warehouseName\":\"总仓\",\"quantity\":1,");
    }

    /** 进销存 → 汇总 → 季节汇总: goods of 春季 (KS01, 5 stored) and of 夏季 (KS02, 2 stored), a row per season named by it. */
    @Test
    public void invoicingSeasonTotalsGroupByTheGoodsSeason() {
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        int warehouse = api().queryWarehouseAdd(w).toBlocking().first().data.warehouseId;
        for (int season = 1; season <= 2; season++) {
            CommodityModRequest c = new CommodityModRequest();
            c.setStyleNumber("KS0" + season);
            c.setSeason(season);   // 春季, 夏季 of backend.json's seasons
            c.setCategoryId(9222);
            c.setColorIds(new ArrayList<>(Arrays.asList(1)));
            c.setSizeIds(new ArrayList<>(Arrays.asList(9101)));
            BuySaveRequestEntity bill = signed(new BuySaveRequestEntity());
            bill.buyStorageId = "";
            bill.warehouseId = warehouse;
            bill.buyStorageDetails = Arrays.asList(line(Integer.parseInt(api().commodityAdd(c).toBlocking().first().data.id), 9101, season == 1 ? 5 : 2));
            api().buyStorageAdd(bill).toBlocking().first();
        }
        Activity query = open("InvoicQuery", InvoiceQueryActivity.class);
        query.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity menu = TestApp.startNext(query);
        menu.findViewById(R.id.ll_hziquery_jijie).performClick();
        View seasons = TestApp.startNext(menu).getWindow().getDecorView();
        TestApp.idleUntil(() -> listed(seasons).contains("夏季"), 30000);
        String rows = listed(seasons);
        assertTrue(rows, rows.matches("(?s)[^季]*春季\n[^季]*采购进货: 5\n[^季]*夏季\n[^季]*采购进货: 2\n.*"));
    }

    /**
     * 货位 → 上货架 (goods picked from its tips, their sizes ticked) puts HW-A (白色, 黑色 in S, M) on
     * shelf E-05-02 and HW-B (黑色 S) on E-05-03 of 总仓; 库位搜索 E-05-02 lists only HW-A, 货号搜索
     * HW-B (its tip picked) only HW-B.
     */
    @Test
    public void locationSearchKeepsToTheShelfOrStyle() throws Exception {
        WarehouseAddRequest w = new WarehouseAddRequest();
        w.warehouseName = "总仓";
        w.isReail = true;   // its box ticked on the 仓库 form: the shelf screens offer only such warehouses
        w.dataState = 1;
        api().queryWarehouseAdd(w).toBlocking().first();
        Activity list = open("CommodityLocation", CommodityLocationListActivity.class);
        GoodsSteps.addGoods2x2("HW-A");
        GoodsSteps.addGoods("HW-B", GoodsSteps.colorId("黑色"));
        for (String[] put : new String[][]{{"E-05-02", "HW-A"}, {"E-05-03", "HW-B"}}) {
            list.findViewById(R.id.ll_add).performClick();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(cn.altavio.www.commoditylocation.CommodityLocationUpActivity.class, TestApp.waitForStart(list)).setup();
            Activity up = screen.get();
            TestApp.idleUntil(() -> texts(up.findViewById(R.id.tv_warename)).equals("总仓\n"), 30000);
            ((TextView) up.findViewById(R.id.et_locationname)).setText(put[0]);
            ((TextView) up.findViewById(R.id.et_search_goods_info)).setText(put[1]);
            ListView tips = up.findViewById(R.id.lv_search_goods_info_tips);
            TestApp.idleUntil(() -> listed(tips).contains(put[1]), 30000);
            tips.performItemClick(null, 0, 0);
            androidx.recyclerview.widget.RecyclerView goods = up.findViewById(R.id.recyclerview);
            TestApp.idleUntil(() -> goods.getAdapter().getItemCount() > 0, 30000);
            TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
            up.findViewById(R.id.bt_add).performClick();
            TestApp.idleUntil(up::isFinishing, 30000);
            screen.pause().stop().destroy();
        }
        ListView shown = list.findViewById(R.id.lv_inventory_search_list);
        for (String[] search : new String[][]{{"库位搜索", "E-05-02", "HW-A", "HW-B"}, {"货号搜索", "HW-B", "HW-B", "HW-A"}}) {
            TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
            list.findViewById(R.id.tv_type).performClick();
            ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_import_list);
            types.performItemClick(null, search[0].equals("货号搜索") ? 0 : 1, 0);
            ((TextView) list.findViewById(R.id.et_search_goods_info)).setText(search[1]);
            if (search[0].equals("货号搜索")) {
                ListView styles = list.findViewById(R.id.lv_search_goods_info_tips);
                TestApp.idleUntil(() -> listed(styles).contains(search[1]), 30000);
                styles.performItemClick(null, 0, 0);
            }
            TestApp.idleUntil(() -> listed(shown).contains("款号: " + search[2]) && !listed(shown).contains(search[3]), 30000);
            has(listed(shown), search[0].equals("库位搜索") ? search[1] : "E-05-03");
        }
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    /**
     * A shop transfer reopened whose lines send KR01 and KR02 and receive KR02 only: KR02 entered
     * again changes its one received row (found by its goods, not by its place in the sent list).
     */
    @Test
    public void goodsEnteredAgainOnAReopenedShopTransferKeepsItsReceivedRow() {
        int first = Integer.parseInt(GoodsSteps.addGoods2x2("KR01"));
        int white = GoodsSteps.colorId("白色");
        int second = Integer.parseInt(GoodsSteps.addGoods("KR02", white, 9101));
        ShopTransferModRequest t = signed(new ShopTransferModRequest());
        t.shopTransferId = "";
        for (String shop : new String[]{"店甲", "店乙"}) {
            CustomerMod shopCustomer = new CustomerMod();
            shopCustomer.setCustomerName(shop);
            t.inShopId = Integer.parseInt(api().customerAdd(shopCustomer).toBlocking().first().data.id);
            t.outShopId = t.outShopId == 0 ? t.inShopId : t.outShopId;
        }
        t.shopTransferDetails = new ArrayList<>(Arrays.asList(new ShopTransferDetail(first, 9101, white, 1, 40, 1, 99),
                new ShopTransferDetail(second, 9101, white, 1, 40, 1, 99), new ShopTransferDetail(second, 9101, white, 1, 40, 2, 99)));
        String id = api().shoptransferAdd(t).toBlocking().first().data.id;
        Activity form = Robolectric.buildActivity(ShopTransferActivity.class, new Intent().putExtra("saleDeliveryId", id).putExtra("id", 1)).setup().get();
        androidx.recyclerview.widget.RecyclerView sent = form.findViewById(R.id.lv_invoice_product), received = form.findViewById(R.id.lv_invoice_refund_product);
        TestApp.idleUntil(() -> sent.getAdapter().getItemCount() == 2 && received.getAdapter().getItemCount() == 1, 30000);
        Bills.enter(form, "KR02", "白色", "S", 2, 0);
        assertEquals(2, sent.getAdapter().getItemCount());
        assertEquals(1, received.getAdapter().getItemCount());
    }

    @Test
    public void transferSearchResetsItsBrands() {
        Activity list = open("StockTransferQuery", TransferWarehouseListActivity.class);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Activity search = TestApp.startNext(list);
        cn.altavio.www.widget.flowlayout.TagFlowLayout brands = search.findViewById(R.id.gv_goods_search_brand);
        int[] reset = {R.id.gv_goods_search_out, R.id.gv_goods_search_inshop, R.id.gv_goods_search_brand, R.id.gv_goods_search_year,
                R.id.gv_goods_search_season, R.id.gv_goods_search_class, R.id.gv_goods_search_color, R.id.gv_goods_search_style, R.id.gv_goods_search_batch};
        TestApp.idleUntil(() -> Arrays.stream(reset).allMatch(id -> ((cn.altavio.www.widget.flowlayout.TagFlowLayout) search.findViewById(id)).getAdapter() != null), 30000);
        search.findViewById(R.id.btn_goods_search_reset).performClick();
        assertEquals(0, brands.getAdapter().getCount());
    }
}
