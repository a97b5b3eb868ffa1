/*
 * Robolectric tests that drive screens from the home screen and check their layout and the taps
 * they take. They check that list rows, labels and controls show whole in the window, that each
 * label sits left of its value on the same line, and that the controls reached this way lead where
 * expected. Some bodies run twice, at the default size and under the w360dp-h640dp qualifier. Data
 * is first put in through the ApiService, Bills.post or BillActionsTest.post; screens are then
 * walked with TestApp's openFromHome, startNext and waitForStart, with picker results handed back
 * through receiveResult. The shared helpers carry the checks: onScreen scrolls a view in and then
 * calls shown, which asserts its whole rect is visible; rows and wholeRows poll a list for drawn
 * rows; labelled reads a label and its value and checks they share a baseline. Tests marked
 * GraphicsMode NATIVE get real text measurement, so heights there follow the rendered text.
 */
package cn.altavio.www.res;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.annotation.GraphicsMode;

import androidx.recyclerview.widget.RecyclerView;

import cn.altavio.www.OnlineAfterSale.model.OnlineAfterSaleSavePost;
import cn.altavio.www.OnlinePlatOrder.modle.OnlinePlatOrderSave;
import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.sales.BillActionsTest;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.UserMod;
import cn.altavio.www.view.modle.WarehouseAddRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lists the screens fill show their rows, with their controls reachable, on the default screen and on a phone. */
@RunWith(RobolectricTestRunner.class)
public class ListRowsTest {

