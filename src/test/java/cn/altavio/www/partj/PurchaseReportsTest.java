package cn.altavio.www.partj;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.*;

import static org.junit.Assert.assertEquals;

/** Part J: the purchase reports open from their home menu keys and lead to their totals screens. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReportsTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = TestApp.start();
    }

    /** Lets the report's replies from the stand-in arrive and be shown. */
    static void settle() {
        cn.altavio.www.partc.BillActionsTest.quiet();
    }

    private void opens(String key, Class<?> screen) {
        Activity a = TestApp.openFromHome(home, key);
        assertEquals(key, screen, a.getClass());
        settle();
    }

    @Test
    public void eachReportOpensFromItsMenuKey() {
        opens("BuyReportByDetail", BuyReportByDetailActivity.class);
        opens("BuyReportByNetDetail", BuyReportByNetDetailActivity.class);
        opens("BuyReportByRecedeDetail", BuyReportByRecedeDetailActivity.class);
        opens("BuyReportByTicketDetail", BuyReportByTicketDetailActivity.class);
        opens("BuyReportByTicNotDetail", BuyreportListActivity.class);
        opens("BuyReportByTranComm", NetStorageByComListActivity.class);
        opens("BuyReportByTranTicket", BuyReportBuyTicketListActivity.class);
        opens("BuyReportProduce", BuyReportProduceListActivity.class);
        opens("BuyReportProduceByTick", BuyReportProduceOrderListActivity.class);
        opens("BuyOrderFollow", BuyOrderFollowActivity.class);
        opens("BuyOrderAnalysisBySupp", BuyOrderAnalysisBySuppActivity.class);
        opens("NetStorageBySupplier", NetStorageBySupplierListActivity.class);
        opens("BuyStorageDetailByComm", BuyStorageDetailByCommActivity.class);
        opens("BuyNetStorageDetailByComm", BuyNetStorageDetailByCommActivity.class);
        opens("RecedeApplydetailByComm", RecedeApplydetailByCommActivity.class);
    }

    @Test
    public void counterpartDetailTotalsOpenTheTypeAndColourTotals() {
        Intent i = new Intent(home, BuyTranCouDetailActivity.class).putExtra("id", 2).putExtra("commodityId", 1);
        Activity detail = TestApp.startNext(home, i);
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        Activity totals = TestApp.startNext(detail);
        assertEquals(BuyTranCouDeatilTotalDataActivity.class, totals.getClass());
        settle();
        // Nothing to drill into while the totals are empty.
        totals.findViewById(R.id.ll_huizong_yanse).performClick();
        assertEquals(null, org.robolectric.Shadows.shadowOf(totals).getNextStartedActivity());
    }

    @Test
    public void aDeadSessionSendsTheReportBackToLogin() throws Exception {
        TestApp.backend().dropSessions();
        Activity report = TestApp.openFromHome(home, "NetStorageBySupplier");
        Intent login = TestApp.waitForStart(report);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
