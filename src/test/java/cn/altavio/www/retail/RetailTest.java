/*
 * Robolectric tests for the retail, shop and online order screens, each starting from the
 * HomeActivity that setUp stores. Data is posted through RetrofitManager's ApiService; screens are
 * then driven through their buttons, popup menus and dialogs, and checked with the StockTest
 * helpers shows, dialogShows and texts. The online order tests walk a chain of states that later
 * steps build on. orders() posts unpaid or paid orders of one goods, bulk() ticks every listed
 * order and picks an entry of the 操作 popup, and listed() waits until every row reaches the
 * expected state. distributed() packs the shared path up to a delivery order with a tracking
 * number, and pickers and search forms started by a screen are built by hand and answered with
 * receiveResult.
 */
package cn.altavio.www.retail;

import android.app.Activity;
import android.app.Dialog;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.altavio.www.OnlineAfterSale.OnlineAfterSaleAddActivity;
import cn.altavio.www.OnlineAfterSale.OnlineAfterSaleDetailActivity;
import cn.altavio.www.OnlineAfterSale.OnlineAfterSaleListAcitivity;
import cn.altavio.www.OnlineAfterSale.model.AfterSaleList;
import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleSavePost;
import cn.altavio.www.OnlineDeliveryOrder.OnLineScanActivity;
import cn.altavio.www.OnlineDeliveryOrder.OnlineDeliveryOrderActivity;
import cn.altavio.www.OnlinePlatOrder.MergeDistributionActivity;
import cn.altavio.www.OnlinePlatOrder.OnlinePlatOrderAddActivity;
import cn.altavio.www.OnlinePlatOrder.OnlinePlatOrderListActivity;
import cn.altavio.www.OnlinePlatOrder.modle.GoodsDetail;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderList;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderSave;
import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.fastbackgoods.FastBackGoodsPursueActivity;
import cn.altavio.www.feature.createbill.model.request.SaleDeliveryDetailRequestEntity;
import cn.altavio.www.feature.createbill.model.request.SaleDeliverySaveRequestEntity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.sales.BillActionsTest;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.order.OrderNotDistributeByCustomerComm2Activity;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import cn.altavio.www.widget.popmenu.PopMenuView;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;
import cn.altavio.www.widget.recylerview.BaseQuickAdapter;

