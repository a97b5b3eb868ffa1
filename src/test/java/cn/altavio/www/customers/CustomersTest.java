/*
 * Drives the customer, supplier, accounting, statement and VIP screens under Robolectric. It posts
 * records straight through RetrofitManager's API service, then checks what the screens show or
 * hand back. Most tests start from TestApp.start(), open a screen with TestApp.openFromHome and
 * follow the screens it launches with TestApp.startNext or TestApp.waitForStart. The helpers find,
 * shows, dialogShows and listShows search view trees by exact text, running the main looper until
 * the awaited text appears. memberSelected, memberAction and recharge chain into the 会员维护 flow
 * that several VIP tests share.
 */
package cn.altavio.www.customers;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.CustomerAccountingListActivity;
import cn.altavio.www.view.activity.CustomerCreditLineActivity;
import cn.altavio.www.view.activity.FunTransferListActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.SelectAvtivity;
import cn.altavio.www.view.activity.SupplierAccountingListActivity;
import cn.altavio.www.view.activity.SupplierInfoActivity;
import cn.altavio.www.view.activity.SupplierUpdateActivity;
import cn.altavio.www.view.activity.VipAdjustmentActivity;
import cn.altavio.www.view.activity.VipInfoActivity;
import cn.altavio.www.view.activity.VipMaintainceActivity;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerResponse;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.PaymentTicketRequest;
import cn.altavio.www.view.modle.PopEntity;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.modle.VipCategoryAddRequest;
import cn.altavio.www.view.modle.VipMod;

