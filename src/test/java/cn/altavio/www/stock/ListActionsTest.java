/*
 * Checks the bottom actions of the 调仓单, 盘点 and 门店零售 lists. Each part posts a bill with a known id
 * through BillActionsTest.postChecking, opens its list from home, selects the bill and taps an
 * action by its label. The outcome is checked in one of two ways: opened asserts which screen was
 * started and the bill id carried in its intent, and states asserts the request path and the state
 * label the row shows after a confirmed action. The three lists run one after another on one home
 * activity, and each list is finished before the next opens.
 */
package cn.altavio.www.stock;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.feature.createbill.ui.activity.CheckBillActivity;
import cn.altavio.www.feature.createbill.ui.activity.RelocateBillCheckActivity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.NewStockTakeDetailActivity;
import cn.altavio.www.view.activity.ShopCardConsumptionActivity;
import cn.altavio.www.view.activity.ShopPayActivity;
import cn.altavio.www.view.activity.ShopSettleActivity;

import static cn.altavio.www.sales.BillActionsTest.postChecking;
import static cn.altavio.www.sales.BillActionsTest.select;
import static cn.altavio.www.sales.BillActionsTest.sent;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The actions the stock-take, stock-transfer and shop-retail lists took over from their siblings:
 * 审核, 撤销审核 and the check screens of 检货 (调仓单), the stock-take screens of 盘点 and 完成 /
 * 撤销完成, and 收款,
 * 日结 and 卡消费 (门店零售); their 打印 is BillActionsTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class ListActionsTest {

    /**
     * Waits for the list's next start request and checks its target class. The bill id travels as
     * ticketId for ShopPayActivity and as saleDeliveryId for every other screen. A null id skips
     * the id check, for screens that are started without a bill. The intent is returned so callers
     * can read further extras.
     */
    static Intent opened(Activity list, Class<?> screen, String id) {
        Intent intent = TestApp.waitForStart(list);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (id != null) {
            assertEquals(id, intent.getStringExtra(screen == ShopPayActivity.class ? "ticketId" : "saleDeliveryId"));
        }
        return intent;
    }

    /** Taps each {action, its path, the state then shown} on the bill, confirms, and waits for the row's label. */
    static void states(Activity list, String resource, String id, String[][] steps) {
        for (String[] step : steps) {
            // The bill is selected again at each step, since a completed action leaves the row
            // unselected.
            select(list, id);
            Bills.tap(list, step[0]);
            // Confirms through the latest dialog's tv_confirm_dialog; without this click no
            // request is sent and the label never changes.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
            // sent checks that the request went to resource plus path for this id, for example
            // stocktransfer/audit for DC0009.
            sent(resource + "/" + step[1], id);
            // Waits until the row shows the new state in brackets with spaces, for example "( 已审核
            // )".
            TestApp.idleUntil(() -> Bills.find(Bills.row(list, id), "( " + step[2] + " )") != null, 30000);
        }
    }

    @Test
    public void stockAndRetailListsAuditPrintCheckSettle() throws Exception {
        HomeActivity home = TestApp.start();

        postChecking("stocktransfer", "stockTransferId", "DC0009");
        Activity transfers = TestApp.openFromHome(home, "StockTransfer");
        select(transfers, "DC0009");
        Bills.tap(transfers, "检货");
        // Item 0 of the 检货 choice dialog must lead to RelocateBillCheckActivity for DC0009.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        opened(transfers, RelocateBillCheckActivity.class, "DC0009");
        select(transfers, "DC0009");   // the bill stays selected: a tap clears it, as states() selects it again
        states(transfers, "stocktransfer", "DC0009", new String[][]{{"审核", "audit", "已审核"}, {"撤销审核", "cancelaudited", "制单中"}});
        transfers.finish();

        postChecking("stocktake", "stockTakeId", "PD0009");
        Activity takes = TestApp.openFromHome(home, "StockTake");
        // 完成 then 撤销完成 ends the take back at 制单中, as it began.
        states(takes, "stocktake", "PD0009", new String[][]{{"完成", "audit_complete", "已完成"}, {"撤销完成", "CancelAudited_Completed", "制单中"}});
        select(takes, "PD0009");
        Class<?>[] screens = {CheckBillActivity.class, NewStockTakeDetailActivity.class};
        // Item 0 of the 盘点 choice starts CheckBillActivity and item 1 starts
        // NewStockTakeDetailActivity. Both must carry PD0009 and the int extra id 1; a missing
        // extra would read as the default 0.
        for (int i = 0; i < 2; i++) {
            Bills.tap(takes, "盘点");
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
            assertEquals(1, opened(takes, screens[i], "PD0009").getIntExtra("id", 0));
        }
        takes.finish();

        postChecking("retailticket", "retailTicketId", "LS0009");
        Activity retail = TestApp.openFromHome(home, "ShopRetail");
        // 日结 and 卡消费 are tapped before any bill is selected and are checked with a null id, since
        // their screens take no bill.
        Bills.tap(retail, "日结");
        opened(retail, ShopSettleActivity.class, null);
        Bills.tap(retail, "卡消费");
        opened(retail, ShopCardConsumptionActivity.class, null);
        select(retail, "LS0009");
        // 收款 needs the selected LS0009, which reaches ShopPayActivity as ticketId.
        Bills.tap(retail, "收款");
        opened(retail, ShopPayActivity.class, "LS0009");
    }
}
