/*
 * Robolectric tests of the direct-store screens: the employee add form started from
 * ZhiYIngDianPeiZhiActivity, and the 门店规则 screens for the settle-print switches and the cash and
 * points rules. openAdd builds the store screen straight from an intent and starts the add form
 * with the exact intent the store screen asked for. The group picker's answer is faked by handing
 * a result intent back. Saved values are checked by reopening the screen and reading its text or
 * its drawables' resource ids.
 */
package cn.altavio.www.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.ZhiYIngDian.AddNewYuangongActivity;
import cn.altavio.www.ZhiYIngDian.UroleActivity;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.sales.BillActionsTest;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.CustomerMod;
import cn.altavio.www.view.modle.CustomerUserAdd;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import cn.altavio.www.view.ZhiYIngDianPeiZhiActivity;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** 直营店配置 → 添加员工: the employee form posts user/add once a group is chosen; missing fields are refused. */
@RunWith(RobolectricTestRunner.class)
public class DirectStoreTest {

    private AddNewYuangongActivity openAdd() throws Exception {
        TestApp.start();
        // The store is passed as extras, and setClassName targets ZhiYIngDianPeiZhiActivity inside
        // the app's package.
        Intent intent = new Intent().putExtra("customerId", 7).putExtra("customerName", "一号店").putExtra("customerCategoryId", 1)
                .setClassName("cn.altavio.www", ZhiYIngDianPeiZhiActivity.class.getName());
        Activity store = Robolectric.buildActivity(ZhiYIngDianPeiZhiActivity.class, intent).setup().get();
        SettingsSteps.tap(store, R.id.tv_add);
        Intent add = TestApp.waitForStart(store);
        // The store's integer customerId 7 must reach the add form as the string extra shopId "7".
        assertEquals("7", add.getStringExtra("shopId"));
        // The add form is started with the same intent the store screen asked for, so it sees the
        // shopId extra.
        return TestApp.startNext(store, add);
    }

    @Test
    public void employeeIsPostedWithChosenGroup() throws Exception {
        AddNewYuangongActivity add = openAdd();
        SettingsSteps.type(add, R.id.edit_username, "yg001");
        SettingsSteps.type(add, R.id.edit_realname, "王五");
        SettingsSteps.tap(add, R.id.lin_quanxianzu);
        Intent pick = TestApp.waitForStart(add);
        // Tapping lin_quanxianzu must start UroleActivity to pick a group.
        assertEquals(UroleActivity.class.getName(), pick.getComponent().getClassName());
        // what UroleActivity hands back for the tapped group
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("uroleId", "3").putExtra("uroleName", "店员"));
        SettingsSteps.tap(add, R.id.save);
        TestApp.idleUntil(add::isFinishing, 30000);
        // With login name, real name and group filled, the form posts and finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    /** 门店规则 → 门店收款立即打印设置 lists the two direct stores bound to a warehouse; a switch saved is on when it opens again. */
    @Test
    public void printRuleListsBoundStoresAndKeepsASwitch() throws Exception {
        HomeActivity home = TestApp.start();
        // Each of the two shops gets its own warehouse and a binding between them, so both count
        // as bound stores.
        for (String name : new String[]{"直营店甲", "直营店乙"}) {
            CustomerMod shop = new CustomerMod();
            shop.setCustomerName(name);
            WarehouseAddRequest warehouse = new WarehouseAddRequest();
            warehouse.warehouseName = name + "仓";
            CustomerUserAdd binding = new CustomerUserAdd();   // as 绑定直营店仓库 posts it
            // customerAdd returns the new id as a string, parsed here for setCustomerId; parseInt
            // throws if it is not numeric.
            binding.setCustomerId(Integer.parseInt(RetrofitManager.getInstance().getApiService().customerAdd(shop).toBlocking().first().data.id));
            // Appending "" turns the numeric warehouseId into the string that setWarehouseId
            // takes.
            binding.setWarehouseId(RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first().data.warehouseId + "");
            RetrofitManager.getInstance().getApiService().customerwarehouseAdd(binding).toBlocking().first();
        }
        // The shops request must return both bound stores before the rule screen is opened.
        assertEquals(2, RetrofitManager.getInstance().getApiService().customeruserList().toBlocking().first().data.size());   // the shops request
        Activity rules = SettingsSteps.openSetting(home, "OptionSet", "门店规则");
        SettingsSteps.tap(rules, R.id.tv_ShopSettlePrintRule);
        Activity print = TestApp.startNext(rules);
        SettingsSteps.waitForText(print, "直营店甲");
        SettingsSteps.waitForText(print, "直营店乙");
        // Only the first shop's switch is turned on; the second is left as loaded.
        toggle(print, 0).performClick();
        SettingsSteps.tap(print, R.id.tv_save);
        TestApp.idleUntil(print::isFinishing, 30000);
        SettingsSteps.tap(rules, R.id.tv_ShopSettlePrintRule);
        Activity again = TestApp.startNext(rules);
        // The switch state is read from the drawable resource it was created from: checked for the
        // first shop, unchecked for the second.
        assertEquals(R.drawable.toggle_btn_checked, shadowOf(toggle(again, 0).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.toggle_btn_unchecked, shadowOf(toggle(again, 1).getDrawable()).getCreatedFromResId());
    }

    /** The switch of the shop row at this position, once both rows are drawn. */
    private static ImageView toggle(Activity screen, int at) {
        RecyclerView rows = screen.findViewById(R.id.rl_shop);
        // Waits for position 1 so that both rows are drawn; position 0 is then assumed to be drawn
        // as well.
        TestApp.idleUntil(() -> rows.findViewHolderForAdapterPosition(1) != null, 30000);
        return rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.iv_show);
    }

