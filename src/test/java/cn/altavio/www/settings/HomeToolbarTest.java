/*
 * Drives the home screen under Robolectric, with each test starting its own HomeActivity through
 * TestApp.start. One test clicks the two toolbar actions and follows each started intent to its
 * target screen. It then opens the user info screen from the second intent and waits for it to
 * load. The other test reads the labels of the bottom navigation bar and counts the items in the
 * home grid's adapter.
 */
package cn.altavio.www.settings;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.altavio.www.R;
import cn.altavio.www.TestApp;
import cn.altavio.www.view.activity.HomeActivity;
import cn.altavio.www.view.activity.MessageActivity;
import cn.altavio.www.view.activity.UserInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** HomeActivity's toolbar: 消息 opens the message centre, 用户 the logged-in account's 用户信息. */
@RunWith(RobolectricTestRunner.class)
public class HomeToolbarTest {

    @Test
    public void toolbarOpensMessagesAndAccount() throws Exception {
        HomeActivity home = TestApp.start();
        // Running the main looper first lets layout and posted work finish, so the width check
        // below sees measured views rather than zero widths.
        shadowOf(Looper.getMainLooper()).idle();
        View msg = home.findViewById(R.id.ll_action_msg);
        View account = home.findViewById(R.id.ll_action_menu);
        // A zero width would mean the view was never laid out, so a click on it would not stand
        // for anything a user can reach.
        assertTrue(msg.getWidth() > 0 && account.getWidth() > 0);

        msg.performClick();
        // waitForStart hands back the intent the click started, and only its component class is
        // compared; the message screen itself is not launched.
        assertEquals(MessageActivity.class.getName(), TestApp.waitForStart(home).getComponent().getClassName());
        account.performClick();
        Intent next = TestApp.waitForStart(home);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoActivity info = TestApp.startNext(home, next);
        TextView userName = info.findViewById(R.id.textview_user_info_username);
        // The user name is filled in after the screen starts, so the test polls until it equals
        // TestApp.USER instead of reading it once.
        TestApp.idleUntil(() -> TestApp.USER.equals(userName.getText().toString()), 30000);
        assertEquals("用户信息", ((TextView) info.findViewById(R.id.tv_center)).getText().toString());
    }

    /** The bottom bar holds one 首页 tab, whose grid holds the 97 home menus and 添加, then one tab per other top menu. */
    @Test
    public void bottomBarHasOneHomeTab() throws Exception {
        HomeActivity home = TestApp.start();
        ViewGroup bar = home.findViewById(R.id.bottom_navigation);
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) {
            tabs.append(((TextView) bar.getChildAt(i)).getText()).append(' ');
        }
        // The trailing space comes from appending one after every tab label, the last one
        // included.
        assertEquals("首页 单据 财务 查询 报表 设置 ", tabs.toString());
        assertEquals(98, ((AdapterView<?>) home.findViewById(R.id.grid_view)).getAdapter().getCount());
    }
}
