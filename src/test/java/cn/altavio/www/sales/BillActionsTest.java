/*
 * Robolectric tests that drive the app's bill lists against the backend from TestApp.backend(): a
 * bill is seeded by posting JSON straight to its resource's add call, the list is opened from
 * home, the row is selected, an action is tapped and its dialog confirmed. The test then waits on
 * the app's "网络请求" log for that action's POST and the list's get_list reload after it. post and
 * postChecking seed data; sent, find and quiet hold a test back until the app and backend are
 * idle; select and selectOnce toggle a row's selection. checkOfNewBill makes a bill through 新单 and
 * walks it through audit and begincheck into a check screen. A row must be selected again after
 * every reload, because the action's reply clears the selection.
 */
package cn.altavio.www.sales;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.feature.createbill.ui.activity.AbstractCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.CustomerRefundBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.DeliveryBillCheckActivity;
import cn.altavio.www.feature.createbill.ui.activity.PurchaseRefundBillCheckActivity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.view.activity.CustomerPayActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.PrintSetDetailActivity;
import cn.altavio.www.view.activity.SupplierPayActivity;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.DetailOrderCardCheck;
import cn.altavio.www.view.modle.SupplierMod;
import cn.altavio.www.view.modle.UserMod;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.PrinterStandIn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The actions BillListActivity's lists took over from their first-commit siblings: 撤销审核, 打印,
 * 收款/付款 and 检货 with its check screens, on a bill of each list, and the state its row shows after each.
 */
@RunWith(RobolectricTestRunner.class)
public class BillActionsTest {

    /** Posts a bill with only ids, its totals and its state: in checking (ticketState 1). */
    public static void postChecking(String resource, String idKey, String id) throws Exception {
        // Builds the JSON with apostrophes and then turns every apostrophe into a double quote, so
        // the id must contain neither. For example, idKey "saleDeliveryId" and id "SaleDelivery09"
        // give {"saleDeliveryId":"SaleDelivery09",…,"ticketState":1}.
        post(resource, ("{'" + idKey + "':'" + id + "','supplierId':1,'customerId':1,'transactorId':1,'quantity':3,'amount':120,"
                + "'ticketState':1}").replace('\'', '"'));
    }