    @Test
    public void employeeWithoutGroupIsRefused() throws Exception {
        AddNewYuangongActivity add = openAdd();
        SettingsSteps.tap(add, R.id.save);
        // Validation runs in order, so with everything empty the login-name message comes before
        // the group check.
        assertEquals("请输入登录名", SettingsSteps.message());
        SettingsSteps.type(add, R.id.edit_username, "yg002");
        SettingsSteps.type(add, R.id.edit_realname, "赵六");
        SettingsSteps.tap(add, R.id.save);
        // Login and real name filled but no group chosen gives 请选择权限组, and the form stays open.
        assertEquals("请选择权限组", SettingsSteps.message());
        assertFalse(add.isFinishing());
    }

    /** 门店规则: 兑现规则 (积分 200) and 积分消费比例 0.8 saved on the screen read back on reopening, and 导购规则, loaded after them. */
    @Test
    public void shopRulesReadBackCashRuleAndRatio() throws Exception {
        HomeActivity home = TestApp.start();
        Activity rules = SettingsSteps.openSetting(home, "OptionSet", "门店规则");
        BillActionsTest.quiet();   // the rules load one after another
        SettingsSteps.tap(rules, R.id.tv_Cashrule2);
        // Bills.answer types 200 into the dialog the tap opened and confirms it.
        Bills.answer("200");
        BillActionsTest.quiet();
        SettingsSteps.tap(rules, R.id.tv_IntegralRetailRatio);
        Bills.answer("0.8");
        SettingsSteps.tap(rules, R.id.tv_RetailMinRebateRule);   // 零售最低折扣, kept for the user shown
        // The rebate answer of 8 is checked after reopening, once the later loads have finished.
        Bills.answer("8");
        SettingsSteps.tap(rules, R.id.tv_option_RetailGuideRule2);
        BillActionsTest.quiet();
        // The screen is restarted with its own intent, so every value is read back from the
        // backend.
        Activity again = TestApp.startNext(rules, rules.getIntent());
        TextView guide = again.findViewById(R.id.tv_option_RetailGuideRule2);
        // The guide rule's background is only set once its value has loaded, which comes after the
        // values checked next.
        TestApp.idleUntil(() -> guide.getBackground() != null, 30000);
        assertEquals("200", ((TextView) again.findViewById(R.id.tv_Cashrule2)).getText().toString());
        // tv_Cashrule3 is never set in this test and reads 0.0.
        assertEquals("0.0", ((TextView) again.findViewById(R.id.tv_Cashrule3)).getText().toString());
        assertEquals("0.8", ((TextView) again.findViewById(R.id.tv_IntegralRetailRatio)).getText().toString());
        assertEquals(R.drawable.rectangle_shape_blue_bg, shadowOf(guide.getBackground()).getCreatedFromResId());
        // Waits for the remaining loads before reading the rebate rule.
        BillActionsTest.quiet();
        assertEquals("8", ((TextView) again.findViewById(R.id.tv_RetailMinRebateRule)).getText().toString());
    }
}
