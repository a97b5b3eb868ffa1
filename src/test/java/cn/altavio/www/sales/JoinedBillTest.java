/*
 * Robolectric tests that post bills and printer records holding only ids, then walk from the home
 * screen into the list and detail screens to check that joined names, sums, creator and state
 * appear. Each test starts the app with TestApp.start and seeds data through Bills.post or
 * blocking ApiService calls. It opens a list with TestApp.openFromHome, follows a tapped row into
 * the next activity with TestApp.startNext, and polls with idleUntil wherever the screen fills
 * itself asynchronously.
 */
package cn.altavio.www.sales;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.YunPrinter.entity.YunEntitySave;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.stock.StockTest;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.BuyTicketDetailResponse;
import cn.altavio.www.view.modle.CommodityListRequest;
import cn.altavio.www.view.modle.CutModResponse;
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
        // Each expected text is also the assertion message, so a failure names the text that is
        // missing from the row.
        for (String text : new String[]{"客户甲", "3", "￥120", "(演示用户)", "( 制单中 )"}) {
            assertNotNull(text, Bills.find(row, text));
        }
        // Tapping the whole row opens the ticket's detail as the next started activity.
        row.performClick();
        Activity detail = TestApp.startNext(list);
        GoodsSteps.waitForText(detail, "客户甲");
        // The bottom total reads a bare "120" while the row shows "￥120"; polling waits for the
        // detail's own load to fill the field.
        TestApp.idleUntil(() -> "120".equals(((TextView) detail.findViewById(R.id.tv_bottom_invoice_total_money)).getText().toString()), 30000);
    }

    /**
     * A cut ticket of a purchase order: its detail shows the order's supplier and its line's goods,
     * whose colours and sizes come joined inside the line.
     */
    @Test
    public void cutTicketDetailShowsItsLine() throws Exception {
        HomeActivity home = TestApp.start();
        Bills.post("buyticket", "buyTicketId", "BT01");
        // The cut is built on a signed request object, so it carries whatever StockTest.signed
        // adds to every request.
        CutModResponse cut = StockTest.signed(new CutModResponse());
        // An empty cutTicketId is sent for a new cut ticket, and the id the backend returns is the
        // one looked up in the list below.
        cut.cutTicketId = "";
        cut.buyTicketId = "BT01";
        // transactorId is the logged-in user's id kept under sp_user_id; parseInt throws if that
        // value is missing or not numeric.
        cut.transactorId = Integer.parseInt(ToolFile.getString("sp_user_id"));
        CommodityListRequest goods = StockTest.signed(new CommodityListRequest());
        goods.keyword = "款BT01";   // the order's goods, cut in its colour and size
        // Takes the first goods the keyword search returns; get(0) throws if no goods matches
        // 款BT01.
        int commodityId = RetrofitManager.getInstance().getApiService().commodityList(goods).toBlocking().first().data.get(0).commodityId;
        cut.cutTicketDetails = new ArrayList<>(Arrays.asList(new BuyTicketDetailResponse(commodityId, 1, 1, 3, 40, 99)));
        String id = RetrofitManager.getInstance().getApiService().cutTicketAdd(cut).toBlocking().first().data.id;
        Activity list = TestApp.openFromHome(home, "CutTicket");
        Bills.row(list, id).performClick();
        Activity detail = TestApp.startNext(list);
        GoodsSteps.waitForText(detail, "供应商甲");   // the supplier of the order it is cut from
        // The detail's lines are read from the product RecyclerView, which must hold exactly the
        // one cut line.
        RecyclerView lines = detail.findViewById(R.id.lv_invoice_product);
        TestApp.idleUntil(() -> lines.getAdapter().getItemCount() == 1, 30000);
        // Creating and binding a holder by hand gives the row's views with its bound text even
        // when the RecyclerView has not laid out a child.
        RecyclerView.ViewHolder row = lines.getAdapter().createViewHolder(lines, lines.getAdapter().getItemViewType(0));
        lines.getAdapter().bindViewHolder(row, 0);   // the row as the list draws it
        assertNotNull(Bills.find(row.itemView, "款BT01"));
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
        // An empty PrinterId marks a new printer, as the add screen sends it.
        printer.PrinterId = "";
        RetrofitManager.getInstance().getApiService().YunPrinterAdd(printer).toBlocking().first();
        Activity set = TestApp.openFromHome(home, "PrintSet");
        GoodsSteps.waitForText(set, "小票80");
        // 云打印 opens the cloud printer list as the next activity, where the saved printer's name
        // must appear.
        Bills.tap(set, "云打印");
        GoodsSteps.waitForText(TestApp.startNext(set), "云打印机甲");
    }
}
