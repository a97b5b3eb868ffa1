/*
 * Holds the shared steps of the purchase and sales bill tests. post writes a bill straight to the
 * backend over HTTP, with a freshly added partner and goods. The list helpers (row, tap, shows,
 * find) locate rows, action-bar cells and messages by exact text. The entry helpers chain the
 * screens a bill opens: pickGoods runs the goods picker and returns the colour/size intent, and
 * enter drives that screen and hands its answer back. Each child activity is built from its intent
 * by build and fed back with receiveResult, then torn down so the bill can open the next one.
 */
package cn.altavio.www.purchase;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolString;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.SupplierMod;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the purchase and sales bill tests share. */
public final class Bills {
    /**
     * Static helpers only, so the class is never instantiated.
     */
    private Bills() {
    }

    /**
     * Posts a bill to resource/add with only what the app's bill save posts: its id, its partner's
     * id (供应商甲 for a purchase bill, 客户甲 for a sales bill, added as their editors add them),
     * the logged-in user as transactor and one line of 3 goods at 40. The backend joins in the
     * partner and creator and sums the line into the bill's quantity and amount.
     */
    public static void post(String resource, String idKey, String id) throws Exception {
        // Colour 1 serves as the default for both the goods and the line.
        post(resource, idKey, id, 1);
    }

    /** The same, the goods and the line in this colour. */
    public static void post(String resource, String idKey, String id, int colorId) throws Exception {
        ApiService api = RetrofitManager.getInstance().getApiService();
        String partner;
        // Resources starting with "buy" get a supplier and all others a customer. Each call adds a
        // new partner with the same name.
        if (resource.startsWith("buy")) {
            SupplierMod supplier = new SupplierMod();
            supplier.supplierName = "供应商甲";
            partner = "'supplierId':" + api.supplierAdd(supplier).toBlocking().first().data.id;
        } else {
            CustomerMod customer = new CustomerMod();
            customer.setCustomerName("客户甲");
            partner = "'customerId':" + api.customerAdd(customer).toBlocking().first().data.id;
        }
        // Example: post("buyticket", "buyTicketId", "X1") yields
        // {"buyTicketId":"X1","supplierId":n,"transactorId":u,"buyTicketDetails":[{...}]}. The
        // replaceAll turns the id key's trailing "Id" into "Details". Single quotes become double
        // quotes, so no value may contain an apostrophe.
        String json = ("{'" + idKey + "':'" + id + "'," + partner + ",'transactorId':" + ToolFile.getString("sp_user_id")
                + ",'" + idKey.replaceAll("Id$", "Details") + "':[{'commodityId':" + GoodsSteps.addGoods("款" + id, colorId)
                + ",'quantity':3,'price':40,'colorId':" + colorId + ",'sizeId':1}]}").replace('\'', '"');
        // The bill goes over plain OkHttp to the backend's base URL, with the session in the
        // query. The reply is closed without being read.
        String url = TestApp.backend().baseUrl() + resource + "/add?sessionId=" + ToolFile.getString("sp_user_session");
        new OkHttpClient().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().close();
    }

    /**
     * For each {menu key, resource, id field, list screen, detail screen, message of 删除 with
     * nothing selected}: posts a bill, opens the list from its home menu key, taps 删除 and checks
     * the message, finds the bill's row with its partner's name and opens the detail from it.
     */
    public static void checkLists(HomeActivity home, String partner, Object[][] lists) throws Exception {
        for (Object[] l : lists) {
            // The bill id is the menu key plus "01", e.g. "BuyTicket01", and the same text is used
            // to find its row.
            String id = l[0] + "01";
            post((String) l[1], (String) l[2], id);
            Activity list = TestApp.openFromHome(home, (String) l[0]);
            assertEquals(l[3], list.getClass());
            View row = row(list, id);
            assertNotNull(l[0] + " partner", find(row, partner));
            // Clearing older toasts means shows can only match the toast that 删除 itself raises.
            ShadowToast.reset();
            tap(list, "删除");
            assertTrue(l[0] + " 删除", shows((String) l[5]));
            // The row found before the 删除 check is clicked, and the screen it starts must be the
            // expected detail class.
            row.performClick();
            assertEquals(l[4], TestApp.startNext(list).getClass());
        }
    }