import static cn.altavio.www.purchase.BuyBillListTest.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customers, suppliers, finance and VIP screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {

    /** Waits until some text view of the screen shows this text. */
    static void shows(Activity activity, String text) {
        // Each round lets the main looper run 20 ms of posted and timed work before searching the
        // whole window, so text set by an asynchronous response is caught once it lands.
        // TestApp.idleUntil repeats the round, with 30000 passed as its limit.
        TestApp.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return find(activity.getWindow().getDecorView(), text) != null;
        }, 30000);
    }

    /** Whether a shown dialog (message or custom view) has this text. */
    static boolean dialogShows(String text) {
        // getShownDialogs also holds dialogs shown earlier, so isShowing skips the dismissed ones.
        // The search covers the dialog's whole window, which reaches both a plain message and a
        // custom content view.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search that returns the first TextView, EditText included, whose whole text
     * equals the given text, or null when none does. A label that only contains the text does not
     * match, so callers pass full strings such as "VIP:V0001". Children are visited in index
     * order, so the earliest match in that order wins.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each ticket carries its own remark so the posted tickets differ. Callers set the id, cash,
     * customer, supplier or subject afterwards.
     */
    static PaymentTicketRequest ticket(String remark) {
        PaymentTicketRequest ticket = signed(new PaymentTicketRequest());
        ticket.setRemark(remark);
        return ticket;
    }

    @Test
    public void supplierInfoListsPostedSupplier() throws Exception {
        HomeActivity home = TestApp.start();
        // Posted as the supplier editor posts it, with its category's id: the list row reads the
        // category object that the server joins in.
        SupplierMod supplier = signed(new SupplierMod());
        supplier.supplierName = "供应商甲";
        supplier.supplierCategoryId = 3;
        supplier.dataState = 1;
        // toBlocking().first() waits for the add to return, so the row exists before the list
        // screen loads.
        RetrofitManager.getInstance().getApiService().supplierAdd(supplier).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "SupplierInfo");
        assertTrue(list instanceof SupplierInfoActivity);
        shows(list, "供应商甲");
    }

    @Test
    public void supplierEditorPostsTypedSupplier() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "SupplierInfo");
        // The add menu item goes to onOptionsItemSelected directly, and the editor it starts is
        // then built by TestApp.startNext.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        SupplierUpdateActivity editor = TestApp.startNext(list);
        editor.findViewById(R.id.tv_save).performClick();
        // Saving with no name only raises this toast and leaves the editor open, so the same
        // editor is filled in next.
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.et_supplier_name)).setText("新供应商");
        // ButterKnife takes the next click only after the main looper has run once.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.ll_supplier_update_category).performClick();
        Intent picker = TestApp.waitForStart(editor);
        // The category row opens SelectAvtivity. Its answer is delivered by hand as a PopEntity of
        // 厂家 and 3, and the saved supplier must carry 3 as supplierCategoryId.
        assertEquals(SelectAvtivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("popvalue", new PopEntity("厂家", 3)));
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tv_save).performClick();
        CommodityListRequest request = signed(new CommodityListRequest());
        // Waiting for the editor to finish means the save has returned, so the list fetched next
        // already holds 新供应商.
        TestApp.idleUntil(editor::isFinishing, 30000);
        cn.altavio.www.view.modle.SupplierResponse saved = RetrofitManager.getInstance().getApiService().supplierList(request)
                .toBlocking().first().data.stream().filter(s -> "新供应商".equals(s.supplierName)).findFirst().get();
        assertEquals(3, saved.supplierCategoryId);
        // Removed again: the stand-in keeps no category object for it, which the list rows need.
        cn.altavio.www.view.modle.SaleDeliveryListDelRequest del = signed(new cn.altavio.www.view.modle.SaleDeliveryListDelRequest());
        // The delete takes a list of supplier ids; here it holds only the id just saved.
        del.supplierIds = new java.util.ArrayList<>(java.util.Collections.singletonList(saved.supplierId));
        RetrofitManager.getInstance().getApiService().supplierDel(del).toBlocking().first();
    }

    @Test
    public void customerAccountingListsPostedReceipt() throws Exception {
        HomeActivity home = TestApp.start();
        PaymentTicketRequest ticket = ticket("客户记账一");
        // The receipt id is what the list row shows, so shows waits for SK0001 itself.
        ticket.setReceiveTicketId("SK0001");
        RetrofitManager.getInstance().getApiService().receiveticketAdd(ticket).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "CustomerAccounting");
        assertTrue(list instanceof CustomerAccountingListActivity);
        shows(list, "SK0001");
    }

    @Test
    public void supplierAccountingListsPostedPayment() throws Exception {
        HomeActivity home = TestApp.start();
        PaymentTicketRequest ticket = ticket("供应商记账一");
        ticket.paymentTicketId = "FK0001";
        RetrofitManager.getInstance().getApiService().paymentticketAdd(ticket).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "SupplierAccounting");
        assertTrue(list instanceof SupplierAccountingListActivity);
        // Matching FK0001 exactly ties the listed row to the payment the API took.
        shows(list, "FK0001");
    }

    /**
     * The statements add up what was saved: 客户甲's delivery of 120 less a receipt of 50 in cash,
     * 供应商甲's storage bill of 120 less a payment of 30, and a fee of 30 under its subject.
     */
    @Test
    public void statementsAddUpBillsReceiptsPaymentsAndFees() throws Exception {
        HomeActivity home = TestApp.start();
        // The storage bill first: its supplier is the first stored (each goods adds one more).
        cn.altavio.www.purchase.Bills.post("buystorage", "buyStorageId", "JH01");
        cn.altavio.www.purchase.Bills.post("saledelivery", "saleDeliveryId", "XS01");
        cn.altavio.www.retrofit.ApiService api = RetrofitManager.getInstance().getApiService();
        PaymentTicketRequest receipt = ticket("收款");
        // The receipt goes to the first customer the list returns, 客户甲, whose delivery bill was
        // just posted. Its 50 in cash against the 120 owed leaves 70.
        receipt.customerId = "" + api.customerList(signed(new CommodityListRequest())).toBlocking().first().data.get(0).customerId;
        receipt.setCash("50");
        api.receiveticketAdd(receipt).toBlocking().first();
        PaymentTicketRequest payment = ticket("付款");
        // The payment goes to the first listed supplier, the one the storage bill stored, so 120
        // less 30 leaves the ￥90.00 checked below.
        payment.setSupplierId("" + api.supplierList(signed(new CommodityListRequest())).toBlocking().first().data.get(0).supplierId);
        payment.setCash("30");
        api.paymentticketAdd(payment).toBlocking().first();
        PaymentTicketRequest fee = ticket("房租");
        // The fee is booked under this subject id with 30 in cash, and the fee statement is
        // expected to list it in a 房租费 row reading 30.0.
        fee.setSubjectId("9033");
        fee.setCash("30");
        api.feeticketAdd(fee).toBlocking().first();
        CustomerMod wholesale = new CustomerMod();   // as the customer editor posts its category and area (上城区)
        wholesale.setCustomerName("客户乙");
        wholesale.setCustomerCategoryId(9013);
        wholesale.setAreaId(330102);
        // This customer is expected on its row with its category name 批发客户 and the province and
        // city text 浙江省  杭州市.
        api.customerAdd(wholesale).toBlocking().first();

        Activity customers = TestApp.openFromHome(home, "CustomerCheckAccount");
        // listShows needs all the texts in one row. For 客户甲 that is the bill as -120, the receipt
        // as 50 and the balance as 70, since 120 less 50 is 70.
        listShows(customers, R.id.lv_list, "客户甲", "￥-120", "￥50", "￥70");
        listShows(customers, R.id.lv_list, "客户乙", "批发客户", "浙江省  杭州市");
        // The supplier row must read 120 less 30 as ￥90.00, and today's date as its last flow,
        // because every ticket was posted during this test.
        listShows(TestApp.openFromHome(home, "SupplierCheckAccount"), R.id.lv_inventory_search_list, "供应商甲", "￥90.00",
                "最后流水：" + java.time.LocalDate.now(), "  ");   // no area posted: blank province and city, not "(null)"
        listShows(TestApp.openFromHome(home, "FeeCheckAccount"), R.id.lv_inventory_search_list, "房租费", "30.0");
    }

    /** 门店对账 → 确定 opens the shop statement; its 销售收入 block opens the shop's trading list. */
    @Test
    public void shopStatementOpensAndItsSaleIncomeLeadsToTrading() throws Exception {
        Activity search = TestApp.openFromHome(TestApp.start(), "ShopCheckAccount");
        // 确定 is tapped without changing any search field, and the statement it starts is then
        // built by TestApp.startNext.
        cn.altavio.www.goods.GoodsSteps.waitForText(search, "确定").performClick();
        Activity statement = TestApp.startNext(search);
        cn.altavio.www.goods.GoodsSteps.waitForText(statement, "销售收入");
        View total = statement.findViewById(R.id.tvTotalSaleNumTitle);   // 合计销售量 scrolls into view under the income figures
        // requestRectangleOnScreen asks the scrolling parents to bring the whole title into view.
        // getGlobalVisibleRect is true only when some part of it is then on screen.
        total.requestRectangleOnScreen(new android.graphics.Rect(0, 0, total.getWidth(), total.getHeight()), true);
        assertTrue(total.getGlobalVisibleRect(new android.graphics.Rect()));
        // Only the class of the screen that the income block asks to start is checked.
        statement.findViewById(R.id.layerSaleIncome).performClick();
        assertEquals(cn.altavio.www.view.activity.ShopTradingListActivity.class.getName(),
                TestApp.waitForStart(statement).getComponent().getClassName());
    }

    /** Scrolls the list row by row until a row on screen shows all these texts. */
    static void listShows(Activity activity, int list, String... texts) {
        // Only rows on screen exist as child views. So each position is selected in turn, and the
        // looper runs for 20 ms to lay it out before the visible children are searched.
        android.widget.ListView lv = activity.findViewById(list);
        TestApp.idleUntil(() -> {
            for (int i = 0; i < lv.getCount(); i++) {
                lv.setSelection(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                for (int c = 0; c < lv.getChildCount(); c++) {
                    View row = lv.getChildAt(c);
                    // Every text must sit in the same row, so values from two different rows never
                    // combine into a match.
                    if (java.util.Arrays.stream(texts).allMatch(t -> find(row, t) != null)) {
                        return true;
                    }
                }
            }
            // A full pass without a match returns false, so idleUntil starts the scroll over once
            // more data may have loaded.
            return false;
        }, 30000);
    }

    @Test
    public void fundTransferListsPostedTransfer() throws Exception {
        HomeActivity home = TestApp.start();
        PaymentTicketRequest ticket = ticket("划账一");
        // The transfer number HZ0001 is the text the list is awaited for.
        ticket.setFundTransferId("HZ0001");
        RetrofitManager.getInstance().getApiService().fundtransferAdd(ticket).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "FundTransfer");
        assertTrue(list instanceof FunTransferListActivity);
        shows(list, "HZ0001");
    }

    @Test
    public void accountingActionWithoutSelectionAsksForTicket() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "CustomerAccounting");
        ViewGroup bar = list.findViewById(R.id.list_view);
        // More than one child means the action bar has been filled in before it is scanned.
        TestApp.idleUntil(() -> bar.getChildCount() > 1, 30000);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Every bar item holding a 删除 label is clicked while nothing in the list is ticked.
            if (find(bar.getChildAt(i), "删除") != null) {
                bar.getChildAt(i).performClick();
            }
        }
        // With no ticket ticked, the action must end in a dialog asking for one.
        assertTrue(dialogShows("请选择单据"));
    }

    @Test
    public void vipInfoListsPostedMember() throws Exception {
        HomeActivity home = TestApp.start();
        VipMod vip = signed(new VipMod());
        vip.setRealName("会员甲");
        vip.setVipCardId("V0001");
        RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "VipInfo");
        assertTrue(list instanceof VipInfoActivity);
        // The list shows the card number behind a VIP: prefix, so the exact text awaited is
        // VIP:V0001.
        shows(list, "VIP:V0001");
    }

    /** 会员设置 → 模版消息 → 新增: a template with a type picked from GetMsgType's list is listed as 编辑中 with that type. */
    @Test
    public void vipTemplateIsListedWithItsTypeAndState() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();   // ButterKnife's click debounce armed, as a fresh start has it
        Activity rule = TestApp.openFromHome(TestApp.start(), "VipOptionSet");
        rule.findViewById(R.id.tv_msg).performClick();
        Activity list = TestApp.startNext(rule);
        // btn_vip_add opens a pop-up menu rather than a screen; row 0 of that menu starts the
        // template editor.
        list.findViewById(R.id.btn_vip_add).performClick();
        pick(list, 0);   // 新增
        Intent toInfo = TestApp.waitForStart(list);
        Activity info = TestApp.startNext(list, toInfo);
        ((EditText) info.findViewById(R.id.tv_templetTitle)).setText("新品通知");
        ((EditText) info.findViewById(R.id.tv_templetContent)).setText("新品到店");
        // The newest pop-up is noted before the type field is tapped. The wait below then ends
        // only when a different pop-up, the type list, appears.
        android.widget.PopupWindow actions = shadowOf(info.getApplication()).getLatestPopupWindow();
        info.findViewById(R.id.tv_templetTypeName).performClick();
        TestApp.idleUntil(() -> shadowOf(info.getApplication()).getLatestPopupWindow() != actions, 30000);
        pick(info, 1);   // 营销, the second type of the list
        info.findViewById(R.id.bt_add).performClick();
        TestApp.idleUntil(info::isFinishing, 30000);
        // The editor's result is delivered to the list by hand, so the list reloads and shows the
        // new template with its state and type.
        shadowOf(list).receiveResult(toInfo, Activity.RESULT_OK, null);
        shows(list, "新品通知(编辑中)");
        shows(list, "营销");
    }

    /** Taps this row of the screen's newest pop-up menu. */
    private static void pick(Activity screen, int row) {
        // The menu is taken from the application's latest pop-up window, so the wanted pop-up must
        // already be showing.
        android.widget.ListView menu = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sorttype_list);
        // performItemClick calls the list's item click listener with this position; the idle then
        // runs whatever the click posts.
        menu.performItemClick(null, row, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void vipMaintainceOpensFromHome() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "VipMaintainInfo");
        assertTrue(list instanceof VipMaintainceActivity);
        // This test posts no member, and the counter must read 共0人 已载入0.
        shows(list, "共0人 已载入0");
    }

    /** 会员维护 → a member → 充值 200: VIP资料 reads 卡内结余 200 and 会员活动记录 lists the recharge by its type. */
    @Test
    public void vipRechargeIsKeptOnMemberAndListedAsFlow() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();
        HomeActivity home = TestApp.start();
        // memberSelected posts V0001 and ticks it on the action screen, so the bar's actions apply
        // to that member.
        Activity info = memberSelected(home);
        // The 充值 label is found first, then its ancestors are walked up to the bar's direct child,
        // and that view is clicked.
        View action = find(info.findViewById(R.id.list_viewppp), "充值");
        while (action.getParent() != info.findViewById(R.id.list_viewppp)) {
            action = (View) action.getParent();
        }
        action.performClick();
        Activity recharge = TestApp.startNext(info);
        shows(recharge, "V0001");
        ((EditText) recharge.findViewById(R.id.et_cash)).setText("200");
        recharge.findViewById(R.id.tv_save).performClick();
        // Saving raises a confirmation dialog; its confirm button is tapped before waiting for the
        // screen to finish.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        TestApp.idleUntil(recharge::isFinishing, 30000);

        // After the single recharge, the member reads a card balance of 200.0, with 积分结余 still 0.
        shows(TestApp.openFromHome(home, "VipInfo"), "积分结余：0   卡内结余：200.0");
        Activity flows = TestApp.openFromHome(home, "VIPActivityRecord");
        shows(flows, "充值");
        shows(flows, "200.0");
    }

    @Test
    public void vipAdjustmentWithoutPointsAsksForThem() throws Exception {
        TestApp.start();
        // The screen is built directly from an intent carrying the extras it reads, not reached
        // through 会员维护.
        Intent intent = new Intent().putExtra("supplierId", "7").putExtra("creator", "演示用户").putExtra("creatorId", 1);
        VipAdjustmentActivity screen = Robolectric.buildActivity(VipAdjustmentActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_save).performClick();
        // Saving with no points entered is checked after the looper runs, by which time the dialog
        // has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogShows("请输入调整积分"));
    }

    @Test
    public void creditLineReturnsTypedLimitAndEmptyMeansNone() throws Exception {
        TestApp.start();
        CustomerResponse customer = new CustomerResponse();
        customer.creditLimit = 100;
        Intent intent = new Intent().putExtra("XINYONGEDU", customer);
        CustomerCreditLineActivity screen = Robolectric.buildActivity(CustomerCreditLineActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edittext1_set_detail1)).setText("5000");
        screen.findViewById(R.id.tv_save).performClick();
        CustomerResponse back = (CustomerResponse) shadowOf(screen).getResultIntent().getSerializableExtra("XINYONGEDU");
        // The typed 5000 comes back as creditLimit 5000 on the result extra under the same key.
        assertEquals(5000, back.creditLimit, 0);

        // A second screen is built from the same intent to check the empty case.
        screen = Robolectric.buildActivity(CustomerCreditLineActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edittext1_set_detail1)).setText("");
        screen.findViewById(R.id.tv_save).performClick();
        back = (CustomerResponse) shadowOf(screen).getResultIntent().getSerializableExtra("XINYONGEDU");
        // An empty field hands back -1, neither 0 nor the 100 the customer came in with.
        assertEquals(-1, back.creditLimit, 0);
    }

    /** 会员设置 → 会员裂变设置 lists a reward per VIP类别; 拉取人数 3 and 奖励金额 20 saved on 金卡's read so when the screen is opened again. */
    @Test
    public void pullRewardEditIsKeptForItsVipCategory() throws Exception {
        // Two categories are posted, so the list must hold a row for each; only 金卡's row is
        // edited.
        Activity rule = vipOptionSetWith("金卡", "银卡");
        rule.findViewById(R.id.tv_viplbsz).performClick();
        Activity list = TestApp.startNext(rule);
        shows(list, "会员类型:银卡");
        rewardRow(list, "金卡").performClick();
        Intent toInfo = TestApp.waitForStart(list);
        Activity info = TestApp.startNext(list, toInfo);
        info.findViewById(R.id.tv_peopleNum).performClick();
        // 3 is entered through Bills.answer after tapping the 拉取人数 field.
        cn.altavio.www.purchase.Bills.answer("3");
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one tap per frame
        info.findViewById(R.id.tv_rewardAmount).performClick();
        cn.altavio.www.purchase.Bills.answer("20");
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.bt_add).performClick();
        TestApp.idleUntil(info::isFinishing, 30000);

        // The reward list is opened again from the same 会员设置 screen before the saved values are
        // read.
        rule.findViewById(R.id.tv_viplbsz).performClick();
        Activity again = TestApp.startNext(rule);
        shows(again, "会员类型:银卡");
        // 金卡's row must carry both saved values, while 银卡's row, never edited, still reads 拉取人数:0.
        // So the edit stays with its own category.
        assertTrue(find(rewardRow(again, "金卡"), "拉取人数:3") != null && find(rewardRow(again, "金卡"), "奖励金额:20") != null);
        assertTrue(find(rewardRow(again, "银卡"), "拉取人数:0") != null);
    }

    /** 会员设置, with these VIP类别 posted. */
    private static Activity vipOptionSetWith(String... categories) throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();
        HomeActivity home = TestApp.start();
        // Each name is posted as its own category with rebate 0.9 and dataState 1 before 会员设置
        // opens, so the lists opened from there can hold them.
        for (String name : categories) {
            VipCategoryAddRequest category = signed(new VipCategoryAddRequest());   // as VIP类别's 新增 posts it
            category.setVipCategoryName(name);
            category.setRebate(0.9);
            category.setDataState(1);
            RetrofitManager.getInstance().getApiService().queryVipCategoryAdd(category).toBlocking().first();
        }
        return TestApp.openFromHome(home, "VipOptionSet");
    }

    /** The 会员裂变设置 row of this VIP类别. */
    private static View rewardRow(Activity list, String category) {
        // The row is located by its exact 会员类型: label and walked up to the list's direct child,
        // the row view that callers click or search.
        View row = find(list.findViewById(R.id.lv_inventory_search_list), "会员类型:" + category);
        while (row.getParent() != list.findViewById(R.id.lv_inventory_search_list)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** 会员维护 → a member → 充值 100, then 会员价值: its card and 充值额 100. */
    @Test
    public void vipValueShowsRechargeAndCard() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();
        Activity info = memberSelected(TestApp.start());
        recharge(info, "100");
        // 会员价值 is opened from the same action screen, with V0001 still ticked.
        Activity value = memberAction(info, "会员价值");
        shows(value, "卡号: V0001");
        // The top-up field reads 100 with no decimal part, unlike the 200.0 balance text on VIP资料.
        assertEquals("100", ((TextView) value.findViewById(R.id.vipvalue_topupamount)).getText().toString());
    }

    /** 充值 100 and 积分调整 +40: 会员活动记录's 汇总 lists a 充值 row of 100 and, below it on the screen, an 积分调整 row of 40 points. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // rows take their real size
    public void flowTotalsListARowPerType() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();
        HomeActivity home = TestApp.start();
        Activity info = memberSelected(home);
        recharge(info, "100");
        Activity adjust = memberAction(info, "积分调整");
        shows(adjust, "V0001");
        ((EditText) adjust.findViewById(R.id.et_exchange)).setText("40");
        adjust.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(adjust::isFinishing, 30000);
        Activity flows = TestApp.openFromHome(home, "VIPActivityRecord");
        // Waiting for the 积分调整 row means both flows are listed before the totals are opened.
        shows(flows, "积分调整");
        flows.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        // The totals screen is built by TestApp.startNext, and its row container is read directly.
        ViewGroup rows = ((Activity) TestApp.startNext(flows)).findViewById(R.id.lienar_expense_item);
        // Exactly two children are expected, one per flow type, with the recharge first and the
        // adjustment second.
        TestApp.idleUntil(() -> rows.getChildCount() == 2, 30000);
        assertTrue(find(rows.getChildAt(0), "充值") != null && find(rows.getChildAt(0), "金额:100.0") != null);
        assertTrue(find(rows.getChildAt(1), "积分调整") != null && find(rows.getChildAt(1), "积分:40") != null);
        // With native graphics the rows have their real heights, so the second row being at least
        // partly on screen shows it is not pushed out of view.
        assertTrue(rows.getChildAt(1).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** 会员设置 → 分销设置 lists the tiers; 普通用户's 奖励比例 set to 1.5 reads 1.5% when opened again. */
    @Test
    public void distributionTierRebateIsKept() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();
        Activity rule = TestApp.openFromHome(TestApp.start(), "VipOptionSet");
        rule.findViewById(R.id.tv_vipfxsz).performClick();
        Activity list = TestApp.startNext(rule);
        // This test posts no tier, so 普通用户 must already be in the list.
        shows(list, "级别名称:普通用户");
        tierRow(list, "普通用户").performClick();
        Intent toInfo = TestApp.waitForStart(list);
        Activity info = TestApp.startNext(list, toInfo);
        info.findViewById(R.id.tv_rebate).performClick();
        // 1.5 is entered as a percent.
        cn.altavio.www.purchase.Bills.answer("1.5");
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.bt_add).performClick();
        TestApp.idleUntil(info::isFinishing, 30000);
        shadowOf(list).receiveResult(toInfo, Activity.RESULT_OK, null);
        // The list shows the rebate as a fraction: 1.5 / 100 = 0.015.
        shows(list, "奖励比例:0.015");
        tierRow(list, "普通用户").performClick();
        Activity again = TestApp.startNext(list);
        // Reopened, the editor shows the kept rebate as 1.5%, that is 0.015 × 100.
        assertEquals("1.5%", ((TextView) again.findViewById(R.id.tv_rebate)).getText().toString());
    }

    /** 分销设置's row of this tier. */
    private static View tierRow(Activity list, String tier) {
        // Same climb as rewardRow, keyed on the 级别名称: label.
        View row = find(list.findViewById(R.id.lv_inventory_search_list), "级别名称:" + tier);
        while (row.getParent() != list.findViewById(R.id.lv_inventory_search_list)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Member V0001 (as VIP资料 adds it) selected on 会员维护's action screen, which is returned. */
    private static Activity memberSelected(HomeActivity home) {
        VipMod vip = signed(new VipMod());
        vip.setRealName("会员甲");
        vip.setVipCardId("V0001");
        // The member is posted before 会员维护 opens, so its first load can include it.
        RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first();
        Activity members = TestApp.openFromHome(home, "VipMaintainInfo");
        android.widget.ListView rows = members.findViewById(R.id.lv_goods_info_list);
        TestApp.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 0, 30000);
        // The long-click listener is called directly on the first row, and that long click is what
        // opens the action screen.
        rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(0), 0, 0);
        Activity info = TestApp.startNext(members);
        android.widget.ListView infoRows = info.findViewById(R.id.lv_goods_info_list);
        // The action screen's list counts as ready once it has rows and its first row holds the
        // ll_vipm_selected view, which is then clicked to tick V0001.
        TestApp.idleUntil(() -> infoRows.getChildCount() > 1 && infoRows.getChildAt(0).findViewById(R.id.ll_vipm_selected) != null, 30000);
        infoRows.getChildAt(0).findViewById(R.id.ll_vipm_selected).performClick();
        // The idle runs the work the tick posts, so the bar's actions see the selection.
        shadowOf(Looper.getMainLooper()).idle();
        return info;
    }

    /** Taps this action of 会员维护's bar and returns the screen it opens. */
    private static Activity memberAction(Activity info, String name) {
        // The label is climbed up to the bar's direct child, which is clicked. The started screen
        // is returned for the caller to drive.
        View action = find(info.findViewById(R.id.list_viewppp), name);
        while (action.getParent() != info.findViewById(R.id.list_viewppp)) {
            action = (View) action.getParent();
        }
        action.performClick();
        return TestApp.startNext(info);
    }

    /** 充值 of this cash to the selected member, confirmed. */
    private static void recharge(Activity info, String cash) {
        Activity recharge = memberAction(info, "充值");
        // Waiting for V0001 makes sure the recharge screen has loaded the ticked member before
        // cash is typed.
        shows(recharge, "V0001");
        ((EditText) recharge.findViewById(R.id.et_cash)).setText(cash);
        recharge.findViewById(R.id.tv_save).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        // Returns only once the screen finishes, so the screens opened afterwards read the new
        // balance.
        TestApp.idleUntil(recharge::isFinishing, 30000);
    }

    /** Goods whose 成本价 the goods editor sets to 210, one sold at 457 on a retail bill for the member: 会员价值 reads 消费额 457 and 收益额 247. */
    @Test
    public void vipValueShowsProfitAtCost() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();
        HomeActivity home = TestApp.start();
        // addGoods2x2 posts the goods 款价值, which is then opened in the goods editor to set its
        // cost price.
        cn.altavio.www.goods.GoodsSteps.addGoods2x2("款价值");
        Activity goods = TestApp.openFromHome(home, "CommodityInfo");
        cn.altavio.www.goods.GoodsSteps.tapGoods(goods, "款价值");
        Activity edit = TestApp.startNext(goods);
        cn.altavio.www.goods.GoodsSteps.waitForText(edit, "款价值");
        // The cost field opens a dialog; 210 is typed there and applied with its tv_costPrice
        // button.
        edit.findViewById(R.id.et_goods_update_costprice).performClick();
        android.app.Dialog cost = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) cost.findViewById(R.id.et_acostPrice)).setText("210");
        cost.findViewById(R.id.tv_costPrice).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one tap per frame
        edit.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(edit::isFinishing, 30000);
        Activity info = memberSelected(home);
        cn.altavio.www.view.modle.WarehouseAddRequest warehouse = new cn.altavio.www.view.modle.WarehouseAddRequest();
        warehouse.warehouseName = "门店仓";
        // A warehouse named 门店仓 is posted, and the new retail bill is awaited until it shows it.
        RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        Activity bill = cn.altavio.www.stock.StockTest.action(TestApp.openFromHome(home, "ShopRetail"), "新单");
        cn.altavio.www.goods.GoodsSteps.waitForText(bill, "门店仓");
        bill.findViewById(R.id.ll_member).performClick();
        Intent toVips = TestApp.waitForStart(bill);
        Activity vips = TestApp.startNext(bill, toVips);
        shows(vips, "VIP:V0001");
        ((android.widget.ListView) vips.findViewById(R.id.lv_goods_info_list)).performItemClick(null, 0, 0);
        // The member list's own result intent is passed back to the bill, so the bill takes V0001
        // as it would from a pick on screen.
        shadowOf(bill).receiveResult(toVips, Activity.RESULT_OK, shadowOf(vips).getResultIntent());
        // One piece of 款价值 in 白色, size S, at 457 makes the bill's sale 457.
        cn.altavio.www.purchase.Bills.enter(bill, "款价值", "白色", "S", 1, 457);
        bill.findViewById(R.id.tv_save).performClick();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_com).performClick();   // 保存数据？ 确认
        TestApp.idleUntil(bill::isFinishing, 30000);
        Activity value = memberAction(info, "会员价值");
        // The consumption field must read 457. The earnings must then be 457 - 210 = 247, the sale
        // less the cost price set above.
        TestApp.idleUntil(() -> ((TextView) value.findViewById(R.id.vipvalue_consumptionamount)).getText().toString().equals("457"), 30000);
        assertEquals("247", ((TextView) value.findViewById(R.id.vipvalue_earningsamount)).getText().toString());
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    /** A receipt of 1234567.89 in cash: 门店对账's 门店收入 reads 1234567.89, to the cent. */
    @Test
    public void shopStatementIncomeKeepsTheCents() throws Exception {
        HomeActivity home = TestApp.start();
        PaymentTicketRequest receipt = ticket("门店收款");
        receipt.setCash("1234567.89");
        // The receipt of 1234567.89 is posted before the statement is opened.
        RetrofitManager.getInstance().getApiService().receiveticketAdd(receipt).toBlocking().first();
        Activity search = TestApp.openFromHome(home, "ShopCheckAccount");
        cn.altavio.www.goods.GoodsSteps.waitForText(search, "确定").performClick();
        Activity statement = TestApp.startNext(search);
        cn.altavio.www.goods.GoodsSteps.waitForText(statement, "销售收入");
        cn.altavio.www.sales.BillActionsTest.quiet();
        // The income must read exactly 1234567.89, cents included, with no rounding and no digit
        // grouping.
        assertEquals("1234567.89", ((TextView) statement.findViewById(R.id.tvStoreIncomeValue)).getText().toString());
    }

    /** 充值 with only "-" in 现金, "." in 刷卡 and 200 by 转账: 保存 asks to confirm a balance of 200.0. */
    @Test
    public void vipRechargeTakesALoneSignAsNoAmount() throws Exception {
        cn.altavio.www.goods.GoodsSteps.ready();
        Activity recharge = memberAction(memberSelected(TestApp.start()), "充值");
        shows(recharge, "V0001");
        ((EditText) recharge.findViewById(R.id.et_cash)).setText("-");
        ((EditText) recharge.findViewById(R.id.et_card)).setText(".");
        ((EditText) recharge.findViewById(R.id.et_transfer)).setText("200");
        // A lone minus sign in cash and a lone point in card add nothing, so the new member's
        // balance is 0 + 200 = 200.0. The confirm dialog's title must read that exactly, spaces
        // and line breaks included.
        recharge.findViewById(R.id.tv_save).performClick();
        TextView title = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_title_dialog);
        assertEquals(" \n充值后的余额是200.0,确认充值？\n", title.getText().toString());
    }

    /** 会员信息 → a member of a card type whose 充值送规则 are 满300送50 then 满100送10 → 充值: 现金 300 shows the bonus 50.0, and 保存 offers that bonus. */
    @Test
    public void vipRechargeGivesTheBonusItShows() throws Exception {
        HomeActivity home = TestApp.start();
        cn.altavio.www.vip.modle.ModleBack silver = new cn.altavio.www.vip.modle.ModleBack();   // a card type without rules, kept first
        silver.vipCategoryName = "银卡";
        silver.rebate = 1;
        silver.amount = "100";
        silver.RechargeRule = "[]";
        // The rule-free 银卡 is posted first, so the card-type list holds more than the one type
        // with rules.
        RetrofitManager.getInstance().getApiService().vipRechargeAdd(silver).toBlocking().first();
        cn.altavio.www.vip.modle.ModleBack category = new cn.altavio.www.vip.modle.ModleBack();   // as 新增会员卡类型 posts it
        category.vipCategoryName = "金卡";
        category.rebate = 1;
        category.amount = "100";
        // RechargeRule is a JSON array of rules, each with a full amount and a gift amount: 300
        // gives 50, and 100 gives 10.
        category.RechargeRule = "[{\"RuleId\":0,\"FullAmount\":300.0,\"GiveAmount\":50.0,\"GiveIssueId\":0},{\"RuleId\":0,\"FullAmount\":100.0,\"GiveAmount\":10.0,\"GiveIssueId\":0}]";
        RetrofitManager.getInstance().getApiService().vipRechargeAdd(category).toBlocking().first();
        // The 金卡 id is looked up by name in the category list, since the add call's reply is not
        // read.
        int categoryId = RetrofitManager.getInstance().getApiService().VipCategoryGet_List().toBlocking().first().data.stream()
                .filter(c -> "金卡".equals(c.vipCategoryName)).findFirst().get().vipCategoryId;
        VipMod vip = signed(new VipMod());   // as 新增会员 posts it, with the card type picked
        vip.setRealName("会员甲");
        vip.setVipCardId("V0001");
        vip.setVipCategoryId(categoryId);
        RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "VipInfo");
        shows(list, "VIP:V0001");
        android.widget.ListView rows = list.findViewById(R.id.lv_goods_info_list);
        // The first row's ll_selected view is tapped to tick V0001 before the bar's 充值 is used.
        rows.getChildAt(0).findViewById(R.id.ll_selected).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View action = find(list.findViewById(R.id.list_view), "充值");
        while (action.getParent() != list.findViewById(R.id.list_view)) {
            action = (View) action.getParent();
        }
        action.performClick();
        // The recharge screen is built from the intent that 会员信息 started, not through
        // TestApp.startNext.
        Intent intent = shadowOf(list).getNextStartedActivity();
        Activity recharge = Robolectric.buildActivity(cn.altavio.www.view.activity.VipRechargeActivity.class, intent).setup().get();
        shows(recharge, "V0001");
        // The test waits until the bonus field is disabled before typing any cash.
        TestApp.idleUntil(() -> !recharge.findViewById(R.id.et_cuzhi).isEnabled(), 30000);
        ((EditText) recharge.findViewById(R.id.et_cash)).setText("300");
        // Cash of 300 meets both rules, yet the bonus shown is 50.0 from the 300 rule, neither
        // 10.0 nor their sum.
        assertEquals("50.0", ((EditText) recharge.findViewById(R.id.et_cuzhi)).getText().toString());
        recharge.findViewById(R.id.tv_save).performClick();
        TextView title = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_title_dialog);
        // The balance offered is 300 + 50 = 350.0, with the 50.0 bonus named.
        assertEquals(" \n充值后的余额是350.0,包括赠送金额：50.0, 确认充值？\n", title.getText().toString());
    }

    /** 会员信息: a member ticked while in use (dataState 1) is offered 停用, not 启用; once stopped, 启用. */
    @Test
    public void vipInfoOffersStopForAMemberInUse() throws Exception {
        HomeActivity home = TestApp.start();
        VipMod vip = signed(new VipMod());
        vip.setRealName("会员甲");
        vip.setVipCardId("V0001");
        RetrofitManager.getInstance().getApiService().vipAdd(vip).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "VipInfo");
        shows(list, "VIP:V0001");
        android.widget.ListView rows = list.findViewById(R.id.lv_goods_info_list);
        // Ticking the member fills the bar with the actions for its state.
        rows.getChildAt(0).findViewById(R.id.ll_selected).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View stop = find(list.findViewById(R.id.list_view), "停用");
        assertTrue(stop != null && find(list.findViewById(R.id.list_view), "启用") == null);
        while (stop.getParent() != list.findViewById(R.id.list_view)) {
            stop = (View) stop.getParent();
        }
        // The click goes to the bar's direct child that holds the 停用 label, reached by the same
        // climb as the other bar actions.
        stop.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        shows(list, "启用");   // the member reloaded stopped (dataState 2) is offered 启用 again
    }

    /** 会员维护's 搜索 opened with a 身高 range 160-180 and a 卡内余额 range 0.5-: 确定 hands both back. */
    @Test
    public void vipSearchKeepsItsNumberRanges() throws Exception {
        TestApp.start();
        cn.altavio.www.view.modle.VipGetListRequest request = new cn.altavio.www.view.modle.VipGetListRequest();
        request.heights = new int[]{160, 180};
        // Double.MAX_VALUE stands for the open upper end of the range 0.5-.
        request.balances = new double[]{0.5, Double.MAX_VALUE};
        Activity search = Robolectric.buildActivity(cn.altavio.www.view.activity.VipMaintainceSearchActivity.class,
                new Intent().putExtra("request", request)).setup().get();
        // 确定 is tapped with no field changed, so the ranges handed back are those passed in.
        search.findViewById(R.id.btn_vipmaintain_ok).performClick();
        cn.altavio.www.view.modle.VipGetListRequest back = (cn.altavio.www.view.modle.VipGetListRequest) shadowOf(search).getResultIntent().getSerializableExtra("request");
        // Arrays.toString compares the arrays by content, so both ranges must return with the same
        // values in the same order.
        assertEquals("[160, 180]", java.util.Arrays.toString(back.heights));
        assertEquals("[0.5, " + Double.MAX_VALUE + "]", java.util.Arrays.toString(back.balances));
    }

    /** 会员裂变设置 → 金卡: a 拉取人数 of 2.5 reads 0, as other input that is no whole number does. */
    @Test
    public void pullRewardPeopleOfTwoAndAHalfReadsNought() throws Exception {
        Activity rule = vipOptionSetWith("金卡");
        rule.findViewById(R.id.tv_viplbsz).performClick();
        Activity list = TestApp.startNext(rule);
        shows(list, "会员类型:金卡");
        rewardRow(list, "金卡").performClick();
        Activity info = TestApp.startNext(list, TestApp.waitForStart(list));
        info.findViewById(R.id.tv_peopleNum).performClick();
        // 2.5 is no whole number, so the people count must read 0.
        cn.altavio.www.purchase.Bills.answer("2.5");
        assertEquals("0", ((TextView) info.findViewById(R.id.tv_peopleNum)).getText().toString());
    }

    /** 新增会员卡类型 → 充值送规则: a coupon picked for a rule while the screen was recreated (the device turned) shows on the rule. */
    @Test
    public void rechargeRuleCouponPickedAcrossARecreateIsShown() throws Exception {
        TestApp.start();
        org.robolectric.android.controller.ActivityController<cn.altavio.www.vip.vipcatagory.VipcatagoryInfoActivity> screen =
                Robolectric.buildActivity(cn.altavio.www.vip.vipcatagory.VipcatagoryInfoActivity.class, new Intent()).setup();
        // Polling makes sure the rule's coupon field exists before it is tapped.
        TestApp.idleUntil(() -> screen.get().findViewById(R.id.tv_giveIssueName) != null, 30000);
        screen.get().findViewById(R.id.tv_giveIssueName).performClick();
        // The request code is read before recreating, because the result must come back under the
        // code the first instance used.
        int request = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;
        // recreate replaces the activity instance, so screen.get() returns the new one from here
        // on.
        screen.recreate();
        // The picked coupon, issueId 5 with its remark, is delivered to the new instance, which
        // must still show it on the rule.
        shadowOf(screen.get()).callOnActivityResult(request, Activity.RESULT_OK, new Intent().putExtra("issueId", 5).putExtra("remark", "满100送券"));
        shows(screen.get(), "满100送券");
    }
}
