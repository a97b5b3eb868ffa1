/*
 * Drives the sales bill lists (tickets, deliveries, recedes and recasks) and their bill screens
 * under Robolectric. Tests post bills through the Bills and BillActionsTest helpers or through
 * ApiService, open a list by its home menu key, select rows, tap actions and confirm dialogs. They
 * then check the rows, the records saved, search results or the operator field. Robolectric does
 * not deliver the results of started screens, so tests pass each result back to the list with
 * receiveResult. The search helper drives the search screen that way and returns the delivery ids
 * the list's adapter holds afterwards.
 */
package cn.altavio.www.sales;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.SaleTicketDetailActivity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SaleDeliveryListResponse;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sales bill lists, a bill's detail, and a customer's payment, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SaleBillListTest {

    @Test
    public void eachListOpensFromItsMenuKeyShowsPostedBillAndOpensIt() throws Exception {
        // Each row gives a menu key, a path segment, an id field name, the list and bill activity
        // classes and a prompt text, all handed to Bills.checkLists with the customer name.
        Bills.checkLists(TestApp.start(), "客户甲", new Object[][]{
                {"SaleTicket", "saleticket", "saleTicketId", SaleTicketListActivity.class, SaleTicketDetailActivity.class, "请选择单据"},
                {"SaleDelivery", "saledelivery", "saleDeliveryId", SaleDeliveryListActivity.class, DeliveryBillActivity.class, "请先选择单据"},
                {"SaleRecede", "salerecede", "saleRecedeId", SaleRecedeListActivity.class, CustomerRefundBillActivity.class, "请先选择单据"},
                {"SaleRecask", "salerecask", "saleRecaskId", SaleRecaskListActivity.class, SaleRecaskDetailActivity.class, "请选择单据"}});
    }

    @Test
    public void customerPayFromTicketListRefusesEmptyAmount() throws Exception {
        HomeActivity home = TestApp.start();
        // Posts REC01 before the list opens, so its first load shows that bill.
        Bills.post("saleticket", "saleTicketId", "REC01");
        Activity list = TestApp.openFromHome(home, "SaleTicket");
        // Clicks the row's selection area rather than the row itself, so the bill is selected and
        // not opened.
        Bills.row(list, "REC01").findViewById(R.id.ll_selected).performClick();
        Bills.tap(list, "收款");
        Activity pay = TestApp.startNext(list);
        assertTrue(pay instanceof CustomerPayActivity);
        // Saves with the amount left empty, which must be refused with a message.
        pay.findViewById(R.id.tv_save).performClick();
        assertTrue(Bills.shows("金额未输入"));
    }

    /**
     * 配货 on an audited 客户下单 of two goods (3 and 2), 转入未配量 with no filter: the delivery saved
     * holds both lines from the order, and the order's row reads the 5 delivered (已发量) and no year (none chosen).
     */
    @Test
    public void distributionOfAnAuditedOrderMakesItsDelivery() throws Exception {
        HomeActivity home = TestApp.start();
        ApiService api = RetrofitManager.getInstance().getApiService();
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        api.queryWarehouseAdd(warehouse).toBlocking().first();
        CustomerMod customer = new CustomerMod();
        customer.setCustomerName("客户甲");
        String lines = "";
        // Runs for n = 3, then n = 2, giving two goods with quantities 3 and 2, which makes 5 in
        // all. Each line starts with a comma, which substring(1) drops from the first.
        for (int n = 3; n > 1; n--) {
            lines += ",{'commodityId':" + GoodsSteps.addGoods("款PH" + n) + ",'quantity':" + n + ",'price':40,'colorId':1,'sizeId':9101}";
        }
        // The JSON is written with single quotes and turned into double quotes afterwards, so no
        // escaping is needed in the string.
        BillActionsTest.post("saleticket", ("{'saleTicketId':'PH01','customerId':" + api.customerAdd(customer).toBlocking().first().data.id
                + ",'transactorId':" + ToolFile.getString("sp_user_id") + ",'saleTicketDetails':[" + lines.substring(1) + "]}").replace('\'', '"'));
        Activity list = TestApp.openFromHome(home, "SaleTicket");
        BillActionsTest.select(list, "PH01");
        Bills.tap(list, "审核");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        TestApp.idleUntil(() -> Bills.find(Bills.row(list, "PH01"), "( 已审核 )") != null, 30000);   // still selected
        Bills.tap(list, "配货");
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_confirm_dialog).performClick();
        TestApp.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listview_listview) != null, 30000);
        ((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listview_listview)).performItemClick(null, 0, 0);   // 转入未配量
        // Answers the filter screen with RESULT_OK and an empty CommodityListRequest, which means
        // no filter is applied.
        shadowOf(list).receiveResult(TestApp.waitForStart(list), Activity.RESULT_OK, new Intent().putExtra("request", new CommodityListRequest()));
        Activity bill = TestApp.startNext(list);
        // Waits for the total of 5 and for a chosen warehouse before saving.
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_bottom_invoice_number)).getText().toString().equals("5")
                && ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        bill.findViewById(R.id.tv_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The bill screen finishing marks the save as done.
        TestApp.idleUntil(bill::isFinishing, 30000);
        // Reads the first delivery the list query returns.
        SaleDeliveryListResponse delivery = api.queryDeliveryList(new SaleDeliveryListRequest()).toBlocking().first().data.get(0);
        assertEquals("PH01", delivery.saleTicketId);
        assertEquals(2, delivery.saleDeliveryDetails.size());
        // Reopens the list, so the row is drawn from data fetched after the delivery was saved.
        View row = Bills.row(TestApp.openFromHome(home, "SaleTicket"), "PH01");
        assertEquals("已发量 5", ((TextView) row.findViewById(R.id.tv_com)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_year_name)).getText().toString());   // no year chosen: none shown
    }

    /**
     * 客户发货单 搜索: its 状态 grid lists the bill states; 已审核 ticked keeps the list to the audited
     * bill, and the keyword 客户乙 (单号、备注、客户名称) to that customer's bill.
     */
    @Test
    public void searchKeepsTheListToTheStateAndTheCustomer() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("saledelivery", "saleDeliveryId", "SD01");   // 客户甲
        Bills.post("saledelivery", "saleDeliveryId", "SD02");
        ApiService api = RetrofitManager.getInstance().getApiService();
        CustomerMod other = new CustomerMod();
        other.setCustomerName("客户乙");
        BillActionsTest.post("saledelivery", ("{'saleDeliveryId':'SD03','customerId':" + api.customerAdd(other).toBlocking().first().data.id
                + ",'transactorId':" + ToolFile.getString("sp_user_id") + ",'saleDeliveryDetails':[{'commodityId':" + GoodsSteps.addGoods("款SD03")
                + ",'quantity':2,'price':40,'colorId':1,'sizeId':9101}]}").replace('\'', '"'));
        Activity list = TestApp.openFromHome(home, "SaleDelivery");
        BillActionsTest.select(list, "SD01");
        Bills.tap(list, "审核");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(() -> Bills.find(Bills.row(list, "SD01"), "( 已审核 )") != null, 30000);
        // Only the state is ticked and the keyword is empty, so just the audited SD01 remains.
        assertEquals("[SD01]", search(list, "已审核", ""));
        assertEquals(" 数量:3 金额:120", ((TextView) list.findViewById(R.id.tv_center2)).getText().toString());   // the header: the bill listed
        // A freshly opened list is searched, so the audited filter of the first search does not
        // carry over. A null state ticks nothing.
        assertEquals("[SD03]", search(TestApp.openFromHome(home, "SaleDelivery"), null, "客户乙"));
    }

    /** The bills the list holds after its 搜索 with this state ticked (or none) and this keyword. */
    private static String search(Activity list, String state, String keyword) {
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Intent asked = TestApp.waitForStart(list);
        Activity search = TestApp.startNext(list, asked);
        GridView states = search.findViewById(R.id.gv_ticketstatus);
        // Waits until the grid holds more than one state and shows the audited state, so the tick
        // loop below finds its cell.
        TestApp.idleUntil(() -> states.getAdapter().getCount() > 1 && Bills.find(states, "已审核") != null, 30000);
        // With a null state the loop does not run; otherwise every cell that shows the state's
        // text is clicked.
        for (int i = 0; state != null && i < states.getChildCount(); i++) {
            if (Bills.find(states.getChildAt(i), state) != null) {
                states.getChildAt(i).performClick();
            }
        }
        ((TextView) search.findViewById(R.id.et_word)).setText(keyword);
        search.findViewById(R.id.tv_save).performClick();
        // Hands the search screen's result to the list by hand, then waits for the reload.
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        BillActionsTest.quiet();
        List<String> ids = new ArrayList<>();
        // Reads the adapter's itemList rather than the drawn rows, so bills scrolled out of view
        // still count.
        for (Object bill : ((XuanRecyclerViewAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter()).itemList) {
            ids.add(((SaleDeliveryListResponse) bill).saleDeliveryId);
        }
        return ids.toString();
    }

    @Test
    public void searchWithADecimalAmountIsSaved() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "SaleDelivery");
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        Activity search = TestApp.startNext(list);
        ((TextView) search.findViewById(R.id.ed_min_amount)).setText("12.5");
        search.findViewById(R.id.tv_save).performClick();
        // RESULT_OK shows that the decimal amount 12.5 was accepted and confirmed rather than
        // refused.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    }

    /** 客户退货单 of a user whom the user list does not name opens with 经办人 left empty (get(-1) threw, shown as a toast). */
    @Test
    public void recedeOfAnUnlistedUserLeavesOperatorEmpty() throws Exception {
        TestApp.start();
        // Set after TestApp.start, so the bill screen sees a user id the user list does not name.
        ToolFile.putString("sp_user_id", "99999");
        // Resetting toasts first means only a toast raised while this screen starts could fail the
        // check.
        org.robolectric.shadows.ShadowToast.reset();
        // setup() takes the activity through create, start and resume, so it loads its data as it
        // would when opened.
        Activity bill = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.SaleRecedeDetailActivity.class).setup().get();
        BillActionsTest.quiet();
        // No toast at all means the screen raised no error while filling its fields.
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) bill.findViewById(R.id.tv_operator)).getText().toString());
    }

    /** 客户下单 of a user whom the user list does not name opens with 经办人 left empty (get(-1) threw, shown as a toast). */
    @Test
    public void saleTicketOfAnUnlistedUserLeavesOperatorEmpty() throws Exception {
        TestApp.start();
        // The same unlisted user id as the recede test, here for the ticket screen.
        ToolFile.putString("sp_user_id", "99999");
        org.robolectric.shadows.ShadowToast.reset();
        Activity bill = org.robolectric.Robolectric.buildActivity(cn.altavio.www.view.activity.SaleTicketDetailActivity.class).setup().get();
        BillActionsTest.quiet();
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) bill.findViewById(R.id.tv_operator)).getText().toString());
    }
}