    /** The list row that shows this text, scrolled into view once the list has loaded it. */
    public static View row(Activity list, String text) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        View[] found = new View[1];
        TestApp.idleUntil(() -> {
            // Each poll scrolls through every position in turn and stops at the first row whose
            // view contains the text.
            for (int i = 0; i < recycler.getAdapter().getItemCount() && found[0] == null; i++) {
                recycler.scrollToPosition(i);
                // Idling 20 ms after each scroll lets the RecyclerView lay out and bind that
                // position before its holder is looked up.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
                found[0] = holder != null && find(holder.itemView, text) != null ? holder.itemView : null;
            }
            return found[0] != null;
        }, 30000);
        return found[0];
    }

    /** Picks the goods of this style by the bill's 查询; answers how the bill opens the goods' colour/size screen. */
    public static Intent pickGoods(Activity bill, String style) {
        bill.findViewById(R.id.ll_invoice_search).performClick();
        Intent toGoods = TestApp.waitForStart(bill);
        ActivityController<? extends Activity> goods = build(toGoods);
        GoodsSteps.tapGoods(goods.get(), style);
        shadowOf(bill).receiveResult(toGoods, Activity.RESULT_OK, shadowOf(goods.get()).getResultIntent());
        // Tearing the goods screen down is needed before the bill can start the colour/size
        // screen.
        goods.pause().stop().destroy();   // the bill opens no screen again while an open one is on top
        Intent[] colour = new Intent[1];   // the colour/size screen, with the goods' card (a start left by an earlier screen skipped)
        // getNextStartedActivity consumes one start per call, so the loop drops earlier starts
        // until it reaches one carrying the "de" extra.
        TestApp.idleUntil(() -> (colour[0] = shadowOf(bill).getNextStartedActivity()) != null && colour[0].hasExtra("de"), 30000);
        return colour[0];
    }

    /**
     * Picks the goods of this style and, on the colour/size screen (InvoiceColorNumActivity) that
     * opens, sets the colour's price by 改价 (price above 0), taps its size, +50 … +1 up to the
     * quantity and 添加到单据; the screen's answer goes back to the bill.
     */
    public static void enter(Activity bill, String style, String colour, String size, int quantity, double price) {
        Intent toColour = pickGoods(bill, style);
        ActivityController<? extends Activity> controller = build(toColour);
        Activity screen = controller.get();
        // A price of 0 or below skips 改价 and keeps the goods' own price.
        if (price > 0) {
            colourRow(screen, colour).findViewById(R.id.ll_item_cn_gaijiage).performClick();
            answer(String.valueOf(price));
            TestApp.idleUntil(() -> ((TextView) colourRow(screen, colour).findViewById(R.id.tv_item_cn_total)).getText().toString()
                    .startsWith(ToolString.getDouble(price) + " x "), 30000);   // that colour's total reads the new price
        }
        AdapterView<?> sizes = colourRow(screen, colour).findViewById(R.id.gv_item_cn_sizenum);
        View cell = find(sizes, size);
        // Climbs from the matching TextView up to the size grid's direct child, since
        // getPositionForView and performItemClick work on item views.
        while (cell.getParent() != sizes) {
            cell = (View) cell.getParent();
        }
        sizes.performItemClick(cell, sizes.getPositionForView(cell), 0);
        // Greedy steps, largest first: quantity 18 gives +10, +5, +2, +1; quantity 0 taps nothing.
        int[][] steps = {{50, R.id.btn_cn_add_50}, {10, R.id.btn_cn_add_10}, {5, R.id.btn_cn_add_5}, {2, R.id.btn_cn_add_2}, {1, R.id.btn_cn_add_1}};
        int left = quantity;
        for (int[] step : steps) {
            for (; left >= step[0]; left -= step[0]) {
                screen.findViewById(step[1]).performClick();
                TestApp.idleUntil(() -> true, 100);   // ButterKnife takes one tap per frame
            }
        }
        screen.findViewById(R.id.btn_cn_add_to_product).performClick();
        // The colour screen's answer goes back to the bill under the intent that started it; then
        // the screen is torn down like the goods picker.
        shadowOf(bill).receiveResult(toColour, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        controller.pause().stop().destroy();
        TestApp.idleUntil(() -> true, 100);
    }

    /** Types this into the number dialog shown last and confirms it. */
    public static void answer(String text) {
        // Assumes the newest dialog is the number dialog that 改价 opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_remark)).setText(text);
        dialog.findViewById(R.id.btn_remark_dialog_sure).performClick();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> build(Intent intent) {
        try {
            // Loads the activity class named in the intent's component and runs it through setup,
            // so it is resumed and visible before it is used.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The colour/size screen's row of this colour, once its list shows it. */
    private static View colourRow(Activity screen, String colour) {
        // One short idle first lets a pending list refresh finish before the text is searched.
        TestApp.idleUntil(() -> true, 100);
        View row = GoodsSteps.waitForText(screen, colour);
        // Climbs from the colour's text to the first ancestor that holds the size grid, which is
        // that colour's whole row.
        while (row.findViewById(R.id.gv_item_cn_sizenum) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the action of the list's action bar (新单, 删除, 付款 ...). */
    public static void tap(Activity list, String action) {
        // Each child of list_view is one action cell, and its label is in tv_action.
        ViewGroup bar = list.findViewById(R.id.list_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((TextView) bar.getChildAt(i).findViewById(R.id.tv_action)).getText().toString().equals(action)) {
                bar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no action " + action);
    }

    /** Whether the latest toast or the latest dialog shows this text; the dialog is closed. */
    public static boolean shows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A match is either the exact text of the latest toast or the text anywhere inside a
        // dialog that is still showing.
        boolean shown = text.equals(ShadowToast.getTextOfLatestToast())
                || dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
        if (dialog != null) {
            // The dialog is dismissed whether or not it matched, so it cannot answer a later
            // check.
            dialog.dismiss();
        }
        return shown;
    }

    /**
     * Searches depth first, parent before children, and returns the first TextView whose whole
     * text equals the string, or null when there is none.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = find(((ViewGroup) view).getChildAt(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }
}
