/*
 * Robolectric tests of screens that keep settings through the ApiService: the home grid's menu
 * choices, the finance rule, own user info, colour groups, supplier return rates, size stock
 * warnings and the shop points rule. Most tests build an activity directly with Robolectric and an
 * intent of extras, act on its views, then poll the backend or a rebuilt screen until the saved
 * value reads back. optionRows sets the static lastScreen as a side effect, and the tests that
 * call it read the screen from that field before calling it again.
 */
package cn.altavio.www.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.option.OptionDetailActivity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.goods.GoodsSteps;
import cn.altavio.www.retrofit.ApiService;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.GoodsColorActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.MenuAddActivity;
import cn.altavio.www.view.activity.OptionSetDetailActivity;
import cn.altavio.www.view.activity.UserInfoActivity;
import cn.altavio.www.view.modle.ColorAddRequest;
import cn.altavio.www.view.modle.ColorsResponse;
import cn.altavio.www.view.modle.ByCustomerResponse;
import cn.altavio.www.view.modle.MenuListResponse;
import cn.altavio.www.view.modle.SizeQuantitiesEntity;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;
import cn.altavio.www.goodsfilter.MenuSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Home-grid menus, a finance rule, own info and colour groups, kept by the stand-in as the screens send them. */
@RunWith(RobolectricTestRunner.class)
public class HomeSettingsTest {

    /**
     * Each call fetches the service from the RetrofitManager singleton.
     */
    private static ApiService api() {
        return RetrofitManager.getInstance().getApiService();
    }

    /** Waits until the screen's requests are answered and its main-looper posts have run. */
    private static void pause() {
        cn.altavio.www.sales.BillActionsTest.quiet();
    }

