package cn.altavio.www.settings;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ListView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.utils.SharedPreferencesUtils;
import cn.altavio.www.view.activity.PrintLocalSettingActivity;
import cn.altavio.www.view.activity.PrintSetActivity;
import cn.altavio.www.view.activity.PrintSetDetailActivity;
import cn.altavio.www.view.activity.PrintStyleSelectActivity;
import cn.altavio.www.widget.listview.LinearListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 打印设置: a template typed in the add screen is posted; a nameless one is refused; the paper width is kept. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PrintSetTest {

    /**
     * Returns the activity started by the first entry of the print set list, so a test starts on
     * an empty add screen.
     */
    private PrintSetDetailActivity openAdd() throws Exception {
        PrintSetActivity set = (PrintSetActivity) TestApp.openFromHome(TestApp.start(), "PrintSet");
        LinearListView actions = set.findViewById(R.id.list_view);
        actions.getChildAt(0).performClick(); // 添加
        return TestApp.startNext(set);
    }

    /** A template posted as PrintSetDetailActivity posts it is read back. */
    @Test
    public void templateIsPostedAndReadBack() throws Exception {
        TestApp.start();
        // The first intent carries ids 1 to add. The second copies it, sets ids 0 and adds an id
        // of "1" so that the stored template is loaded.
        Intent add = new Intent().setClassName("cn.altavio.www", PrintSetDetailActivity.class.getName()).putExtra("ids", 1);
        // The screen is built directly with Robolectric rather than through openAdd, so the extras
        // are exactly the ones set here; TestApp.start still runs first.
        PrintSetDetailActivity detail = Robolectric.buildActivity(PrintSetDetailActivity.class, add).setup().get();
        SettingsSteps.type(detail, R.id.et_template_name, "小票80");
        SettingsSteps.type(detail, R.id.et_header_text, "欢迎光临");
        SettingsSteps.tap(detail, R.id.tv_save);
        // Saving finishes the screen, and the next line checks that it finished with RESULT_OK.
        TestApp.idleUntil(detail::isFinishing, 30000);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());

        Intent edit = new Intent(add).putExtra("ids", 0).putExtra("id", "1");
        PrintSetDetailActivity again = Robolectric.buildActivity(PrintSetDetailActivity.class, edit).setup().get();
        // The header text is filled in after the screen starts, so the test waits for it instead
        // of reading it once.
        TestApp.idleUntil(() -> "欢迎光临".equals(((TextView) again.findViewById(R.id.et_header_text)).getText().toString()), 30000);
    }

    /**
     * Saving with an empty name shows 请输入模板名称 straight after the tap and leaves the add screen
     * open.
     */
    @Test
    public void templateWithoutNameIsRefused() throws Exception {
        PrintSetDetailActivity detail = openAdd();
        SettingsSteps.tap(detail, R.id.tv_save);
        assertEquals("请输入模板名称", SettingsSteps.message());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void chosenPaperWidthIsKept() throws Exception {
        PrintSetActivity set = (PrintSetActivity) TestApp.openFromHome(TestApp.start(), "PrintSet");
        SettingsSteps.tap(set, R.id.tv_save); // 本地设置
        PrintLocalSettingActivity local = TestApp.startNext(set);
        SettingsSteps.tap(local, R.id.linear_base_printstyle);
        PrintStyleSelectActivity select = TestApp.startNext(local);
        ListView widths = select.findViewById(R.id.lv_printstyle_list);
        // Picking position 1 of the width list stores 58mm under the printstyle key and closes the
        // picker.
        widths.performItemClick(null, 1, 1);
        assertEquals("58mm", SharedPreferencesUtils.getString(select, "printstyle", ""));
        assertTrue(select.isFinishing());
    }
}
