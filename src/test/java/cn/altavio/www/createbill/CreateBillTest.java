package cn.altavio.www.createbill;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.feature.createbill.adapter.ShopRetailProductListAdapter;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.feature.createbill.ui.activity.CheckBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.ShopRetailDetailActivity;
import cn.altavio.www.stock.StockTest;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.GlobalResponse;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.LoginActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.DetailOrderCardListViewSource;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleRecedeListRequest;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.UserMod;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bill screens against the stand-in backend: each is opened as its caller opens it, gets
 * a partner, one goods line as the colour/size screen hands it back, and is saved; the stand-in's
 * list then holds the bill.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateBillTest {
    private static final Intent CUSTOMER = new Intent().putExtra("customerId", 5).putExtra("customerName", "客户甲");
    private static final Intent SUPPLIER = new Intent().putExtra("supplierId", 6).putExtra("supplierName", "供应商甲")
            .putExtra("supplierCategoryName", "外厂");

    @Test
    public void deliveryBillFromListSavesGoodsLine() throws Exception {
        Activity bill = newBill("SaleDelivery");
        assertTrue(bill instanceof DeliveryBillActivity);
        pick(bill, R.id.ll_customer, CUSTOMER);
        saveLine(bill, 2, 50);
        assertEquals(5, last(api().queryDeliveryList(new SaleDeliveryListRequest())).customerId);
        savedLine(last(api().queryDeliveryList(new SaleDeliveryListRequest())).saleDeliveryDetails);
    }

    /** 扫码 on a new delivery: a label code of goods KD (白色 S, three-digit serial) adds its line. */
    @Test
    public void scannedCodeAddsDeliveryLine() throws Exception {
        Activity bill = newBill("SaleDelivery");
        GoodsSteps.addGoods("KD", GoodsSteps.colorId("白色"));
        pick(bill, R.id.ll_customer, CUSTOMER);
        bill.findViewById(R.id.ll_scancode).performClick();
        TestApp.idleUntil(() -> bill.findViewById(R.id.et_scancode) != null, 30000);
        ((CheckBox) bill.findViewById(R.id.cb_three_code)).setChecked(true);
        ((TextView) bill.findViewById(R.id.et_scancode)).setText("(KD0101001)");
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_bottom_invoice_number)).getText().toString().equals("1"), 30000);
        assertEquals("1", ((TextView) bill.findViewById(R.id.tv_bottom_invoice_total_type)).getText().toString());
    }

    @Test
    public void emptyBillAsksForGoods() throws Exception {
        Activity bill = newBill("SaleDelivery");
        bill.findViewById(R.id.tv_save).performClick();
        assertEquals("请先录入数据!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerRefundSaves() throws Exception {
        Activity bill = newBill("SaleRecede");
        pick(bill, R.id.ll_customer, CUSTOMER);
        saveLine(bill, 2, 50);
        savedLine(last(api().queryRecedeList(new SaleDeliveryListRequest())).saleRecedeDetails);
    }

    @Test
    public void purchaseWarehousingSaves() throws Exception {
        Activity bill = newBill("BuyStorage");
        pick(bill, R.id.ll_customer, SUPPLIER);
        saveLine(bill, 2, 50);
        savedLine(last(api().queryBuyStorageList(new SaleDeliveryListRequest())).buyStorageDetails);
    }

    /** Goods picked by 查询 into a delivery and a purchase storage bill, no plan price stored: their card is priced at the wholesale price. */
    @Test
    public void pickedGoodsArePricedWholesale() throws Exception {
        for (String menu : new String[]{"SaleDelivery", "BuyStorage"}) {
            Activity bill = newBill(menu);
            pick(bill, R.id.ll_customer, menu.equals("BuyStorage") ? SUPPLIER : CUSTOMER);
            ColorAddRequest red = new ColorAddRequest();
            red.colorName = "红";
            red.colorGroupId = 9181;   // 红色系
            red.dataState = 1;
            api().queryColorAdd(red).toBlocking().first();
            GoodsSteps.addGoods("款" + menu, api().queryColorList().toBlocking().first().data.get(0).colors.get(0).colorId);
            DetailOrderCardListViewSource card = (DetailOrderCardListViewSource) Bills.pickGoods(bill, "款" + menu).getSerializableExtra("de");
            assertEquals(menu, 50, card.dataEntities.get(0).price, 0);
        }
    }

    /**
     * The check screen as BuyStorageListActivity's 检货 opens it; 完成 posts checkmod and endcheck
     * and closes it with "id" 1. (The stand-in's bill has no buyPriceplan, so no lines load.)
     */
    @Test
    public void purchaseWarehousingCheckFinishes() throws Exception {
        start();
        Activity check = build(PurchaseWarehousingBillCheckActivity.class, new Intent().putExtra("saleDeliveryId", "1"));
        action(check, "完成");
        TestApp.idleUntil(check::isFinishing, 30000);
        assertEquals(1, shadowOf(check).getResultIntent().getIntExtra("id", 0));
    }

    @Test
    public void purchaseRefundSaves() throws Exception {
        Activity bill = newBill("BuyRecede");
        pick(bill, R.id.ll_customer, SUPPLIER);
        saveLine(bill, 2, 50);
        assertEquals(6, last(api().queryBuyRecedeList(new SaleRecedeListRequest())).supplierId);
        savedLine(last(api().queryBuyRecedeList(new SaleRecedeListRequest())).buyRecedeDetails);
    }

    /** A new relocation (no caller opens one; InvoiceQueryDetailActivity opens saved ones). */
    @Test
    public void relocationSaves() throws Exception {
        start();
        Activity bill = build(RelocateBillActivity.class, new Intent());
        pick(bill, R.id.ll_send_warehouse, new Intent().putExtra("popvalue", new PopEntity("总仓", 1)));
        pick(bill, R.id.ll_send_warehouse2, new Intent().putExtra("popvalue", new PopEntity("门店仓", 99)));
        saveLine(bill, 2, 50);
        assertEquals(99, last(api().queryStockTransferTicketList(new SaleDeliveryListRequest())).inWarehouseId);
        savedLine(last(api().queryStockTransferTicketList(new SaleDeliveryListRequest())).stockTransferDetails);
    }

    /**
     * The colour/size screen counts and prices what is typed and hands the card to the retail bill
     * (opened as ShopSettleActivity opens a new sale), which saves it.
     */
    @Test
    public void colourSizeEntryFeedsShopRetailBill() throws Exception {
        start();
        GoodsSteps.addGoods("KR", GoodsSteps.colorId("黑色"), 9102);
        Activity bill = build(ShopRetailDetailActivity.class, new Intent().putExtra("id", 0).putExtra("shop", 1)
                .putExtra("title", "2026-12-12 销售单").putExtra("createTime", "2026-12-12"));
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        Intent toColour = Bills.pickGoods(bill, "KR");
        Activity colour = TestApp.startNext(bill, toColour);
        click(colour, R.id.tv_add);
        click(colour, R.id.tv_add);
        click(colour, R.id.ll_price);
        Bills.answer("50");
        assertEquals("2", ((TextView) colour.findViewById(R.id.tv_num_all)).getText().toString());
        assertEquals("100", ((TextView) colour.findViewById(R.id.tv_amout_all)).getText().toString());
        click(colour, R.id.ll_requst_blue);
        shadowOf(bill).receiveResult(toColour, Activity.RESULT_OK, shadowOf(colour).getResultIntent());
        save(bill);
        TestApp.idleUntil(bill::isFinishing, 30000);
        savedLine(last(api().queryShopRetailTicketList(new SaleDeliveryListRequest())).retailTicketDetails);
    }

    /**
     * The colour/size screen hands back a style's whole card, so a style entered again (its screen
     * opens with the 2 on the bill, +1 at 40) replaces its quantities and price; the foot counts
     * styles, quantity and quantity x price.
     */
    @Test
    public void reenteredStyleReplacesItsCard() throws Exception {
        Activity bill = newBill("SaleDelivery");
        pick(bill, R.id.ll_customer, CUSTOMER);
        enter(bill, 2, 50);
        enter(bill, 1, 40);
        assertEquals("1", ((TextView) bill.findViewById(R.id.tv_bottom_invoice_total_type)).getText().toString());
        assertEquals("3", ((TextView) bill.findViewById(R.id.tv_bottom_invoice_number)).getText().toString());
        assertEquals("120", ((TextView) bill.findViewById(R.id.tv_bottom_invoice_total_money)).getText().toString());
    }

    @Test
    public void lostSessionOnSaveOpensLogin() throws Exception {
        Activity bill = newBill("BuyRecede");
        pick(bill, R.id.ll_customer, SUPPLIER);
        enter(bill, 2, 50);
        TestApp.backend().dropSessions();
        save(bill);
        assertEquals(LoginActivity.class.getName(), TestApp.waitForStart(bill).getComponent().getClassName());
    }

    /**
     * 盘点 of a stock take, as its list opens it: a line entered in its first area and 保存 confirmed,
     * the save's 加载中... cancelled before an answer came, back still asks 数据尚未保存！.
     */
    @Test
    public void unansweredStockTakeSaveStillAsksOnBack() throws Exception {
        start();
        StockTakeSaveRequestEntity take = StockTest.signed(new StockTakeSaveRequestEntity());
        take.stockTakeId = "";
        take.warehouseId = api().queryWarehouseList().toBlocking().first().data.get(0).warehouseId;
        String id = api().stocktakeAdd(take).toBlocking().first().data.stockTakeId;
        Activity bill = build(CheckBillActivity.class, new Intent().putExtra("saleDeliveryId", id).putExtra("id", 1));
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_fenqu_mingcheng)).getText().toString().contains("分区"), 30000);
        enter(bill, 2, 50);
        bill.findViewById(R.id.tv_save).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        while (!(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog)) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();   // up to 保存's click: the save sent, its answer not taken
        }
        ShadowDialog.getLatestDialog().cancel();
        bill.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        org.junit.Assert.assertFalse(bill.isFinishing());
        StockTest.dialogShows("数据尚未保存！");
    }

    /** 销售订单 in 退货 mode: the style entered goes to the refund list, and a tap on its row opens that style's colour/size screen. */
    @Test
    public void refundRowOfSaleTicketOpensItsStyle() throws Exception {
        Activity bill = newBill("SaleTicket");
        pick(bill, R.id.ll_customer, CUSTOMER);
        bill.findViewById(R.id.ll_invoice_refund).performClick();
        enter(bill, 2, 50);
        RecyclerView lines = bill.findViewById(R.id.main_layout).findViewById(R.id.recyclerview);
        TestApp.idleUntil(() -> lines.getAdapter().getItemCount() == 2 && lines.findViewHolderForAdapterPosition(1) != null, 30000);
        lines.findViewHolderForAdapterPosition(1).itemView.performClick();   // row 0 is the refund title
        Intent colour = TestApp.waitForStart(bill);
        assertEquals("KA01", ((DetailOrderCardListViewSource) colour.getSerializableExtra("de")).styleNumber);
    }

    /** 扫码's camera on a new delivery is let go while the bill is in the background and taken again when it is back. */
    @Test
    public void cameraIsLetGoWhileTheBillIsAway() throws Exception {
        Activity list = TestApp.openFromHome(start(), "SaleDelivery");
        action(list, "新单");
        org.robolectric.android.controller.ActivityController<DeliveryBillActivity> screen = Robolectric.buildActivity(DeliveryBillActivity.class, TestApp.waitForStart(list)).setup();
        Activity bill = screen.get();
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        pick(bill, R.id.ll_customer, CUSTOMER);
        bill.findViewById(R.id.ll_scancode).performClick();
        TestApp.idleUntil(() -> bill.findViewById(R.id.iv_go_scancode) != null, 30000);
        bill.findViewById(R.id.iv_go_scancode).performClick();
        TestApp.idleUntil(() -> camera(bill) != null, 30000);
        android.hardware.Camera open = camera(bill);
        screen.pause().stop();
        assertTrue(shadowOf(open).isReleased());
        screen.start().resume();
        assertTrue(camera(bill) != null);
    }

    /** The camera the scan view holds open, or null. */
    private static android.hardware.Camera camera(Activity bill) {
        android.view.View view = bill.findViewById(R.id.qrcodeView);
        try {
            java.lang.reflect.Field camera = cn.bingoogolapple.qrcode.core.QRCodeView.class.getDeclaredField("camera");
            camera.setAccessible(true);
            return view == null ? null : (android.hardware.Camera) camera.get(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- steps ----

    /**
     * Logs in and posts what the bill forms take as given: a warehouse 总仓 (a single one is
     * preselected) and the logged-in user in the user list (made the bill's operator).
     */
    private static HomeActivity start() throws Exception {
        HomeActivity home = TestApp.start();
        if (api().queryWarehouseList().toBlocking().first().data.isEmpty()) {
            WarehouseAddRequest w = new WarehouseAddRequest();
            w.warehouseName = "总仓";
            api().queryWarehouseAdd(w).toBlocking().first();
        }
        UserMod user = new UserMod();
        user.userId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        user.realName = "演示员";
        api().userAdd(user).toBlocking().first();
        GoodsSteps.addGoods2x2("KA01");
        return home;
    }

    private static ApiService api() {
        return RetrofitManager.getInstance().getApiService();
    }

    private static <T> T last(Observable<GlobalResponse<ArrayList<T>>> list) {
        ArrayList<T> data = list.toBlocking().first().data;
        return data.get(data.size() - 1);
    }

    private static void savedLine(List<BuyTicketDetailResponse> details) {
        assertEquals(1, details.size());
        assertEquals(2, details.get(0).quantity);
        assertEquals(50, details.get(0).price, 0);
        assertEquals(9102, details.get(0).sizeId);   // 白色 M
    }

    private static Activity build(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClassName("cn.altavio.www", screen.getName())).setup().get();
    }

    /** Opens the list screen from its home menu key and taps 新单; waits for the form's defaults. */
    private static Activity newBill(String menu) throws Exception {
        Activity list = TestApp.openFromHome(start(), menu);
        action(list, "新单");
        Activity bill = TestApp.startNext(list);
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        return bill;
    }

    private static void action(Activity screen, String action) {
        ViewGroup bar = screen.findViewById(R.id.list_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((TextView) bar.getChildAt(i).findViewById(R.id.tv_action)).getText().toString().equals(action)) {
                bar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no action " + action);
    }

    /** Taps a view bound with ButterKnife, which takes one tap per frame. */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        TestApp.idleUntil(() -> true, 100);
    }

    /** Taps a form row that opens a picker screen and hands back the picker's answer. */
    private static void pick(Activity bill, int row, Intent answer) {
        bill.findViewById(row).performClick();
        shadowOf(bill).receiveResult(TestApp.waitForStart(bill), Activity.RESULT_OK, answer);
    }

    /** 白色 M of goods KA01 entered through the colour/size screen. */
    private static void enter(Activity bill, int quantity, double price) {
        Bills.enter(bill, "KA01", "白色", "M", quantity, price);
    }

    /** Taps 保存 and confirms. */
    private static void save(Activity bill) {
        bill.findViewById(R.id.tv_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void saveLine(Activity bill, int quantity, double price) {
        enter(bill, quantity, price);
        save(bill);
        TestApp.idleUntil(bill::isFinishing, 30000);
    }

    /**
     * A saved retail bill with two styles (KF1 1, KF2 2), opened as the shop trading list opens it and
     * filtered (商品搜索) to the style of its second line, whose 单价 is then set to 60: with the filter
     * cleared the bill still holds both styles and 3 pieces.
     */
    @Test
    public void priceOfAFilteredRetailLineKeepsTheOtherLine() throws Exception {
        start();
        ShopRetailModResponse posted = StockTest.signed(new ShopRetailModResponse());
        posted.retailticketId = "";
        posted.retailTicketDetails = new ArrayList<>(Arrays.asList(new BuyTicketDetailResponse(Integer.parseInt(GoodsSteps.addGoods("KF1")), 1, 1, 1, 40, 99),
                new BuyTicketDetailResponse(Integer.parseInt(GoodsSteps.addGoods("KF2")), 1, 1, 2, 50, 99)));
        String id = api().retailticketAdd(posted).toBlocking().first().data.id;
        Activity bill = build(ShopRetailDetailActivity.class, new Intent().putExtra("ticketId", id).putExtra("id", 1));
        TextView styles = bill.findViewById(R.id.tv_bottom_invoice_total_type);
        TextView number = bill.findViewById(R.id.tv_bottom_invoice_number);
        TestApp.idleUntil(() -> number.getText().toString().equals("3"), 30000);
        RecyclerView lines = bill.findViewById(R.id.main_layout).findViewById(R.id.recyclerview);
        String second = ((ShopRetailProductListAdapter) lines.getAdapter()).getProductList().get(1).commodity.styleNumber;
        EditText search = bill.findViewById(R.id.et_invoice_search);
        search.setText(second);
        TestApp.idleUntil(() -> lines.getAdapter().getItemCount() == 1 && lines.getChildCount() == 1, 30000);
        lines.getChildAt(0).findViewById(R.id.tv_price).performClick();
        Bills.answer("60");
        search.setText("");
        TestApp.idleUntil(() -> lines.getAdapter().getItemCount() == 2 && styles.getText().toString().equals("2"), 30000);
        assertEquals("3", number.getText().toString());
    }

    /** 未发款 of a delivery's customer, opened from the bill: a tap on the list's footer row leaves it open (it used to crash it). */
    @Test
    public void noSaleFooterTapKeepsTheList() throws Exception {
        Activity bill = newBill("SaleDelivery");
        pick(bill, R.id.ll_customer, CUSTOMER);
        bill.findViewById(R.id.tv_right_btn).performClick();
        Activity noSale = TestApp.startNext(bill);
        TextView center = noSale.findViewById(R.id.tv_center);
        TestApp.idleUntil(() -> center.getText().toString().contains("总计:"), 30000);
        android.widget.ListView goods = noSale.findViewById(R.id.lv_goods_info_list);
        int footer = goods.getCount() - 1;
        goods.performItemClick(null, footer, footer);
        org.junit.Assert.assertFalse(noSale.isFinishing());
    }
}
