/*
 * Drives the user-settings screens through Robolectric. Each test starts the app on its home
 * screen and walks to 权限组, 用户设置 or 费用设置 with SettingsSteps and TestApp. It acts on forms by view
 * id and then checks what a reopened screen shows. Data the screens do not create in the test,
 * such as registrations and warehouses, is posted straight through the app's ApiService, and
 * toBlocking().first() waits for each reply so the data exists before a list loads. A save counts
 * as done once the editing activity is finishing, and the list is then opened again from home so
 * it loads the new state.
 */
package cn.altavio.www.settings;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.ChargeSetActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.UserAuthorAddActivtiy;
import cn.altavio.www.view.activity.UserAuthorListActivity;
import cn.altavio.www.utils.ToolMd5;
import cn.altavio.www.view.modle.RegistRequest;
import cn.altavio.www.view.modle.WarehouseAddRequest;
import cn.altavio.www.widget.recycler.XuanRecyclerViewAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 用户设置 → 权限组: a group saved in the add screen is listed; a group without a name is refused.
 * 用户设置 → 用户设置: the demo account is listed enabled. 费用设置 → a user: ticked warehouses are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAuthorTest {

    /**
     * Hands the list a fake menu item carrying R.id.action_add, so the options-menu handler runs
     * without a real menu, then starts the activity that handler requested; the generic return of
     * TestApp.startNext lets it come back typed as the add screen.
     */
    private UserAuthorAddActivtiy openAdd(UserAuthorListActivity list) {
        MenuItem add = new RoboMenuItem(R.id.action_add);
        list.onOptionsItemSelected(add);
        return TestApp.startNext(list);
    }

    @Test
    public void savedGroupShowsInList() throws Exception {
        HomeActivity home = TestApp.start();
        UserAuthorListActivity list = (UserAuthorListActivity) SettingsSteps.openSetting(home, "UserSet", "权限组");
        UserAuthorAddActivtiy add = openAdd(list);
        SettingsSteps.type(add, R.id.et_adduserauthor_name, "门店店长");
        SettingsSteps.type(add, R.id.et_adduserauthor_mark, "只看门店");
        SettingsSteps.tap(add, R.id.tv_save);
        // The test waits for the add screen to finish rather than for a fixed time; opening the
        // list before the save completes could miss the new group.
        TestApp.idleUntil(add::isFinishing, 30000);

        // Opens 权限组 again from home instead of reusing list, so the groups are loaded anew rather
        // than relying on the old screen refreshing itself.
        Activity again = SettingsSteps.openSetting(home, "UserSet", "权限组");
        SettingsSteps.waitForText(again, "门店店长");
    }

    /** 用户设置 lists the demo account as an enabled user with its position and permission group. */
    @Test
    public void demoUserIsListedEnabledWithPositionAndGroup() throws Exception {
        Activity users = SettingsSteps.openSetting(TestApp.start(), "UserSet", "用户设置");
        // The row is matched by its drawn text, so the label must be exact, bracketed position
        // included.
        View row = Bills.row(users, "[店长] 演示用户");
        assertNotNull(Bills.find(row, "权限组：管理员"));
        // A GONE stop marker is what this test takes as the user being enabled.
        assertEquals(View.GONE, row.findViewById(R.id.tv_user_stop).getVisibility());
    }

    /** 用户设置 → 演示用户 opens with its values (user/get_info) and keeps a new phone. */
    /** Two merchants registered on the login screen (login/reg as RegistActivity posts it): 演示用户's 用户设置 lists only its own user. */
    @Test
    public void userListKeepsToTheSessionsMerchant() throws Exception {
        // Two extra merchants are registered under the same session before the user list opens; a
        // list that ignored the session's merchant would then hold their users too.
        HomeActivity home = TestApp.start();
        // Each pair is a user name and a contact name; the account name is built from the contact
        // name with 服饰 appended.
        for (String[] name : new String[][]{{"zhaoyi01", "赵一"}, {"qianer01", "钱二"}}) {
            RegistRequest reg = new RegistRequest();
            reg.userName = name[0];
            // The password goes out MD5-hashed through ToolMd5, not as plain text, as the
            // registration request carries it.
            reg.passWord = ToolMd5.MD5("pw1234");
            reg.linkman = name[1];
            reg.accountName = name[1] + "服饰";
            reg.mobilePhone = "13800138000";
            reg.mobileValidateCode = "1234";
            // Blocks on the reply so both registrations are done before 用户设置 is opened.
            RetrofitManager.getInstance().getApiService().reg(reg).toBlocking().first();
        }
        Activity users = SettingsSteps.openSetting(home, "UserSet", "用户设置");
        // Called for its lookup of the demo row, so the list has been filled before the adapter's
        // count is read.
        Bills.row(users, "[店长] 演示用户");
        // Exactly one item in the adapter's itemList means neither newly registered merchant's
        // user appears in this session's list.
        assertEquals(1, ((XuanRecyclerViewAdapter) ((RecyclerView) users.findViewById(R.id.recycler_view)).getAdapter()).itemList.size());
    }

    /**
     * Changes a field on the demo user's detail screen and checks that reopening the user shows
     * the saved value.
     */
    @Test
    public void demoUserOpensAndKeepsANewPhone() throws Exception {
        Activity users = SettingsSteps.openSetting(TestApp.start(), "UserSet", "用户设置");
        Bills.row(users, "[店长] 演示用户").performClick();
        // Starts the detail screen the row click asked for; waiting for its position 店长 makes sure
        // the loaded values are in the form before the name field is read.
        Activity user = TestApp.startNext(users);
        SettingsSteps.waitForText(user, "店长");
        assertEquals("演示用户", ((TextView) user.findViewById(R.id.et_user_name)).getText().toString());
        SettingsSteps.type(user, R.id.et_use_phone, "13800138000");
        SettingsSteps.tap(user, R.id.tv_save);
        // Finishing is the sign the save went through; clicking the row again before that could
        // open the old values.
        TestApp.idleUntil(user::isFinishing, 30000);
        // The still-open user list is clicked again, and the fresh detail screen must show the new
        // phone, so the value was kept by the backend and not just by the closed form.
        Bills.row(users, "[店长] 演示用户").performClick();
        Activity again = TestApp.startNext(users);
        SettingsSteps.waitForText(again, "13800138000");
    }

    /**
     * Saving a new group with no name must show a refusal and leave the add screen open.
     */
    @Test
    public void groupWithoutNameIsRefused() throws Exception {
        UserAuthorListActivity list = (UserAuthorListActivity) SettingsSteps.openSetting(TestApp.start(), "UserSet", "权限组");
        UserAuthorAddActivtiy add = openAdd(list);
        SettingsSteps.tap(add, R.id.tv_save);
        // SettingsSteps.message() returns the last message shown; the expected text must match
        // exactly, including the comma and the line break.
        assertEquals("权限组名称不能为空,\n请输入权限组名称", SettingsSteps.message());
        // The add screen must still be open, so the refusal did not also close it.
        assertFalse(add.isFinishing());
    }

    /** 费用设置 → 演示用户 (用户分管设置): 分管甲仓 and 分管乙仓 ticked and saved are ticked when it opens again. */
    @Test
    public void chargeSetKeepsTheTickedWarehouses() throws Exception {
        Activity users = chargeSetUsers();
        Bills.row(users, "[店长] 演示用户").performClick();
        ChargeSetActivity charge = TestApp.startNext(users);
        // The recycler view is polled for instead of read right after the start, because it only
        // exists once the fragment has been laid out.
        TestApp.idleUntil(() -> charge.findViewById(R.id.recycler_view) != null, 30000);   // its page is a fragment
        // Clicking each warehouse row ticks it; both must be ticked before the save.
        Bills.row(charge, "分管甲仓").performClick();
        Bills.row(charge, "分管乙仓").performClick();
        SettingsSteps.tap(charge, R.id.tv_save);
        // Reopening before the charge screen finishes could load the old ticks.
        TestApp.idleUntil(charge::isFinishing, 30000);
        Bills.row(users, "[店长] 演示用户").performClick();
        ChargeSetActivity again = TestApp.startNext(users);
        TestApp.idleUntil(() -> again.findViewById(R.id.recycler_view) != null, 30000);   // its page is a fragment
        for (String name : new String[]{"分管甲仓", "分管乙仓"}) {
            ImageView tick = Bills.row(again, name).findViewById(R.id.iv_icon);
            // getCreatedFromResId tells which drawable the tick ImageView was set from:
            // enable_check marks a ticked warehouse. The warehouse name is the assertion message,
            // so a failure names the row.
            assertEquals(name, R.drawable.enable_check, shadowOf(tick.getDrawable()).getCreatedFromResId());
        }
    }

    /** 权限组 新增 lists the rights by subject; a group saved with 查看/增加商品资料信息 ticked reopens (修改) with those two ticked. */
    @Test
    public void groupReopensWithItsTwoRightsTicked() throws Exception {
        // A group saved with two rights of the 商品 subject must reopen in 修改 with exactly those two
        // rights ticked.
        HomeActivity home = TestApp.start();
        UserAuthorAddActivtiy add = openAdd((UserAuthorListActivity) SettingsSteps.openSetting(home, "UserSet", "权限组"));
        SettingsSteps.waitForText(add, "查看商品资料信息");
        ListView rights = add.findViewById(R.id.lv_per);
        for (int i = 0; i < 2; i++) {   // 商品's first two; the rows redraw (and the ticks are read) after each tap
            ((GridView) rights.getChildAt(0).findViewById(R.id.gv_item)).getChildAt(i).findViewById(R.id.ll_bac_item_bottom).performClick();
            // Waits for the list's relayout so the next getChildAt reads the redrawn cells, not
            // stale ones.
            TestApp.idleUntil(() -> !rights.isLayoutRequested(), 30000);
        }
        SettingsSteps.type(add, R.id.et_adduserauthor_name, "商品专员");
        SettingsSteps.tap(add, R.id.tv_save);
        TestApp.idleUntil(add::isFinishing, 30000);

        Activity list = SettingsSteps.openSetting(home, "UserSet", "权限组");
        Bills.row(list, "商品专员").performClick();
        // Clicking the saved group's row starts the same add screen class, this time holding the
        // group's values.
        UserAuthorAddActivtiy again = TestApp.startNext(list);
        SettingsSteps.waitForText(again, "查看商品资料信息");
        GridView shown = ((ListView) again.findViewById(R.id.lv_per)).getChildAt(0).findViewById(R.id.gv_item);
        // Three cells are read: i = 0 and 1 must show enable_check and i = 2 unenable_check, so
        // the save kept exactly the two ticked rights and not the whole subject.
        for (int i = 0; i < 3; i++) {
            ImageView tick = shown.getChildAt(i).findViewById(R.id.iv_icon);
            assertEquals("right " + i, i < 2 ? R.drawable.enable_check : R.drawable.unenable_check, shadowOf(tick.getDrawable()).getCreatedFromResId());
        }
    }

    /** 费用设置 → 演示用户: a search for 甲 narrows the warehouses; with the search text deleted all of them show again. */
    @Test
    public void chargeSetSearchDeletedShowsAllWarehouses() throws Exception {
        Activity users = chargeSetUsers();
        Bills.row(users, "[店长] 演示用户").performClick();
        ChargeSetActivity charge = TestApp.startNext(users);
        TestApp.idleUntil(() -> charge.findViewById(R.id.recycler_view) != null, 30000);   // its page is a fragment
        // Used to wait until 分管乙仓 is listed before the full count is taken; counting earlier could
        // record a partial list.
        Bills.row(charge, "分管乙仓");
        RecyclerView rows = charge.findViewById(R.id.recycler_view);
        // all is the unfiltered row count, the baseline for both checks below.
        int all = rows.getAdapter().getItemCount();
        SettingsSteps.type(charge, R.id.et_search_goods_info, "甲");
        // Only fewer rows are required, so the test does not depend on how many warehouses match
        // 甲; 分管乙仓 alone is enough to make the count drop.
        TestApp.idleUntil(() -> rows.getAdapter().getItemCount() < all, 30000);
        SettingsSteps.type(charge, R.id.et_search_goods_info, "");
        // Deleting the search text must bring back exactly the first count, not just more than the
        // filtered one.
        TestApp.idleUntil(() -> rows.getAdapter().getItemCount() == all, 30000);
    }

    /** 费用设置's user list, with the warehouses 分管甲仓 and 分管乙仓 posted. */
    private static Activity chargeSetUsers() throws Exception {
        HomeActivity home = TestApp.start();
        // Both warehouses are posted before 费用设置 opens, so its user screens can list them.
        for (String name : new String[]{"分管甲仓", "分管乙仓"}) {
            WarehouseAddRequest warehouse = new WarehouseAddRequest();
            warehouse.warehouseName = name;
            RetrofitManager.getInstance().getApiService().queryWarehouseAdd(warehouse).toBlocking().first();
        }
        // Returns the first screen that 费用设置's home key opens, its user list.
        return TestApp.openFromHome(home, "ChargeSet");
    }
}
