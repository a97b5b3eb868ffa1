package cn.altavio.www.parte;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.commoditylocation.CommodityLocationListActivity;
import cn.altavio.www.feature.createbill.model.request.StockTakeSaveRequestEntity;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.utils.ToolFile;
import cn.altavio.www.utils.ToolSysEnv;
import cn.altavio.www.view.activity.*;
import cn.altavio.www.view.modle.SignRequest;
import cn.altavio.www.view.modle.StockTransferModRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Part E: the stock screens open from their home menu keys and do their jobs against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        home = TestApp.start();
    }

    /** The request with the session fields the app's screens put in. */
    public static <T extends SignRequest> T signed(T request) {
        request.clientCategory = 4;
        request.clientVersion = ToolSysEnv.getVersionName();
        request.sessionId = ToolFile.getString("sp_user_session");
        return request;
    }

    static ApiService api() {
        return RetrofitManager.getInstance().getApiService();
    }

    /** All texts of the view's TextViews, one a line. */
    public static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Waits until the screen shows this text. */
    public static void shows(Activity a, String text) {
        TestApp.idleUntil(() -> texts(a.getWindow().getDecorView()).contains(text), 10000);
    }

    /** Waits until a dialog shows this text. */
    public static void dialogShows(String text) {
        TestApp.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> texts(d.getWindow().getDecorView()).contains(text)), 10000);
    }

    /** Taps the bottom action of a bill list and starts the screen it opens. */
    public static Activity action(Activity list, String action) {
        ViewGroup bar = list.findViewById(R.id.list_view);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (texts(bar.getChildAt(i)).trim().equals(action)) {
                bar.getChildAt(i).performClick();
                return TestApp.startNext(list);
            }
        }
        throw new AssertionError("no action " + action);
    }

    private Activity open(String key, Class<?> screen) {
        Activity a = TestApp.openFromHome(home, key);
        assertEquals(key, screen, a.getClass());
        TestApp.idleUntil(() -> true, 0);
        return a;
    }

    @Test
    public void eachStockScreenOpensFromItsMenuKey() {
        open("StockTake", StockTakeListActivity.class);
        open("StockTransfer", StockTransferListActivity.class);
        open("ShopTransfer", ShopTransferListActivity.class);
        open("InStockQuery", InventoryListActivity.class);
        open("RealStockQuery", RealStockListActivity.class);
        open("OnlyCodeSearch", OnlyCodeSearchhActivity.class);
        open("StockTransferQuery", TransferWarehouseListActivity.class);
        open("TransferQuery", TransferQueryListActivity.class);
        open("UseStockQuery", UseStockQueryListActivity.class);
        open("CommodityLocation", CommodityLocationListActivity.class);
    }

    @Test
    public void stockTakeListShowsPostedTake() {
        StockTakeSaveRequestEntity take = signed(new StockTakeSaveRequestEntity());
        take.stockTakeId = "";
        String id = api().stocktakeAdd(take).toBlocking().first().data.stockTakeId;
        shows(open("StockTake", StockTakeListActivity.class), id);
    }

    @Test
    public void emptyStockTakeIsNotSaved() {
        Activity take = action(open("StockTake", StockTakeListActivity.class), "新单");
        take.findViewById(R.id.tv_save).performClick();
        dialogShows("请先录入数据!");
    }

    @Test
    public void stockTransferListShowsPostedTransfer() {
        StockTransferModRequest transfer = signed(new StockTransferModRequest());
        transfer.stockTransferId = "";
        String id = api().stocktransferAdd(transfer).toBlocking().first().data.id;
        shows(open("StockTransfer", StockTransferListActivity.class), id);
    }

    @Test
    public void emptyShopTransferIsNotSaved() {
        Activity transfer = action(open("ShopTransfer", ShopTransferListActivity.class), "新单");
        transfer.findViewById(R.id.tv_save).performClick();
        dialogShows("请先录入数据!");
    }

    @Test
    public void transferQueryOpensItsSearchAndTotals() {
        Activity list = open("StockTransferQuery", TransferWarehouseListActivity.class);
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_search));
        assertEquals(TransferwarehouseSearchActivity.class, TestApp.startNext(list).getClass());
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_total));
        assertEquals(TransferwarehouseTotallistActivity.class, TestApp.startNext(list).getClass());
    }

    @Test
    public void locationUpAsksForShelfName() {
        Activity list = open("CommodityLocation", CommodityLocationListActivity.class);
        list.findViewById(R.id.ll_add).performClick();
        Activity up = TestApp.startNext(list);
        up.findViewById(R.id.bt_add).performClick();
        assertEquals("请输入货架名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deadSessionSendsStockTakeBackToLogin() throws Exception {
        TestApp.backend().dropSessions();
        Activity list = TestApp.openFromHome(home, "StockTake");
        assertEquals(LoginActivity.class.getName(), TestApp.waitForStart(list).getComponent().getClassName());
    }
}