    /** Posts a record to resource/add in the logged-in session. */
    public static void post(String resource, String json) throws Exception {
        // The session id comes from the stored "sp_user_session" value, so this only works after
        // TestApp.start has stored a session.
        String url = TestApp.backend().baseUrl() + resource + "/add?sessionId=" + ToolFile.getString("sp_user_session");
        // Runs synchronously and closes the response at once; its status is never read, so a
        // rejected post shows up only when a later wait for the row or its label times out.
        new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    /**
     * Waits until the app has logged a request to this path that names the bill, then for the
     * list's reload after it (the action's reply has then cleared the selection).
     */
    public static void sent(String path, String id) {
        // A one-element array lets the lambda below record where the action's POST was found,
        // since a lambda can only capture effectively final locals.
        int[] at = {-1};
        // First wait: the POST to this path that names the bill, searched from the start of the
        // log; its index is kept in at[0].
        TestApp.idleUntil(() -> (at[0] = find(path, id, 0)) >= 0, 30000);
        // Second wait: the resource part of the path, e.g. "saledelivery" from
        // "saledelivery/audit", plus "/get_list". The search starts just past the action's entry,
        // so only a reload after it counts, and the empty text matches any reload. The path must
        // contain '/', otherwise indexOf gives -1 and substring throws.
        TestApp.idleUntil(() -> find(path.substring(0, path.indexOf('/')) + "/get_list", "", at[0] + 1) >= 0, 30000);
        // A further reload may still be on its way; quiet waits it out so a selection made next is
        // not cleared.
        quiet();
    }

    /**
     * A second reload may follow and clear a selection made meanwhile: waits until the stand-in has
     * answered every request and the app has logged no reply and sent no request for half a second.
     */
    public static void quiet() {
        // quiet[0] is the last seen fingerprint of log and request counts, and quiet[1] is when it
        // last changed. Starting at -1 makes the first poll always record a time.
        long[] quiet = {-1, 0};
        TestApp.idleUntil(() -> {
            int asked;
            try {
                // requests() can throw a checked exception, which the lambda cannot pass on, so it
                // is rethrown as an AssertionError that fails the test.
                asked = TestApp.backend().requests();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Packs the log count into the high 32 bits and the backend's request count into the
            // low bits, so a change in either changes n. For example, 12 log lines and 7 requests
            // give (12 << 32) + 7.
            long n = ((long) ShadowLog.getLogsForTag("网络请求").size() << 32) + asked;
            // A negative request count is treated like a change, so the half-second window keeps
            // restarting until the count is not negative.
            if (asked < 0 || n != quiet[0]) {
                quiet[0] = n;
                quiet[1] = System.currentTimeMillis();
            }
            // True only once 500 ms have passed with no new log line and no new request; the whole
            // wait is still capped at 30000 ms.
            return System.currentTimeMillis() - quiet[1] > 500;
        }, 30000);
        // Runs whatever the last replies posted to the main thread before the caller touches the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the index of the first "网络请求" entry at or after from that is a "--> POST" whose URL
     * contains "/" + path + "?" (compared case-insensitively), and whose message contains text
     * (compared case-sensitively); returns -1 if there is none. The trailing "?" means "audit"
     * does not match a longer path such as "auditxyz", but it also means a POST counts only when a
     * query string follows the path.
     */
    private static int find(String path, String text, int from) {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("网络请求");
        for (int i = from; i < logs.size(); i++) {
            if (logs.get(i).msg.startsWith("--> POST") && logs.get(i).msg.toLowerCase().contains("/" + path.toLowerCase() + "?") && logs.get(i).msg.contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Clicks the row's selection area once, so it assumes the row is not selected yet; a list that
     * keeps its selection needs selectOnce instead.
     */
    public static void select(Activity list, String id) {
        Bills.row(list, id).findViewById(R.id.ll_selected).performClick();
        // Runs the click's handlers on the main looper before the next action is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void billListsApproveUnapprovePrintPayAndCheck() throws Exception {
        HomeActivity home = TestApp.start();
        // Each entry holds the home entry name, the backend resource, the id field, the payment
        // action's label, the payment screen expected, and the first check screen expected.
        Object[][] lists = {
                {"SaleDelivery", "saledelivery", "saleDeliveryId", "收款", CustomerPayActivity.class, DeliveryBillCheckActivity.class},
                {"SaleRecede", "salerecede", "saleRecedeId", "收款", CustomerPayActivity.class, CustomerRefundBillCheckActivity.class},
                {"BuyRecede", "buyrecede", "buyRecedeId", "付款", SupplierPayActivity.class, PurchaseRefundBillCheckActivity.class}};
        for (Object[] l : lists) {
            String resource = (String) l[1];
            // For example "SaleDelivery09"; the bill is posted before its list opens, so the
            // list's first load already shows it.
            String id = l[0] + "09";
            postChecking(resource, (String) l[2], id);
            // Each step gives the label tapped, the request path expected and the state label the
            // row must then show. 检货 on a bill in 制单中 first audits it and only a second 检货 begins
            // checking, hence two 检货 steps with different requests.
            Activity list = TestApp.openFromHome(home, (String) l[0]);
            // 审核, 撤销审核, then 检货 from 制单中: 先审核, 确认开始检货; the row's label follows
            for (String[] step : new String[][]{{"审核", "audit", "已审核"}, {"撤销审核", "cancelaudited", "制单中"},
                    {"检货", "audit", "已审核"}, {"检货", "begincheck", "检货中"}}) {
                // Each step's reload clears the selection, so the row is selected again before
                // every tap.
                select(list, id);
                Bills.tap(list, step[0]);
                ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                sent(resource + "/" + step[1], id);
                // The row shows its state as "( 状态 )", e.g. "( 检货中 )" after begincheck.
                TestApp.idleUntil(() -> Bills.find(Bills.row(list, id), "( " + step[2] + " )") != null, 30000);
            }
            // Selected once more after the last reload; the payment and check taps below reuse
            // this selection.
            select(list, id);
            Bills.tap(list, (String) l[3]);
            Intent pay = TestApp.waitForStart(list);
            // waitForStart returns the intent the list started; both the target class and the bill
            // id passed as "ticketId" are checked.
            assertEquals(((Class<?>) l[4]).getName(), pay.getComponent().getClassName());
            assertEquals(id, pay.getStringExtra("ticketId"));
            // the bill stays selected: no reload after opening the pay screen

            Bills.tap(list, "检货");
            // In 检货中 the 检货 action now offers a chooser instead of sending a request.
            AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
            // Only the delivery list is checked for its three choices, in order; the refund lists
            // only need their first one to open.
            if (l[0].equals("SaleDelivery")) {
                String[] words = new String[3];
                for (int i = 0; i < 3; i++) {
                    words[i] = choice.getListView().getAdapter().getItem(i).toString();
                }
                assertArrayEquals(new String[]{"检货", "验货", "手工检货"}, words);
            }
            // Item 0 is the plain 检货 screen, whose class is compared with the one expected for
            // this list.
            shadowOf(choice).clickOnItem(0);
            Intent check = TestApp.waitForStart(list);
            assertEquals(((Class<?>) l[5]).getName(), check.getComponent().getClassName());
            // All three lists pass the bill id under "saleDeliveryId", the refund lists included.
            assertEquals(id, check.getStringExtra("saleDeliveryId"));
            // Finished so the next list is opened fresh from home.
            list.finish();
        }
    }

    /**
     * 打印 on the lists BillPrint serves, with a template saved in 打印设置 (header 甲店, footer 谢谢惠顾):
     * the receipt has the header, the bill's number, its goods line (style 款PR…, 3 pieces), the totals,
     * a partner's bill its balance, and the footer, and the list reports the bill printed.
     */
    @Test
    public void billPrintListsPrintTheReceiptFromTheTemplate() throws Exception {
        HomeActivity home = TestApp.start();
        // The "ids" extra of 1 opens the template form as 打印设置's add screen opens it.
        Intent add = new Intent().setClassName("cn.altavio.www", PrintSetDetailActivity.class.getName()).putExtra("ids", 1);
        PrintSetDetailActivity template = Robolectric.buildActivity(PrintSetDetailActivity.class, add).setup().get();
        ((EditText) template.findViewById(R.id.et_template_name)).setText("小票80");
        ((EditText) template.findViewById(R.id.et_header_text)).setText("甲店");
        ((EditText) template.findViewById(R.id.et_footer_text)).setText("谢谢惠顾");
        // Saving finishes the form, so waiting for isFinishing means the template is stored before
        // any list prints.
        template.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(template::isFinishing, 30000);
        ColorAddRequest color = new ColorAddRequest();
        color.colorName = "白色";
        // Adds 白色 through the API and blocks until it replies, so GoodsSteps.colorId can resolve
        // it for the bills below.
        RetrofitManager.getInstance().getApiService().queryColorAdd(color).toBlocking().first();
        for (String[] l : new String[][]{{"SaleDelivery", "saledelivery", "saleDeliveryId"}, {"SaleRecede", "salerecede", "saleRecedeId"},
                {"BuyTicket", "buyticket", "buyTicketId"}, {"BuyRecede", "buyrecede", "buyRecedeId"},
                {"StockTransfer", "stocktransfer", "stockTransferId"}, {"ShopRetail", "retailticket", "retailTicketId"}}) {
            // A new printer for each list, and its address is written under "network" in
            // config.txt with commit, which writes synchronously, before the list opens and reads
            // it.
            PrinterStandIn printer = PrinterStandIn.start();
            home.getSharedPreferences("config.txt", Context.MODE_PRIVATE).edit().putString("network", printer.address()).commit();
            // The id is "PR" plus the list name's length: SaleDelivery gives "PR12", while
            // BuyTicket and BuyRecede both give "PR9", each posted to its own resource.
            String id = "PR" + l[0].length();   // short: its goods' style 款PR… prints on one line
            Bills.post(l[1], l[2], id, GoodsSteps.colorId("白色"));
            Activity list = TestApp.openFromHome(home, l[0]);
            select(list, id);
            Bills.tap(list, "打印");
            // The footer is the last thing checked, so waiting for it means the whole receipt has
            // arrived.
            TestApp.idleUntil(() -> printer.text().contains("谢谢惠顾"), 30000);
            String receipt = printer.text();
            // matches needs the whole resource name, so only stocktransfer and retailticket skip
            // the "本期应付：120" balance line; the message puts the list name and receipt text in any
            // failure.
            assertTrue(l[0] + ": " + receipt, receipt.contains("(甲店)") && receipt.contains("单号:" + id) && receipt.contains("款" + id)
                    && receipt.contains("数量:3") && receipt.contains("金额:120") && (l[1].matches("stocktransfer|retailticket") || receipt.contains("本期应付：120")));
            // After printing, the list reports the bill with a printcomplete POST and reloads.
            sent(l[1] + "/printcomplete", id);
            printer.stop();
            list.finish();
        }
    }

    /** A sales and a purchase request bill of type 次品 and 经办人 店员乙 open from their lists with their goods line, type and 经办人. */
    @Test
    public void requestBillsOpenWithTheirLinesAndType() throws Exception {
        HomeActivity home = TestApp.start();
        UserMod user = new UserMod();
        user.realName = "店员乙";
        // The new user's id is used as the bill's transactorId, so the bill must show that user's
        // realName in tv_operator.
        String transactor = RetrofitManager.getInstance().getApiService().userAdd(user).toBlocking().first().data.id;
        for (String[] l : new String[][]{{"SaleRecask", "salerecask", "saleRecaskId"}, {"BuyRecask", "buyrecask", "buyRecaskId"}}) {
            String id = l[0] + "05";
            // Creates the bill with its goods line; the post below adds its type and 经办人 under the
            // same id.
            Bills.post(l[1], l[2], id);
            // its type and 经办人 as the bill's save posts them
            post(l[1], ("{'" + l[2] + "':'" + id + "','recedeType':256,'transactorId':" + transactor + "}").replace('\'', '"'));
            Activity list = TestApp.openFromHome(home, l[0]);
            // A tap on the row itself, not on its selection area, opens the bill, and startNext
            // starts that screen.
            Bills.row(list, id).performClick();
            Activity bill = TestApp.startNext(list);
            TextView type = bill.findViewById(R.id.tv_invoice_type);
            RecyclerView lines = bill.findViewById(R.id.lv_invoice_product);
            // Waits for both the single goods line and the type label, since each arrives by its
            // own reply.
            TestApp.idleUntil(() -> lines.getAdapter().getItemCount() == 1 && type.getText().toString().equals("次品"), 30000);
            quiet();   // lets the type list's reply arrive too
            assertEquals("次品", type.getText().toString());
            // 经办人 is read from tv_operator and must show the realName of the user added above.
            assertEquals("店员乙", ((TextView) bill.findViewById(R.id.tv_operator)).getText().toString());
            list.finish();
        }
    }

    /**
     * 检货 of a delivery, a customer refund, a purchase refund and a purchase storage in checking,
     * each with a line of goods KC in 白色 S: the line's label code (style, colour code 01, size
     * code 01, a three-digit serial) raises its checked count; a code nothing reads shows 无对应款号;
     * 保存 keeps the count, which the check screen opened again shows. 手工检货 of a delivery:
     * 填充 and 保存 keep its count of 2, which 手工检货 opened again shows.
     */
    @Test
    public void checkScreensCountScannedCodeOfTheirBillAndKeepIt() throws Exception {
        HomeActivity home = TestApp.start();
        // Goods KC in two colours and two sizes; its id is used in every bill's detail line.
        String goods = GoodsSteps.addGoods2x2("KC");
        for (String[] l : new String[][]{{"SaleDelivery", "saledelivery", "saleDeliveryId"}, {"SaleRecede", "salerecede", "saleRecedeId"},
                {"BuyRecede", "buyrecede", "buyRecedeId"}, {"BuyStorage", "buystorage", "buyStorageId"}, {"SaleDelivery", "saledelivery", "saleDeliveryId", "手工检货"}}) {
            // Ids end in 27 for scanning and 28 for the manual delivery, so the two delivery bills
            // differ, e.g. "SaleDelivery27" and "SaleDelivery28".
            String id = l[0] + (l.length > 3 ? "28" : "27");
            // no codes scanned yet: an empty list of them, as the server answers a bill without any
            post(l[1], ("{'" + l[2] + "':'" + id + "','supplierId':1,'customerId':1,'ticketState':1,'" + l[2].replace("Id", "Barcodes") + "':[],'"
                    + l[2].replace("Id", "Details") + "':[{'commodityId':" + goods + ",'colorId':" + GoodsSteps.colorId("白色")
                    + ",'sizeId':9101,'quantity':2,'price':40}]}").replace('\'', '"'));
            // Selected once; neither pass sends a request from the list, so the selection holds
            // for both.
            Activity list = TestApp.openFromHome(home, l[0]);
            select(list, id);
            // The first pass expects 0 checked; the second expects what the first saved, 1 scanned
            // code or 2 filled by hand.
            for (String count : new String[]{"0", l.length > 3 ? "2" : "1"}) {   // checked and saved, then opened again
                Bills.tap(list, "检货");
                if (!l[0].equals("BuyStorage")) {   // its list opens its one check screen at once
                    AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
                    // Item 2 is 手工检货 and item 0 is plain 检货 in the list's chooser.
                    shadowOf(choice).clickOnItem(l.length > 3 ? 2 : 0);
                }
                Intent toCheck = TestApp.waitForStart(list);
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                        Class.forName(toCheck.getComponent().getClassName()).asSubclass(Activity.class), toCheck).setup();
                Activity check = screen.get();
                // Views are looked up inside main_layout so tv_check is the bill line's count, not
                // one in the scanned codes above.
                View lines = check.findViewById(R.id.main_layout);   // the bill's lines, below the scanned codes
                TextView checked = lines.findViewById(R.id.tv_check);
                // tv_num showing 2 means the line with quantity 2 has loaded, before its checked
                // count is read.
                TestApp.idleUntil(() -> ((TextView) lines.findViewById(R.id.tv_num)).getText().toString().equals("2"), 30000);
                TestApp.idleUntil(() -> checked.getText().toString().equals(count), 30000);
                ViewGroup actions = check.findViewById(R.id.list_view);
                // Manual pass: the first action fills the count, and its confirmation dialog is an
                // androidx AlertDialog, not a platform one.
                if (count.equals("0") && l.length > 3) {   // 手工检货
                    actions.getChildAt(0).performClick();   // 填充
                    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    TestApp.idleUntil(() -> checked.getText().toString().equals("2"), 30000);
                } else if (count.equals("0")) {
                    ((CheckBox) check.findViewById(R.id.cb_three_code)).setChecked(true);
                    EditText code = check.findViewById(R.id.et_scancode);
                    code.setText("(KC0101001)");
                    TestApp.idleUntil(() -> checked.getText().toString().equals("1"), 30000);
                    code.setText("(KC9901001)");
                    TestApp.idleUntil(() -> Bills.shows("无对应款号"), 30000);
                }
                if (count.equals("0")) {
                    // 保存 is the second action on the manual screen and the first on the scanning
                    // screen.
                    actions.getChildAt(l.length > 3 ? 1 : 0).performClick();   // 保存
                    ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    // The toast is the only sign the count was stored before the screen is left.
                    TestApp.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()), 30000);
                }
                // left as a user leaves it (返回, 离开 if asked) and ended as Android ends it: the draft all check screens share is dropped
                check.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                // The latest dialog may be an older, closed one or absent, hence the null,
                // isShowing and isFinishing checks before confirming it.
                AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
                if (!check.isFinishing() && leave != null && leave.isShowing()) {
                    leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
                TestApp.idleUntil(check::isFinishing, 30000);
                // Ends the activity as Android would, so the shared draft is dropped before the
                // next pass.
                screen.pause().stop().destroy();
                // Clears toasts so the next 保存成功 wait cannot be met by this one.
                ShadowToast.reset();
            }
            list.finish();
        }
    }

    /**
     * 验货 of a customer return in checking with a line of 3 KV 白色 S: three label codes confirmed and
     * 保存 keep 已检 3 (返回 after 保存成功 then asks nothing), which 验货 opened again shows; there 完成
     * ends the check of that customer return.
     */
    @Test
    public void customerReturnInspectionKeepsItsCountAndEndsTheReturn() throws Exception {
        HomeActivity home = TestApp.start();
        String goods = GoodsSteps.addGoods2x2("KV");
        // The customer return's one line has quantity 3, so three label codes are needed to check
        // it fully.
        post("salerecede", ("{'saleRecedeId':'SaleRecede43','customerId':1,'ticketState':1,'saleRecedeBarcodes':[],'saleRecedeDetails':[{'commodityId':"
                + goods + ",'colorId':" + GoodsSteps.colorId("白色") + ",'sizeId':9101,'quantity':3,'price':40}]}").replace('\'', '"'));
        Activity list = TestApp.openFromHome(home, "SaleRecede");
        select(list, "SaleRecede43");
        for (String count : new String[]{"0", "3"}) {
            Bills.tap(list, "检货");
            // Item 1 of the chooser is 验货.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);   // 验货
            Activity check = TestApp.startNext(list);
            TextView checked = check.findViewById(R.id.tv_check);
            // The first pass starts at 0; the second must show the 3 saved by the first.
            TestApp.idleUntil(() -> checked.getText().toString().equals(count), 30000);
            if (count.equals("0")) {
                ((CheckBox) check.findViewById(R.id.cb_three_code)).setChecked(true);
                // Serials 1 to 3 give "KV0101001" to "KV0101003"; each code is confirmed with
                // btn_scan_sure and must raise the count to its serial.
                for (String serial : new String[]{"1", "2", "3"}) {
                    ((EditText) check.findViewById(R.id.et_scancode)).setText("KV010100" + serial);
                    TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
                    check.findViewById(R.id.btn_scan_sure).performClick();
                    TestApp.idleUntil(() -> checked.getText().toString().equals(serial), 30000);
                }
            }
            ((ViewGroup) check.findViewById(R.id.list_view)).getChildAt(count.equals("0") ? 0 : 2).performClick();   // 保存, then 完成
            // This screen's confirmation is a custom dialog confirmed through tv_confirm_dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
            // 完成 finishes the screen; 保存 only shows " \n保存成功\n", so either one ends the wait.
            TestApp.idleUntil(() -> check.isFinishing() || Bills.shows(" \n保存成功\n"), 30000);
            check.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));   // 返回 asks nothing now
            // After a save or 完成, 返回 must close the screen without asking to leave.
            assertTrue(check.isFinishing());
        }
        // A freshly opened list must show the return's state as "( 已检货 )".
        assertNotNull(Bills.find(Bills.row(TestApp.openFromHome(home, "SaleRecede"), "SaleRecede43"), "( 已检货 )"));
    }

    /**
     * 打印 on BuyStorage and SaleTicket with a template saved in 打印设置 and no cloud printer stored:
     * the print call answers 331006 and the list prints the bill on the network printer at the
     * address saved under "network" instead of only marking the bill printed; BuyRecask and
     * SaleRecask print on it straight away. Each list keeps its connection: a printer each.
     */
    @Test
    public void printWithoutCloudPrinterPrintsLocally() throws Exception {
        HomeActivity home = TestApp.start();
        Intent add = new Intent().setClassName("cn.altavio.www", PrintSetDetailActivity.class.getName()).putExtra("ids", 1);
        PrintSetDetailActivity template = Robolectric.buildActivity(PrintSetDetailActivity.class, add).setup().get();
        ((EditText) template.findViewById(R.id.et_template_name)).setText("小票80");   // as 打印设置's add screen saves it
        template.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(template::isFinishing, 30000);
        ColorAddRequest color = new ColorAddRequest();
        color.colorName = "白色";
        RetrofitManager.getInstance().getApiService().queryColorAdd(color).toBlocking().first();
        for (String[] l : new String[][]{{"BuyStorage", "buystorage", "buyStorageId"}, {"SaleTicket", "saleticket", "saleTicketId"},
                {"BuyRecask", "buyrecask", "buyRecaskId"}, {"SaleRecask", "salerecask", "saleRecaskId"}}) {
            PrinterStandIn printer = PrinterStandIn.start();
            home.getSharedPreferences("config.txt", Context.MODE_PRIVATE).edit().putString("network", printer.address()).commit();
            // The id "PRN" plus the list name keeps every bill's id distinct; the printed text
            // must contain it.
            Bills.post(l[1], l[2], "PRN" + l[0], GoodsSteps.colorId("白色"));
            Activity list = TestApp.openFromHome(home, l[0]);
            select(list, "PRN" + l[0]);
            Bills.tap(list, "打印");
            // 打印 on these lists first asks for confirmation in a custom dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog).performClick();
            // Only the bill id is awaited; printing it on the printer at the "network" address is
            // what this test proves.
            TestApp.idleUntil(() -> printer.text().contains("PRN" + l[0]), 30000);
            printer.stop();
        }
        quiet();   // the lists' late replies land in this test, not in the next one's start
    }
    /**
     * 检货 from the lists (先审核, 确认开始检货, 检货) on a purchase storage, a purchase return and a
     * customer return made by 新单 with two goods: the check screen lists both lines (KN1 白色 S 2, KN2 黑色 M 3).
     */
    @Test
    public void checkScreensListTheLinesOfBillsMadeByNewBill() throws Exception {
        HomeActivity home = TestApp.start();
        ApiService api = RetrofitManager.getInstance().getApiService();
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        // A warehouse must exist; the new-bill form is used only after it has filled
        // tv_send_warehouse.
        api.queryWarehouseAdd(warehouse).toBlocking().first();
        GoodsSteps.addGoods2x2("KN1");
        GoodsSteps.addGoods2x2("KN2");
        SupplierMod supplier = new SupplierMod();
        supplier.supplierName = "供应商乙";
        CustomerMod customer = new CustomerMod();
        customer.setCustomerName("客户乙");
        // Partner ids are parsed to int because the new-bill form reads them as integer extras;
        // these intents are returned as the partner picker's result.
        Intent toSupplier = new Intent().putExtra("supplierId", Integer.parseInt(api.supplierAdd(supplier).toBlocking().first().data.id))
                .putExtra("supplierName", "供应商乙").putExtra("supplierCategoryName", "外厂");
        Intent toCustomer = new Intent().putExtra("customerId", Integer.parseInt(api.customerAdd(customer).toBlocking().first().data.id))
                .putExtra("customerName", "客户乙");
        // Each entry holds the list, its resource, the picker result for its partner and the
        // partner's name, which checkOfNewBill uses to find the row.
        for (Object[] l : new Object[][]{{"BuyStorage", "buystorage", toSupplier, "供应商乙"}, {"BuyRecede", "buyrecede", toSupplier, "供应商乙"},
                {"SaleRecede", "salerecede", toCustomer, "客户乙"}}) {
            // Two lines at price 40: KN1 白色 S quantity 2 and KN2 黑色 M quantity 3.
            ActivityController<? extends Activity> screen = checkOfNewBill(home, l, new Object[]{"KN1", "白色", "S", 2}, new Object[]{"KN2", "黑色", "M", 3});
            Activity check = screen.get();
            StringBuilder lines = new StringBuilder();
            TestApp.idleUntil(() -> {
                // The text is rebuilt on every poll, so lines from an earlier partial load cannot
                // satisfy the check.
                lines.setLength(0);
                for (DetailOrderCardCheck line : ((AbstractCheckActivity<?>) check).getCheckList()) {
                    lines.append(line.styleNumber).append(' ').append(line.colorName).append(' ').append(line.sizeName).append(' ').append(line.quantity).append(';');
                }
                return lines.indexOf("KN1 白色 S 2;") >= 0 && lines.indexOf("KN2 黑色 M 3;") >= 0;
            }, 30000);
            // Exactly two lines: no extra line from an earlier bill's draft.
            assertEquals(l[0].toString(), 2, ((AbstractCheckActivity<?>) check).getCheckList().size());
            check.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));   // 返回, 离开: the draft is dropped
            // Confirms 离开 so the draft is dropped before the next bill.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestApp.idleUntil(check::isFinishing, 30000);
            screen.pause().stop().destroy();
        }
    }

