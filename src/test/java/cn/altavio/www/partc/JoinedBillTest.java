package cn.altavio.www.partc;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.YunPrinter.entity.YunEntitySave;
import cn.altavio.www.partb.Bills;
import cn.altavio.www.parth.PartH;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.PrintMod;

import static org.junit.Assert.assertNotNull;

/** Records saved as the app saves them (ids only, field names as its models spell them), shown with what the backend joins and fills in. */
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

    /**
     * A print template (no shop) and a cloud printer saved as their screens save them (the printer
     * as PrinterName, PrinterSn) are listed with their names: the template's row reads its shop
     * object, the printer list reads printerName.
     */
    @Test
    public void templateAndCloudPrinterAreListedByName() throws Exception {
        HomeActivity home = TestApp.start();
        PrintMod template = new PrintMod();
        template.setTemplateName("小票80");
        RetrofitManager.getInstance().getApiService().printtemplateAdd(template).toBlocking().first();
        YunEntitySave printer = new YunEntitySave();
        printer.PrinterName = "云打印机甲";
        printer.PrinterSn = "SN01";
        printer.PrinterId = "";
        RetrofitManager.getInstance().getApiService().YunPrinterAdd(printer).toBlocking().first();
        Activity set = TestApp.openFromHome(home, "PrintSet");
        PartH.waitForText(set, "小票80");
        Bills.tap(set, "云打印");
        PartH.waitForText(TestApp.startNext(set), "云打印机甲");
    }
}
