package cn.altavio.www.partb;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.parth.PartH;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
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

/** Steps the bill tests of parts B and C share. */
public final class Bills {
    private Bills() {
    }

    /**
     * Posts a bill to resource/add with only what the app's bill save posts: its id, its partner's
     * id (供应商甲 for a purchase bill, 客户甲 for a sales bill, added as their editors add them),
     * the logged-in user as transactor and one line of 3 goods at 40. The backend joins in the
     * partner and creator and sums the line into the bill's quantity and amount.
     */
    public static void post(String resource, String idKey, String id) throws Exception {
        post(resource, idKey, id, 1);
    }

    /** The same, the goods and the line in this colour. */
    public static void post(String resource, String idKey, String id, int colorId) throws Exception {
        ApiService api = RetrofitManager.getInstance().getApiService();
        String partner;
        if (resource.startsWith("buy")) {
            SupplierMod supplier = new SupplierMod();
            supplier.supplierName = "供应商甲";
            partner = "'supplierId':" + api.supplierAdd(supplier).toBlocking().first().data.id;
        } else {
            CustomerMod customer = new CustomerMod();
            customer.setCustomerName("客户甲");
            partner = "'customerId':" + api.customerAdd(customer).toBlocking().first().data.id;
        }
        String json = ("{'" + idKey + "':'" + id + "'," + partner + ",'transactorId':" + ToolFile.getString("sp_user_id")
                + ",'" + idKey.replaceAll("Id$", "Details") + "':[{'commodityId':" + PartH.addGoods("款" + id, colorId)
                + ",'quantity':3,'price':40,'colorId':" + colorId + ",'sizeId':1}]}").replace('\'', '"');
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
            String id = l[0] + "01";
            post((String) l[1], (String) l[2], id);
            Activity list = TestApp.openFromHome(home, (String) l[0]);
            assertEquals(l[3], list.getClass());
            View row = row(list, id);
            assertNotNull(l[0] + " partner", find(row, partner));
            ShadowToast.reset();
            tap(list, "删除");
            assertTrue(l[0] + " 删除", shows((String) l[5]));
            row.performClick();
            assertEquals(l[4], TestApp.startNext(list).getClass());
        }
    }

    /** The list row that shows this text, scrolled into view once the list has loaded it. */
    public static View row(Activity list, String text) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        View[] found = new View[1];
        TestApp.idleUntil(() -> {
            for (int i = 0; i < recycler.getAdapter().getItemCount() && found[0] == null; i++) {
                recycler.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
                found[0] = holder != null && find(holder.itemView, text) != null ? holder.itemView : null;
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    /** Taps the action of the list's action bar (新单, 删除, 付款 ...). */
    public static void tap(Activity list, String action) {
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
        boolean shown = text.equals(ShadowToast.getTextOfLatestToast())
                || dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
        if (dialog != null) {
            dialog.dismiss();
        }
        return shown;
    }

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
