/*
 * Robolectric tests for the purchase bill screens. Each test starts the app with TestApp.start(),
 * then puts bills, goods or users straight into the backend through RetrofitManager's ApiService
 * or the Bills and GoodsSteps helpers. It then drives screens opened from HomeActivity menu keys
 * or built directly with Robolectric. Results are read either from the views or by querying the
 * same ApiService with blocking calls, so a saved payment or a deletion is checked on the backend
 * and not only on screen. Tests that leave list requests in flight end with
 * BillActionsTest.quiet(), so those replies are handled before the next test starts.
 */
package cn.altavio.www.purchase;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.altavio.www.PurchaseSchedule.PurchaseScheduleActivity;
import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.feature.createbill.ui.activity.BuyTicketDetailActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseWarehousingBillActivity;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.utils.ToolMd5;
import cn.altavio.www.view.modle.RegistRequest;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SignRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The purchase bill lists, a bill's detail, and paying a supplier, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BuyBillListTest {

    /** A request with the session fields filled (other parts' tests use it too). */
    public static <T extends SignRequest> T signed(T request) {
        // The request gets client category 4, the app's version name and the session id stored
        // under sp_user_session. The id is read when signed() runs, so in
        // supplierPayFromStorageListSavesTypedAmount the clerk's registration carries the session
        // that was current before clerk01 logs in.
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        // Returns the same object, typed as the caller's own request class, so a constructor can
        // be wrapped inline, as in signed(new RegistRequest()).
        return request;
    }

    /**
     * A fresh signed list request on each call, used to read bill and payment lists from the
     * backend with no screen in between.
     */
    private static SaleDeliveryListRequest listRequest() {
        return signed(new SaleDeliveryListRequest());
    }

    /**
     * One table-driven check runs over four purchase lists, then the schedule screen is opened
     * from its own key.
     */
    @Test
    public void eachListOpensFromItsMenuKeyShowsPostedBillAndOpensIt() throws Exception {
        HomeActivity home = TestApp.start();
        // Each row holds, in order: the home menu key, the path and id field a bill is posted
        // under, the list screen the key must open, the detail screen a listed bill opens, and the
        // message text checked for that list. The first two rows use 请先选择单据 and the last two use
        // 请选择单据.
        Bills.checkLists(home, "供应商甲", new Object[][]{
                {"BuyTicket", "buyticket", "buyTicketId", BuyTicketListActivity.class, BuyTicketDetailActivity.class, "请先选择单据"},
                {"BuyRecede", "buyrecede", "buyRecedeId", BuyRecedeListActivity.class, PurchaseRefundBillActivity.class, "请先选择单据"},
                {"BuyStorage", "buystorage", "buyStorageId", BuyStorageListActivity.class, PurchaseWarehousingBillActivity.class, "请选择单据"},
                {"BuyRecask", "buyrecask", "buyRecaskId", BuyRecaskListActivity.class, BuyRecaskDetailActivity.class, "请选择单据"}});
        // Only the class is checked here; the schedule's contents are covered by
        // scheduleDetailShowsRebateAndSizes.
        assertEquals(PurchaseScheduleActivity.class, TestApp.openFromHome(home, "BuyOrderFollowByCommodity").getClass());
        cn.altavio.www.sales.BillActionsTest.quiet();   // the lists' late replies land in this test, not in the next one's start (a layout pass with no ActivityThread)
    }

    /** 采购跟单's row 详情 shows an ordered line's 折扣 and its size by name with its quantity. */
    @Test
    public void scheduleDetailShowsRebateAndSizes() throws Exception {
        HomeActivity home = TestApp.start();
        // The goods get colour 1 and size 9102, the same pair the posted order line uses, so the
        // line refers to a size the goods have.
        String goods = cn.altavio.www.goods.GoodsSteps.addGoods("款跟单", 1, 9102);
        // The JSON is written with single quotes, which replace turns into double quotes, so no
        // escaping is needed. Price 80 against tagPrice 100 is what produces the discount checked
        // below.
        cn.altavio.www.sales.BillActionsTest.post("buyticket", ("{'supplierId':1,'buyTicketDetails':[{'commodityId':" + goods
                + ",'colorId':1,'sizeId':9102,'quantity':3,'price':80,'tagPrice':100}]}").replace('\'', '"'));
        Activity schedule = TestApp.openFromHome(home, "BuyOrderFollowByCommodity");
        cn.altavio.www.goods.GoodsSteps.waitForText(schedule, "款跟单");
        // The row's detail opens inside the same ListView, which is why the checks below search
        // rows.
        android.widget.ListView rows = schedule.findViewById(R.id.lv_inventory_search_list);
        rows.getChildAt(0).findViewById(R.id.ll_buyorderfollow_goods).performClick();
        // Worked number: 80 / 100 = 0.80, shown as 折扣：0.80. If that text has not appeared within
        // 30000 ms, idleUntil fails the test.
        TestApp.idleUntil(() -> Bills.find(rows, "折扣：0.80") != null, 30000);
        // Size 9102 must appear by its name M, followed by the ordered quantity 3.
        assertNotNull(Bills.find(rows, "M: 3"));
        assertNotNull(Bills.find(rows, "折扣：0"));   // 已到 and 未到: nothing stored yet
    }

    /**
     * Two accounts are used here. The demo account's storage list offers 审核 and 检货. A newly
     * registered role-1 clerk then logs in and pays a storage bill from the same list.
     */
    @Test
    public void supplierPayFromStorageListSavesTypedAmount() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "BuyStorage");
        for (String action : new String[]{"审核", "检货"}) {   // demo holds role 15: the full action set (no 付款)
            assertNotNull(action, Bills.find(list.findViewById(R.id.list_view), action));
        }
        LoginActivity login = TestApp.launchToLogin();
        RegistRequest clerk = signed(new RegistRequest());   // a 默认角色 account pays from the list
        clerk.userName = "clerk01";
        clerk.passWord = ToolMd5.MD5("pw1234");   // as RegistActivity posts it
        clerk.roleId = 1;
        // toBlocking().first() waits for the registration reply, so the clerk exists before the
        // login attempt.
        RetrofitManager.getInstance().getApiService().reg(clerk).toBlocking().first();
        HomeActivity home = TestApp.login(login, "clerk01", "pw1234");
        // PAY01 is posted after the clerk logs in and before the list opens, so the list's first
        // load holds it.
        Bills.post("buystorage", "buyStorageId", "PAY01");
        list = TestApp.openFromHome(home, "BuyStorage");
        // Tapping ll_selected selects PAY01, and the 付款 action then starts the pay screen for that
        // selection.
        Bills.row(list, "PAY01").findViewById(R.id.ll_selected).performClick();
        Bills.tap(list, "付款");
        Activity pay = TestApp.startNext(list);
        assertTrue(pay instanceof SupplierPayActivity);
        // A save with no amount only raises 金额未输入; the real save follows once cash and remark are
        // filled.
        pay.findViewById(R.id.tv_save).performClick();
        assertTrue(Bills.shows("金额未输入"));
        TestApp.idleUntil(() -> true, 1000);   // lets ButterKnife re-arm its click debounce
        ((EditText) pay.findViewById(R.id.et_cash)).setText("120");
        ((EditText) pay.findViewById(R.id.et_remark)).setText("付供应商甲");
        pay.findViewById(R.id.tv_save).performClick();
        // The pay screen finishing is what shows that the save's reply has arrived.
        TestApp.idleUntil(pay::isFinishing, 30000);
        // The backend must hold a payment ticket whose bill number is PAY01, whose cash is exactly
        // 120, and whose remark is the typed text.
        assertTrue(RetrofitManager.getInstance().getApiService().queryPaymentTicketList(listRequest()).toBlocking().first().data
                .stream().anyMatch(t -> "PAY01".equals(t.ticketId) && t.cash == 120 && "付供应商甲".equals(t.remark)));
    }

    /**
     * Deletion goes through the 删除 action and its confirmation dialog, and the result is checked
     * on the backend.
     */
    @Test
    public void deleteRemovesSelectedBill() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("buyticket", "buyTicketId", "DEL01");
        Activity list = TestApp.openFromHome(home, "BuyTicket");
        Bills.row(list, "DEL01").findViewById(R.id.ll_selected).performClick();
        Bills.tap(list, "删除");
        // The latest alert dialog is the delete confirmation, and its positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the purchase order list until no entry carries DEL01; if that is not reached
        // within 30000 ms, the test fails.
        TestApp.idleUntil(() -> RetrofitManager.getInstance().getApiService().queryBuyTicketList(listRequest())
                .toBlocking().first().data.stream().noneMatch(t -> "DEL01".equals(t.buyTicketId)), 30000);
    }

    @Test
    public void pickModeReturnsTappedBillToImportingScreen() throws Exception {
        TestApp.start();
        Bills.post("buyticket", "buyTicketId", "IMP01");
        // The id extra puts the list in pick mode. The activity is built directly so that its
        // start intent carries this extra.
        Intent intent = new Intent().putExtra("id", 1);
        Activity list = Robolectric.buildActivity(BuyTicketListActivity.class, intent).setup().get();
        Bills.row(list, "IMP01").performClick();
        // The tapped bill comes back as RESULT_OK, with its number under buyTicketId, read from
        // the shadow's stored result.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("IMP01", shadowOf(list).getResultIntent().getStringExtra("buyTicketId"));
    }

    /**
     * Once the backend drops its sessions, the list's first request is refused and the app must
     * start LoginActivity.
     */
    @Test
    public void deadSessionSendsListBackToLogin() throws Exception {
        HomeActivity home = TestApp.start();
        TestApp.backend().dropSessions();
        Activity list = TestApp.openFromHome(home, "BuyRecede");
        assertEquals(LoginActivity.class.getName(), TestApp.waitForStart(list).getComponent().getClassName());
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    /** 到货详情: a search typed and cleared before the bill's lines arrive leaves the screen to load them. */
    @Test
    public void arrivalDetailSearchClearedBeforeReplyStillLoads() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("buyticket", "buyTicketId", "ARR01");
        Activity list = TestApp.openFromHome(home, "BuyTicket");
        // Tapping the row itself, not its ll_selected area, opens the bill; tv_right_btn on the
        // bill then opens its arrival detail.
        Bills.row(list, "ARR01").performClick();
        Activity bill = TestApp.startNext(list);
        bill.findViewById(R.id.tv_right_btn).performClick();
        Activity detail = TestApp.startNext(bill);
        EditText search = detail.findViewById(R.id.et_search);
        // Typing and clearing happen right after the detail starts, before its line reply is
        // handled, which is the order this test needs.
        search.setText("款");
        search.setText("");
        // The line's 下单量 label and its value 3 are joined by a newline in the collected text.
        cn.altavio.www.goods.GoodsSteps.waitForText(detail, "下单量\n3");
    }

    /** 采购下单 of a user whom the user list does not name opens with 经办人 left empty (get(-1) threw, shown as a toast). */
    @Test
    public void buyTicketOfAnUnlistedUserLeavesOperatorEmpty() throws Exception {
        TestApp.start();
        // The stored user id 99999 is not in the user list that the new bill screen loads.
        ToolFile.putString("sp_user_id", "99999");
        // Clears earlier toasts, so the null check below sees only toasts raised while this screen
        // starts.
        org.robolectric.shadows.ShadowToast.reset();
        // The full name selects view.activity's BuyTicketDetailActivity, not the
        // feature.createbill class imported under the same simple name.
        Activity bill = Robolectric.buildActivity(cn.altavio.www.view.activity.BuyTicketDetailActivity.class).setup().get();
        // Lets the screen's user-list reply arrive before the toast and operator field are
        // checked.
        cn.altavio.www.sales.BillActionsTest.quiet();
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", ((android.widget.TextView) bill.findViewById(R.id.tv_operator)).getText().toString());
    }

    /** 付款: a lone "-" left in 现金 counts as 0 while 刷卡 is typed. */
    @Test
    public void supplierPayCountsLoneMinusAsZero() throws Exception {
        TestApp.start();
        Bills.post("buystorage", "buyStorageId", "PAY02");
        // The screen is started with the bill number, supplier id and name, and the isDanJu and
        // isAdd flags.
        Intent intent = new Intent().putExtra("ticketId", "PAY02").putExtra("supplierId", 1).putExtra("name", "供应商甲")
                .putExtra("isDanJu", true).putExtra("isAdd", true);
        Activity pay = Robolectric.buildActivity(SupplierPayActivity.class, intent).setup().get();
        ((EditText) pay.findViewById(R.id.et_cash)).setText("-");
        ((EditText) pay.findViewById(R.id.et_card)).setText("5");
        // Worked number: the lone "-" in cash counts as 0 and card holds 5, so the total shown is
        // 0 + 5, printed as 5.0.
        assertEquals("5.0", ((android.widget.TextView) pay.findViewById(R.id.tv_benamount)).getText().toString());
        cn.altavio.www.sales.BillActionsTest.quiet();
    }
}
