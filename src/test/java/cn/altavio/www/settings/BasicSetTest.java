/*
 * Robolectric tests of the 基础设置 list screens opened through SettingsSteps.openSetting: adding a
 * warehouse, refusing an empty brand name, the colour list's layout and its add form, and the
 * category, size and style lists. A list screen's tv_save starts the shared
 * BasicSetAddColorActivity, which is typed into and saved through SettingsSteps. Data that must
 * already exist, such as a colour, is posted through the ApiService before the screen opens.
 */
package cn.altavio.www.settings;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.purchase.Bills;
import cn.altavio.www.retrofit.RetrofitManager;
import cn.altavio.www.view.activity.BasicSetAddColorActivity;
import cn.altavio.www.view.activity.BasicSetListActivity;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.modle.ColorAddRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 基础设置 → 仓库: a warehouse typed in the add screen comes back in the list; an empty name is
 * refused. 颜色: a group's name stands above its colours, and adding a colour shows no VIP fields.
 * 类别: the goods categories.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicSetTest {

    @Test
    public void addedWarehouseShowsInList() throws Exception {
        HomeActivity home = TestApp.start();
        // The cast assumes the 仓库 entry opens a BasicSetListActivity; another activity would throw
        // ClassCastException.
        BasicSetListActivity list = (BasicSetListActivity) SettingsSteps.openSetting(home, "BasicSet", "仓库");
        // On the list screen tv_save starts the add screen rather than saving anything.
        SettingsSteps.tap(list, R.id.tv_save);
        BasicSetAddColorActivity add = TestApp.startNext(list);
        SettingsSteps.type(add, R.id.edit_text, "北仓一号");
        SettingsSteps.tap(add, R.id.ll_check);
        SettingsSteps.tap(add, R.id.tv_save);
        TestApp.idleUntil(add::isFinishing, 30000);
        // The add screen finishes with RESULT_OK once the backend has accepted the warehouse.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Opening the setting again reloads the list from the backend, so the new name shows that
        // it was stored.
        Activity again = SettingsSteps.openSetting(home, "BasicSet", "仓库");
        SettingsSteps.waitForText(again, "北仓一号");
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        BasicSetListActivity list = (BasicSetListActivity) SettingsSteps.openSetting(TestApp.start(), "BasicSet", "品牌");
        SettingsSteps.tap(list, R.id.tv_save);
        BasicSetAddColorActivity add = TestApp.startNext(list);
        // Saving with nothing typed must show 请输入品牌名称 and keep the screen open.
        SettingsSteps.tap(add, R.id.tv_save);
        assertEquals("请输入品牌名称", SettingsSteps.message());
        assertFalse(add.isFinishing());
    }

    @Test
    public void colourGroupNamesItsColoursAndAddShowsNoVipFields() throws Exception {
        HomeActivity home = TestApp.start();
        ColorAddRequest color = new ColorAddRequest();
        color.colorName = "大红";
        color.colorGroupId = 9181;   // 红色系, a base colour group
        color.dataState = 1;
        RetrofitManager.getInstance().getApiService().queryColorAdd(color).toBlocking().first();
        BasicSetListActivity list = (BasicSetListActivity) SettingsSteps.openSetting(home, "BasicSet", "颜色");
        View group = Bills.row(list, "红色系");
        // The group name's bottom edge lies no lower than the colour grid's top edge, so the name
        // is laid out above its colours.
        assertTrue(group.findViewById(R.id.tv_show).getBottom() <= group.findViewById(R.id.gv_basic).getTop());

        SettingsSteps.tap(list, R.id.tv_save);
        BasicSetAddColorActivity add = TestApp.startNext(list);
        assertTrue(add.findViewById(R.id.edit_text).isShown());
        // None of these fields may be shown on the colour add form; only edit_text is.
        for (int id : new int[]{R.id.edit_text_name, R.id.edit_text_rebate, R.id.edit_text_amount, R.id.ll_no, R.id.ll_yes}) {
            assertFalse(add.findViewById(id).isShown());
        }
    }

    /** 类别 lists the goods categories, the top ones with their children. */
    @Test
    public void categoriesListTheGoodsCategories() throws Exception {
        Activity categories = SettingsSteps.openSetting(TestApp.start(), "BasicSet", "类别");
        // Both top-level categories must appear on the screen.
        SettingsSteps.waitForText(categories, "服装");
        SettingsSteps.waitForText(categories, "鞋类");
    }

    @Test
    public void sizeGroupsShowTheirNames() throws Exception {
        BasicSetListActivity list = (BasicSetListActivity) SettingsSteps.openSetting(TestApp.start(), "BasicSet", "尺寸");
        // Each size group's row is looked up by its group name.
        Bills.row(list, "上衣码");
        Bills.row(list, "裤码");
    }

    @Test
    public void readOnlyListsOfferNoAdd() throws Exception {
        Activity styles = SettingsSteps.openSetting(TestApp.start(), "BasicSet", "风格");
        // Checking "not VISIBLE" accepts both INVISIBLE and GONE for the missing add button.
        assertTrue(styles.findViewById(R.id.tv_save).getVisibility() != android.view.View.VISIBLE);
    }
}