    /**
     * The same body runs here at the default configuration and again below under the phone
     * qualifier, so both runs stay identical.
     */
    @Test
    public void deliveryColourSizeScreenTakesAQuantity() throws Exception {
        colourSizeQuantity();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void deliveryColourSizeScreenTakesAQuantityOnAPhone() throws Exception {
        colourSizeQuantity();
    }

    /**
     * A new delivery bill: its goods search lists the goods (several rows), a pick opens the
     * colour/size screen (its info lines whole above the +1 … buttons), and a tap on the size, +1 and
     * 添加到单据 hand back the quantity.
     */
    private static void colourSizeQuantity() throws Exception {
        // The warehouse and user must exist before the form opens; the wait on tv_send_warehouse
        // below depends on the warehouse being there.
        HomeActivity home = warehouseAndUser();
        // A colour as the colour screen adds it, and a base size (S).
        ColorAddRequest red = new ColorAddRequest();
        red.colorName = "大红";
        red.colorGroupId = 9181;
        red.dataState = 1;
        RetrofitManager.getInstance().getApiService().queryColorAdd(red).toBlocking().first();
        // queryColorAdd's reply is not used for the id, so the id is read back from the colour
        // list: the first colour of the first group with colorGroupId 9181. If no such group comes
        // back, get() throws NoSuchElementException.
        int colorId = RetrofitManager.getInstance().getApiService().queryColorList().toBlocking().first().data.stream()
                .filter(g -> g.colorGroupId == 9181).findFirst().get().colors.get(0).colorId;
        GoodsSteps.addGoods("款色码", colorId, 9101);
        GoodsSteps.addGoods("款色码二", colorId, 9101);
        Activity list = TestApp.openFromHome(home, "SaleDelivery");
        Bills.tap(list, "新单");
        Activity bill = TestApp.startNext(list);
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        bill.findViewById(R.id.ll_customer).performClick();
        // The customer picker is not driven: the intent the click started is answered with
        // RESULT_OK, customerId 5 and 客户甲, as if the picker had returned them.
        shadowOf(bill).receiveResult(TestApp.waitForStart(bill), Activity.RESULT_OK,
                new Intent().putExtra("customerId", 5).putExtra("customerName", "客户甲"));

        bill.findViewById(R.id.ll_invoice_search).performClick();
        Intent toGoods = TestApp.waitForStart(bill);
        // The goods screen is built from the intent the bill started, and its result intent is
        // handed back to the bill by hand, since Robolectric does not deliver results between
        // activities on its own.
        Activity goods = TestApp.startNext(bill, toGoods);
        rows(goods, R.id.lv_goods_info_list, 2);
        GoodsSteps.tapGoods(goods, "款色码");
        shadowOf(bill).receiveResult(toGoods, Activity.RESULT_OK, shadowOf(goods).getResultIntent());

        Activity colour = TestApp.startNext(bill);
        assertTrue(colour instanceof InvoiceColorNumActivity);
        // rows waits for the colour list's first row; the size grid inside that row is where the
        // size tap goes.
        AdapterView<?> sizes = rows(colour, R.id.elv_color_num, 1).findViewById(R.id.gv_item_cn_sizenum);
        // getGlobalVisibleRect returns false only when no part of the view is visible, so this
        // proves the add button is at least partly on screen.
        assertTrue(colour.findViewById(R.id.btn_cn_add_to_product).getGlobalVisibleRect(new android.graphics.Rect()));
        sizes.performItemClick(sizes.getChildAt(0), 0, 0);
        View more = colour.findViewById(R.id.ll_set_more_choose);   // the info lines show whole above the +1 … buttons
        Rect shown = new Rect();
        // The visible height must equal the full height, so no line of the info block may be cut
        // off at the top or bottom.
        assertTrue(more.getGlobalVisibleRect(shown) && shown.height() == more.getHeight());
        assertEquals("+1", ((TextView) colour.findViewById(R.id.btn_cn_add_1)).getText().toString());
        colour.findViewById(R.id.btn_cn_add_1).performClick();
        // With a condition that is always true, this only lets queued work run briefly, so the +1
        // tap is handled before 添加到单据 is pressed.
        TestApp.idleUntil(() -> true, 100);
        colour.findViewById(R.id.btn_cn_add_to_product).performClick();
        // The colour screen returns its picks as the serializable extra "de"; the first colour's
        // first size entry must hold quantity 1 from the single +1 tap.
        DetailOrderCardListViewSource de = (DetailOrderCardListViewSource) shadowOf(colour).getResultIntent().getSerializableExtra("de");
        assertEquals(1, de.getDataEntities().get(0).getDataEntities().get(0).quantity);
    }

    @Test
    public void deliveryTakesThreeGoodsAndItsCheckShowsTheCodeField() throws Exception {
        threeGoodsAndCheck();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void deliveryTakesThreeGoodsAndItsCheckShowsTheCodeFieldOnAPhone() throws Exception {
        threeGoodsAndCheck();
    }

    /**
     * New sales orders and deliveries show no 配货中/到货中 warning. The delivery's 往来单位 shows its value on
     * its line, right of the label. A delivery takes three goods through
     * 商品搜索, which stays reachable (scrolled whole into the screen) with the goods above it, and
     * saves. 检货 of a delivery in checking shows its code field and 确定 on screen: a code typed there
     * and 确定 count its line, and the line's figures carry their labels.
     */
    private static void threeGoodsAndCheck() throws Exception {
        HomeActivity home = warehouseAndUser();
        GoodsSteps.addGoods2x2("KA01");
        GoodsSteps.addGoods("KA02", GoodsSteps.colorId("白色"), 9102);
        GoodsSteps.addGoods("KA03", GoodsSteps.colorId("白色"), 9102);
        CustomerMod customer = new CustomerMod();
        customer.setCustomerName("客户甲");
        // The customer is added once, and its id and name are packed into the intent later fed
        // back as the picker's result.
        Intent partner = new Intent().putExtra("customerName", "客户甲").putExtra("customerId",
                Integer.parseInt(RetrofitManager.getInstance().getApiService().customerAdd(customer).toBlocking().first().data.id));
        Activity orders = TestApp.openFromHome(home, "SaleTicket");
        Bills.tap(orders, "新单");
        Activity order = TestApp.startNext(orders);
        TestApp.idleUntil(() -> ((TextView) order.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        // isShown is false when the view or any ancestor is hidden, so the warning counts as
        // absent wherever it is hidden.
        assertFalse(order.findViewById(R.id.warn_view).isShown());
        Activity list = TestApp.openFromHome(home, "SaleDelivery");
        Bills.tap(list, "新单");
        Activity bill = TestApp.startNext(list);
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        assertFalse(bill.findViewById(R.id.warn_view).isShown());
        // onScreen also asserts the customer row shows whole before it is tapped.
        onScreen(bill.findViewById(R.id.ll_customer)).performClick();
        shadowOf(bill).receiveResult(TestApp.waitForStart(bill), Activity.RESULT_OK, partner);
        int[] label = new int[2], value = new int[2];
        bill.findViewById(R.id.tv_customer_type2).getLocationInWindow(label);
        bill.findViewById(R.id.tv_customer_type).getLocationInWindow(value);
        // The same y means the label and the value share a line, and the value's x must be at
        // least the label's x plus its width. For example, a label at x 16 that is 80 wide needs
        // its value at x 96 or more.
        assertTrue(label[1] == value[1] && value[0] >= label[0] + bill.findViewById(R.id.tv_customer_type2).getWidth());
        // Each style goes in as 白色, size M, quantity 2 at 40. The search row is scrolled in before
        // each entry, since the lines already added push it down.
        for (String style : new String[]{"KA01", "KA02", "KA03"}) {
            onScreen(bill.findViewById(R.id.ll_invoice_search));
            Bills.enter(bill, style, "白色", "M", 2, 40);
        }
        ViewGroup lines = bill.findViewById(R.id.recyclerview);
        for (int i = 0; i < 3; i++) {
            // Each of the three lines must scroll in whole, which fails if the list clips any of
            // them.
            onScreen(lines.getChildAt(i));
        }
        onScreen(bill.findViewById(R.id.ll_scancode));
        // Three lines of quantity 2 each give the bottom count 6.
        assertEquals("6", ((TextView) bill.findViewById(R.id.tv_bottom_invoice_number)).getText().toString());
        bill.findViewById(R.id.tv_save).performClick();
        // Saving asks for confirmation, and the latest dialog's positive button gives it. The save
        // counts as done once the bill screen is finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(bill::isFinishing, 30000);

        String goods = GoodsSteps.addGoods("KC", GoodsSteps.colorId("白色"), 9101);
        // The JSON is written with single quotes for readability and turned into double quotes by
        // replace before it is posted.
        BillActionsTest.post("saledelivery", ("{'saleDeliveryId':'JC01','customerId':1,'ticketState':1,'saleDeliveryBarcodes':[],"
                + "'saleDeliveryDetails':[{'commodityId':" + goods + ",'colorId':" + GoodsSteps.colorId("白色")
                + ",'sizeId':9101,'quantity':2,'price':40}]}").replace('\'', '"'));
        Activity checking = TestApp.openFromHome(home, "SaleDelivery");
        BillActionsTest.select(checking, "JC01");
        Bills.tap(checking, "检货");
        // 检货 first offers a list dialog, and its first item is taken.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Activity check = TestApp.startNext(checking);
        ((CheckBox) check.findViewById(R.id.cb_three_code)).setChecked(true);
        View row = rows(check, R.id.recyclerview, 1);
        // The label is the first child of tv_check's parent, compared with the trailing space it
        // carries.
        assertEquals("已检 ", ((TextView) ((ViewGroup) row.findViewById(R.id.tv_check).getParent()).getChildAt(0)).getText().toString());
        ((EditText) shown(check.findViewById(R.id.et_scancode))).setText("KC0101001");
        shown(check.findViewById(R.id.btn_scan_sure)).performClick();
        TestApp.idleUntil(() -> "1".contentEquals(((TextView) ((ViewGroup) check.findViewById(R.id.recyclerview)).getChildAt(0)
                .findViewById(R.id.tv_check)).getText()), 30000);
    }

    /** 采购入库's action strip scrolls sideways: each action shows whole, and 审批, 入库, 记帐 take a finger's tap. */
    @Test
    public void buyStorageActionsShowWholeAndTakeATap() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "BuyStorage");
        ViewGroup bar = list.findViewById(R.id.list_view);
        // More than 8 children must be there before the strip is walked, so every action exists
        // when the loop runs.
        TestApp.idleUntil(() -> bar.getChildCount() > 8, 30000);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View action = onScreen(bar.getChildAt(i));
            // Matching is by substring of the joined string, so each of the three words matches on
            // its own.
            if ("审批 入库 记帐".contains(((TextView) action.findViewById(R.id.tv_action)).getText())) {
                int[] at = new int[2];
                action.getLocationInWindow(at);
                // A down and then an up event at the action's centre in window coordinates go
                // through the decor view, so the tap passes through real hit testing rather than
                // performClick; both events use time 0 and meta state 0.
                for (int a : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                    list.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, a,
                            at[0] + action.getWidth() / 2f, at[1] + action.getHeight() / 2f, 0));
                }
                TestApp.idleUntil(() -> true, 100);
                // No bill is selected, so each of the three actions must answer with 请选择单据.
                assertTrue(Bills.shows("请选择单据"));
            }
        }
    }

    /** An opened purchase order shows both its goods lines whole as the form scrolls. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openedPurchaseOrderShowsBothLines() throws Exception {
        HomeActivity home = TestApp.start();
        // %s takes the goods id that addGoods returns, so both lines share colour 1, the same
        // size, quantity 2 and price 40.
        String line = "{'commodityId':%s,'colorId':1,'sizeId':9101,'quantity':2,'price':40}";
        cn.altavio.www.view.modle.SupplierMod supplier = new cn.altavio.www.view.modle.SupplierMod();
        supplier.supplierName = "供应商甲";
        supplier.supplierCategoryId = 9021;
        // transactorId is the logged-in user id stored under sp_user_id, and supplierId is the id
        // the supplier add reply returns.
        BillActionsTest.post("buyticket", ("{'buyTicketId':'CG4401','transactorId':" + ToolFile.getString("sp_user_id") + ",'supplierId':"
                + RetrofitManager.getInstance().getApiService().supplierAdd(supplier).toBlocking().first().data.id + ",'buyTicketDetails':["
                + String.format(line, GoodsSteps.addGoods("CG44A")) + "," + String.format(line, GoodsSteps.addGoods("CG44B")) + "]}").replace('\'', '"'));
        Activity list = TestApp.openFromHome(home, "BuyTicket");
        Bills.row(list, "CG4401").performClick();
        Activity order = TestApp.startNext(list);
        ViewGroup lines = order.findViewById(R.id.recyclerview);
        // Exactly two children must be laid out before each is scrolled in whole.
        TestApp.idleUntil(() -> lines.getChildCount() == 2, 30000);
        onScreen(lines.getChildAt(0));
        onScreen(lines.getChildAt(1));
    }

    /** A new delivery's warehouse picker (more than six warehouses): its list takes the screen under the search field, two whole rows at rest. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void warehousePickerShowsTwoWholeRowsAtRest() throws Exception {
        HomeActivity home = warehouseAndUser();
        // warehouseAndUser's 总仓 plus these six make seven warehouses, more than the six the picker
        // test needs.
        for (int i = 1; i <= 6; i++) {
            WarehouseAddRequest warehouse = new WarehouseAddRequest();
            warehouse.warehouseName = "分仓" + i;
            RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        }
        Activity list = TestApp.openFromHome(home, "SaleDelivery");
        Bills.tap(list, "新单");
        Activity bill = TestApp.startNext(list);
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_operator)).length() > 0, 30000);   // after the warehouses
        bill.findViewById(R.id.ll_send_warehouse).performClick();
        Activity picker = TestApp.startNext(bill);
        // wholeRows finishes the picker once two rows show whole; its laid-out views are still
        // read below.
        wholeRows(picker, R.id.recycler_view, "仓库");
        int[] search = new int[2], rows = new int[2];   // the list starts right under the search field
        picker.findViewById(R.id.layoutContainersearch).getLocationInWindow(search);
        picker.findViewById(R.id.recycler_view).getLocationInWindow(rows);
        // The list's top must equal the search field's top plus its height, so the two have no gap
        // and no overlap.
        assertEquals(search[1] + picker.findViewById(R.id.layoutContainersearch).getHeight(), rows[1]);
    }

    /** The warehouse 总仓 and the logged-in user as operator, which the bill forms take as given. */
    private static HomeActivity warehouseAndUser() throws Exception {
        HomeActivity home = TestApp.start();
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        UserMod user = new UserMod();
        // The user added has the logged-in user's stored id; parseInt throws if that stored value
        // is not a number.
        user.userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        user.realName = "演示员";
        RetrofitManager.getInstance().getApiService().userAdd(user).toBlocking().first();
        return home;
    }

    /** Scrolls the view into its screen as a finger would; it then shows whole inside the window. */
    private static View onScreen(View view) {
        // The rect is in the view's own coordinates and covers all of it; immediate true asks each
        // scrolling parent to jump rather than animate.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        TestApp.idleUntil(() -> true, 100);
        return shown(view);
    }

    /** The view, checked to show whole inside the window as it is. */
    private static View shown(View view) {
        Rect rect = new Rect();
        // Height and width are both compared, so a view clipped on any side fails, and one wholly
        // hidden fails because getGlobalVisibleRect returns false.
        assertTrue(view.getGlobalVisibleRect(rect) && rect.height() == view.getHeight() && rect.width() == view.getWidth());
        return view;
    }

    /**
     * The delivery, stock-take, stock-transfer and shop-transfer lists show two bills at once (the
     * bill rows keep their fields on a few lines); the detail screens, opened from their lists, show
     * the bill's goods line.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text takes its real height (客户对账's labelled rows are eight short lines)
    public void billListsAndDetailsShowTheirRows() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("saledelivery", "saleDeliveryId", "FH01");
        Bills.post("saledelivery", "saleDeliveryId", "FH02");
        // rows returns the first delivery row; its parent, the list, is where the loading row is
        // looked for.
        View deliveries = rows(TestApp.openFromHome(home, "SaleDelivery"), R.id.recycler_view, 2);
        View loading = Bills.find((View) deliveries.getParent(), "加载中...");   // no next page loads under the loaded list
        // null means no such view exists at all; otherwise it must not be showing.
        assertTrue(loading == null || !loading.isShown());
        // A shop transfer's line without a transfer type is an incoming one.
        Object[][] bills = {{"StockTake", "stocktake", "stockTakeId", "PD0301", R.id.lv_invoice_product},
                {"StockTransfer", "stocktransfer", "stockTransferId", "DC0301", R.id.lv_invoice_product},
                {"ShopTransfer", "shoptransfer", "shopTransferId", "DB0301", R.id.lv_invoice_refund_product}};
        for (Object[] b : bills) {
            Bills.post((String) b[1], (String) b[2], (String) b[3]);
            // A second bill whose id ends in B gives each list its two rows.
            Bills.post((String) b[1], (String) b[2], b[3] + "B");
            Activity list = TestApp.openFromHome(home, (String) b[0]);
            rows(list, R.id.recycler_view, 2);
            Bills.row(list, (String) b[3]).performClick();
            // The detail list id comes out of the Object array as a boxed Integer and is unboxed
            // by the cast.
            rows(TestApp.startNext(list), (int) b[4], 1);
            list.finish();
        }
        // Report lists of the same goods and customers: 发票查询's goods rows, 客户对账's rows under its totals header.
        rows(TestApp.openFromHome(home, "InvoicQuery"), R.id.lv_inventory_search_list, 2);
        Activity accounts = TestApp.openFromHome(home, "CustomerCheckAccount");
        rows(accounts, R.id.lv_list, 3);
        // Its type tabs are as wide as their word, which stays on one line.
        assertEquals(1, ((TextView) accounts.findViewById(R.id.tv_inventory_typename)).getLineCount());
        // Its values carry their labels on shared lines within the screen: 可退款 ￥0; 实时库存's totals read 数量: n 警戒数: n.
        TextView refund = ((ViewGroup) accounts.findViewById(R.id.lv_list)).getChildAt(1).findViewById(R.id.tv_refAmount);
        assertEquals("可退款", ((TextView) ((ViewGroup) refund.getParent()).getChildAt(0)).getText().toString());
        shown(refund);
        Activity stock = TestApp.openFromHome(home, "InStockQuery");
        TextView quantity = stock.findViewById(R.id.tv_inventory_num);
        // Positions are read only once the quantity has text and no layout is pending, so the
        // edges compared below are final.
        TestApp.idleUntil(() -> quantity.length() > 0 && !quantity.isLayoutRequested(), 30000);
        TextView label = stock.findViewById(R.id.tv_inventory_num2);
        assertEquals("数量:", label.getText().toString());
        // The label must end at or before the quantity's left edge and share its parent, so both
        // are on the same row.
        assertTrue(label.getRight() <= quantity.getLeft() && label.getParent() == quantity.getParent());
        stock.finish();
        // 采购入库明细's 汇总 by colour: a row per colour of two stock-ins under the toolbar.
        Bills.post("buystorage", "buyStorageId", "JH0301", 1);
        Bills.post("buystorage", "buyStorageId", "JH0302", 2);
        Activity report = TestApp.openFromHome(home, "BuyStorageDetailByComm");
        report.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_total));
        Activity totals = TestApp.startNext(report);
        // The colour row of the totals screen opens the per-colour list, which must show two rows
        // for the two stock-ins.
        totals.findViewById(R.id.ll_netstbycomm_yanse).performClick();
        rows(TestApp.startNext(totals), R.id.lv_netbuycustomertotals_list, 2);
    }

    /** 客户记账 shows two receipts whole at rest, each amount on its label's line (现金 50.0). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void accountingListShowsTwoLabelledRowsAtRest() throws Exception {
        HomeActivity home = TestApp.start();
        for (String id : new String[]{"SK4401", "SK4402"}) {
            PaymentTicketRequest ticket = new PaymentTicketRequest();
            ticket.setReceiveTicketId(id);
            // Cash is sent as the string "50" and must show as 50.0 in the list.
            ticket.setCash("50");
            RetrofitManager.getInstance().getApiService().receiveticketAdd(ticket).toBlocking().first();
        }
        Activity list = TestApp.openFromHome(home, "CustomerAccounting");
        TextView cash = rows(list, R.id.recycler_view, 2).findViewById(R.id.tv_crash);
        TextView label = (TextView) ((ViewGroup) cash.getParent()).getChildAt(0);
        // The label and the value are joined with a space, so "现金" and "50.0" give "现金 50.0".
        assertEquals("现金 50.0", label.getText() + " " + cash.getText());
        // The same top and the label ending left of the amount put both on one line, label first.
        assertTrue(label.getTop() == cash.getTop() && label.getRight() <= cash.getLeft());
        wholeRows(list, R.id.recycler_view, "客户记账");
    }

    /** 汇总 of the goods list shows its rows below the totals. */
    @Test
    public void goodsChartShowsItsRows() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("buystorage", "buyStorageId", "JH01");
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        list.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_total));
        // The totals screen counts as filled once the text 100% appears.
        GoodsSteps.waitForText(TestApp.startNext(list), "100%");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text takes its real height
    public void headedListsShowTwoWholeRowsAtRest() throws Exception {
        headedListsShowTwoWholeRows();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headedListsShowTwoWholeRowsAtRestOnAPhone() throws Exception {
        headedListsShowTwoWholeRows();
    }

    /**
     * Lists under a search bar, tabs or totals (订单中心, 售后, 采购跟单, 现货订货, 发货明细, 实时库存,
     * 唯一码查询, 调拨查询 ×2, 进销存) show two whole rows of two records each, untouched.
     */
    private static void headedListsShowTwoWholeRows() throws Exception {
        HomeActivity home = TestApp.start();
        // Two passes, 01 and 02, give each list two records; the after-sale record refers to the
        // online order made in the same pass through its platOrderSn.
        for (String n : new String[]{"01", "02"}) {
            Bills.post("buystorage", "buyStorageId", "JH38" + n);
            Bills.post("saledelivery", "saleDeliveryId", "FH38" + n);
            Bills.post("buyticket", "buyTicketId", "CG38" + n);
            Bills.post("stocktransfer", "stockTransferId", "DC38" + n);
            Bills.post("shoptransfer", "shopTransferId", "DB38" + n);
            OnlinePlatOrderSave order = new OnlinePlatOrderSave();
            order.platOrderSn = "PO-38" + n;
            order.contactName = "买家乙";
            order.orderStatus = 2;
            RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
            OnlineAfterSaleSavePost sale = new OnlineAfterSaleSavePost();
            sale.afterSaleSn = "";
            sale.shopId = 9401;
            sale.platOrderSn = order.platOrderSn;
            sale.afterSaleCause = "2";
            RetrofitManager.getInstance().getApiService().OnlineAfterSaleAdd(sale).toBlocking().first();
        }
        // Every keyed report keeps its rows in lv_inventory_search_list, and the key is passed as
        // the name so a failure says which list failed.
        for (String key : new String[]{"OrderCenter", "OnlineAfterSale", "BuyOrderFollowByCommodity", "SaleReportByDetail",
                "InStockQuery", "OnlyCodeSearch", "StockTransferQuery", "TransferQuery", "InvoicQuery"}) {
            wholeRows(TestApp.openFromHome(home, key), R.id.lv_inventory_search_list, key);
        }
        Activity ordering = TestApp.openFromHome(home, "Cart");
        // layout_now on the ordering screen opens 现货订货, whose goods list is checked next.
        ordering.findViewById(R.id.layout_now).performClick();
        wholeRows(TestApp.startNext(ordering), R.id.lv_goods_info_list, "现货订货");
    }

    /** 供应商净进: two suppliers' rows show whole at rest, each figure right after its label on the label's line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void netStorageBySupplierShowsTwoLabelledRows() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("buystorage", "buyStorageId", "JH4401");
        Bills.post("buystorage", "buyStorageId", "JH4402");
        Activity report = TestApp.openFromHome(home, "NetStorageBySupplier");
        wholeRows(report, R.id.lv_inventory_search_list, "供应商净进");
        // Child 1 is the second supplier row; the label is the view just before the figure in its
        // line.
        TextView net = ((ViewGroup) report.findViewById(R.id.lv_inventory_search_list)).getChildAt(1).findViewById(R.id.tv_netbuysupplierlist_jingjinliang);
        ViewGroup line = (ViewGroup) net.getParent();
        TextView label = (TextView) line.getChildAt(line.indexOfChild(net) - 1);
        assertEquals("净进量 3", label.getText().toString() + net.getText());
        // top plus baseline puts each view's baseline in its parent's coordinates, and both share
        // that parent, so equal sums mean the label and the figure sit on one text line.
        assertTrue(label.getRight() <= net.getLeft() && label.getTop() + label.getBaseline() == net.getTop() + net.getBaseline());
    }

    /** Two goods put in the cart through 订货会's 期货 goods details show whole at rest in the cart. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cartShowsTwoWholeGoodsRowsAtRest() throws Exception {
        GoodsSteps.ready();
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款车一");
        GoodsSteps.addGoods("款车二");
        // detail ends up holding the last goods detail screen, from which 去购物车 opens the cart
        // after the loop.
        Activity detail = null;
        for (int i = 0; i < 2; i++) {
            String style = i == 0 ? "款车一" : "款车二";
            // Each pass reopens the cart screen from home and takes offer row i, so pass 0 takes
            // the first offer and pass 1 the second.
            Activity meeting = TestApp.openFromHome(home, "Cart");
            meeting.findViewById(R.id.layout_future).performClick();
            Activity offers = TestApp.startNext(meeting);
            GoodsSteps.waitForText(offers, "供应商甲");
            ((ViewGroup) offers.findViewById(R.id.lv_goods_info_list)).getChildAt(i).findViewById(R.id.ll_futuresorders_biaoti).performClick();
            Activity goods = TestApp.startNext(offers);
            TestApp.idleUntil(() -> {   // the list loads twice: a row of the first load is gone
                View row = GoodsSteps.waitForText(goods, "衬衫  " + style);
                // Climbs from the text view to the row that is a direct child of the RecyclerView,
                // since the click must land on the row itself.
                while (!(row.getParent() instanceof RecyclerView)) {
                    row = (View) row.getParent();
                }
                row.performClick();
                // peekNextStartedActivity leaves the started intent in place, so startNext can
                // still take it once the wait ends.
                return shadowOf(goods).peekNextStartedActivity() != null;
            }, 30000);
            // shown is a separate local for the lambda below, since detail is reassigned on every
            // pass and cannot be captured.
            Activity shown = detail = TestApp.startNext(goods);
            GoodsSteps.waitForText(detail, "2024 春季");
            detail.findViewById(R.id.btn_add_car).performClick();
            // btn_add exists only after 加入购物车 has been answered, so the wait guards the next tap.
            TestApp.idleUntil(() -> shown.findViewById(R.id.btn_add) != null, 30000);
            detail.findViewById(R.id.btn_add).performClick();
            detail.findViewById(R.id.tv_product_ok).performClick();
            TestApp.idleUntil(() -> Bills.shows("成功加入购物车"), 30000);
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();   // 去购物车
        wholeRows(TestApp.startNext(detail), R.id.lv_purchase_shopcart_list, "购物车");
    }

    /** 检货 of a delivery at rest at 320: its scan area shows the 箱号 row whole above the bill's lines. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deliveryCheckShowsItsBoxRowWholeAtRest() throws Exception {
        HomeActivity home = TestApp.start();
        String goods = GoodsSteps.addGoods2x2("KB");
        BillActionsTest.post("saledelivery", ("{'saleDeliveryId':'SaleDelivery29','supplierId':1,'customerId':1,'ticketState':1,'saleDeliveryBarcodes':[],'saleDeliveryDetails':[{'commodityId':"
                + goods + ",'colorId':" + GoodsSteps.colorId("白色") + ",'sizeId':9101,'quantity':2,'price':40}]}").replace('\'', '"'));
        Activity list = TestApp.openFromHome(home, "SaleDelivery");
        BillActionsTest.select(list, "SaleDelivery29");
        Bills.tap(list, "检货");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);   // 检货
        // The parent of the box choice button is the whole 箱号 row, and that row is what must show
        // whole.
        View box = (View) TestApp.startNext(list).findViewById(R.id.btn_box_choice).getParent();
        Rect shown = new Rect();
        TestApp.idleUntil(() -> box.getGlobalVisibleRect(shown) && shown.height() == box.getHeight(), 30000);
    }

    /** 单据打印联数设置 at 320: each bill's row scrolls whole into the screen and reads its name, 减少, its count and 增加. */
    @Test
    public void printCopiesRowsEachShowTheirBill() throws Exception {
        Activity print = TestApp.openFromHome(TestApp.start(), "PrintSet");
        print.findViewById(R.id.tv_save).performClick();   // 本地设置
        Activity local = TestApp.startNext(print);
        local.findViewById(R.id.linear_base_print3).performClick();
        Activity copies = TestApp.startNext(local);
        StringBuilder names = new StringBuilder();
        // The rows are found by resource name, textview_num_add1 through textview_num_add11.
        // getIdentifier returns 0 for an unknown name, and the test then fails with an exception.
        for (int k = 1; k <= 11; k++) {
            ViewGroup row = (ViewGroup) onScreen((View) copies.findViewById(
                    copies.getResources().getIdentifier("textview_num_add" + k, "id", copies.getPackageName())).getParent());
            StringBuilder words = new StringBuilder();
            for (int i = 0; i < row.getChildCount(); i++) {
                words.append(((TextView) row.getChildAt(i)).getText()).append(' ');
            }
            // Words are joined, runs of spaces are collapsed, and each row must end in " 减少 1 增加",
            // a count of 1 between the buttons; the row's words become the failure message.
            assertTrue(words.toString(), words.toString().trim().replaceAll(" +", " ").endsWith(" 减少 1 增加"));
            // The first child of each row is the bill's name, collected in row order for the check
            // below.
            names.append(((TextView) row.getChildAt(0)).getText()).append(' ');
        }
        assertEquals("单据1 采购入库单 采购退货申请单 单据4 客户下单 客户退货申请单 零售单 单据8 调拨单 单据10 单据11", names.toString().trim());
    }

    /** Waits until the list, not scrolled, shows two of its rows (no footer) whole inside the window. */
    private static void wholeRows(Activity screen, int id, String name) {
        ViewGroup list = screen.findViewById(id);
        android.graphics.Rect shown = new android.graphics.Rect();
        try {
            TestApp.idleUntil(() -> {
                // The count is rebuilt on each poll, since rows move or are replaced while the
                // list loads.
                int whole = 0;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    // For an AdapterView, child index i plus the first visible position is the
                    // adapter position. A HeaderViewListAdapter returns a negative view type for
                    // headers and footers, so only item rows pass.
                    boolean item = list instanceof AdapterView
                            ? ((AdapterView<?>) list).getAdapter().getItemViewType(((AdapterView<?>) list).getFirstVisiblePosition() + i) >= 0
                            : ((RecyclerView) list).getChildViewHolder(row).getItemViewType() < 0x111;   // below the adapter's header/footer types
                    // Height above 0 skips empty rows, and a visible height equal to the row's
                    // height means the row is not cut at the top or bottom; width is not checked
                    // here.
                    if (item && row.getHeight() > 0 && row.getGlobalVisibleRect(shown) && shown.height() == row.getHeight()) {
                        whole++;
                    }
                }
                return whole >= 2;
            }, 30000);
        } catch (AssertionError e) {
            // The message is prefixed with the list's name, for example "购物车: …", and the original
            // error is not kept as the cause.
            throw new AssertionError(name + ": " + e.getMessage());
        }
        // The screen is finished only after the rows pass; the warehouse picker test still reads
        // its laid-out views after this.
        screen.finish();
    }

    /** Waits until the list shows at least this many rows (each at least partly inside the list) and returns the first. */
    private static View rows(Activity screen, int id, int count) {
        ViewGroup list = screen.findViewById(id);
        TestApp.idleUntil(() -> {
            int shown = 0;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A row counts when it is visible, has height and starts above the list's bottom,
                // so a partly shown row counts too.
                if (row.getVisibility() == View.VISIBLE && row.getHeight() > 0 && row.getTop() < list.getHeight()) {
                    shown++;
                }
            }
            return shown >= count;
        }, 30000);
        // Child 0 is returned whether or not it was among the rows counted.
        return list.getChildAt(0);
    }

    /** 订单中心's 部分退货 of a paid order: its line reads style, colour and size over labelled figures, 退货数 beside the quantity a tap sets. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void partReturnLinesNameTheirReturnQuantity() throws Exception {
        HomeActivity home = TestApp.start();
        cn.altavio.www.OnlinePlatOrder.modle.GoodsDetail line = new cn.altavio.www.OnlinePlatOrder.modle.GoodsDetail();
        // The colour id is padded to three digits with %03d, for example 7 becomes "007", between
        // the goods id and "-9101".
        line.skuCode = GoodsSteps.addGoods2x2("款TH") + "-" + String.format("%03d", GoodsSteps.colorId("白色")) + "-9101";   // as the order form saves it
        line.quantity = 2;
        line.price = line.actualPrice = 9900;
        // The amount is 19800 and must show as 总价 198.00, so figures shown here are the sent
        // amount divided by 100.
        line.amount = 19800;
        OnlinePlatOrderSave order = new OnlinePlatOrderSave();
        order.platOrderSn = "PO-6701";
        order.orderStatus = 2;
        order.goodsDetail = new java.util.ArrayList<>(java.util.Arrays.asList(line));
        RetrofitManager.getInstance().getApiService().OnlinePlatOrderAppend(order).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "OrderCenter");
        RecyclerView orders = list.findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> orders.findViewHolderForAdapterPosition(0) != null && orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item) != null, 30000);
        // Tapping the first order's ll_item selects it, and btn_vip_add then opens the popup whose
        // list position 2 is taken.
        orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();   // selected
        list.findViewById(R.id.btn_vip_add).performClick();
        ((AdapterView<?>) shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list)).performItemClick(null, 2, 2);   // 部分退货
        View row = rows(TestApp.startNext(list), R.id.recyclerview, 1);
        TextView returned = row.findViewById(R.id.tv_recedequan);
        onScreen(returned).performClick();
        // The tap on the return quantity opens a prompt, answered with 1, which then shows as 退货数
        // 1.
        Bills.answer("1");
        assertEquals("退货数 1", labelled(returned));
        assertEquals("数量 2", labelled(row.findViewById(R.id.tv_quan)));
        assertEquals("总价 198.00", labelled(row.findViewById(R.id.tv_product_amount)));
        // The size name's bottom must be at or above the top of the row holding the amount, so the
        // name reads over the figures.
        assertTrue(row.findViewById(R.id.tv_sizename).getBottom() <= ((View) row.findViewById(R.id.tv_amount).getParent()).getTop());
    }

    /** 库存分布 (选择店仓's 全选 and 确定, as 实时库存's 全部 of a goods asks) of 3 goods stocked in: 库存数：3, each label before its value on one row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stockSpreadTotalsReadLabelBeforeValue() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("buystorage", "buyStorageId", "JH6701");
        Activity stock = TestApp.openFromHome(home, "InStockQuery");
        AdapterView<?> goods = stock.findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getCount() > 0 && goods.getAdapter().getItem(0) != null, 30000);
        // The selection screen is started directly, with id 0 and the first stock row's commodity
        // id turned into a string by + "".
        Activity select = TestApp.startNext(stock, new Intent(stock, cn.altavio.www.view.activity.AllSelectActivity.class).putExtra("id", 0)
                .putExtra("commodityId", ((cn.altavio.www.view.modle.InStockQuery) goods.getAdapter().getItem(0)).getCommodityId() + ""));
        TestApp.idleUntil(() -> ((ViewGroup) select.findViewById(R.id.lv_per)).getChildCount() > 0, 30000);
        select.findViewById(R.id.ll_all).performClick();
        TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
        select.findViewById(R.id.tv_save).performClick();
        Activity spread = TestApp.startNext(select);
        TextView stocked = spread.findViewById(R.id.tv_inventory_num);
        TestApp.idleUntil(() -> stocked.length() > 0, 30000);
        // onScreen asserts the count shows whole before labelled checks its label.
        assertEquals("库存数：3", labelled((TextView) onScreen(stocked)));
        assertEquals("在途数：0", labelled(spread.findViewById(R.id.tv_inventory_amount)));
    }

    /** 采购报表 商品's drill into a goods: its bill's row reads 金额 and 数量 before their figures. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void goodsDrillRowsReadAmountAndQuantity() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("buystorage", "buyStorageId", "JH6702");
        Activity byGoods = TestApp.openFromHome(home, "BuyReportByTranComm");
        AdapterView<?> goods = byGoods.findViewById(R.id.lv_inventory_search_list);
        TestApp.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getCount() > 0 && goods.getAdapter().getItem(0) != null, 30000);
        // The first child is passed as the clicked view for position 0.
        goods.performItemClick(goods.getChildAt(0), 0, 0);
        ViewGroup bills = TestApp.startNext(byGoods).findViewById(R.id.lv_inventory_search_list);
        // The quantity text must be set before either labelled value is read.
        TestApp.idleUntil(() -> bills.getChildCount() > 0 && bills.getChildAt(0).findViewById(R.id.textview_num_sale_detail_item) != null
                && ((TextView) bills.getChildAt(0).findViewById(R.id.textview_num_sale_detail_item)).length() > 0, 30000);
        assertEquals("金额 120.0", labelled(bills.getChildAt(0).findViewById(R.id.textview_amount_sale_detail_item)));
        assertEquals("数量 3", labelled(bills.getChildAt(0).findViewById(R.id.textview_num_sale_detail_item)));
    }

    /** 进销存's 款号汇总 of two goods: each row starts with its group's name, its labelled figures after it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void invoiceTotalsRowsStartWithTheirGroup() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("buystorage", "buyStorageId", "JH6703");
        Bills.post("buystorage", "buyStorageId", "JH6704");
        Activity report = TestApp.openFromHome(home, "InvoicQuery");
        report.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_total));
        Activity menu = TestApp.startNext(report);
        menu.findViewById(R.id.ll_hziquery_itemno).performClick();   // 款号汇总
        ViewGroup rows = TestApp.startNext(menu).findViewById(R.id.lv_netbuycustomertotals_list);
        // Child 1 must be a ViewGroup whose first text is filled, so both rows have data before
        // the loop reads them.
        TestApp.idleUntil(() -> rows.getChildCount() > 1 && rows.getChildAt(1) instanceof ViewGroup
                && ((TextView) ((ViewGroup) rows.getChildAt(1)).getChildAt(0)).length() > 0, 30000);
        for (int i = 0; i < 2; i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            // The rows follow posting order: i 0 expects 款JH6703 and i 1 expects 款JH6704.
            assertEquals("款JH670" + (3 + i), ((TextView) row.getChildAt(0)).getText().toString());
            // A label without spaces, an ASCII or full-width colon, an optional space and then
            // digits, for example "数量: 3" or "数量：3".
            assertTrue(((TextView) row.getChildAt(1)).getText().toString().matches("\\S+[:：] ?\\d+"));
        }
    }

    /** The value's label (the view before it in its row) and the value, checked to read on one line, label first. */
    private static String labelled(TextView value) {
        ViewGroup row = (ViewGroup) value.getParent();
        // The label is the sibling just before the value; a value that is its row's first child
        // leaves no label, and the cast then fails with an exception.
        TextView label = (TextView) row.getChildAt(row.indexOfChild(value) - 1);
        // Baselines are compared in parent coordinates, and the label's right edge must not pass
        // the value's left edge.
        assertTrue(label.getTop() + label.getBaseline() == value.getTop() + value.getBaseline() && label.getRight() <= value.getLeft());
        return label.getText().toString() + value.getText();
    }

    /** 订单中心 → 查询 at 320: a picked 订单状态 (已付款) reads right after its label on the label's row, and the form scrolls to its last field. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void orderSearchPickedStateReadsBesideItsLabel() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "OrderCenter");
        shadowOf(list).clickMenuItem(R.id.action_search);
        Activity search = TestApp.startNext(list);
        search.findViewById(R.id.ll_orderStatus).performClick();
        // The wait ends once the latest popup is the choice popup the status row opens.
        TestApp.idleUntil(() -> shadowOf(search.getApplication()).getLatestPopupWindow() instanceof cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView, 30000);
        View states = shadowOf(search.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) states.findViewById(R.id.fl_goodsinfo_choice)).getChildAt(1).performClick();   // 已付款
        states.findViewById(R.id.btn_goodsinfo_choice_ok).performClick();
        ViewGroup picked = search.findViewById(R.id.gv_orderStatus);
        // The picked state shows as one chip with width, so its position can be read.
        TestApp.idleUntil(() -> picked.getChildCount() == 1 && picked.getChildAt(0).getWidth() > 0, 30000);
        TextView label = (TextView) ((ViewGroup) search.findViewById(R.id.ll_orderStatus)).getChildAt(0);
        int[] at = new int[2], value = new int[2];
        label.getLocationInWindow(at);
        picked.getChildAt(0).getLocationInWindow(value);
        assertEquals("订单状态 已付款", label.getText() + " " + ((TextView) picked.getChildAt(0)).getText());
        // The value must start past the label's right edge, and their vertical ranges must
        // overlap: value top above label bottom and label top above value bottom.
        assertTrue(value[0] >= at[0] + label.getWidth() && value[1] < at[1] + label.getHeight() && at[1] < value[1] + picked.getChildAt(0).getHeight());
        // Scrolling tv_theoryCubage2 whole into view proves the form reaches its last field.
        onScreen(search.findViewById(R.id.tv_theoryCubage2));
    }

    /** 商品资料 at 320: a goods stopped with 停用 in the goods editor shows the stop picture on its row; a goods in use shows none. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stoppedGoodsRowShowsTheStopPicture() throws Exception {
        GoodsSteps.ready();
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款在用");
        GoodsSteps.addGoods("款已停");
        Activity list = TestApp.openFromHome(home, "CommodityInfo");
        GoodsSteps.tapGoods(list, "款已停");
        Activity edit = TestApp.startNext(list);
        GoodsSteps.waitForText(edit, "款已停");
        edit.findViewById(R.id.tgbtn_goods_update_stopuse).performClick();
        // tv_determine confirms 停用 in the dialog the toggle opens.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        BillActionsTest.quiet();   // 停用 answered
        edit.finish();
        Activity again = TestApp.openFromHome(home, "CommodityInfo");
        for (String style : new String[]{"款已停", "款在用"}) {
            View row = GoodsSteps.waitForText(again, style);
            // Climbs until the view is a direct child of the goods list, so ivstop is looked up
            // within that goods' row.
            while (row.getParent() != again.findViewById(R.id.lv_goods_info_list)) {
                row = (View) row.getParent();
            }
            android.widget.ImageView stop = row.findViewById(R.id.ivstop);
            if (style.equals("款已停")) {
                assertTrue(stop.isShown() && stop.getWidth() > 0 && stop.getRight() <= row.getWidth());
                // The shadow records the resource the drawable was made from, so the stopped row
                // must use show_stop_picture.
                assertEquals(R.drawable.show_stop_picture, shadowOf(stop.getDrawable()).getCreatedFromResId());
            } else {
                // The row of the goods in use must hide the picture entirely, not just leave it
                // blank.
                assertEquals(View.GONE, stop.getVisibility());
            }
        }
    }

    /** 售后 → 筛选 at 320: a picked 退货状态 (待审核) reads right after its label on the label's row, and the form scrolls to its last field (申请日期). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterSaleSearchPickedStateReadsBesideItsLabel() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "OnlineAfterSale");
        list.findViewById(R.id.ivMenu).performClick();   // 筛选
        Activity search = TestApp.startNext(list);
        BillActionsTest.quiet();   // the form's state list
        search.findViewById(R.id.ll_afterSaleStatus).performClick();
        Intent toFilter = TestApp.waitForStart(search);
        // The filter screen is built from the intent the status row started, and its result is
        // handed back by receiveResult below.
        Activity filter = TestApp.startNext(search, toFilter);
        RecyclerView states = filter.findViewById(R.id.xuan_recyclerview);
        TestApp.idleUntil(() -> states.findViewHolderForAdapterPosition(0) != null, 30000);
        // Tapping the first status picks it before OK returns the choice.
        states.findViewHolderForAdapterPosition(0).itemView.performClick();   // 待审核
        filter.findViewById(R.id.btn_goods_search_ok).performClick();
        shadowOf(search).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        ViewGroup picked = search.findViewById(R.id.gv_afterSaleStatus);
        TestApp.idleUntil(() -> picked.getChildCount() == 1 && picked.getChildAt(0).getWidth() > 0, 30000);
        TextView label = (TextView) ((ViewGroup) search.findViewById(R.id.ll_afterSaleStatus)).getChildAt(0);
        int[] at = new int[2], value = new int[2];
        label.getLocationInWindow(at);
        picked.getChildAt(0).getLocationInWindow(value);
        assertEquals("退货状态 待审核", label.getText() + " " + ((TextView) picked.getChildAt(0)).getText());
        assertTrue(value[0] >= at[0] + label.getWidth() && value[1] < at[1] + label.getHeight() && at[1] < value[1] + picked.getChildAt(0).getHeight());
        // tv_applyDate2 must scroll in whole, which proves the form reaches 申请日期.
        onScreen(search.findViewById(R.id.tv_applyDate2));
        BillActionsTest.quiet();
    }

    /** 货位 at 320: a shelf filled through 添加 (上货架) and found by 库位搜索 shows its first result row whole, unscrolled. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shelfSearchShowsItsFirstRowWhole() throws Exception {
        HomeActivity home = TestApp.start();
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        warehouse.isReail = true;   // the shelf screens offer only such warehouses
        warehouse.dataState = 1;
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        GoodsSteps.addGoods2x2("HW-A");
        Activity list = TestApp.openFromHome(home, "CommodityLocation");
        list.findViewById(R.id.ll_add).performClick();
        Activity up = TestApp.startNext(list);
        TestApp.idleUntil(() -> ((TextView) up.findViewById(R.id.tv_warename)).length() > 0, 30000);
        ((TextView) up.findViewById(R.id.et_locationname)).setText("E-05-02");
        ((TextView) up.findViewById(R.id.et_search_goods_info)).setText("HW-A");
        AdapterView<?> tips = up.findViewById(R.id.lv_search_goods_info_tips);
        TestApp.idleUntil(() -> tips.getAdapter().getCount() > 0, 30000);
        // Picking the first tip puts HW-A on the shelf form's goods list, which the next wait
        // checks.
        tips.performItemClick(null, 0, 0);
        RecyclerView goods = up.findViewById(R.id.recyclerview);
        TestApp.idleUntil(() -> goods.getAdapter().getItemCount() > 0, 30000);
        TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
        up.findViewById(R.id.bt_add).performClick();
        // The shelf form finishing marks the add as done.
        TestApp.idleUntil(up::isFinishing, 30000);
        list.findViewById(R.id.tv_type).performClick();
        ((AdapterView<?>) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv_import_list)).performItemClick(null, 1, 0);   // 库位搜索
        ((TextView) list.findViewById(R.id.et_search_goods_info)).setText("E-05-02");
        ViewGroup rows = list.findViewById(R.id.lv_inventory_search_list);
        // The first result row must contain E-05-02 before it is checked to show whole.
        TestApp.idleUntil(() -> rows.getChildCount() > 0 && cn.altavio.www.stock.StockTest.texts(rows.getChildAt(0)).contains("E-05-02"), 30000);
        assertEquals("库位搜索", ((TextView) shown(list.findViewById(R.id.tv_type))).getText().toString());
        shown(rows.getChildAt(0));
        BillActionsTest.quiet();
    }

    /** 售后 → 筛选 at 320: the 申请类型 popup reads its title above 全选 and its choices, and the 申请日期 row's two fields read 开始日期 and 结束日期. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterSaleSearchPopupTitleOnTopAndDatesNameTheirEnds() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "OnlineAfterSale");
        list.findViewById(R.id.ivMenu).performClick();   // 筛选
        Activity search = TestApp.startNext(list);
        BillActionsTest.quiet();   // the form's state list
        TextView from = search.findViewById(R.id.tv_applyDate1), to = search.findViewById(R.id.tv_applyDate2);
        ViewGroup row = (ViewGroup) from.getParent();
        // The row's first child is the label, and the two date fields carry 开始日期 and 结束日期 as
        // hints, not as text.
        assertEquals("申请日期 开始日期 结束日期", ((TextView) row.getChildAt(0)).getText() + " " + from.getHint() + " " + to.getHint());
        // Both dates share one parent, with the start field ending at or before the end field
        // begins.
        assertTrue(row == to.getParent() && from.getRight() <= to.getLeft());
        search.findViewById(R.id.ll_afterSaleType).performClick();
        TestApp.idleUntil(() -> shadowOf(search.getApplication()).getLatestPopupWindow() instanceof cn.altavio.www.widget.popmenu.GoodsInfoChoicePopView, 30000);
        View pop = shadowOf(search.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup choices = pop.findViewById(R.id.fl_goodsinfo_choice);
        TestApp.idleUntil(() -> choices.getChildCount() > 0 && choices.getHeight() > 0, 30000);
        TextView title = pop.findViewById(R.id.tv_goodsinfo_title);
        assertEquals("申请类型", title.getText().toString());
        // Read from top to bottom: the title, then ll_goodsinfo_title, then the choices, then the
        // cancel button, each ending at or above the next one's top.
        assertTrue(title.getBottom() <= pop.findViewById(R.id.ll_goodsinfo_title).getTop() && pop.findViewById(R.id.ll_goodsinfo_title).getBottom() <= choices.getTop()
                && choices.getBottom() <= pop.findViewById(R.id.btn_goodsinfo_choice_cancel).getTop());
        BillActionsTest.quiet();
    }

    /** 货位 at 320: 整移货架 opens with its 下架/上架 warehouse pickers and shelf fields on top, each beside its label, wholly on screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shelfMoveShowsItsLabelledFieldsOnOpening() throws Exception {
        HomeActivity home = TestApp.start();
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        warehouse.isReail = true;   // the shelf screens offer only such warehouses
        warehouse.dataState = 1;
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "CommodityLocation");
        list.findViewById(R.id.ll_move).performClick();
        Activity move = TestApp.startNext(list);
        TestApp.idleUntil(() -> ((TextView) move.findViewById(R.id.tv_warename)).length() > 0, 30000);
        // labels and fields are paired by index, so each field is checked beside the label in the
        // same position.
        String[] labels = {"下架仓库", "下架货架", "上架仓库", "上架货架"};
        int[] fields = {R.id.tv_warename, R.id.et_locationname, R.id.tv_warename2, R.id.et_locationname2};
        for (int i = 0; i < fields.length; i++) {
            View field = shown(move.findViewById(fields[i]));
            // The field and the view holding its label text must both show whole and share a
            // parent, so each label sits on its field's row.
            assertEquals(labels[i], field.getParent(), shown(Bills.find(move.findViewById(android.R.id.content), labels[i])).getParent());
        }
        BillActionsTest.quiet();
    }
}