    /**
     * 检货 of delivery A (KA 白色 S 2) ended by 完成 with one code scanned (确定完成？… 确定): 检货 of
     * delivery B (KB 黑色 M 3) then offers no draft (存在缓存单据) and lists B's own line.
     */
    @Test
    public void checkEndedWithDifferencesLeavesNoDraftForTheNextBill() throws Exception {
        HomeActivity home = TestApp.start();
        ApiService api = RetrofitManager.getInstance().getApiService();
        WarehouseAddRequest warehouse = new WarehouseAddRequest();
        warehouse.warehouseName = "总仓";
        api.queryWarehouseAdd(warehouse).toBlocking().first();
        GoodsSteps.addGoods2x2("KA");
        GoodsSteps.addGoods2x2("KB");
        String[] names = {"客户甲", "客户乙"};
        Object[][] bills = new Object[2][];
        // bills[i] follows checkOfNewBill's layout: list, resource, picker result and partner
        // name, with a different customer per bill so each row can be found by name.
        for (int i = 0; i < 2; i++) {
            CustomerMod customer = new CustomerMod();
            customer.setCustomerName(names[i]);
            bills[i] = new Object[]{"SaleDelivery", "saledelivery", new Intent().putExtra("customerName", names[i])
                    .putExtra("customerId", Integer.parseInt(api.customerAdd(customer).toBlocking().first().data.id)), names[i]};
        }
        // Bill A has quantity 2, and one code scanned below leaves it checked 1 of 2 when 完成 is
        // confirmed.
        ActivityController<? extends Activity> a = checkOfNewBill(home, bills[0], new Object[]{"KA", "白色", "S", 2});
        Activity check = a.get();
        TextView checked = check.findViewById(R.id.main_layout).findViewById(R.id.tv_check);
        ((CheckBox) check.findViewById(R.id.cb_three_code)).setChecked(true);
        ((EditText) check.findViewById(R.id.et_scancode)).setText("(KA0101001)");
        TestApp.idleUntil(() -> checked.getText().toString().equals("1"), 30000);
        ((ViewGroup) check.findViewById(R.id.list_view)).getChildAt(2).performClick();   // 完成
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(check::isFinishing, 30000);
        // Ended as Android ends it, so only what 完成 itself kept could reach bill B.
        a.pause().stop().destroy();
        AbstractCheckActivity<?> b = (AbstractCheckActivity<?>) checkOfNewBill(home, bills[1], new Object[]{"KB", "黑色", "M", 3}).get();
        // getCheckList may still be null before the bill's reply arrives, hence the null check.
        TestApp.idleUntil(() -> b.getCheckList() != null && b.getCheckList().size() == 1, 30000);
        DetailOrderCardCheck line = b.getCheckList().get(0);
        assertEquals("KB 黑色 M 3", line.styleNumber + " " + line.colorName + " " + line.sizeName + " " + line.quantity);
        // No dialog that is still showing may contain the draft prompt; closed dialogs are
        // ignored.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(!dialog.isShowing() || Bills.find(dialog.getWindow().getDecorView(), " 存在缓存单据，是否取出？\n") == null);
        }
    }

    /**
     * A bill of the list l[0] (its resource l[1]) made by 新单 for the partner l[2] (named l[3]) with
     * these lines (style, colour, size, quantity) at 40, then 检货 from the list (先审核, 确认开始检货,
     * 检货, its first check screen): answers that check screen, started.
     */
    private static ActivityController<? extends Activity> checkOfNewBill(HomeActivity home, Object[] l, Object[]... lines) throws Exception {
        // The list is opened to reach 新单; it is finished once the bill is saved and opened again
        // so the new bill shows.
        Activity list = TestApp.openFromHome(home, (String) l[0]);
        Bills.tap(list, "新单");
        Intent toBill = TestApp.waitForStart(list);
        ActivityController<? extends Activity> form = Robolectric.buildActivity(
                Class.forName(toBill.getComponent().getClassName()).asSubclass(Activity.class), toBill).setup();
        Activity bill = form.get();
        // The form fills the warehouse by itself; it is only used once that has happened.
        TestApp.idleUntil(() -> ((TextView) bill.findViewById(R.id.tv_send_warehouse)).length() > 0, 30000);
        bill.findViewById(R.id.ll_customer).performClick();
        // ll_customer starts the partner picker; its intent receives l[2] as an OK result, which
        // sets the bill's partner.
        shadowOf(bill).receiveResult(TestApp.waitForStart(bill), Activity.RESULT_OK, (Intent) l[2]);
        for (Object[] line : lines) {
            // Each line is entered as style, colour, size and quantity, always at price 40.
            Bills.enter(bill, (String) line[0], (String) line[1], (String) line[2], (Integer) line[3], 40);
        }
        bill.findViewById(R.id.tv_save).performClick();
        // Saving asks for confirmation; the form finishes once the bill is stored.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(bill::isFinishing, 30000);
        form.pause().stop().destroy();   // as Android ends the saved bill: its draft is dropped
        list.finish();
        // The row is found by partner name, since the bill's id is made by the app; each list must
        // hold one bill for that partner.
        Activity bills = TestApp.openFromHome(home, (String) l[0]);
        // The first 检货 audits the bill and the second begins checking, each confirmed through
        // whichever dialog the list shows.
        for (String step : new String[]{"audit", "begincheck"}) {
            selectOnce(bills, (String) l[3]);
            int from = ShadowLog.getLogsForTag("网络请求").size();   // an earlier bill's step is not this one's
            Bills.tap(bills, "检货");
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Some lists confirm with a custom dialog holding tv_confirm_dialog and others with a
            // platform AlertDialog.
            if (dialog.findViewById(R.id.tv_confirm_dialog) != null) {
                dialog.findViewById(R.id.tv_confirm_dialog).performClick();
            } else {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
            // The POST is searched for only from the mark, so the same step of an earlier bill
            // does not count.
            TestApp.idleUntil(() -> find(l[1] + "/" + step, "", from) >= 0, 30000);   // BuyStorage reloads the bill by get_info
            quiet();
        }
        // The third 检货 opens the check screen directly or through a chooser.
        selectOnce(bills, (String) l[3]);
        Bills.tap(bills, "检货");
        // Gives the tap 200 ms to start a screen before asking for it.
        TestApp.idleUntil(() -> true, 200);
        // No started intent means the list showed its chooser, so item 0, the first check screen,
        // is taken.
        Intent toCheck = shadowOf(bills).getNextStartedActivity();
        if (toCheck == null) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            toCheck = TestApp.waitForStart(bills);
        }
        // The caller owns the returned screen and must pause, stop and destroy it to drop its
        // draft.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(toCheck.getComponent().getClassName()).asSubclass(Activity.class), toCheck).setup();
        bills.finish();
        return screen;
    }

    /** Selects the row unless it is selected (BuyStorage keeps its selection after an action). */
    private static void selectOnce(Activity list, String text) {
        View row = Bills.row(list, text);
        // A selected row's iv_selected background is created from enable_check; the row is tapped
        // only when it is not, so a selection kept from before is not undone.
        if (shadowOf(row.findViewById(R.id.iv_selected).getBackground()).getCreatedFromResId() != R.drawable.enable_check) {
            row.findViewById(R.id.ll_selected).performClick();
        }
    }
}