    /**
     * Reads the menu names straight from the home grid's adapter, whose items are cast to
     * MenuListResponse.
     */
    private static List<String> grid(HomeActivity home) {
        ListAdapter adapter = (ListAdapter) ((AdapterView<?>) home.findViewById(R.id.grid_view)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((MenuListResponse) adapter.getItem(i)).menuName);
        }
        return names;
    }

    /** 添加 on the home grid, tap the entry in MenuAddActivity, save, and the home screen reloaded. */
    private static HomeActivity toggle(HomeActivity home, String entry) {
        Activity add = TestApp.openFromHome(home, "添加");
        assertEquals(MenuAddActivity.class, add.getClass());
        // Tapping the entry switches its menu on or off, so the same call both removes and
        // restores it.
        Bills.row(add, entry).performClick();
        add.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(add::isFinishing, 30000);
        // A new HomeActivity is built so the grid reloads; more than one item means the menus have
        // arrived.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestApp.idleUntil(() -> {
            AdapterView<?> grid = again.findViewById(R.id.grid_view);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() > 1;
        }, 30000);
        return again;
    }

    @Test
    public void menuRemovedInMenuAddLeavesHomeGridAndComesBack() throws Exception {
        HomeActivity home = TestApp.start();
        assertTrue(grid(home).contains("批发利润表"));
        // After removal the grid must still hold other menus such as 销售发货单, not be emptied.
        HomeActivity without = toggle(home, "批发利润表");
        assertFalse(grid(without).contains("批发利润表"));
        assertTrue(grid(without).contains("销售发货单"));
        assertTrue(grid(toggle(without, "批发利润表")).contains("批发利润表"));
    }

    @Test
    public void financeRuleKeptAfterReopening() throws Exception {
        TestApp.start();
        // The rule screen is opened with id 0 and the name 财务规则, the same intent reused on
        // reopening.
        Intent intent = new Intent().putExtra("id", 0).putExtra("name", "财务规则");
        assertEquals(Boolean.FALSE, api().get_orderfrontrule().toBlocking().first().data);   // never set: the caller's boolean
        Activity rule = Robolectric.buildActivity(OptionDetailActivity.class, intent).setup().get();
        TextView frontRule = rule.findViewById(R.id.textview_option_OrderFrontRule2);
        TextView declen = rule.findViewById(R.id.textview_PriceDeclen3);
        // The colour that marks a chosen option; both chosen texts must show it after reopening.
        int chosen = -1;   // OptionDetailActivity's coloren
        pause();   // the screen's load chain of eleven options
        frontRule.performClick();
        pause();   // lets ButterKnife re-arm its click debounce
        declen.performClick();
        // The wait ends only when the backend reports the front rule as true, so the tap was
        // saved.
        TestApp.idleUntil(() -> api().get_orderfrontrule().toBlocking().first().data instanceof Boolean
                && (Boolean) api().get_orderfrontrule().toBlocking().first().data, 30000);
        // The first screen is finished before a second one is built from the same intent.
        rule.finish();
        Activity reopened = Robolectric.buildActivity(OptionDetailActivity.class, intent).setup().get();
        // Both tapped options must come back in the chosen colour once the reopened screen has
        // loaded.
        TestApp.idleUntil(() -> ((TextView) reopened.findViewById(R.id.textview_option_OrderFrontRule2)).getCurrentTextColor() == chosen
                && ((TextView) reopened.findViewById(R.id.textview_PriceDeclen3)).getCurrentTextColor() == chosen, 30000);
        // The front rule's other choice must not be in the chosen colour, so only one option of
        // the pair is chosen.
        assertTrue(((TextView) reopened.findViewById(R.id.textview_option_OrderFrontRule1)).getCurrentTextColor() != chosen);
    }

    @Test
    public void ownInfoShowsAccountAndRoleAndUserListHoldsIt() throws Exception {
        TestApp.start();
        Activity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        TestApp.idleUntil(() -> "管理员".contentEquals(((TextView) info.findViewById(R.id.textview_user_info_type)).getText()), 30000);   // role 15
        assertEquals("演示商户", ((TextView) info.findViewById(R.id.textview_user_info_name)).getText().toString());
        // The user list must hold the logged-in user's real name, 演示用户.
        assertTrue(api().queryUserList().toBlocking().first().data.stream().anyMatch(u -> "演示用户".equals(u.getRealName())));
    }

    @Test
    public void coloursComeGroupedAndKeywordFilters() throws Exception {
        TestApp.start();
        // Both colours are posted into the same group, so that group must hold exactly two.
        for (String name : new String[]{"大红", "深蓝"}) {
            ColorAddRequest color = new ColorAddRequest();
            color.colorName = name;
            color.colorGroupId = 9181;   // 红色系, a base colour group
            color.dataState = 1;
            api().queryColorAdd(color).toBlocking().first();
        }
        List<ColorsResponse> groups = api().queryColorList().toBlocking().first().data;
        // get() throws if the group with id 9181 is missing from the list.
        ColorsResponse group = groups.stream().filter(g -> g.colorGroupId == 9181).findFirst().get();
        assertEquals(2, group.colors.size());
        // The keyword search keeps the group but only the matching colour inside it, one colour
        // named 深蓝.
        ColorsResponse found = api().queryColorListkeyword("深蓝").toBlocking().first().data.stream()
                .filter(g -> g.colorGroupId == 9181).findFirst().get();
        assertEquals(1, found.colors.size());
        assertEquals("深蓝", found.colors.get(0).colorName);
        // The goods editor's colour screen shows the groups by name with their colours.
        Activity colours = Robolectric.buildActivity(GoodsColorActivity.class, new Intent()).setup().get();
        GoodsSteps.waitForText(colours, "红色系");
        GoodsSteps.waitForText(colours, "大红");
    }

    /** 其他设置's list screen (OptionSetDetailActivity) of this id, once its rows have loaded. */
    private static List<Object> optionRows(int id, int count) {
        // The screen's list is picked by the id extra, for example 5 for return rates and 6 for
        // stock warnings.
        Activity screen = Robolectric.buildActivity(OptionSetDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recycler_view);
        // Waits until the adapter holds exactly count items, not merely some.
        TestApp.idleUntil(() -> rows.getAdapter() != null && ((XuanRecyclerViewAdapter) rows.getAdapter()).itemList.size() == count, 30000);
        // Stored so the calling test can reach the same screen to tap its rows or open its
        // dialogs.
        lastScreen = screen;
        return ((XuanRecyclerViewAdapter) rows.getAdapter()).itemList;
    }

    /**
     * Shared static state set only by optionRows; it holds the last options screen built.
     */
    private static Activity lastScreen;

    /** 供应商退货率 lists the supplier categories; a rate saved on 厂家, then one on 经销商, are both read back. */
    @Test
    public void supplierReturnRatesAreKept() throws Exception {
        TestApp.start();
        for (int at = 0; at < 2; at++) {
            // The categories must come in this order: 厂家 at position 0 and 经销商 at position 1.
            assertEquals(at == 0 ? "厂家" : "经销商", ((ByCustomerResponse) optionRows(5, 2).get(at)).getSupplierCategory().supplierCategoryName);
            // Tapping a row opens that category's rate editor as the next activity.
            MenuSteps.tapRow(lastScreen.findViewById(R.id.recycler_view), at);
            Activity rate = TestApp.startNext(lastScreen);
            ((TextView) rate.findViewById(R.id.edittext1_set_detail1)).setText(at == 0 ? "0.9" : "0.8");
            rate.findViewById(R.id.tv_save).performClick();
            TestApp.idleUntil(rate::isFinishing, 30000);
        }
        // A fresh screen is built so both rates are read back from the backend.
        List<Object> kept = optionRows(5, 2);
        // A delta of 0 demands the rates read back exactly as 0.9 and 0.8.
        assertEquals(0.9, ((ByCustomerResponse) kept.get(0)).getOrderRate(), 0);
        assertEquals(0.8, ((ByCustomerResponse) kept.get(1)).getOrderRate(), 0);
    }

    /** 库存警戒 lists the size groups with their sizes; 3 set for all, then 7 for 裤码's first size, are read back. */
    @Test
    public void sizeWarningsAreKept() throws Exception {
        TestApp.start();
        // Id 6 lists two size groups, with 上衣码 first.
        assertEquals("上衣码", ((SizeQuantitiesEntity) optionRows(6, 2).get(0)).getSizeGroupName());
        // This control opens a dialog that sets one quantity for every size of every group.
        lastScreen.findViewById(R.id.textview_integration6).performClick();
        android.app.Dialog all = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) all.findViewById(R.id.edittext_dialog_user_set_up)).setText("3");
        all.findViewById(R.id.tv_confirm_dialog).performClick();
        List<Object> groups = ((XuanRecyclerViewAdapter) ((RecyclerView) lastScreen.findViewById(R.id.recycler_view)).getAdapter()).itemList;
        // Waits until the second group's first size shows 3, so the set-for-all value has reached
        // the list.
        TestApp.idleUntil(() -> groups.size() == 2 && ((SizeQuantitiesEntity) groups.get(1)).getSizes().get(0).getQuantity() == 3, 30000);
        MenuSteps.tapRow(lastScreen.findViewById(R.id.recycler_view), 1);
        Activity sizes = TestApp.startNext(lastScreen);
        RecyclerView lines = sizes.findViewById(R.id.recycler_view);
        TestApp.idleUntil(() -> lines.findViewHolderForAdapterPosition(0) != null, 30000);
        ((TextView) lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edittext_size_num_item)).setText("7");
        sizes.findViewById(R.id.tv_save).performClick();
        TestApp.idleUntil(sizes::isFinishing, 30000);
        List<Object> kept = optionRows(6, 2);
        assertEquals("裤码", ((SizeQuantitiesEntity) kept.get(1)).getSizeGroupName());
        assertEquals(7, ((SizeQuantitiesEntity) kept.get(1)).getSizes().get(0).getQuantity());
        // 上衣码's fourth size keeps the 3 from the set-for-all step; this needs that group to hold
        // at least four sizes.
        assertEquals(3, ((SizeQuantitiesEntity) kept.get(0)).getSizes().get(3).getQuantity());
    }

    /** 门店规则: 积分规则 loads as 0.0; 2.5 typed in its dialog and confirmed is shown and kept. */
    @Test
    public void shopPointsRuleTakesADecimal() throws Exception {
        TestApp.start();
        // The shop rule screen is opened with id 3 and the name 门店规则.
        Intent intent = new Intent().putExtra("id", 3).putExtra("name", "门店规则");
        Activity shop = Robolectric.buildActivity(cn.altavio.www.option.OptionDetailShopActivity.class, intent).setup().get();
        TextView rule = shop.findViewById(R.id.tv_Integralrule);
        // Waits for the rule's initial load, which shows 0.0.
        TestApp.idleUntil(() -> "0.0".contentEquals(rule.getText()), 30000);
        // Lets the screen's remaining loads finish before tapping, so they do not overwrite the
        // typed value.
        pause();
        rule.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_dialog_remark)).setText("2.5");
        dialog.findViewById(R.id.btn_remark_dialog_sure).performClick();
        // Polls the backend value under the get_Integralrule path until it equals 2.5.
        TestApp.idleUntil(() -> Double.valueOf(2.5).equals(api().queryOptionPathDouble("get_Integralrule").toBlocking().first().data), 30000);
        // The screen shows the decimal as typed, not rounded.
        assertEquals("2.5", rule.getText().toString());
    }

    /** 库存警戒's number for all sizes confirmed empty keeps its dialog open (it used to crash the screen). */
    @Test
    public void emptyWarningQuantityKeepsTheDialog() throws Exception {
        TestApp.start();
        optionRows(6, 2);
        lastScreen.findViewById(R.id.textview_integration6).performClick();
        android.app.Dialog all = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirming with the quantity field left empty must not close the dialog.
        all.findViewById(R.id.tv_confirm_dialog).performClick();
        assertTrue(all.isShowing());
    }
}