import static cn.altavio.www.stock.StockTest.action;
import static cn.altavio.www.stock.StockTest.dialogShows;
import static cn.altavio.www.stock.StockTest.shows;
import static cn.altavio.www.stock.StockTest.signed;
import static cn.altavio.www.stock.StockTest.texts;
import static cn.altavio.www.goodsfilter.MenuSteps.openSetting;
import static cn.altavio.www.goodsfilter.MenuSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The retail, shop and online-order screens open from their home menu keys and do their jobs. */
@RunWith(RobolectricTestRunner.class)
public class RetailTest {
    /**
     * The home screen started for the current test; open() starts every screen from it by menu
     * key.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = TestApp.start();
    }

    private Activity open(String key, Class<?> screen) {
        Activity a = TestApp.openFromHome(home, key);
        assertEquals(key, screen, a.getClass());
        // The always-true idleUntil with a zero limit gives queued main-looper work a turn before
        // the screen is handed to the caller.
        TestApp.idleUntil(() -> true, 0);
        return a;
    }

    @Test
    public void eachRetailScreenOpensFromItsMenuKey() {
        // Twelve keys, each of which must open exactly the named screen. OrderCenter,
        // OnlineAfterSale and OrderAllotment lead to the order, after-sale and delivery lists that
        // the later tests drive.
        open("ShopRetail", ShopRetailListActivity.class);
        open("Retail", RetailListActivity.class);
        open("CutTicket", CutTicketListActivity.class);
        open("ShopSalable", ShopSalableListActivity.class);
        open("ShopBalance", ShopBalanceActivity.class);
        open("ShopTrading", ShopTradingListActivity.class);
        open("ShopRetailDetailByDay", ShopRetailByDayListActivity.class);
        open("OrderCenter", OnlinePlatOrderListActivity.class);
        open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        open("OrderNotDistributeByCustomerComm2", OrderNotDistributeByCustomerComm2Activity.class);
        open("FastBackGoodsPursue", FastBackGoodsPursueActivity.class);
    }

    @Test
    public void shopRetailListShowsPostedBill() {
        ShopRetailModResponse bill = signed(new ShopRetailModResponse());
        // The bill is posted with an empty retailticketId and only the session fields that
        // signed() fills.
        bill.retailticketId = "";
        RetrofitManager.getInstance().getApiService().retailticketAdd(bill).toBlocking().first();
        // The total is read back from the backend rather than assumed, so bills already present do
        // not upset the check.
        int total = RetrofitManager.getInstance().getApiService().queryShopRetailTicketList(signed(new SaleDeliveryListRequest())).toBlocking().first().total;
        Activity list = open("ShopRetail", ShopRetailListActivity.class);
        // The list must show that total both as 总计 and as 已载入, so every bill is loaded on its
        // first page.
        shows(list, "总计:" + total + " 已载入" + total);
        // A newly posted bill reads 待收款.
        shows(list, "( 待收款 )");
    }

    /** A 档口零售 bill paid through 收款 reads 已收款 and is no longer offered 收款. */
    @Test
    public void paidRetailBillIsNoLongerOfferedPay() {
        SaleDeliverySaveRequestEntity bill = signed(new SaleDeliverySaveRequestEntity());
        // The bill number is requested from the backend first and then reused, so the list row can
        // be found by it.
        bill.saleDeliveryId = RetrofitManager.getInstance().getApiService().saleDeliveryId().toBlocking().first().data.id;
        // One line of 1 piece at 40, which matches the cash typed on the pay screen.
        bill.saleDeliveryDetails = Arrays.asList(new SaleDeliveryDetailRequestEntity());
        bill.saleDeliveryDetails.get(0).commodityId = Integer.parseInt(GoodsSteps.addGoods("款档口"));
        bill.saleDeliveryDetails.get(0).quantity = 1;
        bill.saleDeliveryDetails.get(0).price = 40;
        RetrofitManager.getInstance().getApiService().saleDeliveryAdd(bill).toBlocking().first();
        Activity list = open("Retail", RetailListActivity.class);
        // Selecting the row through ll_selected makes the 收款 action apply to this bill.
        Bills.row(list, bill.saleDeliveryId).findViewById(R.id.ll_selected).performClick();
        Bills.tap(list, "收款");
        Activity pay = TestApp.startNext(list);
        TestApp.idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == pay), 30000);   // its ticket id has come back
        ((EditText) pay.findViewById(R.id.et_cash)).setText("40");
        // Cash 40 equals the bill's 1 × 40, so the payment covers the whole bill.
        pay.findViewById(R.id.tv_save).performClick();
        // The pay screen finishing after save shows that its reply has arrived.
        TestApp.idleUntil(pay::isFinishing, 20000);
        Activity again = open("Retail", RetailListActivity.class);
        cn.altavio.www.sales.BillActionsTest.quiet();   // a second reload would clear the selection
        View paid = Bills.row(again, bill.saleDeliveryId);   // the bill's own row, scrolled into view
        // The row's own text is the failure message, so a wrong status shows what the row read.
        assertTrue(texts(paid), texts(paid).contains("( 已收款 )"));
        paid.findViewById(R.id.ll_selected).performClick();
        // 选中退货 appearing shows that the action entries for the selected bill are listed.
        shows(again, "选中退货");   // the actions of the selected bill
        // list_view holds the action entries, as in the 审核 and 检货 checks of the purchase tests.
        // This check is therefore about a 收款 action, not the row's 已收款 status text.
        assertFalse(texts(again.findViewById(R.id.list_view)), texts(again.findViewById(R.id.list_view)).contains("收款"));
    }

    /** 档口零售 新单: a goods line entered, 保存 in the toolbar (then 保存数据？ 保存) saves the bill, which is listed. */
    @Test
    public void toolbarSaveSavesARetailBill() {
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        // A warehouse must exist so the new bill can fill its send warehouse, which the wait below
        // checks.
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        // The goods offer the 白色 colour and the S size that Bills.enter picks below.
        GoodsSteps.addGoods2x2("款工具栏");
        Activity list = open("Retail", RetailListActivity.class);
        Bills.tap(list, "新单");
        Activity bill = TestApp.startNext(list);
        // Waits until the send warehouse is filled from the backend before the goods line is
        // entered.
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        // One line: style 款工具栏, 白色, S, quantity 1, price 40.
        Bills.enter(bill, "款工具栏", "白色", "S", 1, 40);
        bill.findViewById(R.id.tv_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_confirm_dialog).performClick();   // 保存数据？ 保存
        TestApp.idleUntil(bill::isFinishing, 30000);
        // The reopened list shows one bill, loaded and total both 1.
        shows(open("Retail", RetailListActivity.class), "总计:1 已载入1");
    }

    @Test
    public void emptyShopRetailBillIsNotSaved() {
        // action() taps 新单 on the shop retail list and returns the bill screen it starts.
        Activity bill = action(open("ShopRetail", ShopRetailListActivity.class), "新单");
        // Saving with no goods line entered stops at the 请先录入数据! prompt.
        bill.findViewById(R.id.tv_save).performClick();
        dialogShows("请先录入数据!");
    }

    @Test
    public void newOnlineOrderAsksForShoppingGuide() {
        Activity list = open("OrderCenter", OnlinePlatOrderListActivity.class);
        // The add form is started by an explicit intent from the list.
        Activity add = TestApp.startNext(list, new Intent(list, OnlinePlatOrderAddActivity.class));
        shows(add, "天猫旗舰店");   // the first online shop, preselected
        add.findViewById(R.id.tv_save).performClick();
        // With a shop preselected but no shopping guide chosen, saving is refused with 请选择导购~~.
        dialogShows("请选择导购~~");
    }

    /** 合单配货 with two paid orders of one buyer, phone and address: the merge screen opens. */
    @Test
    public void twoOrdersOfOneBuyerOpenTheMergeScreen() {
        // Both orders share buyer nick, mobile and address, so they count as one buyer's orders.
        for (String sn : new String[]{"PO-3001", "PO-3002"}) {
            OnlinePlatOrderSave order = new OnlinePlatOrderSave();
            order.platOrderSn = sn;
            order.buyerNick = "买家甲";
            order.contactMobile = "13800003001";
            order.contactAddress = "文一路1号";
            order.orderStatus = 2;   // 已付款, as the order form saves a paid order
            RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
        }
        Activity list = open("OrderCenter", OnlinePlatOrderListActivity.class);
        // btn_vip_add opens the 操作 popup window, whose entries sit in lv_sorttype_list.
        list.findViewById(R.id.btn_vip_add).performClick();
        // The popup is reached through the application's shadow, which keeps the latest
        // PopupWindow shown.
        ListView menu = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list);
        menu.performItemClick(null, 5, 5);   // 合单配货
        // Only the start of MergeDistributionActivity is checked here;
        // mergedOrdersMakeOneDeliveryOrder carries the merge through.
        assertEquals(MergeDistributionActivity.class.getName(), TestApp.waitForStart(list).getComponent().getClassName());
        cn.altavio.www.sales.BillActionsTest.quiet();   // the list's late replies land in this test, not the next one's start
    }

    /** An after-sale of an online order is listed with its apply time, state, returner and the 退货原因 chosen. */
    @Test
    public void afterSaleListShowsPostedAfterSale() {
        OnlinePlatOrderSave order = new OnlinePlatOrderSave();
        order.platOrderSn = "PO-2002";
        // The contact name and phone, not a buyer nick, are what the row shows after 退货人.
        order.contactName = "买家乙";
        order.contactPhone = "0571-2002";
        RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
        // The after-sale is posted with an empty afterSaleSn and tied to its order only through
        // platOrderSn.
        OnlineAfterSaleSavePost sale = new OnlineAfterSaleSavePost();
        sale.afterSaleSn = "";
        sale.platOrderSn = "PO-2002";
        sale.afterSaleCause = "2";   // 质量问题, as picked in the add form
        RetrofitManager.getInstance().getApiService().OnlineAfterSaleAdd(sale).toBlocking().first();
        Activity list = open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        // Only the first two characters of the apply time are matched, so the check does not
        // depend on the current day.
        for (String text : new String[]{"PO-2002", "申请时间：20", "退货状态：待审核", "退货人：买家乙   0571-2002", "退货原因：质量问题"}) {
            shows(list, text);
        }
        // The whole window is searched for the text null, which is how an unset field would read.
        assertFalse(texts(list.getWindow().getDecorView()), texts(list.getWindow().getDecorView()).contains("null"));
    }

    /** An online order saved in its form opens in 修改订单 and 新增换货 with its number, buyer, guide, state, payment and shipper. */
    @Test
    public void savedOnlineOrderOpensWithItsValues() {
        Activity list = open("OrderCenter", OnlinePlatOrderListActivity.class);
        // Built through its own controller, so the test can end this form itself later; the intent
        // still comes from the list.
        ActivityController<OnlinePlatOrderAddActivity> form = Robolectric.buildActivity(OnlinePlatOrderAddActivity.class, new Intent(list, OnlinePlatOrderAddActivity.class)).setup();
        Activity add = form.get();
        shows(add, "天猫旗舰店");
        ((TextView) add.findViewById(R.id.tv_platOrderSn)).setText("PO-4001");
        ((TextView) add.findViewById(R.id.tv_buyerNick)).setText("买家丙");
        // Tapping the guide field loads the user list into a PopMenuView; the wait covers that
        // reply.
        add.findViewById(R.id.tv_transactorName).performClick();
        TestApp.idleUntil(() -> shadowOf(add.getApplication()).getLatestPopupWindow() instanceof PopMenuView, 30000);
        ((PopMenuView) shadowOf(add.getApplication()).getLatestPopupWindow()).onTagClick(null, 0, null);
        // onTagClick at position 0 picks the first user, who then shows as 演示用户.
        shows(add, "演示用户");
        add.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(add::isFinishing, 30000);
        form.pause().stop().destroy();   // as Android ends the saved form (its draft is dropped)
        list = open("OrderCenter", OnlinePlatOrderListActivity.class);
        // Kept for later: row holders are read again after the edit form and the exchange.
        RecyclerView rows = list.findViewById(R.id.lv_inventory_search_list);
        shows(list, "PO-4001");
        shows(list, "天猫 [天猫旗舰店]");   // the platform of its shop
        assertFalse(texts(list.getWindow().getDecorView()), texts(list.getWindow().getDecorView()).contains("null"));
        int orders = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();   // rows, not the load-more footer a short list shows
        // Tapping the first row starts the edit form; the intent from waitForStart builds it with
        // the order that intent carries.
        tapRow(rows, 0);
        form = Robolectric.buildActivity(OnlinePlatOrderAddActivity.class, TestApp.waitForStart(list)).setup();
        Activity edit = form.get();
        // Besides the typed number, buyer and guide, the form must show the shop and the values
        // from 江干区 to 现货, which the test never typed but which the saved order holds.
        for (String text : new String[]{"修改订单", "PO-4001", "买家丙", "演示用户", "天猫旗舰店", "江干区", "未付款", "支付宝", "圆通速递", "自提", "现货"}) {
            shows(edit, text);
        }
        assertFalse(texts(edit.getWindow().getDecorView()), texts(edit.getWindow().getDecorView()).contains("null"));
        form.pause().stop().destroy();   // back to the list
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();   // selected
        list.findViewById(R.id.btn_vip_add).performClick();
        ListView menu = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list);
        menu.performItemClick(null, 1, 1);   // 新增换货
        Activity exchange = TestApp.startNext(list);
        // The exchange takes the order's number with 换 appended, and keeps its buyer, guide and
        // unpaid state.
        for (String text : new String[]{"新增换货", "PO-4001换", "买家丙", "演示用户", "未付款"}) {
            shows(exchange, text);
        }
        exchange.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(exchange::isFinishing, 30000);
        // The reopened list must grow by exactly one entry over the count taken before the edit.
        RecyclerView all = open("OrderCenter", OnlinePlatOrderListActivity.class).findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> ((BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size() == orders + 1, 30000);   // the exchange beside its order
    }

    /** 退货审核 with a return warehouse picked: the after-sale's detail shows that warehouse. */
    @Test
    public void verifiedAfterSaleShowsItsWarehouse() {
        // Two warehouses are added, so picking the second one shows that the chosen warehouse is
        // stored.
        for (String name : new String[]{"退货仓甲", "退货仓乙"}) {
            WarehouseAddRequest warehouse = new WarehouseAddRequest();
            warehouse.warehouseName = name;
            RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        }
        OnlinePlatOrderSave order = new OnlinePlatOrderSave();
        order.platOrderSn = "PO-5001";
        // The order gets a shipper code so the row check below can show the after-sale does not
        // borrow it.
        order.shipperCode = "YTO";
        RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
        OnlineAfterSaleSavePost sale = new OnlineAfterSaleSavePost();
        sale.afterSaleSn = "";
        sale.shopId = 9401;   // the first online shop, as the add form preselects it
        sale.platOrderSn = "PO-5001";
        sale.afterSaleCause = "1";
        RetrofitManager.getInstance().getApiService().OnlineAfterSaleAdd(sale).toBlocking().first();
        Activity list = open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        RecyclerView rows = list.findViewById(R.id.lv_inventory_search_list);
        shows(list, "PO-5001");
        assertFalse(texts(rows), texts(rows).contains("圆通"));   // the order's shipper is not its return logistics
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_itemclick).performClick();   // 退货审核
        dialogShows("处理方式");
        Dialog verify = ShadowDialog.getLatestDialog();
        // The first pass picks 同意退货 in the 处理方式 dropdown and the second picks 退货仓乙 in the
        // warehouse dropdown; both sit at entry 1 of their list.
        for (String pick : new String[]{"同意退货", "退货仓乙"}) {
            // The ternary chooses which field of the dialog to tap for the current pick.
            verify.findViewById(pick.equals("同意退货") ? R.id.tv_select_name : R.id.tv_select_warename).performClick();
            ListView menu = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list);
            menu.performItemClick(null, 1, 1);
            // Waits until the dialog shows the picked text before the next pick or the confirm.
            TestApp.idleUntil(() -> texts(verify.getWindow().getDecorView()).contains(pick), 30000);
        }
        // Confirming updates the row: its state becomes 待买家退货 and it names the picked warehouse.
        verify.findViewById(R.id.btn_dialog).performClick();
        shows(list, "退货状态：待买家退货");
        shows(list, "退货仓：退货仓乙");
        // The detail opened from the row must name the same warehouse.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_detail).performClick();
        Activity detail = TestApp.startNext(list);
        assertEquals(OnlineAfterSaleDetailActivity.class, detail.getClass());
        shows(detail, "仓库名称：退货仓乙");
    }

    /**
     * Posts online orders as the order form saves them: the number, the state (1 未付款, 2 已付款)
     * and two lines of goods 款OL in 白色 at its tag price 99 in fen, by their skuCode (goods-colour
     * in three digits-size): S x1 and M x2; opens 平台订单.
     */
    private Activity orders(int state, String... sns) {
        // The goods are created once per call, even when several orders are posted; their id
        // starts each skuCode.
        String goods = GoodsSteps.addGoods2x2("款OL");
        // The colour id is zero-padded to three digits; for example, id 1 becomes 001.
        String color = String.format("%03d", GoodsSteps.colorId("白色"));
        for (String sn : sns) {
            OnlinePlatOrderSave order = new OnlinePlatOrderSave();
            order.platOrderSn = sn;
            order.orderStatus = state;
            order.goodsDetail = new ArrayList<>();
            for (int n = 1; n <= 2; n++) {
                GoodsDetail line = new GoodsDetail();
                // Worked example: for goods id G and colour 001, n = 1 gives G-001-9101 for S, and
                // n = 2 gives G-001-9102 for M.
                line.skuCode = goods + "-" + color + "-" + (9100 + n);
                line.quantity = n;
                // 9900 fen is 99 yuan, set as both list price and actual price.
                line.price = line.actualPrice = 9900;
                // The amount is price times quantity: 9900 for S and 19800 for M, so one order
                // comes to 29700 fen for 3 pieces.
                line.amount = 9900 * n;
                order.goodsDetail.add(line);
            }
            // Each order is appended with a blocking call, so every order exists before the list
            // opens.
            RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
        }
        return open("OrderCenter", OnlinePlatOrderListActivity.class);
    }

    /** Checks every listed order and picks the entry of the list's 操作 menu at this position. */
    private static void bulk(Activity list, int entry) {
        RecyclerView rows = list.findViewById(R.id.lv_inventory_search_list);
        BaseQuickAdapter<?, ?> orders = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Waits for at least one order before any row is ticked.
        TestApp.idleUntil(() -> orders.getData().size() > 0, 30000);
        for (int i = 0; i < orders.getData().size(); i++) {
            int at = i;
            // A RecyclerView binds holders only for positions near the screen, so each position is
            // scrolled to and waited for before its holder is read.
            rows.scrollToPosition(at);
            TestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(at) != null, 30000);
            // Each row's ll_item is tapped once, which ticks rows that start unticked, as on a
            // freshly opened list.
            rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.ll_item).performClick();
        }
        // The entry is chosen by position in lv_sorttype_list, so a number means different actions
        // on different screens; for example, 11 is 批量付款 in 订单中心 but 批量出库 in 订单配发.
        list.findViewById(R.id.btn_vip_add).performClick();
        ListView menu = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list);
        menu.performItemClick(null, entry, entry);
        // A short idle lets the chosen entry open its dialog or screen before the caller looks for
        // it.
        TestApp.idleUntil(() -> true, 300);
    }

    /** Waits until the list shows its orders (any) all in this state (and warehouse), the first on screen. */
    private static void listed(Activity list, String state, String warehouse) {
        RecyclerView rows = list.findViewById(R.id.lv_inventory_search_list);
        // Every row must carry the state, and its warehouse name, turned into text by
        // String.valueOf, must contain warehouse. A null name becomes null, and every string
        // contains the empty string, so passing "" accepts any warehouse.
        TestApp.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0 && ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().stream()
                .allMatch(o -> state.equals(((OnlinePlatOrderList) o).orderStatusName) && String.valueOf(((OnlinePlatOrderList) o).warehouseName).contains(warehouse)), 30000);
        // The state also appears on screen in brackets, for example [已付款].
        shows(list, "[" + state + "]");
    }

    /** 绑定直营店仓库 lists a bound shop's warehouse as 已绑定; two orders are paid, audited, 原单派店 to it and 原单配货. */
    @Test
    public void onlineOrdersArePaidAuditedAssignedToABoundShopAndDistributed() {
        CustomerMod shop = new CustomerMod();
        shop.setCustomerName("直营店甲");
        // The shop is a customer, and its id is handed back below in place of a pick in
        // CustomerInfoActivity.
        int shopId = Integer.parseInt(RetrofitManager.getInstance().getApiService().customerAdd(shop).toBlocking().first().data.id);
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "门店仓甲";
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        // openSetting reaches 绑定直营店仓库 through the UserSet settings screen.
        Activity bindings = openSetting(home, "UserSet", "绑定直营店仓库");
        BillActionsTest.quiet();   // its warehouse list
        // The add item starts the shop picker; its intent is taken and answered by hand.
        shadowOf(bindings).clickMenuItem(R.id.action_add);
        Intent pick = TestApp.waitForStart(bindings);   // what CustomerInfoActivity hands back for the tapped shop
        // The result carries the shop's name under str and its id under id, after which the
        // warehouse dialog opens.
        shadowOf(bindings).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("str", "直营店甲").putExtra("id", shopId));
        ListView warehouses = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listview_listview);
        // Every entry whose text is 门店仓甲 is clicked, so the loop finds it wherever the dialog
        // lists it.
        for (int i = 0; i < warehouses.getCount(); i++) {
            if ("门店仓甲".equals(warehouses.getAdapter().getItem(i))) {
                warehouses.performItemClick(null, i, i);
            }
        }
        // The confirm view saves the binding; the page then lists it with both names and 已绑定.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textview4_dialog_user_set_up).performClick();
        for (String text : new String[]{"总计:1", "直营店：直营店甲", "仓库名：门店仓甲", "已绑定"}) {
            shows(bindings, text);
        }
        Activity list = orders(1, "PO-6001", "PO-6002");
        bulk(list, 11);   // 批量付款
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(list, "已付款", "");
        // Both orders must still be listed after payment.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.lv_inventory_search_list)).getAdapter()).getData().size());
        bulk(list, 12);   // 批量审核
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(list, "已审核", "");
        bulk(list, 8);   // 原单派店, to the bound shop's warehouse
        // Waits until the assign dialog's warehouse choices exist before reading them.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.fl_goodsinfo_choice) != null, 30000);
        Dialog assign = ShadowDialog.getLatestDialog();
        // Only the bound warehouse is offered, so the text of all the choices trims to 门店仓甲.
        assertEquals("门店仓甲", texts(assign.findViewById(R.id.fl_goodsinfo_choice)).trim());
        ((ViewGroup) assign.findViewById(R.id.fl_goodsinfo_choice)).getChildAt(0).performClick();
        // The first choice is picked, then the dialog is confirmed.
        assign.findViewById(R.id.btn_dialog).performClick();
        dialogShows("订单配货中");
        Activity again = open("OrderCenter", OnlinePlatOrderListActivity.class);
        // After reopening, every order must be 配货中 and assigned to 门店仓甲.
        listed(again, "配货中", "门店仓甲");
        bulk(again, 6);   // 原单配货
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        // After 原单配货 the orders keep 配货中 and their warehouse.
        listed(again, "配货中", "门店仓甲");
        // The two orders give two delivery orders, counted in the heading.
        shows(open("OrderAllotment", OnlineDeliveryOrderActivity.class), "订单配发（2）单");
    }

    /** 转采购下单 of an online order, a supplier picked: the purchase order of its lines is listed in 采购订单. */
    @Test
    public void onlineOrderTurnedToPurchaseOrderIsListed() {
        SupplierMod supplier = new SupplierMod();
        supplier.supplierName = "供应商乙";
        // The supplier's id is handed back below in place of a pick in SupplierInfoActivity.
        int supplierId = Integer.parseInt(RetrofitManager.getInstance().getApiService().supplierAdd(supplier).toBlocking().first().data.id);
        // One paid order: S x1 and M x2.
        Activity list = orders(2, "PO-7001");
        bulk(list, 9);   // 转采购下单
        // Waits for the dialog that holds the supplier field.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_customer_type) != null, 30000);
        Dialog ticket = ShadowDialog.getLatestDialog();
        ticket.findViewById(R.id.tv_customer_type).performClick();
        Intent pick = TestApp.waitForStart(list);   // what SupplierInfoActivity hands back for the tapped supplier
        shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("supplierName", "供应商乙").putExtra("supplierId", supplierId));
        // Confirming creates the purchase order, and the dialog then reads 生成采购订单.
        ticket.findViewById(R.id.btn_dialog).performClick();
        dialogShows("生成采购订单");
        Activity orders = TestApp.openFromHome(home, "BuyTicket");
        // The purchase list row is found by supplier name, because the new order's number is not
        // known here.
        View row = Bills.row(orders, "供应商乙");
        assertNotNull(Bills.find(row, "3"));   // its quantity
        // Worked number: 9900 fen is 99 yuan, and 1 + 2 = 3 pieces gives ￥297. The second check is
        // needed because ￥29700 also contains ￥297.
        assertTrue(texts(row), texts(row).contains("￥297") && !texts(row).contains("￥29700"));   // 99 yuan each, not the order's fen
    }

    /** A paid order of three goods, 批量审核 and 原单配货 in 订单中心, its delivery order's tracking number written in 订单配发: that list. */
    private Activity distributed(String order, String tracking) {
        Activity list = orders(2, order);
        // The order must be listed as paid before 批量审核 ticks it.
        listed(list, "已付款", "");
        View first = ((RecyclerView) list.findViewById(R.id.lv_inventory_search_list)).findViewHolderForAdapterPosition(0).itemView;
        // 1 piece of S plus 2 of M make the 3 shown on the row.
        assertEquals("3", ((TextView) first.findViewById(R.id.tv_goodsQuantity)).getText().toString());
        bulk(list, 12);   // 批量审核
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(list, "已审核", "");
        bulk(list, 6);   // 原单配货
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(list, "配货中", "");
        // 原单配货 made a delivery order, which starts as 制单中 in 订单配发.
        Activity deliveries = open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        listed(deliveries, "制单中", "");
        bulk(deliveries, 3);   // 填写快递单号
        Dialog express = ShadowDialog.getLatestDialog();
        ((EditText) express.findViewById(R.id.edtDanhao)).setText(tracking);
        // The tracking number saved here is what the scan and weigh screens show later.
        express.findViewById(R.id.save).performClick();
        // Waits for the dialog to close once the number is saved.
        TestApp.idleUntil(() -> !express.isShowing(), 30000);
        // Returns the 订单配发 screen opened here; callers reopen it when they need fresh rows.
        return deliveries;
    }

    /**
     * An order of 3 goods reads 数量 3; 原单配货 makes its delivery order; its tracking number written,
     * 扫描验货(全验) of it shows the shipper and lines, and its three label codes check it, so 批量出库 takes it
     * and moves it on to 已出库.
     */
    @Test
    public void distributedOrderIsScanChecked() {
        Activity deliveries = distributed("PO-8001", "YT8001");
        // The first delivery order's number, read from adapter data, is typed into the scan
        // screen.
        String number = ((OnlinePlatOrderList) ((BaseQuickAdapter<?, ?>) ((RecyclerView) deliveries.findViewById(R.id.lv_inventory_search_list)).getAdapter()).getData().get(0)).orderSn;
        bulk(deliveries, 0);   // 扫描验货(全验)
        Activity scan = TestApp.startNext(deliveries);
        assertEquals(OnLineScanActivity.class, scan.getClass());
        ((EditText) scan.findViewById(R.id.et_ordersn)).setText(number);
        // Tapping the icon beside the number field loads the delivery order, whose tracking number
        // and lines are checked next.
        scan.findViewById(R.id.iv_ordersn_clear).performClick();
        shows(scan, "YT8001");
        shows(scan, "款OL");
        // x1 is the S line's quantity.
        shows(scan, "x1");
        EditText goods = scan.findViewById(R.id.et_goodinfo);
        for (String code : new String[]{"款OL0101001", "款OL0102001", "款OL0102002"}) {   // 白色 S, M, M
            goods.setText(code);
            TestApp.idleUntil(() -> scan.findViewById(R.id.iv_goodinfo_clear).performClick() && goods.length() == 0, 30000);   // its click is taken once a frame
        }
        TestApp.idleUntil(scan::isFinishing, 30000);   // 检验完毕
        Activity checked = open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        // Once all three codes are scanned, the delivery order reads 已验货.
        listed(checked, "已验货", "");
        bulk(checked, 11);   // 批量出库
        dialogShows("批量出库");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(checked, "已出库", "");
    }

    /**
     * A distributed order's delivery order, its tracking number written and its scan check posted
     * (已验货), is weighed in 扫描称重 at 1.25: it reads 已称重, and 批量出库 moves it on to 已出库.
     */
    @Test
    public void checkedOrderIsWeighedThenStockedOut() {
        Activity deliveries = distributed("PO-8101", "YT8101");
        String number = ((OnlinePlatOrderList) ((BaseQuickAdapter<?, ?>) ((RecyclerView) deliveries.findViewById(R.id.lv_inventory_search_list)).getAdapter()).getData().get(0)).orderSn;
        cn.altavio.www.view.modle.ScanExamineGoods check = new cn.altavio.www.view.modle.ScanExamineGoods();   // as 扫描验货 posts it once all is scanned
        // orderSn is sent as the text of a JSON array holding this one number.
        check.orderSn = "[\"" + number + "\"]";
        RetrofitManager.getInstance().getApiService().ScanExamineGoods(check).toBlocking().first();
        Activity checked = open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        listed(checked, "已验货", "");
        bulk(checked, 2);   // 扫描称重
        Activity weigh = TestApp.startNext(checked);
        assertEquals(cn.altavio.www.OnlineDeliveryOrder.RecordScalageScanActivity.class, weigh.getClass());
        ((EditText) weigh.findViewById(R.id.et_ordersn)).setText(number);
        // bt_ordersn loads the typed order, which shows up through its tracking number.
        weigh.findViewById(R.id.bt_ordersn).performClick();
        shows(weigh, "YT8101");   // the order loaded
        ((EditText) weigh.findViewById(R.id.et_actualweight)).setText("1.25");
        // Adding the typed weight 1.25 saves it and closes the screen.
        weigh.findViewById(R.id.bt_add).performClick();
        TestApp.idleUntil(weigh::isFinishing, 30000);
        // The latest toast, also used as the failure message, must mention 已称重.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast().contains("已称重"));
        Activity weighed = open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        listed(weighed, "已称重", "");
        bulk(weighed, 11);   // 批量出库
        dialogShows("批量出库");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(weighed, "已出库", "");
    }

    /** 合单配货 of two paid orders of one buyer, 确定: one delivery order of both (their 6 pieces), the orders 配货中. */
    @Test
    public void mergedOrdersMakeOneDeliveryOrder() {
        // Two paid orders, each of 3 pieces.
        Activity list = orders(2, "PO-3101", "PO-3102");
        listed(list, "已付款", "");
        list.findViewById(R.id.btn_vip_add).performClick();
        ListView menu = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list);
        menu.performItemClick(null, 5, 5);   // 合单配货
        Activity merge = TestApp.startNext(list);
        assertEquals(MergeDistributionActivity.class, merge.getClass());
        // The merge screen lists the second order as well, so both go into the merge.
        shows(merge, "PO-3102");
        merge.findViewById(R.id.tv_save).performClick();   // 确定
        TestApp.idleUntil(merge::isFinishing, 30000);
        listed(open("OrderCenter", OnlinePlatOrderListActivity.class), "配货中", "");
        Activity deliveries = open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        shows(deliveries, "订单配发（1）单");
        // Each order number is followed by a comma in the heading.
        shows(deliveries, "订单单号: PO-3101,PO-3102,");
        // Worked number: two orders of 1 + 2 pieces give 3 + 3 = 6, compared as text.
        assertEquals("6", ((OnlinePlatOrderList) ((BaseQuickAdapter<?, ?>) ((RecyclerView) deliveries.findViewById(R.id.lv_inventory_search_list)).getAdapter()).getData().get(0)).goodsQuantity + "");
    }

    /** 拆单配货 rows show 款号, 品名, 颜色, 尺码; a split keeping S at 1 (M set to 0) is listed in 订单配发 at its own 99 with its order's number. */
    @Test
    public void splitOrderShowsItsGoodsAndItsDeliveryItsOwnTotal() {
        // One paid order holding S x1 and M x2.
        Activity list = orders(2, "PO-9001");
        bulk(list, 12);   // 批量审核
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(list, "已审核", "");
        bulk(list, 7);   // 拆单配货
        Activity split = TestApp.startNext(list);
        // 衬衫 is the goods name, shown beside its style, colour and size.
        for (String text : new String[]{"款OL", "衬衫", "白色", "S"}) {
            shows(split, text);
        }
        RecyclerView rows = split.findViewById(R.id.recyclerview);
        rows.scrollToPosition(1);   // M 2 -> 0; S kept at 1, its amount as the order's line answers it
        TestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null, 30000);
        // Tapping the quantity of row 1, the M line, opens its editor dialog.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_quan).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_dialog_remark)).setText("0");
        // Setting M to 0 leaves only S at 1 in the split.
        edit.findViewById(R.id.btn_remark_dialog_sure).performClick();
        split.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(split::isFinishing, 30000);
        Activity deliveries = open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        shows(deliveries, "订单单号: PO-9001,");
        TextView amount = deliveries.findViewById(R.id.tv_actualAmount);
        // Worked number: S 1 × 99 = 99, not the whole order's 297.
        assertEquals("99", amount.getText().toString());
    }

    @Test
    public void afterSaleWithoutPlatformOrderAsksForIt() {
        Activity list = open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        Activity add = TestApp.startNext(list, new Intent(list, OnlineAfterSaleAddActivity.class));
        TestApp.idleUntil(() -> true, 0);
        // With no platform order number typed, saving stops at 请输入平台订单号.
        add.findViewById(R.id.tv_save).performClick();
        dialogShows("请输入平台订单号");
    }

    /** 单个新增: 平台订单号 typed, 退货商品's 商品搜索 picks KS (白色 S, 1), 保存: the after-sale is listed with its goods line. */
    @Test
    public void newAfterSaleTakesAGoodsLine() {
        GoodsSteps.addGoods2x2("KS");
        Activity list = open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        list.findViewById(R.id.btn_vip_add).performClick();
        ListView menu = shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list);
        menu.performItemClick(null, 0, 0);   // 单个新增
        Activity add = TestApp.startNext(list);
        // Waits until the form's layout includes the goods search field.
        TestApp.idleUntil(() -> add.findViewById(R.id.ll_invoice_search) != null, 30000);
        BillActionsTest.quiet();   // the form's loads answered, as a user sees it
        ((TextView) add.findViewById(R.id.tv_platOrderSn)).setText("PO-6001");
        add.findViewById(R.id.ll_thsp).performClick();   // 退货商品
        TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
        add.findViewById(R.id.ll_invoice_search).performClick();   // 商品搜索
        // The goods screen is built from the intent the form started, and its result is fed back
        // below.
        Intent toGoods = TestApp.waitForStart(add);
        Activity goods = TestApp.startNext(add, toGoods);
        // tapGoods picks KS, which sets the goods screen's result intent.
        GoodsSteps.tapGoods(goods, "KS");
        // The goods screen's result is handed to the form, which then shows KS.
        shadowOf(add).receiveResult(toGoods, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        shows(add, "KS");
        add.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(add::isFinishing, 30000);
        Activity listed = open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        shows(listed, "PO-6001");
        // 退货退款 is the form's type, shown in brackets on the row.
        shows(listed, " [退货退款]");   // the type its form shows
        // Runs of spaces are collapsed to one, so the quantity and price read 1 99.
        assertEquals("1 99", texts(listed.findViewById(R.id.tv_goodsQuantity)).trim().replaceAll(" +", " "));   // its piece at the tag price
        shows(listed, "白色/S");   // its goods' 款号, 名称, 颜色/尺码
        // The style and name texts are joined and the newline turned into a space, giving KS 衬衫.
        assertEquals("KS 衬衫", (texts(listed.findViewById(R.id.tv_stylenumber)) + texts(listed.findViewById(R.id.tv_commodityName))).trim().replace('\n', ' '));
        listed.findViewById(R.id.tv_detail).performClick();
        Activity detail = TestApp.startNext(listed);
        // The detail repeats the goods with their labels.
        for (String text : new String[]{"商品款号：KS", "商品名称：衬衫", "颜色：白色", "尺码：S"}) {
            shows(detail, text);
        }
    }

    @Test
    public void deadSessionSendsOnlineOrdersBackToLogin() throws Exception {
        // With the sessions dropped, the order center's first request must send the app to
        // LoginActivity.
        TestApp.backend().dropSessions();
        Activity list = TestApp.openFromHome(home, "OrderCenter");
        assertEquals(LoginActivity.class.getName(), TestApp.waitForStart(list).getComponent().getClassName());
        cn.altavio.www.sales.BillActionsTest.quiet();   // the list's other requests answered while the session is dead
    }

    /**
     * A paid order 批量审核 and 原单配货: its delivery order, 制单中, 批量改仓 to 配发仓甲, reads no 调 mark
     * (no 生成调仓 made); 强制验货 makes it 已验货 and 批量出库 moves it on to 已出库.
     */
    @Test
    public void forceCheckedDeliveryOrderIsStockedOut() {
        // This warehouse is the one that 批量改仓 preselects, as asserted below.
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "配发仓甲";
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        // One paid order.
        Activity list = orders(2, "PO-8201");
        bulk(list, 12);   // 批量审核
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(list, "已审核", "");
        bulk(list, 6);   // 原单配货
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(list, "配货中", "");
        Activity deliveries = open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        listed(deliveries, "制单中", "");
        bulk(deliveries, 8);   // 批量改仓
        dialogShows("批量改仓订单");
        Dialog move = ShadowDialog.getLatestDialog();
        assertEquals("配发仓甲", ((TextView) move.findViewById(R.id.tv_select_name)).getText().toString());   // the first warehouse, preselected
        move.findViewById(R.id.btn_dialog).performClick();
        // After the move, the delivery order keeps 制单中 and names 配发仓甲.
        listed(deliveries, "制单中", "配发仓甲");
        View row = ((RecyclerView) deliveries.findViewById(R.id.lv_inventory_search_list)).findViewHolderForAdapterPosition(0).itemView;
        // tv_ordertx is where a 调 mark would show; the whole row's text is the failure message.
        assertFalse(texts(row), texts(row.findViewById(R.id.tv_ordertx)).contains("调"));
        bulk(deliveries, 10);   // 强制验货
        // Confirming 强制验货 makes the order 已验货 without any scanning.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(deliveries, "已验货", "");
        bulk(deliveries, 11);   // 批量出库
        dialogShows("批量出库");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(deliveries, "已出库", "");
    }

    /** 查询 → 订单状态 已付款, 确定, of an unpaid and a paid order: only the paid one is listed. */
    @Test
    public void orderSearchByStateListsOnlyThatState() {
        // An unpaid PO-6201 is posted first; the second orders() call opens the list.
        orders(1, "PO-6201");
        Activity list = orders(2, "PO-6202");
        RecyclerView rows = list.findViewById(R.id.lv_inventory_search_list);
        // Both orders must be listed before filtering, so the later count of 1 comes from the
        // filter.
        TestApp.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2, 30000);
        // The search item starts the search form; its intent is used to build the form and later
        // to answer the list.
        shadowOf(list).clickMenuItem(R.id.action_search);
        Intent asked = TestApp.waitForStart(list);
        Activity search = TestApp.startNext(list, asked);
        search.findViewById(R.id.ll_orderStatus).performClick();
        // Waiting on the GoodsInfoChoicePopView type makes sure the popup is the state chooser.
        TestApp.idleUntil(() -> shadowOf(search.getApplication()).getLatestPopupWindow() instanceof cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView, 30000);
        View states = shadowOf(search.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) states.findViewById(R.id.fl_goodsinfo_choice)).getChildAt(1).performClick();   // 已付款
        // OK closes the chooser, after which the form shows 已付款.
        states.findViewById(R.id.btn_goodsinfo_choice_ok).performClick();
        shows(search, "已付款");
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        // The form's result intent is passed to the list by hand.
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // One row is left; listed() then checks that it is paid, and it shows PO-6202.
        TestApp.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1, 30000);
        listed(list, "已付款", "");
        shows(list, "PO-6202");
    }

    /** 部分退货 of the order's M line (2 of 2), 确定退货: 查看商品 shows M 退 with its style, colour and size, and S as it was. */
    @Test
    public void partReturnOfOneLineKeepsItsGoods() {
        Activity list = orders(2, "PO-6301");
        // Entry 2 of the order center's menu is 部分退货.
        bulk(list, 2);   // 部分退货
        Activity recede = TestApp.startNext(list);
        RecyclerView lines = recede.findViewById(R.id.recyclerview);
        // The S and M lines, so two rows.
        TestApp.idleUntil(() -> lines.getAdapter().getItemCount() == 2, 30000);
        lines.scrollToPosition(1);   // M, below S
        TestApp.idleUntil(() -> lines.findViewHolderForAdapterPosition(1) != null, 30000);
        View m = lines.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(m), texts(m).contains("M"));
        // Tapping M's return quantity opens its editor, and 2 returns the whole line.
        m.findViewById(R.id.tv_recedequan).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_dialog_remark)).setText("2");
        edit.findViewById(R.id.btn_remark_dialog_sure).performClick();
        recede.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(recede::isFinishing, 30000);
        // The order center is reopened to see the order's lines as stored.
        RecyclerView rows = open("OrderCenter", OnlinePlatOrderListActivity.class).findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 30000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cha).performClick();   // 查看商品
        // Waits until the row's goods list is shown with both lines drawn.
        TestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_goods).isShown()
                && ((RecyclerView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_goods)).getChildCount() == 2, 30000);   // its lines, as the row shows them
        RecyclerView goods = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_goods);
        String s = texts(goods.getChildAt(0)), mLine = texts(goods.getChildAt(1));
        // S keeps 白色 S x1 and has no 退 mark.
        assertTrue(s, s.contains("款OL") && s.contains("规格：白色 S") && s.contains("x1") && !s.contains("退"));
        // M shows 白色 M x2 with 退.
        assertTrue(mLine, mLine.contains("款OL") && mLine.contains("规格：白色 M") && mLine.contains("x2") && mLine.contains("退"));
    }

    /** 退货审核 同意退货 (待买家退货), then 确认收货 from the menu: 待退款, its row offering 确认退款, whose 同意退款 moves it on. */
    @Test
    public void receivedAfterSaleIsRefunded() {
        OnlinePlatOrderSave order = new OnlinePlatOrderSave();
        order.platOrderSn = "PO-5101";
        RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
        OnlineAfterSaleSavePost sale = new OnlineAfterSaleSavePost();
        sale.afterSaleSn = "";
        sale.shopId = 9401;
        sale.platOrderSn = "PO-5101";
        sale.afterSaleCause = "1";
        RetrofitManager.getInstance().getApiService().OnlineAfterSaleAdd(sale).toBlocking().first();
        Activity list = open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        RecyclerView rows = list.findViewById(R.id.lv_inventory_search_list);
        shows(list, "PO-5101");
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_itemclick).performClick();   // 退货审核
        dialogShows("处理方式");
        Dialog verify = ShadowDialog.getLatestDialog();
        // Opens the 处理方式 dropdown; its entry 1 is 同意退货.
        verify.findViewById(R.id.tv_select_name).performClick();
        ((ListView) shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list)).performItemClick(null, 1, 1);
        TestApp.idleUntil(() -> texts(verify.getWindow().getDecorView()).contains("同意退货"), 30000);
        verify.findViewById(R.id.btn_dialog).performClick();
        shows(list, "退货状态：待买家退货");
        // Selecting the row first makes 确认收货 act on it.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();   // selected
        list.findViewById(R.id.btn_vip_add).performClick();
        ((ListView) shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list)).performItemClick(null, 7, 7);   // 确认收货
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.checkbox) != null, 30000);   // 确认收货's dialog
        // Confirming receipt moves the after-sale to 待退款 and turns the row's action into 确认退款.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        shows(list, "退货状态：待退款");
        shows(list, "确认退款");
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_itemclick).performClick();   // 确认退款, 同意退款 preselected
        TestApp.idleUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("同意退款"), 30000);
        // Confirming the preselected 同意退款 moves the state on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        shows(list, "退货状态：同意退款");
    }

    /** A distributed order's delivery order 强制验货 reads 已检货 in 订单中心, and after 批量出库 部分发货, no longer 配货中. */
    @Test
    public void onlineOrderFollowsItsDeliveryOrderOut() {
        distributed("PO-8301", "YT8301");
        Activity deliveries = open("OrderAllotment", OnlineDeliveryOrderActivity.class);   // none ticked
        bulk(deliveries, 10);   // 强制验货
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(deliveries, "已验货", "");
        // The order center shows the check on the order itself as 已检货.
        listed(open("OrderCenter", OnlinePlatOrderListActivity.class), "已检货", "");
        deliveries = open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        bulk(deliveries, 11);   // 批量出库
        dialogShows("批量出库");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(deliveries, "已出库", "");
        // After stock-out the order reads 部分发货 instead of 配货中.
        listed(open("OrderCenter", OnlinePlatOrderListActivity.class), "部分发货", "");
    }

    /** 拆单配货 of an audited order: its 订单中心 row shows 明细, whose 配货单 dialog names its delivery order's number and 制单中. */
    @Test
    public void splitOrderRowShowsItsDeliveryOrder() {
        Activity list = orders(2, "PO-9101");
        bulk(list, 12);   // 批量审核
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        listed(list, "已审核", "");
        bulk(list, 7);   // 拆单配货
        Activity split = TestApp.startNext(list);
        shows(split, "款OL");
        // Saved with the split's quantities left as they were.
        split.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(split::isFinishing, 30000);
        Activity deliveries = open("OrderAllotment", OnlineDeliveryOrderActivity.class);
        listed(deliveries, "制单中", "");
        // The delivery order's number, read from adapter data, is what the dialog must name.
        String number = ((OnlinePlatOrderList) ((BaseQuickAdapter<?, ?>) ((RecyclerView) deliveries.findViewById(R.id.lv_inventory_search_list)).getAdapter()).getData().get(0)).orderSn;
        Activity orders = open("OrderCenter", OnlinePlatOrderListActivity.class);
        listed(orders, "配货中", "");
        // iv_next is the row's 明细 arrow; it must be visible before it is tapped.
        View next = ((RecyclerView) orders.findViewById(R.id.lv_inventory_search_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_next);
        assertTrue(next.isShown());   // 明细
        next.performClick();
        // The dialog names the delivery order and its state.
        dialogShows("单号：" + number);
        dialogShows("状态：制单中");
        // Lets the dialog's remaining replies finish inside this test.
        BillActionsTest.quiet();
    }

    /** 筛选 by 退货状态 待审核 and 已拒绝退货: the list keeps the after-sales in those two states, not the one 待买家退货. */
    @Test
    public void afterSaleSearchListsThePickedStates() {
        // Three orders, each with an after-sale that starts as 待审核.
        for (String sn : new String[]{"PO-5201", "PO-5202", "PO-5203"}) {
            OnlinePlatOrderSave order = new OnlinePlatOrderSave();
            order.platOrderSn = sn;
            RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
            OnlineAfterSaleSavePost sale = new OnlineAfterSaleSavePost();
            sale.afterSaleSn = "";
            sale.shopId = 9401;
            sale.platOrderSn = sn;
            sale.afterSaleCause = "1";
            RetrofitManager.getInstance().getApiService().OnlineAfterSaleAdd(sale).toBlocking().first();
        }
        Activity list = open("OnlineAfterSale", OnlineAfterSaleListAcitivity.class);
        RecyclerView rows = list.findViewById(R.id.lv_inventory_search_list);
        // Reads the after-sale records from the adapter data on each call, so every check sees the
        // list's latest reload.
        java.util.function.Supplier<java.util.stream.Stream<AfterSaleList>> sales = () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().stream().map(a -> (AfterSaleList) a);
        // Each row holds the order number, the dropdown position, the dialog text after the pick,
        // and the state the row must reach.
        String[][] verify = {{"PO-5202", "0", "拒绝退货", "已拒绝退货"}, {"PO-5203", "1", "同意退货", "待买家退货"}};   // 退货审核's choices
        for (String[] v : verify) {
            // Waits until the after-sale is listed with status 1, its value before 退货审核; PO-5201
            // is never audited.
            TestApp.idleUntil(() -> sales.get().anyMatch(a -> v[0].equals(a.platOrderSn) && a.afterSaleStatus == 1), 30000);
            // The position is looked up in adapter data, since the test does not fix where the row
            // lies among the three.
            int at = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().indexOf(sales.get().filter(a -> v[0].equals(a.platOrderSn)).findFirst().get());
            rows.scrollToPosition(at);
            TestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(at) != null, 30000);
            rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.tv_itemclick).performClick();   // 退货审核
            TestApp.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("处理方式")), 30000);
            // Takes the showing dialog that has tv_select_name rather than simply the latest
            // dialog, so the pick lands in the 处理方式 dialog.
            Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.tv_select_name) != null).findFirst().get();
            dialog.findViewById(R.id.tv_select_name).performClick();
            // The dropdown position comes from the table as text.
            int pick = Integer.parseInt(v[1]);
            ((ListView) shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list)).performItemClick(null, pick, pick);
            TestApp.idleUntil(() -> texts(dialog.getWindow().getDecorView()).contains(v[2]), 30000);
            dialog.findViewById(R.id.btn_dialog).performClick();
            shows(list, "退货状态：" + v[3]);
        }
        BillActionsTest.quiet();
        list.findViewById(R.id.ivMenu).performClick();   // 筛选
        Intent toSearch = TestApp.waitForStart(list);
        // The search form is built by hand from the intent the list started.
        Activity search = TestApp.startNext(list, toSearch);
        BillActionsTest.quiet();   // the form's state list
        search.findViewById(R.id.btn_goods_search_reset).performClick();   // 重置 first: the picks after it still reach the request
        TestApp.idleUntil(() -> true, 100);   // ButterKnife re-arms its click debounce on the looper
        // The state field starts a separate filter screen, which is also built and answered by
        // hand.
        search.findViewById(R.id.ll_afterSaleStatus).performClick();
        Intent toFilter = TestApp.waitForStart(search);
        Activity filter = TestApp.startNext(search, toFilter);
        RecyclerView states = filter.findViewById(R.id.xuan_recyclerview);
        for (String state : new String[]{"待审核", "已拒绝退货"}) {
            // Each state's row is found by its title among the adapter's PopEntity items, not by a
            // fixed position.
            List<?> items = ((XuanRecyclerViewAdapter) states.getAdapter()).itemList;
            tapRow(states, items.indexOf(items.stream().filter(e -> state.equals(((PopEntity) e).getTitle())).findFirst().get()));
        }
        filter.findViewById(R.id.btn_goods_search_ok).performClick();
        // Results go back up the chain: from the filter to the search form here, then from the
        // form to the list below.
        shadowOf(search).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        TestApp.idleUntil(() -> true, 100);   // ButterKnife re-arms its click debounce on the looper
        search.findViewById(R.id.btn_goods_search_ok).performClick();
        shadowOf(list).receiveResult(toSearch, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // The filtered list must drop PO-5203, keep PO-5201 and PO-5202, and hold only statuses 1
        // and 21.
        TestApp.idleUntil(() -> sales.get().noneMatch(a -> "PO-5203".equals(a.platOrderSn)) && sales.get().anyMatch(a -> "PO-5201".equals(a.platOrderSn))
                && sales.get().anyMatch(a -> "PO-5202".equals(a.platOrderSn)) && sales.get().allMatch(a -> a.afterSaleStatus == 1 || a.afterSaleStatus == 21), 30000);
        shows(list, "退货状态：已拒绝退货");
        BillActionsTest.quiet();
    }

    /** 新增订单's 支付信息: 运费 typed so far as "." (the first key of ".5") keeps the form, its 实收 total 0. */
    @Test
    public void partlyTypedShippingFeeKeepsTheOrderForm() {
        Activity list = open("OrderCenter", OnlinePlatOrderListActivity.class);
        Activity add = TestApp.startNext(list, new Intent(list, OnlinePlatOrderAddActivity.class));
        shows(add, "天猫旗舰店");
        ((TextView) add.findViewById(R.id.tv_shipperAmount)).setText(".");
        // A lone "." counts as 0, so the form stays open and 实收 reads 0.0.
        assertEquals("0.0", ((TextView) add.findViewById(R.id.tv_actualAmount)).getText().toString());
    }

    /** An unpaid online order of one line in 修改订单: its 实付/单价 set to 19.99 reads 19.99, not a cent less. */
    @Test
    public void actualPriceOfTwoDecimalsKeepsItsCents() {
        String goods = GoodsSteps.addGoods2x2("款OL");
        OnlinePlatOrderSave order = new OnlinePlatOrderSave();   // as the order form saves it
        order.platOrderSn = "PO-7301";
        order.orderStatus = 1;
        order.regionCode = "330104";
        order.regionName = "浙江省 杭州市 江干区";
        // The order and pay dates share one time string from ToolDateTime.
        order.orderDate = order.payDate = cn.altavio.www.utils.ToolDateTime.dateStringTime();
        order.goodsDetail = new ArrayList<>();
        GoodsDetail line = new GoodsDetail();
        line.skuCode = goods + "-" + String.format("%03d", GoodsSteps.colorId("白色")) + "-9101";
        line.quantity = 1;
        // One piece at 9900 fen, which is 99 yuan.
        line.price = line.actualPrice = line.amount = 9900;
        order.goodsDetail.add(line);
        RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
        Activity list = open("OrderCenter", OnlinePlatOrderListActivity.class);
        RecyclerView rows = list.findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0, 30000);
        tapRow(rows, 0);
        ActivityController<OnlinePlatOrderAddActivity> form = Robolectric.buildActivity(OnlinePlatOrderAddActivity.class, TestApp.waitForStart(list)).setup();
        Activity edit = form.get();
        TestApp.idleUntil(() -> edit.findViewById(R.id.recyclerview) != null, 30000);   // the tabs come with the order's reply
        tapRow(edit.findViewById(R.id.rl_view), 1);   // 商品数据
        RecyclerView goodsList = edit.findViewById(R.id.recyclerview);
        TestApp.idleUntil(() -> goodsList.findViewHolderForAdapterPosition(0) != null, 30000);
        // Tapping the price of the only line opens its editor dialog.
        goodsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price).performClick();
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.et_dialog_remark)).setText("19.99");
        price.findViewById(R.id.btn_remark_dialog_sure).performClick();
        // The wait accepts any text starting with 19.9, so a price one cent short, such as 19.98,
        // passes the wait and is caught by the exact check that follows.
        TestApp.idleUntil(() -> goodsList.findViewHolderForAdapterPosition(0) != null
                && ((TextView) goodsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price)).getText().toString().startsWith("19.9"), 30000);
        assertEquals("19.99", ((TextView) goodsList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price)).getText().toString());
        form.pause().stop().destroy();
    }

    /**
     * 档口零售 新增退货: a goods line entered (白色 S, 1), tapped and its quantity editor left with back,
     * tapped again: the editor is handed the line with the same quantity both times.
     */
    @Test
    public void returnLineLeftInItsEditorKeepsItsQuantity() {
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        GoodsSteps.addGoods2x2("款退回");
        Activity list = open("Retail", RetailListActivity.class);
        Bills.tap(list, "新增退货");
        Activity bill = TestApp.startNext(list);
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        // One line: 款退回, 白色, S, quantity 1, price 40.
        Bills.enter(bill, "款退回", "白色", "S", 1, 40);
        RecyclerView lines = bill.findViewById(R.id.lv_invoice_product);
        // Tapping the line starts the quantity editor; its intent is read, and the editor is never
        // built.
        tapRow(lines, 0);
        Intent first = TestApp.waitForStart(bill);
        // The size quantities handed to the editor, summed: 1 for this line.
        int handed = sizeQuantities(first);
        shadowOf(bill).receiveResult(first, Activity.RESULT_CANCELED, null);   // the editor's back
        tapRow(lines, 0);
        // The second tap must hand over the same total, so backing out of the editor leaves the
        // line's quantity unchanged.
        assertEquals(handed, sizeQuantities(TestApp.waitForStart(bill)));
    }

    /** The sum of the size quantities of the line handed to the quantity editor. */
    private static int sizeQuantities(Intent toEditor) {
        // Walks every colour of the de extra and every size under it, adding each size's quantity;
        // for example, 白色 with S at 1 gives 1.
        int sum = 0;
        for (cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity colour
                : ((cn.altavio.www.view.modle.DetailOrderCardListViewSource) toEditor.getSerializableExtra("de")).getDataEntities()) {
            for (cn.altavio.www.view.modle.DetailOrderCardListViewSource.DataEntity.DataEntityChildren size : colour.getDataEntities()) {
                sum += size.quantity;
            }
        }
        return sum;
    }
}
