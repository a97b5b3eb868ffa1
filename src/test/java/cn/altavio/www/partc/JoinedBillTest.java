package cn.altavio.www.partc;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.partb.Bills;
import cn.altavio.www.parth.PartH;
import cn.altavio.www.view.activity.HomeActivity;

import static org.junit.Assert.assertNotNull;

/** A bill posted with ids only, as the app saves it, shown with what the backend joins and fills in. */
@RunWith(RobolectricTestRunner.class)
public class JoinedBillTest {

    /** The row shows the customer's name, the line's quantity and amount, the creator and 制单中; the detail shows the customer and the line. */
    @Test
    public void ticketSavedWithIdsShowsCustomerSumsAndCreator() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("saleticket", "saleTicketId", "JN01");
        Activity list = TestApp.openFromHome(home, "SaleTicket");
        View row = Bills.row(list, "JN01");
        for (String text : new String[]{"客户甲", "3", "￥120", "(演示用户)", "( 制单中 )"}) {
            assertNotNull(text, Bills.find(row, text));
        }
        row.performClick();
        Activity detail = TestApp.startNext(list);
        PartH.waitForText(detail, "客户甲");
        TestApp.idleUntil(() -> "120".equals(((TextView) detail.findViewById(R.id.tv_bottom_invoice_total_money)).getText().toString()), 10000);
    }
}
