/*
 * Drives the shop retail screens end to end under Robolectric, against the API that
 * RetrofitManager exposes. Each test starts the app at its home screen and seeds goods,
 * warehouses, members or bills through blocking API calls. It then opens the ShopRetail or
 * ShopTrading screen and checks the text shown. Bills are posted with an empty retailticketId, and
 * the id that the add call returns is used to find the bill's row or to pay it. Screens that a
 * click tries to start are built or started by hand from the recorded intent, and a picker's
 * result is handed back explicitly.
 */
package cn.altavio.www.retail;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.InvoiceColorNumActivity;
import cn.altavio.www.view.activity.ShopPayActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.ShopRetailModResponse;
import cn.altavio.www.view.modle.VipMod;
import cn.altavio.www.view.modle.WarehouseAddRequest;

import static cn.altavio.www.stock.StockTest.action;
import static cn.altavio.www.stock.StockTest.dialogShows;
import static cn.altavio.www.stock.StockTest.shows;
import static cn.altavio.www.stock.StockTest.signed;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A shop retail bill: its goods picked on 新单, listed with its amount, paid through 收款 for that amount, then shown 已收款. */
@RunWith(RobolectricTestRunner.class)
public class ShopRetailPaidTest {

    /**
     * A bill posted with one line is listed at ¥80.0, selected by its row and paid through
     * ShopPayActivity, and a freshly opened list must then show it as received.
     */
    @Test
    public void paidBillShowsReceived() throws Exception {
        HomeActivity home = TestApp.start();
        ShopRetailModResponse bill = signed(new ShopRetailModResponse());
        bill.retailticketId = "";
        bill.retailTicketDetails = new ArrayList<>(Arrays.asList(new BuyTicketDetailResponse(Integer.parseInt(GoodsSteps.addGoods("款零售")), 1, 1, 2, 40, 99)));
        // toBlocking().first() waits for the single response, so the bill exists before the list
        // screen loads.
        String id = RetrofitManager.getInstance().getApiService().retailticketAdd(bill).toBlocking().first().data.id;
        Activity list = TestApp.openFromHome(home, "ShopRetail");
        // The list must already show the amount before the row is selected, and the same 80 is
        // expected in the pay intent below.
        shows(list, "¥80.0");
        // Only the row's ll_selected view is clicked here; the next test clicks the whole row,
        // which opens the bill instead.
        Bills.row(list, id).findViewById(R.id.ll_selected).performClick();
        Bills.tap(list, "收款");
        // The intent the list tried to start is captured and checked, and ShopPayActivity is built
        // from it, since the click alone launches nothing in the test.
        Intent intent = TestApp.waitForStart(list);
        // A delta of 0 demands the exact amount, and a missing extra would read as the default 0
        // and fail.
        assertEquals(80.0, intent.getDoubleExtra("amount", 0), 0);
        // setup() drives the activity through create, start and resume, so its views exist before
        // the cash is typed.
        Activity pay = Robolectric.buildActivity(ShopPayActivity.class, intent).setup().get();
        ((EditText) pay.findViewById(R.id.et_cash)).setText("80");
        pay.findViewById(R.id.tv_save).performClick();
        // Finishing is the sign that saving the payment went through, and the test allows up to
        // 20000 ms for it.
        TestApp.idleUntil(pay::isFinishing, 20000);
        // A new list is opened from home so that it reads the bills again and reflects the
        // payment.
        shows(TestApp.openFromHome(home, "ShopRetail"), "( 已收款 )");
    }

