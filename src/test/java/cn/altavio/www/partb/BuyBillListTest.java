package cn.altavio.www.partb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.BuyRecedeListActivity;
import cn.altavio.www.view.activity.BuyTicketListActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.BuyRecedeModRequest;
import cn.altavio.www.view.modle.BuyTicketMod;
import cn.altavio.www.view.modle.SaleDeliveryListRequest;
import cn.altavio.www.view.modle.SignRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Part B's bill lists opened from the home menu, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BuyBillListTest {

    public static <T extends SignRequest> T signed(T request) {
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        return request;
    }

    /** The list row whose remark shows this text, once the list has loaded it. */
    public static View row(Activity list, String remark) {
        RecyclerView recycler = list.findViewById(R.id.recycler_view);
        View[] found = new View[1];
        TestApp.idleUntil(() -> {
            // Advances the paused clock so the list's layout frame runs and its rows exist.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            for (int i = 0; i < recycler.getChildCount(); i++) {
                TextView text = recycler.getChildAt(i).findViewById(R.id.tv_remaker);
                if (text != null && text.getText().toString().equals("备注：" + remark)) {
                    found[0] = recycler.getChildAt(i);
                    return true;
                }
            }
            return false;
        }, 10000);
        return found[0];
    }

    private static void tapAction(Activity list, String action) {
        android.view.ViewGroup bar = list.findViewById(R.id.list_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView text = bar.getChildAt(i).findViewById(R.id.tv_action);
            if (text.getText().toString().equals(action)) {
                bar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no action " + action);
    }

    private static String postTicket(String remark) {
        BuyTicketMod mod = signed(new BuyTicketMod());
        mod.buyTicketId = "";
        mod.remark = remark;
        RetrofitManager.getInstance().getApiService().buyTicketAdd(mod).toBlocking().first();
        return remark;
    }

    @Test
    public void buyTicketListShowsPostedTicket() throws Exception {
        HomeActivity home = TestApp.start();
        postTicket("采购下单一");
        Activity list = TestApp.openFromHome(home, "BuyTicket");
        assertTrue(list instanceof BuyTicketListActivity);
        View row = row(list, "采购下单一");
        assertTrue(((TextView) row.findViewById(R.id.tv_deliveryid)).getText().length() > 0);
    }

    @Test
    public void buyRecedeListShowsPostedReturn() throws Exception {
        HomeActivity home = TestApp.start();
        BuyRecedeModRequest mod = signed(new BuyRecedeModRequest());
        mod.buyRecedeId = "";
        mod.remark = "采购退货一";
        RetrofitManager.getInstance().getApiService().buyrecedeAdd(mod).toBlocking().first();
        Activity list = TestApp.openFromHome(home, "BuyRecede");
        assertTrue(list instanceof BuyRecedeListActivity);
        row(list, "采购退货一");
    }

    @Test
    public void deleteWithoutSelectedBillAsksForOne() throws Exception {
        Activity list = TestApp.openFromHome(TestApp.start(), "BuyTicket");
        tapAction(list, "删除");
        assertEquals("请先选择单据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesSelectedBill() throws Exception {
        HomeActivity home = TestApp.start();
        postTicket("待删除采购单");
        Activity list = TestApp.openFromHome(home, "BuyTicket");
        row(list, "待删除采购单").findViewById(R.id.ll_selected).performClick();
        tapAction(list, "删除");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SaleDeliveryListRequest request = signed(new SaleDeliveryListRequest());
        TestApp.idleUntil(() -> RetrofitManager.getInstance().getApiService().queryBuyTicketList(request)
                .toBlocking().first().data.stream().noneMatch(t -> "待删除采购单".equals(t.remark)), 10000);
    }

    @Test
    public void importPicksTicketForCallingBill() throws Exception {
        TestApp.start();
        postTicket("导入采购单");
        Intent intent = new Intent().putExtra("id", 1).putExtra("ids", 4);
        intent.setClassName("cn.altavio.www", BuyTicketListActivity.class.getName());
        Activity list = Robolectric.buildActivity(BuyTicketListActivity.class, intent).setup().get();
        View row = row(list, "导入采购单");
        String id = ((TextView) row.findViewById(R.id.tv_deliveryid)).getText().toString();
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(0, shadowOf(list).getResultIntent().getIntExtra("ids", -1));
        assertEquals(id, shadowOf(list).getResultIntent().getStringExtra("buyTicketId"));
    }
}