    /** A bill saved with no member opens from its row as 非会员, with its line. */
    @Test
    public void billWithoutMemberReopensWithItsLine() throws Exception {
        HomeActivity home = TestApp.start();
        ShopRetailModResponse bill = signed(new ShopRetailModResponse());
        bill.retailticketId = "";
        bill.retailTicketDetails = new ArrayList<>(Arrays.asList(new BuyTicketDetailResponse(Integer.parseInt(GoodsSteps.addGoods("款非会员")), 1, 1, 2, 40, 99)));
        String id = RetrofitManager.getInstance().getApiService().retailticketAdd(bill).toBlocking().first().data.id;
        Activity list = TestApp.openFromHome(home, "ShopRetail");
        Bills.row(list, id).performClick();
        // startNext launches the activity that the row click asked for.
        Activity detail = TestApp.startNext(list);
        shows(detail, "非会员");
        RecyclerView lines = detail.findViewById(R.id.lv_invoice_product);
        // The lines fill in later, so the test waits up to 30000 ms until an adapter exists and
        // holds exactly the one posted line.
        TestApp.idleUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1, 30000);
    }

    /** 新单, 查询, a goods row tapped: the goods' colour and size card opens for its line. */
    @Test
    public void pickedGoodsOpenTheirLine() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods("款零售");
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "门店仓";
        // The warehouse must exist before 新单, because the test waits for its name on the new bill
        // before picking goods.
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        Activity bill = action(TestApp.openFromHome(home, "ShopRetail"), "新单");
        GoodsSteps.waitForText(bill, "门店仓");   // the goods picker opens once the warehouse is read
        // Only the class the picked goods would open is compared, so the colour and size screen
        // itself is never launched.
        assertEquals(InvoiceColorNumActivity.class.getName(), Bills.pickGoods(bill, "款零售").getComponent().getClassName());
    }

    /** 新单 → 会员: the member picked from the picker (Vip/GetBaseList) reaches the bill, which saves and reopens with that member. */
    @Test
    public void memberPickedReachesTheBill() throws Exception {
        HomeActivity home = TestApp.start();
        GoodsSteps.addGoods2x2("款会员");
        VipMod vip = signed(new VipMod());
        vip.setRealName("会员丙");
        vip.setVipCardId("V3001");
        // The member is saved first so that the picker opened from ll_member can list it.
        RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first();
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "门店仓";
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        Activity bill = action(TestApp.openFromHome(home, "ShopRetail"), "新单");
        GoodsSteps.waitForText(bill, "门店仓");
        bill.findViewById(R.id.ll_member).performClick();
        Intent toVips = TestApp.waitForStart(bill);
        // toVips is kept because the picker's result must be routed back against that same intent.
        Activity vips = TestApp.startNext(bill, toVips);
        shows(vips, "会员丙");
        ((ListView) vips.findViewById(R.id.lv_goods_info_list)).performItemClick(null, 0, 0);
        // Robolectric does not pass results between these activities by itself, so the picker's
        // result intent is delivered to the bill as RESULT_OK for toVips.
        shadowOf(bill).receiveResult(toVips, Activity.RESULT_OK, shadowOf(vips).getResultIntent());
        Bills.enter(bill, "款会员", "白色", "S", 1, 0);
        bill.findViewById(R.id.tv_save).performClick();
        // Saving asks for confirmation in an alert dialog, and the test clicks its tv_com before
        // waiting up to 30000 ms for the bill to finish.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_com).performClick();   // 保存数据？ 确认
        TestApp.idleUntil(bill::isFinishing, 30000);
        // No id comes back from the screen's save, so the first entry of the retail ticket list is
        // taken as the bill just saved.
        String id = RetrofitManager.getInstance().getApiService().queryShopRetailTicketList(signed(new SaleDeliveryListRequest())).toBlocking().first().data.get(0).retailTicketId;
        Activity list = TestApp.openFromHome(home, "ShopRetail");
        Bills.row(list, id).performClick();
        shows(TestApp.startNext(list), "会员丙");
    }

    /** 收款 as ShopPayActivity posts it, for the bill of this id. */
    private static void pay(String id, String cash) {
        // Each call builds the request that 收款 sends: cash as given, with swipe card and transfer
        // both at 0.0, then it waits for the receiving call to answer.
        PaymentTicketRequest pay = signed(new PaymentTicketRequest());
        pay.setRetailticketId(id);
        pay.setCash(cash);
        pay.setSwingcard("0.0");
        pay.setTransfer("0.0");
        RetrofitManager.getInstance().getApiService().receiving(pay).toBlocking().first();
    }

    /** 日结 lists the day's paid retail bills (not an unpaid one), each line with its goods' style number, colour, size and amount, and settles the day. */
    @Test
    public void settleShowsTheLinesGoods() throws Exception {
        HomeActivity home = TestApp.start();
        int goods = Integer.parseInt(GoodsSteps.addGoods2x2("款日结"));
        ShopRetailModResponse bill = signed(new ShopRetailModResponse());
        bill.retailticketId = "";
        // This line uses a colour id looked up by name, and the settle screen must show 黑色 with
        // size M for it.
        bill.retailTicketDetails = new ArrayList<>(Arrays.asList(new BuyTicketDetailResponse(goods, 9102, GoodsSteps.colorId("黑色"), 1, 40, 99)));
        // The bill is paid 40.0, which is the figure expected for 实际收 and for money_shop_item.
        pay(RetrofitManager.getInstance().getApiService().retailticketAdd(bill).toBlocking().first().data.id, "40.0");
        bill.retailTicketDetails = new ArrayList<>(Arrays.asList(new BuyTicketDetailResponse(Integer.parseInt(GoodsSteps.addGoods("款未收")), 1, 1, 2, 99, 99)));
        // The same request object is posted again with a new line and never paid, so its goods
        // must not count and 总款数 stays at 1.
        RetrofitManager.getInstance().getApiService().retailticketAdd(bill).toBlocking().first();   // left unpaid
        Activity settle = action(TestApp.openFromHome(home, "ShopRetail"), "日结");
        shows(settle, "实际收：40.00");
        shows(settle, "总款数：1");
        shows(settle, "款日结");
        shows(settle, "黑色     M");
        assertEquals("40.00", ((TextView) settle.findViewById(R.id.money_shop_item)).getText().toString());
        settle.findViewById(R.id.tv_settle).performClick();
        // tv_confirm_dialog confirms settling in the latest dialog, and dialogShows then looks for
        // the success text.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        dialogShows("日结成功");
    }

    /** 零售日报表 shows a bill by its number with the cash that 收款 took for it. */
    @Test
    public void dailyReportShowsTheCashTaken() throws Exception {
        HomeActivity home = TestApp.start();
        ShopRetailModResponse bill = signed(new ShopRetailModResponse());
        bill.retailticketId = "";
        bill.retailTicketDetails = new ArrayList<>(Arrays.asList(new BuyTicketDetailResponse(Integer.parseInt(GoodsSteps.addGoods("款日报")), 1, 1, 2, 40, 99)));
        String id = RetrofitManager.getInstance().getApiService().retailticketAdd(bill).toBlocking().first().data.id;
        // The bill is paid 80.0 in cash, and the report must show that figure next to the bill's
        // number.
        pay(id, "80.0");
        // The report opens only after the payment call has answered, so that payment is already
        // saved when the report loads.
        Activity trading = TestApp.openFromHome(home, "ShopTrading");
        shows(trading, "现金：80.0");
        shows(trading, "单号：" + id);
    }
}
